/*
 * Builds the internal frame for preparing a sanction order against one FIR. It shows read-only FIR
 * and investigating-officer details fetched through SanctionOrderBo, lists the FIR's acts and
 * sections, and takes a date of sending plus one or more documents in an editable upload table.
 * Each upload row is tracked in parallel by the table model, sanctionOrderFileList,
 * sanctionOrderUploadFileDirList and the DTO's file upload list, so the add, browse and clear
 * handlers keep their indexes in step. On submit, validateDataOnSubmit and then validateFileData
 * must both pass before saveDataAfterValidation turns the rows into FileUploadDto entries and
 * SanctionOrderBo.saveSanctionOrderData stores them.
 */
package org.jalvovia.cas.state.offline.view.SanctionOrder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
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
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.SanctionOrder.SanctionOrderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.SanctionOrder.SanctionOrderDao;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This is the class implements the prepare sanction order interface
 * 
 * 
 */
public class SanctionOrderFirDetail extends JInternalFrame implements JALVOVIAFrame, FIRInterface {
    private static final long serialVersionUID = 1L;
    
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    /**
     * Localised labels and messages, loaded in the constructor from the
     * properties.SanctionOrder_<locale> bundle; every builder method below reads it, so it must be
     * set before createSanctionForProsecution runs.
     */
    ResourceBundle resourceBundle;
    private Container con;
    /**
     * DTO for the FIR being sanctioned. Its file upload list gets one slot per upload row as rows
     * are added (a null slot for a new row), and saveDataAfterValidation later fills it with the
     * entries to persist.
     */
    private SanctionOrderDto sanctionOrderDto;
    
    JPanel sanctionOrderPanel, sanctionForProsecutionPanel, SanctionOrderUploadDocBorderPanel;
    
    JLabel prepareSanctionOrderlabel, prepareSanctionOrderMandatorylabel, firLabel, DateRangeLabel, dateLabel;
    private JSeparator prepareSanctionOrderSeperator;
    
    JTextArea validationArea;
    JTextField firTextField, dateFromTextfield, dateToTextField, toOccrenceTextField;
    /**
     * Calendar icon loaded from the classpath image folder and shown on the date-of-sending
     * button.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * The only way to fill the date-of-sending field, which is not editable; its listener writes
     * the picked date into IODetailsTextFields[4].
     */
    private JButton dateOfSending = new JButton(new ImageIcon(calenderIcon));
    
    List<SanctionOrderDto> sanctionOrderFirList;
    
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    JALVOVIAValidation jalvoViaValidation=new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    
    /**
     * Resource keys for the tab titles. Slot 0 is empty and skipped by the tab loop, so key t
     * becomes tab index t - 1: FIR details is tab 0 and IO details, which also holds the upload
     * table, is tab 1.
     */
    private String[] panelAll = { "", "Sanction_order_FIR_Details",
	    "Sanction_Order_IO_Details" };
    private JLabel[] firDetailsLabels;
    private JLabel[] IODetailsLabel;
    private JTextField[] firDetailsTextFields;
    private JTextField[] IODetailsTextFields;
    
    /**
     * Resource keys for the four read-only FIR fields; slot 0 is unused so label and field arrays
     * can be indexed 1 to 4, matching the order showSanctionOrderData fills them.
     */
    private String[] firDetailsFields = { "", "Sanction_Order_FIR_number",
	    "Sanction_Order_Date_Time_FIR", "Sanction_Order_Occurrence",
	    "Sanction_Order_PS_Name" };
    /**
     * Resource keys for the IO fields. Slots 1 to 3 are filled from the DTO; slot 4 is the date of
     * sending, the only value the user supplies, read by validation and by the save step.
     */
    private String[] IODetailsFields = { "", "Sanction_Order_IO_Name",
	    "Sanction_Order_Date_Office_Type", "Sanction_Order_Office_Name",
	    "Sanction_Order_Date_of_Sending" };
    
    DefaultTableModel sanctionOrderActSectionTableModel, sanctionOrderUploadTableModel;
    private JTable sanctionOrderActSectionTable, sanctionOrderUploadTable;
    
    JButton submitButton, clearButton, closeButton, sendingDatecalenderButton;
    JLabel sanctionOrderBlankLabel, sanctionOrderFileTypelabel, sanctionOrderFileSubTypelabel;
    
    /**
     * File type code-to-name map from the utility DAO. Names go into the type combo, and the
     * chosen name is mapped back to its numeric code on validation and save.
     */
    private Map<String, String> fileMap;	
    private JComboBox cmbFileType;
    /**
     * fileSubTypeMapFull is filled in initDocTable with every sub-type for the logged-in user and
     * is used at save time to turn a sub-type name into its code.
     */
    Map fileSubTypeMap,fileSubTypeMapFull;
    
    /**
     * One slot per upload row, holding the File picked with Browse or null when the row has no new
     * file; saveDataAfterValidation reads slot i for row i.
     */
    List sanctionOrderFileList;
    /**
     * Kept the same shape as sanctionOrderFileList and given the same File on browse; its slot
     * becomes the FileUploadDto's current directory at save.
     */
    List sanctionOrderUploadFileDirList;
    SanctionOrderDao sanctionOrderDao = new SanctionOrderDao();
    
    private JTabbedPane sanctionOrderTabbedPane;

    SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
    /**
     * Never reassigned in this class, so the add button always appends a null placeholder through
     * it.
     */
    private File file = null;
    
    /*
     * constructor for SanctionOrderFirDetail class
     */
    public SanctionOrderFirDetail(SanctionOrderDto sanctionOrderDto, String firNum) {
	setResizable(false);
	this.sanctionOrderDto = sanctionOrderDto;
	// The logged-in user's language id is stored on the DTO as a string.
	this.sanctionOrderDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
	// The bundle name carries the user's locale as a suffix, so each locale needs its own
	// SanctionOrder properties file.
	String propFile = "properties.SanctionOrder_" + ((CCTNSAPP.getLoggedInUserDto()).getLocale());
	resourceBundle = ResourceBundle.getBundle(propFile, (CCTNSAPP.getLoggedInUserDto()).getLocale());
	
	// Copying the content pane
	con = getContentPane();
	// Absolute positioning: every component below is placed with setBounds, so moving one means
	// adjusting its coordinates by hand.
	setLayout(null);
	setTitle(resourceBundle.getString("Prepare_SanctionOrder"));
	
	sanctionOrderPanel = new JPanel();
	sanctionOrderPanel.setLayout(null);
	sanctionOrderPanel.setBackground(Color.WHITE);
	sanctionOrderPanel.setBounds(5, 10, 1025, 800);
	con.add(sanctionOrderPanel);
	
	prepareSanctionOrderlabel = new JLabel(resourceBundle.getString("Prepare_SanctionOrder"));
	prepareSanctionOrderlabel.setBounds(15, 7, 200, 30);
        prepareSanctionOrderlabel.setForeground(Color.decode("#2a5eba"));
	sanctionOrderPanel.add(prepareSanctionOrderlabel);

        prepareSanctionOrderMandatorylabel = new JLabel(
		resourceBundle.getString("SanctionOrder_Indicate_Mandatory_Fields"));
	prepareSanctionOrderMandatorylabel.setForeground(Color.red);
	prepareSanctionOrderMandatorylabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	prepareSanctionOrderMandatorylabel.setBounds(875, 19, 500, 15);
	sanctionOrderPanel.add(prepareSanctionOrderMandatorylabel);
	
	prepareSanctionOrderSeperator = new JSeparator();
        prepareSanctionOrderSeperator.setBackground(Color.decode("#364b94"));
	prepareSanctionOrderSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
	prepareSanctionOrderSeperator.setBounds(15, 33, 1007, 3);
	sanctionOrderPanel.add(prepareSanctionOrderSeperator);
	
	// Red, read-only message strip under the form. It starts with the alert text and is also
	// handed to the description cell editor, which reports its input errors there.
	validationArea = new JTextArea();
	validationArea.setBounds(15, 518, 1000, 20);
	validationArea.setForeground(Color.RED.brighter());
	validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
	validationArea.setText(resourceBundle.getString("Alert_Message"));
	validationArea.setEditable(false);
	sanctionOrderPanel.add(validationArea);

	// Builds the tabs, tables and buttons and fills the read-only fields for this FIR.
	sanctionOrderPanel.add(createSanctionForProsecution(firNum, sanctionOrderDto));
	
    }

//// View panel components on screen////-----------------------------------------------------------
    /**
     * 
     * @param firNum
     *            take firNumber for Search Result
     * @return create a FIR Details Panel for show sanction data FIR Details and
     *         IO Details with upload section
     */
    public JPanel createSanctionForProsecution(String firNum, SanctionOrderDto sanctionOrderDto) {
	// Holds the Submit, Clear and Close buttons; the tabbed pane is added directly to
	// sanctionOrderPanel rather than to this panel.
	sanctionForProsecutionPanel = new JPanel();
	sanctionForProsecutionPanel.setLayout(null);
	sanctionForProsecutionPanel.setBackground(Color.WHITE);
	sanctionForProsecutionPanel.setBackground(Color.white.brighter());
        sanctionForProsecutionPanel.setBounds(25, 70, 1007, 600);
	sanctionOrderPanel.add(sanctionForProsecutionPanel);

	sanctionOrderTabbedPane = new JTabbedPane();
	sanctionOrderTabbedPane.setUI(new BasicTabbedPaneUI());
	JalvoviaFormatUtils.getTabbedFormat();
	sanctionOrderTabbedPane.setBounds(15, 50, 900, 300);
	sanctionOrderPanel.add(sanctionOrderTabbedPane);

	// Sized to panelAll so panel t matches resource key t; element 0 stays null and only elements
	// 1 and 2 are used.
	JPanel[] sanctionOrderTabbedPanel = new JPanel[panelAll.length];
	for (int t = 1; t < panelAll.length; t++) {
	    sanctionOrderTabbedPanel[t] = new JPanel();
	    sanctionOrderTabbedPanel[t].setBackground(Color.white);
	    sanctionOrderTabbedPanel[t].setLayout(null);

	    sanctionOrderTabbedPane.addTab(resourceBundle.getString(panelAll[t]),
		    sanctionOrderTabbedPanel[t]);
	}

	// Every cell returns false, so the act and section table is read-only.
	sanctionOrderActSectionTableModel = new DefaultTableModel() {
	    public boolean isCellEditable(int row, int column) {
		boolean cellEditable = false;
		if (column == 1) {
		    cellEditable = false;
		}
		return cellEditable;
	    }
	};
	// Even rows that are not selected are painted white; other cells keep the background the
	// renderer already set.
	sanctionOrderActSectionTable = new JTable(sanctionOrderActSectionTableModel) {
	    public Component prepareRenderer(TableCellRenderer renderer,
		    int Index_row, int Index_col) {
		Component comp = super.prepareRenderer(renderer, Index_row,
			Index_col);
		// even index, not selected
		if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
		    comp.setBackground(Color.white);
		}
		return comp;
	    }
	};

	sanctionOrderActSectionTableModel.addColumn(resourceBundle
		.getString("Sanction_Order_Sno"));
	sanctionOrderActSectionTableModel.addColumn(resourceBundle
		.getString("Sanction_OrderActs"));
	sanctionOrderActSectionTableModel.addColumn(resourceBundle
		.getString("Sanction_OrderSection"));
	// Column reordering is off so column 0 always stays the serial number.
	sanctionOrderActSectionTable.getTableHeader().setReorderingAllowed(false);

	sanctionOrderActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
	sanctionOrderActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
	sanctionOrderActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);

	sanctionOrderActSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	// Table Header Setting
	JTableHeader anHeader = sanctionOrderActSectionTable.getTableHeader();
	anHeader.setPreferredSize(new Dimension(1000, 20));
	// The header shares the table's column model, so these widths (50, 450, 500) replace the 9, 19
	// and 29 set just above.
	anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
	anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
	anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
	anHeader.setForeground(Color.WHITE);
	anHeader.setTable(sanctionOrderActSectionTable);

	anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	anHeader.setBackground(tableHeaderBackGroungColor);

	// A failure while loading acts leaves the table with whatever rows were added and is only
	// logged; the rest of the screen still builds.
	try {

	    loadActSectionSearchResult(firNum);
	} catch (Exception ex) {
	    logger.log(JalvoviaLogger.INFO, ex);
	}
	JScrollPane sanctionOrderActSectionScrollPane = new JScrollPane(
		sanctionOrderActSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	// The act and section table sits on the first tab, below the FIR fields.
	sanctionOrderTabbedPanel[1].add(sanctionOrderActSectionScrollPane);
	sanctionOrderActSectionScrollPane
		.setBounds(15, 100, 800, 100);

	//-----------adding labels in firDetails Panel--------------//
		
	firDetailsLabels = new JLabel[firDetailsFields.length];
	firDetailsTextFields = new JTextField[firDetailsFields.length];
	// Fields 1 and 2 go in a left column at y = 23 * i (23 and 46); fields 3 and 4 go in a right
	// column at y = 23 * (i - 2), so they land on the same two rows.
	for (int i = 1; i <= 4; i++) {
	    
	    firDetailsLabels[i] = new JLabel(resourceBundle.getString(firDetailsFields[i]));
	    firDetailsTextFields[i] = new  JTextField();

	    if (i == 1|| i == 2){
		firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firDetailsLabels[i].setBackground(Color.white);
		firDetailsLabels[i].setBounds(5, 23 *i, 240, 20);
		
		firDetailsTextFields[i].setBackground(searchFieldColr);
		firDetailsTextFields[i].setBounds(150, 23 *i, 220, 20);
		firDetailsTextFields[i].setOpaque(true);
		firDetailsTextFields[i].setEditable(false);
		
	    }
	    else {
		firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firDetailsLabels[i].setBackground(Color.white);
		firDetailsLabels[i].setBounds(430, 23 * (i - 2), 150, 20);
		
		firDetailsTextFields[i].setBackground(searchFieldColr);
		firDetailsTextFields[i].setBounds(620, 23 * (i - 2), 220, 20);
		firDetailsTextFields[i].setOpaque(true);
		firDetailsTextFields[i].setEditable(false);
		
		if (i == 3){
		    // The occurrence field is narrowed to 120 so it ends at x 740, leaving room for the To
		    // label at 745 and the to-occurrence field at 770 on the same row.
		    firDetailsTextFields[i].setBounds(620, 23 * (i - 2), 120, 20);
		}
	    }
	    firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    firDetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    sanctionOrderTabbedPanel[1].add(firDetailsLabels[i]);
	    sanctionOrderTabbedPanel[1].add(firDetailsTextFields[i]);
	}

	//-----------adding labels in FIR details,FIR Date Range Panel--------------//
	JLabel fromOccrenceLabel = new JLabel(resourceBundle.getString("Sanction_order_From"));
	fromOccrenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	fromOccrenceLabel.setBackground(Color.white);
	// The From label sits at x 585, between the occurrence label, which ends at 580, and its field
	// at 620.
	fromOccrenceLabel.setBounds(585, 23, 30, 20);
	
	JLabel toOccrenceLabel = new JLabel(resourceBundle.getString("Sanction_order_To"));
	toOccrenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	toOccrenceLabel.setBackground(Color.white);
	toOccrenceLabel.setBounds(745, 23, 30, 20);

        toOccrenceTextField = new JTextField();
	toOccrenceTextField.setBackground(searchFieldColr);
	toOccrenceTextField.setBounds(770, 23, 120, 20);
	toOccrenceTextField.setOpaque(true);
	toOccrenceTextField.setEditable(false);
	toOccrenceTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	
	sanctionOrderTabbedPanel[1].add(fromOccrenceLabel);
	sanctionOrderTabbedPanel[1].add(toOccrenceLabel);
	sanctionOrderTabbedPanel[1].add(toOccrenceTextField);

	// Holds the upload table and its Add button on the second tab, below the IO fields.
	SanctionOrderUploadDocBorderPanel = new JPanel();
	SanctionOrderUploadDocBorderPanel.setLayout(null);
	SanctionOrderUploadDocBorderPanel.setBackground(Color.white.brighter());
	SanctionOrderUploadDocBorderPanel.setBounds(5, 92, 850, 150);
	sanctionOrderTabbedPanel[2].add(SanctionOrderUploadDocBorderPanel);

	IODetailsLabel = new JLabel[IODetailsFields.length];
	IODetailsTextFields = new JTextField[IODetailsFields.length];
	
	// Same two-column layout as the FIR fields: IO fields 1 and 2 on the left, 3 and 4 on the
	// right at y 23 and 46.
	for (int i = 1; i <= 4; i++) {
	    
	    IODetailsLabel[i] = new JLabel(resourceBundle.getString(IODetailsFields[i]));
	    IODetailsTextFields[i] = new  JTextField();
	    if (i == 1|| i == 2){
		IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		IODetailsLabel[i].setBackground(Color.white);
		IODetailsLabel[i].setBounds(5, 23 *i, 240, 20);
		
		IODetailsTextFields[i].setBackground(searchFieldColr);
		IODetailsTextFields[i].setBounds(150, 23 *i, 240, 20);
		IODetailsTextFields[i].setOpaque(true);
		IODetailsTextFields[i].setEditable(false);
		
	    }
	    else {
		IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		IODetailsLabel[i].setBackground(Color.white);
		IODetailsLabel[i].setBounds(450, 23 * (i - 2), 240, 20);
		
		IODetailsTextFields[i].setBackground(searchFieldColr);
		IODetailsTextFields[i].setBounds(600, 23 * (i - 2), 240, 20);
		IODetailsTextFields[i].setOpaque(true);
		IODetailsTextFields[i].setEditable(false);
		
		if(i == 4){
		    // Only the date-of-sending label gets the red mandatory asterisk; validateDataOnSubmit
		    // rejects an empty value.
		    IODetailsLabel[i].setText("<html><body>"+ resourceBundle.getString(IODetailsFields[i])+ "<font color='red'> *</font></body></html>");
		}
	    }
	    IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    IODetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    sanctionOrderTabbedPanel[2].add(IODetailsLabel[i]);
	    sanctionOrderTabbedPanel[2].add(IODetailsTextFields[i]);
	}
	
	// Placed at x 850, just past the date-of-sending field that ends at 840, on the same row at y
	// 46.
	dateOfSending.setBounds(850, 46, 20, 20);
	sanctionOrderTabbedPanel[2].add(dateOfSending);
	
	dateOfSending.addActionListener(new ActionListener() {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		// A new date replaces any earlier one. Because the field is not editable, this button is
		// the only way the value changes apart from Clear and validation clearing it.
		IODetailsTextFields[4].setText(new DatePickerCalendar(500, 210).getPickedDate());
	    }
	});
	
	JLabel uploadDocLabel = new JLabel("<html><body>"
		+ resourceBundle.getString("FIR_UploadDocument(s)")
		+ "<font color='red'> *</font></body></html>");
	uploadDocLabel.setBounds(5, 69, 160, 30);
	uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	sanctionOrderTabbedPanel[2].add(uploadDocLabel);
	
	// Both lists start empty and grow by one null slot each time Add is pressed.
	sanctionOrderFileList = new ArrayList();
	sanctionOrderUploadFileDirList = new ArrayList();
	fileMap = new JalvoviaGenericUtilityDao().getFileType();
	
	JButton otherDetailsUploadPlusButton = new JButton(resourceBundle
		.getString("Sanction_order_ADD"));
	// fetching actionCommand for uploading the file.
	otherDetailsUploadPlusButton.setActionCommand("addRow");
	otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
	otherDetailsUploadPlusButton.setForeground(foreGround);
	otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	otherDetailsUploadPlusButton.setBounds(750, 30, 80, 25);
	SanctionOrderUploadDocBorderPanel.add(otherDetailsUploadPlusButton);

	// Initialise the document table
	initDocTable();

	// A single click in column 2, the Browse column, opens a file chooser for the selected row.
	sanctionOrderUploadTable.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		JTable docTable = (JTable) e.getSource();
		if (e.getClickCount() == 1
			&& docTable.getSelectedColumn() == 2) {
		    File selectedPfile = null;
		    JFileChooser fileChooser = new JFileChooser();
		    int retVal = fileChooser.showDialog(rootPane, "Select");
		    fileChooser
			    .setFileSelectionMode(JFileChooser.FILES_ONLY);
		    // Continues only when the user approves and JALVOVIAOfflineValidation.validateFile
		    // accepts the chosen file.
		    if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {

			selectedPfile = fileChooser.getSelectedFile();
			if (selectedPfile.getPath() != null
				&& selectedPfile.exists()) {
			    // The file name goes into column 1, which validateFileData checks for a value and
			    // an extension.
			    docTable.setValueAt(selectedPfile.getName(),
				    docTable.getSelectedRow(), 1);
			    // The loop acts only when i equals the selected row, so the body runs once for
			    // that row.
			    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
				if (i == docTable.getSelectedRow()) {
				    try {
					// set() needs a slot already at this index; Add creates one per row, and any
					// index error is caught and logged below.
					sanctionOrderFileList.set(
						docTable.getSelectedRow(),
						selectedPfile);
					// Nulls the DTO entry for this row so an earlier stored entry is not kept
					// alongside the new file; saveDataAfterValidation builds a fresh FileUploadDto
					// for it and then drops the null.
					if (sanctionOrderDto != null
						&& sanctionOrderDto
						.getFileUploadDtoList()
						.size() > docTable.getSelectedRow()) {
					    sanctionOrderDto
					    .getFileUploadDtoList()
					    .set(docTable
						    .getSelectedRow(), null);
					}
					sanctionOrderUploadFileDirList
					.set(docTable.getSelectedRow(),
						selectedPfile);
				    } catch (Exception ex) {
					Logger.getLogger(
						SanctionOrderFirDetail.class
						.getName()).log(
							Level.INFO,
							null, ex);
				    }
				}
			    }
			}
		    }
		}
	    }
	});

	// Add reinstalls the delete renderer and editor on column 6, then appends one placeholder to
	// each parallel list, one table row and one null DTO slot.
	otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		sanctionOrderUploadTable.getColumnModel().getColumn(6)
			.setCellRenderer(new DeleteButtonRendererUpdated());
		sanctionOrderUploadTable.getColumnModel().getColumn(6)
			.setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(),
					sanctionOrderUploadTable,
					sanctionOrderUploadTableModel));

		// Done before addRow, so getRowCount() is the new row's index: with 2 rows, both lists get
		// slot 2, and the new row shows serial number 3.
		sanctionOrderFileList.add(sanctionOrderUploadTable.getRowCount(),
			file);
		sanctionOrderUploadFileDirList.add(sanctionOrderUploadTable
			.getRowCount(), file);

		sanctionOrderUploadTable.requestFocus();
		// Moves selection to the file type column of the current selected row.
		sanctionOrderUploadTable.changeSelection(
			sanctionOrderUploadTable.getSelectedRow(), 3, false,
			false);

		cmbFileType.setEditable(false);
		sanctionOrderUploadTableModel
			.addRow(new Object[] { sanctionOrderUploadTableModel
				.getRowCount() + 1 });
		
		// Keeps the DTO upload list as long as the table so browse can null the entry at the same
		// index.
		sanctionOrderDto.getFileUploadDtoList().add(null);
	    }
	});

	submitButton = new JButton(resourceBundle.getString("Sanction_order_Submit"));
	submitButton.setBounds(600, 300, 80, 25);
        submitButton.setBackground(Color.decode("#cacfd2"));
	submitButton.setForeground(Color.decode("#13376c"));
	submitButton.setBorder(buttonBorder);
	submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	sanctionForProsecutionPanel.add(submitButton);
	
	clearButton = new JButton(resourceBundle.getString("Sanction_order_clear"));
	clearButton.setBounds(700, 300, 80, 25);
        clearButton.setBackground(Color.decode("#cacfd2"));
	clearButton.setForeground(Color.decode("#13376c"));
	clearButton.setBorder(buttonBorder);
	clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	sanctionForProsecutionPanel.add(clearButton);
	
	closeButton = new JButton(resourceBundle.getString("Sanction_order_close"));
	closeButton.setBounds(800, 300, 80, 25);
        closeButton.setBackground(Color.decode("#cacfd2"));
	closeButton.setForeground(Color.decode("#13376c"));
	closeButton.setBorder(buttonBorder);
	closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	sanctionForProsecutionPanel.add(closeButton);

	closeButton.addActionListener(new ActionListener() {	    
	    @Override
	    public void actionPerformed(ActionEvent e) {		
		String clearYes = resourceBundle.getString("Yes_Button");
		String clearNo = resourceBundle.getString("No_Button");
		// Yes/No dialog with localised button text, defaulting to No.
		int close = JOptionPane.showOptionDialog(null,resourceBundle.getString("Sanction_Order_CloseMsg"),
				resourceBundle.getString("Prepare_SanctionOrder"),JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,null,new String[] { clearYes, clearNo }, clearNo);
		// OK_OPTION and YES_OPTION share the same value, so this branch runs when Yes is chosen;
		// the frame is disposed and the prepare-sanction-order screen reopened.
		if(close == JOptionPane.OK_OPTION){
		    close(true);
		    CCTNSAPP.getInstance().showPrepareSanctionOrder();
		}
	    }
	});
	
	clearButton.addActionListener(new ActionListener() {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		// ViewUtils.clearFormToBlank returns the user's choice; 0 goes ahead with the clear.
		int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_SanctionOrder"));
		if (choice == 0){
		    // Only the date of sending and the uploads are cleared; the read-only FIR and IO
		    // fields keep their values.
		    IODetailsTextFields[4].setText("");
		    IODetailsTextFields[4].setEditable(false);		    	
		    // The data vector is emptied directly, which fires no model event, so updateUI below
		    // redraws the table; the file lists and the DTO list are emptied too so all four stay
		    // at length zero.
		    sanctionOrderUploadTableModel.getDataVector().removeAllElements();
		    sanctionOrderFileList.clear();
		    sanctionOrderUploadFileDirList.clear();
		    sanctionOrderDto.getFileUploadDtoList().clear();
		    sanctionOrderUploadTable.updateUI();		    
		}	    	
	    }
	});

	submitButton.addActionListener(new ActionListener() {
	    
	    public void actionPerformed(ActionEvent e) {
		logger.log(JalvoviaLogger.INFO, "save Sanction Order data");
		if (e.getSource() == submitButton) {
		    try {
			// The && means file rows are checked only once the date and the row-count rules pass;
			// each check shows its own message and switches tab.
			if (validateDataOnSubmit() && validateFileData(resourceBundle)) {
			    // This local business object hides the field of the same name.
			    SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
			    // Copies the date of sending and the upload rows into the DTO before it is handed
			    // to the business object.
			    saveDataAfterValidation(sanctionOrderDto);
			    boolean m=sanctionOrderBo.saveSanctionOrderData(sanctionOrderDto, resourceBundle, firNum);
			    
			    if(m){
				// The success message shows the last four characters of the new sanction order
				// number followed by JalvoviaFormatUtils.YEAR; a number ending in 0123 reads as
				// 0123 / YEAR.
				JOptionPane.showMessageDialog(rootPane, resourceBundle
					.getString("Sanction_order_registration_No")
					+ " "
					+ sanctionOrderDto.getSanctionOrderNumber().substring(
						sanctionOrderDto.getSanctionOrderNumber()
							.length()
						- 4,
						sanctionOrderDto
						.getSanctionOrderNumber().length())
						+ " / "
						+ JalvoviaFormatUtils.YEAR
						+ " "
						+ resourceBundle
						.getString("registered_successfully_Sanction_order"),
						resourceBundle.getString("Prepare_SanctionOrder"),
						JOptionPane.INFORMATION_MESSAGE);
			    }
			    else {
				JOptionPane.showMessageDialog(
					null,
					resourceBundle.getString("please_retry"),
					resourceBundle
					.getString("Prepare_SanctionOrder"),
					JOptionPane.ERROR_MESSAGE);
			    }
			    
			    // Runs after either outcome: the prepare screen is shown again and the DTO's
			    // upload list is emptied.
			    CCTNSAPP.getInstance().showPrepareSanctionOrder();
			    sanctionOrderDto.getFileUploadDtoList().clear();

			}

		    } catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		    }
		}
	    }
	});

	// Runs last because it writes into firDetailsTextFields, IODetailsTextFields and
	// toOccrenceTextField, which are created above.
	showSanctionOrderData(firNum, sanctionOrderDto);

	return sanctionForProsecutionPanel;
    }
    
    /**
     * Disposes the frame and, when flage is true, also asks CCTNSAPP to clear its frame; returns
     * true on every call.
     */
    public boolean close(boolean flage) {
	logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
	boolean flag = false;
	dispose();
	if (flage) {
	    CCTNSAPP.getInstance().clearFrame();
	}
	flag = true;
	return flag;
    }
    
    // 1 . LoadActSectionSearchResult
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void loadActSectionSearchResult(String firNum) {
	// Fetches act and section rows for the FIR and appends one table row for each entry that has
	// both an act name and a section name.
	try {
	    SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
	    List actSectionList = sanctionOrderBo
		    .getSearchActSectionById(firNum);
	    if (actSectionList != null) {
		Iterator itr = actSectionList.iterator();
		while (itr.hasNext()) {
		    SanctionOrderDto sanctionOrderDto = (SanctionOrderDto) itr.next();
		    if (sanctionOrderDto.getSecName() != null
			    && sanctionOrderDto.getActName() != null) {
			// The serial number is the row count plus one, so the third row added shows 3; entries
			// that were skipped take no number.
			sanctionOrderActSectionTableModel.addRow(new Object[] {
				sanctionOrderActSectionTableModel
					.getRowCount() + 1,
					sanctionOrderDto.getActName(), sanctionOrderDto.getSecName() });
		    }
		}
	    }
	} catch (Exception ex) {
	    logger.log(JalvoviaLogger.INFO, ex);
	}
    }

    // 2 . initDocTable for IO Details
    private void initDocTable() {

	// Common Objects
	JTableHeader header = null;
	TableColumn fileTypeColumn = null;
	TableColumn descColumn = null, btnBrowseColumn = null;
	JTextField txtFileDesc = null;
	JButton btnFileBrowse = null;

	// Table Model Definition
	sanctionOrderUploadTableModel = new DefaultTableModel() {
	    public boolean isCellEditable(int row, int column) {
		if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
		    return true;
		} else {
		    return false;
		}
	    }
	};

	// Even rows that are not selected are light blue, and every other cell, selected ones
	// included, is white.
	sanctionOrderUploadTable = new JTable(sanctionOrderUploadTableModel) {
	    public Component prepareRenderer(TableCellRenderer renderer,
		    int Index_row, int Index_col) {
		Component comp = super.prepareRenderer(renderer, Index_row,
			Index_col);
		// even index, selected or not selected
		if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
		    comp.setBackground(Color.decode("#B0C4DE"));
		} else {
		    comp.setBackground(Color.white);
		}
		return comp;
	    }
	};

	sanctionOrderUploadTable.setRowHeight(20);
	sanctionOrderUploadTable.setFocusable(false);
	// Change Screen Font

	sanctionOrderUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	// Table Header Change Screen Font
	header = sanctionOrderUploadTable.getTableHeader();
	header.setForeground(Color.white);
	header.setForeground(Color.WHITE);
	header.setTable(sanctionOrderUploadTable);
	header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
	header.setBackground(tableHeaderBackGroungColor);
	header.setResizingAllowed(false);
	header.setReorderingAllowed(false);
	header.setPreferredSize(new Dimension(700, 22));

	//Add No, File Name, File to be Uploaded, File Type, File Sub Type, Description, Delete Column
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_File_Name"));
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_File_to_be_uploaded"));
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_FileType"));
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_FileSubType"));
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("FIR_Description"));
	sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
	

	//Table Size Adjustment	
	sanctionOrderUploadTable.getTableHeader().setReorderingAllowed(false);
	
	sanctionOrderUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
	sanctionOrderUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
	sanctionOrderUploadTable.getColumnModel().getColumn(2).setPreferredWidth(120);
	sanctionOrderUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
	sanctionOrderUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
	sanctionOrderUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
	sanctionOrderUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);	

	// Ends an open cell edit when the table loses focus, so a value still being typed reaches the
	// model before Submit reads it.
	sanctionOrderUploadTable.putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	sanctionOrderUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	sanctionOrderUploadTable.setCellSelectionEnabled(true);
	sanctionOrderUploadTable.changeSelection(
		sanctionOrderUploadTable.getSelectedRow(),
		sanctionOrderUploadTable.getSelectedColumn(), false, false);
	sanctionOrderUploadTable.requestFocus();

	// JButton for File Browsing
	btnFileBrowse = new FileButtonRenderer(
		resourceBundle.getString("Sanction_Order_Browse"),
		buttonBackGround, buttonForeGround, buttonBorder,
		CCTNSAPP.getFontPreferences().getButtonFont());
	btnBrowseColumn = sanctionOrderUploadTable.getColumnModel().getColumn(2);
	btnBrowseColumn
		.setCellRenderer((FileButtonRenderer) btnFileBrowse);

	// Combo Box for FileType......
	fileMap = new JalvoviaGenericUtilityDao().getFileType();

	// One slot longer than the map: slot 0 holds the select prompt from the common properties and
	// the rest take the map's values in iteration order, so three file types give an array of
	// length 4.
	String[] fileTypeArray = new String[fileMap.size() + 1];

	int i = 1;
	fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
	for (String hbd : fileMap.values()) {
	    fileTypeArray[i] = hbd;
	    i++;
	}
	// This one combo is the editor for column 3 in every row, and the item listener below reacts
	// to its changes.
	cmbFileType = new JComboBox(fileTypeArray);
	cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	cmbFileType.setOpaque(true);
	cmbFileType.setBackground(Color.white);
	// The renderer shows each row's stored value in a closed combo built from the same array, so
	// rows that are not being edited still look like drop-downs.
	sanctionOrderUploadTable.getColumnModel().getColumn(3)
		.setCellRenderer(new JComboBoxRenderer(fileTypeArray));
	sanctionOrderUploadTable.getColumnModel().getColumn(3)
		.setCellEditor(new DefaultCellEditor(cmbFileType));
	// Tooltip renderer for the file type combo
	cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));

	// MouseMotion Listener for ToolTip
	sanctionOrderUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
	    public void mouseMoved(MouseEvent e) {
		Point p = e.getPoint();
		int row = 0;

		row = sanctionOrderUploadTable.rowAtPoint(p);
		int column = sanctionOrderUploadTable.columnAtPoint(p);
		if (column < 6 && column != 2) {
		    if (sanctionOrderUploadTable.getValueAt(row, column) == null) {
			sanctionOrderUploadTable.setToolTipText("");
		    } else {
			sanctionOrderUploadTable.setToolTipText(MultiLineTooltips
				.splitToolTip(
					String.valueOf(sanctionOrderUploadTable
						.getValueAt(row, column)),
						55));
			UIManager.put("ToolTip", CCTNSAPP.getFontPreferences()
				.getTableFont());
		    }
		} else {
		    sanctionOrderUploadTable.setToolTipText("");
		}
	    }
	});

	// Host table Registering Mouse Listener
	sanctionOrderUploadTable.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {

		// For FileType In Upload Table
		if (e.getClickCount() == 1
			&& sanctionOrderUploadTable.getSelectedColumn() == 3) {
		    sanctionOrderUploadTable.requestFocus();
		    sanctionOrderUploadTable.changeSelection(
			    sanctionOrderUploadTable.getSelectedRow(), 3,
			    false, false);
		    cmbFileType.setEditable(false);
		}
	    }
	});

	// For FileSubType In Upload Table
	sanctionOrderUploadTable.getColumnModel().getColumn(4)
	.setCellEditor(new CustomComboBoxEditor(new JComboBox()));
	
	// The listener is added only when the combo has a selection; a combo built from a non-empty
	// array starts on its first item.
	if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

	    cmbFileType.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    if (cmbFileType != null && cmbFileType.getSelectedItem()!= null) {
			// The chosen type name is mapped back to its numeric code in fileMap.
			String val = cmbFileType.getSelectedItem().toString();
			int key =  Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

			// Codes 1 to 6 each run the same steps. If a row is being edited and its stored type
			// differs from the new choice, its sub-type resets to the select prompt; otherwise it
			// resets only for rows after row 0. Re-picking the same type keeps row 0's sub-type
			// but resets row 2's. Other codes leave the sub-type alone.
			if (key == 1) {
			    if (sanctionOrderUploadTable.getEditingRow() >= 0) {
				if (sanctionOrderUploadTable.getValueAt(
					sanctionOrderUploadTable.getEditingRow(), 3) != null
					&& !val.equalsIgnoreCase(
						sanctionOrderUploadTable.getValueAt(
							sanctionOrderUploadTable.getEditingRow(), 3).toString())) {
				    sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
					    sanctionOrderUploadTable.getEditingRow(), 4);

				} else {
				    if (sanctionOrderUploadTable.getEditingRow() > 0) {
					sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
						sanctionOrderUploadTable.getEditingRow(), 4);
				    }
				}
			    }
			}
			if (key == 2) {
			    if (sanctionOrderUploadTable.getEditingRow() >= 0) {
				if (sanctionOrderUploadTable.getValueAt(
					sanctionOrderUploadTable.getEditingRow(), 3) != null
					&& !val.equalsIgnoreCase(
						sanctionOrderUploadTable.getValueAt(
							sanctionOrderUploadTable.getEditingRow(), 3).toString())) {
				    sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
					    sanctionOrderUploadTable.getEditingRow(), 4);

				} else {
				    if (sanctionOrderUploadTable.getEditingRow() > 0) {
					sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
						sanctionOrderUploadTable.getEditingRow(), 4);
				    }
				}
			    }
			}
			if (key == 3) {
			    if (sanctionOrderUploadTable.getEditingRow() >= 0) {
				if (sanctionOrderUploadTable.getValueAt(
					sanctionOrderUploadTable.getEditingRow(), 3) != null
					&& !val.equalsIgnoreCase(
						sanctionOrderUploadTable.getValueAt(
							sanctionOrderUploadTable
							.getEditingRow(), 3).toString())) {
				    sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
					    sanctionOrderUploadTable.getEditingRow(), 4);

				} else {
				    if (sanctionOrderUploadTable.getEditingRow() > 0) {
					sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
						sanctionOrderUploadTable.getEditingRow(), 4);
				    }
				}
			    }
			}
			if (key == 4) {
			    if (sanctionOrderUploadTable.getEditingRow() >= 0) {
				if (sanctionOrderUploadTable.getValueAt(
					sanctionOrderUploadTable.getEditingRow(), 3) != null
					&& !val.equalsIgnoreCase(
						sanctionOrderUploadTable.getValueAt(
							sanctionOrderUploadTable.getEditingRow(), 3).toString())) {
				    sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
					    sanctionOrderUploadTable.getEditingRow(), 4);

				} else {
				    if (sanctionOrderUploadTable.getEditingRow() > 0) {
					sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
						sanctionOrderUploadTable.getEditingRow(), 4);
				    }
				}
			    }
			}
			if (key == 5) {
			    if (sanctionOrderUploadTable.getEditingRow() >= 0) {
				if (sanctionOrderUploadTable.getValueAt(
					sanctionOrderUploadTable.getEditingRow(), 3) != null
					&& !val.equalsIgnoreCase(
						sanctionOrderUploadTable.getValueAt(
							sanctionOrderUploadTable.getEditingRow(), 3).toString())) {
				    sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
					    sanctionOrderUploadTable.getEditingRow(), 4);

				} else {
				    if (sanctionOrderUploadTable.getEditingRow() > 0) {
					sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
						sanctionOrderUploadTable.getEditingRow(), 4);
				    }
				}
			    }
			}
			if (key == 6) {
			    if (sanctionOrderUploadTable.getEditingRow() >= 0) {
				if (sanctionOrderUploadTable.getValueAt(
					sanctionOrderUploadTable.getEditingRow(), 3) != null
					&& !val.equalsIgnoreCase(
						sanctionOrderUploadTable.getValueAt(
							sanctionOrderUploadTable.getEditingRow(), 3).toString())) {
				    sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
					    sanctionOrderUploadTable.getEditingRow(), 4);

				} else {
				    if (sanctionOrderUploadTable.getEditingRow() > 0) {
					sanctionOrderUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
						sanctionOrderUploadTable.getEditingRow(), 4);
				    }
				}
			    }
			}			
		    }
		}
	    });
	}	

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();	
	// Every sub-type available to the logged-in user, used by saveDataAfterValidation to map a
	// sub-type name to its code whatever type the row has.
	fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

	// The description editor passes a 100-character limit and the validation strip to
	// LimitedDocument; validateFileData checks the same 100-character limit.
	txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100, validationArea);
	txtFileDesc.setOpaque(true);
	descColumn = sanctionOrderUploadTable.getColumnModel().getColumn(5);
	descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
	// Only editing uses the text field; the stored description is drawn by a plain label renderer.
	descColumn.setCellRenderer(new DefaultTableCellRenderer());

	// The delete renderer and editor are the same types the Add button reinstalls each time.
	sanctionOrderUploadTable.getColumnModel().getColumn(6)
		.setCellRenderer(new DeleteButtonRendererUpdated());
	sanctionOrderUploadTable.getColumnModel()
		.getColumn(6)
		.setCellEditor(
			new DeleteButtonEditorUpdated(new JCheckBox(),
				sanctionOrderUploadTable,
				sanctionOrderUploadTableModel));

	JScrollPane sanctionOrderViewScrollPane = new JScrollPane(sanctionOrderUploadTable,
		JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	SanctionOrderUploadDocBorderPanel.add(sanctionOrderViewScrollPane);
	// The scroll pane is 700 wide from x 25, so it ends just before the Add button at x 750.
	sanctionOrderViewScrollPane.setBounds(25, 30, 700, 100);
    }

    
    // 3 . Browse button renderer for the file column
    private class FileButtonRenderer extends JButton implements
    TableCellRenderer {

	public FileButtonRenderer(String buttonLabel, Color bgColor,
		Color frColor, Border buttonBorder, Font fontbutton) {
	    super(buttonLabel);
	    setOpaque(true);
	    setBackground(bgColor);
	    setForeground(frColor);
	    setBorder(buttonBorder);
	    setFont(fontbutton);
	}

	/**
	 * Returns the same button for every cell whatever its value, so every row shows the Browse
	 * label.
	 */
	public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row,
		int column) {
	    return this;
	}
    }

    class JComboBoxRenderer extends JComboBox implements TableCellRenderer,
    FIRInterface {

	public JComboBoxRenderer(String[] items) {
	    super(items);
	}

	/**
	 * One instance draws every row, so colours and the selected item are reset on each call; the
	 * colours follow the table's selection state.
	 */
	public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row,
		int column) {
	    if (isSelected) {
		setForeground(table.getSelectionForeground());
		super.setBackground(table.getSelectionBackground());
	    } else {
		setForeground(table.getForeground());
		setBackground(table.getBackground());
	    }

	    // Select the current value
	    if (value == null) {
		setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	    } else {
		setSelectedItem(value);
	    }
	    setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    return this;
	}
    }

    class CustomComboBoxEditor extends DefaultCellEditor {

	@SuppressWarnings("rawtypes")
	private DefaultComboBoxModel model;
	private List<String> obtainedList;
	private List<String> subTypeList;
	private Map<String, String> fileMap;
	private Map<String, String> fileSubTypeMap;
	private Map<String, String> fileSubTypeMapFull;
	private JComboBox comboBox;
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public CustomComboBoxEditor(JComboBox comboBox1) {
	    super(comboBox1);
	    comboBox = comboBox1;
	    // A JComboBox made with the no-argument constructor uses a DefaultComboBoxModel, which
	    // makes this cast hold for the combo passed in initDocTable.
	    model = (DefaultComboBoxModel) ((JComboBox) getComponent())
		    .getModel();
	    obtainedList = new ArrayList<String>();
	    subTypeList = new ArrayList<String>();
	    // These fields are the editor's own and hide the outer class's fileMap and sub-type maps
	    // of the same names.
	    fileMap = new JalvoviaGenericUtilityDao().getFileType();
	}

	@SuppressWarnings("unchecked")
	public Component getTableCellEditorComponent(JTable table,
		Object value, boolean isSelected, int row, int column) {
	    if (column == 3) {
		model.removeAllElements();
		model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for (int i = 0; i < obtainedList.size(); i++) {
		    model.addElement(obtainedList.get(i));
		}
		table.requestFocus();
		table.changeSelection(row, column, false, false);
		table.setColumnSelectionAllowed(true);
	    }
	    // For the sub-type column, the list is the select prompt followed by the sub-types of the
	    // type stored in column 3 of the same row; with no type chosen only the prompt is offered.
	    if (column == 4) {
		model.removeAllElements();
		model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		String selectedItem = (String) table.getValueAt(row, 3);
		if (selectedItem != null && !"".equalsIgnoreCase(selectedItem)) {
		    int key =  Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
		    String stateValue=selectedItem;
		    ViewUtils view = new ViewUtils();
		    // The row's type name is mapped back to its code, which selects the sub-types to load
		    // for the logged-in user.
		    String stateCode=view.getKeyForValue(fileMap, stateValue);
		    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		    if(fileSubTypeMap!=null && !fileSubTypeMap.isEmpty()){
			fileSubTypeMap.clear();
		    }
		    fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
		    fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		    comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));
		    // The list is cleared before refilling so sub-types from an earlier row's type do not
		    // carry over.
		    if(subTypeList!=null && !subTypeList.isEmpty()){
			subTypeList.clear();
		    }
		    for(String val:fileSubTypeMap.values()){
			subTypeList.add(val);
		    }
		    for (int i = 0; i < subTypeList.size(); i++) {
			model.addElement(subTypeList.get(i));
		    }
		}
	    }
	    // The default editor then sets the combo to the cell's current value and returns it.
	    return super.getTableCellEditorComponent(table, value, isSelected,
		    row, column);
	}

    }

    // for File Description Field....
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
	public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength, JTextArea validationArea) {
	    setOpaque(true);
	    setFocusable(true);
	    setFont(FontLabel);
	    setBackground(bgColor);
	    setDocument(new LimitedDocument(maxLength, validationArea));	
	    // Input rules come from allowEveryCharacter, with the Error_Msg text sent to the
	    // validation strip.
	    jalvoViaOfflineValidation.allowEveryCharacter(this, resourceBundle.getString("Error_Msg"), validationArea);
	}

	/**
	 * Returns the field itself for every cell; column 5 installs it only as an editor, wrapped in
	 * a DefaultCellEditor.
	 */
	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	    return this;
	}
    }
    
    /**
     * Walks the upload rows in order and stops at the first bad one. It checks the name, then
     * type, sub-type, description presence and length, and finally the photo extension. Each
     * message carries the 1-based row number from ++i, so a fault in row 0 shows 1, and the IO
     * details tab is selected. An empty table returns true; the one-row minimum is enforced in
     * validateDataOnSubmit.
     */
    public boolean validateFileData(ResourceBundle resourceBundle) {
	boolean flag = true;

	if (sanctionOrderUploadTable.getRowCount() > 0) {
	    for (int i = 0; i <= sanctionOrderUploadTable.getRowCount() - 1; i++) {
		String fileName = (String) sanctionOrderUploadTable.getValueAt(i, 1);
		String fileType = (String) sanctionOrderUploadTable.getValueAt(i, 3);	
		String fileSubType = (String) sanctionOrderUploadTable.getValueAt(i, 4);
		String fileDescription = (String) sanctionOrderUploadTable.getValueAt(i, 5);	
		
		if (fileName == null || "".equalsIgnoreCase(fileName)) {
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
			    .getString("FIR_Message")
			    + " " + ++i);
		    
		    flag = false;			    
		    // Index 1 is the IO details tab, which holds the upload table.
		    sanctionOrderTabbedPane.setSelectedIndex(1);				   
		    return flag;
		}

		int dotPos = fileName.toString().lastIndexOf(".");
		// The extension is everything from the last dot onward, including the dot, which is the
		// form compared in the photo check below.
		String extention = fileName.toString().substring(dotPos);

		if (fileType == null || "".equals(fileType)) {
		    flag = false;
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
			    .getString("FIR_File_Type_Blank")
			    + " " + ++i,"",JOptionPane.ERROR_MESSAGE);				   		    				    
		    sanctionOrderTabbedPane.setSelectedIndex(1);
		    return flag;				   
		} else if (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
		    flag = false;
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
			    .getString("FIR_File_Type_Blank")
			    + " " + ++i,"",JOptionPane.ERROR_MESSAGE);					    			    				    
		    sanctionOrderTabbedPane.setSelectedIndex(1);
		    return flag;				   
		}

		// The chosen type name is mapped back to its code in fileMap for the photo check below.
		String keyValue = JALVOVIAUtil.getKeyFromValue(fileMap,
			sanctionOrderUploadTable.getValueAt(i, 3)).toString();

		if (fileSubType == null || "".equals(fileSubType)) {
		    flag = false;
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
			    .getString("FIR_File_Sub_Type_Blank")
			    + " " + ++i,"",JOptionPane.ERROR_MESSAGE);					    			    				    
		    sanctionOrderTabbedPane.setSelectedIndex(1);	
		    return flag;
		    
		} else if (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
		    flag = false;
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
			    .getString("FIR_File_Sub_Type_Blank")
			    + " " + ++i,"",JOptionPane.ERROR_MESSAGE);	    		    				   
		    sanctionOrderTabbedPane.setSelectedIndex(1);	
		    return flag;			    
		}
		if(fileDescription == null || "".equals(fileDescription.trim())) {
		    flag = false;		    				   
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),resourceBundle.getString("FIR_FileDescription_Blank") + " " + ++i);
		    sanctionOrderTabbedPane.setSelectedIndex(1);		   
		    return flag;
		    
		}else if (fileDescription != null){
		    // Descriptions over 100 characters are rejected.
		    int length = fileDescription.length();
		    if(length>100){
			flag = false;		    				   
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + ++i);
			sanctionOrderTabbedPane.setSelectedIndex(1);			       
			return flag;
		    }    
		}
		// Only type code 1 has an extension rule. A row with type code 1 and the name scan.pdf has
		// extension .pdf, which is not in the allowed list, so it fails.
		if ("1".equalsIgnoreCase(keyValue)
			&& (!extention.equalsIgnoreCase(".jpg")
				&& !extention.equalsIgnoreCase(".gif")
				&& !extention.equalsIgnoreCase(".jpeg")
				&& !extention.equalsIgnoreCase(".png")
				&& !extention.equalsIgnoreCase(".bitmap") && !extention
				.equalsIgnoreCase(".tiff"))) {
		    flag = false;
		    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
			    .getString("Msg_ValidPhotoFile")
			    + " " + ++i);
		    
		    sanctionOrderTabbedPane.setSelectedIndex(1);	
		    
		    return flag;		
		}
	    }

	    return flag;
	} else {
	    return flag;
	}
    }  
    
    /**
     * Checks run in order and stop at the first failure: date of sending entered, not before the
     * FIR date, not after today, and at least one upload row. A date one day before the FIR date
     * fails the second check and clears the field.
     */
    public boolean validateDataOnSubmit() {
	boolean flag = true;
	
	JalvoviaFormatUtils.getDateFromDatabase();	
	// The FIR date-time is shown without its time before conversion, so a sending date on the FIR
	// day itself counts as equal and passes isBackDate.
	Date firDate = JalvoviaFormatUtils.getSqlDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(sanctionOrderDto.getDateTimeFIR()));
	Date iODate = JalvoviaFormatUtils.getSqlDate(IODetailsTextFields[4].getText());
	try {
	    // isEmptyTextField returns false for an empty field, given the label to use in its
	    // message.
	    if (!jalvoViaOfflineValidation.isEmptyTextField(IODetailsTextFields[4],
		    resourceBundle.getString("Sanction_Order_Date_of_Sending"))) {
		flag = false;
		sanctionOrderTabbedPane.setSelectedIndex(1);
	    
	    }else { 
		    if(!isBackDate(iODate, firDate, resourceBundle.getString("Sanction_Order_Date_of_Sending"))){
			flag= false;
			IODetailsTextFields[4].setText("");
		    }
		    else{		
			// matchFromCurrentDate returns false for a date after today; the field is cleared so a
			// new date must be picked.
			if(!jalvoViaValidation.matchFromCurrentDate(IODetailsTextFields[4].getText())){
			    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), 
				    resourceBundle.getString("Sanction_Order_Registration_SendingDate_Greater_Than_Current_Date"));						   
			    IODetailsTextFields[4].setText("");
			    sanctionOrderTabbedPane.setSelectedIndex(1);
			    flag = false;
			} else if (sanctionOrderUploadTable.getRowCount() < 1) {
			    flag = false;
			    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Atleast_one_file"));
			    sanctionOrderTabbedPane.setSelectedIndex(1);
			    flag = false;
			}
		    }
	    }
	} catch (Exception e) {
	    // Any exception is logged and the flag is returned with whatever value it held at that
	    // point.
	    logger.log(JalvoviaLogger.INFO, e);
	}	    	    
	return flag;
    }
    
    public void showSanctionOrderData(String firnum,SanctionOrderDto sanctionOrderDto) {
	// Fetches the FIR and IO details for this FIR number. Only the local parameter is reassigned,
	// so the field of the same name is not changed here.
	sanctionOrderDto = sanctionOrderBo.showSanctionOrderData(firnum,sanctionOrderDto);	     
	
	// The FIR number is shown as its last four digits, a slash and the registration year, e.g.
	// 0045/<year>.
	firDetailsTextFields[1].setText(JalvoviaFormatUtils.getLastFourDigit(sanctionOrderDto.getFirNumber())+"/"+sanctionOrderDto.getFirRegYear());
	firDetailsTextFields[2].setText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeFIR()));
	firDetailsTextFields[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeOccurence()));
	firDetailsTextFields[4].setText(sanctionOrderDto.getPsName());
	toOccrenceTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getToOccurDate()));
	
	IODetailsTextFields[1].setText(sanctionOrderDto.getIoName());
	IODetailsTextFields[2].setText(sanctionOrderDto.getOfficeType());		
	IODetailsTextFields[3].setText(sanctionOrderDto.getOfficeName());
	
	// Tooltips repeat each value so text cut off by the narrow read-only fields can still be read
	// in full.
	firDetailsTextFields[1].setToolTipText(JalvoviaFormatUtils.getLastFourDigit(sanctionOrderDto.getFirNumber())+"/"+sanctionOrderDto.getFirRegYear());
	firDetailsTextFields[2].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeFIR()));
	firDetailsTextFields[3].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getDateTimeOccurence()));
	firDetailsTextFields[4].setToolTipText(sanctionOrderDto.getPsName());
	toOccrenceTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(sanctionOrderDto.getToOccurDate()));
	
	IODetailsTextFields[1].setToolTipText(sanctionOrderDto.getIoName());
	IODetailsTextFields[2].setToolTipText(sanctionOrderDto.getOfficeType());		
	IODetailsTextFields[3].setToolTipText(sanctionOrderDto.getOfficeName());
    }    

    /**
     * Copies the date of sending into the DTO and turns each upload row into an entry on its file
     * upload list. A row with a newly browsed file gets a new FileUploadDto; a row without one
     * keeps an existing entry that has a stored blob. Exceptions are logged per row and the loop
     * carries on with the next row.
     */
    public SanctionOrderDto saveDataAfterValidation(
	    SanctionOrderDto sanctionOrderDto) {
	logger.log(JalvoviaLogger.INFO, "Inside saveDataAfterValidation(SanctionOrderDto sanctionOrderDto)");
			
	sanctionOrderDto.setDateOfSending(IODetailsTextFields[4].getText());	
	
	for (int i = 0; i <= sanctionOrderUploadTable.getRowCount() - 1; i++) {
	    try {
		File file = (File) getSanctionOrderFileList().get(i);
		Blob fileBlob=null;
		// No new file for this row: an entry from the DTO's new-file list at the same index is
		// carried over only if it has a blob.
		if(file==null){
		    if(i< sanctionOrderDto.getFileUploadDtoNewList().size()){
			fileBlob= sanctionOrderDto.getFileUploadDtoNewList().get(i).getUploadedFileBlob();
			if(fileBlob!=null){
			    sanctionOrderDto.getFileUploadDtoList().add(sanctionOrderDto.getFileUploadDtoNewList().get(i));
			}
    		    }
		}
		File fileDir = (File) getSanctionOrderUploadFileDirList().get(i);

		if (file != null) {
		    FileUploadDto fileUploadDto = new FileUploadDto();
		    fileUploadDto.setFile(file);
		    fileUploadDto.setFileCurrentDirectory(fileDir);
		    // Any row with a new file sets the status flag on the whole DTO to C.
		    sanctionOrderDto.setFileUploadStausFlag("C");
		    fileUploadDto.setFileName((String) sanctionOrderUploadTable
			    .getValueAt(i, 1));
		    fileUploadDto.setFileType((String) sanctionOrderUploadTable
			    .getValueAt(i, 3));
		    if (sanctionOrderUploadTable.getValueAt(i, 3) != null
			    && !"".equals(sanctionOrderUploadTable.getValueAt(i,
				    3))) {
			// Type and sub-type names are mapped back to numeric codes through fileMap and
			// fileSubTypeMapFull, and those codes are parsed as integers.
			fileUploadDto
				.setFileTypeCode(Integer
					.parseInt(JALVOVIAUtil.getKeyFromValue(
						fileMap,
						sanctionOrderUploadTable.getValueAt(i, 3))
						.toString()));
		    }
		    
		    if (sanctionOrderUploadTable.getValueAt(i, 4) != null
			    && !"".equals(sanctionOrderUploadTable.getValueAt(i,4))) {				    
			fileUploadDto.setFileSubTypeCode(Integer.parseInt
			    (JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, sanctionOrderUploadTable.getValueAt(i, 4)).toString()));
		    }
		    
		    fileUploadDto.setFileUploadedDescription((String) sanctionOrderUploadTable.getValueAt(i, 5));
		    // Stores the file's absolute path along with the File and its directory.
		    fileUploadDto.setFileUrl(file.getAbsolutePath());

		    sanctionOrderDto.getFileUploadDtoList().add(fileUploadDto);
		} else if (sanctionOrderDto.getFileUploadDtoList().get(i).getUploadedFileBlob() != null) {
		    FileUploadDto fileUploadDto = sanctionOrderDto.getFileUploadDtoList().get(i);
		    fileUploadDto.setFileName(sanctionOrderUploadTable.getValueAt(i, 1).toString());
		    fileUploadDto.setFileType(sanctionOrderUploadTable.getValueAt(i, 3).toString());
		  		    
		    
		    if (sanctionOrderUploadTable.getValueAt(i, 3) != null
			    && !"".equals(sanctionOrderUploadTable.getValueAt(i,
				    3))) {
			fileUploadDto
				.setFileTypeCode(Integer
					.parseInt(JALVOVIAUtil.getKeyFromValue(
						fileMap,
						sanctionOrderUploadTable.getValueAt(i, 3))
						.toString()));
		    }		   
		    
		    if (sanctionOrderUploadTable.getValueAt(i, 4) != null
			    && !"".equals(sanctionOrderUploadTable.getValueAt(i,4))) {				    
			fileUploadDto.setFileSubTypeCode(Integer.parseInt
			    (JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, sanctionOrderUploadTable.getValueAt(i, 4)).toString()));
		    }	

		    fileUploadDto.setFileUploadedDescription(sanctionOrderUploadTable.getValueAt(i, 5).toString());
		}		
	    } catch (Exception e) {
		logger.log(JalvoviaLogger.ERROR, e);
	    }
	}
	// Placeholders left for rows that received a new file are dropped before the list is saved.
	sanctionOrderDto.getFileUploadDtoList().removeAll(Collections.singleton(null));
	
	return sanctionOrderDto;
    }
    
    /**
     * These accessors return the live lists, which the add and browse handlers change in place.
     */
    public List getSanctionOrderUploadFileDirList() {
	return sanctionOrderUploadFileDirList;
    }

    public void setSanctionOrderUploadFileDirList(
	    List sanctionOrderUploadFileDirList) {
	this.sanctionOrderUploadFileDirList = sanctionOrderUploadFileDirList;
    }

    public List getSanctionOrderFileList() {
	return sanctionOrderFileList;
    }

    public void setSanctionOrderFileList(List sanctionOrderFileList) {
	this.sanctionOrderFileList = sanctionOrderFileList;
    }
    /**
     * Returns false and shows an error when occuranceDate is strictly before SysDate; equal dates
     * pass. For example, a sending date one day before the FIR date returns false.
     */
    public boolean isBackDate(Date occuranceDate, Date SysDate, String date1) { 
	boolean flag = true;	
	
	if (occuranceDate.before(SysDate) ) {	
	    // Sets the OK button text through UIManager, which applies to every option pane shown
	    // after this call, not only this one.
	    UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
	    // language 99 uses a different word order in the message
	    if(CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99){
		JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),date1 + " "+ resourceBundle.getString("Msg_Cannot_Be_Less")+" "+ resourceBundle.getString("Sanction_Order_fir_Date"),
		resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
	    }
	    else{
		JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),date1+resourceBundle.getString("Sanction_Order_fir_Date")+" " + resourceBundle.getString("Msg_Cannot_Be_Less")+" ",
		resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE); 
	    }
	    flag = false;
	} 	
	return flag;
    }
}//// End of class////----------------------------------------------------------------------------
