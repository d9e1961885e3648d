/*
 * Builds read-only Swing detail panels for one seized property item, with one builder method for
 * each category: electrical or electronic, explosives, jewelry and other property. Each builder
 * places captions, empty value labels, radio buttons and text areas onto a panel the caller
 * supplies, using absolute bounds. The constructor only stores context: the resource bundle that
 * captions are read from, the form whose convertToMultiline wraps long captions, and the popup
 * dialog that Close shuts. Each builder replaces the shared component fields (validationArea,
 * qntyMeasurementLbl, automobileJScrollPane and the per-category arrays) with new instances, so
 * those fields hold whatever the most recent builder created. Save, Clear and Browse controls are
 * built and wired but set invisible, so Close is the only button left showing.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Builds the read-only property detail panels (electrical, explosive, jewelry and other property)
 * shown in the property information popup.
 */

public class SearchPropertyInformationThree implements FIRInterface {
    /**
     * Each builder reassigns this to the scroll pane it builds, so it ends on the last one built.
     * For electrical that is the description pane, for explosives the source-of-explosives pane,
     * for jewelry the hidden jewelryTextArea pane, and for other property the description pane.
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Set by the constructor. The Save listeners instead capture the method parameter of the same
     * name, which is the object they append new DTOs to.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    private Map jewelryTypeMap;
    /**
     * Null until otherPropertySelected runs. That method allocates six slots and fills index 0
     * (estimated lost value), index 1 (estimated seized value) and index 2 (chosen file name).
     */
    public JLabel[] otherPropertyJTxtFld;
    /**
     * Shared by the electrical and explosive Browse handlers. Whichever handler last had a file
     * approved overwrites both this field and poiFileDirectory.
     */
    private File poiFile;
    private File poiFileDirectory;
    /**
     * Written only by the jewelry Browse handler, and only after the user approves a file. Until
     * then it stays null.
     */
    private File poiJeweleryFile = null;
    private File poiJeweleryFileDirectory = null;
    /**
     * Written only by the other-property Browse handler, and only after the user approves a file.
     * Until then it stays null.
     */
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
    private Map<String, String> propertyExplosiveMaterialMap;
    private Map<String, String> propertyExplosiveTypeMap;
    private final DefaultTableModel propertyOfInterestTableModel;
    /**
     * The popup that the Close buttons shut. The electrical, explosive and other-property panels
     * close it through ViewUtils.closePopup, while the jewelry panel calls dispose on it directly.
     */
    private final JDialog propInfoJFrame;
    JLabel propInfoYesJCB;
    /**
     * Source of the label and button captions. ResourceBundle.getString throws
     * MissingResourceException for an absent key, which would stop a builder part way with some
     * components already added to its panel.
     */
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    /**
     * Null until electricalElectronicalSelected runs. That method allocates nine slots: 0 item
     * name, 1 a hidden label, 2 quantity, 3 make, 4 estimated lost value, 5 chosen file name.
     * Slots 6 to 8 are not filled by this class.
     */
    public JLabel[] electricalTxtFld;
    /**
     * Created only by the electrical builder, at the same bounds as the hidden
     * electricalTxtFld[1]. It therefore takes that row's place in the layout.
     */
    public JLabel itemNoTextField;
    /**
     * Reassigned by the electrical, explosive and other-property builders. The jewelry builder
     * uses a local variable of the same name, so after it runs this field still refers to the area
     * an earlier builder made.
     */
    public JTextArea validationArea;
    public JTextArea otherPropertyJTextArea;
    /**
     * The constructor's last argument, cast to this type. The builders call only
     * convertToMultiline on it, to wrap long captions.
     */
    SearchPropertyInformationForSeizureForm searchPropertyInformationForFinalForm;
    Map propertyPOICategoriesMap;
    Map natureMap;
    Map belongsMap;
    JLabel natureOfPropertySeizedCombo;
    JLabel propBelongCombo;
    JRadioButton identificationReqYesButton;
    JRadioButton identificationReqNoButton;
    JRadioButton signatureObtainedPocketButton;
    JRadioButton signatureObtainedBodyButton;
    List commonList;
    JLabel keepingValuablePropTextField;
    JLabel disposalOfPerishableTextField;
    JTable propertyDetailTable;
    /**
     * Replaced on each electrical build. Only indices 2 to 4 (Save, Clear, Close) are created, so
     * slots 0 and 1 stay null.
     */
    JButton[] electricalBtn = new JButton[5];
    POIElectrical pOIElectrical = new POIElectrical();
    /**
     * Replaced on each explosive build. Slot 0 holds quantity, slot 1 estimated lost value and
     * slot 2 the chosen file name. Slots 3 to 5 are not filled by this class.
     */
    JLabel[] explosiveTxtFld = new JLabel[6];
    /**
     * Value labels for type of explosive (slot 0), explosive chemicals (slot 1) and attack type
     * (slot 2).
     */
    JLabel[] explosiveJCB = new JLabel[3];
    /**
     * Yes/No pairs for send-to-FSL (slot 0, hidden), destroyed (slot 1) and blasted (slot 2). Each
     * pair shares the ButtonGroup at the same index, so selecting one button deselects the other.
     */
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
    JButton[] explosiveBtn = new JButton[5];
    /**
     * Non-null from construction. The explosive Save listener creates a fresh DTO only if this
     * field has been set to null elsewhere.
     */
    POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
    JTextArea explosiveJTextArea;
    JTextArea explosiveFileDescriptionJTextArea;
    JTextArea jewelryJTextArea;
    JTextArea otherJTextArea;
    JTextArea jewelryTextArea;
    /**
     * Replaced on each jewelry build. Slot 0 holds quantity, slot 1 weight, slot 2 a narrow label
     * beside the weight, slot 3 estimated lost value and slot 4 the chosen file name. Slots 5 and
     * 6 are not filled here.
     */
    JLabel[] jewelryTxtFld = new JLabel[7];
    JButton[] jewelryJBtn = new JButton[5];
    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
    /**
     * Value label on the type-of-jewelry row, at y 70.
     */
    JLabel jewelryJCB;
    JButton[] otherPropertyJBtn = new JButton[5];
    JButton[] otherPropertyBrowseBtn = new JButton[2];
    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
    JTextArea electricalJTextArea;
    String ncr;
    String fir;
    /**
     * Jewelry estimated seized value. Unlike the other value labels it is neither opaque nor given
     * searchFieldColr, so it shows the panel background.
     */
    JLabel recoveredValueTextField;
    /**
     * Explosive estimated seized value, placed at y 160 where the hidden send-to-FSL radio pair
     * would otherwise sit.
     */
    JLabel explosiveEstimatedRecoveredTextField;
    /**
     * Major category value on the other-property panel, at y 40.
     */
    JLabel othertypecombo;
    /**
     * Replaced and hidden by the electrical, explosive and jewelry builders. Its bounds depend on
     * which of them ran last.
     */
    JLabel qntyMeasurementLbl;
    /**
     * Electrical estimated seized value, in the right-hand column at y 130.
     */
    JLabel recoveredValueTextFieldElect;
    /**
     * Minor category value on the other-property panel, at y 70.
     */
    JLabel minorCategoryCombo;
    JScrollPane electicalIdScrollPane;
    /**
     * Created once per instance and shared with electricalIdTable. Columns are added only inside
     * electricalElectronicalSelected, and each call appends three more columns to this same model.
     */
    DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            // Only column index 3 reports editable. The three columns added by the electrical
            // builder are indices 0 to 2, so for example row 0, column 2 returns false and the
            // table stays read-only.
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    /**
     * Wraps the model while it has no columns yet. JTable builds its columns from the model by
     * default, so the columns appear once addColumn changes the model's structure.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Stores references only and builds no components. The last argument must be a
     * SearchPropertyInformationForSeizureForm or the cast throws ClassCastException. A null there
     * passes the cast, but the builders then fail at their first convertToMultiline call.
     */
    public SearchPropertyInformationThree(String fir, String ncr, Map propertyPOICategoriesMap, JLabel natureOfPropertySeizedCombo,
                                          JLabel propBelongCombo, JLabel disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JLabel keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, List commonList, JTable propertyDetailTable, PropertySeizureBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, JLabel propInfoYesJCB, ResourceBundle resourceBundle, Object propertyInformationSeizure) {
        this.fir = fir;
        this.ncr = ncr;
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.rbJLabel = resourceBundle;
        this.searchPropertyInformationForFinalForm = (SearchPropertyInformationForSeizureForm) propertyInformationSeizure;
        this.commonList = commonList;
        this.propInfoYesJCB = propInfoYesJCB;
        this.propertyDetailTable = propertyDetailTable;
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.disposalOfPerishableTextField = disposalOfPerishableTextField;
        this.identificationReqNoButton = identificationReqNoButton;
        this.identificationReqYesButton = identificationReqYesButton;
        this.keepingValuablePropTextField = keepingValuablePropTextField;
        this.signatureObtainedPocketButton = signatureObtainedPocketButton;
        this.signatureObtainedBodyButton = signatureObtainedBodyButton;
        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        this.natureMap = natureMap;
        this.belongsMap = belongsMap;
    }


    /**
     * Lays out the electrical panel in two columns. Left-hand captions sit at x 5 with values at x
     * 250; right-hand captions sit at x 470 with values at x 700. Rows step by 30 px, and each 20
     * px value label starts 10 px below its 40 px caption so the two line up. An ID table fills
     * the left side from y 100.
     */
    public void electricalElectronicalSelected(List commonList, Map propertyPOICategoriesMap, JPanel electricalJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JLabel disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap) {
        // Array index is the caption slot. The loop creates no label for slot 0, which is empty,
        // or slot 4, the upload caption. Slot 7 is created after the loop.
        String jlabelString[] = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make", "Estimated_value(Lost/Stolen/Involved)", "Invest_Description"};
        String btnString[] = {"+", "-", "Save", "Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        electricalBtn = new JButton[5];
        electricalTxtFld = new JLabel[9];
        JButton electricalBrowseBtn[] = new JButton[2];
        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        // t is the next free slot in electricalTxtFld and advances whenever the loop creates a
        // value label. Slots therefore follow loop order, not caption index: i 0 gives slot 0, i 1
        // slot 1, i 3 slot 2, i 5 slot 3 and i 6 slot 4.
        int t = 0;

        for (int i = 0; i < jlabelString.length; i++) {
            // Captions 1 and 2 go in the left column. Caption 1 sits at y 30 and caption 2 is
            // pushed one row lower to y 90 (30 × (2 + 1)).
            if (i > 0 && i < 3) {
                if (i == 1) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * (i + 1)), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }

            // Right-column rows for quantity, make and lost value. The value y is 30 × (i − 3) +
            // 10, so i 5 gives 70 and i 6 gives 100, matching captions at y 60 and y 90.
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, (30 * (i - 3)) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    // The lost-value caption is 228 px wide, not 200, which leaves room for the
                    // longer text.
                    jlabel[i].setBounds(470, (30 * (i - 3)), 228, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else if (i == 3) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    // For i 3 the general formula gives y 10. It is reset to 40 so the quantity
                    // value lines up with its caption at y 30.
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, (30 * (i - 3)), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                t = t + 1;
            }
            // Left-column value labels for i 0 and 1, at y 30 × (i + 1) + 10, which is 40 and 70,
            // each 150 px wide.
            if (i >= 0 && i <= 1) {
                if (i == 2) {
                    electricalTxtFld[t] = new JLabel();
                    electricalTxtFld[t].setOpaque(true);
                    electricalTxtFld[t].setBackground(searchFieldColr);
                    electricalJPanel.add(electricalTxtFld[t]);
                    electricalTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 70, 20);
                    electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    electricalTxtFld[t] = new JLabel();
                    electricalTxtFld[t].setOpaque(true);
                    electricalTxtFld[t].setBackground(searchFieldColr);
                    electricalJPanel.add(electricalTxtFld[t]);
                    electricalTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
                    electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                t = t + 1;

            }
        }
        // Hides the Property ID caption and its value label. The item-number row added below uses
        // the y 60 to 70 row instead.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);

        qntyMeasurementLbl = new JLabel();
        qntyMeasurementLbl.setOpaque(true);
        qntyMeasurementLbl.setBackground(searchFieldColr);
        electricalJPanel.add(qntyMeasurementLbl);
        qntyMeasurementLbl.setBounds(325, 100, 60, 20);
        qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        qntyMeasurementLbl.setVisible(false);

        // The label is first built with the raw caption and then has its text replaced by the
        // convertToMultiline result, so the wrapped form is what shows.
        JLabel label = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        label.setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        electricalJPanel.add(label);
        label.setBounds(470, 120, 200, 40);
        label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        recoveredValueTextFieldElect = new JLabel();
        electricalJPanel.add(recoveredValueTextFieldElect);
        recoveredValueTextFieldElect.setBounds(700, 130, 150, 20);
        recoveredValueTextFieldElect.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextFieldElect.setOpaque(true);
        recoveredValueTextFieldElect.setBackground(searchFieldColr);

        // The item-number caption and value use the same y positions as the hidden Property ID
        // row, so nothing visible overlaps.
        JLabel itemNoLabel = new JLabel(rbJLabel.getString("Item_No_ifAny"));
        itemNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoLabel.setBounds(5, 60, 200, 40);
        electricalJPanel.add(itemNoLabel);
        itemNoTextField = new JLabel();
        itemNoTextField.setOpaque(true);
        itemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoTextField.setBackground(searchFieldColr);
        itemNoTextField.setBounds(250, 70, 150, 20);
        electricalJPanel.add(itemNoTextField);
        // Slot 5 receives the chosen file's name from the Browse handler. It is hidden together
        // with the Browse button and the upload caption, which is never created.
        electricalTxtFld[5] = new JLabel();
        electricalJPanel.add(electricalTxtFld[5]);
        electricalTxtFld[5].setBounds(250, 130, 150, 20);
        electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalTxtFld[5].setOpaque(true);
        electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalTxtFld[5].setBackground(searchFieldColr);
        electricalTxtFld[5].setVisible(false);
        electricalBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        electricalJPanel.add(electricalBrowseBtn[0]);

        electricalBrowseBtn[0].setBounds(405, 130, 100, 20);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setVisible(false);
        // The description caption and its scroll pane are hidden. The area is still created
        // because the validation document set below refers to it.
        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[7]));
        electricalJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5, 155, 200, 40);
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);
        electricalJTextArea = new JTextArea();
        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalJTextArea.setOpaque(true);
        electricalJTextArea.setBackground(searchFieldColr);
        automobileJScrollPane = new JScrollPane(electricalJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);
        electricalJTextArea.setDocument(new LimitedDocument(100));
        electricalJTextArea.setEditable(false);


        //validation area creation
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        validationArea.setVisible(false);
        electricalJPanel.add(validationArea);
        // This replaces the document set a few lines earlier, so the area keeps this
        // LimitedDocument, which is tied to validationArea. Any text typed before this point would
        // be discarded, though the area is still empty here.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));

//button panel
        int buttonOffset = 0;
        // Starts at 2, so the + and − captions get no buttons. Save, Clear and Close land at x
        // 630, 715 and 800 on row y 310 because buttonOffset grows by 85 each pass.
        for (int i = 2; i < 5; i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            electricalJPanel.add(electricalBtn[i]);
            electricalBtn[i].setBounds(630 + buttonOffset, 310, 80, 25);
            electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            electricalBtn[i].setBackground(Color.decode("#cacfd2"));
            electricalBtn[i].setForeground(Color.decode("#13376c"));
            buttonOffset += 85;
        }
        // Only Close remains visible on the electrical panel.
        electricalBtn[2].setVisible(false);
        electricalBtn[3].setVisible(false);

        // Browse Action Listener
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    electricalFileChooser = new JFileChooser();
                    electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = electricalFileChooser.showDialog(null, "Chooser");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = electricalFileChooser.getSelectedFile();
                        poiFileDirectory = electricalFileChooser.getCurrentDirectory();
                        if (poiFile.getPath() != null)
                            electricalTxtFld[5].setText(poiFile.getName());
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // close btn Action Listener
        electricalBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // Defining the table columns
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));

        // Formatting the table
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);
        // Column reordering is disabled so the on-screen column order stays the same as the model
        // order.
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());


        // The table pane covers x 10 to 360 and y 100 to 250, which is the left column below the
        // item-number row.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 100, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);
    }

    /**
     * Lays out the explosive panel. Left-hand captions 1 to 7 sit at x 5, y 30 × i; right-hand
     * captions 8 to 10 sit at x 450 with values at x 675. The send-to-FSL row is replaced by the
     * estimated seized value, and all radio buttons end up disabled, so the panel is display-only.
     */
    public void explosivesSelected(List commonList, Map propertyPOICategoriesMap, JPanel explosiveJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JLabel disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap) throws SQLException {

        // Array index is the caption slot. Slots 1 to 7 are left-hand captions and 8 to 10
        // right-hand ones. Slot 11, the description, is created after the loop, and slot 0 gets no
        // label.
        String jlabelString[] = {"", "Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)", "Estimated_value(Lost/Stolen/Involved)", "Invest_Send_to_FSL", "Invest_Destroyed", "Invest_Upload_Document", "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted", "Invest_Attack_Type", "Invest_Description"};
        String btnString[] = {"+", "-", "Save", "Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        explosiveTxtFld = new JLabel[6];
        explosiveJCB = new JLabel[3];
        explosiveRadBtnYes = new JRadioButton[3];
        explosiveRadBtnNo = new JRadioButton[3];
        explosiveBtnGroup = new ButtonGroup[3];
        explosiveBtn = new JButton[5];
        // Declaring the CheckBox
        JCheckBox explosiveCheckBox[] = new JCheckBox[2];
        JButton explosiveBrowseBtn[] = new JButton[2];
        JFileChooser chooser[] = new JFileChooser[2];
        explosiveJPanel.setVisible(true);

        for (int i = 0; i < jlabelString.length; i++) {
            // Left-hand captions run from y 30 to 210 in 30 px steps: quantity (grams) at 90, lost
            // value at 120, send-to-FSL at 150, destroyed at 180 and upload at 210, which is
            // hidden.
            if (i > 0 && i < 8) {
                if (i == 1) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    if (i == 7)
                        jlabel[i].setVisible(false);

                }
                // The lost-value caption is wrapped with convertToMultiline because it is longer
                // than the 200 px label.
                if (i == 4) {
                    jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }
            // Source of explosives sits at y 30. Captions 9 and 10 get an extra 30 px (30 × (i −
            // 7) + 30, giving 90 and 120) so the 60 px source text area at y 40 fits between the
            // rows.
            if ((i >= 8 && i <= 10)) {
                if (i == 8) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, (30 * (i - 7)), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, ((30 * (i - 7)) + 30), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
            // Value labels for type and chemicals at y 40 and 70, 200 px wide, beside captions at
            // y 30 and 60.
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JLabel();
                explosiveJCB[i].setOpaque(true);
                explosiveJCB[i].setBackground(searchFieldColr);
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, (30 * (i + 1)) + 10, 200, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            // Quantity at y 100 is only 70 px wide, which leaves x 325 for the hidden unit label.
            // Lost value at y 130 is 150 px wide.
            if (i == 2 || i == 3) {
                if (i == 2) {
                    explosiveTxtFld[i - 2] = new JLabel();
                    explosiveTxtFld[i - 2].setOpaque(true);
                    explosiveTxtFld[i - 2].setBackground(searchFieldColr);
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, (30 * (i + 1)) + 10, 70, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    explosiveTxtFld[i - 2] = new JLabel();
                    explosiveTxtFld[i - 2].setOpaque(true);
                    explosiveTxtFld[i - 2].setBackground(searchFieldColr);
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
            }
            // For i 4 and 5 the pairs go to slots 0 and 1 at y 30 × (i + 1) + 10, which is 160 and
            // 190, with Yes at x 250 and No at x 310. Each pair gets its own ButtonGroup.
            if (i == 4 || i == 5) {
                explosiveRadBtnYes[i - 4] = new JRadioButton(rbJLabel.getString("Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
                explosiveRadBtnYes[i - 4].setOpaque(true);
                explosiveRadBtnYes[i - 4].setBackground(searchFieldColr);
                explosiveRadBtnYes[i - 4].setBounds(250, (30 * (i + 1)) + 10, 50, 20);
                explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                explosiveRadBtnNo[i - 4] = new JRadioButton(rbJLabel.getString("No"));
                explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
                explosiveRadBtnNo[i - 4].setOpaque(true);
                explosiveRadBtnNo[i - 4].setBackground(searchFieldColr);
                explosiveRadBtnNo[i - 4].setBounds(310, (30 * (i + 1)) + 10, 50, 20);
                explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveBtnGroup[i - 4] = new ButtonGroup();
                explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
                explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);
            }
        }
        // Estimated Value of Seized Property

        JLabel electEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        electEstimatedRecoveredLabel.setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
        explosiveJPanel.add(electEstimatedRecoveredLabel);
        electEstimatedRecoveredLabel.setBounds(5, 150, 200, 40);
        electEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveEstimatedRecoveredTextField = new JLabel();
        explosiveJPanel.add(explosiveEstimatedRecoveredTextField);
        explosiveEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
        explosiveEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveEstimatedRecoveredTextField.setOpaque(true);

        jlabel[5].setVisible(false);

        explosiveRadBtnNo[0].setVisible(false);
        explosiveRadBtnYes[0].setVisible(false);

        // Hidden unit label beside the 70 px quantity value at y 100.
        qntyMeasurementLbl = new JLabel();
        qntyMeasurementLbl.setOpaque(true);
        qntyMeasurementLbl.setBackground(searchFieldColr);
        explosiveJPanel.add(qntyMeasurementLbl);
        qntyMeasurementLbl.setBounds(325, 100, 50, 20);
        qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        qntyMeasurementLbl.setVisible(false);
        // The source-of-explosives area in the right column at x 675, y 40, shown read-only inside
        // a pane whose vertical scrollbar is always visible.
        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setOpaque(true);
        explosiveJTextArea.setBackground(searchFieldColr);
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);

        // Replaced at the end of the method by a LimitedDocument built with 50 and validationArea,
        // which is the document the area keeps.
        explosiveJTextArea.setDocument(new LimitedDocument(100));
        explosiveJTextArea.setEditable(false);
        //radio buttons for explosion

        explosiveRadBtnYes[2] = new JRadioButton(rbJLabel.getString("Yes"));
        explosiveJPanel.add(explosiveRadBtnYes[2]);
        explosiveRadBtnYes[2].setOpaque(true);
        explosiveRadBtnYes[2].setBackground(searchFieldColr);
        explosiveRadBtnYes[2].setBounds(675, 105, 50, 20);
        explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveRadBtnNo[2] = new JRadioButton(rbJLabel.getString("No"));
        explosiveJPanel.add(explosiveRadBtnNo[2]);
        explosiveRadBtnNo[2].setOpaque(true);
        explosiveRadBtnNo[2].setBackground(searchFieldColr);
        explosiveRadBtnNo[2].setBounds(735, 105, 50, 20);
        explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveBtnGroup[2] = new ButtonGroup();
        explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
        explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);

        // Attack-type value at x 675, y 135, beside its caption at y 120.
        explosiveJCB[2] = new JLabel();
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setOpaque(true);
        explosiveJCB[2].setBackground(searchFieldColr);
        explosiveJCB[2].setBounds(675, 135, 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // File-name label and Browse button for the hidden upload row at y 215, both hidden.
        explosiveTxtFld[2] = new JLabel();
        explosiveJPanel.add(explosiveTxtFld[2]);
        explosiveTxtFld[2].setOpaque(true);
        explosiveTxtFld[2].setBackground(searchFieldColr);
        explosiveTxtFld[2].setBounds(250, 215, 150, 20);
        explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[2].setVisible(false);
        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        explosiveBrowseBtn[0].setVisible(false);

        // Every radio button is disabled, so users cannot change the selections. Code can still
        // call setSelected on a disabled button.
        explosiveRadBtnYes[0].setEnabled(false);
        explosiveRadBtnYes[1].setEnabled(false);
        explosiveRadBtnYes[2].setEnabled(false);

        explosiveRadBtnNo[0].setEnabled(false);
        explosiveRadBtnNo[1].setEnabled(false);
        explosiveRadBtnNo[2].setEnabled(false);


        // Same flow as the electrical Browse handler, but the file name goes to
        // explosiveTxtFld[2]. It also writes poiFile and poiFileDirectory, so the last approved
        // file from either panel wins.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(null, "Chooser");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                        if (poiFile.getPath() != null)
                            explosiveTxtFld[2].setText(poiFile.getName());
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        // The description caption at y 245 is hidden, along with the file-description pane built
        // next.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);

        // Read-only and given no LimitedDocument, unlike the source area.
        explosiveFileDescriptionJTextArea = new JTextArea();
        explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveFileDescriptionJTextArea.setOpaque(true);
        explosiveFileDescriptionJTextArea.setBackground(searchFieldColr);
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveFileDescriptionJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 245, 200, 60);
        explosiveFileDescriptionJTextArea.setEditable(false);

        automobileJScrollPane1.setVisible(false);


        //buttons for explosion
        int buttonOffset = 0;
        // Save, Clear and Close go at x 630, 715 and 800 on row y 330. Save and Clear are then
        // hidden.
        for (int i = 2; i < 5; i++) {
            explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            explosiveJPanel.add(explosiveBtn[i]);
            explosiveBtn[i].setBounds(630 + buttonOffset, 330, 80, 25);
            explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
            explosiveBtn[i].setForeground(Color.decode("#13376c"));
            buttonOffset += 85;
        }
        explosiveBtn[2].setVisible(false);
        explosiveBtn[3].setVisible(false);

        // validation creation

        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        explosiveJPanel.add(validationArea);
        validationArea.setVisible(false);

        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));


        // Save appends the current explosives DTO to the captured commonList on every press, so
        // pressing twice adds the same object twice. Only when the field is null does it create a
        // DTO and also register it in the captured base DTO's explosives list.
        explosiveBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (pOIExplosivesDto == null) {
                    pOIExplosivesDto = new POIExplosivesDto();
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
                    commonList.add(pOIExplosivesDto);
                } else {
                    commonList.add(pOIExplosivesDto);
                }

            }

        });
        // Close shuts the popup through ViewUtils.closePopup with the FIR_Propety_Information
        // title key.
        explosiveBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }

        });


    }

    /**
     * Lays out the jewelry panel. The left column holds quantity, type and weight at x 250; the
     * right column holds lost value, seized value and property description at x 650. The upload
     * and description rows are hidden. It uses a local validation area rather than the shared
     * field.
     */
    public void jewelrySelected(List commonList, Map propertyPOICategoriesMap, JPanel jewelryJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JLabel disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap) {

        // Array index is the caption slot. Slots 1 to 4 are left-hand captions and 5 to 6
        // right-hand ones. No label is created for slot 0 or slot 7.
        String jlabelString[] = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", "Invest_Upload_Document", "Estimated_value(Lost/Stolen/Involved)", "Invest_Property_Description", "Invest_Description"};
        String btnString[] = {"+", "-", "Save", "Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        jewelryTxtFld = new JLabel[7];
        jewelryJBtn = new JButton[5];
        JCheckBox jewelryCheckBox[] = new JCheckBox[2];
        JButton jewelryBrowseBtn[] = new JButton[2];
        jewelryJPanel.setVisible(true);
        // t numbers the value labels the loop creates: i 0 gives slot 0 and i 2 gives slot 1.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Captions 1 to 3 sit at y 30, 60 and 90. The upload caption at y 120 is hidden.
            if (i > 0 && i < 5) {
                if (i == 1 || i == 2 || i == 3) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    jlabel[i].setVisible(false);

                }
            }
            // The lost-value caption goes to the right column at x 450, y 30 × (5 − 4) = 30.
            if (i == 5) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, (30 * (i - 4)), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            // The property-description caption is fixed at y 85 rather than following the 30 px
            // steps, so it sits beside the 60 px area that starts at y 100.
            if (i == 6) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 85, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }

            // y is 30 × (i + 1) + 10, so i 0 gives quantity at y 40 and i 2 gives weight at y 100.
            // Their widths of 70 and 75 leave room for the narrow labels at x 325 and 326.
            if (i == 0 || i == 2) {
                if (i == 0) {
                    jewelryTxtFld[t] = new JLabel();
                    jewelryTxtFld[t].setOpaque(true);
                    jewelryTxtFld[t].setBackground(searchFieldColr);
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 70, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jewelryTxtFld[t] = new JLabel();
                    jewelryTxtFld[t].setOpaque(true);
                    jewelryTxtFld[t].setBackground(searchFieldColr);
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 75, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                t = t + 1;

            }
        }

        // Slot 2 spans x 326 to 400, directly right of the weight value at x 250 to 325, so the
        // pair fills the same width as the other values.
        jewelryTxtFld[2] = new JLabel();
        jewelryTxtFld[2].setOpaque(true);
        jewelryTxtFld[2].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(326, 100, 74, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        qntyMeasurementLbl = new JLabel();
        qntyMeasurementLbl.setOpaque(true);
        qntyMeasurementLbl.setBackground(searchFieldColr);
        jewelryJPanel.add(qntyMeasurementLbl);
        qntyMeasurementLbl.setBounds(325, 40, 60, 20);
        qntyMeasurementLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        qntyMeasurementLbl.setVisible(false);

        // Type-of-jewelry value at y 70, beside caption 2 at y 60.
        jewelryJCB = new JLabel();
        jewelryJCB.setOpaque(true);
        jewelryJCB.setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Seized-value caption at x 450, y 60 with its value at x 650, y 70, between the
        // lost-value and description rows.
        JLabel recoveredValueLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        jewelryJPanel.add(recoveredValueLabel);
        recoveredValueLabel.setBounds(450, 60, 200, 40);
        recoveredValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextField = new JLabel();
        jewelryJPanel.add(recoveredValueTextField);
        recoveredValueTextField.setBounds(650, 70, 150, 20);
        recoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        // Lost-value field at x 650, y 40, beside caption 5 at y 30.
        jewelryTxtFld[3] = new JLabel();
        jewelryTxtFld[3].setOpaque(true);
        jewelryTxtFld[3].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[3]);
        jewelryTxtFld[3].setBounds(650, 40, 150, 20);
        jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


        // The property-description area is read-only and has no LimitedDocument.
        jewelryJTextArea = new JTextArea();
        jewelryJTextArea.setOpaque(true);
        jewelryJTextArea.setBackground(searchFieldColr);
        jewelryJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(jewelryJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(650, 100, 200, 60);
        jewelryJTextArea.setEditable(false);

        // File-name label and Browse button for the hidden upload row at y 130, both hidden.
        jewelryTxtFld[4] = new JLabel();
        jewelryJPanel.add(jewelryTxtFld[4]);
        jewelryTxtFld[4].setOpaque(true);
        jewelryTxtFld[4].setBackground(searchFieldColr);
        jewelryTxtFld[4].setBounds(250, 130, 150, 20);
        jewelryTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jewelryTxtFld[4].setVisible(false);
        jewelryBrowseBtn[0] = new JButton(rbJLabel.getString("Alert_Message"));
        jewelryJPanel.add(jewelryBrowseBtn[0]);
        jewelryBrowseBtn[0].setBounds(400, 130, 100, 20);
        jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        jewelryBrowseBtn[0].setVisible(false);

        // The description caption and jewelryTextArea are hidden. The pane is assigned to
        // automobileJScrollPane a second time, so that field ends on this hidden pane.
        JLabel jewelryDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
        jewelryDescLabel.setBounds(5, 160, 150, 20);
        jewelryJPanel.add(jewelryDescLabel);
        jewelryDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryDescLabel.setVisible(false);

        jewelryTextArea = new JTextArea();
        jewelryTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(jewelryTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 320, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        // Creates a JFrame titled "JFileChooser Demo" on each click, only to serve as the
        // chooser's parent; the frame is never made visible here. On approval it stores the
        // jewelry file and directory and shows the file name in slot 4. Exceptions print a stack
        // trace instead of going to ShowError.
        jewelryBrowseBtn[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame;
                firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == jewelryBrowseBtn[0]) {
                    try {
                        JFileChooser mlcFileChooser = new JFileChooser();
                        mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiJeweleryFile = mlcFileChooser.getSelectedFile();
                            poiJeweleryFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiJeweleryFile.getPath() != null)
                                jewelryTxtFld[4].setText(poiJeweleryFile.getName());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Save, Clear and Close go at x 600, 685 and 770 on row y 225. Save and Clear are then
        // hidden.
        int buttonOffset = 0;
        for (int i = 2; i < 5; i++) {
            jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            jewelryJPanel.add(jewelryJBtn[i]);
            jewelryJBtn[i].setBounds(600 + buttonOffset, 225, 80, 25);
            jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
            jewelryJBtn[i].setForeground(Color.decode("#13376c"));
            buttonOffset += 85;
        }
        jewelryJBtn[2].setVisible(false);
        jewelryJBtn[3].setVisible(false);

        // Hidden alert strip at y 450. Being local, it is reachable only through the panel.
        JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        jewelryJPanel.add(validationArea);
        validationArea.setVisible(false);

        // Save appends the current jewelry DTO to the captured commonList on every press, so the
        // same object can appear more than once. A new DTO is created and added to the base DTO's
        // jewelry list only when the field is null.
        jewelryJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (pOIJewelryDto == null) {
                    pOIJewelryDto = new POIJewelryDto();
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
                    commonList.add(pOIJewelryDto);
                } else {
                    commonList.add(pOIJewelryDto);
                }

            }

        });
        // Disposes the dialog directly rather than going through ViewUtils.closePopup as the other
        // panels do.
        jewelryJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                propInfoJFrame.dispose();
            }

        });


    }

    /**
     * Lays out the other-property panel as a single left-hand column: captions at x 5 and values
     * at x 250 in 30 px rows, ending in a description area. The upload row and a second
     * description area are built hidden.
     */
    public void otherPropertySelected(List commonList, Map propertyPOICategoriesMap, JPanel otherPropertyJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JLabel disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap) {
        // Array index is the caption slot. Slots 1 to 5 are made in the loop and slots 5 and 6
        // again afterwards. No label is created for slot 7.
        String jlabelString[] = {"", "Major_Category", "Minor_Category", "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)", "Invest_Description_validation", "Invest_Upload_Document", "Invest_Description"};
        String btnString[] = {"+", "-", "Save", "Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JLabel[6];
        otherPropertyJBtn = new JButton[5];
        otherPropertyBrowseBtn = new JButton[2];
        otherPropertyJPanel.setVisible(true);
        // Starts at 1 because slot 0 is empty. Captions 1 to 5 land at y 30, 60, 90, 120 and 150.
        for (int i = 1; i < jlabelString.length; i++) {
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                if (i == 2 || i == 4) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, (30 * i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
            }
            // The two estimated-value captions are wrapped with convertToMultiline because they
            // are longer than the 200 px label.
            if (i == 3) {
                jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
            if (i == 4) {
                jlabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
        }


        // This overwrites only the array slot. The label the loop added for slot 5 at y 150 stays
        // visible on the panel beside the description area at y 160, while this new label at y 190
        // is hidden.
        jlabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[5]);
        jlabel[5].setBounds(5, 190, 200, 40);
        jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[5].setVisible(false);
        // Upload caption at y 220, hidden together with its file-name label and Browse button at y
        // 235.
        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setBounds(5, 220, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[6].setVisible(false);
        // Major and minor category values at y 40 and 70, beside captions at y 30 and 60.
        othertypecombo = new JLabel();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setOpaque(true);
        othertypecombo.setBackground(searchFieldColr);
        minorCategoryCombo = new JLabel();
        minorCategoryCombo.setOpaque(true);
        minorCategoryCombo.setBackground(searchFieldColr);
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Slots 0 and 1 hold the estimated lost and seized values at y 100 and 130.
        otherPropertyJTxtFld[0] = new JLabel();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[0].setOpaque(true);
        otherPropertyJTxtFld[0].setBackground(searchFieldColr);
        otherPropertyJTxtFld[1] = new JLabel();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[1].setOpaque(true);
        otherPropertyJTxtFld[1].setBackground(searchFieldColr);
        // Read-only description area of 250 × 70 px at y 160, with no LimitedDocument.
        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setOpaque(true);
        otherPropertyJTextArea.setBackground(searchFieldColr);
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 250, 70);
        otherPropertyJTextArea.setEditable(false);
        otherPropertyJTxtFld[2] = new JLabel();
        otherPropertyJTxtFld[2].setOpaque(true);
        otherPropertyJTxtFld[2].setBackground(searchFieldColr);
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        otherPropertyJTxtFld[2].setVisible(false);
        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 235, 100, 20);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setVisible(false);

        // Second text area at y 265, with its pane hidden. Unlike the description area above, it
        // gets a LimitedDocument built with 100 and no validation area.
        otherJTextArea = new JTextArea();
        otherJTextArea.setOpaque(true);
        otherJTextArea.setBackground(searchFieldColr);
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JScrollPane automobileJScrollPane1 = new JScrollPane(otherJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 265, 150, 60);
        automobileJScrollPane1.setVisible(false);

        otherJTextArea.setDocument(new LimitedDocument(100));
        otherJTextArea.setEditable(false);

        // Save, Clear and Close go at x 630, 715 and 800 on row y 280. Save and Clear are then
        // hidden.
        int buttonOffset = 0;
        for (int i = 2; i < 5; i++) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(630 + buttonOffset, 280, 80, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
            otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
            buttonOffset += 85;
        }
        otherPropertyJBtn[2].setVisible(false);
        otherPropertyJBtn[3].setVisible(false);

        // Alert strip at y 450, prefilled with Alert_Message and hidden.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
        otherPropertyJPanel.add(validationArea);
        validationArea.setVisible(false);

        // Save appends the current other-property DTO to the captured commonList on every press.
        // Only when the field is null does it create a DTO and also add it to the base DTO's
        // other-property list.
        otherPropertyJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (pOIOtherPropertyDto == null) {
                    pOIOtherPropertyDto = new POIOtherPropertyDto();
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
                    commonList.add(pOIOtherPropertyDto);
                } else {
                    commonList.add(pOIOtherPropertyDto);
                }

            }

        });
        // Builds a JFrame on each click as the chooser's parent. On approval it stores the file
        // and its directory in the other-property fields and shows the file name in slot 2.
        // Exceptions print a stack trace.
        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame;
                firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, "Chooser");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiOtherFile = otherFileChooser.getSelectedFile();
                            poiOtherFileDirectory = otherFileChooser.getCurrentDirectory();
                            if (poiOtherFile.getPath() != null)
                                otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        // Clear walks otherPropertyJTxtFld from index 0, setting label text to null, then empties
        // the description area. The button carrying this listener is hidden above.
        otherPropertyJBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                for (int i = 0; i < otherPropertyJTxtFld.length; i++) {
                    otherPropertyJTxtFld[i].setText(null);
                }
                otherPropertyJTextArea.setText(null);
            }

        });
        // Close shuts the popup through ViewUtils.closePopup with the FIR_Propety_Information
        // title key.
        otherPropertyJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }

        });


    }


}
