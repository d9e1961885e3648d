/*
 * Fills and drives a Swing internal form for viewing an arrest or surrender entry, with its
 * drop-downs and a witness table. initMasterLists loads each master list from the DAO and BO into
 * paired value and label lists, and setComboBoxDataSources then binds the label lists to the combo
 * boxes, so it must run afterwards. initWitnessTable sets up a read-only table whose serial-number
 * cell opens a witness detail dialog for the matching entry in witnessList. displayFields toggles
 * two shared groups of controls and moves the action-taken and specific-details rows, depending on
 * whether the record is an arrest ("A") or a surrender ("S").
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.MouseInputListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class ViewArrestSurrenderEntrySection extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JButton btnClearArrestSurrender;
    private JComboBox cmbActionTaken;
    private JComboBox cmbArrestedBy;
    private JComboBox cmbBeatNo;
    private JComboBox cmbCourtType;
    private JComboBox cmbDistrict;
    private JComboBox cmbEduQual;
    private JComboBox cmbEvidenceType;
    private JComboBox cmbIncGrp;
    private JComboBox cmbIntimateRelation;
    private JComboBox cmbIntimationMode;
    private JComboBox cmbLivingStatus;
    private JComboBox cmbOccup;
    private JComboBox cmbPS;
    private JComboBox cmbSpecificDtlsJumpBail;
    private JComboBox cmbSpecificDtlsKnownCrime;
    private JComboBox cmbSpecificDtlsWantOther;
    private JComboBox cmbState;
    private JLabel lblActionTaken;
    private JLabel lblSpecificDetails;
    private JScrollPane scrollPaneWitnessTable;
    private JTextField txtSpecificDetails;
    private JComboBox cmbApprehensionCustody;
    private JTable witnessTable;
    /**
     * Read by every loader and label lookup here; it must be non-null before initMasterLists,
     * setComboBoxDataSources or initWitnessTable run, or they throw NullPointerException.
     */
    private static ResourceBundle resBundle;
    /**
     * A second bundle, used here only for the witness statement column header.
     */
    private static ResourceBundle resourceBundal;
    /**
     * Static locale handed to ViewAccusedInfoNew.loc just before each witness dialog is built.
     */
    private static Locale locale = new Locale("hi");
    /**
     * Controls shown only for surrenders; displayFields hides them for "A" and shows them for "S",
     * so the array must be filled before that call.
     */
    private JComponent[] surrenderControlsArrTab1;
    /**
     * Controls shown for both arrest and surrender; displayFields makes them visible in either
     * branch.
     */
    private JComponent[] arrestControlsArrTab1;
    /**
     * Each ...ValueList / ...LabelList pair is index-aligned: the label at combo index i has its
     * code at the same index in the value list, with index 0 reserved for the empty "no choice"
     * entry.
     */
    private ArrayList<String> courtTypeValueList;
    private ArrayList<String> courtTypeLabelList;
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> actionTakenLabelList;
    private ArrayList<String> stateValueList;
    private ArrayList<String> stateLabelList;
    private ArrayList<String> districtValueList;
    private ArrayList<String> districtLabelList;
    private ArrayList<String> beatNoValueList;
    private ArrayList<String> beatNoLabelList;
    private ArrayList<String> psValueList;
    private ArrayList<String> psLabelList;
    private ArrayList<String> relativeValueList;
    private ArrayList<String> relativeLabelList;
    private ArrayList<String> modeIntimateValueList;
    private ArrayList<String> modeIntimateLabelList;
    private ArrayList<String> liveStatusValueList;
    private ArrayList<String> liveStatusLabelList;
    private ArrayList<String> eduQualValueList;
    private ArrayList<String> eduQualLabelList;
    private ArrayList<String> occupationValueList;
    private ArrayList<String> occupationLabelList;
    private ArrayList<String> evidenceTypeValueList;
    private ArrayList<String> evidenceTypeLabelList;
    private ArrayList<String> arrestByValueList;
    private ArrayList<String> arrestByLabelList;
    private ArrayList<String> incomeGrpValueList;
    private ArrayList<String> incomeGrpLabelList;
    //for specific details
    private ArrayList<String> jumpBailValueList;
    private ArrayList<String> knownCrimeValueList;
    private ArrayList<String> wantOtherValueList;
    private ArrayList<String> jumpBailLabelList;
    private ArrayList<String> knownCrimeLabelList;
    private ArrayList<String> wantOtherLabelList;
    private ArrayList<String> fileTypeValueList;
    private ArrayList<String> fileTypeLabelList;
    private ArrayList<String> CustodyOfJclLabelList;
    private ArrayList<String> CustodyOfJclValueList;

    /**
     * Taken from the logged-in user when the form object is built, and passed to the DAO loaders
     * that take a language code.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
    private List<ArrestSurrenderDetailsWitnessDto> witnessList;
    /**
     * Shared model for witnessTable; overriding isCellEditable to return false keeps every cell
     * read-only, so clicks only select cells and reach the mouse listener.
     */
    private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    /**
     * Rebuilds every value and label list from scratch, then fills them from the DAO or BO, so
     * calling it again replaces rather than appends to earlier data.
     */
    private void initMasterLists() {

        // Initialize lists
        courtTypeValueList = new ArrayList<String>();
        courtTypeLabelList = new ArrayList<String>();
        actionTakenValueList = new ArrayList<String>();
        actionTakenLabelList = new ArrayList<String>();
        stateValueList = new ArrayList<String>();
        stateLabelList = new ArrayList<String>();
        districtValueList = new ArrayList<String>();
        districtLabelList = new ArrayList<String>();
        beatNoValueList = new ArrayList<String>();
        beatNoLabelList = new ArrayList<String>();
        psValueList = new ArrayList<String>();
        psLabelList = new ArrayList<String>();
        relativeValueList = new ArrayList<String>();
        relativeLabelList = new ArrayList<String>();
        modeIntimateValueList = new ArrayList<String>();
        modeIntimateLabelList = new ArrayList<String>();
        liveStatusValueList = new ArrayList<String>();
        liveStatusLabelList = new ArrayList<String>();
        eduQualValueList = new ArrayList<String>();
        eduQualLabelList = new ArrayList<String>();
        occupationValueList = new ArrayList<String>();
        occupationLabelList = new ArrayList<String>();
        evidenceTypeValueList = new ArrayList<String>();
        evidenceTypeLabelList = new ArrayList<String>();
        arrestByValueList = new ArrayList<String>();
        arrestByLabelList = new ArrayList<String>();
        incomeGrpValueList = new ArrayList<String>();
        incomeGrpLabelList = new ArrayList<String>();
        jumpBailValueList = new ArrayList<String>();
        jumpBailLabelList = new ArrayList<String>();
        knownCrimeValueList = new ArrayList<String>();
        knownCrimeLabelList = new ArrayList<String>();
        wantOtherValueList = new ArrayList<String>();
        wantOtherLabelList = new ArrayList<String>();
        fileTypeValueList = new ArrayList<String>();
        fileTypeLabelList = new ArrayList<String>();
        CustodyOfJclLabelList = new ArrayList<String>();
        CustodyOfJclValueList = new ArrayList<String>();

        // Load data from database
        JalvoviaGenericUtilityDao genericDao = new JalvoviaGenericUtilityDao();
        JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
        // The same tempMap variable is reused for each loader; every map is copied into its own
        // list pair right away, before the next call reassigns it.
        Map<String, String> tempMap = genericDao.loadFileTypeComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, fileTypeValueList, fileTypeLabelList);
        // The court list goes through populateListsForBeatCourt, so its first combo entry is a
        // blank label rather than the "Select" text used by the other lists.
        tempMap = genericDao.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
        populateListsForBeatCourt(tempMap, courtTypeValueList, courtTypeLabelList);
        tempMap = genericDao.loadActionTakenComboItemForArrestSurrender(langCode);
        populateLists(tempMap, actionTakenValueList, actionTakenLabelList);

        // State and police-station lists come back as DTO lists rather than maps, so the Select
        // entry and the code/name pairs are added by hand; a null result leaves only the Select
        // entry.
        ArrayList<StateDto> stateList = genericBo.loadStateList(CCTNSAPP.getLoggedInUserDto());
        stateValueList.add("");
        stateLabelList.add(resBundle.getString("Invest_Select"));
        if (stateList != null) {
            for (StateDto stateDto : stateList) {
                stateValueList.add(stateDto.getStateCd());
                stateLabelList.add(stateDto.getStateName());
            }
        }
        ArrayList<PsDto> psList = genericBo.loadPsList(CCTNSAPP.getLoggedInUserDto());
        psValueList.add("");
        psLabelList.add(resBundle.getString("Invest_Select"));
        if (psList != null) {
            for (PsDto psDto : psList) {
                psValueList.add(psDto.getPsCd());
                psLabelList.add(psDto.getPsName());
            }
        }
        tempMap = genericDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, relativeValueList, relativeLabelList);

        tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
        populateLists(tempMap, modeIntimateValueList, modeIntimateLabelList);
        tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
        populateLists(tempMap, liveStatusValueList, liveStatusLabelList);
        tempMap = genericBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, eduQualValueList, eduQualLabelList);
        tempMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, occupationValueList, occupationLabelList);

        tempMap = genericBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, evidenceTypeValueList, evidenceTypeLabelList);
        // This loader also receives resBundle, unlike the other DAO loaders here.
        tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
        populateLists(tempMap, arrestByValueList, arrestByLabelList);
        tempMap = genericBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
        populateLists(tempMap, incomeGrpValueList, incomeGrpLabelList);

        tempMap = genericDao.loadJumpBailComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, jumpBailValueList, jumpBailLabelList);
        tempMap = genericDao.loadKnownCriminalComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, knownCrimeValueList, knownCrimeLabelList);
        tempMap = genericDao.loadWantedOtherComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, wantOtherValueList, wantOtherLabelList);
        tempMap = genericDao.loadCustodyOfJclComboItemsForArrestSurrender(langCode);
        populateLists(tempMap, CustodyOfJclValueList, CustodyOfJclLabelList);
    }

    /**
     * Binds only the label lists to the combos; a selected index must be looked up in the matching
     * value list to get the stored code. Example: a map {"1"="Police"} gives labels ["Select",
     * "Police"] and values ["", "1"], so picking index 1 maps to code "1".
     */
    private void setComboBoxDataSources() {

        cmbCourtType.setModel(new DefaultComboBoxModel(courtTypeLabelList.toArray()));
        cmbActionTaken.setModel(new DefaultComboBoxModel(actionTakenLabelList.toArray()));
        cmbState.setModel(new DefaultComboBoxModel(stateLabelList.toArray()));
        // Beat, police station and district start with only the Select entry instead of their
        // loaded lists.
        cmbBeatNo.setModel(new DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbPS.setModel(new DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbIntimateRelation.setModel(new DefaultComboBoxModel(relativeLabelList.toArray()));
        cmbIntimationMode.setModel(new DefaultComboBoxModel(modeIntimateLabelList.toArray()));
        cmbLivingStatus.setModel(new DefaultComboBoxModel(liveStatusLabelList.toArray()));
        cmbEduQual.setModel(new DefaultComboBoxModel(eduQualLabelList.toArray()));
        cmbOccup.setModel(new DefaultComboBoxModel(occupationLabelList.toArray()));
        cmbEvidenceType.setModel(new DefaultComboBoxModel(evidenceTypeLabelList.toArray()));
        cmbArrestedBy.setModel(new DefaultComboBoxModel(arrestByLabelList.toArray()));
        cmbIncGrp.setModel(new DefaultComboBoxModel(incomeGrpLabelList.toArray()));
        cmbDistrict.setModel(new DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbSpecificDtlsJumpBail.setModel(new DefaultComboBoxModel(jumpBailLabelList.toArray()));
        cmbSpecificDtlsKnownCrime.setModel(new DefaultComboBoxModel(knownCrimeLabelList.toArray()));
        cmbSpecificDtlsWantOther.setModel(new DefaultComboBoxModel(wantOtherLabelList.toArray()));
        cmbApprehensionCustody.setModel(new DefaultComboBoxModel(CustodyOfJclLabelList.toArray()));
    }

    /**
     * Prepends the empty code and the localized Select label, then copies each map entry in the
     * map's own iteration order. An empty map leaves just the Select entry, and a null map throws
     * NullPointerException at the keySet call.
     */
    private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList, ArrayList<String> labelList) {
        valueList.add("");
        labelList.add(resBundle.getString("Invest_Select"));
        for (String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }

    /**
     * Same as populateLists except that index 0 gets an empty label, so the combo's first item
     * shows blank.
     */
    private void populateListsForBeatCourt(Map<String, String> dataMap, ArrayList<String> valueList, ArrayList<String> labelList) {
        valueList.add("");
        labelList.add("");
        for (String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }

    /**
     * Builds the table on the shared model and adds three columns to that model; a second call
     * would add three more columns to the same model, so it should run once per form. Whatever
     * witnessList held is cleared.
     */
    private void initWitnessTable() {

        witnessTable = new JTable(witnessDtlsTableModel);
        if (witnessList == null) {
            witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
        }
        witnessList.clear();

        witnessTable.setFocusable(false);
        witnessDtlsTableModel.addColumn(resBundle.getString("Invest_SNo."));
        witnessDtlsTableModel.addColumn(resBundle.getString("Arrest_Witness_Name"));
        witnessDtlsTableModel.addColumn(resourceBundal.getString("Inv_witness_Statement"));
        JTableHeader header = witnessTable.getTableHeader();
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        // The column widths set below add up to the header width: 50 + 100 + 710 = 860.
        header.setPreferredSize(new Dimension(860, 22));
        witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        witnessTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(2).setPreferredWidth(710);
        // Must run after the columns exist, since the widths above and the renderer below look the
        // columns up by index and by header text.
        scrollPaneWitnessTable.getViewport().add(witnessTable);
        // The serial-number column is found by its localized header text, so this lookup must use
        // the same bundle key as the addColumn call above.
        witnessTable.getColumn(resBundle.getString("Invest_SNo.")).setCellRenderer(new ButtonRenderer1());
        witnessTable.addMouseListener(new MouseInputListener() {
            public void mouseClicked(MouseEvent e) {
                try {

                    JTable table = witnessTable;
                    // Only a single click in column 0, the serial number, opens the dialog; clicks
                    // elsewhere fall through with no effect.
                    if (e.getClickCount() == 1 && table.getSelectedColumn() == 0) {
                        int selectedRow = table.rowAtPoint(e.getPoint());
                        // The clicked view row is used directly as an index into witnessList, so
                        // the list must hold one DTO per table row in the same order. A row with
                        // no matching entry throws IndexOutOfBoundsException, which the outer
                        // catch logs.
                        ArrestSurrenderDetailsWitnessDto witness = witnessList.get(selectedRow);
                        JFrame parentWindow;
                        try {
                            // The owner frame is found by walking up the container chain. If the
                            // cast at four levels up fails, the catch retries one level higher; a
                            // failure there too reaches the outer catch and the dialog is not
                            // shown.
                            parentWindow = (JFrame) ViewArrestSurrenderEntrySection.this.getParent().getParent().getParent().getParent();
                        } catch (Exception ex) {
                            ex.hashCode();
                            parentWindow = (JFrame) ViewArrestSurrenderEntrySection.this.getParent().getParent().getParent().getParent().getParent();
                        }
                        // Set before construction so the dialog is built with this form's static
                        // locale.
                        ViewAccusedInfoNew.loc = locale;
                        ViewAccusedInfoNew dialog = new ViewAccusedInfoNew(null, parentWindow, witness);
                        dialog.getMpRegistrationCloseButton().setText(resBundle.getString("Invest_Close"));
                        // Fixed position and size of 1020 by 600 pixels, placed relative to the
                        // dialog's owner.
                        dialog.setBounds(75, 5, 1020, 600);
                        dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
                        dialog.setVisible(true);
                    }
                } catch (Exception ex) {
                    // Any failure while opening the dialog is printed and logged at level 3, and
                    // the click is otherwise ignored.
                    ex.printStackTrace();
                    logger.log(3, ex);
                }
            }

            public void mousePressed(MouseEvent me) {
            }

            public void mouseReleased(MouseEvent me) {
            }

            public void mouseEntered(MouseEvent me) {
            }

            public void mouseExited(MouseEvent me) {
            }

            @Override
            public void mouseDragged(MouseEvent e) {
            }

            @Override
            public void mouseMoved(MouseEvent e) {
            }
        });
    }

    // Opens a JDBC connection to the local MySQL database
    public Connection connectDB() {
        // Returns null when the driver load or the connection call fails; the exception is logged
        // at level 3, so callers must check for null.
        Connection jdbcConnection = null;
        try {
            Class.forName("com.mysql.jdbc.Driver");
            jdbcConnection = JalvoviaBaseDao.getNonTransactionConnection();
        } catch (Exception ex) {
            logger.log(3, ex);
        }
        return jdbcConnection;
    }

    /**
     * Only "A" and "S" change anything; any other code leaves the layout as it is, and a null type
     * throws NullPointerException. The y positions are absolute: for "A" the action-taken row
     * moves to y=245 and specific details to y=280, while for "S" the surrender controls above
     * push them down to y=305 and y=335.
     */
    public void displayFields(String type) {
        if (type.equals("A")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(false);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 245, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 245, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

            // Each call widens the specific-details label by another 20 pixels, so repeated calls
            // keep growing it; for example, a width of 100 becomes 120 and then 140.
            lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 280, lblSpecificDetails.getWidth() + 20, lblSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 280, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

            // Specific details are shown only when the selected action equals the localized
            // "Invest_Others" label; the comparison uses the label text, not its code, and a null
            // selection throws NullPointerException.
            if (cmbActionTaken.getSelectedItem().equals(resBundle.getString("Invest_Others"))) {
                lblSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }

            // The clear button is hidden in both modes.
            btnClearArrestSurrender.setVisible(false);
        } else if (type.equals("S")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(true);
            }
            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 305, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 305, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

            lblSpecificDetails.setBounds(lblSpecificDetails.getX(), 335, lblSpecificDetails.getWidth() + 20, lblSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 335, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

            if (cmbActionTaken.getSelectedItem().equals(resBundle.getString("Invest_Others"))) {
                lblSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }

            btnClearArrestSurrender.setVisible(false);
        }
    }

    /**
     * Draws the serial-number cells as link-style buttons; one renderer instance is reused for
     * every cell, so each call resets its colors and text from the cell.
     */
    class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer1() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Selected cells take the table's selection colors, while unselected cells reset only
            // the foreground.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value shows as empty text instead of "null".
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }

    /**
     * Ignores the cell value and state and returns a new "Open File" button each time it paints a
     * cell, so the constructor's setOpaque has no effect on what is drawn.
     */
    public class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return new JButton("Open File");
        }
    }

    /**
     * Expects each cell value to be a JRadioButton, which it marks selected and gives the label
     * font before returning that same object as the cell component. A null value returns null, and
     * any other type throws ClassCastException.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (value == null) {
                return null;
            }
            JRadioButton r = (JRadioButton) value;

            r.setSelected(true);
            r.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            return (Component) value;
        }
    }

}
