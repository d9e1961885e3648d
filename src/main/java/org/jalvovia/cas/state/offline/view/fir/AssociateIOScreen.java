/*
 * Runs the screen for assigning associate IOs to an FIR as one internal frame holding two panels
 * with the same bounds, of which only one is visible at a time. The search panel looks up FIRs by
 * number or date range through FirRegistrationBo and lists them, and row indexes in that table
 * follow firBaseDtoList. Choosing a row passes the final-report and interim-save checks, stores
 * the FIR in activeFirBaseDto and the IO list in associateIOMap, then shows the detail panel with
 * one checkbox row per IO. The Assign button reads that shared state, so a search and a row
 * selection must come first. It turns each row into a change code and saves, unless an un-ticked
 * IO still has interim-save data, in which case it shows a message and does not save.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Shared colours, borders and the close contract come from the two implemented interfaces; close
 * is called with a flag that decides whether the application frame is cleared as well.
 */
public class AssociateIOScreen extends JInternalFrame implements JALVOVIAFrame, FIRInterface {

    /**
     * Content pane that both panels are added to; the null layout means each panel is placed only
     * by its own bounds.
     */
    private Container con;
    /**
     * Loaded in the constructor before either panel is built, because every label, button and
     * message key is read from it.
     */
    private ResourceBundle resourceBundle;
    private JPanel firSearchScreenPanel;
    private JPanel associateIOScreenPanel;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JTextArea validationArea;
    private CommonSwingsComponent searchFirComponents;
    private CommonJTable searchFirTable;
    /**
     * Result of the last search, set to null at the start of each search; row i of the search
     * table is built from element i, so the selection and link handlers index straight into it.
     */
    private List<FirBaseDto> firBaseDtoList;
    private FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    private JTable associateIOTable;
    private DefaultTableModel associateIOTableModel;
    private JTableHeader associateIOTableHeader;
    private JScrollPane associateIOTableScrollPane;
    /**
     * FIR picked on the search screen; the Assign handler reads its status, person-code and
     * interim-save maps and saves it.
     */
    private FirBaseDto activeFirBaseDto;
    private ViewUtils viewUtils = new ViewUtils();
    /**
     * Maps each IO key to the text shown in the detail table; the Assign handler looks the key up
     * again from that text, so two IOs with the same text would resolve to one key.
     */
    private Map<String, String> associateIOMap;
    /**
     * Row numbers counted from 1 in the order of labelNames below, so row 1 is the FIR number row
     * and row 2 is the date range row.
     */
    private int firNoRow = 1;  // FIR NO.
    private int firDateRangeRow = 2;
    /**
     * Positions of components within a row, used with the OfSeriesAt methods of
     * CommonSwingsComponent.
     */
    private int series1 = 1;
    private int series2 = 2;
    private int series3 = 3;
    private int series4 = 4;
    private int series5 = 5;
    private int series6 = 6;
    private int series7 = 7;
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Builds the frame at a fixed size and position, then both panels. The search panel stays
     * visible and the detail panel starts hidden.
     */
    public AssociateIOScreen() {
        setBackground(Color.WHITE);
        setResizable(false);
        setBounds(0, 116, 1050, 530);
        con = getContentPane();
        setLayout(null);
        con.setVisible(true);
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        // The bundle base name carries the locale's text form, so a locale printing as en_IN loads
        // properties.FIRProperties_en_IN.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // The resource bundle has to be set before these calls, since both builders read labels
        // from it.
        createAssociateIOFirSearchScreen();
        createAssociateIODetailScreen();
    }

    /**
     * Lays out the search form, wires its calendar, Search, Clear and Close buttons, and creates
     * the results table whose row actions lead to the detail panel.
     */
    private void createAssociateIOFirSearchScreen() {
        firSearchScreenPanel = new JPanel();
        firSearchScreenPanel.setLayout(null);
        firSearchScreenPanel.setBounds(20, 0, 1020, 500);
        firSearchScreenPanel.setBackground(Color.WHITE);
        this.con.add(firSearchScreenPanel);

        JLabel headerLabel = new JLabel(resourceBundle.getString("FIR_Assign_Associate_IO"));
        headerLabel.setBounds(10, 4, 400, 30);
        headerLabel.setForeground(titleColor);
        firSearchScreenPanel.add(headerLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1000, 3);
        firSearchScreenPanel.add(headerSeperator);

        String[] labelNames = new String[]{"FIR_FIRNo", "FIR_FIRDateRange"};
        // Row firDateRangeRow holds seven components: from-date field (series1), its calendar (2), to-date
        // field (3), its calendar (4), then Search, Clear and Close (5 to 7).
        searchFirComponents = new CommonSwingsComponent(series7, labelNames, 10, 50, 120, 195, firSearchScreenPanel, resourceBundle);
        // Both date fields are narrowed and made read-only, so a date can only arrive through the
        // calendar buttons and then go through the future-date check.
        searchFirComponents.changeFieldLengthOfSeriesAt(series1, firDateRangeRow, 75);
        searchFirComponents.makeItNonEditableOfSeriesAt(series1, firDateRangeRow);
        searchFirComponents.addCalenderBtnOfSeriesAt(series2, firDateRangeRow, -1);
        searchFirComponents.addNewComponentOfSeriesAt(series3, firDateRangeRow, new JTextField(), 75, -1, -1);
        searchFirComponents.makeItNonEditableOfSeriesAt(series3, firDateRangeRow);
        searchFirComponents.addCalenderBtnOfSeriesAt(series4, firDateRangeRow, -1);
        searchFirComponents.addNewComponentOfSeriesAt(series5, firDateRangeRow, new JButton(resourceBundle.getString("Search")), 100, 24, 100);
        searchFirComponents.addNewComponentOfSeriesAt(series6, firDateRangeRow, new JButton(resourceBundle.getString("FIR_Clear")), 100, 24, 5);
        searchFirComponents.addNewComponentOfSeriesAt(series7, firDateRangeRow, new JButton(resourceBundle.getString("FIR_Close")), 100, 24, 5);
        searchFirComponents.designPanel();

        // The FIR number field accepts only digits as typed, and the field name is used for the
        // message shown in the validation area.
        jalvoViaOfflineValidation.allowNumericOnKeyPress(searchFirComponents.getJTextFieldAt(firNoRow), resourceBundle.getString("FIR_FIRNo"), validationArea);

        // From-date calendar button. It writes the picked date, then clears it again if it lies
        // after the current date taken from the database.
        searchFirComponents.getJButtonOfSeriesAt(series2, firDateRangeRow).addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                searchFirComponents.setFieldTextAt(firDateRangeRow, new DatePickerCalendar(350, 150).getPickedDate());
                String currentSqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                if (!searchFirComponents.getFieldTextAt(firDateRangeRow).trim().isEmpty()) {
                    try {
                        // A time of 00:00 is added because the check works on date-time text, so
                        // the picked day is compared at midnight. On a ParseException the error is
                        // only logged and the date stays in the field.
                        if (jalvoViaOfflineValidation.checkIsFutureDate(searchFirComponents.getFieldTextAt(firDateRangeRow) + " 00:00", currentSqlDate, resourceBundle.getString("FIR_From_Date"))) {
                            searchFirComponents.setFieldTextAt(firDateRangeRow, "");
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(AssociateIOScreen.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // To-date calendar button. It works like the from-date handler but opens the picker
        // further right and writes into the series3 field.
        searchFirComponents.getJButtonOfSeriesAt(series4, firDateRangeRow).addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                searchFirComponents.setFieldTextOfSeriesAt(series3, firDateRangeRow, new DatePickerCalendar(450, 150).getPickedDate());
                String currentSqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                if (!searchFirComponents.getFieldTextOfSeriesAt(series3, firDateRangeRow).trim().isEmpty()) {
                    try {
                        if (jalvoViaOfflineValidation.checkIsFutureDate(searchFirComponents.getFieldTextOfSeriesAt(series3, firDateRangeRow) + " 00:00", currentSqlDate, resourceBundle.getString("FIR_To_Date"))) {
                            searchFirComponents.setFieldTextOfSeriesAt(series3, firDateRangeRow, "");
                        }
                    } catch (ParseException ex) {
                        Logger.getLogger(AssociateIOScreen.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // Search button. It empties the table and drops the old list before validating, so a
        // rejected search leaves no stale rows that could point into an older list.
        searchFirComponents.getJButtonOfSeriesAt(series5, firDateRangeRow).addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                searchFirTable.clearTable();
                firBaseDtoList = null;
                String regNum = searchFirComponents.getFieldTextOfSeriesAt(series1, firNoRow).trim();
                String fromDate = searchFirComponents.getFieldTextOfSeriesAt(series1, firDateRangeRow).trim();
                String toDate = searchFirComponents.getFieldTextOfSeriesAt(series3, firDateRangeRow).trim();
                if (isSearchCriteriaValid(searchFirComponents.getJTextFieldAt(firNoRow), fromDate, toDate)) {
                    // Rows are added in list order, so table row i matches firBaseDtoList.get(i).
                    // The FIR number is shown as its last four digits, a slash and the year, so a
                    // number ending in 0042 shows as 0042/ followed by the year.
                    firBaseDtoList = firRegistrationBo.getSearchedFirForAssociateIOUseCase(regNum, fromDate, toDate);
                    if (!firBaseDtoList.isEmpty()) {
                        for (FirBaseDto firBaseDto : firBaseDtoList) {
                            searchFirTable.addRow(
                                    firBaseDto.getRegistrationDate(),
                                    JALVOVIAUtil.getLastNDigit(firBaseDto.getRegistrationNumber(), 4) + "/" + firBaseDto.getRegistrationYear(), firBaseDto.getActionTakenDto().getNameOfIo()
                            );
                        }
                    } else {
                        // An empty result only shows the no-record message; the table stays empty.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Record_Message"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.OK_OPTION);
                    }
                }
            }
        });

        // Clear button. Nothing is reset unless the confirmation returns OK; then the table and
        // all three search fields are emptied.
        searchFirComponents.getJButtonOfSeriesAt(series6, firDateRangeRow).addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Assign_Associate_IO"));
                if (choice == JOptionPane.OK_OPTION) {
                    searchFirTable.clearTable();
                    searchFirComponents.setFieldTextAt(firNoRow, "");
                    searchFirComponents.setFieldTextAt(firDateRangeRow, "");
                    searchFirComponents.setFieldTextOfSeriesAt(series3, firDateRangeRow, "");
                }
            }
        });
        // Close button. Closing, and any confirmation, is left to ViewUtils.closeJInternalFrame.
        searchFirComponents.getJButtonOfSeriesAt(series7, firDateRangeRow).addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closeJInternalFrame(AssociateIOScreen.this, resourceBundle.getString("FIR_Assign_Associate_IO"));
            }
        });

        // Column positions passed below count from 1, so column 2 is the Select column with radio
        // buttons and column 4 is the FIR number shown as a link. The Search handler supplies
        // values for only the last three columns.
        String columnNames[] = {"FIR_S.NO.", "FIR_Select", "FIR_Date", "FIR_FIRNo", "FIR_Main_IO"};
        searchFirTable = new CommonJTable(firSearchScreenPanel, columnNames, 10, 150, 980, 300, resourceBundle);
        searchFirTable.addRadioButtonInColumn(2);
        searchFirTable.makeThisColumnHyperLink(4);
        searchFirTable.setListnerMthdDefPrsntForCol(2, true);
        searchFirTable.setListnerMthdDefPrsntForCol(4, true);
        // The table is given this screen and its class, which hold radioButtonListenerMethod12 and
        // linkListenerMethod14.
        searchFirTable.createTable(this.getClass(), this, 1);

    }

    /**
     * Checks the rules in order and reports only the first one broken. At least one criterion is
     * needed, the two dates go together, and the from date may equal the to date but not follow
     * it. An FIR number alone passes.
     */
    private boolean isSearchCriteriaValid(JTextField regNumTextField, String fromDate, String toDate) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSearchCriteriaValid(JDialog baseDialog, JTextField regNumTextField,String fromDate, String toDate)");
        String regNum = regNumTextField.getText().trim();
        boolean isValid = true;
        // The FIR number is read from the field here, while the dates arrive already trimmed from
        // the caller.
        if (regNum.isEmpty() && fromDate.isEmpty() && toDate.isEmpty()) {
            isValid = false;
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("MLC_Pleaseenteratleastonesearchcriteria."), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.OK_OPTION);
        } else if (!fromDate.trim().isEmpty() && toDate.isEmpty()) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Registration_To_Date"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.OK_OPTION);
            isValid = false;
        } else if (fromDate.isEmpty() && !toDate.isEmpty()) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Registration_From_Date"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.OK_OPTION);
            isValid = false;
        } else if (!fromDate.trim().isEmpty() && !toDate.isEmpty()) {
            // Both dates are parsed only when both are present, so equal dates pass and a from
            // date one day after the to date fails.
            Date fDate = JalvoviaFormatUtils.getSqlDate(fromDate);
            Date tDate = JalvoviaFormatUtils.getSqlDate(toDate);
            if (!(fDate.equals(tDate) || fDate.before(tDate))) {
                isValid = false;
                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_ToDate_greater_than_fromDate"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.OK_OPTION);
            }
        }
        return isValid;
    }

    /**
     * Handles the chosen search row, whose index must be valid in firBaseDtoList. It first empties
     * the search fields, then decides whether the detail panel may open.
     */
    public void radioButtonListenerMethod12(Integer row) {

        searchFirComponents.setFieldTextAt(firNoRow, "");
        searchFirComponents.setFieldTextAt(firDateRangeRow, "");
        searchFirComponents.setFieldTextOfSeriesAt(series3, firDateRangeRow, "");

        activeFirBaseDto = firBaseDtoList.get(row);

        FinalFormBo finalFormBo = new FinalFormBo();
        GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
        // A result of 1 or 10 blocks the detail panel with different messages, unless the case is
        // reopened. Any other result goes on to the interim-save check.
        int isAlreadyFinalReportPrepared_investigation_complete = finalFormBo.isAlreadyFinalFormPrepared(activeFirBaseDto.getRegistrationNumber(), true);
        if (isAlreadyFinalReportPrepared_investigation_complete == 1 && !finalFormBo.isCaseReopened(activeFirBaseDto.getRegistrationNumber())) {
            JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"), CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
        } else if (isAlreadyFinalReportPrepared_investigation_complete == 10 && !finalFormBo.isCaseReopened(activeFirBaseDto.getRegistrationNumber())) {
            JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("This") + " " + CCTNSAPP.getCommonProperties().getProperty("FIR") + " " + CCTNSAPP.getCommonProperties().getProperty("No.") + " "
                    + JALVOVIAUtil.getLastNDigit(activeFirBaseDto.getRegistrationNumber(), 4) + "/" + activeFirBaseDto.getRegistrationYear() + " " + CCTNSAPP.getCommonProperties().getProperty("FinalReportPrepared_MSG1"), CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
        } else {
//Final Form In Interim Save Start*******************************//
            String chkInterim = genericRegistrationBo.isFinalFormNotInInterimSave(activeFirBaseDto.getRegistrationNumber());
            // The detail panel opens only for a null, Y or D result, compared ignoring case. Any
            // other value shows the interim-save message and the search screen stays.
            if (chkInterim == null || "Y".equalsIgnoreCase(chkInterim) || "D".equalsIgnoreCase(chkInterim)) {
                //Final Form In Interim Save End*******************************//
                firSearchScreenPanel.setVisible(false);
                associateIOScreenPanel.setVisible(true);
                // Each IO from the business call becomes one row. Its checkbox starts from the
                // FIR's status map, and an IO missing from that map gets a null checkbox value.
                associateIOMap = firRegistrationBo.getIOListForAssigningAssociateIO(firBaseDtoList.get(row));
                Map<String, Boolean> associateIOWithStatusMap = firBaseDtoList.get(row).getActionTakenDto().getAssociateIOwithStatusMap();
                for (String ioKey : associateIOMap.keySet()) {
                    associateIOTableModel.addRow(
                            new Object[]{
                                associateIOWithStatusMap.get(ioKey),
                                associateIOMap.get(ioKey)
                            });
                }

                // The Boolean editor and renderer, and a new CheckBoxHeader, are installed on
                // column 0 each time a row is chosen, after the rows are added.
                TableColumn tc = associateIOTable.getColumnModel().getColumn(0);
                tc.setCellEditor(associateIOTable.getDefaultEditor(Boolean.class));
                tc.setCellRenderer(associateIOTable.getDefaultRenderer(Boolean.class));
                CheckBoxHeader checkBoxHeader = new CheckBoxHeader(new MyItemListener());
                tc.setHeaderRenderer(checkBoxHeader);
                // Values are compared by reference to Boolean.FALSE. An empty status map leaves
                // allSelected true, so the header is clicked.
                boolean allSelected = true;
                for (String associateKey : associateIOWithStatusMap.keySet()) {
                    if (associateIOWithStatusMap.get(associateKey) == Boolean.FALSE) {
                        allSelected = false;
                        break;
                    }
                }
                if (allSelected) {
                    // Clicking the header checkbox raises a SELECTED item event, and
                    // MyItemListener then sets every row to TRUE, so the header and the rows start
                    // in step.
                    checkBoxHeader.doClick();
                }
            } else {
                JOptionPane.showMessageDialog(rootPane,
                        CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG1") + " "
                        + JALVOVIAUtil.getLastNDigit(activeFirBaseDto.getRegistrationNumber(), 4) + "/" + activeFirBaseDto.getRegistrationYear() + " "
                        + CCTNSAPP.getCommonProperties().getProperty("Final_Form_Interim_MSG2"), CCTNSAPP.getCommonProperties().getProperty("Crime_Details"), JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Opens a modal dialog with the FIR's details. The title is the registration label, with the
     * year added after a slash only when the year is not null.
     */
    public void linkListenerMethod14(Integer row) {
        JLabel firRegNo = new JLabel();
        FirBaseDto firBaseDto = firBaseDtoList.get(row);
        if (firBaseDto.getRegistrationYear() != null) {
            firRegNo.setText(resourceBundle.getString("FIR_Registration_no") + "  " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getRegistrationNumber()) + "/" + firBaseDto.getRegistrationYear());
        } else {
            firRegNo.setText(resourceBundle.getString("FIR_Registration_no") + "  " + JalvoviaFormatUtils.getLastFourDigit(firBaseDto.getRegistrationNumber()));
        }
        String titleFir = firRegNo.getText();
        JDialog viewFirDialog = new JDialog(CCTNSAPP.getInstance());

        JPanel firSeachView = new FIRSearchViewDetails(firRegNo, firBaseDto.getRegistrationNumber(), viewFirDialog).createFIRSearchViewPanel(firBaseDto.getRegistrationNumber());
        viewFirDialog.setTitle(titleFir);
        viewFirDialog.pack();
        // The fixed size set after pack() replaces the packed size.
        viewFirDialog.setSize(1100, 600);
        viewFirDialog.setLocation(100, 80);
        viewFirDialog.setBackground(Color.white.brighter());
        viewFirDialog.setResizable(false);
        viewFirDialog.add(firSeachView);
        viewFirDialog.setModal(true);
        // Because the dialog is modal, setVisible blocks until the user closes it.
        viewFirDialog.setVisible(true);
    }

    /**
     * Builds the detail panel hidden and at the same bounds as the search panel. Swapping the
     * visibility of the two panels is the only way between screens.
     */
    private void createAssociateIODetailScreen() {
        associateIOScreenPanel = new JPanel();
        associateIOScreenPanel.setLayout(null);
        associateIOScreenPanel.setBounds(20, 0, 1020, 500);
        associateIOScreenPanel.setBackground(Color.WHITE);
        associateIOScreenPanel.setVisible(false);
        this.con.add(associateIOScreenPanel);

        JLabel headerLabel = new JLabel(resourceBundle.getString("FIR_Assign_Associate_IO"));
        headerLabel.setBounds(10, 4, 400, 30);
        headerLabel.setForeground(titleColor);
        associateIOScreenPanel.add(headerLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1000, 3);
        associateIOScreenPanel.add(headerSeperator);

        // Only the checkbox column can be edited, so IO names cannot be changed in the table.
        // Every call is logged.
        associateIOTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                if (column == 0) {
                    return true;
                }
                return false;
            }
        };
        // Stripes the rows: even rows (0, 2, 4) that are not selected get a light blue background
        // and all other cells get white. With a white selection colour as well, selected cells
        // look plain.
        associateIOTable = new JTable(associateIOTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }

        };
        // Column 0 has an empty header name because CheckBoxHeader draws that header cell.
        associateIOTableModel.addColumn("");
        associateIOTableModel.addColumn(resourceBundle.getString("FIR_Associate_IO"));

        associateIOTable.getColumnModel().getColumn(0).setPreferredWidth(100);
        associateIOTable.getColumnModel().getColumn(1).setPreferredWidth(500);
        // Makes a pending checkbox edit commit when focus leaves the table, so the Assign handler
        // reads the final values.
        associateIOTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Auto-resize is off, and the column widths 100 + 500 match the 600-pixel header and
        // scroll pane, so no horizontal scroll bar is needed.
        associateIOTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        associateIOTable.setRowHeight(20);
        associateIOTable.setSelectionBackground(Color.WHITE);
        associateIOTable.setFocusable(false);

        associateIOTableHeader = associateIOTable.getTableHeader();
        associateIOTableHeader.setPreferredSize(new Dimension(600, 25));
        associateIOTableHeader.setForeground(Color.WHITE);
        associateIOTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        associateIOTableHeader.setBackground(Color.decode("#2b6ac1"));
        associateIOTableHeader.setResizingAllowed(false);
        associateIOTableHeader.setReorderingAllowed(false);

        associateIOTableScrollPane = new JScrollPane(associateIOTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        associateIOTableScrollPane.setBounds(10, 80, 600, 250);
        this.associateIOScreenPanel.add(associateIOTableScrollPane);
        associateIOTableScrollPane.setVisible(true);

        // The header tooltip shows the name of the column under the mouse, split into lines at a
        // width of 100.
        associateIOTableHeader.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int column = associateIOTable.columnAtPoint(p);
                associateIOTable.getTableHeader().setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(associateIOTable.getColumnName(column)), 100));
            }
        });

        // Body tooltips appear only over a non-empty IO name in column 1, split at a width of 60,
        // and are cleared everywhere else.
        associateIOTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int column = associateIOTable.columnAtPoint(p);
                int row = associateIOTable.rowAtPoint(p);
                if (associateIOTable.getRowCount() > 0 && row >= 0 && column == 1) {
                    if (associateIOTable.getValueAt(row, column) != null && !"".equals(associateIOTable.getValueAt(row, column))) {
                        associateIOTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(associateIOTable.getValueAt(row, column)), 60));
                    } else {
                        associateIOTable.setToolTipText("");
                    }
                } else {
                    associateIOTable.setToolTipText("");
                }
            }
        });

        JButton assignAssociateIOButton = new JButton(resourceBundle.getString("FIR_Assign_Associate_IO"));
        assignAssociateIOButton.setBackground(buttonBackGround);
        assignAssociateIOButton.setForeground(foreGround);
        assignAssociateIOButton.setBorder(buttonBorder);
        assignAssociateIOButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignAssociateIOButton.setBounds(750, 400, 150, 25);
        associateIOScreenPanel.add(assignAssociateIOButton);
        // Assign button. Each row is compared with the IO's stored status and gets a code in a map
        // keyed by person code: A for newly ticked, R for un-ticked, T for ticked and still
        // ticked, F otherwise. F also covers null stored values.
        assignAssociateIOButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Map<String, Boolean> associateIOWithStatusMap = activeFirBaseDto.getActionTakenDto().getAssociateIOwithStatusMap();
                Map<String, String> ioStaffCdAndPrsnCodeMap = activeFirBaseDto.getActionTakenDto().getAssociateIOwithPersonCodeMap();
                Map<String, String> ioInterimSaveDataMap = activeFirBaseDto.getActionTakenDto().getIoInterimSaveDataMap();
                Map<String, String> updatedAssociateIOMap = new HashMap<>();
                StringBuilder arrestInterimSaveIO = new StringBuilder();
                StringBuilder seizureInterimSaveIO = new StringBuilder();
                boolean arrestInInterimSave = false, seizureInInterimSave = false;
                for (int i = 0; i < associateIOTable.getRowCount(); i++) {
                    // Rows with a null checkbox or name are skipped and get no code.
                    if (associateIOTableModel.getValueAt(i, 0) != null && associateIOTableModel.getValueAt(i, 1) != null) {
                        Boolean rowSelected = (Boolean) associateIOTableModel.getValueAt(i, 0);
                        String ioName = associateIOTableModel.getValueAt(i, 1).toString();
                        // The IO key is found again from the displayed text, and the person code
                        // comes from the key.
                        String ioStaffCd = viewUtils.getKeyForValue(associateIOMap, ioName);
                        String ioPersonCode = ioStaffCdAndPrsnCodeMap.get(ioStaffCd);
                        if (rowSelected == Boolean.TRUE && associateIOWithStatusMap.get(ioStaffCd) == Boolean.FALSE) {
                            updatedAssociateIOMap.put(ioPersonCode, "A");
                        } else if (rowSelected == Boolean.FALSE && associateIOWithStatusMap.get(ioStaffCd) == Boolean.TRUE) {
                            // An un-ticked IO with interim-save data is collected for the message.
                            // A value with two comma-separated parts counts for both arrest and
                            // seizure, a single 3 counts for arrest, and any other value counts
                            // for seizure. Display text R / N is added as N(R) followed by a space
                            // and a comma.
                            if (ioInterimSaveDataMap.containsKey(ioStaffCd)) {
                                String[] regType = ioInterimSaveDataMap.get(ioStaffCd).split(",");
                                String[] ioNameWithRank = ioName.split(" / ");
                                if (regType.length == 2) {
                                    arrestInterimSaveIO.append(ioNameWithRank[1]).append("(").append(ioNameWithRank[0]).append(")").append(" ,");
                                    seizureInterimSaveIO.append(ioNameWithRank[1]).append("(").append(ioNameWithRank[0]).append(")").append(" ,");
                                    arrestInInterimSave = true;
                                    seizureInInterimSave = true;
                                } else if ("3".equalsIgnoreCase(regType[0])) {
                                    arrestInterimSaveIO.append(ioNameWithRank[1]).append("(").append(ioNameWithRank[0]).append(")").append(" ,");
                                    arrestInInterimSave = true;
                                } else {
                                    seizureInterimSaveIO.append(ioNameWithRank[1]).append("(").append(ioNameWithRank[0]).append(")").append(" ,");
                                    seizureInInterimSave = true;
                                }
                            }
                            // Unassign the arrest Interim Save Associate IO  and Seizure Interim Save Associate IO
                            updatedAssociateIOMap.put(ioPersonCode, "R");
                        } else if (rowSelected == Boolean.TRUE && associateIOWithStatusMap.get(ioStaffCd) == Boolean.TRUE) {
                            updatedAssociateIOMap.put(ioPersonCode, "T");
                        } else {
                            updatedAssociateIOMap.put(ioPersonCode, "F");
                        }
                    }
                }

                // Saves only when no un-ticked IO has interim-save data. On success it resets to
                // the search panel with both tables emptied; on failure it shows the retry message
                // and keeps the detail panel.
                if (!seizureInInterimSave && !arrestInInterimSave) {
                    activeFirBaseDto.getActionTakenDto().setUpdatedAssociatedIOMap(updatedAssociateIOMap);
                    if (firRegistrationBo.saveAssignAssociateIOData(activeFirBaseDto)) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Assign_Associate_IO_Successfully"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.INFORMATION_MESSAGE);
                        associateIOScreenPanel.setVisible(false);
                        firSearchScreenPanel.setVisible(true);
                        associateIOTable.getSelectionModel().clearSelection();
                        // Rows are removed straight from the data vector, which fires no table
                        // event, so updateUI is called to redraw the empty table.
                        associateIOTableModel.getDataVector().removeAllElements();
                        associateIOTable.updateUI();
                        searchFirTable.clearTable();
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("please_retry"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    // Each list ends with a space and a comma, and removing the last character
                    // drops only the comma. For example, N(R) followed by a space and a comma
                    // becomes N(R) followed by a space.
                    int arrstMsgLength = arrestInterimSaveIO.length(), seizrMsgLength = seizureInterimSaveIO.length();
                    // One of three messages is built, depending on whether arrest, seizure or both
                    // lists are filled.
                    if (seizureInInterimSave && arrestInInterimSave) {
                        arrestInterimSaveIO.replace(arrstMsgLength - 1, arrstMsgLength, "");
                        seizureInterimSaveIO.replace(seizrMsgLength - 1, seizrMsgLength, "");
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_ASSOCIATE_IO_For_Fir_No_Msg1") + " "
                                + JALVOVIAUtil.getLastNDigit(activeFirBaseDto.getRegistrationNumber(), 4) + "/"
                                + activeFirBaseDto.getRegistrationYear() + " " + resourceBundle.getString("FIR_ASSOCIATE_IO_For_Fir_No_Msg2") + " "
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Arrest_In_Interim_Save_Msg1") + " " + arrestInterimSaveIO + " "
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Arrest_Property_In_Interim_Save_Msg2") + " "
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_And") + " \n"
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Seizure_In_Interim_Save_Msg1") + " " + seizureInterimSaveIO + " "
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Arrest_Property_In_Interim_Save_Msg2")
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Please_Retry_Msg"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.ERROR_MESSAGE);
                    } else if (arrestInInterimSave) {
                        arrestInterimSaveIO.replace(arrstMsgLength - 1, arrstMsgLength, "");
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_ASSOCIATE_IO_For_Fir_No_Msg1") + " "
                                + JALVOVIAUtil.getLastNDigit(activeFirBaseDto.getRegistrationNumber(), 4) + "/"
                                + activeFirBaseDto.getRegistrationYear() + " " + resourceBundle.getString("FIR_ASSOCIATE_IO_For_Fir_No_Msg2") + " "
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Arrest_In_Interim_Save_Msg1") + " " + arrestInterimSaveIO
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Arrest_Property_In_Interim_Save_Msg2")
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Please_Retry_Msg"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.ERROR_MESSAGE);

                    } else {
                        seizureInterimSaveIO.replace(seizrMsgLength - 1, seizrMsgLength, "");
                        JOptionPane.showMessageDialog(rootPane, resourceBundle.getString("FIR_ASSOCIATE_IO_For_Fir_No_Msg1") + " "
                                + JALVOVIAUtil.getLastNDigit(activeFirBaseDto.getRegistrationNumber(), 4) + "/"
                                + activeFirBaseDto.getRegistrationYear() + " " + resourceBundle.getString("FIR_ASSOCIATE_IO_For_Fir_No_Msg2") + " "
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Seizure_In_Interim_Save_Msg1") + " " + seizureInterimSaveIO
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Arrest_Property_In_Interim_Save_Msg2")
                                + resourceBundle.getString("FIR_ASSOCIATE_IO_Please_Retry_Msg"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.ERROR_MESSAGE);

                    }
                }
            }
        }
        );

        // Close button on the detail panel. After a Yes it resets both panels the same way as a
        // successful save, but nothing is saved.
        JButton associateIODetailScreenCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        associateIODetailScreenCloseButton.setBackground(buttonBackGround);
        associateIODetailScreenCloseButton.setForeground(foreGround);
        associateIODetailScreenCloseButton.setBorder(buttonBorder);
        associateIODetailScreenCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        associateIODetailScreenCloseButton.setBounds(905, 400, 100, 25);
        associateIOScreenPanel.add(associateIODetailScreenCloseButton);
        associateIODetailScreenCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                int response = JOptionPane.showConfirmDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Do_You_Want_Close"), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.YES_NO_OPTION);
                if (response == JOptionPane.YES_OPTION) {
                    associateIOScreenPanel.setVisible(false);
                    firSearchScreenPanel.setVisible(true);
                    associateIOTable.getSelectionModel().clearSelection();
                    associateIOTableModel.getDataVector().removeAllElements();
                    associateIOTable.updateUI();
                    searchFirTable.clearTable();
                }

            }
        });

    }

    /**
     * Returns true as soon as any row's checkbox is Boolean.TRUE. With no ticked row, or no rows,
     * it shows a message and returns false.
     */
    private boolean validateAssociateIOScreenData() {
        boolean valid = false;
        for (int i = 0; i < associateIOTable.getRowCount(); i++) {
            if (associateIOTableModel.getValueAt(i, 0) == Boolean.TRUE) {
                valid = true;
                break;
            }
        }
        if (!valid) {
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString(""), resourceBundle.getString("FIR_Assign_Associate_IO"), JOptionPane.OK_OPTION);
        }

        return valid;
    }

    /**
     * Listens to the header checkbox and copies its new state into every row's checkbox. Events
     * from sources that are not buttons are ignored, and a table with no rows is left as it is.
     */
    class MyItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            Object source = e.getSource();
            if (!(source instanceof AbstractButton)) {
                return;
            }
            boolean checked = e.getStateChange() == ItemEvent.SELECTED;
            int y = associateIOTable.getRowCount();
            for (int x = 0; x < y; x++) {
                associateIOTable.setValueAt(checked, x, 0);
            }
        }
    }

    /**
     * Draws the checkbox header cell as a checkbox labelled Select, and turns clicks on that
     * header column into toggles of the checkbox.
     */
    class CheckBoxHeader extends JCheckBox
            implements TableCellRenderer, MouseListener {

        protected int column;
        protected boolean mousePressed = false;

        public CheckBoxHeader(ItemListener itemListener) {
            addItemListener(itemListener);
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Each draw copies the header's colours and font, so the checkbox matches the rest of
            // the header.
            if (table != null) {
                JTableHeader header = table.getTableHeader();
                if (header != null) {
                    setForeground(header.getForeground());
                    setBackground(header.getBackground());
                    setFont(header.getFont());
                    // Any CheckBoxHeader listener already on the header is removed before this one
                    // is added. This stops repeated draws and the headers made on earlier
                    // selections from stacking listeners, so one click toggles once.
                    for (MouseListener listener : header.getMouseListeners()) {
                        if (listener instanceof CheckBoxHeader) {
                            header.removeMouseListener(listener);
                        }
                    }
                    header.addMouseListener(this);
                }
            }
            // Stores the column index this header was drawn for, which handleClickEvent compares
            // against the clicked column.
            setColumn(column);
            setText(resourceBundle.getString("FIR_Select"));
            setHorizontalTextPosition(SwingConstants.LEFT);
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            return this;
        }

        protected void setColumn(int column) {
            this.column = column;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Toggles only when a press was seen first, the click count is 1, and the click lands on
         * the stored column. doClick then fires the item event that MyItemListener handles.
         */
        protected void handleClickEvent(MouseEvent e) {
            if (mousePressed) {
                mousePressed = false;
                JTableHeader header = (JTableHeader) (e.getSource());
                JTable tableView = header.getTable();
                TableColumnModel columnModel = tableView.getColumnModel();
                int viewColumn = columnModel.getColumnIndexAtX(e.getX());
                int columnIndex = tableView.convertColumnIndexToModel(viewColumn);
                if (viewColumn == this.column && e.getClickCount() == 1 && columnIndex != -1) {
                    doClick();
                }
            }
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // The header is repainted after the toggle so the new check state shows.
            handleClickEvent(e);
            ((JTableHeader) e.getSource()).repaint();
        }

        @Override
        public void mousePressed(MouseEvent e) {
            mousePressed = true;
        }

        @Override
        public void mouseReleased(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
        }
    }  
    
    /**
     * Disposes the frame, and clears the application frame only when the flag is true. The result
     * is true in both cases.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        
         dispose();
                
            if (flage) {
           CCTNSAPP.getInstance().clearFrame();
            }
         boolean flag = true;
      return flag;
    }

  
}
