package org.jalvovia.cas.state.offline.niit.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * The connection, statement and result set are shared fields, so every method reassigns them and
 * calls must not overlap on one instance.
 */
public class ConfigurationDao extends JalvoviaBaseDao {
	
	/** The logger. */
	private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	
	/** The con. */
	Connection con = null;
	
	/** The stmt. */
	PreparedStatement stmt = null;
	
	/** The rs. */
	ResultSet rs = null;
	
	
	/**
	 * Get directory path
	 * @return only directory path
	 */
	public String getDirPath()
	{
		String dirPath=null;
		con = this.getConnection();
		String query="SELECT DIR_PATH FROM T_CHECK_LOGIN_SYNC_NTL ;";
		try{
			stmt = con.prepareStatement(query);
			rs = stmt.executeQuery();
			// If several rows exist, the last one read wins; no row gives null.
			while (rs.next()) {
				dirPath = rs.getString("DIR_PATH");
			}
			releaseJDBCResources(con,rs,stmt);
		}
		catch(SQLException ex)
		{
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		 return dirPath;
	}
	
	/**
	 * Gets the file path.
	 *
	 * @return String
	 */
	public String getFilePath()
	{
		String filePath=null;
		con = this.getConnection();
		String query="SELECT FILE_PATH FROM T_CHECK_LOGIN_SYNC_NTL;";
		try{
			stmt = con.prepareStatement(query);
			rs = stmt.executeQuery();
			// As in getDirPath, the last row wins and no row gives null.
			while (rs.next()) {
				filePath = rs.getString("FILE_PATH");
			}
			releaseJDBCResources(con,rs,stmt);
		}
		catch(SQLException ex)
		{
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		 return filePath;
	}
	
	/**
	 * Update file path
	 *
	 * @param filePath the file path
	 */
	public void updateFilePath(String filePath)
	{
	    con = this.getConnection();
	    int i =0;
	    //table t_check_login_sync_ntl with updated file path
		String query="UPDATE t_check_login_sync_ntl SET FILE_PATH=?;";
		try {
			stmt = con.prepareStatement(query);			
			stmt.setString(1,filePath);	
			i=stmt.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
	}
	
	/**
	 * Update file path, directory path and Login Status
	 *
	 * @param dirPath the dir path
	 * @param filePath the file path
	 */
	public void updatePath(String dirPath,String filePath)
	{
		con = this.getConnection();
		//table t_check_login_sync_ntl with updated file and directory path
		String query="UPDATE t_check_login_sync_ntl SET DIR_PATH=?,FILE_PATH=?,LOGIN_STATUS='C',FILE_CREATED_DATE=NOW();"; 
		try {
			stmt = con.prepareStatement(query);
			stmt.setString(1, dirPath);
			stmt.setString(2,filePath);
			stmt.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
	}
	
	/**
	 * Get List of Fir Registration
	 *
	 * @param tableList the table list
	 * @param year the year
	 * @return the  <Class>ArrayList</Class>
	 */
	public ArrayList<String> getListFirRegistration(ArrayList<String> tableList,int year) {
		// Rows are appended to the caller's list, which is returned; on failure it holds whatever
		// was added before.
		con = this.getConnection();
		String query = "SELECT FIR_REG_NUM from t_fir_registration where REG_YEAR=?;";
	    try{
	    	stmt = con.prepareStatement(query);
	    	 stmt.setInt(1, year);
	    	rs = stmt.executeQuery();
	    	while(rs.next()) {
	    		tableList.add(rs.getString("FIR_REG_NUM"));
	    	}
	    	releaseJDBCResources(con,rs,stmt);
	    }
	    catch(SQLException ex)
	    {
	    	jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
	    }
	    return  tableList;
	}
	
	/**
	 * Updating login Status to 'D'
	 */
	public void getUpdateLoginBlock() {
	    con = this.getConnection();
		String query="UPDATE t_check_login_sync_ntl SET LOGIN_STATUS='D',RECORD_UPDATED_ON=NOW();"; 
		try {
			stmt = con.prepareStatement(query);
			stmt.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
	}
	
	/**
	 * Update login status to 'C'.
	 */
	public void getUpdateLogin() {
	    con = this.getConnection();
		int i=0;
		String query="UPDATE t_check_login_sync_ntl SET LOGIN_STATUS='C',RECORD_UPDATED_ON=NOW();"; 
		try {
			stmt = con.prepareStatement(query);
			stmt.executeUpdate();
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
	}
	
	/**
	 * Sets the next registration sequence number to the last FIR sequence of the current year.
	 */
	public void getResetSequence() {
		// Must run before fetching the connection here, because getFindLastSequence reassigns the
		// shared con and stmt fields.
		int seq = getFindLastSequence();
		con = this.getConnection();
		String query="update m_registration_seq_num set REG_NEXT_SEQ_SRNO=? where REG_TYPE_CD=1;";
		try{
			stmt = con.prepareStatement(query);
			stmt.setInt(1,seq);
			stmt.executeUpdate();
		}
	    catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
	}
	
	/**
	 * Get last sequence number of the current year's FIR registrations.
	 *  
	 * @return the last four digits of the highest FIR_REG_NUM, or 0 if none
	 */
	public int getFindLastSequence(){
		int res=0;
		con =this.getConnection();
		String result =null;
			// MAX of the current year's registration numbers; null when the year has none.
			String query="select MAX(FIR_REG_NUM)as REG_NUM from t_fir_registration where REG_YEAR=YEAR(NOW());"; 
		try{
			stmt = con.prepareStatement(query);
			rs=stmt.executeQuery();
			while (rs.next()){
				result = rs.getString("REG_NUM");
			}			
			if(result!=null){
				// Keeps the last four characters, e.g. a value ending 0042 gives 42.
				String r=result.substring(result.length()-4,result.length());
				res=Integer.parseInt(r);
			}
			else
				res=0;
			releaseJDBCResources(con,rs,stmt);
		} 
        catch (SQLException ex) {
				jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		return res;
	}
	
	/**
     * Calls PR_DS_T_CHECK_LOGIN_SYNC_NTL to fill the t_check_login_sync_ntl table.	
	 */
	public void insertFirstRowInTable()
	{
		/* getting connection */
		Connection con = this.getConnection();
		try{
	    	CallableStatement cs = null;
	    	
	    	 // The procedure takes no arguments and fills the table itself; close errors are only
	    	 // printed.
	    	 cs = con.prepareCall("{ call PR_DS_T_CHECK_LOGIN_SYNC_NTL() }");
	    	 cs.executeUpdate();
		     
	         try {
	                if (cs != null) {
	                    cs.close();
	                }
	        } catch (Exception e) {
	              System.err.println(e);
	        }
	     }
	     catch(SQLException ex){
	    	 jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
	     }
	}
	
	/**
	 * Gets the police station code used as sub-directory name.
	 *
	 * @return the string
	 */
	public String getPsName() {
		String result = null;

		con = this.getConnection();
		// The left join keeps the sequence row even without a matching station; the last row read
		// wins.
		String query="select po.PS_CD AS SUB_DIR_NAME from m_registration_seq_num  seq\n" + 
				"left join m_police_station po on po.PS_CD = seq.PS_CD and po.LANG_CD=99\n" + 
				"where seq.REG_TYPE_CD=1;"; 
		try {
			stmt = con.prepareStatement(query);
			rs = stmt.executeQuery();
			while (rs.next()) {
				result = rs.getString("SUB_DIR_NAME");
			}
			releaseJDBCResources(con,rs,stmt);
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		return result == null ? null : result.trim();

	}
	
	/**
	 * Gets the directory name built from the police station code.
	 *
	 * @return the ps cd
	 */
	public String getPsCd() {
		String result = null;

		con = this.getConnection();
		// The padded part is always 0005, because ifnull(5,1) is 5 and lpad pads it to four digits
		// with zeros.
		String query="select concat(po.PS_CD,'AC76BA86',lpad(ifnull(5,1),4,'0')) AS DIR_NAME from m_registration_seq_num  seq\n" + 
				"left join m_police_station po on po.PS_CD = seq.PS_CD and po.LANG_CD=99\n" + 
				"where seq.REG_TYPE_CD=1;"; 
		try {
			stmt = con.prepareStatement(query);
			rs = stmt.executeQuery();
			while (rs.next()) {
				result = rs.getString("DIR_NAME");
			}
			releaseJDBCResources(con,rs,stmt);
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		return result == null ? null : result.trim();

	}
	
	/**
	 * Gets the ps cd pattrn.
	 *
	 * @return the ps cd pattrn
	 */
	public String getPsCdPattrn() {
		String result = null;

		con = this.getConnection();
		// Same query as getPsName, returning the raw PS_CD column.
		String query="select po.PS_CD  from m_registration_seq_num  seq\n" + 
				"left join m_police_station po on po.PS_CD = seq.PS_CD and po.LANG_CD=99\n" + 
				"where seq.REG_TYPE_CD=1;"; 
		try {
			stmt = con.prepareStatement(query);
			rs = stmt.executeQuery();
			while (rs.next()) {
				result = rs.getString("PS_CD");
			}
			releaseJDBCResources(con,rs,stmt);
		} catch (SQLException ex) {
			// Unlike the other methods, failures here go to standard error, not the logger.
			System.err.println(ex.toString());
		}
		return result == null ? null : result.trim();

	}
	
	/**
	 * Closes the result set and statement; the connection is left open.
	 *
	 * @param con the con
	 * @param rs the rs
	 * @param stmt the stmt
	 */
	public static void releaseJDBCResources(Connection con, ResultSet rs, Statement stmt) {
		  // The result set is closed before its statement; a failure closing it skips the
		  // statement and is only logged.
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


}
