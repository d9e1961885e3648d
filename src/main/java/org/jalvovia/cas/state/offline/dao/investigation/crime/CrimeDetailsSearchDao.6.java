/*
 * Loads the details of a property recorded as fire arms or as currency from the database into a
 * DTO supplied by the caller, with labels in the logged-in user's language. Each method first
 * looks up a type label from the type code already held in the DTO. It then runs a joined query
 * keyed by the DTO's property registration number and the user's language id, and copies each
 * returned row onto that same DTO. Both methods use the caller's connection and hand their
 * statements and result sets to the base class's releaseJDBCResources in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao for releaseJDBCResources; both lookup methods shown are private, so they
 * are reached only from inside this class.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One static logger shared by every instance of this DAO.
	 */
	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();

	/**
	 * Reads the fire arms type and the arms details of the property
	 * into the given DTO.
	 * 
	 * @param pOIFireArmsDto DTO holding the property registration number, filled in place
	 * @param con open database connection
	 * 
	 * @throws Exception
	 * 
	 */
	private void getFireArmsDetails(
			POIFireArmsDto pOIFireArmsDto,Connection con) throws SQLException,Exception
	{
		logger.log(6,"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		// The type code and language id are built into the SQL text rather than bound as
		// parameters; if no row matches, the DTO's fire arms type keeps whatever value it held
		// before the call.
		String sql="select fire_arms from m_fire_arms_type where fire_arms_cd='"+pOIFireArmsDto.getFireArmsTypeId()+"' and lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		ResultSet rs1=null;
		PreparedStatement stm1=null;
		// The second query gets its own statement so that both statements can be released
		// separately in the finally block.
		PreparedStatement psmt=null;
		
		
		
		try{
			stm1=con.prepareStatement(sql);
			rs1=stm1.executeQuery();
			
			// Should several rows match, each overwrites the label, so the last row read wins.
			while(rs1.next())
			{
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
 
			}
			
			//Arms subtype,arms made, Nationality,Arms type
			
			
			sql="select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,"
								+ "IFNULL(fm.arms_made,'') as arms_made,pa.VALUE_RECOVERED,n.nationality,fma.arms_maker_cd,registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,"
								+ "quantity,identity_marks,insurance_company,pa.OTHER_ARMS_SUBTYPE,pa.OTHER_ARMS_MAKE,pa.OTHER_ARMS_BORE,insurance_num,IFNULL(pfu.file_name,'') as file_name, "
								+ "IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,bore.arms_bore "
								+ "from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
								+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd "
								+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd "
								+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
								+ "left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd "
								+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd "
								+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  " 
								+ "left join m_firearms_bore bore on bore.arms_bore_cd=pa.arms_bore_cd and bore.lang_cd=pa.lang_cd  " 
								+ "where pa.prop_reg_num=? And pa.lang_cd=?";
			// Parameter 1 is the property registration number and parameter 2 is the logged-in
			// user's language id; every joined table is also matched on the arms row's lang_cd.
			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=psmt.executeQuery();
			// Each row overwrites the same DTO fields. The join to t_property_file_uploads gives
			// one row per uploaded file, so with two files the DTO ends up with the file data of
			// whichever row comes last.
			while(rs1.next())
			{
				pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
				// Under JDBC, getInt returns 0 for SQL NULL, so a left join with no matching
				// category leaves the category id as 0.
				pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
				// This replaces the label from the first query, so that label survives only when
				// this query returns no rows; the type id read by the first query is replaced as
				// well.
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("fire_arms_cd"));
				pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
				pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("fs.arms_subtype_cd"));
				pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
				pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
				pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
				pOIFireArmsDto.setFireArmsCountryId(rs1.getInt("n.nationality_cd"));
				pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
				pOIFireArmsDto.setFireArmsManufacturerId(rs1.getInt("fma.arms_maker_cd"));
				// JDBC matches column labels without regard to case, so "ARMS_BORE" finds
				// bore.arms_bore; the label is null when the bore join finds no match.
				pOIFireArmsDto.setFireArmsboreName(rs1.getString("ARMS_BORE"));
				pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
				pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
				// The file columns go into the nested DTO returned by getFileUploadDto, and that
				// same reference is then passed to setPoiArmsFileUploadedDTO.
				pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
				pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs1.getString("VALUE_RECOVERED"));
				pOIFireArmsDto.setOtherCartridgesTypeDetail(rs1.getString("OTHER_ARMS_SUBTYPE"));
				pOIFireArmsDto.setOtherMakeDetail(rs1.getString("OTHER_ARMS_MAKE"));
				pOIFireArmsDto.setOtherBoreDetail(rs1.getString("OTHER_ARMS_BORE"));
				
			}
			
		}finally{
			// By this point rs1 refers to the second result set if the second query ran, otherwise
			// to the first one.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
	}// end of getFireArmsDetails
	
	
	/**
	 * Reads the currency type and the currency details of the property
	 * into the given DTO.
	 * 
	 * @param pOICurrencyDto DTO holding the property registration number, filled in place
	 * @param con open database connection
	 * 
	 * @throws Exception
	 * 
	 */
	private void getCurrencyDetails(
			POICurrencyDto pOICurrencyDto,Connection con) throws SQLException,Exception
	{
		// Same two-step flow as getFireArmsDetails, but the label lookup binds its values as
		// parameters.
		logger.log(6,"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql=null;
		ResultSet rs1=null;
		PreparedStatement stm1=null;
		PreparedStatement psmt=null;
		
		try{
			// Parameter 1 is the currency type id already in the DTO and parameter 2 is the user's
			// language id; with no match, the currency type keeps its previous value.
			sql="select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";
			stm1=con.prepareStatement(sql);
			stm1.setInt(1,pOICurrencyDto.getCurrencyTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=stm1.executeQuery();
			
			while(rs1.next())
			{
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			}
			
			
			//Country, Nationality,Design type,Quality,Denomination type
			
		
			sql="SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,de.denomination,ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd," 
					+ "na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name," 
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ ",IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT,pcd.DENOMINATION_CD "
					+ "FROM t_property_currency pc left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd "
					+ "and pc.lang_cd=pcd.lang_cd  " 
					+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "  
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "  
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd " 
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "left join m_denomination de on pcd.DENOMINATION_CD=de.denomination_cd and de.lang_cd=pc.lang_cd " 
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";
			// pcd is a left join, so a currency row with no detail row still comes back; its
			// numeric detail columns are then NULL and getLong reads them as 0.
			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1=psmt.executeQuery();
			// Joins to detail rows and file uploads can return several rows per property; each one
			// overwrites the DTO, so the last row read wins.
			while(rs1.next())
			{
				// Replaces the label found by the first query whenever this query returns at least
				// one row.
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenominationName(rs1.getString("de.denomination"));
				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));
				// IFNULL in the query turns a missing flag into an empty string, so
				// equalsIgnoreCase is never called on null here. A lowercase "y" becomes 'Y', and
				// any value other than Y or N, including the empty string, leaves the flag
				// unchanged.
				if(rs1.getString("is_watermark").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				}
				if(rs1.getString("is_watermark").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsWaterMark('N');
				}
				// The remaining flag columns follow the same pattern: Y or N in either case sets
				// the matching char, and anything else leaves the field as it was.
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsAhoka('Y');
				}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsAhoka('N');
				}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsMGMark('Y');
				}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsMGMark('N');
				}							
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsFluorescene('Y');
				}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsFluorescene('N');
				}			
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
				}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsSecurityThreat('N');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y"))
				{
					pOICurrencyDto.setCurrencyIsCrackSound('Y');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N"))
				{
					pOICurrencyDto.setCurrencyIsCrackSound('N');
				}
				// ANY_OTHER_FEAT is not wrapped in IFNULL, so it can be null when no detail row
				// matched.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
				// The coin or note marker and the real or counterfeit marker are stored as raw
				// strings, unlike the Y/N flags above.
				pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1.getString("IS_REAL_COUNTERFEIT"));
			}
		}finally{
			// rs1 here refers to the second result set if that query ran; the second release call
			// passes null for the result set and only the second statement.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
	}// end of getCurrencyDetails
	
	
}
