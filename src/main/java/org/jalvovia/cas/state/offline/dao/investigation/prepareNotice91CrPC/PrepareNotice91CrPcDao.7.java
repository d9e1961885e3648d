/*
 * Reads the detail rows saved for one prepare-notice request number and copies them into a
 * PrepareNotice91CrPcDto that the caller passes in. Each method follows the same steps: take the
 * language id of the logged-in user from CCTNSAPP, get a connection from the base DAO, run one
 * query keyed by the DTO's prepare-notice number, map the columns onto the DTO, and release the
 * JDBC resources in finally. The six detail loaders all write into the one object returned by
 * getAgencyTypeDto, so calling several of them on the same DTO lets later calls overwrite shared
 * fields such as the action-taken ones. getAccusedSuspectDetails instead builds a list of accused
 * entries, passes each to getAccusedSuspectAddress, and both stores the list on the DTO and
 * returns it. Database errors are logged rather than rethrown, so the DTO keeps whatever was set
 * before the failure.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EmailDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNoticeAccusedDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// DAO for 91 CrPC prepare-notice data: loads accused network, email, website, VoIP, depository
// and other-agency details into the notice DTO, and collects accused suspects with their addresses.
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao
{
	/**
	 * One logger per DAO instance, named after this class; the first argument of each log call is
	 * a level passed through unchanged.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());

	/**
	 * Loads social-networking-site details for the DTO's notice number into the shared agency DTO.
	 * The method returns nothing; results are visible only through prepareNotice91CrPcDto
	 * afterwards.
	 */
	public void getSocialNetworkingDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 // The language id is read before the try block, so any exception raised while
			 // fetching the logged-in user escapes this method instead of being logged below.
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					// Only rows whose record_status is 'C' and whose language and notice number
					// match are read; DISTINCT drops rows that repeat all eight selected columns.
					String query="Select distinct teow.WEBSITE_NAME,teow.PROFILE_NAME,teow.VICTIM_USERNAME,teow.ACTION_TYPE_CD, teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON  from t_eow_accused_network_site teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							// Every row overwrites the same setters, so with several matching rows
							// the DTO ends up holding only the last row returned, and the query
							// has no ORDER BY to fix which one that is. With no rows the DTO is
							// left as it was.
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setSiteName(rs.getString("WEBSITE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setProfileName(rs.getString("PROFILE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setUserNameOfVictim(rs.getString("VICTIM_USERNAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
	}

			  }catch(SQLException ex)
				{
					// The exception is logged and swallowed; the caller gets no signal and may see
					// the DTO partly filled if the failure came mid-loop.
					logger.log(3,ex);
				} finally
				{
					// Runs on success and failure alike, including when getConnection failed and
					// some of the three references are still null.
					releaseJDBCResources(con,rs,smt);
				}
			
		
	}

	/**
	 * Loads e-mail details for the notice number. Per-row values (address and action type) go into
	 * separate EmailDto objects, while the remaining columns go into the shared agency DTO.
	 */
	public void getEmailDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					String query="Select distinct teow.EMAIL_ID,teow.PERIOD_FROM,teow.PERIOD_TO,teow.ACTION_TYPE_CD, teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON  from t_eow_accused_email teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
								// A fresh EmailDto per row keeps each e-mail address and its
								// action type apart, unlike the fields set on the agency DTO.
								EmailDto emaildto=new EmailDto();
								emaildto.setEmailId(rs.getString("EMAIL_ID"));
								// Period, other-action and action-taken values are written to the
								// shared agency DTO on every row, so only the last row's values
								// survive; with two e-mails, both EmailDto entries are kept but
								// just one period range remains.
								prepareNotice91CrPcDto.getAgencyTypeDto().setPeriodFrom(rs.getString("PERIOD_FROM"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setPeriodTo(rs.getString("PERIOD_TO"));
								emaildto.setActionInformation(rs.getString("ACTION_TYPE_CD"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
								prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
								// Each row's EmailDto is handed to the notice DTO inside the loop,
								// once per row read.
								prepareNotice91CrPcDto.setEmailDtoList(emaildto);
}

			  }catch(SQLException ex)
				{
					logger.log(3,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}

	/**
	 * Loads website and domain names for the notice number; as with the other loaders, the last
	 * matching row's values are the ones left on the agency DTO.
	 */
	public void getWebsiteDomainDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					
					String query="Select distinct teow.WEBSITE_NAME,teow.DOMAIN_NAME,teow.ACTION_TYPE_CD, "
							+ "teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON from t_eow_accused_web_domain teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							// Writes the same site-name field that getSocialNetworkingDetail sets,
							// so whichever of the two runs later decides the value.
							prepareNotice91CrPcDto.getAgencyTypeDto().setSiteName(rs.getString("WEBSITE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setNameOfTheDomain(rs.getString("DOMAIN_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
					}

			  }catch(SQLException ex)
				{
					logger.log(3,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}

	/**
	 * Loads VoIP service details, keeping the victim's and the accused's profile names in separate
	 * fields of the agency DTO.
	 */
	public void getVoipServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					String query="Select distinct teow.VIC_PROFILE_NAME,teow.VICTIM_USERNAME,teow.ACC_PROFILE_NAME,teow.ACTION_TYPE_CD, "
							+ "teow.OTHER_ACTION,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON from t_eow_accused_voip_details teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' and teow.record_status = 'C' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setProfileNameOfVictim(rs.getString("VIC_PROFILE_NAME"));
							// Shares the victim user-name field with getSocialNetworkingDetail;
							// call order decides which value remains.
							prepareNotice91CrPcDto.getAgencyTypeDto().setUserNameOfVictim(rs.getString("VICTIM_USERNAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setProfileNameOfAccused(rs.getString("ACC_PROFILE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_TYPE_CD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_ACTION"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
					}

			  }catch(SQLException ex)
				{
					logger.log(3,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}

	/**
	 * Loads only the action-taken columns for the depository table. Unlike the other loaders, this
	 * query does not filter on record_status, so rows of any status for the notice number can be
	 * read.
	 */
	public void getDepositoryServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		logger.log(6,"inside getDepositoryServiceDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
			 try
				{
					con=getConnection();
					String query="Select distinct teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,"
							+ "teow.ACTION_TAKEN_ON  from t_eow_accused_depository teow "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedIfOther(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
							}

			  }catch(SQLException ex)
				{
					logger.log(3,ex);
				}catch(Exception ex)
				{
					logger.log(3,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				}
	}

	/**
	 * Loads other-agency details for the notice number, including the relation type text looked up
	 * from m_relation_type.
	 */
	public void getOtherAgencyDetail(PrepareNotice91CrPcDto prepareNotice91CrPcDto) {
		
		logger.log(6,"inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		 PreparedStatement smt = null;
			ResultSet rs = null;
			 Connection con = null;
			 int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
				try
				{
					con=getConnection();
					// The inner join drops any agency row whose RELATIVE_TYPE_CD has no
					// m_relation_type entry in the same language; the record_status condition sits
					// in the ON clause, which for an inner join filters rows just as a WHERE
					// condition would.
					String query="Select distinct teow.IN_NAME_OF,mr.RELATION_TYPE,teow.RELATIVE_NAME,teow.ACCUSED_ADDRESS,teow.ACTION_INFO_REQD,teow.OTHER_DETAILS,teow.ACTION_TAKEN,teow.OTHER_ACTION_TAKEN,teow.ACTION_TAKEN_ON  from t_eow_accused_other_agency teow "
							+ " inner join  m_relation_type mr  on mr.RELATION_TYPE_CD = teow.RELATIVE_TYPE_CD  and teow.record_status = 'C' and mr.lang_cd=teow.lang_cd "
							+ " where teow.LANG_CD= ' "+lang_cd+" ' "
									+ "and teow.NOTICE_REQ_NUM = ? ";
					smt=con.prepareStatement(query);
					smt.setString(1," "+prepareNotice91CrPcDto.getPrepareNoticeNumber()+" ");
					        rs=smt.executeQuery();
							while(rs.next()){
							prepareNotice91CrPcDto.getAgencyTypeDto().setInTheNameOf(rs.getString("IN_NAME_OF"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelationType(rs.getString("RELATION_TYPE"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setAgencyRelativeName(rs.getString("RELATIVE_NAME"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setAddress(rs.getString("ACCUSED_ADDRESS"));
							// Here ACTION_INFO_REQD, not ACTION_TYPE_CD, fills the
							// action-information field.
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInformation(rs.getString("ACTION_INFO_REQD"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setOtherDetail(rs.getString("OTHER_DETAILS"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided_CD(rs.getString("ACTION_TAKEN"));
							// In this method OTHER_ACTION_TAKEN is stored through
							// setActionInfoProvided, not through setActionInfoProvidedIfOther as
							// in the other loaders.
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvided(rs.getString("OTHER_ACTION_TAKEN"));
							prepareNotice91CrPcDto.getAgencyTypeDto().setActionInfoProvidedOnDate(rs.getString("ACTION_TAKEN_ON"));
					}

			  }catch(SQLException ex)
				{
					logger.log(3,ex);
				} finally
				{
					releaseJDBCResources(con,rs,smt);
				} 
	}

	/**
	 * Builds one PrepareNoticeAccusedDto per distinct person row for the notice number and
	 * language, skipping persons whose record_status is 'D'. The left joins keep a person even
	 * when no relation type or suspect-flagged accused row matches, leaving those columns null.
	 */
	public List<PrepareNoticeAccusedDto>getAccusedSuspectDetails(PrepareNotice91CrPcDto prepareNotice91CrPcDto)
	{
		logger.log(6,"Inside getSearchAccusedInfoById(String firRegNum)");
		
		
		 String accusedSuspectTab = " Select distinct pr.person_code,pr.FIRST_NAME, pr.relative_name,mr.relation_type "
					+ "from t_person_info pr "
					+ "left join m_relation_type mr on mr.relation_type_cd=pr.relation_type_cd and mr.lang_cd=pr.lang_cd "
					+ "left join t_eow_accused t_eow on pr.person_code=t_eow.ACCUSED_PERSON_CD and t_eow.IS_ACCUSED_SUSPECT='S'"
					+ "where NOTICE_REQ_NUM = ? and pr.lang_cd = ?  and pr.record_status <> 'D'";
		 	PreparedStatement stm = null;
			ResultSet resultSet = null;
			List<PrepareNoticeAccusedDto> accusedIfoList  = new ArrayList<>();
			Connection con = null;
			try {
				
				con =  getConnection();
				stm = con.prepareStatement(accusedSuspectTab);
				// Unlike the loaders above, both the notice number and the language id are bound
				// as parameters, with the number passed exactly as the DTO holds it.
				stm.setString(1,prepareNotice91CrPcDto.getPrepareNoticeNumber());
				stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
				resultSet = stm.executeQuery();
				
				while(resultSet.next()){
					PrepareNoticeAccusedDto accusedInfo = new PrepareNoticeAccusedDto();
					accusedInfo.setAccusedName(resultSet.getString("FIRST_NAME"));
					accusedInfo.setAccused_Srno(resultSet.getString("person_code"));
					accusedInfo.setRelativeName(resultSet.getString("relative_name"));
					accusedInfo.setRelationType(resultSet.getString("relation_type"));
					// Each entry is passed to getAccusedSuspectAddress before it is added, so one
					// extra call runs per accused row.
					getAccusedSuspectAddress(accusedInfo);
					accusedIfoList.add(accusedInfo);
						}
				// The list is attached to the DTO only after the loop ends; if an exception stops
				// the loop, the DTO's accused list is not set by this call.
				prepareNotice91CrPcDto.setPrepareNoticeAccusedDtoList(accusedIfoList);
			}
			catch(Exception er){
				// Catches any exception, not just SQLException, so failures while reading rows or
				// building entries are logged and the method still returns.
				logger.log(3,er);
			}
			 finally{
				releaseJDBCResources(con, resultSet, stm);
			}
			// Never null: the list is empty when nothing matches or when the failure came before
			// the first row, and otherwise holds every entry added before any failure.
			return accusedIfoList;
		
		
	}

}
