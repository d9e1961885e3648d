/*
 * Builds a fixed-layout internal frame for preparing a notice under section 91 CrPC. The frame has
 * a read-only table of acts and sections, four tabs of labelled fields and Submit and Close
 * buttons. The constructor builds and wires everything, and fills the request-type and agency-type
 * combos from lookup maps loaded for the logged-in user. On Submit the form values are copied into
 * the DTO given to the constructor, and the combo positions are turned back into map keys.
 * PrepareNotice91CrPcBo then saves it: on success the notice number is shown and the frame closes,
 * otherwise a retry message appears.
 */
package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.prepareNotice91CrPC.PrepareNotice91CrPcBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Form for preparing a notice under section 91 CrPC.
 */
public class PrepareNotice91CrPC extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private JPanel prepareNoticeMainPanel;
	private JPanel prepareNoticePanel;
	private JPanel prepareNoticeComplaintPanel;
	private JPanel prepareNoticeOfficerTypePanel;
	private JPanel prepareNoticeOfficerNamePanel;
	private JPanel prepareNoticeOfficerAddressPanel;
	private ResourceBundle resourceBundle;
	private JLabel prepareNoticeMandatoryLabel;
	private DefaultTableModel prepareNoticeModel;
	private JTable prepareNoticeTable;
	private JScrollPane prepareNoticeTableScrollPane;
	private JScrollPane remarksJScrollPane;

	/**
	 * Label arrays run parallel to the resource-key string arrays below. Slot 0 pairs with the
	 * empty key and is never created, so every loop over them starts at 1.
	 */
	JLabel[] prepareNoticeComplaintFIRLabels;
	JLabel[] prepareNoticeOfficerTypeLabels;
	JLabel[] prepareNoticeOfficerNameLabels;
	JLabel[] prepareNoticeOfficerAddressLabels;
	JLabel[] hyperLinkLabels;

	/**
	 * Field arrays use the same indexing as the labels. Some slots hold fields that are later
	 * hidden and covered by a combo or the remarks area, but they are still created and the clear
	 * buttons still blank them.
	 */
	protected JTextField[] prepareNoticeComplaintFIRTextFields;
	protected JTextField[] requestedByTextFields;
	protected JTextField[] agencyTypeTextFields;
	protected JTextField[] accusedSuspectTextFields;
    private JTextArea remarksTextArea;
	JComboBox requestTypeCombo;
	JComboBox agencyTypeCombo;
	JComboBox relationTypeCombo;
    JButton firComplaintClearButton;
	JButton officerTypeClearButton;
	JButton officerNameClearButton;
	JButton officerAddressClearButton;
	JButton officerAddressCloseButton;
	JButton submitButton;
	private ImageIcon calImg;
	public JTabbedPane prepareNoticeTabPane;

	/**
	 * Loaded once in the constructor. Their values fill the combos in iteration order, and Submit
	 * turns a combo index back into a key using the same map's keySet order. The two line up only
	 * while the map is left unchanged between loading and submit.
	 */
	private Map<String, String> requestTypeMap;
	private Map<Integer, String> agencyTypeMap;
	private Map<String, String> relationTypeMap;
	/** The complaint, FIR or NCR the search found, with its number and date as stored. */
	private PrepareNotice91CrPcDto prepareNotice91CrPcDto;


	/**
	 * The calendar icon is read from the classpath when the frame is built and is used by both
	 * date buttons.
	 */
	Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	String month;
	String year;
	/**
	 * Resource keys for the four tab titles. Index 0 is a blank placeholder, so tab n uses entry
	 * n.
	 */
	String[] hyperLinkString = { "", "Complaint_FIR_NCR_Detail", "prepare_Notice_Requested_By",
			"prepare_Notice_Request_to_Agency_office", "prepare_Notice_Suspect_Accused" };
	/**
	 * Each of these key arrays drives one tab's loop: entry i becomes a label on row i with a text
	 * field beside it. Adding or reordering keys moves rows and shifts every hard-coded field
	 * index used later in the constructor and in Submit.
	 */
	String[] prepareNoticeComplaintFIRString = { "", "prepare_Notice_Complaint_FIR_NCR_Number",
			"prepare_Notice_Complaint_FIR_NCR_Date" };
	String[] prepareNoticeOfficerTypeString = { "", "prepare_Notice_IO/EO_Name", "prepare_Notice_Office_Type",
			"prepare_Notice_Office_Name", "prepare_Notice_Request_Date", "prepare_Notice_Request_Type" };
	String[] prepareNoticeOfficerNameString = { "", "prepare_Notice_Officer_Name", "prepare_Notice_Agency_Type",
			"prepare_Notice_Agency_Name", "prepare_Notice_Remark", "prepare_Notice_Officer_Designation",
			"prepare_Notice_Other", "prepare_Notice_Address" };
	String[] prepareNoticeOfficerAddressString = { "", "prepare_Notice_Name", "prepare_Notice_Address",
			"prepare_Notice_Relation_Type", "prepare_Notice_Relative_Name" };

	/**
	 * Builds the whole form in one pass: header, acts table, tabs, per-tab rows, combos, date
	 * buttons, lookup data, buttons and listeners. The DTO reference is kept and filled in place
	 * on Submit.
	 */
	public PrepareNotice91CrPC(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		this.prepareNotice91CrPcDto = prepareNotice91CrPcDto;
		this.setResizable(false);

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareNotice91CrPC()");
		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so every component below is
		// positioned only by its setBounds coordinates.
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		// The bundle base name carries the user's locale as a suffix and is also looked up with
		// that locale. If the bundle or any key used below is missing, ResourceBundle throws
		// MissingResourceException out of the constructor.
		String propFileName = "properties.PrepareNotice91CrPC" + "_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		/* searchHeaderJlabel */
		JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link"));
		searchHeaderJlabel.setBounds(5, 04, 610, 30);
		searchHeaderJlabel.setForeground(titleColor);
		searchHeaderJlabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		con.add(searchHeaderJlabel);
		/* The Seperator */
		JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(5, 33, 1007, 3);
		con.add(firLineSeperator);

		// Explains the red asterisk that the tab loops below add to mandatory labels.
		prepareNoticeMandatoryLabel = new JLabel();
		prepareNoticeMandatoryLabel.setText(resourceBundle.getString("Indicates_mandatory_field"));
		prepareNoticeMandatoryLabel.setForeground(Color.red);
		prepareNoticeMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		prepareNoticeMandatoryLabel.setBounds(920, 19, 200, 15);
		con.add(prepareNoticeMandatoryLabel);

		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		prepareNoticeTabPane = new JTabbedPane();
		prepareNoticeTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// The tab pane starts below the acts table, whose scroll pane spans y 40 to 150.
		prepareNoticeTabPane.setBounds(5, 160, 1007, 330);
		con.add(prepareNoticeTabPane);

		prepareNoticeModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// The columns are added to the model after the table exists; the table picks them up
		// through the model's structure-change event.
		prepareNoticeTable = new JTable(prepareNoticeModel);
		prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Serial_No"));
		prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Acts"));
		prepareNoticeModel.addColumn(resourceBundle.getString("prepare_Notice_Sections"));

		// Widths are set only after the three addColumn calls, because getColumn would fail on an
		// empty column model. 60 + 414 + 516 gives 990, the same width set on the header below.
		prepareNoticeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		prepareNoticeTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		prepareNoticeTable.getColumnModel().getColumn(1).setPreferredWidth(414);
		prepareNoticeTable.getColumnModel().getColumn(2).setPreferredWidth(516);
		prepareNoticeTable.setSelectionBackground(Color.WHITE);
		prepareNoticeTable.setEnabled(false);
		JTableHeader tableHeader = prepareNoticeTable.getTableHeader();
		prepareNoticeTable.getTableHeader().setReorderingAllowed(false);
		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize(new Dimension(990, 20));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);
		// The vertical scrollbar is always shown and the horizontal one never, because the fixed
		// column widths already fit the 1007-wide pane.
		prepareNoticeTableScrollPane = new JScrollPane(prepareNoticeTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		prepareNoticeTableScrollPane.setBounds(5, 40, 1007, 110);
		con.add(prepareNoticeTableScrollPane);
		// The single row is added once the three columns exist. Its serial is the row count plus
		// one, which is 1 here because the table starts empty.
		prepareNoticeModel.addRow(new Object[] { prepareNoticeTable.getRowCount() + 1, 99, "1" });

		/* Complaint_FIR_NCR_Detail */
		prepareNoticeComplaintPanel = new JPanel();
		prepareNoticeComplaintPanel.setLayout(null);
		prepareNoticeComplaintPanel.setBorder(pnGeneralInfo);
		prepareNoticeComplaintPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		prepareNoticeComplaintPanel.setVisible(true);
		prepareNoticeComplaintPanel.setBounds(0, 0, 1007, 330);
		prepareNoticeComplaintPanel.setBackground(Color.white);
		// Each tab title is looked up through hyperLinkString, using entries 1 to 4 in the order
		// the tabs are added.
		prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[1]), prepareNoticeComplaintPanel);
		/* Complaint_FIR_NCR_Detail */

		/* Requested_By */
		prepareNoticeOfficerTypePanel = new JPanel();
		prepareNoticeOfficerTypePanel.setLayout(null);
		prepareNoticeOfficerTypePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		prepareNoticeOfficerTypePanel.setVisible(true);
		prepareNoticeOfficerTypePanel.setBounds(0, 0, 1007, 330);
		prepareNoticeOfficerTypePanel.setBackground(Color.white);
		prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[2]), prepareNoticeOfficerTypePanel);
		/* Requested_By */

		/* Request to Agency/office */
		prepareNoticeOfficerNamePanel = new JPanel();
		prepareNoticeOfficerNamePanel.setLayout(null);
		prepareNoticeOfficerNamePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		prepareNoticeOfficerNamePanel.setVisible(true);
		prepareNoticeOfficerNamePanel.setBounds(0, 0, 1007, 330);
		prepareNoticeOfficerNamePanel.setBackground(Color.white);
		prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[3]), prepareNoticeOfficerNamePanel);
		/* Request to Agency/office */

		/* Suspect_Accused */
		prepareNoticeOfficerAddressPanel = new JPanel();
		prepareNoticeOfficerAddressPanel.setLayout(null);
		prepareNoticeOfficerAddressPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		prepareNoticeOfficerAddressPanel.setVisible(true);
		prepareNoticeOfficerAddressPanel.setBounds(0, 0, 1007, 330);
		prepareNoticeOfficerAddressPanel.setBackground(Color.white);
		prepareNoticeTabPane.addTab(resourceBundle.getString(hyperLinkString[4]), prepareNoticeOfficerAddressPanel);
		/* Suspect_Accused */

		/* FIR/NCR label for panel level 1 */
		prepareNoticeComplaintFIRLabels = new JLabel[prepareNoticeComplaintFIRString.length];
		prepareNoticeComplaintFIRTextFields = new JTextField[prepareNoticeComplaintFIRString.length];
		// Row i sits at y = 27*i - 20, so i=1 gives 7 and i=2 gives 34. Labels start at x 15 and
		// fields at x 310, both 20 px high.
		for (int i = 1; i < prepareNoticeComplaintFIRString.length; i++) {
			prepareNoticeComplaintFIRLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeComplaintFIRString[i]));
			prepareNoticeComplaintFIRLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			prepareNoticeComplaintFIRLabels[i].setBackground(Color.decode("#f7f4f4"));
			prepareNoticeComplaintFIRLabels[i].setBounds(15, (27 * i) - 20, 300, 20);
			prepareNoticeComplaintPanel.add(prepareNoticeComplaintFIRLabels[i]);

			prepareNoticeComplaintFIRTextFields[i] = new JTextField();
			prepareNoticeComplaintFIRTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			prepareNoticeComplaintFIRTextFields[i].setBounds(310, (27 * i) - 20, 150, 20);
			prepareNoticeComplaintPanel.add(prepareNoticeComplaintFIRTextFields[i]);
		}
		/* FIR/NCR label for panel level 1 */

		/* Header for panel Requested_By */
		prepareNoticeOfficerTypeLabels = new JLabel[prepareNoticeOfficerTypeString.length];
		requestedByTextFields = new JTextField[prepareNoticeOfficerTypeString.length];
		for (int i = 1; i < prepareNoticeOfficerTypeString.length; i++) {
			// Only the request-type row (i=5) gets the mandatory asterisk. Its text field is
			// hidden later and replaced by requestTypeCombo at the same y of 115.
			if(i==5) {
				prepareNoticeOfficerTypeLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(prepareNoticeOfficerTypeString[i]) +"<font color='red'> *</font></body></html>");
			}else {
				prepareNoticeOfficerTypeLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeOfficerTypeString[i]));
			}
			prepareNoticeOfficerTypeLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			prepareNoticeOfficerTypeLabels[i].setBackground(Color.decode("#f7f4f4"));
			prepareNoticeOfficerTypeLabels[i].setBounds(15, (27 * i) - 20, 300, 20);
			prepareNoticeOfficerTypePanel.add(prepareNoticeOfficerTypeLabels[i]);

			requestedByTextFields[i] = new JTextField();
			requestedByTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			requestedByTextFields[i].setBounds(310, (27 * i) - 20, 150, 20);
			prepareNoticeOfficerTypePanel.add(requestedByTextFields[i]);
		}
		/* Header for panel Requested_By */

		/* Request_to_Agency_office */
		prepareNoticeOfficerNameLabels = new JLabel[prepareNoticeOfficerNameString.length];
		agencyTypeTextFields = new JTextField[prepareNoticeOfficerNameString.length];
		for (int i = 1; i < prepareNoticeOfficerNameString.length; i++) {
			// Keys 1 to 4 form a left column at x 15 and 310. Keys 5 to 7 form a right column at x
			// 500 and 810, with the row count restarting: i=5 lands at y 7, i=6 at 34 and i=7 at
			// 61. Asterisks go on keys 2, 4, 5 and 6.
			if (i >= 1 && i <= 4) {
				if(i==2 || i==4) {
					prepareNoticeOfficerNameLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(prepareNoticeOfficerNameString[i]) +"<font color='red'> *</font></body></html>");
				}else {
					prepareNoticeOfficerNameLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeOfficerNameString[i]));
				}
				prepareNoticeOfficerNameLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				prepareNoticeOfficerNameLabels[i].setBackground(Color.decode("#f7f4f4"));
				prepareNoticeOfficerNameLabels[i].setBounds(15, (27 * i) - 20, 300, 20);
				prepareNoticeOfficerNamePanel.add(prepareNoticeOfficerNameLabels[i]);

				agencyTypeTextFields[i] = new JTextField();
				agencyTypeTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				agencyTypeTextFields[i].setBounds(310, (27 * i) - 20, 150, 20);
				prepareNoticeOfficerNamePanel.add(agencyTypeTextFields[i]);
			}
			if (i >= 5 && i <= 7) {
				if(i==7) {
					prepareNoticeOfficerNameLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeOfficerNameString[i]));
				}else {
					prepareNoticeOfficerNameLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(prepareNoticeOfficerNameString[i]) +"<font color='red'> *</font></body></html>");
				}
				prepareNoticeOfficerNameLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				prepareNoticeOfficerNameLabels[i].setBackground(Color.decode("#f7f4f4"));
				prepareNoticeOfficerNameLabels[i].setBounds(500, (27 * (i - 4)) - 20, 300, 20);
				prepareNoticeOfficerNamePanel.add(prepareNoticeOfficerNameLabels[i]);

				agencyTypeTextFields[i] = new JTextField();
				agencyTypeTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				agencyTypeTextFields[i].setBounds(810, (27 * (i - 4)) - 20, 150, 20);
				prepareNoticeOfficerNamePanel.add(agencyTypeTextFields[i]);
			}

		}
		/* Request_to_Agency_office */

		/* Suspect_Accused */
		prepareNoticeOfficerAddressLabels = new JLabel[prepareNoticeOfficerAddressString.length];
		accusedSuspectTextFields = new JTextField[prepareNoticeOfficerAddressString.length];
		for (int i = 1; i < prepareNoticeOfficerAddressString.length; i++) {
			// Every suspect/accused label carries the mandatory asterisk.
			prepareNoticeOfficerAddressLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(prepareNoticeOfficerAddressString[i])+"<font color='red'> *</font></body></html>");
			prepareNoticeOfficerAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			prepareNoticeOfficerAddressLabels[i].setBackground(Color.decode("#f7f4f4"));
			prepareNoticeOfficerAddressLabels[i].setBounds(15, (27 * i) - 20, 300, 20);
			prepareNoticeOfficerAddressPanel.add(prepareNoticeOfficerAddressLabels[i]);

			accusedSuspectTextFields[i] = new JTextField();
			accusedSuspectTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedSuspectTextFields[i].setBounds(310, (27 * i) - 20, 150, 20);
			prepareNoticeOfficerAddressPanel.add(accusedSuspectTextFields[i]);
		}
		/* Suspect_Accused */
		
		requestedByTextFields[5].setVisible(false);
		agencyTypeTextFields[2].setVisible(false);
		accusedSuspectTextFields[3].setVisible(false);
		requestTypeCombo = new JComboBox();
		requestTypeCombo.setBackground(Color.white);
		requestTypeCombo.setBounds(310, 115, 150, 20);
		requestTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Each combo starts with the select prompt at index 0, which Submit treats as no choice.
		requestTypeCombo.addItem(resourceBundle.getString("JALVOVIA_SELECT"));
		prepareNoticeOfficerTypePanel.add(requestTypeCombo);
		
		agencyTypeCombo = new JComboBox();
		agencyTypeCombo.setBackground(Color.white);
		agencyTypeCombo.setBounds(310, 34, 150, 20);
		agencyTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		agencyTypeCombo.addItem(resourceBundle.getString("JALVOVIA_SELECT"));
		prepareNoticeOfficerNamePanel.add(agencyTypeCombo);
		
		 relationTypeCombo = new JComboBox();
		 relationTypeCombo .setBackground(Color.white);
		 relationTypeCombo .setBounds(310, 61, 150, 20);
		 relationTypeCombo .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 relationTypeCombo .addItem(resourceBundle.getString("JALVOVIA_SELECT"));
		prepareNoticeOfficerAddressPanel.add(relationTypeCombo);
        
		// The remarks row (i=4, y 88) swaps its text field for a scrolling text area 40 px tall.
		// Submit reads remarks from this area, not from agencyTypeTextFields[4].
		agencyTypeTextFields[4].setVisible(false);
		remarksTextArea = new JTextArea();
		remarksJScrollPane=new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		prepareNoticeOfficerNamePanel.add(remarksJScrollPane);
		remarksJScrollPane.setBounds(310, 88, 150, 40);
		remarksJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		calImg = new ImageIcon(calenderIcon);
		
		/*
		 * for Date pop up Button
		 */

		JButton calImgBtn1 = new JButton(calImg);

		// Placed at y 34 beside the complaint date field (row 2). That field is read-only, so this
		// button is the only way to set it.
		calImgBtn1.setBounds(465, 34, 18, 18);

		prepareNoticeComplaintPanel.add(calImgBtn1);

		/*
		 * for Date pop up Button
		 */

		JButton calImgBtn2 = new JButton(new ImageIcon(calenderIcon));

		// Placed at y 88 beside the request date field, row 4 of the requested-by tab.
		calImgBtn2.setBounds(465, 88, 18, 18);

		prepareNoticeOfficerTypePanel.add(calImgBtn2);
		calImgBtn1.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn2");
				// The picked date string is written straight into the complaint date field.
				prepareNoticeComplaintFIRTextFields[2].setText(new DatePickerCalendar(450, 210).getPickedDate());
				
			}
		});		
		calImgBtn2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  calImgBtn2");
				// The picked date goes into the request date field. Submit parses it with
				// getStringSqlDate unless it is empty.
				requestedByTextFields[4].setText(new DatePickerCalendar(450, 210).getPickedDate());
				
			}
		});

		// These fields accept no typing. The two date fields change only through the calendar
		// buttons or the clear buttons.
		prepareNoticeComplaintFIRTextFields[1].setEditable(false);
		prepareNoticeComplaintFIRTextFields[2].setEditable(false);
		requestedByTextFields[1].setEditable(false);
	    requestedByTextFields[2].setEditable(false);
	    requestedByTextFields[3].setEditable(false);
	    requestedByTextFields[4].setEditable(false);
	    requestedByTextFields[5].setEditable(false);

		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo(); 	
		// Request-type values follow the select prompt in the map's iteration order, so combo
		// index n holds the value at position n-1.
		requestTypeMap = jalvoviaGenericUtilityBo.loadPrepareNoticeRequestType(CCTNSAPP.getLoggedInUserDto());
		for (Iterator<?> requestTypeIterator = requestTypeMap.values().iterator(); requestTypeIterator
				.hasNext();) {
			Object requestTypeobjValue = (String) requestTypeIterator.next();
			requestTypeCombo.addItem(requestTypeobjValue);	
		}
		// Agency-type keys are Integers, unlike the String keys of the request-type map, so Submit
		// converts only the request-type key.
		agencyTypeMap = jalvoviaGenericUtilityBo.loadPrepareNoticeAgencyType(CCTNSAPP.getLoggedInUserDto());
		for (Iterator<?> agencyTypeIterator = agencyTypeMap.values().iterator(); agencyTypeIterator
				.hasNext();) {
			Object agencyTypeobjValue1 = (String) agencyTypeIterator.next();
			agencyTypeCombo .addItem(agencyTypeobjValue1);
		}


		firComplaintClearButton = new JButton(resourceBundle.getString("prepare_Notice_Clear"));
		// Each tab gets its own clear button at the same bounds, so only the one on the visible
		// tab is seen.
		firComplaintClearButton.setBounds(890, 270, 80, 25);
		firComplaintClearButton.setBackground(Color.decode("#cacfd2"));
		firComplaintClearButton.setForeground(foreGround);
		firComplaintClearButton.setBorder(buttonBorder);
		firComplaintClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		prepareNoticeComplaintPanel.add(firComplaintClearButton);

		officerTypeClearButton = new JButton(resourceBundle.getString("prepare_Notice_Clear"));
		officerTypeClearButton.setBounds(890, 270, 80, 25);
		officerTypeClearButton.setBackground(Color.decode("#cacfd2"));
		officerTypeClearButton.setForeground(foreGround);
		officerTypeClearButton.setBorder(buttonBorder);
		officerTypeClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		prepareNoticeOfficerTypePanel.add(officerTypeClearButton);

		officerNameClearButton = new JButton(resourceBundle.getString("prepare_Notice_Clear"));
		officerNameClearButton.setBounds(890, 270, 80, 25);
		officerNameClearButton.setBackground(Color.decode("#cacfd2"));
		officerNameClearButton.setForeground(foreGround);
		officerNameClearButton.setBorder(buttonBorder);
		officerNameClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		prepareNoticeOfficerNamePanel.add(officerNameClearButton);

		officerAddressClearButton = new JButton(resourceBundle.getString("prepare_Notice_Clear"));
		officerAddressClearButton.setBounds(890, 270, 80, 25);
		officerAddressClearButton.setBackground(Color.decode("#cacfd2"));
		officerAddressClearButton.setForeground(foreGround);
		officerAddressClearButton.setBorder(buttonBorder);
		officerAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		prepareNoticeOfficerAddressPanel.add(officerAddressClearButton);

		submitButton = new JButton(resourceBundle.getString("prepare_Notice_Submit"));
		// Submit and Close sit on the frame itself, below the tabs that end at y 490, so they act
		// on the whole form rather than one tab.
		submitButton.setBounds(830, 500, 80, 25);
		submitButton.setBackground(Color.decode("#cacfd2"));
		submitButton.setForeground(foreGround);
		submitButton.setBorder(buttonBorder);
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(submitButton);
		
		officerAddressCloseButton = new JButton(resourceBundle.getString("prepare_Notice_Close"));
		officerAddressCloseButton.setBounds(920, 500, 80, 25);
		officerAddressCloseButton.setBackground(Color.decode("#cacfd2"));
		officerAddressCloseButton.setForeground(foreGround);
		officerAddressCloseButton.setBorder(buttonBorder);
		officerAddressCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(officerAddressCloseButton);
		
		firComplaintClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  firComplaintClearButton");
				// Each clear button asks for confirmation first and blanks its own tab only on
				// YES_OPTION. Any other answer leaves the fields unchanged.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_Notice_Pn_Search"));
				if (choice == JOptionPane.YES_OPTION) {
					prepareNoticeComplaintFIRTextFields[1].setText("");
					prepareNoticeComplaintFIRTextFields[2].setText("");
				}

			}
		});
		officerTypeClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  officerTypeClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_Notice_Pn_Search"));
				if (choice == JOptionPane.YES_OPTION) {
					requestedByTextFields[1].setText("");
					requestedByTextFields[2].setText("");
					requestedByTextFields[3].setText("");
					requestedByTextFields[4].setText("");
					requestedByTextFields[5].setText("");
				}

			}
		});
		officerNameClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  officerNameClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_Notice_Pn_Search"));
				if (choice == JOptionPane.YES_OPTION) {
					// Blanks text fields 1 to 7, including the hidden slots 2 and 4, and the
					// remarks area. The agency-type combo selection is not reset here.
					agencyTypeTextFields[1].setText("");
					agencyTypeTextFields[2].setText("");
					agencyTypeTextFields[3].setText("");
					agencyTypeTextFields[4].setText("");
					agencyTypeTextFields[5].setText("");
					agencyTypeTextFields[6].setText("");
					agencyTypeTextFields[7].setText("");
					remarksTextArea.setText("");
				}

			}
		});
		officerAddressClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  officerAddressClearButton");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_Notice_Pn_Search"));
				if (choice == JOptionPane.YES_OPTION) {
					accusedSuspectTextFields[1].setText("");
					accusedSuspectTextFields[2].setText("");
					accusedSuspectTextFields[3].setText("");
					accusedSuspectTextFields[4].setText("");
				}

			}
		});

		submitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "save" + " Prepare Notice 91 CrPc data");
				// This is the same object passed to the constructor, so every setter below fills
				// that DTO directly, including its nested eoIo and agency-type objects.
				PrepareNotice91CrPcDto dto = prepareNotice91CrPcDto;
				dto.getEoIoDto().setEoIo_Name(requestedByTextFields[1].getText());
				// Rank and number are taken from the logged-in user, not from the form.
				dto.getEoIoDto().setEoIo_Rank(CCTNSAPP.getLoggedInUserDto().getRankName());
				dto.getEoIoDto().setEoIo_Num(CCTNSAPP.getLoggedInUserDto().getBeltNo());
				dto.getEoIoDto().setOfficeType(requestedByTextFields[2].getText());
				dto.getEoIoDto().setOfficeName(requestedByTextFields[3].getText());
				// the office of a police station's officer is the station (m_office_types)
				dto.getEoIoDto().setOffice_CD("" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
				// An empty request date is stored as null instead of being parsed.
				dto.setRequestedDate(requestedByTextFields[4].getText().isEmpty() ? null : JalvoviaFormatUtils.getStringSqlDate(requestedByTextFields[4].getText()));
				dto.setReqOfficerName(agencyTypeTextFields[1].getText());
				dto.setReqAgencyName(agencyTypeTextFields[3].getText());
				dto.setRemarks(remarksTextArea.getText());
				dto.setReqOfficerDesignation(agencyTypeTextFields[5].getText());
				dto.getAgencyTypeDto().setIfOther(agencyTypeTextFields[6].getText());
				dto.setReqAgencyAddress(agencyTypeTextFields[7].getText());
				// A new accused list is set on every click, so submitting again after a failure
				// does not add the same accused twice.
				dto.setPrepareNoticeAccusedDtoList(new ArrayList<>());
				// An accused is added only when the name field is filled. The address field's text
				// is stored in the house-number field of a single AddressDto.
				if (!accusedSuspectTextFields[1].getText().isEmpty()) {
					PrepareNoticeAccusedDto accused = new PrepareNoticeAccusedDto();
					accused.setAccusedName(accusedSuspectTextFields[1].getText());
					accused.setRelativeName(accusedSuspectTextFields[4].getText());
					AddressDto address = new AddressDto();
					address.setAddressType(1);
					address.setHouseNumber(accusedSuspectTextFields[2].getText());
					accused.setAddressDtoList(address);
					dto.getPrepareNoticeAccusedDtoList().add(accused);
				}
				try {
					// combo index n is the n-th entry of its (sorted) map; 0 is the select prompt, which
					// is not saved
					if (requestTypeCombo.getSelectedIndex() > 0 && agencyTypeCombo.getSelectedIndex() > 0) {
						// Integer.valueOf throws NumberFormatException for a non-numeric
						// request-type key. The catch below logs it and the retry message follows.
						dto.setRequest_Type_CD(Integer.valueOf(new ArrayList<>(requestTypeMap.keySet()).get(requestTypeCombo.getSelectedIndex() - 1)));
						dto.setAgency_Type_CD(new ArrayList<>(agencyTypeMap.keySet()).get(agencyTypeCombo.getSelectedIndex() - 1));
						// On success the message shows the notice number cut to its last 4 digits,
						// a slash and the year, then the frame closes with close(true). The return
						// skips the retry dialog below.
						if (new PrepareNotice91CrPcBo().savePrepareNoticeDetails(dto, resourceBundle)) {
							JOptionPane.showMessageDialog(con, resourceBundle.getString("notice_Request_No") + "  "
									+ JALVOVIAUtil.getLastNDigit(dto.getPrepareNoticeNumber(), 4) + "/" + JalvoviaFormatUtils.YEAR + "  "
									+ resourceBundle.getString("outcome_Submitted"), " ", JOptionPane.INFORMATION_MESSAGE);
							close(true);
							return;
						}
					}
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
				// Reached when either combo is still on the prompt, when the save returns false,
				// or when anything in the try throws.
				JOptionPane.showMessageDialog(con, resourceBundle.getString("please_retry"), "", JOptionPane.ERROR_MESSAGE);
			}
		});
		officerAddressCloseButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
				// Close passes control to closeJInternalFrame, which hands the frame and its title
				// to ViewUtils.
				closeJInternalFrame();
			}

		});
	}

	/**
	 * Returns whatever ViewUtils.closeJInternalFrame returns for this frame and its title bundle
	 * string. The closing itself is handled there.
	 */
	public int closeJInternalFrame() {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		Boolean flage = false;
		return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link"));
	}

	/**
	 * Disposes the frame and, when flage is true, also calls clearFrame on the CCTNSAPP instance.
	 * It returns true on every path. Submit calls it with true after a successful save.
	 */
	@Override
	public boolean close(boolean flage) {
		boolean flag = false;
		this.dispose();

		if (flage) {
			CCTNSAPP.getInstance().clearFrame();

		}
		flag = true;
		return flag;
	}

}
