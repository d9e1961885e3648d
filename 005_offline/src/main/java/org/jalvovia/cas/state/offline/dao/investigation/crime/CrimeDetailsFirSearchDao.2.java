/*
 * Reads crime details for an FIR or NCR number over JDBC and loads them into DTOs or plain lists
 * for display. getSearchActSection is the entry point: it branches on the result of
 * fetchLatestCrimeDetailSerialNo and either fills acts, sections and major/minor heads from the
 * crime tables or reads acts and sections from the NCR table. Separate public methods return the
 * FIR's action-taken code, a flat list of action-taken fields shaped by that code, and
 * property-of-interest rows, and write an uploaded file to disk. The instance field rs is shared
 * by the act and major/minor methods, so each of them overwrites the one before.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.FileUploadUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Searches crime details by FIR or NCR number: acts, sections, major and minor heads,
 * action taken, property of interest, and file download.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants

{
/**
 * Shared result set. getSearchActSectionById finishes its row loop before calling
 * getFIRMajorMinor, which resets and reassigns this field; reading rows after that call would read
 * the major/minor query instead.
 */
ResultSet rs;
private static JalvoviaLogger   logger                                 = JalvoviaLogger.getInstance();

  //This method gets acts and sections for the FIR or NCR number

 private void getSearchActSectionById(CrimeDetailsDto crimDetailsDto, LoggedInUserDto loginDto)
  {
    logger.log(6, "Inside getSearchActSectionById(String firRegNum)");

    // If neither number is set, both values stay empty and the query has no column before "=?", so
    // a step inside the try throws. The catch only logs it, and the DTO's lists are left unset.
    String crm_srno = "";
    String columnName = "";

    //for FIR
    if (crimDetailsDto.getFirNumber() != null && !crimDetailsDto.getFirNumber().equals("")){
    	columnName = "fir_reg_num";
    	crm_srno =  crimDetailsDto.getFirNumber();
    }
    //for NCR
    else
    	if (crimDetailsDto.getNcrNumber() != null && !crimDetailsDto.getNcrNumber().equals("")){
    	columnName = "ncr_reg_num";
    	crm_srno =  crimDetailsDto.getNcrNumber();
    }

    // The subquery keeps only rows with the highest crm_detail_srno for that number, so only the
    // latest crime-detail version is listed. A NULL alter_status counts as 'C' and is kept, while
    // 'D' rows are dropped. The inner join on m_section_title drops rows whose section has no
    // title in that language, even though no title column is selected.
    String sql = new StringBuilder().append(
        "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,''"
            + " as section_title ,IFNULL(t_crime_act.IS_FROM_FIR,'N') as IS_FROM_FIR")
    .append("  from  t_crime_act_section t_crime_act")
    .append("  left join  m_act act on " + " t_crime_act.act_cd=act.act_cd ")
    .append(" and act.LANG_CD = t_crime_act.Lang_cd")
    .append("    left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD  ")
    .append(" inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd"
            + "\tand sect_title.LANG_CD=t_crime_act.LANG_CD")
    .append(" where  t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where ")
    .append(columnName)
    .append("=? )").append(" and    t_crime_act.LANG_CD =?").append(" and IFNULL(t_crime_act.alter_status,'C')<>'D' ")
    .toString();

    PreparedStatement stm = null;
    Connection con = null;
    List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
    try
    {
      con = JalvoviaBaseDao.getConnection();

      stm = con.prepareStatement(sql);
      // The number is bound as a BigDecimal, so it must be numeric text. For example, "123" binds
      // as 123, while text containing letters or a slash throws NumberFormatException, which the
      // catch below logs.
      stm.setBigDecimal(1, new BigDecimal(crm_srno));
      stm.setInt(2, loginDto.getLanguageId());
      rs = stm.executeQuery();
      while (rs.next())
      {
        TableModelDto tableModelDto = new TableModelDto();
        tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
        tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
        // section_title is always the literal '', so a SECTION value "X" shows as "X " with a
        // trailing space.
        tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
        tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
        actSectionList.add(tableModelDto);
      }
      
      crimDetailsDto.setActsAndSectionTableList(actSectionList);
      // Passes the same column and the raw FIR or NCR number; getFIRMajorMinor binds it as a
      // string rather than a BigDecimal.
      getFIRMajorMinor(crimDetailsDto,columnName,crm_srno);
    }
    catch (Exception error)
    {
      logger.log(3, error);
    }
    finally
    {
      try
      {
        stm.close();
      }
      catch (SQLException ex)
      {
    	  logger.log(3, ex);
      }
    }
  }
  /**
   * 
   *This gets MajorMinor Heads
   */
  private void getFIRMajorMinor(CrimeDetailsDto crimDetailsDto, String colName, String colValue)
  {
    logger.log(6, "Inside getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO)");

    PreparedStatement smt = null;
    // Clears the shared result set left by the act/section query.
    rs = null;
    Connection con = null;
    List<TableModelDto> majorMinorList = new ArrayList<TableModelDto>();
    try
    {
      con = getConnection();
      // Uses the same latest-serial and not-'D' filters as the act query. Only left joins are used
      // here, so a head code with no master row still gives a row, with null names.
      String query = new StringBuilder().append(
          "Select distinct major.MAJOR_HEAD,major.MAJOR_HEAD_CODE,minor.MINOR_HEAD ,minor.MINOR_HEAD_CD"
              + " ,IFNULL(t_crime_major.IS_FROM_FIR,'N') as IS_FROM_FIR")
      .append("  from  t_crime_major_minor_heads t_crime_major ").append(" left join m_major_head major on " +
      		" t_crime_major.MAJOR_HEAD_CD=major.MAJOR_HEAD_CODE ").append(" and  major.lang_cd=t_crime_major.LANG_CD ").append("   left join    m_minor_head minor on  " +
      				" t_crime_major.MINOR_HEAD_CD=minor.MINOR_HEAD_CD and  minor.LANG_CD=t_crime_major.LANG_CD ").append("   where  t_crime_major.crm_detail_srno=(select max(crm_detail_srno) from t_crime_major_minor_heads where ").append(colName).append("=? ) and  ")
      .append("  t_crime_major.LANG_CD =?").append(" and IFNULL(t_crime_major.alter_status,'C')<>'D'").toString();
      smt = con.prepareStatement(query);
      smt.setString(1, colValue);
      // The language comes from the DTO's own logged-in user, not the caller's login DTO, so it
      // must be set. A NullPointerException here is not caught by the SQLException handler; it
      // reaches getSearchActSectionById, whose catch logs it.
      smt.setInt(2, crimDetailsDto.getLoggedInUserDto().getLanguageId());
      rs = smt.executeQuery();
      while (rs.next())
      {
        TableModelDto tableModelDto = new TableModelDto();
        tableModelDto.setColumnOneName(rs.getString("MAJOR_HEAD"));
        tableModelDto.setColumnOneKey(rs.getString("MAJOR_HEAD_CODE"));
        tableModelDto.setColumnTwoName(rs.getString("MINOR_HEAD"));
        tableModelDto.setColumnTwoKey(rs.getString("MINOR_HEAD_CD"));
        // Unlike the act list, this list keeps the IS_FROM_FIR flag, which falls back to 'N' when
        // it is NULL.
        tableModelDto.setIsFromFIR(rs.getString("IS_FROM_FIR"));

        majorMinorList.add(tableModelDto);
      }
      
      crimDetailsDto.setMajorAndMinorHeadTableList(majorMinorList);
    }
    catch (SQLException ex)
    {
      logger.log(3, ex);
    }
    finally
    {
      try
      {
        smt.close();
      }
      catch (SQLException ex)
      {
    	  logger.log(3, ex);
      }
    }

  }

  /**
   * The lookup runs on a fresh DAO instance. Whatever it returns is used only to choose the branch
   * and to be stored as the old serial. getSearchActSectionById derives the column and value from
   * the DTO again.
   */
  public void getSearchActSection(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO)
  {

		String crm_srno = "";
		String columnName = "";

		//for FIR
		if (crimeDetailsDto.getFirNumber() != null
				&& !crimeDetailsDto.getFirNumber().equals("")) {
			columnName = "fir_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao()
					.fetchLatestCrimeDetailSerialNo(crimeDetailsDto.getFirNumber(), columnName);
		}
		//for NCR
		else if (crimeDetailsDto.getNcrNumber() != null
						&& !crimeDetailsDto.getNcrNumber().equals("")) {
					
					columnName = "ncr_reg_num";
					crm_srno = new CrimeDetailsFirSearchDao()
									.fetchLatestCrimeDetailSerialNo(crimeDetailsDto.getNcrNumber(), columnName);
				}
		// An empty serial covers two cases: neither number is set, or the lookup found nothing for
		// the FIR or NCR. Both fall back to the NCR query, which binds getNcrNumber even when only
		// an FIR number was given. A null return from the lookup would throw here.
		if(crm_srno.equals("")){
			getSearchActSectionByIdNCR(crimeDetailsDto,loginDTO);
		}else{
			getSearchActSectionById(crimeDetailsDto,loginDTO);
			crimeDetailsDto.setOldCrimeDetailSrno(crm_srno);
		}
  }

/**
 * Lists every act/section row for the NCR number directly. There is no latest-serial selection and
 * no alter_status filter. All joins are inner, so a row needs a matching act, section and section
 * title in the same language. It sets only the act/section list; the major/minor heads are
 * untouched.
 */
public void getSearchActSectionByIdNCR(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO){
    logger.log(6, "Inside getSearchActSectionById(String ncrRegNum)");
    String query = "Select ncr_act.ACT_CD, act.ACT_LONG,sec.SECTION,ncr_act.SECTION_CD, ''"
    + " as section_title "
    +" from  t_ncr_act_section ncr_act  "
+" inner join m_act act "
+" on act.ACT_CD=ncr_act.ACT_CD  "+
" and act.LANG_CD=ncr_act.LANG_CD  "+
"  inner join m_section sec "+
" on sec.SECTION_CODE=ncr_act.SECTION_CD  "+
" and sec.LANG_CD=ncr_act.LANG_CD "+
" inner join  m_section_title sect_title on sec.section_title_cd = sect_title.section_title_cd  "+
" and sect_title.LANG_CD=ncr_act.LANG_CD "+
" where ncr_act.NCR_REG_NUM=?   " +
"And ncr_act.LANG_CD =? ";
PreparedStatement pst = null;
    Connection con = null;
    List<TableModelDto> actSectionList = new ArrayList<TableModelDto>();
    try
    {
      con = JalvoviaBaseDao.getConnection();
      pst = con.prepareStatement(query);
      pst.setString(1, crimeDetailsDto.getNcrNumber());
      pst.setInt(2, loginDTO.getLanguageId());
      rs = pst.executeQuery();
      while (rs.next())
      {
        TableModelDto tableModelDto = new TableModelDto();
        tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
        tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
        tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
        tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
       	actSectionList.add(tableModelDto);
      }
      
      crimeDetailsDto.setActsAndSectionTableList(actSectionList);
    }
    catch (Exception error)
    {
      logger.log(3, error);
    }
    finally
    {
      try
      {
        pst.close();
      }
      catch (SQLException ex)
      {
    	  logger.log(3, ex);
      }
}
}

/**
 * Returns 0 when no row matches or the query fails. If several rows match, the last one read wins.
 */
public int getActionTakenCode(String firRegNum) {
	
	logger.log(6, "Inside getActionTakenCode(String firRegNum)");
	
	PreparedStatement stm = null;
	ResultSet rs = null;
	Connection con = null;
	String sql = "select action_taken_cd from t_fir_registration where fir_reg_num = ?";
	int actionTakenCode=0;
	try {
		con = JalvoviaBaseDao.getConnection();
		stm = con.prepareStatement(sql);
		stm.setString(1, firRegNum);
		rs = stm.executeQuery();

		while (rs.next()) {
			actionTakenCode= rs.getInt("action_taken_cd");
		}
	} catch (Exception er) {
		logger.log(3, er);
	} finally {
		try {
			stm.close();
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
	}
	return actionTakenCode;
}

/**
 * code selects one of four queries, typically the value returned by getActionTakenCode. Codes
 * other than 1 to 4 set no query. The language is read from CCTNSAPP's logged-in user rather than
 * from a parameter.
 */
public List getActionTakenListForFirNumber(int code, String firRegNum) {

	logger.log(6, "Inside getActionTakenListForFirNumber(int code, String firRegNum)");
	
	String sql = null;
	PreparedStatement stm = null;
	ResultSet rs = null;
	List actionTakenList = new ArrayList();
	Connection con = null;
	if (code == 1) {
		sql = "select distinct m.person_full_name,a.action_taken,f.is_fir_secret,f.fir_secret_dt,m.pis_code,r.officer_rank"
				+ " from t_fir_registration f,m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m  "
				+ "where f.action_taken_cd=a.action_taken_cd "
				+ "and f.assigned_io_cd=m.ps_staff_cd  "
				+ "and m.rank_cd=r.officer_rank_cd "
				+ "and f.fir_reg_num = ? "
				+ "and m.lang_cd=99 and a.lang_cd=f.lang_cd and r.lang_cd=f.lang_cd" +
						" and f.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";
	}
	if (code == 2) {
		sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt,d.district,s.state,o.ps "
				+ "from t_fir_registration f,m_fir_action_taken a,m_state s,m_district d,m_police_station o "
				+ "where f.action_taken_cd=a.action_taken_cd "
				+ "and o.ps_cd=f.transfer_ps "
				+ "and s.state_cd=f.transfer_state "
				+ "and d.district_cd=f.transfer_dstrict  " 
				+" and f.fir_reg_num = ? "
				+"and o.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() 
				+"' and f.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() 
				+"' and a.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+"' and s.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	}
	if (code == 3) {
		sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt,f.refused_section_cd, f.refusal_reason from t_fir_registration f,m_fir_action_taken a"+
		" where f.action_taken_cd=a.action_taken_cd " +
		" and f.fir_reg_num = ?" +
		" and f.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() +
		 "' and a.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	}
	if (code == 4) {
		sql = "select distinct m.person_full_name,a.action_taken,f.is_fir_secret,f.fir_secret_dt,m.pis_code,r.officer_rank,f.action_taken_reason"+
		" from t_fir_registration f,m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m "+
		"where f.action_taken_cd=a.action_taken_cd " +
		"and f.assigned_io_cd=m.ps_staff_cd "+
		"and m.rank_cd=r.officer_rank_cd "+
		"and f.fir_reg_num = ? "+
		"and m.lang_cd=99 " +
		"and f.lang_cd=a.lang_cd and a.lang_cd=r.lang_cd and r.lang_cd='"+
				CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'  ";		
	}
	try {

		con = JalvoviaBaseDao.getConnection();
		stm = con.prepareStatement(sql);

		stm.setString(1, firRegNum);
		rs = stm.executeQuery();

		// Each row is appended flat, in a fixed order. It starts with action_taken, is_fir_secret
		// and fir_secret_dt (a Date). Code 1 then adds name, PIS code and rank, for 6 entries per
		// row; code 4 adds those plus action_taken_reason, for 7. Code 2 adds district, state and
		// police station, for 6; code 3 adds refused section and reason, for 5. With two matching
		// rows under code 3, the list has 10 entries, and callers must index by that stride.
		while (rs.next()) {
			actionTakenList.add(rs.getString("a.action_taken"));
			actionTakenList.add(rs.getString("f.is_fir_secret"));
			actionTakenList.add(rs.getDate("f.fir_secret_dt"));
			if (code == 1 || code == 4) {
				actionTakenList.add(rs.getString("m.person_full_name"));
				actionTakenList.add(rs.getString("m.pis_code"));
				actionTakenList.add(rs.getString("r.officer_rank"));
			}
			if (code == 2) {
				actionTakenList.add(rs.getString("d.district"));
				actionTakenList.add(rs.getString("s.state"));
				actionTakenList.add(rs.getString("o.ps"));
			}
			if (code == 3) {
				actionTakenList.add(rs.getString("f.refused_section_cd"));
				actionTakenList.add(rs.getString("f.refusal_reason"));
			}
			if (code == 4) {
				actionTakenList.add(rs.getString("f.action_taken_reason"));
			}
		}

	} catch (Exception er) {
		logger.log(3, er);
	} finally {
		try {
			stm.close();
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
	}
	return actionTakenList;

}

/******to get property of interest list******/
public List<PropertyOfInterestDto> getPropertyOfInterestList(String firRegNum,int poiCode) {
	logger.log(6, "Inside getPropertyOfInterestList(String firRegNum, int poiCode)");
	// Rows are kept only when the property type's parent code has major_property '1' and every
	// joined table matches the logged-in language. They are sorted by property record creation
	// time, which is selected only for ordering and is not copied into the DTO.
	String sql = new StringBuilder()
	.append("select distinct i.record_created_on,i.fir_regn_num,f.is_prop_authntic,p.code_type,m.estimated_value,e.fire_arms")
	.append(" from t_property_info i,m_parentcode p,m_property_type t, t_fir_registration f,t_property_arms m,m_fire_arms_type e ")
	.append("where i.property_type_cd=p.parent_cd ")
.append("and i.fir_regn_num=? ")
	.append("and p.parent_cd=t.parent_cd and")
.append(" p.major_property='1' " +
    "and f.fir_reg_num=i.fir_regn_num " +
    "and m.arms_type_cd=e.fire_arms_cd "+
    "and i.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'")
.append(" and p.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'")
.append(" and t.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'")
.append(" and f.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'")
.append(" and m.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'")
.append(" and e.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'")
	.append(" order by i.record_created_on ").toString();
	PreparedStatement stm = null;
	ResultSet rs = null;
	List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
	Connection con = null;
	try {

		con = JalvoviaBaseDao.getConnection();

		stm = con.prepareStatement(sql);
		stm.setString(1, firRegNum);
		rs = stm.executeQuery();
		while (rs.next()) {
			// Each row becomes one DTO. The category comes from the parent code's code_type, and
			// the property type from the fire-arms type name.
			PropertyOfInterestDto propertyOfInterestDto=new PropertyOfInterestDto();
			propertyOfInterestDto.setFirNumber(rs.getString("i.fir_regn_num"));
			propertyOfInterestDto.setPropertyCategory(rs.getString("p.code_type"));
			propertyOfInterestDto.setTypeOfProperty(rs.getString("e.fire_arms"));
			propertyOfInterestDto.setEstimatedValue(rs.getString("m.estimated_value"));
			propertyOfInterestDto.setIsPropertyAuthentic(rs.getString("f.is_prop_authntic"));
			propertyInfoList.add(propertyOfInterestDto);
		}
	} catch (Exception er) {
		logger.log(3, er);
	} finally {
		try {
			stm.close();
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
	}
	return propertyInfoList;
}
	  /**
	   * The file name is escaped by quoteSqlLiteral and placed inside the literal. The helper is
	   * told to take the blob from UPLOADED_FILE and the name from FILE_NAME, writing to
	   * fileLocation. The method returns true whenever the helper returns normally.
	   */
	  public boolean fileDownload(String fileName, String fileLocation){
	 		String SQL="SELECT * FROM t_fir_file_uploads where file_name='"+quoteSqlLiteral(fileName)+"' ";
	  		FileUploadUtils.downloadSQLBlobDataToFileByFileName(SQL, "UPLOADED_FILE", "FILE_NAME", fileLocation);		
	  		return true;	
	  	}

	  /**
	   * Null becomes "", so the query then matches file_name=''. Otherwise each backslash is
	   * doubled and each single quote is doubled. For example, O'B\c becomes O''B\\c, which stays
	   * one literal inside the surrounding quotes.
	   */
	  private static String quoteSqlLiteral(String value) {
		  if (value == null) {
			  return "";
		  }
		  return value.replace("\\", "\\\\").replace("'", "''");
	  }
}
