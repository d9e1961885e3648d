/*
 * Builds an undecorated internal frame for one FIR or petty case (NCR) that lists its act and
 * section pairs and its accused or suspects. From it the officer can start an arrest memo for one
 * accused, clear an interim save, view details, delete an accused added here, or add accused from
 * an existing record or from scratch. Unless the memo DTO is in view mode, the constructor calls
 * findArrestSurrenderDetails, which lays out both tables and buttons and fills them through
 * populateActSection and populateAccusedSuspectDetails. One mouse listener on the accused table
 * acts on the clicked column and takes the row's DTO from listOfKnownAccused, so that list and the
 * table model must stay aligned row for row.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.caseDiary.CaseDiaryBo;
import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Colour, border and button style values used in the layout, such as titleColor,
 * tableHeaderBackGroungColor and buttonBorder, are not declared in this class and come from the
 * implemented interfaces.
 */
public class ArrestSurrenderDetail extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
    /**
     * Static, so it holds the content pane of the most recently constructed instance, and
     * findArrestSurrenderDetails adds its panel to whatever this points at when it runs.
     */
    static Container con = null;
    private ResourceBundle resourceBundle;
    private ResourceBundle resourceBundleFromFir;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderDetail.class.getName());
    private JPanel arrestSurrenderDetailsPanel;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
    CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
    CaseDiaryBo caseDiaryBo = new CaseDiaryBo();
    private DefaultTableModel arrestSurrenderedDetailesTableModel;
    private DefaultTableModel accusedSuspectTableModel;
    List<CaseDiaryBaseDto> caseDiaryBaseDtoList = new ArrayList<>();
    private JTable actSectionTable;
    private JTable accusedSuspectTable;
    Map majorTaskDetailsMap;
    Map actionTakenMap;
    Map evidenceTypeMap;
    private JDesktopPane desktop;
    int height = 0;
    int width = 0;
    List<ActSectionDto> lstActSectionList = new ArrayList<>();
    List<ActSectionDto> majorMinorList = new ArrayList<>();
    List<AccusedSuspectIDto> lstAccusedSuspect = new ArrayList<>();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
    /**
     * Memo DTO kept from the constructor so the listeners, which run later, can read the FIR or
     * NCR selection, crime detail serial number and FIR number.
     */
    private ArrestMemoDto arrestMemoDto1;
    ArrestMemoFirSearch arrestMemoFirSearch;
    /**
     * Set only when a column 1 click opens the entry form; close disposes it together with this
     * frame.
     */
    ArrestSurrenderEntrySectionVerTwo arrestSurrenderEntrySectionVerTwo;
    /**
     * Holds one DTO per accused table row, in the same order, so row index i of the table is list
     * index i; every add and delete here changes both together.
     */
    List<AccusedSuspectIDto> listOfKnownAccused = new ArrayList<>();
    private ArrayList isFromFirList = new ArrayList<>();
    /**
     * Copied onto the entry form's gdtcd field when an arrest memo is started.
     */
    public String gdcd;
    private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
    private AccusedDetailsDto accusedDetailsDTO;
    private AccusedLookUpPanel accusedLookUpPanel;
    /**
     * Replaced on each Add From Existing click by the lookup panel's final selection.
     */
    private List<AccusedDto> selectedArrestAccusedList = new ArrayList<>();
    private JButton addFromExistingButton = new JButton();

    /**
     * Builds the frame shell and, for anything other than VIEW_ARREST, the full content; in view
     * mode the frame is created with an empty content pane.
     */
    public ArrestSurrenderDetail(ArrestMemoFirSearch arrestMemoFirSearch, ArrestMemoDto arrestMemoDto, String gdcd) {
        super("Arrest Memo");
        this.arrestMemoFirSearch = arrestMemoFirSearch;
        setBackground(Color.white);
        // The UI is cast to BasicInternalFrameUI so its north pane can be removed, which drops the
        // title bar; together with the null border this makes the frame look like a plain panel
        // placed at y 116 on the desktop.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        this.setBorder(null);
        bi.setNorthPane(null);
        this.setResizable(false);
        setBounds(0, 116, 1050, 530);
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        this.gdcd = gdcd;
        // Both bundles use the logged-in user's locale, so every label, column heading and dialog
        // text below depends on CCTNSAPP's user DTO being set before this frame is built.
        resourceBundle =
                ResourceBundle.getBundle("properties.ArrestSurrendered", CCTNSAPP.getLoggedInUserDto().getLocale());
        resourceBundleFromFir =
                ResourceBundle.getBundle("properties.FIRProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        arrestMemoDto1 = arrestMemoDto;
        // equalsIgnoreCase is called on the DTO's value, so the preparation or view flag must be
        // set on the memo DTO before construction.
        if (!arrestMemoDto.getStrPreparationOrViewArrest().equalsIgnoreCase("VIEW_ARREST")) {
            findArrestSurrenderDetails(arrestMemoDto);
        }
    }

    /**
     * Lays out the act and section table, the accused table with its click handling, and the Add
     * From Existing, Add New and Close buttons, then fills both tables. Each call makes a new
     * panel and new tables, and the fields then point at the newest ones.
     */
    public final JPanel findArrestSurrenderDetails(ArrestMemoDto arrestMemoDto) {
        arrestSurrenderDetailsPanel = new JPanel();
        arrestSurrenderDetailsPanel.setLayout(null);
        arrestSurrenderDetailsPanel.setBounds(20, 0, 1020, 530);
        arrestSurrenderDetailsPanel.setBackground(Color.white);
        // The panel goes into the static content pane set by the constructor, so the constructor
        // must run first.
        con.add(arrestSurrenderDetailsPanel);

        JLabel arrestSurrenderDetailsLabel = new JLabel(resourceBundle.getString("Arrest_Surrendered_Details"));
        arrestSurrenderDetailsLabel.setBounds(10, 4, 400, 30);
        arrestSurrenderDetailsLabel.setForeground(titleColor);
        arrestSurrenderDetailsPanel.add(arrestSurrenderDetailsLabel);

        JLabel mandatoryIndicationLabel = new JLabel();
        mandatoryIndicationLabel.setText(resourceBundle.getString("Arrest_Surrendered_Manadatory_Fields"));
        mandatoryIndicationLabel.setForeground(Color.red);
        mandatoryIndicationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryIndicationLabel.setBounds(880, 15, 500, 15);
        arrestSurrenderDetailsPanel.add(mandatoryIndicationLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        arrestSurrenderDetailsPanel.add(headerSeperator);

        JLabel actSectionLabel;
        actSectionLabel = new JLabel(resourceBundle.getString("Act_Section_Label"));
        actSectionLabel.setBounds(10, 30, 500, 30);
        actSectionLabel.setForeground(jSeparatorBackGroundColor);
        arrestSurrenderDetailsPanel.add(actSectionLabel);

        // Anonymous model whose cells all report not editable, so the act and section table is
        // read only in the UI.
        arrestSurrenderedDetailesTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean edit = false;
                return edit;
            }
        };
        // Paints unselected even rows (0, 2, 4 …) in light steel blue and every other cell,
        // selected ones included, in white, giving a striped table in which selection shows as
        // white.
        actSectionTable = new JTable(arrestSurrenderedDetailesTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        arrestSurrenderedDetailesTableModel.addColumn(resourceBundle.getString("Sl_no"));
        arrestSurrenderedDetailesTableModel.addColumn(resourceBundle.getString("Act"));
        arrestSurrenderedDetailesTableModel.addColumn(resourceBundle.getString("Section"));
        // The header's column model is the table's own column model, so the widths set just below
        // (50, 550, 650) replace these three values.
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(19);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(29);
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        JTableHeader anHeader = actSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(1250, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(550);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(650);
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        anHeader.setTable(actSectionTable);
        actSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane actSectionTableScrollPane = new JScrollPane(actSectionTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        actSectionTableScrollPane.setBounds(10, 60, 1000, 130);
        arrestSurrenderDetailsPanel.add(actSectionTableScrollPane);

        // The act and section list is loaded here, before the accused table exists;
        // lstActSectionList is later passed to the entry form when an arrest memo is started.
        populateActSection(arrestMemoDto);

        JLabel accusedSuspectLabel = new JLabel(resourceBundle.getString("Accused_Suspect_Name"));
        accusedSuspectLabel.setBounds(10, 215, 500, 30);
        accusedSuspectLabel.setForeground(jSeparatorBackGroundColor);
        arrestSurrenderDetailsPanel.add(accusedSuspectLabel);

        // NonEditableTableModel keeps users from typing into cells, so the radio buttons and
        // buttons stored in cells act only through the mouse listener below.
        accusedSuspectTableModel = new NonEditableTableModel();
        accusedSuspectTable = new JTable(accusedSuspectTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Renderers in columns 1, 7 and 9 return null when the cell value is null, so this
                // guard avoids calling setBackground on a missing component.
                if (comp != null) {
                    // Columns 8 and 9, the view and delete icons, stay white on every row; only
                    // columns 0 to 7 take the stripe.
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col < 8) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    }
                    else {
                        comp.setBackground(Color.white);
                    }
                }
                return comp;
            }
        };

        // The column order fixes the indices the mouse listener tests: 1 select, 7 clear status, 8
        // view, 9 delete.
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Sl_no"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Invest_Select"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Accused_Name"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Relative_Type"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Relative_Name"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Arrest_Accused_Type"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Invest_Arrest_Status"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Clear"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Arrest_View"));
        accusedSuspectTableModel.addColumn(resourceBundle.getString("Invest_Delete"));

        accusedSuspectTable.getColumnModel().getColumn(0).setPreferredWidth(20);
        accusedSuspectTable.getColumnModel().getColumn(1).setPreferredWidth(20);
        accusedSuspectTable.getColumnModel().getColumn(2).setPreferredWidth(120);
        accusedSuspectTable.getColumnModel().getColumn(3).setPreferredWidth(60);
        accusedSuspectTable.getColumnModel().getColumn(4).setPreferredWidth(80);
        accusedSuspectTable.getColumnModel().getColumn(5).setPreferredWidth(70);
        accusedSuspectTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        accusedSuspectTable.getColumnModel().getColumn(7).setPreferredWidth(60);
        accusedSuspectTable.getColumnModel().getColumn(8).setPreferredWidth(35);
        accusedSuspectTable.getColumnModel().getColumn(9).setPreferredWidth(35);
        // Cells in columns 1, 7 and 9 hold real JRadioButton or JButton objects or null; these
        // renderers draw them, while column 8 draws a view icon whatever the cell holds.
        accusedSuspectTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        accusedSuspectTable.getColumnModel().getColumn(7).setCellRenderer(new JButtonRenderer());
        accusedSuspectTable.getColumnModel().getColumn(8).setCellRenderer(new ViewButtonRendererUpdated());
        accusedSuspectTable.getColumnModel().getColumn(9).setCellRenderer(new DeleteButtonRendererUpdated());
        // With reordering off, getSelectedColumn gives the model index, so the column numbers
        // tested in the listener stay valid.
        accusedSuspectTable.getTableHeader().setReorderingAllowed(false);
        accusedSuspectTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Every single click is handled by column, and each column test is separate, but only one
        // can match because a click selects one column.
        accusedSuspectTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable accusedTable = (JTable) e.getSource();
                // The DTO is read from listOfKnownAccused at the selected row before the column is
                // tested, so this lookup depends on the list being aligned with the table.
                AccusedSuspectIDto accusedSuspectIDto = listOfKnownAccused.get(accusedTable.getSelectedRow());
                // Column 1 starts an arrest memo for this accused, unless another officer holds an
                // interim save or the accused is already arrested or surrendered.
                if (e.getClickCount() == 1 && (accusedTable.getSelectedColumn() == 1)) {
                    try {
                        int choice = 0;
                        String rec_sec_num = null;
                        // The block applies only when an interim save exists and its staff code
                        // differs from the logged-in officer's; the message names that officer and
                        // rank.
                        if ("Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved())
                                && !CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
                                        .equalsIgnoreCase(accusedSuspectIDto.getArrestedByStaffCd())) {
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                    resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg1") + " "
                                            + accusedSuspectIDto.getArrestedByStaffName() + " ("
                                            + accusedSuspectIDto.getArrestedByStaffRank() + ") "
                                            + resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg2"),
                                    resourceBundle.getString("Preparation_of_Arrest_Memo"),
                                    JOptionPane.INFORMATION_MESSAGE);
                        }
                        else {
                            // This local BO shadows the field of the same name for the rest of
                            // this branch.
                            ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
                            // The FIR registration date is fetched by the accused's FIR or NCR
                            // number and stored, along with the petty case date, in the display
                            // format used in the general diary.
                            String fir_reg_dt = JalvoviaFormatUtils
                                    .getDateForDisplayInGD(arrestSurrenderBo.getFirRegDate(accusedSuspectIDto.getStrFirNcrRegnNo()));
                            String petty_reg_dt = JalvoviaFormatUtils.getDateForDisplayInGD(accusedSuspectIDto.getPettyCaseDate());
                            accusedSuspectIDto.setStrFirRegDate(fir_reg_dt);
                            accusedSuspectIDto.setPettyCaseDate(petty_reg_dt);
                            accusedSuspectIDto.setPettyCaseNum(accusedSuspectIDto.getPettyCaseNum());
                            accusedSuspectIDto.setPersonCode(accusedSuspectIDto.getPersonCode());
                            // Called with the DTO before its arrested or surrendered flag and
                            // interim save flag are read below.
                            arrestSurrenderBo.getAccusedInterimSaveDetails(accusedSuspectIDto);
                            if (accusedSuspectIDto.getIsArrestedOrSurrender() != 0) {
                                choice = 1;
                            }
                            else {
                                if (accusedSuspectIDto.getIsInterimSaved() != null
                                        && accusedSuspectIDto.getIsInterimSaved().equalsIgnoreCase("Y")) {
                                    // The confirmation is asked only when chkDataInTemp returns
                                    // null. A non-null result skips the question and leaves choice at
                                    // 0.
                                    rec_sec_num = arrestSurrenderBo.chkDataInTemp(accusedSuspectIDto);
                                    if (rec_sec_num == null) {
                                        String clearYes = resourceBundle.getString("Invest_Yes"),
                                                clearNo = resourceBundle.getString("Invest_No");
                                        choice = JOptionPane.showOptionDialog(rootPane,
                                                resourceBundle.getString("Invest_Data_Not_Synced_Msg"),
                                                resourceBundle.getString("Preparation_of_Arrest_Memo"),
                                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                                                new String[] { clearYes, clearNo }, clearNo);
                                    }
                                }
                            }
                            // choice is 0 when opening the entry form may proceed. That happens when
                            // the accused is not arrested and either no interim save exists or the
                            // user picked Yes (option 0). Arrested or surrendered sets it to 1.
                            // Picking No gives 1 and closing the dialog gives -1, and both stop
                            // here.
                            if (choice == JOptionPane.YES_OPTION) {
                                // For a kalandra, "kal", the case reference is the petty case
                                // number and the FIR flag is false; otherwise the memo's FIR or
                                // NCR selection is used and the flag is true.
                                if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
                                    accusedSuspectIDto.setStrFirOrNcr(accusedSuspectIDto.getPettyCaseNum());
                                    //This is to check whether prepartion of arrest memo is coming from FIR or NCR
                                    accusedSuspectIDto.setIsFirSelected(false);
                                }
                                else {
                                    accusedSuspectIDto.setStrFirOrNcr(arrestMemoDto1.getStrFirOrNcrSelected());
                                    //This is to check whether prepartion of arrest memo is coming from FIR or NCR
                                    accusedSuspectIDto.setIsFirSelected(true);
                                }

                                // This frame is disposed before the entry form is built and shown,
                                // so the entry form replaces it on the desktop.
                                dispose();
                                JTextArea validationArea = CCTNSAPP.getInstance().getValidationArea();
                                accusedSuspectIDto.setStrPrepOrViewArrest("PREP_ARREST");
                                accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                                ArrestMemoAddNewAccused arrestMemoAddNewAccused =
                                        new ArrestMemoAddNewAccused(validationArea, accusedSuspectIDto, false);
                                // The entry form receives the search frame, this accused, the
                                // add-new panel built on the shared validation area and the act
                                // and section list loaded by populateActSection.
                                arrestSurrenderEntrySectionVerTwo = new ArrestSurrenderEntrySectionVerTwo(
                                        arrestMemoFirSearch, accusedSuspectIDto, arrestMemoAddNewAccused, lstActSectionList,
                                        validationArea);
                                arrestSurrenderEntrySectionVerTwo.gdtcd = gdcd;
                                CCTNSAPP.getInstance().getDesktop().add(arrestSurrenderEntrySectionVerTwo);
                                arrestSurrenderEntrySectionVerTwo.show();

                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
                // Column 7 clears an interim save, with the same ownership block as column 1.
                if (e.getClickCount() == 1 && (accusedTable.getSelectedColumn() == 7)) {
                    if ("Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved())
                            && !CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
                                    .equalsIgnoreCase(accusedSuspectIDto.getArrestedByStaffCd())) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg1") + " "
                                        + accusedSuspectIDto.getArrestedByStaffName() + " ("
                                        + accusedSuspectIDto.getArrestedByStaffRank() + ") "
                                        + resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg2"),
                                resourceBundle.getString("Preparation_of_Arrest_Memo"), JOptionPane.INFORMATION_MESSAGE);
                    }
                    else {
                        arrestSurrenderBo.getAccusedInterimSaveDetails(accusedSuspectIDto);
                        // The confirmation appears only for an accused who is not arrested and has
                        // an interim save marked Y; the dialog defaults to No.
                        if (accusedSuspectIDto.getIsArrestedOrSurrender() == 0 && accusedSuspectIDto.getIsInterimSaved() != null
                                && accusedSuspectIDto.getIsInterimSaved().equalsIgnoreCase("Y")) {
                            int choice = JOptionPane.showOptionDialog(rootPane,
                                    resourceBundle.getString("Invest_Interim_Clear"),
                                    resourceBundle.getString("Arrest_Confirm_Close"), JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE, null,
                                    new String[] { resourceBundle.getString("Invest_Yes"),
                                            resourceBundle.getString("Invest_No") },
                                    resourceBundle.getString("Invest_No"));
                            // After clearStatus the cell's button text is blanked, so the clear
                            // label disappears and a later delete on this row does not call
                            // clearStatus again.
                            if (choice == JOptionPane.YES_OPTION) {
                                arrestSurrenderBo.clearStatus(accusedSuspectIDto);
                                Object obj =
                                        accusedTable.getValueAt(accusedTable.getSelectedRow(), accusedTable.getSelectedColumn());
                                if (obj != null && obj instanceof JButton) {
                                    ((JButton) obj).setText("");
                                }
                            }
                        }
                    }
                }
                // Column 8 opens a read-only view of the accused's full details.
                if (e.getClickCount() == 1 && (accusedTable.getSelectedColumn() == 8)) {
                    // This local bundle, for crime details, shadows the field only inside this
                    // block and is what the view frame receives.
                    ResourceBundle resourceBundle =
                            ResourceBundle.getBundle("properties.CrimeDetailsProperties",
                                    CCTNSAPP.getLoggedInUserDto().getLocale());
                    accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                    // The interim flag is held at "N" while the four loaders run and restored
                    // afterwards, so the row's DTO keeps its original flag for the checks in the
                    // other columns.
                    String interimSaveStatus = accusedSuspectIDto.getIsInterimSaved();
                    accusedSuspectIDto.setIsInterimSaved("N");
                    // Kalandra rows load the petty case details, other tabs, identity marks and
                    // address; all other rows load the same four parts for a FIR accused.
                    if ("kal".equalsIgnoreCase(accusedSuspectIDto.getKalandra())) {
                        accusedDetailsDTO = arrestSurrenderBo.getPettyCaseDetailsDetails(accusedSuspectIDto);
                        arrestSurrenderBo.getPettyOtherTabDetails(accusedDetailsDTO, accusedSuspectIDto);
                        arrestSurrenderBo.getPettyIdentityMarks(accusedDetailsDTO, accusedSuspectIDto);
                        arrestSurrenderDao.getPettyCaseAddress(accusedDetailsDTO, accusedSuspectIDto);
                    }
                    else {
                        accusedDetailsDTO = arrestSurrenderBo.getAccusedDetails(accusedSuspectIDto);
                        arrestSurrenderBo.getAccusedOtherTabDetails(accusedDetailsDTO, accusedSuspectIDto);
                        arrestSurrenderBo.getAccusedIdentityMarks(accusedDetailsDTO, accusedSuspectIDto);
                        arrestSurrenderDao.getAccusedAddress(accusedDetailsDTO, accusedSuspectIDto);

                    }
                    accusedSuspectIDto.setIsInterimSaved(interimSaveStatus);
                    // The view frame is only constructed here and no reference to it is used
                    // afterwards.
                    PrepareArrestViewAccusedDetail prepareArrestViewAccusedDetail = new PrepareArrestViewAccusedDetail(true,
                            resourceBundle, accusedDetailsDTO, accusedSuspectIDto);
                }

                // Column 9 deletes an accused, allowed only when the accused is not arrested and
                // was added in this module, marked "A"; these are the rows that show a delete
                // icon.
                if (e.getClickCount() == 1 && (accusedTable.getSelectedColumn() == 9)) {
                    // An accused is blocked from deletion when another officer holds its interim
                    // save, or, next, when a different officer added it.
                    if (accusedSuspectIDto.getIsArrestedOrSurrender() == 0
                            && ("A").equalsIgnoreCase(accusedSuspectIDto.getAccusedDetailsDto().getIsFromFIR())) {
                        if ("Y".equalsIgnoreCase(accusedSuspectIDto.getIsInterimSaved())
                                && !CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
                                        .equalsIgnoreCase(accusedSuspectIDto.getArrestedByStaffCd())) {
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                    resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg1") + " "
                                            + accusedSuspectIDto.getArrestedByStaffName() + " ("
                                            + accusedSuspectIDto.getArrestedByStaffRank() + ") "
                                            + resourceBundle.getString("Arrest_Form_In_Interim_Save_By_Other_IO_Msg2"),
                                    resourceBundle.getString("Preparation_of_Arrest_Memo"),
                                    JOptionPane.INFORMATION_MESSAGE);
                        }
                        else if (!CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
                                .equalsIgnoreCase(accusedSuspectIDto.getAccusdAddedByStaffCd())) {
                            // Reached only when no foreign interim save blocks the row; the
                            // accused's recorded adder must match the logged-in staff code for the
                            // delete to go ahead.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                    resourceBundle.getString("Arrest_Accused_Added_By_Other_IO_Msg1") + " "
                                            + accusedSuspectIDto.getAccusdAddedByStaffName() + " ("
                                            + accusedSuspectIDto.getAccusdAddedByStaffRank() + ") "
                                            + resourceBundle.getString("Arrest_Accused_Added_By_Other_IO_Msg2"),
                                    resourceBundle.getString("Preparation_of_Arrest_Memo"),
                                    JOptionPane.INFORMATION_MESSAGE);
                        }
                        else {
                            // These dialog texts come from the FIR bundle, not the arrest bundle,
                            // and the dialog defaults to No.
                            String submitMsg = resourceBundleFromFir.getString("Areyousuretodeleterecords");
                            String clearYes = resourceBundleFromFir.getString("Yes_Button"),
                                    clearNo = resourceBundleFromFir.getString("No_Button");
                            // title is JInternalFrame's title field, set to "Arrest Memo" by the
                            // constructor's super call.
                            int reply = JOptionPane.showOptionDialog(rootPane, submitMsg, title, JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE, null, new String[] { clearYes, clearNo }, clearNo);

                            if (reply == JOptionPane.YES_OPTION) {
                                // The BO returns a count; only a non-zero result goes on to remove
                                // the row, so a failed update leaves the table and list untouched.
                                int check = arrestSurrenderBo.updateDeletedAccusedFromArrest(
                                        listOfKnownAccused.get(accusedTable.getSelectedRow()).getStrAccusedSerialNo());
                                if (check != 0) {
                                    // Column 7's button text tells whether a clear-status label is
                                    // shown, that is, whether an interim save is pending for the
                                    // row.
                                    Object obj = accusedTable.getValueAt(accusedTable.getSelectedRow(), 7);
                                    if (obj != null && obj instanceof JButton) {
                                        // clearStatus runs before the list entry is removed
                                        // because it reads the DTO at the selected row.
                                        if (((JButton) obj).getText() != null && !((JButton) obj).getText().isEmpty()
                                                && !"".equalsIgnoreCase(((JButton) obj).getText())) {
                                            arrestSurrenderBo.clearStatus(listOfKnownAccused.get(accusedTable.getSelectedRow()));

                                        }
                                        // The list entry is removed first; deleteRows then removes
                                        // the model row at the same selected index and renumbers
                                        // the serial column, keeping both aligned.
                                        listOfKnownAccused.remove(accusedTable.getSelectedRow());
                                        deleteRows(accusedSuspectTable, accusedSuspectTableModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Header text is white on the shared header background so it stands out from the striped
        // rows.
        JTableHeader asHeader = accusedSuspectTable.getTableHeader();
        asHeader.setPreferredSize(new Dimension(1000, 20));
        asHeader.setForeground(Color.WHITE);
        asHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        asHeader.setBackground(tableHeaderBackGroungColor);
        asHeader.setTable(accusedSuspectTable);

        JScrollPane assusedSuspectTableScrollPane = new JScrollPane(accusedSuspectTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        assusedSuspectTableScrollPane.setBounds(10, 245, 1000, 200);
        arrestSurrenderDetailsPanel.add(assusedSuspectTableScrollPane);

        // The accused list is loaded after the listener is attached, so the table is complete
        // before the user can click.
        populateAccusedSuspectDetails(arrestMemoDto);

        // Replaces the button created at field initialisation; only this new one is placed and
        // wired.
        addFromExistingButton = new JButton(resourceBundleFromFir.getString("AddFromExisting"));
        addFromExistingButton.setBounds(575, 460, 150, 25);
        addFromExistingButton.setBackground(buttonBackGround);
        addFromExistingButton.setForeground(foreGround);
        addFromExistingButton.setBorder(buttonBorder);
        addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        arrestSurrenderDetailsPanel.add(addFromExistingButton);

        addFromExistingButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The selection is read straight after the lookup panel is built, so the panel
                // must have finished the user's selection by the time its constructor returns.
                accusedLookUpPanel = new AccusedLookUpPanel();
                selectedArrestAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();

                // The loop runs only for a non-null, non-empty selection, and each chosen accused
                // is saved separately with a fresh detail DTO and its own success or failure
                // dialog.
                if (selectedArrestAccusedList != null && selectedArrestAccusedList.size() > 0
                        && !selectedArrestAccusedList.isEmpty()) {

                    for (int i = 0; i < selectedArrestAccusedList.size(); i++) {

                        AccusedDto accusedSelectedDto = selectedArrestAccusedList.get(i);
                        saveAccusedDataFromExisting(accusedSelectedDto, new AccusedDetailsDto(), arrestMemoDto1);

                    }

                }

            }
        });

        JButton addNew = new JButton(resourceBundle.getString("Invest_Add_New_Accused"));
        addNew.setBounds(750, 460, 150, 25);
        addNew.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addNew.setBackground(buttonBackGround);
        addNew.setForeground(buttonForeGround);
        addNew.setBorder(buttonBorder);
        arrestSurrenderDetailsPanel.add(addNew);
        // For a kalandra memo both add buttons are hidden, so accused can only be taken from the
        // petty case itself.
        if ("kal".equalsIgnoreCase(arrestMemoDto.getKalandra())) {
            addNew.setVisible(false);
            addFromExistingButton.setVisible(false);
        }
        addNew.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // CrimeDetailAccused receives the same table, model and list that the click
                // handler indexes by row.
                CrimeDetailAccused crimeDetailAccused =
                        new CrimeDetailAccused(accusedSuspectTable, accusedSuspectTableModel, arrestMemoDto1, listOfKnownAccused);
                crimeDetailAccused.accKnownSuspectDetails();
            }
        });

        JButton closeBtn = new JButton(resourceBundle.getString("Invest_Close"));
        closeBtn.setBounds(910, 460, 100, 25);
        closeBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        closeBtn.setBackground(buttonBackGround);
        closeBtn.setForeground(buttonForeGround);
        closeBtn.setBorder(buttonBorder);
        arrestSurrenderDetailsPanel.add(closeBtn);
        closeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside closeBtn.addActionListener()");
                // The source check always holds for this listener, and the dialog defaults to No;
                // only Yes closes.
                if (e.getSource() == closeBtn) {
                    int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Invest_Close_EntryMsg"),
                            resourceBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null,
                            new String[] { resourceBundle.getString("Invest_Yes"), resourceBundle.getString("Invest_No") },
                            resourceBundle.getString("Invest_No"));
                    // close also disposes any entry form opened from this frame.
                    if (choice == JOptionPane.YES_OPTION) {
                        close(true);
                    }
                }
            }
        });
        return arrestSurrenderDetailsPanel;
    }

    /**
     * Rebuilds the act and section table from the BO: "F" searches by FIR number, any other
     * selection by petty case number.
     */
    public void populateActSection(ArrestMemoDto arrestMemoDto) {
        // Rows are removed from the last index down so removing one never shifts an index still to
        // be removed.
        if (arrestSurrenderedDetailesTableModel != null
                && arrestSurrenderedDetailesTableModel.getRowCount() != 0) {
            for (int i = arrestSurrenderedDetailesTableModel.getRowCount() - 1; i >= 0; i--)
                arrestSurrenderedDetailesTableModel.removeRow(i);
        }
        // The list is replaced, not cleared, so a list handed earlier to an entry form keeps its
        // old contents.
        lstActSectionList = new ArrayList<>();
        if (arrestMemoDto.getStrFirOrNcrSelected().equals("F")) {
            lstActSectionList = arrestSurrenderBo.findActSectionForFirSearch(arrestMemoDto.getStrFirNumber(),
                    CCTNSAPP.getLoggedInUserDto());
        }
        else {
            lstActSectionList = arrestSurrenderBo.findActSectionForNcrSearch(arrestMemoDto.getPettyCaseNum(),
                    CCTNSAPP.getLoggedInUserDto());
        }
        // A null or empty result leaves the table empty. Serial numbers come from the row count at
        // insert time, so three results get 1, 2 and 3.
        if (lstActSectionList != null && lstActSectionList.size() > 0) {
            for (Iterator it = lstActSectionList.iterator(); it.hasNext();) {
                ActSectionDto actSectionDto = (ActSectionDto) it.next();
                arrestSurrenderedDetailesTableModel.addRow(new Object[] {
                        arrestSurrenderedDetailesTableModel.getRowCount() + 1,
                        actSectionDto.getStrActCd(), actSectionDto.getStrSectionCd() });
            }
        }
    }

    /**
     * Removes the selected row from the model and renumbers column 0 from 1 upward. With 3 rows
     * and row 1 deleted, 2 rows remain and the loop writes 1 to row 0 and 2 to row 1.
     */
    private void deleteRows(JTable table, DefaultTableModel dm) {
        int j = 1;
        // With no selection, getSelectedRow is -1 and nothing is removed or renumbered.
        if (table.getSelectedRow() > -1) {
            dm.removeRow(table.getSelectedRow());
            // i counts down from the new row count, so rowCount - i walks the row indices upward
            // from 0 while j gives the matching serial number.
            for (int i = table.getRowCount(); i > 0; i--) {
                table.setValueAt(j, table.getRowCount() - i, 0);
                j = j + 1;
            }
        }
    }

    /**
     * Copies an existing accused onto a new detail DTO, saves it against the memo's crime detail
     * through the BO and, on success, appends a matching DTO and table row.
     */
    private void saveAccusedDataFromExisting(AccusedDto accusedSelectedDto, AccusedDetailsDto accusedDetailsDto,
            ArrestMemoDto arrestMemoDto) {
        logger.log(JalvoviaLogger.INFO, "Inside saveAccusedDataFromExisting()");
        // The accused is marked known and, through the "A" flag set below, as added in the arrest
        // module, which is what later allows its deletion.
        accusedDetailsDto.setAccusedKnownUnknown(true);
        accusedDetailsDto.getPersonalInfoDto().setNPR(accusedSelectedDto.getPersonalInfoDto().getNPR());
        accusedDetailsDto.getPersonalInfoDto().setUid(accusedSelectedDto.getPersonalInfoDto().getUID());
        // The selected accused's personal info object replaces the new DTO's own, so it is the
        // object used by every later getPersonalInfoDto call here.
        accusedDetailsDto.setPersonalInfoDto(accusedSelectedDto.getPersonalInfoDto());
        accusedDetailsDto.getCoreInfoDto().setOtherInfoDto(accusedSelectedDto.getOtherInfoDto());
        accusedDetailsDto.setAccusedPhysicalInfomation(accusedSelectedDto.getAccusedPhysicalInfomation());
        accusedDetailsDto.setMultipleIdentificationMarkList(accusedSelectedDto.getMultipleIdentificationMarkList());
        accusedDetailsDto.setAddressDtoList(accusedSelectedDto.getAddressDtoList());
        accusedDetailsDto.setFirNumber(arrestMemoDto.getStrFirNumber());
        accusedDetailsDto.setIsFromFIR("A");
        accusedDetailsDto.setArrSurrSno("");

        ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();

        boolean isSaved;
        ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();
        // The arrest or surrender serial number starts empty and is passed to the save alongside
        // the crime detail serial number and logged-in user.
        arrestSurrenderDetailsDto.setArrSurrSrno("");

        isSaved = arrestSurrenderBo.savAccusedDetails(accusedDetailsDto, arrestMemoDto.getStrCrimeDetailSlNo(),
                CCTNSAPP.getLoggedInUserDto(), arrestSurrenderDetailsDto);

        if (isSaved) {
            JOptionPane.showMessageDialog(rootPane, resourceBundleFromFir.getString("Accused_Added_Successfully"),
                    resourceBundleFromFir.getString("FIR_Accused"), JOptionPane.INFORMATION_MESSAGE);
            // The serial number, unique accused number, background report number and adding
            // officer are read from the detail DTO after the save returns, so they reflect
            // whatever the save left in it.
            AccusedSuspectIDto accusedSuspectIDto = new AccusedSuspectIDto();
            accusedSuspectIDto.setStrAccusedSerialNo(accusedDetailsDto.getAccusedSerialNumForCrimeDetail());
            accusedSuspectIDto.setStrCrimeDetailsSlNo(arrestMemoDto.getStrCrimeDetailSlNo());
            accusedSuspectIDto.setStrFirNcrRegnNo(arrestMemoDto.getStrFirNumber());
            accusedSuspectIDto.getStrPrepOrViewArrest();
            accusedSuspectIDto.getAccusedDetailsDto().setAccusedKnownUnknown(true);
            accusedSuspectIDto.setIsArrestedOrSurrender(0);
            accusedSuspectIDto.getAccusedDetailsDto().setIsFromFIR("A");
            accusedSuspectIDto.setUniqueAccusedSrNo(accusedDetailsDto.getUniqueAccusedSrNo());
            accusedSuspectIDto.setBackgroundReortSrno(accusedDetailsDto.getBackgroundReortSrno());
            accusedSuspectIDto.setAccusdAddedByStaffCd(accusedDetailsDto.getOfficerCodeAddedAccused());
            accusedSuspectIDto.setAccusdAddedByStaffName(accusedDetailsDto.getOfficerNameAddedAccused());
            accusedSuspectIDto.setAccusdAddedByStaffRank(accusedDetailsDto.getOfficerRankAddedAccused());
            // The DTO is appended before the table row, keeping list index and row index equal.
            listOfKnownAccused.add(accusedSuspectIDto);

            String relationType = "";

            // The relation type is left blank when it is null or still equals the FIR_Select
            // placeholder text.
            if (accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng() != null && !accusedDetailsDto.getPersonalInfoDto()
                    .getRelationTypeEng().equalsIgnoreCase(resourceBundleFromFir.getString("FIR_Select"))) {
                relationType = accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng();
            }

            // A new row is known, not arrested, with an empty clear button and non-null view and
            // delete cells, so the delete icon shows for it.
            accusedSuspectTableModel.addRow(
                    new Object[] { accusedSuspectTable.getRowCount() + 1, new JRadioButton(),
                            accusedDetailsDto.getPersonalInfoDto().getFullName(), relationType,
                            accusedDetailsDto.getPersonalInfoDto().getRelativeName(),
                            resourceBundleFromFir.getString("FIR_Accused_Known"),
                            resourceBundleFromFir.getString("Invest_Not_Arrested"), new JButton(""),
                            new JButton(""), new JButton("") });
            accusedSuspectIDto.setStrAccusedSuspectName(accusedDetailsDto.getPersonalInfoDto().getFirstName());
            accusedSuspectIDto.setStrRelativeName(accusedDetailsDto.getPersonalInfoDto().getRelativeName());
            accusedSuspectIDto.setStrRelativeType(relationType);
        }
        else {
            JOptionPane.showMessageDialog(rootPane, resourceBundleFromFir.getString("Accused_retry"),
                    resourceBundleFromFir.getString("FIR_Accused"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Fills the accused table for the memo's FIR and crime detail when the selection is "F",
     * otherwise for its petty case, and appends each row's DTO to listOfKnownAccused in the same
     * order.
     */
    public void populateAccusedSuspectDetails(ArrestMemoDto arrestMemoDto) {
        // Clearing the live data vector fires no model event, so updateUI is called to make the
        // table redraw as empty.
        accusedSuspectTableModel.getDataVector().clear();
        accusedSuspectTable.updateUI();
        lstAccusedSuspect = new ArrayList<>();
        if (arrestMemoDto.getStrFirOrNcrSelected().equals("F")) {
            lstAccusedSuspect = arrestSurrenderBo.findAccusedSuspectInfoForFirSearchWhenCrimeMade(
                    arrestMemoDto.getStrFirNumber(), arrestMemoDto.getStrCrimeDetailSlNo(), CCTNSAPP.getLoggedInUserDto());
        }
        else {
            lstAccusedSuspect = arrestSurrenderBo.findAccusedSuspectInfoForPettyCaseSearch(arrestMemoDto.getPettyCaseNum(),
                    CCTNSAPP.getLoggedInUserDto());

        }
        if (lstAccusedSuspect != null && lstAccusedSuspect.size() > 0) {
            for (Iterator it = lstAccusedSuspect.iterator(); it.hasNext();) {
                AccusedSuspectIDto accusedSuspectIDto = (AccusedSuspectIDto) it.next();
                String arrestStatus = resourceBundle.getString("Invest_Not_Arrested");
                String clear = "";
                // Status "A" shows Arrested and "S" shows Surrendered. Only when neither applies,
                // the arrested flag is 0 and an interim save is marked Y does column 7 get the
                // clear-status label.
                if (accusedSuspectIDto.getHasAccArrestedOrSurrendered() != null
                        && accusedSuspectIDto.getHasAccArrestedOrSurrendered().equalsIgnoreCase("A")) {
                    arrestStatus = resourceBundle.getString("Invest_Arrested");
                }
                else if (accusedSuspectIDto.getHasAccArrestedOrSurrendered() != null
                        && accusedSuspectIDto.getHasAccArrestedOrSurrendered().equalsIgnoreCase("S")) {
                    arrestStatus = resourceBundle.getString("Invest_Surrendered");
                }
                else if (accusedSuspectIDto.getIsArrestedOrSurrender() == 0
                        && accusedSuspectIDto.getIsInterimSaved() != null
                        && accusedSuspectIDto.getIsInterimSaved().equalsIgnoreCase("Y")) {
                    clear = resourceBundle.getString("Invest_Clear_Status");
                }
                // The type defaults to Unknown and becomes Known only for a "Y" known flag.
                String accusedType = resourceBundleFromFir.getString("FIR_Accused_UnKnown");
                if ("Y".equalsIgnoreCase(accusedSuspectIDto.getIsAccusedSuspectKnown())) {
                    accusedType = resourceBundleFromFir.getString("FIR_Accused_Known");
                }
                // Not-arrested rows get a selectable radio button. Those marked "A" also get a
                // delete cell; others get null there, so no delete icon is drawn.
                if (accusedSuspectIDto.getIsArrestedOrSurrender() == 0) {
                    if ("A".equalsIgnoreCase(accusedSuspectIDto.getAccusedDetailsDto().getIsFromFIR())) {
                        accusedSuspectTableModel.addRow(new Object[] { accusedSuspectTableModel.getRowCount() + 1,
                                new JRadioButton(), accusedSuspectIDto.getStrAccusedSuspectName(),
                                accusedSuspectIDto.getStrRelativeType(), accusedSuspectIDto.getStrRelativeName(),
                                accusedType, arrestStatus, new JButton(clear), new JButton(""),
                                new JButton("") });
                        listOfKnownAccused.add(accusedSuspectIDto);
                    }
                    else {
                        accusedSuspectTableModel.addRow(new Object[] { accusedSuspectTableModel.getRowCount() + 1,
                                new JRadioButton(), accusedSuspectIDto.getStrAccusedSuspectName(),
                                accusedSuspectIDto.getStrRelativeType(), accusedSuspectIDto.getStrRelativeName(),
                                accusedType, arrestStatus, new JButton(clear), new JButton(""), null });
                        listOfKnownAccused.add(accusedSuspectIDto);
                    }
                }
                else if (accusedSuspectIDto.getIsArrestedOrSurrender() != 0) {
                    // Arrested or surrendered rows get null in the select and delete columns and
                    // an empty clear button, so they can be viewed but not selected, cleared or
                    // deleted.
                    accusedSuspectTableModel.addRow(new Object[] { accusedSuspectTableModel.getRowCount() + 1, null,
                            accusedSuspectIDto.getStrAccusedSuspectName(), accusedSuspectIDto.getStrRelativeType(),
                            accusedSuspectIDto.getStrRelativeName(), accusedType, arrestStatus, new JButton(""),
                            new JButton(""), null });
                    listOfKnownAccused.add(accusedSuspectIDto);
                }
            }
        }
    }

    /**
     * Draws a delete icon button in cells with a non-null value and returns null for null cells,
     * which hides the icon on rows that may not be deleted.
     */
    public class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {
        private Image deleteIcon =
                Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/delete.gif"));

        public DeleteButtonRendererUpdated() {
            setOpaque(true);

        }

        public Component getTableCellRendererComponent(

                JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column)

        {

            // A new button and icon are built on every paint of the cell; the component itself is
            // only a renderer and takes no clicks.
            JButton delbutton = new JButton(new ImageIcon(deleteIcon));
            Component comp = null;
            if (value != null) {
                comp = delbutton;
            }
            return comp;

        }

    }

    /**
     * Draws a view icon button in every cell of its column, ignoring the cell value, so every row
     * offers a view.
     */
    public class ViewButtonRendererUpdated extends JButton implements TableCellRenderer {
        private ImageIcon viewIcon = new CommonUIControls().getViewImage();

        public ViewButtonRendererUpdated() {

            setOpaque(true);

        }

        public Component getTableCellRendererComponent(

                JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)

        {

            JButton delbutton = new JButton(viewIcon);
            return delbutton;

        }

    }

    public DefaultTableModel getAccusedSuspectTableModel() {
        return accusedSuspectTableModel;
    }

    /**
     * Replacing the field does not change the model the table shows, so the table and this field
     * can then disagree.
     */
    public void setAccusedSuspectTableModel(DefaultTableModel accusedSuspectTableModel) {
        this.accusedSuspectTableModel = accusedSuspectTableModel;
    }

    public List<AccusedSuspectIDto> getLstAccusedSuspect() {
        return lstAccusedSuspect;
    }

    public void setLstAccusedSuspect(List<AccusedSuspectIDto> lstAccusedSuspect) {
        this.lstAccusedSuspect = lstAccusedSuspect;
    }

    /**
     * The flag is ignored; the result is always true after disposing this frame and any entry form
     * it opened.
     */
    @Override
    public boolean close(boolean flage) {
        this.dispose();
        if (arrestSurrenderEntrySectionVerTwo != null) {
            arrestSurrenderEntrySectionVerTwo.dispose();
        }
        return true;
    }

    /**
     * The desktop field is set only through setDesktop; the entry form is added to CCTNSAPP's
     * desktop, not this one.
     */
    public JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }

    /**
     * Reuses itself as the component for every cell, shows the value's text or an empty string for
     * null, and takes the table's selection colours when the row is selected.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            }
            else {
                setForeground(searchFirTable.getForeground());

            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    public JTable getAccusedSuspectTable() {
        return accusedSuspectTable;
    }

    /**
     * Swapping the field does not move the listener, renderers or scroll pane set up in
     * findArrestSurrenderDetails; they stay on the original table.
     */
    public void setAccusedSuspectTable(JTable accusedSuspectTable) {
        this.accusedSuspectTable = accusedSuspectTable;
    }

    /**
     * Disposes only this frame; unlike close, it leaves any opened entry form showing.
     */
    public void closeJInternalFrame() {
        dispose();
    }

    /**
     * Draws the JRadioButton stored in the cell itself, centred, and shows it selected while its
     * row is selected.
     */
    class RadioButtonRenderer extends JRadioButton implements TableCellRenderer, FIRInterface {
        public RadioButtonRenderer() {
            this.setHorizontalAlignment(SwingConstants.CENTER);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            // Null cells, found on arrested or surrendered rows, draw nothing.
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            radioButton.setSelected(isSelected);
            return (Component) value;
        }
    }

    public class JButtonRenderer extends JButton implements TableCellRenderer, FIRInterface {
        public JButtonRenderer() {
        }

        // This method is called each time a cell in a column using this renderer needs to
        // be rendered.
        public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (value == null) {
                return null;
            }
            // The button stored in the cell is drawn directly in bold 11 point blue, so its text,
            // such as the clear-status label or an empty string, is what appears.
            JButton button = (JButton) value;
            button.setFont(new Font(null, Font.BOLD, 11));
            button.setForeground(Color.BLUE);
            return (Component) value;

        }
    }

}
