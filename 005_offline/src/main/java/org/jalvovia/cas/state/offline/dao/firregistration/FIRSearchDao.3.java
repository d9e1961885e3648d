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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Loads the complainant of an interim-saved FIR from the tmp_ tables, matched by the DTO's
     * temp sequence and registration numbers and the logged-in user's language. Besides the
     * returned list, it writes the other-case link fields onto the DTO's complainant; with several
     * rows, the last row's values remain.
     */
    public List<TPersonInfo> getSearchComplainantPersonInfoInterinSaveById(FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            String query = "Select  distinct com.OTHER_CASE_TYPE_CD,com.OTHER_CASE_NUM,occ.OCCUPATION,nat.NATIONALITY,pi.OCCUPATION_CD,pi.nationality_cd,pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,"
                    + "  pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,rt.RELATION_TYPE,ms.MARITAL_STATUS,ge.GENDER,"
                    + "  pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB,pi.AGE_MONTHS,pi.AGE_FROM_YRS,pi.AGE_TO_YRS "
                    + " from  tmp_fir_complainant_info com "
                    + " inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE "
                    + " and com.LANG_CD = pi.lang_cd "
                    + " and pi.rec_seq_num=?"
                    + " left join  m_relation_type rt on   rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD and rt.LANG_CD = PI.lang_cd "
                    + " left join m_marital_status ms on   ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD and ms.LANG_CD = pi.lang_cd "
                    + " left join m_nationality nat on nat.NATIONALITY_CD = PI.nationality_cd and nat.LANG_CD = PI.lang_cd "
                    + " left join m_occupation occ on occ.OCCUPATION_CD = PI.OCCUPATION_CD and occ.LANG_CD = PI.lang_cd "
                    + " left join m_gender ge on ge.GENDER_CD=pi.GENDER_CD and ge.LANG_CD = pi.lang_cd"
                    + " where com.LANG_CD = ? and "
                    + " com.rec_seq_num = ?"
                    + " and com.FIR_REG_NUM = ?"
                    + "  ";
            smt = con.prepareStatement(query);
            // Parameter order follows the placeholders in the SQL text: the join's pi.rec_seq_num
            // comes first, so the temp sequence number is bound at 1 and again at 3. Moving a
            // condition between the join and the where clause shifts these indexes.
            smt.setString(1, firBaseDto.getTempSequenceNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, firBaseDto.getTempSequenceNumber());
            smt.setString(4, firBaseDto.getTempRegistrationNumber());
            rs = smt.executeQuery();
            TPersonInfo personInfo = new TPersonInfo();
            while (rs.next()) {
                firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                // A non-empty other-case type sets the police-officer link to "N"; a null or empty
                // value sets it to "Y".
                if (rs.getString("OTHER_CASE_TYPE_CD") != null && !rs.getString("OTHER_CASE_TYPE_CD").isEmpty()) {
                    firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("N");
                } else {
                    firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y");
                }
                firBaseDto.getComplainantDto().setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));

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
                personInfo.setDob(rs.getDate("DOB"));
                // getInt returns 0 for SQL NULL, so a stored 0 and a NULL both leave the age field
                // unset. The same applies to the year-of-birth and age-range checks below.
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
                personInfo.setPersonCd(rs.getString("PERSON_CODE"));
                personInfo.setNationalId(rs.getString("nationality_cd"));
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setOccupationId(rs.getString("OCCUPATION_CD"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                personInfo.setMaritalStatusEng(rs.getString("MARITAL_STATUS"));
                // The BigDecimal read only tests the column for SQL NULL; the number is then
                // stored in its string form.
                if (rs.getBigDecimal("MOBILE_1") != null) {
                    personInfo.setMob1(rs.getString("MOBILE_1"));
                }
                if (rs.getBigDecimal("MOBILE_2") != null) {
                    personInfo.setMob2(rs.getString("MOBILE_2"));
                }
                // A telephone stored as "--" counts as no telephone and leaves the field unset.
                if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("--")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                }
                personInfo.setEmail(rs.getString("EMAIL"));
                // The table name starts with "tmp", so the aliases are also filtered by the temp
                // sequence number. The lookup reuses this method's open connection.
                personInfo.setAliasList(getMultipleAlias(firBaseDto.getTempSequenceNumber(), con, personInfo.getPersonCd(), "tmp_person_alias"));
                getSearchCompalainantPersonalAddressInterinSaveById(personInfo.getPersonCd(), firBaseDto);
                searchListValue.add(personInfo);


            }
        } catch (SQLException ex) {
            // On a SQL error the failure is only logged, and the rows gathered so far are
            // returned.
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return searchListValue;
    }

    /**
     * Reads the aliases of a person from the given alias table; tables whose
     * name starts with "tmp" are also filtered by the record sequence number.
     */
    private ArrayList<String> getMultipleAlias(String tmpSeqNum, Connection con, String personCode, String tableName) {
        ArrayList<String> aliasList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query;
        String queryPart = "";
        boolean isTemp = false;
        // The prefix test is case-insensitive. A table name shorter than three characters throws
        // StringIndexOutOfBoundsException here.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            // The table name is placed into the SQL text as written, not bound as a parameter, so
            // callers must pass a fixed table name.
            query = "select tmp.ALIAS from " + tableName + " tmp "
                    + " where tmp.PERSON_CODE = ? and LANG_CD = ? " + queryPart;
            psmt = con.prepareStatement(query);
            psmt.setString(1, personCode);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isTemp) {
                // The third placeholder exists only for tmp tables, so it is bound only in that
                // case.
                psmt.setString(3, tmpSeqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS"));
            }
        } catch (SQLException ex) {
            // Errors are logged and an empty or partial list is returned, never null.
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return aliasList;
    }

    /**
     * Reads the aliases of an accused from the given alias table; tables whose
     * name starts with "tmp" are also filtered by the record sequence number.
     */
    private ArrayList<String> getAccusedMultipleAlias(String tmpSeqNum, Connection con, String accusedSrNo, String tableName) {
        ArrayList<String> aliasList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query;
        String queryPart = "";
        boolean isTemp = false;
        // The prefix test is case-insensitive. A table name shorter than three characters throws
        // StringIndexOutOfBoundsException here.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            query = "select tmp.ALIAS_NAME from " + tableName + " tmp "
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
     * Reads the other details of the complainant of a registered FIR from the t_ tables. The
     * language comes from the given login DTO, not from the logged-in user.
     */
    public List<TPersonInfo> getSearchComplainantOtherDetails(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            // pn.NATIONAL_ID_TYPE is aliased NATIONAL_ID_TP, so the unaliased label
            // NATIONAL_ID_TYPE refers only to the id table's column.
            String query = "Select distinct pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pi.OCCUPATION_CD,pi.NATIONALITY_CD, pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC, na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,ig.INCOME_GROUP,oc.OCCUPATION from t_fir_complainant_info com "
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
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setNationalId(rs.getString("NATIONAL_ID_TYPE"));
                personInfo.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                personInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setReligionName(rs.getString("RELIGION"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                personInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
                personInfo.setEducationQualification(rs.getString("EDU_QUAL"));
                personInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                personInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));

                personInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                // The date column is also kept as its string form for the column-four display
                // value.
                personInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                searchListValue.add(personInfo);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return searchListValue;
    }

    /**
     * Reads the other details of an interim-saved complainant from the tmp_ tables. It keeps only
     * rows that have a national ID type, and it also stores them on the DTO's core info.
     */
    public List<TPersonInfo> getSearchComplainantOtherInterinSaveDetails(FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            // This select names NATIONAL_ID_TYPE twice without an alias, from pn and from id. The
            // reads below tell them apart with table-qualified labels.
            String query = "Select distinct  pn.NATIONAL_ID_TYPE,pi.OCCUPATION_CD,pn.NATIONALITY_CD,pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC, "
                    + " na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,ig.INCOME_GROUP,oc.OCCUPATION "
                    + " from tmp_fir_complainant_info com "
                    + " inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + " inner join tmp_person_nationality pn on  com.PERSON_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD"
                    + " and pn.rec_seq_num = ? "
                    + " left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD and na.LANG_CD = pn.LANG_CD "
                    + " left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
                    + " left join m_religion re on re.RELIGION_CD=pi.RELIGION_CD and re.LANG_CD = PI.lang_cd "
                    + " left join m_category ca on ca.CATEGORY_CD=pi.CATEGORY_CD and ca.LANG_CD = PI.lang_cd "
                    + " left join m_caste_tribe ct on ct.CASTE_TRIBE_CD=pi.CASTE_TRIBE_CD  and ct.LANG_CD = PI.lang_cd "
                    + " left join m_educational_qualification ed on ed.EDU_QUAL_CD=pi.EDU_QUAL_CD and ed.LANG_CD = PI.lang_cd "
                    + " left join m_income_group ig on  ig.INCOME_GROUP_CD=pi.INCOME_GROUP_CD  and ig.LANG_CD = PI.lang_cd "
                    + " left join m_occupation oc on oc.OCCUPATION_CD=pi.OCCUPATION_CD and oc.LANG_CD = PI.lang_cd "
                    + " where com.LANG_CD=?"
                    + " and com.rec_seq_num = ?"
                    + " and com.FIR_REG_NUM = ?";
            smt = con.prepareStatement(query);
            // Here too the temp sequence number fills placeholders 1 and 3, because the pn join
            // condition comes before the where clause.
            smt.setString(1, firBaseDto.getTempSequenceNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, firBaseDto.getTempSequenceNumber());
            smt.setString(4, firBaseDto.getTempRegistrationNumber());
            ResultSet rs = smt.executeQuery();
            // Both lists are emptied before reading, so an empty result also leaves the DTO's list
            // empty.
            searchListValue.clear();
            firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                // The table-qualified label depends on the JDBC driver resolving "table.column"
                // names.
                personInfo.setColumnOneKey(rs.getString("pn.NATIONAL_ID_TYPE"));
                personInfo.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setNationalId(rs.getString("id.NATIONAL_ID_TYPE"));
                personInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setReligionName(rs.getString("RELIGION"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                personInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
                personInfo.setEducationQualification(rs.getString("EDU_QUAL"));
                personInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
                personInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));

                personInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                // With two columns labelled NATIONAL_ID_TYPE, JDBC returns the first one in the
                // select, which is pn's code. Rows without an ID type are dropped.
                if (rs.getString("NATIONAL_ID_TYPE") != null) {
                    searchListValue.add(personInfo);
                    // The DTO receives the same list instance that is returned, so later changes
                    // to one show in the other. Setting it again on each row has no further
                    // effect.
                    firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(searchListValue);
                }

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return searchListValue;
    }

}
