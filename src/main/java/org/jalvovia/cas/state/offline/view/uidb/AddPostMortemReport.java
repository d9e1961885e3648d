/*
 * Shows an internal frame for entering a post-mortem report against one dead-body registration,
 * spread over tabs for general details, the person's personal and address data, hospital data,
 * relatives and earlier reports. The constructor builds every tab in a fixed order. It fills the
 * read-only labels from business-object lookups keyed by the registration number in the shared
 * base DTO, and hands the general and relative tabs to helper objects that own their own fields.
 * Submitting validates and saves through those helpers and the business object, then shows a modal
 * dialog of print links. Closing asks for confirmation through a utility and then calls the main
 * application's addPostMortomReport.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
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
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The frame is its own ActionListener, but actionPerformed reacts only to the submit button; the
 * close button's behaviour comes from a separate anonymous listener added in the constructor.
 */
public class AddPostMortemReport extends JInternalFrame implements FIRInterface,JALVOVIAFrame,ActionListener
{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private ResourceBundle resourcebundle;
	private JTextArea validationArea;
	/**
	 * Tab title keys are looked up in the resource bundle. Index 0 is an empty placeholder so that
	 * key i matches panel slot i, and slot 0 of the panel array is never created. Slot i ends up
	 * as tab index i - 1, so slot 1 is tab 0 and slot 5 is tab 4.
	 */
	private String[] addPostMortemReportTabPanelNames = { "", "UIDBPMREPORT_General_Information", "UIDBPMREPORT_Dead_Person_Information",
			"UIDBPMREPORT_Hospital_Information", "UIDBPMREPORT_Relative_Information", "Post_Mortem_Reports" };
	/**
	 * Keys for the two sub-tabs of the dead-person tab; slot 1 holds personal details and slot 2
	 * holds the address, and slot 0 is again unused.
	 */
	private String[] addPostMortemReportDPITabPanelNames = { "", "UIDBPMREPORT_Personal", "UIDBPMREPORT_Address" };
	/**
	 * Label keys for the personal sub-tab; viewDeadBodyPersonalInfo walks indices 1 to 4 and fills
	 * the matching value label for each.
	 */
	private String[] deadBodyPersonalInfoLabelNames = { "", "Unidetified_UID", "Unidetified_First_Name", "Unidetified_Middle_Name", "Unidetified_Last_Name" };
	/**
	 * Address keys by index: 1 to 5 form the left column, 6 is the same-as-present row, and 7 to
	 * 11 form the right column, where 11 is the pincode.
	 */
	private String[] deadBodyAddressLabelNames = { "", "UIDBPMREPORT_HouseNo", "UIDBPMREPORT_StreetName", "UIDBPMREPORT_ColonyLocalityArea", "UIDBPMREPORT_VillageTownCity",
			"UIDBPMREPORT_TehsilBlockMandal", "UIDBPMREPORT_SameasPresent", "UIDBPMREPORT_Country", "UIDBPMREPORT_State", "UIDBPMREPORT_District", "UIDBPMREPORT_PoliceStation", "UIDBPMREPORT_Pincode" };
	/**
	 * Hospital label keys; index 1 is the name and index 2 the address, which is shown in a text
	 * area rather than a label.
	 */
	private String[] hospitalInformationLabelNames = { "", "Unidetified_Hospital_Name", "Unidetified_Address" };


	/**
	 * Holds the screen width, which is used as the width of tabs 2 to 5 and of the address panel.
	 */
	private int width = 0;
	private JLabel addPostMortemReportTitleLabel;
	private JLabel addPostMortemReportMandatoryLabel;
	private JLabel[] deadBodyPermanentAddressInfoSearchLabel;
	private JLabel[] deadBodyPersonalInfoLabels, hospitalInfoLabels, deadBodyAddressInfoLabels, deadBodyPersonalInfoSearchLabel, hospitalInfoSearchLabel, deadBodyAddressInfoSearchLabels;
	private JPanel[] addPostMortemReportTabPanel, deadPersonInformationTabPanel;
	private JPanel deadBodyPresentAddressPanel, deadBodyPermanentAddressPanel, deadBodyAddressPanel;
	private JTabbedPane addPostMortemReportTabbedPane;
	private JTabbedPane deadPersonInformationTabbedPane;
	/**
	 * Shared record for the whole frame. createHospitalInformationTab replaces it with the object
	 * returned by the hospital lookup, so the relative tab, validation and saving all work on that
	 * returned object.
	 */
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private AddPostMortemReportGeneralInfo addPostMortemReportGeneralInfo;
	private JRadioButton deadBodyAddressSFPYesRadioBtn, deadAddressSFPNoRadioBtn;
	private JLabel[] deadBodyPresentAddressComboLabel, deadBodyPermanentAddressComboLabel;
	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
	/**
	 * Registration number captured in the constructor; it keys the photograph and hospital
	 * lookups.
	 */
	private String inquestNo;
	private JButton addReportSubmitButton, addReportCloseButton;
	/**
	 * Created at the end of the constructor by createRelativeTab. Validation and saving call it,
	 * so it exists by the time the submit button can be pressed.
	 */
	DeadBodyRelative deadBodyRelative;
	IndexedFocusTraversalPolicy policy;
	JLabel uidbRegNo;
	/**
	 * Rows must stay in the same order as the file list in othersSearchResultdto, because the
	 * click handler uses the table row index as the list index.
	 */
	private DefaultTableModel filesTableModel=new NonEditableTableModel();
	private JTable jTableEfile;
	/**
	 * Result of the last photograph lookup; when the lookup returns null, the table stays empty.
	 */
	private OthersSearchResultdto othersSearchResultdto;
	/**
	 * Both print links are recreated on every save, and their visibility is set from the count of
	 * post-mortem records for the registration.
	 */
	private JLabel rePrintPMExamReportLink;
	private JLabel printPMExamReportLink;


	public AddPostMortemReport(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,JLabel uidbRegNo)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddPostMortemReport(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		// The user's locale is both appended to the base name and passed as the lookup locale, so
		// each locale resolves to its own suffixed bundle.
		String propFileName = "properties.UnidetifiedDeadbodyProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
		
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		con = getContentPane();
		this.uidbRegNo=uidbRegNo;
		// With no layout manager, every component in this frame is positioned by the explicit
		// setBounds calls that follow.
		this.setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		policy = new IndexedFocusTraversalPolicy();
		setFocusTraversalPolicy(policy);

		// The main application's validation area is shared with the helper tabs so that they can
		// report field errors in one place.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		inquestNo = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
		addPostMortemReportTitleLabel = new JLabel(resourcebundle.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"));
		addPostMortemReportTitleLabel.setBounds(25, 7, 500, 30);
		addPostMortemReportTitleLabel.setForeground(titleColor);
		con.add(addPostMortemReportTitleLabel);
		
		// The registration label is supplied by the caller and placed to the right of the title;
		// the close handler hides it again once the frame closes.
		uidbRegNo.setBounds(500 , 7, 500, 30);
		con.add(uidbRegNo);
		
		JSeparator mlcReportLineSeparator = new JSeparator(JSeparator.HORIZONTAL);
		mlcReportLineSeparator.setBackground(jSeparatorBackGroundColor);
		mlcReportLineSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mlcReportLineSeparator.setBounds(25, 33, 1007, 3);
		con.add(mlcReportLineSeparator);

		addPostMortemReportMandatoryLabel = new JLabel();
		addPostMortemReportMandatoryLabel.setText(resourcebundle.getString("UIDBPMREPORT_Mandatory_Fields"));
		addPostMortemReportMandatoryLabel.setForeground(Color.RED);
		addPostMortemReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addPostMortemReportMandatoryLabel.setBounds(915, 19, 500, 15);
		con.add(addPostMortemReportMandatoryLabel);

		addPostMortemReportTabbedPane = new JTabbedPane();
		addPostMortemReportTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		addPostMortemReportTabbedPane.setBounds(25, 40, 1010, 460);
		con.add(addPostMortemReportTabbedPane);

		addPostMortemReportTabPanel = new JPanel[addPostMortemReportTabPanelNames.length];
		addPostMortemReportTabPanel[1] = new JPanel();
		addPostMortemReportTabPanel[1].setLayout(null);
		addPostMortemReportTabPanel[1].setBackground(Color.white);
		width = (int) dimension.getWidth();
		// A preferred height of 550 inside a scroll viewport 490 high gives the general tab a
		// vertical scrollbar. Horizontal scrolling is turned off, so content must fit the 1010
		// width.
		addPostMortemReportTabPanel[1].setPreferredSize(new Dimension(1010, 550));

		// scrollPane panel for Add Post Mortem Report
		JScrollPane postMortemScrollPane = new JScrollPane(addPostMortemReportTabPanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		postMortemScrollPane.setBounds(2, 0, 1010, 490);
		addPostMortemReportTabbedPane.addTab(resourcebundle.getString(addPostMortemReportTabPanelNames[1]), postMortemScrollPane);

		// Tabs 2 to 5 are plain panels sized to the screen width with no scroll pane, so their
		// content must fit in 490 pixels of height.
		for (int i = 2; i < addPostMortemReportTabPanelNames.length; i++)
		{
			addPostMortemReportTabPanel[i] = new JPanel();
			addPostMortemReportTabPanel[i].setLayout(null);
			addPostMortemReportTabPanel[i].setBackground(Color.white);
			width = (int) dimension.getWidth();
			addPostMortemReportTabPanel[i].setBounds(2, 0, width, 490);
			addPostMortemReportTabbedPane.addTab(resourcebundle.getString(addPostMortemReportTabPanelNames[i]), addPostMortemReportTabPanel[i]);
		}

		// The general tab receives the DTO as passed to the constructor, before the hospital
		// lookup replaces the field. It registers its inputs with the focus policy ahead of the
		// relative tab and the buttons.
		addPostMortemReportGeneralInfo = new AddPostMortemReportGeneralInfo(resourcebundle,validationArea,unidentifiedDeadBodyBaseDto);
		addPostMortemReportGeneralInfo.createGeneralInfotab(addPostMortemReportTabPanel[1], policy);
		// Runs before createHospitalInformationTab, so the dead-person tab is filled from the DTO
		// as it was passed in.
		createDeadPersonInformationTab(unidentifiedDeadBodyBaseDto);
		createHospitalInformationTab();

		// The report history goes into slot 5, which is the last tab.
		PostMortemRequestReportHistory  postMortemRequestReportHistory = new PostMortemRequestReportHistory(unidentifiedDeadBodyBaseDto,resourcebundle,false);
		postMortemRequestReportHistory.setBounds(0, 0, 1050, 600);
		addPostMortemReportTabPanel[5].add(postMortemRequestReportHistory);
		
		// Traced with all five tabs present: remove(1) drops the dead-person tab, leaving general,
		// hospital, relative and reports. remove(2) then drops the relative tab, now at index 2,
		// leaving general, hospital and reports.
		if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getIsIdentifiedDeadBodyy() == 'N')
		{
			addPostMortemReportTabbedPane.remove(1);
			addPostMortemReportTabbedPane.remove(2);
		}
		
		// Clicks on this button go to actionPerformed, which validates and then saves.
		addReportSubmitButton = new JButton(resourcebundle.getString("Unidetified_Submit"));
		addReportSubmitButton.setBackground(buttonBackGround);
		addReportSubmitButton.setForeground(foreGround);
		addReportSubmitButton.setBorder(buttonBorder);
		addReportSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addReportSubmitButton.addActionListener(this);
		addReportSubmitButton.setBounds(830, 505, 100, 25);
		con.add(addReportSubmitButton);

		addReportCloseButton = new JButton(resourcebundle.getString("Unidetified_Close"));
		addReportCloseButton.setBackground(buttonBackGround);
		addReportCloseButton.setForeground(foreGround);
		addReportCloseButton.setBorder(buttonBorder);
		addReportCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addReportCloseButton.addActionListener(this);
		addReportCloseButton.setBounds(935, 505, 100, 25);
		con.add(addReportCloseButton);
		// The close button has two listeners. actionPerformed ignores it, and this one asks for
		// confirmation; a choice of 0 means the user agreed, and the main application's
		// addPostMortomReport is then called.
		addReportCloseButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addReportCloseButton action Listener");
				
					int choice=closeJInternalFrame();
					if (choice == 0)
					{
						CCTNSAPP.getInstance().addPostMortomReport();
						uidbRegNo.setVisible(false);
					}					
			}
		});

		// Must run after both buttons are created. The relative tab adds its fields to the focus
		// policy, and then the submit and close buttons are appended, so they come last in tab
		// order; called earlier, it would add null components.
		createRelativeTab(policy);
	}

	/**
	 * Always disposes the frame and returns true; the main frame area is cleared only when the
	 * flag is true.
	 */
	@Override
	public boolean close(boolean flage)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		
		this.dispose();
		if(flage)
		CCTNSAPP.getInstance().clearFrame();
		return true;
	}

	/**
	 * Places a nested tabbed pane in slot 2 with personal and address sub-tabs, then fills the
	 * personal sub-tab first and the address sub-tab second.
	 */
	private void createDeadPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createDeadPersonInformationTab(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		deadPersonInformationTabbedPane = new JTabbedPane();
		deadPersonInformationTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		deadPersonInformationTabbedPane.setBounds(5, 10, 940, 400);
		addPostMortemReportTabPanel[2].add(deadPersonInformationTabbedPane);

		new AddressInformationPanelNew(false,validationArea,policy);

		deadPersonInformationTabPanel = new JPanel[addPostMortemReportDPITabPanelNames.length];
		for (int i = 1; i < addPostMortemReportDPITabPanelNames.length; i++)
		{
			deadPersonInformationTabPanel[i] = new JPanel();
			deadPersonInformationTabPanel[i].setLayout(null);
			deadPersonInformationTabPanel[i].setBackground(Color.white);
			deadPersonInformationTabPanel[i].setBounds(2, 0, 940, 330);
			deadPersonInformationTabbedPane.addTab(resourcebundle.getString(addPostMortemReportDPITabPanelNames[i]), deadPersonInformationTabPanel[i]);
		}

		viewDeadBodyPersonalInfo(unidentifiedDeadBodyBaseDto);
		viewDeadBodyAddressInfo(unidentifiedDeadBodyBaseDto);

	}

	private void viewDeadBodyPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside viewDeadBodyPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		try
		{
			// Only the local parameter is replaced, so the field is unchanged. If the lookup
			// throws, the exception is only logged and the labels are filled from the DTO that was
			// passed in.
			unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getInformationUnidentifiedDeadBodyPersonalInformation(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		}
		catch (SQLException ex)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}
		catch (Exception ex)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}

		deadBodyPersonalInfoLabels = new JLabel[deadBodyPersonalInfoLabelNames.length];
		deadBodyPersonalInfoSearchLabel = new JLabel[deadBodyPersonalInfoLabelNames.length];

		// One label row per key index, at y = 23 * i, so the UID sits at 23 and the last name at
		// 92. Index i selects which personal field fills the value label.
		for (int i = 1; i < 5; i++)
		{
			deadBodyPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(deadBodyPersonalInfoLabelNames[i]));
			deadBodyPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPersonalInfoLabels[i].setBackground(Color.white);
			deadBodyPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);

			deadBodyPersonalInfoSearchLabel[i] = new JLabel();
			deadBodyPersonalInfoSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPersonalInfoSearchLabel[i].setOpaque(true);
			deadBodyPersonalInfoSearchLabel[i].setBackground(searchFieldColr);
			deadBodyPersonalInfoSearchLabel[i].setBounds(200, 23 * i, 200, 20);

			if (i == 1)
			{
				deadBodyPersonalInfoSearchLabel[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getUID());
			}

			if (i == 2)
			{
				deadBodyPersonalInfoSearchLabel[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getFirstName());
			}
			if (i == 3)
			{
				deadBodyPersonalInfoSearchLabel[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getMiddleName());
			}
			if (i == 4)
			{
				deadBodyPersonalInfoSearchLabel[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPersonalInfoDto().getLastName());
			}

			deadPersonInformationTabPanel[1].add(deadBodyPersonalInfoLabels[i]);
			deadPersonInformationTabPanel[1].add(deadBodyPersonalInfoSearchLabel[i]);
		}

		// Added after the labels, so with absolute layout it sits below them in z-order and frames
		// them without covering them.
		JPanel deadBodyPersonalPanelBorder = new JPanel();
		deadBodyPersonalPanelBorder.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		deadBodyPersonalPanelBorder.setBackground(Color.white.brighter());
		deadBodyPersonalPanelBorder.setBorder(leftGDBorder1);
		deadBodyPersonalPanelBorder.setBounds(7, 12, 983, 160);
		deadBodyPersonalPanelBorder.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deadPersonInformationTabPanel[1].add(deadBodyPersonalPanelBorder);
		
		// The columns must exist before loadUploadedPhotographsDetails appends rows, so the table
		// is built first and filled second.
		initDocTable();

		loadUploadedPhotographsDetails(inquestNo);
		
		
		// Added after the table's scroll pane, so this titled frame is drawn behind the table it
		// surrounds.
		JPanel fileUploadPanel = new JPanel();
		TitledBorder fileUploadBorderPanel = BorderFactory.createTitledBorder(resourcebundle.getString("Upload_Photographs"));
		fileUploadBorderPanel.setTitleJustification(TitledBorder.LEFT);
		fileUploadPanel.setBackground(Color.white.brighter());
		fileUploadPanel.setBorder(fileUploadBorderPanel);
		fileUploadPanel.setBounds(7, 190, 983, 160);
		fileUploadPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deadPersonInformationTabPanel[1].add(fileUploadPanel);
	}
	/**
	 * Fetches the uploaded photographs for a registration and appends one table row per file. A
	 * null result adds nothing. If any step throws, the stack trace is printed and the rows added
	 * so far stay. Each call appends to the existing rows.
	 */
	public void loadUploadedPhotographsDetails(String UidbNum) {
		
		
		othersSearchResultdto = new UnidentifiedDeadBodyDAO().getUPloadedPhotographs(UidbNum, CCTNSAPP.getLoggedInUserDto());

		if (othersSearchResultdto != null) {
			String fileName = "";
			String description = "";

			try {
				for (OthersSearchResultdto.EFile checkFile : othersSearchResultdto.getFileList()) {

					fileName = checkFile.getFileName();
					description = checkFile.getDescription();

					// The serial number is the row count before the add plus one, so the third
					// file appended to an empty table is numbered 3.
					filesTableModel.addRow(new Object[] { filesTableModel.getRowCount() + 1,
							fileName,checkFile.getFileType(),checkFile.getFileSubType(), description });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Builds the five-column file table and places it on the personal sub-tab. The file-name
	 * column is drawn as a link, and a single click on it fetches that file.
	 */
	private void initDocTable() {

		filesTableModel.addColumn(resourcebundle.getString("UIDB_S.No."));
		filesTableModel.addColumn(resourcebundle.getString("Unidentified_File_Name"));
		filesTableModel.addColumn(resourcebundle.getString("Unidentified_File_Type"));
		filesTableModel.addColumn(resourcebundle.getString("Seizure_FileSubType"));
		filesTableModel.addColumn(resourcebundle.getString("UIDB_FileDescription"));

		jTableEfile = new JTable(filesTableModel);
		// Widths are 50, 150, 150, 150 and 300; extra space is shared among the columns to the
		// right of any resized column.
		jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);
		jTableEfile.getTableHeader().setReorderingAllowed(false);
		jTableEfile.getTableHeader().setPreferredSize(new Dimension(775, 22));
		jTableEfile.getTableHeader().setForeground(Color.WHITE);
		jTableEfile.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTableEfile.getTableHeader().setBackground(tableHeaderBackGroungColor);
		jTableEfile.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		jTableEfile.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Only column 1, the file name, uses the link renderer; the other columns keep the default
		// text rendering.
		jTableEfile.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer1());
		jTableEfile.changeSelection(jTableEfile.getSelectedRow(), jTableEfile.getSelectedColumn(), false, false);

		JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		jScrollPaneEFile.setBounds(150, 207, 695, 135);

		deadPersonInformationTabPanel[1].add(jScrollPaneEFile, null);

	
		// a single click on the file name column opens the uploaded file
		jTableEfile.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// The selected row is used directly as an index into the file list, which is
				// correct only while rows and list entries stay in the same order; no sorter is
				// installed on this table.
				int row = jTableEfile.getSelectedRow();

				if (e.getClickCount() == 1) {
					if (jTableEfile.getSelectedColumn() == 1) {
						OthersSearchResultdto.EFile efile = othersSearchResultdto.getFileList().get(row);

						try {
							// The request names the files table, the column holding the stored
							// file, and the file's serial number and serial column;
							// GenericRegistrationBo uses these to retrieve the file.
							UploadedFileDto uploadedFileDto = new UploadedFileDto();
							uploadedFileDto.setFileSerialNumber(efile.getSerialNum());
							uploadedFileDto.setFileSerialColumn(efile.getColumnName());
							uploadedFileDto.setTableName("t_deadbody_files");
							uploadedFileDto.setUploadedFileColumn("uploaded_file");

							new GenericRegistrationBo().getUploadedFile(uploadedFileDto);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		});

	}

	/**
	 * Builds the address sub-tab with a permanent-address box at the top and a present-address box
	 * below it, then fills both from the address list of the looked-up DTO.
	 */
	private void viewDeadBodyAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)
	{ 
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside viewDeadBodyAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		
		try
		{
			// Only the local parameter is replaced. On failure the exception is logged and the
			// addresses come from the DTO that was passed in.
			unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getInformationUnidentifiedDeadBodyAddressInformation(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),
					CCTNSAPP.getLoggedInUserDto().getLanguageId());
		}
		catch (SQLException ex)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}
		catch (Exception ex)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}

		deadBodyAddressInfoLabels = new JLabel[deadBodyAddressLabelNames.length];
		deadBodyAddressInfoSearchLabels = new JLabel[deadBodyAddressLabelNames.length];

		deadBodyAddressPanel = new JPanel();
		deadBodyAddressPanel.setLayout(null);
		deadBodyAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		deadBodyAddressPanel.setBounds(0, 1, width, 500);
		deadBodyAddressPanel.setBackground(Color.WHITE);
		deadPersonInformationTabPanel[2].add(deadBodyAddressPanel);

		deadBodyPresentAddressPanel = new JPanel();
		deadBodyPresentAddressPanel.setLayout(null);

		deadBodyPermanentAddressPanel = new JPanel();
		deadBodyPermanentAddressPanel.setLayout(null);

		deadBodyPresentAddressPanel.setBounds(4, 15, 900, 145);
		deadBodyPermanentAddressPanel.setBounds(4, 18, 900, 155);

		deadBodyPermanentAddressPanel.setBackground(Color.white);
		deadBodyPresentAddressPanel.setBackground(Color.white);

		// Address
		deadBodyAddressInfoLabels = new JLabel[deadBodyAddressLabelNames.length];
		deadBodyAddressInfoSearchLabels = new JLabel[deadBodyAddressLabelNames.length];
		deadBodyPermanentAddressInfoSearchLabel = new JLabel[deadBodyAddressLabelNames.length];

		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Unidetified_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white.brighter());
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 190, 910, 165);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deadBodyAddressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(deadBodyPresentAddressPanel);
		// The present-address box starts hidden and is shown only when a type-1 address says the
		// permanent address is not the same as the present one.
		compPresentBorderPanel.setVisible(false);

		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourcebundle.getString("Unidetified_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		compPermanentBorderPanel.setBounds(5, 2, 910, 180);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		deadBodyAddressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(deadBodyPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);

		deadBodyAddressSFPYesRadioBtn = new JRadioButton(resourcebundle.getString("Unidetified_Yes"));
		// Disabled because the yes and no buttons only show the stored answer; the address loop
		// selects one of them.
		deadBodyAddressSFPYesRadioBtn.setEnabled(false);
		deadAddressSFPNoRadioBtn = new JRadioButton(resourcebundle.getString("Unidetified_No"));
		deadAddressSFPNoRadioBtn.setEnabled(false);
		deadBodyAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		deadAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		deadBodyPresentAddressComboLabel = new JLabel[deadBodyAddressLabelNames.length];
		deadBodyPermanentAddressComboLabel = new JLabel[deadBodyAddressLabelNames.length];

		// Left column of the lower box: indices 1 to 5 at y = 23 * i, from 23 to 115. Index 6 is
		// skipped here because this box has no same-as-present row.
		for (int i = 1; i < 6; i++)
		{
			deadBodyAddressInfoLabels[i] = new JLabel(resourcebundle.getString(deadBodyAddressLabelNames[i]));
			deadBodyAddressInfoSearchLabels[i] = new JLabel();
			deadBodyAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyAddressInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyAddressInfoSearchLabels[i].setOpaque(true);
			deadBodyAddressInfoSearchLabels[i].setBackground(searchFieldColr);
			deadBodyAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			deadBodyAddressInfoSearchLabels[i].setBounds(150, 23 * i, 200, 20);

			deadBodyPresentAddressPanel.add(deadBodyAddressInfoLabels[i]);
			deadBodyPresentAddressPanel.add(deadBodyAddressInfoSearchLabels[i]);
		}

		// The right column is shifted up by 138, so index 7 lands at y = 23 and index 11 at y =
		// 115, level with rows 1 to 5 on the left.
		for (int i = 7; i < 12; i++)
		{
			deadBodyAddressInfoLabels[i] = new JLabel(resourcebundle.getString(deadBodyAddressLabelNames[i]));
			deadBodyPresentAddressComboLabel[i] = new JLabel();
			deadBodyPresentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPresentAddressComboLabel[i].setBackground(Color.WHITE);

			deadBodyAddressInfoSearchLabels[i] = new JLabel();
			deadBodyAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyAddressInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyAddressInfoSearchLabels[i].setOpaque(true);
			deadBodyAddressInfoSearchLabels[i].setBackground(searchFieldColr);

			deadBodyAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			deadBodyPresentAddressComboLabel[i].setBounds(640, 23 * i - 138, 200, 20);
			deadBodyPresentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPresentAddressComboLabel[i].setOpaque(true);
			deadBodyPresentAddressComboLabel[i].setBackground(searchFieldColr);

			// The pincode is shown in a plain value label moved into the right column, 150 wide;
			// the combo-style label for index 11 is hidden.
			if (i == 11)
			{
				deadBodyAddressInfoSearchLabels[i].setBounds(640, 23 * i - 138, 150, 20);
				deadBodyPresentAddressComboLabel[i].hide();
			}

			deadBodyPresentAddressPanel.add(deadBodyAddressInfoLabels[i]);
			deadBodyPresentAddressPanel.add(deadBodyAddressInfoSearchLabels[i]);
			deadBodyPresentAddressPanel.add(deadBodyPresentAddressComboLabel[i]);

		}

		// The button group keeps the yes and no buttons mutually exclusive, so selecting one
		// clears the other.
		ButtonGroup deadBodyAddressBtnGroup = new ButtonGroup();
		deadBodyAddressBtnGroup.add(deadBodyAddressSFPYesRadioBtn);
		deadBodyAddressBtnGroup.add(deadAddressSFPNoRadioBtn);

		deadBodyPermanentAddressPanel.add(deadBodyAddressSFPYesRadioBtn);
		deadBodyPermanentAddressPanel.add(deadAddressSFPNoRadioBtn);

		for (int i = 1; i < 7; i++)
		{
			deadBodyAddressInfoLabels[i] = new JLabel(resourcebundle.getString(deadBodyAddressLabelNames[i]));
			deadBodyPermanentAddressInfoSearchLabel[i] = new JLabel();
			deadBodyAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPermanentAddressInfoSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPermanentAddressInfoSearchLabel[i].setOpaque(true);
			deadBodyPermanentAddressInfoSearchLabel[i].setBackground(searchFieldColr);
			deadBodyAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			// Row 6, at y = 138, carries the yes and no buttons beside its label. Its value label
			// is hidden after the loop, so only the buttons show in that row.
			if (i == 6)
			{
				deadBodyAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				deadAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
			}
			deadBodyPermanentAddressInfoSearchLabel[i].setBounds(150, 23 * i, 200, 20);

			deadBodyPermanentAddressPanel.add(deadBodyAddressInfoLabels[i]);
			deadBodyPermanentAddressPanel.add(deadBodyPermanentAddressInfoSearchLabel[i]);
		}

		deadBodyPermanentAddressInfoSearchLabel[6].hide();
		for (int i = 7; i < 12; i++)
		{
			deadBodyAddressInfoLabels[i] = new JLabel(resourcebundle.getString(deadBodyAddressLabelNames[i]));
			deadBodyPermanentAddressInfoSearchLabel[i] = new JLabel();
			deadBodyAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPermanentAddressInfoSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPermanentAddressInfoSearchLabel[i].setOpaque(true);
			deadBodyPermanentAddressInfoSearchLabel[i].setBackground(searchFieldColr);
			// The right-column labels use x = 450 here, against 445 in the lower box, with the
			// same y = 23 * i - 138 rows.
			deadBodyAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);

			deadBodyPermanentAddressComboLabel[i] = new JLabel();
			deadBodyPermanentAddressComboLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			deadBodyPermanentAddressComboLabel[i].setOpaque(true);
			deadBodyPermanentAddressComboLabel[i].setBackground(searchFieldColr);
			deadBodyPermanentAddressComboLabel[i].setBounds(640, 23 * i - 138, 200, 20);

			if (i == 11)
			{
				deadBodyPermanentAddressInfoSearchLabel[i].setBounds(640, 23 * i - 138, 150, 20);
				deadBodyPermanentAddressComboLabel[i].hide();
			}

			deadBodyPermanentAddressPanel.add(deadBodyAddressInfoLabels[i]);
			deadBodyPermanentAddressPanel.add(deadBodyPermanentAddressComboLabel[i]);
			deadBodyPermanentAddressPanel.add(deadBodyPermanentAddressInfoSearchLabel[i]);
		}

		// Addresses of type 1 fill the lower box and its radio buttons, and any other type fills
		// the upper box. If the list has several addresses of one type, the last one wins. An
		// empty list leaves every value blank.
		List<AddressDto> addressList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getAddressdto();

		for (AddressDto addressDto : addressList)
		{

			if (addressDto.getAddressType() == 1)
			{
				deadBodyAddressInfoSearchLabels[1].setText(addressDto.getHouseNumber());
				deadBodyAddressInfoSearchLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyAddressInfoSearchLabels[2].setText(addressDto.getStreetName());
				deadBodyAddressInfoSearchLabels[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyAddressInfoSearchLabels[3].setText(addressDto.getColonyLocalityArea());
				deadBodyAddressInfoSearchLabels[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyAddressInfoSearchLabels[4].setText(addressDto.getVillageTownCity());
				deadBodyAddressInfoSearchLabels[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyAddressInfoSearchLabels[5].setText(addressDto.getTehsilBlockMandal());
				deadBodyAddressInfoSearchLabels[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPresentAddressComboLabel[7].setText(addressDto.getCountryName());
				deadBodyPresentAddressComboLabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPresentAddressComboLabel[8].setText(addressDto.getStateName());
				deadBodyPresentAddressComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPresentAddressComboLabel[9].setText(addressDto.getDistrict());
				deadBodyPresentAddressComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// A null police station, or one equal to DEFAULT_VALUE in any letter case, leaves
				// the label blank.
				if(addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
					deadBodyPresentAddressComboLabel[10].setText(addressDto.getPoliceStation());
					
				deadBodyPresentAddressComboLabel[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// A yes answer selects the yes button and keeps the lower box hidden, while a no
				// answer shows the box and selects no. If neither flag is set, no button is
				// selected and the box keeps its current visibility.
				if (addressDto.isPermanentAddressSameAsPresent())
				{
					deadBodyAddressSFPYesRadioBtn.setSelected(addressDto.isPermanentAddressSameAsPresent());
					compPresentBorderPanel.setVisible(false);
				}
				else if (addressDto.isNotPermanentAddressSameAsPresent())
				{
					compPresentBorderPanel.setVisible(true);
					deadAddressSFPNoRadioBtn.setSelected(addressDto.isNotPermanentAddressSameAsPresent());
				}

				// Only a positive pincode is written, so a pincode of 0 leaves the field blank
				// rather than showing "0".
				if (addressDto.getPinCode() > 0)
				{
					deadBodyAddressInfoSearchLabels[11].setText(String.valueOf(addressDto.getPinCode()));
					deadBodyAddressInfoSearchLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			else
			{
				deadBodyPermanentAddressInfoSearchLabel[1].setText(addressDto.getHouseNumber());
				deadBodyPermanentAddressInfoSearchLabel[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressInfoSearchLabel[2].setText(addressDto.getStreetName());
				deadBodyPermanentAddressInfoSearchLabel[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressInfoSearchLabel[3].setText(addressDto.getColonyLocalityArea());
				deadBodyPermanentAddressInfoSearchLabel[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressInfoSearchLabel[4].setText(addressDto.getVillageTownCity());
				deadBodyPermanentAddressInfoSearchLabel[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressInfoSearchLabel[5].setText(addressDto.getTehsilBlockMandal());
				deadBodyPermanentAddressInfoSearchLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressComboLabel[7].setText(addressDto.getCountryName());
				deadBodyPermanentAddressComboLabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressComboLabel[8].setText(addressDto.getStateName());
				deadBodyPermanentAddressComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				deadBodyPermanentAddressComboLabel[9].setText(addressDto.getDistrict());
				deadBodyPermanentAddressComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if(addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
					deadBodyPermanentAddressComboLabel[10].setText(addressDto.getPoliceStation());
				
				deadBodyPermanentAddressComboLabel[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (addressDto.getPinCode() > 0)
				{
					deadBodyPermanentAddressInfoSearchLabel[11].setText(String.valueOf(addressDto.getPinCode()));
					deadBodyPermanentAddressInfoSearchLabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
		}
	}

	/**
	 * Attaches the logged-in user to the DTO, then replaces the shared field with the result of
	 * the hospital lookup. It builds two rows: the hospital name in a label and the address in a
	 * scrolling text area.
	 */
	private void createHospitalInformationTab()
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createHospitalInformationTab()");
		
		unidentifiedDeadBodyBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getHospitalInformation(inquestNo, unidentifiedDeadBodyBaseDto);
		hospitalInfoLabels = new JLabel[hospitalInformationLabelNames.length];
		hospitalInfoSearchLabel = new JLabel[hospitalInformationLabelNames.length];
		for (int i = 1; i < 3; i++)
		{
			hospitalInfoLabels[i] = new JLabel(resourcebundle.getString(hospitalInformationLabelNames[i]));
			hospitalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hospitalInfoLabels[i].setBackground(Color.white);
			hospitalInfoLabels[i].setBounds(10, 23 * i, 150, 20);

			hospitalInfoSearchLabel[i] = new JLabel();
			hospitalInfoSearchLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hospitalInfoSearchLabel[i].setBackground(searchFieldColr);
			hospitalInfoSearchLabel[i].setOpaque(true);
			hospitalInfoSearchLabel[i].setBounds(200, 23 * i, 250, 20);

			if (i == 1)
			{
				hospitalInfoSearchLabel[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getHospitalName());
			}
			if (i == 2)
			{
				
				// The address label is hidden, and a wrapping text area 70 pixels high takes its
				// place in the same position so that long addresses fit. The text area's final
				// state is non-editable.
				hospitalInfoSearchLabel[i].hide();
				JTextArea hospitalAddressTextArea = new JTextArea();
				JScrollPane hospitalAddressScrollPane = new JScrollPane(hospitalAddressTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
				hospitalAddressTextArea.setEditable(true);
				hospitalAddressTextArea.setLineWrap(true);
				hospitalAddressTextArea.setWrapStyleWord(true);
				hospitalAddressTextArea.setEditable(false);
				hospitalAddressScrollPane.setBounds(200, 23 * i, 250, 70);
				addPostMortemReportTabPanel[3].add(hospitalAddressScrollPane);
				hospitalAddressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hospitalAddressTextArea.setOpaque(true);
				hospitalAddressTextArea.setBackground(searchFieldColr);
				hospitalAddressTextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getHospitalAddress());

			}
			addPostMortemReportTabPanel[3].add(hospitalInfoLabels[i]);
			addPostMortemReportTabPanel[3].add(hospitalInfoSearchLabel[i]);
		}

		// Added last, so the border panel sits behind the hospital rows it frames.
		JPanel hospitalInfoPanelBorder = new JPanel();
		hospitalInfoPanelBorder.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		hospitalInfoPanelBorder.setBackground(Color.white.brighter());
		hospitalInfoPanelBorder.setBorder(leftGDBorder1);
		hospitalInfoPanelBorder.setBounds(5, 5, 910, 180);
		hospitalInfoPanelBorder.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		addPostMortemReportTabPanel[3].add(hospitalInfoPanelBorder);
	}

	/**
	 * Saving runs only when validation passes; other event sources, including the close button,
	 * are ignored here.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource()==addReportSubmitButton)
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addReportSubmitButton action Listener");
			if (validateAddPostMortemReport())
			{
				savePostMortemReportDetails();
			}
		}
	}

	/**
	 * Checks the general tab first and the relatives second, stopping at the first failure and
	 * selecting that tab. Index 0 is the general tab, and index 3 is the relative tab while all
	 * five tabs are present.
	 */
	public boolean validateAddPostMortemReport()
	{
		boolean flag = true;
		if (!addPostMortemReportGeneralInfo.validatePostMortemGeneralInfo())
		{
			addPostMortemReportTabbedPane.setSelectedIndex(0);
			flag = false;
		}
		else if (!deadBodyRelative.validatePersonalTabData())
		{
			addPostMortemReportTabbedPane.setSelectedIndex(3);
			flag = false;
		}
		return flag;
	}

	/**
	 * Counts earlier post-mortem records to choose a print link, has the general and relative
	 * helpers save their data, and then saves the DTO through the business object. Success leads
	 * to a modal print dialog and failure to an error message.
	 */
	private void savePostMortemReportDetails()
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  savePostMortemReportDetails()");
		  
		JalvoviaBaseDao jalvoviaBaseDao=new JalvoviaBaseDao();
		Connection con=jalvoviaBaseDao.getConnection();
		
		// The count is read before anything is saved. A count of 1 shows only the print link, more
		// than 1 shows only the reprint link, and any other count leaves both labels at their
		// default visibility.
		int count=new UnidentifiedDeadBodyDAO().getCountForPostMortem(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),con);
		 printPMExamReportLink  = new JLabel("<html><body>"+ resourcebundle.getString("Print_Post_Mortem_examination_report") + "</body></html>");
		 rePrintPMExamReportLink  = new JLabel("<html><body>"+ resourcebundle.getString("Print_RE_Post_Mortem_examination_report") + "</body></html>");
		if(count == 1){
			printPMExamReportLink.setVisible(true);
		    rePrintPMExamReportLink.setVisible(false);
		}else if(count >1){
			rePrintPMExamReportLink.setVisible(true);
			printPMExamReportLink.setVisible(false);
		}
		
		// The helpers save their data first, and the business object then saves the DTO; its
		// boolean result selects the success or failure path.
		addPostMortemReportGeneralInfo.savePMGeneralInfoTab();
		deadBodyRelative.saveRelativeInfoData();
		if (unidentifiedDeadBodyBO.savePostMortemRepotDetails(unidentifiedDeadBodyBaseDto))
		{
			// The dialog is modal and ignores the window close button, so only the exit button
			// below can close it.
			JDialog printDialog = new JDialog(CCTNSAPP.getInstance());
			printDialog.setBounds(400, 300, 600, 170);
			printDialog.setBackground(Color.WHITE);
			printDialog.setLayout(null);
			printDialog.setModal(true);
			printDialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			printDialog.setResizable(false);
			printDialog.setTitle(resourcebundle.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"));

			// The number shown is the last four digits of the registration number followed by
			// JalvoviaFormatUtils.YEAR.
			JLabel successMsg = new JLabel("<html><body>"+ resourcebundle.getString("UIDBPMREPORT_SussessfulSaveMessage") + " "+ JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourcebundle.getString("registered_successfully") + resourcebundle.getString("print_end")+ resourcebundle.getString("UIDB_Reg_Print") + "</body></html>");
			
			successMsg.setBounds(10, 20, 590, 40);
			printDialog.add(successMsg);
			
			// A single click prints the dead-body description report for this registration in the
			// user's language; any failure is only logged.
			JLabel printPMDescReportLink  =  new JLabel("<html><body>"+ resourcebundle.getString("Print_Dead_Body_Description") + "</body></html>");
			printPMDescReportLink.setBounds(100, 65, 220, 40);
			printPMDescReportLink.setFont(new Font("Arial Unicode MS",Font.PLAIN,11));
			printPMDescReportLink.setForeground(Color.blue);
			printPMDescReportLink.setOpaque(true);
			printDialog.add(printPMDescReportLink);
			printPMDescReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			printPMDescReportLink.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					if (e.getClickCount() == 1)
					{
						CallIIFReports callIIFReports = new CallIIFReports();
						try{
							callIIFReports.printPostMortemReportDescription(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()));
						}catch (ClassNotFoundException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (IOException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (SQLException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (JRException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});		
			

			// The print and reprint links share the same position; the count check above leaves
			// only one of them visible when the count is 1 or more.
			printPMExamReportLink.setBounds(340, 65, 200, 40);
			printPMExamReportLink.setFont(new Font("Arial Unicode MS",Font.PLAIN,11));
			printPMExamReportLink.setForeground(Color.blue);
			printPMExamReportLink.setOpaque(true);
			printDialog.add(printPMExamReportLink);
			printPMExamReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			
			rePrintPMExamReportLink.setBounds(340, 65, 250, 40);
			rePrintPMExamReportLink.setFont(new Font("Arial Unicode MS",Font.PLAIN,11));
			rePrintPMExamReportLink.setForeground(Color.blue);
			rePrintPMExamReportLink.setOpaque(true);
			printDialog.add(rePrintPMExamReportLink);
			rePrintPMExamReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			printPMExamReportLink.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					if (e.getClickCount() == 1)
					{
						CallIIFReports callIIFReports = new CallIIFReports();
						try{
							callIIFReports.printPostMortemReportExamination(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()));
						}catch (ClassNotFoundException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (IOException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (SQLException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (JRException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});		
			
			rePrintPMExamReportLink.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					if (e.getClickCount() == 1)
					{
						CallIIFReports callIIFReports = new CallIIFReports();
						try{
							
							// Unlike the first-print link, the reprint also passes the post-mortem
							// serial number held in the DTO.
							callIIFReports.rePrintPostMortemReportExamination(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(),String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()),unidentifiedDeadBodyBaseDto.getPostMortemSrNo());
							}
						catch (ClassNotFoundException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (IOException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (SQLException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}catch (JRException ex){
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});	
			// This is the only way to close the print dialog; it disposes the dialog, which lets
			// setVisible return.
			final JButton exitBtn = new JButton(resourcebundle.getString("UIDB_Close"));
			exitBtn.setBounds(260, 110, 80, 20);
			exitBtn.setBackground(buttonBackGround);
			exitBtn.setForeground(foreGround);
			exitBtn.setBorder(buttonBorder);
			exitBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			printDialog.add(exitBtn);
			exitBtn.addActionListener(new ActionListener()	{
				@Override
				public void actionPerformed(ActionEvent e)	{
					printDialog.dispose();
				}
			});
			
			// A modal dialog blocks here until it closes, so the reset, the navigation and the
			// forced logout run only after the user presses exit.
			printDialog.setVisible(true);
			unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
			CCTNSAPP.getInstance().addPostMortomReport();
			CCTNSAPP.getInstance().forceLogoutUser();
		}
		else
		{
			// On failure the user sees an error and the DTO is reset, and addPostMortomReport is
			// called as on success, but without the forced logout.
			JOptionPane.showMessageDialog(null, resourcebundle.getString("UIDBPMREPORT_FailureMessage"), resourcebundle.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"), JOptionPane.ERROR_MESSAGE);
			unidentifiedDeadBodyBaseDto.resetuidbBaseObj(unidentifiedDeadBodyBaseDto);
			CCTNSAPP.getInstance().addPostMortomReport();
		}
	}

	/**
	 * Places the relative details panel in slot 4, then appends the submit and close buttons to
	 * the focus order after the relative fields.
	 */
	private void createRelativeTab(IndexedFocusTraversalPolicy policy)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createRelativeTab()");
		
		deadBodyRelative = new DeadBodyRelative(unidentifiedDeadBodyBaseDto, policy);
		addPostMortemReportTabPanel[4].add(deadBodyRelative.relativeDetailsTab(false));
		policy.addIndexedComponent(addReportSubmitButton);
		policy.addIndexedComponent(addReportCloseButton);
	}
	
	/**
	 * Delegates the close confirmation to ViewUtils with this frame's title; the close handler
	 * proceeds only when the result is 0.
	 */
	public int closeJInternalFrame()
	{
		return ViewUtils.closeJInternalFrame(this,resourcebundle.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"));
	}
	
	/**
	 * Draws each file-name cell as a left-aligned link button. One instance serves every cell, so
	 * the colors are set again on each call to match the cell's selection state.
	 */
	class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer1() {
			setHorizontalAlignment(SwingConstants.LEFT);
			setOpaque(true);
			
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
				setBackground(searchFirTable.getBackground());

			}

			// A null cell value gives empty text instead of the string "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
}
