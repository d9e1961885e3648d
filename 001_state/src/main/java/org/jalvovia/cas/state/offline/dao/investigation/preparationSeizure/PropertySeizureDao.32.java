package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Fills the given DTO in place from the database, using the logged-in user's language for
	 * every lookup. The DTO's jewelry file-upload object must be non-null before this is called.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");

		// Resolves the jewelry type name for the DTO's type id. If no row matches, the jewelry
		// type is left as it was.
		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd= ? ";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setString(1, String.valueOf(pOIJewelryDto.getJewelryTypeId()));
		stm1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		rs1 = stm1.executeQuery();
		PreparedStatement psmt = null;
		try {

			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			// Left joins keep the jewelry row even when it has no upload or unit, and IFNULL turns
			// the missing file columns into empty strings. Each upload adds a row, and the loop
			// overwrites the DTO fields each time, so the last row's values remain.
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,"
					+ "pj.RECOVERED_VAL," + "mmu.measure_unit, IFNULL(pfu.file_name,'') as file_name,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, "
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.weight_units " + " FROM t_property_jewelry pj "
					+ "left join  t_property_file_uploads pfu "
					+ "on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd left join m_measure_unit mmu on pj.QUANTITY_UNITS=mmu.measure_unit_cd and pj.lang_cd=mmu.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				// The one RECOVERED_VAL column feeds both recovered fields.
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIJewelryDto.setQuantityUnits(rs1.getString("measure_unit"));

			}

		}

		finally {
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, rs1, psmt);
		}
	}

	/**
	 * Fills the given DTO in place for the logged-in user's language. The DTO's file-upload object
	 * must be non-null.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		// The chained left joins keep the property row when no parent code or type matches.
		// PROPERTY and CODE_TYPE then come back null.
		String sql = "SELECT pa.CODE_TYPE, m.PROPERTY,po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,"
				+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
				+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno " + "FROM t_property_others po "
				+ "left join t_property_file_uploads pfu " + "on pfu.prop_reg_num = po.prop_reg_num "
				+ "and pfu.lang_cd = po.lang_cd "
				+ "left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD "
				+ "left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd "
				+ "left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD "
				+ "where po.prop_reg_num=? and po.lang_cd=? ";

		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				// A value of exactly "0" is skipped, so the DTO keeps its earlier value. A null
				// value is not equal to "0", so null is still passed to the setter.
				if (!"0".equals(rs1.getString("lost_value")))
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
				if (!"0".equals(rs1.getString("recovered_value")))
					pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));

				pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));
				pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));

			}
		}

		finally {
			releaseJDBCResources(con, rs1, psmt);

		}

	}
}
