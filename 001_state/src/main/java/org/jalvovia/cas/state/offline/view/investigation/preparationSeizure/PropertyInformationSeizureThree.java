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

/**
 * Holds the caller's seizure widgets, maps and bundles by reference and builds the ID table, whose
 * last column is a delete button.
 */
public class PropertyInformationSeizureThree implements FIRInterface {

    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    JLabel jewelryDescLabel;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    PropertySeizureBaseDto propertySeizureBaseDto;
    private Map jewelryTypeMap;
    private JTextField[] otherPropertyJTxtFld;
    private JTextField[] electricalTxtFld;
    private JTextField itemNoTextField;
    private File poiFile;
    private File poiFileDirectory;
    private File poiJeweleryFile = null;
    private File poiJeweleryFileDirectory = null;
    private File poiOtherFile = null;
    private File poiOtherFileDirectory = null;
    private Map<String, String> propertyExplosiveMaterialMap;
    private Map<String, String> propertyExplosiveTypeMap;
    private Map<String, String> attackTypeMap;
    private final DefaultTableModel propertyOfInterestTableModel;
    private final JDialog propInfoJFrame;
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
    JTextArea explosiveJTextArea1;
    JTextArea jewelryJTextArea;
    JTextArea electricalJTextArea;
    JTextArea otherJTextArea;
    JTextArea jewelryTextArea;
    JTextField[] jewelryTxtFld = new JTextField[7];
    JButton[] jewelryJBtn = new JButton[5];
    JComboBox jewelryJCB;
    JButton[] otherPropertyJBtn = new JButton[5];
    JButton[] otherPropertyBrowseBtn = new JButton[2];
    boolean isEdit = false;
    JALVOVIAValidation validate = new JALVOVIAValidation();
    FileUploadDto fileUploadDTO = new FileUploadDto();
    int rowSelected;
    JComboBox itemCombo;
    Map electricalItemMap;
    Map electricalIdTypeMap;
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup dispGrp;
    ResourceBundle resourceBundalSeizure;
    DefaultTableModel propertyDetailTableMOdelNew;
    JTable propertyDetailTableNew;
    IndexedFocusTraversalPolicy policy;
    JTextArea remarksTextAreaProp;
    JTextField electEstimatedRecoveredTextField;
    Map otherTypeItemMap;
    Map quantityMeasurementMap;
    Map minorCategoryMap;
    Map jewelryquantityMeasurementMap;
    JComboBox othertypecombo;
    JComboBox quantityMeasurementCombo;
    JComboBox minorCategoryCombo;
    JComboBox quantityMeasurementCombo1;
    ButtonGroup perishableButtonGroup;
    List<TableModelDto> idList = new ArrayList<TableModelDto>();
    JScrollPane electicalIdScrollPane;
    JFrame parent;
    JRadioButton perishableRadioButton;
    JRadioButton nonPerishableRadioButton;
    private List setToolTipsList;
    private JewelleryCommonPanel jewelleryCommonPanel;

    // Only the delete column of the ID table is editable.
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;

            // Index 3 is the delete column because the constructor adds it fourth; changing the
            // column order means changing this index and the width and editor calls that also use
            // 3.
            if (column == 3) {
                cellEditable = true;
            }

            return cellEditable;
        }
    };
    /**
     * The model has no columns yet, so this table starts empty. Columns appear when the
     * constructor adds them to the model, because JTable builds its column model from the model by
     * default.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Stores every argument as given, so later changes made through these fields reach the
     * caller's own components and tables. The resource bundle must contain the four header keys,
     * since ResourceBundle.getString throws MissingResourceException for a missing key.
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
        // The argument is typed Object but is cast here, so any other type fails with
        // ClassCastException when the object is built. A null passes the cast and is stored.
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

        // These columns must be added before the getColumn(0..3) calls below, which would fail on
        // an empty column model.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));
        // With auto-resize off, the preferred widths are kept exactly: 50 + 135 + 100 + 65 = 350,
        // which matches the header width and the scroll pane width.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);


        JTableHeader anHeader = electricalIdTable.getTableHeader();
        // Fixed column order keeps view column 3 the same as model column 3, so the editor set by
        // view index and the model's isCellEditable check point at the same delete column.
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        // The horizontal scrollbar is never shown, so the column widths have to add up to no more
        // than the pane width.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 160, 350, 150);

        // The delete column is found by its header text, so the label must match the one added
        // above. JTable.getColumn throws IllegalArgumentException when no column has that
        // identifier.
        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The editor receives this table, its model and the idList instance itself rather than a
        // copy of the list.
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel, (Object) idList));


    }

}
