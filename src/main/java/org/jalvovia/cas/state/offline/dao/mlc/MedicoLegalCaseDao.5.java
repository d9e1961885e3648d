/*
 * Loads medico-legal case records from SQL tables into MLCBaseDto objects for a Swing desktop
 * client. Each method opens a connection through the base DAO and runs one parameterized query
 * keyed by the case registration number, police station or GD entry. It copies the columns into
 * nested DTOs and returns them. Lookup names come back in the logged-in user's language, read from
 * CCTNSAPP, and the three address queries take their address-type codes from resourceBundal, which
 * must be assigned first. Five of the six methods log SQLException and return whatever was filled;
 * the sequence lookup rethrows instead.
 */
package org.jalvovia.cas.state.offline.dao.mlc;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class MedicoLegalCaseDao extends JalvoviaBaseDao {

	/**
	 * The static logger records method entry messages; the instance logger below, named after this
	 * class, records caught exceptions.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());
	/**
	 * Supplies the MLC_PresentAddressCode and MLC_OtherAddressCode values; it is not assigned in
	 * this class, and a null here throws NullPointerException, which the SQLException handlers do
	 * not catch.
	 */
	ResourceBundle resourceBundal;
	/**
	 * Joins the case to the injured person's present address through MLC_PERSON_CODE, with inner
	 * joins to nationality, state, district and police station. If any lookup lacks a row in the
	 * user's language, no row comes back and the DTO's address stays at its defaults. Parameters 3
	 * to 8 bind the same language id, one for each table's LANG_CD.
	 */
	public MLCBaseDto getInjuredPersonAddress(String mlcRegNum)
	{
		jalvoviaLogger.log(6, "Inside getInjuredPersonAddress(String mlcRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try{
			con = getConnection();
			String query = "Select p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE,d.DISTRICT,ps.PS,p.PINCODE,p.STATE_CD from t_mlc_reg m,t_person_address p,m_nationality n,m_state s,m_district d,m_police_station ps Where m.MLC_REG_NUM=? And m.MLC_PERSON_CODE=p.PERSON_CODE And p.ADDR_TYPE=? And p.COUNTRY_CD=n.NATIONALITY_CD And p.STATE_CD=s.STATE_CD And p.DISTRICT_CD=d.DISTRICT_CD And p.PS_CD=ps.PS_CD And m.LANG_CD=? And p.LANG_CD=? And n.LANG_CD=? And s.LANG_CD=? And d.LANG_CD=? And ps.LANG_CD=? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setString(2, resourceBundal.getString("MLC_PresentAddressCode"));
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// When several rows match, each one overwrites the same address DTO, so the last row
			// read wins.
			while(rs.next()){
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("NATIONALITY"));
				// getInt returns 0 for SQL NULL as well as for a stored 0, so in either case the
				// state name is not copied.
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("State"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("District"));
				// A police station named DEFAULT_VALUE, in any letter case, is treated as absent,
				// and the DTO's field is left untouched.
				if (rs.getString("PS")!=null && !(rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE"))) {
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				}
				// A NULL pincode arrives as 0.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
			}
		}catch(SQLException ex){
			logger.log(3, ex);
		}finally{
			// The statement is closed before its result set; under JDBC, closing a statement also
			// closes its current result set, so the second close acts on an already closed object.
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}//finally
		return mlcBaseDto ;
	}
	/**
	 * Same mapping as the injured-person lookup, but the person comes from INJURER_PERSON_CD and
	 * the result goes into the injurer DTO. Only m.LANG_CD is bound; each lookup's language is
	 * tied to p.LANG_CD instead. So if the address is stored in several languages, each one yields
	 * a row, and the last row read fills the DTO.
	 */
	public MLCBaseDto getInjurerPersonAddress(String mlcRegNum)
	{
		jalvoviaLogger.log(6, "Inside getInjurerPersonAddress(String mlcRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try{
			con = getConnection();
			String query = "Select p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3,p.VILLAGE,"
					+ "p.TEHSIL, p.STATE_CD, n.NATIONALITY,s.STATE,d.DISTRICT,ps.PS,p.PINCODE" + " " +
					"from t_mlc_reg m,t_person_address p,m_nationality n,m_state s,m_district d,m_police_station ps " +
					"Where m.MLC_REG_NUM=? And m.INJURER_PERSON_CD=p.PERSON_CODE And p.ADDR_TYPE=? And p.COUNTRY_CD=n.NATIONALITY_CD " +
					"And p.STATE_CD=s.STATE_CD And p.DISTRICT_CD=d.DISTRICT_CD And p.PS_CD=ps.PS_CD " +
					"And p.LANG_CD=n.LANG_CD And p.LANG_CD=s.LANG_CD  And p.LANG_CD=d.LANG_CD And p.LANG_CD=ps.LANG_CD And  m.LANG_CD=?";
			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setString(2, resourceBundal.getString("MLC_PresentAddressCode"));
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("NATIONALITY"));
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("State"));
				}
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("District"));
				if (rs.getString("PS")!=null && !(rs.getString("PS").equalsIgnoreCase("DEFAULT_VALUE"))) {
					mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				}
				mlcBaseDto.getInjurerDetailsDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
			}
		}catch(SQLException ex){
			logger.log(3, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}//finally
		return mlcBaseDto ;
	}
	/**
	 * The address is inner-joined by OCC_PLC_ADDR_CD under the other-address type, while the
	 * lookups and the direction are left-joined. A missing lookup therefore gives a null name
	 * instead of dropping the row. The address type is bound first because its placeholder sits in
	 * the join clause, ahead of the WHERE placeholders. ifnull turns a missing distance into an
	 * empty string.
	 */
	public MLCBaseDto getPlaceOfOccurrenceDetails(String mlcRegNum)
	{
		jalvoviaLogger.log(6, "Inside getPlaceOfOccurrenceDetails(String mlcRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		try{
			con = getConnection();
			String query ="Select m.IS_OCC_PLC_KNOWN,dir.DIRECTION,ifnull(m.OCC_PLC_DISTANCE_PS,'') as OCC_PLC_DISTANCE_PS ,"
					+ "p.ADDRESS_LINE_1,p.ADDRESS_LINE_2,p.ADDRESS_LINE_3, "
					+ " p.VILLAGE,p.TEHSIL,n.NATIONALITY,s.STATE,d.DISTRICT,ps.PS,p.PINCODE,p.state_cd "
					+ " from t_mlc_reg m  "
					+ "inner join t_person_address p on m.OCC_PLC_ADDR_CD=p.ADDRESS_CD And p.ADDR_TYPE=? and m.lang_cd = p.lang_cd "
					+ " left join m_nationality n on p.COUNTRY_CD=n.NATIONALITY_CD and p.lang_cd = n.lang_cd  "
					+ "left join m_state s on p.STATE_CD=s.STATE_CD and p.lang_cd = s.lang_cd  "
					+ "left join m_district d on p.DISTRICT_CD=d.DISTRICT_CD and p.lang_cd = d.lang_cd "
					+ " left join m_police_station ps on p.PS_CD=ps.PS_CD and p.lang_cd = ps.lang_cd  left join m_directions dir on"
					+ " m.OCC_PLC_DIRECTION_PS=dir.DIRECTION_CD and m.lang_cd = dir.lang_cd"
					+ "  where m.MLC_REG_NUM=? and m.lang_cd = ?";
		 
			psmt = con.prepareStatement(query);
			psmt.setString(1, resourceBundal.getString("MLC_OtherAddressCode"));
			psmt.setString(2, mlcRegNum);
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Prints the bound statement to standard output on every call.
			System.out.println("getPlaceOfOccurrenceDetails"+psmt.toString());
			rs=psmt.executeQuery();
			while(rs.next()){
				// A NULL in IS_OCC_PLC_KNOWN makes the equalsIgnoreCase calls below throw
				// NullPointerException, which escapes the SQLException handler.
				String isPlaceKnown=rs.getString("IS_OCC_PLC_KNOWN");
				
		
				// Only Y or N, in any case, set the flag; any other value leaves the DTO's default
				// in place.
				if (isPlaceKnown.equalsIgnoreCase("Y")) {
					mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(true);
				}
				if (isPlaceKnown.equalsIgnoreCase("N")) {	
					mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(false);
				}
				mlcBaseDto.getPlaceOfOccurenceDto().setDirectionfromPoliceStation(rs.getString("DIRECTION"));
				mlcBaseDto.getPlaceOfOccurenceDto().setDistancefromPoliceStation(rs.getString("OCC_PLC_DISTANCE_PS"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("VILLAGE"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setCountryName(rs.getString("NATIONALITY"));
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("State"));
				}
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("District"));
				// Unlike the person-address lookups, this copies the police station without
				// filtering DEFAULT_VALUE.
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));
			}
		}catch(SQLException ex){
			logger.log(3, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}//finally
		return mlcBaseDto;
	}
	/**
	 * Builds one new DTO per uploaded file and sets only the file fields on its
	 * place-of-occurrence part. Only files marked as belonging to the injured person are returned.
	 * Because the file type and subtype are inner-joined in the user's language, a file with no
	 * matching type or subtype row is left out. The result is an empty list when nothing matches
	 * or a SQLException is logged.
	 */
	public List<MLCBaseDto> getUploadedFileListForMLC(String mlcRegNum) {
		jalvoviaLogger.log(6, "Inside getUploadedFileListForMLC(String mlcRegNum)");
		PreparedStatement  psmt = null;
		ResultSet  rs = null;
		Connection con = null;
		List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();
		 
		try {
			con=getConnection();
			
			String query = "Select f.FILE_NAME,f.FILE_DESC,f.FILE_UPLOAD_SRNO,mft.file_type,"
					+ "mfst.file_sub_type from t_mlc_reg m,t_mlc_files f inner join m_upload_file_type mft on"
					+ " f.file_type_cd=mft.file_type_cd and f.lang_cd=mft.lang_cd inner join m_upload_file_sub_type mfst"
					+ " on f.file_subtype_cd=mfst.file_sub_type_cd and f.lang_cd=mfst.lang_cd Where m.MLC_REG_NUM=?"
					+ " and f.FILE_BELONGS_TO = 'Injured Person' And m.MLC_REG_NUM=f.MLC_REG_NUM And"
					+ " m.LANG_CD=? And f.LANG_CD=? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, mlcRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				MLCBaseDto mlcBaseDto = new MLCBaseDto();
				mlcBaseDto.getPlaceOfOccurenceDto().setFileName(rs.getString("FILE_NAME"));
				mlcBaseDto.getPlaceOfOccurenceDto().setFileDescription(rs.getString("FILE_DESC"));
				mlcBaseDto.getPlaceOfOccurenceDto().setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				mlcBaseDto.getPlaceOfOccurenceDto().setFileType(rs.getString("file_type"));
				mlcBaseDto.getPlaceOfOccurenceDto().setSubFileType(rs.getString("file_sub_type"));
				mLCBaseDtoList.add(mlcBaseDto);
			}
			
		} catch (SQLException  ex) {
			logger.log(3, ex);
		}finally{
			try {
				if(psmt !=null){
					psmt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}//finally
		return mLCBaseDtoList;
	}
	/**
	 * Returns the next registration serial for the MLC registration type at the logged-in user's
	 * police station, as a string padded by lpad to four characters with zeros, for example 7
	 * gives "0007". The method returns only column 1, not reg_year. It returns null when no row
	 * matches, and the last row's value when several match.
	 */
	public String getLastMLCCaseSeqNumberAndYear(MLCBaseDto mlcBaseDto) throws SQLException,Exception {
		jalvoviaLogger.log(6, "Inside getLastMLCCaseSeqNumberAndYear(MLCBaseDto mlcBaseDto)");
		
	ResultSet result = null;
	Connection  con = null;
	String lastSeqNumberInDb =null;
	// The station id is read from the DTO's own logged-in user, not from CCTNSAPP, so the caller
	// must fill it in before calling.
	int psCode =mlcBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId();
	PreparedStatement psmt =null;
	String sqlQuery = "SELECT lpad(reg_next_seq_srno,4,0), reg_year "
			+ "FROM m_registration_seq_num seq "
			+ "INNER JOIN m_registration_types reg ON "
			+ "seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = 'Medico Legal Case (MLC)'"
			+ " AND PS_CD = ?";

	try{ 
		con = getConnection();
		psmt =con.prepareStatement(sqlQuery);
		psmt.setInt(1, psCode );
		result = psmt.executeQuery();
		while(result.next())
		{
			lastSeqNumberInDb = result.getString(1);
		}
	}
	catch(SQLException e){
		// Failures are wrapped and rethrown, so callers can tell a database error from a missing
		// row, which returns null.
		throw new SQLException(e);
	}
	catch(Exception e){
		throw new Exception(e);
	}
	finally{
		// Unlike the other methods, this one hands the connection, result set and statement to
		// releaseJDBCResources.
		releaseJDBCResources(con, result, psmt);
	}
	return lastSeqNumberInDb;
}

	/**
	 * Checks whether the GD Number entered in General Information exists for the given date.
	 * Sets the validity flag on the returned DTO; if the GD Number does not exist,
	 * an error message is shown on the screen.
	 * */
	
	public MLCBaseDto isValidGDNum(String GdSno, java.sql.Date GDDate) {
		jalvoviaLogger.log(6, "Inside isValidGDNum(String GdSno, Date GDDate)");
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		// The serial is parsed before the try block, so non-numeric or null input throws
		// NumberFormatException to the caller.
		int gdSrlNum = Integer.parseInt(GdSno);
		try{
			con = getConnection();
			// The values are placed in the SQL text rather than bound. java.sql.Date prints as
			// yyyy-mm-dd, which is the form date(GD_DT) is compared in.
			String query = "Select * from t_gd_entry "
					+ " Where GD_SRNO="+gdSrlNum+" And date(GD_DT)='" +GDDate+ "'";
		 
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			System.out.println(query);
			// Counts the matching rows; any count above zero marks the GD number valid.
			int c = 0;
			while(rs.next()){
				c++;
			}
			if(c>0){
				mlcBaseDto.getGeneralInformationDto().setIsValidGDNum(true);
			}else{
				mlcBaseDto.getGeneralInformationDto().setIsValidGDNum(false);
				// The dialog has no parent window and blocks the calling thread until it is
				// dismissed.
				JOptionPane.showMessageDialog(null, "GD Number entered in General Information does not exist.");
			}
		}catch(SQLException ex){
			// When a SQLException is logged here, the validity flag is left unset and no dialog is
			// shown.
			logger.log(3, ex);
		}finally{
			try {
				if(smt !=null){
					smt.close();
				}
				if(rs !=null){
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}//finally
		return mlcBaseDto;
	}
}
