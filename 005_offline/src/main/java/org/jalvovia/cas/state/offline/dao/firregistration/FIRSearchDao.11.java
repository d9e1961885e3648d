/*
 * Reads property-of-interest records for a FIR from the database over JDBC and copies them into
 * dtos. The public method takes the FIR dto's temporary registration and sequence numbers plus the
 * user's language and runs one joined query. Each row it returns becomes a PropertyDto added to
 * the FIR dto's property list. The two private helpers run on a connection the caller already
 * holds and fill a fire-arms or currency dto in two steps: first a lookup of the type name by
 * code, then a detail query keyed by the property registration number. Both helpers take the
 * language from CCTNSAPP.getLoggedInUserDto().
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * FIR search data-access class. Loads the property of interest details linked
 * to a FIR, and fills in the fire-arm and currency details for a given property.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger shared by all instances; the methods log entry at level 6 and caught exceptions
	 * at level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** Loads the properties of interest linked to the temporary FIR into the given FIR dto. */
	public FirBaseDto getPropertyInterestInterinDeatils(String firRegNum, LoggedInUserDto loginDto,
			FirBaseDto firBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();

		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// The inner joins keep only properties with record status 'C', a parent code flagged
		// major_property '1', and a matching tmp_fir_property_info row for the same FIR and
		// language. The left joins only supply display names, so a missing master row gives nulls
		// rather than dropping the property. The three placeholders are FIR number, language and
		// sequence number, and rows come back oldest first by record_created_on.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,fpi.OTHER_CASE_TYPE_CD,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc  from tmp_property_info pro  inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd  and  pro.RECORD_STATUS = '"
				+ "C" + "' " + " inner join tmp_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM "
				+ "  And fpi.lang_cd=pro.lang_cd " + " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD = fpi.OTHER_CASE_TYPE_CD and fl.lang_Cd = fpi.lang_cd "
				+ " where pro.FIR_REGN_NUM= ?" + "  and pro.lang_cd = ? and  pro.rec_seq_num = ?"
				+ " order by pro.record_created_on ";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// Both temporary identifiers are bound as text through String.valueOf, so the query
			// compares their string form against FIR_REGN_NUM and rec_seq_num.
			stm.setString(1, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
			rs = stm.executeQuery();
			// Each row becomes one new PropertyDto appended to the list the FIR dto already holds.
			// Existing entries are kept, so a second call on the same dto adds the rows again.
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);

				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));

				// The type code picks which joined name column becomes the property type. For
				// example, code "8" reads curr.currency_type and code "0" reads Other.code_type.
				// Any code other than 9, 4, 8 or 0 falls back to pt.property. Every branch sets
				// the category from pa.code_type and the category id from prop_subtype_cd.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else {
					propertyDto.setPropertyType(rs.getString("pt.property"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}
				propertyDto.setValue(rs.getString("VALUE"));

				propertyDto.setDescription(rs.getString("property_desc"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				// FIR_LINKED_TO is wrapped in IFNULL in the query, so a property with no
				// linked-case row gets an empty string here, not null.
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));

				// Every loaded row is marked with the delete flag set to true.
				propertyDto.setDeleteFlag(true);
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			// The result set and the statement are closed in separate try blocks, so a failure
			// closing one still lets the other close.
			try {
				if (rs != null)
					rs.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
			try {
				if (stm != null)
					stm.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}

		// Returns the same instance that was passed in, now holding the added properties.
		return firBaseDto;
	}

	/**
	 * Fills the given fire-arms dto with its type name and its fire-arms details
	 * 
	 * @param pOIFireArmsDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
		// Requires an open connection and a dto whose fire-arms type id and property registration
		// number are already set. SQL and other exceptions propagate to the caller.
		logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		// Resolves the type name for the dto's type id. If no row matches, the dto's fire-arms
		// type is left unchanged.
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd=? and lang_cd = ? ";
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		ResultSet rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
		}

		// Get fire arms details
		sql = "select fmb.arms_bore,fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd," + "n.nationality_cd,ft.fire_arms_cd,"
				+ " ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,registration_num,"
				+ "estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity," + "identity_marks," + "insurance_company,insurance_num,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " from t_property_arms pa" + " left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd = fc.lang_cd " +

				" left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd = ft.lang_cd "
				+ "left join m_firearms_bore fmb on pa.ARMS_BORE_CD=fmb.ARMS_BORE_CD and pa.lang_cd = fmb.lang_cd "
				+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd "
				+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd = fm.lang_cd "
				+ "left join m_nationality n on pa.country=n.nationality_cd and pa.lang_cd = n.lang_cd "
				+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd = fma.lang_cd "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
				+ " where pa.prop_reg_num=? And pa.lang_cd=?";

		// The detail query left-joins t_property_file_uploads by registration number, so a
		// property with several uploaded files yields several rows. Each pass overwrites the same
		// dto fields, and the last row's values remain.
		psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
			// getInt returns 0 when the column is SQL NULL, so a missing master-table match shows
			// up as id 0.
			pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
			// This replaces the name set by the first lookup with the one from the type join on
			// pa.arms_type_cd. If the detail query returns no rows, the lookup value stays.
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
			pOIFireArmsDto.setFireArmsboreName(rs1.getString("fmb.arms_bore"));
			pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
			pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
			pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
			pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
			pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));

			// The dto must already hold a non-null file-upload dto. The file columns are IFNULL'd,
			// so a property without uploads gets empty strings.
			pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
		}
	}

	/**
	 * Method used to get Currency Details
	 * 
	 * @param pOICurrencyDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception 
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
		// Follows the same two-step pattern as the fire-arms helper, keyed by the currency type id
		// and then by the property registration number. Exceptions propagate to the caller.
		logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		// Resolves the currency type name for the dto's type id. If nothing matches, the current
		// value is kept.
		String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd =? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}

		// Starts from t_property_currency and left-joins its detail rows through prop_curr_srno,
		// plus any uploaded files. Several detail rows or files produce several result rows, and
		// the loop keeps the last one's values.
		sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,de.denomination,pcd.estimated_value,"
				+ "IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,"
				+ "IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
				+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno" + " FROM" + " t_property_currency pc"
				+ " left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd"
				+ " left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd = ct.lang_cd"
				+ " left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd = na.lang_cd"
				+ " left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pcd.lang_cd = cq.lang_cd"
				+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd" 
				+ " left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd"
				+ " left join m_denomination de on pc.denomination=de.denomination_cd and de.lang_cd=pc.lang_cd"
				+ " where pc.prop_reg_num=? and pc.lang_cd=? ";

		psmt = con.prepareStatement(sql);
		psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();

		while (rs1.next()) {
			// If a detail row exists but has no matching m_currency_type entry, this sets the type
			// to null, overwriting the lookup result.
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
			// getLong yields 0 for a NULL pieces or series value, for instance when no detail row
			// joined.
			pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
			pOICurrencyDto.setCurrencySeries(rs1.getLong("series"));
			pOICurrencyDto.setCurrencySerialNo(rs1.getString("serial_from"));
			pOICurrencyDto.setCurrencyDenominationName(rs1.getString("denomination"));
			pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
			pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));

			// Only an exact "Y" or "N" changes a flag. A NULL flag column comes back as '' through
			// IFNULL, matches neither test, and leaves the dto's flag at its previous value.
			if ("Y".equals((rs1.getString("is_watermark"))))
				pOICurrencyDto.setCurrencyIsWaterMark('Y');
			if ("N".equals((rs1.getString("is_watermark"))))
				pOICurrencyDto.setCurrencyIsWaterMark('N');
			if ("Y".equals((rs1.getString("IS_ASHOKA"))))
				pOICurrencyDto.setCurrencyIsAhoka('Y');
			if ("N".equals((rs1.getString("IS_ASHOKA"))))
				pOICurrencyDto.setCurrencyIsAhoka('N');
			if ("Y".equals((rs1.getString("IS_MG_MARK"))))
				pOICurrencyDto.setCurrencyIsMGMark('Y');
			if ("N".equals((rs1.getString("IS_MG_MARK"))))
				pOICurrencyDto.setCurrencyIsMGMark('N');
			if ("Y".equals((rs1.getString("IS_FLUORESCENCE"))))
				pOICurrencyDto.setCurrencyIsFluorescene('Y');
			if ("N".equals((rs1.getString("IS_FLUORESCENCE"))))
				pOICurrencyDto.setCurrencyIsFluorescene('N');
			if ("Y".equals((rs1.getString("IS_SECURITY_THREAD"))))
				pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
			if ("N".equals((rs1.getString("IS_SECURITY_THREAD"))))
				pOICurrencyDto.setCurrencyIsSecurityThreat('N');
			if ("Y".equals((rs1.getString("IS_CRACK_SOUND"))))
				pOICurrencyDto.setCurrencyIsCrackSound('Y');
			if ("N".equals((rs1.getString("IS_CRACK_SOUND"))))
				pOICurrencyDto.setCurrencyIsCrackSound('N');
			// ANY_OTHER_FEAT is not wrapped in IFNULL, so this value can be null when the detail
			// row has none.
			pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));

			// The file columns are IFNULL'd, so a currency property without uploads gets empty
			// strings in the file-upload dto.
			pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
		}
	}

}
