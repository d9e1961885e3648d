/*
 * Builds one AccusedDto for a given accused serial number by running five SQL queries over a
 * single JDBC connection and copying their columns into nested DTOs. The main query fills the
 * personal, physical and other details. A dress query, an identity-marks query and a national-id
 * query then add to the same physical and other DTOs, and a file query routes uploaded files by
 * their tag. Helper calls add aliases, the address and the mobile-number table. The DTOs are
 * attached to the AccusedDto step by step, so later steps that reach them through the AccusedDto
 * depend on that order.
 */
package org.jalvovia.cas.state.offline.common.dao.base;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Dao class for general query that is requires throughout the application , can
 * take part in our common scenarios
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * A single static logger is shared by every instance of this DAO.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Loads one accused, by serial number, in the logged-in user's language. It gathers personal,
	 * physical, other, national id, file and mobile number details into a single AccusedDto. When
	 * no row matches, the DTO keeps its defaults. Any exception is logged and rethrown as a
	 * RuntimeException.
	 */
	public AccusedDto getAccusedDetailsInfo(final String accusedSrno,
			final LoggedInUserDto loginDTO) {
		// The first argument is a level number passed straight to the logger; its meaning is
		// defined by JalvoviaLogger, not here.
		jalvoviaLogger.log(6,
				"Inside getAccusedDetailsInfo(String accusedSrno, LoggedInUserDto loginDTO)");
		// Every lookup table is joined with a left join on its code plus lang_cd=p.lang_cd, so a
		// missing or untranslated code yields a null name instead of dropping the accused row. The
		// short aliases given here (face, forhead, cheek, chin, teeth) are the labels later passed
		// to getString, so renaming an alias breaks the matching read. The mobile expressions turn
		// NULL, an empty string or 0 into '', for example mobile_1=0 becomes ''.
		final String tAccuseddetailsFromCrime = " select p.NPR_NUM,p.fir_reg_num,p.ncr_reg_num,p.IS_ACCUSED_POLICE,p.first_name,p.middle_name,p.ACC_POLICE_CD,p.nationality_cd,"
				+ "IFNULL(p.IS_DRESS_FOR_M_F,'') as IS_DRESS_FOR_M_F,p.last_name,p.arms_missing,p.build_type,p.complexion_type,p.alias1,p.alias2,p.relative_name,p.age,"
				+ "FN_GET_DATE_INFO(p.dob) as dob,"
				+ " If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1, If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS,"
				+ " p.telephone,p.email,p.uid_num,p.accused_known,p.IS_MED_EXAM_REQ,p.IS_JUVENILE,p.AGE_PROOF_TYPE_CD,age_proof.AGE_PROOF_TYPE, p.is_poxpitted ,"
				+ "phy.physical_feature build,comp.physical_feature complexion,teeth.physical_feature teeth,face.physical_feature face,p.gender_cd , forhead.physical_feature forhead,"
				+ "cheek.physical_feature cheek,chin.physical_feature   chin,nat.nationality, lips.physical_feature,nose.physical_feature,moustache.physical_feature,p.arrest_surrend,p.category_cd, "
				+ " beard.physical_feature,hair.physical_feature,wig.physical_feature,hairlength.physical_feature, "
				+ "hairstraightness.physical_feature,haircolor.physical_feature,hairdye.physical_feature, "
				+ "haircut.physical_feature,hairstyle.physical_feature,eyetype.physical_feature,eyeblind.physical_feature,eyecolor.physical_feature, "
				+ "usingspecs.physical_feature,specstype.physical_feature,eyebrowthickness.physical_feature,eyebrowshape.physical_feature, "
				+ "eyeblinking.physical_feature,eyesquint.physical_feature,deaf.physical_feature,armmis.physical_feature,finxtra.physical_feature, "
				+ "earmisin.physical_feature,earsdeform.physical_feature,finmisin.physical_feature, "
				+ "hunch.physical_feature,legsmisin.physical_feature,toextra.physical_feature,toemisin.physical_feature,limp.physical_feature, "
				+ "bowleg.physical_feature,knock.physical_feature,earlobes.physical_feature, "
				+ "isgoitre.physical_feature,voice.physical_feature,habits.physical_feature,dresshabits.physical_feature,blood.blood_grp, "
				+ "gen.gender, marital.marital_status, relation.relation_type,religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.RELATION_TYPE_CD, "
				+ "p.build_type,p.complexion_type,p.teeth_type,p.face_type,p.forehead_type,p.cheek_type,p.chin_type,p.lips_type,p.nose_type,p.moustaches_type,p.beard_type,p.hair_type , "
				+ "p.is_using_wig,p.hair_length,p.hair_straightness,p.hair_color,p.hair_dye,p.hair_cut,p.hair_style,p.eye_type, "
				+ " p.eye_blind,p.eye_color,p.eye_using_specs,p.eye_specs_type,p.eye_brow_thickness,p.eye_brow_shape ,"
				+ "p.eye_blinking,p.eye_squint,p.deaf_dumb,p.arms_missing,p.finger_extra,p.ears_missing, "
				+ "p.ears_deformed,p.finger_missing,p.hunch_back,p.legs_missing,p.toe_extra,p.toe_missing, "
				+ "p.limping,p.bow_leg,p.knock_knee,p.ear_lobes,p.is_goitre,p.voice,p.habits_cd, "
				+ " p.dress_habits,p.blood_group_cd,p.gender_cd,p.marital_status_cd,p.relation_type_cd,p.religion_cd, "
				+ "p.category_cd,p.income_group_cd,p.edu_qual_cd,p.occupation_cd, "
				+ "mps.PERSON_FULL_NAME, "
				+ " p.height_from_cm,p.height_to_cm,IFNULL(p.is_from_fir,'N') as is_from_fir ,lang.LANG_DIALECT ,p.ACCENT,p.LANG_DIALECT_CD,"
				+ " p.is_interim_saved,p.CHRGSHT_OR_NOT ,p.ARREST_SURR_DT ,p.MLC_REG_NUM "
				+ "from t_accused_info p "
				+ " left join m_physical_features phy  on  p.build_type=phy.physical_feature_cd  and phy.lang_cd=p.lang_cd "
				+ " left join m_physical_features comp  on  p.complexion_type=comp.physical_feature_cd  and comp.lang_cd=p.lang_cd"
				+ " left join m_physical_features teeth  on  p.teeth_type=teeth.physical_feature_cd  and teeth.lang_cd=p.lang_cd"
				+ " left join m_physical_features face  on  p.face_type=face.physical_feature_cd  and face.lang_cd=p.lang_cd"
				+ " left join m_physical_features forhead  on  p.forehead_type=forhead.physical_feature_cd  and forhead.lang_cd=p.lang_cd "
				+ " left join m_physical_features cheek  on  p.cheek_type=cheek.physical_feature_cd  and cheek.lang_cd=p.lang_cd"
				+ " left join m_physical_features chin  on  p.chin_type=chin.physical_feature_cd  and chin.lang_cd=p.lang_cd"
				+ " left join m_physical_features lips  on  p.lips_type=lips.physical_feature_cd  and lips.lang_cd=p.lang_cd"
				+ " left join m_physical_features nose  on  p.nose_type=nose.physical_feature_cd and nose.lang_cd=p.lang_cd"
				+ " left join m_physical_features moustache  on  p.moustaches_type=moustache.physical_feature_cd and moustache.lang_cd=p.lang_cd "
				+ " left join m_physical_features beard  on  p.beard_type=beard.physical_feature_cd  and beard.lang_cd=p.lang_cd"
				+ " left join m_physical_features hair  on  p.hair_type=hair.physical_feature_cd  and hair.lang_cd=p.lang_cd"
				+ " left join m_physical_features wig  on  p.is_using_wig=wig.physical_feature_cd  and wig.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairlength  on  p.hair_length=hairlength.physical_feature_cd  and hairlength.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstraightness  on  p.hair_straightness=hairstraightness.physical_feature_cd  and hairstraightness.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircolor  on  p.hair_color=haircolor.physical_feature_cd  and haircolor.lang_cd=p.lang_cd "
				+ " left join m_physical_features hairdye  on  p.hair_dye=hairdye.physical_feature_cd  and hairdye.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircut  on  p.hair_cut=haircut.physical_feature_cd  and haircut.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstyle on  p.hair_style=hairstyle.physical_feature_cd  and hairstyle.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyetype  on  p.eye_type=eyetype.physical_feature_cd  and eyetype.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyeblind  on  p.eye_blind=eyeblind.physical_feature_cd  and eyeblind.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyecolor  on  p.eye_color=eyecolor.physical_feature_cd  and eyecolor.lang_cd=p.lang_cd"
				+ " left join m_physical_features usingspecs  on  p.eye_using_specs=usingspecs.physical_feature_cd  and usingspecs.lang_cd=p.lang_cd "
				+ " left join m_physical_features specstype  on  p.eye_specs_type=specstype.physical_feature_cd  and specstype.lang_cd=p.lang_cd "
				+ " left join m_physical_features eyebrowthickness  on  p.eye_brow_thickness=eyebrowthickness.physical_feature_cd and eyebrowthickness.lang_cd=p.lang_cd "
				+ "  left join m_physical_features eyebrowshape  on  p.eye_brow_shape=eyebrowshape.physical_feature_cd  and eyebrowshape.lang_cd=p.lang_cd "
				+ "    left join m_physical_features eyeblinking  on  p.eye_blinking=eyeblinking.physical_feature_cd  and eyeblinking.lang_cd=p.lang_cd "
				+ "   left join m_physical_features eyesquint  on  p.eye_squint=eyesquint.physical_feature_cd  and eyesquint.lang_cd=p.lang_cd "
				+ "     left join m_physical_features deaf  on  p.deaf_dumb=deaf.physical_feature_cd  and deaf.lang_cd=p.lang_cd "
				+ "    left join m_physical_features armmis  on  p.arms_missing=armmis.physical_feature_cd  and armmis.lang_cd=p.lang_cd "
				+ "    left join m_physical_features finxtra  on  p.finger_extra=finxtra.physical_feature_cd  and finxtra.lang_cd=p.lang_cd "
				+ "     left join m_physical_features earmisin  on  p.ears_missing=earmisin.physical_feature_cd  and earmisin.lang_cd=p.lang_cd "
				+ "   left join m_physical_features earsdeform  on  p.ears_deformed=earsdeform.physical_feature_cd and earsdeform.lang_cd=p.lang_cd "
				+ "     left join m_physical_features finmisin  on  p.finger_missing=finmisin.physical_feature_cd  and finmisin.lang_cd=p.lang_cd "
				+ "    left join m_physical_features hunch  on  p.hunch_back=hunch.physical_feature_cd  and hunch.lang_cd=p.lang_cd "
				+ "    left join m_physical_features legsmisin  on  p.legs_missing=legsmisin.physical_feature_cd and legsmisin.lang_cd=p.lang_cd "
				+ "    left join m_physical_features toextra  on  p.toe_extra=toextra.physical_feature_cd  and toextra.lang_cd=p.lang_cd "
				+ "    left join m_physical_features toemisin  on  p.toe_missing=toemisin.physical_feature_cd and toemisin.lang_cd=p.lang_cd "
				+ "    left join m_physical_features limp  on  p.limping=limp.physical_feature_cd  and limp.lang_cd=p.lang_cd "
				+ "    left join m_physical_features bowleg  on  p.bow_leg=bowleg.physical_feature_cd and bowleg.lang_cd=p.lang_cd "
				+ "     left join m_physical_features knock  on  p.knock_knee=knock.physical_feature_cd  and knock.lang_cd=p.lang_cd "
				+ "   left join m_physical_features earlobes  on  p.ear_lobes=earlobes.physical_feature_cd  and earlobes.lang_cd=p.lang_cd "
				+ "    left join m_physical_features isgoitre  on  p.is_goitre=isgoitre.physical_feature_cd  and isgoitre.lang_cd=p.lang_cd "
				+ "   left join m_physical_features voice  on  p.voice=voice.physical_feature_cd  and voice.lang_cd=p.lang_cd "
				+ "   left join m_physical_features habits  on  p.habits_cd=habits.physical_feature_cd  and habits.lang_cd=p.lang_cd "
				+ "   left join m_physical_features dresshabits  on  p.dress_habits=dresshabits.physical_feature_cd and dresshabits.lang_cd=p.lang_cd "
				+ "    left join m_blood_group blood  on  p.blood_group_cd=blood.blood_group_cd  and blood.lang_cd=p.lang_cd "
				+ "   left join m_gender   gen  on  p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd "
				+ "    left join m_marital_status   marital  on  p.marital_status_cd=marital.marital_status_cd  and marital.lang_cd=p.lang_cd "
				+ "    left join m_relation_type relation  on  p.relation_type_cd=relation.relation_type_cd  and relation.lang_cd=p.lang_cd "
				+ "     left join m_religion  religion  on  p.religion_cd=religion.religion_cd  and religion.lang_cd=p.lang_cd "
				+ "     left join m_category  category  on  p.category_cd=category.category_cd  and category.lang_cd=p.lang_cd "
				+ "     left join m_income_group  income  on  p.income_group_cd=income.income_group_cd  and income.lang_cd=p.lang_cd "
				+ "     left join m_educational_qualification  edu  on  p.edu_qual_cd=edu.edu_qual_cd  and edu.lang_cd=p.lang_cd "
				+ "     left join m_occupation  occupation   on  p.occupation_cd=occupation.occupation_cd  and occupation.lang_cd=p.lang_cd "
				+ "    left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
				+ "   left join m_juv_age_proof  age_proof  on  p.AGE_PROOF_TYPE_CD=age_proof.AGE_PROOF_TYPE_CD  and age_proof.lang_cd=p.lang_cd "
				+ "    left join m_ps_staff_info mps on mps.PS_STAFF_CD = p.ACC_POLICE_CD and mps.lang_cd = p.lang_cd "
				+ "  left join m_language_dialect  lang  on  p.LANG_DIALECT_CD=lang.LANG_DIALECT_CD  and lang.lang_cd=p.lang_cd "
				+ "    where p.accused_srno = ? and  p.lang_cd = ?";

		// Reads the dress and identification-mark columns of the same accused row. The language of
		// every join is pasted into the SQL text from the application-wide logged-in user, while
		// the WHERE clause still binds the serial number and language as parameters one and two.
		final String tAccuseddetails2FromCrime = "select p.DRESS_OUTER_TOP_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_INNER_BOT_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_INNER_TOP_CD,"
				+ "outTop.physical_feature,outBot.physical_feature,inerTop.physical_feature,inerBot.physical_feature,footwear.physical_feature,accessTop.physical_feature,accessBot.physical_feature, p.dress_habits,"
				+ "p.OTH_IDENTIFICATION_MARKS,build.physical_feature,complex.physical_feature from t_accused_info p   "
				+ "left join m_physical_features  outTop   on  p.DRESS_OUTER_TOP_CD=outTop.physical_feature_cd  and outTop.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  outBot  "
				+ " on  p.DRESS_OUTER_BOT_CD=outBot.physical_feature_cd  and outBot.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  accessTop  "
				+ " on  p.DRESS_ACCESSRY_TOP_CD=accessTop.physical_feature_cd  and accessTop.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  inerBot  "
				+ " on  p.DRESS_INNER_BOT_CD=inerBot.physical_feature_cd  and inerBot.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  footwear  "
				+ " on  p.DRESS_FOOTWEAR_CD=footwear.physical_feature_cd  and footwear.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  accessBot  "
				+ " on  p.DRESS_ACCESSORY_BOT_CD=accessBot.physical_feature_cd  and accessBot.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  inerTop  "
				+ " on  p.DRESS_INNER_TOP_CD=inerTop.physical_feature_cd  and inerTop.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  build  "
				+ " on  p.BUILD_TYPE=build.physical_feature_cd  and build.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ "  left join m_physical_features  complex  "
				+ " on  p.COMPLEXION_TYPE=complex.physical_feature_cd  and complex.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'    "
				+ " where p.accused_srno = ? "
				+ "and p.lang_cd = ?";

		// Reads the place codes of burn marks, moles, black marks, scars, leucoderma and tattoos,
		// with their translated names and one joined file path. The LIMIT 1 caps the loop below at
		// one row, so at most one identification entry is added per call. With several files and
		// no ORDER BY, which file path is returned is left to the database.
		final String otherdetailsFromCrime = " select tid.place_burnmark,tid.place_mole,tid.place_blackmark,tid.place_scar,tid.place_leucoderma,tid.place_tattoo, burn.physical_feature,moles.physical_feature,blackmarks.physical_feature,"
				+ " scarmarks.physical_feature,leucoderma.physical_feature,tatto.physical_feature,"
				+ " filepath.file_path from t_accused_identity_marks tid left join m_physical_features  burn on tid.place_burnmark=burn.physical_feature_cd and burn.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  moles"
				+ " on tid.place_mole=moles.physical_feature_cd and moles.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  blackmarks"
				+ " on tid.place_blackmark=blackmarks.physical_feature_cd and blackmarks.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  scarmarks"
				+ " on tid.place_scar=scarmarks.physical_feature_cd and scarmarks.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features  leucoderma"
				+ " on tid.place_leucoderma=leucoderma.physical_feature_cd and leucoderma.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join m_physical_features tatto"
				+ " on tid.place_tattoo=tatto.physical_feature_cd and tatto.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " left join t_accused_files filepath"
				+ " on tid.accused_srno=filepath.accused_srno and filepath.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'   "
				+ " where tid.accused_srno = ? and tid.lang_cd = ? limit 1";

		// Reads the accused's national id records. NATIONAL_ID_TP is an alias for the stored type
		// code, kept apart from the translated type name, and a NULL nationality code comes back
		// as ''.
		final String nationaliddetailsFromCrime = " select idnum.national_id_num,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,FN_GET_DATE_INFO(idnum.passport_issue_dt) as passport_issue_dt,"
				+ "idnum.passport_issue_plc,idtype.national_id_type,nat.nationality,idnum.national_id_type,IFNULL(idnum.nationality_cd,'') as nationality_cd "
				+ " from  t_accused_national_id  idnum"
				+ " left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd and idtype.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'"
				+ " left join m_nationality nat"
				+ " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "'"
				+ " where idnum.accused_srno = ?"
				+ " and idnum.lang_cd = ?";

		// These are declared outside the try block so the finally block can pass them for release
		// whether or not a step fails.
		PreparedStatement stm = null, stm2 = null;
		ResultSet rt = null, rt2 = null, rtOther = null, nationaldetails = null, fileResultSet = null;
		PreparedStatement psmt = null;
		// The three flags are final and true, so all three guarded blocks always run.
		final boolean proceed1 = true;
		final boolean proceed2 = true;
		final boolean proceed3 = true;
		// The DTOs are created before the try block.
		final AccusedDto accusedInformationDto = new AccusedDto();
		final PersonalInfoDto generalDto = new PersonalInfoDto();
		final OtherInfoDto otherInfoDto = new OtherInfoDto();
		final List<TableModelDto> listtablemodel = new ArrayList<TableModelDto>();
		final PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
		// The connection starts as null so the finally block can still reach it if getConnection
		// throws.
		Connection con=null;
		try {
			con=getConnection();
			// All later queries, and the alias helper, run on this one connection, opened here.
			stm = con.prepareStatement(tAccuseddetailsFromCrime);
			stm.setString(1, accusedSrno);
			// The language bound here comes from CCTNSAPP's logged-in user, not from the loginDTO
			// argument. The file query further down uses loginDTO, so the two can differ if a
			// caller passes another user.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (proceed1) {
				rt = stm.executeQuery();
				// A matching row overwrites every field set by an earlier row, so with several
				// rows the last one wins. With no row, none of these setters run and the personal
				// DTO is never attached.
				while (rt.next()) {
					// The person code is taken from the argument, not from the row, and is set
					// only when a row exists.
					accusedInformationDto.getCoreInfoDto().setPersonCode(
							accusedSrno);
					// Matching is case-insensitive, so "y" also counts as known; NULL or any other
					// value marks the accused unknown.
					if ("Y".equalsIgnoreCase(rt.getString("p.accused_known"))) {
						accusedInformationDto.setAccusedKnownUnknown(true);
						
					} else {
						accusedInformationDto.setAccusedKnownUnknown(false);
						
					}

					// The link number is set explicitly to null when the column is NULL, which
					// clears any value the DTO already held.
					if (rt.getString("p.MLC_REG_NUM") != null) {						
						accusedInformationDto.setLinkToOtherCaseNum(rt
								.getString("p.MLC_REG_NUM"));
						
					} else {						
						accusedInformationDto.setLinkToOtherCaseNum(null);
						
					}

					// The link type code is fixed to "1" for every row read here.
					accusedInformationDto.setLinkToOtherCaseTypeCD("1");
					
					// The arrest/surrender flag is copied only when present, so a NULL leaves the
					// DTO's own default.
					if (rt.getString("arrest_surrend") != null) {
						accusedInformationDto.setIsArrestedSurrendered(rt
								.getString("arrest_surrend"));
						
					}
					
					// The FIR number takes priority. The NCR number is read only when the FIR
					// number is NULL or empty, and then it goes into a separate field.
					if (rt.getString("p.fir_reg_num") != null
							&& !(rt.getString("p.fir_reg_num").isEmpty())) {
						accusedInformationDto.setFirNumber(rt
								.getString("p.fir_reg_num"));						
					} else if (rt.getString("p.ncr_reg_num") != null
							&& !(rt.getString("p.ncr_reg_num").isEmpty())) {
						accusedInformationDto.setFirNcrNumber(rt
								.getString("p.ncr_reg_num"));
						
					}

					// The SQL maps a NULL is_from_fir to 'N', so this value is never null.
					accusedInformationDto.setIsFromFIR(rt
							.getString("IS_FROM_FIR"));
					
					accusedInformationDto.setIsAccusedChargesheeted(rt
							.getString("p.CHRGSHT_OR_NOT"));
					
					// Each name part starts empty. First and middle names carry a trailing space,
					// so the concatenation below reads naturally. For example, first "A", middle
					// NULL and last "C" give "A C".
					String firstName = "";
					String lastName = "";
					String middleName = "";

					// The equalsIgnoreCase test is false for NULL, so the separate null check is
					// what actually excludes a NULL name.
					if (!("".equalsIgnoreCase(rt.getString("p.first_name")))
							&& rt.getString("p.first_name") != null) {
						firstName = rt.getString("p.first_name") + " ";
					}
					if (!("".equalsIgnoreCase(rt.getString("p.middle_name")))
							&& rt.getString("p.middle_name") != null) {
						middleName = rt.getString("p.middle_name") + " ";
					}
					if (!("".equalsIgnoreCase(rt.getString("p.last_name")))
							&& rt.getString("p.last_name") != null) {
						lastName = rt.getString("p.last_name");
					}

					generalDto.setUID(rt.getString("p.uid_num"));
					generalDto.setNPR(rt.getString("p.NPR_NUM"));
					generalDto.setFirstName(firstName);
					generalDto.setMiddleName(middleName);
					generalDto.setLastName(lastName);
					
					generalDto.setFullName(firstName + middleName + lastName);

					generalDto.setRelationTypeEng(rt
							.getString("relation.relation_type"));

					generalDto.setRelationType(rt
							.getString("p.RELATION_TYPE_CD"));

					// The same relation code column is read twice: as text above and as an int
					// here. getInt returns 0 when the column is NULL.
					generalDto.setRelationTypeId(rt
							.getInt("p.RELATION_TYPE_CD"));

					generalDto
							.setRelativeName(rt.getString("p.relative_name"));

					generalDto.setAlias(rt.getString("p.alias1"));
					generalDto.setAlias1(rt.getString("p.alias2"));

					// The age and age-range reads use getInt, so a NULL age or range becomes 0
					// rather than null.
					generalDto.setAge(rt.getInt("age"));
					
					// dob holds the output of the SQL function FN_GET_DATE_INFO, read as a JDBC
					// date.
					generalDto.setDateOfBirth(rt.getDate("dob"));					
					
					generalDto.setAgeFrom(rt.getInt("AGE_FROM_YRS"));
					generalDto.setAgeTo(rt.getInt("AGE_TO_YRS"));
					generalDto.setAgeInMonths(rt.getInt("AGE_MONTHS"));
					generalDto.setYearOfBirth(rt.getInt("YOB"));

					// "Y" copies both the proof code and its translated name. "N" resets the proof
					// code to 0. Any other value, including NULL, leaves the juvenile fields at
					// their defaults.
					if ("Y".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {
						generalDto.setAccusedIsJuvenile("Y");
						generalDto.setAgeProofDocCode(rt
								.getInt("AGE_PROOF_TYPE_CD"));
						
						generalDto.setAgeAssessementProof(rt
								.getString("AGE_PROOF_TYPE"));
						
					} else if ("N".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {
						generalDto.setAccusedIsJuvenile("N");
						generalDto.setAgeProofDocCode(0);
						
					}

					// As with the juvenile flag, only "Y" or "N" (case-insensitive) is copied;
					// other values leave the field unchanged.
					if ("Y".equalsIgnoreCase(rt.getString("IS_MED_EXAM_REQ"))) {
						generalDto.setMedicalExaminationRequired("Y");
						
					} else if ("N".equalsIgnoreCase(rt
							.getString("IS_MED_EXAM_REQ"))) {
						generalDto.setMedicalExaminationRequired("N");
						
					}

					// The SQL guarantees a non-null value here, so equals is safe. A value that is
					// not all digits makes the BigInteger constructor throw. The method then
					// fails through the catch block, which rethrows the exception.
					if (!(rt.getString("mobile_1").equals("")))
					{
						generalDto.setMobileNumerOne(new BigInteger(rt
								.getString("mobile_1")));
						generalDto.setMobileNumerfirst((rt
								.getString("mobile_1")));
					}


					// Same rule as mobile_1: an empty string skips both setters. So for a zero or
					// missing number, both the BigInteger and the text form keep their defaults.
					if (!(rt.getString("mobile_2").equals(""))) {
						generalDto.setMobileNumerTwo(new BigInteger(rt
								.getString("mobile_2")));
						generalDto.setMobileNumerSecond((rt
								.getString("mobile_2")));
					}

					generalDto.setEmailId(rt.getString("p.email"));
					generalDto.setLandlineNumber(rt.getString("p.telephone"));

					generalDto.setMaritalStatus(rt
							.getString("marital.marital_status"));
					generalDto.setMaritalStatusId(rt
							.getInt("p.marital_status_cd"));

					generalDto.setGender(rt.getString("gen.gender"));
					// The gender code is stored twice, once as an int (0 when NULL) and once as
					// text.
					generalDto.setGender_cd(rt.getInt("p.gender_cd"));
					
					generalDto.setGenderId(rt.getString("p.gender_cd"));

					 generalDto.setCategory(rt.getString("category.category"));					 
					 generalDto.setCategoryId(rt.getString("p.category_cd"));

					generalDto.setOccupation(rt
							.getString("occupation.occupation"));
					generalDto.setOccupationId(rt.getInt("p.occupation_cd"));
					// The alias helper reuses the open connection. Because it sits inside the row
					// loop, it runs once for each matching row.
					generalDto.setAliasList(getAccusedMultipleAlias(con,accusedSrno));

					// The UID is copied to both the personal DTO and the top-level AccusedDto.
					accusedInformationDto.setUid(rt.getString("p.uid_num"));
					accusedInformationDto.setCaseAgainstPolicePersonnel(rt
							.getString("p.IS_ACCUSED_POLICE"));
					accusedInformationDto.setOfficerId(rt
							.getString("p.ACC_POLICE_CD"));
					accusedInformationDto.setOfficerName(rt
							.getString("mps.PERSON_FULL_NAME"));

					// The personal DTO is attached only here, inside the loop, so it stays
					// unattached when the main query finds no row.
					accusedInformationDto
							.setPersonalInfoDto(generalDto);

					// The S-prefixed setters take translated names from the joined lookup tables.
					// These are null when the code has no translation in the accused's language.
					physicalInformationDto.setSarms(rt
							.getString("armmis.physical_feature"));
					
					// This reads by the select alias face rather than a table-qualified label. The
					// same applies to forhead, cheek, chin and teeth below.
					physicalInformationDto.setSfaceType(rt.getString("face"));
					physicalInformationDto.setSbeard(rt
							.getString("beard.physical_feature"));
					physicalInformationDto.setSforehead(rt
							.getString("forhead"));
					physicalInformationDto.setScheek(rt.getString("cheek"));
					physicalInformationDto.setSchin(rt.getString("chin"));
					physicalInformationDto.setSlips(rt
							.getString("lips.physical_feature"));
					physicalInformationDto.setSnose(rt
							.getString("nose.physical_feature"));
					physicalInformationDto.setStheeth(rt
							.getString("teeth"));
					physicalInformationDto.setSmoustaches(rt
							.getString("moustache.physical_feature"));

					physicalInformationDto
							.setSeyesType(rt
									.getString("eyetype.physical_feature"));
					physicalInformationDto.setSblind(rt
							.getString("eyeblind.physical_feature"));
					physicalInformationDto.setSeyesColor(rt
							.getString("eyecolor.physical_feature"));
					physicalInformationDto
							.setSusingSpecs(rt
									.getString("usingspecs.physical_feature"));
					physicalInformationDto.setSspecsType(rt
							.getString("specstype.physical_feature"));
					physicalInformationDto
							.setSeyebrowThickness(rt
									.getString("eyebrowthickness.physical_feature"));
					physicalInformationDto.setSeyebrowShape(rt
							.getString("eyebrowshape.physical_feature"));
					physicalInformationDto.setSsquint(rt
							.getString("eyesquint.physical_feature"));
					physicalInformationDto.setSblinking(rt
							.getString("eyeblinking.physical_feature"));
					physicalInformationDto.setSearsMissing(rt
							.getString("earmisin.physical_feature"));
					physicalInformationDto.setSearsDeformed(rt
							.getString("earsdeform.physical_feature"));
					physicalInformationDto.setSdeafOrDumb(rt
							.getString("deaf.physical_feature"));

					physicalInformationDto.setSarms(rt
							.getString("armmis.physical_feature"));
					physicalInformationDto
							.setSfingerExtra(rt
									.getString("finxtra.physical_feature"));
					physicalInformationDto.setSfingerMissing(rt
							.getString("finmisin.physical_feature"));
					physicalInformationDto.setShunchOrStoopingBack(rt
							.getString("hunch.physical_feature"));
					physicalInformationDto.setSlegs(rt
							.getString("legsmisin.physical_feature"));
					physicalInformationDto.setStoeExtra(rt
							.getString("toextra.physical_feature"));
					physicalInformationDto.setStoeMissing(rt
							.getString("toemisin.physical_feature"));
					physicalInformationDto.setSlimping(rt
							.getString("limp.physical_feature"));
					physicalInformationDto.setSbowLeg(rt
							.getString("bowleg.physical_feature"));
					physicalInformationDto.setSknockKnee(rt
							.getString("knock.physical_feature"));
					physicalInformationDto.setSearLobes(rt
							.getString("earlobes.physical_feature"));
					physicalInformationDto.setSgoitre(rt
							.getString("isgoitre.physical_feature"));
					physicalInformationDto.setShairType(rt
							.getString("hair.physical_feature"));
					physicalInformationDto.setSusingWig(rt
							.getString("wig.physical_feature"));
					physicalInformationDto.setShairLength(rt
							.getString("hairlength.physical_feature"));
					physicalInformationDto.setShairStraightness(rt
							.getString("hairstraightness.physical_feature"));
					physicalInformationDto.setShairColor(rt
							.getString("haircolor.physical_feature"));
					physicalInformationDto.setShairDye(rt
							.getString("hairdye.physical_feature"));
					physicalInformationDto.setShairCut(rt
							.getString("haircut.physical_feature"));
					physicalInformationDto.setShairStyle(rt
							.getString("hairstyle.physical_feature"));

					physicalInformationDto.setShabit(rt
							.getString("habits.physical_feature"));
					physicalInformationDto.setSspeech(rt
							.getString("voice.physical_feature"));
					physicalInformationDto.setSbloodGroup(rt
							.getString("blood.blood_grp"));

					// The matching code fields are read with getInt, so a NULL code becomes 0
					// while its translated name above stays null.
					physicalInformationDto.setBodyBuildType(rt
							.getInt("p.build_type"));
					physicalInformationDto.setBodyComplexionType(rt
							.getInt("p.complexion_type"));
					physicalInformationDto.setFaceType(rt
							.getInt("p.face_type"));
					physicalInformationDto.setForehead(rt
							.getInt("p.forehead_type"));
					physicalInformationDto
							.setCheek(rt.getInt("p.cheek_type"));
					physicalInformationDto.setChin(rt.getInt("p.chin_type"));
					physicalInformationDto
							.setLips(rt.getInt("p.lips_type"));
					physicalInformationDto.setNose(rt.getInt("p.nose_type"));
					physicalInformationDto.setMoustaches(rt
							.getInt("p.moustaches_type"));
					physicalInformationDto
							.setBeard(rt.getInt("p.beard_type"));
					physicalInformationDto
							.setTheeth(rt.getInt("p.teeth_type"));
					physicalInformationDto.setPoxpitted(rt
							.getInt("p.is_poxpitted"));

					physicalInformationDto.setHairType(rt
							.getInt("p.hair_type"));
					physicalInformationDto.setUsingWig(rt
							.getInt("p.is_using_wig"));
					physicalInformationDto.setHairLength(rt
							.getInt("p.hair_length"));
					physicalInformationDto
							.setHairStraightness(rt
									.getInt("p.hair_straightness"));
					physicalInformationDto.setHairColor(rt
							.getInt("p.hair_color"));
					physicalInformationDto.setHairDye(rt
							.getInt("p.hair_dye"));
					physicalInformationDto.setHairCut(rt
							.getInt("p.hair_cut"));
					physicalInformationDto.setHairStyle(rt
							.getInt("p.hair_style"));

					physicalInformationDto.setEyesType(rt
							.getInt("p.eye_type"));
					physicalInformationDto.setBlind(rt
							.getInt("p.eye_blind"));
					physicalInformationDto.setEyesColor(rt
							.getInt("p.eye_color"));
					physicalInformationDto.setUsingSpecs(rt
							.getInt("p.eye_using_specs"));
					physicalInformationDto.setSpecsType(rt
							.getInt("p.eye_specs_type"));
					physicalInformationDto
							.setEyebrowThickness(rt
									.getInt("p.eye_brow_thickness"));
					physicalInformationDto.setEyebrowShape(rt
							.getInt("p.eye_brow_shape"));
					physicalInformationDto.setBlinking(rt
							.getInt("p.eye_blinking"));
					physicalInformationDto
							.setSquint(rt.getInt("p.eye_squint"));

					// The height range is kept as text, so a NULL height stays null instead of
					// becoming 0.
					physicalInformationDto.setHeightRangeFromCms(rt.getString("p.height_from_cm"));
					physicalInformationDto.setHeightRangeToCms(rt.getString("p.height_to_cm"));
					
					physicalInformationDto.setHabit(rt
							.getInt("p.habits_cd"));
					physicalInformationDto
							.setSpeech(rt.getInt("p.voice"));
					physicalInformationDto
							.setDeafOrDumb(rt.getInt("p.deaf_dumb"));

					physicalInformationDto.setArms(rt
							.getInt("p.arms_missing"));
					physicalInformationDto
							.setFingerExtra(rt.getInt("p.finger_extra"));
					physicalInformationDto
							.setEarsMissing(rt.getInt("p.ears_missing"));
					physicalInformationDto.setEarsDeformed(rt
							.getInt("p.ears_deformed"));
					physicalInformationDto.setFingerMissing(rt
							.getInt("p.finger_missing"));
					physicalInformationDto.setHunchOrStoopingBack(rt
							.getInt("p.hunch_back"));
					physicalInformationDto.setLegs(rt
							.getInt("p.legs_missing"));
					physicalInformationDto
							.setToeExtra(rt.getInt("p.toe_extra"));
					physicalInformationDto.setToeMissing(rt
							.getInt("p.toe_missing"));
					physicalInformationDto.setLimping(rt
							.getInt("p.limping"));
					physicalInformationDto
							.setBowLeg(rt.getInt("p.bow_leg"));
					physicalInformationDto.setKnockKnee(rt
							.getInt("p.knock_knee"));
					physicalInformationDto.setEarLobes(rt
							.getInt("p.ear_lobes"));
					physicalInformationDto.setGoitre(rt
							.getInt("p.is_goitre"));

					physicalInformationDto.setBloodGroup(rt
							.getInt("p.blood_group_cd"));

					physicalInformationDto.setBloodGroupName(rt.getString("blood.blood_grp"));

					// The SQL maps NULL to '', so equals cannot throw here. The comparison is
					// case-sensitive. "M" sets male and "F" sets female, and any other value sets
					// neither flag.
					if ((rt.getString("IS_DRESS_FOR_M_F"))
							.equals("M")) {

						physicalInformationDto.setMale(true);
						
					} else if ((rt.getString("IS_DRESS_FOR_M_F")).equals("F")) {
						physicalInformationDto.setFemale(true);
						
					}

					// The other-info codes are read with getInt, so NULL gives 0. The translated
					// names below come from the same joins as the personal fields.
					otherInfoDto.setReligionId(rt.getInt("p.religion_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));
					otherInfoDto.setIncomeGroupId(rt
							.getInt("p.income_group_cd"));
					otherInfoDto.setEducationId(rt.getInt("p.edu_qual_cd"));
					otherInfoDto
							.setOccupationId(rt.getInt("p.occupation_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));

					// These use unqualified labels, because the select clause has LANG_DIALECT_CD,
					// LANG_DIALECT and ACCENT only once.
					otherInfoDto.setLangDialectID(rt.getInt("LANG_DIALECT_CD"));
					otherInfoDto.setLangDialectName(rt.getString("LANG_DIALECT"));
					otherInfoDto.setAccent(rt.getString("ACCENT"));

					otherInfoDto.setReligion(rt.getString("religion.religion"));
					otherInfoDto.setCategory(rt.getString("category.category"));
					otherInfoDto.setIncomeGroup(rt
							.getString("income.income_group"));
					otherInfoDto.setEducation(rt
							.getString("edu.edu_qual"));
					otherInfoDto.setOccupation(rt
							.getString("occupation.occupation"));
					// The nationality code from the main row is stored here. Nationalities on
					// national id records are handled separately below.
					otherInfoDto
							.setNationalityId(rt.getInt("p.nationality_cd"));
					
					otherInfoDto.setNationality(rt
							.getString("nat.nationality"));
				}
				// The dress query runs whether or not the main query returned a row, using the
				// same serial number and global language.
				stm2 = con.prepareStatement(tAccuseddetails2FromCrime);
				stm2.setString(1, accusedSrno);
				stm2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rt2 = stm2.executeQuery();
				while (rt2.next()) {

					// The translated dress names come from the joins in the dress query, where the
					// language is pasted in as a literal.
					physicalInformationDto
							.setDressInnerBottom(rt2
									.getString("inerBot.physical_feature"));
					physicalInformationDto
							.setDressInnerTop(rt2
									.getString("inerTop.physical_feature"));
					physicalInformationDto
							.setDressOuterBottom(rt2
									.getString("outBot.physical_feature"));
					physicalInformationDto.setDressOuterTop(rt2
							.getString("outTop.physical_feature"));
					physicalInformationDto
							.setDressSeasonalBottom(rt2
									.getString("accessBot.physical_feature"));
					physicalInformationDto.setDressSeasonalTop(rt2
							.getString("accessTop.physical_feature"));
					physicalInformationDto.setFootware(rt2
							.getString("footwear.physical_feature"));
					// The dress codes are read with getInt, so any NULL code becomes 0.
					physicalInformationDto.setInnerBottom(rt2
							.getInt("p.DRESS_INNER_BOT_CD"));
					physicalInformationDto.setInnerTop(rt2
							.getInt("p.DRESS_INNER_TOP_CD"));
					physicalInformationDto.setOuterTop(rt2
							.getInt("p.DRESS_OUTER_TOP_CD"));
					physicalInformationDto.setOuterBottom(rt2
							.getInt("p.DRESS_OUTER_BOT_CD"));
					physicalInformationDto.setSeasonalBottom(rt2
							.getInt("p.DRESS_ACCESSORY_BOT_CD"));
					physicalInformationDto.setSeasonalTop(rt2
							.getInt("p.DRESS_ACCESSRY_TOP_CD"));
					physicalInformationDto.setFootwear(rt2
							.getInt("p.DRESS_FOOTWEAR_CD"));
					// The unqualified labels read the same two columns as the seasonal setters
					// above, so the accessories fields receive the same codes as the seasonal
					// ones.
					physicalInformationDto.setAccessoriesBottom(rt2
							.getInt("DRESS_ACCESSORY_BOT_CD"));
					physicalInformationDto.setAccessoriesTop(rt2
							.getInt("DRESS_ACCESSRY_TOP_CD"));
					physicalInformationDto.setOtherIfAny(rt2.getString("p.OTH_IDENTIFICATION_MARKS"));
					// The build and complexion names are read again here from this query's own
					// joins, into separate setters from the main query's build and complexion
					// reads.
					physicalInformationDto.setSbodyBuildType(rt2.getString("build.physical_feature"));
					physicalInformationDto.setsBodyComplexionType(rt2.getString("complex.physical_feature"));
				}
			}
			if (proceed2) {
				// The stm variable is given a new statement for the identity-marks query; the
				// national id step reassigns it again later.
				stm = con.prepareStatement(otherdetailsFromCrime);
				stm.setString(1, accusedSrno);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rtOther = stm.executeQuery();
				while (rtOther.next()) {
					physicalInformationDto.setSblackMarks(rtOther
							.getString("blackmarks.physical_feature"));
					physicalInformationDto.setSburnMarks(rtOther
							.getString("burn.physical_feature"));
					physicalInformationDto.setSscarMarks(rtOther
							.getString("scarmarks.physical_feature"));
					physicalInformationDto.setSmoles(rtOther
							.getString("moles.physical_feature"));
					physicalInformationDto.setSleucoderma(rtOther
							.getString("leucoderma.physical_feature"));
					physicalInformationDto.setStattoMarks(rtOther
							.getString("tatto.physical_feature"));

					// Because of LIMIT 1, this holds a single joined file path even when the
					// accused has several files.
					physicalInformationDto.setFileupload(rtOther.getString("filepath.file_path"));

					// The place codes are read with getInt, so a NULL place becomes 0.
					physicalInformationDto.setBurnMarks(rtOther.getInt("tid.place_burnmark"));
					physicalInformationDto.setLeucoderma(rtOther.getInt("tid.place_leucoderma"));
					physicalInformationDto.setMoles(rtOther.getInt("tid.place_mole"));
					physicalInformationDto.setTattoMarks(rtOther.getInt("tid.place_tattoo"));
					physicalInformationDto.setScarMarks(rtOther.getInt("tid.place_scar"));
					physicalInformationDto.setBlackMarks(rtOther.getInt("tid.place_blackmark"));
					
					// A new entry is built for each row, holding only the translated mark names,
					// not the place codes.
					final MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
					
					multipleIdentificationDto.setSblackMarks(rtOther.getString("blackmarks.physical_feature"));
					multipleIdentificationDto.setSburnMarks(rtOther.getString("burn.physical_feature"));
					multipleIdentificationDto.setSleucoderma(rtOther.getString("leucoderma.physical_feature"));
					multipleIdentificationDto.setSmoles(rtOther.getString("moles.physical_feature"));
					multipleIdentificationDto.setSscarMarks(rtOther.getString("scarmarks.physical_feature"));
					multipleIdentificationDto.setStattoMarks(rtOther.getString("tatto.physical_feature"));		
					
					accusedInformationDto.getMultipleIdentificationMarkList()
							.add(multipleIdentificationDto);
					}

			}
			// The physical DTO is attached after the identity-mark loop, so it already holds the
			// marks. The file step below reaches it through this AccusedDto.
			accusedInformationDto
					.setAccusedPhysicalInfomation(physicalInformationDto);

			if (proceed3) {
				stm = con.prepareStatement(nationaliddetailsFromCrime);
				stm.setString(1, accusedSrno);
				stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				nationaldetails = stm.executeQuery();
				// Each national id row can become one table row. Column one holds the type name
				// and code, column two the id number as both name and key, column three the issue
				// place, and column four the issue date text.
				while (nationaldetails.next()) {
					// Both values must be non-null. A row with a NULL stored type, or whose type
					// is missing from the lookup in the user's language, is skipped.
					if (nationaldetails.getString("NATIONAL_ID_TP") != null
							&& nationaldetails.getString("NATIONAL_ID_TYPE") != null) {

						final TableModelDto tableModelDto = new TableModelDto();
						tableModelDto.setColumnOneName(nationaldetails
								.getString("idtype.national_id_type"));
						tableModelDto.setColumnTwoName(nationaldetails
								.getString("idnum.national_id_num"));
						tableModelDto.setColumnTwoKey(nationaldetails
								.getString("idnum.national_id_num"));

						tableModelDto.setColumnOneKey(nationaldetails
								.getString("NATIONAL_ID_TP"));
						tableModelDto.setColumnThreeName(nationaldetails
								.getString("idnum.passport_issue_plc"));
						
						tableModelDto.setColumnFourName(nationaldetails
								.getString("passport_issue_dt"));
						
						listtablemodel.add(tableModelDto);
					}
				}
			}
			// The table list is attached even when empty. The same OtherInfoDto instance is then
			// placed both on the AccusedDto and on its core info list.
			otherInfoDto.setTableModelDtoList(listtablemodel);
			accusedInformationDto.setOtherInfoDto(otherInfoDto);
			accusedInformationDto.getCoreInfoDtoList().setOtherInfoDto(
					otherInfoDto);
			// Runs after the personal, physical and other DTOs are attached, so the helper
			// receives the AccusedDto with those parts already filled.
			getAccusedPersonAddress(accusedInformationDto);

			// NULL names, descriptions and tags come back as '', so the tag comparisons below
			// never read a null.
			final String accFileQyery = "Select IFNULL(FILE_NAME,'') as FILE_NAME ,UPLOADED_FILE,"
					+ "FILE_PATH,IFNULL(FILE_DESC,'') as FILE_DESC,IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO, ACCUSED_FILE_SRNO "
					+ "from t_accused_files accused_file "
					+ " where accused_file.accused_srno=?  And accused_file.LANG_CD=? ";
			psmt = con.prepareStatement(accFileQyery);
			psmt.setString(1, accusedSrno);
			// This query's language comes from the loginDTO argument, unlike the earlier queries,
			// which use CCTNSAPP's logged-in user.
			psmt.setInt(2, loginDTO.getLanguageId());
			fileResultSet = psmt.executeQuery();
			while (fileResultSet.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(fileResultSet.getString("FILE_NAME"));
				fileUploadDto.setFileSerialNumber(fileResultSet
						.getString("ACCUSED_FILE_SRNO"));
				// The upload column is read as a JDBC Blob and stored as is; its bytes are not
				// read here.
				fileUploadDto.setUploadedFileBlob(fileResultSet
						.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(fileResultSet.getString("FILE_PATH"));
				fileUploadDto.setFileUploadedDescription(fileResultSet
						.getString("FILE_DESC"));
				fileUploadDto.setFileBelongsTo(fileResultSet
						.getString("FILE_BELONGS_TO"));
				// A file tagged "PHYSICAL_DESCRIPTION" goes to the physical DTO, and
				// "AGE_ASSESMENT" goes to the personal DTO and the accused file list. Any other
				// tag, including '', is read but not attached. Several files with one tag replace
				// each other on the DTO, so the last one is kept.
				if (fileResultSet.getString("FILE_BELONGS_TO")
						.equalsIgnoreCase("PHYSICAL_DESCRIPTION")) {
					accusedInformationDto.getAccusedPhysicalInfomation()
							.setFileUploadDTO(fileUploadDto);
				}else if(fileResultSet.getString("FILE_BELONGS_TO")
						.equalsIgnoreCase("AGE_ASSESMENT")) {
					// This uses whatever personal DTO the AccusedDto holds, which is generalDto
					// only if the main query matched a row.
					accusedInformationDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
					accusedInformationDto.setAccusedFileUploadDtoList(fileUploadDto);
				}
			}
			 // The stored mobile numbers are loaded through a separate helper that receives the
			 // serial number, the passed-in user and the flag true.
			 List<TableModelDto> mobileList = loadMultipleMobileNumbers(accusedSrno, loginDTO,true);			
			 // Without stored mobile numbers, fall back to the two numbers on the accused record
			 if(mobileList.isEmpty() && accusedInformationDto.getPersonalInfoDto().
					 getMobileNumerOne()!=null && accusedInformationDto.getPersonalInfoDto().
					 	getMobileNumerTwo()!=null) {
				 // The fallback packs both numbers into one table row, the first number as column
				 // one's key and the second as column two's key. It runs only when both
				 // BigIntegers are non-null; with just one number set, the list stays empty.
				 TableModelDto tableModelDto = new TableModelDto();
				 tableModelDto.setColumnOneKey(accusedInformationDto.getPersonalInfoDto().
						 	getMobileNumerOne().toString());
				 tableModelDto.setColumnTwoKey(accusedInformationDto.getPersonalInfoDto().
							getMobileNumerTwo().toString());
				 mobileList.add(tableModelDto);
			 }
			// The list is attached in both cases, whether it came from the loader or from the
			// fallback, and may be empty.
			accusedInformationDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
		} catch (final Exception er) {
			// The stack trace is printed and logged, then wrapped in a RuntimeException, so
			// callers see an unchecked exception whatever step failed.
			er.printStackTrace();
			jalvoviaLogger.log(3, er);
			throw new RuntimeException(er);
		} finally {
			// Five release calls share the same connection. The statements are paired with result
			// sets: stm holds the last statement prepared, the national id query, and psmt is
			// paired with rtOther.
			releaseJDBCResources(con, rt, stm);
			releaseJDBCResources(con, rt2, stm2);
			releaseJDBCResources(con, rtOther, psmt);
			releaseJDBCResources(con, nationaldetails, null);
			releaseJDBCResources(con, fileResultSet, null);
		}

		// When the main query matched nothing, the DTO is still returned, holding defaults plus
		// whatever the later queries and helpers added.
		return accusedInformationDto;

	}

}
