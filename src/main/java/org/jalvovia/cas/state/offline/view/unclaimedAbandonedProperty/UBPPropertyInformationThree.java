/*
 * Builds the entry panel for one property item inside a dialog, in one of four shapes: electrical
 * or electronic item, explosives, jewellery, or other property. The constructor keeps the shared
 * widgets of the surrounding property form. The caller then runs one *Selected method to lay out
 * the type's fields, fill its lookup combos from the Bo and Dao loaders and, when editing, reload
 * the stored DTO. Each Save runs the shared form check and then the type's own checks. It writes
 * the DTO into unclaimedBaseDto's PropertyOfInterestDto list and a row into the parent summary
 * table, then disposes the dialog.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * One instance serves one dialog. The panel-building methods overwrite shared fields such as
 * validationArea, quantityMeasurementCombo, automobileJScrollPane and poiFile, so two types built
 * on one instance would share them. buttonBackGround, foreGround and buttonBorder are used below
 * but declared nowhere in this class, so they are reached through FIRInterface.
 */
public class UBPPropertyInformationThree implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Source of every label, button and message text. Each getString key used below must exist in
     * it, or ResourceBundle throws MissingResourceException and the build stops at that point.
     */
    private ResourceBundle rbJLabel;
    /**
     * Summary table model of the parent form. A new item appends a row of serial number, category,
     * item, nature and formatted value. An edit rewrites columns 1 to 4 of the editing row in
     * place.
     */
    DefaultTableModel propertyOfInterestTableModel;
    JButton saveButtonOfPOIMain;
    UBPPropertyInformation uBPPropertyInformation;
    /**
     * Record the items are stored in. Its PropertyOfInterestDto getAllList holds one DTO per
     * summary-table row, in the same order. The edit paths rely on that order when they index the
     * list with the table's editing row.
     */
    UnclaimedBaseDto unclaimedBaseDto;
    /**
     * Dialog that hosts the panel. Each successful Save disposes it, and each Close button hands
     * it to ViewUtils.closePopup with the type's title.
     */
    private final JDialog propInfoJFrame;
    /**
     * Category combo of the shared form. Its selected text becomes the DTO category, and its key
     * in propertyPOICategoriesMap becomes the category id.
     */
    JComboBox propInfoYesJCB;
    JComboBox propertyBelongsToCombo;
    private JScrollPane automobileJScrollPane;
    private Map<String, String> propertyExplosiveTypeMap;
    private Map<String, String> personalInfoNatureMap;
    private Map<String, String> propertyBelongsToMap;
  JTextArea explosiveJTextArea;
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    /**
     * Shared form fields. Only element 6 is read and written in this class, as the
     * keeping-valuable text of every DTO type.
     */
    JTextField[] propertyInfoText;
    private Map<String, String> propertyExplosiveMaterialMap;
    private JTextArea validationArea;
    private JTextArea otherPropertyJTextArea;
    private JTextArea otherJTextArea;
    /**
     * File last accepted by the electrical or explosives Browse dialog on this instance, plus its
     * folder. Save wraps them in a FileUploadDto only when poiFile is non-null.
     */
    private File poiFile;
    private File poiFileDirectory;
     /**
      * Counterparts for the other-property Browse. They start null, and the other-property Save
      * copies them into its upload DTO even while they are still null.
      */
     private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;

    /**
     * Validation helper used both to install key filters and to run the Save checks. Each check
     * returns false to stop the save at that point.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    /**
     * Sized 6. Only slots 0 to 2 are created in otherPropertySelected: lost value, recovered value
     * and the hidden file name.
     */
    private JTextField[] otherPropertyJTxtFld;
    /**
     * Sized 9, but the build loop fills only slots 0 to 5. The index meaning is traced at the loop
     * counter t below.
     */
    private JTextField[] electricalTxtFld;
    JComboBox propertySeizedCombo;
    JComboBox itemCombo;
    JComboBox idTypeCombo;
    Map electricalItemMap;
    Map electricalIdTypeMap;
    private JFrame parent;
    /**
     * Created with the instance, unlike the other text areas. It holds the electrical upload
     * description, limited to 100 characters. isElectricalPropertyValidated requires at least 10
     * characters in it.
     */
    JTextArea electricalJTextArea = new JTextArea();
    private Map<String, String> attackTypeMap;
    /**
     * Constructor copy of the edit flag. addToTableAndSetCommonDTOForJewelry reads this field,
     * while the other type methods use their own isEdited parameter, which shadows it.
     */
    private boolean isEdited;
    /**
     * Parent summary table. Its getEditingRow is the single index used for both the summary row
     * and the getAllList entry while editing.
     */
    private JTable propertyOfInterestTable;
    private List setToolTipsList;
    /**
     * Keys are strings. The other-property edit load looks an item up with String.valueOf of the
     * stored numeric id.
     */
    Map otherTypeItemMap;
    Map quantityMeasurementMap;
    /**
     * Stays null until the major-category item listener first runs and loads the minor categories
     * for the chosen major code.
     */
    Map minorCategoryMap;
    JComboBox othertypecombo;
    JComboBox quantityMeasurementCombo;
    JComboBox quantityMeasurementCombo1;
    JComboBox minorCategoryCombo;
    JTextField disposalOfPerishableTextField;
    JTextField explosiveRecoveredValueTextField;
    /**
     * Slots: 0 explosive type, 1 chemical, 2 attack type. Slot 2 is created outside the build loop
     * and starts disabled.
     */
    JComboBox[] explosiveJCB = new JComboBox[3];
    /**
     * Slots: 0 quantity, 1 lost/stolen value, 2 file name (never added to the panel), 3 hidden.
     * Slots 4 and 5 are never created, which is why the explosives Clear checks for null.
     */
    JTextField[] explosiveTxtFld = new JTextField[6];
    /**
     * Pair 0 is hidden. Pair 1 answers the destroyed question and pair 2 the blasted question. The
     * No array uses the same indexes.
     */
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    /**
     * Passed only to the delete editor installed by the constructor. The editors installed later
     * by Add and by the edit load are built without it.
     */
    List<TableModelDto> idList = new ArrayList<>();
    JScrollPane electicalIdScrollPane;
    JTextArea remarksTextAreaProp;
    Map propertyPOICategoriesMap;
    JLabel attacklabel;
    JLabel attackNoLabel;
    private JewelleryCommonPanel jewelleryCommonPanel;
    // only the delete column of the ID table is editable
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            // Column 3 holds the delete button renderer and editor, so clicks there must reach
            // DeleteButtonEditorUpdated. Columns 0 to 2 only display what Add or the edit load put
            // there.
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    /**
     * Table of ID type and number pairs for one electrical item. It lives for the whole instance,
     * and electricalElectronicalSelected puts its scroll pane on the panel.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);
    JTextField idNumberTextField;
    JTextField itemNoTextField;

    /**
     * Keeps the caller's widgets and maps so the Save handlers and the jewellery callback can read
     * the shared part of the form later. It also sets up the electrical ID table once;
     * electricalElectronicalSelected adds that table's scroll pane to its panel.
     */
    UBPPropertyInformationThree(UnclaimedBaseDto unclaimedBaseDto,
            DefaultTableModel propertyOfInterestTableModel,
            JButton saveButtonOfPOIMain,
            JDialog propInfoJFrame,
            JComboBox propInfoYesJCB,
            UBPPropertyInformation uBPPropertyInformation,
            ResourceBundle resourceBundle,
            JComboBox propertySeizedCombo,
            Map personalInfoNatureMap,
            JComboBox propertyBelongsToCombo,
            Map propertyBelongsToMap,
            JRadioButton yesradioButton,
            JRadioButton noradioButton,
            JTextField disposalOfPerishableTextField,
            JRadioButton packetradioButton,
            JRadioButton bodyradioButton,
            JTextField[] propertyInfoText,
            boolean isEdited,
            JTable propertyOfInterestTable,
            JTextArea remarksTextAreaProp,
            JRadioButton perishableradioButton,
            JRadioButton nonperishableradioButton,
            Map propertyPOICategoriesMap) {

        this.unclaimedBaseDto = unclaimedBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.uBPPropertyInformation = uBPPropertyInformation;
        rbJLabel = resourceBundle;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        this.propertySeizedCombo = propertySeizedCombo;
        this.propertyBelongsToCombo = propertyBelongsToCombo;
        this.personalInfoNatureMap = personalInfoNatureMap;
        this.propertyBelongsToMap = propertyBelongsToMap;
        this.yesradioButton = yesradioButton;
        this.noradioButton = noradioButton;
        this.disposalOfPerishableTextField = disposalOfPerishableTextField;
        this.packetradioButton = packetradioButton;
        this.bodyradioButton = bodyradioButton;
        this.propertyInfoText = propertyInfoText;
        this.isEdited = isEdited;
        this.propertyOfInterestTable = propertyOfInterestTable;
        this.perishableradioButton = perishableradioButton;
        this.nonperishableradioButton = nonperishableradioButton;
        this.remarksTextAreaProp = remarksTextAreaProp;
        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        //Electrical Item
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        // Columns in order: serial number, ID type, ID number, delete. The delete column must stay
        // at index 3, because isCellEditable and the editor lookups below address it by that
        // number.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));
        // Auto-resize is off so the preferred widths hold: 50 + 135 + 100 + 65 = 350 pixels. That
        // matches the 350-pixel header and scroll pane, which lets the horizontal scrollbar policy
        // be NEVER.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        // A white selection background keeps a clicked row looking like the others.
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
         // Dragging columns is disabled so view index 3, used for the delete editor, keeps naming
         // the delete column.
         electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));

        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        // Placed at (10, 160), under the ID number entry, in the panel that
        // electricalElectronicalSelected fills.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 160, 350, 150);

        // The renderer is found by header text and the editor by index. Both name the same column
        // only while the delete header stays at index 3. This first editor also receives idList.
        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel, (Object) idList));
    }

    /**
     * Lays out the electrical or electronic item form, fills the item, ID type and unit combos,
     * and wires Add, value formatting, Browse, Save, Clear and Close. When editing, it also
     * reloads the DTO at the editing row. The parameters shadow same-named fields, so the
     * listeners use what the caller passes here. The perishable radio buttons are not parameters
     * and come from the constructor.
     */
    public void electricalElectronicalSelected(Map propertyPOICategoriesMap, JPanel electricalJPanel, UnclaimedBaseDto unclaimedBaseDto, JComboBox propInfoYesJCB, JComboBox propertySeizedCombo, Map personalInfoNatureMap, JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp) {

        // Index 0 is empty and never shown. Index 4 never gets a label from the loop below. Index
        // 7 is used again for a hidden label after the loop.
        String[] jlabelString = {"", "Invest_Item_Name", "ID_Type", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)"};
        // Only indexes 2 to 4 become buttons (Save, Clear, Close). The "+" and "-" entries are
        // never built.
        String[] btnString = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        JButton[] electricalBtn = new JButton[5];
        electricalTxtFld = new JTextField[9];
        JButton[] electricalBrowseBtn = new JButton[2];
        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        electricalJPanel.add(electicalIdScrollPane);
        // t is the next free electricalTxtFld slot. The loop fills it in this order: i = 0 gives
        // slot 0, i = 1 gives 1, i = 3 gives 2 (quantity), i = 5 gives 3 (make), i = 6 gives 4
        // (lost/stolen value), i = 7 gives 5 (seized/recovered value). Every later index depends
        // on this order.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {

            // Left-column labels. The item name gets a red required star at y 30. The ID type
            // label sits at y 90, from 30 × (2 + 1), leaving y 60 for the item number label added
            // after the loop.
            if (i > 0 && i < 3) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i + 1), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        jlabel[i].setVisible(false);
                    }

                }
            }

            // Right-column fields for i = 3, 5, 6, 7 sit at x 680, y = 30 × (i − 3) + 10; for
            // example i = 6 gives y 100. For i = 3 that formula gives y 10, so the quantity field
            // is moved to y 40 further down to line up with its label.
            if (i == 3 || i == 5 || i == 6 || i == 7) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(680, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    // The two value labels are long, so convertToMultiline splits them and they
                    // get 40-pixel-high bounds.
                    jlabel[i].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else if (i == 3) {
                    // Quantity and make carry the red star because isElectricalPropertyValidated
                    // rejects them when empty.
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(680, 40, 150, 20);
                } else if (i == 5) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 60, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;

            }

            // For i = 0 and 1 the loop also adds fields at x 250, y 40 and 70, taking slots 0 and
            // 1. Both are hidden below, and itemCombo and idTypeCombo take their place.
            if (i >= 0 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;

            }

        }

        // Unit combo, hidden but still read by Save and set by the edit load. Its first entry is
        // the prompt text, so index 0 means no unit, and Clear relies on that.
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(Color.white);
        electricalJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(400, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A SQLException here is logged and not rethrown, so the panel build carries on.
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The combo and its tooltip renderer both get the map's values() in iteration order, after
        // the prompt entry.
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        // itemCombo takes the place of hidden slot 0 at x 200. hide() is the older form of
        // setVisible(false).
        itemCombo = new JComboBox();
        itemCombo.setBackground(Color.white);
        electricalTxtFld[0].hide();
        electricalJPanel.add(itemCombo);
        itemCombo.setBounds(200, 40, 150, 20);
        itemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            electricalItemMap = dao.loadItemElectricalComobo(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : electricalItemMap.values()) {
            itemCombo.addItem(values);
        }
        List personalInfoRelationArrayList = new ArrayList(electricalItemMap.values());
        itemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // idTypeCombo takes the place of hidden slot 1, beside the ID type label at y 90. Add
        // reads it as the type of each new ID row.
        idTypeCombo = new JComboBox();
        idTypeCombo.setBackground(Color.white);
        electricalTxtFld[1].hide();
        electricalJPanel.add(idTypeCombo);
        idTypeCombo.setBounds(200, 100, 150, 20);
        idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            electricalIdTypeMap = dao.loadElectricalIDTypeComobo(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : electricalIdTypeMap.values()) {
            idTypeCombo.addItem(values);
        }
        List idTypeArray = new ArrayList(electricalIdTypeMap.values());
        idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));
        // Fresh message strip for this panel, replacing the field. The key filters and
        // LimitedDocument instances created after this report into it. It starts with the
        // Alert_Message text.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));

        validationArea.setEditable(false);
        electricalJPanel.add(validationArea);

        JLabel itemNoLabel = new JLabel(rbJLabel.getString("Item_No_ifAny"));
        itemNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoLabel.setBounds(5, 60, 200, 40);
        electricalJPanel.add(itemNoLabel);

        // Optional item number: digits only through the key filter, at most 25 characters. Save
        // copies it and the edit load restores it when non-empty.
        itemNoTextField = new JTextField();
        itemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoTextField.setBounds(200, 70, 150, 20);
        electricalJPanel.add(itemNoTextField);
        itemNoTextField.setDocument(new LimitedDocument(25, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(itemNoTextField, rbJLabel.getString("Item_No_ifAny"), validationArea);

        JLabel idNumber = new JLabel(rbJLabel.getString("ID_Number"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 120, 200, 40);
        electricalJPanel.add(idNumber);

        // ID number entry for the ID table, at most 25 characters, filtered by
        // allowAlphaNumericWithSlashHyphen. Add clears it after a successful add.
        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200, 130, 150, 20);
        electricalJPanel.add(idNumberTextField);
        idNumberTextField.setDocument(new LimitedDocument(25, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(idNumberTextField, rbJLabel.getString("ID_Number"), validationArea);

        // Add sits right of the ID number at (355, 130). The Browse button built next sits beside
        // it and starts hidden.
        JButton AddButton = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
        AddButton.setBounds(355, 130, 50, 20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalJPanel.add(AddButton);
        electricalBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        electricalJPanel.add(electricalBrowseBtn[0]);
        electricalBrowseBtn[0].setBounds(405, 130, 100, 20);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setVisible(false);

        // Replaces only the array slot with a hidden label at (5, 155). The label the loop added
        // at (470, 120) stays on the panel.
        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[7]));
        electricalJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5, 155, 250, 40);
        jlabel[7].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[7])));
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);

        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The description area gets a scroll pane that starts hidden. The automobileJScrollPane
        // field now points at this pane.
        automobileJScrollPane = new JScrollPane(electricalJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        // Limits: description 100; slots 1, 2 and 3 eight characters each; both value slots 15
        // before formatting. Slot 0 gets 30 further down. The value slots move to a 20-character
        // document once formatted.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        electricalTxtFld[5].setDocument(new LimitedDocument(15, validationArea));

        // Appends one ID to the electrical ID table. Checks run in order: an ID type other than
        // the prompt, a non-empty ID number, then an ID type not already in the table. Each
        // failure shows its own error dialog and keeps the entered values.
        AddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            @Override
            public void actionPerformed(ActionEvent e) {
                if (idTypeCombo.getSelectedItem() != null && (idTypeCombo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null : !idTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    if (!idNumberTextField.getText().isEmpty()) {
                        // ViewUtils is asked whether the model already holds the selected ID type.
                        // Only the type is passed, so a second number for a type already listed
                        // gets the different-ID-type message.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent && !idNumberTextField.getText().isEmpty()) {
                            // The serial number is row count + 1; with two rows, the new row gets
                            // 3. Only three values are given, so DefaultTableModel pads the delete
                            // cell with null, and the delete renderer draws it.
                            electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, idTypeCombo.getSelectedItem(), idNumberTextField.getText()});
                            electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            // A new delete editor is installed on each add, this time without
                            // idList.
                            electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
                                    new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
                            // Index 0 is the prompt, so this reset plus the cleared number readies
                            // the entry for the next ID.
                            idTypeCombo.setSelectedIndex(0);
                            idNumberTextField.setText("");
                        } else {
                            JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.ERROR_MESSAGE);
                        idNumberTextField.requestFocus();
                    }

                } else {
                    JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.ERROR_MESSAGE);
                    idTypeCombo.requestFocus();
                }
            }
        });
        // Formats the lost/stolen value whenever focus leaves the field with text in it.
        electricalTxtFld[4].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!electricalTxtFld[4].getText().trim().isEmpty()) {
                    // Commas are stripped first, so text already formatted on an earlier focus
                    // loss is formatted again from plain digits.
                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[4].getText().replaceAll(",", ""));
                    // The document is swapped before setText. The formatted text carries
                    // separators and could outgrow the 15-character limit, so it is written into a
                    // fresh 20-character document built without validationArea.
                    electricalTxtFld[4].setDocument(new LimitedDocument(20));
                    electricalTxtFld[4].setText(formatedValue);
                }
            }
        });
        // Same formatting for the seized/recovered value field, with the same strip-format-swap
        // order.
        electricalTxtFld[5].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!electricalTxtFld[5].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[5].getText().replaceAll(",", ""));
                    electricalTxtFld[5].setDocument(new LimitedDocument(20));
                    electricalTxtFld[5].setText(formatedValue);
                }
            }
        });

        // Save, Clear and Close are built from btnString indexes 2 to 4 at x 630, 715 and 800 (85
        // apart), at y 310.
        int actionButtonOffset = 0;
        for (int i = 2; i < 5; i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            electricalJPanel.add(electricalBtn[i]);
            electricalBtn[i].setBounds(630 + actionButtonOffset, 310, 80, 25);
            electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            electricalBtn[i].setBackground(Color.decode("#cacfd2"));
            electricalBtn[i].setForeground(foreGround);
            electricalBtn[i].setBorder(buttonBorder);
            actionButtonOffset += 85;

        }
        // The Browse button starts hidden, but its listener is wired. It opens a files-only
        // chooser over the application frame with an "Open" button. Any exception is logged.
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    electricalFileChooser = new JFileChooser();
                    electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = electricalFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // poiFile, the directory and the field text change only when validation
                        // passes.
                        if (jalvoviaOfflineValidation.validateFile(electricalFileChooser.getSelectedFile())) {
                            poiFile = electricalFileChooser.getSelectedFile();
                            poiFileDirectory = electricalFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                electricalTxtFld[5].setText(poiFile.getName());
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Key filters: slots 1 and 2 and both value slots take digits only. Slot 3, the make, goes
        // through the name filter. The description area gets its own filter.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], rbJLabel.getString("Invest_Property_ID(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[4], rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[5], rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(electricalTxtFld[3], rbJLabel.getString("Invest_Make"), validationArea);
        electricalTxtFld[0].setDocument(new LimitedDocument(30, validationArea));

        // Builds or updates a POIElectrical from the shared form and the electrical fields, stores
        // it in getAllList and the summary table, and attaches any browsed file. It then confirms
        // and disposes the dialog. isElectricalPropertyValidated runs only when the shared check
        // passes, and nothing is written unless both pass.
        electricalBtn[2].addActionListener(new ActionListener() {
            POIElectrical pOIElectrical;
            FileUploadDto fileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {

                if (uBPPropertyInformation.validatePropertyInformation() && isElectricalPropertyValidated()) {
                    
                    // A new item gets fresh DTOs. An edit reuses the DTO at the editing row, so
                    // fields this handler leaves unset keep their stored values.
                    if (!isEdited) {
                        pOIElectrical = new POIElectrical();
                        fileUploadDTO = new FileUploadDto();
                    } else {
                        // The parent table's editing row indexes getAllList directly. The cast
                        // holds only while that entry is a POIElectrical; any other type throws
                        // ClassCastException out of the handler.
                        pOIElectrical = (POIElectrical) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        fileUploadDTO = pOIElectrical.getPoiElectricalFileUploadDTO();
                    }

                    pOIElectrical.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
                    // The category id is the map key of the selected category text, parsed as an
                    // int. A key that is not a number throws NumberFormatException before anything
                    // is stored.
                    pOIElectrical.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String) propInfoYesJCB.getSelectedItem())));   

                    pOIElectrical.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                    pOIElectrical.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                    pOIElectrical.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                    pOIElectrical.setRemarks(remarksTextAreaProp.getText());
                    pOIElectrical.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                    // Each radio pair writes its code (Y/N perishable, Y/N identification, P/B
                    // signature) only for the selected button. With neither selected, the DTO
                    // keeps what it had, which on an edit is the stored code.
                    if (perishableradioButton.isSelected()) {
                        pOIElectrical.setPerishableRadioButton("Y");
                    }
                    if (nonperishableradioButton.isSelected()) {
                        pOIElectrical.setPerishableRadioButton("N");
                    }
                    if (yesradioButton.isSelected()) {
                        pOIElectrical.setIdentificationReq("Y");
                    }
                    if (noradioButton.isSelected()) {
                        pOIElectrical.setIdentificationReq("N");
                    }
                    pOIElectrical.setKeepingValuable(propertyInfoText[6].getText());
                    if (packetradioButton.isSelected()) {
                        pOIElectrical.setSignatureObtained("P");
                    }
                    if (bodyradioButton.isSelected()) {
                        pOIElectrical.setSignatureObtained("B");
                    }

                    // The item id is the key of the chosen name in electricalItemMap. The
                    // validation has already ruled out the prompt entry.
                    pOIElectrical.setElectricalItemId(Integer.valueOf(new ViewUtils().getKeyForValue(electricalItemMap, (String) itemCombo.getSelectedItem())));
                    pOIElectrical.setElectricalItemName(itemCombo.getSelectedItem().toString());
                    // Slot 1 is hidden behind idTypeCombo, so this stores whatever text it holds.
                    // That is empty on a new item, or the value the edit load put there, which
                    // carries the stored property id through an edit.
                    pOIElectrical.setElectricalPropertyId(electricalTxtFld[1].getText());
                    pOIElectrical.setItemNumber(itemNoTextField.getText());
                    // The quantity is stored as typed, without a unit. The unit goes in its own
                    // property, and the edit load still accepts a quantity that has its unit after
                    // a space.
                    if (electricalTxtFld[2].getText() != null && !"".equals(electricalTxtFld[2].getText())) {
                        pOIElectrical.setElectricalQuantity(electricalTxtFld[2].getText());
                    } else {
                        pOIElectrical.setElectricalQuantity("");
                    }
                    // The unit is stored only when the selection exists and does not contain the
                    // prompt text. Otherwise the DTO keeps its previous unit.
                    if (quantityMeasurementCombo.getSelectedItem()!=null&&!quantityMeasurementCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIElectrical.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
                    }
                    pOIElectrical.setElectricalMake(electricalTxtFld[3].getText());
                    // Values are stored without commas, and an empty field becomes "0". For
                    // example, "1,25,000" is stored as "125000". The edit load shows "0" as an
                    // empty field again.
                    if (electricalTxtFld[4].getText() != null && !"".equalsIgnoreCase(electricalTxtFld[4].getText())) {
                        pOIElectrical.setElectricalEstimatedValues(electricalTxtFld[4].getText().replaceAll(",", ""));
                    } else {
                        pOIElectrical.setElectricalEstimatedValues("0");
                    }

                    if (electricalTxtFld[5].getText() != null && !"".equalsIgnoreCase(electricalTxtFld[5].getText())) {
                        pOIElectrical.setRecoveredValue(electricalTxtFld[5].getText().replaceAll(",", ""));
                    } else {
                        pOIElectrical.setRecoveredValue("0");
                    }
                    // The ID list is rebuilt from the table rows together with
                    // electricalIdTypeMap, but only when the table has rows. With none, the DTO's
                    // current list stays as it is.
                    if (electricalIdTable.getRowCount() > 0) {
                        pOIElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
                    }

                    pOIElectrical.setIsElectricalSavedBtnClicked(true);

                    // A new item is registered three ways. It is appended to getAllList in the
                    // same click that appends its summary row, which keeps list index and row
                    // index equal. An edit replaces the entry at the editing row instead.
                    if (!isEdited) {
                        unclaimedBaseDto.setPropertyOfInterestDtos(pOIElectrical);
                        unclaimedBaseDto.getPropertyOfInterestDto().setpOIElectricals(pOIElectrical);
                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIElectrical);
                    } else if (isEdited) {
                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIElectrical);
                    }
                    // Nature is set after the list update. The list holds this same object, so the
                    // stored entry still gets it, and the summary row below reads it.
                    pOIElectrical.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());

                    if (pOIElectrical.getPropertyOfCategory() != null) {
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getElectricalEstimatedValues()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A new entry is appended, so its row stays paired with its list entry.
                        // An edit rewrites the editing row in place, and column 1 then takes the
                        // category from the shared PropertyOfInterestDto rather than from this DTO.
                        if (!isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{
                                propertyOfInterestTableModel.getRowCount() + 1,
                                pOIElectrical.getPropertyOfCategory(),
                                pOIElectrical.getElectricalItemName(),
                                pOIElectrical.getNatureOfProperty(),
                                new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues().replace(",", ""))

                            });
                        } else {

                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIElectrical.getElectricalItemName(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIElectrical.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                        }
                    }
                  
                    // The build loop creates slot 5, so this depends only on poiFile, the last
                    // file this instance accepted from Browse. A new FileUploadDto replaces the
                    // one fetched for an edit and takes its description from electricalJTextArea.
                    if (electricalTxtFld[5] != null && poiFile != null) {
                        fileUploadDTO = new FileUploadDto();
                        fileUploadDTO.setFile(poiFile);
                        fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                        fileUploadDTO.setFileName(poiFile.getName());
                        fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
                        pOIElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
                    }
                    // The confirmation has no parent component. The dialog is disposed only after
                    // the DTO and the table are updated.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();
                }
            }

        });
        // Runs once during the build, after Save is wired. It copies the DTO at the editing row
        // back into the shared widgets and the electrical fields. Any exception, such as a
        // ClassCastException when that row holds another type, is logged at DEBUG level and stops
        // the loading at that point.
        if (isEdited) {
            try {
                ViewUtils viewUtils = new ViewUtils();
                POIElectrical pOIElectrical = (POIElectrical) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                FileUploadDto electricalFileUploadDTO = null;
                if (pOIElectrical.getPoiElectricalFileUploadDTO() != null) {
                    electricalFileUploadDTO = pOIElectrical.getPoiElectricalFileUploadDTO();
                    if (electricalFileUploadDTO.getFileName() != null && !"".equals(electricalFileUploadDTO.getFileName())) {
                        electricalTxtFld[5].setText(electricalFileUploadDTO.getFileName());
                    }
                    if (electricalFileUploadDTO.getFileUploadedDescription() != null && !"".equals(electricalFileUploadDTO.getFileUploadedDescription())) {
                        electricalJTextArea.setText(electricalFileUploadDTO.getFileUploadedDescription());
                    }
                }
                // These setters write into the shared form widgets, so opening an edit replaces
                // whatever the shared part of the form showed.
                propertySeizedCombo.setSelectedItem(pOIElectrical.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIElectrical.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIElectrical.getRemarks());

                // Either perishable code selects its radio, makes the disposal field editable and
                // restores its text. A missing code leaves the radios and the field as they were.
                if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
                }
                // The codes are the ones Save writes. Any other value, null included, selects no
                // button.
                if ("Y".equals(pOIElectrical.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIElectrical.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIElectrical.getKeepingValuable());
                if ("P".equals(pOIElectrical.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIElectrical.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                // Selection is by display name. The combo is not editable, so a name not in the
                // loaded list leaves it on its current entry.
                itemCombo.setSelectedItem(pOIElectrical.getElectricalItemName());
                if (pOIElectrical.getElectricalPropertyId() != null && !"".equals(pOIElectrical.getElectricalPropertyId())) {
                    electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
                }
                if (pOIElectrical.getItemNumber() != null && !"".equalsIgnoreCase(pOIElectrical.getItemNumber())) {
                    itemNoTextField.setText(pOIElectrical.getItemNumber());
                }
                // the stored quantity may carry its unit after a space
                if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
                    // Trace: a value made of a quantity, a space and a unit splits into two parts,
                    // the first going into the field and the second into the unit combo. "5" gives
                    // one part, so the unit stays empty and the combo falls back to the stored
                    // getQuantityMeasurement, or the prompt. Parts after the second are dropped.
                    String qnt[] = pOIElectrical.getEelectricalQuantity().split(" ");
                    String quantity = "";
                    String unit = "";
                    if (qnt.length > 0) {
                        quantity = qnt[0];
                        if (qnt.length > 1) {
                            unit = qnt[1];
                        } else {
                            quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        }
                    }
                    electricalTxtFld[2].setText(quantity);
                    if (unit != null && !unit.isEmpty()) {
                        quantityMeasurementCombo.setSelectedItem(unit);
                    } else if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
                        quantityMeasurementCombo.setSelectedItem(pOIElectrical.getQuantityMeasurement());
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    }
                } else {
                    electricalTxtFld[2].setText("");
                    quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
                // "0" and an empty value both show as an empty field, undoing Save's "0" default.
                // Any other value is shown through formatCurrency.
                if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                    electricalTxtFld[4].setText(viewUtils.formatCurrency(pOIElectrical.getElectricalEstimatedValues()));
                } else {
                    electricalTxtFld[4].setText("");
                }

                if (pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
                    electricalTxtFld[5].setText(viewUtils.formatCurrency(pOIElectrical.getRecoveredValue()));
                } else {
                    electricalTxtFld[5].setText("");
                }
                // ID rows are rebuilt with serials 1, 2, 3 and so on from the stored list. Each
                // row's delete cell is left null for the renderer, and a fresh delete editor is
                // installed with each row.
                for (TableModelDto tableModelDto : pOIElectrical.getIdTypeList()) {
                    electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});

                    electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
                            new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
                }
            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }

        // Once clearFormToBlank returns OK_OPTION, this empties slots 1 to 5, the description, the
        // item number and the ID number, and sets the three combos back to index 0, the prompt.
        // The shared form widgets and slot 0 are left alone.
        electricalBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Electrical_Electronic_Item"));
                if (choice == JOptionPane.OK_OPTION) {
                    electricalTxtFld[1].setText(null);
                    electricalTxtFld[2].setText(null);
                    electricalTxtFld[3].setText(null);
                    electricalTxtFld[4].setText(null);
                    electricalTxtFld[5].setText(null);
                    electricalJTextArea.setText(null);
                    itemNoTextField.setText("");
                    itemCombo.setSelectedIndex(0);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);
                    // Rows are removed straight from the data vector, which fires no model event,
                    // so updateUI is what makes the table repaint without them.
                    electricalIdTypeTableModel.getDataVector().removeAllElements();
                    electricalIdTable.updateUI();
                }
            }
        });
        // Close leaves the confirming and disposing of the dialog to ViewUtils.closePopup, titled
        // with the electrical item name.
        electricalBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Electrical_Electronic_Item"));
            }
        });

    }

    /**
     * Lays out the explosives form, loads the type, chemical and attack-type combos, and wires
     * value formatting, Browse, Save, Clear, Close and the blasted radios. When editing, it
     * reloads the DTO at the editing row. The method declares SQLException, and its three combo
     * loads sit outside any try. The unit load, in contrast, logs its SQLException.
     */
    public void explosivesSelected(Map propertyPOICategoriesMap, JPanel explosiveJPanel, UnclaimedBaseDto unclaimedBaseDto, JComboBox propInfoYesJCB, JComboBox propertySeizedCombo, Map personalInfoNatureMap, JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp) throws SQLException {

        // The left column uses entries 1 to 8 at y = 30 × i. Entries 9 to 11 go in a right column
        // at x 450, y = 30 × (i − 7), that is 60, 90 and 120. Entry 12 gets no label.
        String[] jlabelString = {"", "Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)", "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)", "Invest_Send_to_FSL", "Invest_Destroyed", "Invest_Upload_Document", "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted", "Invest_Attack_Type", "Invest_Description"};
        String[] btnString = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
        JButton[] explosiveBtn = new JButton[5];
        JButton[] explosiveBrowseBtn = new JButton[2];
        explosiveJPanel.setVisible(true);
        for (int i = 0; i < jlabelString.length; i++) {

            if (i > 0 && i < 9) {
                // The two value labels are the only left-column labels without the red star. Save
                // treats both values as optional and stores "0" for an empty one.
                if (i == 5 || i == 4) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                }

                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            if (i == 5 || i == 4) {
                jlabel[i].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
            if (i >= 9 && i <= 11) {
                jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 7), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // The type combo goes at y 40 and the chemical combo at y 70, the next row down.
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JComboBox();
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }

            // Slot 0 (quantity) is 100 wide, leaving room for the hidden unit combo at x 350. Slot
            // 1 holds the lost/stolen value. Slot 2, built when i = 4, is never added to the panel
            // and only carries the chosen file name.
            if (i == 2 || i == 3 || i == 4) {
                if (i == 2) {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 100, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
            // For i = 5 and 6 the loop builds radio pairs 0 and 1 at y 190 and 220, each in its
            // own ButtonGroup so Yes and No exclude each other. Pair 1 lines up with the destroyed
            // label at y 210.
            if (i == 5 || i == 6) {
                explosiveRadBtnYes[i - 5] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i - 5]);
                explosiveRadBtnYes[i - 5].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i - 5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                explosiveRadBtnNo[i - 5] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
                explosiveJPanel.add(explosiveRadBtnNo[i - 5]);
                explosiveRadBtnNo[i - 5].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i - 5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                explosiveBtnGroup[i - 5] = new ButtonGroup();
                explosiveBtnGroup[i - 5].add(explosiveRadBtnYes[i - 5]);
                explosiveBtnGroup[i - 5].add(explosiveRadBtnNo[i - 5]);
            }

        }
        // Both locals capture the right-column attack-type label now, before jlabel[11] is
        // replaced by a hidden label. The blasted-radio listeners therefore restyle the visible
        // label. The locals also shadow the fields of the same names.
        JLabel attackLabel = jlabel[11];
        JLabel attackNoLabel = jlabel[11];
        // The seized/recovered value field sits at y 160 beside the unstarred label at y 150. It
        // is separate from explosiveTxtFld.
        explosiveRecoveredValueTextField = new JTextField();
        explosiveJPanel.add(explosiveRecoveredValueTextField);
        explosiveRecoveredValueTextField.setBounds(250, 160, 150, 20);
        explosiveRecoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Hides the send-to-FSL label with its radio pair 0, and the upload label. Save reads
        // neither pair 0 button.
        jlabel[6].setVisible(false);
        explosiveRadBtnNo[0].setVisible(false);
        explosiveRadBtnYes[0].setVisible(false);
        jlabel[8].setVisible(false);

        // Hidden unit combo with the prompt at index 0. Save stores "" for the prompt, and the
        // edit load selects the stored unit.
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(Color.white);
        explosiveJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        // Source-of-explosives text, in the right column at (675, 40). validateExplosivesProperty
        // requires it to be non-empty. The automobileJScrollPane field is reassigned here.
        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);

        // Blasted radio pair 2, in its own ButtonGroup, beside the blasted label at y 90.
        explosiveRadBtnYes[2] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));
        explosiveJPanel.add(explosiveRadBtnYes[2]);
        explosiveRadBtnYes[2].setBounds(675, 105, 50, 20);
        explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveRadBtnNo[2] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
        explosiveJPanel.add(explosiveRadBtnNo[2]);
        explosiveRadBtnNo[2].setBounds(735, 105, 50, 20);
        explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveBtnGroup[2] = new ButtonGroup();
        explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
        explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);

        // The attack-type combo starts disabled. The blasted Yes listener, or the edit load after
        // a stored Y, enables it.
        explosiveJCB[2] = new JComboBox();
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setBounds(675, 135, 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveTxtFld[3] = new JTextField();
        explosiveJPanel.add(explosiveTxtFld[3]);
        explosiveTxtFld[3].setBounds(300, 215, 150, 20);
        explosiveTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[3].setEditable(false);
        explosiveTxtFld[3].setVisible(false);

        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        explosiveJCB[2].setEnabled(false);

        explosiveBrowseBtn[0].setVisible(false);
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // Same order as the electrical browse: poiFile and the directory change
                        // only after validateFile passes.
                        if (jalvoviaOfflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {
                            poiFile = mlcFileChooser.getSelectedFile();
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                explosiveTxtFld[2].setText(poiFile.getName());
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // Slot 11 now holds a hidden label. The two locals captured earlier still point at the
        // visible right-column label.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);

        // Upload description area, shown in a hidden scroll pane. The Save condition requires at
        // least 10 characters in it, Save copies it into the FileUploadDto, and the edit load
        // restores it.
        JTextArea explosiveFileDescriptionJTextArea = new JTextArea();
        explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveFileDescriptionJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(300, 245, 200, 60);
        automobileJScrollPane1.setVisible(false);

        // Save, Clear and Close at x 630, 715 and 800, at y 330.
        int actionButtonOffset = 0;
        for (int i = 2; i < 5; i++) {
            explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            explosiveJPanel.add(explosiveBtn[i]);
            explosiveBtn[i].setBounds(630 + actionButtonOffset, 330, 80, 25);
            explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
            explosiveBtn[i].setForeground(foreGround);
            explosiveBtn[i].setBorder(buttonBorder);
            actionButtonOffset += 85;
        }

        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // These combos start with the bundle's JALVOVIA_SELECT text, not the common property the
        // unit combo uses. Save treats index 0 as no choice.
        explosiveJCB[0].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyExplosiveTypeMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveTypeMap),1));
        for (Object values : propertyExplosiveTypeMap.values()) {
            explosiveJCB[0].addItem(values);

        }
        explosiveJCB[1].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        propertyExplosiveMaterialMap = jalvoviaGenericUtilityBo.loadExplosiveMaterialComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[1].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveMaterialMap),1));
        for (Object values : propertyExplosiveMaterialMap.values()) {
            explosiveJCB[1].addItem(values);

        }
        explosiveJCB[2].addItem(rbJLabel.getString("JALVOVIA_SELECT"));
        attackTypeMap = jalvoviaGenericUtilityBo.loadAttackTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[2].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(attackTypeMap),1));
        for (Object values : attackTypeMap.values()) {
            explosiveJCB[2].addItem(values);
        }
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        explosiveJPanel.add(validationArea);

        // A second validation object installs only the key filters. The Save checks use the
        // jalvoviaOfflineValidation field.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[1], rbJLabel.getString("UAP_Estimated_value(Lost/Stolen/Involved)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveRecoveredValueTextField, rbJLabel.getString("UAP_Estimated_Value(Seized/Recovered)"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveFileDescriptionJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea, rbJLabel.getString("Invest_Description"), validationArea);

        // Limits: quantity 3 characters, so at most 999 with digits only; both values 15; source
        // text 50; upload description 100.
        explosiveTxtFld[0].setDocument(new LimitedDocument(3, validationArea));
        explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        explosiveRecoveredValueTextField.setDocument(new LimitedDocument(15, validationArea));
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));
        explosiveFileDescriptionJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // Same strip-format-swap sequence as the electrical value fields, applied to the
        // lost/stolen value.
        explosiveTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!explosiveTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    explosiveTxtFld[1].setDocument(new LimitedDocument(20));
                    explosiveTxtFld[1].setText(formatedValue);
                }
            }
        });
        // The recovered value gets the same formatting on focus loss.
        explosiveRecoveredValueTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!explosiveRecoveredValueTextField.getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(explosiveRecoveredValueTextField.getText().replaceAll(",", ""));
                    explosiveRecoveredValueTextField.setDocument(new LimitedDocument(20));
                    explosiveRecoveredValueTextField.setText(formatedValue);
                }
            }
        });
        explosiveBtn[2].addActionListener(new ActionListener() {
            POIExplosivesDto pOIExplosivesDto;
            FileUploadDto fileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                // Conditions run left to right and stop at the first failure, so one problem is
                // reported per click. The order is the shared form, the explosive fields, a
                // quantity of at least 1 character, and a description of at least 10 characters in
                // explosiveFileDescriptionJTextArea.
                if (uBPPropertyInformation.validatePropertyInformation() && validateExplosivesProperty() && jalvoviaOfflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Quantity(grams)"), explosiveTxtFld[0]) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), explosiveFileDescriptionJTextArea)) {
                    // The validations have passed at this point. viewUtils serves the explosive id
                    // lookups below.
                    ViewUtils viewUtils = new ViewUtils();
                    // A new item gets fresh DTOs. An edit takes the entry at the editing row, so
                    // the cast needs that entry to be a POIExplosivesDto.
                    if (!isEdited) {
                        pOIExplosivesDto = new POIExplosivesDto();
                        fileUploadDTO = new FileUploadDto();
                    } else {
                        pOIExplosivesDto = (POIExplosivesDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        fileUploadDTO = pOIExplosivesDto.getPoiexplosivesFileUploadDTO();
                    }
                    pOIExplosivesDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    // The category id is the selected category's key parsed as an int. A
                    // non-numeric key throws NumberFormatException before anything is stored.
                    pOIExplosivesDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String) propInfoYesJCB.getSelectedItem())));   

                    pOIExplosivesDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                    pOIExplosivesDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                    pOIExplosivesDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                    pOIExplosivesDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                    pOIExplosivesDto.setRemarks(remarksTextAreaProp.getText());
                    pOIExplosivesDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                    if (perishableradioButton.isSelected()) {
                        pOIExplosivesDto.setPerishableRadioButton("Y");
                    }
                    if (nonperishableradioButton.isSelected()) {
                        pOIExplosivesDto.setPerishableRadioButton("N");
                    }
                    if (yesradioButton.isSelected()) {
                        pOIExplosivesDto.setIdentificationReq("Y");
                    }
                    if (noradioButton.isSelected()) {
                        pOIExplosivesDto.setIdentificationReq("N");
                    }
                    pOIExplosivesDto.setKeepingValuable(propertyInfoText[6].getText());
                    if (packetradioButton.isSelected()) {
                        pOIExplosivesDto.setSignatureObtained("P");
                    }
                    if (bodyradioButton.isSelected()) {
                        pOIExplosivesDto.setSignatureObtained("B");
                    }

                    // The type text is always stored. Each id is looked up only when its combo is
                    // past index 0, the prompt, so on an edit an unchosen combo leaves the stored
                    // id unchanged.
                    pOIExplosivesDto.setExplosiveType((String) explosiveJCB[0].getSelectedItem());
                    if (explosiveJCB[0].getSelectedIndex()!= 0) {
                        pOIExplosivesDto.setExplosivesTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveTypeMap, (String) explosiveJCB[0].getSelectedItem())));
                    }
                    if (explosiveJCB[1].getSelectedIndex()!= 0) {
                        pOIExplosivesDto.setExplosivesChemicalId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveMaterialMap, (String) explosiveJCB[1].getSelectedItem())));
                        pOIExplosivesDto.setExplosivesChemical((String) explosiveJCB[1].getSelectedItem());
                    }
                    // The attack type is stored only when chosen. Choosing No resets this combo to
                    // index 0, so this block is skipped after a No.
                    if (explosiveJCB[2].getSelectedIndex()!= 0) {
                        pOIExplosivesDto.setExplosivesAttackTypeId(Integer.valueOf(viewUtils.getKeyForValue(attackTypeMap, (String) explosiveJCB[2].getSelectedItem())));
                        pOIExplosivesDto.setExplosivesAttackType((String) explosiveJCB[2].getSelectedItem());
                        
                    }
                    if (explosiveTxtFld[0].getText() != null && !"".equals(explosiveTxtFld[0].getText())) {
                        pOIExplosivesDto.setExplosivesQuantity(explosiveTxtFld[0].getText());
                    } else {
                        pOIExplosivesDto.setExplosivesQuantity("");
                    }
                    // Unlike the electrical Save, a prompt or null unit stores "" and replaces any
                    // earlier unit.
                    if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIExplosivesDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
                    }else{
                        pOIExplosivesDto.setQuantityMeasurement("");
                    }
                    // Values lose their commas, and an empty field becomes "0"; "2,500" becomes
                    // "2500".
                    if (explosiveTxtFld[1].getText() != null && !"".equals(explosiveTxtFld[1].getText())) {
                        pOIExplosivesDto.setExplosivesEstimatedValues(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    } else {
                        pOIExplosivesDto.setExplosivesEstimatedValues("0");
                    }
                    if (explosiveRecoveredValueTextField.getText() != null && !"".equals(explosiveRecoveredValueTextField.getText())) {
                        pOIExplosivesDto.setEstimatedValueRecovered(explosiveRecoveredValueTextField.getText().replaceAll(",", ""));
                    } else {
                        pOIExplosivesDto.setEstimatedValueRecovered("0");
                    }
                    // Destroyed and blasted are stored as the chars 'Y' or 'N'. With no button
                    // selected, the DTO keeps its previous char.
                    if (explosiveRadBtnYes[1].isSelected()) {
                        pOIExplosivesDto.setExplosivesIsDestroyed('Y');
                    }
                    if (explosiveRadBtnNo[1].isSelected()) {
                        pOIExplosivesDto.setExplosivesIsDestroyed('N');
                    }
                    pOIExplosivesDto.setExplosivesSources(explosiveJTextArea.getText());
                    if (explosiveRadBtnYes[2].isSelected()) {
                        pOIExplosivesDto.setExplosivesIsBlastes('Y');
                    }
                    if (explosiveRadBtnNo[2].isSelected()) {
                        pOIExplosivesDto.setExplosivesIsBlastes('N');
                    }

                    pOIExplosivesDto.setIsExplosiveSavedBtnCliked(true);

                    // A new item is registered three ways and appended to getAllList, paired with
                    // the row added below. An edit replaces the entry at the editing row.
                    if (!isEdited) {
                        unclaimedBaseDto.setPropertyOfInterestDtos(pOIExplosivesDto);
                        unclaimedBaseDto.getPropertyOfInterestDto().setpOIExplosivesDtos(pOIExplosivesDto);

                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIExplosivesDto);
                    } else if (isEdited) {
                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIExplosivesDto);
                    }

                    // A summary row is written when category, type and nature are all set.
                    // Otherwise one is still written when the lost/stolen value is non-empty and
                    // not "0".
                    if ((pOIExplosivesDto.getPropertyOfCategory() != null && pOIExplosivesDto.getExplosiveType() != null && pOIExplosivesDto.getNatureOfProperty() != null) || (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()))) {
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getExplosivesEstimatedValues()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A new item appends a row numbered row count + 1. An edit rewrites
                        // columns 1 to 4, taking column 1 from the shared PropertyOfInterestDto.
                        if (!isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{
                                propertyOfInterestTableModel.getRowCount() + 1,
                                pOIExplosivesDto.getPropertyOfCategory(),
                                pOIExplosivesDto.getExplosiveType(),
                                pOIExplosivesDto.getNatureOfProperty(),
                                new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues().replace(",", ""))
                            });
                        } else {

                            propertyOfInterestTableModel.setValueAt(unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getExplosiveType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                        }
                    }
                    // The build loop creates slot 2, so this turns on poiFile alone. A fresh
                    // FileUploadDto replaces the fetched one, carrying the upload description
                    // text.
                    if (explosiveTxtFld[2] != null && poiFile != null) {
                        fileUploadDTO = new FileUploadDto();
                        fileUploadDTO.setFile(poiFile);
                        fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                        fileUploadDTO.setFileName(poiFile.getName());
                        fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
                            pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
                    }
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();

                }
            }
        });

        // Runs once during the build to reload the POIExplosivesDto at the editing row into the
        // shared widgets and the explosives fields. Any exception is logged at DEBUG level and
        // stops the loading at that point.
        if (isEdited) {
            try {
                ViewUtils viewUtils = new ViewUtils();
                POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                FileUploadDto explosiveFileUploadDTO = null;
                if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null) {
                    explosiveFileUploadDTO = pOIExplosivesDto.getPoiexplosivesFileUploadDTO();
                    if (explosiveFileUploadDTO.getFileName() != null && !"".equals(explosiveFileUploadDTO.getFileName())) {
                        explosiveTxtFld[2].setText(explosiveFileUploadDTO.getFileName());
                    }
                    if (explosiveFileUploadDTO.getFileUploadedDescription() != null && !"".equals(explosiveFileUploadDTO.getFileUploadedDescription())) {
                        explosiveFileDescriptionJTextArea.setText(explosiveFileUploadDTO.getFileUploadedDescription());
                    }
                }
                propertySeizedCombo.setSelectedItem(pOIExplosivesDto.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIExplosivesDto.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIExplosivesDto.getRemarks());

                if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
                }
                if ("Y".equals(pOIExplosivesDto.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIExplosivesDto.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIExplosivesDto.getKeepingValuable());
                if ("P".equals(pOIExplosivesDto.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIExplosivesDto.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }

                // Type and chemical are selected by display name. Names not in the loaded lists
                // leave the combos unchanged.
                explosiveJCB[0].setSelectedItem(pOIExplosivesDto.getExplosiveType());
                if (pOIExplosivesDto.getExplosivesChemical() != null && !"".equals(pOIExplosivesDto.getExplosivesChemical())) {
                    explosiveJCB[1].setSelectedItem(pOIExplosivesDto.getExplosivesChemical());
                }
                // the stored quantity may carry its unit after a space
                if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
                    // The quantity is split on spaces. Two parts put the first in the field and
                    // select the second as the unit. One part leaves the unit to the stored
                    // getQuantityMeasurement, or to the prompt when that is empty too.
                    String qnt[] = pOIExplosivesDto.getExplosivesQuantity().split(" ");
                    String quantity = "";
                    String unit = "";
                    if (qnt.length > 0) {
                        quantity = qnt[0];
                        if (qnt.length > 1) {
                            unit = qnt[1];
                        } else {
                            quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                        }
                    }
                    explosiveTxtFld[0].setText(quantity);
                    if (unit != null && !unit.isEmpty()) {
                         quantityMeasurementCombo.setSelectedItem(unit);
                    }else if (pOIExplosivesDto.getQuantityMeasurement() != null && !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
                        quantityMeasurementCombo.setSelectedItem(pOIExplosivesDto.getQuantityMeasurement());
                    }else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
                    }
                } else {
                    explosiveTxtFld[0].setText("");
                    quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                // Values that are null, empty or "0" leave the field empty as built. Any other
                // value is shown formatted.
                if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equals(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equals(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                    explosiveTxtFld[1].setText(viewUtils.formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()));

                }
                if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !"".equals(pOIExplosivesDto.getEstimatedValueRecovered()) && !"0".equals(pOIExplosivesDto.getEstimatedValueRecovered())) {
                    explosiveRecoveredValueTextField.setText(viewUtils.formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered()));

                }
                // Chars other than 'Y' and 'N', including the default char, select neither radio.
                if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'Y') {
                    explosiveRadBtnYes[1].setSelected(true);
                } else if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'N') {
                    explosiveRadBtnNo[1].setSelected(true);
                }
                if (pOIExplosivesDto.getExplosivesSources() != null && !"".equals(pOIExplosivesDto.getExplosivesSources())) {
                    explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
                }

                // A stored Y also restores the attack type and enables its combo. setSelected
                // fires no ActionEvent, and the radio listeners are added only after this block,
                // so this branch does what the Yes listener would.
                if (pOIExplosivesDto.getExplosivesIsBlastes() == 'Y') {
                    explosiveRadBtnYes[2].setSelected(true);
                    explosiveJCB[2].setSelectedItem(pOIExplosivesDto.getExplosivesAttackType());
                    explosiveJCB[2].setEnabled(true);
                } else if (pOIExplosivesDto.getExplosivesIsBlastes() == 'N') {
                    explosiveRadBtnNo[2].setSelected(true);
                }
            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }
        // Once OK_OPTION is confirmed, resets the source text, unit combo, recovered value, all
        // three explosive combos and every created text field. The null check skips slots 4 and 5,
        // which are never built. Radios and the upload description stay as they were.
        explosiveBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Explosives"));
                if (choice == JOptionPane.OK_OPTION) {
                    explosiveJTextArea.setText(null);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    explosiveRecoveredValueTextField.setText("");
                    for (int i = 0; i < explosiveJCB.length; i++) {
                        explosiveJCB[i].setSelectedIndex(0);
                    }
                    for (int i = 0; i < explosiveTxtFld.length; i++) {
                        if (explosiveTxtFld[i] != null) {
                            explosiveTxtFld[i].setText(null);
                        }
                    }
                }
            }
        });
        // Close leaves the confirm and dispose to ViewUtils.closePopup, titled with the explosives
        // name.
        explosiveBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Explosives"));
            }

        });

        // Choosing Yes enables the attack type, resets it to the prompt and adds the red required
        // star to its label. checkValid asks for an attack type only while Yes is selected.
        explosiveRadBtnYes[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                explosiveJCB[2].setEnabled(true);
                explosiveJCB[2].setSelectedIndex(0);
                attackLabel.setText("<html><body>" + rbJLabel.getString("Invest_Attack_Type") + "<font color='red'> *</font></body></html>");
            }
        });
         // Choosing No disables and resets the attack type and drops the star, so Save then skips
         // the attack-type id.
         explosiveRadBtnNo[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                explosiveJCB[2].setEnabled(false);
                explosiveJCB[2].setSelectedIndex(0);
                attackNoLabel.setText(rbJLabel.getString("Invest_Attack_Type"));
            }
        });
         // The listeners were added after the edit load, so a stored No has to be applied here by
         // hand. On a new item no radio is selected, and the combo stays disabled as built.
         if (explosiveRadBtnNo[2].isSelected()) {
            explosiveJCB[2].setEnabled(false);
            explosiveJCB[2].setSelectedIndex(0);
            attackNoLabel.setText(rbJLabel.getString("Invest_Attack_Type"));
        }

    }

    /**
     * Checks the explosives fields in order: type, chemical, quantity, destroyed answer, attack
     * type when blasted, source text, blasted answer. The else-if chain stops at the first
     * failure, so at most one check reports per call. With no blasted answer, checkValid passes
     * and the last step then fails.
     */
    public boolean validateExplosivesProperty() {

        boolean isPropertyValidated = true;

        if (!jalvoviaOfflineValidation.isComboSelected(explosiveJCB[0], rbJLabel.getString("Invest_Type_of_Explosive"))) {
            isPropertyValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(explosiveJCB[1], rbJLabel.getString("Invest_Explosive_Chemicals"))) {
            isPropertyValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"))) {
            isPropertyValidated = false;
        } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(explosiveRadBtnYes[1], explosiveRadBtnNo[1], rbJLabel.getString("Invest_Destroyed"))) {
            isPropertyValidated = false;
        } else if (!checkValid()) {
            isPropertyValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(explosiveJTextArea, rbJLabel.getString("Invest_Source_of_Explosives"))) {
            isPropertyValidated = false;
        } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(explosiveRadBtnYes[2], explosiveRadBtnNo[2], rbJLabel.getString("Invest_Have_explosives_been_blasted"))) {
            isPropertyValidated = false;
        }
        return isPropertyValidated;
    }

    // the attack type is required only when the explosives have been blasted
    public boolean checkValid() {
        boolean flag = true;
        if (explosiveRadBtnYes[2].isSelected()) {
            if (!jalvoviaOfflineValidation.isComboSelected(explosiveJCB[2], rbJLabel.getString("Invest_Attack_Type"))) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Hands the jewellery form to JewelleryCommonPanel, passing this instance, the dialog and the
     * shared widgets. The panel comes back from JewelleryCommonPanelforPOI, built for the UAP
     * value and the edit flag. When editing, the shared widgets are then restored from the
     * POIJewelryDto at the editing row, and the panel is asked to show its jewellery details.
     */
    public void jewelrySelected(Map propertyPOICategoriesMap, JPanel jewelryJPanel, UnclaimedBaseDto unclaimedBaseDto, JComboBox propInfoYesJCB, JComboBox propertySeizedCombo, Map personalInfoNatureMap, JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton, JTextField[] propertyInfoText, boolean isEdited, JTable propertyOfInterestTable, JTextArea remarksTextAreaProp) {
        // Stored in the field because addToTableAndSetCommonDTOForJewelry reads the category map
        // from the field, not from this parameter.
        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jewelrySelected()");
        jewelleryCommonPanel = new JewelleryCommonPanel(jewelryJPanel, this, propInfoJFrame, propInfoYesJCB, propertySeizedCombo, propertyBelongsToCombo, disposalOfPerishableTextField, remarksTextAreaProp);
        final String value = "UAP";
        JPanel panel = jewelleryCommonPanel.JewelleryCommonPanelforPOI(value, isEdited);
        // A preferred width of 1550 in a 1000-wide viewport produces a horizontal scrollbar. The
        // height of 300 matches the viewport.
        panel.setPreferredSize(new Dimension(1550, 300));
        panel.setBackground(Color.WHITE);

        jewelryJPanel.add(panel);
        // A Swing component has one parent, so building the scroll pane moves panel into its
        // viewport. The panel ends up shown inside the scroll pane placed at (0, 50).
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
        jewelryJPanel.add(otherDetailsUploadTableScrollPane);
        if (isEdited) {
            try {
                // The editing row indexes getAllList, and the cast needs that entry to be a
                // POIJewelryDto. Any exception is logged at DEBUG level.
                POIJewelryDto pOIJewelryDto = (POIJewelryDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                propertySeizedCombo.setSelectedItem(pOIJewelryDto.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIJewelryDto.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIJewelryDto.getRemarks());
               if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
                }
                if ("Y".equals(pOIJewelryDto.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIJewelryDto.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIJewelryDto.getKeepingValuable());
                if ("P".equals(pOIJewelryDto.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIJewelryDto.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }

                // The shared widgets are restored first. The jewellery-specific details are left
                // to the common panel.
                jewelleryCommonPanel.setJewelryDetailsInTable(pOIJewelryDto, isEdited);

            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }
    }

    /**
     * Runs only the shared form check of UBPPropertyInformation. It is public, so code that holds
     * this instance can reach that check.
     */
    public boolean validatePropertyInformation() {
        return uBPPropertyInformation.validatePropertyInformation();
    }

    /**
     * Fills the shared part of a POIJewelryDto from the constructor's widgets and maps, then
     * stores it. A new item appends a summary row and adds the DTO to getAllList; an edit rewrites
     * the editing row and replaces the list entry. Both happen only when category, jewellery type
     * and nature are all non-null. Otherwise the DTO is filled but stored nowhere.
     */
    public void addToTableAndSetCommonDTOForJewelry(POIJewelryDto pOIJewelryDto, JTextArea remarksTextAreaProp) {
        // populate common fields
        pOIJewelryDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
        pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        pOIJewelryDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
        pOIJewelryDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
        // convert string values to ID
        pOIJewelryDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
        pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));

        // A null remarks area leaves the DTO's remarks as they were.
        if (remarksTextAreaProp!=null) {
            pOIJewelryDto.setRemarks(remarksTextAreaProp.getText());
        }
        
        pOIJewelryDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
        if (perishableradioButton.isSelected()) {
            pOIJewelryDto.setPerishableRadioButton("Y");
        }
        if (nonperishableradioButton.isSelected()) {
            pOIJewelryDto.setPerishableRadioButton("N");
        }
       
        //Identification required radio Buttons

        if (yesradioButton.isSelected()) {
            pOIJewelryDto.setIdentificationReq("Y");
        }
        if (noradioButton.isSelected()) {
            pOIJewelryDto.setIdentificationReq("N");
        }
        pOIJewelryDto.setKeepingValuable(propertyInfoText[6].getText());

        //Signature obtained radio buttons
        if (packetradioButton.isSelected()) {
            pOIJewelryDto.setSignatureObtained("P");
        }
        if (bodyradioButton.isSelected()) {
            pOIJewelryDto.setSignatureObtained("B");
        }
        // The guard needs the jewellery type, which this method never sets, so the caller must set
        // it on the DTO beforehand.
        if ((pOIJewelryDto.getPropertyOfCategory() != null) && (pOIJewelryDto.getJewelryType() != null) && pOIJewelryDto.getNatureOfProperty() != null) {

            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            // A new entry adds its row and its list entry together, so table row n
            // and getAllList entry n stay paired.
            if (!isEdited) {
                // A null or empty estimate gives an empty cell instead of going through
                // formatCurrency. "50,000" is stripped to "50000" and then formatted.
                String estimated = pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized();
                String val = "";
                if (estimated!=null&&!estimated.isEmpty()) {
                    val = new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized().replace(",", ""));
                }
                propertyOfInterestTableModel.addRow(new Object[]{
                    propertyOfInterestTableModel.getRowCount() + 1,
                    pOIJewelryDto.getPropertyOfCategory(),
                    pOIJewelryDto.getJewelryType(),
                    pOIJewelryDto.getNatureOfProperty(),
                    val

                });
                // Unlike the other types, the list is updated here inside the same condition as
                // the row, so a new entry is stored only when its row is added.
                unclaimedBaseDto.setPropertyOfInterestDtos(pOIJewelryDto);
                unclaimedBaseDto.getPropertyOfInterestDto().setpOIJewelryDtos(pOIJewelryDto);
                unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIJewelryDto);
            } else {  String estimat = pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized();
                String values = "";
                if (estimat!=null&&!estimat.isEmpty()) {
                    values = new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized().replace(",", ""));
                }
                // Column 1 takes the DTO's own category here, while the electrical and explosives
                // edits take it from the shared PropertyOfInterestDto. The edit branch follows the
                // isEdited field, not a parameter.
                propertyOfInterestTableModel.setValueAt( pOIJewelryDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                propertyOfInterestTableModel.setValueAt( pOIJewelryDto.getJewelryType(), propertyOfInterestTable.getEditingRow(), 2);
                propertyOfInterestTableModel.setValueAt( pOIJewelryDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                propertyOfInterestTableModel.setValueAt( values, propertyOfInterestTable.getEditingRow(), 4);
                unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIJewelryDto);

            }
        }
    }

    /**
     * Lays out the other-property form: major and minor category combos linked by an item
     * listener, lost and recovered values, a required description, and a hidden upload part. It
     * wires Save, Clear, Close and Browse and, when editing, reloads the DTO at the editing row.
     */
    public void otherPropertySelected(Map propertyPOICategoriesMap,JPanel otherPropertyJPanel, UnclaimedBaseDto unclaimedBaseDto, JComboBox propInfoYesJCB, JComboBox propertySeizedCombo, Map personalInfoNatureMap, JComboBox propertyBelongsToCombo, Map propertyBelongsToMap, JRadioButton yesradioButton, JRadioButton noradioButton, JTextField disposalOfPerishableTextField, JRadioButton packetradioButton, JRadioButton bodyradioButton,JTextField[] propertyInfoText,boolean isEdited,JTable propertyOfInterestTable,JTextArea remarksTextAreaProp) {

        String[] jlabelString = {"", "Major_Category", "Minor_Category", "UAP_Estimated_value(Lost/Stolen/Involved)", "UAP_Estimated_Value(Seized/Recovered)", "Invest_Property_Description", "Invest_Upload_Document", "Invest_Description"};
        String[] btnString = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        JButton[] otherPropertyJBtn = new JButton[5];
        JButton[] otherPropertyBrowseBtn = new JButton[2];
        new POIOtherPropertyDto();
        otherPropertyJPanel.setVisible(true);
        // Only entries 1 to 5 get labels here, at y = 30 × i. Entries 1, 2 and 5 carry the red
        // star, and entries 3 and 4 are split into multiline text. Entry 5, the description, lands
        // at y 150.
        for (int i = 1; i < jlabelString.length; i++) {

            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                if (i == 5 || i ==1||i==2) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5,  30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if(i==3 || i==4){
                    jlabel[i].setText(UBPPropertyInformation.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }
        }

        // Replaces only the array slot with a hidden label at y 190. The starred description label
        // from the loop stays visible.
        jlabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[5]);
        jlabel[5].setBounds(5, 190, 200, 40);
        jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[5].setVisible(false);

        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setBounds(5, 220, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[6].setVisible(false);

        //For Other Type Property
        othertypecombo = new JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);

        // The prompt is added before the item listener exists, so filling this combo triggers no
        // minor-category load.
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();

            // A SQLException is logged and not rethrown, and the build continues with
            // otherTypeItemMap as it stands.
            otherTypeItemMap = dao.otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {

            Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }

        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);

        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap),1));
        minorCategoryCombo = new JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // reload the minor categories whenever the major category changes
        othertypecombo.addItemListener(new ItemListener() {
            // JComboBox sends an item event for the old and for the new choice, so this can run
            // twice per change. Each run rebuilds the list after removeAllItems, so a repeat
            // changes nothing. Selections made by the edit load or by Clear also trigger it.
            public void itemStateChanged(ItemEvent e) {
                if (othertypecombo.getSelectedItem() != null) {
                    String majorValue = othertypecombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // The major code is the map key of the selected text. minorCategoryMap is
                    // replaced with the minor categories for that code, and then the combo and
                    // tooltips are refilled.
                    String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);

                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(), majorCode);

                    minorCategoryCombo.removeAllItems();
                    minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    for (Object values : minorCategoryMap.values()) {
                        minorCategoryCombo.addItem(values);
                    }
                    setToolTipsList = new ArrayList(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });

        // Slot 0 holds the lost/stolen value at y 100 and slot 1 the recovered value at y 130. The
        // required description area follows at y 160.
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        otherPropertyJTxtFld[1] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 250, 70);

        // Hidden slot 2 carries the chosen file name. Save stores its text as the upload file
        // name.
        otherPropertyJTxtFld[2] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[2].setVisible(false);

        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 205, 100, 20);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setVisible(false);

        // Hidden upload description area. Save copies its text into the upload DTO, and the edit
        // load restores it.
        otherJTextArea = new JTextArea();
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JScrollPane automobileJScrollPane1 = new JScrollPane(otherJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setVisible(false);
        automobileJScrollPane1.setBounds(250, 265, 150, 60);

        // Save, Clear and Close at x 630, 715 and 800, at y 280.
        int actionButtonOffset = 0;
        for (int i = 2; i < 5; i++) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(630 + actionButtonOffset, 280, 80, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
            otherPropertyJBtn[i].setForeground(foreGround);
            otherPropertyJBtn[i].setBorder(buttonBorder);
            actionButtonOffset += 85;
        }

        // Fresh message strip at y 450 for this panel, replacing the field. The filters and
        // documents below report into it.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        otherPropertyJPanel.add(validationArea);
       
        // Both values take digits only and at most 15 characters before formatting. The two areas
        // take up to 100 characters through their own filter.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[1], rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTextArea.setDocument(new LimitedDocument(100, validationArea));
        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // On focus loss, the lost/stolen value is stripped of commas, formatted, and moved to a
        // 20-character document.
        otherPropertyJTxtFld[0].addFocusListener(
                new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[0].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[0].setText(formatedValue);
                }
            }
        });

        // The recovered value gets the same formatting.
        otherPropertyJTxtFld[1].addFocusListener(
                new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[1].setText(formatedValue);
                }
            }
        });
        // Saves only when the shared check and isOtherPropertyValidated both pass. The message and
        // dispose run after the store, inside the same check, so a failed check keeps the dialog
        // open.
        otherPropertyJBtn[2].addActionListener(new ActionListener() {
            POIOtherPropertyDto pOIOtherPropertyDto;
            FileUploadDto poiOtherFileUploadDTO;

            public void actionPerformed(ActionEvent e) {
                if (uBPPropertyInformation.validatePropertyInformation() && isOtherPropertyValidated()) {

                        if (!isEdited) {
                            pOIOtherPropertyDto = new POIOtherPropertyDto();
                            poiOtherFileUploadDTO =  new FileUploadDto();
                        } else {
                            // The editing row indexes getAllList, and the cast needs that entry to
                            // be a POIOtherPropertyDto.
                            pOIOtherPropertyDto = (POIOtherPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                            poiOtherFileUploadDTO = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO();
                        }
                    
                    pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    // The category id is set only for a real category. Index 0, the prompt, leaves
                    // the DTO's id as it was.
                    if (propInfoYesJCB.getSelectedIndex()!=0) {
                        pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String) propInfoYesJCB.getSelectedItem())));   
                    }
                    // Validation has already required a major category, so the name and its
                    // numeric key are stored. A null selection stores id 0.
                    if (othertypecombo.getSelectedItem() != null){
                        pOIOtherPropertyDto.setOtherTypeProperty(othertypecombo.getSelectedItem().toString());
                         pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));
                    }else{
                        pOIOtherPropertyDto.setOtherTypePropertyId(0);
                    }
                    if (minorCategoryCombo.getSelectedItem() != null){
                         // The minor category is stored as its map key, not its text. The edit
                         // load turns it back into text through minorCategoryMap.
                         pOIOtherPropertyDto.setOtherMinorCategory(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem()));
                    }else{
                         pOIOtherPropertyDto.setOtherMinorCategory(null);
                    }
                        pOIOtherPropertyDto.setNatureOfProperty((String) propertySeizedCombo.getSelectedItem());
                        pOIOtherPropertyDto.setPropertyBelongs((String) propertyBelongsToCombo.getSelectedItem());
                        pOIOtherPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(personalInfoNatureMap, (String) propertySeizedCombo.getSelectedItem())));
                        pOIOtherPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyBelongsToMap, (String) propertyBelongsToCombo.getSelectedItem())));
                        pOIOtherPropertyDto.setRemarks(remarksTextAreaProp.getText());
                        pOIOtherPropertyDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
                        if (perishableradioButton.isSelected()) {
                            pOIOtherPropertyDto.setPerishableRadioButton("Y");
                        }
                        if (nonperishableradioButton.isSelected()) {
                            pOIOtherPropertyDto.setPerishableRadioButton("N");
                        }
                        if (yesradioButton.isSelected()) {
                            pOIOtherPropertyDto.setIdentificationReq("Y");
                        }
                        if (noradioButton.isSelected()) {
                            pOIOtherPropertyDto.setIdentificationReq("N");
                        }
                        pOIOtherPropertyDto.setKeepingValuable(propertyInfoText[6].getText());
                        if (packetradioButton.isSelected()) {
                            pOIOtherPropertyDto.setSignatureObtained("P");
                        }
                        if (bodyradioButton.isSelected()) {
                            pOIOtherPropertyDto.setSignatureObtained("B");
                        }
                        // Values lose their commas, and an empty field becomes "0"; "7,500" is
                        // stored as "7500".
                        if (otherPropertyJTxtFld[0].getText()!=null && !"".equals(otherPropertyJTxtFld[0].getText())) {
                            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                        }else{
                            pOIOtherPropertyDto.setOtherPropertyEstimatedValue("0");
                        }
                        if (otherPropertyJTxtFld[1].getText()!=null && !"".equals(otherPropertyJTxtFld[1].getText())) {
                            pOIOtherPropertyDto.setOtherPropertyRecovered(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
                        }else{
                            pOIOtherPropertyDto.setOtherPropertyRecovered("0");
                        }
                        pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
                        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);

                        // getText returns a string even for an empty field, so this block runs on
                        // each save and replaces the upload DTO. Its file and folder are whatever
                        // the other-property Browse last accepted, or null if it accepted none.
                        if (otherPropertyJTxtFld[2].getText() != null){
                            poiOtherFileUploadDTO = new FileUploadDto();
                            poiOtherFileUploadDTO.setFile(poiOtherFile);
                            poiOtherFileUploadDTO.setFileCurrentDirectory(poiOtherFileDirectory);
                            poiOtherFileUploadDTO.setFileName(otherPropertyJTxtFld[2].getText());
                            poiOtherFileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
                            pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(poiOtherFileUploadDTO);
                        }
                        
                        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
                        // A new item is registered three ways and appended to getAllList. An edit
                        // replaces the entry at the editing row.
                        if (!isEdited) {
                            unclaimedBaseDto.setPropertyOfInterestDtos(pOIOtherPropertyDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().setPOIOtherPropertyDtos(pOIOtherPropertyDto);
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().add(pOIOtherPropertyDto);
                        } else if (isEdited) {
                            unclaimedBaseDto.getPropertyOfInterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIOtherPropertyDto);
                        }
                        // A row is written when category, description and nature are all set.
                        // Column 1 comes from the shared PropertyOfInterestDto and column 2 is the
                        // major category name; the description is only checked.
                        if (pOIOtherPropertyDto.getPropertyOfCategory() != null && pOIOtherPropertyDto.getOtherPropertyDescription() != null&& pOIOtherPropertyDto.getNatureOfProperty() != null) {
                            Vector existingRows = propertyOfInterestTableModel.getDataVector();
                            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getOtherPropertyEstimatedValue()});
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                            if (!isEdited) {
                                propertyOfInterestTableModel.addRow(new Object[]{
                                    propertyOfInterestTableModel.getRowCount() + 1,
                                    unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
                                    pOIOtherPropertyDto.getOtherTypeProperty(),
                                    pOIOtherPropertyDto.getNatureOfProperty(),
                                    new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue().replace(",", "")),});
                            } else {
                                propertyOfInterestTableModel.setValueAt( unclaimedBaseDto.getPropertyOfInterestDto().getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt( pOIOtherPropertyDto.getOtherTypeProperty(), propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt( pOIOtherPropertyDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
                                propertyOfInterestTableModel.setValueAt( new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 4);
                            }
                        }
                       
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));

                    propInfoJFrame.dispose();

                }
            }
        });
// The major category is selected first. Its item listener loads minorCategoryMap, which is null
// before that, and only then can the stored minor key be turned back into text. Reversing the two
// steps would leave the minor combo on the prompt.
if (isEdited) {
            try {
                ViewUtils viewUtils = new ViewUtils();
                POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                FileUploadDto poiOtherFileUploadDTO = null;
                if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null) {
                    poiOtherFileUploadDTO = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO();
                    if (poiOtherFileUploadDTO.getFileName() != null && !"".equals(poiOtherFileUploadDTO.getFileName())) {
                        otherPropertyJTxtFld[2].setText(poiOtherFileUploadDTO.getFileName());
                    }
                    if (poiOtherFileUploadDTO.getFileUploadedDescription() != null && !"".equals(poiOtherFileUploadDTO.getFileUploadedDescription())) {
                        otherJTextArea.setText(poiOtherFileUploadDTO.getFileUploadedDescription());
                    }
                }
                propertySeizedCombo.setSelectedItem(pOIOtherPropertyDto.getNatureOfProperty());
                propertyBelongsToCombo.setSelectedItem(pOIOtherPropertyDto.getPropertyBelongs());
                remarksTextAreaProp.setText(pOIOtherPropertyDto.getRemarks());
               if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                    perishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
                }
                if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
                    nonperishableradioButton.setSelected(true);
                    disposalOfPerishableTextField.setEditable(true);
                    disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
                }
                if ("Y".equals(pOIOtherPropertyDto.getIdentificationReq())) {
                    yesradioButton.setSelected(true);
                } else if ("N".equals(pOIOtherPropertyDto.getIdentificationReq())) {
                    noradioButton.setSelected(true);
                }
                propertyInfoText[6].setText(pOIOtherPropertyDto.getKeepingValuable());
                if ("P".equals(pOIOtherPropertyDto.getSignatureObtained())) {
                    packetradioButton.setSelected(true);
                } else if ("B".equals(pOIOtherPropertyDto.getSignatureObtained())) {
                    bodyradioButton.setSelected(true);
                }
                
                // The numeric id is looked up as a string key; id 12 is looked up as "12". A
                // missing entry selects the prompt.
                if(otherTypeItemMap!=null && otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId()))!=null && otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())) != ""){
                    othertypecombo.setSelectedItem(otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())));
                }else{
                    othertypecombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                if(minorCategoryMap!=null && minorCategoryMap.get(pOIOtherPropertyDto.getOtherMinorCategory())!=null &&  minorCategoryMap.get(pOIOtherPropertyDto.getOtherMinorCategory()) != ""){
                    minorCategoryCombo.setSelectedItem(minorCategoryMap.get(pOIOtherPropertyDto.getOtherMinorCategory()));
                }else{
                    minorCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
                // The estimated value is always formatted, so a stored "0" shows in formatted
                // form. The recovered value is shown only when it is non-empty and not "0".
                otherPropertyJTxtFld[0].setText(viewUtils.formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()));
                if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equals(pOIOtherPropertyDto.getOtherPropertyRecovered()) && !"0".equals(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
                    otherPropertyJTxtFld[1].setText(viewUtils.formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered())));
                }
                otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());

            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }
        }
       // Checks the event source, then lets the user pick one file. An accepted file and its
       // folder go into poiOtherFile and poiOtherFileDirectory, which Save reads. Any exception is
       // logged.
       otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                new JFrame("JFileChooser Demo");
                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(CCTNSAPP.getInstance(), "Open");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // poiOtherFile, the directory and the field text change only when
                            // validation passes.
                            if (jalvoviaOfflineValidation.validateFile(otherFileChooser.getSelectedFile())) {
                                poiOtherFile = otherFileChooser.getSelectedFile();
                                poiOtherFileDirectory = otherFileChooser.getCurrentDirectory();
                                if (poiOtherFile.getPath() != null) {
                                    otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(UBPPropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            }
        });

       // Once OK_OPTION is confirmed, resets both values, the file name, the description and both
       // combos. Setting the major combo to index 0 fires its item listener first, so the minor
       // list is reloaded before the minor combo is reset. The hidden upload description is not
       // cleared.
       otherPropertyJBtn[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Other_Property"));
                if (choice == JOptionPane.OK_OPTION) {
                    otherPropertyJTxtFld[0].setText("");
                    otherPropertyJTxtFld[1].setText("");
                    otherPropertyJTxtFld[2].setText("");
                    otherPropertyJTextArea.setText(null);
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                }
            }
        });

        // Close leaves the confirm and dispose to ViewUtils.closePopup, titled with the
        // other-property name.
        otherPropertyJBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Invest_Other_Property"));
            }
        });

    }

    /**
     * Checks in order: major category, minor category, non-empty description. The else-if chain
     * stops at the first failure, so only that check reports.
     */
    private boolean isOtherPropertyValidated() {
        boolean isDataValidated = true;

        if (!jalvoviaOfflineValidation.isComboSelected(othertypecombo, rbJLabel.getString("Major_Category"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(minorCategoryCombo, rbJLabel.getString("Minor_Category"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"))) {
            isDataValidated = false;
        }
        return isDataValidated;
    }

    /**
     * Checks in order: item name chosen, quantity in slot 2, make in slot 3, then at least 10
     * characters in electricalJTextArea. The chain stops at the first failure, so a 9-character
     * description fails only the last step.
     */
    private boolean isElectricalPropertyValidated() {
        boolean isDataValidated = true;
        if (!jalvoviaOfflineValidation.isComboSelected(itemCombo, rbJLabel.getString("Invest_Item_Name"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[3], rbJLabel.getString("Invest_Make"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), electricalJTextArea)) {
            isDataValidated = false;
        }
        return isDataValidated;
    }

}
