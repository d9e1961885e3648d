/*
 * Fills caller-supplied DTOs with the stored details of one property item, which can be cultural
 * property, drugs, explosives or jewelry. Each method runs two queries on the given connection.
 * The first looks up the item type's display name in m_property_type. The second reads the item's
 * row, joined with lookup and file-upload tables, by property registration number. Both queries
 * filter on the logged-in user's language id from CCTNSAPP, and results go into the DTO and its
 * nested file-upload DTO rather than being returned. Exceptions inside each method are logged and
 * not rethrown, and JDBC resources are released in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Helpers that load the detail records of property items (cultural property,
 * drugs, explosives and jewelry), filling each DTO from the database using the
 * logged-in user's language.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Shared by every method: entry is logged at level 6 and caught exceptions at level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Needs culturalPropertyDto to already carry its type id and property registration number,
	 * since both are used as query keys. A missing row leaves the matching DTO fields as they
	 * were.
	 */
	private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
		logger.log(6,
				"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		// The type name is looked up only among m_property_type rows under parent code 10, in the
		// user's language.
		String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
			// The language id is read again from the logged-in user for each query, so the result
			// depends on who is logged in at call time.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Overwrites on each row, so if several rows match, the last one's PROPERTY wins; with
			// no rows, typeOfCultural is not touched.
			while (rs1.next()) {
				culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
			}
			
			// Every join is a left join, so a cultural row with no material, name, feature or file
			// record is still returned, and IFNULL turns those missing texts into empty strings
			// instead of null. The main row must match both the registration number and the
			// language.
			sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.material,pc.NOMENCLATURE,pc.spl_feature_cd,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_cultural pc left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// The file-upload join gives one row per matching upload, and each pass overwrites the
			// same DTO fields. With two files, only the second row's file name, description and
			// serial number remain.
			while (rs1.next()) {
				culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
				// getInt gives 0 for a SQL NULL, so a missing material code reads as 0 rather than
				// as absent. The same holds for the other getInt columns here.
				culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
				culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
				// prop_height is stored through setCulPropHeightBreadthDepth, while depth and
				// breadth get their own setters.
				culturalPropertyDto.setCulPropHeightBreadthDepth(rs1.getInt("prop_height"));
				culturalPropertyDto.setDepth(rs1.getInt("PROP_DEPTH"));
				culturalPropertyDto.setBreadth(rs1.getInt("PROP_BREADTH"));
				culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
				culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
				culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("pc.spl_feature_cd"));
				// Only the first character of PHOTO_COLLECTED is kept; a NULL column leaves the
				// DTO's flag unchanged.
				if(rs1.getString("PHOTO_COLLECTED")!=null) {
					culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
				}
				culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
				
				// Each of the three file-upload setters below goes through the DTO's nested upload
				// object.
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			// The connection is handed to releaseJDBCResources along with the last result set and
			// statement, so whether con is usable after this call depends on that base-class
			// helper.
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	
	
	/**
	 * Same two-query pattern as the cultural lookup, keyed by the drug name id and the property
	 * registration number.
	 */
	private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		// The type name comes from m_property_type under parent code 12.
		String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOIDrugsDto.getDrugsNameId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			}

			// Left joins with IFNULL return an empty string when no concealment type or file
			// upload exists for the drug row.
			sql = "SELECT  pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// With several matching upload rows, the scalar fields are rewritten with the same
			// values on each pass, and the file fields end with the last row's.
			while (rs1.next()) {
				pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
				pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
				// Each yes/no column is mapped by a pair of checks. "Y" in any case sets true and
				// "N" in any case sets false. NULL or any other value, for example "X", leaves the
				// DTO's existing flag untouched. The same rule holds for the five flag pairs
				// below.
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
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsEmergencyFormation(true);
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsEmergencyFormation(false);
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsJointInterroDone(true);
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsJointInterroDone(false);
				// The upload fields are empty strings rather than null when no file row joined,
				// because of the IFNULL in the query.
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

			}
		} catch (Exception ex) {
			// Logged and swallowed like the other methods, leaving any fields read before the
			// failure in place.
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}
	}
	
	/**
	 * Same pattern again, keyed by the explosive type id and the property registration number.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		// The type name comes from m_property_type under parent code 14.
		String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
			}
			// Material, blast type and file details come from left joins, so each reads as an
			// empty string when absent. chemical_cd itself is selected raw from the explosives
			// row.
			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
				// JDBC matches column labels without regard to case, so "CHEMICAL_CD" finds the
				// selected pe.chemical_cd; a NULL code yields 0.
				pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("CHEMICAL_CD"));
				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
				// Each flag is trimmed and must be non-blank before its first character is taken.
				// For example, " Y " stores 'Y', while NULL or "  " leaves the field unchanged.
				// The same check applies to the two flags below.
				if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals("")) {
					pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
				}
				if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals("")) {
					pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
				}
				if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals("")) {
					pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
				}
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	/**
	 * Unlike the three methods above, this one has package access and can be called from other
	 * classes in this package. It reads the permanent jewelry tables.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
		// The type name comes from m_property_type under parent code 17.
		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			// Jewelry has no lookup joins other than file uploads, so quantity, weight and values
			// are read as raw strings from t_property_jewelry.
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno  FROM t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				// Reads the description through the table-qualified label "pj.description".
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Fills the same jewelry fields, but from the tmp_ tables and only for rows tied to the FIR's
	 * temporary registration number in firBaseDto. It also loads the uploaded file's contents.
	 * File data goes into getFileUploadDto() rather than the upload object used by the
	 * permanent-table method.
	 */
	void getJewelryInterinDetails(POIJewelryDto pOIJewelryDto,Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
		logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			// The inner join with tmp_property_info drops any jewelry row whose property is not
			// recorded against the given FIR number in the same language. Only rows with
			// record_status 'C' are read.
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file  FROM tmp_property_jewelry pj left join  tmp_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd  inner join tmp_property_info p on p.PROP_REG_NUM =pj.PROP_REG_NUM and p.LANG_CD = pj.LANG_CD where pj.prop_reg_num=? and pj.lang_cd=? and pj.record_status = 'C' and p.FIR_REGN_NUM = ? ";
			
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The temporary registration number is bound as a string via String.valueOf to match
			// p.FIR_REGN_NUM.
			psmt.setString(3, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				// uploaded_file is not wrapped in IFNULL, so getBlob returns null when no upload
				// row joined.
				pOIJewelryDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
}
