/*
 * Reads a crime case's witnesses, modus operandi and major property details from transaction
 * tables joined to language-specific master tables. Each method opens a connection through the
 * inherited getConnection, runs SQL in which the crime detail serial number is bound to a
 * placeholder and the user's language id is concatenated into the text, and copies rows into
 * result DTOs. The language id comes from the static CCTNSAPP.getLoggedInUserDto() or, in the
 * modus search, partly from the passed LoggedInUserDto. Exceptions are logged at level 3 and the
 * caller still receives whatever was collected before the failure.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PropertySearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets getConnection from JalvoviaBaseDao; each method works on its own local connection and
 * statement, so no query state is kept between calls.
 */
public class CrimeDetailsSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger is shared by all instances; every catch block passes it level 3 with the
	 * exception.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Witness Details from Database
	 * */
	public List<WitnessInfoDto> getWitnessDetailsByFir(String crmRegNum) {
		Connection con = null;
		// The LEFT JOINs keep every witness row for the serial number, so a missing person or
		// evidence lookup gives null names or tender text rather than dropping the witness.
		String sql = "SELECT per.PERSON_CODE,per.FIRST_NAME,per.MIDDLE_NAME,per.LAST_NAME,crm.WITNESS_STATEMENT,ev.EVIDENCE_TENDERED,evtype.EVIDENCE_TYPE\n"
				+ "FROM t_crime_witness crm\n"
				+ "LEFT JOIN t_person_info per\n"
				+ "ON crm.PERSON_CODE=per.PERSON_CODE AND crm.LANG_CD=per.LANG_CD\n"
				+ "LEFT JOIN m_evidence_tendered ev\n"
				+ "ON crm.WITN_EVID_TENDER_CD=ev.EVIDENCE_TENDERED_CD AND crm.LANG_CD=ev.LANG_CD\n"
				+ "LEFT JOIN m_evidence_type evtype\n"
				+ "ON crm.EVIDENCE_TYPE_CD=evtype.EVIDENCE_TYPE_CD AND crm.LANG_CD=evtype.LANG_CD\n"
				+ "WHERE crm.LANG_CD='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' AND crm.CRM_DETAIL_SRNO=?";
		ResultSet rt = null;
		PreparedStatement pst = null;
		ArrayList<WitnessInfoDto> witnessInfoList = new ArrayList<WitnessInfoDto>();
		try {
			con = getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			rt = pst.executeQuery();
			// Each row becomes one WitnessInfoDto with a GeneralDto for the name and a
			// StatementDto for the statement. If no rows match, the list is returned empty.
			while (rt.next()) {
				WitnessInfoDto witnessInfoDto = new WitnessInfoDto();
				GeneralDto generalDto = new GeneralDto();
				generalDto.setFirstName(rt.getString("FIRST_NAME"));
				generalDto.setMidName(rt.getString("MIDDLE_NAME"));
				generalDto.setLastName(rt.getString("LAST_NAME"));
				generalDto.setPersonCode(rt.getString("PERSON_CODE"));
				witnessInfoDto.setGeneralDtoObj(generalDto);
				StatementDto stat = new StatementDto();
				stat.setWitnessStatement(rt.getString("WITNESS_STATEMENT"));
				stat.setEviTender(rt.getString("EVIDENCE_TENDERED"));
				witnessInfoDto.setStatementDtoObj(stat);
				witnessInfoList.add(witnessInfoDto);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			// Only the statement is closed here.
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return witnessInfoList;
	}

	/**
	 * Get Modus Operandi Details by Fir Number
	 * */
	public ModusSearchResultdto getModusOperendiDetailsByFir(String crime_Detail_Srno, CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDTO) {
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		String crmRegNum = "";
		// value bound to the single placeholder inside crmRegNum
		String crmRegNumParam = "";
		String firORncrNumber = "";
		String colName = "";
		ModusSearchResultdto modusSearchResultdto = new ModusSearchResultdto();
		// The check runs before the try, so a null serial number or a null FIR number throws to
		// the caller instead of being logged. For example, serial "" and FIR "0012" search
		// fir_reg_num for "0012". Serial "" and FIR "" fall through to the NCR number.
		if (crime_Detail_Srno.equals("")) {
			if (!crimeDetailsDto.getFirNumber().equals("")) {
				firORncrNumber = crimeDetailsDto.getFirNumber();
				colName = "fir_reg_num";
			} else {
				firORncrNumber = crimeDetailsDto.getNcrNumber();
				colName = "ncr_reg_num";
			}
			// MAX picks the highest crime detail serial number recorded for that FIR or NCR
			// number. Both branches produce exactly one '?', so every query below binds only index
			// 1.
			crmRegNum = "(select max(cm.CRM_DETAIL_SRNO) from t_crime_detail cm where cm." + colName + "=? and cm.lang_cd=" + loginDTO.getLanguageId() + ")";
			crmRegNumParam = firORncrNumber;
		} else {
			// For serial "15", each WHERE clause reads CRM_DETAIL_SRNO=? and "15" is bound
			// directly.
			crmRegNum = "?";
			crmRegNumParam = crime_Detail_Srno;
		}
		try {
			con = getConnection();
			// get Modus method
			sql = "SELECT distinct m.MODUS_METHOD\n" + "FROM t_crime_method tcm\n" + "LEFT JOIN  m_modus_method m\n" + "ON tcm.CRIME_METHOD_TYPE = m.MODUS_METHOD_CD AND tcm.LANG_CD=m.LANG_CD\n" + "WHERE m.LANG_CD='" + loginDTO.getLanguageId() + "' AND tcm.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMethod(resultSet.getString("MODUS_METHOD"));
			}
			// Closes each statement before pst is reassigned, because the finally block only
			// closes the last one.
			pst.close();
			// getModus Motive
			sql = "SELECT distinct  m.CRIME_MOTIVE FROM t_crime_motive tcm left join m_crime_motive m on tcm.CRIME_MOTIVE_TYPE=m.CRIME_MOTIVE_CD and m.LANG_CD=tcm.LANG_CD " + "WHERE tcm.CRM_DETAIL_SRNO=" + crmRegNum + " AND \n" + "  tcm.LANG_CD=" + loginDTO.getLanguageId();
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addMotive(resultSet.getString("CRIME_MOTIVE"));
			}
			pst.close();
			// get Conveyance
			sql = "SELECT distinct m.MV_TYPE,mc.MV_COLOR,CRIME_CONV_NUM\n" + "FROM t_crime_conv_used conv\n" + "LEFT JOIN m_mv_type m ON conv.CRIME_CONV_TYPE=m.MV_TYPE_CD AND conv.LANG_CD=m.LANG_CD\n" + "LEFT JOIN m_mv_color mc ON conv.CRIME_CONV_COLOR=mc.MV_COLOR_CD AND conv.LANG_CD=mc.LANG_CD\n" + "WHERE conv.CRM_DETAIL_SRNO=" + crmRegNum + " AND conv.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addConveyance(resultSet.getString("MV_TYPE"), resultSet.getString("MV_COLOR"), resultSet.getString("CRIME_CONV_NUM"));
			}
			pst.close();
			// get Crime Head
			sql = "SELECT distinct  mj.MAJOR_HEAD,mi.MINOR_HEAD " + "FROM t_crime_major_minor_heads t\n" + "LEFT JOIN m_minor_head mi ON t.MINOR_HEAD_CD = mi.MINOR_HEAD_CD AND t.LANG_CD = mi.LANG_CD\n" + "LEFT JOIN m_major_head mj ON t.MAJOR_HEAD_CD = mj.MAJOR_HEAD_CODE AND t.LANG_CD = mj.LANG_CD\n" + "WHERE t.CRM_DETAIL_SRNO=" + crmRegNum + "  AND t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(t.alter_Status,'C')='C' ";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCrimeHead(resultSet.getString("MAJOR_HEAD"), resultSet.getString("MINOR_HEAD"));
			}
			pst.close();
			// get Character
			sql = "SELECT distinct m.occupation FROM t_crime_character t\n" + "LEFT JOIN m_occupation m ON t.CRIME_CHARACTER_TYPE=m.occupation_cd AND t.LANG_CD=m.LANG_CD\n" + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addCharacter(resultSet.getString("occupation"));
			}
			pst.close();
			// get Language
			sql = "SELECT distinct  m.LANG_DIALECT FROM t_crime_language_used t\n" + "LEFT JOIN m_language_dialect m ON t.CRIME_LANG_USED=m.LANG_DIALECT_CD AND t.LANG_CD=m.LANG_CD\n" + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addLanguage(resultSet.getString("LANG_DIALECT"));
			}
			pst.close();
			// get Special Features
			sql = "SELECT distinct m.SPL_FEATURE FROM t_crime_spl_feat t\n" + "LEFT JOIN m_special_feature m ON t.CRIME_SPL_FEAT_TYPE=m.SPL_FEATURE_CD AND t.LANG_CD=m.LANG_CD\n" + "WHERE  t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.CRM_DETAIL_SRNO=" + crmRegNum;
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNumParam);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				modusSearchResultdto.addSpacialFeature(resultSet.getString("SPL_FEATURE"));
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return modusSearchResultdto;
	}

	/**
	 * Property of Interest Details By CRIME_DETAIL_SRNO
	 * */
	public PropertySearchResultdto getPropertyOfInterestByFir(String crmRegNum) {
		String sql = "";
		Connection con = null;
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		PropertySearchResultdto propertySearchResultdto = new PropertySearchResultdto();
		try {
			con = getConnection();
			// Inner joins limit results to properties that have a property info row and a parent
			// code flagged MAJOR_PROPERTY=1, both in the user's language.
			sql = "SELECT distinct pa.CODE_TYPE,pro.`VALUE` FROM t_crime_property tc inner join t_property_info pro\n"
					+ "on pro.PROP_REG_NUM=tc.PROP_REG_NUM AND pro.LANG_CD=tc.LANG_CD inner join m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1\n"
					+ "WHERE tc.CRM_DETAIL_SRNO=? AND tc.LANG_CD='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and pa.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' ";
			pst = con.prepareStatement(sql);
			pst.setString(1, crmRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {
				// CODE_TYPE is passed as both of the first two arguments, with VALUE as the third.
				propertySearchResultdto.addProperty(resultSet.getString("CODE_TYPE"), resultSet.getString("CODE_TYPE"), resultSet.getString("VALUE"));
			}

		} catch (Exception e) {
			// On failure the DTO holds any properties added so far.
			logger.log(3, e);
		} finally {
			if (pst != null) {
				try {
					pst.close();
				} catch (Exception e) {
					logger.log(3, e);
				}
			}
		}
		return propertySearchResultdto;
	}

}
