package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO for unidentified found persons.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

    /**
     * A single logger obtained once from JalvoviaLogger.getInstance(); because the field is
     * static, every instance of this DAO shares it.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Reads the physical description of the person registered under the given
     * number into the supplied DTO, then continues with the stranger identity marks.
     */
    public UnidentifiedFoundPersonDto getPhysicalDescription(String unidentifiedPersonRegNum, UnidentifiedFoundPersonDto baseDto) {
        // Logs entry into the method at level 6 before any database work, so this line is written
        // even when the query later fails.
        logger.log(6, "In getPhysicalDescription(String unidentifiedPersonRegNum, PreparationStrangerRollDto basedto)");

        // The three JDBC handles start as null and are declared outside the try block so that the
        // finally block can pass whatever was opened to releaseJDBCResources, whether the query
        // succeeded, found no row or threw.
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Holds the statement text, which is built in two steps: the column list first, then the
        // FROM clause, the joins and the WHERE clause appended below.
        String strSql="";
        try {

            // The column list mixes two kinds of values: raw code columns from t_person_info
            // (alias tai), such as FACE_TYPE or HAIR_COLOR, and their text descriptions from
            // separately aliased m_physical_features joins, such as faceType or hairColor. The
            // aliases given here are the exact labels that the getString calls below read, so
            // renaming an alias means changing the matching getString too. A few expressions
            // appear under more than one label, such as dob and DOB; JDBC label lookup ignores
            // case, and both carry the same FN_GET_DATE_INFO expression, so either match gives the
            // same value.
            strSql="select mrt.relation_type,mg.gender,FN_GET_DATE_INFO(tai.dob) as dob,tai.mobile_1,tai.mobile_2,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear,dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.FIRST_NAME,IFNULL(tai.MIDDLE_NAME,'') as MIDDLE_NAME,IFNULL(tai.LAST_NAME,'') as LAST_NAME,tai.relation_type_cd,tai.ALIAS1,tai.ALIAS2,tai.GENDER_CD,FN_GET_DATE_INFO(tai.DOB) as DOB,tai.AGE,tai.AGE_FROM_YRS,tai.AGE_TO_YRS,tai.AGE_MONTHS,tai.AGE_PROOF_REQ,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.LANG_CD,tai.RELATIVE_NAME,tai.YOB,tai.MOBILE_1,tai.TELEPHONE,tai.EMAIL,tai.AGE_PROOF_TYPE_CD,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,tai.UID_NUM "+
                    " ,mg.gender "+
                    " ,mrt.relation_type as relation "+
                    " ,mstat.marital_status as maritalStatus "+
                    " , faceType.physical_feature as faceType "+
                    " , foreHeadType.physical_feature as foreHeaType "+
                    " ,cheekType.physical_feature as cheekType "+
                    " ,chinType.physical_feature as chinType "+
                    " ,lipsType.physical_feature as lipsType "+
                    " ,noseType.physical_feature as noseType "+
                    " ,teethType.physical_feature as teethType "+
                    " ,beardType.physical_feature as beardType "+
                    " ,moustachesType.physical_feature as moustachesType "+
                    " ,eyesType.physical_feature as eyesType "+
                    " ,eyeblindType.physical_feature as eyeblindType "+
                    " ,eyecolorType.physical_feature as eyecolorType "+
                    " ,usingSpecs.physical_feature as usingSpecs "+
                    " ,eyespecsType.physical_feature as eyespecsType "+
                    " ,eyebrowThickness.physical_feature as eyebrowThickness "+
                    " ,eyebrowShape.physical_feature as eyebrowShape "+
                    " ,eyeblinking.physical_feature as eyeblinking "+
                    " ,eyeSquint.physical_feature as eyeSquint "+
                    " ,earMissing.physical_feature as earMissing "+
                    " ,earsDeformed.physical_feature as earsDeformed "+
                    " ,deafDumb.physical_feature as deafDumb "+
                    " ,armsMissing.physical_feature as armsMissing "+
                    " ,fingerExtra.physical_feature as fingerExtra "+
                    " ,fingerMissing.physical_feature as fingerMissing "+
                    " ,hunchBack.physical_feature as hunchBack "+
                    " ,legsMissing.physical_feature as legsMissing "+
                    " ,toeExtra.physical_feature as toeExtra "+
                    " ,toeMissing.physical_feature as toeMissing "+
                    " ,build.physical_feature as buildType "+
                    " ,complexion.physical_feature as complex, "+
                    " limpDesc.physical_feature as limpDesc "+
                    " ,bowleg.physical_feature as bowleg "+
                    " ,knockKnee.physical_feature as knockKnee "+
                    " ,earLobes.physical_feature as earLobes "+
                    " ,goitre.physical_feature as goitre "+
                    " ,hairType.physical_feature as hairType "+
                    " ,usingWig.physical_feature as usingWig "+
                    " ,hairLength.physical_feature as hairLength "+
                    " ,hairStraightness.physical_feature as hairStraightness "+
                    " ,bg.BLOOD_GRP "+
                    " ,tai.OTHER_IDENTIFY_MARKS "+
                    " ,hairColor.physical_feature as hairColor "+
                    " ,hairDye.physical_feature as hairDye "+
                    " ,hairCut.physical_feature as hairCut "+
                    " ,habit.physical_feature as habit "+
                    " ,spch.physical_feature as speech "+
                    " ,  hairStyle.physical_feature as hairStyle "+

                    " , tai.IS_POXPITTED  "+

                    " ,tai.BLOOD_GROUP_CD "+
                    " ,tai.DRESS_ACCESSORY_BOT_CD "+
                    " , tai.DRESS_ACCESSRY_TOP_CD "+
                    " , tai.DRESS_FOOTWEAR_CD "+
                    " , tai.DRESS_INNER_BOT_CD "+
                    " , tai.DRESS_INNER_TOP_CD "+
                    " ,tai.DRESS_OUTER_BOT_CD "+
                    " ,tai.DRESS_OUTER_TOP_CD "+
                    " , tai.IS_DRESS_FOR_M_F "+
                    " , tai.LANG_DIALECT_CD "+

                    " , lang.LANG_DIALECT ";

            // t_person_info, aliased tai, is the driving table, and every lookup below hangs off
            // one of its code columns.
            strSql+="  from t_person_info tai\n";
            // Every lookup is a LEFT JOIN, so the person row still comes back when a code is empty
            // or has no matching master entry; in that case only the description column is NULL,
            // and the raw code is still returned. Each join also matches LANG_CD to tai.LANG_CD,
            // so descriptions come in the same language as the person record. The WHERE clause
            // picks the person whose PERSON_CODE appears as FOUND_PERSON_CD in
            // t_unidentified_person for the given registration number in the same language, and
            // limits tai to the language bound as the second parameter.
            strSql+="  left join m_physical_features dressAccBot on "+
                    " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "+
                    " left join  m_physical_features dressAccTop on "+
                    " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features  dressFootWear on "+
                    " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "+
                    " left join  m_physical_features dressInnerBot on "+
                    " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressInnerTop on "+
                    " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressLowerCD on "+
                    " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressOuterBot on "+
                    " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressOuterTop on "+
                    " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "+
                    " left join m_physical_features dressUpperColor on "+
                    " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "+
                    " left join m_gender mg on  tai.GENDER_CD=mg.GENDER_CD and  tai.lang_cd=mg.lang_cd "+
                    " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
                    " left join m_relation_type mrt on  tai.relation_type_cd=mrt.RELATION_TYPE_CD and  tai.lang_cd=mrt.lang_cd "+
                    " left join m_marital_status mstat on  tai.MARITAL_STATUS_CD=mstat.MARITAL_STATUS_CD   and  tai.lang_cd=mstat.lang_cd "+
                    " left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "+
                    " left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"+
                    " left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "+
                    " left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "+
                    " left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "+
                    " left join m_physical_features habit on tai.HABITS = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "+
                    " left join m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "+
                    " left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "+
                    " left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "+
                    " left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "+
                    " left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"+
                    " left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "+
                    " left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "+
                    " left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "+
                    " left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "+
                    " left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "+
                    " left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "+
                    " left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "+
                    " left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "+
                    " left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "+
                    " left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "+
                    " left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "+
                    " left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "+
                    " left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "+
                    " left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "+
                    " left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "+
                    " left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "+
                    " left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "+
                    " left join m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "+
                    " left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "+
                    " left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "+
                    " left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "+
                    " left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "+
                    " left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "+
                    " left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "+
                    " left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "+
                    " left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "+
                    " left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "+
                    " left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "+

                    " left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"+
                    " left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "+
                    " left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "+
                    " left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "+
                    " left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "+
                    " left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "+
                    " left join m_language_dialect lang on tai.LANG_DIALECT_CD=lang.LANG_DIALECT_CD and tai.lang_cd=lang.lang_cd "+
                    "where tai.PERSON_CODE in (select uifp.FOUND_PERSON_CD from t_unidentified_person uifp where uifp.UNIDENT_REG_NUM = ? and uifp.lang_cd = tai.lang_cd) and tai.lang_cd = ?";

            // The connection comes from the base DAO. The statement is prepared only after the
            // full text is assembled, and the two placeholders are bound in the order they appear
            // in the WHERE clause.
            con = getConnection();
            pstmt = con.prepareStatement(strSql);
            // The first placeholder is the registration number, matched against UNIDENT_REG_NUM
            // inside the subquery.
            pstmt.setString(1, unidentifiedPersonRegNum);
            // The second placeholder is the logged-in user's language id, read at call time, so a
            // logged-in user must exist before this method runs. Together with the subquery's own
            // lang_cd condition, it makes the person record and the unidentified-person record
            // share that one language.
            pstmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The whole result is a single SELECT, so all descriptions and codes below come from
            // one row of one query.
            rs = pstmt.executeQuery();
            // Only the first row is read. If the query returns nothing, baseDto comes back
            // untouched and getStrangerIdentityMarks is not called.
            if(rs.next()){

                // Build and complexion descriptions are copied only when present, so a NULL here
                // keeps whatever value the DTO already held. The descriptions set after these two
                // are copied unconditionally and overwrite earlier values with null when the join
                // found no match.
                if(rs.getString("buildType") != null) {
                    baseDto.getPersonPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
                }
                if(rs.getString("complex") != null) {
                    baseDto.getPersonPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
                }
                // Dialect, gender and the s-prefixed physical setters below take the text
                // descriptions from the joined master rows. setFaceType and the plain setters
                // further down take the numeric codes from t_person_info.
                baseDto.getPersonPhysicalInfomation().setLanguageDialectName(rs.getString("LANG_DIALECT"));
                baseDto.getPersonPhysicalInfomation().setGenderTypeName(rs.getString("gender"));
                baseDto.getPersonPhysicalInfomation().setSfaceType(rs.getString("faceType"));
                // rs.getInt returns 0 for a SQL NULL, so a person with no face type code stores 0
                // here, while setSfaceType above receives null.
                baseDto.getPersonPhysicalInfomation().setFaceType(rs.getInt("FACE_TYPE"));
                baseDto.getPersonPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
                baseDto.getPersonPhysicalInfomation().setScheek(rs.getString("cheekType"));
                baseDto.getPersonPhysicalInfomation().setSchin(rs.getString("chinType"));
                baseDto.getPersonPhysicalInfomation().setSlips(rs.getString("lipsType"));
                baseDto.getPersonPhysicalInfomation().setSnose(rs.getString("noseType"));
                baseDto.getPersonPhysicalInfomation().setStheeth(rs.getString("teethType"));
                baseDto.getPersonPhysicalInfomation().setSbeard(rs.getString("beardType"));
                baseDto.getPersonPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
                baseDto.getPersonPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
                baseDto.getPersonPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
                baseDto.getPersonPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
                baseDto.getPersonPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
                baseDto.getPersonPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
                baseDto.getPersonPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
                baseDto.getPersonPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
                baseDto.getPersonPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
                baseDto.getPersonPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
                baseDto.getPersonPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
                baseDto.getPersonPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
                baseDto.getPersonPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
                baseDto.getPersonPhysicalInfomation().setSarms(rs.getString("armsMissing"));
                baseDto.getPersonPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
                baseDto.getPersonPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
                baseDto.getPersonPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
                baseDto.getPersonPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
                baseDto.getPersonPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
                baseDto.getPersonPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
                baseDto.getPersonPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
                baseDto.getPersonPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
                baseDto.getPersonPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
                baseDto.getPersonPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
                baseDto.getPersonPhysicalInfomation().setSgoitre(rs.getString("goitre"));
                baseDto.getPersonPhysicalInfomation().setShairType(rs.getString("hairType"));
                baseDto.getPersonPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
                baseDto.getPersonPhysicalInfomation().setShairLength(rs.getString("hairLength"));
                baseDto.getPersonPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
                baseDto.getPersonPhysicalInfomation().setShairColor(rs.getString("hairColor"));
                baseDto.getPersonPhysicalInfomation().setShairDye(rs.getString("hairDye"));
                baseDto.getPersonPhysicalInfomation().setShairCut(rs.getString("hairCut"));
                baseDto.getPersonPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
                baseDto.getPersonPhysicalInfomation().setShabit(rs.getString("habit"));
                baseDto.getPersonPhysicalInfomation().setSspeech(rs.getString("speech"));

                // Height bounds are kept as strings and copied only when non-null and non-empty.
                // For example, HEIGHT_FROM_CM of 160 with HEIGHT_TO_CM NULL sets heightFromStr to
                // "160" and leaves heightToStr as it was.
                if(rs.getString("HEIGHT_FROM_CM") != null && !"".equals(rs.getString("HEIGHT_FROM_CM"))) {
                    baseDto.getPersonPhysicalInfomation().setHeightFromStr(rs.getString("HEIGHT_FROM_CM"));
                }
                if(rs.getString("HEIGHT_TO_CM") != null && !"".equals(rs.getString("HEIGHT_TO_CM"))) {
                    baseDto.getPersonPhysicalInfomation().setHeightToStr(rs.getString("HEIGHT_TO_CM"));
                }
                // The blood group name comes from the M_BLOOD_GROUP join, while the free-text
                // identification marks come straight from t_person_info.
                baseDto.getPersonPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
                baseDto.getPersonPhysicalInfomation().setOtherIfAny(rs.getString("OTHER_IDENTIFY_MARKS"));
                // Dress descriptions follow the same pattern as the physical features: text from
                // the per-slot m_physical_features joins here, and numeric slot codes further
                // down.
                baseDto.getPersonPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
                baseDto.getPersonPhysicalInfomation().setFootware(rs.getString("footWear"));
                baseDto.getPersonPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
                baseDto.getPersonPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
                baseDto.getPersonPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
                baseDto.getPersonPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
                // From here the raw codes are copied. Each getInt turns a NULL column into 0, so
                // after this point 0 stands both for "no code" and for any stored code 0.
                baseDto.getPersonPhysicalInfomation().setForehead(rs.getInt("FOREHEAD_TYPE"));
               baseDto.getPersonPhysicalInfomation().setCheek(rs.getInt("CHEEK_TYPE"));
                baseDto.getPersonPhysicalInfomation().setChin(rs.getInt("CHIN_TYPE"));
                baseDto.getPersonPhysicalInfomation().setLips(rs.getInt("LIPS_TYPE"));
                baseDto.getPersonPhysicalInfomation().setNose(rs.getInt("NOSE_TYPE"));
                baseDto.getPersonPhysicalInfomation().setTheeth(rs.getInt("TEETH_TYPE"));
                baseDto.getPersonPhysicalInfomation().setBeard(rs.getInt("BEARD_TYPE"));
                baseDto.getPersonPhysicalInfomation().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
                baseDto.getPersonPhysicalInfomation().setEyesType(rs.getInt("EYE_TYPE"));
                baseDto.getPersonPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
                baseDto.getPersonPhysicalInfomation().setEyesColor(rs.getInt("EYE_COLOR"));
                baseDto.getPersonPhysicalInfomation().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
                baseDto.getPersonPhysicalInfomation().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
                baseDto.getPersonPhysicalInfomation().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
                baseDto.getPersonPhysicalInfomation().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
                baseDto.getPersonPhysicalInfomation().setBlinking(rs.getInt("EYE_BLINKING"));
                baseDto.getPersonPhysicalInfomation().setSquint(rs.getInt("EYE_SQUINT"));
                baseDto.getPersonPhysicalInfomation().setEarsMissing(rs.getInt("EARS_MISSING"));
                baseDto.getPersonPhysicalInfomation().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
                baseDto.getPersonPhysicalInfomation().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
                baseDto.getPersonPhysicalInfomation().setArms(rs.getInt("ARMS_MISSING"));
                baseDto.getPersonPhysicalInfomation().setFingerExtra(rs.getInt("FINGER_EXTRA"));
                baseDto.getPersonPhysicalInfomation().setFingerMissing(rs.getInt("FINGER_MISSING"));
                baseDto.getPersonPhysicalInfomation().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
                baseDto.getPersonPhysicalInfomation().setLegs(rs.getInt("LEGS_MISSING"));
                baseDto.getPersonPhysicalInfomation().setToeExtra(rs.getInt("TOE_EXTRA"));
                baseDto.getPersonPhysicalInfomation().setToeMissing(rs.getInt("TOE_MISSING"));
                baseDto.getPersonPhysicalInfomation().setLimping(rs.getInt("LIMPING"));
                baseDto.getPersonPhysicalInfomation().setBowLeg(rs.getInt("BOW_LEG"));
                baseDto.getPersonPhysicalInfomation().setKnockKnee(rs.getInt("KNOCK_KNEE"));
                baseDto.getPersonPhysicalInfomation().setEarLobes(rs.getInt("EAR_LOBES"));
                baseDto.getPersonPhysicalInfomation().setGoitre(rs.getInt("IS_GOITRE"));
                baseDto.getPersonPhysicalInfomation().setHairType(rs.getInt("HAIR_TYPE"));
                baseDto.getPersonPhysicalInfomation().setUsingWig(rs.getInt("IS_USING_WIG"));
                baseDto.getPersonPhysicalInfomation().setHairLength(rs.getInt("HAIR_LENGTH"));
                baseDto.getPersonPhysicalInfomation().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
                baseDto.getPersonPhysicalInfomation().setHairColor(rs.getInt("HAIR_COLOR"));
                baseDto.getPersonPhysicalInfomation().setHairDye(rs.getInt("HAIR_DYE"));
                baseDto.getPersonPhysicalInfomation().setHairCut(rs.getInt("HAIR_CUT"));
                baseDto.getPersonPhysicalInfomation().setHairStyle(rs.getInt("HAIR_STYLE"));
                baseDto.getPersonPhysicalInfomation().setHabit(rs.getInt("HABITS"));
                baseDto.getPersonPhysicalInfomation().setSpeech(rs.getInt("VOICE"));
                // Blood group and dress slot codes are paired with the names set above; each reads
                // the raw *_CD column from t_person_info rather than the joined description.
                baseDto.getPersonPhysicalInfomation().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
                baseDto.getPersonPhysicalInfomation().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
                baseDto.getPersonPhysicalInfomation().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
                baseDto.getPersonPhysicalInfomation().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
                baseDto.getPersonPhysicalInfomation().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
                baseDto.getPersonPhysicalInfomation().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
                baseDto.getPersonPhysicalInfomation().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
                // The age range goes into the nested personal-info DTO, reached through the
                // physical-information DTO. Methods are called on both getters' results without a
                // null check, so a null from either would throw here.
                baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                // DOB is read by label from the FN_GET_DATE_INFO(tai.DOB) expression in the select
                // list, not from the raw column.
                baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // Year of birth, age and age in months are copied only when non-zero. Because
                // getInt maps NULL to 0, both an empty column and a stored 0 leave the DTO's
                // existing value in place. For example, AGE 35 with AGE_MONTHS NULL sets age to 35
                // and keeps ageInMonths unchanged.
                if(rs.getInt("YOB") != 0) {
                    baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().
                            setYearOfBirth(rs.getInt("YOB"));
                }
                if(rs.getInt("AGE") != 0) {
                    baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if(rs.getInt("AGE_MONTHS") != 0) {
                    baseDto.getPersonPhysicalInfomation().getPersonalInfoDto().
                            setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                // The pox-pitted flag is stored as its integer code, which is 0 when the column is
                // NULL.
                baseDto.getPersonPhysicalInfomation().setPoxpitted(rs.getInt("IS_POXPITTED"));
                // The dress gender marker is matched case-insensitively: "M" or "m" sets male, "F"
                // or "f" sets female, and NULL, empty or any other value sets neither. Neither
                // branch clears the other flag, so any flag already set on the DTO stays as it
                // was.
                if(rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "M".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
                    baseDto.getPersonPhysicalInfomation().setMale(true);
                } else if(rs.getString("IS_DRESS_FOR_M_F") != null && !"".equals(rs.getString("IS_DRESS_FOR_M_F")) && "F".equalsIgnoreCase(rs.getString("IS_DRESS_FOR_M_F"))){
                    baseDto.getPersonPhysicalInfomation().setFemale(true);
                }

                // With the physical description filled, the same DTO and registration number are
                // passed on for the identity marks, and the returned DTO replaces baseDto. This
                // call runs inside the try, so it completes before the finally block releases this
                // method's connection, statement and result set.
                baseDto = getStrangerIdentityMarks(baseDto,unidentifiedPersonRegNum);
            }
        } catch (SQLException ex) {
            // A SQLException from preparing, executing or reading is logged at level 3 and not
            // rethrown. The caller then gets baseDto with whatever fields were set before the
            // failure. Other exception types are not caught here and propagate after the finally
            // block runs.
            logger.log(3, ex);
            return baseDto;
        } finally {
            // Runs on every path, including the early return in the catch, so the JDBC handles are
            // passed to releaseJDBCResources even when the read fails.
            releaseJDBCResources(con, rs, pstmt);       
        }
        
        // On normal exit, this returns baseDto as filled above, or unchanged when no row matched.
        return baseDto;
    }

    
}
