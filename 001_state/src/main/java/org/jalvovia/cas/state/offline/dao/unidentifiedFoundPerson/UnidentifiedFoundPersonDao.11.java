package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	

	/*
	 * Looks up the identity marks (burn marks, leucoderma, moles, scars, tattoos and
	 * black marks) of an unidentified found person in the logged-in user's language
	 * and fills them into the given DTO.
	 */
	public UnidentifiedFoundPersonDto getStrangerIdentityMarks(
			UnidentifiedFoundPersonDto baseDto,String	unidentifiedPersonRegNum) {
		
		logger.log(6, "In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		// Left joins keep the marks row even when a place code has no feature name in that
		// language; the name then comes back null.
		String phyQuery = "select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK"
				+ " ,burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE "
				+ " from t_person_identity_marks p "
				+ " left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK "
				+ "    and  burnMark.lang_cd=p.lang_cd "
				+ "  left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA "
				+ "    and  leuco.lang_cd=p.lang_cd "
				+ "  left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE "
				+ "    and  mole.lang_cd=p.lang_cd "
				+ "  left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR "
				+ "    and  scar.lang_cd=p.lang_cd "
				+ "  left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO "
				+ "    and  tattoo.lang_cd=p.lang_cd "
				+ "  left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK "
				+ "    and  blackMark.lang_cd=p.lang_cd "
				+ "  where p.PERSON_CODE in"
				+ " (select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = p.lang_cd) and p.lang_cd=? ";
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, unidentifiedPersonRegNum);
			// Parameter 1 is the registration number inside the subquery and parameter 2 the
			// language. Both the subquery and the outer filter match this language, so records
			// kept only in another language yield no rows.
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// Each row overwrites the previous values, so when several rows match, the last one
			// read wins.
			while (rs.next()) {
				// getInt returns 0 for a SQL NULL place code.
				baseDto.getPersonPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
				baseDto.getPersonPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
				baseDto.getPersonPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
				baseDto.getPersonPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
				baseDto.getPersonPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
				baseDto.getPersonPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
				baseDto.getPersonPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				baseDto.getPersonPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
			}
		} catch (Exception e) {
			// Errors are logged and not rethrown, so the caller gets the DTO as filled so far.
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		// When no row matches, the DTO comes back unchanged.
		return baseDto;
	}
}
