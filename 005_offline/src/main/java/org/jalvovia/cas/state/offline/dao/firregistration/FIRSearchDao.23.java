/*
 * Loads one accused person's physical description from the accused-info table into the
 * AccusedDetailsDto passed in, then fills that DTO's other identity marks and address through
 * further loader calls. The single query reads each feature both as a stored numeric code and as
 * its display text, which it gets by left-joining the code against m_physical_features in the same
 * language as the row. The interim flag switches the source to the temporary table, adds a filter
 * on record status and sequence number, and skips the two document loaders. Nothing is returned:
 * all results go into the DTO, and any exception is only logged.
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
 * Loads an accused person's physical description, including codes and their display texts, into an
 * AccusedDetailsDto. Connections come from getConnection() in JalvoviaBaseDao.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
	/**
	 * Shared by every instance. Level 6 is used for the entry trace and level 3 for every caught
	 * exception.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * The row to load is chosen by this field's accused number, bound as the first query
	 * parameter. The DTO argument and firRegNum play no part in that choice, so anything that sets
	 * this field before the call decides which accused is fetched.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();
	/**
	 * Fills tFirAccusedInfo.getAccusedPhysicalInfomation() from at most one matching row, then
	 * calls the identity-mark and address loaders, and the document loaders only when isForInterim
	 * is false. seqNum is bound only when isForInterim is true. With no matching row the physical
	 * fields are left as they were, and the follow-up loaders still run.
	 */
	public void getPhysicalDescEdit(AccusedDetailsDto tFirAccusedInfo, String firRegNum, boolean isForInterim, String seqNum) {
		logger.log(6, " getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Defaults read the permanent table with no extra filter, so a non-interim query has
		// exactly two placeholders.
		String physicalTableName = "t_fir_accused_info";
		String record_status = "";
		// Interim mode reads tmp_fir_accused_info and keeps only rows whose status is 'C'. IFNULL
		// turns a null status into an empty string, so rows with no status are excluded. For
		// example, with isForInterim true and seqNum "2", the WHERE clause ends "tai.lang_cd = ?
		// and IFNULL(tai.record_status,'')= 'C' and tai.REC_SEQ_NUM=?". The three values bound are
		// the accused number, the language id and "2".
		if (isForInterim) {
			physicalTableName = "tmp_fir_accused_info";
			// the sequence number is bound as the third parameter below
			record_status = " and IFNULL(tai.record_status,'')= 'C'  and tai.REC_SEQ_NUM=?";  
		}
		// The select list returns each feature twice: as the raw code column from tai, read later
		// with getInt, and as an aliased physical_feature text from its own join, read later with
		// getString. The aliases (for example foreHeaType, complex, dressAcctBot) are the exact
		// labels the reads below use, so renaming one here breaks the matching read. The table
		// name is concatenated in but is only ever one of the two literals chosen above.
		String strSql = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,tai.ACCUSED_SUSPECT,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear,dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"+
		  "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"+
		  "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,"+
		  "tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,"+
		  "tai.HABITS_CD,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,"+
		  "tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,"+
		  "tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD, "+
		  "faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,"
		+ "cheekType.physical_feature as cheekType,chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,teethType.physical_feature as teethType,"
		+ "beardType.physical_feature as beardType,moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,"
		+ "usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,"
		+ "eyeblinking.physical_feature as eyeblinking,eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,deafDumb.physical_feature as deafDumb,"
		+ "armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,"
		+ "toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType,complexion.physical_feature as complex,"
		+ " limpDesc.physical_feature as limpDesc,bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,"
		+ "hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,"
		+ "hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech,  hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED ,"
		+ "tai.BLOOD_GROUP_CD,"+
		  "tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"+
		  "tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,"+
		  "tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD   from "+physicalTableName
		  +" tai"
				  + "\n" ;
		// Every lookup is a LEFT JOIN, so a code with no row in m_physical_features for the row's
		// LANG_CD still returns the accused row, with a null text for that alias. For example, if
		// tai.FACE_TYPE holds a code that has no entry in the row's language, faceType comes back
		// null and setSfaceType(null) is called. Each join matches on both code and language, so
		// the texts are always in the row's own language. The final WHERE also limits rows to the
		// logged-in user's language. The status filter is appended last so that its placeholder
		// numbers after the two in the WHERE clause.
		strSql += "  left join m_physical_features dressAccBot on "+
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
				 			" dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "
							+"" +
							" LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
							" left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "+
							" left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd" +
							" left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "+
							" left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "+
							" left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "+
							" left join   m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "+
							" left join  m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "+
							" left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "+
							" left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "+
							" left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "+
							" left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd" +
							" left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "+
							" left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "+
							" left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "+
							" left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "+
							" left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "+
							" left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "+
							"  left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "+
							" left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "+
							" left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "+
							" left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "+
							" left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "+
							" left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "+
							" left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "+
							" left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "+
							"   left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "+
							" left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "+
							" left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "+
							" left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "+
							" left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "+
							" left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "+
							" left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "+
							" left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "+
							" left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "+
							" left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "+
							"  left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "+
							" left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "+
							" left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "+
							" left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "+
							" left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"+
							" left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "+
							" left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "+
							" left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "+
							" left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "+
							" left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "+
							" where tai.accused_srno=?  and tai.lang_cd = ? " + record_status; 

		
		// The query runs and the DTO is filled inside one try block. A failure at any step skips
		// all later steps, including the follow-up loaders, and goes to the catch blocks below.
		try {
			// The connection comes from the base DAO.
			con = getConnection();
			psmt = con.prepareStatement(strSql);
			// Placeholder 1 is tai.accused_srno, taken from the accusedInfo1 field rather than
			// from any argument.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// Placeholder 2 is tai.lang_cd, set to the logged-in user's language id. The same
			// language then drives all the joined display texts.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Placeholder 3 exists only in interim mode, where record_status adds REC_SEQ_NUM=?
			// after the two WHERE placeholders. Binding it when isForInterim is false would name a
			// parameter index the statement does not have.
			if (isForInterim) {
				psmt.setString(3, seqNum);
			}
			rs = psmt.executeQuery();
			// Only the first row is read, even if several rows match the accused number and
			// language. If no row matches, none of the physical setters run and the DTO keeps
			// whatever values it already held.
			if (rs.next()) {
				// Heights and other identification marks are read as strings, so a SQL NULL
				// reaches the DTO as null. The same three values are set again after the display
				// texts below.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				// Coded features are read with getInt. Under JDBC a SQL NULL reads as 0, so an
				// empty FACE_TYPE becomes setFaceType(0) and cannot be told apart from a stored 0.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFaceType(rs.getInt("FACE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyBuildType(rs.getInt("BUILD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyComplexionType(rs.getInt("COMPLEXION_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setForehead(rs.getInt("FOREHEAD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setCheek(rs.getInt("CHEEK_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setChin(rs.getInt("CHIN_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLips(rs.getInt("LIPS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setNose(rs.getInt("NOSE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setTheeth(rs.getInt("TEETH_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBeard(rs.getInt("BEARD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesType(rs.getInt("EYE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesColor(rs.getInt("EYE_COLOR"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlinking(rs.getInt("EYE_BLINKING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSquint(rs.getInt("EYE_SQUINT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsMissing(rs.getInt("EARS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setArms(rs.getInt("ARMS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerExtra(rs.getInt("FINGER_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerMissing(rs.getInt("FINGER_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLegs(rs.getInt("LEGS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeExtra(rs.getInt("TOE_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeMissing(rs.getInt("TOE_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLimping(rs.getInt("LIMPING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBowLeg(rs.getInt("BOW_LEG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setKnockKnee(rs.getInt("KNOCK_KNEE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarLobes(rs.getInt("EAR_LOBES"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setGoitre(rs.getInt("IS_GOITRE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairType(rs.getInt("HAIR_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingWig(rs.getInt("IS_USING_WIG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairLength(rs.getInt("HAIR_LENGTH"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairColor(rs.getInt("HAIR_COLOR"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairDye(rs.getInt("HAIR_DYE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairCut(rs.getInt("HAIR_CUT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStyle(rs.getInt("HAIR_STYLE"));
				// HABITS_CD and VOICE are codes like the others. Their display texts come from the
				// habit and spch joins.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHabit(rs.getInt("HABITS_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpeech(rs.getInt("VOICE"));
				
				// Blood group and dress codes are stored as ints. Their matching texts (BLOOD_GRP
				// and the dress aliases) are set further down.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
				// The pox-pitted flag is copied only when it is non-null, so a null column leaves
				// the DTO's previous value in place instead of clearing it.
				if (rs.getString("IS_POXPITTED") != null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				
				// Build and complexion texts are guarded the same way: with no matching lookup
				// row, the DTO keeps its earlier text rather than receiving null.
				if(rs.getString("buildType")!=null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
				if(rs.getString("complex")!=null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
				
				
				// These display texts are set without a null check, so each feature whose code
				// found no lookup row in the user's language overwrites the DTO field with null.
				// The alias names here must match those in the select list exactly, including
				// foreHeaType.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfaceType(rs.getString("faceType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setScheek(rs.getString("cheekType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSchin(rs.getString("chinType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlips(rs.getString("lipsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSnose(rs.getString("noseType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStheeth(rs.getString("teethType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbeard(rs.getString("beardType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSarms(rs.getString("armsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSgoitre(rs.getString("goitre"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairType(rs.getString("hairType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairLength(rs.getString("hairLength"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairColor(rs.getString("hairColor"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairDye(rs.getString("hairDye"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairCut(rs.getString("hairCut"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShabit(rs.getString("habit"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspeech(rs.getString("speech"));

				// Dress, footwear and blood-group texts come from the dressAcctBot, dressAccTop,
				// footWear, dressInner*, dressOuter* and BLOOD_GRP columns. Like the texts above,
				// they are null when the code has no lookup row.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
				// dressAcctBot is the alias given in the select list to the accessory-bottom text.
				// It has to be spelled the same in both places.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				// The pox-pitted flag is copied again under the same non-null rule, so its result
				// is the same as the earlier copy.
				if (rs.getString("IS_POXPITTED") != null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				
				}
			// These loaders run whether or not a physical row was found, and receive firRegNum,
			// isForInterim and seqNum unchanged, so the interim choice applies to them as well.
			// They run only if the query and all the reads above completed without throwing.
			getOtherIdentityMarksEdit(tFirAccusedInfo, firRegNum, isForInterim, seqNum);
			getAccusedAddress(tFirAccusedInfo, firRegNum, isForInterim, seqNum);

			// The age-proof and physical-description documents are loaded only for permanent
			// records. In interim mode the DTO gets no document data from this method.
			if (!isForInterim) {
				loadPersonAgeProofDoc(tFirAccusedInfo, firRegNum, isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum, isForInterim);
			}
		} catch (SQLException e) {
			// SQL and other failures are logged at level 3 and not rethrown. The caller gets a
			// normal return and a partly filled or untouched DTO, with no sign that the load
			// failed.
			logger.log(3, e);
		}  catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Only the prepared statement is closed here. Under JDBC, closing a statement also
			// closes its current ResultSet. A failure while closing is logged and not rethrown.
			try {
				if (psmt != null) {
					psmt.close();
				}
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
	}



}
