/*
 * Reads FIR data over JDBC: a complainant's identity and personal details from the interim tmp_
 * tables, and injury counts from either the registered t_fir_registration table or the interim
 * tmp_fir_registration table. Each method gets a connection from the base DAO, runs one prepared
 * query, maps rows into beans and releases the JDBC resources in finally. Any exception is logged
 * and the list built so far is returned, so callers get an empty or partial list instead of an
 * error. Interim reads take the language from CCTNSAPP's logged-in user and the sequence number
 * from the FirBaseDto.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no per-call state; each method opens and releases its own connection, and only the logger
 * is shared.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants{

	/**
	 * Entry traces and caught exceptions are logged at different levels through this one shared
	 * instance.
	 */
	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
/*
* this function  is used to get Complainant Other Details 
*/
	public List<TPersonInfo> getSearchComplainantOtherInterinSaveDetails( final FirBaseDto firBaseDto)
	{
		// Besides returning the list, this fills the complainant's core-info list and other-info
		// table model in firBaseDto.
		logger.log(6,"Inside getSearchComplainantOtherDetails(String firRegNum)");
		PreparedStatement smt=null;
		Connection con=null;
		ResultSet rs=null;
		List<TPersonInfo> searchListValue=new ArrayList<TPersonInfo>();
		String query="";
		try 
		{
			 con=getConnection();
			   // The temp sequence number is bound twice, once in the nationality join and once in
			   // the WHERE clause, so both tables are read at the same interim save. Lookup tables
			   // are left-joined on code and language, so a missing master entry gives a null name
			   // instead of dropping the row.
			   query="Select distinct  pn.NATIONAL_ID_TYPE,pi.OCCUPATION_CD,pn.NATIONALITY_CD,"
						+"pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC, "
						 +" na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,ig.INCOME_GROUP,oc.OCCUPATION "
						 +" from tmp_fir_complainant_info com "
						 +" inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
						 +" inner join tmp_person_nationality pn on  com.PERSON_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD and pn.rec_seq_num = ? "
						 +" left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD and na.LANG_CD = pn.LANG_CD "
						 +" left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
						 +" left join m_religion re on re.RELIGION_CD=pi.RELIGION_CD and re.LANG_CD = PI.lang_cd "
						 +" left join m_category ca on ca.CATEGORY_CD=pi.CATEGORY_CD and ca.LANG_CD = PI.lang_cd "
						 +" left join m_caste_tribe ct on ct.CASTE_TRIBE_CD=pi.CASTE_TRIBE_CD  and ct.LANG_CD = PI.lang_cd "
						 +" left join m_educational_qualification ed on ed.EDU_QUAL_CD=pi.EDU_QUAL_CD and ed.LANG_CD = PI.lang_cd "
						 +" left join m_income_group ig on  ig.INCOME_GROUP_CD=pi.INCOME_GROUP_CD  and ig.LANG_CD = PI.lang_cd "
						 +" left join m_occupation oc on oc.OCCUPATION_CD=pi.OCCUPATION_CD and oc.LANG_CD = PI.lang_cd "
						 +" where com.LANG_CD=? and com.rec_seq_num = ? and com.FIR_REG_NUM = ?";
					
			smt=con.prepareStatement(query);
			// Placeholders are bound in text order: nationality sequence, language, complainant
			// sequence, registration number.
			smt.setString(1, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(4, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			rs=smt.executeQuery();	
			searchListValue.clear();
			// Emptied before the loop; if no row passes the check below, the core-info list stays
			// empty rather than keeping earlier entries.
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
			while(rs.next())
			{
				TableModelDto  tableModelDto = new TableModelDto ();
				TPersonInfo tPersonInfo = new TPersonInfo();
				// The select list has both pn.NATIONAL_ID_TYPE (the code, used as key) and
				// id.NATIONAL_ID_TYPE (the description, used as name), so these labels are
				// table-qualified.
				tPersonInfo.setColumnOneKey(rs.getString("pn.NATIONAL_ID_TYPE"));
				tPersonInfo.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnOneKey(rs.getString("pn.NATIONAL_ID_TYPE"));
				tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnOneName(rs.getString("id.NATIONAL_ID_TYPE"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				tPersonInfo.setNationalId(rs.getString("id.NATIONAL_ID_TYPE"));
				tPersonInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
				tPersonInfo.setReligionName(rs.getString("RELIGION"));
				tPersonInfo.setCategoryName(rs.getString("CATEGORY"));
				tPersonInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
				tPersonInfo.setEducationQualification(rs.getString("EDU_QUAL"));
				tPersonInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
				tPersonInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
				// The passport date is read both as a Date for the bean and as a String for the
				// display columns.
				tPersonInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));
				tPersonInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
				tPersonInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
				tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
				tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
				
				// Only rows whose NATIONAL_ID_TYPE is non-null are kept; for example, a
				// complainant with a nationality row but no ID type is mapped and then dropped.
				if(rs.getString("NATIONAL_ID_TYPE")!=null)
				{
				searchListValue.add(tPersonInfo);
				firBaseDto.getComplainantDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
				// Each kept row re-sets the same list object, so the DTO and the return value end
				// up sharing one list.
				firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(searchListValue);
				}
			 }
		}
		catch(SQLException e)
		{
		logger.log(3,e);
		return searchListValue;
		}
		catch(Exception e)
		{
		logger.log(3,e);
		return searchListValue;
		}
		finally
		{
		releaseJDBCResources(con, rs, smt);
		}
		// With no matching rows this is the empty list created above.
		return searchListValue;
	}

	/**
	 * Reads the registered record, so it is keyed by registration number and the language of the
	 * passed-in user instead of an interim sequence number.
	 */
	public List<TFirRegistration> getHurtCaseDetails(final String firRegNum, final LoggedInUserDto loginDto) {
		logger.log(6, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		String query = "";
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			// The linked-case description comes from a scalar subquery on the same language as the
			// FIR row.
			query = "Select fr.IS_FIR_LINKED,fr.IS_VIDEO_AVAILABLE,fr.LINKED_TO_OTHER_CASE,fr.DECEASED_PERSON_COUNT,"
					+ "fr.SERIOUSLY_HURT_COUNT,fr.SIMPLY_HURT_COUNT,fr.LINKED_TO_CASE_NUM "
					+ ",fr.NON_INJURED_COUNT,fr.MEANS_OF_INJURY ,fr.INJURY_DETAILS,"
					+ "(select FIR_LINKED_TO from m_fir_linked_to where FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE And LANG_CD=fr.lang_cd) as LINKED_CASE_TYPE "
					+ "from t_fir_registration fr where fr.FIR_REG_NUM=? " + " and fr.lang_cd=? ";
			smt = con.prepareStatement(query);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirRegistration hurtCaseDetails = new TFirRegistration();
				// JDBC getInt returns 0 for SQL NULL, so a missing count reads as zero.
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetails.setVideoFootageType(rs.getString("IS_VIDEO_AVAILABLE"));
				// One bean per row; with one row per number and language the list normally has one
				// element.
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException e) {
			logger.log(3, e);
			return hurtCaseDetailsList;
		} catch (Exception e) {
			logger.log(3, e);
			return hurtCaseDetailsList;
		} finally {
			// Runs before either the catch return or the normal return, so the connection is
			// released on every path.
			releaseJDBCResources(con, rs, smt);
		}
		return hurtCaseDetailsList;
	}
	
	/**
	 * Interim counterpart of getHurtCaseDetails: the row is chosen by language, the DTO's temp
	 * sequence number and the given registration number.
	 */
	public List<TFirRegistration> getHurtCaseDetailsInterinSave(final String firNum, final FirBaseDto firBaseDto) {
		logger.log(6, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		Connection con = null;
		ResultSet rs = null;
		  String query = "";
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			// A left join replaces the scalar subquery, so a missing linked-to code still returns
			// the row with a null LINKED_CASE_TYPE.
			query = " Select fr.IS_FIR_LINKED,fr.IS_VIDEO_AVAILABLE,fr.LINKED_TO_OTHER_CASE,fr.DECEASED_PERSON_COUNT, "
					 +" fr.SERIOUSLY_HURT_COUNT,fr.SIMPLY_HURT_COUNT,fr.LINKED_TO_CASE_NUM ,  "
					 +" fr.NON_INJURED_COUNT,fr.MEANS_OF_INJURY ,fr.INJURY_DETAILS,t.FIR_LINKED_TO as LINKED_CASE_TYPE " 
					 +"   from  tmp_fir_registration fr "
			 +"   left join m_fir_linked_to t on t.FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE and t.LANG_CD = fr.LANG_CD "
			 +"  where fr.lang_cd=? and fr.rec_seq_num = ? and fr.FIR_REG_NUM = ?";
			smt = con.prepareStatement(query);
			// Language and sequence are bound as strings through String.valueOf, matching the
			// interim complainant query.
			smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirRegistration hurtCaseDetails = new TFirRegistration();
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetails.setVideoFootageType(rs.getString("IS_VIDEO_AVAILABLE"));
				// Same field mapping as the registered variant, so callers can treat both lists
				// alike.
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException e) {
			logger.log(3, e);
			return hurtCaseDetailsList;
		} catch (Exception e) {
			logger.log(3, e);
			return hurtCaseDetailsList;
		} finally {
			// Releases the connection, result set and prepared statement opened in this method.
			releaseJDBCResources(con, rs, smt);
		}
		return hurtCaseDetailsList;
	}
}
