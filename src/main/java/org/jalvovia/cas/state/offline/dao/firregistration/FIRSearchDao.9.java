/*
 * Loads the acts and sections saved against a temporary FIR entry, joining the act, section and
 * section-title master tables in the logged-in user's language, and maps each row into a DTO. The
 * single method gets a connection from the base DAO, binds three parameters and releases the JDBC
 * resources in a finally block, returning a list that is never null.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for FIR searches, including retrieval of the acts and sections
 * recorded against a temporary FIR entry.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * firNum is matched against FIR_REG_NUM and firBaseDto supplies the temporary record sequence
	 * number.
	 */
	public List<ActsAndSectionDto> getSearchActInterinSaveSectionById(String firNum, FirBaseDto firBaseDto) {

		logger.log(6, "Inside getSearchActSectionById(String firRegNum)");

		PreparedStatement stm = null;
		ResultSet rs = null;
		Connection con = null;
		List<ActsAndSectionDto> actSectionList = new ArrayList<ActsAndSectionDto>();

		try {

			// section_title is selected as an empty literal, so the section-title join adds no
			// column to the result.
			String sql = 
					"Select tas.OTHER_CASE_TYPE_CD,tas.OTHER_CASE_NUM,act.act_cd,act.ACT_LONG,sec.SECTION,sec.section_code, '' as section_title,  act.act_short "
					+ 
					" from tmp_fir_act_section tas "
					+ 
					" left join m_act act on tas.ACT_CD=act.ACT_CD " 
					+ 
					" and tas.LANG_CD = act.LANG_CD"
					+ 
					" left join m_section sec on tas.SECTION_CD=sec.SECTION_CODE and tas.LANG_CD = sec.LANG_CD "
					+ 
					" left join m_section_title st on sec.section_title_cd = st.section_title_cd and sec.LANG_CD = st.LANG_CD " 
					+ 
					" where tas.LANG_CD = ?" 
					+
					" and tas.rec_seq_num = ?" 
					+ 
					" and tas.FIR_REG_NUM = ? ";

			con = getConnection();
			stm = con.prepareStatement(sql);
			// Values are bound as their string form, matching the quoted literals they are compared against
			stm.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(3, String.valueOf(firNum));
			rs = stm.executeQuery();

			// Because the joins are left joins, the act and section master columns come back null
			// when no master row exists for that language.
			while (rs.next()) {
				ActsAndSectionDto firActSection = new ActsAndSectionDto();
				firActSection.setActName(rs.getString("ACT_LONG"));
				// If SECTION is null, Java string concatenation puts the text "null" into the
				// section name.
				firActSection.setSectionname(rs.getString("SECTION") + " " + rs.getString("section_title"));
				firActSection.setAct_code(rs.getString("act_cd"));
				firActSection.setSectionId(rs.getString("section_code"));
				firActSection.setLinkOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				firActSection.setLinkOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firActSection.setAct_short(rs.getString("act_short"));
				actSectionList.add(firActSection);

			}
		} catch (Exception error) {
			logger.log(3, error);
			// Rows mapped before the failure stay in the list, so callers may get a partial result
			// with no error signalled.
			return actSectionList;
		} finally {
			// This also runs on the early return from the catch block.
			releaseJDBCResources(con, rs, stm);
		}
		return actSectionList;
	}

}
