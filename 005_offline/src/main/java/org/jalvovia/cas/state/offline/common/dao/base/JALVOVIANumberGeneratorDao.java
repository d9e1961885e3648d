/*
 * Fetches serial numbers and codes for police records from database functions whose names begin
 * FN_GET_UPDATE_, mostly keyed by a police-station code. Nearly every method follows one pattern:
 * it prepares "SELECT fn(?...)", binds the station code and any record or flag arguments, reads
 * column 1 of the last row, and returns it as a String. A SQLException is logged at level 3 and
 * the method returns null. Methods taking a Connection run on the caller's connection, while the
 * others call getConnection() themselves. generateBailSerialNumber and generateAccusedFileSrNo
 * instead build the number in Java or from a MAX query.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JALVOVIANumberGeneratorDao extends JalvoviaBaseDao {

	/**
	 * Per-instance logger named after this class; every catch block in this class logs to it at
	 * level 3.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(JALVOVIANumberGeneratorDao.class.getName());
	
	/**
	 * The station code is bound first and the address type second, matching the two placeholders
	 * of FN_GET_UPDATE_ADDRS_CODE.
	 */
	public String getUpdatePersonAddressCode(int psCode, int addressType, Connection conn ) {

		String addressSeqNo = null;
		String query = "SELECT FN_GET_UPDATE_ADDRS_CODE(?,?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			cs.setInt(2, addressType);
			ResultSet rs = cs.executeQuery();
			// A SELECT of a scalar function yields one row, so the loop leaves that single value;
			// with no row the result stays null.
			while (rs.next()) {
				addressSeqNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return addressSeqNo;
	}
	
	/**
	 * Unlike its siblings, this method passes the database value through BigDecimal before
	 * returning it.
	 */
	public String getUpdateGDNumber(int psCode, Connection conn) {

		String gdNumber = null;
		String query = "SELECT FN_GET_UPDATE_GD_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			 cs.setInt(1, psCode);
			
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				gdNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		// Round-tripping through BigDecimal turns the text into BigDecimal's canonical form, e.g.
		// "0005" becomes "5". A null value, left after a logged SQLException, makes the
		// constructor throw instead of returning null, and so does non-numeric text.
		BigDecimal bd = new BigDecimal(gdNumber);
		return bd+"";
	}
	
	/**
	 * Uses the same database function as getUpdateGDNumber but on a connection from
	 * getConnection().
	 */
	public String getGDNumber(int psCode) {

		String gdNumber = null;
		Connection conn = getConnection();
		String query = "SELECT FN_GET_UPDATE_GD_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			 cs.setInt(1, psCode);
			
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				gdNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		// The BigDecimal is discarded, so this only checks that the value parses as a number,
		// throwing if it is null or non-numeric. The raw string is returned unchanged.
		new BigDecimal(gdNumber);
		return gdNumber;
	}
	
	public String getFIRNumber(int psCode) {

		String firNumber = null;
		Connection conn = getConnection();
		String query = "SELECT FN_GET_UPDATE_FIR_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				firNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return firNumber;
	}
	
	/**
	 * The parameter order differs from the SQL order: psCode is bound first and personType second.
	 */
	public String getPersonCode(int personType, int psCode, Connection conn) {

		String gdNumber = null;
		String query = "SELECT FN_GET_UPDATE_PERSON_CODE(?,?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			cs.setInt(2, personType);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				gdNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return gdNumber;
	}

	public String getFireIncidentRegNo(int psCode, Connection conn) {
		String fireIncidentNo = null;
		String query = "SELECT FN_GET_UPDATE_FIRE_INCIDENT_NO(?)";
		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				fireIncidentNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);

		}
		return fireIncidentNo;
	}
	
	
	
	/**
	 * Calls FN_GET_UPDATE_PROPERTY_SEIZURE_NO, the same function as getPropertySeizureCode, so
	 * both methods draw from one numbering.
	 */
	public String getUnclaimedPropertyNumber(int psCode) {

		String unclaimedPropertyNumber = null;
		Connection conn = getConnection();
		String query = "SELECT FN_GET_UPDATE_PROPERTY_SEIZURE_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				unclaimedPropertyNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return unclaimedPropertyNumber;
	}
	/**
	 * Selects the case by FIR or NCR number, with a flag telling the function which kind it got.
	 */
	public String getCaseDiaryNumber(String firNumber, String ncrNumber, int psCode) {

		String caseDiaryNumber = null;
		Connection conn = getConnection();
		String query = "SELECT FN_GET_UPDATE_CASE_DIARY_NO(?,?,?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			// A non-null firNumber wins and ncrNumber is ignored, e.g. ("12", "7", ps) binds "12"
			// with "F". Only a null firNumber binds ncrNumber with "N", even when ncrNumber is
			// also null.
			if (firNumber!=null) {
				cs.setString(2, firNumber);
				cs.setString(3, "F");
			} else {
				cs.setString(2, ncrNumber);
				cs.setString(3, "N");
			}
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				caseDiaryNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return caseDiaryNumber;
	}
	
	public String getUnidentifiedFoundPersonRegNo(int psCode, Connection conn) {

		String unidentifiedFoundPersonRegNo = null;
		String query = "SELECT FN_GET_UPDATE_UN_IDENTIFIED_FOUND_PERSON_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				unidentifiedFoundPersonRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return unidentifiedFoundPersonRegNo;
	}
	
	/**
	 * Calls the same function as getCodeOfProperty but binds the property type as an int instead
	 * of a String.
	 */
	public String getPropertyInfoCode(int psCode, int propertyTypeCode, Connection conn) {

		String unidentifiedFoundPersonRegNo = null;
		String query = "SELECT FN_GET_UPDATE_PROPERTY_CODE(?,?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			cs.setInt(2, propertyTypeCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				unidentifiedFoundPersonRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return unidentifiedFoundPersonRegNo;
	}
	
	/**
	 * Same function as getPropertyInfoCode, with the property type bound as a String through
	 * setString.
	 */
	public String getCodeOfProperty(int psCode, String propertyTypeCode, Connection conn) {

		String unidentifiedFoundPersonRegNo = null;
		String query = "SELECT FN_GET_UPDATE_PROPERTY_CODE(?,?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			cs.setString(2, propertyTypeCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				unidentifiedFoundPersonRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return unidentifiedFoundPersonRegNo;
	}
	
	
	public String getComplaintCode(int psCode, Connection conn) {

		String complaintRegNo = null;
		String query = "SELECT FN_GET_UPDATE_COMPLAINT_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				complaintRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return complaintRegNo;
	}
	
	public String getNCRCode(int psCode, Connection conn) {

		String ncrRegNo = null;
		String query = "SELECT FN_GET_UPDATE_NON_COGNIZABLE_RPT_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				ncrRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return ncrRegNo;
	}
	
	public String getMLCCode(int psCode, Connection conn) {

		String mlcRegNo = null;
		String query = "SELECT FN_GET_UPDATE_MLC_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				mlcRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return mlcRegNo;
	}
	
	public String getUIDBCode(int psCode, Connection conn) {

		String uidbRegNo = null;
		String query = "SELECT FN_GET_UPDATE_U_DEAD_BODY_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				uidbRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return uidbRegNo;
	}
	
	public String getLostPropertyCode(int psCode, Connection conn) {

		String lostPropertyRegNo = null;
		String query = "SELECT FN_GET_UPDATE_LOST_PROPERTY_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				lostPropertyRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return lostPropertyRegNo;
	}
	
	public String getMissingPersonCode(int psCode, Connection conn) {

		String missingPersonRegNo = null;
		String query = "SELECT FN_GET_UPDATE_MISSING_PERSON_NO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				missingPersonRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return missingPersonRegNo;
	}
	
	public String getPropertySeizureCode(int psCode, Connection conn) {
		
		String propertySeizureRegNo = null;
		String query = "SELECT FN_GET_UPDATE_PROPERTY_SEIZURE_NO(?)";
		
		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				propertySeizureRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return propertySeizureRegNo;
	}
	
	/**
	 * Shares FN_GET_UPDATE_BAIL_DETAIL_NO with getBailSRNO. The kind flag is fixed at "F", so the
	 * second argument is always treated as the FIR-side value.
	 */
	public String getBailerCode(int psCode, String firNum, Connection conn) {
		
		String propertySeizureRegNo = null;
		String query = "SELECT FN_GET_UPDATE_BAIL_DETAIL_NO(?,?,?)";
		
		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			cs.setString(2, firNum);
			cs.setString(3, "F");
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				propertySeizureRegNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return propertySeizureRegNo;
	}
	
	
	public String getArrestSurrenderSerialNumber(int psCode, Connection conn) {
		String arrestSurrenderSerialNumber = null;
		String query = "SELECT FN_GET_UPDATE_ARREST_MEMO_NO (?)";
		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				arrestSurrenderSerialNumber = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return arrestSurrenderSerialNumber;
	}
	
	/**
	 * Uses the same FIR-over-NCR choice as getCaseDiaryNumber: a non-null firNum is bound with
	 * "F", and otherwise ncrNum with "N".
	 */
	public String getNupdateCrimeDetailSrNo(String firNum, String ncrNum, int psCode,Connection con){
		String sql="select FN_GET_UPDATE_CRIME_DETAILS_NO(?,?,?)";
		PreparedStatement pstmt;
		ResultSet rset;

		String crimeDetailSrno = null;
		try {

			pstmt = null;
			pstmt = con.prepareStatement(sql);

			pstmt = con.prepareStatement(sql);
			pstmt.setInt(1, psCode);
			if (firNum != null) {
				pstmt.setString(2, firNum);
				pstmt.setString(3, "F");

			} else {
				pstmt.setString(2, ncrNum);
				pstmt.setString(3, "N");

			}
			rset = pstmt.executeQuery();
			while (rset.next()) {

				crimeDetailSrno = rset.getString(1);
			}
		} catch (Exception e) {
			logger.log(3, e);
		}
		return crimeDetailSrno;
	}
	
	
	/**
	 * Builds the bail serial number in Java from the accused serial number plus a two-digit
	 * sequence. Exceptions from the DTO or CrimeDetailBo propagate to the caller.
	 */
	public String generateBailSerialNumber(Connection con, CrimeDetailsDto crimeDetailsDto)
			throws SQLException,Exception {
			String accusedSrNo = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
			 // getBailerSrNo returns the current bailer count or highest number for this crime,
			 // and the increment makes it the next one.
			 int bailSerailNumber = new CrimeDetailBo().getBailerSrNo(con, crimeDetailsDto);
			 bailSerailNumber++;
			 // Left-pads to two characters with "0". For example, accused "0101" with
			 // getBailerSrNo returning 3 gives "04" and a result of "010104".
			 String seqNum = StringPadding.leftPad(	String.valueOf(bailSerailNumber),2,"0");
			 String maxBailerSerialNumber = accusedSrNo + seqNum;
			return maxBailerSerialNumber;
			
	}
	
	/**
	 * Computes the next accused-file serial number for one language code from the table's current
	 * maximum.
	 */
	public String generateAccusedFileSrNo(Connection conn, int langCD) {
		String retVal = null;

		PreparedStatement pst = null;
		ResultSet rset = null;
		// MAX over no matching rows yields SQL NULL, so the first file for a language needs the
		// null branch below.
		String sqlStmt = "SELECT (MAX(ACCUSED_FILE_SRNO) + 1) AS ACCUSED_FILE_SRNO FROM t_accused_files WHERE LANG_CD = ? ";

		try {

			pst = conn.prepareStatement(sqlStmt);
			pst.setInt(1, langCD);
			rset = pst.executeQuery();
			// An aggregate query returns exactly one row, so after a successful query retVal is
			// non-null. For example, a maximum of 7 gives "8", and an empty language gives "1". It
			// stays null only after a logged SQLException.
			if (rset.next()) {
				String value = rset.getString(1);
				if (value == null) {
					retVal = "1";
				} else {
					retVal = value;
				}
			}

		} catch (SQLException se) {
			logger.log(3, se);
		}
		return retVal;

	}
	
    /**
     * Takes no station code; it reads the logged-in user's police station from CCTNSAPP, so a user
     * must be logged in before this is called. SQLExceptions propagate to the caller instead of
     * being logged.
     */
    public String getStrangerRollSeqNumber(Connection con) throws Exception, SQLException {
    	JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(6,
				"getLastPropertyRegSeqNumber(PreparationStrangerRollDto preparationStrangerRollDto)");
        ResultSet result = null;
        String regNo = null;
        PreparedStatement psm = con.prepareStatement("SELECT FN_GET_UPDATE_STRANGER_ROLL_NO(?)");
        psm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        result = psm.executeQuery();
        while(result.next()) {
        regNo = result.getString(1);
        }
        return regNo;
    }
    /**
     * Every argument comes from the DTO: the logged-in user's station, the FIR/NCR number, and "F"
     * or "N" from isIsFir().
     */
    public String getFinalReportSerialNum(Connection conn, FinalFormBaseDto finalFormBaseDto) {
 		   String frSerialNum= null;
	  		String query = "SELECT FN_GET_UPDATE_FINAL_FORM_NO(?,?,?)";
	     		try
	     		{
	     	    PreparedStatement cs = null;
	     	    cs = conn.prepareStatement(query);
	     	    cs.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
	     	    cs.setString(2,finalFormBaseDto.getFirNCRNumber());
	     	   if(finalFormBaseDto.isIsFir())
	     	    cs.setString(3,"F");
	     	   else
	     		cs.setString(3,"N");
	     	   ResultSet rs= cs.executeQuery();
	     	    while(rs.next())
	     	    {
	     	    	frSerialNum= rs.getString(1);
	     	    }
	     		}catch(SQLException ex)
	     		{
	     			logger.log(3,ex);
	     		}
	     		return frSerialNum;
    }
    
	public String getAccusedSerialNumber(int psCode, Connection conn) {

		String accusedSrNo = null;
		String query = "SELECT FN_GET_UPDATE_ACCUSED_SLNO(?)";

		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				accusedSrNo = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return accusedSrNo;
	}
	
    /**
     * The kind flag is fixed at "F", so firNumber is always treated as an FIR number.
     */
    public String getCaseReportSRNO(int psCode, String firNumber,
			Connection conn) {
		String frSerialNum = null;
		String query = "SELECT FN_GET_UPDATE_CASE_PROGRESS_NO(?,?,?)";
		try {
			PreparedStatement cs = null;
			cs = conn.prepareStatement(query);
			cs.setInt(1, psCode);
			cs.setString(2, firNumber);
			cs.setString(3, "F");
			ResultSet rs = cs.executeQuery();
			while (rs.next()) {
				frSerialNum = rs.getString(1);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return frSerialNum;
	}
	
	 /**
	  * Same function and binding as getBailerCode, here keyed by the accused serial number with
	  * the flag fixed at "F".
	  */
	 public String getBailSRNO(int psCode, String accusedSrNo,
				Connection conn) {
			String frSerialNum = null;
			String query = "SELECT FN_GET_UPDATE_BAIL_DETAIL_NO(?,?,?)";
			try {
				PreparedStatement cs = null;
				cs = conn.prepareStatement(query);
				cs.setInt(1, psCode);
				cs.setString(2, accusedSrNo);
				cs.setString(3, "F");
				ResultSet rs = cs.executeQuery();
				while (rs.next()) {
					frSerialNum = rs.getString(1);
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
			return frSerialNum;
		}



			
}
