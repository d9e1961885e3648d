/*
 * Persists missing person registrations over JDBC and reads them back for the search, view,
 * matching, enquiry and FIR-linking screens. A registration is written in one transaction:
 * insertPerson and its address, document and mark helpers create both persons, then the
 * registration row, its acts, the first enquiry row and the files are added. Later, the officer's
 * report, the SHO's review and an officer reassignment each change t_missing_person_enquiry in a
 * transaction of their own. Reads build DTOs from the shared select lists REGISTRATION_COLUMNS and
 * ENQUIRY_COLUMNS and from helper loaders that reuse the caller's open connection. Most queries
 * are filtered by the user's language code, and several child tables number their rows by adding a
 * two-digit serial to the parent's number.
 */
package org.jalvovia.cas.state.offline.dao.missingperson;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonGeneralInfoDTO;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Stores and reads missing person registrations: the registration row with its acts, the
 * complainant and the missing person (t_person_info and the person child tables), the uploaded
 * files, and the enquiry rows an enquiry officer fills and the SHO reviews. Every value reaches the
 * SQL as a parameter.
 */
public class MissingPersonDAO extends JalvoviaBaseDao {

	/**
	 * One logger per DAO instance, named after this class; most public methods log their entry at
	 * INFO, and caught failures are logged at ERROR.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(MissingPersonDAO.class.getName());

	/** Person types of m_person_types: the complainant, and the missing person as the victim. */
	private static final int COMPLAINANT_PERSON_TYPE = 1;
	private static final int MISSING_PERSON_TYPE = 4;
	/** Case type of a missing person in t_fir_link_other_case. */
	private static final int MISSING_PERSON_CASE_TYPE = 2;
	/** Closure action of a registration whose search has only been initiated. */
	private static final int SEARCH_INITIATED = 1;
	/** FILE_BELONGS_TO of the photograph of the missing person; the match screens look for it. */
	private static final String PHOTO_UPLOAD = "PHOTO_UPLOAD";
	/**
	 * Tag stored in FILE_BELONGS_TO for the other attachments of the registration itself;
	 * loadRegistrationFiles filters on exactly this text, so writing and reading must use the same
	 * constant.
	 */
	private static final String FILES_OF_PERSON = "Missing Person";
	/**
	 * Tag of the files an officer attaches to an enquiry report; these rows also carry the enquiry
	 * serial, so each enquiry row keeps its own set of files.
	 */
	private static final String FILES_OF_ENQUIRY = "ENQUIRY";
	/**
	 * Tag of the files attached to the SHO's review; they are read back together with the serial
	 * of the enquiry that was reviewed.
	 */
	private static final String FILES_OF_REVIEW = "REVIEW";

	/**
	 * Physical feature columns of t_person_info, each with the name its display text (from
	 * m_physical_features) is kept under.
	 */
	private static final String[][] FEATURE_COLUMNS = { { "BUILD_TYPE", "fBuild" }, { "COMPLEXION_TYPE", "fComplexion" },
			{ "FACE_TYPE", "fFace" }, { "FOREHEAD_TYPE", "fForehead" }, { "CHEEK_TYPE", "fCheek" }, { "CHIN_TYPE", "fChin" },
			{ "LIPS_TYPE", "fLips" }, { "NOSE_TYPE", "fNose" }, { "TEETH_TYPE", "fTeeth" }, { "BEARD_TYPE", "fBeard" },
			{ "MOUSTACHES_TYPE", "fMoustaches" }, { "EYE_TYPE", "fEyeType" }, { "EYE_BLIND", "fBlind" },
			{ "EYE_COLOR", "fEyeColor" }, { "EYE_USING_SPECS", "fUsingSpecs" }, { "EYE_SPECS_TYPE", "fSpecsType" },
			{ "EYE_BROW_THICKNESS", "fBrowThickness" }, { "EYE_BROW_SHAPE", "fBrowShape" }, { "EYE_BLINKING", "fBlinking" },
			{ "EYE_SQUINT", "fSquint" }, { "EARS_MISSING", "fEarsMissing" }, { "EARS_DEFORMED", "fEarsDeformed" },
			{ "DEAF_DUMB", "fDeafDumb" }, { "ARMS_MISSING", "fArms" }, { "FINGER_EXTRA", "fFingerExtra" },
			{ "FINGER_MISSING", "fFingerMissing" }, { "HUNCH_BACK", "fHunchBack" }, { "LEGS_MISSING", "fLegs" },
			{ "TOE_EXTRA", "fToeExtra" }, { "TOE_MISSING", "fToeMissing" }, { "LIMPING", "fLimping" }, { "BOW_LEG", "fBowLeg" },
			{ "KNOCK_KNEE", "fKnockKnee" }, { "EAR_LOBES", "fEarLobes" }, { "IS_GOITRE", "fGoitre" }, { "HAIR_TYPE", "fHairType" },
			{ "IS_USING_WIG", "fUsingWig" }, { "HAIR_LENGTH", "fHairLength" }, { "HAIR_STRAIGHTNESS", "fHairStraightness" },
			{ "HAIR_COLOR", "fHairColor" }, { "HAIR_DYE", "fHairDye" }, { "HAIR_CUT", "fHairCut" }, { "HAIR_STYLE", "fHairStyle" },
			{ "HABITS", "fHabit" }, { "VOICE", "fSpeech" }, { "DRESS_OUTER_TOP_CD", "fOuterTop" },
			{ "DRESS_OUTER_BOT_CD", "fOuterBottom" }, { "DRESS_INNER_TOP_CD", "fInnerTop" }, { "DRESS_INNER_BOT_CD", "fInnerBottom" },
			{ "DRESS_ACCESSRY_TOP_CD", "fAccessoriesTop" }, { "DRESS_ACCESSORY_BOT_CD", "fAccessoriesBottom" },
			{ "DRESS_FOOTWEAR_CD", "fFootwear" }, { "DRESS_UPPER_COLOR_CD", "fDressUpper" }, { "DRESS_LOWER_COLOR_CD", "fDressLower" } };

	/** Identification mark columns of t_person_identity_marks with the names of their texts. */
	private static final String[][] MARK_COLUMNS = { { "PLACE_MOLE", "fMole" }, { "PLACE_BLACKMARK", "fBlackMark" },
			{ "PLACE_SCAR", "fScar" }, { "PLACE_BURNMARK", "fBurnMark" }, { "PLACE_LEUCODERMA", "fLeucoderma" },
			{ "PLACE_TATTOO", "fTattoo" } };

	/**
	 * Language code of the logged-in user, read again on every call; the reads use it to pick the
	 * rows and master texts of that language.
	 */
	private int languageId() {
		return CCTNSAPP.getLoggedInUserDto().getLanguageId();
	}

	// ------------------------------------------------------------------ registration

	/**
	 * Registers a missing person in one transaction: the complainant and the missing person with
	 * their addresses, identity documents, marks and languages, the registration row with its
	 * acts, the first enquiry row for the officer chosen, the files and the GD entry used. The
	 * registration number is set in the DTO; exceptions reach the caller after a rollback.
	 */
	public Boolean registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO) throws Exception {
		// The user taken from the DTO supplies the station, state, district, language and user
		// name written into the rows of this registration.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside registerMissingPerson(MissingPersonbaseDTO missingPersonbaseDTO)");
		LoggedInUserDto user = missingPersonbaseDTO.getLoggedInUserDto();
		// One connection carries the whole registration: with auto-commit off, every insert below,
		// including those made by the helper methods that receive con, is committed or rolled back
		// together.
		Connection con = getConnection();
		try {
			con.setAutoCommit(false);
			JALVOVIANumberGeneratorBo numberGenerator = new JALVOVIANumberGeneratorBo();
			// The registration number comes from the number generator for the user's station and
			// runs on the same connection. It is stored in the DTO before any insert, so the
			// caller still sees it after a rollback.
			String regNum = numberGenerator.getMissingPersonCode(user.getLoggedInUserPoliceStationId(), con);
			missingPersonbaseDTO.setMissingPersonRegdNumber(regNum);
			// The year comes from this machine's clock; REG_YEAR in the insert below is computed
			// the same way, in a separate call.
			missingPersonbaseDTO.setMissingPersonRegYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

			CoreInfoDto complainant = missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto();
			// The complainant is inserted first and has no physical description, so its
			// t_person_info row holds only the 36 base columns; its new code goes into
			// COMPLAINANT_CD.
			String complainantCode = insertPerson(con, complainant, null, COMPLAINANT_PERSON_TYPE, user);
			CoreInfoDto missingPerson = missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto();
			PhysicalInformationDto physical = missingPersonbaseDTO.getMissingPersonPhysicalDescDTO();
			// The missing person is inserted with the physical description, 94 columns in all;
			// insertPerson also writes the new code and person type into the DTO's personal info.
			String missingPersonCode = insertPerson(con, missingPerson, physical, MISSING_PERSON_TYPE, user);
			// The marks need the person code that was just made, while the languages are keyed by
			// the registration number instead of by the person.
			insertIdentityMarks(con, missingPersonCode, physical, user);
			insertLanguages(con, regNum, missingPerson.getOtherInfoDto().getLangTableModelDtoList(), user);

			MissingPersonGeneralInfoDTO generalInfo = missingPersonbaseDTO.getMissingPersonGeneralInfoDTO();
			// Of the 22 columns, MPERS_REG_DT and RECORD_CREATED_ON take Now() and ORIGINAL_RECORD
			// and RECORD_SYNC_FROM are literals, which leaves the 18 placeholders bound below in
			// column order.
			String insertRegistration = "insert into t_missing_person_registration(MPERSON_REG_NUM,LANG_CD,REG_YEAR,MPERS_REG_DT,"
					+ "STATE_CD,DISTRICT_CD,PS_CD,GD_NUM,GD_DT,COMPLAINANT_CD,MISSING_PERSON_CD,MISSING_DT,MISSING_PLACE,"
					+ "POSSIBLE_REASON,LINKED_FIR_NUM,EO_CD,ENQ_CLOSURE_ACTION,UNIQUE_CODE,ORIGINAL_RECORD,RECORD_CREATED_BY,"
					+ "RECORD_CREATED_ON,RECORD_SYNC_FROM) values(?,?,?,Now(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,?,Now(),'PS')";
			PreparedStatement psmt = con.prepareStatement(insertRegistration);
			try {
				psmt.setString(1, regNum);
				psmt.setInt(2, user.getLanguageId());
				psmt.setInt(3, Calendar.getInstance().get(Calendar.YEAR));
				psmt.setInt(4, user.getLoggedInUserStateId());
				psmt.setInt(5, user.getLoggedInUserDistrictId());
				psmt.setInt(6, user.getLoggedInUserPoliceStationId());
				// Blank GD, missing-date and FIR fields are stored as NULL rather than as empty
				// text. GD_DT and MISSING_DT are bound as strings, so their text must be in a form
				// the database can convert for those columns.
				psmt.setString(7, emptyToNull(missingPersonbaseDTO.getGdNumber()));
				psmt.setString(8, emptyToNull(missingPersonbaseDTO.getGdDdSdTime()));
				psmt.setString(9, complainantCode);
				psmt.setString(10, missingPersonCode);
				psmt.setString(11, emptyToNull(generalInfo.getMissingDateTime()));
				psmt.setString(12, generalInfo.getMissingPlace());
				psmt.setString(13, generalInfo.getPossibleReasonForMissing());
				psmt.setString(14, emptyToNull(missingPersonbaseDTO.getFirNumber()));
				psmt.setString(15, missingPersonbaseDTO.getIoEoDetails().getEnquiryOfficerCode());
				// Every new registration starts at closure action 1, the search-initiated state
				// that the enquiry lists test with ifnull(ENQ_CLOSURE_ACTION, 1) = 1.
				psmt.setInt(16, SEARCH_INITIATED);
				psmt.setString(17, missingPersonbaseDTO.getUnicode());
				psmt.setString(18, user.getUserName());
				psmt.executeUpdate();
			} finally {
				psmt.close();
			}
			// The acts are inserted after the registration row they belong to, and are numbered
			// from 1 in list order.
			insertActs(con, regNum, generalInfo.getActsAndSectionTableList(), user);

			// the first enquiry row: the officer who is to enquire and the last date for the report
			String insertEnquiry = "insert into t_missing_person_enquiry(MPERSON_ENQ_SRNO,MPERSON_REG_NUM,LANG_CD,EO_CD,"
					+ "EO_ASSIGN_DT,ENQ_EXPECTED_DT,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) "
					+ "values(?,?,?,?,Now(),?,1,?,Now(),'PS')";
			psmt = con.prepareStatement(insertEnquiry);
			try {
				// The first enquiry serial is the registration number followed by "01";
				// addMissingPersonEnquiryDetails later adds one to the latest serial, so a second
				// report after a rejection lands in the row ending in 02.
				psmt.setString(1, regNum + "01");
				psmt.setString(2, regNum);
				psmt.setInt(3, user.getLanguageId());
				psmt.setString(4, missingPersonbaseDTO.getIoEoDetails().getEnquiryOfficerCode());
				// The report due date is copied from the officer details; a null date stays NULL
				// through toSqlDate.
				psmt.setDate(5, toSqlDate(missingPersonbaseDTO.getIoEoDetails().getReportSsubmissionDateByIo()));
				psmt.setString(6, user.getUserName());
				psmt.executeUpdate();
			} finally {
				psmt.close();
			}

			// Photos are inserted before the other files. With one photo and two documents, the
			// photo gets regNum01 and the documents get regNum02 and regNum03, because insertFiles
			// counts the rows already inserted earlier in this transaction.
			insertFiles(con, regNum, null, missingPersonbaseDTO.getFileUploadDtoListforPersonalDetails(), PHOTO_UPLOAD, user);
			insertFiles(con, regNum, null, missingPersonbaseDTO.getFileUploadDtoList(), FILES_OF_PERSON, user);
			// The GD entry is flagged inside the same transaction, and only when a GD number was
			// given.
			markGdNumberUsed(con, missingPersonbaseDTO.getGdNumber(), user);
			con.commit();
			missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(missingPersonCode);
			return true;
		} catch (Exception ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			// Any failure, including one from the number generator or from reading a file, undoes
			// every row written on con before the exception reaches the caller.
			con.rollback();
			throw ex;
		} finally {
			// Runs on success and on failure alike, so the connection is switched back to
			// auto-commit on both paths.
			endTransaction(con);
		}
	}

	/**
	 * Inserts one person of the registration into t_person_info, with the physical description
	 * when one is given, and its present and permanent addresses and identity documents.
	 * Returns the person code generated.
	 */
	private String insertPerson(Connection con, CoreInfoDto coreInfoDto, PhysicalInformationDto physical, int personType,
			LoggedInUserDto user) throws Exception {
		// Each person gets a fresh code from the generator for its person type and the user's
		// station, drawn on the caller's connection.
		String personCode = new JALVOVIANumberGeneratorBo().getPersonCode(personType, user.getLoggedInUserPoliceStationId(), con);
		PersonalInfoDto personal = coreInfoDto.getPersonalInfoDto();
		// The code and the type are written back into the caller's DTO, so after the call its
		// personal info carries the new identity.
		personal.setPersonCode(personCode);
		personal.setPersonTypeCode(personType);
		// Columns and values are built in step: the i-th name in this list must match the i-th
		// entry added to values, which gives 36 of each for the base part.
		StringBuilder columns = new StringBuilder("PERSON_CODE,PERSON_TYPE_CD,LANG_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
				+ "ALIAS1,RELATION_TYPE_CD,RELATIVE_NAME,GENDER_CD,MOBILE_1,MOBILE_2,TELEPHONE,EMAIL,AGE,AGE_FROM_YRS,AGE_TO_YRS,"
				+ "AGE_MONTHS,YOB,DOB,NATIONALITY_CD,RELIGION_CD,CATEGORY_CD,CASTE_TRIBE_CD,EDU_QUAL_CD,INCOME_GROUP_CD,"
				+ "OCCUPATION_CD,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,ORIGINAL_RECORD,"
				+ "RECORD_CREATED_BY");
		List<Object> values = new ArrayList<>();
		values.add(personCode);
		values.add(personType);
		values.add(user.getLanguageId());
		values.add(personal.getUID());
		values.add(personal.getFirstName());
		values.add(personal.getMiddleName());
		values.add(personal.getLastName());
		values.add(personal.getAlias());
		// A code of zero becomes NULL, so the column stays empty instead of holding 0; loadPerson
		// reads such a NULL back as 0 through getInt.
		values.add(zeroToNull(personal.getRelationTypeId()));
		values.add(personal.getRelativeName());
		// Gender comes from the personal tab when it holds digits, and otherwise from the physical
		// tab; see genderCode.
		values.add(genderCode(personal, physical));
		// Mobile numbers are held as BigInteger and stored as their decimal text; null stays null.
		values.add(personal.getMobileNumerOne() == null ? null : personal.getMobileNumerOne().toString());
		values.add(personal.getMobileNumerTwo() == null ? null : personal.getMobileNumerTwo().toString());
		values.add(personal.getLandlineNumber());
		values.add(personal.getEmailId());
		values.add(zeroToNull(personal.getAge()));
		values.add(zeroToNull(personal.getAgeFrom()));
		values.add(zeroToNull(personal.getAgeTo()));
		values.add(zeroToNull(personal.getAgeInMonths()));
		values.add(zeroToNull(personal.getYearOfBirth()));
		values.add(personal.getDateOfBirth());
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getNationalityId()));
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getReligionId()));
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getCategoryId()));
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getCastTribeId()));
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getEducationId()));
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getIncomeGroupId()));
		values.add(zeroToNull(coreInfoDto.getOtherInfoDto().getOccupationId()));
		values.add(coreInfoDto.getOtherInfoDto().getPassportIssuePlace());
		values.add(coreInfoDto.getOtherInfoDto().getPassportIssueDate());
		// The person's REG_YEAR is the current calendar year on this machine.
		values.add(Calendar.getInstance().get(Calendar.YEAR));
		values.add(user.getLoggedInUserStateId());
		values.add(user.getLoggedInUserDistrictId());
		values.add(user.getLoggedInUserPoliceStationId());
		// ORIGINAL_RECORD is always 1 here, as in the other inserts of this class that set that
		// column.
		values.add(1);
		values.add(user.getUserName());
		// Only the missing person has a physical description; for the complainant the 58 physical
		// columns are left out of the insert, so they take the table's defaults.
		if (physical != null) {
			columns.append(",BUILD_TYPE,COMPLEXION_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,FACE_TYPE,FOREHEAD_TYPE,CHEEK_TYPE,CHIN_TYPE,"
					+ "IS_POXPITTED,LIPS_TYPE,NOSE_TYPE,TEETH_TYPE,BEARD_TYPE,MOUSTACHES_TYPE,EYE_TYPE,EYE_BLIND,EYE_COLOR,"
					+ "EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS,EYE_BROW_SHAPE,EYE_BLINKING,EYE_SQUINT,EARS_MISSING,"
					+ "EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA,FINGER_MISSING,HUNCH_BACK,LEGS_MISSING,TOE_EXTRA,"
					+ "TOE_MISSING,LIMPING,BOW_LEG,KNOCK_KNEE,EAR_LOBES,IS_GOITRE,HAIR_TYPE,IS_USING_WIG,HAIR_LENGTH,"
					+ "HAIR_STRAIGHTNESS,HAIR_COLOR,HAIR_DYE,HAIR_CUT,HAIR_STYLE,HABITS,VOICE,BLOOD_GROUP_CD,OTHER_IDENTIFY_MARKS,"
					+ "DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,"
					+ "DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,IS_DRESS_FOR_M_F");
			// The 58 values follow the column list above in the same order. Heights are text and
			// become NULL when blank, the pox-pitted flag and the other-marks text are passed as
			// given, and the dress flag is "M", then "F", then NULL.
			Object[] physicalValues = { zeroToNull(physical.getBodyBuildType()), zeroToNull(physical.getBodyComplexionType()),
					emptyToNull(physical.getHeightRangeFromCms()), emptyToNull(physical.getHeightRangeToCms()),
					zeroToNull(physical.getFaceType()), zeroToNull(physical.getForehead()), zeroToNull(physical.getCheek()),
					zeroToNull(physical.getChin()), physical.getPoxpitted(), zeroToNull(physical.getLips()),
					zeroToNull(physical.getNose()), zeroToNull(physical.getTheeth()), zeroToNull(physical.getBeard()),
					zeroToNull(physical.getMoustaches()), zeroToNull(physical.getEyesType()), zeroToNull(physical.getBlind()),
					zeroToNull(physical.getEyesColor()), zeroToNull(physical.getUsingSpecs()), zeroToNull(physical.getSpecsType()),
					zeroToNull(physical.getEyebrowThickness()), zeroToNull(physical.getEyebrowShape()),
					zeroToNull(physical.getBlinking()), zeroToNull(physical.getSquint()), zeroToNull(physical.getEarsMissing()),
					zeroToNull(physical.getEarsDeformed()), zeroToNull(physical.getDeafOrDumb()), zeroToNull(physical.getArms()),
					zeroToNull(physical.getFingerExtra()), zeroToNull(physical.getFingerMissing()),
					zeroToNull(physical.getHunchOrStoopingBack()), zeroToNull(physical.getLegs()), zeroToNull(physical.getToeExtra()),
					zeroToNull(physical.getToeMissing()), zeroToNull(physical.getLimping()), zeroToNull(physical.getBowLeg()),
					zeroToNull(physical.getKnockKnee()), zeroToNull(physical.getEarLobes()), zeroToNull(physical.getGoitre()),
					zeroToNull(physical.getHairType()), zeroToNull(physical.getUsingWig()), zeroToNull(physical.getHairLength()),
					zeroToNull(physical.getHairStraightness()), zeroToNull(physical.getHairColor()), zeroToNull(physical.getHairDye()),
					zeroToNull(physical.getHairCut()), zeroToNull(physical.getHairStyle()), zeroToNull(physical.getHabit()),
					zeroToNull(physical.getSpeech()), zeroToNull(physical.getBloodGroup()), physical.getOtherIfAny(),
					zeroToNull(physical.getOuterTop()), zeroToNull(physical.getOuterBottom()), zeroToNull(physical.getInnerTop()),
					zeroToNull(physical.getInnerBottom()), zeroToNull(physical.getAccessoriesTop()),
					zeroToNull(physical.getAccessoriesBottom()), zeroToNull(physical.getFootwear()),
					physical.isMale() ? "M" : (physical.isFemale() ? "F" : null) };
			// Appending the physical values brings the total to 94, and the placeholder loop below
			// follows that count.
			for (Object value : physicalValues) {
				values.add(value);
			}
		}
		// One placeholder is made per collected value, separated by commas: 36 values give 36
		// marks, and a physical description raises that to 94.
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < values.size(); i++) {
			marks.append(i == 0 ? "?" : ",?");
		}
		// RECORD_CREATED_ON and RECORD_SYNC_FROM are appended after the variable part with Now()
		// and 'PS', so the placeholder count never includes them.
		String query = "insert into t_person_info(" + columns + ",RECORD_CREATED_ON,RECORD_SYNC_FROM) values(" + marks
				+ ",Now(),'PS')";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			// JDBC parameters are 1-based, so value i goes to placeholder i + 1; setObject lets
			// Integer, String and date values each keep their own type.
			for (int i = 0; i < values.size(); i++) {
				psmt.setObject(i + 1, values.get(i));
			}
			psmt.executeUpdate();
		} finally {
			psmt.close();
		}
		// Addresses and identity documents refer to the person code, so they are written after the
		// person row and on the same connection.
		insertAddresses(con, personCode, coreInfoDto.getAddressInformationDto(), user);
		insertIdentityDocuments(con, personCode, coreInfoDto, user);
		return personCode;
	}

	/** Gender code of a person: the one chosen on its personal tab, else the physical one. */
	private Integer genderCode(PersonalInfoDto personal, PhysicalInformationDto physical) {
		// Only a gender id that is all digits after trimming is parsed: " 2 " gives 2, and "0"
		// gives NULL without consulting the physical tab. Blank or non-numeric text falls through
		// to the physical gender.
		if (personal.getGenderId() != null && personal.getGenderId().trim().matches("\\d+")) {
			return zeroToNull(Integer.parseInt(personal.getGenderId().trim()));
		}
		// Without a physical description, as for the complainant, the result is NULL; a physical
		// gender of 0 is also NULL.
		return physical == null ? null : zeroToNull(physical.getGenderType());
	}

	/** Present (type 1) and permanent (type 2) address of a person. */
	private void insertAddresses(Connection con, String personCode, AddressInformationDto addressInformationDto,
			LoggedInUserDto user) throws Exception {
		// A person without address information gets no address rows and draws no address codes.
		if (addressInformationDto == null) {
			return;
		}
		String query = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,"
				+ "ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,?,Now(),'PS')";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			// Index 0 holds the present address (type 1) and index 1 the permanent one (type 2),
			// so the loop variable also serves as ADDR_TYPE.
			AddressDto[] addresses = { addressInformationDto.getPresentAddressDto(), addressInformationDto.getPermanentAddressDto() };
			for (int type = 1; type <= 2; type++) {
				AddressDto addressDto = addresses[type - 1];
				// A missing address is skipped and draws no address code, so a person may end up
				// with only one address row.
				if (addressDto == null) {
					continue;
				}
				// Each address gets its own code from the generator, keyed by the user's station
				// and the address type.
				String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode(user.getLoggedInUserPoliceStationId(),
						type, con);
				psmt.setString(1, addressCode);
				psmt.setInt(2, user.getLanguageId());
				psmt.setString(3, personCode);
				psmt.setInt(4, type);
				psmt.setString(5, addressDto.getHouseNumber());
				psmt.setString(6, addressDto.getStreetName());
				psmt.setString(7, addressDto.getColonyLocalityArea());
				psmt.setString(8, addressDto.getVillageTownCity());
				psmt.setString(9, addressDto.getTehsilBlockMandal());
				// Country, state, district, station and pin codes of 0 are stored as NULL;
				// loadAddresses reads them back as 0 through getInt.
				psmt.setObject(10, zeroToNull(addressDto.getCountryNameId()));
				psmt.setObject(11, zeroToNull(addressDto.getStateId()));
				psmt.setObject(12, zeroToNull(addressDto.getDistrictId()));
				psmt.setObject(13, zeroToNull(addressDto.getPoliceStationId()));
				psmt.setObject(14, zeroToNull(addressDto.getPinCode()));
				// Both rows get "Y" when the information-level flag is set; otherwise each row
				// uses its own flag. With the first flag off and only the present address marked,
				// the present row gets "Y" and the permanent row "N".
				psmt.setString(15, addressInformationDto.isIsSameAsPermanentAddress() || addressDto.isIsSameForPermanent() ? "Y" : "N");
				psmt.setString(16, user.getUserName());
				// The rows are batched and sent together by executeBatch after the loop.
				psmt.addBatch();
			}
			psmt.executeBatch();
		} finally {
			psmt.close();
		}
	}

	/** The identity documents (type and number) of a person, numbered personCode + nn. */
	private void insertIdentityDocuments(Connection con, String personCode, CoreInfoDto coreInfoDto, LoggedInUserDto user)
			throws SQLException {
		// The documents come from the other-info table model: column one's key is the document
		// type and column two's name is the document number.
		List<TableModelDto> documents = coreInfoDto.getOtherInfoDto().getTableModelDtoList();
		if (documents == null || documents.isEmpty()) {
			return;
		}
		String query = "insert into t_person_nationality(LANG_CD,NATIONAL_ID_SRNO,PERSON_CODE,NATIONALITY_CD,NATIONAL_ID_TYPE,"
				+ "NATIONAL_ID_NUM,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM) values(?,?,?,?,?,?,Now(),?,1,'PS')";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			int count = 1;
			for (TableModelDto document : documents) {
				psmt.setInt(1, user.getLanguageId());
				// Serials are the person code followed by a two-digit count from 01, so a person
				// coded C gets C01, C02 and C03 for three documents.
				psmt.setString(2, personCode + StringPadding.leftPad(String.valueOf(count++), 2, "0"));
				psmt.setString(3, personCode);
				// All documents of a person share that person's nationality code; a code of 0 is
				// stored as NULL.
				psmt.setObject(4, zeroToNull(coreInfoDto.getOtherInfoDto().getNationalityId()));
				psmt.setString(5, document.getColumnOneKey());
				psmt.setString(6, document.getColumnTwoName());
				psmt.setString(7, user.getUserName());
				psmt.addBatch();
			}
			psmt.executeBatch();
		} finally {
			psmt.close();
		}
	}

	/** The identification marks of the missing person, one row numbered personCode + 01. */
	private void insertIdentityMarks(Connection con, String personCode, PhysicalInformationDto physical, LoggedInUserDto user)
			throws SQLException {
		// A single row holds all six mark places. physical is dereferenced, so it must not be
		// null; registerMissingPerson calls this only for the missing person, with that person's
		// description.
		String query = "insert into t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,PLACE_MOLE,PLACE_BLACKMARK,PLACE_SCAR,"
				+ "PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_TATTOO,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) "
				+ "values(?,?,?,?,?,?,?,?,?,1,?,Now(),'PS')";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			// The only marks row of a person is numbered with the person code followed by "01",
			// the same serial form the other child rows use.
			psmt.setString(1, personCode + "01");
			psmt.setString(2, personCode);
			psmt.setInt(3, user.getLanguageId());
			psmt.setObject(4, zeroToNull(physical.getMoles()));
			psmt.setObject(5, zeroToNull(physical.getBlackMarks()));
			psmt.setObject(6, zeroToNull(physical.getScarMarks()));
			psmt.setObject(7, zeroToNull(physical.getBurnMarks()));
			psmt.setObject(8, zeroToNull(physical.getLeucoderma()));
			psmt.setObject(9, zeroToNull(physical.getTattoMarks()));
			psmt.setString(10, user.getUserName());
			psmt.executeUpdate();
		} finally {
			psmt.close();
		}
	}

	/** The languages or dialects the missing person knows. */
	private void insertLanguages(Connection con, String regNum, List<TableModelDto> languages, LoggedInUserDto user)
			throws SQLException {
		// Without languages, no statement is prepared.
		if (languages == null || languages.isEmpty()) {
			return;
		}
		String query = "insert into t_missing_person_language(MPERSON_REG_NUM,LANG_CD,MPERS_LANG_SRNO,LANG_DIALECT_CD,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON) values(?,?,?,?,?,Now())";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			int count = 1;
			for (TableModelDto language : languages) {
				psmt.setString(1, regNum);
				psmt.setInt(2, user.getLanguageId());
				// MPERS_LANG_SRNO counts 1, 2, 3 in list order, and loadLanguages reads the
				// languages back in that order.
				psmt.setInt(3, count++);
				psmt.setString(4, language.getColumnOneKey());
				psmt.setString(5, user.getUserName());
				psmt.addBatch();
			}
			psmt.executeBatch();
		} finally {
			psmt.close();
		}
	}

	/** The acts and sections of the registration. */
	private void insertActs(Connection con, String regNum, List<TableModelDto> acts, LoggedInUserDto user) throws SQLException {
		if (acts == null || acts.isEmpty()) {
			return;
		}
		String query = "insert into t_missing_person_act(MPERSON_REG_NUM,LANG_CD,MPERS_ACT_SRNO,ACT_CD,SECTION_CD,ORIGINAL_RECORD,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) values(?,?,?,?,?,1,?,Now(),'PS')";
		PreparedStatement psmt = con.prepareStatement(query);
		try {
			int count = 1;
			for (TableModelDto act : acts) {
				psmt.setString(1, regNum);
				psmt.setInt(2, user.getLanguageId());
				psmt.setInt(3, count++);
				// Column one's key is the act code and column two's key the section code; loadActs
				// later fills the matching names into the name slots.
				psmt.setString(4, act.getColumnOneKey());
				psmt.setString(5, act.getColumnTwoKey());
				psmt.setString(6, user.getUserName());
				psmt.addBatch();
			}
			psmt.executeBatch();
		} finally {
			psmt.close();
		}
	}

	/**
	 * Uploaded files of the registration, numbered regNum + nn after the files it already has.
	 * A file read from disk is stored with its bytes; one already stored keeps its blob.
	 */
	private void insertFiles(Connection con, String regNum, String enquirySrno, List<FileUploadDto> files, String belongsTo,
			LoggedInUserDto user) throws Exception {
		// Nothing is counted or inserted for a null or empty list.
		if (files == null || files.isEmpty()) {
			return;
		}
		int next = 1;
		// Numbering continues after the files the registration already has, across all tags: a
		// registration with 3 files numbers its next ones regNum04 and regNum05. Because it runs
		// on the caller's connection, the count includes rows inserted earlier in the same
		// transaction.
		PreparedStatement countPsmt = con.prepareStatement("select count(*) from t_missing_person_file_uploads where MPERSON_REG_NUM = ?");
		ResultSet rs = null;
		try {
			countPsmt.setString(1, regNum);
			rs = countPsmt.executeQuery();
			if (rs.next()) {
				// With no files yet, count(*) is 0, so next is 1 and the first file becomes
				// regNum01.
				next = rs.getInt(1) + 1;
			}
		} finally {
			releaseJDBCResources(null, rs, countPsmt);
		}
		String query = "insert into t_missing_person_file_uploads(MPERSON_FILE_SRNO,MPERSON_REG_NUM,MPERSON_ENQ_SRNO,LANG_CD,"
				+ "UPLOADED_FILE,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,FILE_TYPE_CD,FILE_SUBTYPE_CD,FILE_BELONGS_TO,ORIGINAL_RECORD,"
				+ "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?,?,?,?,?,1,?,Now(),'PS')";
		PreparedStatement psmt = con.prepareStatement(query);
		// Each stream stays open until executeBatch has read it, and all of them are closed in the
		// finally block.
		List<FileInputStream> streams = new ArrayList<>();
		try {
			for (FileUploadDto fileUploadDto : files) {
				// A null entry is skipped before next is incremented, so it uses up no serial.
				if (fileUploadDto == null) {
					continue;
				}
				File file = fileUploadDto.getFile();
				// When the DTO has no File object, its URL is tried as a local path; files loaded
				// by loadRegistrationFiles carry their stored FILE_PATH there.
				if (file == null && fileUploadDto.getFileUrl() != null) {
					file = new File(fileUploadDto.getFileUrl());
				}
				psmt.setString(1, regNum + StringPadding.leftPad(String.valueOf(next++), 2, "0"));
				psmt.setString(2, regNum);
				// enquirySrno is null for registration files; for enquiry and review files it ties
				// each row to a single enquiry row.
				psmt.setString(3, enquirySrno);
				psmt.setInt(4, user.getLanguageId());
				// Only an existing regular file is streamed, together with its path and size.
				// Otherwise the blob already held by the DTO is written again, with FILE_PATH and
				// FILE_SIZE NULL, so a file loaded earlier from the database keeps its content
				// when it is saved again.
				if (file != null && file.isFile()) {
					FileInputStream stream = new FileInputStream(file);
					streams.add(stream);
					// The stream length given to the driver is the file length cast to int.
					psmt.setBinaryStream(5, stream, (int) file.length());
					psmt.setString(7, file.getPath());
					psmt.setLong(9, file.length());
				} else {
					psmt.setBlob(5, fileUploadDto.getUploadedFileBlob());
					psmt.setNull(7, Types.VARCHAR);
					psmt.setNull(9, Types.BIGINT);
				}
				psmt.setString(6, fileUploadDto.getFileName());
				psmt.setString(8, fileUploadDto.getFileUploadedDescription());
				// File type and subtype codes of 0 are stored as NULL.
				psmt.setObject(10, zeroToNull(fileUploadDto.getFileTypeCode()));
				psmt.setObject(11, zeroToNull(fileUploadDto.getFileSubTypeCode()));
				psmt.setString(12, belongsTo);
				psmt.setString(13, user.getUserName());
				psmt.addBatch();
			}
			psmt.executeBatch();
		} finally {
			psmt.close();
			for (FileInputStream stream : streams) {
				stream.close();
			}
		}
	}

	/** Marks the GD entry that records the registration or the enquiry as used. */
	private void markGdNumberUsed(Connection con, String gdNumber, LoggedInUserDto user) throws SQLException {
		// A null or blank GD number leaves t_gd_entry untouched.
		if (gdNumber == null || gdNumber.isEmpty()) {
			return;
		}
		// The update matches every t_gd_entry row with that GD_NUM, whatever its language or
		// station, and resets its sync columns along with the used flag.
		PreparedStatement psmt = con.prepareStatement("update t_gd_entry set IS_GD_NUM_USED='Y', PS_RECORD_SYNC_ON = null, "
				+ "RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, RECORD_UPDATED_ON = Now(), RECORD_UPDATED_BY = ? where GD_NUM = ?");
		try {
			psmt.setString(1, user.getUserName());
			psmt.setString(2, gdNumber);
			psmt.executeUpdate();
		} finally {
			psmt.close();
		}
	}

	// ------------------------------------------------------------------ matching

	/**
	 * Unidentified dead bodies and unidentified found persons that share a feature with the
	 * missing person just registered (gender, build, complexion, face, eye or hair colour, height
	 * or name), each as a row of the match table.
	 */
	public List<MissingPersonbaseDTO> getMissingPersonSearchMatchForUIFP(MissingPersonbaseDTO missingPersonbaseDTO,
			ResourceBundle resourceBundle, String regNum) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMissingPersonSearchMatchForUIFP(MissingPersonbaseDTO missingPersonbaseDTO, ResourceBundle resourceBundle, String regNum)");
		List<MissingPersonbaseDTO> matchList = new ArrayList<>();
		// The criteria come from the personal and physical tabs of the DTO, as filled by the
		// registration screens.
		PersonalInfoDto personal = missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto();
		PhysicalInformationDto physical = missingPersonbaseDTO.getMissingPersonPhysicalDescDTO();
		// The same OR condition is appended to both queries, so one value array binds both,
		// starting at placeholder 2 after the language. A row qualifies when any one of the ten
		// tests holds.
		String condition = " and (p.GENDER_CD = ? or p.BUILD_TYPE = ? or p.COMPLEXION_TYPE = ? or p.FACE_TYPE = ? "
				+ "or p.EYE_COLOR = ? or p.HAIR_COLOR = ? or p.HEIGHT_FROM_CM = ? or p.HEIGHT_TO_CM = ? or p.FIRST_NAME = ? "
				+ "or p.LAST_NAME = ?) ";
		// Blank heights and names become NULL, and so does a gender of 0. An SQL comparison with
		// NULL is never true, so those tests drop out. The build, complexion, face, eye and hair
		// codes are bound as read, so a 0 compares with 0.
		Object[] conditionValues = { genderCode(personal, physical), physical.getBodyBuildType(), physical.getBodyComplexionType(),
				physical.getFaceType(), physical.getEyesColor(), physical.getHairColor(), emptyToNull(physical.getHeightRangeFromCms()),
				emptyToNull(physical.getHeightRangeToCms()), emptyToNull(personal.getFirstName()), emptyToNull(personal.getLastName()) };
		// For dead bodies the inquest number serves as REG_NUM, and the photo is one PHOTO_UPLOAD
		// file picked by limit 1.
		String deadBodies = "select t.DB_INQUEST_NUM as REG_NUM, t.REG_YEAR, t.INQUEST_DT as REG_DT, t.IS_DB_IDENTIFIED as IS_KNOWN, "
				+ "t.PERSON_CODE, s.STATE, d.DISTRICT, ps.PS, (select f.UPLOADED_FILE from t_deadbody_files f where f.DB_INQUEST_NUM = t.DB_INQUEST_NUM "
				+ "and f.LANG_CD = t.LANG_CD and f.FILE_BELONGS_TO = 'PHOTO_UPLOAD' limit 1) as PHOTO from t_dead_body_registration t "
				+ "join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD "
				+ "left join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD "
				+ "left join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD "
				+ "left join m_police_station ps on ps.PS_CD = t.PS_CD and ps.LANG_CD = t.LANG_CD where t.LANG_CD = ?" + condition;
		// For found persons IS_KNOWN is the constant 'N', so every such match is labelled unknown,
		// and the photo is any one of their files.
		String foundPersons = "select t.UNIDENT_REG_NUM as REG_NUM, t.REG_YEAR, t.COMPLAINT_DT as REG_DT, 'N' as IS_KNOWN, "
				+ "t.FOUND_PERSON_CD as PERSON_CODE, s.STATE, d.DISTRICT, ps.PS, (select f.UPLOADED_FILE from t_unidentified_person_files f "
				+ "where f.UNIDENT_REG_NUM = t.UNIDENT_REG_NUM and f.LANG_CD = t.LANG_CD limit 1) as PHOTO from t_unidentified_person t "
				+ "join t_person_info p on p.PERSON_CODE = t.FOUND_PERSON_CD and p.LANG_CD = t.LANG_CD "
				+ "left join m_state s on s.STATE_CD = t.STATE_CD and s.LANG_CD = t.LANG_CD "
				+ "left join m_district d on d.DISTRICT_CD = t.DISTRICT_CD and d.LANG_CD = t.LANG_CD "
				+ "left join m_police_station ps on ps.PS_CD = t.PS_CD and ps.LANG_CD = t.LANG_CD where t.LANG_CD = ?" + condition;
		Connection con = null;
		try {
			con = getConnection();
			// Dead-body matches are added before found-person matches, so the list keeps that
			// order.
			addMatches(con, deadBodies, conditionValues, resourceBundle.getString("REGISTRATION_Unidentified_Dead_Body_Unnatural_Death"),
					resourceBundle, matchList);
			addMatches(con, foundPersons, conditionValues, resourceBundle.getString("Unidentified_Found_Person"), resourceBundle,
					matchList);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, null, null);
		}
		return matchList;
	}

	/**
	 * Runs one match query and appends one DTO per row, holding the registration number, year and
	 * date, the person code, the place names, the photo blob and the known or unknown label in the
	 * bundle's language. registrationType names the source and is used for both personType and
	 * registrationType.
	 */
	private void addMatches(Connection con, String query, Object[] conditionValues, String registrationType,
			ResourceBundle resourceBundle, List<MissingPersonbaseDTO> matchList) throws SQLException {
		PreparedStatement psmt = con.prepareStatement(query);
		ResultSet rs = null;
		try {
			// Placeholder 1 is always the language, and the ten criteria follow as placeholders 2
			// to 11.
			psmt.setInt(1, languageId());
			for (int i = 0; i < conditionValues.length; i++) {
				psmt.setObject(i + 2, conditionValues[i]);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				MissingPersonbaseDTO match = new MissingPersonbaseDTO();
				match.setMissingPersonRegdNumber(rs.getString("REG_NUM"));
				match.setMissingPersonRegYear(rs.getString("REG_YEAR"));
				match.setMissingPersonRegDate(rs.getString("REG_DT"));
				match.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
				match.setState(rs.getString("STATE"));
				match.setDistrict(rs.getString("DISTRICT"));
				match.setPoliceStation(rs.getString("PS"));
				match.setMissingPersonPhoto(rs.getBlob("PHOTO"));
				// "Y", in either case, gives the bundle's known text; any other value, NULL
				// included, gives the unknown text.
				match.setNameKnUn("Y".equalsIgnoreCase(rs.getString("IS_KNOWN")) ? resourceBundle.getString("FIR_Known")
						: resourceBundle.getString("FIR_Accused_UnKnown"));
				match.setPersonType(registrationType);
				match.setRegistrationType(registrationType);
				// Each match carries the logged-in user, like the other DTOs built in this class.
				match.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
				matchList.add(match);
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
	}

	/** Files of the dead body registration whose number the DTO holds. */
	public List<FileUploadDto> uidbPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO) {
		return loadFiles("select t.FILE_NAME, t.FILE_DESC, m.FILE_TYPE, t.FILE_UPLOAD_SRNO as FILE_SRNO from t_deadbody_files t "
				+ "left join m_upload_file_type m on m.FILE_TYPE_CD = t.FILE_TYPE_CD and m.LANG_CD = t.LANG_CD "
				+ "where t.DB_INQUEST_NUM = ? and t.LANG_CD = ?", missingPersonbaseDTO.getMissingPersonRegdNumber());
	}

	/** Files of the missing person registration whose number the DTO holds. */
	public List<FileUploadDto> mpPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO) {
		return loadFiles("select r.FILE_NAME, r.FILE_DESC, m.FILE_TYPE, r.MPERSON_FILE_SRNO as FILE_SRNO from t_missing_person_file_uploads r "
				+ "left join m_upload_file_type m on m.FILE_TYPE_CD = r.FILE_TYPE_CD and m.LANG_CD = r.LANG_CD "
				+ "where r.MPERSON_REG_NUM = ? and r.LANG_CD = ?", missingPersonbaseDTO.getMissingPersonRegdNumber());
	}

	/** Files of the unidentified found person registration whose number the DTO holds. */
	public List<FileUploadDto> unidentifiedFoundPhyDescFile(MissingPersonbaseDTO missingPersonbaseDTO) {
		return loadFiles("select und.FILE_NAME, und.FILE_DESC, m.FILE_TYPE, und.FILE_UPLOAD_SRNO as FILE_SRNO from t_unidentified_person_files und "
				+ "left join m_upload_file_type m on m.FILE_TYPE_CD = und.FILE_TYPE_CD and m.LANG_CD = und.LANG_CD "
				+ "where und.UNIDENT_REG_NUM = ? and und.LANG_CD = ?", missingPersonbaseDTO.getMissingPersonRegdNumber());
	}

	/**
	 * Shared reader for the three file lists. Each query must take the registration number as
	 * placeholder 1 and the language as placeholder 2, and must alias its serial column as
	 * FILE_SRNO, so that one mapping fits all three tables. Errors are logged and the rows read so
	 * far are returned.
	 */
	private List<FileUploadDto> loadFiles(String query, String regNum) {
		List<FileUploadDto> list = new ArrayList<>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("FILE_SRNO"));
				list.add(fileUploadDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	/**
	 * Records that the registration just made (currRegNum, of the given station and person)
	 * matches the registration in the DTO.
	 */
	public Boolean saveMatchFoundDetailData(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum, int currState,
			int currDistrict, int currPS, String currPcode, ResourceBundle resourceBundle) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveMatchFoundDetailData(MissingPersonbaseDTO missingPersonbaseDTO, String currRegNum, ...)");
		// Thirteen placeholders plus the user name at 14: the CURR_ columns describe the
		// registration just made, and the MAT_ columns describe the matched one taken from the
		// DTO.
		String query = "insert into app_match_person_search(STATE_CD,DISTRICT_CD,PS_CD,CURR_REG_NUM,CURR_LANG_CD,CURR_PER_TYPE_CD,"
				+ "CURR_REG_TYPE,CURR_PERSON_CODE,MAT_REG_NUM,MAT_LANG_CD,MAT_PER_TYPE_CD,MAT_REG_TYPE,MAT_PERSON_CODE,"
				+ "RECORD_CREATED_ON,RECORD_CREATED_BY) values (?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),?)";
		Connection con = getConnection();
		PreparedStatement psmt = null;
		try {
			// A single insert, still run as a transaction, so an SQLException rolls it back before
			// being rethrown.
			con.setAutoCommit(false);
			psmt = con.prepareStatement(query);
			psmt.setInt(1, currState);
			psmt.setInt(2, currDistrict);
			psmt.setInt(3, currPS);
			psmt.setString(4, currRegNum);
			psmt.setInt(5, languageId());
			// The person type texts are the fixed values "1" for the current registration and "0"
			// for the matched one.
			psmt.setString(6, "1");
			// CURR_REG_TYPE is the bundle text for "Missing" in the user's language, and
			// MAT_REG_TYPE is the DTO's registration type, which addMatches fills with a bundle
			// label, so both columns hold display texts.
			psmt.setString(7, resourceBundle.getString("Missing"));
			psmt.setString(8, currPcode);
			psmt.setString(9, missingPersonbaseDTO.getMissingPersonRegdNumber());
			psmt.setInt(10, languageId());
			psmt.setString(11, "0");
			psmt.setString(12, missingPersonbaseDTO.getRegistrationType());
			psmt.setString(13, missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode());
			psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.executeUpdate();
			con.commit();
			return true;
		} catch (SQLException ex) {
			con.rollback();
			throw ex;
		} finally {
			releaseJDBCResources(null, null, psmt);
			endTransaction(con);
		}
	}

	// ------------------------------------------------------------------ search and view

	/** Select list of the registration, its missing person and its current enquiry. */
	private static final String REGISTRATION_COLUMNS = "select reg.MPERSON_REG_NUM, reg.REG_YEAR, reg.MPERS_REG_DT, reg.MISSING_DT, "
			+ "reg.MISSING_PLACE, reg.POSSIBLE_REASON, reg.GD_NUM, reg.GD_DT, reg.LINKED_FIR_NUM, reg.COMPLAINANT_CD, "
			+ "reg.MISSING_PERSON_CD, reg.ENQ_CLOSURE_ACTION, act.MISSING_PERSON_ACTION, p.FIRST_NAME, p.MIDDLE_NAME, p.LAST_NAME, "
			+ "enq.MPERSON_ENQ_SRNO, enq.ENQ_DETAILS, enq.ACTION_TAKEN_CD, enq.ENQ_REPORT_DT, enq.REVIEW_DT, enq.REASSIGN_EO_DT, "
			+ "enq.RECORD_CREATED_ON as ENQ_CREATED_ON, (select f.UPLOADED_FILE from t_missing_person_file_uploads f "
			+ "where f.MPERSON_REG_NUM = reg.MPERSON_REG_NUM and f.LANG_CD = reg.LANG_CD and f.FILE_BELONGS_TO = '" + PHOTO_UPLOAD
			+ "' order by f.MPERSON_FILE_SRNO limit 1) as PHOTO from t_missing_person_registration reg "
			+ "left join t_person_info p on p.PERSON_CODE = reg.MISSING_PERSON_CD and p.LANG_CD = reg.LANG_CD "
			+ "left join m_missing_person_action act on act.MISSING_PERSON_ACTION_CD = reg.ENQ_CLOSURE_ACTION and act.LANG_CD = reg.LANG_CD "
			+ "left join t_missing_person_enquiry enq on enq.MPERSON_REG_NUM = reg.MPERSON_REG_NUM and enq.LANG_CD = reg.LANG_CD "
			+ "and enq.MPERSON_ENQ_SRNO = (select max(e.MPERSON_ENQ_SRNO) from t_missing_person_enquiry e "
			+ "where e.MPERSON_REG_NUM = reg.MPERSON_REG_NUM and e.LANG_CD = reg.LANG_CD) ";

	/** A registration row read with REGISTRATION_COLUMNS as a list entry of the search screens. */
	private MissingPersonbaseDTO toSearchRow(ResultSet rs) throws SQLException {
		// Reads the current row without moving the cursor, so a caller such as loadRegistration
		// can keep reading further columns of the same row afterwards.
		MissingPersonbaseDTO dto = new MissingPersonbaseDTO();
		dto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		dto.setMissingPersonRegdNumber(rs.getString("MPERSON_REG_NUM"));
		dto.setMissingPersonRegYear(rs.getString("REG_YEAR"));
		dto.setMissingPersonRegDate(rs.getString("MPERS_REG_DT"));
		// The photo is the blob of the PHOTO_UPLOAD file with the lowest serial, or null when
		// there is none.
		dto.setMissingPersonPhoto(rs.getBlob("PHOTO"));
		dto.setLinkingRegNum(rs.getString("LINKED_FIR_NUM"));
		MissingPersonGeneralInfoDTO generalInfo = dto.getMissingPersonGeneralInfoDTO();
		generalInfo.setMissingPersonRegNumber(rs.getString("MPERSON_REG_NUM"));
		generalInfo.setMissingPersonRegYear(rs.getString("REG_YEAR"));
		generalInfo.setDateTimeOfRegistration(rs.getString("MPERS_REG_DT"));
		generalInfo.setMissingDateTime(rs.getString("MISSING_DT"));
		generalInfo.setMissingPlace(rs.getString("MISSING_PLACE"));
		generalInfo.setMissingPersonEnquirySrno(rs.getString("MPERSON_ENQ_SRNO"));
		generalInfo.setEnqiryClosureAction(rs.getString("MISSING_PERSON_ACTION"));
		PersonalInfoDto personal = dto.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto();
		personal.setPersonCode(rs.getString("MISSING_PERSON_CD"));
		// After this, no name part is null, so the joined name never contains the text "null". The
		// regex collapses the gap left by an empty part: first "A", an empty middle and last "B"
		// give "A  B", which becomes "A B".
		personal.setFirstName(nullToEmpty(rs.getString("FIRST_NAME")));
		personal.setMiddleName(nullToEmpty(rs.getString("MIDDLE_NAME")));
		personal.setLastName(nullToEmpty(rs.getString("LAST_NAME")));
		generalInfo.setMissingPersonName((personal.getFirstName() + " " + personal.getMiddleName() + " " + personal.getLastName())
				.replaceAll("\\s+", " ").trim());
		// status of the registration, in the keys the status column translates
		if (rs.getString("ACTION_TAKEN_CD") != null) {
			// Precedence: a review decision wins over a submitted report, which wins over a
			// reassignment, which wins over the plain assignment. "A" means approved and any other
			// review code means rejected. The date shown follows the state chosen, for example
			// REVIEW_DT for a reviewed report.
			dto.setStatusKey("A".equalsIgnoreCase(rs.getString("ACTION_TAKEN_CD")) ? "UIFP_STATUS_ER_REVIEWED_APPROVED"
					: "UIFP_STATUS_ER_REVIEWED_REJECTED");
			dto.setAssignedSubmitDate(rs.getString("REVIEW_DT"));
		} else if (rs.getString("ENQ_DETAILS") != null && !rs.getString("ENQ_DETAILS").isEmpty()) {
			dto.setStatusKey("UIFP_STATUS_ER_SUBMITTED");
			dto.setAssignedSubmitDate(rs.getString("ENQ_REPORT_DT"));
		} else if (rs.getString("REASSIGN_EO_DT") != null) {
			dto.setStatusKey("UIFP_STATUS_ER_OFFICER_REASSIGNED");
			dto.setAssignedSubmitDate(rs.getString("REASSIGN_EO_DT"));
		} else {
			// With no enquiry state, or no enquiry row joined, the registration date is shown as
			// the assignment date.
			dto.setStatusKey("UIFP_STATUS_REG_ASSIGNED");
			dto.setAssignedSubmitDate(rs.getString("MPERS_REG_DT"));
		}
		return dto;
	}

	/**
	 * Runs REGISTRATION_COLUMNS with the extra where text given, which must start with "and" and
	 * have one placeholder per entry of values, in order. The language is bound first, so the
	 * values start at placeholder 2. Results come newest registration first; a failure is logged
	 * and the rows read so far are returned.
	 */
	private List<MissingPersonbaseDTO> searchRegistrations(String where, List<Object> values) {
		List<MissingPersonbaseDTO> list = new ArrayList<>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(REGISTRATION_COLUMNS + "where reg.LANG_CD = ? " + where + " order by reg.MPERS_REG_DT desc");
			psmt.setInt(1, languageId());
			for (int i = 0; i < values.size(); i++) {
				psmt.setObject(i + 2, values.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				list.add(toSearchRow(rs));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return list;
	}

	/** All registrations of the station, newest first. */
	public List<MissingPersonbaseDTO> loadMissingPersonRegistrationNumForSearch() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadMissingPersonRegistrationNumForSearch()");
		// The station code is the only criterion besides the language.
		return searchRegistrations("and reg.PS_CD = ?", listOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()));
	}

	/**
	 * Registrations matching the criteria given; an empty criterion (gender "0") is not applied.
	 * Dates are dd/MM/yyyy, the registration number is matched on its last digits.
	 */
	public List<MissingPersonbaseDTO> getRegisteredMPDetailsFromSearch(String fromDate, String toDate, String fromAge, String toAge,
			String missingReg, String missingPersonFirstName, String missingPersonMiddleName, String missingPersonLastName,
			String gender) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredMPDetailsFromSearch(...)");
		// Each non-blank criterion appends one clause and one value, which keeps the clause order
		// and the value order in step for searchRegistrations.
		StringBuilder where = new StringBuilder();
		List<Object> values = new ArrayList<>();
		// The database parses the dates with str_to_date in day/month/year form, and only the date
		// part of MPERS_REG_DT is compared, so both ends are inclusive.
		if (!isEmpty(fromDate)) {
			where.append(" and date(reg.MPERS_REG_DT) >= str_to_date(?, '%d/%m/%Y')");
			values.add(fromDate.trim());
		}
		if (!isEmpty(toDate)) {
			where.append(" and date(reg.MPERS_REG_DT) <= str_to_date(?, '%d/%m/%Y')");
			values.add(toDate.trim());
		}
		// A person with an exact AGE is compared by it. One with only a range is compared by the
		// range end that lets overlapping ranges match: with AGE NULL and a range of 20 to 30,
		// fromAge 25 tests 30 >= 25 and toAge 22 tests 20 <= 22, so both include the person.
		if (!isEmpty(fromAge)) {
			where.append(" and ifnull(p.AGE, p.AGE_TO_YRS) >= ?");
			// A non-numeric age throws NumberFormatException, which is not caught here and reaches
			// the caller.
			values.add(Integer.parseInt(fromAge.trim()));
		}
		if (!isEmpty(toAge)) {
			where.append(" and ifnull(p.AGE, p.AGE_FROM_YRS) <= ?");
			values.add(Integer.parseInt(toAge.trim()));
		}
		// The registration number is matched as a suffix: "%" + "0007" finds every registration
		// number that ends in 0007.
		if (!isEmpty(missingReg)) {
			where.append(" and reg.MPERSON_REG_NUM like ?");
			values.add("%" + missingReg.trim());
		}
		// Each name part matches anywhere inside the stored name, because the text is wrapped in %
		// on both sides.
		if (!isEmpty(missingPersonFirstName)) {
			where.append(" and p.FIRST_NAME like ?");
			values.add("%" + missingPersonFirstName.trim() + "%");
		}
		if (!isEmpty(missingPersonMiddleName)) {
			where.append(" and p.MIDDLE_NAME like ?");
			values.add("%" + missingPersonMiddleName.trim() + "%");
		}
		if (!isEmpty(missingPersonLastName)) {
			where.append(" and p.LAST_NAME like ?");
			values.add("%" + missingPersonLastName.trim() + "%");
		}
		// the screen sends "0" while no gender is chosen
		if (!isEmpty(gender) && !"0".equals(gender.trim())) {
			where.append(" and p.GENDER_CD = ?");
			// The gender is compared as trimmed text against GENDER_CD.
			values.add(gender.trim());
		}
		return searchRegistrations(where.toString(), values);
	}

	/**
	 * The registration with all its tabs: general information with acts, complainant, missing
	 * person with addresses, documents, languages and physical description, files and the current
	 * enquiry officer.
	 */
	public MissingPersonbaseDTO searchAndViewMissingPersonDetail(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchAndViewMissingPersonDetail(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		return loadRegistration(searchMissingPersonbaseDTO.getMissingPersonRegdNumber(), searchMissingPersonbaseDTO.getLoggedInUserDto());
	}

	/** The registration with all its details, for the enquiry screens. */
	public MissingPersonbaseDTO getEnquiryDetailsForMPRegNumber(String regNumber, LoggedInUserDto loginDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getEnquiryDetailsForMPRegNumber(String regNumber, LoggedInUserDto loginDTO)");
		return loadRegistration(regNumber, loginDTO);
	}

	/**
	 * Builds the full view of one registration on a single connection: first the
	 * REGISTRATION_COLUMNS row, then the acts, both persons, the languages, the files and the
	 * current officer. If the number is unknown or a query fails, the DTO returned holds whatever
	 * was filled up to that point, at least the number and the user.
	 */
	private MissingPersonbaseDTO loadRegistration(String regNum, LoggedInUserDto user) {
		MissingPersonbaseDTO dto = new MissingPersonbaseDTO();
		// The caller's user is kept, and only a null user falls back to the logged-in one.
		dto.setLoggedInUserDto(user == null ? CCTNSAPP.getLoggedInUserDto() : user);
		dto.setMissingPersonRegdNumber(regNum);
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(REGISTRATION_COLUMNS + "where reg.MPERSON_REG_NUM = ? and reg.LANG_CD = ?");
			psmt.setString(1, regNum);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			// With no row, the nearly empty DTO is returned, and the finally block still releases
			// everything.
			if (!rs.next()) {
				return dto;
			}
			MissingPersonbaseDTO row = toSearchRow(rs);
			// toSearchRow sets the logged-in user, and the user chosen above replaces it.
			row.setLoggedInUserDto(dto.getLoggedInUserDto());
			dto = row;
			MissingPersonGeneralInfoDTO generalInfo = dto.getMissingPersonGeneralInfoDTO();
			// The GD and FIR data are set both on the general info and on the base DTO.
			generalInfo.setPossibleReasonForMissing(rs.getString("POSSIBLE_REASON"));
			generalInfo.setGdNumber(rs.getString("GD_NUM"));
			generalInfo.setGdDdSdTime(rs.getString("GD_DT"));
			generalInfo.setFirNumber(rs.getString("LINKED_FIR_NUM"));
			dto.setGdNumber(rs.getString("GD_NUM"));
			dto.setGdDdSdTime(rs.getString("GD_DT"));
			dto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
			String complainantCode = rs.getString("COMPLAINANT_CD");
			String missingPersonCode = rs.getString("MISSING_PERSON_CD");
			// The registration cursor is closed and its references cleared before the child
			// queries run on the same connection, so the finally block does not release it a
			// second time.
			releaseJDBCResources(null, rs, psmt);
			rs = null;
			psmt = null;
			generalInfo.setActsAndSectionTableList(loadActs(con, regNum));
			// The complainant is read without a physical DTO, so its description and marks are not
			// mapped; the missing person gets both.
			loadPerson(con, complainantCode, dto.getMissingPersComplaintInfoDto().getCoreInfoDto(), null);
			loadPerson(con, missingPersonCode, dto.getMissingPersonDetailsDto().getCoreInfoDto(), dto.getMissingPersonPhysicalDescDTO());
			dto.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().setLangTableModelDtoList(loadLanguages(con, regNum));
			dto.setFileUploadDtoListforPersonalDetails(loadRegistrationFiles(con, regNum, null, PHOTO_UPLOAD));
			dto.setFileUploadDtoList(loadRegistrationFiles(con, regNum, null, FILES_OF_PERSON));
			loadCurrentOfficer(con, regNum, dto.getIoEoDetails());
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return dto;
	}

	/**
	 * The acts of the registration in their saved order, with act and section names in the user's
	 * language; a code with no master row keeps a null name through the left joins.
	 */
	private List<TableModelDto> loadActs(Connection con, String regNum) throws SQLException {
		List<TableModelDto> acts = new ArrayList<>();
		PreparedStatement psmt = con.prepareStatement("select g.ACT_CD, a.ACT_LONG, g.SECTION_CD, s.SECTION from t_missing_person_act g "
				+ "left join m_act a on a.ACT_CD = g.ACT_CD and a.LANG_CD = g.LANG_CD "
				+ "left join m_section s on s.SECTION_CODE = g.SECTION_CD and s.LANG_CD = g.LANG_CD "
				+ "where g.MPERSON_REG_NUM = ? and g.LANG_CD = ? order by g.MPERS_ACT_SRNO");
		ResultSet rs = null;
		try {
			psmt.setString(1, regNum);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto act = new TableModelDto();
				act.setColumnOneKey(rs.getString("ACT_CD"));
				act.setColumnOneName(rs.getString("ACT_LONG"));
				act.setColumnTwoKey(rs.getString("SECTION_CD"));
				act.setColumnTwoName(rs.getString("SECTION"));
				acts.add(act);
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
		return acts;
	}

	/**
	 * The languages in MPERS_LANG_SRNO order, each with its dialect name in the user's language.
	 */
	private List<TableModelDto> loadLanguages(Connection con, String regNum) throws SQLException {
		List<TableModelDto> languages = new ArrayList<>();
		PreparedStatement psmt = con.prepareStatement("select l.LANG_DIALECT_CD, m.LANG_DIALECT from t_missing_person_language l "
				+ "left join m_language_dialect m on m.LANG_DIALECT_CD = l.LANG_DIALECT_CD and m.LANG_CD = l.LANG_CD "
				+ "where l.MPERSON_REG_NUM = ? and l.LANG_CD = ? order by l.MPERS_LANG_SRNO");
		ResultSet rs = null;
		try {
			psmt.setString(1, regNum);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto language = new TableModelDto();
				language.setColumnOneKey(rs.getString("LANG_DIALECT_CD"));
				language.setColumnOneName(rs.getString("LANG_DIALECT"));
				languages.add(language);
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
		return languages;
	}

	/**
	 * Reads a person: personal and other information with display texts, addresses and identity
	 * documents, and, when a physical DTO is given, the physical description and marks.
	 */
	private void loadPerson(Connection con, String personCode, CoreInfoDto coreInfoDto, PhysicalInformationDto physical)
			throws SQLException {
		// A registration without this person code leaves the DTO untouched and runs no query.
		if (personCode == null) {
			return;
		}
		StringBuilder query = new StringBuilder("select p.*, g.GENDER, rel.RELATION_TYPE, nat.NATIONALITY, reli.RELIGION, cat.CATEGORY, "
				+ "caste.CASTE_TRIBE, edu.EDU_QUAL, inc.INCOME_GROUP, occ.OCCUPATION, bg.BLOOD_GRP");
		StringBuilder joins = new StringBuilder(" from t_person_info p "
				+ "left join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD "
				+ "left join m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
				+ "left join m_nationality nat on nat.NATIONALITY_CD = p.NATIONALITY_CD and nat.LANG_CD = p.LANG_CD "
				+ "left join m_religion reli on reli.RELIGION_CD = p.RELIGION_CD and reli.LANG_CD = p.LANG_CD "
				+ "left join m_category cat on cat.CATEGORY_CD = p.CATEGORY_CD and cat.LANG_CD = p.LANG_CD "
				+ "left join m_caste_tribe caste on caste.CASTE_TRIBE_CD = p.CASTE_TRIBE_CD and caste.LANG_CD = p.LANG_CD "
				+ "left join m_educational_qualification edu on edu.EDU_QUAL_CD = p.EDU_QUAL_CD and edu.LANG_CD = p.LANG_CD "
				+ "left join m_income_group inc on inc.INCOME_GROUP_CD = p.INCOME_GROUP_CD and inc.LANG_CD = p.LANG_CD "
				+ "left join m_occupation occ on occ.OCCUPATION_CD = p.OCCUPATION_CD and occ.LANG_CD = p.LANG_CD "
				+ "left join m_blood_group bg on bg.BLOOD_GROUP_CD = p.BLOOD_GROUP_CD and bg.LANG_CD = p.LANG_CD "
				+ "left join t_person_identity_marks idm on idm.PERSON_CODE = p.PERSON_CODE and idm.LANG_CD = p.LANG_CD ");
		// the feature texts come from one read of m_physical_features (a join per feature column
		// would pass the 61 tables a join may hold)
		Map<String, String> features = new HashMap<>();
		// The whole m_physical_features list for the language is loaded into a map from code to
		// text before the person query runs.
		PreparedStatement featurePsmt = con.prepareStatement("select PHYSICAL_FEATURE_CD, PHYSICAL_FEATURE from m_physical_features where LANG_CD = ?");
		ResultSet featureRs = null;
		try {
			featurePsmt.setInt(1, languageId());
			featureRs = featurePsmt.executeQuery();
			while (featureRs.next()) {
				features.put(featureRs.getString(1), featureRs.getString(2));
			}
		} finally {
			releaseJDBCResources(null, featureRs, featurePsmt);
		}
		// The six mark columns are added to the select list from MARK_COLUMNS before the joins
		// text is appended, so the from clause comes after all the selected columns.
		for (String[] mark : MARK_COLUMNS) {
			query.append(", idm.").append(mark[0]);
		}
		// Only the first matching row is mapped. A person code with no row leaves the personal
		// fields as they were, yet the addresses and documents are still read.
		PreparedStatement psmt = con.prepareStatement(query.append(joins).append("where p.PERSON_CODE = ? and p.LANG_CD = ?").toString());
		ResultSet rs = null;
		try {
			psmt.setString(1, personCode);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				PersonalInfoDto personal = coreInfoDto.getPersonalInfoDto();
				personal.setPersonCode(personCode);
				personal.setUID(rs.getString("UID_NUM"));
				// The UID is set through both setters, UID and uid.
				personal.setUid(rs.getString("UID_NUM"));
				personal.setFirstName(nullToEmpty(rs.getString("FIRST_NAME")));
				personal.setMiddleName(nullToEmpty(rs.getString("MIDDLE_NAME")));
				personal.setLastName(nullToEmpty(rs.getString("LAST_NAME")));
				personal.setFullName((personal.getFirstName() + " " + personal.getMiddleName() + " " + personal.getLastName())
						.replaceAll("\\s+", " ").trim());
				personal.setAlias(rs.getString("ALIAS1"));
				// getInt returns 0 for a NULL code, the value that zeroToNull turned into NULL on
				// insert.
				personal.setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				personal.setRelationType(rs.getString("RELATION_TYPE"));
				personal.setRelativeName(rs.getString("RELATIVE_NAME"));
				personal.setGenderId(rs.getString("GENDER_CD"));
				personal.setGender(rs.getString("GENDER"));
				personal.setNationality(rs.getString("NATIONALITY"));
				personal.setAge(rs.getInt("AGE"));
				personal.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				personal.setAgeTo(rs.getInt("AGE_TO_YRS"));
				personal.setDateOfBirth(rs.getDate("DOB"));
				personal.setLandlineNumber(rs.getString("TELEPHONE"));
				personal.setEmailId(rs.getString("EMAIL"));
				// Mobile numbers come back as BigInteger only when the stored text is all digits;
				// see toBigInteger.
				personal.setMobileNumerOne(toBigInteger(rs.getString("MOBILE_1")));
				personal.setMobileNumerTwo(toBigInteger(rs.getString("MOBILE_2")));
				org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto otherInfo = coreInfoDto.getOtherInfoDto();
				otherInfo.setNationalityId(rs.getInt("NATIONALITY_CD"));
				otherInfo.setReligion(rs.getString("RELIGION"));
				otherInfo.setCategory(rs.getString("CATEGORY"));
				otherInfo.setCastTribe(rs.getString("CASTE_TRIBE"));
				otherInfo.setEducation(rs.getString("EDU_QUAL"));
				otherInfo.setIncomeGroup(rs.getString("INCOME_GROUP"));
				otherInfo.setOccupation(rs.getString("OCCUPATION"));
				otherInfo.setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
				otherInfo.setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
				// The physical description is mapped only when a physical DTO was passed, using
				// the feature map loaded above.
				if (physical != null) {
					readPhysicalDescription(rs, physical, features);
				}
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
		loadAddresses(con, personCode, coreInfoDto);
		coreInfoDto.getOtherInfoDto().setTableModelDtoList(loadIdentityDocuments(con, personCode));
	}

	/**
	 * Maps the physical columns of the current row: codes are read with getInt, and display texts
	 * are found by looking up each column's code in the feature map. Codes are compared as the
	 * strings getString returns on both sides, and a NULL column or a code missing from the map
	 * gives a null text.
	 */
	private void readPhysicalDescription(ResultSet rs, PhysicalInformationDto physical, Map<String, String> features) throws SQLException {
		Map<String, String> text = new HashMap<>();
		// First pass: every feature and mark column is turned into its text under the name
		// FEATURE_COLUMNS or MARK_COLUMNS gives it, so the code in BUILD_TYPE becomes the text
		// stored under fBuild.
		for (String[] feature : FEATURE_COLUMNS) {
			text.put(feature[1], features.get(rs.getString(feature[0])));
		}
		for (String[] mark : MARK_COLUMNS) {
			text.put(mark[1], features.get(rs.getString(mark[0])));
		}
		// Only these codes are restored as numbers; the other features come back as texts only.
		physical.setBodyBuildType(rs.getInt("BUILD_TYPE"));
		physical.setBodyComplexionType(rs.getInt("COMPLEXION_TYPE"));
		physical.setFaceType(rs.getInt("FACE_TYPE"));
		physical.setEyesColor(rs.getInt("EYE_COLOR"));
		physical.setHairColor(rs.getInt("HAIR_COLOR"));
		physical.setPoxpitted(rs.getInt("IS_POXPITTED"));
		physical.setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
		physical.setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
		// The blood group and gender texts come from the joins in loadPerson, not from the feature
		// map.
		physical.setBloodGroupName(rs.getString("BLOOD_GRP"));
		physical.setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
		physical.setGenderTypeName(rs.getString("GENDER"));
		physical.setSbodyBuildType(text.get("fBuild"));
		physical.setsBodyComplexionType(text.get("fComplexion"));
		physical.setSfaceType(text.get("fFace"));
		physical.setSforehead(text.get("fForehead"));
		physical.setScheek(text.get("fCheek"));
		physical.setSchin(text.get("fChin"));
		physical.setSlips(text.get("fLips"));
		physical.setSnose(text.get("fNose"));
		physical.setStheeth(text.get("fTeeth"));
		physical.setSbeard(text.get("fBeard"));
		physical.setSmoustaches(text.get("fMoustaches"));
		physical.setSeyesType(text.get("fEyeType"));
		physical.setSblind(text.get("fBlind"));
		physical.setSeyesColor(text.get("fEyeColor"));
		physical.setSusingSpecs(text.get("fUsingSpecs"));
		physical.setSspecsType(text.get("fSpecsType"));
		physical.setSeyebrowThickness(text.get("fBrowThickness"));
		physical.setSeyebrowShape(text.get("fBrowShape"));
		physical.setSblinking(text.get("fBlinking"));
		physical.setSsquint(text.get("fSquint"));
		physical.setSearsMissing(text.get("fEarsMissing"));
		physical.setSearsDeformed(text.get("fEarsDeformed"));
		physical.setSdeafOrDumb(text.get("fDeafDumb"));
		physical.setSarms(text.get("fArms"));
		physical.setSfingerExtra(text.get("fFingerExtra"));
		physical.setSfingerMissing(text.get("fFingerMissing"));
		physical.setShunchOrStoopingBack(text.get("fHunchBack"));
		physical.setSlegs(text.get("fLegs"));
		physical.setStoeExtra(text.get("fToeExtra"));
		physical.setStoeMissing(text.get("fToeMissing"));
		physical.setSlimping(text.get("fLimping"));
		physical.setSbowLeg(text.get("fBowLeg"));
		physical.setSknockKnee(text.get("fKnockKnee"));
		physical.setSearLobes(text.get("fEarLobes"));
		physical.setSgoitre(text.get("fGoitre"));
		physical.setShairType(text.get("fHairType"));
		physical.setSusingWig(text.get("fUsingWig"));
		physical.setShairLength(text.get("fHairLength"));
		physical.setShairStraightness(text.get("fHairStraightness"));
		physical.setShairColor(text.get("fHairColor"));
		physical.setShairDye(text.get("fHairDye"));
		physical.setShairCut(text.get("fHairCut"));
		physical.setShairStyle(text.get("fHairStyle"));
		physical.setShabit(text.get("fHabit"));
		physical.setSspeech(text.get("fSpeech"));
		physical.setDressOuterTop(text.get("fOuterTop"));
		physical.setDressOuterBottom(text.get("fOuterBottom"));
		physical.setDressInnerTop(text.get("fInnerTop"));
		physical.setDressInnerBottom(text.get("fInnerBottom"));
		physical.setAccessoriesTopStr(text.get("fAccessoriesTop"));
		physical.setAccessoriesBottomStr(text.get("fAccessoriesBottom"));
		physical.setFootware(text.get("fFootwear"));
		physical.setDressUpper(text.get("fDressUpper"));
		physical.setDressLower(text.get("fDressLower"));
		physical.setSmoles(text.get("fMole"));
		physical.setSblackMarks(text.get("fBlackMark"));
		physical.setSscarMarks(text.get("fScar"));
		physical.setSburnMarks(text.get("fBurnMark"));
		physical.setSleucoderma(text.get("fLeucoderma"));
		physical.setStattoMarks(text.get("fTattoo"));
	}

	/**
	 * Reads the addresses in ADDR_TYPE order. Each row is added to the DTO's address list and is
	 * also placed as the present address (type 1) or the permanent address (any other type).
	 */
	private void loadAddresses(Connection con, String personCode, CoreInfoDto coreInfoDto) throws SQLException {
		PreparedStatement psmt = con.prepareStatement("select a.ADDR_TYPE, a.ADDRESS_LINE_1, a.ADDRESS_LINE_2, a.ADDRESS_LINE_3, "
				+ "a.VILLAGE, a.TEHSIL, a.COUNTRY_CD, a.STATE_CD, a.DISTRICT_CD, a.PS_CD, a.PINCODE, a.IS_PERM_ADDR_SAME, "
				+ "n.NATIONALITY, s.STATE, d.DISTRICT, ps.PS from t_person_address a "
				+ "left join m_nationality n on n.NATIONALITY_CD = a.COUNTRY_CD and n.LANG_CD = a.LANG_CD "
				+ "left join m_state s on s.STATE_CD = a.STATE_CD and s.LANG_CD = a.LANG_CD "
				+ "left join m_district d on d.DISTRICT_CD = a.DISTRICT_CD and d.LANG_CD = a.LANG_CD "
				+ "left join m_police_station ps on ps.PS_CD = a.PS_CD and ps.LANG_CD = a.LANG_CD "
				+ "where a.PERSON_CODE = ? and a.LANG_CD = ? order by a.ADDR_TYPE");
		ResultSet rs = null;
		try {
			psmt.setString(1, personCode);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			// A new AddressInformationDto replaces the DTO's current one even when the person has
			// no address rows, which leaves both addresses null.
			AddressInformationDto addressInformationDto = new AddressInformationDto();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				addressDto.setStateId(rs.getInt("STATE_CD"));
				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("PS"));
				// The stored Y/N flag fills both same-address properties of the address.
				boolean same = "Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"));
				addressDto.setIsSameForPermanent(same);
				addressDto.setPermanentAddressSameAsPresent(same);
				coreInfoDto.setAddressDtoList(addressDto);
				if (addressDto.getAddressType() == 1) {
					addressInformationDto.setPresentAddressDto(addressDto);
				} else {
					addressInformationDto.setPermanentAddressDto(addressDto);
				}
			}
			coreInfoDto.setAddressInformationDto(addressInformationDto);
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
	}

	/**
	 * The documents in serial order, with type code, type name and number placed in the slots
	 * insertIdentityDocuments reads from.
	 */
	private List<TableModelDto> loadIdentityDocuments(Connection con, String personCode) throws SQLException {
		List<TableModelDto> documents = new ArrayList<>();
		PreparedStatement psmt = con.prepareStatement("select n.NATIONAL_ID_TYPE, t.NATIONAL_ID_TYPE as NATIONAL_ID_DOC_TYPE, n.NATIONAL_ID_NUM "
				+ "from t_person_nationality n left join m_national_id_doc_type t on t.NATIONAL_ID_TYPE_CD = n.NATIONAL_ID_TYPE "
				+ "and t.LANG_CD = n.LANG_CD where n.PERSON_CODE = ? and n.LANG_CD = ? order by n.NATIONAL_ID_SRNO");
		ResultSet rs = null;
		try {
			psmt.setString(1, personCode);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto document = new TableModelDto();
				document.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE"));
				document.setColumnOneName(rs.getString("NATIONAL_ID_DOC_TYPE"));
				document.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				documents.add(document);
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
		return documents;
	}

	/** Files of the registration that belong to the part given (and to the enquiry, if one is given). */
	private List<FileUploadDto> loadRegistrationFiles(Connection con, String regNum, String enquirySrno, String belongsTo)
			throws SQLException {
		// The enquiry filter and its fourth placeholder are added only when an enquiry serial is
		// given; registration files pass null and get every file of the tag, in serial order.
		List<FileUploadDto> files = new ArrayList<>();
		PreparedStatement psmt = con.prepareStatement("select f.MPERSON_FILE_SRNO, f.FILE_NAME, f.FILE_DESC, f.FILE_PATH, f.FILE_TYPE_CD, "
				+ "f.FILE_SUBTYPE_CD, f.UPLOADED_FILE, t.FILE_TYPE, st.FILE_SUB_TYPE from t_missing_person_file_uploads f "
				+ "left join m_upload_file_type t on t.FILE_TYPE_CD = f.FILE_TYPE_CD and t.LANG_CD = f.LANG_CD "
				+ "left join m_upload_file_sub_type st on st.FILE_SUB_TYPE_CD = f.FILE_SUBTYPE_CD and st.LANG_CD = f.LANG_CD "
				+ "where f.MPERSON_REG_NUM = ? and f.LANG_CD = ? and f.FILE_BELONGS_TO = ?"
				+ (enquirySrno == null ? "" : " and f.MPERSON_ENQ_SRNO = ?") + " order by f.MPERSON_FILE_SRNO");
		ResultSet rs = null;
		try {
			psmt.setString(1, regNum);
			psmt.setInt(2, languageId());
			psmt.setString(3, belongsTo);
			if (enquirySrno != null) {
				psmt.setString(4, enquirySrno);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FileUploadDto file = new FileUploadDto();
				file.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
				file.setFileName(rs.getString("FILE_NAME"));
				file.setFileUploadedDescription(rs.getString("FILE_DESC"));
				// FILE_PATH goes into the URL field and the blob is kept, so insertFiles can store
				// the file again from either source.
				file.setFileUrl(rs.getString("FILE_PATH"));
				file.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
				file.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				file.setFileType(rs.getString("FILE_TYPE"));
				file.setSubFileType(rs.getString("FILE_SUB_TYPE"));
				file.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				// The tag that was queried is recorded on each file DTO.
				file.setFileBelongsTo(belongsTo);
				files.add(file);
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
		return files;
	}

	/** The officer now holding the enquiry of the registration: name, rank, PIS code and report date. */
	private void loadCurrentOfficer(Connection con, String regNum, IoEoDetailsDto ioEoDetails) throws SQLException {
		// The current officer is the reassigned one if set, otherwise the original, taken from the
		// enquiry row with the highest serial. Name, rank and PIS code come through left joins and
		// stay null when no staff row matches.
		PreparedStatement psmt = con.prepareStatement("select ifnull(e.REASSIGN_EO_CD, e.EO_CD) as EO_CD, e.ENQ_EXPECTED_DT, "
				+ "s.PERSON_FULL_NAME, s.PIS_CODE, s.RANK_CD, r.OFFICER_RANK from t_missing_person_enquiry e "
				+ "left join m_ps_staff_info s on s.PS_STAFF_CD = ifnull(e.REASSIGN_EO_CD, e.EO_CD) and s.LANG_CD = 99 "
				+ "left join m_officer_rank r on r.OFFICER_RANK_CD = s.RANK_CD and r.LANG_CD = e.LANG_CD "
				+ "where e.MPERSON_REG_NUM = ? and e.LANG_CD = ? order by e.MPERSON_ENQ_SRNO desc limit 1");
		ResultSet rs = null;
		try {
			psmt.setString(1, regNum);
			psmt.setInt(2, languageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				ioEoDetails.setEnquiryOfficerCode(rs.getString("EO_CD"));
				ioEoDetails.setIoEoFirstName(rs.getString("PERSON_FULL_NAME"));
				ioEoDetails.setFullName(rs.getString("PERSON_FULL_NAME"));
				ioEoDetails.setRank(rs.getString("OFFICER_RANK"));
				ioEoDetails.setRankId(rs.getInt("RANK_CD"));
				// The PIS code is kept in the rankCode field of the officer DTO.
				ioEoDetails.setRankCode(rs.getString("PIS_CODE"));
				ioEoDetails.setReportSsubmissionDateByIo(rs.getDate("ENQ_EXPECTED_DT"));
			}
		} finally {
			releaseJDBCResources(null, rs, psmt);
		}
	}

	// ------------------------------------------------------------------ enquiry lists

	/** Registrations whose enquiry the logged-in officer is to report: not yet reported, or rejected. */
	public List<MissingPersonGeneralInfoDTO> getMisingPersonDetailsForAddEnquiry(LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMisingPersonDetailsForAddEnquiry(LoggedInUserDto loggedInUserDto)");
		// Lists the registrations whose current officer, original or reassigned, is the user's
		// staff code, whose latest enquiry has no report yet or was rejected ('R'), and whose
		// closure action is 1 or NULL.
		return toGeneralInfoList(searchRegistrations("and ifnull(enq.REASSIGN_EO_CD, enq.EO_CD) = ? and (enq.ENQ_DETAILS is null "
				+ "or enq.ACTION_TAKEN_CD = 'R') and ifnull(reg.ENQ_CLOSURE_ACTION, 1) = 1", listOf(loggedInUserDto.getPsStaffCd())));
	}

	/** Registrations whose enquiry report waits for the SHO's review. */
	public List<MissingPersonGeneralInfoDTO> getMisingPersonDetailsForReview(LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMisingPersonDetailsForReview(LoggedInUserDto loggedInUserDto)");
		// Reported but not yet reviewed: the latest enquiry of each of the station's registrations
		// has details and no review code.
		return toGeneralInfoList(searchRegistrations("and reg.PS_CD = ? and enq.ENQ_DETAILS is not null and enq.ACTION_TAKEN_CD is null",
				listOf(loggedInUserDto.getLoggedInUserPoliceStationId())));
	}

	/**
	 * The review list narrowed by the criteria in listSearch, in this order: registration number
	 * (last digits), missing person name, from date and to date (dd/MM/yyyy); empty ones are not
	 * applied.
	 */
	public List<MissingPersonGeneralInfoDTO> getMisingPersonDetailsForReviewAdvanceSearch(List listSearch, LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMisingPersonDetailsForReviewAdvanceSearch(List listSearch, LoggedInUserDto loggedInUserDto)");
		StringBuilder where = new StringBuilder("and reg.PS_CD = ? and enq.ENQ_DETAILS is not null and enq.ACTION_TAKEN_CD is null");
		List<Object> values = listOf(loggedInUserDto.getLoggedInUserPoliceStationId());
		// The criteria are read by position from the untyped list; missing or null entries become
		// empty text and are not applied.
		String regNum = criterion(listSearch, 0);
		String name = criterion(listSearch, 1);
		String fromDate = criterion(listSearch, 2);
		String toDate = criterion(listSearch, 3);
		// The registration number is matched as a suffix, as on the main search.
		if (!regNum.isEmpty()) {
			where.append(" and reg.MPERSON_REG_NUM like ?");
			values.add("%" + regNum);
		}
		// The name is searched in the joined full name, so "A B" finds a person with first name A
		// and last name B; concat_ws skips NULL parts.
		if (!name.isEmpty()) {
			where.append(" and concat_ws(' ', p.FIRST_NAME, p.MIDDLE_NAME, p.LAST_NAME) like ?");
			values.add("%" + name + "%");
		}
		// Both dates are parsed as day/month/year and compared with the date part of the
		// registration time, inclusive at both ends.
		if (!fromDate.isEmpty()) {
			where.append(" and date(reg.MPERS_REG_DT) >= str_to_date(?, '%d/%m/%Y')");
			values.add(fromDate);
		}
		if (!toDate.isEmpty()) {
			where.append(" and date(reg.MPERS_REG_DT) <= str_to_date(?, '%d/%m/%Y')");
			values.add(toDate);
		}
		return toGeneralInfoList(searchRegistrations(where.toString(), values));
	}

	/** Registrations whose enquiry is still open, for the SHO to change its officer. */
	public List<MissingPersonbaseDTO> loadRegNumForChangeEO(LoggedInUserDto loginDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRegNumForChangeEO(LoggedInUserDto loginDTO)");
		// A registration is included unless its latest enquiry was approved; one with no joined
		// enquiry row gives '' and is included. Registrations closed with any action other than 1
		// are left out.
		return searchRegistrations("and reg.PS_CD = ? and ifnull(enq.ACTION_TAKEN_CD, '') <> 'A' and ifnull(reg.ENQ_CLOSURE_ACTION, 1) = 1",
				listOf(loginDTO.getLoggedInUserPoliceStationId()));
	}

	/**
	 * Returns the general info part of each result in the same order; the rest of each base DTO is
	 * dropped.
	 */
	private List<MissingPersonGeneralInfoDTO> toGeneralInfoList(List<MissingPersonbaseDTO> registrations) {
		List<MissingPersonGeneralInfoDTO> list = new ArrayList<>();
		for (MissingPersonbaseDTO registration : registrations) {
			list.add(registration.getMissingPersonGeneralInfoDTO());
		}
		return list;
	}

	// ------------------------------------------------------------------ enquiries

	/** Select list of an enquiry row with its officer and the texts of its codes. */
	private static final String ENQUIRY_COLUMNS = "select e.*, s.PERSON_FULL_NAME, s.PIS_CODE, r.OFFICER_RANK, a.MISSING_PERSON_ACTION, "
			+ "st.MISSING_PERSON as RESCUE, (select g.REG_YEAR from t_missing_person_registration g where g.MPERSON_REG_NUM = "
			+ "e.MPERSON_REG_NUM and g.LANG_CD = e.LANG_CD) as REG_YEAR from t_missing_person_enquiry e "
			+ "left join m_ps_staff_info s on s.PS_STAFF_CD = ifnull(e.REASSIGN_EO_CD, e.EO_CD) and s.LANG_CD = 99 "
			+ "left join m_officer_rank r on r.OFFICER_RANK_CD = s.RANK_CD and r.LANG_CD = e.LANG_CD "
			+ "left join m_missing_person_action a on a.MISSING_PERSON_ACTION_CD = e.ENQ_CLOSURE_ACTION and a.LANG_CD = e.LANG_CD "
			+ "left join m_missing_person_alive_status st on st.MISSING_PERSON_CD = e.RESCUE_CD and st.LANG_CD = e.LANG_CD ";

	/** An enquiry row read with ENQUIRY_COLUMNS. */
	private MissingPersonbaseDTO toEnquiry(ResultSet rs, String regNum) throws SQLException {
		// Maps the current enquiry row; the registration number comes from the caller, and
		// REG_YEAR from the subquery in ENQUIRY_COLUMNS. The name, rank and PIS code describe the
		// current officer through the ifnull join, while EO_CD and REASSIGN_EO_CD keep both raw
		// codes.
		MissingPersonbaseDTO dto = new MissingPersonbaseDTO();
		dto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		dto.setMissingPersonRegdNumber(regNum);
		dto.setMissingPersonRegYear(rs.getString("REG_YEAR"));
		dto.setMissingPersonEnquirySrno(rs.getString("MPERSON_ENQ_SRNO"));
		// The enquiry serial is stored in three places: twice on the base DTO and once on the
		// general info.
		dto.setSerialNum(rs.getString("MPERSON_ENQ_SRNO"));
		dto.setIsMissingPersonFound(rs.getString("IS_MPERSON_FOUND"));
		dto.getMissingPersonGeneralInfoDTO().setMissingPersonEnquirySrno(rs.getString("MPERSON_ENQ_SRNO"));
		dto.getMissingPersonGeneralInfoDTO().setMissingPersonRegNumber(regNum);
		dto.getMissingPersonGeneralInfoDTO().setEnquiryDate(rs.getString("ENQ_REPORT_DT"));
		IoEoDetailsDto ioEoDetails = dto.getIoEoDetails();
		ioEoDetails.setEnquiryOfficerCode(rs.getString("EO_CD"));
		ioEoDetails.setReAssignedEOCode(rs.getString("REASSIGN_EO_CD"));
		ioEoDetails.setIoEoFirstName(rs.getString("PERSON_FULL_NAME"));
		ioEoDetails.setFullName(rs.getString("PERSON_FULL_NAME"));
		ioEoDetails.setRank(rs.getString("OFFICER_RANK"));
		ioEoDetails.setRankCode(rs.getString("PIS_CODE"));
		ioEoDetails.setReportSsubmissionDateByIo(rs.getDate("ENQ_EXPECTED_DT"));
		ioEoDetails.setDateOfSubmissionOfEnquiryReport(rs.getString("ENQ_REPORT_DT"));
		ioEoDetails.setDetailsOfEnquiry(rs.getString("ENQ_DETAILS"));
		ioEoDetails.setIsMissingPersonFound(rs.getString("IS_MPERSON_FOUND"));
		ioEoDetails.setDateFound(rs.getString("PERSON_FOUND_DT"));
		ioEoDetails.setPlaceFound(rs.getString("PERSON_FOUND_PLACE"));
		ioEoDetails.setConditionFound(rs.getString("CONDITION_FOUND"));
		ioEoDetails.setCauseOfDeath(rs.getString("DEATH_CAUSE"));
		ioEoDetails.setRescueId(rs.getInt("RESCUE_CD"));
		ioEoDetails.setRescue(rs.getString("RESCUE"));
		ioEoDetails.setGdEntryNo(rs.getString("GD_NUM"));
		ioEoDetails.setGdDate(rs.getString("GD_DT"));
		ioEoDetails.setActionTaken(rs.getString("MISSING_PERSON_ACTION"));
		ioEoDetails.setClosureOrderBy(rs.getString("CLOSURE_ORDER_BY"));
		ioEoDetails.setReasonForReassigning(rs.getString("REASSIGN_REASON"));
		// The review code and remarks go to the review DTO; both are null while the report has not
		// been reviewed.
		dto.getReviewActionTakenDto().setActionTaken(rs.getString("ACTION_TAKEN_CD"));
		dto.getReviewActionTakenDto().setDescription(rs.getString("REVIEW_REMARKS"));
		return dto;
	}

	/** The enquiries of the registration in the DTO, oldest first. */
	public List<MissingPersonbaseDTO> loadRegisteredEnquiryDetails(LoggedInUserDto loggedInUserDto, MissingPersonbaseDTO missingPersonbaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadRegisteredEnquiryDetails(LoggedInUserDto loggedInUserDto, MissingPersonbaseDTO missingPersonbaseDTO)");
		List<MissingPersonbaseDTO> enquiries = new ArrayList<>();
		String regNum = missingPersonbaseDTO.getMissingPersonRegdNumber();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Only enquiries with a report are listed, oldest serial first; the language is the
			// given user's, not the one from languageId().
			psmt = con.prepareStatement(ENQUIRY_COLUMNS + "where e.MPERSON_REG_NUM = ? and e.LANG_CD = ? and e.ENQ_DETAILS is not null "
					+ "order by e.MPERSON_ENQ_SRNO");
			psmt.setString(1, regNum);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				enquiries.add(toEnquiry(rs, regNum));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return enquiries;
	}

	/** One enquiry of the registration (serialNum is its MPERSON_ENQ_SRNO) with its files. */
	public MissingPersonbaseDTO getRegisteredEnquiryDetailsForMPRegNumber(String serialNum, String regNum, LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredEnquiryDetailsForMPRegNumber(String serialNum, String regNum, LoggedInUserDto loggedInUserDto)");
		MissingPersonbaseDTO dto = new MissingPersonbaseDTO();
		dto.setLoggedInUserDto(loggedInUserDto);
		dto.setMissingPersonRegdNumber(regNum);
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Matched on serial, registration and language; when no row matches, the DTO returned
			// holds just the number and the user.
			psmt = con.prepareStatement(ENQUIRY_COLUMNS + "where e.MPERSON_ENQ_SRNO = ? and e.MPERSON_REG_NUM = ? and e.LANG_CD = ?");
			psmt.setString(1, serialNum);
			psmt.setString(2, regNum);
			psmt.setInt(3, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				dto = toEnquiry(rs, regNum);
				dto.setLoggedInUserDto(loggedInUserDto);
				// Enquiry files and review files are both tied to this serial and are told apart
				// by their tag; each review file is passed to setFileUploadList in serial order.
				dto.getIoEoDetails().setFileUploadList(loadRegistrationFiles(con, regNum, serialNum, FILES_OF_ENQUIRY));
				for (FileUploadDto file : loadRegistrationFiles(con, regNum, serialNum, FILES_OF_REVIEW)) {
					dto.getReviewActionTakenDto().setFileUploadList(file);
				}
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return dto;
	}

	/** The SHO's review of the latest enquiry of the registration in the DTO, with its files. */
	public MissingPersonbaseDTO getActionTakenDetails(MissingPersonbaseDTO mpBaseDTO, LoggedInUserDto loggedInUserDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getActionTakenDetails(MissingPersonbaseDTO mpBaseDTO, LoggedInUserDto loggedInUserDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String regNum = mpBaseDTO.getMissingPersonRegdNumber();
		try {
			con = getConnection();
			// Picks the most recent enquiry that has a review code; reports still waiting for
			// review are skipped.
			psmt = con.prepareStatement("select MPERSON_ENQ_SRNO, ACTION_TAKEN_CD, REVIEW_REMARKS from t_missing_person_enquiry "
					+ "where MPERSON_REG_NUM = ? and LANG_CD = ? and ACTION_TAKEN_CD is not null order by MPERSON_ENQ_SRNO desc limit 1");
			psmt.setString(1, regNum);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			// With no reviewed enquiry, the DTO passed in is returned unchanged.
			if (rs.next()) {
				mpBaseDTO.getReviewActionTakenDto().setActionTaken(rs.getString("ACTION_TAKEN_CD"));
				mpBaseDTO.getReviewActionTakenDto().setDescription(rs.getString("REVIEW_REMARKS"));
				for (FileUploadDto file : loadRegistrationFiles(con, regNum, rs.getString("MPERSON_ENQ_SRNO"), FILES_OF_REVIEW)) {
					mpBaseDTO.getReviewActionTakenDto().setFileUploadList(file);
				}
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return mpBaseDTO;
	}

	/** Officer details of the latest enquiry of the registration. */
	public IoEoDetailsDto getEnquiryDetailsForUpdate(String regNumber) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getEnquiryDetailsForUpdate(String regNumber)");
		// An empty officer DTO is returned when the registration has no enquiry row or the query
		// fails.
		IoEoDetailsDto ioEoDetails = new IoEoDetailsDto();
		Connection con = null;
		try {
			con = getConnection();
			loadCurrentOfficer(con, regNumber, ioEoDetails);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, null, null);
		}
		return ioEoDetails;
	}

	/**
	 * Saves the enquiry report of the officer: into the latest enquiry row while it has no report,
	 * else (after a rejection) into a new row for the same officer and last date of report; with its
	 * files and the GD entry recording the tracing.
	 */
	public boolean addMissingPersonEnquiryDetails(MissingPersonbaseDTO missingPersonbaseDTO) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addMissingPersonEnquiryDetails(MissingPersonbaseDTO missingPersonbaseDTO)");
		String regNum = missingPersonbaseDTO.getMissingPersonRegdNumber();
		LoggedInUserDto user = CCTNSAPP.getLoggedInUserDto();
		IoEoDetailsDto ioEoDetails = missingPersonbaseDTO.getIoEoDetails();
		Connection con = getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// Reading the latest enquiry, inserting a possible new row, updating the report,
			// adding the files and flagging the GD entry form one transaction.
			con.setAutoCommit(false);
			psmt = con.prepareStatement("select MPERSON_ENQ_SRNO, ENQ_DETAILS, ifnull(REASSIGN_EO_CD, EO_CD) as EO_CD, ENQ_EXPECTED_DT from "
					+ "t_missing_person_enquiry where MPERSON_REG_NUM = ? and LANG_CD = ? order by MPERSON_ENQ_SRNO desc limit 1");
			psmt.setString(1, regNum);
			psmt.setInt(2, user.getLanguageId());
			rs = psmt.executeQuery();
			String enquirySrno = null;
			// The user's staff code is the fallback officer, used only when there is no enquiry
			// row or the latest row has no officer code.
			String officer = user.getPsStaffCd();
			boolean reported = false;
			Date expected = null;
			if (rs.next()) {
				enquirySrno = rs.getString("MPERSON_ENQ_SRNO");
				expected = rs.getDate("ENQ_EXPECTED_DT");
				// A row counts as reported when ENQ_DETAILS is not NULL, even if it holds empty
				// text.
				reported = rs.getString("ENQ_DETAILS") != null;
				if (rs.getString("EO_CD") != null) {
					officer = rs.getString("EO_CD");
				}
			}
			releaseJDBCResources(null, rs, psmt);
			rs = null;
			// A new row is made when the registration has no enquiry yet, or when the latest one
			// already holds a report, as after a rejection; otherwise the open row is filled in
			// place. The new row keeps the officer and the due date of the latest row.
			if (enquirySrno == null || reported) {
				psmt = con.prepareStatement("insert into t_missing_person_enquiry(MPERSON_ENQ_SRNO,MPERSON_REG_NUM,LANG_CD,EO_CD,"
						+ "EO_ASSIGN_DT,ENQ_EXPECTED_DT,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM) values(?,?,?,?,Now(),?,1,?,Now(),'PS')");
				// The serial is read as a number and raised by one, so a serial ending in 01
				// becomes one ending in 02; a serial that is not all digits throws
				// NumberFormatException and the transaction is rolled back.
				enquirySrno = enquirySrno == null ? regNum + "01" : new BigInteger(enquirySrno).add(BigInteger.ONE).toString();
				psmt.setString(1, enquirySrno);
				psmt.setString(2, regNum);
				psmt.setInt(3, user.getLanguageId());
				psmt.setString(4, officer);
				psmt.setDate(5, expected);
				psmt.setString(6, user.getUserName());
				psmt.executeUpdate();
				psmt.close();
			}
			// Fills the report into the chosen row and clears any earlier review, so the row is
			// waiting for review again.
			psmt = con.prepareStatement("update t_missing_person_enquiry set ENQ_DETAILS = ?, ENQ_REPORT_DT = ?, IS_MPERSON_FOUND = ?, "
					+ "PERSON_FOUND_DT = ?, PERSON_FOUND_PLACE = ?, CONDITION_FOUND = ?, RESCUE_CD = ?, DEATH_CAUSE = ?, GD_NUM = ?, "
					+ "GD_DT = ?, ENQ_CLOSURE_ACTION = (select a.MISSING_PERSON_ACTION_CD from m_missing_person_action a "
					+ "where a.MISSING_PERSON_ACTION = ? and a.LANG_CD = ? limit 1), CLOSURE_ORDER_BY = ?, ACTION_TAKEN_CD = null, "
					+ "REVIEW_REMARKS = null, REVIEW_DT = null, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = Now(), RECORD_SYNC_TO = null, "
					+ "RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null where MPERSON_ENQ_SRNO = ? and MPERSON_REG_NUM = ? and LANG_CD = ?");
			psmt.setString(1, ioEoDetails.getDetailsOfEnquiry());
			psmt.setString(2, emptyToNull(ioEoDetails.getDateOfSubmissionOfEnquiryReport()));
			psmt.setString(3, ioEoDetails.getIsMissingPersonFound());
			psmt.setString(4, emptyToNull(ioEoDetails.getDateFound()));
			psmt.setString(5, ioEoDetails.getPlaceFound());
			psmt.setString(6, ioEoDetails.getConditionFound());
			psmt.setObject(7, zeroToNull(ioEoDetails.getRescueId()));
			psmt.setString(8, ioEoDetails.getCauseOfDeath());
			psmt.setString(9, emptyToNull(ioEoDetails.getGdEntryNo()));
			psmt.setString(10, emptyToNull(ioEoDetails.getGdDate()));
			// The closure action is stored as a code by looking up the action text in
			// m_missing_person_action for the user's language; a text with no match leaves
			// ENQ_CLOSURE_ACTION NULL.
			psmt.setString(11, ioEoDetails.getActionTaken());
			psmt.setInt(12, user.getLanguageId());
			psmt.setString(13, ioEoDetails.getClosureOrderBy());
			psmt.setString(14, user.getUserName());
			psmt.setString(15, enquirySrno);
			psmt.setString(16, regNum);
			psmt.setInt(17, user.getLanguageId());
			psmt.executeUpdate();
			psmt.close();
			psmt = null;
			// The files are tied to the enquiry serial just filled and are numbered after all
			// existing files of the registration.
			insertFiles(con, regNum, enquirySrno, ioEoDetails.getFileUploadList(), FILES_OF_ENQUIRY, user);
			// The GD entry recording the tracing is flagged only if its number was given.
			markGdNumberUsed(con, ioEoDetails.getGdEntryNo(), user);
			con.commit();
			return true;
		} catch (Exception ex) {
			// Any failure undoes the new row, the update and the files before the exception is
			// rethrown.
			con.rollback();
			throw ex;
		} finally {
			releaseJDBCResources(null, rs, psmt);
			endTransaction(con);
		}
	}

	/**
	 * Saves the SHO's review (A approve, R reject) of the latest enquiry report. An approval
	 * closes the registration with the action the report proposed.
	 */
	public boolean addMissingPersonReviewActionTakenDetails(MissingPersonbaseDTO missingPersonbaseDTO) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addMissingPersonReviewActionTakenDetails(MissingPersonbaseDTO missingPersonbaseDTO)");
		String regNum = missingPersonbaseDTO.getMissingPersonRegdNumber();
		LoggedInUserDto user = CCTNSAPP.getLoggedInUserDto();
		String actionTaken = missingPersonbaseDTO.getReviewActionTakenDto().getActionTaken();
		Connection con = getConnection();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con.setAutoCommit(false);
			// Only reported enquiries are considered, and the newest one is the one reviewed.
			psmt = con.prepareStatement("select MPERSON_ENQ_SRNO, ENQ_CLOSURE_ACTION, IS_MPERSON_FOUND from t_missing_person_enquiry "
					+ "where MPERSON_REG_NUM = ? and LANG_CD = ? and ENQ_DETAILS is not null order by MPERSON_ENQ_SRNO desc limit 1");
			psmt.setString(1, regNum);
			psmt.setInt(2, user.getLanguageId());
			rs = psmt.executeQuery();
			if (!rs.next()) {
				// Without a reported enquiry, nothing is written and false is returned; the
				// finally block still releases the cursor and restores auto-commit.
				return false;
			}
			String enquirySrno = rs.getString("MPERSON_ENQ_SRNO");
			// The closure action and the found flag are kept from the report for use on approval;
			// getObject keeps a NULL closure action as null.
			Object closureAction = rs.getObject("ENQ_CLOSURE_ACTION");
			String found = rs.getString("IS_MPERSON_FOUND");
			releaseJDBCResources(null, rs, psmt);
			rs = null;
			psmt = con.prepareStatement("update t_missing_person_enquiry set ACTION_TAKEN_CD = ?, REVIEW_REMARKS = ?, REVIEW_DT = Now(), "
					+ "REVIEWED_BY = ?, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = Now(), RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
					+ "PS_RECORD_SYNC_ON = null where MPERSON_ENQ_SRNO = ? and MPERSON_REG_NUM = ? and LANG_CD = ?");
			psmt.setString(1, actionTaken);
			psmt.setString(2, missingPersonbaseDTO.getReviewActionTakenDto().getDescription());
			// REVIEWED_BY holds the reviewer's staff code, and RECORD_UPDATED_BY holds the user
			// name.
			psmt.setString(3, user.getPsStaffCd());
			psmt.setString(4, user.getUserName());
			psmt.setString(5, enquirySrno);
			psmt.setString(6, regNum);
			psmt.setInt(7, user.getLanguageId());
			psmt.executeUpdate();
			psmt.close();
			psmt = null;
			// Only an approval touches the registration; any other code, such as "R", leaves it
			// open, and the enquiry then shows up again in the officer's list.
			if ("A".equalsIgnoreCase(actionTaken)) {
				psmt = con.prepareStatement("update t_missing_person_registration set ENQ_CLOSURE_ACTION = ifnull(?, ENQ_CLOSURE_ACTION), "
						+ "IS_MPERSON_FOUND = ?, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = Now(), RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, "
						+ "PS_RECORD_SYNC_ON = null where MPERSON_REG_NUM = ? and LANG_CD = ?");
				// ifnull keeps the registration's current closure action when the report proposed
				// none.
				psmt.setObject(1, closureAction);
				psmt.setString(2, found);
				psmt.setString(3, user.getUserName());
				psmt.setString(4, regNum);
				psmt.setInt(5, user.getLanguageId());
				psmt.executeUpdate();
				psmt.close();
				psmt = null;
			}
			// Review files are tied to the serial of the enquiry that was reviewed.
			insertFiles(con, regNum, enquirySrno, missingPersonbaseDTO.getReviewActionTakenDto().getFileUploadList(), FILES_OF_REVIEW, user);
			con.commit();
			return true;
		} catch (Exception ex) {
			con.rollback();
			throw ex;
		} finally {
			releaseJDBCResources(null, rs, psmt);
			endTransaction(con);
		}
	}

	/**
	 * Hands the enquiry to another officer: the open enquiry row records the new officer, the
	 * date and the reason, and the registration its new enquiry officer.
	 */
	public boolean updateReAssignEnquiryOfficer(MissingPersonbaseDTO missingPersonbaseDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateReAssignEnquiryOfficer(MissingPersonbaseDTO missingPersonbaseDTO)");
		String regNum = missingPersonbaseDTO.getMissingPersonRegdNumber();
		LoggedInUserDto user = CCTNSAPP.getLoggedInUserDto();
		IoEoDetailsDto ioEoDetails = missingPersonbaseDTO.getIoEoDetails();
		Connection con = null;
		PreparedStatement psmt = null;
		try {
			con = getConnection();
			con.setAutoCommit(false);
			// The update sorts by serial, highest first, with limit 1, so only the latest enquiry
			// row gets the new officer; earlier rows keep theirs.
			psmt = con.prepareStatement("update t_missing_person_enquiry set REASSIGN_EO_CD = ?, REASSIGN_EO_DT = Now(), REASSIGN_REASON = ?, "
					+ "RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = Now(), RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null "
					+ "where MPERSON_REG_NUM = ? and LANG_CD = ? order by MPERSON_ENQ_SRNO desc limit 1");
			psmt.setString(1, ioEoDetails.getReAssignedEOCode());
			psmt.setString(2, ioEoDetails.getReasonForReassigning());
			psmt.setString(3, user.getUserName());
			psmt.setString(4, regNum);
			psmt.setInt(5, user.getLanguageId());
			// The result reports only whether an enquiry row was updated; the row count of the
			// registration update is not checked.
			int updated = psmt.executeUpdate();
			psmt.close();
			// The registration's EO_CD also moves to the new officer, in the same transaction.
			psmt = con.prepareStatement("update t_missing_person_registration set EO_CD = ?, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = Now() "
					+ "where MPERSON_REG_NUM = ? and LANG_CD = ?");
			psmt.setString(1, ioEoDetails.getReAssignedEOCode());
			psmt.setString(2, user.getUserName());
			psmt.setString(3, regNum);
			psmt.setInt(4, user.getLanguageId());
			psmt.executeUpdate();
			con.commit();
			return updated > 0;
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			try {
				con.rollback();
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			}
			return false;
		} finally {
			releaseJDBCResources(null, null, psmt);
			endTransaction(con);
		}
	}

	/** True when the registration is not linked to an FIR, so that its enquiry officer may change. */
	public boolean chkIsMissingPersonLinkedToFIR(String regNO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside chkIsMissingPersonLinkedToFIR(String regNO)");
		boolean notLinked = false;
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// A row is found only for a registration in the user's language with an empty or NULL
			// LINKED_FIR_NUM whose number is not listed with case type 2 in t_fir_link_other_case.
			psmt = con.prepareStatement("select MPERSON_REG_NUM from t_missing_person_registration where MPERSON_REG_NUM = ? and LANG_CD = ? "
					+ "and ifnull(LINKED_FIR_NUM, '') = '' and MPERSON_REG_NUM not in (select OTHER_CASE_NUM from t_fir_link_other_case "
					+ "where OTHER_CASE_TYPE_CD = ?)");
			psmt.setString(1, regNO);
			psmt.setInt(2, languageId());
			psmt.setInt(3, MISSING_PERSON_CASE_TYPE);
			rs = psmt.executeQuery();
			// An error leaves the result false, so a failed check reads as linked.
			notLinked = rs.next();
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return notLinked;
	}

	// ------------------------------------------------------------------ FIR linking

	/**
	 * FIRs of the station (registration number matched on its last digits, registration date in
	 * the range given), each with its complainant.
	 */
	public List<CoreInfoDto> loadFirDetailsList(LoggedInUserDto loginDTO, String regNo, Date fromDate, Date toDate) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFirDetailsList(LoggedInUserDto loginDTO, String regNo, Date fromDate, Date toDate)");
		List<CoreInfoDto> firList = new ArrayList<>();
		// group by gives one row per FIR; when an FIR has several complainants, the complainant
		// columns come from one of those rows.
		StringBuilder query = new StringBuilder("select f.FIR_REG_NUM, f.REG_DT, c.PERSON_CODE, p.FIRST_NAME, p.MIDDLE_NAME, p.LAST_NAME "
				+ "from t_fir_registration f left join t_fir_complainant_info c on c.FIR_REG_NUM = f.FIR_REG_NUM and c.LANG_CD = f.LANG_CD "
				+ "left join t_person_info p on p.PERSON_CODE = c.PERSON_CODE and p.LANG_CD = c.LANG_CD where f.LANG_CD = ?");
		// Here the language is the first entry of values, so binding starts at placeholder 1,
		// unlike in searchRegistrations.
		List<Object> values = listOf(loginDTO.getLanguageId());
		// The FIR number is matched as a suffix of FIR_REG_NUM.
		if (!isEmpty(regNo)) {
			query.append(" and f.FIR_REG_NUM like ?");
			values.add("%" + regNo.trim());
		}
		if (fromDate != null) {
			// The dates arrive as java.sql.Date and are compared with the date part of REG_DT,
			// inclusive at both ends.
			query.append(" and date(f.REG_DT) >= ?");
			values.add(fromDate);
		}
		if (toDate != null) {
			query.append(" and date(f.REG_DT) <= ?");
			values.add(toDate);
		}
		query.append(" group by f.FIR_REG_NUM order by f.REG_DT desc");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query.toString());
			for (int i = 0; i < values.size(); i++) {
				psmt.setObject(i + 1, values.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				CoreInfoDto coreInfoDto = new CoreInfoDto();
				coreInfoDto.setLinkedRegNum(rs.getString("FIR_REG_NUM"));
				coreInfoDto.setRegDate(rs.getString("REG_DT"));
				PersonalInfoDto personal = coreInfoDto.getPersonalInfoDto();
				personal.setPersonCode(rs.getString("PERSON_CODE"));
				// The name parts are joined with null parts read as empty, and repeated spaces are
				// collapsed.
				personal.setFullName((nullToEmpty(rs.getString("FIRST_NAME")) + " " + nullToEmpty(rs.getString("MIDDLE_NAME")) + " "
						+ nullToEmpty(rs.getString("LAST_NAME"))).replaceAll("\\s+", " ").trim());
				firList.add(coreInfoDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return firList;
	}

	/** The victims of the FIR in the DTO (linkedRegNum). */
	public List<CoreInfoDto> loadFIRVictimList(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFIRVictimList(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto)");
		List<CoreInfoDto> victims = new ArrayList<>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			psmt = con.prepareStatement("select v.PERSON_CODE, p.FIRST_NAME, p.MIDDLE_NAME, p.LAST_NAME, p.RELATIVE_NAME, p.AGE "
					+ "from t_fir_victim_info v left join t_person_info p on p.PERSON_CODE = v.PERSON_CODE and p.LANG_CD = v.LANG_CD "
					+ "where v.FIR_REG_NUM = ? and v.LANG_CD = ?");
			psmt.setString(1, coreInfoDto.getLinkedRegNum());
			psmt.setInt(2, loginDTO.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				CoreInfoDto victim = new CoreInfoDto();
				// Each victim copies the FIR number and date from the DTO passed in.
				victim.setLinkedRegNum(coreInfoDto.getLinkedRegNum());
				victim.setRegDate(coreInfoDto.getRegDate());
				PersonalInfoDto personal = victim.getPersonalInfoDto();
				personal.setPersonCode(rs.getString("PERSON_CODE"));
				personal.setFullName((nullToEmpty(rs.getString("FIRST_NAME")) + " " + nullToEmpty(rs.getString("MIDDLE_NAME")) + " "
						+ nullToEmpty(rs.getString("LAST_NAME"))).replaceAll("\\s+", " ").trim());
				personal.setRelativeName(rs.getString("RELATIVE_NAME"));
				personal.setAge(rs.getInt("AGE"));
				victims.add(victim);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return victims;
	}

	/**
	 * The person of the DTO (personCode) read in full, keeping the FIR number and date of the DTO,
	 * with the officer now investigating that FIR (ioCode, "rank / name").
	 */
	public CoreInfoDto loadPersonalDetails(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadPersonalDetails(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto)");
		CoreInfoDto person = new CoreInfoDto();
		// A fresh DTO is filled; only the FIR number and date are taken from the one passed in.
		person.setLinkedRegNum(coreInfoDto.getLinkedRegNum());
		person.setRegDate(coreInfoDto.getRegDate());
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// loadPerson without a physical DTO maps the personal data, other info, addresses and
			// documents of the person.
			loadPerson(con, coreInfoDto.getPersonalInfoDto().getPersonCode(), person, null);
			PersonalInfoDto personal = person.getPersonalInfoDto();
			// The mobile numbers are also set as text, empty when absent.
			personal.setMobileNumerfirst(personal.getMobileNumerOne() == null ? "" : personal.getMobileNumerOne().toString());
			personal.setMobileNumberSecond(personal.getMobileNumerTwo() == null ? "" : personal.getMobileNumerTwo().toString());
			// The current investigating officer is the assignment with the highest ASSIGN_IO_SRNO
			// for the FIR.
			psmt = con.prepareStatement("select r.ASSIGN_IO_CD, s.PERSON_FULL_NAME, rk.OFFICER_RANK from t_fir_re_assign r "
					+ "left join m_ps_staff_info s on s.PS_STAFF_CD = r.ASSIGN_IO_CD and s.LANG_CD = 99 "
					+ "left join m_officer_rank rk on rk.OFFICER_RANK_CD = s.RANK_CD and rk.LANG_CD = r.LANG_CD "
					+ "where r.FIR_REG_NUM = ? and r.LANG_CD = ? order by r.ASSIGN_IO_SRNO desc limit 1");
			psmt.setString(1, coreInfoDto.getLinkedRegNum());
			psmt.setInt(2, loginDTO.getLanguageId());
			rs = psmt.executeQuery();
			if (rs.next()) {
				person.setIoCode(rs.getString("ASSIGN_IO_CD"));
				// Shown as rank, a slash, then name.
				person.setIoEORankandName(rs.getString("OFFICER_RANK") + " / " + rs.getString("PERSON_FULL_NAME"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return person;
	}

	/** The acts and sections of the FIR in the DTO (linkedRegNum). */
	public List<TableModelDto> loadFIRActsSecList(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadFIRActsSecList(LoggedInUserDto loginDTO, CoreInfoDto coreInfoDto)");
		List<TableModelDto> acts = new ArrayList<>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The FIR's acts and sections with their names in the user's language; no order is
			// requested.
			psmt = con.prepareStatement("select tas.ACT_CD, act.ACT_LONG, tas.SECTION_CD, sec.SECTION from t_fir_act_section tas "
					+ "left join m_act act on act.ACT_CD = tas.ACT_CD and act.LANG_CD = tas.LANG_CD "
					+ "left join m_section sec on sec.SECTION_CODE = tas.SECTION_CD and sec.LANG_CD = tas.LANG_CD "
					+ "where tas.FIR_REG_NUM = ? and tas.LANG_CD = ?");
			psmt.setString(1, coreInfoDto.getLinkedRegNum());
			psmt.setInt(2, loginDTO.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto act = new TableModelDto();
				act.setColumnOneKey(rs.getString("ACT_CD"));
				act.setColumnOneName(rs.getString("ACT_LONG"));
				act.setColumnTwoKey(rs.getString("SECTION_CD"));
				act.setColumnTwoName(rs.getString("SECTION"));
				acts.add(act);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return acts;
	}

	// ------------------------------------------------------------------ helpers

	/** Puts the shared connection back into auto-commit once a transaction is over. */
	private void endTransaction(Connection con) {
		// Does nothing for a null connection; a failure to reset is logged, not thrown, so it
		// cannot replace the exception of the transaction.
		try {
			if (con != null) {
				con.setAutoCommit(true);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/**
	 * Returns a mutable single-entry list, so callers can add further values after the first.
	 */
	private static List<Object> listOf(Object value) {
		List<Object> values = new ArrayList<>();
		values.add(value);
		return values;
	}

	private static String criterion(List list, int index) {
		// Returns the trimmed text of the entry at index, or "" for a null list, an index past the
		// end or a null entry.
		return list != null && list.size() > index && list.get(index) != null ? list.get(index).toString().trim() : "";
	}

	private static boolean isEmpty(String value) {
		// Null or whitespace-only text counts as empty.
		return value == null || value.trim().isEmpty();
	}

	private static String emptyToNull(String value) {
		// Text with content is returned untrimmed, so " x " stays " x "; only blank text becomes
		// null.
		return isEmpty(value) ? null : value;
	}

	private static String nullToEmpty(String value) {
		return value == null ? "" : value;
	}

	private static Integer zeroToNull(int value) {
		// Non-zero values are autoboxed, so 5 gives 5 and 0 gives null; the inserts use this to
		// store unset codes as NULL.
		return value == 0 ? null : value;
	}

	private static Date toSqlDate(java.util.Date date) {
		// Keeps the instant in milliseconds; null in gives null out.
		return date == null ? null : new Date(date.getTime());
	}

	private static BigInteger toBigInteger(String value) {
		// Trimmed all-digit text becomes a BigInteger, so " 9876 " gives 9876; text with a sign,
		// an inner space or a dash gives null.
		return value == null || !value.trim().matches("\\d+") ? null : new BigInteger(value.trim());
	}
}
