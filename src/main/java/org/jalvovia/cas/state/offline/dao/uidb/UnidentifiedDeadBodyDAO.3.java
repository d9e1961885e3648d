/*
 * Reads the physical description of the person tied to a dead-body inquest number and copies it
 * into a DTO supplied by the caller. A single query starts from t_person_info and keeps the person
 * whose code is registered in t_dead_body_registration under that inquest number. It left-joins
 * lookup tables so that each coded attribute comes back twice: as its raw code and as its
 * description text in the logged-in user's language. The first matching row is copied field by
 * field into the nested physical-description DTO, and two further calls then receive the same DTO
 * and inquest number. SQL failures are logged rather than thrown, and the method still returns the
 * DTO.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access class whose shown method fills an existing UnidentifiedDeadBodyBaseDto in place
 * rather than building a new one. It takes its connection from getConnection(), which comes from
 * the JalvoviaBaseDao superclass.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

	/**
	 * Logger created once per DAO instance and keyed by this class's name. It is used for the
	 * entry trace and for every caught SQLException below.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(UnidentifiedDeadBodyDAO.class.getName());

	/**
	 * Loads the physical description of an unidentified dead body, based on
	 * its inquest number, and fills the matching fields of the base DTO.
	 */
	public UnidentifiedDeadBodyBaseDto getPhysicalDescription(
			String inquestNum, UnidentifiedDeadBodyBaseDto baseDto) {
		// Entry trace at level 6. The message is a fixed string, so it records neither the inquest
		// number nor the DTO passed in.
		jalvoviaLogger
				.log(6,
						"In getPhysicalDescription(String unidentifiedPersonRegNum, PreparationStrangerRollDto basedto)");

		// The connection, statement and result set are declared before the try so the finally
		// block can see them. They start as null so the finally block can tell which ones were
		// actually opened before a failure.
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String strSql = "";
		try {

			// The select list mixes raw tai columns, which are numeric codes read later with
			// getInt, with lookup descriptions aliased to camel-case labels that are read later
			// with getString. Some labels repeat: dob/DOB, AGE, HEIGHT_FROM_CM, VOICE and
			// GENDER_CD. In each case both copies carry the same expression, so a lookup by label
			// returns the same value whichever copy the driver matches. IFNULL turns a missing
			// middle or last name into an empty string instead of SQL NULL.
			strSql = "select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,"
					+ "tai.mobile_1,tai.mobile_2,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,"
					+ "dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
					+ "dressFootWear.PHYSICAL_FEATURE as footWear,"
					+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
					+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
					+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
					+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
					+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
					+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
					+ "tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME"
					+ ",tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB"
					+ ",tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,tai.AGE_PROOF_REQ,tai.BUILD_TYPE"
					+ ",tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE"
					+ ",tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE"
					+ ",tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS"
					+ ",tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE"
					+ ",tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE"
					+ ",tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT"
					+ ",tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING"
					+ ",tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING"
					+ ",tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD"
					+ ",tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD"
					+ ",tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,tai.UID_NUM "
					+ ",mg.gender "
					+ ",mrt.relation_type as relation"
					+ ",mstat.marital_status as maritalStatus "
					+ ", faceType.physical_feature as faceType "
					+ ", foreHeadType.physical_feature as foreHeaType"
					+ ",cheekType.physical_feature as cheekType"
					+ ",chinType.physical_feature as chinType"
					+ ",lipsType.physical_feature as lipsType"
					+ ",noseType.physical_feature as noseType"
					+ ",teethType.physical_feature as teethType"
					+ ",beardType.physical_feature as beardType"
					+ ",moustachesType.physical_feature as moustachesType"
					+ ",eyesType.physical_feature as eyesType"
					+ ",eyeblindType.physical_feature as eyeblindType"
					+ ",eyecolorType.physical_feature as eyecolorType"
					+ ",usingSpecs.physical_feature as usingSpecs"
					+ ",eyespecsType.physical_feature as eyespecsType"
					+ ",eyebrowThickness.physical_feature as eyebrowThickness"
					+ ",eyebrowShape.physical_feature as eyebrowShape"
					+ ",eyeblinking.physical_feature as eyeblinking"
					+ ",eyeSquint.physical_feature as eyeSquint"
					+ ",earMissing.physical_feature as earMissing"
					+ ",earsDeformed.physical_feature as earsDeformed"
					+ ",deafDumb.physical_feature as deafDumb"
					+ ",armsMissing.physical_feature as armsMissing"
					+ ",fingerExtra.physical_feature as fingerExtra"
					+ ",fingerMissing.physical_feature as fingerMissing"
					+ ",hunchBack.physical_feature as hunchBack"
					+ ",legsMissing.physical_feature as legsMissing"
					+ ",toeExtra.physical_feature as toeExtra"
					+ ",toeMissing.physical_feature as toeMissing"
					+ ",build.physical_feature as buildType"
					+ ",complexion.physical_feature as complex"
					+ ", limpDesc.physical_feature as limpDesc"
					+ ",bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes"
					+ ",goitre.physical_feature as goitre"
					+ ",hairType.physical_feature as hairType"
					+ ",usingWig.physical_feature as usingWig"
					+ ",hairLength.physical_feature as hairLength"
					+ ",hairStraightness.physical_feature as hairStraightness"
					+ ",bg.BLOOD_GRP,tai.OTHER_IDENTIFY_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye"
					+ ",hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech,  "
					+ "hairStyle.physical_feature as hairStyle,"
					+ " tai.IS_POXPITTED ,tai.GENDER_CD,tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, "
					+ "tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,"
					+ "tai.DRESS_OUTER_TOP_CD, tai.IS_DRESS_FOR_M_F, tai.LANG_DIALECT_CD, lang.LANG_DIALECT ";

			// t_person_info, aliased tai, is the driving table. Every joined column and every
			// filter below is expressed relative to its row.
			strSql = strSql + "  from t_person_info tai\n";

			// Every lookup is a left join on both the code and tai.LANG_CD, so the description
			// comes from the person row's own language. A code with no lookup row in that language
			// yields a NULL description instead of dropping the person. Example: if tai.FACE_TYPE
			// holds a code and LANG_CD is 2, faceType is the physical_feature text of the
			// m_physical_features row with that code and lang_cd 2, or NULL if no such row exists.
			// The WHERE clause matches persons through a correlated subquery on the inquest
			// number, using the same language, and then restricts tai.lang_cd to the second
			// parameter.
			strSql = strSql
					+ "  left join m_physical_features dressAccBot on "
					+ " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and "
					+ "dressAccBot.LANG_CD = tai.LANG_CD "
					+ " left join  m_physical_features dressAccTop on "
					+ " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and "
					+ "dressAccTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features  dressFootWear on "
					+ " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and "
					+ "dressFootWear.LANG_CD = tai.LANG_CD "
					+ " left join  m_physical_features dressInnerBot on "
					+ " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and "
					+ "dressInnerBot.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressInnerTop on "
					+ " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and "
					+ "dressInnerTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressLowerCD on "
					+ " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and "
					+ "dressLowerCD.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressOuterBot on "
					+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  "
					+ "dressOuterBot.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressOuterTop on "
					+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and "
					+ "dressOuterTop.LANG_CD = tai.LANG_CD "
					+ " left join m_physical_features dressUpperColor on "
					+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  "
					+ "dressUpperColor.LANG_CD = tai.LANG_CD  "
					
					+ " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  "
					+ "tai.lang_cd=mg.lang_cd "

					+ " LEFT JOIN M_BLOOD_GROUP bg ON  "
					+ "bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
					+ " left join m_relation_type mrt on  "
					+ "tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "

					+ " left join m_marital_status mstat on  "
					+ "tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "

					+ " left join m_physical_features faceType on "
					+ " tai.FACE_TYPE=faceType.physical_feature_cd "
					+ "    and  tai.lang_cd=faceType.lang_cd "

					+ " left join m_physical_features foreHeadType on "
					+ " tai.forehead_type=foreHeadType.physical_feature_cd "
					+ "  and tai.lang_cd=foreHeadType.lang_cd "

					+ " left join m_physical_features cheekType on "
					+ " tai.cheek_type=cheekType.physical_feature_cd "
					+ "   and tai.lang_cd=cheekType.lang_cd "

					+ " left join m_physical_features chinType on "
					+ " tai.chin_type=chinType.physical_feature_cd "
					+ "    and   tai.lang_cd=chinType.lang_cd "

					+ " left join m_physical_features lipsType on "
					+ " tai.lips_type=lipsType.physical_feature_cd "
					+ "  and  tai.lang_cd=lipsType.lang_cd "

					+ " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd "
					+ "and tai.lang_cd = habit.lang_cd "

					+ " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd "
					+ "and tai.lang_cd = spch.lang_cd "

					+ " left join m_physical_features noseType on "
					+ " tai.nose_type=noseType.physical_feature_cd "
					+ "   and tai.lang_cd=noseType.lang_cd "

					+ " left join m_physical_features teethType on "
					+ " tai.teeth_type=teethType.physical_feature_cd "
					+ "   and tai.lang_cd=teethType.lang_cd "

					+ " left join m_physical_features beardType on "
					+ " tai.beard_type=beardType.physical_feature_cd "
					+ " and tai.lang_cd=beardType.lang_cd "

					+ " left join m_physical_features moustachesType on "
					+ " tai.moustaches_type=moustachesType.physical_feature_cd  "
					+ " and tai.lang_cd=moustachesType.lang_cd"

					+ " left join m_physical_features eyesType on "
					+ " tai.eye_type=eyesType.physical_feature_cd "
					+ " and tai.lang_cd=eyesType.lang_cd "

					+ " left join m_physical_features eyeblindType on "
					+ " tai.eye_blind=eyeblindType.physical_feature_cd     "
					+ " and tai.lang_cd=eyeblindType.lang_cd "

					+ " left join m_physical_features eyecolorType on "
					+ " tai.eye_color=eyecolorType.physical_feature_cd     "
					+ " and tai.lang_cd=eyecolorType.lang_cd "

					+ " left join m_physical_features usingSpecs on "
					+ " tai.eye_using_specs=usingSpecs.physical_feature_cd    "
					+ " and tai.lang_cd=usingSpecs.lang_cd "

					+ " left join m_physical_features eyespecsType on "
					+ " tai.eye_specs_type=eyespecsType.physical_feature_cd    "
					+ " and tai.lang_cd=eyespecsType.lang_cd "

					+ " left join m_physical_features complexion on "
					+ " tai.COMPLEXION_TYPE=complexion.physical_feature_cd   "
					+ " and tai.lang_cd=complexion.lang_cd "

					+ " left join m_physical_features eyebrowThickness on "
					+ " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    "
					+ " and tai.lang_cd=eyebrowThickness.lang_cd "

					+ " left join m_physical_features eyebrowShape on "
					+ " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    "
					+ " and tai.lang_cd=eyebrowShape.lang_cd "

					+ " left join m_physical_features eyeblinking on "
					+ " tai.eye_blinking=eyeblinking.physical_feature_cd   "
					+ " and tai.lang_cd=eyeblinking.lang_cd  " + " left join "
					+ " m_physical_features eyeSquint on "
					+ " tai.eye_squint=eyeSquint.physical_feature_cd "
					+ " and tai.lang_cd=eyeSquint.lang_cd "

					+ " left join m_physical_features earMissing on "
					+ " tai.ears_missing=earMissing.physical_feature_cd   "
					+ " and tai.lang_cd=earMissing.lang_cd "

					+ " left join m_physical_features earsDeformed on "
					+ " tai.ears_deformed=earsDeformed.physical_feature_cd "
					+ " and tai.lang_cd=earsDeformed.lang_cd "

					+ " left join m_physical_features deafDumb on "
					+ " tai.deaf_dumb=deafDumb.physical_feature_cd    "
					+ " and tai.lang_cd=deafDumb.lang_cd "

					+ " left join m_physical_features armsMissing on "
					+ " tai.arms_missing=armsMissing.physical_feature_cd "
					+ " and tai.lang_cd=armsMissing.lang_cd "

					+ " left join m_physical_features fingerExtra on "
					+ " tai.finger_extra=fingerExtra.physical_feature_cd "
					+ " and tai.lang_cd=fingerExtra.lang_cd "

					+ " left join m_physical_features fingerMissing on "
					+ " tai.finger_missing=fingerMissing.physical_feature_cd  "
					+ " and tai.lang_cd=fingerMissing.lang_cd         "

					+ " left join m_physical_features hunchBack on "
					+ " tai.hunch_back=hunchBack.physical_feature_cd "
					+ " and tai.lang_cd=hunchBack.lang_cd "
					
					+ " left join m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd   "

					+ " left join m_physical_features legsMissing on "
					+ " tai.legs_missing=legsMissing.physical_feature_cd   "
					+ " and tai.lang_cd=legsMissing.lang_cd     "

					+ " left join m_physical_features toeExtra on "
					+ " tai.toe_extra=toeExtra.physical_feature_cd "
					+ " and tai.lang_cd=toeExtra.lang_cd               "

					+ " left join m_physical_features toeMissing on "
					+ " tai.toe_missing=toeMissing.physical_feature_cd"
					+ " and tai.lang_cd=toeMissing.lang_cd   "

					+ " left join m_physical_features limpDesc on "
					+ " tai.limping=limpDesc.physical_feature_cd   "
					+ " and tai.lang_cd=limpDesc.lang_cd       "

					+ " left join m_physical_features bowleg on "
					+ " tai.bow_leg=bowleg.physical_feature_cd "
					+ "and tai.lang_cd=bowleg.lang_cd   "

					+ " left join m_physical_features knockKnee on "
					+ " tai.knock_knee=knockKnee.physical_feature_cd  "
					+ " and tai.lang_cd=knockKnee.lang_cd    "

					+ " left join m_physical_features earLobes on "
					+ " tai.ear_lobes=earLobes.physical_feature_cd    "
					+ " and tai.lang_cd=earLobes.lang_cd  "

					+ " left join m_physical_features goitre on "
					+ " tai.is_goitre=goitre.physical_feature_cd  "
					+ " and tai.lang_cd=goitre.lang_cd            "

					+ " left join m_physical_features hairType on "
					+ " tai.hair_type=hairType.physical_feature_cd  "
					+ " and tai.lang_cd=hairType.lang_cd "

					+ " left join m_physical_features usingWig on "
					+ " tai.is_using_wig=usingWig.physical_feature_cd "
					+ " and tai.lang_cd=usingWig.lang_cd  "

					+ " left join m_physical_features hairLength on "
					+ " tai.hair_length=hairLength.physical_feature_cd    "
					+ " and tai.lang_cd=hairLength.lang_cd"

					+ " left join m_physical_features hairStraightness on "
					+ " tai.hair_straightness=hairStraightness.physical_feature_cd   "
					+ " and tai.lang_cd=hairStraightness.lang_cd "

					+ " left join m_physical_features hairColor on "
					+ " tai.hair_color=hairColor.physical_feature_cd  "
					+ " and tai.lang_cd=hairColor.lang_cd "

					+ " left join m_physical_features hairDye on "
					+ " tai.hair_dye=hairDye.physical_feature_cd  "
					+ " and tai.lang_cd=hairDye.lang_cd "

					+ " left join m_physical_features hairCut on "
					+ " tai.hair_cut=hairCut.physical_feature_cd  "
					+ " and tai.lang_cd=hairCut.lang_cd "

					+ " left join m_physical_features hairStyle on "
					+ " tai.hair_style=hairStyle.physical_feature_cd "
					+ " and tai.lang_cd=hairStyle.lang_cd "

					+ " left join m_language_dialect lang on "
					+ "tai.LANG_DIALECT_CD=lang.LANG_DIALECT_CD and "
					+ "tai.lang_cd=lang.lang_cd " + "where tai.PERSON_CODE in "
					+ "(select uidb.PERSON_CODE from t_dead_body_registration "
					+ "uidb where uidb.DB_INQUEST_NUM = ? and uidb.lang_cd = tai.lang_cd) and "
					+ "tai.lang_cd = ?";

			// Binding order must follow the two placeholders in the SQL text. The first is the
			// inquest number inside the subquery, and the second is the language filter on
			// tai.lang_cd.
			con = getConnection();
			pstmt = con.prepareStatement(strSql);
			pstmt.setString(1, inquestNum);
			// The language id comes from the logged-in user held by CCTNSAPP, so the same inquest
			// number can return different description text, or no row at all, depending on who is
			// logged in. Example: with language id 2, only person rows and registrations stored
			// under lang_cd 2 match.
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();

			// Only the first row is used. If the inquest number matches nothing in this language,
			// no setter runs, neither follow-up call is made, and the DTO comes back exactly as
			// the caller passed it.
			if (rs.next()) {

				// Build and complexion descriptions are the only lookup texts guarded against
				// NULL, so a value already in the DTO survives a missing lookup. The other
				// description setters below overwrite with null in that case.
				if (rs.getString("buildType") != null) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbodyBuildType(rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setsBodyComplexionType(rs.getString("complex"));
				}
				// The dialect name comes from m_language_dialect, joined on LANG_DIALECT_CD and
				// the row's language. It is null when the person has no dialect code or when no
				// lookup row exists.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLanguageDialectName(rs.getString("LANG_DIALECT"));

				// Every setter here goes through
				// baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto() again, so the
				// caller must supply a base DTO whose nested person-info and physical-description
				// objects are already present.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGenderTypeName(rs.getString("gender"));
				// Most attributes are filled in pairs: an S-prefixed setter takes the description
				// text from the lookup alias, and a plain setter takes the numeric code from the
				// tai column. For example, setSfaceType receives faceType here and setFaceType
				// receives FACE_TYPE on the next line.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfaceType(rs.getString("faceType"));
				
				// getInt returns 0 when the column is SQL NULL, so an unrecorded face type reaches
				// the DTO as code 0 while its description stays null.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFaceType(rs.getInt("FACE_TYPE"));
				// The alias read here is foreHeaType, spelled exactly as in the select list.
				// Renaming either side alone would make getString fail with an SQLException,
				// caught below, and leave the remaining fields unset.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSforehead(rs.getString("foreHeaType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setScheek(rs.getString("cheekType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSchin(rs.getString("chinType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSlips(rs.getString("lipsType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSnose(rs.getString("noseType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStheeth(rs.getString("teethType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbeard(rs.getString("beardType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSmoustaches(rs.getString("moustachesType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyesType(rs.getString("eyesType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSblind(rs.getString("eyeblindType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyesColor(rs.getString("eyecolorType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSusingSpecs(rs.getString("usingSpecs"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSspecsType(rs.getString("eyespecsType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyebrowThickness(rs.getString("eyebrowThickness"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSeyebrowShape(rs.getString("eyebrowShape"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSblinking(rs.getString("eyeblinking"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSsquint(rs.getString("eyeSquint"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSearsMissing(rs.getString("earMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSearsDeformed(rs.getString("earsDeformed"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSdeafOrDumb(rs.getString("deafDumb"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSarms(rs.getString("armsMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfingerExtra(rs.getString("fingerExtra"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSfingerMissing(rs.getString("fingerMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShunchOrStoopingBack(rs.getString("hunchBack"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSlegs(rs.getString("legsMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStoeExtra(rs.getString("toeExtra"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setStoeMissing(rs.getString("toeMissing"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSlimping(rs.getString("limpDesc"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSbowLeg(rs.getString("bowleg"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSknockKnee(rs.getString("knockKnee"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSearLobes(rs.getString("earLobes"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSgoitre(rs.getString("goitre"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairType(rs.getString("hairType"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSusingWig(rs.getString("usingWig"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairLength(rs.getString("hairLength"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairStraightness(rs.getString("hairStraightness"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairColor(rs.getString("hairColor"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairDye(rs.getString("hairDye"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairCut(rs.getString("hairCut"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShairStyle(rs.getString("hairStyle"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setShabit(rs.getString("habit"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSspeech(rs.getString("speech"));

				// Heights are read as strings and copied only when non-null and non-empty, so an
				// existing height string in the DTO is kept when the column is blank.
				// HEIGHT_FROM_CM appears twice in the select list, both times from tai, so the
				// label lookup is unambiguous in value.
				if (rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM")) ) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightFromStr(rs.getString("HEIGHT_FROM_CM"));
				}
				// Same rule as the lower bound, applied to the upper height bound.
				if (rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightToStr(rs.getString("HEIGHT_TO_CM"));
				}
				// Blood group text comes from M_BLOOD_GROUP in the person's language. The
				// free-text identifying marks are copied as stored, null included.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroupName(rs.getString("BLOOD_GRP"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
				// The dress and accessory descriptions use the aliases from the select list.
				// dressAcctBot, for example, is the accessory-bottom lookup text.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTopStr(rs.getString("dressAccTop"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootware(rs.getString("footWear"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressInnerBottom(rs.getString("dressInnerBot"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressInnerTop(rs.getString("dressInnerTop"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressOuterBottom(rs.getString("dressOuterBot"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDressOuterTop(rs.getString("dressOuterTop"));
				// From here on the raw numeric codes for the same attributes are copied with
				// getInt. Each NULL column becomes 0, so 0 in any of these DTO fields means the
				// column was NULL or held 0.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setForehead(rs.getInt("FOREHEAD_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setCheek(rs.getInt("CHEEK_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setChin(rs.getInt("CHIN_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLips(rs.getInt("LIPS_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setNose(rs.getInt("NOSE_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTheeth(rs.getInt("TEETH_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBeard(rs.getInt("BEARD_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesType(rs.getInt("EYE_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlind(rs.getInt("EYE_BLIND"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesColor(rs.getInt("EYE_COLOR"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlinking(rs.getInt("EYE_BLINKING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSquint(rs.getInt("EYE_SQUINT"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsMissing(rs.getInt("EARS_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setArms(rs.getInt("ARMS_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerExtra(rs.getInt("FINGER_EXTRA"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerMissing(rs.getInt("FINGER_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLegs(rs.getInt("LEGS_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeExtra(rs.getInt("TOE_EXTRA"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeMissing(rs.getInt("TOE_MISSING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLimping(rs.getInt("LIMPING"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBowLeg(rs.getInt("BOW_LEG"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setKnockKnee(rs.getInt("KNOCK_KNEE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarLobes(rs.getInt("EAR_LOBES"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGoitre(rs.getInt("IS_GOITRE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairType(rs.getInt("HAIR_TYPE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingWig(rs.getInt("IS_USING_WIG"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairLength(rs.getInt("HAIR_LENGTH"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairColor(rs.getInt("HAIR_COLOR"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairDye(rs.getInt("HAIR_DYE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairCut(rs.getInt("HAIR_CUT"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStyle(rs.getInt("HAIR_STYLE"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHabit(rs.getInt("HABITS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpeech(rs.getInt("VOICE"));
				// Blood group and dress codes come from the tai code columns that also drive the
				// corresponding lookup joins.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
				// Age bounds are whole years from AGE_FROM_YRS and AGE_TO_YRS. A NULL bound is set
				// as 0 rather than skipped, unlike the height strings above.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAgeRangeFrom(rs.getInt("AGE_FROM_YRS"));
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAgeRangeTo(rs.getInt("AGE_TO_YRS"));
				// IS_POXPITTED is copied as a plain int. No lookup join exists for it, so it has
				// no description counterpart.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPoxpitted(rs.getInt("IS_POXPITTED"));
				// GENDER_CD also appears twice in the select list, both times from tai, so the
				// code set here is the same whichever copy the driver matches.
				baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGender(rs.getInt("GENDER_CD"));

				// The dress flag is compared case-insensitively. "M" or "m" sets male to true, "F"
				// or "f" sets female to true, and null, empty or any other value leaves both flags
				// as they were. Neither branch sets the other flag to false, so a value already
				// true in the DTO stays true.
				if (rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMale(true);
				} else if (rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))) {
					baseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFemale(true);
				}

				// Runs only after a row was found and all physical fields are set. Its return
				// value replaces baseDto, so from here on the method works with, and finally
				// returns, whatever object that call hands back.
				baseDto = getStrangerIdentityMarks(baseDto, inquestNum);

				// Receives the DTO returned by the previous call, together with the same inquest
				// number. Any value it returns is not kept.
				loadDeceasedPersonPhysicalDescUploadedDocument(baseDto, inquestNum);
			}

		} catch (SQLException ex) {
			// A failure in the query or in any getter lands here. It is logged at level 3 and
			// printed, and the method goes on to return baseDto, which may hold only the fields
			// set before the failing line. Exceptions other than SQLException are not caught and
			// propagate after the finally block.
			jalvoviaLogger.log(3, ex);
			ex.printStackTrace();
		} finally {
			// The result set is closed before its statement. Each close has its own try, so an
			// error closing the result set is logged and still lets the statement close.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
			// The statement is closed only if prepareStatement succeeded. A close failure is
			// logged at level 3 and not rethrown, so it never replaces the method's return value.
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
		}
		// Returns the original DTO when no row matched or an SQLException occurred before the
		// follow-up calls. Otherwise it returns the object that the identity-marks call returned.
		return baseDto;
	}

	
}
