/*
 * Fills property DTOs for drugs, electrical goods, documents, explosives and jewelry from the
 * database. Each method takes a DTO that already carries a property registration number, and some
 * also need a type code. Each then runs up to two queries, both limited to the language id from
 * CCTNSAPP.getLoggedInUserDto(). The first query, where present, looks up the type name in
 * m_property_type. The second reads the detail table, left-joined to t_property_file_uploads on
 * the same registration number and language, and copies the columns into the DTO and its nested
 * file-upload DTO. Rows are read in a loop, so when several rows match, the last one's values stay
 * in the DTO.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no state other than the logger, so every method works only through the connection and DTO
 * it is given, and the caller opens and owns the connection.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
	
	/**
	 * Sets the drug type name and then the quantity, concealment, value and flag fields on the
	 * given DTO; if neither query returns a row, the DTO is left as it was.
	 */
	private void getDrugDetails(POIDrugsDto pOIDrugsDto,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		
		// Reads the type name for the DTO's drug id under parent code 12. The PROPERTY_CD read
		// back is written over the DTO's id, so the id keeps the value it was filtered on.
		String sql="select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12 and PROPERTY_CD = '"+pOIDrugsDto.getDrugsNameId()+"' and lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";			
		ResultSet rs1 =null;
		
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		rs1 = stm1.executeQuery();
		while (rs1.next()) {
			pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			pOIDrugsDto.setDrugsNameId(rs1.getInt("PROPERTY_CD"));
		}
				
		//**********************************  POIDrugsDto Details  ********************************************
		sql="SELECT  pd.packets_count,pd.VALUE_RECOVERED,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno " +
					"FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
					
		// Binds the registration number and the user's language id, matching the pd.prop_reg_num
		// and pd.lang_cd placeholders in that order.
		PreparedStatement psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIDrugsDto.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		while (rs1.next()) 
		{
			// getInt returns 0 for a SQL NULL, so a missing packet count or weight becomes 0
			// rather than an error.
			pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
			pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
			pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
			pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
			pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));			
			pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));			
			// Each flag column is matched case-insensitively against Y and N, so "y" sets true and
			// "n" sets false; null or any other value such as "X" leaves the DTO's existing flag
			// unchanged.
			if(rs1.getString("under_ndps_act")!=null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")){			
			pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
			}
			if(rs1.getString("under_ndps_act")!=null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")){			
				pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				}
			if(rs1.getString("lab_analysis_form")!=null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")){			
			pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
			}
			if(rs1.getString("lab_analysis_form")!=null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N")){			
				pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				}
			if(rs1.getString("is_peddler_addict")!=null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))
				pOIDrugsDto.setDrugsIsPeddlerAddict(true);
			if(rs1.getString("is_peddler_addict")!=null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))
				pOIDrugsDto.setDrugsIsPeddlerAddict(false);
			if(rs1.getString("is_acc_gang_member")!=null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")){
				pOIDrugsDto.setDrugsIsAccGangMember(true);
				}
			if(rs1.getString("is_acc_gang_member")!=null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")){
				pOIDrugsDto.setDrugsIsAccGangMember(false);
			}
			if(rs1.getString("is_ndps_pit_act")!=null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))
				pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
			if(rs1.getString("is_ndps_pit_act")!=null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))
				pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
			
			if(rs1.getString("is_network_formation")!=null && rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
				pOIDrugsDto.setIsEmergencyFormation(true);
			if(rs1.getString("is_network_formation")!=null && rs1.getString("is_network_formation").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsEmergencyFormation(false);
			
			if(rs1.getString("is_joint_interro")!=null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
				pOIDrugsDto.setIsJointInterroDone(true);
			if(rs1.getString("is_joint_interro")!=null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
				pOIDrugsDto.setIsJointInterroDone(false);
			
			// The IFNULL calls in the query return empty strings when no upload row is joined, so
			// the file fields become "" instead of null. A property with several uploaded files
			// yields one row per file, and the last file's details remain.
			pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
			pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
			pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
		}
		
	}
	
	/**
	 * Copies item type, number, quantity, make and values of an electrical goods record into the
	 * DTO and its file-upload DTO, and loads the item's extra identifiers for each row read.
	 */
	private void getElectricalDetails(POIElectrical pOIElectrical,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		// The type name comes from the left join on m_property_type by type_cd and language, so
		// this method has no separate lookup query and no parent code filter.
		String sql = "SELECT tpp.property,eg.VALUE_RECOVERED,eg.type_cd,eg.item_number,eg.quantity,eg.make,eg.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "+  
				" FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "+
				"left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD "+
				" where eg.prop_reg_num=? and eg.lang_cd=?";
		ResultSet rs1=null;
		PreparedStatement psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIElectrical.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		while (rs1.next()) 
		{
			pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
			pOIElectrical.setElectricalItemName(rs1.getString("property"));
			pOIElectrical.setItemNumber(rs1.getString("item_number"));
			pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
			pOIElectrical.setElectricalMake(rs1.getString("make"));
			pOIElectrical.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
			pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
			pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
			pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
			pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			
			// Runs inside the row loop, so loadElectricMultipleIdType is called once per matching
			// row, which means once per uploaded file when the property has several.
			loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(),con,CCTNSAPP.getLoggedInUserDto().getLanguageId(),pOIElectrical);
		}
		
	}
	
	/**
	 * Sets the document type name, then the number, lost and recovered values and the file details
	 * of a document record.
	 */
	private void getDocumentDetails(POIDocumentDto pOIDocumentDto,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		
		String sql=" select property from m_property_type where parent_cd = 11 and property_cd=? and lang_cd=? ";
		ResultSet rs1 =null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt  =null;
		stm1 = con.prepareStatement(sql);
		// The document type code is bound as a string through String.valueOf, and the language id
		// is bound as an int.
		stm1.setString(1, String.valueOf(pOIDocumentDto.getdocumentType()));
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while (rs1.next()) 
		{
			pOIDocumentDto.setDocumentTypeEng(rs1.getString("property")); 
		}
		sql = "SELECT pd.document_num,pd.value_lost,pd.VALUE_RECOVERED,"
			+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "+
			"FROM t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
					
		psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIDocumentDto.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		// One FileUploadDto is created before the loop and reused, so each row overwrites the same
		// object instead of adding a new one.
		FileUploadDto fileUploadDto = new FileUploadDto();
		while (rs1.next())
		{		

			pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
			pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
			fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIDocumentDto.setRecoveredValue(rs1.getString("VALUE_RECOVERED"));
			fileUploadDto.setFileName(rs1.getString("file_name"));			
			fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
			fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
			// The same instance is passed to both setters, so the two DTO fields always point to
			// one object; if no row matches, neither setter is called and both fields keep their
			// earlier values.
			pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
			pOIDocumentDto.setFileUploadDto(fileUploadDto);
		}
		
	}
	
	/**
	 * Sets the explosive type name, then the chemical, quantity, blast type, source, values,
	 * status flags and file details of an explosives record.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto,Connection con) throws SQLException,Exception
	{
		logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		
		// Reads the type name for the DTO's explosives type id under parent code 14 in the user's
		// language.
		String sql="select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = '"+pOIExplosivesDto.getExplosivesTypeId()+"' and lang_cd= '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ";
		ResultSet rs1 =null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		rs1 = stm1.executeQuery();
		while (rs1.next()) {
			pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
		}
		// Both material and blast names are left joins with IFNULL, so an unmatched chemical or
		// blast code gives an empty name instead of dropping the row.
		sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,pe.VALUE_RECOVERED, pe.estimated_value,pe.sent_to_fsl," +
				"pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name," +
				"IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno" +
				" FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd " +
				"left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd "+
				"left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
					

		PreparedStatement psmt  = con.prepareStatement(sql);
		psmt.setString(1 , pOIExplosivesDto.getPropertyRegNum());
		psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1= psmt.executeQuery();
		while (rs1.next()) 
		{
			pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
			pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
			pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
			pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
			pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
			pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
			pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));

			// Each status is kept as the first character of the trimmed text, so " Y " stores 'Y'.
			// A null or blank value leaves the DTO's status unchanged.
			if(rs1.getString("sent_to_fsl") !=null && !rs1.getString("sent_to_fsl").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
			
			if(rs1.getString("is_destroyed") !=null && !rs1.getString("is_destroyed").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
			
			if(rs1.getString("is_blasted") !=null && !rs1.getString("is_blasted").trim().equals(""))
				pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
			
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIExplosivesDto.setEstimatedValueRecovered(rs1.getString("VALUE_RECOVERED"));
			
		}
	
	}
	
		/**
		 * Sets the jewelry type name, then the quantity, weight, weight unit, values, description
		 * and file details of a jewelry record. Unlike the other methods it has package access.
		 */
		void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)throws SQLException,Exception
		{
			logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
			
			// Reads the type name for the DTO's jewelry type id under parent code 17; the id is
			// bound as an int.
			String sql="select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
			ResultSet rs1 =null;
			PreparedStatement stm1 = null;
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			// The left join on m_property_type has no parent code filter and gives the type name
			// per detail row.
			sql = "SELECT pj.weight_units,pj.RECOVERED_VAL,pj.quantity,pj.weight_gm,pj.lost_value,pj.description,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pj.type_cd,m.property "+
				" FROM t_property_jewelry pj left join m_property_type m on m.property_cd = pj.type_cd and m.lang_cd = pj.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			PreparedStatement psmt  = con.prepareStatement(sql);
			psmt.setString(1 , pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2 ,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1= psmt.executeQuery();
			while (rs1.next()) 
			{
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				// The unit is parsed only when weight_gm is neither null nor "" and the unit is
				// not blank after trimming. For example, weight "12" with unit "2" sets unit 2,
				// while weight "" skips the parse. Integer.parseInt throws NumberFormatException
				// for a unit that is not a whole number, such as "2.5".
				if(!"".equals(rs1.getString("weight_gm")) && rs1.getString("weight_gm")!=null && rs1.getString("pj.weight_units")!=null && !rs1.getString("pj.weight_units").trim().equals(""))
				pOIJewelryDto.setJewelryWeightUnit(Integer.parseInt(rs1.getString("pj.weight_units")));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("pj.RECOVERED_VAL"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				// the joined type name replaces the one looked up above
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
				// File fields follow the same IFNULL and last-row-wins behaviour as the other
				// methods, but are written into the DTO's existing file-upload object through
				// getPoiJewelryFileUploadedDTO.
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));	
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
			
		}

}
