/*
 * Reads FIR, NCR and crime-detail records and maps each result row into search beans and DTOs such
 * as CrimeDetailsDto, AccusedDetailsDto, VictimSummeryDto, WitnessInfoDto and
 * PropertyOfInterestDto. Nearly every method takes a connection from JalvoviaBaseDao and runs
 * parameterized queries filtered by a language id, taken either from the user CCTNSAPP reports as
 * logged in or from a passed LoggedInUserDto. It copies the columns into the target objects and,
 * on an error, logs it and returns whatever it had built so far. Crime-detail lookups first call
 * fetchLatestCrimeDetailSerialNo to find the highest CRM_DETAIL_SRNO for an FIR or NCR number and
 * key their queries by it, falling back to NCR tables when none exists. State is shared through
 * the instance field rs, reused by many methods, and the static latestCrimeSrno, rewritten by the
 * accused, victim and witness searches.
 */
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
import java.math.BigDecimal;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.FileUploadUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Data-access class for crime details: searches and loads FIR, NCR
 * and complainant records from the database.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants
{	ArrayList combolist;
	ArrayList sectionlist;
	Statement smt;
	/**
	 * Shared result-set slot: many methods assign their current ResultSet here instead of to a
	 * local, so a method that calls another rs user (getSearchActSectionById calling
	 * getFIRMajorMinor, getAccusedDetailsInfo calling getAccusedInterimSaveDetails indirectly)
	 * must finish its own reading loop over rs before that call.
	 */
	ResultSet rs;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so one value is shared by every instance of this DAO; getSearchAccusedInfoById,
	 * getSearchVictimInfoById and getWitnessDetails overwrite it with the crime-detail serial they
	 * looked up, which is the empty string when the FIR or NCR has no crime detail.
	 */
	public static String latestCrimeSrno;

	/**
	 * Sets up no state of its own; getSearchActSection creates throwaway instances just to call
	 * fetchLatestCrimeDetailSerialNo, which relies only on its arguments, the static logger and a
	 * fresh connection.
	 */
	public CrimeDetailsFirSearchDao()
	{
		logger.log(6, "Inside FIRSearchDao()");
	}

	/**
	 * Returns one search bean for every FIR in the logged-in user's language, highest registration
	 * number first, carrying the number, the registration date as text and the FIR contents; an
	 * SQL error is logged and the beans already built are still returned.
	 */
	public List<TFirRegistrationSearchBean> getFIRDetails(  )
	{
		logger.log(6, "Inside getFIRDetails()");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		// The field rs is reset here and reused; the local smt declared above hides the instance
		// field of the same name for the rest of this method.
		rs = null;
		Connection con = null;

		try
		{
			con = getConnection();
			String query = "select FIR_REG_NUM,REG_DT,fir_contents from t_fir_registration "
					+ " where lang_cd = ? order by FIR_REG_NUM DESC ";
			smt = con.prepareStatement(query);
			// The language id comes from the static CCTNSAPP logged-in user rather than a
			// parameter, so the result follows whoever CCTNSAPP currently reports as logged in.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery(  );
			while ( rs.next(  ) )
			{
				TFirRegistrationSearchBean firSearchBean = new TFirRegistrationSearchBean(  );
				firSearchBean.setFirRegNum( rs.getString( "FIR_REG_NUM" ) );
				// REG_DT is read with getString, so the bean holds the driver's text form of the
				// registration date and time, not a Date object.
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
	 * Searches NCRs currently reassigned to the logged-in officer, optionally narrowed by number
	 * and registration-date range, and returns them highest reassignment NCR number first; flag is
	 * copied into every bean's status, while staff code and language come from CCTNSAPP, not from
	 * loggedInDto.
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
			// Beat and police-station names are left-joined in the NCR's own language; the
			// reassignment join keeps only current ('C') rows, and because the WHERE clause then
			// tests tfr.ASSIGN_IO_CD against the staff code, NCRs without a current reassignment
			// to this officer drop out despite the left join.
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
			// An empty ncrNum means no number filter; otherwise the number becomes a suffix match,
			// e.g. ncrNum "45" is bound as "%45" and matches any NCR number ending in 45.
			if ( !ncrNum.equals( "" ) )
			{
				query = query + " AND t.NCR_REG_NUM like ?";
			}
			// The Date is turned into a java.sql.Date, whose text form is yyyy-mm-dd, and compared
			// against only the date part of REG_DT, so the bound is inclusive and the time of
			// registration is ignored; the same holds for toDate below.
			if ( fromDate != null )
			{
				query = query + " AND date(t.REG_DT) >='"+new java.sql.Date(fromDate.getTime())+"'";
			}
			if ( toDate != null )
			{
				query = query + " AND date(t.REG_DT) <='"+new java.sql.Date(toDate.getTime())+"'";
			}
			// The sort key is the reassignment row's NCR number, which the join makes equal to
			// t.NCR_REG_NUM for every row that survives the WHERE clause.
			query = query + " order by tfr.NCR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			// Repeats the test used when building the query, so the only placeholder is bound
			// exactly when it was added; both date bounds were written into the SQL text and need
			// no binding.
			if ( !ncrNum.equals( "" ) )
			{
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
				// The caller's flag is stored unchanged on each bean; this method does not
				// interpret it.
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
			// Connection, result set and statement are handed together to the inherited
			// releaseJDBCResources helper.
			releaseJDBCResources( con, rs, smt );
		}

		return ncrList;
	}

	/**
	 * Returns an untyped List holding TFirRegistrationSearchBean objects for all FIRs in the given
	 * language, optionally bounded by registration date; the dates arrive as strings, and an empty
	 * string means no bound on that side.
	 */
	public List getFIRDetailsByFirFromToDate(String strFromDate, String strToDate, String strLangCd)
	{
		logger.log(6, "Inside  findFirDetailsForArrestMemo");
		List<TFirRegistrationSearchBean> firList = new ArrayList<TFirRegistrationSearchBean>();
		PreparedStatement smt = null;
		rs = null;
		Connection con = null;
		// Collects the date values in the same order their placeholders are appended, so they can
		// be bound after the language code.
		ArrayList<Object> param = new ArrayList<Object>();

		try
		{
			con = getConnection();

			String strSql = "select distinct tfir.FIR_REG_NUM,\n" +
"       tfir.REG_DT,\n" +
"       tfir.fir_contents\n" +
"from t_fir_registration tfir\n" +
"where tfir.LANG_CD = ?";

			// The from-date string is bound as is and compared with the date part of REG_DT, so it
			// must be in a form the database accepts as a date.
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
			// Results are sorted by FIR number in ascending order, unlike getFIRDetails.
			strSql = strSql + "order by tfir.FIR_REG_NUM";

			smt = con.prepareStatement(strSql);
			// The language code is bound as a string, to the first placeholder that the base query
			// always contains.
			smt.setString(1, strLangCd);

			// parameter 1 is the language code, the date parameters follow it
			if ( !param.isEmpty(  ) && param.size(  ) > 0 )
			{
				// Worked example: with both dates given, param holds [from, to]; i = 1 binds
				// placeholder 2 to from, and i = 2 binds placeholder 3 to to; with only the
				// to-date, param holds [to] and it goes to placeholder 2.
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
	 * Lists FIRs currently reassigned to the given officer in the given language, optionally
	 * narrowed by number suffix and registration-date range, with status, beat and police-station
	 * names; flag is copied into each bean's status.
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
			// Only FIRs that have an occurrence-place row survive the inner join, and the beat
			// name is looked up from that occurrence place; police-station names come from the FIR
			// itself.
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

			// An empty firNum adds no filter; otherwise it is a suffix match, e.g. "12" is bound
			// as "%12" and matches every FIR number ending in 12.
			if ( !firNum.equals( "" ) )
			{
				strSql = strSql + " AND tfir.FIR_REG_NUM like ?";
				param.add( "%" + firNum );
			}
			// Date objects go straight into the parameter list and are bound with setObject; the
			// comparison uses only the date part of REG_DT, so both bounds are inclusive.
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

			// Grouping by the reassignment's FIR number collapses the duplicates the
			// occurrence-place join can create, e.g. an FIR with two occurrence rows is listed
			// once.
			strSql = strSql + " group by tira.fir_reg_num ";

			smt = con.prepareStatement( strSql );
			if ( !param.isEmpty(  ) && param.size(  ) > 0 )
			{
				// Placeholders were appended in the same order as param, so index i binds
				// placeholder i + 1; with only firNum and toDate set, param is ["%" + firNum,
				// toDate], bound to placeholders 1 and 2.
				for ( int i = 0; i < param.size(  ); i++ )
				{
					smt.setObject( i + 1, param.get( i ) );
				}
			}
			// Writes the statement's toString to standard output on every call, in addition to
			// anything the logger records.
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
	 * Returns a flat untyped list of strings with three entries per FIR under the given act code
	 * in the user's language, in the order number, registration date, contents; two matching FIRs
	 * give six entries, with the second FIR's number at index 3.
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
			// DISTINCT keeps one entry per FIR even when the FIR has several sections recorded
			// under the same act.
			String query = "select distinct fr.FIR_REG_NUM,fr.REG_DT,fr.fir_contents from " +
			"t_fir_registration as fr, t_fir_act_section as act where act.fir_reg_num = fr.FIR_REG_NUM and act.act_cd = ? and fr.lang_cd = ?";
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
	 * Returns TFirRegistration objects with only the contents set, one per matching row for the
	 * given FIR number in the logged-in user's language.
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
	 * Returns one TFirRegistration per file uploaded against the FIR in the user's language, with
	 * only the file name and description set.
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
			// All complainant rows of the FIR are read, with no language or record-status filter,
			// so each stored version of a complainant appears in the list.
			String sql = "select * from t_fir_complainant_info where FIR_REG_NUM=?";
			con = getConnection(  );
			stm = con.prepareStatement( sql );
			stm.setString( 1, firRegNum );
			rs = stm.executeQuery(  );

			while ( rs.next(  ) )
			{
				TFirComplainantInfo complaintantInfo = new TFirComplainantInfo(  );

				// Only the serial, victim-relation type and audit and sync columns are mapped;
				// getDate gives java.sql.Date values for the timestamp columns.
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
			// Unlike most methods here, any failure, not only an SQL one, is both logged and shown
			// to the user in a modal error dialog with no parent window; the list built so far is
			// still returned.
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


 /**
  * Loads the acts and sections of the latest crime detail for the DTO's FIR number, or its NCR
  * number when no FIR number is set, and then the major and minor heads through getFIRMajorMinor;
  * the FIR number wins when both are present.
  */
 private void getSearchActSectionById(CrimeDetailsDto crimDetailsDto, LoggedInUserDto loginDto)
  {
    logger.log(6, "Inside getSearchActSectionById(String firRegNum)");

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

    // The subquery picks the highest crm_detail_srno recorded for that FIR or NCR number, so only
    // the latest crime detail's rows are returned; rows whose alter_status is 'D' are skipped
    // (NULL counts as 'C'), and the inner join to m_section_title drops sections without a title
    // row in the language.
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
      // The number is bound as a BigDecimal, so it must be numeric text; a value such as "12A"
      // throws NumberFormatException, which the catch below logs, leaving neither table list set
      // on the DTO.
      stm.setBigDecimal(1, new BigDecimal(crm_srno));
      stm.setInt(2, loginDto.getLanguageId());
      rs = stm.executeQuery();
      while (rs.next())
      {
        TableModelDto tableModelDto = new TableModelDto();
        tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
        tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
        // section_title is selected as the literal '', so the name is the section plus a trailing
        // space, e.g. SECTION "302" gives "302 ".
        tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
        tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
        actSectionList.add(tableModelDto);
      }
      
      // The act list is stored before getFIRMajorMinor runs; that method reassigns the shared rs
      // field, which is harmless only because the loop above has already consumed it.
      crimDetailsDto.setActsAndSectionTableList(actSectionList);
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
    // Reads the major and minor heads of the latest crime detail for the given column and value,
    // in the language of the DTO's own logged-in user rather than the caller's loginDto.
    logger.log(6, "Inside getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO)");

    PreparedStatement smt = null;
    rs = null;
    Connection con = null;
    List<TableModelDto> majorMinorList = new ArrayList<TableModelDto>();
    try
    {
      con = getConnection();
      // Same latest-serial rule as for acts: the subquery takes the maximum crm_detail_srno for
      // colName = colValue, and rows whose alter_status is 'D' are skipped, with NULL treated as
      // 'C'; here the value is bound as a string.
      String query = new StringBuilder().append(
          "Select distinct major.MAJOR_HEAD,major.MAJOR_HEAD_CODE,minor.MINOR_HEAD ,minor.MINOR_HEAD_CD"
              + " ,IFNULL(t_crime_major.IS_FROM_FIR,'N') as IS_FROM_FIR")
      .append("  from  t_crime_major_minor_heads t_crime_major ").append(" left join m_major_head major on " +
      		" t_crime_major.MAJOR_HEAD_CD=major.MAJOR_HEAD_CODE ").append(" and  major.lang_cd=t_crime_major.LANG_CD ").append("   left join    m_minor_head minor on  " +
      				" t_crime_major.MINOR_HEAD_CD=minor.MINOR_HEAD_CD and  minor.LANG_CD=t_crime_major.LANG_CD ").append("   where  t_crime_major.crm_detail_srno=(select max(crm_detail_srno) from t_crime_major_minor_heads where ").append(colName).append("=? ) and  ")
      .append("  t_crime_major.LANG_CD =?").append(" and IFNULL(t_crime_major.alter_status,'C')<>'D'").toString();
      smt = con.prepareStatement(query);
      smt.setString(1, colValue);
      smt.setInt(2, crimDetailsDto.getLoggedInUserDto().getLanguageId());
      rs = smt.executeQuery();
      while (rs.next())
      {
        TableModelDto tableModelDto = new TableModelDto();
        tableModelDto.setColumnOneName(rs.getString("MAJOR_HEAD"));
        tableModelDto.setColumnOneKey(rs.getString("MAJOR_HEAD_CODE"));
        tableModelDto.setColumnTwoName(rs.getString("MINOR_HEAD"));
        tableModelDto.setColumnTwoKey(rs.getString("MINOR_HEAD_CD"));
        // IS_FROM_FIR is defaulted to 'N' in SQL, so each row carries 'Y' or the stored flag,
        // never NULL.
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
   * Entry point for the acts and sections of a case: it looks up the latest crime-detail serial
   * for the FIR number (or else the NCR number) and either loads from the crime tables or falls
   * back to the NCR act table.
   */
  public void getSearchActSection(CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO)
  {

		String crm_srno = "";
		String columnName = "";

		//for FIR
		if (crimeDetailsDto.getFirNumber() != null
				&& !crimeDetailsDto.getFirNumber().equals("")) {
			columnName = "fir_reg_num";
			// A fresh instance is created just for this lookup; fetchLatestCrimeDetailSerialNo
			// reads no instance fields, so calling it on this would give the same result.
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
		// An empty serial, meaning no crime detail or neither number set, sends control to the NCR
		// path; this also happens for an FIR with no crime detail, in which case
		// getSearchActSectionByIdNCR binds the DTO's NCR number.
		if(crm_srno.equals("")){
			getSearchActSectionByIdNCR(crimeDetailsDto,loginDTO);
		}else{
			getSearchActSectionById(crimeDetailsDto,loginDTO);
			// Stored only on the crime-detail path, after the acts and heads have been loaded; the
			// NCR path leaves the old serial untouched.
			crimeDetailsDto.setOldCrimeDetailSrno(crm_srno);
		}
  }
/**
 * Fills the act and section table from t_ncr_act_section for the DTO's NCR number; unlike the
 * crime path there is no latest-serial or alteration filter, and the inner joins drop rows whose
 * act, section or section title has no master row in the language.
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
        // As on the crime path, the empty section_title literal leaves a trailing space after the
        // section text.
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
 * Returns the action_taken_cd of the FIR, or 0 when no row exists; the query has no language
 * filter, so when several language rows match the last one read wins, and a NULL code also reads
 * as 0.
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
 * Builds an untyped flat list for the FIR from one of four queries chosen by code, which is
 * normally the value getActionTakenCode returns; each result row appends its values in a fixed
 * order described where the rows are read.
 */
public List getActionTakenListForFirNumber(int code, String firRegNum) {

	logger.log(6, "Inside getActionTakenListForFirNumber(int code, String firRegNum)");
	
	String sql = null;
	PreparedStatement stm = null;
	ResultSet rs = null;
	List actionTakenList = new ArrayList();
	Connection con = null;
	// Code 1 joins the assigned officer's staff record, rank and action-taken text; the staff
	// table is matched with the fixed lang_cd 99 while the other tables use the user's language.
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
	// Code 2 resolves the transfer police station, state and district of the FIR, all in the
	// user's language.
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
	// Code 3 adds the refused section code and the refusal reason from the FIR row itself.
	if (code == 3) {
		sql = "select distinct a.action_taken,f.is_fir_secret,f.fir_secret_dt,f.refused_section_cd, f.refusal_reason from t_fir_registration f,m_fir_action_taken a"+
		" where f.action_taken_cd=a.action_taken_cd " +
		" and f.fir_reg_num = ?" +
		" and f.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() +
		 "' and a.lang_cd='"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
	}
	// Code 4 is the code 1 query plus the FIR's action_taken_reason column.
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

		// Columns are read by table-qualified labels such as "a.action_taken", matching the
		// aliases used in the query text.
		while (rs.next()) {
			// Every row starts with three entries (action taken, secret flag, secret date); codes
			// 1 and 2 then add three more for 6 in all, code 3 adds two for 5, and code 4 adds the
			// three officer entries plus the reason for 7.
			actionTakenList.add(rs.getString("a.action_taken"));
			actionTakenList.add(rs.getString("f.is_fir_secret"));
			actionTakenList.add(rs.getDate("f.fir_secret_dt"));
			// Code 4 shares the officer block with code 1, and its reason is appended after it by
			// the later test, so the reason is always the seventh entry.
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
	// Only properties that have a t_property_arms row and a matching firearm type appear, because
	// those tables are joined by equality; the parent code must be a major property, every table
	// is filtered to the user's language, and rows come oldest first by creation date.
	String sql = new StringBuilder()
	.append("select distinct i.record_created_on,i.fir_regn_num,f.is_prop_authntic,p.code_type,m.estimated_value,e.fire_arms")
	.append(" from t_property_info i,m_parentcode p,m_property_type t, t_fir_registration f,t_property_arms m,m_fire_arms_type e ")
	.append("where i.property_type_cd=p.parent_cd ")
.append("and i.fir_regn_num=? ")
	.append("and p.parent_cd=t.parent_cd and")
.append(" p.major_property='1' " +
    "and f.fir_reg_num=i.fir_regn_num " +
    "and m.arms_type_cd=e.fire_arms_cd "+
    "and m.prop_reg_num=i.prop_reg_num "+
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
			PropertyOfInterestDto propertyOfInterestDto=new PropertyOfInterestDto();
			// Each DTO gets the FIR number, the category name, the firearm type name as the
			// property type, the arms row's estimated value and the FIR's authenticity flag.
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
	   * Builds a SELECT on t_fir_file_uploads by file name and lets FileUploadUtils write the
	   * UPLOADED_FILE column, named by FILE_NAME, into fileLocation; it returns true once that
	   * helper call returns.
	   */
	  public boolean fileDownload(String fileName, String fileLocation){
	 		String SQL="SELECT * FROM t_fir_file_uploads where file_name='"+quoteSqlLiteral(fileName)+"' ";
	  		FileUploadUtils.downloadSQLBlobDataToFileByFileName(SQL, "UPLOADED_FILE", "FILE_NAME", fileLocation);		
	  		return true;	
	  	}
	  /**
	   * Turns a value into text for a single-quoted SQL literal: null gives "", each backslash is
	   * doubled and each single quote is doubled, e.g. a'b\c becomes a''b\\c.
	   */
	  private static String quoteSqlLiteral(String value) {
		  if (value == null) {
			  return "";
		  }
		  return value.replace("\\", "\\\\").replace("'", "''");
	  }

    /**
     * Sets the jewelry type name for the DTO's type id, looking only at property types under
     * parent code 17 in the user's language; it runs on the caller's connection and lets SQL
     * errors propagate to the caller.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
        logger.log(6,
                "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select PROPERTY from m_property_type where parent_cd = 17 AND PROPERTY_CD=? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("PROPERTY"));
        }
    }
    /**
     * Returns the highest CRM_DETAIL_SRNO in t_crime_detail for the given FIR or NCR number as
     * text, or "" when there is none; firNCRColumn is placed into the SQL as a column name, and
     * callers pass fir_reg_num or ncr_reg_num.
     */
    public String fetchLatestCrimeDetailSerialNo(String firRegNum, String firNCRColumn) {
        // An aggregate without GROUP BY always yields exactly one row, and IFNULL turns the
        // empty-group NULL into '', e.g. crime details 5 and 9 for an FIR give "9", while an FIR
        // with none gives "".
        String query = "select IFNULL(max(CRM_DETAIL_SRNO),'')  as   crno ,max(CRIME_DETAIL_PREP_DT) as CRIME_DETAIL_PREP_DT from t_crime_detail where "
                + firNCRColumn + "=?  ";
        PreparedStatement stm = null;
        ResultSet crimeSrno = null;
        Connection con = null;
        String crimesrNo = "";
        con = JalvoviaBaseDao.getConnection();
        try {
            stm = con.prepareStatement(query);
            stm.setString(1, firRegNum);
            crimeSrno = stm.executeQuery();

            while (crimeSrno.next()) {
                crimesrNo = crimeSrno.getString("crno");
            }
        } catch (SQLException e) {

            logger.log(3, e);
        }

        return crimesrNo;
    }
    /**
     * Lists the accused of the FIR's latest crime detail; with flag false no serial is looked up,
     * so the query is skipped and the list is empty, and in both cases the static latestCrimeSrno
     * is overwritten with the serial used.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum, LoggedInUserDto loginDto,
            boolean flag, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");

        String crimeSrNO = "";
        /*
         * check is fir or ncr
         */
        if (flag) {
            crimeSrNO = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
        }

        latestCrimeSrno = crimeSrNO;

        int langCd = loginDto.getLanguageId();

        // Only accused rows of this FIR, language and crime-detail serial whose record_status is
        // not 'D' are read; the IFNULL calls turn missing names and known flags into '' instead of
        // NULL.
        String accusedFromCrime = "select IFNULL(a.accused_known,'') as accused_known ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob,a.arrest_surrend,a.accused_srno,IFNULL(a.first_name,'') as first_name ,"
                + "IFNULL(a.middle_name,'') as middle_name ,IFNUll(a.last_name,'') as last_name, a.IS_INTERIM_SAVED from "
                + "t_accused_info a where fir_reg_num = ? "
                + "and a.lang_cd = ? and CRM_DETAIL_SRNO = ? and record_status <> 'D'";

        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(accusedFromCrime);
            stm.setString(1, firRegNum);
            stm.setInt(2, langCd);
            stm.setString(3, crimeSrNO);
            // The parameters are bound first, but the query runs only for a non-empty serial; an
            // FIR with no crime detail returns an empty list.
            if (crimeSrNO.length() > 0) {
                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();

                    String isKnown = accusedrs.getString("accused_known");
                    // "Y" or "1" gives the Crime_Accuse_Known label and "N" or "0" the
                    // Crime_Accuse_Unknown label from the bundle; any other value, including '',
                    // leaves the label unset.
                    if (isKnown.equalsIgnoreCase("Y") || isKnown.equalsIgnoreCase("1")) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    } else if (isKnown.equalsIgnoreCase("N") || isKnown.equalsIgnoreCase("0")) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                    }
                    // The name parts are joined with single spaces even when one is empty, e.g.
                    // first "A", middle "", last "B" gives "A  B" with two spaces.
                    accusedInfo.setFullName(accusedrs.getString("first_name") + " "
                            + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name"));
                    accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
                    // Every accused in the list carries the crime-detail serial used for the
                    // lookup.
                    accusedInfo.setCrimedetailSrno(crimeSrNO);

                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
                    accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
                    accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
                    accusedInfo.setDeleteFlag(false); // setting default value false for delete button

                    // The interim-saved and arrest or surrender flags are copied only when
                    // present, so NULL columns leave the DTO's own defaults in place.
                    if (accusedrs.getString("IS_INTERIM_SAVED") != null) {
                        accusedInfo.setIsInterimSaved(accusedrs.getString("IS_INTERIM_SAVED"));
                    }
                    if (accusedrs.getString("arrest_surrend") != null) {
                        accusedInfo.setIsArrestedSurrendered(accusedrs.getString("arrest_surrend"));
                    }
                    accusedIfoList.add(accusedInfo);
                }
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();

                con.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

        return accusedIfoList;
    }
    /**
     * Lists the victims of the latest crime detail for an FIR (flag true) or an NCR (flag false);
     * the serial found is stored in the static latestCrimeSrno, and an empty serial yields an
     * empty list.
     */
    public List<VictimSummeryDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto, boolean flag) {
        logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");

        Connection con = null;
        PreparedStatement stm = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String fullName = null;
        ResultSet crimeRes = null;

        List<VictimSummeryDto> victimInfoList = new ArrayList<VictimSummeryDto>();
        int langCd = loginDto.getLanguageId();

        if (flag) {
            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
        } else {

            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "ncr_reg_num");

        }

        // Victims are left-joined to t_person_info, so a victim with no person row still appears,
        // with NULL name parts and person code.
        String Crimesql = " select p.first_name,p.middle_name,p.last_name,p.person_code,IFNULL(v.IS_FROM_FIR,'N') as IS_FROM_FIR "
                + " from t_crime_victim v  left join t_person_info p on v.person_code=p.person_code "
                + " where v.CRM_DETAIL_SRNO = ? and v.lang_cd = ?";
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(Crimesql);
            stm.setString(1, latestCrimeSrno);
            stm.setInt(2, langCd);
            // A null or empty serial means no crime detail exists, so the query is skipped and the
            // empty list is returned.
            if (latestCrimeSrno != null && latestCrimeSrno.length() > 0) {
                crimeRes = stm.executeQuery();
                while (crimeRes.next()) {
                    VictimSummeryDto victiveInfocrime = new VictimSummeryDto();
                    firstName = crimeRes.getString("p.first_name");
                    middleName = crimeRes.getString("p.middle_name");
                    lastName = crimeRes.getString("p.last_name");
                    // NULL parts become the text "null" when concatenated and are then removed,
                    // e.g. first "A" with NULL middle and last names gives "A  " (A followed by
                    // two spaces).
                    fullName = (firstName + " " + middleName + " " + lastName).replaceAll("null", "");
                    victiveInfocrime.getGeneralDtoObj().setFirstName(fullName);
                    victiveInfocrime.getGeneralDtoObj().setPersonCode(crimeRes.getString("p.person_code"));
                    victiveInfocrime.setIsVictimFromFIR(crimeRes.getString("IS_FROM_FIR"));
                    // IS_FROM_FIR defaults to 'N' in SQL, so it is never NULL here; victims copied
                    // from the FIR ('Y') get deleteFlag false and all others get true.
                    if (crimeRes.getString("IS_FROM_FIR").equalsIgnoreCase("Y")) {
                        victiveInfocrime.setDeleteFlag(false);
                    } else {
                        victiveInfocrime.setDeleteFlag(true);
                    }

                    /*
                     * Adding victim to list
                     */
                    victimInfoList.add(victiveInfocrime);
                }

            }

        } catch (Exception er) {
            logger.log(3, er);

        }

        return victimInfoList;
    }
    /**
     * Lists witnesses of an FIR or NCR; when the latest crime-detail serial exists, the crime
     * witness table is read by that serial, and an NCR without one falls back to
     * t_ncr_witness_info by NCR number; the static latestCrimeSrno is overwritten either way.
     */
    public List<WitnessInfoDto> getWitnessDetails(String firRegNum, LoggedInUserDto loginDto, boolean isFIR) {
        String colName = "";
        String query = "";
        if (isFIR) {
            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "fir_reg_num");
            colName = "fir_reg_num";
        } else {
            latestCrimeSrno = fetchLatestCrimeDetailSerialNo(firRegNum, "ncr_reg_num");
            colName = "ncr_reg_num";
        }

        // Only an NCR without a crime detail takes the NCR-table branch; an FIR without one still
        // runs the crime query, now bound to the empty serial.
        if ((latestCrimeSrno.equalsIgnoreCase("")) && (!isFIR)) {
            // The NCR query aliases witn_evid_type_cd as evid_tender_cd and witn_statement as
            // witness_statement, so the single reading loop below finds the same labels in either
            // result.
            query = "select p.person_code, p.first_name ,t.witn_evid_type_cd as evid_tender_cd,p.middle_name,p.last_name,t.witn_statement as witness_statement ,et.evidence_tendered"
                    + " from t_ncr_witness_info t left join t_person_info p  on t.person_code=p.person_code "
                    + " left join m_evidence_tendered et  on  t.witn_evid_type_cd=et.evidence_tendered_cd  and et.lang_cd=t.lang_cd"
                    + " where  t." + colName + "= ? and t.lang_cd = ?";
        } else {
            query = "select p.person_code,t.witn_evid_tender_cd as evid_tender_cd, p.first_name ,p.middle_name,p.last_name,t.witness_statement,e.evidence_type ,et.evidence_tendered"
                    + " from t_crime_witness t left join t_person_info p  on t.person_code=p.person_code "
                    + " left join m_evidence_type e  on t.evidence_type_cd=e.evidence_type_cd  and e.lang_cd=t.lang_cd"
                    + " left join m_evidence_tendered et  on  t.witn_evid_tender_cd=et.evidence_tendered_cd  and et.lang_cd=t.lang_cd"
                    + " where t.CRM_DETAIL_SRNO = ? and t.lang_cd = ?";
            // firRegNum is reused to carry the crime-detail serial, so the same binding code below
            // serves both branches.
            firRegNum = latestCrimeSrno;
        }

        PreparedStatement stm = null;
        ResultSet rt = null;
        ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<WitnessInfoDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, firRegNum);
            // The language is taken from CCTNSAPP here, not from the passed loginDto.
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rt = stm.executeQuery();
            while (rt.next()) {

                WitnessInfoDto witnessInfo = new WitnessInfoDto();

                // Each row gets its own GeneralDto for name and person code and a StatementDto for
                // the statement text, tendered-evidence name and code.
                GeneralDto generalDto = new GeneralDto();
                generalDto.setFirstName(rt.getString("p.first_name"));
                generalDto.setMidName(rt.getString("p.middle_name"));
                generalDto.setLastName(rt.getString("p.last_name"));
                generalDto.setPersonCode(rt.getString("p.person_code"));

                witnessInfo.setGeneralDtoObj(generalDto);

                StatementDto stat = new StatementDto();
                stat.setWitnessStatement(rt.getString("witness_statement"));
                stat.setEviTender(rt.getString("et.evidence_tendered"));
                // getInt returns 0 for a NULL evidence code, so a witness without tendered
                // evidence has id 0.
                stat.setEvidTenderID(rt.getInt("evid_tender_cd"));

                witnessInfo.setGeneralDtoObj(generalDto);
                witnessInfo.setStatementDtoObj(stat);
                witnessInfoList.add(witnessInfo);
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
        return witnessInfoList;
    }
    /*
     * This method is used to show the edit for witness statement details.
     */
    public StatementDto getWitnessStatementDetailsEditInfo(String personcode, String firregnum) {

        logger.log(6, "Inside getStatementDetails(String personcode)");

        // The first query looks in the crime witness table for this person and FIR, left-joining
        // any uploaded files whose file_belongs_to_srno equals the person code.
        String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_crime_witness p  left join t_crime_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  "
                + " where p.person_code = ? and p.fir_reg_num = ? and p.lang_cd = ?";

        // The fallback query reads the FIR witness table by person code and language only, without
        // the FIR number.
        String statementQueryFir = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_fir_witness_info p  left join t_fir_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  "
                + " where p.person_code = ? and p.lang_cd = ?";

        PreparedStatement stm = null;
        ResultSet rt = null;
        StatementDto statementDto = new StatementDto();
        // Stays true only when the crime query returns no row, which is what triggers the
        // fallback.
        boolean proceed = true;
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(statementquery);
            stm.setString(1, personcode);
            stm.setString(2, firregnum);
            stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rt = stm.executeQuery();
            // A witness with several files yields one row per file; each row overwrites the DTO,
            // so the last file read is the one kept.
            while (rt.next()) {
                statementDto.setDescription(rt.getString("file.file_desc"));
                statementDto.setFileUpload(rt.getString("file.file_path"));
                statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
                statementDto.setFilename(rt.getString("file.file_name"));
                proceed = false;
            }
            if (proceed) {
                // The fallback reuses stm, so only the last prepared statement is closed in the
                // finally block.
                stm = con.prepareStatement(statementQueryFir);
                stm.setString(1, personcode);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rt = stm.executeQuery();
                while (rt.next()) {
                    statementDto.setDescription(rt.getString("file.file_desc"));
                    statementDto.setFileUpload(rt.getString("file.file_path"));
                    statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
                    statementDto.setFilename(rt.getString("file.file_name"));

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
        return statementDto;
    }
    /*
     * This method is used to show the edit for witness statement details.
     */
    public StatementDto getWitnessStatementDetailsEditInfoNCR(String personcode, String ncrregnum) {

        logger.log(6, "Inside getStatementDetails(String personcode)");

        // Same as the FIR version, but the crime witness is matched on ncr_reg_num.
        String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_crime_witness p  left join t_crime_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  " + " where p.person_code = ? "
                + " and p.ncr_reg_num = ? and p.lang_cd = ?";

        // The NCR witness table names its statement column witn_statement, so the fallback loop
        // reads that label instead of witness_statement.
        String statementQueryNCR = " select p.witn_statement,file.file_name,file.file_desc,file.file_path "
                + "  from    t_ncr_witness_info p  left join t_ncr_file_uploads file  on"
                + " p.person_code=file.file_belongs_to_srno  " + " where p.person_code = ?"
                + " and p.lang_cd = ?";

        PreparedStatement stm = null;
        ResultSet rt = null;
        boolean proceed = true;
        StatementDto statementDto = new StatementDto();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(statementquery);
            stm.setString(1, personcode);
            stm.setString(2, ncrregnum);
            stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rt = stm.executeQuery();
            while (rt.next()) {
                statementDto.setDescription(rt.getString("file.file_desc"));
                statementDto.setFileUpload(rt.getString("file.file_path"));
                statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
                statementDto.setFilename(rt.getString("file.file_name"));
                proceed = false;
            }
            // Runs only when the crime witness table has no row for this person and NCR.
            if (proceed) {
                stm = con.prepareStatement(statementQueryNCR);
                stm.setString(1, personcode);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rt = stm.executeQuery();
                while (rt.next()) {
                    statementDto.setDescription(rt.getString("file.file_desc"));
                    statementDto.setFileUpload(rt.getString("file.file_path"));
                    statementDto.setWitnessStatement(rt.getString("p.witn_statement"));
                    statementDto.setFilename(rt.getString("file.file_name"));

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
        return statementDto;
    }

	/**
	 * Loads the accused person's details, physical features, dress, identity
	 * marks, national IDs, addresses and files for the given accused serial number.
	 */
	public AccusedDetailsDto getAccusedDetailsInfo(
			String accusedSrno, LoggedInUserDto loginDTO) {
		logger.log(6,
				"Inside getStatementDetails(String personcode)");

		// The main query joins t_accused_info to about fifty lookup tables by code and by the
		// accused row's own language; all are left joins, so a code with no lookup row gives a
		// NULL name without losing the accused, and both mobile columns come back as '' when NULL,
		// empty or 0.
		String tAccuseddetailsFromCrime = " select p.first_name,p.middle_name,p.ACC_POLICE_CD,p.nationality_cd,IFNULL(p.IS_DRESS_FOR_M_F,'') as IS_DRESS_FOR_M_F,p.last_name,p.arms_missing,p.build_type,p.complexion_type,p.alias1,p.relative_name,p.age,"
				+ "FN_GET_DATE_INFO(p.dob) as dob, If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1, If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS, p.telephone,p.email,p.uid_num,p.accused_known,p.IS_MED_EXAM_REQ,p.IS_JUVENILE,p.AGE_PROOF_TYPE_CD,age_proof.AGE_PROOF_TYPE, "
				+ "p.is_poxpitted ,phy.physical_feature build,comp.physical_feature complexion,teeth.physical_feature teeth,face.physical_feature face,p.gender_cd , forhead.physical_feature forhead,cheek.physical_feature cheek,chin.physical_feature   chin,nat.nationality, lips.physical_feature,nose.physical_feature,moustache.physical_feature,"
				+ "p.arrest_surrend,p.category_cd,  beard.physical_feature,hair.physical_feature,wig.physical_feature,hairlength.physical_feature, hairstraightness.physical_feature,haircolor.physical_feature,hairdye.physical_feature, haircut.physical_feature,hairstyle.physical_feature,eyetype.physical_feature,eyeblind.physical_feature,eyecolor.physical_feature, usingspecs.physical_feature,specstype.physical_feature,eyebrowthickness.physical_feature,eyebrowshape.physical_feature, eyeblinking.physical_feature,eyesquint.physical_feature,deaf.physical_feature,armmis.physical_feature,finxtra.physical_feature, earmisin.physical_feature,earsdeform.physical_feature,finmisin.physical_feature, hunch.physical_feature,legsmisin.physical_feature,toextra.physical_feature,toemisin.physical_feature,limp.physical_feature, bowleg.physical_feature,knock.physical_feature,earlobes.physical_feature, isgoitre.physical_feature,voice.physical_feature,habits.physical_feature,dresshabits.physical_feature,blood.blood_grp, gen.gender, marital.marital_status, relation.relation_type,religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.RELATION_TYPE_CD, "
				+ "p.build_type,p.complexion_type,p.teeth_type,p.face_type,p.forehead_type,p.cheek_type,p.chin_type,p.lips_type,p.nose_type,p.moustaches_type,p.beard_type,p.hair_type , p.is_using_wig,p.hair_length,p.hair_straightness,p.hair_color,p.hair_dye,p.hair_cut,p.hair_style,"
				+ "p.eye_type,  p.eye_blind,p.eye_color,p.eye_using_specs,p.eye_specs_type,p.eye_brow_thickness,p.eye_brow_shape ,p.eye_blinking,p.eye_squint,p.deaf_dumb,p.arms_missing,p.finger_extra,p.ears_missing, p.ears_deformed,p.finger_missing,p.hunch_back,p.legs_missing,p.toe_extra,p.toe_missing, p.limping,p.bow_leg,p.knock_knee,p.ear_lobes,p.is_goitre,p.voice,"
				+ "p.habits_cd,  p.dress_habits,p.blood_group_cd,p.gender_cd,p.marital_status_cd,p.relation_type_cd,p.religion_cd, p.category_cd,p.income_group_cd,p.edu_qual_cd,p.occupation_cd, "
				+ "p.height_from_cm,p.height_to_cm,IFNULL(p.is_from_fir,'N') as is_from_fir ,lang.LANG_DIALECT ,p.ACCENT,p.LANG_DIALECT_CD, p.is_interim_saved,p.CHRGSHT_OR_NOT ,p.ARREST_SURR_DT "
				+ "  from t_accused_info p "
				+ " left join m_physical_features phy "
				+ " on  p.build_type=phy.physical_feature_cd "
				+ " and phy.lang_cd=p.lang_cd "
				+ " left join m_physical_features comp "
				+ " on  p.complexion_type=comp.physical_feature_cd "
				+ " and comp.lang_cd=p.lang_cd"
				+ " left join m_physical_features teeth "
				+ " on  p.teeth_type=teeth.physical_feature_cd "
				+ " and teeth.lang_cd=p.lang_cd"
				+ " left join m_physical_features face "
				+ " on  p.face_type=face.physical_feature_cd "
				+ " and face.lang_cd=p.lang_cd"
				+ " left join m_physical_features forhead "
				+ " on  p.forehead_type=forhead.physical_feature_cd "
				+ " and forhead.lang_cd=p.lang_cd "
				+ " left join m_physical_features cheek "
				+ " on  p.cheek_type=cheek.physical_feature_cd "
				+ " and cheek.lang_cd=p.lang_cd"
				+ " left join m_physical_features chin "
				+ " on  p.chin_type=chin.physical_feature_cd "
				+ " and chin.lang_cd=p.lang_cd"
				+ " left join m_physical_features lips "
				+ " on  p.lips_type=lips.physical_feature_cd "
				+ " and lips.lang_cd=p.lang_cd"
				+ " left join m_physical_features nose "
				+ " on  p.nose_type=nose.physical_feature_cd"
				+ " and nose.lang_cd=p.lang_cd"
				+ " left join m_physical_features moustache "
				+ " on  p.moustaches_type=moustache.physical_feature_cd"
				+ " and moustache.lang_cd=p.lang_cd "
				+ " left join m_physical_features beard "
				+ " on  p.beard_type=beard.physical_feature_cd "
				+ " and beard.lang_cd=p.lang_cd"
				+ " left join m_physical_features hair "
				+ " on  p.hair_type=hair.physical_feature_cd "
				+ " and hair.lang_cd=p.lang_cd"
				+ " left join m_physical_features wig "
				+ " on  p.is_using_wig=wig.physical_feature_cd "
				+ " and wig.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairlength "
				+ " on  p.hair_length=hairlength.physical_feature_cd "
				+ " and hairlength.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstraightness "
				+ " on  p.hair_straightness=hairstraightness.physical_feature_cd "
				+ " and hairstraightness.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircolor "
				+ " on  p.hair_color=haircolor.physical_feature_cd "
				+ " and haircolor.lang_cd=p.lang_cd "
				+ " left join m_physical_features hairdye "
				+ " on  p.hair_dye=hairdye.physical_feature_cd "
				+ " and hairdye.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircut "
				+ " on  p.hair_cut=haircut.physical_feature_cd "
				+ " and haircut.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstyle"
				+ " on  p.hair_style=hairstyle.physical_feature_cd "
				+ " and hairstyle.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyetype "
				+ " on  p.eye_type=eyetype.physical_feature_cd "
				+ " and eyetype.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyeblind "
				+ " on  p.eye_blind=eyeblind.physical_feature_cd "
				+ " and eyeblind.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyecolor "
				+ " on  p.eye_color=eyecolor.physical_feature_cd "
				+ " and eyecolor.lang_cd=p.lang_cd"
				+ " left join m_physical_features usingspecs "
				+ " on  p.eye_using_specs=usingspecs.physical_feature_cd "
				+ " and usingspecs.lang_cd=p.lang_cd "
				+ " left join m_physical_features specstype "
				+ " on  p.eye_specs_type=specstype.physical_feature_cd "
				+ " and specstype.lang_cd=p.lang_cd "
				+ " left join m_physical_features eyebrowthickness "
				+ " on  p.eye_brow_thickness=eyebrowthickness.physical_feature_cd"
				+ " and eyebrowthickness.lang_cd=p.lang_cd  "
				+ " left join m_physical_features eyebrowshape "
				+ " on  p.eye_brow_shape=eyebrowshape.physical_feature_cd "
				+ " and eyebrowshape.lang_cd=p.lang_cd    "
				+ " left join m_physical_features eyeblinking "
				+ " on  p.eye_blinking=eyeblinking.physical_feature_cd "
				+ " and eyeblinking.lang_cd=p.lang_cd   "
				+ " left join m_physical_features eyesquint "
				+ " on  p.eye_squint=eyesquint.physical_feature_cd "
				+ " and eyesquint.lang_cd=p.lang_cd     "
				+ " left join m_physical_features deaf "
				+ " on  p.deaf_dumb=deaf.physical_feature_cd "
				+ " and deaf.lang_cd=p.lang_cd    "
				+ " left join m_physical_features armmis "
				+ " on  p.arms_missing=armmis.physical_feature_cd "
				+ " and armmis.lang_cd=p.lang_cd    "
				+ " left join m_physical_features finxtra "
				+ " on  p.finger_extra=finxtra.physical_feature_cd "
				+ " and finxtra.lang_cd=p.lang_cd     "
				+ " left join m_physical_features earmisin "
				+ " on  p.ears_missing=earmisin.physical_feature_cd "
				+ " and earmisin.lang_cd=p.lang_cd   "
				+ " left join m_physical_features earsdeform "
				+ " on  p.ears_deformed=earsdeform.physical_feature_cd"
				+ " and earsdeform.lang_cd=p.lang_cd     "
				+ " left join m_physical_features finmisin "
				+ " on  p.finger_missing=finmisin.physical_feature_cd "
				+ " and finmisin.lang_cd=p.lang_cd    "
				+ " left join m_physical_features hunch "
				+ " on  p.hunch_back=hunch.physical_feature_cd "
				+ " and hunch.lang_cd=p.lang_cd    "
				+ " left join m_physical_features legsmisin "
				+ " on  p.legs_missing=legsmisin.physical_feature_cd"
				+ " and legsmisin.lang_cd=p.lang_cd    "
				+ " left join m_physical_features toextra "
				+ " on  p.toe_extra=toextra.physical_feature_cd "
				+ " and toextra.lang_cd=p.lang_cd    "
				+ " left join m_physical_features toemisin "
				+ " on  p.toe_missing=toemisin.physical_feature_cd"
				+ " and toemisin.lang_cd=p.lang_cd    "
				+ " left join m_physical_features limp "
				+ " on  p.limping=limp.physical_feature_cd "
				+ " and limp.lang_cd=p.lang_cd    "
				+ " left join m_physical_features bowleg "
				+ " on  p.bow_leg=bowleg.physical_feature_cd"
				+ " and bowleg.lang_cd=p.lang_cd     "
				+ " left join m_physical_features knock "
				+ " on  p.knock_knee=knock.physical_feature_cd "
				+ " and knock.lang_cd=p.lang_cd   "
				+ " left join m_physical_features earlobes "
				+ " on  p.ear_lobes=earlobes.physical_feature_cd "
				+ " and earlobes.lang_cd=p.lang_cd    "
				+ " left join m_physical_features isgoitre "
				+ " on  p.is_goitre=isgoitre.physical_feature_cd "
				+ " and isgoitre.lang_cd=p.lang_cd   "
				+ " left join m_physical_features voice "
				+ " on  p.voice=voice.physical_feature_cd "
				+ " and voice.lang_cd=p.lang_cd   "
				+ " left join m_physical_features habits "
				+ " on  p.habits_cd=habits.physical_feature_cd "
				+ " and habits.lang_cd=p.lang_cd   "
				+ " left join m_physical_features dresshabits "
				+ " on  p.dress_habits=dresshabits.physical_feature_cd"
				+ " and dresshabits.lang_cd=p.lang_cd    "
				+ " left join m_blood_group blood "
				+ " on  p.blood_group_cd=blood.blood_group_cd "
				+ " and blood.lang_cd=p.lang_cd   "
				+ " left join m_gender   gen "
				+ " on  p.gender_cd=gen.gender_cd "
				+ " and gen.lang_cd=p.lang_cd    "
				+ " left join m_marital_status   marital "
				+ " on  p.marital_status_cd=marital.marital_status_cd "
				+ " and marital.lang_cd=p.lang_cd    "
				+ " left join m_relation_type relation "
				+ " on  p.relation_type_cd=relation.relation_type_cd "
				+ " and relation.lang_cd=p.lang_cd     "
				+ " left join m_religion  religion "
				+ " on  p.religion_cd=religion.religion_cd "
				+ " and religion.lang_cd=p.lang_cd     "
				+ " left join m_category  category "
				+ " on  p.category_cd=category.category_cd "
				+ " and category.lang_cd=p.lang_cd     "
				+ " left join m_income_group  income "
				+ " on  p.income_group_cd=income.income_group_cd "
				+ " and income.lang_cd=p.lang_cd     "
				+ " left join m_educational_qualification  edu "
				+ " on  p.edu_qual_cd=edu.edu_qual_cd "
				+ " and edu.lang_cd=p.lang_cd     "
				+ " left join m_occupation  occupation  "
				+ " on  p.occupation_cd=occupation.occupation_cd "
				+ " and occupation.lang_cd=p.lang_cd    "
				+ " left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd   "
				+ " left join m_juv_age_proof  age_proof "
				+ " on  p.AGE_PROOF_TYPE_CD=age_proof.AGE_PROOF_TYPE_CD "
				+ " and age_proof.lang_cd=p.lang_cd     "
				+ " left join m_language_dialect  lang "
				+ " on  p.LANG_DIALECT_CD=lang.LANG_DIALECT_CD "
				+ " and lang.lang_cd=p.lang_cd    "
				+ " where p.accused_srno = ? and  p.lang_cd = ?";

		// Reads the dress codes and names plus the other identification marks; here the lookup
		// languages are fixed to CCTNSAPP's language in the SQL text rather than taken from the
		// accused row.
		String tAccuseddetails2FromCrime = "select p.DRESS_OUTER_TOP_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_INNER_BOT_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_INNER_TOP_CD,outTop.physical_feature,outBot.physical_feature,inerTop.physical_feature,inerBot.physical_feature,footwear.physical_feature,accessTop.physical_feature,accessBot.physical_feature, "+
                                            "p.dress_habits,p.OTH_IDENTIFICATION_MARKS,build.physical_feature,complex.physical_feature from t_accused_info p  " +
                                            " left join m_physical_features  outTop  "+
                                            " on  p.DRESS_OUTER_TOP_CD=outTop.physical_feature_cd "+
                                            " and outTop.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    " +
                                            "  left join m_physical_features  outBot  " +
                                            " on  p.DRESS_OUTER_BOT_CD=outBot.physical_feature_cd "+
                                            " and outBot.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  accessTop  "+
                                            " on  p.DRESS_ACCESSRY_TOP_CD=accessTop.physical_feature_cd "+
                                            " and accessTop.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  inerBot  " +
                                            " on  p.DRESS_INNER_BOT_CD=inerBot.physical_feature_cd " +
                                            " and inerBot.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  footwear  " +
                                            " on  p.DRESS_FOOTWEAR_CD=footwear.physical_feature_cd " +
                                            " and footwear.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    " +
                                            "  left join m_physical_features  accessBot  "+
                                            " on  p.DRESS_ACCESSORY_BOT_CD=accessBot.physical_feature_cd "+
                                            " and accessBot.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  inerTop  " +
                                            " on  p.DRESS_INNER_TOP_CD=inerTop.physical_feature_cd " +
                                            " and inerTop.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  build  " +
                                            " on  p.BUILD_TYPE=build.physical_feature_cd "+
                                            " and build.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  complex  "+
                                            " on  p.COMPLEXION_TYPE=complex.physical_feature_cd " +
                                            " and complex.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            " where p.accused_srno = ? "
				+ "and p.lang_cd = ?";

		// Reads the identity-mark place codes and names and a file path from t_accused_files;
		// LIMIT 1 keeps a single row even when several files exist.
		String otherdetailsFromCrime = " select tid.place_burnmark,tid.place_mole,tid.place_blackmark,tid.place_scar,tid.place_leucoderma,tid.place_tattoo, burn.physical_feature,moles.physical_feature,blackmarks.physical_feature, "
				+ "scarmarks.physical_feature,leucoderma.physical_feature,tatto.physical_feature, filepath.file_path from t_accused_identity_marks tid "
				+ "left join m_physical_features  burn on tid.place_burnmark=burn.physical_feature_cd and burn.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  moles" 
				+ " on tid.place_mole=moles.physical_feature_cd and moles.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  blackmarks"
				+ " on tid.place_blackmark=blackmarks.physical_feature_cd and blackmarks.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  scarmarks"
				+ " on tid.place_scar=scarmarks.physical_feature_cd and scarmarks.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  leucoderma"
				+ " on tid.place_leucoderma=leucoderma.physical_feature_cd and leucoderma.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features tatto"
				+ " on tid.place_tattoo=tatto.physical_feature_cd and tatto.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join t_accused_files filepath"
				+ " on tid.accused_srno=filepath.accused_srno and filepath.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " where tid.accused_srno = ? and tid.lang_cd = ? limit 1";

		// One row per national id of the accused, with the id type name, the nationality and the
		// passport issue date formatted by FN_GET_DATE_INFO.
		String nationaliddetailsFromCrime = " select idnum.national_id_num,"
				+ "FN_GET_DATE_INFO(idnum.passport_issue_dt) as passport_issue_dt,idnum.passport_issue_plc,idtype.national_id_type,nat.nationality,idnum.national_id_type,IFNULL(idnum.nationality_cd,'') as nationality_cd  "
				+ "from  "
				+ "t_accused_national_id  idnum "
				+ "left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd and idtype.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " left join m_nationality nat"
				+ " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " where idnum.accused_srno = ? and idnum.lang_cd = ?";

		// Permanent address is address_type 2; the comma joins are inner joins, so an address
		// whose country, state, district or police station has no lookup row in the user's
		// language returns no row and the permanent DTO stays empty.
		final String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,"
				+ "m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.accused_srno = ? and p.address_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
				+ " and p.distrct_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
				+ " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		// Present address is address_type 1, resolved with the same inner-join rule as the
		// permanent one.
		final String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,"
				+ "m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.accused_srno = ? and p.address_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.distrct_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.ps_cd=pol.ps_cd and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		PreparedStatement stm = null;
		ResultSet rt = null;

		PreparedStatement stm2 = null;
		ResultSet rt2 = null;

		ResultSet rtOther = null;
		ResultSet nationaldetails = null;

		ResultSet addrPermanent = null;
		ResultSet addrPresent = null;

		// All five flags start true and nothing in this method changes them, so every block below
		// runs.
		boolean proceed1 = true;
		boolean proceed2 = true;
		boolean proceed3 = true;
		boolean proceed4 = true;
		boolean proceed5 = true;

		// These DTOs are filled across the successive queries and attached to
		// accusedInformationDto as each section is completed.
		final AccusedDetailsDto accusedInformationDto = new AccusedDetailsDto();
		final PersonalInfoDto generalDto = new PersonalInfoDto();
		final AddressDto addressDtoPresent = new AddressDto();
		final AddressDto addressDtoPermanent = new AddressDto();
		final OtherInfoDto otherInfoDto = new OtherInfoDto();
        final List<TableModelDto> listtablemodel = new ArrayList<TableModelDto>();
		final PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();

			stm = con.prepareStatement(tAccuseddetailsFromCrime);
			stm.setString(1, accusedSrno);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			if (proceed1) {
				rt = stm.executeQuery();
				while (rt.next()) {
					accusedInformationDto.setAccusedKnown(rt
							.getString("p.accused_known"));
					// Must be set before the interim-save fallback below, because
					// getAccusedInterimSaveDetails binds getAccusedOldSerialNum as its lookup key.
					accusedInformationDto.setAccusedOldSerialNum(accusedSrno);
					if (rt.getString("arrest_surrend") != null)
						accusedInformationDto.setIsArrestedSurrendered(rt
								.getString("arrest_surrend"));

					if (rt.getString("IS_INTERIM_SAVED") != null) {
						accusedInformationDto.setIsInterimSaved(rt
								.getString("IS_INTERIM_SAVED"));
					} else {
						// When the accused row has no interim flag, the latest audit-trail entry
						// decides it, and may instead mark the accused as arrested or surrendered.
						getAccusedInterimSaveDetails(accusedInformationDto);
					}

					accusedInformationDto.setIsAccusedChargeSheeted(rt
							.getString("p.CHRGSHT_OR_NOT"));
					accusedInformationDto.setUid(rt.getString("p.uid_num"));
					accusedInformationDto.setIsAccusedFromFIR(rt.getString("IS_FROM_FIR"));
					accusedInformationDto.setArrestSurrenderDate(rt
							.getString("ARREST_SURR_DT"));
					generalDto.setFirstName(rt.getString("p.first_name"));
					generalDto.setMiddleName(rt.getString("p.middle_name"));
					accusedInformationDto.setOfficerId(rt
							.getString("p.ACC_POLICE_CD"));
					generalDto.setLastName(rt.getString("p.last_name"));
					generalDto.setAlias(rt.getString("p.alias1"));
					generalDto.setAge(rt.getInt("age"));
					generalDto.setDateOfBirth(rt.getDate("dob"));
					
					// Only "Y" or "N" in any case sets the medical-examination flag; other values
					// leave it unset.
					if("Y".equalsIgnoreCase(
							rt.getString("IS_MED_EXAM_REQ")))
						generalDto.setMedicalExaminationRequired("Y");
					else if("N".equalsIgnoreCase(
							rt.getString("IS_MED_EXAM_REQ")))
						generalDto.setMedicalExaminationRequired("N");
					
					generalDto.setAgeFrom(rt.getInt("AGE_FROM_YRS"));
					generalDto.setAgeTo(rt.getInt("AGE_TO_YRS"));
					generalDto.setAgeInMonths(rt.getInt("AGE_MONTHS"));
					generalDto.setYearOfBirth(rt.getInt("YOB"));
					
					// For a juvenile the age-proof code and type name are kept; "N" resets the
					// proof code to 0, and any other value leaves both untouched.
					if("Y".equalsIgnoreCase(rt.getString("IS_JUVENILE"))){
						generalDto.setAccusedIsJuvenile("Y");
						generalDto.setAgeProofDocCode(rt.getInt("AGE_PROOF_TYPE_CD"));
						generalDto.setAgeAssessementProof(rt.getString("AGE_PROOF_TYPE"));
					} 
					 else if("N".equalsIgnoreCase(rt.getString("IS_JUVENILE"))){
							generalDto.setAccusedIsJuvenile("N");
							generalDto.setAgeProofDocCode(0);
					}
					  generalDto.setEmailId(rt.getString("p.email"));
					  generalDto.setLandlineNumber(rt.getString("p.telephone"));
					  generalDto.setMaritalStatus(rt.getString("marital.marital_status"));
					  generalDto.setGender(rt.getString("gen.gender"));
					
					// The SQL already maps NULL and 0 to '', so only a real number is parsed, e.g.
					// 12345 becomes a BigInteger; text that is not digits throws
					// NumberFormatException, which ends the whole load at the outer catch.
					if (!rt.getString("mobile_1").equals(""))
						generalDto.setMobileNumerOne(new BigInteger(rt
								.getString("mobile_1")));
					if (!rt.getString("mobile_2").equals(""))
						generalDto.setMobileNumerTwo(new BigInteger(rt
								.getString("mobile_2")));
					generalDto.setUID(rt.getString("p.uid_num"));
					generalDto.setRelativeName(rt.getString("p.relative_name"));
					generalDto.setRelationType(rt
							.getString("relation.relation_type"));
					generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
					accusedInformationDto.setPersonalInfoDto(generalDto);
					accusedInformationDto.setUid(rt.getString("p.uid_num"));
					// The S-prefixed setters take lookup names, while the int setters further down
					// take the stored codes; getInt gives 0 for a NULL code.
					physicalInformationDto.setSarms(rt.getString("armmis.physical_feature"));
					// Build, complexion, teeth, face, forehead, cheek and chin names are aliased
					// in the query and read by those aliases; the other features are read by
					// table-qualified labels.
					physicalInformationDto.setSfaceType(rt.getString("face"));
					physicalInformationDto.setSbeard(rt.getString("beard.physical_feature"));
					physicalInformationDto.setSforehead(rt.getString("forhead"));
					physicalInformationDto.setScheek(rt.getString("cheek"));
					physicalInformationDto.setSchin(rt.getString("chin"));
					physicalInformationDto.setSlips(rt.getString("lips.physical_feature"));
					physicalInformationDto.setSnose(rt.getString("nose.physical_feature"));
					physicalInformationDto.setStheeth(rt.getString("teeth"));
					physicalInformationDto.setSmoustaches(rt.getString("moustache.physical_feature"));
					physicalInformationDto.setSeyesType(rt.getString("eyetype.physical_feature"));
					physicalInformationDto.setSblind(rt.getString("eyeblind.physical_feature"));
					physicalInformationDto.setSeyesColor(rt.getString("eyecolor.physical_feature"));
					physicalInformationDto.setSusingSpecs(rt.getString("usingspecs.physical_feature"));
					physicalInformationDto.setSspecsType(rt.getString("specstype.physical_feature"));
					physicalInformationDto.setSeyebrowThickness(rt.getString("eyebrowthickness.physical_feature"));
					physicalInformationDto.setSeyebrowShape(rt.getString("eyebrowshape.physical_feature"));
					physicalInformationDto.setSsquint(rt.getString("eyesquint.physical_feature"));
					physicalInformationDto.setSblinking(rt.getString("eyeblinking.physical_feature"));
					physicalInformationDto.setSearsMissing(rt.getString("earmisin.physical_feature"));
					physicalInformationDto.setSearsDeformed(rt.getString("earsdeform.physical_feature"));
					physicalInformationDto.setSdeafOrDumb(rt.getString("deaf.physical_feature"));
					physicalInformationDto.setSarms(rt.getString("armmis.physical_feature"));
					physicalInformationDto.setSfingerExtra(rt.getString("finxtra.physical_feature"));
					physicalInformationDto.setSfingerMissing(rt.getString("finmisin.physical_feature"));
					physicalInformationDto.setShunchOrStoopingBack(rt.getString("hunch.physical_feature"));
					physicalInformationDto.setSlegs(rt.getString("legsmisin.physical_feature"));
					physicalInformationDto.setStoeExtra(rt.getString("toextra.physical_feature"));
					physicalInformationDto.setStoeMissing(rt.getString("toemisin.physical_feature"));
					physicalInformationDto.setSlimping(rt.getString("limp.physical_feature"));
					physicalInformationDto.setSbowLeg(rt.getString("bowleg.physical_feature"));
					physicalInformationDto.setSknockKnee(rt.getString("knock.physical_feature"));
					physicalInformationDto.setSearLobes(rt.getString("earlobes.physical_feature"));
					physicalInformationDto.setSgoitre(rt.getString("isgoitre.physical_feature"));
					physicalInformationDto.setShairType(rt.getString("hair.physical_feature"));
					physicalInformationDto.setSusingWig(rt.getString("wig.physical_feature"));
					physicalInformationDto.setShairLength(rt.getString("hairlength.physical_feature"));
					physicalInformationDto.setShairStraightness(rt.getString("hairstraightness.physical_feature"));
					physicalInformationDto.setShairColor(rt.getString("haircolor.physical_feature"));
					physicalInformationDto.setShairDye(rt.getString("hairdye.physical_feature"));
					physicalInformationDto.setShairCut(rt.getString("haircut.physical_feature"));
					physicalInformationDto.setShairStyle(rt.getString("hairstyle.physical_feature"));
					physicalInformationDto.setShabit(rt.getString("habits.physical_feature"));
					physicalInformationDto.setSspeech(rt.getString("voice.physical_feature"));
					physicalInformationDto.setSbloodGroup(rt.getString("blood.blood_grp"));
					generalDto.setGender_cd(rt.getInt("p.gender_cd"));
					generalDto.setMaritalStatusId(rt.getInt("p.marital_status_cd"));
					physicalInformationDto.setBodyBuildType(rt.getInt("p.build_type"));
					physicalInformationDto.setBodyComplexionType(rt.getInt("p.complexion_type"));
					physicalInformationDto.setFaceType(rt.getInt("p.face_type"));
					physicalInformationDto.setForehead(rt.getInt("p.forehead_type"));
					physicalInformationDto.setCheek(rt.getInt("p.cheek_type"));
					physicalInformationDto.setChin(rt.getInt("p.chin_type"));
					physicalInformationDto.setLips(rt.getInt("p.lips_type"));
					physicalInformationDto.setNose(rt.getInt("p.nose_type"));
					physicalInformationDto.setMoustaches(rt.getInt("p.moustaches_type"));
					physicalInformationDto.setBeard(rt.getInt("p.beard_type"));
					physicalInformationDto.setTheeth(rt.getInt("p.teeth_type"));
					physicalInformationDto.setPoxpitted(rt.getInt("p.is_poxpitted"));
					physicalInformationDto.setHairType(rt.getInt("p.hair_type"));
					physicalInformationDto.setUsingWig(rt.getInt("p.is_using_wig"));
					physicalInformationDto.setHairLength(rt.getInt("p.hair_length"));
					physicalInformationDto.setHairStraightness(rt.getInt("p.hair_straightness"));
					physicalInformationDto.setHairColor(rt.getInt("p.hair_color"));
					physicalInformationDto.setHairDye(rt.getInt("p.hair_dye"));
					physicalInformationDto.setHairCut(rt.getInt("p.hair_cut"));
					physicalInformationDto.setHairStyle(rt.getInt("p.hair_style"));
					physicalInformationDto.setEyesType(rt.getInt("p.eye_type"));
					physicalInformationDto.setBlind(rt.getInt("p.eye_blind"));
					physicalInformationDto.setEyesColor(rt.getInt("p.eye_color"));
					physicalInformationDto.setUsingSpecs(rt.getInt("p.eye_using_specs"));
					physicalInformationDto.setSpecsType(rt.getInt("p.eye_specs_type"));
					physicalInformationDto.setEyebrowThickness(rt.getInt("p.eye_brow_thickness"));
					physicalInformationDto.setEyebrowShape(rt.getInt("p.eye_brow_shape"));
					physicalInformationDto.setBlinking(rt.getInt("p.eye_blinking"));
					physicalInformationDto.setSquint(rt.getInt("p.eye_squint"));
					physicalInformationDto.setHeightRangeFromCms(rt.getString("p.height_from_cm"));
					physicalInformationDto.setHeightRangeToCms(rt.getString("p.height_to_cm"));
					physicalInformationDto.setHabit(rt.getInt("p.habits_cd"));
					physicalInformationDto.setSpeech(rt.getInt("p.voice"));
					physicalInformationDto.setDeafOrDumb(rt.getInt("p.deaf_dumb"));
					physicalInformationDto.setArms(rt.getInt("p.arms_missing"));
					physicalInformationDto.setFingerExtra(rt.getInt("p.finger_extra"));
					physicalInformationDto.setEarsMissing(rt.getInt("p.ears_missing"));
					physicalInformationDto.setEarsDeformed(rt.getInt("p.ears_deformed"));
					physicalInformationDto.setFingerMissing(rt.getInt("p.finger_missing"));
					physicalInformationDto.setHunchOrStoopingBack(rt.getInt("p.hunch_back"));
					physicalInformationDto.setLegs(rt.getInt("p.legs_missing"));
					physicalInformationDto.setToeExtra(rt.getInt("p.toe_extra"));
					physicalInformationDto.setToeMissing(rt.getInt("p.toe_missing"));
					physicalInformationDto.setLimping(rt.getInt("p.limping"));
					physicalInformationDto.setBowLeg(rt.getInt("p.bow_leg"));
					physicalInformationDto.setKnockKnee(rt.getInt("p.knock_knee"));
					physicalInformationDto.setEarLobes(rt.getInt("p.ear_lobes"));
					physicalInformationDto.setGoitre(rt.getInt("p.is_goitre"));
					physicalInformationDto.setBloodGroup(rt.getInt("p.blood_group_cd"));
					
					//Other Information
					otherInfoDto.setReligionId(rt.getInt("p.religion_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));
					otherInfoDto.setIncomeGroupId(rt.getInt("p.income_group_cd"));
					otherInfoDto.setEducationId(rt.getInt("p.edu_qual_cd"));
					otherInfoDto.setOccupationId(rt.getInt("p.occupation_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));					
					otherInfoDto.setLangDialectID(rt.getInt("LANG_DIALECT_CD"));
					// IS_DRESS_FOR_M_F is defaulted to '' in SQL, so it is never NULL; "M" sets
					// male, "F" sets female, and anything else sets neither.
					if (rt.getString("IS_DRESS_FOR_M_F").equals("M")) {
						physicalInformationDto.setMale(true);
					} else if (rt.getString("IS_DRESS_FOR_M_F").equals("F")) {
						physicalInformationDto.setFemale(true);
					}
					otherInfoDto.setLangDialectName(rt.getString("LANG_DIALECT"));
					otherInfoDto.setAccent(rt.getString("ACCENT"));
					otherInfoDto.setReligion(rt.getString("religion.religion"));
					otherInfoDto.setCategory(rt.getString("category.category"));
					otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
					otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
				    otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
				    otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
				    otherInfoDto.setNationality(rt.getString("nat.nationality"));
				}
				// The dress query runs after the main loop and fills the same physical-information
				// DTO, adding dress names and codes, other identification marks, and build and
				// complexion names.
				stm2 = con.prepareStatement(tAccuseddetails2FromCrime);
				stm2.setString(1, accusedSrno);
				stm2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rt2 = stm2.executeQuery();
				while (rt2.next()) {
					physicalInformationDto.setDressInnerBottom(rt2.getString("inerBot.physical_feature"));
					physicalInformationDto.setDressInnerTop(rt2.getString("inerTop.physical_feature"));
					physicalInformationDto.setDressOuterBottom(rt2.getString("outBot.physical_feature"));
					physicalInformationDto.setDressOuterTop(rt2.getString("outTop.physical_feature"));
					physicalInformationDto.setDressSeasonalBottom(rt2.getString("accessBot.physical_feature"));
					physicalInformationDto.setDressSeasonalTop(rt2.getString("accessTop.physical_feature"));
					physicalInformationDto.setFootware(rt2.getString("footwear.physical_feature"));
					physicalInformationDto.setInnerBottom(rt2.getInt("p.DRESS_INNER_BOT_CD"));
					physicalInformationDto.setInnerTop(rt2.getInt("p.DRESS_INNER_TOP_CD"));
					physicalInformationDto.setOuterTop(rt2.getInt("p.DRESS_OUTER_TOP_CD"));
					physicalInformationDto.setOuterBottom(rt2.getInt("p.DRESS_OUTER_BOT_CD"));
					physicalInformationDto.setSeasonalBottom(rt2.getInt("p.DRESS_ACCESSORY_BOT_CD"));
					physicalInformationDto.setSeasonalTop(rt2.getInt("p.DRESS_ACCESSRY_TOP_CD"));
					physicalInformationDto.setFootwear(rt2.getInt("p.DRESS_FOOTWEAR_CD"));
					physicalInformationDto.setOtherIfAny(rt2.getString("p.OTH_IDENTIFICATION_MARKS"));
					physicalInformationDto.setSbodyBuildType(rt2.getString("build.physical_feature"));
					physicalInformationDto.setsBodyComplexionType(rt2.getString("complex.physical_feature"));
					
				}
			}
			if (proceed2) {
				stm = con.prepareStatement(otherdetailsFromCrime);
				stm.setString(1, accusedSrno);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rtOther = stm.executeQuery();
				// The LIMIT 1 query gives at most one row, whose mark names, place codes and file
				// path go onto the physical-information DTO.
				while (rtOther.next()) {	
					physicalInformationDto.setSblackMarks(rtOther.getString("blackmarks.physical_feature"));
					physicalInformationDto.setSburnMarks(rtOther.getString("burn.physical_feature"));
					physicalInformationDto.setSscarMarks(rtOther.getString("scarmarks.physical_feature"));
					physicalInformationDto.setSmoles(rtOther.getString("moles.physical_feature"));
					physicalInformationDto.setSleucoderma(rtOther.getString("leucoderma.physical_feature"));
					physicalInformationDto.setStattoMarks(rtOther.getString("tatto.physical_feature"));
					physicalInformationDto.setFileupload(rtOther.getString("filepath.file_path"));
					
					physicalInformationDto.setBurnMarks(rtOther.getInt("tid.place_burnmark"));
					physicalInformationDto.setLeucoderma(rtOther.getInt("tid.place_leucoderma"));
					physicalInformationDto.setMoles(rtOther.getInt("tid.place_mole"));
					physicalInformationDto.setTattoMarks(rtOther.getInt("tid.place_tattoo"));
					physicalInformationDto.setScarMarks(rtOther.getInt("tid.place_scar"));
					physicalInformationDto.setBlackMarks(rtOther.getInt("tid.place_blackmark"));
					
				}
			}
			
			// Physical information is attached only now, after the identity marks have been added.
			accusedInformationDto.setAccusedPhysicalInfomation(physicalInformationDto);
			if(proceed3){
			stm = con.prepareStatement(nationaliddetailsFromCrime);
			stm.setString(1, accusedSrno);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			nationaldetails = stm.executeQuery();
			// Each national-id row becomes one table row with type name, number and type key; only
			// when the type key is "1" are the passport issue date and place filled into columns
			// four and five.
			while (nationaldetails.next()) {
				final TableModelDto tablemodeldto = new TableModelDto();
				tablemodeldto.setColumnTwoName(nationaldetails.getString("idtype.national_id_type"));
				tablemodeldto.setColumnThreeName(nationaldetails.getString("idnum.national_id_num"));
				tablemodeldto.setColumnTwoKey(nationaldetails.getString("idnum.national_id_type"));
				if(nationaldetails.getString("idnum.national_id_type")!=null
						&&  nationaldetails.getString("idnum.national_id_type").equals("1")){
					tablemodeldto.setColumnFourName(nationaldetails.getString("passport_issue_dt"));
					tablemodeldto.setColumnFiveName(nationaldetails.getString("idnum.passport_issue_plc"));
				}
				listtablemodel.add(tablemodeldto);
			}
			}
			
			// The id table list is set on otherInfoDto, which is then attached both to the accused
			// DTO and to its core-info list.
			otherInfoDto.setTableModelDtoList(listtablemodel);
			
			accusedInformationDto.setOtherInfoDto(otherInfoDto);
			accusedInformationDto.getCoreInfoDtoList().setOtherInfoDto(otherInfoDto);
			
			
			if(proceed4){
			// Only the accused serial is bound; every language filter for the address is already
			// written into the SQL text.
			stm = con.prepareStatement(addressPresentAccused);
			stm.setString(1, accusedSrno);
			addrPresent = stm.executeQuery();
			while (addrPresent.next()) {
				addressDtoPresent.setHouseNumber(addrPresent.getString("p.address_line_1"));
				addressDtoPresent.setStreetName(addrPresent.getString("p.address_line_2"));
				addressDtoPresent.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
				addressDtoPresent.setVillageTownCity(addrPresent.getString("p.village"));
				addressDtoPresent.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
				addressDtoPresent.setCountryName(addrPresent.getString("nat.nationality"));
				addressDtoPresent.setStateName(addrPresent.getString("stat.state"));
				addressDtoPresent.setDistrict(addrPresent.getString("dis.district"));
				addressDtoPresent.setPoliceStation(addrPresent.getString("pol.ps"));
				addressDtoPresent.setPinCode(addrPresent.getInt("p.pincode"));
				// "Y" or "N" sets whether the permanent address equals this one; any other value
				// leaves the flag unchanged.
				if("Y".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME")))
					addressDtoPresent.setIsSameForPermanent(true);
					else if("N".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME")))
						addressDtoPresent.setIsSameForPermanent(false);
				   addressDtoPresent.setCountryNameId(addrPresent.getInt("p.COUNTRY_CD"));
				   addressDtoPresent.setStateId(addrPresent.getInt("p.STATE_CD"));
				   addressDtoPresent.setDistrictId(addrPresent.getInt("p.DISTRCT_CD"));
				   addressDtoPresent.setPoliceStationId(addrPresent.getInt("p.PS_CD"));
			}
			
			}
			// The present address DTO is attached even when no row was found, so callers always
			// receive an address object.
			accusedInformationDto.getAddressInformationDto().setPresentAddressDto(addressDtoPresent);
			if(proceed5){
			stm = con.prepareStatement(addressPermanentAccused);
			stm.setString(1, accusedSrno);
			addrPermanent = stm.executeQuery();
			while (addrPermanent.next()) {
				addressDtoPermanent.setHouseNumber(addrPermanent.getString("p.address_line_1"));
				addressDtoPermanent.setStreetName(addrPermanent.getString("p.address_line_2"));
				addressDtoPermanent.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
				addressDtoPermanent.setVillageTownCity(addrPermanent.getString("p.village"));
				addressDtoPermanent.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
				if("Y".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))){
					addressDtoPermanent.setIsSameForPermanent(true);
				}else if("N".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))){
					addressDtoPermanent.setIsSameForPermanent(false);
				}
				addressDtoPermanent.setCountryName(addrPermanent.getString("nat.nationality"));
				addressDtoPermanent.setStateName(addrPermanent.getString("stat.state"));
				addressDtoPermanent.setDistrict(addrPermanent.getString("dis.district"));
				addressDtoPermanent.setPoliceStation(addrPermanent.getString("pol.ps"));
				addressDtoPermanent.setPinCode(addrPermanent.getInt("p.pincode"));
				addressDtoPermanent.setCountryNameId(addrPermanent.getInt("p.COUNTRY_CD"));
				addressDtoPermanent.setStateId(addrPermanent.getInt("p.STATE_CD"));
				addressDtoPermanent.setDistrictId(addrPermanent.getInt("p.DISTRCT_CD"));
				addressDtoPermanent.setPoliceStationId(addrPermanent.getInt("p.PS_CD"));
			}
			}
			accusedInformationDto.getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);
			
			// getting file uploaded

			final String accFileQyery = "Select IFNULL(FILE_NAME,'') as FILE_NAME ,UPLOADED_FILE,FILE_PATH,IFNULL(FILE_DESC,'') as FILE_DESC,"
					+ ""
					+ "IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO, ACCUSED_FILE_SRNO "
					+ "from t_accused_files accused_file  where accused_file.accused_srno=? "
					+ " And accused_file.LANG_CD=? ";
			PreparedStatement psmt = null;
			psmt = con.prepareStatement(accFileQyery);
			psmt.setString(1, accusedSrno);
			psmt.setInt(2, loginDTO.getLanguageId());
			// The shared rs field is used here rather than a local.
			rs = psmt.executeQuery();
			while (rs.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileSerialNumber(rs
						.getString("ACCUSED_FILE_SRNO"));
				fileUploadDto.setUploadedFileBlob(rs
						.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(rs
						.getString("FILE_PATH"));
				fileUploadDto.setFileUploadedDescription(rs
						.getString("FILE_DESC"));
				fileUploadDto.setFileBelongsTo(rs.getString("FILE_BELONGS_TO"));
				// Only PHYSICAL_DESCRIPTION and AGE_ASSESMENT files are attached, to the physical
				// and personal DTOs respectively; other kinds are read but ignored, and when
				// several files share a kind the last one read wins.
				if(rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("PHYSICAL_DESCRIPTION"))
					accusedInformationDto.getAccusedPhysicalInfomation().setFileUploadDTO(fileUploadDto);
				else if(rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("AGE_ASSESMENT"))
					accusedInformationDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
				
			   }
				// isAccused true makes the mobile lookup use ACCUSED_SRNO as the key.
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(accusedSrno,	loginDTO, true);
				// The fallback row is built only when t_person_mobile has nothing and both numbers
				// from the accused row were set; with only one number present the list stays
				// empty.
				if (mobileList.isEmpty()
						&& accusedInformationDto.getPersonalInfoDto()
								.getMobileNumerOne() != null
						&& accusedInformationDto.getPersonalInfoDto()
								.getMobileNumerTwo() != null) {
					TableModelDto tableModelDto = new TableModelDto();
					tableModelDto.setColumnOneKey(accusedInformationDto
							.getPersonalInfoDto().getMobileNumerOne()
							.toString());
					tableModelDto.setColumnTwoKey(accusedInformationDto
							.getPersonalInfoDto().getMobileNumerTwo()
							.toString());
					mobileList.add(tableModelDto);
				}
				accusedInformationDto.getPersonalInfoDto()
						.setMobileNumberTableModelDtoList(mobileList);
		} catch (final Exception er) {
			er.printStackTrace();
			logger.log(3,er);
		} finally {
			try {
				stm.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return accusedInformationDto;
	}

	/**
	 * Loads the victim's general, statement, nationality, mobile, file and address information.
	 */
	public VictimSummeryDto getvictimdetailsgeneralEditInfo(String personcode, String firregnum,
			LoggedInUserDto loginDTO)
	{
		logger.log(6, "Inside victim details");

		// The victim join has no crime-detail filter, so a person linked to several crime details
		// yields several rows, each overwriting the same DTOs; the alias subquery picks the alias
		// row with the lowest PERSON_ALIAS_SRNO.
		String generalquery = "select p.first_name,p.middle_name,p.last_name,p.alias1,p.GENDER_CD,p.MARITAL_STATUS_CD,p.RELATION_TYPE_CD,p.INCOME_GROUP_CD,p.EDU_QUAL_CD,p.OCCUPATION_CD,p.RELIGION_CD,p.CATEGORY_CD,"
		+"p.AGE_FROM_YRS,p.AGE_TO_YRS , religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation, p.relative_name,p.age,"
		+"If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1,p.YOB,p.AGE_MONTHS,victim.is_from_fir,pal.alias,If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.telephone,p.email,"
		+"FN_GET_DATE_INFO(p.dob)  as dob,nat.nationality,p.nationality_cd, p.uid_num,mrel.relation_type,"
		+"p.person_code,mar.marital_status,gen.gender, victim.med_examin_req  vicmed,victim.is_juvenile  vicjuv  "
		+"from  t_person_info  p "
		+"left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd  and mrel.lang_cd=p.lang_cd "
		+"left join m_marital_status mar on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd  "
		+"left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd  "
		+"left join t_crime_victim  victim  on victim.person_code=p.person_code  and victim.lang_cd=p.lang_cd   "
		+"left join m_religion religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd  "
		+"left join m_category category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
		+"left join m_income_group income  on  p.income_group_cd=income.income_group_cd and income.lang_cd=p.lang_cd "
		+"left join m_educational_qualification edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd  "
		+"left join m_occupation  occupation  on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd   "
		+"left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd  left join t_person_alias pal on pal.PERSON_CODE=p.PERSON_CODE and pal.lang_cd=p.lang_cd "
		+"and pal.PERSON_ALIAS_SRNO=(select min(PERSON_ALIAS_SRNO) from t_person_alias where PERSON_CODE=p.PERSON_CODE)  where p.person_code = ? "
		+"and p.lang_cd = ?";

		PreparedStatement stm = null;
		ResultSet rt = null, stat = null, file = null, addrPresent = null, addrPermanent = null,national=null;
		VictimSummeryDto victimSummeryDto = new VictimSummeryDto();
		GeneralDto generalDto = new GeneralDto();
		StatementDto statmentdto = new StatementDto();
		OtherInfoDto otherInfoDto=new OtherInfoDto();
		List<OtherInfoDto> otherinfos=new ArrayList<OtherInfoDto>();
		Connection con = null;		
		try 
		{
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(generalquery);
			stm.setString(1, personcode);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = stm.executeQuery();
			while (rt.next())
			{
				generalDto.setFirstName(rt.getString("p.first_name"));
				generalDto.setMidName(rt.getString("p.middle_name"));
				generalDto.setLastName(rt.getString("p.last_name"));
				generalDto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				// One extra query per result row counts the crime details that link this person as
				// a victim.
				int count = getCountforVictim(personcode);
							   
				// A victim copied from the FIR with exactly one crime detail takes the alias from
				// t_person_alias; with a count of 2, or a flag other than 'Y', the person row's
				// alias1 is used.
				if ("Y".equalsIgnoreCase(rt.getString("is_from_fir")) && count==1) {
					generalDto.setAlias(rt.getString("alias"));
				} else
					generalDto.setAlias(rt.getString("p.alias1"));
				generalDto.getPersonalInfoDto().setDateOfBirth(rt.getDate("dob"));
				generalDto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
				generalDto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
				generalDto.setEmailId(rt.getString("p.email"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				generalDto.setLandlineNo(rt.getString("p.telephone"));
				generalDto.setMaritalStatus(rt.getString("mar.marital_status"));
				generalDto.setGender(rt.getString("gen.gender"));
				// Both mobile numbers are kept as text; the SQL gives '' for NULL or 0.
				generalDto.setMobileNo(rt.getString("mobile_1"));
                generalDto.setMobileNumerTwo(rt.getString("mobile_2"));
				generalDto.setUidNo(rt.getString("p.uid_num"));
				generalDto.setGenderId(rt.getInt("p.GENDER_CD"));
				generalDto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
				generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
				generalDto.setRelativeName(rt.getString("p.relative_name"));
				generalDto.setRelationType(rt.getString("mrel.relation_type"));
				otherInfoDto.setCategory(rt.getString("category.category"));
				otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
				otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
				otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
				otherInfoDto.setReligion(rt.getString("religion.religion"));
				otherInfoDto.setIncomeGroupId(rt.getInt("p.INCOME_GROUP_CD"));
				otherInfoDto.setReligionId(rt.getInt("p.RELIGION_CD"));
				otherInfoDto.setCategoryId(rt.getInt("p.CATEGORY_CD"));
				otherInfoDto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				otherInfoDto.setEducationId(rt.getInt("p.EDU_QUAL_CD"));
				victimSummeryDto.setGeneralDtoObj(generalDto);
				victimSummeryDto.setOtherInfoDtoObj(otherInfoDto);
				generalDto.getPersonalInfoDto().setAgeFrom(rt.getInt("p.AGE_FROM_YRS"));
				generalDto.getPersonalInfoDto().setAgeTo(rt.getInt("p.AGE_TO_YRS"));
				victimSummeryDto.setUid(rt.getString("p.uid_num"));
				victimSummeryDto.getOtherInfoDtoObj().setNationality(rt.getString("nat.nationality"));
				victimSummeryDto.getOtherInfoDtoObj().setNationalityId(rt.getInt("p.nationality_cd"));
				String med="";
				// vicmed "1" or "Y" sets the medical-examination flag, "0" or "N" clears it, and
				// NULL or other values leave it as it was.
				if(rt.getString("vicmed")!=null){
					med=rt.getString("vicmed");
				}if(med.equalsIgnoreCase("1") || med.equalsIgnoreCase("Y")){
					victimSummeryDto.setMedicalExamAge(true);
				}
				else if(med.equalsIgnoreCase("0") || med.equalsIgnoreCase("N")){
					victimSummeryDto.setMedicalExamAge(false);
				}
				String juv="";
				if(rt.getString("vicjuv")!=null){
					juv=rt.getString("vicjuv");
				}
				if(juv.equalsIgnoreCase("1") || juv.equalsIgnoreCase("Y")){
					victimSummeryDto.setVictimJuvenile(true);
				}
				else if(juv.equalsIgnoreCase("0") || juv.equalsIgnoreCase("N")){
					victimSummeryDto.setVictimJuvenile(false);
				}
			}
			
			// Victim statement, injury means, physical condition, accident flag, medical and
			// juvenile flags and the age-proof type for this person; IFNULL makes the two flags ''
			// instead of NULL.
			String statementCrimeQuery = "select victim.victim_statement,victim.victim_injury_means ,victim.PHYSICAL_CONDITION_CD,age_proof.AGE_PROOF_TYPE,victim.AGE_ASSESSMENT_PROOF,"
					+"victim.VICTIM_FROM_ACCIDENT ,IFNULL(victim.MED_EXAMIN_REQ,'') as MED_EXAMIN_REQ,IFNULL(victim.IS_JUVENILE,'') as  IS_JUVENILE ,victim.AGE_ASSESSMENT_PROOF from "
					+"t_crime_victim victim "
					+"left join m_juv_age_proof age_proof on age_proof.AGE_PROOF_TYPE_CD=victim.AGE_ASSESSMENT_PROOF  and age_proof.lang_cd=victim.lang_cd "
					+"where  victim.person_code = ? and victim.lang_cd = ?";

			stm = con.prepareStatement(statementCrimeQuery);
			stm.setString(1, personcode);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stat = stm.executeQuery();
			while (stat.next()) {
				statmentdto.setVictimStatement(stat.getString("victim.victim_statement"));
				statmentdto.setCausingInjury(stat.getString("victim.victim_injury_means"));
				victimSummeryDto.getGeneralDtoObj().setPhysicalConditionCd((stat.getString("victim.PHYSICAL_CONDITION_CD")));
				// "Y" marks a road-accident victim and "N" clears it; NULL or other values leave
				// the DTO's value.
				if(stat.getString("victim.VICTIM_FROM_ACCIDENT") != null && (stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("Y"))){
					victimSummeryDto.setRoadAccident(true);
				}else if(stat.getString("victim.VICTIM_FROM_ACCIDENT") != null && (stat.getString("victim.VICTIM_FROM_ACCIDENT").equalsIgnoreCase("N"))){
					victimSummeryDto.setRoadAccident(false);
					}
					// This overrides the medical flag set from the general query; '' matches
					// neither test and keeps the earlier value.
					if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("1") || stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("Y")){
						victimSummeryDto.setMedicalExamAge(true);
					}
					   if(stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("0") || stat.getString("MED_EXAMIN_REQ").equalsIgnoreCase("N")){
						victimSummeryDto.setMedicalExamAge(false);
					}
					   victimSummeryDto.setAgeAssessmentProof(stat.getString("age_proof.AGE_PROOF_TYPE"));
				victimSummeryDto.setAgeAssessmentProofID(stat.getInt("victim.AGE_ASSESSMENT_PROOF"));
			}
	    	
	    	// The person's national ids are read with all language filters written into the SQL
	    	// text; the person code is the only bound value.
	    	String nationaldetails =" select idnum.nationality_cd,idnum.national_id_num,idnum.national_id_type,idtype.national_id_type,nat.nationality,FN_GET_DATE_INFO(idnum.passport_issue_dt)  as passport_issue_dt,idnum.passport_issue_plc from  t_person_nationality  idnum "
	    			+" left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd  and idtype.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
	    			+" left join m_nationality nat"
	    			+" on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
	    			+" where idnum.person_code = ? and idnum.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
	    	stm = con.prepareStatement(nationaldetails);
	    	stm.setString(1,personcode);
	    	national = stm.executeQuery();
	    	while (national.next())
	    	{
	    		// Each id row yields an OtherInfoDto for the otherinfos list and also a
	    		// TableModelDto for the table shown with the victim's other information.
	    		OtherInfoDto dtotablemodel=new OtherInfoDto();
	    		dtotablemodel.setNationality(national.getString("nat.nationality"));
	    		dtotablemodel.setNationalIDNum(national.getString("idnum.national_id_num"));
				dtotablemodel.setSnationalIdType(national.getString("idtype.national_id_type"));
				if(national.getDate("passport_issue_dt") !=null)
				{
				dtotablemodel.setPassportIssueDate(national.getDate("passport_issue_dt"));
				}
				if(national.getString("idnum.passport_issue_plc")!=null)
				{
					dtotablemodel.setPassportIssuePlace(national.getString("idnum.passport_issue_plc"));
				}
				otherinfos.add(dtotablemodel);
				
				TableModelDto tabledto = new TableModelDto();
				
				tabledto.setColumnTwoKey(national.getString("idnum.national_id_type"));
				tabledto.setColumnTwoName(national.getString("idtype.national_id_type"));
				tabledto.setColumnThreeName(national.getString("idnum.national_id_num"));
				// As for the accused, passport date and place are filled only for type key "1".
				if(tabledto.getColumnTwoKey()!=null && tabledto.getColumnTwoKey().equals("1")){
				tabledto.setColumnFourName(national.getString("passport_issue_dt")); // Passport issued date
				tabledto.setColumnFiveName(national.getString("idnum.passport_issue_plc")); // Passport issued place
				}
			// The victim's nationality and its id are overwritten on every id row, so the last row
			// read wins.
			victimSummeryDto.getOtherInfoDtoObj().setNationality(national.getString("nat.nationality"));
			victimSummeryDto.getOtherInfoDtoObj().setNationalityId(national.getInt("idnum.nationality_cd"));
			victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList().add(tabledto);
	    	}
			
			victimSummeryDto.setOtherinfosTablemodel(otherinfos);
			

			// isAccused false makes the lookup use PERSON_CODE as the key.
			List<TableModelDto> mobileList = loadMultipleMobileNumbers(personcode, loginDTO, false);
			// Fall back to the mobile numbers stored on the person record
	        if (mobileList.isEmpty() && !"".equals(victimSummeryDto.getGeneralDtoObj().getMobileNo()) && !"".equals(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo())) {
	            // The fallback needs both numbers to differ from "", e.g. mobile_1 stored as 0
	            // comes back as '' and skips it even when mobile_2 is set.
	            TableModelDto tableModelDto = new TableModelDto();
	            tableModelDto.setColumnOneKey(victimSummeryDto.getGeneralDtoObj().getMobileNo());
	            tableModelDto.setColumnTwoKey(victimSummeryDto.getGeneralDtoObj().getMobileNumerTwo());
	            mobileList.add(tableModelDto);

	        }
	        victimSummeryDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);
		
			 // Files are matched by file_belongs_to_srno equal to the person code, in the caller's
			 // language.
			 String filedetails = " select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file ,FILE_NAME  from " + " t_crime_file_uploads "
		     			+" where file_belongs_to_srno= ? and lang_cd=?";
		     	PreparedStatement smt = con.prepareStatement(filedetails);
		     	smt.setString(1,personcode);
		     	smt.setInt(2,loginDTO.getLanguageId());
		     file = smt.executeQuery();					    	
		     
		     while (file.next())
		     {
		    	 // Rows with a NULL FILE_TYPE are skipped; Victim_Juvenile_Proof fills the
		    	 // juvenile file DTO and Victim_Statement the statement file DTO, and each match
		    	 // appends that same DTO object to the victim's file list.
		    	 if(file.getString("FILE_TYPE")!=null){
		    	 if (file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Juvenile_Proof")) {
		    		 victimSummeryDto.getFiledtoJuvenile().setFileUrl(file.getString("file_path"));
		    		 victimSummeryDto.getFiledtoJuvenile().setFileName(file.getString("FILE_NAME"));
		    		 victimSummeryDto.getFiledtoJuvenile().setFileUploadedDescription(file.getString("file_desc"));
		    		 victimSummeryDto.getFiledtoJuvenile().setFileType(file.getString("FILE_TYPE"));
		    		 victimSummeryDto.getFiledtoJuvenile().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
		    		 victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledtoJuvenile());
		    	}
		    	if (file.getString("FILE_TYPE").equalsIgnoreCase("Victim_Statement")) {
		    		victimSummeryDto.getFiledto().setFileUrl(file.getString("file_path"));
		    		victimSummeryDto.getFiledto().setFileName(file.getString("FILE_NAME"));
		    		victimSummeryDto.getFiledto().setFileUploadedDescription(file.getString("file_desc"));
		    		victimSummeryDto.getFiledto().setFileType(file.getString("FILE_TYPE"));
		    		victimSummeryDto.getFiledto().setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
		    		victimSummeryDto.getVicFileList().add(victimSummeryDto.getFiledto());
		     	}
		    }
		    }
			 victimSummeryDto.setStatementDtoObj(statmentdto);
			// LIMIT 0,1 keeps only the first present-address row (addr_type 1); all lookups must
			// match in the row's language, which is bound as the second parameter.
			String addressqueryPresent = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,"
					+"p.country_cd,p.state_cd,p.district_cd,p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=1"
					+" and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
					+" and p.state_cd=stat.state_cd  and stat.lang_cd=p.lang_cd  and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd="
					+" p.lang_cd and p.lang_cd = ? limit 0,1";
			
			
			AddressDto presentAddressObj = new AddressDto();
			stm = con.prepareStatement(addressqueryPresent);
			stm.setString(1, personcode);
			stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			addrPresent = stm.executeQuery();
			while (addrPresent.next())
			{
				presentAddressObj.setHouseNumber(addrPresent.getString("p.address_line_1"));
				presentAddressObj.setStreetName(addrPresent.getString("p.address_line_2"));
				presentAddressObj.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
				presentAddressObj.setVillageTownCity(addrPresent.getString("p.village"));
				presentAddressObj.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
				if("Y".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(true);
				else if ("N".equalsIgnoreCase(addrPresent.getString("p.is_perm_addr_same")))
					presentAddressObj.setIsSameForPermanent(false);
				presentAddressObj.setCountryName(addrPresent.getString("nat.nationality"));
				presentAddressObj.setStateName(addrPresent.getString("stat.state"));
				presentAddressObj.setDistrict(addrPresent.getString("dis.district"));
				presentAddressObj.setPoliceStation(addrPresent.getString("pol.ps"));
				presentAddressObj.setPinCode(addrPresent.getInt("p.pincode"));
				presentAddressObj.setAddressType(1);
				presentAddressObj.setCountryNameId(addrPresent.getInt("p.country_cd"));
				presentAddressObj.setStateId(addrPresent.getInt("p.state_cd"));
				presentAddressObj.setDistrictId(addrPresent.getInt("p.district_cd"));
				presentAddressObj.setPoliceStationId(addrPresent.getInt("p.ps_cd"));
			}
			
			// The permanent address is addr_type 2, with the language fixed in the SQL text; the
			// comma joins drop the row if any lookup is missing.
			String addressqueryPermanent ="select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,"
					+"p.country_cd,p.state_cd,p.district_cd,p.ps_cd   from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code = ? and p.addr_type=2"
					+" and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
					+" and p.state_cd=stat.state_cd  and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.ps_cd=pol.ps_cd "
					+" and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and "
					+" p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
					stm = con.prepareStatement(addressqueryPermanent);
			stm.setString(1, personcode);
			addrPermanent = stm.executeQuery();
			AddressDto permanentAddressObj = new AddressDto();
			
			while (addrPermanent.next())
			{
				permanentAddressObj.setHouseNumber(addrPermanent.getString("p.address_line_1"));
				permanentAddressObj.setStreetName(addrPermanent.getString("p.address_line_2"));
				permanentAddressObj.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
				permanentAddressObj.setVillageTownCity(addrPermanent.getString("p.village"));
				permanentAddressObj.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
				// The same-as-permanent flag is copied from the present address read above instead
				// of from this row's own column.
				permanentAddressObj.setIsSameForPermanent(presentAddressObj.isIsSameForPermanent());
				permanentAddressObj.setCountryName(addrPermanent.getString("nat.nationality"));
				permanentAddressObj.setStateName(addrPermanent.getString("stat.state"));
				permanentAddressObj.setDistrict(addrPermanent.getString("dis.district"));
				permanentAddressObj.setPoliceStation(addrPermanent.getString("pol.ps"));
				permanentAddressObj.setPinCode(addrPermanent.getInt("p.pincode"));
				permanentAddressObj.setAddressType(2);
				permanentAddressObj.setCountryNameId(addrPermanent.getInt("p.country_cd"));
				permanentAddressObj.setStateId(addrPermanent.getInt("p.state_cd"));
				permanentAddressObj.setDistrictId(addrPermanent.getInt("p.district_cd"));
				permanentAddressObj.setPoliceStationId(addrPermanent.getInt("p.ps_cd"));
			}


			// Both address DTOs are attached even when their queries found nothing.
			victimSummeryDto.getAddressInformationDto().setPresentAddressDto(presentAddressObj);
			victimSummeryDto.getAddressInformationDto().setPermanentAddressDto(permanentAddressObj);
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				stm.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return victimSummeryDto;
	}

	/**
	 * Counts crime-detail rows for FIRs on which the person is recorded as a victim in the user's
	 * language; e.g. one victim row on an FIR that has two crime details gives 2. It returns 0
	 * when there is none or on an SQL error.
	 */
	public Integer getCountforVictim(String person_Code) {
		String query = "select count(tcr.crm_detail_srno)as count from t_crime_detail tcr left join t_crime_victim tcv on tcr.fir_reg_num=tcv.fir_reg_num  and tcr.lang_cd=tcv.lang_cd where tcv.PERSON_CODE=? and tcv.lang_cd = ? ";

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection con = null;
		int num = 0;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setString(1, person_Code);
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				num = rs.getInt("count");
			}

		} catch (SQLException ex) {

			logger.log(3, ex);

		} finally {

			releaseJDBCResources(con, rs, pstmt);
		}

		return num;

	}
	/*
	 * This method is used to fetch the whole property info for editing
	 * @param String propRegNum
	 * @return PropertyOfInterestDto
	 */
	public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum) {
		logger.log(6,
				"Fetching PropertyInterestDeatils by firRegNum for Editing");
		// isPropertyOfInterest starts false and becomes true only when at least one
		// t_property_info row matches, so callers can tell an unknown number from an empty
		// property.
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement pst = null;
		// The category join is a left join restricted to major properties and excludes parent code
		// 8, so such rows still come back, with a NULL CODE_TYPE.
		String sql="SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n" + 
				"FROM t_property_info pro\n" + 
				"LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 AND pa.parent_cd<>8\n" + 
				"WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by pro.record_created_on ";
		
		// property_type_cd=4 represent the firearms.
		// property_type_cd=9 represent the Automobile.
		// property_type_cd=10 represent the Cultural.
		// property_type_cd=11 represent the Documents.
		// property_type_cd=12 represent the Drugs.
		// property_type_cd=13 represent the Electrical.
		// property_type_cd=14 represent the Explosives.
		// property_type_cd=17 represent the Jewelry.
		// property_type_cd=0 represent the Others.

		try {

			con = getConnection();
			pst = con.prepareStatement(sql);
			// The registration number must parse as a long; text that does not parse throws
			// NumberFormatException, which the catch logs, and the DTO is returned with the flag
			// still false.
			pst.setLong(1, Long.parseLong(propRegNum));
			rs = pst.executeQuery();

			while (rs.next()) {

				// Each row is dispatched on its property_type_cd string; a code not tested below
				// adds nothing but still marks the DTO as a property of interest.
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				/*
				 * This will set the values in the 
				 * dto based on the property_type_cd.
				 * One case can have many properties,
				 * so every row is added to its list.
				 */
				if(rs.getString("property_type_cd").equals("4")) {
					
					// Each matching row gets a new DTO that is appended to the per-type list, so
					// several rows of one type give several entries; setPropertyCategory on the
					// parent is overwritten by every row, leaving the last row's category.
					POIFireArmsDto pOIFireArmsDto=new POIFireArmsDto();
					
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					
					// The populate methods run on this same connection while rs is still open;
					// each closes only its own statement, so this loop can continue with the next
					// row.
					populateFireArmsEditDetails(pOIFireArmsDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				if(rs.getString("property_type_cd").equals("9")) {
					
					// Automobiles take the subtype code as the vehicle-type id before the detail
					// lookup fills the remaining fields.
					AutomobileDto automobileDto=new AutomobileDto();
					
					automobileDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					
					populateAutomobileEditDetails(automobileDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
				}
				if(rs.getString("property_type_cd").equals("10")) {
					
					// Only the category and type id are set on cultural properties here.
					CulturalPropertyDto culturalPropertyDto=new CulturalPropertyDto();
					
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					
					populatePOICulturalEditDetails(culturalPropertyDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				if(rs.getString("property_type_cd").equals("11")) {
					
					// Documents get no subtype id; the document type name comes from the detail
					// lookup instead.
					POIDocumentDto pOIDocumentDto=new POIDocumentDto();
					
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					
					
					populatePOIDocumentEditDetails(pOIDocumentDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
				}
				if(rs.getString("property_type_cd").equals("12")) {
					
					// Drugs use the subtype code as the drug-name id.
					POIDrugsDto pOIDrugsDto=new POIDrugsDto();
					
					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					
					populatePOIDrugEditDetails(pOIDrugsDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
				}
				if(rs.getString("property_type_cd").equals("13")) {
					
					// Electrical goods get no subtype id here; the item id comes from the detail
					// lookup.
					POIElectrical pOIElectrical=new POIElectrical();
					
					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					
					populatePOIElectricalEditDetails(pOIElectrical,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
				}
				if(rs.getString("property_type_cd").equals("14")) {
					
					// Explosives use the subtype code as the explosive-type id.
					POIExplosivesDto pOIExplosives=new POIExplosivesDto();
					
					pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					
					populatePOIExplosivesEditDetails(pOIExplosives,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
				}
				if(rs.getString("property_type_cd").equals("17")) {
					
					// Jewelry uses the subtype code as the jewelry-type id.
					POIJewelryDto pOIJewelryDto=new POIJewelryDto();
					
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					
					populatePOIJewelleryEditDetails(pOIJewelryDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
				}
				if(rs.getString("property_type_cd").equals("0")) {
					
					// Code "0" rows fill the other-property list.
					POIOtherPropertyDto pOIOtherPropertyDto=new POIOtherPropertyDto();
					
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
					
					populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto,Long.parseLong(propRegNum),con);
					propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}
			}

		} catch (Exception ex) {

			logger.log(3, ex);

		} finally {

			releaseJDBCResources(con, rs, pst);
		}

		return propertyOfInterestDto;

	}
	/*
	 * This method is to fetch the firearms' info with PROP_REG_NUM, this method
	 * will be called from getPropertyInterestEditInfo method
	 * @param POIFireArmsDto pOIFireArmsDto has to be updated based on prop_reg_num
	 * @param Long propRegNum
	 * @param Connection con
	 * @return void
	 */
	public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto,
			Long propRegNum, Connection con) {

		// Every firearm lookup is a left join in the arms row's own language, so missing codes
		// give NULL names; the row itself is filtered to the user's language, written into the SQL
		// text.
		String sql = "SELECT "
				+ "tarms.PROP_REG_NUM,tarms.VALUE_RECOVERED,tarms.REGISTRATION_NUM,tarms.ESTIMATED_VALUE,tarms.MODEL,tarms.QUANTITY,"
				+ "\ntarms.IDENTITY_MARKS,tarms.INSURANCE_COMPANY,tarms.INSURANCE_NUM,mcat.ARMS_CATEGORY,mtype.FIRE_ARMS,msub.ARMS_SUBTYPE,"
				+ "\nmd.ARMS_MADE,mn.NATIONALITY,mk.ARMS_MAKER,mbore.ARMS_BORE"
				+ "\nFROM t_property_arms tarms LEFT JOIN m_firearms_category mcat ON tarms.ARMS_CATEGORY_CD=mcat.ARMS_CATEGORY_CD AND tarms.LANG_CD=mcat.LANG_CD"
				+ "\nLEFT JOIN m_fire_arms_type mtype ON tarms.ARMS_TYPE_CD=mtype.FIRE_ARMS_CD AND tarms.LANG_CD=mtype.LANG_CD"
				+ "\nLEFT JOIN m_firearms_subtype msub ON tarms.ARMS_SUBTYPE_CD=msub.ARMS_SUBTYPE_CD AND tarms.LANG_CD=msub.LANG_CD"
				+ "\nLEFT JOIN m_firearms_made md ON tarms.ARMS_MADE_CD=md.ARMS_MADE_CD AND tarms.LANG_CD=md.LANG_CD"
				+ "\nLEFT JOIN m_nationality mn ON tarms.COUNTRY=mn.NATIONALITY_CD AND tarms.LANG_CD=mn.LANG_CD"
				+ "\nLEFT JOIN m_firearms_maker mk ON tarms.ARMS_MAKER_CD=mk.ARMS_MAKER_CD AND tarms.LANG_CD=mk.LANG_CD "
				+ "\nLEFT JOIN m_firearms_bore mbore ON tarms.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND tarms.LANG_CD=mbore.LANG_CD"
				+ "\nWHERE tarms.PROP_REG_NUM=? AND tarms.LANG_CD='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();

			// Normally one arms row per property registration number; if several exist, the last
			// one read overwrites the earlier values.
			while (resultSet.next()) {
				pOIFireArmsDto
						.setFireArmsCategoryType(resultSet
								.getString("ARMS_CATEGORY"));
				pOIFireArmsDto.setStrFireArmstype(resultSet
						.getString("FIRE_ARMS"));
				pOIFireArmsDto.setStrFireArmsSubType(resultSet
						.getString("ARMS_SUBTYPE"));
				pOIFireArmsDto.setStrFireArmsMade(resultSet
						.getString("ARMS_MADE"));
				pOIFireArmsDto.setStrFireArmsCountry(resultSet
						.getString("NATIONALITY"));
				pOIFireArmsDto.setStrFireArmsManufacturer(resultSet
						.getString("ARMS_MAKER"));
				pOIFireArmsDto.setStrFireArmsbore(resultSet
						.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsWeaponNo(resultSet
						.getString("REGISTRATION_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet
						.getString("ESTIMATED_VALUE"));
				pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
				// getInt returns 0 when QUANTITY is NULL.
				pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
				pOIFireArmsDto.setFireArmsIdentity(resultSet
						.getString("IDENTITY_MARKS"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet
						.getString("INSURANCE_COMPANY"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet
						.getString("INSURANCE_NUM"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(resultSet
						.getString("VALUE_RECOVERED"));
			}

		} catch (Exception e) {
			logger.log(3, e);
		} finally {

			// Only this method's statement is closed; the connection belongs to
			// getPropertyInterestEditInfo, which releases it when its loop ends.
			try {
				if (pst != null) {
					pst.close();
				}
			} catch (Exception ex) {
				logger.log(3, ex);
			}
		}

	}

	/**
	 * Fills the automobile DTO from t_property_automobile, resolving each code (type, make, model,
	 * variant, fuel, utility, colour, state, district, licence class, driver side) to its name in
	 * the row's language on the caller's connection.
	 */
	public void populateAutomobileEditDetails(AutomobileDto automobileDto, Long propRegNum, Connection con) {
		String sql = "SELECT ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,ta.VALUE_RECOVERED,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,\n"
				+ "mf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,\n"
				+ "ta.REG_DT,ta.RTO_PLC,ms.STATE,mds.DISTRICT,ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,\n"
				+ "ta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,\n"
				+ "ta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS\n"
				+ "FROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD\n"
				+ "LEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD\n"
				+ "LEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD\n"
				+ "LEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD\n"
				+ "LEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD\n"
				+ "LEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD\n"
				+ "LEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD\n"
				+ "LEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD\n"
				+ "LEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD\n"
				+ "LEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD\n"
				+ "LEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD\n"
				+ "WHERE ta.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND ta.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
				automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
				automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
				automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
				automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
				automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
				// Manufacture month and year are kept as numeric ids, and NULL reads as 0.
				automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
				automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
				automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
				automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
				automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
				// getDate gives a java.sql.Date for the registration date, or null when the column
				// is NULL.
				automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
				automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
				automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
				automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
				automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
				automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
				automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
				automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("ENGINE_CC"));
				automobileDto.setAutomobileSeatCapacity(resultSet.getInt("SEAT_CAPCITY"));
				automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("LENGTH"));
				automobileDto.setAutomobileWheelbase(resultSet.getInt("WHEEL_BASE"));
				automobileDto.setautomobileULWWeight(resultSet.getInt("ULW_KG"));
				automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("LOAD_CAPCITY"));
				automobileDto.setStrAutomobileDriverSide(resultSet.getString("DRIVER_SIDE"));
				automobileDto.setAutomobileRegisOwner(resultSet.getString("REG_OWNER"));
				automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("INSURANCE_COMP"));
				automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("INSURANCE_CERT_NUM"));
				automobileDto.setAutomobileSlogan(resultSet.getString("ANY_PICTURE_SLOGAN"));
				automobileDto.setAutomobileSpecialIdentification(resultSet.getString("SPL_IDENTITY_MARKS"));
				automobileDto.setAutomobileRemarks(resultSet.getString("OTH_REMRKS"));
				automobileDto.setAutomobileEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * Shares the caller's connection like the other populate methods, closing only its own
	 * statement.
	 */
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum,
			Connection con) {
		String sql = "SELECT * FROM t_property_cultural t\n"
				+ "WHERE t.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND t.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			// The result is not read into the DTO.
			pst.executeQuery();
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * The document type name is found by matching DOC_TYPE against PROPERTY_CD in m_property_type,
	 * in the row's language.
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto, Long propRegNum, Connection con) {

		String sql = "SELECT td.PROP_REG_NUM,td.VALUE_RECOVERED,td.DOCUMENT_NUM,td.VALUE_LOST,mp.PROPERTY\n"
				+ "FROM t_property_documents td\n"
				+ "LEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD\n"
				+ "WHERE td.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND td.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()) {
				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
			}
			
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * Drug name and concealment method are resolved to names; packet count and weight are read
	 * with getInt, so NULL becomes 0.
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto, Long propRegNum, Connection con) {

		String sql = "SELECT tg.PROP_REG_NUM,tg.VALUE_RECOVERED,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,\n"
				+ "mdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,\n"
				+ "tg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO\n"
				+ "FROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD\n"
				+ "LEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD\n"
				+ "WHERE tg.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tg.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()) {
			pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
			pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
			pOIDrugsDto.setDrugsWeight(resultSet.getInt("WEIGHT_GM"));
			pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
			pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
			pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
			pOIDrugsDto.setDrugsEstimatedRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
				// These columns are read but not stored in the DTO.
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				// Each flag is true only when its column is "Y" in any case; NULL, "N" or any
				// other text gives false.
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * The item name comes from m_property_type by type_cd, and the raw type code is also kept as
	 * the item id.
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum, Connection con) {
		String query ="SELECT tpp.property,te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST\n" + 
				"FROM t_property_electric_goods te \n" + 
				" left join m_property_type tpp on tpp.PROPERTY_CD = te.type_cd and tpp.LANG_CD = te.LANG_CD " + 
				"WHERE te.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND te.PROP_REG_NUM=?";
		
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(query);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()) {
			pOIElectrical.setElectricalItemName(resultSet.getString("property"));
			pOIElectrical.setElectricalItemId(resultSet.getInt("type_cd"));
			pOIElectrical.setItemNumber(resultSet.getString("ITEM_NUMBER"));
			pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
			pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
			pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
			}
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	
	}
	/**
	 * The type lookup is limited to property types under parent code 14, and the material name
	 * comes from m_explosive_material.
	 */
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum, Connection con) {
		String sql ="SELECT met.PROPERTY,tex.VALUE_RECOVERED,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,\n" + 
				"tex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED\n" + 
				"FROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD\n" + 
				"LEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14\n" + 
				"WHERE tex.LANG_CD='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' AND tex.PROP_REG_NUM=?";
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		try {
			pst = con.prepareStatement(sql);
			pst.setLong(1, propRegNum);
			resultSet = pst.executeQuery();
			while(resultSet.next()) {
			pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
			pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
			pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
			pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
			pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
			pOIExplosives.setEstimatedValueRecovered(resultSet.getString("VALUE_RECOVERED"));
			
			// Flag columns hold a single character; a null or empty value maps to '\0'.
			char[] fsl = (resultSet.getString("SENT_TO_FSL")==null?"":resultSet.getString("SENT_TO_FSL")).toCharArray();
			// For example SENT_TO_FSL "Yes" becomes 'Y', while NULL or "" becomes '\0'; the same
			// rule applies to the destroyed and blasted flags below.
			pOIExplosives.setExplosivesIsSendToFSL((fsl.length == 0? '\0' : fsl[0]));
			
			char[] isDestroyed = (resultSet.getString("IS_DESTROYED")==null?"":resultSet.getString("IS_DESTROYED")).toCharArray();
			pOIExplosives.setExplosivesIsDestroyed((isDestroyed.length == 0? '\0' : isDestroyed[0]));
			char[] isBlasted = (resultSet.getString("IS_BLASTED")==null?"":resultSet.getString("IS_BLASTED")).toCharArray();
			pOIExplosives.setExplosivesIsBlastes((isBlasted.length == 0? '\0' : isBlasted[0]));
			}
			
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				if (pst != null)
					pst.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
	
	}

    /**
     * Type names are limited to property types under parent code 17, and the quantity unit code is
     * resolved to its name through m_measure_unit.
     */
    public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum, Connection con) {
        String sql = "SELECT tj.QUANTITY,tj.RECOVERED_VAL,mj.PROPERTY,tj.WEIGHT_GM,tj.LOST_VALUE,tj.DESCRIPTION,mmu.measure_unit\n"
                + "FROM t_property_jewelry tj LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 \n"
                + "left join m_measure_unit mmu on tj.QUANTITY_UNITS=mmu.measure_unit_cd and tj.lang_cd=mmu.lang_cd WHERE tj.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND tj.PROP_REG_NUM=?";
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum.longValue());
            resultSet = pst.executeQuery();
            while (resultSet.next()) {
                pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
                pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
                pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
                pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
                pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
                pOIJewelryDto.setQuantityUnits(resultSet.getString("measure_unit"));
                pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));

            }
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (Exception e) {
                logger.log(3, e);
            }
        }
    }
    /**
     * Reads only the lost value, recovered value and description of an other-type property.
     */
    public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto, Long propRegNum, Connection con) {
        String sql = "SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t\n"
                + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.PROP_REG_NUM=?";

        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum.longValue());
            resultSet = pst.executeQuery();
            while (resultSet.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));

                pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
                pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));

            }
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (Exception e) {
                logger.log(3, e);
            }
        }
    }
    /**
     * Lists the accused of the latest crime detail for an NCR; with flag true no serial is looked
     * up, so the list is empty, and unlike the FIR version the static latestCrimeSrno is not
     * touched.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoForNCR(String regNum, LoggedInUserDto loginDto, boolean flag, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoForNCR(String firRegNum)");
        String crimeSrNO = "";
        if (!flag) {
            crimeSrNO = fetchLatestCrimeDetailSerialNo(regNum, "ncr_reg_num");
        }
        String accusedSql = "select a.accused_known,a.accused_srno,ifnull(a.first_name,'') as first_name,IFNULL(a.middle_name,'') as middle_name,IFNULL(a.last_name,'') as last_name ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob from t_accused_info a where a.CRM_DETAIL_SRNO = ? and a.lang_cd = ?";
        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, crimeSrNO);
            stm.setInt(2, loginDto.getLanguageId());
            // The query runs only for a non-empty serial; the accused rows are matched by
            // crime-detail serial and language with no record-status filter.
            if (crimeSrNO != null && !crimeSrNO.equalsIgnoreCase("")) {
                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
                    String isKnown = accusedrs.getString("a.accused_known");
                    // The constant is the receiver, so a NULL accused_known matches neither test
                    // and leaves the label unset.
                    if ("Y".equalsIgnoreCase(isKnown) || "1".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    } else if ("N".equalsIgnoreCase(isKnown) || "0".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                    }
                    // The IFNULL calls in the query turn missing parts into '', so a missing
                    // middle name gives two spaces between first and last name.
                    String name = accusedrs.getString("first_name") + " " + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name");
                    accusedInfo.setFullName(name);
                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
                    accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
                    accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
                    accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
                    accusedInfo.setCrimedetailSrno(crimeSrNO);
                    accusedIfoList.add(accusedInfo);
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
        return accusedIfoList;
    }
     /**
      * Lists the persons recorded as non-complainants of the NCR, taken from the NCR tables
      * directly; flag is not consulted, and each person's addresses are loaded before the entry is
      * added.
      */
     public List<AccusedDetailsDto> getSearchAccusedInfoForNCRFromNCR(String regNum, LoggedInUserDto loginDto, boolean flag, ResourceBundle resourceBundle) {
         logger.log(6, "Inside getSearchAccusedInfoForNCR(String firRegNum)");
    String accusedSql = "select tn.PERSON_CODE,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.AGE_FROM_YRS,p.AGE_TO_YRS from t_person_info p "
                         + " inner join t_ncr_noncomplainant_info tn on tn.PERSON_CODE = p.PERSON_CODE and tn.LANG_CD = p.LANG_CD "
                         + " where tn.NCR_REG_NUM=? and tn.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, regNum);

                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();                    
                    accusedInfo.getPersonalInfoDto().setUID(accusedrs.getString("UID_NUM"));
                    accusedInfo.getPersonalInfoDto().setFirstName(accusedrs.getString("FIRST_NAME"));
                    accusedInfo.getPersonalInfoDto().setMiddleName(accusedrs.getString("MIDDLE_NAME"));
                    accusedInfo.getPersonalInfoDto().setLastName(accusedrs.getString("LAST_NAME"));
                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setPersonCode(accusedrs.getString("PERSON_CODE"));
                    accusedInfo.setFullName( accusedrs.getString("FIRST_NAME") +" " +accusedrs.getString("MIDDLE_NAME") +" " +accusedrs.getString("LAST_NAME"));
                    // Any non-NULL first name marks the person with the Crime_Accuse_Known label;
                    // otherwise the label stays unset.
                    if (accusedrs.getString("FIRST_NAME") != null) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    }                  
                                        
                     // Must run after setPersonCode above, because the address lookup binds the
                     // DTO's person code.
                     getAccusedAddressForNCR(accusedInfo);
                    
                    accusedIfoList.add(accusedInfo);
                }
        
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            }           catch (SQLException ex) {
                            logger.log(3, ex);
            }
        }
        return accusedIfoList;
    }
     /**
      * Reads current ('C') address rows for the accused's person code from tmp_person_address in
      * the user's language and passes each one, as a new AddressDto, to the core-info list's
      * setAddressDtoList.
      */
     public void getAccusedAddressForNCR(AccusedDetailsDto accusedInfo) {
         logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");

         Connection con = null;
         PreparedStatement psmt = null;
         try {
             con = getConnection();

             String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,"
                     + "pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME "
                     + "from tmp_person_address  pa   "
                     + "left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD "
                     + "left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  "
                     + "left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  "
                     + "left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  "
                     + "where pa.person_code = ? and pa.LANG_CD= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                     + " and pa.RECORD_STATUS = 'C' ";

             psmt = con.prepareStatement(query);
             psmt.setString(1, accusedInfo.getPersonalInfoDto().getPersonCode());
             ResultSet rs = psmt.executeQuery();

             while (rs.next()) {
                 AddressDto addressDto = new AddressDto();
                 // ADDR_TYPE is read as text and parsed with Integer.parseInt; a value that does
                 // not parse throws NumberFormatException, which the SQLException catch below does
                 // not handle.
                 addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                 addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                 addressDto.setStreetName(rs.getString("address_line_2"));
                 addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                 addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                 addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                 addressDto.setCountryName(rs.getString("NATIONALITY"));
                 addressDto.setStateName(rs.getString("STATE"));
                 addressDto.setDistrict(rs.getString("DISTRICT"));
                 addressDto.setPoliceStation(rs.getString("ps"));
                 addressDto.setCountryNameId(rs.getInt("country_cd"));
                 addressDto.setStateId(rs.getInt("STATE_CD"));
                 addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                 addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                 // IS_PERM_ADDR_SAME defaults to a single space, so NULL matches neither "Y" nor
                 // "N" and leaves the flag unset.
                 if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                     addressDto.setPermanentAddressSameAsPresent(true);
                 } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                     addressDto.setPermanentAddressSameAsPresent(false);
                 }
                 // The pin code is parsed only when present, so a NULL pin code keeps the DTO's
                 // default.
                 if (rs.getString("PINCODE") != null) {
                     addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                 }
                 accusedInfo.getCoreInfoDtoList().setAddressDtoList(addressDto);
             }

         } catch (SQLException ex) {
             logger.log(3, ex);
         } finally {
             try {
                psmt.close();
             }           catch (SQLException ex) {
                             logger.log(3, ex);
             }
         }

     }
    /**
     * Copies the court order number, court order date and NCR year of the DTO's NCR number onto
     * the DTO; no language filter is applied, so with several rows the last one read wins.
     */
    public void getCourtDetailsForNCR(CrimeDetailsDto crimeDetailsDto) {
        try {
            String query = "SELECT court_order_no, NCR_Year,court_order_dt FROM t_ncr_registration where ncr_reg_num=?";
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query);
            pst.setString(1, crimeDetailsDto.getNcrNumber());
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                crimeDetailsDto.setCourtOrderNo(rs.getString("court_order_no"));
                crimeDetailsDto.setCourtOrderDate(rs.getString("court_order_dt"));
                crimeDetailsDto.setNcrRegYear(rs.getString("NCR_Year"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
    }
    /**
     * Looks up the newest entry, by REC_SEQ_NUM, in h_interim_save_audit_trail with REG_TYPE_CD 3
     * and the accused's old serial number as SUB_REG_NUM; IS_SUBMITTED "N" marks the accused
     * interim-saved "Y", "Y" sets arrested or surrendered to "A", and no row or other values
     * change nothing.
     */
    public void getAccusedInterimSaveDetails(AccusedDetailsDto accusedDetailsDto) {

        try {
            Connection con = getConnection();
            String strSql = "select  distinct audit.REG_NUM ,audit.IS_SUBMITTED  from  h_interim_save_audit_trail audit  "
                    + "where audit.REG_TYPE_CD=3 and  audit.SUB_REG_NUM=? order by REC_SEQ_NUM desc limit 1  ";

            PreparedStatement pst = null;
            pst = con.prepareStatement(strSql);
            pst.setString(1, accusedDetailsDto.getAccusedOldSerialNum());
            ResultSet resultSet = pst.executeQuery();
            while (resultSet.next()) {
                if (resultSet.getString("IS_SUBMITTED") != null && resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("N")) {
                    accusedDetailsDto.setIsInterimSaved("Y");
                }
                if (resultSet.getString("IS_SUBMITTED") != null && resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("Y")) {
                    accusedDetailsDto.setIsArrestedSurrendered("A");
                }
            }
        } catch (SQLException ex) {
            // This method logs through java.util.logging instead of the class's JalvoviaLogger.
            Logger.getLogger(CrimeDetailsFirSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Returns one TableModelDto per mobile row, with the STD code in column one key and the number
     * in column two key, both '' when NULL; isAccused chooses whether personCode is matched
     * against ACCUSED_SRNO or PERSON_CODE. Errors are logged and the rows read so far are
     * returned.
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused) throws SQLException, Exception {
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
        String sqlQuery = "";
        if (isAccused) {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where ACCUSED_SRNO=?  and lang_cd=?";
        } else {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where PERSON_CODE=?  and lang_cd=?";
        }

        try {
            ResultSet rs;
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            psmt.close();
        }

        return mobileList;

    }
}
