/*
 * Reads case progress data over JDBC, with every query filtered by the logged-in user's language
 * code from CCTNSAPP so that master names come back in that language. getPendingWorkInvestTab
 * opens its own connection and turns each pending-task row into a new CaseProgressReportBaseDto.
 * The two private helpers take a connection from the caller and fill a fire arms or currency DTO
 * in place. Each helper first resolves a type name from the DTO's type code, then loads the full
 * property row, whose values overwrite what the first step set.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Data access for case progress reports, including the lookups for pending
 * investigation work and for the fire arms and currency details attached to
 * a property record.
 */
public class CaseProgressReportDao  extends JalvoviaGenericUtilityDao implements FIRInterface {

	/**
	 * Level 6 is used in this class for entry traces and level 3 for SQL errors.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());


	
		
	/**
	 * Returns one DTO per pending-task row of the given case progress number. A SQLException is
	 * logged and not rethrown, so the caller gets an empty list or the rows read before the
	 * failure, the same as a case with fewer or no tasks.
	 */
	public List<CaseProgressReportBaseDto> getPendingWorkInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6, "Inside getAddQuestionsListForGeneralInformationTab(String mlcRegNum)");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con=null;
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList =new ArrayList<CaseProgressReportBaseDto>();
		try {
			con = getConnection();

			// The left join keeps a task whose code has no master row in the task's language; that
			// row comes back with a null invst_pending_type.
			String query ="select  t.invst_pending_type,p.INV_PEND_TASK_TYPE_OTH,p.INV_PEND_TASK_TYPE_CD "
					+ "from  t_investigation_pending_tasks p  left join m_invstig_pending_work t on "
					+ "t.INVST_PENDING_TYPE_CD = p.INV_PEND_TASK_TYPE_CD  and t.LANG_CD = p.LANG_CD "
					+ "where p.CASE_PROG_SRNO = ? and p.lang_cd = ?";

			psmt=con.prepareStatement(query);
			// The case progress serial number is bound as a string, taken from
			// getCaseProgressRegistrationNumber.
			psmt.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();

			while(rs.next()){
				CaseProgressReportBaseDto caseProgressReportBaseDto1 = new CaseProgressReportBaseDto ();	

				// A null or empty name leaves setPendingWorkInvest uncalled, so the new DTO keeps
				// its default for that field.
				if(rs.getString("invst_pending_type") != null && !rs.getString("invst_pending_type").isEmpty()) {
					caseProgressReportBaseDto1.setPendingWorkInvest(rs.getString("invst_pending_type"));	 
				}
				// Only a task whose code equals the string "17" copies the free text from
				// INV_PEND_TASK_TYPE_OTH; for a null code the test simply fails and the other-text
				// stays unset.
				if("17".equalsIgnoreCase(rs.getString("INV_PEND_TASK_TYPE_CD"))) {
					caseProgressReportBaseDto1.setOtherInvest(rs.getString("INV_PEND_TASK_TYPE_OTH"));

				}
				
				// The raw code is stored for every row, whether or not a master name was found.
				caseProgressReportBaseDto1.setInvestigationCode(rs.getString("INV_PEND_TASK_TYPE_CD"));
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto1);
			}


		}catch(SQLException ex) {
			// Rows already added stay in the list, which is still returned after the finally
			// block.
			logger.log(3, ex);
			ex.printStackTrace();
		} finally {
			// Each close has its own try, so a failure closing the result set still lets the
			// statement be closed.
			try {
				if(rs != null) rs.close();
			} catch(SQLException e) {
				logger.log(3, e);
			}
			try {
				if(psmt != null) psmt.close();
			} catch(SQLException e) {
				logger.log(3, e);
			}
		}
		return caseProgressReportBaseDtoList;

	}
	
	/**
	 * Fills the given DTO in place using the caller's connection; SQL errors propagate to the
	 * caller. The DTO's fire arms type id and property registration number must be set before the
	 * call.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd = ? and lang_cd = ?";
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		ResultSet rs1 = stm1.executeQuery();
		// If the lookup matches several rows, the last name wins; if none match, the type name is
		// left as it was.
		while(rs1.next()) {
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
		}

		// The join on t_property_file_uploads yields one row per uploaded file of the property,
		// and every master table is joined on the property row's own language code.
		sql =  "select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd, "
				+ "ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,registration_num,estimated_value,"
				+ "IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,insurance_num,IFNULL(pfu.file_name,'') as file_name,"
				+ " IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ "from t_property_arms pa "
				+ "left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
				+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd "
				+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd "
				+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
				+ "left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd "
				+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
				+ " where pa.prop_reg_num=? And pa.lang_cd=?";

		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		// The loop overwrites the DTO on each row, so with several uploaded files it ends up
		// holding the values of the last row. With no property row, only the type name from the
		// first lookup is set.
		while(rs1.next()) {
			pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
			// getInt returns 0 for SQL NULL, so a code whose master join found nothing is stored
			// as 0, not as null.
			pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
			// Replaces the name found by the first lookup, and sets it to null when the type join
			// on the property row finds no match.
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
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
			pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
			pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
			pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
			pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
			pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
			// File fields are written into the DTO's own file upload object, and the next
			// statement passes that same object to setPoiArmsFileUploadedDTO.
			pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
				
		}	

		
	}
	/**
	 * Same two-step pattern as the fire arms helper: it resolves the currency type name from the
	 * DTO's type id, then loads the property's currency row and overwrites the DTO in place. SQL
	 * errors propagate.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql = "select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while(rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}
		// Detail rows are matched by prop_srno against the property registration number, and each
		// detail row is repeated once per uploaded file. Every IFNULL turns a missing value into
		// an empty string, which keeps the flag checks below from calling equalsIgnoreCase on
		// null.
		sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,pcd.denomination_cd,"
				+ "ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,"
				+ "IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
				+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
				+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ "FROM t_property_currency pc left join t_property_currency_det pcd on pc.prop_reg_num=pcd.prop_srno and pc.lang_cd=pcd.lang_cd  "
				+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
				+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
				+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
				+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
				+ "where pc.prop_reg_num=? and pc.lang_cd=? ";

		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		// As with fire arms, each row overwrites the DTO, so the last detail or file combination
		// wins.
		while(rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			// Overwrites the id passed in. A type code with no master match reads as 0.
			pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
			pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
			pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
			// getLong returns 0 for a NULL pieces, series or serial value, so for example a
			// missing series is stored as 0.
			pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
			pOICurrencyDto.setCurrencySeries(rs1.getLong("series"));
			pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
			pOICurrencyDto.setCurrencyDenomination(rs1.getInt("denomination_cd"));
			pOICurrencyDto.setCurrencyEstimatedValue(rs1.getString("estimated_value"));
			pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
			pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
			pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
			pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));
			// Each flag is tested case-insensitively, so "y" stores 'Y'. An empty or other value
			// matches neither test and leaves the flag at whatever the DTO held before.
			if(rs1.getString("is_watermark").equalsIgnoreCase("Y") ) {
				pOICurrencyDto.setCurrencyIsWaterMark('Y');
			}
			if(rs1.getString("is_watermark").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsWaterMark('N');
			}
			if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsAhoka('Y');
			}
			if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsAhoka('N');
			}
			if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsMGMark('Y');
			}
			if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsMGMark('N');
			}
			if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsFluorescene('Y');
			}
			if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsFluorescene('N');
			}
			if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
			}
			if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('N');
			}
			if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsCrackSound('Y');
			}
			if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsCrackSound('N');
			}
			// ANY_OTHER_FEAT has no IFNULL, so this can set null.
			pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
			// The file fields go into the DTO's file upload object only; unlike the fire arms
			// helper, no separate upload DTO is set here.
			pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
			
		}
			
	}
	
	
	
}
