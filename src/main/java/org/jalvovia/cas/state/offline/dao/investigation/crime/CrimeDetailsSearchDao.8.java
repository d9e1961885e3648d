/*
 * Reads seized-property details for one property registration number, in the logged-in user's
 * language, into DTOs that the caller passes in. There is one private method for each kind of
 * property. The drug, document and explosive loaders first look up a label in m_property_type
 * under a different parent_cd, then run a detail query; the electrical loader runs a single query.
 * Each loader works on the caller's Connection and passes it to releaseJDBCResources in its
 * finally block, while the drug file lookup opens its own connection through getConnection. Every
 * query binds the language id from CCTNSAPP.getLoggedInUserDto(), so a logged-in user must be set
 * before any call.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dao.investigation.CrimeDetailDao;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Loads the drug, electrical, document and explosive details of a property record
// from the database into their DTOs, together with the drug file lookup.
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Fills pOIDrugsDto in place: first the drug name label, then the seizure fields, then the
	 * uploaded files. getDrugsNameId and getPropertyRegNum must be set beforehand. SQLException
	 * and other failures reach the caller after the finally block runs.
	 */
	private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd=? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		PreparedStatement stm1 = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIDrugsDto.getDrugsNameId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			// If several label rows match, each one overwrites the last, so the final row's
			// PROPERTY wins. If none match, drugsType keeps its prior value.
			while (rs1.next()) {
				pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			}

			// The left join keeps drug rows that have no matching concealment type, and IFNULL
			// turns the missing name into an empty string instead of null.
			sql = "SELECT  pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,pd.BULK_SEALED_CODE," + "pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,pd.WEIGHT_UNITS,pd.VALUE_RECOVERED,pd.packets_count,"
					+ "pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,"
					+ "pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro " + " FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd"
					+ "=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// rs1 is reassigned here, so the finally block passes only this second result set to
			// releaseJDBCResources.
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				// Scalar fields are overwritten on every row, so with several drug rows for one
				// registration number the last row's values remain; getInt yields 0 for SQL NULL
				// columns.
				pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
				pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
				pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
				pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				// Each Y/N pair below follows one rule: Y in any case, e.g. "y", sets true, N sets
				// false, and null or any other text leaves the DTO's current value untouched.
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
				}
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				}
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
				}
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				}
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(true);
				}
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(false);
				}
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsAccGangMember(true);
				}
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsAccGangMember(false);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
				}
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsEmergencyFormation(true);
				}
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsEmergencyFormation(false);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsJointInterroDone(true);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsJointInterroDone(false);
				}
				
				// Unlike the flags above, these sample and sealing columns are copied as raw
				// strings, so null and any spelling pass through unchanged.
				pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
				pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
				pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
				pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
				pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
				pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));

				// Runs once per drug row on its own connection and appends to the DTO's file list
				// without clearing it, so each further drug row appends the same upload rows
				// again.
				getDrugsFile(pOIDrugsDto);
			}	} finally {
			// The caller's connection goes to both release calls; the second passes null for the
			// result set because rs1 now refers to the second query's result.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}	}

	/**
	 * Appends one FileUploadDto for each upload row of the property with record_status 'C' in the
	 * user's language to the list from getFileUploadDtoList, which must already exist. It opens
	 * and releases its own connection. Any exception, a null list included, is logged rather than
	 * thrown, so the caller gets the same DTO back with whatever rows were added before the
	 * failure.
	 */
	private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto) {

		logger.log(6, "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The left joins keep uploads whose type or subtype code has no label in this language,
		// leaving FILE_TYPE or FILE_SUB_TYPE null.
		String idQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE,"
				+ " t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD"
				+ " from t_property_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD " 
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD " 
				+ " where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("PROP_FILE_SRNO"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				// getInt returns 0 when a code column is SQL NULL, so a code of 0 here can mean no
				// code was stored.
				fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));

				pOIDrugsDto.getFileUploadDtoList().add(fileUploadDto);
			}

		} catch (SQLException e) {

			logger.log(6, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return pOIDrugsDto;
	}

	/**
	 * Fills pOIElectrical from one joined query over electric goods, their uploads and the type
	 * label. It needs getPropertyRegNum set and getPoiElectricalFileUploadDTO non-null.
	 */
	private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getElectricalDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// Joining the uploads yields one row per upload of the registration number; e.g. three
		// uploads give three rows with repeated goods columns. IFNULL makes the file columns empty
		// strings when there is no upload.
		String sql = "SELECT tpp.property,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,eg.VALUE_RECOVERED,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
				+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ " FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "
				+ "left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD where eg.prop_reg_num=? and eg.lang_cd=?";
		PreparedStatement psmt = null;
		ResultSet rs1 = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIElectrical.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Every row overwrites the same fields and the single file DTO, so only the last row's
			// values and file survive.
			while (rs1.next()) {
				pOIElectrical.setElectricalItemName(rs1.getString("property"));
				pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
				pOIElectrical.setItemNumber(rs1.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
				pOIElectrical.setElectricalMake(rs1.getString("make"));
				pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// A new CrimeDetailDao is built on every row and given the caller's open
				// connection before that connection reaches releaseJDBCResources in finally.
				CrimeDetailDao propertyDao = new CrimeDetailDao();
				propertyDao.loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con, CCTNSAPP.getLoggedInUserDto().getLanguageId(), pOIElectrical);
			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}
	}

	/**
	 * Fills pOIDocumentDto with the document type label, the number, the values and one file.
	 * getdocumentType must hold a decimal integer string; otherwise Integer.parseInt throws
	 * NumberFormatException, e.g. for "", before either query executes.
	 */
	private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getDocumentDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String sql = " select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, Integer.parseInt(pOIDocumentDto.getdocumentType()));
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
			}
			// As with the electrical goods, the join with uploads gives one row per upload, each
			// repeating the document columns.
			sql = "SELECT pd.document_num,pd.OTHER_DOC_TYPE,pd.value_lost,pd.VALUE_RECOVERED,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num "
					+ "and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());			
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// One FileUploadDto is created before the loop and reused, so each row overwrites it
			// and both DTO fields end up referring to the same object with the last row's file.
			// With no rows, neither field is set.
			FileUploadDto fileUploadDto = new FileUploadDto();
			while (rs1.next()) {
				pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
				// A null or whitespace-only OTHER_DOC_TYPE, e.g. "  ", is stored as an empty
				// string.
				if(rs1.getString("OTHER_DOC_TYPE") != null && !rs1.getString("OTHER_DOC_TYPE").trim().equals(""))
				{
					pOIDocumentDto.setOtherDocumentsDetails(rs1.getString("OTHER_DOC_TYPE"));
				}
				else{
					pOIDocumentDto.setOtherDocumentsDetails("");
				}
				pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
				pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				fileUploadDto.setFileName(rs1.getString("file_name"));
				fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
				
				pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
				pOIDocumentDto.setFileUploadDto(fileUploadDto);
			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}
	
	/**
	 * Fills pOIExplosivesDto from a label lookup and a query that joins the material name, blast
	 * type and uploads. It needs getExplosivesTypeId and getPropertyRegNum set and
	 * getPoiexplosivesFileUploadDTO non-null.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd= ?";
			ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
			}
			// IFNULL turns missing material, blast and file values into empty strings, while codes
			// taken from unmatched joins stay NULL.
			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,pe.OTHER_CHEMICALS,"
					+ " pe.estimated_value,pe.VALUE_RECOVERED,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
					+ " IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
					+ " FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd"
					+ " left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd"
					+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd"
					+ " where pe.prop_reg_num=? and pe.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());			
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// As in the other loaders, each row, one per joined upload, overwrites the same fields
			// and file DTO, so the last row wins.
			while (rs1.next()) {
				pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
				pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));  
				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
				// bt.blast_cd comes from the left-joined blast table, so a pe.blast_cd with no
				// match in this language reads as 0 here.
				pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));
				pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
				// Each flag stores the first character of the trimmed text, e.g. " Yes" gives 'Y'.
				// The null and blank check leaves the current value in place and keeps charAt away
				// from an empty string.
				if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
				if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
				if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// This uses the same rule as OTHER_DOC_TYPE: null or whitespace-only text becomes
				// an empty string, and any other text is kept untrimmed.
				if (rs1.getString("OTHER_CHEMICALS") != null && !rs1.getString("OTHER_CHEMICALS").trim().equals(""))
					pOIExplosivesDto.setOthersChemicalDetails(rs1.getString("OTHER_CHEMICALS"));
				else
					pOIExplosivesDto.setOthersChemicalDetails("");
			}
		} finally {
			// As in the other loaders, the second call passes null because rs1 was reassigned to
			// the detail query's result set.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}
	}

}
