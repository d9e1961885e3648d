/*
 * Builds and wires the entry form for one electrical or electronic seized item, laying out labels,
 * fields and combos at fixed pixel positions and filling three combos from lookup maps loaded for
 * the logged-in user. An ID sub-table gathers ID type and number pairs through an Add button. The
 * Save listener creates or updates POIElectrical records in both commonList and the crime details
 * DTO, using saveElectrical and the row helpers. Clear resets the form after a confirmation, and
 * Close closes the popup. The isEdit and rowSelected fields decide whether Save edits an existing
 * list entry, while poiFile and poiBlob carry the attached document between listeners.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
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
 * Form state lives in fields rather than locals, because the anonymous listeners made inside
 * electricalElectronicalSelected read and change it long after that method returns.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    private JDialog propInfoJFrame;       //fir content panel
    private ResourceBundle rbJLabel;
    private JTextArea validationArea;
    PropertyInformationSeizure propertyInformationSeizure;
    JTextField actionTakenTextField;
    JTextField idNumberTextField;
    /**
     * Only indexes 2 to 4 (save, clear, close) get buttons from the layout method; indexes 0 and 1
     * stay null after it runs.
     */
    JButton[] electricalBtn = new JButton[5];
    private Blob poiBlob;
    JTextArea electricalJTextArea;
    /**
     * When true, the Save listener treats commonList.get(rowSelected) as the record being edited,
     * so rowSelected must index a POIElectrical in that list.
     */
    boolean isEdit = false;
    IndexedFocusTraversalPolicy policy;
    int rowSelected;
    JComboBox itemCombo;
    Map electricalItemMap;
    Map quantityMeasurementMap;
    JComboBox quantityMeasurementCombo;
    JComboBox idTypeCombo;
    JScrollPane electicalIdScrollPane;
    private JLabel recoveredLabel;
    protected JTextField recoveredTextFieldElectrical;
    ButtonGroup perishableButtonGroup;

    /**
     * The ID table model lets only column 3 be edited, the column that gets the delete button
     * renderer and editor in the Add listener. Serial number, ID type and ID number stay
     * read-only.
     */
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

        @Override
        public boolean isCellEditable(int row, int column) {

            boolean cellEditable = false;
            if(column == 3){
                cellEditable = true;
            }

            return cellEditable;
        }
    };

    private JScrollPane automobileJScrollPane;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private Map electricalIdTypeMap;

    /**
     * After layout, index 0 is the hidden item-name field, 1 a hidden field, 2 quantity, 3 make, 4
     * lost or stolen value and 5 the hidden uploaded file name; the array has 9 slots.
     */
    private JTextField[] electricalTxtFld;
    private JTextField itemNoTextField;
    private File poiFile;
    private File poiFileDirectory;

    JFrame parent;

    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);


    /**
     * Builds the electrical/electronic item form on electricalJPanel and wires its buttons. Fields
     * this method does not assign must be set before the call: rbJLabel, jalvoviaOfflineValidation,
     * electicalIdScrollPane, propInfoJFrame, perishableButtonGroup and actionTakenTextField. Each
     * call recreates the text field and button arrays.
     */
    public void electricalElectronicalSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel electricalJPanel, final CrimeDetailsDto crimeDetailsDto,

                                               final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo,
                                               final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton,
                                               final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton,
                                               final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap, IndexedFocusTraversalPolicy policy) {

        // Components are registered on this policy at the end of the method, and the policy is
        // then installed on propInfoJFrame.
        this.policy = policy;
        final String[] jlabelString = {"", "Invest_Item_Name", "ID_Type", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals",
                "Estimated_value(Lost/Stolen/Involved)", "Invest_Description"};
        String[] btnString = {"+","-","Invest_Save","Invest_Clear","Invest_Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        electricalBtn = new JButton[5];
        electricalTxtFld = new JTextField[9];
        JButton electricalBrowseBtn[] = new JButton[2];
        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        int t=0;
        // Lays out one pass per label key. t counts the text fields made so far, so array slots
        // follow creation order: i=0 makes slot 0, i=1 makes slot 1, i=3 slot 2, i=5 slot 3 and
        // i=6 slot 4. The loop makes no label for index 0 or 4, and index 7 is made later.
        for(int i=0; i<jlabelString.length;i++) {
            if(i>0 && i<3){
                if(i == 1 || i == 5) {
                    // The red asterisk in HTML marks a required field; for i=1 the item name label
                    // lands at y=30.
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBackground(Color.RED);
                    jlabel[i].setBounds(5,30*i,200,40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5,30*(i+1),200,40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if(i == 4){
                        jlabel[i].setVisible(false);
                    }
                }
            }
            // Right-hand column: labels at x=470 and fields at x=670, with y derived from i-3. For
            // example, i=5 gives a field at y=70 and a label at y=60.
            if(i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t]=new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(670,(30*(i-3))+10,150,20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if(i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jlabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470,30*(i-3),200,40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }else if(i == 3){
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470,30,200,40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // Quantity would get y=10 from the formula, so it is moved down to y=40 to
                    // line up with the item row.
                    electricalTxtFld[t].setBounds(670,40,150,20);
                }else{
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470,30*(i-3),200,40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }
            // Left-hand fields at x=250, y=30*(i+1)+10. That gives y=40 for slot 0 and y=70 for
            // slot 1, both hidden later in favour of combos.
            if(i>=0 && i<=1){
                electricalTxtFld[t]=new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250,(30*(i+1))+10,150,20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }
        //Quantity Measurement Unit combo
        quantityMeasurementCombo = new JComboBox<>();
        quantityMeasurementCombo.setBackground(Color.white);
        electricalJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(400, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        // Index 0 of each combo holds the "select" placeholder, which the Clear listener restores
        // with setSelectedIndex(0) and the Add listener rejects.
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            // If this load throws, the exception is only logged and quantityMeasurementMap keeps
            // its earlier value, which the loop below then iterates.
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Combo entries come in the map's own iteration order, and the tooltip renderer is given a
        // list of the same values.
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList1 = new ArrayList<>(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));
        itemCombo = new JComboBox<>();
        itemCombo.setBackground(Color.white);
        // The item-name text field is hidden because itemCombo takes its place at x=200, y=40.
        electricalTxtFld[0].hide();
        electricalJPanel.add(itemCombo);
        itemCombo.setBounds(200, 40, 150, 20);
        itemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            electricalItemMap = dao.loadItemElectricalComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }

        for (Object values : electricalItemMap.values()) {
            itemCombo.addItem(values);
        }
        List personalInfoRelationArrayList = new ArrayList<>(electricalItemMap.values());
        itemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        recoveredLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        recoveredLabel.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        electricalJPanel.add(recoveredLabel);
        recoveredLabel.setBounds(470, 120, 200, 40);
        recoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredTextFieldElectrical = new JTextField();
        electricalJPanel.add(recoveredTextFieldElectrical);
        recoveredTextFieldElectrical.setBounds(670, 130, 150, 20);
        recoveredTextFieldElectrical.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The recovered-value field is built read-only here, though it still gets a length cap and
        // a numeric filter below.
        recoveredTextFieldElectrical.setEditable(false);
        // Slot 5 is still empty at this point (t stopped at 5), so it is created here as the
        // read-only, hidden field that the Browse listener fills with the chosen file name.
        electricalTxtFld[5] =  new JTextField();
        electricalJPanel.add(electricalTxtFld[5]);
        electricalTxtFld[5].setBounds(250,130,150,20);
        electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalTxtFld[5].setEditable(false);
        electricalTxtFld[5].setVisible(false);

        JLabel itemNoLabel = new JLabel(rbJLabel.getString("Item_No_ifAny"));
        itemNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoLabel.setBounds(5,60,200,40);
        electricalJPanel.add(itemNoLabel);
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 355, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        electricalJPanel.add(validationArea);

        itemNoTextField = new JTextField();
        itemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoTextField.setBounds(200,70,150,20);
        electricalJPanel.add(itemNoTextField);
        // Item number is capped at 25 characters and, through the validation call below, limited
        // to digits.
        itemNoTextField.setDocument(new LimitedDocument(25,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(
                itemNoTextField, rbJLabel.getString("Item_No_ifAny"), validationArea);

        electricalBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        electricalJPanel.add(electricalBrowseBtn[0]);
        electricalBrowseBtn[0].setBounds(405,130,100,20);
        electricalBrowseBtn[0].setBackground(buttonBackGround);
        electricalBrowseBtn[0].setForeground(buttonForeGround);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setBorder(buttonBorder);
        // The Browse button is built and wired but starts hidden, like the description label and
        // its scroll pane.
        electricalBrowseBtn[0].setVisible(false);
        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[7]));
        electricalJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5,155,200,40);
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);
        electricalJTextArea = new JTextArea();
        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalJTextArea.setLineWrap(true);
        electricalJTextArea.setWrapStyleWord(true);
        electricalJTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(electricalJTextArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        idTypeCombo = new JComboBox<>();
        idTypeCombo.setBackground(Color.white);
        // Slot 1 is hidden and idTypeCombo is shown at y=100 in the ID Type row.
        electricalTxtFld[1].hide();
        electricalJPanel.add(idTypeCombo);
        idTypeCombo.setBounds(200, 100, 150, 20);
        idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            electricalIdTypeMap = dao.loadElectricalIDTypeComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureThree.class.getName()).log(Level.SEVERE, null, ex);
        }

        for (Object values : electricalIdTypeMap.values()) {
            idTypeCombo.addItem(values);
        }
        List idTypeArray = new ArrayList<>(electricalIdTypeMap.values());
        idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));

        electricalJPanel.add(validationArea);
        JLabel idNumber=new JLabel(rbJLabel.getString("ID_Number"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5,120,200,40);
        electricalJPanel.add(idNumber);
        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200,130,150,20);
        electricalJPanel.add(idNumberTextField);
        // The ID number accepts up to 25 characters, limited to letters, digits, slashes and
        // hyphens.
        idNumberTextField.setDocument(new LimitedDocument(25,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(idNumberTextField, rbJLabel.getString("ID_Number"),
                validationArea);
        JButton AddButton = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
        AddButton.setBounds(355,130,50,20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        electricalJPanel.add(AddButton);

        electricalJPanel.add(electicalIdScrollPane);

        AddButton.addActionListener(new ActionListener() {

            Vector existingRows;


            @Override
            public void actionPerformed(ActionEvent e) {
                // Goes on only when a non-null ID type other than the placeholder is selected;
                // otherwise an error is shown and focus returns to the combo.
                if(idTypeCombo.getSelectedItem() != null && (((String) idTypeCombo.getSelectedItem() == null) ? (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null) : !((String) idTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
                    if(!idNumberTextField.getText().isEmpty()){
                        // Asks ViewUtils whether the model already holds this ID type, which keeps
                        // each ID type from being entered twice.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel,idTypeCombo.getSelectedItem().toString());

                        if(!isDataPresent && !idNumberTextField.getText().isEmpty())
                        {
                            // The serial number is the current row count plus one, so with two
                            // rows the new row gets 3.
                            electricalIdTypeTableModel.addRow(new Object[] {electricalIdTable.getRowCount() + 1,
                                    (String) idTypeCombo.getSelectedItem(),idNumberTextField.getText()});
                            // The delete renderer and editor are set again on each add. The column
                            // lookup by the localised "FIR_Delete" header only succeeds if the
                            // table's columns were set up with that identifier before.
                            electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),electricalIdTable,electricalIdTypeTableModel));
                            // Resets the combo to the placeholder and empties the number so the
                            // next pair can be typed.
                            idTypeCombo.setSelectedIndex(0);
                            idNumberTextField.setText("");
                        }else{
                            JOptionPane.showMessageDialog(parent,rbJLabel.getString("Msg_Please_select_a_different_ID_Type"),"",JOptionPane.ERROR_MESSAGE);
                        }

                    }else{
                        JOptionPane.showMessageDialog(parent,rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"),"",JOptionPane.ERROR_MESSAGE);
                        idNumberTextField.requestFocus();
                    }
                }else{
                    JOptionPane.showMessageDialog(parent,rbJLabel.getString("Msg_Please_Choose_Id_Type"),"",JOptionPane.ERROR_MESSAGE);
                    idTypeCombo.requestFocus();
                }
            }

        });

        // Length caps: description 100, slot 1 40, quantity 8, make 8, and both value fields 15
        // characters.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(40, validationArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        recoveredTextFieldElectrical.setDocument(new LimitedDocument(15, validationArea));
        int temp1=0;
        // Save, Clear and Close sit at y=310, 85 pixels apart: x=630, 715 and 800.
        for(int i=2; i<5;i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            electricalJPanel.add(electricalBtn[i]);
            electricalBtn[i].setBounds(630+temp1,310,80,25);
            electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            electricalBtn[i].setBackground(Color.decode("#cacfd2"));
            electricalBtn[i].setForeground(Color.decode("#13376c"));
            temp1 += 85;
        }

        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            @Override
            public void actionPerformed (ActionEvent e){

                try {
                    electricalFileChooser = new JFileChooser();
                    electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = electricalFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
                        // Only a file that passes validateFile is kept; after that the description
                        // area becomes editable and the file name appears in slot 5.
                        if (jalvoviaOfflineValidation.validateFile(electricalFileChooser.getSelectedFile())) {
                            poiFile = electricalFileChooser.getSelectedFile();
                            poiFileDirectory = electricalFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                electricalTxtFld[5].setText(poiFile.getName());
                                electricalJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalJTextArea, rbJLabel.getString("Invest_Description"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], rbJLabel.getString("Invest_Property_ID(ifany)"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[4], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredTextFieldElectrical, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);

        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(electricalTxtFld[3], rbJLabel.getString("Invest_Make_Electricals"), validationArea);

        // Strip currency formatting while editing and restore it when focus leaves
        electricalTxtFld[4].addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                // Strips grouping commas and puts back the 15-character document so the raw digits
                // can be edited. For example, "12,500" becomes "12500", length 5. A value with
                // exactly 15 characters after stripping is left as it is, commas and 21-character
                // limit included.
                if(electricalTxtFld[4].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = electricalTxtFld[4].getText().trim().replaceAll(",", "");
                    electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
                    electricalTxtFld[4].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!electricalTxtFld[4].getText().trim().isEmpty()) {
                    // Formats the value with ViewUtils.formatCurrency and widens the document to
                    // 21 characters, so the added separators fit over the 15-character cap on raw
                    // digits.
                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[4].getText().replaceAll(",", ""));
                    electricalTxtFld[4].setDocument(new LimitedDocument(21, validationArea));
                    electricalTxtFld[4].setText(formatedValue);
                }
            }
        });

        electricalBtn[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                POIElectrical pOIElectrical = null;
                String isElectricalFromFIR = null;
                if (isEdit) {
                    // In edit mode the record comes from commonList at rowSelected. Its
                    // getRecordStatusFlag must be non-null for the checks below.
                    pOIElectrical = (POIElectrical) commonList.get(rowSelected);
                }
                // poiBlob is cleared on every save, so only an edited record that already has an
                // uploaded blob passes one on to saveElectrical.
                poiBlob = null;
                if (isEdit && pOIElectrical.getPoiElectricalFileUploadDTO() != null
                        && pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob();
                }
                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    isElectricalFromFIR = pOIElectrical.getIsElectricalFromFIR();
                    // A "C" record is not changed in place. A new object copies its nature,
                    // ownership, disposal, identification, signature, value, remarks and seizure
                    // fields before saveElectrical fills it.
                    if (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        POIElectrical pOIElectricalNew = new POIElectrical();
                        pOIElectricalNew.setIsElectricalFromFIR(isElectricalFromFIR);
                        pOIElectricalNew.setNatureOfPropertyId(pOIElectrical.getNatureOfPropertyId());
                        pOIElectricalNew.setPropertyBelongsId(pOIElectrical.getPropertyBelongsId());

                        pOIElectricalNew.setDisposalOfPerishable(pOIElectrical.getDisposalOfPerishable());
                        pOIElectricalNew.setKeepingValuable(pOIElectrical.getKeepingValuable());
                        pOIElectricalNew.setIdentificationReq(pOIElectrical.getIdentificationReq());
                        pOIElectricalNew.setSignatureObtained(pOIElectrical.getSignatureObtained());
                        pOIElectricalNew.setRecoveredValue(pOIElectrical.getRecoveredValue());
                        pOIElectricalNew.setRemarks(pOIElectrical.getRemarks());
                        pOIElectricalNew.setSeizureNumber(pOIElectrical.getSeizureNumber());
                        saveElectrical(pOIElectricalNew, poiBlob);
                        pOIElectricalNew.setActionTaken(pOIElectrical.getActionTaken());
                        pOIElectricalNew.setPerishableRadioButton(pOIElectrical.getPerishableRadioButton());

                        // The swap happens only when the save-clicked flag is set on the new
                        // record. The old record is then marked "D" and kept as its own object,
                        // while the new "N" record takes its list slot and is added to the DTO's
                        // electrical list.
                        if ((pOIElectrical != pOIElectricalNew) && pOIElectricalNew.getIsElectricalSavedBtnClicked() == true) {
                            pOIElectrical.setRecordStatusFlag("D");
                            pOIElectricalNew.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOIElectricalNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectricalNew);
                            saveElectrical(pOIElectricalNew, poiBlob);
                            electricUpdateAddRow(pOIElectricalNew);
                        }
                    } else if (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        saveElectrical(pOIElectrical, poiBlob);
                        electricUpdateAddRow(pOIElectrical);
                    }
                } else if (!isEdit) {
                    // A fresh record starts as "N" and is added to the DTO list, commonList and
                    // the table only when saveElectrical leaves its save-clicked flag set.
                    POIElectrical pOIElectricalNew = new POIElectrical();
                    pOIElectricalNew.setRecordStatusFlag("N");
                    saveElectrical(pOIElectricalNew, poiBlob);
                    if (pOIElectricalNew.getIsElectricalSavedBtnClicked() == true) {
                        crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectricalNew);
                        commonList.add(pOIElectricalNew);
                        electAddRow(pOIElectricalNew);
                    }
                }
            }

        });
        electricalBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int vv;
                // ViewUtils.clearFormToBlank asks for confirmation; only YES_OPTION resets the
                // fields below.
                vv=ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Electrical_Electronic_Item"));
                if(vv==JOptionPane.YES_OPTION) {
                    itemCombo.setSelectedIndex(0);
                    electricalTxtFld[1].setText(null);
                    electricalTxtFld[2].setText(null);
                    electricalTxtFld[3].setText(null);
                    electricalTxtFld[4].setText(null);
                    electricalJTextArea.setText(null);
                    electricalJTextArea.setEditable(false);
                    electricalTxtFld[5].setText("");
                    quantityMeasurementCombo.setSelectedIndex(0);
                    //Clearing the Button Group if its selected
                    perishableButtonGroup.clearSelection();
                    actionTakenTextField.setText(null);
                    actionTakenTextField.setEditable(false);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);
                    // clearing combobox and proerty id table
                    electricalIdTypeTableModel.getDataVector().removeAllElements();
                    electricalIdTable.updateUI();

                }
            }

        });

        electricalBtn[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }

        });
        // Keyboard navigation
        policy.addIndexedComponent(itemCombo);
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalTxtFld[4]);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);
        // The dialog's focus order now follows the components registered just above, from the item
        // combo through to Close.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

}
