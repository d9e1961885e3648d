/*
 * Loads one accused person's physical description from the database into an AccusedDetailsDto so
 * the description can be edited. The single method builds one SQL select over either the saved
 * accused table or its temporary counterpart. The select left-joins the feature lookup table once
 * for each coded attribute to get the text in the user's language. It binds the accused number
 * held by the instance field accusedInfo1 and the logged-in user's language id, then copies both
 * the numeric codes and their descriptions into the DTO's physical-information object. Afterwards
 * it passes the same DTO to further loaders and releases its JDBC resources in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access class for FIR accused search; each instance carries its own accusedInfo1 object, so
 * the key used by getPhysicalDescEdit depends on that instance's state rather than on the method
 * arguments alone.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger shared by every instance, fetched once when the class is loaded.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    /**
     * Supplies the value bound to the first query parameter through getAccusedNumber(); the method
     * only reads it and never sets it, so whatever accused number this object holds at call time
     * decides which row is found.
     */
    TFirAccusedInfo	accusedInfo1 = new TFirAccusedInfo();

	/**
	 * Fills tFirAccusedInfo.getAccusedPhysicalInfomation() in place and returns nothing; any
	 * exception is logged and swallowed, so a caller cannot tell a failure from a missing row.
	 * firRegNum and seqNum are not used in the main query's key; they are passed on to the
	 * follow-up loaders, and seqNum is also bound as the third parameter in interim mode. Example:
	 * isForInterim false reads t_fir_accused_info with two parameters, while isForInterim true
	 * with seqNum "3" reads tmp_fir_accused_info with three parameters.
	 */
	public void getPhysicalDescEdit(AccusedDetailsDto tFirAccusedInfo,
			String firRegNum,boolean isForInterim,String seqNum) {
		// Logs a fixed entry message at level 6 before any database work.
		logger.log(6,
				" getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		// Declared outside the try so the finally block can release whatever was opened; any of
		// the three may still be null there if getConnection or prepareStatement throws first.
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Default source is the saved-record table; it is replaced only in interim mode.
		String physicalTableName="t_fir_accused_info";
		// Stays empty outside interim mode, so the query then ends at the language filter and has
		// exactly two placeholders.
		String record_status="";
		// interim data is read from the temporary table, limited to the given sequence
		if(isForInterim){
			physicalTableName="tmp_fir_accused_info";
			// IFNULL turns a null record_status into an empty string, so only rows explicitly
			// marked 'C' match; the trailing '?' adds the third placeholder bound later, and the
			// leading space keeps it apart from the preceding "tai.lang_cd = ?".
			record_status=" and IFNULL(tai.record_status,'')= 'C'  and tai.REC_SEQ_NUM=?";
		}
		// The select list pairs raw code columns from tai with one aliased description per coded
		// attribute, and the reading code below looks values up by those names and aliases. The
		// table name is concatenated rather than bound because a placeholder cannot stand for a
		// table identifier; it is always one of the two fixed strings chosen above.
		String strSql = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,tai.ACCUSED_SUSPECT,"
				+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,"
				+ "tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
				+ "dressFootWear.PHYSICAL_FEATURE as footWear,"
				+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
				+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
				+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
				+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
				+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
				+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
				+ "tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,"
				+ "tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS_CD,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,"
				+ "tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,"
				+ "tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,"
				+ "tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,"
				+ " faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,cheekType.physical_feature as cheekType,chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,teethType.physical_feature as teethType,beardType.physical_feature as beardType,moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,eyeblinking.physical_feature as eyeblinking,eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,deafDumb.physical_feature as deafDumb,armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType,complexion.physical_feature as complex, limpDesc.physical_feature as limpDesc,bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,hairStraightness.physical_feature as hairStraightness,"
				+ "bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech,"
				+ "  hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED "
				+",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD  "
				+
				" from "+physicalTableName+" tai\n";
				// Every lookup is a LEFT JOIN on both the code and LANG_CD, so the accused row is
				// still returned when a code is null or has no entry in that language; the
				// matching description column is then null. m_physical_features is joined under a
				// separate alias each time because each join resolves a different code column of
				// tai, and the blood group text comes from M_BLOOD_GROUP under alias bg. The WHERE
				// clause keys on tai.accused_srno and tai.lang_cd, so the stored row must carry
				// the same language id as the logged-in user to be found.
				strSql+="  left join m_physical_features dressAccBot on " +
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
				
				" LEFT JOIN M_BLOOD_GROUP bg ON "+
				" bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
				
		 " left join m_physical_features faceType on " +
				" tai.FACE_TYPE=faceType.physical_feature_cd " +
				"    and  tai.lang_cd=faceType.lang_cd  "+
				 " left join m_physical_features foreHeadType on "+
				" tai.forehead_type=foreHeadType.physical_feature_cd "+
				"  and tai.lang_cd=foreHeadType.lang_cd"+
				" left join m_physical_features cheekType on "+
				" tai.cheek_type=cheekType.physical_feature_cd "+
				"   and tai.lang_cd=cheekType.lang_cd "+
				 " left join m_physical_features chinType on "+
				" tai.chin_type=chinType.physical_feature_cd "+
				"    and   tai.lang_cd=chinType.lang_cd "+
				 " left join m_physical_features lipsType on "+
				" tai.lips_type=lipsType.physical_feature_cd "+
				"  and  tai.lang_cd=lipsType.lang_cd " +
				" left join "+   
				"  m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "+
				" left join "+   
				" m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "+
				" left join m_physical_features noseType on "+
				" tai.nose_type=noseType.physical_feature_cd "+
				"   and tai.lang_cd=noseType.lang_cd "+
				" left join m_physical_features teethType on "+
				" tai.teeth_type=teethType.physical_feature_cd "+
				"   and tai.lang_cd=teethType.lang_cd "+
				" left join m_physical_features beardType on "+
				" tai.beard_type=beardType.physical_feature_cd "+
				" and tai.lang_cd=beardType.lang_cd "+
				" left join m_physical_features moustachesType on "+
				" tai.moustaches_type=moustachesType.physical_feature_cd "+
				"  and tai.lang_cd=moustachesType.lang_cd"+
				" left join m_physical_features eyesType on "+
				" tai.eye_type=eyesType.physical_feature_cd "+
				" and tai.lang_cd=eyesType.lang_cd  "+
			
			" left join m_physical_features eyeblindType on "+
				" tai.eye_blind=eyeblindType.physical_feature_cd "+
				"     and tai.lang_cd=eyeblindType.lang_cd  "+
				" left join m_physical_features eyecolorType on "+
				" tai.eye_color=eyecolorType.physical_feature_cd "+
				"    and tai.lang_cd=eyecolorType.lang_cd "+
				" left join m_physical_features usingSpecs on "+
				" tai.eye_using_specs=usingSpecs.physical_feature_cd "+
				"    and tai.lang_cd=usingSpecs.lang_cd "+
				" left join m_physical_features eyespecsType on "+
				" tai.eye_specs_type=eyespecsType.physical_feature_cd "+
				"    and tai.lang_cd=eyespecsType.lang_cd "+
				" left join m_physical_features complexion on "+
				" tai.COMPLEXION_TYPE=complexion.physical_feature_cd "+
				"   and tai.lang_cd=complexion.lang_cd "+
				"  left join m_physical_features eyebrowThickness on "+
				" tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd "+
				"   and tai.lang_cd=eyebrowThickness.lang_cd "+
				" left join m_physical_features eyebrowShape on "+
				" tai.eye_brow_shape=eyebrowShape.physical_feature_cd "+
				"   and tai.lang_cd=eyebrowShape.lang_cd "+
				" left join m_physical_features eyeblinking on "+
				" tai.eye_blinking=eyeblinking.physical_feature_cd "+
				"  and tai.lang_cd=eyeblinking.lang_cd   "+
				" left join m_physical_features eyeSquint on "+
				" tai.eye_squint=eyeSquint.physical_feature_cd "+
				" and tai.lang_cd=eyeSquint.lang_cd "+
				" left join m_physical_features earMissing on "+
				" tai.ears_missing=earMissing.physical_feature_cd "+
				"   and tai.lang_cd=earMissing.lang_cd "+
				" left join m_physical_features earsDeformed on "+
				" tai.ears_deformed=earsDeformed.physical_feature_cd "+
				"and tai.lang_cd=earsDeformed.lang_cd "+
				" left join m_physical_features deafDumb on "+
				" tai.deaf_dumb=deafDumb.physical_feature_cd "+
				"    and tai.lang_cd=deafDumb.lang_cd  "+
				" left join m_physical_features armsMissing on "+
				" tai.arms_missing=armsMissing.physical_feature_cd "+
				" and tai.lang_cd=armsMissing.lang_cd "+
				"   left join m_physical_features fingerExtra on "+
				" tai.finger_extra=fingerExtra.physical_feature_cd "+
				" and tai.lang_cd=fingerExtra.lang_cd "+
				" left join m_physical_features fingerMissing on "+
				" tai.finger_missing=fingerMissing.physical_feature_cd "+
				"  and tai.lang_cd=fingerMissing.lang_cd "+
				"         " +
				" left join m_physical_features hunchBack on "+
				" tai.hunch_back=hunchBack.physical_feature_cd "+
				" and tai.lang_cd=hunchBack.lang_cd "+
				
					
		" left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd "	+	"   "+		
				" left join m_physical_features legsMissing on "+
				" tai.legs_missing=legsMissing.physical_feature_cd "+
				"   and tai.lang_cd=legsMissing.lang_cd "+	"     "+
				" left join m_physical_features toeExtra on "+
				" tai.toe_extra=toeExtra.physical_feature_cd "+
				" and tai.lang_cd=toeExtra.lang_cd "+
				"               " +
				" left join m_physical_features toeMissing on "+
				" tai.toe_missing=toeMissing.physical_feature_cd "+
				"and tai.lang_cd=toeMissing.lang_cd "+	"   "+
				" left join m_physical_features limpDesc on "+
				" tai.limping=limpDesc.physical_feature_cd "+
				"   and tai.lang_cd=limpDesc.lang_cd "+
				"       " +
				" left join m_physical_features bowleg on "+
				" tai.bow_leg=bowleg.physical_feature_cd "+
				"and tai.lang_cd=bowleg.lang_cd "+
				"   " +
				" left join m_physical_features knockKnee on "+
				" tai.knock_knee=knockKnee.physical_feature_cd "+
				"  and tai.lang_cd=knockKnee.lang_cd "+
				"    " +
				"  left join m_physical_features earLobes on "+
				" tai.ear_lobes=earLobes.physical_feature_cd "+
				"    and tai.lang_cd=earLobes.lang_cd "+
				"  " +
				" left join m_physical_features goitre on "+
				" tai.is_goitre=goitre.physical_feature_cd "+
				"  and tai.lang_cd=goitre.lang_cd "+
				"            " +
				" left join m_physical_features hairType on "+
				" tai.hair_type=hairType.physical_feature_cd "+
				"  and tai.lang_cd=hairType.lang_cd  "+
				" left join m_physical_features usingWig on "+
				" tai.is_using_wig=usingWig.physical_feature_cd "+
				" and tai.lang_cd=usingWig.lang_cd  "+
				" left join m_physical_features hairLength on "+
				" tai.hair_length=hairLength.physical_feature_cd "+
				"    and tai.lang_cd=hairLength.lang_cd" +
				" left join m_physical_features hairStraightness on "+
				" tai.hair_straightness=hairStraightness.physical_feature_cd "+
				"   and tai.lang_cd=hairStraightness.lang_cd "+
				" left join m_physical_features hairColor on "+
				" tai.hair_color=hairColor.physical_feature_cd "+
				"  and tai.lang_cd=hairColor.lang_cd " +
				" left join m_physical_features hairDye on "+
				" tai.hair_dye=hairDye.physical_feature_cd "+
				"  and tai.lang_cd=hairDye.lang_cd " +
				" left join m_physical_features hairCut on "+
				" tai.hair_cut=hairCut.physical_feature_cd "+
				"  and tai.lang_cd=hairCut.lang_cd " +

				" left join m_physical_features hairStyle on "+
				" tai.hair_style=hairStyle.physical_feature_cd "+
				" and tai.lang_cd=hairStyle.lang_cd "   

				+ " where tai.accused_srno=?  and tai.lang_cd = ? " + record_status;
				

		try {
			// The connection obtained here, together with the statement and result set, is
			// released in the finally block on every path.
			con = getConnection();
			psmt = con.prepareStatement(strSql);
			// First placeholder is the accused serial number taken from accusedInfo1, not from the
			// DTO or firRegNum.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// Second placeholder is the logged-in user's language id, which both filters
			// tai.lang_cd and must match each lookup's LANG_CD; if no logged-in user DTO is
			// available, the resulting exception is caught by the generic handler below and the
			// method returns without loading anything.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The third placeholder exists only when isForInterim appended record_status, so
			// binding index 3 in the other mode would raise an SQLException for an out-of-range
			// parameter index.
			if(isForInterim){
				psmt.setString(3, seqNum);
			}
			rs = psmt.executeQuery();
			// Only the first matching row is read; with no row the DTO keeps whatever values it
			// already had, yet the follow-up loaders after this block still run.
			if(rs.next()){
	
				// Height bounds are read as strings, so a SQL NULL arrives as null instead of
				// being turned into a number.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(
						rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(
						rs.getString("HEIGHT_TO_CM"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(
						rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				// The numeric code columns are read with getInt, which returns 0 for SQL NULL, so
				// an unset code reaches the DTO as 0; for example a null BEARD_TYPE leads to
				// setBeard(0).
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFaceType(
						rs.getInt("FACE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyBuildType(
						rs.getInt("BUILD_TYPE"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyComplexionType(
						rs.getInt("COMPLEXION_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setForehead(
						rs.getInt("FOREHEAD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setCheek(
						rs.getInt("CHEEK_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setChin(
						rs.getInt("CHIN_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLips(
						rs.getInt("LIPS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setNose(
						rs.getInt("NOSE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setTheeth(
						rs.getInt("TEETH_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBeard(
						rs.getInt("BEARD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setMoustaches(
						rs.getInt("MOUSTACHES_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesType(
						rs.getInt("EYE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesColor(
						rs.getInt("EYE_COLOR"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingSpecs(
						rs.getInt("EYE_USING_SPECS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpecsType(
						rs.getInt("EYE_SPECS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowThickness(
						rs.getInt("EYE_BROW_THICKNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowShape(
						rs.getInt("EYE_BROW_SHAPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlinking(
						rs.getInt("EYE_BLINKING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSquint(
						rs.getInt("EYE_SQUINT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsMissing(
						rs.getInt("EARS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsDeformed(
						rs.getInt("EARS_DEFORMED"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDeafOrDumb(
						rs.getInt("DEAF_DUMB"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setArms(
						rs.getInt("ARMS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerExtra(
						rs.getInt("FINGER_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerMissing(
						rs.getInt("FINGER_MISSING"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHunchOrStoopingBack(
						rs.getInt("HUNCH_BACK"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLegs(
						rs.getInt("LEGS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeExtra(
						rs.getInt("TOE_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeMissing(
						rs.getInt("TOE_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLimping(
						rs.getInt("LIMPING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBowLeg(
						rs.getInt("BOW_LEG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setKnockKnee(
						rs.getInt("KNOCK_KNEE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarLobes(
						rs.getInt("EAR_LOBES"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setGoitre(
						rs.getInt("IS_GOITRE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairType(
						rs.getInt("HAIR_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingWig(
						rs.getInt("IS_USING_WIG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairLength(
						rs.getInt("HAIR_LENGTH"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStraightness(
						rs.getInt("HAIR_STRAIGHTNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairColor(
						rs.getInt("HAIR_COLOR"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairDye(
						rs.getInt("HAIR_DYE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairCut(
						rs.getInt("HAIR_CUT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStyle(
						rs.getInt("HAIR_STYLE"));
				// The habit and speech codes come from the HABITS_CD and VOICE columns, the same
				// columns the habit and spch aliases join on for their descriptions.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHabit(
						rs.getInt("HABITS_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpeech(
						rs.getInt("VOICE"));
				// Only the blood group code is stored here; its readable name comes later from the
				// bg join through BLOOD_GRP.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroup(
						rs.getInt("BLOOD_GROUP_CD"));
				// Dress codes are read under the column names the table uses, including the
				// DRESS_ACCESSRY_TOP_CD spelling, which must match the select list exactly or the
				// lookup by name fails.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottom(
						rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTop(
						rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootwear(
						rs.getInt("DRESS_FOOTWEAR_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerTop(
						rs.getInt("DRESS_INNER_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerBottom(
						rs.getInt("DRESS_INNER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterBottom(
						rs.getInt("DRESS_OUTER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterTop(
						rs.getInt("DRESS_OUTER_TOP_CD"));	
				
				// Pox-pitted text is written only when the column is not null, so an earlier value
				// already in the DTO survives a null column.
				if (rs.getString("IS_POXPITTED") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(
							rs.getString("IS_POXPITTED"));
				}
				
				// Build and complexion descriptions use the same null guard, because their aliases
				// are null whenever the LEFT JOIN found no lookup row for the code and language;
				// the DTO's previous text is then kept.
				if (rs.getString("buildType") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(
							rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(
							rs.getString("complex"));
				}
				
				// From here the description setters take the joined text by alias without a null
				// guard, so each one is set to null when its code had no lookup entry in the
				// user's language; the alias foreHeaType is spelled as in the select list.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfaceType(
						rs.getString("faceType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSforehead(
						rs.getString("foreHeaType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setScheek(
						rs.getString("cheekType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSchin(
						rs.getString("chinType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlips(
						rs.getString("lipsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSnose(
						rs.getString("noseType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStheeth(
						rs.getString("teethType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbeard(
						rs.getString("beardType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSmoustaches(
						rs.getString("moustachesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesType(
						rs.getString("eyesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblind(
						rs.getString("eyeblindType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesColor(
						rs.getString("eyecolorType"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingSpecs(
						rs.getString("usingSpecs"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspecsType(
						rs.getString("eyespecsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowThickness(
						rs.getString("eyebrowThickness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowShape(
						rs.getString("eyebrowShape"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblinking(
						rs.getString("eyeblinking"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSsquint(
						rs.getString("eyeSquint"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsMissing(
						rs.getString("earMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsDeformed(
						rs.getString("earsDeformed"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSdeafOrDumb(
						rs.getString("deafDumb"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSarms(
						rs.getString("armsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerExtra(
						rs.getString("fingerExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerMissing(
						rs.getString("fingerMissing"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
						rs.getString("hunchBack"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlegs(
						rs.getString("legsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeExtra(
						rs.getString("toeExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeMissing(
						rs.getString("toeMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlimping(
						rs.getString("limpDesc"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbowLeg(
						rs.getString("bowleg"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSknockKnee(
						rs.getString("knockKnee"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearLobes(
						rs.getString("earLobes"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSgoitre(
						rs.getString("goitre"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairType(
						rs.getString("hairType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingWig(
						rs.getString("usingWig"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairLength(
						rs.getString("hairLength"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStraightness(
						rs.getString("hairStraightness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairColor(
						rs.getString("hairColor"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairDye(
						rs.getString("hairDye"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairCut(
						rs.getString("hairCut"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStyle(
						rs.getString("hairStyle"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShabit(
						rs.getString("habit"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspeech(
						rs.getString("speech"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(
						rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(
						rs.getString("HEIGHT_TO_CM"));
				// Dress descriptions are read by the aliases dressAcctBot, dressAccTop, footWear,
				// dressInnerBot, dressInnerTop, dressOuterBot and dressOuterTop, each null when
				// its code had no matching lookup row.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(
						rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(
						rs.getString("dressAccTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(
						rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(
						rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(
						rs.getString("dressInnerTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(
						rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(
						rs.getString("dressOuterTop"));
				// Blood group name from M_BLOOD_GROUP via alias bg, null when the code is null or
				// has no entry in the user's language.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(
						rs.getString("BLOOD_GRP"));
			
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(
						rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				if (rs.getString("IS_POXPITTED") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(
							rs.getString("IS_POXPITTED"));
				}
				
			
			}
			// The follow-up loaders get the same DTO and keys and run whether or not a row was
			// found above; because they sit inside the try, a failure in the main query skips
			// them, and any exception they throw is logged and swallowed by the handlers below.
			getOtherIdentityMarksEdit(tFirAccusedInfo, firRegNum,isForInterim,seqNum);
			getAccusedAddress(tFirAccusedInfo, firRegNum,isForInterim,seqNum);
			// Age-proof and physical-description document loading happens only for saved records,
			// so in this branch isForInterim is always false when passed on.
			if(!isForInterim){
				loadPersonAgeProofDoc(tFirAccusedInfo, firRegNum,isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum,isForInterim);
			}
		} catch (SQLException e) {
			// SQL failures are logged at level 3 and swallowed; the return still runs the finally
			// block, so the resources are released before the method exits.
			logger.log(3, e);
			return;
		} catch (Exception e) {
			// Any other exception, including one from the logged-in user lookup or a follow-up
			// loader, is handled the same way as an SQL failure.
			logger.log(3, e);
			return;
		} finally {
			// Runs on every path, including normal completion and the early returns, and receives
			// the connection, result set and statement even when some were never assigned and are
			// still null.
			releaseJDBCResources(con, rs, psmt);
		}

	}
}
