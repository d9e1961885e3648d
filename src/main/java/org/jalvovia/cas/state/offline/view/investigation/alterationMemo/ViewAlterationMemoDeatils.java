/*
 * Shows the current act-section and major/minor head rows of an alteration memo in two read-only
 * tables and edits them in a modal popup that saves through AlterationMemoBO. Every table is
 * filled from two TableModelDto lists in the shared AlterationMemoBaseDTO. Popup edits only mark
 * those DTOs, "a" on add and "dd" on delete, and Save turns "dd" into "d" before the BO call.
 * Combo choices run in order: an act loads its sections, adding a row loads that section's major
 * heads, and a major head loads its minors. Popup rows stay index-aligned with per-row DTO and
 * major-code lists.
 */
package org.jalvovia.cas.state.offline.view.investigation.alterationMemo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.alterationMemo.AlterationMemoBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.view.complaint.TableInTooltipExample;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.AlterationMemoDeleteButtonEditor;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * A secondary class for displaying page for <b>Alteration Memo</b> from main
 * menu.<br>
 * <br>
 * Uses JInternalFrame and four JTables (two are inside a popup, which appears
 * on Modify button). Creates UI for Alteration Memo menu.<br>
 * The popup appears when the Modify button on the menu page is clicked. The
 * popup tables are filled from the alteration memo data and the JDialog is
 * then set visible<br>
 * <br>
 *
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked", "unused", "deprecation", "static-access"})
public class ViewAlterationMemoDeatils extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private static final long serialVersionUID = 1L;

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance( );
    // Content pane of this frame. Every main-page component is added to it with explicit bounds,
    // because the constructor switches it to a null layout.
    private Container con = null;
    private ResourceBundle resourceBundle;
    // Modify and Close belong to the main page and are built once. The other five buttons are
    // created again each time the popup is built, so their listeners belong only to the latest
    // popup.
    private JButton modifyButton, closeButton, actsSectionAddButton, majorMinorAddButton, popupClearButton, popupCloseButton, popupSaveButton;
    // The memo being edited. The constructor replaces it with the BO's result, and from then on
    // the same object is shared with the popup, the delete editors and the save call.
    private AlterationMemoBaseDTO alterationMemoBaseDTO;
    // Created again on every Modify click. It is modal, so the setVisible call at the end of
    // createModificationPopup blocks until the dialog is disposed.
    private JDialog actsSectionJDialog;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;

    // temporary Maps
    private Map<String, String> actsMap = new HashMap<String, String>( );
    // Maps section code to display text for the act last chosen in actsCombo. It is replaced on
    // each act selection and read by loadMajorCombo when a row is added.
    private Map<String, String> sectionMap = new HashMap<String, String>( );
    // Major heads returned for the section most recently added. They are also merged into
    // asCommonMajorMap, which is what the combo actually shows.
    private Map<String, String> majorHeadMap = new HashMap<String, String>( );
    // Minor heads for the major head currently chosen. The add handler uses it to turn the chosen
    // minor text back into its code.
    private Map<String, String> minorHeadMap = new HashMap<String, String>( );
    // Maps act code to short name and is loaded once in the constructor. getTableModelDto copies
    // the short name onto new rows so validateIOForITAct can spot "INF" acts.
    private Map<String, String> actShortMap = new HashMap<String, String>( );

    // Popup comboBoxes
    private JComboBox actsCombo, sectionCombo, majorHeadCombo, minorHeadCombo;

    // fields to store selected item key
    private String keyOfSelectedSectionItem = "", keyOfSelectedActItem = "", keyOfSelectedMinorHeadItem = "", keyOfSelectedMajorHeadItem = "";

    // To store rows for using in isTableModelAlreadyContainsData( )
    Vector existingRows;

    // Models and tables
    private DefaultTableModel popupActSectionModel;
    // The two popup models are rebuilt on every popup open. The two main-page models below are
    // built once and refilled by updateTables.
    private DefaultTableModel popupMajorMinorModel;
    private DefaultTableModel actSectionModel;
    private DefaultTableModel majorMinorDefaultTableModel;
    private JTable popupActsSectionTable, popupMajorMinorTable, actsSectionTable, majorMinorTable;

    // Validation helper for the popup fields
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation( );

    // Reason text. validateAlterationMemo requires it, and Save copies it into the DTO before
    // asking for confirmation.
    private JTextArea reasonTextArea;

    // Maps section code to name for every section seen. It collects the rows loaded into the popup
    // and each act's whole section map on add. checkIfMajorMinorPresent uses it to turn a row's
    // section text back into a code.
    Map<String, String> asCommonSectionsMap = new HashMap<String, String>( );
    // Maps major head code to name for the heads offered in majorHeadCombo. updateTables refills
    // it from every shown row, loadMajorCombo extends it, and deleteActSection prunes it.
    Map<String, String> asCommonMajorMap = new HashMap<String, String>( );
    Map<String, String> asCommonMinorMap = new HashMap<String, String>( );

    // Holds the major head code of each popup major/minor row, in row order. deleteMajorMinor
    // removes entries by row index, and checkIfMajorMinorPresent passes the whole list to the BO.
    List<String> listOfMajorAddedInTable = new ArrayList<String>( );

    // Holds the DTO behind each popup act-section row, at the same index as its table row.
    // deleteActSection finds the DTO to mark by the selected row number, so any change to table
    // rows must be mirrored here.
    List<TableModelDto> actSectTableModelDtosAddedtoTable = new ArrayList<TableModelDto>( );
    // Same row-aligned rule as the act-section list, for the popup major/minor table;
    // deleteMajorMinor marks and removes entries by row index.
    List<TableModelDto> majMinTableModelDtosAddedtoTable = new ArrayList<TableModelDto>( );

    ViewUtils viewUtils = new ViewUtils( );

    // Rank codes taken from the first entry of getITActRanks. A user whose rank is not in this
    // list fails validateIOForITAct while an IT act row is present.
    private List iTActRankCDList;

    /**
     * default Constructor for ViewAlterationMemoDeatils, initializes menu page
     * UI <br>
     * <br>
     *
     * @param resourceBundle
     *            the resource bundle
     * @param alterationMemoBaseDTO
     *            the alteration memo base dto
     */
    public ViewAlterationMemoDeatils(ResourceBundle resourceBundle, AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ViewAlterationMemoDeatils()" );

        con = this.getContentPane( );
        // All main-page components are placed with setBounds, so the null layout is needed; a
        // layout manager would override those bounds.
        this.setLayout(null );
        con.setVisible(true );

        con.setBackground(Color.white );

        this.resourceBundle = resourceBundle;
        // Kept here only briefly: the BO call further down replaces this field with the DTO it
        // returns.
        this.alterationMemoBaseDTO = alterationMemoBaseDTO;
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo( );

        /*
         * Creates main Heading
         */
        JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString("AlterationMemo_ModificationofSections(Alteration_Memo)" ));
        searchHeaderJlabel.setBounds(26, 4, 400, 30 );
        searchHeaderJlabel.setForeground(titleColor );
        con.add(searchHeaderJlabel );

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL );
        headerSeperator.setBackground(Color.decode("#364b94" ));
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED ));
        headerSeperator.setBounds(26, 30, 1007, 3 );
        con.add(headerSeperator );

        /*
         * Creates Modify and Close buttons
         */
        modifyButton = new JButton( resourceBundle.getString("AlterationMemo_Modify" ));
        modifyButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        modifyButton.setBackground(buttonBackGround );
        modifyButton.setForeground(buttonForeGround );
        modifyButton.setBounds(817, 507, 100, 25 );
        con.add(modifyButton );

        closeButton = new JButton( resourceBundle.getString("AlterationMemo_close" ));
        closeButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        closeButton.setBackground(buttonBackGround );
        closeButton.setForeground(buttonForeGround );
        closeButton.setBounds(920, 507, 100, 25 );
        con.add(closeButton );

        /*
         * Action Listeners for Modify and Close buttons
         */
        modifyButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Builds a fresh popup on each click. Because the dialog is modal, this call
                // returns only after the popup has been disposed.
                createModificationPopup( );
            }
        });

        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Yes and No labels come from the bundle, and No is the default button. Closing
                // the message with the title bar returns CLOSED_OPTION, which is not YES_OPTION,
                // so the frame stays open.
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("AlterationMemo_Want_exit" ), resourceBundle.getString("AlterationMemo" ), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes" ), resourceBundle.getString("FIR_Medical_No" )}, resourceBundle.getString("FIR_Medical_No" ));
                if (choice == JOptionPane.YES_OPTION) {
                    // close(true) disposes this frame and then asks the application to show the
                    // Alteration Memo screen again.
                    close(true );
                }
            }
        });

        // Method call to get values
        AlterationMemoBO alterationMemoBO = new AlterationMemoBO( );
        // The returned DTO replaces the field and supplies the two lists that updateTables and the
        // popup read.
        this.alterationMemoBaseDTO = alterationMemoBO.getFIRActsSection(alterationMemoBaseDTO );

        // This map does not survive as assigned: updateTables, two calls later, clears it and
        // refills it from the major heads of every shown act-section row.
        asCommonMajorMap = alterationMemoBaseDTO.getMjrHeadForActSectAdded( );
        // Both tables and their models must exist before updateTables fills them, so the order of
        // these three calls matters.
        createActsTable( );
        createMajorMinorTable( );
        updateTables( );
        // Loaded after the tables; it is first read when a new act-section row is added in the
        // popup.
        actShortMap = jalvoviaGenericUtilityBo.loadActShort( );

        List iTActRankList = jalvoviaGenericUtilityBo.getITActRanks( );
        // Only the first element is used, read as a comma-separated string of rank codes; for
        // example "5,7" gives the list [5, 7]. An empty result list makes get(0) throw
        // IndexOutOfBoundsException.
        String[] iTActRanksArray = String.valueOf(iTActRankList.get(0)).split(",");
        iTActRankCDList = new ArrayList( );
        iTActRankCDList.addAll(Arrays.asList(iTActRanksArray));
    }

    // Builds the read-only acts-and-sections table of the main page inside a titled panel; the
    // table starts empty and updateTables fills it.
    private void createActsTable() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createActsTable() " );

        // Plain DefaultTableModel whose three columns are added below; updateTables empties and
        // refills its rows as a whole.
        actSectionModel = new DefaultTableModel( );
        actsSectionTable = new JTable(actSectionModel) {
            // Stripes the rows. Unselected even rows (0, 2, 4, ...) get a light blue background,
            // and every other cell, selected ones included, is painted white. So row 0 shows
            // coloured and row 1 white.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)" );
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if( !( isCellSelected(Index_row, Index_col )) && Index_row % 2 == 0 ) {
                    comp.setBackground(Color.decode("#B0C4DE" ));
                }
                else {
                    comp.setBackground(Color.white );
                }
                return comp;
            }
        };
        // Column order S.No., act, section matches the three-value rows that updateTables adds.
        actSectionModel.addColumn(resourceBundle.getString("AlterationMemo_S.No." ));
        actSectionModel.addColumn(resourceBundle.getString("AlterationMemo_Acts" ));
        actSectionModel.addColumn(resourceBundle.getString("AlterationMemo_Sections" ));

        // Preferred widths of 50, 350 and 600 only guide the split, because the default
        // auto-resize mode fits the columns into the scroll pane's width.
        actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50 );
        actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(350 );
        actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(600 );
        actsSectionTable.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        // Disabled so this table takes no selection or editing input; all changes go through the
        // popup.
        actsSectionTable.setEnabled(false );

        JTableHeader anHeader = actsSectionTable.getTableHeader( );
        anHeader.setPreferredSize(new Dimension(1000, 20 ));

        anHeader.setForeground(Color.WHITE );
        anHeader.setFont(CCTNSAPP.getFontPreferences( ).getTableHeaderFont( ));
        anHeader.setBackground(Color.decode("#2b6ac1" ));

        // There is no horizontal scrollbar, so the columns are squeezed into the 960-pixel pane
        // rather than scrolled.
        JScrollPane acttablesScrollPane = new JScrollPane(actsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        con.add(acttablesScrollPane );
        acttablesScrollPane.setBounds(40, 80, 960, 120 );

        JPanel actsSectionsBorderLabel = new JPanel( );

        TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundle.getString("AlterationMemo_CurrentActsSections" ));
        leftASBorder.setTitleJustification(javax.swing.border.TitledBorder.LEFT );
        actsSectionsBorderLabel.setBackground(Color.white.brighter( ));
        actsSectionsBorderLabel.setBorder(leftASBorder );
        actsSectionsBorderLabel.setBounds(22, 60, 1000, 170 );
        actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences( ).getBorderPanelFont( ));
        // The titled panel spans 22 to 1022 by 60 to 230 and surrounds the scroll pane. Because
        // the scroll pane was added first, Swing paints it on top of the panel.
        con.add(actsSectionsBorderLabel );
    }

    // Same structure as createActsTable, but for major/minor head rows, placed lower at y 278
    // inside its own titled panel.
    private void createMajorMinorTable() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMajorMinorTable()" );

        // Model of the main major/minor table. Like the act-section model, updateTables refills it
        // as a whole.
        majorMinorDefaultTableModel = new DefaultTableModel( );
        majorMinorTable = new JTable(majorMinorDefaultTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)" );
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if( !( isCellSelected(Index_row, Index_col )) && Index_row % 2 == 0 ) {
                    comp.setBackground(Color.decode("#B0C4DE" ));
                }
                else {
                    comp.setBackground(Color.white );
                }
                return comp;
            }
        };
        // Column order S.No., major head, minor head matches the rows updateTables adds.
        majorMinorDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_S.No." ));
        majorMinorDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_MajorHead" ));
        majorMinorDefaultTableModel.addColumn(resourceBundle.getString("AlterationMemo_MinorHead" ));

        majorMinorTable.getColumnModel().getColumn(0).setPreferredWidth(50 );
        majorMinorTable.getColumnModel().getColumn(1).setPreferredWidth(350 );
        majorMinorTable.getColumnModel().getColumn(2).setPreferredWidth(600 );
        majorMinorTable.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        majorMinorTable.setEnabled(false );

        JTableHeader anHeader = majorMinorTable.getTableHeader( );
        anHeader.setPreferredSize(new Dimension(1000, 20 ));

        anHeader.setForeground(Color.WHITE );
        anHeader.setFont(CCTNSAPP.getFontPreferences( ).getTableHeaderFont( ));
        anHeader.setBackground(Color.decode("#2b6ac1" ));

        JScrollPane majorMinorScrollpane = new JScrollPane(majorMinorTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        con.add(majorMinorScrollpane );

        majorMinorScrollpane.setBounds(40, 278, 960, 120 );

        JPanel majorMinorBorderLabel = new JPanel( );

        TitledBorder leftMMBorder = BorderFactory.createTitledBorder(resourceBundle.getString("AlterationMemo_CurrentMajorHeadMinorHead" ));
        leftMMBorder.setTitleJustification(javax.swing.border.TitledBorder.LEFT );
        majorMinorBorderLabel.setBackground(Color.white.brighter( ));
        majorMinorBorderLabel.setBorder(leftMMBorder );
        majorMinorBorderLabel.setBounds(22, 250, 1000, 170 );
        majorMinorBorderLabel.setFont(CCTNSAPP.getFontPreferences( ).getBorderPanelFont( ));
        con.add(majorMinorBorderLabel );
    }

    /**
     * Creates UI for the popup that appears on Modify button i.e. main menu
     * page.<br>
     * Uses two JTables and a JTextArea.<br>
     * Also catches the ActionListener of all buttons and combo boxes.<br>
     * <br>
     *
     */
    public void createModificationPopup() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createModificationPopup " );
        // Creating new JDialog object
        actsSectionJDialog = new JDialog( );
        // A new dialog, new tables and new listeners are built on every call; only the memo DTO
        // and the class-level maps and lists carry over. pack runs before any content exists, and
        // setSize then fixes the dialog at 900 by 550.
        actsSectionJDialog.pack( );
        actsSectionJDialog.setSize(900, 550 );
        actsSectionJDialog.setLocation(250, 80);

        // Modal, so the setVisible call at the end of this method blocks the calling event handler
        // until the dialog is disposed.
        actsSectionJDialog.setModal(true );
        actsSectionJDialog.setBackground(Color.white );
        actsSectionJDialog.setLayout(null );
        actsSectionJDialog.setTitle(resourceBundle.getString("AlterationMemo_ModifyactsSection" ));

        // Creating panel to be added to the JDialog
        JPanel actsSectionModificationPanel = new JPanel( );
        actsSectionModificationPanel.setBackground(Color.WHITE );
        actsSectionModificationPanel.setLayout(null );
        actsSectionModificationPanel.setBounds(0, 0, 900, 550 );
        actsSectionJDialog.add(actsSectionModificationPanel );

        // Creates main heading
        JLabel searchHeaderJlabel = new JLabel(resourceBundle.getString("AlterationMemo_ModificationofSections(Alteration_Memo)" ));
        searchHeaderJlabel.setBounds(5, 10, 300, 10 );
        searchHeaderJlabel.setForeground(titleColor );
        actsSectionModificationPanel.add(searchHeaderJlabel );

        // Separator underlining the heading
        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL );
        headerSeperator.setBackground(jSeparatorBackGroundColor );
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED ));
        headerSeperator.setBounds(5, 25, 880, 3 );
        actsSectionModificationPanel.add(headerSeperator );

        // Creates "Date/Time of Modification" label
        JLabel dateTimeLabel = new JLabel( );
        dateTimeLabel.setText(resourceBundle.getString("AlterationMemo_DateTimeofModification" ));
        dateTimeLabel.setBounds(10, 30, 250, 20 );
        dateTimeLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(dateTimeLabel );

        // Creates label to display the date-time for "Date/Time of
        // Modification"
        JLabel displayDateTimeLabel = new JLabel( );
        // Shows the date and time returned by JalvoviaFormatUtils.getDateFromDatabase, formatted
        // for display; this method only shows it and does not read it back.
        displayDateTimeLabel.setText(JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.getDateFromDatabase( )));
        displayDateTimeLabel.setBounds(200, 30, 250, 20 );
        displayDateTimeLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(displayDateTimeLabel );

        // Creates "Acts" label
        JLabel actsLabel = new JLabel( );
        // The HTML text appends a red asterisk to mark a required field. Acts, Sections and the
        // reason carry it; the two head combos do not.
        actsLabel.setText("<html><body>" + resourceBundle.getString("AlterationMemo_Acts" ) + "<font color='red'> *</font></body></html>");
        actsLabel.setBounds(10, 55, 150, 20 );
        actsLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(actsLabel );

        // Creates "Acts" combobox
        actsCombo = new JComboBox( );
        actsCombo.setBounds(200, 55, 200, 20 );
        actsCombo.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsCombo.setBackground(Color.white );
        actsSectionModificationPanel.add(actsCombo );

        // Creates "Sections" label
        JLabel sectionLabel = new JLabel( );
        sectionLabel.setText("<html><body>" + resourceBundle.getString("AlterationMemo_Sections" ) + "<font color='red'> *</font></body></html>");
        sectionLabel.setBounds(10, 80, 150, 20 );
        sectionLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(sectionLabel );

        // Creates "Sections" combobox
        sectionCombo = new JComboBox( );
        sectionCombo.setBounds(200, 80, 200, 20 );
        sectionCombo.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        sectionCombo.setBackground(Color.white );
        // Starts with only the placeholder item; the acts combo listener fills it once an act is
        // chosen.
        sectionCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));
        actsSectionModificationPanel.add(sectionCombo );

        // Creates "Add" button
        actsSectionAddButton = new JButton( resourceBundle.getString("AlterationMemo_Add" ));
        actsSectionAddButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        actsSectionAddButton.setBackground(buttonBackGround );
        actsSectionAddButton.setForeground(buttonForeGround );
        actsSectionAddButton.setBounds(405, 80, 60, 20 );
        actsSectionModificationPanel.add(actsSectionAddButton );

        // Creates popup table for add button action
        popupActSectionModel = new DefaultTableModel( );
        // Popup table for act-section rows. It has a fourth column for the delete button, and its
        // rows stay index-aligned with actSectTableModelDtosAddedtoTable.
        popupActsSectionTable = new JTable(popupActSectionModel) {

            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)" );
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if( !( isCellSelected(Index_row, Index_col )) && Index_row % 2 == 0 ) {
                    comp.setBackground(Color.decode("#B0C4DE" ));
                }
                else {
                    comp.setBackground(Color.white );
                }
                return comp;
            }

            // Only column 3, the delete column, is editable. A click there reaches the delete
            // button editor, while every other cell stays read-only.
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)" );
                boolean cellEditable = false;
                if( column == 3 ) {
                    cellEditable = true;
                }
                return cellEditable;
            };
        };
        // Four columns: the three shown values plus a delete column whose cells come from the
        // renderer, not from row data.
        popupActSectionModel.addColumn(resourceBundle.getString("AlterationMemo_S.No." ));
        popupActSectionModel.addColumn(resourceBundle.getString("AlterationMemo_Acts" ));
        popupActSectionModel.addColumn(resourceBundle.getString("AlterationMemo_Sections" ));
        popupActSectionModel.addColumn(resourceBundle.getString("AlterationMemo_delete" ));

        // With auto-resize off, the 50/450/300/50 widths (850 pixels) stay as set inside the
        // 860-pixel scroll pane.
        popupActsSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF );
        popupActsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50 );
        popupActsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(450 );
        popupActsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(300 );
        popupActsSectionTable.getColumnModel().getColumn(3).setPreferredWidth(50 );
        popupActsSectionTable.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));

        JTableHeader popupTableHeader = popupActsSectionTable.getTableHeader( );
        popupTableHeader.setPreferredSize(new Dimension(1000, 20 ));

        popupTableHeader.setForeground(Color.WHITE );
        popupTableHeader.setFont(CCTNSAPP.getFontPreferences( ).getTableHeaderFont( ));
        popupTableHeader.setBackground(Color.decode("#2b6ac1" ));

        JScrollPane popupActTablesScrolPane = new JScrollPane(popupActsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        actsSectionModificationPanel.add(popupActTablesScrolPane );
        popupActTablesScrolPane.setBounds(10, 105, 860, 100 );

        // Recomputes the whole table's tooltip on every mouse move from the row under the pointer,
        // so each move triggers a fetchCounterpartAct lookup.
        popupActsSectionTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {

                Point p = e.getPoint( );
                int row = popupActsSectionTable.rowAtPoint(p );
                // rowAtPoint returns -1 below the last row. The bounds check then skips the
                // lookup, and the previous tooltip stays in place.
                if( row >= 0 && row < popupActsSectionTable.getRowCount( ) ) {
                    // Columns 1 and 2 hold the act and section display text, written there by the
                    // add handler and by the popup loader below.
                    String actsText = ( String ) popupActsSectionTable.getValueAt(row, 1);
                    String section = ( String ) popupActsSectionTable.getValueAt(row, 2);

                    // Used when the lookup gives nothing usable.
                    String tooltipText = "Not Available";

                    // The lookup key is the section text with "43-" in front for the act shown as
                    // "IPC 1860", and with "4375-" for every other act. The same number is passed
                    // as the last argument. For section "12" under that act the key is "43-12".
                    if( actsText.equals("IPC 1860" )) {
                        String sectionShort = "43-" + section;
                        ActsAndSectionDto actsAndSectionDto = jalvoviaGenericUtilityBo.fetchCounterpartAct(sectionShort, "", CCTNSAPP.getLoggedInUserDto( ).getLanguageId( ), "43");
                        tooltipText = TableInTooltipExample.createTableTooltip(actsAndSectionDto );
                    }
                    else {
                        String sectionShort = "4375-" + section;
                        ActsAndSectionDto actsAndSectionDto = jalvoviaGenericUtilityBo.fetchCounterpartAct(sectionShort, "", CCTNSAPP.getLoggedInUserDto( ).getLanguageId( ), "4375");
                        // For other acts, the tooltip is built only when the lookup returns a
                        // non-empty act name; the first branch builds it unconditionally.
                        if( !actsAndSectionDto.getActName( ).equals("" )) {
                            tooltipText = TableInTooltipExample.createTableTooltip(actsAndSectionDto );
                        }

                    }

                    popupActsSectionTable.setToolTipText(tooltipText );
                }
            }
        });

        // Creates "Major head" label
        JLabel majorHeadLabel = new JLabel( );
        majorHeadLabel.setText(resourceBundle.getString("AlterationMemo_MajorHead" ));
        majorHeadLabel.setBounds(10, 210, 150, 20 );
        majorHeadLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(majorHeadLabel );

        // Creates "Major Head" combobox
        majorHeadCombo = new JComboBox( );
        majorHeadCombo.setBounds(200, 210, 200, 20 );
        majorHeadCombo.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        majorHeadCombo.setBackground(Color.white );
        majorHeadCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));
        actsSectionModificationPanel.add(majorHeadCombo );

        // Pre-fills the major head combo from asCommonMajorMap, which updateTables built from the
        // rows on the main page. Items are sorted by JALVOVIAUtil.sortHashMap, and the tooltip
        // renderer gets the same sorted values.
        for( String value : new JALVOVIAUtil( ).sortHashMap(asCommonMajorMap).values( )) {
            majorHeadCombo.addItem(value );
        }

        // Skipped when the map is empty, which leaves the default renderer on a combo that holds
        // only the placeholder.
        if( !asCommonMajorMap.isEmpty( )) {
            majorHeadCombo.setRenderer(new ComboBoxToolTip( ( new ViewUtils( ).getValuesOfMap(new JALVOVIAUtil( ).sortHashMap(asCommonMajorMap))), 1 ));
        }

        // Creates "Minor Head" label
        JLabel minorHeadLabel = new JLabel( );
        minorHeadLabel.setText(resourceBundle.getString("AlterationMemo_MinorHead" ));
        minorHeadLabel.setBounds(10, 235, 150, 20 );
        minorHeadLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(minorHeadLabel );

        // Creates "Minor Head" combobox
        minorHeadCombo = new JComboBox( );
        minorHeadCombo.setBounds(200, 235, 200, 20 );
        minorHeadCombo.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        minorHeadCombo.setBackground(Color.white );
        // Holds only the placeholder until a major head is chosen; the major head listener then
        // refills it.
        minorHeadCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));
        actsSectionModificationPanel.add(minorHeadCombo );

        // Creates "Major Minor" add button
        majorMinorAddButton = new JButton( resourceBundle.getString("AlterationMemo_Add" ));
        majorMinorAddButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        majorMinorAddButton.setBackground(buttonBackGround );
        majorMinorAddButton.setForeground(buttonForeGround );
        majorMinorAddButton.setBounds(405, 235, 60, 20 );
        actsSectionModificationPanel.add(majorMinorAddButton );

        // Creates table for major minor add button action
        popupMajorMinorModel = new DefaultTableModel( );
        // Built like the act-section popup table. Column 3 is again the only editable cell, and
        // rows stay index-aligned with majMinTableModelDtosAddedtoTable and
        // listOfMajorAddedInTable.
        popupMajorMinorTable = new JTable(popupMajorMinorModel) {

            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)" );
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if( !( isCellSelected(Index_row, Index_col )) && Index_row % 2 == 0 ) {
                    comp.setBackground(Color.decode("#B0C4DE" ));
                }
                else {
                    comp.setBackground(Color.white );
                }
                return comp;
            }

            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)" );
                boolean cellEditable = false;
                if( column == 3 ) {
                    cellEditable = true;
                }
                return cellEditable;
            };
        };

        popupMajorMinorModel.addColumn(resourceBundle.getString("AlterationMemo_S.No." ));
        popupMajorMinorModel.addColumn(resourceBundle.getString("AlterationMemo_MajorHead" ));
        popupMajorMinorModel.addColumn(resourceBundle.getString("AlterationMemo_MinorHead" ));
        popupMajorMinorModel.addColumn(resourceBundle.getString("AlterationMemo_delete" ));

        // The widths 50/350/400/50 add up to 850 and stay fixed because auto-resize is off.
        popupMajorMinorTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF );
        popupMajorMinorTable.getColumnModel().getColumn(0).setPreferredWidth(50 );
        popupMajorMinorTable.getColumnModel().getColumn(1).setPreferredWidth(350 );
        popupMajorMinorTable.getColumnModel().getColumn(2).setPreferredWidth(400 );
        popupMajorMinorTable.getColumnModel().getColumn(3).setPreferredWidth(50 );
        popupMajorMinorTable.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));

        JTableHeader popupMajorMinorTableHeader = popupMajorMinorTable.getTableHeader( );
        popupMajorMinorTableHeader.setPreferredSize(new Dimension(1000, 20 ));

        popupMajorMinorTableHeader.setForeground(Color.WHITE );
        popupMajorMinorTableHeader.setFont(CCTNSAPP.getFontPreferences( ).getTableHeaderFont( ));
        popupMajorMinorTableHeader.setBackground(Color.decode("#2b6ac1" ));

        JScrollPane popupMajorMinorTableScrolPane = new JScrollPane(popupMajorMinorTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        actsSectionModificationPanel.add(popupMajorMinorTableScrolPane );
        popupMajorMinorTableScrolPane.setBounds(10, 260, 860, 100 );

        // Creates "Reason for Alteration/Modification" label
        JLabel reasonForAlterLabel = new JLabel( );
        reasonForAlterLabel.setText("<html><body>" + resourceBundle.getString("AlterationMemo_ReasonforAlterationModification" ) + "<font color='red'> *</font></body></html>");
        // The label and the reason box get different x positions and widths on Windows and on
        // Linux. On any other OS neither setBounds call runs, and both keep their initial
        // zero-size bounds.
        String os = System.getProperty("os.name" ).toLowerCase( );
        if( os.indexOf("windows" ) != -1 ) {
            reasonForAlterLabel.setBounds(10, 365, 200, 20 );
        }
        else if( os.indexOf("linux" ) != -1 ) {
            reasonForAlterLabel.setBounds(10, 365, 240, 20 );
        }

        reasonForAlterLabel.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));
        actsSectionModificationPanel.add(reasonForAlterLabel );

        // Creates scroll pane for reason
        reasonTextArea = new JTextArea( );
        reasonTextArea.setFont(CCTNSAPP.getFontPreferences( ).getLabelFont( ));

        // Only vertical scrolling is offered; word wrapping is switched on below, so long reasons
        // wrap instead of scrolling sideways.
        JScrollPane mpRegistrationReasonScrollpane = new JScrollPane(reasonTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        if( os.indexOf("windows" ) != -1 ) {
            mpRegistrationReasonScrollpane.setBounds(200, 365, 200, 100 );
        }
        else if( os.indexOf("linux" ) != -1 ) {
            mpRegistrationReasonScrollpane.setBounds(230, 365, 200, 100 );
        }

        actsSectionModificationPanel.add(mpRegistrationReasonScrollpane );
        reasonTextArea.setLineWrap(true );
        reasonTextArea.setWrapStyleWord(true );

        // Creates save button
        popupSaveButton = new JButton( resourceBundle.getString("AlterationMemo_save" ));
        popupSaveButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        popupSaveButton.setBackground(buttonBackGround );
        popupSaveButton.setForeground(buttonForeGround );
        popupSaveButton.setBounds(555, 470, 100, 25 );
        actsSectionModificationPanel.add(popupSaveButton );

        // Creates clear button
        popupClearButton = new JButton( resourceBundle.getString("AlterationMemo_clear" ));
        popupClearButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        popupClearButton.setBackground(buttonBackGround );
        popupClearButton.setForeground(buttonForeGround );
        popupClearButton.setBounds(660, 470, 100, 25 );
        actsSectionModificationPanel.add(popupClearButton );

        // Creates close button
        popupCloseButton = new JButton( resourceBundle.getString("AlterationMemo_close" ));
        popupCloseButton.setFont(CCTNSAPP.getFontPreferences( ).getButtonFont( ));
        popupCloseButton.setBackground(buttonBackGround );
        popupCloseButton.setForeground(buttonForeGround );
        popupCloseButton.setBounds(765, 470, 100, 25 );
        actsSectionModificationPanel.add(popupCloseButton );

        // Method call to load contents into dropdown
        actsMap = jalvoviaGenericUtilityBo.loadActsComboItemsForAlterationMemo(CCTNSAPP.getLoggedInUserDto( ), alterationMemoBaseDTO);
        // The placeholder must sit at index 0, because every reset in this class selects index 0.
        // Items are also added before the listener below is attached, so filling the combo does
        // not start a section load.
        actsCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));

        for( String actsComboValues : actsMap.values( )) {
            actsCombo.addItem(actsComboValues );
        }

        // The tooltip renderer gets the same values that were just added as items.
        actsCombo.setRenderer(new ComboBoxToolTip( ( new ViewUtils( ).getValuesOfMap(actsMap)), 1 ));

        actsCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actsCombo " );

                // Turns the chosen display text back into an act code through actsMap, then
                // replaces the section combo with that act's sections. keyOfSelectedActItem is
                // later read by loadMajorCombo and passed to getTableModelDto.
                if( e.getSource( ) == actsCombo ) {
                    ViewUtils viewUtils = new ViewUtils( );
                    keyOfSelectedActItem = viewUtils.getKeyForValue(actsMap, actsCombo.getSelectedItem( ).toString( ));

                    // Method call to get sections according to the acts
                    sectionMap = jalvoviaGenericUtilityBo.loadSectionComboItems(keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto( ));
                    // The section combo is emptied and refilled on every act change, so a section
                    // chosen under a previous act cannot stay selected.
                    sectionCombo.removeAllItems( );
                    sectionCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));

                    for( Object obj : sectionMap.values( )) {
                        sectionCombo.addItem(String.valueOf(obj ));
                    }

                    sectionCombo.setRenderer(new ComboBoxToolTip( ( new ViewUtils( ).getValuesOfMap(sectionMap)), 1 ));
                }
            }
        });

        // Action listener for Major head combobox selection
        majorHeadCombo.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside majorHeadCombo ItemStateChanged ItemEvent " );

                // A real selection loads the minor heads for that major code. The placeholder, or
                // no selection at all as happens while removeAllItems empties the combo, resets
                // the minor combo to the placeholder alone.
                if( majorHeadCombo.getSelectedItem( ) != null && !majorHeadCombo.getSelectedItem( ).toString( ).equalsIgnoreCase(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ))) {
                    // Kept in a field because the major/minor add handler needs this code later to
                    // find or create the row's DTO.
                    keyOfSelectedMajorHeadItem = new ViewUtils( ).getKeyForValue(asCommonMajorMap, majorHeadCombo.getSelectedItem( ).toString( ));

                    minorHeadMap = new JalvoviaGenericUtilityBo( ).loadMinorHeadComboItems(keyOfSelectedMajorHeadItem, CCTNSAPP.getLoggedInUserDto( ));
                    minorHeadCombo.removeAllItems( );

                    minorHeadCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));
                    // The renderer is installed before the items are added and gets the values of
                    // the newly loaded minor map.
                    minorHeadCombo.setRenderer(new ComboBoxToolTip( ( new ViewUtils( ).getValuesOfMap(minorHeadMap)), 1 ));

                    for( Object obj : minorHeadMap.values( )) {
                        minorHeadCombo.addItem(obj.toString( ));

                    }
                }
                else {
                    minorHeadCombo.removeAllItems( );
                    minorHeadCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));
                    minorHeadCombo.setSelectedIndex(0 );

                }

            }
        });

        // Action listener for ACTS & Section add button
        actsSectionAddButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside asAddActsSectionButton Action Listener FirActsSection" );

                // Both combos must hold a real choice, not the placeholder text, before a row can
                // be added.
                if( actsCombo.getSelectedItem( ).toString( ) != null && !CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ).equals(actsCombo.getSelectedItem( ).toString( ))
                        && sectionCombo.getSelectedItem( ).toString( ) != null && !CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ).equals(sectionCombo.getSelectedItem( ).toString( ))) {

                    // existingRows is the model's own data vector. The (act, section) pair is
                    // checked against it so the same pair is never listed twice.
                    existingRows = popupActSectionModel.getDataVector( );

                    Vector dataToInsert = new ViewUtils( ).convertToVector(new Object[]{( String ) actsCombo.getSelectedItem( ), ( String ) sectionCombo.getSelectedItem( )});
                    boolean isDataPresent = new ViewUtils( ).isTableModelAlreadyContainsData(existingRows, dataToInsert);

                    if( !isDataPresent ) {

                        // S.No. is the current row count plus one, so with two rows shown the new
                        // row is numbered 3; the delete column is left for the renderer.
                        popupActSectionModel.addRow(new Object[]{popupActsSectionTable.getRowCount( ) + 1, ( String ) actsCombo.getSelectedItem( ), ( String ) sectionCombo.getSelectedItem( )});
                        // Must run before getTableModelDto, because it sets
                        // keyOfSelectedSectionItem from the section still selected. It also merges
                        // that section's major heads into the major combo.
                        loadMajorCombo( );

                        // Reuses the DTO already in the memo list for this act and section pair,
                        // for example one deleted earlier in the popup, or else appends a new one.
                        // The table row and the DTO lists therefore stay in step.
                        TableModelDto tableModelDto = getTableModelDto(keyOfSelectedActItem, keyOfSelectedSectionItem);

                        // A new DTO has no actual flag and gets "a". A reused DTO keeps its actual
                        // flag and gets modified flag "a" instead.
                        setActualModifiedFlagValue(tableModelDto );
                        // Appended at the same index as the new table row, which deleteActSection
                        // relies on.
                        actSectTableModelDtosAddedtoTable.add(tableModelDto );

                        // attach the delete button renderer and editor
                        popupActsSectionTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                        // The delete column's renderer and editor are attached again after each
                        // add; this editor receives the memo's act-section list and this view.
                        popupActsSectionTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupActsSectionTable, alterationMemoBaseDTO.getActsAndSectionTableList( ), ViewAlterationMemoDeatils.this));
                        // Both combos are reset only here, after loadMajorCombo and
                        // getTableModelDto have read their selections.
                        actsCombo.setSelectedIndex(0 );
                        sectionCombo.setSelectedIndex(0 );

                    }
                    else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_Msg_Acts_section_Comb_exists" ), "", JOptionPane.INFORMATION_MESSAGE);
                    }

                }
                else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_Select_appropriate_Act_and_Section" ));
                }
            }
        });

        // Action listener for Major head and Minor head add button
        majorMinorAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside asAddMajorMinorButton Action Listener" );

                // Same rule as the act-section add: both head combos need a selection that is
                // neither null nor the placeholder text.
                if( majorHeadCombo.getSelectedItem( ) != null && ( ( String ) majorHeadCombo.getSelectedItem( ) == null ? CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ) != null : !( ( String ) majorHeadCombo.getSelectedItem( ) ).equals(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ))) && minorHeadCombo.getSelectedItem( ) != null && ( ( String ) minorHeadCombo.getSelectedItem( ) == null ? CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ) != null : !( ( String ) minorHeadCombo.getSelectedItem( ) ).equals(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" )))) {

                    Vector existingRowsMinorHead = popupMajorMinorModel.getDataVector( );

                    Vector dataToInsert = new ViewUtils( ).convertToVector(new Object[]{( String ) majorHeadCombo.getSelectedItem( ), ( String ) minorHeadCombo.getSelectedItem( )});
                    boolean isDataPresent = new ViewUtils( ).isTableModelAlreadyContainsData(existingRowsMinorHead, dataToInsert);
                    if( !isDataPresent ) {

                        // Numbered as row count plus one, matching the act-section table.
                        popupMajorMinorModel.addRow(new Object[]{popupMajorMinorTable.getRowCount( ) + 1, ( String ) majorHeadCombo.getSelectedItem( ), ( String ) minorHeadCombo.getSelectedItem( )});

                        // The minor code is looked up here from minorHeadMap; the major code was
                        // already set when the major head was chosen.
                        keyOfSelectedMinorHeadItem = new ViewUtils( ).getKeyForValue(minorHeadMap, minorHeadCombo.getSelectedItem( ).toString( ));

                        // Finds the DTO for this major/minor pair in the memo list or appends a
                        // new one, in the same way as for act-section rows.
                        TableModelDto tableModelDto = getTableModelDtoForMajorMinor(keyOfSelectedMajorHeadItem, keyOfSelectedMinorHeadItem);

                        // Same flag rule as for act-section rows: "a" in the actual flag if it is
                        // unset, otherwise in the modified flag.
                        setActualModifiedFlagValue(tableModelDto );
                        majMinTableModelDtosAddedtoTable.add(tableModelDto );

                        // Records this row's major code, which keeps listOfMajorAddedInTable
                        // aligned with the popup rows for deleteMajorMinor and
                        // checkIfMajorMinorPresent.
                        listOfMajorAddedInTable.add(new ViewUtils( ).getKeyForValue(asCommonMajorMap, ( String ) majorHeadCombo.getSelectedItem( )));

                        // attach the delete button renderer and editor
                        popupMajorMinorTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                        // Unlike the act-section delete column, this editor receives the whole
                        // memo DTO rather than one of its lists.
                        popupMajorMinorTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupMajorMinorTable, alterationMemoBaseDTO, ViewAlterationMemoDeatils.this));
                        // Resetting the major combo also fires its listener, which empties the
                        // minor combo back to the placeholder.
                        majorHeadCombo.setSelectedIndex(0 );
                        minorHeadCombo.setSelectedIndex(0 );
                    }
                    else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_Msg_Major_Head_Minor_Head_Comb_Already_exist" ), "", JOptionPane.INFORMATION_MESSAGE);

                    }
                }
                else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_Msg_Select_Appropriate_MajorMinor_Head" ), "", JOptionPane.WARNING_MESSAGE);
                }
            }
        });

        // Action listener for save button
        popupSaveButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside popupSaveButton Action Listener" );

                // method call to validate fields to be saved
                if( validateAlterationMemo( )) {

                    // Fill all Data to be saved to DTO
                    alterationMemoBaseDTO.setReasonForModification(reasonTextArea.getText( ));

                    // The reason was copied into the DTO just above, before this confirmation, so
                    // it stays set even if the user answers No. Yes is the default, and only
                    // YES_OPTION continues to the save.
                    int yesSelected = JOptionPane.showOptionDialog(actsSectionJDialog, resourceBundle.getString("Aleration_Memo_confirm_submit_msg" ), resourceBundle.getString("AlterationMemo" ), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes" ), resourceBundle.getString("FIR_Medical_No" )}, resourceBundle.getString("FIR_Medical_Yes" ));
                    if( yesSelected == JOptionPane.YES_OPTION ) {

                        // Turns every "dd" mark into "d" only after confirmation, so the popup's
                        // deletions become final only for this save.
                        updateActsSectionMjrMinorList( );
                        // Call to BO class Method to save data to database
                        AlterationMemoBO alterationMemoBO = new AlterationMemoBO( );

                        // The whole DTO goes to the BO, with added rows marked "a" and deleted
                        // rows now marked "d"; success comes back as a boolean.
                        boolean isSaved = alterationMemoBO.updateAlterationMemo(alterationMemoBaseDTO);

                        if( isSaved ) {
                            // When the DTO's alert flag is set, a second bundle text is appended
                            // to the success message.
                            if( alterationMemoBaseDTO.isShowAltMemoAlert( )) {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_SuccessMsg" ) + " " + resourceBundle.getString("Change_AltMemo_Limit_Period_SuccessMsg" ), resourceBundle.getString("AlterationMemo" ), JOptionPane.INFORMATION_MESSAGE);
                            }
                            else {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_SuccessMsg" ), resourceBundle.getString("AlterationMemo" ), JOptionPane.INFORMATION_MESSAGE);
                            }

                            // Cleared after the message so the extra text appears for this save
                            // only.
                            alterationMemoBaseDTO.setShowAltMemoAlert(false );
                            actsSectionJDialog.dispose( );
                            // Rebuilds the main-page tables and asCommonMajorMap from the saved
                            // DTO. On failure this step is skipped, and the main tables stay as
                            // they were.
                            updateTables( );
                        }
                        else {
                            // On failure the popup still closes, and the DTO keeps every flag,
                            // including the "d" marks set before the BO call.
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_FailureMsg" ), resourceBundle.getString("AlterationMemo" ), JOptionPane.ERROR_MESSAGE);
                            actsSectionJDialog.dispose( );
                        }

                    }

                }
            }
        });

        // Action listener for clear button
        popupClearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside popupClearButton Action Listener" );

                // clearFormToBlank asks for confirmation; a result of 0 is the confirming answer,
                // and only then is the popup reset.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("AlterationMemo" ));

                if( val == 0 ) {
                    clearPopup( );
                }
            }
        });

        // implementing actsSectionJDialog's Window Listener class
        // i.e implementing actsSectionJDialog Listener
        actsSectionJDialog.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent wvt) {

                // Stops the dialog from closing on its own, so the confirmation in the Close
                // button's handler decides whether it is disposed.
                actsSectionJDialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE );
                // Sends the title-bar close through the same handler as the popup's Close button.
                popupCloseButton.doClick( );

            }

        });

        // action listener for pop up close button
        popupCloseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside popupCloseButton Action Listener" );
                // ask for confirmation before closing the popup
                int val = ViewUtils.closePopup(actsSectionJDialog, resourceBundle.getString("AlterationMemo" ));

                if( val == 0 ) {
                    // After disposing, rows added in this popup (actual flag "a") are removed from
                    // both memo lists, so they reach neither a later popup nor a save. The
                    // ListIterator is used so removal during the loop is allowed.
                    actsSectionJDialog.dispose( );
                    List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
                    ListIterator<TableModelDto> iterator = actSectionList.listIterator( );
                    while( iterator.hasNext( )) {
                        TableModelDto tableModelDto = iterator.next( );
                        if( tableModelDto.getActualFlag( ).equalsIgnoreCase("a" )) {
                            iterator.remove( );
                        }
                    }

                    List<TableModelDto> majMinList = alterationMemoBaseDTO.getMajorMinorList( );
                    ListIterator<TableModelDto> minorIterator = majMinList.listIterator( );
                    while( minorIterator.hasNext( )) {
                        TableModelDto tableModelDto = minorIterator.next( );
                        if( tableModelDto.getActualFlag( ).equalsIgnoreCase("a" )) {
                            minorIterator.remove( );
                        }
                    }

                }
            }
        });

        // set the delete button in the 4th column and add data from DTO
        actSectTableModelDtosAddedtoTable.clear( );
        // Rebuilds the popup act-section rows and their row-aligned DTO list. A row is hidden when
        // its actual flag is "d" or "a" or its modified flag is "d"; a modified flag of "dd" still
        // shows, so an "o" row deleted in a closed popup reappears.
        if( alterationMemoBaseDTO.getActsAndSectionTableList( ).size( ) > 0 ) {
            List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
            for( TableModelDto tableModelDto : actSectionList ) {
                if( !tableModelDto.getActualFlag( ).equalsIgnoreCase("d" ) && !tableModelDto.getActualFlag( ).equalsIgnoreCase("a" )) {
                    if( tableModelDto.getModifiedFlag( ) == null ) {
                        popupActSectionModel.addRow(new Object[]{popupActsSectionTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                        popupActsSectionTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                        popupActsSectionTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupActsSectionTable, actSectionList, ViewAlterationMemoDeatils.this));
                        actSectTableModelDtosAddedtoTable.add(tableModelDto );
                        // Each shown row's section code is recorded so checkIfMajorMinorPresent
                        // can map the section text back to a code.
                        asCommonSectionsMap.put(tableModelDto.getColumnTwoKey( ), tableModelDto.getColumnTwoName( ));
                    }
                    else if( !tableModelDto.getModifiedFlag( ).equalsIgnoreCase("d" )) {
                        popupActSectionModel.addRow(new Object[]{popupActsSectionTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                        popupActsSectionTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                        popupActsSectionTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupActsSectionTable, actSectionList, ViewAlterationMemoDeatils.this));
                        actSectTableModelDtosAddedtoTable.add(tableModelDto );
                        asCommonSectionsMap.put(tableModelDto.getColumnTwoKey( ), tableModelDto.getColumnTwoName( ));
                    }
                }
            }
        }
        // For major/minor rows only an actual flag of "d" hides a row before the modified-flag
        // check. Rows with actual flag "a" are not filtered here as they are in the act-section
        // loop.
        majMinTableModelDtosAddedtoTable.clear( );
        listOfMajorAddedInTable.clear( );
        if( alterationMemoBaseDTO.getMajorMinorList( ).size( ) > 0 ) {
            List<TableModelDto> majorMinorList = alterationMemoBaseDTO.getMajorMinorList( );

            for( TableModelDto tableModelDto : majorMinorList ) {
                if( !tableModelDto.getActualFlag( ).equalsIgnoreCase("d" )) {
                    if( tableModelDto.getModifiedFlag( ) == null ) {
                        popupMajorMinorModel.addRow(new Object[]{popupMajorMinorTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                        popupMajorMinorTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                        popupMajorMinorTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupMajorMinorTable, alterationMemoBaseDTO, ViewAlterationMemoDeatils.this));
                        majMinTableModelDtosAddedtoTable.add(tableModelDto );
                        // Major codes are collected in the same order as the table rows, keeping
                        // listOfMajorAddedInTable aligned for deleteMajorMinor.
                        listOfMajorAddedInTable.add(tableModelDto.getColumnOneKey( ));
                    }
                    else if( !tableModelDto.getModifiedFlag( ).equalsIgnoreCase("d" )) {
                        popupMajorMinorModel.addRow(new Object[]{popupMajorMinorTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                        popupMajorMinorTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                        popupMajorMinorTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupMajorMinorTable, alterationMemoBaseDTO, ViewAlterationMemoDeatils.this));
                        majMinTableModelDtosAddedtoTable.add(tableModelDto );
                        listOfMajorAddedInTable.add(tableModelDto.getColumnOneKey( ));
                    }

                }
            }
        }
        // A LimitedDocument built with 400 becomes the text area's model just before display,
        // which replaces the document the area had.
        reasonTextArea.setDocument(new LimitedDocument(400 ));
        // Every listener is attached before this call, because a modal dialog blocks here until it
        // is disposed.
        actsSectionJDialog.setVisible(true );

    }

    /**
     * Disposes this frame and, if the flag is set, shows the Alteration Memo
     * screen again.<br>
     * <br>
     *
     * @param flag
     *            whether to show the Alteration Memo screen again
     * @return always true
     */
    public boolean close(boolean flag) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close Action Listener" );
        // The frame is disposed first; only when flag is true does the application then open the
        // Alteration Memo screen again.
        dispose( );
        if( flag == true ) {
            CCTNSAPP.getInstance( ).showAlterationMemo( );
        }
        flag = true;
        return flag;
    }

    /**
     * Gets the table model dto.
     *
     * @param keyOfSelectedActItem
     *            the key of selected act item
     * @param keyOfSelectedSectionItem
     *            the key of selected section item
     * @return the table model dto
     */
    public TableModelDto getTableModelDto(String keyOfSelectedActItem, String keyOfSelectedSectionItem) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableModelDto(String keyOfSelectedActItem,String keyOfSelectedSectionItem)" );

        TableModelDto tableModelDto = null;
        boolean isTableModelDTOInList = false;
        // Searches the memo's own list rather than the popup table, so DTOs hidden from the table,
        // such as ones marked deleted, are found too.
        List<TableModelDto> actsSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );

        for( TableModelDto tableModelDtoObject : actsSectionList ) {
            // Matches on both codes and returns the first match whatever its flags. Re-adding a
            // pair deleted earlier therefore reuses that object instead of creating a second one.
            if( tableModelDtoObject.getColumnOneKey( ).equals(keyOfSelectedActItem) && tableModelDtoObject.getColumnTwoKey( ).equals(keyOfSelectedSectionItem) ) {
                isTableModelDTOInList = true;
                tableModelDto = tableModelDtoObject;
                break;
            }
        }
        // A new DTO takes its display names from the current combo selections, so the combos must
        // not have been reset before this call.
        if( !isTableModelDTOInList ) {
            // The act code is derived again from the act combo's text through actsMap, not from
            // the parameter, and then used as the key into actShortMap.
            String actShort = actShortMap.get(viewUtils.getKeyForValue(actsMap, actsCombo.getSelectedItem( ).toString( )));
            tableModelDto = new TableModelDto( );
            tableModelDto.setColumnOneName(actsCombo.getSelectedItem( ).toString( ));
            tableModelDto.setColumnOneKey(keyOfSelectedActItem);
            tableModelDto.setColumnTwoName(sectionCombo.getSelectedItem( ).toString( ));
            tableModelDto.setColumnTwoKey(keyOfSelectedSectionItem);
            tableModelDto.setActShort(actShort);
            // The new DTO is appended to the memo's own list, so it is saved with the memo unless
            // Close, Clear or the IT-act path removes it.
            alterationMemoBaseDTO.getActsAndSectionTableList( ).add(tableModelDto );
        }
        return tableModelDto;
    }

    /**
     * Gets the table model dto for major minor.
     *
     * @param keyOfSelectedMajorHeadItem
     *            the key of selected major head item
     * @param keyOfSelectedMinorHeadItem
     *            the key of selected minor head item
     * @return the table model dto for major minor
     */
    public TableModelDto getTableModelDtoForMajorMinor(String keyOfSelectedMajorHeadItem, String keyOfSelectedMinorHeadItem) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableModelDtoForMajorMinor(String keyOfSelectedMajorHeadItem,String keyOfSelectedMinorHeadItem)" );
        TableModelDto tableModelDto = null;
        boolean isTableModelDTOInList = false;
        // Searches the memo's major/minor list by both codes, in the same way as getTableModelDto
        // does for act-section rows.
        List<TableModelDto> majorMinorList = alterationMemoBaseDTO.getMajorMinorList( );

        for( TableModelDto tableModelDtoObject : majorMinorList ) {
            if( tableModelDtoObject.getColumnOneKey( ).equals(keyOfSelectedMajorHeadItem) && tableModelDtoObject.getColumnTwoKey( ).equals(keyOfSelectedMinorHeadItem) ) {
                isTableModelDTOInList = true;
                tableModelDto = tableModelDtoObject;
                break;
            }
        }
        // New major/minor DTOs take their names from the head combos and, unlike act-section rows,
        // carry no act short name.
        if( !isTableModelDTOInList ) {
            tableModelDto = new TableModelDto( );
            tableModelDto.setColumnOneName(majorHeadCombo.getSelectedItem( ).toString( ));
            tableModelDto.setColumnOneKey(keyOfSelectedMajorHeadItem);
            tableModelDto.setColumnTwoName(minorHeadCombo.getSelectedItem( ).toString( ));
            tableModelDto.setColumnTwoKey(keyOfSelectedMinorHeadItem);

            alterationMemoBaseDTO.getMajorMinorList( ).add(tableModelDto );
        }
        return tableModelDto;
    }

    /**
     * Sets the actual modified flag value.
     *
     * @param tableModelDto
     *            the new actual modified flag value
     */
    public void setActualModifiedFlagValue(TableModelDto tableModelDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setActualModifiedFlagValue(TableModelDto tableModelDto)" );
        // mark the row as added: in the actual flag if it is still unset,
        // otherwise in the modified flag

        if( tableModelDto.getActualFlag( ) == null ) {
            tableModelDto.setActualFlag("a" );
        }
        else {
            // For example, a loaded row with actual flag "o" that is deleted ("dd") and then added
            // back gets modified flag "a". isAlterationMemoModified does not count that as a
            // change for an "o" row.
            tableModelDto.setModifiedFlag("a" );
        }
    }

    /**
     * Validate alteration memo.
     *
     * @return true, if successful
     */
    private boolean validateAlterationMemo() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateAlterationMemo( )" );
        // The checks run in order and stop at the first failure: empty act-section table, empty
        // reason, no real change, then the IT-act rank rule. Each later check runs only if the
        // earlier ones pass.
        boolean isDataValidated = true;

        if( !jalvoviaOfflineValidation.validateEmptyTable(popupActSectionModel, resourceBundle.getString("Alteration_Add_Act_Sec" ))) {
            isDataValidated = false;
        }
        else if( !jalvoviaOfflineValidation.validateEmptyArea(reasonTextArea, resourceBundle.getString("AlterationMemo_ReasonforAlterationModification" ))) {
            isDataValidated = false;
        }
        else if( !isAlterationMemoModified( )) {
            // A save with no net change is refused, for example when a loaded row was deleted and
            // then added back.
            isDataValidated = false;
            JOptionPane.showMessageDialog(null, resourceBundle.getString("AlterationMemo_make_appro_changes" ), "Error message dialog !", JOptionPane.ERROR_MESSAGE);

        }

        else if( !validateIOForITAct( )) {
            // The save is refused on this path whatever the user answers next, because the method
            // still returns false.
            isDataValidated = false;
            // Yes/No question with Yes as the default. Yes sends the whole DTO to
            // updateFlagForITAct and closes the popup; No leaves the popup open with its edits.
            int yesSelected = JOptionPane.showOptionDialog(actsSectionJDialog, resourceBundle.getString("Aleration_Memo_SHO_Alert_msg" ), resourceBundle.getString("AlterationMemo" ), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("FIR_Medical_Yes" ), resourceBundle.getString("FIR_Medical_No" )}, resourceBundle.getString("FIR_Medical_Yes" ));
            if( yesSelected == JOptionPane.YES_OPTION ) {
                AlterationMemoBO alterationMemoBO = new AlterationMemoBO( );
                boolean isUpdated = alterationMemoBO.updateFlagForITAct(alterationMemoBaseDTO);

                // The rows added in the popup are removed from both lists only when the BO reports
                // success. The dialog is disposed after a Yes either way.
                if( isUpdated ) {
                    List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
                    ListIterator<TableModelDto> iterator = actSectionList.listIterator( );
                    while( iterator.hasNext( )) {
                        TableModelDto tableModelDto = iterator.next( );
                        if( "a".equalsIgnoreCase(tableModelDto.getActualFlag( ))) {
                            iterator.remove( );
                        }
                    }

                    List<TableModelDto> majMinList = alterationMemoBaseDTO.getMajorMinorList( );
                    ListIterator<TableModelDto> minorIterator = majMinList.listIterator( );
                    while( minorIterator.hasNext( )) {
                        TableModelDto tableModelDto = minorIterator.next( );
                        if( "a".equalsIgnoreCase(tableModelDto.getActualFlag( ))) {
                            minorIterator.remove( );
                        }
                    }
                }
                actsSectionJDialog.dispose( );
            }
        }
        return isDataValidated;
    }

    /**
     * Checks if is alteration memo modified.
     *
     * @return true, if is alteration memo modified
     */
    private boolean isAlterationMemoModified() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isAlterationMemoModified( )" );
        // Returns true as soon as either list holds one row counted as a change: actual "a" with
        // modified null or "a", actual "o" with modified "dd", or actual "d" with modified "a". An
        // "a" row that was later deleted in the popup has modified "dd" and does not count.
        boolean isModified = false;

        List<TableModelDto> actsSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );

        // Every row needs a non-null actual flag, because equalsIgnoreCase is called on it
        // directly.
        label: for( TableModelDto tableModelDto : actsSectionList ) {
            if( tableModelDto.getActualFlag( ).equalsIgnoreCase("a" )) {
                if( tableModelDto.getModifiedFlag( ) == null || tableModelDto.getModifiedFlag( ).equalsIgnoreCase("a" )) {
                    isModified = true;
                    break label;
                }
            }
            else if( tableModelDto.getActualFlag( ).equalsIgnoreCase("o" )) {
                if( tableModelDto.getModifiedFlag( ) != null && tableModelDto.getModifiedFlag( ).equalsIgnoreCase("dd" )) {
                    isModified = true;
                    break label;
                }
            }
            else if( tableModelDto.getActualFlag( ).equalsIgnoreCase("d" )) {
                if( tableModelDto.getModifiedFlag( ) != null && tableModelDto.getModifiedFlag( ).equalsIgnoreCase("a" )) {
                    isModified = true;
                    break label;
                }
            }
        }

        List<TableModelDto> majorMinorList = alterationMemoBaseDTO.getMajorMinorList( );
        // This loop still runs when the first loop has already found a change, but it only ever
        // sets the result to true, so a true result stays true.
        label: for( TableModelDto tableModelDto : majorMinorList ) {
            if( tableModelDto.getActualFlag( ).equalsIgnoreCase("a" )) {
                if( tableModelDto.getModifiedFlag( ) == null || tableModelDto.getModifiedFlag( ).equalsIgnoreCase("a" )) {
                    isModified = true;
                    break label;
                }
            }
            else if( tableModelDto.getActualFlag( ).equalsIgnoreCase("o" )) {
                if( tableModelDto.getModifiedFlag( ) != null && tableModelDto.getModifiedFlag( ).equalsIgnoreCase("dd" )) {
                    isModified = true;
                    break label;
                }
            }
            else if( tableModelDto.getActualFlag( ).equalsIgnoreCase("d" )) {
                if( tableModelDto.getModifiedFlag( ) != null && tableModelDto.getModifiedFlag( ).equalsIgnoreCase("a" )) {
                    isModified = true;
                    break label;
                }
            }
        }

        return isModified;

    }

    /**
     * Clear popup.
     */
    private void clearPopup() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside clearPopup( )" );

        // Resets the popup to the rows with actual flag "o", then drops rows added in this popup
        // from the memo lists.
        reasonTextArea.setText(null );
        // Rows are removed through the model's data vector, which fires no table event, so
        // updateUI is called to redraw the emptied table.
        popupActSectionModel.getDataVector( ).removeAllElements( );
        actSectTableModelDtosAddedtoTable.clear( );
        popupActsSectionTable.updateUI( );
        if( alterationMemoBaseDTO.getActsAndSectionTableList( ).size( ) > 0 ) {
            List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
            for( TableModelDto tableModelDto : actSectionList ) {
                // After clearing, only rows with actual flag "o" are shown again. A "dd" mark from
                // a delete in this popup is removed; other modified flags are left as they are.
                if( tableModelDto.getActualFlag( ).equalsIgnoreCase("o" )) {
                    if( "dd".equalsIgnoreCase(tableModelDto.getModifiedFlag( ))) {
                        tableModelDto.setModifiedFlag(null );
                    }
                    // The DTO is added to the per-row list in the same order as its table row,
                    // which keeps deleteActSection's index lookup valid.
                    actSectTableModelDtosAddedtoTable.add(tableModelDto );
                    popupActSectionModel.addRow(new Object[]{popupActsSectionTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                    popupActsSectionTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                    popupActsSectionTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupActsSectionTable, actSectionList, ViewAlterationMemoDeatils.this));
                }
            }
        }

        // Major/minor side: model rows, per-row DTOs and major codes are all emptied together
        // before the "o" rows are added back.
        popupMajorMinorModel.getDataVector( ).removeAllElements( );
        majMinTableModelDtosAddedtoTable.clear( );
        listOfMajorAddedInTable.clear( );
        popupMajorMinorTable.updateUI( );

        if( alterationMemoBaseDTO.getMajorMinorList( ).size( ) > 0 ) {
            List<TableModelDto> actSectionList = alterationMemoBaseDTO.getMajorMinorList( );
            for( TableModelDto tableModelDto : actSectionList ) {
                if( tableModelDto.getActualFlag( ).equalsIgnoreCase("o" )) {
                    if( "dd".equalsIgnoreCase(tableModelDto.getModifiedFlag( ))) {
                        tableModelDto.setModifiedFlag(null );
                    }
                    majMinTableModelDtosAddedtoTable.add(tableModelDto );
                    // Restored major codes are added in row order, which keeps
                    // listOfMajorAddedInTable aligned for deleteMajorMinor.
                    listOfMajorAddedInTable.add(tableModelDto.getColumnOneKey( ));
                    popupMajorMinorModel.addRow(new Object[]{popupMajorMinorTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                    popupMajorMinorTable.getColumn(resourceBundle.getString("AlterationMemo_delete" )).setCellRenderer(new DeleteButtonRendererUpdated( ));
                    popupMajorMinorTable.getColumnModel( ).getColumn(3).setCellEditor(new AlterationMemoDeleteButtonEditor(new JCheckBox( ), popupMajorMinorTable, tableModelDto, ViewAlterationMemoDeatils.this));
                }
            }
        }

        // Last, rows added in this popup (actual flag "a") are dropped from both memo lists. A
        // later Save then sees only the restored rows plus whatever is added next.
        List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
        ListIterator<TableModelDto> iterator = actSectionList.listIterator( );
        while( iterator.hasNext( )) {
            TableModelDto tableModelDto = iterator.next( );
            if( "a".equalsIgnoreCase(tableModelDto.getActualFlag( ))) {
                iterator.remove( );
            }
        }

        List<TableModelDto> majMinList = alterationMemoBaseDTO.getMajorMinorList( );
        ListIterator<TableModelDto> minorIterator = majMinList.listIterator( );
        while( minorIterator.hasNext( )) {
            TableModelDto tableModelDto = minorIterator.next( );
            if( "a".equalsIgnoreCase(tableModelDto.getActualFlag( ))) {
                minorIterator.remove( );
            }
        }
    }

    /**
     * <code>updateTables()</code> is used to update the tables of the main menu
     * page <br>
     * <br>
     * <br>
     */
    private void updateTables() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateTables( )" );

        // Empties the main act-section table through its data vector and redraws it before
        // refilling.
        actSectionModel.getDataVector( ).removeAllElements( );
        actsSectionTable.updateUI( );

        // asCommonMajorMap is rebuilt from scratch. Each shown act-section row contributes the
        // major heads loaded for its section and act codes, and putAll merges them, so a head
        // shared by two sections appears once.
        asCommonMajorMap.clear( );
        if( alterationMemoBaseDTO.getActsAndSectionTableList( ).size( ) > 0 ) {
            List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
            for( TableModelDto tableModelDto : actSectionList ) {
                // A row is hidden when its actual flag or its modified flag is "d". Save has
                // already turned "dd" into "d", so rows deleted in the popup disappear here.
                if( !tableModelDto.getActualFlag( ).equalsIgnoreCase("d" )) {
                    if( tableModelDto.getModifiedFlag( ) == null ) {
                        actSectionModel.addRow(new Object[]{actsSectionTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                        asCommonMajorMap.putAll(new JalvoviaGenericUtilityBo( ).loadMajorHeadComboItems(tableModelDto.getColumnTwoKey( ), tableModelDto.getColumnOneKey( ), alterationMemoBaseDTO.getLoggedInUserDto( )));

                    }
                    else if( !tableModelDto.getModifiedFlag( ).equalsIgnoreCase("d" )) {
                        actSectionModel.addRow(new Object[]{actsSectionTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                        asCommonMajorMap.putAll(new JalvoviaGenericUtilityBo( ).loadMajorHeadComboItems(tableModelDto.getColumnTwoKey( ), tableModelDto.getColumnOneKey( ), alterationMemoBaseDTO.getLoggedInUserDto( )));
                    }

                }
            }
        }

        // The major/minor table is refilled with the same visibility rule, one row per DTO that is
        // not marked "d".
        majorMinorDefaultTableModel.getDataVector( ).removeAllElements( );
        majorMinorTable.updateUI( );

        if( alterationMemoBaseDTO.getMajorMinorList( ).size( ) > 0 ) {
            List<TableModelDto> majorMinorList = alterationMemoBaseDTO.getMajorMinorList( );
            for( TableModelDto tableModelDto : majorMinorList ) {
                if( !tableModelDto.getActualFlag( ).equalsIgnoreCase("d" )) {
                    if( tableModelDto.getModifiedFlag( ) == null ) {
                        majorMinorDefaultTableModel.addRow(new Object[]{majorMinorTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                    }
                    else if( !tableModelDto.getModifiedFlag( ).equalsIgnoreCase("d" )) {
                        majorMinorDefaultTableModel.addRow(new Object[]{majorMinorTable.getRowCount( ) + 1, tableModelDto.getColumnOneName( ), tableModelDto.getColumnTwoName( )});
                    }
                }
            }
        }
    }

    /**
     * <code>loadMajorCombo</code> is used to<br>
     * load the major head category which corresponds to the combination of
     * Section corresponding to the selected Act <br>
     *
     */
    public void loadMajorCombo() {

        // Runs only when a real section is chosen. It is called from the act-section add handler
        // before the combos are reset.
        if( sectionCombo.getSelectedItem( ) != null && !sectionCombo.getSelectedItem( ).toString( ).equalsIgnoreCase(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ))) {

            // Adds every section of the current act, not only the chosen one, to
            // asCommonSectionsMap.
            asCommonSectionsMap.putAll(sectionMap);
            // keyOfSelectedSectionItem is assigned only here in this class, and getTableModelDto
            // reads it right after this method returns.
            keyOfSelectedSectionItem = new ViewUtils( ).getKeyForValue(sectionMap, sectionCombo.getSelectedItem( ).toString( ));

            majorHeadMap = new JalvoviaGenericUtilityBo( ).loadMajorHeadComboItems(keyOfSelectedSectionItem, keyOfSelectedActItem, CCTNSAPP.getLoggedInUserDto( ));
            // Emptying the combo fires its listener with no selection, which resets the minor
            // combo to the placeholder.
            majorHeadCombo.removeAllItems( );

            majorHeadCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));

            // New heads are merged into the shared map, so the combo lists the sorted heads of
            // every section added so far, not just the latest one.
            asCommonMajorMap.putAll(majorHeadMap);
            Map<String, String> sortedMap = new JALVOVIAUtil( ).sortHashMap(asCommonMajorMap);

            for( Object obj : sortedMap.values( )) {
                majorHeadCombo.addItem(obj.toString( ));
            }

            // The tooltip renderer gets the same sorted values as the combo items.
            majorHeadCombo.setRenderer(new ComboBoxToolTip( ( new ViewUtils( ).getValuesOfMap(sortedMap)), 1 ));

        }
    }

    /**
     * Check if major minor present.
     *
     * @return the list
     */
    public List<String> checkIfMajorMinorPresent() {
        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo( );
        LoggedInUserDto loggedInUserDto = CCTNSAPP.getLoggedInUserDto( );
        // Reads the act-section row currently selected in the popup table; with no selection the
        // method returns null.
        int row = popupActsSectionTable.getSelectedRow( );
        List<String> mjrList = null;
        if( row > -1 ) {
            String act = ( String ) popupActsSectionTable.getValueAt(row, 1);
            // Display text is turned back into codes: acts through actsMap and sections through
            // asCommonSectionsMap. A section must therefore have been recorded there when its row
            // was shown or added.
            String actCode = new ViewUtils( ).getKeyForValue(actsMap, act);

            String section = ( String ) popupActsSectionTable.getValueAt(row, 2);
            String sectionCode = new ViewUtils( ).getKeyForValue(asCommonSectionsMap, section);
            // The BO receives the major codes currently in the major/minor table. deleteActSection
            // reads a first entry of "Y" as a block and otherwise treats the entries as major
            // codes.
            mjrList = genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);
        }
        return mjrList;
    }

    /**
     * Delete major minor.
     */
    public void deleteMajorMinor() {
        // Expects a selected row. The three row-aligned structures, listOfMajorAddedInTable, the
        // table model and majMinTableModelDtosAddedtoTable, each lose the entry at this index.
        int row = popupMajorMinorTable.getSelectedRow( );

        ListIterator<String> listIterator = listOfMajorAddedInTable.listIterator( );

        // The loop calls next row + 1 times, leaving the cursor on index row so remove deletes
        // that entry. For row 1 it reads entries 0 and 1 and removes entry 1.
        for( int i = 0; i <= row; i++ ) {// advance to the selected row
            listIterator.next( );
        }
        listIterator.remove( );
        popupMajorMinorModel.removeRow(row);
        // The DTO list has not shifted yet, so get(row) still returns the removed row's DTO. The
        // DTO stays in the memo list and is only marked "dd"; Save turns that into "d", and Clear
        // resets it to null for "o" rows.
        TableModelDto tableModelDto = majMinTableModelDtosAddedtoTable.get(row);
        tableModelDto.setModifiedFlag("dd" );
        ListIterator<TableModelDto> iterator = majMinTableModelDtosAddedtoTable.listIterator( );
        for( int i = 0; i <= row; i++ ) {// advance to the selected row
            iterator.next( );
        }
        iterator.remove( );

        // Renumbers S.No. from 1, so after deleting the second of four rows the remaining rows
        // read 1, 2, 3.
        int j = 1;
        for( int i = 0; i <= popupMajorMinorModel.getRowCount( ) - 1; i++ ) {

            popupMajorMinorTable.setValueAt(j, i, 0);
            j++;

        }
        majorHeadCombo.setSelectedIndex(0 );
        minorHeadCombo.setSelectedIndex(0 );
    }

    /**
     * Delete act section.
     */
    public void deleteActSection() {

        // A row cannot be deleted while major/minor rows depend on it: the BO's list then starts
        // with "Y", and only a message is shown.
        int row = popupActsSectionTable.getSelectedRow( );
        // Must run before the model row is removed, because it reads the act and section text from
        // the selected row.
        List<String> majorList = checkIfMajorMinorPresent( );

        if( majorList.get(0).equalsIgnoreCase("Y" )) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_first_delete_mjr_mnr_corresspond_to_this_act" ), resourceBundle.getString("AlterationMemo_AlterationMemo" ), JOptionPane.INFORMATION_MESSAGE);
            popupActsSectionTable.clearSelection( );

        }
        else {
            // Otherwise every returned code is removed from asCommonMajorMap. The major combo is
            // then rebuilt in the map's iteration order, not in the sorted order that
            // loadMajorCombo uses.
            for( String majorCode : majorList ) {
                asCommonMajorMap.remove(majorCode);
            }

            majorHeadCombo.removeAllItems( );
            majorHeadCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));

            for( Object obj : asCommonMajorMap.values( )) {
                majorHeadCombo.addItem(obj.toString( ));
            }

            majorHeadCombo.setSelectedIndex(0 );
            popupActSectionModel.removeRow(row);

            // The per-row DTO list has not shifted yet, so get(row) returns the DTO of the table
            // row just removed. That DTO is marked "dd" and then dropped from the per-row list
            // only.
            TableModelDto tableModelDto = actSectTableModelDtosAddedtoTable.get(row);
            tableModelDto.setModifiedFlag("dd" );

            actSectTableModelDtosAddedtoTable.remove(row);

            // Renumbers S.No. from 1 for the remaining rows, in the same way as deleteMajorMinor.
            int j = 1;
            for( int i = 0; i <= popupActsSectionTable.getRowCount( ) - 1; i++ ) {
                popupActsSectionTable.setValueAt(j, i, 0);
                j++;
            }
            // The section combo is emptied to the placeholder and the act combo reset, so the next
            // add starts with choosing an act.
            sectionCombo.removeAllItems( );
            sectionCombo.addItem(CCTNSAPP.getCommonProperties( ).getProperty("JALVOVIA_SELECT_COMBO" ));
            actsCombo.setSelectedIndex(0 );
        }

    }

    /**
     * update actsSection and major minor list for the deleted rows.
     */
    private void updateActsSectionMjrMinorList() {

        // Called from Save after confirmation. It converts the popup's "dd" marks into "d", the
        // form that updateTables and the BO see. For example, a loaded "o" row deleted in the
        // popup goes from modified "dd" to "d" and then drops out of the main table.
        if( alterationMemoBaseDTO.getActsAndSectionTableList( ).size( ) > 0 ) {
            List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );
            for( TableModelDto tableModelDto : actSectionList ) {
                if( tableModelDto.getModifiedFlag( ) != null && tableModelDto.getModifiedFlag( ).equalsIgnoreCase("dd" )) {
                    tableModelDto.setModifiedFlag("d" );
                }
            }
        }

        // Same conversion for the major/minor list.
        if( alterationMemoBaseDTO.getMajorMinorList( ).size( ) > 0 ) {
            List<TableModelDto> majorMinorList = alterationMemoBaseDTO.getMajorMinorList( );
            for( TableModelDto tableModelDto : majorMinorList ) {
                if( tableModelDto.getModifiedFlag( ) != null && tableModelDto.getModifiedFlag( ).equalsIgnoreCase("dd" )) {
                    tableModelDto.setModifiedFlag("d" );
                }
            }
        }
    }

    /**
     * Checks whether the logged-in user may keep an IT act: returns false if a
     * non-deleted act with short name "INF" is present and the user's rank is
     * not one of the IT act ranks.
     *
     * @return true, if successful
     */
    public boolean validateIOForITAct() {
        // Scans the act-section rows for one with short name "INF" whose actual flag is not "d"
        // and whose modified flag is not "dd". The string-first comparisons accept rows whose
        // flags or short name are null.
        boolean validIO = true;
        boolean containITAct = false;
        List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList( );

        if( !actSectionList.isEmpty( )) {
            for( Iterator itr = actSectionList.iterator( ); itr.hasNext( ); ) {
                TableModelDto tableModelDto = ( TableModelDto ) itr.next( );
                if( "INF".equalsIgnoreCase(tableModelDto.getActShort( )) && !"d".equalsIgnoreCase(tableModelDto.getActualFlag( )) && !"dd".equalsIgnoreCase(tableModelDto.getModifiedFlag( ))) {
                    containITAct = true;
                    break;
                }
            }
        }

        // The rank is checked only when such a row exists. With rank codes "5" and "7", a user of
        // rank "6" fails, while rank "5", or a memo with no IT act row, passes.
        if( containITAct && !iTActRankCDList.contains(CCTNSAPP.getLoggedInUserDto( ).getRankNO( ))) {
            validIO = false;
        }
        return validIO;
    }
}
