/*
 * Loads the details of automobile and cultural property records into their DTOs, in the logged-in
 * user's language. Each loader first looks up a type name by the DTO's current type id. It then
 * runs a joined query keyed by the DTO's property registration number, which fills the descriptive
 * text, the code ids and the attached file-upload data. The caller supplies the open connection
 * and keeps ownership of it; each method closes only the two statements it prepares. The language
 * code is read from the logged-in user on every query, so that user must be set before either
 * method runs.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Case progress report DAO. Among other things it loads the details of
 * automobile and cultural property records from the database into their
 * data transfer objects.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {
	/**
	 * Entry messages from both loaders are written through this per-class logger at level 6.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	/**
	 * Fills automobileDto in place: it needs its type id and property registration number set
	 * beforehand, and SQL failures propagate to the caller after the statements are closed.
	 */
	private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
		logger.log(6,
				"Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
		// Resolves the automobile type name for the type id already held by the DTO, filtered to
		// the user's language.
		String sql = "select mv_type from m_mv_type where mv_type_cd = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, automobileDto.getTypeOfAutomobileId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		// If several rows match, the last one wins; with no match the DTO's type name is left
		// untouched.
		while (rs1.next())
			automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));

		// Left joins keep the automobile row even when a lookup code has no match in the user's
		// language, and IFNULL turns those missing names into empty strings rather than nulls. The
		// join to file uploads can return one row per uploaded file for the same property.
		sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,au.mv_type_cd,variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,"
				+ "ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd,"
				+ " IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd, pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,"
				+ "rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,"
				+ "pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,"
				+ "pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " from t_property_automobile pa"
				+ " left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd"
				+ " left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd"
				+ " left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd"
				+ " left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd"
				+ " left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd"
				+ " left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd"
				+ " left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd"
				+ " left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd"
				+ " left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd"
				+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd"
				+ " left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd"
				+ " where pa.prop_reg_num=? and pa.lang_cd=? ";
		psmt = con.prepareStatement(sql);
		psmt.setString(1, automobileDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		// rs1 is reassigned here without an explicit close; the first result set is closed when
		// stm1 is closed in the finally block.
		rs1 = psmt.executeQuery();
		// Each row overwrites every field, so when a property has several uploaded files the DTO
		// ends up holding the last row's file data.
		while (rs1.next()) {
			automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
			// This replaces the type name set by the first query whenever the joined query returns
			// a row.
			automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
			// getInt returns 0 for SQL NULL, so an id whose left join found no match becomes 0,
			// e.g. an unmatched colour code yields colour id 0 and colour name "".
			automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
			automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
			automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
			automobileDto.setAutomobileModel(rs1.getString("mv_model"));
			automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
			// variant_cd is not wrapped in IFNULL and has no lookup join, so it is read straight
			// from the automobile row.
			automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
			automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
			automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
			automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
			automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
			automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
			automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
			automobileDto.setAutomobileColor(rs1.getString("mv_color"));
			automobileDto.setAutomobileColorId(rs1.getInt("co.mv_color_cd"));
			automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
			// Read as java.sql.Date, so only the date part of reg_dt reaches the DTO.
			automobileDto.setAutomobileRegistrationDate(rs1.getDate("reg_dt"));
			automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
			automobileDto.setAutomobileClassificationId(rs1.getInt("cl.vehicle_class_cd"));
			automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
			automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
			automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
			automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
			automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
			automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
			automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
			automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
			automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
			automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
			automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
			automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
			automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
			automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
			automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
			automobileDto.setAutomobileMade(rs1.getString("is_imported"));
			automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
			automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
			automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
			automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
			automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
			automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
			// uploaded_file falls back to '' when there is no upload row, and it is still read
			// through getBlob.
			automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			// The same upload DTO object obtained from the getter is stored back as the
			// automobile's uploaded-file DTO.
			automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
		}
		} finally {
			// The nested finally closes psmt even if closing stm1 throws. Any exception from the
			// try body is then still raised, unless one of the closes throws and replaces it.
			try {
				if (stm1 != null)
					stm1.close();
			} finally {
				if (psmt != null)
					psmt.close();
			}
		}
	}

	/**
	 * Fills culturalPropertyDto in place from its cultural type id and property registration
	 * number, following the same two-query pattern and closing rules as the automobile loader.
	 */
	private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
		logger.log(6,
				"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		// Looks up the type name among the property types whose parent_cd is 10, matching the
		// DTO's type id and the user's language.
		String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD = ?  and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		// With no match, typeOfCultural keeps whatever value the DTO already had.
		while (rs1.next()) {
			culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
		}

		// Unlike the automobile query, the first lookup's name is not overwritten here:
		// cp.PROPERTY is selected but never read. Missing material, name, feature and file values
		// come back as empty strings.
		sql = "SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE,"
				+ " IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.weight,pc.age,pc.spl_feature_cd,"
				+ " IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,"
				+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " from t_property_cultural pc"
				+ " left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd"
				+ " and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10"
				+ " left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd"
				+ " left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd"
				+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"
				+ " left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"
				+ " where pc.prop_reg_num=? and pc.lang_cd=? ";
		psmt = con.prepareStatement(sql);
		psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();

		while (rs1.next()) {
			culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
			culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
			// The raw material code is read from the cultural row itself, so it keeps its value
			// even when no matching material name exists (the name is then "").
			culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
			culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
			culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
			// The single prop_height column is stored as the combined height/breadth/depth value,
			// read as an int, so a NULL becomes 0.
			culturalPropertyDto.setCulPropHeightBreadthDepth(rs1.getInt("prop_height"));
			culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
			culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
			culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
			culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("pc.spl_feature_cd"));
			// Only the first character of PHOTO_COLLECTED is kept, e.g. "Y" becomes 'Y'; a null or
			// empty value leaves the DTO's flag unchanged.
			if (rs1.getString("PHOTO_COLLECTED") != null && !"".equals(rs1.getString("PHOTO_COLLECTED"))) {
				culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
			}
			culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
			culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
			culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
			// As in the automobile loader, extra upload rows repeat the loop, and the last file
			// read is the one kept.
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			// The populated upload DTO is also set as the cultural property's file-upload DTO.
			culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
		}
		} finally {
			// Closes both statements, and with them their result sets, in the same nested order as
			// the automobile loader, so psmt is closed even if closing stm1 fails.
			try {
				if (stm1 != null)
					stm1.close();
			} finally {
				if (psmt != null)
					psmt.close();
			}
		}
	}
}
