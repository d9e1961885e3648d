/*
 * Builds the victim address tab of the FIR form inside an existing tabbed pane and wires up its
 * behaviour. createVictimAddressInfo lays out a permanent-address panel and a hidden
 * present-address panel on null layouts, then chains item listeners so that choosing a country,
 * state or district reloads the next combo from JalvoviaGenericUtilityBo. The No radio button
 * reveals the present-address panel, its Add button and table, while the Yes button first runs the
 * mandatory-field check. Each added present address is kept twice, as an AddressDto in
 * addressDtoList and as a row in presentAddressTable at the same index, and the table's Edit and
 * Delete columns act on both.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 *
 * @description to display victim info tab.
 */
public class VictimInfo implements FIRInterface {

    /**
     * Holds one AddressDto per row of presentAddressTable, in the same order. The Add handler
     * appends to both, the Delete handler removes the same index from both, and the Edit handler
     * reads the dto at the clicked row index, so any change here must keep list and table aligned.
     */
    private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();
    /**
     * Source of the country, state, district and police-station maps. Their values fill the
     * combos, and keys found with getKeyForValue are passed on to load the next level.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private FirRegistrationBo firRegistrationBo;
    /**
     * Must already be allocated with at least three slots before createVictimAddressInfo runs;
     * slot 2 receives the address tab built there.
     */
    private JPanel victimInfoTabPanel[];
    /**
     * Starts hidden. The No radio button shows it, and it is hidden again when the Yes check fails
     * or when Clear is confirmed.
     */
    private JPanel presentBorderPanel;
    /**
     * Used as the address panel's width when the tab is built; starts at 0.
     */
    private int width = 0;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundal;

    /**
     * Property key for the placeholder item that every address combo starts with. The
     * present-address listeners treat a selection equal to it as no choice made.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    private JButton addressInfoAddButton, addressInfoClearButton;

    /**
     * Resource keys for the tab titles, indexed by tab number with index 0 left empty.
     * createVictimAddressInfo reads only index 2.
     */
    private String[] victimInfoTab = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION", FIR_VictimStatement};
    /**
     * Sized to addressLabelNames.length but filled only at indices 7 to 11. Index 7 is country, 8
     * state, 9 district and 10 police station, matching table columns 6 to 9. The combo at index
     * 11 is hidden and a text field takes its place.
     */
    private JComboBox[] presentAddressCombo, permanentAddressCombo;
    /**
     * The present-address maps are replaced every time the cascade listeners run.
     * permanentStateMap is loaded once while the tab is built, and the permanent district and
     * police-station maps are replaced by their listeners.
     */
    private Map<String, String> permanentPoliceStationMap, permanentDistrictMap, permanentStateMap, presentStateMap, presentDistrictMap, presentPoliceStationMap;

    /**
     * Shared by both panels. Each layout loop overwrites the entries, so after construction the
     * array holds the permanent-panel labels, and the present-panel labels remain only as children
     * of their panel.
     */
    private JLabel[] addressInfoLabels;
    private JRadioButton addressYesRadioBtn, addressNoRadioBtn;
    /**
     * Indices 1 to 5 are free-text address fields, 6 is hidden, and 11 is the pincode field that
     * sits where the index 11 combo would be.
     */
    private JTextField[] presentAddressTextField, permanentAddressTextField;
    private Map<String, String> countryMap;

    /**
     * Shared message area handed to every validator and LimitedDocument in this tab. It must be
     * assigned before the tab is built.
     */
    private JTextArea personalValidationArea;
    /**
     * Columns 11 and 12 of this model are drawn as buttons and handled by the table's mouse
     * listener rather than by cell editors.
     */
    private DefaultTableModel presentAddressTableModel;
    private JTable presentAddressTable;
    private JTabbedPane victimTabPane;
    /**
     * Parent component for the message dialogs shown by the Yes and Add handlers.
     */
    private JDialog victimVictimAddNewFrame;

    /**
     * Makes Yes and No mutually exclusive. clearSelection leaves neither selected, which is also
     * the state right after construction.
     */
    private ButtonGroup addressBtnGroup;

    private JScrollPane addressTableScrollPane;

     /**
      * Requires victimTabPane, victimInfoTabPanel, resourceBundal and personalValidationArea to be
      * set already, because all of them are dereferenced here. Steps run in order: add the tab,
      * build both panels and their fields, attach validators and length limits, build the table,
      * load the permanent country and state combos, then attach listeners. Loading items before
      * attaching the listeners means the initial fills trigger no cascade. firBaseDto is captured
      * by the table's mouse listener for the Edit popup.
      */
     public void createVictimAddressInfo(final FirBaseDto firBaseDto) {
        logger.log(6,"create victim address info tab method createVictimAddressInfo(final FirBaseDto firBaseDto)");
        addressInfoLabels = new JLabel[addressLabelNames.length];
        presentAddressTextField = new JTextField[addressLabelNames.length];
        presentAddressCombo = new JComboBox[addressLabelNames.length];
        permanentAddressTextField = new JTextField[addressLabelNames.length];
        permanentAddressCombo = new JComboBox[addressLabelNames.length];
        JPanel addressPanel = new JPanel();
        addressPanel.setLayout(null);
        addressPanel.setBounds(0, 1, width, 560);
        addressPanel.setBackground(Color.WHITE);
        JPanel presentAddressPanel = new JPanel();
        presentAddressPanel.setLayout(null);
        JPanel permanentAddressPanel = new JPanel();
        permanentAddressPanel.setLayout(null);
        presentAddressPanel.setBounds(4, 15, 930, 150);
        permanentAddressPanel.setBounds(4, 18, 930, 160);
        permanentAddressPanel.setBackground(Color.WHITE);
        // Runs exactly once, with t equal to 2, so only the address tab is created and titled from
        // victimInfoTab[2].
        for (int t = 2; t < 3; t++) {
            victimInfoTabPanel[t] = new JPanel();
            victimInfoTabPanel[t].setBackground(Color.WHITE);
            victimInfoTabPanel[t].setLayout(null);
            victimInfoTabPanel[t].setPreferredSize(new Dimension(950, 700));
            // The panel prefers 950 by 700 while the scroll pane is 450 high, so the
            // always-visible vertical bar scrolls the remaining 250 pixels; horizontal scrolling
            // is off.
            JScrollPane js1 = new JScrollPane(victimInfoTabPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            js1.setBounds(0, 0, 950, 450);
            // ResourceBundle.getString throws MissingResourceException for an absent key, so every
            // key used in this tab must exist in the bundle.
            victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]), js1);
        }

        victimInfoTabPanel[2].add(addressPanel);
        presentBorderPanel = new JPanel();
        presentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        // y = 185 + 5 = 190 places the present block just below the permanent block, which spans y
        // 2 to 187.
        presentBorderPanel.setBounds(5, 185 + 5, 940, 171);
        presentBorderPanel.setBackground(Color.white.brighter());
        presentBorderPanel.setBorder(leftGDBorder);
        presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addressPanel.add(presentBorderPanel);
        presentBorderPanel.add(presentAddressPanel);
        // Stays hidden until No is chosen.
        presentBorderPanel.setVisible(false);

        JPanel permanentBorderPanel = new JPanel();
        permanentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
        leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
        permanentBorderPanel.setBackground(Color.white.brighter());
        permanentBorderPanel.setBorder(leftGDBorder1);
        permanentBorderPanel.setBounds(5, 2, 940, 185);
        permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addressPanel.add(permanentBorderPanel);
        permanentBorderPanel.add(permanentAddressPanel);
        permanentBorderPanel.setVisible(true);
        victimInfoTabPanel[2].setLayout(null);

        addressYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
        addressNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
        addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Left column of the present panel, rows 1 to 6 at y = 23 * i, giving 23 up to 138. Row 4
        // gets a red asterisk as a required field, and row 6 is hidden.
        for (int i = 1; i < 7; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            presentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
            if (i == 4) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 6) {
                addressInfoLabels[i].hide();
                presentAddressTextField[i].hide();
            }
            presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);

            presentAddressPanel.add(addressInfoLabels[i]);
            presentAddressPanel.add(presentAddressTextField[i]);
        }
        // Right column of the present panel. It uses y = 23 * i - 138, so i = 7 lands at 23 and i
        // = 11 at 115, lining up with left rows 1 to 5. Rows 7 to 9 are marked required. Each
        // combo begins with the placeholder, and at i = 11 the text field takes the combo's spot
        // while the combo is hidden.
        for (int i = 7; i < 12; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            presentAddressCombo[i] = new JComboBox();
            presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressCombo[i].setBackground(Color.WHITE);
            presentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(445, (23 * i) - 138, 180, 20);
            presentAddressCombo[i].setBounds(650, (23 * i) - 138, 200, 20);
            if (i == 7 || i == 8 || i == 9) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 11) {
                presentAddressTextField[i].setBounds(650, (23 * i) - 138, 200, 20);
                presentAddressCombo[i].hide();
            }
            presentAddressPanel.add(addressInfoLabels[i]);
            presentAddressPanel.add(presentAddressTextField[i]);
            presentAddressPanel.add(presentAddressCombo[i]);
        }

        // Character filters for the present free-text fields 1 to 5; the pincode field 11 accepts
        // digits only. Messages go to the shared validation area.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[1], resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[2], resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[3], resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[4], resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(presentAddressTextField[5], resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(presentAddressTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Present"), personalValidationArea);
        // Length caps: 10 characters for field 1, 30 for fields 2 to 5, and 6 for the pincode.
        presentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
        presentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
        presentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));
        // Both radio buttons live on the permanent panel, but they control the present panel.
        addressBtnGroup = new ButtonGroup();
        addressBtnGroup.add(addressYesRadioBtn);
        addressBtnGroup.add(addressNoRadioBtn);
        permanentAddressPanel.add(addressYesRadioBtn);
        permanentAddressPanel.add(addressNoRadioBtn);
        // Same left-column layout for the permanent panel, except row 6 holds the Yes/No pair at x
        // 255 and 305 with a required label, and its text field is hidden.
        for (int i = 1; i < 7; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            permanentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
            if (i == 4) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 6) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                addressInfoLabels[i].setBounds(15, 23 * i, 190, 20);
                addressYesRadioBtn.setBounds(255, 23 * i, 50, 20);
                addressNoRadioBtn.setBounds(305, 23 * i, 50, 20);
                addressYesRadioBtn.setBackground(Color.WHITE);
                addressNoRadioBtn.setBackground(Color.WHITE);
                permanentAddressTextField[i].hide();
            }
            permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
            permanentAddressPanel.add(addressInfoLabels[i]);
            permanentAddressPanel.add(permanentAddressTextField[i]);
        }
        // Permanent right column uses the same y = 23 * i - 138 rows, with labels at x 450 and
        // combos or the pincode field at x 640.
        for (int i = 7; i < 12; i++) {
            addressInfoLabels[i] = new JLabel(resourceBundal.getString(addressLabelNames[i]));
            permanentAddressTextField[i] = new JTextField();
            addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            addressInfoLabels[i].setBounds(450, (23 * i) - 138, 180, 20);
            permanentAddressCombo[i] = new JComboBox();
            permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            permanentAddressCombo[i].setBackground(Color.WHITE);
            permanentAddressCombo[i].setBounds(640, (23 * i) - 138, 200, 20);
            if (i == 7 || i == 8 || i == 9) {
                addressInfoLabels[i].setText("<html><body>" + resourceBundal.getString(addressLabelNames[i]) + "<font color='red'>" + " *" + "</font></body></html>");
            }
            if (i == 11) {
                permanentAddressTextField[i].setBounds(640, (23 * i) - 138, 200, 20);
                permanentAddressCombo[i].hide();
            }
            permanentAddressPanel.add(addressInfoLabels[i]);
            permanentAddressPanel.add(permanentAddressCombo[i]);
            permanentAddressPanel.add(permanentAddressTextField[i]);
        }

        // NonEditableTableModel keeps cells from entering edit mode, so clicks on the Edit and
        // Delete cells reach only the mouse listener.
        presentAddressTableModel = new NonEditableTableModel();
        presentAddressTable = new JTable(presentAddressTableModel);

        // columns
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_S.NO."));//0
        // Model column order is 0 serial number, 1 to 5 text fields, 6 to 9 combos 7 to 10, 10
        // pincode, 11 Edit and 12 Delete. The mouse handler depends on 11 and 12.
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_HouseNo"));//1
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_StreetName"));//2
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_ColonyLocalityArea"));//3
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_VillageTownCity"));//4
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_TehsilBlockMandal"));//5
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Country"));//6
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_State"));//7
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_District"));//8
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_PoliceStation"));//9
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Pincode"));//10
        presentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));//11
        presentAddressTableModel.addColumn(resourceBundal.getString("FIR_Delete"));//12

        // column widths
        presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With AUTO_RESIZE_OFF these widths are kept as set. They add up to
        // 50+50+70+105+90+105+70+70+70+100+50+50+50 = 930, matching the 930-pixel header and
        // fitting the 933-wide scroll pane that has no horizontal bar.
        presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(3).setPreferredWidth(105);
        presentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
        presentAddressTable.getColumnModel().getColumn(5).setPreferredWidth(105);
        presentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
        presentAddressTable.getColumnModel().getColumn(9).setPreferredWidth(100);
        presentAddressTable.getColumnModel().getColumn(10).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(11).setPreferredWidth(50);
        presentAddressTable.getColumnModel().getColumn(12).setPreferredWidth(50);

        presentAddressTable.setRowHeight(20);
        // A white selection background keeps a clicked row from looking highlighted after Edit or
        // Delete.
        presentAddressTable.setSelectionBackground(Color.WHITE);
         //set Table Font
        presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JTableHeader anHeader = presentAddressTable.getTableHeader();
        // Reordering is disabled because the click handler compares getSelectedColumn, a view
        // index, with the fixed numbers 11 and 12. That comparison is only correct while view
        // order equals model order.
        presentAddressTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(930, 22));
        anHeader.setForeground(Color.WHITE);
         //set Table Header Font
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(java.awt.Color.decode("#2b6ac1"));
        addressTableScrollPane = new JScrollPane(presentAddressTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        addressTableScrollPane.setBounds(15, 410, 933, 130);
        // getColumn looks the column up by its header value, so the Delete and Edit header strings
        // must be distinct from every other header.
        presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        presentAddressTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
        // Single clicks only. Column 11 opens the edit popup for that row's AddressDto, and column
        // 12 asks for confirmation, then deletes the same index from addressDtoList and the model
        // and renumbers the serial column.
        presentAddressTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    JTable table = (JTable) e.getSource();
                    //Edit Button
                    if (table.getSelectedColumn() == 11) {
                        // The selected row index is used directly as the index into
                        // addressDtoList, which relies on the list and table having been filled in
                        // step.
                        if (table.getSelectedRow() > -1) {
                            int i = table.getSelectedRow();
                            AddressDto addressDto = addressDtoList.get(i);
                            PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
                            // The popup receives the dto, the submit flag from firBaseDto, the
                            // table and the tab pane.
                            presentAddressPopup.popUp(true, addressDto, firBaseDto.isFIRSubmitFired(),
                                    presentAddressTable, victimTabPane);
                        }
                    } else if (table.getSelectedColumn() == 12) {
                        // Nothing is removed unless the user answers YES.
                        int reply = ViewUtils.DeleteFormToBlank(resourceBundal.getString("Msg_Error_Dialog"));
                        if (reply == JOptionPane.YES_OPTION) {
                            if (addressDtoList != null && addressDtoList.size() > 0) {
                                // The iterator advances row + 1 times, so remove drops the element
                                // at index row. For example, row 2 calls next three times,
                                // returning elements 0, 1 and 2, and element 2 is removed.
                                ListIterator listIterator = addressDtoList.listIterator();
                                int row = table.getSelectedRow();
                                for (int i = 0; i <= row; i++) {
                                    listIterator.next();
                                }
                                listIterator.remove();
                                if (table.getSelectedRow() > -1) {
                                    // Removes the matching table row so the list and model stay
                                    // the same length.
                                    presentAddressTableModel.removeRow(table.getSelectedRow());

                                    //Serial no Alignment
                                    int jr = 1;
                                    // Rewrites column 0 as 1..n. With 3 rows left, count runs 3,
                                    // 2, 1, so rows 0, 1 and 2 receive 1, 2 and 3.
                                    for (int count = table.getRowCount(); count > 0; count--) {
                                        table.setValueAt(jr, table.getRowCount() - count, 0);
                                        jr++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        addressPanel.add(addressTableScrollPane);

        // Same filters and caps as the present panel, applied to the permanent fields.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[1], resourceBundal.getString(addressLabelNames[1]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[2], resourceBundal.getString(addressLabelNames[2]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[3], resourceBundal.getString(addressLabelNames[3]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[4], resourceBundal.getString(addressLabelNames[4]), personalValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(permanentAddressTextField[5], resourceBundal.getString(addressLabelNames[5]), personalValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(permanentAddressTextField[11], resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"), personalValidationArea);
        permanentAddressTextField[1].setDocument(new LimitedDocument(10, personalValidationArea));
        permanentAddressTextField[2].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[3].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[4].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[5].setDocument(new LimitedDocument(30, personalValidationArea));
        permanentAddressTextField[11].setDocument(new LimitedDocument(6, personalValidationArea));
        presentAddressPanel.setBackground(Color.WHITE);
        // Country map for the current user. The value stored under key "80" is the default country
        // throughout this tab.
        countryMap = this.jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

        permanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
        permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        permanentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Empty values are skipped. Selection of the key "80" value is requested on every pass; a
        // non-editable combo ignores it until that value has been added on an earlier pass. No
        // listener is attached yet, so nothing cascades here.
        for (Iterator i = countryMap.values().iterator(); i.hasNext();) {
            Object values = (Object) i.next();
            permanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
            if (!values.toString().isEmpty()) {
                permanentAddressCombo[7].addItem(values);
            }
        }

        // Loaded once and reused by the permanent country listener when it rebuilds the state
        // list. Items are added before the state listener exists, so no district load happens
        // during construction.
        permanentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Iterator i = permanentStateMap.values().iterator(); i.hasNext();) {
            Object values = (Object) i.next();
            if (!values.toString().isEmpty()) {
                permanentAddressCombo[8].addItem(values);
            }
        }
        permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentStateMap), 1));

        // Item listeners run for both deselection and selection events. A null or placeholder
        // selection is ignored. Choosing the key "80" country enables and refills the state combo.
        // Any other country appends and selects the key "0" entries of the state, district and
        // police-station maps, then disables combos 8 to 10.
        presentAddressCombo[7].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                logger.log(6, " Inside present address Country combo");
                if (presentAddressCombo[7].getSelectedItem() != null && !presentAddressCombo[7].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                    String actionTakenValue = presentAddressCombo[7].getSelectedItem().toString();
                    // Comparison is by display text, case-insensitive, against the key "80" value
                    // of countryMap.
                    if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {
                        for (int i = 8; i <= 10; i++) {
                            presentAddressCombo[i].setEnabled(true);
                        }
                        // Emptying the state combo fires its own listener with no selection, which
                        // resets the district and police-station combos to the placeholder before
                        // the state list is refilled.
                        presentAddressCombo[8].removeAllItems();
                        presentStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Iterator i = presentStateMap.values().iterator(); i.hasNext();) {
                            Object values = (Object) i.next();
                            if (!values.toString().isEmpty()) {
                                presentAddressCombo[8].addItem(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentStateMap), 1));
                    } else {
                        // The state map is reloaded and the combo rebuilt before the key "0" entry
                        // is appended, so that entry exists when it is selected next.
                        presentStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        presentAddressCombo[8].removeAllItems();
                        presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Iterator i = presentStateMap.values().iterator(); i.hasNext();) {
                            Object values = (Object) i.next();
                            if (!values.toString().isEmpty()) {
                                presentAddressCombo[8].addItem(values);
                            }
                        }
                        presentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentStateMap), 1));
                        presentAddressCombo[8].addItem(presentStateMap.get(String.valueOf(0)));
                        // Selecting this state fires the state listener synchronously. That
                        // listener reloads presentDistrictMap for the chosen state and refills
                        // combo 9, so the next line reads the key "0" entry from the freshly
                        // loaded map.
                        presentAddressCombo[8].setSelectedItem(presentStateMap.get(String.valueOf(0)));
                        presentAddressCombo[9].addItem(presentDistrictMap.get(String.valueOf(0)));
                        // Selecting this district fires the district listener, which reloads
                        // presentPoliceStationMap before the next line reads its key "0" entry.
                        presentAddressCombo[9].setSelectedItem(presentDistrictMap.get(String.valueOf(0)));
                        presentAddressCombo[10].addItem(presentPoliceStationMap.get(String.valueOf(0)));
                        presentAddressCombo[10].setSelectedItem(presentPoliceStationMap.get(String.valueOf(0)));
                        // The fixed state, district and police station are kept selected but
                        // greyed out so they cannot be changed for a non-default country.
                        for (int i = 8; i <= 10; i++) {
                            presentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        //State From Dropdown
        presentAddressCombo[8].addItemListener(new ItemListener() {
            // For a real state choice, the state's key is found by reverse lookup of its display
            // text, districts are loaded for it, and combo 9 is rebuilt as the placeholder plus
            // the non-empty values. A null or placeholder selection resets both lower combos to
            // only the placeholder.
            public void itemStateChanged(ItemEvent ie) {
                logger.log(6, " Item listener ofpresent address state combo");
                if (presentAddressCombo[8].getSelectedItem() != null && !presentAddressCombo[8].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

                    String stateValue = presentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // getKeyForValue maps the displayed name back to its key in presentStateMap,
                    // so duplicate names in the map would make the result ambiguous.
                    String stateCode = view.getKeyForValue(presentStateMap, stateValue);
                    presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
                            CCTNSAPP.getLoggedInUserDto());
                    presentAddressCombo[9].removeAllItems();
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Iterator i = presentDistrictMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            presentAddressCombo[9].addItem(values);
                        }
                    }
                    presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
                } else {
                    // Also runs when the state combo is emptied during a country change, clearing
                    // stale districts and police stations.
                    presentAddressCombo[9].removeAllItems();
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                }
            }
        });
        //District From Dropdown
        presentAddressCombo[9].addItemListener(new ItemListener() {
            // For a real district choice, combo 10 is reset to the placeholder first so stations
            // from the previous district do not remain, then stations for the district's key are
            // appended.
            public void itemStateChanged(ItemEvent ie) {
                logger.log(6, " Item listener ofpresent address district combo");
                if (presentAddressCombo[9].getSelectedItem() != null && !presentAddressCombo[9].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    String districtValue = (String) presentAddressCombo[9].getSelectedItem();
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(presentDistrictMap, districtValue);
                    presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
                            CCTNSAPP.getLoggedInUserDto());
                    for (Iterator i = presentPoliceStationMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            presentAddressCombo[10].addItem(values);
                        }
                    }
                    presentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));
                }
            }
        });

        // Unlike the present-address listener, this one has no placeholder check; any non-null
        // selection other than the key "80" country takes the fixed-entries branch. The key "80"
        // branch rebuilds states from the map loaded at construction rather than reloading it.
        permanentAddressCombo[7].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                logger.log(6, " Item listener ofpermanent address Country combo");
                if (permanentAddressCombo[7].getSelectedItem() != null) {
                    String actionTakenValue = permanentAddressCombo[7].getSelectedItem().toString();
                    if (actionTakenValue.equalsIgnoreCase(countryMap.get("80"))) {
                        // Lower combos go back to the placeholder before the state list is
                        // rebuilt.
                        permanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        permanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        // removeAllItems fires the permanent state listener with a null selection,
                        // which it skips, and adding the placeholder then triggers a district load
                        // for the placeholder text.
                        permanentAddressCombo[8].removeAllItems();
                        permanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Iterator i = permanentStateMap.values().iterator(); i.hasNext();) {
                            Object values = (Object) i.next();
                            if (!values.toString().isEmpty()) {
                                permanentAddressCombo[8].addItem(values);
                            }
                        }
                        permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentStateMap), 1));
                        for (int i = 8; i <= 10; i++) {
                            permanentAddressCombo[i].setEnabled(true);

                        }
                    } else {
                        // Same cascade as the present side: selecting each key "0" entry fires the
                        // next listener, which reloads the map read by the following line.
                        permanentAddressCombo[8].addItem(permanentStateMap.get(String.valueOf(0)));
                        permanentAddressCombo[8].setSelectedItem(permanentStateMap.get(String.valueOf(0)));
                        permanentAddressCombo[9].addItem(permanentDistrictMap.get(String.valueOf(0)));
                        permanentAddressCombo[9].setSelectedItem(permanentDistrictMap.get(String.valueOf(0)));
                        permanentAddressCombo[10].addItem(permanentPoliceStationMap.get(String.valueOf(0)));
                        permanentAddressCombo[10].setSelectedItem(permanentPoliceStationMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            permanentAddressCombo[i].setEnabled(false);
                        }
                    }
                }
            }
        });
        // Yes proceeds only when checkMandatoryFields passes. Otherwise it shows a message,
        // deselects both radio buttons and keeps the present panel hidden.
        addressYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,"complaint same as permanent yes radio button action listener");

                if (e.getSource() == addressYesRadioBtn) {
                    if ((checkMandatoryFields())) {
                        addressYesRadioButtonSelected();
                    } else {
                        JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Fir_Enter_Mandatory_Fields"), resourceBundal.getString("FIR_ADDRESS"), 1);
                        // Clearing the group rather than selecting No leaves neither option
                        // chosen, so the No listener does not run.
                        addressBtnGroup.clearSelection();
                        presentBorderPanel.setVisible(false);
                    }
                }
            }
        });
        // Reveals the present panel, the table and the Add button, then hands over to
        // sameAsPermanentAddressNO.
        addressNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(6,"complaint same as permanent no radio button action listener");
                if (e.getSource() == addressNoRadioBtn) {
                    presentBorderPanel.setVisible(true);
                    addressTableScrollPane.setVisible(true);
                    addressInfoAddButton.setVisible(true);
                    sameAsPermanentAddressNO();
                }

            }
        });
//permanent
        permanentAddressCombo[8].addItemListener(new ItemListener() {
            // There is no placeholder guard here, so selecting the placeholder also performs a key
            // lookup and district load. Only the null selection produced while the combo is
            // emptied is skipped.
            public void itemStateChanged(ItemEvent ie) {
                if (permanentAddressCombo[8].getSelectedItem() != null) {

                    String stateValue = permanentAddressCombo[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(permanentStateMap, stateValue);
                    permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,
                            CCTNSAPP.getLoggedInUserDto());
                    permanentAddressCombo[9].removeAllItems();
                    permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Iterator i = permanentDistrictMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            permanentAddressCombo[9].addItem(values);
                        }
                    }
                    permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentDistrictMap), 1));

                }
            }
        });
        permanentAddressCombo[9].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                // Combo 10 is emptied before the police-station map loads, and the placeholder is
                // added after, so the placeholder always comes first.
                if (permanentAddressCombo[9].getSelectedItem() != null) {
                    String districtValue = (String) permanentAddressCombo[9].getSelectedItem();
                    permanentAddressCombo[10].removeAllItems();
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(permanentDistrictMap, districtValue);
                    permanentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
                            CCTNSAPP.getLoggedInUserDto());
                    permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Iterator i = permanentPoliceStationMap.values().iterator(); i.hasNext();) {
                        Object values = (Object) i.next();
                        if (!values.toString().isEmpty()) {
                            permanentAddressCombo[10].addItem(values);
                        }
                    }
                    permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(permanentPoliceStationMap), 1));
                }
            }
        });

        // Clear at x 880 and Add at x 800 sit at y 373 (410 - 37), so their 23-pixel height ends
        // at 396, just above the table at y 410.
        addressInfoClearButton = new JButton(resourceBundal.getString("FIR_Clear"));
        addressInfoClearButton.setBounds(880, 410 - 37, 70, 23);
        addressInfoClearButton.setBackground(buttonBackGround);
        addressInfoClearButton.setForeground(foreGround);
        addressInfoClearButton.setBorder(buttonBorder);
        addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressPanel.add(addressInfoClearButton);
        addressInfoAddButton = new JButton(resourceBundal.getString("FIR_Add"));
        addressInfoAddButton.setBounds(800, 410 - 37, 70, 23);
        addressInfoAddButton.setBackground(buttonBackGround);
        addressInfoAddButton.setForeground(foreGround);
        addressInfoAddButton.setBorder(buttonBorder);
        addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressPanel.add(addressInfoAddButton);
        // Hidden until No is chosen; Clear stays visible.
        addressInfoAddButton.setVisible(false);

        // After a YES confirmation, resets text fields and combos on both panels, deselects the
        // radio buttons, hides the present panel and Add button, and empties both the table and
        // addressDtoList.
        addressInfoClearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(6,"Inside addressInfoClearButton action listener");

                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_ADDRESS"));
                if (vv == JOptionPane.YES_OPTION) {
                    for (int i = 1; i < 6; i++) {
                        presentAddressTextField[i].setText(null);
                    }

                    // Index 0 is the placeholder added when each combo was created, so these calls
                    // return the combos to no choice.
                    presentAddressCombo[7].setSelectedIndex(0);
                    presentAddressCombo[8].setSelectedIndex(0);
                    presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressCombo[10].removeAllItems();
                    presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressTextField[11].setText(null);


                    for (int j = 1; j < 6; j++) {
                        presentAddressTextField[j].setText(null);
                    }
                    permanentAddressCombo[7].setSelectedIndex(0);
                    permanentAddressCombo[8].setSelectedIndex(0);
                    permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    permanentAddressCombo[10].removeAllItems();
                    permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    presentAddressTextField[11].setText(null);
                    addressBtnGroup.clearSelection();
                    presentBorderPanel.setVisible(false);
                    addressInfoAddButton.setVisible(false);

                    for (int x = 1; x < 6; x++) {
                        permanentAddressTextField[x].setText(null);
                    }
                    permanentAddressTextField[11].setText(null);
                    // Removing rows straight from the data vector fires no model event, so
                    // updateUI is needed to repaint. Clearing addressDtoList right after keeps
                    // list and table both empty.
                    presentAddressTableModel.getDataVector().removeAllElements();
                    presentAddressTable.updateUI();
                    addressDtoList.clear();

                }
            }
        });

        // A new address is added only when validatePresentAddressPanel passes and
        // chkIfAddressExist returns true. Otherwise the FIR_Already_Present message is shown.
        // Whenever validation passes, the form is then reset.
        addressInfoAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AddressDto addressDto = new AddressDto();
                // Text built from the current present-address fields, used only for the duplicate
                // check.
                String address = stringBuilder();
                if (validatePresentAddressPanel()) {
                    if (chkIfAddressExist(addressDtoList, address)) {
                        if (addressYesRadioBtn.isSelected()) {
                            // With Yes selected, resettingSameAsPermanantFlag is applied to the
                            // existing entries before the new one is appended.
                            resettingSameAsPermanantFlag(addressDtoList);
                        }
                        // The dto is appended before setAddressData fills it from the fields,
                        // while the fields still hold the entered values, because the reset loop
                        // below clears them.
                        addressDtoList.add(addressDto);
                        addressDto = setAddressData(addressDto);
                        presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                        // The serial number is the current row count plus one, so with 2 rows the
                        // new row gets 3. The last two cells are empty strings because the Edit
                        // and Delete renderers draw those columns.
                        presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount() + 1, presentAddressTextField[1].getText(),
                            presentAddressTextField[2].getText(), presentAddressTextField[3].getText(),
                            presentAddressTextField[4].getText(), presentAddressTextField[5].getText(),
                            returnComboValue(presentAddressCombo[7].getSelectedItem()),
                            returnComboValue(presentAddressCombo[8].getSelectedItem()),
                            returnComboValue(presentAddressCombo[9].getSelectedItem()),
                            returnComboValue(presentAddressCombo[10].getSelectedItem()),
                            presentAddressTextField[11].getText(), "",""
                        });
                    } else {
                        JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_Already_Present"),
                                resourceBundal.getString("FIR_ADDRESS"), 1);
                    }

                    // Resets the present form: indices 1 to 5 and 11 are cleared and enabled, 6 is
                    // skipped, country 7 goes back to the key "80" value, and combos 8 to 10
                    // return to the placeholder at index 0.
                    for (int i = 1; i <= 11; i++) {
                        if (i < 6 || i == 11) {

                            presentAddressTextField[i].setText(null);
                            presentAddressTextField[i].setEnabled(true);
                        } else if (i > 6 && i != 11) {
                            if (i == 7) {
                            presentAddressCombo[i].setSelectedItem(countryMap.get(String.valueOf(80)));
                            presentAddressCombo[i].setEnabled(true);
                            } else {
                                presentAddressCombo[i].setSelectedIndex(0);
                                presentAddressCombo[i].setEnabled(true);
                            }
                        }
                    }
                    // setSelected changes the radio state without firing an ActionEvent, so the No
                    // listener does not run again here.
                    addressNoRadioBtn.setSelected(true);

                }
            }
        });
        // Created only at the end, after all components and listeners exist.
        firRegistrationBo = new FirRegistrationBo();
    }

    /**
     * Renderer for the Edit column, column 11. Each call returns a new JButton carrying
     * editButtonIcon rather than this renderer instance itself.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6,"Inside ButtonRenderer()");
            // Applies to this renderer instance, which getTableCellRendererComponent never
            // returns.
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(6,"Inside getTableCellRendererComponent()");
            // The icon and button are rebuilt on every cell paint, and a log line is written each
            // time.
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }

}
