/*
 * Builds a Swing editor for coin and currency rows and saves them as POICurrencyDto objects for
 * one of three parents: PropertyInformationSeizure, UBPPropertyInformationTwo or
 * PropertyInformationSeizureTwo, whichever the chosen constructor stored. getCurrencyPanel has to
 * run first, because it creates the table, the reusable other-details popup and every listener
 * that later calls read. Each table row is backed by the DTO at the same index in currencyList and
 * by the flag at the same index in isManualEnteredList, and the add, delete and clear handlers
 * update all three. Save copies the rows into the DTOs and hands them to that parent.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizureTwo;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.ButtonRenderer;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Works in one of three modes, fixed by which parent field the constructor filled; the save
 * button, the popup's estimated-value routing and saveCurrency all branch on those null checks.
 * The header and button colour constants are inherited from FIRInterface.
 */
public class CoinCurrencyPanel implements FIRInterface{

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JTable coinCurrJTable;
    private DefaultTableModel coinCurrTableModel;
    private ResourceBundle resourceBundle;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Display text keyed by code. Combo boxes list only the values, saving maps the chosen text
     * back to its key with ViewUtils.getKeyForValue, and loading an existing DTO maps its stored
     * id forward with get(String.valueOf(id)).
     */
    private Map < String, String>  currencyDenominationMap, currencyTypeMap, coinNoteMap, counterfeitMap, qualityMap, designMap,countryMap;
    private JComboBox countryCmbBox,qualityCmbBox,designCmbBox;
    /**
     * Pair i answers the question labelled by currJLabelString[i] in intializeOtherDetails, from
     * Invest_Water_Mark at 0 to Invest_Crackling_Sound at 5; saveOtherDetails stores each pair in
     * the matching DTO flag as 'Y', 'N' or '\0'.
     */
    private JRadioButton[] currencyRadBtnYes,currencyRadBtnNo;
    private ButtonGroup[] currencyBtnGroup;
    private JDialog currOtherDetailsPopup;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Set only by setCurrencyDetailsInTable; true means the panel holds a single existing DTO
     * being edited, and each of the three save paths branches on it.
     */
    private boolean isEdit;
    private PropertyInformationSeizure propertyInformationSeizure;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    private UBPPropertyInformationTwo ubpPropertyInformationTwo;
    /**
     * One DTO per table row, at the same index as the row. Rows are addressed by table index, so
     * this list has to grow and shrink with the model; setCurrencyDetailsInTable replaces it with
     * a one-element list.
     */
    private List<POICurrencyDto> currencyList;
    /**
     * The parent's own list of property entries, held by reference: new saves append to it, and
     * edit saves in crime-detail mode replace the entry at rowSelected. It stays null in
     * UBPPropertyInformationTwo mode, whose save path never reads it.
     */
    private List commonList;
    private JDialog propInfoJFrame;
    /**
     * Index into commonList of the entry being edited; saveCurrencyForSeizure also uses it as the
     * table row to read.
     */
    private int rowSelected;
    /**
     * Kept as fields because setCurrencyDetailsInTable hides Add and Clear and moves Save, and the
     * popup's Tab handler moves focus to popupSaveBtn.
     */
    private JButton addMoreBtn, clearAllBtn, saveBtn, popupSaveBtn;
    /**
     * Popup controls that setOtherDetailsPopup fills from a DTO, saveOtherDetails reads back, and
     * the popup's Clear button empties.
     */
    private JTextArea counterfeitDetailTextArea;
    private PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Shared by the key filters and LimitedDocuments of the table's text editors, which report
     * input problems here.
     */
    JTextArea validationArea;
    /**
     * Field initializers run before every constructor body, so CCTNSAPP must already have a
     * logged-in user when the panel is created. This FIR bundle supplies only the
     * delete-confirmation text; everything else comes from the POI bundle in resourceBundle.
     */
    String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
    ResourceBundle resourceBundleFIR = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    /**
     * Resource keys chosen per constructor: columnName labels table column 9 and estimatedValName
     * labels the popup's estimated-value field. Each mode puts one value kind (lost/stolen or
     * seized/recovered) in the table and the other in the popup, matching how saveCurrency and
     * saveOtherDetails route the numbers.
     */
    private String columnName,estimatedValName;
    private JTextField estimatedValueTxtField;
    /**
     * One flag per row: true lets the user type No. of Pieces in column 8, false means the count
     * was derived from the serial range and is read-only. isCellEditable indexes this list by row,
     * so an entry has to exist before that row is queried for editing.
     */
    private List<Boolean> isManualEnteredList = new ArrayList<>();
    
    /**
     * Crime-detail mode: the table shows the lost/stolen value and the popup the seized/recovered
     * one; commonList and rowSelected are kept for edit saves.
     */
    public CoinCurrencyPanel(PropertyInformationSeizure propertyInformationSeizure,JDialog propInfoJFrame, List commonList, int rowSelected) {
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
         resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.propertyInformationSeizure = propertyInformationSeizure;
        currencyList = new ArrayList<>();
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.columnName = "Estimated_value(Lost/Stolen/Involved)";
        this.estimatedValName = "Estimated_Value(Seized/Recovered)";
    }
    
    /**
     * UBPPropertyInformationTwo mode: no commonList or rowSelected are kept, and this is the only
     * mode in which the popup's estimated-value field can be typed into.
     */
    public CoinCurrencyPanel(UBPPropertyInformationTwo ubpPropertyInformationTwo,JDialog propInfoJFrame) {
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
         resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.ubpPropertyInformationTwo = ubpPropertyInformationTwo;
        currencyList = new ArrayList<>();
        this.propInfoJFrame = propInfoJFrame;
        this.columnName = "UAP_Estimated_Value(Seized/Recovered)";
        this.estimatedValName = "UAP_Estimated_value(Lost/Stolen/Involved)";
    }
    
    /**
     * PropertyInformationSeizureTwo mode: propertySeizureBaseDto drives the Submit label, the GD
     * and NCR routing on save, and the DAO write for new rows.
     */
    public CoinCurrencyPanel(PropertyInformationSeizureTwo propertyInformationSeizureTwo,JDialog propInfoJFrame, List commonList, int rowSelected,PropertySeizureBaseDto propertySeizureBaseDto) {
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
         resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        this.propertyInformationSeizureTwo = propertyInformationSeizureTwo;
        currencyList = new ArrayList<>();
        this.propInfoJFrame = propInfoJFrame;
        this.commonList = commonList;
        this.rowSelected = rowSelected;
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.columnName = "Estimated_Value(Seized/Recovered)";
        this.estimatedValName = "Estimated_value(Lost/Stolen/Involved)";
    }
    
    /**
     * Builds the whole panel with absolute layout, wires every listener and creates the popup
     * through intializeOtherDetails. Call it once before setCurrencyDetailsInTable or any save,
     * since those use the table, model, combos and buttons it assigns to fields. Columns are fixed
     * by position: 0 serial number, 1 coins/notes, 2 currency type, 3 counterfeit/real, 4 series,
     * 5 serial from, 6 serial to, 7 denomination, 8 pieces, 9 estimated value, 10 Other Details
     * button, 11 Delete.
     */
    public JPanel getCurrencyPanel(){
        JPanel currencyPanel = new JPanel();
        currencyPanel.setLayout(null);
        currencyPanel.setBackground(Color.WHITE);
        // Validation area for the table's editors; the popup builds a separate one of its own.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 460, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        currencyPanel.add(validationArea);
        coinCurrTableModel = new DefaultTableModel() {
                    @Override
                    public boolean isCellEditable(int row, int column) {
                        // Columns 1 to 7 are always editable and column 8 only while the row's
                        // manual flag is true. Columns 0, 9, 10 and 11 are never edited in place;
                        // column 9 changes only through the table model listener below.
                        if(column == 1 || column == 2 || column == 3 || column == 4 || column == 5 || column == 6  || column == 7||(column == 8 && isManualEnteredList.get(row))){
                            return true;
                        }else{
                            return false;
                        }
                    }
                };
                // Unselected cells on even rows (0, 2, 4 and so on) get the decoded colour, while
                // odd rows and selected cells get white. The background is set on every call
                // because one renderer component draws many cells.
                coinCurrJTable = new JTable(coinCurrTableModel) {
                    @Override
                    public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                        Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                            comp.setBackground(Color.decode("#B0C4DE") );
                        } else {
                            comp.setBackground(Color.white);
                        }
                        return comp;
                    }
                };
                coinCurrJTable.setRowHeight(20);
                coinCurrJTable.setFocusable(false);
                coinCurrJTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                JTableHeader header = coinCurrJTable.getTableHeader();
                header.setForeground(Color.white);
                header.setForeground(Color.WHITE);
                header.setTable(coinCurrJTable);
                header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                header.setBackground(tableHeaderBackGroungColor);
                header.setResizingAllowed(false);
                header.setReorderingAllowed(false);
                header.setPreferredSize(new Dimension(1240,22));
                // The mandatory columns 1, 2, 3 and 7 get HTML headers with a red asterisk. Each
                // header string also becomes the column identifier, which the Delete lookup by
                // name below depends on.
                coinCurrTableModel.addColumn(resourceBundle.getString("POI_S_No"));
                coinCurrTableModel.addColumn("<html><body>"+ resourceBundle.getString("POI_Coins_Notes") + "<font color='red'> *</font></body></html>");
                coinCurrTableModel.addColumn("<html><body>"+ resourceBundle.getString("Invest_Currency_Type")+ "<font color='red'> *</font></body></html>");
                coinCurrTableModel.addColumn("<html><body>"+ resourceBundle.getString("POI_Counterfeit_real")+ "<font color='red'> *</font></body></html>");
                coinCurrTableModel.addColumn(resourceBundle.getString("Invest_Series"));
                coinCurrTableModel.addColumn(resourceBundle.getString("POI_Serial_No_From"));
                coinCurrTableModel.addColumn(resourceBundle.getString("POI_Serial_No_To"));
                coinCurrTableModel.addColumn( "<html><body>"+ resourceBundle.getString("Invest_Denomination")+ "<font color='red'> *</font></body></html>");
                coinCurrTableModel.addColumn(resourceBundle.getString("POI_No_of_Pieces"));
                coinCurrTableModel.addColumn(resourceBundle.getString(columnName));
                coinCurrTableModel.addColumn("");
                coinCurrTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
                coinCurrJTable.getColumnModel().getColumn(0).setPreferredWidth(35);
                coinCurrJTable.getColumnModel().getColumn(1).setPreferredWidth(100);
                coinCurrJTable.getColumnModel().getColumn(2).setPreferredWidth(110);
                coinCurrJTable.getColumnModel().getColumn(3).setPreferredWidth(125);
                coinCurrJTable.getColumnModel().getColumn(4).setPreferredWidth(50);
                coinCurrJTable.getColumnModel().getColumn(5).setPreferredWidth(110);
                coinCurrJTable.getColumnModel().getColumn(6).setPreferredWidth(80);
                coinCurrJTable.getColumnModel().getColumn(7).setPreferredWidth(110);
                coinCurrJTable.getColumnModel().getColumn(8).setPreferredWidth(80);
                coinCurrJTable.getColumnModel().getColumn(9).setPreferredWidth(270);
                coinCurrJTable.getColumnModel().getColumn(10).setPreferredWidth(110);
                coinCurrJTable.getColumnModel().getColumn(11).setPreferredWidth(50);
                // Preferred widths add up to 1230 pixels against a 1030-pixel scroll pane; with
                // auto-resize off they are kept as set, and the always-visible horizontal
                // scrollbar reaches the rest.
                coinCurrJTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);                
                
                coinCurrJTable.addKeyListener(new KeyListener() {
                    
                    @Override
                    public void keyTyped(KeyEvent e) {
                    }
                    
                    @Override
                    public void keyReleased(KeyEvent e) {
                    }
                    
                    @Override
                    public void keyPressed(KeyEvent e) {
                        // Whatever the key code, the loop reaches the else branch on its first
                        // pass, or on its second when the code is 0, and then breaks. So each key
                        // press runs the numeric check once per table row when column 5 or 6 is
                        // selected, and does nothing otherwise.
                        int keyCode = e.getKeyCode();
                        int i = 0;
                        while (i < 10) {
                            if (keyCode == i) {
                                i++;
                            }
                            else {
                                int col = coinCurrJTable.getSelectedColumn();
                                if (col == 5) {
                                    for (int j = 0; j < coinCurrJTable.getRowCount(); j++) {
                                        jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(coinCurrJTable, resourceBundle.getString("POI_Serial_No_From"), validationArea);
                                    }
                                }
                                if (col == 6) {
                                    for (int j = 0; j < coinCurrJTable.getRowCount(); j++) {
                                        jalvoviaOfflineValidation.allowNumericOnKeyPress_JTable(coinCurrJTable, resourceBundle.getString("POI_Serial_No_To"), validationArea);
                                    }
                                }
                                break;
                            }
                        }
                        
                    }
                }
                );
                
                // Standard JTable client property: when focus leaves the table, a running cell
                // edit is stopped, so a value still in an editor is written to the model before,
                // for example, Save reads it.
                coinCurrJTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
                // Column 10 shows an Other Details button and column 11 a Delete button. The
                // Delete column is found by its header text because addColumn used that text as
                // its identifier. Clicks on both columns are acted on in the mouse listener
                // further down.
                coinCurrJTable.getColumnModel().getColumn(10).setCellRenderer(new ButtonRenderer(resourceBundle.getString("POI_Other_Details")));
                coinCurrJTable.getColumn(resourceBundle.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                coinCurrJTable.getColumn(resourceBundle.getString("FIR_Delete")).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), coinCurrJTable, coinCurrTableModel, this));
                // Denomination and currency-type lists are loaded for the logged-in user.
                // Coins/notes and counterfeit/real are fixed two-entry maps whose keys, C/N and
                // C/R, are the codes saveCurrency stores as ids.
                currencyDenominationMap = jalvoviaGenericUtilityBo.loadCurrencyDiniminationCmboItem(CCTNSAPP.getLoggedInUserDto());
                currencyTypeMap = jalvoviaGenericUtilityBo.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                coinNoteMap = new HashMap<>();
                coinNoteMap.put("C",resourceBundle.getString("POI_Coin"));
                coinNoteMap.put("N",resourceBundle.getString("POI_Notes"));
                counterfeitMap = new HashMap<>();
                counterfeitMap.put("C",resourceBundle.getString("POI_Counterfeit"));
                counterfeitMap.put("R",resourceBundle.getString("POI_Real"));
                JScrollPane currencyScrollPane = new JScrollPane(coinCurrJTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
                currencyScrollPane.setBounds(10, 50, 1030, 350);
                currencyPanel.add(currencyScrollPane);
                // Buttons sit in one row at y 430: Add at x 580 (100 wide), then Save at 682,
                // Clear at 764 and Close at 846, each 80 wide with a 2-pixel gap.
                addMoreBtn= new JButton(resourceBundle.getString("AbondonedProperty_Add"));
                currencyPanel.add(addMoreBtn);
                addMoreBtn.setBounds(580, 430, 100, 25);
                addMoreBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                addMoreBtn.setBackground(elBtnBgColor);
                addMoreBtn.setForeground(elBtnFgColor);
                saveBtn= new JButton(resourceBundle.getString("Invest_Save"));
                currencyPanel.add(saveBtn);
                saveBtn.setBounds(682, 430, 80, 25);
                saveBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                saveBtn.setBackground(elBtnBgColor);
                saveBtn.setForeground(elBtnFgColor);
                clearAllBtn = new JButton(resourceBundle.getString("Invest_Clear"));
                currencyPanel.add(clearAllBtn);
                clearAllBtn.setBounds(764, 430, 80, 25);
                clearAllBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                clearAllBtn.setBackground(elBtnBgColor);
                clearAllBtn.setForeground(elBtnFgColor);
                JButton closeBtn = new JButton(resourceBundle.getString("Invest_Close"));
                currencyPanel.add(closeBtn);
                closeBtn.setBounds(846, 430, 80, 25);
                closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                closeBtn.setBackground(elBtnBgColor);
                closeBtn.setForeground(elBtnFgColor);
                // Each combo array has the select placeholder at index 0, followed by the map's
                // values in the map's iteration order; for the two HashMaps that order is
                // unspecified. v is reset to 1 before each array so filling starts just after the
                // placeholder.
                int v = 1;
                String[] coinArr = new String[coinNoteMap.size()+1];
                coinArr[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
                for (String value : coinNoteMap.values()) {
                    coinArr [v] = value;
                    v = v+1;
                }
                v = 1;
                String[] counterfeitArr = new String[counterfeitMap.size() + 1];
                counterfeitArr[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
                for (String value : counterfeitMap.values()) {
                    counterfeitArr[v] = value;
                    v = v + 1;
                }
                v = 1;
                String[] currType = new String[currencyTypeMap.size() + 1];
                currType[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
                for (String value : currencyTypeMap.values()) {
                    currType[v] = value;
                    v = v + 1;
                }
                v = 1;
                String[] currDenomination = new String[currencyDenominationMap.size() + 1];
                currDenomination[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
                for (String value : currencyDenominationMap.values()) {
                    currDenomination[v] = value;
                    v = v + 1;
                }
                
                // A DefaultCellEditor around a JComboBox writes the chosen display string into the
                // model, so columns 1, 2, 3 and 7 hold text, not codes, until saveCurrency looks
                // the codes up. Each of these columns also gets a JComboBoxRenderer over the same
                // array.
                JComboBox coinComboBox = new JComboBox<>(coinArr);
                coinComboBox.setSelectedIndex(0);
                coinComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                coinComboBox.setBackground(Color.WHITE);
                coinCurrJTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(coinArr));
                coinCurrJTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(coinComboBox));
                coinComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(coinNoteMap), 1));
                
                JComboBox currTypeComboBox  = new JComboBox<>(currType);
                currTypeComboBox.setSelectedIndex(0);
                currTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                currTypeComboBox.setBackground(Color.WHITE);
                coinCurrJTable.getColumnModel().getColumn(2).setCellRenderer(new JComboBoxRenderer(currType));
                coinCurrJTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(currTypeComboBox));
                currTypeComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(currencyTypeMap), 1));
                
                JComboBox counterfeitComboBox = new JComboBox<>(counterfeitArr);
                counterfeitComboBox.setSelectedIndex(0);
                counterfeitComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                counterfeitComboBox.setBackground(Color.WHITE);
                coinCurrJTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(counterfeitArr));
                coinCurrJTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(counterfeitComboBox));
                counterfeitComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(counterfeitMap), 1));
                
                JComboBox denominationComboBox  = new JComboBox<>(currDenomination);
                denominationComboBox.setSelectedIndex(0);
                denominationComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                denominationComboBox.setBackground(Color.WHITE);
                coinCurrJTable.getColumnModel().getColumn(7).setCellRenderer(new JComboBoxRenderer(currDenomination));
                coinCurrJTable.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(denominationComboBox));
                denominationComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(currencyDenominationMap), 1));
                
                // Series gets a LimitedDocument of 15 with an alphanumeric key filter; serial from
                // and serial to each get 9 with a numeric filter. All three report to
                // validationArea.
                JTextField seriesTxtfld  = new JTextField();
                seriesTxtfld.setDocument(new LimitedDocument(15,validationArea));
                jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(seriesTxtfld, resourceBundle.getString("Invest_Series"), validationArea);
                coinCurrJTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(seriesTxtfld));
                JTextField serialFromTxtfld  = new JTextField();
                serialFromTxtfld.setDocument(new LimitedDocument(9,validationArea));
                jalvoviaOfflineValidation.allowNumericOnKeyPress(serialFromTxtfld, resourceBundle.getString("POI_Serial_No_From"), validationArea);
                coinCurrJTable.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(serialFromTxtfld));
                JTextField serialToTxtfld  = new JTextField();
                serialToTxtfld.setDocument(new LimitedDocument(9,validationArea));
                jalvoviaOfflineValidation.allowNumericOnKeyPress(serialToTxtfld, resourceBundle.getString("POI_Serial_No_To"), validationArea);
                coinCurrJTable.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(serialToTxtfld));
                addMoreBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // A new row carries only its serial number, rowCount + 1; every other cell
                        // starts null. The DTO and the manual flag are appended with it, so index
                        // i of the table, currencyList and isManualEnteredList refer to the same
                        // entry.
                        coinCurrTableModel.addRow(new Object[]{coinCurrJTable.getRowCount() + 1});
                        currencyList.add(new POICurrencyDto());
                        isManualEnteredList.add(true);
                    }
                });
                // The popup has to exist before intializeOtherDetails, which adds its panel to it.
                // It is created once and reused for every row, and setOtherDetailsPopup reloads
                // its controls each time it opens.
                currOtherDetailsPopup = new JDialog(CCTNSAPP.getInstance());
                intializeOtherDetails();     
               
                // add Mouse Listener for Other Details and Delete buttons in Currency

                coinCurrJTable.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        // A single click on column 10 opens the modal popup for the clicked row's
                        // DTO. The press has already selected that row, and since the popup is
                        // modal the selection stays put; popupSaveBtn and the country listener
                        // both read it.
                        if (e.getClickCount() == 1 && coinCurrJTable.getSelectedColumn() == 10) {
                            currOtherDetailsPopup.setLayout(null);
                            currOtherDetailsPopup.setBounds(300, 200, 800, 350);
                            setOtherDetailsPopup(currencyList.get(coinCurrJTable.getSelectedRow()));
                            currOtherDetailsPopup.setModal(true);
                            currOtherDetailsPopup.setVisible(true);
                        } else if(e.getClickCount() == 1 && coinCurrJTable.getSelectedColumn() == 11){
                            int reply = ViewUtils.DeleteFormToBlank(resourceBundleFIR.getString("Msg_Error_Dialog"));
                        // A reply of YES_OPTION from the confirmation is taken as yes.
                        if (reply == JOptionPane.YES_OPTION) {
                            currencyList.remove(coinCurrJTable.getSelectedRow());
                            isManualEnteredList.remove(coinCurrJTable.getSelectedRow());
                            if (coinCurrJTable.getSelectedRow() > -1) {
                                coinCurrTableModel.removeRow(coinCurrJTable.getSelectedRow());
                                int j = 1;
                                // Renumbers column 0 top to bottom: with three rows left, i runs
                                // 3, 2, 1, giving rows 0, 1, 2 the numbers 1, 2, 3. The model
                                // listener ignores these column-0 updates.
                                for (int i = coinCurrJTable.getRowCount(); i> 0 ; i--) {
                                    coinCurrJTable.setValueAt(j, coinCurrJTable.getRowCount() -i , 0);
                                    j++;
                                }
                                }
                            }
                        }
                    }
                }); 
                 TableModelListener tableModelListener = new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent e) {
                // After a cell update, a change in serial from/to (columns 5, 6) recomputes pieces
                // in column 8, and a change in denomination or pieces (7, 8) recomputes the value
                // in column 9. setValueAt inside the handler fires it again: writing column 8 runs
                // the value branch, and column 9 has no branch, so the nesting stops there.
                if (e.getType() == TableModelEvent.UPDATE) {
                    int row = e.getFirstRow();
                    int column = e.getColumn();
                    if (column == 5 || column == 6) {
                        TableModel model = coinCurrJTable.getModel();
                        // Both serials present: pieces = to - from + 1, each parsed as Long, so a
                        // non-digit entry would throw NumberFormatException. Example: from 1001 to
                        // 1050 gives 50, stored formatted in column 8, and the row's manual flag
                        // turns false, making column 8 read-only.
                        if (model.getValueAt(row, 5) != null && !model.getValueAt(row, 5).equals("") && model.getValueAt(row, 6) != null && !model.getValueAt(row, 6).equals("")) {
                            Long serialFrom = Long.valueOf(model.getValueAt(row, 5).toString());
                            Long serialTo = Long.valueOf(model.getValueAt(row, 6).toString());
                            if (serialTo >= serialFrom) {
                                Long total = new Long(serialTo - serialFrom + 1);
                                model.setValueAt(new ViewUtils().formatCurrency(total.toString()), row, 8);
                                isManualEnteredList.set(row, false);
                                model.isCellEditable(row, 8);
                            }
                            else {
                                model.setValueAt("", row, 8);
                                model.setValueAt("", row, 9);
                                isManualEnteredList.set(row, true);
                                model.isCellEditable(row, 8);
                            }
                        }else{
                            // Reached when both serial cells hold a value but at least one is now
                            // empty: pieces and value are cleared and column 8 becomes manual
                            // again. If either cell is still null, as in a fresh row, nothing
                            // changes.
                            if(model.getValueAt(row, 5) != null&& model.getValueAt(row, 6) != null&&("".equals(model.getValueAt(row, 5)) || "".equals(model.getValueAt(row, 6)))){
                                model.setValueAt("",row, 8);
                                model.setValueAt("",row,9);
                                isManualEnteredList.set(row, true);
                                model.isCellEditable(row, 8);                            }
                        }
                    }
                    if (column == 8 || column == 7) {
                        TableModel model = coinCurrJTable.getModel();
                        // Value = denomination × pieces, computed only when a non-placeholder
                        // denomination and a pieces count are both set. The denomination's display
                        // text is parsed directly as a number, and commas are removed from pieces
                        // first, since column 8 may hold formatted text. Example: denomination 500
                        // and pieces 50 give 25000, formatted into column 9.
                        if (model.getValueAt(row, 7) != null && !model.getValueAt(row, 7).equals("") && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(model.getValueAt(row, 7).toString())  && model.getValueAt(row, 8) != null && !model.getValueAt(row, 8).equals("")){
                           Long denomination = new Long(model.getValueAt(row, 7).toString());
                           Long noOfPcs = new Long(model.getValueAt(row, 8).toString().replaceAll(",", ""));
                           Long value = denomination * noOfPcs;
                           model.setValueAt(new ViewUtils().formatCurrency(value.toString()), row, 9);
                        }
                    }
               }
            }
        };
                coinCurrJTable.getModel().addTableModelListener(tableModelListener);
                
        // Shows the text of the cell under the pointer as a tooltip, passed through
        // MultiLineTooltips.splitToolTip with a width argument of 55.
        coinCurrJTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = coinCurrJTable.rowAtPoint(p);
                int column = coinCurrJTable.columnAtPoint(p);
                coinCurrJTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(coinCurrJTable.getValueAt(row, column)), 55));
            }
        }
        );
        
        saveBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Runs the save path of the mode chosen by the constructor, each of which sets one
                // of these three references.
                if (propertyInformationSeizure != null) {
                    saveCurrencyInCrimeDetail();
                } else if(ubpPropertyInformationTwo != null){
                    saveCurrencyInUBP();
                }else if(propertyInformationSeizureTwo != null){
                    saveCurrencyInSeizure();
                }
            }
        });
        closeBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[2]");
                        // Closes through ViewUtils.closePopup with the property-information title;
                        // no row data is saved here.
                        ViewUtils.closePopup(propInfoJFrame, resourceBundle.getString("FIR_Propety_Information"));
                    }
                });
        clearAllBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  clearBtn");
                        int val = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Propety_Information"));
                        // After confirmation, the model's data vector is emptied directly and
                        // updateUI repaints the table. Both backing lists are then cleared so they
                        // stay aligned with zero rows, and rows added afterwards are numbered from
                        // 1 again.
                        if(val==JOptionPane.YES_OPTION ){
                                coinCurrJTable.getSelectionModel().clearSelection();
                                coinCurrTableModel.getDataVector().removeAllElements();
                                coinCurrJTable.updateUI();
                                if (currencyList != null) {
                                    currencyList.clear();
                                }
                                isManualEnteredList.clear();
                        }
                    }
                });
            if (propertySeizureBaseDto != null) {
                // Seizure mode only: the save button reads Submit for an entry that is new, not
                // submitted through GD ("S"), not marked "EC" and not NCR. Apart from the EC
                // check, this is the condition under which saveCurrencyInSeizure writes new rows
                // through the DAO. isEdit is assigned only in setCurrencyDetailsInTable.
                if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !isEdit && !"EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) && !propertySeizureBaseDto.isIsNCR()) {
                    saveBtn.setText(resourceBundle.getString("Invest_Submit"));
                }
            }
        return currencyPanel;
    }
        /**
         * Builds the reusable popup: country, quality and design combos, the estimated-value
         * field, a free-text area, six Yes/No pairs, and Save, Clear and Close. The pairs start
         * disabled and the country listener enables them. Popup values reach a DTO only through
         * saveOtherDetails, except the country, which the listener writes to the selected row's
         * DTO at once.
         */
        private void intializeOtherDetails() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        final String[] currJLabelString = {"Invest_Water_Mark","Invest_Ashoka_Pillar_Water_Mark","Invest_Mahatma_Gandhi_Water_Mark","Invest_Fluorescene(UnderUVlight)","Invest_Security_Thread","Invest_Crackling_Sound"};
        final JLabel[] currJLabel = new JLabel[currJLabelString.length];
        JPanel otherDetailsPanel = new JPanel();
        otherDetailsPanel.setLayout(null);
        otherDetailsPanel.setBounds(0,0,800, 400);
        otherDetailsPanel.setBackground(Color.WHITE);
        currOtherDetailsPopup.add(otherDetailsPanel);
        currencyRadBtnYes = new JRadioButton[6];
        currencyRadBtnNo = new JRadioButton[6];
        currencyBtnGroup = new ButtonGroup[6];
        final JTextField fileTextField = new JTextField();
        final IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        fileTextField.setEditable(false);
        JLabel countryLabel = new JLabel("<html><body>"+  resourceBundle.getString("Invest_Country")+ "<font color='red'> *</font></body></html>");
        countryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        countryLabel.setBounds(5, 23, 150, 20);
        otherDetailsPanel.add(countryLabel);
        // Each popup combo starts with the select placeholder followed by its loaded map's values,
        // the same layout as the table combos. setOtherDetailsPopup falls back to the placeholder
        // when a DTO's id is not in the map.
        countryCmbBox = new JComboBox<>();
        countryCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        countryMap = jalvoviaGenericUtilityBo.loadCountryComboItems();
        countryCmbBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
        countryCmbBox.setBounds(170, 23, 150, 20);
        countryCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(countryCmbBox);
        for(Object values:countryMap.values()){
            countryCmbBox.addItem(values);
        }
        JLabel qualityLabel = new JLabel(resourceBundle.getString("Invest_Quality"));
        qualityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        qualityLabel.setBounds(5, 46, 150, 20);
        otherDetailsPanel.add(qualityLabel);
        qualityCmbBox = new JComboBox<>();
        qualityCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        qualityMap = jalvoviaGenericUtilityBo.loadCurrencyQualityComboItem(CCTNSAPP.getLoggedInUserDto());
        qualityCmbBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(qualityMap), 1));
        qualityCmbBox.setBounds(170, 46, 150, 20);
        otherDetailsPanel.add(qualityCmbBox);
        qualityCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        qualityCmbBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(qualityMap), 1));
        for(Object values:qualityMap.values()){
            qualityCmbBox.addItem(values);
        }
        JLabel designLabel = new JLabel(resourceBundle.getString("Invest_Design"));
        designLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(designLabel);
        designLabel.setBounds(5, 69, 150, 20);
        designCmbBox = new JComboBox<>();
        designCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        designMap = jalvoviaGenericUtilityBo.loadCurrencyDesignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        designCmbBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(designMap), 1));
        designCmbBox.setBounds(170, 69, 150, 20);
        otherDetailsPanel.add(designCmbBox);
        designCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for(Object values:designMap.values()){
            designCmbBox.addItem(values);
        }
        designCmbBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(designMap), 1));
        JLabel estimatedValueLabel = new JLabel("<html><body>"+resourceBundle.getString(estimatedValName)+"</body></html>");
        estimatedValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(estimatedValueLabel);
        estimatedValueLabel.setBounds(5, 92, 150, 40);
        estimatedValueTxtField = new JTextField();
        estimatedValueTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(estimatedValueTxtField);
        estimatedValueTxtField.setBounds(170, 102, 200, 20);
        estimatedValueTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Outside UBPPropertyInformationTwo mode the estimated value only displays what
        // setOtherDetailsPopup loads, although saveOtherDetails still writes whatever the field
        // holds back to the DTO.
        if (ubpPropertyInformationTwo == null) {
            estimatedValueTxtField.setEditable(false);
            estimatedValueTxtField.setEnabled(false);
        }
        estimatedValueTxtField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // On focus loss, non-blank text has its commas stripped and is reformatted. A new
                // LimitedDocument of 20 is installed just before the text is set, replacing the
                // one of 15 that is set up later in this method.
                if (!estimatedValueTxtField.getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(estimatedValueTxtField.getText().replaceAll(",", ""));
                    estimatedValueTxtField.setDocument(new LimitedDocument(20));
                    estimatedValueTxtField.setText(formatedValue);
                }
            }
        });
        JLabel counterfeitLabel = new JLabel(resourceBundle.getString("Invest_Other_visible"));
        counterfeitLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(counterfeitLabel);
        counterfeitLabel.setBounds(5, 138, 150, 20);
        counterfeitDetailTextArea = new JTextArea();
        counterfeitDetailTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        counterfeitDetailTextArea.setWrapStyleWord(true);
        counterfeitDetailTextArea.setLineWrap(true);
        JScrollPane counterfeitScrollPane = new JScrollPane(counterfeitDetailTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherDetailsPanel.add(counterfeitScrollPane);
        counterfeitScrollPane.setBounds(170,138,200,80);
        counterfeitScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (int i = 0; i< 6; i++){
            currJLabel[i] = new JLabel(resourceBundle.getString(currJLabelString[i]));
            currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            otherDetailsPanel.add(currJLabel[i]);
            // Pair i sits at y = 23 × (i + 1): pair 0 at 23, pair 5 at 138. Each pair shares one
            // ButtonGroup, so at most one of Yes and No is on.
            currJLabel[i].setBounds(380,23 * (i +1) , 150, 20);
            currencyRadBtnYes[i] = new JRadioButton(resourceBundle.getString("Yes"));
            otherDetailsPanel.add(currencyRadBtnYes[i]);
            currencyRadBtnYes[i].setBounds(550, 23 * (i +1), 50, 20);
            currencyRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            currencyRadBtnNo[i] = new JRadioButton(resourceBundle.getString("No"));
            otherDetailsPanel.add(currencyRadBtnNo[i]);
            currencyRadBtnNo[i].setBounds(610, 23 * (i +1), 50, 20);
            currencyRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            currencyBtnGroup[i] = new ButtonGroup();
            currencyBtnGroup[i].add(currencyRadBtnYes[i]);
            currencyBtnGroup[i].add(currencyRadBtnNo[i]);
        }
        popupSaveBtn= new JButton(resourceBundle.getString("Invest_Save"));
        otherDetailsPanel.add(popupSaveBtn);
        popupSaveBtn.setBounds(500, 207, 80, 25);
        popupSaveBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        popupSaveBtn.setBackground(elBtnBgColor);
        popupSaveBtn.setForeground(elBtnFgColor);
        JButton popupClearBtn = new JButton(resourceBundle.getString("Invest_Clear"));
        otherDetailsPanel.add(popupClearBtn);
        popupClearBtn.setBounds(582,207, 80, 25);
        popupClearBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        popupClearBtn.setBackground(elBtnBgColor);
        popupClearBtn.setForeground(elBtnFgColor);
        JButton popupCloseBtn = new JButton(resourceBundle.getString("Invest_Close"));
        otherDetailsPanel.add(popupCloseBtn);
        popupCloseBtn.setBounds(665, 207, 80, 25);
        popupCloseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        popupCloseBtn.setBackground(elBtnBgColor);
        popupCloseBtn.setForeground(elBtnFgColor);
        // A local area shadows the validationArea field, so the limits and the key filter on the
        // popup's fields report inside the popup, not on the table panel.
        final JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10,276,830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.BLUE.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        otherDetailsPanel.add(validationArea);
        // The key filter and the LimitedDocuments (15 for the estimated value, 500 for the free
        // text) are installed once the controls exist; the focus listener above swaps in its own
        // document when it formats a value.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(estimatedValueTxtField, resourceBundle.getString(estimatedValName), validationArea);
        estimatedValueTxtField.setDocument(new LimitedDocument(15, validationArea));
        counterfeitDetailTextArea.setDocument(new LimitedDocument(500, validationArea));
        // Tab order: country, quality, design, then Yes and No of each pair in turn, the free
        // text, and the three buttons. A JTextArea takes Tab as text by default, so the key
        // listener below moves focus to Save explicitly.
        policy.addIndexedComponent(countryCmbBox);
        policy.addIndexedComponent(qualityCmbBox);
        policy.addIndexedComponent(designCmbBox);
        for (int p = 0; p < 6; p++) {
            policy.addIndexedComponent(currencyRadBtnYes[p]);
            policy.addIndexedComponent(currencyRadBtnNo[p]);
        }
        policy.addIndexedComponent(counterfeitDetailTextArea);
        counterfeitDetailTextArea.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    popupSaveBtn.requestFocus();
                }
            }
        });
        policy.addIndexedComponent(popupSaveBtn);
        policy.addIndexedComponent(popupClearBtn);
        policy.addIndexedComponent(popupCloseBtn);
        // All six pairs start disabled; only a country selection enables them.
        for (int j = 0; j<= 5; j++) {
            currencyRadBtnYes[j].setEnabled(false);
            currencyRadBtnNo[j].setEnabled(false);
        }
        // An ItemListener fires for both the deselected and the selected item, and each call reads
        // the current selection. The country name goes straight into the selected row's DTO, which
        // validateOtherDetails and validateCoinAndCurrency later check; then the applicable pairs
        // are set.
        countryCmbBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (countryCmbBox.getSelectedItem() != null) {
                    String countryName = countryCmbBox.getSelectedItem().toString().trim();
                    int row = coinCurrJTable.getSelectedRow();
                    if (row >= 0) {
                        if (currencyList.get(row).getCurrencyCountry() == null) {
                            currencyList.get(row).setCurrencyCountry(countryName);
                        } else if (!currencyList.get(row).getCurrencyCountry().equalsIgnoreCase(countryName)) {
                            currencyList.get(row).setCurrencyCountry(countryName);
                        }
                    }
                    // For the country stored under key "80" in countryMap, all six pairs are
                    // enabled and pairs 0, 3, 4 and 5 are cleared, keeping 1 and 2. Any other
                    // selection, the placeholder included, disables and clears pairs 1 and 2 and
                    // enables the rest without clearing them.
                    if (countryName.equalsIgnoreCase(countryMap.get("80"))) {
                        currencyRadBtnYes[0].setEnabled(true);
                        currencyRadBtnNo[0].setEnabled(true);
                        currencyRadBtnYes[1].setEnabled(true);
                        currencyRadBtnNo[1].setEnabled(true);
                        currencyRadBtnYes[2].setEnabled(true);
                        currencyRadBtnNo[2].setEnabled(true);
                        currencyRadBtnYes[3].setEnabled(true);
                        currencyRadBtnNo[3].setEnabled(true);
                        currencyRadBtnYes[4].setEnabled(true);
                        currencyRadBtnNo[4].setEnabled(true);
                        currencyRadBtnYes[5].setEnabled(true);
                        currencyRadBtnNo[5].setEnabled(true);
                        currencyBtnGroup[0].clearSelection();
                        currencyBtnGroup[3].clearSelection();
                        currencyBtnGroup[4].clearSelection();
                        currencyBtnGroup[5].clearSelection();
                    } else {
                        currencyRadBtnYes[0].setEnabled(true);
                        currencyRadBtnNo[0].setEnabled(true);
                        currencyRadBtnYes[3].setEnabled(true);
                        currencyRadBtnNo[3].setEnabled(true);
                        currencyRadBtnYes[4].setEnabled(true);
                        currencyRadBtnNo[4].setEnabled(true);
                        currencyRadBtnYes[5].setEnabled(true);
                        currencyRadBtnNo[5].setEnabled(true);
                        currencyRadBtnYes[1].setEnabled(false);
                        currencyRadBtnNo[1].setEnabled(false);
                        currencyRadBtnYes[2].setEnabled(false);
                        currencyRadBtnNo[2].setEnabled(false);
                        currencyBtnGroup[1].clearSelection();
                        currencyBtnGroup[2].clearSelection();
                    }
                }
            }
        });
        // Saves into the DTO of the row still selected in the table.
        popupSaveBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        POICurrencyDto pOICurrencyDto = currencyList.get(coinCurrJTable.getSelectedRow());
                        saveOtherDetails(pOICurrencyDto);
                    }
                });
        popupClearBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[1]");
                        int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Invest_Currency"));
                        // Resetting the combos to index 0 fires the country listener, so the
                        // selected row's DTO country becomes the placeholder text, which the
                        // validators reject until a real country is chosen.
                        if(choice==JOptionPane.YES_OPTION){
                            countryCmbBox.setSelectedIndex(0);
                            qualityCmbBox.setSelectedIndex(0);
                            designCmbBox.setSelectedIndex(0);
                            for (int i = 0; i< 6; i++){
                                currencyBtnGroup[i].clearSelection();
                            }
                            counterfeitDetailTextArea.setText("");
                            estimatedValueTxtField.setText("");
                        }
                    }
                });
        currOtherDetailsPopup.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent wvt) {
                        // The window's close box runs the Close button's handler, so both routes
                        // go through closePopup.
                        currOtherDetailsPopup.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                        popupCloseBtn.doClick();
                    }
                });
        popupCloseBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  popupCloseBtn");
                        // Closing without Save leaves the DTO's other details as they were, except
                        // the country, which the listener has already written.
                        ViewUtils.closePopup(currOtherDetailsPopup, resourceBundle.getString("POI_Other_Details"));
                    }
                });
        otherDetailsPanel.setFocusTraversalPolicy(policy);
    }
    

    // Copies the other-details popup values into the given currency DTO
    public void saveOtherDetails(POICurrencyDto pOICurrencyDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  saveOtherDetails");
        // The six feature flags are reset to '\0' first, so a pair left unanswered is stored as
        // '\0' rather than an earlier answer; then 'Y' or 'N' is written for each selected button.
        // When the country check fails nothing is written and the popup stays open.
        if (validateOtherDetails()) {
            pOICurrencyDto.setCurrencyIsWaterMark('\0');
            pOICurrencyDto.setCurrencyIsAhoka('\0');
            pOICurrencyDto.setCurrencyIsMGMark('\0');
            pOICurrencyDto.setCurrencyIsFluorescene('\0');
            pOICurrencyDto.setCurrencyIsSecurityThreat('\0');
            pOICurrencyDto.setCurrencyIsCrackSound('\0');
            // Ids come from reverse lookups of the chosen display text and are parsed as integers;
            // the display text is stored alongside each one.
            pOICurrencyDto.setCurrencyCountryId(Integer.parseInt(((new ViewUtils().getKeyForValue(countryMap, (String)countryCmbBox.getSelectedItem())))));
            pOICurrencyDto.setCurrencyCountry(countryCmbBox.getSelectedItem().toString());
            pOICurrencyDto.setCurrencyQualityId(Integer.parseInt(((new ViewUtils().getKeyForValue(qualityMap, (String)qualityCmbBox.getSelectedItem())))));
            pOICurrencyDto.setCurrencyQualityType(qualityCmbBox.getSelectedItem().toString());
            pOICurrencyDto.setCurrencyDesignType((String)designCmbBox.getSelectedItem());
            pOICurrencyDto.setCurrencyDesignTypeId(Integer.valueOf(((new ViewUtils().getKeyForValue(designMap, (String)designCmbBox.getSelectedItem())))));
            if (currencyRadBtnYes[0].isSelected())
                pOICurrencyDto.setCurrencyIsWaterMark('Y');
            if (currencyRadBtnYes[1].isSelected())
                pOICurrencyDto.setCurrencyIsAhoka('Y');
            if (currencyRadBtnYes[2].isSelected())
                pOICurrencyDto.setCurrencyIsMGMark('Y');
            if (currencyRadBtnYes[3].isSelected())
                pOICurrencyDto.setCurrencyIsFluorescene('Y');
            if (currencyRadBtnYes[4].isSelected())
                pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
            if (currencyRadBtnYes[5].isSelected())
                pOICurrencyDto.setCurrencyIsCrackSound('Y');
            if (currencyRadBtnNo[0].isSelected())
                pOICurrencyDto.setCurrencyIsWaterMark('N');
            if (currencyRadBtnNo[1].isSelected())
                pOICurrencyDto.setCurrencyIsAhoka('N');
            if (currencyRadBtnNo[2].isSelected())
                pOICurrencyDto.setCurrencyIsMGMark('N');
            if (currencyRadBtnNo[3].isSelected())
                pOICurrencyDto.setCurrencyIsFluorescene('N');
            if (currencyRadBtnNo[4].isSelected())
                pOICurrencyDto.setCurrencyIsSecurityThreat('N');
            if (currencyRadBtnNo[5].isSelected())
                pOICurrencyDto.setCurrencyIsCrackSound('N');
            pOICurrencyDto.setCurrencyAnyOtherVisibilty(counterfeitDetailTextArea.getText());
            // Crime-detail mode keeps the popup value as seized/recovered, the other modes as
            // lost/stolen; saveCurrency fills the other field from table column 9. Commas added by
            // formatting are removed before storing.
            if (ubpPropertyInformationTwo == null && propertyInformationSeizureTwo == null) {
                pOICurrencyDto.setSeizedRecoveredValue(estimatedValueTxtField.getText().replaceAll(",", ""));
            } else {
                pOICurrencyDto.setLostStolenValue(estimatedValueTxtField.getText().replaceAll(",", ""));
            }
            pOICurrencyDto.setIsCurrencySavedBtnClicked(true);
            // dispose leaves the popup reusable; the next Other Details click makes it visible
            // again.
            currOtherDetailsPopup.dispose();
        }
    }

    /**
     * Checks rows top to bottom and stops at the first problem, with one error naming the row by
     * its 1-based number. Per row: coins/notes, currency type and counterfeit/real must be set and
     * not the placeholder; if both serials are given, to must not be below from; denomination must
     * be set, not "0" and not the placeholder; and the row's DTO must hold a country. Example: a
     * row 2 missing only its currency type reports the currency-type message with 2.
     */
    private boolean validateCoinAndCurrency() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " validateCoinAndCurrency(JComboBox[] currencyJCB, JTextField[] currencyTxtFld)");
        boolean flag = true;
           
        for (int i = 0; i <coinCurrJTable.getRowCount(); i++) {  
            // A cell counts as unset when it is null or when its text contains the select
            // placeholder.
            if(coinCurrJTable.getValueAt(i, 1) == null||(coinCurrJTable.getValueAt(i, 1) != null && coinCurrJTable.getValueAt(i, 1).toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
                JOptionPane.showMessageDialog(propInfoJFrame, CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_PleaseSelect")+ " " + resourceBundle.getString("POI_Coins_Notes")+ " "+resourceBundle.getString("POI_IN_SL_No") +" " + (i+1), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }else if(coinCurrJTable.getValueAt(i, 2) == null||(coinCurrJTable.getValueAt(i, 2) != null && coinCurrJTable.getValueAt(i, 2).toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
                JOptionPane.showMessageDialog(propInfoJFrame, CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_PleaseSelect")+ " " + resourceBundle.getString("Invest_Currency_Type")+ " "+resourceBundle.getString("POI_IN_SL_No") +" " + (i+1), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }else if(coinCurrJTable.getValueAt(i, 3) == null||(coinCurrJTable.getValueAt(i, 3) != null && coinCurrJTable.getValueAt(i, 3).toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
                JOptionPane.showMessageDialog(propInfoJFrame, CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_PleaseSelect")+ " " + resourceBundle.getString("POI_Counterfeit_real")+ " "+resourceBundle.getString("POI_IN_SL_No") +" " + (i+1), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }else if(coinCurrTableModel.getValueAt(i,5)!=null && coinCurrTableModel.getValueAt(i,6)!=null && !"".equals(coinCurrTableModel.getValueAt(i,5)) && !"".equals(coinCurrTableModel.getValueAt(i,6))){
                Double serialFrom = Double.valueOf(coinCurrTableModel.getValueAt(i,5).toString());
                Double serialTo = Double.valueOf(coinCurrTableModel.getValueAt(i,6).toString());
                if (serialTo < serialFrom) {
                    JOptionPane.showMessageDialog(propInfoJFrame, resourceBundle.getString("POI_Serial_No_To") + " " + CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_validAgeRange") + " " + resourceBundle.getString("POI_Serial_No_From") +" "+ resourceBundle.getString("POI_IN_SL_No") +" " + (i+1), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    flag = false; 
                    coinCurrJTable.setValueAt("", i, 8);
                    coinCurrJTable.setValueAt("", i, 9);
                    return flag;
                }
            } 
            if(flag){ 
                if (coinCurrJTable.getValueAt(i, 7) == null || "".equalsIgnoreCase(coinCurrJTable.getValueAt(i, 7).toString()) || "0".equalsIgnoreCase(coinCurrJTable.getValueAt(i, 7).toString()) || coinCurrJTable.getValueAt(i, 7).toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    JOptionPane.showMessageDialog(propInfoJFrame, CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_PleaseSelect") + " " + resourceBundle.getString("Invest_Denomination") + " " + resourceBundle.getString("POI_IN_SL_No") + " " + (i + 1), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                    flag = false;
                    break;
                }
                // The country is read from the DTO, not the table. For a newly added row it is set
                // only through the popup's country combo, so a new row whose Other Details were
                // never opened stops here.
                if (currencyList.get(i).getCurrencyCountry()==null||currencyList.get(i).getCurrencyCountry().toString().isEmpty()|| currencyList.get(i).getCurrencyCountry().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    JOptionPane.showMessageDialog(null, (resourceBundle.getString("FIR_Country") +" / "+resourceBundle.getString("POI_Other")+" "+ resourceBundle.getString("IS_Blank")+" "+(i+1)+ " "+ resourceBundle.getString("POI_In_Property")));
                    flag=false;
                    break;
                }
            }
        }
        return flag;
    }
    
    
    /**
     * Checks only the country that the listener has already written to the selected row's DTO; the
     * popup's other fields are not checked.
     */
    private boolean validateOtherDetails() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " validateOtherDetails(JComboBox[] currencyJCB, JTextField[] currencyTxtFld)");
        boolean flag = true;
        int t = coinCurrJTable.getSelectedRow();

                if (currencyList.get(t).getCurrencyCountry()==null||currencyList.get(t).getCurrencyCountry().toString().isEmpty()|| currencyList.get(t).getCurrencyCountry().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    JOptionPane.showMessageDialog(null,resourceBundle.getString("please_Select_Coutry"));
                    flag=false;
                }
        return flag;
    }
    
        /**
         * Copies table row row into the DTO. The display texts in columns 1, 2, 3 and 7 are stored
         * with codes looked up from their maps; the coins/notes and counterfeit ids stay strings,
         * while currency type and denomination are parsed to integers. Ends by marking the DTO
         * saved and to be inserted, which the callers test or override.
         */
        private void saveCurrency(POICurrencyDto pOICurrencyDto,int row){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[0]");
        pOICurrencyDto.setCoinNotes((String) coinCurrJTable.getValueAt(row, 1));
        pOICurrencyDto.setCoinNotesId(new ViewUtils().getKeyForValue(coinNoteMap, pOICurrencyDto.getCoinNotes()));
        pOICurrencyDto.setCurrencyType((String) coinCurrJTable.getValueAt(row, 2));
        pOICurrencyDto.setCurrencyTypeId(Integer.parseInt((new ViewUtils().getKeyForValue(currencyTypeMap, pOICurrencyDto.getCurrencyType()))));
        pOICurrencyDto.setCounterfeitReal((String) coinCurrJTable.getValueAt(row, 3));
        pOICurrencyDto.setCounterfeitRealId(new ViewUtils().getKeyForValue(counterfeitMap, pOICurrencyDto.getCounterfeitReal()));
        // For series, serials and pieces, a null cell leaves the DTO field untouched while an
        // emptied cell stores "" or 0. Commas are removed before parsing as Long.
        if (coinCurrJTable.getValueAt(row, 4) != null) {
            if (!"".equals(coinCurrJTable.getValueAt(row, 4))) {
                String series = coinCurrJTable.getValueAt(row, 4).toString();
                pOICurrencyDto.setCurrencySeries(series);
            } else {
                pOICurrencyDto.setCurrencySeries("");
            }
        }
        if (coinCurrJTable.getValueAt(row, 5) != null) {
            if (!"".equals(coinCurrJTable.getValueAt(row, 5))) {
                Long serialFrom = Long.valueOf(coinCurrJTable.getValueAt(row, 5).toString().replaceAll(",", ""));
                pOICurrencyDto.setCurrencySerialFrom(serialFrom);
            } else {
                pOICurrencyDto.setCurrencySerialFrom(0L);
            }
        }
        if (coinCurrJTable.getValueAt(row, 6) != null) {
            if (!"".equals(coinCurrJTable.getValueAt(row, 6))) {
                Long serialTo = Long.valueOf(coinCurrJTable.getValueAt(row, 6).toString().replaceAll(",", ""));
                pOICurrencyDto.setCurrencySerialTo(serialTo);
            } else {
                pOICurrencyDto.setCurrencySerialTo(0L);
            }
        }
         // Denomination id and name are set only when the cell has text; the id comes from the
         // reverse lookup, parsed as an integer.
         if (coinCurrJTable.getValueAt(row, 7) != null && !"".equals(coinCurrJTable.getValueAt(row, 7))) {
                pOICurrencyDto.setCurrencyDenomination(Integer.parseInt((new ViewUtils().getKeyForValue(currencyDenominationMap, (String) coinCurrJTable.getValueAt(row, 7)))));
            }
        if (coinCurrJTable.getValueAt(row, 7) != null&& !"".equals(coinCurrJTable.getValueAt(row, 7))) {   
                pOICurrencyDto.setCurrencyDenominationName((String) coinCurrJTable.getValueAt(row, 7 ));
            }
        if (coinCurrJTable.getValueAt(row, 8) != null) {
            if (!"".equals(coinCurrJTable.getValueAt(row, 8))) {
                Long pcs = Long.valueOf(coinCurrJTable.getValueAt(row, 8).toString().replaceAll(",", ""));
                pOICurrencyDto.setCurrencyPieces(pcs);
            } else {
                pOICurrencyDto.setCurrencyPieces(0L);
            }
        }
        // Column 9 goes to lost/stolen in crime-detail mode and to seized/recovered otherwise, and
        // only when pieces is a non-zero count; with pieces 0 or blank, "" is stored even if
        // column 9 has text.
        if (ubpPropertyInformationTwo == null && propertyInformationSeizureTwo == null) {
            if (coinCurrJTable.getValueAt(row, 9) != null && !"".equals(coinCurrJTable.getValueAt(row, 9)) && (pOICurrencyDto.getCurrencyPieces() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString()) && pOICurrencyDto.getCurrencyPieces() != 0L) ) {
                pOICurrencyDto.setLostStolenValue(coinCurrJTable.getValueAt(row, 9).toString().replaceAll(",", ""));
            } else {
                pOICurrencyDto.setLostStolenValue("");
            }
        } else {
            if (coinCurrJTable.getValueAt(row, 9) != null && !"".equals(coinCurrJTable.getValueAt(row, 9)) && (pOICurrencyDto.getCurrencyPieces() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString()) && pOICurrencyDto.getCurrencyPieces() != 0L)) {
                pOICurrencyDto.setSeizedRecoveredValue(coinCurrJTable.getValueAt(row, 9).toString().replaceAll(",", ""));
            } else {
                pOICurrencyDto.setSeizedRecoveredValue("");
            }
        }
        pOICurrencyDto.setIsCurrencySavedBtnClicked(true);
        pOICurrencyDto.setIsToBeInserted(true);
    }
        
        /**
         * Loads one existing DTO for editing into a panel already built by getCurrencyPanel. The
         * Delete column is taken out of view, a single row is added from the DTO with its manual
         * flag, the stored country is selected in the popup combo, and Add and Clear are hidden so
         * no rows can be added or cleared.
         */
        public void setCurrencyDetailsInTable(POICurrencyDto pOICurrencyDto, boolean isEdit){
            this.isEdit = isEdit;
            currencyList = new ArrayList<>();
            currencyList.add(pOICurrencyDto);
            // removeColumn changes only the view's column model; the model keeps 12 columns, and
            // view indices 0 to 10 still equal model indices, so the getValueAt calls elsewhere
            // still read the right cells.
            coinCurrJTable.removeColumn(coinCurrJTable.getColumnModel().getColumn(11));
            String value = "";
            if (ubpPropertyInformationTwo == null && propertyInformationSeizureTwo == null) {
                if (pOICurrencyDto.getLostStolenValue() != null && !"".equals(pOICurrencyDto.getLostStolenValue())) {
                    value = new ViewUtils().formatCurrency(pOICurrencyDto.getLostStolenValue());
                }
            } else {
                if (pOICurrencyDto.getSeizedRecoveredValue() != null && !"".equals(pOICurrencyDto.getSeizedRecoveredValue())) {
                    value = new ViewUtils().formatCurrency(pOICurrencyDto.getSeizedRecoveredValue());
                }
            }
        String series="";
        String serialTo="";
        String serialFrom="";
        String pieces="";
        // Stored zeros for serials and pieces show as blank cells, the reverse of saveCurrency
        // storing blank cells as 0.
        if(pOICurrencyDto.getcurrencySeries()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getcurrencySeries())){
            series=pOICurrencyDto.getcurrencySeries();
        }
        if (pOICurrencyDto.getCurrencySerialFrom()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialFrom().toString()) && pOICurrencyDto.getCurrencySerialFrom()!= 0L) {
            serialFrom = pOICurrencyDto.getCurrencySerialFrom().toString();
        }
        if (pOICurrencyDto.getCurrencySerialTo()!=null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencySerialTo().toString()) && pOICurrencyDto.getCurrencySerialTo() != 0L) {
            serialTo = pOICurrencyDto.getCurrencySerialTo().toString();
        }
        if (pOICurrencyDto.getCurrencyPieces() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyPieces().toString()) && pOICurrencyDto.getCurrencyPieces()!= 0L) {
            pieces = pOICurrencyDto.getCurrencyPieces().toString();
        }    
        // Ids map back to display text with String.valueOf(id); an id missing from its map gives a
        // null cell, which the combo renderer shows as the placeholder. Columns 10 and 11 are left
        // null.
        coinCurrTableModel.addRow(new Object[]{coinCurrJTable.getRowCount() + 1,
                        coinNoteMap.get(String.valueOf(pOICurrencyDto.getCoinNotesId())),
                        currencyTypeMap.get(String.valueOf(pOICurrencyDto.getCurrencyTypeId())),
                        counterfeitMap.get(String.valueOf(pOICurrencyDto.getCounterfeitRealId())),
                        series,
                        serialFrom,
                        serialTo,
                        currencyDenominationMap.get(String.valueOf(pOICurrencyDto.getCurrencyDenomination())),
                        pieces,
                        value});
            // Column 8 is locked only when both serials are present and to is strictly above from.
            // Example: from 10 to 60 locks it, while from 10 to 10 or a blank serial leaves it
            // manual. The flag belongs to the row just added, at index rowCount - 1.
            if(serialFrom!=null && !serialFrom.equals("") && serialTo!=null && !serialTo.equals("")){
                if (Long.parseLong(serialTo) > Long.parseLong(serialFrom)) {
                    isManualEnteredList.add(false);
                    coinCurrTableModel.isCellEditable(coinCurrJTable.getRowCount()-1, 8);
                }else{
                    isManualEnteredList.add(true);
                    coinCurrTableModel.isCellEditable(coinCurrJTable.getRowCount()-1, 8);
                }       
            }else{
                if(serialFrom==null || serialFrom.equals("") || serialTo==null || serialTo.equals("")){
                isManualEnteredList.add(true);
                coinCurrTableModel.isCellEditable(coinCurrJTable.getRowCount()-1, 8);
                }                
            }     
            // Selecting the country fires the popup's country listener, which enables the pairs
            // that apply to it; the list is then reset to hold only this DTO.
            countryCmbBox.setSelectedItem(pOICurrencyDto.getCurrencyCountry());
            currencyList.clear();
            currencyList.add(pOICurrencyDto);
            // Save moves into the Clear button's slot at x 764.
            addMoreBtn.setVisible(false);
            clearAllBtn.setVisible(false);
            saveBtn.setBounds(764, 430, 80, 25);
        }
        
        /**
         * Loads a DTO into the shared popup controls; ids not found in their maps select the
         * placeholder. The country is set before the pairs are restored because the country
         * listener clears some pairs, and restoring afterwards keeps the DTO's answers.
         */
        private void setOtherDetailsPopup(POICurrencyDto pOICurrencyDto){
        if(countryMap.get(String.valueOf(pOICurrencyDto.getCurrencyCountryId())) == null){
            countryCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }else{
        countryCmbBox.setSelectedItem(countryMap.get(String.valueOf(pOICurrencyDto.getCurrencyCountryId())));
        }
        if(qualityMap.get(String.valueOf(pOICurrencyDto.getCurrencyQualityId())) == null ){
            qualityCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }else{
        qualityCmbBox.setSelectedItem(qualityMap.get(String.valueOf(pOICurrencyDto.getCurrencyQualityId())));
        }
        if(designMap.get(String.valueOf(pOICurrencyDto.getCurrencyDesignTypeId())) == null ){
                designCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }else{
            designCmbBox.setSelectedItem(designMap.get(String.valueOf(pOICurrencyDto.getCurrencyDesignTypeId())));
        }
        // A pair is selected only for 'Y' or 'N'. Any other stored value leaves that pair
        // unselected, because all pairs are cleared first as the popup is reused across rows.
        for (int i = 0; i < 6; i++) {
            currencyBtnGroup[i].clearSelection();
        }
        if (pOICurrencyDto.getCurrencyIsWaterMark() == 'Y') {
            currencyRadBtnYes[0].setSelected(true);
        }
        if (pOICurrencyDto.getCurrencyIsWaterMark() == 'N') {
            currencyRadBtnNo[0].setSelected(true);
        }
        if (pOICurrencyDto.getCurrencyIsAhoka() == 'Y') {
            currencyRadBtnYes[1].setSelected(true);
        }
        if (pOICurrencyDto.getCurrencyIsAhoka() == 'N') {
            currencyRadBtnNo[1].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsMGMark() == 'Y') {
            currencyRadBtnYes[2].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsMGMark() == 'N') {
            currencyRadBtnNo[2].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsFluorescene() == 'Y') {
            currencyRadBtnYes[3].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsFluorescene() == 'N') {
            currencyRadBtnNo[3].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsSecurityThreat() == 'Y') {
            currencyRadBtnYes[4].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsSecurityThreat() == 'N') {
            currencyRadBtnNo[4].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsCrackSound() == 'Y') {
            currencyRadBtnYes[5].setSelected(true);
        }
        if(pOICurrencyDto.getCurrencyIsCrackSound() == 'N') {
            currencyRadBtnNo[5].setSelected(true);
        }
        // A null stored text leaves the area empty, as setText(null) does for any JTextArea.
        counterfeitDetailTextArea.setText(pOICurrencyDto.getCurrencyAnyOtherVisibilty());
        String value = "";
        // Mirrors saveOtherDetails: crime-detail mode shows the seized/recovered value and the
        // other modes the lost/stolen one, formatted. A missing value sets the field empty, so the
        // previous row's value is not left showing.
        if (ubpPropertyInformationTwo == null && propertyInformationSeizureTwo == null) {
            if (pOICurrencyDto.getSeizedRecoveredValue() != null && !"".equals(pOICurrencyDto.getSeizedRecoveredValue())) {
                value = new ViewUtils().formatCurrency(pOICurrencyDto.getSeizedRecoveredValue());
            }
        } else {
            if (pOICurrencyDto.getLostStolenValue() != null && !"".equals(pOICurrencyDto.getLostStolenValue())) {
                value = new ViewUtils().formatCurrency(pOICurrencyDto.getLostStolenValue());
            }
        }
        estimatedValueTxtField.setText(value);
    }
        
        /**
         * A JComboBox used as a table cell renderer, so combo columns look like drop-downs even
         * when not being edited. One instance draws every cell of its column, so colours and the
         * selected item are set afresh on each call.
         */
        class JComboBoxRenderer extends JComboBox implements TableCellRenderer,FIRInterface{
        public JComboBoxRenderer(String[] items) {
            super(items);
        }
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if(isSelected){
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            }else{
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // A null cell, as in a newly added row, shows the select placeholder.
            if (value == null) {
                setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                setSelectedItem(value);
            }
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;
        }
    }
        
        /**
         * Crime-detail save. New mode: every row is flagged "N" and filled by saveCurrency, and
         * because saveCurrency marks it saved, it is added to the parent's table and to
         * commonList. Edit mode works on the single DTO at index 0 and branches on its record
         * status flag. The dialog closes only when the checks pass.
         */
        private void saveCurrencyInCrimeDetail() {
        POICurrencyDto pOICurrencyDto = null;
        String isCurrencyFromFIR = null;
        // The checks short-circuit left to right, so row validation runs only after the parent's
        // common validation and the at-least-one-row check pass.
        if (!isEdit && propertyInformationSeizure.commonValidation() && checkIsCurrencyAdded() && validateCoinAndCurrency() && coinCurrJTable.getRowCount() > 0) {
            for (int i = 0; i < coinCurrJTable.getRowCount(); i++) {
                pOICurrencyDto = currencyList.get(i);
                isCurrencyFromFIR = pOICurrencyDto.getIsCurrencyFromFIR();
                pOICurrencyDto.setRecordStatusFlag("N");
                saveCurrency(pOICurrencyDto, i);
                if (pOICurrencyDto.getIsCurrencySavedBtnClicked()) {
                    propertyInformationSeizure.currencyAddRow(pOICurrencyDto);
                    commonList.add(pOICurrencyDto);
                }
            }
            propInfoJFrame.dispose();
       } else if (isEdit && propertyInformationSeizure.commonValidation() && checkIsCurrencyAdded() && validateCoinAndCurrency()) {
            pOICurrencyDto = currencyList.get(0);
                    isCurrencyFromFIR = pOICurrencyDto.getIsCurrencyFromFIR();
            // Status "C": the stored entry is not changed in place. A new DTO takes selected
            // fields of the old one, the table row through saveCurrency and the popup fields
            // through setDataFromOldToNewDTO. The old one is then marked "D", the new one "N", and
            // the new one replaces the old at rowSelected in commonList.
            if ("C".equalsIgnoreCase(pOICurrencyDto.getRecordStatusFlag())) {
                POICurrencyDto pOICurrencyDtoNew = new POICurrencyDto();
                pOICurrencyDtoNew.setIsCurrencyFromFIR(isCurrencyFromFIR);
                pOICurrencyDtoNew.setNatureOfPropertyId(pOICurrencyDto.getNatureOfPropertyId());
                pOICurrencyDtoNew.setPropertyBelongsId(pOICurrencyDto.getPropertyBelongsId());
                pOICurrencyDtoNew.setDisposalOfPerishable(pOICurrencyDto.getDisposalOfPerishable());
                pOICurrencyDtoNew.setKeepingValuable(pOICurrencyDto.getKeepingValuable());
                pOICurrencyDtoNew.setIdentificationReq(pOICurrencyDto.getIdentificationReq());
                pOICurrencyDtoNew.setSignatureObtained(pOICurrencyDto.getSignatureObtained());
                pOICurrencyDtoNew.setRemarks(pOICurrencyDto.getRemarks());
                pOICurrencyDtoNew.setSeizureNumber(pOICurrencyDto.getSeizureNumber());
                saveCurrency(pOICurrencyDtoNew, 0);
                setDataFromOldToNewDTO(pOICurrencyDto, pOICurrencyDtoNew);
                if (pOICurrencyDto != pOICurrencyDtoNew && pOICurrencyDtoNew.getIsCurrencySavedBtnClicked()) {
                    pOICurrencyDto.setRecordStatusFlag("D");
                    pOICurrencyDtoNew.setRecordStatusFlag("N");
                    commonList.set(rowSelected, pOICurrencyDtoNew);
                    propertyInformationSeizure.addCurrencyAndSetInDTO(pOICurrencyDtoNew, "Y");
                }
            } else if (pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                saveCurrency(pOICurrencyDto, 0);
                propertyInformationSeizure.addCurrencyAndSetInDTO(pOICurrencyDto, "N");
            }
            propInfoJFrame.dispose();
        }

    }
        
        /**
         * UBPPropertyInformationTwo save: new mode adds every row's DTO to the parent and confirms
         * with a message; edit mode updates the single DTO at index 0 without a message. The
         * dialog closes in both cases once the checks pass.
         */
        private void saveCurrencyInUBP() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[0]");
        if (ubpPropertyInformationTwo.validatePropertyInformation() && checkIsCurrencyAdded() && validateCoinAndCurrency()) {  
            if (!isEdit) {
                for (int i = 0; i< coinCurrJTable.getRowCount(); i++) {
                    POICurrencyDto pOICurrencyDto = currencyList.get(i);
                    saveCurrency(pOICurrencyDto, i);
                    if (pOICurrencyDto.getIsCurrencySavedBtnClicked()) {
                        ubpPropertyInformationTwo.addToTableAndSetCommonDTO(pOICurrencyDto);
                    }
                }
                JOptionPane.showMessageDialog(propInfoJFrame, resourceBundle.getString("UAP_Property_Details_saved"));
                propInfoJFrame.dispose();
            } else {
                POICurrencyDto pOICurrencyDto = currencyList.get(0);
                saveCurrency(pOICurrencyDto, 0);
                ubpPropertyInformationTwo.addToTableAndSetCommonDTO(pOICurrencyDto);
            }
            propInfoJFrame.dispose();
        }
    }
        
        /**
         * Seizure save. Edit mode takes the DTO from commonList at rowSelected and goes on only
         * for status "N" or "C". It writes table row 0 into it, marks the base DTO editable with
         * "E" and updates the parent row. Both branches on getNcrSeizure run the same steps.
         */
        private void saveCurrencyInSeizure() {
        POICurrencyDto pOICurrencyDto = null;
        if (isEdit) {
            pOICurrencyDto = (POICurrencyDto) commonList.get(rowSelected);
        }
        if (isEdit) {
            if(pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOICurrencyDto.getRecordStatusFlag().equalsIgnoreCase("C") ) {
                if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
                    if(propertyInformationSeizureTwo.commonValidation() && checkIsCurrencyAdded() && validateCoinAndCurrency()) {
                        saveCurrency(pOICurrencyDto, 0);
                        propertySeizureBaseDto.setIsEditable("E");
                        // Routing: the GD variant when the submit flag is "S"; the NCR case and
                        // the plain case both call currencyUpdateRowAndSaveInDTO.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            propertyInformationSeizureTwo.currencyUpdateRowAndSaveInDTO(pOICurrencyDto);                       
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            propertyInformationSeizureTwo.currencyUpdateRowAndSaveInDTOForGD(pOICurrencyDto);
                        }else if(propertySeizureBaseDto.isIsNCR()){
                            propertyInformationSeizureTwo.currencyUpdateRowAndSaveInDTO(pOICurrencyDto);
                        }
                        propInfoJFrame.dispose();
                    }
                }  else {
                        if (propertyInformationSeizureTwo.commonValidation() && checkIsCurrencyAdded() && validateCoinAndCurrency()) {
                            saveCurrency(pOICurrencyDto, 0);
                            propertySeizureBaseDto.setIsEditable("E");
                            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                                propertyInformationSeizureTwo.currencyUpdateRowAndSaveInDTO(pOICurrencyDto);                       
                            }else if("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                                propertyInformationSeizureTwo.currencyUpdateRowAndSaveInDTOForGD(pOICurrencyDto);
                            }else if(propertySeizureBaseDto.isIsNCR()){
                                propertyInformationSeizureTwo.currencyUpdateRowAndSaveInDTO(pOICurrencyDto);
                            }
                            propInfoJFrame.dispose();
                        }
                }
            }
        } else if (!isEdit && propertyInformationSeizureTwo.commonValidation() && checkIsCurrencyAdded() && validateCoinAndCurrency()) {           
                // New mode: each row is flagged "N" and filled. isToBeInserted is then reset to
                // false and checkSubmit cleared on the base DTO, and the DTO is appended to the
                // base DTO's currency list, to commonList, and to the parent's table through the
                // GD or the normal add method.
                for (int i = 0; i < coinCurrJTable.getRowCount(); i++) {
                pOICurrencyDto= currencyList.get(i);
                pOICurrencyDto.setRecordStatusFlag("N");
                saveCurrency(pOICurrencyDto, i);
                if (pOICurrencyDto.getIsCurrencySavedBtnClicked()) {
                    pOICurrencyDto.setIsToBeInserted(false);
                    propertySeizureBaseDto.setCheckSubmit(false);
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
                    commonList.add(pOICurrencyDto);
                    if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                        propertyInformationSeizureTwo.currencyAddNewRowForGD(pOICurrencyDto);
                    } else {                    
                        propertyInformationSeizureTwo.currencyAddNewRow(pOICurrencyDto);
                    }
                }
            }
            // Written through the DAO only when not submitted through GD and not NCR. A failure is
            // logged and shown to the user; the dialog still closes, and the rows stay in the lists.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                try {
                    // The base DTO is flagged for crime insertion and tagged "CURR" before being
                    // passed to the DAO.
                    propertySeizureBaseDto.setInsertCrime(true);
                    propertySeizureBaseDto.setCurr("CURR");
                    new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);
                } catch (Exception ex) {
                    Logger.getLogger(CoinCurrencyPanel.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(propInfoJFrame, ex.toString(), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
                }
            }
            propInfoJFrame.dispose();
        }
    }

        /**
         * Copies the popup-only fields (country, quality, design, the six feature flags and the
         * free text), plus the perishable radio value and the action taken, from the old DTO to
         * the new one, which saveCurrency filled only from the table.
         */
        private void setDataFromOldToNewDTO(POICurrencyDto pOICurrencyDtoOld, POICurrencyDto pOICurrencyDtoNew) {
        pOICurrencyDtoNew.setCurrencyCountryId(pOICurrencyDtoOld.getCurrencyCountryId());
        pOICurrencyDtoNew.setCurrencyCountry(pOICurrencyDtoOld.getCurrencyCountry());
        pOICurrencyDtoNew.setCurrencyQualityId(pOICurrencyDtoOld.getCurrencyQualityId());
        pOICurrencyDtoNew.setCurrencyQualityType(pOICurrencyDtoOld.getCurrencyQualityType());
        pOICurrencyDtoNew.setCurrencyDesignType(pOICurrencyDtoOld.getCurrencyDesignType());
        pOICurrencyDtoNew.setCurrencyDesignTypeId(pOICurrencyDtoOld.getCurrencyDesignTypeId());
        pOICurrencyDtoNew.setCurrencyIsWaterMark(pOICurrencyDtoOld.getCurrencyIsWaterMark());
        pOICurrencyDtoNew.setCurrencyIsAhoka(pOICurrencyDtoOld.getCurrencyIsAhoka());
        pOICurrencyDtoNew.setCurrencyIsFluorescene(pOICurrencyDtoOld.getCurrencyIsFluorescene());
        pOICurrencyDtoNew.setCurrencyIsSecurityThreat(pOICurrencyDtoOld.getCurrencyIsSecurityThreat());
        pOICurrencyDtoNew.setCurrencyIsCrackSound(pOICurrencyDtoOld.getCurrencyIsCrackSound());
        pOICurrencyDtoNew.setCurrencyIsMGMark(pOICurrencyDtoOld.getCurrencyIsMGMark());
        pOICurrencyDtoNew.setCurrencyAnyOtherVisibilty(pOICurrencyDtoOld.getCurrencyAnyOtherVisibilty());
        pOICurrencyDtoNew.setPerishableRadioButton(pOICurrencyDtoOld.getPerishableRadioButton());
        pOICurrencyDtoNew.setActionTaken(pOICurrencyDtoOld.getActionTaken());
    }
        
         /**
          * Public save of table row rowSelected into a given DTO for the seizure flow. When
          * getNcrSeizure is "SUB", the parent's common validation and row validation must pass
          * first, otherwise nothing is written; any other value copies the row without validation.
          * No dialog closes and no parent is updated here.
          */
         public void saveCurrencyForSeizure(POICurrencyDto pOICurrencyDto){
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyJBtn[0]");
            if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
                if(propertyInformationSeizureTwo.commonValidation() && validateCoinAndCurrency()) {
                   saveCurrency(pOICurrencyDto, rowSelected);
                }
            }else{
               saveCurrency(pOICurrencyDto, rowSelected);                   
            } 
        }
        
    /**
     * Shows the at-least-one-currency error and returns false when the table has no rows.
     */
    private boolean checkIsCurrencyAdded() {
        boolean added = true;
        if (coinCurrJTable.getRowCount() == 0) {
            JOptionPane.showMessageDialog(propInfoJFrame, CCTNSAPP.getInstance().getErrorResourceBundle().getString("Please_add_at_least_one_currency"), CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
            added = false;
        }
        return added;
    }
    
     /**
      * Removes the entry at the selected table row from currencyList and isManualEnteredList,
      * leaving the table model untouched. A row must be selected: with -1 the loop advances
      * nothing and remove() throws IllegalStateException.
      */
     public void deleteFileFromTable() {
        int selectedRow = coinCurrJTable.getSelectedRow();
        if (currencyList != null && currencyList.size() > 0) {
            ListIterator listIterator = currencyList.listIterator();
            // next() runs selectedRow + 1 times, leaving the iterator on index selectedRow; for
            // selectedRow 2 it returns indices 0, 1 and 2, and remove() then deletes index 2.
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
        if (isManualEnteredList != null && isManualEnteredList.size() > 0) {
            ListIterator listIterator = isManualEnteredList.listIterator();
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }
}
