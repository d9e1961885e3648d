/*
 * Saves a lost-property report by inserting one t_property_info row for each reported item. It
 * walks six item lists in a fixed order: currency, cultural, document, electrical, jewelry and
 * other. One prepared insert is rebound and executed for every item. After each insert, the item's
 * type-specific details, enquiry-office details, mapping details and uploaded files are saved on
 * the same connection. A counter shared by all six loops makes the first item of the whole report,
 * whichever list it comes from, generate the lost-property registration number and save the
 * report-level records once; later items reuse that number.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds no per-instance state. Everything a save needs comes from the connection and
 * LostPropertyBaseDto arguments, plus the logged-in user read statically from CCTNSAPP when
 * property and registration codes are generated.
 */
public class LostPropertyDao extends JalvoviaBaseDao{
	/**
	 * One logger shared by every instance. Level 6 traces entry into the save and level 7 marks a
	 * failed insert in the catch blocks.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * 
	 * Saving POI-details.
	 * 
	 * @param con
	 * @param lostPropertyBaseDto
	 * @return boolean
	 * @throws SQLException
	 * @throws Exception
	 */
	public boolean saveLostPrpertyInfo(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto) throws SQLException,Exception {
        
		// Logged once per call, before any list is examined, so the entry shows up even when every
		// list is empty and nothing is written.
		logger.log(6, "SaveLostPrpertyInfo(Connection con, LostPropertyBaseDto lostPropertyBaseDto)");
		
		// Prepared once and reused for every item in all six lists; only its bound parameters
		// change between executions.
		PreparedStatement pst = null;
		// Filled by the number generator on the report's first item only and carried across all
		// later loops, so every t_property_info row of one report gets the same lp_reg_num.
		String lostPropertyRegNum = null;
		// Counts items saved so far across all six lists together, not per list. Zero means the
		// current item is the first of the report; for example, with an empty currency list the
		// first cultural item still sees zero.
		int count = 0;
		try {
			// The insert names seventeen columns but has sixteen placeholders, because
			// RECORD_SYNC_FROM is fixed to 'PS' in the SQL. Placeholder 14 therefore binds
			// PROP_SUBTYPE_CD, 15 binds VALUE and 16 binds PROPERTY_DESC.
			String query = "insert into t_property_info(prop_reg_num,lang_cd,state_cd,district_cd, ps_cd,reg_year,gd_num,property_type_cd,property_belongs_to_srno,record_created_on, record_created_by,original_record,lp_reg_num,RECORD_SYNC_FROM,PROP_SUBTYPE_CD,VALUE,PROPERTY_DESC) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?)";
			pst = con.prepareStatement(query);
			
			// Each list must be non-null, since isEmpty is called on it directly. An empty list
			// skips the whole block and leaves count unchanged for the next list.
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().size() > 0) {
				List<POICurrencyDto> poiCurrencyDtoList = lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList();// Currency

				for (POICurrencyDto poiCurrencyDto : poiCurrencyDtoList) {
					String propertyTypeCode = poiCurrencyDto.getPropertyOfCategory();
					// Turns the item's category value back into its key in the POI category map.
					// That key must parse as an int a few lines down, so a value with no matching
					// key makes Integer.parseInt throw and aborts the save.
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					// Stored on the shared details object so the helpers called later for this
					// item read this item's category from the DTO.
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					
					// A new property info code is generated for each item, from the static
					// logged-in user's police station and the numeric category. It is written to
					// both prop_reg_num and property_belongs_to_srno.
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// Generated once per report. With two currency items and one document item,
					// only the first currency pass calls getLostPropertyCode, and all three rows
					// share its result.
					if(count==0){
					lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
					}
					// Set on every pass so the DTO carries the report number even on passes that
					// generated none.
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);

					// Parameters 1 and 9 both receive this item's serial number.
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					// The registration year is the current calendar year at save time, not a year
					// taken from the DTO.
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					// The GD number from the lost-property details is converted to BigDecimal. A
					// value the constructor rejects throws and ends the save.
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					// original_record is written as 1 for every row created here.
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					// Subtype here, and description at parameter 16, are stored as SQL NULL for
					// every item type.
					pst.setNull(14, java.sql.Types.INTEGER);
					// The item's estimated value is bound as a string into VALUE.
					pst.setString(15, poiCurrencyDto.getCurrencyEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);

					// Runs before the detail helpers, so this item's t_property_info row has
					// already been inserted on the connection when they are called.
					pst.executeUpdate();
					
					// Currency is the only item type whose detail helper does not receive
					// propertyCategory as an argument. The category is still available on the DTO
					// from the step above.
					saveCurrencyBaseDto(con, lostPropertyBaseDto, poiCurrencyDto);
					// Report-level records (reporter, mobile numbers, address and the
					// lost-property record) are written on the report's first item only, in this
					// order. The registration number is already set on the DTO when they run.
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					// Enquiry-office and mapping rows are written for every item, each with that
					// item's own DTO.
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, poiCurrencyDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, poiCurrencyDto);
					
				// This item's attached files are saved while the DTO still carries this item's
				// serial number. The next pass overwrites it.
				uploadedFileListForLP(poiCurrencyDto.getCurrencyFileUploadDtoList(),con,lostPropertyBaseDto);
				// Must stay after both count==0 checks. Moving it earlier would make the first
				// item skip the registration number and the report-level records.
				count++;
				}
			}
			
			
			// Cultural items follow the same steps as currency items, and their category is passed
			// to the detail helper.
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().size() > 0) {
				List<CulturalPropertyDto> poiCulturalDtoList = lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList();// cultural

				for (CulturalPropertyDto poiCulturalDto : poiCulturalDtoList) {
					String propertyTypeCode = poiCulturalDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// If any currency item was saved, count is already positive, so the number
					// generated in that loop is reused here.
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, poiCulturalDto.getCulturalPropertyEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Writes the cultural-specific details after this item's t_property_info row,
					// passing the resolved category key.
					saveCulturalPropertyBaseDto(con, lostPropertyBaseDto, propertyCategory, poiCulturalDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					// Runs for every cultural item, whether or not it was the report's first.
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, poiCulturalDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, poiCulturalDto);
				uploadedFileListForLP(poiCulturalDto.getCulturePropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			// Document items repeat the same per-item sequence: category lookup, code generation,
			// insert, detail save, one-time report records, then enquiry, mapping and files.
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().size() > 0) {
				List<POIDocumentDto> pOIDocumentDtolist = lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList();// document

				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtolist) {
					String propertyTypeCode = pOIDocumentDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// Only true when both the currency and cultural lists were empty.
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIDocumentDto.getDocumentEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Document details receive the category key resolved for this item.
					saveDocumentBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIDocumentDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIDocumentDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIDocumentDto);
					 uploadedFileListForLP(pOIDocumentDto.getDocumentPropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			// Electrical items add one extra per-item step after the mapping details.
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().size() > 0) {
				List<POIElectrical> pOIElectricalDtolist = lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList();

				for (POIElectrical pOIElectricalDto : pOIElectricalDtolist) {
					String propertyTypeCode = pOIElectricalDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// Only true when every earlier list was empty.
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIElectricalDto.getElectricalEstimatedValues());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					// Electrical details are saved before the report-level block, the same
					// position the other types use.
					saveElectricalBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIElectricalDto);
					
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIElectricalDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIElectricalDto);
					// Called once for each electrical item with only the base DTO and connection,
					// so it works from whatever the DTO holds at that moment.
					saveMultipleElectricalIdType(lostPropertyBaseDto, con);
					// Electrical files come from the electrical item's own upload list.
					uploadedFileListForLP(pOIElectricalDto.getElectricalPropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			// Jewelry items repeat the shared sequence without extra steps.
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().size() > 0) {
				List<POIJewelryDto> pOIJewelryDtolist = lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList();// jewelry

				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtolist) {
					String propertyTypeCode = pOIJewelryDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// Only true when no currency, cultural, document or electrical item was saved.
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIJewelryDto.getJewelryEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					saveJewelryBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIJewelryDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIJewelryDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIJewelryDto);
					 // Jewelry attachments are read from getOtherJewelryFileUploadDtoList.
					 uploadedFileListForLP(pOIJewelryDto.getOtherJewelryFileUploadDtoList(),con,lostPropertyBaseDto);
					count++;
				}
			}

			// The last list. Its items also reuse the report number unless every earlier list was
			// empty.
			if (!lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().isEmpty() && lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().size() > 0) {
				List<POIOtherPropertyDto> pOIOtherPropertyDto = lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList();// other

				for (POIOtherPropertyDto pOIOtherPrepertyDto : pOIOtherPropertyDto) {
					String propertyTypeCode = pOIOtherPrepertyDto.getPropertyOfCategory();
					String propertyCategory = new ViewUtils().getKeyForValue(lostPropertyBaseDto.getPropertyPOICategoriesMap(), propertyTypeCode);
					lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setPropertyCategory(propertyCategory);
					
					String commonCode=new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),Integer.parseInt(propertyCategory),con);
					lostPropertyBaseDto.setSerialNum(commonCode);
					
					// Only true when this is the report's first item because all five earlier
					// lists were empty.
					if(count==0){
						lostPropertyRegNum=new JALVOVIANumberGeneratorBo().getLostPropertyCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),con);
						}
					lostPropertyBaseDto.setLostPropertyRegNum(lostPropertyRegNum);
					
					pst.setString(1, lostPropertyBaseDto.getSerialNum());
					pst.setInt(2, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					pst.setInt(3, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
					pst.setInt(4, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
					pst.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
					pst.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
					pst.setBigDecimal(7, new BigDecimal(lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().getGdNumber()));
					pst.setInt(8, Integer.parseInt(propertyCategory));
					pst.setString(9, lostPropertyBaseDto.getSerialNum());
					pst.setDate(10, lostPropertyBaseDto.getCurrentDate());
					pst.setString(11, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
					pst.setInt(12, 1);
					pst.setString(13, lostPropertyBaseDto.getLostPropertyRegNum());
					pst.setNull(14, java.sql.Types.INTEGER);
					pst.setString(15, pOIOtherPrepertyDto.getOtherPropertyEstimatedValue());
					pst.setNull(16, java.sql.Types.VARCHAR);
					pst.executeUpdate();
					
					// Other-property details receive the resolved category key, like the
					// non-currency types.
					saveOtherPropertyBaseDto(con, lostPropertyBaseDto, propertyCategory, pOIOtherPrepertyDto);
					if(count==0){
						personalInfoSave(con, lostPropertyBaseDto);
						saveMultipleMobileNumbers(lostPropertyBaseDto, con);
						addressInfoSave(con, lostPropertyBaseDto);
						saveLostPropertyDto(con, lostPropertyBaseDto);
						}
					saveLostPropertyEnqiryOfficeDetails(con, lostPropertyBaseDto, pOIOtherPrepertyDto);
					 saveLostPropertyMappingDetails( con,  lostPropertyBaseDto, pOIOtherPrepertyDto);
					 uploadedFileListForLP(pOIOtherPrepertyDto.getOtherPropertyFileUploadDtoList(),con,lostPropertyBaseDto);
					// The final value of count is never read; the method returns true regardless
					// of how many items were saved, including zero.
					count++;
				}
			}

		} catch (SQLException ex) {
			// SQL failures are printed, logged at level 7 and rethrown unchanged, so the caller
			// gets the original exception. Rows inserted before the failure are not undone by this
			// method.
			System.out.println("saveLostPrpertyInfo error"+getStackTraceDetail(ex));
			logger.log(7, "LP: Error while inserting data in table : t_property_info");
			throw ex;
		} catch (Exception ex) {
			// Other failures, such as a category key that will not parse or a null list, take the
			// same print, log and rethrow path.
			System.out.println("saveLostPrpertyInfo error"+getStackTraceDetail(ex));
			logger.log(7, "LP: Error while inserting data in table : t_property_info");
			throw ex;
		} finally {
			// Runs on success and on failure, handing over both the connection and the reused
			// statement.
			releaseJDBCResources(con, null, pst);
		}
		// Reached only when every item in every list was saved without an exception. Failure is
		// signalled by throwing, never by returning false.
		return true;
	}
	

}
