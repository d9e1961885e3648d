/*
 * Loads language-filtered lookup lists for crime detail entry into DTO lists, and reads the victim
 * counts, place of occurrence, minor head code and major head choices for a case. Every method
 * takes a connection from the inherited getConnection, binds its values into a prepared statement
 * and maps each row into a DTO, list or map. Most methods filter by a language code, passed
 * directly or read from the logged-in user DTO. SQL errors are caught and logged rather than
 * thrown, so callers get null, an empty or partly filled result, or a default value instead of an
 * exception. The methods share no state apart from the utility and logger fields, so they can be
 * called in any order.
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
	 * Used only by loadAllMajorHeadComboItems, to sort the collected major head entries before
	 * they are returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * Used by getVictimInfo and getPlaceOccurranceInfo, which log at level 3. The other methods
	 * log through java.util.logging instead.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	public CrimeDetailsDao() {
	}

	/**
	 * getAllGenders - fetch all genders
	 * 
	 * @return ArrayList : gender
	 */
	public ArrayList<GenderDto> getAllGenders(int lang_cd) {
		// Only rows for the given language code are read. Integer code columns are stored in the
		// DTO as strings, so a gender_cd of 2 becomes "2".
		String query = "SELECT gender_cd,lang_cd,gender,gender_reg FROM m_gender where lang_cd=?;";
		ArrayList<GenderDto> genders = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, lang_cd);
			ResultSet rs = pst.executeQuery();
			// The list is only created after the query succeeds. A failure before this point
			// returns null, while a language with no rows returns an empty list, so callers must
			// handle both.
			if (rs != null) {
				genders = new ArrayList<GenderDto>();
				while (rs.next()) {
					GenderDto gender = new GenderDto();
					gender.setGender_cd(String.valueOf(rs.getInt("gender_cd")));
					gender.setLang_cd(String.valueOf(rs.getInt("lang_cd")));
					gender.setGender_eng(rs.getString("gender"));
					genders.add(gender);
				}
			}
			pst.close();
		} catch (SQLException ex) {
			// The exception is logged at SEVERE with no message. The method then returns whatever
			// the list holds: null if the query failed, or the rows mapped so far if reading
			// failed partway.
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		}
		return genders;
	}

	/**
	 * getAllMaritalStatus - Fetch all Marital status
	 * 
	 * @return ArrayList: Marital status
	 */
	public ArrayList<MaritalStatusDto> getAllMaritalStatus(int lang_cd) {
		// Follows the same pattern as getAllGenders: null on an early SQL error, an empty list
		// when the language has no rows.
		String query = "SELECT marital_status_cd,lang_cd,marital_status,marital_status_reg FROM m_marital_status where lang_cd=?;";
		ArrayList<MaritalStatusDto> maritals = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, lang_cd);
			ResultSet rs = pst.executeQuery();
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
		}
		return maritals;
	}

	/**
	 * getAllRelationType- Fetch all relation type
	 * 
	 * @return ArrayList: Relation type
	 */
	public ArrayList<RelationTypeDto> getAllRelationType(int lang_cd) {
		// Same pattern as the other lookups, with the language code mapped through setLand_cd.
		String query = "SELECT relation_type_cd,lang_cd,relation_type,relation_type_reg FROM m_relation_type where lang_cd=?;";
		ArrayList<RelationTypeDto> relations = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, lang_cd);
			ResultSet rs = pst.executeQuery();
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
		}
		return relations;
	}

	/**
	 * getModusMethod - Fetch the list of modus methods
	 * 
	 * @return ArrayList: Modus methods
	 */
	public ArrayList<ModusMethodDto> getModusMethod(LoggedInUserDto loginDto, String majorHeadCd) {
		// Filters by the user's language and the given major head code, which is bound as a
		// string. The modus_method_cd <>0 condition keeps the code-0 row out of the list.
		String query = "SELECT modus_method_cd,lang_cd,modus_method FROM m_modus_method where lang_cd=? and major_head_cd = ? and modus_method_cd <>0;";
		ArrayList<ModusMethodDto> methods = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());
			pst.setString(2, majorHeadCd);
			ResultSet rs = pst.executeQuery();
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
		}
		return methods;
	}

	/**
	 * getMotiveCrime- Fetch the motive crimes
	 * 
	 * @return ArrayList: Motive crimes
	 */
	public ArrayList<MotiveCrimeDto> getMotiveCrime(LoggedInUserDto loginDto) {
		// Excludes the row with code 0, as in the other user-language lookups.
		String query = "SELECT crime_motive_cd,lang_cd,crime_motive FROM m_crime_motive where lang_cd=? and crime_motive_cd <>0;";
		ArrayList<MotiveCrimeDto> motives = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());
			ResultSet rs = pst.executeQuery();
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
		}
		return motives;
	}

	/**
	 * getCharacterAssumed - Fetch the character assumed
	 * 
	 * @return ArrayList: Character assumed
	 */
	public ArrayList<CharacterAssumedDto> getCharacterAssumed(LoggedInUserDto loginDto) {
		// The character-assumed list is read from the occupation table: occupation_cd and
		// occupation fill the DTO's character type code and text.
		String query = "select occupation_cd,occupation,lang_cd from m_occupation where lang_cd=?  and occupation_cd <>0;";
		ArrayList<CharacterAssumedDto> characters = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());
			ResultSet rs = pst.executeQuery();
			if (rs != null) {
				characters = new ArrayList<>();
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
		}
		return characters;
	}

	/**
	 * getConveType- Fetch the conveyance Type
	 * 
	 * @return ArrayList: Conveyance Type
	 */
	public ArrayList<ConveTypeDto> getConveType(LoggedInUserDto loginDto) {
		// Excludes code 0 and filters by the logged-in user's language.
		String query = "SELECT mv_type_cd,lang_cd,mv_type FROM m_mv_type where lang_cd=?  and mv_type_cd<>0;";
		ArrayList<ConveTypeDto> types = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());
			ResultSet rs = pst.executeQuery();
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
		}
		return types;
	}

	/**
	 * getConveColor - Fetch the mv color
	 * 
	 * @return ArrayList: mv color
	 */
	public ArrayList<ConveColorDto> getConveColor(LoggedInUserDto loginDto) {
		// Same shape as getConveType, reading the colour table instead.
		String query = "SELECT mv_color_cd,lang_cd,mv_color FROM m_mv_color where lang_cd=? and mv_color_cd<>0;";
		ArrayList<ConveColorDto> colors = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setInt(1, loginDto.getLanguageId());
			ResultSet rs = pst.executeQuery();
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
		}
		return colors;
	}

	/**
	 * getFileType- Fetch the upload file types
	 * 
	 * @return ArrayList: FileType
	 */
	public ArrayList<FileTypeDto> getFileType() {
		// The language comes from CCTNSAPP's current logged-in user rather than from an argument,
		// so a user must be logged in before this is called. The value is placed inside quotes as
		// part of the SQL text.
		String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
		ArrayList<FileTypeDto> fileTypes = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			ResultSet rs = pst.executeQuery();
			if (rs != null) {
				fileTypes = new ArrayList<>();
				while (rs.next()) {
					FileTypeDto fileType = new FileTypeDto();
					fileType.setFile_type_cd(String.valueOf(rs.getInt("file_type_cd")));
					fileType.setFile_type(rs.getString("file_type"));
					fileTypes.add(fileType);
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		}
		return fileTypes;
	}

	/**
	 * Fetch the victim summery
	 * 
	 * @param fir_reg_num
	 *            : firRegNumber
	 * @return VictimSummeryDto : victim summary
	 */
	public VictimSummeryDto getVictimInfo(String fir_reg_num, LoggedInUserDto loginDTO) {
		// IFNULL turns missing counts into empty strings. The left join plus max() gives a single
		// row per FIR, and is_cd_done is the last two characters of the highest crime-detail
		// serial number, or null when the FIR has no crime-detail rows.
		String query = "SELECT IFNULL(fir.deceased_person_count,'') AS deceased_person_count,IFNULL(fir.seriously_hurt_count,'') AS seriously_hurt_count ,IFNULL(fir.simply_hurt_count,'') AS simply_hurt_count ,IFNULL(fir.non_injured_count,'') AS non_injured_count, RIGHT(max(crm.CRM_DETAIL_SRNO),2) as is_cd_done  FROM t_fir_registration fir  left join t_crime_detail crm on crm.fir_reg_num=fir.fir_reg_num and crm.lang_cd=fir.lang_cd where fir.fir_reg_num=?  and fir.lang_cd='"
				+ loginDTO.getLanguageId() + "' ";
		VictimSummeryDto victim = null;
		try {
			Connection con = getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			// The FIR number is parsed with new BigDecimal. A non-numeric or null value throws a
			// runtime exception here, which the SQLException handler does not catch.
			pst.setBigDecimal(1, new BigDecimal(fir_reg_num));
			ResultSet rs = pst.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// A DTO is built only when the serial suffix reads as 0 or less. A null suffix
					// (no crime detail yet) reads as 0 and passes. A highest serial ending in "03"
					// reads as 3, so victim stays null.
					if (rs.getInt("is_cd_done") <= 0) {
						victim = new VictimSummeryDto();

						// Only nonzero counts are copied, as their string form. Zero counts leave
						// the matching DTO field unset.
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
			pst.close();
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		// Null is returned when the FIR row is missing, when the crime-detail check fails, or when
		// an SQL error occurs.
		return victim;
	}

	public PlaceOccurranceDto getPlaceOccurranceInfo(String fir_reg_num, LoggedInUserDto loginDto, boolean isFIR) {
		String columnName = "";
		String crm_srno = "";
		// isFIR picks the registration column used to find the latest crime-detail serial, so
		// fir_reg_num holds an FIR number when true and an NCR number when false.
		if (isFIR) {
			columnName = "fir_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(fir_reg_num, columnName);
		} else {
			columnName = "ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(fir_reg_num, columnName);
		}
		// Created before the query, so the caller always gets a non-null DTO. Its fields stay
		// unset when no place row matches.
		PlaceOccurranceDto placeOccurranceDto = new PlaceOccurranceDto();
		String placeOfOccurenceQuery = "select OCC_SRNO,LATITUDE,LONGITUDE,PLACE_VISIT_DT,TO_DT,FROM_DT,PLACE_DESC from  t_crime_occurance_place where crm_detail_srno=? and lang_cd = ? ";
		try {
			PreparedStatement pst = getConnection().prepareStatement(placeOfOccurenceQuery);
			pst.setString(1, crm_srno);
			pst.setInt(2, loginDto.getLanguageId());
			ResultSet rsltSet = pst.executeQuery();
			// Each row overwrites the DTO, so the last row returned wins. The query has no ORDER
			// BY, so which row that is depends on the database.
			while (rsltSet.next()) {
				placeOccurranceDto.setOccurenceSerialNumber(rsltSet.getBigDecimal("OCC_SRNO"));
				// Blank or null coordinates are skipped, so they never overwrite a value set from
				// an earlier row.
				if (rsltSet.getString("LONGITUDE") != null && !"".equals(rsltSet.getString("LONGITUDE"))) {
					placeOccurranceDto.setLongitude(rsltSet.getString("LONGITUDE"));
				}
				if (rsltSet.getString("LATITUDE") != null && !"".equals(rsltSet.getString("LATITUDE"))) {
					placeOccurranceDto.setLatitude(rsltSet.getString("LATITUDE"));
				}
				// The DTO's from date is filled from PLACE_VISIT_DT.
				placeOccurranceDto.setFromDt((rsltSet.getString("PLACE_VISIT_DT")));
				placeOccurranceDto.setToDt((rsltSet.getString("TO_DT")));
				placeOccurranceDto.setPlaceDesc(rsltSet.getString("PLACE_DESC"));
			}
			pst.close();
		} catch (Exception e) {
			logger.log(3, e);
		}
		return placeOccurranceDto;
	}

	/**
	 * Fetch minor_head_cd based on minor_head
	 * 
	 * @param minor_head
	 *            : a minor_head
	 * @return strMinorHeadCd: minor head
	 */
	public String getMinorHeadCd(String minor_head, LoggedInUserDto loginDto) {
		// Starts as an empty string, which is returned when no minor head matches or the query
		// fails. If several rows match, the last one read wins.
		String query = "SELECT minor_head_cd FROM m_minor_head where minor_head=? and lang_cd=?";
		String strMinorHeadCd = "";
		try {
			Connection con = this.getConnection();
			PreparedStatement pst = con.prepareStatement(query);
			pst.setString(1, minor_head);
			pst.setInt(2, loginDto.getLanguageId());
			ResultSet rs = pst.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					strMinorHeadCd = rs.getString("minor_head_cd");
				}
			}
		} catch (SQLException ex) {
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		}
		return strMinorHeadCd;
	}

	/**
	 * Runs one query per act and section pair and collects major head code to name entries into
	 * one map. A code found under several sections keeps a single entry, since later puts
	 * overwrite earlier ones. An empty list gives an empty map.
	 */
	public final Map<String, String> loadAllMajorHeadComboItems(LoggedInUserDto loginDto,
			List<TableModelDto> actsSectionList) {

		Map<String, String> majorHeadComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			for (TableModelDto tableModelDto : actsSectionList) {

				String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma where mmh.major_head_code = masm.major_head_code and masm.section_code = ms.section_code and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? and mmh.LANG_CD=?  ";

				// A fresh statement is prepared for each pair and closed at the end of that
				// iteration.
				smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
				smt.setString(1, tableModelDto.getColumnTwoKey());/* Section Code */
				smt.setString(2, tableModelDto.getColumnOneKey()); /* Act cd */
				smt.setInt(3, loginDto.getLanguageId());

				ResultSet rs = smt.executeQuery();

				while (rs.next()) {
					majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));

				}
				smt.close();

			}
		} catch (SQLException ex) {
			// An SQL error ends the loop, so later pairs are skipped. The entries already
			// collected are still sorted and returned.
			Logger.getLogger(CrimeDetailsDao.class.getName()).log(Level.SEVERE, null, ex);
		}

		return jalvoviaUtil.sortHashMap(majorHeadComboItems);
	}
}
