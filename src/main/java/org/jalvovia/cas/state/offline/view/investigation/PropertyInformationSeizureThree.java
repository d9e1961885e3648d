package org.jalvovia.cas.state.offline.view.investigation;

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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.border.Border;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformationThree;
import java.awt.event.FocusAdapter;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;

/**
 * Keeps the widgets of the form built last: quantityMeasurementCombo, validationArea and
 * textAreaScrollPane are reassigned by every builder, and the save and set methods read those
 * fields, so they act on whichever form was built most recently on this instance.
 */
public class PropertyInformationSeizureThree implements FIRInterface {
    /**
     * Reassigned by each builder to the scroll pane of its own text area; only the form built last
     * is reachable through it.
     */
    private JScrollPane textAreaScrollPane;
    /**
     * Created in the constructor and used by the builders to attach key filters; saveJewelry
     * replaces it with a fresh instance before validating, so later uses of the field see that new
     * object.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    CrimeDetailsDto crimeDetailsDto;
    /**
     * Jewelry type id to display name, loaded by jewelrySelected; its values fill jewelryJCB and
     * saveJewelry maps the chosen name back to JewelryTypeId.
     */
    private Map jewelryTypeMap;
    /**
     * ID type lookup loaded by electricalElectronicalSelected; its values fill idTypeCombo and
     * saveElectrical uses it to turn the ID table rows into the record's idTypeList.
     */
    private Map electricalIdTypeMap;
    /**
     * Slots filled by otherPropertySelected: [0] estimated value, [1] recovered value (read-only),
     * [2] uploaded file name (hidden).
     */
    private JTextField[] otherPropertyJTxtFld;
    /**
     * Slots as filled by electricalElectronicalSelected: [0] and [1] are hidden behind itemCombo
     * and idTypeCombo, [2] quantity, [3] make, [4] estimated value, [5] chosen file name;
     * saveElectrical, setElectrical and Clear rely on this numbering.
     */
    private JTextField[] electricalTxtFld;
    private JTextField itemNoTextField;
    /**
     * File and directory picked through the electrical or explosive Browse button; both
     * saveElectrical and saveExplosive read this pair, and no Clear action resets it.
     */
    private File poiFile;
    private File poiFileDirectory;
    /**
     * Jewelry's own file pair, set by the jewelry Browse listener and read only by saveJewelry.
     */
    private File poiJeweleryFile = null;
    private File poiJeweleryFileDirectory = null;
    /**
     * File pair of the other-property form, set by its Browse listener and read by saveOther.
     */
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
    /**
     * Explosive material and type lookups; saveExplosive and the material combo's listener map the
     * selected name back to its key, and material key "40" brings up the extra detail field.
     */
    private Map<String, String> propertyExplosiveMaterialMap;
    private Map<String, String> propertyExplosiveTypeMap;
    /**
     * Summary table owned by the caller; the add and update helpers here write column 0 row
     * number, 1 category, 2 item or type name and 3 formatted estimated value.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    /**
     * Dialog hosting the forms: a successful save disposes it, and each builder installs its focus
     * policy on it.
     */
    private final JDialog propInfoJFrame;
    /**
     * Category combo shared with the caller; every set method and the edit branch of each Save
     * listener disable it, and the saves map its text to an id through propertyPOICategoriesMap.
     */
    JComboBox propInfoYesJCB;
    JComboBox idTypeCombo;
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    /**
     * Alert strip recreated by each builder before it binds LimitedDocument instances and key
     * filters, which report into the instance passed at binding time.
     */
    private JTextArea validationArea;
    private JTextArea otherPropertyJTextArea;
    /**
     * Caller's main seizure form, cast in the constructor; every save method calls its
     * commonValidation first and copies nothing when it returns false.
     */
    PropertyInformationSeizure propertyInformationSeizure;
    Map propertyPOICategoriesMap;
    Map natureMap;
    Map belongsMap;
    JComboBox natureOfPropertySeizedCombo;
    JComboBox propBelongCombo;
    JRadioButton disposalRadioButtonYes;
    JRadioButton disposalRadioButtonNo;
    JRadioButton identificationReqYesButton;
    JRadioButton identificationReqNoButton;
    JRadioButton signatureObtainedPocketButton;
    JRadioButton signatureObtainedBodyButton;
    /**
     * Records shown in propertyOfInterestTableModel, one per row; in edit mode the Save listeners
     * read and replace the entry at rowSelected and cast it to their own DTO type.
     */
    List commonList;
    JTextField keepingValuablePropTextField;
    JTextField actionTakenTextField;
    JTextField idNumberTextField;
    JTextField electricalrecoveredValueTextField;
    JTable propertyDetailTable;

    /**
     * Blob of the stored upload of the record being edited, taken by the Save listeners and passed
     * to the save methods as the fallback when no new file was chosen.
     */
    private Blob poiBlob;

    /**
     * These initial arrays are replaced: each builder allocates fresh button arrays and fills only
     * indexes 2 to 4 (Save, Clear, Close).
     */
    JButton[] electricalBtn = new JButton[5];

    /**
     * Explosive slots: text fields [0] quantity, [1] estimated value, [2] file name; combos [0]
     * type and [1] material; the radio arrays hold a hidden pair [0] and the destroyed pair [1].
     */
    JTextField[] explosiveTxtFld = new JTextField[6];
    JComboBox[] explosiveJCB = new JComboBox[3];
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
    JButton[] explosiveBtn = new JButton[5];
    JTextArea explosiveJTextArea;
    JTextArea explosiveFileDescriptionJTextArea;
    JTextArea jewelryFileDescTextArea;
    JTextArea electricalJTextArea;
    JTextArea otherJTextArea;
    JTextArea jewelryDescTextArea;

    /**
     * Jewelry slots: [0] quantity, [1] weight, [2] estimated value, [3] file name.
     */
    JTextField[] jewelryTxtFld = new JTextField[7];
    JButton[] jewelryJBtn = new JButton[5];
    JComboBox jewelryJCB;
    JButton[] otherPropertyJBtn = new JButton[5];
    JButton[] otherPropertyBrowseBtn = new JButton[2];

    /**
     * False until a set method stores the caller's flag; the Save listeners read it at click time
     * to choose between replacing the record at rowSelected and appending a new one.
     */
    boolean isEdit = false;
    /**
     * One upload DTO for the whole instance, which this class never reassigns: every save that
     * attaches a file or blob attaches this same object and overwrites its name, directory and
     * description.
     */
    FileUploadDto fileUploadDTO = new FileUploadDto();

    IndexedFocusTraversalPolicy policy;
    /**
     * Index of the record being edited, set by the constructor and used both as a commonList index
     * and as a propertyOfInterestTableModel row, so the list and the table rows must be in the
     * same order.
     */
    int rowSelected;
    private Map<String, String> attackTypeMap;
    JComboBox itemCombo;
    Map electricalItemMap;
    JALVOVIAValidation validate = new JALVOVIAValidation();
    Map otherTypeItemMap;
    Map quantityMeasurementMap;
    Map jewelryquantityMeasurementMap;
    Map minorCategoryMap;
    JComboBox othertypecombo;
    JComboBox quantityMeasurementCombo;
    JComboBox quantityMeasurementCombo1;
    JComboBox minorCategoryCombo;
    private JLabel recoveredLabel;
    private List setToolTipsList;
    protected JTextField recoveredTextFieldElectrical;
    ButtonGroup perishableButtonGroup;
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    JTextField electEstimatedRecoveredTextField;
    JTextField explosiveEstimatedRecoveredTextField;
    JTextField jewelleryEstimatedRecoveredTextField;
    JScrollPane electicalIdScrollPane;
    /**
     * Handed to the DeleteButtonEditorUpdated that the constructor installs on the ID table.
     */
    List<TableModelDto> idList = new ArrayList<>();
    JFrame parent;

    /**
     * Extra label and field for the explosive material whose key is "40"; hidden otherwise, and
     * the field's text feeds OthersChemicalDetails.
     */
    private JLabel explosiveChemicalsOthersDetail_Label;
    private JTextField explosiveChemicalsOthersDetail_Textfld;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Rows are [serial, ID type, ID number] with column 3 holding the delete button; the
     * constructor adds the columns, the Add button and setElectrical add rows, and saveElectrical
     * converts the data vector to idTypeList.
     */
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

        @Override
        public boolean isCellEditable(int row, int column) {
            // only the delete column is editable
            boolean cellEditable = false;
            // Index 3 is FIR_Delete, the fourth column added in the constructor, so it is the only
            // cell whose editor can receive clicks.
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    /**
     * View over electricalIdTypeTableModel; its scroll pane is built in the constructor but added
     * to a panel only by electricalElectronicalSelected.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);


    /**
     * @param propertyPOICategoriesMap
     * @param natureOfPropertySeizedCombo
     * @param propBelongCombo
     * @param disposalRadioButtonNo
     * @param disposalRadioButtonYes
     * @param identificationReqNoButton
     * @param identificationReqYesButton
     * @param keepingValuablePropTextField
     * @param signatureObtainedPocketButton
     * @param signatureObtainedBodyButton
     * @param natureMap
     * @param belongsMap
     * @param commonList
     * @param propertyDetailTable
     */
    public PropertyInformationSeizureThree(Map propertyPOICategoriesMap, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo,
                                         JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton,
                                         JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton,
                                         JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, List commonList, JTable propertyDetailTable,
                                         CrimeDetailsDto crimeDetailsDto, DefaultTableModel propertyOfInterestTableModel,
                                         JButton saveButtonOfPOIMain, JDialog propInfoJFrame, JComboBox propInfoYesJCB,
                                         ResourceBundle rbJLabel,Object propertyInformationSeizure,int rowSelected,
                                          ButtonGroup perishableButtonGroup,JTextField actionTakenTextField,JRadioButton perishableradioButton, JRadioButton nonperishableradioButton
                                          )
    {
        // Only stores references and configures the electrical ID table; no form is built here, so
        // one of the four builders must run before any set or save call.
        this.crimeDetailsDto = crimeDetailsDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;

        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.rbJLabel = rbJLabel;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

        // The parameter is typed Object but must be a PropertyInformationSeizure; anything else
        // throws ClassCastException here.
        this.propertyInformationSeizure=(PropertyInformationSeizure) propertyInformationSeizure;
        this.commonList = commonList;
        this.propInfoYesJCB = propInfoYesJCB;
        this.propertyDetailTable = propertyDetailTable;
        /** assigning values to the properties of the class from the constructor parameters **/
        this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
        this.propBelongCombo = propBelongCombo;
        this.disposalRadioButtonNo = disposalRadioButtonNo;
        this.disposalRadioButtonYes = disposalRadioButtonYes;
        this.identificationReqNoButton = identificationReqNoButton;
        this.identificationReqYesButton = identificationReqYesButton;
        this.keepingValuablePropTextField = keepingValuablePropTextField;
        this.signatureObtainedPocketButton = signatureObtainedPocketButton;
        this.signatureObtainedBodyButton = signatureObtainedBodyButton;

        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        this.natureMap = natureMap;
        this.belongsMap = belongsMap;
        this.rowSelected=rowSelected;
        this.perishableButtonGroup = perishableButtonGroup;
        this.actionTakenTextField = actionTakenTextField;

        // Column order fixes the indexes used elsewhere: 0 serial, 1 ID type, 2 ID number, 3
        // delete; isCellEditable and the editor lookup by index 3 depend on it.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));

        // AUTO_RESIZE_OFF keeps the preferred widths 50 + 135 + 100 + 65 = 350, matching the
        // 350-pixel header and scroll pane.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        final JTableHeader anHeader = electricalIdTable.getTableHeader();
        // Reordering is off so the column indexes used by the editor and by saveElectrical stay
        // fixed.
        electricalIdTable.getTableHeader().setReorderingAllowed(false);


        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        // Horizontal scrolling is switched off because the four columns already sum to the pane
        // width; a vertical bar appears once the rows outgrow the 150-pixel height.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 160, 350, 150);

        this.perishableradioButton = perishableradioButton;
        this.nonperishableradioButton = nonperishableradioButton;

        // The renderer is found by header text, so this lookup works only while the FIR_Delete
        // bundle string equals the name passed to addColumn.
        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

        // The delete editor receives the table, its model and idList, so a delete click acts on
        // those objects.
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable,
                        electricalIdTypeTableModel,idList));


    }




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

        // The policy is kept in a field, filled with this form's components at the end and then
        // installed on propInfoJFrame.
        this.policy = policy;
        // Label keys by index; the loop creates labels only for 1, 2, 3, 5 and 6, and index 7 is
        // built after the loop.
        final String[] jlabelString = {"", "Invest_Item_Name", "ID_Type", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals",
                "Estimated_value(Lost/Stolen/Involved)", "Invest_Description"};
        String[] btnString = {"+","-","Invest_Save","Invest_Clear","Invest_Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        // Arrays are recreated on every call, so listeners and save methods address the widgets of
        // the latest build.
        electricalBtn = new JButton[5];
        electricalTxtFld = new JTextField[9];
        JButton electricalBrowseBtn[] = new JButton[2];
        electricalJPanel.setVisible(true);
        electricalJPanel.requestFocus();
        // t counts text fields in creation order: i=0 gives slot 0, i=1 slot 1, i=3 slot 2, i=5
        // slot 3 and i=6 slot 4, which yields the numbering described on electricalTxtFld.
        int t=0;
        for(int i=0; i<jlabelString.length;i++) {
            // Left-column labels: i=1 is the starred item name at y=30, i=2 the ID type label at
            // y=30*(2+1)=90.
            if(i>0 && i<3){
                if(i == 1 || i == 5) {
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
            // Right column at x=670: a field's y is 30*(i-3)+10, so make (i=5) lands at 70 and
            // estimated value (i=6) at 100; quantity (i=3) would land at 10.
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
                    // Quantity is moved to y=40 to line up with its starred label at (470,30).
                    electricalTxtFld[t].setBounds(670,40,150,20);
                }else{
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470,30*(i-3),200,40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }
            // Left-column fields at x=250 and y=30*(i+1)+10, giving 40 for i=0 and 70 for i=1;
            // both are hidden later and replaced by itemCombo and idTypeCombo.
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
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A SQLException is logged and not rethrown, so the build carries on.
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The JALVOVIA_SELECT_COMBO placeholder is index 0 and the map values follow in the map's
        // iteration order; setSelectedIndex(0) in Clear returns to the placeholder.
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList1 = new ArrayList<>(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));
        itemCombo = new JComboBox<>();
        itemCombo.setBackground(Color.white);
        // hide() makes slot 0 invisible so itemCombo, placed at (200,40), takes the item-name
        // position; saveElectrical reads the item from the combo instead.
        electricalTxtFld[0].hide();
        electricalJPanel.add(itemCombo);
        itemCombo.setBounds(200, 40, 150, 20);
        itemCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            // Item names come from the DAO; saveElectrical maps the chosen name back to
            // ElectricalItemId through electricalItemMap.
            electricalItemMap = dao.loadItemElectricalComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }

        for (Object values : electricalItemMap.values()) {
            itemCombo.addItem(values);
        }
        List personalInfoRelationArrayList = new ArrayList<>(electricalItemMap.values());
        itemCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // Seized/recovered value: the field is not editable here, is filled by setElectrical, and
        // saveElectrical stores its text with commas removed.
        recoveredLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        recoveredLabel.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        electricalJPanel.add(recoveredLabel);
        recoveredLabel.setBounds(470, 120, 200, 40);
        recoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredTextFieldElectrical = new JTextField();
        electricalJPanel.add(recoveredTextFieldElectrical);
        recoveredTextFieldElectrical.setBounds(670, 130, 150, 20);
        recoveredTextFieldElectrical.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredTextFieldElectrical.setEditable(false);
        // Slot 5 only shows the chosen file name; it is read-only and hidden, set by the Browse
        // listener or setElectrical and copied into fileUploadDTO on save.
        electricalTxtFld[5] =  new JTextField();
        electricalJPanel.add(electricalTxtFld[5]);
        electricalTxtFld[5].setBounds(250,130,150,20);
        electricalTxtFld[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electricalTxtFld[5].setEditable(false);
        electricalTxtFld[5].setVisible(false);

        // Optional item number: numeric keys only within a LimitedDocument of 25; saveElectrical
        // copies it only when it is not empty.
        JLabel itemNoLabel = new JLabel(rbJLabel.getString("Item_No_ifAny"));
        itemNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        itemNoLabel.setBounds(5,60,200,40);
        electricalJPanel.add(itemNoLabel);
        // Created before the documents and filters below so they report into this alert strip,
        // which starts with the Alert_Message text.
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
        itemNoTextField.setDocument(new LimitedDocument(25,validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(
                itemNoTextField, rbJLabel.getString("Item_No_ifAny"), validationArea);

        // Browse is created hidden; its listener sets poiFile whenever it is clicked.
        electricalBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        electricalJPanel.add(electricalBrowseBtn[0]);
        electricalBrowseBtn[0].setBounds(405,130,100,20);
        electricalBrowseBtn[0].setBackground(buttonBackGround);
        electricalBrowseBtn[0].setForeground(buttonForeGround);
        electricalBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalBrowseBtn[0].setBorder(buttonBorder);
        electricalBrowseBtn[0].setVisible(false);
        // The description label and its text area start hidden and the area read-only; a
        // successful file choice makes the area editable.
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
        textAreaScrollPane = new JScrollPane(electricalJTextArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(textAreaScrollPane);
        textAreaScrollPane.setBounds(250, 160, 150, 60);
        textAreaScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        textAreaScrollPane.setVisible(false);

        // idTypeCombo covers hidden slot 1 at (200,100); the chosen type is not saved directly but
        // moved into the ID table by the Add button.
        idTypeCombo = new JComboBox<>();
        idTypeCombo.setBackground(Color.white);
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
        // ID number within the 25 limit; the Add button copies it into the ID table and then
        // empties it.
        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200,130,150,20);
        electricalJPanel.add(idNumberTextField);
        idNumberTextField.setDocument(new LimitedDocument(25,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(idNumberTextField, rbJLabel.getString("ID_Number"),
                validationArea);
        // Add sits at (355,130), between the ID number field ending at x=350 and the Browse
        // position at x=405.
        JButton AddButton = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
        AddButton.setBounds(355,130,50,20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        electricalJPanel.add(AddButton);

        // Scroll pane built in the constructor at (10,160,350,150), below the ID inputs.
        electricalJPanel.add(electicalIdScrollPane);

        // Adds one [serial, type, number] row per click after three checks; each failure shows its
        // own message, and the type and number failures also move focus to the missing input.
        AddButton.addActionListener(new ActionListener() {

            Vector existingRows;


            @Override
            public void actionPerformed(ActionEvent e) {
                // getSelectedItem() is non-null on the left, so the ternary always takes the
                // equals branch: the test passes when an ID type other than the
                // JALVOVIA_SELECT_COMBO placeholder is chosen.
                if(idTypeCombo.getSelectedItem() != null && (((String) idTypeCombo.getSelectedItem() == null) ? (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null) : !((String) idTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))){
                    if(!idNumberTextField.getText().isEmpty()){
                        // The helper checks the chosen type against the rows already in the model;
                        // a type it finds is refused with the different-ID-type message.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel,idTypeCombo.getSelectedItem().toString());

                        if(!isDataPresent && !idNumberTextField.getText().isEmpty())
                        {
                            // Serial is the current row count plus one: with two rows the new one
                            // gets 3; the fourth column is left empty for the delete renderer.
                            electricalIdTypeTableModel.addRow(new Object[] {electricalIdTable.getRowCount() + 1,
                                    (String) idTypeCombo.getSelectedItem(),idNumberTextField.getText()});
                            electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),electricalIdTable,electricalIdTypeTableModel));
                            // Inputs go back to the placeholder and empty text so the next type
                            // can be entered.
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

        // Length limits: description 100, property id 40, quantity 8, make 8, estimated value 15,
        // recovered value 15.
        electricalJTextArea.setDocument(new LimitedDocument(100, validationArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(40, validationArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
        recoveredTextFieldElectrical.setDocument(new LimitedDocument(15, validationArea));
        // Save, Clear and Close (indexes 2 to 4) are laid out 85 pixels apart at x=630, 715 and
        // 800.
        int buttonXOffset=0;
        for(int i=2; i<5;i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            electricalJPanel.add(electricalBtn[i]);
            electricalBtn[i].setBounds(630+buttonXOffset,310,80,25);
            electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            electricalBtn[i].setBackground(Color.decode("#cacfd2"));
            electricalBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;
        }

        // On approval the file goes through validateFile; only a passing file replaces poiFile and
        // poiFileDirectory, shows its name in slot 5 and unlocks the description area.
        electricalBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser electricalFileChooser;
            // This owner frame is never made visible here; it only parents the chooser dialog.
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
                    // Any exception while choosing or validating is reported through ShowError
                    // instead of leaving the listener.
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

            // Strips separators before editing: a value shown as "12,500" becomes "12500" under a
            // LimitedDocument of 15. setDocument drops the old text, which is why the value is
            // read first and set afterwards.
            @Override
            public void focusGained(FocusEvent e) {
                // When the stripped text is exactly 15 characters the field is left as it is,
                // keeping the formatted text and its wider document.
                if(electricalTxtFld[4].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = electricalTxtFld[4].getText().trim().replaceAll(",", "");
                    electricalTxtFld[4].setDocument(new LimitedDocument(15, validationArea));
                    electricalTxtFld[4].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                // An empty field is left untouched; otherwise the digits go through
                // ViewUtils.formatCurrency and a wider LimitedDocument of 21 is installed for the
                // formatted text.
                if (!electricalTxtFld[4].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(electricalTxtFld[4].getText().replaceAll(",", ""));
                    electricalTxtFld[4].setDocument(new LimitedDocument(21, validationArea));
                    electricalTxtFld[4].setText(formatedValue);
                }
            }
        });

        // Three cases: an edited record flagged "C" is replaced by a copy, an edited record
        // flagged "N" is updated in place, and a new record is appended; an edited record with any
        // other flag is left as is.
        electricalBtn[2].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                POIElectrical pOIElectrical = null;
                String isElectricalFromFIR = null;
                if (isEdit) {
                    // In edit mode the entry at rowSelected must be a POIElectrical; the cast
                    // fails for any other record type.
                    pOIElectrical = (POIElectrical) commonList.get(rowSelected);
                }
                // The stored upload blob is kept so the save can reattach it when no new file has
                // been chosen.
                if (isEdit && pOIElectrical.getPoiElectricalFileUploadDTO() != null
                        && pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIElectrical.getPoiElectricalFileUploadDTO().getUploadedFileBlob();
                }
                if (isEdit) {
                    // The category combo is locked while an existing record is saved.
                    propInfoYesJCB.setEnabled(false);
                    isElectricalFromFIR = pOIElectrical.getIsElectricalFromFIR();
                    // A "C" record is not modified; a new POIElectrical takes its place and first
                    // receives the values copied below, which this form does not edit.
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
                        // The first save validates the form and fills the copy; if validation
                        // fails the copy is dropped with its saved flag unset.
                        saveElectrical(pOIElectricalNew, poiBlob);
                        // These two run after the first save, so they replace the form's action
                        // taken and perishable choice with the old record's; the second save below
                        // copies the form's values back.
                        pOIElectricalNew.setActionTaken(pOIElectrical.getActionTaken());
                        pOIElectricalNew.setPerishableRadioButton(pOIElectrical.getPerishableRadioButton());

                        // The two objects are always distinct, so the test reduces to whether the
                        // first save passed.
                        if ((pOIElectrical != pOIElectricalNew) && pOIElectricalNew.getIsElectricalSavedBtnClicked() == true) {
                            // The old record is flagged "D" but not removed here; the copy,
                            // flagged "N", takes its commonList slot and is appended to the crime
                            // details electrical list.
                            pOIElectrical.setRecordStatusFlag("D");
                            pOIElectricalNew.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOIElectricalNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectricalNew);
                            // The second save on the same copy rewrites the form values, including
                            // action taken and the perishable choice, and disposes the dialog
                            // again.
                            saveElectrical(pOIElectricalNew, poiBlob);
                            // The table row at rowSelected is rewritten rather than added, so the
                            // summary keeps one row for the replaced record.
                            electricUpdateAddRow(pOIElectricalNew);
                        }
                    } else if (pOIElectrical.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        saveElectrical(pOIElectrical, poiBlob);
                        electricUpdateAddRow(pOIElectrical);
                    }
                } else if (!isEdit) {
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
                int choice;
                // Nothing is cleared unless the user answers Yes to the confirmation.
                choice=ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Electrical_Electronic_Item"));
                if(choice==JOptionPane.YES_OPTION) {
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
                    // Action taken is emptied and made read-only; a set method makes it editable
                    // again when it restores a perishable choice.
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
        // Tab order after the item combo: ID type, ID number, Add, quantity, make, estimated
        // value, then Save, Clear and Close.
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalTxtFld[4]);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);
        // Installing the policy on the dialog replaces any order set by an earlier build.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

	/**
	 * Adds a row for the electrical item to the property table, unless the
	 * same row is already present.
	 *
	 * @param poiElectrical
	 *            the poi electrical
	 */
	@SuppressWarnings("unused")
	private void electAddRow(POIElectrical poiElectrical) {
		
		// A record without a category adds no row.
		if(null != poiElectrical.getPropertyOfCategory()){
		
		// Category, item name and nature are handed to the helper with the existing rows; a match
		// means the record is already listed and nothing is added.
		Vector existingVector = propertyOfInterestTableModel.getDataVector();
		Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{poiElectrical.getPropertyOfCategory(),poiElectrical.getElectricalItemName(),poiElectrical.getNatureOfProperty()});
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingVector, dataToInsert);
		if(!isDataPresent){
			// Empty or "0" values are shown blank: "0" becomes "" before formatting, while "12500"
			// is passed to formatCurrency as is.
			String estimatedValueText = "";
			if ((null != poiElectrical.getElectricalEstimatedValues())
					&& (!"".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues()))
					&& (!("0".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues())))) {
				estimatedValueText = String.valueOf(poiElectrical.getElectricalEstimatedValues());
			}
			// Row number is the current count plus one: a table with 3 rows gets row 4.
			propertyOfInterestTableModel.addRow(new Object[] {
					Integer.valueOf(propertyOfInterestTableModel.getRowCount() + 1),
					poiElectrical.getPropertyOfCategory(), poiElectrical.getElectricalItemName(),new ViewUtils().formatCurrency(estimatedValueText)});
			// The delete flag is set only when a row was actually added.
			poiElectrical.setDeleteFlag(true);
		}
		}
	}
	/**
	 * Updates the selected row of the property table with the electrical item.
	 *
	 * @param poiElectrical
	 *            the poi electrical
	 */
	@SuppressWarnings("unused")
	private void electricUpdateAddRow(POIElectrical poiElectrical) {
		
		// Only columns 1 to 3 of rowSelected change; the row number in column 0 stays.
		propertyOfInterestTableModel.setValueAt(poiElectrical.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(poiElectrical.getElectricalItemName(), rowSelected, 2);
		// A value of "0" or "" clears column 3 instead of showing a formatted zero.
		if ((null != poiElectrical.getElectricalEstimatedValues())
				&& (!"".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues()))
				&& (!"0".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues())) ) {
			propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(poiElectrical.getElectricalEstimatedValues()), rowSelected, 3);
			} else {
	    propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
			}
	}
	/**
	 * Copies the electrical item details from the form into the given DTO and
	 * closes the dialog when validation passes.
	 */
	@SuppressWarnings("unused")
	public CrimeDetailsDto saveElectrical(POIElectrical poiElectrical, Blob poiFileImage) {
		// Both checks must pass before anything is copied; crimeDetailsDto is returned in every
		// case, so callers detect success through the saved flag, not the return value.
		if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                 poiElectrical.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
                 poiElectrical.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
				poiElectrical.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
				// With neither radio selected the record keeps its previous perishable value.
				if(perishableradioButton.isSelected()) {
					
					poiElectrical.setPerishableRadioButton("Y");
				}
				if(nonperishableradioButton.isSelected()) {
					poiElectrical.setPerishableRadioButton("N");
				}
				
				poiElectrical.setActionTaken(actionTakenTextField.getText());
				
				// Ids come from reverse lookup of the combo text in each map, then parsing to
				// Integer, so the combos must hold values taken from those same maps.
				poiElectrical.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String)natureOfPropertySeizedCombo.getSelectedItem())));
			    poiElectrical.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));
				poiElectrical.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
				poiElectrical.setElectricalItemId(Integer.parseInt(new ViewUtils().getKeyForValue(electricalItemMap, (String)itemCombo.getSelectedItem())));
				poiElectrical.setElectricalItemName(itemCombo.getSelectedItem().toString());
				// Slot 1 is hidden, so the property id is whatever setElectrical put there, or
				// empty.
				poiElectrical.setElectricalPropertyId(electricalTxtFld[1].getText());
				// Quantity is stored as typed and the unit separately in QuantityMeasurement;
				// setElectrical also accepts a stored "amount unit" pair.
				if (null != electricalTxtFld[2].getText() && !"".equals(electricalTxtFld[2].getText())) {
					poiElectrical.setElectricalQuantity(electricalTxtFld[2].getText());
				} else {
					poiElectrical.setElectricalQuantity("");
				}
				// A placeholder selection leaves QuantityMeasurement unchanged instead of blanking
				// it.
				if (null != quantityMeasurementCombo.getSelectedItem() && !quantityMeasurementCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
		            poiElectrical.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
		        }
				poiElectrical.setElectricalMake(electricalTxtFld[3].getText());
				
				// Estimated value: "" and "0" are stored as "", anything else with separators
				// removed, so "12,500" is stored as "12500".
				if (null != electricalTxtFld[4].getText() && !"".equalsIgnoreCase(electricalTxtFld[4].getText())
						&& !"0".equalsIgnoreCase(electricalTxtFld[4].getText())) {
					poiElectrical.setElectricalEstimatedValues((electricalTxtFld[4].getText()).replaceAll(",", ""));
				} else {
					poiElectrical.setElectricalEstimatedValues("");
				}
				
				// Recovered value follows the same rule: "" and "0" become "", otherwise commas
				// are removed.
				if (null != recoveredTextFieldElectrical.getText() && !"".equalsIgnoreCase(recoveredTextFieldElectrical.getText())
						&& !"0".equalsIgnoreCase(recoveredTextFieldElectrical.getText())) {
					poiElectrical.setRecoveredValue((recoveredTextFieldElectrical.getText()).replaceAll(",", ""));
				} else {
					poiElectrical.setRecoveredValue("");
				}
				
				// An empty item number leaves the record's previous ItemNumber in place.
				if (null != itemNoTextField.getText() && !itemNoTextField.getText().isEmpty()) {
					poiElectrical.setItemNumber(itemNoTextField.getText());
				}
				// The ID list is rebuilt from the table only when it has rows; an empty table
				// leaves the previous list on the record.
				if (electricalIdTable.getRowCount() > 0) {
					poiElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(
							electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
				}
			
			// Set only after all validation; this is the flag the Save listener checks.
			poiElectrical.setIsElectricalSavedBtnClicked(true);
			/*
			 * Attach the newly chosen file, or otherwise the already stored blob.
			 */
			if (poiFile != null) {
				// A newly chosen file wins: the shared fileUploadDTO gets the file, directory,
				// slot 5 name and description, and is attached under both upload properties.
				fileUploadDTO.setFile(poiFile);
				fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
				fileUploadDTO.setFileName(electricalTxtFld[5].getText());
				fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
				poiElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
				poiElectrical.setFileUploadDto(fileUploadDTO);
			} else {
				// Without a new file, the blob of the record being edited is reattached with the
				// current name and description.
				if (poiFileImage != null) {
					fileUploadDTO.setUploadedFileBlob(poiFileImage);
					fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
					fileUploadDTO.setFileName(electricalTxtFld[5].getText());
					fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
					poiElectrical.setFileUploadDto(fileUploadDTO);
					poiElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
				}
			}
			// The description is written again whenever it is non-empty, even when no file or blob
			// was attached.
			if (!electricalJTextArea.getText().isEmpty()) {
				fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
			}
			// Disposing the dialog is the last step of a successful save.
			propInfoJFrame.dispose();
		}
		return crimeDetailsDto;
	} 

    /**
     * Builds the explosive form into explosiveJPanel with fixed bounds, fills its combos from
     * JalvoviaGenericUtilityBo and wires Save, Clear, Close and the focus order. rbJLabel,
     * jalvoviaOfflineValidation and propInfoJFrame must be set before this runs. Clear also needs
     * perishableButtonGroup and actionTakenTextField.
     */
    public void explosivesSelected(final List commonList, final Map propertyPOICategoriesMap, JPanel explosiveJPanel, final CrimeDetailsDto crimeDetailsDto, final JComboBox propInfoYesJCB
            ,final JComboBox natureOfPropertySeizedCombo,final JComboBox propBelongCombo,final JRadioButton disposalRadioButtonNo,final JRadioButton disposalRadioButtonYes
            ,final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField
            ,final JRadioButton signatureObtainedPocketButton,final JRadioButton signatureObtainedBodyButton,final Map natureMap,final Map belongsMap,   IndexedFocusTraversalPolicy policy)
            throws SQLException {
        // As in the electrical builder, the policy is stored here and filled at the end.
        this.policy = policy;
        // String Array for JLabel text
        String[] jlabelString = {"","Invest_Type_of_Explosive", "Invest_Explosive_Chemicals", "Invest_Quantity(grams)",
            "Estimated_value(Lost/Stolen/Involved)", "Invest_Send_to_FSL", "Invest_Destroyed",
            "Invest_Upload_Document", "Invest_Source_of_Explosives", "Invest_Have_explosives_been_blasted",
            "Invest_Attack_Type", "Invest_Description"};
        // String Array for Button text
        String btnString[] = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};

        JLabel[] jlabel = new JLabel[jlabelString.length];   // JLabel array
        // Arrays are reallocated on each call, so the save and set methods reach this build's
        // widgets.
        explosiveTxtFld = new JTextField[6];                 // Textfields array
        explosiveJCB = new JComboBox[3];                     // JComboboxs array
        explosiveRadBtnYes = new JRadioButton[3];            // Yes JRadioButtons array
        explosiveRadBtnNo = new JRadioButton[3];             // No JRadioButtons array
        explosiveBtnGroup = new ButtonGroup[3];              // ButtonGroup array
        explosiveBtn = new JButton[5];                       //JButton array
        JCheckBox[] explosiveCheckBox = new JCheckBox[2];    // JCheckBox array
        final JButton[] explosiveBrowseBtn = new JButton[2]; // Browse JButton array
        JFileChooser[] chooser = new JFileChooser[2];        // JFileChooser array

        // Validation TextArea to show the valid message to the user
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);

        explosiveJPanel.setVisible(true);

        // Use loop for setting Label,Textfield and Combo
        for (int i = 0; i < jlabelString.length; i++) {
            // Left labels for indexes 1 to 7 sit at y=30*i, e.g. quantity (i=3) at 90; only type
            // of explosive is starred, and the upload label (i=7) is hidden.
            if (i > 0 && i < 8) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
                        + "<font color='red'> *</font></body></html>");
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    explosiveJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if(i==7){
                        jlabel[i].setVisible(false);
                    }
                }
                if(i==4){
                    jlabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }
            // Index 8, source of explosives, goes to the right column at (450, 30*(8-7)=30),
            // beside the sources text area.
            if (i == 8) {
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
            // Type and material combos at y=30*(i+1)+10, giving 40 and 70.
            if (i == 0 || i == 1) {
                explosiveJCB[i] = new JComboBox();
                explosiveJPanel.add(explosiveJCB[i]);
                explosiveJCB[i].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Quantity (slot 0, width 100) at y=100 leaves room for the hidden unit combo at
            // x=350; estimated value (slot 1) sits at y=130.
            if (i == 2 || i == 3) {
                if (i == 2) {
                    explosiveTxtFld[i-2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i-2]);
                    explosiveTxtFld[i-2].setBounds(250, 30 * (i + 1) + 10, 100, 20);
                    explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    explosiveTxtFld[i-2] = new JTextField();
                    explosiveJPanel.add(explosiveTxtFld[i-2]);
                    explosiveTxtFld[i-2].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
            // Each yes/no pair gets its own ButtonGroup, so only one button per row can be
            // selected: pair 0 at y=160 and pair 1 (destroyed) at y=190.
            if (i == 4 || i == 5) {
                explosiveRadBtnYes[i-4] = new JRadioButton(rbJLabel.getString("Yes"));
                explosiveJPanel.add(explosiveRadBtnYes[i-4]);
                explosiveRadBtnYes[i-4].setBounds(250, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnYes[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveRadBtnNo[i-4] = new JRadioButton(rbJLabel.getString("No"));
                explosiveJPanel.add(explosiveRadBtnNo[i-4]);
                explosiveRadBtnNo[i-4].setBounds(310, 30 * (i + 1) + 10, 50, 20);
                explosiveRadBtnNo[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                explosiveBtnGroup[i-4] = new ButtonGroup();
                explosiveBtnGroup[i-4].add(explosiveRadBtnYes[i-4]);
                explosiveBtnGroup[i-4].add(explosiveRadBtnNo[i-4]);
            }
        }

        // Starred label and 30-character field for material-specific details, hidden until the
        // material listener shows them; saveExplosive also runs a minimum-length check of 2 on
        // this field.
        explosiveChemicalsOthersDetail_Label = new JLabel("<html><body>" + rbJLabel.getString("explosiveChemicalsOthersDetail")
                    + "<font color='red'> *</font></body></html>");
        explosiveJPanel.add(explosiveChemicalsOthersDetail_Label);
        explosiveChemicalsOthersDetail_Label.setBounds(5, 90, 200, 40);
        explosiveChemicalsOthersDetail_Label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveChemicalsOthersDetail_Label.setVisible(false);
        explosiveChemicalsOthersDetail_Textfld = new JTextField();
        explosiveJPanel.add(explosiveChemicalsOthersDetail_Textfld);
        explosiveChemicalsOthersDetail_Textfld.setBounds(250, 100, 150, 20);
        explosiveChemicalsOthersDetail_Textfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveChemicalsOthersDetail_Textfld.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(explosiveChemicalsOthersDetail_Textfld, rbJLabel.getString("explosiveChemicalsOthersDetail"), validationArea);
        explosiveChemicalsOthersDetail_Textfld.setVisible(false);

        // Estimated recoverd
        JLabel electEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        // Seized/recovered value at (250,160), read-only, filled by setExplosive and stored by
        // saveExplosive without separators.
        electEstimatedRecoveredLabel.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        explosiveJPanel.add(electEstimatedRecoveredLabel);
        electEstimatedRecoveredLabel.setBounds(5, 150, 200, 40);
        electEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveEstimatedRecoveredTextField = new JTextField();
        explosiveJPanel.add(explosiveEstimatedRecoveredTextField);
        explosiveEstimatedRecoveredTextField.setEditable(false);
        explosiveEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
        explosiveEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Initial
        jlabel[5].setVisible(false);
        // The send-to-FSL row (label 5 and radio pair 0) is hidden; only pair 1 is saved, as the
        // destroyed flag.
        explosiveRadBtnNo[0].setVisible(false);
        explosiveRadBtnYes[0].setVisible(false);

        // Quantity Measurement Combo
        quantityMeasurementCombo = new JComboBox();
        // The unit combo sits hidden beside the quantity field; saveExplosive stores "" while it
        // shows the placeholder.
        quantityMeasurementCombo.setBackground(Color.white);
        explosiveJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 100, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
        quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : quantityMeasurementMap.values()) {
            quantityMeasurementCombo.addItem(values);
        }
        List personalInfoRelationArrayList = new ArrayList(quantityMeasurementMap.values());
        quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // Sources area at (675,40), saved as ExplosivesSources; this document is replaced further
        // down by one with limit 50.
        explosiveJTextArea = new JTextArea();
        explosiveJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveJTextArea.setLineWrap(true);
        explosiveJTextArea.setWrapStyleWord(true);
        textAreaScrollPane = new JScrollPane(explosiveJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(textAreaScrollPane);
        textAreaScrollPane.setBounds(675, 40, 200, 60);
        explosiveJTextArea.setDocument(new LimitedDocument(100, validationArea));

        //Uploads
        explosiveTxtFld[2] = new JTextField();
        // Read-only, hidden file name field; the Browse listener and setExplosive fill it and
        // saveExplosive uses it as the file name.
        explosiveJPanel.add(explosiveTxtFld[2]);
        explosiveTxtFld[2].setBounds(300, 215, 150, 20);
        explosiveTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveTxtFld[2].setEditable(false);
        explosiveTxtFld[2].setVisible(false);
        explosiveBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        explosiveJPanel.add(explosiveBrowseBtn[0]);
        explosiveBrowseBtn[0].setBounds(455, 215, 100, 20);
        explosiveBrowseBtn[0].setBackground(buttonBackGround);
        explosiveBrowseBtn[0].setForeground(buttonForeGround);
        explosiveBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        explosiveBrowseBtn[0].setBorder(buttonBorder);
        explosiveBrowseBtn[0].setVisible(false);
        // Same flow as the electrical Browse: a validated file replaces poiFile and
        // poiFileDirectory, which saveElectrical also reads.
        explosiveBrowseBtn[0].addActionListener(new ActionListener() {
            JFileChooser mlcFileChooser;
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        if (new JALVOVIAOfflineValidation().validateFile(mlcFileChooser.getSelectedFile())) {
                            poiFile = mlcFileChooser.getSelectedFile();
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                explosiveTxtFld[2].setText(poiFile.getName());
                                // explosiveFileDescriptionJTextArea is created further down. The listener reads
                                // the field at click time, by which point it has been set.
                                explosiveFileDescriptionJTextArea.setEditable(true);

                            }
                        }

                    }

                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        // Hidden label for the file description area created next.
        jlabel[11] = new JLabel(rbJLabel.getString(jlabelString[11]));
        explosiveJPanel.add(jlabel[11]);
        jlabel[11].setBounds(5, 245, 200, 40);
        jlabel[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[11].setVisible(false);

        // File description area: hidden, read-only until a file is chosen, limit 100, copied into
        // fileUploadDTO by saveExplosive.
        explosiveFileDescriptionJTextArea = new JTextArea();
        explosiveFileDescriptionJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        explosiveFileDescriptionJTextArea.setLineWrap(true);
        explosiveFileDescriptionJTextArea.setWrapStyleWord(true);
        explosiveFileDescriptionJTextArea.setEditable(false); // FOR MAKE THE COMPONENET UNEDITABLE
        JScrollPane fileDescriptionScrollPane = new JScrollPane(explosiveFileDescriptionJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setBounds(300, 245, 200, 60);
        fileDescriptionScrollPane.setVisible(false);
        explosiveFileDescriptionJTextArea.setDocument(new LimitedDocument(100, validationArea));

        // Add the JButton from the array of JButton
        int buttonXOffset = 0;
        // Save, Clear and Close at x=630, 715 and 800, y=330.
        for (int i = 2; i < 5; i++) {
            explosiveBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            explosiveJPanel.add(explosiveBtn[i]);
            explosiveBtn[i].setBounds(630 + buttonXOffset, 330, 80, 25);
            explosiveBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBtn[i].setBackground(Color.decode("#cacfd2"));
            explosiveBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;
        }
          // These two loaders run outside any try block, so a SQLException they raise leaves
          // through the method's throws clause.
          JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
          explosiveJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
          propertyExplosiveTypeMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        // The tooltip renderer is installed before the items, from the values of the loaded map.
        explosiveJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveTypeMap), 1));
         for (Object values : propertyExplosiveTypeMap.values()) {
            explosiveJCB[0].addItem(values);
        }
        // Material combo: placeholder first, then the map values.
        explosiveJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
         propertyExplosiveMaterialMap = jalvoviaGenericUtilityBo.loadExplosiveMaterialComboItem(CCTNSAPP.getLoggedInUserDto());
        explosiveJCB[1].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyExplosiveMaterialMap), 1));
        for (Object values : propertyExplosiveMaterialMap.values()) {
            explosiveJCB[1].addItem(values);
        }

        // Shows the "others" detail field and shifts the rows below it when material key "40" is selected
        explosiveJCB[1].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // A selection change fires one event for the deselected item and one for the
                // selected item, and getSelectedItem returns the new item in both, so this logic
                // runs twice per change with the same end state.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "  explosiveJCB[1].addItemListener()");
                ViewUtils view = new ViewUtils();
                // The material key is looked up from the visible name on each event; only key "40"
                // switches to the extended layout.
                String others_Chemical_Type_Key = view.getKeyForValue(propertyExplosiveMaterialMap, explosiveJCB[1].getSelectedItem().toString());
                if ("40".equals(others_Chemical_Type_Key)) {
                    // Extended layout: rows below the material move down 30 pixels to make room,
                    // e.g. the quantity label goes from 90 to 120 and the estimated value field
                    // from 130 to 160.
                    explosiveChemicalsOthersDetail_Label.setVisible(true);
                    explosiveChemicalsOthersDetail_Textfld.setVisible(true);
                    jlabel[3].setBounds(5, 120, 200, 40);
                    jlabel[4].setBounds(5, 150, 200, 100);
                    jlabel[5].setBounds(5, 260, 200, 100);
                    jlabel[6].setBounds(5, 210, 200, 40);
                    explosiveTxtFld[0].setBounds(250, 130, 150, 20);
                    explosiveTxtFld[1].setBounds(250, 160, 150, 20);
                    explosiveEstimatedRecoveredTextField.setBounds(250, 190, 150, 20);
                    explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
                    explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
                } else {
                    // Base layout: the detail text is cleared so nothing typed there is saved with
                    // another material, and the rows return to their base positions.
                    explosiveChemicalsOthersDetail_Label.setVisible(false);
                    explosiveChemicalsOthersDetail_Textfld.setVisible(false);
                    explosiveChemicalsOthersDetail_Textfld.setText("");
                    jlabel[3].setBounds(5, 90, 200, 40);
                    jlabel[4].setBounds(5, 120, 200, 40);
                    jlabel[5].setBounds(5, 150, 200, 40);
                    jlabel[6].setBounds(5, 180, 200, 40);
                    explosiveTxtFld[0].setBounds(250, 100, 100, 20);
                    explosiveTxtFld[1].setBounds(250, 130, 100, 20);
                    explosiveEstimatedRecoveredTextField.setBounds(250, 160, 150, 20);
                    explosiveRadBtnYes[1].setBounds(250, 220, 50, 20);
                    explosiveRadBtnNo[1].setBounds(310, 220, 50, 20);
                }

            }
        });
        explosiveJPanel.add(validationArea);


        // A separate validator instance attaches these key filters; they report into this build's
        // alert strip.
        JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[0], rbJLabel.getString("Invest_Quantity(grams)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        validationObj.allowNumericOnKeyPress(explosiveEstimatedRecoveredTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveFileDescriptionJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        validationObj.allowAlphaNumericWithSlashHyphenComma(explosiveJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        // Limits: quantity 8, estimated value 15, recovered value 15, sources 50, the last
        // replacing the 100 set earlier.
        explosiveTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        explosiveEstimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        explosiveJTextArea.setDocument(new LimitedDocument(50, validationArea));



        // Strips currency formatting on focus and reapplies it when focus leaves
        explosiveTxtFld[1].addFocusListener(new FocusListener() {

            // Same stripping as the electrical estimated value: "12,500" becomes "12500" under a
            // limit of 15, read before setDocument clears the text.
            @Override
            public void focusGained(FocusEvent e) {
                if (explosiveTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = explosiveTxtFld[1].getText().trim().replaceAll(",", "");
                    explosiveTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
                    explosiveTxtFld[1].setText(value);
                }

            }

            @Override
            public void focusLost(FocusEvent e) {
                // Formatted text gets a limit of 21 so the separators fit.
                if (!explosiveTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(explosiveTxtFld[1].getText().replaceAll(",", ""));
                    explosiveTxtFld[1].setDocument(new LimitedDocument(21, validationArea));
                    explosiveTxtFld[1].setText(formatedValue);
                }
            }
        });
        // Action On Save Button for saving Explosive Details
        explosiveBtn[2].addActionListener(new ActionListener() {

            // Same three-way split as the electrical Save: replace a "C" record, update an "N"
            // record in place, or append a new one.
            public void actionPerformed(ActionEvent e) {
                POIExplosivesDto pOIExplosivesDto = null;
                String isExplosiveFromFIR=null;
                if (isEdit) {
                    // Edit mode requires a POIExplosivesDto at rowSelected.
                    pOIExplosivesDto = (POIExplosivesDto) commonList.get(rowSelected);
                }

                // Keeps the stored upload blob for reuse when no new file is chosen.
                if (isEdit && pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null && pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getUploadedFileBlob();
                }
                if (isEdit) {

                 propInfoYesJCB.setEnabled(false);
                isExplosiveFromFIR= pOIExplosivesDto.getIsExplosiveFromFIR();

                    // The fields this form does not edit are copied into a fresh record before it
                    // is saved.
                    if (pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                           POIExplosivesDto pOIExplosivesDtoNew = new POIExplosivesDto();

                           pOIExplosivesDtoNew.setIsExplosiveFromFIR(isExplosiveFromFIR);
                           pOIExplosivesDtoNew.setNatureOfPropertyId(pOIExplosivesDto.getNatureOfPropertyId());
                           pOIExplosivesDtoNew.setPropertyBelongsId(pOIExplosivesDto.getPropertyBelongsId());
                           pOIExplosivesDtoNew.setDisposalOfPerishable(pOIExplosivesDto.getDisposalOfPerishable());
                           pOIExplosivesDtoNew.setKeepingValuable(pOIExplosivesDto.getKeepingValuable());
                           pOIExplosivesDtoNew.setIdentificationReq(pOIExplosivesDto.getIdentificationReq());
                           pOIExplosivesDtoNew.setSignatureObtained(pOIExplosivesDto.getSignatureObtained());
                           pOIExplosivesDtoNew.setRemarks(pOIExplosivesDto.getRemarks());
                           pOIExplosivesDtoNew.setSeizureNumber(pOIExplosivesDto.getSeizureNumber());

                           // Action taken and perishable are copied before the save, so the form's
                           // values replace the old record's ones when the save sets them.
                           pOIExplosivesDtoNew.setActionTaken(pOIExplosivesDto.getActionTaken());
                           pOIExplosivesDtoNew.setPerishableRadioButton(pOIExplosivesDto.getPerishableRadioButton());
                           // The copy is saved only once here, before the saved-flag check.
                           saveExplosive(pOIExplosivesDtoNew, poiBlob);

                            // The objects are always distinct, so only the saved flag decides.
                            if (pOIExplosivesDto != pOIExplosivesDtoNew && pOIExplosivesDtoNew.getIsExplosiveSavedBtnCliked()) {
                                // The old record is flagged "D" without being removed; the copy,
                                // flagged "N", takes its commonList slot and joins the crime
                                // details explosives list.
                                pOIExplosivesDto.setRecordStatusFlag("D");
                                pOIExplosivesDtoNew.setRecordStatusFlag("N");
                                commonList.set(rowSelected, pOIExplosivesDtoNew);
                                crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDtoNew);
                                explUpdateAddRow(pOIExplosivesDtoNew);
                            }

                    } else if (pOIExplosivesDto.getRecordStatusFlag().equalsIgnoreCase("N")) {

                        // An uncommitted record is saved in place, and its row is rewritten
                        // whatever the save outcome.
                        saveExplosive(pOIExplosivesDto, poiBlob);
                        explUpdateAddRow(pOIExplosivesDto);
                    }
                } else if (!isEdit) {
                    // A new record joins both lists and the table only after a successful save.
                    POIExplosivesDto   pOIExplosivesDtoNew = new POIExplosivesDto();
                    pOIExplosivesDtoNew.setRecordStatusFlag("N");

                    saveExplosive(pOIExplosivesDtoNew, poiBlob);
                    if (pOIExplosivesDtoNew.getIsExplosiveSavedBtnCliked()) {

                        crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDtoNew);
                    commonList.add(pOIExplosivesDtoNew);

                    explAddRow(pOIExplosivesDtoNew);
                    }
                }
            }
        });

        // Action For Clear Button
        explosiveBtn[3].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Clears only after a Yes answer.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Explosives"));
                    if (choice == JOptionPane.YES_OPTION) {
                        // Both radio groups are cleared, including the hidden send-to-FSL pair.
                        explosiveBtnGroup[0].clearSelection();
                        explosiveBtnGroup[1].clearSelection();
                        explosiveJTextArea.setText(null);
                        explosiveFileDescriptionJTextArea.setText(null);
                        explosiveFileDescriptionJTextArea.setEditable(false);
                        quantityMeasurementCombo.setSelectedIndex(0);
                        perishableButtonGroup.clearSelection();
                        actionTakenTextField.setText(null);
                        actionTakenTextField.setEditable(false);
                        // explosiveJCB has length 3 but only 0 and 1 are created, so the bound
                        // length - 1 resets exactly type and material.
                        for (int i = 0; i < explosiveJCB.length - 1; i++) {
                            explosiveJCB[i].setSelectedIndex(0);
                        }
                        // Slots 0 to 2: quantity, estimated value and file name.
                        for (int i = 0; i < 3; i++) {
                            explosiveTxtFld[i].setText(null);
                        }
                    }

                }
        });


        // Action For Close Button
        explosiveBtn[4].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });


        //Focus
        policy.addIndexedComponent(explosiveJCB[0]);
        // Tab order after the type combo: material, quantity, estimated value, destroyed yes and
        // no, sources, then Save, Clear and Close.
        policy.addIndexedComponent(explosiveJCB[1]);
        policy.addIndexedComponent(explosiveTxtFld[0]);
        policy.addIndexedComponent(explosiveTxtFld[1]);
        policy.addIndexedComponent(explosiveRadBtnYes[1]);
        policy.addIndexedComponent(explosiveRadBtnNo[1]);
        policy.addIndexedComponent(explosiveJTextArea);
        policy.addIndexedComponent(explosiveBtn[2]);
        policy.addIndexedComponent(explosiveBtn[3]);
        policy.addIndexedComponent(explosiveBtn[4]);
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

	private void explAddRow(POIExplosivesDto pOIExplosivesDto) {

		// A row is added when the record has both category and type, or when it has a non-empty,
		// non-"0" estimated value.
		if ((pOIExplosivesDto.getPropertyOfCategory() != null && pOIExplosivesDto.getExplosiveType() != null)
				|| (pOIExplosivesDto.getExplosivesEstimatedValues() != null
						&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
						&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues()))) {

			// Category, type, nature and estimated value go to the helper with the existing rows;
			// a match adds nothing.
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils()
					.convertToVector(new Object[] { pOIExplosivesDto.getPropertyOfCategory(),
							pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getNatureOfProperty(),
							pOIExplosivesDto.getExplosivesEstimatedValues() });

			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (!isDataPresent) {
				// An estimated value of "" or "0" is shown blank.
				String value = "";
				if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
						&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
						&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
					value = String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues());
				}
				// Row number is the count plus one, e.g. 5 after four rows.
				propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1,
						pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(),

						new ViewUtils().formatCurrency(value) });
				// Delete flag only when the row is added.
				pOIExplosivesDto.setDeleteFlag(true);
			}
		}
	}
	private void explUpdateAddRow(POIExplosivesDto pOIExplosivesDto) {
		// Rewrites columns 1 to 3 of rowSelected; column 0 keeps its number.
		propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getPropertyOfCategory(), rowSelected, 1);

		propertyOfInterestTableModel.setValueAt(pOIExplosivesDto.getExplosiveType(), rowSelected, 2);

		if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
				&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()), rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}

	}
	private boolean isElectricalPropertyValidated() {
		boolean isDataValidated = true;

		// Checks run item, quantity, make and stop at the first failure, so later fields are not
		// checked on that Save.
		if (!(jalvoviaOfflineValidation.isComboSelected(itemCombo, rbJLabel.getString("Invest_Item_Name")))) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[2], rbJLabel.getString("Invest_Quantity"))) {
			isDataValidated = false;
		} else if (!jalvoviaOfflineValidation.validateEmpty(electricalTxtFld[3],
				rbJLabel.getString("Invest_Make_Electricals"))) {
			isDataValidated = false;
		}

		return isDataValidated;
	}
	private boolean isOtherPropertyValidated() {
		boolean isDataValidated = true;
		
		// Only the property description is required; the field name passed is the literal
		// "Description", not a bundle string.
		if(!jalvoviaOfflineValidation.validateEmptyArea(otherPropertyJTextArea, "Description"))
		{
			 isDataValidated = false;
		}

		return isDataValidated;
	}
	public CrimeDetailsDto saveExplosive(POIExplosivesDto pOIExplosivesDto, Blob poiBlob) {
		JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

		ViewUtils view = new ViewUtils();

		// The material key is computed from the combo's current text before validation; the
		// other-details check below compares it with "40".
		String others_Chemical_Type_Key = view.getKeyForValue(propertyExplosiveMaterialMap,
				explosiveJCB[1].getSelectedItem().toString());
		// Order: shared checks, type chosen, other details filled for material key "40", then a
		// 2-character minimum on that field; any failure copies nothing and leaves the saved flag
		// as it was.
		if (propertyInformationSeizure.commonValidation()
				&& cctnsofflineValidation.isComboSelected(explosiveJCB[0],
						rbJLabel.getString("Invest_Type_of_Explosive"))
				&& cctnsofflineValidation.isComboSelectedOther(explosiveJCB[1],
						rbJLabel.getString("explosiveChemicalsOthersDetail"), others_Chemical_Type_Key,
						explosiveChemicalsOthersDetail_Textfld, "40")
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						rbJLabel.getString("explosiveChemicalsOthersDetail"),
						explosiveChemicalsOthersDetail_Textfld)) {
			ViewUtils viewUtils = new ViewUtils();

			pOIExplosivesDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
			pOIExplosivesDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
			pOIExplosivesDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
			if (perishableradioButton.isSelected()) {
				pOIExplosivesDto.setPerishableRadioButton("Y");
			}
			if (nonperishableradioButton.isSelected()) {
				pOIExplosivesDto.setPerishableRadioButton("N");
			}
			pOIExplosivesDto.setActionTaken(actionTakenTextField.getText());
			pOIExplosivesDto.setNatureOfPropertyId(
					Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
			pOIExplosivesDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
			pOIExplosivesDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
			// Type text is always stored; the type id only when the combo is off index 0, the
			// placeholder.
			pOIExplosivesDto.setExplosiveType((String) explosiveJCB[0].getSelectedItem());
			if (explosiveJCB[0].getSelectedIndex() != 0) {
				pOIExplosivesDto.setExplosivesTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveTypeMap,
						(String) explosiveJCB[0].getSelectedItem())));
			}

			// Material id is stored only for a real choice; the placeholder leaves the previous
			// id.
			if (explosiveJCB[1].getSelectedIndex() != 0 && explosiveJCB[1].getSelectedItem() != null) {
				pOIExplosivesDto.setExplosivesChemicalId(
						Integer.valueOf(viewUtils.getKeyForValue(propertyExplosiveMaterialMap, (String) explosiveJCB[1].getSelectedItem())));
			}
			// Quantity is stored as typed, empty as "".
			if (explosiveTxtFld[0].getText() != null && !"".equals(explosiveTxtFld[0].getText())) {
				pOIExplosivesDto.setExplosivesQuantity(explosiveTxtFld[0].getText());
			} else {
				pOIExplosivesDto.setExplosivesQuantity("");
			}

			if (explosiveChemicalsOthersDetail_Textfld.getText() != null
					&& !"".equals(explosiveChemicalsOthersDetail_Textfld.getText())) {
				pOIExplosivesDto.setOthersChemicalDetails(explosiveChemicalsOthersDetail_Textfld.getText());
			} else {
				pOIExplosivesDto.setOthersChemicalDetails("");
			}
			// The placeholder text comes from JALVOVIA_SELECT_COMBO and is stored as "".
			if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem()
					.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

				pOIExplosivesDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
			} else {
				pOIExplosivesDto.setQuantityMeasurement("");
			}
			// Estimated and recovered values are stored without separators and empty as ""; unlike
			// the electrical form, "0" is stored as "0".
			if (explosiveTxtFld[1].getText() != null && !"".equals(explosiveTxtFld[1].getText())) {
				pOIExplosivesDto.setExplosivesEstimatedValues(explosiveTxtFld[1].getText().replaceAll(",", ""));
			} else {
				pOIExplosivesDto.setExplosivesEstimatedValues("");
			}
			if (explosiveEstimatedRecoveredTextField.getText() != null
					&& !"".equals(explosiveEstimatedRecoveredTextField.getText())) {
				pOIExplosivesDto.setEstimatedValueRecovered(explosiveEstimatedRecoveredTextField.getText().replaceAll(",", ""));
			} else {
				pOIExplosivesDto.setEstimatedValueRecovered("");
			}

			// Destroyed is 'Y' or 'N' from radio pair 1; with neither selected the record keeps
			// its previous value.
			if (explosiveRadBtnYes[1].isSelected()) {
				pOIExplosivesDto.setExplosivesIsDestroyed('Y');
			}
			if (explosiveRadBtnNo[1].isSelected()) {
				pOIExplosivesDto.setExplosivesIsDestroyed('N');
			}
			pOIExplosivesDto.setExplosivesSources(explosiveJTextArea.getText());
			pOIExplosivesDto.setIsExplosiveSavedBtnCliked(true);
			// A new file comes first, otherwise the stored blob; either way the shared
			// fileUploadDTO is attached under both upload properties.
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
				fileUploadDTO.setFileName(explosiveTxtFld[2].getText());
				fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
				pOIExplosivesDto.setFileUploadDto(fileUploadDTO);
				pOIExplosivesDto.setPoiexplosivesFileUploadDTO(fileUploadDTO);
			}
			if (!explosiveFileDescriptionJTextArea.getText().isEmpty()) {
				fileUploadDTO.setFileUploadedDescription(explosiveFileDescriptionJTextArea.getText());
			}
			// The dialog is disposed only on success.
			propInfoJFrame.dispose();
		}
		return crimeDetailsDto;
	}

    /**
     * Builds the jewelry section of the property-of-interest screen and wires
     * its fields, combo boxes, buttons and listeners.
     */
    public void jewelrySelected(List commonList, Map propertyPOICategoriesMap, JPanel jewelryJPanel,
            CrimeDetailsDto crimeDetailsDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo,
            JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo, JRadioButton disposalRadioButtonYes,
            JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
            JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap,
            IndexedFocusTraversalPolicy policy) {

        // Label keys by index; the loop labels 1 to 6, starring quantity, type, weight and
        // property description and hiding the upload label.
        String[] jlabelString = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", "Invest_Upload_Document", "Invest_Estimated_Value_lost_involved_stolen", "Invest_Property_Description", "Invest_Description"};
        String[] btnString = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        jewelryTxtFld = new JTextField[7];
        // The policy is kept and filled with this form's components at the end.
        this.policy = policy;
        jewelryJBtn = new JButton[5];
        JCheckBox[] jewelryCheckBox = new JCheckBox[2];
        JButton[] jewelryBrowseBtn = new JButton[2];
        jewelryJPanel.setVisible(true);
        // t numbers the two loop-made fields: i=0 gives slot 0 (quantity at y=40) and i=2 slot 1
        // (weight at y=100, width 74).
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 5) {
                // Index 4, the upload label, is plain and hidden; indexes 1 to 3 carry the red
                // star at y=30*i, i.e. 30, 60 and 90.
                if (i != 1 && i != 2 && i != 3) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    jlabel[i].setVisible(false);
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            // Estimated lost/stolen label in the right column at (450, 30*(5-4)=30), beside slot 2
            // at y=40.
            if (i == 5) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Starred property description label at (450,90), beside the description area at
            // y=100.
            if (i == 6) {
                jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 90, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }

            if (i == 0 || i == 2) {
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                } else {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    // Weight is narrower (74) so it ends at x=324, leaving room for the unit combo
                    // at x=326.
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 74, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                t++;
            }
        }
        // Hidden general unit combo; saveJewelry stores "" while it shows the placeholder.
        this.quantityMeasurementCombo = new JComboBox();
        this.quantityMeasurementCombo.setBackground(Color.white);
        jewelryJPanel.add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(350, 40, 60, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(false);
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

        // Visible weight unit combo filled from the jewelry unit map; saveJewelry stores both its
        // id and its text.
        this.quantityMeasurementCombo1 = new JComboBox();
        this.quantityMeasurementCombo1.setBackground(Color.white);
        jewelryJPanel.add(quantityMeasurementCombo1);
        quantityMeasurementCombo1.setBounds(326, 100, 74, 20);
        quantityMeasurementCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo1.setVisible(true);
        quantityMeasurementCombo1.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            jewelryquantityMeasurementMap = new JalvoviaGenericUtilityBo().loadJewelryQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : jewelryquantityMeasurementMap.values()) {
            quantityMeasurementCombo1.addItem(values);
        }
        List personalInfoRelationArrayList2 = new ArrayList(jewelryquantityMeasurementMap.values());
        quantityMeasurementCombo1.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList2, 1));
        // Type combo at (250,70); its placeholder at index 0 is skipped when saving the type id.
        jewelryJCB = new JComboBox();
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        try {
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        jewelryJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(jewelryTypeMap), 1));

        for (Object values : jewelryTypeMap.values()) {
            jewelryJCB.addItem(values);
        }

        // Slot 2, the estimated value, in the right column at (650,40).
        jewelryTxtFld[2] = new JTextField();
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(650, 40, 150, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JLabel fileDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
        jewelryJPanel.add(fileDescLabel);
        fileDescLabel.setBounds(5, 30 * 6 - 17, 200, 40);
        fileDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryJPanel.add(fileDescLabel);
        fileDescLabel.setVisible(false);
        // The file description area is made editable and then read-only, so it starts locked until
        // a file is chosen; its scroll pane is hidden.
        jewelryFileDescTextArea = new JTextArea();
        jewelryFileDescTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryFileDescTextArea.setLineWrap(true);
        jewelryFileDescTextArea.setWrapStyleWord(true);
        jewelryFileDescTextArea.setEditable(true);
        jewelryFileDescTextArea.setEditable(false);
        textAreaScrollPane = new JScrollPane(jewelryFileDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(textAreaScrollPane);
        textAreaScrollPane.setBounds(250, 30 * 6 - 17, 200, 60);
        textAreaScrollPane.setVisible(false);

        // Slot 3 holds the chosen file name; read-only and hidden.
        jewelryTxtFld[3] = new JTextField();
        jewelryJPanel.add(jewelryTxtFld[3]);
        jewelryTxtFld[3].setBounds(250, 130, 150, 20);
        jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryTxtFld[3].setEditable(false);
        jewelryTxtFld[3].setVisible(false);
        jewelryBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        jewelryJPanel.add(jewelryBrowseBtn[0]);
        jewelryBrowseBtn[0].setBounds(410, 130, 100, 20);
        jewelryBrowseBtn[0].setBackground(buttonBackGround);
        jewelryBrowseBtn[0].setForeground(buttonForeGround);
        jewelryBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        jewelryBrowseBtn[0].setBorder(buttonBorder);
        jewelryBrowseBtn[0].setVisible(false);

        // Recovered value label at (450,60) and its read-only field at (650,70).
        JLabel jewelleryEstimatedRecoveredLabel = new JLabel(rbJLabel.getString("Invest_Estimated_Value_seized_recovered"));
        jewelryJPanel.add(jewelleryEstimatedRecoveredLabel);
        jewelleryEstimatedRecoveredLabel.setBounds(450, 30 * 2, 200, 40);
        jewelleryEstimatedRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jewelleryEstimatedRecoveredTextField = new JTextField();
        jewelryJPanel.add(jewelleryEstimatedRecoveredTextField);
        this.jewelleryEstimatedRecoveredTextField.setEditable(false);
        jewelleryEstimatedRecoveredTextField.setBounds(650, 70, 150, 20);
        jewelleryEstimatedRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Property description area, limit 500, required by saveJewelry with at least 10
        // characters and saved as JewelryDescription.
        jewelryDescTextArea = new JTextArea();
        jewelryDescTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jewelryDescTextArea.setLineWrap(true);
        jewelryDescTextArea.setWrapStyleWord(true);
        jewelryDescTextArea.setEditable(true);
        JScrollPane jewelryDescScrollPane = new JScrollPane(jewelryDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(jewelryDescScrollPane);
        jewelryDescScrollPane.setBounds(650, 30 * 3 + 10, 200, 60);

        jewelryBrowseBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

                // Only clicks coming from Browse slot 0 open a chooser.
                if (e.getSource() == jewelryBrowseBtn[0]) {
                    try {
                        JFileChooser mlcFileChooser = new JFileChooser();

                        mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // A validated file goes to the jewelry pair poiJeweleryFile and
                            // poiJeweleryFileDirectory, not the shared poiFile.
                            if (new JALVOVIAOfflineValidation().validateFile(mlcFileChooser.getSelectedFile())) {
                                poiJeweleryFile = mlcFileChooser.getSelectedFile();
                                poiJeweleryFileDirectory = mlcFileChooser.getCurrentDirectory();
                                if (poiJeweleryFile.getPath() != null) {
                                    jewelryTxtFld[3].setText(poiJeweleryFile.getName());
                                    jewelryFileDescTextArea.setEditable(true);
                                }
                            }
                        }

                    } catch (Exception ex) {
                        // Failures here are only printed to standard error.
                        ex.printStackTrace();
                    }
                }

            }
        });
        // Save, Clear and Close at x=600, 685 and 770, y=225.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            jewelryJPanel.add(jewelryJBtn[i]);
            jewelryJBtn[i].setBounds(600 + buttonXOffset, 225, 80, 25);
            jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            jewelryJBtn[i].setBackground(Color.decode("#cacfd2"));
            jewelryJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;
        }

        // Alert strip at y=450, created before the documents and filters below are bound to it.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        Border b3 = new LineBorder(Color.red.brighter(), 1, true);
        validationArea.setBorder(b3);
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        jewelryJPanel.add(validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], rbJLabel.getString("Invest_Quantity"), validationArea);
        // Weight uses a digits-and-dot filter, and saveJewelry checks the dot placement with
        // validateCheckDot.
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], rbJLabel.getString("Invest_Weight(gms)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(jewelleryEstimatedRecoveredTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(jewelryFileDescTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(jewelryDescTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);

        // Limits: quantity 8, weight 8, estimated value 15, recovered value 15, file description
        // 100, property description 500.
        jewelryTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        jewelryTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        jewelryTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
        this.jewelleryEstimatedRecoveredTextField.setDocument(new LimitedDocument(15, validationArea));
        jewelryFileDescTextArea.setDocument(new LimitedDocument(100, validationArea));
        jewelryDescTextArea.setDocument(new LimitedDocument(500, validationArea));

        jewelryTxtFld[2].addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                // Separators are stripped on focus, e.g. "12,500" becomes "12500" under a limit of
                // 15.
                if (jewelryTxtFld[2].getText().trim().replaceAll(",", "").length() != 15) {
                    String value = jewelryTxtFld[2].getText().trim().replaceAll(",", "");
                    jewelryTxtFld[2].setDocument(new LimitedDocument(15, validationArea));
                    jewelryTxtFld[2].setText(value);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!jewelryTxtFld[2].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(jewelryTxtFld[2].getText().replaceAll(",", ""));
                    // The formatted value gets a LimitedDocument of 20, created without the alert
                    // strip.
                    jewelryTxtFld[2].setDocument(new LimitedDocument(20));
                    jewelryTxtFld[2].setText(formatedValue);
                }
            }
        });

        jewelryJBtn[2].addActionListener(
                new ActionListener() {
            // Same flow as the electrical Save: a "C" record is copied, saved, flagged and saved
            // again; an "N" record is updated in place; a new record is appended after a
            // successful save.
            public void actionPerformed(ActionEvent e) {
                POIJewelryDto pOIJewelryDto = null;
                String isJewelleryFromFIR = null;

                if (isEdit) {
                    // Edit mode requires a POIJewelryDto at rowSelected.
                    pOIJewelryDto = (POIJewelryDto) commonList.get(rowSelected);
                }

                // Keeps the stored upload blob for reuse when no new file is chosen.
                if (isEdit && pOIJewelryDto.getPoiJewelryFileUploadedDTO() != null && pOIJewelryDto.getPoiJewelryFileUploadedDTO().getUploadedFileBlob() != null) {
                    poiBlob = pOIJewelryDto.getPoiJewelryFileUploadedDTO().getUploadedFileBlob();
                }

                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    isJewelleryFromFIR = pOIJewelryDto.getIsJewelleryFromFIR();
                    if (pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("C")) {

                        POIJewelryDto pOIJewelryDtoNew = new POIJewelryDto();
                        pOIJewelryDtoNew.setIsJewelleryFromFIR(isJewelleryFromFIR);
                        pOIJewelryDtoNew.setNatureOfPropertyId(pOIJewelryDto.getNatureOfPropertyId());
                        pOIJewelryDtoNew.setPropertyBelongsId(pOIJewelryDto.getPropertyBelongsId());
                        pOIJewelryDtoNew.setDisposalOfPerishable(pOIJewelryDto.getDisposalOfPerishable());
                        pOIJewelryDtoNew.setKeepingValuable(pOIJewelryDto.getKeepingValuable());
                        pOIJewelryDtoNew.setIdentificationReq(pOIJewelryDto.getIdentificationReq());
                        pOIJewelryDtoNew.setSignatureObtained(pOIJewelryDto.getSignatureObtained());
                        pOIJewelryDtoNew.setRemarks(pOIJewelryDto.getRemarks());
                        pOIJewelryDtoNew.setSeizureNumber(pOIJewelryDto.getSeizureNumber());
                        // The first save validates and fills the copy; the next two setters then
                        // put back the old record's action taken and perishable value until the
                        // second save copies the form's values again.
                        saveJewelry(pOIJewelryDtoNew, poiBlob);
                        pOIJewelryDtoNew.setActionTaken(pOIJewelryDto.getActionTaken());
                        pOIJewelryDtoNew.setPerishableRadioButton(pOIJewelryDto.getPerishableRadioButton());

                        // The objects are always distinct, so only the saved flag decides.
                        if (pOIJewelryDto != pOIJewelryDtoNew && pOIJewelryDtoNew.isIsJewelrySavedBtnClicked()) {
                            // The old record is flagged "D" and not removed; the copy, flagged
                            // "N", takes the commonList slot and joins the crime details jewelry
                            // list.
                            pOIJewelryDto.setRecordStatusFlag("D");
                            pOIJewelryDtoNew.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOIJewelryDtoNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDtoNew);
                            saveJewelry(pOIJewelryDtoNew, poiBlob);
                            jewelUpdateAddRow(pOIJewelryDtoNew);
                        }

                    } else if (pOIJewelryDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        // In-place update of an uncommitted record; the row is rewritten whatever
                        // the outcome.
                        saveJewelry(pOIJewelryDto, poiBlob);
                        jewelUpdateAddRow(pOIJewelryDto);
                    }
                } else if (!isEdit) {
                    // a new record is added to the table directly
                    POIJewelryDto pOIJewelryDtoNew = new POIJewelryDto();
                    // Joins the lists and the table only when saveJewelry sets the saved flag.
                    pOIJewelryDtoNew.setRecordStatusFlag("N");
                    saveJewelry(pOIJewelryDtoNew, poiBlob);
                    if (pOIJewelryDtoNew.isIsJewelrySavedBtnClicked()) {
                        crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDtoNew);
                        commonList.add(pOIJewelryDtoNew);
                        jewelAddRow(pOIJewelryDtoNew);
                    }
                }
            }

        });

        jewelryJBtn[3].addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clears only after a Yes answer.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Jewelery"));

                if (choice == JOptionPane.YES_OPTION) {
                    jewelryFileDescTextArea.setText(null);
                    jewelryJCB.setSelectedIndex(0);
                    jewelryTxtFld[0].setText(null);
                    jewelryTxtFld[1].setText(null);
                    jewelryTxtFld[2].setText(null);
                    jewelryTxtFld[3].setText(null);
                    jewelryDescTextArea.setText(null);
                    // The file description area goes back to read-only, as before any file was
                    // chosen.
                    jewelryFileDescTextArea.setEditable(false);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    perishableButtonGroup.clearSelection();
                    actionTakenTextField.setText(null);
                    actionTakenTextField.setEditable(false);
                }

            }
        });

        jewelryJBtn[4].addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

        // FOR FOCUS
        policy.addIndexedComponent(jewelryTxtFld[0]);
        // Tab order after quantity: type, weight, estimated value, description, then Save, Clear
        // and Close.
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryDescTextArea);
        policy.addIndexedComponent(jewelryJBtn[2]);
        policy.addIndexedComponent(jewelryJBtn[3]);
        policy.addIndexedComponent(jewelryJBtn[4]);

        jewelryDescTextArea.addKeyListener(
                new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // JTextArea takes Tab as text input, so this listener moves focus to Save to
                // continue the order.
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    jewelryJBtn[2].requestFocus();
                }
            }
        });
        // Installing the policy replaces any order set by an earlier build.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    private void jewelAddRow(POIJewelryDto pOIJewelryDto) {
        
        // Needs a category, a type and a non-empty, non-"0" estimated value; a record failing any
        // of these adds no row.
        if (pOIJewelryDto.getPropertyOfCategory() != null && pOIJewelryDto.getJewelryType() != null && pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
            Vector existingRows = propertyOfInterestTableModel.getDataVector();
            // Category, type and nature go to the duplicate check against the existing rows.
            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getNatureOfProperty()});
            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
            if (!isDataPresent) {
                // The outer test already guarantees the value is usable, so value always ends up
                // holding the estimated value here.
                String value = "";
                if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                    value = String.valueOf(pOIJewelryDto.getJewelryEstimatedValue());
                }
                // Row number is the count plus one, e.g. 4 after three rows.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), new ViewUtils().formatCurrency(value)});
                pOIJewelryDto.setDeleteFlag(true);
            }
        }
    }
    private void jewelUpdateAddRow(POIJewelryDto pOIJewelryDto) {
        // Rewrites columns 1 to 3 of rowSelected; column 0 keeps its number.
        propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getPropertyOfCategory(), rowSelected, 1);
        propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getJewelryType(), rowSelected, 2);
        if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue()), rowSelected, 3);
        } else {
            propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
        }
    }
    public CrimeDetailsDto saveJewelry(POIJewelryDto pOIJewelryDto, Blob poiBlob) {
        // The validator field is replaced on every call; the key filters attached by the builders
        // stay as they were.
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
      
        // Four nested stages: shared checks and quantity; type and weight; estimated value plus a
        // description of at least 10 characters; then the weight dot check. A failure at any stage
        // skips every setter and leaves the saved flag unset.
        if (propertyInformationSeizure.commonValidation() &&  jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[0], rbJLabel.getString("Invest_Quantity"))) 
        {
            if (jalvoviaOfflineValidation.isComboSelected(jewelryJCB, rbJLabel.getString("Invest_Type_of_Jewelry")) && (jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[1], rbJLabel.getString("Invest_Weight(gms)")))) {
              if (jalvoviaOfflineValidation.validateEmpty(jewelryTxtFld[2], rbJLabel.getString("Invest_Value_in_INR")) && jalvoviaOfflineValidation.validateEmptyArea(jewelryDescTextArea, rbJLabel.getString("Invest_Property_Description")) && jalvoviaOfflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Property_Description"), jewelryDescTextArea)) 
              {
                
                if(jalvoviaOfflineValidation.validateCheckDot(jewelryTxtFld[1])) 
                {
                    ViewUtils viewUtils = new ViewUtils();
                
                    pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    pOIJewelryDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
                    pOIJewelryDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
                    if(perishableradioButton.isSelected()){
                    pOIJewelryDto.setPerishableRadioButton("Y");
                    }
                    if(nonperishableradioButton.isSelected()){
                    pOIJewelryDto.setPerishableRadioButton("N");
                    }
                    pOIJewelryDto.setActionTaken(actionTakenTextField.getText());

                    // Ids come from reverse lookup of each combo's text in its map.
                    pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
                    pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
                    pOIJewelryDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    
                    pOIJewelryDto.setJewelryType((String) jewelryJCB.getSelectedItem());
                    
                    // The type id is stored only when the combo is off the placeholder at index 0.
                    if(jewelryJCB.getSelectedIndex() != 0){
                    pOIJewelryDto.setJewelryTypeId(Integer.valueOf(viewUtils.getKeyForValue(jewelryTypeMap, (String) jewelryJCB.getSelectedItem())));
                    }

                    if ((jewelryTxtFld[0].getText() != null) && (!"".equals(jewelryTxtFld[0].getText()))) {
                        pOIJewelryDto.setJewelryQuantity((jewelryTxtFld[0].getText()));
                    } else {
                        pOIJewelryDto.setJewelryQuantity("");
                    }
                    
                    // Weight unit: skipped when the selection contains the bundle's
                    // JALVOVIA_SELECT text; otherwise its key is parsed into QuantityUnit and the
                    // text kept as QuantityUnits.
                    if (! quantityMeasurementCombo1.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
                        String quantityValue = quantityMeasurementCombo1.getSelectedItem().toString();
                        String quantityId = new ViewUtils().getKeyForValue(jewelryquantityMeasurementMap, quantityValue);
                        pOIJewelryDto.setQuantityUnit(Integer.parseInt(quantityId));
                        pOIJewelryDto.setQuantityUnits(quantityValue);
                    }
                    
                    // The hidden unit combo stores "" while it shows the placeholder.
                    if (quantityMeasurementCombo.getSelectedItem() != null && !quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIJewelryDto.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
                    } else {
                        pOIJewelryDto.setQuantityMeasurement("");
                    }
                    
                    // Weight is copied only when non-empty, which the validation above already
                    // requires.
                    if ((jewelryTxtFld[1].getText() != null) && (!"".equals(jewelryTxtFld[1].getText()))) {
                        pOIJewelryDto.setJewelryWeight(jewelryTxtFld[1].getText());
                    }
                    // Estimated and recovered values are stored without separators, empty as "".
                    if ((jewelryTxtFld[2].getText() != null) && (!"".equals(jewelryTxtFld[2].getText()))) {
                        pOIJewelryDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText().replaceAll(",", ""));
                    } else {
                        pOIJewelryDto.setJewelryEstimatedValue("");
                    }
                     if ((jewelleryEstimatedRecoveredTextField.getText() != null ) && (! "".equals(jewelleryEstimatedRecoveredTextField.getText()))) {
                        pOIJewelryDto.setRecoveredValue(jewelleryEstimatedRecoveredTextField.getText().replaceAll(",", ""));
                    } else {
                        pOIJewelryDto.setRecoveredValue("");
                    }
                    pOIJewelryDto.setJewelryDescription(jewelryDescTextArea.getText());
                    
                    pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
                    
                    // A new jewelry file comes first, otherwise the stored blob; the shared
                    // fileUploadDTO is attached as the jewelry upload.
                    if (poiJeweleryFile != null) {
                        fileUploadDTO.setFile(poiJeweleryFile);
                        fileUploadDTO.setFileCurrentDirectory(poiJeweleryFileDirectory);
                        
                        fileUploadDTO.setFileName(jewelryTxtFld[3].getText());
                        fileUploadDTO.setFileUploadedDescription(jewelryFileDescTextArea.getText());
                        pOIJewelryDto.setPoiJewelryFileUploadedDTO(fileUploadDTO);
                    } else {
                        if (poiBlob != null) {
                            fileUploadDTO.setUploadedFileBlob(poiBlob);
                            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                            fileUploadDTO.setFileName(jewelryTxtFld[3].getText());
                            fileUploadDTO.setFileUploadedDescription(jewelryFileDescTextArea.getText());
                            pOIJewelryDto.setPoiJewelryFileUploadedDTO(fileUploadDTO);
                        }
                        
                    }
                    if(! jewelryFileDescTextArea.getText().isEmpty()){
                    fileUploadDTO.setFileUploadedDescription(jewelryFileDescTextArea.getText());
                    }
                    pOIJewelryDto.setIsJewelrySavedBtnClicked(true);
                    // The dialog is disposed only after every check passed.
                    propInfoJFrame.dispose();
                    
                }
            }}
           
        }
        return crimeDetailsDto;
    }

    /**
     * Builds the "other property" panel: labels, category combos, value and
     * description inputs, save/clear/close buttons and the focus order.
     */
    public void otherPropertySelected(List commonList, Map propertyPOICategoriesMap, JPanel otherPropertyJPanel, final CrimeDetailsDto crimeDetailsDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo, final JRadioButton disposalRadioButtonYes, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, final Map natureMap, final Map belongsMap, IndexedFocusTraversalPolicy policy) {
        JLabel[] jlabel;
        // Labels 1 to 5 come from the loop at y=30*i; the upload label (6) is made separately.
        String jlabelString[] = {"", "Major_Category", "Minor_Category", "Invest_Estimated_Value_lost_involved_stolen", "Invest_Estimated_Value_seized_recovered", "Invest_Property_Description", "Invest_Upload_Document", "Invest_Description"};
        String btnString[] = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};
        jlabel = new JLabel[jlabelString.length];

        otherPropertyJTxtFld = new JTextField[6];

        otherPropertyJBtn = new JButton[5];
        otherPropertyBrowseBtn = new JButton[2];
 
        otherPropertyJPanel.setVisible(true);

        // Starts at 1 because index 0 has no label.
        for (int i = 1; i < jlabelString.length; i++) {
            if ((i == 1) || (i == 2) || (i == 3) || (i == 4) || (i == 5)) {
                // Only the property description (i=5) is starred.
                if (i == 5) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font></body></html>");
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
            // Value labels 3 and 4 are passed through convertToMultiline to fit the 200-pixel
            // width.
            if (i == 3) {
                jlabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }
            if (i == 4) {
                jlabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
            }

        }

        // A second, plain label replaces array slot 5 and is hidden; the starred one from the loop
        // stays on the panel at y=150.
        jlabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        otherPropertyJPanel.add(jlabel[5]);
        jlabel[5].setVisible(false);
        jlabel[5].setBounds(5, 190, 200, 40);
        jlabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The upload label is hidden.
        jlabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        otherPropertyJPanel.add(jlabel[6]);
        jlabel[6].setBounds(5, 220, 200, 40);
        jlabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jlabel[6].setVisible(false);

        // Major category combo: placeholder, then the names loaded by the DAO; saveOther maps the
        // chosen name back to OtherTypePropertyId.
        othertypecombo = new JComboBox<String>();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            otherTypeItemMap = new JalvoviaGenericUtilityDao().otherTypePropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationThree.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));

        // The minor combo holds only the placeholder until the major combo's listener refills it.
        minorCategoryCombo = new JComboBox<String>();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        // Reload the minor categories whenever the major category changes
        othertypecombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // On each change the major name is turned back into its code, the minor categories
                // for that code are loaded into minorCategoryMap, and the minor combo is refilled
                // with the placeholder first.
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
                    // Tooltips follow the freshly loaded minor values.
                    setToolTipsList = new ArrayList(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });
        // Slot 0, the estimated lost/stolen value, at y=100 beside label 3.
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Slot 1, the recovered value, at y=130; made read-only further down.
        otherPropertyJTxtFld[1] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[1]);
        otherPropertyJTxtFld[1].setBounds(250, 130, 150, 20);
        otherPropertyJTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Property description area, the one field isOtherPropertyValidated requires.
        otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTextArea.setLineWrap(true);
        otherPropertyJTextArea.setWrapStyleWord(true);
        textAreaScrollPane = new JScrollPane(otherPropertyJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(textAreaScrollPane);
        textAreaScrollPane.setBounds(250, 160, 250, 70);

        // Hidden, read-only file name field filled by Browse and setOther.
        otherPropertyJTxtFld[2] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[2]);
        otherPropertyJTxtFld[2].setBounds(250, 235, 150, 20);
        otherPropertyJTxtFld[2].setEditable(false);
        otherPropertyJTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTxtFld[2].setVisible(false);

        // Browse is created hidden; its listener still fills poiOtherFile when clicked.
        otherPropertyBrowseBtn[0] = new JButton(rbJLabel.getString("Invest_Browse"));
        otherPropertyJPanel.add(otherPropertyBrowseBtn[0]);
        otherPropertyBrowseBtn[0].setBounds(402, 235, 100, 20);
        otherPropertyBrowseBtn[0].setBackground(buttonBackGround);
        otherPropertyBrowseBtn[0].setForeground(buttonForeGround);
        otherPropertyBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherPropertyBrowseBtn[0].setBorder(buttonBorder);
        otherPropertyBrowseBtn[0].setVisible(false);

        // File description area, read-only until a file is chosen, in a hidden scroll pane.
        otherJTextArea = new JTextArea();
        otherJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherJTextArea.setLineWrap(true);
        otherJTextArea.setWrapStyleWord(true);
        otherJTextArea.setEditable(false);
        JScrollPane fileDescriptionScrollPane = new JScrollPane(otherJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setBounds(250, 265, 150, 60);
        fileDescriptionScrollPane.setVisible(false);

        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));

        // Save, Clear and Close at x=630, 715 and 800, y=280.
        int buttonXOffset = 0;
        for (int i = 2; i < 5; i++) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(630 + buttonXOffset, 280, 80, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(Color.decode("#cacfd2"));
            otherPropertyJBtn[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;
        }

        //Alert message
        validationArea = new JTextArea();
        validationArea.setBounds(10, 450, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        otherPropertyJPanel.add(validationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], rbJLabel.getString("Invest_Estimated_Value(InRs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[1], rbJLabel.getString("Invest_Recovered_Value"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherPropertyJTextArea, rbJLabel.getString("Invest_Property_Description"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        // Limits: estimated value 15, recovered value 15, property description 500, file
        // description 100.
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        otherPropertyJTextArea.setDocument(new LimitedDocument(500, validationArea));
        otherJTextArea.setDocument(new LimitedDocument(100, validationArea));
        // The recovered value is display only; setOther fills it.
        otherPropertyJTxtFld[1].setEditable(false);
        // Only focus loss is handled: a non-empty value is formatted under a LimitedDocument of
        // 20, and the separators stay when the field is entered again.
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
        // Same formatting for the recovered value.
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

        otherPropertyJBtn[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same three-way save as the other forms; a "C" record is copied, saved, flagged
                // and saved again.
                POIOtherPropertyDto pOIOtherPropertyDto = null;
                String isOtherFromFIR = null;
                if (isEdit) {
                    // Edit mode requires a POIOtherPropertyDto at rowSelected.
                    pOIOtherPropertyDto = (POIOtherPropertyDto) commonList.get(rowSelected);
                }
                if ((isEdit) && pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null && (pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob() != null)) {
                    poiBlob = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getUploadedFileBlob();
                }

                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    isOtherFromFIR = pOIOtherPropertyDto.getIsOthersFromFIR();
                    if (pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C")) {

                        // Committed record: copy it into a new record and mark the old one deleted
                        POIOtherPropertyDto pOIOtherPropertyDtoNew = new POIOtherPropertyDto();

                        pOIOtherPropertyDtoNew.setIsOthersFromFIR(isOtherFromFIR);
                        pOIOtherPropertyDtoNew.setNatureOfPropertyId(pOIOtherPropertyDto.getNatureOfPropertyId());
                        pOIOtherPropertyDtoNew.setPropertyBelongsId(pOIOtherPropertyDto.getPropertyBelongsId());
                        pOIOtherPropertyDtoNew.setDisposalOfPerishable(pOIOtherPropertyDto.getDisposalOfPerishable());
                        pOIOtherPropertyDtoNew.setKeepingValuable(pOIOtherPropertyDto.getKeepingValuable());
                        pOIOtherPropertyDtoNew.setIdentificationReq(pOIOtherPropertyDto.getIdentificationReq());
                        pOIOtherPropertyDtoNew.setSignatureObtained(pOIOtherPropertyDto.getSignatureObtained());
                        pOIOtherPropertyDtoNew.setRemarks(pOIOtherPropertyDto.getRemarks());
                        pOIOtherPropertyDtoNew.setSeizureNumber(pOIOtherPropertyDto.getSeizureNumber());

                        // The first save validates the form and fills the copy.
                        saveOther(pOIOtherPropertyDtoNew, poiBlob);

                        // These setters run after the first save and put back the old record's
                        // action taken and perishable value; the second saveOther below copies the
                        // form's values again.
                        pOIOtherPropertyDtoNew.setActionTaken(pOIOtherPropertyDto.getActionTaken());
                        pOIOtherPropertyDtoNew.setPerishableRadioButton(pOIOtherPropertyDto.getPerishableRadioButton());

                        // The objects are always distinct, so only the saved flag decides.
                        if (pOIOtherPropertyDto != pOIOtherPropertyDtoNew && pOIOtherPropertyDtoNew.getIsOtherPropertySavedBtnClicked()) {
                            // The old record is flagged "D" and not removed; the copy, flagged
                            // "N", takes its commonList slot and joins the crime details
                            // other-property list.
                            pOIOtherPropertyDto.setRecordStatusFlag("D");
                            pOIOtherPropertyDtoNew.setRecordStatusFlag("N");

                            commonList.set(rowSelected, pOIOtherPropertyDtoNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDtoNew);
                            // The second save rewrites the form values on the copy and disposes
                            // the dialog again.
                            saveOther(pOIOtherPropertyDtoNew, poiBlob);

                            otherUpdateAddRow(pOIOtherPropertyDtoNew);
                        }
                    } else if (pOIOtherPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        // An uncommitted record is saved in place and its row rewritten whatever
                        // the outcome.
                        saveOther(pOIOtherPropertyDto, poiBlob);

                        otherUpdateAddRow(pOIOtherPropertyDto);
                    }

                } else if (!isEdit) {

                    POIOtherPropertyDto pOIOtherPropertyDtoNew = new POIOtherPropertyDto();
                    // A new record joins the lists and the table only after a successful save.
                    pOIOtherPropertyDtoNew.setRecordStatusFlag("N");
                    saveOther(pOIOtherPropertyDtoNew, poiBlob);
                    if (pOIOtherPropertyDtoNew.getIsOtherPropertySavedBtnClicked()) {

                        crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDtoNew);
                        commonList.add(pOIOtherPropertyDtoNew);
                        otherAddRow(pOIOtherPropertyDtoNew);
                    }
                }
            }
        });

        // Same chooser flow as the jewelry Browse, writing the other-property file pair.
        otherPropertyBrowseBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

                if (e.getSource() == otherPropertyBrowseBtn[0]) {
                    try {
                        JFileChooser otherFileChooser = new JFileChooser();
                        otherFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = otherFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                        firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            if (new JALVOVIAOfflineValidation().validateFile(otherFileChooser.getSelectedFile())) {
                                poiOtherFile = otherFileChooser.getSelectedFile();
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

        otherPropertyJBtn[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clears only after a Yes answer.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Other_Property"));
                if (choice == JOptionPane.YES_OPTION) {
                    otherPropertyJTxtFld[0].setText("");
                    otherPropertyJTxtFld[2].setText("");
                    otherPropertyJTextArea.setText(null);
                    otherJTextArea.setText(null);
                    otherJTextArea.setEditable(false);
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                    perishableButtonGroup.clearSelection();

                    actionTakenTextField.setText(null);
                    actionTakenTextField.setEditable(false);
                }
            }
        });
        otherPropertyJBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }

        });

        // Keyboard focus order
        policy.addIndexedComponent(othertypecombo);
        // Tab order after the major combo: minor category, estimated value, recovered value,
        // description, Browse, file description, then Save, Clear and Close.
        policy.addIndexedComponent(minorCategoryCombo);
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTxtFld[1]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        policy.addIndexedComponent(otherPropertyBrowseBtn[0]);
        policy.addIndexedComponent(otherJTextArea);
        policy.addIndexedComponent(otherPropertyJBtn[2]);
        policy.addIndexedComponent(otherPropertyJBtn[3]);
        policy.addIndexedComponent(otherPropertyJBtn[4]);

        otherPropertyJTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Tab leaves the description area for the Browse button instead of being typed
                // into the text.
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    otherPropertyBrowseBtn[0].requestFocus();
                }
            }
        });

        otherJTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Tab leaves the file description area for Save.
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    otherPropertyJBtn[2].requestFocus();
                }
            }
        });
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

	private void otherAddRow(POIOtherPropertyDto pOIOtherPropertyDto) {
		// Needs a category and a description; category, description and nature go to the duplicate
		// check against existing rows.
		if(pOIOtherPropertyDto.getPropertyOfCategory() != null && pOIOtherPropertyDto.getOtherPropertyDescription() != null){
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(),pOIOtherPropertyDto.getNatureOfProperty()});
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert);
			if(!isDataPresent){
				String value = "";
				if(pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())){
					value = String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
				}
				// Column 1 shows the category held by crimeDetailsDto's property of interest, not
				// the record's own, and column 2 the major category name.
				propertyOfInterestTableModel.addRow(new Object[] { (propertyOfInterestTableModel.getRowCount() + 1), crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), new ViewUtils().formatCurrency(value)});
				pOIOtherPropertyDto.setDeleteFlag(true);
			}
		}
	}
	private void otherUpdateAddRow( POIOtherPropertyDto pOIOtherPropertyDto) {
	
	// Same column sources as otherAddRow; column 0 keeps its number.
	propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
	propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
	if(pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())){
	propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()), rowSelected, 3);
	}else{
		propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
	}
		
	}
public CrimeDetailsDto saveOther(POIOtherPropertyDto pOIOtherPropertyDto, Blob poiBlob) {
	// Shared checks plus the required description; on failure nothing is copied and the saved flag
	// is not set.
	if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
		pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
		pOIOtherPropertyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
		pOIOtherPropertyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
		if(perishableradioButton.isSelected()) {
			pOIOtherPropertyDto.setPerishableRadioButton("Y");
		}
		if(nonperishableradioButton.isSelected()) {
			pOIOtherPropertyDto.setPerishableRadioButton("N");
		}
		pOIOtherPropertyDto.setActionTaken(actionTakenTextField.getText());
		pOIOtherPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
		pOIOtherPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
		// The category id is set only when the category combo is off its first entry.
		if(propInfoYesJCB.getSelectedIndex() != 0) {
			pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
		}
		// Major category name and id come from othertypecombo; with nothing selected the id is 0.
		if(othertypecombo.getSelectedItem()!= null) {
			pOIOtherPropertyDto.setOtherTypeProperty(othertypecombo.getSelectedItem().toString());
			pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));
		} else {       
        	pOIOtherPropertyDto.setOtherTypePropertyId(0);
        }
		// The minor category is stored only once minorCategoryMap has been loaded by the major
		// combo listener; otherwise its name is set to null.
		if(minorCategoryMap!=null && minorCategoryCombo.getSelectedItem()!= null) {
			pOIOtherPropertyDto.setOtherMinorCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem())));
			pOIOtherPropertyDto.setOtherMinorCategory(((String)minorCategoryCombo.getSelectedItem()));
		}else{
			pOIOtherPropertyDto.setOtherMinorCategory(null);
		}
		// Values are stored without separators, empty as "".
		if (otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())) {
			pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
		}else{
			pOIOtherPropertyDto.setOtherPropertyEstimatedValue("");
		}
		if (otherPropertyJTxtFld[1].getText() != null && !"".equals(otherPropertyJTxtFld[1].getText())) {
			pOIOtherPropertyDto.setOtherPropertyRecovered(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
		}else{
			pOIOtherPropertyDto.setOtherPropertyRecovered("");
		}
		pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
		pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
		// A new file comes first, otherwise the stored blob, both through the shared
		// fileUploadDTO.
		if(poiOtherFile != null){
			fileUploadDTO.setFile(poiOtherFile);
			fileUploadDTO.setFileCurrentDirectory(poiOtherFileDirectory);
			fileUploadDTO.setFileName(otherPropertyJTxtFld[2].getText());
			fileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
			pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
		} else if (poiBlob != null){
			fileUploadDTO.setUploadedFileBlob(poiBlob);
			fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
			fileUploadDTO.setFileName(otherPropertyJTxtFld[2].getText());
			fileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
			pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
		} 
		if(!otherJTextArea.getText().isEmpty()){
			fileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
		}
		 
		pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
		// The dialog is disposed only on success.
		propInfoJFrame.dispose();
	} 
	return crimeDetailsDto;
}
/**
 * Must run after electricalElectronicalSelected, since it fills that build's widgets; it only
 * fills the form and stores isEdit, nothing is saved.
 */
public void setElectrical(POIElectrical pOIElectrical , boolean isEdit){
	 this.isEdit=isEdit;
	 propInfoYesJCB.setEnabled(false);
	// Limits of 20 instead of 15 let the formatted values set below fit with their separators.
	electricalTxtFld[4].setDocument(new LimitedDocument( 20));
	 recoveredTextFieldElectrical.setDocument(new LimitedDocument(20));
	// Unknown category ids select the placeholder; map keys are ids as strings, so id 3 is looked
	// up as "3".
	if(propertyPOICategoriesMap==null || propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId()))==null){
		propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}else{
		propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
	}
	
	

	// Nature and belongs ids use the same lookup; a missing or empty name selects the placeholder.
	if(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId()))!=null && !"".equals(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())))) {
		natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())));
	}else{
		natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}
	if(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId()))!=null && !"".equals(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())))) {
		propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())));
	}else{
		propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		
	}
	 // A stored "Y" or "N" selects the matching radio and unlocks action taken with the stored
	 // text; any other value leaves both untouched.
	 if("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()))
	 {
		 perishableradioButton.setSelected(true);
		 actionTakenTextField.setText(pOIElectrical.getActionTaken());
		 actionTakenTextField.setEditable(true);
	 }
	 if("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()))
	 {
		 nonperishableradioButton.setSelected(true);
		 actionTakenTextField.setText(pOIElectrical.getActionTaken());
		 actionTakenTextField.setEditable(true);
	 }
	// Unknown item ids select the placeholder.
	if(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())) ==null){
		itemCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}else{
	itemCombo.setSelectedItem(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())));
	}
	// The hidden property id slot gets the stored value when there is one.
	if(pOIElectrical.getElectricalPropertyId()!=null) {
		electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
	}
	// A stored quantity may carry its unit after a space: "5 Kg" splits into amount "5" and unit
	// "Kg". With no unit, or an empty second token as in "5  Kg" with two spaces, the record's
	// QuantityMeasurement is used, else the placeholder.
	if(pOIElectrical.getEelectricalQuantity()!=null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
        String[] qnt = pOIElectrical.getEelectricalQuantity().split(" ");
        String quantityAmount = "";
        String quantityUnit = "";
        if(qnt.length >0) {
            quantityAmount=qnt[0];
            if(qnt.length >1) {
                quantityUnit=qnt[1];
            } else {
            	
            	quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
        } 
        electricalTxtFld[2].setText(quantityAmount);
        if(quantityUnit!=null && !quantityUnit.isEmpty()) {
        	quantityMeasurementCombo.setSelectedItem(quantityUnit);
        }  else if(pOIElectrical.getQuantityMeasurement()!=null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
            quantityMeasurementCombo.setSelectedItem(pOIElectrical.getQuantityMeasurement());
        } else {
            quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
    } else {
        electricalTxtFld[2].setText("");
        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    }
	
	if(electricalTxtFld[3].getText()!=null) {
		electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
	}
     
	// Values are shown formatted; "" and "0" leave the field as it was.
	if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
		electricalTxtFld[4].setText(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues()));
	}
	if (pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
		recoveredTextFieldElectrical.setText(new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue()));
	}
	// The item number is shown only when the record has one.
	if(pOIElectrical.getItemNumber()!=null && !pOIElectrical.getItemNumber().isEmpty()) {
		itemNoTextField.setText(pOIElectrical.getItemNumber());
	}
	// File name and description come from the record's upload DTO; a null name or description
	// blanks the field.
	if(pOIElectrical.getPoiElectricalFileUploadDTO()!=null) {
		if(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()!=null ) {
			electricalTxtFld[5].setText(String.valueOf(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()));
		} else {
			electricalTxtFld[5].setText("");
		}
		if(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription()!=null) {
			electricalJTextArea.setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription());
		} else {
			electricalJTextArea.setText("");
		}
	}
	// Stored ID rows are appended to whatever rows the table already has, numbered from the
	// current count plus one.
	if(pOIElectrical.getIdTypeList()!=null ) {
		for(TableModelDto tableModelDto : pOIElectrical.getIdTypeList()) {
	    	electricalIdTypeTableModel.addRow(new Object[] {electricalIdTable.getRowCount()+1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});	
	    	electricalIdTable.getColumnModel().getColumn(3).
    	    setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),electricalIdTable,electricalIdTypeTableModel));
	    } 
	}
}

	/**
	 * Must follow explosivesSelected; fills that form from the record and stores isEdit without
	 * saving anything.
	 */
	public void setExplosive(POIExplosivesDto pOIExplosivesDto, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// The estimated value gets a limit of 20 to hold the formatted text.
		explosiveTxtFld[1].setDocument(new LimitedDocument(20));
		if (propertyPOICategoriesMap != null
				&& propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())) != null) {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
		} else {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			perishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIExplosivesDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			nonperishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIExplosivesDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		// The explosive type falls back to the placeholder when the map is missing or lacks the
		// id.
		if (propertyExplosiveTypeMap != null
				&& propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())) != null) {
			explosiveJCB[0]
					.setSelectedItem(propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())));
		} else {
			explosiveJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		// Chemical id 0 selects the placeholder; any other id selects its map name, which fires
		// the material listener and its layout change.
		if (pOIExplosivesDto.getExplosivesChemicalId() == 0) {
			explosiveJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[1].setSelectedItem(
					propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())));
		}

		// Set after the material combo because that combo's listener clears this field whenever
		// the selected key is not "40".
		if (pOIExplosivesDto.getOthersChemicalDetails() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getOthersChemicalDetails())) {
			explosiveChemicalsOthersDetail_Textfld.setText(pOIExplosivesDto.getOthersChemicalDetails());
		} else {
			explosiveChemicalsOthersDetail_Textfld.setText("");
				}
		// The quantity is stored as "<amount> <unit>"
		if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
			// Same split as in setElectrical: "250 g" gives amount "250" and unit "g", and a
			// missing unit falls back to QuantityMeasurement or the placeholder.
			String[] qnt = pOIExplosivesDto.getExplosivesQuantity().split(" ");
       	   String quantityAmount="";
       	   String quantityUnit="";
           if(qnt.length>0 )
           {
        	   quantityAmount=qnt[0];
        	   if(qnt.length>1)
        	   {
        		   quantityUnit=qnt[1];
        	   }
        	   else{
        	   quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        		   }
				}
           explosiveTxtFld[0].setText(quantityAmount);
				
		if(quantityUnit!=null && !quantityUnit.isEmpty())
		{
			quantityMeasurementCombo.setSelectedItem(quantityUnit);
		} else if (pOIExplosivesDto.getQuantityMeasurement() != null
				&& !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
			quantityMeasurementCombo.setSelectedItem(pOIExplosivesDto.getQuantityMeasurement());
		} else {
			quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		} else {
			explosiveTxtFld[0].setText("");
			quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Stored values are shown formatted; "" and "0" blank the field.
		if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
				&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
			explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()));
		} else {
			explosiveTxtFld[1].setText("");
		}
		if (pOIExplosivesDto.getEstimatedValueRecovered() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())
				&& !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())) {
			explosiveEstimatedRecoveredTextField
					.setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered()));
		} else {
			explosiveEstimatedRecoveredTextField.setText("");
		}
		// Destroyed flag 'Y' or 'N' selects a button of radio pair 1; any other value leaves the
		// pair unchanged.
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'Y') {
			explosiveRadBtnYes[1].setSelected(true);
		}
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'N') {
			explosiveRadBtnNo[1].setSelected(true);
		}
		// The sources text is restored into the sources area.
		if (explosiveJTextArea != null) {
			explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
		}
		
		// File name and description come from the record's upload DTO; null parts blank their
		// fields.
		if(pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null )
		{
			if(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName() != null) {
				explosiveTxtFld[2].setText(String.valueOf(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName()));
			}
			else
				explosiveTxtFld[2].setText("");
			if(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription() != null)
			{
			explosiveFileDescriptionJTextArea.setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription());
			}
			else{
			explosiveFileDescriptionJTextArea.setText("");
			}
				
		}
	}
	/**
	 * Fills the form from a jewelry record and passes its details to the
	 * jewellery table panel.
	 * 
	 * @param pOIJewelryDto
	 * @param isEdit
	 * @param jewelleryCommonPanel 
	 */
	public void setJewelry(POIJewelryDto pOIJewelryDto, boolean isEdit, JewelleryCommonPanel jewelleryCommonPanel) {
		// Only the shared seizure widgets are filled here; the jewelry item details go to
		// jewelleryCommonPanel.
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// Unknown category ids select the placeholder.
		if (propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())) != null) {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())));
		} else {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Item details are handed to jewelleryCommonPanel together with the edit flag.
		jewelleryCommonPanel.setJewelryDetailsInTable(pOIJewelryDto,isEdit);
		// A stored "Y" or "N" selects the perishable radio and unlocks action taken with the
		// stored text.
		if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
			perishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIJewelryDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
			nonperishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIJewelryDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
	}
	/**
	 * Must follow otherPropertySelected; fills that form and stores isEdit.
	 */
	public void setOther(POIOtherPropertyDto pOIOtherPropertyDto, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// Limits of 20 let the formatted values set below fit.
		otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
		otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
		if (propertyPOICategoriesMap != null
				&& propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())) != null) {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
		} else {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
			perishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIOtherPropertyDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
			nonperishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIOtherPropertyDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		// The major category is selected first so its listener reloads the minor combo; a
		// non-editable JComboBox ignores items it does not contain, so the minor name set next is
		// only selected if that reloaded list has it.
		if (otherTypeItemMap != null
				&& otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())) != null
				&& otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())) != "") {
			othertypecombo
					.setSelectedItem(otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())));
		} else {
			othertypecombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (pOIOtherPropertyDto.getOtherMinorCategory() != null
				&& !"".equals(pOIOtherPropertyDto.getOtherMinorCategory())) {
			minorCategoryCombo.setSelectedItem(pOIOtherPropertyDto.getOtherMinorCategory());
		} else {
			minorCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Stored values are shown formatted; "" and "0" leave the fields as they were.
		if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null
				&& !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())
				&& !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
			otherPropertyJTxtFld[0]
					.setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()));
		}
		if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null
				&& !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())
				&& !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
			otherPropertyJTxtFld[1]
					.setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered()));
		}
		// The stored description replaces the area's text.
		if (otherPropertyJTextArea.getText() != null) {
			otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
		}
		// File name and description come from the record's upload DTO; null parts blank their
		// fields.
		if(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null )
		{
			if(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName() != null)
			{
			otherPropertyJTxtFld[2].setText(String.valueOf(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()));
			}
			else
			{
				otherPropertyJTxtFld[2].setText("");
			}
			if(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription() != null)
			{
			otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
			}
			else
			{
			otherJTextArea.setText("");
			}
			
		}
	}
}
