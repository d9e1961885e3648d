/*
 * Reads FIR records back from the database for display, using plain JDBC over the connection
 * helpers inherited from the base DAO. Each method builds one SQL query, binds its values, walks
 * the rows and copies the columns into DTOs. getOtherIdentityMarks and the two document loaders
 * fill parts of a caller-supplied AccusedDetailsDto, while getSearchVictimInfoById returns a new
 * list of victims. For each victim it calls getVictimPresentAddress, which runs a second query on
 * its own connection. Failures are logged and swallowed, so callers get whatever was filled in
 * before the error.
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
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by every instance. Level 6 is used for entry tracing and level 3 for caught
	 * exceptions throughout.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Per-instance accused record whose accused number supplies the ACCUSED_SRNO binding in
	 * getOtherIdentityMarks, loadPersonAgeProofDoc and loadPhysicalDescDoc, rather than any value
	 * passed to those methods.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();
	/**
	 * Supplies the localized permanent and present address labels that getSearchVictimInfoById
	 * puts in front of each victim's addresses.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Appends one MultipleIdentificationDto per result row to the accused's identification-mark
	 * list without clearing it first, so calling this twice for the same DTO adds the rows again.
	 */
	public void getOtherIdentityMarks(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim) {
		logger.log(6,
				" getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_id_marks";
		// The interim flag switches the query to the tmp_ copy of the marks table, so unsaved
		// drafts and saved records are read the same way.
		if (isForInterim) {
			tableName = "tmp_fir_accused_id_marks";
		}
		// Each of the six mark-place codes joins its own alias of the physical-features master in
		// the same language, so a code with no match still gives a row with a null name. DISTINCT
		// removes identical rows.
		String phyQuery = new StringBuilder()
				.append("select distinct p.PLACE_BURNMARK ")
				.append(",p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO")
				.append(",p.PLACE_BLACKMARK ,burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE")
				.append(",scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from ")
				.append(tableName).append(" p ")
				.append(" left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK ")
				.append("    and  burnMark.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA ")
				.append("    and  leuco.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE ")
				.append("    and  mole.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR ")
				.append("    and  scar.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO ")
				.append("    and  tattoo.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK ")
				.append("    and  blackMark.lang_cd=p.lang_cd  ")
				.append("  where p.ACCUSED_SRNO = ? and p.lang_cd=? ").toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// The language comes from the globally logged-in user, not from a parameter, so the
			// user must be set before this runs.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			// Each row becomes one DTO holding the six translated feature names. Values are read
			// by their table-qualified labels, because all six lookups share the column name
			// PHYSICAL_FEATURE.
			while (rs.next()) {
				MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
				multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));

				accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}

	/**
	 * Finds the accused's uploaded documents that have a non-empty description and attaches one to
	 * the personal-info DTO as file type code 5, including the stored blob.
	 */
	private void loadPersonAgeProofDoc(AccusedDetailsDto tFirAccusedInfo, String firRegNum, boolean isForInterimSave) {
		logger.log(6,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableNameForFiles = "t_fir_accused_files";
		String tableName = "t_fir_accused_info";
		// Interim mode switches both the files table and the accused-info table to their tmp_
		// versions, so the join stays within one set of tables.
		if(isForInterimSave){
			tableNameForFiles="tmp_fir_accused_files";
			tableName = "tmp_fir_accused_info";
		}
		String phyQuery = new StringBuilder()
				.append("select t.file_name,t.file_desc,t.UPLOADED_FILE")
				.append(",t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableNameForFiles).append(" t,").append(tableName).append(" tf ")
				.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO ")
				.append("and tf.FIR_REG_NUM = ? ")
				.append(" and tf.accused_srno = ? ")
				.append(" ")
				.append(" and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
				.append(" and ifnull(file_desc,'') <> ''")
				.toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			// Each row replaces the DTO set by the one before, so when several documents match,
			// the last row returned is the one that remains.
			while (rs.next()) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFileName(rs.getString("file_name"));
					fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
					fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
					fileUploadDto.setFileTypeCode(5);
					// The current directory is cleared, so the file is identified by its name and
					// the blob read from the database.
					fileUploadDto.setFileCurrentDirectory(null);
					fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
					tFirAccusedInfo.getCoreInfoDto().getPersonalInfoDto().setFileUploadDto(fileUploadDto);
				}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Only the statement is closed here. The connection and result set are not passed to
			// releaseJDBCResources as they are in the public methods.
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
	}

	/**
	 * Same lookup as loadPersonAgeProofDoc without the blob column. The file goes to the
	 * physical-information DTO with file type code 2.
	 */
	private void loadPhysicalDescDoc(AccusedDetailsDto tFirAccusedInfo, String firRegNum, boolean isForInterim) {
		logger.log(6,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName="t_fir_accused_files";
		
		// Only the files table switches to its tmp_ version. The join to the accused-info table
		// always uses t_fir_accused_info.
		if(isForInterim)
		{
			tableName="tmp_fir_accused_files";
		}
		String phyQuery = new StringBuilder()
				.append("select t.file_name,t.file_desc")
				.append(",t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableName).append(" t,t_fir_accused_info tf ")
				.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO ")
				.append("and tf.FIR_REG_NUM = ? ")
				.append(" and tf.accused_srno = ? ")
				.append(" ")
				.append(" and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' ")
				.append("and ifnull(file_desc,'') <> '' ")
				.toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			// As in loadPersonAgeProofDoc, each matching row overwrites the file DTO, so the last
			// row wins.
			while (rs.next()) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFileName(rs.getString("file_name"));
					fileUploadDto.setFileTypeCode(2);
					fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
					fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
					tFirAccusedInfo.getAccusedPhysicalInfomation().setFileDTO(fileUploadDto);
				}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
	}

	/**
	 * Builds one VictimInformationDto per victim row of the FIR in the given user's language. Each
	 * row gets its permanent-labelled address from this query and its present-labelled address
	 * from a separate call.
	 */
	public List<VictimInformationDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto) 
	{
		logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
		
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		VictimInformationDto victiveInfo;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();

		// Victim info is the driving table and every other table is left-joined, so a victim with
		// no person or address record still appears with null fields. The address joined here is
		// ADDR_TYPE '2', and the police station, district, state and nationality names are looked
		// up in that address's language.
		String sql = "select distinct p.person_code,p.first_name,p.middle_name,p.last_name,ft.FIR_LINKED_TO"
				+ ",v.OTHER_CASE_NUM,a.address_line_1,a.address_line_2,  a.address_line_3,a.village,a.tehsil"
				+ ",a.pincode,mps.PS,md.District,ms.state,mn.nationality, v.FIR_VICTIM_STATEMENT,v.IS_JUVENILE"
				+ ",v.MED_EXAMIN_REQ,v.victim_type_cd,v.IS_VICTIM_KNOWN  from t_fir_victim_info v left join   "
				+ " t_person_info p   on p.PERSON_CODE=v.PERSON_CODE left join  t_person_address a  on a.PERSON_CODE=v.PERSON_CODE And a.ADDR_TYPE='2'    " 
				+" left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
				+" left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
				+" left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
				+" left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
				+" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
				+" where  v.fir_reg_num =?  and v.LANG_CD=?";
		try 
		{
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			
			while (rs.next()) 
			{
				String strPresentAddress;
				victiveInfo = new VictimInformationDto();

				victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));

				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));

				String firstName = rs.getString("p.first_name");
				String middleName = rs.getString("p.middle_name");
				String lastName = rs.getString("p.last_name");
				victiveInfo.getPersonalInfoDto().setFirstName(firstName);
				victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
				victiveInfo.getPersonalInfoDto().setLastName(lastName);
				
				if (rs.getString("FIR_VICTIM_STATEMENT") != null) {
					victiveInfo.getOtherInfoDto().setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				
				// Juvenile flag maps "Y" to 1 and "N" to 2. Any other value, including null,
				// leaves the DTO's default.
				if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(1);
				} else if ("N".equals(rs.getString("v.IS_JUVENILE")))
					victiveInfo.setVictimJuvenile(2);

				// Only an exact "Y" sets medical examination to true. Null or any other value
				// gives false.
				if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
					victiveInfo.setMedicalExaminationRequired(true);
				} else
					victiveInfo.setMedicalExaminationRequired(false);
				
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// Null name parts become the text "null", which is then stripped. For example
				// first "A", middle null, last "B" gives "A null B" and then "A  B" with two
				// spaces. Any other occurrence of those four letters in a name is stripped as
				// well.
				String fullName = (firstName + " " + middleName + " " + lastName).replaceAll("null", "");
				victiveInfo.setFullName(fullName);
				String fullAddress=(rs.getString("a.address_line_1")!=null && !"".equals(rs.getString("a.address_line_1"))?rs.getString("a.address_line_1")+",":"")+
								   (rs.getString("a.address_line_2")!=null && !"".equals(rs.getString("a.address_line_2"))?rs.getString("a.address_line_2")+",":"")+
								   (rs.getString("a.address_line_3")!=null && !"".equals(rs.getString("a.address_line_3"))?rs.getString("a.address_line_3")+",":"")+
								   (rs.getString("a.village")!=null && !"".equals(rs.getString("a.village"))?rs.getString("a.village")+",":"")+
								   (rs.getString("a.tehsil")!=null && !"".equals(rs.getString("a.tehsil"))?rs.getString("a.tehsil")+",":"")+
								   (rs.getString("PS")!=null && !"".equalsIgnoreCase(rs.getString("PS"))?rs.getString("PS")+",":"")+
								   (rs.getString("District")!=null && !"".equalsIgnoreCase(rs.getString("District"))?rs.getString("District")+",":"")+
								   (rs.getString("State")!=null && !"".equalsIgnoreCase(rs.getString("State"))?rs.getString("State")+",":"")+
								   (rs.getString("pincode")!=null && !"0".equalsIgnoreCase(rs.getString("pincode")) && !"0".equalsIgnoreCase(rs.getString("pincode")) ?rs.getString("pincode")+",":"")+
								   (rs.getString("nationality")!=null && !"".equalsIgnoreCase(rs.getString("nationality"))?rs.getString("nationality"):"");
										 
				// Opens a new connection for each victim row while this method's connection and
				// result set are still open.
				strPresentAddress = getVictimPresentAddress(firRegNum,rs.getString("p.person_code"));
				// The two addresses are joined with a newline, each after its label from
				// resourceBundle.
				String victimFullAddress=resourceBundle.getString("FIR_Grid_Permanent_address")+" "+fullAddress+"\n"
									+resourceBundle.getString("FIR_Grid_Present_address")+" "+strPresentAddress;
				victiveInfo.setFullAddress(victimFullAddress);
				victimInfoList.add(victiveInfo);
			}

		} catch (Exception er) 
		{
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	}

	/**
	 * Returns the victim's ADDR_TYPE 1 address as one comma-joined string in the same format as
	 * the other address. Returns an empty string when no row matches or the query fails.
	 */
	public String getVictimPresentAddress(String firRegNum,String personCode) 
	{
		logger.log(6, "Inside getVictimPresentAddress(String firRegNum,String personCode)");
		
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs=null;
		String present_address="";
		
		String sql = " select distinct p.person_code,a.address_line_1,a.address_line_2,  a.address_line_3,a.village,a.tehsil"
				+ ",a.pincode,mps.PS,md.District,ms.state,mn.nationality  from t_fir_victim_info v left join   "
				+ " t_person_info p   on p.PERSON_CODE=v.PERSON_CODE  left join  t_person_address a   on a.PERSON_CODE=v.PERSON_CODE And a.ADDR_TYPE=1 " 
				+" left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
				+" left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
				+" left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
				+" left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
				+" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
				+" where  v.fir_reg_num =? and v.LANG_CD=? and  a.address_cd=(select min(address_cd) from t_person_address where person_code= ? and addr_type=1 ) ";
		try 
		{
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			// Language comes from the globally logged-in user, while getSearchVictimInfoById binds
			// it from its loginDto argument, so the two queries can use different languages if
			// those users differ.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, personCode);
			rs = stm.executeQuery();
			
			// If several rows match, for example through duplicate joined master rows, each one
			// overwrites present_address and the last one is returned.
			while (rs.next()) {
				
			 present_address=(rs.getString("a.address_line_1")!=null && !"".equals(rs.getString("a.address_line_1"))?rs.getString("a.address_line_1")+",":"")+
								   (rs.getString("a.address_line_2")!=null && !"".equals(rs.getString("a.address_line_2"))?rs.getString("a.address_line_2")+",":"")+
								   (rs.getString("a.address_line_3")!=null && !"".equals(rs.getString("a.address_line_3"))?rs.getString("a.address_line_3")+",":"")+
								   (rs.getString("a.village")!=null && !"".equals(rs.getString("a.village"))?rs.getString("a.village")+",":"")+
								   (rs.getString("a.tehsil")!=null && !"".equals(rs.getString("a.tehsil"))?rs.getString("a.tehsil")+",":"")+
								   (rs.getString("PS")!=null && !"".equalsIgnoreCase(rs.getString("PS"))?rs.getString("PS")+",":"")+
								   (rs.getString("District")!=null && !"".equalsIgnoreCase(rs.getString("District"))?rs.getString("District")+",":"")+
								   (rs.getString("State")!=null && !"".equalsIgnoreCase(rs.getString("State"))?rs.getString("State")+",":"")+
								   (rs.getString("pincode")!=null && !"0".equalsIgnoreCase(rs.getString("pincode")) && !"0".equalsIgnoreCase(rs.getString("pincode")) ?rs.getString("pincode")+",":"")+
								   (rs.getString("nationality")!=null && !"".equalsIgnoreCase(rs.getString("nationality"))?rs.getString("nationality"):"");
			}

		} catch (Exception er) 
		{
			logger.log(3, er);
		}
		finally {
			releaseJDBCResources(con, rs, stm);
		}
		return present_address;
	}
	

}
