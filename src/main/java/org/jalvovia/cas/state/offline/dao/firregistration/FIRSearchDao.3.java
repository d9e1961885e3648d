/*
 * Loads the complainant of an FIR from two sets of tables: the registered t_ tables and the
 * interim-save tmp_ tables. Each public method opens its own connection from the base DAO and runs
 * one prepared query. It maps each row into a TPersonInfo, and releases the connection, result set
 * and statement in finally. The first two methods pass their still-open connection to
 * getMultipleAlias for each row, so alias reads happen inside the row loop. On any exception the
 * methods log it and return the rows mapped so far rather than throwing.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Static, so every instance of this DAO shares the one logger instance.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * method get complainant person details of a registered FIR
     *
     * @param firRegNum {String}
     * @param loginDto {LoggedInUserDto} current login user
     * @return List of {TPersonInfo}
     */
    public List<TPersonInfo> getSearchComplainantPersonInfoById(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // Returned as is when nothing matches, so callers get an empty list rather than null.
        List<TPersonInfo> searchListValue = new ArrayList();
        try {
            con = getConnection();
            // The first four placeholders are the language code for the scalar subqueries that
            // turn relation, marital status, gender and category codes into text. The fifth is the
            // FIR number. A subquery with no row in that language yields NULL for that column, and
            // DISTINCT collapses duplicate rows from the comma join on PERSON_CODE.
            String query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,"
                    + "pi.ALIAS1,pi.ALIAS2,pi.PERSON_CODE,pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,"
                    + "FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
                    + "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= ? "
                    + ") as RELATION_TYPE,"
                    + "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=? "
                    + ") as MARITAL_STATUS,"
                    + "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=? "
                    + ") as GENDER,(Select CATEGORY from m_category cate where cate.CATEGORY_CD=pi.CATEGORY_CD And cate.LANG_CD=? "
                    + ") as CATEGORY, pi.MOBILE_1,"
                    + "pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL  from t_fir_complainant_info com,t_person_info pi  where com.FIR_REG_NUM=? And com.PERSON_CODE=pi.PERSON_CODE";
            smt = con.prepareStatement(query);
            // The same language id is bound to all four subquery placeholders; the bind order must
            // follow the order of the ? marks in the query text.
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLanguageId());
            smt.setInt(3, loginDto.getLanguageId());
            smt.setInt(4, loginDto.getLanguageId());
            smt.setString(5, firRegNum);
            System.out.println("getSearchComplainantPersonInfoById = " + smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                personInfo.setUidNum(rs.getString("UID_NUM"));
                personInfo.setFirstName(rs.getString("FIRST_NAME"));
                personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
                personInfo.setLastName(rs.getString("LAST_NAME"));
                personInfo.setAlias1(rs.getString("ALIAS1"));
                personInfo.setAlias2(rs.getString("ALIAS2"));
                personInfo.setRelationType(rs.getString("RELATION_TYPE"));
                personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
                personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
                personInfo.setGender(rs.getString("GENDER"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                // getInt returns 0 for SQL NULL, so a NULL age and a stored 0 are treated alike
                // and leave the bean's own default in place; the same holds for YOB and the age
                // range fields below.
                if (rs.getInt("AGE") != 0) {
                    personInfo.setAge(rs.getInt("AGE"));
                }
                // DOB comes through FN_GET_DATE_INFO; a NULL result leaves the bean's date unset.
                if (rs.getDate("DOB") != null) {
                    personInfo.setDob(rs.getDate("DOB"));
                }

                if (rs.getInt("YOB") != 0) {
                    personInfo.setYob(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_FROM_YRS") != 0) {
                    personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
                }
                if (rs.getInt("AGE_TO_YRS") != 0) {
                    personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));
                // A null phone and the string "0" both become "", so a stored MOBILE_2 of "0"
                // shows as blank. MOBILE_2 fills the general mobile field, while MOBILE_1 below
                // fills the complaint mobile field.
                if ((rs.getString("MOBILE_2") != null) && !rs.getString("MOBILE_2").equals("0")) {
                    personInfo.setMobile((rs.getString("MOBILE_2")));
                } else {
                    personInfo.setMobile("");
                }

                if ((rs.getString("MOBILE_1") != null) && !rs.getString("MOBILE_1").equals("0")) {
                    personInfo.setComplaintMobile1(rs.getString("MOBILE_1"));
                } else {
                    personInfo.setComplaintMobile1("");
                }
                if ((rs.getString("TELEPHONE") != null) && !rs.getString("TELEPHONE").equals("0")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                } else {
                    personInfo.setTelephone("");
                }

                personInfo.setEmail(rs.getString("EMAIL"));

                // The table name does not start with "tmp", so getMultipleAlias adds no sequence
                // filter and the null sequence number is never bound. This call runs on the same
                // connection while rs is still open, so it must stay before the finally block
                // releases the connection.
                personInfo.setAliasList(getMultipleAlias(null, con, rs.getString("PERSON_CODE"), "t_person_alias"));
                searchListValue.add(personInfo);

            }
        } catch (SQLException ex) {
            // The finally block still releases the resources after this early return, and the
            // caller cannot tell a failure from a partial result.
            logger.log(3, ex);
            return searchListValue;
        } catch (Exception ex) {
            logger.log(3, ex);
            return searchListValue;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return searchListValue;
    }

    /**
     * method get complainant details from the interim save
     *
     * @param firBaseDto {FirBaseDto} Action bean
     * @return list of {TPersonInfo}
     */
    public List<TPersonInfo> getSearchComplainantPersonInfoInterinSaveById(FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList();
        try {
            con = getConnection();
            // Reads the interim copy. The person's rec_seq_num is filtered in the join clause
            // (placeholder 1) and the complainant's in the WHERE clause (placeholder 3), and both
            // get the same temp sequence number. Lookup tables are joined on pi.lang_cd, so they
            // follow the person row's language. Left joins keep the person even when a lookup row
            // is missing, and ifnull turns a missing category into "".
            String query
                    = "Select  distinct com.OTHER_CASE_TYPE_CD,com.OTHER_CASE_NUM,occ.OCCUPATION,nat.NATIONALITY,pi.OCCUPATION_CD,pi.OTHER_OCCUPATION,pi.nationality_cd,pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,"
                    + "pi.ALIAS1,pi.ALIAS2,  "
                    + "pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,rt.RELATION_TYPE,ms.MARITAL_STATUS,ge.GENDER,"
                    + "ifnull(cate.category,'')as CATEGORY,  "
                    + "pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB,pi.AGE_MONTHS,pi.AGE_FROM_YRS,pi.AGE_TO_YRS "
                    + " from  tmp_fir_complainant_info com  "
                    + "inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE "
                    + " and com.LANG_CD = pi.lang_cd  and pi.rec_seq_num=?"
                    + " left join  m_relation_type rt on   rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD and rt.LANG_CD = PI.lang_cd "
                    + " left join m_marital_status ms on   ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD and ms.LANG_CD = pi.lang_cd "
                    + " left join m_nationality nat on nat.NATIONALITY_CD = PI.nationality_cd and nat.LANG_CD = PI.lang_cd "
                    + " left join m_category cate on  cate.category_cd=pi.category_cd and cate.lang_cd=pi.lang_cd "
                    + " left join m_occupation occ on occ.OCCUPATION_CD = PI.OCCUPATION_CD and occ.LANG_CD = PI.lang_cd "
                    + " left join m_gender ge on ge.GENDER_CD=pi.GENDER_CD and ge.LANG_CD = pi.lang_cd"
                    + " where com.LANG_CD = ? and "
                    + " com.rec_seq_num = ? and com.FIR_REG_NUM = ?  ";
            smt = con.prepareStatement(query);
            // Bound in placeholder order: sequence number, language of the app-wide logged-in
            // user, sequence number again, then the temp registration number. setObject lets the
            // driver choose the SQL type for that number.
            smt.setString(1, firBaseDto.getTempSequenceNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, firBaseDto.getTempSequenceNumber());
            smt.setObject(4, firBaseDto.getTempRegistrationNumber());

            System.out.println("getSearchComplainantPersonInfoInterinSaveById = " + smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                // These writes go into the caller's complainant DTO rather than into personInfo.
                // With several matching rows, each row overwrites them, and the last row's values
                // remain.
                firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD((rs.getString("OTHER_CASE_TYPE_CD")));
                // A non-empty other-case type sets the police-officer link to "N"; null or "" sets
                // it to "Y". For example, a stored type code gives "N", and a row with no linked
                // case gives "Y".
                if((rs.getString("OTHER_CASE_TYPE_CD")!=null) && !(rs.getString("OTHER_CASE_TYPE_CD").isEmpty()) )
                {
                       firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("N") ;
                       
                } else {
                      firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y") ;
                }
                      
                firBaseDto.getComplainantDto().setLinkToOtherCaseNum((rs.getString("OTHER_CASE_NUM")));
                personInfo.setUidNum(rs.getString("UID_NUM"));
                personInfo.setFirstName(rs.getString("FIRST_NAME"));
                personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
                personInfo.setLastName(rs.getString("LAST_NAME"));
                personInfo.setAlias1(rs.getString("ALIAS1"));
                personInfo.setAlias2(rs.getString("ALIAS2"));
                personInfo.setRelationType(rs.getString("RELATION_TYPE"));
                personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
                personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
                personInfo.setGender(rs.getString("GENDER"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                // DOB is set even when NULL here, unlike the registered-FIR method, which skips a
                // NULL date.
                personInfo.setDob(rs.getDate("DOB"));
                if (rs.getInt("AGE") != 0) {
                    personInfo.setAge(rs.getInt("AGE"));
                }

                if (rs.getInt("YOB") != 0) {
                    personInfo.setYob(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_FROM_YRS") != 0) {
                    personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
                }
                if (rs.getInt("AGE_TO_YRS") != 0) {
                    personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                // The person code is stored first because the alias and address lookups below read
                // it back from personInfo.
                personInfo.setPersonCd(rs.getString("PERSON_CODE"));
                personInfo.setNationalId(rs.getString("nationality_cd"));
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setOccupationId(rs.getString("OCCUPATION_CD"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                // A null or empty other occupation leaves the field unset.
                // getSearchComplainantOtherDetails sets "" in that case instead.
                if (!(rs.getString("OTHER_OCCUPATION") == null || "".equals(rs.getString("OTHER_OCCUPATION")))) {
                    personInfo.setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));
                }

                // The marital status text goes into the Eng field here, whereas the registered-FIR
                // method uses setMaritalStatus.
                personInfo.setMaritalStatusEng(rs.getString("MARITAL_STATUS"));
                // The numeric getter serves only as a null test; the value is then stored as a
                // string in mob1/mob2, not in the mobile fields the registered-FIR method fills.
                if (rs.getBigDecimal("MOBILE_1") != null) {
                    personInfo.setMob1((rs.getString("MOBILE_1")));
                }
                if (rs.getBigDecimal("MOBILE_2") != null) {
                    personInfo.setMob2((rs.getString("MOBILE_2")));
                }
                // Here "--" marks an empty telephone and leaves the field unset, while the
                // registered-FIR method treats "0" as empty and stores "".
                if ((rs.getString("TELEPHONE") != null) && !rs.getString("TELEPHONE").equals("--")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                }

                personInfo.setEmail(rs.getString("EMAIL"));

                // The tmp_ prefix makes getMultipleAlias also filter by the temp sequence number,
                // so only aliases from this interim save are returned.
                personInfo.setAliasList(getMultipleAlias(firBaseDto.getTempSequenceNumber(), con, personInfo.getPersonCd(), "tmp_person_alias"));
                //personal address
                getSearchCompalainantPersonalAddressInterinSaveById(personInfo.getPersonCd(), firBaseDto);

                searchListValue.add(personInfo);
            }
        } catch (SQLException ex) {
            // Rows mapped before the failure are returned, but the writes already made to
            // firBaseDto stay in place.
            logger.log(3, ex);
            return searchListValue;
        } catch (Exception ex) {
            logger.log(3, ex);
            return searchListValue;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return searchListValue;
    }

    /**
     * Reads the aliases of a person; tables whose name starts with "tmp" are
     * also filtered by the record sequence number.
     */
    private ArrayList<String> getMultipleAlias(String tmpSeqNum, Connection con, String personCode, String tableName) {
        ArrayList<String> aliasList = new ArrayList<>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String queryPart = "";
        boolean isTemp = false;
        // The check is case-insensitive, so "TMP_…" also counts as temporary. A table name shorter
        // than three characters makes substring throw StringIndexOutOfBoundsException, which the
        // SQLException catch below does not handle.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            // The table name is joined into the SQL text because a placeholder cannot stand for a
            // table; in the calls shown it is a fixed literal.
            String query = "select tmp.ALIAS from " + tableName + " tmp "
                    + " where tmp.PERSON_CODE = ? and LANG_CD = ? " + queryPart;
            psmt = con.prepareStatement(query);
            psmt.setString(1, personCode);
            // The language comes from CCTNSAPP's logged-in user, not from any DTO the public
            // caller passed in.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The third placeholder exists only when the "and REC_SEQ_NUM = ?" part was added, so
            // binding it otherwise would fail.
            if (isTemp) {
                psmt.setString(3, tmpSeqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return aliasList;
    }

    /**
     * Reads the aliases of an accused; tables whose name starts with "tmp" are
     * also filtered by the record sequence number.
     */
    private ArrayList<String> getAccusedMultipleAlias(String tmpSeqNum, Connection con, String accusedSrNo, String tableName) {
        // Works the same way as getMultipleAlias, but matches on ACCUSED_SRNO and reads
        // ALIAS_NAME.
        ArrayList<String> aliasList = new ArrayList<>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String queryPart = "";
        boolean isTemp = false;
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            String query = "select tmp.ALIAS_NAME from " + tableName + " tmp "
                    + " where tmp.ACCUSED_SRNO = ? and LANG_CD = ? " + queryPart;
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isTemp) {
                psmt.setString(3, tmpSeqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS_NAME"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return aliasList;
    }

    /**
     * method get other details of the complainant and adds the national id
     * documents to alList
     *
     * @param firRegNum
     * @param loginDto
     * @param alList
     * @return list of {TPersonInfo}
     */
    public List<TPersonInfo> getSearchComplainantOtherDetails(String firRegNum, LoggedInUserDto loginDto, ArrayList<TableModelDto> alList) {
        logger.log(6, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TPersonInfo> searchListValue = new ArrayList();

        try {
            con = getConnection();
            // t_person_nationality is left joined, so a complainant with several ID documents
            // produces one row per document, and thus one TPersonInfo per document. NATIONAL_ID_TP
            // is the raw type code from pn, and NATIONAL_ID_TYPE is its text from the lookup
            // table. A complainant with no ID document still returns one row with those fields
            // NULL.
            String query = "Select distinct pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pi.OCCUPATION_CD,pi.NATIONALITY_CD,pi.OTHER_OCCUPATION, pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
                    + "pn.PASSPORT_ISSUE_PLC, na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,"
                    + "ig.INCOME_GROUP,oc.OCCUPATION from "
                    + "t_fir_complainant_info com "
                    + "inner join t_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + "left join t_person_nationality pn on  com.PERSON_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD "
                    + "left join m_nationality na on na.NATIONALITY_CD=pi.NATIONALITY_CD and na.LANG_CD = pi.LANG_CD "
                    + "left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
                    + "left join m_religion re on re.RELIGION_CD=pi.RELIGION_CD and re.LANG_CD = PI.lang_cd "
                    + "left join m_category ca on ca.CATEGORY_CD=pi.CATEGORY_CD and ca.LANG_CD = PI.lang_cd "
                    + "left join m_caste_tribe ct on ct.CASTE_TRIBE_CD=pi.CASTE_TRIBE_CD  and ct.LANG_CD = PI.lang_cd "
                    + "left join m_educational_qualification ed on ed.EDU_QUAL_CD=pi.EDU_QUAL_CD and ed.LANG_CD = PI.lang_cd "
                    + "left join m_income_group ig on  ig.INCOME_GROUP_CD=pi.INCOME_GROUP_CD  and ig.LANG_CD = PI.lang_cd "
                    + "left join m_occupation oc on oc.OCCUPATION_CD=pi.OCCUPATION_CD and oc.LANG_CD = PI.lang_cd "
                    + "where com.FIR_REG_NUM = ? and com.LANG_CD = ?";
            smt = con.prepareStatement(query);
            smt.setString(1, firRegNum);
            // Unlike the first method, this language also filters the complainant and person rows,
            // and the lookups use the person row's language.
            smt.setInt(2, loginDto.getLanguageId());
            System.out.println("getSearchComplainantOtherDetails = " + smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setNationalId(rs.getString("NATIONAL_ID_TYPE"));
                personInfo.setReligionName(rs.getString("RELIGION"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                personInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
                personInfo.setEducationQualification(rs.getString("EDU_QUAL"));
                personInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                // A null or empty other occupation is normalised to "", so the caller never sees
                // null in this field.
                if ((rs.getString("OTHER_OCCUPATION") != null) && !"".equals(rs.getString("OTHER_OCCUPATION"))) {
                    personInfo.setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));

                } else {
                    personInfo.setOtherOccupationDetails("");
                }
                searchListValue.add(personInfo);

                // A document row is added only when both the code and its translated type exist.
                // An ID whose type has no lookup row in this language is skipped. alList belongs
                // to the caller and is appended to, never cleared.
                if ((rs.getString("NATIONAL_ID_TP") != null) && (rs.getString("NATIONAL_ID_TYPE") != null)) {
                    TableModelDto tableModelDto = new TableModelDto();
                    // Column one carries the type text with the code as its key. Column two
                    // carries the ID number as both name and key. Columns three and four hold the
                    // passport issue place and the date formatted by FN_GET_DATE_INFO.
                    tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                    tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                    tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                    tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                    tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                    alList.add(tableModelDto);
                }
            }
        } catch (SQLException ex) {
            // Any TableModelDto entries already added to alList stay there after a failure,
            // alongside the partial list returned here.
            logger.log(3, ex);
            return searchListValue;
        } catch (Exception ex) {
            logger.log(3, ex);
            return searchListValue;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return searchListValue;
    }
}
