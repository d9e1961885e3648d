/*
 * Reads and writes the database records of an unidentified dead body, keyed by its inquest number.
 * Each read method opens its own connection from the base DAO and runs one parameterised query
 * filtered by a language code. It copies the rows into the nested DTOs of the passed
 * UnidentifiedDeadBodyBaseDto, or into a caller's map, and releases the JDBC resources in a
 * finally block. The save path works differently: saveAllChildObjects receives a connection from
 * its caller and hands it to each insert helper in a fixed order, so all child rows go through
 * that one connection. It catches nothing, so any exception from a helper reaches the caller. The
 * read methods log SQL failures and leave the DTO or map with whatever was filled before the
 * error.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao, which supplies the getConnection and releaseJDBCResources calls used by
 * every read method in this class.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    /**
     * Logger created for this class name; calls here pass 6 with trace messages and 3 with caught
     * exceptions.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

//--------------------------------------------------------------------------------------------------Load Identity Marks ----------------------------
    /**
     * Retrieves the identity marks of the deceased person registered under the
     * given inquest number and fills the physical description of baseDto.
     *
     * @param baseDto an instance of UnidentifiedDeadBodyBaseDto to fill
     * @param inquestNum a String inquest number of the dead body
     * @return baseDto holding the identity marks of the deceased person
     */
    public UnidentifiedDeadBodyBaseDto getStrangerIdentityMarks(UnidentifiedDeadBodyBaseDto baseDto, String inquestNum) {
        jalvoviaLogger.log(6, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Each of the six PLACE_ columns holds a feature code, and six aliased left joins on
        // m_physical_features turn each code into its name in the same language as the mark row. A
        // left join leaves a name null when no feature row matches instead of dropping the person.
        // The subquery ties the marks to the person registered under the inquest number in that
        // same language.
        String phyQuery = "select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,"
                + "burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from t_person_identity_marks p "
                + " left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd "
                + "  left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd "
                + "  left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd "
                + "  left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd "
                + "  left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd "
                + "  left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd "
                + "  where p.PERSON_CODE in (select uidb.PERSON_CODE from t_dead_body_registration uidb where uidb.DB_INQUEST_NUM = ? "
                + "and uidb.lang_cd = p.lang_cd) and p.lang_cd=? ";

        try {

            con = this.getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, inquestNum);
            // The language is taken from the globally logged-in user, not from baseDto, and the
            // subquery's lang_cd = p.lang_cd carries it to the registration row as well.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // Every row writes the same six code and six name fields, so when the query returns
            // several rows the DTO keeps the last one's values; with no rows nothing is set.
            // getInt yields 0 for a null code column, while getString yields null for an unmatched
            // name.
            while (rs.next()) {
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoles(rs.getInt("PLACE_MOLE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setScarMarks(rs.getInt("PLACE_SCAR"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTattoMarks(rs.getInt("PLACE_TATTOO"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
                //getting the feature names of the identity marks
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
            }

        } catch (Exception e) {
            // Any failure, including a null nested DTO, is printed and logged and the DTO is
            // returned as filled so far; the finally block still releases the resources before
            // that return completes.
            e.printStackTrace();
            jalvoviaLogger.log(3, e);
            return baseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return baseDto;
    }

//-----------------------------getDeceasedOtherIDentityMarks-----------------------------------------     
    /**
     * Retrieves the identity marks of the deceased person registered under the
     * given inquest number and puts their codes and names in the map.
     *
     * @param inquestNum a String inquest number of the dead body
     * @param physicalDescMap a Map to store the identity mark codes and names
     */
    private void getDeceasedOtherIDentityMarks(String inquestNum, Map<String, String> physicalDescMap) {
        jalvoviaLogger.log(6, " getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The implicit joins require the mark row, person info and registration to share a person
        // code and language, and phy matches any of the six mark codes, giving one row per
        // matching feature. The feature language is concatenated into the SQL as a quoted literal
        // from the logged-in user, while the inquest number is bound as a parameter.
        String phyQuery = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE "
                + " from t_person_identity_marks p , t_person_info f,t_dead_body_registration r, m_physical_features phy"
                + " where p.person_code = f.person_code "
                + "and r.PERSON_CODE = f.person_code and r.DB_INQUEST_NUM=?"
                + " and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE,"
                + " p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK) and p.lang_cd=f.lang_cd and r.lang_cd=f.lang_cd and phy.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        try {

            con = this.getConnection();

            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, inquestNum);
            rs = psmt.executeQuery();

            // Keys are feature codes, so a code that appears again replaces its earlier entry and
            // the map holds one name per code; entries the caller put in beforehand stay unless a
            // code repeats.
            while (rs.next()) {
                physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
            }
        } catch (SQLException e) {
            // Errors are only logged; the caller gets no signal, and the map keeps whatever was
            // put before the failure.
            jalvoviaLogger.log(3, e);

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);

        } finally {
            releaseJDBCResources(con, rs, psmt);

        }

    }

    /**
     * Loads the files uploaded for the dead body with the given inquest number
     * into the physical description of the deceased person.
     *
     * @param unidentifiedDeadBodyBaseDto an instance of UnidentifiedDeadBodyBaseDto
     * @param inquestNum a String inquest number of the dead body
     */
    private void loadDeceasedPersonPhysicalDescUploadedDocument(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(6, " Inside loadMissingPersonPhysicalDescUploadedDocument(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        FileUploadDto fileUploadDto;
        // Selects name and serial number of each file uploaded for this inquest, in the language
        // of the DTO's user.
        String phyQuery = "Select FILE_NAME,file_upload_srno from t_deadbody_files fu where fu.DB_INQUEST_NUM=? And fu.LANG_CD=? ";

        try {
            con = this.getConnection();

            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, inquestNum);
            // Here the language comes from the DTO's logged-in user, whereas the other read
            // methods take it from CCTNSAPP.
            psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // A new FileUploadDto is built per row but passed to the same single-value setter, so
            // each row replaces the previous one and the physical description ends with the last
            // file returned; with no rows the existing value is left untouched.
            while (rs.next()) {
                fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFileUploadDTO(fileUploadDto);
            }
        } catch (SQLException e) {
            // Failures are only logged; the method returns nothing, so the caller cannot tell an
            // error from an inquest with no files.
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Retrieves the personal details of the deceased person registered under
     * the given inquest number.
     *
     * @param unidentifiedDeadBodyBaseDto an instance of UnidentifiedDeadBodyBaseDto to fill
     * @param inquestNum a String inquest number of the dead body
     * @return unidentifiedDeadBodyBaseDto holding the personal details of the
     * deceased person
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {
        jalvoviaLogger.log(6, "getUIDBDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {
            con = this.getConnection();

        // The inner join on m_relation_type means a person whose relation code has no row in that
        // language yields no result, and the DTO comes back unchanged. Gender and blood group use
        // left joins, so their names are simply null when missing. The registration language is
        // concatenated from the logged-in user, and the person, relation, gender and blood-group
        // rows must share it.
        String query= "select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,ALIAS1,RELATION_TYPE, RELATIVE_NAME,MOBILE_1,MOBILE_2,  TELEPHONE,EMAIL,p.HEIGHT_FROM_CM,p.HEIGHT_TO_CM,p.GENDER_CD,m.gender,bg.BLOOD_GRP,p.OTHER_IDENTIFY_MARKS,p.AGE,p.DOB,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS  from t_dead_body_registration d   "
                  +" INNER JOIN  t_person_info p  ON  p.PERSON_CODE = d.person_code and p.LANG_CD = d.LANG_CD  "
                  +" INNER JOIN  m_relation_type r  ON  p.RELATION_TYPE_CD=r.RELATION_TYPE_CD  and p.LANG_CD = r.LANG_CD  "
                  +" LEFT JOIN  m_gender m  ON  p.GENDER_CD=m.GENDER_CD  and p.LANG_CD=m.LANG_CD  "
                  +" LEFT JOIN  M_BLOOD_GROUP bg  ON  bg.BLOOD_GROUP_CD=P.BLOOD_GROUP_CD and bg.LANG_CD = p.LANG_CD   "
                  +" where d.DB_INQUEST_NUM = ? and  d.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);

            rs = psmt.executeQuery();

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFeet(rs.getInt("HEIGHT_FROM_CM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeInch(rs.getInt("HEIGHT_TO_CM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroupName(rs.getString("BLOOD_GRP"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                
                // DOB is copied only when not null, so a date already present in the DTO survives
                // a null column.
                if(rs.getDate("DOB") != null){
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));}
               
                // getInt returns 0 for SQL NULL, so these checks treat null and a stored 0 alike
                // and keep the DTO's existing value; for example AGE null, AGE_FROM_YRS 30 and
                // AGE_TO_YRS 40 set only the age range.
                if(rs.getInt("AGE") != 0){
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if(rs.getInt("YOB") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }
                if(rs.getInt("AGE_FROM_YRS") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                }
                if (rs.getInt("AGE_TO_YRS") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                }
                if (rs.getInt("AGE_MONTHS") != 0)
                {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
            }
        } catch (SQLException ex) {
            // Only SQLException is caught here; a runtime exception such as a null nested DTO
            // propagates once the finally block has released the resources.
            jalvoviaLogger.log(3, ex);
            return unidentifiedDeadBodyBaseDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return unidentifiedDeadBodyBaseDto;
    }

//------------------------------------------------------------Save UIDB----------------------------------------------
    /**
     * Inserts all child sections of an unidentified dead body registration
     * at once.
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param con
     *
     * @return the same unidentifiedDeadBodyBaseDto
     * @throws Exception
     *
     */
    private UnidentifiedDeadBodyBaseDto saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception, FileNotFoundException {
        jalvoviaLogger.log(6, " Inside saveAllChildObjects(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");

        // Every helper shares the caller's connection, and this method neither commits nor rolls
        // back, so how these inserts are grouped depends on the connection the caller prepared.
        // The deceased person's address and ID rows are written first, and the address insert
        // reads the person code already set on the DTO.
        insertDeceasedPersonAddressInfo(unidentifiedDeadBodyBaseDto, con);
        insertDeceasedPersonIDTypeAndIDNum(unidentifiedDeadBodyBaseDto, con);

        saveDeceasedPersIdentificationMarksDto(unidentifiedDeadBodyBaseDto, con);

        insertInformantPersonalInfo(unidentifiedDeadBodyBaseDto, con);
        insertInformantAddressInfo(unidentifiedDeadBodyBaseDto, con);
        insertInformantIDTypeAndIDNum(unidentifiedDeadBodyBaseDto, con);

        // Identifier person and address rows are written only when the general info marks the body
        // as identified.
        if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
            insertIdentifierPersonalInfo(unidentifiedDeadBodyBaseDto, con);
            insertIdentifierAddressInfo(unidentifiedDeadBodyBaseDto, con);
        }

        saveIdentifiedUnidentifiedDeadBody(unidentifiedDeadBodyBaseDto, con);
        // The general check list starts at sequence 1. Its return value becomes the start sequence
        // of the unnatural-death check list, which is saved only when the death is not marked
        // natural, so the second list continues from where the first one ended.
        int lastSeqNum = saveDeadBodyCheckList(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getDeadBodyCheckedList(), con, unidentifiedDeadBodyBaseDto, 1);

        if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
            saveDeadBodyCheckList(unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().getDeadBodyCheckedList(), con, unidentifiedDeadBodyBaseDto, lastSeqNum);
        }

        // size() is called directly, so both file lists must be non-null; an empty list skips its
        // upload. Dead-body files are numbered from 1.
        if (unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().size() > 0) {
            List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList();
            uploadedFileListForUIDB(fileList, con, unidentifiedDeadBodyBaseDto, 1);
        }
        
        if (unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList().size() > 0) {
            List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getFileUploadDtoList();
            // Photo files start one past the value getLastFileSeqNumber reads through the same
            // connection, so they can follow the dead-body files just inserted; for example a last
            // stored sequence of 3 makes the photos start at 4.
            int lastSeqNum1 = getLastFileSeqNumber(unidentifiedDeadBodyBaseDto, con);
            uploadedPhotoFilesForUIDB(fileList, con, unidentifiedDeadBodyBaseDto, lastSeqNum1 +1);
        }

        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Inserts the present and permanent addresses of the deceased person in
     * the address table.
     *
     * @param unidentifiedDeadBodyBaseDto
     * @param con
     *
     * @return an Integer object holding the status of insert operation
     * @throws Exception
     *
     */
    private int insertDeceasedPersonAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(6, " Inside insertInformantAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        // One row is inserted per address type; the creation time comes from the database's Now()
        // and the sync source is fixed to 'PS'.
        String informantAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";

        // The statement is prepared outside the try, so a failure while preparing propagates
        // without the log line below.
        PreparedStatement psmt = con.prepareStatement(informantAddressInfo);
        AddressDto addressDto = null;

        try {
            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                // A fresh address code is generated for each address type from the logged-in
                // user's police station, using the same connection, before that type's DTO is
                // chosen.
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                if (i == 1) {
                    addressDto = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
                }
                // The generated code is written back into the DTO, so afterwards the present and
                // permanent AddressDto hold the codes used in their rows. new BigDecimal throws
                // NumberFormatException for non-numeric text, which is not a SQLException and so
                // passes the catch without being logged.
                addressDto.setAddressCode(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                psmt.setInt(4, i);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                // Each address supplies its own isIsSameForPermanent value, stored as Y or N, so
                // the permanent row carries its own flag.
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
                // Both rows are batched and sent by a single executeBatch after the loop, so if
                // code generation or binding fails for the second address, no row from the batch
                // has been sent.
                psmt.addBatch();

            }
            psmt.executeBatch();
        } catch (SQLException ex) {
            // SQL failures are logged with a fixed message and rethrown, so saveAllChildObjects,
            // which catches nothing, stops before the remaining inserts.
            jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
            throw ex;
        }
        // Returns 0 whenever the inserts succeed; errors show only as exceptions, and
        // saveAllChildObjects ignores the value.
        return 0;
    }

} // class
