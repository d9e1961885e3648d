/*
 * Loads seized-property details for one seizure from the temporary property tables into
 * caller-supplied DTOs, one private method per property kind: electrical goods, drugs, documents
 * and explosives. Each method filters by the DTO's property registration number, the logged-in
 * user's language id, and the temp sequence number and seizure number held in the
 * PropertySeizureBaseDto. The drug, document and explosive methods first resolve a display name
 * from m_property_type and then run a detail query. Every detail query joins through
 * tmp_property_info to tmp_seizure_memo and left-joins any uploaded file. Results are written into
 * the DTO by setters, and JDBC resources go back through the inherited releaseJDBCResources.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaGenericUtilityDao, which supplies releaseJDBCResources and
 * loadTmpElectricMultipleIdType; neither is declared in this class.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	/**
	 * Instance logger that each method uses to record its entry at level 6.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Fills pOIElectrical in place from tmp_property_electric_goods and its uploaded file. Before
	 * the call, getPropertyRegNum must be set and getPoiElectricalFileUploadDTO must return a
	 * non-null object. If no row matches, the DTO is left unchanged.
	 */
	private void getElectricalInterinDetails(POIElectrical pOIElectrical, Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		StringBuilder sb = new StringBuilder();
		// The file-upload and type joins are left joins, so a missing upload or type row yields
		// empty strings or nulls. The property-info and seizure-memo joins are inner joins, so an
		// item not linked to the requested seizure returns no rows at all.
		sb.append(
				"SELECT tpp.PROPERTY_CD,tpp.property,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,eg.VALUE_RECOVERED,  IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'')  as prop_file_srno,pfu.uploaded_file   FROM tmp_property_electric_goods eg   ");
		sb.append(
				"left join tmp_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num   and pfu.lang_cd=eg.lang_cd left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD   ");
		sb.append(
				"inner join tmp_property_info p on p.PROP_REG_NUM =eg.PROP_REG_NUM and p.LANG_CD = eg.LANG_CD  inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD  where eg.prop_reg_num=? And eg.lang_cd=? and eg.rec_seq_num=? ");
		sb.append("  and mm.SEIZURE_NUM = ? ");

		String qry = sb.toString();
		ResultSet rs1 = null;
		PreparedStatement psmt = con.prepareStatement(qry);
		psmt.setString(1, pOIElectrical.getPropertyRegNum());
		// Language id comes from the logged-in user rather than the DTO, so results follow the
		// current session's language.
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		psmt.setString(3, propertySeizureBaseDto.getTempSequenceNumber());
		psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
		rs1 = psmt.executeQuery();

		try {
			// Each row overwrites the same fields. If a property has several uploads, the left
			// join returns one row per file and the DTO ends with the last row's values.
			while (rs1.next()) {
				pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
				pOIElectrical.setElectricalItemName(rs1.getString("property"));
				pOIElectrical.setItemNumber(rs1.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
				pOIElectrical.setElectricalMake(rs1.getString("make"));
				pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
				pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));

				// The nested upload DTO is mutated through its getter rather than replaced, so its
				// identity is kept for the caller.
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));

				// Runs once per result row with the same registration number, language id and
				// sequence number, so n joined rows mean n calls.
				this.loadTmpElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con,
						CCTNSAPP.getLoggedInUserDto().getLanguageId(), pOIElectrical,
						propertySeizureBaseDto.getTempSequenceNumber());
			}

		} finally {
			// Runs even if reading a row throws, so the result set and statement are handed back
			// on that path too.
			releaseJDBCResources(con, rs1, psmt);
		}
	}

	/**
	 * Fills pOIDrugsDto in two steps: first a type-name lookup keyed by getDrugsNameId, then the
	 * detail row from tmp_property_drugs for the same seizure. Before the call,
	 * getPoidrugsFileUploadDTO must return a non-null object.
	 */
	private void getDrugInterinDetails(POIDrugsDto pOIDrugsDto, Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// The parent_cd = 12 filter restricts the name lookup to one group of m_property_type
		// rows. If nothing matches, drugsType keeps its previous value.
		String qry = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ?  and lang_cd = ? ";

		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(qry);
		stm1.setInt(1, pOIDrugsDto.getDrugsNameId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		try {
			while (rs1.next()) {
				pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			}

			// Concealment type and uploaded file are left-joined, and IFNULL turns their missing
			// text into empty strings. The seizure-memo inner join ties the row to the requested
			// seizure number.
			qry = "SELECT  pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,pd.BULK_SEALED_CODE,pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,pd.WEIGHT_UNITS,pd.VALUE_RECOVERED,pd.concealment_method_cd,pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,  pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,  IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'')  as prop_file_srno,pfu.uploaded_file FROM tmp_property_drugs pd   left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd   ";
			qry += "left join tmp_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd   inner join tmp_property_info p on p.PROP_REG_NUM =pd.PROP_REG_NUM and p.LANG_CD = pd.LANG_CD   inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD   ";
			qry += "where pd.prop_reg_num=? And pd.lang_cd=? and pd.rec_seq_num = ? ";
			qry = qry + "   and mm.SEIZURE_NUM = ?";

			psmt = con.prepareStatement(qry);
			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, propertySeizureBaseDto.getTempSequenceNumber());
			psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				// JDBC getInt returns 0 for a NULL column, so a missing packet count or weight
				// unit becomes 0 rather than null.
				pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
				pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
				pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("concealment_method_cd"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
				pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));

				// Each flag pair maps case-insensitively: "Y" or "y" sets true, "n" sets false.
				// Null or any other value, such as "X", skips both branches and leaves the DTO's
				// earlier value.
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsUnderNDPSAct(false);

				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsLabAnalysisForm(false);

				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsPeddlerAddict(true);
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsPeddlerAddict(false);

				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsAccGangMember(true);
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsAccGangMember(false);

				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsDetainedUnderPITNDPS(false);

				if (rs1.getString("is_network_formation") != null
						&& rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsEmergencyFormation(true);
				if (rs1.getString("is_network_formation") != null
						&& rs1.getString("is_network_formation").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsEmergencyFormation(false);

				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsJointInterroDone(true);
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsJointInterroDone(false);

				// These sample and seal fields are copied as raw strings with no Y/N conversion,
				// unlike the flags above.
				pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
				pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
				pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
				pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
				pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
				pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));

				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			}

		} finally {
			// Both statements are released here. rs1 was reassigned to the second query's result,
			// so both calls pass that same result set.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	/**
	 * Fills pOIDocumentDto: first resolves the document type name, then reads value, number,
	 * recovered value and upload from tmp_property_documents for the requested seizure.
	 */
	private void getDocumentInterinDetails(POIDocumentDto pOIDocumentDto, Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String qry = " select property from m_property_type where parent_cd = 11 and property_cd=? and lang_cd = ? ";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		stm1 = con.prepareStatement(qry);
		// The type code is bound as a string via String.valueOf, while the other lookups bind an
		// int.
		stm1.setString(1, String.valueOf(pOIDocumentDto.getDocumentTypeEng()));
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		try {
			while (rs1.next()) {
				pOIDocumentDto.setDocumentType(rs1.getString("property"));
			}

			// IFNULL makes a missing value_lost come back as 0 instead of null.
			qry = "SELECT pd.doc_type,pd.document_num,m.property,IFNULL(pd.value_lost,0) as value_lost,pd.VALUE_RECOVERED,IFNULL(pfu.file_name,'')  as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file   FROM tmp_property_documents pd   ";
			qry += "left join m_property_type m on m.property_cd = pd.doc_type and m.lang_cd = pd.lang_cd and m.parent_cd = 11    ";
			qry += "left join tmp_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd     inner join tmp_property_info p on p.PROP_REG_NUM =pd.PROP_REG_NUM and p.LANG_CD = pd.LANG_CD     inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD   ";
			qry += "where pd.prop_reg_num=? And pd.lang_cd=? and pd.rec_seq_num = ? ";
			qry = qry + "  and mm.SEIZURE_NUM = ?";

			psmt = con.prepareStatement(qry);
			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, propertySeizureBaseDto.getTempSequenceNumber());
			psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				// Overwrites the name from the first lookup with the detail query's left-joined
				// name. That value can be null when the join finds no type, so the first lookup
				// only stands when no detail row exists.
				pOIDocumentDto.setDocumentType(rs1.getString("property"));
				pOIDocumentDto.setDocumentId(rs1.getString("doc_type"));
				pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
				pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
				pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				// A fresh FileUploadDto is built for each row and replaces the previous one, so
				// with several uploads only the last row's file remains attached.
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs1.getString("file_name"));
				fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
				fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIDocumentDto.setFileUploadDto(fileUploadDto);
			}

		} finally {
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	/**
	 * Fills pOIExplosivesDto: first the explosive type name for getExplosivesTypeId, then
	 * chemical, blast type, quantities, flags and upload from tmp_property_explosives for the
	 * requested seizure. Before the call, getPoiexplosivesFileUploadDTO must return a non-null
	 * object.
	 */
	private void getExplosiveInterinDetails(POIExplosivesDto pOIExplosivesDto, Connection con,
			PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception{
		logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		String qry = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ?  and lang_cd =? ";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(qry);
		PreparedStatement psmt = null;
		stm1.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		try {

			while (rs1.next()) {
				pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
			}
			// Material and blast names are left-joined with IFNULL, so an unknown chemical_cd or
			// blast_cd yields empty names rather than dropping the row.
			qry = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.VALUE_RECOVERED,pe.quantity,pe.chemical_cd, pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,pe.blast_cd,  ";
			qry += "IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,  IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file   FROM tmp_property_explosives pe   ";
			qry += "left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd   left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd   ";
			qry += "left join tmp_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd   inner join tmp_property_info p on p.PROP_REG_NUM =pe.PROP_REG_NUM and p.LANG_CD = pe.LANG_CD   inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD   ";
			qry += "where pe.prop_reg_num=? And pe.lang_cd=? and pe.rec_seq_num = ? ";
			qry = qry + "   and mm.SEIZURE_NUM = ?";

			psmt = con.prepareStatement(qry);
			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, propertySeizureBaseDto.getTempSequenceNumber());
			psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {

				pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
				// Column lookup by name is case-insensitive in JDBC, so CHEMICAL_CD matches the
				// selected pe.chemical_cd. A NULL code reads as 0.
				pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("CHEMICAL_CD"));
				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
				pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("blast_cd"));
				pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));

				// Only the first character is kept, so "Yes" is stored as 'Y'. A null or empty
				// value leaves the field unchanged.
				if (rs1.getString("sent_to_fsl") != null && !"".equals(rs1.getString("sent_to_fsl"))) {
					pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").charAt(0));
				}
				// "y" or "Y" stores 'Y', and "n" or "N" stores 'N'. Any other value, including
				// null, leaves the earlier value in place; is_blasted below follows the same rule.
				if (rs1.getString("is_destroyed") != null && rs1.getString("is_destroyed").equalsIgnoreCase("Y")) {
					pOIExplosivesDto.setExplosivesIsDestroyed('Y');
				} else if (rs1.getString("is_destroyed") != null && rs1.getString("is_destroyed").equalsIgnoreCase("N")) {
					pOIExplosivesDto.setExplosivesIsDestroyed('N');
				}

				if (rs1.getString("is_blasted") != null && rs1.getString("is_blasted").equalsIgnoreCase("Y")) {
					pOIExplosivesDto.setExplosivesIsBlastes('Y');
				} else if (rs1.getString("is_blasted") != null && rs1.getString("is_blasted").equalsIgnoreCase("N")) {
					pOIExplosivesDto.setExplosivesIsBlastes('N');
				}
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO()
						.setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			}

		} finally {
			// Releases the lookup statement and the detail statement, each passed with the detail
			// query's result set held in rs1.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, rs1, psmt);
		}
	}

}
