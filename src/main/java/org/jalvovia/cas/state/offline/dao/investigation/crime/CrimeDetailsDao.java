/*
 * Loads language-specific lookup lists and crime-detail summaries from a relational database over
 * JDBC for the crime-details screens. Each public method opens its own connection through the
 * inherited getConnection, runs a prepared query filtered by a language code, copies rows into
 * DTOs, and hands connection, result set and statement to releaseJDBCResources in a finally block.
 * loadAllMajorHeadComboItems is the exception: it runs one query per act/section row. The only
 * fields are the utility and logger, so the methods can be called in any order. Errors are logged
 * rather than thrown, so callers see null, an empty value or a partial result instead of an
 * exception.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CharacterAssumedDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveColorDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.FileTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GenderDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.MaritalStatusDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusMethodDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.MotiveCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.RelationTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailsDao extends JalvoviaBaseDao {

	/**
	 * Used only by loadAllMajorHeadComboItems, to sort its result map before returning it.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
	/**
	 * Shared logger used by getVictimInfo and getPlaceOccurranceInfo; the other methods log
	 * through java.util.logging instead.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Gets the all gender.
	 *
	 * @return the all gender
	 */
	public ArrayList<GenderDto> getAllGenders(int lang_cd) {
		PreparedStatement pst = null;
		String query = "SELECT gender_cd,lang_cd,gender,gender_reg FROM m_gender where lang_cd=?;";
		ResultSet rs = null;
		ArrayList<GenderDto> genders = null;
		Connection con = null;
		try {

			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, lang_cd);

			rs = pst.executeQuery();
			// The list is created only after the query has executed, so a SQLException from
			// connecting, preparing or executing leaves genders null. Callers therefore get null
			// on failure and an empty list when no row has the given lang_cd.
			if (rs != null) {
				genders = new ArrayList<GenderDto>();
				while (rs.next()) {
					GenderDto gender = new GenderDto();
					// Codes are read as int and turned into strings, so a SQL NULL code arrives as
					// "0" because getInt returns 0 for NULL.
					gender.setGender_cd(String.valueOf(rs.getInt("gender_cd")));
					gender.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					gender.setGender_eng(rs.getString("gender"));

					genders.add(gender);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {
			// Runs on both the success and failure paths, so resources are handed back even when
			// the method returns null.
			releaseJDBCResources(con, rs, pst);

		}
		return genders;
	}

	/**
	 * Gets the all marital status.
	 *
	 * @return the all marital status
	 */
	public ArrayList<MaritalStatusDto> getAllMaritalStatus(int lang_cd) {
		PreparedStatement pst = null;
		String query = "SELECT marital_status_cd,lang_cd,marital_status,marital_status_reg FROM m_marital_status where lang_cd=?;";
		ResultSet rs = null;
		ArrayList<MaritalStatusDto> maritals = null;
		Connection con = null;
		try {

			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, lang_cd);

			rs = pst.executeQuery();
			// Same contract as getAllGenders: null when the query fails, and an empty list when
			// the language has no rows.
			if (rs != null) {
				maritals = new ArrayList<MaritalStatusDto>();
				while (rs.next()) {
					MaritalStatusDto marital = new MaritalStatusDto();
					marital.setMarital_status_cd(String.valueOf(rs.getInt("marital_status_cd")));
					marital.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					marital.setMarital_status_eng(rs.getString("marital_status"));

					maritals.add(marital);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}
		return maritals;
	}

	/**
	 * Gets the all relation type.
	 *
	 * @return the all relation type
	 */
	public ArrayList<RelationTypeDto> getAllRelationType(int lang_cd) {
		PreparedStatement pst = null;
		String query = "SELECT relation_type_cd,lang_cd,relation_type,relation_type_reg FROM m_relation_type where lang_cd=?;";
		ResultSet rs = null;
		ArrayList<RelationTypeDto> relations = null;
		Connection con = null;
		try {
			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, lang_cd);

			rs = pst.executeQuery();
			// Null on SQLException, empty list when nothing matches; other runtime exceptions are
			// not caught here and propagate to the caller.
			if (rs != null) {
				relations = new ArrayList<RelationTypeDto>();
				while (rs.next()) {
					RelationTypeDto relation = new RelationTypeDto();
					relation.setRelation_type_cd(String.valueOf(rs.getInt("relation_type_cd")));
					relation.setLand_cd(String.valueOf(rs.getInt("lang_cd")));
					relation.setRelation_type_eng(rs.getString("relation_type"));

					relations.add(relation);
				}
			}

		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return relations;
	}

	/**
	 * Gets the modus method.
	 *
	 * @return the modus method
	 */
	public ArrayList<ModusMethodDto> getModusMethod(LoggedInUserDto loginDto, String majorHeadCd) {
		PreparedStatement pst = null;
		// The modus_method_cd <>0 filter drops the zero-coded row, so only nonzero codes for the
		// given major head reach the list.
		String query = "SELECT modus_method_cd,lang_cd,modus_method FROM m_modus_method where lang_cd=? and major_head_cd = ? and modus_method_cd <>0;";
		ResultSet rs = null;
		ArrayList<ModusMethodDto> methods = null;
		Connection con = null;
		try {
			con = this.getConnection();
			pst = con.prepareStatement(query);
			// The language comes from the logged-in user rather than from a parameter. A null
			// loginDto fails here, before the list exists; the Exception catch logs it and the
			// method returns null.
			pst.setInt(1, loginDto.getLanguageId());
			pst.setString(2, majorHeadCd);

			rs = pst.executeQuery();
			if (rs != null) {
				methods = new ArrayList<ModusMethodDto>();
				while (rs.next()) {
					ModusMethodDto method = new ModusMethodDto();
					method.setModus_method_cd(String.valueOf(rs.getInt("modus_method_cd")));
					method.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					method.setModus_method_eng(rs.getString("modus_method"));

					methods.add(method);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} catch (Exception ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return methods;
	}

	/**
	 * Gets the motive crime.
	 *
	 * @return the motive crime
	 */
	public ArrayList<MotiveCrimeDto> getMotiveCrime(LoggedInUserDto loginDto) {
		PreparedStatement pst = null;
		// Like getModusMethod, this excludes the zero code. It differs in having no major-head
		// filter, so every motive for the user's language is returned.
		String query = "SELECT crime_motive_cd,lang_cd,crime_motive FROM m_crime_motive where lang_cd=? and crime_motive_cd <>0;";
		ResultSet rs = null;
		ArrayList<MotiveCrimeDto> motives = null;
		Connection con = null;
		try {
			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());

			rs = pst.executeQuery();
			if (rs != null) {
				motives = new ArrayList<MotiveCrimeDto>();
				while (rs.next()) {
					MotiveCrimeDto motive = new MotiveCrimeDto();
					motive.setCrime_motive_cd(String.valueOf(rs.getInt("crime_motive_cd")));
					motive.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					motive.setCrime_motive_eng(rs.getString("crime_motive"));

					motives.add(motive);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} catch (Exception ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return motives;
	}

	/**
	 * Gets the character assumed.
	 *
	 * @return the character assumed
	 */
	public ArrayList<CharacterAssumedDto> getCharacterAssumed(LoggedInUserDto loginDto) {
		PreparedStatement pst = null;
		// Occupation rows are mapped into CharacterAssumedDto: occupation_cd fills the character
		// type code and occupation fills the name.
		String query = "select occupation_cd,occupation,lang_cd from m_occupation where lang_cd=?  and occupation_cd <>0;";
		ResultSet rs = null;
		ArrayList<CharacterAssumedDto> characters = null;
		Connection con = null;
		try {
			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());

			rs = pst.executeQuery();
			if (rs != null) {
				characters = new ArrayList<CharacterAssumedDto>();
				while (rs.next()) {
					CharacterAssumedDto character = new CharacterAssumedDto();
					character.setCharacter_type_cd(String.valueOf(rs.getInt("occupation_cd")));
					character.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					character.setCharacter_type_eng(rs.getString("occupation"));

					characters.add(character);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} catch (Exception ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return characters;
	}

	/**
	 * Gets the conveyance type.
	 *
	 * @return the conveyance type
	 */
	public ArrayList<ConveTypeDto> getConveType(LoggedInUserDto loginDto) {
		PreparedStatement pst = null;
		// The zero-coded vehicle type is excluded. Failure of any kind yields null, through either
		// catch block.
		String query = "SELECT mv_type_cd,lang_cd,mv_type FROM m_mv_type where lang_cd=?  and mv_type_cd<>0;";
		ResultSet rs = null;
		ArrayList<ConveTypeDto> types = null;
		Connection con = null;
		try {
			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());

			rs = pst.executeQuery();
			if (rs != null) {
				types = new ArrayList<ConveTypeDto>();
				while (rs.next()) {
					ConveTypeDto type = new ConveTypeDto();
					type.setMv_type_cd(String.valueOf(rs.getInt("mv_type_cd")));
					type.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					type.setMv_type_eng(rs.getString("mv_type"));

					types.add(type);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} catch (Exception ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return types;
	}

	/**
	 * Gets the conveyance color.
	 *
	 * @return the conveyance color
	 */
	public ArrayList<ConveColorDto> getConveColor(LoggedInUserDto loginDto) {
		PreparedStatement pst = null;
		// The same shape as getConveType, reading the vehicle colour table and skipping code zero.
		String query = "SELECT mv_color_cd,lang_cd,mv_color FROM m_mv_color where lang_cd=? and mv_color_cd<>0;";
		ResultSet rs = null;
		ArrayList<ConveColorDto> colors = null;
		Connection con = null;
		try {
			con = this.getConnection();
			pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());

			rs = pst.executeQuery();
			if (rs != null) {
				colors = new ArrayList<ConveColorDto>();
				while (rs.next()) {
					ConveColorDto color = new ConveColorDto();
					color.setMv_color_cd(String.valueOf(rs.getInt("mv_color_cd")));
					color.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					color.setMv_color_eng(rs.getString("mv_color"));

					colors.add(color);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} catch (Exception ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return colors;
	}

	/**
	 * Gets the file type.
	 *
	 * @return the file type
	 */
	public ArrayList<FileTypeDto> getFileType() {
		PreparedStatement pst = null;
		// The language id is read from the static CCTNSAPP user at call time and written into the
		// SQL text as a quoted literal, so no parameter is bound before executeQuery. The string
		// is built outside the try block, so any exception raised while building it is not caught
		// here.
		String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		ResultSet rs = null;
		ArrayList<FileTypeDto> fileTypes = null;
		Connection con = null;
		try {
			con = this.getConnection();

			pst = con.prepareStatement(query);

			rs = pst.executeQuery();
			if (rs != null) {
				fileTypes = new ArrayList<FileTypeDto>();
				while (rs.next()) {
					FileTypeDto fileType = new FileTypeDto();
					fileType.setFile_type_cd(String.valueOf(rs.getInt("file_type_cd")));
					// Only the code and name are copied; the selected lang_cd is not stored on the
					// DTO.
					fileType.setFile_type(rs.getString("file_type"));

					fileTypes.add(fileType);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return fileTypes;
	}

	/**
	 * Gets the victim info.
	 *
	 * @param fir_reg_num the fir reg num
	 * @param loginDTO    the login DTO
	 * @return the victim info
	 */
	public VictimSummeryDto getVictimInfo(String fir_reg_num, LoggedInUserDto loginDTO) {
		PreparedStatement pst = null;
		// IFNULL turns null counts into empty strings. RIGHT(max(CRM_DETAIL_SRNO),2) takes the
		// last two characters of the highest crime-detail serial joined to this FIR. Because max
		// is an aggregate with no GROUP BY, the query yields a single row.
		String query = "SELECT IFNULL(fir.deceased_person_count,'') AS deceased_person_count,"
				+ "IFNULL(fir.seriously_hurt_count,'') AS seriously_hurt_count ,"
				+ "IFNULL(fir.simply_hurt_count,'') AS simply_hurt_count ,"
				+ "IFNULL(fir.non_injured_count,'') AS non_injured_count, "
				+ "RIGHT(max(crm.CRM_DETAIL_SRNO),2) as is_cd_done "
				+ " FROM t_fir_registration fir "
				+ " left join t_crime_detail crm on crm.fir_reg_num=fir.fir_reg_num and crm.lang_cd=fir.lang_cd where fir.fir_reg_num=? "
				+ " and fir.lang_cd='" + loginDTO.getLanguageId() + "' ";
		ResultSet rs = null;
		VictimSummeryDto victim = null;
		Connection con = null;
		try {
			con = this.getConnection();

			pst = con.prepareStatement(query);
			// The FIR number must parse as a BigDecimal. A null or non-numeric value throws before
			// the query runs; the exception is logged by the Exception catch and the method
			// returns null.
			pst.setBigDecimal(1, new BigDecimal(fir_reg_num));
			rs = pst.executeQuery();
			if (rs != null) {

				while (rs.next()) {
					// A summary is built only when the serial suffix reads as zero or less. That
					// covers the case with no crime-detail rows, where the NULL suffix reads as 0.
					// For example, a highest serial ending in "03" reads as 3, so victim stays
					// null and is returned as null.
					if (rs.getInt("is_cd_done") <= 0) {
						victim = new VictimSummeryDto();
						// Zero counts are left unset, so the DTO field keeps its default. Nonzero
						// counts are stored in their string form; a count of 2 is stored as "2".
						if (rs.getInt("deceased_person_count") != 0) {
							victim.setDeceased(rs.getString("deceased_person_count"));
						}
						if (rs.getInt("seriously_hurt_count") != 0) {
							victim.setSeriouslyHurt(rs.getString("seriously_hurt_count"));
						}
						if (rs.getInt("simply_hurt_count") != 0) {
							victim.setSimpleHurt(rs.getString("simply_hurt_count"));
						}
						if (rs.getInt("non_injured_count") != 0) {
							victim.setNoninjurVictim(rs.getString("non_injured_count"));
						}
					}

				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return victim;
	}

	/**
	 * Returns the occurrence place recorded against the latest crime-detail serial of an FIR or
	 * NCR, in the user's language.
	 */
	public PlaceOccurranceDto getPlaceOccurranceInfo(String fir_reg_num, LoggedInUserDto loginDto, boolean isFIR) {
		PreparedStatement pst = null;
		Connection con = null;
		ResultSet rsltSet = null;
		String columnName = "";
		String crm_srno = "";
		// isFIR picks the column passed to fetchLatestCrimeDetailSerialNo. When it is false,
		// fir_reg_num is treated as an NCR number. The lookup runs before the try block, so
		// anything it throws escapes this method.
		if (isFIR) {
			columnName = "fir_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(fir_reg_num, columnName);
		} else {
			columnName = "ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(fir_reg_num, columnName);
		}

		// The DTO is created before the query, so callers always get a non-null object. It is
		// empty when no row matches or when the query fails.
		PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();

		String placeOfOccurenceQuery = "select OCC_SRNO,LATITUDE,LONGITUDE,PLACE_VISIT_DT,TO_DT,FROM_DT,PLACE_DESC from  t_crime_occurance_place where crm_detail_srno=? and lang_cd = ? ";
		try {
			con = this.getConnection();
			pst = con.prepareStatement(placeOfOccurenceQuery);
			pst.setString(1, crm_srno);
			pst.setInt(2, loginDto.getLanguageId());

			rsltSet = pst.executeQuery();
			// Every row overwrites the DTO's fields, so with several matching rows the values come
			// from the last row read. The query has no ORDER BY, so that order is not fixed.
			while (rsltSet.next()) {
				placeOccurranceDto.setOccurenceSerialNumber(rsltSet.getBigDecimal("OCC_SRNO"));

				// Coordinates are copied only when non-null and non-empty. A blank value in a
				// later row therefore keeps an earlier row's coordinate.
				if (rsltSet.getString("LONGITUDE") != null && !"".equals(rsltSet.getString("LONGITUDE"))) {
					placeOccurranceDto.setLongitude(rsltSet.getString("LONGITUDE"));
				}
				if (rsltSet.getString("LATITUDE") != null && !"".equals(rsltSet.getString("LATITUDE"))) {
					placeOccurranceDto.setLatitude(rsltSet.getString("LATITUDE"));
				}

				placeOccurranceDto.setFromDt(rsltSet.getString("PLACE_VISIT_DT"));
				placeOccurranceDto.setToDt(rsltSet.getString("TO_DT"));
				placeOccurranceDto.setPlaceDesc(rsltSet.getString("PLACE_DESC"));

			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {

			releaseJDBCResources(con, rsltSet, pst);
		}

		return placeOccurranceDto;
	}

	/**
	 * Gets the minor head cd.
	 *
	 * @param minor_head the minor head
	 * @param loginDto   the login dto
	 * @return the minor head cd
	 */
	public String getMinorHeadCd(String minor_head, LoggedInUserDto loginDto) {
		PreparedStatement pst = null;
		String query = "SELECT minor_head_cd FROM m_minor_head where minor_head=? and lang_cd=?";
		ResultSet rs = null;
		// Stays empty when no row matches or the query fails, so an empty string signals "not
		// found" to callers.
		String strMinorHeadCd = "";
		Connection con = null;
		try {
			con = this.getConnection();

			pst = con.prepareStatement(query);
			pst.setString(1, minor_head);
			pst.setInt(2, loginDto.getLanguageId());
			rs = pst.executeQuery();
			if (rs != null) {
				// If several rows share the minor head name, the code from the last row read is
				// returned.
				while (rs.next()) {
					strMinorHeadCd = rs.getString("minor_head_cd");
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {

			releaseJDBCResources(con, rs, pst);
		}
		return strMinorHeadCd;
	}

	/**
	 * Collects the major heads linked to each act/section pair into one map of code to name. A
	 * code reached from several pairs appears once, because put replaces the earlier entry.
	 */
	public final Map<String, String> loadAllMajorHeadComboItems(LoggedInUserDto loginDto,
			List<TableModelDto> actsSectionList) {

		Map<String, String> majorHeadComboItems = new HashMap<>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = this.getConnection();
			// One connection serves every row, and a new statement is prepared for each row. An
			// empty list runs no query and returns an empty map. A null list fails here; the
			// Exception catch logs it and an empty map is returned.
			for (TableModelDto tableModelDto : actsSectionList) {

				String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma where mmh.major_head_code = masm.major_head_code and masm.section_code = ms.section_code and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? and mmh.LANG_CD=?  ";
				smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
				// Column two key is bound as the section code and column one key as the act code,
				// matching the order of the placeholders in the query.
				smt.setString(1, tableModelDto.getColumnTwoKey());
				smt.setString(2, tableModelDto.getColumnOneKey());
				smt.setInt(3, loginDto.getLanguageId());
				rs = smt.executeQuery();
				while (rs.next()) {
					majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);

		} catch (Exception ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);

		}
		// On failure partway through the loop, the map still holds the entries gathered so far and
		// is returned after passing through sortHashMap.
		return jalvoviaUtil.sortHashMap(majorHeadComboItems);
	}
}
