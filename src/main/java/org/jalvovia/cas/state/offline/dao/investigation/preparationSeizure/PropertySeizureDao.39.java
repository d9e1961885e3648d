/*
 * Reads seized-property details for one seizure from the temporary property tables into
 * caller-supplied firearm and currency DTOs. Each method first looks up the display name for the
 * DTO's type code in the logged-in user's language. It then runs a join that matches the property
 * registration number, language, record sequence number and seizure number, and copies the result
 * columns into the DTO and its nested file-upload DTO. The caller supplies the connection and the
 * DTOs; the language always comes from CCTNSAPP's logged-in user.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends the generic utility DAO, which supplies releaseJDBCResources, the only cleanup step used
 * here.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements
		JalvoviaConstants {

	/**
	 * One logger per instance, shared by both loaders for their entry messages.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
			.getName());

	/**
	 * Fills pOIFireArmsDto in place from tmp_property_arms and its master tables, using the DTO's
	 * property registration number plus the seizure number and temporary sequence number from
	 * propertySeizureBaseDto; nothing is returned.
	 */
	private void getFireArmsInterinDetails(POIFireArmsDto pOIFireArmsDto,
			Connection con, PropertySeizureBaseDto propertySeizureBaseDto)
			throws SQLException, Exception {

		logger.log(6,
				"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		// The type code and language id are concatenated into the SQL text here, while the later
		// detail query binds its values as parameters.
		String sql = "select fire_arms from " + "m_fire_arms_type"
				+ " where fire_arms_cd='" + pOIFireArmsDto.getFireArmsTypeId()
				+ "' and lang_cd = '"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";

		ResultSet rs1;
		PreparedStatement stm1 = null;
		Connection connection;
		rs1 = null;
		stm1 = null;
		connection = con;
		PreparedStatement psmt = null;
		stm1 = connection.prepareStatement(sql);
		rs1 = stm1.executeQuery();
		try {
			// If several rows match, the last name read wins; with no row the DTO's type name is
			// left as it was.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			}

			// Left joins to the master tables keep the arms row even when a code has no match, and
			// IFNULL turns some of those missing names into empty strings. The inner joins to
			// tmp_property_info and tmp_seizure_memo keep only properties linked to the given
			// seizure. The left join to file uploads can return one row per uploaded file.
			sql = "select fc.arms_category,fc.arms_category_cd,pa.VALUE_RECOVERED,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd,"
					+ "  ft.fire_arms,"
					+ "fs.arms_subtype,"
					+ "IFNULL(fm.arms_made,'') as arms_made, "
					+ " n.nationality,"
					+ "fma.arms_maker_cd,"
					+ "registration_num,"
					+ "estimated_value,"
					+ "IFNULL(fma.arms_maker,'') as arms_maker,"
					+ "mbore.ARMS_BORE,"
					+ "pa.ARMS_BORE_CD,"
					+ "pa.ARMS_REMARKS, "
					+ " model,pa.quantity,"
					+ "identity_marks,"
					+ "insurance_company,"
					+ "insurance_num,"
					+ "IFNULL(pfu.file_name,'') "
					+ " as file_name,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') "
					+ " as prop_file_srno,"
					+ "pfu.uploaded_file "
					+ " from "
					+ "tmp_property_arms"
					+ " pa "
					+ " left join "
					+ "m_firearms_category"
					+ " fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd = fc.lang_cd "
					+ " left join "
					+ "m_fire_arms_type"
					+ " ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd = ft.lang_cd  "
					+ " left join "
					+ "m_firearms_subtype"
					+ " fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd  "
					+ " left join "
					+ "m_firearms_made"
					+ " fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd = fm.lang_cd "
					+ " left join "
					+ "m_nationality"
					+ " n on pa.country=n.nationality_cd and pa.lang_cd = n.lang_cd  "
					+ " left join "
					+ "m_firearms_maker"
					+ " fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd = fma.lang_cd "
					+ " LEFT JOIN "
					+ "m_firearms_bore"
					+ " mbore ON pa.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND pa.LANG_CD=mbore.LANG_CD "
					+ " left join "
					+ "tmp_property_file_uploads"
					+ " pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
					+ " inner join "
					+ "tmp_property_info"
					+ " p on p.PROP_REG_NUM =pa.PROP_REG_NUM and p.LANG_CD = pa.LANG_CD "
					+ " inner join "
					+ "tmp_seizure_memo"
					+ " mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD  "
					+ " where pa.prop_reg_num=? And pa.lang_cd=? and pa.rec_seq_num=? "
					+ " and p.SEIZURE_NUM = ? ";
			psmt = connection.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The record sequence number is bound as text, so a temporary sequence number of 3 is
			// sent as "3".
			psmt.setString(3, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
			psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
			rs1 = psmt.executeQuery();
			// Every row overwrites the same DTO fields, so the final row decides the result; for a
			// property with two uploaded files, the second file's fields remain.
			while (rs1.next()) {
				// JDBC getInt returns 0 for SQL NULL, so an unmatched category gives the label
				// null and the id 0.
				pOIFireArmsDto.setFireArmsCategoryType(rs1
						.getString("arms_category"));
				pOIFireArmsDto.setFireArmsCategoryId(rs1
						.getInt("fc.arms_category_cd"));
				// These two setters overwrite the type name and id taken from the first lookup
				// whenever the detail query returns a row.
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsTypeId(rs1
						.getInt("fire_arms_cd"));
				pOIFireArmsDto.setFireArmsSubType(rs1
						.getString("arms_subtype"));
				pOIFireArmsDto.setFireArmsSubTypeId(rs1
						.getInt("fs.arms_subtype_cd"));
				pOIFireArmsDto.setFireArmsBoreId(rs1.getInt("ARMS_BORE_CD"));
				pOIFireArmsDto.setFireArmsboreName(rs1.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsMadeName(rs1
						.getString("arms_made"));
				pOIFireArmsDto.setFireArmsMade(rs1
						.getInt("fm.arms_made_cd"));
				pOIFireArmsDto.setFireArmsCountry(rs1
						.getString("nationality"));
				pOIFireArmsDto.setFireArmsCountryId(rs1
						.getInt("n.nationality_cd"));
				pOIFireArmsDto.setFireArmsWeaponNo(rs1
						.getString("registration_num"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1
						.getString("estimated_value"));
				pOIFireArmsDto.setFireArmsManufacturerName(rs1
						.getString("arms_maker"));
				pOIFireArmsDto.setFireArmsManufacturerId(rs1
						.getInt("fma.arms_maker_cd"));
				pOIFireArmsDto.setFireArmsModel(rs1
						.getString("model"));
				pOIFireArmsDto.setFireArmsQuantity(rs1
						.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1
						.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1
						.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1
						.getString("insurance_num"));
				pOIFireArmsDto.setArmsRemarks(rs1
						.getString("ARMS_REMARKS"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1
						.getString("VALUE_RECOVERED"));

				// The nested file DTO is reached through its getter on every row, so
				// getPoiArmsFileUploadedDTO must return a non-null object before this method is
				// called.
				pOIFireArmsDto.getPoiArmsFileUploadedDTO().setFileName(
						rs1.getString("file_name"));
				pOIFireArmsDto.getPoiArmsFileUploadedDTO()
						.setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getPoiArmsFileUploadedDTO()
						.setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIFireArmsDto.getPoiArmsFileUploadedDTO().setUploadedFileBlob(
						rs1.getBlob("uploaded_file"));
			}
		} finally {
			// The finally block passes the connection and rs1 to the helper twice, once with each
			// statement; by this point rs1 refers to the detail query's result set if that query
			// ran.
			releaseJDBCResources(connection, rs1, stm1);
			releaseJDBCResources(connection, rs1, psmt);
		}

	}

	/**
	 * Fills pOICurrencyDto in place from tmp_property_currency and its detail and master tables.
	 * It is keyed by the same registration number, language, sequence number and seizure number as
	 * the firearm loader, and it returns nothing.
	 */
	private void getCurrencyInterinDetails(POICurrencyDto pOICurrencyDto,
			Connection con, PropertySeizureBaseDto propertySeizureBaseDto)
			throws SQLException, Exception {

		logger.log(6,
				"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		// Unlike the firearm lookup, this lookup binds the currency type code and the language id
		// as parameters.
		String sql = "select currency_type from " + "m_currency_type"
				+ " where currency_type_cd=?  and lang_cd = ? ";

		ResultSet rs1;
		PreparedStatement stm1 = null;
		Connection connection;
		rs1 = null;
		stm1 = null;
		connection = con;
		PreparedStatement psmt = null;
		stm1 = connection.prepareStatement(sql);
		stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		// The last matching row sets the currency type name; if no row matches, the existing value
		// stays.
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}

		try {

			// DISTINCT drops identical rows produced by the joins. Currency detail rows are joined
			// on prop_curr_srno alone, and the design type join has no language condition, unlike
			// the other master joins. The inner joins limit rows to properties recorded under the
			// given seizure memo.
			sql = "SELECT distinct pc.country_cd,"
					+ "pcd.design_type,"
					+ "pcd.quality_cd,"
					+ "pcd.DENOMINATION_CD,"
					+ "ct.currency_type,"
					+ "IFNULL(na.nationality,'') "
					+ " as nationality,"
					+ "pcd.pieces,pcd.series,pcd.serial_from,"
					+ "de.denomination,"
					+ "pcd.estimated_value,"
					+ "pcd.value_recovered,"
					+ "IFNULL(cq.quality,'') as quality, "
					+ "  IFNULL(cdt.design_type,'') as design_type_name,"
					+ "IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "   IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
					+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,"
					+ "   IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
					+ "   IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
					+ "pcd.ANY_OTHER_FEAT,"
					+ "IFNULL(pfu.file_name,'') "
					+ "   as file_name,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
					+ "pfu.uploaded_file "
					+ ","
					+ "IFNULL(pcd.SERIAL_TO,'') SERIAL_TO,"
					+ " pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT  "
					+ " FROM "
					+ "tmp_property_currency"
					+ " pc "
					+ "left join "
					+ "tmp_property_currency_det"
					+ " pcd on pc.prop_curr_srno=pcd.prop_curr_srno   "
					+ " left join "
					+ "m_currency_type"
					+ " ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd = ct.lang_cd  "
					+ "  "
					+ " left join "
					+ "m_nationality"
					+ " na on pc.country_cd=na.nationality_cd and pc.lang_cd = na.lang_cd   "
					+ " left join "
					+ "m_currency_quality"
					+ " cq on pcd.quality_cd=cq.quality_cd and pcd.lang_cd = cq.lang_cd   "
					+ "left join "
					+ "m_currency_design_type"
					+ " cdt on pcd.design_type=cdt.design_type_cd   "
					+ " left join "
					+ "m_denomination"
					+ " de on pcd.DENOMINATION_CD=de.denomination_cd and de.lang_cd=pcd.lang_cd   "
					+ " left join "
					+ "tmp_property_file_uploads"
					+ " pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd  "
					+ " inner join "
					+ "tmp_property_info"
					+ " p on p.PROP_REG_NUM =pc.PROP_REG_NUM and p.LANG_CD = pc.LANG_CD   "
					+ " inner join "
					+ "tmp_seizure_memo"
					+ " mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD   "
					+ " where pc.prop_reg_num=? And pc.lang_cd=?  and pc.rec_seq_num=? "
					+ "  "
					+ " and mm.SEIZURE_NUM = ? ";
			psmt = connection.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The sequence number is bound as a string, as in the firearm query.
			psmt.setString(3, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
			psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
			rs1 = psmt.executeQuery();
			// As in the firearm loader, each row overwrites the same fields, so with several
			// denomination or file rows only the last row's values remain.
			while (rs1.next()) {
				// This overwrites the currency type name set by the first lookup.
				pOICurrencyDto.setCurrencyType(rs1
						.getString("currency_type"));
				pOICurrencyDto.setCurrencyCountry(rs1
						.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1
						.getInt("country_cd"));
				pOICurrencyDto.setCurrencyPieces(rs1
						.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1
						.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1
						.getLong("serial_from"));
				pOICurrencyDto
						.setCurrencyDenominationName(rs1.getString("de.denomination"));
				pOICurrencyDto.setCurrencyDenomination(rs1
						.getInt("pcd.DENOMINATION_CD"));
				// The estimated value goes into the lost/stolen value field, and the recovered
				// value goes into two fields further down.
				pOICurrencyDto.setLostStolenValue(rs1
						.getString("estimated_value"));
				pOICurrencyDto.setCurrencyQualityType(rs1
						.getString("quality"));
				pOICurrencyDto
						.setCurrencyQualityId(rs1
								.getInt("quality_cd"));
				pOICurrencyDto
						.setCurrencyDesignType(rs1
								.getString("design_type_name"));
				pOICurrencyDto
						.setCurrencyDesignTypeId(rs1
								.getInt("design_type"));
				pOICurrencyDto
						.setSeizedRecoveredValue(rs1
								.getString("value_recovered"));
				// Each feature flag is set only on an exact "Y" or "N". Any other value, including
				// the empty string that IFNULL produces for a NULL column, leaves the DTO's flag
				// unchanged. For example, IS_ASHOKA being NULL keeps whatever value
				// setCurrencyIsAhoka last received.
				if ("Y".equals(rs1
						.getString("is_watermark"))) {
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				}
				if ("N".equals(rs1
						.getString("is_watermark"))) {
					pOICurrencyDto.setCurrencyIsWaterMark('N');
				}
				if ("Y".equals(rs1.getString("IS_ASHOKA"))) {
					pOICurrencyDto.setCurrencyIsAhoka('Y');
				}
				if ("N".equals(rs1.getString("IS_ASHOKA"))) {
					pOICurrencyDto.setCurrencyIsAhoka('N');
				}
				if ("Y".equals(rs1.getString("IS_MG_MARK"))) {
					pOICurrencyDto.setCurrencyIsMGMark('Y');
				}
				if ("N".equals(rs1.getString("IS_MG_MARK"))) {
					pOICurrencyDto.setCurrencyIsMGMark('N');
				}
				if ("Y".equals(rs1
						.getString("IS_FLUORESCENCE"))) {
					pOICurrencyDto.setCurrencyIsFluorescene('Y');
				}
				if ("N".equals(rs1
						.getString("IS_FLUORESCENCE"))) {
					pOICurrencyDto.setCurrencyIsFluorescene('N');
				}
				if ("Y".equals(rs1
						.getString("IS_SECURITY_THREAD"))) {
					pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
				}
				if ("N".equals(rs1
						.getString("IS_SECURITY_THREAD"))) {
					pOICurrencyDto.setCurrencyIsSecurityThreat('N');
				}
				if ("Y".equals(rs1
						.getString("IS_CRACK_SOUND"))) {
					pOICurrencyDto.setCurrencyIsCrackSound('Y');
				}
				if ("N".equals(rs1
						.getString("IS_CRACK_SOUND"))) {
					pOICurrencyDto.setCurrencyIsCrackSound('N');
				}
				pOICurrencyDto
						.setCurrencyAnyOtherVisibilty(rs1
								.getString("ANY_OTHER_FEAT"));

				// The file fields go into the DTO returned by getFileUploadDto, which must not be
				// null for this code to run.
				pOICurrencyDto.getFileUploadDto().setFileName(
						rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(
						rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(
						rs1.getString("prop_file_srno"));
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(
						rs1.getBlob("uploaded_file"));
				// SERIAL_TO is wrapped in IFNULL in the query, but it is read here with getLong,
				// while serial_from is read with getLong directly.
				pOICurrencyDto.setCurrencySerialTo(rs1
						.getLong("SERIAL_TO"));

				pOICurrencyDto.setCoinNotesId(rs1
						.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1
						.getString("IS_REAL_COUNTERFEIT"));
				// value_recovered is stored both as the seized recovered value and here as
				// recovered.
				pOICurrencyDto
						.setRecovered(rs1
								.getString("value_recovered"));
			}
		} finally {

			// The cleanup mirrors the firearm loader: the connection and rs1 are handed over with
			// the lookup statement and then with the detail statement.
			releaseJDBCResources(connection, rs1, stm1);
			releaseJDBCResources(connection, rs1, psmt);
		}

	}
}
