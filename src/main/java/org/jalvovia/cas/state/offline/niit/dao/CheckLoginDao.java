/*
 * Runs the CCN checks and updates used at login. It registers this machine's IP address through a
 * database function, tests whether a CCN exists, and writes a CCN into the reset table or the
 * sequence master. Every method opens a fresh connection and stores it, with its statement and
 * result set, in shared fields, so the next call on the same instance overwrites them. SQL errors
 * are logged and surface as false or 0.
 */
package org.jalvovia.cas.state.offline.niit.dao;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class CheckLoginDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	Connection con = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;
	/**
	 * 
	 * @return boolean
	 */
	public boolean getCcnInfo()
	{
		boolean flag=false;
		String hostip=null;
		try {
		 // If the host lookup fails, hostip stays null and is sent to the function as null.
		 hostip=InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		con = this.getConnection();
		String query="SELECT FN_INSERT_RESET_CCN_TABLE_NTL(?)";
		int res=0;
		try {
			stmt = con.prepareStatement(query);
			stmt.setString(1, hostip);
			rs = stmt.executeQuery();
			while (rs.next()){
				res = rs.getInt(1);
			}			
		} catch (SQLException ex) {
			jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
		}
		
		// Only a positive function result counts as success; zero, no rows or an SQL error give
		// false.
		if(res>0)
		flag=true;
		return flag;
	}
	/**
	 * 
	 * @param ccn
	 * @return boolean
	 */
	public boolean getUpdate(int ccn)
	{
		con = this.getConnection();
		int i=0;
		// The statement has no WHERE clause, so it rewrites every row of t_reset_ccn_ntl.
		String query="UPDATE t_reset_ccn_ntl SET UPDATED_CCN=? ,RECORD_STATUS='D',\n" + 
				" RECORD_UPDATED_ON=NOW();"; 
		try {
			stmt = con.prepareStatement(query);
			stmt.setInt(1, ccn);
			i=stmt.executeUpdate();
		} catch (SQLException sqlEx) {
		    jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlEx);
		}
		// True only when exactly one row changed, so a table with two rows gives false even though
		// both were updated.
		if(i==1)
		return true;
		else
		return false;
	}
	/**
	 * 
	 * @param ccn
	 * @return boolean
	 */
public boolean updateMaster(int ccn)
{
	con = this.getConnection();
	int i=0;
	String query="update m_registration_seq_num set REG_NEXT_SEQ_SRNO=?" 
			+" ,RECORD_CREATED_ON=sysdate() "
			+ "where REG_TYPE_CD=1;";

	try {
		stmt = con.prepareStatement(query);
		stmt.setInt(1, ccn);
		i=stmt.executeUpdate();
		System.out.println("i update = "+i);
	} catch (SQLException sqlEx) {
	    jalvoviaLogger.log(JalvoviaLogger.DEBUG, sqlEx);
	}
	if(i==1)
	return true;
	else
	return false;
}
/**
 * 
 * @param ccn
 * @return the result of FN_CHECK_EXISTS_CCN_NTL
 */
public int getExistanceCcn(String ccn)
{
	
	con =this.getConnection();
	
	String query="SELECT FN_CHECK_EXISTS_CCN_NTL(?)";
	int res=0;
	try {
		stmt = con.prepareStatement(query);
		// A non-numeric ccn throws NumberFormatException here, which the SQLException handler does
		// not catch.
		stmt.setInt(1,Integer.parseInt(ccn));
		rs = stmt.executeQuery();
		// The last row read wins; if there are no rows, 0 is returned.
		while (rs.next()){
			res = rs.getInt(1);
		}

	
	} catch (SQLException ex) {
		jalvoviaLogger .log(JalvoviaLogger.DEBUG, ex);
	}
	return res;
	 
}

}
