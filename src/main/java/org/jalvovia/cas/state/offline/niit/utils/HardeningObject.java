/*
 * Records when a registration happened and checks that record against the database.
 * insertRegistrationDetails writes a row to t_duplication_suppression_ey holding the logged-in
 * user, the given value, the current time and the host IP. It then serializes that same timestamp,
 * wrapped in ObjectCreation, to a file under the working directory's lib folder.
 * serializeObjectReading reads that file back and compares its timestamp with the latest
 * RECORD_CREATED_ON for GD_NUM rows, which getDate supplies. Both sides depend on the "dd-MM-yyyy
 * HH:mm:ss" pattern from getCurrentDateTime, and the database methods take a connection from the
 * base DAO and release it in finally.
 */
package org.jalvovia.cas.state.offline.niit.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * The Class HardeningObject.
 *
 */
public class HardeningObject extends JalvoviaBaseDao {
	
	/**
	 * One logger shared by every instance, used only by the database methods; the file methods
	 * print to the console instead.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Serialize object creation.
	 *
	 * @param date the date
	 */
	public void serializeObjectCreation(String date) {
		// FileOutputStream without append truncates, so each call replaces the previous timestamp;
		// an IOException is printed and not passed to the caller.
		try {
			FileOutputStream fos = new FileOutputStream(System.getProperty("user.dir") + File.separator + "lib\\ooxml-schemas-1.5.6.ser");
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			// The reading side parses this object's toString() with the "dd-MM-yyyy HH:mm:ss"
			// pattern, so the string passed in must use that format.
			oos.writeObject(new ObjectCreation(date));
			oos.close();
			fos.close();

		} catch (IOException e) {
			System.err.println(e.fillInStackTrace());
		}
	}

	/**
	 * Serialize object reading.
	 *
	 * @param path
	 *            the path
	 * @return always false
	 */
	public boolean serializeObjectReading(String path) {

		// A missing file prints a message and falls through to the final false without touching
		// the database.
		File file = new File(path);
		if (file.exists()) {
			try {
				FileInputStream is = new FileInputStream(path);
				ObjectInputStream ois = new ObjectInputStream(is);
				ObjectCreation emp = (ObjectCreation) ois.readObject();
				ois.close();
				is.close();
				// The deserialized object's text form is taken as the stored login time and parsed
				// below.
				String lastLogin = emp.toString();
				String lastRecord = getDate();
				// MAX over no matching GD_NUM rows yields SQL NULL, and getDate also returns null
				// after an SQLException; either way this exits before parsing.
				if (lastRecord == null) {
					return false;
				}
				Date regDate1 = null;
				Date regDate2 = null;
				// Same pattern as getCurrentDateTime, which produced the stored value; text in any
				// other form ends in ParseException and false.
				SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
				try {
					regDate1 = formatter.parse(lastLogin);
					regDate2 = formatter.parse(lastRecord);
				} catch (ParseException e) {
					System.err.println(e.fillInStackTrace());
					return false;
				}

				// The comparison only chooses which line to print; it does not change the returned
				// value.
				if (regDate1.compareTo(regDate2) > 0) {
					System.out.println("DATE : " + regDate1 + " > REG DATE  :  " + regDate2);
				} else if (regDate1.compareTo(regDate2) < 0) {
					System.out.println("DATE : " + regDate1 + " < REG DATE :  " + regDate2);
				} else if (regDate1.compareTo(regDate2) == 0) {
					System.out.println("DATE : " + regDate1 + " ==  DATE GD :  " + regDate2);
				}
			} catch (IOException e) {
				System.err.println(e.fillInStackTrace());
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.fillInStackTrace());
			}
		} else {
			System.out.println("file not exist. ");
		}

		// Every path through this method ends in false.
		return false;
	}

	/**
	 * Gets the date.
	 *
	 * @return the date
	 */
	public String getDate() {
		// The aggregate returns exactly one row, whose MAX_DATE is null when no row has
		// PK_COLUMN_NAME 'GD_NUM'.
		String query = "select MAX(RECORD_CREATED_ON) AS MAX_DATE from sync_trans_lookup where PK_COLUMN_NAME='GD_NUM';";
		PreparedStatement pst = null;
		ResultSet rst = null;
		String serial = null;
		Connection con = getConnection();
		try {
			pst = con.prepareStatement(query);
			rst = pst.executeQuery();

			while (rst.next()) {
				serial = rst.getString("MAX_DATE");
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			// Runs after success or SQLException, so the connection is released either way; a
			// failed query leaves serial null.
			releaseJDBCResources(con, rst, pst);
		}
		return serial;

	}
	
	

	/**
	 * Insert registration details.
	 *
	 * @param table_Name the table name
	 * @param PK_Value the primary key value
	 * @param PK_Name the primary key name
	 * @return the boolean
	 */
	public boolean insertRegistrationDetails(String table_Name, String PK_Value, String PK_Name) {
		logger.log(JalvoviaLogger.INFO, "Inside insertRegistrationDetails(String regNum, String regDate)");
		boolean success = false;
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con = null;
		
		try {
			// The local host's address text becomes IP_ADDRESS. The interface lookup below can
			// throw SocketException, which lands in the generic catch and returns false.
			InetAddress ownIP = InetAddress.getLocalHost();
			NetworkInterface.getByInetAddress(ownIP);

			// One timestamp feeds both REG_DATE and the serialized file, so the two records carry
			// identical text.
			String currentDate = getCurrentDateTime();
			con = getConnection();
			String insertIntoLookUpQuery = "insert into t_duplication_suppression_ey(LOGIN_ID,REG_NUM,REG_DATE,IP_ADDRESS) values(?,?,?,?)";
			psmt=con.prepareStatement(insertIntoLookUpQuery);
			// Bound values in order: login id from the application's logged-in user, the PK_Value
			// argument, the timestamp and the host address.
			psmt.setString(1,CCTNSAPP.getLoggedInUserDto().getUserName());
			    psmt.setString(2,PK_Value );
				psmt.setString(3,currentDate);
				psmt.setString(4,ownIP.getHostAddress() );
				psmt.executeUpdate();
			// The file is written only after executeUpdate returns; a failed insert throws first
			// and skips it.
			serializeObjectCreation(currentDate);
			// serializeObjectCreation handles its own IOException, so a failed file write still
			// reports success here.
			success = true;
		}catch (SQLException sqlEx) {
			// Both handlers log at DEBUG and leave success false.
			logger.log(JalvoviaLogger.DEBUG, sqlEx);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return success;
	}

	/**
	 * The main method.
	 *
	 * @param args
	 *            the arguments
	 */
	public static void main(String[] args) {
		// Prints the formatted current time without touching the database.
		HardeningObject obj = new HardeningObject();
		String currentDateTime = obj.getCurrentDateTime();
		System.out.println("currentDateTime = " + currentDateTime);
	}

	/**
	 * Gets the current date time.
	 *
	 * @return the current date time
	 */
	public String getCurrentDateTime() {
		// A new formatter per call keeps SimpleDateFormat instances, which are not thread-safe,
		// from being shared.
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		String date = formatter.format(new Date());
		return date;

	}
	
	/**
	 * Returns RECORD_CREATED_ON from at most one row of tableName whose colName equals regNum, or
	 * null when nothing matches or the query fails. Only regNum is a bound parameter; the table
	 * and column names become part of the SQL text.
	 */
	public String getRecordCreatedDate(String tableName,String colName , String regNum) {
		String query = "select RECORD_CREATED_ON from "+tableName+" where "+colName+"=? limit 1;";
		PreparedStatement pst = null;
		ResultSet rst = null;
		String serial = null;
		Connection con = getConnection();
		try {
			pst = con.prepareStatement(query);
			pst.setString(1, regNum);
			rst = pst.executeQuery();

			while (rst.next()) {
				serial = rst.getString("RECORD_CREATED_ON");
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rst, pst);
		}
		return serial;

	}


}
