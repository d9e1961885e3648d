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

/**
 * Holds the widgets, lookup maps and row index handed in by the caller, and builds the ID table
 * used for electrical items.
 */
public class PropertyInformationSeizureThree implements FIRInterface {
    private JScrollPane automobileJScrollPane;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    CrimeDetailsDto crimeDetailsDto;
    private Map jewelryTypeMap;
    private Map electricalIdTypeMap;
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
    private final DefaultTableModel propertyOfInterestTableModel;
    private final JDialog propInfoJFrame;
    JComboBox propInfoYesJCB;
    JComboBox idTypeCombo;
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    private JTextArea validationArea;
    private JTextArea otherPropertyJTextArea;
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
    List commonList;
    JTextField keepingValuablePropTextField;
    JTextField actionTakenTextField;
    JTextField idNumberTextField;
    JTextField electricalrecoveredValueTextField;
    JTable propertyDetailTable;

    private Blob poiBlob;

    JButton[] electricalBtn = new JButton[5];

    JTextField[] explosiveTxtFld = new JTextField[6];
    JComboBox[] explosiveJCB = new JComboBox[3];
    JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
    JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
    ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];
    JButton[] explosiveBtn = new JButton[5];
    JTextArea explosiveJTextArea;
    JTextArea explosiveJTextArea1;
    JTextArea jewelryFileDescTextArea;
    JTextArea electricalJTextArea;
    JTextArea otherJTextArea;
    JTextArea jewelryDescTextArea;

    JTextField[] jewelryTxtFld = new JTextField[7];
    JButton[] jewelryJBtn = new JButton[5];
    JComboBox jewelryJCB;
    JButton[] otherPropertyJBtn = new JButton[5];
    JButton[] otherPropertyBrowseBtn = new JButton[2];

    boolean isEdit = false;
    FileUploadDto fileUploadDTO = new FileUploadDto();

    IndexedFocusTraversalPolicy policy;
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
    List<TableModelDto> idList = new ArrayList<>();
    JFrame parent;

    private JLabel explosiveChemicalsOthersDetail_Label;
    private JTextField explosiveChemicalsOthersDetail_Textfld;
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

        @Override
        public boolean isCellEditable(int row, int column) {
            // only the delete column is editable
            boolean cellEditable = false;
            // Index 3 is the delete column added last in the constructor. Every other cell stays
            // read-only, so only the delete editor can change rows through the table.
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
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
        this.crimeDetailsDto = crimeDetailsDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;

        this.propInfoJFrame = propInfoJFrame;
        this.propInfoYesJCB = propInfoYesJCB;
        this.rbJLabel = rbJLabel;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

        // The parameter is typed Object but cast here. Any other type throws ClassCastException
        // when the object is built, while null is stored as null.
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

        // The order of these four columns fixes the indices 0 to 3 that the widths, the editable
        // check and the cell editor below rely on. A missing key makes getString throw
        // MissingResourceException.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Type"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("ID_Number"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));

        // With auto-resize off the preferred widths are kept. Their sum is 50 + 135 + 100 + 65 =
        // 350, which equals the header width and the scroll pane width, so no horizontal scrollbar
        // is needed.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths can only be set after the columns are added above; getColumn(n) on an empty
        // column model throws.
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        // A white selection background makes selected rows look the same as unselected ones.
        electricalIdTable.setSelectionBackground(Color.WHITE);
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        final JTableHeader anHeader = electricalIdTable.getTableHeader();
        // Reordering is disabled so view column 3 stays the same column as model column 3, which
        // the width and editor settings below address by view index.
        electricalIdTable.getTableHeader().setReorderingAllowed(false);


        // Kept at 350 to match the total column width and the scroll pane width.
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        // The horizontal scrollbar is never shown, so columns wider than 350 in total would be cut
        // off rather than scrolled.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // These absolute bounds only take effect in a container that has no layout manager.
        electicalIdScrollPane.setBounds(10, 160, 350, 150);

        this.perishableradioButton = perishableradioButton;
        this.nonperishableradioButton = nonperishableradioButton;

        // Looked up by header text, so this finds the first column whose header equals the
        // FIR_Delete text. It throws IllegalArgumentException if no header matches.
        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

        // The editor is given the same table, model and idList instances this object holds, so
        // whatever it changes in them is seen here as well.
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable,
                        electricalIdTypeTableModel,idList));


    }



}
