/*
 * Builds and fills a display-only Swing view of the accused persons in a case progress report.
 * accusedDetailsTab loads the accused list through CaseProgressReportBo, shows one table row per
 * accused with a radio button in column 1, and builds a hidden tabbed pane of personal-information
 * and address panels. Clicking a row's radio button runs the editor's actionPerformed. It takes
 * the accused at the same index in acccusedList, loads that person's address through the business
 * object, copies the values into the labels and address panel, and then shows the tabbed pane.
 * Table rows and list entries share indices, and every label written on selection is created
 * inside accusedDetailsTab, so that method must run first.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * 
 * This Class provides a graphical user interface for viewing Accused
 * Information Hierarchically
 * 
 */
public class ViewAccusedDetails implements FIRInterface {

	/**
	 * Loaded in the constructor for the logged-in user's locale. Every label and tab title is
	 * looked up here by key, so a key absent from the bundle makes getString throw
	 * MissingResourceException while the view is being built.
	 */
	private ResourceBundle resourcebundle;
    /**
     * Label keys for the personal tab, read from index 1 on. Index 0 is an empty placeholder that
     * no loop reads. accusedDetailsTab draws indices 1 to 7, 9 and 10 in the left column, 12 and
     * 13 lower down that column, and 14 to 16 in the right column. It creates no label for indices
     * 8 and 11.
     */
    private String accusedPersonalTabLabelNames[] = { "",
            "Case_Progress_Report_UID",
            "Case_Progress_Report_First_Name",
            "Case_Progress_Report_Middle_Name", "Case_Progress_Report_Last_Name",
            "FIR_ALIAS", "FIR_GENDER", "FIR_MARITALSTATUS", "Missing_Per_DateOfBirth","Case_Progress_Report_Identification_Parade_Date","Case_Progress_Report_Identification_Parade_Result","MLC_Age",

            "FIR_Relation_Type",
            "FIR_RELATIVENAME", "Missing_Per_LANDLINENO", "Missing_Per_MOBILENO",
            "FIR_EMAILID" };
    /**
     * Tab title keys. Index i titles the tab built in pass i of the tab loop in accusedDetailsTab,
     * and the loop starts at 1, so the empty entry at index 0 is never looked up.
     */
    private String accusedaccusedPersonalTabPanelNames[] = { "",
            "Case_Progress_Report_Personal_Information",
            "Case_Progress_Report_Address",
            "Case_Progress_Report_Arrest_Status" };
    /**
     * Address label keys, read from index 1. Indices 1 to 5 and 7 to 11 become label and value
     * rows. The row at index 6 shows its value through the yes and no radio buttons, and its value
     * label is hidden.
     */
    private String addressLabelNames[] = { "", "Case_Progress_Report_House_No", // house no
            "Case_Progress_Report_Street_Name", // street Name
            "Case_Progress_Report_Colony_Locality_Area", // colony locality area
            "Case_Progress_Report_Village_Town_City", // village town city
            "Case_Progress_Report_Tehsil_Block_Mandal", // tehsil mandal
            "Case_Progress_Report_Same_As_Permanent", // same as permanent
            "Case_Progress_Report_Country", // country
            "Case_Progress_Report_State", // state
            "Case_Progress_Report_District", // district
            "Case_Progress_Report_Police_Station", // police station
            "Case_Progress_Report_Pincode", // pin code
    };
   
    /**
     * Sized to accusedPersonalTabLabelNames so that a label and its key share an index; entries
     * for indices 0, 8 and 11 are never created and stay null.
     */
    private JLabel accusedPersonalInfoLabels[];
    private JLabel accusedUidTextField;
    /**
     * Created in createArrestStatusInfo, not in the personal-tab code. It is written only when the
     * selected accused has an arrest date.
     */
    private JLabel arrestdateTextField;
    private JLabel accusedFirstNameTextField;
    /**
     * Created in createArrestStatusInfo and written on every selection with the localized text for
     * arrested, surrendered or not arrested.
     */
    private JLabel arrestSuspectCombo;// arrest status
    private JLabel accusedMiddleNameTextField;
    private JLabel accusedLastNameTextField;
    private JLabel accusedAliasTextField;
    private JLabel accusedGenderTextField;
    private JLabel accusedMaritalStatusTextField;
    private JLabel accusedRelationTypeTextField;
    private JLabel accusedRelativeNameTextField;
    private JLabel accusedLandLineTextField;
    /**
     * Value label for the category row at y 317, the lowest row of the personal tab's left column.
     */
    private JLabel categoryCombo;
    private JLabel accusedMobileNoTextField;
    private JLabel accusedEmailTextField;
    private JLabel nprLabel;
    private JLabel nprTextfield;
    /**
     * Stays invisible from construction until the first row selection, so no empty form shows
     * before an accused is chosen.
     */
    private JTabbedPane accusedTabbedPane;
    /**
     * Indexed like accusedaccusedPersonalTabPanelNames. Index 1 holds the personal information
     * grid and index 3 the arrest status fields. Index 2 is created, but its tab shows
     * accusedDetailsAddressPanel instead.
     */
    private JPanel accusedPersonalTabPanel[];
    private JPanel permanentBorderPanel;
    private JPanel accusedAddressPanel;
    /**
     * Screen width in pixels, read from the toolkit on each pass of the tab loop and later reused
     * for the bounds of accusedAddressPanel.
     */
    private int width = 0;
    Dimension dimension;
    /**
     * Never assigned in this class, so it keeps its default false when passed to the bevel border.
     */
    private boolean borderRaised;
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private DefaultTableModel accusedDetailsTableModel;
    private JTable accusedDetailsTable;
    private JTableHeader anHeader;
	private JTextArea recoveredTextarea;
	private JTextArea deatilsOfEvidenceTextArea;
    /**
     * Filled from caseProgressReportBaseDto in accusedDetailsTab. Element i belongs to table row
     * i, because rows are added in list order and the table has no sorter.
     */
    List<AccusedSuspectDetailsDto> acccusedList;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Value labels for the permanent address, created in viewVictimAddressInfo with the same
     * indices as addressLabelNames.
     */
    JLabel permanentAddressTextField[];
    JLabel ageFromLabel;
    JLabel ageToLabel;

    /**
     * These arrays are replaced with new ones when viewVictimAddressInfo runs, so only the arrays
     * built there hold components.
     */
    JLabel presentAddressLabels[] = new JLabel[addressLabelNames.length];
    JLabel presentAddressTextField[] = new JLabel[addressLabelNames.length];

    JRadioButton addressSFPYesRadioBtn;
    JRadioButton addressSFPNoRadioBtn;

    /**
     * Fills the address tab; setAddressInfoData hands it the selected accused's address data.
     */
    private AddressInformationPanelNew accusedDetailsAddressPanel;
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private JTextField			 Identification_parade_date_TextField;
    private JTextArea			identification_parade_Result_TextArea;
    private SearchAgePanel searchAgePanel;
    
    /**
     * Looks up the bundle as soon as the view is constructed, so a logged-in user with a locale
     * must already be available from CCTNSAPP.
     */
    public ViewAccusedDetails() {
       
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   AccusedDetails()");
        // The base name ends with the locale's string form; for a locale en it becomes
        // properties.CaseProgressReportProperties_en.
        String propFileName = "properties.CaseProgressReportProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		 resourcebundle =  ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
    }

    /**
     * Builds the whole accused section and returns it as one panel. It fetches the accused list,
     * fills the selection table, lays out the personal, address and arrest fields, and leaves the
     * tabbed pane hidden. validationArea is passed on only to the address panel.
     */
    public JPanel accusedDetailsTab(final CaseProgressReportBaseDto caseProgressReportBaseDto,JTextArea validationArea) {

        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "inside   accusedDetailsTab(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        final JPanel accusedDetailsTabPanel = new JPanel();
        // With a null layout each child is placed only by setBounds, so every coordinate in this
        // method is an absolute pixel position inside its parent panel.
        accusedDetailsTabPanel.setLayout(null);
        accusedDetailsTabPanel.setBounds(1, 2, 1000, 430);

        accusedDetailsTabPanel.setBackground(Color.white);

        accusedDetailsTabPanel.show();
        final CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
        // The list is read back from caseProgressReportBaseDto right after this call. If it is
        // still null there, the row loop below throws NullPointerException.
        caseProgressReportBo.getAccusedList(caseProgressReportBaseDto, false);
        acccusedList = caseProgressReportBaseDto.getAccusedList();

        // Only column 1, the radio button column, is editable. Editing that cell is what triggers
        // selection, so clicks on the other columns never start an editor.
        accusedDetailsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;

                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // Repaints the whole table after every model change, so radio buttons grouped across rows
        // redraw when the selection moves from one row to another.
        accusedDetailsTable = new JTable(accusedDetailsTableModel) {
            public void tableChanged(TableModelEvent e) {

                super.tableChanged(e);
                repaint();
            }
        };
        accusedDetailsTable.setFocusable(false);
        accusedDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_SNo"));
        accusedDetailsTableModel.addColumn("");
        accusedDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Accused_Name"));
        accusedDetailsTableModel.addColumn(resourcebundle.getString("Case_Progress_Report_Father_Husband_Name"));

        // Columns 0 and 1 get 40 pixels each and the two name columns 290 each, which suits the
        // table's 975-pixel scroll pane.
        accusedDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(40);

        accusedDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(40);

        accusedDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(290);

        accusedDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(290);
        // The renderer and editor both hand back the JRadioButton stored in the cell. What is
        // drawn is therefore the button's own selected state, not a boolean held in the model.
        accusedDetailsTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        accusedDetailsTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        anHeader = accusedDetailsTable.getTableHeader();
        // Fixed column order keeps column 1 as the radio column that isCellEditable and the editor
        // depend on.
        accusedDetailsTable.getTableHeader().setReorderingAllowed(false);
        accusedDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        final JScrollPane victimTableScrollPane = new JScrollPane(accusedDetailsTable,
		     JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
		    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Only 80 pixels tall, so a long list scrolls inside this pane while the tabbed pane below
        // keeps its place at y 90.
        victimTableScrollPane.setBounds(10, 5, 975, 80);
        accusedDetailsTabPanel.add(victimTableScrollPane);
        accusedTabbedPane = new JTabbedPane();
        accusedTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedTabbedPane.setBounds(3, 90, 987, 350);
        accusedDetailsTabPanel.add(accusedTabbedPane);
        accusedTabbedPane.setVisible(false);
        for (AccusedSuspectDetailsDto accusedSuspectDetailsDto : acccusedList) {
            // The serial number is the row count before the add plus one, so rows are numbered 1,
            // 2, 3 in list order. Each row stores a new JRadioButton object in column 1.
            accusedDetailsTableModel.addRow(new Object[] { accusedDetailsTableModel.getRowCount() + 1, new JRadioButton(),
                    accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),
                    accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName() });
        }
        // Joining every row's button into one ButtonGroup allows at most one accused to be
        // selected at a time. The cast holds because column 1 of every row was filled with a
        // JRadioButton just above.
        final ButtonGroup rowRadioGroup = new ButtonGroup();
        for (int i = 0; i < accusedDetailsTable.getRowCount(); i++) {
            rowRadioGroup.add(((JRadioButton) accusedDetailsTableModel.getValueAt(i, 1)));
        }
        // Tab panel Creation
        accusedPersonalTabPanel = new JPanel[accusedaccusedPersonalTabPanelNames.length];

        // Must exist before the tab loop, because pass 2 wraps this panel in the address scroll
        // pane.
        accusedDetailsAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
        // Adds tabs in array order, so tab index 0 is personal information, 1 is address and 2 is
        // arrest status.
        for (int i = 1; i < accusedaccusedPersonalTabPanelNames.length; i++) {

            // The address tab scrolls accusedDetailsAddressPanel, so the panel created here for
            // index 2 is not placed in any tab.
            if (i == 2) {
                accusedPersonalTabPanel[2] = new JPanel();
                accusedPersonalTabPanel[2].setLayout(null);
                accusedPersonalTabPanel[2].setBackground(Color.white);
                dimension = Toolkit.getDefaultToolkit().getScreenSize();
                width = (int) dimension.getWidth();
                // The preferred height of 400 exceeds the visible area of the 350-pixel tabbed
                // pane. The always-on vertical scrollbar can therefore reach the lowest rows, such
                // as category at y 317.
                accusedPersonalTabPanel[2].setPreferredSize(new Dimension(width, 400));
                final JScrollPane addressScrollPane = new JScrollPane(accusedDetailsAddressPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                addressScrollPane.setBounds(0, 0, 950, 200);
                accusedTabbedPane.addTab(resourcebundle.getString(accusedaccusedPersonalTabPanelNames[2]), addressScrollPane);
            } else {

                accusedPersonalTabPanel[i] = new JPanel();
                accusedPersonalTabPanel[i].setLayout(null);
                accusedPersonalTabPanel[i].setBackground(Color.white);
                dimension = Toolkit.getDefaultToolkit().getScreenSize();
                width = (int) dimension.getWidth();
                accusedPersonalTabPanel[i].setPreferredSize(new Dimension(width, 400));
                final JScrollPane tabScrollPane = new JScrollPane(accusedPersonalTabPanel[i], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                tabScrollPane.setBounds(0, 0, 950, 200);
                accusedTabbedPane.addTab(resourcebundle.getString( accusedaccusedPersonalTabPanelNames[i]), tabScrollPane);
            }

        }
        // Removes the arrest status tab, index 2, leaving the personal and address tabs.
        // accusedPersonalTabPanel[3] is still built and filled but is not shown in the tabbed
        // pane.
        accusedTabbedPane.removeTabAt(2);
        accusedPersonalInfoLabels = new JLabel[accusedPersonalTabLabelNames.length];

        // k counts only the labels actually drawn, so skipping index 8 leaves no gap in the
        // column.
        int k = 1;
        // Rows step 23 pixels. Indices 1 to 7 land at y 23 to 161, then index 9 at 184 and index
        // 10 at 207. These match the value fields placed below: UID at 23 through marital status
        // at 161, parade date at 184 and the parade result area at 207.
        for (int i = 1; i < 11; i++) {
            if (i != 8) {
                accusedPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(accusedPersonalTabLabelNames[i]));
                accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accusedPersonalInfoLabels[i].setBackground(Color.white);
                accusedPersonalInfoLabels[i].setBounds(10, (23 * (k)), 250, 20);
                accusedPersonalTabPanel[1].add(accusedPersonalInfoLabels[i]);
                k++;
            }
        }

        //Bounds for NPR
        nprLabel = new JLabel(resourcebundle.getString("Case_progress_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The NPR row sits at y 0, above the UID row at 23 that starts the label loop's grid.
        nprLabel.setBounds(10, 0, 300, 20);
        accusedPersonalTabPanel[1].add(nprLabel);
        nprTextfield = new JLabel();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // A JLabel paints its background only when opaque, so setOpaque(true) is what makes the
        // searchFieldColr background visible; this pattern repeats for the value labels.
        nprTextfield.setOpaque(true);
        // searchFieldColr and labelBorderFieldColr are not declared here; as the class implements
        // only FIRInterface, they are that interface's constants.
        nprTextfield.setBackground(searchFieldColr);
        nprTextfield.setBounds(200, 0, 150, 20);
        accusedPersonalTabPanel[1].add(nprTextfield);

        // Bounds for UID
        accusedUidTextField = new JLabel();
        // Each value field uses x 200 and the y of its label row. The UID field sits at 23, and
        // each following field adds 23.
        accusedUidTextField.setBounds(200, 23, 150, 20);
        accusedUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedUidTextField);

        accusedFirstNameTextField = new JLabel();
        accusedFirstNameTextField.setBounds(200, 46, 150, 20);
        accusedFirstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedFirstNameTextField);
        accusedMiddleNameTextField = new JLabel();
        accusedMiddleNameTextField.setBounds(200, 69, 150, 20);
        accusedMiddleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedMiddleNameTextField);
        accusedLastNameTextField = new JLabel();
        accusedLastNameTextField.setBounds(200, 92, 150, 20);
        accusedLastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedLastNameTextField);
        accusedAliasTextField = new JLabel();
        accusedAliasTextField.setBounds(200, 115, 150, 20);
        accusedAliasTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedAliasTextField);
        accusedGenderTextField = new JLabel();
        accusedGenderTextField.setBounds(200, 138, 150, 20);
        accusedGenderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedGenderTextField);
        accusedMaritalStatusTextField = new JLabel();
        accusedMaritalStatusTextField.setBounds(200, 161, 150, 20);
        accusedMaritalStatusTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedMaritalStatusTextField);
        //Bound for Identification Parade Result
        identification_parade_Result_TextArea = new JTextArea();
        // Shown in a non-editable, word-wrapping text area rather than a label, because a parade
        // result can span several lines.
        identification_parade_Result_TextArea.setEditable(false);
        identification_parade_Result_TextArea.setLineWrap(true);
        identification_parade_Result_TextArea.setWrapStyleWord(true);
        identification_parade_Result_TextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final JScrollPane resultScroll = new JScrollPane(identification_parade_Result_TextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        identification_parade_Result_TextArea.setBackground(searchFieldColr);
        // The area spans y 207 to 267, ending just above the relation type row at 271.
        resultScroll.setBounds(200, 207, 250, 60);
        accusedPersonalTabPanel[1].add(resultScroll);
        
        
        //Bounds for Identification Parade Date
        Identification_parade_date_TextField = new JTextField();
        // A non-editable JTextField at y 184, the row the label loop gives to the parade date key
        // at index 9.
        Identification_parade_date_TextField.setBounds(200, 184, 150, 20);
        Identification_parade_date_TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        Identification_parade_date_TextField.setEditable(false);
        accusedPersonalTabPanel[1].add(Identification_parade_date_TextField);

        
        // For i 12 and 13 the formula gives 11*23 - 5 + 23 = 271 and 12*23 - 5 + 23 = 294. These
        // are the relation type and relative name rows, placed below the taller parade result
        // area.
        for (int i = 12; i < 14; i++) {
            accusedPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(accusedPersonalTabLabelNames[i]));
            accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accusedPersonalInfoLabels[i].setBackground(Color.white);

            accusedPersonalInfoLabels[i].setBounds(10, ((i - 1) * 23) - 5 + 23, 250, 20);
            accusedPersonalTabPanel[1].add(accusedPersonalInfoLabels[i]);

        }
        //Bounds for Accused's Details
        accusedRelationTypeTextField = new JLabel();
        accusedRelationTypeTextField.setBounds(200, 271, 150, 20);
        accusedRelationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedRelationTypeTextField);

        accusedRelativeNameTextField = new JLabel();
        accusedRelativeNameTextField.setBounds(200, 294, 150, 20);
        accusedRelativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedRelativeNameTextField);

        // Category label and value
        final JLabel complainantPersonalCategoryLabel = new JLabel(resourcebundle.getString("Case_progress_CATEGORY"));
        complainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Continues the left column one 23-pixel step below the relative name row at 294.
        complainantPersonalCategoryLabel.setBounds(10, 317, 250, 20);
        accusedPersonalTabPanel[1].add(complainantPersonalCategoryLabel);
        categoryCombo = new JLabel();
        categoryCombo.setBounds(200, 317, 150, 20);
        accusedPersonalTabPanel[1].add(categoryCombo);

        searchAgePanel = new SearchAgePanel(200,150);
		// Occupies the top of the right column from y 1 to 113, just above the landline row that
		// starts at y 115.
		searchAgePanel.setBounds(490, 1,380,112);
		searchAgePanel.setVisible(true);
		accusedPersonalTabPanel[1].add(searchAgePanel);
		// Starting j at 5 puts labels 14, 15 and 16 at y 115, 138 and 161 in the right column.
		// These match the landline, mobile and email value fields at x 690.
		int j = 5;
        for (int i = 14; i < 17; i++) {
            accusedPersonalInfoLabels[i] = new JLabel(resourcebundle.getString(accusedPersonalTabLabelNames[i]));
            accusedPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accusedPersonalInfoLabels[i].setBackground(Color.white);
            accusedPersonalInfoLabels[i].setBounds(500, 23*j, 250, 20);
            accusedPersonalTabPanel[1].add(accusedPersonalInfoLabels[i]);
            j++ ;
        }


        accusedLandLineTextField = new JLabel();
        accusedLandLineTextField.setBounds(690, 115, 150, 20);
        accusedLandLineTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedLandLineTextField);
        accusedMobileNoTextField = new JLabel();       
        accusedMobileNoTextField.setBounds(690, 138, 150, 20);
        accusedMobileNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedMobileNoTextField);
        accusedEmailTextField = new JLabel();
        accusedEmailTextField.setBounds(690, 161, 150, 20);
        accusedEmailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[1].add(accusedEmailTextField);
        JLabel reasonForAccusedBodyLabel= new JLabel();
        
        // A JLabel whose text starts with <html> is rendered as HTML, which lets the long caption
        // wrap inside its 200 by 30 bounds.
        reasonForAccusedBodyLabel.setText("<html><body>"+resourcebundle.getString("Case_Progress_Report_Brief_Reason_Wounds"));
        reasonForAccusedBodyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        reasonForAccusedBodyLabel.setBounds(500, 184, 200, 30);
        accusedPersonalTabPanel[1].add(reasonForAccusedBodyLabel);
        recoveredTextarea = new JTextArea();
        recoveredTextarea.setEditable(false);
        recoveredTextarea.setLineWrap(true);
        recoveredTextarea.setWrapStyleWord(true);
        recoveredTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final JScrollPane recoveredScroll = new JScrollPane(recoveredTextarea,
			     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
			     JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        recoveredTextarea.setBackground(searchFieldColr);
        // The area covers y 184 to 241. The evidence caption starts at 232 and its area at 243, so
        // the two areas do not overlap.
        recoveredScroll.setBounds(690, 184, 250, 57);
        accusedPersonalTabPanel[1].add(recoveredScroll);
        
        JLabel detailsOfEvidence= new JLabel();
        
        detailsOfEvidence.setText("<html><body>"+resourcebundle.getString("Case_Progress_Report_Evidence_Detail"));
        detailsOfEvidence.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        detailsOfEvidence.setBounds(500, 232, 200, 30);
        accusedPersonalTabPanel[1].add(detailsOfEvidence);
        deatilsOfEvidenceTextArea = new JTextArea();
        deatilsOfEvidenceTextArea.setEditable(false);
        deatilsOfEvidenceTextArea.setLineWrap(true);
        deatilsOfEvidenceTextArea.setWrapStyleWord(true);
        deatilsOfEvidenceTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final JScrollPane detailsOfEvedenceScrollPane = new JScrollPane(deatilsOfEvidenceTextArea,
			     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
			     JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        deatilsOfEvidenceTextArea.setBackground(searchFieldColr);
        
         deatilsOfEvidenceTextArea.setOpaque(true);
        detailsOfEvedenceScrollPane.setBounds(690, 243, 250, 50);
        
        accusedPersonalTabPanel[1].add(detailsOfEvedenceScrollPane);
        accusedAddressPanel = new JPanel();
        accusedAddressPanel.setLayout(null);
        // Uses a Motif bevel border in white on both sides; raised is false because borderRaised
        // is never set.
        accusedAddressPanel.setBorder(new MotifBorders.BevelBorder(borderRaised, Color.white,Color.white));
        accusedAddressPanel.setBounds(0, 1, width, 500);
        accusedAddressPanel.setBackground(Color.white);
        // Must follow the creation of accusedAddressPanel on the lines above, because
        // viewVictimAddressInfo adds its border panels to it.
        viewVictimAddressInfo();
        accusedPersonalTabPanel[3].setLayout(null);
        // Must run after the tab loop, because it adds components to accusedPersonalTabPanel[3].
        // It also creates the arrest labels that every later selection writes to.
        createArrestStatusInfo();
        return accusedDetailsTabPanel;
    }

    /**
     * Builds the present and permanent address grids inside accusedAddressPanel, with label and
     * value pairs in two columns. It creates the value label arrays and the same-as-permanent
     * radio buttons, and writes no accused data itself.
     */
    private void viewVictimAddressInfo() {

	       jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewVictimAddressInfo()");

	        accusedAddressPanel.setBackground(Color.white);

	        JPanel presentAddressPanel = new JPanel();
	        presentAddressPanel.setLayout(null);

	        JPanel permanentAddressPanel = new JPanel();
	        permanentAddressPanel.setLayout(null);

	        presentAddressPanel.setBounds(4, 15, 980, 160);
	        permanentAddressPanel.setBounds(4, 18, 980, 145);

	        permanentAddressPanel.setBackground(Color.WHITE);
	        presentAddressPanel.setBackground(Color.WHITE);

	        // Replaces the arrays made at field initialization, so only these arrays hold the
	        // components added to the panels.
	        presentAddressLabels = new JLabel[addressLabelNames.length];
	        presentAddressTextField = new JLabel[addressLabelNames.length];
	        permanentAddressTextField = new JLabel[addressLabelNames.length];
	        // Local because the permanent address captions never change after creation; only the
	        // value labels are kept in fields.
	        JLabel permanentAddressLabel[] = new JLabel[addressLabelNames.length];

	        JPanel presentBorderPanel = new JPanel();
	        presentBorderPanel.setLayout(null);

	        final TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourcebundle.getString("Case_Progress_Report_Present_Address"));
	        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
	        presentBorderPanel.setBackground(Color.white);
	        presentBorderPanel.setBorder(leftGDBorder);
	        presentBorderPanel.setBounds(5, 2, 990, 190);
	        presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
	        accusedAddressPanel.add(presentBorderPanel);
	        presentBorderPanel.add(presentAddressPanel);
	        presentBorderPanel.setVisible(true);
	        permanentBorderPanel = new JPanel();
	        permanentBorderPanel.setLayout(null);
	        final TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourcebundle.getString("Case_Progress_Report_Permanent_Address"));
	        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
	        permanentBorderPanel.setBackground(Color.white.brighter());
	        permanentBorderPanel.setBorder(leftGDBorder1);
	        // Placed at y 200, just below the present address panel, which spans y 2 to 192.
	        permanentBorderPanel.setBounds(5, 200, 990, 180);
	        permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
	        accusedAddressPanel.add(permanentBorderPanel);
	        permanentBorderPanel.add(permanentAddressPanel);
	        // Starts hidden, and no code in this class shows it.
	        permanentBorderPanel.setVisible(false);

	        addressSFPYesRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_Yes")); // Yes
	        // Both buttons are disabled, so they display a yes or no state but cannot be changed
	        // by the user.
	        addressSFPYesRadioBtn.setEnabled(false);
	        addressSFPNoRadioBtn = new JRadioButton(resourcebundle.getString("Case_Progress_Report_No"));// No
	        addressSFPNoRadioBtn.setEnabled(false);
	        
	        
	      

	        addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	        // Left column: indices 1 to 6 at y = 23 * i, so 23 to 138. Pass 6 places the radio
	        // buttons at x 245 and 295 on that row and hides its value label.
	        for (int i = 1; i < 7; i++) {
	            presentAddressLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            presentAddressTextField[i] = new JLabel();

	            presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	            presentAddressLabels[i].setBounds(10, 23 * (i), 250, 20);
	            presentAddressTextField[i].setBounds(200, 23 * (i), 150, 20);

	            if (i == 6) {
	                addressSFPYesRadioBtn.setBounds(245, 23 * (i), 50, 20);
	                addressSFPNoRadioBtn.setBounds(295, 23 * (i), 50, 20);
	                presentAddressTextField[i].hide();
	               
	            }
	            presentAddressPanel.add(presentAddressLabels[i]);
	            presentAddressPanel.add(presentAddressTextField[i]);
	        }

	        // Right column: y = 23 * i - 138 maps index 7 to 23 and index 11 to 115. Country
	        // through pincode therefore line up with the first five left rows.
	        for (int i = 7; i < 12; i++) {
	            presentAddressLabels[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            presentAddressTextField[i] = new JLabel();

	            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	            presentAddressLabels[i].setBounds(500, 23 * (i) - 138, 180, 20);
	            presentAddressTextField[i].setBounds(690, 23 * (i) - 138, 150, 20);
	            
	            if (i == 11) {
	                presentAddressTextField[i].setBounds(690, 23 * (i) - 138, 150, 20);
	               

	            }

	            presentAddressPanel.add(presentAddressLabels[i]);
	            presentAddressPanel.add(presentAddressTextField[i]);
	        }

	        // Stops at 5 because the same-as-permanent row at index 6 exists only in the present
	        // address grid, so permanentAddressTextField[6] stays null.
	        for (int i = 1; i < 6; i++) {
	            permanentAddressLabel[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            permanentAddressTextField[i] = new JLabel();

	            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	            permanentAddressLabel[i].setBounds(10, 23 * (i), 250, 20);
	            permanentAddressTextField[i].setBounds(200, 23 * (i), 150, 20);

	          

	            permanentAddressPanel.add(permanentAddressLabel[i]);
	            permanentAddressPanel.add(permanentAddressTextField[i]);
	        }

	        // Same right-column formula as the present grid: index 7 at y 23 through index 11 at y
	        // 115.
	        for (int i = 7; i < 12; i++) {
	            permanentAddressLabel[i] = new JLabel(resourcebundle.getString(addressLabelNames[i]));
	            permanentAddressTextField[i] = new JLabel();

	            permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	            permanentAddressLabel[i].setBounds(500, 23 * (i) - 138, 150, 20);
	            permanentAddressTextField[i] = new JLabel();

	            permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	            permanentAddressTextField[i].setBounds(690, 23 * (i) - 138, 150, 20);
	            
	            if (i == 11) {
	                permanentAddressTextField[i].setBounds(690, 23 * (i) - 138, 150, 20);
	               

	            }

	            permanentAddressPanel.add(permanentAddressLabel[i]);
	            permanentAddressPanel.add(permanentAddressTextField[i]);
	        }

	        // Grouping makes yes and no mutually exclusive.
	        final ButtonGroup addressBtnGroup = new ButtonGroup();
	        addressBtnGroup.add(addressSFPYesRadioBtn);
	        addressBtnGroup.add(addressSFPNoRadioBtn);
	        
	        

	        presentAddressPanel.add(addressSFPYesRadioBtn);
	        presentAddressPanel.add(addressSFPNoRadioBtn);
	       

	    }
	    /**
	     * This method is used to set the Data to the GUI in Tab Person Information
	     * 
	     * @param accusedSuspectDetailsDto
	     */
	    private void setDataToPersonInformationTab(AccusedSuspectDetailsDto accusedSuspectDetailsDto) {

	        // Fills the personal information and arrest status labels from one accused, and is
	        // called on every selection. The arrest date label is written only when the accused
	        // has a value for it; the landline label is cleared when there is none.
	        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside setDataToPersonInformationTab(AccusedSuspectDetailsDto accusedSuspectDetailsDto)");
	        // nprTextfield was already made opaque with its background when created, so only its
	        // text is set here.
	        nprTextfield.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNPR());
	        accusedUidTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getUID());
	        accusedUidTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getUID());
	        // Opacity and background are set again on every call. The same label then looks the
	        // same whichever accused fills it first.
	        accusedUidTextField.setOpaque(true);
	        accusedUidTextField.setBackground(searchFieldColr);
	        accusedFirstNameTextField
	                .setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
	        accusedFirstNameTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getFirstName());
	        accusedFirstNameTextField.setOpaque(true);
	        accusedFirstNameTextField.setBackground(searchFieldColr);
	        accusedMiddleNameTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getMiddleName());
	        accusedMiddleNameTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getMiddleName());
	        accusedMiddleNameTextField.setOpaque(true);
	        accusedMiddleNameTextField.setBackground(searchFieldColr);
	        accusedLastNameTextField
	                .setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
	        accusedLastNameTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getLastName());
	        accusedLastNameTextField.setOpaque(true);
	        accusedLastNameTextField.setBackground(searchFieldColr);
	        accusedAliasTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
	        accusedAliasTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getAlias());
	        accusedAliasTextField.setOpaque(true);
	        accusedAliasTextField.setBackground(searchFieldColr);
	        accusedGenderTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
	        accusedGenderTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getGender());
	        accusedGenderTextField.setOpaque(true);
	        accusedGenderTextField.setBackground(searchFieldColr);
	        accusedMaritalStatusTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getMaritalStatus());
	        accusedMaritalStatusTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto()
	                .getPersonalInfoDto().getMaritalStatus());
	        accusedMaritalStatusTextField.setOpaque(true);
	        accusedMaritalStatusTextField.setBackground(searchFieldColr);
	        // Unlike the other value labels, the category label also gets the labelBorderFieldColr
	        // border.
	        categoryCombo.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
	        categoryCombo.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
	        categoryCombo.setOpaque(true);
	        categoryCombo.setBackground(searchFieldColr);
	        categoryCombo.setBorder(labelBorderFieldColr);
	        
	        // Clears the age panel before loading the new personal info, so age values from the
	        // previously selected accused do not carry over.
	        searchAgePanel.clearAndDiasbleAllFields();
	        searchAgePanel.setSearchAgePanelValues(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto());

	        accusedRelationTypeTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getRelationType());
	        accusedRelationTypeTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getRelationType());
	        accusedRelationTypeTextField.setOpaque(true);
	        accusedRelationTypeTextField.setBackground(searchFieldColr);
	        accusedRelativeNameTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getRelativeName());
	        accusedRelativeNameTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getRelativeName());
	        accusedRelativeNameTextField.setOpaque(true);
	        accusedRelativeNameTextField.setBackground(searchFieldColr);
	        accusedRelativeNameTextField
	                .setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
	        accusedRelativeNameTextField
	                .setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

	        accusedRelativeNameTextField.setOpaque(true);
	        accusedRelativeNameTextField.setBackground(searchFieldColr);
	        // A null landline clears both text and tooltip. Otherwise every "--" is removed, so a
	        // stored value of 12--34 is shown as 1234.
	        if (accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null) {

	            accusedLandLineTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                    .getLandlineNumber().replace("--", ""));
	            accusedLandLineTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                    .getLandlineNumber().replace("--", ""));
	            accusedLandLineTextField.setOpaque(true);
	            accusedLandLineTextField.setBackground(searchFieldColr);
	        } else {
	            accusedLandLineTextField.setText("");
	            accusedLandLineTextField.setToolTipText(null);
	        }
	        // The label is emptied first and filled only when both parts are present and
	        // non-empty. First part 12 and second part 345 give 12-345, and a missing part leaves
	        // the label blank.
	        String mobileNo = "";
	        accusedMobileNoTextField.setText("");
	        if (accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null
	                && !accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst().isEmpty()
	                && accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond() != null
	                && !accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond().isEmpty()) {
	            mobileNo = accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() + "-"
	                    + accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond();
	            accusedMobileNoTextField.setText(mobileNo);

	            accusedMobileNoTextField.setToolTipText(mobileNo);
	        }
	        accusedMobileNoTextField.setOpaque(true);
	        accusedMobileNoTextField.setBackground(searchFieldColr);
	        accusedEmailTextField.setText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());

	        accusedEmailTextField.setToolTipText(accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto()
	                .getEmailId());
	        accusedEmailTextField.setOpaque(true);
	        accusedEmailTextField.setBackground(searchFieldColr);
	        // Cleared before the branch below, although every branch then writes one of the three
	        // status texts.
	        arrestSuspectCombo.setText("");
	        // The match ignores case, so A or a shows the Arrest text and S or s the Surrendered
	        // text. Null or any other code falls through to Not_Arrested.
	        if (accusedSuspectDetailsDto.getArrestStatusOfSuspect() != null
	                && accusedSuspectDetailsDto.getArrestStatusOfSuspect().equalsIgnoreCase("A")) {

	            arrestSuspectCombo.setText(resourcebundle.getString("Arrest"));
	            arrestSuspectCombo.setToolTipText(resourcebundle.getString("Arrest"));
	            arrestSuspectCombo.setOpaque(true);
	            arrestSuspectCombo.setBackground(searchFieldColr);

	        } else if (accusedSuspectDetailsDto.getArrestStatusOfSuspect() != null
	                && accusedSuspectDetailsDto.getArrestStatusOfSuspect().equalsIgnoreCase("S")) {
	            arrestSuspectCombo.setText(resourcebundle.getString("Surrendered"));
	            arrestSuspectCombo.setToolTipText(resourcebundle.getString("Surrendered"));
	            arrestSuspectCombo.setOpaque(true);
	            arrestSuspectCombo.setBackground(searchFieldColr);
	        } else {
	            arrestSuspectCombo.setText(resourcebundle.getString("Not_Arrested"));
	            arrestSuspectCombo.setToolTipText(resourcebundle.getString("Not_Arrested"));
	            arrestSuspectCombo.setOpaque(true);
	            arrestSuspectCombo.setBackground(searchFieldColr);
	        }
	        // The stored date is reformatted by JalvoviaFormatUtils.getDateForDisplaywithOutTime
	        // before display, and the same formatted text is used as the tooltip.
	        if (accusedSuspectDetailsDto.getArrestDate() != null && !accusedSuspectDetailsDto.getArrestDate().isEmpty()) {
	            arrestdateTextField
	                    .setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(accusedSuspectDetailsDto.getArrestDate()));
	            arrestdateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(accusedSuspectDetailsDto.getArrestDate()));
	            arrestdateTextField.setOpaque(true);
	            arrestdateTextField.setBackground(searchFieldColr);

	        } 
	        // Setting null text on a Swing text component empties it, so an accused without a
	        // parade result shows a blank area instead of the previous accused's text.
	        if(accusedSuspectDetailsDto.getIdentificationParadeResult()!=null && !accusedSuspectDetailsDto.getIdentificationParadeResult().isEmpty()){
	        	identification_parade_Result_TextArea.setText(accusedSuspectDetailsDto.getIdentificationParadeResult());
	        	identification_parade_Result_TextArea.setToolTipText(accusedSuspectDetailsDto.getIdentificationParadeResult());
	        }else{
	        	identification_parade_Result_TextArea.setText(null);
	        }
	        if(accusedSuspectDetailsDto.getReasonForWoundForAccusedBody()!=null && !accusedSuspectDetailsDto.getReasonForWoundForAccusedBody().isEmpty()){
	        	recoveredTextarea.setText(accusedSuspectDetailsDto.getReasonForWoundForAccusedBody());
	        	recoveredTextarea.setToolTipText(accusedSuspectDetailsDto.getReasonForWoundForAccusedBody());
	        }else{
	        	recoveredTextarea.setText(null);
	        }
	       // The parade date is shown exactly as stored, without the reformatting applied to the
	       // arrest date.
	       if(accusedSuspectDetailsDto.getIdentificationParadeDate()!=null && !accusedSuspectDetailsDto.getIdentificationParadeDate().isEmpty()){
	        	Identification_parade_date_TextField.setText(accusedSuspectDetailsDto.getIdentificationParadeDate());
	        	Identification_parade_date_TextField.setToolTipText(accusedSuspectDetailsDto.getIdentificationParadeDate());
	        }else{
	        	Identification_parade_date_TextField.setText(null);
	        }

	    }

    /**
     * Passes the accused's address data to the address tab panel. actionPerformed calls it right
     * after CaseProgressReportBo.getAccusedAddressInformation has been given the same dto.
     */
    public void setAddressInfoData(AccusedSuspectDetailsDto accusedSuspectDetailsDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"inside setAddressInfoData(AccusedSuspectDetailsDto accusedSuspectDetailsDto)");
        accusedDetailsAddressPanel.setAddressInformationDto(accusedSuspectDetailsDto.getCoreInfoDto()
                .getAddressInformationDto());
    }
    /**
     * This Method is used to create the GUI for Arrest Status of Suspect
     */

    public void createArrestStatusInfo() {

        // Builds the arrest status and arrest date rows on accusedPersonalTabPanel[3] and creates
        // the two labels that setDataToPersonInformationTab writes on each selection.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createArrestStatusInfo() ");
        JLabel arreestStatusSuspectLabel = new JLabel();
        arreestStatusSuspectLabel.setText(resourcebundle.getString("Case_Progress_Report_Arrest_Status_Suspect"));
        arreestStatusSuspectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        arreestStatusSuspectLabel.setBounds(10, 23, 250, 20);
        accusedPersonalTabPanel[3].add(arreestStatusSuspectLabel);
        arrestSuspectCombo = new JLabel();
        // Status value at x 240 and date caption at x 540, so the two label and value pairs share
        // the single row at y 23.
        arrestSuspectCombo.setBounds(240, 23, 150, 20);
        arrestSuspectCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        arrestSuspectCombo.setBackground(Color.WHITE);
        accusedPersonalTabPanel[3].add(arrestSuspectCombo);

        JLabel arrestDateLabel = new JLabel();
        arrestDateLabel.setText(resourcebundle.getString("Case_Progress_Report_Arrest_Date"));
        
        arrestDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        arrestDateLabel.setBounds(540, 23, 250, 20);
        accusedPersonalTabPanel[3].add(arrestDateLabel);
        arrestdateTextField = new JLabel();
        arrestdateTextField.setBounds(770, 23, 150, 20);
        arrestdateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedPersonalTabPanel[3].add(arrestdateTextField);
    }

   

    /**
     * This Renderer class is used to set the Button placing for the table
     * 
     * 
     * 
     */
    class RadioButtonRenderer implements TableCellRenderer,FIRInterface {

        /**
         * Returns the JRadioButton stored in the cell itself, so the drawn state is whatever the
         * shared ButtonGroup left selected. A null cell value yields null.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            if (value == null)
                return null;
            // The cast assumes column 1 holds only JRadioButton values, as accusedDetailsTab
            // guarantees for every row it adds.
            final JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return (Component) value;
        }
    }

    /**
     * This Editor class is used to set the functionality for RadioButton for the particular row
     * 
     * 
     * 
     */
    class RadioButtonEditor extends DefaultCellEditor implements ActionListener,FIRInterface {
        /**
         * Edits the radio cell by handing JTable the row's own JRadioButton. A click on it stops
         * editing and loads that accused into the tabs.
         */
        private static final long serialVersionUID = 1L;
        private JRadioButton button;
        private JTable table;

        /**
         * DefaultCellEditor requires a delegate component, so a JCheckBox is passed; the radio
         * button from the cell is what is shown while editing.
         */
        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }

        /**
         * Remembers the table and the row's button and attaches this editor as the button's action
         * listener, so the listener exists only while the cell is being edited.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            if (value == null)
                return null;
            this.table = table;
            button = (JRadioButton) value;
            
            button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Paired with the removal in getCellEditorValue. Without that removal, repeated edits
            // of the same row would stack listeners and load the accused several times per click.
            button.addActionListener(this);
            return (Component) value;
        }

        /**
         * JTable reads this value when editing stops and stores it back into the cell. The button
         * itself is returned, so the model keeps the same grouped object.
         */
        public Object getCellEditorValue() {
            button.removeActionListener(this);
            return button;
        }

        public void actionPerformed(ActionEvent e) {
            // Stopping the edit first makes JTable call getCellEditorValue, which detaches the
            // listener before the data loading below runs.
            super.fireEditingStopped();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");
            // Loads data only when the table reports a selected column. The row index from
            // getSelectedRow is then used directly as the list index.
            if (table.getSelectedColumn() >= 0) {
                // Row i was added from element i of acccusedList, and the table has no sorter. The
                // selected row therefore indexes the list directly.
                AccusedSuspectDetailsDto accusedSuspectDetailsDto = acccusedList.get(table.getSelectedRow());
                setDataToPersonInformationTab(accusedSuspectDetailsDto);
                final CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
                // The address lookup must finish before setAddressInfoData, which hands the same
                // dto's address data to the address panel.
                caseProgressReportBo.getAccusedAddressInformation(accusedSuspectDetailsDto, CCTNSAPP.getLoggedInUserDto());
                setAddressInfoData(accusedSuspectDetailsDto);
                // Shown only after all fields hold the chosen accused's values; it stays visible
                // for later selections.
                accusedTabbedPane.setVisible(true);
            }
        }
    }

	

}
