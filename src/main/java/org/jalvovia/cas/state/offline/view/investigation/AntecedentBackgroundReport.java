/*
 * Builds a fixed-size Swing internal frame that lays out a data-entry form for an antecedent and
 * background report on a juvenile. The form holds an FIR/GD number field, an acts-and-sections
 * table and a two-tab pane. One tab is a long scrolling personal details panel with address,
 * apprehension, particulars, family, education and social history sections, plus relation and
 * relative tables. The other tab holds parent or guardian name, contact and address fields. The
 * constructor strips the frame chrome, loads the locale's resource bundle and then calls
 * createAntecedentBackgroundReport, which reads that bundle and the static content pane while it
 * builds and positions every component. Every position is an absolute setBounds call on a null
 * layout.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Internal frame used as one screen of the offline application. The widget references it keeps are
 * filled once, by the constructor's call to createAntecedentBackgroundReport. Colour and border
 * constants used below, such as titleColor and buttonBorder, are not declared in this class, so
 * they come from the implemented interfaces.
 */
public class AntecedentBackgroundReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame
{

    /**
     * Content pane of the most recently constructed frame. It is static, so building a second
     * instance replaces the value seen by all instances. createAntecedentBackgroundReport adds its
     * panel to whatever this holds when it runs.
     */
    static Container con = null;
    /**
     * Localised text source for every label, tab title, column header and button. It must be
     * loaded before createAntecedentBackgroundReport runs, because that method calls getString on
     * it throughout.
     */
    private ResourceBundle resourceBundle;
    /**
     * Per-instance logger. The build path in this class logs through the static jalvoviaLogger
     * below instead.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(AssigningReassigningJCWOForm.class.getName());
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JPanel viewAntecedentBackgroundReportPanel;
    /**
     * Red-bordered message strip near the bottom of the frame. It starts with the bundle's user
     * alert text and is handed to the validation helper together with the FIR/GD field.
     */
    private JTextArea validationArea;
    private JSeparator footerLine;
    private JLabel footerLabel;
    JTextArea remarksTextArea;
    /**
     * Text fields filled in by createAntecedentBackgroundReport. Each one is positioned on either
     * the top panel, the guardian tab or the personal details tab.
     */
    private JTextField parentGuardianFirstNameText, parentGuardianMiddleNameText, firGDText,parentGuardianLastNameText,guardianMobileNoText,guardianLandlineNoText,
                houseNoText,streetNameText,colonyNameText,cityNameText,tehsilNameText,presentAddressText,pincodeText,
                selfFirstNameText,selfMiddleNameText,selfLastNameText,selfBirthPlaceText,selfRelativeNameText,selfDocumentText,selfAgeText,
                juvenilestreetNameText,juvenilehouseNoText,juvenilecolonyNameText,juvenilecityNameText,juvenileTehsilNameText,juvenilePresentAddressText,
                juvenilepincodeText,apprehensionCircumstanceText,offenceText,socioEconomicText,relatinTypText,mobileText,landlineText,versionText;
    private JComboBox reassignmentTypeCombo, rankTypeCombo,selfDocumentCombo,juvenilecountryCombo,juvenileDistrictCombo,juvenileStateCombo,
            juvenilepoliceStationCombo,offenceComittedCombo,offenceAssociatedCombo,identificationMarkCombo,educationalQualificationCombo,
            salaryCombo,mentalStatusCombo,maritalStatusCombo,religionCombo,motherTongueCombo,occupationCombo,addictionCombo,physicalHealthCombo,casteCombo,
            habitsCombo,familyTypeCombo,relationTypeCombo;
    String[] actionType =
    {
        "Assign", "Reassign"
    };
    /**
     * Helper that attaches input checks to fields. Here it is used only for the FIR/GD number
     * field.
     */
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Three table models, each paired with the JTable of the same prefix below. Columns are added
     * after construction, so each model starts with no columns and no rows.
     */
    private DefaultTableModel actSectiontableModel,relationTableModel,relativeTableModel;
    private JTable actSectionTable,relationTable,relativeTable;
    private JTabbedPane jclDetailsTabPane;
    /**
     * Resource keys for the two tab titles. Only indexes 1 and 2 are read, for the personal
     * details tab and the guardian tab in that order.
     */
    String panelToBeAdded[] =
    {
        "", "Personal_Details", "Parent_Guardian_Details"
    };
    private JPanel personalDetailPanel, parentGuardianDetailPanel;
    private JRadioButton yesRadioButton, noRadioButton;
    private ButtonGroup jCWOFIRGDRadioBtnGrp,juvenileRadioBtnGrp;
    private JComboBox  countryCombo, stateCombo, districtCombo, policeStationCombo, genderCombo;
    /**
     * Fixed option lists for the country, state, district and police station combos. Each list
     * starts with a "none" entry, so a freshly built combo shows that first item as its selection.
     */
    String countryType[] =
    {
        "none", "Austria", "Australia", "Aruba", "Bahrain" 
    };
    String stateType[] =
    {
       "none", "Kerala", "Karnataka", "Delhi", "Goa", "Gujrat"
    };
    String districtType[] =
    {
        "none", "District1", "District2", "District3", "District4", "District5"
    };
    String policeStationType[] =
    {
        "none", "Police Station1", "Police Station2", "Police Station3", "Police Station4", "Police Station5"
    };
    /**
     * Proof-of-age options for the document combo. Index 0 is the "---Select---" prompt, which is
     * what the combo shows until the user picks a document.
     */
    String documentType[] =
    {
        "---Select---", "Certification Of First School Attended(Primary,Secondary,Higher)", "Medical Examination", "Birth Certificate issued by Panchayat/Local Body"
    };
    /**
     * Options for the offence-committed combo. Index 0 is the prompt entry; the rest describe who
     * committed the offence.
     */
    String OffenceType[] =
    {
        "---Select--", "Adult", "Juvenile", "Alone", "both(juvenile & Adult)"
    };
    String associatedType[] =
    {
        "---Select---", "Yes", "No"
    };
    /**
     * A single-entry list holding only the prompt. Many combos in the form are built from it, so
     * each of them offers nothing but "---Select---".
     */
    String identificationType[] =
    {
        "---Select---"
    };
    String mentalStatusType[] =
    {
       "---Select---", "Sound", "Unsound"
    };
    String maritalStatusType[] =
    {
        "---Select---", "Single", "Married"
    };
    String familyType[] =
    {
        "---Select---", "Nuclear", "joint", "Broken"
    };
     String relationType[] =
    {
        "---Select---", "Father", "Mother", "Sister", "Brother", "Other Relation"
    };
     String genderType[] =
    {
       "---Select", "Male", "Female", "Transgender"    
     };
     JLabel[] familyCompositionLabels;
    /**
     * Resource keys for the family composition rows. Index i here lines up with index i in
     * familyCompositionLabels, familyCompositionText and familyCompositionCombo. The build loop
     * starts at 1, so slot 0 of each component array stays null.
     */
    String[] familyCompositionInformationLabels =
    {
        "", "Relative_Name", "Occupation", "Disability", "Education", "Relative_Age", "Addiction","Income","Criminal_Background","Relation_among_family",
            "Type_relation","Parental_care","delinquent_behavior","Reason_delinquent_behavior","juvenile_education_detail","school_details","school_leaving_reason",
        "Medium_instruction"
    };
    /**
     * Only indexes 1 to 8 receive text fields, from the family loop; other slots are null. A
     * caller iterating this array must skip nulls.
     */
    private JTextField[] familyCompositionText;
    /**
     * Only indexes 9 to 13 receive combos, from the family loop; every other slot is null.
     */
    private JComboBox[] familyCompositionCombo;
    /**
     * Resource keys for the education and social history rows. The build loop reads indexes 1 to
     * 16, which is every entry after the first.
     */
    String[] educationDetailsInformationLabels =
    {
        "", "juvenile_education_detail", "school_details", "school_leaving_reason", "Medium_instruction", "Details_of_friendship", 
        "membership_group","Purpose_of_membership","location_meeting_group","Reason_leaving_family","Type_ill_treatment"
        ,"Majority_friend","position_children_group","Atitude_of_group","reaction_of_society_on_child","Type_of_abuse_met_by_juvenile",
        "Exploitation_faced_by_child"
    };
    JLabel[] educationDetailsLabels;
    /**
     * Filled at indexes 1 to 16 by the education loop, with slot 0 left null. Each combo is built
     * from the one-entry identificationType list.
     */
    private JComboBox[] educationDetailsCombo;

    /**
     * Creates the frame and its whole form in one pass. The order matters: the UI cast and chrome
     * removal, then the content pane, the null layout and the bundle, and only then the builder
     * call, which depends on both con and resourceBundle.
     */
    public AntecedentBackgroundReport()
    {
        setResizable(false);
        setBackground(Color.white);
        BasicInternalFrameUI internalFrameUI;
        // The cast assumes the installed look and feel supplies a BasicInternalFrameUI; any other
        // UI class makes this line throw ClassCastException.
        internalFrameUI = (BasicInternalFrameUI) this.getUI();
        setBorder(null);
        // Setting the north pane to null removes the internal frame's title bar. The frame
        // therefore cannot be dragged, iconified or closed through the usual frame controls.
        internalFrameUI.setNorthPane(null);
        setResizable(false);
        // Places the frame 116 pixels below the top of its desktop, at a fixed 1050 by 593. With
        // setResizable(false) applied twice above, the user cannot change this size.
        setBounds(0, 116, 1050, 593);
        // Saved in the static field so the builder can add its root panel to this frame's content
        // pane.
        con = this.getContentPane();
        // JInternalFrame forwards setLayout to its content pane by default. The null layout
        // therefore applies to con, so children need explicit bounds, and a component without
        // setBounds has zero size and stays invisible.
        this.setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // Loads the AntecedentAndBackground bundle for the logged-in user's locale. A missing
        // bundle throws MissingResourceException, and a null user DTO throws NullPointerException.
        // Either way construction stops before any component is built.
        resourceBundle = ResourceBundle.getBundle("properties.AntecedentAndBackground", CCTNSAPP.getLoggedInUserDto().getLocale());
        this.setTitle(resourceBundle.getString("Invest_Antecedent_Background"));
        // The return value is discarded; the call matters for its side effect of adding the built
        // panel to con.
        createAntecedentBackgroundReport();
    }

    /**
     * Creates AntecedentBackgroundReport.
     *
     * @return JPanel 
     */
    public final JPanel createAntecedentBackgroundReport()
    {
        // Builds the root panel, then the header, alert strip, footer and FIR/GD field, the
        // act/section table, and the tab pane with both tab panels. It then fills the guardian tab
        // and the personal details tab section by section, top to bottom. It is final, so a
        // subclass cannot override a method the constructor relies on. Each call adds a new panel
        // to con, so calling it again stacks a second copy of the form.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createAssigningReassigningJCWOForm()");
        viewAntecedentBackgroundReportPanel = new JPanel();
        viewAntecedentBackgroundReportPanel.setLayout(null);
        // The root panel is 650 tall while the frame is 593 tall. Everything below about y 593
        // inside it is therefore clipped; the footer at 540 to 559 still fits.
        viewAntecedentBackgroundReportPanel.setBounds(20, 0, 1020, 650);
        viewAntecedentBackgroundReportPanel.setBackground(Color.white);
        // Added to the static con, which at this point holds this frame's content pane because the
        // constructor assigned it just before the call.
        con.add(viewAntecedentBackgroundReportPanel);
        JLabel assignReassignLabel = new JLabel(resourceBundle.getString("Invest_Antecedent_Background"));
        assignReassignLabel.setBounds(10, 4, 400, 30);
        assignReassignLabel.setForeground(titleColor);
        viewAntecedentBackgroundReportPanel.add(assignReassignLabel);
        JLabel mlcIndicateMandatoryLabel = new JLabel();
        // Legend label explaining the red asterisks appended to mandatory field labels further
        // down. It is drawn in red to match them.
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The label starts at x 920 and is 500 wide, so most of its width lies beyond the
        // 1020-wide panel. Only the first 100 pixels of text are visible.
        mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
        viewAntecedentBackgroundReportPanel.add(mlcIndicateMandatoryLabel);
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        viewAntecedentBackgroundReportPanel.add(headerSeperator);
        // Shared alert area between the tab pane and the footer. Its bounds, 500 to 530, sit just
        // under the tab pane, which ends at 499.
        validationArea = new JTextArea();
        validationArea.setBounds(5, 500, 1007, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));

        // Starts with the bundle's user alert text rather than empty. The same component is passed
        // below to the validation helper as its output target.
        validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
        viewAntecedentBackgroundReportPanel.add(validationArea);
        footerLine = new JSeparator(SwingConstants.HORIZONTAL);
        // The footer separator gets a foreground, a background and a two-pixel rounded line
        // border. It is 2 pixels high, so in practice the border dominates what is drawn.
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);
        viewAntecedentBackgroundReportPanel.add(footerLine);
        footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setForeground(Color.decode("#6e6f6f"));
        viewAntecedentBackgroundReportPanel.add(footerLabel);

        // The FIR/GD label and field sit in a row of their own at y 80, between the header
        // separator and the act/section table.
        JLabel firGDNoLabel = new JLabel(resourceBundle.getString("Invest_FIR_GD_No."));
        firGDNoLabel.setBounds(10, 80, 150, 20);
        firGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firGDNoLabel.setBackground(Color.white);
        viewAntecedentBackgroundReportPanel.add(firGDNoLabel);
        firGDText = new JTextField();
        firGDText.setBounds(200, 80, 150, 20);
        firGDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firGDText.setBackground(Color.white);
        viewAntecedentBackgroundReportPanel.add(firGDText);
        // Registers the FIR/GD field with the validation helper. It passes the same localised
        // label text shown beside the field and the alert area, so the helper has a field name and
        // a place to report against.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(firGDText, resourceBundle.getString("Invest_FIR_GD_No."), validationArea);

        // Only the column at model index 1 is editable; every other column rejects edits. For this
        // table that is the acts column, so serial numbers and sections cannot be typed into.
        actSectiontableModel = new DefaultTableModel()
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                boolean cellEditable = false;
                if (column == 1)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Striped rendering: each cell's component comes from the default renderer, then its
        // background is overwritten.
        actSectionTable = new JTable(actSectiontableModel)
        {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                // Even rows that are not selected get the fixed stripe colour. Odd rows and every
                // selected cell, on any row, are painted white. For example, row 0 unselected is
                // striped, row 1 is white, and row 2 with its cell selected is also white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                else
                {
                    comp.setBackground(Color.white);
                }

                return comp;
            }
        };

        // Columns must be added before the header code below asks for columns 0 to 2. getColumn on
        // a column index that does not exist yet throws.
        actSectiontableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        actSectiontableModel.addColumn(resourceBundle.getString("Invest_ACTS"));
        actSectiontableModel.addColumn(resourceBundle.getString("Invest_SECTIONS"));
        actSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTableHeader anHeader = actSectionTable.getTableHeader();
        // The header's preferred height is forced to 20; the 1000 width is wider than the 990
        // scroll pane, so the header can show a horizontal scrollbar.
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.setForeground(Color.WHITE);
        // Binds the header back to the same table it was taken from. The header styling below
        // therefore applies to this table's header.
        anHeader.setTable(actSectionTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        // Column order and widths are locked. The 50/200/200 widths set above then stay as laid
        // out, and column index 1 stays the acts column the user edits.
        anHeader.setReorderingAllowed(false);
        anHeader.setResizingAllowed(false);
        // The table is shown through a scroll pane whose bounds are set after it is added; under
        // the null layout only those bounds decide where it appears.
        JScrollPane assignReassignJCWOSearchTableScrollPane = new JScrollPane(actSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        viewAntecedentBackgroundReportPanel.add(assignReassignJCWOSearchTableScrollPane);
        assignReassignJCWOSearchTableScrollPane.setBounds(17, 120, 990, 100);

        /*Border Panel*/
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 110, 1010, 120);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);
        // The titled border panel is added after the table's scroll pane. Components added earlier
        // paint on top under a null layout, so the scroll pane at (17,120) appears inside this
        // border frame at (5,110) rather than hidden behind it.
        viewAntecedentBackgroundReportPanel.add(mlcSearchBorderPanel);

        actSectionTable.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 1)
                {
                }
            }
        });
        // Heading for the JCL section. The tab pane directly below it holds that section's two
        // tabs.
        JLabel jclLabel = new JLabel(resourceBundle.getString("Details_OF_JCL"));
        jclLabel.setBounds(10, 235, 400, 20);
        jclLabel.setForeground(titleColor);
        viewAntecedentBackgroundReportPanel.add(jclLabel);

        JSeparator tabPaneSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        tabPaneSeperator.setBackground(jSeparatorBackGroundColor);
        tabPaneSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        tabPaneSeperator.setBounds(10, 255, 1007, 3);
        viewAntecedentBackgroundReportPanel.add(tabPaneSeperator);

        // The tab pane spans 270 to 499, under the heading and separator and just above the alert
        // area at 500.
        jclDetailsTabPane = new JTabbedPane();
        // Installs the basic tabbed pane UI explicitly, so tab painting does not follow the
        // current look and feel's own tab UI.
        jclDetailsTabPane.setUI(new BasicTabbedPaneUI());
        // Called for its effect only; the returned value is not kept.
        JalvoviaFormatUtils.getTabbedFormat();
        jclDetailsTabPane.setBounds(5, 270, 1007, 229);
        viewAntecedentBackgroundReportPanel.add(jclDetailsTabPane);

        personalDetailPanel = new JPanel();
        personalDetailPanel.setLayout(null);
        personalDetailPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        personalDetailPanel.setVisible(true);
        // Under a null layout the panel cannot compute its own preferred size. This explicit 2000
        // by 1400 is what the enclosing scroll pane uses as the scrollable extent, covering
        // content down to the buttons at y 1350. The 2000 width means a horizontal scrollbar
        // appears even though the content ends near x 1000.
        personalDetailPanel.setPreferredSize(new Dimension(2000, 1400));
        personalDetailPanel.setBackground(Color.white);

        parentGuardianDetailPanel = new JPanel();
        parentGuardianDetailPanel.setLayout(null);
        parentGuardianDetailPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        parentGuardianDetailPanel.setVisible(true);
        // A preferred height of 400 covers the guardian content, whose lowest items are the Add
        // and Clear buttons at y 365 to 390.
        parentGuardianDetailPanel.setPreferredSize(new Dimension(1007, 400));
        parentGuardianDetailPanel.setBackground(Color.white);

        JScrollPane personalPanelScrollPane = new JScrollPane(personalDetailPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The tab title comes from the bundle key at panelToBeAdded[1]. The personal details tab
        // is added first, so it is tab index 0 and is the one shown initially.
        jclDetailsTabPane.add(resourceBundle.getString(panelToBeAdded[1]), personalPanelScrollPane);
        // The tab pane's own layout sizes and positions the selected tab component. These bounds
        // are replaced at layout time, and the visible area is the tab content region of about
        // 1007 by 229 minus tab headers.
        personalPanelScrollPane.setBounds(0, 0, 1020, 1410);
        JScrollPane parentGuardianPanelScrollPane = new JScrollPane(parentGuardianDetailPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The guardian tab is added second, so it has tab index 1.
        jclDetailsTabPane.add(resourceBundle.getString(panelToBeAdded[2]), parentGuardianPanelScrollPane);
        parentGuardianPanelScrollPane.setBounds(0, 0, 1020, 200);

        //Parent Guardian Details
        JLabel parentGuardianDetailLabel = new JLabel(resourceBundle.getString("ANTECEDENT_PARENT_GUARDIAN_DETAIL"));
        // The guardian tab uses two columns: labels at x 10 with fields at x 130, and labels at x
        // 350 with fields or combos at x 450. Rows advance by 25 pixels.
        parentGuardianDetailLabel.setBounds(5, 5, 280, 20);
        parentGuardianDetailLabel.setForeground(titleColor);
        parentGuardianDetailPanel.add(parentGuardianDetailLabel);

        JLabel parentGuardianFirstNameLabel = new JLabel(resourceBundle.getString("Invest_First_Name"));
        parentGuardianFirstNameLabel.setBounds(10, 30, 80, 20);
        parentGuardianFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        parentGuardianFirstNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(parentGuardianFirstNameLabel);
        parentGuardianFirstNameText = new JTextField();
        parentGuardianFirstNameText.setBounds(130, 30, 150, 20);
        parentGuardianFirstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        parentGuardianFirstNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(parentGuardianFirstNameText);

        JLabel parentGuardianMiddleNameLabel = new JLabel(resourceBundle.getString("Invest_Middle_Name"));
        parentGuardianMiddleNameLabel.setBounds(10, 55, 80, 20);
        parentGuardianMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        parentGuardianMiddleNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(parentGuardianMiddleNameLabel);
        parentGuardianMiddleNameText = new JTextField();
        parentGuardianMiddleNameText.setBounds(130, 55, 150, 20);
        parentGuardianMiddleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        parentGuardianMiddleNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(parentGuardianMiddleNameText);

        JLabel parentGuardianLastNameLabel = new JLabel(resourceBundle.getString("Invest_Last_Name"));
        parentGuardianLastNameLabel.setBounds(10, 80, 80, 20);
        parentGuardianLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        parentGuardianLastNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(parentGuardianLastNameLabel);
        parentGuardianLastNameText = new JTextField();
        parentGuardianLastNameText.setBounds(130, 80, 150, 20);
        parentGuardianLastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        parentGuardianLastNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(parentGuardianLastNameText);
        
        // Section heading for contact numbers. The landline and mobile fields sit side by side on
        // the next row, at y 135.
        JLabel guardianContactDetailLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Contact_Detail"));
        guardianContactDetailLabel.setBounds(10, 110, 200, 20);
        guardianContactDetailLabel.setForeground(titleColor);
        parentGuardianDetailPanel.add(guardianContactDetailLabel);
        
        JLabel guardianLandLineLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Landline_No"));
        guardianLandLineLabel.setBounds(10, 135, 80, 20);
        guardianLandLineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        guardianLandLineLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(guardianLandLineLabel);
        guardianLandlineNoText = new JTextField();
        guardianLandlineNoText.setBounds(130, 135, 150, 20);
        guardianLandlineNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        guardianLandlineNoText.setBackground(Color.white);
        parentGuardianDetailPanel.add(guardianLandlineNoText);
        
        JLabel guardianMobileNoLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Mobile_No"));
        guardianMobileNoLabel.setBounds(350, 135, 80, 20);
        guardianMobileNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        guardianMobileNoLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(guardianMobileNoLabel);
        guardianMobileNoText= new JTextField();
        guardianMobileNoText.setBounds(450, 135, 150, 20);
        guardianMobileNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        guardianMobileNoText.setBackground(Color.white);
        parentGuardianDetailPanel.add(guardianMobileNoText);
        
        //Guardian Permanent Address
        JLabel guardianPermanentAddressLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Address_Detail"));
        // Permanent address heading. The house, street, colony, city and tehsil fields fill the
        // left column from y 185 to 285, and country to pincode fill the right column on the same
        // rows.
        guardianPermanentAddressLabel.setBounds(10, 165, 300, 20);
        guardianPermanentAddressLabel.setForeground(titleColor);
        parentGuardianDetailPanel.add(guardianPermanentAddressLabel);
        
        JLabel houseNoLabel = new JLabel(resourceBundle.getString("Invest_Guardian_House_No"));
        houseNoLabel.setBounds(10, 185, 80, 20);
        houseNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        houseNoLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(houseNoLabel);
        houseNoText = new JTextField();
        houseNoText.setBounds(130, 185, 150, 20);
        houseNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        houseNoText.setBackground(Color.white);
        parentGuardianDetailPanel.add(houseNoText);
        
        JLabel streetNameLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Street_Name"));
        streetNameLabel.setBounds(10, 210, 80, 20);
        streetNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        streetNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(streetNameLabel);
        streetNameText = new JTextField();
        streetNameText.setBounds(130, 210, 150, 20);
        streetNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        streetNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(streetNameText);
        
        JLabel colonyNameLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Colony"));
        colonyNameLabel.setBounds(10, 235, 180, 20);
        colonyNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        colonyNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(colonyNameLabel);
        colonyNameText = new JTextField();
        colonyNameText.setBounds(130, 235, 150, 20);
        colonyNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        colonyNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(colonyNameText);
        
        // The HTML label appends a red asterisk to mark the city as mandatory; nothing in this
        // class enforces it. The same pattern marks the other starred fields below.
        JLabel cityNameLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_City")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        cityNameLabel.setBounds(10, 260, 180, 20);
        cityNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cityNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(cityNameLabel);
       cityNameText = new JTextField();
        cityNameText.setBounds(130, 260, 150, 20);
        cityNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cityNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(cityNameText);
        
        JLabel tehsilNameLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Tehsil"));
        tehsilNameLabel.setBounds(10, 285, 180, 20);
        tehsilNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        tehsilNameLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(tehsilNameLabel);
        tehsilNameText = new JTextField();
        tehsilNameText.setBounds(130, 285, 150, 20);
        tehsilNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        tehsilNameText.setBackground(Color.white);
        parentGuardianDetailPanel.add(tehsilNameText);
        
        //Guardian Present Address
        JLabel presentAddressLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Present_Address"));
        // The present address field shares row 310 with the same-as-permanent question and its
        // yes/no buttons at x 350 to 575.
        presentAddressLabel.setBounds(10, 310, 180, 20);
        presentAddressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentAddressLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(presentAddressLabel);
        
        presentAddressText = new JTextField();
        presentAddressText.setBounds(130, 310, 150, 20);
        presentAddressText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        presentAddressText.setBackground(Color.white);
        parentGuardianDetailPanel.add(presentAddressText);
        
        // Question label for whether the present address matches the permanent one. It is answered
        // by the yes/no radio buttons that follow.
        JLabel sameAsPermanentLabel = new JLabel(resourceBundle.getString("Invest_Same"));
        sameAsPermanentLabel.setBounds(350, 310, 120, 20);
        sameAsPermanentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sameAsPermanentLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(sameAsPermanentLabel);
        
       // Grouping the two buttons makes them mutually exclusive, and neither starts selected.
       jCWOFIRGDRadioBtnGrp = new ButtonGroup();
        yesRadioButton = new JRadioButton(resourceBundle.getString("INVST_YES"));
        yesRadioButton.setBounds(450, 310, 50, 30);
        yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesRadioButton.setBackground(Color.white);
        jCWOFIRGDRadioBtnGrp.add(yesRadioButton);
        parentGuardianDetailPanel.add(yesRadioButton);
        noRadioButton = new JRadioButton(resourceBundle.getString("INVST_NO"));
        noRadioButton.setBounds(500, 310, 75, 30);
        noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noRadioButton.setBackground(Color.white);
        jCWOFIRGDRadioBtnGrp.add(noRadioButton);
        parentGuardianDetailPanel.add(noRadioButton);
        
        // The country, state and district labels are starred as mandatory. Their combos start on
        // the "none" entry, the first item of each option list.
        JLabel countryLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_Country")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        countryLabel.setBounds(350, 185, 80, 20);
        countryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        countryLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(countryLabel);
        countryCombo = new JComboBox(countryType);
        countryCombo.setBounds(450, 185, 150, 20);
        countryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        countryCombo.setBackground(Color.white);
        parentGuardianDetailPanel.add(countryCombo);
        
        JLabel stateLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_State")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        stateLabel.setBounds(350, 210, 80, 20);
        stateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        stateLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(stateLabel);
        stateCombo = new JComboBox(stateType);
        stateCombo.setBounds(450, 210, 150, 20);
        stateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        stateCombo.setBackground(Color.white);
        parentGuardianDetailPanel.add(stateCombo);
        
        JLabel districtLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_District")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        districtLabel.setBounds(350, 235, 80, 20);
        districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(districtLabel);
        districtCombo = new JComboBox(districtType);
        districtCombo.setBounds(450, 235, 150, 20);
        districtCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        districtCombo.setBackground(Color.white);
        parentGuardianDetailPanel.add(districtCombo);
        
        // The police station label has no asterisk, unlike the country, state and district labels
        // above it.
        JLabel policeStationLabel = new JLabel(resourceBundle.getString("Invest_policeStationType"));
        policeStationLabel.setBounds(350, 260, 80, 20);
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(policeStationLabel);
        policeStationCombo = new JComboBox(policeStationType);
        policeStationCombo.setBounds(450, 260, 150, 20);
        policeStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policeStationCombo.setBackground(Color.white);
        parentGuardianDetailPanel.add(policeStationCombo);
        
        JLabel pincodeLabel = new JLabel(resourceBundle.getString("Invest_pincode"));
        pincodeLabel.setBounds(350, 285, 80, 20);
        pincodeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pincodeLabel.setBackground(Color.white);
        parentGuardianDetailPanel.add(pincodeLabel);
        pincodeText = new JTextField();
        pincodeText.setBounds(450, 285, 150, 20);
        pincodeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        pincodeText.setBackground(Color.white);
        parentGuardianDetailPanel.add(pincodeText);
        
        // The Add and Clear buttons sit at y 365 near the right edge of the guardian panel. They
        // share the grey face, dark text, shared border and button font with the buttons at the
        // bottom of the personal details tab.
        JButton addAntecedentGuardianAddButton = new JButton(resourceBundle.getString("Invest_Add"));
        addAntecedentGuardianAddButton.setBounds(750, 365, 80, 25);
        addAntecedentGuardianAddButton.setBackground(Color.decode("#cacfd2"));
        addAntecedentGuardianAddButton.setForeground(Color.decode("#13376c"));
        addAntecedentGuardianAddButton.setBorder(buttonBorder);
        addAntecedentGuardianAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        parentGuardianDetailPanel.add(addAntecedentGuardianAddButton);
        JButton addAntecedentGuardianClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
        addAntecedentGuardianClearButton.setBounds(840, 365, 80, 25);
        addAntecedentGuardianClearButton.setBackground(Color.decode("#cacfd2"));
        addAntecedentGuardianClearButton.setForeground(Color.decode("#13376c"));
        addAntecedentGuardianClearButton.setBorder(buttonBorder);
        addAntecedentGuardianClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        parentGuardianDetailPanel.add(addAntecedentGuardianClearButton);
        
        
        //Personal Details
        JLabel selfFirstNameLabel = new JLabel(resourceBundle.getString("Invest_First_Name"));
        // The personal details tab uses a left column with labels at x 10 and fields at x 130, or
        // x 170 further down. It uses a right column with labels at x 500 and fields at x 590 or
        // 660.
        selfFirstNameLabel.setBounds(10, 10, 80, 20);
        selfFirstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfFirstNameLabel.setBackground(Color.white);
        personalDetailPanel.add(selfFirstNameLabel);
        selfFirstNameText = new JTextField();
        selfFirstNameText.setBounds(130, 10, 150, 20);
        selfFirstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfFirstNameText.setBackground(Color.white);
        personalDetailPanel.add(selfFirstNameText);
        
        JLabel selfMiddleNameLabel = new JLabel(resourceBundle.getString("Invest_Middle_Name"));
        selfMiddleNameLabel.setBounds(10, 35, 80, 20);
        selfMiddleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfMiddleNameLabel.setBackground(Color.white);
        personalDetailPanel.add(selfMiddleNameLabel);
        selfMiddleNameText = new JTextField();
        selfMiddleNameText.setBounds(130, 35, 150, 20);
        selfMiddleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfMiddleNameText.setBackground(Color.white);
        personalDetailPanel.add(selfMiddleNameText);
        
        JLabel selfLastNameLabel = new JLabel(resourceBundle.getString("Invest_Last_Name"));
        selfLastNameLabel.setBounds(10, 60, 80, 20);
        selfLastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfLastNameLabel.setBackground(Color.white);
        personalDetailPanel.add(selfLastNameLabel);
        selfLastNameText = new JTextField();
        selfLastNameText.setBounds(130, 60, 150, 20);
        selfLastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfLastNameText.setBackground(Color.white);
        personalDetailPanel.add(selfLastNameText);

        JLabel selfRelativeNameLabel = new JLabel(resourceBundle.getString("Invest_RelativesName"));
        selfRelativeNameLabel.setBounds(10, 85, 80, 20);
        selfRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfRelativeNameLabel.setBackground(Color.white);
        personalDetailPanel.add(selfRelativeNameLabel);
        selfRelativeNameText = new JTextField();
        selfRelativeNameText.setBounds(130, 85, 150, 20);
        selfRelativeNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfRelativeNameText.setBackground(Color.white);
        personalDetailPanel.add(selfRelativeNameText);
        
        JLabel selfBirthPlaceLabel = new JLabel(resourceBundle.getString("Invest_BirthPlace"));
        selfBirthPlaceLabel.setBounds(10, 110, 80, 20);
        selfBirthPlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfBirthPlaceLabel.setBackground(Color.white);
        personalDetailPanel.add(selfBirthPlaceLabel);
        selfBirthPlaceText = new JTextField();
        selfBirthPlaceText.setBounds(130, 110, 150, 20);
        selfBirthPlaceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfBirthPlaceText.setBackground(Color.white);
        personalDetailPanel.add(selfBirthPlaceText);

        JLabel selfAgeLabel = new JLabel(resourceBundle.getString("Invest_Age"));
        selfAgeLabel.setBounds(10, 135, 80, 20);
        selfAgeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfAgeLabel.setBackground(Color.white);
        personalDetailPanel.add(selfAgeLabel);
        selfAgeText = new JTextField();
        selfAgeText.setBounds(130, 135, 150, 20);
        selfAgeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfAgeText.setBackground(Color.white);
        personalDetailPanel.add(selfAgeText);
        
        // The document label is 30 pixels tall so the starred HTML text can wrap within its
        // 100-pixel width. The combo is 250 wide to fit the long document names.
        JLabel selfDocumentLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_document")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        selfDocumentLabel.setBounds(10, 160, 100, 30);
        selfDocumentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfDocumentLabel.setBackground(Color.white);
        personalDetailPanel.add(selfDocumentLabel);
        selfDocumentCombo = new JComboBox(documentType);
        selfDocumentCombo.setBounds(130, 160, 250, 20);
        selfDocumentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        selfDocumentCombo.setBackground(Color.white);
        personalDetailPanel.add(selfDocumentCombo);
        
        // Free-text relation type for the juvenile, separate from the relation type combo in the
        // family section further down.
        JLabel relatinTypeLabel = new JLabel(resourceBundle.getString("Relation_Type"));
        relatinTypeLabel.setBounds(500, 10, 80, 20);
        relatinTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relatinTypeLabel.setBackground(Color.white);
        personalDetailPanel.add(relatinTypeLabel);
        relatinTypText = new JTextField();
        relatinTypText.setBounds(660, 10, 150, 20);
        relatinTypText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relatinTypText.setBackground(Color.white);
        personalDetailPanel.add(relatinTypText);
        
        // Reuses the guardian's landline and mobile resource keys, so these labels read the same
        // as on the guardian tab.
        JLabel landlineLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Landline_No"));
        landlineLabel.setBounds(500, 35, 80, 20);
        landlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineLabel.setBackground(Color.white);
        personalDetailPanel.add(landlineLabel);
        landlineText = new JTextField();
        landlineText.setBounds(660, 35, 150, 20);
        landlineText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landlineText.setBackground(Color.white);
        personalDetailPanel.add(landlineText);
				
        JLabel mobileLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Mobile_No"));
        mobileLabel.setBounds(500, 60, 80, 20);
        mobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileLabel.setBackground(Color.white);
        personalDetailPanel.add(mobileLabel);
        mobileText = new JTextField();
        mobileText.setBounds(660, 60, 150, 20);
        mobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileText.setBackground(Color.white);
        personalDetailPanel.add(mobileText);
        
        JLabel genderLabel = new JLabel(resourceBundle.getString("Invest_Gender"));
        genderLabel.setBounds(500, 85, 100, 20);
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(Color.white);
        personalDetailPanel.add(genderLabel);
        genderCombo = new JComboBox(genderType);
        genderCombo.setBounds(660, 85, 150, 20);
        genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderCombo.setBackground(Color.white);
        personalDetailPanel.add(genderCombo);
        
        // The version field is starred as mandatory, like the document combo on the left.
        JLabel versionLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_version")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        versionLabel.setBounds(500, 110, 100, 30);
        versionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        versionLabel.setBackground(Color.white);
        personalDetailPanel.add(versionLabel);
        versionText = new JTextField();
        versionText.setBounds(660, 110, 150, 20);
        versionText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        versionText.setBackground(Color.white);
        personalDetailPanel.add(versionText);
        
        //Juvenile Permanent Address
        JLabel juvenileAddressLabel = new JLabel(resourceBundle.getString("Invest_Address_Juvenile"));
        // Heading for the juvenile's permanent address. The fields below mirror the guardian
        // address layout shifted down 20 pixels, with combos at x 590.
        juvenileAddressLabel.setBounds(10, 185, 300, 20);
        juvenileAddressLabel.setForeground(titleColor);
        personalDetailPanel.add(juvenileAddressLabel);
        
        JLabel juvenilehouseNoLabel = new JLabel(resourceBundle.getString("Invest_Guardian_House_No"));
        juvenilehouseNoLabel.setBounds(10, 205, 80, 20);
        juvenilehouseNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilehouseNoLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilehouseNoLabel);
        juvenilehouseNoText = new JTextField();
        juvenilehouseNoText.setBounds(130, 205, 150, 20);
        juvenilehouseNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilehouseNoText.setBackground(Color.white);
        personalDetailPanel.add(juvenilehouseNoText);
        
        JLabel juvenilestreetNameLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Street_Name"));
        juvenilestreetNameLabel.setBounds(10, 230, 80, 20);
        juvenilestreetNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilestreetNameLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilestreetNameLabel);
        juvenilestreetNameText = new JTextField();
        juvenilestreetNameText.setBounds(130, 230, 150, 20);
        juvenilestreetNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilestreetNameText.setBackground(Color.white);
        personalDetailPanel.add(juvenilestreetNameText);
        
        
        JLabel juvenilecolonyNameLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Colony"));
        juvenilecolonyNameLabel.setBounds(10, 255, 180, 20);
        juvenilecolonyNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilecolonyNameLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilecolonyNameLabel);
        juvenilecolonyNameText = new JTextField();
        juvenilecolonyNameText.setBounds(130, 255, 150, 20);
        juvenilecolonyNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilecolonyNameText.setBackground(Color.white);
        personalDetailPanel.add(juvenilecolonyNameText);
        
        
        JLabel juvenilecityNameLabel = new JLabel(resourceBundle.getString("Invest_Guardian_City"));
        juvenilecityNameLabel.setBounds(10, 280, 180, 20);
        juvenilecityNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilecityNameLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilecityNameLabel);
       juvenilecityNameText = new JTextField();
        juvenilecityNameText.setBounds(130, 280, 150, 20);
        juvenilecityNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilecityNameText.setBackground(Color.white);
        personalDetailPanel.add(juvenilecityNameText);
        
        // On this tab the tehsil label is starred, while the city label above is not; on the
        // guardian tab it is the reverse.
        JLabel juvenileTehsilNameLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_Tehsil")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        juvenileTehsilNameLabel.setBounds(10, 305, 180, 20);
        juvenileTehsilNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileTehsilNameLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenileTehsilNameLabel);
        juvenileTehsilNameText = new JTextField();
        juvenileTehsilNameText.setBounds(130, 305, 150, 20);
        juvenileTehsilNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileTehsilNameText.setBackground(Color.white);
        personalDetailPanel.add(juvenileTehsilNameText);
        
        //Juvenile Present Address
        JLabel juvenilePresentAddressLabel = new JLabel(resourceBundle.getString("Invest_Guardian_Present_Address"));
        juvenilePresentAddressLabel.setBounds(10, 330, 180, 20);
        juvenilePresentAddressLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilePresentAddressLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilePresentAddressLabel);
        
        JLabel juvenileSameAsPermanentLabel = new JLabel(resourceBundle.getString("Invest_Same"));
        // The same-as-permanent label sits at x 130, in the field column, because this
        // present-address row has no text field of its own.
        juvenileSameAsPermanentLabel.setBounds(130, 330, 120, 20);
        juvenileSameAsPermanentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileSameAsPermanentLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenileSameAsPermanentLabel);
        
       // A separate group keeps these buttons independent of the guardian tab's pair. The
       // assignments below rebind yesRadioButton and noRadioButton to this new pair. From then on
       // the fields refer to the personal details buttons, while the guardian buttons stay
       // reachable only through their panel and jCWOFIRGDRadioBtnGrp.
       juvenileRadioBtnGrp = new ButtonGroup();
        yesRadioButton = new JRadioButton(resourceBundle.getString("INVST_YES"));
        yesRadioButton.setBounds(250, 330, 50, 30);
        yesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        yesRadioButton.setBackground(Color.white);
        juvenileRadioBtnGrp.add(yesRadioButton);
        personalDetailPanel.add(yesRadioButton);
        noRadioButton = new JRadioButton(resourceBundle.getString("INVST_NO"));
        noRadioButton.setBounds(300, 330, 75, 30);
        noRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        noRadioButton.setBackground(Color.white);
        juvenileRadioBtnGrp.add(noRadioButton);
        personalDetailPanel.add(noRadioButton);
        
        JLabel juvenileCountryLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_Country")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        juvenileCountryLabel.setBounds(500, 205, 80, 20);
        juvenileCountryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileCountryLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenileCountryLabel);
        // The juvenile address combos are built from the same option arrays as the guardian
        // combos, but each JComboBox gets its own model, so their selections change independently.
        juvenilecountryCombo = new JComboBox(countryType);
        juvenilecountryCombo.setBounds(590, 205, 150, 20);
        juvenilecountryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilecountryCombo.setBackground(Color.white);
        personalDetailPanel.add(juvenilecountryCombo);
        
        JLabel juvenilestateLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_State")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        juvenilestateLabel.setBounds(500, 230, 80, 20);
        juvenilestateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilestateLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilestateLabel);
        juvenileStateCombo = new JComboBox(stateType);
        juvenileStateCombo.setBounds(590, 230, 150, 20);
        juvenileStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileStateCombo.setBackground(Color.white);
        personalDetailPanel.add(juvenileStateCombo);
        
        JLabel juvenileDistrictLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Guardian_District")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        juvenileDistrictLabel.setBounds(500, 255, 80, 20);
        juvenileDistrictLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileDistrictLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenileDistrictLabel);
        juvenileDistrictCombo = new JComboBox(districtType);
        juvenileDistrictCombo.setBounds(590, 255, 150, 20);
        juvenileDistrictCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileDistrictCombo.setBackground(Color.white);
        personalDetailPanel.add(juvenileDistrictCombo);
        
        JLabel juvenilePoliceStationLabel = new JLabel(resourceBundle.getString("Invest_policeStationType"));
        juvenilePoliceStationLabel.setBounds(500, 280, 80, 20);
        juvenilePoliceStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilePoliceStationLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilePoliceStationLabel);
        juvenilepoliceStationCombo = new JComboBox(policeStationType);
        juvenilepoliceStationCombo.setBounds(590, 280, 150, 20);
        juvenilepoliceStationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilepoliceStationCombo.setBackground(Color.white);
        personalDetailPanel.add(juvenilepoliceStationCombo);
        
        JLabel juvenilePincodeLabel = new JLabel(resourceBundle.getString("Invest_pincode"));
        juvenilePincodeLabel.setBounds(500, 305, 80, 20);
        juvenilePincodeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilePincodeLabel.setBackground(Color.white);
        personalDetailPanel.add(juvenilePincodeLabel);
        juvenilepincodeText = new JTextField();
        juvenilepincodeText.setBounds(590, 305, 150, 20);
        juvenilepincodeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenilepincodeText.setBackground(Color.white);
        personalDetailPanel.add(juvenilepincodeText);
        
        // Apprehension section heading at y 360. Its two text fields take the left column and the
        // two combos the right column, with fields at x 170 and 660.
        JLabel juvenileApprehensionLabel = new JLabel(resourceBundle.getString("Invest_Apprehension"));
        juvenileApprehensionLabel.setBounds(10, 360, 300, 20);
        juvenileApprehensionLabel.setForeground(titleColor);
        personalDetailPanel.add(juvenileApprehensionLabel);
        
        JLabel apprehensionCircumstanceLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Circumstance")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        apprehensionCircumstanceLabel.setBounds(10, 390, 160, 30);
        apprehensionCircumstanceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        apprehensionCircumstanceLabel.setBackground(Color.white);
        personalDetailPanel.add(apprehensionCircumstanceLabel);
        apprehensionCircumstanceText = new JTextField();
        apprehensionCircumstanceText.setBounds(170, 390, 150, 20);
        apprehensionCircumstanceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        apprehensionCircumstanceText.setBackground(Color.white);
        personalDetailPanel.add(apprehensionCircumstanceText);
        
        JLabel offenceLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Gist")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        offenceLabel.setBounds(10, 415, 140, 20);
        offenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        offenceLabel.setBackground(Color.white);
        personalDetailPanel.add(offenceLabel);
        offenceText = new JTextField();
        offenceText.setBounds(170, 415, 150, 20);
        offenceText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        offenceText.setBackground(Color.white);
        personalDetailPanel.add(offenceText);
        
        JLabel offenceCommitedLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Committed")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        offenceCommitedLabel.setBounds(500, 390, 140, 30);
        offenceCommitedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        offenceCommitedLabel.setBackground(Color.white);
        personalDetailPanel.add(offenceCommitedLabel);
        
        // The offence-committed combo starts on its prompt entry, index 0 of the offence list.
        offenceComittedCombo = new JComboBox(OffenceType);
        offenceComittedCombo.setBounds(660, 390, 150, 20);
        offenceComittedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        offenceComittedCombo.setBackground(Color.white);
        personalDetailPanel.add(offenceComittedCombo);
        
        JLabel offenceAssociatedLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_associated")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        offenceAssociatedLabel.setBounds(500, 415, 160, 30);
        offenceAssociatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        offenceAssociatedLabel.setBackground(Color.white);
        personalDetailPanel.add(offenceAssociatedLabel);
        
        offenceAssociatedCombo = new JComboBox(associatedType);
        offenceAssociatedCombo.setBounds(660, 415, 150, 20);
        offenceAssociatedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        offenceAssociatedCombo.setBackground(Color.white);
        personalDetailPanel.add(offenceAssociatedCombo);
        
        JLabel juvenileParticularLabel = new JLabel(resourceBundle.getString("Invest_particular"));
        juvenileParticularLabel.setBounds(10, 440, 300, 20);
        juvenileParticularLabel.setForeground(titleColor);
        personalDetailPanel.add(juvenileParticularLabel);
        
        // Particulars section. Most combos here are built from the one-entry prompt list, so they
        // offer only "---Select---". Mental and marital status have real options.
        JLabel identificationMarkLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Identification_Mark")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        identificationMarkLabel.setBounds(10, 465, 140, 20);
        identificationMarkLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationMarkLabel.setBackground(Color.white);
        personalDetailPanel.add(identificationMarkLabel);
        
        identificationMarkCombo = new JComboBox(identificationType);
        identificationMarkCombo.setBounds(170, 465, 150, 20);
        identificationMarkCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        identificationMarkCombo.setBackground(Color.white);
        personalDetailPanel.add(identificationMarkCombo);

        JLabel educationalQualificationLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_EducationalQualification")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        educationalQualificationLabel.setBounds(10, 490, 140, 20);
        educationalQualificationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        educationalQualificationLabel.setBackground(Color.white);
        personalDetailPanel.add(educationalQualificationLabel);
        
        // Qualification, salary, religion, mother tongue, occupation, addiction, physical health,
        // caste and habits all use the one-entry prompt list.
        educationalQualificationCombo = new JComboBox(identificationType);
        educationalQualificationCombo.setBounds(170, 490, 150, 20);
        educationalQualificationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        educationalQualificationCombo.setBackground(Color.white);
        personalDetailPanel.add(educationalQualificationCombo);
        
        JLabel salaryLabel = new JLabel(resourceBundle.getString("Invest_Salary"));
        salaryLabel.setBounds(10, 515, 140, 20);
        salaryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        salaryLabel.setBackground(Color.white);
        personalDetailPanel.add(salaryLabel);
        
        salaryCombo = new JComboBox(identificationType);
        salaryCombo.setBounds(170, 515, 150, 20);
        salaryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        salaryCombo.setBackground(Color.white);
        personalDetailPanel.add(salaryCombo);
        
        JLabel mentalStatusLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Mental_Status")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        mentalStatusLabel.setBounds(10, 540, 140, 20);
        mentalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mentalStatusLabel.setBackground(Color.white);
        personalDetailPanel.add(mentalStatusLabel);
        
        mentalStatusCombo = new JComboBox(mentalStatusType);
        mentalStatusCombo.setBounds(170, 540, 150, 20);
        mentalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mentalStatusCombo.setBackground(Color.white);
        personalDetailPanel.add(mentalStatusCombo);
        
        JLabel maritalStatusLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Marital_Status")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        maritalStatusLabel.setBounds(10, 565, 140, 20);
        maritalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusLabel.setBackground(Color.white);
        personalDetailPanel.add(maritalStatusLabel);
        
        maritalStatusCombo = new JComboBox(maritalStatusType);
        maritalStatusCombo.setBounds(170, 565, 150, 20);
        maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusCombo.setBackground(Color.white);
        personalDetailPanel.add(maritalStatusCombo);
        
        JLabel religionLabel = new JLabel(resourceBundle.getString("Invest_Religion"));
        religionLabel.setBounds(10, 590, 140, 20);
        religionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        religionLabel.setBackground(Color.white);
        personalDetailPanel.add(religionLabel);
        
        religionCombo = new JComboBox(identificationType);
        religionCombo.setBounds(170, 590, 150, 20);
        religionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        religionCombo.setBackground(Color.white);
        personalDetailPanel.add(religionCombo);
        
        JLabel motherTongueLabel = new JLabel(resourceBundle.getString("Invest_Mother_Tongue"));
        motherTongueLabel.setBounds(500, 465, 140, 20);
        motherTongueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        motherTongueLabel.setBackground(Color.white);
        personalDetailPanel.add(motherTongueLabel);
        
        motherTongueCombo = new JComboBox(identificationType);
        motherTongueCombo.setBounds(660, 465, 150, 20);
        motherTongueCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        motherTongueCombo.setBackground(Color.white);
        personalDetailPanel.add(motherTongueCombo);
        
         JLabel occupationLabel = new JLabel(resourceBundle.getString("Invest_Occupation"));
        occupationLabel.setBounds(500, 490, 140, 20);
        occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationLabel.setBackground(Color.white);
        personalDetailPanel.add(occupationLabel);
        
        occupationCombo = new JComboBox(identificationType);
        occupationCombo.setBounds(660, 490, 150, 20);
        occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occupationCombo.setBackground(Color.white);
        personalDetailPanel.add(occupationCombo);
        
        JLabel addictionLabel = new JLabel(resourceBundle.getString("Invest_Addiction"));
        addictionLabel.setBounds(500, 515, 140, 20);
        addictionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addictionLabel.setBackground(Color.white);
        personalDetailPanel.add(addictionLabel);
        
        addictionCombo = new JComboBox(identificationType);
        addictionCombo.setBounds(660, 515, 150, 20);
        addictionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addictionCombo.setBackground(Color.white);
        personalDetailPanel.add(addictionCombo);
        
        JLabel physicalHealthLabel = new JLabel("<html><body>"+resourceBundle.getString("Invest_Physical_health")+" "+"<font color='red'>"+" *"+"</font></body></html>");
        physicalHealthLabel.setBounds(500, 540, 140, 30);
        physicalHealthLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        physicalHealthLabel.setBackground(Color.white);
        personalDetailPanel.add(physicalHealthLabel);
        
        physicalHealthCombo = new JComboBox(identificationType);
        physicalHealthCombo.setBounds(660, 540, 150, 20);
        physicalHealthCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        physicalHealthCombo.setBackground(Color.white);
        personalDetailPanel.add(physicalHealthCombo);
        
        JLabel casteLabel = new JLabel(resourceBundle.getString("Invest_Caste"));
        casteLabel.setBounds(500, 565, 140, 20);
        casteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        casteLabel.setBackground(Color.white);
        personalDetailPanel.add(casteLabel);
        
        casteCombo = new JComboBox(identificationType);
        casteCombo.setBounds(660, 565, 150, 20);
        casteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        casteCombo.setBackground(Color.white);
        personalDetailPanel.add(casteCombo);
        
        JLabel habitsLabel = new JLabel(resourceBundle.getString("Invest_Habits"));
        habitsLabel.setBounds(500, 590, 140, 20);
        habitsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        habitsLabel.setBackground(Color.white);
        personalDetailPanel.add(habitsLabel);
        
        habitsCombo = new JComboBox(identificationType);
        habitsCombo.setBounds(660, 590, 150, 20);
        habitsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        habitsCombo.setBackground(Color.white);
        personalDetailPanel.add(habitsCombo);
        
        
        // The component arrays are sized from the label key arrays, 18 and 17 entries, so the
        // loops can use one index for key, label and input. The loops never fill slot 0.
        familyCompositionLabels = new JLabel[familyCompositionInformationLabels.length];
        familyCompositionText = new JTextField[familyCompositionInformationLabels.length];
        familyCompositionCombo = new JComboBox[familyCompositionInformationLabels.length];
        educationDetailsCombo = new JComboBox[educationDetailsInformationLabels.length];
        educationDetailsLabels= new JLabel[educationDetailsInformationLabels.length];
        
        // Family composition heading at y 615, with the family type and relation type combos on
        // the next row at 640. The loop rows start 25 below that.
        JLabel familyMainLabel = new JLabel(resourceBundle.getString("Family_Composition"));
        familyMainLabel.setBounds(10, 615, 180, 20);
        familyMainLabel.setForeground(titleColor);
        familyMainLabel.setBackground(Color.white);
        personalDetailPanel.add(familyMainLabel);
        
        JLabel familyTypeLabel = new JLabel(resourceBundle.getString("Type_famliy"));
        familyTypeLabel.setBounds(10, 640, 140, 20);
        familyTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        familyTypeLabel.setBackground(Color.white);
        personalDetailPanel.add(familyTypeLabel);
        
        familyTypeCombo = new JComboBox(familyType);
        familyTypeCombo.setBounds(170, 640, 150, 20);
        familyTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        familyTypeCombo.setBackground(Color.white);
        personalDetailPanel.add(familyTypeCombo);
        
        JLabel relationTypeLabel = new JLabel(resourceBundle.getString("Relation_Type"));
        relationTypeLabel.setBounds(500, 640, 140, 20);
        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBackground(Color.white);
        personalDetailPanel.add(relationTypeLabel);
        
        relationTypeCombo = new JComboBox(relationType);
        relationTypeCombo.setBounds(660, 640, 150, 20);
        relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeCombo.setBackground(Color.white);
        personalDetailPanel.add(relationTypeCombo);
        
        // Separate running offsets for the left and right columns let the loop fill both columns
        // independently. Each row is placed at 640 plus the current offset, and each placed row
        // adds 25 to its column's offset.
        int familyleftY = 25;
        int familyRightY = 25;
        for (int i = 1; i < 14; i++) {
           
            // Indexes 1 to 4 are text rows in the left column. The left offset goes 25, 50, 75,
            // 100, so the rows sit at y 665, 690, 715 and 740, and the offset ends at 125.
            if (i <=4) {
                familyCompositionLabels[i] = new JLabel(resourceBundle.getString(familyCompositionInformationLabels[i]));
                familyCompositionLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                familyCompositionLabels[i].setBackground(Color.decode("#f7f4f4"));
                familyCompositionLabels[i].setBounds(10, 640 + familyleftY, 300, 20);
                familyCompositionText[i] = new JTextField();
                familyCompositionText[i].setBounds(170, 640 + familyleftY, 150, 20);
                familyCompositionText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalDetailPanel.add(familyCompositionLabels[i]);
                personalDetailPanel.add(familyCompositionText[i]);
                familyleftY += 25;
            } else if (i > 4 && i <= 8) {
                familyCompositionLabels[i] = new JLabel(resourceBundle.getString(familyCompositionInformationLabels[i]));
                familyCompositionLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                familyCompositionLabels[i].setBackground(Color.decode("#f7f4f4"));
                familyCompositionLabels[i].setBounds(500, 640 + familyRightY, 120, 20);
                familyCompositionText[i] = new JTextField();
                familyCompositionText[i].setBounds(660, 640 + familyRightY, 150, 20);
                familyCompositionText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personalDetailPanel.add(familyCompositionLabels[i]);
                personalDetailPanel.add(familyCompositionText[i]);
                familyRightY += 25;
            } else if (i > 8 && i<=13) {
                familyCompositionLabels[i] = new JLabel(resourceBundle.getString(familyCompositionInformationLabels[i]));
                familyCompositionLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                familyCompositionLabels[i].setBackground(Color.decode("#f7f4f4"));
                familyCompositionLabels[i].setBounds(10, 640 + familyleftY, 100, 20);
                familyCompositionCombo[i] = new JComboBox(identificationType);
                familyCompositionCombo[i].setBounds(170, 640 + familyleftY, 150, 20);
                familyCompositionCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                familyCompositionCombo[i].setBackground(Color.white);
                personalDetailPanel.add(familyCompositionLabels[i]);
                personalDetailPanel.add(familyCompositionCombo[i]);
                familyleftY += 25;
            }
        }
        // Same editing rule as the act/section model: only column 1, here the relation column,
        // accepts edits.
        relationTableModel= new DefaultTableModel()
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                boolean cellEditable = false;
                if (column == 1)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

       // Same striping as the act/section table: even unselected rows use the stripe colour, and
       // all other cells are white.
       relationTable = new JTable(relationTableModel)
        {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                else
                {
                    comp.setBackground(Color.white);
                }

                return comp;
            }
        };

        // Four columns, including a delete column. They must exist before the header width calls
        // below reference indexes 0 to 3.
        relationTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        relationTableModel.addColumn(resourceBundle.getString("Invest_Relation"));
        relationTableModel.addColumn(resourceBundle.getString("Type_relation"));
        relationTableModel.addColumn(resourceBundle.getString("Invest_Delete"));
       relationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTableHeader relHeader = relationTable.getTableHeader();
        relHeader.setPreferredSize(new Dimension(1000, 20));
        relHeader.getColumnModel().getColumn(0).setPreferredWidth(20);
        relHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
        relHeader.getColumnModel().getColumn(2).setPreferredWidth(100);
        relHeader.getColumnModel().getColumn(3).setPreferredWidth(100);
        relHeader.setForeground(Color.WHITE);
        relHeader.setTable(relationTable);
        relHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        relHeader.setBackground(tableHeaderBackGroungColor);
        relHeader.setReorderingAllowed(false);
        relHeader.setResizingAllowed(false);
        JScrollPane relationTableScrollPane = new JScrollPane(relationTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        personalDetailPanel.add(relationTableScrollPane);
        // Placed in the right column at y 780, below the right-hand family rows that end at 760.
        // At x 500 with width 990 it extends to x 1490, past the right edge of the visible tab.
        relationTableScrollPane.setBounds(500, 780, 990, 100);
        relationTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                }
            }
        });
        
        
        // Relative table model; as with the others, only column 1, the relative name column, is
        // editable.
        relativeTableModel= new DefaultTableModel()
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                boolean cellEditable = false;
                if (column == 1)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

       relativeTable = new JTable(relativeTableModel)
        {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
            {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                else
                {
                    comp.setBackground(Color.white);
                }

                return comp;
            }
        };

        // Seven columns. The edit and delete columns are given narrow 20-pixel widths below, the
        // same as the serial number column.
        relativeTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
        relativeTableModel.addColumn(resourceBundle.getString("Invest_Relative_Name"));
        relativeTableModel.addColumn(resourceBundle.getString("Invest_occupation"));
        relativeTableModel.addColumn(resourceBundle.getString("Invest_education"));
        relativeTableModel.addColumn(resourceBundle.getString("Invest_criminal_background"));
        relativeTableModel.addColumn(resourceBundle.getString("Invest_edit"));
        relativeTableModel.addColumn(resourceBundle.getString("Invest_Delete"));
       relativeTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JTableHeader relativeHeader = relativeTable.getTableHeader();
        relativeHeader.setPreferredSize(new Dimension(1000, 20));
        relativeHeader.getColumnModel().getColumn(0).setPreferredWidth(20);
        relativeHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
        relativeHeader.getColumnModel().getColumn(2).setPreferredWidth(100);
        relativeHeader.getColumnModel().getColumn(3).setPreferredWidth(100);
        relativeHeader.getColumnModel().getColumn(4).setPreferredWidth(100);
        relativeHeader.getColumnModel().getColumn(5).setPreferredWidth(20);
        relativeHeader.getColumnModel().getColumn(6).setPreferredWidth(20);
        relativeHeader.setForeground(Color.WHITE);
        relativeHeader.setTable(relativeTable);
        relativeHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        relativeHeader.setBackground(tableHeaderBackGroungColor);
        relativeHeader.setReorderingAllowed(false);
        relativeHeader.setResizingAllowed(false);
        JScrollPane relativeTableScrollPane = new JScrollPane(relativeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        personalDetailPanel.add(relativeTableScrollPane);
        // Spans the full width at y 900 to 980. It sits between the last family combo row at 865
        // and the education heading at 995.
        relativeTableScrollPane.setBounds(10, 900, 990, 80);
        relativeTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                }
            }
        });
        // Education heading at y 995. The first education rows are placed 25 below it, at 1020.
        JLabel educationMainLabel = new JLabel(resourceBundle.getString("Educational_Details"));
        educationMainLabel.setBounds(10, 995, 180, 20);
        educationMainLabel.setForeground(titleColor);
        educationMainLabel.setBackground(Color.white);
        personalDetailPanel.add(educationMainLabel);
        
        // The social history heading at y 1065 falls in the gap the second half of the education
        // loop leaves. It sits between the last first-half row, which ends at 1065, and the first
        // second-half row at 1095.
        JLabel socialHistoryMainLabel = new JLabel(resourceBundle.getString("Invest_social_history"));
        socialHistoryMainLabel.setBounds(10, 1065, 180, 20);
        socialHistoryMainLabel.setForeground(titleColor);
        socialHistoryMainLabel.setBackground(Color.white);
        personalDetailPanel.add(socialHistoryMainLabel);
        
        // As in the family loop, each column keeps its own offset, which starts at 25 and grows by
        // 25 per placed row. The first four indexes use base y 995 and the rest use base 1020,
        // which adds an extra 25-pixel gap for the social history heading.
        int educationleftY = 25;
        int educationRightY = 25;
        for (int i = 1; i < 17; i++) {
           
            // Indexes 1 and 2 go in the left column at y 1020 and 1045, leaving the left offset at
            // 75.
            if (i <=2) {
                educationDetailsLabels[i] = new JLabel(resourceBundle.getString(educationDetailsInformationLabels[i]));
                educationDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsLabels[i].setBackground(Color.decode("#f7f4f4"));
                educationDetailsLabels[i].setBounds(10, 995 + educationleftY, 100, 20);
                educationDetailsCombo[i] = new JComboBox(identificationType);
                educationDetailsCombo[i].setBounds(170, 995 + educationleftY, 150, 20);
                educationDetailsCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsCombo[i].setBackground(Color.white);
                personalDetailPanel.add(educationDetailsLabels[i]);
                personalDetailPanel.add(educationDetailsCombo[i]);
                educationleftY += 25;
            } else if (i > 2 && i<=4) {
                educationDetailsLabels[i] = new JLabel(resourceBundle.getString(educationDetailsInformationLabels[i]));
                educationDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsLabels[i].setBackground(Color.decode("#f7f4f4"));
                educationDetailsLabels[i].setBounds(500, 995 + educationRightY, 100, 20);
                educationDetailsCombo[i] = new JComboBox(identificationType);
                educationDetailsCombo[i].setBounds(660, 995 + educationRightY, 150, 20);
                educationDetailsCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsCombo[i].setBackground(Color.white);
                personalDetailPanel.add(educationDetailsLabels[i]);
                personalDetailPanel.add(educationDetailsCombo[i]);
                educationRightY += 25;
            } else if (i > 4 && i<=10) {
                educationDetailsLabels[i] = new JLabel(resourceBundle.getString(educationDetailsInformationLabels[i]));
                educationDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsLabels[i].setBackground(Color.decode("#f7f4f4"));
                educationDetailsLabels[i].setBounds(10, 1020 + educationleftY, 100, 20);
                educationDetailsCombo[i] = new JComboBox(identificationType);
                educationDetailsCombo[i].setBounds(170, 1020 + educationleftY, 150, 20);
                educationDetailsCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsCombo[i].setBackground(Color.white);
                personalDetailPanel.add(educationDetailsLabels[i]);
                personalDetailPanel.add(educationDetailsCombo[i]);
                educationleftY += 25;
            } else if (i > 10 && i<=16) {
                educationDetailsLabels[i] = new JLabel(resourceBundle.getString(educationDetailsInformationLabels[i]));
                educationDetailsLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsLabels[i].setBackground(Color.decode("#f7f4f4"));
                educationDetailsLabels[i].setBounds(500, 1020 + educationRightY, 100, 20);
                educationDetailsCombo[i] = new JComboBox(identificationType);
                educationDetailsCombo[i].setBounds(660, 1020 + educationRightY, 150, 20);
                educationDetailsCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                educationDetailsCombo[i].setBackground(Color.white);
                personalDetailPanel.add(educationDetailsLabels[i]);
                personalDetailPanel.add(educationDetailsCombo[i]);
                educationRightY += 25;
            }
        }

      // The socio-economic label and field share row 1250 with the remarks area on the right,
      // below the last education and social history rows.
      JLabel socioEconomicDetailLabel = new JLabel(resourceBundle.getString("Socio_Economic_details_of_family"));
      socioEconomicDetailLabel.setBounds(10, 1250, 100, 20);
        socioEconomicDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        socioEconomicDetailLabel.setBackground(Color.white);
        personalDetailPanel.add(socioEconomicDetailLabel);
        socioEconomicText = new JTextField();
        socioEconomicText.setBounds(170, 1250, 150, 20);
        socioEconomicText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        socioEconomicText.setBackground(Color.white);
        personalDetailPanel.add(socioEconomicText);
        
        JLabel remarksLabel = new JLabel(resourceBundle.getString("Invest_Remarks"));
        remarksLabel.setBounds(500, 1250, 100, 20);
        remarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksLabel.setBackground(Color.white);
        personalDetailPanel.add(remarksLabel);
        // Remarks area shown read-only on a grey background, so users cannot type into it.
        remarksTextArea = new JTextArea();
        remarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksTextArea.setEditable(false);
        remarksTextArea.setBackground(Color.LIGHT_GRAY);
        // Wrapped in a scroll pane with the vertical scrollbar always shown. Only the scroll pane
        // gets bounds, at 170 by 50, since it is the component added to the panel.
        JScrollPane scrollPane = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBounds(660, 1250, 170, 50);
        // Wraps long lines at word boundaries, so text needs only the vertical scrollbar unless a
        // single word is wider than the area.
        remarksTextArea.setLineWrap(true);
        remarksTextArea.setWrapStyleWord(true);
        scrollPane.setEnabled(true);
        personalDetailPanel.add(scrollPane);
        
        
        // Submit, Preview, Print and Close sit in one row at y 1350, spaced 100 pixels apart from
        // x 500. They are styled like the guardian tab's Add and Clear buttons.
        JButton addSubmitButton = new JButton(resourceBundle.getString("Invest_submit"));
        addSubmitButton.setBounds(500, 1350, 80, 25);
        addSubmitButton.setBackground(Color.decode("#cacfd2"));
        addSubmitButton.setForeground(Color.decode("#13376c"));
        addSubmitButton.setBorder(buttonBorder);
        addSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalDetailPanel.add(addSubmitButton);
        JButton addPrieviewButton = new JButton(resourceBundle.getString("Invest_Preview"));
        addPrieviewButton.setBounds(600, 1350, 80, 25);
        addPrieviewButton.setBackground(Color.decode("#cacfd2"));
        addPrieviewButton.setForeground(Color.decode("#13376c"));
        addPrieviewButton.setBorder(buttonBorder);
        addPrieviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalDetailPanel.add(addPrieviewButton);
        JButton addPrintButton = new JButton(resourceBundle.getString("Invest_Print"));
        addPrintButton.setBounds(700, 1350, 80, 25);
        addPrintButton.setBackground(Color.decode("#cacfd2"));
        addPrintButton.setForeground(Color.decode("#13376c"));
        addPrintButton.setBorder(buttonBorder);
        addPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalDetailPanel.add(addPrintButton);
        JButton addCloseButton = new JButton(resourceBundle.getString("Invest_close"));
        addCloseButton.setBounds(800, 1350, 80, 25);
        addCloseButton.setBackground(Color.decode("#cacfd2"));
        addCloseButton.setForeground(Color.decode("#13376c"));
        addCloseButton.setBorder(buttonBorder);
        addCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalDetailPanel.add(addCloseButton);
        // Returns the same panel that was already added to con, so the caller does not need to add
        // it again.
        return viewAntecedentBackgroundReportPanel;
    }

    /**
     * Returns false whatever flag is passed and changes no state.
     */
    @Override
    public boolean close(boolean flage) {
      return false;
    }

}
