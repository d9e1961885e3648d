/*
 * Builds the electrical and electronic item section of a property seizure popup: a Swing panel
 * with an item combo, item number, an ID type table, quantity, make and two value fields, plus
 * save, clear and close buttons and a focus order for the whole dialog. Combo contents come from
 * lookup maps loaded for the logged-in user through the generic utility DAO and BO. On save, the
 * record at rowSelected in the shared commonList is passed to saveElectrical when isEdit is set;
 * otherwise a new POIElectrical is created and, once saved, appended to both commonList and the
 * seizure DTO's electrical list. Outside GD submission and NCR mode, a new record is also written
 * at once through PropertySeizureDao. The fields isEdit, rowSelected, poiFile and poiBlob carry
 * state between the listeners and the class's save and row methods.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets and lookup maps of one electrical item form; the listeners built in
 * electricalElectronicalSelected read these fields after that method returns, so they must stay
 * assigned for as long as the dialog is open.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    private JScrollPane automobileJScrollPane;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private ResourceBundle rbJLabel;

    PropertyInformationSeizure propertyInformationSeizure;
    JComboBox quantityMeasurementCombo;
    Map quantityMeasurementMap;
    /**
     * When false, save builds a new POIElectrical and the action button may read Submit; when
     * true, save works on commonList.get(rowSelected) and the button always reads Save.
     */
    boolean isEdit = false;

    /**
     * Final dialog that receives the focus traversal policy and is handed to ViewUtils.closePopup
     * by the Close button.
     */
    private final JDialog propInfoJFrame;

    JComboBox itemCombo, idTypeCombo;
    /**
     * Lookup maps whose values alone fill the combos, so a combo selection is the display value,
     * not the map key.
     */
    Map electricalItemMap, electricalIdTypeMap;
    JTextArea electricalJTextArea;
    /**
     * After electricalElectronicalSelected runs, slot 0 sits behind itemCombo, 1 behind
     * idTypeCombo, 2 is quantity, 3 is make, 4 is the lost or stolen value and 5 holds the chosen
     * upload file name; slots 6 to 8 are never filled.
     */
    private JTextField[] electricalTxtFld;
    /**
     * Only indices 2, 3 and 4 receive buttons (save or submit, clear, close).
     */
    JButton[] electricalBtn = new JButton[5];
    JTextField recoveredValueTextFieldElect, idNumberTextField;
    /**
     * Set by the Browse listener; poiFileDirectory keeps the chooser's folder at that moment.
     */
    private File poiFile, poiFileDirectory;
    /**
     * Index into commonList of the record being edited; it must be a valid index whenever isEdit
     * is true, or the save listener fails on get.
     */
    int rowSelected;
    /**
     * Upload blob taken from an edited record and passed into saveElectrical, so an existing
     * attachment travels with the update.
     */
    private Blob poiBlob;
    /**
     * Shared red message strip passed to every LimitedDocument and validator below, so all input
     * warnings appear in one place.
     */
    private JTextArea validationArea;

    // only the delete column (index 3) is editable
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        // JTable calls a cell editor only where the model reports the cell editable, so column 3
        // must return true for DeleteButtonEditorUpdated to receive clicks.
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    /**
     * Rows are (serial, ID type, ID number), with column 3 drawn and edited as a delete button.
     */
    JTable electricalIdTable = new JTable(this.electricalIdTypeTableModel);
    IndexedFocusTraversalPolicy policy;
    JScrollPane electicalIdScrollPane;
    JFrame parent;
    JRadioButton perishableRadioButton, nonPerishableRadioButton;
    JTextField itemNoTextField;

    /**
     * Builds the electrical / electronic item panel, wires its fields, buttons
     * and listeners, and sets the focus order.
     *
     * @param commonList
     * @param propertyPOICategoriesMap
     * @param electricalJPanel
     */
    public void electricalElectronicalSelected(final List commonList, Map propertyPOICategoriesMap, final JPanel electricalJPanel,
            final PropertySeizureBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo,
            final JComboBox propBelongCombo, final JTextField disposalOfPerishableTextField, final JRadioButton identificationReqNoButton,
            final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton,
            final JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, final JTextArea remarksTextAreaProp) {
        // A fresh policy is made on every call, so calling again replaces the dialog's whole focus
        // order rather than adding to it.
        policy = new IndexedFocusTraversalPolicy();
        // Index 0 is an empty placeholder; indices 4 and 7 belong to the upload part of the form,
        // which is built invisible.
        final String electricalItemJLabels[] = {"", "Invest_Item_Name", "ID_Type", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)"};
        final String jButtoName[] = {"+", "-", "Save", "Clear", "Close"};
        // Differs from jButtoName only at index 2, where the submit label replaces Save.
        final String jButtoName_new[] = {"+", "-", "Invest_Submit", "Clear", "Close"};
        JLabel electricalItemJLabel[] = new JLabel[electricalItemJLabels.length];
        electricalBtn = new JButton[5];
        electricalTxtFld = new JTextField[9];
        JButton electricalBrowseBtn[] = new JButton[2];

        // The method reads rbJLabel, jalvoviaOfflineValidation and electicalIdScrollPane without
        // assigning them, so they must already be set when it is called.
        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        electricalJPanel.add(electicalIdScrollPane);

        // t is the next free slot in electricalTxtFld; tracing the loop gives slot 0 at i=0, 1 at
        // i=1, 2 at i=3, 3 at i=5 and 4 at i=6, so t ends at 5.
        int t = 0;
        for (int i = 0; i < electricalItemJLabels.length; i++) {

            // Only labels 1 and 2 go in the left column here: label 1 at y=30 with a red asterisk
            // as required, label 2 at y=90 because the else branch uses 30*(i+1).
            if (i > 0 && i < 3) {
                if (i == 1) {
                    electricalItemJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(electricalItemJLabels[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(electricalItemJLabel[i]);
                    electricalItemJLabel[i].setBounds(5, 30 * i, 200, 40);
                    electricalItemJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    electricalItemJLabel[i] = new JLabel(rbJLabel.getString(electricalItemJLabels[i]));
                    electricalJPanel.add(electricalItemJLabel[i]);
                    electricalItemJLabel[i].setBounds(5, 30 * (i + 1), 200, 40);
                    electricalItemJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        electricalItemJLabel[i].setVisible(false);
                    }
                }
            }
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                // The formula gives y=10 for i=3, which is then overridden to 40, and y=70 and 100
                // for i=5 and 6, putting quantity, make and value in a right-hand column.
                electricalTxtFld[t].setBounds(670, (30 * (i - 3)) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 3) {
                    electricalItemJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(electricalItemJLabels[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(electricalItemJLabel[i]);
                    electricalItemJLabel[i].setBounds(470, 30, 200, 40);
                    electricalItemJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(670, 40, 150, 20);
                }
                if (i == 5) {
                    electricalItemJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(electricalItemJLabels[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(electricalItemJLabel[i]);
                    electricalItemJLabel[i].setBounds(470, (30 * (i - 3)), 200, 40);
                    electricalItemJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 6) {
                    electricalItemJLabel[i] = new JLabel(rbJLabel.getString(electricalItemJLabels[i]));
                    // Splits the long estimated value caption onto several lines so it fits the
                    // 200-pixel label width.
                    electricalItemJLabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(electricalItemJLabels[i])));
                    electricalJPanel.add(electricalItemJLabel[i]);
                    electricalItemJLabel[i].setBounds(470, (30 * (i - 3)), 200, 40);
                    electricalItemJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                t++;
            }
            // For i=0 and i=1 this creates slots 0 and 1 at y=40 and y=70; both are later hidden
            // and replaced by combos.
            if (i >= 0 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }

        // The recovered value caption is built apart from the loop at y=120, directly under the
        // lost or stolen value caption at y=90.
        JLabel electricalItemJLabel7 = new javax.swing.JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        electricalItemJLabel7.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        electricalJPanel.add(electricalItemJLabel7);
        electricalItemJLabel7.setBounds(470, 120, 200, 40);
        electricalItemJLabel7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        recoveredValueTextFieldElect = new javax.swing.JTextField();
        electricalJPanel.add(recoveredValueTextFieldElect);
        recoveredValueTextFieldElect.setBounds(670, 128, 150, 20);
        recoveredValueTextFieldElect.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        itemCombo = new JComboBox();
        itemCombo.setBackground(Color.white);
        electricalTxtFld[0].hide(); // the combo takes the place of the name text box
        //Set Combo Data
        electricalJPanel.add(itemCombo);
        // Sits at x=200 over the left column, while the hidden slot 0 field stays at x=250.
        itemCombo.setBounds(200, 40, 150, 20);
        itemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The placeholder is added first so index 0 always means nothing chosen; the Add and Clear
        // listeners rely on this.
        itemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            // A SQLException is logged and not rethrown.
            electricalItemMap = new JalvoviaGenericUtilityDao().loadItemElectricalComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }

        for (Object values : electricalItemMap.values()) {
            itemCombo.addItem(values);
        }

        // tooltip renderer
        final List personalInfoRelationArrayList = new ArrayList(electricalItemMap.values());
        itemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        this.quantityMeasurementCombo = new JComboBox();
        this.quantityMeasurementCombo.setBackground(Color.white);
        electricalJPanel.add(this.quantityMeasurementCombo);
        this.quantityMeasurementCombo.setBounds(400, 100, 60, 20);
        this.quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The measurement combo is filled but not shown.
        this.quantityMeasurementCombo.setVisible(false);
        this.quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            this.quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : this.quantityMeasurementMap.values()) {
            this.quantityMeasurementCombo.addItem(values);
        }
        // tooltip renderer
        final List personalInfoRelationArrayList1 = new ArrayList(this.quantityMeasurementMap.values());
        this.quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        // Holds the name of the file picked through Browse; it is created invisible like the
        // Browse button and its caption.
        electricalTxtFld[5] = new JTextField();
        electricalJPanel.add(electricalTxtFld[5]);
        electricalTxtFld[5].setBounds(250, 130, 150, 20);
        electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalTxtFld[5].setVisible(false);

        electricalBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        electricalJPanel.add(electricalBrowseBtn[0]);
        electricalBrowseBtn[0].setBounds(405, 130, 100, 20);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setVisible(false);
        electricalBrowseBtn[0].setBackground(buttonBackGround);
        electricalBrowseBtn[0].setForeground(buttonForeGround);

        electricalItemJLabel[7] = new JLabel(rbJLabel.getString(electricalItemJLabels[7]));
        electricalJPanel.add(electricalItemJLabel[7]);
        electricalItemJLabel[7].setBounds(5, 155, 200, 40);
        electricalItemJLabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalItemJLabel[7].setVisible(false);

        // The lost or stolen value field is read-only here, though its numeric validator and
        // currency formatting are still attached below.
        electricalTxtFld[4].setEditable(false);

        // Caption for itemNoTextField, which shares the y=70 row with the hidden slot 1 field.
        JLabel item_No_IfAny = new JLabel(rbJLabel.getString("Item_No_ifAny"));
        item_No_IfAny.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        item_No_IfAny.setBounds(5, 60, 200, 40);
        electricalJPanel.add(item_No_IfAny);

        // Starts with the general alert text; the validators and LimitedDocuments given this area
        // write their messages into it.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        electricalJPanel.add(validationArea);

        itemNoTextField = new JTextField();
        itemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoTextField.setBounds(200, 70, 150, 20);

        electricalJPanel.add(itemNoTextField);
        // The LimitedDocument is set before the key validator is attached; the document is
        // replaced again further down with another of the same size.
        itemNoTextField.setDocument(new LimitedDocument(25, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(itemNoTextField, rbJLabel.getString("Item_No_ifAny"), validationArea);

        electricalJTextArea = new JTextArea();
        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalJTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(electricalJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The description area stays invisible and non-editable until Browse accepts a file.
        automobileJScrollPane.setVisible(false);
        electricalJTextArea.setDocument(new LimitedDocument(100));

        //Set Combo Data
        this.idTypeCombo = new JComboBox();
        this.idTypeCombo.setBackground(Color.white);
        electricalTxtFld[1].hide(); // the combo takes the place of this text box
        electricalJPanel.add(this.idTypeCombo);
        this.idTypeCombo.setBounds(200, 100, 150, 20);
        this.idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            // Loaded like the item list; a SQLException is logged under this class's logger.
            this.electricalIdTypeMap = new JalvoviaGenericUtilityDao().loadElectricalIDTypeComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : this.electricalIdTypeMap.values()) {
            this.idTypeCombo.addItem(values);
        }
        // tooltip renderer
        final List idTypeArray = new ArrayList(this.electricalIdTypeMap.values());
        this.idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));

        // validationArea is already a child of the panel; adding it again to the same container
        // removes it and appends it, so it stays a single child.
        electricalJPanel.add(validationArea);
        JLabel idNumber = new JLabel(rbJLabel.getString("ID_Number"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 120, 200, 40);
        electricalJPanel.add(idNumber);

        this.idNumberTextField = new JTextField();
        this.idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.idNumberTextField.setBounds(200, 130, 150, 20);
        electricalJPanel.add(this.idNumberTextField);
        this.idNumberTextField.setDocument(new LimitedDocument(25, validationArea));
        // The ID number accepts letters, digits, slash and hyphen, in a LimitedDocument sized 25.
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(idNumberTextField, rbJLabel.getString("ID_Number"), validationArea);

        final JButton AddButton = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
        AddButton.setBounds(355, 130, 50, 20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalJPanel.add(AddButton);
        AddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            @Override
            public void actionPerformed(ActionEvent e) {

                // add the selected ID type and number as a row
                if (PropertyInformationSeizureThree.this.idTypeCombo.getSelectedItem() != null
                        && !PropertyInformationSeizureThree.this.idTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

                    if (!PropertyInformationSeizureThree.this.idNumberTextField.getText().isEmpty()) {

                        // ViewUtils looks for the chosen ID type in the model; a positive answer
                        // shows the choose-a-different-type message instead of adding a row.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(PropertyInformationSeizureThree.this.electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent && !PropertyInformationSeizureThree.this.idNumberTextField.getText().isEmpty()) {

                            // The serial is the current row count plus one, so with two rows
                            // present the new row gets 3.
                            PropertyInformationSeizureThree.this.electricalIdTypeTableModel.addRow(new Object[]{PropertyInformationSeizureThree.this.electricalIdTable.getRowCount() + 1, (String) PropertyInformationSeizureThree.this.idTypeCombo.getSelectedItem(), PropertyInformationSeizureThree.this.idNumberTextField.getText()});

                            // The renderer and editor are installed again after each add; the
                            // column is found by its header text, so the header must equal the
                            // FIR_Delete resource string or getColumn throws.
                            PropertyInformationSeizureThree.this.electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            PropertyInformationSeizureThree.this.electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), PropertyInformationSeizureThree.this.electricalIdTable, electricalIdTypeTableModel));
                            // Resetting both inputs readies the form for the next ID pair.
                            PropertyInformationSeizureThree.this.idTypeCombo.setSelectedIndex(0);
                            PropertyInformationSeizureThree.this.idNumberTextField.setText("");
                        } else {
                            JOptionPane.showMessageDialog(PropertyInformationSeizureThree.this.parent, rbJLabel.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(PropertyInformationSeizureThree.this.parent, rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.ERROR_MESSAGE);
                        PropertyInformationSeizureThree.this.idNumberTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(PropertyInformationSeizureThree.this.parent, rbJLabel.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.ERROR_MESSAGE);
                    PropertyInformationSeizureThree.this.idTypeCombo.requestFocus();
                }
            }
        });

        // Replaces the description area's earlier document with one that reports to
        // validationArea.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));

        itemNoTextField.setDocument(new LimitedDocument(25, validationArea));
        // Slots 1 to 3 get documents sized 8 and the two money fields documents sized 15; the
        // focus handlers swap the money fields to size 20 after formatting.
        electricalTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        recoveredValueTextFieldElect.setDocument(new LimitedDocument(15, validationArea));

        // temp1 shifts each button right by 85 pixels, putting save, clear and close at x=630, 715
        // and 800.
        int temp1 = 0;
        for (int i = 2; i < 5; i++) {
            // The submit label is used only for a new record that is not GD-submitted, not
            // edit-checked ("EC") and not NCR; otherwise the button reads Save. Both branches
            // build the same button apart from its text.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !isEdit && !"EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) && !propertySeizureBaseDto.isIsNCR()) {
                electricalBtn[i] = new JButton(rbJLabel.getString(jButtoName_new[i]));
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(630 + temp1, 310, 80, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(Color.decode("#cacfd2"));
                electricalBtn[i].setForeground(Color.decode("#13376c"));
                temp1 = temp1 + 85;
            } else {
                electricalBtn[i] = new JButton(rbJLabel.getString(jButtoName[i]));
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(630 + temp1, 310, 80, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(Color.decode("#cacfd2"));
                electricalBtn[i].setForeground(Color.decode("#13376c"));
                temp1 = temp1 + 85;
            }
        }
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;
            // This frame is only the parent passed to the chooser dialog.
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    this.electricalFileChooser = new JFileChooser();
                    this.electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = this.electricalFileChooser.showDialog(this.automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    this.automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    // Only an approved choice is handled; cancel or error leaves every field
                    // unchanged.
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // poiFile is assigned before validateFile runs, so it holds the chosen
                        // file even when validation rejects it.
                        PropertyInformationSeizureThree.this.poiFile = this.electricalFileChooser.getSelectedFile();
                        if (PropertyInformationSeizureThree.this.jalvoviaOfflineValidation.validateFile(PropertyInformationSeizureThree.this.poiFile)) {
                            PropertyInformationSeizureThree.this.poiFileDirectory = this.electricalFileChooser.getCurrentDirectory();
                            // On acceptance the file name is shown in slot 5 and the description
                            // area opens for typing.
                            if (PropertyInformationSeizureThree.this.poiFile.getPath() != null) {
                                electricalTxtFld[5].setText(PropertyInformationSeizureThree.this.poiFile.getName());
                                electricalJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }

            }
        });

        // Quantity, both money fields and hidden slot 1 take digits only; make and the description
        // accept letters, digits, slash, comma, braces and full stop.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalJTextArea, rbJLabel.getString(electricalItemJLabels[7]), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], rbJLabel.getString("Invest_Property_ID(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[4], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldElect, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalTxtFld[3], rbJLabel.getString("Invest_Make_Electricals"), validationArea);
        electricalTxtFld[4].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // On leaving the field, commas are stripped before formatting so a value already
                // formatted is not formatted twice; for example leaving "1,200" again passes
                // "1200" to formatCurrency.
                if (!electricalTxtFld[4].getText().trim().isEmpty()) {

                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[4].getText().replaceAll(",", ""));
                    // The document is swapped to a 20-sized one before setText so the formatted
                    // text, with its separators, fits where the 15-sized input document could
                    // reject it.
                    electricalTxtFld[4].setDocument(new LimitedDocument(20));
                    electricalTxtFld[4].setText(formatedValue);
                }
            }
        });

        recoveredValueTextFieldElect.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Same formatting as the lost or stolen value: strip commas, format, widen the
                // document, then set the text.
                if (!recoveredValueTextFieldElect.getText().trim().isEmpty()) {

                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldElect.getText().replaceAll(",", ""));
                    recoveredValueTextFieldElect.setDocument(new LimitedDocument(20));
                    recoveredValueTextFieldElect.setText(formatedValue);
                }
            }
        });

        electricalBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The record to save is chosen by isEdit: the existing entry at rowSelected, or a
                // new one with status "N".
                POIElectrical pOIElectrical = null;
                if (isEdit) {
                    pOIElectrical = (POIElectrical) commonList.get(rowSelected);
                }
                // An edited record with an uploaded blob passes that blob to saveElectrical so the
                // attachment is kept.
                if (isEdit && pOIElectrical.getPoiElectricalFileUploadDTO() != null && pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob();
                }
                if (isEdit) {
                    // After any edit save attempt the propInfoYesJCB combo is disabled.
                    propInfoYesJCB.setEnabled(false);
                    // Only records with status "N" or "C" are saved; for other flags the click
                    // does nothing beyond disabling the combo.
                    if (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("N") || pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        saveElectrical(pOIElectrical, poiBlob, isEdit);

                        propertySeizureBaseDto.setIsEditable("E");
                        // Checked case by case, GD submission ("S") always uses
                        // electricUpdateAddRowNew and every other case, NCR or not, uses
                        // electricUpdateAddRow.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            electricUpdateAddRow(pOIElectrical);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            electricUpdateAddRowNew(pOIElectrical);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            electricUpdateAddRow(pOIElectrical);
                        }
                    }
                } else if (!isEdit) {
                    POIElectrical pOIElectricalNew = new POIElectrical();
                    pOIElectricalNew.setRecordStatusFlag("N");
                    saveElectrical(pOIElectricalNew, poiBlob, isEdit);
                    // The new record is kept only if it reports that save was clicked.
                    if (pOIElectricalNew.getIsElectricalSavedBtnClicked()) {
                        pOIElectricalNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        // The record goes into both the DTO's electrical list and commonList, so
                        // later edits can find it by index in commonList.
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectricalNew);
                        commonList.add(pOIElectricalNew);
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            // Same dispatch as for edits: "S" takes the New variant, all other
                            // cases the plain one.
                            electAddRow(pOIElectricalNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            electAddRowNew(pOIElectricalNew);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            electAddRow(pOIElectricalNew);
                        }
                        // Only outside GD submission and NCR mode is the property table written to
                        // the database now; in those modes the record stays in memory. Failures
                        // are logged, and the record remains in both lists.
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setElectrical("ELE");
                                new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);

                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }

            }
        });

        electricalBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The form is cleared only when ViewUtils.clearFormToBlank returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Electrical_Electronic_Item"));
                if (vv == 0) {
                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setIsObjectPopulated(true);
                    // The keeping and remarks fields belong to the wider seizure form and are
                    // cleared too.
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    electricalJTextArea.setText(null);
                    // Locks the description area again, matching the state before a file was
                    // chosen.
                    electricalJTextArea.setEditable(false);
                    itemNoTextField.setText("");
                    electricalTxtFld[1].setText(null);
                    electricalTxtFld[2].setText(null);
                    electricalTxtFld[3].setText(null);
                    recoveredValueTextFieldElect.setText(null);
                    electricalTxtFld[5].setText(null);
                    // Index 0 of each combo is the JALVOVIA_SELECT_COMBO placeholder added first, so
                    // this returns them to "nothing chosen".
                    itemCombo.setSelectedIndex(0);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);
                    // Removing rows straight from the data vector sends no model events, so
                    // updateUI is what makes the table show the empty state.
                    electricalIdTypeTableModel.getDataVector().removeAllElements();
                    electricalIdTable.updateUI();
                }
            }
        });

        electricalBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Close goes through ViewUtils.closePopup with the property information title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Tab order runs from the general seizure fields through the item fields and ID pair to
        // the action buttons; the invisible upload fields are left out.
        policy.addIndexedComponent(natureOfPropertySeizedCombo);
        policy.addIndexedComponent(propBelongCombo);
        policy.addIndexedComponent(perishableRadioButton);
        policy.addIndexedComponent(nonPerishableRadioButton);
        policy.addIndexedComponent(disposalOfPerishableTextField);
        policy.addIndexedComponent(identificationReqYesButton);
        policy.addIndexedComponent(identificationReqNoButton);
        policy.addIndexedComponent(signatureObtainedPocketButton);
        policy.addIndexedComponent(signatureObtainedBodyButton);
        policy.addIndexedComponent(remarksTextAreaProp);
        policy.addIndexedComponent(itemCombo);
        policy.addIndexedComponent(itemNoTextField);
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalTxtFld[4]);
        policy.addIndexedComponent(recoveredValueTextFieldElect);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);
        // The policy is set on the dialog, so it governs focus across the whole popup and not just
        // this panel.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

}
