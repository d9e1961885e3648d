package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.sql.Blob;
import java.util.ArrayList;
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The constructor only stores widgets, maps and the crime record passed in by the caller, so the
 * controls edited through this object are shared with the calling screen.
 */
public class PropertyInformationSeizureTwo implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private ResourceBundle rbJLabel;

	/**
	 * This is final and is set only in the constructor, so each instance works on the table model
	 * of the dialog that created it.
	 */
	private final DefaultTableModel propertyOfInterestTableModel;

	JButton saveButtonOfPOIMain;

	JComboBox propInfoYesJCB;

	JComboBox drugsJCB;

	JComboBox methodOfConcealmentCombo;

	JComboBox quantityMeasurementCombo;

	JPanel descriptionJPanel;

	private JScrollPane automobileJScrollPane;

	JPanel blankHeaderJPanel;

	private Map<String, String> cultWeightMeasurementMap;

	/**
	 * This is final and is set only in the constructor; the dialog is owned by the caller and is
	 * only referenced here.
	 */
	private final JDialog propInfoJFrame;

	// for Cultural Property
	private JScrollPane culPropJScrollPane;

	private ButtonGroup btnGroup;

	private JScrollPane drugsJTextAreaJSP;

	private Map<String, String> propertyDrugsMap;

	private Map<String, String> methodOfConcealmentMap;

	private JTextArea validationArea;

	private File poiFile;

	private File poiFileDirectory;

	JALVOVIAValidation validate = new JALVOVIAValidation();

	private Blob poiBlob;

	private Map quantityMeasurementMap;

	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	JComboBox materialCombo;
	JComboBox culturalTypeCombo;
	JComboBox nomenClatureCombo;
	JComboBox specialFeatureCombo;
	JComboBox weightComboBox;

	Map materialMap;

	Map culturalTypeMap;

	Map nomenMap;

	Map specialMap;

	List personalInfoRelationArrayList;

	JTextField[] culPropTxtFld = new JTextField[14];

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	PropertyInformationSeizure propertyInformationSeizure;

	CrimeDetailsDto crimeDetailsDto;

	JRadioButton culPropRadBtnYes;

	JRadioButton culPropRadBtnNo;

	IndexedFocusTraversalPolicy policy;

	String cul;

	List commonList;

	Map propertyPOICategoriesMap;

	Map natureMap;

	Map belongsMap;

	Map docMap;

	JComboBox natureOfPropertySeizedCombo;

	JComboBox propBelongCombo;

	JRadioButton disposalRadioButtonYes;

	JRadioButton disposalRadioButtonNo;

	JRadioButton identificationReqYesButton;

	JRadioButton identificationReqNoButton;

	JRadioButton signatureObtainedPocketButton;

	JRadioButton signatureObtainedBodyButton;

	JTextField keepingValuablePropTextField;

	JTable propertyDetailTable;

	JTextArea fileDescriptionArea;

	JTextArea currencyJTextArea;

	JComboBox[] currencyJCB = new JComboBox[4];

	JComboBox docCombo;

	JTextField recoveredValueTextFieldDocument;

	JTextField estimatedRecoveredValueTextField;

	JTextField culEstRecoveredTextField;

	JLabel drugsEstimatedRecoveredValue;

	JScrollPane scrollPane = null;

	JButton addMoreBtn = null;

	/**
	 * These fixed-size arrays start out full of nulls; each slot must be assigned before it is
	 * used, or the access throws a NullPointerException.
	 */
	JRadioButton[] currencyRadBtnYes = new JRadioButton[6];

	JRadioButton[] currencyRadBtnNo = new JRadioButton[6];

	ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];

	JButton[] currencyJBtn = new JButton[5];

	JTextField fileTextField = new JTextField();

	String jlabelString[] = { "",
			"Invest_Type_of_Document",
			"Invest_Document_No_Property_identification(ifany)",
			"Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document",
			"Invest_Description" };

	JTextField[] documentTxtFld = new JTextField[7];

	/**
	 * The label array is sized from jlabelString, so each key has one slot; adding or removing a
	 * key changes the array length as well.
	 */
	JLabel[] documentJLabel = new JLabel[jlabelString.length];

	JButton documentBtn[] = new JButton[3];

	JTextArea documentJTextArea;

	JTextArea drugsJTextArea;

	JTextArea drugsDescTextArea;

	JTextField documentTextAreaNo;

	JLabel drugsJLabel[] = new JLabel[14];

	JTextField drugsTxtFld[] = new JTextField[8];

	JRadioButton drugsRadBtnYes[] = new JRadioButton[7];
	JRadioButton drugsRadBtnNo[] = new JRadioButton[7];

	JButton drugsJBtn[] = new JButton[5];
	JButton drugsBrowseBtn[] = new JButton[2];
	ButtonGroup radBtnButtonGroup[] = new ButtonGroup[7];

	FileUploadDto fileUploadDTO = new FileUploadDto();
	boolean isEdit = false;

	private Map<String, String> propertyCurrencyDenominationMap;
	/**
	 * The combo is created when the field is initialised, so it already exists when the
	 * constructor body adds the select entry and the loaded values.
	 */
	private JComboBox currencyDenominationCombo = new JComboBox();

	JLabel drugsDescLabel;

	int rowSelected;

	private JTextField breadthTextfield;

	private JTextField depthTextfield;

	private JTextField actionTakenTextField;

	JPanel drugsRightTCTJPanelDown, drugsRightTCTJPanelDownMore;
	JPanel drugsRightJPanelDown = new JPanel();
	JPanel drugsRightJPanelDownMore = new JPanel();

	// For Provide Details
	JPanel drugsRightJPanelProvideDetails = new JPanel(),
			drugsRightTCTJPanelProvideDetails;
	JPanel drugsRightJPanelSealedDetails = new JPanel();

	JTextField sealedTextFieldIfYes;

	JLabel sealedLabelIfYes, provideDetailsLabel, placeOriginLabel,
			intendedDestinationLabel;

	JTextField provideDetailsTextField, placeOriginTextField,
			intendedDestinationTextField;

	private Map<String, String> fileMap;
	public List crimeDetailsOtherDetailsUploadFileList = new ArrayList<>();
	public List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList<>();
	private File uploadFile = null;
	JComboBox cmbFileType = null;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;

	JTable drugsTable;

	DefaultTableModel drugsTableModel;
	int selectedRow = 0;
	boolean flag = false;
	private ButtonGroup perishableButtonGroup;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	JRadioButton samplesYesRadioButton, samplesNoRadioButton;
	JRadioButton sealedYesRadioButton, sealedNoRadioButton;
	private JLabel documentTypeOthersDetailsLabel;
	private JTextField documentTypeOthersDetailsTextfld;

	public PropertyInformationSeizureTwo(final Map propertyPOICategoriesMap,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo,
			final JRadioButton disposalRadioButtonNo,
			final JRadioButton disposalRadioButtonYes,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JTextField keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton, final Map natureMap,
			final Map belongsMap, final List commonList,
			final JTable propertyDetailTable,
			final CrimeDetailsDto crimeDetailsDto,
			final DefaultTableModel propertyOfInterestTableModel,
			final JButton saveButtonOfPOIMain, final JDialog propInfoJFrame,
			final JComboBox propInfoYesJCB,
			final ResourceBundle resourceBundle,
			final Object propertyInformationSeizure, final int rowSelected,
			ButtonGroup perishableButtonGroup,
			JTextField actionTakenTextField,
			JRadioButton perishableRadioButton,
			JRadioButton nonPerishableRadioButton) {

		jalvoviaLogger.log(
				6,
				" PropertyInformationTwo(final FirBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");

		this.crimeDetailsDto = crimeDetailsDto;
		this.propertyOfInterestTableModel = propertyOfInterestTableModel;
		this.saveButtonOfPOIMain = saveButtonOfPOIMain;
		this.propInfoJFrame = propInfoJFrame;
		this.commonList = commonList;
		this.propInfoYesJCB = propInfoYesJCB;
		this.propertyDetailTable = propertyDetailTable;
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

		// for edit
		this.rowSelected = rowSelected;

		this.actionTakenTextField = actionTakenTextField;

		this.perishableButtonGroup = perishableButtonGroup;
		this.perishableRadioButton = perishableRadioButton;
		this.nonPerishableRadioButton = nonPerishableRadioButton;

		// The caller passes this as Object, and the cast makes any other type fail here with a
		// ClassCastException before the combo is filled; a null reference passes through
		// unchanged.
		this.propertyInformationSeizure = (PropertyInformationSeizure) propertyInformationSeizure;

		rbJLabel = resourceBundle;

		// Fill the currency denomination combo with a "select" entry followed by the loaded values
		currencyDenominationCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		// The denomination list is loaded again for the logged-in user each time a dialog object
		// is built.
		propertyCurrencyDenominationMap = new JalvoviaGenericUtilityBo()
				.loadCurrencyDiniminationCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		// The tooltip renderer gets its own copy of the map values, built separately from the loop
		// that adds the items.
		currencyDenominationCombo
				.setRenderer(new ComboBoxToolTip(
						new ViewUtils()
								.getValuesOfMap(propertyCurrencyDenominationMap),
						1));

		// The combo holds only the map values, and index 0 is the select entry, so the value at
		// map position i sits at combo index i + 1. Keys are not stored, so turning a selection
		// back into a key means searching the map by value, and two equal values could not be told
		// apart.
		for (String values : propertyCurrencyDenominationMap.values()) {
			currencyDenominationCombo.addItem(values);
		}

	}

}
