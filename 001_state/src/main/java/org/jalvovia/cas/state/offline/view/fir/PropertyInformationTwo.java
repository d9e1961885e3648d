package org.jalvovia.cas.state.offline.view.fir;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

///////////////////////////////////////////////////////////////////////
/////////////////////////// PROPERTY INFORMATION //////////////////////
///////////////////////////////////////////////////////////////////////
public class PropertyInformationTwo implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private ResourceBundle rbJLabel;

    FirBaseDto firBaseDto;
    /**
     * Final, so the table model passed to the constructor is the only one this form ever writes
     * to.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    JButton saveButtonOfPOIMain ;
    JComboBox propInfoYesJCB;
    JPanel descriptionJPanel;

    private JScrollPane automobileJScrollPane ;
    JPanel blankHeaderJPanel;

    private Map<String, String> propertyCurrencyTypeMap;
    private Map<String, String> propertyCurrencyQualityMap;
    private Map<String, String> propertyCurrencyDesignTypeMap;
    private Map<String, String> propertyCountryMap;

    /**
     * Final, so the dialog cannot be swapped after construction.
     */
    private final JDialog propInfoJFrame;

    private JScrollPane culPropJScrollPane;

    private ButtonGroup btnGroup;

    private JScrollPane drugsJTextAreaJSP;

    ButtonGroup[] currencyBtnGroup;
    private Map<String, String> propertyDrugsMap;
    private Map<String, String> methodOfConcealmentMap;
    private JTextArea validationArea;
    JComboBox drugsJCB;
    JTextField documentTxtFld[];
    private File poiFile;
    private File poiFileDirectory;

    /**
     * Fixed at 9 slots. This count is independent of the 18 label keys, so adding a currency label
     * does not add a text field.
     */
    private JTextField[] currencyTxtFld = new JTextField[9];
    private String Invest_Estimated_Value="Invest_Estimated_Value(inRs)";
    private String Invest_Upload_Document="Invest_Upload_Document";
    private String Invest_Browse = "Invest_Browse";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Alert_Message = "Alert_Message";

    /**
     * Java forbids reading an instance field by simple name before its declaration, so
     * Invest_Estimated_Value and Invest_Upload_Document must stay declared above this array. Entry
     * 0 is an empty string, which leaves 17 resource keys out of 18 entries.
     */
    String [] currJLabelString = {"", "Invest_Currency_Type", "Invest_Country", "Invest_No_of_Pieces_of_Currency", "Invest_Series",
            "Invest_Serial_Number(s)", "Invest_Denomination", Invest_Estimated_Value, "Invest_Quality", "Invest_Design", Invest_Upload_Document,
            "Invest_Water_Mark", "Invest_Ashoka_Pillar_Water_Mark", "Invest_Mahatma_Gandhi_Water_Mark", "Invest_Fluorescene(UnderUVlight)",
            "Invest_Security_Thread", "Invest_Crackling_Sound", "Invest_Other_visible"};
    /**
     * Sized from currJLabelString, which must be declared first, so it has 18 slots. Adding or
     * removing a key resizes this array without further edits.
     */
    private JLabel[] currJLabel = new JLabel [currJLabelString.length];

    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();

    JComboBox materialCombo;
    JComboBox culturalTypeCombo;
    JComboBox nomenClatureCombo;
    JComboBox specialFeatureCombo;
    Map materialMap;
    Map culturalTypeMap;
    Map nomenMap;
    Map specialMap;
    Map docMap;
    List personalInfoRelationArrayList;

    /**
     * Fixed at 14 slots. Nothing here ties this size to any label list.
     */
    JTextField [] culPropTxtFld = new JTextField[14];
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    String cul;
    JTextArea fileDescriptionArea;
    JTextField documentTextAreaNo;
    JTextArea drugsJTextArea;
    JTextArea drugsDescTextArea;
    JTextArea documentJTextArea;
    JLabel drugsDescLabel;
    JComboBox docCombo;
    JComboBox methodOfConcealmentCombo;


    /**
     * Holds 7 groups that are not yet created; each slot is null until it is assigned.
     */
    ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];

    List commonPropertyList;

    private String Invest_Clear = "Invest_Clear";
    private String Invest_Close = "Invest_Close";
    private String Invest_Save = "Invest_Save";
    private String Invest_Description = "Invest_Description";

    private JComboBox currencyDenominationCombo;
    private Map<String, String> propertyCurrencyDenominationMap;
    private JComboBox [] currencyJCB;

    private JRadioButton currencyRadBtnYes[];
    private JRadioButton currencyRadBtnNo[];
    private JTextField fileTextField;
    private JTextArea currencyJTextArea;
    private JRadioButton culPropRadBtnYes;
    private JRadioButton culPropRadBtnNo;

    JTextField drugsTxtFld[];
    JRadioButton drugsRadBtnYes[];
    JRadioButton drugsRadBtnNo[];
    JButton drugsBrowseBtn[] ;

    private boolean isEdit;
    int rowSelected;

    POICurrencyDto pOICurrencyDto;
    CulturalPropertyDto pOICulturalPropertyDto;
    POIDocumentDto pOIDocumentDto;
    POIDrugsDto pOIDrugsDto;
    IndexedFocusTraversalPolicy policy;

    JTextField breadthTextfield;
    JTextField depthTextfield;

    JRadioButton authenticationRadioButttonYes ;
    JRadioButton authenticationRadioButtonNo ;
    private JTextField recoveredValueTextFieldDocument;
    private JLabel recoveredValueLabel;

    /**
     * Only copies the arguments into fields. No Swing component is built here, so every map, combo
     * box and component array without an initializer is still null when the constructor returns.
     */
    public PropertyInformationTwo(final FirBaseDto firBaseDto, final DefaultTableModel propertyOfInterestTableModel,
                               final JButton saveButtonOfPOIMain, final JDialog propInfoJFrame,
                                final JComboBox propInfoYesJCB,
                               ResourceBundle resourceBundle, List commonPropertyList, boolean isEdit, int rowSelected,
                                JRadioButton authenticationRadioButttonYes, JRadioButton authenticationRadioButtonNo) {
    	jalvoviaLogger.log(6, " PropertyInformationTwo(final FirBaseDto firBaseDto, "
				+ "DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, "
				+ "final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");
        this.firBaseDto 					= firBaseDto;
        this.propertyOfInterestTableModel 	= propertyOfInterestTableModel;
        this.saveButtonOfPOIMain 			= saveButtonOfPOIMain;
        this.propInfoJFrame 				= propInfoJFrame;
        // The bundle is kept as rbJLabel. The key strings declared above are meant to be resolved
        // through this field.
        rbJLabel 							= resourceBundle;
        this.propInfoYesJCB 				= propInfoYesJCB;
        this.authenticationRadioButtonNo    = authenticationRadioButtonNo;
        this.authenticationRadioButttonYes  = authenticationRadioButttonYes;
        this.commonPropertyList             = commonPropertyList;
        // Stored as given, with no range check against the table model.
        this.rowSelected                    = rowSelected;
        this.isEdit                         = isEdit;

    }
}
