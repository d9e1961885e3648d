/*
 * Reads and writes the final-form charge-sheet data for one FIR in the offline database.
 * getChargeSheetAccussedDetails loads every charge-sheeted accused for the FIR in the user's
 * language, together with any per-accused statement and evidence rows.
 * saveReduntantAccussedDetails inserts one header row plus one row per accused inside a single
 * transaction. Its helper collects the generated keys in a static list, which the caller then uses
 * to write sync lookup entries after the commit.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccusedRedundantDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccussedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.SearchChargeSheetedAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.SyncLookupEntryException;

/**
 * Data access for the final-form screen; each method opens its own connection through
 * JalvoviaBaseDao.getConnection and releases it with releaseJDBCResources.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    ResultSet rs;
    /**
     * Used only after a successful commit, to queue inserted rows in the sync lookup table.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Builds a search result for dto's FIR number: the redundant header details (if any) plus a
     * list of accused rows. Query errors are logged rather than thrown, so the caller always
     * receives a non-null result, whose accused list may be empty.
     */
    public SearchChargeSheetedAccusedDto getChargeSheetAccussedDetails(FinalFormChargeSheetDto dto) {
        jalvoviaLogger.log(6, "getChargeSheetAccussedDetails(FinalFormBaseDto finalFormBaseDto, Connection conn)");
        SearchChargeSheetedAccusedDto searchDto = new SearchChargeSheetedAccusedDto();
        AccusedRedundantDetailsDto redundantDto = getAccusedRedundantDetails(dto);
        searchDto.setRedundantDto(redundantDto);
        // isExit reports whether getAccusedRedundantDetails returned a header for this FIR, so the
        // screen can tell an existing form from a new one.
        if (redundantDto != null) {
            searchDto.setIsExit(true);
        } else {
            searchDto.setIsExit(false);
        }
        ArrayList<AccussedDetailsDto> list = new ArrayList<AccussedDetailsDto>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection conn = null;
        try {
            String query = "select distinct CASE tai.ACCUSED_KNOWN WHEN 'Y' THEN case when tai.LANG_CD=99 then 'KNOWN' else N'ज्ञात' end ELSE    \n"
                    + " case when tai.LANG_CD=99 then 'UNKNOWN' else N'अज्ञात' end END AS ACCUSED_TYPE,"
                    + "(CONCAT(IFNULL(tai.FIRST_NAME,''),' ', IFNULL(tai.MIDDLE_NAME,''),' ',    \n"
                    + " IFNULL(tai.LAST_NAME,''))) AS ACCUSED_NAME,"
                    + "IFNULL(tai.RELATIVE_NAME,'') AS RELATIVE_NAME,"
                    + "IFNULL(M_RELATION_TYPE.RELATION_TYPE,'')AS RELATIVE_TYPE ,  \n"
                    + " (CONCAT(IFNULL(M_PHYSICAL_FEATURES.PHYSICAL_FEATURE,''), ' ', IFNULL(COMPTYPE.PHYSICAL_FEATURE,'') ,' ', FACETYPE.PHYSICAL_FEATURE)) AS PHYSICAL_DESCRIPTION ,"
                    + "tai.FIR_REG_NUM, tai.ACCUSED_SRNO,\n"
                    + "  ey.SRNO,ey.RELATED_CRIME_STATEMENT,ey.RELATED_CRIME_EVIDENCE, \n"
                    + " CONCAT(CASE WHEN IFNULL(addr.ADDRESS_LINE_1,'') = '' THEN ''  ELSE CONCAT(addr.ADDRESS_LINE_1, ',') END, \n"
                    + " CASE WHEN IFNULL(addr.ADDRESS_LINE_2,'') = '' THEN '' ELSE CONCAT(addr.ADDRESS_LINE_2, ',') END, \n"
                    + " CASE WHEN IFNULL(addr.ADDRESS_LINE_3,'') = '' THEN '' ELSE CONCAT(addr.ADDRESS_LINE_3, ',') END,\n"
                    + " CASE WHEN IFNULL(addr.VILLAGE,'') = ''  THEN '' ELSE CONCAT(addr.VILLAGE, ',') END,\n"
                    + " CASE WHEN IFNULL(addr.TEHSIL,'') = ''   THEN '' ELSE CONCAT(addr.TEHSIL, ',')  END,\n"
                    + " CASE WHEN IFNULL(m_dist.DISTRICT,'') = '' THEN ''  ELSE CONCAT(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.DISTRCT_CD), ',') END,\n"
                    + " CASE WHEN IFNULL(m_stat.STATE,'') = '' THEN '' ELSE CONCAT(m_stat.STATE, ',') END,\n"
                    + " CASE WHEN IFNULL(m_nation.NATIONALITY,'') = '' THEN '' ELSE CONCAT(m_nation.NATIONALITY) END,\n"
                    + " CASE WHEN IFNULL(addr.PINCODE,'') = '' THEN '' ELSE CONCAT( ',',addr.PINCODE) END )as PRESENT_ADDRESS\n"
                    + " from t_accused_info tai inner join T_ACCUSED_CHARGESHEET tac on tai.ACCUSED_SRNO=tac.ACCUSED_SRNO and tac.RECORD_STATUS=tai.RECORD_STATUS and tai.LANG_CD=tac.LANG_CD  \n"
                    + " LEFT JOIN t_fir_chargesheeted_accused_details_ey ey ON tai.ACCUSED_SRNO = ey.ACCUSED_SRNO AND tai.ACCUSED_SRNO = ey.ACCUSED_SRNO  \n"
                    + " LEFT JOIN M_RELATION_TYPE ON M_RELATION_TYPE.RELATION_TYPE_CD=tai.RELATION_TYPE_CD AND M_RELATION_TYPE.LANG_CD=tai.LANG_CD   \n"
                    + " LEFT JOIN M_PHYSICAL_FEATURES ON M_PHYSICAL_FEATURES.PHYSICAL_FEATURE_CD=tai.BUILD_TYPE AND M_PHYSICAL_FEATURES.LANG_CD=tai.LANG_CD  \n"
                    + " LEFT JOIN M_PHYSICAL_FEATURES COMPTYPE ON COMPTYPE.PHYSICAL_FEATURE_CD=tai.COMPLEXION_TYPE AND COMPTYPE.LANG_CD=tai.LANG_CD   \n"
                    + " LEFT JOIN M_PHYSICAL_FEATURES FACETYPE ON FACETYPE.PHYSICAL_FEATURE_CD=tai.FACE_TYPE AND FACETYPE.LANG_CD=tai.LANG_CD   \n"
                    + " LEFT JOIN t_accused_addresses addr on addr.ACCUSED_SRNO=tai.ACCUSED_SRNO AND addr.LANG_CD = tai.LANG_CD AND addr.ADDRESS_TYPE=1 \n"
                    + " left join m_nationality m_nation on m_nation.NATIONALITY_CD = addr.COUNTRY_CD and m_nation.lang_cd = addr.lang_cd\n " +
                    "left join m_state m_stat on m_stat.state_cd = addr.state_cd and m_stat.lang_cd = addr.lang_cd\n " +
                    "left join m_district m_dist on m_dist.district_cd = addr.DISTRCT_CD and m_dist.lang_cd = addr.lang_cd\n " +
                    "left join m_police_station m_police on m_police.ps_cd = addr.ps_cd and m_police.lang_cd =addr.lang_cd\n " +
                    "WHERE tai.FIR_REG_NUM =? AND tai.LANG_CD=? AND tai.RECORD_STATUS='C' and tac.IS_CHRGSHEETED='Y' ;";
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            psmt.setString(1, dto.getFirRegNum());
            // The language comes from the logged-in user, matching the LANG_CD written by the save
            // methods below.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            System.out.println("psmt = " + psmt);
            rs = psmt.executeQuery();
            while (rs.next()) {
                AccussedDetailsDto accDto = new AccussedDetailsDto();
                accDto.setFirRegNum(rs.getString("FIR_REG_NUM"));
                accDto.setAccusedSrno(rs.getString("ACCUSED_SRNO"));
                accDto.setAccusedName(rs.getString("ACCUSED_NAME"));
                accDto.setAccusedType(rs.getString("ACCUSED_TYPE"));
                accDto.setRelativeName(rs.getString("RELATIVE_NAME"));
                accDto.setRelativeType(rs.getString("RELATIVE_TYPE"));
                // When the left join finds no ey row, SRNO is SQL NULL and getInt returns 0, so 0
                // marks an accused with no saved detail row.
                accDto.setSno(rs.getInt("SRNO"));
                accDto.setRelatedCrimeStatement(rs.getString("RELATED_CRIME_STATEMENT"));
                accDto.setRelatedCrimeEvidence(rs.getString("RELATED_CRIME_EVIDENCE"));
                accDto.setPresentAddress(rs.getString("PRESENT_ADDRESS"));
                accDto.setPhysicalDescription(rs.getString("PHYSICAL_DESCRIPTION"));
                list.add(accDto);
            }
        } catch (SQLException ex) {
            // On failure the rows read so far stay in list and are still returned below.
            jalvoviaLogger.log(6, "Error while select records from t_fir_chargesheeted_accused_details_ey " + ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }
        searchDto.setAccusedList(list);
        return searchDto;
    }

    // Keys of the accused detail rows inserted by the last save, used for the sync lookup entries
    private static List<String> generatedKeyList = null;

    /**
     * Saves the form in one transaction and returns true only when the header row and at least one
     * accused row were committed. Any exception, including one from the helper, yields false.
     */
    public boolean saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
        // Reset for every save. The list is static, so it is shared by all FinalFormDao instances,
        // and the helper below fills it.
        generatedKeyList = new ArrayList<String>();
        boolean flag = false;
        Connection con = null;
        PreparedStatement pmst = null;
        String sql = "INSERT INTO T_FIR_CHARGESHEET_DETAILS_EY(FIR_REG_NUM,LANG_CD,SUSPECTEDACCUSEDNAMEANDADDRESS,SUSPECTEDACCUSEDAGE,"
                + "ABSCONDINGACCUSEDNAMEANDADDRESS, ABSCONDINGACCUSEDAGE,ONBAILORONBONDACCUSEDNAMEANDADDRESS,ONBAILORONBONDACCUSEDAGE,"
                + "MAFURACCUSEDNAMEANDADDRESS,MAFURACCUSEDAGE, GOODSINCLUDINGWEAPONSDETAILS,COMPLETEPUNISHMENTDATE,COMPLETEPUNISHMENTPLACE,COMPLETEPUNISHMENTDETAILS,RESULTOFTRIAL, "
                + "RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD )"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?,'PS',1);";
        try {
            con = getConnection();
            // Auto-commit is off so that the accused rows inserted by the helper and the header
            // row insert commit or roll back together.
            con.setAutoCommit(false);
            pmst = con.prepareStatement(sql);
            pmst.setString(1, redundantDto.getFirRegNum());
            // Parameters 1–16 follow the column list in order. RECORD_STATUS 'C', the creation
            // time, 'PS' and ORIGINAL_RECORD 1 are fixed in the SQL.
            pmst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pmst.setString(3, redundantDto.getSuspectedAccusedNameAndAddress());
            pmst.setInt(4, redundantDto.getSuspectedAccusedAge());
            pmst.setString(5, redundantDto.getAbscondingAccusedNameAndAddress());
            pmst.setInt(6, redundantDto.getAbscondingAccusedAge());
            pmst.setString(7, redundantDto.getOnBailOrOnbondAccusedNameAndAddress());
            pmst.setInt(8, redundantDto.getOnBailOrOnBondAccusedAge());
            pmst.setString(9, redundantDto.getMafurAccusedAccusedNameAndAddress());
            pmst.setInt(10, redundantDto.getMafurAccusedAge());
            pmst.setString(11, redundantDto.getGoodsIncludingWeaponsDetails());

            // An empty date string binds SQL NULL. Any other value is converted by
            // JalvoviaFormatUtils.getSqlDate.
            if (redundantDto.getCompletePunishmentDate().length() > 0) {
                pmst.setDate(12, JalvoviaFormatUtils.getSqlDate(redundantDto.getCompletePunishmentDate()));
            } else {
                pmst.setNull(12, Types.DATE);
            }

            pmst.setString(13, redundantDto.getCompletePunishmentPlace());
            pmst.setString(14, redundantDto.getCompletePunishmentDetails());
            pmst.setString(15, redundantDto.getResultOfTrial());
            pmst.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
            // The accused rows are inserted first. The header insert runs only if the helper
            // reports at least one generated key; otherwise nothing is committed.
            if (saveFirChargesheetedAccusedDetailsEy(redundantDto, con)) {
                pmst.executeUpdate();
                con.commit();
                // Sync entries are written only after the commit, with flag "I". The header is
                // keyed by FIR_REG_NUM, and each accused row by the SRNO collected in
                // generatedKeyList.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheet_details_ey", redundantDto.getFirRegNum(), "FIR_REG_NUM", "I");
                for (String pk_value : generatedKeyList) {
                    genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheeted_accused_details_ey", pk_value, "SRNO", "I");
                }
                flag = true;
            } else {
                try {
                    // Undoes any accused rows the helper inserted before it returned false.
                    con.rollback();
                    flag = false;
                } catch (SQLException exa) {
                    flag = false;
                    jalvoviaLogger.log(6, "Error while abort in T_FIR_CHARGESHEET_DETAILS_EY " + exa);
                }
            }
        } catch (Exception ex) {
            flag = false;
            jalvoviaLogger.log(6, "Error while inserting in T_FIR_CHARGESHEET_DETAILS_EY " + ex);
        } finally {
            try {
                // Restores auto-commit whatever the outcome, before the resources are released.
                con.setAutoCommit(true);
            } catch (SQLException ex) {
                jalvoviaLogger.log(6, "Inside saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) con.setAutoCommit(true)");
            }
            releaseJDBCResources(con, null, pmst);
        }
        return flag;
    }

    /**
     * Inserts one t_fir_chargesheeted_accused_details_ey row per entry in redundantDto's accused
     * list, using the caller's connection and transaction. It records each new row's
     * auto-increment id in generatedKeyList. It returns true only if at least one id was
     * collected.
     */
    private boolean saveFirChargesheetedAccusedDetailsEy(AccusedRedundantDetailsDto redundantDto, Connection con) throws SyncLookupEntryException {
        jalvoviaLogger.log(6, "saveFirChargesheetedAccusedDetailsEy(AccusedRedundantDetailsDto redundantDto, Connection con)");
        PreparedStatement insertPST = null;
        boolean flag = false;
        String sql = "INSERT INTO t_fir_chargesheeted_accused_details_ey(LANG_CD,ACCUSED_SRNO,RELATED_CRIME_STATEMENT,RELATED_CRIME_EVIDENCE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD)\n"
                + "VALUES(?,?,?,?,'C',now(),?,'PS',1 );";
        // Guarantees that the list holds only the keys produced by this call.
        if (generatedKeyList.size() > 0) {
            generatedKeyList.clear();
        }
        try {
            insertPST = con.prepareStatement(sql);
            if (!redundantDto.getAccusedList().isEmpty()) {
                for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
                    // Language and user name are re-read for every row, so each accused row
                    // carries the same LANG_CD and creator as the header row.
                    insertPST.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    insertPST.setString(2, tableModelDto.getAccusedSrno());
                    insertPST.setString(3, tableModelDto.getRelatedCrimeStatement());
                    insertPST.setString(4, tableModelDto.getRelatedCrimeEvidence());
                    insertPST.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                    insertPST.executeUpdate();

                    // LAST_INSERT_ID() is evaluated on the same connection right after the insert,
                    // so it yields the SRNO of the row just added. For example, three accused
                    // produce three keys in insertion order.
                    ResultSet resultSet = insertPST.executeQuery("SELECT LAST_INSERT_ID()");
                    if (resultSet.next()) {
                        generatedKeyList.add(String.valueOf(resultSet.getInt(1)));
                    }
                }
            }
            // An empty accused list leaves no keys, so the result is false and the caller rolls
            // back without inserting the header.
            if (generatedKeyList.size() > 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (SQLException ex) {
            // A failed insert returns false, which makes the caller roll back any rows already
            // inserted in this transaction.
            flag = false;
            jalvoviaLogger.log(6, "Error while inserting in t_fir_chargesheeted_accused_details_ey " + ex);
        } finally {
            releaseJDBCResources(con, rs, insertPST);
        }
        return flag;
    }

}
