/*
 * Writes FIR victim and property records to the database over a JDBC connection that the caller
 * passes in, except for the category lookup, which gets its own connection. For each victim,
 * victimPersonalInfoSubmit inserts a t_person_info row and then calls the address,
 * other-information, victim and alias savers in that order. For each property,
 * savePropertyInfoTable inserts a t_property_info row and then insertIntoFirPropertyTable adds
 * rows to t_fir_property_info and t_crime_property. The interim pair follows the same path into
 * the tmp_ tables, stamped with the record sequence number and status 'C'. The crimeDetailSrNo
 * field is shared state: callers must set it before the victim or crime-property inserts run.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao, which supplies the getConnection used by getPOICategoryID; the other
 * methods run on the caller's connection and leave commit and close to the caller.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

  /**
   * One logger is shared by all instances; level 7 is used for insert failures and level 3 for the
   * swallowed lookup error.
   */
  private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
  /**
   * Crime detail serial number that is spliced as a quoted literal into the victim and
   * t_crime_property SQL text; a null value is written as the text null.
   */
  String crimeDetailSrNo = null;

  /**
   * victimPersonalInfoSubmit method calls functions to save victim personal information.
   *
   * @param firBaseDto - FirBaseDto object.
   * @param con - Connection Object.
   */
  public boolean victimPersonalInfoSubmit(FirBaseDto firBaseDto, Connection con) throws SQLException, Exception {
    // Base victim serial number: the FIR number with "01" appended, so FIR 12345 gives 1234501.
    String generatedVictimSerialNumber = firBaseDto.getFirNumber() + StringPadding.leftPad("1", 2, "0");
    // Zero-based victim index added to the base serial number; it goes up once for each victim
    // that is fully saved.
    int serialNumber = 0;
    boolean flag = false;

    String save_VictimPersonInfo = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,MIDDLE_NAME,"
        + "LAST_NAME,ALIAS1,GENDER_CD,RELATIVE_NAME,RELATIVE_ALIAS,MOBILE_1,TELEPHONE,"
        + "EMAIL,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_BY,RECORD_CREATED_ON,UID_NUM,ORIGINAL_RECORD,"
        + "AGE,DOB,STATE_CD,DISTRICT_CD,PS_ID,RELATION_TYPE_CD,RECORD_SYNC_FROM,MOBILE_2,OCCUPATION_CD,NATIONALITY_CD,ALIAS2,YOB,AGE_MONTHS) "
        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?)";

    // A single statement is prepared once and rebound for every victim; each victim's parameters
    // are all set again before each executeUpdate.
    PreparedStatement pst = con.prepareStatement(save_VictimPersonInfo);
    // The victim list must be non-null, or the loop throws a NullPointerException.
    List<VictimInformationDto> victimInformationDtoLst = firBaseDto.getVictimInformationDtoLst();

    try {
      for (VictimInformationDto victimInfoDto : victimInformationDtoLst) {

        // Copies the user, the FIR number and the creation date onto each victim, because the
        // savers called after the insert read them from the victim DTO rather than from
        // firBaseDto.
        victimInfoDto.setLoggedInUserDto(firBaseDto.getLoggedInUserDto());
        victimInfoDto.setFirNumber(firBaseDto.getFirNumber());
        // Numeric addition rather than string joining: base 1234501 plus index 1 gives 1234502 for
        // the second victim. At index 99 the sum is 1234600, so the count carries into the FIR
        // digits.
        BigInteger victimSerialNumber = new BigInteger(generatedVictimSerialNumber).add(new BigInteger(String.valueOf(serialNumber)));
        victimInfoDto.setVictimNumber(victimSerialNumber.toString());
        victimInfoDto.setRecordCreatedOn(firBaseDto.getRecordCreatedOn());
        // generate person code
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(1, CCTNSAPP.getLoggedInUserDto()
            .getLoggedInUserPoliceStationId(), con);
        // The code is stored on the DTO because saveMultipleAlias later reads it back through
        // getPersonCode.
        victimInfoDto.setPersonCode(personCode);

        // The generated person code must be numeric, or the BigDecimal constructor throws
        // NumberFormatException.
        pst.setBigDecimal(1, new BigDecimal(personCode));
        pst.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
        // person type code
        pst.setInt(3, 1);
        pst.setString(4, victimInfoDto.getPersonalInfoDto().getFirstName());
        pst.setString(5, victimInfoDto.getPersonalInfoDto().getMiddleName());
        pst.setString(6, victimInfoDto.getPersonalInfoDto().getLastName());

        // The alias list must be non-null. Only its first entry goes into ALIAS1; the whole list
        // is saved later by saveMultipleAlias.
        int size = victimInfoDto.getPersonalInfoDto().getAliasList().size();

        // Set Null in case there are no aliases
        if (size == 0) {
          pst.setNull(7, Types.VARCHAR);
        }

        // Set Primary Alias value as Alias 1
        if (size >= 1) {
          // A first alias that is null or empty is stored as SQL NULL instead of an empty string.
          if (victimInfoDto.getPersonalInfoDto().getAliasList().get(0) != null
              && !"".equals(victimInfoDto.getPersonalInfoDto().getAliasList().get(0))) {
            pst.setString(7, victimInfoDto.getPersonalInfoDto().getAliasList().get(0));
          } else {
            pst.setNull(7, Types.VARCHAR);
          }
        }

        // The gender id must be a numeric string; null or non-digits make parseInt throw before
        // the insert runs.
        pst.setInt(8, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getGenderId()));
        pst.setString(9, victimInfoDto.getPersonalInfoDto().getRelativeName());
        pst.setString(10, victimInfoDto.getPersonalInfoDto().getRelativeAliasName());
        // A null first mobile number is bound as NULL; an empty string is still written as is.
        if (victimInfoDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
          pst.setString(11, victimInfoDto.getPersonalInfoDto().getMobileNumerfirst());
        } else {
          pst.setNull(11, Types.INTEGER);
        }
        pst.setString(12, victimInfoDto.getPersonalInfoDto().getLandlineNumber());
        pst.setString(13, victimInfoDto.getPersonalInfoDto().getEmailId());

        // Zero means "not entered" for AGE_FROM_YRS, so an age of 0 is stored as NULL. The same
        // rule applies to age to, age, year of birth and age in months below.
        if (victimInfoDto.getPersonalInfoDto().getAgeFrom() != 0) {
          pst.setInt(14, victimInfoDto.getPersonalInfoDto().getAgeFrom());
        } else {
          pst.setNull(14, Types.INTEGER);
        }
        if (victimInfoDto.getPersonalInfoDto().getAgeTo() != 0) {
          pst.setInt(15, victimInfoDto.getPersonalInfoDto().getAgeTo());
        } else {
          pst.setNull(15, Types.INTEGER);
        }
        pst.setString(16, firBaseDto.getLoggedInUserDto().getUserName());
        // The record creation date comes from firBaseDto and is shared by every victim of this
        // FIR.
        pst.setDate(17, firBaseDto.getRecordCreatedOn());
        pst.setString(18, victimInfoDto.getPersonalInfoDto().getUid());
        // ORIGINAL_RECORD is always 1 for these inserts; the same constant appears in the property
        // inserts.
        pst.setInt(19, 1);
        if (victimInfoDto.getPersonalInfoDto().getAge() != 0) {
          pst.setInt(20, victimInfoDto.getPersonalInfoDto().getAge());
        } else {
          pst.setNull(20, Types.INTEGER);
        }
        pst.setDate(21, victimInfoDto.getPersonalInfoDto().getDateOfBirth());
        // State, district and station are read from the user copied onto the victim at the top of
        // the loop.
        pst.setInt(22, victimInfoDto.getLoggedInUserDto().getLoggedInUserStateId());
        pst.setInt(23, victimInfoDto.getLoggedInUserDto().getLoggedInUserDistrictId());
        pst.setInt(24, victimInfoDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

        // A non-null relation type must parse as an integer. A value of 0 or below is treated as
        // "no relation" and stored as NULL; "3" is stored as 3.
        if (victimInfoDto.getPersonalInfoDto().getRelationType() != null
            && Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()) > 0) {
          pst.setInt(25, Integer.parseInt(victimInfoDto.getPersonalInfoDto().getRelationType()));
        } else {
          pst.setNull(25, Types.INTEGER);
        }

        // mobile number2

        if (victimInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null) {
          pst.setString(26, victimInfoDto.getPersonalInfoDto().getMobileNumberSecond());
        } else {
          pst.setNull(26, Types.INTEGER);
        }
        // occupation code
        pst.setInt(27, victimInfoDto.getPersonalInfoDto().getOccupationId());
        // nationality code
        pst.setInt(28, victimInfoDto.getPersonalInfoDto().getNationalityId());
        // ALIAS2 column
        pst.setString(29, victimInfoDto.getPersonalInfoDto().getAlias1());

        // A year of birth of 0 is treated as unknown and stored as NULL.
        if (victimInfoDto.getPersonalInfoDto().getYearOfBirth() != 0) {
          pst.setInt(30, victimInfoDto.getPersonalInfoDto().getYearOfBirth());
        } else {
          pst.setNull(30, Types.INTEGER);
        }

        // Age in months
        if (victimInfoDto.getPersonalInfoDto().getAgeInMonths() != 0) {
          pst.setInt(31, victimInfoDto.getPersonalInfoDto().getAgeInMonths());
        } else {
          pst.setNull(31, Types.INTEGER);
        }

        // The person row must exist before the dependent address, victim and alias rows that share
        // its person code are written.
        pst.executeUpdate();

        insertVictimAddress(victimInfoDto, con, firBaseDto);
        saveOtherInformation(con, victimInfoDto);
        // Builds a SQL text fragment; for crimeDetailSrNo 77 it is , '77 ' and victimInfoSubmit
        // takes it as a string.
        String crime_detail_srno = ", '" + crimeDetailSrNo + " '";
        victimInfoSubmit(con, victimInfoDto, crime_detail_srno);

        // for saving multiple aliases for victim
        saveMultipleAlias(firBaseDto, con, victimInfoDto.getPersonalInfoDto().getAliasList(), victimInfoDto
            .getPersonCode(), "t_person_alias");
        // Incremented only after every save for this victim succeeds, so the next victim gets the
        // next serial number.
        serialNumber++;
      }
    } catch (SQLException ex) {
      // Only SQLException is logged here before being rethrown; other exceptions, such as a parse
      // failure, pass out of the method without logging.
      logger.log(7, "Error while inserting data in table: t_person_info");
      throw ex;
    }
    return flag;
  }

  /**
   * getPOICategoryID method is for getting The POI category ID.
   * 
   * @param category - category.
   */
  public String getPOICategoryID(String category) {
    int categoryId = 0;
    // Looks up the parent id registered for the given code type in m_parentcode.
    String query = "select parent_id from m_parentcode where code_type=?";
    try {

      // Unlike the insert methods, this one opens its own connection from the base class.
      Connection con = this.getConnection();
      PreparedStatement psmt = con.prepareStatement(query);
      psmt.setString(1, category);
      ResultSet result = psmt.executeQuery();
      // If several rows match, the last one read wins. No match leaves 0, so the result is "0".
      while (result.next()) {
        categoryId = result.getInt(1);
      }
    } catch (Exception e) {
      // Any failure is logged and swallowed, so callers get "0" rather than an exception.
      logger.log(3, e);
    }
    return String.valueOf(categoryId);
  }

  /**
   * This function will save property items against each PropertyInfo record
   * It will insert data in both the tables t_fir_property_info & t_crime_property
   * 
   * @param con - Connection Object.
   * @param firBaseDto - FirBaseDto object
   * @param commonCode -common code
   * @param firSerialNoCount - Serial Number
   * @param propertyTypeCode - Property Type Code
   */
  private void insertIntoFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode, int firSerialNoCount,
      int propertyTypeCode, String otherCaseTypeCd, String otherCaseNum) throws SQLException, Exception {
    PreparedStatement psmt1 = null;
    String crime_srno = "";
    // The leading spaces in table names are matched as written below.
    String column_name = "";
    String column_value = "";
    // These two start as a single space, so the t_fir_property_info query gets no CRM_DETAIL_SRNO
    // column. They are only filled in on the t_crime_property pass.
    String crime_detail_srno_column_name = " ";
    String crime_detail_srno = " ";
    String serialNo = "";
    ArrayList<String> tableList = new ArrayList<String>();
    // The order matters: t_fir_property_info is written first, and on the second pass column_name
    // and column_value are cleared while the crime-detail parts are set.
    tableList.add(" t_fir_property_info");
    tableList.add(" t_crime_property");

    for (String tableName : tableList) {
      if (tableName.equalsIgnoreCase(" t_fir_property_info")) {
        // t_fir_property_info takes two extra bind parameters, OTHER_CASE_TYPE_CD and
        // OTHER_CASE_NUM, as positions 7 and 8.
        crime_srno = "FIR_PROP_SRNO ";
        column_name = ",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM ";
        column_value = ",?,?";
      } else if (tableName.equalsIgnoreCase(" t_crime_property")) {
        crime_srno = " CRM_PROP_SRNO";
        crime_detail_srno_column_name = ", CRM_DETAIL_SRNO,IS_FROM_FIR ";
        // t_crime_property gets the crime detail serial number and the flag 'Y' as literals in the
        // SQL text rather than as bind parameters.
        crime_detail_srno = ", '" + crimeDetailSrNo + "','Y' ";
        column_name = "";
        column_value = "";
      }
      // For t_fir_property_info the query has eight placeholders; for t_crime_property it has six,
      // with RECORD_CREATED_ON set by NOW() in both.
      String propQuery = new StringBuilder().append("insert into ").append(tableName).append(" (").append(crime_srno)
          .append(" ,LANG_CD,PROP_REG_NUM, ").append("PROP_TYPE_CD, ")
          .append("RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM ")
          .append(crime_detail_srno_column_name).append(column_name).append(" ) ")
          .append("values(?,?,?,?,NOW(),?,1,'PS',?").append(crime_detail_srno).append(column_value).append(")").toString();

      psmt1 = con.prepareStatement(propQuery);

      if (tableName.equalsIgnoreCase(" t_fir_property_info")) {
        // FIR property serial number: FIR 12345 and count 3 give 1234503.
        serialNo = firBaseDto.getFirNumber() + StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
      } else if (tableName.equalsIgnoreCase(" t_crime_property")) {
        // Crime property serial number: crimeDetailSrNo 77 and count 3 give 7703.
        serialNo = crimeDetailSrNo + StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
      }
      psmt1.setString(1, serialNo);
      psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
      psmt1.setString(3, commonCode);
      psmt1.setInt(4, propertyTypeCode);
      psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
      psmt1.setString(6, firBaseDto.getFirNumber());
      // Parameters 7 and 8 exist only in the t_fir_property_info query, so they are bound only on
      // that pass.
      if (tableName.equalsIgnoreCase(" t_fir_property_info")) {
        // Null, empty, or the literal text "null" all become SQL NULL.
        if (otherCaseTypeCd == null || otherCaseTypeCd.isEmpty() || "null".equals(otherCaseTypeCd)) {
          psmt1.setNull(7, Types.INTEGER);
        } else {
          psmt1.setString(7, otherCaseTypeCd);
        }
        if (otherCaseNum == null || otherCaseNum.isEmpty() || "null".equals(otherCaseNum)) {
          psmt1.setNull(8, Types.BIGINT);
        } else {
          psmt1.setString(8, otherCaseNum);
        }
      }
      psmt1.executeUpdate();
    }

  }

  /**
   * This function will save property items against each PropertyInfo record for count of property
   * 
   * It will insert data in table tmp_fir_property_info
   * 
   * @param con - Connection Object.
   * @param firBaseDto - FirBaseDto object
   * @param commonCode -common code
   * @param firSerialNoCount - Serial Number
   * @param propertyTypeCode - Property Type Code
   */
  private void insertIntoInterinFirPropertyTable(Connection con, FirBaseDto firBaseDto, String commonCode,
      int firSerialNoCount, int propertyTypeCode, String otherCaseTypeCD, String otherCaseNum) throws SQLException, Exception {
    PreparedStatement psmt1 = null;
    String serialNo = "";
    ArrayList<String> tableList = new ArrayList<String>();
    tableList.add(" tmp_fir_property_info");

    for (String tableName : tableList) {

      // Same columns as t_fir_property_info, plus REC_SEQ_NUM, taken straight from the DTO into
      // the SQL text, and RECORD_STATUS fixed at 'C'.
      String propQuery = new StringBuilder().append("insert into ").append(tableName).append(" (").append("FIR_PROP_SRNO ")
          .append(" ,LANG_CD,PROP_REG_NUM, ").append("PROP_TYPE_CD, ")
          .append("RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FIR_REG_NUM,REC_SEQ_NUM,RECORD_STATUS ")
          .append(",OTHER_CASE_TYPE_CD,OTHER_CASE_NUM) ").append("values(?,?,?,?,NOW(),?,1,'PS',?,")
          .append(firBaseDto.getRecordSequenceNumber()).append(",'C',?,?)").toString();

      psmt1 = con.prepareStatement(propQuery);

      if (tableName.equalsIgnoreCase(" tmp_fir_property_info")) {
        // The table name always matches here, so serialNo is the FIR number plus the two-digit
        // count, as in the main property table.
        serialNo = firBaseDto.getFirNumber() + StringPadding.leftPad(String.valueOf(firSerialNoCount), 2, "0");
      }
      psmt1.setString(1, serialNo);
      psmt1.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
      psmt1.setString(3, commonCode);
      psmt1.setInt(4, propertyTypeCode);
      psmt1.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
      psmt1.setString(6, firBaseDto.getFirNumber());
      if (otherCaseTypeCD == null || otherCaseTypeCD.isEmpty() || "null".equals(otherCaseTypeCD)) {
        psmt1.setNull(7, Types.INTEGER);
      } else {
        psmt1.setString(7, otherCaseTypeCD);
      }
      // Unlike the type code, only null or empty becomes NULL here; the text "null" is bound as
      // is.
      if (otherCaseNum == null || otherCaseNum.isEmpty()) {
        psmt1.setNull(8, Types.BIGINT);
      } else {
        psmt1.setString(8, otherCaseNum);
      }
      psmt1.executeUpdate();
    }

  }

  /**
   * This function will save property items against each PropertyInfo record
   * 
   * It will insert data in table t_property_info
   * 
   * @param con - Connection Object.
   * @param firBaseDto - FirBaseDto object
   * @param commonCode -common code
   * 
   */

  private void savePropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException, Exception {

    // One placeholder is listed per bound value from 1 to 14, and RECORD_SYNC_FROM is fixed at
    // 'PS' between values 13 and 14.
    String propertyInfoQuery = "insert into t_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,RECORD_CREATED_BY,"
        + "ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, FIR_REGN_NUM,PROP_SUBTYPE_CD,"
        + "VALUE,RECORD_SYNC_FROM,property_desc) values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
    PreparedStatement psmt = null;

    psmt = con.prepareStatement(propertyInfoQuery);
    // A 1-based count per property; it gives the two-digit suffix of the serial numbers in the FIR
    // and crime property tables.
    int firSerialNoCount = 1;

    try {
      // A null or empty property list inserts nothing.
      if (firBaseDto.getPropertyDtoList() != null && firBaseDto.getPropertyDtoList().size() != 0) {
        List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
        for (PropertyDto propertyDto : propertyDtoList) {

          // The category id must be numeric; otherwise Integer.valueOf throws
          // NumberFormatException, which is not caught or logged here.
          int propertyTypeCode = Integer.valueOf(propertyDto.getPropertyCategoryId());
          // Generate the property registration code used as serial number
          commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
              .getLoggedInUserPoliceStationId(), propertyTypeCode, con);

          propertyDto.setSerialNum(commonCode);

          psmt.setString(1, commonCode);
          // JalvoviaFormatUtils.YEAR must hold a numeric string or parseInt throws.
          psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
          psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
          // The creation date is today's date from the clock; the FIR and crime property rows use
          // NOW() instead.
          java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
          psmt.setDate(4, sqlDate);
          psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
          psmt.setInt(6, 1);
          psmt.setInt(7, propertyTypeCode);
          psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
          psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
          psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
          // The FIR number must be numeric for the BigDecimal conversion.
          psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
          psmt.setString(12, propertyDto.getPropertyTypeId());
          psmt.setString(13, propertyDto.getValue());
          psmt.setString(14, propertyDto.getDescription());

          // The t_property_info row is written before its FIR and crime links, which carry the
          // same registration code.
          psmt.executeUpdate();
          insertIntoFirPropertyTable(con, firBaseDto, commonCode, firSerialNoCount, propertyTypeCode, propertyDto
              .getOtherCaseTypeCd(), propertyDto.getOtherCaseNum());
          firSerialNoCount++;
        }
        psmt.close();
      }

    } catch (SQLException ex) {
      // Failures in any of the three property inserts reach this handler, are logged under the
      // t_property_info message and are rethrown.
      logger.log(7, "FIR: Error while inserting data in table: t_property_info");
      throw ex;
    }

  }

  /**
   * This function will save property items against each PropertyInfo record
   * 
   * It will insert data in table tmp_property_info
   * 
   * @param con - Connection Object.
   * @param firBaseDto - FirBaseDto object
   * @param commonCode -common code
   * 
   */

  private void saveInterinPropertyInfoTable(FirBaseDto firBaseDto, Connection con, String commonCode) throws SQLException,
      Exception {

    String propertyInfoQuery = "insert into tmp_property_info(PROP_REG_NUM,REG_YEAR,LANG_CD,RECORD_CREATED_ON,"
        + "RECORD_CREATED_BY,ORIGINAL_RECORD,PROPERTY_TYPE_CD,STATE_CD,DISTRICT_CD,PS_CD, "
        + "FIR_REGN_NUM,PROP_SUBTYPE_CD,VALUE,RECORD_SYNC_FROM,REC_SEQ_NUM,RECORD_STATUS,property_desc) "
        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS'," + firBaseDto.getRecordSequenceNumber() + ",'C',?)";
    PreparedStatement psmt = null;

    psmt = con.prepareStatement(propertyInfoQuery);
    int firSerialNoCount = 1;
    if (firBaseDto.getPropertyDtoList() != null && firBaseDto.getPropertyDtoList().size() != 0) {
      List<PropertyDto> propertyDtoList = firBaseDto.getPropertyDtoList();
      for (PropertyDto propertyDto : propertyDtoList) {
        // Properties with no category id are skipped, and firSerialNoCount does not advance for
        // them, so the saved rows still get consecutive suffixes such as 01 and 02.
        if (propertyDto.getPropertyCategoryId() == null || propertyDto.getPropertyCategoryId().isEmpty()) {
        } else {

          String propertyTypeCode = propertyDto.getPropertyCategoryId();
          // Generate the property registration code used as serial number
          commonCode = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto()
              .getLoggedInUserPoliceStationId(), Integer.valueOf(propertyTypeCode), con);

          propertyDto.setSerialNum(commonCode);

          psmt.setString(1, commonCode);
          psmt.setInt(2, Integer.parseInt(JalvoviaFormatUtils.YEAR));
          psmt.setInt(3, firBaseDto.getLoggedInUserDto().getLanguageId());
          java.sql.Date sqlDate = new java.sql.Date(new java.util.Date().getTime());
          psmt.setDate(4, sqlDate);
          psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
          psmt.setInt(6, 1);
          if (propertyTypeCode == null || propertyTypeCode.isEmpty()) {
            psmt.setNull(7, Types.INTEGER);
          } else {
            psmt.setString(7, propertyTypeCode);
          }
          psmt.setInt(8, firBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
          psmt.setInt(9, firBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
          psmt.setInt(10, firBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
          // As in the main method, the FIR number must parse as a number.
          psmt.setBigDecimal(11, new BigDecimal(firBaseDto.getFirNumber()));
          psmt.setString(12, propertyDto.getPropertyTypeId());
          psmt.setString(13, propertyDto.getValue());
          psmt.setString(14, propertyDto.getDescription());

          psmt.executeUpdate();
          // Each tmp_property_info row is followed by its tmp_fir_property_info link under the
          // same code. No crime property row is written on this path.
          insertIntoInterinFirPropertyTable(con, firBaseDto, commonCode, firSerialNoCount, Integer.valueOf(propertyTypeCode),
              propertyDto.getOtherCaseTypeCd(), propertyDto.getOtherCaseNum());

          firSerialNoCount++;
        }
      }
      // The statement is closed here only when the property list was non-empty.
      psmt.close();
    }

  }

}
