package org.jalvovia.cas.state.offline.common.dao.base;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.jalvovia.cas.state.offline.common.bo.OfflinePatchDetailsBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaDataProtector;
import org.jalvovia.cas.state.offline.common.util.OfflinePatchDetails;

/**
 * class JalvoviaBaseDao is used for database methods
 */
public class JalvoviaBaseDao {

    private static String db_url = "";
    private static String password = "";
    private static String user = "";
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(JalvoviaBaseDao.class.getName());
    private static Properties properties = new Properties();
    private static Connection connection = null;
    private static String DRIVER = "";
    private int count = 0;

    static OfflinePatchDetailsBo offlineDetailsBo = new OfflinePatchDetailsBo();

    /**
     * method used to get connection from database.
     *
     * @return connection.
     */
    public static Connection getConnection() {

        try {
            // Callers share one static connection. It is reopened only when it is missing, closed,
            // or fails isValid, where 0 means the check has no timeout.
            if (connection == null || connection.isClosed() || !connection.isValid(0)) {
                String SALT = "CHANGE_ME_SALT";
                // The jnlp.* system properties win whenever jnlp.dburl is set and non-empty.
                // Otherwise database.properties in the working directory is read.
                if (!"".equals(System.getProperty("jnlp.dburl")) && System.getProperty("jnlp.dburl") != null) {
                    db_url = "" + System.getProperty("jnlp.dburl").trim();
                    // Both sources must hold user and password encrypted with this same SALT,
                    // since each value is decrypted before connecting.
                    user = JalvoviaDataProtector.decrypt(System.getProperty("jnlp.dbuser").trim(), SALT);
                    password = JalvoviaDataProtector.decrypt(System.getProperty("jnlp.dbpassword").trim(), SALT);
                    DRIVER = "" + System.getProperty("jnlp.dbclass");
                    // The configured JDBC driver class is loaded and instantiated before
                    // DriverManager is asked for a connection.
                    Class.forName(DRIVER).newInstance();
                    connection = DriverManager.getConnection(db_url, user, password);
                } else {
                    properties.load(new FileInputStream(System.getProperty("user.dir") + File.separator + "database.properties"));
                    db_url = "" + properties.getProperty("db.url").trim();
                    user = JalvoviaDataProtector.decrypt(properties.getProperty("db.user").trim(), SALT);
                    password = JalvoviaDataProtector.decrypt(properties.getProperty("db.password").trim(), SALT);
                    DRIVER = "" + properties.getProperty("db.class");
                    Class.forName(DRIVER).newInstance();
                    connection = DriverManager.getConnection(db_url, user, password);
                }

                // This runs after every new connection, not once per run, so each reconnect
                // records patch details again.
                offlineDetailsBo.insertPatchDetails(OfflinePatchDetails.getUserDetails());
            }

        } catch (SQLException se) {
// No exception leaves this method. The user sees a dialog, and the caller gets whatever connection
// is held, which may be null or the earlier one.
System.err.println("LOG----------- = " + se);
            JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error", JOptionPane.ERROR_MESSAGE);
            jalvoviaLogger.log(7, se);
        } catch (Exception cnf) {
            System.err.println("LOG----------- = " + cnf);
            JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error", JOptionPane.ERROR_MESSAGE);
            jalvoviaLogger.log(7, cnf);
        }
        return connection;
    }

    /**
     * Method that opens a separate connection from database, but returns the shared connection.
     *
     * @return connection.
     */
    public static Connection getNonTransactionConnection() {

        Connection nonTransactionConnection = null;

        try {
            if (nonTransactionConnection == null || nonTransactionConnection.isClosed()) {
                // No settings are read here. It relies on the driver, URL and credentials stored
                // by the last settings load in getConnection.
                Class.forName(DRIVER).newInstance();
                nonTransactionConnection = DriverManager.getConnection(db_url, user, password);
                nonTransactionConnection.close();
            }

        } catch (SQLException se) {
            JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error", JOptionPane.ERROR_MESSAGE);
            jalvoviaLogger.log(7, se);
        } catch (Exception cnf) {
            JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error", JOptionPane.ERROR_MESSAGE);
            jalvoviaLogger.log(7, cnf);
        }

        return connection;
    }

    /**
     * Does nothing; the shared connection is kept open.
     */
    public static void closeConnection(Connection con) {
    }

    /**
     * Commits pending work on the shared connection and drops the reference to it.
     */
    public static void closeConnectionForFir() {
        if (connection != null) {
            try {
                // A commit is only issued when auto-commit is off, since with auto-commit on
                // nothing is pending.
                if (!connection.getAutoCommit()) {
                    connection.commit();
                }
                // Closing and dropping the reference makes the next getConnection open a new connection. If
                // commit or close throws, this line is skipped and the reference is kept.
                connection.close();
                connection = null;
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }
        }
    }

    /**
     * Method that is used for releasing statement and resultset object if they re still being open.
     * The connection is left open.
     *
     * @param con
     * @param rs
     * @param stmt
     */
    public static void releaseJDBCResources(Connection con, java.sql.ResultSet rs, java.sql.Statement stmt) {
        try {
            // The result set is closed before its statement, and null arguments are skipped. con
            // is never touched.
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(7, e);
        }
    }

    /**
     * Method that is used for releasing statement object if it is still being open.
     *
     * @param stmt
     */
    public static void releaseJDBCPrepStatement(java.sql.Statement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(7, e);
        }
    }

    /**
     * method used to set debug message for log file.
     *
     * @param msg
     */
    protected final void debug(Object msg) {
        jalvoviaLogger.log(7, msg);
    }

    /**
     * method used to write information message in log file.
     *
     * @param msg
     */
    protected final void info(String msg) {
        jalvoviaLogger.log(6, msg);
    }

    /**
     * method used to take error in log file.
     *
     * @param e
     */
    protected final void error(Exception e) {
        jalvoviaLogger.log(3, e);
    }

    /**
     * method used to take fatal error in log file.
     *
     * @param e
     */
    protected final void fatalError(Exception e) {
        jalvoviaLogger.log(0, e);
    }

    /**
     * method used to take warning in log file.
     *
     * @param e
     */
    protected final void warning(Exception e) {
        jalvoviaLogger.log(4, e);
    }

    /**
     * Method for Closing all Uncommited Transaction
     */
    public static void closeUncommitedTransaction() {

        // This call may open a new connection first, with the same error dialogs and patch-detail
        // insert as getConnection.
        Connection con = getConnection();
        System.out.print("closeUncommitedTransaction method");
        try {
            if (!con.getAutoCommit()) {
                con.commit();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JalvoviaBaseDao.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
