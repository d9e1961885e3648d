/*
 * Copies what the user entered in a property-of-interest dialog into fire-arm and automobile data
 * transfer objects. Each save method reads combo boxes and text fields held in arrays, by fixed
 * index. It turns each shown label into a numeric id through a label-to-key map and
 * ViewUtils.getKeyForValue, and stores zero or an empty string when the placeholder entry or blank
 * text is selected. When an entry being edited is already populated, the method first takes the
 * object from commonPropertyList at rowSelected. It blanks that slot and the matching slot in the
 * firBaseDto property lists, then refills the object taken out. Both methods expect the form
 * fields, maps and lists to have been set up before they are called.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.io.File;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Property information dialog; saves the fire-arm and automobile property
 * entries from the form fields into their data transfer objects.
 */
public class PropertyInformation extends JDialog implements FIRInterface {
    /**
     * Manufacture month and year are held as text and parsed with Integer.parseInt during the
     * automobile save, where null gives id 0; automobileRegistrationDate is overwritten with the
     * trimmed date field on each automobile save.
     */
    String automobileRegistrationDate, month, year;

    /**
     * Holds the property-of-interest lists whose matching entries are replaced with fresh, empty
     * objects when an already populated entry is saved again.
     */
    private FirBaseDto firBaseDto;
    JTextArea fileDescriptionArea;


    /**
     * Indices read by saveAutomobileDTO: 0 type, 1 make, 2 model, 3 fuel, 4 utility id, 5 colour,
     * 6 utility label and classification, 7 registration state, 8 district, 9 license class, 10
     * made, 11 driver side.
     */
    JComboBox[] automobileJCB;
    JTextArea[] automobileJTextArea;
    /**
     * Indices read by saveFireArmsDTO: 0 category, 1 type, 2 sub type, 3 made, 4 country of
     * design, 5 maker, 6 bore.
     */
    private JComboBox[] generalFireJCB;
    /**
     * Indices read by saveFireArmsDTO: 0 weapon number, 1 estimated value, 2 model, 3 quantity, 4
     * identity, 5 insurance company, 6 insurance number.
     */
    private JTextField[] generalFireTxtFld;
    private JTextField fileTypeTextField;
    private JTextField autoFileTypeTextField;
    private JComboBox variantComboBox;
    JTextArea fileDescriptionAreaFireArms;
    /**
     * When a file is set, the fire-arm save builds a new FileUploadDto from it and its directory,
     * replacing the one already on the DTO.
     */
    private File poiArmsFile = null, poiArmsFileDirectory = null;
    private File automobileFile = null, automobileFileDirectory = null;
    /**
     * Raw maps used for label-to-key lookups of registration state, district and license class in
     * the automobile save.
     */
    private Map propertyAutoMobileStateMap, propertyAutoMobileDistrictMap, propertyAutoMobileLicenseMap;

    /**
     * Each map is searched by displayed label to obtain the key string, which is then parsed into
     * the integer id stored on the fire-arm DTO.
     */
    private Map<String, String> propertyGeneralFireCategoryMap, propertyGeneralFireArmsSubTypeMap,
            propertyGeneralFireMadeMap,
            propertyGeneralFireArmsTypeMap, propertyGeneralFireCountryDesignMap, propertyGeneralFireMakerMap,
            propertyGeneralFireBoreMap;


    /**
     * Index into commonPropertyList of the row being edited; it is read only when the DTO passed
     * in reports that it is already populated.
     */
    private int rowSelected;

    /**
     * Maps the category label selected in propInfoYesJCB to the property type code stored on the
     * fire-arm DTO.
     */
    private Map<String, String> propertyPOICategoriesMap;
    private Map<String, String> propertyAutoMobileTypeMap, propertyAutoMobileMakeMap, propertyAutoMobileFuelMap,
            propertyAutoMobileUtilityeMap, propertyAutoMobileClassificationMap, propertyAutoMobileModelMap,
            propertyAutoMobileColoreMap, automobileDriverSideMap, automobileVariantMap;
    /**
     * Indices read by saveAutomobileDTO: 0 estimated value, 3 registration number, 4 registration
     * date, 5 place, 6 chassis, 7 engine, 8 to 13 numeric sizes and weights, 14 owner, 15 insurer,
     * 16 certificate number.
     */
    JTextField[] automobileTxtFld;
    /**
     * Its selected label is stored as the property category text on both DTO kinds.
     */
    private JComboBox propInfoYesJCB;
    /**
     * If neither button is selected, the authentic flag on the DTO keeps whatever value it had
     * before.
     */
    JRadioButton authenticationRadioButttonYes, authenticationRadioButtonNo;
    /**
     * Raw list of property entries by table row, so entries are cast to the concrete DTO type when
     * taken out.
     */
    List commonPropertyList;


    /**
     * Key, not text: the placeholder label shown in combo boxes is fetched from the common
     * properties under this name and compared with the selected item.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * The saveFireArmsDTO method sets all the fields of FireArmsDTO with the user entered data and stores them in FireArmsDTO.
     *
     * @param pOIFireArmsDto is intialized to receive POIFireArmsDTO.
     */
    public void saveFireArmsDTO(POIFireArmsDto pOIFireArmsDto) {
        ViewUtils viewUtils = new ViewUtils();
        // For a populated entry, the argument is swapped for the object at rowSelected, whose slot
        // and identical entry in the fire-arms list are replaced by empty DTOs; every field below
        // is then written into that retrieved object.
        if (pOIFireArmsDto.isIsObjectPopulated()) {
            pOIFireArmsDto = (POIFireArmsDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIFireArmsDto());
            // indexOf uses equals, so a result of -1 means the list holds no matching entry and is
            // left unchanged.
            int ik = firBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().indexOf(pOIFireArmsDto);
            if (ik >= 0)
                firBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().set(ik, new POIFireArmsDto());
            pOIFireArmsDto.setIsObjectPopulated(false);
        }
        // Checked one after the other, so if both were selected the "N" value would be the one
        // kept.
        if (authenticationRadioButttonYes.isSelected()) {
            pOIFireArmsDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIFireArmsDto.setAuthentic("N");
        }
        pOIFireArmsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        // The category id written here for fire arms is always 4, whatever label is selected in
        // propInfoYesJCB.
        pOIFireArmsDto.setPropertyOfCategoryId(4);
        // The category is always looked up, with no placeholder check, so the selected label is
        // expected to be present in the category map.
        pOIFireArmsDto.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,
                (String) generalFireJCB[0].getSelectedItem())));
        // The type id is set only when its map has been loaded; otherwise the DTO keeps its
        // earlier type id.
        if (propertyGeneralFireArmsTypeMap != null) {
            pOIFireArmsDto.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,
                    (String) generalFireJCB[1].getSelectedItem())));
        }
        // Sub type is optional: the placeholder or an empty label leaves the sub type id untouched
        // rather than zeroing it.
        if (!generalFireJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && !generalFireJCB[2].getSelectedItem().equals("")) {
            pOIFireArmsDto.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap,
                    (String) generalFireJCB[2].getSelectedItem())));
        }
        // The made, maker and bore combos follow the same rule: a placeholder selection leaves the
        // DTO's previous id as it was.
        if (!generalFireJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && generalFireJCB[3].getSelectedItem() != null) {
            pOIFireArmsDto.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap,
                    (String) generalFireJCB[3].getSelectedItem())));
        }
        pOIFireArmsDto.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCountryDesignMap,
                (String) generalFireJCB[4].getSelectedItem())));
        pOIFireArmsDto.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
        // Thousands separators are removed before storing, so "1,50,000" is saved as "150000"; a
        // blank field stores "0".
        if (!generalFireTxtFld[1].getText().isEmpty())
            pOIFireArmsDto.setFireArmsEstimatedVlaue(generalFireTxtFld[1].getText().replaceAll(",", ""));
        else
            pOIFireArmsDto.setFireArmsEstimatedVlaue("0");
        if (!generalFireJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && generalFireJCB[5].getSelectedItem() != null) {
            pOIFireArmsDto.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMakerMap,
                    (String) generalFireJCB[5].getSelectedItem())));
        }
        pOIFireArmsDto.setFireArmsModel(generalFireTxtFld[2].getText());
        if (!generalFireJCB[6].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && generalFireJCB[6].getSelectedItem() != null) {
            pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireBoreMap,
                    (String) generalFireJCB[6].getSelectedItem())));
        }
        // Quantity must be plain digits, since Integer.parseInt throws NumberFormatException on
        // text such as "2 pcs"; a blank field stores 0.
        if (!generalFireTxtFld[3].getText().isEmpty())
            pOIFireArmsDto.setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[3].getText()));
        else
            pOIFireArmsDto.setFireArmsQuantity(0);
        pOIFireArmsDto.setFireArmsIdentity(generalFireTxtFld[4].getText());
        pOIFireArmsDto.setFireArmsInsuranceCompany(generalFireTxtFld[5].getText());
        pOIFireArmsDto.setFireArmsInsuranceNumber(generalFireTxtFld[6].getText());
        // The property type code comes from the same category label that was stored as text above,
        // mapped through propertyPOICategoriesMap.
        pOIFireArmsDto.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                (String) propInfoYesJCB.getSelectedItem())));

        // The file name and description are first written into the existing upload object, so they
        // are kept even when no new file was chosen.
        pOIFireArmsDto.getFileUploadDto().setFileName(fileTypeTextField.getText());
        if (fileDescriptionAreaFireArms != null)
            pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionAreaFireArms.getText());
        // A newly chosen file replaces the upload object entirely, carrying over the same name and
        // description text.
        if (poiArmsFile != null) {
            FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
            poiArmsFileUploadDTO.setFile(poiArmsFile);
            poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
            poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
            if (fileDescriptionAreaFireArms != null)
                poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionAreaFireArms.getText());
            pOIFireArmsDto.setFileUploadDto(poiArmsFileUploadDTO);
        }
        pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);
        // The placeholder is compared first, so a placeholder category stores an empty category
        // type, while any real label is stored as is.
        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(generalFireJCB[0].getSelectedItem())
                && generalFireJCB[0].getSelectedItem() != null){
            pOIFireArmsDto.setFireArmsCategoryType((String)generalFireJCB[0].getSelectedItem());
        }else
            pOIFireArmsDto.setFireArmsCategoryType("");
    }

    /**
     * The saveAutomobileDTO method sets all the fields of AutomobileDTO with the user entered data and stores them in AutomobileDTO.
     *
     * @param automobileDto is intialized to receive AutomobileDTO.
     */
    private void saveAutomobileDTO(AutomobileDto automobileDto) {
        // Same edit handling as the fire-arm save: the populated entry at rowSelected is taken
        // out, and its list slots are reset to empty AutomobileDto objects.
        if (automobileDto.isIsObjectPopulated()) {
            automobileDto = (AutomobileDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new AutomobileDto());
            int ik = firBaseDto.getPropertyOfInterestDto().getAutomobileDtos().indexOf(automobileDto);
            if (ik >= 0)
                firBaseDto.getPropertyOfInterestDto().getAutomobileDtos().set(ik, new AutomobileDto());
            automobileDto.setIsObjectPopulated(false);
        }
        if (authenticationRadioButttonYes.isSelected()) {
            automobileDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            automobileDto.setAuthentic("N");
        }
        automobileDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        // The category id written for automobiles is always 9.
        automobileDto.setPropertyOfCategoryId(9);

        // Separators are removed as in the fire-arm value, so "2,00,000" becomes "200000"; blank
        // text stores "0".
        if (automobileTxtFld[0].getText() != null && !"".equals(automobileTxtFld[0].getText())) {
            automobileDto.setAutomobileEstimatedRuppes(automobileTxtFld[0].getText().replaceAll(",", ""));
        } else {
            automobileDto.setAutomobileEstimatedRuppes("0");
        }
        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(automobileJCB[0].getSelectedItem())
                && automobileJCB[0].getSelectedItem() != null) {
            automobileDto.setTypeOfAutomobile(automobileJCB[0].getSelectedItem().toString());
        } else {
            automobileDto.setTypeOfAutomobile("");
        }
        // Index 0 is taken as no choice, so a type at position 0 gives id 0 even though its label
        // was stored above.
        if (automobileJCB[0].getSelectedIndex() != 0 && !"".equals(automobileJCB[0].getSelectedItem())) {
            automobileDto
                    .setTypeOfAutomobileId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyAutoMobileTypeMap,
                            automobileJCB[0].getSelectedItem().toString())));
        } else {
            automobileDto.setTypeOfAutomobileId(0);
        }
        // Make and model use only the selected index, so position 0 stores 0 without comparing
        // against the placeholder text.
        if (automobileJCB[1].getSelectedIndex() != 0) {
            automobileDto.setAutomobileManufacturerId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileManufacturerId(0);
        }
        if (automobileJCB[2].getSelectedIndex() != 0) {
            automobileDto.setAutomobileModelId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileModelMap, automobileJCB[2].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileModelId(0);
        }
        // The variant is read from a separate combo box, and a null selection or the placeholder
        // stores id 0.
        if (variantComboBox.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equals(variantComboBox.getSelectedItem())) {
            automobileDto.setAutomobileVariantId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(automobileVariantMap, variantComboBox.getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileVariantId(0);
        }

        // An empty label and the placeholder are both treated as no fuel choice, storing id 0.
        if (!automobileJCB[3].getSelectedItem().toString().equals("") && !automobileJCB[3].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileFuelId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileFuelMap, automobileJCB[3].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileFuelId(0);
        }

        // Month and year must be numeric text when set, as Integer.parseInt("03") gives 3, while
        // text such as "Mar" throws NumberFormatException.
        if (month != null) {
            automobileDto.setAutomobileManufacturerMonthId(Integer.parseInt(month));
        } else {
            automobileDto.setAutomobileManufacturerMonthId(0);
        }
        if (year != null) {
            automobileDto.setAutomobileManufacturerYearId(Integer.parseInt(year));
        } else {
            automobileDto.setAutomobileManufacturerYearId(0);
        }
        // The utility text is taken from the combo at index 6, and the utility id just below is
        // looked up from the combo at index 4.
        if (automobileJCB[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO).equals(automobileJCB[6].getSelectedItem())) {
            automobileDto.setAutomobileMVUtility(automobileJCB[6].getSelectedItem().toString());
        } else {
            automobileDto.setAutomobileMVUtility("");
        }
        if (!automobileJCB[4].getSelectedItem().toString().equals("") && !automobileJCB[4].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileMVUtilityId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileUtilityeMap, automobileJCB[4].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileMVUtilityId(0);
        }
        // Colour is compared against the placeholder using the selected item itself, not its
        // string form.
        if (!automobileJCB[5].getSelectedItem().toString().equals("") && !automobileJCB[5].getSelectedItem()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileColorId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileColoreMap, automobileJCB[5].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileColorId(0);
        }
        if (automobileTxtFld[3].getText() != null && !"".equals(automobileTxtFld[3].getText())) {
            automobileDto.setAutomobileRegistrationNo(automobileTxtFld[3].getText());
        } else {
            automobileDto.setAutomobileRegistrationNo("");
        }
        // The trimmed text is kept in automobileRegistrationDate and converted by
        // JalvoviaFormatUtils.getStringSqlDate; a blank field stores an empty date.
        automobileRegistrationDate = automobileTxtFld[4].getText().trim();
        // A non-blank date is converted by JalvoviaFormatUtils before storing, and a blank one
        // stores an empty string.
        if (!automobileTxtFld[4].getText().trim().isEmpty()) {

            automobileDto.setRegistrationDate(JalvoviaFormatUtils.getStringSqlDate(automobileRegistrationDate));
        } else {
            automobileDto.setRegistrationDate("");
        }
        // Classification is looked up from the same combo at index 6 that supplied the utility
        // text above.
        if (!automobileJCB[6].getSelectedItem().toString().equals("") && !automobileJCB[6].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileClassificationId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileClassificationMap, automobileJCB[6].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileClassificationId(0);
        }
        automobileDto.setRegistrationPlace(automobileTxtFld[5].getText());
        if (!automobileJCB[7].getSelectedItem().toString().equals("") && !automobileJCB[7].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileRegistrationStateId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileStateMap, automobileJCB[7].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileRegistrationStateId(0);
        }
        // The district uses the selected index, so null or position 0 stores id 0.
        if (automobileJCB[8].getSelectedItem() != null && automobileJCB[8].getSelectedIndex() != 0) {
            automobileDto.setAutomobileReigistrationDistricId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileDistrictMap, automobileJCB[8].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileReigistrationDistricId(0);
        }
        automobileDto.setAutomobileChasisNo(automobileTxtFld[6].getText());
        automobileDto.setAutomobileEngineNo(automobileTxtFld[7].getText());
        // License class stores 0 for a null selection or the placeholder, and any other label is
        // mapped through propertyAutoMobileLicenseMap.
        if (automobileJCB[9].getSelectedItem() != null && !automobileJCB[9].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileLicenseClassId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileLicenseMap, automobileJCB[9].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileLicenseClassId(0);
        }
        // Only the emptiness test trims, so the untrimmed text is parsed and must be bare digits:
        // "1500" gives 1500, while " 1500" throws NumberFormatException.
        if (!automobileTxtFld[8].getText().trim().equals("")) {
            automobileDto.setAutomobileEngineCapacityCC(Integer.valueOf(automobileTxtFld[8].getText()));
        } else {
            automobileDto.setAutomobileEngineCapacityCC(0);
        }
        // Seat capacity, overall length, wheelbase, unladen weight and carrying capacity follow
        // the same rule: blank gives 0, and anything else is parsed as an integer.
        if (!automobileTxtFld[9].getText().trim().isEmpty()) {
            automobileDto.setAutomobileSeatCapacity(Integer.valueOf(automobileTxtFld[9].getText()));
        } else {
            automobileDto.setAutomobileSeatCapacity(0);
        }
        if (!automobileTxtFld[10].getText().trim().isEmpty()) {
            automobileDto.setAutomobileOverallLengthCM(Integer.valueOf(automobileTxtFld[10].getText()));
        } else {
            automobileDto.setAutomobileOverallLengthCM(0);
        }
        if (!automobileTxtFld[11].getText().trim().isEmpty()) {
            automobileDto.setAutomobileWheelbase(Integer.valueOf(automobileTxtFld[11].getText()));
        } else {
            automobileDto.setAutomobileWheelbase(0);
        }
        if (!automobileTxtFld[12].getText().trim().isEmpty()) {
            automobileDto.setautomobileULWWeight(Integer.parseInt(automobileTxtFld[12].getText()));
        } else {
            automobileDto.setautomobileULWWeight(0);
        }
        if (!automobileTxtFld[13].getText().trim().isEmpty()) {
            automobileDto.setAutomobileMaxCarryingCapacity(Integer.parseInt(automobileTxtFld[13].getText()));
        } else {
            automobileDto.setAutomobileMaxCarryingCapacity(0);
        }
        // The made value is stored as its label text with no placeholder check, so the placeholder
        // text itself can be saved here.
        automobileDto.setAutomobileMade(automobileJCB[10].getSelectedItem().toString());
        // A placeholder driver side stores 0, and a real label is mapped to its key and stored as
        // an integer.
        if (automobileJCB[11].getSelectedItem().toString() != null && !automobileJCB[11].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileDriverSide(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(automobileDriverSideMap, automobileJCB[11].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileDriverSide(0);
        }
        automobileDto.setAutomobileRegisOwner(automobileTxtFld[14].getText());
        automobileDto.setAutomobileInsuranceCompanyName(automobileTxtFld[15].getText());
        automobileDto.setAutomobileInsuredCertificateNo(automobileTxtFld[16].getText());
        automobileDto.setAutomobileSlogan(automobileJTextArea[0].getText());
        automobileDto.setAutomobileSpecialIdentification(automobileJTextArea[1].getText());
        automobileDto.setAutomobileRemarks(automobileJTextArea[2].getText());
        // As in the fire-arm save, name and description go into the existing upload object before
        // any replacement below.
        automobileDto.getFileUploadDto().setFileName(autoFileTypeTextField.getText());
        automobileDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionArea.getText());
        automobileDto.setIsAutomobileSavedBtnClicked(true);
        // A chosen file gives the DTO a new upload object holding the file, its directory and the
        // same name and description.
        if (automobileFile != null) {
            FileUploadDto automobileFileUploadDTO = new FileUploadDto();
            automobileFileUploadDTO.setFile(automobileFile);
            automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
            automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
            automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
            automobileDto.setFileUploadDto(automobileFileUploadDTO);
        }
    }

}
