/*
 * Builds the category forms of a property-seizure dialog and moves their values into seizure DTOs.
 * The categories are electrical or electronic items, explosives, other property and, through
 * JewelleryCommonPanel, jewellery. Each *Selected method fills a caller's panel, loads its combos
 * from JalvoviaGenericUtilityDao or JalvoviaGenericUtilityBo, wires Save or Submit, Clear and
 * Close buttons and installs a new focus order on the dialog. A Save click validates, copies the
 * shared and category fields into a DTO, records a new DTO in commonList and in the base DTO, and
 * adds or rewrites a row in one of two summary tables chosen from the GD and NCR flags.
 * setElectrical, setExplosive and setOther load a stored DTO back into components that only their
 * *Selected method creates, so that method must run first. rowSelected, isEdit, the chosen upload
 * file or blob and one FileUploadDto are shared by all categories.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.SQLException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationThree;

/**
 * Implements FIRInterface. The colour and border names used below without qualification, such as
 * buttonBackGround, buttonForeGround, foreGround and buttonBorder, are not declared in this class,
 * so they come through that interface. Most component fields are package-private. Each is either
 * handed in by the constructor as part of the shared dialog or created by one of the category
 * builders, which replace it on every call.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    /**
     * Validator used for the key-press checks and for the empty and combo checks. The builders
     * register their checks through this instance, and saveJewelry replaces it with a new instance
     * before validating a jewellery entry.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    JLabel jewelryDescLabel;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Base DTO of the whole seizure. Its PropertyOfInterestDto lists receive each newly saved
     * entry, and its flags steer the flow. An IsSubmitThroughGD of S sends rows to
     * propertyDetailTableMOdelNew. IsNCR keeps rows in propertyOfInterestTableModel but skips the
     * immediate DAO submit. A GD flag of S, NCR, an EditCheck of EC or edit mode each change the
     * first button's label from Submit to Save. NcrSeizure SUB decides whether an edited jewellery
     * entry is validated.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    private Map jewelryTypeMap;
    /**
     * Created by otherPropertySelected. Slot 0 holds the lost/stolen/involved estimate, slot 1 the
     * seized/recovered estimate and slot 2 the name of the chosen upload file; slots 3 to 5 stay
     * null.
     */
    private JTextField[] otherPropertyJTxtFld;
    /**
     * Created by electricalElectronicalSelected with nine slots. Slots 0 and 1 are created and
     * then hidden. Slot 2 holds the quantity, slot 3 the make and slot 4 the lost/stolen/involved
     * estimate, and slot 5 holds the hidden upload file name. Slots 6 to 8 stay null.
     */
    private JTextField[] electricalTxtFld;
    /**
     * Optional item number of an electrical entry. It is saved only when non-empty, so emptying it
     * while editing leaves the earlier number in the DTO.
     */
    private JTextField itemNoTextField;
    /**
     * Upload file chosen through the electrical or explosive Browse button, and next to it the
     * directory it came from. Both stay set for the life of this object. A non-null poiFile takes
     * precedence over a stored blob in saveElectricalSub and saveExplosiveSub.
     */
    private File poiFile;
    private File poiFileDirectory;
    private File poiJeweleryFile = null;
    private File poiJeweleryFileDirectory = null;
    /**
     * Plays the role of poiFile for the other-property form, and saveOtherSub prefers it over a
     * stored blob. The matching directory field below is read only when this file is set.
     */
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
    /**
     * Value maps behind the explosive chemical, explosive type and attack type combos, filled by
     * explosivesSelected. Their keys are ids as strings. The save path turns a selected name back
     * into an id with getKeyForValue, and setExplosive looks names up with String.valueOf of the
     * stored id.
     */
    private Map<String, String> propertyExplosiveMaterialMap;
    private Map<String, String> propertyExplosiveTypeMap;
    private Map<String, String> attackTypeMap;
    /**
     * Summary table of the owning dialog that receives new rows and edits in the default and NCR
     * flows. Rows added here carry seven cells: serial number, category, item, nature, formatted
     * estimate, display date and a Boolean false.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    /**
     * Dialog hosting the forms. Each builder installs its focus traversal policy on it, each
     * successful save disposes it, and the Close buttons pass it to ViewUtils.closePopup.
     */
    private final JDialog propInfoJFrame;
    /**
     * Category combo of the dialog. Edit flows and the set* methods disable it, so an existing
     * entry keeps its category. Its selected text becomes the DTO's category, and that text's key
     * in propertyPOICategoriesMap becomes the category id.
     */
    JComboBox propInfoYesJCB;
    JComboBox idTypeCombo;
    private ResourceBundle rbJLabel;
    private JScrollPane automobileJScrollPane;
    JButton saveButtonOfPOIMain;
    private JTextArea validationArea;
    private JTextArea otherPropertyJTextArea;
    PropertyInformationSeizure propertyInformationSeizure;
    Map propertyPOICategoriesMap;
    Map natureMap;
    Map belongsMap;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    JRadioButton identificationReqYesButton;
    JRadioButton identificationReqNoButton;
    JRadioButton signatureObtainedPocketButton;
    JRadioButton signatureObtainedBodyButton;
    List commonList;
    JTextField keepingValuablePropTextField;
    JTextField disposalOfPerishableTextField;
    JTextField recoveredValueTextField;
    JTextField recoveredValueTextFieldElect;
    JTextField idNumberTextField;
    JTable propertyDetailTable;
    JButton[] electricalBtn = new JButton[5];
    private Blob poiBlob;
    JTextField[] explosiveTxtFld = new JTextField[6];
    JComboBox[] explosiveJCB = new JComboBox[3];
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
    JButton[] explosiveBtn = new JButton[5];
    JTextArea explosiveJTextArea;
    JTextArea explosiveFileDescriptionJTextArea;
    JTextArea jewelryJTextArea;
    JTextArea electricalJTextArea;
    JTextArea otherJTextArea;
    JTextArea jewelryTextArea;
    JTextField[] jewelryTxtFld = new JTextField[7];
    JButton[] jewelryJBtn = new JButton[5];
    JComboBox jewelryJCB;
    JButton[] otherPropertyJBtn = new JButton[5];
    JButton[] otherPropertyBrowseBtn = new JButton[2];
    /**
     * False until a set* method or jewelrySelected stores the edit state. The Save listeners read
     * this field when clicked. The Submit or Save label is fixed from it when the panel is built,
     * so the label reflects the state at build time.
     */
    boolean isEdit = false;
    JALVOVIAValidation validate = new JALVOVIAValidation();
    /**
     * One FileUploadDto for the life of this object. Each save that has a file or blob fills it
     * and attaches this same instance to the DTO being saved, so its contents always reflect the
     * latest such save.
     */
    FileUploadDto fileUploadDTO = new FileUploadDto();
    /**
     * Position of the entry being edited. It is used both as the commonList index and as the row
     * index in whichever summary table is rewritten. The constructor sets it and nothing in this
     * class changes it afterwards.
     */
    int rowSelected;
    JComboBox itemCombo;
    Map electricalItemMap;
    Map electricalIdTypeMap;
    /**
     * Button groups of the shared dialog fields. They are kept only to be handed on to
     * JewelleryCommonPanel.
     */
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ResourceBundle resourceBundalSeizure;
    /**
     * Summary table used when the seizure is submitted through GD. Rows added here carry five
     * cells: serial number, category, item, nature and formatted estimate, with no date or flag
     * cell.
     */
    DefaultTableModel propertyDetailTableMOdelNew;
    JTable propertyDetailTableNew;
    /**
     * Focus order of the form built last. Each builder starts a new policy and installs it on the
     * dialog when it finishes.
     */
    IndexedFocusTraversalPolicy policy;
    JTextArea remarksTextAreaProp;
    JTextField electEstimatedRecoveredTextField;
    Map otherTypeItemMap;
    /**
     * quantityMeasurementMap is reloaded by both the electrical and the explosive builder, and the
     * field always refers to the latest load.
     */
    Map quantityMeasurementMap;
    /**
     * Null until the major-category combo fires its first item event. saveOtherSub reads the minor
     * combo only when this map is set.
     */
    Map minorCategoryMap;
    Map jewelryquantityMeasurementMap;
    JComboBox othertypecombo;
    JComboBox quantityMeasurementCombo;
    JComboBox minorCategoryCombo;
    JComboBox quantityMeasurementCombo1;
    ButtonGroup perishableButtonGroup;
    /**
     * Handed to the delete editor installed in the constructor; no method in this class adds to
     * it.
     */
    List<TableModelDto> idList = new ArrayList<TableModelDto>();
    JScrollPane electicalIdScrollPane;
    JFrame parent;
    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;
    /**
     * Tooltip values for the minor-category combo, rebuilt each time the minor categories are
     * reloaded.
     */
    private List setToolTipsList;
    /**
     * Builds the jewellery form. It is given this object, whose public jewel*Row methods,
     * saveJewelry, validateJewelry and commonValidation are available to it.
     */
    private JewelleryCommonPanel jewelleryCommonPanel;

    // Only the delete column of the ID table is editable.
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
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
     * Table of ID type and number pairs for one electrical item. saveElectricalSub turns its rows
     * into TableModelDto entries with the help of electricalIdTypeMap, and setElectrical appends
     * stored pairs back into it.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Stores the shared dialog components and state, then builds the ID table used by the
     * electrical form. propertyInformationSeizure arrives as Object and is cast at once, so any
     * object that is not a PropertyInformationSeizure fails here with ClassCastException.
     * resourceBundle is kept as rbJLabel, the source of every label and message key below.
     */
    public PropertyInformationSeizureThree(Map propertyPOICategoriesMap, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo,
                                       JTextField disposalOfPerishableTextField, JRadioButton identificationReqNoButton,
                                       JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
                                       JRadioButton signatureObtainedPocketButton,
                                       JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap,
                                       List commonList, final JTable propertyDetailTable,
                                       PropertySeizureBaseDto propertySeizureBaseDto, final DefaultTableModel propertyOfInterestTableModel,
                                       JButton saveButtonOfPOIMain, JDialog propInfoJFrame, JComboBox propInfoYesJCB, ResourceBundle resourceBundle, Object propertyInformationSeizure,
                                       int rowSelected, ButtonGroup idGrp, ButtonGroup keepingGrp, ButtonGroup dispGrp,
                                       ResourceBundle resourceBundalSeizure, DefaultTableModel propertyDetailTableMOdelNew, JTable propertyDetailTableNew,
                                       JTextArea remarksTextAreaProp, ButtonGroup perishableButtonGroup,
                                       JRadioButton perishableRadioButton,
                                       JRadioButton nonPerishableRadioButton) {
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        rbJLabel = resourceBundle;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        this.propertyInformationSeizure = (PropertyInformationSeizure) propertyInformationSeizure;
        this.commonList = commonList;
        this.propInfoYesJCB = propInfoYesJCB;
        this.propertyDetailTable = propertyDetailTable;
        this.rowSelected = rowSelected;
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
        this.idGrp = idGrp;
        this.keepingGrp = keepingGrp;
        this.dispGrp = dispGrp;
        this.resourceBundalSeizure = resourceBundalSeizure;
        this.propertyDetailTableMOdelNew = propertyDetailTableMOdelNew;
        this.propertyDetailTableNew = propertyDetailTableNew;
        this.remarksTextAreaProp = remarksTextAreaProp;
        this.perishableButtonGroup = perishableButtonGroup;
        this.perishableRadioButton = perishableRadioButton;
        this.nonPerishableRadioButton = nonPerishableRadioButton;

        // The four columns are added in this order, which makes index 3 the delete column that
        // isCellEditable and the cell editor refer to. The preferred widths 50, 135, 100 and 65
        // add up to 350, the width given to the header and the scroll pane. With automatic
        // resizing off and no horizontal scroll bar, that width has to hold all four columns.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);


        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        // The scroll pane is built once here. electricalElectronicalSelected adds it to its panel
        // at the bounds set below, which place the ID rows under the ID type and number fields.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 160, 350, 150);

        // The renderer is looked up by header text and the editor by index 3. Both reach the same
        // delete column only while that header text differs from the other three. This editor also
        // receives idList, and the Add button installs further editors for the same column later.
        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel, (Object) idList));


    }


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
        // Each call starts a new focus policy that replaces the dialog's current one at the end,
        // so the form built last decides the tab order.
        policy = new IndexedFocusTraversalPolicy();
        // Index 0 is blank so that the loop index matches the screen row. The loop makes labels
        // for indices 1, 2, 3, 5 and 6. Index 7 is made later and hidden, and index 4 gets no
        // label.
        final String electricalItemJLabels[] = {"", "Invest_Item_Name", "ID_Type", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)"};
        final String jButtoName[] = {"+", "-", "Save", "Clear", "Close"};
        final String jButtoName_new[] = {"+", "-", "Invest_Submit", "Clear", "Close"};
        JLabel electricalItemJLabel[] = new JLabel[electricalItemJLabels.length];
        electricalBtn = new JButton[5];
        electricalTxtFld = new JTextField[9];
        JButton electricalBrowseBtn[] = new JButton[2];

        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        electricalJPanel.add(electicalIdScrollPane);

        // t counts the text fields created so far, which fixes the slots: i=0 fills slot 0, i=1
        // slot 1, i=3 slot 2 (quantity), i=5 slot 3 (make) and i=6 slot 4 (lost value). Later code
        // refers to these slots by number, so changing which indices create fields shifts every
        // reference.
        int t = 0;
        for (int i = 0; i < electricalItemJLabels.length; i++) {

            // Left-column labels. The item name label sits at y = 30 × 1 = 30. The ID type label
            // uses 30 × (i + 1), which gives y = 90, in line with idTypeCombo at y = 100.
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
            // Right column at x = 470 for labels and x = 670 for fields. The formula 30 × (i − 3)
            // + 10 gives y = 70 for the make and y = 100 for the lost value. The quantity field
            // would get y = 10 and is moved to y = 40, beside its label at y = 30.
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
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
                    // convertToMultiline rewrites the long lost/stolen/involved text so it can
                    // wrap inside the 200 by 40 label.
                    electricalItemJLabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(electricalItemJLabels[i])));
                    electricalJPanel.add(electricalItemJLabel[i]);
                    electricalItemJLabel[i].setBounds(470, (30 * (i - 3)), 200, 40);
                    electricalItemJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

                t++;
            }
            // Slots 0 and 1 sit in the left column at x = 250, y = 40 and y = 70. Both are hidden
            // further down, slot 0 behind itemCombo and slot 1 behind the ID type combo. Slot 1
            // still supplies the electrical property id when saving.
            if (i >= 0 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }

        // The seized/recovered label and field form a fifth right-column row, with the label at y
        // = 120 and the field at y = 128. That puts them just under the lost-value row at y = 90
        // and y = 100.
        JLabel electricalItemJLabel7 = new javax.swing.JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        electricalItemJLabel7.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        electricalJPanel.add(electricalItemJLabel7);
        electricalItemJLabel7.setBounds(470, 120, 200, 40);
        electricalItemJLabel7.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        recoveredValueTextFieldElect = new javax.swing.JTextField();
        electricalJPanel.add(recoveredValueTextFieldElect);
        recoveredValueTextFieldElect.setBounds(670, 128, 150, 20);
        recoveredValueTextFieldElect.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Index 0 of itemCombo is the JALVOVIA_SELECT_COMBO placeholder. The save path treats any
        // selection containing that text as no item and records id 0 and an empty name.
        // isElectricalPropertyValidated checks this combo before any other field.
        itemCombo = new JComboBox();
        itemCombo.setBackground(Color.white);
        electricalTxtFld[0].hide(); // the combo takes the place of the name text box
        //Set Combo Data
        electricalJPanel.add(itemCombo);
        itemCombo.setBounds(200, 40, 150, 20);
        itemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // A SQLException from the load is only logged, and execution continues into the loop,
        // which reads electricalItemMap as it then stands. The map's values become the combo items
        // in the map's iteration order, and the same values feed the tooltip renderer.
        try {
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

        // The unit combo is filled, read on save and set by setElectrical, but it stays hidden.
        // Its selection therefore changes only through setElectrical or the Clear button.
        this.quantityMeasurementCombo = new JComboBox();
        this.quantityMeasurementCombo.setBackground(Color.white);
        electricalJPanel.add(this.quantityMeasurementCombo);
        this.quantityMeasurementCombo.setBounds(400, 100, 60, 20);
        this.quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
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

        // Slot 5 holds the name of a chosen upload file. It is hidden, as are the Browse button,
        // the description label and the description scroll pane below. The save path still reads
        // them, and setElectrical still fills them from a stored upload.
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

        // The lost/stolen/involved field is read-only in this form. Its text comes from
        // setElectrical when editing, and saveElectricalSub stores it with commas removed.
        electricalTxtFld[4].setEditable(false);

        JLabel item_No_IfAny = new JLabel(rbJLabel.getString("Item_No_ifAny"));
        item_No_IfAny.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        item_No_IfAny.setBounds(5, 60, 200, 40);
        electricalJPanel.add(item_No_IfAny);

        // Every builder makes its own validationArea and stores it in this field. The limited
        // documents and key-press checks created below receive this instance, so they keep
        // reporting to it even after another builder replaces the field.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        electricalJPanel.add(validationArea);

        // The item number field gets a LimitedDocument and a numeric key check. A second
        // LimitedDocument with the same settings is installed further down and replaces this one.
        itemNoTextField = new JTextField();
        itemNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoTextField.setBounds(200, 70, 150, 20);

        electricalJPanel.add(itemNoTextField);
        itemNoTextField.setDocument(new LimitedDocument(25, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(itemNoTextField, rbJLabel.getString("Item_No_ifAny"), validationArea);

        // Holds the description of an uploaded file. It starts read-only and becomes editable only
        // after the Browse button accepts a file. Its 100 document is replaced further down by one
        // that also reports to validationArea.
        electricalJTextArea = new JTextArea();
        electricalJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalJTextArea.setEditable(false);
        automobileJScrollPane = new JScrollPane(electricalJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 150, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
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
        // As with the item list, a failed load is only logged. The map's values fill the combo,
        // and saveElectricalSub later uses electricalIdTypeMap to turn table rows back into
        // TableModelDto entries.
        try {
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

        electricalJPanel.add(validationArea);
        JLabel idNumber = new JLabel(rbJLabel.getString("ID_Number"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 120, 200, 40);
        electricalJPanel.add(idNumber);

        // The ID number feeds only the Add button below, which empties it after each row it adds.
        this.idNumberTextField = new JTextField();
        this.idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.idNumberTextField.setBounds(200, 130, 150, 20);
        electricalJPanel.add(this.idNumberTextField);
        this.idNumberTextField.setDocument(new LimitedDocument(25, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(idNumberTextField, rbJLabel.getString("ID_Number"), validationArea);

        // Adds one ID type and number pair to electricalIdTable. The checks run in order: a real
        // ID type must be chosen, the number must be non-empty, and ViewUtils must not report the
        // type as already in the model. Each failure shows its own error dialog, and the first two
        // move focus to the field concerned.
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

                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(PropertyInformationSeizureThree.this.electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent && !PropertyInformationSeizureThree.this.idNumberTextField.getText().isEmpty()) {

                            // The serial number is the current row count plus one, so with two
                            // rows present the new row shows 3. Only three cells are supplied, and
                            // the renderer draws the delete cell of column 3. The combo and number
                            // field are then reset so the next pair starts empty.
                            PropertyInformationSeizureThree.this.electricalIdTypeTableModel.addRow(new Object[]{PropertyInformationSeizureThree.this.electricalIdTable.getRowCount() + 1, (String) PropertyInformationSeizureThree.this.idTypeCombo.getSelectedItem(), PropertyInformationSeizureThree.this.idNumberTextField.getText()});

                            PropertyInformationSeizureThree.this.electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            PropertyInformationSeizureThree.this.electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), PropertyInformationSeizureThree.this.electricalIdTable, electricalIdTypeTableModel));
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

        // These documents replace the ones set earlier on the description and item number, and
        // give slots 1 to 4 and the recovered field their first ones, all reporting to
        // validationArea. Slots 1 to 3 get the 8 setting, while slot 4 and the recovered field get
        // 15.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));

        itemNoTextField.setDocument(new LimitedDocument(25, validationArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        recoveredValueTextFieldElect.setDocument(new LimitedDocument(15, validationArea));

        int buttonOffset = 0;
        for (int i = 2; i < 5; i++) {
            // The first button reads Submit, from the Invest_Submit key, only for a fresh entry
            // outside GD submission, NCR and the EC edit check. In every other case it reads Save.
            // Both branches place and colour the buttons the same way, so only the label depends
            // on the mode.
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !isEdit && !"EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) && !propertySeizureBaseDto.isIsNCR()) {
                electricalBtn[i] = new JButton(rbJLabel.getString(jButtoName_new[i]));
                electricalJPanel.add(electricalBtn[i]);
                // buttonOffset grows by 85 per button, so the three buttons sit at x = 630, 715 and 800.
                // Slots 0 and 1 of electricalBtn are never created here, and only slots 2 to 4 get
                // listeners.
                electricalBtn[i].setBounds(630 + buttonOffset, 310, 80, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(Color.decode("#cacfd2"));
                electricalBtn[i].setForeground(Color.decode("#13376c"));
                buttonOffset = buttonOffset + 85;
            } else {
                electricalBtn[i] = new JButton(rbJLabel.getString(jButtoName[i]));
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(630 + buttonOffset, 310, 80, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(Color.decode("#cacfd2"));
                electricalBtn[i].setForeground(Color.decode("#13376c"));
                buttonOffset = buttonOffset + 85;
            }
        }
        // The chooser accepts files only. automobUploadFileFrame is made once per listener and
        // serves only as the dialog's parent; it is retitled after the dialog closes.
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    this.electricalFileChooser = new JFileChooser();
                    this.electricalFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = this.electricalFileChooser.showDialog(this.automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    this.automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // poiFile is assigned before validateFile runs, so it holds the chosen
                        // file even when validation fails. Only the directory, the shown file name
                        // and the editable description depend on validation passing.
                        PropertyInformationSeizureThree.this.poiFile = this.electricalFileChooser.getSelectedFile();
                        if (PropertyInformationSeizureThree.this.jalvoviaOfflineValidation.validateFile(PropertyInformationSeizureThree.this.poiFile)) {
                            PropertyInformationSeizureThree.this.poiFileDirectory = this.electricalFileChooser.getCurrentDirectory();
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

        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalJTextArea, rbJLabel.getString(electricalItemJLabels[7]), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], rbJLabel.getString("Invest_Property_ID(ifany)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(electricalTxtFld[4], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldElect, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalTxtFld[3], rbJLabel.getString("Invest_Make_Electricals"), validationArea);
        // When the lost-value field loses focus, commas are stripped before formatting, so text
        // shown as 1,200 is formatted again from 1200. The document is replaced by
        // LimitedDocument(20) before the formatted text is written, and that new document has no
        // validationArea.
        electricalTxtFld[4].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!electricalTxtFld[4].getText().trim().isEmpty()) {

                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[4].getText().replaceAll(",", ""));
                    electricalTxtFld[4].setDocument(new LimitedDocument(20));
                    electricalTxtFld[4].setText(formatedValue);
                }
            }
        });

        // Applies the same comma stripping and reformatting to the seized/recovered value, again
        // writing into a fresh LimitedDocument(20).
        recoveredValueTextFieldElect.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!recoveredValueTextFieldElect.getText().trim().isEmpty()) {

                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldElect.getText().replaceAll(",", ""));
                    recoveredValueTextFieldElect.setDocument(new LimitedDocument(20));
                    recoveredValueTextFieldElect.setText(formatedValue);
                }
            }
        });

        // Save or Submit for an electrical entry. In edit mode the entry at rowSelected in
        // commonList is updated; otherwise a new POIElectrical with record status N is built.
        // saveElectrical does the validation and copying. The table step that follows uses the GD
        // table when the GD flag is S and the interest table otherwise.
        electricalBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                POIElectrical pOIElectrical = null;
                if (isEdit) {
                    pOIElectrical = (POIElectrical) commonList.get(rowSelected);
                }
                // An upload already stored on the edited entry is taken as poiBlob, so a save
                // without a newly chosen file keeps that upload.
                if (isEdit && pOIElectrical.getPoiElectricalFileUploadDTO() != null && pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob();
                }
                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    // Only records with status N or C are saved on edit; for any other status
                    // nothing is saved, though the category combo has already been disabled. The
                    // row rewrite runs even when validation fails. The entry then still holds its
                    // old values, so the row shows them unchanged.
                    if (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("N") || pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        saveElectrical(pOIElectrical, poiBlob, isEdit);

                        propertySeizureBaseDto.setIsEditable("E");
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            electricUpdateAddRow(pOIElectrical);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            electricUpdateAddRowNew(pOIElectrical);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            electricUpdateAddRow(pOIElectrical);
                        }
                    }
                } else if (!isEdit) {
                    // For a new entry, IsElectricalSavedBtnClicked is set only inside
                    // saveElectricalSub, so the block below runs only when validation passed.
                    // IsToBeInserted, which saveElectricalSub sets to true, is cleared again here,
                    // as is CheckSubmit on the base DTO.
                    POIElectrical pOIElectricalNew = new POIElectrical();
                    pOIElectricalNew.setRecordStatusFlag("N");
                    saveElectrical(pOIElectricalNew, poiBlob, isEdit);
                    if (pOIElectricalNew.getIsElectricalSavedBtnClicked()) {
                        pOIElectricalNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        // The entry is appended to the base DTO's electrical list and to
                        // commonList in the same step, so both hold the same object.
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectricalNew);
                        commonList.add(pOIElectricalNew);
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            electAddRow(pOIElectricalNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            electAddRowNew(pOIElectricalNew);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            electAddRow(pOIElectricalNew);
                        }
                        // Outside GD submission and NCR, the whole base DTO goes to
                        // PropertySeizureDao at once, with insertCrime set and the electrical
                        // marker ELE. Any exception is only logged, so the new row stays in the
                        // table even when the submit fails.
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
                // clearFormToBlank's result is compared with YES_OPTION, and nothing is cleared
                // otherwise. The electrical fields and the keeping-valuables and remarks fields
                // are blanked. The shared combos and radio buttons keep their state.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Electrical_Electronic_Item"));
                if (choice == JOptionPane.YES_OPTION) {
                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setIsObjectPopulated(true);
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    electricalJTextArea.setText(null);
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
                    // Removing rows directly from the data vector fires no table-model event, so
                    // updateUI is called to make the table redraw without them.
                    electricalIdTypeTableModel.getDataVector().removeAllElements();
                    electricalIdTable.updateUI();
                }
            }
        });

        electricalBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Closing goes through ViewUtils.closePopup with the dialog and the
                // property-information title key; this listener saves nothing.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Tab order runs through the shared dialog fields first, then the electrical fields in
        // screen order, ending with the three buttons. Hidden components such as the upload
        // controls and the unit combo are not registered.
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
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    private void electAddRow(POIElectrical pOIElectrical) {
        // Adds the saved entry to the interest table unless ViewUtils finds a row matching its
        // category, item name and nature. Placeholder text is removed from those three cells. The
        // recovered value is formatted only when non-empty, the date comes from
        // JalvoviaFormatUtils and the last cell is false. DeleteFlag is set only when a row was
        // actually added, and an entry without a category adds nothing.
        if (pOIElectrical.getPropertyOfCategory() != null) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                String estimated = pOIElectrical.getRecoveredValue();
                String estiValue = "";
                if (estimated != null && !estimated.isEmpty()) {
                    estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
                }
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE});
                pOIElectrical.setDeleteFlag(true);
            }
        }
    }
    private void electAddRowNew(POIElectrical pOIElectrical) {
        // GD-table version of electAddRow, with the same duplicate check and DeleteFlag rule but
        // the five-cell row layout.
        if (pOIElectrical.getPropertyOfCategory() != null) {
            Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                String estimated = pOIElectrical.getRecoveredValue();
                String estiValue = "";
                if (estimated != null && !estimated.isEmpty()) {
                    estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
                }
                // This table shows the recovered value, as electAddRow does.
                propertyDetailTableMOdelNew.addRow(new Object[]{propertyDetailTableMOdelNew.getRowCount() + 1, pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue});
                pOIElectrical.setDeleteFlag(true);
            }
        }
    }
    private void electricUpdateAddRow(POIElectrical pOIElectrical) {
        // Rewrites columns 1 to 4 of row rowSelected in the interest table from the edited entry.
        // Category, item and nature cells are skipped when null and keep their old text. Column 4
        // is always written and becomes empty when no recovered value is stored. The serial, date
        // and flag cells are left untouched.
        String estimated = pOIElectrical.getRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
        }
        if (pOIElectrical.getPropertyOfCategory() != null) {
            propertyOfInterestTableModel.setValueAt(pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (pOIElectrical.getElectricalItemName() != null) {
            propertyOfInterestTableModel.setValueAt(pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (pOIElectrical.getNatureOfProperty() != null) {
            propertyOfInterestTableModel.setValueAt(pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
    }
    private void electricUpdateAddRowNew(POIElectrical pOIElectrical) {
        // Rewrites the same four columns on the GD table; that table has no date or flag cells.
        String estimated = pOIElectrical.getRecoveredValue();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue());
        }
        if (pOIElectrical.getPropertyOfCategory() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIElectrical.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
        }
        if (pOIElectrical.getElectricalItemName() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIElectrical.getElectricalItemName().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
        }
        if (pOIElectrical.getNatureOfProperty() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIElectrical.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
        propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
    }
    public PropertySeizureBaseDto saveElectrical(POIElectrical pOIElectrical, Blob poiBlob, boolean isEdit) {
        // All three branches apply the same checks. Whatever isEdit and NcrSeizure are,
        // saveElectricalSub runs only when commonValidation and then isElectricalPropertyValidated
        // both pass, and the electrical check is skipped when the common one fails. The base DTO
        // is returned either way, so the Save listener detects success through the entry's
        // saved-button flag.
        if (!isEdit) {
            if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                saveElectricalSub(pOIElectrical, poiBlob);
            }
        } else {
            if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
                if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                    saveElectricalSub(pOIElectrical, poiBlob);
                }
            } else {
                if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                    saveElectricalSub(pOIElectrical, poiBlob);
                }
            }
        }
        return propertySeizureBaseDto;
    }
    private void saveElectricalSub(POIElectrical pOIElectrical, Blob poiBlob) {
        // For an entry marked populated, the object stored at rowSelected in commonList is filled
        // instead of the one passed in. After that the shared dialog fields are copied, then the
        // item, quantity, make, values, ID rows and upload details. The method ends by flagging
        // the entry for insertion and disposing the dialog, so every successful save closes it.
        if (pOIElectrical.isIsObjectPopulated()) {
            pOIElectrical = (POIElectrical) commonList.get(rowSelected);
            // Both the list slot and the matching DTO entry are set to this same POIElectrical
            // object. The lookup below must use the object taken out here, so it is done before
            // anything else changes it.
            commonList.set(rowSelected, pOIElectrical);
            int storedIndex = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().indexOf(pOIElectrical);
            if (storedIndex >= 0) {
                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().set(storedIndex, pOIElectrical);
            }
            pOIElectrical.setIsObjectPopulated(true);
        }
        pOIElectrical.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
        pOIElectrical.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
        pOIElectrical.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
        // Nature and belongs ids are the keys of the selected texts in their maps, parsed as ints;
        // a null selection stores 0.
        if (natureOfPropertySeizedCombo.getSelectedItem() != null) {
            pOIElectrical.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
        } else {
            pOIElectrical.setNatureOfPropertyId(0);
        }
        if (propBelongCombo.getSelectedItem() != null) {
            pOIElectrical.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
        } else {
            pOIElectrical.setPropertyBelongsId(0);
        }
        // Each radio pair becomes a code: Y or N for perishable and identification, and P or B for
        // signature. When neither button of a pair is selected nothing is written, so the entry
        // keeps its earlier code.
        if (perishableRadioButton.isSelected())
            pOIElectrical.setPerishableRadioButton("Y");
        if (nonPerishableRadioButton.isSelected())
            pOIElectrical.setPerishableRadioButton("N");
        pOIElectrical.setDisposalOfPerishable(disposalOfPerishableTextField.getText());


        if (identificationReqYesButton.isSelected())
            pOIElectrical.setIdentificationReq("Y");
        if (identificationReqNoButton.isSelected())
            pOIElectrical.setIdentificationReq("N");
        pOIElectrical.setKeepingValuable(keepingValuablePropTextField.getText());
        pOIElectrical.setRemarks(remarksTextAreaProp.getText());

        if (signatureObtainedPocketButton.isSelected())
            pOIElectrical.setSignatureObtained("P");
        if (signatureObtainedBodyButton.isSelected())
            pOIElectrical.setSignatureObtained("B");

        // Unlike nature and belongs, a null category selection leaves the entry's previous
        // category id in place.
        if (propInfoYesJCB.getSelectedItem() != null) {
            pOIElectrical.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        }

        // The item counts as chosen when its text does not contain the placeholder, and its id is
        // the map key of that name. Otherwise id 0 and an empty name are stored, and that empty
        // name is what the table rows then show.
        if (!itemCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            String n = itemCombo.getSelectedItem().toString();
            String nomen = new ViewUtils().getKeyForValue(electricalItemMap, n);
            pOIElectrical.setElectricalItemId(Integer.parseInt(nomen));
            pOIElectrical.setElectricalItemName(n);

        } else {
            pOIElectrical.setElectricalItemId(0);
            pOIElectrical.setElectricalItemName("");
        }

        // Slot 1 is hidden in this form, so the electrical property id stays empty unless
        // setElectrical loaded one into it.
        pOIElectrical.setElectricalPropertyId(electricalTxtFld[1].getText());

        if (!itemNoTextField.getText().isEmpty())
            pOIElectrical.setItemNumber(itemNoTextField.getText());
        if (!electricalTxtFld[2].getText().isEmpty()) {
            pOIElectrical.setElectricalQuantity(electricalTxtFld[2].getText());
        } else {
            pOIElectrical.setElectricalQuantity("");
        }
        // A unit is stored only when a real unit is selected. With the placeholder or no
        // selection, the entry keeps its previous unit.
        if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))
            pOIElectrical.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
        pOIElectrical.setElectricalMake(electricalTxtFld[3].getText());
        // Commas added by the focus handlers are stripped before saving, so a field showing
        // 1,25,000 is stored as 125000. An empty field stores an empty string.
        if (!electricalTxtFld[4].getText().isEmpty() && electricalTxtFld[4].getText() != null) {
            pOIElectrical.setElectricalEstimatedValues(electricalTxtFld[4].getText().replaceAll(",", ""));
        } else {
            pOIElectrical.setElectricalEstimatedValues("");
        }
        if (recoveredValueTextFieldElect.getText() != null && !"".equalsIgnoreCase(recoveredValueTextFieldElect.getText())) {
            pOIElectrical.setRecoveredValue(recoveredValueTextFieldElect.getText().replaceAll(",", ""));
        } else {
            pOIElectrical.setRecoveredValue("");
        }

        // The ID table is converted only when it has rows. With none, an empty list replaces the
        // earlier list, so removing every ID row clears the IDs of an edited entry.
        if (electricalIdTable.getRowCount() > 0) {
            pOIElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(electricalIdTypeTableModel.getDataVector(),electricalIdTypeMap));
        } else {
            pOIElectrical.setIdTypeList(new ArrayList<>());
        }

        pOIElectrical.setIsElectricalSavedBtnClicked(true);


        // A newly chosen file wins over a stored blob. In the blob case the entry gets the shared
        // fileUploadDTO holding the blob and the current name and description. With neither, the
        // entry's upload references are left as they were.
        if (poiFile != null) {

            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(electricalTxtFld[5].getText());
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
            pOIElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
            pOIElectrical.setFileUploadDto(fileUploadDTO);
        } else if (poiBlob != null){
            fileUploadDTO.setUploadedFileBlob(poiBlob);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(electricalTxtFld[5].getText());
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
            pOIElectrical.setFileUploadDto(fileUploadDTO);
            pOIElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);

        }

        // The description is written again whichever branch ran, so fileUploadDTO always ends with
        // the current text, or an empty string when the area is empty.
        if (!electricalJTextArea.getText().isEmpty()) {
            fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
        } else {
            fileUploadDTO.setFileUploadedDescription("");
        }
        pOIElectrical.setIsToBeInserted(true);
        propInfoJFrame.dispose();

    }

    // Builds the explosives panel: fields, combo data, buttons with their listeners and the focus order.
    public void explosivesSelected(List commonList, Map propertyPOICategoriesMap, JPanel explosiveJPanel,
            PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JTextField disposalOfPerishableTextField,
            JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton,
            JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, JTextArea remarksTextAreaProp) throws SQLException {
        // A new focus policy and new component arrays are made on every call, so a second call
        // drops this object's references to the components built by the first.
        policy = new IndexedFocusTraversalPolicy();
        // Label keys by screen row, with index 0 blank so loop indices match rows. Indices 1 to 7
        // form the left column at y = 30 × i, from 30 to 210. Indices 8 to 10 form the right
        // column at x = 450, and index 11 is made later. Label 1 is the only one with the red
        // required mark.
        String[] jlabelString = {"", "Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)", "Estimated_value(Lost/Stolen/Involved)",
            "Invest_Send_to_FSL", "Invest_Destroyed", "Invest_Upload_Document", "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted", "Invest_Attack_Type", "Invest_Description"};
        String[] btnString = {"+", "-", "Save", "Clear", "Close"};
        String[] btnStringNew = {"+", "-", "Invest_Submit", "Clear", "Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        explosiveTxtFld = new JTextField[6];
        explosiveJCB = new JComboBox[3];
        explosiveRadBtnYes = new JRadioButton[3];
        explosiveRadBtnNo = new JRadioButton[3];
        explosiveBtnGroup = new ButtonGroup[3];
        explosiveBtn = new JButton[5];
        final JCheckBox[] explosiveCheckBox = new JCheckBox[2];
        JButton[] explosiveBrowseBtn = new JButton[2];
        JFileChooser[] chooser = new JFileChooser[2];
        explosiveJPanel.setVisible(true);
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 8) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 7) {
                        jlabel[i].setVisible(false);
                    }
                }

            }
            if (i == 4) {
                jlabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
            // Right-column labels: index 8 sits at y = 30, while 9 and 10 use 30 × (i − 7) + 30,
            // giving y = 90 and y = 120. That leaves room for the source text area, which starts
            // at y = 40 and is 60 high.
            if (i >= 8 && i <= 10) {
                if (i == 8) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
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
            // Field placement by row. Combos 0 and 1 (type and chemical) sit at y = 40 and 70.
            // Text fields 0 (quantity, 100 wide) and 1 (lost value) sit at y = 100 and 130. Radio
            // pairs 0 and 1 sit at y = 160 and 190, each pair in its own ButtonGroup so Yes and No
            // exclude each other.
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
            if (i == 4 || i == 5) {
                explosiveRadBtnYes[i - 4] = new JRadioButton(rbJLabel.getString("Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
                explosiveRadBtnYes[i - 4].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveRadBtnNo[i - 4] = new JRadioButton(rbJLabel.getString("No"));
                explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
                explosiveRadBtnNo[i - 4].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveBtnGroup[i - 4] = new ButtonGroup();
                explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
                explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);

            }

        }

        // The seized/recovered row, with the label at y = 150 and the field at y = 160, takes the
        // place of radio pair 0, whose buttons and label 5 are hidden just below.
        JLabel electEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        electEstimatedRecoveredLabel.setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString("Invest_Estimated_Value_seized_recovered")));
        explosiveJPanel.add(electEstimatedRecoveredLabel);
        electEstimatedRecoveredLabel.setBounds(5, 150, 200, 40);
        electEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        electEstimatedRecoveredTextField = new JTextField();
        explosiveJPanel.add(electEstimatedRecoveredTextField);
        electEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
        electEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveRadBtnNo[0].setVisible(false);
        explosiveRadBtnYes[0].setVisible(false);
        jlabel[5].setVisible(false);
        // A new hidden unit combo replaces the field, so from here on quantityMeasurementCombo
        // refers to the explosive one. It is still read by saveExplosiveSub and set by
        // setExplosive.
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(java.awt.Color.white);
        explosiveJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        //Load Quantity Masurement Unit Here
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));

        // Holds the source of the explosives, shown in the first right-column row. Its 100
        // document is replaced further down by a 50 one that reports to validationArea.
        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(explosiveJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 40, 200, 60);
        explosiveJTextArea.setDocument(new LimitedDocument(100));

        // The third Yes/No pair records whether the explosives were blasted. The listeners below
        // use its choice to enable or disable the attack-type combo.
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

        // The attack-type combo starts disabled. Yes enables it and No disables it, and both reset
        // it to index 0, the placeholder. After No, the combo therefore shows no earlier attack
        // type.
        explosiveJCB[2] = new JComboBox();
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setEnabled(false);
        explosiveJCB[2].setBounds(675, 135, 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveTxtFld[3] = new JTextField();
        explosiveJPanel.add(explosiveTxtFld[3]);
        explosiveTxtFld[3].setBounds(300, 215, 150, 20);
        explosiveTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[3].setEditable(false);
        explosiveTxtFld[3].setVisible(false);

        // Slot 2 holds the name of a chosen upload file. It is hidden, like the Browse button, the
        // description label and its scroll pane, but saveExplosiveSub still reads it.
        explosiveTxtFld[2] = new JTextField();
        explosiveJPanel.add(explosiveTxtFld[2]);
        explosiveTxtFld[2].setBounds(300, 215, 150, 20);
        explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[2].setEditable(false);
        explosiveTxtFld[2].setVisible(false);

        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        //method to change color of button

        explosiveBrowseBtn[0].setBackground(buttonBackGround);
        explosiveBrowseBtn[0].setForeground(buttonForeGround);

        explosiveJCB[2].setEnabled(false);
        explosiveBrowseBtn[0].setVisible(false);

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

        // Follows the electrical Browse flow. explosiveFileDescriptionJTextArea is created further
        // down, which works because the listener reads the field when clicked, not when it is
        // registered.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {

            JFileChooser mlcFileChooser;
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                try {

                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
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

        // The lost/stolen/involved field is read-only, as in the electrical form; setExplosive
        // fills it when editing.
        explosiveTxtFld[1].setEditable(false);
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);
        explosiveFileDescriptionJTextArea = new JTextArea();
        explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveFileDescriptionJTextArea.setEditable(false);
        JScrollPane automobileJScrollPane1 = new JScrollPane(explosiveFileDescriptionJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(300, 245, 200, 60);
        automobileJScrollPane1.setVisible(false);

        int buttonOffset = 0;
        // Same label rule as the electrical form: Submit only for a fresh entry outside GD, NCR
        // and EC, otherwise Save. The three buttons sit at x = 630, 715 and 800 and y = 330.
        for (int i = 2; i < 5; i++) {
            // to add condition for add and update
            if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !isEdit && !"EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck())&& !propertySeizureBaseDto.isIsNCR()) {
                explosiveBtn[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                explosiveJPanel.add(explosiveBtn[i]);
                explosiveBtn[i].setBounds(630 + buttonOffset, 330, 80, 25);
                explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                //method to change color of button
                explosiveBtn[i].setBackground(java.awt.Color.decode("#cacfd2"));
                explosiveBtn[i].setForeground(java.awt.Color.decode("#13376c"));
                buttonOffset += 85;
            } else {
                explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                explosiveJPanel.add(explosiveBtn[i]);
                explosiveBtn[i].setBounds(630 + buttonOffset, 330, 80, 25);
                explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                //method to change color of button
                explosiveBtn[i].setBackground(java.awt.Color.decode("#cacfd2"));
                explosiveBtn[i].setForeground(java.awt.Color.decode("#13376c"));
                buttonOffset += 85;
            }
        }
        // Loading Explosive Type combo
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        explosiveJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyExplosiveTypeMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[0].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(propertyExplosiveTypeMap), 1));
        for (Object values : propertyExplosiveTypeMap.values()) {
            explosiveJCB[0].addItem(values);
        }
        // Loading Explosive Material combo
        explosiveJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyExplosiveMaterialMap = jalvoviaGenericUtilityBo.loadExplosiveMaterialComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[1].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(propertyExplosiveMaterialMap), 1));
        for (Object values : propertyExplosiveMaterialMap.values()) {
            explosiveJCB[1].addItem(values);
        }

        // Loading attack type combo
        attackTypeMap = jalvoviaGenericUtilityBo.loadAttackTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        explosiveJCB[2].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(attackTypeMap), 1));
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

        // A separate validator instance is made here, not the shared jalvoviaOfflineValidation
        // field.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        validationObj.allowNumericOnKeyPress(electEstimatedRecoveredTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveFileDescriptionJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        // After these calls the quantity has the 8 setting, both value fields 15 and the source
        // area 50, all reporting to validationArea.
        explosiveTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        electEstimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));

        // Applies the same comma stripping and reformatting as the electrical value fields,
        // switching to a LimitedDocument(20) before writing.
        explosiveTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                String formatedValue;
                if (!explosiveTxtFld[1].getText().trim().isEmpty()) {
                    formatedValue = new ViewUtils().formatCurrency(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    explosiveTxtFld[1].setDocument(new LimitedDocument(20));
                    explosiveTxtFld[1].setText(formatedValue);
                }
            }
        });

        electEstimatedRecoveredTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                String formatedValue;
                if (!electEstimatedRecoveredTextField.getText().trim().isEmpty()) {
                    formatedValue = new ViewUtils().formatCurrency(electEstimatedRecoveredTextField.getText().replaceAll(",", ""));
                    electEstimatedRecoveredTextField.setDocument(new LimitedDocument(20));
                    electEstimatedRecoveredTextField.setText(formatedValue);
                }
            }
        });

        //Add button to save data in persistence
        explosiveBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same as the electrical Save flow. On edit, entries with status N or C are saved
                // and their row rewritten in the GD or interest table. For a new entry, the saved
                // flag gates storing it in both lists, adding its row and, outside GD and NCR,
                // submitting the base DTO with the explosive marker EX.
                POIExplosivesDto pOIExplosivesDto = null;
                if (isEdit) {
                    pOIExplosivesDto = (POIExplosivesDto) commonList.get(rowSelected);
                }
                if (isEdit) {
                    // A stored upload blob on the edited entry is picked up so it is kept when no
                    // new file is chosen.
                    if (pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null && pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob() != null) {
                        poiBlob = pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob();
                    }
                }
                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    if (pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        saveExplosive(pOIExplosivesDto, poiBlob, isEdit);
                        propertySeizureBaseDto.setIsEditable("E");
                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            explUpdateAddRow(pOIExplosivesDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            explUpdateAddRowNew(pOIExplosivesDto);
                        }
                        else if(propertySeizureBaseDto.isIsNCR()){
                         explUpdateAddRow(pOIExplosivesDto);
                        }
                    }
                } else if (!isEdit) {
                    POIExplosivesDto pOIExplosivesDtoNew = new POIExplosivesDto();
                    pOIExplosivesDtoNew.setRecordStatusFlag("N");
                    saveExplosive(pOIExplosivesDtoNew, poiBlob, isEdit);
                    if (pOIExplosivesDtoNew.getIsExplosiveSavedBtnCliked()) {
                        pOIExplosivesDtoNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDtoNew);
                        commonList.add(pOIExplosivesDtoNew);
                       if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            explAddRow(pOIExplosivesDtoNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            explAddRowNew(pOIExplosivesDtoNew);
                        }
                        else if(propertySeizureBaseDto.isIsNCR()){
                         explAddRow(pOIExplosivesDtoNew);
                        }

                        if (!"S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) && !propertySeizureBaseDto.isIsNCR()) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setExplosive("EX");
                                new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);
                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
            }
        });
        explosiveBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // After a YES answer, this blanks the explosive texts and the keeping-valuables
                // and remarks fields. It resets all three combos and the unit combo to index 0 and
                // clears all three Yes/No groups.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Explosives"));
                if (choice == JOptionPane.YES_OPTION) {
                    POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
                    pOIExplosivesDto.setIsObjectPopulated(true);
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    explosiveJTextArea.setText(null);
                    explosiveJCB[0].setSelectedIndex(0);
                    explosiveJCB[1].setSelectedIndex(0);
                    explosiveJCB[2].setSelectedIndex(0);
                    explosiveTxtFld[0].setText(null);
                    electEstimatedRecoveredTextField.setText(null);
                    explosiveTxtFld[2].setText(null);
                    explosiveFileDescriptionJTextArea.setText(null);
                    explosiveFileDescriptionJTextArea.setEditable(false);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    for (int i = 0; i < 3; i++) {
                        explosiveBtnGroup[i].clearSelection();
                    }
                }
            }
        });

        explosiveBtn[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Logs an INFO line and closes through ViewUtils.closePopup; nothing is saved.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  explosiveBtn[4]");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // Explosive tab order: the shared fields, then type, chemical, quantity, values, the
        // destroyed pair, source, the blasted pair, file name, description and attack type, ending
        // at Clear.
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
        policy.addIndexedComponent(explosiveJCB[0]);
        policy.addIndexedComponent(explosiveJCB[1]);
        policy.addIndexedComponent(explosiveTxtFld[0]);
        policy.addIndexedComponent(explosiveTxtFld[1]);
        policy.addIndexedComponent(electEstimatedRecoveredTextField);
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
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

	private void explAddRow(POIExplosivesDto pOIExplosivesDto) {
		// Adds an explosive to the interest table, keyed on category, explosive type and nature.
		// The estimate cell shows the recovered value, formatted only when present. It uses the
		// same seven-cell layout and DeleteFlag rule as electAddRow.
		if (pOIExplosivesDto.getPropertyOfCategory() != null) {

			String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
			}
                        
                        
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                            pOIExplosivesDto.getPropertyOfCategory(),
                            pOIExplosivesDto.getExplosiveType(),
                            pOIExplosivesDto.getNatureOfProperty()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), 
                                pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""),
                                estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), new Boolean(false)});
                            pOIExplosivesDto.setDeleteFlag(true);
                            
                        }
		}
	}
	/**
	 * Method to add rows in the table model
	 *
	 * @param pOIExplosivesDto
	 */
	private void explAddRowNew(POIExplosivesDto pOIExplosivesDto) {
		// Same as explAddRow, but for the second table, which has five columns and no date or
		// checkbox column.
		if (pOIExplosivesDto.getPropertyOfCategory() != null) 
                        {
			
                        // The duplicate check runs first, and the recovered value is formatted
                        // only when a row is going to be added.
                        Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{
                            pOIExplosivesDto.getPropertyOfCategory(),
                            pOIExplosivesDto.getExplosiveType(),
                            pOIExplosivesDto.getNatureOfProperty()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
					
				String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
				String estiValue = "";
				if (estimated != null && !estimated.isEmpty()) {
					estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
				}
				propertyDetailTableMOdelNew.addRow(new Object[]{propertyDetailTableMOdelNew.getRowCount() + 1, pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue});
                                        pOIExplosivesDto.setDeleteFlag(true);
					
			}
                        }
	}
	private void explUpdateAddRow(POIExplosivesDto pOIExplosivesDto) {
		
			// Rewrites columns 1 to 4 of row rowSelected for an edited explosive, with the
			// explosive type in column 2. Null fields keep their old cell text, and column 4 is
			// always written.
			String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
			}
	        if (pOIExplosivesDto.getPropertyOfCategory() != null) {
			propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
		}
		if (pOIExplosivesDto.getExplosiveType() != null) {
			propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
		}
		if (pOIExplosivesDto.getNatureOfProperty() != null) {
			propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
		}
		propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
	}
	private void explUpdateAddRowNew(POIExplosivesDto pOIExplosivesDto) {
		
			// Writes the same edit to the GD table.
			String estimated = pOIExplosivesDto.getEstimatedValueRecovered();
			String estiValue = "";
			if (estimated != null && !estimated.isEmpty()) {
				estiValue = new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered());
			}
	        if (pOIExplosivesDto.getPropertyOfCategory() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIExplosivesDto.getPropertyOfCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);
		}
		if (pOIExplosivesDto.getExplosiveType() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIExplosivesDto.getExplosiveType().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 2);
		}
		if (pOIExplosivesDto.getNatureOfProperty() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIExplosivesDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
		}
		propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
	}
     private boolean isElectricalPropertyValidated() {
        // The checks form a chain that stops at the first failure: item combo, then quantity, then
        // make. Later checks are not run. The values and the ID table are not required.
        boolean isDataValidated = true;
        if (!jalvoviaOfflineValidation.isComboSelected(itemCombo, rbJLabel.getString("Invest_Item_Name"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[3], rbJLabel.getString("Invest_Make_Electricals"))) {
            isDataValidated = false;
        } 
        return isDataValidated;
    }
    private boolean isOtherPropertyValidated() {
        // The other-property form requires only its description text area.
        boolean isDataValidated = true;
        if (!jalvoviaOfflineValidation.validateEmptyArea(otherPropertyJTextArea, rbJLabel.getString("Invest_Description_validation"))) {
            isDataValidated = false;
        } 
        return isDataValidated;
    }
     public boolean expValidation(){
    	 // Explosives require only a chosen type; quantity, values and every other field may be
    	 // empty.
    	 boolean flag=true;
    	
    		if(!jalvoviaOfflineValidation.isComboSelected(explosiveJCB[0], rbJLabel.getString("Invest_Type_of_Explosive"))){
    			flag=false;
    		}
    	
    	return flag;
    }
     public PropertySeizureBaseDto saveExplosive(POIExplosivesDto pOIExplosivesDto,Blob poiBlob,boolean isEdit) {

    	 // As in saveElectrical, every branch runs the same nested checks. saveExplosiveSub runs
    	 // only when commonValidation and expValidation both pass, and expValidation is not
    	 // reached when the common check fails. The base DTO is returned in all cases.
    	 if(!isEdit){
    		 if(propertyInformationSeizure.commonValidation()){
    			 if(expValidation()){
    				 saveExplosiveSub(pOIExplosivesDto,poiBlob);
    			 }
    		 }
    	 }else{
    		 
    		 if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
            	 
    			 if(propertyInformationSeizure.commonValidation()){
        			 if(expValidation()){
        				 saveExplosiveSub(pOIExplosivesDto,poiBlob);
        			 }
        		 }
    		 }else{
    			 if(propertyInformationSeizure.commonValidation()){
    				 if(expValidation()){
    					 saveExplosiveSub(pOIExplosivesDto,poiBlob);
        			 }
    			 }
    		 }
    	 }
    	return propertySeizureBaseDto;
    }
    private void saveExplosiveSub(POIExplosivesDto pOIExplosivesDto,Blob poiBlob) {
    	// For an entry marked populated, the object at rowSelected in commonList is the one
    	// filled, while its slots in commonList and the DTO list receive fresh objects. Then the
    	// shared fields and explosive fields are copied, and the method ends by flagging insertion
    	// and disposing the dialog.
    	ViewUtils viewUtils=new ViewUtils();
    	if (pOIExplosivesDto.isIsObjectPopulated()) {
	           pOIExplosivesDto =(POIExplosivesDto)commonList.get(rowSelected);
	           commonList.set(rowSelected, new POIExplosivesDto());//resets the current object.
	           // indexOf looks the stored entry up by the object just taken from commonList. A
	           // negative result leaves the DTO list untouched, so only commonList changes.
	           int storedIndex = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().indexOf(pOIExplosivesDto);
	           if (storedIndex >= 0) {
	                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().set(storedIndex, new POIExplosivesDto());
	           }

	        pOIExplosivesDto.setIsObjectPopulated(true);
	      }

    	pOIExplosivesDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        
     	pOIExplosivesDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
     	pOIExplosivesDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
     	// Nature and belongs ids are map keys of the selected texts, parsed as ints; a null
     	// selection gives 0.
     	if (natureOfPropertySeizedCombo.getSelectedItem() != null) {
     		pOIExplosivesDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
     	} else {
     		pOIExplosivesDto.setNatureOfPropertyId(0);
     	}
     	if (propBelongCombo.getSelectedItem() != null) {
     		pOIExplosivesDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
     	} else {
     		pOIExplosivesDto.setPropertyBelongsId(0);
     	}
     	
     	// Each radio pair becomes a code: Y or N for perishable and identification, and P or B for
     	// signature. When neither button is selected, the entry keeps its earlier code.
     	if(perishableRadioButton.isSelected()){
     		pOIExplosivesDto.setPerishableRadioButton("Y");
     	}
     	if(nonPerishableRadioButton.isSelected()){
     		pOIExplosivesDto.setPerishableRadioButton("N");
     	}
     	
     	pOIExplosivesDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
     	
     	if(identificationReqYesButton.isSelected() ){
    		pOIExplosivesDto.setIdentificationReq("Y");
    	}
    	if(identificationReqNoButton.isSelected()  ){
    		pOIExplosivesDto.setIdentificationReq("N");
    	}
     	
     	pOIExplosivesDto.setKeepingValuable(keepingValuablePropTextField.getText());
     	pOIExplosivesDto.setRemarks(remarksTextAreaProp.getText());
     	
     	if(signatureObtainedPocketButton.isSelected()){
     		pOIExplosivesDto.setSignatureObtained("P");
     	}
     	if(signatureObtainedBodyButton.isSelected()){
     		pOIExplosivesDto.setSignatureObtained("B");
     	}
    	
         if (propInfoYesJCB.getSelectedItem() != null) {
              pOIExplosivesDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
          }
        // The type name is stored as displayed. Only the id, decided by index, turns an unchosen
        // type into 0. The chemical id follows the same index rule.
        pOIExplosivesDto.setExplosiveType((String)explosiveJCB[0].getSelectedItem());
        
         if (explosiveJCB[0].getSelectedIndex() != 0) {
         	pOIExplosivesDto.setExplosivesTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveTypeMap, (String)explosiveJCB[0].getSelectedItem())));
         } else {
        	 pOIExplosivesDto.setExplosivesTypeId(0);
         }

         if (explosiveJCB[1].getSelectedIndex() != 0) {
               pOIExplosivesDto.setExplosivesChemicalId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveMaterialMap, (String)explosiveJCB[1].getSelectedItem())));
         } else {
             pOIExplosivesDto.setExplosivesChemicalId(0);
         }
         // The attack-type id is looked up whenever the selection is non-null and non-empty text;
         // otherwise it is 0.
         if ((explosiveJCB[2].getSelectedItem() != null) && (!"".equalsIgnoreCase(explosiveJCB[2].getSelectedItem().toString()))) {
              pOIExplosivesDto.setExplosivesAttackTypeId(Integer.valueOf(viewUtils.getKeyForValue(attackTypeMap, (String)explosiveJCB[2].getSelectedItem())));
        } else {
            pOIExplosivesDto.setExplosivesAttackTypeId(0);
        }

           // Quantity and unit are stored separately, with the unit stored as an empty string when
           // the placeholder or nothing is selected. setExplosive can also read a quantity stored
           // as a number and unit joined by a space.
           if (explosiveTxtFld[0].getText() != null && !"".equals(explosiveTxtFld[0].getText())) {
           	pOIExplosivesDto.setExplosivesQuantity(explosiveTxtFld[0].getText());
            
           } else {

        	   pOIExplosivesDto.setExplosivesQuantity("");
           }
           
           
           if (quantityMeasurementCombo.getSelectedItem() != null &&  ! quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
      
        	   pOIExplosivesDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
           } else {

        	 pOIExplosivesDto.setQuantityMeasurement(""); 
           }
           
         // Both values are stored with commas removed, so 1,500 is saved as 1500; an empty field
         // saves an empty string.
         if (explosiveTxtFld[1].getText() != null && !"".equals(explosiveTxtFld[1].getText())) {
            	pOIExplosivesDto.setExplosivesEstimatedValues(explosiveTxtFld[1].getText().replaceAll(",", ""));
             
            }
         else {
         	pOIExplosivesDto.setExplosivesEstimatedValues("");
            }
         
         
         if (electEstimatedRecoveredTextField.getText() != null && !"".equals(electEstimatedRecoveredTextField.getText())) {
        	 pOIExplosivesDto.setEstimatedValueRecovered(electEstimatedRecoveredTextField.getText().replaceAll(",", ""));
             
            }else {
            	pOIExplosivesDto.setEstimatedValueRecovered("");
               }
        
       // Destroyed and blasted are stored as Y or N from their radio pairs, or as M when neither
       // button is selected. setExplosive selects no button for M.
       if (explosiveRadBtnYes[1].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsDestroyed('Y');
        } else  if (explosiveRadBtnNo[1].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsDestroyed('N');
        } else {
        	pOIExplosivesDto.setExplosivesIsDestroyed('M');
        }
        pOIExplosivesDto.setExplosivesSources(explosiveJTextArea.getText());
        if (explosiveRadBtnYes[2].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsBlastes('Y');
        } else  if (explosiveRadBtnNo[2].isSelected()) {
        	pOIExplosivesDto.setExplosivesIsBlastes('N');
        } else {
        	pOIExplosivesDto.setExplosivesIsBlastes('M');
        }

        // The Save listener tests this flag before storing a new entry, so it marks that both
        // validations passed.
        pOIExplosivesDto.setIsExplosiveSavedBtnCliked(true);

        //Uses the newly selected file if there is one, else the already uploaded blob.
          if (poiFile != null) {
              fileUploadDTO.setFile(poiFile);
              fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
              fileUploadDTO.setFileName(explosiveTxtFld[2].getText());
              fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
              pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
              pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
          } else if (poiBlob != null) {
              fileUploadDTO.setUploadedFileBlob(poiBlob);
              fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
              fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
              pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
              pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
          }
          if (!explosiveFileDescriptionJTextArea.getText().isEmpty()) {
              fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
          } else {
              fileUploadDTO.setFileUploadedDescription("");
          }

            // Reaching this point means both checks passed: the entry is flagged for insertion and
            // the dialog is closed.
            pOIExplosivesDto.setIsToBeInserted(true);
        
             propInfoJFrame.dispose();
    }

	public void jewelrySelected(final List commonList,
			final Map propertyPOICategoriesMap, JPanel jewelryJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			final JComboBox propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo,
			final JTextField disposalOfPerishableTextField,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JTextField keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,
			final Map natureMap, final Map belongsMap,
			final JTextArea remarksTextAreaProp,
			final JRadioButton perishableRadioButton,
			final JRadioButton nonPerishableRadioButton, boolean isEdit) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside jewelrySelected(final Map propertyPOICategoriesMap, JPanel jewelryJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");

		// The category map and edit state are stored before JewelleryCommonPanel is built, which
		// is handed this object along with the shared dialog components and rowSelected.
		this.propertyPOICategoriesMap = propertyPOICategoriesMap;
		this.isEdit = isEdit;
		jewelleryCommonPanel = new JewelleryCommonPanel(jewelryJPanel, this,
				propInfoJFrame, commonList, rowSelected, propertySeizureBaseDto,
				propInfoYesJCB, natureOfPropertySeizedCombo, propBelongCombo,
				idNumberTextField, idGrp, keepingGrp, dispGrp,
				perishableButtonGroup, remarksTextAreaProp,
				identificationReqNoButton, identificationReqYesButton,
				signatureObtainedPocketButton, signatureObtainedBodyButton,
				disposalOfPerishableTextField, perishableRadioButton,
				nonPerishableRadioButton);
		String value = "SEIZURE";
		// The panel is built in SEIZURE mode with the edit state.
		JPanel panel = jewelleryCommonPanel.JewelleryCommonPanelforPOI(value,
				isEdit);
		// The panel's preferred size is 1550 by 300 while the scroll pane is 1000 by 300, so the
		// right-hand part is reached by horizontal scrolling. The panel is first added to
		// jewelryJPanel and then given to the JScrollPane. A Swing component has one parent, so it
		// ends up only inside the scroll pane's viewport.
		panel.setPreferredSize(new Dimension(1550, 300));
		panel.setBackground(Color.WHITE);
		jewelryJPanel.add(panel);
		final JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherDetailsUploadTableScrollPane.setBounds(0, 50, 1000, 300);
		jewelryJPanel.add(otherDetailsUploadTableScrollPane);
		// On edit, the entry at rowSelected is loaded: setJewelry fills the shared fields and the
		// panel fills its own table. Any exception, including a ClassCastException when that slot
		// holds another entry type, is printed and logged at DEBUG, and the form stays open with
		// whatever was filled.
		if (isEdit) {
			try {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) commonList
						.get(rowSelected);
				setJewelry(pOIJewelryDto, isEdit);
				jewelleryCommonPanel.setJewelryDetailsInTable(pOIJewelryDto,
						isEdit);
			} catch (Exception e) {
				e.printStackTrace();
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			}
		}
	}
	/**
	 * jewelry add row to table
	 */
	public void jewelAddRow(POIJewelryDto pOIJewelryDto) {
		// saveJewelrySub runs first. It copies the shared dialog fields into the entry and
		// disposes the dialog. The entry is then added to the interest table, keyed on category,
		// jewellery type and nature, with the usual seven cells.
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyOfInterestTableModel
					.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIJewelryDto.getPropertyOfCategory(),
					pOIJewelryDto.getJewelryType(),
					pOIJewelryDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils()
					.isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if (!isDataPresent) {
				// This table shows the recovered/seized estimate, the value the seizure's jewellery
				// table takes, as the update and "New" methods do.
				String estimated = pOIJewelryDto
						.getJewelryEstimatedRecoveredStolenSeized();
				String estiValue = "";
				if (null != estimated && !estimated.isEmpty()) {
					estiValue = new ViewUtils()
							.formatCurrency(pOIJewelryDto
									.getJewelryEstimatedRecoveredStolenSeized());
				}
				propertyOfInterestTableModel
						.addRow(new Object[] {
								propertyOfInterestTableModel.getRowCount() + 1,
								pOIJewelryDto
										.getPropertyOfCategory()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getJewelryType()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getNatureOfProperty()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								estiValue,
								JalvoviaFormatUtils
										.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE),
								new Boolean(false) });
				pOIJewelryDto.setDeleteFlag(true);
			}

		}
	}
	public void jewelAddRowNew(POIJewelryDto pOIJewelryDto) {
		// Same as jewelAddRow but for the GD table: saveJewelrySub first, then the five-cell row,
		// added only when no matching row exists.
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIJewelryDto.getPropertyOfCategory(),
					pOIJewelryDto.getJewelryType(),
					pOIJewelryDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils()
					.isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if (!isDataPresent) {
				String estimated = pOIJewelryDto
						.getJewelryEstimatedRecoveredStolenSeized();
				String estiValue = "";
				if (null != estimated && !estimated.isEmpty()) {
					estiValue = new ViewUtils()
							.formatCurrency(pOIJewelryDto
									.getJewelryEstimatedRecoveredStolenSeized());
				}
				propertyDetailTableMOdelNew
						.addRow(new Object[] {
								propertyDetailTableMOdelNew.getRowCount() + 1,
								pOIJewelryDto
										.getPropertyOfCategory()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getJewelryType()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""),
								pOIJewelryDto
										.getNatureOfProperty()
										.replace(
												CCTNSAPP.getCommonProperties()
														.getProperty(
																"JALVOVIA_SELECT_COMBO"),
												""), estiValue });
				pOIJewelryDto.setDeleteFlag(true);
			}

		}

	}
	public boolean commonValidation() {
		// Passes the seizure form's common validation through this object, adding no checks of its
		// own.
		boolean flag = propertyInformationSeizure.commonValidation();
		return flag;
	}
	/**
	 * jewelry update add row
	 */
	public void jewelUpdateAddRow(POIJewelryDto pOIJewelryDto) {
		// Copies the shared fields through saveJewelrySub, then rewrites columns 1 to 4 of row
		// rowSelected. Null fields keep their old cells, and column 4 holds the formatted
		// recovered/seized estimate or an empty string.
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			propertyOfInterestTableModel.setValueAt(pOIJewelryDto
					.getPropertyOfCategory().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 1);
		}
		if (pOIJewelryDto.getJewelryType() != null) {
			propertyOfInterestTableModel.setValueAt(pOIJewelryDto
					.getJewelryType().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 2);
		}
		if (pOIJewelryDto.getNatureOfProperty() != null) {
			propertyOfInterestTableModel.setValueAt(pOIJewelryDto
					.getNatureOfProperty().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 3);
		}
		String estimated = pOIJewelryDto
				.getJewelryEstimatedRecoveredStolenSeized();
		String estiValue = "";
		if (null != estimated && !estimated.isEmpty()) {
			estiValue = new ViewUtils().formatCurrency(pOIJewelryDto
					.getJewelryEstimatedRecoveredStolenSeized());
		}
		propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
	}
	public void jewelUpdateAddRowNew(POIJewelryDto pOIJewelryDto) {
		// GD-table version of jewelUpdateAddRow, with the same copy step and the same column
		// rules.
		saveJewelrySub(pOIJewelryDto);
		if (pOIJewelryDto.getPropertyOfCategory() != null) {
			propertyDetailTableMOdelNew.setValueAt(
					pOIJewelryDto.getPropertyOfCategory().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 1);
		}
		if (pOIJewelryDto.getJewelryType() != null) {
			propertyDetailTableMOdelNew.setValueAt(
					pOIJewelryDto.getJewelryType().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 2);
		}
		if (pOIJewelryDto.getNatureOfProperty() != null) {
			propertyDetailTableMOdelNew.setValueAt(pOIJewelryDto
					.getNatureOfProperty().replace(
							CCTNSAPP.getCommonProperties()
									.getProperty("JALVOVIA_SELECT_COMBO"), ""),
					rowSelected, 3);
		}
		String estimated = pOIJewelryDto
				.getJewelryEstimatedRecoveredStolenSeized();
		String estiValue = "";
		if (null != estimated && !estimated.isEmpty()) {
			estiValue = new ViewUtils().formatCurrency(pOIJewelryDto
					.getJewelryEstimatedRecoveredStolenSeized());
		}
		propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
	}
	/**
	 * jewelry save method
	 */
	public PropertySeizureBaseDto saveJewelry(POIJewelryDto pOIJewelryDto,
			Blob poiBlob, boolean isEdit) {
		// A new validator replaces the shared one first. A new entry and an edit with NcrSeizure
		// SUB both require commonValidation and validateJewelry. Any other edit copies the shared
		// fields without validation.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		if (!isEdit) {
			if (propertyInformationSeizure.commonValidation()
					&& validateJewelry()) {
				saveJewelrySub(pOIJewelryDto);
			}
		} else {
			if ("SUB"
					.equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
				if (propertyInformationSeizure.commonValidation()
						&& validateJewelry()) {
					saveJewelrySub(pOIJewelryDto);
				}
			} else {
				saveJewelrySub(pOIJewelryDto);
			}
		}
		return propertySeizureBaseDto;
	}
	private void saveJewelrySub(POIJewelryDto pOIJewelryDto) {
		// Only the shared dialog fields and the category id are copied here; no jewellery-specific
		// field is read. For an entry marked populated, the object from commonList is filled while
		// its list slots receive fresh objects. Unlike the other categories, a null category gives
		// id 0. The dialog is disposed at the end.
		ViewUtils viewUtils = new ViewUtils();
		if (pOIJewelryDto.isIsObjectPopulated()) {
			pOIJewelryDto = (POIJewelryDto) commonList.get(rowSelected);
			commonList.set(rowSelected, new POIJewelryDto());
			int storedIndex = propertySeizureBaseDto.getPropertyOfInterestDto()
					.getpOIJewelryDtos().indexOf(pOIJewelryDto);
			if (storedIndex >= 0) {
				propertySeizureBaseDto.getPropertyOfInterestDto()
						.getpOIJewelryDtos().set(storedIndex, new POIJewelryDto());
			}
			pOIJewelryDto.setIsObjectPopulated(true);
		}
		pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB
				.getSelectedItem());
		pOIJewelryDto
				.setNatureOfProperty((String) natureOfPropertySeizedCombo
						.getSelectedItem());
		pOIJewelryDto.setPropertyBelongs((String) propBelongCombo
				.getSelectedItem());
		if (natureOfPropertySeizedCombo.getSelectedItem() != null)
			pOIJewelryDto
					.setNatureOfPropertyId(Integer.valueOf(viewUtils
							.getKeyForValue(
									natureMap,
									(String) natureOfPropertySeizedCombo
											.getSelectedItem())));
		else
			pOIJewelryDto.setNatureOfPropertyId(0);
		if (propBelongCombo.getSelectedItem() != null)
			pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(viewUtils
					.getKeyForValue(belongsMap,
							(String) propBelongCombo.getSelectedItem())));
		else
			pOIJewelryDto.setPropertyBelongsId(0);
		if (perishableRadioButton.isSelected()) {
			pOIJewelryDto.setPerishableRadioButton("Y");
		}
		if (nonPerishableRadioButton.isSelected()) {
			pOIJewelryDto.setPerishableRadioButton("N");
		}
		pOIJewelryDto.setDisposalOfPerishable(disposalOfPerishableTextField
				.getText());

		if (identificationReqYesButton.isSelected()) {
			pOIJewelryDto.setIdentificationReq("Y");
		}
		if (identificationReqNoButton.isSelected()) {
			pOIJewelryDto.setIdentificationReq("N");
		}
		pOIJewelryDto
				.setKeepingValuable(keepingValuablePropTextField.getText());
		pOIJewelryDto.setRemarks(remarksTextAreaProp.getText());
		if (signatureObtainedPocketButton.isSelected()) {
			pOIJewelryDto.setSignatureObtained("P");
		}
		if (signatureObtainedBodyButton.isSelected()) {
			pOIJewelryDto.setSignatureObtained("B");
		}
		if (propInfoYesJCB.getSelectedItem() != null)
			pOIJewelryDto.setPropertyOfCategoryId(Integer.parseInt(viewUtils
					.getKeyForValue(propertyPOICategoriesMap,
							(String) propInfoYesJCB.getSelectedItem())));
		else
			pOIJewelryDto.setPropertyOfCategoryId(0);
		propInfoJFrame.dispose();
	}
	public boolean validateJewelry() {

		// The checks form a chain that stops at the first failure: quantity, jewellery type,
		// validateCheckDot on the second field, then the description area.
		boolean flag = true;

		if (!jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[0],
				rbJLabel.getString("Invest_Quantity_validation"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(jewelryJCB,
				rbJLabel.getString("Invest_Type_of_Jewelry_validation"))) {
			flag = false;
		} else if (!jalvoviaOfflineValidation
				.validateCheckDot(jewelryTxtFld[1])) {
			flag = false;
		} else if (!jalvoviaOfflineValidation.validateEmptyArea(jewelryJTextArea,
				rbJLabel.getString("Invest_Description_validation"))) {
			flag = false;
		}
		return flag;
	}

    /**
     * Fills otherPropertyJPanel with the "Other" property form and wires its listeners. rbJLabel,
     * jalvoviaOfflineValidation, propInfoJFrame and both perishable radio buttons are read without a
     * null check and must be set first. Each call adds new components to the panel and replaces
     * the button and field arrays.
     */
    public void otherPropertySelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel otherPropertyJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JTextField disposalOfPerishableTextField, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, final JTextArea remarksTextAreaProp) {
        // A new focus policy is started and installed on the dialog at the end, replacing
        // whichever form's order was active.
        policy = new IndexedFocusTraversalPolicy();

        // Label keys by row: major category at y = 30, minor at 60, the two values at 90 and 120,
        // and the required description at 150. Keys 5 and 6 are reused for two hidden labels made
        // after the loop, and key 7 gets no label.
        final String[] jlabelString = {"", "Major_Category", "Minor_Category", "Estimated_value(Lost/Stolen/Involved)", "Estimated_Value(Seized/Recovered)",
            "Invest_Property_Description", "Invest_Upload_Document", "Invest_Description"};
        final String[] btnString = {"+", "-", "Save", "Clear", "Close"};
        final String[] btnStringNew = {"+", "-", "Invest_Submit", "Clear", "Close"};
        final JLabel[] jlabel;
        jlabel = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        otherPropertyJBtn = new JButton[5];
        otherPropertyBrowseBtn = new JButton[2];

        // Make the Other property panel visible.
        otherPropertyJPanel.setVisible(true);

        // Creation of Label For Other Panel
        for (int i = 1; i < jlabelString.length; i++) {
            if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                if (i == 5) {
                    jlabel[i] = new JLabel("<html>" + "<body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font>" + "</body>" + "</html>");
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

            if (i == 3 || i == 4) {
                // The two value labels are given multiline text after creation so their long text
                // can wrap inside the 200 by 40 label.
                jlabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
        }

        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setVisible(false);
        jlabel[6].setBounds(5, 190, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jlabel[7] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[7]);
        jlabel[7].setBounds(5, 220, 200, 40);
        jlabel[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[7].setVisible(false);

        // JComboBox For Major Category
        othertypecombo = new JComboBox();
        // The major combo is filled before the minor combo and its listener exist, so loading the
        // majors does not trigger a minor-category query.
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            otherTypeItemMap = dao.otherTypePropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());

        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));

        //JComboBox for MINOR CATEGORY
        minorCategoryCombo = new JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // JComboBox fires one item event for the item deselected and one for the item selected,
        // and this handler does not check the state change. Each change of major therefore loads
        // the minors twice, ending with the list for the new major. The minor combo is emptied and
        // refilled from the placeholder, dropping any earlier minor choice. setOther relies on
        // this reload.
        othertypecombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if (othertypecombo.getSelectedItem() != null) {
                    String majorValue = othertypecombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(), majorCode);
                    minorCategoryCombo.removeAllItems();
                    minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : minorCategoryMap.values()) {
                        minorCategoryCombo.addItem(values);
                    }
                    setToolTipsList = new ArrayList<>(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });

        //TxtFld1 for Estimate Value Lost STOLEN INVOLVED
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[0].setEditable(false);
        //TxtFld2 for Estimate Value Seized Revovered
        otherPropertyJTxtFld[1] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Text area for Property Description
        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 160, 250, 70);

        //TxtFld3 for File Path
        otherPropertyJTxtFld[2] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[2].setVisible(false);

        //Button 0 for Browse Path
        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 235, 100, 20);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setBackground(buttonBackGround);
        otherPropertyBrowseBtn[0].setForeground(buttonForeGround);
        otherPropertyBrowseBtn[0].setVisible(false);

        // Text area for Others
        otherJTextArea = new JTextArea();
        // Holds the upload description. It starts read-only and becomes editable only after the
        // Browse button accepts a file.
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherJTextArea.setEditable(false);
        JScrollPane automobileJScrollPane1;
        automobileJScrollPane1 = new JScrollPane(otherJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane1);
        automobileJScrollPane1.setBounds(250, 265, 150, 60);
        automobileJScrollPane1.setVisible(false);
        otherJTextArea.setDocument(new LimitedDocument(100));

        int buttonOffset = 0;
        // Creating the Save/Submit, Clear and Close buttons for Others
        for (int i = 2; i < 5; i++) {

            // The condition is the reverse of the other forms' test, with the branches swapped.
            // The result is the same: Save for GD S, edit, EC or NCR, and Submit otherwise.
            if (("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD()) || isEdit || ("EC".equalsIgnoreCase(propertySeizureBaseDto.getEditCheck()) || propertySeizureBaseDto.isIsNCR()))) {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(630 + buttonOffset, 310, 80, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                // setting the new color scheme
                otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
                otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
                buttonOffset = buttonOffset + 85;
            } else {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnStringNew[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(630 + buttonOffset, 310, 80, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                // setting the new color scheme
                otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
                otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
                buttonOffset = buttonOffset + 85;

            }
        }

        // Alert For Other
        validationArea = new JTextArea();
        // This validation area sits at y = 450, five pixels higher than in the electrical and
        // explosive forms.
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        otherPropertyJPanel.add(validationArea);

        //Method For Validation
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[1], rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherJTextArea, rbJLabel.getString("Invest_Description"), validationArea);

        //Limited Document For others
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTextArea.setDocument(new LimitedDocument(500, validationArea));
        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));
        /**
         *
         * ************* Others Panel ActionListener
         */
        // Formats estimated value 1 as currency when focus is lost
        otherPropertyJTxtFld[0].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[0].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[0].setText(formatedValue);
                }
            }
        });

        // Formats estimated value 2 as currency when focus is lost
        otherPropertyJTxtFld[1].addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                if (!otherPropertyJTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
                    otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
                    otherPropertyJTxtFld[1].setText(formatedValue);
                }
            }
        });

        //Button 2 for Submit According To Case State Wise
        otherPropertyJBtn[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Same flow as the electrical Save with the marker O. On edit, the stored upload
                // blob is read from PoiOtherFileUploadedDTO, and only entries with status N or C
                // are saved and have their row rewritten.
                POIOtherPropertyDto pOIOtherPropertyDto = null;
                if (isEdit) {
                    pOIOtherPropertyDto = (POIOtherPropertyDto) commonList.get(rowSelected);
                }

                if (isEdit && pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null && pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob();
                }
                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    if ((pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {
                        // set POI object
                        saveOther(pOIOtherPropertyDto, poiBlob, isEdit);
                        propertySeizureBaseDto.setIsEditable("E");
                        if (!("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) && !propertySeizureBaseDto.isIsNCR()) {
                            otherUpdateAddRow(pOIOtherPropertyDto);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            otherUpdateAddRowNew(pOIOtherPropertyDto);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            otherUpdateAddRow(pOIOtherPropertyDto);
                        }

                    }
                } else if (!isEdit) {
                    POIOtherPropertyDto pOIOtherPropertyDtoNew = new POIOtherPropertyDto();
                    pOIOtherPropertyDtoNew.setRecordStatusFlag("N");
                    //Set values to Dto
                    saveOther(pOIOtherPropertyDtoNew, poiBlob, isEdit);
                    // The saved flag is set only when both validations passed. Only then is the
                    // new entry stored in the DTO list and commonList and shown in a table, and,
                    // outside GD and NCR, submitted with the whole base DTO.
                    if (pOIOtherPropertyDtoNew.getIsOtherPropertySavedBtnClicked()) {
                        pOIOtherPropertyDtoNew.setIsToBeInserted(false);
                        propertySeizureBaseDto.setCheckSubmit(false);
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDtoNew);
                        commonList.add(pOIOtherPropertyDtoNew);
                        if (!("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) && !propertySeizureBaseDto.isIsNCR()) {
                            otherAddRow(pOIOtherPropertyDtoNew);
                        } else if ("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) {
                            otherAddRowNew(pOIOtherPropertyDtoNew);
                        } else if (propertySeizureBaseDto.isIsNCR()) {
                            otherAddRow(pOIOtherPropertyDtoNew);
                        }

                        if (!("S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD())) && !propertySeizureBaseDto.isIsNCR()) {
                            try {
                                propertySeizureBaseDto.setInsertCrime(true);
                                propertySeizureBaseDto.setOther("O");
                                new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);

                            } catch (Exception ex) {
                                Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                    }
                }
            }
        });

        //Button 0 ActionListener For Browse
        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent e) {

                // Unlike the electrical and explosive Browse buttons, this makes a new parent
                // frame on every click, and it prints exceptions instead of passing them to
                // ShowError.
                final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));

                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));

                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // poiOtherFile is assigned before validateFile runs. Only the
                            // directory, the shown file name and the editable description depend
                            // on validation passing.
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
                        ex.printStackTrace();
                    }
                }

            }

        });

        //ActionListener For Button 3
        otherPropertyJBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // After a YES answer, this blanks the recovered value, the descriptions, the file
                // name and the two shared text fields. Setting the major combo to index 0 fires
                // its listener and reloads the minors, and the minor combo is then set to its
                // placeholder.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Other_Property"));
                if (choice == JOptionPane.YES_OPTION) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setIsObjectPopulated(true);
                    keepingValuablePropTextField.setText(null);
                    remarksTextAreaProp.setText(null);
                    otherPropertyJTextArea.setText(null);
                    otherJTextArea.setText("");
                    otherPropertyJTxtFld[1].setText("");
                    otherPropertyJTxtFld[2].setText("");
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                    otherJTextArea.setEditable(false);

                }
            }
        });

        //ActionListener For Button 4  
        otherPropertyJBtn[4].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // Tab order: the shared fields first, then major and minor category, both values,
        // description, the hidden upload controls and the three buttons.
        policy.addIndexedComponent(natureOfPropertySeizedCombo);
        policy.addIndexedComponent(propBelongCombo);
        policy.addIndexedComponent(this.perishableRadioButton);
        policy.addIndexedComponent(this.nonPerishableRadioButton);
        policy.addIndexedComponent(disposalOfPerishableTextField);
        policy.addIndexedComponent(identificationReqYesButton);
        policy.addIndexedComponent(identificationReqNoButton);
        policy.addIndexedComponent(signatureObtainedPocketButton);
        policy.addIndexedComponent(signatureObtainedBodyButton);
        policy.addIndexedComponent(remarksTextAreaProp);
        policy.addIndexedComponent(this.othertypecombo);
        policy.addIndexedComponent(this.minorCategoryCombo);
        policy.addIndexedComponent(this.otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(this.otherPropertyJTxtFld[1]);
        policy.addIndexedComponent(this.otherPropertyJTextArea);
        policy.addIndexedComponent(this.otherPropertyBrowseBtn[0]);
        policy.addIndexedComponent(this.otherPropertyJTxtFld[2]);
        policy.addIndexedComponent(this.otherJTextArea);
        policy.addIndexedComponent(this.otherPropertyJBtn[2]);
        policy.addIndexedComponent(this.otherPropertyJBtn[3]);
        policy.addIndexedComponent(this.otherPropertyJBtn[4]);

        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

    private void otherAddRow(POIOtherPropertyDto pOIOtherPropertyDto) {
        // The duplicate check compares the entry's category, description and nature. The added row
        // shows the base DTO's property category and the major type instead. The estimate cell is
        // the formatted recovered value or empty. The row uses the usual seven-cell layout.
        if (pOIOtherPropertyDto.getPropertyOfCategory() != null) {
            String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
            String estiValue = "";
            if (estimated != null && !estimated.isEmpty()) {
                estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
            }
            Vector existingRows = this.propertyOfInterestTableModel.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

            if (!isDataPresent) {
                // The first cell is a one-based serial number, so with 3 existing rows the new row
                // gets 4. The JALVOVIA_SELECT_COMBO placeholder text is stripped from category and
                // nature.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIOtherPropertyDto.getOtherTypeProperty(),
                    pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue, JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE
                });
                pOIOtherPropertyDto.setDeleteFlag(true);

            }

        }
    }
    /**
     * Same duplicate check as otherAddRow, but for the new detail table. Its fifth cell holds the
     * recovered amount, as otherAddRow's does, and there are no date or flag cells.
     */
    private void otherAddRowNew(POIOtherPropertyDto pOIOtherPropertyDto) {
        if (pOIOtherPropertyDto.getPropertyOfCategory() != null) {
            // The duplicate check runs before the recovered value is formatted, so nothing is
            // computed for a row that is skipped.
            Vector existingRows = this.propertyDetailTableMOdelNew.getDataVector();
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

            if (!isDataPresent) {
                String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
                String estiValue = "";
                if (estimated != null && !estimated.isEmpty()) {
                    estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
                }

                propertyDetailTableMOdelNew.addRow(new Object[]{this.propertyDetailTableMOdelNew.getRowCount() + 1, propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), pOIOtherPropertyDto.getOtherTypeProperty(),
                    pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), estiValue
                });

                pOIOtherPropertyDto.setDeleteFlag(true);

            }

        }
    }
    private void otherUpdateAddRow(POIOtherPropertyDto pOIOtherPropertyDto) {
        // Column 1 takes the base DTO's property category, not the entry's, column 2 the major
        // type and column 3 the nature without placeholder text. Column 4 is always rewritten, so
        // it becomes empty when no recovered value is stored.
        String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);

        }
        if (pOIOtherPropertyDto.getOtherTypeProperty() != null) {
            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
        }
        if (pOIOtherPropertyDto.getNatureOfProperty() != null) {
            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }

        propertyOfInterestTableModel.setValueAt(estiValue, rowSelected, 4);
    }
            private void otherUpdateAddRowNew(POIOtherPropertyDto pOIOtherPropertyDto){
            // GD-table version of otherUpdateAddRow, writing the same columns of row rowSelected.
            String estimated = pOIOtherPropertyDto.getOtherPropertyRecovered();
        String estiValue = "";
        if (estimated != null && !estimated.isEmpty()) {
            estiValue = new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered());
        }
        if (propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory() != null) {
            propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 1);

        }
        if (pOIOtherPropertyDto.getOtherPropertyDescription() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
        }
        if (pOIOtherPropertyDto.getNatureOfProperty() != null) {
            propertyDetailTableMOdelNew.setValueAt(pOIOtherPropertyDto.getNatureOfProperty().replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), ""), rowSelected, 3);
        }
	propertyDetailTableMOdelNew.setValueAt(estiValue, rowSelected, 4);
        }
    public PropertySeizureBaseDto saveOther(POIOtherPropertyDto pOIOtherPropertyDto, Blob poiBlob, boolean isEdit) {
        // Every branch applies the same checks, so saveOtherSub runs only when commonValidation
        // and isOtherPropertyValidated both pass. The base DTO is returned in all cases.
        if (isEdit == false) {

            if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
                saveOtherSub(pOIOtherPropertyDto, poiBlob);

            }
        } else {

            if ("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())) {
                if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
                    saveOtherSub(pOIOtherPropertyDto, poiBlob);

                }
            } else {

                if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
                    saveOtherSub(pOIOtherPropertyDto, poiBlob);
                }
            }

        }
        return propertySeizureBaseDto;
    }
    private void saveOtherSub(POIOtherPropertyDto pOIOtherPropertyDto, Blob poiBlob) {
        // Copies the shared fields, the major and minor categories, both values, the description
        // and upload details into the entry, then flags it for insertion and disposes the dialog.
        ViewUtils utils = new ViewUtils();
        if (pOIOtherPropertyDto.isIsObjectPopulated()) {
            // Editing an existing entry: take the stored object and blank its slots in both lists
            pOIOtherPropertyDto = (POIOtherPropertyDto) commonList.get(rowSelected);
            commonList.set(rowSelected, new POIOtherPropertyDto());
            int storedIndex = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().indexOf(pOIOtherPropertyDto);
            if (storedIndex >= 0) {
                propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().set(storedIndex, new POIOtherPropertyDto());
            }

            pOIOtherPropertyDto.setIsObjectPopulated(true);
        }
        pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        pOIOtherPropertyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
        pOIOtherPropertyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
        // Nature and belongs ids are map keys of the selected texts, parsed as ints; a null
        // selection gives 0.
        if (natureOfPropertySeizedCombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setNatureOfPropertyId(0);
        }
        if (propBelongCombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setPropertyBelongsId(0);
        }
        
        // A non-null major selection stores both its name and its map key as the id. A null
        // selection stores id 0 and leaves the earlier name.
        if (othertypecombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setOtherTypeProperty(othertypecombo.getSelectedItem().toString());
            pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));

        } else {
            pOIOtherPropertyDto.setOtherTypePropertyId(0);
        }
        // The minor category is read only once the minor map has been loaded and something is
        // selected. Otherwise the minor name is set to null and the minor id keeps its earlier
        // value.
        if (minorCategoryMap != null && minorCategoryCombo.getSelectedItem() != null) {
            pOIOtherPropertyDto.setOtherMinorCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem())));
            pOIOtherPropertyDto.setOtherMinorCategory((String) minorCategoryCombo.getSelectedItem());
        } else {
            pOIOtherPropertyDto.setOtherMinorCategory(null);
        }

        // Each radio pair becomes a code: Y or N for perishable and identification, and P or B for
        // signature. When neither button is selected, the entry keeps its earlier code.
        if (perishableRadioButton.isSelected()) {
            pOIOtherPropertyDto.setPerishableRadioButton("Y");
        }
        if (nonPerishableRadioButton.isSelected()) {
            pOIOtherPropertyDto.setPerishableRadioButton("N");
        }
        pOIOtherPropertyDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
        if (identificationReqYesButton.isSelected()) {
            pOIOtherPropertyDto.setIdentificationReq("Y");
        }
        if (identificationReqNoButton.isSelected()) {
            pOIOtherPropertyDto.setIdentificationReq("N");
        }
        pOIOtherPropertyDto.setKeepingValuable(keepingValuablePropTextField.getText());
        pOIOtherPropertyDto.setRemarks(remarksTextAreaProp.getText());
        if (signatureObtainedPocketButton.isSelected()) {

            pOIOtherPropertyDto.setSignatureObtained("P");
        }
        if (signatureObtainedBodyButton.isSelected()) {
            pOIOtherPropertyDto.setSignatureObtained("B");
        }
        // The category id is decided by index: index 0, the placeholder, stores 0, and any other
        // index stores the map key of the text.
        if (propInfoYesJCB.getSelectedIndex() != 0) {
            pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
        } else {
            pOIOtherPropertyDto.setPropertyOfCategoryId(0);
        }
        // Values are stored with commas removed, so 2,000 is saved as 2000; empty fields save
        // empty strings.
        if (otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
        } else {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue("");
        }
        if (otherPropertyJTxtFld[1].getText() != null && !"".equals(otherPropertyJTxtFld[1].getText())) {
            pOIOtherPropertyDto.setOtherPropertyRecovered(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
        } else {
            pOIOtherPropertyDto.setOtherPropertyRecovered("");
        }
        pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
        // A newly chosen file wins over a stored blob. The blob branch takes its directory from
        // poiFileDirectory, not poiOtherFileDirectory. With neither, the entry's upload reference
        // is left as it was.
        if (poiOtherFile != null) {

            fileUploadDTO.setFile(this.poiOtherFile);
            fileUploadDTO.setFileCurrentDirectory(poiOtherFileDirectory);
            fileUploadDTO.setFileName(this.otherPropertyJTxtFld[2].getText());
            fileUploadDTO.setFileUploadedDescription(this.otherJTextArea.getText());
            pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
        } else {
            if (poiBlob != null) {
                fileUploadDTO.setUploadedFileBlob(poiBlob);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(this.otherPropertyJTxtFld[2].getText());
                fileUploadDTO.setFileUploadedDescription(this.otherJTextArea.getText());
                pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
            }
        }
        if (!this.otherJTextArea.getText().isEmpty()) {
            fileUploadDTO.setFileUploadedDescription(this.otherJTextArea.getText());

        } else {
            fileUploadDTO.setFileUploadedDescription("");

        }
        pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);

        pOIOtherPropertyDto.setIsToBeInserted(true);
        propInfoJFrame.dispose();

    }

	/**
	 * Loads a stored electrical entry into the form for editing. electricalElectronicalSelected
	 * must have run first, since the text fields, combos and item map read here are created there.
	 * When a value passed to setSelectedItem is not among a non-editable combo's items, JComboBox
	 * keeps its current selection.
	 */
	public void setElectrical(POIElectrical pOIElectrical, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// The document is switched to LimitedDocument(20) before the formatted lost value is
		// written further down, as the focus handler does.
		electricalTxtFld[4].setDocument(new LimitedDocument(20));
		// Master values are keyed by the id as a string; an id missing from the map selects the
		// JALVOVIA_SELECT_COMBO placeholder. This map is not null-checked, so it must be filled
		// before this is called.
		if (propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())) == null) {
			propInfoYesJCB
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
		}
		// Nature and belongs fall back to the placeholder when their map is missing or the entry
		// is null or the empty literal.
		if (natureMap != null && natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())) != null
				&& natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())) != "") {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap != null && belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())) != null
				&& belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())) != "") {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		/** set perishable radio button */
		if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
			perishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
		}
		if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
			nonPerishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
		}
		/*** setting identification, remark and signature fields ***/
		if ("Y".equals(pOIElectrical.getIdentificationReq()))
			identificationReqYesButton.setSelected(true);
		if ("N".equals(pOIElectrical.getIdentificationReq()))
			identificationReqNoButton.setSelected(true);
		keepingValuablePropTextField.setText(pOIElectrical.getKeepingValuable());
		remarksTextAreaProp.setText(pOIElectrical.getRemarks());
		if ("P".equals(pOIElectrical.getSignatureObtained()))
			signatureObtainedPocketButton.setSelected(true);
		if ("B".equals(pOIElectrical.getSignatureObtained()))
			signatureObtainedBodyButton.setSelected(true);
		/** setting the item combo box */
		if (pOIElectrical.getElectricalItemName() != null) {
			itemCombo.setSelectedItem(pOIElectrical.getElectricalItemName());
		}
		if (electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())) == null) {
			itemCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			itemCombo.setSelectedItem(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())));
		}
		/*** setting electrical item text fields ***/
		if (electricalTxtFld[1].getText() != null) {
			electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
		}
		if (pOIElectrical.getItemNumber() != null && !pOIElectrical.getItemNumber().isEmpty())
			itemNoTextField.setText(pOIElectrical.getItemNumber());
		// A quantity may be a number and unit joined by a space. For "5 kg" the field gets 5 and
		// the unit combo gets kg. For "5" alone, the unit comes from getQuantityMeasurement, or
		// the placeholder. The literal text null counts as no quantity.
		if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()
				&& !pOIElectrical.getEelectricalQuantity().equalsIgnoreCase("null")) {
			String[] qnt = pOIElectrical.getEelectricalQuantity().split(" ");
			String quantityNumber = "", quantityUnit = "";
			// A quantity of only spaces splits into zero tokens, so quantityNumber stays empty and the unit
			// comes from getQuantityMeasurement or falls back to the placeholder.
			if (qnt.length > 0) {
				quantityNumber = qnt[0];
				if (qnt.length > 1)
					quantityUnit = qnt[1];
				else
					quantityMeasurementCombo.setSelectedItem(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			electricalTxtFld[2].setText(quantityNumber);
			if (quantityUnit != null && !quantityUnit.isEmpty())
				quantityMeasurementCombo.setSelectedItem(quantityUnit);
			else if (pOIElectrical.getQuantityMeasurement() != null
					&& !pOIElectrical.getQuantityMeasurement().isEmpty())
				quantityMeasurementCombo.setSelectedItem(pOIElectrical.getQuantityMeasurement());
			else
				quantityMeasurementCombo.setSelectedItem(
						CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			electricalTxtFld[2].setText("");
			quantityMeasurementCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (pOIElectrical.getElectricalMake() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalMake())) {
			electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
		} else {
			electricalTxtFld[3].setText("");
		}
		// A stored value of 0 is shown as an empty field rather than formatted, and the same
		// applies to an empty value.
		if (pOIElectrical.getElectricalEstimatedValues() != null
				&& !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())
				&& !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
			electricalTxtFld[4].setText(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues()));
		} else {
			electricalTxtFld[4].setText("");
		}
		if (pOIElectrical.getRecoveredValue() != null
				&& !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())
				&& !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
			recoveredValueTextFieldElect.setText(new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue()));
		} else {
			recoveredValueTextFieldElect.setText("");
		}
		// uploaded file name and description, if a file was attached
		if (pOIElectrical.getPoiElectricalFileUploadDTO()!=null){
			if (pOIElectrical.getPoiElectricalFileUploadDTO().getFileName() != null) {
				electricalTxtFld[5].setText(String.valueOf(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()));
					
			} else {
				electricalTxtFld[5].setText("");
			}
			if (pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription() != null) {
				electricalJTextArea
				.setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription());
			} else {
				electricalJTextArea.setText("");
			}
		}
		// Stored ID pairs are appended to whatever the table already holds, each numbered from the
		// current row count. Loading two pairs into an empty table gives rows 1 and 2. The delete
		// editor is installed again for each row.
		if (pOIElectrical.getIdTypeList() != null) {
			for (TableModelDto tableModelDto : pOIElectrical.getIdTypeList()) {
				electricalIdTypeTableModel.addRow(new Object[] { electricalIdTable.getRowCount() + 1,
						tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), });
				electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
			}
		}
	}
	/**
	 * Loads a stored explosive entry for editing. explosivesSelected must have run first, since
	 * the fields and the three explosive maps read here are created there. Both value fields
	 * switch to LimitedDocument(20) before their formatted text is written.
	 */
	public void setExplosive(POIExplosivesDto pOIExplosivesDto, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		explosiveTxtFld[1].setDocument(new LimitedDocument(20));
		electEstimatedRecoveredTextField.setDocument(new LimitedDocument(20));
		if (propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())) == null) {
			propInfoYesJCB
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
		}
		if (natureMap != null && natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())) != null
				&& natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())) != "") {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap != null && belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())) != null
				&& belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())) != "") {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())));
		} else {
			propBelongCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		/** set perishable radio button */
		if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			perishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
		}
		if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			nonPerishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
		}
		/*** setting identification, remark and signature fields ***/
		if ("Y".equals(pOIExplosivesDto.getIdentificationReq()))
			identificationReqYesButton.setSelected(true);
		if ("N".equals(pOIExplosivesDto.getIdentificationReq()))
			identificationReqNoButton.setSelected(true);
		keepingValuablePropTextField.setText(pOIExplosivesDto.getKeepingValuable());
		remarksTextAreaProp.setText(pOIExplosivesDto.getRemarks());
		if ("P".equals(pOIExplosivesDto.getSignatureObtained()))
			signatureObtainedPocketButton.setSelected(true);
		if ("B".equals(pOIExplosivesDto.getSignatureObtained()))
			signatureObtainedBodyButton.setSelected(true);
		/* ------------ explosive items -------- */
		if (propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())) == null) {
			explosiveJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[0].setSelectedItem(
					propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())));
		}
		if (propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())) == null) {
			explosiveJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[1].setSelectedItem(
					propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())));
		}
		if (attackTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesAttackTypeId())) == null) {
			explosiveJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[2]
					.setSelectedItem(attackTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesAttackTypeId())));
		}
		// The quantity follows the same split as the electrical form: the first space-separated
		// token fills the field, and the second, when present, selects the unit.
		if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
			String[] qnt = pOIExplosivesDto.getExplosivesQuantity().split(" ");
			String quantityNumber = "", quantityUnit = "";
			if (qnt.length > 0) {
				quantityNumber = qnt[0];
				if (qnt.length > 1)
					quantityUnit = qnt[1];
				else
					quantityMeasurementCombo.setSelectedItem(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			explosiveTxtFld[0].setText(quantityNumber);
			if (quantityUnit != null && !quantityUnit.isEmpty())
				quantityMeasurementCombo.setSelectedItem(quantityUnit);
			else if (pOIExplosivesDto.getQuantityMeasurement() != null
					&& !pOIExplosivesDto.getQuantityMeasurement().isEmpty())
				quantityMeasurementCombo.setSelectedItem(pOIExplosivesDto.getQuantityMeasurement());
			else
				quantityMeasurementCombo.setSelectedItem(
						CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveTxtFld[0].setText("");
			quantityMeasurementCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// A stored value of 0 or an empty value is shown as an empty field. Any other value is
		// shown formatted.
		if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equals(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
			explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()));
		} else {
			explosiveTxtFld[1].setText("");
		}
		if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !"".equals(pOIExplosivesDto.getEstimatedValueRecovered()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())) {
			electEstimatedRecoveredTextField
					.setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered()));
		} else {
			electEstimatedRecoveredTextField.setText("");
		}
		// Y or N selects the matching button of the destroyed and blasted pairs. M, stored when no
		// button was chosen, selects nothing and leaves the current selection.
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'Y') {
			explosiveRadBtnYes[1].setSelected(true);
		}
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'N') {
			explosiveRadBtnNo[1].setSelected(true);
		}
		if (explosiveJTextArea != null) {
			explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
		}
		if (pOIExplosivesDto.getExplosivesIsBlastes() == 'Y') {
			explosiveRadBtnYes[2].setSelected(true);
		}
		if (pOIExplosivesDto.getExplosivesIsBlastes() == 'N') {
			explosiveRadBtnNo[2].setSelected(true);
		}
	}

    /**
     * Loads only the shared dialog fields of a jewellery entry. The category combo is disabled but
     * not set here, and the jewellery details are filled by
     * JewelleryCommonPanel.setJewelryDetailsInTable.
     */
    public void setJewelry(POIJewelryDto pOIJewelryDto, boolean isEdit) {
        this.isEdit = isEdit;
        propInfoYesJCB.setEnabled(false);
        // A missing map, or a missing or blank entry, selects the JALVOVIA_SELECT_COMBO placeholder
        // instead of leaving the previous item selected.
        if(natureMap!=null &&(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId()))!=null && natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId()))!="")) {
        	natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())));
        }else {
        	natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if(belongsMap!=null && (belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId()))!=null && belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId()))!="")) {
        	propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())));
        }else {
        	propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        
        if (pOIJewelryDto.getQuantityUnits() != null && !"".equals(pOIJewelryDto.getQuantityUnits())) {
            quantityMeasurementCombo1.setSelectedItem(pOIJewelryDto.getQuantityUnits());
        }

        // Y and N select their button and load the disposal text. Identification and signature
        // codes select their buttons, and other codes leave the buttons as they were.
        if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
            perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
        }
        if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
        	nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIJewelryDto.getDisposalOfPerishable());
        }

        if ("Y".equals(pOIJewelryDto.getIdentificationReq())) {
            identificationReqYesButton.setSelected(true);
        }
        if ("N".equals(pOIJewelryDto.getIdentificationReq())) {
            identificationReqNoButton.setSelected(true);
        }
        keepingValuablePropTextField.setText(pOIJewelryDto.getKeepingValuable());
        remarksTextAreaProp.setText(pOIJewelryDto.getRemarks());

        if ("P".equals(pOIJewelryDto.getSignatureObtained())) {
        	signatureObtainedPocketButton.setSelected(true);
        }
        if ("B".equals(pOIJewelryDto.getSignatureObtained())) {
        	signatureObtainedBodyButton.setSelected(true);
        }
    }
    /**
     * Loads a stored other-property entry for editing. otherPropertySelected must have run first,
     * since the value fields, both category combos and the description areas are created there.
     * Both value fields switch to LimitedDocument(20) before formatted text is written.
     */
    public void setOther(POIOtherPropertyDto pOIOtherPropertyDto, boolean isEdit) {
        this.isEdit = isEdit;
        propInfoYesJCB.setEnabled(false);
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
        if (propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())) == null) {
        	 propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
        }
        if(natureMap!=null &&(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId()))!=null && natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId()))!="")) {
        	natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())));
        }else {
        	natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if(belongsMap!=null && (belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId()))!=null && belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId()))!="")) {
        	propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())));
        }else {
        	propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Selecting the major category fires that combo's item listener, which reloads the minor
        // categories for it. This has to happen before the stored minor name below can be found
        // among the minor combo's items.
        if(otherTypeItemMap!=null && (otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId()))!=null && otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId()))!="")) {
        	othertypecombo.setSelectedItem(otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())));
        }else {
			othertypecombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
        // The minor is selected by its stored name. A name missing from the reloaded list leaves
        // the minor combo at its placeholder.
        if (pOIOtherPropertyDto.getOtherMinorCategory() != null && !"".equals(pOIOtherPropertyDto.getOtherMinorCategory())) {

        	minorCategoryCombo.setSelectedItem(pOIOtherPropertyDto.getOtherMinorCategory());

        } else {
        	minorCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Y and N select their perishable button and load the disposal text, and identification
        // and signature codes select their buttons. Other codes leave everything as it was.
        if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
            perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
        }
        if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
        	nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(pOIOtherPropertyDto.getDisposalOfPerishable());
        }

        if ("Y".equals(pOIOtherPropertyDto.getIdentificationReq())) {
            identificationReqYesButton.setSelected(true);
        }
        if ("N".equals(pOIOtherPropertyDto.getIdentificationReq())) {
            identificationReqNoButton.setSelected(true);
        }
        keepingValuablePropTextField.setText(pOIOtherPropertyDto.getKeepingValuable());
        remarksTextAreaProp.setText(pOIOtherPropertyDto.getRemarks());

        if ("P".equals(pOIOtherPropertyDto.getSignatureObtained())) {
        	signatureObtainedPocketButton.setSelected(true);
        }
        if ("B".equals(pOIOtherPropertyDto.getSignatureObtained())) {
        	signatureObtainedBodyButton.setSelected(true);
        }

        // A stored value of 0 or an empty value is shown as an empty field. Any other value is
        // shown formatted with formatCurrency.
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
        
        if (otherPropertyJTextArea.getText() != null ) {
            otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
        }
        
        // The upload file name and description are loaded only when the entry has an upload DTO.
        // Otherwise those hidden fields keep whatever they held.
        if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null ) {

        	if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()!= null ) {
        		otherPropertyJTxtFld[2].setText(String.valueOf(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()));
            }else {
            	otherPropertyJTxtFld[2].setText("");
            }
        	if (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription() != null) {

            	otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
            
        	}else {
        		otherJTextArea.setText("");
        	}
        }
    }
}
