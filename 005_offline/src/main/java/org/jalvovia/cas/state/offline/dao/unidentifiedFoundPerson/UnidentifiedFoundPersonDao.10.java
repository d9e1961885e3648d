/*
 * Loads the physical identity marks of an unidentified found person, looked up by registration
 * number, into a caller-supplied DTO. One query reads the six mark codes from
 * t_person_identity_marks and joins each code to its description in m_physical_features. The query
 * is restricted to the logged-in user's language. Codes and descriptions are copied into the DTO's
 * physical-information object, and the same DTO is returned. Errors are logged rather than thrown.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access class for unidentified found persons.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

	/**
	 * Shared by every instance of this DAO.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Loads the physical identity marks (burn marks, leucoderma, moles, scars,
	 * tattoos and black marks) of the person with the given registration number
	 * into the given DTO.
	 */
	public UnidentifiedFoundPersonDto getStrangerIdentityMarks(UnidentifiedFoundPersonDto baseDto,
			String unidentifiedPersonRegNum) {
		logger.log(6,
				"In getStrangerIdentityMarks(PreparationStrangerRollDto strangerRollDto, String strangerPersonRegNum)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Left joins keep a row even when a mark code has no matching feature; that description
		// then comes back null. The subquery ties the person code to the same language as the mark
		// row.
		String phyQuery = ("select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,"
				+ "burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE "
				+ " from t_person_identity_marks p "
				+ " left join m_physical_features burnMark on "
				+ " burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK "
				+ "    and  burnMark.lang_cd=p.lang_cd "
				+ "  left join m_physical_features leuco on "
				+ " leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA "
				+ "    and  leuco.lang_cd=p.lang_cd "
				+ "  left join m_physical_features mole on "
				+ " mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE "
				+ "    and  mole.lang_cd=p.lang_cd "
				+ "  left join m_physical_features scar on "
				+ " scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR "
				+ "    and  scar.lang_cd=p.lang_cd "
				+ "  left join m_physical_features tattoo on "
				+ " tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO "
				+ "    and  tattoo.lang_cd=p.lang_cd "
				+ "  left join m_physical_features blackMark on "
				+ " blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK "
				+ "    and  blackMark.lang_cd=p.lang_cd "
				+ "  where p.PERSON_CODE in "
				+ "(select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = p.lang_cd) and p.lang_cd=? ");

		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			// Parameter 1 is the registration number and parameter 2 is the language id; this
			// order must match the two placeholders.
			psmt.setString(1, unidentifiedPersonRegNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = psmt.executeQuery();
			// Every row writes the same DTO fields, so with several rows the last one wins. With
			// no rows the DTO is left unchanged.
			while (rs.next()) {
				// JDBC getInt returns 0 for SQL NULL, so an absent mark code reads as 0.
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
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			// Each close has its own try so that a failure closing the result set does not skip
			// closing the statement.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				logger.log(3, e);
			}
			try {
				if (psmt != null) {
					psmt.close();
				}
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
		return baseDto;
	}

}
