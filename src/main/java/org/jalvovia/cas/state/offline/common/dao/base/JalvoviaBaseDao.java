/*
 * Holds one static JDBC connection for the whole program and reopens it when it is missing, closed
 * or invalid. The settings come from jnlp.* system properties, or from database.properties in the
 * working directory when no JNLP URL is set. Each successful reconnect also writes patch details
 * through OfflinePatchDetailsBo. The URL, user, password and driver are cached in static fields,
 * so getNonTransactionConnection only works after getConnection has filled them. The other static
 * helpers commit, close or release resources.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.jalvovia.cas.state.offline.common.bo.OfflinePatchDetailsBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaDataProtector;
import org.jalvovia.cas.state.offline.common.util.OfflinePatchDetails;

public class JalvoviaBaseDao {

	private static String db_url = "";
	private static String password = "";
	private static String user = "";
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(JalvoviaBaseDao.class.getName());
	private static Properties properties = new Properties();

	private static Connection connection = null;
	private static String DRIVER = "";
	/**
	 * Nothing in this class reads this field.
	 */
	private int count = 0;
	static OfflinePatchDetailsBo offlineDetailsBo = new OfflinePatchDetailsBo();

	/**
	 * Returns the shared database connection, opening it from the JNLP
	 * properties or from database.properties when it is missing or invalid.
	 */
	public static Connection getConnection() {
		try {
			// With a timeout of 0, isValid sets no time limit on the check.
			if (connection == null || connection.isClosed() || !connection.isValid(0)) {
				// A JNLP URL that is missing or empty sends the lookup to the local properties
				// file.
				if("".equals(System.getProperty("jnlp.dburl")) || System.getProperty("jnlp.dburl") == null) {
					properties.load(new FileInputStream(System.getProperty("user.dir") + File.separator + "database.properties"));
					db_url = "" + properties.getProperty("db.url").trim();
					// The user and password are stored encrypted and are decrypted with
					// JalvoviaDataProtector under a fixed salt; the URL and driver class are read
					// as plain text.
					user = JalvoviaDataProtector.decrypt(properties.getProperty("db.user").trim(), "SALT_PLACEHOLDER");
					password = JalvoviaDataProtector.decrypt(properties.getProperty("db.password").trim(), "SALT_PLACEHOLDER");
					DRIVER = "" + properties.getProperty("db.class");
					System.out.println("DB used " + System.getProperty("user.dir"));
					Class.forName(DRIVER).newInstance();
					connection = DriverManager.getConnection(db_url, user, password);
				}else {
					final String SALT = "SALT_PLACEHOLDER";
					db_url = "" + System.getProperty("jnlp.dburl").trim();
					user = JalvoviaDataProtector.decrypt(System.getProperty("jnlp.dbuser").trim(), SALT);
					password = JalvoviaDataProtector.decrypt(System.getProperty("jnlp.dbpassword").trim(), SALT);
					DRIVER = "" + System.getProperty("jnlp.dbclass");
					System.out.println("DB used --> " + System.getProperty("user.dir"));
					Class.forName(DRIVER).newInstance();
					connection = DriverManager.getConnection(db_url, user, password);
				}
				// This runs after the field is assigned, so the DAO's own getConnection call finds
				// a valid connection and returns it without reconnecting.
				offlineDetailsBo.insertPatchDetails(OfflinePatchDetails.getUserDetails());
			}
		} catch (SQLException se) {
			JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error",
					JOptionPane.ERROR_MESSAGE);
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, se);
		} catch (Exception cnf) {
			JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error",
					JOptionPane.ERROR_MESSAGE);
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, cnf);
		}
		return connection;
	}

	/**
	 * Opens a new connection on every call, because the local variable starts as null. It uses the
	 * settings cached by the last getConnection. The connection is not stored in a field, so the
	 * caller must close it, for example through closeConnection.
	 */
	public static Connection getNonTransactionConnection() {
		Connection nonTransactionConnection = null;

		try {

			if (nonTransactionConnection == null || nonTransactionConnection.isClosed()) {

				Class.forName(DRIVER).newInstance();
				nonTransactionConnection = DriverManager.getConnection(db_url, user, password);
			}
		} catch (SQLException se) {
			JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error",
					JOptionPane.ERROR_MESSAGE);
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, se);
		} catch (Exception cnf) {
			JOptionPane.showMessageDialog(null, "Unable to connect with Database.", "Connection Error",
					JOptionPane.ERROR_MESSAGE);
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, cnf);
		}

		return nonTransactionConnection;
	}

	public static void closeConnection(Connection con) {
		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}
	}

	/**
	 * Commits pending work when auto-commit is off, then closes the shared connection and clears
	 * it so the next getConnection reconnects. If commit or close throws, the field keeps its old
	 * value.
	 */
	public static void closeConnectionForFir() {
		if (connection != null) {
			try {
				if (!connection.getAutoCommit()) {
					connection.commit();
				}
				connection.close();
				connection = null;
			} catch (SQLException ex) {
				Logger.getLogger(JalvoviaBaseDao.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	/**
	 * Closes the result set, then the statement. The connection argument is left open, so DAOs
	 * that pass the shared connection do not end it.
	 */
	public static void releaseJDBCResources(Connection con, ResultSet rs, Statement stmt) {

		try {
			if (rs != null) {

				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {

			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}
	}

	public static void releaseJDBCPrepStatement(Statement stmt) {

		try {
			if (stmt != null) {

				stmt.close();
			}

		} catch (SQLException e) {

			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}
	}
	
	protected final void debug(Object msg) {

		jalvoviaLogger.log(JalvoviaLogger.DEBUG, msg);
	}

	protected final void info(String msg) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, msg);
	}

	protected final void error(Exception e) {

		jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
	}

	protected final void fatalError(Exception e) {

		jalvoviaLogger.log(JalvoviaLogger.FATAL, e);
	}

	protected final void warning(Exception e) {

		jalvoviaLogger.log(JalvoviaLogger.WARN, e);
	}

	/**
	 * Uses getConnection, which can open a new connection. It commits only when auto-commit is off
	 * and leaves the connection open.
	 */
	public static void closeUncommitedTransaction() {
		Connection con = JalvoviaBaseDao.getConnection();
		try {
			if (!con.getAutoCommit()) {
				con.commit();
			}
		} catch (SQLException ex) {
			Logger.getLogger(JalvoviaBaseDao.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

}
