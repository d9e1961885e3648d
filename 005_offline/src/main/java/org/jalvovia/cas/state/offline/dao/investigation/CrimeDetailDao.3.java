package org.jalvovia.cas.state.offline.dao.investigation;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

    public CrimeDetailsDto searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, " Inside searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String sqlQuery = null;
        // "kal" (any case) routes the lookup to the kalandra bail table, keyed by
        // kalndra_acc_srno. Any other value, including null, uses the accused bail table.
        if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            // Left joins keep the bail row when its type or court code has no master entry in that
            // language; bail_type or court_type then comes back null.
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
            // The same accused serial number is bound for both tables, and the language comes from
            // the logged-in user, so only rows in that language are seen.
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // With several rows the last one read wins; with none the DTO keeps its previous bail
            // type and court values.
            while (rs.next()) {
                crimeDetailsDto.getBailDetailDto().setBailType(rs.getString("bail_type"));
                // The court type description, not bail_court_cd, is stored as the court name code.
                crimeDetailsDto.getBailDetailDto().setCourtNameCode(rs.getString("court_type"));
            }
        } catch (SQLException e) {
            // Errors are logged, not rethrown; the caller gets the same DTO back in either case.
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
     * Returns true only after commit; any exception rolls back and yields false. getConnection is
     * called before the try, so a failure there is not turned into false.
     */
    public Boolean saveBailGrantDetail(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
        Connection con = null;
        boolean flag = false;
        con = getConnection();
        try {
            // Auto-commit is off so the existence check and the insert or update run in one
            // transaction and roll back together.
            con.setAutoCommit(false);
            if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                saveBaseBailDetailForPettyCase(con, crimeDetailsDto, resourceBundle);
            } else {
                saveBaseBailDetail(con, crimeDetailsDto, resourceBundle);
            }
            con.commit();
            flag = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(6, e);
            try {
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
     * Inserts when checkBailerEntry finds no row for the accused, otherwise updates the row with
     * the returned BAILER_SRNO.
     */
    public void saveBaseBailDetail(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws Exception {
        logger.log(6, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");

        PreparedStatement psmt = null;
        String Query = null;

        String status = checkBailerEntry(con, crimeDetailsDto);

        if (status == null) {
            // The 13 base columns take 13 placeholders. Each property type adds its own columns,
            // e.g. House adds SURETY_PROPERTY_TYPE and SURETY_PROP_ADDR_CD for 15, Plot/Land adds
            // 3 for 16, Other adds 1 for 14, Select adds none. The last three columns are always
            // 'PS', 'Yes' and NOW().
            Query = "insert into t_accused_bail_details(BAILER_SRNO,LANG_CD,ACCUSED_SRNO,FIR_REG_NUM,BAIL_GRANT_DT,BAIL_GD_NUM,ORIGINAL_RECORD,BAIL_BY_POL_COURT,BAIL_TYPE_CD,BAIL_COURT_CD,CASE_DIARY_NUM,SURETY_PERSON_CD,SURETY_AMOUNT ";
            // Property types are matched case-insensitively against labels from the resource
            // bundle, so the stored type must be in the same wording as that bundle.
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

            // Every placeholder in the chosen query must be bound in this column order by the
            // setter.
            setValuesForInsert(crimeDetailsDto, psmt, con, Query);
        } else {
            // BAILER_SRNO is left out because it is the row key; the 12 base placeholders grow to
            // 14 for House, 15 for Plot/Land, 13 for Other and stay 12 for Select.
            Query = "update t_accused_bail_details set LANG_CD = ?,ACCUSED_SRNO = ?,FIR_REG_NUM = ?,BAIL_GRANT_DT = ?,BAIL_GD_NUM = ?,ORIGINAL_RECORD = ?,BAIL_BY_POL_COURT = ?,BAIL_TYPE_CD = ?,BAIL_COURT_CD = ?,CASE_DIARY_NUM = ?,SURETY_PERSON_CD = ?,SURETY_AMOUNT = ? ";

            if (crimeDetailsDto.getBailDetailDto().getBailerPropetyType().equalsIgnoreCase(resourceBundle.getString("Bailer_House").trim())) {
                // RECORD_CREATED_ON is set only on insert, so an update keeps the original
                // creation time.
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
            Query += " where BAILER_SRNO = '" + status + "'";

            setValuesForUpdate(crimeDetailsDto, psmt, con, Query);
        }
    }

    /**
     * Same insert-or-update shapes as saveBaseBailDetail, but against the kalandra table, keyed by
     * KAL_ACC_BAIL_SRNO and with PETTY_CASE_NUM in place of FIR_REG_NUM.
     */
    public void saveBaseBailDetailForPettyCase(Connection con, CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws SQLException, Exception {
        logger.log(6, "saveBaseBailDetail(Connection con,CrimeDetailsDto crimeDetailsDto)");

        PreparedStatement psmt = null;
        String Query = null;

        // The existence check reads t_accused_bail_details, using the same accused serial number.
        String status = checkBailerEntry(con, crimeDetailsDto);

        if (status == null) {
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
            Query += " where KAL_ACC_BAIL_SRNO = '" + status + "'";

            setValuesForUpdatePettyCase(crimeDetailsDto, psmt, con, Query);
        }

    }

    // Returns the existing bailer serial number for the accused, or null when there is none.
    public String checkBailerEntry(Connection con, CrimeDetailsDto crimeDetailsDto) {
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
            // With several matching rows the last serial read is returned.
            while (rs.next()) {
                flag = rs.getString("BAILER_SRNO");
            }
        } catch (SQLException ex) {
            // A query failure is logged and null is returned, which callers treat as no existing
            // entry and take the insert path.
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

}
