/*
 * Fills property DTOs for a crime record from the database. One method loads a firearm's details
 * and the other a currency item's, each writing straight into the DTO it is given. Each method
 * first resolves a type name from a lookup table using the type code already in the DTO. It then
 * runs one joined query on the property registration number and the logged-in user's language,
 * copying the returned columns into the DTO and its file-upload holder. The caller supplies the
 * open connection, and errors inside the query work are logged rather than rethrown.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger per class, named after it; both methods log entry at level 6 and caught errors at
	 * level 3.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class
			.getName());

	/**
	 * Get Details of given Property id of Fire Arms Property from
	 * t_property_arms and t_property_file_uploads.
	 * 
	 * @param pOIFireArmsDto
	 * @param con
	 * @throws SQLException
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)
			throws SQLException, Exception {
		logger.log(6,
				"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		// Looks up the type name for the type code the caller already put in the DTO, restricted
		// to the logged-in user's language.
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd='"
				+ pOIFireArmsDto.getFireArmsTypeId()
				+ "' and lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		ResultSet rs1 = null;
		Statement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.createStatement();
			rs1 = stm1.executeQuery(sql);

			// If several lookup rows match, the last one wins; if none match, the DTO's type name
			// is left as it was.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			}

			// Every lookup is a left join whose lang_cd must equal the arms row's, so a missing
			// lookup row still returns the arms row, with null codes and, where IFNULL is used,
			// empty names. The upload join can return one row per uploaded file for the same
			// property.
			sql = "select fc.arms_category,pa.VALUE_RECOVERED,"
					+ "fc.arms_category_cd,pa.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,"
					+ "ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,"
					+ "IFNULL(fm.arms_made,'') as arms_made,"
					+ "pa.arms_type_cd,pa.OTHER_ARMS_SUBTYPE,pa.OTHER_ARMS_MAKE,pa.OTHER_ARMS_BORE,n.nationality,"
					+ "fma.arms_maker_cd,registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,"
					+ "mbore.ARMS_BORE,pa.ARMS_BORE_CD," + "model,quantity,"
					+ "identity_marks," + "insurance_company,"
					+ "insurance_num,IFNULL(pfu.file_name,'') as file_name, "
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file, "
					+ "IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "from t_property_arms pa left join m_firearms_category fc on "
					+ "pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd left "
					+ "join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and "
					+ "ft.lang_cd= pa.lang_cd left join "
					+ "m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and "
					+ "fs.lang_cd=pa.lang_cd left join "
					+ "m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
					+ "left join "
					+ "m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd left join "
					+ "m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd  "
					+ "LEFT JOIN m_firearms_bore mbore ON pa.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND pa.LANG_CD=mbore.LANG_CD "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
					+ " where pa.prop_reg_num=? And pa.lang_cd=?";

			// psmt and rs1 are reused for this second query; the plain statement from the first
			// lookup stays open in stm1 until the finally block.
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			// Each row overwrites every field, so the DTO ends up holding the last row: with two
			// uploaded files for one property, it keeps the second file's name, description and
			// serial number.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(rs1
						.getString("arms_category"));
				pOIFireArmsDto.setFireArmsCategoryId(rs1
						.getInt("fc.arms_category_cd"));
				// This replaces the name from the first lookup whenever an arms row is found, so
				// that earlier value survives only when the property has no arms row in this
				// language.
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("arms_type_cd"));
				pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
				pOIFireArmsDto.setFireArmsSubTypeId(rs1
						.getInt("arms_subtype_cd"));
				pOIFireArmsDto
						.setFireArmsBoreId(rs1.getInt("ARMS_BORE_CD"));
				pOIFireArmsDto.setFireArmsboreName(rs1
						.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
				// getInt returns 0 for SQL NULL, so an arms row with no matching made lookup
				// yields made code 0 and, through IFNULL, an empty made name.
				pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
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
				pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
				pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1
						.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1
						.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1
						.getString("insurance_num"));
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1
						.getString("VALUE_RECOVERED"));

				// Setting file upload details
				pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(
						rs1.getBlob("uploaded_file"));
				pOIFireArmsDto.getFileUploadDto().setFileName(
						rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(
						rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(
						rs1.getString("prop_file_srno"));
				// The arms upload DTO is set to the file-upload holder just filled, so both
				// getters lead to this row's file details.
				pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto
						.getFileUploadDto());

				// Set Other Values
				pOIFireArmsDto.setOtherCartridgesTypeDetail(rs1
						.getString("OTHER_ARMS_SUBTYPE"));
				pOIFireArmsDto.setOtherBoreDetail(rs1
						.getString("OTHER_ARMS_BORE"));
				pOIFireArmsDto.setOtherMakeDetail(rs1
						.getString("OTHER_ARMS_MAKE"));
			}
		} catch (Exception ex) {
			// Any failure in the try block, such as an unknown column label, is logged and not
			// rethrown, so the caller gets back a DTO filled only up to the failing step.
			logger.log(3, ex);
		} finally {
			// The prepared statement and its last result set, then the plain lookup statement, are
			// each handed to releaseJDBCResources together with the caller's connection.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}

	/**
	 * Get Details of given Property id of Currency Property from
	 * t_property_currency, t_property_currency_det and
	 * t_property_file_uploads.
	 * 
	 * @param pOICurrencyDto
	 * @param con
	 * @throws SQLException
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto,
			Connection con) throws SQLException, Exception {
		logger.log(6,
				"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");

		// Unlike the firearm lookup, the currency type code and language are bound as parameters.
		String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			// As with firearms, the last matching row wins, and no match leaves the currency type
			// name unchanged.
			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			}

			// IFNULL turns each missing Y/N flag into an empty string so the equalsIgnoreCase
			// checks below get a non-null value. Details, quality, design type and uploads all
			// come through left joins, so one currency row can yield several result rows.
			sql = "SELECT ct.currency_type,"
					+ "IFNULL(na.nationality,'') as nationality,"
					+ "pcd.pieces,"
					+ "pcd.series,"
					+ "pcd.serial_from,"
					+ "pcd.DENOMINATION_CD,"
					+ "ct.currency_type_cd,cq.quality_cd,"
					+ "cdt.design_type_cd,"
					+ "na.nationality_cd,"
					+ "pcd.estimated_value,"
					+ "IFNULL(cq.quality,'') as quality,"
					+ "IFNULL(cdt.design_type,'') as design_type,"
					+ "IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
					+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,"
					+ "IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
					+ "IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
					+ "pcd.ANY_OTHER_FEAT,"
					+ "IFNULL(pfu.file_name,'') as file_name,"
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno ,"
					+ "IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,"
					+ "pcd.IS_REAL_COUNTERFEIT,"
					+ "pcd.VALUE_RECOVERED "
					+ "FROM t_property_currency pc "
					+ "left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pc.lang_cd=pcd.lang_cd "
					+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";

			// The first result set and statement are closed here because psmt is reassigned next;
			// the finally block only sees the second pair.
			rs1.close();
			psmt.close();
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			// Each row overwrites the DTO, so when several detail or upload rows join, the values
			// from the last one remain.
			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1
						.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setSeizedRecoveredValue(rs1
						.getString("VALUE_RECOVERED"));
				pOICurrencyDto.setCurrencyCountry(rs1
						.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1
						.getInt("na.nationality_cd"));
				// getLong returns 0 for SQL NULL, so pieces and serial_from read as 0 when no
				// detail row joins.
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenomination(rs1
						.getInt("DENOMINATION_CD"));
				pOICurrencyDto.setLostStolenValue(rs1
						.getString("estimated_value"));
				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto
						.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setCurrencyDesignType(rs1
						.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1
						.getInt("cdt.design_type_cd"));
				// Currency Visibility Details
				if (rs1.getString("is_watermark").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				}

				// Each flag is set only when the stored value is Y or N, in either case; for
				// example 'y' sets Y, while an empty string from IFNULL or any other value leaves
				// the DTO's flag as it was.
				if (rs1.getString("is_watermark").equalsIgnoreCase("N")) {
					pOICurrencyDto.setCurrencyIsWaterMark('N');
				}
				if (rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsAhoka('Y');
				}
				if (rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")) {
					pOICurrencyDto.setCurrencyIsAhoka('N');
				}
				if (rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsMGMark('Y');
				}
				if (rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")) {
					pOICurrencyDto.setCurrencyIsMGMark('N');
				}
				if (rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsFluorescene('Y');
				}
				if (rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")) {
					pOICurrencyDto.setCurrencyIsFluorescene('N');
				}
				if (rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
				}
				if (rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")) {
					pOICurrencyDto.setCurrencyIsSecurityThreat('N');
				}
				if (rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsCrackSound('Y');
				}
				if (rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")) {
					pOICurrencyDto.setCurrencyIsCrackSound('N');
				}
				// ANY_OTHER_FEAT has no IFNULL, so it is copied as null when no detail row joins
				// or the column is empty.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1
						.getString("ANY_OTHER_FEAT"));

				// Setting File Upload information
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(
						rs1.getBlob("uploaded_file"));
				// The file-upload holder is filled in place through getFileUploadDto, with the
				// last joined upload row winning.
				pOICurrencyDto.getFileUploadDto().setFileName(
						rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(
						rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(
						rs1.getString("prop_file_srno"));

				// SettingSerialTo
				pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
				// The coin/note and real/counterfeit indicators are copied as raw strings, without
				// the Y/N mapping used for the visibility flags.
				pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1
						.getString("IS_REAL_COUNTERFEIT"));

			}
		} catch (Exception ex) {
			// Failures are logged and not rethrown, leaving the DTO filled only up to the step
			// that failed.
			logger.log(3, ex);
		} finally {
			// Only the second statement and its result set reach releaseJDBCResources here, along
			// with the caller's connection, since the first pair was closed above.
			releaseJDBCResources(con, rs1, psmt);
		}
	}

}
