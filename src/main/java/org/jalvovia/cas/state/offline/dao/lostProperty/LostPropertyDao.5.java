/*
 * Reads and writes lost-property records for the logged-in user's language. The currency save
 * writes a header row to t_property_currency and then a detail row to t_property_currency_det,
 * both keyed by the registration's serial number. The other-property save writes one row to
 * t_property_others. Each search method opens its own connection and fills a fresh
 * LostPropertyBaseDto or list. Language, user name and roles come from the shared
 * CCTNSAPP.getLoggedInUserDto(), except in saveOtherPropertyBaseDto, which takes them from the
 * DTO.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class LostPropertyDao extends JalvoviaBaseDao {
	/**
	 * One logger instance shared by every instance of this DAO.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Inserts the currency header row and then the detail row. Both inserts use the caller's
	 * connection. Because errors are logged and rethrown, the detail insert runs only if the
	 * header insert succeeded.
	 */
	private void saveCurrencyBaseDto(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto,
			POICurrencyDto poicur) throws SQLException, Exception {
		logger.log(6,
				"saveCurrencyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto,String category)");
		PreparedStatement psmt = null;
		// The serial number fills both PROP_CURR_SRNO and PROP_REG_NUM. The creation time comes
		// from the database's Now(), and the sync source is the literal 'PS'.
		final String culturalPropertyQuery = "insert into  t_property_currency("
				+ "PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD,"
				+ "PROP_REG_NUM,RECORD_SYNC_FROM) values(?,?,Now(),?,?,?,'PS')";
		// The statement is prepared outside the try, so a failure here propagates without the
		// table-specific log entry.
		psmt = con.prepareStatement(culturalPropertyQuery);
		try {
			psmt.setString(1, lostPropertyBaseDto.getSerialNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
			// ORIGINAL_RECORD is fixed at 1 for rows written by this method.
			psmt.setInt(4, 1);
			psmt.setString(5, lostPropertyBaseDto.getSerialNum());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_currency");
			throw ex;
		} catch (Exception ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_currency");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}
		saveCurrencyDetBaseDto(con, lostPropertyBaseDto, poicur);
	}

	/**
	 * Inserts the currency detail row into the database table t_property_currency_det
	 * 
	 * @param con                 JDBC database connection
	 * @param lostPropertyBaseDto lost property registration holding the serial number
	 * @param poiCur              currency details holding the estimated value
	 * @return boolean always false
	 * @throws SQLException when the insert fails
	 * @throws Exception    on any other failure
	 */

	private boolean saveCurrencyDetBaseDto(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto,
			POICurrencyDto poiCur) throws SQLException, Exception {
		PreparedStatement psmt = null;
		boolean savedChild = false;
		final String culturalPropertyQuery = "insert into  t_property_currency_det("
				+ "PROP_SRNO,ESTIMATED_VALUE, ORIGINAL_RECORD,PROP_CURR_SRNO,LANG_CD,RECORD_CREATED_ON, "
				+ "RECORD_CREATED_BY,RECORD_SYNC_FROM) values(?,?,?,?,?,Now(),?,'PS')";
		psmt = con.prepareStatement(culturalPropertyQuery);
		try {
			// The serial number is bound as PROP_SRNO and again as PROP_CURR_SRNO, which ties this
			// detail row to the header row written just before it.
			psmt.setString(1, lostPropertyBaseDto.getSerialNum());
			// The estimated value is bound as text, exactly as the DTO holds it.
			psmt.setString(2, poiCur.getCurrencyEstimatedValue());
			psmt.setInt(3, 1);
			psmt.setString(4, lostPropertyBaseDto.getSerialNum());
			psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_currency_det");
			throw ex;
		} catch (Exception ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_currency_det");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}
		return savedChild;
	}

	/**
	 * Loads jewelry details for one lost-property registration number in the user's language. If
	 * no row matches, the returned DTO keeps its defaults. An SQLException is logged and
	 * swallowed, so callers cannot tell a failure from an empty result.
	 */
	public LostPropertyBaseDto getJewelryBaseDtoSearch(String lostNumber) {
		logger.log(6, "getJewelryBaseDtoSearch(String lostNumber)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try {
			con = this.getConnection();
			// The WHERE test on l.PROP_REG_NUM discards rows where the left join to
			// t_lost_prop_details found nothing, so that join acts as an inner join. The language
			// id is written into the SQL text, while the registration number is a bound parameter.
			final String query = "select j.QUANTITY,j.WEIGHT_GM,j.LOST_VALUE,mmu.measure_unit,j.DESCRIPTION,p.property,j.RECORD_CREATED_BY  from t_property_jewelry j "
					+ " inner join m_property_type p  on p.PROPERTY_CD=j.TYPE_CD and p.LANG_CD = j.LANG_CD "
					+ " left join t_property_info tp on tp.prop_reg_num = j.PROP_REG_NUM and tp.LANG_CD = j.LANG_CD "
					+ " left join t_lost_prop_details l on  l.PROP_REG_NUM = tp.PROP_REG_NUM AND l.LANG_CD = tp.LANG_CD "
					+ " left join  m_measure_unit mmu on j.weight_UNITS=mmu.measure_unit_cd and j.lang_cd=mmu.lang_cd "
					+ " where parent_cd = 17 " // 17 for jewelry
					+ " and j.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
					+ " and  l.PROP_REG_NUM = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);

			rs = psmt.executeQuery();

			// Every row overwrites the same nested jewelry DTO, so with several matching rows only
			// the last one read survives.
			while (rs.next()) {
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryQuantity(rs.getInt("QUANTITY"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryType(rs.getString("property"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryWeight(rs.getString("WEIGHT_GM"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryEstimatedValue(rs.getString("LOST_VALUE"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setJewelryDescription(rs.getString("DESCRIPTION"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()
						.setQuantityUnits(rs.getString("measure_unit"));
			}

		} catch (SQLException ex) {
			logger.log(6, ex);
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
		return lostPropertyBaseDto;
	}

	/**
	 * Inserts one other-property row using ten bound placeholders. The language, user name and
	 * creation date are taken from the DTO rather than from CCTNSAPP or the database clock. It
	 * returns false whether or not the insert succeeds; failures are thrown instead.
	 */
	public boolean saveOtherPropertyBaseDto(final Connection con, final LostPropertyBaseDto lostPropertyBaseDto,
			final String category, POIOtherPropertyDto poiOtherProeprty) throws SQLException, Exception {
		logger.log(6,
				"saveOtherPropertyBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		final String otherQuery = "insert into t_property_others" + "(PROP_REG_NUM,PROP_OTHERS_SRNO,LOST_VALUE,"
				+ "OTHERS_DESC,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,"
				+ "OTHER_TYPE_CD,OTHER_SUBTYPE_CD) values(?,?,?,?,?,?,?,?,'PS',?,?)";
		psmt = con.prepareStatement(otherQuery);
		try {
			psmt.setString(1, lostPropertyBaseDto.getSerialNum());
			// The serial number fills both PROP_REG_NUM and PROP_OTHERS_SRNO.
			psmt.setString(2, lostPropertyBaseDto.getSerialNum());
			psmt.setString(3, poiOtherProeprty.getOtherPropertyEstimatedValue());
			psmt.setString(4, poiOtherProeprty.getOtherPropertyDescription());
			psmt.setInt(5, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setInt(6, 1);
			psmt.setDate(7, lostPropertyBaseDto.getCurrentDate());
			psmt.setString(8, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
			psmt.setInt(9, poiOtherProeprty.getOtherTypePropertyId());
			// The minor category must be a numeric string. Otherwise Integer.parseInt throws
			// NumberFormatException, which the generic catch logs and rethrows.
			psmt.setInt(10, Integer.parseInt(poiOtherProeprty.getOtherMinorCategory()));
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_others");
			throw ex;
		} catch (Exception ex) {
			logger.log(7, "LP: Error while inserting data in table : t_property_others");
			throw ex;
		} finally {
			this.releaseJDBCResources(con, null, psmt);
		}

		return savedChild;

	}

	/**
	 * Loads other-property details for one registration number. The type name comes from
	 * m_parentcode rows with MAJOR_PROPERTY = 0, and the subtype name from M_PROPERTY_TYPE. Only
	 * the last matching row is kept, and an SQLException is logged and swallowed.
	 */
	public LostPropertyBaseDto getOtherPropertySearch(String lostNumber) {
		logger.log(6, "getOtherPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try {
			con = this.getConnection();
			final String query = " select pa.CODE_TYPE, m.PROPERTY,p.LOST_VALUE,p.RECOVERED_VALUE,p.OTHERS_DESC from t_property_others p "
					+ " left join t_property_info tp on  tp.prop_reg_num = p.PROP_REG_NUM and tp.LANG_CD = p.LANG_CD "
					+ " left join t_lost_prop_details l on l.PROP_REG_NUM = tp.PROP_REG_NUM and l.LANG_CD = p.LANG_CD "
					+ " left join m_parentcode pa on pa.PARENT_CD = p.Other_TYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = p.lang_cd "
					+ " left join M_PROPERTY_TYPE m on m.PROPERTY_CD = p.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = p.LANG_CD "
					+ " where l.PROP_REG_NUM = ? and p.LANG_CD = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);

			rs = psmt.executeQuery();
			while (rs.next()) {

				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherType(rs.getString("CODE_TYPE"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherPropertyEstimatedValue(rs.getString("LOST_VALUE"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherPropertyDescription(rs.getString("OTHERS_DESC"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()
						.setOtherMinorCategory(rs.getString("PROPERTY"));
			}
		} catch (SQLException ex) {
			logger.log(6, ex);
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
		return lostPropertyBaseDto;
	}

	/**
	 * Reads the estimated currency value through detail, header and registration tables joined on
	 * serial and registration numbers. Unlike the other searches, it applies no language filter.
	 * With several rows the last value read wins.
	 */
	public LostPropertyBaseDto getCurrency(String lostNumber) {
		logger.log(6, "getOtherPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try {
			con = this.getConnection();

			final String query = "select estimated_value from t_property_currency_det tc "
					+ " inner join t_property_currency c on  c.prop_curr_srno = tc.PROP_CURR_SRNO "
					+ " inner join t_lost_prop_details l on  l.prop_reg_num = c.prop_reg_num " + " where l.prop_reg_num = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);
			rs = psmt.executeQuery();
			while (rs.next()) {
				lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto()
						.setCurrencyEstimatedValue(rs.getString("ESTIMATED_VALUE"));
			}
		} catch (SQLException ex) {
			logger.log(6, ex);
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);
		}
		return lostPropertyBaseDto;
	}

	/**
	 * Builds a filtered list of lost-property registrations, newest first. Each filter is appended
	 * to the SQL only when its argument is non-empty, and its value is pushed onto arrList in the
	 * same order. gdNumber, fromDate, toDate and missingPlace must not be null, because .equals is
	 * called on them and the resulting NullPointerException is not caught. An SQLException is
	 * logged and swallowed, and the list gathered so far is returned.
	 */
	public List<LostPropertyBaseDto> getLostRegSearch(final String fromDate, final String toDate, final String gdNumber,
			final String missingPlace, final String PropertyCategoryKey) {
		logger.log(6,
				"getLostRegSearch(String fromDate, String toDate, String PersonName, String middleName, String lastName,String lostRegistrationNumber)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		final Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
		final Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
		final List<LostPropertyBaseDto> BaseDtoList = new ArrayList<LostPropertyBaseDto>();
		final List<Object> arrList = new ArrayList<Object>();
		try {
			con = this.getConnection();
			String query = "select l.LOST_PROP_REG_NUM,l.ENQ_REP_STATUS,l.ENQ_DETAILS,l.reg_year,"
					+ "l.RECORD_CREATED_ON,ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME "
					+ "from t_lost_property_registration l ,t_person_info p "
					+ "where  l.COMPLAINANT_CD=p.PERSON_CODE";

			if (!gdNumber.equals("")) {
				// substr(gd_num, length-2, 3) takes the last three characters of the number. For
				// "AB12345" (length 7) that is substr(5, 3) = "345". The %...% pattern then
				// matches gdNumber anywhere within those three characters.
				query += " AND substr(l.gd_num,length(l.gd_num)-2,3) like ? ";
				final String likeStr = "%" + gdNumber + "%";
				arrList.add(likeStr);
			}

			if (!fromDate.equals("")) {
				query += " AND date(l.RECORD_CREATED_ON) >=? ";

				arrList.add(fromDateSearch);
			}

			if (!toDate.equals("")) {
				query += " AND date(l.RECORD_CREATED_ON) <=? ";

				arrList.add(toDateSearch);
			}

			if (!missingPlace.equals("")) {
				query += " AND l.lost_place like ? ";
				final String likestr1 = "%" + missingPlace + "%";
				arrList.add(likestr1);
			}

			// Only null skips this filter. An empty key still adds prop_type_cd = ''.
			if (PropertyCategoryKey != null) {
				query += " AND l.prop_type_cd=? ";
				final String likestr2 = PropertyCategoryKey;
				arrList.add(likestr2);
			}

			// for EO
			if (!CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(7)
					&& !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
				query += " and (l.EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
						+ "' or l.RECORD_CREATED_BY = '" + CCTNSAPP.getLoggedInUserDto().getUserName() + "') ";
			}

			// The language placeholder is appended after every optional clause, so its value goes
			// last in arrList and lines up with the final "?".
			query += " and l.lang_cd = p.lang_cd and p.lang_cd =? ORDER BY l.RECORD_CREATED_ON DESC";
			final int languageId = CCTNSAPP.getLoggedInUserDto().getLanguageId();
			arrList.add(languageId);
			smt = con.prepareStatement(query);
			// JDBC parameters are 1-based, so list element i binds to placeholder i+1. The list
			// order must match the order in which the clauses were appended.
			for (int i = 0; i < arrList.size(); i++) {

				smt.setObject(i + 1, arrList.get(i));
			}
			rs = smt.executeQuery();

			while (rs.next()) {
				final LostPropertyBaseDto BaseDto = new LostPropertyBaseDto();

				BaseDto.setNum(rs.getString("LOST_PROP_REG_NUM"));
				BaseDto.setLpRegyear(rs.getString("reg_year"));
				BaseDto.setLostDate(rs.getString("RECORD_CREATED_ON"));
				// Nulls are already turned into '' by ifnull in the query, so an empty middle name
				// leaves a double space. For example, "A", "" and "C" give "A  C".
				final String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME");
				BaseDto.setFirstMiddleLastName(fullName);
				// The shared open connection is reused for the per-row link lookup. A non-null,
				// non-empty result takes priority over the enquiry status.
				final String linkedToFirNo = isRegistrationModuleLinkedTOFIR(BaseDto.getNum(),
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), con, BaseDto, 7);
				if (linkedToFirNo != null && !linkedToFirNo.isEmpty()) {
					BaseDto.setStatusKey("LP_FIR_STATUS_LINKED");
					BaseDto.setLinkedRegNo(linkedToFirNo);
				} else {
					// When enquiry details exist, ENQ_REP_STATUS "Y" or "N" (any case) picks the
					// status key. Any other value leaves the status unset. When there are no
					// details, the record is marked as assigned.
					if(rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()){
						
						if("Y".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
							BaseDto.setStatusKey("LP_STATUS_ER_SUBMITTED_1");
						}else if("N".equalsIgnoreCase(rs.getString("ENQ_REP_STATUS"))){
							BaseDto.setStatusKey("LP_STATUS_ER_SUBMITTED_2");
						}
						
					}else{
						BaseDto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
					}
					
				}
				BaseDtoList.add(BaseDto);

			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return BaseDtoList;
	}

	/**
	 * Runs the caller's SQL as given and prints columns 1 to 4 of each row to standard output. A
	 * result with fewer than four columns makes getString throw, and that exception is caught and
	 * logged along with any other failure.
	 */
	public void searchLostProperty(String sqlQuery) {
		logger.log(6, "searchLostProperty(String sqlQuery)");
		PreparedStatement smtforSearchLostProp = null;
		ResultSet rsForLP = null;
		Connection con = null;
		// The connection is obtained before the try, so a failure here is neither logged nor
		// cleaned up by the finally block.
		con = this.getConnection();
		try {
			smtforSearchLostProp = con.prepareStatement(sqlQuery);
			rsForLP = smtforSearchLostProp.executeQuery();

			while (rsForLP.next()) {
				System.out.print("rsForLP.getString(1):" + rsForLP.getString(1) + "rsForLP.getString(2):"
						+ rsForLP.getString(2) + "rsForLP.getString(3):" + rsForLP.getString(3)
						+ "rsForLP.getString(4):" + rsForLP.getString(4));

			}

		} catch (Exception e) {
			logger.log(6, e);
		} finally {

			this.releaseJDBCResources(con, rsForLP, smtforSearchLostProp);
		}

	}
}
