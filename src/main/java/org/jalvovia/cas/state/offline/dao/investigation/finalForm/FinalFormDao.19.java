/*
 * Builds the final form's witness list for one FIR or NCR registration. It runs a single four-part
 * UNION ALL query over arrest-memo witnesses, crime witnesses, seizure witnesses and victims, then
 * folds each person's present and permanent address rows into one CoreInfoDto. The caller's
 * FinalFormBaseDto supplies the registration number, the FIR/NCR switch and the language id, and
 * receives the finished list through setWitnessList. The statement and result set live in instance
 * fields so the finally block can hand them, with the connection, to the inherited
 * releaseJDBCResources. Calls on one instance therefore share those fields. Locale-specific
 * address headings come from a resource bundle chosen by the logged-in user's locale.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Reads the witness list shown on the final form; connection handling is inherited from
 * JalvoviaBaseDao.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {
    /**
     * Logger obtained once per DAO instance. This class logs with level 6 on entry and level 7 for
     * caught exceptions.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Statement prepared by getWitnessList. It is a field rather than a local so the finally block
     * can release it. Calls on one instance must not overlap, because each call replaces it.
     */
    PreparedStatement smt;
    /**
     * Result set of the current query, released together with smt and the connection in the
     * finally block.
     */
    ResultSet rs;

    /**
     * Fills finalFormBaseDto's witness list in place and returns nothing. On success it stores a
     * list, which may be empty. On any exception it stores nothing and only logs.
     */
    public void getWitnessList(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(6,
                "Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
        // Holds the registration-number column that every branch's subquery filters on. The
        // if/else below always overwrites it.
        String colName = "";
        // The bundle base name embeds the locale's toString form; for example, a locale printing
        // as en_IN gives properties.FinalFormProperties_en_IN. The same locale is also passed to
        // getBundle for its fallback search.
        String propFileName = "properties.FinalFormProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        // getBundle runs before the try block, so a missing bundle throws MissingResourceException
        // straight to the caller instead of being logged below. The keys Present_Address and
        // Permanent_Address must exist in this bundle.
        ResourceBundle resourceBundle =
                        ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // colName is spliced into the SQL as text, so it must stay one of these fixed column
        // names. The registration number itself goes in as a bound parameter.
        if (finalFormBaseDto.isIsFir()) {
            colName = "FIR_REG_NUM";
        } else {
            colName = "NCR_REG_NUM";
        }
        // Four SELECTs are joined by UNION ALL, each tagged with a literal source label.
        // Arrest-memo witnesses come from every arrest memo for the registration, and crime
        // witnesses only from the highest crm_detail_srno. Seizure witnesses come from every
        // seizure memo, and victims from the highest crm_detail_srno. Result column names come
        // from the first SELECT, so the PROPERTY branch's mod_from and the victim branch's
        // VICTIM_STATEMENT are read as witness_from and WITNESS_STATEMENT. Each person is
        // left-joined to T_PERSON_ADDRESS, giving one row per address. The victim branch looks up
        // evidence_tendered by the fixed code 18 rather than a per-row column.
        String query =
                        "SELECT distinct 'ARREST_MEMO' witness_from ,crm.ARR_WITNS_SRNO as WITNSFROMSRNO ,crm.WITNESS_STATEMENT,IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME, IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION , addr.ADDR_TYPE, concat( if(addr.ADDRESS_LINE_1=\'\',\'\',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), if(addr.ADDRESS_LINE_2=\'\',\'\',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), if(addr.ADDRESS_LINE_3=\'\',\'\',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')), if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')), if(ps.PS=\'\',\'\',concat(',',ps.PS)), if(district.DISTRICT=\'\',\'\',concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd))), if(state.STATE=\'\',\'\',concat(',',state.STATE)), if(addr.PINCODE=0,'',IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), if(nationality.nationality=\'\',\'\',concat(',',nationality.nationality))) as full_address, IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, crm.person_code as person_code , crm.witn_evid_tender_cd as evidence_cd FROM t_arrest_memo  arrest INNER JOIN t_arrest_witness crm ON crm.arr_surr_srno = arrest.arr_surr_srno AND crm.LANG_CD=arrest.LANG_CD left join T_PERSON_INFO t on t.person_code=crm.person_code and t.lang_cd=crm.lang_cd left JOIN T_PERSON_ADDRESS addr ON addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD LEFT JOIN m_relation_type rel ON rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD LEFT JOIN M_OCCUPATION occ ON occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=crm.witn_evid_tender_cd  and evidence.lang_cd=t.LANG_CD where arrest.arr_surr_srno in (select arr_surr_srno from t_arrest_memo where "
                                        + colName + "=?" + " and lang_cd=?)" + " and arrest.lang_cd=?"
                                        + " Union all "
                                        + " SELECT distinct 'CRIME' witness_from, crime_witness.WITNESS_SRNO as WITNSFROMSRNO,crime_witness.WITNESS_STATEMENT, IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
                                        + " IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION ,"
                                        + " addr.ADDR_TYPE," + " concat(" + " if(addr.ADDRESS_LINE_1=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_1,','),'')),"
                                        + " if(addr.ADDRESS_LINE_2=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_2,','),'')),"
                                        + " if(addr.ADDRESS_LINE_3=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_3,','),'')),"
                                        + " if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')),"
                                        + " if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')),"
                                        + " if(ps.PS=\'\',\'\',concat(',',ps.PS)),"
                                        + " if(district.DISTRICT=\'\',\'\',"
                                        + "concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd))),"
                                        + " if(state.STATE=\'\',\'\',concat(',',state.STATE)),"
                                        + " if(addr.PINCODE=0,'',"
                                        + "IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')),"
                                        + " if(nationality.nationality=\'\',\'\',concat(',',nationality.nationality)))"
                                        + " as full_address," + " IFNULL(evidence.evidence_tendered,'') AS evidence_tendered ,"
                                        + " crime_witness.person_code as person_code , crime_witness.witn_evid_tender_cd  as evidence_cd"
                                        + " FROM t_crime_witness  crime_witness"
                                        + " left join T_PERSON_INFO t on t.person_code=crime_witness.person_code and t.lang_cd=crime_witness.lang_cd"
                                        + " left JOIN T_PERSON_ADDRESS addr" + " ON"
                                        + " addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_relation_type rel" + " ON"
                                        + " rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN M_OCCUPATION occ" + " ON"
                                        + " occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_nationality nationality   on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD"
                                        + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=crime_witness.witn_evid_tender_cd  and evidence.lang_cd=t.LANG_CD"
                                        + " where crime_witness.crm_detail_srno = (select max(crm_detail_srno) from t_crime_detail where "
                                        + colName + "=?" + " and lang_cd=?)" + " and crime_witness.lang_cd=?"
                                        + " union all "
                                        + " SELECT distinct  'PROPERTY' mod_from, seize_witness.WITNS_SRNO as WITNSFROMSRNO,seize_witness.WITNESS_STATEMENT, IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
                                        + " IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION ,"
                                        + " addr.ADDR_TYPE," + " concat(" + " if(addr.ADDRESS_LINE_1=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_1,','),'')),"
                                        + " if(addr.ADDRESS_LINE_2=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_2,','),'')),"
                                        + " if(addr.ADDRESS_LINE_3=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_3,','),'')),"
                                        + " if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')),"
                                        + " if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')),"
                                        + " if(ps.PS=\'\',\'\',concat(',',ps.PS)),"
                                        + " if(district.DISTRICT=\'\',\'\',"
                                        + "concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd))),"
                                        + " if(state.STATE=\'\',\'\',concat(',',state.STATE)),"
                                        + " if(addr.PINCODE=0,'',"
                                        + "IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')),"
                                        + " if(nationality.nationality=\'\',\'\',concat(',',nationality.nationality)))"
                                        + " as full_address," + " IFNULL(evidence.evidence_tendered,'') AS evidence_tendered,"
                                        + " seize_witness.person_code  as person_code  ,seize_witness.evid_tendered_cd  as evidence_cd"
                                        + " FROM t_seizure_memo  seizure_memo"
                                        + " INNER JOIN t_property_seize_witness seize_witness" + " ON"
                                        + " seize_witness.seizure_num = seizure_memo.seizure_num AND seize_witness.LANG_CD=seizure_memo.LANG_CD"
                                        + " left join T_PERSON_INFO t on t.person_code=seize_witness.person_code and t.lang_cd=seizure_memo.lang_cd"
                                        + " left JOIN T_PERSON_ADDRESS addr" + " ON"
                                        + " addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_relation_type rel" + " ON"
                                        + " rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN M_OCCUPATION occ" + " ON"
                                        + " occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD"
                                        + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=seize_witness.evid_tendered_cd  and evidence.lang_cd=t.LANG_CD"
                                        + " where seizure_memo.seizure_num in (select seizure_num from t_seizure_memo where "
                                        + colName + "=?" + " and lang_cd=?)" + " and seizure_memo.lang_cd=? " + " Union all "
                                        + " SELECT distinct 'VICTIM' witness_from, crime_victim.FIR_VICTIM_SRNO as WITNSFROMSRNO,crime_victim.VICTIM_STATEMENT, IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
                                        + " IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION ,"
                                        + " addr.ADDR_TYPE," + " concat(" + " if(addr.ADDRESS_LINE_1=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_1,','),'')),"
                                        + " if(addr.ADDRESS_LINE_2=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_2,','),'')),"
                                        + " if(addr.ADDRESS_LINE_3=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_3,','),'')),"
                                        + " if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')),"
                                        + " if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')),"
                                        + " if(ps.PS=\'\',\'\',concat(',',ps.PS)),"
                                        + " if(district.DISTRICT=\'\',\'\',"
                                        + "concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd))),"
                                        + " if(state.STATE=\'\',\'\',concat(',',state.STATE)),"
                                        + " if(addr.PINCODE=0,'',"
                                        + "IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')),"
                                        + " if(nationality.nationality=\'\',\'\',concat(',',nationality.nationality)))"
                                        + " as full_address," + " IFNULL(evidence.evidence_tendered,'') AS evidence_tendered ,"
                                        + " crime_victim.person_code as person_code , evidence.evidence_tendered_cd  as evidence_cd"
                                        + " FROM t_crime_victim  crime_victim"
                                        + " left join T_PERSON_INFO t on t.person_code=crime_victim.person_code and t.lang_cd=crime_victim.lang_cd"
                                        + " left JOIN T_PERSON_ADDRESS addr" + " ON"
                                        + " addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_relation_type rel" + " ON"
                                        + " rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN M_OCCUPATION occ" + " ON"
                                        + " occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_nationality nationality   on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD"
                                        + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=18  and evidence.lang_cd=t.LANG_CD"
                                        + " where crime_victim.crm_detail_srno = (select max(crm_detail_srno) from t_crime_detail where "
                                        + colName + "=?" + " and lang_cd=?)" + " and crime_victim.lang_cd=?";
        // Starts empty, so a registration with no matching rows still stores an empty list rather
        // than leaving the DTO untouched.
        List<CoreInfoDto> witnessList = new ArrayList<CoreInfoDto>();
        // Declared outside try so finally can release it even when getConnection or
        // prepareStatement fails. In that case it may still be null.
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // Placeholders come in groups of three, one group per SELECT in UNION order: the
            // registration number, the language id for the subquery, then the language id for the
            // outer filter. Adding or reordering a branch means renumbering all twelve setters.
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setString(4, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(5, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(6, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setString(7, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(8, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(9, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setString(10, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(11, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(12, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            // One result set holds the rows of all four branches. DISTINCT applies inside each
            // branch only, so UNION ALL keeps a person who appears in several sources once per
            // source.
            rs = smt.executeQuery();
            CoreInfoDto coreInfoDto = null;
            // Each witness spans two consecutive rows; the person details are read from the first one only.
            boolean flag = false;
            // Pairing is positional. flag only counts rows and never compares person_code, so the
            // address rows of one person must come back adjacent.
            while (rs.next()) {
                // A false flag marks the first row of a pair, where a fresh CoreInfoDto is
                // created. The second row reuses the same object.
                if (flag == false) {
                    coreInfoDto = new CoreInfoDto();
                    coreInfoDto.setWitnessFromSrNo(rs.getString("WITNSFROMSRNO"));
                    coreInfoDto.setWitnessFrom(rs.getString("witness_from"));
                    // Name parts are already IFNULL'd to '' in SQL, so a missing part leaves an
                    // extra space instead of "null". For example, first name A, no middle name and
                    // last name B gives "A  B".
                    coreInfoDto.getPersonalInfoDto()
                                    .setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
                                                    + rs.getString("LAST_NAME"));
                    coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                    coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                    coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                    coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                    coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
                    coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                    coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                    coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
                    // Each SELECT returns person_code twice, first as t.person_code and then from
                    // the witness table. Lookup by label returns the first matching column,
                    // t.person_code, which is null when the left join found no person row.
                    coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
                    // evidence_cd is parsed only when it is neither null nor empty; otherwise the
                    // DTO keeps its default code. A non-numeric value throws
                    // NumberFormatException, which the catch below turns into a logged abort of
                    // the whole list.
                    if (rs.getString("evidence_cd") != null && !("").equals(rs.getString("evidence_cd"))) {
                        coreInfoDto.getPersonalInfoDto().setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
                    }
                    // Null and empty statements are both stored as "", so readers of the DTO never
                    // get null here.
                    if (rs.getString("WITNESS_STATEMENT") != null && !("").equals(rs.getString("WITNESS_STATEMENT"))) {
                        coreInfoDto.getPersonalInfoDto().setStatement(rs.getString("WITNESS_STATEMENT"));
                    } else {
                        coreInfoDto.getPersonalInfoDto().setStatement("");
                    }

                    // Toggling after the first row means rows 1, 3, 5 and so on start new
                    // witnesses, while rows 2, 4, 6 and so on reuse them.
                    flag = true;
                } else {
                    flag = false;
                }
                if (rs.getInt("ADDR_TYPE") == 1) {
                    // A type 1 row puts the present-address heading and text before whatever
                    // fullAddress already holds, so it is placed first even if it is read second.
                    coreInfoDto.getPersonalInfoDto().setFullAddress(resourceBundle.getString("Present_Address") + "\n"
                                    + rs.getString("full_address") + "\n"
                                    + coreInfoDto.getPersonalInfoDto().getFullAddress());
                }
                // A type 2 row appends the permanent-address heading and text after the existing
                // address. Rows with any other ADDR_TYPE leave the address untouched.
                if (rs.getInt("ADDR_TYPE") == 2) {
                    coreInfoDto.getPersonalInfoDto()
                                    .setFullAddress(coreInfoDto.getPersonalInfoDto().getFullAddress() + resourceBundle.getString("Permanent_Address") + "\n" + rs.getString("full_address")
                                                    + "\n");
                    // The witness is listed only once its type 2 row has been read. A person whose
                    // rows carry no type 2 address is never added.
                    witnessList.add(coreInfoDto);
                }
            }
            // Reached only when every row was read without an exception, so a partly built list is
            // never stored.
            finalFormBaseDto.setWitnessList(witnessList);
        } catch (Exception e) {
            // Any failure here, whether SQL, number parsing or a missing bundle key, is logged at
            // level 7 and swallowed.
            jalvoviaLogger.log(7, e);
            // Returning skips setWitnessList, so the DTO keeps whatever list it held before the
            // call.
            return;
        } finally {
            // Runs on both success and failure, releasing con, rs and smt through the base class.
            // Any of them may be null if an earlier step failed.
            releaseJDBCResources(con, rs, smt);
        }
    }

}
