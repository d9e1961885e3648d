/*
 * Reads case progress report data and property details over JDBC. The two public methods each take
 * a connection from the base DAO, run one parameterized query keyed by the case progress serial
 * number and the logged-in user's language, map each row into a new CaseProgressReportBaseDto, and
 * release resources in finally. The two private helpers fill a DTO they are given, in place, using
 * a connection the caller passes in: first they resolve a type name from its code, then they
 * overwrite it with fields from a joined property query. Every query filters on the user's
 * language code, so lookup descriptions come back in that language.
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
 * Loads investigation pending work and comment lists for the case progress
 * report, and fills in firearm and currency property details from the database.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface{

	/**
	 * Shared by every method here for entry traces and for logging SQL failures; the numeric first
	 * argument is passed through as the level.
	 */
	JalvoviaLogger logger=JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());


	/**
	 * Returns one DTO per pending task row of the case; rows come in database order because the
	 * query has no ORDER BY. The list is empty when nothing matches, and holds only the rows
	 * mapped so far if an SQLException occurs. This relies on CCTNSAPP.getLoggedInUserDto()
	 * returning a user, since its language id is bound as a parameter.
	 */
	public List<CaseProgressReportBaseDto> getPendingWorkInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto){

		logger.log(6,"Inside getAddQuestionsListForGeneralInformationTab(String mlcRegNum)");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con = null;
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

		try {
			con=getConnection();


			// The left join keeps task rows that have no master description in this language, and
			// invst_pending_type is then null. Matching on LANG_CD as well keeps the description
			// in the same language as the task row.
			String query="select "
					+ " t.invst_pending_type,p.INV_PEND_TASK_TYPE_OTH,p.INV_PEND_TASK_TYPE_CD from  t_investigation_pending_tasks p "
					+ " left join m_invstig_pending_work t on t.INVST_PENDING_TYPE_CD = p.INV_PEND_TASK_TYPE_CD  and t.LANG_CD = p.LANG_CD"
					+ " where p.CASE_PROG_SRNO = ? and p.lang_cd = ?";


			psmt=con.prepareStatement(query);
			psmt.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs=psmt.executeQuery();


			while(rs.next()) {
				CaseProgressReportBaseDto caseProgressReportBaseDto1 = new CaseProgressReportBaseDto();
				// The description is copied only when it is non-null and non-empty, so otherwise
				// the DTO keeps its default value.
				if(rs.getString("invst_pending_type") != null && !rs.getString("invst_pending_type").isEmpty()) {
					caseProgressReportBaseDto1.setPendingWorkInvest(rs.getString("invst_pending_type"));
				}
				// Only when the task code equals "17" is the free-text column copied; for every
				// other code it is ignored. Putting the constant first means a null code simply
				// fails the test instead of throwing.
				if("17".equalsIgnoreCase(rs.getString("INV_PEND_TASK_TYPE_CD"))) {
					caseProgressReportBaseDto1.setOtherInvest(rs.getString("INV_PEND_TASK_TYPE_OTH"));
				}
				
				// The raw code is always stored, even when null, so callers can tell the task
				// types apart without the description.
				caseProgressReportBaseDto1.setInvestigationCode(rs.getString("INV_PEND_TASK_TYPE_CD"));
				
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto1);
			}


		} catch (SQLException ex) {
			// The exception is logged and swallowed, and the caller gets the partly filled list
			// with no error signal.
			logger.log(3,ex);
			ex.printStackTrace();
		}
		finally
		{
			// Runs on both success and failure, so the connection, result set and statement are
			// handed back on every path.
			releaseJDBCResources(con, rs, psmt);
		}


		return caseProgressReportBaseDtoList;
	}

	/**
	 * Returns one DTO per supervisor remark on the case, with the remark author's rank and office
	 * resolved in the user's language. As with pending work, a failure yields an empty or partial
	 * list rather than an exception.
	 */
	public List<CaseProgressReportBaseDto> getCommentsInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {


		logger.log(6,"Inside getCommentsInvestTab()");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con = null;
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

		try {
			con=getConnection();


			// The joins chain from the remark's creator code to the staff record by PIS code, then
			// from that record to rank and office type. If the staff record is missing, the rank
			// and office columns are null but the remark row is still returned.
			String query="select "
					+ " t.RECORD_CREATED_BY,t.RECORD_CREATED_ON,t.SUPERVISOR_REMARKS,mps.RANK_CD,mps.OFFICE_CD "
					+ ",mor.OFFICER_RANK ,mot.OFFICE_TYPE_DESC,mot.OFFICE_NAME from t_case_progress_remarks t "
					+ " left join m_ps_staff_info mps on mps.PIS_CODE = t.RECORD_CREATED_BY and mps.LANG_CD = t.LANG_CD  "
					+ " left join m_officer_rank mor on mps.RANK_CD = mor.OFFICER_RANK_CD and mor.LANG_CD = t.LANG_CD "
					+ " left join m_office_types mot on mps.OFFICE_CD = mot.OFFICE_CD and mot.LANG_CD = t.LANG_CD "
					+ " where t.CASE_PROG_SRNO = ? and t.lang_cd = ? ";
			
			


			psmt=con.prepareStatement(query);
			psmt.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs=psmt.executeQuery();

		

			while(rs.next()) {
				CaseProgressReportBaseDto caseProgressReportBaseDto1 = new CaseProgressReportBaseDto();

				// The creation timestamp is read with getString, so the DTO holds the driver's
				// text form of the column, not a date type.
				caseProgressReportBaseDto1.setComment_Date(rs.getString("RECORD_CREATED_ON"));
				caseProgressReportBaseDto1.setComment(rs.getString("SUPERVISOR_REMARKS"));
				// The author is stored as the raw creator code taken from the remark row, not as a
				// resolved name.
				caseProgressReportBaseDto1.setCommented_By(rs.getString("RECORD_CREATED_BY"));
				
				caseProgressReportBaseDto1.setOfficer_Rank(rs.getString("OFFICER_RANK"));
				caseProgressReportBaseDto1.setOffice_Type(rs.getString("OFFICE_TYPE_DESC"));
				caseProgressReportBaseDto1.setOffice_Name(rs.getString("OFFICE_NAME"));
			



				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto1);
			}


		} catch (SQLException ex) {
			logger.log(3,ex);
			ex.printStackTrace();
		}
		finally
		{
			releaseJDBCResources(con, rs, psmt);
		}


		return caseProgressReportBaseDtoList;
	}
	
	
	/**
	 * Fills the given firearm DTO in two steps. A lookup first sets the type name from
	 * getFireArmsTypeId(). The property query then overwrites that name and every other field when
	 * the property registration number matches. The left join to file uploads can return several
	 * rows for one property, and each row overwrites the last, so the final row wins. Exceptions
	 * propagate to the caller.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto,Connection con) throws SQLException,Exception
	{

		logger.log(6,"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		String sql="";

		ResultSet rs1=null;
		PreparedStatement stm1=null;

		PreparedStatement psmt=null;

		try {


			sql="select fire_arms from m_fire_arms_type where fire_arms_cd = ? and lang_cd = ?";
			stm1=con.prepareStatement(sql);
			stm1.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = stm1.executeQuery();

			// Normally one row matches code and language; if several do, the last name read is
			// kept.
			while(rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));

			}

			 // The IFNULL wrappers turn missing descriptive values into empty strings, so
			 // getString returns "" rather than null. Code columns read through getInt give 0 when
			 // the joined row is absent, as JDBC does for SQL NULL.
			 sql="select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,"
					+ "ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,"
					+ "registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,"
					+ "insurance_num,IFNULL(pfu.file_name,'') as file_name, IFNULL(pfu.uploaded_file,'') as uploaded_file, "
					+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
					+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd left join m_firearms_subtype fs on "
					+ "pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd left join m_firearms_made fm on "
					+ "pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
					+ "left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd "
					+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "
					+ "where pa.prop_reg_num=? And pa.lang_cd=?";

			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while(rs1.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
				pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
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

				// The file fields go into the DTO's own file upload object, which the next
				// assignment then also registers as the arms upload DTO, so both refer to the same
				// object.
				pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));

				pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
			}
		}
		finally
		{
			// rs1 was reused for the second query, so only that result set is passed here; stm1,
			// the first statement, is released with a null result set.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);

		}
	}
	
	/**
	 * Same two-step pattern as the firearm helper, applied to currency. The join to
	 * t_property_currency_det uses prop_srno, and several denomination rows or several file
	 * uploads each give a result row. Later rows overwrite earlier ones, so the DTO ends up
	 * describing only the last row.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto,Connection con) throws SQLException,Exception
	{

		logger.log(6,"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql="";

		ResultSet rs1=null;
		PreparedStatement stm1=null;

		PreparedStatement psmt=null;

		try {

			sql="select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";
			stm1=con.prepareStatement(sql);
			stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = stm1.executeQuery();

			while(rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));

			}

			// The currency detail join is a left join, so a property with no detail rows still
			// returns one row, with null pieces, series and denomination.
			sql="SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,pcd.denomination_cd,"
					+ "ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,"
					+ "IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "FROM t_property_currency pc "
					+ "left join t_property_currency_det pcd on pc.prop_reg_num=pcd.prop_srno and pc.lang_cd=pcd.lang_cd "
					+ " left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";

			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while(rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));

				// getLong and getInt return 0 for SQL NULL, so a missing detail row shows up as
				// zero pieces and serial, not as an absent value.
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenomination(rs1.getInt("denomination_cd"));
				pOICurrencyDto.setCurrencyEstimatedValue(rs1.getString("estimated_value"));


				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));

				// Each flag column is IFNULL-wrapped, so the string is never null. "Y" or "N", in
				// any case, sets the matching char flag. Any other value, including the empty
				// string, leaves the DTO's flag as it was. For example, 'y' sets 'Y', and ''
				// changes nothing.
				if(rs1.getString("is_watermark").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsWaterMark('Y');}
				if(rs1.getString("is_watermark").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsWaterMark('N');}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsAhoka('Y');}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsAhoka('N');}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsMGMark('Y');}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsMGMark('N');}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsFluorescene('Y');}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsFluorescene('N');}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsSecurityThreat('Y');}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsSecurityThreat('N');}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsCrackSound('Y');}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsCrackSound('N');}
				// This column has no IFNULL wrapper, so the DTO receives null when the feature
				// text is missing.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));

				// Unlike the firearm helper, the currency file details are set only on the DTO's
				// own upload object, with no separate upload setter.
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));			

			}
		}
		finally {
			// As in the firearm helper, rs1 holds the second query's result, and stm1 is released
			// with a null result set.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}	
	}
	

}
