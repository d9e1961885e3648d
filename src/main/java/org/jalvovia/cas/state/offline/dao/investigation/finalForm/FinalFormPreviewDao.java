/*
 * Loads the data for previewing a final report: the report header with its FIR, police station,
 * complainant and officer, the act sections of the FIR's latest crime entry, its seized
 * properties, and the charge-sheeted accused with bail and surety details. Each public method
 * builds a parameterized query, binds its string arguments in placeholder order, runs it on a
 * connection from getConnection, and copies columns into the shared map field under keys named
 * after the column aliases. Rows are read in a loop into that one map, so with several rows the
 * keys keep the last row's values. Caught errors are printed, and the map is returned as filled so
 * far.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;

public class FinalFormPreviewDao extends JalvoviaBaseDao
{
	
	List<Map<String,?>> maps = new ArrayList<Map<String, ?>>();
	/**
	 * Each of the four methods starts this map afresh and returns it, so a caller sees only the
	 * keys of its own call, never those of an earlier call on the same instance.
	 */
	Map<String,Object> map = new HashMap<String, Object>();
	/*
	 * to get Final Form Details
	 */
	public Map<String,Object> getFinalFormDetails(String finalFormNo,String firNo,String langCd,Connection con)
	{
		map = new HashMap<String, Object>();
		// Matches the report on its full FINAL_REP_SRNO, FIR number and language, and LIMIT 1 lets
		// at most one row fill the map. The joins are all LEFT, yet the WHERE test on
		// a.fir_reg_num drops reports with no FIR registration row, since a null never equals the
		// bound value. FINAL_REP_SRNO comes back as its last two characters. FIR_REG_NUM comes
		// back as the last four characters, a slash and REG_YEAR, so a number ending 0457 gives
		// "0457/" plus the year. Dates are day/month/four-digit-year text. The staff join uses the
		// fixed language code 99, not the report's.
		String getFinalFormDetailsQuery = "select IF(tfr.IS_CHARGESHEET_ORIGINAL='Y','original','supplementary')CH_ORIGINAL,RIGHT(tfr.FINAL_REP_SRNO,2) AS FINAL_REP_SRNO,DATE_FORMAT(tfr.RECORD_CREATED_ON,'%d/%m/%Y') as RECORD_ON, "
				+ " tfr.LAB_ANALYSIS_REPORT,tfr.CASE_BRIEF_FACTS,tfr.IS_REF_NOTICE_SERVD,DATE_FORMAT(tfr.REFERENCE_NOTICE_DT,'%d/%m/%Y') REF_NOTICE_DT, "
				+ " DATE_FORMAT(tfr.FR_DISPATCH_DT,'%d/%m/%Y') FR_DISP_DT ,tfr.ENCLOSURE_CNT,IF(tfr.ENCLOSURE_DETAILS IS NULL,' ',tfr.ENCLOSURE_DETAILS)ENCLOSURE_DETAILS, "
				+ " a.REG_YEAR AS REG_YEAR,CONCAT(RIGHT(a.FIR_REG_NUM,4),'/',a.REG_YEAR) AS FIR_REG_NUM,DATE_FORMAT(a.REG_DT,'%d/%m/%Y') REG_DT, "
				+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(a.PS_CD,a.LANG_CD,a.DISTRICT_CD) AS DISTRICT, mps.PS AS PS,mrt.FINAL_FORM_TYPE "
				+ " AS INAL_FORM_TYPE,IF(mfu.FR_UNOCCUR IS NULL , ' ',mfu.FR_UNOCCUR) AS FR_UNOCCUR, "
				+ " CONCAT(IFNULL(tpi.FIRST_NAME,''),' ',IFNULL(tpi.MIDDLE_NAME,''),' ', IFNULL(tpi.LAST_NAME,'')) AS COMPL_NAME  "
				+ " ,tpi.RELATIVE_NAME,rank.OFFICER_RANK AS RANK_CD,mpsi.PERSON_FULL_NAME,mpsi.BELTNO "
				+ " from t_final_report tfr "
				+ " LEFT JOIN  t_fir_registration a ON tfr.fir_reg_num=a.fir_reg_num AND a.LANG_CD=tfr.LANG_CD "
				+ " LEFT JOIN m_district md ON a.DISTRICT_CD=md.DISTRICT_CD AND a.LANG_CD=md.LANG_CD "
				+ " LEFT JOIN m_police_station mps ON a.PS_CD=mps.PS_CD AND a.LANG_CD=mps.LANG_CD "
				+ " left JOIN m_final_report_type mrt ON tfr.FR_TYPE_CD=mrt.FINAL_FORM_TYPE_CD AND tfr.LANG_CD=mrt.LANG_CD  "
				+ " LEFT JOIN m_fr_unoccur mfu ON IFNULL(tfr.FR_UNOCCURED_ACTION,0)=mfu.FR_UNOCCUR_CD AND tfr.LANG_CD=mfu.LANG_CD "
				+ " LEFT JOIN t_fir_complainant_info com ON com.fir_reg_num = a.fir_reg_num AND com.LANG_CD=a.LANG_CD "
				+ " LEFT JOIN t_person_info tpi ON com.PERSON_CODE = tpi.PERSON_CODE AND com.LANG_CD=tpi.LANG_CD "
				+ " LEFT JOIN m_ps_staff_info mpsi ON tfr.IO_CD=mpsi.PS_STAFF_CD AND mpsi.LANG_CD=99 "
				+ " LEFT  JOIN m_officer_rank rank ON mpsi.RANK_CD=rank.OFFICER_RANK_CD AND rank.LANG_CD=tfr.LANG_CD "
				+ " WHERE tfr.FINAL_REP_SRNO=? "
				+ " AND a.fir_reg_num = ? "
				+ " AND tfr.LANG_CD=? "
				+ " LIMIT 1 ";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// The connection used is the one returned by getConnection, not the con argument, and
			// that connection is what finally hands to releaseJDBCResources.
			con = getConnection();
			psmt = con.prepareStatement(getFinalFormDetailsQuery);
			// Binding order follows the placeholders: report number, FIR number, language code.
			psmt.setString(1, finalFormNo);
			psmt.setString(2, firNo);
			psmt.setString(3, langCd);
			rs = psmt.executeQuery();
			while(rs.next())
			{
				map.put("FINAL_REP_SRNO", rs.getString("FINAL_REP_SRNO"));
				map.put("RECORD_ON", rs.getString("RECORD_ON"));
				map.put("LAB_ANALYSIS_REPORT", rs.getString("LAB_ANALYSIS_REPORT"));
				map.put("CASE_BRIEF_FACTS", rs.getString("CASE_BRIEF_FACTS"));
				map.put("IS_REF_NOTICE_SERVD", rs.getString("IS_REF_NOTICE_SERVD"));
				map.put("REF_NOTICE_DT", rs.getString("REF_NOTICE_DT"));
				map.put("FR_DISP_DT", rs.getString("FR_DISP_DT"));
				map.put("ENCLOSURE_CNT", rs.getString("ENCLOSURE_CNT"));
				map.put("ENCLOSURE_DETAILS", rs.getString("ENCLOSURE_DETAILS"));
				// getInt turns a SQL NULL year into 0, so REG_YEAR is an Integer, possibly 0,
				// while every other key holds a String or null.
				map.put("REG_YEAR", rs.getInt("REG_YEAR"));
				map.put("FIR_REG_NUM", rs.getString("FIR_REG_NUM"));
				map.put("REG_DT", rs.getString("REG_DT"));
				map.put("DISTRICT", rs.getString("DISTRICT"));
				map.put("PS", rs.getString("PS"));
				map.put("INAL_FORM_TYPE", rs.getString("INAL_FORM_TYPE"));
				map.put("FR_UNOCCUR", rs.getString("FR_UNOCCUR"));
				map.put("COMPL_NAME", rs.getString("COMPL_NAME"));
				map.put("RELATIVE_NAME", rs.getString("RELATIVE_NAME"));
				map.put("RANK_CD", rs.getString("RANK_CD"));
				map.put("PERSON_FULL_NAME", rs.getString("PERSON_FULL_NAME"));
				map.put("BELTNO", rs.getString("BELTNO"));
			}
		}catch(SQLException ex){
			ex.printStackTrace();
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		// The map is empty when no row matched or the query failed before the first row was read.
		return map;	
	}
	
	/*
	 * to get Acts, Section with a final Form
	 */
	public Map<String,Object> getFinalFormActsSection(String finalFormNo,String firRegNum,String langCd,Connection con)
	{
		map = new HashMap<String, Object>();
		// Rows come from the highest crm_detail_srno recorded for the FIR. The subquery has no
		// language filter, so that maximum is taken over all languages before the outer LANG_CD
		// test. Rows with alter_status 'D' are dropped, while a null status is treated as 'C' and
		// kept. The inner join to m_section_title drops any section with no title in the same
		// language, and DISTINCT removes repeated act and section rows.
		String actsSectionQuery = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION , " + 
				" sect.SECTION_CODE,IFNULL(sect_title.section_title,'') as section_title " + 
				" from t_crime_act_section t_crime_act " + 
				" left join  m_act act on  t_crime_act.act_cd=act.act_cd " + 
				" and act.LANG_CD = t_crime_act.Lang_cd " + 
				" left join  m_section sect on t_crime_act.section_cd=sect.section_code and  sect.LANG_CD=t_crime_act.LANG_CD " + 
				" inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd " + 
				" and sect_title.LANG_CD=t_crime_act.LANG_CD where " + 
				" t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where fir_reg_num=? ) and " + 
				" t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D'" ;
		
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(actsSectionQuery);
			// The first placeholder is the FIR number inside the subquery, the second the language
			// code.
			psmt.setString(1, firRegNum);
			
			psmt.setString(2, langCd);
			rs = psmt.executeQuery();
			// With several act sections each row overwrites all five keys. Because the query has
			// no ORDER BY, which row ends up in the map is not fixed.
			while(rs.next())
			{
				map.put("ACT_LONG", rs.getString("ACT_LONG"));
				map.put("ACT_CD", rs.getString("ACT_CD"));
				map.put("SECTION", rs.getString("SECTION"));
				map.put("SECTION_CODE", rs.getString("SECTION_CODE"));
				map.put("section_title", rs.getString("section_title"));
			}
		}catch(Exception e){
			// Any exception is printed and swallowed, so the caller gets the keys set before the
			// failure.
			e.printStackTrace();
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return map;
	}
	
	/*
	 * to get properties associated with a final Form 
	 */
	public Map<String,Object> getFinalFormProperties(String finalFormNo,String firRegNum,String langCd,Connection con)
	{
		map = new HashMap<String, Object>();
		// Lists properties tied to the FIR through t_crime_property rows with record_status 'C' in
		// the given language. The inner join to t_property_info keeps only property records with
		// record_status 'C' and a seizure number. The owner name is first, middle and last name
		// joined by single spaces, so missing parts leave extra spaces. A null value or disposal
		// remark becomes a single space. The property type comes from m_parentcode only where
		// major_property is '1'.
		String propertyQuery = "select pro.PROP_REG_NUM,pa.code_type  AS property, " + 
				" concat (IFNULL(tp.FIRST_NAME,''),' ',IFNULL(tp.MIDDLE_NAME,''),' ', IFNULL(tp.LAST_NAME,'')) AS P_FIRST_NAME " + 
				",IFNULL(pro.VALUE,' ') AS pvalue,  IFNULL(pro.DISPOSAL_KEEP_REMARKS,' ') DISPOSAL " + 
				",IFNULL(property_nature,'') as property_nature,mps.PS,  cp.RECORD_STATUS from t_crime_property cp " + 
				" join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd " + 
				" and pro.record_status='C' and pro.seizure_num is not null " + 
				" left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' " + 
				" and pa.lang_cd=cp.lang_cd " + 
				" left join  t_person_info  tp on  pro.PROPERTY_BELONGS_TO_SRNO=tp.person_code AND  tp.LANG_CD=pro.LANG_CD " + 
				" left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=cp.lang_cd " + 
				" left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=cp.lang_cd " + 
				" left join  m_police_station mps on   mps.PS_CD=pro.PS_CD AND mps.LANG_CD=pro.LANG_CD " + 
				" where  cp.fir_reg_num= ? and cp.record_status='C' and cp.lang_cd= ?" ;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(propertyQuery);
			psmt.setString(1, firRegNum);
			// Two placeholders: FIR number first, then language code.
			psmt.setString(2, langCd);
			rs = psmt.executeQuery();
			// Each row overwrites the eight keys, so with several properties the map describes
			// only the last row read.
			while(rs.next())
			{
				map.put("PROP_REG_NUM", rs.getString("PROP_REG_NUM"));
				map.put("property", rs.getString("property"));
				map.put("P_FIRST_NAME", rs.getString("P_FIRST_NAME"));
				map.put("pvalue", rs.getString("pvalue"));
				map.put("DISPOSAL", rs.getString("DISPOSAL"));
				map.put("property_nature", rs.getString("property_nature"));
				map.put("PS", rs.getString("PS"));
				map.put("RECORD_STATUS", rs.getString("RECORD_STATUS"));
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return map;
	}
	
	/*
	 * to get Accused Details who are charge sheeted for chargesheet final form
	 */
	
	public Map<String,Object> getChargeSheetedAccusedDetails(String finalFormNo,String firRegNum,String langCd,Connection con)
	{
		map = new HashMap<String, Object>();
		String accusedQuery = "SELECT tai.fir_reg_num,RIGHT(tai.accused_srno,7)AS accused_srno , "
				+ " IF(tai.FULL_NAME IS NULL,'',tai.FULL_NAME) FIRST_NAME , IF(tai.RELATIVE_NAME IS NULL,'',tai.RELATIVE_NAME) RELATIVE_NAME, "
				+ "IF(tai.DOB IS NULL,'',DATE_FORMAT(tai.DOB,'%d/%m/%Y'))  DOB, "
				+ " IF(mg.GENDER IS NULL,'',mg.GENDER) GENDER, "
				+ " IF(mn.NATIONALITY IS NULL,'',mn.NATIONALITY) NATIONALITY, "
				+ " IF(tani.NATIONAL_ID_NUM IS NULL,' ',tani.NATIONAL_ID_NUM)ID_NUM, "
				+ " IF(tani.PASSPORT_ISSUE_DT IS NULL,' ',tani.PASSPORT_ISSUE_DT) P_ISS_DT, "
				+ " IF(tani.PASSPORT_ISSUE_PLC IS NULL,' ',tani.PASSPORT_ISSUE_PLC) P_ISS_PLC, "
				+ " IF(tarm.ARREST_SURRENDER_DT IS NULL,'',tarm.ARREST_SURRENDER_DT) ARREST_SURR_DT, "
				+ " IF(mr.RELIGION IS NULL,'',mr.RELIGION) RELIGION, "
				+ " IF(mc.CATEGORY IS NULL,'',mc.CATEGORY) CATEGORY, "
				+ " IF(tac.ACCUSSED_RCN IS NULL,'',tac.ACCUSSED_RCN) ACCUSED_RCN, "
				+ " IF(mo.OCCUPATION IS NULL,'',mo.OCCUPATION) OCCUPATION, "
				+ " IF(mas.ACCUSED_STATUS IS NULL,'',mas.ACCUSED_STATUS) ACCUSED_STATUS, "
				+ " IF (tai.PREV_CONVICTION_DETAIL IS NULL,'',tai.PREV_CONVICTION_DETAIL) PREV_CONV_DTIL, "
				+ " CONCAT(IF(tad.ADDRESS_LINE_1 IS NULL,'',CONCAT((tad.ADDRESS_LINE_1),',')) , "
				+ "IF(tad.ADDRESS_LINE_2 IS NULL,'',CONCAT((tad.ADDRESS_LINE_2),',')) ,"
				+ "IF(tad.ADDRESS_LINE_3 IS NULL,'',CONCAT((tad.ADDRESS_LINE_3),',')),  "
				+ " IF(tad.VILLAGE IS NULL,'',CONCAT((tad.VILLAGE),',')) "
				+ ",IF(tad.TEHSIL IS NULL,'',CONCAT((tad.TEHSIL),',')) , "
				+ "IF(md.DISTRICT IS NULL,'',CONCAT((EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tad.PS_CD,tad.LANG_CD,tad.DISTRCT_CD)),',')), "
				+ "IF(ms.STATE IS NULL,'',CONCAT((ms.STATE),','))) accaddres,  "
				+ " IF(tab.BAIL_GRANT_DT IS NULL,'',DATE_FORMAT(tab.BAIL_GRANT_DT,'%d/%m/%Y'))   BAIL_GRANT_DT, "
				+ " IFNULL(DATE_FORMAT(tac.FR_COURT_FRWD_DT,'%d/%m/%Y'),'') COURT_FRWD_DT, "
				+ " CONCAT(IF(tpi.FIRST_NAME IS NULL,'',tpi.FIRST_NAME),'',IF(tpi.MIDDLE_NAME IS NULL,'',tpi.MIDDLE_NAME),'',IF(tpi.LAST_NAME IS NULL,'',tpi.LAST_NAME)) BFIRST_NAME, "
				+ " IF(tpi.RELATIVE_NAME IS NULL,'',tpi.RELATIVE_NAME) BRELATIVE_NAME, "
				+ " IF(tpi.DOB IS NULL,'',DATE_FORMAT(tpi.DOB,'%d/%m/%Y'))  BDOB, "
				+ " IF(tpi.UID_NUM IS NULL,'',tpi.UID_NUM) BUID_NUM, "
				+ " IF(moo.OCCUPATION IS NULL,'',moo.OCCUPATION) BOCCUPATION, "
				+ " CONCAT(IF(tpa.ADDRESS_LINE_1 IS NULL,'',CONCAT((tpa.ADDRESS_LINE_1 ),',')), "
				+ "IF(tpa.ADDRESS_LINE_2 IS NULL,'',CONCAT((tpa.ADDRESS_LINE_2),',')) ,"
				+ " IF(tpa.ADDRESS_LINE_3 IS NULL,'',CONCAT((tpa.ADDRESS_LINE_3),',')), "
				+ "IF(tpa.VILLAGE IS NULL,'',CONCAT((tpa.VILLAGE),',')), "
				+ "  IF(tpa.TEHSIL IS NULL,'',CONCAT((tpa.TEHSIL),',')) ,  "
				+ "IF(mdo.DISTRICT IS NULL,'',CONCAT((EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tpa.PS_CD,tpa.LANG_CD,tpa.DISTRICT_CD)),',')), "
				+ "IF(mso.STATE IS NULL,'',CONCAT((mso.STATE),','))) BailAddrs, "
				+ " CONCAT(IF(mnid.NATIONAL_ID_TYPE IS NULL,'',CONCAT((mnid.NATIONAL_ID_TYPE),'/')),IFNULL(tpi.NATIONAL_ID_NUM,'')) BNATIONAL_ID, IF(tac.IS_CHARGESHEET_VERIFIED ='y','YES','NO') VERIFIED, "
				+ " IFNULL(GROUP_CONCAT(DISTINCT CONCAT(tca.ACT_CD,'/',tca.SECTION_CD)),'') AS ACTSEC  FROM t_accused_chargesheet tac"
				+ " LEFT JOIN  t_accused_info tai  ON  tac.ACCUSED_SRNO=tai.ACCUSED_SRNO AND tac.LANG_CD=tai.LANG_CD "
				+ " LEFT JOIN t_accused_addresses tad  ON tai.ACCUSED_SRNO=tad.ACCUSED_SRNO AND  tai.LANG_CD=tad.LANG_CD AND tad.ADDRESS_TYPE=2 "
				+ " LEFT JOIN t_accused_bail_details tab  ON tab.ACCUSED_SRNO=tai.ACCUSED_SRNO AND  tab.LANG_CD=tai.LANG_CD "
				+ " LEFT JOIN t_person_info tpi ON  tab.SURETY_PERSON_CD=tpi.PERSON_CODE AND tab.LANG_CD=tpi.LANG_CD "
				+ " LEFT JOIN t_person_address tpa ON tpa.PERSON_CODE=tpi.PERSON_CODE AND tpa.LANG_CD=tpi.LANG_CD AND  tpa.ADDR_TYPE =1 "
				+ " LEFT JOIN m_gender mg ON tai.GENDER_CD=mg.GENDER_CD AND tai.LANG_CD=mg.LANG_CD "
				+ " LEFT JOIN m_nationality mn ON IFNULL(tai.NATIONALITY_CD,0)=mn.NATIONALITY_CD AND tai.LANG_CD=mn.LANG_CD "
				+ " LEFT JOIN t_accused_national_id tani ON tai.ACCUSED_SRNO=tani.ACCUSED_SRNO AND tani.LANG_CD=tai.LANG_CD AND NATIONAL_ID_TYPE=1 "
				+ " LEFT JOIN m_religion mr ON tai.RELIGION_CD=mr.RELIGION_CD AND mr.LANG_CD=tai.LANG_CD "
				+ " LEFT JOIN m_category mc ON tai.CATEGORY_CD=mc.CATEGORY_CD AND tai.LANG_CD=mc.LANG_CD "
				+ " LEFT JOIN m_occupation mo ON tai.OCCUPATION_CD=mo.OCCUPATION_CD AND tai.LANG_CD=mo.LANG_CD "
				+ " LEFT JOIN m_district md ON tad.DISTRCT_CD=md.DISTRICT_CD AND tad.LANG_CD=md.LANG_CD "
				+ " LEFT JOIN m_state ms ON tad.STATE_CD=ms.STATE_CD AND tad.LANG_CD=ms.LANG_CD "
				+ " LEFT JOIN m_accused_status mas ON mas.ACCUSED_STATUS_CD=tac.ACCUSED_STATUS_CD AND mas.LANG_CD=tac.LANG_CD "
				+ " LEFT JOIN m_occupation moo ON tpi.OCCUPATION_CD=moo.OCCUPATION_CD AND tpi.LANG_CD=moo.LANG_CD "
				+ " LEFT JOIN m_district mdo ON tpa.DISTRICT_CD=mdo.DISTRICT_CD AND tpa.LANG_CD=mdo.LANG_CD "
				+ " LEFT JOIN m_state mso ON tpa.STATE_CD=mso.STATE_CD AND tpa.LANG_CD=mso.LANG_CD "
				+ " LEFT JOIN m_national_id_doc_type mnid ON tpi.NATIONAL_ID_TYPE_CD=mnid.NATIONAL_ID_TYPE_CD AND tpi.LANG_CD=mnid.LANG_CD "
				+ " LEFT JOIN t_arrest_memo tarm ON tarm.ACCUSED_SRNO=tai.ACCUSED_SRNO AND  tarm.LANG_CD=tai.LANG_CD "
				+ " LEFT JOIN t_chargesheet_acts tca ON  tca.FINAL_REP_SRNO=tac.FINAL_REP_SRNO AND tca.LANG_CD=tac.LANG_CD "
				+ " WHERE  tac.FINAL_REP_SRNO=? AND  tac.FIR_REG_NUM=? "
				+ " AND  tac.LANG_CD=? AND  tac.IS_CHRGSHEETED='y' "
				+ " GROUP BY tai.fir_reg_num,tai.accused_srno" ;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(accusedQuery);
			// Placeholders in order: report number, FIR number, language code.
			psmt.setString(1, finalFormNo);
			psmt.setString(2, firRegNum);
			psmt.setString(3, langCd);
			rs = psmt.executeQuery();
			// The query yields one row per accused, but each row overwrites the same keys, so the
			// returned map holds only the accused read last.
			while(rs.next())
			{
				// accused_srno holds only the last seven characters of the stored serial, from
				// RIGHT in the query.
				map.put("accused_srno", rs.getString("accused_srno"));
				map.put("FIRST_NAME", rs.getString("FIRST_NAME"));
				map.put("RELATIVE_NAME", rs.getString("RELATIVE_NAME"));
				map.put("DOB", rs.getString("DOB"));
				map.put("GENDER", rs.getString("GENDER"));
				map.put("NATIONALITY", rs.getString("NATIONALITY"));
				map.put("P_ISS_DT", rs.getString("P_ISS_DT"));
				map.put("ID_NUM", rs.getString("ID_NUM"));
				map.put("P_ISS_PLC", rs.getString("P_ISS_PLC"));
				map.put("ARREST_SURR_DT", rs.getString("ARREST_SURR_DT"));
				map.put("RELIGION", rs.getString("RELIGION"));
				map.put("CATEGORY", rs.getString("CATEGORY"));
				map.put("ACCUSED_RCN", rs.getString("ACCUSED_RCN"));
				map.put("OCCUPATION", rs.getString("OCCUPATION"));
				map.put("ACCUSED_STATUS", rs.getString("ACCUSED_STATUS"));
				map.put("PREV_CONV_DTIL", rs.getString("PREV_CONV_DTIL"));
				map.put("accaddres", rs.getString("accaddres"));
				map.put("BAIL_GRANT_DT", rs.getString("BAIL_GRANT_DT"));
				map.put("COURT_FRWD_DT", rs.getString("COURT_FRWD_DT"));
				map.put("BFIRST_NAME", rs.getString("BFIRST_NAME"));
				map.put("BRELATIVE_NAME", rs.getString("BRELATIVE_NAME"));
				map.put("BDOB", rs.getString("BDOB"));
				map.put("BUID_NUM", rs.getString("BUID_NUM"));
				map.put("BOCCUPATION", rs.getString("BOCCUPATION"));
				map.put("BailAddrs", rs.getString("BailAddrs"));
				map.put("BNATIONAL_ID", rs.getString("BNATIONAL_ID"));
				map.put("VERIFIED", rs.getString("VERIFIED"));
				map.put("ACTSEC", rs.getString("ACTSEC"));
			}
		}catch(Exception e){
			// Any exception is printed and swallowed, so the keys already set are returned after
			// the finally block runs.
			e.printStackTrace();
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return map;
	}
	
	
}
