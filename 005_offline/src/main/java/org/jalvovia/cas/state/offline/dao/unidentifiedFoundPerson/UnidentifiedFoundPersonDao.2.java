/*
 * Loads one unidentified-found-person record by registration number into an
 * UnidentifiedFoundPersonDto. getUnidentifiedPersonDetails uses a single connection for all of its
 * work. It first attaches the uploaded-file data, then reads the main row from
 * t_unidentified_person joined to the reception-mode table. Follow-up lookups then resolve the
 * enquiry officer, the found condition and the not-identified reason, and fill in informant,
 * physical-description and custodian details. Every lookup except the staff-name part is filtered
 * by the logged-in user's language id from CCTNSAPP. When the stored custody address code is
 * missing, the method writes one back to the table before reading it.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Builds its DTO through getConnection, releaseJDBCResources and the person, address and file
 * helpers called below, all reached without a qualifier.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao{
	
	/**
	 * Static, so every instance logs through the same JalvoviaLogger; each call passes a numeric
	 * level first.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Always returns a DTO, never null. If no row matches, only the file-upload parts are filled.
	 * On SQLException it logs, tries a rollback and returns whatever was filled so far. A
	 * registration number that is not numeric fails the BigDecimal conversion, which no handler
	 * here catches.
	 */
	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber){
	logger.log(6,"In getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		PreparedStatement psmt1 = null;
		PreparedStatement psmt2 = null;
		ResultSet rs = null;
		ResultSet rs1 = null;
		// The enquiry-officer name and rank are kept from the main row because its result set is
		// released before the staff query that uses them.
		String eo_name = null;
		String eo_rank = null;
		String enquiryOfficerID = null;
		String informerPoliceCode = null;
		
		// The DTO being assembled; getPhysicalDescription may replace this reference with the
		// object it returns.
		UnidentifiedFoundPersonDto baseDao = new UnidentifiedFoundPersonDto();
		// Holds the reason code from column 8 until the main result set is released; it is then
		// resolved to text against m_unidentified_reason.
		int resonFoeNotidentify = 0;
		
		// Columns are read by position below, so reordering this select list shifts every setter.
		// FN_GET_DATE_INFO turns the four date columns into strings. The LEFT JOIN keeps the row
		// even without a matching reception mode, leaving RECEPTION_MODE null. Column 24,
		// FOUND_PERSON_CD, is never read.
		String unidentifiedPersonSql = "SELECT REG_GD_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,"
				+ "FN_GET_DATE_INFO(COMPLAINT_DT) as COMPLAINT_DT,INFORMATION_SOURCE,"
				+ "FN_GET_DATE_INFO(INFORMATION_RECV_DT) as INFORMATION_RECV_DT, im.RECEPTION_MODE as RECEPTION_MODE,INFORMATION_DETAIL,NOT_IDENTIFIED_REASON,"
				+ "FN_GET_DATE_INFO(FOUND_DT) as FOUND_DT,FOUND_PLC,IS_POLICE_INFORMER,"
				+ "FOUND_CONDITION_CD,SAFE_CUSTODY_PLACE,ANY_RELIGIOUS_ATTIRE,RELIGIOUS_ATTIRE_DESC,"
				+ "ANY_ARTICLE_FOUND,ARTICLE_FOUND_DESC,HAS_FP_TAKEN,FINGER_PRINT_DETAILS,"
				+ "EO_CD,INFORMER_PERSON_CD,INFORMER_ADDR_CD,UNDER_CUSTODY_ADDR_CD,"
				+ "FOUND_PERSON_CD,INFORMER_ORGANIZATION,INFORMER_POL_CD,UNDER_CUSTODY_PERSON_CD,"
				+ "OTHER_INFORMATION,OTHER_UNIDENTIFIED_REASON,EO_NAME,EO_RANK FROM t_unidentified_person uf "				
				+" LEFT JOIN m_reception_mode im on im.RECEPTION_MODE_CD= uf.INFORMATION_MODE_CD and im.lang_cd=uf.lang_cd "
        		+"  WHERE uf.UNIDENT_REG_NUM = ?  and uf.lang_cd=?";
		
		
		try{
			con = getConnection();
			// File data is fetched before the main query, so it is present even when no record
			// matches.
			FileUploadDto fileUploadDto = getDescriptionFileUpload(unidentifiedPersonRegNumber,con);
			FileUploadListDto fileUploadListDto =  getOtherDetailsPanelFiles(unidentifiedPersonRegNumber, con);
			baseDao.setFileUploadListDto(fileUploadListDto);
			baseDao.setFileUploadDto(fileUploadDto);
			psmt = con.prepareStatement(unidentifiedPersonSql);
			// Bound here as a BigDecimal, while the write-back update below binds the same number
			// as a string.
			psmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				baseDao.getGeneralInfoUnIdentifiedDto().setGdNo(JALVOVIAUtil.getLastNDigit(rs.getString(1),3));
				baseDao.getGeneralInfoUnIdentifiedDto().setGdDate(rs.getString(2));
				baseDao.getGeneralInfoUnIdentifiedDto().setDateTimeOfComplaint(rs.getString(3));
				baseDao.getGeneralInfoUnIdentifiedDto().setSourceOfInformation(rs.getString(4));
				baseDao.getGeneralInfoUnIdentifiedDto().setDateTimeOfInfo(rs.getString(5));
				baseDao.getGeneralInfoUnIdentifiedDto().setModeOfInfo(rs.getString(6));
				baseDao.getGeneralInfoUnIdentifiedDto().setDetailsOfInfo(rs.getString(7));
				resonFoeNotidentify = rs.getInt(8);
				baseDao.getGeneralInfoUnIdentifiedDto().setFoundDateTime(rs.getString(9));
				baseDao.getGeneralInfoUnIdentifiedDto().setFoundPlace(rs.getString(10));
				// Only "y" or "Y" counts as brought by police; any other value, such as "N", sets
				// false.
				if(rs.getString(11).equals("y") || rs.getString(11).equals("Y"))
					baseDao.getInformantInfoPersonalDto().setBroughtBypolice(true);
				else
					baseDao.getInformantInfoPersonalDto().setBroughtBypolice(false);
				// Kept until the found-condition lookup, which runs after the officer query.
				int foundConditionId = rs.getInt(12);
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setSafeCustodyWherePersonPlace(rs.getString(13));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsReligionSymbolFound(rs.getString(14));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setReligionSymbolDetails(rs.getString(15));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsOtherArticlesFound(rs.getString(16));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setOtherArticlesDetails(rs.getString(17));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsFingerPrintTaken(rs.getString(18));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setFingerPrintDetails(rs.getString(19));
				// These codes are stored before the result set is released and drive the later
				// officer, informant, custody and address lookups.
				enquiryOfficerID = rs.getString(20);
				String informantPersonCd = rs.getString(21);
				String informantAddressCd = rs.getString(22);
				String UnderCustodyAddrCd = rs.getString(23);
				baseDao.getInformantInfoPersonalDto().setNameofOrgination(rs.getString(25));
				informerPoliceCode = rs.getString(26);
				baseDao.getInformantInfoPersonalDto().setOfficerId(informerPoliceCode);
				
				String underpersoncustodyCD  = rs.getString(27);
				// Read by name rather than by index; these are columns 30 and 31.
				eo_name = rs.getString("EO_NAME");
				eo_rank = rs.getString("EO_RANK");
				
				// Fill in the missing custody address code from the custodian's address
				if(UnderCustodyAddrCd == null || UnderCustodyAddrCd.equals("0")){
					// Copies the custodian's type-1 address code in the same language into the
					// record. If no such address exists, the subquery yields null and the local
					// code stays null or "0", so the address fill near the end is skipped.
					String updateAddressquery = "update t_unidentified_person set under_custody_addr_cd = (select address_cd from t_person_address where person_code =  ?"+
							" and addr_type = 1 and lang_cd = t_unidentified_person.lang_cd) where UNIDENT_REG_NUM =? and lang_cd=? ";
					
					  psmt1 = con.prepareStatement(updateAddressquery);
					  psmt1.setString(1, underpersoncustodyCD);
					  psmt1.setString(2, unidentifiedPersonRegNumber);
					  psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					  psmt1.executeUpdate();
					  
					  // Re-reads the address just written so that baseDao.addressCode and the
					  // local code match the stored value.
					  String getaddrssCode = "select address_cd from t_person_address where person_code = ? and addr_type = 1  and lang_cd=?";
					  
					  psmt2 = con.prepareStatement(getaddrssCode);
					  psmt2.setString(1, underpersoncustodyCD);
					  psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					  rs1 = psmt2.executeQuery();
					  if(rs1.next()){
						  baseDao.setAddressCode(rs1.getString("address_cd"));
						  UnderCustodyAddrCd = baseDao.getAddressCode();
					  }
				}
				
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setRemarks(rs.getString(28));
				baseDao.getGeneralInfoUnIdentifiedDto().setOtherReason(rs.getString(29));
				
				// The staff name table is matched at lang_cd 99 and the rank table at the user's
				// language. Only pis_code comes from this query; rank and name come from the main
				// row and are joined without separators, so rank "SI", name "AB" and code "123"
				// give "SIAB123". Nothing is set when no staff row matches.
				String enquiryOfficerSql = "select m.pis_code,m.ps_staff_cd,m.PERSON_FULL_NAME,r.officer_rank from m_officer_rank r,m_ps_staff_info m where m.rank_cd=r.officer_rank_cd and m.ps_staff_cd=? and m.lang_cd=99 and r.lang_cd=?";
				// The connection stays in use after each release call; only the statement and
				// result set are replaced for the next query.
				releaseJDBCResources(con, rs, psmt);
				psmt = con.prepareStatement(enquiryOfficerSql);
				psmt.setString(1, enquiryOfficerID);
				psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				
				rs = psmt.executeQuery();
				if (rs.next()) {
					baseDao.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(eo_rank+eo_name+rs.getString("m.pis_code"));
					baseDao.getGeneralInfoUnIdentifiedDto().setRankOfEnquiryOfficer(eo_rank);	
					baseDao.getInformantInfoPersonalDto().setEnquiryDetails(eo_rank+eo_name+rs.getString("m.pis_code"));
				}
				
				
			// Still inside the main-row block: this and every later lookup run only when the
			// registration number matched.
			String foundcondSql = "SELECT UIFP_CONDITION FROM  m_unident_found_condition where UIFP_CONDITION_CD = ? and lang_cd=?";
			releaseJDBCResources(con, rs, psmt);
			psmt = con.prepareStatement(foundcondSql);
			psmt.setInt(1, foundConditionId);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next())
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setFoundCondition(rs.getString(1));
			
			String reasonforNotFound = "SELECT reason_type FROM m_unidentified_reason  where reason_cd = ? and lang_cd=?";
			releaseJDBCResources(con, rs, psmt);
			psmt = con.prepareStatement(reasonforNotFound);
			psmt.setInt(1, resonFoeNotidentify);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next())
					baseDao.getGeneralInfoUnIdentifiedDto().setReasonForNotIdentified(rs.getString(1));
			
			// When not brought by police, the informant's details go into tempDto and the address
			// is found by person code. Otherwise they go directly on the informant DTO, using the
			// address code with type 2. Neither branch runs when informantPersonCd is null.
			if(!baseDao.getInformantInfoPersonalDto().isBroughtBypolice() && informantPersonCd!=null){
				baseDao.getInformantInfoPersonalDto().getTempDto().setAddressInformationDto(getAddressInformationDto(informantPersonCd,con)); 
				PersonalInfoDto pinfoDto = getPersonDetails(new BigDecimal(informantPersonCd));
				// Only the first name is used as the informant's displayed name.
				String personName= pinfoDto.getFirstName();
				baseDao.getInformantInfoPersonalDto().setNameOfPerson(personName);
				baseDao.getInformantInfoPersonalDto().getTempDto().setPersonalInfoDto(pinfoDto);
				baseDao.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
				baseDao.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
				baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());
				// A failed ID-type lookup is logged and swallowed, so the rest of the record still
				// loads.
				try {
					OtherInfoDto otherInfoDto = this.getUnidentifiedPersonIDTypeAndIDNum(informantPersonCd,con);
					baseDao.getInformantInfoPersonalDto().getTempDto().setOtherInfoDto(otherInfoDto);
				}catch (Exception e) {
					logger.log(3, e);
				}
				
			}  else if(informantPersonCd!=null){
				PersonalInfoDto pinfoDto = getPersonDetails(new BigDecimal(informantPersonCd));
				baseDao.getInformantInfoPersonalDto().setPersonalInfoDto(pinfoDto);
				baseDao.getInformantInfoPersonalDto().setAddressInformationDto(getAddressInformationDto(informantAddressCd,con,2));
				baseDao.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
				baseDao.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());						
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setNationality(pinfoDto.getOtherInfoDto().getNationality());
				baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());
			}
			
			// If this fails, the exception is logged and baseDao keeps its earlier reference,
			// because the assignment never happens.
			try {
				baseDao = getPhysicalDescription(unidentifiedPersonRegNumber,baseDao);
			} catch (Exception e) {
				e.printStackTrace();
				logger.log(3, e);
			}
			
			// A non-numeric UNDER_CUSTODY_PERSON_CD throws here, and that exception is not
			// caught by the SQLException handler. A null one is skipped.
			if(underpersoncustodyCD != null)
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setPersonalInfoDto(getPersonDetails(new BigDecimal(underpersoncustodyCD)));
			// A code of "0" is treated like null: no custody address is loaded.
			if(UnderCustodyAddrCd != null && !"0".equals(UnderCustodyAddrCd)){
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setAddressInformationDto(getAddressInformationDto(UnderCustodyAddrCd,con,2));				
			}
			}
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			logger.log(3, ex);
			try {
				con.rollback();
			} catch (Exception e) {
				e.printStackTrace();
				logger.log(3, e);
			}

		} finally {
			// The first call releases the current statement and result set. The two that follow
			// cover the write-back statements, which stay null unless that branch ran.
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, rs1, psmt2);
			releaseJDBCResources(con, null, psmt1);
		}
		return baseDao;
	}
	
	
	

}
