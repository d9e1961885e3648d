/*
 * Reads and writes dead-animal inquest records over JDBC, taking the language code, staff code and
 * role list from CCTNSAPP.getLoggedInUserDto() for most queries. Each list method opens its own
 * connection through getConnection(), maps rows of t_dead_animal_registration joined to species
 * names into GeneralInfoDto objects, and releases resources in finally. When a SQLException
 * occurs, it is logged and the method returns the rows read so far. The two plain list methods
 * serve the search-and-view and panchnama screens, and each has an advanced variant that appends
 * optional filters and binds their values from an ordered list. savePanchnamaDetails writes
 * registration updates, witnesses, file rows and an audit entry on one connection with auto-commit
 * off, and commits only after all of them succeed.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class DeadAnimalDao extends JalvoviaBaseDao {

    // Establish a Logger Instance
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    /**
     * Used only by savePanchnamaDetails, to write the audit-trail entry after the panchnama rows;
     * one instance is created per DAO object.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Appends to the file list already held by the DTO's DeadBodyDetailsDto instead of replacing
     * it, so calling it twice on the same DTO adds the same rows again. Rows match on the DTO's
     * registration number as ANIMAL_INQUEST_NUM, the fixed FILE_BELONGS_TO value PHOTO_UPLOAD, the
     * user's language, and record_status 'C'.
     */
    private void getDeadAnimalUploadedFiles(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(6, "Inside getAnimalDeadBodyDetailsFileUpload(LostPropertyBaseDto lostPropertyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // Both lookups are left joins keyed on code and language, so a file whose type or subtype
        // code has no row in the user's language is still returned, with FILE_TYPE or
        // FILE_SUB_TYPE null.
        String idQuery = "select "
                + "t.FILE_NAME,"
                + "t.FILE_DESC,"
                + "t.FILE_UPLOAD_SRNO,"
                + "t.uploaded_file, "
                + "ft.FILE_TYPE,"
                + "fst.FILE_SUB_TYPE,"
                + "t.FILE_TYPE_CD,"
                + "t.FILE_SUBTYPE_CD "
                + " from t_dead_animal_files t "
                + "left join m_upload_file_type ft on "
                + "ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + "left join m_upload_file_sub_type fst "
                + "on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + "where  t.ANIMAL_INQUEST_NUM=? and t.FILE_BELONGS_TO=? and t.lang_cd =? and t.record_status = 'C'";

        try {
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setString(2, "PHOTO_UPLOAD");
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                // getInt yields 0 when the code column is NULL, so to callers a missing code looks
                // the same as code 0.
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            // Neither catch rethrows, so after a failure the DTO keeps whatever rows were appended
            // before it.
            jalvoviaLogger.log(6, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Lists every registration in the user's language, newest inquest_DT first. Users whose role
     * list holds neither 7 nor 2 see only rows whose IO_EO_NUM equals their staff code; with
     * either role, no officer filter is added.
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForSearchAndView() {
        jalvoviaLogger.log(6, " Inside getDeadAnimalRecordsForSearchAndView()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query1 = "";
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            // query1 holds the optional officer filter and is spliced in before the statement is
            // prepared, so placeholder 2 exists only in the case where it is bound below.
            if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
                    && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query1 = " and d.IO_EO_NUM=? ";
            }
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT,"
                    + " mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.BODY_TYPE,d.DUMMY_COLUMN_2 "
                    + "from t_dead_animal_registration d "
                    + "left JOIN m_wildlife_species mws "
                    + "on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD "
                    + "and mws.lang_cd=d.lang_cd where "
                    + "d.lang_cd=?" + query1 + " order by inquest_DT desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Restrict to the logged-in officer's records when the filter was added
            if (!query1.isEmpty()) {
                psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                // Only the first character of BODY_TYPE is kept, so every returned row needs a
                // non-empty value in that column for charAt(0).
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setStatus(rs.getString("DUMMY_COLUMN_2"));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }

    /**
     * Advanced search over the same columns as getDeadAnimalRecordsForSearchAndView, adding one
     * filter for each supplied argument. inquestNo, fromDate and toDate must be non-null because
     * each is tested with equals(""), and an empty string leaves that filter out. specieTypeCd is
     * skipped when it is null or "0". The officer restriction and the language filter work as in
     * the plain list.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForSearchAndView(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalAdvSrchForSearchAndView(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        // Both dates are converted before the try whether or not they are used. Only those whose
        // text is non-empty are bound, as String.valueOf of the java.sql.Date, which has the form
        // yyyy-mm-dd.
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // Values bound to the query placeholders, in order
        List<String> queryParams = new ArrayList<String>();

        try {
            con = getConnection();
            // The ANIMAL_INQUEST_NUM != '' condition gives a base WHERE clause, so every optional
            // filter can start with AND.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.REG_YEAR, "
                    + "FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, "
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.BODY_TYPE,d.DUMMY_COLUMN_2 "
                    + "from t_dead_animal_registration d "
                    + "left JOIN m_wildlife_species mws "
                    + "on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD "
                    + "and mws.lang_cd=d.lang_cd "
                    + "WHERE d.ANIMAL_INQUEST_NUM != '' ";

            if (!inquestNo.equals("")) {
                // substr takes the last four characters of the inquest number, and the user's text
                // is wrapped in % so it can match anywhere inside them. For REG00123 (length 8),
                // substr from position 5 for 4 gives 0123; inquestNo 12 becomes %12%, which
                // matches.
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            // Same role rule as the plain list: the staff-code filter is added only when the role
            // list holds neither 7 nor 2.
            if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
                    && !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query += " and d.IO_EO_NUM=? ";
                queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }
            // The language filter is always appended last, so its value is always the final entry
            // in queryParams.
            query += " and d.lang_cd = ? order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt = con.prepareStatement(query);
            // Each placeholder is bound as a string in the order its clause was appended. Example:
            // inquestNo 12, empty fromDate, a toDate, specieTypeCd 0 and a user without role 7 or
            // 2 give %12%, the to-date, the staff code and the language id at positions 1 to 4.
            for (int index = 0; index < queryParams.size(); index++) {
                psmt.setString(index + 1, queryParams.get(index));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setStatus(rs.getString("DUMMY_COLUMN_2"));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

    /**
     * Lists records still awaiting a panchnama for the logged-in officer: IS_PANCHNAMA_DONE is N,
     * and the officer's staff code is the ASSIGN_EO_CD of the record's latest enquiry. Unlike the
     * search lists, no role check applies and DUMMY_COLUMN_2 is not read.
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForPanchnama() {
        jalvoviaLogger.log(6, " Inside getDeadAnimalRecordsForPanchnama()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            // The enquiry join keeps only the row with the highest DB_EO_SRNO for each inquest
            // number. The WHERE clause then tests de.ASSIGN_EO_CD, so a registration with no
            // enquiry row has NULL there and drops out. ifnull turns a NULL ENQ_END_ACTION_CD into
            // '', so enquiries with no end action stay in the list and only codes 1 and 2 are
            // excluded. The group by gives one row per inquest number.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR,"
                    + " FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS"
                    + " from t_dead_animal_registration d"
                    + " left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and"
                    + " d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1"
                    + " where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws"
                    + " on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd where d.lang_cd=?"
                    + " and de.ASSIGN_EO_CD=? and d.IS_PANCHNAMA_DONE=? AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.setString(3, "N");
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }

    /**
     * Advanced variant of getDeadAnimalRecordsForPanchnama, with the same optional filters and
     * non-null rules as getDeadAnimalAdvSrchForSearchAndView. The officer's staff code is always
     * the first parameter because ASSIGN_EO_CD=? is part of the base query, and
     * IS_PANCHNAMA_DONE='N' is written as a literal instead of being bound.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForPanchnama(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalAdvSrchForPanchnama(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // Values bound to the query placeholders, in order
        List<String> queryParams = new ArrayList<String>();

        try {
            con = getConnection();
            String query = new StringBuilder().append("select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE, d.REG_YEAR,"
                    + "FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS"
                    + " from t_dead_animal_registration d left join t_dead_animal_enquiry de"
                    + " on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and"
                    + " de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where"
                    + " de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws"
                    + " on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " WHERE de.ASSIGN_EO_CD=?")
                    .append(" and d.IS_PANCHNAMA_DONE='N' AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)")
                    .append(" and d.ANIMAL_INQUEST_NUM != '' ").toString();
            // Added before any optional filter so that it lines up with placeholder 1 in the base
            // query.
            queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            // group by keeps one row per inquest number; the language value is added last to match
            // the final placeholder.
            query += " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            psmt = con.prepareStatement(query);
            for (int index = 0; index < queryParams.size(); index++) {
                psmt.setString(index + 1, queryParams.get(index));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

    /**
     * Returns VET_HOSPITAL_ADDR for the given vet_hospital_cd, or an empty string when no row
     * matches or the query fails. The language code is the fixed value 99, not the user's
     * language. If several rows match, the loop leaves the last one read.
     */
    public String getVeterenityHospitalAddress(int key) {
        jalvoviaLogger.log(6, "Inside getVeterenityHospitalAddress(String hospitalNameKey)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select VET_HOSPITAL_ADDR from m_veterinary_hospital where vet_hospital_cd=? and lang_cd=?";
        String hospitalAdress = "";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setInt(1, key);
            psmt.setInt(2, 99);
            rs = psmt.executeQuery();
            while (rs.next()) {
                hospitalAdress = rs.getString("VET_HOSPITAL_ADDR");
            }
        } catch (SQLException ex) {
            // Failures go to java.util.logging, not jalvoviaLogger, and the caller receives "".
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return hospitalAdress;
    }

    /**
     * Saves a panchnama as one transaction on a single connection taken before the try. The steps
     * run in order: update the registration; for each witness, save personal details, address
     * details and the link to the registration; write the file rows; add the audit entry; commit.
     * Returns true only after the commit. Any exception shows the error through ShowError, rolls
     * back and returns false.
     */
    public boolean savePanchnamaDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside savePanchnamaDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean flag = false;
        Connection con = getConnection();
        // Witness serial counter: the first witness in getWitnessList is saved with 1, the next
        // with 2, and so on, because the value is incremented after each call.
        Integer i = 1;
        try {
            con.setAutoCommit(false);
            //Update dead animal registration details
            updateDeadAnimalDetailsForPanchnama(unidentifiedDeadBodyBaseDto, con);

            //Add witness details
            List<CoreInfoDto> witnessList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getWitnessList();
            for (CoreInfoDto witnessDetailsDTO : witnessList) {

                savePanchnamaWitnessPersonalDetails(witnessDetailsDTO, con);

                savePanchnamaWitnessAddressDetails(witnessDetailsDTO, con);

                saveDeadAnimalWitnessInformation(witnessDetailsDTO, con, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), i++);
            }
            //Add File Uploaded Details
            if (unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList().size() > 0) {
                List<FileUploadDto> fileList = unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getFileUploadDtoList();

                // getLastDigitsOfSerialNumber runs on the same uncommitted connection, and its
                // result plus one is passed on; a result of 3 gives 4.
                int lastSerialNum = this.getLastDigitsOfSerialNumber("t_dead_animal_files", "file_upload_srno", unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), 2, con);

                this.insertDeadAnimalUploadedFileList(fileList, con, unidentifiedDeadBodyBaseDto, lastSerialNum + 1, "Dead Animal");

            }

            // The audit reference is the last four digits of the registration number, then "/",
            // then JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Punchnama details added",
                    JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            // Commit comes after every step, so a failure in any of them rolls back all the rows
            // written on con.
            con.commit();
            flag = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(3, e);
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                // Rollback failures are only logged, so the method still returns false.
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        } catch (Exception e) {
            // Non-SQL exceptions are shown and rolled back but not logged through jalvoviaLogger.
            ShowError.show(CCTNSAPP.getInstance(), e);
            try {
                con.rollback();
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return flag;
    }
}
