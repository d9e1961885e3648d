/*
 * Fills a caller-supplied stranger-roll DTO with one person's physical description. A single query
 * starts from the person record, turns each coded feature into its text through lookup tables, and
 * keeps only the person linked to a given stranger number in the logged-in user's language. The
 * one public method borrows a connection from the base DAO, binds the stranger number and the
 * language id, and copies the first matching row into the DTO's physical-information object as
 * both descriptive strings and integer codes. It then passes the DTO to getStrangerIdentityMarks
 * and returns that call's result. The passed-in DTO is changed in place, JDBC resources are
 * released in a finally block whatever the outcome, and SQL errors are logged rather than thrown.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Loads a stranger's physical description, with the related lookup values,
 * from the database into the DTO.
 */
public class StrangerRollDao extends JalvoviaBaseDao {
	/**
	 * Static, so getInstance runs once when the class loads and every instance of this DAO logs
	 * through the same object; the method below passes numeric levels 6 and 3 for its entry trace
	 * and its SQL errors.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Gets the physical description.
	 *
	 * @param strangerPersonRegNum the stranger number
	 * @param basedto              the DTO to fill
	 * @return the physical description
	 */
	public PreparationStrangerRollDto getPhysicalDescription(String strangerPersonRegNum,PreparationStrangerRollDto basedto) {
		// The entry message is fixed text naming the signature, so neither the stranger number nor
		// any DTO content reaches the log.
		jalvoviaLogger.log(6,	"In getPhysicalDescription(String strangerPersonRegNum, PreparationStrangerRollDto basedto)");

		// The three JDBC handles are declared outside the try so the finally block can pass all of
		// them to releaseJDBCResources; any handle that was never opened, because an earlier step
		// failed, is still null when passed.
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Starts as an empty string only so the variable is definitely assigned; the statement
		// text is built from scratch on the next lines.
		String strSql = "";

		// This is an alias, not a copy: every setter below writes into the caller's basedto
		// object. The variable is reassigned later to the result of getStrangerIdentityMarks, so
		// the returned reference is that call's result when a row is found and basedto otherwise.
		PreparationStrangerRollDto strangerRollDto = basedto;

		try {
			// For most features the select list pairs the raw code column from t_person_info, read
			// later with getInt, with its text from a lookup alias, read with getString under the
			// alias name. Some columns, such as HEIGHT_FROM_CM, HEIGHT_TO_CM and VOICE, are listed
			// twice from the same tai column, so a label lookup gets the same value whichever copy
			// the driver picks. IFNULL turns a null middle or last name into an empty string in
			// the row.
			strSql = "select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,tai.mobile_1,tai.mobile_2,"			
					+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age," 																																			
					+ "dressAccTop.PHYSICAL_FEATURE as dressAccTop," 																																																																					
					+ "dressFootWear.PHYSICAL_FEATURE as footWear," 																																			
					+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot," 																																			
					+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"																																			
					+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"																																			
					+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"																																			
					+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"																																			
					+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME,"
					+ "tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB,tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,"
					+ "tai.AGE_PROOF_REQ,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,"
					+ "tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,"
					+ "tai.HABITS,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,"
					+ "tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,"
					+ "tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,"
					+ "tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD,tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,"
					+ "tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,"																			
					+ "tai.UID_NUM "
					+ ",mg.gender ,mrt.relation_type as relation,mstat.marital_status as maritalStatus " 																																																																			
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
					+ ",bowleg.physical_feature as bowleg"
					+ ",knockKnee.physical_feature as knockKnee"
					+ ",earLobes.physical_feature as earLobes"
					+ ",goitre.physical_feature as goitre"
					+ ",hairType.physical_feature as hairType"
					+ ",usingWig.physical_feature as usingWig"
					+ ",hairLength.physical_feature as hairLength"
					+ ",hairStraightness.physical_feature as hairStraightness"
					+ ",bg.BLOOD_GRP"
					+ ",tai.OTHER_IDENTIFY_MARKS"
					+ ",hairColor.physical_feature as hairColor"
					+ ",hairDye.physical_feature as hairDye"
					+ ",hairCut.physical_feature as hairCut"
					+ ",habit.physical_feature as habit"
					+ ",spch.physical_feature as speech" 
					+ ",  hairStyle.physical_feature as hairStyle" 
					+ ", tai.IS_POXPITTED "
					+ ",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"
					+ "tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD, tai.IS_DRESS_FOR_M_F ";			
			
			// tai is the base table; both filters and every lookup join below key off tai.LANG_CD.
			strSql = strSql + "  from t_person_info tai" + "\n";
			// Each lookup is a LEFT JOIN on both the code and the language, so a person whose code
			// has no lookup row in that language is still returned, with a null description,
			// rather than dropped. m_physical_features is joined once per feature under its own
			// alias, which is why each description is selected under a separate alias. If a lookup
			// table held two rows for the same code and language, the person row would repeat and
			// only the first copy would be read below. The WHERE clause keeps persons whose code
			// is on the stranger roll under the bound number in the person's own language, then
			// restricts that language to the bound value.
			strSql = strSql
					+ "  left join m_physical_features dressAccBot on "

					+ " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "

					+ " left join  m_physical_features dressAccTop on "

					+ " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features  dressFootWear on "

					+ " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "

					+ " left join  m_physical_features dressInnerBot on "

					+ " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressInnerTop on "

					+ " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressLowerCD on "

					+ " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressOuterBot on "

					+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressOuterTop on "

					+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "

					+ " left join m_physical_features dressUpperColor on "

					+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "

					+ " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  tai.lang_cd=mg.lang_cd "
					+ " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
					+ " left join m_relation_type mrt on  tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "
					+ " left join m_marital_status mstat on  "
					+ "tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "
					+ " left join m_physical_features faceType on  "
					+ "tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "
					+ " left join m_physical_features foreHeadType on "
					+ " tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"
					+ " left join m_physical_features cheekType on "
					+ " tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "
					+ " left join m_physical_features chinType on  "
					+ "tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "
					+ " left join m_physical_features lipsType on  "
					+ "tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "
					+ " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "
					+ " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "
					+ " left join m_physical_features noseType on  "
					+ "tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "
					+ " left join m_physical_features teethType on "
					+ " tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "
					+ " left join m_physical_features beardType on "
					+ " tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "
					+ " left join m_physical_features moustachesType on "
					+ " tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"
					+ " left join m_physical_features eyesType on "
					+ " tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "
					+ " left join m_physical_features eyeblindType on "
					+ " tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "
					+ " left join m_physical_features eyecolorType on "
					+ " tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "
					+ " left join m_physical_features usingSpecs on "
					+ " tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "
					+ " left join m_physical_features eyespecsType on "
					+ " tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "
					+ " left join m_physical_features complexion on  "
					+ "tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "
					+ " left join m_physical_features eyebrowThickness on "
					+ " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "
					+ " left join m_physical_features eyebrowShape on "
					+ " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "
					+ " left join m_physical_features eyeblinking on "
					+ " tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "
					+ " left join m_physical_features eyeSquint on "
					+ " tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "
					+ " left join m_physical_features earMissing on "
					+ " tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "
					+ " left join m_physical_features earsDeformed on "
					+ " tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "
					+ " left join m_physical_features deafDumb on "
					+ " tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "
					+ " left join m_physical_features armsMissing on "
					+ " tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "
					+ " left join m_physical_features fingerExtra on "
					+ " tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "
					+ " left join m_physical_features fingerMissing on "
					+ " tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "
					+ " left join m_physical_features hunchBack on "
					+ " tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "
					+ " left join m_physical_features build on "
					+ "tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "
					+ " left join m_physical_features legsMissing on  "
					+ "tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "
					+ " left join m_physical_features toeExtra on  "
					+ "tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "
					+ " left join m_physical_features toeMissing on "
					+ " tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "
					+ " left join m_physical_features limpDesc on  "
					+ "tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "
					+ " left join m_physical_features bowleg on  "
					+ "tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "
					+ " left join m_physical_features knockKnee on  "
					+ "tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "
					+ " left join m_physical_features earLobes on  "
					+ "tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "
					+ " left join m_physical_features goitre on  "
					+ "tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "
					+ " left join m_physical_features hairType on  "
					+ "tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "
					+ " left join m_physical_features usingWig on  "
					+ "tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "
					+ " left join m_physical_features hairLength on  "
					+ "tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"
					+ " left join m_physical_features hairStraightness on  "
					+ "tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "
					+ " left join m_physical_features hairColor on  "
					+ "tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "
					+ " left join m_physical_features hairDye on  "
					+ "tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "
					+ " left join m_physical_features hairCut on  "
					+ "tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "
					+ " left join m_physical_features hairStyle on  "
					+ "tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "

					+ "where tai.PERSON_CODE in (select "
					+ "str.STRANGER_PERS_CODE from t_stranger_roll str where str.STRANGER_NUM = ? "
					+ "and str.lang_cd = tai.lang_cd) " + "and tai.lang_cd = ?";

			// The connection comes from the inherited getConnection; it is handed back, together
			// with the statement and result set, in the finally block.
			con = getConnection();
			// The stranger number and the language are bound as parameters instead of being
			// concatenated, so the number never becomes part of the SQL text.
			pstmt = con.prepareStatement(strSql);
			// Placeholder 1 is the STRANGER_NUM comparison inside the subquery; it is bound as a
			// string.
			pstmt.setString(1, strangerPersonRegNum);
			// Placeholder 2 is the tai.lang_cd filter, taken from the logged-in user held by
			// CCTNSAPP. The same stranger number can therefore yield a different language's
			// record, or none, depending on who is logged in. Because the subquery also requires
			// str.lang_cd to equal tai.lang_cd, the roll entry must exist in that language too.
			pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();

			// Only the first row is read. When no person matches, nothing is written,
			// getStrangerIdentityMarks is not called, and basedto comes back untouched. When
			// several persons match, the one read depends on the database's row order, since the
			// query has no ORDER BY.
			if (rs.next()) {
				// Build and complexion are the only descriptions guarded against null. A missing
				// lookup keeps whatever value the DTO already had, whereas every other description
				// setter below is called even with null and replaces the earlier value.
				if (rs.getString("buildType") != null) {
					strangerRollDto.getPersonPhysicalInfomation().setSbodyBuildType(
							rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					strangerRollDto.getPersonPhysicalInfomation().setsBodyComplexionType(
							rs.getString("complex"));
				}

				// The S-prefixed setters take lookup descriptions by their select aliases. A label
				// that doesn't match an alias in the SQL makes getString throw SQLException, which
				// the catch below swallows, leaving the DTO only partly filled.
				strangerRollDto.getPersonPhysicalInfomation().setSfaceType(
						rs.getString("faceType"));

				// FACE_TYPE is the raw code. getInt returns 0 for SQL NULL, so a person with no
				// face type gets 0 here, while setSfaceType above received null.
				strangerRollDto.getPersonPhysicalInfomation().setFaceType(
						rs.getInt("FACE_TYPE"));

				// The label foreHeaType is spelled exactly as the alias in the select list;
				// changing one without the other breaks the read.
				strangerRollDto.getPersonPhysicalInfomation().setSforehead(
						rs.getString("foreHeaType"));

				strangerRollDto.getPersonPhysicalInfomation().setScheek(
						rs.getString("cheekType"));

				strangerRollDto.getPersonPhysicalInfomation().setSchin(
						rs.getString("chinType"));

				strangerRollDto.getPersonPhysicalInfomation().setSlips(
						rs.getString("lipsType"));

				strangerRollDto.getPersonPhysicalInfomation().setSnose(
						rs.getString("noseType"));

				// setStheeth takes the teethType alias, which comes from the teeth_type join.
				strangerRollDto.getPersonPhysicalInfomation().setStheeth(
						rs.getString("teethType"));

				strangerRollDto.getPersonPhysicalInfomation().setSbeard(
						rs.getString("beardType"));

				strangerRollDto.getPersonPhysicalInfomation().setSmoustaches(
						rs.getString("moustachesType"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyesType(
						rs.getString("eyesType"));

				strangerRollDto.getPersonPhysicalInfomation().setSblind(
						rs.getString("eyeblindType"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyesColor(
						rs.getString("eyecolorType"));

				strangerRollDto.getPersonPhysicalInfomation().setSusingSpecs(
						rs.getString("usingSpecs"));

				strangerRollDto.getPersonPhysicalInfomation().setSspecsType(
						rs.getString("eyespecsType"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyebrowThickness(
						rs.getString("eyebrowThickness"));

				strangerRollDto.getPersonPhysicalInfomation().setSeyebrowShape(
						rs.getString("eyebrowShape"));

				strangerRollDto.getPersonPhysicalInfomation().setSblinking(
						rs.getString("eyeblinking"));

				strangerRollDto.getPersonPhysicalInfomation().setSsquint(
						rs.getString("eyeSquint"));

				strangerRollDto.getPersonPhysicalInfomation().setSearsMissing(
						rs.getString("earMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setSearsDeformed(
						rs.getString("earsDeformed"));

				strangerRollDto.getPersonPhysicalInfomation().setSdeafOrDumb(
						rs.getString("deafDumb"));

				strangerRollDto.getPersonPhysicalInfomation().setSarms(
						rs.getString("armsMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setSfingerExtra(
						rs.getString("fingerExtra"));

				strangerRollDto.getPersonPhysicalInfomation().setSfingerMissing(
						rs.getString("fingerMissing"));

				// hunchBack comes from the hunch_back join and goes to the setter for a hunched or
				// stooping back.
				strangerRollDto.getPersonPhysicalInfomation().setShunchOrStoopingBack(
						rs.getString("hunchBack"));

				strangerRollDto.getPersonPhysicalInfomation().setSlegs(
						rs.getString("legsMissing"));

				strangerRollDto.getPersonPhysicalInfomation().setStoeExtra(
						rs.getString("toeExtra"));

				strangerRollDto.getPersonPhysicalInfomation().setStoeMissing(
						rs.getString("toeMissing"));

				// limpDesc is the text joined on tai.limping; its code is copied further down from
				// the LIMPING column.
				strangerRollDto.getPersonPhysicalInfomation().setSlimping(
						rs.getString("limpDesc"));

				strangerRollDto.getPersonPhysicalInfomation().setSbowLeg(
						rs.getString("bowleg"));

				strangerRollDto.getPersonPhysicalInfomation().setSknockKnee(
						rs.getString("knockKnee"));

				strangerRollDto.getPersonPhysicalInfomation().setSearLobes(
						rs.getString("earLobes"));

				strangerRollDto.getPersonPhysicalInfomation().setSgoitre(
						rs.getString("goitre"));

				// The six hair descriptions from here to hairStyle each come from their own join
				// on the matching hair_* column of the person record.
				strangerRollDto.getPersonPhysicalInfomation().setShairType(
						rs.getString("hairType"));

				strangerRollDto.getPersonPhysicalInfomation().setSusingWig(
						rs.getString("usingWig"));

				strangerRollDto.getPersonPhysicalInfomation().setShairLength(
						rs.getString("hairLength"));

				strangerRollDto.getPersonPhysicalInfomation().setShairStraightness(
						rs.getString("hairStraightness"));
			
				strangerRollDto.getPersonPhysicalInfomation().setShairColor(
						rs.getString("hairColor"));

				strangerRollDto.getPersonPhysicalInfomation().setShairDye(
						rs.getString("hairDye"));

				strangerRollDto.getPersonPhysicalInfomation().setShairCut(
						rs.getString("hairCut"));

				strangerRollDto.getPersonPhysicalInfomation().setShairStyle(
						rs.getString("hairStyle"));
				
				// habit is joined on tai.HABITS and speech on tai.VOICE, through the aliases habit
				// and spch.
				strangerRollDto.getPersonPhysicalInfomation().setShabit(
						rs.getString("habit"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSspeech(
						rs.getString("speech"));
				// Height is copied as text, and only when the column is neither null nor empty;
				// otherwise the DTO's earlier value stays. For example, a stored 165 arrives as
				// "165" and is set, while NULL skips the setter.
				if (rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM"))) {
					strangerRollDto.getPersonPhysicalInfomation().setHeightFromStr(
							rs.getString("HEIGHT_FROM_CM"));
				}
				
				// The upper bound follows the same rule independently, so a row with only
				// HEIGHT_TO_CM filled leaves the lower bound at whatever the DTO held before.
				if (rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
					strangerRollDto.getPersonPhysicalInfomation().setHeightToStr(
							rs.getString("HEIGHT_TO_CM"));
				}
			
				// BLOOD_GRP comes from the M_BLOOD_GROUP join on code and language and is null
				// when no row matches; the raw code is copied separately through setBloodGroup.
				strangerRollDto.getPersonPhysicalInfomation().setBloodGroupName(
						rs.getString("BLOOD_GRP"));
				
				// OTHER_IDENTIFY_MARKS is free text held on the person record itself, not a
				// lookup, and is copied as is, null included.
				strangerRollDto.getPersonPhysicalInfomation().setOtherIfAny(
						rs.getString("OTHER_IDENTIFY_MARKS"));
				
				// The label dressAcctBot is the select alias, not the join alias dressAccBot;
				// getString needs the alias from the select list.
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesBottomStr(
						rs.getString("dressAcctBot"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesTopStr(
						rs.getString("dressAccTop"));
				
				// The footwear text goes to setFootware, while its code goes to the differently
				// spelled setFootwear further down.
				strangerRollDto.getPersonPhysicalInfomation().setFootware(
						rs.getString("footWear"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressInnerBottom(
						rs.getString("dressInnerBot"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressInnerTop(
						rs.getString("dressInnerTop"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressOuterBottom(
						rs.getString("dressOuterBot"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDressOuterTop(
						rs.getString("dressOuterTop"));
				
				// From here the same features' numeric codes are copied with getInt. Each becomes
				// 0 when the column is NULL, so this value alone can't tell NULL from a stored 0.
				strangerRollDto.getPersonPhysicalInfomation().setForehead(
						rs.getInt("FOREHEAD_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setCheek(
						rs.getInt("CHEEK_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setChin(
						rs.getInt("CHIN_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setLips(
						rs.getInt("LIPS_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setNose(
						rs.getInt("NOSE_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setTheeth(
						rs.getInt("TEETH_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBeard(
						rs.getInt("BEARD_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setMoustaches(
						rs.getInt("MOUSTACHES_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyesType(
						rs.getInt("EYE_TYPE"));
				
				// EYE_BLIND holds the code whose description was stored through setSblind above.
				strangerRollDto.getPersonPhysicalInfomation().setBlind(
						rs.getInt("EYE_BLIND"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyesColor(
						rs.getInt("EYE_COLOR"));
				
				strangerRollDto.getPersonPhysicalInfomation().setUsingSpecs(
						rs.getInt("EYE_USING_SPECS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSpecsType(
						rs.getInt("EYE_SPECS_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyebrowThickness(
						rs.getInt("EYE_BROW_THICKNESS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEyebrowShape(
						rs.getInt("EYE_BROW_SHAPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBlinking(
						rs.getInt("EYE_BLINKING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSquint(
						rs.getInt("EYE_SQUINT"));
			
				// The ear, hearing, limb, finger and toe codes below mirror the text setters above
				// one for one, each reading its own tai column.
				strangerRollDto.getPersonPhysicalInfomation().setEarsMissing(
						rs.getInt("EARS_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEarsDeformed(
						rs.getInt("EARS_DEFORMED"));
				
				strangerRollDto.getPersonPhysicalInfomation().setDeafOrDumb(
						rs.getInt("DEAF_DUMB"));
			
				strangerRollDto.getPersonPhysicalInfomation().setArms(
						rs.getInt("ARMS_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setFingerExtra(
						rs.getInt("FINGER_EXTRA"));
				
				strangerRollDto.getPersonPhysicalInfomation().setFingerMissing(
						rs.getInt("FINGER_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHunchOrStoopingBack(
						rs.getInt("HUNCH_BACK"));
			
				strangerRollDto.getPersonPhysicalInfomation().setLegs(
						rs.getInt("LEGS_MISSING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setToeExtra(
						rs.getInt("TOE_EXTRA"));
				
				strangerRollDto.getPersonPhysicalInfomation().setToeMissing(
						rs.getInt("TOE_MISSING"));
			
				// LIMPING's code pairs with the limpDesc text set earlier.
				strangerRollDto.getPersonPhysicalInfomation().setLimping(
						rs.getInt("LIMPING"));
				
				strangerRollDto.getPersonPhysicalInfomation().setBowLeg(
						rs.getInt("BOW_LEG"));
				
				strangerRollDto.getPersonPhysicalInfomation().setKnockKnee(
						rs.getInt("KNOCK_KNEE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setEarLobes(
						rs.getInt("EAR_LOBES"));
				
				strangerRollDto.getPersonPhysicalInfomation().setGoitre(
						rs.getInt("IS_GOITRE"));
				
				// The hair codes are read from the same tai columns that the hair descriptions
				// were joined on.
				strangerRollDto.getPersonPhysicalInfomation().setHairType(
						rs.getInt("HAIR_TYPE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setUsingWig(
						rs.getInt("IS_USING_WIG"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairLength(
						rs.getInt("HAIR_LENGTH"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairStraightness(
						rs.getInt("HAIR_STRAIGHTNESS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairColor(
						rs.getInt("HAIR_COLOR"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairDye(
						rs.getInt("HAIR_DYE"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairCut(
						rs.getInt("HAIR_CUT"));
				
				strangerRollDto.getPersonPhysicalInfomation().setHairStyle(
						rs.getInt("HAIR_STYLE"));
				
				// HABITS goes to setHabit and VOICE to setSpeech, the codes behind the habit and
				// speech texts.
				strangerRollDto.getPersonPhysicalInfomation().setHabit(rs
						.getInt("HABITS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setSpeech(rs
						.getInt("VOICE"));
				
				// BLOOD_GROUP_CD is the code the M_BLOOD_GROUP join used to produce BLOOD_GRP.
				strangerRollDto.getPersonPhysicalInfomation().setBloodGroup(rs
						.getInt("BLOOD_GROUP_CD"));
				
				// The dress code columns are read by their table names, including the spelling
				// DRESS_ACCESSRY_TOP_CD used in both the select list and the join.
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesBottom(rs
						.getInt("DRESS_ACCESSORY_BOT_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAccessoriesTop(rs
						.getInt("DRESS_ACCESSRY_TOP_CD"));
				
				// The footwear code goes to setFootwear, separate from the text set through
				// setFootware.
				strangerRollDto.getPersonPhysicalInfomation().setFootwear(rs
						.getInt("DRESS_FOOTWEAR_CD"));
			
				strangerRollDto.getPersonPhysicalInfomation().setInnerTop(rs
						.getInt("DRESS_INNER_TOP_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setInnerBottom(rs
						.getInt("DRESS_INNER_BOT_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setOuterBottom(rs
						.getInt("DRESS_OUTER_BOT_CD"));
				
				strangerRollDto.getPersonPhysicalInfomation().setOuterTop(rs
						.getInt("DRESS_OUTER_TOP_CD"));
				
				// The age range is read from AGE_FROM_YRS and AGE_TO_YRS as integers, so a missing
				// bound becomes 0.
				strangerRollDto.getPersonPhysicalInfomation().setAgeRangeFrom(rs
						.getInt("AGE_FROM_YRS"));
				
				strangerRollDto.getPersonPhysicalInfomation().setAgeRangeTo(rs
						.getInt("AGE_TO_YRS"));
				
				// IS_POXPITTED is read as an int, so NULL becomes 0.
				strangerRollDto.getPersonPhysicalInfomation().setPoxpitted(rs
						.getInt("IS_POXPITTED"));
				
				// The dress gender flag is matched ignoring case: "m" or "M" sets male, "f" or "F"
				// sets female, and null, empty or any other value leaves both flags alone. Both
				// flags are only ever set to true here, never cleared, so values already on the
				// DTO survive.
				if(rs.getString("IS_DRESS_FOR_M_F") !=null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
						strangerRollDto.getPersonPhysicalInfomation().setMale(true);
				}
				else if(rs.getString("IS_DRESS_FOR_M_F") !=null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
					// This branch is reached only when the value is present and not "M", and it
					// must equal "F" ignoring case to set the flag.
					strangerRollDto.getPersonPhysicalInfomation().setFemale(true);
				}
				
				// This call runs while this query's connection, statement and result set are still
				// open, since they are released only in finally. It receives basedto, the same
				// object filled above, and the stranger number, and its return value becomes the
				// method's result. If it throws SQLException, the assignment doesn't happen and
				// basedto, already holding the physical fields, is returned.
				strangerRollDto=getStrangerIdentityMarks(basedto, strangerPersonRegNum);

			}
		} catch (SQLException ex) {
			// An SQLException from connecting, preparing, binding, executing or reading a label is
			// logged at level 3 and not rethrown. The method then returns the DTO with whatever
			// was set before the failure, so callers can't tell a failure from a missing record by
			// the return value.
			jalvoviaLogger.log(3, ex);
			// Besides the logger entry, the stack trace is also printed to standard error.
			ex.printStackTrace();
		} finally {
			// Runs on success, on SQLException and on any other exception, which still propagates
			// afterwards. It hands back whatever this method opened; handles that were never
			// opened are passed as null.
			releaseJDBCResources(con, rs, pstmt);
		}

		// This is basedto when no row matched or a failure came before the identity-marks call;
		// otherwise it is whatever getStrangerIdentityMarks returned.
		return strangerRollDto;
	}

}
