/*
 * Builds one of four property-of-interest entry forms inside a dialog, on a panel the caller
 * supplies: electrical or electronic item, explosives, jewelry, or other property. It turns what
 * the user enters into a DTO, stores it in the shared property list and shows it as a row of the
 * table model. Each build method places components at fixed pixel positions, fills lookup combos
 * from the database layer, and attaches key filters, length-limited documents and focus listeners
 * that switch between plain and currency text. It then wires Save, Clear and Close. Save runs the
 * form's checks only when the FIR submit flag is set, copies the fields into a DTO through the
 * matching private save method, then replaces entry rowSelected in edit mode or appends a new
 * entry and row, and disposes the dialog. Handlers read fields such as quantityMeasurementCombo,
 * validationArea and poiFile as the most recent build method left them, so one instance serves one
 * form at a time.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps the widgets of the form being built as fields, because the save methods, validators and
 * edit prefill run after layout and must read them. The constructor arguments bind the instance to
 * one dialog, one table model, one shared list and, in edit mode, one row index.
 */
public class PropertyInformationThree implements FIRInterface {

    /**
     * Reassigned every time a text area is wrapped in a scroll pane, so after layout it points
     * only at the last pane created. The panel itself keeps the earlier panes, so losing the
     * reference does not remove them.
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Validator used by the key filters, the save checks and the browse handlers. The explosives
     * Save handler replaces it with a new instance on every click, so any later check goes through
     * that new object.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    /**
     * Set by the constructor and read by the private checks and save methods. Inside each build
     * method a parameter with the same name shadows it, so the listeners created there capture the
     * argument rather than this field.
     */
    FirBaseDto firBaseDto;
    /**
     * Jewelry type names keyed by id as a String. jewelrySelected fills it; prefill looks names up
     * with String.valueOf(id), and saveJeweleryDTO searches it by value with getKeyForValue to
     * recover the id.
     */
    private Map jewelryTypeMap;
    /**
     * Other-property text fields by slot: 0 estimated value, 1 recovered value, 2 the hidden
     * attachment file name.
     */
    private JTextField[] otherPropertyJTxtFld;
    /**
     * Electrical text fields by slot: 0 sits hidden under the item combo, 1 property id, 2
     * quantity, 3 make, 4 lost value, 5 hidden attachment file name. Slots 0 to 5 are the ones the
     * build method fills.
     */
    private JTextField[] electricalTxtFld;
    private JTextField recoveredTextField;
    /**
     * File picked in the electrical or explosives chooser. It is assigned as soon as the chooser
     * is approved, before validateFile runs, and stays null until a file is approved. While
     * non-null, saveElectricalDTO and saveExplosivesDTO attach a fresh FileUploadDto built from
     * it.
     */
    private File poiFile;
    /**
     * Directory the chooser was showing. It is stored only when validateFile accepts the chosen
     * file.
     */
    private File poiFileDirectory;
    /**
     * Jewelry attachment and its directory. While the file is null, saveJeweleryDTO leaves the
     * jewelry upload DTO untouched.
     */
    private File poiJeweleryFile = null;
    private File poiJeweleryFileDirectory = null;
    /**
     * Other-property attachment and its directory. saveOthersDTO follows the same rule as the
     * jewelry pair.
     */
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
    /**
     * Explosive lookups keyed by id as a String, all loaded in explosivesSelected. Materials feed
     * explosiveJCB[1], types feed explosiveJCB[0] and attack types feed explosiveJCB[2].
     */
    private Map<String, String> propertyExplosiveMaterialMap;
    private Map<String, String> propertyExplosiveTypeMap;
    private Map<String, String> attackTypeMap;
    /**
     * Table model of saved properties. Column 0 holds a serial number, 1 the category, 2 the item
     * or type name and 3 the formatted value. Rows line up with commonPropertyList, so rowSelected
     * addresses the same property in both.
     */
    private final DefaultTableModel pro;
    /**
     * Dialog that hosts the form. Save disposes it after a successful copy, Close hands it to
     * ViewUtils.closePopup, and each build method installs the focus policy on it.
     */
    private final JDialog propInfoJFrame;
    /**
     * Category combo owned by the caller. Its selected text becomes each DTO's property category,
     * and it is disabled while editing so that an existing row keeps its category.
     */
    JComboBox propInfoYesJCB;
    /**
     * Bundle holding every label, button caption and validation message. The string fields below
     * hold keys into it.
     */
    private ResourceBundle rbJLabel;
    JComboBox jewelryJCB;
    JTextField[] jewelryTxtFld;
    /**
     * Raw list, shared with the caller, holding DTOs of mixed property types. Edit mode casts the
     * entry at rowSelected to the form's DTO type, so that entry must be of that type or the cast
     * throws ClassCastException.
     */
    List commonPropertyList;
    JButton saveButtonOfPOIMain;
    private JLabel recoveredLabel;
    private JLabel jewelryDescLabel;
    /**
     * Alert strip at the bottom of the form; validators and LimitedDocument instances write their
     * messages into it. The electrical, explosives and other-property forms assign a new strip to
     * this field, while jewelry uses a local one and leaves the field as an earlier form set it.
     */
    private JTextArea validationArea;
    private JTextArea jewelryJTextArea;
    private JTextArea explosiveJTextArea;
    private JTextArea otherPropertyJTextArea;
    private JTextArea electricalJTextArea;
    private JTextArea jewelryTextArea;
    private String Invest_Upload_Document = "Invest_Upload_Document";
    private String Invest_Description = "Invest_Description";
    private String Invest_Clear = "Invest_Clear";
    private String Invest_Close = "Invest_Close";
    private String Invest_Save = "Invest_Save";
    private String Invest_Browse = "Invest_Browse";
    private String Alert_Message = "Alert_Message";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * True when the dialog edits an existing entry. Save then overwrites entry rowSelected in the
     * list and the table instead of appending, and each build method prefills its fields from that
     * entry.
     */
    private boolean isEdit;
    private int rowSelected;
    private JComboBox[] explosiveJCB;
    private JTextField[] explosiveTxtFld;
    private JRadioButton[] explosiveRadBtnYes;
    private JRadioButton[] explosiveRadBtnNo;
    private JTextArea explosiveFileDescriptionJTextArea;
    JRadioButton authenticationRadioButtonNo;
    JRadioButton authenticationRadioButttonYes;
    JTextArea otherJTextArea;
    /**
     * DTO most recently edited or created by the matching Save handler. Each handler reassigns it
     * before use, so its value between clicks has no role.
     */
    POIElectrical pOIElectrical;
    POIExplosivesDto pOIExplosivesDto;
    JTextField recoveredValueTextField;
    POIJewelryDto pOIJewelryDto;
    POIOtherPropertyDto pOIOtherPropertyDto;
    /**
     * Electrical item combo. Item 0 is the select prompt, followed by the electricalItemMap values
     * in map iteration order.
     */
    JComboBox itemCombo;
    /**
     * Unit combo recreated by the electrical, explosives and jewelry build methods. It is always
     * hidden, yet prefill still selects a unit in it and save still reads its selection into the
     * DTO.
     */
    JComboBox quantityMeasurementCombo;
    /**
     * Lookup maps keyed by id as a String for electrical items, quantity units and other-property
     * types. Each feeds a combo and is searched by value on save to recover the id.
     */
    Map electricalItemMap;
    Map quantityMeasurementMap;
    Map otherTypeItemMap;
    JComboBox othertypecombo;
    /**
     * Focus order supplied by the caller. Each build method appends its components to it and sets
     * it on the dialog.
     */
    IndexedFocusTraversalPolicy policy;
    JALVOVIAValidation validate = new JALVOVIAValidation();

    /**
     * Logger of this view.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

    /**
     * Only stores the collaborators; no component exists until one of the build methods runs.
     * isEdit and rowSelected fix, for the lifetime of the instance, whether Save replaces entry
     * rowSelected of commonPropertyList and the table or appends a new one.
     */
    public PropertyInformationThree(FirBaseDto firBaseDto, DefaultTableModel pro, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, JComboBox propInfoYesJCB, ResourceBundle rbJLabel, List commonPropertyList, boolean isEdit, int rowSelected, JRadioButton authenticationRadioButttonYes, JRadioButton authenticationRadioButtonNo) {
        this.firBaseDto = firBaseDto;
        this.pro = pro;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.authenticationRadioButttonYes = authenticationRadioButttonYes;
        this.authenticationRadioButtonNo = authenticationRadioButtonNo;
        this.commonPropertyList = commonPropertyList;
        this.isEdit = isEdit;
        this.rowSelected = rowSelected;
        this.rbJLabel = rbJLabel;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    }

    // Builds the form for an electrical / electronic item
    public void electricalElectronicalSelected(Map propertyPOICategoriesMap, JPanel electricalJPanel, FirBaseDto firBaseDto, JComboBox propInfoYesJCB, List commonPropertyList, IndexedFocusTraversalPolicy policy, JRadioButton authenticationRadioButtonYes, JRadioButton authenticationRadioButtonNo) {
        this.policy = policy;
        // Index 0 is an empty entry so that label i lands at y = 30 * i. Index 7, the attachment
        // description label, is built after the loop at its own position.
        String[] jlabelString = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", Invest_Upload_Document, "Invest_Make", "Invest_Lost_Values", Invest_Description};
        String[] btnString = {"+", "-", Invest_Save, Invest_Clear, Invest_Close};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        JButton[] electricalBtn = new JButton[5];
        // Nine slots are allocated. The loop fills slots 0 to 4 through the counter t, and slot 5
        // is created later for the file name.
        electricalTxtFld = new JTextField[9];
        JButton[] electricalBrowseBtn = new JButton[2];
        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        // t counts the text fields the loop creates. Trace: i = 0, 1 and 2 create slots 0, 1 and 2
        // in the left column at y 40, 70 and 100. i = 5 and 6 create slots 3 and 4 in the right
        // column at y 40 and 70, beside the Make and Lost Values labels.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Left-column labels 1 to 4 are placed at y = 30 * i. Item Name (1) and Quantity (3)
            // get the red required marker; the others are plain text.
            if (i > 0 && i < 5) {
                if (i == 1 || i == 3 || i == 5) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // The upload-document label is hidden here. The browse button, file-name field and
            // description area built below are hidden too, so the attachment controls are laid out
            // but not shown.
            if (i == 4) {
                jlabel[i].setVisible(false);
            }
            // Make and Lost Values go in the right column. Their labels sit at x 470 and y = 30 *
            // (i - 4), that is 30 and 60, and their fields at x 670, ten pixels lower.
            if (i == 5 || i == 6) {
                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(670, 30 * (i - 4) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Left-column fields are placed at y = 30 * (i + 1) + 10, that is 40, 70 and 100, each
            // ten pixels below its label.
            if (i >= 0 && i <= 2) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }

        // Recovered value takes the right column's third row, with the label at y 90 and its field
        // at y 100.
        recoveredLabel = new JLabel(rbJLabel.getString("Invest_Recovered_Value"));
        electricalJPanel.add(recoveredLabel);
        recoveredLabel.setBounds(470, 90, 200, 40);
        recoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The item combo takes exactly the bounds of slot 0, which is hidden, so the combo shows
        // in that row while slot 0 still exists in the array.
        itemCombo = new JComboBox();
        itemCombo.setBackground(Color.white);
        electricalTxtFld[0].hide();
        electricalJPanel.add(itemCombo);
        itemCombo.setBounds(250, 40, 150, 20);
        itemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The select prompt is item 0. saveElectricalDTO treats any selection whose text contains
        // the prompt as no item chosen and stores id 0.
        itemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // A SQLException here is only logged. Execution then reaches the loop below with
        // electricalItemMap as it stood before the call.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            electricalItemMap = dao.loadItemElectricalComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        // Names are added in map iteration order, which is the same order passed to the tooltip
        // renderer a few lines below.
        for (Object values : electricalItemMap.values()) {
            itemCombo.addItem(values);
        }

         // Created hidden beside the quantity field. It stays in the panel so that edit prefill
         // can select a unit and saveElectricalDTO can read one.
         quantityMeasurementCombo = new JComboBox();
         quantityMeasurementCombo.setBackground(Color.white);
         electricalJPanel.add(quantityMeasurementCombo);
         quantityMeasurementCombo.setBounds(400, 100, 60, 20);
         quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         quantityMeasurementCombo.setVisible(false);
         quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         try {
         quantityMeasurementMap=(new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto()));

         }catch(SQLException ex){
         Logger.getLogger(PropertyInformationTwo.class
         .getName()).log(Level.SEVERE, null, ex);
         }
         for (Object values : quantityMeasurementMap.values()) {
         quantityMeasurementCombo.addItem(values);
         }
         // The unit renderer receives the unit values as a list, in the same order as the combo
         // items that follow the prompt. The item combo's renderer is built the same way from
         // electricalItemMap.
         List personalInfoRelationArrayList11 = new ArrayList(quantityMeasurementMap.values());
         quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList11, 1));
            List personalInfoRelationArrayList = new ArrayList(electricalItemMap.values());
        itemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        recoveredTextField = new JTextField();
        electricalJPanel.add(recoveredTextField);
        recoveredTextField.setBounds(670, 100, 150, 20);
        recoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Slot 5 holds the chosen file's name. It is hidden and is filled only by Browse or by
        // edit prefill.
        electricalTxtFld[5] = new JTextField();
        electricalJPanel.add(electricalTxtFld[5]);
        electricalTxtFld[5].setBounds(250, 130, 150, 20);
        electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalTxtFld[5].setVisible(false);
        electricalBrowseBtn[0] = new JButton(rbJLabel.getString(Invest_Browse));
        electricalJPanel.add(electricalBrowseBtn[0]);
        electricalBrowseBtn[0].setBounds(405, 130, 100, 20);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setVisible(false);

        // Attachment description label, placed below the loop rows at y 155 and hidden like the
        // rest of the upload controls.
        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[7]));
        electricalJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5, 155, 200, 40);
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);
        // Attachment description area. It stays read-only until Browse accepts a file or edit
        // prefill runs.
        electricalJTextArea = new JTextArea();
        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalJTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(electricalJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        // Created before the documents and filters below, because LimitedDocument instances and
        // the validators take it as the target for their messages.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        electricalJPanel.add(validationArea);
        // Character caps: description 100, property id 8, quantity 8, make 50, lost value 15. The
        // lost-value document also receives an extra true flag.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(50, validationArea));
        electricalTxtFld[4].setDocument(new LimitedDocument(15, true, validationArea));

        // Commas are stripped while editing and the value is shown as currency once focus leaves
        electricalTxtFld[4].addFocusListener(new FocusAdapter() {
            // On focus the text is shown plain: commas are removed and, unless the result is
            // exactly 15 characters long, the document is swapped for a plain 15-character
            // LimitedDocument before the bare digits are written back. Example: 1,23,456 becomes
            // 123456, six characters, so the swap happens. After the swap the field no longer uses
            // the document that carried the extra flag and the alert strip.
            @Override
            public void focusGained(FocusEvent e) {
                if (electricalTxtFld[4].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = electricalTxtFld[4].getText().trim().replaceAll(",", "");
                    electricalTxtFld[4].setDocument(new LimitedDocument(15));
                    electricalTxtFld[4].setText(value);
                }

            }

            // On leaving, ViewUtils.formatCurrency formats the comma-free digits, and the cap is
            // widened to 20 so that the separators fit. An empty field is left untouched.
            @Override
            public void focusLost(FocusEvent e) {
                if (!electricalTxtFld[4].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[4].getText().replaceAll(",", ""));
                    electricalTxtFld[4].setDocument(new LimitedDocument(20));
                    electricalTxtFld[4].setText(formatedValue);
                }
            }
        });

        // Same cycle for the recovered value: plain digits while focused, currency text once focus
        // leaves.
        recoveredTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (recoveredTextField.getText().trim().replaceAll(",", "").length() != 15) {
                    String value = recoveredTextField.getText().trim().replaceAll(",", "");
                    recoveredTextField.setDocument(new LimitedDocument(15));
                    recoveredTextField.setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!recoveredTextField.getText().trim().isEmpty() && recoveredTextField.getText() != null) {
                    String formatedValue = new ViewUtils().formatCurrency(recoveredTextField.getText().replaceAll(",", ""));
                    recoveredTextField.setDocument(new LimitedDocument(20));
                    recoveredTextField.setText(formatedValue);

                }
            }
        });

        // Only Save, Clear and Close (indices 2 to 4) are created. Each is placed 85 pixels right
        // of the previous one, giving x 630, 715 and 800 at y 310.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            electricalJPanel.add(electricalBtn[i]);
            electricalBtn[i].setBounds(630 + buttonXOffset, 310, 80, 25);
            electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            electricalBtn[i].setBackground(buttonBackGround);
            electricalBtn[i].setForeground(buttonForeGround);
            buttonXOffset = buttonXOffset + 85;
        }

        // A new chooser is made on each click, limited to files and parented to a frame that is
        // never shown. Approval stores poiFile. The directory is kept, the name is shown in slot 5
        // and the description becomes editable only when validateFile accepts the file. Exceptions
        // are reported through ShowError.
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;
            final JFrame firHurtCaseUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    electricalFileChooser = new JFileChooser();
                    electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = electricalFileChooser.showDialog(firHurtCaseUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firHurtCaseUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = electricalFileChooser.getSelectedFile();
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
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
        // Key filters for each field. Each filter names its field, through the bundle text, in the
        // message it writes to validationArea.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalJTextArea, rbJLabel.getString(Invest_Description), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], rbJLabel.getString("Invest_Property_ID(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[4], rbJLabel.getString("Invest_Lost_Values"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredTextField, rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(electricalTxtFld[3], rbJLabel.getString("Invest_Make"), validationArea);
        // Recovered value gets its 15-character document after the focus listeners are attached.
        // The first focus then replaces this document through the listener above.
        recoveredTextField.setDocument(new LimitedDocument(15, validationArea));

        // Save copies the form only when isElectricalPropertyValidated passes. Otherwise nothing
        // is stored and the dialog stays open showing the validator's message.
        electricalBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (isElectricalPropertyValidated()) {
                    // Edit branch: the DTO at rowSelected is filled, written back to the same
                    // index, and the table row's category and item name are refreshed. Column 3 is
                    // updated only when the value is non-empty and not 0, so clearing the value
                    // leaves the old cell text in place.
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIElectrical = (POIElectrical) commonPropertyList.get(rowSelected);
                        saveElectricalDTO(pOIElectrical);
                        commonPropertyList.set(rowSelected, pOIElectrical);
                        pro.setValueAt(pOIElectrical.getPropertyOfCategory(), rowSelected, 1);
                        pro.setValueAt(pOIElectrical.getElectricalItemName(), rowSelected, 2);
                        // Re-applies the saved authentic flag to the caller's Yes/No buttons. Any
                        // value other than Y, including null, selects No.
                        if ("Y".equalsIgnoreCase(pOIElectrical.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                            pro.setValueAt(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues()), rowSelected, 3);
                        }
                        pOIElectrical.setDeleteFlag(true);
                    } else {
                        // Add branch: the new DTO is handed to firBaseDto's property-of-interest
                        // and appended to the list before its fields are copied, so both hold the
                        // filled object. The row's serial number is the current row count plus
                        // one, for example 3 when two rows exist.
                        pOIElectrical = new POIElectrical();
                        firBaseDto.getPropertyOfInterestDto().setpOIElectricals(pOIElectrical);
                        commonPropertyList.add(pOIElectrical);
                        saveElectricalDTO(pOIElectrical);
                        if (pOIElectrical.getPropertyOfCategory() != null) {
                            String value = "";
                            // saveElectricalDTO stores 0 for an empty value field, so this test
                            // shows such a value as a blank cell rather than a formatted zero.
                            if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                                value = new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues());
                            } else {
                                value = "";
                            }

                            pro.addRow(new Object[]{pro.getRowCount() + 1, pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), value});
                            pOIElectrical.setDeleteFlag(true);
                        }
                    }
                    // Reached only on the validated path, so the dialog closes only after the DTO
                    // has been stored.
                    propInfoJFrame.dispose();
                }
            }
        });
        // Clear asks for confirmation through ViewUtils.clearFormToBlank and resets only when the
        // answer is 0. The description is locked again and both combos return to the prompt.
        electricalBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Electrical_Electronic_Item"));
                if (choice == 0) {
                    new POIElectrical().setIsObjectPopulated(true);
                    recoveredTextField.setText(null);
                    electricalJTextArea.setText(null);
                    electricalJTextArea.setEditable(false);
                    electricalTxtFld[1].setText(null);
                    electricalTxtFld[2].setText(null);
                    electricalTxtFld[3].setText(null);
                    electricalTxtFld[4].setText(null);
                    electricalTxtFld[5].setText(null);
                    itemCombo.setSelectedIndex(0);
                    quantityMeasurementCombo.setSelectedIndex(0);
                }
            }
        });
        // Close hands the dialog and its title text to ViewUtils.closePopup.
        electricalBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Edit prefill runs after the handlers are wired and loads entry rowSelected into each
        // field. The cast requires that entry to be a POIElectrical.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIElectrical = (POIElectrical) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIElectrical.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            // Ids are stored as ints but the map is keyed by String, hence String.valueOf. An id
            // with no map entry shows the prompt.
            if (electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())) == null) {
                itemCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                itemCombo.setSelectedItem(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())));
            }

            if (pOIElectrical.getElectricalPropertyId() != null) {
                electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
            } else {
                electricalTxtFld[1].setText("");
            }
            // Quantity may hold an amount and a unit separated by one space. Example: 5 kg puts 5
            // in the field and selects kg. A plain 5 takes the unit from getQuantityMeasurement,
            // or shows the prompt when that is empty. A unit that is not among the combo's items
            // leaves the selection unchanged, because a non-editable JComboBox ignores it.
            if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
                String[] qnt = pOIElectrical.getEelectricalQuantity().split(" ");
                String quantityAmount = "";
                String quantityUnit = "";
                if (qnt.length > 0) {
                    quantityAmount = qnt[0];
                    if (qnt.length > 1) {
                        quantityUnit = qnt[1];
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    }
                }
                electricalTxtFld[2].setText(quantityAmount);
                if (quantityUnit != null && !quantityUnit.isEmpty()) {
                    quantityMeasurementCombo.setSelectedItem(quantityUnit);
                } else {
                    if (pOIElectrical.getQuantityMeasurement() != null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
                        quantityMeasurementCombo.setSelectedItem(pOIElectrical.getQuantityMeasurement());
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    }
                }
            } else {
                electricalTxtFld[2].setText("");
                quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            if (electricalTxtFld[3].getText() != null) {
                electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
            } else {
                electricalTxtFld[3].setText("");
            }
            // Values are stored as digits without commas and reformatted for display. An empty
            // value or 0 shows an empty field.
            if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                electricalTxtFld[4].setText(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues()));
            } else {
                electricalTxtFld[4].setText("");
            }
            if (pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
                recoveredTextField.setText(new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue()));
            } else {
                recoveredTextField.setText("");
            }
            // File name and description come from two DTOs in turn. The getFileUploadDto block
            // below always runs after this one and sets both fields again, so its values, or empty
            // text, are what the form finally shows; getFileUploadDto must not return null.
            if (pOIElectrical.getPoiElectricalFileUploadDTO() != null) {

                if (pOIElectrical.getPoiElectricalFileUploadDTO().getFileName() != null) {
                    electricalTxtFld[5].setText(String.valueOf(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()));
                } else {
                    electricalTxtFld[5].setText("");
                }
                if (pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription() != null) {
                    electricalJTextArea.setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription());
                } else {
                    electricalJTextArea.setText("");
                }
            }
            if (pOIElectrical.getFileUploadDto().getFileName() != null) {
                electricalTxtFld[5].setText(pOIElectrical.getFileUploadDto().getFileName());
            } else {
                electricalTxtFld[5].setText("");
            }
            if (pOIElectrical.getFileUploadDto().getFileUploadedDescription() != null) {
                electricalJTextArea.setText(pOIElectrical.getFileUploadDto().getFileUploadedDescription());
            } else {
                electricalJTextArea.setText("");
            }
            // In edit mode the attachment description is editable whether or not a file is
            // attached.
            electricalJTextArea.setEditable(true);
        }
        // Focus traversal order of the form
        policy.addIndexedComponent(electricalTxtFld[1]);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalTxtFld[4]);
        policy.addIndexedComponent(electricalTxtFld[5]);
        policy.addIndexedComponent(recoveredTextField);
        policy.addIndexedComponent(electricalTxtFld[5]);
        policy.addIndexedComponent(electricalJTextArea);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);
        // The shared policy, now holding this form's components, becomes the dialog's traversal
        // policy.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    /**
     * Builds the explosives form. The left column holds type, chemicals, quantity, value and the
     * Send-to-FSL and Destroyed radio pairs; the right column holds source, blasted and attack
     * type; the upload controls are hidden. Unlike the other build methods, the type, material and
     * attack-type lookups are not wrapped in try, so their SQLException reaches the caller. As
     * elsewhere, the parameters firBaseDto, propInfoYesJCB, commonPropertyList and
     * authenticationRadioButtonNo shadow the fields of the same names.
     */
    public void explosivesSelected(Map propertyPOICategoriesMap, JPanel explosiveJPanel, FirBaseDto firBaseDto, JComboBox propInfoYesJCB, List commonPropertyList, IndexedFocusTraversalPolicy policy, JRadioButton authenticationRadioButtonYes, JRadioButton authenticationRadioButtonNo) throws SQLException {
        // Labels 1 to 6 are required and go left. Label 7, for the upload, is hidden. Labels 8 to
        // 10 go right, with only 8 required, and label 11 is built after the loop.
        String[] jlabelString = {"", "Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)",
            "Invest_Value_in_INR", "Invest_Send_to_FSL", "Invest_Destroyed", Invest_Upload_Document, "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted", "Invest_Attack_Type", Invest_Description};

        String[] btnString = {"+", "-", Invest_Save, Invest_Clear, Invest_Close};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // Text slots: 0 quantity, 1 value, 2 hidden file name. Combos: 0 type, 1 chemicals, 2
        // attack type. Radio pairs: 0 Send to FSL, 1 Destroyed, 2 blasted.
        explosiveTxtFld = new JTextField[6];
        explosiveJCB = new JComboBox[3];
        explosiveRadBtnYes = new JRadioButton[3];
        explosiveRadBtnNo = new JRadioButton[3];
        ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
        JButton[] explosiveBtn = new JButton[5];
        JCheckBox[] explosiveCheckBox = new JCheckBox[2];
        JButton[] explosiveBrowseBtn = new JButton[2];
        JFileChooser[] chooser = new JFileChooser[2];
        this.policy = policy;
        explosiveJPanel.setVisible(true);

        // Loop trace: i = 0 and 1 create the type and chemical combos at y 40 and 70. i = 2 and 3
        // create the quantity field (width 100, leaving room for the hidden unit combo at x 350)
        // and the value field at y 100 and 130. i = 4 and 5 create radio pairs 0 and 1 at y 160
        // and 190, ten pixels under labels 5 and 6.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 8) {
                if (i >= 1 && i <= 6) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    jlabel[i].setVisible(false);
                }
            }
            // Right column at x 450. Label 8 sits at y 30, and labels 9 and 10 get 30 extra
            // pixels, landing at y 90 and 120, to leave room for the source text area.
            if (i >= 8 && i <= 10) {
                if (i == 8) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 7), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 7) + 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JComboBox();
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 2 || i == 3) {
                if (i == 2) {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 100, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    explosiveTxtFld[i - 2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i - 2]);
                    explosiveTxtFld[i - 2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Each Yes/No pair shares a ButtonGroup, so at most one button is selected; before any
            // click neither is.
            if (i == 4 || i == 5) {
                explosiveRadBtnYes[i - 4] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
                explosiveRadBtnYes[i - 4].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveRadBtnNo[i - 4] = new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
                explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
                explosiveRadBtnNo[i - 4].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveBtnGroup[i - 4] = new ButtonGroup();
                explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
                explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);
            }
        }
        // Source-of-explosives area in the right column. Its document is replaced further down, so
        // the 50-character cap set there is the one in force.
        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);
        explosiveJTextArea.setDocument(new LimitedDocument(100));

        // The blasted pair sits outside the loop because it belongs in the right column at y 105.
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

          // Hidden unit combo next to the quantity field. Prefill and saveExplosivesDTO still set
          // and read it.
          quantityMeasurementCombo = new JComboBox();
         quantityMeasurementCombo.setBackground(Color.white);
         explosiveJPanel.add(quantityMeasurementCombo);
         quantityMeasurementCombo.setBounds(350, 100, 60, 20);
         quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         quantityMeasurementCombo.setVisible(false);
         quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         try {
         quantityMeasurementMap=(new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto()));

         }catch(SQLException ex){
         Logger.getLogger(PropertyInformationTwo.class
         .getName()).log(Level.SEVERE, null, ex);
         }
         for (Object values : quantityMeasurementMap.values()) {
         quantityMeasurementCombo.addItem(values);
         }
         List personalInfoRelationArrayList11 = new ArrayList(quantityMeasurementMap.values());
         quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList11, 1));
        // Attack type starts disabled. The blasted Yes handler enables it and the No handler
        // disables it.
        explosiveJCB[2] = new JComboBox();
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setEnabled(false);
        explosiveJCB[2].setBounds(675, 135, 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Hidden, read-only file-name field, filled only by Browse or by edit prefill.
        explosiveTxtFld[2] = new JTextField();
        explosiveJPanel.add(explosiveTxtFld[2]);
        explosiveTxtFld[2].setBounds(300, 215, 150, 20);
        explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[2].setEditable(false);
        explosiveTxtFld[2].setVisible(false);
        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString(Invest_Browse));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        explosiveBrowseBtn[0].setVisible(false);

        // Both handlers reset attack type to index 0, so switching the blasted answer always
        // starts from the prompt.
        explosiveRadBtnYes[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                explosiveJCB[2].setEnabled(true);
                explosiveJCB[2].setSelectedIndex(0);

            }
        });
        explosiveRadBtnNo[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                explosiveJCB[2].setEnabled(false);
                explosiveJCB[2].setSelectedIndex(0);
            }
        });

        // Same chooser flow as the electrical form, writing the shared poiFile and
        // poiFileDirectory. explosiveFileDescriptionJTextArea is created after this listener is
        // registered; the handler reads the field only when the button is clicked, so by then it
        // is set.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;
            final JFrame firHurtCaseUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(firHurtCaseUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firHurtCaseUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                explosiveTxtFld[2].setText(poiFile.getName());
                                explosiveFileDescriptionJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        // Attachment description label at y 245, hidden together with the other upload controls.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);
        explosiveFileDescriptionJTextArea = new JTextArea();
        explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveFileDescriptionJTextArea.setEditable(false);
        // Local scroll pane, so the automobileJScrollPane field keeps the source area's pane.
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveFileDescriptionJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(300, 245, 200, 60);
        automobileJScrollPane1.setVisible(false);
        explosiveFileDescriptionJTextArea.setDocument(new LimitedDocument(100, validationArea));

        // Save, Clear and Close at y 330 and x 630, 715 and 800, with colours given directly as
        // hex values.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            explosiveJPanel.add(explosiveBtn[i]);
            explosiveBtn[i].setBounds(630 + buttonXOffset, 330, 80, 25);
            explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
            explosiveBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;
        }

        // Each lookup combo gets the prompt first, then the map values. The tooltip renderer
        // receives the same values through getValuesOfMap.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        explosiveJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        propertyExplosiveTypeMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveTypeMap), 1));

        for (Object values : propertyExplosiveTypeMap.values()) {
            explosiveJCB[0].addItem(values);

        }
        explosiveJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        propertyExplosiveMaterialMap = jalvoviaGenericUtilityBo.loadExplosiveMaterialComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[1].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveMaterialMap), 1));

        for (Object values : propertyExplosiveMaterialMap.values()) {
            explosiveJCB[1].addItem(values);
        }
        attackTypeMap = jalvoviaGenericUtilityBo.loadAttackTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        explosiveJCB[2].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(attackTypeMap), 1));

        for (Object values : attackTypeMap.values()) {
            explosiveJCB[2].addItem(values);
        }
        // Alert strip for this form, assigned to the field so that the private helpers reach the
        // same strip.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        explosiveJPanel.add(validationArea);

        // Separate validator, held final so the Save handler can capture it. Only the
        // explosive-type check goes through it; the remaining checks use
        // jalvoviaOfflineValidation.
        final JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[1], rbJLabel.getString("Invest_Value_in_INR"), validationArea);
        validationObj.allowAlphaNumericSlashCommaBracesFullStop(explosiveFileDescriptionJTextArea, rbJLabel.getString(Invest_Description), validationArea);
        validationObj.allowAlphaNumericSlashCommaBracesFullStop(explosiveJTextArea, rbJLabel.getString("Invest_Source_of_Explosives"), validationArea);
        // Caps: quantity 8, value 15 with the extra flag, source area 50.
        explosiveTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        explosiveTxtFld[1].setDocument(new LimitedDocument(15, true, validationArea));
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));

        // The value field toggles between plain digits while focused and currency text afterwards,
        // as in the electrical form.
        explosiveTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (explosiveTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = explosiveTxtFld[1].getText().trim().replaceAll(",", "");
                    explosiveTxtFld[1].setDocument(new LimitedDocument(15));
                    explosiveTxtFld[1].setText(value);
                }

            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!explosiveTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    explosiveTxtFld[1].setDocument(new LimitedDocument(20));
                    explosiveTxtFld[1].setText(formatedValue);
                }
            }
        });

        // Save: the checks run only when the submit flag is set, chained with &&, so evaluation
        // stops at the first failure. They require both lookup combos, quantity, value, both radio
        // pairs and a source, then a minimum length of 1 for value and 10 for source and
        // attachment description. Without the submit flag the form saves unchecked.
        explosiveBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new validator is created on each click and assigned to the field, so later
                // saves and checks use this one.
                jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
                boolean isSetRequired = false;
                if (firBaseDto.isFIRSubmitFired() && validationObj.isComboSelected(explosiveJCB[0], rbJLabel.getString("Invest_Type_of_Explosive")) && jalvoviaOfflineValidation.isComboSelected(explosiveJCB[1], rbJLabel.getString("Invest_Explosive_Chemicals")) && jalvoviaOfflineValidation.isEmptyTextField(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)")) && jalvoviaOfflineValidation.isEmptyTextField(explosiveTxtFld[1], rbJLabel.getString("Invest_Value_in_INR")) && jalvoviaOfflineValidation.isRadioButtonSelected(explosiveRadBtnYes[0], explosiveRadBtnNo[0], rbJLabel.getString("Invest_Send_to_FSL")) && jalvoviaOfflineValidation.isRadioButtonSelected(explosiveRadBtnYes[1], explosiveRadBtnNo[1], rbJLabel.getString("Invest_Destroyed")) && jalvoviaOfflineValidation.validateEmptyArea(explosiveJTextArea, rbJLabel.getString("Invest_Source_of_Explosives")) && jalvoviaOfflineValidation.minLengthValidation(1, rbJLabel.getString("Invest_Value_in_INR"), explosiveTxtFld[1]) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Source_of_Explosives"), explosiveJTextArea) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), explosiveFileDescriptionJTextArea)) {
                    isSetRequired = true;
                }
                if (isSetRequired || !firBaseDto.isFIRSubmitFired()) {
                    // Edit branch: the same in-place update of list entry and table row as the
                    // electrical form, with the explosive type in column 2.
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIExplosivesDto = (POIExplosivesDto) commonPropertyList.get(rowSelected);
                        saveExplosivesDTO(pOIExplosivesDto);
                        commonPropertyList.set(rowSelected, pOIExplosivesDto);
                        pro.setValueAt(pOIExplosivesDto.getPropertyOfCategory(), rowSelected, 1);
                        pro.setValueAt(pOIExplosivesDto.getExplosiveType(), rowSelected, 2);
                        if ("Y".equalsIgnoreCase(pOIExplosivesDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                            pro.setValueAt(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()), rowSelected, 3);
                        }
                        pOIExplosivesDto.setDeleteFlag(true);
                    } else {
                        // Add branch: the fields are copied before the DTO joins the list and
                        // firBaseDto, which is the reverse of the electrical form's order.
                        pOIExplosivesDto = new POIExplosivesDto();
                        saveExplosivesDTO(pOIExplosivesDto);
                        commonPropertyList.add(pOIExplosivesDto);
                        firBaseDto.getPropertyOfInterestDto().setpOIExplosivesDtos(pOIExplosivesDto);

                        if ((pOIExplosivesDto.getPropertyOfCategory() != null) && (pOIExplosivesDto.getExplosiveType() != null) || !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                            String value = "";
                            if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                                value = new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues());
                            } else {
                                value = "";
                            }

                            // Removes the select prompt text from the type shown in column 2.
                            pro.addRow(new Object[]{pro.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), value});
                            pOIExplosivesDto.setDeleteFlag(true);
                        }
                    }
                    propInfoJFrame.dispose();
                }
            }
        });

        // Clear, after a 0 answer, resets all three combos, the text fields and both text areas
        // and locks the attachment description. The radio groups keep their selection.
        explosiveBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Explosives"));
                if (choice == 0) {
                    new POIExplosivesDto().setIsObjectPopulated(true);
                    explosiveJTextArea.setText(null);
                    explosiveJCB[0].setSelectedIndex(0);
                    explosiveJCB[1].setSelectedIndex(0);
                    explosiveJCB[2].setSelectedIndex(0);
                    explosiveTxtFld[0].setText(null);
                    explosiveTxtFld[1].setText(null);
                    explosiveTxtFld[2].setText(null);
                    explosiveFileDescriptionJTextArea.setText(null);
                    explosiveFileDescriptionJTextArea.setEditable(false);
                    quantityMeasurementCombo.setSelectedIndex(0);
                 }
            }
        });
        explosiveBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Edit prefill: each combo is selected through its String-keyed map and falls back to the
        // prompt when the stored id has no entry.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIExplosivesDto = (POIExplosivesDto) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIExplosivesDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            if (propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())) == null) {
                explosiveJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                explosiveJCB[0].setSelectedItem(propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())));
            }

            if (propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())) == null) {
                explosiveJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                explosiveJCB[1].setSelectedItem(propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())));
            }

            if (attackTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesAttackTypeId())) == null) {
                explosiveJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                explosiveJCB[2].setSelectedItem(attackTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesAttackTypeId())));
            }
            if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
                String[] qnt = pOIExplosivesDto.getExplosivesQuantity().split(" ");
                String quantityAmount = "";
                String quantityUnit = "";
                if (qnt.length > 0) {
                    quantityAmount = qnt[0];
                    if (qnt.length > 1) {
                        quantityUnit = qnt[1];
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    }
                }
                explosiveTxtFld[0].setText(quantityAmount);
                if (quantityUnit != null && !quantityUnit.isEmpty()) {
                    quantityMeasurementCombo.setSelectedItem(quantityUnit);
                } else {
                    if (pOIExplosivesDto.getQuantityMeasurement() != null && !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
                        quantityMeasurementCombo.setSelectedItem(pOIExplosivesDto.getQuantityMeasurement());
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    }
                }
            } else {
                explosiveTxtFld[0].setText("");
                quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()));
            } else {
                explosiveTxtFld[1].setText("");
            }
            // Flags are chars. Y selects Yes and N selects No; the char 0 that save writes when
            // neither was chosen leaves both buttons clear.
            if (pOIExplosivesDto.getExplosivesIsSendToFSL() == 'Y') {
                explosiveRadBtnYes[0].setSelected(true);
            }
            if (pOIExplosivesDto.getExplosivesIsSendToFSL() == 'N') {
                explosiveRadBtnNo[0].setSelected(true);
            }

            if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'Y') {
                explosiveRadBtnYes[1].setSelected(true);
            }
            if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'N') {
                explosiveRadBtnNo[1].setSelected(true);
            }

            if (pOIExplosivesDto.getExplosivesSources() != null) {
                explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
            }
            // The blasted flag also drives attack type. Y enables the combo and keeps the value
            // selected above; N disables it and resets it to the prompt.
            if (pOIExplosivesDto.getExplosivesIsBlastes() == 'Y') {
                explosiveRadBtnYes[2].setSelected(true);
                explosiveJCB[2].setEnabled(true);
            }
            if (pOIExplosivesDto.getExplosivesIsBlastes() == 'N') {
                explosiveRadBtnNo[2].setSelected(true);
                explosiveJCB[2].setEnabled(false);
                explosiveJCB[2].setSelectedIndex(0);
            }

            // As in the electrical form, the getFileUploadDto block runs second and decides the
            // file name and description that are shown.
            if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null) {
                if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName() != null) {
                    explosiveTxtFld[2].setText(String.valueOf(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName()));
                } else {
                    explosiveTxtFld[2].setText("");
                }
                if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription() != null) {
                    explosiveFileDescriptionJTextArea.setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription());
                } else {
                    explosiveFileDescriptionJTextArea.setText("");
                }
            }
            if (pOIExplosivesDto.getFileUploadDto().getFileName() != null) {
                explosiveTxtFld[2].setText(pOIExplosivesDto.getFileUploadDto().getFileName());
            } else {
                explosiveTxtFld[2].setText("");
            }
            if (pOIExplosivesDto.getFileUploadDto().getFileUploadedDescription() != null) {
                explosiveFileDescriptionJTextArea.setText(pOIExplosivesDto.getFileUploadDto().getFileUploadedDescription());
            } else {
                explosiveFileDescriptionJTextArea.setText("");
            }
            explosiveFileDescriptionJTextArea.setEditable(true);
        }
        // Focus traversal order of the form
        policy.addIndexedComponent(explosiveJCB[0]);
        policy.addIndexedComponent(explosiveJCB[1]);
        policy.addIndexedComponent(explosiveTxtFld[0]);
        policy.addIndexedComponent(explosiveTxtFld[1]);
        policy.addIndexedComponent(explosiveRadBtnYes[0]);
        policy.addIndexedComponent(explosiveRadBtnNo[0]);
        policy.addIndexedComponent(explosiveRadBtnYes[1]);
        policy.addIndexedComponent(explosiveRadBtnNo[1]);
        policy.addIndexedComponent(explosiveJTextArea);
        policy.addIndexedComponent(explosiveRadBtnYes[2]);
        policy.addIndexedComponent(explosiveRadBtnNo[2]);
        policy.addIndexedComponent(explosiveRadBtnNo[2]);
        policy.addIndexedComponent(explosiveRadBtnNo[2]);
        policy.addIndexedComponent(explosiveTxtFld[2]);
        policy.addIndexedComponent(explosiveFileDescriptionJTextArea);
        policy.addIndexedComponent(explosiveJCB[2]);
        policy.addIndexedComponent(explosiveBtn[3]);
// Installs the shared policy, now holding the explosives components, on the dialog.
propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    /**
     * Save check for the electrical form. Without the submit flag it returns true. With it, the
     * else-if chain stops at the first failure: an item chosen, the quantity filled, then a
     * description of at least 10 characters. Example: an item chosen and quantity 3 with a
     * 6-character description returns false.
     */
    private boolean isElectricalPropertyValidated() {
        boolean isDataValidated = true;
        if (firBaseDto.isFIRSubmitFired()) {
            if (!jalvoviaOfflineValidation.isComboSelected(itemCombo, rbJLabel.getString("Invest_Item_Name"))) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"))) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), electricalJTextArea)) {
                isDataValidated = false;
            }
        }
        return isDataValidated;
    }

    /**
     * Save check for other property. With the submit flag set, only a non-empty property
     * description is required; without it, the result is always true.
     */
    private boolean isOtherPropertyValidated() {
        boolean isDataValidated = true;
        if (firBaseDto.isFIRSubmitFired()) {
            if (!jalvoviaOfflineValidation.validateEmptyArea(otherPropertyJTextArea, rbJLabel.getString("Invest_Description_validation"))) {
                isDataValidated = false;
            }
        }
        return isDataValidated;
    }

    /**
     * Builds the jewelry form. Quantity, type and weight go on the left; lost value, recovered
     * value and property description go on the right; the upload controls are hidden. It then
     * wires the handlers, prefills in edit mode and adds the focus order. The parameters
     * firBaseDto, propInfoYesJCB, commonPropertyList and authenticationRadioButtonNo shadow the
     * fields of the same names.
     */
    public void jewelrySelected(Map propertyPOICategoriesMap, JPanel jewelryJPanel, FirBaseDto firBaseDto, JComboBox propInfoYesJCB, List commonPropertyList, IndexedFocusTraversalPolicy policy, JRadioButton authenticationRadioButtonYes, JRadioButton authenticationRadioButtonNo) {
        // Index 0 is empty so that label i sits at y = 30 * i. Label 4 is hidden by the loop, and
        // the text of entry 7 is used later by jewelryDescLabel.
        String[] jlabelString = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", Invest_Upload_Document, "Invest_Lost_Value(InRs)", "Invest_Property_Description", Invest_Description};
        String[] btnString = {"+", "-", Invest_Save, Invest_Clear, Invest_Close};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // Slots: 0 quantity, 1 weight, 2 lost value, 3 hidden file name.
        jewelryTxtFld = new JTextField[7];
        JButton[] jewelryJBtn = new JButton[5];
        JCheckBox[] jewelryCheckBox = new JCheckBox[2];
        JButton[] jewelryBrowseBtn = new JButton[2];
        this.policy = policy;
        jewelryJPanel.setVisible(true);

        // t numbers the loop's fields. i = 0 gives slot 0, the quantity, at y 40 with width 100 to
        // leave room for the hidden unit combo. i = 2 gives slot 1, the weight, at y 100.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 5) {
                if (i == 1 || i == 2 || i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    jlabel[i].setVisible(false);
                }
            }

            // Lost value at y 30 and property description at y 85 in the right column, both marked
            // required.
            if (i == 5) {
                jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 6) {
                jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4) + 25, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            if (i == 0 || i == 2) {
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 100, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }
        }
        // Recovered value label at y 60 and its field at y 70 in the right column.
        JLabel recoveredValueLabel = new JLabel(rbJLabel.getString("Invest_Recovered_Value"));
        jewelryJPanel.add(recoveredValueLabel);
        recoveredValueLabel.setBounds(450, 60, 200, 40);
        recoveredValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextField = new JTextField();
        jewelryJPanel.add(recoveredValueTextField);
        recoveredValueTextField.setBounds(650, 70, 150, 20);
        recoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Type combo at y 70 beside the Type of Jewelry label. The prompt comes first, then the
        // map values.
        jewelryJCB = new JComboBox();
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // A SQLException is logged and layout continues with jewelryTypeMap as it stood before the
        // call.
        try {
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        jewelryJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(jewelryTypeMap), 1));

        for (Object values : jewelryTypeMap.values()) {
            jewelryJCB.addItem(values);

        }
        // Hidden unit combo beside the quantity field. It is used only by prefill and by
        // saveJeweleryDTO.
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(Color.white);
        jewelryJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 40, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        try {
            quantityMeasurementMap = (new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto()));

        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList11 = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList11, 1));
        // Lost value field at the top of the right column, y 40.
        jewelryTxtFld[2] = new JTextField();
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(650, 40, 150, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Property description area at x 650, y 100. It is capped at 500 characters below.
        jewelryJTextArea = new JTextArea();
        jewelryJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(jewelryJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(650, 100, 200, 60);

        // Hidden, read-only file name and Browse button for the attachment.
        jewelryTxtFld[3] = new JTextField();
        jewelryJPanel.add(jewelryTxtFld[3]);
        jewelryTxtFld[3].setBounds(250, 130, 150, 20);
        jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryTxtFld[3].setEditable(false);
        jewelryTxtFld[3].setVisible(false);
        jewelryBrowseBtn[0] = new JButton(rbJLabel.getString(Invest_Browse));
        jewelryJPanel.add(jewelryBrowseBtn[0]);
        jewelryBrowseBtn[0].setBounds(410, 130, 100, 20);
        jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        jewelryBrowseBtn[0].setVisible(false);

        jewelryDescLabel = new JLabel(rbJLabel.getString(Invest_Description));
        jewelryDescLabel.setBounds(5, 160, 150, 20);
        jewelryJPanel.add(jewelryDescLabel);
        jewelryDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryDescLabel.setVisible(false);
        // Attachment description. It stays read-only until Browse accepts a file or edit prefill
        // runs.
        jewelryTextArea = new JTextArea();
        jewelryTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(jewelryTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 320, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);
        // Chooser flow that writes the jewelry-specific file fields. Failures go to the logger
        // rather than to an error dialog as in the electrical form.
        jewelryBrowseBtn[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == jewelryBrowseBtn[0]) {
                    try {
                        JFileChooser mlcFileChooser = new JFileChooser();
                        mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiJeweleryFile = mlcFileChooser.getSelectedFile();
                            if (jalvoviaOfflineValidation.validateFile(poiJeweleryFile)) {
                                poiJeweleryFileDirectory = mlcFileChooser.getCurrentDirectory();
                                if (poiJeweleryFile.getPath() != null) {
                                    jewelryTxtFld[3].setText(poiJeweleryFile.getName());
                                    jewelryTextArea.setEditable(true);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
        // Save, Clear and Close at y 225, starting at x 600 and 85 pixels apart.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            jewelryJPanel.add(jewelryJBtn[i]);
            jewelryJBtn[i].setBounds(600 + buttonXOffset, 225, 80, 25);
            jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
            jewelryJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;
        }

        // Local alert strip. The validators of this form report into it, and the validationArea
        // field keeps whatever an earlier form assigned.
        JTextArea validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        jewelryJPanel.add(validationArea);
        // Quantity, lost value and recovered value accept digits only; weight also accepts a dot.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], rbJLabel.getString("Invest_Quantity_validation"), validationArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], rbJLabel.getString("Invest_Weight(gms)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], rbJLabel.getString("Invest_Lost_Value(InRs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextField, rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(jewelryJTextArea, rbJLabel.getString("Invest_Description_validation"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(jewelryTextArea, rbJLabel.getString(Invest_Description), validationArea);
        // Caps: quantity 8, weight 8, recovered value 15, lost value 15 with the extra flag,
        // property description 500, attachment description 100.
        jewelryTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        jewelryTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        recoveredValueTextField.setDocument(new LimitedDocument(15, validationArea));
        jewelryTxtFld[2].setDocument(new LimitedDocument(15, true, validationArea));
        jewelryJTextArea.setDocument(new LimitedDocument(500, validationArea));
        jewelryTextArea.setDocument(new LimitedDocument(100, validationArea));

        // Lost value shows plain digits while focused and formatted currency afterwards. The
        // recovered value listener below does the same.
        jewelryTxtFld[2].addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (jewelryTxtFld[2].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = jewelryTxtFld[2].getText().trim().replaceAll(",", "");
                    jewelryTxtFld[2].setDocument(new LimitedDocument(15));
                    jewelryTxtFld[2].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!jewelryTxtFld[2].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(jewelryTxtFld[2].getText().replaceAll(",", ""));
                    jewelryTxtFld[2].setDocument(new LimitedDocument(20));
                    jewelryTxtFld[2].setText(formatedValue);
                }
            }
        });
        recoveredValueTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (recoveredValueTextField.getText().trim().replaceAll(",", "").length() != 15) {
                    String value = recoveredValueTextField.getText().trim().replaceAll(",", "");
                    recoveredValueTextField.setDocument(new LimitedDocument(15));
                    recoveredValueTextField.setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!recoveredValueTextField.getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextField.getText().replaceAll(",", ""));
                    recoveredValueTextField.setDocument(new LimitedDocument(20));
                    recoveredValueTextField.setText(formatedValue);
                }
            }
        });

        // Save: validateJewelry gates the copy. Both branches mirror the electrical form, with
        // jewelry type in column 2; the add branch copies the fields before adding the DTO to the
        // list.
        jewelryJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (validateJewelry()) {

                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIJewelryDto = (POIJewelryDto) commonPropertyList.get(rowSelected);
                        saveJeweleryDTO(pOIJewelryDto);
                        commonPropertyList.set(rowSelected, pOIJewelryDto);
                        pro.setValueAt(pOIJewelryDto.getPropertyOfCategory(), rowSelected, 1);
                        pro.setValueAt(pOIJewelryDto.getJewelryType(), rowSelected, 2);
                        if ("Y".equalsIgnoreCase(pOIJewelryDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                            pro.setValueAt(new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue()), rowSelected, 3);
                        }
                        pOIJewelryDto.setDeleteFlag(true);
                    } else {
                        pOIJewelryDto = new POIJewelryDto();
                        saveJeweleryDTO(pOIJewelryDto);
                        commonPropertyList.add(pOIJewelryDto);
                        firBaseDto.getPropertyOfInterestDto().setpOIJewelryDtos(pOIJewelryDto);
                        // A row is added only when a category is set. The value cell is blank
                        // unless the stored value is non-empty and not 0.
                        if (pOIJewelryDto.getPropertyOfCategory() != null) {
                            String value = "";
                            if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                                value = new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue());
                            }
                            pro.addRow(new Object[]{pro.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), value});
                            pOIJewelryDto.setDeleteFlag(true);
                        }
                    }
                    propInfoJFrame.dispose();
                }
            }
        });

        // Clear, after a 0 answer, resets every field and both combos and locks the attachment
        // description again.
        jewelryJBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Jewelery"));
                if (choice == 0) {
                    new POIJewelryDto().setIsObjectPopulated(true);
                    jewelryJTextArea.setText(null);
                    recoveredValueTextField.setText(null);
                    jewelryTextArea.setText(null);
                    jewelryJCB.setSelectedIndex(0);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    jewelryTextArea.setEditable(false);
                    jewelryTxtFld[0].setText(null);
                    jewelryTxtFld[1].setText(null);
                    jewelryTxtFld[2].setText(null);
                    jewelryTxtFld[3].setText(null);
                }
            }
        });
        jewelryJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // Edit prefill from entry rowSelected, which must be a POIJewelryDto.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIJewelryDto = (POIJewelryDto) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIJewelryDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }
            if (jewelryTypeMap.get(String.valueOf(pOIJewelryDto.getJewelryTypeId())) == null) {
                jewelryJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                jewelryJCB.setSelectedItem(jewelryTypeMap.get(String.valueOf(pOIJewelryDto.getJewelryTypeId())));
            }

            // Same amount-and-unit split as the electrical form. Example: 2 g puts 2 in the field
            // and selects g if that unit is among the combo's items.
            if (pOIJewelryDto.getJewelryQuantity() != null && !pOIJewelryDto.getJewelryQuantity().isEmpty()) {
                String[] qnt = pOIJewelryDto.getJewelryQuantity().split(" ");
                String quantityAmount = "";
                String quantityUnit = "";
                if (qnt.length > 0) {
                    quantityAmount = qnt[0];
                    if (qnt.length > 1) {
                        quantityUnit = qnt[1];
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    }
                }
                jewelryTxtFld[0].setText(quantityAmount);
                if (quantityUnit != null && !quantityUnit.isEmpty()) {
                    quantityMeasurementCombo.setSelectedItem(quantityUnit);
                } else {
                    if (pOIJewelryDto.getQuantityMeasurement() != null && !pOIJewelryDto.getQuantityMeasurement().isEmpty()) {
                        quantityMeasurementCombo.setSelectedItem(pOIJewelryDto.getQuantityMeasurement());
                    } else {
                        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    }
                }
            } else {
                jewelryTxtFld[0].setText("");
                quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            if (pOIJewelryDto.getJewelryWeight() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())) {
                jewelryTxtFld[1].setText(pOIJewelryDto.getJewelryWeight());
            } else {
                jewelryTxtFld[1].setText("");
            }
            if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                jewelryTxtFld[2].setText(new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue()));
            } else {
                jewelryTxtFld[2].setText("");
            }
            if (pOIJewelryDto.getJewelryDescription() != null) {
                jewelryJTextArea.setText(pOIJewelryDto.getJewelryDescription());
            } else {
                jewelryJTextArea.setText("");
            }
            // The recovered value is shown as stored, without currency formatting. A null leaves
            // the field as it was built.
            if (pOIJewelryDto.getRecoveredValue() != null) {
                recoveredValueTextField.setText(pOIJewelryDto.getRecoveredValue());
            }
            // The getFileUploadDto block that follows runs second and decides the file name and
            // description that are shown.
            if (pOIJewelryDto.getPoiJewelryFileUploadedDTO() != null) {
                if (pOIJewelryDto.getPoiJewelryFileUploadedDTO().getFileName() != null) {
                    jewelryTxtFld[3].setText(String.valueOf(pOIJewelryDto.getPoiJewelryFileUploadedDTO().getFileName()));
                } else {
                    jewelryTxtFld[3].setText("");
                }
                if (pOIJewelryDto.getPoiJewelryFileUploadedDTO().getFileUploadedDescription() != null) {
                    jewelryTextArea.setText(pOIJewelryDto.getPoiJewelryFileUploadedDTO().getFileUploadedDescription());
                } else {
                    jewelryTextArea.setText("");
                }
            }
            if (pOIJewelryDto.getFileUploadDto().getFileName() != null) {
                jewelryTxtFld[3].setText(pOIJewelryDto.getFileUploadDto().getFileName());
            } else {
                jewelryTxtFld[3].setText("");
            }
            if (pOIJewelryDto.getFileUploadDto().getFileUploadedDescription() != null) {
                jewelryTextArea.setText(pOIJewelryDto.getFileUploadDto().getFileUploadedDescription());
            } else {
                jewelryTextArea.setText("");
            }
            jewelryTextArea.setEditable(true);
        }
        // Focus traversal order of the form
        policy.addIndexedComponent(jewelryTxtFld[0]);
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryJTextArea);
        policy.addIndexedComponent(jewelryTxtFld[3]);
        policy.addIndexedComponent(recoveredValueTextField);
        policy.addIndexedComponent(jewelryTextArea);
        policy.addIndexedComponent(jewelryJBtn[2]);
        policy.addIndexedComponent(jewelryJBtn[3]);
        policy.addIndexedComponent(jewelryJBtn[4]);
        // Installs the shared policy, now holding the jewelry components, on the dialog.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    /**
     * Public save check. Without the submit flag it returns true. Otherwise the else-if chain
     * stops at the first failing rule: quantity present, type chosen, weight present, weight
     * passing validateCheckDot, lost value present, description present, and description of at
     * least 10 characters.
     */
    public boolean validateJewelry() {
        boolean flag = true;
        if (firBaseDto.isFIRSubmitFired()) {
            if (!jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[0], rbJLabel.getString("Invest_Quantity_validation"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.isComboSelected(jewelryJCB, rbJLabel.getString("Invest_Type_of_Jewelry_validation"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[1], rbJLabel.getString("Invest_Weight(gms)_validation"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.validateCheckDot(jewelryTxtFld[1])) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[2], rbJLabel.getString("Invest_Lost_Value(InRs)"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.validateEmptyArea(jewelryJTextArea, rbJLabel.getString("Invest_Description_validation"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description_validation"), jewelryJTextArea)) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Builds the other-property form: a type combo, estimated and recovered values, a required
     * property description, and hidden upload controls. The Save handler reads
     * propertyPOICategoriesMap to turn the selected category into an id. The same parameters
     * shadow fields as in the other build methods.
     */
    public void otherPropertySelected(Map propertyPOICategoriesMap, JPanel otherPropertyJPanel, FirBaseDto firBaseDto, JComboBox propInfoYesJCB, List commonPropertyList, IndexedFocusTraversalPolicy policy, JRadioButton authenticationRadioButtonYes, JRadioButton authenticationRadioButtonNo) {
        String[] jlabelString = {"", "Invest_Other_Type", "Invest_Estimated_Value(InRs)", "Invest_Recovered_Value", "Invest_Property_Description", Invest_Upload_Document, Invest_Description};
        String[] btnString = {"+", "-", Invest_Save, Invest_Clear, Invest_Close};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        JButton[] otherPropertyJBtn = new JButton[5];
        JButton[] otherPropertyBrowseBtn = new JButton[2];
        this.policy = policy;
        otherPropertyJPanel.setVisible(true);
        // The loop starts at 1. Labels 1 to 4 sit at y = 30 * i, and only the property description
        // carries the required marker.
        for (int i = 1; i < jlabelString.length; i++) {
            if (i == 1 || i == 2 || i == 3 || i == 4) {
                if (i == 4) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
            }
        }

        // Upload and attachment description labels at y 190 and 220, both hidden.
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
        // Type combo at y 40. The prompt comes first, then the otherTypeItemMap values.
        othertypecombo = new JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Loaded through the DAO. A SQLException is logged and the loop below uses
        // otherTypeItemMap as it stands.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            otherTypeItemMap = dao.otherTypePropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));
        // Estimated value at y 70 and recovered value at y 100.
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 70, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[1] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Property description area, 250 by 70 pixels, at y 130.
        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 130, 250, 70);

        // Hidden file name at y 205 with its Browse button, also hidden.
        otherPropertyJTxtFld[2] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 205, 150, 20);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[2].setVisible(false);
        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString(Invest_Browse));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 205, 100, 20);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setVisible(false);
        // Attachment description. It stays read-only until a file passes validateFile or edit
        // prefill runs.
        otherJTextArea = new JTextArea();
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherJTextArea.setEditable(false);
        JScrollPane automobileJScrollPane1 = new JScrollPane(otherJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 235, 150, 60);
        automobileJScrollPane1.setVisible(false);
        // Save, Clear and Close at y 310 and x 630, 715 and 800.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(630 + buttonXOffset, 310, 80, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
            otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset = buttonXOffset + 85;
        }

        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        otherPropertyJPanel.add(validationArea);
        // Both values accept digits only. The two text areas use the variant that also accepts
        // Enter.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], rbJLabel.getString("Estimated_Value_in_Rs"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[1], rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherJTextArea, rbJLabel.getString(Invest_Description), validationArea);

        // Caps: both values 15 with the extra flag, property description 200, attachment
        // description 100.
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, true, validationArea));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15, true, validationArea));
        otherPropertyJTextArea.setDocument(new LimitedDocument(200, validationArea));
        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));
        otherPropertyJTxtFld[2].setEditable(false);
        // Both value fields show plain digits while focused and formatted currency afterwards,
        // with the same 15 and 20 character caps as the other forms.
        otherPropertyJTxtFld[0].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[0].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[0].setText(formatedValue);
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                if (otherPropertyJTxtFld[0].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = otherPropertyJTxtFld[0].getText().trim().replaceAll(",", "");
                    otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15));
                    otherPropertyJTxtFld[0].setText(value);
                }
            }
        });

        otherPropertyJTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (otherPropertyJTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = otherPropertyJTxtFld[1].getText().trim().replaceAll(",", "");
                    otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15));
                    otherPropertyJTxtFld[1].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[1].setText(formatedValue);
                }
            }
        });

        // Save is gated by isOtherPropertyValidated. Column 1 shows the category from firBaseDto's
        // property-of-interest rather than the DTO's own category text.
        otherPropertyJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (isOtherPropertyValidated()) {
                    if (isEdit) {
                        propInfoYesJCB.setEnabled(false);
                        pOIOtherPropertyDto = (POIOtherPropertyDto) commonPropertyList.get(rowSelected);
                        saveOthersDTO(pOIOtherPropertyDto, propertyPOICategoriesMap);
                        commonPropertyList.set(rowSelected, pOIOtherPropertyDto);
                        pro.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                        pro.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
                        if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getAuthentic())) {
                            authenticationRadioButttonYes.setSelected(true);
                        } else {
                            authenticationRadioButtonNo.setSelected(true);
                        }
                        if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                            pro.setValueAt(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()), rowSelected, 3);
                        }
                        pOIOtherPropertyDto.setDeleteFlag(true);

                    } else {
                        // Add branch: the DTO is appended before its fields are copied, and the
                        // row is added without the category check that the other forms make.
                        pOIOtherPropertyDto = new POIOtherPropertyDto();
                        commonPropertyList.add(pOIOtherPropertyDto);
                        saveOthersDTO(pOIOtherPropertyDto, propertyPOICategoriesMap);
                        firBaseDto.getPropertyOfInterestDto().setPOIOtherPropertyDtos(pOIOtherPropertyDto);
                        String value = "";
                        if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                            value = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
                        }
                        pro.addRow(new Object[]{pro.getRowCount() + 1, firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), value});
                        pOIOtherPropertyDto.setDeleteFlag(true);
                    }
                    propInfoJFrame.dispose();
                }
            }
        });

        // Chooser flow for the other-property file fields. Failures are logged.
        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            poiOtherFile = otherFileChooser.getSelectedFile();
                            if (jalvoviaOfflineValidation.validateFile(poiOtherFile)) {
                                poiOtherFileDirectory = otherFileChooser.getCurrentDirectory();
                                if (poiOtherFile.getPath() != null) {
                                    otherPropertyJTxtFld[2].setText(poiOtherFile.getName());
                                    otherJTextArea.setEditable(true);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });

        // Clear, after a 0 answer, sets the fields to empty strings, returns the type combo to the
        // prompt and locks the description again.
        otherPropertyJBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Other_Property"));
                if (choice == 0) {
                    new POIOtherPropertyDto().setIsObjectPopulated(true);
                    otherPropertyJTextArea.setText(null);
                    otherJTextArea.setText("");
                    otherJTextArea.setEditable(false);
                    otherPropertyJTxtFld[0].setText("");
                    otherPropertyJTxtFld[1].setText("");
                    otherPropertyJTxtFld[2].setText("");
                    othertypecombo.setSelectedIndex(0);
                  }
            }
        });
        otherPropertyJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Edit prefill: both values are formatted for display, and an empty or 0 value shows an
        // empty field.
        if (isEdit) {
            propInfoYesJCB.setEnabled(false);
            pOIOtherPropertyDto = (POIOtherPropertyDto) commonPropertyList.get(rowSelected);
            if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getAuthentic())) {
                authenticationRadioButttonYes.setSelected(true);
            } else {
                authenticationRadioButtonNo.setSelected(true);
            }

            if (otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())) == null) {
                othertypecombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                othertypecombo.setSelectedItem(otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())));
            }
            if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                otherPropertyJTxtFld[0].setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()));
            } else {
                otherPropertyJTxtFld[0].setText("");
            }
            if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
                otherPropertyJTxtFld[1].setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered()));
            } else {
                otherPropertyJTxtFld[1].setText("");
            }
            if (pOIOtherPropertyDto.getOtherPropertyDescription() != null) {
                otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            } else {
                otherPropertyJTextArea.setText("");
            }
            // The getFileUploadDto block that follows runs second and sets the file name and
            // description that are finally shown.
            if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null) {
                if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName() != null) {
                    otherPropertyJTxtFld[2].setText(String.valueOf(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()));
                } else {
                    otherPropertyJTxtFld[2].setText("");
                }
                if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription() != null) {
                    otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
                } else {
                    otherJTextArea.setText("");
                }
            }
            if (pOIOtherPropertyDto.getFileUploadDto().getFileName() != null) {
                otherPropertyJTxtFld[2].setText(pOIOtherPropertyDto.getFileUploadDto().getFileName());
            } else {
                otherPropertyJTxtFld[2].setText("");
            }
            if (pOIOtherPropertyDto.getFileUploadDto().getFileUploadedDescription() != null) {
                otherJTextArea.setText(pOIOtherPropertyDto.getFileUploadDto().getFileUploadedDescription());
            } else {
                otherJTextArea.setText("");
            }
            otherJTextArea.setEditable(true);
        }
        // Focus traversal order of the form
        policy.addIndexedComponent(othertypecombo);
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTxtFld[1]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        policy.addIndexedComponent(otherPropertyBrowseBtn[0]);
        policy.addIndexedComponent(otherPropertyJTxtFld[2]);
        policy.addIndexedComponent(otherJTextArea);
        policy.addIndexedComponent(otherPropertyJBtn[2]);
        policy.addIndexedComponent(otherPropertyJBtn[3]);
        policy.addIndexedComponent(otherPropertyJBtn[4]);
        // Installs the shared policy, now holding the other-property components, on the dialog.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    /**
     * Copies the electrical form into the DTO. When the DTO reports isIsObjectPopulated, the
     * method switches to entry rowSelected. It puts a fresh POIElectrical into that list slot and
     * into the matching slot of firBaseDto's electrical list, then fills the old object. The
     * caller keeps its own reference, which the edit branch writes back to rowSelected afterwards.
     */
    private void saveElectricalDTO(POIElectrical pOIElectrical) {
        if (pOIElectrical.isIsObjectPopulated()) {
            pOIElectrical = (POIElectrical) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIElectrical());
            // indexOf matches by equals. A result of -1 means the object is not in firBaseDto's
            // list, and nothing there is replaced.
            int ik = firBaseDto.getPropertyOfInterestDto().getpOIElectricals().indexOf(pOIElectrical);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIElectricals().set(ik, new POIElectrical());
            }
            pOIElectrical.setIsObjectPopulated(true);
        }

        // When neither authentication button is selected, the DTO keeps its previous authentic
        // value.
        if (authenticationRadioButttonYes.isSelected()) {
            pOIElectrical.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIElectrical.setAuthentic("N");
        }
        // The category text comes from propInfoYesJCB. The id is fixed at 13 whatever the text,
        // while explosives and jewelry use 14 and 17.
        pOIElectrical.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
        pOIElectrical.setPropertyOfCategoryId(13);

        // Reverse lookup of the chosen name in electricalItemMap, then parseInt. Example: if the
        // map held key 5 for the chosen name, the id becomes 5. With the prompt selected, the id
        // becomes 0 and the stored name is left as it was.
        if (!itemCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            String n = itemCombo.getSelectedItem().toString();
            String nomen = new ViewUtils().getKeyForValue(electricalItemMap, n);
            pOIElectrical.setElectricalItemId(Integer.parseInt(nomen));
            pOIElectrical.setElectricalItemName(n);
        } else {
            pOIElectrical.setElectricalItemId(0);
            itemCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

        if (electricalTxtFld[1].getText() != null) {
            pOIElectrical.setElectricalPropertyId(electricalTxtFld[1].getText());
        } else {
            pOIElectrical.setElectricalPropertyId("");
        }
        // Quantity is stored as typed, without a unit; an empty field stores an empty string.
        if (electricalTxtFld[2].getText() != null && !"".equals(electricalTxtFld[2].getText())) {
            pOIElectrical.setElectricalQuantity(electricalTxtFld[2].getText());
        } else {
            pOIElectrical.setElectricalQuantity("");
        }
        // The unit is stored only when a real unit is selected. Otherwise the previous unit stays,
        // whereas the other save methods write an empty string.
        if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            pOIElectrical.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
        }
        pOIElectrical.setElectricalMake(electricalTxtFld[3].getText());
        // Commas are stripped, so 1,23,456 is stored as 123456. An empty field is stored as 0.
        if (electricalTxtFld[4].getText() != null && !"".equals(electricalTxtFld[4].getText())) {
            pOIElectrical.setElectricalEstimatedValues(electricalTxtFld[4].getText().replaceAll(",", ""));
        } else {
            pOIElectrical.setElectricalEstimatedValues("0");
        }
        // Removing every 0 and comparing with empty treats all-zero text as no value, so 0 and 000
        // both become 0. Example: 1,000 leaves 1, once the zeros are removed, so it passes and is
        // stored as 1000.
        if (recoveredTextField.getText() != null && !recoveredTextField.getText().replace("0", "").equals("") && !"".equalsIgnoreCase(recoveredTextField.getText())) {
            pOIElectrical.setRecoveredValue(recoveredTextField.getText().replaceAll(",", ""));
        } else {
            pOIElectrical.setRecoveredValue("0");
        }

        // The file name and description go into the DTO's current FileUploadDto, which must be
        // non-null.
        if (electricalTxtFld[5].getText() != null) {
            pOIElectrical.getFileUploadDto().setFileName(electricalTxtFld[5].getText());
        } else {
            pOIElectrical.getFileUploadDto().setFileName("");
        }
        if (electricalJTextArea.getText() != null) {
            pOIElectrical.getFileUploadDto().setFileUploadedDescription(electricalJTextArea.getText());
        } else {
            pOIElectrical.getFileUploadDto().setFileUploadedDescription("");
        }
        pOIElectrical.setIsElectricalSavedBtnClicked(true);

        // When a file was picked, a new FileUploadDto holding the file, its directory, the file's
        // own name and the description replaces the one just filled.
        if (electricalTxtFld[5] != null && poiFile != null) {
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(poiFile.getName());
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
            pOIElectrical.setFileUploadDto(fileUploadDTO);
        }
    }

    /**
     * Copies the explosives form into the DTO, with the same populated-object swap as
     * saveElectricalDTO. It then writes firBaseDto through saveTabContentsInXML and finally
     * attaches any picked file.
     */
    private void saveExplosivesDTO(POIExplosivesDto pOIExplosivesDto) {
        ViewUtils viewUtils = new ViewUtils();
        if (pOIExplosivesDto.isIsObjectPopulated()) {
            pOIExplosivesDto = (POIExplosivesDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIExplosivesDto());
            int ik = firBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().indexOf(pOIExplosivesDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().set(ik, new POIExplosivesDto());
            }
            pOIExplosivesDto.setIsObjectPopulated(true);

        }
        if (authenticationRadioButttonYes.isSelected()) {
            pOIExplosivesDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIExplosivesDto.setAuthentic("N");
        }
        // The category text is cast to String, and the id is fixed at 14.
        pOIExplosivesDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        pOIExplosivesDto.setPropertyOfCategoryId(14);
        // The type text is kept unless the prompt is selected, in which case an empty string is
        // stored.
        if (!explosiveJCB[0].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && explosiveJCB[0].getSelectedItem() != null) {
            pOIExplosivesDto.setExplosiveType((String) explosiveJCB[0].getSelectedItem());
        } else {
            pOIExplosivesDto.setExplosiveType("");
        }

        // Ids are resolved by reverse lookup only when something other than index 0, the prompt,
        // is selected; otherwise 0 is stored.
        if (explosiveJCB[0].getSelectedIndex() != 0) {
            pOIExplosivesDto.setExplosivesTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveTypeMap, (String) explosiveJCB[0].getSelectedItem())));
        } else {
            pOIExplosivesDto.setExplosivesTypeId(0);
        }

        if (explosiveJCB[1].getSelectedIndex() != 0) {
            pOIExplosivesDto.setExplosivesChemicalId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveMaterialMap, (String) explosiveJCB[1].getSelectedItem())));
        } else {
            pOIExplosivesDto.setExplosivesChemicalId(0);
        }
        // The attack id is resolved whenever the selected text is non-null and non-empty, which is
        // a different test from the two index checks above.
        if (explosiveJCB[2].getSelectedItem() != null && !"".equalsIgnoreCase(explosiveJCB[2].getSelectedItem().toString())) {
            pOIExplosivesDto.setExplosivesAttackTypeId(Integer.valueOf(viewUtils.getKeyForValue(attackTypeMap, (String) explosiveJCB[2].getSelectedItem())));
        } else {
            pOIExplosivesDto.setExplosivesAttackTypeId(0);
        }

        if (explosiveTxtFld[0].getText() != null && !"".equals(explosiveTxtFld[0].getText())) {
            pOIExplosivesDto.setExplosivesQuantity(explosiveTxtFld[0].getText());
        } else {
            pOIExplosivesDto.setExplosivesQuantity("");
        }
        // The unit is stored when a real unit is selected, and an empty string otherwise.
        if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            pOIExplosivesDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
        } else {
            pOIExplosivesDto.setQuantityMeasurement("");
        }

        // The value is stored without commas, or 0 when the field is empty.
        if (explosiveTxtFld[1].getText() != null && !"".equals(explosiveTxtFld[1].getText())) {
            pOIExplosivesDto.setExplosivesEstimatedValues(explosiveTxtFld[1].getText().replaceAll(",", ""));
        } else {

            pOIExplosivesDto.setExplosivesEstimatedValues("0");
        }

        // Each radio pair maps to Y, N, or the char 0 when neither is selected. Prefill treats
        // that 0 as no selection.
        if (explosiveRadBtnYes[0].isSelected()) {
            pOIExplosivesDto.setExplosivesIsSendToFSL('Y');
        } else if (explosiveRadBtnNo[0].isSelected()) {
            pOIExplosivesDto.setExplosivesIsSendToFSL('N');
        } else {
            pOIExplosivesDto.setExplosivesIsSendToFSL('0');
        }

        if (explosiveRadBtnYes[1].isSelected()) {
            pOIExplosivesDto.setExplosivesIsDestroyed('Y');
        } else if (explosiveRadBtnNo[1].isSelected()) {
            pOIExplosivesDto.setExplosivesIsDestroyed('N');
        } else {
            pOIExplosivesDto.setExplosivesIsDestroyed('0');
        }

        if (explosiveJTextArea.getText() != null) {
            pOIExplosivesDto.setExplosivesSources(explosiveJTextArea.getText());
        } else {
            pOIExplosivesDto.setExplosivesSources("");
        }
        // Blasted has no fallback: with neither button selected, the DTO keeps its previous flag.
        if (explosiveRadBtnYes[2].isSelected()) {
            pOIExplosivesDto.setExplosivesIsBlastes('Y');
        }
        if (explosiveRadBtnNo[2].isSelected()) {
            pOIExplosivesDto.setExplosivesIsBlastes('N');
        }
        if (explosiveTxtFld[2].getText() != null) {
            pOIExplosivesDto.getFileUploadDto().setFileName(explosiveTxtFld[2].getText());
        } else {
            pOIExplosivesDto.getFileUploadDto().setFileName("");
        }
        if (explosiveFileDescriptionJTextArea.getText() != null) {
            pOIExplosivesDto.getFileUploadDto().setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
        } else {
            pOIExplosivesDto.getFileUploadDto().setFileUploadedDescription("");
        }

        pOIExplosivesDto.setIsExplosiveSavedBtnCliked(true);
        // firBaseDto is written to XML at this point, before the file DTO below is attached to the
        // explosive.
        new ViewUtils().saveTabContentsInXML(firBaseDto);
        if (explosiveTxtFld[2] != null && poiFile != null) {
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(poiFile.getName());
            fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
            pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
        }
    }

    /**
     * Copies the jewelry form into the DTO with the same populated-object swap. A picked file is
     * attached as poiJewelryFileUploadedDTO, named from the text field, and writing firBaseDto
     * through saveTabContentsInXML is the last step.
     */
    private void saveJeweleryDTO(POIJewelryDto pOIJewelryDto) {
        ViewUtils viewUtils = new ViewUtils();
        if (pOIJewelryDto.isIsObjectPopulated()) {
            pOIJewelryDto = (POIJewelryDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIJewelryDto());
            int ik = firBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().indexOf(pOIJewelryDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().set(ik, new POIJewelryDto());
            }
            pOIJewelryDto.setIsObjectPopulated(true);

        }
        if (authenticationRadioButttonYes.isSelected()) {
            pOIJewelryDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIJewelryDto.setAuthentic("N");
        }
        pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        // The category id is fixed at 17.
        pOIJewelryDto.setPropertyOfCategoryId(17);
        if (!jewelryJCB.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            pOIJewelryDto.setJewelryType((String) jewelryJCB.getSelectedItem());
        } else {
            pOIJewelryDto.setJewelryType("");
        }

        // The type id comes from a reverse lookup in jewelryTypeMap; index 0, the prompt, gives 0.
        if (jewelryJCB.getSelectedIndex() != 0) {
            pOIJewelryDto.setJewelryTypeId(Integer.valueOf(viewUtils.getKeyForValue(jewelryTypeMap, (String) jewelryJCB.getSelectedItem())));
        } else {
            pOIJewelryDto.setJewelryTypeId(0);
        }
        if (jewelryTxtFld[0].getText() != null && !"".equals(jewelryTxtFld[0].getText())) {
            pOIJewelryDto.setJewelryQuantity(jewelryTxtFld[0].getText());
        } else {
            pOIJewelryDto.setJewelryQuantity("");
        }
        if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            pOIJewelryDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
        } else {
            pOIJewelryDto.setQuantityMeasurement("");
        }
        if (jewelryTxtFld[1].getText() != null && !"".equals(jewelryTxtFld[1].getText())) {
            pOIJewelryDto.setJewelryWeight(jewelryTxtFld[1].getText());
        } else {
            pOIJewelryDto.setJewelryWeight("");
        }
        // The lost value is stored without commas, or 0 when empty.
        if (!"".equals(jewelryTxtFld[2].getText()) && jewelryTxtFld[2].getText() != null && !"".equals(jewelryTxtFld[2].getText())) {
            pOIJewelryDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText().replaceAll(",", ""));
        } else {
            pOIJewelryDto.setJewelryEstimatedValue("0");
        }
        if (jewelryJTextArea.getText() != null) {
            pOIJewelryDto.setJewelryDescription(jewelryJTextArea.getText());
        } else {
            pOIJewelryDto.setJewelryDescription("");
        }
        // The recovered value is stored without commas, or 0 when empty. Unlike the electrical
        // form, a value such as 000 is kept as 000.
        if (recoveredValueTextField.getText() != null && !"".equalsIgnoreCase(recoveredValueTextField.getText())) {
            pOIJewelryDto.setRecoveredValue(recoveredValueTextField.getText().replaceAll(",", ""));
        } else {
            pOIJewelryDto.setRecoveredValue("0");
        }

        if (jewelryTxtFld[3].getText() != null) {
            pOIJewelryDto.getFileUploadDto().setFileName(jewelryTxtFld[3].getText());
        } else {
            pOIJewelryDto.getFileUploadDto().setFileName("");
        }
        if (jewelryTextArea.getText() != null) {
            pOIJewelryDto.getFileUploadDto().setFileUploadedDescription(jewelryTextArea.getText());
        } else {
            pOIJewelryDto.getFileUploadDto().setFileUploadedDescription("");
        }
        pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
        // Only a file picked in this dialog creates a new upload DTO. Its name comes from the
        // field, which Browse filled with the file's name.
        if (poiJeweleryFile != null) {
            FileUploadDto poiJewelryFileUploadDTO = new FileUploadDto();
            poiJewelryFileUploadDTO.setFile(poiJeweleryFile);
            poiJewelryFileUploadDTO.setFileCurrentDirectory(poiJeweleryFileDirectory);
            poiJewelryFileUploadDTO.setFileName(jewelryTxtFld[3].getText());
            poiJewelryFileUploadDTO.setFileUploadedDescription(jewelryTextArea.getText());
            pOIJewelryDto.setPoiJewelryFileUploadedDTO(poiJewelryFileUploadDTO);
        }
        pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
        viewUtils.saveTabContentsInXML(firBaseDto);
    }

    /**
     * Copies the other-property form into the DTO with the same populated-object swap. Unlike the
     * other save methods, it derives the category id from propertyPOICategoriesMap and does not
     * write XML.
     */
    private void saveOthersDTO(POIOtherPropertyDto pOIOtherPropertyDto, Map<String, String> propertyPOICategoriesMap) {
        ViewUtils viewUtils = new ViewUtils();
        if (pOIOtherPropertyDto.isIsObjectPopulated()) {
            pOIOtherPropertyDto = (POIOtherPropertyDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIOtherPropertyDto());
            int ik = firBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().indexOf(pOIOtherPropertyDto);
            if (ik >= 0) {
                firBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().set(ik, new POIOtherPropertyDto());
            }
            pOIOtherPropertyDto.setIsObjectPopulated(true);
        }

        if (authenticationRadioButttonYes.isSelected()) {
            pOIOtherPropertyDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIOtherPropertyDto.setAuthentic("N");
        }

        pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        // Reverse lookup of the category text in propertyPOICategoriesMap; index 0 gives 0.
        if (propInfoYesJCB.getSelectedIndex() != 0) {
            pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setPropertyOfCategoryId(0);
        }

        // The type text is stored even when it is the prompt; only the id falls back to 0.
        pOIOtherPropertyDto.setOtherTypeProperty((String) othertypecombo.getSelectedItem());
        if (othertypecombo.getSelectedIndex() != 0) {
            pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(viewUtils.getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setOtherTypePropertyId(0);
        }

        // Both values are stored without commas, or 0 when empty.
        if (otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
        } else {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue("0");
        }
        if (otherPropertyJTxtFld[1].getText() != null && !"".equals(otherPropertyJTxtFld[1].getText())) {
            pOIOtherPropertyDto.setOtherPropertyRecovered(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
        } else {
            pOIOtherPropertyDto.setOtherPropertyRecovered("0");
        }
        if (otherPropertyJTextArea.getText() != null) {
            pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
        } else {
            pOIOtherPropertyDto.setOtherPropertyDescription("");
        }

        if (otherPropertyJTxtFld[2].getText() != null) {
            pOIOtherPropertyDto.getFileUploadDto().setFileName(otherPropertyJTxtFld[2].getText());
        } else {
            pOIOtherPropertyDto.getFileUploadDto().setFileName("");
        }
        if (otherJTextArea.getText() != null) {
            pOIOtherPropertyDto.getFileUploadDto().setFileUploadedDescription(otherJTextArea.getText());
        } else {
            pOIOtherPropertyDto.getFileUploadDto().setFileUploadedDescription("");
        }
        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
        // A picked file becomes poiOtherFileUploadedDTO, holding the file, its directory and the
        // name shown in the field.
        if (poiOtherFile != null) {
            FileUploadDto poiOtherFileUploadDTO = new FileUploadDto();
            poiOtherFileUploadDTO.setFile(poiOtherFile);
            poiOtherFileUploadDTO.setFileCurrentDirectory(poiOtherFileDirectory);
            poiOtherFileUploadDTO.setFileName(otherPropertyJTxtFld[2].getText());
            poiOtherFileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
            pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(poiOtherFileUploadDTO);
        }
        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
    }
}
