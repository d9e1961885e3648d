/*
 * Reads and writes bail records for accused persons in FIR cases and in petty cases marked "kal",
 * and loads property-of-interest details for a crime record. Search methods append optional filter
 * clauses, bind them in the same order, and return a CrimeDetailsDto whose bail detail list holds
 * one entry per matching row. getAccuedDetailCrime, searchBailTypeAndCourtName and
 * getAccusedInformation then fill in a chosen accused, reading the "kal" marker to pick FIR or
 * petty-case tables. saveBailGrantDetail runs one transaction through insert-or-update helpers
 * that also write the surety person, addresses, property address, file, sync flags and GD entry.
 * Queries filter on the logged-in user's language id.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import java.util.Calendar;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import java.io.File;
import java.io.FileInputStream;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import java.sql.Statement;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

/**
 * Holds no per-call state beyond the logger and the locale bundle. Each read method opens its own
 * connection through the inherited getConnection. The save helpers and the property detail loaders
 * are handed a connection by their caller, so every statement of one bail save runs inside the
 * single transaction opened by saveBailGrantDetail.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Read methods log a SQLException here and return the DTO as far as it was filled, so a caller
     * sees missing rows rather than an exception; the save helpers instead rethrow, so the
     * transaction can roll back.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
/**
 * Bundle base name: the user's locale is appended to the fixed prefix, so each locale resolves to
 * its own base name, and the same locale is also passed to getBundle for its usual fallback
 * search.
 */
String propFileName;
    /**
     * Supplies the BAIL_GRANTED and BAIL_NOT_GRANTED labels to the search methods, and the
     * Bail_House, Bail_Plot, Bail_cultivable_Land and Bail_Other keys read by the set-values
     * helpers; methods that take their own ResourceBundle parameter read that one instead.
     */
    ResourceBundle resourceBundle;
    /**
     * The bundle is resolved once, from the locale the user has when the DAO is built, so a DAO
     * created earlier keeps the older bundle; ResourceBundle.getBundle throws
     * MissingResourceException when no bundle matches, which aborts construction.
     */
    public CrimeDetailDao() {
        propFileName = "properties.CrimeDetailsBailProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
    }

    /**
     * Returns the DTO it was given without reading or writing anything.
     */
    public CrimeDetailsDto prepareCrimeDetailForm(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    /**
     * Returns a new empty list on every call; no query runs, so callers see zero results.
     */
    public List<CrimeDetailsDto> searchAndViewCrimeDetailForm(CrimeDetailsDto detailsDto) {

        List<CrimeDetailsDto> listCrimeDetailsDto = new ArrayList<CrimeDetailsDto>();

        return listCrimeDetailsDto;
    }

    /**
     * Returns the argument unchanged; nothing is stored.
     */
    public CrimeDetailsDto addCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    /**
     * Returns the argument unchanged; nothing is loaded into it.
     */
    public CrimeDetailsDto viewCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    /**
     * Returns the given DTO as it came in.
     */
    public CrimeDetailsDto prepareArrestMemo(CrimeDetailsDto crimeDetailsDto) {
        
        
        return crimeDetailsDto;

    }

    /**
     * Returns the given DTO as it came in; no arrest memo data is read.
     */
    public CrimeDetailsDto viewArrestMemo(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    /**
     * Lists the accused in FIRs assigned to the current user, for bail entry. searchFields must
     * hold at least three elements whose toString is usable: index 0 is a fragment of the last
     * four digits, index 1 the from date and index 2 the to date. An empty string turns that
     * filter off. A list that is too short throws before any query runs.
     */
    public CrimeDetailsDto getRegisteredFIRPettyCase(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // Both dates are converted here whatever they contain, but the converted values are bound
        // only when the matching string is non-empty, so the converter's result for an empty
        // string never reaches the statement.
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        // Result holder; its bail detail list is the only part this method fills.
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {

            con = getConnection();

            // Joins each crime detail to its FIR, the FIR's arrest memos, the accused on those
            // memos, their bail rows and the FIR's reassignment rows, always on matching language
            // codes. DISTINCT collapses the duplicates these joins create. FIRs with status 2, and
            // FIRs listed as fir_reg_num_2 in an active ('A') link row, are left out.
            String query = "select distinct t_crime.fir_reg_num,date(t_fir_reg.reg_dt) as t_fir_reg_dt,"
                    + "baiDetail.BAIL_STATUS,"
                    + "ifnull(acc.first_name,'') as first_name,"
                    + "ifnull(acc.middle_name,'') as middle_name,  "
                    + "ifnull(acc.last_name,'') as last_name,"
                    + "acc.accused_srno "
                    + "from t_crime_detail t_crime "
                    + "join t_fir_registration t_fir_reg on  t_fir_reg.fir_reg_num = t_crime.fir_reg_num "
                    + " and  t_fir_reg.lang_cd = t_crime.lang_cd  "
                    + "inner join t_arrest_memo arr on  arr.fir_reg_num = t_fir_reg.fir_reg_num and arr.lang_cd = t_fir_reg.lang_cd  "
                    + "left join t_accused_info acc on acc.arr_surr_srno = arr.arr_surr_srno and acc.fir_reg_num = arr.fir_reg_num and acc.lang_cd = arr.lang_cd  "
                    + "left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                    + "inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                    + "and "
                    + " arr.fir_reg_num = reass.FIR_REG_NUM "
                    + "where t_fir_reg.FIR_STATUS != 2  "
                    + "and arr.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ";
            // substr(x, length(x)-3, 4) is the last four characters of the FIR number, and the
            // bound value is wrapped in %, so a fragment matches anywhere inside them. For a
            // number ending in 0457, a search for 45 matches and a search for 0458 does not.
            if (!searchFields.get(0).toString().equals("")) {
                query
                        += " and  substr(t_crime.fir_reg_num,length(t_crime.fir_reg_num)-3,4) like ?";
            }
            // Dates are compared on date(reg_dt), so the time part of the registration timestamp
            // is ignored and both bounds are inclusive.
            if (!fromDate.equals("")) {
                query += " and date(t_fir_reg.reg_dt) >= ?";
            }

            if (!toDate.equals("")) {
                query += " AND date(t_fir_reg.reg_dt) <= ?";
            }
            // Fixed tail: the language, accused with Arrest_Surrend 'A' or 'S', a reassignment to
            // the current user's staff code with RECORD_STATUS 'C', and accused RECORD_STATUS 'C'.
            // These tests name acc columns in WHERE, so FIR rows without a matching accused drop
            // out even though acc is a left join. Newest registrations come first.
            query += " and t_crime.lang_cd = ? and (acc.Arrest_Surrend='A' or acc.Arrest_Surrend='S') and reass.Assign_io_Cd = ? and reass.RECORD_STATUS = 'C' "
                    + "and acc.RECORD_STATUS = 'C' "
                    + "ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            // paramIndex walks the placeholders in the order the clauses were appended, which is
            // why the three optional checks are repeated in the same sequence. With only a from
            // date given, the date goes to 1, the language to 2 and the staff code to 3.
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            if (!fromDate.equals("")) {
                smt.setDate(paramIndex++, fromDateSearch);
            }
            if (!toDate.equals("")) {
                smt.setDate(paramIndex++, toDateSearch);
            }
            // The language id is bound as an int and the staff code as its string form. These two
            // are always present, so the statement has between two and five parameters.
            smt.setInt(paramIndex++, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
            smt.setString(paramIndex, String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getPsStaffCd()));

            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
                // Only a bail_status of Yes, in any case, counts as granted; null, No or any other
                // value shows the not-granted label from the locale bundle.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                // Null name parts were turned into empty strings by ifnull, so a missing middle
                // name gives two spaces, as in Ravi  Kumar, and never the text null.
                bailDetailDto.setAccusedFullName(rs.getString("first_name")
                        + " " + rs.getString("middle_name")
                        + " " + rs.getString("last_name"));
                // Only firAccusedSrno is set; accusedSrNo stays as the new BailDetailDto provides
                // it. When that is null or empty, getAccuedDetailCrime uses its FIR-and-accused
                // branch and binds this value together with the FIR number.
                bailDetailDto.setFirAccusedSrno(rs.getString("accused_srno"));
                // Appends to the list that a new CrimeDetailsDto exposes; entries keep the query's
                // newest-first order.
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            // A failure is logged, and the DTO is returned with the rows read so far.
            logger.log(3, ex);
        } finally {

            // Hands connection, result set and statement to the base class helper on every path,
            // including failure.
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Lists arrest memos for bail entry, mixing FIR arrests and petty-case arrests. It takes the
     * same three-element searchFields as getRegisteredFIRPettyCase, but the fragment is matched
     * against the last four characters of the arrest serial number and the dates against the
     * memo's creation date.
     */
    public CrimeDetailsDto getRegisteredArrestMemoSearchCriteria(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        // Entries are gathered here and attached to the DTO only after all queries have finished.
        ArrayList<BailDetailDto> bailDetailDtoList = new ArrayList<BailDetailDto>();
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {

            con = getConnection();

            // The first query checks arrest memos against the filters; where 1 lets every optional
            // clause start with and.
            String Query1 = "select t_arrest.arr_surr_srno,t_arrest.FIR_REG_NUM,t_arrest.PETTY_CASE_NUM "
                    + "from t_arrest_memo t_arrest "
                    + " where 1  ";
            if (!searchFields.get(0).toString().equals("")) {
                Query1 += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                Query1 += " and date(t_arrest.record_created_on) >= ?";
            }

            if (!toDate.equals("")) {
                Query1 += " AND date(t_arrest.record_created_on) <= ?";
            }
            // The language is the last parameter, so its index is one more than the number of
            // optional filters used.
            Query1 += " and t_arrest.lang_cd = ? ";
            smt = con.prepareStatement(Query1);
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            if (!fromDate.equals("")) {
                smt.setDate(paramIndex++, fromDateSearch);
            }
            if (!toDate.equals("")) {
                smt.setDate(paramIndex++, toDateSearch);
            }
            smt.setInt(paramIndex, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Left-joins each memo to its FIR, reassignment, accused, accused bail, kalandra
                // accused, petty case, person and kalandra bail rows, so one row carries either
                // FIR columns or petty-case columns. The inner query is built and bound from the
                // same filters and the same user, and uses no value from the outer row.
                String query = " select distinct ifnull(acc.first_name,'') as first_name,t_arrest.FIR_REG_NUM,t_arrest.PETTY_CASE_NUM,"
                        + "ifnull(acc.middle_name,'') as middle_name,  "
                        + "ifnull(acc.last_name,'') as last_name,t_arrest.record_created_on,t_arrest.Accused_srno,"
                        + "t_arrest.arr_surr_srno,baiDetail.bail_status,  "
                        + "t_arrest.fir_reg_num,"
                        + "date(t_fir_reg.reg_dt) as t_fir_reg_dt,  "
                        + "tk.REG_DT,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name_p,ifnull(p.middle_name,'') as middle_name_p,  "
                        + "ifnull(p.last_name,'') as last_name_p,tka.KALNDRA_ACC_SRNO,  "
                        + "b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,b.BAIL_STATUS as pettyCaseBailStatus  "
                        + "from t_arrest_memo t_arrest  "
                        + "left join t_fir_registration t_fir_reg on  t_fir_reg.fir_reg_num = t_arrest.fir_reg_num  "
                        + "and  t_fir_reg.lang_cd = t_arrest.lang_cd  "
                        + "left join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                        + "and  t_arrest.fir_reg_num = reass.FIR_REG_NUM  "
                        + "left join t_accused_info acc on acc.ARR_SURR_SRNO = t_arrest.ARR_SURR_SRNO and acc.lang_cd = t_arrest.lang_cd  "
                        + "left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                        + "left join T_KALANDRA_ACCUSED tka on tka.PETTY_CASE_NUM=t_arrest.PETTY_CASE_NUM and tka.ACCUSED_PERSON_CD=t_arrest.KALANDRA_ACC_PERS_CD and tka.LANG_CD=t_arrest.LANG_CD  "
                        + "left join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                        + "left join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                        + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd  "
                        + "where 1 ";
                if (!searchFields.get(0).toString().equals("")) {
                    query += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) like ?";
                }
                if (!fromDate.equals("")) {
                    query += " and date(t_arrest.record_created_on) >= ?";
                }

                if (!toDate.equals("")) {
                    query += " AND date(t_arrest.record_created_on) <= ?";

                }
                // A memo qualifies if the current user is the assigned officer on a current ('C')
                // reassignment and the accused is not marked 'D', or if the current user name
                // created the petty case. GROUP BY arr_surr_srno keeps one row per memo.
                query += " and t_arrest.lang_cd = ? "
                        + "and (( reass.Assign_io_cd = ? "
                        + "and acc.record_status<>'D'and reass.record_status = 'C' ) "
                        + "OR tk.RECORD_CREATED_BY= ?) "
                        + "group by t_arrest.arr_surr_srno  ";
                // smt and rs are reassigned to the inner query, so after the inner loop the outer
                // loop's next call reads the inner result set that has already been read to its
                // end. The inner search therefore runs once, and only when the first query
                // returned at least one memo.
                smt = con.prepareStatement(query);
                int innerParamIndex = 1;
                if (!searchFields.get(0).toString().equals("")) {
                    smt.setString(innerParamIndex++, "%" + searchFields.get(0).toString() + "%");
                }
                if (!fromDate.equals("")) {
                    smt.setDate(innerParamIndex++, fromDateSearch);
                }
                if (!toDate.equals("")) {
                    smt.setDate(innerParamIndex++, toDateSearch);
                }
                // The binding order matches the tail: the language, then the staff code for the
                // officer test, then the user name for the creator test.
                smt.setInt(innerParamIndex++, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
                smt.setString(innerParamIndex++, String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getPsStaffCd()));
                smt.setString(innerParamIndex, String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getUserName()));

                rs = smt.executeQuery();
                while (rs.next()) {
                    BailDetailDto bailDetailDto = new BailDetailDto();
                   // A row counts as a FIR arrest when it has a FIR number and no petty case
                   // number, and as a petty-case arrest in the reverse case; rows with both
                   // numbers or neither produce no entry.
                   if (rs.getString("FIR_REG_NUM") != null && rs.getString("PETTY_CASE_NUM")==null) {
                       bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                    bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                    bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                    // Set on the shared DTO for each FIR row, so after the loop it holds the
                    // arrest number of the last FIR row read.
                    crimeDetailDto.setArrSurrSno(rs.getString("arr_surr_srno"));
                    // When Accused_srno is non-empty, and because no kal marker is set,
                    // getAccuedDetailCrime looks this entry up by the arrest number stored just
                    // above.
                    bailDetailDto.setAccusedSrNo(rs.getString("Accused_srno"));
                    bailDetailDto.setAccusedFullName(rs.getString("first_name")
                            + " " + rs.getString("middle_name")
                            + " " + rs.getString("last_name"));
                    
                    if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                        bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                    } else {
                        bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                    }
                    bailDetailDtoList.add(bailDetailDto);
                  }   else  if (rs.getString("FIR_REG_NUM")==null && rs.getString("PETTY_CASE_NUM") != null) {
                        // Petty-case rows use the person and kalandra bail columns; the petty
                        // number fills both firPettyCaseNo and pettyCase.
                        bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                        bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                        // For petty rows accusedSrNo carries the kalandra accused serial number,
                        // which the kal branches of getAccuedDetailCrime and
                        // searchBailTypeAndCourtName bind.
                        bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                        // Later reads and the save path test this kal marker to choose the
                        // petty-case tables over the FIR tables.
                        bailDetailDto.setKalandra("kal");
                        bailDetailDto.setAccusedFullName(rs.getString("first_name_p")
                                + " " + rs.getString("middle_name_p")
                                + " " + rs.getString("last_name_p"));
                        // Petty rows take their status from the kalandra bail table, with the same
                        // rule that only Yes counts as granted.
                        if (rs.getString("pettyCaseBailStatus") != null && "Yes".equalsIgnoreCase(rs.getString("pettyCaseBailStatus"))) {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                        } else {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                        }
                        bailDetailDtoList.add(bailDetailDto);
                    }
                }
               
            }
              // If a SQLException stopped the queries, this line is skipped, and the entries
              // collected so far are not attached to the returned DTO.
              crimeDetailDto.setBailDetailDtoList(bailDetailDtoList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Lists petty-case accused that have an arrest memo, for every user: the query has no officer
     * or creator condition. searchFields follows the same three-element rule. The fragment is
     * matched against the last four characters of the petty case number, and the dates against the
     * petty case registration date.
     */
    public CrimeDetailsDto getRegisterPettyCaseSearch(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {

            con = getConnection();

            // Inner joins require the petty case, person and arrest memo rows. The kalandra bail
            // row is optional, so accused with no bail row still appear and are shown as not
            // granted.
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name"
                    + ", ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS  "
                    + "from T_KALANDRA_ACCUSED tka  "
                    + "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                    + "inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                    + "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd  "
                    + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd  "
                    + "where 1 ";
            if (!searchFields.get(0).toString().equals("")) {
                query += " and  substr(tk.PETTY_CASE_NUM,length(tk.PETTY_CASE_NUM)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query += " and date(tk.REG_DT) >= ?";
            }

            if (!toDate.equals("")) {
                query += " AND date(tk.REG_DT) <= ?";

            }
            // Kalandra accused rows marked 'D' are excluded, and the newest registrations come
            // first.
            query += " and tk.lang_cd = ? " +" and tka.record_status<>'D'  "
                    + " ORDER BY tk.REG_DT DESC ";
            smt = con.prepareStatement(query);
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            if (!fromDate.equals("")) {
                smt.setDate(paramIndex++, fromDateSearch);
            }
            if (!toDate.equals("")) {
                smt.setDate(paramIndex++, toDateSearch);
            }
            // Only the language follows the optional values, so with all three filters given it
            // sits at index 4.
            smt.setInt(paramIndex, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                // Each entry is tagged kal and carries the kalandra accused serial number in
                // accusedSrNo, the values that the petty-case lookups and the save path read.
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                bailDetailDto.setKalandra("kal");
                bailDetailDto.setAccusedFullName(rs.getString("first_name")
                        + " " + rs.getString("middle_name")
                        + " " + rs.getString("last_name"));
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }


	/**
	 * Lists FIRs assigned directly to the current user, without bail or accused data. Each FIR is
	 * matched only on its highest crm_detail_srno and only where REASSIGN_IO_CD is null. FIRs with
	 * status 2, or linked as fir_reg_num_2 in an active link row, are excluded.
	 */
	public CrimeDetailsDto getRegisteredFIRPettyCase()
    {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try
        {
            con = getConnection();
            // DISTINCT together with the max(crm_detail_srno) subquery keeps one row per FIR and
            // reassignment pair even when a FIR has several crime detail rows.
            String query = "select distinct reass.assign_io_cd,t_fir_reg.assigned_io_cd,t_crime.fir_reg_num, Date(t_fir_reg.reg_dt) as t_fir_reg_dt,"
                    + "t_fir_reg.lang_cd,t_crime.lang_cd "
                    + " from t_crime_detail t_crime "
                    + "join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_crime.fir_reg_num and "
                    + "  t_fir_reg.lang_cd = t_crime.lang_cd  "
                    + " inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD"
                    + "   and t_crime.fir_reg_num = reass.FIR_REG_NUM  "
                    + " where 1 and  t_crime.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno) from"
                    + "   t_crime_detail crm where crm.fir_reg_num = t_crime.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null "
                    + "and t_fir_reg.FIR_STATUS != 2  "
                    + " and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                    + "  ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            // The no-argument searches reach the user through the static
            // CCTNSAPP.getLoggedInUserDto() rather than through getInstance().
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next())
            {
                BailDetailDto bailDetailDto = new BailDetailDto();
                // Only the number and the registration date are filled, so these entries carry no
                // bail status, accused or kal marker.
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
	/**
	 * Lists arrest memos in FIRs assigned directly to the current user, one entry per FIR, using
	 * the memo's creation date as the entry date and the accused bail status for the label.
	 */
	public CrimeDetailsDto getRegisteredArrestMemoSearch()
    {

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // GROUP BY fir_reg_num folds all memos and accused of a FIR into one row; the query
            // does not fix which of them supplies arr_surr_srno and BAIL_STATUS.
            String query = "select distinct t_arrest.record_created_on,t_arrest.arr_surr_srno,reass.assign_io_cd,"
                    + "t_fir_reg.assigned_io_cd,t_arrest.fir_reg_num, Date(t_fir_reg.reg_dt) as t_fir_reg_dt, "
                    + "t_fir_reg.lang_cd,t_arrest.lang_cd,baiDetail.BAIL_STATUS "
                    + " from t_arrest_memo t_arrest "
                    + " join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_arrest.fir_reg_num and "
                    + "  t_fir_reg.lang_cd = t_arrest.lang_cd "
                    + " inner join t_accused_info acc on acc.arr_surr_srno = t_arrest.arr_surr_srno and acc.lang_cd = t_arrest.lang_cd  "
                    + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                    + " inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                    + " and t_arrest.fir_reg_num = reass.FIR_REG_NUM  "
                    + " where 1 and  t_arrest.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno) "
                    + "  from   t_crime_detail crm where crm.fir_reg_num = t_arrest.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null group by t_arrest.fir_reg_num  "
                    + "  ORDER BY t_fir_reg.reg_dt DESC";

            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                // Same Yes-only test as the other searches; a FIR whose chosen row has no bail row
                // shows as not granted.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }

                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
	/**
	 * Lists every petty-case accused that has an arrest memo, newest registration first; the SQL
	 * text itself has no language, officer or date condition.
	 */
	public CrimeDetailsDto getRegisteredPettyCaseDetailSearch()
    {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name,"
                    + " ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS "
                    + " from T_KALANDRA_ACCUSED tka "
                    + " inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd "
                    + " inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd "
                    + " inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd "
                    + " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + " ORDER BY tk.REG_DT DESC";
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                // Entries carry the petty number, the registration date and the kalandra accused
                // serial number, but no kal marker or bail status.
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
	/**
	 * Loads the selected accused into accusedDetailDtoList, replacing its previous contents. The
	 * accused-serial test comes first but itself excludes kal, so a kal entry always takes the
	 * kalandra branch even when its accusedSrNo is filled. The resourceBundle parameter, not the
	 * field, supplies the status labels.
	 */
	public CrimeDetailsDto getAccuedDetailCrime(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		String query = null;
		// Lookup by arrest number, by kalandra accused serial number, or by FIR and accused serial number
		if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty()
				&&  !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
			// Arrest-number branch: only current ('C') accused rows with arrest_surrend 'A' or 'S'
			// qualify. Left joins add bail status, surety, relation, arresting station, FIR year
			// and date, and the assigned officer's name, so a missing master row leaves those
			// columns null instead of dropping the accused.
			query = "select distinct  baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,"
					+ "t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,t_accdInfo.first_name,t_accdInfo.middle_name,"
					+ "t_accdInfo.last_name,m_relation.relation_type,t_accdInfo.RELATIVE_NAME,mps.ps ,"
					+ "tfr.REG_Year, "
					+ " tfr.REG_DT,t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,tfr.ASSIGNED_IO_CD,mpsinfo.person_full_name"
					+ " from t_accused_info t_accdInfo "
					+ " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd"
					+ " left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
					+ " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
					+ " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
					+ " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd"
					+ " where t_accdInfo.ARR_SURR_SRNO = ? and t_accdInfo.lang_cd = ? and t_accdInfo.RECORD_STATUS = 'C'  and "
					+ "(IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S') ";

		}else if("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
			// Kalandra branch: inner joins require the petty case, the person and the arrest memo,
			// while the bail, relation and police station rows are optional. The office-in-charge
			// name stands where the FIR branches read the officer's name.
			query = "select tka.accused_person_cd,tka.kalndra_acc_srno,b.SURETY_PERSON_CD,b.BAIL_STATUS,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,"
					+ "ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name, "
					+ " ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,p.RELATIVE_NAME,mps.ps,"
					+ "rel.relation_type ,tk.REG_YEAR,tk.REG_DT,p.ALIAS1,p.ALIAS2,p.AGE,p.RECORD_UPDATED_BY,"
					+ "arr.ARR_SURR_SRNO,arr.ARREST_SURRENDER_DT,tk.OFFICE_INCHARGE_NAME "
					+ " from T_KALANDRA_ACCUSED tka "
					+ " inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd "
					+ " inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd "
					+ " inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD"
					+ " and arr.lang_cd = tka.lang_Cd "
					+ " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
					+ " left join m_relation_type rel on rel.relation_type_cd=p.relation_type_cd and rel.lang_cd = p.lang_cd "
					+ " left join m_police_station mps on mps.ps_cd=tk.ps_id and mps.lang_cd = tk.lang_cd "
					+ " where tka.kalndra_acc_srno = ? and tka.lang_cd = ?";

		}
		else {
			// FIR-and-accused branch: max(ASSIGN_IO_SRNO) is an aggregate with no GROUP BY, so the
			// result is folded into a single row however many reassignments exist.
			query = "select distinct "
					+ "baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,"
					+ "t_accdInfo.first_name,t_accdInfo.middle_name,t_accdInfo.last_name,m_relation.relation_type, "
					+ " tfr.ASSIGNED_IO_CD,tfreassign.ASSIGN_IO_CD,"
					+ "t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,t_accdInfo.RELATIVE_NAME,mps.ps,tfr.REG_YEAR,"
					+ "TFR.REG_DT,mpsinfo.person_full_name,max(tfreassign.ASSIGN_IO_SRNO) as ASSIGN_IO_SRNO"
					+ " from t_accused_info t_accdInfo "
					+ " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd "
					+ "left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
					+ " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
					+ " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
					+ " left join t_fir_re_assign tfreassign on tfreassign.fir_reg_num=t_accdInfo.fir_reg_num and tfreassign.lang_cd=t_accdInfo.lang_cd"
					+ " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd" + " where t_accdInfo.fir_reg_num =? and t_accdInfo.accused_srno = ? "
					+ " and t_accdInfo.lang_cd = ? " + "  and "
					+ "(IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S')";
		}
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			// Cleared before reading, so once the query runs the list reflects this lookup alone.
			crimeDetailsDto.getAccusedDetailDtoList().clear();
			// The binding repeats the branch tests used to pick the query, so a change to one
			// branch condition has to be made in both places or the parameters stop matching the
			// placeholders. This branch binds arrestNo, not the accused serial number it tested.
			if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null
					&& !crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty() &&  !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
				smt.setString(1, crimeDetailsDto.getBailDetailDto().getArrestNo());
				smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			} else if("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
				// The kal branch binds accusedSrNo, which the petty-case searches filled with the
				// kalandra accused serial number.
				smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
				smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			} else {
				// Third branch: the FIR number, then firAccusedSrno, then the language, three
				// parameters in all.
				smt.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
				smt.setString(2, crimeDetailsDto.getBailDetailDto().getFirAccusedSrno());
				smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			}

			rs = smt.executeQuery();

			while (rs.next()) {
				BailDetailDto bailDetailDto = new BailDetailDto();
				// Column reading follows only the kal test. Both FIR branches select the same FIR
				// columns, so they share the else path.
				if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
					bailDetailDto.setAccusedSrNo(rs.getString("kalndra_acc_srno"));
					bailDetailDto.setPersonCode(rs.getString("accused_person_cd"));
					bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
					bailDetailDto.setPettyCaseIo(rs.getString("OFFICE_INCHARGE_NAME"));
					bailDetailDto.setPettyCaseRegDt(rs.getString("tk.REG_DT"));
					bailDetailDto.setPettyCaseRegYear(rs.getString("tk.REG_YEAR"));
					bailDetailDto.setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
				} else {
					// FIR rows copy the FIR number, year and date, the arrest date and the
					// assigned officer's full name.
					bailDetailDto.setAccusedSrNo(rs.getString("accused_srno"));
					bailDetailDto.setFirPettyCaseNo(rs.getString("fir_reg_num"));
					bailDetailDto.setFirRegYear(rs.getString("REG_Year"));
					bailDetailDto.setFirRegDt(rs.getString("REG_DT"));
					bailDetailDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
					bailDetailDto.setFirIoName(rs.getString("PERSON_FULL_NAME"));
				}

				// These labels exist in all three queries, and JDBC matches column labels without
				// regard to case, so the different spellings still resolve.
				bailDetailDto.setAlias(rs.getString("ALIAS1"));
				bailDetailDto.setAlias2(rs.getString("ALIAS2"));
				bailDetailDto.setAccusedFirstName(rs.getString("first_Name"));
				bailDetailDto.setAccusedMiddleName(rs.getString("middle_name"));
				bailDetailDto.setAccusedLastName(rs.getString("last_Name"));
				bailDetailDto.setArrestStaion(rs.getString("ps"));
				// The kalandra query exposes BAIL_STATUS under the same label, so one Yes-only
				// test serves all branches.
				if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
					bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
				} else {
					bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
				}
				bailDetailDto.setSuretyPersonCode(rs.getString("SURETY_PERSON_CD"));

				// An age of "0" is treated as not recorded and left unset. A null age is passed
				// through, because "0".equals(null) is false.
				if (!"0".equals(rs.getString("AGE"))) {
					bailDetailDto.setAge(rs.getString("AGE"));
				}
				bailDetailDto.setRelativeName(rs.getString("RELATIVE_NAME"));
				bailDetailDto.setRelativeType(rs.getString("relation_type"));
				// The arrest number is taken from the row, so an entry looked up by FIR number
				// also gains its arrest number here.
				bailDetailDto.setArrestNo(rs.getString("ARR_SURR_SRNO"));
				
				crimeDetailsDto.getAccusedDetailDtoList().add(bailDetailDto);
			}

		} catch (SQLException ex) {
			// SQL failures are logged; the list keeps any entries already added.
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

		return crimeDetailsDto;
	}

    /**
     * Fills the bail type and court labels of the selected bailDetailDto from its saved bail row.
     * The kal marker picks the kalandra bail table. Both queries key on accusedSrNo, which holds
     * the kalandra accused serial for petty entries. With several bail rows the last one read
     * wins; with none, both fields keep their old values.
     */
    public CrimeDetailsDto searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, " Inside searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String sqlQuery = null;
        if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            sqlQuery = "select b.bail_type_cd,b.bail_court_cd,m.bail_type,c.court_type from T_KALANDRA_ACCUSED_BAIL b "
                    + " left join m_bail_type m on m.bail_type_cd = b.bail_type_cd and m.lang_cd = b.lang_cd "
                    + " left join m_court_type c on c.court_type_cd = b.bail_court_cd and c.lang_cd = b.lang_cd "
                    + " where b.kalndra_acc_srno = ? and b.lang_cd = ? ";

        } else {
            sqlQuery = "select b.accused_srno,b.bail_type_cd,b.bail_court_cd,m.bail_type,c.court_type from t_accused_bail_details b "
                    + " left join m_bail_type m on m.bail_type_cd = b.bail_type_cd and m.lang_cd = b.lang_cd "
                    + " left join m_court_type c on c.court_type_cd = b.bail_court_cd and c.lang_cd = b.lang_cd "
                    + " where b.accused_srno = ? and b.lang_cd = ? ";
        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // The court label is stored in courtNameCode, the same field the save helpers bind
                // into BAIL_COURT_CD.
                crimeDetailsDto.getBailDetailDto().setBailType(rs.getString("bail_type"));
                crimeDetailsDto.getBailDetailDto().setCourtNameCode(rs.getString("court_type"));
            }
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                if (psmt != null) {
                    psmt.close();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return crimeDetailsDto;
    }
    /**
     * Saves a bail grant as one unit. It returns true after the commit, and false after any
     * exception, following a rollback attempt. The kal marker chooses the kalandra bail path;
     * otherwise the FIR path runs. The helpers throw instead of logging, which is how their
     * failures reach the rollback here.
     */
    public Boolean saveBailGrantDetail(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
        Connection con = null;
        boolean flag = false;
        con = getConnection();
        try {
            // Auto-commit is turned off, so the bail row, surety person, addresses, national ID,
            // property address, file, sync updates and GD update written through this connection
            // commit or roll back together.
            con.setAutoCommit(false);
            if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                saveBaseBailDetailForPettyCase(con, crimeDetailsDto, resourceBundle);
            } else {
                saveBaseBailDetail(con, crimeDetailsDto, resourceBundle);
            }
            // The commit is reached only if every helper returned normally.
            con.commit();
            flag = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(6, e);
            try {
                // A failed rollback is itself logged and swallowed, so the method still returns
                // false.
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(6, ex);
            }
            flag = false;
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(6, ex);
            }
            flag = false;
        }
        return flag;
    }
    /**
     * Inserts or updates the FIR bail row, depending on whether checkBailerEntry finds a bailer
     * serial for the accused. The SQL tail depends on the bailer property type, which must be
     * non-null and is compared against the Bailer_* entries of the passed bundle. The statement is
     * then prepared and run inside setValuesForInsert or setValuesForUpdate, which receive psmt as
     * null.
     */
    public void saveBaseBailDetail(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws Exception {
        logger.log(6, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");

        PreparedStatement psmt = null;
        String Query = null;

        // A non-null result is an existing BAILER_SRNO and selects the update path; null selects
        // the insert.
        String status = checkBailerEntry(con, crimeDetailsDto);

        if (status == null) {
            // Insert: thirteen fixed columns (serial, language, accused, FIR, grant date, GD
            // number, original record, bail by, type, court, case diary, surety person, surety
            // amount) plus a property-type tail. RECORD_SYNC_FROM, BAIL_STATUS and
            // RECORD_CREATED_ON are the literals 'PS', 'Yes' and NOW().
            Query = "insert into t_accused_bail_details(BAILER_SRNO,LANG_CD,ACCUSED_SRNO,FIR_REG_NUM,BAIL_GRANT_DT,BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM,SURETY_PERSON_CD,SURETY_AMOUNT ";
            // The house tail adds the property type and the property address code: 15
            // placeholders, matching parameters 14 and 15 in setValuesForInsert.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,SURETY_PROP_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) "
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // The plot or land tail adds the property type, the plot survey number and the land
            // address code: 16 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim())
                    || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE,PLOT_SURVEY_NUM,SURVEY_LAND_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) "
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW()) ";
            }

            // The other tail adds only the property type: 14 placeholders.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) "
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // The select tail adds no property columns: 13 placeholders. setValuesForInsert skips
            // parameter 14 only when the type equals the JALVOVIA_SELECT_COMBO property.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            // psmt is null here; the helper prepares its own statement from Query on the
            // transaction's connection.
            setValuesForInsert(crimeDetailsDto, psmt, con, Query);
        } else {
            // The update sets twelve fixed columns, one fewer than the insert because the serial
            // is not rewritten, so every parameter index in setValuesForUpdate is one lower than
            // in setValuesForInsert.
            Query = "update t_accused_bail_details set LANG_CD = ?,ACCUSED_SRNO = ?,FIR_REG_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";

            // Placeholder counts after each tail: house 14, plot or land 15, other 13, select 12.
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,SURETY_PROP_ADDR_CD = ?,RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim())
                    || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE = ?,PLOT_SURVEY_NUM = ?,SURVEY_LAND_ADDR_CD = ?,RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }
            // The existing serial, read from the database by checkBailerEntry, is embedded as a
            // quoted literal, so it adds no placeholder.
            Query += " where BAILER_SRNO = '" + status + "'";

            setValuesForUpdate(crimeDetailsDto, psmt, con, Query);
        }
    }
    /**
     * Petty-case counterpart of saveBaseBailDetail. It writes t_kalandra_accused_bail, with
     * KALNDRA_ACC_SRNO and PETTY_CASE_NUM in place of the accused and FIR columns, and uses the
     * same placeholder count for each property type. The insert-or-update choice again comes from
     * checkBailerEntry.
     */
    public void saveBaseBailDetailForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws SQLException, Exception {
        logger.log(6, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");

        PreparedStatement psmt = null;
        String Query = null;

        String status = checkBailerEntry(con, crimeDetailsDto);

        if (status == null) {
            // The insert column order mirrors the FIR insert, so setValuesForInsertPettyCase binds
            // the same indexes as setValuesForInsert.
            Query = "insert into t_kalandra_accused_bail(KAL_ACC_BAIL_SRNO,LANG_CD,KALNDRA_ACC_SRNO,PETTY_CASE_NUM,BAIL_GRANT_DT,BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM,SURETY_PERSON_CD,SURETY_AMOUNT ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,SURETY_PROP_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) "
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim())
                    || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE,PLOT_SURVEY_NUM,SURVEY_LAND_ADDR_CD,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) "
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW()) ";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE,RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) "
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM,BAIL_STATUS,RECORD_CREATED_ON) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,'PS','Yes',NOW())";
            }
            setValuesForInsertPettyCase(crimeDetailsDto, psmt, con, Query);
        } else {
            // The update column order mirrors the FIR update, so setValuesForUpdatePettyCase uses
            // the same indexes as setValuesForUpdate.
            Query = "update t_kalandra_accused_bail set LANG_CD = ?,KALNDRA_ACC_SRNO = ?,PETTY_CASE_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,SURETY_PROP_ADDR_CD = ?,RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Plot").trim())
                    || crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Land"))) {
                Query += " ,SURETY_PROPERTY_TYPE = ?,PLOT_SURVEY_NUM = ?,SURVEY_LAND_ADDR_CD = ?,RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Other").trim())) {
                Query += ",SURETY_PROPERTY_TYPE = ?,RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }
            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_Select").trim())) {
                Query += ",RECORD_SYNC_FROM = 'PS',BAIL_STATUS = 'Yes' ";
            }
            // Rows are matched on KAL_ACC_BAIL_SRNO equal to the serial returned by
            // checkBailerEntry, embedded as a literal.
            Query += " where KAL_ACC_BAIL_SRNO = '" + status + "'";

            setValuesForUpdatePettyCase(crimeDetailsDto, psmt, con, Query);
        }

    }
    // Returns the existing bailer serial number for the accused, or null when there is none.
    public String checkBailerEntry(Connection con, CrimeDetailsDto crimeDetailsDto) {
        // Reads t_accused_bail_details for the accused serial and the current language on the
        // caller's connection, so it sees rows written earlier in the same transaction.
        logger.log(6, "checkBailerEntry(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        String flag = null;
        String accusedSrno = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
        String query = "Select BAILER_SRNO from t_accused_bail_details where ACCUSED_SRNO = ?  and lang_cd = ?";
        ResultSet rs = null;
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // With several rows the last one returned wins; the query has no ORDER BY, so which
            // row that is is not fixed.
            while (rs.next()) {
                flag = rs.getString("BAILER_SRNO");
            }
        } catch (SQLException ex) {
            // A SQLException is logged through java.util.logging and the method returns null,
            // which the callers treat as no existing entry and so insert.
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

	/**
	 * 
	 * @param crimeDetailsDto
	 * @param psmt
	 * @param con
	 * @param Query
	 * 
	 * @throws SQLException
	 *             This method will set the values receieved form Dto to
	 *             PreparedStatment
	 */
	public void setValuesForInsert(CrimeDetailsDto crimeDetailsDto,
			PreparedStatement psmt, Connection con, String Query)
			throws Exception {

		// Binds and runs the FIR bail insert built by saveBaseBailDetail, then writes everything
		// that hangs off it. The order matters. The bailer serial and the surety person code are
		// obtained first. The surety person and property address rows are inserted before the bail
		// row that refers to them. The sync and GD updates follow the insert.
		logger.log(6,
				"setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement "
						+ "psmt, Connection con)");

		// personType 9 is passed to the person-code generator and stored, as the string 9, as the
		// surety person type; OtherAddressType 4 is passed when property address codes are
		// requested.
		int personType = 9;
		int OtherAddressType = 4;

		PreparedStatement psmt1 = null;
		
		// Runs after the insert and resets the sync columns on every bail row of this FIR, not
		// only the new one: record_sync_from becomes 'PS', and record_sync_to and
		// ps_record_sync_on are cleared.
		String updateForSynch = "update t_accused_bail_details set record_sync_from = 'PS', record_sync_to = null, ps_record_sync_on = null" +
				" where fir_reg_num = ? ";

		try {
			// The serial comes from getBailerCode, given the user's police station id, the FIR
			// number and the transaction's connection. It is stored in the DTO before it is bound
			// as parameter 1.
			String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId(), crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo(), con);
			crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

			
			psmt = con.prepareStatement(Query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto()
					.getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			// The accused serial and the FIR number are bound as BigDecimal, so both must be
			// numeric strings. Otherwise new BigDecimal throws NumberFormatException, which
			// saveBailGrantDetail catches before rolling back.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo()));
			// The grant date is bound as text, so its format has to be one the database accepts
			// for BAIL_GRANT_DT.
			psmt.setString(5, crimeDetailsDto.getBailDetailDto()
					.getBailGrantDate());

			psmt.setString(6, crimeDetailsDto
					.getBailDetailDto().getGdNo());
			// ORIGINAL_RECORD is always 1 on this path.
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto
					.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto
					.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto
					.getBailDetailDto().getCourtNameCode());
	
			// A non-empty case diary number is upper-cased; an empty or null one becomes SQL NULL.
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto()
							.getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto
						.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			// A surety person code is requested on every save, and the DTO records it, together
			// with type 9, before the person row is written under it.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(
					sureryPersonCode);
			psmt.setString(12, sureryPersonCode);

			// Inserts the surety's t_person_info row, addresses and national ID now, on the same
			// connection, so a failure there aborts the save before the bail row runs.
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			psmt.setString(13, crimeDetailsDto
					.getBailDetailDto().getSuretyAmount());
			// The property type is bound as parameter 14 unless it is null or equals the
			// JALVOVIA_SELECT_COMBO property.
			if(crimeDetailsDto.getBailDetailDto()
					.getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(crimeDetailsDto
								.getBailDetailDto().getBailerPropetyType())) {
				psmt.setString(14, crimeDetailsDto
						.getBailDetailDto().getBailerPropetyType());
			}
			// These branches test the Bail_* keys of the resourceBundle field, while
			// saveBaseBailDetail chose the SQL tail with the Bailer_* keys of its parameter; the
			// indexes bound here have to fit that tail.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_House"))) {
				
				// House property: a new address code is requested with address type 4 and bound as
				// parameter 15, and saveTypeProperty then writes the address row.
				String addrHousePropertyCode =  new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP
						.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 
						OtherAddressType, con);
				
				psmt.setString(15,
						addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}
			// Plot or cultivable land: the survey number goes to 15 and a new address code to 16,
			// matching the 16-placeholder tail.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto
							.getBailDetailDto()
							.getBailerPropetyType()
							.equalsIgnoreCase(
									resourceBundle
											.getString("Bail_cultivable_Land"))) {
				
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo()
				.getUpdatePersonAddressCode(CCTNSAPP
						.getLoggedInUserDto()
						.getLoggedInUserPoliceStationId(), 
						OtherAddressType, con);

				psmt.setString(15, crimeDetailsDto
						.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(16, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}
			// An other-type property with a file path stores the file in t_accused_files; without
			// a path, nothing is written for it.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				saveBailerFileUpload(con, crimeDetailsDto);
			}
			// The bail row itself runs only now, after its surety person and property address rows
			// exist.
			psmt.execute();
			
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			
			// The GD number is marked as used in t_gd_entry as the last step.
			updateGDEntryTable(crimeDetailsDto, con);
			
			psmt.close();
		} catch (SQLException ex) {
			// Logged and rethrown so saveBailGrantDetail rolls the whole save back; non-SQL
			// exceptions pass through without being caught here.
			logger.log(6, "Error while updating t_accused_bail_details ");
			throw ex;
		}
	}
	/**
	 * 
	 * @param crimeDetailsDto
	 * @param psmt
	 * @param con
	 * @param Query
	 * 
	 * @throws SQLException
	 *             This method will set the values receieved form Dto to
	 *             PreparedStatment
	 */
	public void setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto,
			PreparedStatement psmt, Connection con, String Query)
			throws SQLException,Exception {

		// Petty-case insert. It obtains values and binds them in the same order as
		// setValuesForInsert, with the petty case number in place of the FIR number. It has no try
		// block, so any exception goes straight to saveBailGrantDetail. After the insert it also
		// refreshes the sync and update columns of the petty case itself.
		logger.log(6,
				"setValuesForInsertPettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt,"
				+ " Connection con)");

		int personType = 9;
		int OtherAddressType = 4;
		
		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		
		// Resets record_sync_from and record_sync_to on every kalandra bail row of the petty case;
		// unlike the FIR version, it leaves ps_record_sync_on as it is.
		String updateForSynch = "update t_kalandra_accused_bail set record_sync_from = 'PS', record_sync_to = null" +
				" where petty_case_num = ? ";
		
		// Marks the t_kalandra row for sync and stamps RECORD_UPDATED_ON and RECORD_UPDATED_BY
		// with the current time and user name.
		String updateKalandra = "update t_kalandra set record_sync_from = 'PS', record_sync_to = null,ps_record_sync_on = null," +
				" RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where petty_case_num = ? ";
		
			// The bailer code request receives the petty case number through firPettyCaseNo, where
			// the petty-case searches stored it.
			String bailSrno = new JALVOVIANumberGeneratorBo().getBailerCode(CCTNSAPP.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId(), crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo(), con);
			crimeDetailsDto.getBailDetailDto().setBailerSRNO(bailSrno);

			psmt = con.prepareStatement(Query);
			psmt.setString(1, crimeDetailsDto.getBailDetailDto()
					.getBailerSRNO());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			// On this path accusedSrNo holds the kalandra accused serial, bound as a number into
			// KALNDRA_ACC_SRNO.
			psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getAccusedSrNo()));
					
			psmt.setBigDecimal(4, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo()));
					
			psmt.setString(5, crimeDetailsDto.getBailDetailDto()
					.getBailGrantDate());

			psmt.setString(6, crimeDetailsDto
					.getBailDetailDto().getGdNo());
			psmt.setInt(7, 1);
			psmt.setString(8, crimeDetailsDto
					.getBailDetailDto().getBailBy());
			psmt.setString(9, crimeDetailsDto
					.getBailDetailDto().getBailType());
			psmt.setString(10, crimeDetailsDto
					.getBailDetailDto().getCourtNameCode());
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto()
							.getCaseDairyNo())) {
				psmt.setString(11, crimeDetailsDto
						.getBailDetailDto().getCaseDairyNo().toUpperCase());
			} else {
				psmt.setString(11, null);
			}
			// As on the FIR path, a surety person code is requested and a person row is inserted
			// on every save.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
					CCTNSAPP.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), con);
							
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(
					sureryPersonCode);
					
			psmt.setString(12, sureryPersonCode);

			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			psmt.setString(13, crimeDetailsDto
					.getBailDetailDto().getSuretyAmount());
					
			if(crimeDetailsDto.getBailDetailDto()
					.getBailerPropetyType() != null && !CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO")
						.equals(crimeDetailsDto
								.getBailDetailDto().getBailerPropetyType())) {
				psmt.setString(14, crimeDetailsDto
						.getBailDetailDto().getBailerPropetyType());
			}
			// The property branches use the field bundle's Bail_* keys and the same indexes as the
			// FIR insert.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_House"))) {
						
				String addrHousePropertyCode =  new JALVOVIANumberGeneratorBo()
					.getUpdatePersonAddressCode(CCTNSAPP
							.getLoggedInUserDto()
							.getLoggedInUserPoliceStationId(), 
							OtherAddressType, con);
				psmt.setString(15,
						addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto
							.getBailDetailDto()
							.getBailerPropetyType()
							.equalsIgnoreCase(
									resourceBundle
											.getString("Bail_cultivable_Land"))) {
				
				 
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo()
						.getUpdatePersonAddressCode(CCTNSAPP
								.getLoggedInUserDto()
								.getLoggedInUserPoliceStationId(), 
								OtherAddressType, con);
				
				psmt.setString(15, crimeDetailsDto
						.getBailDetailDto().getBailerPropertyPlotSurveryNo());
						
				psmt.setString(16, surveryAddrLandCd);
				
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}
			// Files for petty cases go to t_kalandra_files, keyed by the petty case number.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				saveKalandraBailerFileUpload(con, crimeDetailsDto);
			}
			// The insert runs after the surety and property rows; the two sync updates and the GD
			// update follow it.
			psmt.execute();
			
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			
			// Bound with the user name first and the petty case number second, in the order of
			// updateKalandra's placeholders.
			psmt2 = con.prepareStatement(updateKalandra);
			psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt2.setString(2, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt2.executeUpdate();
			
			updateGDEntryTable(crimeDetailsDto, con);
			
			psmt.close();
	}
	/**
	 * 
	 * @param crimeDetailsDto
	 * @param psmt
	 * @param con
	 * @param Query
	 * 
	 * @throws SQLException
	 * 
	 *             This method will set the values received form Dto to
	 *             PreparedStatment
	 */
	public void setValuesForUpdate(CrimeDetailsDto crimeDetailsDto,
			PreparedStatement psmt, Connection con, String Query)
			throws SQLException,Exception {
		// Binds and runs the FIR bail update. Parameter indexes start at the language column and
		// are one below the insert's. The case diary number is parsed as a BigDecimal here instead
		// of being bound as upper-cased text, so a non-numeric value throws NumberFormatException.
		// Otherwise the order of steps matches setValuesForInsert.
		logger.log(6,
				"setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement "
						+ "psmt, Connection con)");

		int personType = 9;
		int OtherAddressType = 4;
		PreparedStatement psmt1 = null;
		// Same sync reset as on the insert path, applied to every bail row of the FIR.
		String updateForSynch = "update t_accused_bail_details set record_sync_from = 'PS', " +
				"record_sync_to = null, PS_RECORD_SYNC_ON = NULL where fir_reg_num = ? ";

		try {
		
			psmt = con.prepareStatement(Query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto()
					.getLanguageId());
			psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getAccusedSrNo()));
			psmt.setBigDecimal(3,new BigDecimal(crimeDetailsDto
					.getBailDetailDto().getFirPettyCaseNo()));
			psmt.setString(4, crimeDetailsDto.getBailDetailDto()
					.getBailGrantDate());
			psmt.setString(5, crimeDetailsDto
					.getBailDetailDto().getGdNo());
			psmt.setInt(6, 1);
			psmt.setString(7, crimeDetailsDto
					.getBailDetailDto().getBailBy());
			psmt.setString(8, crimeDetailsDto
					.getBailDetailDto().getBailType());
			psmt.setString(9, crimeDetailsDto
					.getBailDetailDto().getCourtNameCode());
			if (crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null
					&& !"".equals(crimeDetailsDto.getBailDetailDto()
							.getCaseDairyNo())) {
				// The case diary number is bound as a number; an empty or null one becomes SQL
				// NULL through setBigDecimal with null.
				psmt.setBigDecimal(10, new BigDecimal(
						crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));
			} else {
				psmt.setBigDecimal(10, null);
			}
			// Each update inserts a t_person_info row under the code that getPersonCode returns
			// and points SURETY_PERSON_CD at it; the person row referenced before is not changed
			// here.
			String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType,
                         CCTNSAPP.getLoggedInUserDto()
                         .getLoggedInUserPoliceStationId(), con);
			crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
			crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(
					sureryPersonCode);
			psmt.setString(11, sureryPersonCode);
			saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

			psmt.setString(12, crimeDetailsDto
					.getBailDetailDto().getSuretyAmount());
			// The property type goes to 13 unless it is null or the select-combo text, matching
			// the first extra column of the update tail.
			if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null 
					&& !CCTNSAPP.getCommonProperties()
     						.getProperty("JALVOVIA_SELECT_COMBO")
     						.equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())) {
				psmt.setString(13, crimeDetailsDto
						.getBailDetailDto().getBailerPropetyType());
			}
			// House: a new address code at 14, plus an address row written for the surety.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_House"))) {
				
				String addrHousePropertyCode =  new JALVOVIANumberGeneratorBo()
												.getUpdatePersonAddressCode(CCTNSAPP
														.getLoggedInUserDto()
														.getLoggedInUserPoliceStationId(), 
														OtherAddressType, con);
					
				psmt.setString(14,
						addrHousePropertyCode);
				saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
			}
			// Plot or cultivable land: the survey number at 14 and a new address code at 15.
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Plot"))
					|| crimeDetailsDto
							.getBailDetailDto()
							.getBailerPropetyType()
							.equalsIgnoreCase(
									resourceBundle
											.getString("Bail_cultivable_Land"))) {
						
				String surveryAddrLandCd = new JALVOVIANumberGeneratorBo()
										.getUpdatePersonAddressCode(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserPoliceStationId(), 
												OtherAddressType, con);
													
				psmt.setString(14, crimeDetailsDto
						.getBailDetailDto().getBailerPropertyPlotSurveryNo());
				psmt.setString(15, surveryAddrLandCd);
				saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
			}
			if (crimeDetailsDto
					.getBailDetailDto()
					.getBailerPropetyType()
					.equalsIgnoreCase(
							resourceBundle.getString("Bail_Other"))
					&& crimeDetailsDto.getBailDetailDto().getFileUploaded() != null) {
				saveBailerFileUpload(con, crimeDetailsDto);
			}
			// The update runs after the new surety and property rows are in place.
			psmt.execute();
			
			psmt1 = con.prepareStatement(updateForSynch);
			psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
			psmt1.executeUpdate();
			
			updateGDEntryTable(crimeDetailsDto, con);
			
			psmt.close();
		} catch (SQLException ex) {
			logger.log(6, "Error while updating in t_accused_bail_details");
			throw ex;
		}
	}

	  /**
	   * Petty-case update, with the same indexes and order as setValuesForUpdate but on
	   * t_kalandra_accused_bail. It has no try block and reads the field bundle through this.
	   * Unlike the petty insert, it does not touch t_kalandra.
	   */
	  public void setValuesForUpdatePettyCase(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt , Connection con, String Query)
		throws SQLException, Exception
		  {
		    logger.log(6, "setValues(CrimeDetailsDto crimeDetailsDto, PreparedStatement psmt, Connection con)");

		    int personType = 9;

		    int OtherAddressType = 4;

		    PreparedStatement psmt1 = null;
		       // Clears record_sync_to and ps_record_sync_on on every kalandra bail row of the
		       // petty case and sets record_sync_from to 'PS'.
		       String updateForSynch ="update t_kalandra_accused_bail set record_sync_from = 'PS', record_sync_to = null, ps_record_sync_on = null where petty_case_num = ? ";

		   
		    psmt= con.prepareStatement(Query);
		    psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		    

		    psmt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));

		    psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));

		    psmt.setString(4, crimeDetailsDto.getBailDetailDto().getBailGrantDate());

		    psmt.setString(5, crimeDetailsDto.getBailDetailDto().getGdNo());

		    psmt.setInt(6, 1);

		    psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailBy());

		    psmt.setString(8, crimeDetailsDto.getBailDetailDto().getBailType());

		    psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCourtNameCode());

		    // When present, the case diary number must be numeric, since it is bound through new
		    // BigDecimal.
		    if ((crimeDetailsDto.getBailDetailDto().getCaseDairyNo() != null) && (!"".equals(crimeDetailsDto.getBailDetailDto().getCaseDairyNo())))
		      psmt.setBigDecimal(10, new BigDecimal(crimeDetailsDto.getBailDetailDto().getCaseDairyNo()));
		    else {
		      psmt.setBigDecimal(10, null);
		    }

		    // A person row is inserted on every update, as on the FIR path.
		    String sureryPersonCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);

		    crimeDetailsDto.getBailDetailDto().setSuretyPersonType("9");
		    crimeDetailsDto.getBailDetailDto().setSuretyPersonCode(sureryPersonCode);

		    psmt.setString(11, sureryPersonCode);

		    saveSuretyPersonalDetails(con, sureryPersonCode, crimeDetailsDto);

		    psmt.setString(12, crimeDetailsDto.getBailDetailDto().getSuretyAmount());

		    // The placeholder value from JALVOVIA_SELECT_COMBO means no property type was chosen.
		    if ((crimeDetailsDto.getBailDetailDto().getBailerPropetyType() != null) && (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(crimeDetailsDto.getBailDetailDto().getBailerPropetyType())))
		    {
		      psmt.setString(13, crimeDetailsDto.getBailDetailDto().getBailerPropetyType());
		    }

		    // House: the address code goes to 14, and saveTypeProperty writes the address row.
		    if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_House")))
		    {
		      String addrHousePropertyCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);

		      psmt.setString(14, addrHousePropertyCode);

		      saveTypeProperty(con, crimeDetailsDto, addrHousePropertyCode);
		    }
		    String surveryAddrLandCd;
		    // Plot or cultivable land: the survey number at 14 and the address code at 15.
		    if ((crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_Plot"))) || (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_cultivable_Land"))))
		    {
		    	  surveryAddrLandCd = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), OtherAddressType, con);

			      psmt.setString(14, crimeDetailsDto.getBailDetailDto().getBailerPropertyPlotSurveryNo());
		    	  psmt.setString(15, surveryAddrLandCd);
		    	  saveTypeProperty(con, crimeDetailsDto, surveryAddrLandCd);
		    }

		    // Other-type property with a file path stores the file in t_kalandra_files.
		    if ((crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(this.resourceBundle.getString("Bail_Other"))) && (crimeDetailsDto.getBailDetailDto().getFileUploaded() != null)) {
		      saveKalandraBailerFileUpload(con,crimeDetailsDto);
		    }
		    psmt.execute();
		    psmt1=con.prepareStatement(updateForSynch);
		    psmt1.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
		    
		    psmt1.executeUpdate();  
		    // The GD number is marked as used after the bail and sync updates.
		    updateGDEntryTable(crimeDetailsDto,con);
		    psmt.close();
		  }
	  /**
	   * Marks the bail's GD number as used in t_gd_entry and resets its sync columns, stamping the
	   * current user as updater. Every row with that gd_num is updated; a GD number with no row
	   * updates nothing and raises no error. The method always returns 0, whatever the update
	   * count.
	   */
	  private int updateGDEntryTable(CrimeDetailsDto crimeDetailsDto, Connection con) throws Exception {
		    PreparedStatement psmt = null;
		    String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' ,PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
		    try {
		      psmt = con.prepareStatement(updateGDEntryDetails);

		      psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());

		      psmt.setString(2, crimeDetailsDto.getBailDetailDto().getGdNo());

		      psmt.executeUpdate();
		    }
		    catch (SQLException ex) {
		      this.logger.log(6, "Error while updating t_gd_entry");
		      throw ex;
		    }
		    return 0;
		  }
	  /**
	   * Inserts the surety as a t_person_info row under the given code, then its addresses, then
	   * its national ID, all on the caller's connection. Personal data comes from bailDetailDto's
	   * CoreInfoDto. State, district and police station come from the DTO's own LoggedInUserDto,
	   * not from CCTNSAPP.
	   */
	  public void saveSuretyPersonalDetails(Connection con,String personCode, CrimeDetailsDto crimeDetailsDto)throws Exception {
	        logger.log(6,"saveSuretyPersonalDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");

	        PreparedStatement psmt = null; // Initialization of the preparedStatement object.

	        // Thirty columns with 29 placeholders: RECORD_CREATED_ON is NOW() and sits between
	        // MOBILE_2 at 24 and AGE at 25, so the age fields bind at 25 to 29.
	        String Query = "insert into t_person_info(person_code,lang_cd,person_type_cd,state_cd,district_cd,ps_id,reg_year,first_name,middle_name,last_name,alias1,GENDER_CD,NATIONAL_ID_TYPE_CD,NATIONAL_ID_NUM,relation_type_cd,relative_name,uid_num,original_record,OCCUPATION_CD,MOBILE_1,TELEPHONE,EMAIL,DOB,MOBILE_2,RECORD_CREATED_ON,AGE,YOB,AGE_FROM_YRS,AGE_TO_YRS,AGE_MONTHS) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW(),?,?,?,?,?) ";
	        try {
	            psmt = con.prepareStatement(Query);
	     
	            // The person code must be numeric, since it is bound as a BigDecimal.
	            psmt.setBigDecimal(1, new  BigDecimal(personCode));
	 
	            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

	            // The caller set the surety person type to "9" just before; it is parsed to an int
	            // here.
	            psmt.setInt(3,new Integer(crimeDetailsDto.getBailDetailDto().getSuretyPersonType()));
	            
	            psmt.setInt(4,new Integer((crimeDetailsDto.getLoggedInUserDto().getLoggedInUserStateId())));
	            psmt.setInt(5, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserDistrictId()));
	            psmt.setInt(6, new Integer(crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
	            // Calendar.get(1) reads Calendar.YEAR, so reg_year is the year in which the save
	            // runs.
	            psmt.setInt(7, Calendar.getInstance().get(1));
	            
	            psmt.setString(8, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
	            
	            // Missing middle or last names are stored as empty strings rather than NULL.
	            if ((crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null) && (!"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName())))
	            {
	            psmt.setString(9, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
	            } else
	            {
	              psmt.setString(9, "");
	            }
	            if ((crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null) && (!"".equals(crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName())))
	            {
	            psmt.setString(10,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
	            } else
	            {
	              psmt.setString(10, "");
	            }
	            
	            psmt.setString(11,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
	            
	            psmt.setString(12,crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getGenderId());// setting the Gender id.
	            
	            psmt.setString(13, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());//Setting the ID Type Id.
	            
	            psmt.setString(14, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());  //Setting the ID Number.
	            
	            psmt.setString(15, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());   //setting the relation Type.

	            psmt.setString(16, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName()); // setting the relative name.
	            
	            psmt.setString(17, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getUID()); // Setting the UID Number.
	             
	            // ORIGINAL_RECORD is 1, as on the bail row.
	            psmt.setInt(18,1);
	            
	            psmt.setString(19, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());         //setting the Occupation Type.
	            
	            psmt.setString(20, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst());    //setting the Mobile Number.
	            
	            psmt.setString(21, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()); //setting the landline number.
	            
	            psmt.setString(22, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());  //setting the Email Id.
	            
	            psmt.setDate(23, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());// Set Date of Birth
	            
	            psmt.setString(24, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerSecond());
	            
	            psmt.setInt(25, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAge()); //setting the Age.
	            
	            psmt.setInt(26, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth()); // Year of Birth.
	            
	            psmt.setInt(27, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom()); //setting the Age. From
	            
	            psmt.setInt(28, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo()); //Setting the Age. To. 
	            
	            psmt.setInt(29, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths()); //Setting the Age in Months.
	            
	            // The person row is inserted before the addresses and the national ID, which carry
	            // its code.
	            psmt.execute();
	            psmt.close(); //closing the preparedStatement.
	            
	            // Addresses first, then the national ID, both under the same person code.
	            saveSuretyAddressDetails(con, crimeDetailsDto, personCode);  
	            saveSuretyIDtypeAndIDnumberDetails(con, personCode, crimeDetailsDto);
	        } catch (SQLException ex) {
	               // Logged and rethrown so the whole bail save rolls back.
	               logger.log(6, "Error while inserting in t_person_info");
	                throw ex;
	            }
	        
	  }
	  /**
	   * Writes one t_person_nationality row for the surety's ID type and number, with the current
	   * user as creator and 'PS' as sync source. Because count is fixed at 1, the serial is the
	   * person code followed by 01: person code 4500123 gives 450012301.
	   */
	  public void saveSuretyIDtypeAndIDnumberDetails(Connection con, String personCode, CrimeDetailsDto crimeDetailsDto)
			    throws SQLException, Exception {
			    this.logger.log(6, 
			      "saveSuretyIDtypeAndIDnumberDetails(Connection con,String personCode,CrimeDetailsDto crimeDetailsDto)");

			    PreparedStatement psmt = null;

			    int count = 1;

			    String num = "";
			    String Query = "insert into t_person_nationality(NATIONAL_ID_SRNO, LANG_CD, PERSON_CODE, NATIONAL_ID_TYPE, NATIONAL_ID_NUM, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM, ORIGINAL_RECORD) values (?,?,?,?,?,NOW(),?,'PS',?) ";
			    
			    psmt = con.prepareStatement(Query);
			    // two-digit serial suffix appended to the person code
			    if ((count >= 0) && (count < 10)) {
			      num = "0" + String.valueOf(count);
			    }

			    if ((count >= 10) && (count < 100)) {
			      num = "" + String.valueOf(count);
			    }

			    String nationalIDSerialNumber = personCode + num;

			    psmt.setString(1, nationalIDSerialNumber);

			    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			    psmt.setBigDecimal(3, new BigDecimal(personCode));

			    psmt.setString(4, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdType());//Setting the ID Type Id.
			    
			    psmt.setString(5, crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getIdNumber());//Setting id Number.
			    
			    psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());


			    // Parameter 7 fills ORIGINAL_RECORD with 1; RECORD_SYNC_FROM is the literal 'PS'
			    // in the SQL.
			    psmt.setInt(7, 1);

			    psmt.execute();

			    psmt.close();
			  }
			  /**
			   * Inserts every address in the surety's CoreInfoDto address list as one batch, each
			   * under a newly requested address code. ADDR_TYPE comes from counter c, which starts
			   * at 2 and drops by one per address, so the list order decides each address's type.
			   */
			  public void saveSuretyAddressDetails(Connection con, CrimeDetailsDto crimeDetailsDto, String personCode)
			    throws SQLException, Exception {
			    this.logger.log(6, "saveSuretyAddressDetails(Connection con, CrimeDetailsDto crimeDetailsDto)");

			    PreparedStatement psmt = null;

			    String addressCode = "";
			    
			    String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,NOW())";

			    List<AddressDto> addressList = crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressDtoList();

			    // With two addresses, the first gets type 2 and the second type 1.
			    // getSuretyAddressInfo reads type 1 back as the present address and type 2 as the
			    // permanent one, so the first list element comes back as permanent. A third
			    // address would get type 0.
			    int c = 2;
			    psmt = con.prepareStatement(save_Complainant_AddressQuery);
			    for (AddressDto addressDto : addressList)
			    {
			      
			      // The address code is requested with the same type value c that is stored in
			      // ADDR_TYPE.
			      addressCode = new JALVOVIANumberGeneratorBo()
			        .getUpdatePersonAddressCode(
			        crimeDetailsDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 
			        c, con);
			      // Overwritten for each address, so the DTO ends up holding the last code.
			      crimeDetailsDto.setAddressCode(addressCode);

			      psmt.setBigDecimal(1, new BigDecimal(addressCode));

			      psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			      psmt.setBigDecimal(3, new BigDecimal(personCode));

			      psmt.setInt(4, c);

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

			      // IS_PERM_ADDR_SAME is Y when getIs_prsame() is 1 and N otherwise.
			      psmt.setString(15, addressDto.getIs_prsame() == 1 ? "Y" : "N");

			      psmt.setInt(16, 1);
			 System.out.println("surety address "+ psmt.toString());
			 // Rows are queued here and sent together by executeBatch after the loop; an empty
			 // list sends an empty batch.
			 psmt.addBatch();
			      c--;
			    }
			    psmt.executeBatch();

			    psmt.close();
			  }
			  /**
			   * Inserts the address of the surety's house, plot or land property as an ADDR_TYPE 4
			   * row owned by the surety person. It reads the surety person code from the DTO, so
			   * it must run after the set-values helper has stored that code, as the callers do.
			   */
			  public void saveTypeProperty(Connection con, CrimeDetailsDto crimeDetailsDto, String propertyAddressCode)
			    throws Exception {
			    this.logger.log(6, "saveSuretyAddressDetails(Connection con, CrimeDetailsDto crimeDetailsDto)");

			    PreparedStatement psmt = null;

			    String addressCode = propertyAddressCode;
			    String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

			    try
			    {
			      // Fixed address type 4, the same value the callers pass when requesting
			      // propertyAddressCode.
			      int c = 4;

			      psmt = con.prepareStatement(save_Complainant_AddressQuery);
			      // Stores the property address code on the DTO, replacing the code the surety
			      // address step left there.
			      crimeDetailsDto.setAddressCode(addressCode);

			      psmt.setBigDecimal(1, new BigDecimal(addressCode));

			      psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			      psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getSuretyPersonCode()));

			      psmt.setInt(4, c);

			      // Every field comes from the AddressDto inside addressHouseDto, for house, plot
			      // and land alike.
			      psmt.setString(5, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getHouseNumber());

			      psmt.setString(6, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStreetName());

			      psmt.setString(7, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getColonyLocalityArea());

			      psmt.setString(8, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getVillageTownCity());

			      psmt.setString(9, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getTehsilBlockMandal());

			      psmt.setInt(10, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getCountryNameId());

			      psmt.setInt(11, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getStateId());

			      psmt.setInt(12, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getDistrictId());

			      psmt.setInt(13, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPoliceStationId());

			      psmt.setInt(14, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getPinCode());

			      psmt.setString(15, crimeDetailsDto.getBailDetailDto().getAddressHouseDto().getAddressDto().getIs_prsame() == 1 ? "Y" : "N");

			      psmt.setInt(16, 1);
			      System.out.println("surety Address house/plot address "+ psmt.toString());
			      // A batch of one row, run straight away.
			      psmt.addBatch();

			      psmt.executeBatch();
			      psmt.close();
			    }
			    catch (SQLException ex) {
			      this.logger.log(6, "Error while inserting into  t_person_address ");
			      throw ex;
			    }
			  }

    /**
     * Fills in the selected accused's personal data, arrest number and date, year and addresses in
     * bailDetailDto's CoreInfoDto. Kal entries are read from t_person_info by personCode; other
     * entries from t_accused_info by accusedSrNo, which also supplies the FIR number. Errors are
     * logged, not thrown, despite the throws clause.
     */
    public CrimeDetailsDto getAccusedInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        String Query = null;
        // Petty-case query: the person's addr_type 1 address, the petty case through the kalandra
        // accused row (an inner join, so a person without a petty case returns nothing), and the
        // arrest memo by accused person code.
        if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            Query = "SELECT distinct  tk.reg_year,t_accused.first_Name,t_accused.middle_name,"
                    + "  t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE ,"
                    + "  taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3,"
                    + " taccusedAddr.VILLAGE,  taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,m_dist.district,m_police.ps,arrest.ARREST_SURRENDER_DT,arrest.ARR_SURR_SRNO "
                    + " FROM t_person_info t_accused "
                    + " left join m_relation_type m_relation on "
                    + " m_relation.relation_type_cd= t_accused.relation_type_cd "
                    + " and m_relation.lang_cd = t_accused.lang_cd"
                    + " left join t_person_address taccusedAddr on "
                    + " taccusedAddr.person_code= t_accused.person_code"
                    + " and taccusedAddr.lang_cd = t_accused.lang_cd and taccusedAddr.addr_type = 1 "
                    + "  left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD "
                    + "and m_nation.lang_cd = taccusedAddr.lang_cd  "
                    + " left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd "
                    + "and m_stat.lang_cd = taccusedAddr.lang_cd   "
                    + " left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRICT_CD "
                    + "and m_dist.lang_cd = taccusedAddr.lang_cd    "
                    + " left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd "
                    + "and m_police.lang_cd =taccusedAddr.lang_cd "
                    + " left join t_kalandra_accused kal on kal.accused_person_cd = t_accused.person_code "
                    + "and kal.lang_cd = t_accused.lang_cd "
                    + " inner join t_kalandra tk on tk.petty_case_num = kal.petty_case_num and "
                    + "tk.lang_cd = kal.lang_cd "
                    + "left join t_arrest_memo arrest on arrest.kalandra_acc_pers_cd = kal.accused_person_cd and "
                    + "arrest.lang_cd = kal.lang_cd "
                    + " where t_accused.person_code = ? and t_accused.lang_cd = ?";
        } else {
            // FIR query: the accused row joined to its FIR (required), relation, address rows,
            // address masters and arrest memo by accused serial; several addresses or memos give
            // several rows.
            Query = "SELECT distinct t_accused.fir_reg_num,tfr.reg_year,t_accused.accused_srno,t_accused.first_Name,t_accused.middle_name, "
                    + "t_accused.last_Name,m_relation.relation_type,t_accused.RELATIVE_NAME,taccusedAddr.PINCODE , "
                    + "taccusedAddr.ADDRESS_LINE_1,taccusedAddr.ADDRESS_LINE_2,taccusedAddr.ADDRESS_LINE_3,"
                    + " taccusedAddr.VILLAGE,taccusedAddr.TEHSIL,m_nation.nationality,m_stat.state,m_dist.district,"
                    + "m_police.ps,am.ARR_SURR_SRNO,am.ARREST_SURRENDER_DT"
                    + " FROM t_accused_info t_accused "
                    + " inner join t_fir_registration tfr on tfr.fir_reg_num = t_accused.fir_reg_num"
                    + " and tfr.lang_cd = t_accused.lang_cd"
                    + " left join m_relation_type m_relation on  m_relation.relation_type_cd= "
                    + "t_accused.relation_type_cd and m_relation.lang_cd = t_accused.lang_cd "
                    + "left join t_accused_addresses taccusedAddr on  "
                    + "taccusedAddr.accused_srno= t_accused.accused_srno and taccusedAddr.lang_cd = t_accused.lang_cd "
                    + " left join m_nationality m_nation on m_nation.NATIONALITY_CD = taccusedAddr.COUNTRY_CD "
                    + "and m_nation.lang_cd = taccusedAddr.lang_cd"
                    + " left join m_state m_stat on m_stat.state_cd = taccusedAddr.state_cd "
                    + "and m_stat.lang_cd = taccusedAddr.lang_cd"
                    + " left join m_district m_dist on m_dist.district_cd = taccusedAddr.DISTRCT_CD"
                    + " and m_dist.lang_cd = taccusedAddr.lang_cd"
                    + " left join m_police_station m_police on m_police.ps_cd = taccusedAddr.ps_cd "
                    + "and m_police.lang_cd =taccusedAddr.lang_cd "
                    + " left join t_arrest_memo am on am.ACCUSED_SRNO=t_accused.accused_srno and am.lang_cd=t_accused.lang_cd "
                    + " where t_accused.accused_srno = ? and t_accused.lang_cd = ? ";
        }
        try {
            con = getConnection();
            smt = con.prepareStatement(Query);
            // For kal entries, personCode was set by getAccuedDetailCrime from accused_person_cd.
            if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getPersonCode());
            } else {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            }
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            System.out.println("query of accused fffdf " + Query);
            rs = smt.executeQuery();
            // Each row overwrites the same fields, so the last row wins, and the address loader
            // runs once per row.
            while (rs.next()) {
                if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                    crimeDetailsDto.getBailDetailDto().setFirPettyCaseNo(rs.getString("fir_reg_num"));
                }
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_Name"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_Name"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
                crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                crimeDetailsDto.getBailDetailDto().setArrestNo(rs.getString("ARR_SURR_SRNO"));
                crimeDetailsDto.getBailDetailDto().setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
                // setFirDate receives the registration year, not a full date.
                crimeDetailsDto.getBailDetailDto().setFirDate(rs.getString("reg_year"));
                // Both address loaders open their own connection.
                if (!"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                    getAccusedAddress(crimeDetailsDto);
                } else {
                    getKalandraAddressInformation(crimeDetailsDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } catch (Exception ex) {
            logger.log(6, ex);
        }
        return crimeDetailsDto;
    }
    /**
     * Loads the accused's rows from t_accused_addresses into the present (type 1) or permanent
     * (type 2) slot of the CoreInfoDto; rows of other types are read but not stored. Only
     * SQLException is caught, so a NumberFormatException goes to the caller.
     */
    public void getAccusedAddress(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, "AccusedDetailsDto getOtherAddress(AccusedDetailsDto accusedDetailsDto,String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        try {
            con = getConnection();
            String query = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.ADDRESS_TYPE,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,"
                    + "stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD"
                    + " from t_accused_addresses p left join m_nationality nat on nat.nationality_cd=p.COUNTRY_CD "
                    + "and nat.lang_cd=p.lang_cd "
                    + " left join m_state stat on stat.state_cd=p.state_cd and stat.lang_cd=p.lang_cd"
                    + " left join m_district dis on dis.district_cd=p.distrct_cd and dis.lang_cd=p.lang_cd"
                    + " left join m_police_station pol on pol.ps_cd=p.ps_cd and pol.lang_cd=p.lang_cd "
                    + " where p.accused_srno = ? and p.lang_cd = ? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psmt.executeQuery();
            System.out.println("address check++" + psmt.toString());
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // ADDRESS_TYPE is parsed from its string form; a null value throws
                // NumberFormatException here.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                // Y or N sets the permanent-same flag; any other value leaves the AddressDto
                // default.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // The pin code is parsed only when present.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // A later row of the same type replaces an earlier one in its slot.
                if (rs.getInt("ADDRESS_TYPE") == 1) {
                    crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDRESS_TYPE") == 2) {
                    crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
    }
    /**
     * Loads the petty-case person's addresses from t_person_address into two new AddressDto
     * objects and always installs both, so a person without a type 1 or type 2 row gets an empty
     * AddressDto in that slot. Exceptions are wrapped and rethrown.
     */
    public void getKalandraAddressInformation(CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        logger.log(6, "getNCRNonComplainantAddressInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;
        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();
        // Master joins turn codes into labels, which come back under the code-like aliases
        // state_cd, District_cd and ps_cd.
        String personalQuery = "SELECT m_national.nationality,"
                + "mstat.state as state_cd,mdis.district as District_cd ,mps.ps as ps_cd,tper.addr_type, "
                + "tper.address_cd ,tper.Addr_type,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,"
                + "tper.person_code ,tper.pincode,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,tper.ADDRESS_LINE_3,"
                + "tper.village,tper.tehsil FROM t_person_address tper "
                + " left join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd "
                + " left join m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd "
                + " left join m_district mdis on mdis.district_cd = tper.district_cd and mdis.lang_cd = tper.lang_cd "
                + " left join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd "
                + " where tper.person_code=? and tper.lang_cd=? ";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, crimeDetailsDto.getBailDetailDto().getPersonCode());
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                // Type 1 fills the present object and type 2 the permanent one; repeated rows of a
                // type overwrite the same object.
                if (resultSet.getInt("addr_type") == 1) {
                    presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    presentAddressObj.setCountryName(resultSet.getString("nationality"));
                    // A police station label of Default_value, in any case, is not copied.
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    presentAddressObj.setStateName(resultSet.getString("state_cd"));
                    presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    presentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    // IS_PERM_ADDR_SAME was coalesced to '' in the SQL, so equals never sees null;
                    // a blank value leaves the flag unset.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        presentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        presentAddressObj.setIsSameForPermanent(false);
                    }
                } if (resultSet.getInt("addr_type") == 2) {
                    permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    permanentAddressObj.setCountryName(resultSet.getString("nationality"));
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        permanentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    permanentAddressObj.setStateName(resultSet.getString("state_cd"));
                    permanentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    permanentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        permanentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        permanentAddressObj.setIsSameForPermanent(false);
                    }
                }
            }
            // Both slots are replaced, even when no rows came back.
            crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
            crimeDetailsDto.getBailDetailDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
    /**
     * Stores the uploaded bailer file as a blob in t_accused_files, reading it from the local path
     * in fileUploaded. The row key depends on the sequence from getAccusedFileSrNo: when that is
     * 1, the key is the accused serial followed by StringPadding.leftPad(seq, 2, "0"); otherwise
     * it is the sequence itself.
     */
    public void saveBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {
        String query = "insert into t_accused_files(accused_file_srno,"
                + "lang_cd,accused_srno,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file) "
                + " values(?,?,?,?,?,?,?,?,?)";
        try {
            PreparedStatement psmt = null;psmt = con.prepareStatement(query);
            int langCd = Integer.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
            String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
            if (seq.equals("1")) {
                psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo() + StringPadding.leftPad(seq, 2, "0")));
            } else {
                psmt.setBigDecimal(1, new BigDecimal(seq));
            }
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getAccusedSrNo()));
            // file_srno, file_type_cd and original_record are all fixed at 1.
            psmt.setInt(4, 1);
            psmt.setInt(5, 1);
            psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
            psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
            // The file must exist at that path; otherwise FileInputStream throws
            // FileNotFoundException, which aborts the whole bail save.
            psmt.setInt(8, 1);File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
            FileInputStream file1 = new FileInputStream(file);
            // The stream is handed over with the file's length as its size.
            psmt.setBinaryStream(9, file1, (int) file.length());
            psmt.execute();psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_files");
            throw ex;
        }
    }
    /**
     * Petty-case version of saveBailerFileUpload. The blob goes to t_kalandra_files, and the key
     * and PETTY_CASE_NUM are built from the petty case number instead of the accused serial. It
     * uses the same getAccusedFileSrNo sequence.
     */
    public void saveKalandraBailerFileUpload(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        String query = "insert into t_kalandra_files(FILE_UPLOAD_SRNO,"
                + "lang_cd,PETTY_CASE_NUM,file_srno, file_type_cd,file_name,file_desc,original_record,uploaded_file) "
                + " values(?,?,?,?,?,?,?,?,?)";
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(query);
        int langCd = Integer.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        String seq = new JALVOVIANumberGeneratorBo().getAccusedFileSrNo(con, langCd);
        if (seq.equals("1")) {
            psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo() + StringPadding.leftPad(seq, 2, "0")));
        } else {
            psmt.setBigDecimal(1, new BigDecimal(seq));
        }
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.setBigDecimal(3, new BigDecimal(crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo()));
        psmt.setInt(4, 1);
        psmt.setInt(5, 1);
        psmt.setString(6, crimeDetailsDto.getBailDetailDto().getBailerFileName());
        psmt.setString(7, crimeDetailsDto.getBailDetailDto().getBailerFileDesc());
        psmt.setInt(8, 1);File file = new File(crimeDetailsDto.getBailDetailDto().getFileUploaded());
        FileInputStream file1 = new FileInputStream(file);
        psmt.setBinaryStream(9, file1, (int) file.length());
        psmt.execute();psmt.close();
    }
    /**
     * Returns 0 when the accused has no bailer row or the highest serial has four characters or
     * fewer; for a highest serial of 1234567 it returns 67. The query does not filter by language.
     */
    public int getBailerSrNo(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        logger.log(6, "getBailerSrNo(Connection con,CrimeDetailsDto crimeDetailsDto)");
        int max = 0;PreparedStatement smt = null;
        ResultSet rs = null;String rowCountQuery = "select max(bailer_srno) bailerSrNo from "
                + "t_accused_bail_details where accused_srno=? ";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
        rs = smt.executeQuery();
        while (rs.next()) {
            String maxNo = rs.getString("bailerSrNo");
            // the last two digits of the highest serial number are the bailer counter
            if (maxNo != null && maxNo.length() > 4) {
                max = Integer.valueOf(maxNo.substring(maxNo.length() - 2, maxNo.length()));
            }
        }
        return max;
    }

	/**
	 * Loads the property-of-interest lists for the latest crime detail of an FIR or NCR. A query
	 * runs only when exactly one of statusFir and statusNcr is true and the latest crime detail
	 * serial is non-empty; otherwise the DTO comes back with isPropertyOfInterest false. Each row
	 * is routed by property_type_cd to its DTO type, filled in by a per-type detail loader on the
	 * same connection, and added to the matching list.
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime(boolean statusFir, boolean statusNcr, String firNcrNumber, CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDto) {

		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// Reset first, so a lookup that runs no query leaves the flag false.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);

		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String columnName = "";
		String crm_srno = "";
		String query = null;

		// statusFir true picks fir_reg_num for the serial lookup and false picks ncr_reg_num, but
		// the queries below still require exactly one of the two flags to be true.
		if (statusFir) {
			columnName = "fir_reg_num";
			// The serial comes from a separate CrimeDetailsFirSearchDao; below it only serves as a
			// non-empty gate and in the delete-flag tests.
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber, columnName);
		} else {
			columnName = "ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber, columnName);
		}

		try {

			if (!crm_srno.equalsIgnoreCase("") && (statusFir && !statusNcr)) {

				// FIR query: crime property rows at the FIR's highest CRM_DETAIL_SRNO that are
				// current ('C') and in the user's language, joined to property info and to the
				// masters that give category, nature, owner, subtype and motor vehicle, firearm
				// and currency names. IS_FROM_FIR defaults to N.
				query = "select distinct cp.ncr_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.fir_reg_num,curr.currency_type,"
						+ "arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,"
						+ "cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,"
						+ " pro.value,IFNULL(nature.property_nature,'') as property_nature, "
						+ " cp.RECORD_STATUS,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,"
						+ "cp.NCR_REG_NUM,pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,"
						+ "pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON,  pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED "
						+ " from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd "
						+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd "
						+ " left join m_property_nature nature on nature.property_nature_cd  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd  "
						+ " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  "+
						"left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  "+
						"left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  "+
						"left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  "+
						"left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  "+
						"left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "+
						"where cp.CRM_DETAIL_SRNO = "
						+ "(Select max(CRM_DETAIL_SRNO) from t_crime_property  where fir_reg_num=?) "
						+ "and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? order by pro.record_created_on ";

				con = getConnection();
				stm = con.prepareStatement(query);

			} else if (!crm_srno.equalsIgnoreCase("") && (!statusFir && statusNcr)) {

				// NCR query: the same columns keyed on ncr_reg_num; here the property info row
				// must also be current ('C').
				query = "select distinct cp.fir_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.ncr_reg_num,curr.currency_type,"+
						"arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,"
						+ "cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type, "
						+ " pro.value,IFNULL(nature.property_nature,'') as property_nature,  "
						+ " cp.RECORD_STATUS ,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,cp.NCR_REG_NUM,"
						+ "pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,"
						+ "pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON, pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,"
						+ "pro.VALUE_RECOVERED  from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num "
						+ "and cp.lang_cd=pro.lang_cd and pro.record_status='C' "
						+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  "
						+ "left join m_property_nature nature on nature.property_nature_cd"
						+ "  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd  "
						+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  " +
						"left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  "+
						"left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  "+
						"left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  "+
						"left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  "+
						"left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "+
						"where cp.CRM_DETAIL_SRNO = "
						+ "(Select max(CRM_DETAIL_SRNO) from t_crime_property  where ncr_reg_num=?) "
						+ "and cp.record_status = 'C' and cp.lang_cd=? and cp.ncr_reg_num=? order by pro.record_created_on ";

				con = getConnection();
				stm = con.prepareStatement(query);

			}
			// Both variants bind the registration number twice, once for the max subquery and once
			// for the outer filter, with the language in between.
			if (!crm_srno.equalsIgnoreCase("") && (statusFir && !statusNcr)) {

				stm.setString(1, firNcrNumber);
				stm.setInt(2, loginDto.getLanguageId());
				stm.setString(3, firNcrNumber);
				rs = stm.executeQuery();
			}
			if (!crm_srno.equalsIgnoreCase("") && (!statusFir && statusNcr)) {

				stm.setString(1, firNcrNumber);
				stm.setInt(2, loginDto.getLanguageId());
				stm.setString(3, firNcrNumber);
				rs = stm.executeQuery();
			}

			// rs stays null when no query ran, leaving the existing PropertyOfInterestDto
			// untouched apart from the reset flag.
			if (rs != null) {

				// A fresh PropertyOfInterestDto replaces the old one, so lists from an earlier
				// call are dropped even if no rows follow.
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();

				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);

				while (rs.next()) {

					// Set for every row, including rows whose type code matches none of the
					// branches below.
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					// property_type_cd must be non-null: a null throws NullPointerException, which
					// the outer catch logs, and the lists filled so far are returned. The codes 4,
					// 8, 9, 10, 11, 12, 13, 14, 17 and 0 each have a branch; rows with other codes
					// are skipped.
					if (rs.getString("property_type_cd").equals("4")) {

						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();

						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIFireArmsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));

						pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));

						pOIFireArmsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIFireArmsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						// FIR and NCR numbers are copied only when present; otherwise the DTO
						// defaults stay.
						if (rs.getString("fir_reg_num") != null) {
							pOIFireArmsDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						if (rs.getString("ncr_reg_num") != null) {
							pOIFireArmsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if (!"".equals(crm_srno)) {
							pOIFireArmsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}

						pOIFireArmsDto.setSeizureNumber(rs.getString("seizure_num"));

						// Delete flag, where later tests override earlier ones: IS_FROM_FIR Y or
						// IS_INTERIM_SAVED Y gives false, otherwise IS_FROM_FIR N gives true. Then
						// no interim flag, no seizure and IS_FROM_FIR A gives true; no interim
						// flag with a seizure gives false; a seizure with an NCR number, or with
						// IS_FROM_FIR N, gives false.
						if (!crm_srno.equalsIgnoreCase("") && ("Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIFireArmsDto.setDeleteFlag(false);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));

						}
						else if ("".equalsIgnoreCase(crm_srno)){
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR("N");
						}

						// Example: IS_FROM_FIR N, IS_INTERIM_SAVED null, seizure S12. The block
						// above sets true, the next test sets false, and the flag ends false.
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIFireArmsDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIFireArmsDto.setDeleteFlag(false);
						}				

						// A row with both a seizure number and an NCR number always ends with the
						// delete flag false, whatever the earlier tests decided.
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIFireArmsDto.setDeleteFlag(false);
						}
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIFireArmsDto.setDeleteFlag(false);
						}

						// The subtype code is stored as the firearm category id; the type id that
						// the loader looks up first is not set here.
						pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
						// After the loader returns, FireArmsType and FireArmsCategoryType are both
						// overwritten with this row's arms_category label.
						getFireArmsDetails(pOIFireArmsDto, con);
						pOIFireArmsDto.setFireArmsType(rs.getString("arms_category"));
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);

					}

					// Currency branch: VALUE is the lost or stolen value and VALUE_RECOVERED the
					// seized value; getCurrencyDetails overwrites both when t_property_currency
					// rows exist.
					if (rs.getString("property_type_cd").equals("8")) {

						POICurrencyDto pOICurrencyDto = new POICurrencyDto();

						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOICurrencyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOICurrencyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));

						pOICurrencyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOICurrencyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOICurrencyDto.setRemarks(rs.getString("REMARKS"));

						pOICurrencyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOICurrencyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (rs.getString("fir_reg_num") != null) {
							pOICurrencyDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOICurrencyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if (!"".equals(crm_srno)) {
							pOICurrencyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOICurrencyDto.setSeizureNumber(rs.getString("seizure_num"));

						// Same ordered delete-flag tests as the firearm branch, ending with the
						// seizure tests.
						if (!crm_srno.equalsIgnoreCase("") && ("Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOICurrencyDto.setDeleteFlag(false);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!"".equalsIgnoreCase(crm_srno)
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR("N");
						}

						if (!"".equals(crm_srno) && rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOICurrencyDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno) && rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOICurrencyDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOICurrencyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOICurrencyDto.setDeleteFlag(false);
						}

						// The currency type id and name come from the subtype; getCurrencyDetails
						// looks the name up again by id and then from its detail query.
						pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
						pOICurrencyDto.setCurrencyType(rs.getString("currency_type"));

						getCurrencyDetails(pOICurrencyDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
					}
					// Automobile branch: the type id and name come from the m_mv_type join, and
					// getAutomobileDetails fills in the vehicle record.
					if (rs.getString("property_type_cd").equals("9")) {
						AutomobileDto automobileDtoDto = new AutomobileDto();

						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));

						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						if (!"".equals(crm_srno)) {
							automobileDtoDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						automobileDtoDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));

						automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));

						automobileDtoDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						automobileDtoDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						automobileDtoDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						automobileDtoDto.setRemarks(rs.getString("REMARKS"));
						automobileDtoDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						automobileDtoDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						automobileDtoDto.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							automobileDtoDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						if (rs.getString("ncr_reg_num") != null) {
							automobileDtoDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						// The delete flag follows the same ordered tests as the other categories.
						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							automobileDtoDto.setDeleteFlag(false);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							automobileDtoDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							automobileDtoDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							automobileDtoDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							automobileDtoDto.setDeleteFlag(false);
						}

						automobileDtoDto.setTypeOfAutomobileId(rs.getInt("mv_type_cd"));
						automobileDtoDto.setTypeOfAutomobile(rs.getString("mv_type"));
						getAutomobileDetails(automobileDtoDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
					}
					// Cultural property branch: the subtype names the cultural type, and
					// VALUE_RECOVERED fills the seized value.
					if (rs.getString("property_type_cd").equals("10")) {
						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();

						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						culturalPropertyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						culturalPropertyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						culturalPropertyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						culturalPropertyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						culturalPropertyDto.setRemarks(rs.getString("REMARKS"));

						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
						culturalPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						culturalPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (!"".equals(crm_srno)) {
							culturalPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						culturalPropertyDto.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							culturalPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							culturalPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							culturalPropertyDto.setDeleteFlag(false);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if ("".equalsIgnoreCase(crm_srno)){
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR("N");
						}
						

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							culturalPropertyDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							culturalPropertyDto.setDeleteFlag(false);
						}                                      

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							culturalPropertyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							culturalPropertyDto.setDeleteFlag(false);
						}

						culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
						culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
						getCulturalDetails(culturalPropertyDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
					}
					// Document branch. The DTO's own LoggedInUserDto receives the caller's
					// language id, as in the drug, electrical, explosive, jewellery and other
					// branches.
					if (rs.getString("property_type_cd").equals("11")) {

						POIDocumentDto pOIDocumentDto = new POIDocumentDto();

						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIDocumentDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDocumentDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIDocumentDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIDocumentDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
						if (rs.getString("fir_reg_num") != null) {
							pOIDocumentDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIDocumentDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (!"".equals(crm_srno)) {
							pOIDocumentDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}

						pOIDocumentDto.setSeizureNumber(rs.getString("seizure_num"));

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIDocumentDto.setDeleteFlag(false);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!"".equalsIgnoreCase(crm_srno)
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDocumentDto.setDeleteFlag(true);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIDocumentDto.setIsDocumentFromFIR("N");
							pOIDocumentDto.setDeleteFlag(true);
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDocumentDto.setDeleteFlag(true);
						} 

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIDocumentDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIDocumentDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDocumentDto.setDeleteFlag(false);
						} 
						// The document type is kept as the subtype code string; getDocumentDetails
						// looks up its name under parent 11.
						pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
						pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
						getDocumentDetails(pOIDocumentDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}
					// Drug branch: the subtype code becomes the drug name id that getDrugDetails
					// uses under parent 12.
					if (rs.getString("property_type_cd").equals("12")) {

						POIDrugsDto pOIDrugsDto = new POIDrugsDto();

						pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIDrugsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDrugsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIDrugsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIDrugsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
						pOIDrugsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDrugsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (!"".equals(crm_srno)) {
							pOIDrugsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}

						pOIDrugsDto.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							pOIDrugsDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIDrugsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIDrugsDto.setDeleteFlag(false);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));

						}  else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDrugsDto.setDeleteFlag(true);
						} 
						
						
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIDrugsDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIDrugsDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDrugsDto.setDeleteFlag(false);
						} 
						pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
						pOIDrugsDto.setDrugsType(rs.getString("property"));
						getDrugDetails(pOIDrugsDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
					}
					// Electrical branch: the item name and id come from the subtype here, and are
					// replaced by t_property_electric_goods values when that table has rows.
					if (rs.getString("property_type_cd").equals("13")) {

						POIElectrical pOIElectrical = new POIElectrical();

						pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
						pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIElectrical.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIElectrical.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));

						pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIElectrical.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIElectrical.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIElectrical.setRemarks(rs.getString("REMARKS"));
						pOIElectrical.setElectricalItemName(rs.getString("property"));
						pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
						pOIElectrical.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIElectrical.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						if (!"".equals(crm_srno)) {
							pOIElectrical.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIElectrical.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							pOIElectrical.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIElectrical.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {
							pOIElectrical.setDeleteFlag(false);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!"".equalsIgnoreCase(crm_srno)
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIElectrical.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIElectrical.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIElectrical.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIElectrical.setDeleteFlag(false);
						} 
						getElectricalDetails(pOIElectrical, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
					}

					// Explosives branch: the subtype code is the explosive type id that
					// getExplosiveDetails looks up under parent 14.
					if (rs.getString("property_type_cd").equals("14")) {

						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();

						pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIExplosivesDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIExplosivesDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIExplosivesDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIExplosivesDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
						pOIExplosivesDto.setExplosiveType(rs.getString("property"));
						pOIExplosivesDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIExplosivesDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						pOIExplosivesDto.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							pOIExplosivesDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIExplosivesDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {
							pOIExplosivesDto.setDeleteFlag(false);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if ("".equalsIgnoreCase(crm_srno)){
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR("N");
						}

						if (!"".equalsIgnoreCase(crm_srno)) {
							pOIExplosivesDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if (!"".equalsIgnoreCase(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIExplosivesDto.setDeleteFlag(true);
						}
						if (!"".equalsIgnoreCase(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIExplosivesDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIExplosivesDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIExplosivesDto.setDeleteFlag(false);
						} 
						pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));

						getExplosiveDetails(pOIExplosivesDto, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					}

					// Jewellery branch: the subtype code is the jewellery type id looked up under
					// parent 17.
					if (rs.getString("property_type_cd").equals("17")) {

						POIJewelryDto pOIJewelryDto = new POIJewelryDto();

						pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIJewelryDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIJewelryDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));

						pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIJewelryDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIJewelryDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIJewelryDto.setRemarks(rs.getString("REMARKS"));

						if (rs.getString("fir_reg_num") != null) {
							pOIJewelryDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIJewelryDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						pOIJewelryDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIJewelryDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!"".equals(crm_srno)) {
							pOIJewelryDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIJewelryDto.setSeizureNumber(rs.getString("seizure_num"));

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIJewelryDto.setDeleteFlag(false);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIJewelryDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIJewelryDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIJewelryDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIJewelryDto.setDeleteFlag(false);
						} 

						pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						getJewelryDetails(pOIJewelryDto, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}

					// Code 0 branch: type_other_cd, from the MAJOR_PROPERTY 0 parent code, gives
					// the other-type label, which getOthersDetails later replaces with its
					// CODE_TYPE.
					if (rs.getString("property_type_cd").equals("0")) {

						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();

						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIOtherPropertyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIOtherPropertyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIOtherPropertyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));

						if (rs.getString("fir_reg_num") != null) {
							pOIOtherPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIOtherPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!"".equals(crm_srno)) {
							pOIOtherPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIOtherPropertyDto.setSeizureNumber(rs.getString("seizure_num"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {
							pOIOtherPropertyDto.setDeleteFlag(false);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIOtherPropertyDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIOtherPropertyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIOtherPropertyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIOtherPropertyDto.setDeleteFlag(false);
						} 

						getOthersDetails(pOIOtherPropertyDto, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}
				}

			}

		} catch (Exception ex) {
			// Any exception, including a NullPointerException raised while reading a row, is
			// logged, and the partly filled DTO is returned.
			ex.printStackTrace();
			logger.log(3, ex);
		}

		return crimeDetailsDto;

	}

	/**
	 * Fills a firearm DTO from m_fire_arms_type and t_property_arms on the caller's connection.
	 * The first lookup uses whatever type id the DTO holds on entry. The detail query then
	 * replaces the type name, type id and all other fields, with the last row winning, which also
	 * applies when several file uploads multiply the rows.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)
			throws SQLException, Exception {
		logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		// The type id and the language are concatenated into the SQL as quoted literals rather
		// than bound.
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd='"
				+ pOIFireArmsDto.getFireArmsTypeId() + "' and lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

		Statement stm1 = null;
		stm1 = con.createStatement();

		ResultSet rs1 = stm1.executeQuery(sql);

		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
		}

		// Masters and file uploads are left joins, so missing codes or files leave those columns
		// null; IFNULL turns names and file fields into empty strings.
		sql = "select fc.arms_category,pa.VALUE_RECOVERED,fc.arms_category_cd,pa.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,pa.arms_type_cd,n.nationality,fma.arms_maker_cd,registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,mbore.ARMS_BORE,pa.ARMS_BORE_CD,model,quantity,identity_marks,insurance_company,insurance_num,IFNULL(pfu.file_name,'') as file_name, IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd  LEFT JOIN m_firearms_bore mbore ON pa.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND pa.LANG_CD=mbore.LANG_CD left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  where pa.prop_reg_num=? And pa.lang_cd=?";
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();

		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsCategoryType(rs1
					.getString("arms_category"));
			// Table-qualified labels such as fc.arms_category_cd pick one of several same-named
			// columns in the join.
			pOIFireArmsDto.setFireArmsCategoryId(rs1
					.getInt("fc.arms_category_cd"));
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("arms_type_cd"));
			pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
			pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("arms_subtype_cd"));

			//ARMS BORE
			pOIFireArmsDto.setFireArmsBoreId((rs1.getInt("ARMS_BORE_CD")));
			pOIFireArmsDto.setFireArmsboreName((rs1.getString("ARMS_BORE")));

			pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
			pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
			pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
			pOIFireArmsDto.setFireArmsCountryId(rs1
					.getInt("n.nationality_cd"));
			pOIFireArmsDto.setFireArmsWeaponNo(rs1
					.getString("registration_num"));
			pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1
					.getString("estimated_value"));
			pOIFireArmsDto.setFireArmsManufacturerName(rs1
					.getString("arms_maker"));
			pOIFireArmsDto.setFireArmsManufacturerId(rs1
					.getInt("fma.arms_maker_cd"));
			pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
			pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
			pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
			pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
			pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
			pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1
					.getString("VALUE_RECOVERED"));

			// The file fields go into the DTO's own FileUploadDto, which is then also set as the
			// arms upload DTO, so both references point to one object.
			pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(
					rs1.getBlob("uploaded_file"));
			pOIFireArmsDto.getFileUploadDto().setFileName(
					rs1.getString("file_name"));
			pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(
					rs1.getString("file_desc"));
			pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(
					rs1.getString("prop_file_srno"));

			pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto
					.getFileUploadDto());

		}
	}
	/**
	 * Fills a currency DTO: first the type name by id, then the denomination details, security
	 * features and upload from t_property_currency and its detail rows. With several detail rows,
	 * the last row's values remain.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto,
			Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}

		// Currency rows are joined to their detail rows, masters and file uploads. Every flag
		// column is coalesced to '', so the Y and N tests below never see null.
		sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,pcd.DENOMINATION_CD,ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno ,IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT,pcd.VALUE_RECOVERED FROM t_property_currency pc left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pc.lang_cd=pcd.lang_cd  left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
		psmt = con.prepareStatement(sql);
		psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();

		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			pOICurrencyDto.setCurrencyTypeId(rs1
					.getInt("ct.currency_type_cd"));
			pOICurrencyDto.setSeizedRecoveredValue(rs1
					.getString("VALUE_RECOVERED"));
			pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
			pOICurrencyDto.setCurrencyCountryId(rs1
					.getInt("na.nationality_cd"));
			pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
			pOICurrencyDto.setCurrencySeries(rs1.getLong("series"));
			pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
			pOICurrencyDto.setCurrencyDenomination(rs1
					.getInt("DENOMINATION_CD"));
			pOICurrencyDto.setLostStolenValue(rs1.getString("estimated_value"));
			pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
			pOICurrencyDto.setCurrencyQualityId(rs1
					.getInt("cq.quality_cd"));
			pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
			pOICurrencyDto.setCurrencyDesignTypeId(rs1
					.getInt("cdt.design_type_cd"));
			// Each security feature is set to 'Y' or 'N' only when stored as such; a blank leaves
			// the DTO's previous value.
			if (rs1.getString("is_watermark").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsWaterMark('Y');
			}
			if (rs1.getString("is_watermark").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsWaterMark('N');
			}
			if (rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsAhoka('Y');
			}
			if (rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsAhoka('N');
			}
			if (rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsMGMark('Y');
			}
			if (rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsMGMark('N');
			}
			if (rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsFluorescene('Y');
			}
			if (rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsFluorescene('N');
			}
			if (rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
			}
			if (rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('N');
			}
			if (rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsCrackSound('Y');
			}
			if (rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsCrackSound('N');
			}
			pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1
					.getString("ANY_OTHER_FEAT"));
			
			pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(
					rs1.getBlob("uploaded_file"));
			pOICurrencyDto.getFileUploadDto().setFileName(
					rs1.getString("file_name"));
			pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(
					rs1.getString("file_desc"));
			pOICurrencyDto.getFileUploadDto().setFileSerialNumber(
					rs1.getString("prop_file_srno"));
			
			pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));	
			pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
			pOICurrencyDto.setCounterfeitRealId(rs1.getString("IS_REAL_COUNTERFEIT"));
		}
	}

/**
 * Fills an automobile DTO: the type name by id, then make, model, variant, fuel, utility, colour,
 * registration, class, RTO place, state and district, dimensions, insurance and upload from
 * t_property_automobile, with the last row winning.
 */
private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
		
	 logger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
		String sql="select mv_type from m_mv_type where mv_type_cd =?  and lang_cd=? ";
		ResultSet rs1=null;
		PreparedStatement stm1=null;
		stm1=con.prepareStatement(sql);
		stm1.setInt(1,automobileDto.getTypeOfAutomobileId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1=stm1.executeQuery();
		
		while(rs1.next()){
			automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
		}
		
		
		// The registration date is formatted by the database function FN_GET_DATE_INFO before it
		// reaches the DTO.
		sql="Select pa.estimated_value,pa.VALUE_RECOVERED,au.mv_type,pa.DRIVER_SIDE_CD,"
				+"ma.mv_make,mo.mv_model,au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,"
				+"pa.mv_color_cd,pa.classification,st.state_cd,mo.mv_model_cd, IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd,"
				+" pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,"
				+"pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,"
				+"pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,pa.spl_identity_marks,"
				+"pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
				+"   pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN,mv.Variant from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd left join m_mv_make ma on "
				+"pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd left join m_mv_fuel fu on "
				+"pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd left join m_mv_color co on"
				+" pa.mv_color_cd=co.mv_color_type_cd and pa.lang_cd=co.lang_cd left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd left join "
				+"m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd left join "
				+"t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  left join " 
				+"m_variant mv on mv.VARIANT_CD=pa.VARIANT_CD and mv.lang_cd=pa.lang_cd left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd "
				+"and pa.lang_cd=li.lang_cd where pa.prop_reg_num=? and pa.lang_cd=? ";
		
		PreparedStatement psmt=con.prepareStatement(sql);
		psmt.setString(1,automobileDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		
		rs1=psmt.executeQuery();
		
		while(rs1.next()){
			automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
			automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
			automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
			automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
			automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
			
			automobileDto.setAutomobileModel(rs1.getString("mv_model"));
			automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
			
			automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
			automobileDto.setAutomobileVariant(rs1.getString("Variant"));
			
			
			automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
			automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
			automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
			automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
			
			automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
			automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
			
			automobileDto.setAutomobileColor(rs1.getString("mv_color"));
			automobileDto.setAutomobileColorId(rs1.getInt("pa.mv_color_cd"));
			
			automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
			automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
			
			automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
			automobileDto.setAutomobileClassificationId(rs1.getInt("classification"));
			
			automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
			automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
			automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
			
			automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
			automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
			
			automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
			automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
			
			automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
			automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
			
			automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
			automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
			automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
			automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
			automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
			automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
			
			automobileDto.setAutomobileMade(rs1.getString("is_imported"));
			automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
			
			automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
			automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
			automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
			automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
			automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
			// The file blob, name, description and serial go into the automobile upload DTO, which
			// is then also set as the file-uploaded DTO.
			automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			
			automobileDto.setAutomobileEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
		
			automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			automobileDto.setAutomobileDriverSide(rs1.getInt("DRIVER_SIDE_CD"));
			automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
			automobileDto.setRegNumberOfVehicleRadioButton(rs1.getString("IS_REG_NUM_KNOWN"));
			automobileDto.setFullChasisNumberRadioButton(rs1.getString("IS_CHASIS_KNOWN"));
			automobileDto.setFullEngineNumberRadioButton(rs1.getString("IS_ENGINE_KNOWN"));
						
		}
	}
	/**
	 * Fills a cultural property DTO: the type name from m_property_type under parent 10, then
	 * material, nomenclature, dimensions with units, weight, age, three special features, ASI and
	 * insurance data, and upload from t_property_cultural.
	 */
	private void getCulturalDetails(CulturalPropertyDto  culturalPropertyDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		String sql="select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";
		ResultSet rs1=null;
		PreparedStatement psmt=con.prepareStatement(sql);
		psmt.setInt(1,culturalPropertyDto.getCulturalPropertyTypeId());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		
		rs1=psmt.executeQuery();
		
		while(rs1.next()){
			culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
		}
		
		
		// m_measure_unit is joined four times to give the height, breadth, depth and weight unit
		// labels.
		sql="SELECT  cp.PROPERTY,pc.estimated_value,pc.VALUE_RECOVERED,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE, IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,"
				+"pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd, IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,"
				+"IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
				+"pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS, pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD, IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,"
				+"IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC, hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,"
				+"wunit.measure_unit as weight_Unts from t_property_cultural pc left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 left join m_cultural_property_material cpm on "
				+"cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd "
				+"left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd "
				+"left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd "
				+"left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd "
				+"left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd "
				+"where pc.prop_reg_num=? and pc.lang_cd=? ";

		psmt=con.prepareStatement(sql);
		psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		
		rs1=psmt.executeQuery();
		
		while(rs1.next()){
			culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
			
			culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
			culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
			
			
			culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
			culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
			
			
			culturalPropertyDto.setCulPropHeight(rs1.getInt("PROP_HEIGHT"));
			culturalPropertyDto.setCulPropDepth(rs1.getInt("PROP_DEPTH"));
			culturalPropertyDto.setCulPropBreadth(rs1.getInt("PROP_BREADTH"));
			
			culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
			culturalPropertyDto.setWeightUnits(rs1.getString("weight_Unts"));
			culturalPropertyDto.setWeightUnit(rs1.getInt("weight_units"));
			
			// The age column is stored both as an int and as text.
			culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
			culturalPropertyDto.setAgeADBC(rs1.getString("age"));
			culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
			culturalPropertyDto.setCulturalPropertySpecialFeatures2(rs1.getString("CULTURAL_PROP_FEAT2"));
			culturalPropertyDto.setCulturalPropertySpecialFeatures3(rs1.getString("CULTURAL_PROP_FEAT3"));
			culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("spl_feature_cd"));   
			
			culturalPropertyDto.setCulturalPropertySpecialFeature2(rs1.getInt("SPL_FEATURE_2_CD"));
			culturalPropertyDto.setCulturalPropertySpecialFeature3(rs1.getInt("SPL_FEATURE_3_CD"));
			culturalPropertyDto.setHeightUnit(rs1.getInt("PROP_HEIGHT_UNITS"));
			culturalPropertyDto.setBreadthUnit(rs1.getInt("PROP_BREADTH_UNITS"));
			culturalPropertyDto.setDepthUnit(rs1.getInt("PROP_DEPTH_UNITS"));
			
			culturalPropertyDto.setHeightUnits(rs1.getString("height_Unts"));
			culturalPropertyDto.setBreadthUnits(rs1.getString("breadth_Unts"));
			culturalPropertyDto.setDepthUnits(rs1.getString("depth_Unts"));
			
			culturalPropertyDto.setSelect_AD_BC(rs1.getString("AGE_IN_AD_BC"));
			
			
			
			// The photo-collected value is copied only when it is non-empty.
			if(rs1.getString("PHOTO_COLLECTED") != null && !"".equals(rs1.getString("PHOTO_COLLECTED")) ){
				
				culturalPropertyDto.setCulturalPropertyPhotoCollected(rs1.getString("PHOTO_COLLECTED"));
			}
			
			culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
			culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
			culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
			
			
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			
			culturalPropertyDto.setCulturalPropertyEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));

			// The cultural upload DTO is also set as the generic file upload DTO.
			culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
			
		}
	
	}

	/**
	 * Fills a drug DTO: the name and id from m_property_type under parent 12, then packets,
	 * weight, concealment, value, description, the Y/N indicators and upload from
	 * t_property_drugs.
	 */
	private void getDrugDetails(POIDrugsDto pOIDrugsDto,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		
		// The drug id and the language are concatenated into the SQL as quoted literals, and the
		// statement is prepared with no parameters.
		String sql="select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and PROPERTY_CD = '"+pOIDrugsDto.getDrugsNameId()+"' and lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";			
		ResultSet rs1 =null;
		
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		rs1 = stm1.executeQuery();
		while (rs1.next()) {
			pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			pOIDrugsDto.setDrugsNameId(rs1.getInt("PROPERTY_CD"));
		}
				
		//**********************************  POIDrugsDto Details  ********************************************
		sql="SELECT  pd.packets_count,pd.VALUE_RECOVERED,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno " +
					"FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
					
		PreparedStatement psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIDrugsDto.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		while (rs1.next()) 
		{
			pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
			pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
			pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
			pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
			pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));			
			pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));			
			// Each Y/N column sets its boolean only for Y or N, in any case; null or other values
			// leave the DTO unchanged.
			if(rs1.getString("under_ndps_act")!=null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")){			
			pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
			}
			if(rs1.getString("under_ndps_act")!=null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")){			
				pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				}
			if(rs1.getString("lab_analysis_form")!=null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")){			
			pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
			}
			if(rs1.getString("lab_analysis_form")!=null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N")){			
				pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				}
			if(rs1.getString("is_peddler_addict")!=null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))
				pOIDrugsDto.setDrugsIsPeddlerAddict(true);
			if(rs1.getString("is_peddler_addict")!=null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))
				pOIDrugsDto.setDrugsIsPeddlerAddict(false);
			if(rs1.getString("is_acc_gang_member")!=null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")){
				pOIDrugsDto.setDrugsIsAccGangMember(true);
				}
			if(rs1.getString("is_acc_gang_member")!=null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")){
				pOIDrugsDto.setDrugsIsAccGangMember(false);
			}
			if(rs1.getString("is_ndps_pit_act")!=null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))
				pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
			if(rs1.getString("is_ndps_pit_act")!=null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))
				pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
			
			if(rs1.getString("is_network_formation")!=null && rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
				pOIDrugsDto.setIsEmergencyFormation(true);
			if(rs1.getString("is_network_formation")!=null && rs1.getString("is_network_formation").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsEmergencyFormation(false);
			
			if(rs1.getString("is_joint_interro")!=null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
				pOIDrugsDto.setIsJointInterroDone(true);
			if(rs1.getString("is_joint_interro")!=null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
				pOIDrugsDto.setIsJointInterroDone(false);
			
			pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
			pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
			pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
		}
		
	}
	/**
	 * Fills an electrical goods DTO from t_property_electric_goods with item type, number,
	 * quantity, make, values and upload, and reloads the identity list through
	 * loadElectricMultipleIdType for every row.
	 */
	private void getElectricalDetails(POIElectrical pOIElectrical,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		String sql = "SELECT tpp.property,eg.VALUE_RECOVERED,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "+  
				" FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "+
				"left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD "+
				" where eg.prop_reg_num=? and eg.lang_cd=?";
		ResultSet rs1=null;
		PreparedStatement psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIElectrical.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		while (rs1.next()) 
		{
			pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
			pOIElectrical.setElectricalItemName(rs1.getString("property"));
			pOIElectrical.setItemNumber(rs1.getString("item_number"));
			pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
			pOIElectrical.setElectricalMake(rs1.getString("make"));
			pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
			pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
			pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
			pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
			pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			
			// Called once per goods row; each call replaces the ID type list, so the final list
			// comes from the last call.
			loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(),con,CCTNSAPP.getLoggedInUserDto().getLanguageId(),pOIElectrical);
		}
		
	}
	/**
	 * Fills a document DTO: the type name from m_property_type under parent 11, by document type,
	 * then the document number, values and upload from t_property_documents.
	 */
	private void getDocumentDetails(POIDocumentDto pOIDocumentDto,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		
		String sql=" select property from m_property_type where parent_cd = 11 and property_cd=? and lang_cd=? ";
		ResultSet rs1 =null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt  =null;
		stm1 = con.prepareStatement(sql);
		stm1.setString(1, String.valueOf(pOIDocumentDto.getdocumentType()));
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while (rs1.next()) 
		{
			pOIDocumentDto.setDocumentTypeEng(rs1.getString("property")); 
		}
		sql = "SELECT pd.document_num,pd.value_lost,pd.VALUE_RECOVERED,"
			+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "+
			"FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
					
		psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIDocumentDto.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		// A single FileUploadDto is created before the loop and shared by both upload references;
		// each row overwrites its fields.
		FileUploadDto fileUploadDto = new FileUploadDto();
		while (rs1.next())
		{		

			pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
			pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
			fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
			fileUploadDto.setFileName(rs1.getString("file_name"));			
			fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
			fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
			pOIDocumentDto.setFileUploadDto(fileUploadDto);
		}
		
	}
	/**
	 * Fills an explosives DTO: the type name from m_property_type under parent 14, then material,
	 * quantity, values, source, blast type, the FSL, destroyed and blasted indicators, and upload
	 * from t_property_explosives.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		
		// The type id and the language are embedded in the SQL as quoted literals.
		String sql="select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = '"+pOIExplosivesDto.getExplosivesTypeId()+"' and lang_cd= '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
		ResultSet rs1 =null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		rs1 = stm1.executeQuery();
		while (rs1.next()) {
			pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
		}
		sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,pe.VALUE_RECOVERED, pe.estimated_value,pe.sent_to_fsl," +
				"pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name," +
				"IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno" +
				" FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd " +
				"left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd "+
				"left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
					

		PreparedStatement psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIExplosivesDto.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		while (rs1.next()) 
		{
			pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
			pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
			pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
			pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
			pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
			pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
			pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));

			// Indicator columns keep only the first character after trimming; null or blank values
			// leave the DTO unchanged.
			if(rs1.getString("sent_to_fsl") !=null && !rs1.getString("sent_to_fsl").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
			
			if(rs1.getString("is_destroyed") !=null && !rs1.getString("is_destroyed").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
			
			if(rs1.getString("is_blasted") !=null && !rs1.getString("is_blasted").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
			
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
			
		}
	
	}
		/**
		 * Fills a jewellery DTO: the type name under parent 17, then quantity, weight with unit,
		 * lost and recovered values, description, type name and upload from t_property_jewelry,
		 * with the last row winning.
		 */
		void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)throws SQLException,Exception
		{
			logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
			
			String sql="select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
			ResultSet rs1 =null;
			PreparedStatement stm1 = null;
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			sql = "SELECT pj.weight_units,pj.RECOVERED_VAL,pj.quantity,pj.weight_gm,pj.lost_value,pj.description,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.type_cd,m.property "+
				" FROM t_property_jewelry pj left join m_property_type m on m.property_cd = pj.type_cd and m.lang_cd = pj.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			PreparedStatement psmt  = con.prepareStatement(sql);
			psmt.setString(1 , pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1= psmt.executeQuery();
			while (rs1.next()) 
			{
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				// The weight unit is parsed only when weight_gm is non-empty and non-null.
				if(!"".equals(rs1.getString("weight_gm")) && rs1.getString("weight_gm")!=null)
				pOIJewelryDto.setJewelryWeightUnit(Integer.parseInt(rs1.getString("pj.weight_units")));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("pj.RECOVERED_VAL"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				// the joined type name replaces the one looked up above
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
			
		}

	/*
	 * Load the other-property details of a property from the database into
	 * the supplied POIOtherPropertyDto; with several rows the last one wins.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto,
			Connection con) throws SQLException, Exception {

		logger.log(6,
				"Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		// The other-type label comes from m_parentcode through the property's subtype with
		// MAJOR_PROPERTY 0, and the minor category from M_PROPERTY_TYPE under that parent for
		// OTHER_SUBTYPE_CD.
		String sql="SELECT pa.CODE_TYPE, m.PROPERTY,po.OTHER_SUBTYPE_CD,po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD where po.prop_reg_num=? and po.lang_cd=? ";
		ResultSet rs1=null;
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1=psmt.executeQuery();
		while (rs1.next()) {
			pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
			pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
			pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			// Minor category name and id, with CODE_TYPE replacing the label the caller set.
			pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));
			pOIOtherPropertyDto.setOtherMinorCategoryId(rs1.getInt("po.OTHER_SUBTYPE_CD"));
			pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
		}
	}
	/*
	 * Load the personal information of a surety person, along with their
	 * addresses, into the supplied CoreInfoDto.
	 */
	public void getSuretyInfo(CoreInfoDto coreInfoDto,
			String suretyPersonCode) {
		logger.log(6,
				"getSuretyInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			// Scalar subqueries turn the relation, marital status, gender, occupation and ID type
			// codes into labels in the row's language; DOB passes through FN_GET_DATE_INFO.
			String query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,pi.RELATIVE_NAME,"
					+ "pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,(Select RELATION_TYPE from m_relation_type rt where "
					+ "rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,"
					+ "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,"
					+ "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd) as GENDER,"
					+ "(Select OCCUPATION  from m_occupation oc where oc.OCCUPATION_CD=pi.OCCUPATION_CD And oc.LANG_CD=pi.lang_cd) as OCCUPATION,  "
					+ "(select  NATIONAL_ID_TYPE from m_national_id_doc_type ni where ni.NATIONAL_ID_TYPE_CD=pi.NATIONAL_ID_TYPE_CD and ni.lang_cd=pi.lang_cd) as NATIONAL_ID_TYPE,"
					+ "pi.NATIONAL_ID_NUM , pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB, pi.AGE_FROM_YRS, pi.AGE_TO_YRS, pi.AGE_MONTHS  "
					+ "from t_person_info pi  where  pi.PERSON_CODE=? and pi.lang_cd=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, suretyPersonCode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// With several rows for one person code the last one wins; with none, only the address
			// step below runs.
			while (rs.next()) {
				coreInfoDto.getPersonalInfoDto().setUid(
						rs.getString("UID_NUM"));

				coreInfoDto.getPersonalInfoDto().setFirstName(
						rs.getString("FIRST_NAME"));

				coreInfoDto.getPersonalInfoDto().setMiddleName(
						rs.getString("MIDDLE_NAME"));

				coreInfoDto.getPersonalInfoDto().setLastName(
						rs.getString("LAST_NAME"));

				coreInfoDto.getPersonalInfoDto().setAlias1(
						rs.getString("ALIAS1"));

				coreInfoDto.getPersonalInfoDto().setAlias2(
						rs.getString("ALIAS2"));

				coreInfoDto.getPersonalInfoDto().setRelationType(
						rs.getString("RELATION_TYPE"));

				coreInfoDto.getPersonalInfoDto().setRelativeName(
						rs.getString("RELATIVE_NAME"));

				coreInfoDto.getPersonalInfoDto().setRelativeAliasName(
						rs.getString("RELATIVE_ALIAS"));

				coreInfoDto.getPersonalInfoDto().setGender(
						rs.getString("GENDER"));

				coreInfoDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));

				coreInfoDto.getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));

				coreInfoDto.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("DOB"));

				coreInfoDto.getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				coreInfoDto.getPersonalInfoDto().setAgeTo(
						rs.getInt("AGE_TO_YRS"));

				coreInfoDto.getPersonalInfoDto().setAgeInMonths(
						rs.getInt("AGE_MONTHS"));

				coreInfoDto.getPersonalInfoDto().setOccupation(
						rs.getString("OCCUPATION"));

				coreInfoDto.getPersonalInfoDto().setIdType(
						rs.getString("NATIONAL_ID_TYPE"));

				coreInfoDto.getPersonalInfoDto().setIdNumber(
						rs.getString("NATIONAL_ID_NUM"));

				coreInfoDto.getPersonalInfoDto().setMaritalStatus(
						rs.getString("MARITAL_STATUS"));
				// Mobile numbers are copied only when both are present and not both zero. For
				// example, MOBILE_1 9812300000 with MOBILE_2 0 gives 9812300000-0, which passes,
				// so both are set, the second as 0.
				if ((rs.getBigDecimal("MOBILE_1") != null)
						&& (rs.getBigDecimal("MOBILE_2") != null)
						&& (!(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs
								.getBigDecimal("MOBILE_2").toString()).equals("0-0"))) {
					coreInfoDto.getPersonalInfoDto().setMobOne(
							rs.getBigDecimal("MOBILE_1").toString());
					coreInfoDto.getPersonalInfoDto().setMobileNumberSecond(
							rs.getBigDecimal("MOBILE_2").toString());
				}

				// A telephone stored as -- is treated as empty.
				if ((rs.getString("TELEPHONE") != null)
						&& (!rs.getString("TELEPHONE").equals("--"))) {
					coreInfoDto.getPersonalInfoDto().setLandlineNumber(
							rs.getString("TELEPHONE"));
				}
				coreInfoDto.getPersonalInfoDto().setEmailId(
						rs.getString("EMAIL"));
			}
			// Addresses are read through a separate connection after the personal data.
			getSuretyAddressInfo(coreInfoDto, suretyPersonCode);

		} catch (SQLException ex) {
			// Failures are logged; the CoreInfoDto keeps whatever was set before.
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}
	/*
	 * Load the addresses of a surety person into the supplied CoreInfoDto.
	 */
	private void getSuretyAddressInfo(CoreInfoDto coreInfoDto,
			String suretyPersonCode) {

		logger.log(6,
				"getSuretyAddressInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = this.getConnection();
			// The language id is concatenated into the SQL as a quoted literal, while the person
			// code is bound.
			String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,"
					+ "p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE FROM "
					+ " t_person_address p  left JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  left JOIN m_state"
					+ " s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  left JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND"
					+ " p.LANG_CD = d.LANG_CD  LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD WHERE p.PERSON_CODE=?"
					+ " AND p.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, suretyPersonCode);

			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto
						.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));

				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));

				addressDto.setStreetName(rs.getString("address_line_2"));

				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));

				addressDto.setVillageTownCity(rs.getString("VILLAGE"));

				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));

				addressDto.setCountryName(rs.getString("NATIONALITY"));

				// The text DEFAULT_VALUE inside state, district or police station labels is
				// removed.
				if (rs.getString("STATE") != null)
					addressDto.setStateName(rs.getString("STATE").replace(
							"DEFAULT_VALUE", ""));

				if (rs.getString("DISTRICT") != null)
					addressDto.setDistrict(rs.getString("DISTRICT").replace(
							"DEFAULT_VALUE", ""));

				if (rs.getString("ps") != null)
					addressDto.setPoliceStation(rs.getString("ps").replace(
							"DEFAULT_VALUE", ""));

				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					addressDto.setIsSameForPermanent(true);
				else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					addressDto.setIsSameForPermanent(false);

				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				} 
				// Type 1 goes to the present slot and type 2 to the permanent slot; addresses of
				// other types still reach setAddressDtoList.
				if (rs.getInt("ADDR_TYPE") == 1) {
					addressDto.setAddressType(1);
					coreInfoDto.getAddressInformationDto().setPresentAddressDto(
							addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					addressDto.setAddressType(2);
					coreInfoDto.getAddressInformationDto().setPermanentAddressDto(
							addressDto);
				}
				// setAddressDtoList is called with each AddressDto in turn.
				coreInfoDto.setAddressDtoList(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
	}
	/*
	 * Load the list of electricity identity types and identity numbers
	 * registered for a property from the database into the given
	 * POIElectrical DTO. A new connection is opened in place of the one
	 * passed in.
	 */
	public void loadElectricMultipleIdType(String prop_reg_num, Connection con,
			int langCd, POIElectrical pOIElectrical) {
		logger.log(6,
				" Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
		PreparedStatement psmt = null;
		String idQuery = "Select eid.ELEC_ID_TYPE_CD,idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from "
				+ "t_property_electric_id eid  left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where "
				+ "eid.PROP_REG_NUM=? and eid.lang_cd=? ";
		try {
			con = this.getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, prop_reg_num);
			psmt.setInt(2, langCd);
			ResultSet rs = psmt.executeQuery();

			// A new list is built on each call and replaces the DTO's ID type list, even when it
			// is empty.
			List<TableModelDto> list = new ArrayList<TableModelDto>();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				// Each row gives the type label, its code and the ID number as one table row.
				tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs.getString("ELEC_ID_TYPE_CD"));
				tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
				list.add(tableModelDto);
			}
			pOIElectrical.setIdTypeList(list);

		} catch (SQLException e) {
			// Failures are logged, and the DTO's list is left as it was.
			logger.log(3, e);
		} catch (Exception ex) {
			logger.log(3, ex);
		}

		finally {
			try {
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

	}
}
