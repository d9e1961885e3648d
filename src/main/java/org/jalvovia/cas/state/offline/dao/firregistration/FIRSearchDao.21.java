/*
 * Reads FIR records, links between FIRs, accused serial numbers and witness statement uploads from
 * the database, and turns the rows into DTOs for the offline FIR screens. Each method opens its
 * own connection with getConnection, binds its values to a prepared statement, maps the rows, and
 * passes connection, result set and statement to releaseJDBCResources in finally. Most methods
 * take the language code from CCTNSAPP.getLoggedInUserDto() rather than from a parameter, so a
 * logged-in user must be set before they are called. getFirLinkDetails calls getLinkedFirCount
 * first to choose its query. Errors are logged and swallowed, so callers get empty or partly
 * filled results instead of exceptions.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Uses getConnection and releaseJDBCResources from JalvoviaBaseDao and declares no instance
 * fields, so one instance can serve repeated calls.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * searclList must hold at least three entries: index 0 is a fragment matched against the last
	 * four characters of the FIR number, index 1 a from date and index 2 a to date, both converted
	 * by JalvoviaFormatUtils.getSqlDate. An empty string skips that filter. fir_reg_num is
	 * excluded from the results. Role checks use loginDto, but the language comes from the user
	 * held by CCTNSAPP.
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList,
			LoggedInUserDto loginDto, String fir_reg_num) {
		logger.log(6,
				"Inside getFirLinkDetails(List searclList,LoggedInUserDto loginDto, String fir_reg_num)");

		// when links exist, FIRs already linked (and not rejected) are excluded
		boolean flag = false;
		// getLinkedFirCount opens and closes its own connection before this method opens another.
		flag = getLinkedFirCount();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;

		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<Object>();

		try {

			if (flag == true) {
				// This variant also drops FIRs that already appear as fir_reg_num_2 in a link
				// whose status is not 'R'. A null status is read as '' and so still blocks the
				// FIR. A secret FIR is kept only once FIR_SECRET_DT is before today, because
				// datediff(curdate(), date) > 0 needs the date to be at least one day in the past.
				sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD = ? and f.fir_reg_num <> ? and f.fir_reg_num not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') <> 'R') and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS  not in(2,103) and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

				// Values must be added in placeholder order: language, the excluded FIR number,
				// then each optional filter in the order it is appended.
				arrParams.add(lang_cd);
				arrParams.add(fir_reg_num);
				// Both branches add the same filters. The only difference is that ordering by
				// registration date, newest first, is appended only when entry 0 is exactly "0".
				if (!searclList.get(0).equals("0")) {
					if (!searclList.get(0).equals("")) {
						// substr(x, length(x)-3, 4) takes the last four characters. For "FIR0012"
						// that is "0012", so the fragment "12" becomes '%12%' and matches.
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
				} else {
					// Entry 0 is "0" here, so it is not empty and the number filter is still added
					// as '%0%'. This keeps only FIRs whose last four characters contain a zero.
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery += " order by f.REG_DT desc";
				}
			} else {
				// When no links exist there is nothing to exclude, so the t_fir_link subquery is
				// left out. DISTINCT appears only in this variant.
				sqlQuery = "Select distinct f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD =? and f.fir_reg_num <> ?  and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS not in(2,103) and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0)";

				arrParams.add(lang_cd);
				arrParams.add(fir_reg_num);
				if (!searclList.get(0).equals("0")) {
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
				} else {

					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery += " order by f.REG_DT desc";
				}

			}
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			// setObject lets one list bind ints, strings and SQL dates. JDBC parameter indexes
			// start at 1.
			for (int i = 0; i < arrParams.size(); i++) {
				psmt.setObject(i + 1, arrParams.get(i));
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				
				// The check runs once per row, using the FIR number and the caller's login.
				boolean isSpecialCellOfficer=new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
				// users with role 2 do not see FIRs of the special cell
				if(loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer || !loginDto.getRoleCodeList().contains(2))){
					continue;
				}
				firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
				firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
				// new StringBuffer needs a non-null string. A null FIR_CONTENTS raises a
				// NullPointerException, which the generic catch logs, and the rows gathered so far
				// are returned.
				firBaseDto.getFirContentsDto().setFirContent(
						new StringBuffer(rs.getString("fir_contents")));
				firBaseDto.getPoliceStationInfo().setPoliceStationState(
						rs.getString("PS"));
				firBaseDtoList.add(firBaseDto);
			
			}
		} catch (SQLException e) {
			// On failure the method returns whatever rows were added before the error.
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {

			releaseJDBCResources(con, rs, psmt);

		}

		return firBaseDtoList;
	}

	/**
	 * Lists first FIRs of type-2 links whose status is set but is neither 'A' nor 'R'. The
	 * subquery drops any first FIR that has a link whose second FIR has no registration row. Rows
	 * are returned only to a logged-in user with role 2, and only for FIRs that are not special
	 * cell; any other user gets an empty list.
	 */
	public List<FirBaseDto> getPendingLinkedFirList() {
		logger.log(6, "Inside getPendingLinkedFirList()");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		// The left joins keep link rows even without a matching registration. Because fir_reg_num
		// is read from f, such rows carry a null number.
		sqlQuery = "select distinct l.fir_reg_num_1,l.fir_link_status,l.lang_cd,fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd from t_fir_link l left join t_fir_registration f on f.fir_reg_num = l.fir_Reg_num_1 and f.lang_cd=l.lang_cd left join m_police_station ps on ps.ps_Cd = f.ps_cd and ps.lang_cd=f.lang_cd where l.fir_reg_num_1 not in (select lk.fir_reg_num_1 from t_fir_link lk left join t_fir_registration fir on lk.fir_reg_num_1 = fir.fir_reg_num left join t_fir_registration fir1 on lk.fir_reg_num_2 = fir1.fir_reg_num where fir1.fir_reg_num is null) and l.fir_link_status is not null and IFNULL(l.fir_link_status,'') <> 'A' and l.link_type_cd = 2 and IFNULL(l.fir_link_status,'') <> 'R' AND l.lang_cd=? order by f.REG_DT desc";

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setInt(1, lang_cd);
			rs = smt.executeQuery();
			
			while (rs.next()) {
				boolean isSpecialCellOfficer=new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto());
				// Unlike getFirLinkDetails, role 2 is required here to see any row at all.
				if(!isSpecialCellOfficer && CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
				
					FirBaseDto firBaseDto = new FirBaseDto();
					firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
					firBaseDto.getFirContentsDto().setFirContent(
							new StringBuffer(rs.getString("fir_contents")));
					firBaseDto.getPoliceStationInfo().setPoliceStationState(
							rs.getString("PS"));
					firBaseDtoList.add(firBaseDto);
				}
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return firBaseDtoList;
	}

	/**
	 * Fills a single DTO that each matching row overwrites. With several rows, the last row in
	 * REG_DT descending order wins; with none, the DTO is returned empty.
	 */
	public FirBaseDto getPendingLinkedFirDetails(String firRegNum) {
		logger.log(6,
				"Inside getPendingLinkedFirDetails(String firRegNum)");
		FirBaseDto firBaseDto = new FirBaseDto();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		// Inner joins are used here, so the FIR must exist in both the registration table and the
		// police station table for the same language.
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_link_status,lk.lang_cd,f.fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd from t_fir_link lk,t_fir_registration f,m_police_station ps where lk.fir_link_status is not null and IFNULL(lk.fir_link_status,'') <> 'A' and IFNULL(lk.fir_link_status,'') <> 'R' and lk.FIR_REG_NUM_1 = f.FIR_REG_NUM and lk.LANG_CD = f.LANG_CD and f.PS_CD = ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_REG_NUM=?"
				+ " and ps.LANG_CD = ?"
				+ " order by f.REG_DT desc";

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, firRegNum);
			smt.setInt(2, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
				firBaseDto.getFirContentsDto().setFirContent(
						new StringBuffer(rs.getString("fir_contents")));
				firBaseDto.getPoliceStationInfo().setPoliceStationState(
						rs.getString("PS"));

				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return firBaseDto;
	}

	/**
	 * The given FIR is matched as fir_reg_num_1, and each result describes its partner
	 * fir_reg_num_2, oldest first. isIsLinkedFirforSearch chooses between approved links ('A') and
	 * links with any other status except 'R'. A null status is read as '' and so counts as one of
	 * these.
	 */
	public List<FirBaseDto> getLinkedFirList(FirBaseDto firBaseDto) {
		logger.log(6, "Inside getLinkedFirList(List searclList)");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		String fir_reg_num_1=firBaseDto.getFirNumber();
		// approved links for search, otherwise links still pending
		String equalOrUnequal="";
		// The fragment is always one of two fixed strings, so the SQL always has exactly two
		// placeholders to bind.
		if(firBaseDto.isIsLinkedFirforSearch()){
			equalOrUnequal="= 'A'";
		}else{
			equalOrUnequal="not in ('A','R')";
		}
			
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_reg_num_2,lk.lang_cd,f.reg_year,f.fir_reg_num,f.reg_dt,f.ps_cd,IFNULL(f.fir_contents,'') as fir_contents,ps.ps,ps.lang_cd from t_fir_link lk left Join t_fir_registration f on f.FIR_REG_NUM =lk.FIR_REG_NUM_2 and f.LANG_CD = lk.LANG_CD left JOIN m_police_station ps on ps.PS_CD =f.PS_CD  and ps.lang_cd = f.lang_cd where  lk.fir_reg_num_1 = ? "
				+ " and ifnull(lk.FIR_LINK_STATUS,'') "+equalOrUnequal+" and lk.link_type_cd = 2 "
				+ "and lk.LANG_CD = ? order by f.REG_DT asc ";

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, fir_reg_num_1);
			smt.setInt(2, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto1 = new FirBaseDto();
				// The number comes from the link row, so it is filled even when the partner FIR
				// has no registration row. In that case date, police station and year are null,
				// and fir_contents is '' through IFNULL.
				firBaseDto1.setFirNumber(rs.getString("fir_reg_num_2"));
				firBaseDto1.setFirRegistrationDate(rs.getString("REG_DT"));
				firBaseDto1.getFirContentsDto().setFirContent(
						new StringBuffer(rs.getString("fir_contents")));
				firBaseDto1.getPoliceStationInfo().setPoliceStationState(
						rs.getString("PS"));
				firBaseDto1.setRegistrationYear(rs.getString("reg_year"));
				firBaseDtoList.add(firBaseDto1);
			}
		} catch (SQLException e) {
			// This method also prints stack traces to standard error before logging. In either
			// case an empty or partial list is returned.
			e.printStackTrace();
			logger.log(3, e);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return firBaseDtoList;
	}

	// true when any FIR link exists for the user's language
	public boolean getLinkedFirCount() {
		logger.log(6, "Inside getLinkedFirCount()");
		boolean flag = false;
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		// The int language code is concatenated into the SQL, so no parameters are bound.
		sqlQuery = "select * from t_fir_link where lang_cd = " + lang_cd;

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			rs = smt.executeQuery();

			// Any row sets the flag and the loop reads the whole result set. With no rows, or when
			// the query fails and the error is caught, false is returned.
			while (rs.next()) {
				flag = true;
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return flag;

	}

	/**
	 * Returns one TFirAccusedInfo per accused row of the FIR, carrying only the serial number. The
	 * language comes from loginDto rather than CCTNSAPP.
	 */
	public List<TFirAccusedInfo> getSearchAccusedInfoById1(String firRegNum,LoggedInUserDto loginDto) 
	{
			logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
			String sql1 = "select t.accused_srno from t_fir_accused_info t where  t.FIR_REG_NUM=? and t.lang_cd =?";
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			List<TFirAccusedInfo> accusedIfoList=new ArrayList<TFirAccusedInfo>();
			TFirAccusedInfo accusedInfo=new TFirAccusedInfo();

	        try 
	        {
	        	con=getConnection();
	        	smt = con.prepareStatement(sql1);
	        	smt.setString(1, firRegNum);
	        	smt.setInt(2, loginDto.getLanguageId());
	            rs = smt.executeQuery();
	            while( rs.next() )
	            {
	            	accusedInfo=new TFirAccusedInfo();
	            	accusedInfo.setAccusedNumber((rs.getString("accused_srno")));
	            	accusedIfoList.add(accusedInfo);
	            }
	      }
	      catch(Exception ex)
	      {
	    	logger.log(3,ex);
	 		// Returning inside catch still runs finally first, so resources are released, and the
	 		// caller gets the rows read before the failure.
	 		return accusedIfoList;
	      }finally{
	    	  releaseJDBCResources(con, rs, smt);
	      }

    return accusedIfoList;
	
	}
	
	
	/**
	 * Looks up uploads for one crime detail and person in the login language and stores a witness
	 * statement upload into otherInfoDto. The result is that change, not a return value. Each
	 * matching row replaces the previous DTO, so the last match in query order wins; with no
	 * match, otherInfoDto is left untouched.
	 */
	public void getWitnessFile(OtherInfoDto otherInfoDto,String crm_detail_srno,String personCode,LoggedInUserDto loginDTO){
		
		ResultSet rs = null;
		PreparedStatement smt = null;
		Connection con=null;
		try {
			con = getConnection();
			String filedetails=" select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file ,file_name,crime_file_srno from  t_crime_file_uploads where crm_detail_srno=?  and file_belongs_to_srno=? and lang_cd=?";
			
			smt = con.prepareStatement(filedetails);
			smt.setString(1,crm_detail_srno);
			smt.setString(2,personCode);
			smt.setInt(3,loginDTO.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
					// equalsIgnoreCase also accepts "witness_statement". A null FILE_TYPE throws,
					// and the catch below logs it and ends the scan.
					if(rs.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement")){
							FileUploadDto fileUploadDto = new FileUploadDto();
							
							fileUploadDto.setFileName(rs.getString("File_name"));
							fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
							fileUploadDto.setFileSerialNumber(rs.getString("crime_file_srno"));
							
							otherInfoDto.setFileUploadDto(fileUploadDto);
          			}
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		
		
	}
	 /**
	  * Filters only by person and language, not by crime detail, and also copies path, type and
	  * blob. The last match is set on witnessInfoDto.getOtherInfoDto(), which must not be null.
	  */
	 public void getWitnessFile(WitnessInfoDto witnessInfoDto,String firNum,String personCode,LoggedInUserDto loginDTO)
	    {
	        PreparedStatement stm = null;
	        ResultSet file = null;
	        Connection con=null;
            try
            {
            	
                String filedetails=" select IFNULL(file_path,'') as file_path,file_name ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file  from  t_crime_file_uploads where  file_belongs_to_srno=? and lang_cd=?";
                con=getConnection();
              stm = con.prepareStatement(filedetails);
                stm.setString(1,personCode );
                
                stm.setInt(2,loginDTO.getLanguageId());
                file=stm.executeQuery();
                while(file.next())
                {
                  if(file.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement") )
                  {
           
                  FileUploadDto fileUploadDto=new FileUploadDto();
                  fileUploadDto.setFileUrl(file.getString("file_path"));
                   fileUploadDto.setFileName(file.getString("file_name"));
                  fileUploadDto.setFileUploadedDescription(file.getString("file_desc"));
                  fileUploadDto.setFileType(file.getString("FILE_TYPE"));
                  // The blob is read by its uploaded_file alias, since JDBC column names are not
                  // case-sensitive.
                  fileUploadDto.setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
                 witnessInfoDto.getOtherInfoDto().setFileUploadDto(fileUploadDto);

                   }
                }
            } catch (SQLException ex) {
                // Errors here go to java.util.logging at SEVERE instead of JalvoviaLogger.
                Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
            } catch (Exception ex) {
                Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                releaseJDBCResources(con, file, stm);
            }
	    }
	
}
