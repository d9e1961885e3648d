/*
 * Builds the complainant address tab of a lost-property registration frame and wires its Clear and
 * Submit buttons. On Submit, the selected property category is turned back into its key through
 * propertyPOICategoriesMap, and one of six branches runs, for keys 10, 11, 13, 17, 8 and 0. Each
 * branch first fills a LostPropertyDetails from the GD number, GD date-time, missing date and
 * place fields and stores it in the caller's LostPropertyBaseDto. Then, only if that category's
 * checks and the file-description check pass, it builds the matching property DTO from the form
 * widgets and attaches it to the property-of-interest DTO. createComplainantAddressInfo needs the
 * Submit button to exist when it is called. The combos, text fields and maps are read later, when
 * the buttons are clicked.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyDetails;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that acts as its own ActionListener and also satisfies the FIRInterface and
 * JALVOVIAFrame contracts.
 */
public class RegistrationLostProperty extends javax.swing.JInternalFrame implements ActionListener, FIRInterface,
		JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so one bundle is shared by every instance; it supplies the tab title and the Clear
	 * button label in createComplainantAddressInfo.
	 */
	static ResourceBundle resourceBundal;

	/**
	 * Bundle keys indexed by tab position; slot 0 is blank and only index 2, the address tab, is
	 * used below.
	 */
	private String[] complainantSubTabPanelNames = new String[] { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS",
			"FIR_OTHERINFORMATION" };
	/**
	 * Bundle keys for the address-panel buttons; index 0 is a blank placeholder, so the button
	 * loop starts at 1.
	 */
	private String[] comPersonButton = { "", "FIR_Clear" };
	/**
	 * Complaint Address tab
	 */
	public JTabbedPane complainantLPTabPane;

	/**
	 * Indexed by tab position, like complainantSubTabPanelNames; slot 2 must already have room
	 * when createComplainantAddressInfo writes to it.
	 */
	private JPanel[] complainantTabPanel;

	JTextField descJTxtFld;

    /**
     * Same length as comPersonButton; element 0 stays null and element 1 is the Clear button.
     */
    private JButton[] compAddressButton;

    /**
     * Category-specific combos; a selection containing the common JALVOVIA_SELECT_COMBO text is
     * treated as "nothing chosen" and skipped.
     */
    private JComboBox nomenClatureCombo;
	private JComboBox materialCombo;
	private JComboBox culturalTypeCombo;
	private JComboBox specialFeatureCombo;
	private JComboBox propertyIdTypeComboBox;
	private JComboBox weightComboBox;
	private JComboBox culturalAgeCombo;
	/**
	 * Display-text to key lookups; ViewUtils.getKeyForValue is given a combo's visible text and
	 * returns the key stored for it, which many branches then parse as an int.
	 */
	Map culturalTypeMap;
	Map nomenMap;
	Map materialMap;
	Map specialMap;
	Map propertyIdMap;
	Map cultWeightMeasurementMap;
	Map electricalIdTypeMap;
	Map propertyPOICategoriesMap;

	/**
	 * Replaced with a new instance on every Submit click.
	 */
	JALVOVIAOfflineValidation JALVOVIAValidation;

	/**
	 * Passed to the address panel at construction time, so the panel and this frame share one
	 * message area.
	 */
	JTextArea messageArea = new JTextArea();

	/**
	 * Holds the property category choice whose key selects the Submit branch.
	 */
	private JComboBox propInfoYesJCB; // table combobox
	private JComboBox jewelryJCB;

	private JComboBox docCombo;
	private JComboBox jeweleryWeightMeasurementCombo;
	/**
	 * Read-only here; the Submit listener fills the GD number from fullGDNumber instead of reading
	 * this field's text.
	 */
	public JTextField GDNoTextField;
	public JTextField dateTimePropertyMissingTextField;
	public JButton Submit;

	Map jewelryTypeMap;
	Map docMap;
	Map quantityMeasurementMap;
	Map otherTypeItemMap;
	Map minorCategoryMap;

	JComboBox othertypecombo;
	JComboBox minorCategoryCombo;

	private ResourceBundle rbJLabel;

	/**
	 * Shared with the address panel so its fields join the same focus order.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

	/**
	 * Passed to validateFileDesc on every branch before any property DTO is built.
	 */
	JTable seizureFileUploadTable;
	public JTextArea jewelryJTextArea;
	public JTextArea otherPropertyJTextArea;
	JTextField documentTextArea;

	/**
	 * For cultural property, indices 1, 4, 5, 6, 7, 8 and 9 hold estimated value, height, weight,
	 * age, two certificate numbers and the insurer name.
	 */
	JTextField[] culPropTxtFld, documentTxtFld, electricalTxtFld, jewelryTxtFld, otherPropertyJTxtFld,
			coinCashTxtField;
	/**
	 * If neither button is selected, the photographed flag on the cultural DTO is left unset.
	 */
	JRadioButton culPropRadBtnYes, culPropRadBtnNo;

	/**
	 * Breadth and depth of cultural property; an empty box is stored as 0 and reset to empty text.
	 */
	JTextField breadthTextfield, depthTextfield;
	/**
	 * Set from outside this frame; null means no GD number or date-time has been chosen, and then
	 * neither value is copied into the DTOs.
	 */
	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	private AddressInformationPanelNew complainantAddressPanel;

	/**
	 * Must be called after Submit and complainantTabPanel exist, because both are used at once.
	 * The DTO passed in is captured by the Submit listener, and every later click writes into that
	 * same object.
	 */
	public void createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
		logger.log(6, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
		// Built once per call; the two listeners below capture this instance, so calling the
		// method again replaces the panel they clear.
		complainantAddressPanel = new AddressInformationPanelNew(false, messageArea, policy, false);
		int t;
		// The loop runs exactly once, with t = 2, so the tab is titled from the FIR_ADDRESS bundle
		// key.
		for (t = 2; t < 3; t++) {
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.WHITE);
			complainantTabPanel[t].setLayout(null);
			complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),
					complainantAddressPanel);
		}

		// With comPersonButton of length 2, this array has length 2 and only index 1 gets a
		// button.
		compAddressButton = new JButton[comPersonButton.length];
		for (int i = 1; i < comPersonButton.length; i++) {
			compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));
			compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			compAddressButton[i].setBackground(buttonBackGround);
			compAddressButton[i].setForeground(buttonForeGround);
			// The panel uses absolute positions, so the Clear button gets fixed bounds of 830,365
			// with size 100 by 25.
			if (i == 1) {
				compAddressButton[i].setBounds(830, 365, 100, 25);

			}

			complainantAddressPanel.add(compAddressButton[i]);
		}
		complainantTabPanel[2].setLayout(null);

		System.getProperty("os.name").toLowerCase();

		compAddressButton[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(6, "compAddressButton[3]");
				// Only a return of 0 clears the address panel; any other value leaves the entered
				// address as it is.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Address_Info"));
				if (vv == 0) {
					complainantAddressPanel.clearAddressInformationPanel();
				}
			}

		});
		// Submit
		Submit.addActionListener(new ActionListener() {

			// Does nothing unless validateCommon passes. A category key outside 10, 11, 13, 17, 8
			// and 0 also leaves the DTO untouched.
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside Submit");

				// A fresh validator for each click, so no validation state carries over between
				// submits.
				JALVOVIAValidation = new JALVOVIAOfflineValidation();
				if (validateCommon()) {
					// Converts the shown category text back to its key, for example a category
					// stored under key 17 routes to the jewelry branch.
					String seletedProperty = propInfoYesJCB.getSelectedItem().toString();
					String propertyKey = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, seletedProperty);
					// Cultural
					if (propertyKey.equalsIgnoreCase("10")) {
						// Every branch builds a new details object, so values from an earlier
						// submit are not reused.
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						// The GD number is copied only when the outer code has already set
						// fullGDNumber.
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						// The missing date-time text is converted by
						// JalvoviaFormatUtils.getSqlDateTime before it is stored.
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						// The details and the populated flag are stored before
						// culturalPropValidate runs. If that check fails, the base DTO still
						// carries the new details but no cultural DTO.
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						String lostPropertyNumber = null;
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						// Both checks must pass; && stops before the file check when the category
						// check fails.
						if (culturalPropValidate() && validateFileDesc(seizureFileUploadTable)) {
							CulturalPropertyDto pOICulturalPropertyDto = new CulturalPropertyDto();
							pOICulturalPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							// Placeholder selections are skipped, so the type id is only set for a
							// real choice, and its key must parse as an int.
							if (!culturalTypeCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								String cul = culturalTypeCombo.getSelectedItem().toString();
								String cultural = new ViewUtils().getKeyForValue(culturalTypeMap, cul);
								pOICulturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt((cultural)));
							}
							// An empty estimated value is stored as the string "0" rather than
							// left unset.
							if (!culPropTxtFld[1].getText().isEmpty() && culPropTxtFld[1].getText() != null) {

								pOICulturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText());
							} else {

								pOICulturalPropertyDto.setCulturalPropertyEstimatedValue("0");

							}

							if (!materialCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

								String m = materialCombo.getSelectedItem().toString();
								String mat = new ViewUtils().getKeyForValue(materialMap, m);
								pOICulturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
							}

							if (!nomenClatureCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

								String n = nomenClatureCombo.getSelectedItem().toString();
								String nomen = new ViewUtils().getKeyForValue(nomenMap, n);
								pOICulturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
							}

							// Height
							if (!culPropTxtFld[4].getText().isEmpty()) {
								// Height must be whole-number text, otherwise Integer.parseInt
								// throws NumberFormatException.
								pOICulturalPropertyDto
										.setCulPropHeightBreadthDepth(Integer.parseInt(culPropTxtFld[4].getText()));
							}
							// Breadth
							if (breadthTextfield.getText() != null && !"".equals(breadthTextfield.getText())) {
								pOICulturalPropertyDto
										.setBreadth(Integer.valueOf(breadthTextfield.getText()));
							}else {
								// Empty breadth is stored as 0, and the box is set to empty text.
								pOICulturalPropertyDto.setBreadth(0);
								breadthTextfield.setText("");
							}
							// Depth
							if (depthTextfield.getText() != null && !"".equals(depthTextfield.getText())) {
								pOICulturalPropertyDto
										.setDepth(Integer.valueOf(depthTextfield.getText()));
							}else {
								pOICulturalPropertyDto.setDepth(0);
								depthTextfield.setText("");
							}
							// Weight

							if (!culPropTxtFld[5].getText().isEmpty() && culPropTxtFld[5].getText() != null) {
								pOICulturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
							}
							// This combo is compared with the rbJLabel bundle's JALVOVIA_SELECT text,
							// not the common JALVOVIA_SELECT_COMBO property used for the other
							// combos.
							if(!weightComboBox.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
							// The chosen unit is stored twice: its map key as an int and its
							// display text as a string.
							String weightvalue = weightComboBox.getSelectedItem().toString();
							String weightId = new ViewUtils().getKeyForValue(cultWeightMeasurementMap, weightvalue);
							pOICulturalPropertyDto.setWeightUnit(Integer.parseInt(weightId));	
							pOICulturalPropertyDto.setWeightUnits(weightvalue);
							}
							// AD/BC

							if (!culPropTxtFld[6].getText().isEmpty()) {
								// The age figure must be whole-number text; the AD or BC unit
								// below is stored as plain display text, not as a key.
								pOICulturalPropertyDto
										.setCulturalPropertyAgeAdBc(Integer.parseInt(culPropTxtFld[6].getText()));
							}
							// Like the weight combo, this compares against the rbJLabel
							// JALVOVIA_SELECT text.
							if(!culturalAgeCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
							pOICulturalPropertyDto.setAgeADBCunit(culturalAgeCombo.getSelectedItem().toString());	
							}
							
							// Special Feature
							if (!specialFeatureCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								String sp = specialFeatureCombo.getSelectedItem().toString();
								String special = new ViewUtils().getKeyForValue(specialMap, sp);
								pOICulturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
							}
							// Yes and No are checked separately; the flag is Y, N, or left unset
							// when neither is selected.
							if (culPropRadBtnYes.isSelected()) {
								pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');
							}

							if (culPropRadBtnNo.isSelected()) {
								pOICulturalPropertyDto.setCulPropIsPhotgraphedCollected('N');
							}

							if (!culPropTxtFld[7].getText().isEmpty()) {
								pOICulturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
							}

							if (!culPropTxtFld[8].getText().isEmpty()) {
								pOICulturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
							}
							// An empty insurer name is stored as an empty string, not left unset.
							if (!culPropTxtFld[9].getText().isEmpty()) {
								pOICulturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());
							}else {
								pOICulturalPropertyDto.setCulpropInsuranceCompanyName("");

							}

							// Every branch empties the upload list held on the cultural property
							// DTO before saveFileDetailsData runs, so each Submit starts that list
							// from empty.
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							// The save flag is set through the getter right after the DTO is
							// attached, so it marks the object just stored.
							lostPropertyBaseDto.getPropertyOfINterestDto().setpOICulturalPropertyDto(pOICulturalPropertyDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto()
									.setIsCulturalPropertySavedBtnClicked(true);

							// Called only after a successful save of the category DTO.
							commonValidationsOfTwoTab();
						} // Cultural close
					}// 10 close
					else if (propertyKey.equalsIgnoreCase("11")) {
						// Document branch: details are filled exactly as in the cultural branch
						// before validateDocument runs.
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						if (validateDocument() && validateFileDesc(seizureFileUploadTable)) {
							POIDocumentDto pOIDocumentDto = new POIDocumentDto();
							pOIDocumentDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());

							// A placeholder document type is stored as an empty string; a real one
							// is stored as its map key text, without parsing.
							if (!docCombo.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								pOIDocumentDto.setDocumentType(
										new ViewUtils().getKeyForValue(docMap, docCombo.getSelectedItem().toString()));
							} else {
								// Document number falls back to empty text below, but the
								// estimated value is only set when present.
								pOIDocumentDto.setDocumentType("");
							}
							if (!documentTextArea.getText().isEmpty()) {
								pOIDocumentDto.setDocumentNo(documentTextArea.getText());
							} else {
								pOIDocumentDto.setDocumentNo("");
							}
							if (!documentTxtFld[1].getText().isEmpty() && documentTxtFld[1].getText() != null) {
								pOIDocumentDto.setDocumentEstimatedValue(documentTxtFld[1].getText());
							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIDocumentDto(pOIDocumentDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto()
									.setIsDocumentSavedBtnClicked(true);
							commonValidationsOfTwoTab();
						}
					} // 11 close
					else if (propertyKey.equalsIgnoreCase("13")) {

						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						// Electrical branch; details are attached and marked populated before
						// validateElectrical is consulted.
						if (validateElectrical() && validateFileDesc(seizureFileUploadTable)) {

							POIElectrical pOIElectrical = new POIElectrical();
							pOIElectrical.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							// Id and make default to empty strings; quantity and estimated value
							// stay unset when blank.
							if (!electricalTxtFld[0].getText().isEmpty()) {
								pOIElectrical.setElectricalPropertyId(electricalTxtFld[0].getText());
							} else {
								pOIElectrical.setElectricalPropertyId("");
							}
							if (!electricalTxtFld[1].getText().isEmpty()) {
								// Quantity must be whole-number text, otherwise Integer.valueOf
								// throws NumberFormatException.
								pOIElectrical.setElectricalQuantity(Integer.valueOf(electricalTxtFld[1].getText()));
							}
							if (!electricalTxtFld[2].getText().isEmpty()) {
								pOIElectrical.setElectricalMake(electricalTxtFld[2].getText());
							} else {
								pOIElectrical.setElectricalMake("");
							}

							if (!electricalTxtFld[3].getText().isEmpty() && electricalTxtFld[3].getText() != null) {
								pOIElectrical.setElectricalEstimatedValues(electricalTxtFld[3].getText());
							}

							// The id type is stored as its key text, or as an empty string when
							// the placeholder is chosen.
							if (!propertyIdTypeComboBox.getSelectedItem().toString()
									.contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

								pOIElectrical.setPropertyIdType(new ViewUtils().getKeyForValue(propertyIdMap,
										propertyIdTypeComboBox.getSelectedItem().toString()));
							} else {
								pOIElectrical.setPropertyIdType("");

							}

							// The id list is only built when the table has rows; the table model's
							// data vector and electricalIdTypeMap are turned into DTOs by
							// ViewUtils.
							if (electricalIdTable.getRowCount() > 0) {
								pOIElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(
										electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
							}

							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIElectricalDto(pOIElectrical);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical()
									.setIsElectricalSavedBtnClicked(true);
							commonValidationsOfTwoTab();
						}

					}// 13 Close

					else if (propertyKey.equalsIgnoreCase("17")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						// Jewelry branch, entered when the category key is 17.
						if (validateJewelryData() && validateFileDesc(seizureFileUploadTable)) {

							POIJewelryDto pOIJewelryDto = new POIJewelryDto();
							pOIJewelryDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							// The jewelry type is looked up without a placeholder check, unlike
							// most other combos here.
							String jewelry = jewelryJCB.getSelectedItem().toString();
							String jelType = new ViewUtils().getKeyForValue(jewelryTypeMap, jewelry);
							pOIJewelryDto.setJewelryType(jelType);

							// Unit key parsed as an int plus its display text, as in the cultural
							// weight unit.
							if(!jeweleryWeightMeasurementCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))){
								String quantityValue = jeweleryWeightMeasurementCombo.getSelectedItem().toString();
								String quantityId = new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityValue);
								pOIJewelryDto.setQuantityUnit(Integer.parseInt(quantityId));
								pOIJewelryDto.setQuantityUnits(quantityValue);
								}
							
							// Quantity is parsed only when present; weight and estimated value are
							// kept as text.
							if (!jewelryTxtFld[0].getText().isEmpty()) {
								pOIJewelryDto.setJewelryQuantity(Integer.valueOf(jewelryTxtFld[0].getText()));
							}
							if (!jewelryTxtFld[1].getText().isEmpty() && jewelryTxtFld[1].getText() != null) {
								pOIJewelryDto.setJewelryWeight(jewelryTxtFld[1].getText());
							}
							if (!jewelryTxtFld[2].getText().isEmpty() && jewelryTxtFld[2].getText() != null) {
								pOIJewelryDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText());
							}
							if (!jewelryJTextArea.getText().isEmpty()) {
								pOIJewelryDto.setJewelryDescription(jewelryJTextArea.getText());
							} else {
								pOIJewelryDto.setJewelryDescription("");
							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIJewelryDto(pOIJewelryDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto()
									.setIsJewelrySavedBtnClicked(true);

							commonValidationsOfTwoTab();
						}
					}// 17 Close

					else if (propertyKey.equalsIgnoreCase("8")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						// Currency branch (key 8); only the estimated value is read from the form.
						if (validateCoinCurrency() && validateFileDesc(seizureFileUploadTable)) {

							new ViewUtils();
							POICurrencyDto pOICurrencyDto = new POICurrencyDto();
							pOICurrencyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());

							// An empty amount is stored as the string "0".
							if (!coinCashTxtField[0].getText().isEmpty() && coinCashTxtField[0].getText() != null) {
								pOICurrencyDto.setCurrencyEstimatedValue(coinCashTxtField[0].getText());
							} else {

								pOICurrencyDto.setCurrencyEstimatedValue("0");

							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOICurrencyDto(pOICurrencyDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto()
									.setIsCurrencySavedBtnClicked(true);

							commonValidationsOfTwoTab();
						}
					} // 8 Close
					else if (propertyKey.equalsIgnoreCase("0")) {
						LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();

						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyDetails.setDateOfMissing(JalvoviaFormatUtils.getSqlDateTime(dateTimePropertyMissingTextField.getText()));
						String aa = propInfoYesJCB.getSelectedItem().toString();
						String propertyCategory = new ViewUtils().getKeyForValue(propertyPOICategoriesMap, aa);
						lostPropertyDetails.setPropertyCategory(propertyCategory);
						String missing = descJTxtFld.getText();
						lostPropertyDetails.setPlaceFromWherePropertyMissing(missing);
						lostPropertyBaseDto.getLostPropertyDto().setLostPropertyDetails(lostPropertyDetails);
						if (fullGdDateTime != null) {
							lostPropertyBaseDto.getLostPropertyDto().setGdDateTime(fullGdDateTime);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);
						GDNoTextField.getText();
						if (fullGDNumber != null) {
							lostPropertyDetails.setGdNumber(fullGDNumber);
						}
						lostPropertyBaseDto.getLostPropertyDto().setIsObjectPopulated(true);

						// Other-property branch (key 0); its type and minor category are both
						// mapped without a placeholder check.
						if (validateOtherData() && validateFileDesc(seizureFileUploadTable)) {

							new ViewUtils();
							POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
							pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
							othertypecombo.getSelectedItem();
							// Keys are stored as strings, so no int parsing happens in this
							// branch.
							String otherPropKey = new ViewUtils().getKeyForValue(otherTypeItemMap,
									othertypecombo.getSelectedItem().toString());
							pOIOtherPropertyDto.setOtherType(otherPropKey);
							String minorCategoryKey = new ViewUtils().getKeyForValue(minorCategoryMap,
									minorCategoryCombo.getSelectedItem().toString());
							pOIOtherPropertyDto.setOtherMinorCategory(minorCategoryKey);
							if (!otherPropertyJTxtFld[0].getText().isEmpty() && otherPropertyJTxtFld[0].getText() != null) {
								pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText());
							}

							if (!otherPropertyJTextArea.getText().isEmpty()) {
								pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
							} else {
								pOIOtherPropertyDto.setOtherPropertyDescription("");
							}
							lostPropertyBaseDto.getCulturalPropertyDto().getFileUploadDtoList().clear();
							saveFileDetailsData();
							lostPropertyBaseDto.getPropertyOfINterestDto().setPOIOtherPropertyDto(pOIOtherPropertyDto);
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto()
									.setIsOtherPropertySavedBtnClicked(true);

							// Runs only after the other-property DTO is attached and flagged as
							// saved.
							commonValidationsOfTwoTab();
						}
					} // 0 Close
				}
			}
		});


	}

	// Electrical table Model
	private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
		// Makes only column 3 editable: for example, (0, 3) returns true and (0, 2) returns false.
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
	 * Field initializers run in textual order, so this table is created after the model above and
	 * is bound to that same model whose rows the electrical branch reads.
	 */
	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

}
