/*
 * Reads and writes unidentified dead body case data over JDBC. Three methods list the files
 * uploaded against a registration, one records a match between two registrations, and three read
 * FIR registration data for the linking screens. Each method opens its own connection with the
 * inherited getConnection and hands it back through releaseJDBCResources in a finally block. Every
 * query is limited to the language id of the user logged in through CCTNSAPP. The read methods log
 * SQL errors and return what they have so far, while the save path commits or rolls back and
 * rethrows.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for unidentified dead body cases.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao{

	/**
	 * Logger
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

	/**
	 * Lists the files attached to the inquest number held in the DTO's dead body registration
	 * number, in the user's language. The left join keeps a file whose type code has no row in
	 * m_upload_file_type; its FILE_TYPE is then null. Any exception is logged at level 3, and the
	 * list built so far is returned, so callers get an empty list rather than an error.
	 */
	public List<FileUploadDto> uidbPhyDescFile (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(6, " uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<FileUploadDto> list = new ArrayList<>();
		String idQuery = "select t.FILE_NAME,t.FILE_DESC,M.FILE_TYPE,file_upload_srno from t_deadbody_files t "+
				" left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD "+
				" where t.DB_INQUEST_NUM=? and t.LANG_CD = ? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
			// The join also matches on LANG_CD, so file types come from the same language as the
			// file row.
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()){ 
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("file_upload_srno"));
				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(3, e);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally{
			// Runs after a successful read and after either catch, so the connection is released
			// on every path that reached the try.
			releaseJDBCResources(con,rs,psmt);
		}
		return list ;
	}


	/**
	 * Same steps as uidbPhyDescFile, against missing person uploads keyed by MPERSON_REG_NUM. The
	 * bound value is still read from getDeadBodyRegistrationNum, so the caller must put the
	 * missing person registration number in that field.
	 */
	public List<FileUploadDto> mpPhyDescFile (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(6, " mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<FileUploadDto> list = new ArrayList<>();
		String idQuery = "select r.FILE_NAME,r.FILE_DESC,r.MPERSON_FILE_SRNO,m.FILE_TYPE from t_missing_person_file_uploads r "+
				" left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD "+
				" where r.MPERSON_REG_NUM = ? and r.LANG_CD = ? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()){ 
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				// The serial column differs per table, but all three listing methods store it in
				// fileSerialNumber, so callers can read every list the same way.
				fileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(3, e);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally{
			releaseJDBCResources(con,rs,psmt);
		}
		return list ;
	}


	/**
	 * Third variant of the listing, keyed by UNIDENT_REG_NUM in t_unidentified_person_files. As
	 * with the other two, it binds the DTO's dead body registration number and returns an empty
	 * list on failure.
	 */
	public List<FileUploadDto> unidentifiedFoundPhyDescFile (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(6, " unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<FileUploadDto> list = new ArrayList<>();
		String idQuery = "select und.FILE_NAME,und.FILE_DESC,und.FILE_UPLOAD_SRNO,m.FILE_TYPE from t_unidentified_person_files und "+
				" left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD "+
				" where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1,unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()){ 
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
				list.add(fileUploadDto);
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(3, e);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally{
			releaseJDBCResources(con,rs,psmt);
		}
		return list ;
	}

 

	/********************Match Found Details********************/

	public boolean saveMatchFoundDetailData (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String currRegNum, int currState, int currDistrict, 
			int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		// Only delegates, so its result and any exception come unchanged from
		// saveMatchFoundDetails.
		jalvoviaLogger.log(6, "registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
		boolean flag = false;
		flag = saveMatchFoundDetails (unidentifiedDeadBodyBaseDto, currRegNum, currState, currDistrict, currPS, currPcode, resourceBundle);
		return flag;
	}

	/**
	 * Inserts one app_match_person_search row. It pairs the current registration (currRegNum,
	 * state, district and police station codes, currPcode) with the matched registration and
	 * person code from the DTO. The method returns true only after the insert commits. On failure
	 * it rolls back and rethrows, so false is never returned.
	 */
	public boolean saveMatchFoundDetails (UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String currRegNum, int currState, int currDistrict, 
			int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		jalvoviaLogger.log(6, " saveMatchFoundDetails(MissingPersonbaseDTO missingPersonbaseDTO, " +
				"String currRegNum, int currState, int currDistrict,  int currPS, String currPcode, ResourceBundle resourceBundle)");
		PreparedStatement psmt = null;
		boolean saved = false;
		// RECORD_CREATED_ON is filled by now() on the database side, which leaves 14 placeholders;
		// the last one takes the user name.
		String registerMissingPerson = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM, CURR_LANG_CD,"
				+ "CURR_PER_TYPE_CD,CURR_REG_TYPE,CURR_PERSON_CODE, MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE, "
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY) values (?,?,?,?,?,?,?,?,?,?,?,?,?,now(),?)";
		// The connection is taken before the try, so an error here reaches the caller directly and
		// neither the rollback nor the release below runs.
		Connection con = getConnection();
		try {
		// With auto-commit off, the insert becomes visible only at commit, and the rollback in the
		// catch can undo it.
		con.setAutoCommit(false);
		psmt = con.prepareStatement(registerMissingPerson);
		psmt.setInt(1, currState);
		psmt.setInt(2, currDistrict);
		psmt.setInt(3, currPS);
		psmt.setString(4, currRegNum);  
		psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		// The current side gets person type code "1" and the matched side gets "0" at index 11.
		// Both sides get the same registration type label, read from one bundle key.
		psmt.setString(6, "1");
		// If the key is missing, getString throws MissingResourceException; the catch below rolls
		// back and rethrows it.
		psmt.setString(7, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		psmt.setString(8, currPcode);
		psmt.setString(9, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		psmt.setString(11, "0");
		psmt.setString(12, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"));
		psmt.setString(13, unidentifiedDeadBodyBaseDto.getPersonCode());
		psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.executeUpdate();
		con.commit();
		} catch (Exception e) {
			// The rollback runs before the original exception is rethrown, so the caller sees the
			// first failure.
			con.rollback();
			throw e;
		} finally {
			// An update yields no result set, so null is passed in its place.
			releaseJDBCResources(con, (ResultSet) null, psmt);
		}
		saved = true;
		return saved;
	}


	/**
	 * detailsList must hold at least three entries: a FIR number suffix, a from date and a to
	 * date, with an empty string turning a filter off. The results leave out FIRs with status 2,
	 * FIRs already linked as fir_reg_num_2 by an active link, and secret FIRs whose secret date is
	 * not yet past. Only SQLException is caught and logged.
	 */
	public List<UIDBLinkingDto> getUIDBLinkingDetails(List detailsList,LoggedInUserDto loggedInUserDto){
		ResultSet rs =null;
		Connection con =null;
		PreparedStatement psmt=null;
		List<UIDBLinkingDto> uidbLinkingDtoList = new ArrayList<UIDBLinkingDto>();
		String query = "select t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, "
				+ "p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME from t_fir_registration t "
				+ " left join t_fir_complainant_info comp on comp.FIR_REG_NUM = t.FIR_REG_NUM and comp.LANG_CD = t.LANG_CD "
				+ " inner join t_person_info p on p.PERSON_CODE = comp.PERSON_CODE and p.LANG_CD = comp.LANG_CD "
				+ "where t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and t.FIR_STATUS != 2 "+ 
				" and t.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "+
				" and (ifnull(t.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),t.FIR_SECRET_DT) > 0) ";
		// A number that fails to parse throws NumberFormatException before the try, so it reaches
		// the caller.
		if(!detailsList.get(0).equals("")){
			// substr(x, length-2, 3) takes the last three characters. For example, input "45" is
			// parsed to 45 and appended as "= 45", which MySQL compares numerically, so a number
			// ending in "045" matches.
			query=query+ " and substr(t.FIR_REG_NUM,length(t.FIR_REG_NUM)-2,3) = "+Integer.parseInt(detailsList.get(0).toString());
		}
		if(!detailsList.get(1).equals("")){
			// Both date bounds wrap REG_DT in date(), so they are inclusive and registrations made
			// at any time on the to-date still match.
			query=query+ " and date(t.REG_DT) >= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())+"'";
		}
		if(!detailsList.get(2).equals("")){
			query=query+ " and date(t.REG_DT) <= '"+JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())+"'";
		}
		// Newest registrations come first.
		query = query + " order by t.REG_DT desc";
		try{
			con = getConnection();
			// The statement has no placeholders; every filter value is already written into the
			// query text.
			psmt = con.prepareStatement(query);
			rs = psmt.executeQuery();
			while(rs.next()){
				UIDBLinkingDto uidbLinkingDto = new UIDBLinkingDto();
				uidbLinkingDto.setRegNum(rs.getString("FIR_REG_NUM"));
				uidbLinkingDto.setRegDate(rs.getString("REG_DATE"));
				uidbLinkingDto.setRegYear(rs.getString("REG_YEAR"));
				// The name parts are joined with single spaces, and any part that is null or empty
				// is skipped. If all parts are missing, the complainant stays null. The inner join
				// to t_person_info means only FIRs whose complainant has a person row are listed.
				String fullName = null;
				if(rs.getString("p.first_name") !=null && ! rs.getString("p.FIRST_NAME").isEmpty())
					fullName = rs.getString("p.FIRST_NAME");
				if(rs.getString("p.middle_name") !=null && ! rs.getString("p.middle_name").isEmpty())
					fullName = fullName+" "+rs.getString("p.middle_name");
				if(rs.getString("p.last_name") !=null && ! rs.getString("p.last_name").isEmpty())
					fullName = fullName+" "+rs.getString("p.last_name");
				uidbLinkingDto.setComplainantOrInformant(fullName);
				uidbLinkingDtoList.add(uidbLinkingDto);
			}
		}catch(SQLException ex){
			jalvoviaLogger.log(3, ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return uidbLinkingDtoList;
	}


	/**
	 * Fills the passed DTO's general info from the FIR whose number is getRegistrationNumber. It
	 * reads the distance and direction from the police station and the currently assigned IO,
	 * taken from reassignment rows with status 'C'. With limit 1 the loop runs at most once, and
	 * if there is no row the DTO comes back unchanged.
	 */
	public UnidentifiedDeadBodyBaseDto getOccuranceDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,ResourceBundle resourceBundle) {
		jalvoviaLogger.log(6, "getInformantComplainantPersonalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select m.DIRECTION,t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, "
					+ " occ.DISTANCE_FROM_PS,occ.DIRECTION_FROM_PS,fir_reassign.Assign_IO_CD ,mp.ps_staff_cd,r.officer_rank,mp.PERSON_FULL_NAME,mp.pis_code"
					+ " from t_fir_registration t "
					+ " left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = t.fir_reg_num "
					+ " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=t.lang_cd "
					+ " left join t_fir_occurance_place occ on occ.FIR_REG_NUM = t.FIR_REG_NUM and occ.LANG_CD = t.LANG_CD "
					+ " left join m_directions m on m.DIRECTION_CD = occ.DIRECTION_FROM_PS and m.lang_cd = occ.lang_cd"
					+ " left join m_ps_staff_info mp  on mp.ps_staff_cd=fir_reassign.Assign_IO_CD and mp.lang_cd=99"
					+ " left join m_officer_rank r on r.officer_rank_cd=mp.rank_cd and r.lang_cd=t.LANG_CD "
					+ " where t.FIR_REG_NUM = ? and t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  limit 1";
			psmt = con.prepareStatement(query);
			psmt.setString(1, unidentifiedDeadBodyBaseDto.getRegistrationNumber());
			rs = psmt.executeQuery();
			while(rs.next()) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DISTANCE_FROM_PS"));
				// The direction text comes from m_directions rather than the raw DIRECTION_FROM_PS
				// code.
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIoCd(rs.getString("Assign_IO_CD"));
				// Rank, full name and PIS code are joined with no separator. For example, "SI", "A
				// B" and "123" give "SIA B123". Staff details are joined at lang_cd 99 whatever
				// the user's language.
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(rs.getString("officer_rank")+rs.getString("PERSON_FULL_NAME")+rs.getString("pis_code"));
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return unidentifiedDeadBodyBaseDto;
	}


	/**
	 * Builds one new DTO per victim of the FIR given by regNum; the passed DTO is not read. Of the
	 * selected columns, only the registration fields, names, relative name, person code and age
	 * are copied.
	 */
	public List<UnidentifiedDeadBodyBaseDto> getUIDBLinkingDetailsSecond(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, ResourceBundle resourceBundle, String regNum) {
		jalvoviaLogger.log(6, "getMissingPersonSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<UnidentifiedDeadBodyBaseDto> uidbList = new ArrayList<>();
		try {
			con = getConnection();
			// ifnull turns missing name parts into empty strings, so the full name below never
			// contains "null".
			String query = "SELECT t.FIR_REG_NUM,t.REG_YEAR," + 
					"P.UID_NUM,p.AGE,P.ALIAS1,ifnull(P.FIRST_NAME,'') as FIRST_NAME,ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(P.LAST_NAME,'') as LAST_NAME," + 
					"P.RELATION_TYPE_CD,P.RELATIVE_NAME,P.MOBILE_1, " + 
					" P.MOBILE_2,P.TELEPHONE,P.EMAIL,rel.RELATION_TYPE,m.GENDER,vic.PERSON_CODE" + 
					" FROM t_fir_registration t  "+
					" INNER JOIN t_fir_victim_info vic ON vic.FIR_REG_NUM = t.FIR_REG_NUM AND vic.LANG_CD = t.LANG_CD "+
					" INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = vic.PERSON_CODE AND P.LANG_CD = vic.LANG_CD "+
					" LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD " + 
					" LEFT JOIN  m_gender m  ON  p.GENDER_CD=m.GENDER_CD  and p.LANG_CD=m.LANG_CD "+
					" where t.FIR_REG_NUM = ? AND t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			rs = psmt.executeQuery();
			while(rs.next()) {
				UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDtoNew = new UnidentifiedDeadBodyBaseDto();
				unidentifiedDeadBodyBaseDtoNew.setRegistrationNumber(rs.getString("FIR_REG_NUM"));
				unidentifiedDeadBodyBaseDtoNew.setRegistrationYear(rs.getString("REG_YEAR"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				// The full name is always three parts joined by spaces. For example, first name
				// "A", empty middle name and last name "B" give "A  B" with two spaces.
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME")+" "+rs.getString("MIDDLE_NAME")+" "+rs.getString("LAST_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
				// getInt returns 0 when AGE is SQL NULL.
				unidentifiedDeadBodyBaseDtoNew.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				uidbList.add(unidentifiedDeadBodyBaseDtoNew);
			}
	
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return uidbList;
	}
	

}
