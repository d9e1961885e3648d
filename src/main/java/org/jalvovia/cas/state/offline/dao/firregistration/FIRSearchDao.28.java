/*
 * Reads FIR-related records over JDBC for the logged-in user's language and turns the rows into
 * DTOs, maps or text for four uses: FIR content, linking dead-animal cases into an FIR, choosing
 * associate investigating officers, and listing draft FIRs. Each public method gets its own
 * connection from getConnection, binds parameters, walks the result set and releases JDBC
 * resources in a finally block. On a caught exception it logs and returns whatever it had built up
 * to that point. Language and police station come from the static CCTNSAPP logged-in user. The
 * associate-IO lookup hands its open connection to the private interim-save helper, so both
 * queries run on the same connection.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {


	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Read only in firContentwithtext, where key FIR_Content_s supplies the FILE_BELONGS_TO value
	 * that selects which upload row joins to the FIR.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Returns the FIR's stored text, followed by a space and the text of its uploaded file when
	 * the left join finds one. For example, "Theft reported" plus the file bytes "More details"
	 * gives "Theft reported More details". With no matching FIR row the result stays "".
	 */
	public String firContentwithtext(String fir_reg_num) {
		String FirContentUnlimited = "";
		String fir_contents = "";
		String txt_contents = "";
		logger.log(6, "Inside firContentUnlimited");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = " select fu.uploaded_file as uploaded_file,tfr.fir_contents from t_fir_registration tfr  "
				+ "left join t_fir_file_uploads fu on tfr.fir_reg_num=fu.fir_reg_num and tfr.lang_cd=fu.lang_cd and fu.FILE_BELONGS_TO=?  " + "where tfr.fir_reg_num= "
				+ "?" + " and tfr.lang_cd=? ";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, resourceBundle.getString("FIR_Content_s"));
			stm.setString(2, fir_reg_num);
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			// Each row overwrites the result, so when several upload rows match, the last row read
			// wins.
			while (rs.next()) {
				byte[] uploadedFileBlob = rs.getBytes("uploaded_file");
				fir_contents = rs.getString("fir_contents");
				if (uploadedFileBlob == null) {
					FirContentUnlimited = fir_contents;
				} else {
					// new String(byte[]) decodes with the platform default charset.
					txt_contents = new String(uploadedFileBlob);
					FirContentUnlimited = fir_contents + " " + txt_contents;
				}
			}
		} catch (Exception ex) {

			logger.log(3, ex);
			// The finally block still runs after this return, so resources are released on both
			// the error path and the normal path.
			return FirContentUnlimited;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return FirContentUnlimited;
	}

	
	/**
	 * Fills an OccurenceDto with the place and receipt time of a dead-animal registration.
	 * otherCaseTypeCD is bound only to the m_fir_linked_to join, which supplies its display label,
	 * and is copied into the DTO. If no row matches, a blank DTO is returned.
	 */
	public OccurenceDto getDeadAnimalOccurrenceDetailsForLinkingInFir(String animalInquestNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(6,
				"Inside getDeadAnimalOccurrenceDetailsForLinkingInFir(String dbRegNum, int lang_cd, String otherCaseTypeCD) ");
		OccurenceDto occurancePlace = new OccurenceDto();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String sqlQuery = "SELECT ft.FIR_LINKED_TO ,tdam.FOUND_DISTANCE_PS,tdam.FOUND_DIRECTION_PS, md.DIRECTION,"
					+ "tdam.DB_INFORMATION_DT FROM t_dead_animal_registration tdam "
					+ "left join  m_directions md on md.direction_cd=tdam.FOUND_DIRECTION_PS and md.lang_cd=tdam.lang_cd "
					+ "left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=tdam.lang_cd "
					+ "where tdam.ANIMAL_INQUEST_NUM= ? and tdam.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, animalInquestNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace.setDistancefromPs(rs.getString("FOUND_DISTANCE_PS"));
				// The occurrence time is marked unknown for every linked dead-animal case.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// JDBC getInt returns 0 for SQL NULL, so a missing direction gives id 0 while the
				// DIRECTION name is null.
				occurancePlace.setDirectionsFromPsId(rs.getInt("FOUND_DIRECTION_PS"));
				occurancePlace.setLinkToOtherCaseNum(animalInquestNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("DB_INFORMATION_DT"));
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
			return occurancePlace;
		} catch (Exception ex) {
			logger.log(3, ex);
			return occurancePlace;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePlace;
	}

	/**
	 * Builds a PropertyDto that describes the dead animal as property for an FIR. Species comes
	 * from m_wildlife_species, and the category name comes from the m_parentcode row with
	 * parent_cd '26'. The same code is then set as the category id.
	 */
	public PropertyDto getDecsdAnmlDetailsForDeadAnmlLnkngInFir(String animalInquestNum, String otherCaseTypeCd) {
		logger.log(6,
				"Inside getDecsdAnmlDetailsForDeadAnmlLnkngInFir(String animalInquestNum,String otherCaseTypeCd)");
		PropertyDto propertyDto = new PropertyDto();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = "select tdar.ANIMAL_OTHER_INFO,tdar.SPECIES_TYPE_CD,mws.SPECIES_TYPE,mp.CODE_TYPE,mfl.FIR_LINKED_TO from t_dead_animal_registration tdar "
				+ "left join m_parentcode mp on mp.major_property='1' and parent_cd = '26' and mp.lang_Cd = tdar.lang_cd "
				+ "left join m_fir_linked_to mfl on mfl.fir_linked_to_cd=? and mfl.lang_cd=tdar.lang_cd "
				+ "left join m_wildlife_species mws on mws.SPECIES_TYPE_CD = tdar.SPECIES_TYPE_CD and mws.LANG_CD = tdar.LANG_CD "
				+ "where tdar.ANIMAL_INQUEST_NUM= ? and tdar.lang_cd=?";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, animalInquestNum);
			// Unlike the occurrence lookup, the language here comes from the logged-in user rather
			// than from a parameter.
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				propertyDto.setPropertyTypeId(rs.getString("SPECIES_TYPE_CD"));
				propertyDto.setPropertyType(rs.getString("SPECIES_TYPE"));
				propertyDto.setPropertyCategory(rs.getString("CODE_TYPE"));
				propertyDto.setPropertyCategoryId("26");
				// The inquest number serves as both the property registration number and the
				// other-case number.
				propertyDto.setPropRegNum(animalInquestNum);
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));
				propertyDto.setOtherCaseNum(animalInquestNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setDescription(rs.getString("ANIMAL_OTHER_INFO"));
			}
		} catch (Exception ex) {
			logger.log(3, ex);
			return propertyDto;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return propertyDto;
	}

	/**
	 * Searches FIRs for the associate-IO screen. An empty regNum, fromDate or toDate skips that
	 * filter; a null value throws before the try block. Rows are ordered newest registration date
	 * first.
	 */
	public List<FirBaseDto> getSearchedFirForAssociateIOUseCase(String  regNum, String fromDate, String toDate) {
		logger.log(6, "Inside getSearchedFirForAssociateIOUseCase(String regNum,String fromDate,String toDate)");
		List<FirBaseDto> firBaseDtoList = new ArrayList<>();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;
		// The query keeps FIRs that are not the second FIR in an active link, are not still secret
		// (secret date already passed or flag not 'Y') and have action_taken_cd other than 2 or 3.
		// It joins the current reassignment row with the highest ASSIGN_IO_SRNO to show the
		// present IO, named in lang_cd 99.
		String query =	"select distinct f.FIR_REG_NUM,f.REG_YEAR," + 
						"DATE_FORMAT(f.REG_DT,'%d/%m/%Y') as REG_DATE, " + 
						"fir_reassign.ASSIGN_IO_CD,mpsi.PERSON_FULL_NAME from t_fir_registration f left join  t_fir_re_assign fir_reassign " + 
						"on fir_reassign.FIR_REG_NUM = f.fir_reg_num  and fir_reassign.record_status = 'C' " + 
						"and fir_reassign.lang_cd=f.lang_cd and fir_reassign.ASSIGN_IO_SRNO= " + 
						"(Select max(ASSIGN_IO_SRNO) from t_fir_re_assign tfra where tfra.FIR_REG_NUM=f.FIR_REG_NUM) " + 
						"left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=fir_reassign.ASSIGN_IO_CD and mpsi.LANG_CD=99 where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) and f.action_taken_cd not in (2,3)";
		// regNum goes through Integer.parseInt, which drops leading zeros: "0012" becomes LIKE
		// '%12%' against the FIR number's last four characters, matching endings such as 0012,
		// 0120 or 1234. A non-numeric value throws NumberFormatException here, outside the try, so
		// it reaches the caller.
		if(!regNum.equals("")){
			query += " and substr(f.FIR_REG_NUM,length(f.FIR_REG_NUM)-3,4) like " + "'%"+Integer.parseInt(regNum)+ "%'";
		}
		if(!fromDate.equals("")){
			// Both date bounds compare only the date part of REG_DT and are inclusive.
			query += " and date(f.REG_DT) >= " + "'"+JalvoviaFormatUtils.getSqlDate(fromDate)+"'";
		}
		if(!toDate.equals("")){
			query += " and date(f.REG_DT) <= " + "'"+JalvoviaFormatUtils.getSqlDate(toDate)+"'";
		}
		query += " order by f.REG_DT desc";
		try{
			con = getConnection();
			psmt = con.prepareStatement(query);
			// Language is the only placeholder; the optional filters are written into the SQL
			// text.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				// Calls isSpecialCellOfficer once per row. A row is kept only when that check is
				// false and the user's roles include 2. The role test does not depend on the row,
				// so a user without role 2 always gets an empty list.
				boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto());
				if (!isSpecialCellOfficer && CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
					FirBaseDto firBaseDto = new FirBaseDto();
					firBaseDto.setRegistrationNumber(rs.getString("FIR_REG_NUM"));
					firBaseDto.setRegistrationDate(rs.getString("REG_DATE"));
					firBaseDto.setRegistrationYear(rs.getString("REG_YEAR"));
					firBaseDto.getActionTakenDto().setNameOfIo(rs.getString("PERSON_FULL_NAME"));
					firBaseDto.getActionTakenDto().setIoId(rs.getString("ASSIGN_IO_CD"));
					firBaseDtoList.add(firBaseDto);
				}
			}
		}
		catch(Exception ex){
			logger.log(3, ex);
			return firBaseDtoList;
		}
		finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return firBaseDtoList;
	}

	/**
	 * Offers the other active role-3 users of the user's police station as associate IOs, keyed by
	 * staff code with "rank / name / belt / PIS" labels; a null column shows as "null". It also
	 * stores three maps on firBaseDto's action-taken DTO: current associate status, person codes
	 * and unsubmitted interim saves. The returned map is sorted by JALVOVIAUtil.sortHashMap.
	 */
	public Map<String, String> getIOListForAssigningAssociateIO(FirBaseDto firBaseDto) {
		logger.log(6, "Inside getIOListForAssigningAssociateIO(firBaseDto)");
		Map<String, String> ioNameComboItems = new HashMap<String, String>();
		Map<String, Boolean> associateIOMap = new HashMap<String, Boolean>();
		Map<String, String> associateIOwithPersonCodeMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadIONameComboItemQuery = "select  m.ps_staff_cd,m.PERSON_FULL_NAME, m.person_code,"
					+ "m.pis_code,r.officer_rank, m.beltno,tfai.RECORD_STATUS from t_user_info ui "
					+ "left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
					+ "left join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=? "
					+ "left join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd "
					+ "left join t_fir_associate_io  tfai on tfai.ASSIGN_IO_CD=ui.ps_staff_cd and tfai.FIR_REG_NUM=? and tfai.RECORD_STATUS='C' " + "where  ui.ps_cd=? and  "
					+ "ur.ROLE_CD in (3) and ur.record_status = 'C' and ui.lang_cd=99 "
					+ "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
			smt = con.prepareStatement(loadIONameComboItemQuery);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2, firBaseDto.getRegistrationNumber());
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The current IO is left out. When firBaseDto has no IO id, no user is added, and
				// the status and person-code maps stay empty.
				if(firBaseDto.getActionTakenDto().getIoId() != null && !firBaseDto.getActionTakenDto().getIoId().equalsIgnoreCase(rs.getString("ps_staff_cd"))){
					ioNameComboItems.put(rs.getString("ps_staff_cd"), rs.getString("officer_rank") + " / "
							+ rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("beltno") + " / "
							+ rs.getString("pis_code"));
					// TRUE only when the left join found a current ('C') associate row for this
					// user on this FIR.
					associateIOMap.put(rs.getString("ps_staff_cd"), ("C".equalsIgnoreCase(rs.getString("RECORD_STATUS")) ? Boolean.TRUE : Boolean.FALSE)); 
					associateIOwithPersonCodeMap.put(rs.getString("ps_staff_cd"), rs.getString("person_code"));
				}
			}
			firBaseDto.getActionTakenDto().setAssociateIOwithStatusMap(associateIOMap);
			firBaseDto.getActionTakenDto().setAssociateIOwithPersonCodeMap(associateIOwithPersonCodeMap);
			// The interim lookup reuses the open connection, so it must run here inside the try,
			// before the finally block releases it.
			firBaseDto.getActionTakenDto().setIoInterimSaveDataMap(getArrestAndSeziureIORelatedInterimData(firBaseDto.getRegistrationNumber(), con));
		} catch (SQLException ex) {
			logger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return new JALVOVIAUtil().sortHashMap(ioNameComboItems);
	}
	
	
	// Maps each staff code to the comma separated registration type codes of its unsubmitted interim saves
	private Map<String, String> getArrestAndSeziureIORelatedInterimData(String firRegNum, Connection con) {
		logger.log(6, "Inside getArrestAndSeziureIORelatedInterimData(String firRegNum,Connection con)");
		Map<String, String> ioInterimSaveMap = new HashMap<>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			// Groups the FIR's type '3' or '4' interim saves by reg_num and keeps only groups with
			// no submitted 'Y' row and at least one 'N' row. Each group is joined to the creator's
			// staff code through t_user_info at the user's station.
			String ioInterimSaveDetailsQuery = "select distinct  parent_reg_num,max(rec_seq_num) as rec_seq_num,reg_num,SUB_REG_NUM,sub_parent_num ,tui.PS_STAFF_CD,mpsi.PERSON_FULL_NAME,mor.OFFICER_RANK,hi.REG_TYPE_CD from h_interim_save_audit_trail  hi "
											+"left join t_user_info tui on tui.LOGIN_ID=hi.RECORD_CREATED_BY and tui.RECORD_STATUS='C'  and tui.PS_CD=? "
											+"left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=tui.PS_STAFF_CD and mpsi.RECORD_STATUS='C' " 
											+"left join m_officer_rank mor on mor.OFFICER_RANK_CD=mpsi.RANK_CD and mor.LANG_CD=hi.LANG_CD "
											+"where hi.parent_reg_num= ?  and hi.LANG_CD = ? and hi.reg_num   " 
											+"and (hi.reg_type_cd = '3' or hi.reg_type_cd = '4') group by hi.reg_num "
											+"having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1 and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0";
			smt = con.prepareStatement(ioInterimSaveDetailsQuery);
			// The three binds are police station, FIR number and language, in that order.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			smt.setString(2, firRegNum);
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			// Rows whose creator has no matching user come back with a null staff code and are
			// stored under a null key, which HashMap allows.
			while (rs.next()){
				// The codes build up per staff member. The first row stores "3,". A later "4"
				// splits to ["3"], because split drops the trailing empty string, so the value
				// becomes "3,4". A repeated "3" changes nothing, and once two codes are present
				// the value stays fixed.
				if(ioInterimSaveMap.containsKey(rs.getString("PS_STAFF_CD"))){
					String regTypeCd = ioInterimSaveMap.get(rs.getString("PS_STAFF_CD"));
					String [] arr = regTypeCd.split(",");
					if(arr.length == 1 && !arr[0].equalsIgnoreCase(rs.getString("REG_TYPE_CD"))){
						ioInterimSaveMap.put(rs.getString("PS_STAFF_CD"), regTypeCd + rs.getString("REG_TYPE_CD"));
					}
				}
				else{
					ioInterimSaveMap.put(rs.getString("PS_STAFF_CD"), rs.getString("REG_TYPE_CD") + ",");
				}
			}
		} catch (SQLException ex) {
			logger.log(7, ex);
			return ioInterimSaveMap;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return ioInterimSaveMap;
	}

	/**
	 * Lists the latest interim save of each draft FIR (reg_type_cd 1, parent_reg_num 0), with
	 * registration details and the complainant's name. The record_created_by test matches either
	 * the user name or the staff code.
	 */
	public List<FirBaseDto> getDraftFIRDetails(LoggedInUserDto loggedInUserDto) {
		logger.log(6, "Inside getDraftFIRDetails(LoggedInUserDto loggedInUserDto)");	
		List<FirBaseDto> firBaseDtoList = new ArrayList<>();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;
		String checkQuery = "";
		String complainantFullName = "";		
		String officeInchargeCd = new JalvoviaGenericUtilityBo().getOfficerInchargeCode();
		
		String loggedInUser = loggedInUserDto.getUserName();
		String psStaffCd = loggedInUserDto.getPsStaffCd();

		// A role-2 user whose staff code equals the officer-in-charge code also sees every draft
		// with status 'R', whoever created it. Everyone else sees only their own 'N' drafts. Both
		// branches keep exactly two placeholders, so the binds below fit either query.
		if(loggedInUserDto.getRoleCodeList().contains(2) && loggedInUserDto.getPsStaffCd().equalsIgnoreCase(officeInchargeCd)){
			checkQuery = ("((interim.is_submitted = 'N' and interim.record_created_by in (?, ?))" + " ");
			checkQuery += ("OR (interim.is_submitted = 'R'))");
		}else{
			checkQuery = ("(interim.is_submitted = 'N' and interim.record_created_by in (?, ?)) ");
		}	
	
		String query = "select interim.REC_SEQ_NUM, interim.REG_NUM, interim.is_submitted, fir.REG_YEAR, DATE_FORMAT(fir.REG_DT,'%d/%m/%Y') as REG_DATE,"
				+"fir.ACCUSED_MORE_THAN,fir.DUMMY_COLUMN_2, IFNULL(pi.first_name,'') first_name, IFNULL(pi.middle_name,'') middle_name, IFNULL(pi.last_name,'') last_name from h_interim_save_audit_trail interim"
				+" left join tmp_fir_registration fir on interim.REG_NUM = fir.fir_reg_num and interim.lang_cd = fir.lang_cd and interim.REC_SEQ_NUM=fir.REC_SEQ_NUM"
				+" left join tmp_fir_complainant_info com on interim.REG_NUM = com.fir_reg_num and interim.lang_cd = com.lang_cd and interim.REC_SEQ_NUM=com.REC_SEQ_NUM" 
				+" left join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = pi.lang_cd"
				+" where interim.reg_type_cd = 1 and interim.lang_cd = ?"
				+" and interim.REC_SEQ_NUM = (select max(internal.REC_SEQ_NUM) from h_interim_save_audit_trail internal where internal.reg_num =interim.reg_num)"
				+" and interim.parent_reg_num = 0 and "+checkQuery+" group by interim.reg_num";
		
		try{
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, loggedInUser);
			psmt.setString(3, psStaffCd);
			
			rs = psmt.executeQuery();
			while(rs.next()){
				FirBaseDto firBaseDto = new FirBaseDto();
				
				// Blank name parts come back as "" from IFNULL, so a missing middle name gives a
				// double space, e.g. "A  B".
				complainantFullName = rs.getString("first_name") + " " + rs.getString("middle_name") + " "
						+ rs.getString("last_name");
				
				firBaseDto.setDraftFIRNumber(rs.getString("REG_NUM"));
				firBaseDto.setRegistrationDate(rs.getString("REG_DATE"));
				firBaseDto.setRegistrationYear(rs.getString("REG_YEAR"));
				firBaseDto.setRecordSequenceNumber(rs.getString("REC_SEQ_NUM"));
				firBaseDto.setDraftFIRStatus(rs.getString("is_submitted"));
				// getInt yields 0 when ACCUSED_MORE_THAN is NULL.
				firBaseDto.setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
				// Only a "Y" in DUMMY_COLUMN_2 changes the accused known/unknown flag, setting it
				// to true. Any other value leaves the DTO's default.
				if(rs.getString("DUMMY_COLUMN_2") != null && "Y".equalsIgnoreCase(rs.getString("DUMMY_COLUMN_2"))){
					firBaseDto.getAccusedDetailsDto().setAccusedKnownUnknown(true);
				}else if(rs.getString("DUMMY_COLUMN_2") != null && "Y".equalsIgnoreCase(rs.getString("DUMMY_COLUMN_2"))){
					firBaseDto.getAccusedDetailsDto().setAccusedKnownUnknown(false);
				}
				firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setFullName(complainantFullName);
				
				firBaseDtoList.add(firBaseDto);
			}
		}
		catch(Exception ex){
			logger.log(3, ex);
			return firBaseDtoList;
		}
		finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return firBaseDtoList;
	}
}
