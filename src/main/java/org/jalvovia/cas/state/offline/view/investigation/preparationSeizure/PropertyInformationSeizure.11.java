/*
 * Loads a saved seized-property record, carried in an AutomobileDto, into the Swing controls of a
 * dialog so that it can be edited. The single method works on shared instance state: lookup maps
 * keyed by the String form of a numeric id, plus arrays of text fields, combo boxes and text areas
 * addressed by fixed indexes. Most DTO ids become a key through String.valueOf, the map result is
 * passed to setSelectedItem, and the item named by the JALVOVIA_SELECT_COMBO common property is
 * the fallback. The controls, and any map read without a null check, must exist before
 * setAutomobilePropertyEdit runs, because it calls methods on them directly.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for seized property information. Fills the property and automobile
 * fields of the form from an AutomobileDto, selecting combo box entries and
 * setting text and radio button states.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    /**
     * Lookup maps for the registration state, license class and property category combos, each
     * keyed by an id in String form with the combo item as value; all three are read without a
     * null check, so they must be set before editing.
     */
    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileLicenseMap;
    private Map propertyPOICategoriesMap;

    /**
     * Automobile lookup maps keyed the same way; the type map is read without a null check, while
     * the make, model, fuel, utility, classification and colour maps are checked for null before
     * use.
     */
    private Map propertyAutoMobileTypeMap;
    private Map propertyAutoMobileMakeMap;
    private Map propertyAutoMobileFuelMap;
    private Map propertyAutoMobileUtilityeMap;
    private Map propertyAutoMobileClassificationMap;
    private Map propertyAutoMobileModelMap;
    private Map propertyAutoMobileColoreMap;

    /**
     * Remarks for the seized property as a whole, kept apart from automobileJTextArea[2], which
     * receives the automobile remarks.
     */
    JTextArea remarksTextAreaProp;
  

    /**
     * Either map may be null; the method then selects the placeholder in the nature or belongs
     * combo, and an entry mapped to an empty string is treated the same as a missing one.
     */
    private Map natureMap;
    private Map belongsMap;

    public JComboBox propInfoYesJCB;
    public JComboBox natureOfPropertySeizedCombo;
    public JComboBox propBelongCombo;
    private JTextField keepingValuablePropTextField;
    /**
     * Made editable, and filled, when the DTO marks the property as either perishable or
     * non-perishable.
     */
    private JTextField disposalOfPerishableTextField;
    private JRadioButton identificationReqYesButton;
    private JRadioButton identificationReqNoButton;
    private JRadioButton signatureObtainedPocketButton;
    private JRadioButton signatureObtainedBodyButton;
    private JRadioButton perishableRadioButton;
    private JRadioButton nonPerishableRadioButton;

    /**
     * Recovered estimated value, cleared or currency-formatted by the same rule as
     * automobileTxtFld[0].
     */
    JTextField automobileRecEstimatedTextField;

    /**
     * fileDescriptionArea and autoFileTypeTextField show the description and file name of the
     * upload attached to the DTO.
     */
    JTextArea fileDescriptionArea = new JTextArea();
    /**
     * Indexes written by setAutomobilePropertyEdit: 0 estimated value, 1 variant text, 2
     * month/year of manufacture, 3 registration number, 4 registration date, 5 registration place,
     * 6 chassis, 7 engine, 8 engine cc, 9 seats, 10 overall length, 11 wheelbase, 12 ULW weight,
     * 13 max carrying capacity, 14 registered owner, 15 insurer name, 16 certificate number. The
     * array starts with empty slots, so each used slot must hold a field before the method runs.
     */
    JTextField[] automobileTxtFld = new JTextField[19];
    JTextField autoFileTypeTextField = new JTextField();
    /**
     * Indexes: 0 type, 1 make, 2 model, 3 fuel, 4 utility, 5 colour, 6 classification, 7
     * registration state, 8 district, 9 license class, 10 made, 11 driver side; like the text
     * field array, every slot must be filled before editing.
     */
    JComboBox[] automobileJCB = new JComboBox[12];

    /**
     * Index 0 holds the slogan, 1 the special identification and 2 the automobile remarks.
     */
    JTextArea[] automobileJTextArea = new JTextArea[3];

    private Map automobileDriverSideMap;

    /**
     * Set from the isEdit argument at the start of setAutomobilePropertyEdit.
     */
    boolean isEdit = false;

    /**
     * Filled from automobileVariantMap by id, while automobileTxtFld[1] separately holds the
     * variant as free text.
     */
    JComboBox variantComboBox;
    private Map automobileVariantMap;

    /**
     * Yes/No pairs by suffix: 1 registration number, 2 full chassis number, 3 full engine number.
     * Yes also makes automobileTxtFld[3], [6] or [7] editable; No only selects its button and
     * leaves editability as it was.
     */
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;

    JRadioButton automobileRadioButtonNo1;
    JRadioButton automobileRadioButtonNo2;
    JRadioButton automobileRadioButtonNo3;

    /**
     * Used for formatCurrency on the estimated and recovered values.
     */
    private ViewUtils viewUtils = new ViewUtils();


    /**
     * For Edit
     *
     * @param automobileDto
     * @param isEdit
     */
    public void   setAutomobilePropertyEdit(AutomobileDto automobileDto, boolean isEdit) {

        // Copies an AutomobileDto into the form for editing. Combo boxes are matched by looking up
        // the DTO's numeric id, as a string, in the matching map; id 12 is looked up as "12". A
        // missing entry selects the JALVOVIA_SELECT_COMBO placeholder. Text fields mostly keep their
        // current contents when the DTO value is null or zero.
        this.isEdit = isEdit;

        // The category combo is disabled before its value is chosen, so it shows the stored
        // category but the user cannot change it here.
        propInfoYesJCB.setEnabled(false);

        // limit the estimated value field to 20 characters
        automobileTxtFld[0].setDocument(new LimitedDocument(20));


        // A missing key, such as an id with no entry, selects the placeholder; the map itself must
        // be non-null or this line throws.
        if ((this.propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId()))) == null) {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propInfoYesJCB.setSelectedItem(this.propertyPOICategoriesMap.get(String.valueOf(automobileDto.getPropertyOfCategoryId())));
        }


        // The natureMap null check comes first so that short-circuit evaluation keeps the later
        // lookups from running on a null map.
        if (natureMap != null && (this.natureMap.get(String.valueOf(automobileDto.getNatureOfPropertyId()))) != null &&
                !"".equals(this.natureMap.get(String.valueOf(automobileDto.getNatureOfPropertyId())))
                ) {
            natureOfPropertySeizedCombo.setSelectedItem(this.natureMap.get(String.valueOf(automobileDto.getNatureOfPropertyId())));

        } else {
            natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Same rule as the nature combo: a null belongsMap, a missing key or an empty value all
        // select the placeholder.
        if (belongsMap != null&&(this.belongsMap.get(String.valueOf(automobileDto.getPropertyBelongsId()))) != null &&
                !"".equals(this.belongsMap.get(String.valueOf(automobileDto.getPropertyBelongsId())))
                ) {
            propBelongCombo.setSelectedItem(this.belongsMap.get(String.valueOf(automobileDto.getPropertyBelongsId())));
        } else {
            propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Matched case-insensitively, so "y" counts as Y. Both Y and N make the disposal field
        // editable and copy the disposal text; any other value, null included, leaves the buttons
        // and that field untouched.
        if ("Y".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
            perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(automobileDto.getDisposalOfPerishable());

        }
        if ("N".equalsIgnoreCase(automobileDto.getPerishableRadioButton())) {
            nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(automobileDto.getDisposalOfPerishable());
        }

        // Unlike the perishable flag, this comparison is case-sensitive: only an upper-case Y or N
        // selects a button.
        if ("Y".equals(automobileDto.getIdentificationReq())) {
            this.identificationReqYesButton.setSelected(true);
        }

        if ("N".equals(automobileDto.getIdentificationReq())) {
            this.identificationReqNoButton.setSelected(true);
        }

      
        // Both values are copied with no null check, replacing whatever the controls held.
        this.keepingValuablePropTextField.setText(automobileDto.getKeepingValuable());
        this.remarksTextAreaProp.setText(automobileDto.getRemarks());


        // P selects the pocket button and B the body button, case-sensitively; any other value
        // leaves both as they were.
        if ("P".equals(automobileDto.getSignatureObtained())) {

            this.signatureObtainedPocketButton.setSelected(true);
        }

        if ("B".equals(automobileDto.getSignatureObtained())) {
            this.signatureObtainedBodyButton.setSelected(true);
        }


        // Null, an empty string and exactly "0" all clear the field; any other text goes through
        // formatCurrency. For example "0" gives an empty field, while "0.00" does not equal "0"
        // and is formatted.
        if (automobileDto.getAutomobileEstimatedRuppes() != null &&
                !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {

            this.automobileTxtFld[0].setText(viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRuppes()));
        } else {
            this.automobileTxtFld[0].setText("");
        }
        // Same rule as the estimated value, applied to the recovered value.
        if (automobileDto.getAutomobileEstimatedRecoveredValue() != null &&
                !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())) {

            this.automobileRecEstimatedTextField.setText(viewUtils.formatCurrency(automobileDto.getAutomobileEstimatedRecoveredValue()));
        } else {
            this.automobileRecEstimatedTextField.setText("");
        }

        // The type map is read without a null check; a missing key selects the placeholder.
        if ((this.propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId()))) == null) {
            this.automobileJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[0].setSelectedItem(this.propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())));
        }


        // If the make map is null, neither branch runs and the combo keeps its current selection;
        // the placeholder is chosen only when the map exists but lacks the id.
        if (propertyAutoMobileMakeMap != null && (this.propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId()))) == null) {
            this.automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (propertyAutoMobileMakeMap != null && this.propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())) != null) {
            this.automobileJCB[1].setSelectedItem(this.propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())));
        }


        // Same two-branch rule as the make combo: a null model map leaves the model combo
        // unchanged.
        if (propertyAutoMobileModelMap != null && (this.propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId()))) == null) {
            this.automobileJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (propertyAutoMobileModelMap != null && this.propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())) != null) {
            this.automobileJCB[2].setSelectedItem(this.propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())));
        }

        // Written only when non-null, so a null keeps earlier text; the variant combo below is
        // filled separately from its id.
        if (automobileDto.getAutomobileVariant() != null) {
            this.automobileTxtFld[1].setText(automobileDto.getAutomobileVariant());
        }

        // Same two-branch rule as make and model, so a null variant map leaves the combo as it
        // was.
        if (automobileVariantMap != null && (this.automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId()))) == null) {
            this.variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (automobileVariantMap != null && this.automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())) != null) {
            this.variantComboBox.setSelectedItem(this.automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())));
        }

        // Fuel, classification and utility use a single condition: a null map and a missing key
        // both select the placeholder.
        if (propertyAutoMobileFuelMap != null &&(this.propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId()))) != null) {
            this.automobileJCB[3].setSelectedItem(this.propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId())));
        } else {
            this.automobileJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (propertyAutoMobileClassificationMap != null && (this.propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId()))) != null) {
            this.automobileJCB[6].setSelectedItem(this.propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId())));
        } else {
            this.automobileJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (propertyAutoMobileUtilityeMap != null && (this.propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId()))) != null) {
            this.automobileJCB[4].setSelectedItem(this.propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId())));
        } else {
            this.automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Colour also treats an entry mapped to an empty string as missing, like the nature and
        // belongs combos.
        if (propertyAutoMobileColoreMap != null && (this.propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId()))) != null
                && !(this.propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId()))).equals("")) {
            this.automobileJCB[5].setSelectedItem(this.propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())));
        } else {
            this.automobileJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Month and year are joined with a slash and no padding, so month 4 with year value Y
        // shows "4/Y"; a month of 0 empties the field whatever the year holds.
        if (automobileDto.getAutomobileManufacturerMonthId() != 0) {
            this.automobileTxtFld[2].setText(automobileDto.getAutomobileManufacturerMonthId() + "/" + automobileDto.getAutomobileManufacturerYearId());
        } else {
            this.automobileTxtFld[2].setText("");
        }

        // A null registration number keeps the field's previous text.
        if (automobileDto.getAutomobileRegistrationNo() != null) {

           this.automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
        }

        // Yes makes the registration number field editable; No only selects its button.
        if ("Y".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {

            this.automobileRadioButtonYes1.setSelected(true);
            this.automobileTxtFld[3].setEditable(true);

        }
        if ("N".equalsIgnoreCase(automobileDto.getRegNumberOfVehicleRadioButton())) {

            this.automobileRadioButtonNo1.setSelected(true);
        }

        // Yes on the full chassis number makes automobileTxtFld[6] editable.
        if ("Y".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
            this.automobileRadioButtonYes2.setSelected(true);
            this.automobileTxtFld[6].setEditable(true);

        }
        if ("N".equalsIgnoreCase(automobileDto.getFullChasisNumberRadioButton())) {
            this.automobileRadioButtonNo2.setSelected(true);
        }
        // Yes on the full engine number makes automobileTxtFld[7] editable.
        if ("Y".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {

            this.automobileRadioButtonYes3.setSelected(true);
            this.automobileTxtFld[7].setEditable(true);
        }

        if ("N".equalsIgnoreCase(automobileDto.getFullEngineNumberRadioButton())) {
            this.automobileRadioButtonNo3.setSelected(true);
        }

        // The date is turned into text with String.valueOf and reformatted for display by
        // JalvoviaFormatUtils; a null date leaves the field unchanged.
        if (automobileDto.getAutomobileRegistrationDate() != null) {
            this.automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(String.valueOf(automobileDto.getAutomobileRegistrationDate())));
        }

        if (automobileDto.getRegistrationPlace() != null) {
            this.automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
        }

        // The state map is read without a null check; a missing key selects the placeholder.
        if ((this.propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId()))) == null) {
            this.automobileJCB[7].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[7].setSelectedItem(this.propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())));
        }

        // District uses no map: id 0 selects the placeholder, and any other id selects the DTO's
        // district text directly, which must match an item already in the combo.
        if (automobileDto.getAutomobileReigistrationDistricId() == 0) {
            this.automobileJCB[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[8].setSelectedItem(automobileDto.getAutomobileReigistrationDistric());
        }

        // Chassis and engine numbers are copied without a null check, unlike most text fields
        // here, so they always replace the current text.
        this.automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
        this.automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());

        // Id 0 selects the placeholder; any other id is looked up in the license map with no null
        // check on the result.
        if (automobileDto.getAutomobileLicenseClassId() == 0) {
            this.automobileJCB[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            this.automobileJCB[9].setSelectedItem(this.propertyAutoMobileLicenseMap.get(String.valueOf(automobileDto.getAutomobileLicenseClassId())));
        }

        // The capacity and dimension fields are written only for nonzero values, so a 0 leaves the
        // field's current text in place instead of showing "0".
        if (automobileDto.getAutomobileEngineCapacityCC() != 0) {
            this.automobileTxtFld[8].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
        }

        if (automobileDto.getAutomobileSeatCapacity() != 0) {
            this.automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
        }

        if (automobileDto.getAutomobileOverallLengthCM() != 0) {
            this.automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
        }

        if (automobileDto.getAutomobileWheelbase() != 0) {
            this.automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
        }

        if (automobileDto.getautomobileULWWeight() != 0) {
            this.automobileTxtFld[12].setText(String.valueOf(automobileDto.getautomobileULWWeight()));
        }

        if (automobileDto.getAutomobileMaxCarryingCapacity() != 0) {
            this.automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
        }

        // Like the district, the made combo gets the DTO's text directly rather than through a
        // map.
        if (automobileDto.getAutomobileMade() != null) {
            this.automobileJCB[10].setSelectedItem(automobileDto.getAutomobileMade());
        }

        // A nonzero driver side id is looked up in automobileDriverSideMap, which is read without
        // a null check; id 0 selects the placeholder.
        if (automobileDto.getAutomobileDriverSideId() != 0) {

            this.automobileJCB[11].setSelectedItem(automobileDriverSideMap.get(String.valueOf(automobileDto.getAutomobileDriverSideId())));

        } else {
            this.automobileJCB[11].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        // Owner, insurer name and certificate number are written only when non-null, keeping any
        // earlier text otherwise.
        if (automobileDto.getAutomobileRegisOwner() != null) {
            this.automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
        }

        if (automobileDto.getAutomobileInsuranceCompanyName() != null) {
            this.automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
        }

        if (automobileDto.getAutomobileInsuredCertificateNo() != null) {
            this.automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());
        }    

        // The three text areas follow the same null rule: slogan, special identification and
        // automobile remarks go to indexes 0, 1 and 2.
        if (automobileDto.getAutomobileSlogan() != null) {
            this.automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
        }

        if (automobileDto.getAutomobileSpecialIdentification() != null) {
            this.automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
        }

        if (automobileDto.getAutomobileRemarks() != null) {
            this.automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
        }
        // With no upload attached, the file name and description keep their previous contents;
        // with one attached, each null part clears its control instead.
        if (automobileDto.getAutomobileFileUploadedDTO() != null) {
            if (automobileDto.getAutomobileFileUploadedDTO().getFileName() != null) {
                this.autoFileTypeTextField.setText(String.valueOf(automobileDto.getAutomobileFileUploadedDTO().getFileName()));
            } else {
                this.autoFileTypeTextField.setText("");
            }

            if (automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription() != null) {
                this.fileDescriptionArea.setText(automobileDto.getAutomobileFileUploadedDTO().getFileUploadedDescription());
            } else {
                this.fileDescriptionArea.setText("");
            }
        }

    }

}
