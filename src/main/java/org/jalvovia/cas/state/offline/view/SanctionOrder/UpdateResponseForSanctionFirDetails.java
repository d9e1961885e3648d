/*
 * Shows a Swing internal frame where the stored details of one FIR's sanction order are displayed
 * read-only, and the user records the receiving date, an approve or reject outcome with its date,
 * details and reason, and attaches more documents. The constructor loads a locale bundle and calls
 * createSanctionForProsecution. That method builds two tabs, fills the act and section table,
 * builds the upload table in initDocTable and ends with showSanctionOrderData, which sets
 * fileCount. Upload rows below fileCount hold stored files; later rows are new and map to index
 * row minus fileCount in the two file lists. Submit runs both validators, then
 * saveDataAfterValidation, then SanctionOrderBo.updateSanctionOrderData.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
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
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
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
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Internal frame used to update the response (approval or rejection) for a
 * sanction order of an FIR.
 */
public class UpdateResponseForSanctionFirDetails extends javax.swing.JInternalFrame implements JALVOVIAFrame, FIRInterface
{

    private static final long serialVersionUID = 1L;
    /**
     * Shared logger instance; the exceptions caught in this frame, on the load, browse and submit
     * paths alike, are passed to it rather than shown to the user.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Bundle named properties.SanctionOrder_ plus the user's locale, loaded in the constructor.
     * Every caption, dialog text and validation message below reads its key from it, so it must be
     * set before createSanctionForProsecution runs.
     */
    ResourceBundle resourceBundle;
    private Container con;
    /**
     * DTO handed to the constructor, which sets its language code from the logged-in user.
     * validateDataOnSubmit reads its FIR date and deleteFileFromTable edits its file upload list.
     * createSanctionForProsecution receives the same object as a parameter, and its listeners use
     * that parameter.
     */
    private SanctionOrderDto sanctionOrderDto;
    /** creating main panel*/
    JPanel sanctionOrderPanel;
    JPanel sanctionForProsecutionPanel;

    /** labels and textfields related to this module */
    JLabel prepareSanctionOrderlabel;
    JLabel prepareSanctionOrderMandatorylabel;
    JLabel firLabel;
    JLabel DateRangeLabel;
    JLabel dateLabel;
    JLabel sanctionOrderDetailLabel;
    JLabel sanctionOrderRejectionLabel;
    JLabel sanctionDateLabel;
    JLabel sanctionRejectionDateLabel;
    private JSeparator prepareSanctionOrderSeperator;
    JLabel reasonLabel;
    JTextArea validationArea;
    JTextArea reasonTextArea;
    JTextField firTextField;
    JTextField dateFromTextfield;
    JTextField dateToTextField;
    JTextField toOccrenceTextField;
    JTextField sanctionOrderDetailTextField;
    JTextField sanctionOrderRejectionTextField;
    JTextField dateOfSanctionTextField;
    JTextField sanctionRejectionDateTextField;
    JTextField outcomeTextField;
    JTextField outcomeDateTextField;

    /**
     * One calendar image is shared by the two date buttons below; each button wraps it in its own
     * ImageIcon.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Calendar button beside the receiving date field; its listener is the only way shown here for
     * that read-only field to get a value.
     */
    private JButton dateOfReceiving = new JButton(new ImageIcon(calenderIcon));
    /**
     * Calendar button for the outcome date field; it stays hidden until an outcome radio button is
     * chosen.
     */
    private JButton outcomeDate = new JButton(new ImageIcon(calenderIcon));
    List<SanctionOrderDto> sanctionOrderFirList;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    /** Resource keys of the tab titles */
    private String[] panelAll =
    {
        "", "Sanction_order_FIR_Details", "Sanction_Order_IO_Details"
    };

    /** end of this array declaration */
    /** Labels declaration for the FIR details, IO details and upload details */
    private JLabel[] firDetailsLabels;
    private JLabel[] IODetailsLabel;
    private JLabel[] sanctionOrderUploadLabel;

    /** end of declaration */
    /** Declaration of Textfields for the FIR details and IO details */
    private JTextField[] firDetailsTextFields;
    private JTextField[] IODetailsTextFields;

    /** Resource keys of the FIR details and IO details labels */
    private String[] firDetailsFields =
    {
        "", "Sanction_Order_FIR_number", "Sanction_Order_Date_Time_FIR", "Sanction_Order_Occurrence", "Sanction_Order_PS_Name"
    };
    /**
     * Index 0 is blank and skipped by the building loop, which runs over 1 to 5. The keys line up
     * with IODetailsTextFields, so index 4 holds the sending date and index 5 holds the receiving
     * date that the user must fill.
     */
    private String[] IODetailsFields =
    {
        "", "Sanction_Order_IO_Name", "Sanction_Order_Date_Office_Type", "Sanction_Order_Office_Name", "Sanction_Order_Date_of_Sending", "Date_Of_Recieving"
    };
    /** Array Decalration of labels end here */
    /** Table Declarations related to this class */
    DefaultTableModel sanctionOrderActSectionTableModel;
    /**
     * Model of the upload table, created in initDocTable. Its seven columns are serial number,
     * file name, browse, file type, file sub type, description and delete, in that order, and code
     * throughout the class refers to them by index.
     */
    DefaultTableModel sanctionOrderUploadTableModel;

    private JTable sanctionOrderActSectionTable;
    private JTable sanctionOrderUploadTable;

    JButton submitButton;
    JButton clearButton;
    JButton closeButton;
    JButton sendingDatecalenderButton;

    JLabel sanctionOrderBlankLabel;
    JLabel sanctionOrderFileTypelabel;
    JLabel sanctionOrderFileSubTypelabel;
    /**
     * Code-to-name file type map from JalvoviaGenericUtilityDao.getFileType. Its values fill the
     * type combo, and saveDataAfterValidation maps a chosen name back to its code through it.
     */
    private Map<String, String> fileMap;
    private JComboBox cmbFileType;
    Map fileSubTypeMap;
    /**
     * All file sub types for the logged-in user, loaded once in initDocTable.
     * saveDataAfterValidation resolves each row's sub type name to its code here, because the
     * per-type sub type map lives inside CustomComboBoxEditor.
     */
    Map fileSubTypeMapFull;
    /**
     * Chosen File for each new upload row, indexed by row minus fileCount. The add button appends
     * an entry and the browse click replaces it. This list and sanctionOrderUploadFileDirList must
     * therefore keep the same length and order as the new rows.
     */
    List sanctionOrderFileList;
    /**
     * Directory the file chooser was in when each new row's file was picked; it is kept in step
     * with sanctionOrderFileList.
     */
    List sanctionOrderUploadFileDirList;
    SanctionOrderDao sanctionOrderDao = new SanctionOrderDao();
    private JTabbedPane sanctionOrderTabbedPane;
    SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
    JRadioButton outcomeApproveRadioButton;
    JRadioButton outcomeRejectRadioButton;
    ButtonGroup outcomeButtonGroup;
    private JPanel[] sanctionOrderTabbedPanel;
    JScrollPane reasonScrollPane;
    List<FileUploadDto> fileList;
    /**
     * Number of stored files loaded by showSanctionOrderData. Rows below it are read-only except
     * for the file name link, get the shaded background, and cannot be browsed or deleted. Rows
     * from it on are the ones this session adds and submits.
     */
    int fileCount;
    JButton btnFileBrowse = null;
    TableColumn btnBrowseColumn = null;
    GenericRegistrationBo genericBo = new GenericRegistrationBo();
    List<Integer> oldList = new ArrayList<Integer>();
    List<Integer> newList = new ArrayList<Integer>();
    SanctionOrderFirDetail SanctionOrderFirDetail;

    /**
     * Appended to both file lists whenever a row is added, as the entry the browse click later
     * replaces. This class never assigns it, so each new row's entry starts as null.
     */
    private File file = null;

    /**
     * Creates the frame and its main panel for updating the sanction order
     * response.
     */
    public UpdateResponseForSanctionFirDetails(SanctionOrderDto sanctionOrderDto, String firNum, String sanctionOrderNum)
    {
        
        setResizable(false);
        this.sanctionOrderDto = sanctionOrderDto;
        // The language code is written into the DTO before any loading, as the string form of the
        // logged-in user's numeric language id.
        sanctionOrderDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
        // The locale appears twice: once as a suffix in the base name and again as the locale
        // argument to getBundle.
        String propFile = "properties.SanctionOrder_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // With a null layout, every component in the frame is placed by setBounds using the pixel
        // values given below.
        setLayout(null);
        setTitle(resourceBundle.getString("Update_SanctionOrder"));
        /** creating main panel for this class */
        sanctionOrderPanel = new JPanel();
        sanctionOrderPanel.setLayout(null);
        sanctionOrderPanel.setBackground(Color.WHITE);
        // The main white panel covers 1025 by 800 pixels from near the frame's top-left corner.
        // The title, mandatory note, separator, validation area, tabbed pane and form panel all
        // sit on it.
        sanctionOrderPanel.setBounds(5, 10, 1025, 800);
        con.add(sanctionOrderPanel);
        /** label definition for this class */
        prepareSanctionOrderlabel = new JLabel(resourceBundle.getString("Update_SanctionOrder"));
        prepareSanctionOrderlabel.setBounds(15, 7, 300, 30);
        prepareSanctionOrderlabel.setForeground(Color.decode("#2a5eba"));
        sanctionOrderPanel.add(prepareSanctionOrderlabel);
        /** end of label definition */
        prepareSanctionOrderMandatorylabel = new JLabel(resourceBundle.getString("SanctionOrder_Indicate_Mandatory_Fields"));

        prepareSanctionOrderMandatorylabel.setForeground(Color.red);
        prepareSanctionOrderMandatorylabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        prepareSanctionOrderMandatorylabel.setBounds(875, 19, 500, 15);
        sanctionOrderPanel.add(prepareSanctionOrderMandatorylabel);
        /** separator on top of this panel */
        prepareSanctionOrderSeperator = new JSeparator();
        prepareSanctionOrderSeperator.setBackground((Color.decode("#364b94")));
        prepareSanctionOrderSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        prepareSanctionOrderSeperator.setBounds(15, 33, 1007, 3);
        sanctionOrderPanel.add(prepareSanctionOrderSeperator);
        /** end os separator */
        validationArea = new JTextArea();
        // The validation area sits below the tabs at y 518, starts with the Alert_Message text and
        // is read-only. It is passed to each LimitedDocument and validation helper in this frame.
        validationArea.setBounds(15, 518, 1000, 20);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        sanctionOrderPanel.add(validationArea);
        /** adding sanction order panel to main panel */
        sanctionOrderPanel.add(createSanctionForProsecution(firNum, sanctionOrderNum, sanctionOrderDto));
    }

    /**
     * Creates the sanction for prosecution panel with its tabs, fields,
     * tables and buttons, and applies the validations where required.
     */
    public JPanel createSanctionForProsecution(String firNum, String sanctionOrderNum, SanctionOrderDto sanctionOrderDto)
    {
        // Panel that holds the submit, clear and close buttons. It is added to sanctionOrderPanel
        // here and returned, and the constructor adds it again; Swing simply keeps it in that one
        // parent.
        sanctionForProsecutionPanel = new JPanel();
        sanctionForProsecutionPanel.setLayout(null);
        sanctionForProsecutionPanel.setBackground(Color.WHITE);
        sanctionForProsecutionPanel.setBounds(25, 70, 1007, 600);
        sanctionForProsecutionPanel.setBackground(Color.white.brighter());
        sanctionOrderPanel.add(sanctionForProsecutionPanel);
        /** creatint Sanction Order module tabbed Pane */

        sanctionOrderTabbedPane = new JTabbedPane();
        // A BasicTabbedPaneUI replaces the look-and-feel default UI for the tabs.
        sanctionOrderTabbedPane.setUI(new BasicTabbedPaneUI());

        JalvoviaFormatUtils.getTabbedFormat();
        // The tabbed pane is attached to the main panel, not to the form panel, so its bounds are
        // measured from the main panel's corner.
        sanctionOrderTabbedPane.setBounds(15, 50, 900, 400);
        sanctionOrderPanel.add(sanctionOrderTabbedPane);

        /**
         * creating Sanction Order Module tabbed panel as per array declaration
         * panelAll
         */
        sanctionOrderTabbedPanel = new JPanel[panelAll.length];
        for (int t = 1; t < panelAll.length; t++)
        {
            sanctionOrderTabbedPanel[t] = new JPanel();
            sanctionOrderTabbedPanel[t].setBackground(Color.white);
            sanctionOrderTabbedPanel[t].setLayout(null);
            sanctionOrderTabbedPane.addTab(resourceBundle.getString(panelAll[t]), sanctionOrderTabbedPanel[t]);
        }
        /** end os tabbed panel here */
        /** initialization of tables */
        /** Sanction Order Act and Section table initialization */

        sanctionOrderActSectionTableModel = new DefaultTableModel()
        {

            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column)
            {
                // Every column of the act and section table is read-only: the result starts false,
                // and the single case for column 1 also sets false.
                boolean cellEditable = false;
                switch (column)
                {
                    case 1:
                        cellEditable = false;
                        break;
                }
                return cellEditable;
            }
        };
        sanctionOrderActSectionTable = new JTable(sanctionOrderActSectionTableModel)
        {

            private static final long serialVersionUID = 1L;

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                {
                    // Only even rows that are not selected are forced white; odd rows keep
                    // whatever background the renderer gave them.
                    comp.setBackground(Color.white);
                }
                return comp;
            }
             
        };

        // Three columns: serial number, act and section, filled later by
        // loadActSectionSearchResult.
        sanctionOrderActSectionTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
        sanctionOrderActSectionTableModel.addColumn(resourceBundle.getString("Sanction_OrderActs"));
        sanctionOrderActSectionTableModel.addColumn(resourceBundle.getString("Sanction_OrderSection"));
        sanctionOrderActSectionTable.getTableHeader().setReorderingAllowed(false);
        sanctionOrderActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        sanctionOrderActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        sanctionOrderActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        sanctionOrderActSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTableHeader anHeader = sanctionOrderActSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1000, 20));

        // The header shares the table's column model, so these widths of 50, 450 and 500 replace
        // the 9, 19 and 29 set just above.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(sanctionOrderActSectionTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        try
        {
            // A failure while loading acts and sections is only logged, so the frame still opens
            // with an empty table.
            loadActSectionSearchResult(firNum);
        }
        catch (Exception ex)
        {
            logger.log(JalvoviaLogger.INFO, ex);
        }
        JScrollPane sanctionOrderActSectionScrollPane = new JScrollPane(sanctionOrderActSectionTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sanctionOrderTabbedPanel[1].add(sanctionOrderActSectionScrollPane);
        // The act table sits on the FIR details tab, below the two rows of read-only fields.
        sanctionOrderActSectionScrollPane.setBounds(15, 100, 800, 100);
        
        /** end of table initialization */
        /**
         * creating labels and textfields for the FIR details tab
         */
        firDetailsLabels = new JLabel[firDetailsFields.length];
        firDetailsTextFields = new JTextField[firDetailsFields.length];

        // Indices 1 to 4 match firDetailsFields. Indices 1 and 2 go in the left column at y 23 and
        // 46. Indices 3 and 4 go in the right column at y 23 * (i - 2), which is again 23 and 46,
        // so the two columns share rows.
        for (int i = 1; i <= 4; i++)
        {
            firDetailsLabels[i] = new JLabel(resourceBundle.getString(firDetailsFields[i]));
            firDetailsTextFields[i] = new JTextField();
            if (i == 1 || i == 2)
            {
                firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                firDetailsLabels[i].setBackground(Color.white);
                firDetailsLabels[i].setBounds(5, 23 * (i), 240, 20);
                firDetailsTextFields[i].setBackground(searchFieldColr);
                firDetailsTextFields[i].setBounds(150, 23 * (i), 220, 20);
                firDetailsTextFields[i].setOpaque(true);
                firDetailsTextFields[i].setEditable(false);
            }
            else
            {
                firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                firDetailsLabels[i].setBackground(Color.white);
                firDetailsLabels[i].setBounds(430, 23 * (i - 2), 150, 20);
                firDetailsTextFields[i].setBackground(searchFieldColr);
                firDetailsTextFields[i].setBounds(620, 23 * (i - 2), 220, 20);
                firDetailsTextFields[i].setOpaque(true);
                firDetailsTextFields[i].setEditable(false);
                if (i == 3)
                {
                    // The occurrence field is narrowed to 120 pixels so it ends at x 740, just
                    // before the To label at 745 and the end-of-occurrence field at 770; the From
                    // label at 585 sits in front of it.
                    firDetailsTextFields[i].setBounds(620, 23 * (i - 2), 120, 20);
                }
            }
            // Fonts are set again after the branch, so both columns end up with the label font
            // whatever the branch did.
            firDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            firDetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            sanctionOrderTabbedPanel[1].add(firDetailsLabels[i]);
            sanctionOrderTabbedPanel[1].add(firDetailsTextFields[i]);
        }

        JLabel fromOccrenceLabel = new JLabel(resourceBundle.getString("Sanction_order_From"));
        fromOccrenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fromOccrenceLabel.setBackground(Color.white);
        fromOccrenceLabel.setBounds(585, 23, 30, 20);
        JLabel toOccrenceLabel = new JLabel(resourceBundle.getString("Sanction_order_To"));
        toOccrenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        toOccrenceLabel.setBackground(Color.white);
        toOccrenceLabel.setBounds(745, 23, 30, 20);
        // Holds the end of the occurrence range; showSanctionOrderData fills it from the DTO's
        // to-occurrence date.
        toOccrenceTextField = new JTextField();
        toOccrenceTextField.setBackground(searchFieldColr);
        toOccrenceTextField.setBounds(770, 23, 120, 20);
        toOccrenceTextField.setOpaque(true);
        toOccrenceTextField.setEditable(false);
        toOccrenceTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionOrderTabbedPanel[1].add(fromOccrenceLabel);
        sanctionOrderTabbedPanel[1].add(toOccrenceLabel);
        sanctionOrderTabbedPanel[1].add(toOccrenceTextField);

        IODetailsLabel = new JLabel[IODetailsFields.length];
        IODetailsTextFields = new JTextField[IODetailsFields.length];
        // Same two-column layout as the FIR loop: indices 1 and 2 on the left at y 23 and 46,
        // indices 3 to 5 on the right at y 23, 46 and 69. All fields are read-only. Index 5, the
        // receiving date, gets a red asterisk and is filled through the calendar button at x 850
        // on its row.
        for (int i = 1; i <= 5; i++)
        {
            IODetailsLabel[i] = new JLabel(resourceBundle.getString(IODetailsFields[i]));
            IODetailsTextFields[i] = new JTextField();
            if (i == 1 || i == 2)
            {
                IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                IODetailsLabel[i].setBackground(Color.white);
                IODetailsLabel[i].setBounds(5, 23 * (i), 240, 20);
                IODetailsTextFields[i].setBackground(searchFieldColr);
                IODetailsTextFields[i].setBounds(150, 23 * (i), 240, 20);
                IODetailsTextFields[i].setOpaque(true);
                IODetailsTextFields[i].setEditable(false);
            }
            else
            {
                IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                IODetailsLabel[i].setBackground(Color.white);
                IODetailsLabel[i].setBounds(450, 23 * (i - 2), 240, 20);
                IODetailsTextFields[i].setBackground(searchFieldColr);
                IODetailsTextFields[i].setBounds(600, 23 * (i - 2), 240, 20);
                IODetailsTextFields[i].setOpaque(true);
                IODetailsTextFields[i].setEditable(false);
            }
            if (i == 5)
            {
                // The label text is rewritten as HTML so a red asterisk marks the field as
                // required, which matches the first check in validateDataOnSubmit.
                IODetailsLabel[i].setText("<html><body>" + resourceBundle.getString(IODetailsFields[i]) + "<font color='red'> *</font></body></html>");
            }
            IODetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            IODetailsTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            sanctionOrderTabbedPanel[2].add(IODetailsLabel[i]);
            sanctionOrderTabbedPanel[2].add(IODetailsTextFields[i]);

        }
        
        // The outcome label shares row y 69 with the receiving date on the right; the two radio
        // buttons follow it at x 150 and 250.
        JLabel outcomeLabel = new JLabel("<html><body>" + resourceBundle.getString("Sanction_Order_Outcome") + "<font color='red'> *</font></body></html>");
        outcomeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        outcomeLabel.setBackground(Color.white);
        outcomeLabel.setBounds(5, 69, 240, 20);
        dateOfReceiving.setBounds(850, 69, 20, 20);
        sanctionOrderTabbedPanel[2].add(dateOfReceiving);
        dateOfReceiving.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // A DatePickerCalendar is built with 500 and 210, and whatever getPickedDate
                // returns replaces the field text, since the field itself is not editable.
                IODetailsTextFields[5].setText(new DatePickerCalendar(500,210).getPickedDate());
            }
        });
        outcomeApproveRadioButton = new JRadioButton();
        outcomeApproveRadioButton.setBackground(Color.white);
        outcomeApproveRadioButton.setBounds(150, 69, 30, 30);

        outcomeRejectRadioButton = new JRadioButton();
        outcomeRejectRadioButton.setBounds(250, 69, 30, 30);
        outcomeRejectRadioButton.setBackground(Color.white);

        // The group lets only one of approve or reject be selected. The clear button calls
        // clearSelection on it to return to no choice, which validateDataOnSubmit then rejects.
        outcomeButtonGroup = new ButtonGroup();
        outcomeButtonGroup.add(outcomeApproveRadioButton);
        outcomeButtonGroup.add(outcomeRejectRadioButton);
        JLabel outcomeApproveLabel = new JLabel(resourceBundle.getString("Sanction_Order_Approve"));
        outcomeApproveLabel.setBackground(Color.white);
        outcomeApproveLabel.setBounds(180, 69, 160, 30);
        JLabel outcomeRejectLabel = new JLabel(resourceBundle.getString("Sanction_Order_Reject"));
        outcomeRejectLabel.setBackground(Color.white);
        outcomeRejectLabel.setBounds(280, 69, 160, 30);

        sanctionOrderDetailLabel = new JLabel(resourceBundle.getString("Sanction_order_Details"));
        sanctionOrderDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionOrderDetailLabel.setBackground(Color.white);
        sanctionOrderDetailLabel.setBounds(5, 100, 240, 20);
        sanctionOrderRejectionLabel = new JLabel(resourceBundle.getString("Sanction_order_Rejection"));
        sanctionOrderRejectionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionOrderRejectionLabel.setBackground(Color.white);
        // Both labels occupy the same bounds at 5, 100. The radio listeners make exactly one of
        // them visible, so approve and reject reuse one text field under different captions.
        sanctionOrderRejectionLabel.setBounds(5, 100, 240, 20);
        sanctionDateLabel = new JLabel("<html><body>" + resourceBundle.getString("Sanction_order_Date_Of_Sanction") + "<font color='red'> *</font></body></html>");
        sanctionDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionDateLabel.setBackground(Color.white);
        sanctionDateLabel.setBounds(450, 100, 240, 20);
        sanctionRejectionDateLabel = new JLabel("<html><body>" + resourceBundle.getString("Sanction_order_of_Rejection") + "<font color='red'> *</font></body></html>");
        sanctionRejectionDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionRejectionDateLabel.setBackground(Color.white);
        // In the same way, both date labels share 450, 100, and one outcomeDateTextField serves
        // for either the sanction date or the rejection date.
        sanctionRejectionDateLabel.setBounds(450, 100, 240, 20);
        outcomeTextField = new JTextField();
        outcomeTextField.setBackground(Color.white);
        outcomeTextField.setBounds(150, 100, 240, 20);
        outcomeDateTextField = new JTextField();
        outcomeDateTextField.setBackground(searchFieldColr);
        outcomeDateTextField.setBounds(600, 100, 240, 20);
        // The outcome date is not editable; its value comes from the outcome calendar button
        // beside it.
        outcomeDateTextField.setEditable(false);
        outcomeDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        outcomeDate.setBounds(850, 100, 20, 20);
        sanctionOrderTabbedPanel[2].add(outcomeDate);
        outcomeDate.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Fills the outcome date from a DatePickerCalendar built with the same 500 and 210
                // arguments as the receiving date picker.
                outcomeDateTextField.setText(new DatePickerCalendar(500, 210).getPickedDate());
            }
        });
        
        reasonLabel = new JLabel("<html><body>"+resourceBundle.getString("Sanction_Order_Reason")+"</body></html>");
        reasonLabel.setBackground(Color.white);
        reasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonLabel.setBounds(5, 138, 150, 30);

        reasonTextArea = new JTextArea();
        reasonTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The reason area wraps at word boundaries inside a 240 by 50 scroll pane with an
        // always-visible vertical bar, so long text scrolls down rather than sideways.
        reasonScrollPane = new JScrollPane(reasonTextArea, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        reasonTextArea.setEditable(true);
        reasonTextArea.setLineWrap(true);
        reasonTextArea.setWrapStyleWord(true);
        reasonScrollPane.setBounds(150, 138, 240, 50);

        // Outcome details and date stay hidden until an outcome radio button fires its listener.
        sanctionOrderDetailLabel.setVisible(false);
        sanctionOrderRejectionLabel.setVisible(false);
        sanctionDateLabel.setVisible(false);
        sanctionRejectionDateLabel.setVisible(false);
        outcomeTextField.setVisible(false);
        outcomeDateTextField.setVisible(false);
        outcomeDate.setVisible(false);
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
        outcomeApproveRadioButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Choosing approve shows the detail and sanction date captions and hides the
                // rejection captions. It also clears both outcome fields, so a value typed under
                // the other choice is not kept.
                sanctionOrderDetailLabel.setVisible(true);
                sanctionOrderRejectionLabel.setVisible(false);
                sanctionDateLabel.setVisible(true);
                sanctionRejectionDateLabel.setVisible(false);
                outcomeTextField.setVisible(true);
                outcomeDateTextField.setVisible(true);
                outcomeDate.setVisible(true);
                outcomeDateTextField.setEditable(false);
                outcomeDateTextField.setText("");
                outcomeTextField.setText("");
            }
        });

        outcomeRejectRadioButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Mirror of the approve listener: the rejection captions become visible over the
                // same field positions, and the outcome text and date are cleared.
                sanctionOrderDetailLabel.setVisible(false);
                sanctionOrderRejectionLabel.setVisible(true);
                sanctionDateLabel.setVisible(false);
                sanctionRejectionDateLabel.setVisible(true);
                outcomeTextField.setVisible(true);
                outcomeDateTextField.setVisible(true);
                outcomeDate.setVisible(true);
                outcomeDateTextField.setEditable(false);
                outcomeDateTextField.setText("");
                outcomeTextField.setText("");
            }
        });

        /** creating label for the upload document(s) table */
        JLabel uploadDocLabel = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        uploadDocLabel.setBounds(5, 207, 160, 30);
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionOrderTabbedPanel[2].add(uploadDocLabel);

        /** creating upload document panel and tables within it */
        sanctionOrderFileList = new ArrayList();
        sanctionOrderUploadFileDirList = new ArrayList();
        // The file type map is loaded here and loaded again inside initDocTable, which builds the
        // type combo from that second copy.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();

        JButton otherDetailsUploadPlusButton = new JButton(resourceBundle.getString("Sanction_order_ADD"));

        // The add button appends a new row; its action command is set to addRow, but its own
        // listener below does the work.
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(750, 253, 80, 25);
        sanctionOrderTabbedPanel[2].add(otherDetailsUploadPlusButton);
        otherDetailsUploadPlusButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The delete renderer, and a DeleteButtonEditorUpdated bound to this table and
                // model, are installed again on column 6 on every add.
                sanctionOrderUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                sanctionOrderUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), sanctionOrderUploadTable,sanctionOrderUploadTableModel));
                // Appending to both lists keeps their index equal to row minus fileCount. With two
                // stored rows and none added, the new row is table row 2 and list index 0.
                sanctionOrderFileList.add(file);
                sanctionOrderUploadFileDirList.add(file);

                sanctionOrderUploadTable.requestFocus();
                sanctionOrderUploadTable.changeSelection(sanctionOrderUploadTable.getSelectedRow(), 3, false, false);
                cmbFileType.setEditable(false);
                // The new row's serial is the current row count plus one, for example 3 after two
                // rows. Columns 2 and 6 get JButton placeholders so the browse and delete
                // renderers draw buttons there; type, sub type and description start null.
                sanctionOrderUploadTableModel.addRow(new Object[]
                {
                    sanctionOrderUploadTable.getRowCount() + 1, "", new JButton(), null, null, null, new JButton()
                });
                // A null is appended to the DTO's file upload list as well, keeping its size equal
                // to the row count. The browse click checks that equality before writing into the
                // list.
                sanctionOrderDto.getFileUploadDtoList().add(null);
            }
        });

        // initDocTable must run before showSanctionOrderData at the end of this method, since that
        // method adds rows to the upload model created here.
        initDocTable(sanctionOrderDto);
        // Outcome details get a LimitedDocument of 60 and the reason a LimitedDocument of 2000,
        // each given validationArea. The character rules are attached after the document is
        // installed on the same component.
        outcomeTextField.setDocument(new LimitedDocument(60, validationArea));
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(outcomeTextField, resourceBundle.getString("Sanction_order_Details"), validationArea);
        reasonTextArea.setDocument(new LimitedDocument(2000, validationArea));
        jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(reasonTextArea, resourceBundle.getString("Sanction_Order_Reason"), validationArea);
        
        /**
         * All three buttons intializations and their actionlisteners for clear
         * close and submit
         */
        submitButton = new JButton(resourceBundle.getString("Sanction_order_Submit"));
        // The three buttons sit on the form panel at x 600, 700 and 800 and share the same colors,
        // border and button font.
        submitButton.setBounds(600, 400, 80, 25);
        submitButton.setBackground(Color.decode("#cacfd2"));
        submitButton.setForeground(Color.decode("#13376c"));
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        sanctionForProsecutionPanel.add(submitButton);
        clearButton = new JButton(resourceBundle.getString("Sanction_order_clear"));
        clearButton.setBounds(700, 400, 80, 25);
        clearButton.setBackground(Color.decode("#cacfd2"));
        clearButton.setForeground(Color.decode("#13376c"));
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        sanctionForProsecutionPanel.add(clearButton);
        closeButton = new JButton(resourceBundle.getString("Sanction_order_close"));
        closeButton.setBounds(800, 400, 80, 25);
        closeButton.setBackground(Color.decode("#cacfd2"));
        closeButton.setForeground(Color.decode("#13376c"));
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        sanctionForProsecutionPanel.add(closeButton);
        closeButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                String clearYes = resourceBundle.getString("Yes_Button");
                String clearNo = resourceBundle.getString("No_Button");
                // The dialog offers Yes and No with No preselected; index 0 is Yes.
                int close = JOptionPane.showOptionDialog(null, resourceBundle.getString("Sanction_Order_CloseMsg"), resourceBundle.getString("Prepare_SanctionOrder"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]
                        {
                            clearYes, clearNo
                        },
                        clearNo);

                if (close == 0)
                {
                // Yes disposes the frame and clears the application frame through close(true),
                // then asks the application to show the update response screen again.
                close(true);
                CCTNSAPP.getInstance().showUPdateResponseForSanction();
                }
            }

        });
        clearButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // clearFormToBlank returns the user's choice; only YES_OPTION resets the form.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Prepare_SanctionOrder"));
                if (choice == JOptionPane.YES_OPTION)
                {
                    // The receiving date, radio choice, outcome text, outcome date and reason are
                    // emptied, and the outcome widgets are hidden again, returning tab two to its
                    // opening state. The stored read-only fields are untouched.
                    IODetailsTextFields[5].setText("");
                    IODetailsTextFields[5].setEditable(false);
                    outcomeButtonGroup.clearSelection();
                    outcomeTextField.setText("");
                    outcomeDateTextField.setText("");
                    reasonTextArea.setText("");
                    sanctionOrderDetailLabel.setVisible(false);
                    sanctionOrderRejectionLabel.setVisible(false);
                    sanctionDateLabel.setVisible(false);
                    sanctionRejectionDateLabel.setVisible(false);
                    outcomeTextField.setVisible(false);
                    outcomeDateTextField.setVisible(false);
                    outcomeDate.setVisible(false);
                    
                    // removes only the rows added in this session, keeping the already uploaded files
                    for (int j=sanctionOrderUploadTable.getRowCount()-1;j>=fileCount;j--)
                    { sanctionOrderUploadTableModel.getDataVector().remove(j);
                     // Rows are removed from the model's data vector directly, which bypasses the
                     // model's change events, so updateUI is called to make the table redraw.
                     // Counting down keeps each index valid: with fileCount 2 and five rows, rows
                     // 4, 3 and 2 go and rows 0 and 1 stay.
                     sanctionOrderUploadTable.updateUI();
                    }
                }
            }
        });
        //Logic for the final submit button

        submitButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {

                logger.log(JalvoviaLogger.INFO, "save Sanction Order data");
                // The source check ties the body to the submit button.
                if (e.getSource() == submitButton)
                {
                    try
                    {
                        // Form checks run first. Because of the short-circuit, file rows are
                        // checked only once those pass, and each validator shows its own message.
                        if (validateDataOnSubmit() && validateFileData(resourceBundle))
                        {
                            SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
                            // The DTO is filled from the form before the business call, which also
                            // receives the sanction order number and fileCount.
                            saveDataAfterValidation(sanctionOrderDto);
                            if (sanctionOrderBo.updateSanctionOrderData(sanctionOrderDto, resourceBundle, sanctionOrderNum, fileCount))
                            {
                                // Shows only the last four characters of the sanction order
                                // number, followed by the year. For example, a number ending in
                                // 0012 appears as "0012 / " plus JalvoviaFormatUtils.YEAR. A number
                                // shorter than four characters makes substring throw, and the
                                // catch below only logs it.
                                JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("Sanction_order_registration_No") + " " + sanctionOrderDto.getSanctionOrderNumber().substring(sanctionOrderDto.getSanctionOrderNumber().length() - 4, sanctionOrderDto.getSanctionOrderNumber().length()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("Updated_successfully_Sanction_order"), resourceBundle.getString("Prepare_SanctionOrder"), JOptionPane.INFORMATION_MESSAGE);
                            }
                            else
                            {
                                // A false result from the update only shows the retry message.
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("please_retry"), resourceBundle.getString("Prepare_SanctionOrder"), JOptionPane.ERROR_MESSAGE);
                            }
                            // After either outcome, the application switches back to the update
                            // response screen and the DTO's file list is emptied. An exception
                            // anywhere in this block is logged and skips these steps.
                            CCTNSAPP.getInstance().showUPdateResponseForSanction();
                            sanctionOrderDto.getFileUploadDtoList().clear();
                            
                        }
                    }
                    catch (Exception ex)
                    {
                        logger.log(JalvoviaLogger.INFO, ex);
                    }

                }
            }
        });
        // The stored data is loaded last, after both tables and all fields exist, because it
        // writes into them and sets fileCount.
        showSanctionOrderData(firNum, sanctionOrderNum, sanctionOrderDto);
        return sanctionForProsecutionPanel;
    }

    /*BELOW FUNCTION FOR INTERNAL FRAME CLOSE START*/
    @Override
    public boolean close(boolean flage)
    {
        // The frame is disposed first; when flage is true, the application's frame area is cleared
        // too. The method returns true in every case.
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
        boolean flag = false;
        dispose();

        if (flage)
        {
            CCTNSAPP.getInstance().clearFrame();
        }

        flag = true;

        return flag;
    }

    /**
     * Fills the act and section table for the FIR from SanctionOrderBo.getSearchActSectionById. A
     * result lacking an act or section name is skipped. Because each serial is the model's row
     * count plus one, serials stay consecutive: three results with the middle one lacking a
     * section give rows 1 and 2. A null list leaves the table empty, and any exception is logged.
     */
    private void loadActSectionSearchResult(String firNum)
    {
        try
        {
            SanctionOrderBo sanctionOrderBo = new SanctionOrderBo();
            List actSectionList = sanctionOrderBo.getSearchActSectionById(firNum);
            if (actSectionList != null)
            {
                Iterator itr = actSectionList.iterator();
                while (itr.hasNext())
                {
                    // The loop variable shadows the frame's DTO field; it is only read here.
                    SanctionOrderDto sanctionOrderDto = (SanctionOrderDto) itr.next();
                    if (sanctionOrderDto.getSecName() != null && sanctionOrderDto.getActName() != null)
                    {
                        sanctionOrderActSectionTableModel.addRow
			(
				new Object[]
				{
				    sanctionOrderActSectionTableModel.getRowCount() + 1,
				    sanctionOrderDto.getActName(),
				    sanctionOrderDto.getSecName()
				
				}
			);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.log(JalvoviaLogger.INFO, ex);
        }
    }

    /*builds the upload document table with its renderers, editors and listeners*/
    private void initDocTable(final SanctionOrderDto sanctionOrderDto)
    {
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;

        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        // Editability is split by fileCount, which showSanctionOrderData sets after this model
        // exists, so the check reads the field on every call.
        sanctionOrderUploadTableModel = new DefaultTableModel()
        {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column)
            {
                // New rows (index fileCount or more) allow type, sub type and description. Stored
                // rows allow only the file name column, so its ButtonEditor link can be clicked.
                // Browse and delete columns never edit and are handled by the mouse listener. With
                // fileCount 2, row 1 column 1 is editable but row 2 column 1 is not.
                if (row > fileCount - 1 && (column == 5 || column == 3 || column == 4))
                 {   return true;
                }
                else if (row < fileCount && column == 1)
                {   return true;
                }else
                {  return false;}
            }
        };

        sanctionOrderUploadTable = new JTable(sanctionOrderUploadTableModel)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //already uploaded rows get a different background
                if (comp != null)
                {
                    // Stored rows get the shaded hex background and new rows get white, so the
                    // split at fileCount is visible. The null check guards against a renderer that
                    // returned no component, as the button renderers do for null values.
                    if (Index_row < fileCount)
                    {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    }
                    else
                   {
                        comp.setBackground(Color.white);
                    }
               }
                return comp;
            }
        };
       
        sanctionOrderUploadTable.setRowHeight(20);
        // The table is not focusable and gets the same shaded background as stored rows.
        sanctionOrderUploadTable.setFocusable(false);
        sanctionOrderUploadTable.setBackground(Color.decode("#B0C4DE"));
        sanctionOrderUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        header = sanctionOrderUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(sanctionOrderUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_File_Name"));
        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_File_to_be_uploaded"));
        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_FileType"));
        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("Sanction_Order_FileSubType"));
        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("FIR_Description"));
        sanctionOrderUploadTableModel.addColumn(resourceBundle.getString("FIR_Delete"));

        sanctionOrderUploadTable.getTableHeader().setReorderingAllowed(false);
        sanctionOrderUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        sanctionOrderUploadTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        sanctionOrderUploadTable.getColumnModel().getColumn(2).setPreferredWidth(120);
        sanctionOrderUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        sanctionOrderUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        sanctionOrderUploadTable.getColumnModel().getColumn(5).setPreferredWidth(190);
        sanctionOrderUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        // With this standard JTable property, an edit in progress ends when focus leaves the
        // table. A description or combo choice therefore reaches the model before submit reads it
        // with getValueAt.
        sanctionOrderUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        sanctionOrderUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sanctionOrderUploadTable.setCellSelectionEnabled(true);
        sanctionOrderUploadTable.changeSelection(sanctionOrderUploadTable.getSelectedRow(), sanctionOrderUploadTable.getSelectedColumn(), false, false);
        sanctionOrderUploadTable.requestFocus();

        // Column 1 shows the file name as a link; its editor gets the DTO so a click on a stored
        // row can fetch that file. Column 2 shows the browse button.
        sanctionOrderUploadTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        sanctionOrderUploadTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox(), sanctionOrderDto));
        sanctionOrderUploadTable.getColumnModel().getColumn(2).setCellRenderer(new FileButtonRenderer());

        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // The type array is one longer than the map. Slot 0 holds the select placeholder from
        // common properties, and slots 1 onward hold the map's values in iteration order, so a map
        // of three types gives four items.
        String[] fileTypeArray = new String[fileMap.size() + 1];
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values())
        {
            fileTypeArray[i] = hbd;
            i++;
        }
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        sanctionOrderUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        // The type column is edited with cmbFileType itself, so the item listener registered on
        // that combo below sees each type choice.
        sanctionOrderUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        // The combo's renderer adds tooltips built from the map's values.
        cmbFileType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileMap), 1));
        
       sanctionOrderUploadTable.addMouseMotionListener(new MouseMotionAdapter()
       {
           @Override
            public void mouseMoved(MouseEvent e)
            {
                Point p = e.getPoint();
                int row = sanctionOrderUploadTable.rowAtPoint(p);
                int column = sanctionOrderUploadTable.columnAtPoint(p);
                // Columns 0, 1, 3, 4 and 5 show the cell text as a tooltip split at 55 by
                // MultiLineTooltips. The browse and delete columns, and empty cells, clear it.
                if(column<6 && column!=2)
                {
                    if(sanctionOrderUploadTable.getValueAt(row, column)==null)
                     {
                        sanctionOrderUploadTable.setToolTipText("");
                    }
                    else
                    {
                        // Set ToolTip to Cell
                     sanctionOrderUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(sanctionOrderUploadTable.getValueAt(row, column)), 55));
                     // The tooltip font key is put into UIManager each time a tooltip is set.
                     UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                     } 
                }
                else
                {
                    sanctionOrderUploadTable.setToolTipText("");
                }
                
            }
        });
       
        // The sub type column gets a CustomComboBoxEditor on its own combo, which rebuilds its
        // items from the row's file type at each edit.
        sanctionOrderUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor(new JComboBox()));

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Loaded once for every sub type of the user, so saveDataAfterValidation can resolve any
        // row's sub type name whatever its file type.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        // The description editor is a text field with a LimitedDocument of 100, the same length
        // validateFileData enforces. Cells are drawn by a plain DefaultTableCellRenderer.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100, validationArea);
        txtFileDesc.setOpaque(true);
        descColumn = sanctionOrderUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        sanctionOrderUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        sanctionOrderUploadTable.addMouseListener
        (new MouseAdapter()
	{
	    @Override
	    public void mouseClicked(MouseEvent e)
	    {
		JTable docTable;
		docTable = (JTable) e.getSource();

		// A single click in the browse column opens the chooser only for new rows; stored rows,
		// with index below fileCount, are skipped.
		if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2 && sanctionOrderUploadTable.getSelectedRow()> fileCount-1)
		{

		    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    // showDialog uses the Select caption and waits for the user to close the
                    // chooser; only APPROVE_OPTION continues.
                    int retVal = fileChooser.showDialog(rootPane, "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    if (retVal == JFileChooser.APPROVE_OPTION)
                    {
                        // An approved file must pass validateFile and exist; otherwise nothing
                        // changes and the row keeps its previous file.
                        if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile()))
                        {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if ((selectedPfile.getPath() != null) && selectedPfile.exists())
			    {
				// The chosen name goes into the file name column, which validateFileData later
				// requires to be non-empty.
				docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                                // The loop walks up to the selected row but acts only at that row,
                                // so its body runs once. The file and directory go to list index
                                // row minus fileCount; for example, table row 3 with two stored
                                // rows uses index 1.
                                for (int i = 0; i<=docTable.getSelectedRow(); i++)
                                {   if (i==docTable.getSelectedRow())
                                    {   try
                                        {   sanctionOrderFileList.set(docTable.getSelectedRow()-fileCount, selectedPfile);
                                            // The DTO entry for the row is reset to null only when
                                            // the DTO list holds exactly one entry per table row,
                                            // as the add button keeps it by appending a null for
                                            // each new row.
                                            if ((sanctionOrderDto.getFileUploadDtoList() != null && sanctionOrderDto.getFileUploadDtoList().size()>0
                                            && sanctionOrderDto.getFileUploadDtoList().size() == docTable.getRowCount()))
                                           { sanctionOrderDto.getFileUploadDtoList().set(sanctionOrderUploadTable.getSelectedRow(), null);
                                           }
                                            sanctionOrderUploadFileDirList.set(docTable.getSelectedRow()-fileCount, selectedDirectory);
                                        } catch (Exception ex)
                                        {   Logger.getLogger(UpdateResponseForSanctionFirDetails.class.getName()).log(Level.INFO, null, e);
                                        }
                                    }
                                }
			    }

                        }

                    }
                }
                // A click in the type column selects that cell and keeps the shared type combo
                // non-editable, so only listed types can be picked.
                if(e.getClickCount() == 1 && sanctionOrderUploadTable.getSelectedColumn()==3)
                {sanctionOrderUploadTable.requestFocus();
                 sanctionOrderUploadTable.changeSelection(sanctionOrderUploadTable.getSelectedRow(), 3, false, false);
                 cmbFileType.setEditable(false);
                } 
		if (e.getClickCount() == 1 && sanctionOrderUploadTable.getSelectedColumn() == 6)
                {
                
                String yes = resourceBundle.getString("Yes_Button");
                String no = resourceBundle.getString("No_Button");
                                    
                    // Deletion is offered only for new rows; the confirm dialog uses the frame's
                    // title and defaults to No.
                    if(sanctionOrderUploadTable.getSelectedRow() > (fileCount-1))
                    {
                        int flag = JOptionPane.showOptionDialog(rootPane,
				resourceBundle.getString("delete_Records_Message"), title,
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
				null,
				new String[]
				{
				    yes, no
				},
				no);
			if (flag == 0)
			{
                        int removedRow = sanctionOrderUploadTable.getSelectedRow();
                        // Both file lists drop the entry at row minus fileCount before the model
                        // row is removed, keeping the lists and the new rows aligned.
                        sanctionOrderFileList.remove(removedRow - fileCount);
                        sanctionOrderUploadFileDirList.remove(removedRow - fileCount);
                        sanctionOrderUploadTableModel.removeRow(removedRow);
                		int j = 1;
                        // renumber the serial number column
                        for(int i=sanctionOrderUploadTable.getRowCount();i>0;i--)
                        {
                            // Renumbering walks i from the row count down to 1 and writes serials
                            // 1, 2, 3 and so on into rows 0, 1, 2. With four rows left, rows 0 to
                            // 3 get 1 to 4.
                            sanctionOrderUploadTable.setValueAt(j,sanctionOrderUploadTable.getRowCount()-i,0);
                            j++;
                        }
                    	}
                    }
                }
            }
        });
        
         // The listener is attached only when the combo has a selected item at this point.
         if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
         cmbFileType.addItemListener(new ItemListener(){
          
          // resets the file sub type of the edited row when its file type changes
          @Override
          public void itemStateChanged(ItemEvent e) {
            
            if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
                
                String val=cmbFileType.getSelectedItem().toString();
                 // The chosen type name is turned back into its map key, which is then parsed as
                 // an integer.
                 int key=Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                // For key 1, the sub type of the row being edited is reset to the select
                // placeholder. On row 0 this happens only when the stored type text differs from
                // the new choice, ignoring case; on any later row it always happens. With no edit
                // in progress the row is -1 and nothing is reset.
                if(key==1){
        if(sanctionOrderUploadTable.getEditingRow()>=0 && sanctionOrderUploadTable.getValueAt( sanctionOrderUploadTable.getEditingRow(), 3)!=null &&  !(val.equalsIgnoreCase(sanctionOrderUploadTable.getValueAt(sanctionOrderUploadTable.getEditingRow(), 3).toString() ))){
            sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }else if(sanctionOrderUploadTable.getEditingRow()>0){
           sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }
    }
               // Keys 2 to 6 repeat the key 1 rule exactly; a key outside 1 to 6 leaves the sub
               // type alone.
               if(key==2){
        if(sanctionOrderUploadTable.getEditingRow()>=0 && sanctionOrderUploadTable.getValueAt( sanctionOrderUploadTable.getEditingRow(), 3)!=null &&  !(val.equalsIgnoreCase(sanctionOrderUploadTable.getValueAt(sanctionOrderUploadTable.getEditingRow(), 3).toString() ))){
            sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }else if(sanctionOrderUploadTable.getEditingRow()>0){
           sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }
    }
                if(key==3){
        if(sanctionOrderUploadTable.getEditingRow()>=0 && sanctionOrderUploadTable.getValueAt( sanctionOrderUploadTable.getEditingRow(), 3)!=null &&  !(val.equalsIgnoreCase(sanctionOrderUploadTable.getValueAt(sanctionOrderUploadTable.getEditingRow(), 3).toString() ))){
            sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }else if(sanctionOrderUploadTable.getEditingRow()>0){
           sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }
    }
                if(key==4){
        if(sanctionOrderUploadTable.getEditingRow()>=0 && sanctionOrderUploadTable.getValueAt( sanctionOrderUploadTable.getEditingRow(), 3)!=null &&  !(val.equalsIgnoreCase(sanctionOrderUploadTable.getValueAt(sanctionOrderUploadTable.getEditingRow(), 3).toString() ))){
            sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }else if(sanctionOrderUploadTable.getEditingRow()>0){
           sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }
    }
                if(key==5){
        if(sanctionOrderUploadTable.getEditingRow()>=0 && sanctionOrderUploadTable.getValueAt( sanctionOrderUploadTable.getEditingRow(), 3)!=null &&  !(val.equalsIgnoreCase(sanctionOrderUploadTable.getValueAt(sanctionOrderUploadTable.getEditingRow(), 3).toString() ))){
            sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }else if(sanctionOrderUploadTable.getEditingRow()>0){
           sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }
    }
                if(key==6){
        if(sanctionOrderUploadTable.getEditingRow()>=0 && sanctionOrderUploadTable.getValueAt( sanctionOrderUploadTable.getEditingRow(), 3)!=null &&  !(val.equalsIgnoreCase(sanctionOrderUploadTable.getValueAt(sanctionOrderUploadTable.getEditingRow(), 3).toString() ))){
            sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }else if(sanctionOrderUploadTable.getEditingRow()>0){
           sanctionOrderUploadTable.setValueAt( CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), sanctionOrderUploadTable.getEditingRow() , 4);
        }
    }
            }
        }});
         }
         
        JScrollPane sanctionOrderViewScrollPane = new JScrollPane(sanctionOrderUploadTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sanctionOrderTabbedPanel[2].add(sanctionOrderViewScrollPane);
        // The upload table sits on tab two at 25, 253, sized 700 by 100, with the add button at x
        // 750 beside its top edge.
        sanctionOrderViewScrollPane.setBounds(25, 253, 700, 100);
    }

    
    private class FileButtonRenderer extends JButton implements TableCellRenderer
    {

        public FileButtonRenderer()
        {
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            // A new browse button is built on each call and returned only when the cell value is
            // non-null. Stored rows hold null in this column, so only added rows show it.
            JButton btnBrowse = new JButton(resourceBundle.getString("Sanction_Order_Browse"));
            btnBrowse.setOpaque(true);
            btnBrowse.setBackground(bgColor);
            btnBrowse.setForeground(buttonForeGround);
            btnBrowse.setBorder(buttonBorder);
            btnBrowse.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            Component comp = null;
            if (value != null)
            {
                comp = btnBrowse;
            }
            return comp;
        }
    }

        /**
         * Draws type cells as a combo showing the cell's value, or the select placeholder when the
         * value is null. One instance serves every cell, so colors and selection are reset from
         * the table's selection state on each call.
         */
        class JComboBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface
        {
            public JComboBoxRenderer(String[] items)
            {
                super(items);
            }

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
                if (isSelected)
                {
                    setForeground(table.getSelectionForeground());
                    super.setBackground(table.getSelectionBackground());
                }
                else
                {
                    setForeground(table.getForeground());
                    setBackground(table.getBackground());
                }
                // Select the current value
                if (value == null)
                {                    
                    setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                else
                {
                    setSelectedItem(value);
                }
                setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                return this;
            }
        }
    
    /**
     * Editor for the sub type column; its combo model is rebuilt from the row's file type each
     * time editing starts.
     */
    class CustomComboBoxEditor extends DefaultCellEditor{

       private DefaultComboBoxModel model;
       private List<String> obtainedList;
       private List<String> subTypeList;
        private Map<String, String> fileMap;
        private Map<String, String> fileSubTypeMap;
        private Map<String, String> fileSubTypeMapFull;
       private JComboBox comboBox; 

 public CustomComboBoxEditor(JComboBox comboBox1){
  super(comboBox1);
  this.comboBox = comboBox1;

  // The model is taken from the combo passed to the constructor, so clearing and adding here
  // changes what that combo lists.
  model=(DefaultComboBoxModel) ((JComboBox) getComponent()).getModel();
  obtainedList=new ArrayList<String>();
  subTypeList=new ArrayList<String>();
    // This editor keeps its own file type map, loaded when it is built, to turn the row's type
    // name into its code.
    fileMap = new JalvoviaGenericUtilityDao().getFileType();
 
 }

 @Override
 public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){

  //Populate values to JComboBox
  if(column==3){
  model.removeAllElements();
  
  model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

  for (int i = 0; i < obtainedList.size(); i++) {

              model.addElement(obtainedList.get(i));

        }

    table.requestFocus();
    table.changeSelection(row, column, false, false);
    table.setColumnSelectionAllowed(true);
  }
  if(column==4){
      
   model.removeAllElements();
   model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
  
   
   // The sub type list depends on the type name already in column 3 of the same row; a null or
   // empty type leaves only the placeholder.
   String selectedItem=(String) table.getValueAt(row, 3);
    if(selectedItem != null && !"".equalsIgnoreCase(selectedItem) ) {
       int typeCode = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, selectedItem));
      
       String stateValue = selectedItem;
       ViewUtils view = new ViewUtils();
       String stateCode = view.getKeyForValue(fileMap, stateValue);
       JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
       if (fileSubTypeMap != null && !fileSubTypeMap.isEmpty()){
           fileSubTypeMap.clear();
       } 
       // Sub types for the looked-up type code are loaded into a fresh map, and the full map is
       // reloaded as well.
       fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
       fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
       comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(fileSubTypeMap), 1));
       
       // subTypeList is cleared before refilling, so items from a previous edit do not pile up.
       // Opening a row whose type has two sub types, after one with three, lists exactly the
       // placeholder plus two.
       if (subTypeList != null && !subTypeList.isEmpty()){
           subTypeList.clear();    
       }
        for (String val : fileSubTypeMap.values()) {
                         subTypeList.add(val);
        }
       
       for(int i=0; i<subTypeList.size();i++){
            model.addElement(subTypeList.get(i));
        }
          }
  }

  // The model is rebuilt before calling the superclass, so DefaultCellEditor selects the cell's
  // current value against the new item list.
  return super.getTableCellEditorComponent(table, value, isSelected, row, column);
 }}
   
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer
    {

        /**
         * Builds the description text field. Its LimitedDocument takes the given maximum (100
         * where initDocTable creates it), and allowEveryCharacter is attached with the Error_Msg
         * caption.
         */
        public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength, JTextArea validationArea)
        {
            setOpaque(true);
            setFocusable(true);
            setFont(FontLabel);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength, validationArea));
            jalvoViaOfflineValidation.allowEveryCharacter(this, resourceBundle.getString("Error_Msg"), validationArea);
        }


        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
           // Returns the same field for any cell without copying the cell value into it.
           return this;
        }
        
    }
    
    /*renderer for the delete button column of the upload table*/
    public class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer
    {

        /**
         * The delete icon is loaded once per renderer instance; each call wraps it in a new
         * button.
         */
        private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));

        public DeleteButtonRendererUpdated()
        {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JButton delbutton = new JButton(new ImageIcon(deleteIcon));

            Component comp = null;
            // Only a non-null value gets the delete button. Stored rows are added with six values,
            // which leaves this seventh column null, so they show none.
            if (value != null)
            {
                comp = delbutton;

            }
            return comp;
        }
    }
    
    /*renders the file names of the upload table as links*/
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
    {

        public ButtonRenderer()
        {
            // Logs on construction and again on every render call.
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer() ");

            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");

            // Selected cells take the table's selection colors; unselected cells reset only the
            // foreground and keep whatever background the link button already had.
            if (isSelected)
            {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            }
            else
            {
                setForeground(searchFirTable.getForeground());
            }
            // A null value draws as empty text; otherwise the value's toString becomes the link
            // text.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /*editor for the file name links of the upload table; a click fetches the uploaded file*/
    class ButtonEditor extends DefaultCellEditor
    {

        /**
         * The link button is the editor component; it is also added to the IO details tab panel
         * when the editor is built.
         */
        protected JTableLinkButton docNameButton;
        private boolean isPushed;
        private String label;

        public ButtonEditor(JCheckBox checkBox, final SanctionOrderDto sanctionOrderDto)
        {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            sanctionOrderTabbedPanel[2].add(docNameButton);
            docNameButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    if (e.getSource() == docNameButton)
                    {
                        logger.log(JalvoviaLogger.INFO, "Inside docNameButton Action Listener");
                        try
                        {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            System.out.print("List size is:" +sanctionOrderDto.getFileUploadDtoList().size());
                           // The stored entry is found by the table's editing row in the DTO's
                           // file upload list. Since only stored rows allow editing in this
                           // column, that row is below fileCount. The serial, table name and
                           // column names are passed to GenericRegistrationBo.getUploadedFile.
                           String fileSerialNo=sanctionOrderDto.getFileUploadDtoList().get(sanctionOrderUploadTable.getEditingRow()).getFileSerialNumber() ;
                           uploadedFile.setFileSerialNumber(fileSerialNo);
                           uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                           uploadedFile.setTableName("t_fir_investigation_files");
                           uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                           genericBo.getUploadedFile(uploadedFile);
                        }
                        catch (Exception ex)
                        {
                            // A failure to fetch the file is only logged.
                            logger.log(JalvoviaLogger.INFO, ex);
                        }

                    }

                }
            });
        }

        @Override
        protected void fireEditingStopped()
        {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            // Logs, then lets DefaultCellEditor notify its listeners unchanged.
            super.fireEditingStopped();
        }

        @Override
        public Object getCellEditorValue()
        {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue() ");
            // Returns the label the editor was opened with, so the cell keeps its file name. The
            // dialog appears only while isPushed is still set.
            if (isPushed)
            {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)
        {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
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
            // isPushed is set each time editing starts on a cell.
            isPushed = true;
            return docNameButton;
        }
        @Override
        public boolean stopCellEditing()
        {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            // isPushed is cleared before the superclass stops editing. The table reads
            // getCellEditorValue during that call, so this path returns the label with no dialog.
            isPushed = false;
            return super.stopCellEditing();
        }
    }

    /**
     * Checks every upload row, stored and new, in order and stops at the first problem: a missing
     * file name, a missing or placeholder type, a missing or placeholder sub type, a blank
     * description after trimming, or a description over 100 characters. The message carries the
     * 1-based row number, so a missing type on row index 2 reports 3. The second tab is selected
     * before returning false. An empty table returns true, but validateDataOnSubmit rejects that
     * case first.
     */
    public boolean validateFileData(ResourceBundle resourceBundle)
    {
        boolean flag = true;
        if (sanctionOrderUploadTable.getRowCount() > 0)
        {
            for (int i = 0; i <= sanctionOrderUploadTable.getRowCount() - 1; i++)
            {
                // Cells are cast to String; the columns read are file name 1, type 3, sub type 4
                // and description 5.
                String fileName = (String) sanctionOrderUploadTable.getValueAt(i, 1);
                String fileType = (String) sanctionOrderUploadTable.getValueAt(i, 3);
                String fileSubType = (String) sanctionOrderUploadTable.getValueAt(i, 4);
                String fileDescription = (String) sanctionOrderUploadTable.getValueAt(i, 5);
                if (fileName == null || "".equalsIgnoreCase(fileName))
                {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Message") + " " + (i = i + 1));
                    flag = false;
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    return flag;
                }
                else if (fileType == null || "".equals(fileType) || ((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileType)))
                {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_File_Type_Blank") + " " + (i = i + 1),"",JOptionPane.ERROR_MESSAGE);
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    return flag;
                }
                else if (fileSubType == null || "".equals(fileSubType) || ((CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")).equals(fileSubType)))
                {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + (i = i + 1),"",JOptionPane.ERROR_MESSAGE);
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    return flag;
                }
                else if (fileDescription == null || "".equals(fileDescription.trim()))
                {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_FileDescription_Blank") + " " + (i = i + 1));
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    return flag;
                }
                else if (fileDescription != null && fileDescription.length() > 100)
                {
                    flag = false;
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_FileDescription_Maxlength") + " " + (i = i + 1));
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    return flag;
                }
            }
            return flag;
        }
        return flag;
    }

    /**
     * Runs the form checks as one else-if chain, so only the first failing check acts and sets
     * false. Order: receiving date present, not before the FIR date, not before the sending date,
     * accepted by matchFromCurrentDate; then an outcome chosen, its date present, accepted by
     * matchFromCurrentDate, not before the sending date; then at least one upload row.
     */
    public boolean validateDataOnSubmit()
    {
        boolean flag = true;
        // All four dates are parsed before the try, so a parsing exception goes to the submit
        // listener's catch instead. The FIR date is formatted with getDateForDisplaywithOutTime
        // and then parsed back.
        Date firDate = JalvoviaFormatUtils.getSqlDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(sanctionOrderDto.getDateTimeFIR()));
        Date recieveDate = JalvoviaFormatUtils.getSqlDate(IODetailsTextFields[5].getText());
         Date sendingDate = JalvoviaFormatUtils.getSqlDate(IODetailsTextFields[4].getText());
         Date outcomeDate = JalvoviaFormatUtils.getSqlDate(outcomeDateTextField.getText());
        try
        { 
            // This branch shows no dialog itself; it only records the failure and selects the
            // second tab.
            if(!jalvoViaOfflineValidation.isEmptyTextField(IODetailsTextFields[5], resourceBundle.getString("Date_Of_Recieving")))
               {
                flag=false;
                sanctionOrderTabbedPane.setSelectedIndex(1);
            }
            else if (!isBackDate(recieveDate, firDate,  resourceBundle.getString("Date_Of_Recieving")))
            {
                flag = false;
                IODetailsTextFields[5].setText("");
            }
            else if (!isBackDate(recieveDate, sendingDate,  resourceBundle.getString("Date_Of_Recieving")))
            {
                flag = false;
                IODetailsTextFields[5].setText("");
            }
            else if (!jalvoViaValidation.matchFromCurrentDate(IODetailsTextFields[5].getText()))
            {
                // When matchFromCurrentDate rejects the receiving date, the
                // RecievingDate_Greater_Than_Current_Date message is shown and the field is
                // blanked.
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Registration_RecievingDate_Greater_Than_Current_Date"));
                IODetailsTextFields[5].setText("");
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
            else if (!jalvoViaOfflineValidation.isRadioButtonSelected(outcomeApproveRadioButton, outcomeRejectRadioButton, resourceBundle.getString("Sanction_Order_Outcome")))
            {
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
            else if (outcomeApproveRadioButton.isSelected() && !jalvoViaOfflineValidation.isEmptyTextField(outcomeDateTextField, resourceBundle.getString("Sanction_order_Date_Of_Sanction")))
            {
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
            else if (outcomeRejectRadioButton.isSelected() && !jalvoViaOfflineValidation.isEmptyTextField(outcomeDateTextField, resourceBundle.getString("Sanction_order_of_Rejection")))
            {
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
            
            else if (!jalvoViaValidation.matchFromCurrentDate(outcomeDateTextField.getText()) )
            {
                if(outcomeApproveRadioButton.isSelected())
                {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Registration_SanctionDate_Greater_Than_Current_Date"));
                    outcomeDateTextField.setText("");
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    flag = false;
                }
                 else if(outcomeRejectRadioButton.isSelected())
                 {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Registration_RejectionDate_Greater_Than_Current_Date"));
                    outcomeDateTextField.setText("");
                    sanctionOrderTabbedPane.setSelectedIndex(1);
                    flag = false;
                 }
            }
            else if (outcomeApproveRadioButton.isSelected() && !isBackDate(outcomeDate,sendingDate,resourceBundle.getString("Sanction_order_Date_Of_Sanction")))
            {
                outcomeDateTextField.setText("");
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
            else if (outcomeRejectRadioButton.isSelected() && !isBackDate(outcomeDate,sendingDate,resourceBundle.getString("Sanction_order_of_Rejection")))
            {
                outcomeDateTextField.setText("");
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
            
            else if(sanctionOrderUploadTable.getRowCount()<1)
            {
                flag = false;
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Atleast_one_file"));
                sanctionOrderTabbedPane.setSelectedIndex(1);
                flag = false;
            }
        }
        catch (Exception e)
        {
            // An exception in the chain is logged, and the flag as set so far is returned.
            logger.log(JalvoviaLogger.INFO, e);
        }
        return flag;
    }
    
    /**
     * Loads the stored sanction order through SanctionOrderBo.showSanctionOrderUpdateData and
     * copies its values into the read-only fields, giving each field a tooltip with the same text.
     * It then sets fileCount to the size of the returned DTO's file list and adds one upload row
     * per stored file. An empty list leaves fileCount at 0, and every later row counts as new.
     */
    public void showSanctionOrderData(String firnum, String sanctionOrderNum, SanctionOrderDto sanctionOrderDto)
    {
        sanctionOrderDto = sanctionOrderBo.showSanctionOrderUpdateData(firnum,sanctionOrderNum,sanctionOrderDto);
        // The FIR number is shown as getLastFourDigit of the number, a slash, then the
        // registration year.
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
        List<FileUploadDto> fileList = sanctionOrderDto.getFileUploadDtoList();
        fileCount = fileList.size();
        for (FileUploadDto fileUploadDto : fileList)
        {
            // Each stored row gets six values. The null in column 2 hides the browse button, and
            // the missing seventh value leaves the delete column null, so neither button is drawn.
            sanctionOrderUploadTableModel.addRow(new Object[]
            {
                sanctionOrderUploadTable.getRowCount() + 1, fileUploadDto.getFileName(), null, fileUploadDto.getFileType(),
		fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription()
            });
        }
        
        
    }

    /**
     * Copies the outcome, dates, reason and the newly added files from the form into the DTO
     * @param sanctionOrderDto
     * @return SanctionOrderDto
     */
    public SanctionOrderDto saveDataAfterValidation(SanctionOrderDto sanctionOrderDto)
    {
        logger.log(JalvoviaLogger.INFO, "Inside saveDataAfterValidation(SanctionOrderDto sanctionOrderDto)");
        // Approve stores Y and reject stores N; with neither chosen, the DTO keeps its previous
        // value, though validateDataOnSubmit requires a choice first.
        if(outcomeApproveRadioButton.isSelected())
        {
            sanctionOrderDto.setIsApproved("Y");
        }
        else if(outcomeRejectRadioButton.isSelected())
        {
            sanctionOrderDto.setIsApproved("N");
        }
        // When getStringSqlDateTimeStandard changes the receiving date text, the converted string
        // is stored; when it returns the same text, ignoring case, the raw field text is stored.
        if (!(JalvoviaFormatUtils.getStringSqlDateTimeStandard(IODetailsTextFields[5].getText()).equalsIgnoreCase(IODetailsTextFields[5].getText())))
        {
            sanctionOrderDto.setDateOfReceiving(JalvoviaFormatUtils.getStringSqlDateTimeStandard(IODetailsTextFields[5].getText()));
        }
        else
        {
            sanctionOrderDto.setDateOfReceiving(IODetailsTextFields[5].getText());
        }
        sanctionOrderDto.setOutcomeTextField(outcomeTextField.getText());
        // The outcome date follows the same conversion rule.
        if (!(JalvoviaFormatUtils.getStringSqlDateTimeStandard(outcomeDateTextField.getText()).equalsIgnoreCase(outcomeDateTextField.getText())))
        {
            sanctionOrderDto.setOutcomeDate(JalvoviaFormatUtils.getStringSqlDateTimeStandard(outcomeDateTextField.getText()));
        }
        else
        {
            sanctionOrderDto.setOutcomeDate(outcomeDateTextField.getText());
        }
        sanctionOrderDto.setReasonForApprovalRejection(reasonTextArea.getText());
        
        // The DTO file list is emptied, so it ends up holding only what this loop adds; stored
        // rows are not added back.
        sanctionOrderDto.getFileUploadDtoList().clear();
        // The loop covers new rows only: i runs from 0 to the row count minus fileCount minus 1,
        // and row = i + fileCount. With two stored rows and five in all, i is 0 to 2 and rows 2 to
        // 4 are read.
        for (int i = 0; i <= sanctionOrderUploadTable.getRowCount()-(fileCount+1); i++)
        {
         int row = i + fileCount;   
            try
            {

                File file = (File) sanctionOrderFileList.get(i);
                File fileDir = (File) sanctionOrderUploadFileDirList.get(i);
                // A chosen file becomes a new FileUploadDto holding its file, directory, name,
                // type and sub type names and codes, description and canonical path, and the DTO's
                // upload status flag is set to U.
                if (file != null)
                {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    sanctionOrderDto.setFileUploadStausFlag("U");
                   if(sanctionOrderUploadTable.getValueAt(row, 1)!=null)
                    {fileUploadDto.setFileName(sanctionOrderUploadTable.getValueAt(row, 1).toString());}
                   if(sanctionOrderUploadTable.getValueAt(row, 3)!=null)
                    {fileUploadDto.setFileType(sanctionOrderUploadTable.getValueAt(row, 3).toString());}
                    if(sanctionOrderUploadTable.getValueAt(row, 3)!=null 
                        && !"".equals(sanctionOrderUploadTable.getValueAt(row, 3)))
                    {
                        // Type and sub type names are mapped back to codes through fileMap and
                        // fileSubTypeMapFull and parsed as integers.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, sanctionOrderUploadTable.getValueAt(row, 3)).toString()));
                    }
                    if(sanctionOrderUploadTable.getValueAt(row, 4)!=null 
                        && !"".equals(sanctionOrderUploadTable.getValueAt(row, 4)))
                    {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, sanctionOrderUploadTable.getValueAt(row, 4)).toString()));
                    }
                    if(sanctionOrderUploadTable.getValueAt(row, 5)!=null)
                    {fileUploadDto.setFileUploadedDescription(sanctionOrderUploadTable.getValueAt(row, 5).toString());}
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    sanctionOrderDto.getFileUploadDtoList().add(fileUploadDto);
                }
                else if((sanctionOrderDto.getFileUploadDtoList().get(i).getUploadedFileBlob())!=null)
                {
                    FileUploadDto fileUploadDto = sanctionOrderDto.getFileUploadDtoList().get(i);
                    fileUploadDto.setFileName(sanctionOrderUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(sanctionOrderUploadTable.getValueAt(i, 3).toString());
                    if(sanctionOrderUploadTable.getValueAt(i, 3)!=null 
                        && !"".equals(sanctionOrderUploadTable.getValueAt(i, 3)))
                    {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, sanctionOrderUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if(sanctionOrderUploadTable.getValueAt(i, 4)!=null 
                        && !"".equals(sanctionOrderUploadTable.getValueAt(i, 4)))
                    {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, sanctionOrderUploadTable.getValueAt(i, 4)).toString()));
                    }
                    if(sanctionOrderUploadTable.getValueAt(i, 5)!=null)
                    {fileUploadDto.setFileUploadedDescription(sanctionOrderUploadTable.getValueAt(i, 5).toString());}
                    sanctionOrderDto.getFileUploadDtoList().set(i, fileUploadDto);
                }
            }
            catch (Exception e)
            {
                // A failure on one row is logged at error level, and the loop goes on with the
                // next row.
                logger.log(JalvoviaLogger.ERROR, e);
            }
        }
       
        return sanctionOrderDto;
    }

    public List getSanctionOrderUploadFileDirList()
    {
        return sanctionOrderUploadFileDirList;
    }

    public void setSanctionOrderUploadFileDirList(List sanctionOrderUploadFileDirList)
    {
        this.sanctionOrderUploadFileDirList = sanctionOrderUploadFileDirList;
    }

    public List getSanctionOrderFileList()
    {
        return sanctionOrderFileList;
    }

    public void setSanctionOrderFileList(List sanctionOrderFileList)
    {
        this.sanctionOrderFileList = sanctionOrderFileList;
    }
   
    /**
     * Prefixes html and turns each newline into a br tag, so "a", a newline and "b" become
     * <html>a<br>b; no closing tag is added.
     */
    public static String convertToMultiline(String orig) {
        return "<html>" + orig.replaceAll("\n", "<br>");
    }

    /**
     * Drops the selected row's entries from both file lists and from the DTO's file upload list,
     * using the selected row index unchanged in all three; the table model itself is not changed.
     * Nothing happens without a selection, and each list is touched only when it is non-empty.
     */
    public void deleteFileFromTable()
    {

        if (sanctionOrderUploadTable.getSelectedRow() > -1)
        {
            int selectedRow = sanctionOrderUploadTable.getSelectedRow();
            if (sanctionOrderFileList.size() > 0)
            {
                sanctionOrderFileList.remove(selectedRow);
            }
            if (sanctionOrderUploadFileDirList.size() > 0)
            {
                sanctionOrderUploadFileDirList.remove(selectedRow);
            }
            if (sanctionOrderDto.getFileUploadDtoList().size() > 0)
            {
                ListIterator listIterator = sanctionOrderDto.getFileUploadDtoList().listIterator();
                // The iterator is advanced selectedRow + 1 times, so remove drops the element at
                // selectedRow; for row 2, next runs three times.
                for (int i = 0; i <= selectedRow; i++)
                {
                    listIterator.next();
                }
                listIterator.remove();
            }
        }
    }
    /**
     * Empties both file lists through their getters and empties the given DTO's file upload list,
     * then returns that same DTO.
     */
    public SanctionOrderDto resetSanctionOrderObj (SanctionOrderDto sanctionOrderDto)
    {
        this.getSanctionOrderFileList().clear();
        this.getSanctionOrderUploadFileDirList().clear();
        sanctionOrderDto.getFileUploadDtoList().clear();
        return sanctionOrderDto;
    }
    
/**
 * Returns false and shows an error dialog when the first date is strictly earlier than the second;
 * equal or later dates return true silently. For example, a receiving date one day before the
 * sending date fails, while the same day passes. The OK button text is put into UIManager before
 * the dialog, and the message wording depends on whether the user's language id equals 99.
 */
public boolean isBackDate(Date occuranceDate, Date SysDate, String date1)
    {
        boolean flag = true;

        if (occuranceDate.before(SysDate))
        {

            UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
            if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99)
            {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), date1 + " " + resourceBundle.getString("Msg_Cannot_Be_Less") + " " + resourceBundle.getString("Sanction_Order_Sending_Date"), resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), date1 + resourceBundle.getString("Sanction_Order_fir_Date") + " " + resourceBundle.getString("Msg_Cannot_Be_Less") + " ", resourceBundle.getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            }

            flag = false;
        }
        return flag;
    }
    
}
