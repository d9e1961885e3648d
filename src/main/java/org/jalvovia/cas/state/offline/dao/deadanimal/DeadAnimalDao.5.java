/*
 * Loads one dead animal registration and copies it into the nested parts of an
 * UnidentifiedDeadBodyBaseDto for display or editing. A single query reads the registration row
 * and uses lookup tables to turn its code columns into descriptive text in the same language. The
 * loop then maps each column into the general info, deceased, physical condition, action taken,
 * informant, identifier and unnatural death sub-DTOs. The caller must supply an open Connection
 * and a DTO that already carries the registration number. The language comes from the logged-in
 * user held by CCTNSAPP, and the linked FIR's year is looked up through the inherited
 * getFIRRegYear on the same connection.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO for dead animal registrations; getFIRRegYear, called below without a qualifier, is inherited
 * from JalvoviaBaseDao or one of its ancestors.
 */
public class DeadAnimalDao extends JalvoviaBaseDao {

	/**
	 * Each DAO instance gets its own logger, named after this class.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());

	/*
	 * Fills the DTO with the dead animal registration data read from the main table
	 * for the DTO's registration number in the logged-in user's language.
	 */
	private void setDeadAnimalRegDataFromMainTableToDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)
			throws Exception {
		// Entry trace at level 6 only, before any database work starts.
		jalvoviaLogger.log(6,
				"Inside setDeadAnimalRegDataFromMainTableToDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
		// Every lookup is a LEFT JOIN, so a missing master row leaves that description null
		// instead of dropping the registration. Most lookups match the registration's own lang_cd,
		// while staff info is fixed to lang_cd 99. Stain type and probable cause of death also
		// require the master row to have record_status 'C'. IFNULL turns a missing case type or
		// stain type into an empty string rather than null. Only rows with record_status 'C' in
		// the requested language qualify.
		final String deadBodyQuery = "select  tdar.ANIMAL_INQUEST_NUM,tdar.STATE_CD,"
			        + " EY_FN_GET_UPDATED_DISCRICT_CD(tdar.PS_CD,tdar.DISTRICT_CD) AS DISTRICT_CD,"
					+ " tdar.PS_CD, tdar.REG_YEAR, tdar.GD_NUM,tdar.GD_DT,iso.INFORMATION_SOURCE,tdar.LINKED_FIR_NUM,"
			        + " im.RECEPTION_MODE,tdar.BODY_TYPE,tdar.DEATH_TYPE, IFNULL(csTyp.CATEGORY_DESC,'') CASE_TYPE,tdar.INQUEST_DONE_BY, tdar.DEATH_DT,tdar.ANY_OTHER_INFO,tdar.DB_FOUND_PLC,tdar.FOUND_DISTANCE_PS,d.DIRECTION,"
					+ " tdar.DB_FOUND_DT,tdar.DB_INFORMATION_DT, concat(tdar.IO_EO_NAME,' ',mps.PIS_CODE,' ',tdar.IO_EO_RANK) as INVESTIGATION_OFFICER_NAME,"
					+ " mws.SPECIES_TYPE,tdar.SPECIES_SUBTYPE_CD,tdar.ANIMAL_OTHER_INFO,tdar.ANIMAL_AGE_YRS,tdar.ANIMAL_ADDRESS,"
					+ " tdar.DB_CONDITIONS,tdar.INJURY_MARKS,tdar.DB_AGE_FROM,tdar.DB_AGE_TO,IFNULL(mst.CATEGORY_DESC,'') STAIN_TYPE,"
					+ " tdar.STAIN_DETAILS,tdar.WEAPON_USED,tdar.ANYTHING_STRANGLED,tdar.IS_ROPE_STRANGLED,tdar.ROPE_USED_STRANGLED,"
					+ " tdar.OTHER_EVIDENCE,tdam.CATEGORY_DESC as probable_cause_of_death,"
					+ " tdar.ANY_ARTICLE_FOUND,tdar.FOUND_ARTICLE_DET,tdar.IS_PUGMARK_PRESRVD,"
					+ " tdar.PUGMARK_DETAILS,tdar.INFORMER_PERSON_CD,tdar.INFORMER_ADDR_CD,tdar.IDENTIFIER_PERS_CD,tdar.IDENTIFIER_ADDR_CD,"
					+ " tdar.MARKS_REMOVED_DESC,tdar.LIMBS_POSITION,tdar.EYES_POSITION,tdar.MOUTH_POSITION,tdar.FACE_EXPRESSION,"
					+ " tdar.ARTICLE_ON_BODY,tdar.HAS_KILLED_SELF,tdar.HAS_DNA_FSL_DONE,tdar.DNA_FSL_DETAILS,tdar.DISPOSAL_DT,"
					+ " tdar.HAS_SKULL_PRESRVD,tdar.SKULL_PRESRVD_DET,tdar.IS_HISTOPATH_DONE,tdar.HISTOPATH_AGE,mg.gender,"
					+ " tdar.HISTO_DEATH_CAUSE,tdar.TIME_SINCE_DEATH,"
					+ " tdar.OTHER_DEATH_CAUSE,tdar.MISSING_BODY_PART,tdar.OTHER_BODY_PART,"
					+ " tdar.ANIMAL_DOB,tdar.ANIMAL_YOB,tdar.ANIMAL_AGE_MNTHS,"
					+ " tdar.ANIMAL_FROM_AGE,tdar.ANIMAL_TO_AGE from t_dead_animal_registration tdar LEFT JOIN m_information_source iso on"
					+ " iso.INFORMATION_SOURCE_CD=tdar.INFORMATION_SRC and iso.lang_cd=tdar.lang_cd"
					+ " LEFT JOIN m_reception_mode im on im.RECEPTION_MODE_CD= tdar.INFORMATION_MODE and"
					+ " im.lang_cd=tdar.lang_cd"
					+ " LEFT JOIN m_dead_animal_masters csTyp on  tdar.CASE_TYPE_CD=csTyp.ANIMAL_MASTER_CD"
					+ " AND csTyp.LANG_CD=tdar.LANG_CD"
					+ " LEFT JOIN m_directions d on tdar.FOUND_DIRECTION_PS=D.DIRECTION_CD and d.lang_cd = tdar.lang_cd"
					+ " LEFT JOIN m_ps_staff_info mps on mps.PS_STAFF_CD=tdar.IO_EO_NUM AND mps.lang_cd = 99"
					+ " LEFT JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD = tdar.SPECIES_TYPE_CD"
					+ " and mws.LANG_CD = tdar.LANG_CD"
					+ " LEFT JOIN m_dead_animal_masters mst on tdar.STAIN_TYPE_CD = mst.ANIMAL_MASTER_CD"
					+ " and tdar.LANG_CD = mst.LANG_CD and mst.record_status='C'"
					+ " LEFT JOIN m_dead_animal_masters tdam on tdam.ANIMAL_MASTER_CD = tdar.PROB_DEATH_CAUSE_CD"
					+ " and tdam.LANG_CD = tdar.LANG_CD and tdam.record_status='C'"
					+ " LEFT JOIN m_gender mg on mg.gender_cd = tdar.HISTOPATH_GENDER"
					+ " and mg.lang_cd = tdar.lang_cd"
					+ " where tdar.ANIMAL_INQUEST_NUM = ? and tdar.RECORD_STATUS='C' and tdar.LANG_CD = ?";
		PreparedStatement pst = con.prepareStatement(deadBodyQuery);
		// Placeholder 1 is the registration number as a string and placeholder 2 is the user's
		// language id as an int, matching the order of the two question marks in the where clause.
		pst.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
		pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		ResultSet rs = pst.executeQuery();
		// With no matching row the DTO is left untouched. If several rows match, each pass
		// overwrites the same fields, so the last row's values remain.
		while (rs.next()) {
			// getInt gives 0 for a SQL NULL, so a missing REG_YEAR is stored as the string "0".
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setUidbRegYear(String.valueOf(rs.getInt("REG_YEAR")));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(rs.getString("GD_NUM"));
			// The null check keeps null away from the formatter, and the GD date/time is left as
			// it was when the column is empty. The value is tested with getDate but formatted from
			// its string form.
			if (rs.getDate("GD_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setGdDateTime(JalvoviaFormatUtils.getShowSQlDateTime1(rs.getString("GD_DT")));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(rs.getString("INFORMATION_SOURCE"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(rs.getString("LINKED_FIR_NUM"));
			// The FIR year needs a second query on the same connection while this result set is
			// still open. It runs only when a linked FIR number exists, so an unlinked
			// registration leaves the FIR year unset.
			if (rs.getString("LINKED_FIR_NUM") != null) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setFirYear(getFIRRegYear(rs.getString("LINKED_FIR_NUM"), con));
			}
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(rs.getString("RECEPTION_MODE"));
			// Only "Y", in any case, marks the body as identified. For example, "y" gives true,
			// while "N" or a null column gives false.
			if ("Y".equalsIgnoreCase(rs.getString("BODY_TYPE"))) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
			} else {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
			}
			// DEATH_TYPE follows the same rule: only "Y", ignoring case, means natural death, and
			// anything else, including null, means unnatural.
			if ("Y".equalsIgnoreCase(rs.getString("DEATH_TYPE"))) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
			} else {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
			}
			// This reads the flag set just above, so it must stay after the DEATH_TYPE step. The
			// case type is stored only for unnatural deaths.
			if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
			}
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_DONE_BY"));
			// Death, body-found and information date/times all go through getDateForDisplayInGD,
			// and each is skipped when the column is null.
			if (rs.getString("DEATH_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setDateTimeOfDeath(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DEATH_DT")));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(rs.getString("ANY_OTHER_INFO"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
					.setPlaceDeathOccurredBodyFound(rs.getString("DB_FOUND_PLC"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("FOUND_DISTANCE_PS"));
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));
			if (rs.getString("DB_FOUND_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setDateTimeOfBodyFound(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_FOUND_DT")));
			if (rs.getString("DB_INFORMATION_DT") != null)
				unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
						.setDateTimeOfInformation(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_INFORMATION_DT")));
			// The officer name is built in SQL by joining the officer name, the staff PIS code and
			// the rank with single spaces.
			unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
					.setNameOftheIO_EO(rs.getString("INVESTIGATION_OFFICER_NAME"));
			// Animal details are stored in the personal info DTO under the deceased-person
			// section, the same structure used for a deceased person.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setSpecieType(rs.getString("SPECIES_TYPE"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setSpecieSubType(rs.getString("SPECIES_SUBTYPE_CD"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setOtherInformation(rs.getString("ANIMAL_OTHER_INFO"));
			// A null age in years becomes 0 through getInt. This also applies to the other int
			// columns below: body age range, histopathology age, year of birth, age in months and
			// animal age range.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAge(rs.getInt("ANIMAL_AGE_YRS"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setDeceasedAddress(rs.getString("ANIMAL_ADDRESS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setConditionOfTheDeadBody(rs.getString("DB_CONDITIONS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setDetailOfInjuryMarksOnBody(rs.getString("INJURY_MARKS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setAgeFrom(rs.getInt("DB_AGE_FROM"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setAgeTo(rs.getInt("DB_AGE_TO"));
			// This gets the stain description from the lookup, or an empty string when no active
			// master row matched.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setTypeOfStain(rs.getString("STAIN_TYPE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setDetailOfStain(rs.getString("STAIN_DETAILS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setProbableWeaponOfOffenceUsed(rs.getString("WEAPON_USED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setNeckOrOtherEvidenceOfStrangulation(rs.getString("ANYTHING_STRANGLED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setRopeOrOtherArticleAroundTheNeckIfYes(rs.getString("IS_ROPE_STRANGLED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(rs.getString("ROPE_USED_STRANGLED"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(rs.getString("OTHER_EVIDENCE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setProbableCauseOfTheDeath(rs.getString("probable_cause_of_death"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherApparelOtherArticleFound(rs.getString("ANY_ARTICLE_FOUND"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherApparelOtherArticleFoundProvideDetailsIfYes(rs.getString("FOUND_ARTICLE_DET"));
			// The two pugmark columns fill the finger-tip preserved flag and its details field.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherFingerTipsPreserved(rs.getString("IS_PUGMARK_PRESRVD"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setWhetherFingerTipsPreservedProvideDetailsIfYes(rs.getString("PUGMARK_DETAILS"));
			// Only the informant's person code is copied here.
			unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto()
					.setPersonCode(rs.getString("INFORMER_PERSON_CD"));
			// The identifier's person code is copied only when BODY_TYPE marked the body as
			// identified, so this must come after that step.
			if (unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsIdentifiedDeadBody()) {
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setPersonCode(rs.getString("IDENTIFIER_PERS_CD"));
			}
			// These columns go to the unnatural death section whatever DEATH_TYPE says, unlike the
			// case type above.
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setMarkOfBloodStainsOtherMatter(rs.getString("MARKS_REMOVED_DESC"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setPositionOfLimb(rs.getString("LIMBS_POSITION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setPositionOfEyes(rs.getString("EYES_POSITION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setPositionOfMouth(rs.getString("MOUTH_POSITION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setExpressionOfCountenanceFaceexpression(rs.getString("FACE_EXPRESSION"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setArticleFoundInHandOrBody_LikeHair_ClothEtcWhichIsNotRelatedToDeceased(rs.getString("ARTICLE_ON_BODY"));
			unidentifiedDeadBodyBaseDto.getUnnaturalDeathDetailDto()
					.setAreThereAnyCircumstancesOrRumoursToShowThatDeceasedKilledHimself(rs.getString("HAS_KILLED_SELF"));
			// The disposal date uses getSQLToStringDate, not the display formatter used for the
			// other dates, and it is skipped when the column is null.
			if (rs.getString("DISPOSAL_DT") != null)
				unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
						.setDisposalDate(JalvoviaFormatUtils.getSQLToStringDate(rs.getString("DISPOSAL_DT")));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherSkullPreserved(rs.getString("HAS_SKULL_PRESRVD"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherSkullPreservedProvideDetailsIfYes(rs.getString("SKULL_PRESRVD_DET"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExamination(rs.getString("HAS_DNA_FSL_DONE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setWhetherBodySamplesHaveBeenCollectedForDNAFingerprintingOrFSLExaminationProvideDetailsIfYes(rs.getString("DNA_FSL_DETAILS"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setInCaseOfSkeletonFoundHistopathologicalExaminationDone(rs.getString("IS_HISTOPATH_DONE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setAgeIfYes(rs.getInt("HISTOPATH_AGE"));
			// This is the gender description from the m_gender join in the registration's
			// language, or null if no row matched.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().setGenderIfYess(rs.getString("gender"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setCauseOfDeathIfYes(rs.getString("HISTO_DEATH_CAUSE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto()
					.setCauseTimeSinceDeathIfYes(rs.getString("TIME_SINCE_DEATH"));
			// These fields go back into the physical condition DTO, after the action taken fields.
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setProbableDeathCauseOthers(rs.getString("OTHER_DEATH_CAUSE"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setBodyPartMissing(rs.getString("MISSING_BODY_PART"));
			unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto()
					.setBodyPartMissingOthers(rs.getString("OTHER_BODY_PART"));
			// getDate returns null for a SQL NULL, so an unknown date of birth stays null, unlike
			// the int columns around it, which become 0.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("ANIMAL_DOB"));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setYearOfBirth((rs.getInt("ANIMAL_YOB")));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAgeInMonths((rs.getInt("ANIMAL_AGE_MNTHS")));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAgeFrom((rs.getInt("ANIMAL_FROM_AGE")));
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto()
					.setAgeTo((rs.getInt("ANIMAL_TO_AGE")));
		}

	}

}
