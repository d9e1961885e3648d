/*
 * Reads property-of-interest details for a final form from the database into DTOs the caller
 * supplies: one helper fills a firearms DTO and the other fills a currency DTO. Each helper runs
 * two prepared statements on the caller's connection. The first is a single-table lookup that
 * turns a type code into its name. The second joins the property row with its master tables and
 * uploaded files, keyed by property registration number and language code. Results go straight
 * into the passed DTO, so nothing is returned and each row read overwrites the previous row's
 * fields.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Singleton logger shared by both helpers; every entry here is written at level 6.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Fills pOIFireArmsDto from its type code and property registration number. If any joined row
	 * is found, the DTO's getFileUploadDto() must return a non-null object, because its setters
	 * are called on the result.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con, FinalFormBaseDto finalFormBaseDto)
			throws SQLException, Exception{
		jalvoviaLogger.log(6,
				"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		// First lookup: the name of the firearm type for the DTO's type code, in the user's
		// language. If no row matches, FireArmsType keeps its earlier value.
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd=?  and lang_cd =? ";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
			// The language code here comes from the application-wide logged-in user, while the
			// joined query below takes it from finalFormBaseDto.
			stm1.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			}
			
			// full fire-arms record of the property, with the master-table names
			sql = "select fc.arms_category, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,registration_num,estimated_value,"
					+ "IFNULL(fma.arms_maker,'') as arms_maker,model,IFNULL(fb.arms_bore,'') as arms_bore,quantity,identity_marks,insurance_company,insurance_num,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd=fc.lang_cd "
					+ "left join m_firearms_bore fb on pa.arms_bore_cd=fb.arms_bore_cd and pa.lang_cd=fb.lang_cd "
					+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd=ft.lang_cd "
					+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd "
					+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd=fm.lang_cd "
					+ "left join m_nationality n on pa.country=n.nationality_cd and pa.lang_cd=n.lang_cd "
					+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd=fma.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "
					+ "where pa.prop_reg_num=? And pa.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// The join to t_property_file_uploads can give one row per uploaded file, and each row
			// overwrites every field, so the DTO ends with the last row's values. With no rows,
			// the DTO keeps the first lookup's type name and its other earlier values.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
				// Replaces the name from the first lookup with the joined type name. This is null
				// when the property row's type code has no master row for that language.
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
				// IFNULL on the made, maker, bore and file columns turns a missing join match into
				// an empty string rather than null.
				pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
				pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
				pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
				pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
				// getInt gives 0 when quantity is SQL NULL.
				pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
				pOIFireArmsDto.setFireArmsboreName(rs1.getString("arms_bore"));
				pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				
			}
		} finally {
			// Runs even when a query throws, so both statements are handed back; psmt is still
			// null if the first query failed.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Fills pOICurrencyDto from its currency type code and property registration number. If any
	 * joined row is found, its getFileUploadDto() must return a non-null object.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con, FinalFormBaseDto finalFormBaseDto)
			throws SQLException, Exception{
		jalvoviaLogger.log(6,
				"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");

		String sql = "select currency_type from m_currency_type where currency_type_cd= ?  and lang_cd= ? ";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
			// Unlike the firearms helper, this lookup takes the language from finalFormBaseDto,
			// and the joined query below takes it from the application-wide logged-in user.
			stm1.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			}
			
			// full currency record of the property, with its details and uploaded file
			sql= "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.DENOMINATION_CD,pcd.pieces,pcd.series,pcd.serial_from,pcd.value_recovered,de.denomination,ct.currency_type_cd,"
					+ "cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,"
					+ "IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
					+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
					+ "IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
					+ "pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno ,IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT FROM t_property_currency pc left join t_property_currency_det pcd on "
					+ "pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd and pc.lang_cd=pcd.lang_cd  "
					+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "left join m_denomination de on pcd.DENOMINATION_CD=de.denomination_cd and de.lang_cd=pcd.lang_cd "
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Rows multiply across currency detail rows and uploaded files, and each row
			// overwrites the DTO, so the last row read wins. The type id read from the join also
			// replaces the one used for the first lookup.
			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
				// Columns read through getInt or getLong, such as pieces, serial_from and the code
				// columns, give 0 when SQL NULL, for example when no detail row joins.
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenominationName(rs1.getString("de.denomination"));
				pOICurrencyDto.setCurrencyDenomination(rs1.getInt("pcd.DENOMINATION_CD"));
				pOICurrencyDto.setLostStolenValue(rs1.getString("estimated_value"));
				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setSeizedRecoveredValue(rs1.getString("value_recovered"));
				pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));	
				// The flag columns are wrapped in IFNULL, so equalsIgnoreCase is never called on
				// null. A value of "y" or "Y" stores 'Y', and "n" or "N" stores 'N'. An empty or
				// any other value leaves that DTO flag unchanged. The same pattern repeats for the
				// five flags below.
				if(rs1.getString("is_watermark").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				} 
				if(rs1.getString("is_watermark").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsWaterMark('N');
				}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsAhoka('Y');
				} 
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsAhoka('N');
				}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsMGMark('Y');
				} 
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsMGMark('N');
				}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsFluorescene('Y');
				} 
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsFluorescene('N');
				}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
				} 
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsSecurityThreat('N');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsCrackSound('Y');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsCrackSound('N');
				}
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
				// The coin/note and real/counterfeit indicators are copied as raw strings, not
				// mapped to characters like the flags above.
				pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1.getString("IS_REAL_COUNTERFEIT"));
				// value_recovered is stored twice: as the seized-recovered value above and as the
				// recovered value here.
				pOICurrencyDto.setRecovered(rs1.getString("value_recovered"));
				
			}
			
		} finally {
			// Runs even when a query throws, so both statements are handed back; psmt is still
			// null if the lookup failed.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
		
	}

	
	}
