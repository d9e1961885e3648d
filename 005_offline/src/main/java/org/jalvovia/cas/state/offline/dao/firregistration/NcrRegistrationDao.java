/*
 * Writes an NCR registration and all of its dependent rows in one JDBC transaction, and reads
 * those rows back for search lists and detail screens. saveNCR takes one connection, turns
 * auto-commit off, generates the NCR number and then calls the save helpers in a fixed order. Each
 * helper rethrows on failure so that saveNCR can roll everything back. The helpers pass generated
 * codes to each other through setters on the NcrBaseDto they share: the person code, address code,
 * witness serial and accused serial. Several keys append zero-padded positions to the NCR number,
 * and the t_crime_* rows share the crime-detail key "8" + NCR number + "00". Most read methods
 * fill the instance field ncrBaseDto and return it, so successive reads on one DAO build up the
 * same object.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Connections come from the inherited getConnection. The save helpers get saveNCR's connection as
 * a parameter and never commit or close it themselves, so commit and rollback stay in saveNCR.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {

    /**
     * One logger is shared by all instances. Each call passes a numeric first argument straight
     * through, together with a message or exception.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Most getNCR* and getNcr* readers write into this instance field and return it, rather than
     * building a new DTO per call. Lists such as witnesses, properties and acts are appended to,
     * so repeated reads on one DAO add entries. The save methods take their own NcrBaseDto
     * parameter, which hides this field.
     */
    NcrBaseDto ncrBaseDto = new NcrBaseDto();
    /**
     * Used to resolve an officer code into a three-element name/rank/number array, both for the
     * office in charge and for an assigned officer.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Loaded once per DAO instance when it is constructed. ResourceBundle.getBundle throws
     * MissingResourceException if the bundle cannot be found, so in that case the DAO itself
     * cannot be created.
     */
    ResourceBundle commonResource = ResourceBundle.getBundle("properties.CommonProperties_en", new Locale("en"));
    /*To save Ncr registration */

    public Boolean saveNCR(NcrBaseDto ncrBaseDto, ResourceBundle resourceBundle) {

        // Only a run that reaches commit returns true. Any exception, SQL or otherwise, is logged,
        // the connection is rolled back and the method returns false instead of rethrowing. The
        // caller's resourceBundle is passed on only to the accused writer.
        logger.log(6, "saveNCR(NcrBaseDto ncrBaseDto)");
        Connection con = getConnection();
        boolean retu_True;
        try {
            // This must come before any write. With auto-commit left on, each helper's insert
            // would be committed on its own, and the rollback in the catch blocks would have
            // nothing to undo.
            con.setAutoCommit(false);
            // The number is generated on this same connection, so the generator's own work joins
            // the transaction. It is stored on the DTO before any helper runs, because every
            // helper builds its keys from getNcrNumber().
            ncrBaseDto.setNcrNumber(new JALVOVIANumberGeneratorBo().getNCRCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con));
            // This call must come first. Besides the registration row it inserts the
            // t_crime_detail row whose key the later act, file, witness, property and accused
            // crime rows rebuild as "8" + NCR number + "00".
            saveNcrBaseDto(con, ncrBaseDto);
            // The next two calls walk the same acts-and-sections list. One writes rows keyed by
            // the NCR number and the other writes rows keyed by the crime-detail key, so both
            // tables get the same number of rows.
            saveActAndSection(con, ncrBaseDto);
            saveActAndSectionForCrime(con, ncrBaseDto);
            // Sets the complainant's person code and address code on ncrBaseDto and uses them for
            // the complainant link row. Later steps overwrite both values, so the link row has to
            // be written inside this call.
            saveComplaintInformation(con, ncrBaseDto);
            // Writes the non-complainant's person row, two addresses and link row. Its person code
            // is kept on the non-complainant DTO, not on ncrBaseDto, but it does overwrite
            // ncrBaseDto's address code.
            saveNonComplaintInformation(con, ncrBaseDto);
            // The accused row is written only when the non-complainant flag equals "Y" in any
            // case. The raw flag value is also stored in accused_known.
            if ("Y".equalsIgnoreCase(ncrBaseDto.getNonComplainantInformationDto().getNonComplKnown())) {
                saveNcrNonComplainatAccusedInfo(con, ncrBaseDto, resourceBundle);
            }
            // Both file helpers walk the same upload list. The first stores each file read from
            // its path under the NCR number; the second stores it again under the crime-detail
            // key.
            saveNcrFileUpload(con, ncrBaseDto);
            saveCrimeDetailFiles(con, ncrBaseDto);
            // For each witness this overwrites ncrBaseDto's person code and witness serial. It
            // therefore runs after the complainant link row, which needed the complainant's person
            // code, has already been written.
            saveWitnessInformation(con, ncrBaseDto);
            // Each property in the list gets a generated property registration number and three
            // rows: t_property_info, the NCR property detail and the crime property.
            savePropertyInterest(con, ncrBaseDto);
            // Takes the last four characters of the NCR number, so "12345670015" gives "0015".
            // substring throws for a number shorter than four characters, which the catch below
            // turns into a rollback and a false result.
            String ncrSeriatlNumber = ncrBaseDto.getNcrNumber().substring(ncrBaseDto.getNcrNumber().length() - 4, ncrBaseDto.getNcrNumber().length());
            // getString throws MissingResourceException if the key is absent, and Integer.valueOf
            // throws NumberFormatException if the value is not a whole number. Either way the
            // catch rolls the whole save back.
            int ncrSeriatlNumberInt = Integer.valueOf(commonResource.getString("Non_Cognizable_Reports"));
            
            // Marks the report's GD number as used inside the same transaction, so a save that
            // fails leaves the GD entry unmarked.
            updateGDEntryTable(ncrBaseDto,con);
            // Commit comes after every insert and the GD update, so all of them become visible
            // together or not at all.
            con.commit();
            retu_True = true;
        } catch (SQLException e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                // If the rollback itself fails, that failure is only logged and the method still
                // returns false.
                con.rollback();
            } catch (Exception ex) {
                logger.log(3, ex);
            }
            retu_True = false;
        } catch (Exception e) {
            logger.log(3, e);
            e.printStackTrace();
            try {
                con.rollback();
            } catch (Exception ex) {
                logger.log(3, ex);
            }
            retu_True = false;
        }
        return retu_True;
    }

    /**
     * Flags the t_gd_entry row whose gd_num equals the general-information GD number as used. It
     * stamps the updater and time, sets RECORD_SYNC_FROM to 'PS' and clears PS_RECORD_SYNC_ON and
     * RECORD_SYNC_TO. Matching no row is not treated as an error. The method returns 0 or throws.
     */
    private int updateGDEntryTable(NcrBaseDto ncrBaseDto, Connection con) throws Exception {
        PreparedStatement psmt = null;
        try {
            String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , "
                    + "PS_RECORD_SYNC_ON = null , "
                    + "RECORD_SYNC_FROM = 'PS' , "
                    + "RECORD_SYNC_TO = null, "
                    + "RECORD_UPDATED_ON= now(), "
                    + "RECORD_UPDATED_BY=? "
                    + "where gd_num=?";
            psmt = con.prepareStatement(updateGDEntryDetails);
            // The updater name comes from the application-wide CCTNSAPP user, not from the DTO's
            // logged-in user.
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(2, ncrBaseDto.getGeneralInformationDto().getGdNumber());
            psmt.executeUpdate();
            return 0;
        } catch (SQLException ex) {
            logger.log(6, "Error while updating in t_gd_entry");
            // The exception is rethrown unchanged so that saveNCR's catch performs the rollback.
            throw ex;

        }
    }

    /*To Search Ncr simple search*/
    public List<NcrBaseDto> ncrSimpleSearchValue() {
        // Lists registrations in the user's language, newest registration date first. A user whose
        // role list contains code 2 sees every row; any other user sees only rows whose EO_CD
        // equals their PS staff code. On error the rows collected so far are returned, so an empty
        // list can mean either no data or a failure.
        logger.log(6, "ncrSimpleSearchValue()");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery1 = null;
        List<NcrBaseDto> generalDiaryDtoList = new ArrayList<NcrBaseDto>();


        // The same contains(2) test is repeated before binding. Both tests must give the same
        // answer, or the second placeholder would be either missing or left unbound.
        if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
            sqlQuery1 = "select reg.ncr_reg_num,NCR_YEAR,"
                    + "FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,reg.ncr_brief_desc from t_ncr_registration reg  where lang_cd = ?";
        } else {
            sqlQuery1 = "select reg.ncr_reg_num,NCR_YEAR,"
                    + "FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,reg.ncr_brief_desc from t_ncr_registration reg  where lang_cd = ? and EO_CD = ?";
        }
        // The ordering is appended after the branch, so both query variants sort the same way.
        sqlQuery1 = sqlQuery1 + " order by reg.reg_dt desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery1);
            // Index 1 holds the language code in both variants. Index 2 exists only in the
            // filtered one.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());


            if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }

            rs = psmt.executeQuery();
            // Each row becomes a new NcrBaseDto. The formatted registration date from
            // FN_GET_DATE_INFO is carried in its gdDdSdTime field.
            while (rs.next()) {
                NcrBaseDto ncrDto = new NcrBaseDto();
                ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
                ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
                ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
                ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));

                generalDiaryDtoList.add(ncrDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);
            return generalDiaryDtoList;
        } catch (Exception e) {
            logger.log(3, e);
            return generalDiaryDtoList;
        } finally {
            // Runs both after a normal loop and after the early returns in the catch blocks.
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    public List<NcrBaseDto> ncrPendingSearchValue() {
        // Lists registrations in the user's language that have no court order number yet. ifnull
        // treats NULL and the empty string alike. Unlike the simple search there is no role or
        // officer filter. Errors are logged and the partial list is returned.
        logger.log(6, "ncrPendingSearchValue()");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery1 = null;
        List<NcrBaseDto> generalDiaryDtoList = new ArrayList<NcrBaseDto>();

        // reg_dt is selected already formatted by FN_GET_DATE_INFO, while the ORDER BY appended
        // below refers to reg_dt as well.
        sqlQuery1 = "select ncr_reg_num,NCR_YEAR,"
                + "FN_GET_DATE_INFO(reg_dt) as reg_dt,ncr_brief_desc from t_ncr_registration  where ifnull(court_order_no,'') = ''"
                + " and lang_cd = ?";
        sqlQuery1 = sqlQuery1 + " order by reg_dt desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery1);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                NcrBaseDto ncrDto = new NcrBaseDto();
                ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
                ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
                ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
                ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));

                generalDiaryDtoList.add(ncrDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);
            return generalDiaryDtoList;
        } catch (Exception e) {
            logger.log(3, e);
            return generalDiaryDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    /*To Search Ncr advance search */
    public List<NcrBaseDto> ncrAdvanceSearchValue(List searclList, boolean isFromSeachPage) {

        // Builds the SQL from a six-slot criteria list: slot 0 matches the last four characters of
        // the registration number, slots 1 to 3 the complainant's first, middle and last name, and
        // slots 4 and 5 the from and to dates. An empty string adds no condition. All six slots
        // must be present and non-null, because get(i).equals is called on each one.
        logger.log(6, " NcrAdvanceSearchValue(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        // Outside the search page, only registrations without a court order number are listed.
        // When called from the search page, this filter becomes a blank.
        String subQuery = "and ifnull(court_order_no,'') = '' ";
        if (isFromSeachPage) {
            subQuery = " ";
        }
        PreparedStatement psmt = null;
        String sqlQuery1 = null;
        List<NcrBaseDto> generalDiaryDtoList = new ArrayList<NcrBaseDto>();
        // values bound to the LIKE placeholders, in query order
        List<String> likeParams = new ArrayList<String>();

        // The left joins keep registrations that have no complainant, person or final report.
        // Because one registration can join several complainant rows, distinct removes the
        // duplicates. IFNULL turns a missing FINAL_REP_SRNO or EO_CD into an empty string so that
        // the status test below can compare against "".
        sqlQuery1 = "select distinct reg.ncr_reg_num,NCR_YEAR,"
                + "FN_GET_DATE_INFO(reg.reg_dt) as reg_dt,IFNULL(fr.FINAL_REP_SRNO,'') "
                + "FINAL_REP_SRNO,IFNULL(reg.EO_CD,'') EO_CD,reg.ncr_brief_desc from t_ncr_registration reg left join t_ncr_complainant_info cmp "
                + "on cmp.ncr_reg_num=reg.ncr_reg_num and cmp.LANG_CD=reg.LANG_CD left join t_person_info person on person.person_code=cmp.person_code and person.LANG_CD=cmp.LANG_CD "
                + "left join t_final_report fr on fr.NCR_REG_NUM=reg.NCR_REG_NUM and fr.LANG_CD=reg.LANG_CD "
                + "where reg.lang_cd =? ";

        // SQL substr counts from 1, so start length-3 with length 4 selects the last four
        // characters; for an 11-character number that is positions 8 to 11. The user's text is
        // wrapped in % so it can match anywhere inside those four characters.
        if (!searclList.get(0).equals("")) {
            sqlQuery1 = sqlQuery1 + " and substr(reg.ncr_reg_num,length(reg.ncr_reg_num)-3,4) like ?";
            likeParams.add("%" + searclList.get(0) + "%");
        }

        // Both date bounds are concatenated into the SQL text instead of being bound, so they use
        // no placeholder and do not shift the LIKE indexes. Each bound is compared with
        // date(reg.reg_dt), so both ends include whole days.
        if (!searclList.get(4).equals("")) {

            JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
            // The criterion's toString is handed to the shared format utility to be turned into a
            // date value.
            Date fromDate = jalvoviaFormatUtils.getSqlDate(searclList.get(4).toString());
            sqlQuery1 = sqlQuery1 + " and date(reg.reg_dt) >= '" + fromDate + "'";
        }

        if (!searclList.get(5).equals("")) {

            JalvoviaFormatUtils jalvoviaFormatUtils = new JalvoviaFormatUtils();
            Date toDate = jalvoviaFormatUtils.getSqlDate(searclList.get(5).toString());
            sqlQuery1 = sqlQuery1 + " and date(reg.reg_dt) <= '" + toDate + "'";
        }
        // The name filters test the person joined through t_ncr_complainant_info, so they match
        // complainant names only.
        if (!searclList.get(1).equals("")) {
            sqlQuery1 = sqlQuery1 + " and person.first_name  like ?";
            likeParams.add("%" + searclList.get(1) + "%");
        }

        if (!searclList.get(2).equals("")) {
            sqlQuery1 = sqlQuery1 + "and person.middle_name  like ? ";
            likeParams.add("%" + searclList.get(2) + "%");
        }
        if (!searclList.get(3).equals("")) {

            sqlQuery1 = sqlQuery1 + " and person.last_name  like ?";
            likeParams.add("%" + searclList.get(3) + "%");
        }


        // The court-order filter, or the blank, is appended last, followed by newest-first
        // ordering.
        sqlQuery1 = sqlQuery1 + " " + subQuery + " order by reg.reg_dt desc";

        try {

            con = getConnection();
            psmt = con.prepareStatement(sqlQuery1);
            // Placeholders are numbered in the order the fragments were appended: the language is
            // at 1 and each non-empty LIKE value follows from 2 upward. For example, with only
            // slots 0 and 3 filled, index 2 gets the registration pattern and index 3 the
            // last-name pattern.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            int paramIndex = 2;
            for (String likeParam : likeParams) {
                psmt.setString(paramIndex++, likeParam);
            }

            rs = psmt.executeQuery();
            while (rs.next()) {
                NcrBaseDto ncrDto = new NcrBaseDto();
                ncrDto.setNcrNumber(rs.getString("ncr_reg_num"));
                ncrDto.setGdDdSdTime(rs.getString("reg_dt"));
                ncrDto.setNcrRegYear(rs.getString("NCR_YEAR"));
                ncrDto.setNcrBriefDescription(rs.getString("ncr_brief_desc"));
                // The status follows a precedence: a final report serial wins, otherwise a
                // non-empty EO_CD gives under investigation, otherwise the report counts as
                // registered.
                if (!"".equals(rs.getString("FINAL_REP_SRNO"))) {
                    ncrDto.setStatusKey("NCR_FINAL_REP_SUB");
                } else if (!"".equals(rs.getString("EO_CD"))) {
                    ncrDto.setStatusKey("NCR_UNDER_INVESTIGATION");
                } else {
                    ncrDto.setStatusKey("NCR_REGISTERED");
                }
                generalDiaryDtoList.add(ncrDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);
            return generalDiaryDtoList;
        } catch (Exception e) {
            logger.log(3, e);
            return generalDiaryDtoList;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    /*To save ncr basic details */
    public Boolean saveNcrBaseDto(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        // Inserts the main t_ncr_registration row on the caller's connection and then the matching
        // t_crime_detail row, so both belong to saveNCR's transaction. Created-on and registration
        // timestamps come from the database's sysdate(); original_record is fixed at 1 and the
        // sync origin at 'PS'.
        logger.log(6, "saveNcrBaseDto(Connection con,NcrBaseDto ncrBaseDto)");
        boolean saved = false;
        PreparedStatement psmt = null;
        String save_NCR = "insert into t_ncr_registration (NCR_REG_NUM,LANG_CD,"
                + "STATE_CD,DISTRICT_CD,PS_CD,NCR_YEAR,REG_SRNO,OFFENCE_DT,REG_GD_NUM,"
                + "INFO_RECV_DT,BEAT_CD,NCR_BRIEF_DESC,ACTION_TAKEN_CD,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,REG_DT,original_record,RECORD_SYNC_FROM,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM,COMPL_REG_NUM)"
                + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,sysdate(),1,'PS',?,?,?,?)";
        try {
            psmt = con.prepareStatement(save_NCR);
            String ncrNumber = ncrBaseDto.getNcrNumber();
            // REG_SRNO is the numeric value of the NCR number's last four characters, so "0015"
            // becomes 15. parseInt throws on non-digits.
            int serNo = Integer.parseInt(ncrNumber.substring(ncrNumber.length() - 4, ncrNumber.length()));
            // The full NCR number is bound as a BigDecimal, so it must consist of digits; a
            // leading zero would not appear in the numeric value.
            psmt.setBigDecimal(1, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // NCR_YEAR is the JVM's current calendar year at the moment of saving.
            psmt.setInt(6, Integer.parseInt(
                    String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            psmt.setBigDecimal(7, new BigDecimal(serNo));
            // OFFENCE_DT takes the occurrence date string and INFO_RECV_DT the
            // information-received date string, both exactly as held on the general-information
            // DTO.
            psmt.setString(8, ncrBaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate());

            // The GD number must be numeric. An empty or non-numeric value makes new BigDecimal
            // throw NumberFormatException, which saveNCR turns into a rollback.
            psmt.setBigDecimal(9, new BigDecimal(ncrBaseDto.getGeneralInformationDto().getGdNumber()));
            psmt.setString(10, ncrBaseDto.getGeneralInformationDto().getNcrInformationReceivedDate());
            
            psmt.setInt(11, ncrBaseDto.getGeneralInformationDto().getBeatNumber());
            psmt.setString(12, ncrBaseDto.getNcrBriefDescription());
            // An empty action-taken id is stored as 0 rather than NULL; a non-empty id must parse
            // as an int.
            if(!ncrBaseDto.getActionTakenDto().getActionTakenNameId().isEmpty())
            {
                psmt.setInt(13, Integer.parseInt(ncrBaseDto.getActionTakenDto().getActionTakenNameId()));
            }
            else
            {
                 psmt.setInt(13, 0);
            }
           
            psmt.setString(14, ncrBaseDto.getLoggedInUserDto().getUserName());
            // The office-in-charge code is resolved into a three-element array. Its elements fill
            // OFFICE_INCHARGE_NAME, OFFICE_INCHARGE_RANK and OFFICE_INCHARGE_NUM in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(jalvoviaGenericUtilityBo.getOfficerInchargeCode());
            psmt.setString(15, officerDetails[0]);
            psmt.setString(16, officerDetails[1]);
            psmt.setString(17, officerDetails[2]);

            // An empty complaint number is stored as SQL NULL, so a registration not raised from a
            // complaint has no COMPL_REG_NUM.
            if ( !"".equals(ncrBaseDto.getComplaintNumber())) {
                psmt.setString(18, ncrBaseDto.getComplaintNumber());
            } else {
                psmt.setString(18, null);
            }

            psmt.executeUpdate();
            // Called right after the registration row, so the crime-detail key exists before any
            // t_crime_* helper in saveNCR refers to it.
            insertDataInCrime(ncrBaseDto, con);
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_registration ");
            // Rethrown so that the caller's transaction is rolled back.
            throw ex;
        }
        return saved;
    }

    /**
     * Creates the one t_crime_detail row for this NCR. Its key is "8", then the NCR number, then
     * "00"; NCR number 12345670015 gives 81234567001500. Each t_crime_* helper recomputes the same
     * expression, so any change here has to be repeated there.
     */
    public void insertDataInCrime(NcrBaseDto ncrBaseDto, Connection con)
            throws Exception {
        try {
            PreparedStatement psmt = null;
            String crimeDetailSrNo = null;

            /*To Store data in t_crime_detail */
            String crime_insert = "Insert into t_crime_detail (CRM_DETAIL_SRNO,LANG_CD,NCR_REG_NUM,RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,CRIME_DETAIL_PREP_DT,RECORD_SYNC_FROM) values (?,?,?,?,Now(),1,Now(),'PS')";
            psmt = con.prepareStatement(crime_insert);
            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
            psmt.setString(1, crimeDetailSrNo);
            // The language is read from the DTO's logged-in user, while the creator name comes
            // from CCTNSAPP's logged-in user.
            psmt.setInt(2, ncrBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, ncrBaseDto.getNcrNumber());
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_detail ");
            throw ex;
        }
    }

    /**
     * For each property category on the DTO, generates a property registration number and inserts
     * a t_property_info row. It then writes the matching NCR property detail and crime property
     * rows that carry the same number. An empty list writes nothing.
     */
    public void savePropertyInterest(Connection con, NcrBaseDto ncrBaseDto )
            throws Exception {
        logger.log(6, "savePropertyInterest(Connection con,NcrBaseDto ncrBaseDto )");
        PreparedStatement psmt = null;

        /**
         * To store PropertyCategory Information
         */
        String Query = "insert into t_property_info(prop_reg_num,lang_cd ,state_cd"
                + ",district_cd,ps_cd,reg_year,ncr_reg_num,property_type_cd,value,"
                + "record_created_on,record_created_by,ORIGINAL_RECORD,PROPERTY_DESC,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS')";


        List<PropertyOfCategoryDto> propertyCategoryList = ncrBaseDto.getPropertyOfCategoryDtoList();
        // The 1-based position of the property in the list, used in two padded serials.
        int c = 1;

        try {
            for (PropertyOfCategoryDto propertyCategoryDto : propertyCategoryList) {
                String PropertyCode = propertyCategoryDto.getPropertyCategory();
                // The NCR property serial is the NCR number plus the position padded to three
                // digits: 12345670015 at position 1 gives 12345670015001.
                String ncrPropSrNo = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(c), 3, "0");
                // The crime property serial is "8", the NCR number and the position padded to two
                // digits: position 1 gives 81234567001501. From position 100 on, padding adds
                // nothing and the serial grows by one digit.
                String ncrPropSrNoCrm = "8" + ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(c), 2, "0");

                psmt = con.prepareStatement(Query);
                // The property code must parse as an int, both for the number generator and for
                // property_type_cd. The generator runs on the transaction's connection.
                String propRegNum = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), Integer.valueOf(PropertyCode), con);
                psmt.setBigDecimal(1, new java.math.BigDecimal(propRegNum));
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                psmt.setInt(6, Integer.parseInt(
                        String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                psmt.setBigDecimal(7, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
                psmt.setInt(8, Integer.parseInt(PropertyCode));
                // The value is stored as text exactly as supplied, and PROPERTY_DESC takes the
                // DTO's getPropertyType() text.
                psmt.setString(9, propertyCategoryDto.getPropertyValue());
                psmt.setString(10, ncrBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(11, 1);
                psmt.setString(12, propertyCategoryDto.getPropertyType());
                psmt.executeUpdate();

                // The counter advances before the two child inserts, but those inserts receive
                // serials computed before the increment. As a result, one property's rows all use
                // the same position.
                c++;
                insertPropertyIntoNCRPropDetails(con, ncrBaseDto, ncrPropSrNo, PropertyCode, propRegNum, propertyCategoryDto);
                insertPropertyIntoNCRCrimeProperty(con, ncrBaseDto, ncrPropSrNo, PropertyCode, propRegNum, propertyCategoryDto, ncrPropSrNoCrm);
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_property_info ");
            throw ex;
        }

    }

    /**
     * Inserts the NCR-side property detail row for one property. It is keyed by the
     * three-digit-padded NCR property serial and linked to the generated property registration
     * number. prop_value and prop_desc mirror what t_property_info received.
     */
    public void insertPropertyIntoNCRPropDetails(Connection con, NcrBaseDto ncrBaseDto
            , String ncrPropSrNo, String PropertyCode, String propRegNum, PropertyOfCategoryDto propertyCategoryDto)
            throws Exception {
        logger.log(6, "insertPropertyIntoNCRPropDetails(Connection con,NcrBaseDto ncrBaseDto )");
        PreparedStatement psmt = null;
        String Query = "insert into t_ncr_prop_details(NCR_PROP_SRNO,prop_reg_num,lang_cd ,ncr_reg_num"
                + ",prop_type_cd,prop_value,prop_desc,record_created_on,record_created_by,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,NOW(),?,?,'PS')";

        try {

            psmt = con.prepareStatement(Query);
            psmt.setBigDecimal(1, new java.math.BigDecimal(ncrPropSrNo));
            psmt.setBigDecimal(2, new java.math.BigDecimal(propRegNum));
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLanguageId());

            psmt.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(5, Integer.parseInt(PropertyCode));
            psmt.setString(6, propertyCategoryDto.getPropertyValue());
            psmt.setString(7, propertyCategoryDto.getPropertyType());
            psmt.setString(8, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(9, 1);
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_prop_details ");
            throw ex;

        }
    }

    /**
     * Inserts the crime-side property row for one property under the shared crime-detail key.
     * RECORD_STATUS is "C", ORIGINAL_RECORD is "1" and IS_FROM_FIR is 'Y'.
     */
    public void insertPropertyIntoNCRCrimeProperty(Connection con, NcrBaseDto ncrBaseDto
            , String ncrPropSrNo, String PropertyCode, String propRegNum, PropertyOfCategoryDto propertyCategoryDto
            , String ncrPropSrNoCrm)
            throws Exception {
        logger.log(6, "insertPropertyIntoNCRPropDetails(Connection con,NcrBaseDto ncrBaseDto )");
        PreparedStatement psmt = null;
        String crimeDetailSrNo = "";
        String Query = "insert into t_crime_property(CRM_PROP_SRNO,PROP_REG_NUM,LANG_CD,NCR_REG_NUM"
                + ",PROP_TYPE_CD,RECORD_STATUS,ORIGINAL_RECORD,RECORD_SYNC_FROM,CRM_DETAIL_SRNO,IS_FROM_FIR)"
                + "values(?,?,?,?,?,?,?,'PS',?,'Y')";
        try {

            psmt = con.prepareStatement(Query);
            /*To Store data in t_crime_property */

            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
            // CRM_PROP_SRNO is the two-digit-padded crime serial computed by the caller, not the
            // three-digit NCR property serial.
            psmt.setString(1, ncrPropSrNoCrm);
            psmt.setBigDecimal(2, new java.math.BigDecimal(propRegNum));
            psmt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLanguageId());

            psmt.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setInt(5, Integer.parseInt(PropertyCode));
            psmt.setString(6, "C");
            psmt.setString(7, "1");
            psmt.setString(8, crimeDetailSrNo);
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_property ");
            throw ex;

        }
    }

    /**
     * Inserts the non-complainant as a t_person_info row with person type code 21, then moves on
     * to its two addresses and the t_ncr_noncomplainant_info link row through
     * saveNonComplainantAddess. The person code is generated before the try block, so a generator
     * failure propagates without the t_person_info log line.
     */
    private void saveNonComplaintInformation(Connection con, NcrBaseDto ncrBaseDto) throws Exception {
        logger.log(6, "saveNonComplaintInformation(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String save_nonComplainant_personQuery = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,AGE_FROM_YRS,AGE_TO_YRS,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,DOB,YOB,AGE,AGE_MONTHS)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?)";

        int personTypeCode = 21;
        String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);

        /*To Store data in Non-Complainant Table */
        try {
            psmt = con.prepareStatement(save_nonComplainant_personQuery);

            // The code is stored on the non-complainant DTO, where saveNcrNonComplainatInfo reads
            // it later. ncrBaseDto's own person code keeps the complainant's value.
            ncrBaseDto.getNonComplainantInformationDto().setPersonCode(personCode);


            // This second prepareStatement replaces the one above; only this statement is bound
            // and executed.
            psmt = con.prepareStatement(save_nonComplainant_personQuery);
            psmt.setBigDecimal(1, new java.math.BigDecimal(personCode));
            psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
            psmt.setInt(3, personTypeCode);
            psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

            psmt.setInt(7, Integer.parseInt(
                    String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            // The names are taken from the non-complainant's core personal DTO and bound as text.
            psmt.setString(8, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            psmt.setString(9, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            psmt.setString(10, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
            // A zero in age from, age to, year of birth, age or age in months means the value was
            // not entered, and it is stored as SQL NULL.
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
                psmt.setNull(11, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(11, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            }
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
                psmt.setNull(12, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(12, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            }
            psmt.setString(13, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(14, 1);
            // The UID number is bound as given, and the date of birth is passed straight to
            // setDate.
            psmt.setString(15, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            psmt.setDate(16, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());

            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
                psmt.setNull(17, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(17, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            }
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge() == 0) {
                psmt.setNull(18, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(18, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
            }
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
                psmt.setNull(19, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(19, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            }
            psmt.executeUpdate();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        }
        // Runs only after the person insert has succeeded. It sits outside the try, so its
        // failures carry that method's own log message.
        saveNonComplainantAddess(con, ncrBaseDto, personCode);

    }

    /**
     * Writes exactly two t_person_address rows for the non-complainant: ADDR_TYPE 1 from the
     * present address and ADDR_TYPE 2 from the permanent address, each with a newly generated
     * address code. After the loop, ncrBaseDto's address code holds the permanent address's code,
     * which the link row then stores as noncompl_addr_cd.
     */
    public void saveNonComplainantAddess(Connection con, NcrBaseDto ncrBaseDto, String personCode)
            throws Exception {
        logger.log(6, "saveNonComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        String addressCode = "";

        /*To Store data in personal Address Table */
        String save_nonComplainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";
        AddressDto addressDto = null;
        try {
            for (int i = 1; i < 3; i++) {

                psmt = con.prepareStatement(save_nonComplainant_AddressQuery);

                // The address type is passed to the generator as its second argument, and the
                // generator runs on the transaction's connection.
                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                // Overwritten on each pass, so only the permanent address's code remains for the
                // link row.
                ncrBaseDto.setAddressCode(addressCode);

                if (i == 1) {
                    addressDto = ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto().getPermanentAddressDto();
                }

                psmt.setBigDecimal(1, new java.math.BigDecimal(addressCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new java.math.BigDecimal(personCode));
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

                // A pin code of 0 is stored as NULL here. The complainant, witness and accused
                // address writers store 0 as given.
                if (addressDto.getPinCode() == 0) {
                    psmt.setNull(14, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(14, addressDto.getPinCode());
                }


                // IS_PERM_ADDR_SAME is 'Y' or 'N' depending on each address DTO's own flag.
                psmt.setString(15, (!addressDto.isIsSameForPermanent() ? "N" : "Y"));
                psmt.setInt(16, 1);
                psmt.executeUpdate();
                psmt.close();
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting int_person_address ");
            throw ex;
        }
        // Called last because the link row needs the non-complainant's person code and the final
        // address code set above.
        saveNcrNonComplainatInfo(con, ncrBaseDto);

    }

    /**
     * Writes one t_person_address row per entry in the witness's address list, reusing one
     * prepared statement. ADDR_TYPE is the 1-based list position, so the first address is type 1,
     * the second type 2 and a third would be type 3. An empty list writes nothing and leaves the
     * witness address code unchanged.
     */
    public void saveWitnessAddress(Connection con, NcrBaseDto ncrBaseDto, String personCode, CoreInfoDto coreInfoDto)
            throws Exception {
        logger.log(6, "saveWitnessAddress(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        /*To Store data in personal Address Table */
        String witnessAddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

        // Prepared outside the try block, so a failure here skips the log line below.
        psmt = con.prepareStatement(witnessAddressQuery);
        int c = 1;
        try {
            for (AddressDto addressDto : coreInfoDto.getAddressDtoList()) {
                String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), c, con);
                // The generated code goes through BigInteger, which throws NumberFormatException
                // on any non-digit code before it is bound.
                BigInteger newAddresscode = new BigInteger(addressCode);
                psmt.setBigDecimal(1, new java.math.BigDecimal(newAddresscode));
                psmt.setInt(2, Integer.parseInt(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new java.math.BigDecimal(personCode));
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
                // The pin code is bound as given, so 0 is stored as 0 for witnesses.
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, (!addressDto.isIsSameForPermanent() ? "N" : "Y"));
                psmt.setInt(16, 1);

                psmt.executeUpdate();
                c++;
                // Overwritten on each pass, so after the loop the witness DTO holds the last
                // address's code, which saveNcrWitnessInfo stores as witness_Addr_cd.
                ncrBaseDto.getWitnessInformationDto().setAddressCode(addressCode);


            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_address ");
            throw ex;
        }
        psmt.close();
    }

    /**
     * Inserts the t_ncr_witness_info link row for the current witness from values left on
     * ncrBaseDto: the witness serial and the person code set by saveWitnessInformation, and the
     * address code set by saveWitnessAddress. It has to run after both of those for the same
     * witness.
     */
    private void saveNcrWitnessInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto)
            throws Exception {

        logger.log(6, "saveNcrWitnessInfo(Connection con,NcrBaseDto ncrBaseDto,AddressDto addressDto)");
        PreparedStatement psmt = null;

        /*To Store data in t_ncr_witness_info */

        String ncr_witnessInfo = "insert into t_ncr_witness_info(ncr_witn_srno,lang_cd,ncr_reg_num,person_code,witness_Addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM,WITN_EVID_TYPE_CD,WITN_STATEMENT)values(?,?,?,?,?,sysdate(),?,?,'PS',?,?)";

        try {
            psmt = con.prepareStatement(ncr_witnessInfo);
            // The evidence type and statement bound further down come from this witness's
            // other-info DTO, not from ncrBaseDto.
            psmt.setBigDecimal(1, new java.math.BigDecimal(ncrBaseDto.getWitnessSerialNumber()));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(3, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getPersonCode()));
            psmt.setBigDecimal(5, new java.math.BigDecimal(ncrBaseDto.getWitnessInformationDto().getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.setString(8, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(9, coreInfoDto.getOtherInfoDto().getWitnessStatement());


            psmt.executeUpdate();

            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_witness_info ");
            throw ex;
        }
    }

    /**
     * Writes the crime-side copy of the current witness under the crime-detail key with
     * RECORD_STATUS "C". WITNESS_SRNO reuses the NCR witness serial, so both witness tables carry
     * the same serial for a given witness.
     */
    private void saveNcrCrimeWitnessInfo(Connection con, NcrBaseDto ncrBaseDto, CoreInfoDto coreInfoDto)
            throws Exception {

        logger.log(6, "saveNcrWitnessInfo(Connection con,NcrBaseDto ncrBaseDto,AddressDto addressDto)");
        PreparedStatement psmt = null;

        /*To Store data in t_crime_witness */
        String crimeDetailSrNo = "";

        String ncr_witnessInfo = "insert into t_crime_witness(WITNESS_SRNO,lang_cd,NCR_REG_NUM,PERSON_CODE,CRM_DETAIL_SRNO,"
                + "record_created_on,record_created_by,ORIGINAL_RECORD,RECORD_STATUS,RECORD_SYNC_FROM, "
                + "witn_evid_tender_cd,witness_statement)"
                + "values(?,?,?,?,?,sysdate(),?,?,?,'PS',?,?)";

        // The crime-detail key again: "8" + NCR number + "00", matching the t_crime_detail row
        // inserted by saveNcrBaseDto.
        crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";

        try {
            psmt = con.prepareStatement(ncr_witnessInfo);
            psmt.setBigDecimal(1, new java.math.BigDecimal(ncrBaseDto.getWitnessSerialNumber()));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(3, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getPersonCode()));
            psmt.setString(5, crimeDetailSrNo);
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.setString(8, "C");
            psmt.setString(9, coreInfoDto.getOtherInfoDto().getTypeOfEvidence());
            psmt.setString(10, coreInfoDto.getOtherInfoDto().getWitnessStatement());


            psmt.executeUpdate();

            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_witness ");
            throw ex;
        }
    }

    /**
     * Loads one registration's general information into the shared ncrBaseDto. The registering
     * officer is found by matching record_created_by either to a login id, ignoring case, or to a
     * staff code, both against user rows with lang_cd 99. For belt number, name and rank, the
     * login-id match wins, the staff-code match is the fallback, and '' is used when neither
     * exists.
     */
    public NcrBaseDto getNCRGeneralInformationValues(String ncrNumber, int lang_cd) throws SQLException, Exception {
        logger.log(6, "getNCRGeneralInformationValues(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "SELECT IF(IFNULL(ps.BELTNO,'')='',IFNULL(ps1.BELTNO,''),IFNULL(ps.BELTNO,'')) as BELTNO,IF(IFNULL(ps.PERSON_FULL_NAME,'')='',IFNULL(ps1.PERSON_FULL_NAME,''),IFNULL(ps.PERSON_FULL_NAME,'')) as PERSON_FULL_NAME,IF(IFNULL(off_rank.officer_rank,'')='',IFNULL(off_rank1.officer_rank,''),IFNULL(off_rank.officer_rank,'')) as officer_rank ,FN_GET_DATE_INFO(INFO_RECV_DT) as INFO_RECV_DT,t.REG_GD_NUM,FN_GET_DATE_INFO(OFFENCE_DT) as OFFENCE_DT,t.BEAT_CD,t.NCR_BRIEF_DESC,t.ACTION_TAKEN_CD,"
                + "b.BEAT_NAME from t_ncr_registration t left join m_ps_beat b on b.BEAT_CD = t.BEAT_CD and b.lang_cd = t.lang_cd left join t_user_info ui on "
                + "LOWER(t.record_created_by)=LOWER(ui.login_id) and ui.lang_cd=99 left join t_user_info ui1 on t.record_created_by=ui1.ps_staff_cd "
                + "and ui1.lang_cd=99 left join m_ps_staff_info ps on ps.ps_staff_cd=ui.ps_staff_cd and ps.lang_cd=99 left join "
                + "m_ps_staff_info ps1 on ps1.ps_staff_cd=ui1.ps_staff_cd and ps1.lang_cd=99 left join m_officer_rank off_rank on off_rank.officer_rank_cd=ps.rank_cd "
                + "and off_rank.lang_cd=ps.lang_cd left join m_officer_rank off_rank1 on off_rank1.officer_rank_cd=ps1.rank_cd "
                + "and off_rank1.lang_cd=ps1.lang_cd where t.NCR_REG_NUM=? and t.lang_cd=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            psmt.setInt(2, lang_cd);
            ResultSet rs = psmt.executeQuery();
            // If several rows match, each overwrites the previous values, so the values of the
            // last row remain.
            while (rs.next()) {

                // The dates arrive already formatted by FN_GET_DATE_INFO and are stored as
                // strings.
                ncrBaseDto.getGeneralInformationDto().setNcrInformationReceivedDate(rs.getString("INFO_RECV_DT"));
                ncrBaseDto.setOfficerNameRegisteredNCR(rs.getString("PERSON_FULL_NAME"));
                ncrBaseDto.setOfficerBeltNoRegisteredNCR(rs.getString("BELTNO"));
                ncrBaseDto.setOfficerRankRegisteredNCR(rs.getString("officer_rank"));

                ncrBaseDto.getGeneralInformationDto().setNcrOccurenceReceivedDate(rs.getString("OFFENCE_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdNumber(rs.getString("REG_GD_NUM"));
                // getInt returns 0 for a NULL BEAT_CD, and the beat name stays NULL when no beat
                // master row joins.
                ncrBaseDto.getGeneralInformationDto().setBeatNumber(rs.getInt("BEAT_CD"));
                ncrBaseDto.getGeneralInformationDto().setBeatName(rs.getString("BEAT_NAME"));
                ncrBaseDto.setNcrBriefDescription(rs.getString("NCR_BRIEF_DESC"));
                ncrBaseDto.getActionTakenDto().setActionTakenNameId(rs.getString("ACTION_TAKEN_CD"));

            }
        } catch (SQLException e) {
            // On failure only the statement is closed, and the cause is wrapped in a new exception
            // of the same kind.
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
        return ncrBaseDto;
    }

    /**
     * Reads registration columns for the given number into the shared ncrBaseDto: registration
     * date, GD number, information-received date, beat, description and action-taken code. No
     * language filter is applied, so rows for every language are read and the last one read wins.
     */
    public NcrBaseDto getNCRComplainantPersonalInfo(String ncrNumber) throws SQLException, Exception {
        logger.log(6, "getNCRComplainantPersonalInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select FN_GET_DATE_INFO(REG_DT) as REG_DT,REG_GD_NUM,FN_GET_DATE_INFO(INFO_RECV_DT) as INFO_RECV_DT,"
                + "BEAT_CD,NCR_BRIEF_DESC,ACTION_TAKEN_CD "
                + "from t_ncr_registration where NCR_REG_NUM=?";
        try {
            con = getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);
            ResultSet rs = psmt.executeQuery();
            // The commit ends the read transaction before the rows are walked. Nothing was
            // written, so it only closes out the auto-commit-off mode set above.
            con.commit();
            while (rs.next()) {
                ncrBaseDto.getGeneralInformationDto().setInformationReceivedAtPsDate(rs.getDate("INFO_RECV_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdDdSdTime(rs.getString("REG_DT"));
                ncrBaseDto.getGeneralInformationDto().setGdNumber(rs.getString("REG_GD_NUM"));
                ncrBaseDto.getGeneralInformationDto().setBeatNumber(rs.getInt("BEAT_CD"));
                ncrBaseDto.setNcrBriefDescription(rs.getString("NCR_BRIEF_DESC"));
                ncrBaseDto.getActionTakenDto().setActionTakenNameId(rs.getString("ACTION_TAKEN_CD"));
            }
        } catch (SQLException e) {
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
        return ncrBaseDto;
    }

    /**
     * Looks up the action name for an action code in the given language and stores it on the
     * shared ncrBaseDto's action-taken DTO. With no match, the previously stored name stays in
     * place.
     */
    public NcrBaseDto getActionTakenValues(String code, int lang_cd) throws SQLException, Exception {
        logger.log(6, "getActionTakenValues(String code)");
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select ncr_action from m_ncr_action where ncr_action_cd=? and lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, code);
            psmt.setInt(2, lang_cd);

            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                ncrBaseDto.getActionTakenDto().setActionTakenName(rs.getString("ncr_action"));
            }
        } catch (SQLException e) {
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
        return ncrBaseDto;
    }

    /**
     * Works in two steps: first it reads the complainant's person code for the NCR number, then
     * that person's names, date of birth and age into the shared DTO. With several complainant
     * rows the last code read is used; with none, the second query runs with an empty code.
     * Neither query filters by language.
     */
    public NcrBaseDto getNCRPersonalInfo(String ncrNumber) throws SQLException, Exception {
        logger.log(6, "getNCRPersonalInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        String personCode = "";
        String query = "select person_code from t_ncr_complainant_info where ncr_reg_num=? ";
        String personalQuery = "SELECT FIRST_NAME,MIDDLE_NAME,LAST_NAME,FN_GET_DATE_INFO(DOB) as DOB,AGE FROM t_person_info where person_code=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);

            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                personCode = rs.getString("person_code");
            }

            // The first statement is replaced before the second query; both queries run on the
            // same connection.
            psmt = con.prepareStatement(personalQuery);
            psmt.setString(1, personCode);
            ResultSet resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(resultSet.getString("FIRST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(resultSet.getString("MIDDLE_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(resultSet.getString("LAST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
                // getInt returns 0 when AGE is NULL.
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(resultSet.getInt("AGE"));


            }
        } catch (SQLException e) {
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
        return ncrBaseDto;
    }

    /**
     * Same two-step lookup as getNCRPersonalInfo, but it copies only the village and the country
     * code of the complainant's addresses into the single address DTO. With several address rows
     * the last one read wins. COUNTRY_CD, a code, is stored through setCountryName.
     */
    public NcrBaseDto getNCRAddressInfo(String ncrNumber) throws SQLException, Exception {
        logger.log(6, "getNCRAddressInfo(String ncrNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        String personCode = "";
        String query = "select person_code from t_ncr_complainant_info where ncr_reg_num=? ";
        String personalQuery = "select ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,village,tehsil,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD from t_person_address "
                + "where person_code=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, ncrNumber);

            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                personCode = rs.getString("person_code");
            }

            psmt = con.prepareStatement(personalQuery);
            psmt.setString(1, personCode);
            ResultSet resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(resultSet.getString("village"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().setCountryName(resultSet.getString("COUNTRY_CD"));

            }
        } catch (SQLException e) {
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
        return ncrBaseDto;
    }

    /*To save cct act and section */
    private void saveActAndSection(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        // Writes one t_ncr_act_section row per entry in the acts-and-sections table list: the act
        // code comes from column one's key and the section code from column two's key. Serials are
        // the NCR number plus the position padded to two digits, so 12345670015 gives
        // 1234567001501, 1234567001502 and so on. An empty list writes nothing.
        logger.log(6, "saveActAndSection(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;

        String sqlQuery = "INSERT INTO  t_ncr_act_section(NCR_ACT_SRNO,NCR_REG_NUM,ACT_CD,SECTION_CD,lang_cd,ORIGINAL_RECORD,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,'PS')";

        // Prepared before the try block and reused for every row; a failure while preparing
        // propagates without the log line below.
        psmt = con.prepareStatement(sqlQuery);
        List<TableModelDto> actSectionList = ncrBaseDto.getActsAndSectionDto().getActsAndSectionTableList();
        int c = 1;
        try {

            for (TableModelDto tableModelDto : actSectionList) {
                String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
                String ncrActSectionSerialNumber = ncrBaseDto.getNcrNumber() + actSectionSequenceNumber;
                psmt.setBigDecimal(1, new java.math.BigDecimal(ncrActSectionSerialNumber));
                psmt.setBigDecimal(2, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
                psmt.setString(3, tableModelDto.getColumnOneKey());
                psmt.setString(4, tableModelDto.getColumnTwoKey());
                psmt.setInt(5, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setInt(6, 1);
                psmt.executeUpdate();
                c++;
            }
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_act_section ");
            throw ex;

        }
    }

    /**
     * Mirrors saveActAndSection into t_crime_act_section under the crime-detail key. Each serial
     * is that key plus the two-digit position, so 81234567001500 at position 2 gives
     * 8123456700150002, and every crime act row's serial begins with its CRM_DETAIL_SRNO.
     */
    private void saveActAndSectionForCrime(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        logger.log(6, "saveActAndSection(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;

        String sqlQuery = "INSERT INTO  t_crime_act_section(CRIME_ACT_SRNO,CRM_DETAIL_SRNO,LANG_CD,ACT_CD,SECTION_CD,NCR_REG_NUM,ORIGINAL_RECORD,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,?,'PS')";

        psmt = con.prepareStatement(sqlQuery);
        List<TableModelDto> actSectionList = ncrBaseDto.getActsAndSectionDto().getActsAndSectionTableList();
        int c = 1;
        String crimeDetailSrNo = "";


        crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
        try {

            for (TableModelDto tableModelDto : actSectionList) {
                String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
                String ncrActSectionSerialNumber = crimeDetailSrNo + actSectionSequenceNumber;
                psmt.setBigDecimal(1, new java.math.BigDecimal(ncrActSectionSerialNumber));
                psmt.setString(2, crimeDetailSrNo);
                psmt.setInt(3, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setString(4, tableModelDto.getColumnOneKey());
                psmt.setString(5, tableModelDto.getColumnTwoKey());
                psmt.setBigDecimal(6, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
                psmt.setInt(7, 1);
                psmt.executeUpdate();
                c++;
            }
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_act_section ");
            throw ex;

        }
    }

    /**
     * Stores each uploaded file in t_ncr_file_uploads. The bytes are read from the path in
     * getFileUrl() and bound as a stream, together with type, name, path and description. Serials
     * are the NCR number plus the two-digit position.
     */
    public void saveNcrFileUpload(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        logger.log(6, "saveNcrFileUpload(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;

        String sqlQuery = "INSERT INTO t_ncr_file_uploads(NCR_FILE_SRNO,Lang_Cd,File_Type,File_Name,ORIGINAL_RECORD,File_path,File_Desc,ncr_reg_num,record_created_on,UPLOADED_FILE,RECORD_SYNC_FROM)VALUES(?,?,?,?,?,?,?,?,sysdate(),?,'PS')";

        psmt = con.prepareStatement(sqlQuery);

        List<FileUploadDto> fileUploadList = ncrBaseDto.getNcrContentsDto().getFileUploadDtoList();

        int c = 1;
        try {

            for (FileUploadDto fileUploadDto : fileUploadList) {
                String seqActionTakenNumber = StringPadding.leftPad(String.valueOf(c), 2, "0");
                String actionTakenUploadSerialNo = ncrBaseDto.getNcrNumber() + seqActionTakenNumber;
                psmt.setBigDecimal(1, new java.math.BigDecimal(actionTakenUploadSerialNo));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setString(3, fileUploadDto.getFileType());
                psmt.setString(4, fileUploadDto.getFileName());
                psmt.setInt(5, 1);
                psmt.setString(6, fileUploadDto.getFileUrl());
                psmt.setString(7, fileUploadDto.getFileUploadedDescription());
                psmt.setString(8, ncrBaseDto.getNcrNumber());
                // A missing file makes FileInputStream throw FileNotFoundException. That is not an
                // SQLException, so it skips the log line below but still reaches saveNCR's
                // rollback.
                File file = new File(fileUploadDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                // The length is cast to int, so the byte count passed is exact only for files
                // under 2 GiB.
                psmt.setBinaryStream(9, file1, (int) file.length());
                psmt.executeUpdate();
                c++;
            }
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_file_uploads ");
            throw ex;

        }
    }

    /**
     * Writes crime-side copies of the same upload list into t_crime_file_uploads under the
     * crime-detail key. The content comes from the File object when one is present, otherwise from
     * a blob already held on the DTO. FILE_SRNO is the plain 1-based position, while
     * Crime_FILE_SRNO is the crime-detail key plus the two-digit position.
     */
    private void saveCrimeDetailFiles(Connection con, NcrBaseDto ncrBaseDto) throws Exception {

        // The column list and values(...) must stay aligned. There are fourteen placeholders, then
        // Now() for RECORD_CREATED_ON, one placeholder for RECORD_CREATED_BY, the literal 'PS',
        // and two placeholders for the file type and subtype codes, seventeen in all.
        StringBuffer SqlAddress = new StringBuffer();
        SqlAddress.append("INSERT into t_crime_file_uploads");
        SqlAddress.append("(Crime_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FIR_REG_NUM");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_PATH");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",NCR_REG_NUM");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",FILE_BELONGS_TO_SRNO");
        SqlAddress.append(",CRM_DETAIL_SRNO");
        SqlAddress.append(",RECORD_CREATED_ON");
        SqlAddress.append(",RECORD_CREATED_BY");
        SqlAddress.append(",RECORD_SYNC_FROM,FILE_TYPE_CD,FILE_SUBTYPE_CD) ");
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?,'PS',?,?)");

        try {
            int count = 1;
            String crimeDetailSrNo = "";
            crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";

            PreparedStatement pst = con.prepareStatement(SqlAddress.toString());

            List<FileUploadDto> fileList = ncrBaseDto.getNcrContentsDto().getFileUploadDtoList();
            // An empty list skips the loop; the statement is still closed afterwards.
            if (!fileList.isEmpty() && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    String actSectionSequenceNumber = StringPadding.leftPad(String.valueOf(count), 2, "0");
                    String actionTakenUploadSerialNo = crimeDetailSrNo + actSectionSequenceNumber;
                    pst.setString(1, actionTakenUploadSerialNo);
                    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    // The File object takes precedence over the blob when both are set.
                    if (fileUploadDto.getFile() != null) {
                        File file = fileUploadDto.getFile();
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(3, fin, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setBlob(3, fileUploadDto.getUploadedFileBlob());

                    }
                    // An empty FIR number stores NULL in FIR_REG_NUM; a non-empty one must be
                    // numeric.
                    if (!ncrBaseDto.getFirNumber().equalsIgnoreCase("")) {
                        pst.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getFirNumber()));
                    } else {
                        pst.setNull(4, java.sql.Types.NULL);
                    }
                    pst.setInt(5, count);
                    pst.setString(6, fileUploadDto.getFileType());
                    pst.setString(7, fileUploadDto.getFileName());
                    pst.setString(8, fileUploadDto.getFileUrl());
                    pst.setString(9, fileUploadDto.getFileUploadedDescription());
                    // FILE_SIZE is the File's length, or 0 when the content came from a blob.
                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(10, (int) fileUploadDto.getFile().length());
                    } else {
                        pst.setInt(10, 0);
                    }
                    // Because saveNCR has already generated the NCR number, it is normally
                    // non-empty here; an empty number would store NULL.
                    if (!ncrBaseDto.getNcrNumber().equalsIgnoreCase("")) {
                        pst.setBigDecimal(11, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
                    } else {
                        pst.setNull(11, java.sql.Types.NULL);
                    }

                    pst.setInt(12, 1);
                    // FILE_BELONGS_TO_SRNO is set to 0 for every row written here.
                    pst.setBigDecimal(13, new java.math.BigDecimal(0));
                    pst.setString(14, crimeDetailSrNo);
                    pst.setString(15, ncrBaseDto.getLoggedInUserDto().getUserName());
                    pst.setInt(16, fileUploadDto.getFileTypeCode());
                    pst.setInt(17, fileUploadDto.getFileSubTypeCode());
                    pst.executeUpdate();

                    count++;
                }
            }
            pst.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_crime_file_uploads");
            throw ex;

        }

    }

    /*To Get NcrContents Information */
    public NcrBaseDto getNCRDocumentDownload(String ncrNumber, int lang_cd) throws SQLException, Exception {
        // Lists the description, name and serial of each stored file for the NCR and language,
        // without the file bytes. Each row's FileUploadDto is passed to the shared DTO's contents
        // through setFileUploadDtoList.
        logger.log(6, "getNCRDocumentDownload(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;
        String query = "select File_Desc, File_Name,ncr_file_srno from t_ncr_file_uploads where ncr_reg_num=? and lang_cd=? ";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(query);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, lang_cd);
            ResultSet rs = pstmt.executeQuery();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("File_Name"));
                fileUploadDto.setFileUploadedDescription(rs.getString("File_Desc"));
                fileUploadDto.setFileSerialNumber(rs.getString("ncr_file_srno"));
                ncrBaseDto.getNcrContentsDto().setFileUploadDtoList(fileUploadDto);
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            // Closing in finally covers the normal path as well as both rethrow paths.
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /**
     * Builds one CoreInfoDto per witness of the NCR and appends it to the shared DTO's witness
     * list. Only permanent-address rows (addr_type '2') are joined. The inner joins to the
     * district, state, police station and nationality masters drop any witness whose address codes
     * have no master row in the requested language. The evidence type uses a left join and falls
     * back to ''.
     */
    public NcrBaseDto getNCRWitnessInformation(String ncrNumber, int langCd) throws SQLException, Exception {
        logger.log(6, "getNCRWitnessInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;
        String personalQuery = "SELECT  nat.nationality,IFNULL(EVIDENCE_TENDERED,'') as EVIDENCE_TENDERED,cmp_info.witn_statement,person.person_code ,person.uid_num,person.AGE,person.MOBILE_1,person.MOBILE_2,is_perm_addr_same, mstat.state "
                + "as state_cd,mdis.district as District_cd ,mps.ps , tper.addr_type, tper.address_cd ,tper.person_code, "
                + "tper.is_perm_addr_same, IFNULL(person.first_name,'') as first_name ,IFNULL(person.last_name,'') as last_name,IFNULL(person.middle_name,'') as middle_name,IFNULL(tper.ADDRESS_LINE_1,'') as ADDRESS_LINE_1,IFNULL(tper.ADDRESS_LINE_2,'') as ADDRESS_LINE_2,IFNULL(tper.ADDRESS_LINE_3,'') as ADDRESS_LINE_3,"
                + "IFNULL(tper.village,'') as village,tper.PINCODE, IFNULL(tper.tehsil,'') "
                + "as tehsil,tper.Addr_type, person.YOB,FN_GET_DATE_INFO(person.DOB)as "
                + "DOB,PERSON.AGE_MONTHS,PERSON.AGE_FROM_YRS,PERSON.AGE_TO_YRS "
                + "FROM m_district mdis join t_person_address tper on "
                + " tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=mdis.lang_cd"
                + " join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd"
                + " join t_ncr_witness_info cmp_info on tper.person_code=cmp_info.person_code and cmp_info.lang_cd=mdis.lang_cd"
                + " join t_person_info person  on cmp_info.person_code =person.person_code and person.lang_cd=mdis.lang_cd"
                + " join m_nationality nat on nat.nationality_cd=tper.country_cd and nat.lang_cd=mdis.lang_cd"
                + " left join m_evidence_tendered evi on evi.EVIDENCE_TENDERED_CD=cmp_info.witn_evid_type_cd and evi.lang_cd=cmp_info.lang_cd"
                + " where ncr_reg_num=? and addr_type='2' and mdis.lang_cd=? ";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, langCd);
            ResultSet resultSet = pstmt.executeQuery();

            while (resultSet.next()) {
                CoreInfoDto coreInfoDto = new CoreInfoDto();

                coreInfoDto.setPersonCode(resultSet.getString("person_code"));
                coreInfoDto.getPersonalInfoDto().setUID(resultSet.getString("uid_num"));
                coreInfoDto.getPersonalInfoDto().setStatement(resultSet.getString("witn_statement"));
                coreInfoDto.getPersonalInfoDto().setEvidenceType(resultSet.getString("EVIDENCE_TENDERED"));
                coreInfoDto.getPersonalInfoDto().setFirstName(resultSet.getString("first_name"));
                coreInfoDto.getPersonalInfoDto().setLastName(resultSet.getString("last_name"));
                coreInfoDto.getPersonalInfoDto().setMiddleName(resultSet.getString("middle_name"));
                // Mobile numbers are parsed into BigInteger only when the column is neither NULL
                // nor empty. Non-digit text throws, and the exception is rewrapped below.
                if (resultSet.getString("MOBILE_1") != null && !resultSet.getString("MOBILE_1").isEmpty()) {
                    coreInfoDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(resultSet.getString("MOBILE_1")));
                }
                if (resultSet.getString("MOBILE_2") != null && !resultSet.getString("MOBILE_2").isEmpty()) {
                    coreInfoDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(resultSet.getString("MOBILE_2")));
                }
                // An AGE of NULL or "0" leaves the DTO's age unchanged.
                if (resultSet.getString("AGE") != null && !resultSet.getString("AGE").equalsIgnoreCase("0")) {
                    coreInfoDto.getPersonalInfoDto().setAge(Integer.valueOf(resultSet.getString("AGE")));
                }
                coreInfoDto.getAddressDto().setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                coreInfoDto.getAddressDto().setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                coreInfoDto.getAddressDto().setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                coreInfoDto.getAddressDto().setVillageTownCity(resultSet.getString("village"));
                coreInfoDto.getAddressDto().setTehsilBlockMandal(resultSet.getString("tehsil"));
                coreInfoDto.getAddressDto().setCountryName(resultSet.getString("nationality"));
                coreInfoDto.getAddressDto().setStateName(resultSet.getString("state_cd"));
                coreInfoDto.getAddressDto().setDistrict(resultSet.getString("District_cd"));
                coreInfoDto.getAddressDto().setPinCode(resultSet.getInt("PINCODE"));
                // A station name that is NULL or equals "default_value" in any case is shown as a
                // single space.
                if (resultSet.getString("ps") != null && !resultSet.getString("ps").equalsIgnoreCase("default_value")) {
                    coreInfoDto.getAddressDto().setPoliceStation(resultSet.getString("ps"));
                } else {
                    coreInfoDto.getAddressDto().setPoliceStation(" ");
                }
                // getInt turns a NULL YOB, AGE_MONTHS, AGE_FROM_YRS or AGE_TO_YRS into 0, the same
                // value the save methods turn back into NULL.
                coreInfoDto.getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
                coreInfoDto.getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
                coreInfoDto.getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
                coreInfoDto.getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
                coreInfoDto.getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
                ncrBaseDto.getWitnessInformationDtoList().add(coreInfoDto);

            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /**
     * Replaces the witness's address list with all of its t_person_address rows in the user's
     * language, each joined to master names for country, state, district and police station. Any
     * exception, including a non-numeric ADDR_TYPE or PINCODE, is only logged, so after a failure
     * the list may be empty or partly rebuilt.
     */
    public void getWitnessAddressDetails(CoreInfoDto coreInfoDto, LoggedInUserDto loginDTO) {
        logger.log(6, "getWitnessAddressDetails(CoreInfoDto coreInfoDto,LoggedInUserDto loginDTO)");
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,"
                + "t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state,m_dist.district,m_police.ps "
                + "from t_person_address t_addr join m_nationality m_nation on "
                + "m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd join m_state m_stat "
                + "on "
                + "m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd join "
                + "m_district m_dist on "
                + "m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd   "
                + "join m_police_station m_police "
                + "on "
                + "m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd    "
                + "where t_addr.person_code=? and t_addr.lang_cd=?";
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            Connection con = getConnection();

            smt = con.prepareStatement(query);
            smt.setString(1, coreInfoDto.getPersonCode());
            smt.setInt(2, loginDTO.getLanguageId());
            rs = smt.executeQuery();
            // Cleared only after the query has run, so a failed prepare or execute leaves the
            // previous list as it was.
            coreInfoDto.getAddressDtoList().clear();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // State, district and station names equal to DEFAULT_VALUE in any case are left
                // unset on the AddressDto.
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }
                // A NULL pin code leaves the DTO's value unchanged; a non-numeric one throws and
                // ends the loop.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                // Only 'y' or 'Y' sets the flag; any other value leaves the AddressDto default. A
                // NULL column throws here, and the catch ends the rebuild.
                if (rs.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("y")) {
                    addressDto.setIsSameForPermanent(true);
                }
                coreInfoDto.getAddressDtoList().add(addressDto);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    /**
     * Appends one PropertyOfCategoryDto per NCR property detail row whose type code maps to a
     * parent code with MAJOR_PROPERTY = 1 in the same language. The category field receives the
     * parent code's CODE_TYPE and the type field the stored description.
     */
    public NcrBaseDto getNcrPoiInformation(String ncrNumber, int langCd) throws SQLException, Exception {
        logger.log(6, "getNcrPoiInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;
        // This is the shared DTO's own list, so repeated calls add duplicate entries.
        List<PropertyOfCategoryDto> poiDtoList = ncrBaseDto.getPropertyOfCategoryDtoList();
        String query = "select p.CODE_TYPE,tt.PROP_TYPE_CD,tt.PROP_DESC,tt.PROP_VALUE from  t_ncr_prop_details tt  Inner join m_parentcode p on p.PARENT_CD = tt.PROP_TYPE_CD and p.LANG_CD = tt.LANG_CD  where p.MAJOR_PROPERTY = 1 and tt.NCR_REG_NUM = ? and tt.LANG_CD = ? ";

        try {
            con = getConnection();
            pstmt = con.prepareStatement(query);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, langCd);
            ResultSet rs = pstmt.executeQuery();
            while (rs.next()) {
                PropertyOfCategoryDto poiDto = new PropertyOfCategoryDto();
                poiDto.setPropertyValue(rs.getString("PROP_VALUE"));
                poiDto.setPropertyCategory(rs.getString("CODE_TYPE"));
                poiDto.setPropertyType(rs.getString("PROP_DESC"));
                poiDtoList.add(poiDto);
            }

        } catch (SQLException e) {
            throw new SQLException(e);

        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();

        }
        return ncrBaseDto;
    }

    /**
     * Appends one ActsAndSectionDto per distinct section row of the NCR to the shared DTO's
     * display list. The left joins keep rows whose act or section master is missing, in which case
     * the corresponding text reads as null.
     */
    public NcrBaseDto getNcrActsandSectionInformation(String ncrNumber, int langCd) throws SQLException, Exception {
        Connection con = null;
        logger.log(6, "getNcrActsandSectionInformation(String ncrNumber)");
        PreparedStatement pstmt = null;
        String query = "select distinct actsect.SECTION_CD,sect.section as seceng, '' as section_title , act.act_long as actnm from "
                + " t_ncr_act_section actsect left join m_act act on actsect.act_cd =act.act_cd and act.lang_cd=actsect.lang_cd left join "
                + " m_section sect on sect.section_code=actsect.section_cd and sect.lang_cd=actsect.lang_cd left join m_section_title title on sect.section_title_cd = title.section_title_cd and title.lang_cd=actsect.lang_cd "
                + "where actsect.NCR_REG_NUM=? And  actsect.lang_cd=? ";
        try {

            con = getConnection();
            pstmt = con.prepareStatement(query);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, langCd);
            ResultSet rs = pstmt.executeQuery();
            while (rs.next()) {
                ActsAndSectionDto presentAddressObj = new ActsAndSectionDto();
                // section_title is selected as the constant '', so Actname becomes the section
                // text followed by one space, and Sectionname receives the act's long name.
                presentAddressObj.setActname(rs.getString("seceng") + " " + rs.getString("section_title"));
                presentAddressObj.setSectionname(rs.getString("actnm"));
                ncrBaseDto.getActsAndSectionDto().getActsSectionDtoList().add(presentAddressObj);

            }
        } catch (SQLException e) {
            throw new SQLException(e);

        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();

        }
        return ncrBaseDto;
    }

    /**
     * Fills the complainant's personal DTO on the shared ncrBaseDto from the t_person_info row
     * joined through t_ncr_complainant_info, with the language matched on both tables. With
     * several complainant rows the last one read wins.
     */
    public NcrBaseDto getNCRComplainantPersonnelInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
        logger.log(6, "getNCRComplainantPersonnelInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;

        String personalQuery = "select a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE,"
                + "a.telephone,a.mobile_1,a.mobile_2,a.YOB,a.AGE_MONTHS,a.AGE_FROM_YRS,a.AGE_TO_YRS "
                + "from t_person_info a  JOIN  t_ncr_complainant_info b on "
                + "a.person_code=b.person_code where  b.ncr_reg_num=? and a.lang_cd=b.lang_cd and b.lang_cd=? ";

        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, lang_cd);
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(resultSet.getString("UID_NUM"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(resultSet.getString("FIRST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(resultSet.getString("MIDDLE_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(resultSet.getString("LAST_NAME"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(resultSet.getInt("AGE"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(resultSet.getString("telephone"));
                // Mobile numbers are set only when the column is neither NULL nor empty; otherwise
                // the DTO keeps its earlier values.
                if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
                    ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
                }
                if (resultSet.getString("mobile_2") != null && !"".equals(resultSet.getString("mobile_2"))) {
                    ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(resultSet.getString("mobile_2")));
                }

                // getInt returns 0 for NULL columns, so unknown birth-year and age fields come
                // back as 0.
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
                ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));

            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /**
     * Rebuilds the complainant's present and permanent addresses from the complainant's
     * t_person_address rows. Rows of type 1 fill the present AddressDto, rows of type 2 the
     * permanent one, and other types are ignored. Both objects are set afterwards, so a
     * complainant without matching rows gets two empty AddressDto objects.
     */
    public NcrBaseDto getNCRComplainantAddressInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
        logger.log(6, "getNCRComplainantAddressInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;


        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();

        // The core info's address list is emptied and not refilled here; the addresses are
        // returned only through the address information DTO.
        List<AddressDto> addressListcomp = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDtoList();
        addressListcomp.clear();
        ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDtoList().clear();

        // District, nationality, state and police station are inner joins in the requested
        // language, so an address whose codes lack a master row in that language is skipped.
        String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd,mdis.district as District_cd ,mps.ps as ps_cd, tper.addr_type,"
                + " tper.address_cd ,tper.pincode,tper.Addr_type,tper.person_code ,"
                + "tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.ADDRESS_LINE_3,tper.village,tper.tehsil FROM"
                + " m_district mdis join t_person_address tper on "
                + " tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=mdis.lang_cd join "
                + " m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=mdis.lang_cd"
                + " join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd"
                + " join t_person_info pi  on tper.person_code = pi.person_code"
                + " join t_ncr_complainant_info cmp_info on  cmp_info.person_code = pi.person_code  and cmp_info.lang_cd=mdis.lang_cd "
                + " where cmp_info.ncr_reg_num=? and mdis.lang_cd=? ";


        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, lang_cd);
            ResultSet resultSet = pstmt.executeQuery();
                        while (resultSet.next()) {

                            // If several rows share a type, later rows overwrite earlier ones
                            // field by field.
                            if (resultSet.getInt("addr_type") == 1) {
                                
                                presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                                presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                                presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                                presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                                presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                                presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                                presentAddressObj.setCountryName(resultSet.getString("nationality"));
                                // A station name that is NULL or equals Default_value in any case
                                // leaves the field unset.
                                if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                                    presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                                }
                                presentAddressObj.setStateName(resultSet.getString("state_cd"));
                                presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                                presentAddressObj.setPinCode(resultSet.getInt("pincode"));
                                // IFNULL in the query turns a NULL flag into '', so equals never
                                // sees null; any value other than Y or N leaves the flag as it
                                // was.
                                if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                                    presentAddressObj.setIsSameForPermanent(true);
                                } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                                    presentAddressObj.setIsSameForPermanent(false);
                                }
                            }
                            if (resultSet.getInt("addr_type") == 2) {
                                permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                                permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
                                permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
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

                        // Both objects are assigned even when the loop matched nothing, replacing
                        // whatever the DTO held before.
                        ncrBaseDto.getComplainantInformationDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
                    ncrBaseDto.getComplainantInformationDto().getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);

            
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /**
     * Non-complainant counterpart of the complainant personnel reader, joined through
     * t_ncr_noncomplainant_info. distinct collapses duplicate link rows, only mobile_1 is read,
     * and with several rows the last one read wins.
     */
    public NcrBaseDto getNCRNonComplainantPersonnelInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {

        logger.log(6, "getNCRNonComplainantPersonnelInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;

        String personalQuery = "select distinct a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.telephone,a.mobile_1 ,a.YOB,a.AGE,a.AGE_MONTHS from t_person_info a  JOIN t_ncr_noncomplainant_info b "
                + "on a.person_code=b.person_code where  b.ncr_reg_num=? and b.lang_cd=a.lang_cd and b.lang_cd=? ";

        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, lang_cd);

            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(resultSet.getString("UID_NUM"));



                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(resultSet.getString("FIRST_NAME"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(resultSet.getString("MIDDLE_NAME"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(resultSet.getString("LAST_NAME"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(resultSet.getDate("DOB"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(resultSet.getInt("AGE_TO_YRS"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(resultSet.getString("telephone"));
                if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
                    ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
                }

                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(resultSet.getInt("YOB"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(resultSet.getInt("AGE"));
                ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /**
     * Reads every staff member whose user has role code 2. User, staff and role rows are matched
     * with lang_cd 99, and the rank is taken in the caller's language. Name and rank go into the
     * assign-IO DTO of the DTO passed in, not the shared field. Each row overwrites the previous
     * one, so only the last officer remains.
     */
    public NcrBaseDto getAssignIONcr(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        logger.log(6, "getAssignIONcr(NcrBaseDto ncrBaseDto)");
        Connection con = null;
        PreparedStatement pstmt = null;
       
        String Query = "Select ps.person_full_name,mor.officer_rank from m_ps_staff_info ps,t_user_info ui,t_user_role ur, m_officer_rank mor where "
                + "ps.ps_staff_cd=ui.ps_staff_cd and ps.lang_cd=ui.lang_cd And ui.user_srno=ur.user_srno and ur.lang_cd = ui.lang_cd And "
                + "ps.rank_cd = mor.officer_rank_cd  and ui.lang_Cd = 99  And ur.role_cd='2' And mor.lang_cd=?";

        try {

            con = getConnection();
            pstmt = con.prepareStatement(Query);
            pstmt.setInt(1, ncrBaseDto.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                ncrBaseDto.getAssignIoDto().setAssignIOName(resultSet.getString("person_full_name"));
                // The assign-IO id field receives the officer rank text from this query.
                ncrBaseDto.getAssignIoDto().setAssignIOId(resultSet.getString("officer_rank"));

            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /**
     * Records a court order against an NCR in its own transaction. It updates t_ncr_registration
     * with the assigned officer, the court order details, ENQ_STATUS 'Under Investigation' and
     * reset sync columns, then inserts the t_fir_re_assign row and commits both together. On
     * failure both are rolled back and the exception is rethrown wrapped.
     */
    public Boolean updateNcrRegistration(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        logger.log(6, "updateNcrRegistration(NcrBaseDto ncrBaseDto)");
        Connection con = null;
        PreparedStatement pstmt = null;

        String Query = "update t_ncr_registration set EO_CD=?,court_order_no=?, ENQ_STATUS = 'Under Investigation' ,"
                + "court_order_dt=?,court_name=?, RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, "
                + "RECORD_SYNC_ON = null,COURT_TYPE_CD=?, COURT_ORDERS_PASSED = ?,  RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where lang_cd =? and ncr_reg_num=?  ";
        boolean flag = false;
        try {
            con = getConnection();
            con.setAutoCommit(false);
            pstmt = con.prepareStatement(Query);
            // String.valueOf turns a null officer id, order number or order date into the
            // four-character text "null" rather than SQL NULL.
            pstmt.setString(1, String.valueOf(ncrBaseDto.getAssignIoDto().getAssignIOId()));
            pstmt.setString(2, String.valueOf(ncrBaseDto.getAssignIoDto().getCourtOrderNo()));
            pstmt.setString(3, String.valueOf(ncrBaseDto.getAssignIoDto().getDateCourtOrder()));
            pstmt.setString(4, ncrBaseDto.getAssignIoDto().getCourtName());
            pstmt.setString(5, ncrBaseDto.getAssignIoDto().getCourtTypeCd());
            pstmt.setString(6, ncrBaseDto.getAssignIoDto().getDirectionFromCourt());
            pstmt.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
            pstmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            pstmt.setBigDecimal(9, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));

            // execute() returns true only when the first result is a result set, so for this
            // UPDATE the returned flag is false even when rows were updated.
            flag = pstmt.execute();
            // Runs on the same connection before commit, so the registration update and the
            // assignment row succeed or fail together.
            saveDataInFIRAssigning(con, ncrBaseDto);
            con.commit();
        } catch (SQLException e) {
            logger.log(6, "Error while updating in t_ncr_registration ");
            rollbackQuietly(con);
            throw new SQLException(e);
        } catch (Exception e) {
            rollbackQuietly(con);
            throw new Exception(e);
        } finally {
            // Releases the connection and statement on every path, after the commit or the
            // rollback.
            releaseJDBCResources(con, null, pstmt);
        }
        return flag;
    }

    /**
     * Rolls back without letting a rollback failure replace the original exception. A null
     * connection, which occurs when getConnection did not return, is skipped.
     */
    private void rollbackQuietly(Connection con) {
        if (con == null) {
            return;
        }
        try {
            con.rollback();
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
    }

    /**
     * Inserts the t_fir_re_assign row for an officer assignment. Its serial is "8" + NCR number +
     * "01", giving 81234567001501 for NCR 12345670015, and its record status is "C". The creator
     * and language come from the logged-in user.
     */
    private void saveDataInFIRAssigning(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {

        logger.log(6, "saveNcrComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String complainantAdd_Srno = "";
        String ncr_commplainant_info = "insert into t_fir_re_assign(ASSIGN_IO_SRNO,NCR_REG_NUM,RECORD_STATUS,RECORD_CREATED_ON, "
                + " RECORD_CREATED_BY,RECORD_SYNC_FROM,LANG_CD, "
                + " ORIGINAL_RECORD,assign_io_cd,ASSIGN_IO_NAME,ASSIGN_IO_RANK,ASSIGN_IO_NUM,IO_PIS_CD) values (?,?,?,now(),?,'PS',?,?,?,?,?,?,?)";
        complainantAdd_Srno = "8" + ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");
        try {
            psmt = con.prepareStatement(ncr_commplainant_info);
            psmt.setString(1, complainantAdd_Srno);
            psmt.setString(2, ncrBaseDto.getNcrNumber());
            psmt.setString(3, ("C"));
            psmt.setString(4, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(6, "1");
            psmt.setString(7, ncrBaseDto.getAssignIoDto().getAssignIOId());
            // The assigned id is resolved into a three-element array whose elements fill
            // ASSIGN_IO_NAME, ASSIGN_IO_RANK and ASSIGN_IO_NUM in that order.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(ncrBaseDto.getAssignIoDto().getAssignIOId());
            psmt.setString(8, officerDetails[0]);
            psmt.setString(9, officerDetails[1]);
            psmt.setString(10, officerDetails[2]);
            // IO_PIS_CD is the logged-in user's staff code, not a value from the assign-IO DTO.
            psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());

            psmt.executeUpdate();
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_fir_re_assign ");
            throw ex;

        }
    }

    /**
     * Non-complainant counterpart of getNCRComplainantAddressInformation, joined through
     * t_ncr_noncomplainant_info. It uses the same split by type 1 and type 2, the same overwriting
     * when several rows share a type, and always sets both address objects on the non-complainant.
     */
    public NcrBaseDto getNCRNonComplainantAddressInformation(String ncrNumber, int lang_cd) throws SQLException, Exception {
        logger.log(6, "getNCRNonComplainantAddressInformation(String ncrNumber)");
        Connection con = null;
        PreparedStatement pstmt = null;


        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();
        String personalQuery = "SELECT  m_national.nationality,mstat.state "
                + "as state_cd,mdis.district as District_cd ,mps.ps as ps_cd,tper.addr_type, tper.address_cd ,tper.Addr_type,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,"
                + "tper.person_code ,tper.pincode,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,tper.ADDRESS_LINE_3,tper.village,tper.tehsil "
                + "FROM m_district mdis join t_person_address tper on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=mdis.lang_cd join  m_state mstat on tper.state_cd"
                + " = mstat.state_cd and mstat.lang_cd=mdis.lang_cd join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=mdis.lang_cd "
                + "join t_person_info pi on tper.person_code = pi.person_code join "
                + "t_ncr_noncomplainant_info cmp_info on cmp_info.person_code = pi.person_code and cmp_info.lang_cd=mdis.lang_cd "
                + "where cmp_info.ncr_reg_num=? and mdis.lang_cd=? ";


        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrNumber);
            pstmt.setInt(2, lang_cd);

            ResultSet resultSet = pstmt.executeQuery();
            // The list is cleared only after the query has run, so a failing query leaves it
            // untouched; like the complainant version, it is not refilled.
            List<AddressDto> addressListnoncomp = ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getAddressDtoList();
            addressListnoncomp.clear();
            while (resultSet.next()) {
                if (resultSet.getInt("addr_type") == 1) {

                    presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    presentAddressObj.setAddressType(resultSet.getInt("addr_type"));

                    presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));

                    presentAddressObj.setCountryName(resultSet.getString("nationality"));
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    presentAddressObj.setStateName(resultSet.getString("state_cd"));
                    presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    presentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        presentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        presentAddressObj.setIsSameForPermanent(false);
                    }

                }
                if (resultSet.getInt("addr_type") == 2) {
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

            // Both objects are assigned even when no row matched, giving the non-complainant two
            // empty addresses in that case.
            ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto().setPresentAddressDto(presentAddressObj);
            ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
        return ncrBaseDto;
    }

    /* To Save Complaint Information */
    private void saveComplaintInformation(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        // Inserts the complainant into t_person_info with person type code 18, then writes the two
        // addresses and the t_ncr_complainant_info link row. The generated person code is also
        // stored on ncrBaseDto, because saveNcrComplainatInfo reads it from there.
        logger.log(6, "saveComplaintInformation(Connection con,NcrBaseDto ncrBaseDto)");
        String personCode = "";
        PreparedStatement psmt = null;

        /*To Store data in Complainant Table */
        String save_Complainant_PersonalInfo = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,AGE,MOBILE_1,TELEPHONE,"
                + "DOB,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,MOBILE_2,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?,?)";

        int personTypeCode = 18;
        try {
            psmt = con.prepareStatement(save_Complainant_PersonalInfo);
            personCode = new JALVOVIANumberGeneratorBo().getPersonCode(
                    personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            ncrBaseDto.setPersonCode(personCode);

            // This second prepareStatement replaces the first; only this statement is bound and
            // executed.
            psmt = con.prepareStatement(save_Complainant_PersonalInfo);

            psmt.setBigDecimal(1, new java.math.BigDecimal(personCode));
            psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setInt(3, personTypeCode);
            psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
            psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
            psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(7, Integer.parseInt(
                    String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            psmt.setString(8, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            psmt.setString(9, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            psmt.setString(10, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

            // An age of 0 means the value was not entered and is stored as NULL. The same rule
            // applies to year of birth, age in months, age from and age to below.
            if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge() == 0) {
                psmt.setNull(11, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(11, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
            }
            java.math.BigInteger mobileno = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne();
            String landlinenumber = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber();
            // A missing mobile number is stored as the numeric value 0, parsed from the text
            // "000000", rather than as NULL. The second mobile number below follows the same rule.
            if (mobileno != null) {
                psmt.setBigDecimal(12, new java.math.BigDecimal(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()));
            } else {
                psmt.setBigDecimal(12, new java.math.BigDecimal("000000"));
            }
            // An empty landline or the placeholder "--" is stored as numeric 0, and any other text
            // is stored as given. The landline must be non-null, because isEmpty is called on it.
            if (!(landlinenumber.isEmpty()) && !"--".equals(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber())) {

                psmt.setString(13, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());


            } else {
                psmt.setBigDecimal(13, new java.math.BigDecimal("000000"));
            }
            // The date of birth is passed to setDate exactly as held on the DTO.
            psmt.setDate(14, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());
            psmt.setString(15, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(16, 1);
            psmt.setString(17, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());


            java.math.BigInteger mobilenoTwo = ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo();
            if (mobilenoTwo != null) {
                psmt.setBigDecimal(18, new java.math.BigDecimal(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()));
            } else {
                psmt.setBigDecimal(18, new java.math.BigDecimal("000000"));
            }

            if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
                psmt.setNull(19, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(19, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            }

            if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
                psmt.setNull(20, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(20, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            }
            if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
                psmt.setNull(21, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(21, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            }
            if (ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
                psmt.setNull(22, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(22, ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            }

            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        }
        // The address rows follow the person row, and the link row comes last because it needs the
        // address code left by saveComplainantAddess.
        saveComplainantAddess(con, ncrBaseDto, personCode);
        saveNcrComplainatInfo(con, ncrBaseDto);
    }

    /**
     * Writes the complainant's present address as ADDR_TYPE 1 and permanent address as ADDR_TYPE
     * 2, each with a newly generated code. Afterwards ncrBaseDto's address code holds the
     * permanent one, which becomes compl_addr_cd. Unlike the non-complainant writer, it stores a
     * pin code of 0 as 0 and gives the generator the station id of the DTO's user.
     */
    public void saveComplainantAddess(Connection con, NcrBaseDto ncrBaseDto, String personCode)
            throws Exception {
        logger.log(6, "saveComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        String addressCode = "";
        /*To Store data in personal Address Table */
        String save_Complainant_AddressQuery = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

        AddressDto addressDto = null;
        try {
            for (int i = 1; i < 3; i++) {

                psmt = con.prepareStatement(save_Complainant_AddressQuery);

                addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                // Overwritten on each pass, so the value left for the link row is the permanent
                // address's code.
                ncrBaseDto.setAddressCode(addressCode);

                if (i == 1) {
                    addressDto = ncrBaseDto.getComplainantInformationDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = ncrBaseDto.getComplainantInformationDto().getAddressInformationDto().getPermanentAddressDto();
                }



                psmt.setBigDecimal(1, new java.math.BigDecimal(addressCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setBigDecimal(3, new java.math.BigDecimal(personCode));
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
                psmt.setString(15, (!addressDto.isIsSameForPermanent() ? "N" : "Y"));
                psmt.setInt(16, 1);

                psmt.executeUpdate();
                psmt.close();
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_address ");
            throw ex;


        }
    }

    /**
     * For each witness, builds the witness serial and generates a person code with type code 20,
     * storing both on ncrBaseDto. It then inserts t_person_info, the addresses, the NCR witness
     * link and the crime witness row. Those three helpers read the serial and person code back
     * from ncrBaseDto, so they must keep this order inside the loop. An empty list writes nothing.
     */
    private void saveWitnessInformation(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {

        logger.log(6, "saveWitnessInformation(Connection con ,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String personCode = "";
        /*To Store data in Witness Information Table */
        String witnessQuery = "insert into t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,STATE_CD,DISTRICT_CD,PS_ID,REG_YEAR,FIRST_NAME,MIDDLE_NAME,LAST_NAME,MOBILE_1,AGE,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,UID_NUM,RECORD_SYNC_FROM,MOBILE_2,DOB,YOB,AGE_MONTHS,AGE_FROM_YRS,AGE_TO_YRS)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,'PS',?,?,?,?,?,?)";


        int witnessCount = 1;
        try {
            for (CoreInfoDto coreInfoDto : ncrBaseDto.getWitnessInformationDtoList()) {
                int personTypeCode = 20;
                // The witness serial is the NCR number plus the 1-based witness position padded to
                // two digits; the third witness of 12345670015 gives 1234567001503.
                String wintnessSerialNumber = ncrBaseDto.getNcrNumber() + StringPadding.leftPad(String.valueOf(witnessCount), 2, "0");
                ncrBaseDto.setWitnessSerialNumber(wintnessSerialNumber);
                // Overwrites the complainant's person code on ncrBaseDto. The complainant link row
                // was written earlier, so that value is no longer needed.
                personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personTypeCode, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                ncrBaseDto.setPersonCode(personCode);

                psmt = con.prepareStatement(witnessQuery);
                psmt.setBigDecimal(1, new java.math.BigDecimal(personCode));
                psmt.setInt(2, Integer.valueOf(ncrBaseDto.getLangCd()));
                psmt.setInt(3, personTypeCode);
                psmt.setInt(4, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
                psmt.setInt(5, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
                psmt.setInt(6, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());

                psmt.setInt(7, Integer.parseInt(
                        String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
                psmt.setString(8, coreInfoDto.getPersonalInfoDto().getFirstName());
                psmt.setString(9, coreInfoDto.getPersonalInfoDto().getMiddleName());
                psmt.setString(10, coreInfoDto.getPersonalInfoDto().getLastName());
                java.math.BigInteger mobileno = coreInfoDto.getPersonalInfoDto().getMobileNumerOne();
                if (mobileno != null) {
                    psmt.setBigDecimal(11, new java.math.BigDecimal(coreInfoDto.getPersonalInfoDto().getMobileNumerOne()));
                } else {
                    // A missing mobile number is stored as numeric 0 here as well, parsed from
                    // "00000".
                    psmt.setBigDecimal(11, new java.math.BigDecimal("00000"));
                }
                if (coreInfoDto.getPersonalInfoDto().getAge() == 0) {
                    psmt.setNull(12, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(12, coreInfoDto.getPersonalInfoDto().getAge());
                }
                psmt.setString(13, ncrBaseDto.getLoggedInUserDto().getUserName());
                psmt.setInt(14, 1);
                psmt.setString(15, coreInfoDto.getPersonalInfoDto().getUID());

                java.math.BigInteger mobileno2 = coreInfoDto.getPersonalInfoDto().getMobileNumerTwo();
                if (mobileno2 != null) {
                    psmt.setBigDecimal(16, new java.math.BigDecimal(coreInfoDto.getPersonalInfoDto().getMobileNumerTwo()));
                } else {
                    psmt.setBigDecimal(16, new java.math.BigDecimal("00000"));
                }

                psmt.setDate(17, coreInfoDto.getPersonalInfoDto().getDateOfBirth());
                if (coreInfoDto.getPersonalInfoDto().getYearOfBirth() == 0) {
                    psmt.setNull(18, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(18, coreInfoDto.getPersonalInfoDto().getYearOfBirth());
                }

                if (coreInfoDto.getPersonalInfoDto().getAgeInMonths() == 0) {
                    psmt.setNull(19, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(19, coreInfoDto.getPersonalInfoDto().getAgeInMonths());
                }
                if (coreInfoDto.getPersonalInfoDto().getAgeFrom() == 0) {
                    psmt.setNull(20, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(20, coreInfoDto.getPersonalInfoDto().getAgeFrom());
                }

                if (coreInfoDto.getPersonalInfoDto().getAgeTo() == 0) {
                    psmt.setNull(21, java.sql.Types.INTEGER);
                } else {
                    psmt.setInt(21, coreInfoDto.getPersonalInfoDto().getAgeTo());
                }
                psmt.executeUpdate();
                // saveWitnessAddress sets the witness address code that saveNcrWitnessInfo reads
                // on the next line, so these two calls must stay in this order.
                saveWitnessAddress(con, ncrBaseDto, personCode, coreInfoDto);
                saveNcrWitnessInfo(con, ncrBaseDto, coreInfoDto);
                saveNcrCrimeWitnessInfo(con, ncrBaseDto, coreInfoDto);
                psmt.close();
                witnessCount++;
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        }
    }

    /**
     * To store complainant information in the NCR complainant table.
     * @param con
     * @param ncrBaseDto
     * @throws SQLException.
     * @throws Exception.
     */
    private void saveNcrComplainatInfo(Connection con, NcrBaseDto ncrBaseDto)
            throws SQLException, Exception {
        // The serial is the NCR number + "01", so every call for the same NCR produces the same
        // serial. The person code and address code are the ones saveComplaintInformation and
        // saveComplainantAddess just left on ncrBaseDto.
        logger.log(6, "saveNcrComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");
        PreparedStatement psmt = null;
        String complainantAdd_Srno = "";
        String ncr_commplainant_info = "insert into t_ncr_complainant_info(lang_cd,ncr_compl_srno,ncr_reg_num,person_code,compl_addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM)values(?,?,?,?,?,sysdate(),?,?,'PS')";
        complainantAdd_Srno = ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");
        try {
            psmt = con.prepareStatement(ncr_commplainant_info);
            psmt.setInt(1, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(2, new java.math.BigDecimal(complainantAdd_Srno));

            psmt.setBigDecimal(3, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));
            psmt.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getPersonCode()));
            // ncrBaseDto's address code is the permanent address's code at this point, because
            // saveComplainantAddess wrote the permanent address last.
            psmt.setBigDecimal(5, new java.math.BigDecimal(ncrBaseDto.getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setInt(7, 1);
            psmt.executeUpdate();
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_ncr_complainant_info ");
            throw ex;

        }
    }

    /**
     * To store Non complainant information in Non Complainant Table.
     * @param con
     * @param ncrBaseDto
     * @throws Exception.
     */
    public void saveNcrNonComplainatInfo(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        // The serial is the NCR number + "01", which has the same shape as the complainant link
        // serial but goes into a different table.
        logger.log(6, "saveNcrNonComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");

        PreparedStatement psmt = null;
        String nonComplainantAdd_Srno = "";
        String ncr_nonCommplainant_info = "insert into t_ncr_noncomplainant_info(lang_cd,ncr_noncompl_srno,ncr_reg_num,person_code,noncompl_addr_cd,record_created_on,record_created_by,original_record,RECORD_SYNC_FROM)values(?,?,?,?,?,sysdate(),?,?,'PS')";

        nonComplainantAdd_Srno = ncrBaseDto.getNcrNumber() + StringPadding.leftPad("1", 2, "0");
        try {

            psmt = con.prepareStatement(ncr_nonCommplainant_info);
            psmt.setInt(1, Integer.valueOf(ncrBaseDto.getLangCd()));
            psmt.setBigDecimal(2, new java.math.BigDecimal(nonComplainantAdd_Srno));
            psmt.setBigDecimal(3, new java.math.BigDecimal(ncrBaseDto.getNcrNumber()));

            // The person code comes from the non-complainant DTO, and the address code is
            // ncrBaseDto's current value, which saveNonComplainantAddess has just set to the
            // permanent address's code.
            psmt.setBigDecimal(4, new java.math.BigDecimal(ncrBaseDto.getNonComplainantInformationDto().getPersonCode()));
            psmt.setBigDecimal(5, new java.math.BigDecimal(ncrBaseDto.getAddressCode()));
            psmt.setString(6, ncrBaseDto.getLoggedInUserDto().getUserName());

            psmt.setInt(7, 1);
            psmt.executeUpdate();

            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting t_ncr_noncomplainant_info ");
            throw ex;

        }
    }

    /**
     * To store Non Complainant Accused information.
     * @param con
     * @param ncrBaseDto
     * @param resourceBundle.
     * @throws Exception.
     */
    public void saveNcrNonComplainatAccusedInfo(Connection con, NcrBaseDto ncrBaseDto, ResourceBundle resourceBundle)
            throws Exception {
        // Writes the non-complainant as a t_accused_info row under the crime-detail key with
        // RECORD_STATUS "C" and IS_MED_EXAM_REQ 'Y', then its two addresses. The accused serial is
        // generated before the try block and stored on ncrBaseDto, because the address writer
        // builds its serials from it.
        logger.log(6, "saveNcrNonComplainatInfo(Connection con,NcrBaseDto ncrBaseDto)");

        PreparedStatement psmt = null;
        String crimeDetailSrNo = "";
        String ncr_nonCommplainant_info = "insert into t_accused_info(ACCUSED_SRNO,accused_known,LANG_CD,FIRST_NAME,MIDDLE_NAME,LAST_NAME, "
                + " AGE_FROM_YRS,AGE_TO_YRS,CRM_DETAIL_SRNO,RECORD_STATUS, "
                + " RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, "
                + " ORIGINAL_RECORD,NCR_REG_NUM,UID_NUM,IS_MED_EXAM_REQ,DOB,YOB,AGE,AGE_MONTHS) "
                + " values(?,?,?,?,?,?,?,?,?,?,now(),?,'PS',?,?,?,'Y',?,?,?,?)";

        String generatedSerialNumber = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
        ncrBaseDto.setAccusedSrno(generatedSerialNumber);

        crimeDetailSrNo = "8" + ncrBaseDto.getNcrNumber() + "00";
        try {

            psmt = con.prepareStatement(ncr_nonCommplainant_info);
            psmt.setString(1, generatedSerialNumber);
            // accused_known receives the same non-complainant flag that saveNCR tested with
            // equalsIgnoreCase("Y").
            psmt.setString(2, ncrBaseDto.getNonComplainantInformationDto().getNonComplKnown());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(4, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
            psmt.setString(5, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
            psmt.setString(6, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

            // A zero in age from, age to, year of birth, age or age in months is stored as NULL,
            // as in the other person writers.
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom() == 0) {
                psmt.setNull(7, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(7, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeFrom());
            }
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo() == 0) {
                psmt.setNull(8, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(8, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeTo());
            }

            // Links the accused to the t_crime_detail row written by saveNcrBaseDto.
            psmt.setString(9, crimeDetailSrNo);
            psmt.setString(10, ("C"));

            psmt.setString(11, ncrBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(12, "1");
            psmt.setString(13, ncrBaseDto.getNcrNumber());
            psmt.setString(14, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            psmt.setDate(15, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getDateOfBirth());

            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth() == 0) {
                psmt.setNull(16, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(16, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getYearOfBirth());
            }
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge() == 0) {
                psmt.setNull(17, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(17, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAge());
            }
            if (ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths() == 0) {
                psmt.setNull(18, java.sql.Types.INTEGER);
            } else {
                psmt.setInt(18, ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getAgeInMonths());
            }

            psmt.executeUpdate();
            // The addresses are written before this statement is closed, and they use the accused
            // serial set above.
            saveNonComplainantAddessForAccused(con, ncrBaseDto);
            psmt.close();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_info ");
            throw ex;

        }
    }
    //t_accused_addresses

    public void saveNonComplainantAddessForAccused(Connection con, NcrBaseDto ncrBaseDto)
            throws Exception {
        // Writes the non-complainant's present (type 1) and permanent (type 2) addresses into
        // t_accused_addresses. Each serial is the accused serial plus the two-digit type, so
        // accused serial 5001 gives 500101 and 500102; no number generator is involved. The
        // accused serial must be all digits, because it passes through BigInteger.
        logger.log(6, "saveNonComplainantAddess(Connection con,NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;

        /*To Store data in accused Address Table */
        String save_nonComplainant_AddressQuery = "insert into t_accused_addresses(ACC_ADDR_SRNO,LANG_CD,ACCUSED_SRNO,ADDRESS_TYPE, "
                + " ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL, "
                + " COUNTRY_CD,STATE_CD,DISTRCT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,"
                + "RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS')";

        AddressDto addressDto = null;
        try {
            for (int c = 1; c <= 2; c++) {

                psmt = con.prepareStatement(save_nonComplainant_AddressQuery);

                if (c == 1) {
                    addressDto = ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto().getPresentAddressDto();
                } else if (c == 2) {
                    addressDto = ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto().getPermanentAddressDto();
                }

                // getAccusedSrno() must already be set; saveNcrNonComplainatAccusedInfo sets it
                // before calling this method.
                String addressCode = ncrBaseDto.getAccusedSrno().toString() + StringPadding.leftPad(String.valueOf(c), 2, "0");
                BigInteger newAddresscode = new BigInteger(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(newAddresscode));

                // LANG_CD is bound from the DTO's language string, while other writers convert it
                // to an int first.
                psmt.setString(2, ncrBaseDto.getLangCd());
                psmt.setString(3, ncrBaseDto.getAccusedSrno());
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
                // The pin code is bound as given, so 0 is stored as 0 for accused addresses.
                psmt.setInt(14, addressDto.getPinCode());
                psmt.setString(15, (!addressDto.isIsSameForPermanent() ? "N" : "Y"));
                psmt.setInt(16, 1);

                psmt.executeUpdate();
                psmt.close();
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_addresses ");
            throw ex;

        }
    }

    /*To get date from t_ncr_registration*/
    public String getNcrRegDate(String regNum) {

        // Returns the raw REG_DT text of the registration in the user's language, or null when no
        // row matches or an error occurs. With several rows the last one read wins. Errors are
        // rolled back and logged, never thrown.
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String date = null;
        try {
            // Auto-commit is switched off for this read and ended by the commit below, or by the
            // rollback on error.
            con.setAutoCommit(false);
            String query = "Select REG_DT from t_ncr_registration where ncr_reg_num = ? and lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                date = rs.getString("REG_DT");
            }
            con.commit();
        } catch (Exception er) {
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(NcrRegistrationDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
            logger.log(6, er);
        }
        return date;
    }
   
    
    /**
     * Prefills the complainant and non-complainant parts of the passed DTO from the complaint it
     * was raised from. The accused person found for the complaint fills the non-complainant side.
     * The result is written into the DTO passed in, not into the shared field, and nothing is
     * returned.
     */
    public void getNCRDataFromComplaint(NcrBaseDto ncrBaseDto) throws SQLException, Exception
    {
        logger.log(6, "getNCRDataFromComplaint(NcrBaseDto ncrBaseDto)");
        Connection con = null;
        PreparedStatement pstmt = null;
        String complainantPersonCd = "";
        String accusedPersonCd = "";
        // LIMIT 1 returns at most one row, holding the complaint's complainant person code and,
        // through the left join, one accused person code that may be NULL.
        String personalQuery = "select tcri.COMPLAINT_PERSON_CD,tca.ACCUSED_PERSON_CD  from t_complaint_reg_info tcri"
                + " left join t_complaint_accused tca on tcri.COMPL_REG_NUM = tca.COMPL_REG_NUM and tcri.LANG_CD = tca.LANG_CD"
                + " where tcri.COMPL_REG_NUM = ? and tcri.lang_cd = ? LIMIT 1";

        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrBaseDto.getComplaintNumber());
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                complainantPersonCd = resultSet.getString("COMPLAINT_PERSON_CD");
                accusedPersonCd = resultSet.getString("ACCUSED_PERSON_CD");
            }
            
            // Each code is loaded only when it is neither NULL nor empty. The two loaders open
            // their own connections through getConnection rather than reusing this one.
            if (complainantPersonCd != null && !"".equals(complainantPersonCd)) {
                getPersonalInfoData(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto(), complainantPersonCd);
                getAddressInfoData(ncrBaseDto.getComplainantInformationDto().getAddressInformationDto(), complainantPersonCd);
            }
            if (accusedPersonCd != null && !"".equals(accusedPersonCd)) {
                getPersonalInfoData(ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto(), accusedPersonCd);
                getAddressInfoData(ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto(), accusedPersonCd);
            }
            
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
    
    /**
     * Copies one person's t_person_info fields in the user's language into the given
     * PersonalInfoDto. With no matching row the DTO is left as it was, and with several rows the
     * last one wins.
     */
    public void getPersonalInfoData(PersonalInfoDto personalInfoDto,String personCode) throws SQLException, Exception
    {
        logger.log(6, "getPersonalInfoData(PersonalInfoDto personalInfoDto,String personCode)");
        Connection con = null;
        PreparedStatement pstmt = null;

        String personalQuery = "select a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE,a.telephone,a.mobile_1,a.mobile_2,a.YOB,a.AGE_MONTHS,a.AGE_FROM_YRS,a.AGE_TO_YRS from t_person_info a where a.person_code = ? and a.lang_cd = ?";

        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, personCode);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                personalInfoDto.setUID(resultSet.getString("UID_NUM"));
                personalInfoDto.setFirstName(resultSet.getString("FIRST_NAME"));
                personalInfoDto.setMiddleName(resultSet.getString("MIDDLE_NAME"));
                personalInfoDto.setLastName(resultSet.getString("LAST_NAME"));
                personalInfoDto.setDateOfBirth(resultSet.getDate("DOB"));
                personalInfoDto.setAge(resultSet.getInt("AGE"));
                personalInfoDto.setLandlineNumber(resultSet.getString("telephone"));
                // Empty or NULL mobile columns leave the mobile fields as they were, while getInt
                // turns NULL numeric columns into 0.
                if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
                    personalInfoDto.setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
                }
                if (resultSet.getString("mobile_2") != null && !"".equals(resultSet.getString("mobile_2"))) {
                    personalInfoDto.setMobileNumerTwo(new BigInteger(resultSet.getString("mobile_2")));
                }

                personalInfoDto.setYearOfBirth(resultSet.getInt("YOB"));
                personalInfoDto.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
                personalInfoDto.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
                personalInfoDto.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
    
    /**
     * Builds new present and permanent AddressDto objects from the person's addresses in the
     * user's language, split on addr_type 1 and 2. Both objects are then set on the given
     * AddressInformationDto, replacing whatever it held, even when no rows matched.
     */
    public void getAddressInfoData(AddressInformationDto addressInformationDto,String personCode) throws SQLException, Exception
    {
        logger.log(6, "getAddressInfoData(AddressInformationDto addressInformationDto,String personCode)");
        Connection con = null;
        PreparedStatement pstmt = null;

        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();
        String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd,mdis.district as District_cd ,mps.ps as ps_cd, tper.addr_type, tper.address_cd ,tper.pincode,tper.Addr_type,tper.person_code ,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.ADDRESS_LINE_3,tper.village,tper.tehsil FROM t_person_address tper join  m_district mdis on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd where tper.person_code = ? and tper.lang_cd = ?";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, personCode);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                // Rows of other address types are ignored, and later rows of the same type
                // overwrite earlier ones field by field.
                if (resultSet.getInt("addr_type") == 1) {

                    presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    presentAddressObj.setCountryName(resultSet.getString("nationality"));
                    // A station name that is NULL or equals Default_value in any case leaves the
                    // field unset.
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    presentAddressObj.setStateName(resultSet.getString("state_cd"));
                    presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    presentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    // IFNULL in the query turns a NULL flag into '', so the Y/N test never sees
                    // null and any other value leaves the flag as it was.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        presentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        presentAddressObj.setIsSameForPermanent(false);
                    }
                }
                if (resultSet.getInt("addr_type") == 2) {
                    permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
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
            
            addressInformationDto.setPresentAddressDto(presentAddressObj);
            addressInformationDto.setPermanentAddressDto(permanentAddressObj);
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
}
