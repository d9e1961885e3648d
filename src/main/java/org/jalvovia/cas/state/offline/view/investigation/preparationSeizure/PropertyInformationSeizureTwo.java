/*
 * Builds, fills and saves the category-specific part of a seizure's property dialog. The *Selected
 * methods build a category form into a panel given by the caller. setDocument and setDrugs refill
 * an already built form from a saved entry. The Save buttons copy the form and the shared common
 * widgets into a DTO; a save counts only when that DTO's saved flag ends up set, and then the
 * entry is added to commonList and the seizure's lists, or replaces the edited one, with its row
 * written to the table that isSubmitThroughGD picks. Editing depends on isEdit, which each
 * *Selected or set* call overwrites, and on rowSelected, which is fixed at construction and used
 * both as a commonList index and as a table row.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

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
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.util.Vector;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.util.AllowDecimalValue;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import java.awt.Font;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CoinCurrencyPanel;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;

/**
 * The currency, cultural property, document and drugs categories of the property form of a
 * seizure memo (PropertyInformationSeizure, which hands over its widgets, maps and tables by
 * reference). Currency and cultural property are entered on CoinCurrencyPanel and
 * CulturalCommonPanel, which call back into this class to validate the common part and to show
 * the saved entry; documents and drugs are entered on forms built here. Entries go to the
 * seizure's property lists and to commonList. Rows are shown in the property table, or in the
 * lower table (propertyDetailTableMOdelNew) when the seizure is submitted through a GD entry; a
 * new entry of a seizure that is neither through GD nor NCR is written at once.
 */
public class PropertyInformationSeizureTwo implements FIRInterface {

	/**
	 * One shared logger instance; each entry point logs an INFO line on entry so the order of user
	 * actions can be followed in the log.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * The bundle every label, button caption and message key of this class is read from. The
	 * constructor stores the resourceBundle argument here.
	 */
	private ResourceBundle rbJLabel;

	/**
	 * The property table's model. Rows added here have seven cells: serial, category, type,
	 * nature, formatted value, display date and an unchecked Boolean.
	 */
	private final DefaultTableModel propertyOfInterestTableModel;

	JButton saveButtonOfPOIMain;

	/**
	 * The category combo of the owning form. Its selected text becomes each entry's category, and
	 * its id is found by a reverse lookup in propertyPOICategoriesMap. It is disabled once an
	 * existing entry is saved or loaded.
	 */
	JComboBox propInfoYesJCB;

	/**
	 * Drug name combo. Index 0 holds the select placeholder and the drug names follow in
	 * propertyDrugsMap order, so index 0 means no drug was chosen.
	 */
	JComboBox drugsJCB;

	/**
	 * Method of concealment combo. It is filled like drugsJCB, with the placeholder at index 0 and
	 * the values of methodOfConcealmentMap after it.
	 */
	JComboBox methodOfConcealmentCombo;

	/**
	 * Weight unit combo, placed next to the weight field. Index 0 is the placeholder, which
	 * saveDrugs stores as unit id 0.
	 */
	JComboBox quantityMeasurementCombo;

	JPanel descriptionJPanel;

	private JScrollPane automobileJScrollPane;

	JPanel blankHeaderJPanel;

	private Map<String, String> cultWeightMeasurementMap;

	/**
	 * The property dialog that owns these forms. A successful save disposes it, Close asks before
	 * closing it, and each form builder installs its focus order on it.
	 */
	private final JDialog propInfoJFrame;

	// for Cultural Property
	private JScrollPane culPropJScrollPane;

	private ButtonGroup btnGroup;

	private JScrollPane drugsJTextAreaJSP;

	/**
	 * Drug names keyed by their id as a string. saveDrugs finds an id from the selected name, and
	 * setDrugs finds the name from the id.
	 */
	private Map<String, String> propertyDrugsMap;

	/**
	 * Concealment methods keyed by id string, used in both directions like propertyDrugsMap.
	 */
	private Map<String, String> methodOfConcealmentMap;

	/**
	 * The red message strip of whichever form was built last. documentSelected and drugsSelected
	 * each create a new one, and the length limits and key checks write their messages into it.
	 */
	private JTextArea validationArea;

	/**
	 * The last file accepted by either browse button after validateFile passes. The next document
	 * save attaches it, and it takes precedence over poiBlob.
	 */
	private File poiFile;

	/**
	 * The chooser's current directory at the time the file was picked. It is stored with the file
	 * or blob on save.
	 */
	private File poiFileDirectory;

	JALVOVIAValidation validate = new JALVOVIAValidation();

	/**
	 * The blob of a file uploaded earlier, taken from the edited document entry. saveDocuments
	 * reattaches it when no new file was chosen.
	 */
	private Blob poiBlob;

	/**
	 * Weight units keyed by id string, loaded in drugsSelected. It is a raw Map because the
	 * loader's return type is used as is.
	 */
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

	/**
	 * Used for the file checks of both browse buttons and for the document "other details" check.
	 * saveDrugs replaces it with a fresh instance before validating.
	 */
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * The owning seizure form. It runs the checks of the common fields and provides
	 * convertToMultiline for long labels. The constructor casts its Object argument to this type.
	 */
	PropertyInformationSeizure propertyInformationSeizure;


	JRadioButton culPropRadBtnYes;

	JRadioButton culPropRadBtnNo;

	/**
	 * Focus order of the form built last. documentSelected and drugsSelected each create a new one
	 * and install it on propInfoJFrame; culturalPropertySelected takes the caller's.
	 */
	IndexedFocusTraversalPolicy policy;

	String cul;

	/**
	 * The entries of the property table, shared with the caller. The Save listeners read it at
	 * rowSelected when editing, set a replacement there, or append a new entry.
	 */
	List commonList;

	/**
	 * Category names keyed by category id as a string. getKeyForValue turns a selected name back
	 * into its id.
	 */
	Map propertyPOICategoriesMap;

	/**
	 * Nature-of-property names keyed by id string. A missing or empty name for an id selects the
	 * placeholder when a form is refilled.
	 */
	Map natureMap;

	/**
	 * Names of whom the property belongs to, keyed by id string, used like natureMap.
	 */
	Map belongsMap;

	/**
	 * Document types keyed by id string, loaded in documentSelected. The key "867" is the one that
	 * reveals the other-details field.
	 */
	Map docMap;

	JComboBox natureOfPropertySeizedCombo;

	JComboBox propBelongCombo;



	JRadioButton identificationReqYesButton;

	JRadioButton identificationReqNoButton;

	JRadioButton signatureObtainedPocketButton;

	JRadioButton signatureObtainedBodyButton;

	JTextField keepingValuablePropTextField;

	/**
	 * The view of the property table. docUpdateAddRow writes to its currently selected row.
	 */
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

	JRadioButton[] currencyRadBtnYes = new JRadioButton[6];

	JRadioButton[] currencyRadBtnNo = new JRadioButton[6];

	ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];

	JButton[] currencyJBtn = new JButton[5];

	JTextField fileTextField = new JTextField();

	/**
	 * Bundle keys for the document form labels. Index 0 is blank and never becomes a label; the
	 * loop in documentSelected creates labels 1 to 4 and label 5 is made on its own.
	 */
	String jlabelString[] = { "",
			"Invest_Type_of_Document",
			"Invest_Document_No_Property_identification(ifany)",
			"Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document",
			"Invest_Description" };

	/**
	 * Document form fields: [0] is hidden, [1] is the lost/stolen estimate and [2] shows the
	 * chosen file's name.
	 */
	JTextField[] documentTxtFld = new JTextField[7];

	JLabel[] documentJLabel = new JLabel[jlabelString.length];

	/**
	 * Save, Clear and Close of the document form, in that order.
	 */
	JButton documentBtn[] = new JButton[3];

	/**
	 * Description of the uploaded document. It stays read-only until a file is accepted.
	 */
	JTextArea documentJTextArea;

	/**
	 * Packing or marking description of the drug entry, stored as the drugs description.
	 */
	JTextArea drugsJTextArea;

	/**
	 * Description of the drug form's uploaded file. It becomes editable once a file is accepted.
	 */
	JTextArea drugsDescTextArea;

	/**
	 * Document number field. The type combo's listener moves it down by 30 px while the
	 * other-details field is shown.
	 */
	JTextField documentTextAreaNo;

	JLabel drugsJLabel[] = new JLabel[14];

	/**
	 * Drug form fields: [0] number of packets, [1] weight, [3] lost/stolen estimate and [4] the
	 * chosen file's name.
	 */
	JTextField drugsTxtFld[] = new JTextField[8];

	/**
	 * Yes buttons of the drug questions. drugsSelected creates indices 0 to 2: 0 is the NDPS
	 * notice question and 1 is the laboratory form question.
	 */
	JRadioButton drugsRadBtnYes[] = new JRadioButton[7];
	JRadioButton drugsRadBtnNo[] = new JRadioButton[7];

	/**
	 * Drug form buttons. Only indices 2 to 4 (Save, Clear, Close) are created.
	 */
	JButton drugsJBtn[] = new JButton[5];
	JButton drugsBrowseBtn[] = new JButton[2];
	ButtonGroup radBtnButtonGroup[] = new ButtonGroup[7];

	/**
	 * The upload holder that saveDocuments fills with the file or blob, the name and the
	 * description, and then attaches to the saved document entry.
	 */
	FileUploadDto fileUploadDTO = new FileUploadDto();
	/**
	 * True while an existing entry is being changed. The Save listeners read it to choose between
	 * replacing or changing an entry and appending a new one.
	 */
	boolean isEdit = false;

	private Map<String, String> propertyCurrencyDenominationMap;
	private JComboBox currencyDenominationCombo = new JComboBox();

	JLabel drugsDescLabel;

	/**
	 * Index of the entry being edited, fixed at construction. It is used both as the commonList
	 * index and as the table row to rewrite.
	 */
	int rowSelected;

	private JTextField breadthTextfield;

	private JTextField depthTextfield;


	/**
	 * Right-hand rows of the "bulk sealed" question. Their bounds move down when samples are drawn
	 * and back up when they are not.
	 */
	JPanel drugsRightTCTJPanelDown, drugsRightTCTJPanelDownMore;
	/**
	 * Label cell of the "rest of the bulk sealed" question, at y 180 by default.
	 */
	JPanel drugsRightJPanelDown = new JPanel();
	/**
	 * Label cell of the sealed details row. It is shown only while sealed is Yes.
	 */
	JPanel drugsRightJPanelDownMore = new JPanel();

	// For Provide Details
	JPanel drugsRightJPanelProvideDetails = new JPanel(),
			drugsRightTCTJPanelProvideDetails;
	/**
	 * Holds the scroll pane with the sample code table. It is visible only while samples is Yes.
	 */
	JPanel drugsRightJPanelSealedDetails = new JPanel();

	/**
	 * Details asked for when the bulk is sealed. drugsValidation requires it while sealed is Yes.
	 */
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

	/**
	 * Sample code table. Column 1 holds the codes that drugsSampleCodeGridValues joins on save.
	 */
	JTable drugsTable;

	/**
	 * Model of the sample code table. It has three columns: serial, code and delete.
	 */
	DefaultTableModel drugsTableModel;
	int selectedRow = 0;
	boolean flag = false;
	private ButtonGroup perishableButtonGroup;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	/**
	 * Whether two samples were drawn from the bulk. Yes reveals the sample code entry and table,
	 * and No hides them and empties the table.
	 */
	JRadioButton samplesYesRadioButton, samplesNoRadioButton;
	/**
	 * Whether the rest of the bulk was sealed. Yes reveals the details field, and No hides it and
	 * clears its text.
	 */
	JRadioButton sealedYesRadioButton, sealedNoRadioButton;
	private JLabel documentTypeOthersDetailsLabel;
	private JTextField documentTypeOthersDetailsTextfld;

	JTextField disposalOfPerishableTextField;

	/**
	 * Button groups of the owning form, handed to CulturalCommonPanel together with
	 * perishableButtonGroup.
	 */
	ButtonGroup idGrp;

	ButtonGroup keepingGrp;

	ButtonGroup dispGrp;

	ResourceBundle resourceBundalSeizure;

	/**
	 * Model of the lower table, used when the seizure is submitted through a GD entry. Its rows
	 * have five cells: serial, category, type, nature and formatted value.
	 */
	DefaultTableModel propertyDetailTableMOdelNew;

	/**
	 * View of the lower table. docUpdateAddRowNew writes to its selected row.
	 */
	JTable propertyDetailTableNew;

	JTextArea remarksTextAreaProp;

	/**
	 * The seizure being prepared. Saved entries are appended to its property lists, and
	 * submitNewProperty writes it out.
	 */
	PropertySeizureBaseDto propertySeizureBaseDto;

	/**
	 * Keeps every argument as given, the same set PropertyInformationSeizureThree takes, so both
	 * act on the caller's widgets, maps and tables and on the same edited row.
	 */
	public PropertyInformationSeizureTwo(Map propertyPOICategoriesMap, JComboBox natureOfPropertySeizedCombo,
			JComboBox propBelongCombo, JTextField disposalOfPerishableTextField, JRadioButton identificationReqNoButton,
			JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField,
			JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap,
			Map belongsMap, List commonList, JTable propertyDetailTable, PropertySeizureBaseDto propertySeizureBaseDto,
			DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame,
			JComboBox propInfoYesJCB, ResourceBundle resourceBundle, Object propertyInformationSeizure, int rowSelected,
			ButtonGroup idGrp, ButtonGroup keepingGrp, ButtonGroup dispGrp, ResourceBundle resourceBundalSeizure,
			DefaultTableModel propertyDetailTableMOdelNew, JTable propertyDetailTableNew, JTextArea remarksTextAreaProp,
			ButtonGroup perishableButtonGroup, JRadioButton perishableRadioButton, JRadioButton nonPerishableRadioButton) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyInformationSeizureTwo()");
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.propertyOfInterestTableModel = propertyOfInterestTableModel;
		this.saveButtonOfPOIMain = saveButtonOfPOIMain;
		this.propInfoJFrame = propInfoJFrame;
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
		this.rowSelected = rowSelected;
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
		// The caller must pass a PropertyInformationSeizure here; any other object makes this cast
		// throw ClassCastException during construction.
		this.propertyInformationSeizure = (PropertyInformationSeizure) propertyInformationSeizure;
		rbJLabel = resourceBundle;
	}

	/**
	 * The checks of the part of the form common to every category.
	 */
	public boolean commonValidation() {
		// The common widgets belong to the owning form, so their checks run there.
		// CoinCurrencyPanel and CulturalCommonPanel reach them through this method.
		return propertyInformationSeizure.commonValidation();
	}

	private boolean isSubmitThroughGD() {
		// The literal comes first, so a null flag gives false instead of throwing. Example: "S"
		// and "s" give true, while null and "N" give false.
		return "S".equalsIgnoreCase(propertySeizureBaseDto.getIsSubmitThroughGD());
	}

	/**
	 * Writes the seizure's new document or drugs entry at once, as every category does for a
	 * seizure that is neither through GD nor NCR (CoinCurrencyPanel and CulturalCommonPanel do the
	 * same for theirs).
	 */
	private void submitNewProperty(String category) {
		// Seizures through GD or NCR are not written here. Their entries stay in the lists and
		// tables until the owning form submits them.
		if (!isSubmitThroughGD() && !propertySeizureBaseDto.isIsNCR()) {
			try {
				// The insert flag is set on the shared seizure DTO before the write, and it stays
				// set after the call returns.
				propertySeizureBaseDto.setInsertCrime(true);
				// The category code marks which list this write carries. Any code other than "DOC"
				// or "DRU" sets neither field.
				if ("DOC".equals(category)) {
					propertySeizureBaseDto.setDocument(category);
				} else if ("DRU".equals(category)) {
					propertySeizureBaseDto.setDrugs(category);
				}
				// The write runs on the calling thread. A failure is logged and shown to the user
				// but not rethrown, so the row already added to the table stays there.
				new PropertySeizureDao().submitPropertyInformationTable(propertySeizureBaseDto);
			} catch (Exception ex) {
				Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
				ShowError.show(CCTNSAPP.getInstance(), ex);
			}
		}
	}

	/*********************************************
	 * CURRENCY
	 *********************************************/

	/**
	 * Shows the coin and currency form in the category panel; when editing, it is filled from
	 * the entry at the edited row.
	 */
	public void currencySelected(JPanel currencyJPanel, Map propertyPOICategoriesMap, boolean isEdit) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside currencySelected()");
		// Both values are kept because CoinCurrencyPanel calls back into currencyAddNewRow and the
		// other currency methods, which read them.
		this.isEdit = isEdit;
		this.propertyPOICategoriesMap = propertyPOICategoriesMap;
		// The panel gets this object as its callback, plus the shared list, the edited row and the
		// seizure, so its own save can reach the table methods below.
		CoinCurrencyPanel coinCurrencyPanel = new CoinCurrencyPanel(this, propInfoJFrame, commonList, rowSelected,
				propertySeizureBaseDto);
		JPanel panel = coinCurrencyPanel.getCurrencyPanel();
		// The panel is placed with fixed bounds inside the category panel, 1050 by 500 px.
		panel.setBounds(0, 0, 1050, 500);
		panel.setBackground(Color.WHITE);
		// Removing the old children first keeps a repeated selection of the currency category from
		// stacking a second form on top of the first.
		currencyJPanel.removeAll();
		currencyJPanel.add(panel);
		currencyJPanel.setVisible(true);
		// The form is filled only when the edited row exists and holds a currency entry. Any other
		// case, such as an out-of-range row or another category's entry, leaves a blank form.
		if (isEdit && rowSelected >= 0 && rowSelected < commonList.size()
				&& commonList.get(rowSelected) instanceof POICurrencyDto) {
			POICurrencyDto pOICurrencyDto = (POICurrencyDto) commonList.get(rowSelected);
			setCommonFields(pOICurrencyDto.getNatureOfPropertyId(), pOICurrencyDto.getPropertyBelongsId(),
					pOICurrencyDto.getPerishableRadioButton(), pOICurrencyDto.getDisposalOfPerishable(),
					pOICurrencyDto.getIdentificationReq(), pOICurrencyDto.getKeepingValuable(),
					pOICurrencyDto.getSignatureObtained(), pOICurrencyDto.getRemarks());
			// Common fields are set first, then the panel shows the entry's own currency details.
			coinCurrencyPanel.setCurrencyDetailsInTable(pOICurrencyDto, isEdit);
		}
		// The children changed after the panel was shown, so layout and painting are requested
		// again.
		currencyJPanel.revalidate();
		currencyJPanel.repaint();
	}

	/** A new currency entry (common part taken from the form) as a row of the property table. */
	public void currencyAddNewRow(POICurrencyDto pOICurrencyDto) {
		// The common part is copied into the DTO first, so the new row shows the category and
		// nature just chosen.
		fillCommonFields(pOICurrencyDto);
		// Row -1 tells currencyRow to append a row instead of rewriting one.
		currencyRow(propertyOfInterestTableModel, pOICurrencyDto, -1);
	}

	/** A new currency entry as a row of the lower table of a seizure submitted through GD. */
	public void currencyAddNewRowForGD(POICurrencyDto pOICurrencyDto) {
		fillCommonFields(pOICurrencyDto);
		currencyRow(propertyDetailTableMOdelNew, pOICurrencyDto, -1);
	}

	/** The edited currency entry, with the common part of the form, in its row of the property table. */
	public void currencyUpdateRowAndSaveInDTO(POICurrencyDto pOICurrencyDto) {
		fillCommonFields(pOICurrencyDto);
		// rowSelected is the row of the entry being edited, so that row is rewritten in place.
		currencyRow(propertyOfInterestTableModel, pOICurrencyDto, rowSelected);
	}

	/** The edited currency entry in its row of the lower table (seizure through GD). */
	public void currencyUpdateRowAndSaveInDTOForGD(POICurrencyDto pOICurrencyDto) {
		fillCommonFields(pOICurrencyDto);
		currencyRow(propertyDetailTableMOdelNew, pOICurrencyDto, rowSelected);
	}

	/**
	 * Adds (row -1) or rewrites the row of a currency entry: category, currency type, nature and
	 * the lost/stolen value in the property table or the seized/recovered value in the lower
	 * table.
	 */
	private void currencyRow(DefaultTableModel model, POICurrencyDto pOICurrencyDto, int row) {
		// The placeholder text of unselected combos. It is removed from the shown text so that an
		// unchosen combo gives a blank cell.
		String select = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		String category = pOICurrencyDto.getPropertyOfCategory() == null ? "" : pOICurrencyDto.getPropertyOfCategory().replace(select, "");
		String type = pOICurrencyDto.getCurrencyType() == null ? "" : pOICurrencyDto.getCurrencyType().replace(select, "");
		String nature = pOICurrencyDto.getNatureOfProperty() == null ? "" : pOICurrencyDto.getNatureOfProperty().replace(select, "");
		// The model is checked by identity: the lower table shows the seized/recovered value, and
		// the property table shows the lost/stolen value.
		String amount = model == propertyDetailTableMOdelNew ? pOICurrencyDto.getSeizedRecoveredValue()
				: pOICurrencyDto.getLostStolenValue();
		// Null, empty or "0" gives a blank cell. Commas are removed before formatting, so "1,200"
		// is formatted from "1200".
		String value = amount != null && !amount.isEmpty() && !"0".equals(amount)
				? new ViewUtils().formatCurrency(amount.replace(",", "")) : "";
		if (row < 0) {
			if (model == propertyDetailTableMOdelNew) {
				// The serial is the current row count plus one; with 3 rows the new row gets 4.
				// The lower table takes five cells.
				model.addRow(new Object[] { model.getRowCount() + 1, category, type, nature, value });
			} else {
				// The property table takes seven cells. The sixth is the display date from
				// getDateForDisplayInGD and the seventh starts unchecked.
				model.addRow(new Object[] { model.getRowCount() + 1, category, type, nature, value,
						JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE });
			}
			// The delete flag is set only when a row is appended, never when one is rewritten.
			pOICurrencyDto.setDeleteFlag(true);
		} else if (row < model.getRowCount()) {
			model.setValueAt(category, row, 1);
			model.setValueAt(type, row, 2);
			model.setValueAt(nature, row, 3);
			model.setValueAt(value, row, 4);
		}
	}

	/** The part of the form common to every category, into a currency entry. */
	private void fillCommonFields(POICurrencyDto dto) {
		ViewUtils viewUtils = new ViewUtils();
		dto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
		// The id is found by reverse lookup of the selected name. A null or non-numeric key, such
		// as the one for the placeholder, is stored as 0.
		String key = viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem());
		dto.setPropertyOfCategoryId(isNumber(key) ? Integer.parseInt(key) : 0);
		dto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
		key = viewUtils.getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem());
		dto.setNatureOfPropertyId(isNumber(key) ? Integer.parseInt(key) : 0);
		dto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
		key = viewUtils.getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem());
		dto.setPropertyBelongsId(isNumber(key) ? Integer.parseInt(key) : 0);
		// If neither radio button is selected, the DTO keeps whatever perishable value it already
		// had; the same holds for the two questions below.
		if (perishableRadioButton.isSelected()) {
			dto.setPerishableRadioButton("Y");
		}
		if (nonPerishableRadioButton.isSelected()) {
			dto.setPerishableRadioButton("N");
		}
		dto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
		// Identification required is stored as "Y" or "N".
		if (identificationReqYesButton.isSelected()) {
			dto.setIdentificationReq("Y");
		}
		if (identificationReqNoButton.isSelected()) {
			dto.setIdentificationReq("N");
		}
		dto.setKeepingValuable(keepingValuablePropTextField.getText());
		// The place of signature is stored as "P" for the pocket button and "B" for the body
		// button.
		if (signatureObtainedPocketButton.isSelected()) {
			dto.setSignatureObtained("P");
		}
		if (signatureObtainedBodyButton.isSelected()) {
			dto.setSignatureObtained("B");
		}
		dto.setRemarks(remarksTextAreaProp.getText());
	}

	/** The part of the form common to every category, into a cultural property entry. */
	private void fillCommonFields(CulturalPropertyDto dto) {
		// The same steps as the currency overload, applied to a cultural property entry.
		ViewUtils viewUtils = new ViewUtils();
		dto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
		String key = viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem());
		dto.setPropertyOfCategoryId(isNumber(key) ? Integer.parseInt(key) : 0);
		dto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
		key = viewUtils.getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem());
		dto.setNatureOfPropertyId(isNumber(key) ? Integer.parseInt(key) : 0);
		dto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
		key = viewUtils.getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem());
		dto.setPropertyBelongsId(isNumber(key) ? Integer.parseInt(key) : 0);
		if (perishableRadioButton.isSelected()) {
			dto.setPerishableRadioButton("Y");
		}
		if (nonPerishableRadioButton.isSelected()) {
			dto.setPerishableRadioButton("N");
		}
		dto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
		if (identificationReqYesButton.isSelected()) {
			dto.setIdentificationReq("Y");
		}
		if (identificationReqNoButton.isSelected()) {
			dto.setIdentificationReq("N");
		}
		dto.setKeepingValuable(keepingValuablePropTextField.getText());
		if (signatureObtainedPocketButton.isSelected()) {
			dto.setSignatureObtained("P");
		}
		if (signatureObtainedBodyButton.isSelected()) {
			dto.setSignatureObtained("B");
		}
		dto.setRemarks(remarksTextAreaProp.getText());
	}

	private static boolean isNumber(String value) {
		// True only for a non-null string of digits once trimmed. "12" passes, while null, "",
		// "-1" and "1.5" do not.
		return value != null && value.trim().matches("\\d+");
	}

	/**
	 * Fills the part of the form common to every category from a saved entry.
	 */
	private void setCommonFields(int natureId, int belongsId, String perishable, String disposal,
			String identification, String keeping, String signature, String remarks) {
		String select = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		// Ids are stored as ints and looked up as strings. An id with no name, or with an empty
		// one, selects the placeholder.
		Object nature = natureMap.get(String.valueOf(natureId));
		natureOfPropertySeizedCombo.setSelectedItem(nature == null || "".equals(nature) ? select : nature);
		Object belongs = belongsMap.get(String.valueOf(belongsId));
		propBelongCombo.setSelectedItem(belongs == null || "".equals(belongs) ? select : belongs);
		// Perishable is compared without regard to case, while identification and signature need
		// exact upper-case codes. A value matching none of them leaves the current selection as it
		// is.
		if ("Y".equalsIgnoreCase(perishable)) {
			perishableRadioButton.setSelected(true);
		} else if ("N".equalsIgnoreCase(perishable)) {
			nonPerishableRadioButton.setSelected(true);
		}
		disposalOfPerishableTextField.setText(disposal);
		if ("Y".equals(identification)) {
			identificationReqYesButton.setSelected(true);
		} else if ("N".equals(identification)) {
			identificationReqNoButton.setSelected(true);
		}
		keepingValuablePropTextField.setText(keeping);
		if ("P".equals(signature)) {
			signatureObtainedPocketButton.setSelected(true);
		} else if ("B".equals(signature)) {
			signatureObtainedBodyButton.setSelected(true);
		}
		remarksTextAreaProp.setText(remarks);
	}

	/*********************************************
	 * CULTURAL PROPERTY
	 *********************************************/

	/**
	 * Shows the cultural property form (CulturalCommonPanel) in the category panel; when editing,
	 * it is filled from the entry at the edited row.
	 */
	public void culturalPropertySelected(final List commonList, final Map propertyPOICategoriesMap,
			JPanel culPropJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo,
			final JTextField disposalOfPerishableTextField, final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton,
			final Map natureMap, final Map belongsMap, final IndexedFocusTraversalPolicy policy,
			final JTextArea remarksTextAreaProp, boolean isEdit) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside culturalPropertySelected()");
		// The caller's focus order is kept, not a new one, so the cultural form's fields join the
		// existing traversal.
		this.policy = policy;
		this.isEdit = isEdit;
		// CulturalCommonPanel gets the common widgets and button groups directly, so it can read
		// and clear them itself, and gets this object for the table callbacks.
		CulturalCommonPanel culturalCommonPanel = new CulturalCommonPanel(culPropJPanel, this, propInfoJFrame, commonList,
				rowSelected, propertySeizureBaseDto, propInfoYesJCB, natureOfPropertySeizedCombo, propBelongCombo,
				disposalOfPerishableTextField, idGrp, keepingGrp, dispGrp, perishableButtonGroup, remarksTextAreaProp);
		// "SEIZURE" selects the panel's seizure layout, and isEdit tells it whether an existing
		// entry is being changed.
		JPanel panel = culturalCommonPanel.culturalCommonPanelforPOI("SEIZURE", isEdit);
		// The table is far wider than the window; it is shown in a scroll pane, as the other
		// property screens show it, so that every column can be reached.
		panel.setPreferredSize(new Dimension(3700, 650));
		// Both scroll bars appear only when needed; with the 3700 px preferred width the
		// horizontal bar is shown in a 1000 px viewport.
		JScrollPane scrollPane = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The scroll pane starts 50 px down inside the category panel.
		scrollPane.setBounds(0, 50, 1000, 300);
		culPropJPanel.add(scrollPane);
		culPropJPanel.setVisible(true);
		// The same guard as for currency: only a cultural entry at a valid edited row fills the
		// form.
		if (isEdit && rowSelected >= 0 && rowSelected < commonList.size()
				&& commonList.get(rowSelected) instanceof CulturalPropertyDto) {
			CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) commonList.get(rowSelected);
			setCommonFields(culturalPropertyDto.getNatureOfPropertyId(), culturalPropertyDto.getPropertyBelongsId(),
					culturalPropertyDto.getPerishableRadioButton(), culturalPropertyDto.getDisposalOfPerishable(),
					culturalPropertyDto.getIdentificationReq(), culturalPropertyDto.getKeepingValuable(),
					culturalPropertyDto.getSignatureObtained(), culturalPropertyDto.getRemarks());
			// Common fields are set first, then the panel shows the entry's own cultural details.
			culturalCommonPanel.setCulturalDetailsInTable(culturalPropertyDto, isEdit);
		}
		culPropJPanel.revalidate();
		culPropJPanel.repaint();
	}

	/**
	 * Adds a table row only when no existing row has the same category, type name and nature. The
	 * serial column is the row count plus one, so the first row is 1. The value shown is the
	 * seized/recovered one, the value the seizure's cultural table takes; null, empty or "0" is
	 * shown as a blank cell. The DTO's delete flag is set only when a row is actually added.
	 */
	public void cultAddRow(CulturalPropertyDto pOICulturalPropertyDto) {
		// The common part is copied first so the duplicate check and the row use the current
		// category and nature.
		fillCommonFields(pOICulturalPropertyDto);
		Vector existingRows = propertyOfInterestTableModel.getDataVector();
		Vector dataToInsert =  new ViewUtils().convertToVector(new Object[] { pOICulturalPropertyDto.getPropertyOfCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeName(), pOICulturalPropertyDto.getNatureOfProperty() });
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if(!isDataPresent) {
			String value = "";
			if ((pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())))
				value = String.valueOf(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());

			// Column 1 shows the seizure's property category, not the category text stored in the
			// DTO.
			propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1, propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), (pOICulturalPropertyDto.getCulturalPropertyTypeName()), pOICulturalPropertyDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value),
					JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE });
			pOICulturalPropertyDto.setDeleteFlag(true);

		}
	}
	/**
	 * The lower-table counterpart of cultAddRow, with the same duplicate check and blank rules.
	 * Its rows have five cells, without the date and the check box.
	 */
	public void cultAddRowNew(CulturalPropertyDto pOICulturalPropertyDto) {
		fillCommonFields(pOICulturalPropertyDto);
		Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
		Vector dataToInsert =  new ViewUtils().convertToVector(new Object[] { pOICulturalPropertyDto.getPropertyOfCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeName(), pOICulturalPropertyDto.getNatureOfProperty() });
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
		if(!isDataPresent) {
			String value = "";
			if ((pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())))
				value = String.valueOf(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());

			// The serial is the lower table's own row count plus one.
			propertyDetailTableMOdelNew.addRow(new Object[] { propertyDetailTableMOdelNew.getRowCount() + 1, propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), (pOICulturalPropertyDto.getCulturalPropertyTypeName()), pOICulturalPropertyDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value) });
			pOICulturalPropertyDto.setDeleteFlag(true);

		}
	}
	/**
	 * Rewrites columns 1 to 4 of the row at rowSelected and leaves the serial number in column 0
	 * unchanged. rowSelected must be a valid row index in the model.
	 */
	public void cultUpdateAddRow(CulturalPropertyDto pOICulturalPropertyDto) {
		fillCommonFields(pOICulturalPropertyDto);
		propertyOfInterestTableModel.setValueAt((propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory()), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt((pOICulturalPropertyDto.getCulturalPropertyTypeName()), rowSelected, 2);
		propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getNatureOfProperty(), rowSelected, 3);
		// A null, empty or "0" value blanks column 4 instead of showing a formatted zero.
		if ((pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())))
			propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()), rowSelected, 4);
		else
			propertyOfInterestTableModel.setValueAt("", rowSelected, 4);
	}
	/**
	 * The lower-table counterpart of cultUpdateAddRow. rowSelected must also be a valid row of the
	 * lower table.
	 */
	public void cultUpdateAddRowNewGD(CulturalPropertyDto pOICulturalPropertyDto) {
		fillCommonFields(pOICulturalPropertyDto);
		propertyDetailTableMOdelNew.setValueAt((propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory()), rowSelected, 1);
		propertyDetailTableMOdelNew.setValueAt((pOICulturalPropertyDto.getCulturalPropertyTypeName()), rowSelected, 2);
		propertyDetailTableMOdelNew.setValueAt(pOICulturalPropertyDto.getNatureOfProperty(), rowSelected, 3);
		if ((pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())))
			propertyDetailTableMOdelNew.setValueAt(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()), rowSelected, 4);
		else
			propertyDetailTableMOdelNew.setValueAt("", rowSelected, 4);
	}
    /**
     * Copies the document entry from the form into pOIDocumentDto in place. It returns the
     * propertySeizureBaseDto field unchanged, whether or not validation passed.
     */
    public PropertySeizureBaseDto saveDocuments(POIDocumentDto pOIDocumentDto, Blob poibBlob) {

        // The log text names the Save button this method serves.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[" + 0 + "]");
        JALVOVIAValidation validationObj = new JALVOVIAValidation();
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        ViewUtils view = new ViewUtils();

        // The key of the chosen document type, which the other-details check needs to know whether
        // that field is required.
        String others_Document_Type_Key = view.getKeyForValue(docMap, docCombo.getSelectedItem().toString());

        // The checks run in order and stop at the first failure: the common fields, a chosen
        // document type, then other details when the type's key is "867".
        if (propertyInformationSeizure.commonValidation() && validationObj.isComboSelected(docCombo, documentJLabel[1].getText())
                && cctnsofflineValidation.isComboSelectedOther(docCombo, rbJLabel.getString("Property_Document_Others_Deatils"), others_Document_Type_Key,documentTypeOthersDetailsTextfld,"867") ) {
            pOIDocumentDto.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
            pOIDocumentDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
            pOIDocumentDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());      
			if (perishableRadioButton.isSelected()) {
				pOIDocumentDto.setPerishableRadioButton("Y");
			}

			if (nonPerishableRadioButton.isSelected()) {
				pOIDocumentDto.setPerishableRadioButton("N");
			}
			// Action taken and disposal of perishable both come from the same disposal field.
			pOIDocumentDto.setActionTaken(disposalOfPerishableTextField.getText());
			pOIDocumentDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
			if (identificationReqYesButton.isSelected()) {
				pOIDocumentDto.setIdentificationReq("Y");
			}
			if (identificationReqNoButton.isSelected()) {
				pOIDocumentDto.setIdentificationReq("N");
			}
			pOIDocumentDto.setKeepingValuable(keepingValuablePropTextField.getText());
			if (signatureObtainedPocketButton.isSelected()) {
				pOIDocumentDto.setSignatureObtained("P");
			}
			if (signatureObtainedBodyButton.isSelected()) {
				pOIDocumentDto.setSignatureObtained("B");
			}
			pOIDocumentDto.setRemarks(remarksTextAreaProp.getText());
            // The ids come from reverse lookups of the selected names. The common checks run
            // before this point.
            pOIDocumentDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
            pOIDocumentDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
            pOIDocumentDto.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            pOIDocumentDto.setDocumentNo(documentTextAreaNo.getText());
            // Commas from the display format are removed before storing; for example "1,25,000" is
            // stored as "125000". A blank field stores "".
            if(!documentTxtFld[1].getText().trim().isEmpty() && documentTxtFld[1].getText() !=null){
            pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText().replaceAll(",", ""));
            }
            else{
            pOIDocumentDto.setDocumentEstimatedValue(""); 
            }
            if(!recoveredValueTextFieldDocument.getText().trim().isEmpty()&& recoveredValueTextFieldDocument.getText() !=null){
            pOIDocumentDto.setRecoveredValue(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
            }
            else{
	    	pOIDocumentDto.setRecoveredValue("");
	    	}
			// A type text containing the placeholder stores an empty type. Otherwise the type key
			// is stored, and the document id mirrors it.
			if (!docCombo.getSelectedItem().toString()
					.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
				pOIDocumentDto.setDocumentType(new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
				pOIDocumentDto.setDocumentId(pOIDocumentDto.getdocumentType());
            pOIDocumentDto.setDocumentTypeEng(docCombo.getSelectedItem().toString());
			} else {
				pOIDocumentDto.setDocumentType("");
			}
			// The other-details text is stored only when non-empty. Otherwise "" is stored, so a
			// detail from an earlier type is not kept.
			if (documentTypeOthersDetailsTextfld.getText()!= null && !"".equals(documentTypeOthersDetailsTextfld.getText())) {
				pOIDocumentDto.setOtherDocumentsDetails(documentTypeOthersDetailsTextfld.getText());
			} else {
				pOIDocumentDto.setOtherDocumentsDetails("");
			}
            // This flag is the only sign that the checks passed, since the return value does not
            // depend on them. The Save listener tests it before adding or replacing an entry.
            pOIDocumentDto.setIsDocumentSavedBtnClicked(true);
            //----------File Upload Starts---------
            if (poiFile != null) {
                fileUploadDTO.setFile(poiFile);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(documentTxtFld[2].getText());
                fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
                pOIDocumentDto.setFileUploadDto(fileUploadDTO);
            } else if (poiBlob != null) {
                fileUploadDTO.setUploadedFileBlob(poiBlob);
                fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
                fileUploadDTO.setFileName(documentTxtFld[2].getText());
                fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
                pOIDocumentDto.setFileUploadDto(fileUploadDTO);
            }
            // The description is copied even when no file or blob is attached.
            if (documentJTextArea.getText() != null) {
                fileUploadDTO.setFileUploadedDescription(documentJTextArea.getText());
            }
            //----------File Upload Ends---------
            propInfoJFrame.dispose();
        }
        return propertySeizureBaseDto;
    }
    public boolean drugsValidation() {
        // Each check stops the chain at its first failure, so the user sees only one message at a
        // time.
        boolean flag = true;
        if (!jalvoviaOfflineValidation.isComboSelected(drugsJCB, rbJLabel.getString("Invest_Name_of_Drug"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(quantityMeasurementCombo, rbJLabel.getString("Invest_Weight_Unit"))) {
            flag = false;
        } else if ((drugsTxtFld[1].getText() != null && !drugsTxtFld[1].getText().isEmpty())
                || quantityMeasurementCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
            // Once a weight is entered it must be a valid decimal. After that come concealment,
            // the two yes/no questions, the sample codes and the sealed details.
            if (!AllowDecimalValue.CheckingForDecimal(drugsTxtFld[1])) {
                flag = false;
                JOptionPane.showMessageDialog(null, rbJLabel.getString("Weight_Error"));
            } else if (!jalvoviaOfflineValidation.isComboSelected(methodOfConcealmentCombo, rbJLabel.getString("Invest_Method_of_concealment"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(drugsRadBtnYes[0], drugsRadBtnNo[0],
                    rbJLabel.getString("Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person"))) {
                flag = false;
            } else if (!jalvoviaOfflineValidation.isRadioButtonSelected(drugsRadBtnYes[1], drugsRadBtnNo[1],
                    rbJLabel.getString("Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot"))) {
                flag = false;
            }else if (samplesYesRadioButton.isSelected() && drugsTable.getRowCount() < 2) {
            	JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_Add_Alteast_Two_Sample_Codes"));
            	flag = false;
            }else if(sealedYesRadioButton.isSelected() && (sealedTextFieldIfYes.getText() == null
					|| sealedTextFieldIfYes.getText().isEmpty()|| "".equalsIgnoreCase(sealedTextFieldIfYes.getText().trim()))) {
				JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_provide_Details"));
	            flag = false;
			}
        } else if (!jalvoviaOfflineValidation.validateEmpty(drugsTxtFld[1], rbJLabel.getString("Weight_Quantity"))) {
            flag = false;
        }
        return flag;
    }
    /**
     * Joins the non-empty values in column 1 of the sample table with "#$#". For example, rows
     * "A1" and "B2" give "A1#$#B2". The three-character trailing separator is cut off. If no row
     * has a code, the sample codes are set to null, as for an entry that never had any.
     */
    private void drugsSampleCodeGridValues(POIDrugsDto pOIDrugsDto) {
        int rowCount = drugsTable.getRowCount();
        // The sample list is emptied, so only the joined codes carry the table's contents.
        if (pOIDrugsDto.getSampleDtoList() != null && !pOIDrugsDto.getSampleDtoList().isEmpty()) {
            pOIDrugsDto.getSampleDtoList().clear();
        }
        String originalVal = "";
        String val = "";
        for (int i = 0; i < rowCount; i++) {
            if (drugsTable.getValueAt(i, 1) != null && !drugsTable.getValueAt(i, 1).toString().isEmpty()){
            	String value = drugsTable.getValueAt(i, 1).toString();
            	originalVal = originalVal + value + "#$#";
            }
        }
        // More than 3 characters means at least one code was added. For example "A1#$#" has length
        // 5 and becomes "A1".
        if (originalVal.length()>3) {
        	val = originalVal.substring(0, originalVal.length() - 3);
            pOIDrugsDto.setSampleCodes(val);
        } else {
            pOIDrugsDto.setSampleCodes(null);
        }
    }
    /**
     * Copies the drug entry from the form into pOIDrugsDto in place, but only after both the
     * common checks and drugsValidation pass. It always returns the propertySeizureBaseDto field.
     */
    public PropertySeizureBaseDto saveDrugs(POIDrugsDto pOIDrugsDto, Blob poiBlob) {
    	
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  drugsJBtn[" + 2 + "]");
        // A fresh validation object for this save.
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        if (propertyInformationSeizure.commonValidation() && drugsValidation()) {
            ViewUtils viewUtils = new ViewUtils();
            pOIDrugsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
            pOIDrugsDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
            pOIDrugsDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
			if (perishableRadioButton.isSelected()) {
				pOIDrugsDto.setPerishableRadioButton("Y");
			}
			if (nonPerishableRadioButton.isSelected()) {
				pOIDrugsDto.setPerishableRadioButton("N");
			}
			pOIDrugsDto.setActionTaken(disposalOfPerishableTextField.getText());
			pOIDrugsDto.setDisposalOfPerishable(disposalOfPerishableTextField.getText());
			if (identificationReqYesButton.isSelected()) {
				pOIDrugsDto.setIdentificationReq("Y");
			}
			if (identificationReqNoButton.isSelected()) {
				pOIDrugsDto.setIdentificationReq("N");
			}
			pOIDrugsDto.setKeepingValuable(keepingValuablePropTextField.getText());
			if (signatureObtainedPocketButton.isSelected()) {
				pOIDrugsDto.setSignatureObtained("P");
			}
			if (signatureObtainedBodyButton.isSelected()) {
				pOIDrugsDto.setSignatureObtained("B");
			}
			pOIDrugsDto.setRemarks(remarksTextAreaProp.getText());			
            pOIDrugsDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
            pOIDrugsDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
            // Index 0 is the placeholder. In that case the category id is not set, so the DTO
            // keeps its earlier value.
            if (propInfoYesJCB.getSelectedIndex() != 0) {
                pOIDrugsDto.setPropertyOfCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
            }
            pOIDrugsDto.setDrugsType((String) drugsJCB.getSelectedItem());
            // The drug name id is set only for a real selection; the drug type text is stored
            // either way.
            if (drugsJCB.getSelectedIndex() != 0) {
                pOIDrugsDto.setDrugsNameId(Integer.valueOf(viewUtils.getKeyForValue(propertyDrugsMap, (String) drugsJCB.getSelectedItem())));
            }
			if (drugsTxtFld[0].getText() != null && !"".equals(drugsTxtFld[0].getText())) {
				// The packets field takes only digits, up to 8, so the value fits an int; the
				// largest is 99,999,999.
				pOIDrugsDto.setDrugsNoOfPacket(Integer.valueOf(drugsTxtFld[0].getText()));
			}
			// Weight is kept as the typed decimal text, such as "2.5", not converted to a number.
			if (drugsTxtFld[1].getText() != null && !"".equals(drugsTxtFld[1].getText())) {
				pOIDrugsDto.setWeightInDecimal(drugsTxtFld[1].getText());
			}else {
				pOIDrugsDto.setWeightInDecimal("");
			}
            // The concealment id and name are set only for a real selection.
            if (methodOfConcealmentCombo.getSelectedIndex() != 0) {
                pOIDrugsDto.setDrugsConcealmentMethod(Integer.valueOf(new ViewUtils().getKeyForValue(methodOfConcealmentMap, methodOfConcealmentCombo.getSelectedItem().toString())));
                pOIDrugsDto.setDrugsConcealmentMethodName(methodOfConcealmentCombo.getSelectedItem().toString());
            }
            // The placeholder unit is stored as id 0, which setDrugs maps back to the placeholder.
            if (quantityMeasurementCombo.getSelectedIndex() != 0) {
                pOIDrugsDto.setDrugWeightUnitId(Integer.valueOf(new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityMeasurementCombo.getSelectedItem().toString())));
            } else {
                pOIDrugsDto.setDrugWeightUnitId(0);
            }
			if (drugsTxtFld[3].getText() != null && !"".equals(drugsTxtFld[3].getText())) {
				// Commas from the display format are removed; a blank field stores "".
				pOIDrugsDto.setDrugsEstimatedVlaue(drugsTxtFld[3].getText().replaceAll(",", ""));
			} else {
				pOIDrugsDto.setDrugsEstimatedVlaue("");
			}
			if (estimatedRecoveredValueTextField.getText() != null && !"".equals(estimatedRecoveredValueTextField.getText())){
                pOIDrugsDto.setDrugsEstimatedRecoveredValue(estimatedRecoveredValueTextField.getText().replaceAll(",", ""));
			} else {
				pOIDrugsDto.setDrugsEstimatedRecoveredValue("");
			}
			pOIDrugsDto.setDrugsDescription(drugsJTextArea.getText());
			// Origin and destination are stored as typed, or "" when blank.
			if(placeOriginTextField.getText()!=null
					&& !"".equalsIgnoreCase(placeOriginTextField.getText())) {
				pOIDrugsDto.setPlaceOrigin(placeOriginTextField.getText());
			} else {
				pOIDrugsDto.setPlaceOrigin("");
			}
			if(intendedDestinationTextField.getText()!=null
					&& !"".equalsIgnoreCase(intendedDestinationTextField.getText())) {
				pOIDrugsDto.setIntendedDestination(intendedDestinationTextField.getText());
			} else {
				pOIDrugsDto.setIntendedDestination("");
			}
            // Each question maps its Yes/No pair to a boolean. With neither button selected the
            // DTO keeps its value.
            if (drugsRadBtnYes[0].isSelected()) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
            }
            if (drugsRadBtnNo[0].isSelected()) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
            }
            if (drugsRadBtnYes[1].isSelected()) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
            }
            if (drugsRadBtnNo[1].isSelected()) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
            }
            // Samples drawn and bulk sealed are stored as "Y" or "N".
            if (samplesYesRadioButton.isSelected()) {
                pOIDrugsDto.setSampleDrawnFromBulk("Y");
            }
            if (samplesNoRadioButton.isSelected()) {
                pOIDrugsDto.setSampleDrawnFromBulk("N");
            }
            if (sealedYesRadioButton.isSelected()) {
                pOIDrugsDto.setBulkSealed("Y");
            }
            if (sealedNoRadioButton.isSelected()) {
                pOIDrugsDto.setBulkSealed("N");
            }
			// The sealed details text is stored whenever it is non-empty.
			if(sealedTextFieldIfYes.getText()!=null
					&& !"".equalsIgnoreCase(sealedTextFieldIfYes.getText())) {
				pOIDrugsDto.setSealedYesValue(sealedTextFieldIfYes.getText());
			} else {
				pOIDrugsDto.setSealedYesValue("");
			}
            // The sample table is read last, once every field check has passed.
            drugsSampleCodeGridValues(pOIDrugsDto);
            // The Save listener tests this flag to know the save succeeded before it touches the
            // lists and tables.
            pOIDrugsDto.setIsDrugsSavedBtnClicked(true);
            propInfoJFrame.dispose();
        }
        return propertySeizureBaseDto;
    }
    /**
     * Builds the document form on documentJPanel with fixed bounds, loads the document types and
     * wires the browse, type, Save, Clear and Close handlers. It must run before setDocument,
     * which fills these widgets. The Save handler works on the commonList and seizure passed in
     * here.
     */
    public void documentSelected(final List commonList, final Map propertyPOICategoriesMap, final JPanel documentJPanel, final PropertySeizureBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo, final JComboBox propBelongCombo, final JTextField disposalOfPerishableTextField, final JRadioButton identificationReqNoButton, final JRadioButton identificationReqYesButton, final JTextField keepingValuablePropTextField, final JRadioButton signatureObtainedPocketButton, final JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, final JTextArea remarksTextAreaProp) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // Bundle keys of the three buttons, in the order of documentBtn.
        final String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};
        // New arrays on every call, so a rebuilt form never reuses widgets from an earlier one.
        documentJLabel = new JLabel[jlabelString.length];
        documentTxtFld = new JTextField[7];
        documentBtn = new JButton[3];
        // A new message strip for this form, placed under the fields at y 455.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        final JButton documentBrowseBtn = new JButton(rbJLabel.getString("Browse"));
        // buttonBackGround, buttonForeGround and buttonBorder are not declared in this class, so
        // they come from FIRInterface.
        documentBrowseBtn.setBackground(buttonBackGround);
        documentBrowseBtn.setForeground(buttonForeGround);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        documentBrowseBtn.setBorder(buttonBorder);
        // A new focus order for this form; it is installed on the dialog at the end of the method.
        this.policy = new IndexedFocusTraversalPolicy();
        /**
         * Upload Button For Document Type
         */
        documentBrowseBtn.addActionListener(new ActionListener() {
            // The chooser is created again on each click. The hidden frame only serves as the
            // dialog's parent.
            JFileChooser mlcFileChooser;

            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside documentBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // The approve button is captioned with the "FIR_Open" text.
                    int retVal = mlcFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        // A file that fails validateFile is not taken, and poiFile keeps its
                        // earlier value.
                        if (cctnsofflineValidation.validateFile(mlcFileChooser.getSelectedFile())) {


                            poiFile = mlcFileChooser.getSelectedFile();
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            // Once a file is taken, its name is shown and the description becomes
                            // editable.
                            if (poiFile.getPath() != null) {
                                documentTxtFld[2].setText(poiFile.getName());
                                documentJTextArea.setEditable(true);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });

        documentJPanel.setVisible(true);

        // Labels 1 and 2 are placed at y = 30 × index, and labels 3 and 4 are 50 px lower. For
        // example index 3 lands at y 140 and index 4 at y 170.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    // Label 1, the document type, is mandatory, so it gets the red star.
                    documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font></body></html>");
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
            if (i == 3 || i == 4) {
                if (i == 3) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    // The long estimate label is broken into lines so it fits its 300 px width.
                    documentJLabel[i].setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // The upload label is created but hidden, like the upload field and browse
                    // button below.
                    documentJLabel[i].setVisible(false);
                }

            }
        }

        //_____________________________________ComboBox For DocumentType___________________
        docCombo = new JComboBox();
        docCombo.setBackground(Color.white);
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The placeholder is added first, so index 0 means no type was chosen; Clear selects it
        // again.
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            // On a database error the failure is logged and the combo keeps only the placeholder.
            docMap = dao.loadDocumentType(CCTNSAPP.getInstance().getLoggedInUserDto());

        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationSeizureTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The types are listed in the map's iteration order.
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }
        //Tooltip 
        personalInfoRelationArrayList = new ArrayList(docMap.values());
        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));//1:personalInfoRelationArrayList
        //Others Document Label        
        documentTypeOthersDetailsLabel = new JLabel("<html><body>" + rbJLabel.getString("Property_Document_Others_Deatils") + "<font color='red'>" + " *" + "</font></body></html>");
        documentTypeOthersDetailsLabel.setBounds(5, 60, 300, 40);
        documentTypeOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJPanel.add(documentTypeOthersDetailsLabel);
        documentTypeOthersDetailsLabel.setVisible(false);
        //ACTIVATES THIS TEXTFIELD ON SELECTING OF OTHERS FROM DOCUMENT TYPE COMBO 
        documentTypeOthersDetailsTextfld = new JTextField();
        documentTypeOthersDetailsTextfld.setBounds(350, 75, 150, 20);
        documentTypeOthersDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJPanel.add(documentTypeOthersDetailsTextfld);
        // At most 30 characters. The limit reports through the message strip.
        documentTypeOthersDetailsTextfld.setDocument(new LimitedDocument(30, validationArea));
        documentTypeOthersDetailsTextfld.setVisible(false);
        //_______________________________End_____________________________________________________________

        docCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " docCombo.addItemListener()");
                ViewUtils view = new ViewUtils();
                String others_Document_Type_Key = "";//key of the selected document type
                // A null or placeholder selection keeps the key "" and so hides the field.
                if (docCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(docCombo.getSelectedItem())) {
                    others_Document_Type_Key = view.getKeyForValue(docMap, docCombo.getSelectedItem().toString());
                }
                // Key "867" shows the other-details row and pushes the number label and field 30
                // px down, from y 60/75 to 90/105. Any other type hides and clears it and moves
                // them back.
                if ("867".equals(others_Document_Type_Key)) {
                    documentTypeOthersDetailsLabel.setVisible(true);
                    documentTypeOthersDetailsTextfld.setVisible(true);
                    documentJLabel[2].setBounds(5, 90, 300, 40);
                    documentTextAreaNo.setBounds(350, 105, 150, 20);
                } else {
                    documentTypeOthersDetailsLabel.setVisible(false);
                    documentTypeOthersDetailsTextfld.setVisible(false);
                    documentTypeOthersDetailsTextfld.setText("");
                    documentJLabel[2].setBounds(5, 60, 300, 40);
                    documentTextAreaNo.setBounds(350, 75, 150, 20);
                }
            }
        });
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(documentTypeOthersDetailsTextfld, rbJLabel.getString("Property_Document_Others_Deatils"), validationArea);

        // This field sits under the type combo and is kept hidden.
        documentTxtFld[0] = new JTextField();
        documentJPanel.add(documentTxtFld[0]);
        documentTxtFld[0].setBounds(350, 40, 150, 20);
        documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentTxtFld[0].hide();
        //..............Document No, IF ANY..........................
        documentTextAreaNo = new JTextField();
        documentTextAreaNo.setBounds(350, 75, 150, 20);
        documentJPanel.add(documentTextAreaNo);
        documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //..................................................................

        //Estimated value (Lost/Stolen/Involved)
        documentTxtFld[1] = new JTextField();
        documentJPanel.add(documentTxtFld[1]);
        // The lost/stolen estimate field, at y 155 on the left side.
        documentTxtFld[1].setBounds(350, 155, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //FILE UPLOADING 
        documentTxtFld[2] = new JTextField();
        documentJPanel.add(documentTxtFld[2]);
        documentTxtFld[2].setBounds(350, 190, 150, 20);
        documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The upload name field is read-only and hidden with the browse button; the browse handler
        // fills it.
        documentTxtFld[2].setVisible(false);
        documentTxtFld[2].setEditable(false);
        documentJPanel.add(documentBrowseBtn);
        documentBrowseBtn.setBounds(505, 190, 100, 20);
        documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        documentBrowseBtn.setVisible(false);
        //Document Description
        documentJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        documentJPanel.add(documentJLabel[5]);
        documentJLabel[5].setBounds(5, 210, 300, 40);
        documentJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJLabel[5].setVisible(false);

        //___________ Estimated_Value(Seized/Recovered)(Currency)_____________________________________
        JLabel label = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
        label.setText(propertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
        documentJPanel.add(label);
        label.setBounds(520, 30, 200, 40);
        label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The seized/recovered value field is placed on the right at x 730 and is not editable
        // here.
        recoveredValueTextFieldDocument = new JTextField();
        documentJPanel.add(recoveredValueTextFieldDocument);
        recoveredValueTextFieldDocument.setBounds(730, 45, 150, 20);

        recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        recoveredValueTextFieldDocument.setEditable(false);
        //__________________________Document Description______________________________________
        documentJTextArea = new JTextArea();
        documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        documentJTextArea.setWrapStyleWord(true);
        documentJTextArea.setLineWrap(true);
        // The description stays read-only until the browse handler accepts a file.
        documentJTextArea.setEditable(false);
        JScrollPane documentJTextAreaJSP1 = new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        documentJPanel.add(documentJTextAreaJSP1);
        documentJTextAreaJSP1.setBounds(350, 220, 150, 60);
        documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
        documentJTextAreaJSP1.setVisible(false);
        //___________________Save and clear Close Buttons_________________________________

        int buttonOffset = 0;
        // Save, Clear and Close are 85 px apart on one row at y 305: x 630, 715 and 800.
        for (int i = 0; i < 3; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            documentJPanel.add(documentBtn[i]);
            documentBtn[i].setBounds(630 + buttonOffset, 305, 80, 25);
            documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            documentBtn[i].setBackground(elBtnBgColor);
            documentBtn[i].setForeground(elBtnFgColor);
            buttonOffset = buttonOffset + 85;
        }
        documentJPanel.add(validationArea);

        // Key checks: description and number take limited punctuation, the estimates take digits
        // only, and other details need at least 2 characters.
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(documentJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(documentTxtFld[1], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(documentTextAreaNo, rbJLabel.getString("Invest_Document_No_Property_identification(ifany)"), validationArea);
        jalvoviaOfflineValidation.minLengthValidationTextArea(10, null, documentJTextArea);
        jalvoviaOfflineValidation.minLengthValidation(2, rbJLabel.getString("Property_Document_Others_Deatils"), documentTypeOthersDetailsTextfld);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(recoveredValueTextFieldDocument, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);

        // Length limits: description 100, estimate 15, number 20, recovered value 15.
        documentJTextArea.setDocument(new LimitedDocument(100, validationArea));
        documentTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15, validationArea));
        documentTextAreaNo.setDocument(new LimitedDocument(20, validationArea));//Field for Document No, IF ANy
        recoveredValueTextFieldDocument.setDocument(new LimitedDocument(15, validationArea));
        

       // Tab order of this form: type, number, estimate, the three buttons, then the recovered
       // value.
       policy.addIndexedComponent(docCombo);
      policy.addIndexedComponent(documentTextAreaNo);
      policy.addIndexedComponent(documentTxtFld[1]);
      policy.addIndexedComponent(documentBtn[0]);
      policy.addIndexedComponent(documentBtn[1]);
      policy.addIndexedComponent(documentBtn[2]);
      policy.addIndexedComponent(recoveredValueTextFieldDocument);
 
        
        /**
         * Formats the entered values as currency when focus is lost
         */
        documentTxtFld[1].addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!documentTxtFld[1].getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(documentTxtFld[1].getText().replaceAll(",", ""));
                    documentTxtFld[1].setDocument(new LimitedDocument(20));
                    documentTxtFld[1].setText(formatedValue);
                }
            }
        });
        // The same reformatting for the recovered value.
        recoveredValueTextFieldDocument.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!recoveredValueTextFieldDocument.getText().trim().isEmpty()) {
                    String formatedValue = new ViewUtils().formatCurrency(recoveredValueTextFieldDocument.getText().replaceAll(",", ""));
                    recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
                    recoveredValueTextFieldDocument.setText(formatedValue);
                }
            }
        });
        // Tab from the document number jumps straight to the estimate.
        documentTextAreaNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    documentTxtFld[1].requestFocus();
                }
            }
        });
        documentBtn[0].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                POIDocumentDto pOIDocumentDto = null;
                String isDocumentFromFIR = null;
                if (isEdit) {
                    // When editing, the entry at rowSelected must be a document entry, or this
                    // cast throws.
                    pOIDocumentDto = (POIDocumentDto) commonList.get(rowSelected);

                }

                // The earlier upload's blob is kept, so a save without a new file still carries
                // the old file.
                if (isEdit && pOIDocumentDto.getFileUploadDto() != null && pOIDocumentDto.getFileUploadDto().getUploadedFileBlob() != null) {
                    poiBlob = pOIDocumentDto.getFileUploadDto().getUploadedFileBlob();
                }


                if (isEdit) {
                    //To disable the YES/NO button of Property Details if its already saved 
                    propInfoYesJCB.setEnabled(false);

                    isDocumentFromFIR = pOIDocumentDto.getIsDocumentFromFIR();
                    // A "C" entry is not changed. A new entry is built that carries its ids,
                    // common values, seizure number and FIR origin, and the form is saved into
                    // that one.
                    if (pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        POIDocumentDto pOIDocumentDtoNew = new POIDocumentDto();
                        pOIDocumentDtoNew.setIsDocumentFromFIR(isDocumentFromFIR);
                        pOIDocumentDtoNew.setNatureOfPropertyId(pOIDocumentDto.getNatureOfPropertyId());
                        pOIDocumentDtoNew.setPropertyBelongsId(pOIDocumentDto.getPropertyBelongsId());
                        pOIDocumentDtoNew.setDisposalOfPerishable(pOIDocumentDto.getDisposalOfPerishable());
                        pOIDocumentDtoNew.setKeepingValuable(pOIDocumentDto.getKeepingValuable());
                        pOIDocumentDtoNew.setIdentificationReq(pOIDocumentDto.getIdentificationReq());
                        pOIDocumentDtoNew.setSignatureObtained(pOIDocumentDto.getSignatureObtained());
                        pOIDocumentDtoNew.setRemarks(pOIDocumentDto.getRemarks());
                        pOIDocumentDtoNew.setSeizureNumber(pOIDocumentDto.getSeizureNumber());

                        saveDocuments(pOIDocumentDtoNew, poiBlob);



                        pOIDocumentDtoNew.setActionTaken(pOIDocumentDto.getActionTaken());
                        pOIDocumentDtoNew.setPerishableRadioButton(pOIDocumentDto.getPerishableRadioButton());

                        // Only after a successful save: the old entry is marked "D" and stays in
                        // the seizure's list, while the new "N" entry takes its slot in commonList
                        // and is appended to that list.
                        if (pOIDocumentDto != pOIDocumentDtoNew && pOIDocumentDtoNew.getIsDocumentSavedBtnClicked()) {
                            pOIDocumentDto.setRecordStatusFlag("D");//D delete
                            pOIDocumentDtoNew.setRecordStatusFlag("N");//N new
                            commonList.set(rowSelected, pOIDocumentDtoNew);
                            propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDtoNew);
                            documentRowUpdated(pOIDocumentDtoNew);
                        }
                    } else if (pOIDocumentDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
                        saveDocuments(pOIDocumentDto, poiBlob);
                        documentRowUpdated(pOIDocumentDto);
                    }
                } else if (!isEdit) {
                    // A new entry starts as "N". It is added to both lists and to a table only if
                    // the save succeeded.
                    POIDocumentDto pOIDocumentDtoNew = new POIDocumentDto();
                    pOIDocumentDtoNew.setRecordStatusFlag("N");//new                    
                    saveDocuments(pOIDocumentDtoNew, poiBlob);
                    if (pOIDocumentDtoNew.getIsDocumentSavedBtnClicked()) {
                        propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDtoNew);
                        commonList.add(pOIDocumentDtoNew);
                        documentRowAdded(pOIDocumentDtoNew);
                    }
                }
            }
        });
        documentBtn[1].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[1]");
                // The form is cleared only when the user confirms.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Document"));
                if (choice == JOptionPane.YES_OPTION) {
                    documentTextAreaNo.setText(null);
                    // Going back to the placeholder fires the type listener, which hides and
                    // clears the other-details field.
                    docCombo.setSelectedIndex(0);
                    documentTxtFld[1].setText(null);
                    documentJTextArea.setText(null);
                    documentTxtFld[2].setText("");
                    documentJTextArea.setEditable(false);
                    // Among the common fields, only the perishable choice and disposal are
                    // cleared.
                    clearCommonField();
                }
            }
        });
        documentBtn[2].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  documentBtn[2]");
                // closePopup is given the dialog and the property information title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // The dialog now follows this form's focus order.
        propInfoJFrame.setFocusTraversalPolicy(policy);

    }

	/**
	 * The table follows the seizure's GD flag. The immediate write happens only for new entries,
	 * and submitNewProperty skips it for GD and NCR seizures.
	 */
	private void documentRowAdded(POIDocumentDto pOIDocumentDto) {
		if (isSubmitThroughGD()) {
			docAddRowNew(pOIDocumentDto);
		} else {
			docAddRow(pOIDocumentDto);
		}
		submitNewProperty("DOC");
	}

	/**
	 * Updates only rewrite the row; nothing is written from here.
	 */
	private void documentRowUpdated(POIDocumentDto pOIDocumentDto) {
		if (isSubmitThroughGD()) {
			docUpdateAddRowNew(pOIDocumentDto);
		} else {
			docUpdateAddRow(pOIDocumentDto);
		}
	}

	private void drugsRowAdded(POIDrugsDto pOIDrugsDto) {
		if (isSubmitThroughGD()) {
			drugsAddRowNew(pOIDrugsDto);
		} else {
			drugsAddRow(pOIDrugsDto);
		}
		submitNewProperty("DRU");
	}

	private void drugsRowUpdated(POIDrugsDto pOIDrugsDto) {
		if (isSubmitThroughGD()) {
			drugsUpdateAddRowNew(pOIDrugsDto);
		} else {
			drugsUpdateAddRow(pOIDrugsDto);
		}
	}

	private void docAddRow(POIDocumentDto pOIDocumentDto) {
		// A row is added only when the category and the type key are set and the three-value check
		// finds no match.
		if (pOIDocumentDto.getPropertyOfCategory() != null && pOIDocumentDto.getdocumentType() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(),
					pOIDocumentDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (!isDataPresent) {

				String value = "";

				// A null, empty or "0" estimate leaves the cell blank instead of showing a
				// formatted zero.
				if (pOIDocumentDto.getDocumentEstimatedValue() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())
						&& !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
					value = String.valueOf(pOIDocumentDto.getDocumentEstimatedValue());
				}

				// Column 1 shows the seizure's category and column 2 the document type's text; the
				// value column shows the lost/stolen estimate.
				propertyOfInterestTableModel.addRow(new Object[] {
						propertyOfInterestTableModel.getRowCount() + 1,
						propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
						pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),
						new ViewUtils().formatCurrency(value),
						JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE });
				pOIDocumentDto.setDeleteFlag(true);

			}
		}
	}
	/**
	 * The lower-table counterpart of docAddRow. Its five-cell row shows the seized/recovered
	 * value.
	 */
	private void docAddRowNew(POIDocumentDto pOIDocumentDto) {
		if (pOIDocumentDto.getPropertyOfCategory() != null && pOIDocumentDto.getdocumentType() != null) {
			Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
					pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(),
					pOIDocumentDto.getNatureOfProperty() });
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);

			if (!isDataPresent) {

				String value = "";

				// A null, empty or "0" recovered value leaves the cell blank instead of showing a
				// formatted zero.
				if (pOIDocumentDto.getRecoveredValue() != null
						&& !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())
						&& !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
					value = String.valueOf(pOIDocumentDto.getRecoveredValue());
				}

				propertyDetailTableMOdelNew.addRow(new Object[] {
						propertyDetailTableMOdelNew.getRowCount() + 1,
						propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
						pOIDocumentDto.getDocumentTypeEng(), pOIDocumentDto.getNatureOfProperty(),
						new ViewUtils().formatCurrency(value) });
				pOIDocumentDto.setDeleteFlag(true);

			}
		}
	}
	/**
	 * The row is the property table's current selection, so the edited row must still be selected
	 * when Save is pressed.
	 */
	private void docUpdateAddRow(POIDocumentDto pOIDocumentDto) {
		propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
				propertyDetailTable.getSelectedRow(), 1);

		propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getDocumentTypeEng(),
				propertyDetailTable.getSelectedRow(), 2);

		propertyOfInterestTableModel.setValueAt(pOIDocumentDto.getNatureOfProperty(),
				propertyDetailTable.getSelectedRow(), 3);

		if (pOIDocumentDto.getDocumentEstimatedValue() != null
				&& !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())
				&& !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()),
					propertyDetailTable.getSelectedRow(), 4);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 4);
		}
	}
	/**
	 * Like docUpdateAddRow, on the lower table's selection and with the recovered value.
	 */
	private void docUpdateAddRowNew(POIDocumentDto pOIDocumentDto) {
		propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
				propertyDetailTableNew.getSelectedRow(), 1);

		propertyDetailTableMOdelNew.setValueAt(pOIDocumentDto.getDocumentTypeEng(),
				propertyDetailTableNew.getSelectedRow(), 2);

		propertyDetailTableMOdelNew.setValueAt(pOIDocumentDto.getNatureOfProperty(),
				propertyDetailTableNew.getSelectedRow(), 3);

		if (pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())
				&& !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())) {
			propertyDetailTableMOdelNew.setValueAt(
					new ViewUtils().formatCurrency(pOIDocumentDto.getRecoveredValue()),
					propertyDetailTableNew.getSelectedRow(), 4);
		} else {
			propertyDetailTableMOdelNew.setValueAt("", rowSelected, 4);
		}
	}
	public boolean documentValidate(final JLabel[] documentJLabel, final JTextField[] documentTxtFld) {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");

		boolean flag = false;

		if (validate.isEmptyText(documentTxtFld[0], documentJLabel[1].getText())) {
			flag = false;

		} else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
			flag = false;

		}

		return flag;

	}
	/**
	 * Builds the drug form on drugsJPanel with fixed bounds, loads the drug, concealment and
	 * weight unit lists, and wires the radio, sample, browse, Save, Clear and Close handlers. It
	 * must run before setDrugs. A database failure while loading propagates as the declared
	 * SQLException.
	 */
	public void drugsSelected(java.util.List commonList, java.util.Map propertyPOICategoriesMap, JPanel drugsJPanel, PropertySeizureBaseDto propertySeizureBaseDto, JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JTextField disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap, JTextArea remarksTextAreaProp) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        drugsJPanel.setVisible(true);
        drugsJPanel.requestFocus();
        // Bundle keys of the drug labels. Indices 0 to 8 and 14 are turned into labels below.
        String jlabelString[] = {"Invest_Name_of_Drug", "Invest_Number_of_Packets",
        "Weight_Quantity", "Invest_Method_of_concealment", "Estimated_value(Lost/Stolen/Involved)", "Description_of_Packing_or_Marking_if_any",    "Invest_Upload_Document", "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)", "Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)", "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details", "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details", "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details", "Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details", "Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details", "Invest_Description"};
        String btnString[] = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};

        // New widget arrays on every call, so a rebuilt form never reuses earlier widgets.
        drugsJLabel = new JLabel[14];
        drugsTxtFld = new JTextField[8];
        drugsRadBtnYes = new JRadioButton[7];
        drugsRadBtnNo = new JRadioButton[7];
        drugsJBtn = new JButton[5];
        drugsBrowseBtn = new JButton[2];
       // Local groups, one for each created Yes/No pair.
       final ButtonGroup radBtnButtonGroup[] = new ButtonGroup[7];

        JPanel drugsLeftJPanel;
        JPanel drugsLeftBorderJPanel[] = new JPanel[7];
        JPanel drugsRightJPanel;
        JPanel drugsRightBorderJPanel[];
        JPanel drugsUploadJPanel;
        JPanel drugsUploadPMBtnJPanel;
        
        drugsLeftJPanel = new JPanel();
        drugsRightJPanel = new JPanel();
        drugsUploadJPanel = new JPanel();
        drugsUploadPMBtnJPanel = new JPanel();

        // lineBorderColor comes from FIRInterface, as do bgColor and the button colours used
        // below.
        Border border = BorderFactory.createLineBorder(lineBorderColor);

        this.policy = new IndexedFocusTraversalPolicy();
        // Seven white cells with absolute layout hold the left-hand inputs, one cell per 50 px
        // row.
        for (int i = 0; i < 7; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
        }

        drugsRightBorderJPanel = new JPanel[7];
        // Seven white cells hold the right-hand Yes/No pairs.
        for (int i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.WHITE);
        }

        // A new message strip for this form, at y 540 under everything else.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 540, 1000, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        drugsJPanel.add(validationArea);
        // Layout columns: left labels at x 0, left inputs from x 195, right labels from x 445 and
        // right inputs from x 665.
        drugsLeftJPanel.setBounds(0, 35, 200, 450);
        drugsLeftJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        final JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 470);
        drugsLeftTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);

        drugsRightJPanel.setBounds(445, 35, 225, 150);
        drugsRightJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanel);        
        drugsRightJPanel.setLayout(null);
        final JPanel drugsRightTCTJPanel = new JPanel();
       drugsRightTCTJPanel.setBounds(665, 32, 220, 155);
        drugsRightTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);
        drugsRightJPanelProvideDetails.setBounds(445, 180, 225, 30);
        drugsRightJPanelProvideDetails.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelProvideDetails);
        drugsRightJPanelProvideDetails.setLayout(null);

        // The sample code entry row is hidden until samples is Yes.
        drugsRightJPanelProvideDetails.setVisible(false);
       drugsRightTCTJPanelProvideDetails = new JPanel();
        drugsRightTCTJPanelProvideDetails.setBounds(665, 180, 320, 30);
        drugsRightTCTJPanelProvideDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelProvideDetails);
        drugsRightTCTJPanelProvideDetails.setLayout(null);
        drugsRightTCTJPanelProvideDetails.setVisible(false);

        // The sample table area starts hidden.
        drugsRightJPanelSealedDetails.setBounds(445, 240, 600, 150);
        drugsRightJPanelSealedDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightJPanelSealedDetails);
        drugsRightJPanelSealedDetails.setLayout(null);
        drugsRightJPanelSealedDetails.setVisible(false);

        // The sealed question sits at y 180 by default. Its details row at y 230 stays hidden
        // until sealed is Yes.
        drugsRightJPanelDown.setBounds(445, 180, 225, 50);
        drugsRightJPanelDown.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDown);
        drugsRightJPanelDown.setLayout(null);

        drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
        drugsRightJPanelDownMore.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDownMore);
        drugsRightJPanelDownMore.setLayout(null);
        drugsRightJPanelDownMore.setVisible(false);
        
        drugsRightTCTJPanelDown = new JPanel();
        drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
        drugsRightTCTJPanelDown.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDown);
        drugsRightTCTJPanelDown.setLayout(null);

        drugsRightTCTJPanelDownMore = new JPanel();
        drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
        drugsRightTCTJPanelDownMore.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDownMore);
        drugsRightTCTJPanelDownMore.setLayout(null);
        drugsRightTCTJPanelDownMore.setVisible(false);
        
       // The upload row, at y 390, is hidden further down.
       drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);

        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);
        
        
        final JPanel borderWhether_two_samplesPanelYesNo = new JPanel();
        borderWhether_two_samplesPanelYesNo.setLayout(null);
        borderWhether_two_samplesPanelYesNo.setBackground(Color.WHITE);

       final JPanel borderWhether_two_sealedPanelYesNo = new JPanel();
        borderWhether_two_sealedPanelYesNo.setLayout(null);
        borderWhether_two_sealedPanelYesNo.setBackground(Color.WHITE);

        JLabel whether_two_samples_has_been_drawn_from_the_bulk = new JLabel("<html><body>" + rbJLabel.getString("Whether_two_samples_has_been_drawn_from_the_bulk") + "</body></html>");
        // The samples question is the third right-hand row, below the two 50 px questions at y 0
        // and 50.
        whether_two_samples_has_been_drawn_from_the_bulk.setBounds(0, 100, 225, 50);
        whether_two_samples_has_been_drawn_from_the_bulk.setBorder(border);
        whether_two_samples_has_been_drawn_from_the_bulk.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanel.add(whether_two_samples_has_been_drawn_from_the_bulk);

         samplesYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        samplesYesRadioButton.setBounds(5, 13, 50, 20);
        samplesYesRadioButton.setBackground(Color.WHITE);

         samplesNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        samplesNoRadioButton.setBounds(60, 13, 50, 20);
        samplesNoRadioButton.setBackground(Color.WHITE);
        // No is selected by default, so the sample area starts hidden and a blank form passes the
        // sample check.
        samplesNoRadioButton.setSelected(true);

        borderWhether_two_samplesPanelYesNo.setBounds(3, 103, 213, 50);
        borderWhether_two_samplesPanelYesNo.add(samplesYesRadioButton);
        borderWhether_two_samplesPanelYesNo.add(samplesNoRadioButton);
        drugsRightTCTJPanel.add(borderWhether_two_samplesPanelYesNo);
        samplesYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        samplesNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final ButtonGroup whetherTwoSampleButtonGRP = new ButtonGroup();
        whetherTwoSampleButtonGRP.add(samplesYesRadioButton);
        whetherTwoSampleButtonGRP.add(samplesNoRadioButton);

        JLabel whether_the_rest_of_the_bulk_has_been_sealed = new JLabel("<html><body>" + rbJLabel.getString("Whether_the_rest_of_the_bulk_has_been_sealed") + "</body></html>");
        whether_the_rest_of_the_bulk_has_been_sealed.setBounds(0, 5, 225, 50);
        whether_the_rest_of_the_bulk_has_been_sealed.setBorder(border);
        whether_the_rest_of_the_bulk_has_been_sealed.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDown.add(whether_the_rest_of_the_bulk_has_been_sealed);

         sealedYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        sealedYesRadioButton.setBounds(5, 13, 50, 20);
        sealedYesRadioButton.setBackground(Color.WHITE);

         sealedNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        sealedNoRadioButton.setBounds(60, 13, 50, 20);
        sealedNoRadioButton.setBackground(Color.WHITE);
        // No is selected by default, so the details field starts hidden and not required.
        sealedNoRadioButton.setSelected(true);

        borderWhether_two_sealedPanelYesNo.setBounds(3, 5, 213, 50);
        borderWhether_two_sealedPanelYesNo.add(sealedYesRadioButton);
        borderWhether_two_sealedPanelYesNo.add(sealedNoRadioButton);
        drugsRightTCTJPanelDown.add(borderWhether_two_sealedPanelYesNo);
        sealedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final ButtonGroup whetherTwoSealedButtonGRP = new ButtonGroup();
        whetherTwoSealedButtonGRP.add(sealedYesRadioButton);
        whetherTwoSealedButtonGRP.add(sealedNoRadioButton);

         sealedLabelIfYes = new JLabel("<html><body>" + rbJLabel.getString("If_Yes_Provide_Details") + "<font color='red'> *</font></body></html>");
        sealedLabelIfYes.setBounds(0, 5, 225, 25);
        sealedLabelIfYes.setBorder(border);
        sealedLabelIfYes.setFont(loginLabelFont);
        sealedLabelIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDownMore.add(sealedLabelIfYes);
        sealedLabelIfYes.setVisible(false);

        
       
      provideDetailsLabel = new JLabel("<html><body>" + rbJLabel.getString("Enter_Sample_Code") + "<font color='red'> *</font></body></html>");
        provideDetailsLabel.setBounds(0, 5, 225, 25);
        provideDetailsLabel.setBorder(border);
        provideDetailsLabel.setFont(loginLabelFont);
        provideDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelProvideDetails.add(provideDetailsLabel);
        provideDetailsLabel.setVisible(false);
        
            provideDetailsTextField = new JTextField();
        drugsRightTCTJPanelProvideDetails.add(provideDetailsTextField);
        provideDetailsTextField.setBounds(5, 7, 150, 23);
        provideDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        provideDetailsTextField.setVisible(false);
         jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(provideDetailsTextField, rbJLabel.getString("Sample_Code"), validationArea);
        provideDetailsTextField.setDocument(new LimitedDocument(80, validationArea));
        
        
        sealedTextFieldIfYes = new JTextField();
         drugsRightTCTJPanelDownMore.add(sealedTextFieldIfYes);
        sealedTextFieldIfYes.setBounds(5, 5, 150, 25);
        sealedTextFieldIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedTextFieldIfYes.setVisible(false);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(sealedTextFieldIfYes, rbJLabel.getString("If_Yes_Provide_Details"), validationArea);
        sealedTextFieldIfYes.setDocument(new LimitedDocument(80, validationArea));
        
// Yes reveals the details label and field in the row below the sealed question.
sealedYesRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ 
        drugsRightJPanelDownMore.setVisible(true);
        drugsRightTCTJPanelDownMore.setVisible(true);
        sealedLabelIfYes.setVisible(true);
        sealedTextFieldIfYes.setVisible(true);
        }});
        
         // No hides the row and clears its text, because saveDrugs stores the details whenever the
         // field is non-empty.
         sealedNoRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ 
        drugsRightJPanelDownMore.setVisible(false);
        drugsRightTCTJPanelDownMore.setVisible(false);
        sealedLabelIfYes.setVisible(false);
        sealedTextFieldIfYes.setVisible(false);
        sealedTextFieldIfYes.setText("");
        }});
        
         // Yes shows the code entry, Add button and table, and moves the sealed rows from y
         // 180/230 down to 390/440. addMoreBtn and scrollPane are assigned later in this method,
         // before any click can reach this handler.
         samplesYesRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ 
        drugsRightJPanelSealedDetails.setVisible(true);
       addMoreBtn.setVisible(true);
        scrollPane.setVisible(true);
            drugsRightJPanelProvideDetails.setVisible(true);
        drugsRightTCTJPanelProvideDetails.setVisible(true);
        provideDetailsLabel.setVisible(true);
        provideDetailsTextField.setVisible(true);
        drugsRightTCTJPanelDown.setBounds(665,390, 220, 50);
        drugsRightJPanelDown.setBounds(445,393, 225, 50);
        drugsRightJPanelDownMore.setBounds(445,440, 225, 30);
        drugsRightTCTJPanelDownMore.setBounds(665,440,220,30);
            }});
        
         // No hides the sample area, moves the sealed rows back up and empties the table, so no
         // codes are saved.
         samplesNoRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
             addMoreBtn.setVisible(false);
        scrollPane.setVisible(false);
            drugsRightJPanelSealedDetails.setVisible(false);
             drugsRightJPanelProvideDetails.setVisible(false);
        drugsRightTCTJPanelProvideDetails.setVisible(false);
        provideDetailsLabel.setVisible(false);
        provideDetailsTextField.setVisible(false);
        drugsRightTCTJPanelDown.setBounds(665,180, 220, 50);
        drugsRightJPanelDown.setBounds(445,180, 225, 50);
        drugsRightJPanelDownMore.setBounds(445,230, 225, 30);
        drugsRightTCTJPanelDownMore.setBounds(665,230,220,30);
        drugsTableModel.getDataVector().removeAllElements();
        drugsTable.updateUI ();
            }});
        
         // The model is created here, after the listeners above that use it, because those
         // listeners run only on a click.
         drugsTableModel = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                // only the delete column is editable
                if (column == 2) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        drugsTable = new JTable(drugsTableModel) {

            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // stripe even rows unless the cell is selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }

                return comp;
            }
        };

        drugsTable.setRowHeight(20);
        // The table never takes keyboard focus, so Tab does not enter it.
        drugsTable.setFocusable(false);

        drugsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        final JTableHeader header = drugsTable.getTableHeader();

        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(drugsTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        Dimension dim;
        dim = new Dimension(1200, 22);
        header.setPreferredSize(dim);
        // Three columns: serial, sample code and delete.
        drugsTableModel.addColumn(rbJLabel.getString("POI_S_No"));
        drugsTableModel.addColumn(rbJLabel.getString("Sample_Code"));
        drugsTableModel.addColumn(rbJLabel.getString("FIR_Delete"));

        drugsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        drugsTable.getColumnModel().getColumn(1).setPreferredWidth(330);
        drugsTable.getColumnModel().getColumn(2).setPreferredWidth(60);

        // Auto resize is off, so the widths 40, 330 and 60 hold and the horizontal scroll bar
        // scrolls them.
        drugsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // An edit in progress is committed when the table loses focus, so the code is in the model
        // before Save reads it.
        drugsTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        drugsTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete editor gets the table, its model and this object to remove the clicked row.
        drugsTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), drugsTable, drugsTableModel, this));

        scrollPane = new JScrollPane(drugsTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setBounds(0, 5, 445, 140);
       

        drugsRightJPanelSealedDetails.add(scrollPane);
        scrollPane.setVisible(false);
        
         // Code editor for column 1, limited to 15 characters with the same key check as the entry
         // field.
         final JTextField sampleCodeTextField = new JTextField();     
        sampleCodeTextField.setDocument(new LimitedDocument(15,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(sampleCodeTextField, rbJLabel.getString("Sample_Code"), validationArea);
        drugsTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(sampleCodeTextField));
    
        addMoreBtn = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
     drugsRightTCTJPanelProvideDetails.add(addMoreBtn);
        addMoreBtn.setBounds(160, 7, 80, 23);
        addMoreBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addMoreBtn.setBackground(elBtnBgColor);
        addMoreBtn.setForeground(elBtnFgColor);
        addMoreBtn.setVisible(false);
        addMoreBtn.addActionListener(new ActionListener() {
                       public void actionPerformed(ActionEvent e) {
                           // A blank code shows a message and adds nothing.
                           if (provideDetailsTextField.getText().trim().equalsIgnoreCase("")) {
                               JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_Enter_Sample_Code"));
                           } else {

                               // The serial is the current row count plus one; with 2 codes the
                               // next row is 3. The field is then cleared for the next code.
                               drugsTableModel.addRow(new Object[]{drugsTable.getRowCount() + 1, provideDetailsTextField.getText()});
                              
                               provideDetailsTextField.setText("");
                           }
                       }
                   });

        // Left labels at y = 50 × index, so index 3 sits at 150. Indices 0, 2 and 3 are mandatory
        // and get a red star.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i >= 0 && i <= 4) {
                if (i == 0 || i == 2 || i == 3) {
                    drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");

                    drugsJLabel[i].setBounds(5, (i * 50), 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {

                    drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, (i * 50), 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 4) {
                 drugsJLabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }
            // Labels 7 and 8 form the first two right-hand rows, at y 0 and 50.
            if (i >= 7 && i <= 8) {
                drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                drugsJLabel[i].setBounds(0, (i - 7) * 50, 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               
            }
            // Index 1 creates the packets field and index 2 the weight field. Weight is 80 px wide
            // to leave room for the unit combo at x 90.
            if (i >= 1 && i <= 2) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, (i * 50) + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
                if (i == 2) {
                    drugsTxtFld[i - 1].setBounds(5, 13, 80, 20);

                }
            }
            // Index 4 creates the lost/stolen estimate field, drugsTxtFld[3].
            if (i == 4) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, (i * 50) + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            // Yes/No pairs 0 to 2 are created in the right-hand cells, each with No selected and
            // in its own group.
            if (i >= 0 && i <= 2) {
                drugsRadBtnYes[i] = new JRadioButton(rbJLabel.getString("Yes"));
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                drugsRadBtnYes[i].setBackground(Color.WHITE);

                drugsRadBtnNo[i] = new JRadioButton(rbJLabel.getString("No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setBackground(Color.WHITE);
                drugsRadBtnNo[i].setSelected(true);

                drugsRightBorderJPanel[i].setBounds(3, (i * 50) + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);

                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }
         drugsEstimatedRecoveredValue = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
       drugsEstimatedRecoveredValue.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
      // The recovered value label is 100 px tall and top-aligned at y 250.
      drugsEstimatedRecoveredValue.setBounds(5, 250, 200, 100);
       drugsEstimatedRecoveredValue.setBorder(border);
        drugsEstimatedRecoveredValue.setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsEstimatedRecoveredValue);
        drugsEstimatedRecoveredValue.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

         estimatedRecoveredValueTextField = new JTextField();
        estimatedRecoveredValueTextField.setBounds(5, 13, 150, 20);
        // The recovered value is shown but not editable in this form.
        estimatedRecoveredValueTextField.setEditable(false);

        // Cell 5, at y 254, holds the recovered value.
        drugsLeftBorderJPanel[5].setBounds(3, 254, 275, 50);
        drugsLeftBorderJPanel[5].add(estimatedRecoveredValueTextField);
        estimatedRecoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);        

        // Packing or marking label at y 300, next to cell 6.
        drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        drugsJLabel[5].setBounds(5, 300, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The upload row is built but kept hidden.
        drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[6].setVisible(false);
        drugsUploadJPanel.setVisible(false);
        
        drugsJCB = new JComboBox();
        drugsJCB.setBounds(5, 13, 150, 20);
        // Cell 0, at y 3, holds the drug name combo.
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJCB.setBackground(Color.WHITE);

        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
       
        methodOfConcealmentCombo = new JComboBox();
        methodOfConcealmentCombo.setBounds(5, 13, 150, 20);

        // Cell 3, at y 153, holds the concealment combo.
        drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
        drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
        methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        methodOfConcealmentCombo.setBackground(Color.WHITE);

        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);
       
        drugsJTextArea = new JTextArea();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);
        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 40);

        // Cell 6, at y 303, holds the packing description.
        drugsLeftBorderJPanel[6].setBounds(3, 303, 275, 50);         
        drugsLeftBorderJPanel[6].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[6]);

        drugsJTextArea.setDocument(new LimitedDocument(100));

        placeOriginLabel = new JLabel(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setText(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setBounds(5, 350, 200, 50);
        placeOriginLabel.setBorder(border);
        drugsLeftJPanel.add(placeOriginLabel);
         placeOriginLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

       placeOriginTextField = new JTextField();
        // Origin and destination are placed in the input column at y 370 and 420 and are not
        // editable in this form.
        placeOriginTextField.setBounds(8, 370, 150, 20);
        placeOriginTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(placeOriginTextField);
         jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(placeOriginTextField, rbJLabel.getString("Drugs_Place_Origin"), validationArea);
        placeOriginTextField.setDocument(new LimitedDocument(30,validationArea));
         placeOriginTextField.setEditable(false);
        
       intendedDestinationLabel = new JLabel(rbJLabel.getString("Drugs_Intended_Destination"));
        intendedDestinationLabel.setText(rbJLabel.getString("Drugs_Intended_Destination"));
       intendedDestinationLabel.setBounds(5, 400, 200, 50);
        intendedDestinationLabel.setBorder(border);
        drugsLeftJPanel.add(intendedDestinationLabel);
         intendedDestinationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

       intendedDestinationTextField = new JTextField();
        intendedDestinationTextField.setBounds(8, 420, 150, 20);
        intendedDestinationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(intendedDestinationTextField);
         jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(intendedDestinationTextField, rbJLabel.getString("Drugs_Intended_Destination"), validationArea);
        intendedDestinationTextField.setDocument(new LimitedDocument(30,validationArea));
         intendedDestinationTextField.setEditable(false);
       
        // The file name field is read-only and hidden, as is the browse button below.
        drugsTxtFld[4] = new JTextField();
        drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
        drugsTxtFld[4].setBounds(5, 3, 150, 25);
        drugsTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsTxtFld[4].setEditable(false);
        drugsTxtFld[4].setVisible(false);

        drugsBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
        drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
        drugsBrowseBtn[0].setBackground(buttonBackGround);
        drugsBrowseBtn[0].setForeground(buttonForeGround);
        drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        drugsBrowseBtn[0].setBorder(buttonBorder);
        drugsBrowseBtn[0].setVisible(false);

        drugsDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
        drugsDescLabel.setVisible(false);
        drugsDescLabel.setBounds(10, 425, 200, 25);

        drugsDescLabel.setBorder(border);
        drugsJPanel.add(drugsDescLabel);
        drugsDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The file description stays read-only until a file is accepted.
        drugsDescTextArea = new JTextArea();
        drugsDescTextArea.setLineWrap(true);
        drugsDescTextArea.setWrapStyleWord(true);
        drugsDescTextArea.setEditable(false);
        
        automobileJScrollPane = new JScrollPane(drugsDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        drugsJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(220, 425, 370, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);
       
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(Color.white);
        drugsLeftBorderJPanel[2].add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(90,13,80, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(true);
         // The placeholder goes first, so index 0 means no unit; the units follow in map order.
         quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO" ) );
         quantityMeasurementMap =  new JalvoviaGenericUtilityDao().loadWeightForNarcotics(CCTNSAPP.getLoggedInUserDto());
      for(Object values:quantityMeasurementMap.values())
         {
         quantityMeasurementCombo.addItem(values);
         }
      List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
      quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));
       
        // Works like the document browse handler and fills the same poiFile and poiFileDirectory.
        drugsBrowseBtn[0].addActionListener(new ActionListener() {

            JFileChooser drugFileChooser;
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsBrowseBtn[0]");
                try{
                drugFileChooser = new JFileChooser();
                drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                int retVal = drugFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));

                automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                if (retVal == JFileChooser.APPROVE_OPTION) {
                    
                    
                    
                    // A rejected file leaves poiFile unchanged.
                    if (cctnsofflineValidation.validateFile(drugFileChooser.getSelectedFile())) {
                        poiFile = drugFileChooser.getSelectedFile();
                        poiFileDirectory = drugFileChooser.getCurrentDirectory();

                        if (poiFile.getPath() != null) {
                            drugsTxtFld[4].setText(poiFile.getName());
                            drugsDescTextArea.setEditable(true);
                            
                        }
                    }
                }
                }catch(Exception ex){ShowError.show(CCTNSAPP.getInstance(),ex);}
            }
        });
       

        // The description label uses key index 14 and becomes drugsJLabel[13], at y 420 on the
        // right.
        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Only Save, Clear and Close (indices 2 to 4) are created. buttonOffset steps 85 px, placing them
        // at x 630, 715 and 800.
        int buttonOffset = 0;
        for (int i = 2; i < 5; i++) {
            drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            drugsJPanel.add(drugsJBtn[i]);
            drugsJBtn[i].setBounds(630 + buttonOffset, 500, 80, 25);
            drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsJBtn[i].setBackground(elBtnBgColor);
            drugsJBtn[i].setForeground(elBtnFgColor);
            buttonOffset += 85;
        }
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO" ) );
        // Drug names come from the utility layer. The placeholder is added first, so index 0 means
        // no drug.
        propertyDrugsMap=jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());          
           drugsJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDrugsMap),1));
            for (Object values : propertyDrugsMap.values())
            {
                drugsJCB.addItem(values);
            }
             methodOfConcealmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO" ) );
        // Concealment methods are loaded the same way, with the placeholder at index 0.
        methodOfConcealmentMap = jalvoviaGenericUtilityBo.loadmethodOfConcealmentComboItem(CCTNSAPP.getLoggedInUserDto()); 
            methodOfConcealmentCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(methodOfConcealmentMap),1));
            for(Object values: methodOfConcealmentMap.values())
            {
                methodOfConcealmentCombo.addItem(values);
            }
            
            
            JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
            // Key checks: packets and estimates take digits only, and weight takes digits and a
            // dot.
            validationObj.allowNumericOnKeyPress(drugsTxtFld[0], rbJLabel.getString("Invest_Number_of_Packets"), validationArea);

             validationObj.allowNumericDigitDotOnly(drugsTxtFld[1], rbJLabel.getString("Weight_Quantity"), validationArea);
       
                 validationObj.allowNumericOnKeyPress(drugsTxtFld[3], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
                  validationObj.allowNumericOnKeyPress(estimatedRecoveredValueTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
                validationObj.allowAlphaNumericSlashCommaBracesFullStop(drugsJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
                 // Length limits: packing description 100, packets 8, weight 8, estimate 15,
                 // recovered value 15.
                 drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
                drugsTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
                drugsTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
                drugsTxtFld[3].setDocument(new LimitedDocument(15, validationArea));
                estimatedRecoveredValueTextField.setDocument(new LimitedDocument(15, validationArea));
                drugsDescTextArea.setDocument(new LimitedDocument(100, validationArea));
                
               // On focus loss a non-blank estimate is reformatted with separators, after raising
               // the limit to 20 so the formatted text fits.
               drugsTxtFld[3].addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    if(!drugsTxtFld[3].getText().trim().isEmpty()){
                    String formatedValue = new ViewUtils().formatCurrency(drugsTxtFld[3].getText().replaceAll(",", ""));
                    drugsTxtFld[3].setDocument(new LimitedDocument(20));
                    drugsTxtFld[3].setText(formatedValue);
                    }
                }
            });
       
            // Saving of Drugs
            drugsJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {  
                POIDrugsDto pOIDrugsDto=null;
                
                if (isEdit) {
                    // When editing, the entry at rowSelected must be a drug entry, or this cast
                    // throws.
                    pOIDrugsDto = (POIDrugsDto) commonList.get(rowSelected);
                }
                if (isEdit) {
                    // The category cannot change once an existing drug entry is saved.
                    propInfoYesJCB.setEnabled(false);
                    String isDrugFromFIR = pOIDrugsDto.getIsDrugFromFIR();

                    // A "C" entry is not changed. A new entry inherits its ids, common values,
                    // seizure number and FIR origin, and the form is saved into that one.
                    if (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        POIDrugsDto pOIDrugsDtoNew = new POIDrugsDto();
                      
                        pOIDrugsDtoNew.setIsDrugFromFIR(isDrugFromFIR);       
                        pOIDrugsDtoNew.setNatureOfPropertyId(pOIDrugsDto.getNatureOfPropertyId());
                        pOIDrugsDtoNew.setPropertyBelongsId(pOIDrugsDto.getPropertyBelongsId());
                         pOIDrugsDtoNew.setDisposalOfPerishable(pOIDrugsDto.getDisposalOfPerishable()); 
                        pOIDrugsDtoNew.setKeepingValuable(pOIDrugsDto.getKeepingValuable());
                        pOIDrugsDtoNew.setIdentificationReq(pOIDrugsDto.getIdentificationReq());
                        pOIDrugsDtoNew.setSignatureObtained(pOIDrugsDto.getSignatureObtained());
                        pOIDrugsDtoNew.setRemarks(pOIDrugsDto.getRemarks());
                        pOIDrugsDtoNew.setSeizureNumber(pOIDrugsDto.getSeizureNumber());
             
                       
                        saveDrugs(pOIDrugsDtoNew, poiBlob);
                         pOIDrugsDtoNew.setActionTaken(pOIDrugsDto.getActionTaken());
                         pOIDrugsDtoNew.setPerishableRadioButton(pOIDrugsDto.getPerishableRadioButton());
                          
                        // Only after a successful save: the old entry is marked "D" and the new
                        // "N" entry takes its slot in commonList and is appended to the seizure's
                        // drug list.
                        if (pOIDrugsDto != pOIDrugsDtoNew && pOIDrugsDtoNew.getIsDrugsSavedBtnClicked()) {
                            pOIDrugsDto.setRecordStatusFlag("D");
                            pOIDrugsDtoNew.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOIDrugsDtoNew);
                            propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDtoNew);
                            saveDrugs(pOIDrugsDtoNew, poiBlob);                           
                            drugsRowUpdated(pOIDrugsDtoNew);                            
                        }
                    } else if (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("N")) {

                        saveDrugs(pOIDrugsDto, poiBlob);
                        drugsRowUpdated(pOIDrugsDto);
                    }
                }
                else if(!isEdit){
                    // A new entry starts as "N". It is added to both lists and a table only if the
                    // save succeeded, and then may be written at once.
                    POIDrugsDto pOIDrugsDtoNew = new POIDrugsDto();
                    pOIDrugsDtoNew.setRecordStatusFlag("N");
                  
                    
                    
                    saveDrugs(pOIDrugsDtoNew, poiBlob);
                    if(pOIDrugsDtoNew.getIsDrugsSavedBtnClicked()){
                    propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDtoNew);
                    commonList.add(pOIDrugsDtoNew);
                    
                    drugsRowAdded(pOIDrugsDtoNew);
                    }
                }
            }
        });
            
       
        drugsJBtn[3].addActionListener(new ActionListener() {
            // Clears the drugs form and the common fields
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsJBtn[3]");
                // Nothing is cleared unless the user confirms.
                int choice = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Drugs"));
                if (choice == JOptionPane.YES_OPTION) {
                    drugsJCB.setSelectedIndex(0);
                     methodOfConcealmentCombo.setSelectedIndex(0);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    // Number of Packets
                    drugsTxtFld[0].setText(null);
                      // Weight
                    drugsTxtFld[1].setText(null);
                      // Estimated Value

                   drugsTxtFld[3].setText(null);
                  
                   drugsDescTextArea.setText(null);
                    drugsDescTextArea.setEditable(false);
                    drugsJTextArea.setText(null);
                    drugsTxtFld[4].setText(null);
                     estimatedRecoveredValueTextField.setText(null);
                    // The sample table is emptied and the layout returns to the samples-No and
                    // sealed-No positions.
                    drugsTableModel.getDataVector().removeAllElements();
        drugsTable.updateUI ();
        sealedTextFieldIfYes.setText(""); 
           samplesNoRadioButton.setSelected(true);
         sealedNoRadioButton.setSelected(true);
          placeOriginTextField.setText("");
          intendedDestinationTextField.setText("");
          drugsRightJPanelDownMore.setVisible(false);
        drugsRightTCTJPanelDownMore.setVisible(false);
        sealedLabelIfYes.setVisible(false);
        sealedTextFieldIfYes.setVisible(false);
         addMoreBtn.setVisible(false);
        scrollPane.setVisible(false);
         drugsRightJPanelSealedDetails.setVisible(false);
          drugsRightJPanelProvideDetails.setVisible(false);
        drugsRightTCTJPanelProvideDetails.setVisible(false);
        provideDetailsLabel.setVisible(false);
        provideDetailsTextField.setVisible(false);
        drugsRightTCTJPanelDown.setBounds(665,180, 220, 50);
        drugsRightJPanelDown.setBounds(445,180, 225, 50);
        drugsRightJPanelDownMore.setBounds(445,230, 225, 30);
        drugsRightTCTJPanelDownMore.setBounds(665,230,220,30);
                    
                    // Only the two questions that drugsValidation requires go back to No.
                    for (int i = 0; i < 2; i++) {
                        drugsRadBtnNo[i].setSelected(true);
                    }
                    clearCommonField();
                }
            }
        });

        drugsJBtn[4].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
              jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsJBtn[4]");
                // closePopup is given the dialog and the property information title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Tab order: name, packets, weight, concealment, estimate, packing description, then the
        // radio pairs and the buttons.
        policy.addIndexedComponent(drugsJCB);
        policy.addIndexedComponent(drugsTxtFld[0]);
        policy.addIndexedComponent(drugsTxtFld[1]);
        policy.addIndexedComponent(methodOfConcealmentCombo);
        policy.addIndexedComponent(drugsTxtFld[3]);
        policy.addIndexedComponent(drugsJTextArea);

        for (int i = 0; i <= 6; i++) {
            policy.addIndexedComponent(drugsRadBtnYes[i]);
            policy.addIndexedComponent(drugsRadBtnNo[i]);
        }
        policy.addIndexedComponent(drugsJBtn[2]);
        policy.addIndexedComponent(drugsJBtn[3]);
        policy.addIndexedComponent(drugsJBtn[4]);

        // Tab from the packing description moves focus to the first Yes button
        drugsJTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    drugsRadBtnYes[0].requestFocus();
                }
            }
        });

        // The dialog now follows this form's focus order.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }
	private void drugsAddRow(POIDrugsDto pOIDrugsDto){
    		
    		// A row is added only when a category is set and the three-value check on category,
    		// drug type and nature finds no match.
    		if(pOIDrugsDto.getPropertyOfCategory() != null){
    			Vector existingRows = propertyOfInterestTableModel.getDataVector();
    			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
    					pOIDrugsDto.getPropertyOfCategory(),
    					pOIDrugsDto.getDrugsType(),
    					pOIDrugsDto.getNatureOfProperty()
						});
				if(new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert )){
					return;
				}
    			String value = "";
    			if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())){
    				value= String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
    			}
    			// Column 1 shows the seizure's category and column 4 the formatted lost/stolen
    			// estimate, blank for null, "" or "0".
    			propertyOfInterestTableModel.addRow(new Object[] {
    				(propertyOfInterestTableModel.getRowCount() + 1), propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDrugsDto.getDrugsType() , pOIDrugsDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value),
    				JalvoviaFormatUtils.getDateForDisplayInGD(JalvoviaFormatUtils.DB_SERVER_DATE), Boolean.FALSE
    				});
    			pOIDrugsDto.setDeleteFlag(true);
    		}    		
    		
	}
	/**
	 * The lower-table counterpart of drugsAddRow. Its five cells also show the lost/stolen
	 * estimate.
	 */
	private void drugsAddRowNew(POIDrugsDto pOIDrugsDto){
    		
    		if(pOIDrugsDto.getPropertyOfCategory() != null){
    			Vector existingRows = propertyDetailTableMOdelNew.getDataVector();
    			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] {
    					pOIDrugsDto.getPropertyOfCategory(),
    					pOIDrugsDto.getDrugsType(),
    					pOIDrugsDto.getNatureOfProperty()
						});
				if(new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert )){
					return;
				}
    			String value = "";
    			if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())){
    				value= String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
    			}
    			propertyDetailTableMOdelNew.addRow(new Object[] {
    				(propertyDetailTableMOdelNew.getRowCount() + 1), propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOIDrugsDto.getDrugsType() , pOIDrugsDto.getNatureOfProperty(), new ViewUtils().formatCurrency(value)
    				});
    			pOIDrugsDto.setDeleteFlag(true);
    		}    		
    		
	}
	/**
	 * Overwrites columns 1 to 4 of the row at rowSelected in place and keeps its serial number.
	 * rowSelected must be a valid row index of the table.
	 */
	private void drugsUpdateAddRow(POIDrugsDto pOIDrugsDto){
			propertyOfInterestTableModel.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
			propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getDrugsType(), rowSelected, 2);
			propertyOfInterestTableModel.setValueAt(pOIDrugsDto.getNatureOfProperty(), rowSelected, 3);
			if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())){
				propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()), rowSelected, 4); 
			}else{
				propertyOfInterestTableModel.setValueAt("", rowSelected, 4);
			}			
	}
	/**
	 * The lower-table counterpart of drugsUpdateAddRow. rowSelected must be a valid row of the
	 * lower table.
	 */
	private void drugsUpdateAddRowNew(POIDrugsDto pOIDrugsDto){
			propertyDetailTableMOdelNew.setValueAt(propertySeizureBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
			propertyDetailTableMOdelNew.setValueAt(pOIDrugsDto.getDrugsType(), rowSelected, 2);
			propertyDetailTableMOdelNew.setValueAt(pOIDrugsDto.getNatureOfProperty(), rowSelected, 3);
			if(pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())){
				propertyDetailTableMOdelNew.setValueAt(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()), rowSelected, 4); 
			}else{
				propertyDetailTableMOdelNew.setValueAt("", rowSelected, 4);
			}			
	}
    	/**
    	 * Fills the document form built by documentSelected from a saved entry, so that method
    	 * must run first.
    	 */
    	public void setDocument(POIDocumentDto pOIDocumentDto, boolean isEdit){
    		
    		
    		this.isEdit =isEdit;
    		propInfoYesJCB.setEnabled(false);
    		// The limits are raised to 20 because formatted values, with their separators, are
    		// placed into these fields.
    		documentTxtFld[1].setDocument(new LimitedDocument(20));
    		recoveredValueTextFieldDocument.setDocument(new LimitedDocument(20));
    	
    		// A category id with no name selects the placeholder.
    		if(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())) == null){
    			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDocumentDto.getPropertyOfCategoryId())));
    		}
    		
    		if(natureMap.get(String.valueOf(pOIDocumentDto.getNatureOfPropertyId())) == null|| "".equals(natureMap.get(String.valueOf(pOIDocumentDto.getNatureOfPropertyId())))){
    			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIDocumentDto.getNatureOfPropertyId())));
    		}
    		
    		if(belongsMap.get(String.valueOf(pOIDocumentDto.getPropertyBelongsId())) == null || "".equals(belongsMap.get(String.valueOf(pOIDocumentDto.getPropertyBelongsId())))){
    			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    		}else{
    			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIDocumentDto.getPropertyBelongsId())));
    		}
    		
    		// Perishable is compared without regard to case. Either answer puts the stored action
    		// taken into the disposal field and makes it editable.
    		if("y".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())){
        		perishableRadioButton.setSelected(true);
        		disposalOfPerishableTextField.setText(pOIDocumentDto.getActionTaken());
    			disposalOfPerishableTextField.setEditable(true);
    		}
    		if("N".equalsIgnoreCase(pOIDocumentDto.getPerishableRadioButton())){
    			nonPerishableRadioButton.setSelected(true);
    			disposalOfPerishableTextField.setText(pOIDocumentDto.getActionTaken());
    			disposalOfPerishableTextField.setEditable(true);
    		}
    		
  		
    		
    		// The type is set before the other-details text. The type listener clears that text
    		// for any key other than "867", so setting the type first keeps the restored text.
    		docCombo.setSelectedItem(docMap.get(String.valueOf(pOIDocumentDto.getdocumentType())));
    		
  		
    		if(pOIDocumentDto.getOtherDocumentsDetails()!=null&&!"".equalsIgnoreCase(pOIDocumentDto.getOtherDocumentsDetails())){
    			documentTypeOthersDetailsTextfld.setText(pOIDocumentDto.getOtherDocumentsDetails());
    		}else{
    			documentTypeOthersDetailsTextfld.setText("");
    		}
    		// The stored document number replaces whatever the field held.
    		if(documentTextAreaNo.getText() != null){
    			documentTextAreaNo.setText(pOIDocumentDto.getDocumentNo());
    		}
    		
    		// Null, empty or "0" values show as blank; others are shown formatted.
    		if(pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())){
    			documentTxtFld[1].setText(new ViewUtils().formatCurrency(pOIDocumentDto.getDocumentEstimatedValue()));
    		}else{
    			documentTxtFld[1].setText("");
    		}
    		
    		if(pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
    			recoveredValueTextFieldDocument.setText(new ViewUtils().formatCurrency(pOIDocumentDto.getRecoveredValue()));
    		}else{
    			recoveredValueTextFieldDocument.setText("");
    		}
    		
    		// The stored file name and description are shown. The blob itself is taken up again by
    		// the Save handler.
    		if(pOIDocumentDto.getFileUploadDto() != null){
    			if(pOIDocumentDto.getFileUploadDto().getFileName() != null){
    				documentTxtFld[2].setText(String.valueOf(pOIDocumentDto.getFileUploadDto().getFileName()));
    			}else{
    				documentTxtFld[2].setText("");
    			}
    			
    			if(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription() != null){
    				documentJTextArea.setText(pOIDocumentDto.getFileUploadDto().getFileUploadedDescription());
    			}else{
    				documentJTextArea.setText("");
    			}
    		}
    	}
	/**
	 * Fills the drug form built by drugsSelected from a saved entry, so that method must run
	 * first.
	 */
	public void setDrugs(POIDrugsDto pOIDrugsDto, boolean isEdit) {

		this.isEdit = isEdit;

		propInfoYesJCB.setEnabled(false);
		drugsTxtFld[3].setDocument(new LimitedDocument(20));
		// Id 0 means no category was stored and selects the placeholder.
		if (pOIDrugsDto.getPropertyOfCategoryId() == 0) {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			propInfoYesJCB
					.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIDrugsDto.getPropertyOfCategoryId())));
		}

		if (natureMap.get(String.valueOf(pOIDrugsDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIDrugsDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIDrugsDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIDrugsDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIDrugsDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIDrugsDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		if ("y".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
			perishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setText(pOIDrugsDto.getActionTaken());
			disposalOfPerishableTextField.setEditable(true);

		}
		if ("N".equalsIgnoreCase(pOIDrugsDto.getPerishableRadioButton())) {
			nonPerishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setText(pOIDrugsDto.getActionTaken());
			disposalOfPerishableTextField.setEditable(true);

		}
		// Drug name id 0 selects the placeholder.
		if (pOIDrugsDto.getDrugsNameId() == 0) {
			drugsJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			drugsJCB.setSelectedItem(propertyDrugsMap.get(String.valueOf(pOIDrugsDto.getDrugsNameId())));
		}
		// A packet count of 0 leaves the field unchanged.
		if (pOIDrugsDto.getDrugsNoOfPacket() != 0) {
			drugsTxtFld[0].setText(String.valueOf(pOIDrugsDto.getDrugsNoOfPacket()));
		}

		if (pOIDrugsDto.getWeightInDecimal() != null && !pOIDrugsDto.getWeightInDecimal().isEmpty()) {
			drugsTxtFld[1].setText(String.valueOf(pOIDrugsDto.getWeightInDecimal()));
		} else {
			drugsTxtFld[1].setText("");
		}
		// A concealment or unit id with no name, such as 0, selects the placeholder.
		if (methodOfConcealmentMap.get(String.valueOf(pOIDrugsDto.getDrugsConcealmentMethod())) == null) {
			methodOfConcealmentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			methodOfConcealmentCombo
					.setSelectedItem(methodOfConcealmentMap.get(String.valueOf(pOIDrugsDto.getDrugsConcealmentMethod())));
		}

		if (quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId())) == null) {
			quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			quantityMeasurementCombo
					.setSelectedItem(quantityMeasurementMap.get(String.valueOf(pOIDrugsDto.getDrugWeightUnitId())));
		}

		if (pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())
				&& !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
			drugsTxtFld[3].setText(new ViewUtils().formatCurrency(pOIDrugsDto.getdrugsEstimatedVlaue()));
		} else {
			drugsTxtFld[3].setText("");
		}
		if (pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null
				&& !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())
				&& !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())) {

			estimatedRecoveredValueTextField
					.setText(new ViewUtils().formatCurrency(pOIDrugsDto.getDrugsEstimatedRecoveredValue()));

		} else {
			estimatedRecoveredValueTextField.setText("");
		}

		if (drugsJTextArea.getText() != null) {
			drugsJTextArea.setText(pOIDrugsDto.getDrugsDescription());
		}
		if (pOIDrugsDto.getPlaceOrigin() != null && !"".equals(pOIDrugsDto.getPlaceOrigin())) {

			placeOriginTextField.setText(pOIDrugsDto.getPlaceOrigin());
		}
		if (pOIDrugsDto.getIntendedDestination() != null && !"".equals(pOIDrugsDto.getIntendedDestination())) {

			intendedDestinationTextField.setText(pOIDrugsDto.getIntendedDestination());
		}

		// Each stored boolean selects Yes or No of its pair.
		if (pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
			drugsRadBtnYes[0].setSelected(true);
		}
		if (!pOIDrugsDto.getDrugsIsUnderNDPSAct()) {
			drugsRadBtnNo[0].setSelected(true);
		}
		if (pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
			drugsRadBtnYes[1].setSelected(true);
		}

		if (!pOIDrugsDto.getDrugsIsLabAnalysisForm()) {
			drugsRadBtnNo[1].setSelected(true);
		}
		if (pOIDrugsDto.getDrugsIsPeddlerAddict()) {
			drugsRadBtnYes[2].setSelected(true);
		}
		// setSelected fires no action event, so the layout that the samples Yes/No handlers would
		// apply is repeated here.
		if ("Y".equalsIgnoreCase(pOIDrugsDto.getSampleDrawnFromBulk())) {
			drugsRightJPanelSealedDetails.setVisible(true);
			addMoreBtn.setVisible(true);
			scrollPane.setVisible(true);
			drugsRightJPanelProvideDetails.setVisible(true);
			drugsRightTCTJPanelProvideDetails.setVisible(true);
			provideDetailsLabel.setVisible(true);
			provideDetailsTextField.setVisible(true);
			drugsRightTCTJPanelDown.setBounds(665, 390, 220, 50);
			drugsRightJPanelDown.setBounds(445, 393, 225, 50);
			drugsRightJPanelDownMore.setBounds(445, 440, 225, 30);
			drugsRightTCTJPanelDownMore.setBounds(665, 440, 220, 30);
			samplesYesRadioButton.setSelected(true);
		} else {
			addMoreBtn.setVisible(false);
			scrollPane.setVisible(false);
			drugsRightJPanelSealedDetails.setVisible(false);
			drugsRightJPanelProvideDetails.setVisible(false);
			drugsRightTCTJPanelProvideDetails.setVisible(false);
			provideDetailsLabel.setVisible(false);
			provideDetailsTextField.setVisible(false);
			drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
			drugsRightJPanelDown.setBounds(445, 180, 225, 50);
			drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
			drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
			samplesNoRadioButton.setSelected(true);
		}
		// Sample codes are stored joined by "#$#"; each one becomes a numbered table row.
		if (pOIDrugsDto.getSampleCodes() != null && !(pOIDrugsDto.getSampleCodes().isEmpty())) {
			String value = pOIDrugsDto.getSampleCodes();
			// For example "A1#$#B2" becomes rows 1 "A1" and 2 "B2". The numbering continues from
			// the rows already in the table.
			value = value.replace("#$#", "-");
			String[] array = value.split("-");
			for (int i = 0; i < array.length; i++) {
				drugsTableModel
						.addRow(new Object[] { Integer.valueOf(this.drugsTable.getRowCount() + 1), array[i] });
			}
		}

		// The sealed details row is shown or hidden by hand here, for the same reason as the
		// samples layout.
		if ("Y".equalsIgnoreCase(pOIDrugsDto.getBulkSealed())) {
			drugsRightJPanelDownMore.setVisible(true);
			drugsRightTCTJPanelDownMore.setVisible(true);
			sealedLabelIfYes.setVisible(true);
			sealedTextFieldIfYes.setVisible(true);
			sealedYesRadioButton.setSelected(true);
		} else {
			drugsRightJPanelDownMore.setVisible(false);
			drugsRightTCTJPanelDownMore.setVisible(false);

			sealedLabelIfYes.setVisible(false);
			sealedTextFieldIfYes.setVisible(false);
			sealedNoRadioButton.setSelected(true);
		}

		if (pOIDrugsDto.getSealedYesValue() != null && (!pOIDrugsDto.getSealedYesValue().isEmpty())) {
			sealedTextFieldIfYes.setText(pOIDrugsDto.getSealedYesValue());
		} else {
			sealedTextFieldIfYes.setText("");
		}

		// The stored file name and description are shown when the entry has an upload.
		if (pOIDrugsDto.getPoidrugsFileUploadDTO() != null) {
			if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFileName() != null) {
				drugsTxtFld[4].setText(String.valueOf(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileName()));
			} else {
				drugsTxtFld[4].setText("");
			}
			if (pOIDrugsDto.getPoidrugsFileUploadDTO().getFileUploadedDescription() != null) {
				drugsDescTextArea.setText(pOIDrugsDto.getPoidrugsFileUploadDTO().getFileUploadedDescription());
			} else {
				drugsDescTextArea.setText("");
			}
		}
	}
	/**
	 * Among the common widgets, only the perishable choice and the disposal field are reset; the
	 * disposal field is also made read-only.
	 */
	private void clearCommonField() {
		perishableButtonGroup.clearSelection();
		disposalOfPerishableTextField.setText("");
		disposalOfPerishableTextField.setEditable(false);

	}
	/**
	 * Draws each cell as this one text field, with its length limit, whatever value the cell
	 * holds.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {

			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}
	/**
	 * Draws each cell as this one captioned button, whatever value the cell holds.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,
				Font buttonFont) {

			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}
	}
	// Removes the selected row and renumbers the first column of the remaining rows.
	private void deleteRows(JTable table, DefaultTableModel fileUploadTableModel) {

		// With no row selected (-1) nothing changes. For example, removing row 2 of 3 leaves two
		// rows, numbered 1 and 2 again.
		if (table.getSelectedRow() > -1) {
			fileUploadTableModel.removeRow(table.getSelectedRow());
			int j = 1;
			for (int i = table.getRowCount(); i > 0; i--) {
				table.setValueAt(j, table.getRowCount() - i, 0);
				j++;
			}
		}
	}
}
