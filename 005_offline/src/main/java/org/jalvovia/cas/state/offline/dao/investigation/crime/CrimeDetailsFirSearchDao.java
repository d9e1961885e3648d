package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.jalvovia.cas.state.offline.bean.TFirComplainantInfo;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bean.TFirRegistrationSearchBean;
import org.jalvovia.cas.state.offline.bean.TNcrRegistrationSearchBean;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access class for crime details: searches and loads FIR, NCR
 * and complainant records from the database.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants
{	ArrayList combolist;
	ArrayList sectionlist;
	Statement smt;
	ResultSet rs;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	public static String latestCrimeSrno;

	public CrimeDetailsFirSearchDao()
	{
		logger.log(6, "Inside FIRSearchDao()");
	}

	/**
	 * Lists every FIR in the logged-in user's language, newest registration number first. On an
	 * SQLException the error is logged and the rows read so far are returned.
	 */
	public List<TFirRegistrationSearchBean> getFIRDetails(  )
	{
		logger.log(6, "Inside getFIRDetails()");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;

		try
		{
			con = getConnection();
			String query = "select FIR_REG_NUM,REG_DT,fir_contents from t_fir_registration "
					+ " where lang_cd = ? order by FIR_REG_NUM DESC ";
			smt = con.prepareStatement(query);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery(  );
			while ( rs.next(  ) )
			{
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean(  );
				firSearchBean.setFirRegNum( rs.getString( "FIR_REG_NUM" ) );
				firSearchBean.setFirDateTime( rs.getString( "REG_DT" ) );
				firSearchBean.setFirBrifDiscription( rs.getString( "fir_contents" ) );
				firList.add( firSearchBean );
			}
		}
		catch ( SQLException ex )
		{
			logger.log(3, ex);
		}
		finally
		{
			try
			{
				smt.close(  );
			}
			catch ( SQLException ex )
			{
				logger.log(3, ex);
			}
		}

		return firList;
	}

	/**
	 * Lists NCRs whose current reassignment (RECORD_STATUS 'C') names the logged-in staff member,
	 * within optional number and date filters. ncrNum must not be null; an empty string means no
	 * number filter. A null date leaves that end of the range open.
	 */
	public List<TNcrRegistrationSearchBean> getNCRDetails(boolean flag, String ncrNum, Date fromDate, Date toDate, LoggedInUserDto loggedInDto)
	{
		logger.log(6, "Inside getNCRDetails()");
		List<TNcrRegistrationSearchBean> ncrList = new ArrayList<TNcrRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		try
		{
			con = getConnection();
			String query = "select t.NCR_REG_NUM ,t.NCR_YEAR,t.REG_DT,t.NCR_BRIEF_DESC,m.beat_name,ps.PS"
					+ " from t_ncr_registration t "
					+ " left join m_ps_beat m on m.beat_cd = t.BEAT_CD"
					+ " and m.lang_cd = t.lang_cd "
					+ " left join m_police_station ps on ps.ps_cd = t.ps_cd"
					+ " and ps.lang_cd = t.lang_cd "
					+ " left join t_fir_re_assign tfr on tfr.NCR_REG_NUM = t.NCR_REG_NUM"
					+ " and tfr.RECORD_STATUS = 'C' "
					+ " and tfr.lang_cd = t.lang_cd "
					+ " where tfr.ASSIGN_IO_CD='"+CCTNSAPP.getLoggedInUserDto().getPsStaffCd()+"' and "
					+ "t.lang_cd= "+CCTNSAPP.getLoggedInUserDto().getLanguageId() ;
			// The number filter is the only '?' placeholder in this query, so it is always bound
			// at index 1.
			if ( !ncrNum.equals( "" ) )
			{
				query = query + " AND t.NCR_REG_NUM like ?";
			}
			if ( fromDate != null )
			{
				query = query + " AND date(t.REG_DT) >='"+fromDate+"'";
			}
			if ( toDate != null )
			{
				query = query + " AND date(t.REG_DT) <='"+toDate+"'";
			}
			query = query + " order by tfr.NCR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			if ( !ncrNum.equals( "" ) )
			{
				// The wildcard is only leading, so this is a suffix match: "12" finds "20240012"
				// and any other number ending in 12.
				smt.setString(1, "%" + ncrNum);
			}
			rs = smt.executeQuery();
			while ( rs.next(  ) )
			{
				TNcrRegistrationSearchBean ncrSearchBean = new TNcrRegistrationSearchBean(  );
				ncrSearchBean.setNcrRegNum( rs.getString( "NCR_REG_NUM" ) );
				ncrSearchBean.setNcrRegYear( rs.getString( "NCR_YEAR" ) );
				ncrSearchBean.setNcrDateTime( rs.getString( "REG_DT" ) );
				ncrSearchBean.setBeatName( rs.getString( "beat_name" ) );
				ncrSearchBean.setPsName( rs.getString( "PS" ) );
				ncrSearchBean.setNcrBrifDiscription( rs.getString( "NCR_BRIEF_DESC" ) );
				// The caller's flag is copied unchanged onto every row.
				ncrSearchBean.setStatus(flag);
				ncrList.add( ncrSearchBean );
			}
		}
		catch ( SQLException ex )
		{
			logger.log(3, ex);
		}
		finally
		{
			releaseJDBCResources( con, rs, smt );
		}

		return ncrList;
	}

	/**
	 * Lists FIRs for the given language code, optionally bounded by date strings. Neither date
	 * argument may be null; an empty string skips that bound.
	 */
	public List getFIRDetailsByFirFromToDate(String strFromDate, String strToDate, String strLangCd)
	{
		logger.log(6, "Inside  findFirDetailsForArrestMemo");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		ArrayList<Object> param = new ArrayList<Object>();

		try
		{
			con = getConnection();

			String strSql = "select distinct tfir.FIR_REG_NUM,\n" +
"       tfir.REG_DT,\n" +
"       tfir.fir_contents\n" +
"from t_fir_registration tfir\n" +
"where tfir.LANG_CD = ?";

			if ( !strFromDate.equals( "" ) )
			{
				strSql = strSql + " AND date(tfir.REG_DT) >= ?";
				param.add( strFromDate );
			}
			if ( !strToDate.equals( "" ) )
			{
				strSql = strSql + " AND date(tfir.REG_DT) <= ?";
				param.add( strToDate );
			}
			strSql = strSql + "order by tfir.FIR_REG_NUM";

			smt = con.prepareStatement(strSql);
			smt.setString(1, strLangCd);

			// parameter 1 is the language code, the date parameters follow it
			if ( !param.isEmpty(  ) && param.size(  ) > 0 )
			{
				// With both dates given, the from date goes to index 2 and the to date to index 3.
				// With only a to date, it goes to index 2.
				for ( int i = 1; i <= param.size(  ); i++ )
				{
					smt.setObject(i+1, param.get( i - 1 ));
				}
			}

			rs = smt.executeQuery();

			while ( rs.next(  ) )
			{
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean(  );
				firSearchBean.setFirRegNum( rs.getString( "FIR_REG_NUM" ) );
				firSearchBean.setFirDateTime( rs.getString( "REG_DT" ) );
				firSearchBean.setFirBrifDiscription( rs.getString( "fir_contents" ) );
				firList.add( firSearchBean );
			}
		}
		catch ( SQLException ex )
		{
			logger.log(3, ex);
		}
		finally
		{
			try
			{
				smt.close(  );
			}
			catch ( SQLException ex )
			{
				logger.log(3, ex);
			}
		}

		return firList;
	}

	/**
	 * Lists FIRs currently assigned to the logged-in staff member, with optional number and date
	 * filters. firNum must not be null; an empty string means no number filter.
	 */
	public List<TFirRegistrationSearchBean> getFIRDetailsByFirFromToDate( boolean flag,
		String firNum, Date fromDate, Date toDate, LoggedInUserDto loggedInUserDto )
	{
		logger.log(6, "Inside  findFirDetailsForArrestMemo");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>(  );
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		ArrayList<Object> param = new ArrayList<Object>(  );

		try
		{
			con = getConnection(  );
			// Besides the assignment, the WHERE clause drops FIRs with FIR_STATUS 2 and FIRs that
			// are the second FIR of an active ('A') link. A secret FIR appears only once its
			// FIR_SECRET_DT is strictly before today; a null IS_FIR_SECRET counts as 'N'.
			String strSql = "select  tira.FIR_REG_NUM ,tfir.REG_YEAR,  tfir.REG_DT,tfir.fir_status, "
							+ " tfir.fir_contents,m.beat_name,ps.PS  from t_fir_registration  tfir "
							+ " left join  t_fir_re_assign tira "
							+ " on tira.FIR_REG_NUM = tfir.fir_reg_num "
							+ " and tira.record_status = 'C'"
							+ " and tira.lang_cd=tfir.lang_cd "
							+ " inner join t_fir_occurance_place occ"
							+ " on occ.fir_reg_num = tfir.fir_reg_num "
							+ " and occ.lang_cd = tfir.lang_cd "
							+ " left join m_ps_beat m"
							+ " on m.beat_cd = occ.OCC_BEAT_CD"
							+ " and m.lang_cd = occ.lang_cd "
							+ " left join m_police_station ps"
							+ " on ps.ps_cd = tfir.ps_cd"
							+ " and ps.lang_cd = tfir.lang_cd "
							+ " where tfir.LANG_CD="+loggedInUserDto.getLanguageId()+" and "
							+ " tira.assign_io_cd='"+loggedInUserDto.getPsStaffCd()+"' and tfir.FIR_STATUS != 2 "+
							 "  and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "+
						 	 "  and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";

			if ( !firNum.equals( "" ) )
			{
				strSql = strSql + " AND tfir.FIR_REG_NUM like ?";
				// Suffix match as in the NCR search: "7" matches any FIR number ending in 7.
				param.add( "%" + firNum );
			}
			if ( fromDate != null )
			{
				strSql = strSql + " AND date(tfir.REG_DT) >= ?";
				param.add( fromDate );
			}
			if ( toDate != null )
			{
				strSql = strSql + " AND date(tfir.REG_DT) <= ?";
				param.add( toDate );
			}

			// The inner join on occurrence places can give one row per place. Grouping keeps a
			// single row per FIR.
			strSql = strSql + " group by tira.fir_reg_num ";

			smt = con.prepareStatement( strSql );
			if ( !param.isEmpty(  ) && param.size(  ) > 0 )
			{
				// Parameters are bound in the order their conditions were appended: number, then
				// from date, then to date.
				for ( int i = 0; i < param.size(  ); i++ )
				{
					smt.setObject( i + 1, param.get( i ) );
				}
			}
			System.out.println( "Dynamic --> " + smt.toString() );
			rs = smt.executeQuery(  );
			while ( rs.next(  ) )
			{
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean(  );
				firSearchBean.setFirRegNum( rs.getString( "FIR_REG_NUM" ) );
				firSearchBean.setFirDateTime( rs.getString( "REG_DT" ) );
				firSearchBean.setRegYear( rs.getString( "REG_YEAR" ) );
				firSearchBean.setFirBrifDiscription( rs.getString( "fir_contents" ) );
				firSearchBean.setStatus( flag );
				firSearchBean.setFirstatus(rs.getString( "fir_status" ) );
				firSearchBean.setBeatName(rs.getString( "beat_name" ) );
				firSearchBean.setPsName(rs.getString( "PS" ) );
				firList.add( firSearchBean );
			}
		}
		catch ( SQLException ex )
		{
			ex.printStackTrace();
			logger.log(3, ex);
		}
		finally
		{
			releaseJDBCResources( con, rs, smt );
		}

		return firList;
	}

	/**
	 * Returns a flat list holding three strings per matching row: number, date and brief text, in
	 * that order. Two matching FIRs give six entries, and callers must read them in triples.
	 */
	public List getFIRDetailsByAct( int actNum )
	{
		logger.log(6, "Inside  getFIRDetailsByAct(int actNum)");
		List<String> firList = new ArrayList<String>(  );
		String No = null, date = null, brief = null;
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;

		try
		{
			con = getConnection(  );
			String query = "select fr.FIR_REG_NUM,fr.REG_DT,fr.fir_contents from " +
			"t_fir_registration as fr, t_fir_act_section as act where act.act_cd = ? and fr.lang_cd = ?";
			smt = con.prepareStatement( query );
			smt.setInt( 1, actNum );
			smt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
			rs = smt.executeQuery(  );
			while ( rs.next(  ) )
			{
				No = rs.getString( "FIR_REG_NUM" );
				date = rs.getString( "REG_DT" );
				brief = rs.getString( "fir_contents" );
				firList.add( No );
				firList.add( date );
				firList.add( brief );
			}
		}
		catch ( SQLException ex )
		{
			logger.log(3, ex);
		}
		finally
		{
			try
			{
				smt.close(  );
			}
			catch ( SQLException ex )
			{
				logger.log(3, ex);
			}
		}

		return firList;
	}

	/**
	 * Returns one entry per matching FIR row, with only the contents field set.
	 */
	public List<TFirRegistration> getFirContent( String searchFirContnetId )
	{
		logger.log(6, "Inside getFirContent(String searchFirContnetId)");
		PreparedStatement stm = null;
		rs = null;
		List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>(  );
		Connection con = null;

		try
		{
			con = getConnection(  );
			String query1 = "Select fr.FIR_CONTENTS from t_fir_registration fr " +
				"Where fr.FIR_REG_NUM=? and fr.lang_cd= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			stm = con.prepareStatement( query1 );
			stm.setString( 1, searchFirContnetId );
			rs = stm.executeQuery(  );
			while ( rs.next(  ) )
			{
				TFirRegistration firRegistration = new TFirRegistration(  );
				firRegistration.setFirContents( rs.getString( "FIR_CONTENTS" ) );
				firContentList.add( firRegistration );
			}
		}
		catch ( SQLException ex )
		{
			logger.log(3, ex);
		}
		finally
		{
			try
			{
				rs.close(  );
			}
			catch ( SQLException ex )
			{
				logger.log(3, ex);
			}
		}

		return firContentList;
	}

	/**
	 * Returns the name and description of each file uploaded for the FIR, in the user's language.
	 */
	public List<TFirRegistration> getFirContentFileUpload( String searchFirContnetId )
	{
		logger.log(6, "Inside  getFirContentFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		rs = null;
		List<TFirRegistration> firContentList = new ArrayList<TFirRegistration>(  );
		Connection con = null;

		try
		{
			con = getConnection(  );
			String query1 = "Select fu.FILE_NAME, fu.FILE_DESC from t_fir_file_uploads fu "
							+ "where fu.FIR_REG_NUM = ? and fu.lang_cd = ?";
			stm = con.prepareStatement( query1 );
			stm.setString( 1, searchFirContnetId );
			stm.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId(  ) );
			rs = stm.executeQuery(  );
			while ( rs.next(  ) )
			{
				TFirRegistration firRegistration = new TFirRegistration(  );
				firRegistration.setFileName( rs.getString( "FILE_NAME" ) );
				firRegistration.setFileDesc( rs.getString( "FILE_DESC" ) );
				firContentList.add( firRegistration );
			}
		}
		catch ( SQLException ex )
		{
			logger.log(3, ex);
		}
		finally
		{
			try
			{
				rs.close(  );
			}
			catch ( SQLException ex )
			{
				logger.log(3, ex);
			}
		}

		return firContentList;
	}

	/**
	 * Searches for the complainant info of an FIR.
	 */
	public List<TFirComplainantInfo> getSearchComplainantInfoById( String firRegNum )
	{
		logger.log(6, "Inside getSearchComplainantInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		List<TFirComplainantInfo> complainantInfoList = new ArrayList<TFirComplainantInfo>(  );

		try
		{
			// This lookup has no lang_cd condition, so rows in every language for the FIR are
			// returned.
			String sql = "select * from t_fir_complainant_info where FIR_REG_NUM=?";
			con = getConnection(  );
			stm = con.prepareStatement( sql );
			stm.setString( 1, firRegNum );
			rs = stm.executeQuery(  );

			while ( rs.next(  ) )
			{
				TFirComplainantInfo complaintantInfo = new TFirComplainantInfo(  );

				complaintantInfo.setComplSrno( rs.getLong( "COMPL_SRNO" ) );
				complaintantInfo.setVictimRelationType( rs.getInt( "VICTIM_RELATION_TYPE" ) );
				complaintantInfo.setRecordStatus( rs.getString( "RECORD_STATUS" ) );
				complaintantInfo.setRecordCreatedOn( rs.getDate( "RECORD_CREATED_ON" ) );
				complaintantInfo.setRecordCreatedBy( rs.getString( "RECORD_CREATED_BY" ) );
				complaintantInfo.setRecordUpdatedOn( rs.getDate( "RECORD_UPDATED_ON" ) );
				complaintantInfo.setRecordUpdatedBy( rs.getString( "RECORD_UPDATED_BY" ) );
				complaintantInfo.setRecordSyncFrom( rs.getString( "RECORD_SYNC_FROM" ) );
				complaintantInfo.setRecordSyncTo( rs.getString( "RECORD_SYNC_TO" ) );
				complaintantInfo.setRecordSyncOn( rs.getDate( "RECORD_SYNC_ON" ) );
				complaintantInfo.setRecordUpdatedFrom( rs.getString( "RECORD_UPDATED_FROM" ) );

				complainantInfoList.add( complaintantInfo );
			}
		}
		catch ( Exception ex )
		{
			logger.log(3, ex);
			JOptionPane.showMessageDialog( null, ex, "Error message dialog", JOptionPane.ERROR_MESSAGE );
		}
		finally
		{
			try
			{
				stm.close(  );
			}
			catch ( SQLException ex )
			{
				logger.log(3, ex);
			}
		}

		return complainantInfoList;
	}

}
