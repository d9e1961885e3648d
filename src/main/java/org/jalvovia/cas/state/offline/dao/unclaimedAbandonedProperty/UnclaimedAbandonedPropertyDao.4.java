/*
 * Writes an unclaimed or abandoned property registration into relational tables over JDBC, one
 * save method per section of an UnclaimedBaseDto. Each method uses the caller's Connection, binds
 * DTO values into an INSERT, logs at level 6 and rethrows on SQLException, and passes the
 * connection and statement to releaseJDBCResources in a finally block. Rows for other property and
 * automobiles are batched, while act-and-section and address rows run one statement at a time.
 * savePersonDetails walks the recovered-from persons and, for each, gets a new person code and
 * then saves the seizure link, the person details and the addresses. Language and creator columns
 * come from the logged-in user held by CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.PersonInfoDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds the mutable fields personTypeCode and addressCode, which the save methods overwrite on
 * each call, so one instance should not run saves for two registrations at once.
 */
public class UnclaimedAbandonedPropertyDao extends JalvoviaBaseDao {

	/**
	 * Set to 7 by savePersonDetails before any person code is requested, and passed to the number
	 * generator as the person type.
	 */
	int personTypeCode;
	/**
	 * Holds the most recently generated address code; savepersonalAddress reassigns it before
	 * every address insert.
	 */
	private String addressCode;

	private JalvoviaLogger logger = JalvoviaLogger
			.getInstance(UnclaimedAbandonedPropertyDao.class.getName());

	/**
	 * Supplies the localized "Indianmade" and "ForeignImported" labels that saveAutomobile
	 * compares against the DTO's made value.
	 */
	ResourceBundle rbJLabel;

	/**
	 * Inserts one t_property_others row per other-property DTO in a single batch, first saving any
	 * attached upload under commonCode; propertyTypeCode is not read.
	 */
	public void saveOtherPropertyBaseDto(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode , String commonCode) throws Exception {

		PreparedStatement psmt = null;
		String otherQuery = "insert into t_property_others(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,RECOVERED_VALUE,OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,OTHER_TYPE_CD,OTHER_SUBTYPE_CD)"
				+ "values(?,?,?,?,?,?,?,?,?,?,?)";
		try {
			psmt = con.prepareStatement(otherQuery);
			List<POIOtherPropertyDto> otherList = unclaimedBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
			
			// With an empty list, no batch is executed, so no statement runs at all.
			if (!otherList.isEmpty()) {
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
					// The upload DTO itself must not be null; only its file may be, and a null
					// file skips the upload save.
					if(poiOtherPropertyDto.getPoiOtherFileUploadedDTO().getFile() !=null)
						firFileUploadedSave(con, poiOtherPropertyDto.getPoiOtherFileUploadedDTO(), commonCode);
					
					// The serial number is bound to both PROP_REG_NUM and PROP_OTHERS_SRNO.
					psmt.setString(1, poiOtherPropertyDto.getOtherSerialNumber());
					psmt.setString(2, poiOtherPropertyDto.getOtherSerialNumber());
					// A null or empty estimated value becomes SQL NULL instead of an empty string,
					// and the recovered value below follows the same rule.
					if (poiOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !poiOtherPropertyDto.getOtherPropertyEstimatedValue().equals(""))
						psmt.setString(3, poiOtherPropertyDto.getOtherPropertyEstimatedValue());
					else
						psmt.setNull(3, -5);
					if (poiOtherPropertyDto.getOtherPropertyRecovered() != null && !poiOtherPropertyDto.getOtherPropertyRecovered().equals(""))
						psmt.setString(4, poiOtherPropertyDto.getOtherPropertyRecovered());
					else 
						psmt.setNull(4, -5);
					psmt.setString(5, poiOtherPropertyDto.getOtherPropertyDescription());
					psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					// ORIGINAL_RECORD is fixed at 11 for these rows.
					psmt.setInt(7, 11);
					// The creation date is taken per row from the current clock, and java.sql.Date
					// carries only the date part to the column.
					java.sql.Date sqlDate = new java.sql.Date((new java.util.Date())
							.getTime()); // java sql Date
					psmt.setDate(8, sqlDate);
					psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getUserName());
					psmt.setInt(10, poiOtherPropertyDto.getOtherTypePropertyId());
					// parseInt throws NumberFormatException for a null or non-numeric minor
					// category; that is not an SQLException, so the catch below neither logs nor
					// handles it.
					psmt.setInt(11, Integer.parseInt(poiOtherPropertyDto.getOtherMinorCategory()));
					psmt.addBatch();
				}
				psmt.executeBatch();
			}
		} catch (SQLException ex) {
			logger.log(6,
					"Error while inserting in t_property_others");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Batches one t_property_automobile row per automobile DTO, saving any attached upload first;
	 * propertyTypeCode is not read.
	 */
	public void saveAutomobile(Connection con, UnclaimedBaseDto unclaimedBaseDto, int propertyTypeCode , String commonCode) throws Exception {
		PreparedStatement psmt = null;
		// RECORD_CREATED_ON is filled by sysdate() in the VALUES list, so from that column on,
		// each placeholder index is one less than the column's position: 43 placeholders for 44
		// columns.
		String automobileQuery = "insert into t_property_automobile(prop_auto_srno,lang_cd,prop_reg_num,estimated_value,mv_type_cd,record_created_on,record_created_by,original_record,"
								+ "MANUFACTURE_MONTH,MANUFACTURE_YEAR,REGISTRATION_NO,REG_DT,MV_MAKE_CD,MV_MODEL_CD,MV_UTILITY_CD,MV_COLOR_CD,VARIANT_CD,MV_FUEL_CD,MV_LICENSE_CLASS_CD,CHASSIS_NO,ENGINE_NO,CLASSIFICATION,"
								+ "RTO_STATE,RTO_PLC,RTO_DISTRCT,ENGINE_CC,LENGTH,WHEEL_BASE,ULW_KG,LOAD_CAPCITY,IS_IMPORTED,INSURANCE_COMP,INSURANCE_CERT_NUM,ANY_PICTURE_SLOGAN,SPL_IDENTITY_MARKS,OTH_REMRKS"
								+ ",REG_OWNER, SEAT_CAPCITY, DRIVER_SIDE_CD" +","
								+ "VALUE_RECOVERED, IS_REG_NUM_KNOWN, IS_CHASIS_KNOWN, IS_ENGINE_KNOWN,MV_COLOR_TYPE_CD) "
								+ "values(?,?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			List<AutomobileDto> poiAutomobileList = unclaimedBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
			psmt = con.prepareStatement(automobileQuery);
			// Unlike saveOtherPropertyBaseDto, executeBatch below runs even when the list is
			// empty, so it executes an empty batch.
			if (!poiAutomobileList.isEmpty()) {
				for (AutomobileDto automobileDto : poiAutomobileList) {
					if(automobileDto.getPoiAutomobileFileUploadDTO().getFile() !=null)
						firFileUploadedSave(con, automobileDto.getPoiAutomobileFileUploadDTO(), commonCode);
					
					psmt.setString(1, automobileDto.getAutomobileSerialNum());
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					// The serial number fills both prop_auto_srno and prop_reg_num.
					psmt.setString(3, automobileDto.getAutomobileSerialNum());
					if(automobileDto.getAutomobileEstimatedRuppes()!=null && !automobileDto.getAutomobileEstimatedRuppes().equals(""))
						psmt.setString(4, automobileDto.getAutomobileEstimatedRuppes());
					else
						psmt.setNull(4, -5);
					psmt.setInt(5, automobileDto.getTypeOfAutomobileId());
					psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
					// ORIGINAL_RECORD is fixed at 1 here.
					psmt.setInt(7, 1);
					psmt.setInt(8, automobileDto.getAutomobileManufacturerMonthId());
					psmt.setInt(9, automobileDto.getAutomobileManufacturerYearId());
					psmt.setString(10, automobileDto.getAutomobileRegistrationNo());
					if (automobileDto.getAutomobileRegistrationDate() != null)
						psmt.setDate(11, automobileDto.getAutomobileRegistrationDate());
					else
						psmt.setDate(11, null);
					psmt.setInt(12, automobileDto.getAutomobileManufacturerId());
					psmt.setInt(13, automobileDto.getAutomobileModelId());
					// For the lookup ids from here on, 0 means not chosen and is stored as NULL;
					// for example, a color id of 0 leaves MV_COLOR_CD null. Make, model, month and
					// year are bound as given, even when 0.
					if (automobileDto.getAutomobileMVUtilityId() != 0)
						psmt.setInt(14, automobileDto.getAutomobileMVUtilityId());
					else
						psmt.setNull(14, Types.INTEGER);
					if (automobileDto.getAutomobileColorId() != 0)
						psmt.setInt(15, automobileDto.getAutomobileColorId());
					else
						psmt.setNull(15, Types.INTEGER);
					if (automobileDto.getAutomobileVariantId() != 0)
						psmt.setInt(16, automobileDto.getAutomobileVariantId());
					else
						psmt.setNull(16, Types.INTEGER);
					if (automobileDto.getAutomobileFuelId() != 0)
						psmt.setInt(17, automobileDto.getAutomobileFuelId());
					else
						psmt.setNull(17, Types.INTEGER);
					if (automobileDto.getAutomobileLicenseClassId() != 0)
						psmt.setInt(18, automobileDto.getAutomobileLicenseClassId());
					else
						psmt.setNull(18, Types.INTEGER);
					psmt.setString(19, automobileDto.getAutomobileChasisNo());
					psmt.setString(20, automobileDto.getAutomobileEngineNo());
					if (automobileDto.getAutomobileClassificationId() != 0)
						psmt.setInt(21, automobileDto.getAutomobileClassificationId());
					else
						psmt.setNull(21, Types.INTEGER);
					if (automobileDto.getAutomobileRegistrationStateId() != 0)
						psmt.setInt(22, automobileDto.getAutomobileRegistrationStateId());
					else
						psmt.setNull(22, Types.INTEGER);
					psmt.setString(23, automobileDto.getRegistrationPlace());
					if (automobileDto.getAutomobileReigistrationDistricId() != 0)
					psmt.setInt(24, automobileDto.getAutomobileReigistrationDistricId());
					else
						psmt.setNull(24, Types.INTEGER);
					// Engine capacity, length, wheel base, unladen weight and load capacity are
					// bound as plain ints, so an unset value of 0 is stored as 0, not NULL.
					psmt.setInt(25, automobileDto.getAutomobileEngineCapacityCC());
					psmt.setInt(26, automobileDto.getAutomobileOverallLengthCM());
					psmt.setInt(27, automobileDto.getAutomobileWheelbase());
					psmt.setInt(28, automobileDto.getautomobileULWWeight());
					psmt.setInt(29, automobileDto.getAutomobileMaxCarryingCapacity());
					// Maps the localized made label to a one-letter code, "I" or "F", ignoring
					// case, and otherwise stores the raw value; a null made value matches neither
					// label and binds null. getString throws MissingResourceException if either
					// key is absent.
					if (rbJLabel.getString("Indianmade").equalsIgnoreCase(automobileDto.getAutomobileMade()))
						psmt.setString(30, "I");
					else if (rbJLabel.getString("ForeignImported").equalsIgnoreCase(automobileDto.getAutomobileMade()))
						psmt.setString(30, "F");
					else
						psmt.setString(30, automobileDto.getAutomobileMade());
					psmt.setString(31, automobileDto.getAutomobileInsuranceCompanyName());
					psmt.setString(32, automobileDto.getAutomobileInsuredCertificateNo());
					psmt.setString(33, automobileDto.getAutomobileSlogan());
					psmt.setString(34, automobileDto.getAutomobileSpecialIdentification());
					psmt.setString(35, automobileDto.getAutomobileRemarks());
					psmt.setString(36, automobileDto.getautomobileRegisOwner());
					// A seat capacity of 0 is stored as NULL, but the driver-side code on the next
					// line is always bound as an int.
					if(automobileDto.getAutomobileSeatCapacity() != 0)
						psmt.setInt(37, automobileDto.getAutomobileSeatCapacity());
					else 
						psmt.setNull(37, Types.INTEGER);
					 psmt.setInt(38, automobileDto.getAutomobileDriverSide());
					 // Null, empty, and a literal pair of single quotes all count as no recovered
					 // value and bind NULL.
					 if(automobileDto.getAutomobileEstimatedRecoveredValue() !=null && !"".equals(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"''".equals(automobileDto.getAutomobileEstimatedRecoveredValue()))
						 psmt.setString(39, automobileDto.getAutomobileEstimatedRecoveredValue());
					 else
						 psmt.setNull(39, Types.BIGINT);
					 // The three radio-button values fill the IS_REG_NUM_KNOWN, IS_CHASIS_KNOWN
					 // and IS_ENGINE_KNOWN flags as strings.
					 psmt.setString(40, automobileDto.getRegNumberOfVehicleRadioButton());
					 psmt.setString(41, automobileDto.getFullChasisNumberRadioButton());
					 psmt.setString(42, automobileDto.getFullEngineNumberRadioButton());
					 if(automobileDto.getAutomobileColorTypeID() != 0)
						 psmt.setInt(43, automobileDto.getAutomobileColorTypeID());
					 else
						 psmt.setNull(43, Types.INTEGER);
					psmt.addBatch();
				}

			}
			psmt.executeBatch();
		} catch (SQLException ex) {
			logger.log(6,
					"Error while inserting in t_property_automobile");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}
	
	/**
	 * Inserts one t_property_seize_acts row per act and section of the general-information
	 * section, each executed immediately, with GD_DT taken from the DTO's GD/DD/SD time string.
	 */
	public void saveActsAndSectionDto(UnclaimedBaseDto unclaimedBaseDto,Connection con)
            throws Exception {
        PreparedStatement psmt = null;
        String actsAndSectionQuery = "insert into t_property_seize_acts(SEIZE_ACT_SRNO,GD_NUM,ACT_CD,SECTION_CD,"
                        + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,LANG_CD,SEIZURE_NUM,SIEZED_PROP_SRNO,GD_DT) "
                + "values(?,?,?,?,Now(),?,?,?,?,?,?)";
        try {
        	// The counter starts at 1, so for a register number R the rows get serial numbers
        	// R001, R002, and so on.
        	int count = 1;
        	 String num = "";
            List<ActsAndSectionDto> actsAndSectionDtoList = unclaimedBaseDto
                    .getUnclaimedGeneralInformationDto()
                    .getActsAndSectionTableList();
            for (ActsAndSectionDto actsAndSectionDto : actsAndSectionDtoList) {
                // A new statement is prepared for every row, and only the last one is held in psmt
                // when the finally block runs.
                psmt = con.prepareStatement(actsAndSectionQuery);
                String unclaimedAbandonedSrNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo() ;
                // three-digit serial suffix appended to the register number
                if (count >= 0 && count < 10) {
					// Counts 1 to 9 pad to two leading zeros, for example 7 becomes "007", and
					// counts 10 to 99 pad to one, for example 12 becomes "012".
					num = "00" + String.valueOf(count);
				}else if (count >= 10 && count < 100) {
					num = "0" + String.valueOf(count);
				}
                count ++;
                psmt.setString(1, unclaimedAbandonedSrNo + num);
                psmt.setString(2, actsAndSectionDto.getGdNumber());
                psmt.setString(3, actsAndSectionDto.getAct_code());
                psmt.setString(4, actsAndSectionDto.getSectionId());
                psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                // ORIGINAL_RECORD is bound as the float 1.
                psmt.setFloat(6, 1);
                psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // SEIZURE_NUM takes the bare register number, without the suffix, and
                // SIEZED_PROP_SRNO is left null.
                psmt.setString(8, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
                psmt.setString(9, null);
                psmt.setString(10, actsAndSectionDto.getGdDdSdTime());
                psmt.execute();
            }
        } catch (SQLException ex) {
            logger.log(6,
                    "Error while inserting in t_property_seize_acts");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
	
	/**
	 * Writes the person's addresses to t_person_address as ADDR_TYPE 1 and 2, generating a fresh
	 * address code for each row from the logged-in police station and the address type.
	 */
	public void savepersonalAddress(AddressInformationDto addressDto,Connection con, String personCode) throws  Exception{
		PreparedStatement psm = null;
		// RECORD_CREATED_ON is filled by SYSDATE(), so placeholder 15 is ORIGINAL_RECORD, 16 is
		// IS_PERM_ADDR_SAME and 17 is ADDRESS_LINE_3.
		String savePersonalInfo = "INSERT INTO t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?)";
		try{
			psm = con.prepareStatement(savePersonalInfo);			
			// When the permanent address equals the present one, the present address is written
			// twice, once as type 1 and once as type 2, and IS_PERM_ADDR_SAME is "Y" on both rows.
			if (addressDto.isIsSameAsPermanentAddress()) {
				for (int i = 1; i <=2 ; i++) {
					addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),i, con);
					psm.setString(1, addressCode);
					psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					psm.setString(3, personCode);
					psm.setInt(4, i);
					psm.setString(5, addressDto.getPresentAddressDto().getHouseNumber());
					psm.setString(6, addressDto.getPresentAddressDto().getStreetName());
					psm.setString(7, addressDto.getPresentAddressDto().getVillageTownCity());
					psm.setString(8, addressDto.getPresentAddressDto().getTehsilBlockMandal());
					psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
					psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
					psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
					psm.setInt(12, addressDto.getPresentAddressDto().getPoliceStationId());
					psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
					// The creator name is read from the user DTO attached to the address, not from
					// CCTNSAPP.
					psm.setString(14, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
					psm.setInt(15, 1);
					if(addressDto.isIsSameAsPermanentAddress()){
						psm.setString(16, "Y");
					}
					else {
						psm.setString(16, "N");
					}
					psm.setString(17, addressDto.getPresentAddressDto().getColonyLocalityArea());
					psm.executeUpdate();
				}
			} else {
				// Otherwise, the present address is written as type 1 and the permanent address as
				// type 2, both with IS_PERM_ADDR_SAME set to "N".
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),1, con);
				psm.setString(1, addressCode);
				psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setString(3, personCode);
				psm.setInt(4, 1);
				psm.setString(5, addressDto.getPresentAddressDto().getHouseNumber());
				psm.setString(6, addressDto.getPresentAddressDto().getStreetName());
				psm.setString(7, addressDto.getPresentAddressDto().getVillageTownCity());
				psm.setString(8, addressDto	.getPresentAddressDto().getTehsilBlockMandal());
				psm.setInt(9, addressDto.getPresentAddressDto().getCountryNameId());
				psm.setInt(10, addressDto.getPresentAddressDto().getStateId());
				psm.setInt(11, addressDto.getPresentAddressDto().getDistrictId());
				psm.setInt(12, addressDto.getPresentAddressDto().getPoliceStationId());
				psm.setInt(13, addressDto.getPresentAddressDto().getPinCode());
				psm.setString(14, addressDto.getPresentAddressDto().getLoggedInUserDto().getUserName());
				psm.setInt(15, 1);
				if (addressDto.isIsSameAsPermanentAddress()) {
					psm.setString(16, "Y");
				} else {
					psm.setString(16, "N");
				}
				psm.setString(17, addressDto.getPresentAddressDto().getColonyLocalityArea());
				psm.executeUpdate();
				
				addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
						2, con);
				psm = null;
				// The second row uses a freshly prepared statement, which is the one passed to
				// releaseJDBCResources at the end.
				psm = con.prepareStatement(savePersonalInfo);
				psm.setString(1, addressCode);
				psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				psm.setString(3, personCode);
				psm.setInt(4, 2);
				psm.setString(5, addressDto.getPermanentAddressDto().getHouseNumber());
				psm.setString(6, addressDto.getPermanentAddressDto().getStreetName());
				
				psm.setString(7, addressDto.getPermanentAddressDto().getVillageTownCity());
				psm.setString(8, addressDto.getPermanentAddressDto().getTehsilBlockMandal());
				
				psm.setInt(9, addressDto.getPermanentAddressDto().getCountryNameId());
				psm.setInt(10, addressDto.getPermanentAddressDto().getStateId());
				psm.setInt(11, addressDto.getPermanentAddressDto().getDistrictId());
				
				psm.setInt(12, addressDto.getPermanentAddressDto().getPoliceStationId());
				psm.setInt(13, addressDto.getPermanentAddressDto().getPinCode());
				psm.setString(14, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName());
			
				psm.setInt(15, 1);
				
				// Inside this branch the flag is false, so this always binds "N".
				if(addressDto.isIsSameAsPermanentAddress())
					{psm.setString(16, "Y");}
				else
					{psm.setString(16, "N");}
				
				psm.setString(17, addressDto.getPermanentAddressDto().getColonyLocalityArea());
				
				psm.executeUpdate();
			}
			
		}catch (SQLException ex) {
			logger.log(6,
					"Error while inserting in t_person_address");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psm);
		}
		
	}
	
	/**
	 * Saves every person the property was recovered from, processing the list from its last entry
	 * to its first.
	 */
	public void savePersonDetails(UnclaimedBaseDto unclaimedBaseDto, Connection con) throws Exception {
		// The type code is set before the loop so that every generated person code uses type 7.
		personTypeCode = 7 ;
		
		// For a list of 3, the loop handles indices 2, 1 and 0; an empty list saves nothing.
		int counter = unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().size();
		String unclaimedRegNo = unclaimedBaseDto.getUnclaimedAbandonedSrNo();
		for(;counter>0;){
			// generate a new person code for the given person type
			String personCode = new JALVOVIANumberGeneratorBo().getPersonCode( personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
			
			// The seizure link needs the register number as well as the new person code, so every
			// row for one person shares that code.
			saveSeizedFromPerson((PersonInfoDto)unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().get(counter-1), con, personCode, unclaimedRegNo);
			savePersonInfoTab((PersonInfoDto)unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getPersonInfoDtoTableList().get(counter-1), con, personCode);
			// The address list is read at the same index as the person list, so it must have at
			// least as many entries, or get throws IndexOutOfBoundsException.
			savepersonalAddress((AddressInformationDto)unclaimedBaseDto.getUnclaimedPersonFromWhomThePropertyIsRecoveredDto().getAddressInformationDtoTableList().get(counter-1), con, personCode);
			
			// The counter is decremented only after all three saves succeed; an exception from any
			// of them ends the loop.
			counter--;
		}
		
	}

}
