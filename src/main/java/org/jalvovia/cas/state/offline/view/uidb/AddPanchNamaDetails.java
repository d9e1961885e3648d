/*
 * Builds the internal frame where a user records panchnama details for a registered dead body. The
 * first tab holds text fields, an officer combo, a date picker and a file-upload table; the second
 * lists witnesses, who are added through a modal dialog. Witness entries and, on submit, the form
 * fields and upload rows are gathered into one UnidentifiedDeadBodyBaseDto, which
 * UnidentifiedDeadBodyBO saves. The constructor draws the header and then calls
 * createaddUIDBPanchNamaDetailsPanel. Each witness dialog is rebuilt by witnessPersonalInfo, which
 * calls witnessAddressInfo. Saving a witness runs validateWitnessInfo, savePersonalInfoTab,
 * savePersonAddressTab and updateTable in that order.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.math.BigInteger;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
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
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dao.uidb.UnidentifiedDeadBodyDAO;
import org.jalvovia.cas.state.offline.dto.uidb.InquestDetailsDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.FIROccurrenceDeleteButtonEditor;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.UIDBAddPanchnamaButtonEditot;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * buttonBorder, buttonBackGround, buttonForeGround, foreGround and tableHeaderBackGroungColor are
 * used below but none is declared in this class, so they are inherited members reached through the
 * superclass or the implemented interfaces.
 */
public class AddPanchNamaDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Content pane cached by the constructor and given a null layout, so every child placed on it
     * needs explicit setBounds pixel coordinates or it will not show.
     */
    private java.awt.Container con = null;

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
    /**
     * Locale-specific bundle loaded in the constructor. Every label, message and table column name
     * here comes from it. The delete-column lookups by name through getColumn depend on the same
     * key resolving to the same header text that addColumn used.
     */
    public ResourceBundle resourceBundal;
    private JComboBox uidbPersonalInfoGenderCombo;
    private JComboBox nameofPoliceOfficer;
    private JButton submitButton;
    private JButton clearButton;
    private JButton closeButton;
    private JButton imgCalenderButton1;
    JScrollPane addPanchnamaScrollPane;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private Map uidbPersonalInfoGenderMap;
    private Map entryforOfficer;
    private JTextArea belongingRecoveredFromDeceased;
    private JTextArea opinionOfThePoliceWhoConductedPanchnama;
    private JTextArea opinionOfWitness;
    private JScrollPane belongingRecoveredFromDeceasedScrollPane;
    private JScrollPane opinionOfThePoliceWhoConductedPanchnamaScrollPane;
    private JScrollPane opinionOfWitnessScrollPane;
    /**
     * Sized to the nine label keys, but only indices 3, 5, 6, 7 and 8 are ever filled. Slots 0, 1,
     * 2 and 4 stay null, so any new code that indexes this array must avoid those slots.
     */
    private JTextField[] addUIDBPanchnamDetialsTextField;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private DefaultTableModel addPanchnamDetailsTableModel;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JLabel addPanchnamaUploadBlankLabel;
    JLabel addPanchnamaUploadLabel;
    private JTable addPanchnamaFileUploadTable;
    /**
     * Static, so every instance of the form shares it. It is replaced by a new list each time
     * createaddUIDBPanchNamaDetailsPanel runs. Entry i belongs to upload-table row i, and the
     * submit loop reads it by the row index.
     */
    public static List addPanchnamaUploadFileList;
    /**
     * Parallel to addPanchnamaUploadFileList: entries are added at the same index by the plus
     * button, read at the same index on submit and removed together by
     * deleteRowFromFileUploadedTable.
     */
    public static List addPanchnamaUploadFileDirList;
    List personalInfoRelationArrayList = new ArrayList();
    /**
     * Ten slots matching the witness label keys. Slot 5 (age) is never created because AgePanel
     * covers age. Slots 4 and 9 are created but hidden behind the gender combo and the opinion
     * text area.
     */
    private JTextField[] uidbPersonalInfoTextField;
    private JTextField uidbPersonallInfoMobileTextField2;
    private JTextField uidbPersonalInfoLandLine1TextField;
    private JTextField uidbPersonalInfoLandLine2TextField;
    /**
     * Assigned nowhere else in this class, so the plus button always appends this same value as
     * the starting entry for each new upload row in both static lists.
     */
    private File file = null;
    private JTextArea validationArea;
    private JTextArea witnessValidationArea;
    public ButtonGroup compAddressBtnGroup;
    private JLabel inquestNoLabel;
    private JLabel deadPersonNameLabel;
    JPanel addUIDBWitnessInformationPanel;
    JPanel compAddressPanel;
    JPanel compPresentAddressPanel;
    JPanel compPermanentAddressPanel;
    JPanel uidbAddressPanel;
    private List entryofficerList;
    private String nameOfOfficer;
    private String EntryforOfficerNameKeyinString;
    JRadioButton mpComplAddressSFPYesRadioBtn;
    JRadioButton mpComplAddressSFPNoRadioBtn;
    JRadioButton compAddressSFPYesRadioBtn;
    JRadioButton compAddressSFPNoRadioBtn;
    String inquestNo;
    InquestDetailsDto inquestDetailsDto = new InquestDetailsDto();
    /**
     * Central state of the form. Each saved witness is appended to its inquest DTO's witness list,
     * and the witness delete editor is handed that same list. Submit fills the remaining inquest
     * fields here before the whole object is passed to the save call.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
    /**
     * Hex colours for the submit, clear and close buttons: index 0 is the background and index 1
     * the foreground.
     */
    String[] color = {"#cacfd2", "#133763"};
    int gapWidth = 4;
    int gapHeight = 4;
    private AgePanel agePanel;
    UnidentifiedDeadBodyDAO uidbDao = new UnidentifiedDeadBodyDAO();
    /**
     * Focus order passed in by the caller and installed on the frame at the end of
     * createaddUIDBPanchNamaDetailsPanel. witnessPersonalInfo later assigns a new policy to this
     * field, so after the first witness dialog the field no longer points at the frame's policy.
     */
    IndexedFocusTraversalPolicy policy;
    private java.awt.Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private JTabbedPane addPanchNamaDetailsTabPane;
    JLabel uidbRegNo;
    JTable witnessInformationTable;
    String deadBodyCheck;
    DefaultTableModel witnessInformationTableModel;
    /**
     * Replaced on every Add New click. witnessPersonalInfo sets the focus policy on whatever this
     * field holds, so that method must run only after the new dialog has been stored here.
     */
    private JDialog witnessDialog;
    private ViewUtils view;
    /**
     * Registration date text. validatePanchanamaDetails compares the panchnama date against it.
     */
    private String inquestDate;
    private AddressInformationPanelNew witnessAddressPanel;

    /**
     * Replaced by witnessPersonalInfo for every dialog. validateWitnessInfo selects tabs on
     * whichever pane was built last, which is the one in the open dialog.
     */
    JTabbedPane witnessTabbedPane = new JTabbedPane();

    /**
     * This method is used to create object of the form and initializing the
     * content of the form.
     */
    public AddPanchNamaDetails(String inquestNo, String deadPersonName, IndexedFocusTraversalPolicy policy, JLabel uidbRegNo, String deadBodyCheck, String inquestDate) {

        // The bundle base name is suffixed with the logged-in user's locale and loaded with that
        // same locale. For example, a locale printing as en_IN loads
        // properties.UnidetifiedDeadbodyProperties_en_IN.
        resourceBundal = ResourceBundle.getBundle("properties.UnidetifiedDeadbodyProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        // Shared application message area. Main-form length limits and key-press validators report
        // into it, while the witness dialog mostly reports into its own witnessValidationArea,
        // created on the next line.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        witnessValidationArea = new JTextArea();
        con = getContentPane();
        con.setLayout(null);
        this.policy = policy;
        this.uidbRegNo = uidbRegNo;
        this.deadBodyCheck = deadBodyCheck;
        this.inquestDate = inquestDate;
        JLabel uidbAddPanchnamaTitleLabel = new JLabel(resourceBundal.getString("UIDBAddPanchnamaDetails"));
        uidbAddPanchnamaTitleLabel.setBounds(25, 7, 600, 30);
        uidbAddPanchnamaTitleLabel.setForeground(java.awt.Color.decode("#2a5eba"));
        con.add(uidbAddPanchnamaTitleLabel);

        // The caller's registration label is moved onto this frame's header at x=500. The close
        // button hides it again when the user confirms closing.
        uidbRegNo.setBounds(500, 7, 600, 30);
        con.add(uidbRegNo);

        //Mandatory fields label
        JLabel addPostMortemReportMandatoryLabel = new JLabel();
        addPostMortemReportMandatoryLabel.setText(resourceBundal.getString("UIDBPMREPORT_Mandatory_Fields"));

        addPostMortemReportMandatoryLabel.setForeground(Color.RED);
        addPostMortemReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addPostMortemReportMandatoryLabel.setBounds(915, 15, 500, 15);
        con.add(addPostMortemReportMandatoryLabel);

        JSeparator mpLineSeperator = new JSeparator(0);
        mpLineSeperator.setBackground(java.awt.Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(0));
        mpLineSeperator.setBounds(25, 33, 1007, 3);
        con.add(mpLineSeperator);
        // The white body panel is added after the title, registration label, mandatory note and
        // separator. In this null layout, those earlier children therefore stay painted above the
        // overlapping panel.
        createaddUIDBPanchNamaDetailsPanel(inquestNo, deadPersonName, deadBodyCheck, policy);
    }

    /**
     * Builds both tabs of the main form, wires every button and table editor, and sets the frame's
     * focus order. deadBodyCheck "N" shows the unidentified-name text instead of deadPersonName.
     * inquestNo is shown by its last four digits and kept whole for saving.
     */
    public void createaddUIDBPanchNamaDetailsPanel(String inquestNo, String deadPersonName, String deadBodyCheck, IndexedFocusTraversalPolicy policy) {
        logger.log(JalvoviaLogger.INFO, "Inside createaddUIDBPanchNamaDetailsPanel(String inquestNo, String deadPersonName)");
        // Final copy so the anonymous submit listener can store the inquest number as the
        // registration number on the base DTO.
        final String inqNum = inquestNo;
        this.policy = policy;
        // Label keys by position. Index 0 is blank and never drawn, 1 to 5 form the left column
        // built by the first loop, and 6 to 8 the right column built by the second. The text-field
        // array shares these indices.
        String[] addPanchNamaDetailsLabelNames = {"", "UIDB_AddPanchNama_InquestNo", "UIDB_AddPanchNama_NameOf_DeadPerson", "UIDB_AddPanchNama_NameOf_Magistrate", "UIDB_AddPanchNama_BelongingRecovered_FromDeceased", "UIDB_AddPanchNama_PersonName_ToWhomBelonging_AreHandedOver", "UIDB_AddPanchNama_DateOfPanchnama", "UIDB_AddPanchNama_NameOfPoliceOfficer_WhoConductedPanchnama", "UIDB_AddPanchNama_OpinionOfthe_PoliceOfficer_WhoConductedPanchNama"};
        JLabel[] addPanchNamaDetailsLabel = new JLabel[addPanchNamaDetailsLabelNames.length];
        addUIDBPanchnamDetialsTextField = new JTextField[addPanchNamaDetailsLabelNames.length];
        final JPanel addUIDBPanchNamaDetailsPanel = new JPanel();
        addUIDBPanchNamaDetailsPanel.setVisible(true);
        addUIDBPanchNamaDetailsPanel.setBackground(java.awt.Color.WHITE);
        addUIDBPanchNamaDetailsPanel.setLayout(null);
        addUIDBPanchNamaDetailsPanel.setBounds(20, 10, 980, 700);
        con.add(addUIDBPanchNamaDetailsPanel);
        addPanchNamaDetailsTabPane = new JTabbedPane();
        addPanchNamaDetailsTabPane.setBounds(5, 40, 980, 450);
        JalvoviaFormatUtils.getTabbedFormat();
        addPanchNamaDetailsTabPane.setUI(new BasicTabbedPaneUI());
        final JPanel addUIDBInquestDetailsPanel = new JPanel();
        addUIDBInquestDetailsPanel.setVisible(true);
        addUIDBInquestDetailsPanel.setLayout(null);
        addUIDBInquestDetailsPanel.setBounds(0, 40, 980, 450);
        addUIDBInquestDetailsPanel.setBackground(java.awt.Color.WHITE);
        addPanchNamaDetailsTabPane.add(resourceBundal.getString("UIDB_AddPanchNama_InquestDetails"), addUIDBInquestDetailsPanel);
        addUIDBWitnessInformationPanel = new JPanel();
        addUIDBWitnessInformationPanel.setLayout(null);
        addUIDBWitnessInformationPanel.setBackground(Color.white);
        addPanchNamaDetailsTabPane.add(resourceBundal.getString("UIDB_AddPanchNama_WitnessInformation"), addUIDBWitnessInformationPanel);

        // Only column 2 (the delete button) is editable. Clicks reach the delete editor installed
        // in updateTable, while serial number and details stay read-only.
        witnessInformationTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;

                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;   //Return whether or not a cell can be edited in a certain column in a certain row.
            }
        };

        witnessInformationTable = new JTable(witnessInformationTableModel);
        // Column order must match the row arrays built in updateTable: serial number, details
        // text, then the delete button at index 2.
        witnessInformationTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
        witnessInformationTableModel.addColumn(resourceBundal.getString("UIDB_Witness_Details"));
        witnessInformationTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
        witnessInformationTable.setFocusable(false);
        JTableHeader witnessInformationHeader = witnessInformationTable.getTableHeader();
        witnessInformationTable.getTableHeader().setReorderingAllowed(false);
        witnessInformationTable.setRowHeight(25);
        witnessInformationHeader.setPreferredSize(new Dimension(950, 22));
        witnessInformationHeader.setForeground(java.awt.Color.WHITE);
        witnessInformationHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessInformationHeader.setBackground(tableHeaderBackGroungColor);
        witnessInformationTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        witnessInformationTable.getColumnModel().getColumn(0).setPreferredWidth(20);
        witnessInformationTable.getColumnModel().getColumn(1).setPreferredWidth(800);
        witnessInformationTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        JScrollPane wintessInformationScrollPane = new JScrollPane(witnessInformationTable);
        wintessInformationScrollPane.setBounds(10, 10, 950, 300);
        addUIDBWitnessInformationPanel.add(wintessInformationScrollPane);
        // The table tooltip follows the mouse and shows the hovered cell's value as text. A cell
        // holding null leaves the previous tooltip in place.
        witnessInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessInformationTable.rowAtPoint(p);
                int col = witnessInformationTable.columnAtPoint(p);
                if (witnessInformationTable.getValueAt(row, col) != null) {
                    witnessInformationTable.setToolTipText(witnessInformationTable.getValueAt(row, col) + "");
                }
            }
        });

        JButton addNewWitnessButton = new JButton(resourceBundal.getString("UIDB_Add_new"));
        addNewWitnessButton.setBorder(buttonBorder);
        addNewWitnessButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addNewWitnessButton.setBackground(buttonBackGround);
        addNewWitnessButton.setForeground(buttonForeGround);
        addNewWitnessButton.setBounds(850, 350, 80, 25);
        addUIDBWitnessInformationPanel.add(addNewWitnessButton);

        // The save and close buttons are created once here but added to each new witness dialog. A
        // Swing component has only one parent, so adding them to a new dialog moves them out of
        // the previous one.
        final JButton addSaveButton = new JButton(resourceBundal.getString("UIDB_Witness_Save"));
        addSaveButton.setBorder(buttonBorder);
        addSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addSaveButton.setBackground(buttonBackGround);
        addSaveButton.setForeground(buttonForeGround);
        addSaveButton.setBounds(785, 425, 80, 25);

        final JButton addCloseButton = new JButton(resourceBundal.getString("Unidetified_Close"));     
        addCloseButton.setBorder(buttonBorder);
        addCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addCloseButton.setBackground(buttonBackGround);
        addCloseButton.setForeground(buttonForeGround);
        addCloseButton.setBounds(870, 425, 80, 25);

        addCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Works on whichever dialog witnessDialog refers to when the button is clicked,
                // which is the one currently open.
                ViewUtils.closePopup(witnessDialog, resourceBundal.getString("UIDB_Witness_Details"));
            }
        });

        addNewWitnessButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // A new modal dialog and a fresh set of witness fields are built on every click,
                // so nothing typed for an earlier witness carries over.
                witnessDialog = new JDialog(CCTNSAPP.getInstance());
                witnessDialog.setSize(970, 520);
                witnessDialog.setLocation(20, 110);
                witnessDialog.setLayout(null);
                witnessDialog.setModal(true);
                // witnessDialog is already assigned at this point, which witnessPersonalInfo needs
                // because it sets the focus policy on this dialog.
                witnessDialog.add(witnessPersonalInfo());
                witnessDialog.setTitle(resourceBundal.getString("UIDB_Add_PanchNama") + " - " + resourceBundal.getString("UIDB_AddPanchNama_WitnessInformation"));
                witnessDialog.add(addSaveButton);
                witnessDialog.add(addCloseButton);
                // The title-bar close is routed through the close button so both paths share one
                // confirmation. The default close operation is switched to do nothing inside the
                // listener; JDialog checks it after notifying listeners, so the window system does
                // not hide the dialog by itself.
                witnessDialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public void windowClosing(WindowEvent wvt) {
                        witnessDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                        addCloseButton.doClick();
                    }
                });
                // One text area object is reused across dialogs. It is restyled and reset to the
                // common alerts text each time a dialog opens.
                witnessValidationArea.setBackground(Color.white);
                witnessValidationArea.setBounds(10, 455, 930, 20);
                witnessValidationArea.setForeground(Color.RED.brighter());
                witnessValidationArea.setEditable(false);
                witnessValidationArea.setBorder(new javax.swing.border.LineBorder(java.awt.Color.red.brighter(), 1, true));
                witnessValidationArea.setText(CCTNSAPP.getCommonProperties().getProperty("Home_User_Messages_Alerts"));
                witnessDialog.add(witnessValidationArea);
                // The dialog is modal, so this call blocks the click handler until the dialog is
                // disposed or hidden.
                witnessDialog.setVisible(true);
            }
        });

        addSaveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // A witness is kept only if validateWitnessInfo passes. The DTO is filled from the
                // dialog fields, the dialog is disposed, the DTO is appended to the shared witness
                // list and a table row is added. Doing the list append and the row add together
                // keeps the list and the table the same length.
                if (validateWitnessInfo()) {
                    CoreInfoDto witnessDetailsDTO = new CoreInfoDto();
                    savePersonalInfoTab(witnessDetailsDTO);
                    savePersonAddressTab(witnessDetailsDTO);
                    witnessDialog.dispose();
                    unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList().add(witnessDetailsDTO);
                    updateTable(witnessDetailsDTO);

                }
            }
        });

        addUIDBPanchNamaDetailsPanel.add(addPanchNamaDetailsTabPane);
        // Both text areas exist before the loops because the loops set their scroll-pane bounds
        // and wrapping at indices 4 and 8.
        belongingRecoveredFromDeceased = new JTextArea(50, 100);
        belongingRecoveredFromDeceasedScrollPane = new JScrollPane(belongingRecoveredFromDeceased, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        opinionOfThePoliceWhoConductedPanchnama = new JTextArea(50, 100);
        opinionOfThePoliceWhoConductedPanchnamaScrollPane = new JScrollPane(opinionOfThePoliceWhoConductedPanchnama, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Left column, i from 1 to 5; index 0 is skipped. Labels sit at x=10 with y = 23*i, so i=1
        // lands at 23 and i=3 at 69. The belongings area at i=4 spans y 95 to 195, so the label
        // and field for i=5 are moved down to y=200.
        for (int i = 1; i < 6; i++) {
            // Indices 1 to 3 get plain labels; indices 4 and 5 get the red asterisk marking a
            // required field.
            if (i == 1 || i == 2) {
                addPanchNamaDetailsLabel[i] = new JLabel(resourceBundal.getString(addPanchNamaDetailsLabelNames[i]));
            } else if (i == 3) {
                addPanchNamaDetailsLabel[i] = new JLabel(resourceBundal.getString(addPanchNamaDetailsLabelNames[i]));
            } else {
                addPanchNamaDetailsLabel[i] = new JLabel("<html><body>" + resourceBundal.getString(addPanchNamaDetailsLabelNames[i])
                        + " " + "<font color='red'> *</font></body></html>");
            }
            addPanchNamaDetailsLabel[i].setBounds(10, 23 * i, 220, 20);
            if (i == 5) {
                addPanchNamaDetailsLabel[i].setBounds(10, 200, 220, 25);
            }
            addPanchNamaDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addUIDBInquestDetailsPanel.add(addPanchNamaDetailsLabel[i]);

            if (i == 1) {
                inquestNoLabel = new JLabel();
                // Only the last four characters of the inquest number are displayed; the full
                // value is kept in inqNum.
                inquestNoLabel.setText(JALVOVIAUtil.getLastNDigit(inquestNo, 4));
                inquestNoLabel.setBounds(230, 23 * i, 220, 20);
                inquestNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addUIDBInquestDetailsPanel.add(inquestNoLabel);
            }
            if (i == 2) {
                deadPersonNameLabel = new JLabel();
                // "N" means the body is unidentified, so the bundle's unidentified-name text is
                // shown and the passed name is ignored.
                if ("N".equals(deadBodyCheck)) {
                    deadPersonNameLabel.setText(resourceBundal.getString("Name_Unidentified"));
                    deadPersonNameLabel.setToolTipText(resourceBundal.getString("Name_Unidentified"));
                } else {
                    deadPersonNameLabel.setText(deadPersonName);
                    deadPersonNameLabel.setToolTipText(deadPersonName);
                }
                deadPersonNameLabel.setBounds(230, 23 * i, 220, 20);
                deadPersonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addUIDBInquestDetailsPanel.add(deadPersonNameLabel);
            }

            if (i == 4) {
                belongingRecoveredFromDeceased.setLineWrap(true);
                belongingRecoveredFromDeceased.setWrapStyleWord(true);
                belongingRecoveredFromDeceasedScrollPane.setBounds(230, 95, 200, 100);
                // This document is replaced later in the method by another 100-character
                // LimitedDocument, and that later one is the one in effect.
                belongingRecoveredFromDeceased.setDocument(new LimitedDocument(100, validationArea));
                belongingRecoveredFromDeceased.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addUIDBInquestDetailsPanel.add(belongingRecoveredFromDeceasedScrollPane);
            }

            // Only indices 3 and 5 get real text fields in this loop. Indices 1 and 2 show value
            // labels and index 4 uses the text area.
            if (i == 3 || i == 5) {
                addUIDBPanchnamDetialsTextField[i] = new JTextField();
                addUIDBPanchnamDetialsTextField[i].setBounds(230, 23 * i, 200, 20);
                if (i == 5) {
                    addUIDBPanchnamDetialsTextField[i].setBounds(230, 200, 200, 20);
                }
                addUIDBInquestDetailsPanel.add(addUIDBPanchnamDetialsTextField[i]);
            }
        }
        // Right column: labels at x=500 and fields at x=650, with y = 23*(i-5), so i=6 lands at
        // 23, i=7 at 46 and i=8 at 69. The i=8 label is then moved to y=80 with height 60 to sit
        // beside the opinion text area.
        for (int i = 6; i < addPanchNamaDetailsLabelNames.length; i++) {
            addPanchNamaDetailsLabel[i] = new JLabel("<html><body>" + resourceBundal.getString(addPanchNamaDetailsLabelNames[i])
                    + " " + "<font color='red'> *</font></body></html>");
            addPanchNamaDetailsLabel[i].setBounds(500, 23 * (i - 5), 150, 30);
            addPanchNamaDetailsLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            addUIDBPanchnamDetialsTextField[i] = new JTextField();
            addUIDBPanchnamDetialsTextField[i].setBounds(650, 23 * (i - 5), 150, 20);
            if (i == 8) {
                // Fields 7 and 8 are still created and added but hidden. The officer combo and the
                // opinion text area take their places, so reads on submit use those components
                // instead.
                addUIDBPanchnamDetialsTextField[i].hide();
                addPanchNamaDetailsLabel[i].setBounds(500, 80, 150, 60);
            }
            if (i == 7) {
                addUIDBPanchnamDetialsTextField[i].hide();
                nameofPoliceOfficer = new JComboBox();
                // The select placeholder sits at index 0 and officer names follow in sorted order.
                // On submit the selected name is mapped back to its key in entryforOfficer, so the
                // displayed text must stay exactly equal to a map value.
                nameofPoliceOfficer.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                nameofPoliceOfficer.setBounds(650, 46, 150, 20);
                nameofPoliceOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The map's values are the displayed names. It is kept as a field so the submit
                // handler can look up the key for the chosen name.
                entryforOfficer = (new GenericRegistrationBo()).loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
                entryofficerList = new ArrayList(entryforOfficer.values());
                Collections.sort(entryofficerList);
                for (int k = 0; k < entryofficerList.size(); k++) {
                    nameofPoliceOfficer.addItem(entryofficerList.get(k));
                }
                nameofPoliceOfficer.setRenderer(new ComboBoxToolTip(entryofficerList, 1));
                addUIDBInquestDetailsPanel.add(nameofPoliceOfficer);

            }
            addUIDBInquestDetailsPanel.add(addUIDBPanchnamDetialsTextField[i]);

            addUIDBInquestDetailsPanel.add(addPanchNamaDetailsLabel[i]);
            if (i == 6) {
                // Read-only, so the panchnama date can only be filled through the calendar button
                // next to it.
                addUIDBPanchnamDetialsTextField[i].setEditable(false);
                imgCalenderButton1 = new JButton(new ImageIcon(calenderIcon));
                imgCalenderButton1.setBounds(805, 23 * (i - 5), 18, 18);
                addUIDBInquestDetailsPanel.add(imgCalenderButton1);

                imgCalenderButton1.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The picked date replaces the field text. The current date comes from the
                        // base DTO, formatted as dd/MM/yyyy and converted to a SQL date for
                        // comparison.
                        addUIDBPanchnamDetialsTextField[6].setText(new DatePickerCalendar(590, 210).getPickedDate());
                        String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedDeadBodyBaseDto.getCurrentDate());
                        Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
                        // An empty pick skips the comparison. Otherwise, when isLesserDate returns
                        // false, the field is set back to empty so the rejected date does not
                        // remain.
                        if (!addUIDBPanchnamDetialsTextField[6].getText().trim().isEmpty()) {
                            if (cctnsofflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(addUIDBPanchnamDetialsTextField[6].getText()), currentDate, resourceBundal.getString("UIDB_AddPanchNama_DateOfPanchnama"))) {
                                addUIDBPanchnamDetialsTextField[6].setEditable(false);
                            } else {
                                addUIDBPanchnamDetialsTextField[6].setText(null);
                            }
                        }
                    }
                });

            }
            if (i == 8) {
                opinionOfThePoliceWhoConductedPanchnama.setLineWrap(true);
                opinionOfThePoliceWhoConductedPanchnama.setWrapStyleWord(true);
                opinionOfThePoliceWhoConductedPanchnamaScrollPane.setBounds(650, 80, 200, 100);
                opinionOfThePoliceWhoConductedPanchnama.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                addUIDBInquestDetailsPanel.add(opinionOfThePoliceWhoConductedPanchnamaScrollPane);
            }
        }
        addPanchnamaUploadLabel = new JLabel(resourceBundal.getString("UIDB_Panchnama_upload"));
        addPanchnamaUploadLabel.setBounds(10, 300, 150, 20);
        addPanchnamaUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addUIDBInquestDetailsPanel.add(addPanchnamaUploadLabel);
        final JButton addPanchnamaUploadPlusButton = new JButton(resourceBundal.getString("Unidetified_Add"));

        addPanchnamaUploadPlusButton.setActionCommand("addRow");
        addPanchnamaUploadPlusButton.setBorder(buttonBorder);
        addPanchnamaUploadPlusButton.setBackground(buttonBackGround);
        addPanchnamaUploadPlusButton.setForeground(foreGround);
        addPanchnamaUploadPlusButton.setBounds(835, 300, 70, 20);
        addUIDBInquestDetailsPanel.add(addPanchnamaUploadPlusButton);
        addPanchnamaUploadFileList = new ArrayList();
        addPanchnamaUploadFileDirList = new ArrayList();

        // Columns 2 (browse), 3 (description) and 4 (delete) are editable. Serial number and file
        // name cannot be typed into directly.
        addPanchnamDetailsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                if (column == 4 || column == 2 || column == 3) {
                    return true;
                } else {
                    return false;   //Return whether or not a cell can be edited in a certain column in a certain row.
                }
            }
        };

        addPanchnamaFileUploadTable = new JTable(addPanchnamDetailsTableModel);
        addPanchnamaFileUploadTable.setFocusable(false);

        JTableHeader header = addPanchnamaFileUploadTable.getTableHeader();
        header.setForeground(Color.WHITE);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new java.awt.Dimension(660, 22));

        addPanchnamDetailsTableModel.addColumn(resourceBundal.getString("UIDB_S.No."));
        addPanchnamDetailsTableModel.addColumn(resourceBundal.getString("UIDB_FileName"));
        addPanchnamDetailsTableModel.addColumn(resourceBundal.getString("UIDB_FileToBeUploaded"));
        addPanchnamDetailsTableModel.addColumn(resourceBundal.getString("UIDB_FileDescription"));
        addPanchnamDetailsTableModel.addColumn(resourceBundal.getString("UIDB_Delete"));
        // With auto-resize off, the preferred widths hold: 50+205+100+250+50 = 655 px, which fits
        // the 662-px scroll pane, so the never-horizontal scroll policy hides no columns.
        addPanchnamaFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        addPanchnamaFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        addPanchnamaFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(205);
        addPanchnamaFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        addPanchnamaFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(250);
        addPanchnamaFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        addPanchnamaFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        JScrollPane appPanchnamaUploadTableScrollPane = new JScrollPane(addPanchnamaFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        appPanchnamaUploadTableScrollPane.setBounds(165, 300, 662, 100);
        addUIDBInquestDetailsPanel.add(appPanchnamaUploadTableScrollPane);

        final int gapWidth = 4;
        final int gapHeight = 4;
        addPanchnamaFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // Row height grows by the 4-px gap plus 3 so the browse button fits; the default 16-px row
        // becomes 23.
        addPanchnamaFileUploadTable.setRowHeight(addPanchnamaFileUploadTable.getRowHeight() + gapHeight + 3);
        addPanchnamaFileUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer(resourceBundal.getString("UIDBPMREPOET_Browse")));
        // The browse editor receives the table and the bundle; column 2 shows a button through
        // ButtonRenderer instead of text.
        addPanchnamaFileUploadTable.getColumnModel().getColumn(2).setCellEditor(new UIDBAddPanchnamaButtonEditot(new JCheckBox(), addPanchnamaFileUploadTable, resourceBundal));
        addPanchnamaFileUploadTable.setCellSelectionEnabled(true);
        addPanchnamaFileUploadTable.changeSelection(addPanchnamaFileUploadTable.getSelectedRow(), addPanchnamaFileUploadTable.getSelectedColumn(), false, false);

        // Description cells are edited through a text field capped at 90 characters, with overflow
        // reported in the main validation area.
        JTextField jtf = new JTextField();
        jtf.setDocument(new LimitedDocument(90, validationArea));
        addPanchnamaFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(jtf));

        addPanchnamaUploadPlusButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside addPanchnamaUploadPlusButton.addActionListener()");

                // Entries are inserted at index getRowCount() before the row is appended. With 2
                // rows, the new entries land at index 2 and the new row, numbered 3, becomes row
                // index 2, which keeps lists and rows aligned.
                addPanchnamaUploadFileList.add(addPanchnamaFileUploadTable.getRowCount(), file);
                addPanchnamaUploadFileDirList.add(addPanchnamaFileUploadTable.getRowCount(), file);
                // Renderer and editor for the delete column are reinstalled on every add. The
                // editor is handed the table, its model and this listener.
                addPanchnamaFileUploadTable.getColumn(resourceBundal.getString("UIDB_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                addPanchnamaFileUploadTable.getColumn(resourceBundal.getString("UIDB_Delete")).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), addPanchnamaFileUploadTable, addPanchnamDetailsTableModel, this));
                // Four values fill five columns, so the delete cell starts null. The serial number
                // is computed before addRow, so it is the 1-based position of the new row.
                addPanchnamDetailsTableModel.addRow(new Object[]{addPanchnamaFileUploadTable.getRowCount() + 1, "", "", ""});
            }
        });
        // Length limits: magistrate name 100, belongings 100, handed-over person 30, officer
        // opinion 500 characters. Any earlier document on these components is replaced.
        addUIDBPanchnamDetialsTextField[3].setDocument(new LimitedDocument(100, validationArea));
        belongingRecoveredFromDeceased.setDocument(new LimitedDocument(100, validationArea));
        addUIDBPanchnamDetialsTextField[5].setDocument(new LimitedDocument(30, validationArea));
        opinionOfThePoliceWhoConductedPanchnama.setDocument(new LimitedDocument(500, validationArea));

        // A fresh validator replaces the field's initial one; the key-press filters below attach
        // through it.
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        cctnsofflineValidation.allowAlphabaticOnKeyPress(addUIDBPanchnamDetialsTextField[3], resourceBundal.getString("UIDB_AddPanchNama_NameOf_Magistrate"), validationArea);
        cctnsofflineValidation.allowAlphabaticOnKeyPress(belongingRecoveredFromDeceased, resourceBundal.getString("UIDB_AddPanchNama_BelongingRecovered_FromDeceased"), validationArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(addUIDBPanchnamDetialsTextField[5], resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Person"), validationArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(opinionOfThePoliceWhoConductedPanchnama, resourceBundal.getString("UIDB_AddPanchNama_OpinionOfthe_PoliceOfficer_WhoConductedPanchNama"), validationArea);

        submitButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Submit"));
        submitButton.setBounds(700, 500, 80, 20);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBackground(java.awt.Color.decode(color[0]));
        submitButton.setForeground(java.awt.Color.decode(color[1]));
        addUIDBPanchNamaDetailsPanel.add(submitButton);

        submitButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside submitButton.addActionListener(new ActionListener()");
                UnidentifiedDeadBodyBO unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
                // Form validation runs first. Then at least two witness rows are required; with
                // fewer, a message is shown and the witness tab is selected.
                if (validatePanchanamaDetails(addPanchNamaDetailsTabPane)) {
                    view = new ViewUtils();
                    if (witnessInformationTableModel.getRowCount() >= 2) {
                        unidentifiedDeadBodyBaseDto.setDeadBodyRegistrationNum(inqNum);
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setNameOfMagistrate(addUIDBPanchnamDetialsTextField[3].getText());
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setBelongingRecoveredFromDeceased(new StringBuffer(belongingRecoveredFromDeceased.getText()));
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setPersonNameBelongingsAreHandedOver(addUIDBPanchnamDetialsTextField[5].getText());
                        // The dd/MM/yyyy text from the date field is converted to the DTO's date
                        // string form.
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setDateOfPanchanama(JalvoviaFormatUtils.getStringSqlDate(addUIDBPanchnamDetialsTextField[6].getText()));
                        nameOfOfficer = nameofPoliceOfficer.getSelectedItem().toString();

                        // Maps the selected display name back to its key in entryforOfficer, which
                        // is the value stored on the inquest DTO.
                        EntryforOfficerNameKeyinString = view.getKeyForValue(entryforOfficer, nameOfOfficer);
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setNameOfPoliceOfficerWhoConductedPanchanama(EntryforOfficerNameKeyinString);
                        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setOpinionOfPiliceOfficer(new StringBuffer(opinionOfThePoliceWhoConductedPanchnama.getText()));

                        // Walks every upload row. Rows whose file entry is still null are skipped.
                        // An exception on one row, such as getCanonicalPath failing, is logged and
                        // the remaining rows are still processed.
                        for (int i = 0; i <= addPanchnamaFileUploadTable.getRowCount() - 1; i++) {
                            try {
                                File file1 = (File) addPanchnamaUploadFileList.get(i);
                                File fileDir = (File) addPanchnamaUploadFileDirList.get(i);
                                if (file1 != null) {
                                    FileUploadDto fileUploadDto = new FileUploadDto();
                                    fileUploadDto.setFile(file1);
                                    fileUploadDto.setFileCurrentDirectory(fileDir);
                                    fileUploadDto.setFileUrl(file1.getCanonicalPath());
                                    // File name and description come from table columns 1 and 3,
                                    // while the file and its directory come from the static lists
                                    // at the same row index.
                                    fileUploadDto.setFileName((String) addPanchnamaFileUploadTable.getValueAt(i, 1));
                                    fileUploadDto.setFileUploadedDescription(((String) addPanchnamaFileUploadTable.getValueAt(i, 3)));
                                    unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setFileUploadDtoList(fileUploadDto);
                                }
                            } catch (Exception ex) {
                                logger.log(JalvoviaLogger.ERROR, ex);
                            }
                        }

                        try {
                            // Starts at 1, which is not YES_OPTION (0), so printing happens only
                            // when the dialog returns Yes.
                            int choice = 1;
                            if (unidentifiedDeadBodyBO.saveInquestDetails(unidentifiedDeadBodyBaseDto)) {

                                // The confirmation shows the last four digits of the registration
                                // number, a slash and JalvoviaFormatUtils.YEAR. The two custom
                                // options map Yes to index 0, matching YES_OPTION, and Yes is the
                                // default.
                                choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundal.getString("UIDB_Add_PanchNama") + " " + resourceBundal.getString("UIDB_Reg_NUM") + " " + JalvoviaFormatUtils.getLastFourDigit(inqNum) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully") + resourceBundal.getString("reg_print"),
                                        resourceBundal.getString("UIDB_Add_PanchNama"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                        new String[]{resourceBundal.getString("Yes_Button"), resourceBundal.getString("No_Button")}, resourceBundal.getString("Yes_Button"));
                                if (choice == JOptionPane.YES_OPTION) {
                                    printForm();
                                }

                                // After a successful save, the user is force-logged-out and the
                                // panchnama details screen is reopened, whether or not printing
                                // was chosen.
                                CCTNSAPP.getInstance().forceLogoutUser();
                                CCTNSAPP.getInstance().unidentifiedDeadBodyPanchanamaDetails();

                            } else {
                                // The save returned false: a retry message is shown and the form
                                // keeps its data so the user can submit again.
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                        resourceBundal.getString("please_retry"), resourceBundal.getString("UIDB_Add_PanchNama"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
                            }
                        } catch (Exception ex) {
                            // Exceptions from saving, printing or navigation are logged through
                            // java.util.logging, not the class logger, and no dialog tells the
                            // user.
                            Logger.getLogger(AddPanchNamaDetails.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("UIDB_minimum_2_witness_to_entered"));
                        addPanchNamaDetailsTabPane.setSelectedIndex(1);
                    }
                }
            }
        });

        clearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
        clearButton.setBounds(835, 350, 80, 20);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBackground(java.awt.Color.decode(color[0]));
        clearButton.setForeground(java.awt.Color.decode(color[1]));
        addUIDBInquestDetailsPanel.add(clearButton);

        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside clearButon.addActionListener(new ActionListener()");
                // Fields are cleared only when the confirmation returns YES_OPTION.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("UIDB_Add_PanchNama"));

                if (choice == JOptionPane.YES_OPTION) {
                    addUIDBPanchnamDetialsTextField[3].setText("");
                    addUIDBPanchnamDetialsTextField[5].setText("");
                    addUIDBPanchnamDetialsTextField[6].setText("");
                    // Field 7 is hidden but is blanked too; the officer choice itself is reset
                    // through the combo two lines below.
                    addUIDBPanchnamDetialsTextField[7].setText("");
                    belongingRecoveredFromDeceased.setText("");
                    opinionOfThePoliceWhoConductedPanchnama.setText("");
                    nameofPoliceOfficer.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    // Rows are cleared by emptying the model's data vector directly, which fires
                    // no table-model events, so updateUI forces the table to repaint.
                    addPanchnamDetailsTableModel.getDataVector().clear();
                    addPanchnamaFileUploadTable.updateUI();
                }
            }
        });

        closeButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Close"));
        closeButton.setBounds(790, 500, 80, 20);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBackground(java.awt.Color.decode(color[0]));
        closeButton.setForeground(java.awt.Color.decode(color[1]));
        addUIDBPanchNamaDetailsPanel.add(closeButton);

        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // closeJInternalFrame returns 0 when the user confirms. Only then is the details
                // screen reopened and the registration label hidden.
                if (closeJInternalFrame() == 0) {
                    CCTNSAPP.getInstance().unidentifiedDeadBodyPanchanamaDetails();
                    uidbRegNo.setVisible(false);
                }
            }
        });

        // Tab order: magistrate, belongings, handed-over person, officer combo, opinion, upload
        // plus button, clear, submit, close. The date field and calendar button are not in the
        // order.
        policy.addIndexedComponent(addUIDBPanchnamDetialsTextField[3]);
        policy.addIndexedComponent(belongingRecoveredFromDeceased);
        policy.addIndexedComponent(addUIDBPanchnamDetialsTextField[5]);
        policy.addIndexedComponent(nameofPoliceOfficer);
        policy.addIndexedComponent(opinionOfThePoliceWhoConductedPanchnama);
        policy.addIndexedComponent(addPanchnamaUploadPlusButton);
        policy.addIndexedComponent(clearButton);
        policy.addIndexedComponent(submitButton);
        policy.addIndexedComponent(closeButton);
        setFocusTraversalPolicy(policy);

    }

    /**
     * Validates the required fields of the panchnama details form.
     *
     * @return {@code isUIDBDataValidated}
     */
    public boolean validatePanchanamaDetails(JTabbedPane addPanchNamaDetailsTabPane) {
        logger.log(JalvoviaLogger.INFO, "Inside validatePanchanamaDetails()");
        // The checks form one else-if chain, so only the first failing check reports. Most
        // failures reselect tab 0 so the user sees the offending field.
        boolean isUIDBDataValidated = true;
        // Order of checks: belongings present and at least 2 characters, handed-over person
        // present, date present and after the registration date, magistrate at least 2, opinion
        // present and at least 10, person at least 2, officer chosen, then upload file names.
        if (!cctnsofflineValidation.validateEmptyArea(belongingRecoveredFromDeceased, resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Belongings"))) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(2, resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Belongings"), belongingRecoveredFromDeceased)) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.isEmptyTextField(addUIDBPanchnamDetialsTextField[5], resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Person"))) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.isEmptyTextField(addUIDBPanchnamDetialsTextField[6], resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Date"))) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.checkDateGreaterThanGiven(addUIDBPanchnamDetialsTextField[6].getText() + " 00:00", inquestDate, resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Date"), resourceBundal.getString("Unidetified_Dead_body_reg_date"))) {
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details"), addUIDBPanchnamDetialsTextField[3])) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.validateEmptyArea(opinionOfThePoliceWhoConductedPanchnama, resourceBundal.getString("InquestDetailsOpinionOfthePolicewhoconductedPanchnama"))) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Opinionofthepolicewhoconductedpanchnama"), opinionOfThePoliceWhoConductedPanchnama)) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        }
        else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("UIDB_PanchNamaDetails_Inquest_details_Person"), addUIDBPanchnamDetialsTextField[5])) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (!cctnsofflineValidation.isComboSelected(nameofPoliceOfficer, resourceBundal.getString("InquestDetailsNameofPoliceOfficerwhocondectedpanchnama"))) {
            addPanchNamaDetailsTabPane.setSelectedIndex(0);
            isUIDBDataValidated = false;
        } else if (addPanchnamDetailsTableModel.getRowCount() > 0) {
            for (int i = 0; i <= addPanchnamDetailsTableModel.getRowCount() - 1; i++) {
                String fileName = (String) addPanchnamDetailsTableModel.getValueAt(i, 1);
                if (fileName == null || "".equalsIgnoreCase(fileName)) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + (++i));
                    addPanchNamaDetailsTabPane.setSelectedIndex(0);
                    isUIDBDataValidated = false;

                }
            }
        }
        return isUIDBDataValidated;
    }

    /**
     * Builds the two-tab witness form (personal and address) for a new dialog. It creates a fresh
     * focus policy, lays out the fields, wires key-press filters and length limits, and returns
     * the tabbed pane that the Add New handler adds to the dialog.
     */
    public JTabbedPane witnessPersonalInfo() {
        // A new policy for the dialog, stored in the field. witnessAddressInfo, called further
        // down, reads the same field, so both tabs register into this one policy.
        policy = new IndexedFocusTraversalPolicy();
        logger.log(JalvoviaLogger.INFO, "Inside witnessPersonalInfo()");
        String[] uidbPersonalInfoLabelNames = {
            "Unidetified_UID", "UIDB_AddPanchnama_FIRSTNAME", "UIDB_AddPanchnama_MIDDLENAME",
            "UIDB_AddPanchnama_LASTNAME", "UIDB_AddPanchnama_GENDER", "UIDB_AddPanchnama_AGE",
            "UIDB_AddPanchnama_MOBILENO", "UIDB_AddPanchnama_LANDLINENO",
            "UIDB_AddPanchnama_EMAILID", "UIDB_AddPanchnama_OPINIONOFWITNESS"};

        final JLabel[] uidbPersonalInfoLabels = new JLabel[uidbPersonalInfoLabelNames.length];
        uidbPersonalInfoTextField = new JTextField[uidbPersonalInfoLabelNames.length];
        witnessTabbedPane = new JTabbedPane();
        witnessTabbedPane.setLayout(null);
        witnessTabbedPane.setBounds(0, 0, 950, 420);
        JalvoviaFormatUtils.getTabbedFormat();
        witnessTabbedPane.setUI(new BasicTabbedPaneUI());
        final JPanel uidbPersonalInfoPanel = new JPanel();
        uidbAddressPanel = new JPanel();
        uidbPersonalInfoPanel.setLayout(null);

        uidbPersonalInfoPanel.setVisible(true);
        uidbPersonalInfoPanel.setBackground(java.awt.Color.WHITE);
        uidbAddressPanel.setLayout(null);
        uidbAddressPanel.setVisible(true);
        uidbAddressPanel.setBackground(java.awt.Color.WHITE);
        witnessTabbedPane.add(resourceBundal.getString("UIDB_AddPanchNama_PERSONAL"), uidbPersonalInfoPanel);
        // Building the address tab here also stores it in witnessAddressPanel, which
        // validateWitnessInfo and savePersonAddressTab later read.
        witnessTabbedPane.add(resourceBundal.getString("UIDB_AddPanchNama_ADDRESS"), witnessAddressInfo());
        opinionOfWitness = new JTextArea(50, 100);
        opinionOfWitnessScrollPane = new JScrollPane(opinionOfWitness, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        uidbPersonallInfoMobileTextField2 = new JTextField();
        uidbPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidbPersonalInfoLandLine1TextField = new JTextField();
        uidbPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uidbPersonalInfoLandLine2TextField = new JTextField();
        uidbPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Left column, indices 0 to 4, at y = 23*(i+1): UID at 23, first, middle and last name at
        // 46, 69 and 92, gender at 115.
        for (int i = 0; i < 5; i++) {
            uidbPersonalInfoLabels[i] = new JLabel(resourceBundal.getString((uidbPersonalInfoLabelNames[i])));
            uidbPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbPersonalInfoTextField[i] = new JTextField();
            uidbPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
            uidbPersonalInfoLabels[i].setBackground(Color.WHITE);
            uidbPersonalInfoLabels[i].setBounds(10, 23 * (i + 1), 150, 20);

            // Indices 1 and 4 get the red asterisk, but the gender label is reset to plain text a
            // few lines below. The first-name label is therefore the only marked one in this
            // column.
            if (i == 1 || i == 4) {
                uidbPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString((uidbPersonalInfoLabelNames[i])) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 4) {
                uidbPersonalInfoGenderCombo = new JComboBox();
                uidbPersonalInfoGenderCombo.setBackground(Color.WHITE);
                uidbPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                uidbPersonalInfoLabels[i].setText(resourceBundal.getString((uidbPersonalInfoLabelNames[i])));
                uidbPersonalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                // Gender names are added in the map's iteration order; savePersonalInfoTab maps
                // the chosen name back to its key.
                for (Object values : uidbPersonalInfoGenderMap.values()) {
                    uidbPersonalInfoGenderCombo.addItem(values);
                }
                uidbPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                uidbPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
                uidbPersonalInfoGenderCombo.setBackground(Color.WHITE);
                uidbPersonalInfoTextField[i].hide();
                uidbPersonalInfoPanel.add(uidbPersonalInfoGenderCombo);
            }
            uidbPersonalInfoPanel.add(uidbPersonalInfoLabels[i]);
            uidbPersonalInfoPanel.add(uidbPersonalInfoTextField[i]);
        }

        // Right column, indices 6 to 9, with k running 1 to 4: mobile at y=23, landline at 46,
        // email at 69, opinion at 92. Index 5 (age) is skipped; AgePanel sits below the left
        // column at y=133.
        int k = 1;
        for (int j = 6; j < 10; j++) {

            uidbPersonalInfoLabels[j] = new JLabel(resourceBundal.getString((uidbPersonalInfoLabelNames[j])));
            uidbPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbPersonalInfoTextField[j] = new JTextField();
            uidbPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uidbPersonalInfoLabels[j].setBackground(Color.white);
            uidbPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
            uidbPersonalInfoTextField[j].setBounds(650, 23 * k, 150, 20);
            // Mobile row: a "+" label, an 80-px country-code field at x=650, then the number field
            // at x=730.
            if (j == 6) {

                JLabel plusLabel = new JLabel("+");
                plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                plusLabel.setBounds(630, 23 * k, 80, 20);
                uidbPersonalInfoPanel.add(plusLabel);
                uidbPersonalInfoTextField[j].setBounds(650, 23 * k, 80, 20);
                uidbPersonallInfoMobileTextField2.setBounds(730, 23 * k, 150, 20);
            }
            // Landline row: 50-px country code at x=650, 50-px STD code at x=700 and the number
            // field at x=750.
            if (j == 7) {
                JLabel plusLabel = new JLabel("+");
                plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                plusLabel.setBounds(630, 23 * k, 50, 20);
                uidbPersonalInfoPanel.add(plusLabel);
                uidbPersonalInfoTextField[j].setBounds(650, 23 * k, 50, 20);
                uidbPersonalInfoLandLine1TextField.setBounds(700, 23 * k, 50, 20);
                uidbPersonalInfoLandLine2TextField.setBounds(750, 23 * k, 150, 20);
            }
            // The opinion text area replaces the hidden field 9 and carries the required-field
            // asterisk.
            if (j == 9) {
                uidbPersonalInfoTextField[j].hide();
                opinionOfWitness.setLineWrap(true);
                opinionOfWitness.setWrapStyleWord(true);
                uidbPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString((uidbPersonalInfoLabelNames[j])) + "<font color='red'>" + " *" + "</font></body></html>");
                opinionOfWitnessScrollPane.setBounds(650, 23 * k, 200, 100);
                opinionOfWitness.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                uidbPersonalInfoPanel.add(opinionOfWitnessScrollPane);
            }
            uidbPersonalInfoPanel.add(uidbPersonalInfoLabels[j]);
            uidbPersonalInfoPanel.add(uidbPersonalInfoTextField[j]);
            // The same mobile-number field is added on each pass; re-adding to the same parent
            // leaves one copy.
            uidbPersonalInfoPanel.add(uidbPersonallInfoMobileTextField2);
            k++;
        }
        agePanel = new AgePanel(199, 150, uidbPersonalInfoTextField[6], false);
        agePanel.setBounds(1, 133, 400, 115);
        agePanel.setVisible(true);
        uidbPersonalInfoPanel.add(agePanel);
        uidbPersonalInfoPanel.add(uidbPersonalInfoLandLine1TextField);
        uidbPersonalInfoPanel.add(uidbPersonalInfoLandLine2TextField);
        witnessTabbedPane.setFocusTraversalPolicy(policy);
        // The clearButton field is reassigned here and in witnessAddressInfo. The main form's
        // clear button keeps working because its listener was attached to that object earlier.
        clearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
        clearButton.setBounds(800, 300, 80, 20);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBackground(java.awt.Color.decode(color[0]));
        clearButton.setForeground(java.awt.Color.decode(color[1]));
        uidbPersonalInfoPanel.add(clearButton);

        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "clearButton.addActionListener(new ActionListener()");
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("UIDB_Add_PanchNama"));

                if (choice == JOptionPane.YES_OPTION) {
                    // Runs over indices 0 to 9 except 5, which has no field and would be null. The
                    // hidden field 4 is blanked and the gender combo is reset to its placeholder
                    // at index 0.
                    for (int j = 0; j < 10; j++) {
                        if (j != 5) {
                            uidbPersonalInfoTextField[j].setText("");
                        }
                        if (j == 4) {
                            uidbPersonalInfoGenderCombo.setSelectedIndex(0);
                        }

                    }
                    agePanel.clearAndEnableAllFields();
                    opinionOfWitness.setText("");
                    uidbPersonalInfoLandLine1TextField.setText("");
                    uidbPersonalInfoLandLine2TextField.setText("");
                    uidbPersonallInfoMobileTextField2.setText("");
                }
            }
        });
        // Witness tab order: UID, names, gender, the age panel's own components, mobile code and
        // number, landline code, STD and number, email, opinion, then this clear button. The
        // address tab's clear button was registered earlier by witnessAddressInfo.
        policy.addIndexedComponent(uidbPersonalInfoTextField[0]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[1]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[2]);
        policy.addIndexedComponent(uidbPersonalInfoTextField[3]);
        policy.addIndexedComponent(uidbPersonalInfoGenderCombo);
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(uidbPersonalInfoTextField[6]);
        policy.addIndexedComponent(uidbPersonallInfoMobileTextField2);
        policy.addIndexedComponent(uidbPersonalInfoTextField[7]);
        policy.addIndexedComponent(uidbPersonalInfoLandLine1TextField);
        policy.addIndexedComponent(uidbPersonalInfoLandLine2TextField);
        policy.addIndexedComponent(uidbPersonalInfoTextField[8]);
        policy.addIndexedComponent(opinionOfWitness);
        policy.addIndexedComponent(clearButton);
        // Relies on witnessDialog already holding the new dialog, which the Add New handler
        // ensures before calling this method.
        witnessDialog.setFocusTraversalPolicy(policy);
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        // The UID filter reports into the main validation area; every other witness filter reports
        // into the dialog's own area.
        cctnsofflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[0], resourceBundal.getString("Unidetified_UID"), validationArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[1], resourceBundal.getString("UIDB_AddPanchnama_FIRSTNAME"), witnessValidationArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[2], resourceBundal.getString("UIDB_AddPanchnama_MIDDLENAME"), witnessValidationArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(uidbPersonalInfoTextField[3], resourceBundal.getString("UIDB_AddPanchnama_LASTNAME"), witnessValidationArea);
        cctnsofflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[6], resourceBundal.getString("WitnessMobileCountrycode"), witnessValidationArea);
        cctnsofflineValidation.allowNumericOnKeyPress(uidbPersonalInfoTextField[7], resourceBundal.getString("WitnessLandlineCountrycode"), witnessValidationArea);
        cctnsofflineValidation.allowNumericOnKeyPress(uidbPersonallInfoMobileTextField2, resourceBundal.getString("WitnessMobileNo"), witnessValidationArea);
        cctnsofflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine1TextField, resourceBundal.getString("WitnessLandlinenumber"), witnessValidationArea);
        cctnsofflineValidation.allowNumericOnKeyPress(uidbPersonalInfoLandLine2TextField, resourceBundal.getString("WitnessLandlinenumber"), witnessValidationArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(opinionOfWitness, resourceBundal.getString("UIDB_AddPanchnama_OPINIONOFWITNESS"), witnessValidationArea);
        cctnsofflineValidation.allowEmailCharacters(uidbPersonalInfoTextField[8], resourceBundal.getString("WitnessEmail"), witnessValidationArea);
        uidbPersonalInfoTextField[8].addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        // Length limits: UID 12, names 30, country codes 3, STD code 5, landline 8, mobile 10,
        // email 100, opinion 8000 characters.
        uidbPersonalInfoTextField[0].setDocument(new LimitedDocument(12, validationArea));
        uidbPersonalInfoTextField[1].setDocument(new LimitedDocument(30, witnessValidationArea));
        uidbPersonalInfoTextField[2].setDocument(new LimitedDocument(30, witnessValidationArea));
        uidbPersonalInfoTextField[3].setDocument(new LimitedDocument(30, witnessValidationArea));
        uidbPersonalInfoTextField[6].setDocument(new LimitedDocument(3, witnessValidationArea));
        uidbPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, witnessValidationArea));
        uidbPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8, witnessValidationArea));
        uidbPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10, witnessValidationArea));
        uidbPersonalInfoTextField[7].setDocument(new LimitedDocument(3, witnessValidationArea));
        uidbPersonalInfoTextField[8].setDocument(new LimitedDocument(100, witnessValidationArea));
        opinionOfWitness.setDocument(new LimitedDocument(8000, witnessValidationArea));

        return witnessTabbedPane;
    }

    /**
     * This method is used to save Personal Information Tab data to DTO
     */
    private void savePersonalInfoTab(CoreInfoDto witnessDetailsDTO) {

        logger.log(JalvoviaLogger.INFO, "Inside savePersonalInfoTab()");
        // Copies the dialog's personal tab into the witness DTO. It must run while the dialog's
        // components are still readable, which the save handler does before disposing.
        witnessDetailsDTO.getPersonalInfoDto().setUID(uidbPersonalInfoTextField[0].getText());
        witnessDetailsDTO.getPersonalInfoDto().setFirstName(uidbPersonalInfoTextField[1].getText());
        // Middle name is set only when it is not blank; otherwise the DTO keeps whatever default
        // it had.
        if (!uidbPersonalInfoTextField[2].getText().trim().equals("")) {
            witnessDetailsDTO.getPersonalInfoDto().setMiddleName(uidbPersonalInfoTextField[2].getText());
        }
        witnessDetailsDTO.getPersonalInfoDto().setLastName(uidbPersonalInfoTextField[3].getText());
        // The selected gender name is looked up as a value in the gender map, and its key is
        // parsed as the integer gender code, so the selected text must be one of the map's values.
        witnessDetailsDTO.getPersonalInfoDto().setGender_cd(Integer.parseInt(new ViewUtils().getKeyForValue(uidbPersonalInfoGenderMap, uidbPersonalInfoGenderCombo.getSelectedItem().toString())));
        // AgePanel writes its own age values into the same PersonalInfoDto.
        agePanel.setPersonalAgePanelDto(witnessDetailsDTO.getPersonalInfoDto());
        // Mobile parts are stored as BigInteger only when non-blank; the numeric key filters keep
        // these fields to digits.
        if (!uidbPersonalInfoTextField[6].getText().trim().equals("")) {
            witnessDetailsDTO.getPersonalInfoDto().setMobileNumerOne(new BigInteger(uidbPersonalInfoTextField[6].getText()));
        }
        if (!uidbPersonallInfoMobileTextField2.getText().trim().equals("")) {
            witnessDetailsDTO.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(uidbPersonallInfoMobileTextField2.getText()));
        }
        // Landline parts are joined into one string as code, dash, space: "91", "11" and
        // "23456789" give "91- 11- 23456789". Blank parts still leave their separators.
        witnessDetailsDTO.getPersonalInfoDto().setLandlineNumber(uidbPersonalInfoTextField[7].getText() + "- " + uidbPersonalInfoLandLine1TextField.getText() + "- " + uidbPersonalInfoLandLine2TextField.getText());
        witnessDetailsDTO.getPersonalInfoDto().setEmailId(uidbPersonalInfoTextField[8].getText());
        witnessDetailsDTO.getOtherInfoDto().setWitnessStatement(opinionOfWitness.getText());
        witnessDetailsDTO.getPersonalInfoDto().setPersonTypeCode(14);//14 For Witness
        unidentifiedDeadBodyBaseDto.setInquestDetailsDto(unidentifiedDeadBodyBaseDto.getInquestDetailsDto());

    }

    /**
     * Stores the address tab's DTO on the witness DTO and marks the inquest DTO as populated. The
     * save handler calls it right after savePersonalInfoTab.
     */
    public void savePersonAddressTab(CoreInfoDto witnessDetailsDTO) {
        logger.log(JalvoviaLogger.INFO, "Inside savePersonAddressTab()");
        AddressInformationDto addr = witnessAddressPanel.getAddressInformationDto();

        witnessDetailsDTO.setAddressInformationDto(addr);
        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setIsObjectPopulated(true);

    }

    /**
     * Builds the witness address tab with whatever policy the field holds at call time, which is
     * the dialog's new policy when called from witnessPersonalInfo. Its clear button resets only
     * the address panel.
     */
    public AddressInformationPanelNew witnessAddressInfo() {
        logger.log(JalvoviaLogger.INFO, "witnessAddressInfo()");
        witnessAddressPanel = new AddressInformationPanelNew(false, validationArea, policy, true);
        clearButton = new JButton(resourceBundal.getString("UIDB_PanchNama_Clear"));
        clearButton.setBounds(840, 370, 80, 20);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBackground(java.awt.Color.decode(color[0]));
        clearButton.setForeground(java.awt.Color.decode(color[1]));
        witnessAddressPanel.add(clearButton);

        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "clearButton.addActionListener(new ActionListener()");
                witnessAddressPanel.clearAddressInformationPanel();

            }
        });
        policy.addIndexedComponent(clearButton);
        return witnessAddressPanel;

    }

    /*This function is used for internal Frame close Operation*/
    public int closeJInternalFrame() {
        // Delegates the confirm-and-close step to ViewUtils; the close button treats a result of 0
        // as a confirmed close.
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("UIDB_Add_PanchNama"));
    }

    /*This function is used for witness Validation*/
    private boolean validateWitnessInfo() {
        // One else-if chain: the first failing check stops validation. Personal-tab failures
        // select tab 0, and an address failure selects tab 1 so the user lands on the offending
        // tab.
        boolean isWitnessValidated = true;

        // The UID length check uses 12, the same value as the UID field's character limit.
        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("Unidetified_UID"), uidbPersonalInfoTextField[0])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.isEmptyTextField(uidbPersonalInfoTextField[1], resourceBundal.getString("WitnessInformationPersonalFirstName"))) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("WitnessInformationPersonalFirstName"), uidbPersonalInfoTextField[1])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("WitnessInformationPersonalMiddleName"), uidbPersonalInfoTextField[2])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("WitnessInformationPersonalLastName"), uidbPersonalInfoTextField[3])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.validateEmptyArea(opinionOfWitness, resourceBundal.getString("WitnessInformationPersonalOpinionofWitness"))) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("WitnessMobileCountrycode"), uidbPersonalInfoTextField[6])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("WitnessLandlineCountrycode"), uidbPersonalInfoTextField[7])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.isValidFirstDigit(uidbPersonallInfoMobileTextField2, resourceBundal.getString("WitnessMobileNo"))) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationForDigits(10, resourceBundal.getString("WitnessMobileNo"), uidbPersonallInfoMobileTextField2)) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationForDigits(1, resourceBundal.getString("WitnessSTDcode"), uidbPersonalInfoTextField[8])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.isValidFirstDigit(uidbPersonalInfoLandLine2TextField, resourceBundal.getString("WitnessLandlinenumber"))) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationForDigits(6, resourceBundal.getString("WitnessLandlinenumber"), uidbPersonalInfoLandLine2TextField)) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationForDigits(3, resourceBundal.getString("WitnessLandlinenumber"), uidbPersonalInfoLandLine1TextField)) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidation(5, resourceBundal.getString("WitnessEmail"), uidbPersonalInfoTextField[8])) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (uidbPersonalInfoTextField[8].getText().trim().length() > 0 && !new EmailAddressValidator().isValid(uidbPersonalInfoTextField[8].getText(), witnessValidationArea)) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("UIDB_AddPanchnama_OPINIONOFWITNESS"), opinionOfWitness)) {
            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(0);
        } else if (!witnessAddressPanel.nonMandatoryAddressValidate()) {

            isWitnessValidated = false;
            witnessTabbedPane.setSelectedIndex(1);
        }
        return isWitnessValidated;
    }

    /*This function is used for add witness details on table*/
    private void updateTable(CoreInfoDto witnessDetailsDTO) {

        PersonalInfoDto personalInfoDto = witnessDetailsDTO.getPersonalInfoDto();
        // The row text is built only from the permanent address of the witness DTO.
        AddressDto addressDto = witnessDetailsDTO.getAddressInformationDto().getPermanentAddressDto();
        // Each address part is appended only when non-null and non-empty. Police station,
        // district, state and country must also differ from the select placeholder. Every part
        // after the first gets a leading space, e.g. "12" and "MG Road" give "12 MG Road".
        String fullAddress = ((addressDto.getHouseNumber() != null && !addressDto.getHouseNumber().isEmpty()) ? addressDto.getHouseNumber() : "")
                + ((addressDto.getStreetName() != null && !addressDto.getStreetName().isEmpty()) ? " " + addressDto.getStreetName() : "")
                + ((addressDto.getColonyLocalityArea() != null && !addressDto.getColonyLocalityArea().isEmpty()) ? " " + addressDto.getColonyLocalityArea() : "")
                + ((addressDto.getVillageTownCity() != null && !addressDto.getVillageTownCity().isEmpty()) ? " " + addressDto.getVillageTownCity() : "")
                + ((addressDto.getTehsilBlockMandal() != null && !addressDto.getTehsilBlockMandal().isEmpty()) ? " " + addressDto.getTehsilBlockMandal() : "")
                + ((addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().isEmpty() && !addressDto.getPoliceStation().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) ? " " + addressDto.getPoliceStation() : "")
                + ((addressDto.getDistrict() != null && !addressDto.getDistrict().isEmpty() && !addressDto.getDistrict().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) ? " " + addressDto.getDistrict() : "")
                + ((addressDto.getStateName() != null && !addressDto.getStateName().isEmpty() && !addressDto.getStateName().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) ? " " + addressDto.getStateName() : "")
                + ((addressDto.getCountryName() != null && !addressDto.getCountryName().isEmpty() && !addressDto.getCountryName().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) ? " " + addressDto.getCountryName() : "");
        // A pin code of 0 counts as absent. Otherwise it follows " - ", so "12 MG Road" with
        // 560001 becomes "12 MG Road - 560001", or just "560001" when there is no other text.
        if (addressDto.getPinCode() != 0) {
            if (!"".equals(fullAddress)) {
                fullAddress = fullAddress + " - " + addressDto.getPinCode();
            } else {
                fullAddress = String.valueOf(addressDto.getPinCode());
            }
        }
        // A leading comma separates the name from any address; with no address nothing is
        // appended.
        if (!"".equals(fullAddress)) {
            fullAddress = "," + fullAddress;
        }
        // Serial number is the current row count plus one, followed by first, middle and last name
        // joined by spaces, then the address.
        witnessInformationTableModel.addRow(new Object[]{witnessInformationTable.getRowCount() + 1, personalInfoDto.getFirstName() + " " + personalInfoDto.getMiddleName() + " " + personalInfoDto.getLastName() + fullAddress});
        witnessInformationTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
        // Renderer and editor are reinstalled after each add. The editor gets the table, its model
        // and the same witness list the save handler appends to.
        witnessInformationTable.getColumnModel().getColumn(2).setCellEditor(new FIROccurrenceDeleteButtonEditor(new JCheckBox(), witnessInformationTable, witnessInformationTableModel, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList(), resourceBundal));

    }

    /**
     * Prints the inquest report for the registration number stored on the base DTO, in the
     * logged-in user's language id. Any failure is only logged.
     */
    public void printForm() {
        try {

            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            // Reads the number that submit set on the base DTO, so this gives a useful value only
            // after the submit handler has filled it.
            String inquestNo = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
            CallIIFReports reportI = new CallIIFReports();

            reportI.printInquestOfDeadBodyDetails(inquestNo, languageCode);

        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);

        }
    }

    /**
     * Removes one entry from each static list, at the index equal to the model's current row
     * count. next() is called rowCount+1 times and remove() deletes the last element returned. For
     * example, with 2 rows left and lists of 3 entries, index 2 is removed.
     */
    public void deleteRowFromFileUploadedTable() {
        int rowCount = addPanchnamDetailsTableModel.getRowCount();
        // The lists must hold at least rowCount+1 entries, otherwise next() throws
        // NoSuchElementException and neither list is changed past that point.
        ListIterator fileListIterator = addPanchnamaUploadFileList.listIterator();
        for (int i = 0; i <= rowCount; i++) {
            fileListIterator.next();
        }
        fileListIterator.remove();
        ListIterator dirListIterator = addPanchnamaUploadFileDirList.listIterator();
        for (int i = 0; i <= rowCount; i++) {
            dirListIterator.next();
        }
        dirListIterator.remove();
    }
}
