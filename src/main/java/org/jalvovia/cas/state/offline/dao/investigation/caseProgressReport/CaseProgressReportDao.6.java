/*
 * Fills property DTOs for a case progress report from the database, one method per property kind,
 * and looks up the investigating officer name for an FIR. Each property method takes a
 * caller-supplied DTO that holds the property registration number, along with a Connection. It
 * runs a left-joined query against that property's table and the file-upload table, filtered by
 * the number and the logged-in user's language. It then writes the row values back into the same
 * DTO. Three of these methods first resolve a type label from m_property_type, and all property
 * methods return void so results flow out through the mutated DTO. getIOName instead opens its own
 * connection and returns the DTO it was given.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Case progress report data access. Loads property details (electrical goods,
 * documents, explosives, jewelry, other property) and the investigating officer
 * name for a case.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

	/**
	 * One logger per instance, tagged with this class name; each loader logs an entry message at
	 * level 6.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	/**
	 * Resolves the item label through the m_property_type join rather than a separate lookup, so
	 * one query fills both the property fields and the file-upload fields. Precondition:
	 * getPoiElectricalFileUploadDTO must already return an object, since the loop writes into it
	 * instead of creating one.
	 */
	private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {

		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// Both joins are left joins keyed on registration number and language, so a property with
		// no upload still yields a row with the IFNULL columns set to empty strings, while a
		// property with several uploads yields one row per upload.
		String sql = "SELECT tpp.property,eg.type_cd,eg.item_name,eg.item_number,eg.quantity,eg.make,eg.value_lost,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
				+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ " FROM t_property_electric_goods eg " + "left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "
				+ " left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD where eg.prop_reg_num=? and eg.lang_cd=? ";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIElectrical.getPropertyRegNum());
			// The language id comes from the logged-in user, so only rows stored in that user's
			// language match.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// Each row overwrites the same DTO fields, so with several upload rows the DTO ends up
			// holding the last row's values; with no rows it is left unchanged.
			while (rs.next()) {

				pOIElectrical.setElectricalItemName(rs.getString("property"));
				pOIElectrical.setElectricalItemId(rs.getInt("type_cd"));
				pOIElectrical.setElectricalPropertyId(rs.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs.getString("quantity"));
				pOIElectrical.setElectricalMake(rs.getString("make"));
				pOIElectrical.setElectricalEstimatedValues(rs.getString("value_lost"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs.getString("file_name"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));

			}
		} finally {
			// Runs even when the query or a setter throws, so the statement and result set are
			// always passed for release.
			releaseJDBCResources(con, rs, psmt);
		}

	}

	/**
	 * Runs two queries in order: a label lookup for the document type, then the document and
	 * upload query.
	 */
	private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// Only entries under parent code 11 are considered, so a type code outside that branch
		// leaves the English label unset.
		String sql = " select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ?";
		ResultSet rs = null;
		PreparedStatement stm = null;
		PreparedStatement psmt = null;
		try {
			stm = con.prepareStatement(sql);
			// The document type is held as a string and parsed here; a null or non-numeric value
			// throws NumberFormatException before the lookup executes.
			stm.setInt(1, Integer.parseInt(pOIDocumentDto.getdocumentType()));
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
			}

			sql = "SELECT pd.document_num,pd.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
					+"IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_documents pd "
					+"left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());

			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// One FileUploadDto is created before the loop and reused, so every row writes into
			// the same object; with no rows neither setter below is called and the DTO keeps
			// whatever upload objects it already had.
			FileUploadDto fileUploadDto = new FileUploadDto();
			while (rs.next()) {

				pOIDocumentDto.setDocumentNo(rs.getString("document_num"));
				pOIDocumentDto.setDocumentEstimatedValue(rs.getString("value_lost"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				fileUploadDto.setFileName(rs.getString("file_name"));
				fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs.getString("prop_file_srno"));
				// The same object is stored under both upload properties, so a later change
				// through either reference shows in both.
				pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
				pOIDocumentDto.setFileUploadDto(fileUploadDto);

			}

		} finally {
			// Both statements are passed for release; the label-lookup statement goes with a null
			// result set because rs by now refers to the second query.
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, null, stm);
		}

	}

	/**
	 * Looks up the explosive type label under parent code 14, then loads material, blast type and
	 * upload details; the material and blast joins are left joins, so a missing code yields an
	 * empty name through IFNULL.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)
			throws SQLException, Exception {
		logger.log(6,
				"Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		// get type
		String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
		ResultSet rs = null;
		PreparedStatement stm = null;
		PreparedStatement psmt = null;
		try {
			stm = con.prepareStatement(sql);
			stm.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				pOIExplosivesDto.setExplosiveType(rs.getString("PROPERTY"));
			}
			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,"
					+ " pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "FROM t_property_explosives pe "
					+ "left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd "
					+ "left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				pOIExplosivesDto.setExplosivesChemical(rs.getString("explosive_material"));
				pOIExplosivesDto.setExplosivesChemicalId(rs.getInt("pe.chemical_cd"));
				pOIExplosivesDto.setExplosivesQuantity(rs.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs.getString("source"));
				pOIExplosivesDto.setExplosivesAttackType(rs.getString("blast"));
				// bt.blast_cd comes from the joined blast table, so when no blast row matches, the
				// SQL value is null and getInt yields 0.
				pOIExplosivesDto.setExplosivesAttackTypeId(rs.getInt("bt.blast_cd"));
				// The flag columns are text; only a non-null, non-blank value is used, reduced to
				// its first character after trimming, for example " Yes " becomes 'Y'. A null or
				// blank value leaves the DTO's existing flag untouched.
				if (rs.getString("sent_to_fsl") != null && !"".equals(rs.getString("sent_to_fsl").trim())) {
					pOIExplosivesDto.setExplosivesIsSendToFSL(rs.getString("sent_to_fsl").trim().charAt(0));
				}
				if (rs.getString("is_destroyed") != null && !"".equals(rs.getString("is_destroyed").trim())) {
					pOIExplosivesDto.setExplosivesIsDestroyed(rs.getString("is_destroyed").trim().charAt(0));
				}
				if (rs.getString("is_blasted") != null && !"".equals(rs.getString("is_blasted").trim())) {
					pOIExplosivesDto.setExplosivesIsBlastes(rs.getString("is_blasted").trim().charAt(0));
				}
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, null, stm);
		}
	}

	/**
	 * Package-private, unlike the electrical, document and explosive loaders. Resolves the jewelry
	 * type label under parent code 17, then reads quantity, weight in grams, lost value and
	 * description together with the upload fields.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)
			throws SQLException, Exception {
		logger.log(6,
				"Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");

		String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
		ResultSet rs = null;
		PreparedStatement stm = null;
		PreparedStatement psmt = null;
		try {
			stm = con.prepareStatement(sql);
			stm.setInt(1, pOIJewelryDto.getJewelryTypeId());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			// If the type code has no entry for this language, the loop does not run and the
			// jewelry type keeps its previous value.
			while (rs.next()) {
				pOIJewelryDto.setJewelryType(rs.getString("property"));
			}
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ " FROM t_property_jewelry pj " +"left join " 
					+ " t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				pOIJewelryDto.setJewelryQuantity(rs.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs.getString("lost_value"));
				pOIJewelryDto.setJewelryDescription(rs.getString("pj.description"));
				// Precondition: getPoiJewelryFileUploadedDTO must return an existing object, since
				// its fields are set in place.
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, null, stm);
		}

	}

	/**
	 * Needs no type lookup; a single query returns lost and recovered values, description and the
	 * upload fields, each row overwriting the last.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {

		logger.log(6,
				"Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,"
				+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ "FROM t_property_others po "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd where po.prop_reg_num=? and po.lang_cd=? ";

		ResultSet rs = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("lost_value"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(rs.getString("recovered_value"));
				pOIOtherPropertyDto.setOtherPropertyDescription(rs.getString("others_desc"));
				// Precondition: getPoiOtherFileUploadedDTO must return an existing object, since
				// its fields are set in place.
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs.getString("file_name"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Unlike the property loaders, opens its own connection and handles SQLException itself by
	 * logging at level 3. Callers therefore get the passed DTO back, with the officer name set
	 * only if a row was found.
	 */
	public CaseProgressReportBaseDto getIOName(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			// Starts from the FIR's assigned officer in t_user_info, then follows the reassignment
			// table to the officer whose code matches the subquery over records with record_status
			// 'C', ordered newest assign_io_srno first. The name comes from m_ps_staff_info for
			// that reassigned officer, and the outer result is capped at one row.
			String query = "select tu.LOGIN_ID,ps.person_full_name,ps.pis_code " + " from t_user_info tu "

					+ " left join t_fir_registration fir" + " on " + " fir.ASSIGNed_IO_CD=tu.PS_STAFF_CD "
					+ "and tu.LANG_CD=99 " + " left join t_fir_re_assign re_assign"
					+ " on re_assign.fir_reg_num=fir.fir_reg_num and re_assign.lang_cd=fir.lang_cd "
					+ " left join m_ps_staff_info ps" + " on ps.ps_staff_cd=re_assign.ASSIGN_IO_CD and ps.lang_cd=99 "
					+ " where fir.FIR_REG_NUM =? and fir.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
					+ " and " + " re_assign.ASSIGN_IO_CD=(SELECT assign_io_cd FROM t_fir_re_assign "
					+ "where FIR_REG_NUM =? and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' " + " and record_status='C' ORDER BY assign_io_srno DESC) limit 1 ";
			psmt = con.prepareStatement(query);
			// Both placeholders take the FIR number: the first filters the outer query, the second
			// the subquery.
			psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
			psmt.setString(2, caseProgressReportBaseDto.getFirNumber());
			rs = psmt.executeQuery();

			// At most one row comes back because of the limit; if the joins find none, ioCdName is
			// left as it was.
			while (rs.next()) {
				caseProgressReportBaseDto.setIoCdName(rs.getString("person_full_name"));
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return caseProgressReportBaseDto;
	}
}
