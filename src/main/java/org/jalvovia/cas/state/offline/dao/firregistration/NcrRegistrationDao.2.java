/*
 * Writes the records of a non-cognizable report (NCR) to the database over a JDBC connection that
 * the caller supplies. Each property category item becomes one row in t_property_info, one in
 * t_ncr_prop_details and one in t_crime_property. Each non-complainant becomes a t_person_info
 * row, then a present and a permanent address row. Registration and person codes come from
 * JALVOVIANumberGeneratorBo before each insert. Serial numbers are the NCR number followed by a
 * zero-padded counter, and some generated values are written back onto the shared NcrBaseDto.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Uses getConnection and releaseJDBCResources, which come from JalvoviaBaseDao since this class
 * does not declare them.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance; the calls here pass level 6 for trace and error text
     * and level 3 for exceptions.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    //Save property information
    public void savePropertyInterest(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        // For each property category item, writes a t_property_info row and then the two matching
        // child rows through the helper inserts.
        logger.log(6, "savePropertyInterest(Connection con,NcrBaseDto ncrBaseDto )");

        PreparedStatement psmt = null;
        // Twelve placeholders; record_created_on comes from the database's sysdate() and
        // RECORD_SYNC_FROM is fixed to 'PS'.
        String Query = " insert into t_property_info(prop_reg_num,lang_cd ,"
                + " state_cd,district_cd,ps_cd,reg_year,ncr_reg_num,property_type_cd,value,"
                + "record_created_on,record_created_by," +
                " ORIGINAL_RECORD,"
                + "PROPERTY_DESC,RECORD_SYNC_FROM"
                + ")values(?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS')";
        // One-based counter of property items within this NCR; both serial numbers for an item are
        // built from it.
        int c = 1;
        List<PropertyOfCategoryDto> propertyCategoryList = ncrBaseDto.getPropertyOfCategoryDtoList();
        try {
            // An empty list inserts nothing, and a null list makes the for-each throw
            // NullPointerException.
            for (PropertyOfCategoryDto propertyCategoryDto : propertyCategoryList) {
                // For NCR number "123" and c = 1, ncrPropSrNo is "123001" (three-digit pad) and
                // ncrPropSrNoCrm is "812301" (leading 8, two-digit pad).
                String PropertyCode = propertyCategoryDto.getPropertyCategory();

                //for property crime property sr no
                String ncrPropSrNo = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(c), 3, "0");
                //For crime property srno (Crime property details)
                String ncrPropSrNoCrm = "8" + ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(c), 2, "0");


                // The property registration code is generated from the logged-in user's police
                // station and the numeric category, using the same connection. A non-numeric
                // category throws NumberFormatException, which the SQLException catch does not
                // log.
                psmt = con.prepareStatement(Query);
                //property code generation.
                String propRegNum = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.valueOf(PropertyCode), con);


                // propRegNum must be a numeric string, since it is bound as BigDecimal.
                psmt.setBigDecimal(1, new BigDecimal(propRegNum));
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                // The registration year is the current calendar year at save time, not a value
                // taken from the DTO.
                psmt.setInt(6, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                // The NCR number is bound as a decimal, so a non-numeric NCR number fails here
                // before any insert.
                psmt.setBigDecimal(7, new BigDecimal(ncrBaseDto.getNcrNumber()));
                psmt.setInt(8, Integer.parseInt(PropertyCode));

                // A null or empty property value is stored as SQL NULL instead of an empty string.
                if (propertyCategoryDto.getPropertyValue() != null && !propertyCategoryDto.getPropertyValue().isEmpty()) {
                    psmt.setString(9, propertyCategoryDto.getPropertyValue());
                } else {
                    psmt.setNull(9, Types.NULL);
                }

                psmt.setString(10, ncrBaseDto.getLoggedInUserDto().getUserName());

                // ORIGINAL_RECORD is always 1 for rows created here.
                psmt.setInt(11, 1);
                psmt.setString(12, propertyCategoryDto.getPropertyType());


                psmt.executeUpdate();

                // The counter advances before the child inserts, but the serials were built above,
                // so the child rows still carry this item's number.
                c++;

                //For insert purpose into table t_ncr_prop_details
                insertPropertyIntoNCRPropDetails(con, ncrBaseDto, ncrPropSrNo, PropertyCode, propRegNum, propertyCategoryDto);
                //For insert purpose into table t_crime_property
                insertPropertyIntoNCRCrimeProperty(con, ncrBaseDto, ncrPropSrNo, PropertyCode, propRegNum, propertyCategoryDto, ncrPropSrNoCrm);
            }


        } catch (SQLException ex) {
            // Only SQL errors are logged here; they are rethrown so the caller sees the failure.
            logger.log(6, "Error while inserting in t_property_info ");
            throw ex;

        } finally {
            // Runs on success and on failure alike.
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Inserts the complainant's person code as a witness on this NCR with a witness serial looked
     * up beforehand.
     */
    private void saveCompainantAsWitness(NcrBaseDto ncrBaseDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        String insertCompAsWitn = null;
        // The serial is read through getlatestWitnessSrno, which uses a connection of its own
        // rather than con.
        String generatedNo = getlatestWitnessSrno(1, ncrBaseDto.getNcrNumber());


        // Evidence tender code 24, status 'C', original record 1 and sync source 'PS' are fixed in
        // the SQL; only five values are bound.
        insertCompAsWitn = "insert into t_fir_witness_info"
                + "(WITNESS_SRNO, LANG_CD, NCR_REG_NUM"
                + ",PERSON_CODE, WITN_EVID_TENDER_CD, RECORD_STATUS"
                + ",ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM"
                + ",RECORD_CREATED_BY)"
                + " values(?,?,?,?,24,'C',1,sysdate(),'PS',?);";
        try {
            //saving complainant as witness
            psmt = con.prepareStatement(insertCompAsWitn);
            // If the serial lookup failed, generatedNo is null and the insert receives NULL.
            psmt.setString(1, generatedNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, ncrBaseDto.getNcrNumber());
            psmt.setString(4, ncrBaseDto.getPersonCode());
            psmt.setString(5, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            // Logged at level 3 and rethrown.
            logger.log(3, ex);
            throw ex;
        } finally {
            // Only the statement is closed here; the caller's connection stays open.
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }

    }

    /**
     * Returns the next witness serial for an NCR as the NCR number plus a five-digit padded
     * sequence, or null if the lookup throws.
     */
    public String getlatestWitnessSrno(int counter, String ncr_reg) {
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String generatedNumber = null;

        String generatedWitnessSrno = null;
        // Takes max(WITNESS_SRNO)+1 over current NCR-only witnesses of this NCR, or 1 when there
        // are none, and keeps its last three digits.
        String query = "select RIGHT(ifnull(max(WITNESS_SRNO)+1,1),3) as Next_No from t_fir_witness_info t "
                + "where record_status = 'C' and fir_reg_num is null and ncr_reg_num =?";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncr_reg);
            rs = psmt.executeQuery();
            // An aggregate query yields one row, so this body runs once.
            while (rs.next()) {
                // A value of 0 can come from the last three digits being "000"; it is turned into
                // 1.
                if (rs.getInt(1) == 0)
                    generatedNumber = "1";
                else
                    generatedNumber = String.valueOf(rs.getInt(1));
            }
            // For NCR "123" and a current maximum of 12300004, the query gives "005", read as 5,
            // and the serial is "12300005".
            generatedWitnessSrno = ncr_reg + StringPadding.leftPad(generatedNumber, 5, "0");
        } catch (SQLException e) {
            // Errors are logged and swallowed, so callers get null instead of an exception.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            // Releases this method's own connection, result set and statement.
            releaseJDBCResources(con, rs, psmt);
        }
        return generatedWitnessSrno;
    }

    //For insert purpose into table t_ncr_prop_details
    public void insertPropertyIntoNCRPropDetails(Connection con, NcrBaseDto ncrBaseDto, String ncrPropSrNo, String PropertyCode, String propRegNum, PropertyOfCategoryDto propertyCategoryDto) throws Exception {
        // Writes one t_ncr_prop_details row for a property item, keyed by the serial built in
        // savePropertyInterest.
        logger.log(6, "insertPropertyIntoNCRPropDetails(Connection con,NcrBaseDto ncrBaseDto )");

        PreparedStatement psmt = null;
        // record_created_on uses NOW() here, where t_property_info uses sysdate().
        String Query = " insert into t_ncr_prop_details(NCR_PROP_SRNO,prop_reg_num,lang_cd ,"
                + " ncr_reg_num,prop_type_cd,prop_value,prop_desc,record_created_on,record_created_by"
                + ",ORIGINAL_RECORD,RECORD_SYNC_FROM"
                + ")values(?,?,?,?,?,?,?,NOW(),?,?,'PS')";

        try {
            psmt = con.prepareStatement(Query);

            // The serial and the registration code are both bound as decimals, so both must be
            // numeric strings.
            psmt.setBigDecimal(1, new BigDecimal(ncrPropSrNo));
            psmt.setBigDecimal(2, new BigDecimal(propRegNum));
            // The language comes from the logged-in user's languageId, whereas t_property_info
            // takes it from ncrBaseDto.getLangCd().
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(5, Integer.parseInt(PropertyCode));

            // Same rule as the parent insert: a null or empty value becomes SQL NULL.
            if (propertyCategoryDto.getPropertyValue() != null && !propertyCategoryDto.getPropertyValue().isEmpty()) {
                psmt.setString(6, propertyCategoryDto.getPropertyValue());
            } else {
                psmt.setNull(6, Types.NULL);
            }

            psmt.setString(7, propertyCategoryDto.getPropertyType());
            psmt.setString(8, ncrBaseDto.getLoggedInUserDto().getUserName());
            // ORIGINAL_RECORD 1.
            psmt.setInt(9, 1);

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_prop_details ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    //For insert purpose into table t_crime_property
    public void insertPropertyIntoNCRCrimeProperty(Connection con, NcrBaseDto ncrBaseDto, String ncrPropSrNo, String PropertyCode, String propRegNum, PropertyOfCategoryDto propertyCategoryDto, String ncrPropSrNoCrm) throws Exception {
        // Writes one t_crime_property row per property item; IS_FROM_FIR is fixed to 'Y' and
        // RECORD_SYNC_FROM to 'PS'.
        logger.log(6, "insertPropertyIntoNCRPropDetails(Connection con,NcrBaseDto ncrBaseDto )");

        PreparedStatement psmt = null;
        String crimeDetailSrNo = "";
        String Query = " insert into t_crime_property(CRM_PROP_SRNO,PROP_REG_NUM,LANG_CD,NCR_REG_NUM ,PROP_TYPE_CD,"
                + "RECORD_STATUS,ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO,IS_FROM_FIR)"
                + "values(?,?,?,?,?,?,?,'PS',?,'Y')";

        try {
            // CRM_DETAIL_SRNO is "8" + NCR number + "00", so NCR "123" gives "812300" for every
            // property of that NCR.
            psmt = con.prepareStatement(Query);

            //Crime detail srno (crime details table)
            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";

            // The crime property serial from the caller, e.g. "812301" for the first item of NCR
            // "123".
            psmt.setString(1, ncrPropSrNoCrm);
            psmt.setBigDecimal(2, new BigDecimal(propRegNum));
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(4, new BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(5, Integer.parseInt(PropertyCode));
            // Status 'C' and original record "1" are bound as strings here, unlike the integer
            // binding used in the other inserts.
            psmt.setString(6, "C");
            psmt.setString(7, "1");
            psmt.setString(8, crimeDetailSrNo);

            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_property ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    private void saveNonComplaintInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        // For each non-complainant, inserts a t_person_info row with a newly generated person
        // code, then that person's addresses and NCR entry.
        logger.log(6, "saveNonComplaintInformation(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String save_nonComplainant_personQuery = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD"
                + ",DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME"
                + ",LAST_NAME,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD"
                + ",UID_NUM,RECORD_SYNC_FROM,DOB,YOB,AGE,AGE_MONTHS,CATEGORY_CD,NPR_NUM,RELATION_TYPE_CD"
                + ",RELATIVE_NAME)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?,?,?,?,?)";
        // One-based position of the non-complainant within this NCR.
        int nonCompSrno = 1;
        try {
            for (CoreInfoDto coreInfoDto : ncrBaseDto.getNonCompInformationDtoList()) {
                // Every person saved here gets person type 21, which is also passed to the code
                // generator.
                int personTypeCode = 21;
                // For NCR "123" and the first person this gives "12301", with a two-digit pad.
                String nonComplainantAdd_Srno = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(nonCompSrno), 2, "0");
                // Overwritten on every pass, so after the loop the DTO holds the last person's
                // serial.
                ncrBaseDto.setNonComplSerialNumber(nonComplainantAdd_Srno);
                // Execute Query for t_person_info
                String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                psmt = con.prepareStatement(save_nonComplainant_personQuery);

                // Assign the generated person code to the non complainant
                ncrBaseDto.getNonComplainantInformationDto().setPersonCode(personCode);
                // The code is stored on the single non-complainant DTO of ncrBaseDto, not on
                // coreInfoDto, so after the loop it holds the last generated code.
                psmt = con.prepareStatement(save_nonComplainant_personQuery);

                // The generated person code must be numeric to bind as BigDecimal.
                psmt.setBigDecimal(1, new BigDecimal(personCode));
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                //  personTypeCode--> 21 for non complainants Person .

                psmt.setInt(3, personTypeCode);
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setInt(7, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

                // FIRST_NAME, MIDDLE_NAME, LAST_NAME
                psmt.setString(8, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(9, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(10, coreInfoDto.getPersonalInfoDto().getLastName());

                // A value of 0 means not entered and is stored as NULL; the same rule applies to
                // age-to, year of birth, age, age in months and relation type.
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(11, Types.INTEGER);
                } else {
                    psmt.setInt(11, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }

                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(12, Types.INTEGER);
                } else {
                    psmt.setInt(12, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }

                psmt.setString(13, ncrBaseDto.getLoggedInUserDto().getUserName());   //RECORD_CREATED_BY
                psmt.setInt(14, 1);  //1:-ORIGINAL RECORD

                psmt.setString(15, coreInfoDto.getPersonalInfoDto().getUID());
                // The date of birth is passed through as is, with no zero check.
                psmt.setDate(16, coreInfoDto.getPersonalInfoDto().getDateOfBirth());

                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(17, Types.INTEGER);
                } else {
                    psmt.setInt(17, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }


                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(18, Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getAge());
                }


                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(19, Types.INTEGER);
                } else {
                    psmt.setInt(19, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }

                // A null, empty or "0" category is stored as NULL; any other value must parse as
                // an integer.
                if ((coreInfoDto.getPersonalInfoDto().getCategoryId() != null)
                        && !(coreInfoDto.getPersonalInfoDto().getCategoryId()).equals("")
                        && !"0".equalsIgnoreCase(coreInfoDto.getPersonalInfoDto().getCategoryId())) {
                    psmt.setInt(20, Integer.parseInt(coreInfoDto.getPersonalInfoDto().getCategoryId()));
                } else {
                    psmt.setNull(20, Types.INTEGER);
                }

                psmt.setString(21, coreInfoDto.getPersonalInfoDto().getNPR());

                if (coreInfoDto.getPersonalInfoDto().getRelationTypeId() == 0) {
                    psmt.setNull(22, Types.NULL);
                } else {
                    psmt.setInt(22, coreInfoDto.getPersonalInfoDto().getRelationTypeId());
                }


                psmt.setString(23, coreInfoDto.getPersonalInfoDto().getRelativeName());

                // The person row is inserted before the address rows that reference its person
                // code.
                psmt.executeUpdate();


                //***********save nonComplainant in t_person_address table **************/
                saveNonComplainantAddess(con, ncrBaseDto, personCode, coreInfoDto);

                //Saving non complainant NCR information
                saveNcrNonComplainatInfo(con, ncrBaseDto, coreInfoDto);
                // Advances only after the person, the addresses and the NCR entry were all saved.
                nonCompSrno++;
            }
        } catch (SQLException ex) {
            // Non-SQL errors such as number parsing failures skip this log and still propagate.
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    // Saves the present (type 1) and permanent (type 2) address of a non complainant
    public void saveNonComplainantAddess(Connection con, NcrBaseDto ncrBaseDto, String personCode, CoreInfoDto coreInfoDto) throws Exception {
        // Writes two t_person_address rows for one person: i selects the DTO and is stored as
        // ADDR_TYPE.
        logger.log(6, "saveNonComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");

        PreparedStatement psmt = null;
        String addressCode = "";
        // Sixteen placeholders with RECORD_SYNC_FROM fixed to 'PS'; no creation timestamp column
        // is written.
        String save_nonComplainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,"
                + "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL "
                + ",COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE"
                + ",IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
        AddressDto addressDto = null;
        try {
            // Both rows are always inserted, even when the present address is flagged as the same
            // as the permanent one.
            for (int i = 1; i < 3; i++) {
                psmt = con.prepareStatement(save_nonComplainant_AddressQuery);
                // A new address code is generated for each type, from the logged-in police
                // station, the type and the same connection.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                // Overwritten on the second pass, so the DTO ends up holding the permanent address
                // code.
                ncrBaseDto.setAddressCode(addressCode);

                if (i == 1) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPermanentAddressDto();
                }

                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new BigDecimal(personCode));
                psmt.setInt(4, i);

                // A null present or permanent address DTO throws NullPointerException here.
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());

                // A pincode of 0 means not entered and is stored as NULL.
                if (addressDto.getPinCode() == 0) {
                    psmt.setNull(14, Types.INTEGER);
                } else {
                    psmt.setInt(14, addressDto.getPinCode());

                }

                // The flag is stored as "Y" or "N"; both rows carry the flag of their own DTO.
                psmt.setString(15, !addressDto.isIsSameForPermanent() ? "N" : "Y");

                psmt.setInt(16, 1);
                psmt.executeUpdate();

            }

        } catch (SQLException ex) {
            // Logged and rethrown, so a failed address insert ends the caller's loop over
            // non-complainants.
            logger.log(6, "Error while inserting int_person_address ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

}
