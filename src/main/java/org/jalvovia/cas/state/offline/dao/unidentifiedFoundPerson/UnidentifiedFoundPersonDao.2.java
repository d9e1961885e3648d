/*
 * Builds one UnidentifiedFoundPersonDto for a registration number. It reads the main
 * unidentified-person row, joined with its reception mode and its latest enquiry row, then fills
 * the DTO through follow-up lookups on the same connection: enquiry officer, found condition,
 * reason text, informant, physical description, custodian, latest action taken and reviewed files.
 * When the stored custody address code is null or "0", it first writes the custodian's address
 * code back onto the row and queues the row for sync. Each query built here binds the logged-in
 * user's language id from CCTNSAPP. SQL errors are logged with a rollback attempt, and whatever
 * the DTO holds by then is returned.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.FileUploadListDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao  extends JalvoviaBaseDao{
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Used only to queue the person row in the sync lookup table after the custody-address
	 * write-back below.
	 */
	GenericRegistrationDao genericRegDao = new GenericRegistrationDao();
	
	/**
	 * Loads the full record of an unidentified found person, with its informant,
	 * custody, enquiry and file details.
	 */
	public UnidentifiedFoundPersonDto getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber){
		logger.log(6, "In getUnidentifiedPersonDetails(String unidentifiedPersonRegNumber)");
		Connection con=null;
		PreparedStatement pstmt =null;
		PreparedStatement updateStmt= null;
		PreparedStatement addressStmt = null;
		ResultSet rs=null;
		ResultSet addressRs = null;
		String eo_name = null;
		String eo_rank = null;
		String eo_beltnum = null;
		String enquiryOfficerID=null;
		String informerPoliceCode = null;
		UnidentifiedFoundPersonDto baseDao = new UnidentifiedFoundPersonDto();
		// Holds the NOT_IDENTIFIED_REASON code from the main row until it is resolved to reason
		// text further down.
		int resonFoeNotidentify =0;
		// The subquery keeps only the highest UIFP_EO_SRNO per registration, so the enquiry join
		// adds at most one row. Both joins are LEFT joins, so the person row still comes back
		// without a reception mode or enquiry; the ASSIGN_* and UIFP_EO_SRNO columns are then
		// null.
		String unidentifiedPersonSql="SELECT REG_GD_NUM,FN_GET_DATE_INFO(REG_GD_DT) as REG_GD_DT,"
				+ "FN_GET_DATE_INFO(COMPLAINT_DT) as COMPLAINT_DT,INFORMATION_SOURCE,FN_GET_DATE_INFO(INFORMATION_RECV_DT) as INFORMATION_RECV_DT,"
				+ " im.RECEPTION_MODE as RECEPTION_MODE,INFORMATION_DETAIL,"
				+ "NOT_IDENTIFIED_REASON,FN_GET_DATE_INFO(FOUND_DT) as FOUND_DT,"
				+ "FOUND_PLC,IS_POLICE_INFORMER,FOUND_CONDITION_CD,SAFE_CUSTODY_PLACE,"
				+ "ANY_RELIGIOUS_ATTIRE,RELIGIOUS_ATTIRE_DESC,ANY_ARTICLE_FOUND,"
				+ "ARTICLE_FOUND_DESC,HAS_FP_TAKEN,FINGER_PRINT_DETAILS,EO_CD,"
				+ "INFORMER_PERSON_CD,INFORMER_ADDR_CD,UNDER_CUSTODY_ADDR_CD,uf.FOUND_PERSON_CD,INFORMER_ORGANIZATION,INFORMER_POL_CD,"
				+ "UNDER_CUSTODY_PERSON_CD,OTHER_INFORMATION,OTHER_UNIDENTIFIED_REASON,uifp_enq.ASSIGN_EO_CD as ASSIGN_EO_CD, uifp_enq.ASSIGN_EO_NAME as ASSIGN_EO_NAME, uifp_enq.ASSIGN_EO_RANK as ASSIGN_EO_RANK, uifp_enq.ASSIGN_EO_BELT_NUM as ASSIGN_EO_BELT_NUM, uifp_enq.UIFP_EO_SRNO as UIFP_EO_SRNO, uifp_enq.ACTION_TAKEN_CD as ACTION_TAKEN_CD, uifp_enq.ACTION_TAKEN_DESC as ACTION_TAKEN_DESC "
				+ "FROM t_unidentified_person uf  LEFT JOIN m_reception_mode im on im.RECEPTION_MODE_CD= uf.INFORMATION_MODE_CD and im.lang_cd=uf.lang_cd left join  t_unidentified_person_enquiry uifp_enq on uf.UNIDENT_REG_NUM=uifp_enq.UNIDENT_REG_NUM "
				+ " AND uifp_enq.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO)  FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = uf.UNIDENT_REG_NUM) "
				+ " WHERE uf.UNIDENT_REG_NUM = ?  and uf.lang_cd=?";

		try{
			con=getConnection();
			// File panels are loaded before the main query, so the DTO carries them even when no
			// person row matches.
			FileUploadDto fileUploadDto=getDescriptionFileUpload(unidentifiedPersonRegNumber,con);
			FileUploadListDto fileUploadListDto=getOtherDetailsPanelFiles(unidentifiedPersonRegNumber,con);
			baseDao.setFileUploadListDto(fileUploadListDto);
			baseDao.setFileUploadDto(fileUploadDto);
			pstmt=con.prepareStatement(unidentifiedPersonSql);
			// The registration number must parse as a BigDecimal; a non-numeric value throws
			// NumberFormatException, which the SQLException handler does not catch, so it reaches
			// the caller after the finally block releases resources.
			pstmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs= pstmt.executeQuery();
			// With no matching row, the method returns the DTO holding only the file data set
			// above.
			if( rs.next()){
				baseDao.getGeneralInfoUnIdentifiedDto().setGdNo(JALVOVIAUtil.getLastNDigit( rs.getString(1),3));
				baseDao.getGeneralInfoUnIdentifiedDto().setGdDate(rs.getString(2));
				baseDao.getGeneralInfoUnIdentifiedDto().setDateTimeOfComplaint(rs.getString(3));
				baseDao.getGeneralInfoUnIdentifiedDto().setSourceOfInformation(rs.getString(4));
				baseDao.getGeneralInfoUnIdentifiedDto().setDateTimeOfInfo(rs.getString(5));
				baseDao.getGeneralInfoUnIdentifiedDto().setModeOfInfo(rs.getString(6));
				baseDao.getGeneralInfoUnIdentifiedDto().setDetailsOfInfo(rs.getString(7));
				// JDBC getInt yields 0 for a SQL NULL, so a missing reason code is looked up as 0.
				resonFoeNotidentify = rs.getInt(8);
				baseDao.getGeneralInfoUnIdentifiedDto().setFoundDateTime(rs.getString(9));
				baseDao.getGeneralInfoUnIdentifiedDto().setFoundPlace(rs.getString(10));
				// Only "y" or "Y" marks the informant as brought by police; any other value means
				// false. This flag picks the informant branch further down.
				if(rs.getString(11).equals("y")||rs.getString(11).equals("Y"))
					baseDao.getInformantInfoPersonalDto().setBroughtBypolice(true);
				else
					baseDao.getInformantInfoPersonalDto().setBroughtBypolice(false);
				// Kept as a local because the result set is replaced before the found-condition
				// lookup runs.
				int foundConditionId = rs.getInt(12);

				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setSafeCustodyWherePersonPlace(rs.getString(13));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsReligionSymbolFound(rs.getString(14));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setReligionSymbolDetails(rs.getString(15));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsOtherArticlesFound(rs.getString(16));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setOtherArticlesDetails(rs.getString(17));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setIsFingerPrintTaken(rs.getString(18));
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setFingerPrintDetails(rs.getString(19));

				//Enquiry officer related fields Start
				enquiryOfficerID=rs.getString("ASSIGN_EO_CD");
				// This enquiry serial number is reused later to fetch the action taken and the
				// reviewed files for the latest enquiry.
				baseDao.getGeneralInfoUnIdentifiedDto().setUifpSrno(rs.getString("UIFP_EO_SRNO"));
				//Enquiry officer related fields End

				String informantPersonCd= rs.getString(21);
				String informantAddressCd= rs.getString(22);
				String UnderCustodyAddrCd = rs.getString(23);
				String UnidentifyPersonCd = rs.getString(24);
				baseDao.setUnidentifyPersonCd(UnidentifyPersonCd);
				baseDao.getInformantInfoPersonalDto().setNameofOrgination(rs.getString(25));
				informerPoliceCode = rs.getString(26);
				baseDao.getInformantInfoPersonalDto().setOfficerId(informerPoliceCode);
				String underpersoncustodyCD=rs.getString(27);
				//Enquiry officer related fields Start
				eo_name=  rs.getString("ASSIGN_EO_NAME");
				eo_rank=rs.getString("ASSIGN_EO_RANK");
				eo_beltnum= rs.getString("ASSIGN_EO_BELT_NUM");

				//Enquiry officer related fields End
				if(UnderCustodyAddrCd==null || UnderCustodyAddrCd.equals("0")){

					// With no custody address recorded, the row gets the custodian's address of
					// type 1 in the same language, and RECORD_SYNC_ON is cleared. Separate
					// statements are used here so the main result set stays positioned for columns
					// 28 and 29.
					String updateAddressquery = "update t_unidentified_person set RECORD_SYNC_ON = null, under_custody_addr_cd = (select address_cd from t_person_address where person_code = ? and addr_type = 1 and t_person_address.lang_cd = t_unidentified_person.lang_cd) where UNIDENT_REG_NUM =? and lang_cd=? ";
					updateStmt = con.prepareStatement(updateAddressquery);
					updateStmt.setString(1, underpersoncustodyCD);
					updateStmt.setString(2, unidentifiedPersonRegNumber);
					updateStmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					updateStmt.executeUpdate();
					try{
						// A failure to queue the sync entry is only logged; the update already
						// executed is not undone here.
						genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person",
								unidentifiedPersonRegNumber,
								"UNIDENT_REG_NUM",
								"U");
					}catch(Exception e){
						logger.log(3, e);
					}
					// Re-reads the same address code so the local UnderCustodyAddrCd, used for the
					// custodian address load later, holds the new value. If the custodian has no
					// type-1 address, the code stays null or "0" and that load is skipped.
					String getaddrssCode = "select address_cd from t_person_address where person_code = ? and addr_type = 1  and lang_cd=?";
					addressStmt = con.prepareStatement(getaddrssCode);
					addressStmt.setString(1, underpersoncustodyCD);
					addressStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					addressRs = addressStmt.executeQuery();
					if(addressRs.next()){
						baseDao.setAddressCode(addressRs.getString("address_cd"));
						UnderCustodyAddrCd= baseDao.getAddressCode();
					}

				}
				// Still reads from the main result set; every value it supplies must be taken
				// before pstmt and rs are reassigned below.
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setRemarks(rs.getString(28));

				baseDao.getGeneralInfoUnIdentifiedDto().setOtherReason(rs.getString(29));

				//Enquiry Officer details
				String enquiryOfficerSql="select m.pis_code,m.ps_staff_cd,m.PERSON_FULL_NAME, m.BELTNO,r.officer_rank from m_officer_rank r,m_ps_staff_info m where m.rank_cd=r.officer_rank_cd and m.ps_staff_cd=? and m.lang_cd=99 and r.lang_cd=?";
				// From here pstmt and rs are reassigned for each lookup. The staff row is matched
				// with lang_cd 99 while the rank row uses the user's language.
				pstmt=con.prepareStatement(enquiryOfficerSql);
				pstmt.setString(1,enquiryOfficerID);
				pstmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());

				rs=pstmt.executeQuery();
				if( rs.next()){
					// The display text joins rank, name and pis_code with no separator; Java
					// string concatenation prints a null part as "null". Rank, name and belt
					// number come from the enquiry row, and only pis_code from the staff table. If
					// no staff row matches, none of these officer fields are set.
					baseDao.getGeneralInfoUnIdentifiedDto().setEnquiryOfficer(eo_rank+ eo_name+rs.getString("m.pis_code"));
					baseDao.getGeneralInfoUnIdentifiedDto().setRankOfEnquiryOfficer(eo_rank);
					baseDao.getGeneralInfoUnIdentifiedDto().setEnquiryOfficerNumber(eo_beltnum);
					baseDao.getGeneralInfoUnIdentifiedDto().setEnquiryOfficerId(enquiryOfficerID);
					baseDao.getGeneralInfoUnIdentifiedDto().setEnquiryOfficerName(eo_name);
					baseDao.getInformantInfoPersonalDto().setEnquiryDetails(eo_rank+ eo_name+rs.getString("m.pis_code"));
				}

				//found Condition
				String foundcondSql= "SELECT UIFP_CONDITION FROM  m_unident_found_condition where UIFP_CONDITION_CD = ? and lang_cd=?";
				pstmt=con.prepareStatement(foundcondSql);
				pstmt.setInt(1,foundConditionId);
				pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs= pstmt.executeQuery();
				// The condition text is set only when the master table has a row for the code; a
				// NULL code arrives as 0.
				if(rs.next())
					baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setFoundCondition(rs.getString(1));
				//Reason for not identifying
				String reasonforNotFound="SELECT reason_type FROM m_unidentified_reason  where reason_cd = ? and lang_cd=?";
				pstmt=con.prepareStatement(reasonforNotFound);
				pstmt.setInt(1, resonFoeNotidentify);
				pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs=pstmt.executeQuery();
				if(rs.next()){
					baseDao.getGeneralInfoUnIdentifiedDto().setReasonForNotIdentified(rs.getString(1));
				}

				//Informer not brought by police
				if(!baseDao.getInformantInfoPersonalDto().isBroughtBypolice()){
					baseDao.getInformantInfoPersonalDto().getTempDto().setAddressInformationDto(getAddressInformationDto(informantPersonCd,con));
					PersonalInfoDto pinfoDto=getPersonDetails(new BigDecimal(informantPersonCd));
					String personName=pinfoDto.getFirstName();
					baseDao.getInformantInfoPersonalDto().setNameOfPerson(personName);
					baseDao.getInformantInfoPersonalDto().getTempDto().setPersonalInfoDto(pinfoDto);
					baseDao.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
					baseDao.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());
					baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
					baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
					baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
					baseDao.getInformantInfoPersonalDto().getTempDto().getPersonalInfoDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());
					try {
						// A failure to load the ID type and number is only logged, so the rest of
						// the record still loads.
						OtherInfoDto otherInfoDto=	getUnidentifiedPersonIDTypeAndIDNum(informantPersonCd, con);
						baseDao.getInformantInfoPersonalDto().getTempDto().setOtherInfoDto(otherInfoDto);
					} catch (Exception e) {
						logger.log(3, e );
					}
				}else{

					if(informantPersonCd != null){
						PersonalInfoDto pinfoDto=getPersonDetails(new BigDecimal(informantPersonCd));
						baseDao.getInformantInfoPersonalDto().setPersonalInfoDto(pinfoDto);
						baseDao.getInformantInfoPersonalDto().setAddressInformationDto(getAddressInformationDto(informantAddressCd, con,2));
						baseDao.getInformantInfoPersonalDto().setRelationType(pinfoDto.getRelationType());
						baseDao.getInformantInfoPersonalDto().setRelativeName(pinfoDto.getRelativeName());
						baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setNationalIDNum(pinfoDto.getOtherInfoDto().getNationalIDNum());
						baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssueDate(pinfoDto.getOtherInfoDto().getPassportIssueDate());
						baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setPassportIssuePlace(pinfoDto.getOtherInfoDto().getPassportIssuePlace());
						baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setNationality(pinfoDto.getOtherInfoDto().getNationality());
						baseDao.getInformantInfoPersonalDto().getOtherInfoDto().setIdTypeName(pinfoDto.getOtherInfoDto().getIdTypeName());

					}
				}

				try {
					// getPhysicalDescription returns the DTO to carry on with; if it throws, the
					// assignment does not happen and the DTO filled so far is kept.
					baseDao = getPhysicalDescription(unidentifiedPersonRegNumber, baseDao);
				} catch (Exception e) {
					logger.log(3, e );
				}
				//Person Details
				baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setPersonalInfoDto(getPersonDetails(new BigDecimal(underpersoncustodyCD)));
				// The custody address is loaded only when a usable code exists, either from the
				// row or from the write-back re-read above.
				if(UnderCustodyAddrCd!=null && !"0".equals(UnderCustodyAddrCd))
					baseDao.getOtherDetailsOfUnidentifiedFoundPerson().setAddressInformationDto(getAddressInformationDto(UnderCustodyAddrCd, con,2));

				// Uses the serial number saved from the main row, so the action taken belongs to
				// the latest enquiry.
				String latestEnqSrno=baseDao.getGeneralInfoUnIdentifiedDto().getUifpSrno();
				String actionTakenDetailsQuery="SELECT ACTION_TAKEN_CD, ACTION_TAKEN_DESC FROM t_unidentified_person_enquiry where UIFP_EO_SRNO = ? and lang_cd=?";
				pstmt=con.prepareStatement(actionTakenDetailsQuery);
				pstmt.setString(1,latestEnqSrno);
				pstmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rs=pstmt.executeQuery();
				if(rs.next()){
					baseDao.getGeneralInfoUnIdentifiedDto().setActionTaken(rs.getString("ACTION_TAKEN_CD"));
					baseDao.getGeneralInfoUnIdentifiedDto().setActionTakenDescription(rs.getString("ACTION_TAKEN_DESC"));
				}

				// Fills the DTO in place with the reviewed files of the same latest enquiry.
				getReviewedFileUpload(unidentifiedPersonRegNumber, con, baseDao, latestEnqSrno);
			}
		}catch(SQLException ex){
			logger.log(3, ex );
			try {
				// Rollback is attempted after a SQL error; if the rollback itself fails, that is
				// only logged.
				con.rollback();
			} catch (Exception e) {
				logger.log(3, e );
			}
		}finally{
			// Runs on success and on error, so the connection is released either way.
			releaseJDBCResources(con,rs,pstmt);
		}
		// Returned even after a logged SQL error, holding whatever fields were filled before the
		// failure.
		return baseDao;
	}

}
