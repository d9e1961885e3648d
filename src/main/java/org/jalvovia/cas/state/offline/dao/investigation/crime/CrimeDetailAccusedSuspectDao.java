/*
 * Writes one submit of a case's crime details form as a new version of its records.
 * saveCrimeDetails runs first: it records the case's current highest crime detail serial as the
 * old one, takes a new serial from the number generator and inserts the header row. Every other
 * save method then writes one part of the form under that new serial, building child keys by
 * appending a padded counter to it. saveCrimeDetailAccusedInfo fills the accusedSerials map of old
 * to new accused serials, which the three reference-moving methods read afterwards on the same
 * instance. All SQL goes through the private helpers insertRow, execute, readString and copyRows
 * on the connection handed in.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CharacterAssumedDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveyanceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.FeatureDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.LanguageDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusMethodDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.MotiveCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Submits the crime details of an FIR or NCR. Every submit is a new version: a new
 * t_crime_detail row (CRM_DETAIL_SRNO, the next serial of the case) under which all parts of the
 * form are written again as they stand on the form, so that the readers, which take the highest
 * serial of the case, see exactly this submit. The accused of the case are carried to the new
 * version under new accused serial numbers (with their addresses, identity marks and identity
 * documents); the arrest memo in interim save, the look out circulars and the bail records that
 * pointed at the old serials are moved to the new ones. Every method takes the caller's
 * connection and leaves commit and rollback to it (CrimeDetailsBo.saveCrimeDetailsData).
 */
public class CrimeDetailAccusedSuspectDao extends JalvoviaBaseDao {

	/**
	 * Shared by every method of the instance; each public method logs its own entry.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** Person type of a victim, a witness and a person who showed the place of occurrence. */
	private static final int VICTIM_PERSON_TYPE = 2;
	private static final int WITNESS_PERSON_TYPE = 5;
	private static final int SHOWN_BY_PERSON_TYPE = 6;

	/** Old accused serial number to new one, of this submit. */
	private Map<String, String> accusedSerials = new LinkedHashMap<String, String>();

	// ------------------------------------------------------------------ crime detail

	/**
	 * The new t_crime_detail row; its serial number lands on the DTO, the one it supersedes as
	 * the old serial number.
	 */
	public void saveCrimeDetails(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeDetails()");
		// The user's language, name and police station come from here and are stamped on every row
		// the method writes.
		LoggedInUserDto login = login(crimeDetailsDto);
		String fir = fir(crimeDetailsDto);
		// The NCR number is used only when no FIR number is given, so at most one of the two case
		// columns is filled. A case with FIR "F1" stores FIR_REG_NUM = "F1" and NCR_REG_NUM =
		// null.
		String ncr = fir == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null;
		// The serial this submit supersedes is the highest one already stored for the case in the
		// user's language. It is null on the first submit of a case, because max over no rows
		// gives a null value.
		String oldSrno = readString(con, "select max(CRM_DETAIL_SRNO) from t_crime_detail where "
				+ (fir != null ? "FIR_REG_NUM" : "NCR_REG_NUM") + " = ? and LANG_CD = ?", fir != null ? fir : ncr,
				login.getLanguageId());
		// saveDeLinkedMLC matches links on this old serial, so it must run after this method.
		crimeDetailsDto.setOldCrimeDetailSrno(oldSrno);
		// The generator is given the FIR and NCR number together with the police station, and the
		// same connection, so its work joins the caller's transaction.
		String newSrno = new JALVOVIANumberGeneratorBo().getNupdateCrimeDetailSrNo(fir, ncr,
				login.getLoggedInUserPoliceStationId(), con);
		// Stopping here keeps the children from being keyed on a null serial. A key such as "null"
		// + "01" would not parse as a number when the later methods build their BigDecimal keys.
		if (newSrno == null) {
			throw new SQLException("No crime detail serial number for " + (fir != null ? fir : ncr));
		}
		// From here on, every save method reads this value as the parent key and as the prefix of
		// its own row keys.
		crimeDetailsDto.setCrimeDetailSrno(newSrno);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("CRM_DETAIL_SRNO", newSrno);
		m.put("LANG_CD", login.getLanguageId());
		m.put("FIR_REG_NUM", fir);
		m.put("NCR_REG_NUM", ncr);
		m.put("RECORD_CREATED_BY", login.getUserName());
		m.put("ORIGINAL_RECORD", 1);
		m.put("RECORD_SYNC_FROM", "PS");
		// the officer's name and belt number, as the other modules take them from his staff record
		String[] officer = new JalvoviaGenericUtilityBo().getRankAndOfficerName(login.getPsStaffCd());
		m.put("IO_RANK", login.getRankName());
		m.put("IO_NAME", officer[0]);
		m.put("IO_PIS_NUM", officer[2]);
		m.put("IS_FIR_HEINOUS", crimeDetailsDto.isFirHeinous() ? "Y" : "N");
		m.put("IS_FIR_SENSITIVE", crimeDetailsDto.isFirSensitive() ? "Y" : "N");
		m.put("CRM_UNIQ_CODE", crimeDetailsDto.getUniCode());
		// RECORD_CREATED_ON and CRIME_DETAIL_PREP_DT are not bound. insertRow writes now() for
		// them, so both take the database's time at insert.
		insertRow(con, "t_crime_detail", m, "RECORD_CREATED_ON", "CRIME_DETAIL_PREP_DT");
	}

	// ------------------------------------------------------------------ accused

	/**
	 * Carries every accused on the form to the new crime detail under a new accused serial
	 * number: an accused already recorded is copied (with its addresses, identity marks and
	 * identity documents) and takes the details edited on the form; a new one is recorded from the
	 * form. The old and new serials land on the accused DTO.
	 */
	public void saveCrimeDetailAccusedInfo(CrimeDetailsDto crimeDetailsDto, Connection con,
			AccusedDetailsDto accusedDetailsDto1, ResourceBundle resourceBundle) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeDetailAccusedInfo()");
		LoggedInUserDto login = login(crimeDetailsDto);
		// Clearing the map keeps a reused instance from moving references left over from an
		// earlier submit. When the list is null the map stays empty, and the three
		// reference-moving methods then change nothing.
		accusedSerials.clear();
		List<AccusedDetailsDto> accusedList = crimeDetailsDto.getAccusedDetailsDtoList();
		if (accusedList == null) {
			return;
		}
		for (AccusedDetailsDto accused : accusedList) {
			// an accused read back for the form (getAccusedDetailsInfo) holds his serial as the old one
			String oldSrno = blankToNull(accused.getAccusedSerialNo() != null ? accused.getAccusedSerialNo()
					: accused.getAccusedSerialNum() != null ? accused.getAccusedSerialNum() : accused.getAccusedOldSerialNum());
			// A new serial is drawn for every accused before the copy or insert is chosen. This
			// means both kinds of accused end up under fresh serials.
			String newSrno = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(login.getLoggedInUserPoliceStationId(), con);
			// The copy path applies only when the old serial still has a row in the user's
			// language. Otherwise, whether there is no serial or the row is gone, the accused is
			// recorded afresh from the form.
			if (oldSrno != null && exists(con, "select count(*) from t_accused_info where ACCUSED_SRNO = ? and LANG_CD = ?",
					oldSrno, login.getLanguageId())) {
				// Every column of the old accused row is carried. Only the serial, the parent
				// crime detail serial and the creator and creation time are replaced, so fields
				// the form does not show survive the new version.
				copyRows(con, "t_accused_info", "ACCUSED_SRNO = ? and LANG_CD = ?", new Object[] { oldSrno, login.getLanguageId() },
						"ACCUSED_SRNO = ?, CRM_DETAIL_SRNO = ?, RECORD_CREATED_BY = ?, RECORD_CREATED_ON = now()",
						new Object[] { newSrno, crimeDetailsDto.getCrimeDetailSrno(), login.getUserName() });
				// Each child table's own keys are rewritten to the new serial by copyChildRows.
				// The old rows stay in place under the old serial.
				copyChildRows(con, "t_accused_addresses", "ACC_ADDR_SRNO", oldSrno, newSrno, login);
				copyChildRows(con, "t_accused_identity_marks", "IDENTIY_MARKS_SRNO", oldSrno, newSrno, login);
				copyChildRows(con, "t_accused_national_id", "NATIONAL_ID_SRNO", oldSrno, newSrno, login);
				// Only accused flagged as modified get the edits from the form. The others keep
				// their copied values unchanged.
				if (accused.isModified()) {
					updateAccused(con, accused, newSrno, login);
				}
				// Only copied accused enter the map. A newly recorded accused has no old serial
				// that arrest memos, circulars or bail rows could point at.
				accusedSerials.put(oldSrno, newSrno);
			} else {
				insertAccused(con, crimeDetailsDto, accused, newSrno, login);
			}
			// For a new accused this is either null or a serial that had no row. Callers should
			// not expect it to name a stored accused.
			accused.setAccusedOldSerialNum(oldSrno);
			accused.setAccusedSerialNum(newSrno);
			// All three serial fields get the new value. On the next submit, the lookup at the top
			// of the loop finds this one first and treats it as the old serial.
			accused.setAccusedSerialNo(newSrno);
			accused.setCrimedetailSrno(crimeDetailsDto.getCrimeDetailSrno());
		}
	}

	/**
	 * Records an accused from the form under the given serial. It writes the accused row first,
	 * then one identity marks row, the identity documents and the present and permanent addresses,
	 * all keyed by the accused serial followed by two digits.
	 */
	private void insertAccused(Connection con, CrimeDetailsDto crimeDetailsDto, AccusedDetailsDto accused, String srno,
			LoggedInUserDto login) throws SQLException {
		PersonalInfoDto p = accused.getPersonalInfoDto();
		String fir = fir(crimeDetailsDto);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("ACCUSED_SRNO", srno);
		m.put("LANG_CD", login.getLanguageId());
		m.put("FIR_REG_NUM", fir);
		m.put("NCR_REG_NUM", fir == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null);
		m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
		// An accused is known when either the boolean flag is set or the string flag is "Y" in any
		// case. Every other combination stores "N".
		m.put("ACCUSED_KNOWN", accused.isAccusedKnownUnknown() || "Y".equalsIgnoreCase(accused.getAccusedKnown()) ? "Y" : "N");
		m.put("FIRST_NAME", p.getFirstName());
		m.put("MIDDLE_NAME", p.getMiddleName());
		m.put("LAST_NAME", p.getLastName());
		// FULL_NAME is built from the trimmed non-blank parts. With no name parts it is stored as
		// an empty string, not null.
		m.put("FULL_NAME", fullName(p.getFirstName(), p.getMiddleName(), p.getLastName()));
		m.put("ALIAS1", blankToNull(p.getAlias()));
		m.put("ALIAS2", blankToNull(p.getAlias2()));
		m.put("RELATION_TYPE_CD", p.getRelationTypeId() != 0 ? Integer.valueOf(p.getRelationTypeId()) : null);
		m.put("RELATIVE_NAME", blankToNull(p.getRelativeName()));
		// The numeric gender code wins when it is non-zero. Otherwise the string gender id is
		// used, and a blank one is stored as null.
		m.put("GENDER_CD", p.getGender_cd() != 0 ? Integer.valueOf(p.getGender_cd()) : blankToNull(p.getGenderId()));
		m.put("AGE", p.getAge());
		m.put("YOB", p.getYearOfBirth() != 0 ? Integer.valueOf(p.getYearOfBirth()) : null);
		m.put("DOB", p.getDateOfBirth());
		m.put("AGE_FROM_YRS", p.getAgeFrom() != 0 ? Integer.valueOf(p.getAgeFrom()) : null);
		m.put("AGE_TO_YRS", p.getAgeTo() != 0 ? Integer.valueOf(p.getAgeTo()) : null);
		m.put("AGE_MONTHS", p.getAgeInMonths() != 0 ? Integer.valueOf(p.getAgeInMonths()) : null);
		m.put("IS_JUVENILE", blankToNull(p.isAccusedIsJuvenile()));
		m.put("MARITAL_STATUS_CD", p.getMaritalStatusId() != 0 ? Integer.valueOf(p.getMaritalStatusId()) : null);
		// the first mobile of the form's list, its code and number as the view joins them again
		m.put("MOBILE_1", p.getMobileNumerOne() == null ? null : p.getMobileNumerOne().toString());
		m.put("MOBILE_2", p.getMobileNumerTwo() == null ? null : p.getMobileNumerTwo().toString());
		m.put("IS_MED_EXAM_REQ", blankToNull(p.getMedicalExaminationRequired()));
		m.put("AGE_PROOF_TYPE_CD", zeroToNull(p.getAgeProofDocCode()));
		m.put("TELEPHONE", blankToNull(p.getLandlineNumber()));
		m.put("EMAIL", blankToNull(p.getEmailId()));
		m.put("UID_NUM", blankToNull(p.getUID()));
		m.put("NPR_NUM", blankToNull(p.getNPR()));
		// The Other Information tab: the accused window puts the nationality on the accused's other
		// information and the rest of the tab on its core information's.
		OtherInfoDto o = accused.getCoreInfoDtoList().getOtherInfoDto();
		// The nationality on the personal details wins when it is non-zero; otherwise the other
		// information's is used. The same value is reused below for every identity document row.
		m.put("NATIONALITY_CD", p.getNationalityId() != 0 ? Integer.valueOf(p.getNationalityId()) : zeroToNull(accused.getOtherInfoDto().getNationalityId()));
		m.put("OCCUPATION_CD", p.getOccupationId() != 0 ? Integer.valueOf(p.getOccupationId()) : zeroToNull(o.getOccupationId()));
		// The free-text occupation on the personal details is used unless it is blank, in which
		// case the core information's text is used. The result is null when both are blank.
		m.put("OTHER_OCCUPATION", blankToNull(isBlank(p.getOthersOccupationDetails()) ? o.getOccupationOtherDetail() : p.getOthersOccupationDetails()));
		m.put("RELIGION_CD", zeroToNull(o.getReligionId()));
		m.put("CATEGORY_CD", p.getCategorycd() != 0 ? Integer.valueOf(p.getCategorycd()) : zeroToNull(o.getCategoryId()));
		m.put("EDU_QUAL_CD", zeroToNull(o.getEducationId()));
		m.put("INCOME_GROUP_CD", zeroToNull(o.getIncomeGroupId()));
		m.put("LANG_DIALECT_CD", zeroToNull(o.getLangDialectID()));
		m.put("ACCENT", blankToNull(o.getAccent()));
		// The physical description given on the form, in the columns the view of the accused reads.
		PhysicalInformationDto ph = accused.getAccusedPhysicalInfomation();
		// Without a physical description, none of these columns appear in the insert at all, so
		// the table's column defaults apply to them.
		if (ph != null) {
			m.put("BUILD_TYPE", zeroToNull(ph.getBodyBuildType()));
			m.put("COMPLEXION_TYPE", zeroToNull(ph.getBodyComplexionType()));
			m.put("FACE_TYPE", zeroToNull(ph.getFaceType()));
			m.put("HAIR_TYPE", zeroToNull(ph.getHairType()));
			m.put("EYE_TYPE", zeroToNull(ph.getEyesType()));
			m.put("HEIGHT_FROM_CM", blankToNull(ph.getHeightRangeFromCms()));
			m.put("HEIGHT_TO_CM", blankToNull(ph.getHeightRangeToCms()));
			m.put("FOREHEAD_TYPE", zeroToNull(ph.getForehead()));
			m.put("CHEEK_TYPE", zeroToNull(ph.getCheek()));
			m.put("CHIN_TYPE", zeroToNull(ph.getChin()));
			m.put("LIPS_TYPE", zeroToNull(ph.getLips()));
			m.put("NOSE_TYPE", zeroToNull(ph.getNose()));
			m.put("MOUSTACHES_TYPE", zeroToNull(ph.getMoustaches()));
			m.put("BEARD_TYPE", zeroToNull(ph.getBeard()));
			m.put("TEETH_TYPE", zeroToNull(ph.getTheeth()));
			m.put("IS_POXPITTED", zeroToNull(ph.getPoxpitted()));
			m.put("IS_USING_WIG", zeroToNull(ph.getUsingWig()));
			m.put("HAIR_LENGTH", zeroToNull(ph.getHairLength()));
			m.put("HAIR_STRAIGHTNESS", zeroToNull(ph.getHairStraightness()));
			m.put("HAIR_COLOR", zeroToNull(ph.getHairColor()));
			m.put("HAIR_DYE", zeroToNull(ph.getHairDye()));
			m.put("HAIR_CUT", zeroToNull(ph.getHairCut()));
			m.put("HAIR_STYLE", zeroToNull(ph.getHairStyle()));
			m.put("EYE_BLIND", zeroToNull(ph.getBlind()));
			m.put("EYE_COLOR", zeroToNull(ph.getEyesColor()));
			m.put("EYE_USING_SPECS", zeroToNull(ph.getUsingSpecs()));
			m.put("EYE_SPECS_TYPE", zeroToNull(ph.getSpecsType()));
			m.put("EYE_BROW_THICKNESS", zeroToNull(ph.getEyebrowThickness()));
			m.put("EYE_BROW_SHAPE", zeroToNull(ph.getEyebrowShape()));
			m.put("EYE_BLINKING", zeroToNull(ph.getBlinking()));
			m.put("EYE_SQUINT", zeroToNull(ph.getSquint()));
			m.put("HABITS_CD", zeroToNull(ph.getHabit()));
			m.put("VOICE", zeroToNull(ph.getSpeech()));
			m.put("DEAF_DUMB", zeroToNull(ph.getDeafOrDumb()));
			m.put("ARMS_MISSING", zeroToNull(ph.getArms()));
			m.put("FINGER_EXTRA", zeroToNull(ph.getFingerExtra()));
			m.put("EARS_MISSING", zeroToNull(ph.getEarsMissing()));
			m.put("EARS_DEFORMED", zeroToNull(ph.getEarsDeformed()));
			m.put("FINGER_MISSING", zeroToNull(ph.getFingerMissing()));
			m.put("HUNCH_BACK", zeroToNull(ph.getHunchOrStoopingBack()));
			m.put("LEGS_MISSING", zeroToNull(ph.getLegs()));
			m.put("TOE_EXTRA", zeroToNull(ph.getToeExtra()));
			m.put("TOE_MISSING", zeroToNull(ph.getToeMissing()));
			m.put("LIMPING", zeroToNull(ph.getLimping()));
			m.put("BOW_LEG", zeroToNull(ph.getBowLeg()));
			m.put("KNOCK_KNEE", zeroToNull(ph.getKnockKnee()));
			m.put("EAR_LOBES", zeroToNull(ph.getEarLobes()));
			m.put("IS_GOITRE", zeroToNull(ph.getGoitre()));
			m.put("BLOOD_GROUP_CD", zeroToNull(ph.getBloodGroup()));
			m.put("DRESS_OUTER_TOP_CD", zeroToNull(ph.getOuterTop()));
			m.put("DRESS_OUTER_BOT_CD", zeroToNull(ph.getOuterBottom()));
			m.put("DRESS_INNER_TOP_CD", zeroToNull(ph.getInnerTop()));
			m.put("DRESS_INNER_BOT_CD", zeroToNull(ph.getInnerBottom()));
			m.put("DRESS_ACCESSRY_TOP_CD", zeroToNull(ph.getSeasonalTop()));
			m.put("DRESS_ACCESSORY_BOT_CD", zeroToNull(ph.getSeasonalBottom()));
			m.put("DRESS_FOOTWEAR_CD", zeroToNull(ph.getFootwear()));
			// Male is checked before female. If neither is set, the column is null.
			m.put("IS_DRESS_FOR_M_F", ph.isMale() ? "M" : ph.isFemale() ? "F" : null);
			m.put("OTH_IDENTIFICATION_MARKS", blankToNull(ph.getOtherIfAny()));
		}
		m.put("IS_FROM_FIR", "N");
		// A unique accused number given on the DTO is kept across versions. Otherwise the new
		// serial doubles as the unique number.
		m.put("ACCUSED_UNIQ_NUM", accused.getUniqueAccusedSrNo() != null ? accused.getUniqueAccusedSrNo() : srno);
		m.put("RECORD_STATUS", "C");
		m.put("RECORD_CREATED_BY", login.getUserName());
		m.put("RECORD_SYNC_FROM", "PS");
		m.put("ORIGINAL_RECORD", 1);
		insertRow(con, "t_accused_info", m, "RECORD_CREATED_ON");
		// The identity marks chosen on the form, in one row as the FIR writes an accused's marks there.
		if (ph != null && (ph.getBurnMarks() != 0 || ph.getLeucoderma() != 0 || ph.getMoles() != 0 || ph.getScarMarks() != 0
				|| ph.getTattoMarks() != 0 || ph.getBlackMarks() != 0)) {
			// The single marks row is keyed by the accused serial plus "01". Accused serial "1234"
			// gives marks key "123401", which copyChildRows later rewrites by keeping the last two
			// digits.
			execute(con, "insert into t_accused_identity_marks (IDENTIY_MARKS_SRNO, ACCUSED_SRNO, PLACE_BURNMARK, PLACE_LEUCODERMA, PLACE_MOLE, "
					+ "PLACE_SCAR, PLACE_TATTOO, LANG_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD, PLACE_BLACKMARK, RECORD_SYNC_FROM, "
					+ "RECORD_STATUS) values(?,?,?,?,?,?,?,?,now(),?,1,?,'PS','C')", srno + "01", srno, ph.getBurnMarks(), ph.getLeucoderma(),
					ph.getMoles(), ph.getScarMarks(), ph.getTattoMarks(), login.getLanguageId(), login.getUserName(), ph.getBlackMarks());
		}
		// The identity documents of the Other Information tab, one row each as the FIR writes them
		// (a passport with its issue date and place); the passport fields left empty give no row.
		int d = 1;
		// d grows only when a row is written, so skipped entries leave no gaps. A list of a blank
		// entry and then a voter card gives the card key serial + "01".
		for (TableModelDto id : accused.getOtherInfoDto().getTableModelDtoList()) {
			if (isBlank(id.getColumnTwoKey())) {
				continue;
			}
			// Only type code "1" takes the issue date (column four) and place (column three).
			// Other documents store a null date and an empty place.
			boolean passport = "1".equals(id.getColumnOneKey());
			execute(con, "insert into t_accused_national_id (NATIONAL_ID_SRNO, LANG_CD, ACCUSED_SRNO, FIR_REG_NUM, NATIONALITY_CD, NATIONAL_ID_TYPE, "
					+ "NATIONAL_ID_NUM, PASSPORT_ISSUE_DT, PASSPORT_ISSUE_PLC, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD, RECORD_SYNC_FROM, "
					+ "RECORD_STATUS) values(?,?,?,?,?,?,?,?,?,now(),?,1,'PS','C')", new BigDecimal(srno + StringPadding.leftPad(String.valueOf(d++), 2, "0")),
					login.getLanguageId(), srno, fir, m.get("NATIONALITY_CD"), id.getColumnOneKey(), id.getColumnTwoKey(),
					passport ? toSqlDateTime(id.getColumnFourName()) : null, passport ? id.getColumnThreeName() : "", login.getUserName());
		}
		AddressInformationDto addresses = accused.getAddressInformationDto();
		if (addresses != null) {
			// The array index is the address type minus one, so the permanent address keeps key
			// suffix "02" and ADDRESS_TYPE 2 even when the present address is missing.
			AddressDto[] both = { addresses.getPresentAddressDto(), addresses.getPermanentAddressDto() };
			for (int c = 1; c <= 2; c++) {
				AddressDto a = both[c - 1];
				if (a == null) {
					continue;
				}
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("ACC_ADDR_SRNO", new BigDecimal(srno + StringPadding.leftPad(String.valueOf(c), 2, "0")));
				row.put("LANG_CD", login.getLanguageId());
				row.put("ACCUSED_SRNO", srno);
				row.put("ADDRESS_TYPE", c);
				row.put("ADDRESS_LINE_1", a.getHouseNumber());
				row.put("ADDRESS_LINE_2", a.getStreetName());
				row.put("ADDRESS_LINE_3", a.getColonyLocalityArea());
				row.put("VILLAGE", a.getVillageTownCity());
				row.put("TEHSIL", a.getTehsilBlockMandal());
				row.put("COUNTRY_CD", a.getCountryNameId());
				row.put("STATE_CD", a.getStateId());
				row.put("DISTRCT_CD", a.getDistrictId());
				row.put("PS_CD", a.getPoliceStationId());
				row.put("PINCODE", a.getPinCode());
				row.put("IS_PERM_ADDR_SAME", a.isIsSameForPermanent() ? "Y" : "N");
				row.put("ORIGINAL_RECORD", 1);
				row.put("RECORD_SYNC_FROM", "PS");
				insertRow(con, "t_accused_addresses", row);
			}
		}
	}

	/** The personal details edited on the crime details form, on the new accused row. */
	private void updateAccused(Connection con, AccusedDetailsDto accused, String srno, LoggedInUserDto login)
			throws SQLException {
		// With no first name on the form, nothing is updated, so a blank form cannot wipe the name
		// copied from the old accused row. Only the listed columns change; everything else stays
		// as copied.
		PersonalInfoDto p = accused.getPersonalInfoDto();
		if (p == null || isBlank(p.getFirstName())) {
			return;
		}
		execute(con, "update t_accused_info set FIRST_NAME = ?, MIDDLE_NAME = ?, LAST_NAME = ?, FULL_NAME = ?, ALIAS1 = ?, "
				+ "RELATIVE_NAME = ?, AGE = ?, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() where ACCUSED_SRNO = ? and LANG_CD = ?",
				p.getFirstName(), p.getMiddleName(), p.getLastName(), fullName(p.getFirstName(), p.getMiddleName(), p.getLastName()),
				blankToNull(p.getAlias()), blankToNull(p.getRelativeName()), p.getAge(), login.getUserName(), srno,
				login.getLanguageId());
	}

	// ------------------------------------------------------------------ victims

	/**
	 * The victims on the form under the new crime detail. A victim without a person record is
	 * recorded first.
	 */
	public void victimPersonalInfoSubmit(CrimeDetailsDto crimeDetailsDto, Connection con) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside victimPersonalInfoSubmit()");
		LoggedInUserDto login = login(crimeDetailsDto);
		List<VictimSummeryDto> victims = crimeDetailsDto.getVictimsummerydtoList();
		if (victims == null) {
			return;
		}
		int n = 1;
		for (VictimSummeryDto victim : victims) {
			// The person code is looked up on the victim first, then on its general details. If
			// neither has one, a new person is recorded.
			String personCode = blankToNull(victim.getPersonCode());
			if (personCode == null) {
				personCode = blankToNull(victim.getGeneralDtoObj().getPersonCode());
			}
			if (personCode == null) {
				personCode = insertPerson(con, VICTIM_PERSON_TYPE, victim.getGeneralDtoObj(), victim.getPersonalInfoDto(),
						victim.getAddressInformationDto(), login);
				// Writing the code back means a second submit of the same form links to this
				// person instead of recording another.
				victim.setPersonCode(personCode);
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			// The key is the crime detail serial with "01" appended, read as a number, plus the
			// counter. For serial 5001 the first victim gets 500101 + 1 = 500102, and the second
			// gets 500103.
			m.put("FIR_VICTIM_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + "01").add(new BigDecimal(n++)));
			m.put("LANG_CD", login.getLanguageId());
			m.put("FIR_REG_NUM", fir(crimeDetailsDto));
			m.put("NCR_REG_NUM", fir(crimeDetailsDto) == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null);
			// The person code must be all digits; any other string makes the BigDecimal
			// constructor throw NumberFormatException.
			m.put("PERSON_CODE", new BigDecimal(personCode));
			m.put("VICTIM_TYPE_CD", victim.getVictimTypeId());
			m.put("VICTIM_STATEMENT", victim.getStatementDtoObj() == null ? null : blankToNull(victim.getStatementDtoObj().getVictimStatement()));
			m.put("IS_JUVENILE", victim.isVictimJuvenile() ? "Y" : "N");
			m.put("MED_EXAMIN_REQ", victim.isMedicalExamAge() ? "Y" : "N");
			m.put("VICTIM_FROM_ACCIDENT", victim.isRoadAccident() ? "Y" : "N");
			String condition = blankToNull(victim.getGeneralDtoObj().getPhysicalConditionCd());
			// A non-blank condition code that is not an integer makes Integer.valueOf throw
			// NumberFormatException and stops the save.
			m.put("PHYSICAL_CONDITION_CD", condition == null ? null : Integer.valueOf(condition));
			m.put("IS_VICTIM_KNOWN", "Y");
			m.put("IS_FROM_FIR", blankToNull(victim.getIsVictimFromFIR()));
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("RECORD_STATUS", "C");
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_victim", m, "RECORD_CREATED_ON");
		}
	}

	// ------------------------------------------------------------------ place of occurrence

	/**
	 * The places of occurrence on the form (with the person who showed each place, recorded when
	 * new) under the new crime detail.
	 */
	public void saveOccurenceInformation(CrimeDetailsDto crimeDetailsDto, Connection con) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveOccurenceInformation()");
		LoggedInUserDto login = login(crimeDetailsDto);
		List<PlaceOccurranceDto> places = crimeDetailsDto.getPlaceOfOccuranceList();
		if (places == null) {
			return;
		}
		int n = 1;
		for (PlaceOccurranceDto place : places) {
			String shownBy = null;
			// A shown-by person is considered only when both the shown-by details and their
			// general details are present.
			if (place.getShownByDto() != null && place.getShownByDto().getGeneralDTOObj() != null) {
				GeneralDto shown = place.getShownByDto().getGeneralDTOObj();
				shownBy = blankToNull(shown.getPersonCode());
				// A new person is recorded only when a first name was entered. Otherwise the place
				// is saved with no shown-by code.
				if (shownBy == null && !isBlank(shown.getFirstName())) {
					shownBy = insertPerson(con, SHOWN_BY_PERSON_TYPE, shown, shown.getPersonalInfoDto(),
							place.getShownByDto().getAddressInformationDto(), login);
					shown.setPersonCode(shownBy);
				}
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			// The key is the crime detail serial followed by the two-digit counter. For serial
			// 5001, the third place gets 500103.
			m.put("OCC_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("FIR_REG_NUM", fir(crimeDetailsDto));
			m.put("NCR_REG_NUM", fir(crimeDetailsDto) == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null);
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("MAJOR_PLACE_TYPE_CD", place.getMajorPlaceOfOccId() != 0 ? Integer.valueOf(place.getMajorPlaceOfOccId()) : null);
			m.put("PLACE_TYPE", place.getMinorPlaceOfOccId() != 0 ? Integer.valueOf(place.getMinorPlaceOfOccId()) : null);
			m.put("BEAT_CD", place.getBeatID() != 0 ? Integer.valueOf(place.getBeatID()) : null);
			m.put("IS_GIS_KNOWN", place.isGisCoordinateKnown() ? "Y" : "N");
			m.put("LATITUDE", blankToNull(place.getLatitude()));
			m.put("LONGITUDE", blankToNull(place.getLongitude()));
			// toSqlDateTime converts slash-separated dates and passes any other value through
			// unchanged.
			m.put("PLACE_VISIT_DT", toSqlDateTime(place.getFromDt()));
			m.put("PLACE_DESC", blankToNull(place.getPlaceDesc()));
			m.put("CASE_GIST", blankToNull(place.getGist()));
			m.put("PHY_EVIDENCE_DETAIL", blankToNull(place.getDetailsOfPhysicalEvid()));
			m.put("PLACE_SHOWN_BY_CD", shownBy == null ? null : new BigDecimal(shownBy));
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_occurance_place", m, "RECORD_CREATED_ON");
			// The key is written back to the place DTO, so code that runs afterwards can find this
			// place's row.
			place.setOccurenceSerialNumber((BigDecimal) m.get("OCC_SRNO"));
		}
	}

	// ------------------------------------------------------------------ links

	/**
	 * Marks deleted the links of the case that were removed on the form (its delink list).
	 */
	public void updateDelinkDetail(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside updateDelinkDetail()");
		List<CrimeLinkingDto> delinked = crimeDetailsDto.getCrimeDelinkDtoList();
		if (delinked == null || delinked.isEmpty()) {
			return;
		}
		LoggedInUserDto login = login(crimeDetailsDto);
		// No connection is passed in; these updates go through the connection the base class's
		// getConnection returns.
		Connection con = getConnection();
		for (CrimeLinkingDto link : delinked) {
			// The match has no crime detail serial, so a delinked registration is marked 'D' in
			// every version of the case's links that names it, in the user's language.
			execute(con, "update t_crime_link_cases set RECORD_STATUS = 'D', RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() "
					+ "where " + (fir(crimeDetailsDto) != null ? "FIR_REG_NUM" : "NCR_REG_NUM") + " = ? and OTHER_REG_NUM = ? and LANG_CD = ?",
					login.getUserName(), caseNumber(crimeDetailsDto), link.getRegNum(), login.getLanguageId());
		}
	}

	/**
	 * The cases linked on the form (MLC, seizure, other registrations) under the new crime
	 * detail.
	 */
	public void saveLinkedCases(boolean statusFir, boolean statusNcr, Connection con, CrimeDetailsDto crimeDetailsDto,
			ResourceBundle resourceBundle) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveLinkedCases()");
		LoggedInUserDto login = login(crimeDetailsDto);
		List<CrimeLinkingDto> links = crimeDetailsDto.getCrimeLinkingDtoList();
		if (links == null) {
			return;
		}
		int n = 1;
		for (CrimeLinkingDto link : links) {
			// Entries without a registration number are skipped and do not use up a key counter
			// value.
			if (isBlank(link.getRegNum())) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("CRIME_LINK_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			// The FIR column is filled when statusFir is set. The NCR column is filled only for an
			// NCR that is not also flagged FIR, and both stay null when neither flag is set.
			m.put("FIR_REG_NUM", statusFir ? caseNumber(crimeDetailsDto) : null);
			m.put("NCR_REG_NUM", statusNcr && !statusFir ? caseNumber(crimeDetailsDto) : null);
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("OTHER_REG_TYPE", blankToNull(link.getRegistrationType()));
			m.put("OTHER_CASE_TYPE_CD", blankToNull(link.getOtherCaseTypeCD()));
			m.put("OTHER_REG_NUM", link.getRegNum());
			m.put("OTHER_REG_DT", toSqlDateTime(link.getRegDate()));
			m.put("RECORD_STATUS", "C");
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_link_cases", m, "RECORD_CREATED_ON");
		}
	}

	/**
	 * Frees the medico legal cases delinked on the form, so that they may be linked again.
	 */
	public void saveDeLinkedMLC(boolean statusFir, boolean statusNcr, Connection con, CrimeDetailsDto crimeDetailsDto)
			throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveDeLinkedMLC()");
		List<CrimeLinkingDto> delinked = crimeDetailsDto.getCrimeDelinkDtoList();
		if (delinked == null) {
			return;
		}
		LoggedInUserDto login = login(crimeDetailsDto);
		for (CrimeLinkingDto link : delinked) {
			if (isBlank(link.getRegNum())) {
				continue;
			}
			// Only the links of the superseded crime detail are marked 'D'. The rows just written
			// under the new serial stay current, so this relies on saveCrimeDetails having set the
			// old serial.
			execute(con, "update t_crime_link_cases set RECORD_STATUS = 'D', RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() "
					+ "where OTHER_REG_NUM = ? and CRM_DETAIL_SRNO = ? and LANG_CD = ?", login.getUserName(), link.getRegNum(),
					crimeDetailsDto.getOldCrimeDetailSrno(), login.getLanguageId());
		}
	}

	// ------------------------------------------------------------------ witnesses

	/**
	 * The witnesses on the form (the ones selected, or all when none is marked) under the new
	 * crime detail; a witness without a person record is recorded first.
	 */
	public void saveWitnessInformation(Connection con, CrimeDetailsDto crimeDetailsDto, boolean statusFir)
			throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveWitnessInformation()");
		LoggedInUserDto login = login(crimeDetailsDto);
		// The selected witnesses are used when there are any; otherwise every witness on the form
		// is written.
		List<WitnessInfoDto> witnesses = crimeDetailsDto.getSelectedWitnessInfoDtoList() != null
				&& !crimeDetailsDto.getSelectedWitnessInfoDtoList().isEmpty() ? crimeDetailsDto.getSelectedWitnessInfoDtoList()
						: crimeDetailsDto.getWitnessInfoDtoList();
		if (witnesses == null) {
			return;
		}
		int n = 1;
		for (WitnessInfoDto witness : witnesses) {
			GeneralDto general = witness.getGeneralDtoObj();
			String personCode = blankToNull(general.getPersonCode());
			if (personCode == null) {
				personCode = insertPerson(con, WITNESS_PERSON_TYPE, general, general.getPersonalInfoDto(),
						witness.getAddressInformationDto(), login);
				general.setPersonCode(personCode);
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("WITNESS_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("FIR_REG_NUM", statusFir ? caseNumber(crimeDetailsDto) : null);
			// Here, unlike the other link columns, the NCR column takes the case number whenever
			// statusFir is false. For an NCR, this puts the NCR number in NCR_REG_NUM.
			m.put("NCR_REG_NUM", statusFir ? null : caseNumber(crimeDetailsDto));
			m.put("PERSON_CODE", new BigDecimal(personCode));
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("WITN_EVID_TENDER_CD", blankToNull(witness.getOtherInfoDto().getTypeOfEvidence()));
			m.put("WITNESS_STATEMENT", blankToNull(witness.getOtherInfoDto().getWitnessStatement()));
			m.put("RECORD_STATUS", "C");
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_witness", m, "RECORD_CREATED_ON");
		}
	}

	// ------------------------------------------------------------------ property

	/**
	 * The property of interest on the form under the new crime detail: each entry already on
	 * record (from the FIR, a seizure or an earlier crime detail) is linked by its registration
	 * number, a new one is recorded in T_PROPERTY_INFO first. Entries marked deleted are left
	 * out.
	 */
	public void savePropertyInformationTable(boolean statusFir, boolean statusNcr, CrimeDetailsDto crimeDetailsDto,
			Connection con) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside savePropertyInformationTable()");
		LoggedInUserDto login = login(crimeDetailsDto);
		PropertyOfInterestDto poi = crimeDetailsDto.getPropertyOfInterestDto();
		// With no property list, the DTO's property count flag is set to false and nothing is
		// written.
		if (poi == null || poi.getAllList() == null) {
			crimeDetailsDto.setPropertyCount(false);
			return;
		}
		int n = 1;
		// The entries are of different classes. Their fields are read by getter name through
		// reflection, and an entry without a getter gives null or 0 for that field.
		for (Object property : poi.getAllList()) {
			// Entries flagged "D", in any case, are left out of this version, and so are null
			// entries.
			if (property == null || "D".equalsIgnoreCase(prop(property, "getRecordStatusFlag"))) {
				continue;
			}
			// The category is 0 when the getter is missing or its value is not a whole number. In
			// that case the generator gets 0 and PROP_TYPE_CD stores 0.
			int category = intProp(property, "getPropertyOfCategoryId");
			String propRegNum = blankToNull(prop(property, "getPropertyRegNum"));
			// Only entries without a registration number are recorded in T_PROPERTY_INFO. Entries
			// that already have one are just linked to the new crime detail below.
			if (propRegNum == null) {
				propRegNum = new JALVOVIANumberGeneratorBo().getPropertyInfoCode(login.getLoggedInUserPoliceStationId(), category, con);
				Map<String, Object> info = new LinkedHashMap<String, Object>();
				info.put("PROP_REG_NUM", propRegNum);
				// The registration year is the current calendar year at save time, not a year
				// taken from the form.
				info.put("REG_YEAR", Calendar.getInstance().get(Calendar.YEAR));
				info.put("LANG_CD", login.getLanguageId());
				info.put("RECORD_CREATED_BY", login.getUserName());
				info.put("ORIGINAL_RECORD", 1);
				info.put("PROPERTY_TYPE_CD", category);
				info.put("STATE_CD", login.getLoggedInUserStateId());
				info.put("DISTRICT_CD", login.getLoggedInUserDistrictId());
				info.put("PS_CD", login.getLoggedInUserPoliceStationId());
				info.put("FIR_REGN_NUM", statusFir ? caseNumber(crimeDetailsDto) : null);
				info.put("NCR_REG_NUM", statusNcr && !statusFir ? caseNumber(crimeDetailsDto) : null);
				info.put("PROPERTY_NATURE_CD", zeroToNull(intProp(property, "getNatureOfPropertyId")));
				info.put("PROP_BELONG_TO_CD", zeroToNull(intProp(property, "getPropertyBelongsId")));
				info.put("IS_PERISHABLE", blankToNull(prop(property, "getPerishableRadioButton")));
				info.put("PERISHABLE_ACTION_TAKEN", blankToNull(prop(property, "getActionTaken")));
				info.put("REMARKS", blankToNull(prop(property, "getRemarks")));
				info.put("PROPERTY_RELATED_TO", "C");
				insertRow(con, "T_PROPERTY_INFO", info, "RECORD_CREATED_ON");
				// Writing the number back means a later submit of the same form links the entry
				// instead of registering it again. If the class has no such setter, only a log
				// line results.
				setProp(property, "setPropertyRegNum", propRegNum);
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			// This key pads the counter to three digits and is passed as a string. For serial 5001
			// the first property gets "5001001".
			m.put("CRM_PROP_SRNO", crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 3, "0"));
			// The registration number must be all digits, whether it came from the generator or
			// from the entry; otherwise the BigDecimal constructor throws.
			m.put("PROP_REG_NUM", new BigDecimal(propRegNum));
			m.put("LANG_CD", login.getLanguageId());
			m.put("FIR_REG_NUM", statusFir ? caseNumber(crimeDetailsDto) : null);
			m.put("NCR_REG_NUM", statusNcr && !statusFir ? caseNumber(crimeDetailsDto) : null);
			m.put("PROP_TYPE_CD", category);
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("IS_FROM_FIR", "Y".equalsIgnoreCase(prop(property, "getIsFromFIR")) ? "Y" : "N");
			m.put("RECORD_STATUS", "C");
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", "1");
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_property", m, "RECORD_CREATED_ON");
		}
		// n has moved past 1 only if at least one property row was written. A list made only of
		// deleted entries therefore sets the flag to false.
		crimeDetailsDto.setPropertyCount(n > 1);
	}

	// ------------------------------------------------------------------ files

	/**
	 * The files on the form (new ones read from disk, kept ones with their stored content) under
	 * the new crime detail.
	 */
	public void saveFiles(Connection con, CrimeDetailsDto crimeDetailsDto) throws Exception {
		logger.log(JalvoviaLogger.INFO, "Inside saveFiles()");
		LoggedInUserDto login = login(crimeDetailsDto);
		List<FileUploadDto> files = crimeDetailsDto.getFileUploadDtoList();
		if (files == null) {
			return;
		}
		String sql = "insert into t_crime_file_uploads(CRIME_FILE_SRNO, LANG_CD, UPLOADED_FILE, FIR_REG_NUM, FILE_SRNO, FILE_TYPE, "
				+ "FILE_TYPE_CD, FILE_SUBTYPE_CD, FILE_NAME, FILE_PATH, FILE_DESC, FILE_SIZE, NCR_REG_NUM, ORIGINAL_RECORD, "
				+ "FILE_BELONGS_TO_SRNO, CRM_DETAIL_SRNO, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,1,?,?,now(),?,'PS')";
		int n = 1;
		for (FileUploadDto fileUploadDto : files) {
			// A file on the DTO wins. Otherwise the file URL is treated as a local path, and with
			// neither there is no file.
			File file = fileUploadDto.getFile() != null ? fileUploadDto.getFile()
					: (!isBlank(fileUploadDto.getFileUrl()) ? new File(fileUploadDto.getFileUrl()) : null);
			// A new statement is prepared for each file and released in the finally block. This
			// way the stream and the statement are freed even when the insert fails.
			PreparedStatement psmt = con.prepareStatement(sql);
			FileInputStream fis = null;
			try {
				// The counter advances only after a successful insert. It gives both the key
				// suffix and FILE_SRNO, so the third file of serial 5001 has key 500103 and
				// FILE_SRNO 3.
				psmt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n), 2, "0")));
				psmt.setInt(2, login.getLanguageId());
				// Content comes from a readable file on disk first, then from the blob already
				// stored on the DTO, and otherwise the column is set to SQL NULL.
				if (file != null && file.isFile()) {
					fis = new FileInputStream(file);
					// The length is cast to int for setBinaryStream, which carries the exact byte
					// count only for files below Integer.MAX_VALUE bytes.
					psmt.setBinaryStream(3, fis, (int) file.length());
				} else if (fileUploadDto.getUploadedFileBlob() != null) {
					psmt.setBlob(3, fileUploadDto.getUploadedFileBlob());
				} else {
					psmt.setNull(3, Types.BLOB);
				}
				psmt.setString(4, fir(crimeDetailsDto));
				psmt.setInt(5, n);
				psmt.setString(6, fileUploadDto.getFileType());
				psmt.setInt(7, fileUploadDto.getFileTypeCode());
				psmt.setInt(8, fileUploadDto.getFileSubTypeCode());
				psmt.setString(9, fileUploadDto.getFileName());
				// Without a file, the URL string is stored as the path. With a file, the stored
				// path is the file's own path.
				psmt.setString(10, file == null ? fileUploadDto.getFileUrl() : file.getPath());
				psmt.setString(11, fileUploadDto.getFileUploadedDescription());
				// Blob-backed and file-less entries record size 0, because only a readable file on
				// disk gives a length here.
				psmt.setLong(12, file != null && file.isFile() ? file.length() : 0);
				psmt.setString(13, fir(crimeDetailsDto) == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null);
				psmt.setString(14, crimeDetailsDto.getCrimeDetailSrno());
				// FILE_BELONGS_TO_SRNO and CRM_DETAIL_SRNO both take the new crime detail serial.
				psmt.setString(15, crimeDetailsDto.getCrimeDetailSrno());
				psmt.setString(16, login.getUserName());
				psmt.executeUpdate();
				n++;
			} finally {
				// The stream is closed before the statement is released, and only if it was opened
				// for a file on disk.
				if (fis != null) {
					fis.close();
				}
				releaseJDBCPrepStatement(psmt);
			}
		}
	}

	// ------------------------------------------------------------------ modus operandi

	/** The methods of the crime chosen on the form. */
	public void saveCrimeMethod(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeMethod()");
		List<String> codes = new ArrayList<String>();
		for (ModusMethodDto method : crimeDetailsDto.getModusMethodList()) {
			codes.add(method.getModus_method_cd());
		}
		// Passing null as the others list means saveCodes writes no OTHER_CRIME_CHARACTER column
		// for this table.
		saveCodes(con, crimeDetailsDto, "t_crime_method", "CRIME_METHOD_SRNO", "CRIME_METHOD_TYPE", codes, null);
	}

	/** The motives of the crime chosen on the form. */
	public void saveCrimeMotive(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeMotive()");
		List<String> codes = new ArrayList<String>();
		for (MotiveCrimeDto motive : crimeDetailsDto.getMotiveCrimeList()) {
			codes.add(motive.getCrime_motive_cd());
		}
		saveCodes(con, crimeDetailsDto, "t_crime_motive", "CRIME_MOTIVE_SRNO", "CRIME_MOTIVE_TYPE", codes, null);
	}

	/** The characters the accused assumed, with the details of "others". */
	public void saveCrimeCharacter(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeCharacter()");
		List<String> codes = new ArrayList<String>();
		List<String> others = new ArrayList<String>();
		for (CharacterAssumedDto character : crimeDetailsDto.getChAssumList()) {
			// The codes and the other details are added in step, so saveCodes can pair them by
			// list index.
			codes.add(character.getCharacter_type_cd());
			others.add(character.getChAssumedOtherDetail());
		}
		saveCodes(con, crimeDetailsDto, "t_crime_character", "CRIME_CHARACTER_SRNO", "CRIME_CHARACTER_TYPE", codes, others);
	}

	/** The languages or dialects used in the crime. */
	public void saveCrimeLanguage(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeLanguage()");
		List<String> codes = new ArrayList<String>();
		for (LanguageDto language : crimeDetailsDto.getLanguageList()) {
			codes.add(language.getLanguageCd());
		}
		saveCodes(con, crimeDetailsDto, "t_crime_language_used", "CRIME_LANG_SRNO", "CRIME_LANG_USED", codes, null);
	}

	/** The special features of the crime. */
	public void saveCrimeFeature(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeFeature()");
		List<String> codes = new ArrayList<String>();
		for (FeatureDto feature : crimeDetailsDto.getFeatureList()) {
			codes.add(feature.getFeatureCd());
		}
		saveCodes(con, crimeDetailsDto, "t_crime_spl_feat", "CRIME_SPL_FEAT_SRNO", "CRIME_SPL_FEAT_TYPE", codes, null);
	}

	/** The conveyances used: type, colour and number. */
	public void saveCrimeConveyance(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeConveyance()");
		LoggedInUserDto login = login(crimeDetailsDto);
		int n = 1;
		// Unlike the code lists, no entry is skipped here. An entry with every field blank still
		// gets a row with null type, colour and number.
		for (ConveyanceDto conveyance : crimeDetailsDto.getConVeyanceList()) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("CRIME_CONV_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("CRIME_CONV_TYPE", conveyance.getConvTypeDto() == null ? null : blankToNull(conveyance.getConvTypeDto().getMv_type_cd()));
			m.put("CRIME_CONV_COLOR", conveyance.getConvColorDto() == null ? null : blankToNull(conveyance.getConvColorDto().getMv_color_cd()));
			m.put("CRIME_CONV_NUM", blankToNull(conveyance.getConvNo()));
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_conv_used", m, "RECORD_CREATED_ON");
		}
	}

	/** The major and minor heads of the crime. */
	public void saveCrimeMajorMinor(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside saveCrimeMajorMinor()");
		LoggedInUserDto login = login(crimeDetailsDto);
		int n = 1;
		for (CrimeHeadDto head : crimeDetailsDto.getCrimeHeadList()) {
			// Heads without a major head code are skipped and use no counter value; the minor head
			// is optional.
			if (head.getCrimeMajorHeadDto() == null || isBlank(head.getCrimeMajorHeadDto().getMajorCd())) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("FIR_MJMN_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("FIR_REG_NUM", fir(crimeDetailsDto));
			m.put("NCR_REG_NUM", fir(crimeDetailsDto) == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null);
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("MAJOR_HEAD_CD", head.getCrimeMajorHeadDto().getMajorCd());
			m.put("MINOR_HEAD_CD", head.getCrimeMinorHeadDto() == null ? null : blankToNull(head.getCrimeMinorHeadDto().getMinorHeadCd()));
			m.put("ALTER_STATUS", "C");
			m.put("RECORD_STATUS", "C");
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_major_minor_heads", m, "RECORD_CREATED_ON");
		}
	}

	/** The acts and sections of the crime (the act in column one, the section in column two). */
	public void insertActSection(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside insertActSection()");
		LoggedInUserDto login = login(crimeDetailsDto);
		List<TableModelDto> actSections = crimeDetailsDto.getActsAndSectionTableList();
		if (actSections == null) {
			return;
		}
		int n = 1;
		for (TableModelDto actSection : actSections) {
			// A row is written only when both the act and the section are chosen.
			if (isBlank(actSection.getColumnOneKey()) || isBlank(actSection.getColumnTwoKey())) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("CRIME_ACT_SRNO", new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("FIR_REG_NUM", fir(crimeDetailsDto));
			m.put("NCR_REG_NUM", fir(crimeDetailsDto) == null ? blankToNull(crimeDetailsDto.getNcrNumber()) : null);
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put("ACT_CD", actSection.getColumnOneKey());
			m.put("SECTION_CD", actSection.getColumnTwoKey());
			m.put("ALTER_STATUS", "C");
			m.put("RECORD_STATUS", "C");
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, "t_crime_act_section", m, "RECORD_CREATED_ON");
		}
	}

	/**
	 * Writes one row per non-blank code under the new crime detail serial. The key counter counts
	 * only written rows, but the others list is read by the code's list index. Codes ["3", "",
	 * "7"] under serial 5001 give keys 500101 and 500102, paired with others.get(0) and
	 * others.get(2).
	 */
	private void saveCodes(Connection con, CrimeDetailsDto crimeDetailsDto, String table, String srnoColumn,
			String codeColumn, List<String> codes, List<String> others) throws SQLException {
		LoggedInUserDto login = login(crimeDetailsDto);
		int n = 1;
		for (int i = 0; i < codes.size(); i++) {
			if (isBlank(codes.get(i))) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put(srnoColumn, new BigDecimal(crimeDetailsDto.getCrimeDetailSrno() + StringPadding.leftPad(String.valueOf(n++), 2, "0")));
			m.put("LANG_CD", login.getLanguageId());
			m.put("CRM_DETAIL_SRNO", crimeDetailsDto.getCrimeDetailSrno());
			m.put(codeColumn, codes.get(i));
			if (others != null) {
				// Every table given a non-null others list gets this column. Only
				// saveCrimeCharacter passes such a list.
				m.put("OTHER_CRIME_CHARACTER", blankToNull(others.get(i)));
			}
			m.put("RECORD_CREATED_BY", login.getUserName());
			m.put("ORIGINAL_RECORD", 1);
			m.put("RECORD_SYNC_FROM", "PS");
			insertRow(con, table, m, "RECORD_CREATED_ON");
		}
	}

	// ------------------------------------------------------------------ references to the accused

	/**
	 * Moves the arrest memos in interim save from the old accused serial numbers to the new ones.
	 */
	public void updateArrestMemoTempTable(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside updateArrestMemoTempTable()");
		// The loop walks the map filled by saveCrimeDetailAccusedInfo, so it must run after that
		// call on the same instance. The interim memo also moves to the new crime detail serial.
		for (Map.Entry<String, String> serial : accusedSerials.entrySet()) {
			execute(con, "update tmp_arrest_memo set ACCUSED_SRNO = ?, CRM_DETAIL_SRNO = ? where ACCUSED_SRNO = ?", serial.getValue(),
					crimeDetailsDto.getCrimeDetailSrno(), serial.getKey());
		}
	}

	/** Moves the look out circulars from the old accused serial numbers to the new ones. */
	public void updateAccusedSrnoInLOC(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside updateAccusedSrnoInLOC()");
		for (Map.Entry<String, String> serial : accusedSerials.entrySet()) {
			// Only circulars of this case's number are moved. That number is the FIR number when
			// there is one, otherwise the NCR number.
			execute(con, "update t_fir_lo_circular set ACCUSED_SRNO = ? where ACCUSED_SRNO = ? and FIR_REG_NUM = ?", serial.getValue(),
					serial.getKey(), caseNumber(crimeDetailsDto));
		}
	}

	/** Moves the bail records from the old accused serial numbers to the new ones. */
	public void updateAccusedSrnoInBailTable(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside updateAccusedSrnoInBailTable()");
		for (Map.Entry<String, String> serial : accusedSerials.entrySet()) {
			// Both bail tables are moved on the accused serial alone. No case or language filter
			// applies here.
			execute(con, "update t_accused_bail_details set ACCUSED_SRNO = ? where ACCUSED_SRNO = ?", serial.getValue(), serial.getKey());
			execute(con, "update t_fir_act_section_bail_ntl set ACCUSED_SRNO = ? where ACCUSED_SRNO = ?", serial.getValue(),
					serial.getKey());
		}
	}

	/**
	 * Puts the FIR under investigation once its crime details are made: the status whose name
	 * tells of investigation in the status master, when the FIR is still only registered.
	 */
	public void updateFirStatus(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException {
		logger.log(JalvoviaLogger.INFO, "Inside updateFirStatus()");
		String fir = fir(crimeDetailsDto);
		// An NCR has no FIR status, so without an FIR number nothing changes.
		if (fir == null) {
			return;
		}
		LoggedInUserDto login = login(crimeDetailsDto);
		// The lowest status code whose type name contains "INVESTIGATION", in any case, is chosen
		// for the user's language.
		String status = readString(con, "select min(FIR_STATUS_CD) from m_fir_status where LANG_CD = ? "
				+ "and upper(FIR_STATUS_TYPE) like '%INVESTIGATION%'", login.getLanguageId());
		// When the master has no such status, the FIR keeps its current status.
		if (status == null) {
			return;
		}
		// Only FIRs whose status is 1 or null are moved, because ifnull treats a null status as 1.
		// An FIR already past registration keeps its status.
		execute(con, "update t_fir_registration set FIR_STATUS = ?, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = now() "
				+ "where FIR_REG_NUM = ? and ifnull(FIR_STATUS,1) = 1", status, login.getUserName(), fir);
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * A new person record (personal details, mobile numbers and addresses) from the details
	 * entered on the form; returns its person code.
	 */
	private String insertPerson(Connection con, int personType, GeneralDto general, PersonalInfoDto personal,
			AddressInformationDto addresses, LoggedInUserDto login) throws SQLException {
		// Each call draws a new person code, and the person type is given to the generator along
		// with the police station.
		String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, login.getLoggedInUserPoliceStationId(), con);
		// The general details' first name wins unless it is blank. For the middle and last names,
		// any non-null general value wins, even a blank one. With general middle name null and
		// personal middle name "K", the middle name is "K".
		String first = general != null && !isBlank(general.getFirstName()) ? general.getFirstName()
				: personal == null ? null : personal.getFirstName();
		String middle = general != null && general.getMidName() != null ? general.getMidName()
				: personal == null ? null : personal.getMiddleName();
		String last = general != null && general.getLastName() != null ? general.getLastName()
				: personal == null ? null : personal.getLastName();
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("PERSON_CODE", new BigDecimal(personCode));
		m.put("LANG_CD", login.getLanguageId());
		m.put("PERSON_TYPE_CD", personType);
		m.put("STATE_CD", login.getLoggedInUserStateId());
		m.put("DISTRICT_CD", login.getLoggedInUserDistrictId());
		m.put("PS_ID", login.getLoggedInUserPoliceStationId());
		m.put("REG_YEAR", Calendar.getInstance().get(Calendar.YEAR));
		m.put("FIRST_NAME", first);
		m.put("MIDDLE_NAME", middle);
		m.put("LAST_NAME", last);
		m.put("FULL_NAME", fullName(first, middle, last));
		// Without general details, these columns are left out of the insert, so the table defaults
		// apply.
		if (general != null) {
			m.put("UID_NUM", blankToNull(general.getUidNo()));
			m.put("ALIAS1", blankToNull(general.getAlias()));
			m.put("GENDER_CD", zeroToNull(general.getGenderId()));
			m.put("RELATION_TYPE_CD", zeroToNull(general.getRelationTypeId()));
			m.put("RELATIVE_NAME", blankToNull(general.getRelativeName()));
			m.put("MARITAL_STATUS_CD", zeroToNull(general.getMaritalStatusId()));
			m.put("NATIONALITY_CD", zeroToNull(general.getNationalityId()));
			m.put("OCCUPATION_CD", zeroToNull(general.getOccupationId()));
			m.put("OTHER_OCCUPATION", blankToNull(general.getOther_occupation()));
			m.put("EMAIL", blankToNull(general.getEmailId()));
			m.put("TELEPHONE", blankToNull(general.getLandlineNo()));
			m.put("MOBILE_1", blankToNull(general.getMobileNo()));
			m.put("MOBILE_2", blankToNull(general.getMobileNumerTwo()));
		}
		if (personal != null) {
			m.put("AGE", personal.getAge());
			m.put("DOB", personal.getDateOfBirth());
			m.put("YOB", zeroToNull(personal.getYearOfBirth()));
			m.put("AGE_FROM_YRS", zeroToNull(personal.getAgeFrom()));
			m.put("AGE_TO_YRS", zeroToNull(personal.getAgeTo()));
			m.put("AGE_MONTHS", zeroToNull(personal.getAgeInMonths()));
		}
		m.put("RECORD_CREATED_BY", login.getUserName());
		m.put("RECORD_SYNC_FROM", "PS");
		m.put("ORIGINAL_RECORD", 1);
		insertRow(con, "t_person_info", m, "RECORD_CREATED_ON");

		// Mobile rows are keyed by the person code and a two-digit counter of written rows, and
		// entries with a blank number are skipped.
		if (general != null && general.getMobileNumberTableModelDtoList() != null) {
			int count = 1;
			for (TableModelDto mobile : general.getMobileNumberTableModelDtoList()) {
				if (isBlank(mobile.getColumnTwoKey())) {
					continue;
				}
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("PERSON_MOBILE_SRNO", new BigDecimal(personCode + StringPadding.leftPad(String.valueOf(count++), 2, "0")));
				row.put("LANG_CD", login.getLanguageId());
				row.put("PERSON_CODE", personCode);
				row.put("MOBILE_NUM", mobile.getColumnTwoKey());
				row.put("MOBILE_STD_CD", blankToNull(mobile.getColumnOneKey()));
				row.put("RECORD_CREATED_BY", login.getUserName());
				row.put("RECORD_SYNC_FROM", "PS");
				row.put("ORIGINAL_RECORD", 1);
				insertRow(con, "t_person_mobile", row, "RECORD_CREATED_ON");
			}
		}
		if (addresses != null) {
			AddressDto[] both = { addresses.getPresentAddressDto(), addresses.getPermanentAddressDto() };
			for (int type = 1; type <= 2; type++) {
				AddressDto a = both[type - 1];
				if (a == null) {
					continue;
				}
				// Each address gets its own code from the generator, requested with the address
				// type, 1 for present and 2 for permanent.
				String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(login.getLoggedInUserPoliceStationId(),
						type, con);
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("ADDRESS_CD", new BigDecimal(addressCode));
				row.put("LANG_CD", login.getLanguageId());
				row.put("PERSON_CODE", new BigDecimal(personCode));
				row.put("ADDR_TYPE", type);
				row.put("ADDRESS_LINE_1", a.getHouseNumber());
				row.put("ADDRESS_LINE_2", a.getStreetName());
				row.put("ADDRESS_LINE_3", a.getColonyLocalityArea());
				row.put("VILLAGE", a.getVillageTownCity());
				row.put("TEHSIL", a.getTehsilBlockMandal());
				row.put("COUNTRY_CD", a.getCountryNameId());
				row.put("STATE_CD", a.getStateId());
				row.put("DISTRICT_CD", a.getDistrictId());
				row.put("PS_CD", a.getPoliceStationId());
				row.put("PINCODE", a.getPinCode());
				row.put("IS_PERM_ADDR_SAME", a.isIsSameForPermanent() ? "Y" : "N");
				row.put("ORIGINAL_RECORD", 1);
				insertRow(con, "t_person_address", row, "RECORD_CREATED_ON");
			}
		}
		return personCode;
	}

	/**
	 * Copies the rows of a table that match the condition, changing the given columns, through a
	 * temporary copy (so every column of the table is carried, whatever the table holds).
	 */
	private void copyRows(Connection con, String table, String where, Object[] whereParams, String set, Object[] setParams)
			throws SQLException {
		// Any copy table left in this session by an earlier call is dropped first, so the create
		// below does not fail on an existing table.
		Statement statement = con.createStatement();
		try {
			statement.executeUpdate("drop temporary table if exists tmp_crime_copy");
		} finally {
			statement.close();
		}
		// Creating the table with select * gives it the source table's columns in the same order.
		// This is what lets the final insert use select * with no column list.
		PreparedStatement psmt = con.prepareStatement("create temporary table tmp_crime_copy as select * from " + table + " where " + where);
		try {
			for (int i = 0; i < whereParams.length; i++) {
				psmt.setObject(i + 1, whereParams[i]);
			}
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
		// The set clause changes every copied row at once. Its placeholders are bound from
		// setParams in order.
		execute(con, "update tmp_crime_copy set " + set, setParams);
		statement = con.createStatement();
		try {
			// The changed copies go back into the source table as new rows, leaving the originals
			// untouched, and the copy table is dropped.
			statement.executeUpdate("insert into " + table + " select * from tmp_crime_copy");
			statement.executeUpdate("drop temporary table tmp_crime_copy");
		} finally {
			statement.close();
		}
	}

	/**
	 * Copies the rows of an accused's child table to the new accused serial; their keys (the
	 * accused serial followed by two digits) follow it.
	 */
	private void copyChildRows(Connection con, String table, String keyColumn, String oldSrno, String newSrno,
			LoggedInUserDto login) throws SQLException {
		// An accused without rows in this table is skipped, so no copy table is made for it.
		if (!exists(con, "select count(*) from " + table + " where ACCUSED_SRNO = ? and LANG_CD = ?", oldSrno, login.getLanguageId())) {
			return;
		}
		// Each key keeps its last two digits behind the new serial. With new serial 5678, old key
		// 123401 becomes 567801; both placeholders take the new serial.
		copyRows(con, table, "ACCUSED_SRNO = ? and LANG_CD = ?", new Object[] { oldSrno, login.getLanguageId() },
				keyColumn + " = concat(?, right(" + keyColumn + ", 2)), ACCUSED_SRNO = ?", new Object[] { newSrno, newSrno });
	}

	/**
	 * Builds the insert from the map in its insertion order, then appends each now column with a
	 * now() value. A map of A and B with now column C gives "insert into t(A,B,C)
	 * values(?,?,now())".
	 */
	private void insertRow(Connection con, String table, Map<String, Object> columns, String... nowColumns)
			throws SQLException {
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (String column : columns.keySet()) {
			names.append(names.length() > 0 ? "," : "").append(column);
			marks.append(marks.length() > 0 ? "," : "").append('?');
		}
		for (String column : nowColumns) {
			names.append(',').append(column);
			marks.append(",now()");
		}
		PreparedStatement psmt = con.prepareStatement("insert into " + table + "(" + names + ") values(" + marks + ")");
		try {
			int i = 1;
			// Values are bound in the same order the names were appended, which is why every
			// caller passes a LinkedHashMap.
			for (Object value : columns.values()) {
				psmt.setObject(i++, value);
			}
			psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
	}

	/**
	 * Binds the parameters in order with setObject and returns the update count. No caller in this
	 * class uses that count.
	 */
	private int execute(Connection con, String sql, Object... params) throws SQLException {
		PreparedStatement psmt = con.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			return psmt.executeUpdate();
		} finally {
			releaseJDBCPrepStatement(psmt);
		}
	}

	/**
	 * Gives the first column of the first row as a string, or null when there is no row. This
	 * serves both the max lookups and the count checks.
	 */
	private String readString(Connection con, String sql, Object... params) throws SQLException {
		PreparedStatement psmt = con.prepareStatement(sql);
		ResultSet rs = null;
		try {
			for (int i = 0; i < params.length; i++) {
				psmt.setObject(i + 1, params[i]);
			}
			rs = psmt.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
	}

	private boolean exists(Connection con, String sql, Object... params) throws SQLException {
		String count = readString(con, sql, params);
		// A count of "0" or a null result means no matching row.
		return count != null && !"0".equals(count);
	}

	/** A getter of a property entry, whose category classes share these accessors by name. */
	private String prop(Object property, String getter) {
		// Any failure, such as a missing getter or an exception thrown by it, yields null just as
		// a null value does.
		try {
			Method method = property.getClass().getMethod(getter);
			Object value = method.invoke(property);
			return value == null ? null : String.valueOf(value);
		} catch (Exception e) {
			return null;
		}
	}

	private int intProp(Object property, String getter) {
		String value = prop(property, getter);
		// Only optional-sign digit strings parse; anything else, "12.5" for instance, counts as 0.
		return value != null && value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
	}

	private void setProp(Object property, String setter, String value) {
		try {
			// Only a setter taking a single String parameter is found.
			property.getClass().getMethod(setter, String.class).invoke(property, value);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.INFO, setter + " not on " + property.getClass().getSimpleName());
		}
	}

	private LoggedInUserDto login(CrimeDetailsDto crimeDetailsDto) {
		// The DTO's user is used only when it carries a user name. Otherwise the application's
		// current logged-in user is used.
		return crimeDetailsDto.getLoggedInUserDto() != null && crimeDetailsDto.getLoggedInUserDto().getUserName() != null
				? crimeDetailsDto.getLoggedInUserDto() : CCTNSAPP.getLoggedInUserDto();
	}

	private String fir(CrimeDetailsDto crimeDetailsDto) {
		// A non-null FIR number is used even when blank, and then gives null without falling back.
		// FIR number "" with registration number "F1" yields null.
		return blankToNull(crimeDetailsDto.getFirNumber() != null ? crimeDetailsDto.getFirNumber() : crimeDetailsDto.getFirRegNum());
	}

	private String caseNumber(CrimeDetailsDto crimeDetailsDto) {
		String fir = fir(crimeDetailsDto);
		// The FIR number is preferred, then the NCR number; the result is null when both are
		// blank.
		return fir != null ? fir : blankToNull(crimeDetailsDto.getNcrNumber());
	}

	private static String toSqlDateTime(String value) {
		if (isBlank(value)) {
			return null;
		}
		String trimmed = value.trim();
		// A value without a slash is taken as already in database form and returned trimmed.
		if (trimmed.indexOf('/') < 0) {
			return trimmed;
		}
		// A slash-separated value longer than ten characters is converted as a date with time. A
		// shorter one is converted as a date alone.
		return trimmed.length() > 10 ? JalvoviaFormatUtils.getSqlDateTime(trimmed) : JalvoviaFormatUtils.getSqlDateinString(trimmed);
	}

	private static String fullName(String first, String middle, String last) {
		StringBuilder name = new StringBuilder();
		// Blank parts are skipped and the rest are trimmed and joined by single spaces. First "A",
		// middle " ", last "B" gives "A B".
		for (String part : new String[] { first, middle, last }) {
			if (!isBlank(part)) {
				if (name.length() > 0) {
					name.append(' ');
				}
				name.append(part.trim());
			}
		}
		return name.toString();
	}

	private static Integer zeroToNull(int value) {
		return value == 0 ? null : Integer.valueOf(value);
	}

	private static boolean isBlank(String value) {
		// A value made only of whitespace counts as blank.
		return value == null || value.trim().isEmpty();
	}

	private static String blankToNull(String value) {
		return isBlank(value) ? null : value;
	}
}
