/*
 * Serves the registration screens from a local MySQL-style database. Most methods run one lookup
 * query for a language code, put each row's code and label into a HashMap, and return it through
 * jalvoviaUtil.sortHashMap for combo boxes. Login tracking spans three methods:
 * saveUsersLoggedInDetails appends a row with status 1, updateUsersLoggedOutDetails sets the
 * newest row to 0, and isUserLoggedOut reads the newest row. Other methods copy a stored file to
 * disk for preview, answer link and audit questions, and queue e-mail or SMS rows on a connection
 * the caller supplies. Most failures are logged and turned into empty or default results.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * This class consists only common methods required for Gd/NCR/FIR/CI
 *
 */
public class GenericRegistrationDao extends JalvoviaBaseDao {

    /**
     * Error-message bundle loaded by the constructor for the English locale; if the bundle cannot
     * be found, ResourceBundle throws MissingResourceException and construction fails.
     */
    ResourceBundle resourceBundle;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    /**
     * One logger shared by every instance; calls pass a numeric level together with either an
     * entry message or a caught exception.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * Instance state written by getUploadedFile with the chosen temp directory; it keeps the last
     * value between calls, so every caller of one instance sees the same field.
     */
    String dir = "";
    String readFile = "";
    /**
     * Static, so the database.properties values loaded in getUploadedFile are shared by all
     * instances; each load merges into the same table and replaces only the keys the file
     * contains.
     */
    private static Properties properties = new Properties();
    /**
     * Static but reassigned by every constructor call; each new instance sets it to English just
     * before loading its own bundle.
     */
    private static Locale locale;

    /**
     * Each new instance resets the shared locale and asks ResourceBundle for the bundle;
     * ResourceBundle caches loaded bundles, so repeated construction normally reuses the cached
     * one.
     */
    public GenericRegistrationDao() {
        locale = new Locale("en");
        resourceBundle = ResourceBundle.getBundle("properties.ErrorMessageProperties", locale);
    }

    /**
     * Builds the complaint-action combo map for the passed user's language, keyed by
     * complaint_action_cd with the action text as label. Rows sharing a code overwrite each other
     * and the last one read wins. On SQLException the error is logged and whatever rows were
     * already read are returned, so the caller can get an empty or partial map.
     */
    public final Map<String, String> loadComplaintAction(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6, "Inside loadDirection()");
        Map<String, String> complaintActionItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            String query1 = "SELECT complaint_action_cd ,complaint_action_taken FROM m_complaint_action where lang_cd= ?";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loggedInUserDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                complaintActionItems.put(rs.getString("complaint_action_cd"), rs.getString("complaint_action_taken"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                stmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The HashMap has no order of its own; the order the caller sees comes only from
        // jalvoviaUtil.sortHashMap.
        return jalvoviaUtil.sortHashMap(complaintActionItems);
    }

    /**
     * Juvenile age-proof combo for the passed user's language, keyed by AGE_PROOF_TYPE_CD with
     * AGE_PROOF_TYPE as label; errors are logged and a possibly empty map is returned.
     */
    public final Map<String, String> loadAgeAssesmentProofItems(LoggedInUserDto loginDto) {
        GenericRegistrationDao.jalvoviaLogger.log(6, "Inside loadAgeAssesmentProofItems()");
        Map<String, String> accusedAgeAssesmentProofItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            String query1 = "SELECT AGE_PROOF_TYPE_CD,LANG_CD,AGE_PROOF_TYPE FROM m_juv_age_proof "
                    + "where LANG_CD=? ";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                accusedAgeAssesmentProofItems.put(rs.getString("AGE_PROOF_TYPE_CD"), rs.getString("AGE_PROOF_TYPE"));
            }
        } catch (SQLException ex) {
            GenericRegistrationDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                stmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(accusedAgeAssesmentProofItems);
    }

    /**
     * Takes no parameter: the language comes from the user held statically by CCTNSAPP, so that
     * user must be set before this runs.
     */
    public final Map<String, String> loadBailTypeitems() {
        GenericRegistrationDao.jalvoviaLogger.log(6, "loadBailTypeitems()");
        Map<String, String> bailTypeItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
            // The language id is an int, so appending it adds only its decimal digits to the SQL
            // text; the prepared statement therefore has no parameters to bind.
            String query1 = "select bail_type_cd,bail_type from m_bail_type where lang_cd = " + lang_cd;
            stmt = con.prepareStatement(query1);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bailTypeItems.put(rs.getString("bail_type_cd"), rs.getString("bail_type"));
            }
        } catch (SQLException ex) {
            GenericRegistrationDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                stmt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(bailTypeItems);
    }

    /*
     * Fetches the IO assigned to the FIR with the given serial number and year;
     * empty when none is assigned
     */
    public final String populateEOForValidFIR(final int firSno, String year) {
        jalvoviaLogger.log(6, "Inside populateEOForValidFIR(final String firSno)");
        // Result rules: null when no row matches or the query fails, an empty string when the
        // row's ASSIGNED_IO_CD is NULL or empty, otherwise that code. If several rows match, the
        // last one read decides. Example: a row holding X1 returns X1; a row holding NULL returns
        // an empty string.
        String assignedIOCode = null;
        Connection con = null;
        PreparedStatement smt = null;
        String query;
        try {
            con = getConnection();
            // The year is bound as a string, and the language comes from the statically held
            // logged-in user rather than from a parameter.
            query = "SELECT ASSIGNED_IO_CD FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=? and lang_cd=? ";
            smt = con.prepareStatement(query);
            smt.setInt(1, firSno);
            smt.setString(2, year);
            smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                if (rs.getString("ASSIGNED_IO_CD") == null
                        || rs.getString("ASSIGNED_IO_CD").equals("")) {
                    assignedIOCode = "";

                } else {
                    assignedIOCode = rs.getString("ASSIGNED_IO_CD");

                }

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return assignedIOCode;
    }

    /**
     * Final-report type combo for the passed user's language, keyed by FINAL_FORM_TYPE_CD; a
     * SQLException is logged and the rows read so far are returned.
     */
    public final Map<String, String> loadFinalReportType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFinalReportType()");
        Map<String, String> reprtTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String finalReportTypeComboItemQuery = "select FINAL_FORM_TYPE_CD,FINAL_FORM_TYPE from m_final_report_type where LANG_CD=?  ";
            PreparedStatement smt = con.prepareStatement(finalReportTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                reprtTypeComboItems.put(rs.getString("FINAL_FORM_TYPE_CD"), rs.getString("FINAL_FORM_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(reprtTypeComboItems);
    }

    /**
     * The ORDER BY sorts by label inside the database, but putting the rows into a HashMap drops
     * that order, so only sortHashMap decides the returned order.
     */
    public final Map<String, String> loadPendingWorkInv(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPendingWorkInv()");
        Map<String, String> pendingWorkInv = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String Query = "select invtPend.INVST_PENDING_TYPE,invtPend.INVST_PENDING_TYPE_CD from "
                    + "m_invstig_pending_work invtPend "
                    + "where invtPend.lang_cd = ? "
                    + " order by invtPend.INVST_PENDING_TYPE ";

            PreparedStatement smt = con.prepareStatement(Query);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                pendingWorkInv.put(rs.getString("INVST_PENDING_TYPE_CD"), rs.getString("INVST_PENDING_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(pendingWorkInv);
    }

    /**
     * Case-progress actions for the passed user's language, keyed by CASE_PROG_ACTION_CD; as in
     * loadPendingWorkInv, the SQL ordering is lost once rows land in the HashMap.
     */
    public final Map<String, String> loadActionInv(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPendingWorkInv()");
        Map<String, String> actionList = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String Query = "select  m.CASE_PROG_ACTION,m.CASE_PROG_ACTION_CD from "
                    + " m_case_progress_action   m where m.lang_cd = ? order by CASE_PROG_ACTION";
            PreparedStatement smt = con.prepareStatement(Query);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                actionList.put(rs.getString("CASE_PROG_ACTION_CD"), rs.getString("CASE_PROG_ACTION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(actionList);
    }

    /**
     * Court-name combo keyed by court_cd for the passed user's language; same catch-and-return
     * pattern and ordering behaviour as the lookups above.
     */
    public final Map<String, String> loadCourtNameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCourtNameComboItem()");
        Map<String, String> CourtNameComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String courtNameComboItemQuery = "select court_cd,court from m_court where LANG_CD=? order by court";
            PreparedStatement smt = con.prepareStatement(courtNameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                CourtNameComboItems.put(rs.getString("court_cd"), rs.getString("court"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(CourtNameComboItems);
    }

    /**
     * Copies a stored file out of the database onto local disk and opens it with
     * JalvoviaFormatUtils.previewFile. Table, key column and file column names come from the DTO;
     * the serial number is bound as the only parameter. Nothing is returned: success shows only as
     * the preview, and failures are logged.
     */
    public final void getUploadedFile(UploadedFileDto uploadedFileDto) {
        jalvoviaLogger.log(6, "Inside getUploadedFile()");
        File file = null;
        File file1 = null;
        PreparedStatement psmt = null;
        Connection con = null;
        String filePath = null;
        String fullPath = null;
        String extension = null;
        // Table and column names cannot be bound as JDBC parameters, so they are spliced into the
        // SQL text below; the DTO must carry valid identifiers or preparing or running the query
        // fails.
        String tableName = uploadedFileDto.getTableName();
        String serialNumber = uploadedFileDto.getFileSerialNumber();
        String serialNumberColumn = uploadedFileDto.getFileSerialColumn();
        String uploadFileColumn = uploadedFileDto.getUploadedFileColumn();
        // Placeholder Blob whose every method throws UnsupportedOperationException; it is replaced
        // by the driver's Blob once a row is read. If no row matches, it remains, but filePath is
        // still null, so the extension step throws first and the outer catch logs it.
        Blob blob = new Blob() {
            public long length() throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public byte[] getBytes(long pos, int length) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public InputStream getBinaryStream() throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public long position(byte[] pattern, long start) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public long position(Blob pattern, long start) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public int setBytes(long pos, byte[] bytes) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public OutputStream setBinaryStream(long pos) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public void truncate(long len) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public void free() throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }

            public InputStream getBinaryStream(long pos, long length) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        };

        try {
            con = getConnection();

            // With DTO names DOC, t_docs and DOC_SRNO this yields select DOC, FILE_NAME from
            // t_docs where DOC_SRNO = ?; the stored file name is read from FILE_NAME.
            String query = "select " + uploadFileColumn + ", FILE_NAME from " + tableName + " where " + serialNumberColumn + " = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, serialNumber);
            ResultSet rs = psmt.executeQuery();
            // This inner try catches anything thrown while reading rows and only logs it, so
            // execution continues with whatever blob and file name were read before the failure.
            try {
                // With several matching rows, the blob and file name of the last row read are
                // kept.
                while (rs.next()) {
                    blob = rs.getBlob("UPLOADED_FILE");
                    filePath = rs.getString("FILE_NAME");
                }
            } catch (Exception ex) {
                GenericRegistrationDao.jalvoviaLogger.log(3, ex);
            }
            // Takes the text from the last dot to the end, e.g. scan.2.pdf gives .pdf. A name
            // without a dot makes lastIndexOf return -1, substring throws
            // StringIndexOutOfBoundsException, and the outer catch logs it before anything is
            // written.
            extension = filePath.substring(filePath.lastIndexOf("."), filePath.length());
            // The blob length is cast to int, so the whole blob is read into one byte array in
            // memory.
            int blobLength = (int) blob.length();
            byte[] blobAsBytes = null;
            try {
                // JDBC blob positions start at 1, so this asks for every byte from the first;
                // free() is called only after the bytes have been copied out.
                blobAsBytes = blob.getBytes(1, blobLength);
                blob.free();
// loading temp directory to store the file to be previewed
                if (!"".equals(System.getProperty("jnlp.firreport")) && System.getProperty("jnlp.firreport") != null) {
                    dir = System.getProperty("jnlp.tempdir");
                    // mkdirs creates the temp directory and any missing parents first, so
                    // createNewFile below has a directory to create the file in.
                    file1 = new File(dir);
                    file1.mkdirs();
                    // resolveInsideFolder throws IOException for a name that leads outside the
                    // directory; the inner catch logs it, and because fullPath is assigned after
                    // this call it stays null.
                    file = resolveInsideFolder(dir, filePath);
                    fullPath = dir + File.separator + filePath;
                    file.createNewFile();
                } else {
                    // A missing database.properties makes FileInputStream throw
                    // FileNotFoundException, an IOException, which the inner catch logs, so no
                    // file is written.
                    properties.load(new FileInputStream("database.properties"));
                    dir = (properties.getProperty("temp.dir"));
                    // An empty base directory resolves against the working directory, so fullPath
                    // is simply the stored file name.
                    file = resolveInsideFolder("", filePath);
                    fullPath = filePath;
                }
                // commons-io writes the whole array in one call, replacing any existing content
                // and creating missing parent directories.
                FileUtils.writeByteArrayToFile(file, blobAsBytes);
            } catch (IOException ex) {
                Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (Exception e) {
            Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            // Only the statement is passed to releaseJDBCPrepStatement here.
            releaseJDBCPrepStatement(psmt);
        }

        // Runs outside the try, so it is reached even after a failure; fullPath is then null if
        // the failure came before it was assigned.
        JalvoviaFormatUtils.previewFile(fullPath);
    }

    /**
     * Resolves fileName against baseDir, using the working directory when baseDir is null or
     * empty, and rejects any result outside it. Both paths are made canonical first, removing
     * dot-dot parts, and Path.startsWith compares whole name elements. Example: base /tmp/prev
     * with a/f.pdf gives /tmp/prev/a/f.pdf; ../f.pdf gives /tmp/f.pdf and throws; a result under
     * /tmp/prevx is also rejected since prevx is not the element prev.
     */
    private static File resolveInsideFolder(String baseDir, String fileName) throws IOException {
        File base = new File(baseDir == null || baseDir.isEmpty() ? "." : baseDir).getCanonicalFile();
        File target = new File(base, fileName).getCanonicalFile();
        if (!target.toPath().startsWith(base.toPath())) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }

    /**
     * Court-type combo keyed by court_type_cd for the passed user's language; errors are logged
     * and a possibly partial map returned.
     */
    public final Map<String, String> loadTypeOfCourtComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTypeOfCourtComboItem()");
        Map<String, String> typeOfCourtComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String courtTypeComboItemQuery = "select court_type_cd,court_type from m_court_type where LANG_CD=? order by court_type";
            PreparedStatement smt = con.prepareStatement(courtTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                typeOfCourtComboItems.put(rs.getString("court_type_cd"), rs.getString("court_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(typeOfCourtComboItems);
    }

    /**
     * Investigation-status combo keyed by INVTG_STATUS_CD for the passed user's language, with the
     * same catch-and-return behaviour as the other lookups.
     */
    public final Map<String, String> loadInvestigationStatus(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTypeOfCourtComboItem()");
        Map<String, String> investigationStatusComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String investigationStatusComboItemQuery = "select INVTG_STATUS_CD,INVESTIGATION_STATUS from m_investigation_status where LANG_CD=? ";
            PreparedStatement smt = con.prepareStatement(investigationStatusComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                investigationStatusComboItems.put(rs.getString("INVTG_STATUS_CD"), rs.getString("INVESTIGATION_STATUS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(investigationStatusComboItems);
    }

    /*
     * prepares combo items listing the active users of the logged in police
     * station
     */
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        // Each entry is keyed by ps_staff_cd with a label of rank, name, belt number and pis code
        // joined by slashes, with two spaces after the first slash here. Name parts are joined
        // with no separator, so first A, middle NULL and last B give AB. A NULL rank or belt
        // number shows as the text null through Java string concatenation.
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // User rows are taken only at the fixed language code 99 and the given station, while
            // the rank label uses the caller's language. Each of the three status columns is
            // trimmed and upper-cased, so a value of y with spaces and 1 both pass, and all three
            // must pass. DISTINCT removes identical rows and the HashMap then keeps one label per
            // staff code.
            String loadIONameComboItemQuery = " select distinct m.ps_staff_cd, "
                            + "concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, "
                            + "m.person_code,m.pis_code,m.beltno,r.officer_rank "
                            + "from t_user_info ui "
                            + "left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                            + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                            + "left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=ui.lang_cd "
                            + "where ui.ps_cd=? and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') "
                            + "AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            // Parameter 1 is the language for the rank label and parameter 2 the police station
            // id, matching the order of the question marks in the joins and the WHERE clause.
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                ioNameComboItems.put(
                        rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + " /  " + rs.getString("PERSON_FULL_NAME")
                        + " / " + rs.getString("m.beltno")
                        + " / " + rs.getString("m.pis_code"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /*
     * prepares combo items listing the active IO (role 3) users of the logged in
     * police station
     */
    public final Map<String, String> populateIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside populateIONameComboItem()");
        // Same label format as loadIONameComboItem, but limited through t_user_role to role code 3
        // with record status C. There is no DISTINCT, so several rows for one staff code collapse
        // only in the map, the last row read winning.
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String loadIONameComboItemQuery;
        try {
            con = getConnection();
            // The conditions on ur in the WHERE clause drop rows where the left join found no
            // role, so in effect only users with a matching role row remain.
            loadIONameComboItemQuery = "select  m.ps_staff_cd, "
                            + "concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''), IFNULL(person.LAST_NAME,'')) PERSON_FULL_NAME, "
                            + "m.person_code,m.pis_code,r.officer_rank, m.beltno "
                            + "from t_user_info ui "
                            + "left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                            + "left join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=? "
                            + "left join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd "
                            + "left join t_person_info person on person.Person_code=m.Person_code and person.lang_cd=ui.lang_cd "
                            + "where  ui.ps_cd=? and  ur.ROLE_CD in (3) and ur.record_status = 'C' "
                            + "and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            // JDBC binds by index, not by call order, so index 1 is still the rank language and
            // index 2 the station id.
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setInt(1, loginDto.getLanguageId());

            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(
                        rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + " /  " + rs.getString("PERSON_FULL_NAME")
                        + " / " + rs.getString("m.beltno")
                        + " / " + rs.getString("m.pis_code"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * FIR-linked-to combo keyed by FIR_LINKED_TO_CD for the passed user's language; closes its
     * statement in finally.
     */
    public final Map<String, String> loadFIRLinkedToComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFIRLinkedToComboItems(LoggedInUserDto loginDto)");
        Map<String, String> regTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadregTypeComboItemQuery = "select FIR_LINKED_TO_CD,FIR_LINKED_TO from m_fir_linked_to where LANG_CD=? ";
            smt = con.prepareStatement(loadregTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                regTypeComboItems.put(rs.getString("FIR_LINKED_TO_CD"), rs.getString("FIR_LINKED_TO"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(regTypeComboItems);
    }

    /*
     * Checks whether the latest login of the user has already been logged out
     */
    public boolean isUserLoggedOut(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside isUserLoggedOut(LoggedInUserDto loginDto)");
        // Starts as true, so a user with no login row, or a failed query, is reported as logged
        // out. Only a newest row whose status is 1 turns it false; a NULL status reads as 0
        // through IFNULL.
        boolean hasLoggedOut = true;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Only the newest row by USER_LOGIN_SRNO for the login id is read, whatever its
            // language; saveUsersLoggedInDetails appends such rows and updateUsersLoggedOutDetails
            // clears the newest one.
            String query = "select IFNULL(LOGIN_STATUS,'0') AS LOGIN_STATUS from t_user_logins"
                    + " where LOGIN_ID=?  "
                    + "  order by USER_LOGIN_SRNO desc limit 1";

            smt = con.prepareStatement(query);
            smt.setString(1, loginDto.getUserName());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                if (rs.getString("LOGIN_STATUS").equalsIgnoreCase("1")) {
                    hasLoggedOut = false;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Unlike most lookups in this class, this finally block closes the connection as
                // well as the statement.
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return hasLoggedOut;
    }

    /**
     * Records a new login by inserting a t_user_logins row with status 1, stamped with the current
     * time and the local host's IP address. Any exception, including failure to resolve the local
     * host, is logged and rethrown to the caller. The connection goes to releaseJDBCResources in
     * finally either way.
     */
    public void saveUsersLoggedInDetails(LoggedInUserDto loginDto) throws Exception {

        jalvoviaLogger.log(6, "Inside isUserLoggedOut(LoggedInUserDto loginDto)");
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String query = "insert into T_USER_LOGINS"
                    + " (LANG_CD,USER_SRNO,LOGIN_ID,LOGIN_DT_TIME,LOGIN_IP_ADDRESS,"
                    + "RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,LOGIN_STATUS)"
                    + " values(?,? ,?,Now(),?,Now(),?,1,1)";
            InetAddress ownIP = InetAddress.getLocalHost();
            NetworkInterface.getByInetAddress(ownIP);
            // Auto-commit is turned off before the insert, so the row becomes visible to others
            // only at the explicit commit below.
            con.setAutoCommit(false);
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            // USER_SRNO is bound as a string from the DTO, and both LOGIN_ID and RECORD_CREATED_BY
            // receive the user name.
            smt.setString(2, loginDto.getUserInfoSrno());
            smt.setString(3, loginDto.getUserName());
            smt.setString(4, ownIP.getHostAddress());
            smt.setString(5, loginDto.getUserName());
            smt.executeUpdate();
            con.commit();
        } catch (Exception e) {
            jalvoviaLogger.log(7, e);
            throw e;
        } finally {
            releaseJDBCResources(con, null, smt);
        }

    }

    /*
     * Marks the latest login of the user as logged out
     */
    public void updateUsersLoggedOutDetails(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside updateUsersLoggedOutDetails(LoggedInUserDto loginDto)");
        // Sets LOGIN_STATUS to 0 and stamps the logout time on the newest login row for this user
        // and language. The MySQL UPDATE with ORDER BY and LIMIT 1 limits the change to that one
        // row, so older rows keep their values. No matching row means no change and no error;
        // errors are logged, not thrown.
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Auto-commit is off, so the update takes effect only at the commit that follows
            // executeUpdate.
            con.setAutoCommit(false);
            String query = "update t_user_logins  set LOGIN_STATUS=0,RECORD_UPDATED_ON=Now(),RECORD_UPDATED_BY=? ,LOGOUT_DT_TIME=Now() where LOGIN_ID=? and lang_cd=? order by USER_LOGIN_SRNO desc limit 1 ";
            smt = con.prepareStatement(query);
            smt.setString(1, loginDto.getUserName());
            smt.setString(2, loginDto.getUserName());
            smt.setInt(3, loginDto.getLanguageId());
            smt.executeUpdate();
            con.commit();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
    }

    public List<String> checkIfMajorMinorPresent(LoggedInUserDto loginDto, String actCode, String sectionCode, List<String> listOfMajorAdded) {
        // Returns a list whose first element is a flag and whose remaining elements are the major
        // head codes mapped to the act and section. The flag is Y when any code equals, ignoring
        // case, an entry of listOfMajorAdded, else N. Example: codes M1 and M2 with
        // listOfMajorAdded holding m2 give Y, M1, M2; no rows give just N. If the query fails
        // before the flag is added, the list is empty.
        jalvoviaLogger.log(6, "Inside checkIfMajorMinorPresent(LoggedInUserDto loginDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        List<String> majorList = new ArrayList<String>();
        try {
            con = getConnection();
            String query = "select MAJOR_HEAD_CODE from m_act_sec_mjrhd where ACT_CD=? and SECTION_CODE=?";
            smt = con.prepareStatement(query);
            smt.setString(1, actCode);
            smt.setString(2, sectionCode);
            rs = smt.executeQuery();
            // The flag is put at index 0 before the loop, so set(0, Y) inside it has a slot to
            // overwrite; listOfMajorAdded must not be null once any row is returned.
            majorList.add(0, "N");
            while (rs.next()) {
                String s = rs.getString("MAJOR_HEAD_CODE");
                for (String majorCode : listOfMajorAdded) {
                    if (s.equalsIgnoreCase(majorCode)) {
                        majorList.set(0, "Y");
                    }
                }
                majorList.add(s);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {

            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return majorList;
    }

    /**
     * Variant combo for one vehicle make: filtered by the passed make code and the user's
     * language, keyed by variant_cd.
     */
    public final Map<String, String> loadVariantComboItems(LoggedInUserDto loginDto, String make_cd) {
        jalvoviaLogger.log(6, "Inside loadFIRLinkedToComboItems(LoggedInUserDto loginDto)");
        Map<String, String> variantComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadVariantComboItemQuery = "select variant_cd,variant from m_variant where LANG_CD=? and mv_make_cd = ?";
            smt = con.prepareStatement(loadVariantComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, make_cd);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                variantComboItems.put(rs.getString("variant_cd"), rs.getString("variant"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);

            }
        }
        return jalvoviaUtil.sortHashMap(variantComboItems);
    }

    /**
     * Accused-status combo whose allowed codes depend on type: type 1 and type 2 each select their
     * own fixed code list. Only those two values pick a query; for any other type the SQL text
     * stays empty.
     */
    public final Map<String, String> loadAccusedStatus(LoggedInUserDto loginDto, int type) {
        jalvoviaLogger.log(6, "Inside loadFinalReportType()");
        Map<String, String> accusedStatusComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String AccusedComboItemQuery = "";
            if (type == 1) {
                AccusedComboItemQuery = "select ACCUSED_STATUS_CD,ACCUSED_STATUS from m_accused_status where LANG_CD=? and accused_status_cd in (9,3,4,10,15,1)";
            } else if (type == 2) {
                AccusedComboItemQuery = "select ACCUSED_STATUS_CD,ACCUSED_STATUS from m_accused_status where LANG_CD=? and accused_status_cd in (3,4,10,14)";
            }
            PreparedStatement smt = con.prepareStatement(AccusedComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                accusedStatusComboItems.put(rs.getString("ACCUSED_STATUS_CD"), rs.getString("ACCUSED_STATUS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(accusedStatusComboItems);
    }

    /**
     * Case-type combo keyed by CASE_TYPE_CD for the passed user's language; errors are logged and
     * the rows read so far returned.
     */
    public final Map<String, String> loadCaseType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFinalReportType()");
        Map<String, String> caseTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String caseTypeComboItemQuery = "select CASE_TYPE_CD,CASE_TYPE from m_case_type where LANG_CD=? ";
            PreparedStatement smt = con.prepareStatement(caseTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                caseTypeComboItems.put(rs.getString("CASE_TYPE_CD"), rs.getString("CASE_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(caseTypeComboItems);
    }

    /**
     * Location-type combo keyed by location_cd for the passed user's language, leaving out
     * location_cd 0.
     */
    public final Map<String, String> loadLocationTypeComboItems(LoggedInUserDto loginDto) {
        GenericRegistrationDao.jalvoviaLogger.log(6, "Inside loadlocationTypeComboItems()");
        Map<String, String> locationTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadLocationTypeComboItemsQuery = "SELECT location_cd, location FROM m_location_type  where location_cd <> 0 and lang_cd=?";
            smt = con.prepareStatement(loadLocationTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                locationTypeComboItems.put(rs.getString("location_cd"), rs.getString("location"));
            }

        } catch (SQLException ex) {
            GenericRegistrationDao.jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                GenericRegistrationDao.jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(locationTypeComboItems);
    }

    // This method load Upload File Type according to user preference
    public Map<String, String> loadFileTypeComboItem() {
        // The language comes from the statically held logged-in user rather than a parameter, so
        // that user must be set before this runs.
        jalvoviaLogger.log(6, "Inside loadFileTypeComboItem()");
        Map<String, String> fileTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String fileTypeComboItemQuery = "select FILE_TYPE_CD,FILE_TYPE from m_upload_file_type where LANG_CD = ? ";
            PreparedStatement smt = con.prepareStatement(fileTypeComboItemQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileTypeComboItems.put(rs.getString("FILE_TYPE_CD"), rs.getString("FILE_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(fileTypeComboItems);
    }

    // This method load File Sub Type according to user preference
    public Map<String, String> loadFileSubTypeComboItem(String code) {
        // Lists the sub-types of one file type: the code passed in is matched against
        // FILE_TYPE_CD, so this combo is filled after a file type has been chosen. The language
        // again comes from the statically held user.
        jalvoviaLogger.log(6, "Inside loadFileTypeComboItem()");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String fileTypeComboItemQuery = "select FILE_SUB_TYPE_CD,FILE_SUB_TYPE from m_upload_file_sub_type where FILE_TYPE_CD = ? and LANG_CD = ? ";
            PreparedStatement smt = con.prepareStatement(fileTypeComboItemQuery);
            smt.setString(1, code);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("FILE_SUB_TYPE_CD"), rs.getString("FILE_SUB_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
    }

    /**
     * Counts distinct FIR numbers with record status C in tmp_fir_registration and copies each
     * into the DTO as it reads, so the DTO ends up holding the last number read. Example: two
     * numbers give 2 with the second left in the DTO; none give 0 and leave the DTO's FIR number
     * untouched. A failed query is logged and the count so far returned.
     */
    public int isInterimSaveFir(GeneralDiaryDto gneralDiaryDto) {
        int c = 0;
        try {
            String query = "Select distinct fir_reg_num from tmp_fir_registration"
                    + " where record_status='C' ";

            Connection con = getConnection();
            PreparedStatement psmt = con.prepareStatement(query);

            ResultSet result = psmt.executeQuery();
            while (result.next()) {
                gneralDiaryDto.setFirNumber(result.getString("fir_reg_num"));
                c = c + 1;
            }

        } catch (SQLException ex) {
            Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return c;
    }

    // checks whether the given login id already exists
    public boolean isValidUserId(String userId) {
        // Becomes true when at least one t_user_info row has this login id, whatever its status;
        // stays false when none does or the query fails.
        boolean flag = false;
        try {
            String query = "Select login_id from t_user_info where login_id=? ";

            Connection con = getConnection();
            PreparedStatement psmt = con.prepareStatement(query);
            psmt.setString(1, userId);

            ResultSet result = psmt.executeQuery();
            while (result.next()) {
                flag = true;
            }

        } catch (SQLException ex) {
            Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return flag;
    }

    /**
     * Final-report unoccurred reasons limited to codes 1 to 5, keyed by FR_UNOCCUR_CD for the
     * passed user's language.
     */
    public final Map<String, String> loadFRUnoccuredType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFRUnoccuredType()");
        Map<String, String> unoccuredTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String finalReportTypeComboItemQuery = "select FR_UNOCCUR_CD,FR_UNOCCUR from m_fr_unoccur where LANG_CD=? and "
                    + " FR_UNOCCUR_CD in (1,2,3,4,5)";
            PreparedStatement smt = con.prepareStatement(finalReportTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                unoccuredTypeComboItems.put(rs.getString("FR_UNOCCUR_CD"), rs.getString("FR_UNOCCUR"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(unoccuredTypeComboItems);
    }

    /**
     * Reads the IS_SUBMITTED flag of the newest audit entry for the latest reg_type_cd 5 record
     * under this FIR. Returns null when no entry exists or the query fails, and an empty string
     * when the flag is NULL, so callers can tell a missing audit row from an unset flag.
     */
    public String isFinalFormNotInInterimSave(String firRegNum) {

        jalvoviaLogger.log(6, "Inside isFinalFormNotInInterimSave(String firRegNum)");
        String str = null;
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rst = null;
        // The subqueries pick the largest reg_num among type 5 rows whose parent is the FIR, then
        // the largest rec_seq_num among type 5 rows with that reg_num; the outer query returns the
        // row matching both. The same FIR number is bound to all three question marks.
        String query = "select audit2.reg_num, audit2.reg_type_cd,IFNULL(audit2.is_submitted,'') as IS_SUBMITTED"
                + " from h_interim_save_audit_trail audit2"
                + " where rec_seq_num = (select max(rec_seq_num) from h_interim_save_audit_trail audit1"
                + " where reg_num = (select max(reg_num) from h_interim_save_audit_trail"
                + " where parent_reg_num = ? and reg_type_cd = 5)"
                + " and audit1.reg_type_cd = 5)"
                + " and reg_num = (select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5)"
                + " and audit2.parent_reg_num = ? and audit2.reg_type_cd = 5";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, firRegNum);
            psmt.setString(2, firRegNum);
            psmt.setString(3, firRegNum);
            rst = psmt.executeQuery();
            while (rst.next()) {
                str = rst.getString("IS_SUBMITTED");
            }
        } catch (Exception ex) {
            // The return inside the catch still runs the finally block first, so resources are
            // released on the error path too.
            jalvoviaLogger.log(6, ex);
            return str;
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return str;
    }

    // fetches IO name, rank and belt number by ps_staff_cd
    public void getIODetails(String psStaffCD, LoggedInUserDto loggedInUserDto, IoEoDetailsDto ioEoDetailsDto) {
        // Name parts are joined with single spaces, so a missing middle name leaves two spaces,
        // e.g. A and C give A, two spaces, C. The person row is read at the fixed language code 99
        // and the rank label at the caller's language.
        String ioQuery = "select concat(IFNULL(person.FIRST_NAME,''),' ', IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,''))  as name,"
                + " ps_staff.rank_cd, mo.OFFICER_RANK as rankName ,"
                + "ps_staff.BELTNO "
                + " from m_ps_staff_info ps_staff "
                + "    left join m_officer_rank mo on mo.OFFICER_RANK_CD=ps_staff.RANK_CD  and mo.lang_cd=? "
                + "left join t_person_info person on person.Person_code=ps_staff.Person_code and person.lang_cd=99 "
                + " where   ps_staff.ps_staff_cd =?  ";
        Connection con = getConnection();
        PreparedStatement psmt;
        try {
            psmt = con.prepareStatement(ioQuery);
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            psmt.setString(2, psStaffCD);
            ResultSet rs = psmt.executeQuery();
            // Fills the passed DTO from the last matching row; with no row the DTO keeps its
            // earlier values, and errors are only logged.
            while (rs.next()) {
                ioEoDetailsDto.setFullName(rs.getString("name"));
                ioEoDetailsDto.setRank(rs.getString("rankName"));
                ioEoDetailsDto.setRankCode(rs.getString("BELTNO"));
            }
        } catch (Exception er) {
            jalvoviaLogger.log(3, er);
        }
    }

    /**
     * Returns the person_code of the staff record at the fixed language code 99, or null when none
     * matches or the query fails; with several rows the last one read wins.
     */
    public String getPersonCodeFromPs_Staff_Cd(String ps_staff_cd, int lang_cd) {
        jalvoviaLogger.log(6, "getPersonCodeFromPs_Staff_Cd(String ps_staff_cd, int lang_cd) ");
        String person_code = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select person_code from m_ps_staff_info where ps_staff_cd=? and lang_cd=99 ";
        Connection con = getConnection();
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, ps_staff_cd);
            rs = psmt.executeQuery();
            while (rs.next()) {
                person_code = rs.getString("person_code");
            }
        } catch (Exception er) {
            jalvoviaLogger.log(3, er);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return person_code;
    }

    /**
     * Registration-type combo limited to rows with for_status Y, keyed by reg_type_cd for the
     * passed user's language.
     */
    public final Map<String, String> loadRegistrationType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadRegistrationType()");
        Map<String, String> regTypeomboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String comboItemQuery = "SELECT reg_type_cd,reg_type_description FROM m_registration_types where lang_cd=? and for_status='Y'  ";
            PreparedStatement smt = con.prepareStatement(comboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                regTypeomboItems.put(rs.getString("reg_type_cd"), rs.getString("reg_type_description"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return jalvoviaUtil.sortHashMap(regTypeomboItems);
    }

    /**
     * Looks up MAX_FILE_SIZE of the state that the user's police station belongs to, joining
     * station and state at the same language. Returns 0 when no row matches, when the query fails,
     * or when the column is SQL NULL, since ResultSet.getInt returns 0 for NULL.
     */
    public int getFileSize(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6, "getFileSize(int psCode)");
        int size = 0;
        Connection con = getConnection();
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "select MAX_FILE_SIZE from m_state ms inner join m_police_station ps on ps.STATE_CD=ms.STATE_CD and ps.lang_cd=ms.lang_cd where ps.ps_cd= ? and ps.lang_cd=?";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                size = rs.getInt("MAX_FILE_SIZE");
            }
        } catch (SQLException ex) {
            Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return size;
    }

    /*
     * prepares combo items listing the active users of the logged in police
     * station
     */
    public final Map<String, String> loadIONameComboItemForGD(LoggedInUserDto loginDto) {
        // Same label shape as loadIONameComboItem but with single-space separators. The
        // record_status test sits in the join condition, so it does not drop users by itself; the
        // WHERE test on m.ps_staff_cd does, because comparing the NULL left by an unmatched join
        // is never true, so users without a matching current staff row are left out along with
        // staff code 0.
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = " select distinct m.beltno,m.ps_staff_cd,"
                            + " concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, "
                            + " m.person_code,m.pis_code, r.officer_rank "
                            + "from t_user_info ui "
                            + " left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd and ui.record_status = 'C' "
                            + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                            + " left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=ui.lang_cd "
                            + " where ui.ps_cd=? and ui.lang_cd=99 and "
                            + " m.ps_staff_cd <> '0' "
                            + " and  (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                ioNameComboItems.put(
                        rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + " / " + rs.getString("PERSON_FULL_NAME")
                        + " / " + rs.getString("m.beltno")
                        + " / " + rs.getString("m.pis_code"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /*
     * prepares combo items listing the active users of the logged in police
     * station, leaving out rank 13 and users holding role 2
     */
    public final Map<String, String> loadPSUSERForGD(LoggedInUserDto loginDto) {
        // The conditions on r and ur in the WHERE clause make their left joins act as inner joins:
        // rows without a rank fail the rank 13 test and rows without a role fail the NOT IN test.
        // A user with any current role 2 row is excluded even when it holds other roles too.
        // Several role rows for one user give several rows, and the map keeps one per staff code.
        jalvoviaLogger.log(6, "Inside loadPSUSERForGD()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select distinct  m.beltno,m.ps_staff_cd,"
                            + " concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, "
                            + "  m.person_code,m.pis_code,  "
                            + " r.officer_rank from t_user_info ui  "
                            + " left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd and ui.record_Status='C' "
                            + " left join t_user_role ur on ui.user_srno=ur.user_srno and ui.lang_cd=ur.lang_cd  "
                            + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=?  "
                            + " left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=ui.lang_cd  "
                            + " where ui.ps_cd=? and ui.lang_cd=99 and  "
                            + " (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1')  "
                            + " AND TRIM(UPPER(ui.act_status))in ('Y','1'))  "
                            + " and r.officer_rank_cd not in(13)  "
                            + " and ur.user_srno not in(select user_srno from  t_user_role where role_cd = 2 and record_status='C')";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                ioNameComboItems.put(
                        rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + " / " + rs.getString("PERSON_FULL_NAME")
                        + " / " + rs.getString("m.beltno")
                        + " / " + rs.getString("m.pis_code"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Queues an e-mail by inserting one t_message_sender row; nothing is sent here. MESSAGE_CD is
     * computed inside the insert as the current maximum plus one, e.g. 41 becomes 42 and an empty
     * table gives 1. Fixed values fill record status C, original record 1 and origin OFF; 19
     * parameters fill the rest. No commit is issued, so the row is kept according to the passed
     * connection's auto-commit setting, and that connection goes to releaseJDBCResources
     * afterwards.
     */
    public void mailService(int emailType, String systemEmailAddress, String email, String ccMail, String emailName, String emailDesc, Connection con, LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6, "Inside mailService(Connection con)");
        PreparedStatement psmt = null;
        String query = "insert into t_message_sender(MESSAGE_CD,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,MESSAGE_SRNO,MESSAGE_SENT_FROM,MESSAGE_TYPE,MESSAGE_SUBJECT,MESSAGE_DT,MESSAGE_TO,"
                + "MESSAGE_CC,MESSAGE_BCC,MESSAGE_BODY,MESSAGE_STATUS,DELIVERY_FLAG,"
                + "MESSAGE_ORIGINATOR_ID,MESSAGE_PRIORITY,MESSAGE_SEVERITY,"
                + "HAS_ATTACHMENT,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_UPDATED_ON,RECORD_UPDATED_BY,"
                + "RECORD_SYNC_FROM,RECORD_SYNC_TO,RECORD_SYNC_ON,"
                + "RECORD_UPDATED_FROM,DUMMY_COLUMN_1,DUMMY_COLUMN_2,ORIGINAL_RECORD,IS_FIRST_SYNC_DONE,MESSAGE_SUB_TYPE,MESSAGE_SENDER,FROM_OFFLINE_ONLINE)"
                + " VALUES ((select IFNULL(MAX(tm.MESSAGE_CD),0)+1  from  t_message_sender tm ),?,?,?,?,?,?,?,?,now(),?,?,NULL,?,?,?,NULL,?,NULL,?,'C',now(),?,NULL,NULL,?,NULL,NULL,NULL,NULL,NULL,'1',NULL,?,?,'OFF')";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            psmt.setInt(2, loggedInUserDto.getLoggedInUserStateId());
            psmt.setInt(3, loggedInUserDto.getLoggedInUserDistrictId());
            psmt.setInt(4, loggedInUserDto.getLoggedInUserPoliceStationId());

            // MESSAGE_SRNO is bound as an SQL NULL of INTEGER type and MESSAGE_SENT_FROM as a null
            // string.
            psmt.setNull(5, Types.INTEGER);
            psmt.setString(6, null);

            psmt.setString(7, "EMAIL");//MESSAGE_TYPE
            psmt.setString(8, emailName);//MESSAGE_SUBJECT

            psmt.setString(9, email);//Reciever
            psmt.setString(10, ccMail);//MESSAGE_CC
            
            psmt.setString(11, emailDesc);//MESSAGE_Body

            // Status Y, delivery flag U, priority 5 and attachment flag N are the same for every
            // queued e-mail.
            psmt.setString(12, "Y");// Message status Y
            psmt.setString(13, "U");//Delivery flag U
            psmt.setString(14, "5");//Message Priority 5
            psmt.setString(15, "N");//Has attachment N

            psmt.setString(16, loggedInUserDto.getUserName());//Record created by

            psmt.setString(17, "PS");//Record sync from
            psmt.setInt(18, emailType);//Message Sub type
            
            psmt.setString(19,"mail.system.emailaddress");//Message sender

            psmt.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Returns the template for one e-mail type as a flat list holding name then description for
     * each row, so with one row the subject sits at index 0 and the body at index 1. No row gives
     * an empty list. The passed connection goes to releaseJDBCResources in finally along with the
     * statement and result set.
     */
    public List<String> getEmailType(int emailType, Connection con) {
        jalvoviaLogger.log(6, "Inside getEmailType(int emailType,Connection con)");
        List<String> emailDetailList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = " Select EMAIL_NAME,EMAIL_DESC from m_email_alert where email_type_cd=? and lang_cd=99";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, emailType);
            rs = psmt.executeQuery();
            while (rs.next()) {
                emailDetailList.add(rs.getString("EMAIL_NAME"));
                emailDetailList.add(rs.getString("EMAIL_DESC"));
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return emailDetailList;
    }

    /**
     * SMS counterpart of getEmailType, reading m_sms_alert: entries come in name and description
     * pairs per row, and the passed connection is likewise handed to releaseJDBCResources in
     * finally.
     */
    public List<String> getSMSType(int smsType, Connection con) {
        jalvoviaLogger.log(6, "Inside getEmailType(int emailType,Connection con)");
        List<String> smsDetailList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = " Select SMS_NAME,SMS_DESC from m_sms_alert where sms_type_cd=? and lang_cd=99";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, smsType);
            rs = psmt.executeQuery();
            while (rs.next()) {
                smsDetailList.add(rs.getString("SMS_NAME"));
                smsDetailList.add(rs.getString("SMS_DESC"));
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return smsDetailList;
    }

    /**
     * Queues an SMS with the same t_message_sender layout and maximum-plus-one MESSAGE_CD as
     * mailService; only the type SMS, the mobile number as recipient, a null CC and the SMS
     * sub-type differ. The same caller-connection and commit rules apply.
     */
    public void smsService(int smsType, String systemEmailAddress, String mobNO, String smsName, String smsDesc, Connection con, LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6, "Inside smsService(int smsType,String systemEmailAddress,String mobNO,String smsName,String smsDesc,Connection con, LoggedInUserDto loggedInUserDto)");
        PreparedStatement psmt = null;
        String query = "insert into t_message_sender(MESSAGE_CD,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,MESSAGE_SRNO,MESSAGE_SENT_FROM,MESSAGE_TYPE,MESSAGE_SUBJECT,MESSAGE_DT,MESSAGE_TO,"
                + "MESSAGE_CC,MESSAGE_BCC,MESSAGE_BODY,MESSAGE_STATUS,DELIVERY_FLAG,"
                + "MESSAGE_ORIGINATOR_ID,MESSAGE_PRIORITY,MESSAGE_SEVERITY,"
                + "HAS_ATTACHMENT,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_UPDATED_ON,RECORD_UPDATED_BY,"
                + "RECORD_SYNC_FROM,RECORD_SYNC_TO,RECORD_SYNC_ON,"
                + "RECORD_UPDATED_FROM,DUMMY_COLUMN_1,DUMMY_COLUMN_2,ORIGINAL_RECORD,IS_FIRST_SYNC_DONE,MESSAGE_SUB_TYPE,MESSAGE_SENDER,FROM_OFFLINE_ONLINE)"
                + " VALUES ((select IFNULL(MAX(tm.MESSAGE_CD),0)+1  from  t_message_sender tm ),?,?,?,?,?,?,?,?,now(),?,?,NULL,?,?,?,NULL,?,NULL,?,'C',now(),?,NULL,NULL,?,NULL,NULL,NULL,NULL,NULL,'1',NULL,?,?,'OFF')";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, loggedInUserDto.getLanguageId());                //LANGUAGE ID

            psmt.setInt(2, loggedInUserDto.getLoggedInUserStateId());      //STATE CODE
            psmt.setInt(3, loggedInUserDto.getLoggedInUserDistrictId());   //DISTRICT CODE
            psmt.setInt(4, loggedInUserDto.getLoggedInUserPoliceStationId()); //PS_CODE
            psmt.setNull(5, Types.INTEGER);                                  //MESSAGE SRNO
            psmt.setString(6, null);	                                                       //MESSAGE SENT FROM

            psmt.setString(7, "SMS");//MESSAGE_TYPE
            psmt.setString(8, smsName);//MESSAGE_SUBJECT

            psmt.setString(9, mobNO);//Reciever
            psmt.setString(10, null);//MESSAGE_CC

            psmt.setString(11, smsDesc);//MESSAGE_Body

            psmt.setString(12, "Y");// Message status Y
            psmt.setString(13, "U");//Delivery flag U
            psmt.setString(14, "5");//Message Priority 5
            psmt.setString(15, "N");//Has attachment N

            psmt.setString(16, loggedInUserDto.getUserName());//Record created by

            psmt.setString(17, "PS");//Record sync from
            psmt.setInt(18, smsType);//Message Sub type
            
            psmt.setString(19,"mail.system.emailaddress");//Message sender

            psmt.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * True when at least one t_fir_link_other_case row links this case number under
     * other_case_type_cd 7 in the logged-in user's language; false when none does or the query
     * fails.
     */
    public boolean isNcrLinkedWithFir(String ncr_reg_num) {
        jalvoviaLogger.log(6, "Inside isNcrLinkedWithFir(String ncr_reg_num)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        boolean flag = false;
        String query = "select FIR_LINK_SRNO from t_fir_link_other_case "
                + "where other_case_num = ? and other_case_type_cd = 7 and lang_cd = ?";
        con = getConnection();
        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, ncr_reg_num);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while(rs.next()){
                flag = true;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            releaseJDBCResources(con, null, psmt);

        }
        return flag;
    }

    /**
     * Builds a short FIR label for the newest link of this case number: the last four characters
     * of fir_reg_num, a slash, then the year the link row was created. Example: a fir_reg_num
     * ending in 0123 gives 0123, a slash and that four-digit year. Returns null when no link
     * exists or the query fails.
     */
    public String getFirNumForLinkedNCR(String ncr_reg_num) {
        jalvoviaLogger.log(6, "Inside isNcrLinkedWithFir(String ncr_reg_num)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        String fir_num_linked_list = null;
        String query = "select Concat(RIGHT(fir_reg_num,4),'/',year(record_created_on)) as fir from t_fir_link_other_case "
                + "where other_case_num = ? and other_case_type_cd = 7 and lang_cd = ? order by record_created_on desc limit 1";
        con = getConnection();
        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, ncr_reg_num);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while(rs.next()){
                fir_num_linked_list = rs.getString("fir");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
             releaseJDBCResources(con, null, psmt);

        }
        return fir_num_linked_list;
    }

    /**
     * Copies the newest app_version_control entry into the DTO: its Version_Id, empty when NULL,
     * and the absolute number of seconds between now and Installed_ON. Example: an install 90
     * seconds ago gives 90. The WHERE clause picks the row whose version_srno equals the table
     * maximum; if no row is read, the DTO keeps its earlier values.
     */
    public void checkOfflineVersion(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside checkOfflineVersion()");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        String query = " select max(version_srno) as version_srno,IFNULL(Version_Id,'') as Version_Id,"
                + "IFNULL(Installed_ON,'') as Installed,ABS(TIMESTAMPDIFF(SECOND, now(),Installed_ON)) as timeInstalled  from app_version_control appver"
                + " where  appver.version_srno=(select max(version_srno) from app_version_control)  ";
        con = getConnection();
        try {
            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();
            while (rs.next()) {
                loginDto.setVersionId(rs.getString("Version_Id"));
                // getInt returns 0 when timeInstalled is NULL, as it is for a NULL Installed_ON,
                // so a missing install time reads the same as an install at this moment.
                loginDto.setInstalledVersionTime(rs.getInt("timeInstalled"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
}
