/*
 * Reads accused and victim details for an FIR from the database and copies them into DTOs for
 * display. Each method opens its own connection through getConnection and runs one prepared query
 * filtered by a language code. It maps each row onto the DTO it was handed and frees the
 * connection, statement and result set in a finally block through releaseJDBCResources. The
 * accused loaders read from either the t_ tables or the tmp_ interim tables, chosen by a boolean
 * flag, and bind the accused serial number held in the accusedInfo1 field. getSearchVictimInfoById
 * builds each victim's permanent address itself and calls getVictimPresentAddress once per row for
 * the present one.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared by the three accused loaders, whose queries all bind this object's accused number as
	 * the ACCUSED_SRNO parameter; no method in this class assigns it another object.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

	/**
	 * Supplies the FIR_Grid_Permanent_address and FIR_Grid_Present_address labels that
	 * getSearchVictimInfoById puts in front of the two addresses.
	 */
	private ResourceBundle resourceBundle;
	
	/**
	 * Appends one MultipleIdentificationDto per matching row to the accused DTO's identification
	 * mark list without clearing that list first. isForInterim switches the source table from
	 * t_fir_accused_id_marks to tmp_fir_accused_id_marks. Exceptions are logged and the method
	 * returns, keeping any marks already appended.
	 */
	public void getOtherIdentityMarks(AccusedDetailsDto accusedDetailsDTO, String firRegNum,
			boolean isForInterim) {
		logger.log(6,
				" getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_id_marks";

		if (isForInterim) {
			tableName = "tmp_fir_accused_id_marks";
		}

		final StringBuilder phyQuery = new StringBuilder();
		// Each PLACE_* column holds a feature code. The six left joins against m_physical_features
		// under different aliases turn each code into its text in the same language. A code with
		// no match leaves its text null instead of dropping the row, so an accused with only a
		// mole still yields a row.
		phyQuery.append("select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from ").append(tableName).append(" p ");
		
		phyQuery.append(" left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd  ");
		phyQuery.append("  where p.ACCUSED_SRNO = ? and p.lang_cd=? ");
		
		try {

			con = getConnection();
			psmt = con.prepareStatement(phyQuery.toString());
			// Both parameters come from outside the method's arguments: the accused serial from
			// accusedInfo1 and the language from the logged-in user, so accusedDetailsDTO only
			// receives results.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
				// Columns are read by alias-qualified labels because all six joined columns share
				// the name PHYSICAL_FEATURE; only the texts are copied, not the PLACE_* codes.
				multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
				accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
			}
		}catch(SQLException SQLE){
			 logger.log(3, SQLE);
			 return;
		}catch(Exception e){
			logger.log(3, e);
			 return;
		 }finally {
		 // Runs on success and after either catch returns, so the resources are released on every
		 // path.
		 releaseJDBCResources(con, rs, psmt);
		 }
	}

	/**
	 * Loads the uploaded age-proof file rows of one accused in one FIR, including the file content
	 * as a Blob, and hands each to the personal info DTO's setFileUploadDto. When there are
	 * several rows the setter is called once per row in result order.
	 */
	private void loadPersonAgeProofDoc(final AccusedDetailsDto tFirAccusedInfo, final String firRegNum,
			final boolean isForInterimSave) {
		logger.log(6,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableNameForFiles = "t_fir_accused_files";
		String tableName = "t_fir_accused_info";
		if (isForInterimSave) {
			tableNameForFiles = "tmp_fir_accused_files";
			tableName = "tmp_fir_accused_info";
		}
		final StringBuilder phyQuery = new StringBuilder();
		// The files table and the info table are joined on ACCUSED_SRNO and LANG_CD. The ifnull
		// check drops rows whose file_desc is null or empty, so files without a description never
		// load.
		phyQuery.append(
				"select t.file_name,t.file_desc,t.UPLOADED_FILE,t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableNameForFiles).append(" t,").append(tableName).append(" tf ");
		phyQuery.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO and tf.FIR_REG_NUM = ? ");
		phyQuery.append(" and tf.accused_srno = ? ");
		// The language id is concatenated into the SQL text as a quoted literal, leaving two
		// placeholders: firRegNum first, then the accused serial.
		phyQuery.append("  and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' and ifnull(file_desc,'') <> ''");

		try {

			con = getConnection();
			psmt = con.prepareStatement(phyQuery.toString());
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("file_name"));
				fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
				fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				// The type code is fixed at 5 for every row; file_type_cd and file_subtype_cd are
				// selected but not read here.
				fileUploadDto.setFileTypeCode(5);
				fileUploadDto.setFileCurrentDirectory(null);
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				tFirAccusedInfo.getCoreInfoDto().getPersonalInfoDto().setFileUploadDto(fileUploadDto);
			}
		}catch(SQLException SQLE){
			 logger.log(3, SQLE);
			 return;
		}catch(Exception e){
			logger.log(3, e);
			 return;
		 }finally {
		 releaseJDBCResources(con, rs, psmt);
		 }
	}

	/**
	 * Uses the same joins and filters as loadPersonAgeProofDoc but does not select UPLOADED_FILE,
	 * so only name, description and serial are loaded. Each row is set as the file of the
	 * accused's physical information with type code 2.
	 */
	private void loadPhysicalDescDoc(final AccusedDetailsDto tFirAccusedInfo, final String firRegNum,
			final boolean isForInterim) {
		logger.log(6,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_files";

		if (isForInterim) {
			tableName = "tmp_fir_accused_files";
		}

		final StringBuilder phyQuery = new StringBuilder();
		// The inline ternary picks the info table from the same permanent or interim set as the
		// files table.
		phyQuery.append("select t.file_name,t.file_desc,t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableName).append(" t,").append(isForInterim ? "tmp_fir_accused_info" : "t_fir_accused_info").append(" tf ");
		phyQuery.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO and tf.FIR_REG_NUM = ? ");
		phyQuery.append(" and tf.accused_srno = ? ");
		phyQuery.append("  and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' and ifnull(file_desc,'') <> '' ");

		try {

			con = getConnection();
			psmt = con.prepareStatement(phyQuery.toString());
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("file_name"));
				fileUploadDto.setFileTypeCode(2);
				fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFileDTO(fileUploadDto);
			}
		}catch(SQLException SQLE){
			 logger.log(3, SQLE);
			 return;
		}catch(Exception e){
			logger.log(3, e);
			 return;
		 }finally {
		 releaseJDBCResources(con, rs, psmt);
		 }
	}
	
	/**
	 * Returns one VictimInformationDto per victim row of the FIR in loginDto's language. If any
	 * exception occurs it returns the rows built so far, so the list is never null. It also writes
	 * into firBaseDto whenever a victim is marked as the complainant.
	 */
	public List<VictimInformationDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto, FirBaseDto firBaseDto) {
		logger.log(6,
			 		  "Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		// ADDR_TYPE '2' selects the address shown as permanent. Every lookup is a left join, so a
		// victim with no person, address or linked case still returns a row with nulls in those
		// columns.
		String sql = 
		 "select distinct p.person_code,p.first_name,p.middle_name,p.last_name,ft.FIR_LINKED_TO,v.OTHER_CASE_NUM,a.address_line_1," 
                                 + "a.address_line_2,  a.address_line_3,a.village,a.tehsil,a.pincode,mps.PS, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(a.PS_CD,a.LANG_CD,a.DISTRICT_CD) " 
                                 + "AS District,ms.state,mn.nationality, v.FIR_VICTIM_STATEMENT,v.IS_JUVENILE,v.MED_EXAMIN_REQ,v.victim_type_cd,v.IS_VICTIM_KNOWN," 
                                 + "v.IS_VICTIM_COMPLAINANT " 
                                 + "from t_fir_victim_info v " 
                                 + "left join    t_person_info p   on p.PERSON_CODE=v.PERSON_CODE " 
                                 + "left join  t_person_address a  on a.PERSON_CODE=v.PERSON_CODE " 
                                 + "And a.ADDR_TYPE='2'     " 
                                 + "left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd  " 
                                 + "left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd  " 
                                 + "left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd  " 
                                 + "left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd  " 
                                 + "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD " 
                                 + "and ft.lang_cd=v.lang_cd  " 
				 + "where  v.fir_reg_num =?  and v.LANG_CD=?";
		try{
			 con = getConnection();
			 stm = con.prepareStatement(sql);
			 stm.setString(1, firRegNum);
			 stm.setInt(2, loginDto.getLanguageId());
			 System.out.println("getSearchVictimInfoById = " + stm);
			 rs = stm.executeQuery();
			while (rs.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				String firstName = rs.getString("p.first_name");
				String middleName = rs.getString("p.middle_name");
				String lastName = rs.getString("p.last_name");
				victiveInfo.getPersonalInfoDto().setFirstName(firstName);
				victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
				victiveInfo.getPersonalInfoDto().setLastName(lastName);
				
				if(rs.getString("FIR_VICTIM_STATEMENT")!=null){
					victiveInfo.getOtherInfoDto()
							.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				// Y maps to 1 and N to 2; for any other value, null included, setVictimJuvenile is
				// not called.
				if("Y".equals(rs.getString("v.IS_JUVENILE"))){
					victiveInfo.setVictimJuvenile(1);
				}else if("N".equals(rs.getString("v.IS_JUVENILE"))){
					victiveInfo.setVictimJuvenile(2);
				}
				
				  // Only an explicit Y gives true; N, null or anything else gives false.
				  if("Y".equals(rs.getString("MED_EXAMIN_REQ"))){
					  victiveInfo.setMedicalExaminationRequired (true); } else{
					victiveInfo.setMedicalExaminationRequired(false); }
				 
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				
				// For a complainant victim, the statement, juvenile and medical flags are copied
				// onto firBaseDto's complainant with the same mappings, and the checkbox value is
				// set true. If several victims are complainants, these setters run once per such
				// row, the last row's running last.
				if("Y".equals(rs.getString("IS_VICTIM_COMPLAINANT"))) {
					victiveInfo.setComplainantSameAsVictim(true);
					firBaseDto.getComplainantDto().setComplainantSameAsVictim(true);
					firBaseDto.setComplainantCheckboxValue(true);
					
					if(rs.getString("FIR_VICTIM_STATEMENT")!=null){
						firBaseDto.getComplainantDto()
								.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
					}
					if("Y".equals(rs.getString("v.IS_JUVENILE"))){
						firBaseDto.getComplainantDto().setVictimJuvenile(1);
					}else if("N".equals(rs.getString("v.IS_JUVENILE"))){
						firBaseDto.getComplainantDto().setVictimJuvenile(2);
					}
					
					  if("Y".equals(rs.getString("MED_EXAMIN_REQ"))){
						  firBaseDto.getComplainantDto().setMedicalExaminationRequired (true); } else{
								firBaseDto.getComplainantDto().setMedicalExaminationRequired(false); }
				}
				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// Null name parts become the text null through concatenation, and replaceAll
				// strips it. First Asha, middle null and last Rao give Asha null Rao, then Asha
				// Rao with two spaces.
				String fullName = firstName+" "+middleName+" "+lastName;
				fullName = fullName.replaceAll("null","");
				victiveInfo.setFullName(fullName);
				String fullAddress
				=((rs.getString("a.address_line_1")!=null&&!"".equals(rs.getString("a.address_line_1")))?rs.getString("a.address_line_1")+",":"")
				+((rs.getString("a.address_line_2")!=null&&!"".equals(rs.getString("a.address_line_2")))?rs.getString("a.address_line_2")+",":"")
				+((rs.getString("a.address_line_3")!=null&&!"".equals(rs.getString("a.address_line_3")))?rs.getString("a.address_line_3")+",":"")
				+((rs.getString("a.village")!=null&&!"".equals(rs.getString("a.village")))?rs.getString("a.village")+",":"")
				+((rs.getString("a.tehsil")!=null&&!"".equals(rs.getString("a.tehsil")))?rs.getString("a.tehsil")+",":"")
				+((rs.getString("PS")!=null&&!"".equalsIgnoreCase(rs.getString("PS")))?rs.getString("PS")+",":"")
				+((rs.getString("District")!=null&&!"".equalsIgnoreCase(rs.getString("District")))?rs.getString("District")+",":"")
				+((rs.getString("State")!=null&&!"".equalsIgnoreCase(rs.getString("State")))?rs.getString("State")+",":"")
				+((rs.getString("pincode")!=null&&!"0".equalsIgnoreCase(rs.getString("pincode"))&&!"0".equalsIgnoreCase(rs.getString("pincode")))?rs.getString("pincode")+",":"")
				+((rs.getString("nationality")!=null&&!"".equalsIgnoreCase(rs.getString("nationality")))?rs.getString("nationality"):"");
				
					// Runs a separate query for each victim row, opening another connection while
					// this method's result set is still open.
					String present_address = getVictimPresentAddress(firRegNum,rs.getString("p.person_code"));
					
					String victimFullAddress = resourceBundle.getString("FIR_Grid_Permanent_address")+ " " +fullAddress+"\n"+
							resourceBundle.getString("FIR_Grid_Present_address") +" " +present_address ;		
				
				victiveInfo.setFullAddress(victimFullAddress);
				
				victimInfoList.add(victiveInfo);
			}// end of while loop
		} catch (Exception er) {
			logger.log(3, er);
			return victimInfoList;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	 }

	/**
	 * Builds the present address of one victim from the ADDR_TYPE 1 address with the smallest
	 * address_cd for that person. It uses the language of CCTNSAPP's logged-in user, not a passed
	 * DTO. It returns an empty string when no row matches or when the query fails before any row
	 * is read.
	 */
	public String getVictimPresentAddress(String firRegNum,String personCode) {
		logger.log(6,
			 		  "Inside getVictimPresentAddress(String firRegNum,String personCode)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String present_address = "";
		// Because the where clause filters on a.address_cd, the left join to t_person_address
		// behaves as an inner join here: a victim without a type 1 address yields no row and an
		// empty result. Parameters bind in order: firRegNum, language, personCode.
		String sql = 
		" select distinct p.person_code,a.address_line_1,a.address_line_2,  a.address_line_3,a.village," 
                 + "a.tehsil,a.pincode,mps.PS, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(a.PS_CD,a.lang_cd,a.district_cd) As District,ms.state,mn.nationality " 
                 + " from t_fir_victim_info v " 
                 + "left join    t_person_info p   on p.PERSON_CODE=v.PERSON_CODE  " 
                 + "left join  t_person_address a   on a.PERSON_CODE=v.PERSON_CODE " 
                 + "And a.ADDR_TYPE=1  " 
                 + "left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd  " 
                 + "left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd  " 
                 + "left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd  " 
                 + "left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd " 
                 + " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD" 
                 + " and ft.lang_cd=v.lang_cd  where " 
				 + " v.fir_reg_num =? and v.LANG_CD=? and  a.address_cd=(select min(address_cd) " 
				 + "from t_person_address where person_code= ? and addr_type=1 ) ";
		try{
			 con = getConnection();
			 stm = con.prepareStatement(sql);
			 stm.setString(1, firRegNum);
			 stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			 stm.setString(3, personCode);
			 System.out.println("getVictimPresentAddress : " + stm);
			 rs = stm.executeQuery();
			while (rs.next()) {
				// Uses the same formatting rules as the permanent address. If several rows come
				// back, each one reassigns present_address, so the last row's text is returned.
				present_address
				=((rs.getString("a.address_line_1")!=null&&!"".equals(rs.getString("a.address_line_1")))?rs.getString("a.address_line_1")+",":"")
				+((rs.getString("a.address_line_2")!=null&&!"".equals(rs.getString("a.address_line_2")))?rs.getString("a.address_line_2")+",":"")
				+((rs.getString("a.address_line_3")!=null&&!"".equals(rs.getString("a.address_line_3")))?rs.getString("a.address_line_3")+",":"")
				+((rs.getString("a.village")!=null&&!"".equals(rs.getString("a.village")))?rs.getString("a.village")+",":"")
				+((rs.getString("a.tehsil")!=null&&!"".equals(rs.getString("a.tehsil")))?rs.getString("a.tehsil")+",":"")
				+((rs.getString("PS")!=null&&!"".equalsIgnoreCase(rs.getString("PS")))?rs.getString("PS")+",":"")
				+((rs.getString("District")!=null&&!"".equalsIgnoreCase(rs.getString("District")))?rs.getString("District")+",":"")
				+((rs.getString("State")!=null&&!"".equalsIgnoreCase(rs.getString("State")))?rs.getString("State")+",":"")
				+((rs.getString("pincode")!=null&&!"0".equalsIgnoreCase(rs.getString("pincode"))&&!"0".equalsIgnoreCase(rs.getString("pincode")))?rs.getString("pincode")+",":"")
				+((rs.getString("nationality")!=null&&!"".equalsIgnoreCase(rs.getString("nationality")))?rs.getString("nationality"):"");
				}// end of while loop
		} catch (Exception er) {
			logger.log(3, er);
			return present_address;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return present_address;
	 }

	
}
