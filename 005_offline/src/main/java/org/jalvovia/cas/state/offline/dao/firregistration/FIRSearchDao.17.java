/*
 * Reads FIR records from the database for editing and interim-save screens. These cover property
 * details (electrical, explosives, jewellery and other goods), hurt-case and accused file uploads
 * from the final and temporary tables, and a victim's personal details. The four populate methods
 * borrow a connection the caller owns and close only their own statement, while the remaining
 * methods open a connection with getConnection and hand it back through releaseJDBCResources.
 * Every query here filters on a language code, taken either from CCTNSAPP's logged-in user or from
 * a passed LoggedInUserDto. Database errors are logged at level 3 and not rethrown, so callers
 * receive untouched or partly filled DTOs, or empty lists, instead of an exception.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * getConnection, releaseJDBCResources, getMultipleAlias and getVictimIDDetails are used here
 * without being declared in this class, so they are inherited. A new query method should follow
 * the same acquire-and-release pattern as its neighbours.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	/**
	 * One logger shared by all instances; the code logs method-entry messages at level 6 and
	 * caught exceptions at level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Copies one property row into the caller's DTO. If no row matches, the DTO is left as it was;
	 * if several match, each iteration overwrites the fields, so the last row returned wins. The
	 * connection stays open for the caller.
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum,Connection con){
		

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		// Unlike the explosives and jewellery queries, there is no join to a master table, so the
		// raw type_cd code, not a display name, becomes the item name.
		String sql = "SELECT te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST,te.VALUE_RECOVERED\n" +
		"FROM t_property_electric_goods te\n"+
		"WHERE te.LANG_CD=? AND te.PROP_REG_NUM=?";

		try {

			pst = con.prepareStatement(sql);
			
			// The language comes from the static logged-in user, not from a parameter. If that
			// user is null, the resulting NullPointerException is caught below and only logged.
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				pOIElectrical.setElectricalItemName(resultSet.getString("type_cd"));
				pOIElectrical.setElectricalPropertyId(resultSet.getString("ITEM_NUMBER"));
				pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
				pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
				pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
				pOIElectrical.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
			
		} catch (Exception e) {
			
			// Catching Exception means a failed query and a property with no rows look the same to
			// the caller.
			logger.log(3,e);
		}finally {
			
			// Closing the statement also closes its ResultSet under JDBC rules; the connection is
			// deliberately not closed because the caller owns it.
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	}

	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum,Connection con){
		

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		// LEFT JOINs keep an explosives row even when no master entry exists; PROPERTY or
		// EXPLOSIVE_MATERIAL then comes back null. Both joins match on the row's own language, and
		// the type lookup is limited to entries whose parent_cd is 14.
		String sql = "SELECT met.PROPERTY,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,\n" +
				"tex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED\n"+
				"FROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD\n" +
				"LEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14\n" +
				"WHERE tex.LANG_CD=? AND tex.PROP_REG_NUM=?";

		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				
				pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
				
				pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
				pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
				pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
				pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
			
				// each flag is the first character of its column, or '\0' when the column is empty
				char sendToFsl[] = (resultSet.getString("SENT_TO_FSL") == null ? "" : resultSet.getString("SENT_TO_FSL")).toCharArray();
				// For example "Y" gives 'Y', "YES" also gives 'Y' because only the first character
				// is kept, and NULL or "" gives '\0'.
				pOIExplosives.setExplosivesIsSendToFSL(sendToFsl.length == 0 ? '\0' : sendToFsl[0]);
				
				char isDestroyed[] = (resultSet.getString("IS_DESTROYED") == null ? "" : resultSet.getString("IS_DESTROYED")).toCharArray();
				pOIExplosives.setExplosivesIsDestroyed(isDestroyed.length == 0 ? '\0'  : isDestroyed[0]);
				
				char isBlsted[] = (resultSet.getString("IS_BLASTED") == null ? "" : resultSet.getString("IS_BLASTED")).toCharArray();
				pOIExplosives.setExplosivesIsBlastes(isBlsted.length == 0 ? '\0'  : isBlsted[0]);
			}
			
		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	}

	/**
	 * Same single-DTO, last-row-wins pattern as the electrical method, with the type name resolved
	 * through the master table.
	 */
	public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum,Connection con){
		

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		// The type join is limited to parent_cd 17. LOST_VALUE is what fills the estimated value,
		// and RECOVERED_VAL is kept separately.
		String sql = "SELECT tj.QUANTITY,mj.PROPERTY,tj.WEIGHT_GM,tj.RECOVERED_VAL,tj.LOST_VALUE,tj.DESCRIPTION\n"+
				"FROM t_property_jewelry tj LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 \n"+
				"WHERE tj.LANG_CD=? AND tj.PROP_REG_NUM=?";

		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				
				pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
				pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
				pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
				pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
				pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));
			}
			

		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	}

	/**
	 * Fills only the three value and description fields; the same empty-result and last-row-wins
	 * rules apply.
	 */
	public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto,Long propRegNum,Connection con){

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		String sql = "SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t\n"+
				"WHERE t.LANG_CD=? AND t.PROP_REG_NUM=?";

		
		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));
			}
			

		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	
	}

	/**
	 * Lists the saved hurt-case attachments of one FIR. A fresh list is always returned, never
	 * null, and it is empty when nothing matches or a SQLException occurs. Here the language comes
	 * from loginDto rather than the static user.
	 */
	public List<FileUploadDto> getHurtCaseFileUpload(String searchFirContnetId, LoggedInUserDto loginDto) {
		logger.log(6, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		ResultSet rs= null;
		List<FileUploadDto> firContentList= new ArrayList<>();;
		FileUploadDto firRegistration;
		Connection con = null;
		try {
			con = getConnection();
			String query1 = "Select fu.FILE_NAME, fu.FILE_DESC,fu.fir_file_srno from t_fir_file_uploads fu  where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? ";
			stm = con.prepareStatement(query1);
			stm.setString(1, searchFirContnetId);
			stm.setInt(2, loginDto.getLanguageId());
			// FILE_BELONGS_TO separates hurt-case files from other uploads stored in the same
			// table.
			stm.setString(3,"HURT_CASE" );
			 rs = stm.executeQuery();
			while (rs.next()) {
				firRegistration = new FileUploadDto();
				firRegistration.setFileName(rs.getString("FILE_NAME"));
				firRegistration.setFileUploadedDescription(rs.getString("FILE_DESC"));
				firRegistration.setFileSerialNumber(rs.getString("fir_file_srno"));
				firContentList.add(firRegistration);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {			
			// Runs even when getConnection or prepareStatement failed, so it receives whatever is
			// still null.
			releaseJDBCResources(con, rs, stm);
		}
		return firContentList;
	}
 

	/**
	 * Reads accused attachments from the temporary table that have no description.
	 * getAccusedAgeProofDocmentInterinSave reads the opposite set, those with a description. The
	 * query is not limited to one FIR or accused; only the language and record_status 'c' are
	 * filtered.
	 */
	public List<FileUploadDto> getAccusedFileUploadFileInterimSave() {
		logger.log(6, "getAccusedFileUploadFileInterimSave");
		PreparedStatement stm = null;
		ResultSet rs= null;
		List<FileUploadDto> accusedList= new ArrayList<>();;
		 
		Connection con = null;
		try {
			con = getConnection();
			// The language id is written into the SQL text as a quoted literal instead of being
			// bound. ifnull(file_desc,'') = '' matches both NULL and empty descriptions.
			String query1 = "select file_name,file_path,file_desc,uploaded_file from tmp_fir_accused_files where lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and record_status = 'c' and ifnull(file_desc,'') = ''";
			stm = con.prepareStatement(query1);
			rs = stm.executeQuery();
			accusedList.clear();
			while (rs.next()) {
				FileUploadDto uploadDto = new FileUploadDto();
				uploadDto.setFileName(rs.getString("file_name"));
				uploadDto.setFileUrl(rs.getString("file_path"));
				uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				accusedList.add(uploadDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {			
			releaseJDBCResources(con, rs, stm);
		}
		return accusedList;
	}
 


	/**
	 * Loads the described (non-empty file_desc) temporary files for one accused within one interim
	 * record. Each row is passed to setAccusedFileUploadDtoList as a single DTO, and nothing is
	 * returned.
	 */
	public void getAccusedAgeProofDocmentInterinSave(String accused_Srno,AccusedDetailsDto accusedDetailsDto,String seqNum) {
		logger.log(6, "getAccusedAgeProofDocmentInterinSave");
		PreparedStatement stm = null;
		ResultSet rs= null;
	 
		 
		Connection con = null;
		try {
			con = getConnection();
			String query1 = "select t.file_name,t.file_path,t.file_desc,t.uploaded_file from tmp_fir_accused_files t  "
					+ "where t.rec_seq_num = ? and ifnull(file_desc,'') <> '' and t.lang_cd = ? "  
					+ " and t.accused_srno = ?";
			stm = con.prepareStatement(query1);
			// String.valueOf on a String turns null into the literal text "null", which then
			// matches no rec_seq_num, so a missing sequence number gives no rows rather than an
			// error.
			stm.setString(1, String.valueOf(seqNum));
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, String.valueOf(accused_Srno));
			rs = stm.executeQuery();
			
			while (rs.next()) {
				FileUploadDto uploadDto = new FileUploadDto();
				uploadDto.setFileName(rs.getString("file_name"));
				uploadDto.setFileUrl(rs.getString("file_path"));
				uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				accusedDetailsDto.setAccusedFileUploadDtoList(uploadDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {			
			releaseJDBCResources(con, rs, stm);
		}
		
	}
	
	
	/**
	 * Interim version of getHurtCaseFileUpload. It reads the temporary table keyed by the DTO's
	 * temp sequence number as well as the FIR number, and also returns the file path and stored
	 * blob.
	 */
	public List<FileUploadDto> getHurtCaseFileUploadInterinSave(String firNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		ResultSet rs= null;
		List<FileUploadDto> firContentList= new ArrayList<>();;
		Connection con = null;
		try {
			con = getConnection();
			String query1 = "Select fu.FILE_NAME,fu.FILE_PATH, fu.FILE_DESC,UPLOADED_FILE,fu.fir_file_srno  from tmp_fir_file_uploads fu  where "
					+ " fu.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and fu.rec_seq_num = ? and fu.FILE_BELONGS_TO=? and fu.FIR_REG_NUM = ?";
			stm = con.prepareStatement(query1);
			stm.setString(1, String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(2,"HURT_CASE" );
			stm.setString(3, String.valueOf(firNum));
			 rs = stm.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				firContentList.add(fileUploadDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {			
			releaseJDBCResources(con, rs, stm);
		}
		return firContentList;
	}

	/**
	 * Fills the PersonalInfoDto already held by the given DTO, using its person code, and returns
	 * that same instance. Fields are only overwritten when a row matches, and the numeric and date
	 * fields only when non-empty.
	 */
	public VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto,LoggedInUserDto loginDTO){

		logger.log(6, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs= null;

		// The person and join rows are filtered by loginDTO's language, while the victim row uses
		// the static user's language, so the two can differ. An occupation stored as 'SELECT'
		// comes back as an empty string.
		String query="select t.FIR_VICTIM_STATEMENT,p.ALIAS1,p.ALIAS2,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS  "
				+ ",gender.GENDER ,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_fir_victim_info t  Inner join t_person_info p on p.person_code = t.person_code and p.lang_cd = t.lang_cd "
				+ "left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
				+ "left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
				+ "left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD "
				+ "where p.PERSON_CODE=? and p.LANG_CD=? and t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ;";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, loginDTO.getLanguageId());

			rs = stm.executeQuery();
			while(rs.next()){
				victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victimInformationDto.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));

				// The two mobile columns are joined with no separator: "111" and "222" give
				// "111222", and a NULL second number gives "111null".
				victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1")+ rs.getString("MOBILE_2"));

				victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));

				// DOB is produced by FN_GET_DATE_INFO in the query. A NULL keeps whatever date the
				// DTO already had.
				if(rs.getDate("DOB")!= null){
					victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				}
				// getInt returns 0 for SQL NULL, so both NULL and a stored 0 skip the setter and
				// keep the previous value; this applies to every age and year check below.
				if(rs.getInt("AGE")!= 0){
					victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				}

				if(rs.getInt("AGE_FROM_YRS")!= 0){
					victimInformationDto.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				}
				if(rs.getInt("AGE_TO_YRS")!= 0){
					victimInformationDto.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}

				if(rs.getInt("YOB")!= 0){
					victimInformationDto.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_MONTHS")!= 0){
					victimInformationDto.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
			
				victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
				victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				
				victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));
				
				
				// The statement is wrapped in a StringBuffer only when present; otherwise the
				// existing statement object is kept.
				if(rs.getString("FIR_VICTIM_STATEMENT") != null){
					victimInformationDto.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				// The alias list is loaded for each matched row on the same still-open connection,
				// with null as the first argument and t_person_alias as the table.
				victimInformationDto.getPersonalInfoDto().setAliasList(getMultipleAlias(null,con,victimInformationDto.getPersonalInfoDto().getPersonCode(),"t_person_alias"));

			}
			// Called once after the loop whether or not any row matched, and before the connection
			// is released in finally.
			getVictimIDDetails(victimInformationDto, loginDTO);

		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}


		return victimInformationDto;

	}
}
