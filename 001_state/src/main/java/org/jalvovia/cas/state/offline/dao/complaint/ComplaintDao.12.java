package org.jalvovia.cas.state.offline.dao.complaint;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {


	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Fills the given DTO in place and returns that same object. Any exception is logged and
	 * swallowed, so the caller may get a DTO filled only up to the step that failed; if no
	 * complaint row matches, the main fields are left as they were.
	 */
	public ComplaintBaseDTO getComplaintDetail(
			ComplaintBaseDTO complaintBaseDTO) {
		jalvoviaLogger.log(6, " Inside getComplaintDetail(ComplaintBaseDTO complaintBaseDTO)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String complaintQuery = "Select "
					+"t_compl.INCIDENT_PLC,"
					+ "t_compl.INCIDENT_TYPE,"
					+ "FN_GET_DATE_INFO(t_compl.INCIDENT_FROM_DT) as INCIDENT_FROM_DT,"
					+ "FN_GET_DATE_INFO(t_compl.INCIDENT_TO_DT) as INCIDENT_TO_DT,"
					+ "FN_GET_DATE_INFO(t_compl.COMPL_REG_DT) as COMPL_REG_DT,"
					+ "t_compl.COMPL_DESC,"
					+ " t_compl.COMPLAINT_REMARKS ,"
					+ "t_compl.COMPLAINT_NATURE_CD,"
					+ " t_compl.COMPLAINT_PERSON_CD,"
					+ "t_compl.RECEIPT_MODE_CD,"
					+ "f.file_name as File_name, f.file_desc as File_Desc,"
					+ "f.COMPLAINT_FILE_SRNO as Complaint_File_Srno,"
					+ " muf.FILE_TYPE as FILE_TYPE "
							+"From t_complaint_reg_info t_compl "
							+"left join t_complaint_files f"
							+" on f.COMPLAINT_REG_NUM = t_compl.COMPL_REG_NUM "
							+"and f.lang_cd = t_compl.lang_cd "
							+"left join m_upload_file_type muf"
							+" on muf.FILE_TYPE_CD = f.FILE_TYPE_CD "
							+"and muf.lang_cd = t_compl.LANG_CD "
							+"where t_compl.COMPL_REG_NUM=? "
							+"and t_compl.LANG_CD=? ";
			 
			psmt = con.prepareStatement(complaintQuery);
			psmt.setString(1, complaintBaseDTO.getComplaintNumber());
			// The language here comes from the application-wide logged-in user, while the helper
			// queries below use the DTO's own logged-in user.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();

			// Both file tables are left-joined, so a complaint yields one row per attached file,
			// or one row with null file columns if there are none. Each row overwrites the same
			// fields, so only the last row's file name, description, serial and type remain.
			while (rs.next()) {
				complaintBaseDTO.getIncidentDetailsDTO().setIncidentType(
						rs.getString("INCIDENT_TYPE"));
				complaintBaseDTO.getIncidentDetailsDTO().setPlaceOfIncident(
						rs.getString("INCIDENT_PLC"));
				complaintBaseDTO
						.getIncidentDetailsDTO()
						.setDateTimeOfIncidentFrom(
								rs.getString("INCIDENT_FROM_DT"));
				complaintBaseDTO
						.getIncidentDetailsDTO()
						.setDateTimeOfIncidentTo(rs.getString("INCIDENT_TO_DT"));
				complaintBaseDTO.setComplaintRegDate(rs
						.getString("COMPL_REG_DT"));
				complaintBaseDTO.getComplaintDetailsDTO()
						.setComplaintDescription(rs.getString("COMPL_DESC"));
				complaintBaseDTO.getComplaintDetailsDTO().setComplaintRemarks(
						rs.getString("COMPLAINT_REMARKS"));
				complaintBaseDTO
						.getComplaintComplainantDTO()
						.setComplaintNature(
								loadNatureOfComplaint(
										rs.getString("COMPLAINT_NATURE_CD"),
										complaintBaseDTO.getLoggedInUserDto()
												.getLanguageId()));
				// The person code set here is the key that getComplainantAddress and
				// getComplainantID query by, so those calls must run after this loop.
				complaintBaseDTO.getComplaintComplainantDTO()
						.getCoreInfoDto().getPersonalInfoDto()
						.setPersonCode(rs.getString("COMPLAINT_PERSON_CD"));
				complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto()
						.setFileName(rs.getString("File_name"));
				complaintBaseDTO
						.getComplaintDetailsDTO()
						.getFileUploadDto()
						.setFileUploadedDescription(
								rs.getString("File_Desc"));
				complaintBaseDTO.setFileSerialNumber(rs
						.getString("Complaint_File_Srno"));
				complaintBaseDTO
						.getComplaintDetailsDTO()
						.setModeOfReceipt(
								loadModeOfReceipt(
										rs.getString("RECEIPT_MODE_CD"),
										complaintBaseDTO.getLoggedInUserDto()
												.getLanguageId()));
				complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto()
						.setFileType(rs.getString("FILE_TYPE"));

			}

			// All helpers share this connection and run in sequence. The first one that throws
			// skips every later one, because control jumps to the catch blocks.
			getComplainantPersonal(complaintBaseDTO, con);
			getComplainantAddress(complaintBaseDTO, con);
			getComplainantID(complaintBaseDTO, con);
			getComplaintAccusedDetails(complaintBaseDTO, con);
			getAssignReassign(complaintBaseDTO, con);
			getEnquiryOfficer(complaintBaseDTO, con);
			getEnquiryOfficerFileUploaded(complaintBaseDTO, con);
			getLinkingDelinkingDetails(complaintBaseDTO, con);
			getTransferDetails(complaintBaseDTO, con);
			getComplaintMultipleEnquiryDetails(complaintBaseDTO, con);

		} catch (SQLException ex) {
			jalvoviaLogger.log(3, ex);
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);
		} finally {
			// Close errors are only logged, so the DTO is still returned.
			try {
				if (psmt != null)
					psmt.close();
				if (rs != null)
					rs.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
		}

		return complaintBaseDTO;

	}

	/**
	 * Reads the complainant through the complaint number, so it does not depend on the person
	 * code. The inner join returns nothing if no person row exists in the same language. With
	 * several rows, the last one wins.
	 */
	private void getComplainantPersonal(ComplaintBaseDTO complaintBaseDTO,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(6, " Inside getComplainantPersonal(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		String complainantQuery = "select p.NATIONALITY_CD,p.FIRST_NAME,p.MIDDLE_NAME,p.UID_NUM,"
				+ "p.LAST_NAME,p.RELATIVE_NAME,r.RELATION_TYPE ,ifnull(category,'')as CATEGORY , "	
				+ " p.MOBILE_1,p.MOBILE_2,p.TELEPHONE, FN_GET_DATE_INFO(p.DOB) as DOB,p.EMAIL,n.NATIONALITY,p.AGE,p.YOB,p.AGE_FROM_YRS," +
				"p.AGE_TO_YRS,p.AGE_MONTHS from t_complaint_reg_info m  inner join   t_person_info p" +
				" on  p.PERSON_CODE=m.COMPLAINT_PERSON_CD and p.LANG_CD = m.LANG_CD  left join   m_relation_type r" +
				" on r.RELATION_TYPE_CD=p.RELATION_TYPE_CD and r.LANG_CD = p.LANG_CD  " +
				"left join  m_nationality n on n.NATIONALITY_CD = p.NATIONALITY_CD and n.LANG_CD = p.LANG_CD  left join m_category cate on  cate.category_cd=p.category_cd and cate.lang_cd=p.lang_cd" +
				"  where m.COMPL_REG_NUM = ? and p.LANG_CD = ?";
		
		
		psmt = con.prepareStatement(complainantQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintNumber());
		psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());

		ResultSet rs = psmt.executeQuery();
		
		while(rs.next()){
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto()
			.setRelativeName(rs.getString("RELATIVE_NAME"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
			.getPersonalInfoDto()
			.setRelationTypeEng(rs.getString("RELATION_TYPE"));
			
			// Null or empty numbers are skipped. Any other non-numeric text makes new BigInteger
			// throw, which ends the whole load.
			if (rs.getString("MOBILE_1") != null && !"".equals(rs.getString("MOBILE_1"))){
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto()
				.setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
			}
			
			if (rs.getString("MOBILE_2") != null && !"".equals(rs.getString("MOBILE_2"))){
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto()
				.setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
			}

				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto()
				.setLandlineNumber(rs.getString("TELEPHONE"));
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));

				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
						.getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				
				// getInt returns 0 for SQL NULL, so 0 is treated as not recorded and the setter is
				// not called. The same rule applies to the year and age fields below.
				if (rs.getInt("AGE") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAge(rs.getInt("AGE"));
				}
				
				if (rs.getInt("YOB") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setYearOfBirth(rs.getInt("YOB"));
				}
				
				if (rs.getInt("AGE_FROM_YRS") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				
				if (rs.getInt("AGE_TO_YRS") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				
				if (rs.getInt("AGE_MONTHS") !=0){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto()
					.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				
				// UID is set only when present, so an earlier value on the DTO survives a null
				// column.
				if(rs.getString("UID_NUM")!=null){
					complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				}
				
				complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
				.getPersonalInfoDto().setNationality(rs.getString("NATIONALITY"));

		}
		
		psmt.close();
		

	}

	/**
	 * The nationality, state, district and police-station lookups are inner joins. An address
	 * lacking a match for any of these codes in the same language is left out.
	 */
	private void getComplainantAddress(ComplaintBaseDTO complaintBaseDTO,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(6, " Inside getComplainantAddress(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		String addressQuery = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,"
				+ "t_addr.address_line_2,t_addr.address_line_3, t_addr.village,t_addr.tehsil,t_addr.pincode,"
				+ "m_nation.nationality,  m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, m_police.ps "
				+ "from t_person_address t_addr join m_nationality m_nation on "
				+ "m_nation.nationality_cd =t_addr.country_cd"
				+ " and m_nation.lang_cd=t_addr.lang_cd  join m_state m_stat on "
				+ "m_stat.state_cd =t_addr.state_cd  and m_stat.lang_cd=t_addr.lang_cd  "
				+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd and "
				+ "m_dist.lang_cd=t_addr.lang_cd  join m_police_station m_police on "
				+ "m_police.ps_cd=t_addr.ps_cd and m_police.lang_cd=t_addr.lang_cd  "
				+ "where person_code=? and t_addr.lang_cd=? ";
		psmt = con.prepareStatement(addressQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintComplainantDTO()
				.getCoreInfoDto().getPersonalInfoDto().getPersonCode());
		psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());

		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			AddressDto addressDto = new AddressDto();
			addressDto
					.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
			addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
			addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
			addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
			addressDto.setVillageTownCity(rs.getString("VILLAGE"));
			addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
			addressDto.setCountryName(rs.getString("NATIONALITY"));
			addressDto.setStateName(rs.getString("STATE"));
			addressDto.setDistrict(rs.getString("DISTRICT"));
			if (!(rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))) {
				addressDto.setPoliceStation(rs.getString("ps"));
			} 
			addressDto.setPoliceStation(rs.getString("ps"));
			
			// A null pincode is skipped, but non-numeric text throws.
			if (rs.getString("PINCODE") != null)
				addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
			// Only "y" in either case sets the flag. Any other value leaves the DTO default.
			if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
				addressDto.setPermanentAddressSameAsPresent(true);
			// Rows are appended, not replacing existing entries, so loading the same DTO twice
			// lists each address twice.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getAddressDtoList().add(addressDto);

		}

	}

	private void getComplainantID(ComplaintBaseDTO complaintBaseDTO,
			Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(6, " Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		// The comma join with m_national_id_doc_type drops IDs whose type has no entry in that
		// language. IFNULL turns missing codes and numbers into empty strings rather than null.
		String idQuery = "Select IFNULL(pn.NATIONALITY_CD,'') as NATIONALITY_CD,"
				+ "IFNULL(pn.National_id_num,'') as NATIONAL_ID_NUM ,"
				+ "FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
				+ "pn.PASSPORT_ISSUE_PLC,"
				+ "IFNULL(id.NATIONAL_ID_TYPE,'') as NATIONAL_ID_TYPE,"
				+ "IFNULL(id.NATIONAL_ID_TYPE_CD,'') as NATIONAL_ID_TYPE_CD ,"
				+ "(Select n.NATIONALITY from m_nationality n "
				+ "where NATIONALITY_CD=pn.NATIONALITY_CD and n.LANG_CD=pn.lang_cd ) as NATIONALITY from "
				+ "t_person_nationality pn,m_national_id_doc_type id where "
				+ "pn.PERSON_CODE=? and pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD "
				+ "and pn.lang_cd=id.lang_cd and pn.lang_cd=? ";
		psmt = con.prepareStatement(idQuery);
		psmt.setString(1, complaintBaseDTO.getComplaintComplainantDTO()
				.getCoreInfoDto().getPersonalInfoDto().getPersonCode());
		psmt.setInt(2, complaintBaseDTO.getLoggedInUserDto().getLanguageId());

		ResultSet rs = psmt.executeQuery();

		while (rs.next()) {

			TableModelDto tableModelDto = new TableModelDto();

			tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
			tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
			tableModelDto
					.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
			// The key is never null because of IFNULL in the query. The PASSPORT columns are read
			// only when the type code is "1".
			if (tableModelDto.getColumnOneKey().equals("1")) {
				if (rs.getString("PASSPORT_ISSUE_DT") != null)
					tableModelDto.setColumnFourName(rs
							.getString("PASSPORT_ISSUE_DT"));
				// An empty issue place is skipped, while the issue date is checked only for null.
				if (rs.getString("PASSPORT_ISSUE_PLC") != null
						&& !(rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))) {
					tableModelDto.setColumnThreeName(rs
							.getString("PASSPORT_ISSUE_PLC"));
				}
			}
			// Appended like the address rows, so a repeat load adds duplicates.
			complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto()
					.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
		}
	}
	
	
	
}
