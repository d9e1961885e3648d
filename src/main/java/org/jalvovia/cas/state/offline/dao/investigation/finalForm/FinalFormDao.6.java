/*
 * Loads the stored details of one seized or reported property item into its DTO for the final
 * form, one method per property kind: drugs, electrical goods, documents, explosives, jewelry and
 * other property. Most methods first look up the item's type label in m_property_type, by type
 * code and language, and then run a second query keyed by property registration number and
 * language code. They copy the columns into the DTO and its nested file-upload DTO. Every method
 * takes the caller's Connection and, in its finally block, passes it to releaseJDBCResources with
 * the statement and result set it used.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO for the final-form property details; releaseJDBCResources, used by every method here, comes
 * from JalvoviaBaseDao.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Shared logger taken from JalvoviaLogger's singleton; the methods log an entry trace at level
     * 6, and getDrugDetails logs caught exceptions at level 3.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Fills the drug type label, then the packet, weight, concealment, flag and sample fields of
	 * pOIDrugsDto, and calls getDrugsFile once per matched row. Any exception inside the try is
	 * logged and not rethrown, so the caller gets no signal that the load failed and receives a
	 * partly filled DTO.
	 */
	private void getDrugDetails(final POIDrugsDto pOIDrugsDto, final FinalFormBaseDto finalFormBaseDto,
			final Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		// Type-label lookup, restricted to rows with parent code 12 and matched on the drug name
		// id.
		String sql = "select PROPERTY from m_property_type where parent_cd = 12 and "
				+ "PROPERTY_CD = ?  and lang_cd = ? ";
		ResultSet rs1 = null;

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);

			psmt.setInt(1, pOIDrugsDto.getDrugsNameId());
			// This lookup takes the language from the application's logged-in user, while the
			// detail query below takes it from the DTO's own logged-in user.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			// If several rows match, the last one's label wins; if none match, drugsType keeps
			// whatever value it already had.
			while (rs1.next()) {
				pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			}

			/*
			 * Now get Property Details which are not available through Id
			 */
			sql = "SELECT pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,"
					+ "pd.BULK_SEALED_CODE,pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,"
					+ "pd.WEIGHT_UNITS,pd.packets_count,pd.weight_gm,"
					+ "IFNULL(ct.conceal_type,'') as conceal_type,pd.estimated_value,"
					+ "pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,"
					+ "pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,"
					+ "pd.is_network_formation,pd.is_joint_interro FROM t_property_drugs pd left join "
					+ "m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd "
					+ "and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";

			// The left join to m_drug_concealment_type keeps the drug row even when no concealment
			// type matches; IFNULL then turns the missing name into an empty string.
			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			// The detail row must match both the registration number and the DTO user's language
			// code, so a record stored only in another language yields no rows and leaves every
			// field below untouched.
			psmt.setInt(2, pOIDrugsDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				// getInt returns 0 for SQL NULL under JDBC, so a missing packet count or weight
				// unit shows up as 0 rather than as null.
				pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
				pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
				pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));

				// Each Y/N column is compared case-insensitively: "y" or "Y" sets the flag to true
				// and "n" or "N" sets it to false. NULL or any other value leaves the DTO's
				// current flag as it is, so the two checks together only ever change the flag for
				// a real Y or N.
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
				}
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				}
				if (rs1.getString("lab_analysis_form") != null
						&& rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
				}
				if (rs1.getString("lab_analysis_form") != null
						&& rs1.getString("lab_analysis_form").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				}
				if (rs1.getString("is_peddler_addict") != null
						&& rs1.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(true);
				}
				if (rs1.getString("is_peddler_addict") != null
						&& rs1.getString("is_peddler_addict").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(false);
				}
				if (rs1.getString("is_acc_gang_member") != null
						&& rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsAccGangMember(true);
				}
				if (rs1.getString("is_acc_gang_member") != null
						&& rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsAccGangMember(false);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
				}
				if (rs1.getString("is_network_formation") != null
						&& rs1.getString("is_network_formation").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsEmergencyFormation(true);
				}
				if (rs1.getString("is_network_formation") != null
						&& rs1.getString("is_network_formation").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsEmergencyFormation(false);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsJointInterroDone(true);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsJointInterroDone(false);
				}
				// These sample and seizure fields are copied as raw strings, without the Y/N
				// conversion applied above.
				pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
				pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
				pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
				pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
				pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
				pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));

				// getDrugsFile runs once for every matched drug row, after that row's fields are
				// set, and receives the final-form DTO as well.
				getDrugsFile(pOIDrugsDto,finalFormBaseDto);

			}

		} catch (Exception ex) {
			// Swallowing the exception here means the finally block still releases the resources
			// and the method returns normally.
			jalvoviaLogger.log(3, ex);

		} finally {
			// The same connection passed in by the caller is handed to releaseJDBCResources here.
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	
	/**
	 * Fills the electrical item's name, number, quantity, make and value, plus its first-level
	 * file-upload fields, then loads its extra id types through loadElectricMultipleIdType.
	 */
	private void getElectricalDetails(final POIElectrical pOIElectrical, final Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(6, "Inside getElectricalDetails(POIElectrical pOIElectrical, Connection con)");

		// Both joins are left joins, so the goods row survives without a file or type match.
		// IFNULL turns absent file columns into empty strings, but a missing type leaves the
		// property column null.
		String sql = "SELECT mpt.property, eg.item_name,eg.item_number,eg.quantity,eg.make,"
				+ "eg.value_lost, IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
				+ "as prop_file_srno   FROM t_property_electric_goods eg  left join"
				+ " t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd  "
				+ "left join m_property_type mpt on mpt.property_cd = eg.type_cd and mpt.lang_cd = eg.lang_cd "
				+ " where eg.prop_reg_num=? and eg.lang_cd=?";

		PreparedStatement psmt = null;
		ResultSet rs1 = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIElectrical.getPropertyRegNum());
			psmt.setInt(2, pOIElectrical.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			// The file-upload join can return one row per uploaded file; each row overwrites the
			// same DTO fields, so only the last file's name, description and serial number remain.
			while (rs1.next()) {
                pOIElectrical.setElectricalItemName(rs1.getString("mpt.property"));
				pOIElectrical.setItemNumber(rs1.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
				pOIElectrical.setElectricalMake(rs1.getString("make"));
				pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));

                pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

				// Called once for every result row with the same connection, before the finally
				// block below releases it.
				this.loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con,
						pOIElectrical.getLoggedInUserDto().getLanguageId(), pOIElectrical);

			}
		} finally {
			// There is no catch block, so a SQLException from either query propagates to the
			// caller after the release.
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	
	
	/**
	 * Sets the document type label, then the document number, lost value and file-upload fields of
	 * pOIDocumentDto.
	 */
	private void getDocumentDetails(final POIDocumentDto pOIDocumentDto, final Connection con)
			throws SQLException, Exception {
		this.jalvoviaLogger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		String sql = " select property from m_property_type where parent_cd = 11 and "
				+ "property_cd=?  and lang_cd=? ";
		ResultSet rs1 = null;

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);

			// The English document type value is bound as the property code, and the lookup is
			// limited to parent code 11.
			psmt.setString(1, pOIDocumentDto.getDocumentTypeEng());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIDocumentDto.setDocumentType(rs1.getString("property"));
			}
			/*
			 * Now get Property Details which are not available through Id
			 */
			sql = "SELECT pd.document_num,pd.value_lost,IFNULL(pfu.file_name,'') as file_name,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
					+ "as prop_file_srno"
					+ " FROM t_property_documents pd left join"
					+ " t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd"
					+ " where pd.prop_reg_num=? and pd.lang_cd=? ";

			// The second query reuses the same psmt and rs1 variables for the document row joined
			// with its uploaded files.
			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
			psmt.setInt(2, pOIDocumentDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
				pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));

			    // With several uploaded files the loop keeps only the last row's file fields;
			    // empty strings mean no file row matched.
			    pOIDocumentDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			    pOIDocumentDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			    pOIDocumentDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));

			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	
	/**
	 * Sets the explosive type label, then chemical, quantity, value, source, blast type, three
	 * single-character flags and file-upload fields of pOIExplosivesDto.
	 */
	private void getExplosiveDetails(final POIExplosivesDto pOIExplosivesDto, final Connection con)
			throws SQLException, Exception {
		this.jalvoviaLogger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");

		String sql = "select PROPERTY from m_property_type where parent_cd = "
				+ "14 and PROPERTY_CD = ? and lang_cd = ?";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			// The type lookup runs on its own statement, stm1, so it can be released separately
			// from psmt in the finally block.
			stm1 = con.prepareStatement(sql);
			// values are bound as text, as they were compared as quoted literals
			stm1.setString(1, String.valueOf(pOIExplosivesDto.getExplosivesTypeId()));
			stm1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs1 = stm1.executeQuery();

			while (rs1.next()) {
				pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
			}
			/* Fetch the remaining explosive details */

			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.estimated_value,"
					+ "pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,"
					+ "IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
					+ " FROM t_property_explosives pe left join m_explosive_material em "
					+ "on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd"
					+ " left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd"
					+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd"
					+ " where pe.prop_reg_num=? and pe.lang_cd=?";

			// Three left joins keep the explosive row even if the chemical, blast type or uploaded
			// file is missing; each missing name becomes an empty string.
			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
			psmt.setInt(2, pOIExplosivesDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {

				pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));

				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));

				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));

				// A flag column is set only when it is non-null and not blank after trimming, and
				// then only its first character is kept. For example, " Y " becomes 'Y', "Yes"
				// also becomes 'Y', and NULL, "" or "   " leave the DTO's flag unchanged.
				if (rs1.getString("sent_to_fsl") != null && !"".equalsIgnoreCase(rs1.getString("sent_to_fsl").trim())
						&& !" ".equalsIgnoreCase(rs1.getString("sent_to_fsl"))) {
					pOIExplosivesDto.setExplosivesIsSendToFSL((rs1.getString("sent_to_fsl").trim()).charAt(0));
				}
				if (rs1.getString("is_destroyed") != null && !"".equalsIgnoreCase(rs1.getString("is_destroyed").trim())
						&& !" ".equalsIgnoreCase(rs1.getString("is_destroyed"))) {
					pOIExplosivesDto.setExplosivesIsDestroyed((rs1.getString("is_destroyed").trim()).charAt(0));
				}
				if (rs1.getString("is_blasted") != null && !"".equalsIgnoreCase(rs1.getString("is_blasted").trim())
						&& !" ".equalsIgnoreCase(rs1.getString("is_blasted"))) {
					pOIExplosivesDto.setExplosivesIsBlastes((rs1.getString("is_blasted").trim()).charAt(0));
				}
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} finally {
			// Both statements are released, the result set only once, because rs1 refers to the
			// second query's result set by this point.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}

	}


	/**
	 * Sets the jewelry type label, then quantity, weight, values, description, weight unit,
	 * quantity unit and the full file-upload record, including the uploaded file blob, on
	 * pOIJewelryDto.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");

		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=?"
				+ " and lang_cd= ? ";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			// values are bound as text, as they were compared as quoted literals
			stm1.setString(1, String.valueOf(pOIJewelryDto.getJewelryTypeId()));
			stm1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}
			/*
			 * Now fetch the remaining jewelry details
			 */
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,mmu.measure_unit, "
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
					+ "pj.weight_units  FROM t_property_jewelry pj"
					+ " left join  t_property_file_uploads pfu on "
					+ "pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd left join "
					+ "m_measure_unit mmu on pj.QUANTITY_UNITS=mmu.measure_unit_cd and pj.lang_cd=mmu.lang_cd"
					+ " where pj.prop_reg_num=? and pj.lang_cd=?";

			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			// Unlike the other detail queries, this one takes the language from the application's
			// logged-in user instead of from the DTO.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
                pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				// The RECOVERED_VAL column fills two DTO fields, the recovered value and the
				// estimated recovered/stolen/seized value, so both always hold the same text.
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
				// weight_units is read with getInt, so a NULL unit becomes 0.
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));

                // The blob is read from uploaded_file, which the query wraps in IFNULL with an
                // empty string for rows without an uploaded file.
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));



			    // measure_unit comes from a left join on the quantity unit code and language, so
			    // it is null when no unit matches.
			    pOIJewelryDto.setQuantityUnits(rs1.getString("measure_unit"));

			}

		} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}

	}

	/**
	 * Fills values, description, file-upload fields, minor category and type name of
	 * pOIOtherPropertyDto from a single query.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

		// The category chain runs from the property to its t_property_info row, then to the
		// m_parentcode entry for its subtype with MAJOR_PROPERTY = 0, then to the M_PROPERTY_TYPE
		// row for the other-subtype code under that parent; every step must also match the
		// language code.
		String sql = "SELECT pa.CODE_TYPE, m.PROPERTY, po.lost_value,po.recovered_value,po.others_desc,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
				+ "as prop_file_srno"
				+ " FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD left join m_parentcode pa on pa.PARENT_CD = "
				+ "tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD"
				+ " and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD where po.prop_reg_num=? and po.lang_cd=? ";

		ResultSet rs1 = null;

		PreparedStatement psmt = null;
		try {

			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, pOIOtherPropertyDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
				pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));

                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));


				// If any link in that left-join chain fails, PROPERTY and CODE_TYPE come back null
				// and are stored as null.
				pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));

				pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
			}
			
		} finally {
			// Errors propagate after this release, since the method has no catch block.
			releaseJDBCResources(con, rs1, psmt);
		}
	}



}
