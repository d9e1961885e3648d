/*
 * Reads and writes an offline client's local database through JDBC. Most methods read one master
 * table filtered by a language code, copy its code-to-text pairs into a HashMap, and return that
 * map through jalvoviaUtil.sortHashMap as combo box items. The language comes either from a
 * LoggedInUserDto argument or from the session dto held by CCTNSAPP. saveUsersLoggedInDetails
 * opens a t_user_logins row that isUserLoggedOut reads and that either logout update closes. Other
 * methods write a stored file to disk, queue email or SMS rows in t_message_sender, and add sync
 * lookup and audit rows.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

import org.apache.commons.io.FileUtils;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.date.utils.prevention.MacAddress;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.niit.utils.HardeningObject;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.Login;

/**
 * Each method that opens its own connection through getConnection hands it to releaseJDBCResources
 * in finally. Methods given a Connection release that one too.
 */
public class GenericRegistrationDao extends JalvoviaBaseDao {

    /**
     * Only insertIntoSyncLookUpTable uses this object. It calls insertRegistrationDetails after
     * its own lookup insert has run, so a failure here surfaces after the sync_trans_lookup row
     * has already been executed.
     */
    HardeningObject obj = new HardeningObject();
    ResourceBundle resourceBundle ;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
    /**
     * One JalvoviaLogger instance from getInstance, shared by every DAO instance. Most methods log
     * their entry at INFO and log caught SQL failures at DEBUG. In those methods the failure does
     * not reach the caller, who only sees an empty or partial result.
     */
    private static  JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Used only for sortHashMap. Every method here that returns a Map passes its freshly filled
     * HashMap through it, so a change to that helper changes the order of every combo list built
     * from this class at once.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * getUploadedFile overwrites dir on every call, so calls sharing one instance see each other's
     * value.
     */
    String dir = "";
    String readFile = "";
    /**
     * Static, so one Properties map is shared by every instance.
     */
    private static Properties properties = new Properties();
    
    private static Locale locale;

    /**
     * locale is static, so every construction resets it for all instances before loading the
     * English error bundle.
     */
    public GenericRegistrationDao(){
        locale = new Locale("en");
        // getBundle looks up the base name properties.ErrorMessageProperties on the class path for
        // the English locale. If no such bundle exists it throws MissingResourceException, and the
        // DAO is never constructed, so every caller of new GenericRegistrationDao depends on that
        // resource being packaged.
        resourceBundle= ResourceBundle.getBundle("properties.ErrorMessageProperties", locale);
    }

    /**
     * Maps complaint action code to its text in the dto's language. Duplicate codes keep the last
     * row, and an SQL error leaves the map empty rather than throwing.
     */
    public final Map<String, String> loadComplaintAction(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadDirection()");
        Map<String, String> complaintActionItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query1 = "SELECT complaint_action_cd ,complaint_action_taken FROM m_complaint_action where lang_cd= ?";
            stmt = con.prepareStatement(query1);
            // A null dto throws NullPointerException at this call. That exception is not an
            // SQLException, so it escapes the catch below. The finally block still runs and hands
            // the connection opened above to releaseJDBCResources.
            stmt.setInt(1, loggedInUserDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {
                // A SQL NULL code comes back from getString as null. HashMap keeps a single null
                // key, so all rows with a null code share one entry, and the text of the last such
                // row read is kept.
                complaintActionItems.put(rs.getString("complaint_action_cd"), rs.getString("complaint_action_taken"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            // Runs on success and on failure alike. Any of con, rs or stmt may still be null here
            // when the failure happened before it was assigned, for example when prepareStatement
            // throws and no ResultSet was ever opened.
            releaseJDBCResources(con, rs, stmt);
        }
        // The HashMap keeps no order; the returned order is whatever sortHashMap produces.
        return jalvoviaUtil.sortHashMap(complaintActionItems);
    }

    /**
     * Maps age proof type code to its text in the dto language. LANG_CD is selected as well, but
     * only the code and the text column are read from each row. Duplicate codes keep the last row,
     * and an empty table gives an empty map.
     */
    public final Map<String, String> loadAgeAssesmentProofItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadAgeAssesmentProofItems()");
        Map<String, String> accusedAgeAssesmentProofItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query1 = "SELECT AGE_PROOF_TYPE_CD,LANG_CD,AGE_PROOF_TYPE FROM m_juv_age_proof where LANG_CD=? ";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {
                accusedAgeAssesmentProofItems
                        .put(rs.getString("AGE_PROOF_TYPE_CD"), rs.getString("AGE_PROOF_TYPE"));
            }
        } catch (SQLException ex) {
            // Rows read before a failure stay in the map. A query that fails partway through the
            // rows therefore returns a partial list through sortHashMap rather than an empty one.
            // Callers cannot tell the two cases apart from the result.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);
        }
        return jalvoviaUtil.sortHashMap(accusedAgeAssesmentProofItems);
    }
    
    /**
     * Maps bail type code to its text. Unlike most lookups here it takes no dto, so it only works
     * when CCTNSAPP holds a logged-in user at the time of the call. Duplicate codes keep the last
     * row.
     */
    public final Map<String, String> loadBailTypeitems() {
        
        jalvoviaLogger.log(JalvoviaLogger.INFO, "loadBailTypeitems()");
        
        Map<String, String> bailTypeItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The language comes from the session user in CCTNSAPP, not from a parameter, and is
            // joined into the SQL as an int.
            int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

            // The int goes straight into the statement text. For example, language 2 gives the
            // clause lang_cd = 2, so this statement has no placeholders and nothing is bound
            // before executeQuery.
            String query1 = "select bail_type_cd,bail_type from m_bail_type where lang_cd = "+lang_cd;

            stmt = con.prepareStatement(query1);
            rs = stmt.executeQuery();
            while (rs.next()) {
                bailTypeItems.put(
                        rs.getString("bail_type_cd"), rs.getString("bail_type"));
            }
            
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);
        }
        
        return jalvoviaUtil.sortHashMap(bailTypeItems);
    }

    
    /**
     * Returns null when no row matches or the query fails, and "" when the row has no assigned
     * code. The last row wins.
     */
    public final String populateEOForValidFIR(final int firSno, final String year) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside populateEOForValidFIR(final String firSno)");

        String assignedIOCode = null;
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Three placeholders in order: the FIR serial as an int, the registration year as
            // text, and the session language taken from CCTNSAPP rather than from an argument. All
            // three must match for a row to count.
            String query = "SELECT ASSIGNED_IO_CD FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=? and lang_cd=? ";

            smt = con.prepareStatement(query);
            smt.setInt(1, firSno);
            smt.setString(2, year);
            smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                // Each matching row overwrites the result. For example, with two matching rows,
                // the first holding an assigned code and the second holding null, the method
                // returns an empty string, because the later row replaces the earlier value.
                if(rs.getString("ASSIGNED_IO_CD") != null && !rs.getString("ASSIGNED_IO_CD").equals("")) {
                    assignedIOCode = rs.getString("ASSIGNED_IO_CD");
                } else  {
                    assignedIOCode = "";
                }
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return assignedIOCode;
    }

    /**
     * Maps final report type code to its text in the dto language. Duplicate codes keep the last
     * row, and an SQL failure is only logged, so callers get whatever rows were read before it.
     */
    public final Map<String, String> loadFinalReportType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFinalReportType()");

        Map<String, String> reprtTypeComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String finalReportTypeComboItemQuery = "select FINAL_FORM_TYPE_CD,FINAL_FORM_TYPE from m_final_report_type where LANG_CD=?  ";

            smt = con.prepareStatement(finalReportTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                reprtTypeComboItems.put(rs.getString("FINAL_FORM_TYPE_CD"), rs.getString("FINAL_FORM_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(reprtTypeComboItems);
    }

    /**
     * Maps pending investigation work code to its text in the dto language. The code column is the
     * key and the description is the value, the reverse of the order the columns appear in the
     * select list.
     */
    public final Map<String, String> loadPendingWorkInv(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPendingWorkInv()");
        
        Map<String, String> pendingWorkInv = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            con = getConnection();
            // The SQL ORDER BY is lost once rows go into the HashMap; only sortHashMap decides the
            // returned order.
            String Query = "select invtPend.INVST_PENDING_TYPE,invtPend.INVST_PENDING_TYPE_CD from "
                    + "m_invstig_pending_work invtPend where invtPend.lang_cd = ?  "
                    + "order by invtPend.INVST_PENDING_TYPE ";
            
            smt = con.prepareStatement(Query);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                pendingWorkInv.put(rs.getString("INVST_PENDING_TYPE_CD"), rs.getString("INVST_PENDING_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        
        return jalvoviaUtil.sortHashMap(pendingWorkInv);
    }

    /**
     * Maps case progress action code to its action text in the dto language. As with the pending
     * work list, the text column comes first in the select list, but the code is still used as the
     * map key.
     */
    public final Map<String, String> loadActionInv(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPendingWorkInv()");

        Map<String, String> actionList = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String Query
                    = "select  m.CASE_PROG_ACTION,m.CASE_PROG_ACTION_CD "
                    + "from  m_case_progress_action   m where m.lang_cd = ? "
                    + "order by CASE_PROG_ACTION";

            smt = con.prepareStatement(Query);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                actionList.put(rs.getString("CASE_PROG_ACTION_CD"), rs.getString("CASE_PROG_ACTION"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }


        return jalvoviaUtil.sortHashMap(actionList);
    }


    /**
     * Maps court code to court name in the dto language. Duplicate codes keep the last row, and an
     * empty court table for that language gives an empty map rather than null.
     */
    public final Map<String, String> loadCourtNameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadCourtNameComboItem()");
        
        Map<String, String> CourtNameComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String courtNameComboItemQuery = "select court_cd,court from m_court where LANG_CD=? order by court";

            smt = con.prepareStatement(courtNameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                CourtNameComboItems.put(rs.getString("court_cd"), rs.getString("court"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        
        return jalvoviaUtil.sortHashMap(CourtNameComboItems);
    }

    /**
     * Fetches one stored file by the table, key column and key value in the dto, writes it to disk
     * and opens it through previewFile. Table and column names are joined into the SQL text,
     * because placeholders cannot stand for identifiers. Only the key value is bound.
     */
    public final void getUploadedFile(UploadedFileDto uploadedFileDto)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUploadedFile()");
        
        File file = null;

        File file1 = null;

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        String extension = null, filePath = null, fullPath = null;

        String tableName = uploadedFileDto.getTableName();
        String serialNumber = uploadedFileDto.getFileSerialNumber();
        String serialNumberColumn = uploadedFileDto.getFileSerialColumn();
        String uploadFileColumn = uploadedFileDto.getUploadedFileColumn();

        // Placeholder blob, replaced by the one read from the database
        Blob blob = new Blob() {
            @Override
            public long length() throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public byte[] getBytes(long pos, int length) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public InputStream getBinaryStream() throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public long position(byte[] pattern, long start) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public long position(Blob pattern, long start) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public int setBytes(long pos, byte[] bytes) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public OutputStream setBinaryStream(long pos) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public void truncate(long len) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public void free() throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
            @Override
            public InputStream getBinaryStream(long pos, long length) throws SQLException {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        };


        try {
            con = getConnection();
            // Example: table T, key column K and file column F give the statement select F,
            // FILE_NAME from T where K = ?. The file column name is used again below to read the
            // blob by label, so it must match the column's name as the driver reports it.
            String query = "select "+ uploadFileColumn +", FILE_NAME from "+tableName+" where "+serialNumberColumn+" = ?";
            psmt = con.prepareStatement(query);
            // The key is always bound as a string, whatever SQL type the key column has. The
            // database then compares that text with the column value.
            psmt.setString(1, serialNumber);
            rs = psmt.executeQuery();


            try {
                // If several rows share the key, the last one read wins. A failure while reading
                // is only logged. That leaves the placeholder blob, whose methods throw
                // UnsupportedOperationException, or a null name for the steps below.
                while (rs.next()) {
                    blob = rs.getBlob(uploadFileColumn);
                    filePath = rs.getString("FILE_NAME");
                }
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
            // Takes the text from the last dot inclusive, e.g. "scan.final.pdf" gives ".pdf". If
            // no row matched, filePath is null and this throws. A name without a dot makes
            // substring(-1) throw. Either way the outer catch logs it and fullPath stays null.
            extension = filePath.substring(filePath.lastIndexOf("."), filePath.length());
            // Blob.getBytes takes an int length, so the blob length is narrowed to int here.
            int blobLength = (int) blob.length();
            byte[] blobAsBytes = null;
            // An SQLException from getBytes or free is not an IOException, so it skips the catch
            // that follows. It reaches the outer SQLException catch instead, and fullPath again
            // stays null when previewFile is called.
            try {
                // JDBC blob positions start at 1, so this copies the whole content. free() is
                // called only once the bytes are held in memory.
                blobAsBytes = blob.getBytes(1, blobLength);
                blob.free();

                // A non-empty jnlp.firreport system property selects the jnlp.tempdir folder,
                // created first if absent. Otherwise the file goes to the working directory.
                if (!"".equals(System.getProperty("jnlp.firreport")) && System.getProperty("jnlp.firreport") != null) {
                    // When jnlp.tempdir is unset, dir becomes null and new File(null) throws
                    // NullPointerException. That exception is logged by the outer Exception catch,
                    // and nothing is written.
                    dir = System.getProperty("jnlp.tempdir");

                    file1 = new File(dir);
                    // The boolean result of mkdirs is not checked. If the folder is still missing
                    // afterwards, createNewFile below throws IOException, which the inner catch
                    // logs, leaving fullPath as just assigned but no file written.
                    file1.mkdirs();
                    file = new File(dir + File.separator + filePath);
                    // The check runs before createNewFile and the write, so a name resolving
                    // outside the temp folder leaves nothing on disk. The IOException is logged by
                    // the inner catch and fullPath stays null.
                    if (!isWithinFolder(new File(dir + File.separator), file)) {
                        throw new IOException("File name does not resolve inside the folder: " + filePath);
                    }
                    fullPath = dir + File.separator + filePath;
                    // createNewFile returns false and leaves the file in place when it already
                    // exists. The write below replaces its content in either case, so an earlier
                    // download of the same name is overwritten.
                    file.createNewFile();
                } else {
                          // properties is static, so this load adds to or overwrites the keys
                          // shared by every instance.
                          properties.load(new FileInputStream("database.properties"));
                        // Reached only after database.properties was opened and loaded. A missing
                        // file throws FileNotFoundException, an IOException, which the inner catch
                        // logs before anything is written and before fullPath is set.
                        dir = properties.getProperty("temp.dir");
                    file = new File(filePath);
                    // Without jnlp.firreport the file is written relative to the working
                    // directory, and the stored name must resolve below it.
                    if (!isWithinFolder(new File("."), file)) {
                        throw new IOException("File name does not resolve inside the folder: " + filePath);
                    }
                    // fullPath is the stored name itself. It is therefore relative to the working
                    // directory, exactly like the File written below, and the later preview
                    // receives the same relative name.
                    fullPath = filePath;
                }
                // Reached in either branch only after the containment check has passed, so every
                // file written here lies below the folder chosen above. The whole byte array is
                // written, replacing any earlier content.
                FileUtils.writeByteArrayToFile(file, blobAsBytes);
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception e) {
            // If no row replaced the placeholder blob while a name was still read, its length()
            // throws UnsupportedOperationException. That runtime exception lands here rather than
            // in the SQLException catch, and fullPath stays null.
            java.util.logging.Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, e);
        }

        finally {
            // Runs before previewFile below, so the statement, result set and connection are
            // released before the file is opened for viewing.
            releaseJDBCResources(con, rs, psmt);
        }

        // This runs after the finally block on every path, including failures, in which case
        // fullPath is still null.
        JalvoviaFormatUtils.previewFile(fullPath);
    }

    /**
     * Containment is tested on canonical paths, so "..", "." and symbolic links are resolved
     * before comparing. A stored name such as "../x" under base /tmp/app resolves to /tmp/x and is
     * rejected. Throws IOException when either path cannot be resolved.
     */
    private static boolean isWithinFolder(File base, File file) throws IOException {
        // getCanonicalPath also works for paths that do not exist yet. That lets the check run
        // before createNewFile and the write, on a file that is not yet on disk.
        String basePath = base.getCanonicalPath();
        // The trailing separator keeps sibling folders out. With base /tmp/app the prefix is
        // "/tmp/app/", so /tmp/appx/f does not match. A root base already ends with the separator
        // and is used as is. The base folder itself never matches, only paths below it.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }


    /**
     * Maps court type code to its text in the dto language. The SQL orders by court type, but the
     * returned order is whatever sortHashMap produces from the HashMap.
     */
    public final Map<String, String> loadTypeOfCourtComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTypeOfCourtComboItem()");
        
        Map<String, String> typeOfCourtComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String courtTypeComboItemQuery = "select court_type_cd,court_type from m_court_type where LANG_CD=? order by court_type";

            smt = con.prepareStatement(courtTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                typeOfCourtComboItems.put(rs.getString("court_type_cd"), rs.getString("court_type"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(typeOfCourtComboItems);
    }

    /**
     * Maps investigation status code to its text in the dto language. Duplicate codes keep the
     * last row read, and a failure is only logged.
     */
    public final Map<String, String> loadInvestigationStatus(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadTypeOfCourtComboItem()");
        
        Map<String, String> investigationStatusComboItems = new HashMap<String, String>();
       
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String investigationStatusComboItemQuery = "select INVTG_STATUS_CD,INVESTIGATION_STATUS from m_investigation_status where LANG_CD=? ";

            smt = con.prepareStatement(investigationStatusComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                investigationStatusComboItems.put(rs.getString("INVTG_STATUS_CD"), rs.getString("INVESTIGATION_STATUS"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(investigationStatusComboItems);
    }

   
    /**
     * Maps staff code to a display label of rank, name, belt number and PIS code for the active
     * users of the logged-in user's police station. Placeholder 1 is the rank language and
     * placeholder 2 the police station id.
     */
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            // User and staff rows are joined in language 99, while ranks use the dto language.
            // Name parts are concatenated without separators, so "A" and "B" give "AB".
            String loadIONameComboItemQuery=" select distinct m.ps_staff_cd, concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,''))" +
                    " person_full_name, m.person_code,m.pis_code,m.beltno,r.officer_rank from t_user_info ui left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and" +
                    " m.lang_cd=ui.lang_cd left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? left join t_person_info person on person.PERSON_CODE=m.person_code and" +
                    " person.lang_cd=ui.lang_cd where ui.ps_cd=? and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') AND " +
                    " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            // Status filter: user status, password status and act status, each trimmed and
            // uppercased, must all be Y or 1. So a value of ' y ' passes, while 'N' or a null
            // status drops the user from the list.
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            
            rs = smt.executeQuery();
            // A user with no staff row yields a null key. All such users share the single null
            // entry in the HashMap, and the label of the last one read is kept.
            while (rs.next()) {
                // The label reads "rank /  name / belt / pis", with two spaces after the first
                // slash. Columns missed by the left joins appear as the text "null".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")+" /  " +rs.getString("PERSON_FULL_NAME") + " / "+rs.getString("m.beltno")+" / "+rs.getString("m.pis_code"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }


     /**
      * Builds the same label map as loadIONameComboItem for the same police station and status
      * filter, further limited by the role join described below. Placeholder 1 is the rank
      * language and placeholder 2 the station.
      */
     public final Map<String, String> populateIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside populateIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Limited to users holding a current role 3 row. Because ur is filtered in WHERE,
            // users without such a row drop out despite the left join.
            String loadIONameComboItemQuery = "select  m.ps_staff_cd, concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''), IFNULL(person.LAST_NAME,'')) PERSON_FULL_NAME, m.person_code,m.pis_code,"
                    + "r.officer_rank, m.beltno from t_user_info ui left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and "
                    + "m.lang_cd=ui.lang_cd left join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=?"
                    + " left join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join t_person_info person on person.Person_code=m.Person_code and"
                    + " person.lang_cd=ui.lang_cd"
                    + " where  ui.ps_cd=? and  ur.ROLE_CD in (3) and ur.record_status = 'C' and ui.lang_cd=99"
                    + " and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // Placeholder index decides the binding, not call order: 1 is language, 2 is police
            // station.
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setInt(1, loginDto.getLanguageId());
            
            rs = smt.executeQuery();
            while (rs.next()) {
                // The label layout matches loadIONameComboItem, including the two spaces after the
                // first slash. Columns missed by the left joins again appear as the text null.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + " /  " + rs.getString("PERSON_FULL_NAME")+ " / "+rs.getString("m.beltno")+" / "+rs.getString("m.pis_code"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

  
    /**
     * Maps FIR linked-to code to its text in the dto language. Duplicate codes keep the last row,
     * and an empty table gives an empty map.
     */
    public final Map<String, String> loadFIRLinkedToComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFIRLinkedToComboItems(LoggedInUserDto loginDto)");
       
        Map<String, String> regTypeComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadregTypeComboItemQuery = "select FIR_LINKED_TO_CD,FIR_LINKED_TO from m_fir_linked_to where LANG_CD=? ";

            smt = con.prepareStatement(loadregTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                regTypeComboItems.put(rs.getString("FIR_LINKED_TO_CD"), rs.getString("FIR_LINKED_TO"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        
        return jalvoviaUtil.sortHashMap(regTypeComboItems);
    }

    /**
     * Returns 1 when the newest login row for the user has LOGIN_STATUS 1, else 0. The limit 1
     * keeps the count from exceeding 1. In that case the row's IP address is copied into the dto.
     * An SQL error returns 0.
     */
    public int isUserLoggedOut(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isUserLoggedOut(LoggedInUserDto loginDto)");

        boolean hasLoggedOut = true;

        Connection con = null;

        PreparedStatement smt = null;
        PreparedStatement smt1 = null;

        ResultSet rs = null;
        ResultSet resultSet = null;

        int count=0;
        
        // Called before the try block, so an exception from it leaves the method before any query
        // runs and before the finally block is set up.
        closeConnectionForFir();
        try {
            con = getConnection();
            con.setAutoCommit(false);

            // IFNULL maps a missing status to '0', so the equalsIgnoreCase call below never sees
            // null.
            String query = "select IFNULL(LOGIN_STATUS,'0') AS LOGIN_STATUS , login_ip_address from t_user_logins where LOGIN_ID=?   "
                    + " order by USER_LOGIN_SRNO desc limit 1 ";

            smt = con.prepareStatement(query);
            // The newest row is chosen by the highest USER_LOGIN_SRNO, not by login time, and rows
            // are matched on the dto user name as LOGIN_ID.
            smt.setString(1, loginDto.getUserName());

            rs = smt.executeQuery();

            String h;
           while (rs.next()) {
                if (rs.getString("LOGIN_STATUS").equalsIgnoreCase("1")) {
                    // The address is copied only while the newest row is still open. When the user
                    // has logged out, loginIpAddress in the dto is left as it was before the call.
                    loginDto.setLoginIpAddress(rs.getString("login_ip_address"));
                    count++;
                    if (rs.getString("LOGIN_STATUS").equalsIgnoreCase("1")) {
                        hasLoggedOut = false;
                    }
                }

            }


           // Finds the newest row marked 'Y' by updateUsersLoggedOutDetails. Rows closed by
           // updatesessionLoggedOutDetails carry 'N' and are not seen. The dto flag is only ever
           // set to "Y" here, never cleared.
           String querySession="Select login_ip_address,flag from t_user_logins where login_id=? and flag='Y' order by USER_LOGIN_SRNO desc limit 1";

           smt1 = con.prepareStatement(querySession);
            smt1.setString(1, loginDto.getUserName());

            resultSet = smt1.executeQuery();

            while (resultSet.next()) {                   
                       h = resultSet.getString("flag");
                       System.out.println("FLAG  "+h);
                       
                       // The query already limits rows to flag 'Y', so this test passes for any
                       // row that comes back, and the dto flag then reads Y. With no such row the
                       // flag keeps its earlier value.
                       if (h.equalsIgnoreCase("Y")) {
               
                       loginDto.setFlag(h);
                       
                    }              
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return count;
    }
    

    /**
     * Opens a login row with LOGIN_STATUS 1 and flag 'N', which isUserLoggedOut and both logout
     * updates look for. Any failure is logged and rethrown, and nothing is committed.
     */
    public void saveUsersLoggedInDetails(LoggedInUserDto loginDto) throws Exception {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isUserLoggedOut(LoggedInUserDto loginDto)");

        Connection con = null;

        PreparedStatement smt = null;
        
        try {
            con = getConnection();

            String query = "insert into T_USER_LOGINS (LANG_CD,USER_SRNO,LOGIN_ID,LOGIN_DT_TIME,LOGIN_IP_ADDRESS,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,LOGIN_STATUS,flag,DUMMY_COLUMN_1,SESSION_ID,EVENT_NAME) "
                    + "values(?,? ,?,Now(),?,Now(),?,1,1,'N',?,?,?)";
            // If the local host name cannot be resolved, getLocalHost throws UnknownHostException.
            // The catch below logs and rethrows it, and no login row is inserted.
            InetAddress ownIP = InetAddress.getLocalHost();
            // The returned interface is not kept. A SocketException from this lookup still ends
            // the method before the insert and is rethrown by the catch.
            NetworkInterface.getByInetAddress(ownIP);
            // With autocommit off, the new row becomes visible to other connections only after the
            // commit below. A failure before the commit leaves nothing stored.
            con.setAutoCommit(false);

            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, loginDto.getUserInfoSrno());
            smt.setString(3, loginDto.getUserName());
            // Records the address the local host name resolves to.
            smt.setString(4, ownIP.getHostAddress());
            // RECORD_CREATED_BY receives the login id, the same value that goes into LOGIN_ID as
            // parameter 3.
            smt.setString(5, loginDto.getUserName());
            
            // The client clock is stored as text in DUMMY_COLUMN_1, in day-month-year
            // hours:minutes form, next to the server's Now() in LOGIN_DT_TIME.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            String dateString = format.format(new Date());
            smt.setString(6, dateString);
            // Following the insert's column order, parameter 7 fills SESSION_ID with the MAC
            // address and parameter 8 fills EVENT_NAME with the client version.
            smt.setString(7, MacAddress.getMacAddress());
            smt.setString(8, Login.clientAppVersion);
             smt.executeUpdate();
            con.commit();
            
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
             jalvoviaLogger.log(JalvoviaLogger.INFO, "UnKnown Host Exception is thrown::::::::::)");
             // Rethrown as caught, so callers see the original type, such as SQLException from the
             // insert or UnknownHostException from the address lookup.
             throw e;
        } finally {
            // No ResultSet is opened by an insert, so null is passed for it.
            releaseJDBCResources(con, null, smt);

        }
    }


    /**
     * Closes only the newest open login row (MySQL UPDATE with ORDER BY ... LIMIT 1) and marks it
     * 'Y'. Older open rows stay open. With no open row nothing changes. Failures are logged or
     * printed, not thrown.
     */
    public void updateUsersLoggedOutDetails(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateUsersLoggedOutDetails(LoggedInUserDto loginDto)");

        Connection con = null;
        
        PreparedStatement smt = null;

        try {

            con = getConnection();
            con.setAutoCommit(false);

            // A resolution failure here is printed and ends the method before the update runs. No
            // login row is changed in that case.
            InetAddress ownIP = InetAddress.getLocalHost();
            NetworkInterface.getByInetAddress(ownIP);
            
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            String dateString = format.format(new Date());
            
            // Example: one login has open rows 5 and 7. The first call closes row 7, a second call
            // closes row 5, and a third call changes nothing, because no row with LOGIN_STATUS 1
            // is left.
            String query = "update t_user_logins  set LOGIN_STATUS=0,RECORD_UPDATED_ON=Now(), "
                    + "RECORD_UPDATED_BY=? ,LOGOUT_DT_TIME=Now() , flag='Y' ,DUMMY_COLUMN_2=? where LOGIN_ID=? AND LOGIN_STATUS=1 "
                    + " order by USER_LOGIN_SRNO desc limit 1 ";

            smt = con.prepareStatement(query);
           
            // The user name is bound twice, once as RECORD_UPDATED_BY and once as the LOGIN_ID
            // filter, so the row records its own login as the updater.
            smt.setString(1, loginDto.getUserName());
            // DUMMY_COLUMN_2 gets the client-side logout time in the same text format as the login
            // time.
            smt.setString(2, dateString);
            smt.setString(3, loginDto.getUserName());

            smt.executeUpdate();
            // The update becomes visible to other connections only after this commit, because
            // autocommit was turned off before the statement ran.
            con.commit();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (UnknownHostException e) {
            e.printStackTrace();

        } catch (SocketException e) {
            e.printStackTrace();

        } finally {
            releaseJDBCResources(con, null, smt);

        }
    }

     /**
      * Same as updateUsersLoggedOutDetails except the row is marked 'N', so the flag query in
      * isUserLoggedOut skips it.
      */
     public void updatesessionLoggedOutDetails(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateUsersLoggedOutDetails(LoggedInUserDto loginDto)");

        Connection con = null;
        
        PreparedStatement smt = null;

        try {

            con = getConnection();
            con.setAutoCommit(false);

            InetAddress ownIP = InetAddress.getLocalHost();
            NetworkInterface.getByInetAddress(ownIP);

            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            String dateString = format.format(new Date());
            
            String query = "update t_user_logins  set LOGIN_STATUS=0,RECORD_UPDATED_ON=Now(),"
                    + "RECORD_UPDATED_BY=? ,LOGOUT_DT_TIME=Now() , flag='N' ,DUMMY_COLUMN_2=?"
                    + "where LOGIN_ID=? AND LOGIN_STATUS=1  order by USER_LOGIN_SRNO desc limit 1 ";

            smt = con.prepareStatement(query);

            // The same three bindings in the same order as updateUsersLoggedOutDetails: updater,
            // client logout time text, then the LOGIN_ID filter.
            smt.setString(1, loginDto.getUserName());
            smt.setString(2, dateString);
            smt.setString(3, loginDto.getUserName());

            smt.executeUpdate();
            con.commit();
            // Logged only once the commit has returned without error. A failure before this point
            // is caught below and never reaches this line.
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updatesessionLoggedOutDetails(LoggedInUserDto loginDto) used DUMMY_COLUMN_2 for client machine logout time.");
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } catch (UnknownHostException e) {
            e.printStackTrace();

        } catch (SocketException e) {
            e.printStackTrace();

        } finally {
            releaseJDBCResources(con, null, smt);
        }

    }

     /**
      * Index 0 is "Y" when any major head for the act and section matches an entry of
      * listOfMajorAdded (case ignored), else "N". The codes follow from index 1. For example,
      * added [A] with rows A and B gives [Y, A, B], and no rows give [N].
      */
     public List<String> checkIfMajorMinorPresent(LoggedInUserDto loginDto, String actCode, String sectionCode, List<String> listOfMajorAdded){

         jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside checkIfMajorMinorPresent(LoggedInUserDto loginDto)");

         ResultSet rs = null;
         Connection con = null;
         PreparedStatement smt = null;
         List<String> majorList = new ArrayList<String>();

         try {
            con = getConnection();

            String query = "select MAJOR_HEAD_CODE from m_act_sec_mjrhd where ACT_CD=? and SECTION_CODE=?";
            smt = con.prepareStatement(query);

            // Act code and section code are both bound as strings, whatever the column types are.
            smt.setString(1, actCode);
            smt.setString(2, sectionCode);

            rs = smt.executeQuery();

            String s;
            // First element flags whether any returned major head is already added
            majorList.add(0, "N");

           while (rs.next()) {
               s = rs.getString("MAJOR_HEAD_CODE");
               // This inner loop runs only when a row exists. A null listOfMajorAdded therefore
               // fails with NullPointerException only then, and that exception escapes the
               // SQLException catch.
               for(String majorCode : listOfMajorAdded){
                   if(s.equalsIgnoreCase(majorCode)){
                       majorList.set(0, "Y");
                   }
               }
               // Codes are appended in row order after the flag at index 0, and duplicates are
               // kept. So two rows with the same code give two equal entries.
               majorList.add(s);
            }
         } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

         } finally {
            releaseJDBCResources(con, rs, smt);
         }
         return majorList;
     }

     /**
      * True when any section code among the map's keys maps to a major head with IS_HEINOUS 'Y' in
      * the session language. Only the keys are bound. A section with no matching major head yields
      * null and counts as not heinous.
      */
     public boolean checkHeniousActAndSections(Map<String, String> actAndSectionMap){

         jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside checkHeniousActAndSections(Map<String,String> actAndSectionMap)");

         ResultSet rs = null;
         Connection con = null;
         PreparedStatement smt = null;
         boolean henious = false;
         StringBuilder sectionCodeString = new StringBuilder();

         int i = 1;

         // One placeholder per key, comma-separated, so three keys give "?,?,?". An empty map
         // gives "in ()", which the database rejects. The error is logged and false is returned.
         for (String sectionCode : actAndSectionMap.keySet()) {
             // The last key gets no trailing comma. For example, with two keys, i is 1 and then 2,
             // which appends '?,' and then '?'.
             if (i == actAndSectionMap.size()) {
                 sectionCodeString.append("?");
             } else {
                 sectionCodeString.append("?").append(",");
             }
             i++;
         }

         try {
            con = getConnection();

            String query = "select  mmh.IS_HEINOUS from m_act_sec_mjrhd masm left join m_major_head mmh on mmh.MAJOR_HEAD_CODE=masm.MAJOR_HEAD_CODE and mmh.LANG_CD=? " +
                    "where masm.SECTION_CODE in ("+ sectionCodeString+")";
            smt = con.prepareStatement(query);
            // The language comes from the session dto, not from the map, so a logged-in user must
            // be present in CCTNSAPP.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Index 1 holds the language, so section codes start at 2. The keySet is walked again
            // in the same order as when counting, so the map must not change between the two
            // loops.
            int paramIndex = 2;
            for (String sectionCode : actAndSectionMap.keySet()) {
                smt.setString(paramIndex++, sectionCode);
            }

            rs = smt.executeQuery();

           while (rs.next()) {
               if(rs.getString("IS_HEINOUS") != null && "Y".equalsIgnoreCase(rs.getString("IS_HEINOUS"))){
                    // The first heinous row ends the loop, and later rows are not read.
                    henious = true;
                    break;
               }
            }
         } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
         } finally {
            releaseJDBCResources(con, rs, smt);
         }
         return henious;
     }

    /**
     * Maps variant code to variant text for one vehicle make in the dto language. The make code is
     * bound as a string, and a make with no variants gives an empty map.
     */
    public final Map<String, String> loadVariantComboItems(LoggedInUserDto loginDto, String make_cd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFIRLinkedToComboItems(LoggedInUserDto loginDto)");
        Map<String, String> variantComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            // Variants are limited to the given make code in the dto language.
            String loadVariantComboItemQuery = "select variant_cd,variant from m_variant where LANG_CD=? and mv_make_cd = ?";
            smt = con.prepareStatement(loadVariantComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, make_cd);
            rs = smt.executeQuery();

            while (rs.next()) {
                variantComboItems.put(rs.getString("variant_cd"), rs.getString("variant"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(variantComboItems);

    }
    
    /**
     * Only types 1 and 2 select a fixed code list. Any other type leaves the query text empty.
     */
    public final Map<String, String> loadAccusedStatus(LoggedInUserDto loginDto, int type) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFinalReportType()");
        
        Map<String, String> accusedStatusComboItems = new HashMap<String, String>();
        
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        
        try {
            con = getConnection();
            String AccusedComboItemQuery = "";
            // Type 1 offers codes 1, 3, 4, 9, 10, 14 and 15, and type 2 offers 3, 4, 10, 14, 16
            // and 18. Codes 3, 4, 10 and 14 appear in both lists.
            if (type == 1) {
                AccusedComboItemQuery = "select ACCUSED_STATUS_CD,ACCUSED_STATUS from m_accused_status where LANG_CD=? and accused_status_cd in (1,3,4,9,10,14,15)";
            } else if (type == 2) {
                AccusedComboItemQuery = "select ACCUSED_STATUS_CD,ACCUSED_STATUS from m_accused_status where LANG_CD=? and accused_status_cd in (3,4,10,14,16,18)";
            } 
            smt = con.prepareStatement(AccusedComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                accusedStatusComboItems.put(rs.getString("ACCUSED_STATUS_CD"), rs.getString("ACCUSED_STATUS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(accusedStatusComboItems);
    }
    
    /**
     * Maps case type code to its text in the dto language. Duplicate codes keep the last row, and
     * a failure is only logged.
     */
    public final Map<String, String> loadCaseType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFinalReportType()");
        
        Map<String, String> caseTypeComboItems = new HashMap<String, String>();
        
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        
        try {
            con = getConnection();
            String caseTypeComboItemQuery = "select CASE_TYPE_CD,CASE_TYPE from m_case_type where LANG_CD=? ";

            smt = con.prepareStatement(caseTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                caseTypeComboItems.put(rs.getString("CASE_TYPE_CD"), rs.getString("CASE_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(caseTypeComboItems);
    }
    
    /**
     * Maps location type code to its text in the dto language. The returned order is set by
     * sortHashMap, not by the query.
     */
    public final Map<String, String> loadLocationTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadlocationTypeComboItems()");
        
        Map<String, String> locationTypeComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        
        try {
            con = getConnection();
            // Location code 0 is excluded from the list.
            String loadLocationTypeComboItemsQuery = "SELECT location_cd, location FROM m_location_type  where location_cd <> 0 and lang_cd=?";
            smt = con.prepareStatement(loadLocationTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                locationTypeComboItems.put(rs.getString("location_cd"), rs.getString("location"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        
        return jalvoviaUtil.sortHashMap(locationTypeComboItems);

    }
    
    /**
     * Maps upload file type code to its text. The language comes from the session dto in CCTNSAPP
     * rather than from an argument.
     */
    public Map<String, String> loadFileTypeComboItem() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFileTypeComboItem()");

        Map<String, String> fileTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String fileTypeComboItemQuery = "select FILE_TYPE_CD,FILE_TYPE from m_upload_file_type where LANG_CD = ? ";

            smt = con.prepareStatement(fileTypeComboItemQuery);
             smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                fileTypeComboItems.put(rs.getString("FILE_TYPE_CD"), rs.getString("FILE_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(fileTypeComboItems);
    }

    /**
     * Maps upload file sub type code to its text. Placeholder 1 is the file type code, bound as
     * text, and placeholder 2 is the session language.
     */
    public Map<String, String> loadFileSubTypeComboItem(String code) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFileTypeComboItem()");

        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Sub types are limited to the given file type code in the session language.
            String fileTypeComboItemQuery = "select FILE_SUB_TYPE_CD,FILE_SUB_TYPE from m_upload_file_sub_type where FILE_TYPE_CD = ? and LANG_CD = ? ";

            smt = con.prepareStatement(fileTypeComboItemQuery);
            smt.setString(1, code);
             smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("FILE_SUB_TYPE_CD"), rs.getString("FILE_SUB_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
    }

    /**
     * Returns the number of distinct current FIR numbers in tmp_fir_registration. The dto keeps
     * the last one read, and a count of 0 leaves it untouched.
     */
    public int isInterimSaveFir(GeneralDiaryDto gneralDiaryDto) {
        int c = 0;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet result = null;
        try {
            // distinct collapses rows that share a number. For example, three 'C' rows belonging
            // to two FIRs give a count of 2.
            String query = "Select distinct fir_reg_num from tmp_fir_registration where record_status='C' ";
            con = getConnection();
            psmt = con.prepareStatement(query);
            result = psmt.executeQuery();
            while (result.next()) {
                // The query has no ORDER BY. With several numbers, the one left in the dto depends
                // on the order in which the database returns the rows.
                gneralDiaryDto.setFirNumber(result.getString("fir_reg_num"));
                c++;
            }
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }
        return c;
    }

    /**
     * True when at least one t_user_info row has this login id. An SQL error gives false.
     */
    public boolean isValidUserId(String userId) {
        boolean flag = false;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet result = null;

        try {
            String query = "Select login_id from t_user_info where login_id=? ";
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, userId);
            result = psmt.executeQuery();
            while (result.next()) {
                flag = true;
            }            
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, result, psmt);
        }
        return flag;
    }
    
    /**
     * Maps FR unoccurred code to its text in the dto language. Duplicate codes keep the last row
     * read.
     */
    public final Map<String, String> loadFRUnoccuredType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFRUnoccuredType()");
        
        Map<String, String> unoccuredTypeComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Only codes 1 to 5 are offered.
            String finalReportTypeComboItemQuery = "select FR_UNOCCUR_CD,FR_UNOCCUR from m_fr_unoccur where LANG_CD=? and  FR_UNOCCUR_CD in (1,2,3,4,5)";

            smt = con.prepareStatement(finalReportTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                unoccuredTypeComboItems.put(rs.getString("FR_UNOCCUR_CD"), rs.getString("FR_UNOCCUR"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(unoccuredTypeComboItems);
    }

    /**
     * Returns IS_SUBMITTED of the newest audit row (highest rec_seq_num) for the highest type-5
     * reg_num under firRegNum. The value is '' when the column is null, and null when no row
     * matches or the query fails. firRegNum is bound once per placeholder.
     */
    public String isFinalFormNotInInterimSave(String firRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isFinalFormNotInInterimSave(String firRegNum)");
        
        String isSubmitted = null;
        
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rst = null;
        
        // The repeated inner subquery picks the highest type-5 reg_num under the parent. The
        // middle one picks the highest rec_seq_num of that reg_num, and the outer select returns
        // the row holding both. Example: reg_nums 10 and 12 under one parent, with 12 having seq 3
        // and 4, give the seq 4 row of 12.
        String query = "select audit2.reg_num, audit2.reg_type_cd,IFNULL(audit2.is_submitted,'') as IS_SUBMITTED from "
                + "h_interim_save_audit_trail audit2 where rec_seq_num = "
                + "(select max(rec_seq_num) from h_interim_save_audit_trail audit1 where reg_num = "
                + "(select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5)"
                + " and audit1.reg_type_cd = 5) and reg_num = "
                + "(select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5) "
                + "and audit2.parent_reg_num = ? and audit2.reg_type_cd = 5";
        
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, firRegNum);
            psmt.setString(2, firRegNum);
            psmt.setString(3, firRegNum);
            rst = psmt.executeQuery();

            while (rst.next()) {
                isSubmitted = rst.getString("IS_SUBMITTED");
            }
        } catch (Exception ex) {

            // Any exception, not only SQLException, is caught here and logged at INFO level.
            // isSubmitted is then returned as it stood, which is null unless a row was read before
            // the failure.
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return isSubmitted;
    }
    
    /**
     * Name parts are joined with single spaces, so a missing middle name leaves two spaces, e.g.
     * "A  B". Person data is read in language 99 and rank names in the session language. The last
     * row wins.
     */
    public void getIODetails(String psStaffCD, LoggedInUserDto loggedInUserDto, IoEoDetailsDto ioEoDetailsDto)
    {
String ioQuery="select concat(IFNULL(person.FIRST_NAME,''),' '," +
                    " IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,''))  as name," +
                    " ps_staff.rank_cd, mo.OFFICER_RANK as rankName ,ps_staff.BELTNO " +
                    " from m_ps_staff_info ps_staff " +
                    "    left join m_officer_rank mo on mo.OFFICER_RANK_CD=ps_staff.RANK_CD " +
                    " and mo.lang_cd=? left join t_person_info person on person.Person_code=ps_staff.Person_code" +
                    " and person.lang_cd=99 " +
                    " where   ps_staff.ps_staff_cd =?  ";
        // The connection is opened before the try. If getConnection throws, the method exits
        // without reaching the finally block.
        Connection con=getConnection();
        PreparedStatement psmt=null;
        ResultSet rs=null;

        try
        {
            psmt=con.prepareStatement(ioQuery);
            // Placeholder 1 is the rank language and placeholder 2 the staff code, which is bound
            // as text.
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            psmt.setString(2, psStaffCD);

            rs=psmt.executeQuery();
            while(rs.next())
            {
                ioEoDetailsDto.setFullName(rs.getString("name"));
                ioEoDetailsDto.setRank(rs.getString("rankName"));
                ioEoDetailsDto.setRankCode(rs.getString("BELTNO"));
            }
        }
        catch(Exception er)
        {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
        }
        finally
        {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    
    /**
     * The staff row is always read in language 99. The last row wins, and null is returned when
     * none matches.
     */
    public String getPersonCodeFromPs_Staff_Cd(String ps_staff_cd, int lang_cd){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getPersonCodeFromPs_Staff_Cd(String ps_staff_cd, int lang_cd) ");
        String person_code=null;
        PreparedStatement psmt=null;
        ResultSet rs=null;
        String query="select person_code from m_ps_staff_info where ps_staff_cd=? and lang_cd=99 ";
        Connection con=getConnection();
        try{
             psmt=con.prepareStatement(query);
             psmt.setString(1, ps_staff_cd);
             rs=psmt.executeQuery();
             while(rs.next()){
                 person_code=rs.getString("person_code");
             }
        }
        catch(Exception er)
        {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, er);
        }
        finally
        {
            releaseJDBCResources(con, rs, psmt);
        }

        return person_code;
    }
    
    /**
     * Maps registration type code to its description in the dto language.
     */
    public final Map<String, String> loadRegistrationType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRegistrationType()");
        
        Map<String, String> regTypeomboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Only registration types with for_status 'Y' are listed.
            String comboItemQuery = "SELECT reg_type_cd,reg_type_description FROM m_registration_types where lang_cd=? and for_status='Y'  ";

            smt = con.prepareStatement(comboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                regTypeomboItems.put(rs.getString("reg_type_cd"), rs.getString("reg_type_description"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        
        return jalvoviaUtil.sortHashMap(regTypeomboItems);
    }

    /**
     * Returns MAX_FILE_SIZE of the state holding the user's police station, or 0 when no row
     * matches or the query fails.
     */
    public int getFileSize(LoggedInUserDto loggedInUserDto){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileSize(int psCode)");
        
        int size=0;
        
        Connection con = getConnection();
        ResultSet rs=null;
        PreparedStatement psmt=null;
        String query="select MAX_FILE_SIZE from m_state ms inner join " +
                "m_police_station ps on ps.STATE_CD=ms.STATE_CD and ps.lang_cd=ms.lang_cd" +
                " where ps.ps_cd= ? and ps.lang_cd=?";
        
        try{
            psmt=con.prepareStatement(query);
            // Placeholder 1 is the police station and placeholder 2 the language. Through the
            // join, the language must match on both the station row and the state row.
            psmt.setInt(1,loggedInUserDto.getLoggedInUserPoliceStationId());
            psmt.setInt(2,loggedInUserDto.getLanguageId());
            rs=psmt.executeQuery();
            while(rs.next()){
                // getInt returns 0 for SQL NULL, so a state without a MAX_FILE_SIZE value also
                // gives 0, the same result as no matching row.
                size=rs.getInt("MAX_FILE_SIZE");
            }
        }
        catch(SQLException ex){
            java.util.logging.Logger.getLogger(GenericRegistrationDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally{
            releaseJDBCResources(con, rs, psmt);
        }
        return size;
    }
    /**
     * METHOD TO FETCH INVESTIGATION OFFICER DETAILS SPECIFIC TO GENERAL DIARY
     */
     public final Map<String, String> loadIONameComboItemForGD(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadIONameComboItem()");
        
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            // record_status 'C' sits in the join condition, so a user in another status gets null
            // staff columns. The m.ps_staff_cd <> '0' test then drops those rows.
            String loadIONameComboItemQuery=" select distinct m.beltno,m.ps_staff_cd, concat(IFNULL(person.FIRST_NAME,''),"
                    + " IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, "
                    + " m.person_code,m.pis_code, r.officer_rank from t_user_info ui "
                    + " left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and"
                    + " m.lang_cd=ui.lang_cd and ui.record_status = 'C' "
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + " left join t_person_info person on person.PERSON_CODE=m.person_code and"
                    + " person.lang_cd=ui.lang_cd  where ui.ps_cd=? and ui.lang_cd=99 and "
                    + " m.ps_staff_cd <> '0' "
                    + " and  (TRIM(UPPER(ui.user_status))in ('Y','1')"
                    + " AND  TRIM(UPPER(ui.password_status))in ('Y','1')"
                    + " AND TRIM(UPPER(ui.act_status))in ('Y','1'))";            
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // Placeholder 1 is the rank language and placeholder 2 the police station, the same
            // order as loadIONameComboItem.
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            
            rs = smt.executeQuery();
            while (rs.next()) {
                // This label has single spaces around every slash, unlike loadIONameComboItem,
                // which puts two spaces after the first one.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"),
                        rs.getString("r.officer_rank")+" / "+rs.getString("PERSON_FULL_NAME") + " / "+rs.getString("m.beltno")+" / "+rs.getString("m.pis_code")
                );
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
     
   
    /**
     * METHOD TO FETCH DETAILS OF ALL USER SPECIFIC TO GENERAL DIARY
     */
     public final Map<String, String> loadPSUSERForGD(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPSUSERForGD()");
        Map<String, String> ioNameComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();

            // The rank test in WHERE drops rows without a rank, since null not in (13) is not
            // true. Users with a current role 2 row are left out.
            String loadIONameComboItemQuery="select distinct  m.beltno,m.ps_staff_cd, "
                    + "concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),"
                    + "IFNULL(person.LAST_NAME,'')) person_full_name, "
                    + "  m.person_code,m.pis_code, "
                    + "  r.officer_rank from t_user_info ui "
                    + "  left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd and ui.record_Status='C' "                    
                    + " left join t_user_role ur on ui.user_srno=ur.user_srno and ui.lang_cd=ur.lang_cd "          
                    + "  left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "  left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=ui.lang_cd "
                    + "  where ui.ps_cd=? and ui.lang_cd=99 and "
                    + "  (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') "
                    + "  AND TRIM(UPPER(ui.act_status))in ('Y','1')) "
                    + "  and r.officer_rank_cd not in(13) "                   
                    + "  and ur.user_srno not in(select user_srno from  t_user_role where role_cd = 2 and record_status='C')";
            // A user with no t_user_role row has a null ur.user_srno. null not in a non-empty list
            // is not true, so such users are dropped whenever any current role 2 row exists in the
            // table.
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            
            rs = smt.executeQuery();
            // A user with several role rows yields several joined rows. Since no role column is
            // selected, distinct and the map key reduce them to one entry per staff code.
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"),
                        rs.getString("r.officer_rank")+" / "+rs.getString("PERSON_FULL_NAME")+ " / "+rs.getString("m.beltno")+" / "+rs.getString("m.pis_code")
                );
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Queues one email row in t_message_sender. MESSAGE_CD is the current maximum plus 1, so an
     * empty table gives 1. The given connection goes to releaseJDBCResources in finally, so the
     * caller must not use it afterwards. Errors are logged, not thrown.
     */
    public void mailService(int emailType, String systemEmailAddress, 
            String email, String ccMail, String emailName, String emailDesc,
            Connection con, LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mailService(Connection con)");
        
        PreparedStatement psmt = null;
        
        // The NULL columns, the 'C' record status, the '1' original record flag and 'OFF' are
        // fixed in the SQL text. MESSAGE_DT and RECORD_CREATED_ON both take now() from the
        // database clock.
        String query = "insert into t_message_sender(MESSAGE_CD,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,MESSAGE_SRNO,"
                + "MESSAGE_SENT_FROM,MESSAGE_TYPE,MESSAGE_SUBJECT,MESSAGE_DT,"
                + "MESSAGE_TO,MESSAGE_CC,MESSAGE_BCC,MESSAGE_BODY,MESSAGE_STATUS,"
                + "DELIVERY_FLAG,MESSAGE_ORIGINATOR_ID,MESSAGE_PRIORITY,MESSAGE_SEVERITY,HAS_ATTACHMENT,RECORD_STATUS,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_UPDATED_ON,RECORD_UPDATED_BY,RECORD_SYNC_FROM,"
                + "RECORD_SYNC_TO,RECORD_SYNC_ON,RECORD_UPDATED_FROM,DUMMY_COLUMN_1,DUMMY_COLUMN_2,ORIGINAL_RECORD,"
                + "IS_FIRST_SYNC_DONE,MESSAGE_SUB_TYPE,MESSAGE_SENDER,FROM_OFFLINE_ONLINE) VALUES ((select IFNULL(MAX(tm.MESSAGE_CD),0)+1  from "
                + " t_message_sender tm ),?,?,?,?,?,?,?,?,now(),"
                + "?,?,NULL,?,?,"
                + "?,NULL,?,NULL,?,'C',"
                + "now(),?,NULL,NULL,?,"
                + "NULL,NULL,NULL,NULL,NULL,"
                + "'1',NULL,?,?,'OFF')";
        try{
            psmt = con.prepareStatement(query);
            // Binding order is 1 language, 2 state, 3 district, 4 station, 5 MESSAGE_SRNO, 6
            // MESSAGE_SENT_FROM, 7 type, 8 subject, 9 to, 10 cc, 11 body, 12 status, 13 delivery
            // flag, 14 priority, 15 attachment flag, 16 created by, 17 sync-from, 18 sub type, 19
            // sender. The columns between them are literals in the SQL.
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            psmt.setInt(2, loggedInUserDto.getLoggedInUserStateId());
            psmt.setInt(3, loggedInUserDto.getLoggedInUserDistrictId());
            psmt.setInt(4, loggedInUserDto.getLoggedInUserPoliceStationId());
            // MESSAGE_SRNO and MESSAGE_SENT_FROM are both bound as null, the first typed as
            // INTEGER and the second through setString.
            psmt.setNull(5, Types.INTEGER);
            psmt.setString(6, null);
            psmt.setString(7, "EMAIL");
            psmt.setString(8, emailName);
            psmt.setString(9, email);
            psmt.setString(10, ccMail);
            psmt.setString(11, emailDesc);
            psmt.setString(12, "Y");
            psmt.setString(13, "U");
            psmt.setString(14, "5");
            psmt.setString(15, "N");
            psmt.setString(16, loggedInUserDto.getUserName());
            psmt.setString(17, "PS");
            psmt.setInt(18, emailType);
            psmt.setString(19, "mail.system.emailaddress");
                                    
            // No commit is issued here. Whether the row persists depends on the autocommit state
            // of the connection the caller passed in.
            psmt.executeUpdate();
        }
        catch(SQLException ex){
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally{
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Adds two entries per row, name then description. One row gives [name, desc] and no row gives
     * an empty list. Rows are always read in language 99. The given connection is released here.
     */
    public List<String> getEmailType(int emailType, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getEmailType(int emailType,Connection con)");
        
        List<String> emailDetailList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
               
        String query = " Select EMAIL_NAME,EMAIL_DESC from m_email_alert where email_type_cd=? and lang_cd=99";
        
        try{
            psmt = con.prepareStatement(query);
            psmt.setInt(1, emailType);
            
            rs = psmt.executeQuery();
            
            while(rs.next()){
                emailDetailList.add(rs.getString("EMAIL_NAME"));
                emailDetailList.add(rs.getString("EMAIL_DESC"));
            }
        }
        catch(Exception ex){
            // Any exception is logged and the list built so far is returned. After a failure in
            // the middle of a row, the list can hold a name without its description.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        }
        finally{
            releaseJDBCResources(con, rs, psmt);
        }
        
        return emailDetailList;
    }

    /**
     * Same layout as getEmailType: name then description per row, language 99, and the given
     * connection is released.
     */
    public List<String> getSMSType(int smsType, Connection con) {
         jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getEmailType(int emailType,Connection con)");

        List<String> smsDetailList = new ArrayList<>();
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
        }
       catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return smsDetailList;
    }

    /**
     * Same row layout as mailService. MESSAGE_TYPE is "SMS", the mobile number goes to MESSAGE_TO
     * and CC is null. The given connection is released the same way.
     */
    public void smsService(int smsType, String systemEmailAddress, String mobNO, String smsName, String smsDesc, Connection con, LoggedInUserDto loggedInUserDto) {
         jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside smsService(int smsType,String systemEmailAddress,String mobNO,String smsName,String smsDesc,Connection con, LoggedInUserDto loggedInUserDto)");

        PreparedStatement psmt = null;

        String query = "insert into t_message_sender(MESSAGE_CD,LANG_CD,STATE_CD,DISTRICT_CD,PS_CD,MESSAGE_SRNO,"
                + "MESSAGE_SENT_FROM,MESSAGE_TYPE,MESSAGE_SUBJECT,MESSAGE_DT,"
                + "MESSAGE_TO,MESSAGE_CC,MESSAGE_BCC,MESSAGE_BODY,MESSAGE_STATUS,"
                + "DELIVERY_FLAG,MESSAGE_ORIGINATOR_ID,MESSAGE_PRIORITY,MESSAGE_SEVERITY,HAS_ATTACHMENT,RECORD_STATUS,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_UPDATED_ON,RECORD_UPDATED_BY,RECORD_SYNC_FROM,"
                + "RECORD_SYNC_TO,RECORD_SYNC_ON,RECORD_UPDATED_FROM,DUMMY_COLUMN_1,DUMMY_COLUMN_2,ORIGINAL_RECORD,"
                + "IS_FIRST_SYNC_DONE,MESSAGE_SUB_TYPE,MESSAGE_SENDER,FROM_OFFLINE_ONLINE) VALUES ((select IFNULL(MAX(tm.MESSAGE_CD),0)+1  from "
                + " t_message_sender tm ),?,?,?,?,?,?,?,?,now(),"
                + "?,?,NULL,?,?,"
                + "?,NULL,?,NULL,?,'C',"
                + "now(),?,NULL,NULL,?,"
                + "NULL,NULL,NULL,NULL,NULL,"
                + "'1',NULL,?,?,'OFF')";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            psmt.setInt(2, loggedInUserDto.getLoggedInUserStateId());
            psmt.setInt(3, loggedInUserDto.getLoggedInUserDistrictId());
            psmt.setInt(4, loggedInUserDto.getLoggedInUserPoliceStationId());
            psmt.setNull(5, Types.INTEGER);
            psmt.setString(6, null);
            psmt.setString(7, "SMS");
            psmt.setString(8, smsName);
            psmt.setString(9, mobNO);
            psmt.setString(10, null);
            psmt.setString(11, smsDesc);
            psmt.setString(12, "Y");
            psmt.setString(13, "U");
            psmt.setString(14, "5");
            psmt.setString(15, "N");
            psmt.setString(16, loggedInUserDto.getUserName());
            psmt.setString(17, "PS");
            psmt.setInt(18, smsType);
            psmt.setString(19, "mail.system.emailaddress");

            // Runs on the caller's connection under its autocommit state. As in mailService,
            // MESSAGE_CD comes from the max-plus-one subquery inside the same insert.
            psmt.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * True when at least one link row with other_case_type_cd 7 exists for the number in the
     * session language.
     */
    public boolean isNcrLinkedWithFir(String ncr_reg_num) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isNcrLinkedWithFir(String ncr_reg_num)");
	
	PreparedStatement psmt = null;
	ResultSet rs = null;
	Connection con = null;
	boolean flag = false;
	String query="select FIR_LINK_SRNO from t_fir_link_other_case where other_case_num = ? and other_case_type_cd = 7 and lang_cd = ?";
        // The connection is opened outside the try, so an exception from getConnection leaves the
        // method directly without reaching the release in finally.
        con = getConnection();
	try {
	    psmt = con.prepareStatement(query);
	    psmt.setString(1, ncr_reg_num);
	    psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    rs=psmt.executeQuery();
	    while(rs.next()){
		flag = true;
	    }
	} catch (SQLException ex) {
	    jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
	} finally {
	    releaseJDBCResources(con, rs, psmt);
	}
	return flag;
    }
    
    /**
     * Uses the same filters as isNcrLinkedWithFir, but returns a display form of the newest linked
     * FIR number instead of a flag.
     */
    public String getFirNumForLinkedNCR(String ncr_reg_num) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isNcrLinkedWithFir(String ncr_reg_num)");
	
	PreparedStatement psmt = null;
	ResultSet rs = null;
	Connection con = null;
	String fir_num_linked_list = null;
	// Builds the last four characters of fir_reg_num, a slash, then the creation year. For
	// example, a number ending 0042 created in year Y gives "0042/Y". Only the newest link is
	// read, and null is returned when there is none.
	String query="select Concat(RIGHT(fir_reg_num,4),'/',year(record_created_on)) as fir from t_fir_link_other_case where other_case_num = ? and other_case_type_cd = 7 and lang_cd = ? order by record_created_on desc limit 1";
        con = getConnection();
	try {
	    psmt = con.prepareStatement(query);
	    psmt.setString(1, ncr_reg_num);
	    psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
	    rs=psmt.executeQuery();
	    while(rs.next()){
		fir_num_linked_list = rs.getString("fir");
	    }
	} catch (SQLException ex) {
	    jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
	} finally {
	    releaseJDBCResources(con, rs, psmt);
	}
	return fir_num_linked_list;
    }
    
    /**
     * Reads the latest installed version and the seconds since its installation into the given dto.
     */
    public void checkOfflineVersion(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside checkOfflineVersion()");
       

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        // ABS keeps timeInstalled non-negative whether Installed_ON lies before or after now().
        // IFNULL turns a missing version into ''.
        String query = " select max(version_srno) as version_srno,IFNULL(Version_Id,'') as Version_Id,IFNULL(Installed_ON,'') as Installed," +
                "ABS(TIMESTAMPDIFF(SECOND, now(),Installed_ON)) as timeInstalled " +
                " from app_version_control appver where  appver.version_srno=(select max(version_srno) from app_version_control)  ";

            

        con = getConnection();

        try {

            psmt = con.prepareStatement(query);
           
            rs = psmt.executeQuery();
            while (rs.next()) {
                loginDto.setVersionId(rs.getString("Version_Id"));
                // getInt gives 0 when timeInstalled is SQL NULL, for example when Installed_ON is
                // null.
                loginDto.setInstalledVersionTime(rs.getInt("timeInstalled"));
            }
        } catch (SQLException ex) {
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
       
    }
    
    /**
     * Populates the sync lookup table and records the entry in the hardening table.
     */
    public boolean insertIntoSyncLookUpTable(String table_Name, String PK_Value, String PK_Name, String INS_UPD_Flag) throws SQLException, Exception{
       
        
        
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertIntoSyncLookUpTable(String table_Name,String PK_Value, String PK_Name, String INS_UPD_Flag)");
        // The method returns true or throws; false is never returned.
        boolean success = false;

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try
        {
            con = getConnection();
            // Six placeholders in column order: key column name, key value, language, police
            // station, table name and insert/update flag.
            String insertIntoLookUpQuery = "insert into sync_trans_lookup(PK_COLUMN_NAME,PK_VALUE,LANG_CD,PS_CD,TABLE_NAME,INS_UPD_FLAG) values(?,?,?,?,?,?)" ;
            psmt = con.prepareStatement(insertIntoLookUpQuery);
            psmt.setString(1, PK_Name);
            psmt.setString(2, PK_Value);
            // Language and station both come from the session dto, so this call needs CCTNSAPP to
            // hold a logged-in user.
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setString(5, table_Name);
            psmt.setString(6, INS_UPD_Flag);

            // The lookup row is executed before the hardening entry is written. If the hardening
            // call fails, the exception is logged and rethrown after the lookup insert has already
            // run.
            psmt.executeUpdate();
            
            //---HARDENING CODE TO INSERT INTO HARDENING TABLE---//
            obj.insertRegistrationDetails(table_Name, PK_Value,PK_Name);
            //----END OF HARDENING CODE---//

            success = true;
        } catch(SQLException sqlEx){
          
           jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlEx);
           throw sqlEx;

        } catch(Exception ex)
        {
                        

             jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
             throw ex;
        }
        finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return success;
    }

    /**
     * Also stores record_Seq_num as REC_SEQ_NUM and sets INTERIM_REC_STATUS to 'C'. Like the plain
     * variant, it returns true or throws.
     */
    public boolean insertIntoInterimSyncLookUpTable(String table_Name, String PK_Value, String PK_Name, String INS_UPD_Flag, String record_Seq_num) throws SQLException, Exception {



        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertIntoInterimSyncLookUpTable(String table_Name,String PK_Value, String PK_Name, String INS_UPD_Flag, String record_Seq_num)");
        boolean success = false;

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            con = getConnection();
            // The status column is fixed at 'C' in the SQL, and the seventh placeholder carries
            // the sequence number as text.
            String insertIntoLookUpQuery = "insert into sync_interim_lookup(PK_COLUMN_NAME,PK_VALUE,LANG_CD,PS_CD,TABLE_NAME,INS_UPD_FLAG,REC_SEQ_NUM,INTERIM_REC_STATUS) values(?,?,?,?,?,?,?,'C')";
            psmt = con.prepareStatement(insertIntoLookUpQuery);
            psmt.setString(1, PK_Name);
            psmt.setString(2, PK_Value);
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setString(5, table_Name);
            psmt.setString(6, INS_UPD_Flag);
            psmt.setString(7, record_Seq_num);

            psmt.executeUpdate();
            success = true;
        } catch (SQLException sqlEx) {

            jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlEx);
            throw sqlEx;

        } catch (Exception ex) {

            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return success;
    }
    /**
     * 
     * @param action_performed - Shows the action taken by the logged in user
     * @param use_case_num - Shows the UC specific details for filtering result
     * @return 
     */
    public boolean insertIntoAuditTrailTable(String action_performed, String use_case_num) throws SQLException, Exception {



        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertIntoAuditTrailTable(String action_performed,String use_case_num)");
        boolean success = false;

        PreparedStatement psmt = null;
        ResultSet rs = null;
        PreparedStatement psmt1 = null;
        ResultSet rs1 = null;
        PreparedStatement psmt2 = null;
        ResultSet rs2 = null;
        String formattedDate = null;
        String currentDate=null;
        String logActionSRNO = null;
        String loginID = null;
        Connection con = null;

        try {
            con = getConnection();

            // The stamp and the date both come from the database clock, so they agree with the
            // Now() stored in RECORD_CREATED_ON. The stamp is 14 digits: day, month, year, hour,
            // minute, second.
            psmt1 = con.prepareStatement("select DATE_FORMAT(now(),'%d%m%Y%H%i%S')");
            rs1 = psmt1.executeQuery();
            if (rs1.next()) {
                formattedDate = rs1.getString(1);
            }
            // CURDATE is read in a separate statement from the stamp. A call that crosses midnight
            // between the two selects gets a stamp and a date from different days.
            psmt2 = con.prepareStatement("select CURDATE()");
            rs2 = psmt2.executeQuery();
            if (rs2.next()) {
                currentDate = rs2.getString(1);
            }

            // The login id comes from the session dto and feeds both LOG_ACTION_SRNO and the
            // LOGIN_ID column.
            loginID = CCTNSAPP.getLoggedInUserDto().getUserName();

            // LOG_ACTION_SRNO is "9" + login + stamp. For "GD Submitted" (case ignored)
            // use_case_num is appended as well. For example, login u1 gives "9u1" followed by the
            // 14 digits. Without that suffix, two entries by the same login within one second get
            // the same value. The number is appended before use_case_num gains "/" +
            // JalvoviaFormatUtils.YEAR.
            if ("GD Submitted".equalsIgnoreCase(action_performed)) {
                logActionSRNO = "9" + loginID + formattedDate + use_case_num;
                // Example: use_case_num 12 is stored as 12/ followed by the value of
                // JalvoviaFormatUtils.YEAR.
                use_case_num = use_case_num + "/" + JalvoviaFormatUtils.YEAR;
            } else {
                logActionSRNO = "9" + loginID + formattedDate;
            }

            String insertIntoAuditTrailQuery = "insert into app_audit_actions(LOG_ACTION_SRNO,LANG_CD,LOGIN_ID,ACTION_PERFORMED,USE_CASE_NUM,RECORD_CREATED_ON,RECORD_CREATED_DT,ONLINE_OFFLINE)"
                    + " values(?,?,?,?,?,Now(),?,?)";
            psmt = con.prepareStatement(insertIntoAuditTrailQuery);
            psmt.setString(1, logActionSRNO);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, loginID);
            psmt.setString(4, action_performed);
            psmt.setString(5, use_case_num);
            // RECORD_CREATED_DT receives the CURDATE result as text, in the form the driver
            // returns for a date.
            psmt.setString(6, currentDate);
            // ONLINE_OFFLINE is always 2 from this method.
            psmt.setInt(7, 2);

            psmt.executeUpdate();
            success = true;
        } catch (SQLException sqlEx) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlEx);
            throw sqlEx;

        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
            releaseJDBCResources(con, rs1, psmt1);
            releaseJDBCResources(con, rs2, psmt2);
        }
        return success;
    }

  /**
   * Acts only when AccusedSerialNum is non-null. For each listed temp table it reads the newest
   * REC_SEQ_NUM for the accused, then a max ARR_SURR_SRNO, and queues an update ('U') interim
   * lookup row keyed by REC_SEQ_NUM. Errors are printed and the loop goes on to the next table.
   */
  public void updateArrestMemoTempTableForSync(String FIR_NUM, String CrimeDetailSrno, String AccusedOldSerialNum, String AccusedSerialNum) {

        // A null serial skips all of the work below, including the log line.
        if (AccusedSerialNum != null) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "updateArrestMemoTempTableForSync(String FIR_NUM,String CrimeDetailSrno,String AccusedOldSerialNum, String AccusedSerialNum)");
            PreparedStatement psmt = null;
            PreparedStatement psmt1 = null;
            String selectQuery = null;
            String recSeqNo = null;
            String accSeqNo = null;
            String selectQuery1 = null;
            ResultSet rs = null;
            ResultSet rs1 = null;
            Connection con = null;

            // The list sets the processing order. Each name matches exactly one branch below,
            // compared with equalsIgnoreCase.
            ArrayList<String> tableList = new ArrayList<String>();
            tableList.add("tmp_arrest_memo");
            tableList.add("tmp_accused_addresses");
            tableList.add("tmp_accused_files");
            tableList.add("tmp_accused_identity_marks");
            tableList.add("tmp_accused_info");
            tableList.add("tmp_accused_national_id");
            tableList.add("t_accused_bail_details");
            tableList.add("t_interrogation_info");

            for (String tableName : tableList) {
                if (tableName.equalsIgnoreCase("tmp_arrest_memo")) {
                    selectQuery = "Select max(REC_SEQ_NUM) from tmp_arrest_memo  where ACCUSED_SRNO=?";
                    try {
                        // Each query opens and releases its own connection, and
                        // insertIntoInterimSyncLookUpTable opens another. So one table can take
                        // three connections in turn.
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException sqlEx) {
                        System.out.println("SqlExcption:::" + sqlEx);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                    // Only rows carrying the REC_SEQ_NUM just found are searched. For example, seq
                    // 8 with ARR_SURR_SRNO values 2 and 3 gives 3.
                    selectQuery1 = "Select max(ARR_SURR_SRNO) from tmp_arrest_memo where REC_SEQ_NUM=?";
                    try {
                        con = getConnection();
                        psmt1 = con.prepareStatement(selectQuery1);
                        psmt1.setString(1, recSeqNo);
                        rs1 = psmt1.executeQuery();
                        if (rs1.next()) {
                            accSeqNo = rs1.getString(1);
                        }
                        // max() over no rows gives SQL NULL, which getString returns as null, so a
                        // table without matching rows queues nothing.
                        if (recSeqNo != null && accSeqNo != null) {
                            // recSeqNo becomes PK_VALUE and accSeqNo becomes REC_SEQ_NUM of the
                            // lookup row, with flag U and key column name REC_SEQ_NUM.
                            insertIntoInterimSyncLookUpTable("tmp_arrest_memo", recSeqNo, "REC_SEQ_NUM", "U", accSeqNo);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs1, psmt1);
                    }

                }
                // This branch and the next four repeat the tmp_arrest_memo steps on their own
                // table, and each passes its own table name to the lookup insert.
                if (tableName.equalsIgnoreCase("tmp_accused_addresses")) {
                    selectQuery = "Select max(REC_SEQ_NUM) from tmp_accused_addresses where ACCUSED_SRNO=?";

                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }

                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                    selectQuery1 = "Select max(ARR_SURR_SRNO) from tmp_accused_addresses where REC_SEQ_NUM=?";
                    try {
                        con = getConnection();
                        psmt1 = con.prepareStatement(selectQuery1);
                        psmt1.setString(1, recSeqNo);
                        rs1 = psmt1.executeQuery();
                        if (rs1.next()) {
                            accSeqNo = rs1.getString(1);
                        }
                        if (recSeqNo != null && accSeqNo != null) {
                            insertIntoInterimSyncLookUpTable("tmp_accused_addresses", recSeqNo, "REC_SEQ_NUM", "U", accSeqNo);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs1, psmt1);
                    }

                }
                if (tableName.equalsIgnoreCase("tmp_accused_files")) {
                    selectQuery = "Select max(REC_SEQ_NUM) from tmp_accused_files where ACCUSED_SRNO=?";

                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                    selectQuery1 = "Select max(ARR_SURR_SRNO) from tmp_accused_files where REC_SEQ_NUM=?";
                    try {
                        con = getConnection();
                        psmt1 = con.prepareStatement(selectQuery1);
                        psmt1.setString(1, recSeqNo);
                        rs1 = psmt1.executeQuery();
                        if (rs1.next()) {
                            accSeqNo = rs1.getString(1);
                        }
                        if (recSeqNo != null && accSeqNo != null) {
                            insertIntoInterimSyncLookUpTable("tmp_accused_files", recSeqNo, "REC_SEQ_NUM", "U", accSeqNo);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs1, psmt1);
                    }

                }
                if (tableName.equalsIgnoreCase("tmp_accused_identity_marks")) {
                    selectQuery = "Select max(REC_SEQ_NUM) from tmp_accused_identity_marks where ACCUSED_SRNO=?";
                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();

                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                    selectQuery1 = "Select max(ARR_SURR_SRNO) from tmp_accused_identity_marks where REC_SEQ_NUM=?";
                    try {
                        con = getConnection();
                        psmt1 = con.prepareStatement(selectQuery1);
                        psmt1.setString(1, recSeqNo);
                        rs1 = psmt1.executeQuery();
                        if (rs1.next()) {
                            accSeqNo = rs1.getString(1);
                        }
                        if (recSeqNo != null && accSeqNo != null) {
                            insertIntoInterimSyncLookUpTable("tmp_accused_identity_marks", recSeqNo, "REC_SEQ_NUM", "U", accSeqNo);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs1, psmt1);
                    }

                }

                if (tableName.equalsIgnoreCase("tmp_accused_info")) {

                    selectQuery = "Select max(REC_SEQ_NUM) from tmp_accused_info where ACCUSED_SRNO=?";

                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                    selectQuery1 = "Select max(ARR_SURR_SRNO) from tmp_accused_info where REC_SEQ_NUM=?";
                    try {
                        con = getConnection();
                        psmt1 = con.prepareStatement(selectQuery1);
                        psmt1.setString(1, recSeqNo);
                        rs1 = psmt1.executeQuery();
                        if (rs1.next()) {
                            accSeqNo = rs1.getString(1);
                        }
                        if (recSeqNo != null && accSeqNo != null) {
                            insertIntoInterimSyncLookUpTable("tmp_accused_info", recSeqNo, "REC_SEQ_NUM", "U", accSeqNo);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs1, psmt1);
                    }
                }
                if (tableName.equalsIgnoreCase("tmp_accused_national_id")) {
                    selectQuery = "Select max(REC_SEQ_NUM) from tmp_accused_national_id where ACCUSED_SRNO=?";

                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                    selectQuery1 = "Select max(ARR_SURR_SRNO) from tmp_accused_national_id where REC_SEQ_NUM=?";
                    try {
                        con = getConnection();
                        psmt1 = con.prepareStatement(selectQuery1);
                        psmt1.setString(1, recSeqNo);
                        rs1 = psmt1.executeQuery();
                        if (rs1.next()) {
                            accSeqNo = rs1.getString(1);
                        }
                        if (recSeqNo != null && accSeqNo != null) {
                            insertIntoInterimSyncLookUpTable("tmp_accused_national_id", recSeqNo, "REC_SEQ_NUM", "U", accSeqNo);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs1, psmt1);
                    }
                }
                if (tableName.equalsIgnoreCase("t_accused_bail_details")) {
                    // This branch and the interrogation branch below run only a first query. The
                    // highest BAILER_SRNO here, or INTERRO_SRNO below, goes into recSeqNo, and no
                    // second query follows.
                    selectQuery = "Select max(BAILER_SRNO) from t_accused_bail_details where ACCUSED_SRNO=?";
                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("SQlExcption:::" + ex);
                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }

                }
                if (tableName.equalsIgnoreCase("t_interrogation_info")) {
                    selectQuery = "Select max(INTERRO_SRNO) from t_interrogation_info where ACCUSED_SRNO=?";
                    try {
                        con = getConnection();
                        psmt = con.prepareStatement(selectQuery);
                        psmt.setString(1, AccusedSerialNum);
                        rs = psmt.executeQuery();
                        if (rs.next()) {
                            recSeqNo = rs.getString(1);
                        }
                    } catch (SQLException ex) {

                    } catch (Exception ex) {
                        System.out.println("Excption:::" + ex);
                    } finally {
                        releaseJDBCResources(con, rs, psmt);
                    }
                }
            }
        }
    }

    /**
     * Same as insertIntoSyncLookUpTable, but LANG_CD is fixed at 99 and no hardening entry is
     * written. It returns true or throws.
     */
    public boolean insertIntoSyncLookUpTableForUsers(String table_Name, String PK_Value, String PK_Name, String INS_UPD_Flag) throws SQLException, Exception {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside insertIntoSyncLookUpTableForUsers(String table_Name,String PK_Value, String PK_Name, String INS_UPD_Flag)");
        boolean success = false;

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            con = getConnection();
            String insertIntoLookUpQuery = "insert into sync_trans_lookup(PK_COLUMN_NAME,PK_VALUE,LANG_CD,PS_CD,TABLE_NAME,INS_UPD_FLAG) values(?,?,?,?,?,?)";
            psmt = con.prepareStatement(insertIntoLookUpQuery);
            psmt.setString(1, PK_Name);
            psmt.setString(2, PK_Value);
            psmt.setInt(3, 99);
            // PS_CD still comes from the session dto, so a logged-in user is needed even though
            // the language is fixed.
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setString(5, table_Name);
            psmt.setString(6, INS_UPD_Flag);
            
            psmt.executeUpdate();
            
            success = true;
        } catch (SQLException sqlEx) {

            jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlEx);
            throw sqlEx;

        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return success;
    }
}
