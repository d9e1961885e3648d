/*
 * Loads and saves records of unidentified dead bodies, keyed by inquest number, using plain JDBC
 * through the connection helpers of JalvoviaBaseDao. Each read method takes a caller-supplied
 * UnidentifiedDeadBodyBaseDto, runs one query filtered by the logged-in user's language, copies
 * columns into nested sub-DTOs and returns the same instance, so a screen can chain the readers to
 * fill different sections of one object. The private helpers work on a connection the caller
 * passes in, reading the last stored file serial and writing checklist rows whose serials continue
 * from a given counter.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyCheckListDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Stateless apart from the logger, so one instance can serve several calls; every public reader
 * opens its own connection and releases it in finally.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao
{
	/**
	 * Writes method-entry traces at level 6 and caught SQL exceptions at level 3, as used
	 * throughout the class.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
	/**
	 * Fills the physical-condition, personal-info, action-taken and unnatural-death sections for
	 * one inquest. The inner join on person code and language means a registration without a
	 * matching person row in that language returns nothing, leaving the DTO as it came in.
	 */
	public UnidentifiedDeadBodyBaseDto getDeadBodyDetailPhysicalCondition(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(6,"getDeadBodyDetailPhysicalCondition(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			// Acquired inside try so that a failure here still reaches finally, where the null
			// references are handed to releaseJDBCResources.
			con = getConnection();
			// The left joins with IFNULL turn a missing stain type or gender lookup into an empty
			// string rather than null. HISTOPATH_GENDER is returned both as its raw code and,
			// through the join, as the gender text under the alias GENDER.
			String query = "SELECT d.DB_CONDITIONS,d.BLOOD_ON_BODY, "
					+ "d.WEAPON_USE,d.INJURY_MARKS,d.STAIN_TYPE_CD, "
					+ "IFNULL(t.STAIN_TYPE,'') STAIN_TYPE,d.STAIN_DETAILS, p.AGE,p.DOB,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS " +
					", "
					+ " d.ANY_STRANGLE_MARK,d.ANY_ARTICLE_STRANGLED,d.ARTICLE_USED_STRANGLE,d.DEATH_CAUSE,d.OTHER_EVIDENCE, "
					+ "d.HISTOPATH_GENDER,IFNULL(g.gender,'') GENDER,d.HISTOPATH_AGE,d.HISTOPATH_TIME_SINCE,d.BLOOD_STAIN_MARKS,d.HISTOPATH_CAUSE " +
					" FROM T_DEAD_BODY_REGISTRATION d  " +
					"INNER JOIN  t_person_info p  ON  p.PERSON_CODE = d.person_code and p.LANG_CD = d.LANG_CD "
					+ " left join m_stain_type t  on d.STAIN_TYPE_CD = t.STAIN_TYPE_CD and d.lang_cd=t.lang_cd "
					+" left join m_gender g on g.GENDER_CD = d.HISTOPATH_GENDER and g.lang_cd=d.lang_cd"
					+ " where d.DB_INQUEST_NUM  = ? and d.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			// If several rows match, each overwrites the previous values, so the last row wins;
			// with no rows every field keeps its prior value.
			while(rs.next())
			{
				// getInt returns 0 for SQL NULL, so an unknown age range, age, months or birth
				// year arrives as 0, while getDate yields null for a missing DOB.
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setConditionOfTheDeadBody(rs.getString("DB_CONDITIONS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfBloodOnTheBody(rs.getString("BLOOD_ON_BODY"));
				// WEAPON_USE is copied twice, here and into the action-taken section further down.
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableWeaponUsed(rs.getString("WEAPON_USE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfInjuryMarksOnBody(rs.getString("INJURY_MARKS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setTypeOfStain(rs.getString("STAIN_TYPE"));
				// Written into the unnatural-death section, not the physical-condition section
				// where most of this row goes.
				unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setMarkOfBloodStainsOtherMatter(rs.getString("BLOOD_STAIN_MARKS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(rs.getString("ANY_STRANGLE_MARK"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(rs.getString("OTHER_EVIDENCE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setNeckOrOtherEvidenceOfStrangulation(rs.getString("ARTICLE_USED_STRANGLE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setRopeOrOtherArticleAroundTheNeckIfYes(rs.getString("ANY_ARTICLE_STRANGLED"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(rs.getString("DEATH_CAUSE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYess(rs.getString("GENDER"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseTimeSinceDeathIfYes(rs.getString("HISTOPATH_TIME_SINCE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setAgeIfYes(rs.getInt("HISTOPATH_AGE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWeaponOffenceUsed(rs.getString("WEAPON_USE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setDetailOfStain(rs.getString("STAIN_DETAILS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setCauseOfDeathIfYes(rs.getString("HISTOPATH_CAUSE"));

			}
			

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	/**
	 * Reads the postmortem answers and disposal date for one inquest into the action-taken
	 * section, following the same connection, loop and error pattern as the physical-condition
	 * reader.
	 */
	public UnidentifiedDeadBodyBaseDto getDeadBodyDetailActionTaken(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(6,"getDeadBodyDetailActionTaken(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			con = getConnection();
			// The disposal date is formatted by the database function FN_GET_DATE_INFO and
			// therefore read and stored as a string, not a Date.
			String query = "select t.IS_POSTMORTEM_DONE,t.POSTMORTEM_DETAILS,t.IS_REPORT_RECV,t.REPORT_RECV_DETAIL,FN_GET_DATE_INFO(t.DISPOSAL_DT) as DISPOSAL_DT from t_dead_body_registration t where t.DB_INQUEST_NUM  = ? and t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			rs = psmt.executeQuery();
			while(rs.next()){
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDone(rs.getString("IS_POSTMORTEM_DONE"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setWhetherPostmortemDoneProvideDetailsIfYes(rs.getString("POSTMORTEM_DETAILS"));
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setDisposalDate(rs.getString("DISPOSAL_DT"));
			}
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}

	/**
	 * Maps each checklist row of an inquest onto a yes/no flag and its detail text, choosing the
	 * target setters by the row's checklist code. Codes 1, 2, 4 to 8 and 10 to 16 are handled;
	 * rows with any other code only refresh the custodial-death flag.
	 */
	public UnidentifiedDeadBodyBaseDto getCheckListRadioButton(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) 
	{
		jalvoviaLogger.log(6,"getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try 
		{
			con = getConnection();
			// Implicit join on DB_INQUEST_NUM; the language filter applies only to the
			// registration table, so checklist rows are joined whatever their own language column
			// holds.
			String query = "SELECT chk.DB_CHECKLIST_CD,chk.IS_CHECKED,chk.CHECKLIST_OPTION_DETAILS,t.IS_CUSTODIAL_DEATH"
					+ " FROM t_dead_body_checklist chk,t_dead_body_registration t " +
					"where t.DB_INQUEST_NUM  = ? and t.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and " +
					"chk.DB_INQUEST_NUM = t.DB_INQUEST_NUM";
			psmt = con.prepareStatement(query);
			psmt.setString(1, inquestNum);
			System.out.println("getCheckListRadioButton"+psmt.toString());
			rs = psmt.executeQuery();
			while(rs.next())
			{
				// Codes are compared as strings, so a code stored as "01" would match none of the
				// branches below.
				String check =  rs.getString("DB_CHECKLIST_CD");
				if(check.equalsIgnoreCase("1"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setOtherArticleFound(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setOtherArticleFoundDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("2"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAttireFound(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setAttireFoundDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("4"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setFingerTipsPreserved(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setFingerTipsPreservedDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("8"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsViscers(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setViscersDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("15"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setReportReceived(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setRepostReceivedDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("10"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsBodyDisposed(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setBodyDisposedDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("11"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsSkullPreserved(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setSkullPreservedDetail(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("12"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsDNAFSLExamination(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDnafslExamDeatils(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				// Code 13 sets only the flag; its CHECKLIST_OPTION_DETAILS is not read.
				if(check.equalsIgnoreCase("13"))
				{ 
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsHistoPath(rs.getString("IS_CHECKED"));
				}
				
				if(check.equalsIgnoreCase("5"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIspanelDocPm(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setPanelDocPMDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("7"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsVideoGraphic(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setVideoGraphicDetails(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("6"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setSdaPresent(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setSdaPresentDetail(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				// Code 14 is the one checklist item stored in the physical-condition section
				// instead of the unnatural-death section.
				if(check.equalsIgnoreCase("14"))
				{
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicide(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				if(check.equalsIgnoreCase("16"))
				{
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setWhetherUnNaturalBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(rs.getString("IS_CHECKED"));
					unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setDetailsOfForensicReportReceived(rs.getString("CHECKLIST_OPTION_DETAILS"));
				}
				
				// Taken from the registration table, so it is the same for every joined row and is
				// set once per row regardless of the code.
				unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto().setIsItCustodialDeathDowryDeath(rs.getString("IS_CUSTODIAL_DEATH"));
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
		} finally{
			releaseJDBCResources(con, rs, psmt);
		}

		return unidentifiedDeadBodyBaseDto;
	}
	
	/**
	 * Inserts one checklist row per DTO on the caller's connection, reusing a single prepared
	 * statement, and returns the counter value after the last insert so the caller can continue
	 * numbering. An empty list inserts nothing and returns lastSeqNum unchanged. The connection is
	 * neither committed nor closed here.
	 */
	private int saveDeadBodyCheckList(List<DeadBodyCheckListDto> listofchecks, Connection con,UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,int lastSeqNum) throws SQLException,Exception {
		jalvoviaLogger.log(6,"saveDeadBodyCheckList(List<DeadBodyCheckListDto> listofchecks, Connection con, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,int lastSeqNum) ");
		PreparedStatement psmt = null;
		int count = lastSeqNum;
		String num = "";
		// RECORD_CREATED_ON comes from the database clock via Now() and RECORD_SYNC_FROM is fixed
		// to 'PS'; only the first eight columns are bound per row.
		String checkListQuery = "INSERT INTO  t_dead_body_checklist("
				+ "LANG_CD,DB_CHECKLIST_SRNO,DB_INQUEST_NUM,DB_CHECKLIST_CD,IS_CHECKED,CHECKLIST_OPTION_DETAILS,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
				+ "VALUES(?,?,?,?,?,?,?,?,Now(),'PS')";
		psmt = con.prepareStatement(checkListQuery);
		try{
			for (DeadBodyCheckListDto deadBodyCheckListDto : listofchecks) {
				// Language comes from the DTO's logged-in user here, while the readers use
				// CCTNSAPP's logged-in user.
				psmt.setInt(1, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
				String checkListSerialNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
				// serial suffix is the counter padded to two digits
				if(count >= 0 && count < 10){

					num = "0" + String.valueOf(count);
				} else if( count > 9){
					num = String.valueOf(count);
				}
				// Builds from a fresh copy of the registration number each pass, so suffixes never
				// accumulate across rows.
				checkListSerialNum = checkListSerialNum + num;
				psmt.setString(2, checkListSerialNum);
				psmt.setString(3,  unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
				psmt.setInt(4,  deadBodyCheckListDto.getDeadBodyCheckListCode());
				psmt.setString(5,  deadBodyCheckListDto.getIsChecked());
				psmt.setString(6,  deadBodyCheckListDto.getCheckListDetails());
				psmt.setString(7,  unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
				// ORIGINAL_RECORD is always bound to 1 for rows inserted here.
				psmt.setInt(8, 1);
				psmt.executeUpdate();
				// Incremented only after a successful insert, so on failure the returned value is
				// never reached and the exception carries control out.
				count++;

			}
			return count;
		}
		catch(SQLException ex){
			jalvoviaLogger.log(6,"Error while inserting in t_dead_body_checklist ");
			 throw ex;
			
		}
	
	
	}
	/**
	 * Returns the numeric value of the last character of the highest FILE_UPLOAD_SRNO for this
	 * inquest, with max compared as text. Example: a max of "R10007" gives substr from position 6,
	 * which is "7", so 7 is returned.
	 */
	private int getLastFileSeqNumber(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con) throws SQLException,Exception{
		jalvoviaLogger.log(6,"getLastFileSeqNumber(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) ");
		PreparedStatement pst = null;
		ResultSet result = null;
		// The default 1 is replaced on every run, because an aggregate query always returns one
		// row; with no files max is NULL and getInt turns that into 0.
		int lastSeqNum = 1;
		// Starting substr at LENGTH and taking LENGTH characters reads from the final position to
		// the end, which is just that one character.
		String lastSeqNumQuery = "select substr(max(FILE_UPLOAD_SRNO),LENGTH(max(FILE_UPLOAD_SRNO)),LENGTH(max(FILE_UPLOAD_SRNO))) from t_deadbody_files where DB_INQUEST_NUM=?";
		pst = con.prepareStatement(lastSeqNumQuery);
		pst.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		result = pst.executeQuery();
		while(result.next()){
			lastSeqNum = result.getInt(1);
		}
		
		return lastSeqNum;
	}
}
