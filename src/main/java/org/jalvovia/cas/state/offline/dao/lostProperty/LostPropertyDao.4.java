/*
 * Reads and writes lost-property detail records for cultural, document, electrical and jewelry
 * items. The search methods take a lost registration number and open their own connection through
 * the base class. They filter by the logged-in user's language and copy the matching row values
 * into a fresh LostPropertyBaseDto. On SQLException they log and still return that DTO, which may
 * be empty or partly filled. The save methods run on a connection the caller passes in, so the
 * caller controls commit, rollback and closing. Each inserts one child row and closes only its own
 * statement, and logs and rethrows any failure.
 */
package org.jalvovia.cas.state.offline.dao.lostProperty;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class LostPropertyDao extends JalvoviaBaseDao{
	
	/**
	 * A single logger shared by every instance; the numeric first argument picks the log level
	 * used at each call.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	PreparedStatement smt = null;

	
	/**
	 * Each result row overwrites the same nested DTO fields, so if several rows match, the last
	 * one's values remain. With no rows, the DTO keeps its defaults and only the lost-property
	 * number stays unset.
	 */
	public LostPropertyBaseDto getCulturalPropertySearch(String lostNumber) {
		logger.log(6, "getCulturalPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		try{
			con = this.getConnection();
	
			// Left joins to the lookup tables turn codes into names in the user's language; a code
			// with no match gives a null name instead of dropping the row. The WHERE test on
			// l.PROP_REG_NUM still needs a matching t_lost_prop_details row.
			String query = "select l.PROP_REG_NUM,cp.TYPE_CD,pt.property,cp.ESTIMATED_VALUE,IFNULL(cp.MATERIAL,'')AS MATERIAL,mmu.measure_unit,  mat.cult_prop_mat," +
					"nomen.cultural_prop_name,spl.cultural_prop_feat,IFNULL(cp.NOMENCLATURE,'') AS  NOMENCLATURE,cp.PROP_HEIGHT,cp.PROP_DEPTH,cp.PROP_BREADTH,cp.WEIGHT,cp.AGE,cp.OTHER_NOMENCLATURE,IFNULL(cp.SPL_FEATURE_CD,''),  " +
					"cp.PHOTO_COLLECTED,cp.ASI_NUM,cp.INSURANCE_NUM,cp.INSURANCE_COMPANY,cp.LANG_CD,cp.ORIGINAL_RECORD,cp.RECORD_CREATED_ON,  cp.RECORD_CREATED_BY, cp.AGE_IN_AD_BC from t_property_cultural cp  left join m_property_type pt on pt.property_cd = cp.TYPE_CD and pt.LANG_CD = cp.LANG_CD " +
					" and pt.parent_cd = 10  left join m_cultural_property_material mat on cp.MATERIAL = mat.cult_prop_mat_cd and cp.LANG_CD = mat.LANG_CD" +
					"  left join m_cultural_property_name nomen on cp.NOMENCLATURE = nomen.cultural_prop_name_cd and cp.LANG_CD = nomen.LANG_CD " +
					" left join m_cult_prop_spl_feature spl    on cp.SPL_FEATURE_CD = spl.CULTURAL_PROP_FEATURE_CD and cp.LANG_CD = spl.LANG_CD" +
					" left join t_property_info tp on cp.PROP_REG_NUM = tp.PROP_REG_NUM  and cp.LANG_CD = tp.LANG_CD  " +
					"  left join t_lost_prop_details l on tp.PROP_REG_NUM = l.PROP_REG_NUM  left join m_measure_unit mmu on cp.WEIGHT_UNITS=mmu.measure_unit_cd and cp.lang_cd=mmu.lang_cd " +
					"  WHERE l.PROP_REG_NUM = ? and cp.LANG_CD = ? ";
			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);
			// The language comes from the static logged-in user and is bound as a string, matching
			// the LANG_CD test on the cultural table.
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId ()));
	      
			rs = psmt.executeQuery();
	      while (rs.next()) {
	    	  lostPropertyBaseDto.getLostPropertyDto().getLostPropertyDetails().setLostPropertyNumber(rs.getString("PROP_REG_NUM"));
	    	  String culPropType = rs.getString("property");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyTypeName(culPropType);
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyEstimatedValue(rs.getString("ESTIMATED_VALUE"));
	    	  String material = rs.getString("cult_prop_mat");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyMaterialUsedName(material);
	    	  String nomen = rs.getString("cultural_prop_name");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyNomenClature(nomen);
	    	  // Under JDBC, getInt returns 0 for SQL NULL, so a missing height, depth, breadth or
	    	  // age reads as 0, not as absent. The height value goes into
	    	  // setCulPropHeightBreadthDepth, while depth and breadth have their own setters.
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropHeightBreadthDepth(rs.getInt("PROP_HEIGHT"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setDepth(rs.getInt("PROP_DEPTH"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setBreadth(rs.getInt("PROP_BREADTH"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyWeight(rs.getString("WEIGHT"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertyAgeAdBc(rs.getInt("AGE"));
	    	  String spl = rs.getString("cultural_prop_feat");
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulturalPropertySpecialFeatures(spl);
	    	  String PhotoCollectd = rs.getString("PHOTO_COLLECTED");
	    	  // Only "Y" or "N", in any case, sets the photo flag; null or any other value leaves
	    	  // the DTO's existing flag unchanged.
	    	  if("Y".equalsIgnoreCase(PhotoCollectd)){
	    		  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropIsPhotgraphedCollected('Y');
	    	  }
	    	  if("N".equalsIgnoreCase(PhotoCollectd)){
	    		  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropIsPhotgraphedCollected('N');
	    	  }
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropASICertificateNo(rs.getString("ASI_NUM"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulPropInsuranceCertificateNo(rs.getString("INSURANCE_NUM"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setCulpropInsuranceCompanyName(rs.getString("INSURANCE_COMPANY"));
	    	  
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setWeightUnits(rs.getString("measure_unit"));
	    	  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setAgeADBCunit(rs.getString("AGE_IN_AD_BC"));
	    	  
	    	  // A null or empty OTHER_NOMENCLATURE both become "", so callers always get a
	    	  // non-null string here.
	    	  if(rs.getString("OTHER_NOMENCLATURE") == null || "".equals(rs.getString("OTHER_NOMENCLATURE"))){
	    		  lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setOtherNomenclatureDetails("");
		    	}else{
		    		lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setOtherNomenclatureDetails(rs.getString("OTHER_NOMENCLATURE"));
		    	}
	    	  
	      }
		    
	   }catch (SQLException ex) { 
			// The exception is logged at two levels and swallowed, so callers cannot tell a failed
			// query from a lost number with no match.
			logger.log(6, ex);
			logger.log(3, ex);
		}finally { 
			// Runs on both success and failure, handing the connection, result set and statement
			// back to the base class's release routine.
			releaseJDBCResources(con, rs, psmt);  
		}
		
		return lostPropertyBaseDto;
		
	}
	
	/*
	 * saveDocumentBaseDto is used to save the child record of Document property 
	 * @Param is Connection, Document PropertyBaseDto
	 */
	public boolean saveDocumentBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category,POIDocumentDto poiDoc) throws SQLException, Exception{
		// The category argument is logged in the signature text but not used by this insert.
		logger.log(6, "saveDocumentBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		// Nine placeholders are bound below; RECORD_SYNC_FROM is fixed to the literal 'PS' in the
		// SQL itself.
		String documentQuery = "insert into t_property_documents(PROP_REG_NUM,PROP_DOC_SRNO,DOC_TYPE,DOCUMENT_NUM,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?,?,'PS')";
		// Prepared outside the try, so a failure here skips the log call and propagates directly,
		// with no statement to close.
		psmt = con.prepareStatement(documentQuery);

		try {
				// The DTO's serial number fills both the registration number and the document
				// serial column. For example, serial "X1" is written as PROP_REG_NUM = "X1" and
				// PROP_DOC_SRNO = "X1".
				psmt.setString( 1, lostPropertyBaseDto.getSerialNum());
				psmt.setString( 2, lostPropertyBaseDto.getSerialNum());
				psmt.setString( 3, String.valueOf(poiDoc.getDocTypeId()));
				psmt.setString( 4, poiDoc.getDocumentNo());
				psmt.setString( 5, poiDoc.getDocumentEstimatedValue());
				// Language and user name come from the DTO's own logged-in user, not the static
				// CCTNSAPP user that the search methods read.
				psmt.setInt(6, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
				// ORIGINAL_RECORD is always written as 1 by these inserts.
				psmt.setInt(7, 1);
				psmt.setDate(8, lostPropertyBaseDto.getCurrentDate());
				psmt.setString(9, lostPropertyBaseDto.getLoggedInUserDto().getUserName ());
				psmt.executeUpdate();
		} catch (SQLException e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_documents");
			// Rethrown after logging so the caller, which owns the connection, sees the failure
			// and can decide whether to roll back.
			throw e;
		} catch (Exception e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_documents");
			throw e;
		}finally { if (psmt != null) { psmt.close(); }}
		return savedChild;
	}
	
	/**
	 * Inner joins drop any document row that has no type lookup, info row or lost-details row in
	 * the same language. The type name, number and value of the last matching row end up in the
	 * DTO.
	 */
	public LostPropertyBaseDto getDocumentPropertySearch(String lostNumber) {
		logger.log(6, "getDocumentPropertySearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
		
		try{
			con = this.getConnection();
			// PROP_REG_NUM is selected from three tables, but only the document type name, number
			// and value_lost are read into the DTO.
			String query = "select ti.prop_reg_num,d.prop_doc_srno,l.PROP_REG_NUM,m.PROPERTY_CD,d.doc_type,m.property,d.document_num,d.value_lost from t_property_documents d " +
			" inner join m_property_type m on m.PROPERTY_CD = d.doc_type and m.lang_cd = d.lang_cd " +
			" inner join t_property_info ti on ti.prop_reg_num = d.PROP_REG_NUM " +
				" and ti.lang_cd = d.LANG_CD " +
				" inner join t_lost_prop_details l on l.PROP_REG_NUM = ti.PROP_REG_NUM and " +
				" l.lang_cd = ti.lang_cd " + 
				" where  l.PROP_REG_NUM = ? and  " +
				"  d.lang_cd = ?";
						psmt = con.prepareStatement(query);
						psmt.setString(1, lostNumber);
						psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId ()));
			      
						rs = psmt.executeQuery();
			      while (rs.next()) {
			    	  lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentType(rs.getString("property"));
			    	  lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentNo(rs.getString("document_num"));
			    	  lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto().setDocumentEstimatedValue(rs.getString("value_lost"));		    	  
			      }
				    
			   }catch (SQLException ex) { 
					logger.log(6, ex);
					logger.log(3, ex);
				}finally { 
			        
					// The statement and result set are closed here and passed to
					// releaseJDBCResources again. Under JDBC, close on an already closed Statement
					// or ResultSet has no effect.
					try {
			    		   if (psmt != null){ psmt.close();}
			    		   if (rs != null) {  rs.close();}
			    	   } catch (SQLException e) {
			    		   // A close failure is only logged, so the connection release below still
			    		   // runs.
			    		   logger.log(3, e);
			    	   }
					releaseJDBCResources(con, rs, psmt);
				}
				
		return lostPropertyBaseDto;
	}
	
	/*
	 * saveElectricalBaseDto is used to save the child record of Electrical property 
	 * @Param is Connection, Electrical PropertyBaseDto
	 */
	
	public boolean saveElectricalBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category,POIElectrical poiElec) throws SQLException, Exception{
		// Logs the same signature text style as the document save; category is again unused by the
		// insert.
		logger.log(6, "saveElectricalBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		// Eleven placeholders: TYPE_CD comes last, after the fixed 'PS' sync source, so its value
		// binds to index 11.
		String electricalQuery = "insert into t_property_electric_goods(PROP_REG_NUM,PROP_ELEC_SRNO,ITEM_NUMBER," +
				"QUANTITY,MAKE,VALUE_LOST, LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,TYPE_CD)" +
				"values(?,?,?,?,?,?,?,?,?,?,'PS',?)";
		psmt = con.prepareStatement(electricalQuery);
		
		try {
					psmt.setString( 1, lostPropertyBaseDto.getSerialNum());
					psmt.setString( 2, lostPropertyBaseDto.getSerialNum());
					// ITEM_NUMBER is filled from the DTO's electrical property id.
					psmt.setString( 3, poiElec.getElectricalPropertyId());
					psmt.setInt(4, poiElec.getElectricalQuantity());
					psmt.setString( 5, poiElec.getElectricalMake());
					psmt.setString( 6, poiElec.getElectricalEstimatedValues());
					psmt.setInt(7, lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setInt(8, 1);
					psmt.setDate(9, lostPropertyBaseDto.getCurrentDate());
					psmt.setString(10, lostPropertyBaseDto.getLoggedInUserDto().getUserName ());
					// The DTO's property id type is written as the TYPE_CD code.
					psmt.setString(11, poiElec.getPropertyIdType());
					psmt.executeUpdate();
		} catch (SQLException e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_electric_goods");
			throw e;
		} catch (Exception e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_electric_goods");
			throw e;
		}finally { if (psmt != null) { psmt.close(); }}

		return savedChild;
	}


	/**
	 * Inner joins require info, lost-details and type-lookup rows in the same language. Every row
	 * overwrites the single POIElectrical in the DTO, so the last row's values are kept.
	 */
	public LostPropertyBaseDto getElectricalBaseDtosearch(String lostNumber) {
		logger.log(6, "getElectricalBaseDtosearch(String lostNumber)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();

		try{
			con = this.getConnection();
			String query = "select e.PROP_REG_NUM,m.property,e.item_name,e.item_number,e.quantity,e.make,e.value_lost from t_property_electric_goods e  " +
					"INNER JOIN  t_property_info tp ON e.PROP_REG_NUM = tp.PROP_REG_NUM AND e.LANG_CD = tp.LANG_CD " +
					" INNER JOIN  t_lost_prop_details l ON l.PROP_REG_NUM = tp.PROP_REG_NUM AND l.LANG_CD = tp.LANG_CD " +
					"INNER JOIN m_property_type m ON m.property_cd = e.TYPE_CD AND m.LANG_CD=e.LANG_CD " +
					" WHERE  l.PROP_REG_NUM =  ? AND e.LANG_CD = ?";

			psmt = con.prepareStatement(query);
			psmt.setString(1, lostNumber);
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId ()));

			rs = psmt.executeQuery();
			// Remains null when no row matches and is still passed on below.
			String prop_reg_num = null;
			while (rs.next()) {
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalItemName(rs.getString("item_name"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalPropertyId(rs.getString("item_number"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalQuantity(rs.getInt("quantity"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalMake(rs.getString("make"));
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setElectricalEstimatedValues(rs.getString("value_lost"));
				// After a search, the property id type holds the type name from m_property_type,
				// while the save method writes that same field as the TYPE_CD code.
				lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setPropertyIdType(rs.getString("property"));
				prop_reg_num = rs.getString("PROP_REG_NUM");
			}
			// Runs on the still-open connection before the finally block releases it, and uses the
			// last row's registration number.
			loadElectricMultipleIdType(prop_reg_num, con, CCTNSAPP.getLoggedInUserDto().getLanguageId(), lostPropertyBaseDto);
			
		}catch (SQLException ex) { 
			// As in the other searches, the error is logged and the DTO, possibly partly filled,
			// is still returned.
			logger.log(6, ex);
			logger.log(3, ex);
		}finally {   releaseJDBCResources(con, rs, psmt);}
		return lostPropertyBaseDto;
	}
	
	/*
	 * saveJewelryBaseDto is used to save the child record of Jewelry property 
	 * @Param is Connection, Jewelry PropertyBaseDto
	 */

	public boolean saveJewelryBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category,POIJewelryDto poiJew) throws SQLException, Exception{
		// Jewelry rows use the same serial-number scheme as documents and electrical goods: one
		// value for both key columns.
		logger.log(6, "saveJewelryBaseDto(Connection con, LostPropertyBaseDto lostPropertyBaseDto, String category)");
		PreparedStatement psmt = null;
		boolean savedChild = false;
		// Twelve placeholders: TYPE_CD is bound at 11, before the fixed 'PS', and weight_UNITS
		// last at 12.
		String jewelryQuery = "insert into t_property_jewelry(PROP_REG_NUM,PROP_JEWELRY_SRNO,QUANTITY," +
				"WEIGHT_GM,LOST_VALUE,DESCRIPTION ,LANG_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,TYPE_CD,RECORD_SYNC_FROM,weight_UNITS)" +
				"values(?,?,?,?,?,?,?,?,?,?,?,'PS',?)";
		psmt = con.prepareStatement(jewelryQuery);

		try {
				psmt.setString( 1, lostPropertyBaseDto.getSerialNum());
				psmt.setString( 2,lostPropertyBaseDto.getSerialNum());
				psmt.setInt(3, poiJew.getJewelryQuantity());
				// Weight and lost value are bound as strings, so any numeric conversion is left to
				// the database.
				psmt.setString( 4, poiJew.getJewelryWeight());
				psmt.setString( 5, poiJew.getJewelryEstimatedValue());
				psmt.setString( 6, poiJew.getJewelryDescription());
				psmt.setInt(7,lostPropertyBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setInt(8, 1);
				psmt.setDate(9, lostPropertyBaseDto.getCurrentDate());
				psmt.setString( 10, lostPropertyBaseDto.getLoggedInUserDto().getUserName());
				// Integer.parseInt throws NumberFormatException for a null or non-numeric jewelry
				// type; the generic Exception branch logs it and rethrows.
				psmt.setInt(11, Integer.parseInt(poiJew.getJewelryType()));
				// The DTO's quantity unit is written into the weight_UNITS column.
				psmt.setInt( 12, poiJew.getQuantityUnit());
				psmt.executeUpdate();
		} catch (SQLException e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_jewelry");
			throw e;
		} catch (Exception e) {
			logger.log (7, "LP: Error while inserting data in table : t_property_jewelry");
			throw e;
		}finally { if (psmt != null) { psmt.close(); }  }
		// The statement is closed in the finally block above; the caller's connection stays open.
		return savedChild;
	}

}
