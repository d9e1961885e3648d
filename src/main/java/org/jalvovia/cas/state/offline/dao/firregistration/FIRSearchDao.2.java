/*
 * Reads FIR data back from the database into lists of DTOs: uploaded hurt-case files, major and
 * minor crime heads, and place-of-occurrence details. Each method opens its own connection from
 * the base DAO, binds parameters to one prepared SELECT, maps every row into a new DTO and
 * releases the connection, result set and statement in a finally block. Methods with InterinSave
 * in their names read tmp_ tables keyed by FIR number, language and the temporary sequence number
 * from FirBaseDto, and take the language from the user held by CCTNSAPP. The other methods read t_
 * tables keyed by FIR registration number and the language of the LoggedInUserDto passed in.
 * Exceptions raised during a query are logged at level 3, and the list built so far is returned,
 * so callers see an empty or partial list instead of an exception.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Bundle that supplies the FILE_BELONGS_TO value under the key Hurt_Case; it must hold a
	 * bundle before getHurtCaseInterinSaveFileUpload runs.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * Lists the hurt-case files attached to an interim-saved FIR, matched on FIR number, the
	 * user's language, the Hurt_Case owner value and the temporary sequence number of firBaseDto.
	 * Each row becomes one FileUploadDto that carries the file blob, path, description, linked
	 * case, and type and sub-type names and codes.
	 */
	public List<FileUploadDto> getHurtCaseInterinSaveFileUpload(String firNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
		Connection con = null;
		try {
			con = getConnection();
			// Left joins keep a file row even when its type or sub-type code has no master entry
			// in that language; the type names then come back null.
			String query1 = "Select fu.FILE_NAME,fu.fir_file_srno ,fu.FILE_PATH,fu.UPLOADED_FILE,fu.FILE_DESC , uft.file_type,upst.file_sub_type,fu.OTHER_CASE_NUM,fu.OTHER_CASE_TYPE_CD,fu.file_type_cd,fu.FILE_SUBTYPE_CD from tmp_fir_file_uploads fu  "
					+ "left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd  "
					+ "left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd  "
					+ "where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? and fu.rec_seq_num = ?";
			stm = con.prepareStatement(query1);
			stm.setString(1, firNum);
			// The language comes from the logged-in user held by CCTNSAPP, not from a parameter,
			// so a user must be logged in before this is called.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// A null bundle or a missing Hurt_Case key raises an exception that the generic catch
			// logs, and the method then returns an empty list.
			stm.setString(3, resourceBundle.getString("Hurt_Case"));
			// rec_seq_num is bound as text, so the temporary sequence number is converted with
			// String.valueOf; for example, 7 is bound as "7".
			stm.setString(4, String.valueOf(firBaseDto.getTempSequenceNumber()));

			rs = stm.executeQuery();

			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				fileUploadDto.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				fileUploadDto.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				fileUploadDto.setFileType(rs.getString("file_type"));
				fileUploadDto.setSubFileType(rs.getString("file_sub_type"));
				// getInt returns 0 for SQL NULL, so a file with no type or sub-type code gets a
				// code of 0.
				fileUploadDto.setFileTypeCode(rs.getInt("file_type_cd"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				firContentList.add(fileUploadDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {

			// Runs on success and on failure, so each call returns its connection and statement
			// however the query ends.
			releaseJDBCResources(con, rs, stm);
		}

		return firContentList;
	}
    /**
     * Lists the major and minor head names recorded for a registered FIR, in the language of
     * loginDto.
     */
    public  List<TFirMajorMinorHeads> getSearchMajorMinerHeadById(String firRegNum ,LoggedInUserDto loginDto){
		logger.log(6, "Inside getSearchMajorMinerHeadById(String firRegNum)");
		// The comma joins are inner joins, so a head row whose major or minor code has no master
		// entry in the requested language is left out of the result. The language filter is
		// applied only to the master tables, not to t_fir_major_minor_heads.
		String Sql ="Select mah.MAJOR_HEAD,mih.MINOR_HEAD  from t_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih "
				+ " where mmh.FIR_REG_NUM= ?  "
				+ "And mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE "
				+ " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD "
				+ " And mah.LANG_CD= mih.LANG_CD And mah.LANG_CD=?";
				
		List<TFirMajorMinorHeads> majorHeadList= new ArrayList<TFirMajorMinorHeads>();
		PreparedStatement smt  =null;
		ResultSet rs=null;
		Connection con=null;
		try {
			con=getConnection();
			smt =con.prepareStatement(Sql);
			smt.setString(1, firRegNum);
			// For example, a language id of 1 binds mah.LANG_CD=1, and the join also forces
			// mih.LANG_CD to 1.
			smt.setInt(2, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin=new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				majorHeadList.add(majormin);
			}
			
		} catch (Exception er) {
			logger.log(3, er);
		}
		finally {
			releaseJDBCResources(con, rs, smt);

		}
		
		return majorHeadList;
	}
    /**
     * Interim-save version of the head lookup. It reads tmp_fir_major_minor_heads for one FIR
     * number and temporary sequence number, and also returns the head codes so that a saved form
     * can be refilled.
     */
    public  List<TFirMajorMinorHeads> getSearchMajorMinerInterinSaveHeadById(String firNum ,FirBaseDto firBaseDto){
		logger.log(6, "Inside getSearchMajorMinerHeadById(String firRegNum)");
		PreparedStatement smt  =null;
		ResultSet rs=null;
	   Connection con=null;
	   List<TFirMajorMinorHeads> majorHeadList= new ArrayList<TFirMajorMinorHeads>();
		try {
		// Unlike the registered lookup, this query also ties mmh.LANG_CD to the masters and to the
		// bound language, so only head rows stored in the user's language are matched.
		String Sql ="Select mah.MAJOR_HEAD,mih.MINOR_HEAD,mmh.major_head_code,mmh.minor_head_cd from tmp_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih "
				+ " where  mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE "
				+ " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD "
				+ " And mah.LANG_CD= mmh.LANG_CD and  mah.LANG_CD= mih.LANG_CD "
				+ "And mmh.LANG_CD=? and mmh.rec_seq_num = ? "
				+ "and mmh.FIR_REG_NUM = ? ";
				
		con=getConnection();
		smt =con.prepareStatement(Sql);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs=smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin=new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				// The codes are read with getInt, so a NULL code would map to 0.
				majormin.setMajorHeadCd(rs.getInt("major_head_code"));
				majormin.setMinorHeadCd(rs.getInt("minor_head_cd"));
				majorHeadList.add(majormin);
			}
			
		} catch (Exception er) {
			logger.log(3, er);
		}
		finally {
			releaseJDBCResources(con, rs, smt);

		}
		
		return majorHeadList;
	}
   
  /**
   * Lists the place-of-occurrence details of a registered FIR in the language of loginDto,
   * building one OccurenceDto per row. The DTO has address, crime flags, dates, distance and
   * direction from the police station, delay reasons, linked case, beat and forest fields.
   */
  public List<OccurenceDto> getSearchOccuranceById(String firRegNum ,  LoggedInUserDto loginDto){
	  	logger.log(6, "Inside getSearchOccuranceById(String firRegNum) ");
	  	List<OccurenceDto> occurancePalceList =new ArrayList<OccurenceDto>();
	  	PreparedStatement smt  =null;
		ResultSet rs=null;
	  	Connection con=null;
	  	try {
	  		// Every lookup table is left joined on code and language, so a missing master entry
	  		// yields null names but keeps the row. The date columns are turned into strings by
	  		// FN_GET_DATE_INFO, and IFNULL turns absent delay reasons into a single space.
	  		String sql="Select  ft.FIR_LINKED_TO,beat.BEAT_NAME,op.OTHER_CASE_NUM,op.IS_ORGANISED_CRIME,op.IS_TRANSNATIONAL_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,op.IS_OCC_DT_KNOWN,FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) As PS_RECV_INFORM_DT ,FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3, FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT,op.PINCODE,   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,ps.PS_CD,state.STATE,state.STATE_CD,dist.DISTRICT,dist.DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL,IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION from t_fir_occurance_place op left join m_police_station ps "
	  				+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And "
	  				+ "ps.LANG_CD= op.LANG_CD "
	  				+ " left join m_directions direction "
	  				+ "     on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD "
	  				+ "left join m_state state "
	  				+ "     on state.STATE_CD=op.OUTSIDE_STATE_CD "
	  				+ "     And state.LANG_CD= op.LANG_CD "
	  				+ "left join m_district dist "
	  				+ "      on dist.DISTRICT_CD= " + "   op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD "
	  				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd " 
	  				+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd "
	  				+ " where op.FIR_REG_NUM=? and op.LANG_CD=?"; 
	  			
	  		
	  		con=getConnection();
			smt =con.prepareStatement(sql);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			System.out.println("getSearchOccuranceById = " + smt);
			rs=smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace= new OccurenceDto();
				occurancePlace.setOutSidePSOrganizedCrime(rs.getString("IS_ORGANISED_CRIME"));
				occurancePlace.setOccTransOrgCrime(rs.getString("IS_TRANSNATIONAL_CRIME"));
				// FROM_DT and TO_DT appear twice in the select list. Lookup by label takes the
				// first match, and both copies use the same expression.
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("CITY"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				// STATE_CD comes from the left-joined m_state row, so it is NULL and getInt gives
				// 0 when no state matched. For example, an outside state code with no master entry
				// in this language leaves the state name unset.
				if (rs.getInt("STATE_CD") != 0) {
					occurancePlace.getAddressDto().setStateName(rs.getString("STATE"));
				}
				occurancePlace.getAddressDto().setDistrict(rs.getString("DISTRICT"));
				occurancePlace.getAddressDto().setPoliceStation(rs.getString("PS"));
				occurancePlace.setDistancefromPs(rs.getString("DISTANCE_FROM_PS"));
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// Because of the IFNULL in the query, these two values are a single space rather
				// than null when no reason was stored.
				occurancePlace.setRegistrationByPolice(rs.getString("DELAY_REASON_POLICE"));
			    occurancePlace.setRegistrationByComplainant(rs.getString("DELAY_REASON_COMPL"));
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("PS_RECV_INFORM_DT"));
				occurancePlace.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePlace.setAreaOfCrimeInForest(rs.getString("IS_PLACE_FOREST"));
				occurancePlace.setNameOfForest(rs.getString("FOREST_NAME"));
				occurancePlace.setRange(rs.getString("RANGE_BLOCK_NAME"));
				occurancePlace.setGpsLocation(rs.getString("GPS_LOCATION"));
				occurancePalceList.add(occurancePlace);
			}
			
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;	
	  } 

  /**
   * Interim-save version of the occurrence lookup. It reads tmp_fir_occurance_place for one FIR
   * number and temporary sequence number in the logged-in user's language. Besides the display
   * names, it returns the raw state, district, police station, direction, beat and
   * linked-case-type codes, so an unfinished form can be refilled with its selections.
   */
  public List<OccurenceDto> getSearchOccuranceInterinSaveById(String firNum ,  FirBaseDto firBaseDto){
	  	logger.log(6, "Inside getSearchOccuranceById(String firRegNum) ");
	  	List<OccurenceDto> occurancePalceList =new ArrayList<OccurenceDto>();
	  	PreparedStatement smt  =null;
		ResultSet rs=null;
	  	Connection con=null;
	  	try {
	  		// The codes come straight from the op columns rather than from the joined masters, so
	  		// they are present even when the matching master row is missing.
	  		String sql="Select  "
	  				+ " ft.FIR_LINKED_TO,beat.BEAT_NAME,op.occ_beat_cd,op.IS_ORGANISED_CRIME,op.IS_TRANSNATIONAL_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,"
	  				+ "op.IS_OCC_DT_KNOWN,FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) As PS_RECV_INFORM_DT ,op.IS_PLACE_FOREST,op.FOREST_NAME,op.RANGE_BLOCK_NAME,op.GPS_LOCATION,"
	  				+ "FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3,"+ " FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As "+ "TO_DT,op.PINCODE,   "
	  				+ "op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,op.OUTSIDE_PS_CD,"+ "state.STATE,op.OUTSIDE_STATE_CD,dist.DISTRICT,op.OUTSIDE_DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,"+ "IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL,op.OTHER_CASE_TYPE_CD,op.OTHER_CASE_NUM from tmp_fir_occurance_place op left join m_police_station ps "+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD "+ " left join m_directions direction "+ " on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD" 	+" left join m_state state      on state.STATE_CD=op.OUTSIDE_STATE_CD      And state.LANG_CD= op.LANG_CD "  				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd " 
	  				+ " left join m_district dist  "+ "     on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD  " 
	  				+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd " 
	  				+ " where op.LANG_CD=? and op.rec_seq_num = ? and op.FIR_REG_NUM = ?";
	  			
	  		
	  		con=getConnection();
			smt =con.prepareStatement(sql);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs=smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace= new OccurenceDto();
				occurancePlace.setOutSidePSOrganizedCrime(rs.getString("IS_ORGANISED_CRIME"));
				occurancePlace.setOccTransOrgCrime(rs.getString("IS_TRANSNATIONAL_CRIME"));
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("CITY"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				// The address always receives the joined state name, which may be null. The
				// outside state name below is set only when a state code was stored.
				occurancePlace.getAddressDto().setStateName(rs.getString("STATE"));
				occurancePlace.getAddressDto().setStateId( rs.getInt("OUTSIDE_STATE_CD"));
				occurancePlace.getAddressDto().setDistrict(rs.getString("DISTRICT"));
				occurancePlace.getAddressDto().setDistrictId(rs.getInt("OUTSIDE_DISTRICT_CD"));
				occurancePlace.getAddressDto().setPoliceStation(rs.getString("PS"));
				occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("OUTSIDE_PS_CD"));
				// For example, with OUTSIDE_STATE_CD NULL, getInt gives 0 and outsideStateName
				// keeps whatever value the new OccurenceDto started with.
				if (rs.getInt("OUTSIDE_STATE_CD") != 0) {
					occurancePlace.setOutsideStateName(rs.getString("STATE"));
				}
				occurancePlace.setAreaOfCrimeInForest(rs.getString("IS_PLACE_FOREST"));
				occurancePlace.setNameOfForest(rs.getString("FOREST_NAME"));
				occurancePlace.setRange(rs.getString("RANGE_BLOCK_NAME"));
				occurancePlace.setGpsLocation(rs.getString("GPS_LOCATION"));
				// The same district and police station names fill both the address fields and the
				// outside-limit fields of the DTO.
				occurancePlace.setOutSideLimitDistrict(rs.getString("DISTRICT"));
				occurancePlace.setOutSideLimitPoliceStation(rs.getString("PS"));
				occurancePlace.setDistancefromPs(rs.getString("DISTANCE_FROM_PS"));
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// The direction code is kept alongside its name, so a direction list can be
				// preselected; a NULL code reads as 0.
				occurancePlace.setDirectionsFromPsId(rs.getInt("DIRECTION_FROM_PS"));
				occurancePlace.setRegistrationByPolice(rs.getString("DELAY_REASON_POLICE"));
			    occurancePlace.setRegistrationByComplainant(rs.getString("DELAY_REASON_COMPL"));
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("PS_RECV_INFORM_DT"));
				occurancePlace.setLinkToOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				occurancePlace.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePlace.setBeatNumber(rs.getInt("occ_beat_cd"));
				occurancePalceList.add(occurancePlace);
			}
			
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// Holds one DTO per matching row. The list is empty when nothing matched or the query
		// failed before the first row.
		return occurancePalceList;	
	  } 

}
