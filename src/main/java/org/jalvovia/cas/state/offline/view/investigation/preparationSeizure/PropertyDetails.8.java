/*
 * Turns the seized-property lists held by a PropertySeizureBaseDto into rows for a report or grid,
 * and writes grid row numbers back into those lists. Electrical items and cyber-crime items each
 * become a list of maps, one map per entry whose isIsToBeInserted flag is set, with Yes/No text
 * taken from resourceBundal. setPropertySrNoFromGrid walks the rows of the property table, turns
 * the category name in column 1 into a category key, and stamps each matching DTO with its 1-based
 * row number. The DTO field, the bundle, and the table and its model must all hold values before
 * these methods run, or a NullPointerException follows.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyDetails implements FIRInterface {

    /**
     * Source of both map builders; setPropertySrNoFromGrid ignores this field and works on the DTO
     * passed to it.
     */
    private PropertySeizureBaseDto propertySeizureBaseDto;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    ViewUtils viewUtils = new ViewUtils();
    /**
     * Supplies the "PrepSeizure_Yes" and "No_Button" labels; ResourceBundle.getString throws
     * MissingResourceException if either key is absent.
     */
    private ResourceBundle resourceBundal;
    /**
     * Gives the row count for setPropertySrNoFromGrid, while cell values are read from
     * propertyDetailTableNew, so both must describe the same rows.
     */
    private DefaultTableModel propertyDetailTableMOdelNew;
    private JTable propertyDetailTableNew;

    /**
     * Returns one map per electrical DTO flagged for insertion and skips the rest; an empty DTO
     * list gives an empty result, and a null list throws NullPointerException.
     */
    public List<Map<String, ?>> propertySeizureElectricalMethod() {
        List<Map<String, ?>> maps = new ArrayList<>();
        List<POIElectrical> pOIElectricalsDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
        for (POIElectrical pOIElectricalDto : pOIElectricalsDtoList_New) {
            if (pOIElectricalDto.isIsToBeInserted()) {
                Map<String, Object> eletricalMap = new HashMap<>();
                eletricalMap.put("PROPERTY", pOIElectricalDto.getElectricalItemName());
                // Recovered value is stored only when it is non-null, non-empty and not "0", so
                // the key is absent otherwise; "1500" becomes 1500L, but text such as "12.5" makes
                // Long.valueOf throw NumberFormatException and the whole method fails.
                if (pOIElectricalDto.getRecoveredValue() != null
                        && !"".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())
                        && !"0".equalsIgnoreCase(pOIElectricalDto.getRecoveredValue())) {
                    eletricalMap.put("rec_value", Long.valueOf(pOIElectricalDto.getRecoveredValue()));
                }
                // Quantity is skipped when null or when it holds the literal text "null" in any
                // letter case.
                if (pOIElectricalDto.getEelectricalQuantity() != null
                        && !"null".equalsIgnoreCase(pOIElectricalDto.getEelectricalQuantity())) {
                    eletricalMap.put("QUANTITY", pOIElectricalDto.getEelectricalQuantity());
                }

                // MAKE and the three keys after ITEM_MODEL are put even when their values are
                // null, which HashMap allows.
                eletricalMap.put("MAKE", pOIElectricalDto.getElectricalMake());
                if (pOIElectricalDto.getItemModel() != null) {
                    eletricalMap.put("ITEM_MODEL", pOIElectricalDto.getItemModel());
                }
                eletricalMap.put("PROPERTY_NATURE", pOIElectricalDto.getNatureOfProperty());
                eletricalMap.put("BELONGS_TO", pOIElectricalDto.getPropertyBelongs());
                eletricalMap.put("ITEM_NO", pOIElectricalDto.getItemNumber());
                List<TableModelDto> idTypeList = pOIElectricalDto.getIdTypeList();
                // id_num always exists: an empty string without an ID list, otherwise the
                // newline-joined text from IdElectList.
                if (idTypeList != null) {
                    String idList = IdElectList(idTypeList);
                    eletricalMap.put("id_num", idList);
                } else {
                    eletricalMap.put("id_num", "");
                }
                maps.add(eletricalMap);
            }//inserted is true
        }
        return maps;
    }

    /**
     * Builds one map per cyber-crime DTO flagged for insertion; nearly every key defaults to an
     * empty string or null, so each map carries the same keys for the report.
     */
    public List<Map<String, ?>> propertySeizureCyberCrimeMethod() {
        List<Map<String, ?>> maps = new ArrayList<>();
        List<CyberCrimeDto> cyberCrimeDtoList_New = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();

        for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList_New) {

            if (cyberCrimeDto.isIsToBeInserted()) {
                Map<String, Object> cyberCrimeMap = new HashMap<>();
                // Tangible "Y" gives the Yes label; "N" gives the No label joined to the content
                // type name, or to the free-text other description when the content code is 7.
                // Example: "n", code 3, type "Images" gives "<No label> : Images". A null or other
                // flag leaves the key out.
                if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("Y")) {
                    //if yes
                    cyberCrimeMap.put("Type_Of_Content_other", resourceBundal.getString("PrepSeizure_Yes"));
                } else if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("N") && cyberCrimeDto.getContentTypeCD() != 7) {
                    cyberCrimeMap.put("Type_Of_Content_other", resourceBundal.getString("No_Button") + " : " + cyberCrimeDto.getTypeOfPropertyContent());
                } else if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("N") && cyberCrimeDto.getContentTypeCD() == 7) {
                    cyberCrimeMap.put("Type_Of_Content_other", resourceBundal.getString("No_Button") + " : " + cyberCrimeDto.getOtherContentDesc());
                }
                // Device code 19 on a tangible item takes the free-text other device type; any
                // other code takes the named type, and non-tangible items get "".
                if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("Y") && cyberCrimeDto.getDeviceTypeCD() == 19) {
                    cyberCrimeMap.put("device_type", cyberCrimeDto.getOtherDeviceType());
                } else if (cyberCrimeDto.getIsTangible() != null && cyberCrimeDto.getIsTangible().equalsIgnoreCase("Y") && cyberCrimeDto.getDeviceTypeCD() != 19) {
                    cyberCrimeMap.put("device_type", cyberCrimeDto.getDeviceType());
                } else {
                    cyberCrimeMap.put("device_type", "");
                }
                // Each non-empty part is followed by a comma except the BIOS date, which comes
                // last and is formatted; manufacturer "X" and serial "S1" alone give "X,S1,"
                // because later parts add nothing.
                String deviceDetails = ((cyberCrimeDto.getDeviceManufacturer() != null && !"".equals(cyberCrimeDto.getDeviceManufacturer())) ? (cyberCrimeDto.getDeviceManufacturer() + ",") : "") +
                        ((cyberCrimeDto.getDeviceModelNo() != null && !"".equals(cyberCrimeDto.getDeviceModelNo())) ? (cyberCrimeDto.getDeviceModelNo() + ",") : "") +
                        ((cyberCrimeDto.getDeviceSerialNo() != null && !"".equals(cyberCrimeDto.getDeviceSerialNo())) ? (cyberCrimeDto.getDeviceSerialNo() + ",") : "") +
                        ((cyberCrimeDto.getDeviceAssetTag() != null && !"".equals(cyberCrimeDto.getDeviceAssetTag())) ? (cyberCrimeDto.getDeviceAssetTag() + ",") : "") +
                        ((cyberCrimeDto.getbIOSDate() != null && !"".equals(cyberCrimeDto.getbIOSDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getbIOSDate())) : "");

                cyberCrimeMap.put("Device_Details", deviceDetails);

                // Yes only for "Y" in any case; null or any other value gives the No label.
                if (cyberCrimeDto.getAquisitionImagingDone() != null && cyberCrimeDto.getAquisitionImagingDone().equalsIgnoreCase("Y")) {
                    cyberCrimeMap.put("IS_DEVICE_IMAGED", resourceBundal.getString("PrepSeizure_Yes"));
                } else {
                    cyberCrimeMap.put("IS_DEVICE_IMAGED", resourceBundal.getString("No_Button"));
                }
                // Time zone and formatted actual date are joined with a space only when imaging is
                // "Y" and a time zone is set; the actual date itself is not checked before
                // formatting.
                if ("Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone()) && (cyberCrimeDto.getTimeZone() != null && !"".equals(cyberCrimeDto.getTimeZone()))) {
                    cyberCrimeMap.put("time_zone_actual_dt", cyberCrimeDto.getTimeZone() + " " + JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getActualDate()));
                } else {
                    cyberCrimeMap.put("time_zone_actual_dt", "");
                }

                // A named media type wins unless the code is 25, which takes the other media type
                // text; an empty name with any other code gives "".
                if (cyberCrimeDto.getMediaType() != null && !"".equals(cyberCrimeDto.getMediaType()) && cyberCrimeDto.getMediaTypeCD() != 25) {
                    cyberCrimeMap.put("MEDIA_TYPE", cyberCrimeDto.getMediaType());
                } else if (cyberCrimeDto.getMediaTypeCD() == 25 && cyberCrimeDto.getMediaTypeCD() != 0) {
                    cyberCrimeMap.put("MEDIA_TYPE", cyberCrimeDto.getOtherMediaType());
                } else {
                    cyberCrimeMap.put("MEDIA_TYPE", "");
                }


                // A named HDD type wins unless the code is 29; code 29 takes the other HDD type
                // only when the media type code is non-zero, else "".
                if (cyberCrimeDto.gethDDType() != null && !"".equals(cyberCrimeDto.gethDDType()) && cyberCrimeDto.gethDDTypeCD() != 29) {
                    cyberCrimeMap.put("HDD_type", cyberCrimeDto.gethDDType());
                } else if (cyberCrimeDto.gethDDTypeCD() == 29 && cyberCrimeDto.getMediaTypeCD() != 0) {
                    cyberCrimeMap.put("HDD_type", cyberCrimeDto.getOtherHDDType());
                } else {
                    cyberCrimeMap.put("HDD_type", "");
                }

                // Manufacturer and model each end with a comma; the serial number comes last
                // without one.
                String detailsDrive = ((cyberCrimeDto.gethDDManufacturer() != null && !"".equals(cyberCrimeDto.gethDDManufacturer())) ? (cyberCrimeDto.gethDDManufacturer() + ",") : "") +
                        ((cyberCrimeDto.gethDDModelNo() != null && !"".equals(cyberCrimeDto.gethDDModelNo())) ? (cyberCrimeDto.gethDDModelNo() + ",") : "") +
                        ((cyberCrimeDto.gethDDSerialNo() != null && !"".equals(cyberCrimeDto.gethDDSerialNo())) ? cyberCrimeDto.gethDDSerialNo() : "");
                cyberCrimeMap.put("Details_Drive", detailsDrive);

                //size : Main Combo
                if (cyberCrimeDto.gethDDSizeUnitCD() != 0) {
                    cyberCrimeMap.put("Size", cyberCrimeDto.gethDDSizeUnit());
                } else {
                    cyberCrimeMap.put("Size", "");
                }
                //Size : Text Area
                if (cyberCrimeDto.gethDDSize() != 0) {
                    cyberCrimeMap.put("Storage_size", (cyberCrimeDto.gethDDSize()));
                } else {
                    cyberCrimeMap.put("Storage_size", null);
                }
                //size : Sector Label
                if (cyberCrimeDto.gethDDSectorLabelCount() != 0) {
                    cyberCrimeMap.put("Sector_label", cyberCrimeDto.gethDDSectorLabelCount());
                } else {
                    cyberCrimeMap.put("Sector_label", null);
                }
                //Evidence No
                if (cyberCrimeDto.gethDDEvidenceNo() != null && !"".equalsIgnoreCase(cyberCrimeDto.gethDDEvidenceNo())) {
                    cyberCrimeMap.put("Evidence_No", cyberCrimeDto.gethDDEvidenceNo());
                } else {
                    cyberCrimeMap.put("Evidence_No", "");
                }

                // Yes only when the HDD was imaged with flag "Y"; otherwise No.
                if (cyberCrimeDto.getIsHDDImaged() != null && cyberCrimeDto.getIsHDDImaged().equalsIgnoreCase("Y")) {
                    cyberCrimeMap.put("IS_IMAGED", resourceBundal.getString("PrepSeizure_Yes"));
                } else {
                    cyberCrimeMap.put("IS_IMAGED", resourceBundal.getString("No_Button"));
                }

                // Working-copy fields are joined with commas in a fixed order, ending with
                // remarks; a sector count of 0 is left out, so file "img1", count 2048 and remarks
                // "ok" give "img1,2048,ok".
                String wcImagefiledetails = ((cyberCrimeDto.getwCImageFileName() != null && !"".equals(cyberCrimeDto.getwCImageFileName())) ? (cyberCrimeDto.getwCImageFileName() + ",") : "") +
                        ((cyberCrimeDto.getImagedSectorCount() != 0 && !"".equals(cyberCrimeDto.getImagedSectorCount())) ? (cyberCrimeDto.getImagedSectorCount() + ",") : "") +
                        ((cyberCrimeDto.getwCManufacturer() != null && !"".equals(cyberCrimeDto.getwCManufacturer())) ? (cyberCrimeDto.getwCManufacturer() + ",") : "") +
                        ((cyberCrimeDto.getwCModelNo() != null && !"".equals(cyberCrimeDto.getwCModelNo())) ? (cyberCrimeDto.getwCModelNo() + ",") : "") +
                        ((cyberCrimeDto.getwCSerialNo() != null && !"".equals(cyberCrimeDto.getwCSerialNo())) ? (cyberCrimeDto.getwCSerialNo() + ",") : "") +
                        ((cyberCrimeDto.getwCEvidenceNo() != null && !"".equals(cyberCrimeDto.getwCEvidenceNo())) ? (cyberCrimeDto.getwCEvidenceNo() + ",") : "") +
                        ((cyberCrimeDto.getwCremarks() != null && !"".equals(cyberCrimeDto.getwCremarks())) ? (cyberCrimeDto.getwCremarks()) : "");


                cyberCrimeMap.put("working_copy_details", wcImagefiledetails);

                // A non-zero code with a non-null name uses the name; only when the name is null
                // does code 37 take the other software text, and anything else gives "".
                if (cyberCrimeDto.getAcqSoftwareCD() != 0 && !"".equals(cyberCrimeDto.getAcqSoftwareCD()) && cyberCrimeDto.getAcqSoftware() != null) {
                    cyberCrimeMap.put("acq_software", cyberCrimeDto.getAcqSoftware());
                } else if (cyberCrimeDto.getAcqSoftwareCD() != 0 && cyberCrimeDto.getAcqSoftwareCD() == 37) {
                    cyberCrimeMap.put("acq_software", cyberCrimeDto.getOtheracqSoftware());
                } else {
                    cyberCrimeMap.put("acq_software", "");
                }

                // Version, write-protect device and acquirer each fall back to "" when null or
                // empty.
                if (cyberCrimeDto.getVersionNoOfSoftware() != null && !"".equalsIgnoreCase(cyberCrimeDto.getVersionNoOfSoftware())) {
                    cyberCrimeMap.put("ACQ_SOFTWARE_VERSION", cyberCrimeDto.getVersionNoOfSoftware());
                } else {
                    cyberCrimeMap.put("ACQ_SOFTWARE_VERSION", "");
                }

                if (cyberCrimeDto.getWriteProtectionDeviceType() != null && !"".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType())) {
                    cyberCrimeMap.put("WRITE_PROTECT_DEVICE", cyberCrimeDto.getWriteProtectionDeviceType());
                } else {
                    cyberCrimeMap.put("WRITE_PROTECT_DEVICE", "");
                }

                if (cyberCrimeDto.getAcquiredBy() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy())) {
                    cyberCrimeMap.put("ACQUIRED_BY", cyberCrimeDto.getAcquiredBy());
                } else {
                    cyberCrimeMap.put("ACQUIRED_BY", "");
                }

                if (cyberCrimeDto.getAcquisitionDate() != null && !"".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate())) {
                    // The acquisition date is shown through the same formatter as the other dates.
                    cyberCrimeMap.put("ACQUISITION_DT", (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getAcquisitionDate())));
                } else {
                    cyberCrimeMap.put("ACQUISITION_DT", "");
                }

                // Yes only when network acquisition is marked "Y".
                if (cyberCrimeDto.getIsNetworkAcqApplicable() != null && cyberCrimeDto.getIsNetworkAcqApplicable().equalsIgnoreCase("Y")) {
                    cyberCrimeMap.put("IS_ACQUIRED_ON_NET", resourceBundal.getString("PrepSeizure_Yes"));
                } else {
                    cyberCrimeMap.put("IS_ACQUIRED_ON_NET", resourceBundal.getString("No_Button"));
                }

                // User name and password are each followed by a comma, then the formatted pushed
                // date, skipping any part that is null or empty.
                String ntwrkACQDetails = ((cyberCrimeDto.getUserName() != null && !"".equals(cyberCrimeDto.getUserName())) ? (cyberCrimeDto.getUserName() + ",") : "") +
                        ((cyberCrimeDto.getPassword() != null && !"".equals(cyberCrimeDto.getPassword())) ? (cyberCrimeDto.getPassword() + ",") : "") +
                        ((cyberCrimeDto.getServletPushedDate() != null && !"".equals(cyberCrimeDto.getServletPushedDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getServletPushedDate())) : "");

                cyberCrimeMap.put("Network_Detail", ntwrkACQDetails);

                // The comma comes only after a present start date, so an end date alone gives just
                // that formatted date.
                String ntwrkAcqCollectStrtEndDate = ((cyberCrimeDto.getCollectionStartDate() != null && !"".equals(cyberCrimeDto.getCollectionStartDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getCollectionStartDate()) + ",") : "") +
                        ((cyberCrimeDto.getCollectionEndDate() != null && !"".equals(cyberCrimeDto.getCollectionEndDate())) ? (JalvoviaFormatUtils.getShowSQlDateTime1(cyberCrimeDto.getCollectionEndDate())) : "");
                cyberCrimeMap.put("Collect_start_end_date", ntwrkAcqCollectStrtEndDate);

                // IP address, computer name, domain, image file name and tool name are joined with
                // commas, the last without one.
                String systemDetails = ((cyberCrimeDto.getiPAddress() != null && !"".equals(cyberCrimeDto.getiPAddress())) ? (cyberCrimeDto.getiPAddress() + ",") : "") +
                        ((cyberCrimeDto.getComputerName() != null && !"".equals(cyberCrimeDto.getComputerName())) ? (cyberCrimeDto.getComputerName() + ",") : "") +
                        ((cyberCrimeDto.getDomainName() != null && !"".equals(cyberCrimeDto.getDomainName())) ? (cyberCrimeDto.getDomainName() + ",") : "") +
                        ((cyberCrimeDto.getAcqimageFileNameIfany() != null && !"".equals(cyberCrimeDto.getAcqimageFileNameIfany())) ? (cyberCrimeDto.getAcqimageFileNameIfany() + ",") : "") +
                        ((cyberCrimeDto.getRemoteCollectionToolName() != null && !"".equals(cyberCrimeDto.getRemoteCollectionToolName())) ? (cyberCrimeDto.getRemoteCollectionToolName()) : "");
                cyberCrimeMap.put("System_Details", systemDetails);

                maps.add(cyberCrimeMap);
            }
        }
        return maps;
    }

    /**
     * Stores the 1-based grid row number in each property DTO, matching grid rows to
     * the DTO lists of their category in order.
     */
    public void setPropertySrNoFromGrid(PropertySeizureBaseDto propertySeizureBaseDto1) throws SQLException {
        // Category codes mapped to names for the logged-in user; getKeyForValue reverses this map
        // to turn the name in grid column 1 back into its code.
        Map propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        // One counter per category points at the next unused DTO in that category's list, so the
        // k-th grid row of a category goes to the k-th DTO. Example: rows Drugs, Electrical, Drugs
        // set drug DTOs 0 and 1 to 1 and 3 and electrical DTO 0 to 2. Each list must be in grid
        // order and at least as long as its rows, or get throws IndexOutOfBoundsException.
        int otherCount = 0, armsCount = 0, coinCount = 0, autoCount = 0, culturalCount = 0,
                docCount = 0, drugCount = 0, electCount = 0, exploCount = 0, jewelCount = 0, wildCoint = 0, cyberCount = 0;
        for (int i = 0; i < propertyDetailTableMOdelNew.getRowCount(); i++) {
            // Column 1 must hold a String, or the cast throws ClassCastException; rows whose code
            // matches none of the branches below get no number but still count toward i.
            final String propKey = viewUtils.getKeyForValue(propertyPOICategoriesMap, (String) propertyDetailTableNew.getValueAt(i, 1));
            // The checks are separate ifs, but each compares a different code, so a row updates at
            // most one DTO; i + 1 makes the stored number 1-based.
            if ("0".equals(propKey)) {
                ((POIOtherPropertyDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIOtherPropertyDtos().get(otherCount)).setSrNoInGrid(i + 1);
                otherCount++;
            }
            if ("4".equals(propKey)) {
                ((POIFireArmsDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIFireArmsDtos().get(armsCount)).setSrNoInGrid(i + 1);
                armsCount++;
            }
            if ("8".equals(propKey)) {
                ((POICurrencyDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOICurrencyDtos().get(coinCount)).setSrNoInGrid(i + 1);
                coinCount++;
            }
            if ("9".equals(propKey)) {
                ((AutomobileDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getAutomobileDtos().get(autoCount)).setSrNoInGrid(i + 1);
                autoCount++;
            }
            if ("10".equals(propKey)) {
                ((CulturalPropertyDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getCulturalPropertyDtos().get(culturalCount)).setSrNoInGrid(i + 1);
                culturalCount++;
            }
            if ("11".equals(propKey)) {
                ((POIDocumentDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIDocumentDtos().get(docCount)).setSrNoInGrid(i + 1);
                docCount++;
            }
            if ("12".equals(propKey)) {
                ((POIDrugsDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIDrugsDtos().get(drugCount)).setSrNoInGrid(i + 1);
                drugCount++;
            }
            if ("13".equals(propKey)) {
                ((POIElectrical) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIElectricals().get(electCount)).setSrNoInGrid(i + 1);
                electCount++;
            }
            if ("14".equals(propKey)) {
                ((POIExplosivesDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIExplosivesDtos().get(exploCount)).setSrNoInGrid(i + 1);
                exploCount++;
            }
            if ("17".equals(propKey)) {
                ((POIJewelryDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getpOIJewelryDtos().get(jewelCount)).setSrNoInGrid(i + 1);
                jewelCount++;
            }

            if ("26".equals(propKey)) {
                ((WildLifePropertyDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getWildLifePropertyDtos().get(wildCoint)).setSrNoInGrid(i + 1);
                wildCoint++;
            }
            if ("27".equals(propKey)) {
                ((CyberCrimeDto) propertySeizureBaseDto1.getPropertyOfInterestDto().getCyberCrimePropertyDtos().get(cyberCount)).setSrNoInGrid(i + 1);
                cyberCount++;
            }

        }
    }

    /**
     * Joins each entry as "first: second" plus a newline, so ("Serial","A1") and ("IMEI","99")
     * give "Serial: A1\nIMEI: 99\n"; an empty list gives "", and null column values appear as the
     * text "null".
     */
    public String IdElectList(List<TableModelDto> idTypeList) {
        String idList = "";
        for (TableModelDto tableModelDto : idTypeList) {
            String id = tableModelDto.getColumnOneName() + ": " + tableModelDto.getColumnTwoName() + "\n";
            idList = idList + id;
        }
        return idList;
    }
}
