/*
 * Loads one accused person's physical description into an AccusedDetailsDto, reading either the
 * saved table or the interim table. A single SQL statement takes the row for one accused and turns
 * each feature code into its description by left-joining the feature lookup table once per
 * feature, always in the row's own language. The result set's text columns are copied onto the
 * dto's physical-information object. The method then hands the same dto to further loaders for the
 * address and identity marks, plus two document loaders that run only for saved data. SQL and
 * other errors are logged and swallowed, so callers get a dto that may be only partly filled.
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
 * DAO that fills an AccusedDetailsDto from the saved or interim accused tables; it implements
 * JalvoviaConstants, so those constants can be used here unqualified.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * Static, so one logger is shared by every instance of this DAO.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Bound as the third query parameter, matched against ACCUSED_KNOWN. The query reads this
	 * field when getPhysicalDesc runs, so its value at that moment decides which rows can match.
	 */
	String isKnown;
	/**
	 * Created along with the DAO instance. Its accused number is what the query binds as
	 * accused_srno, so the lookup uses whatever number this object holds when getPhysicalDesc
	 * runs.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

	/*
	 * Loads the physical description of an accused person, from either the saved
	 * or the interim table, followed by the address, identity marks and documents.
	 */
	public void getPhysicalDesc(AccusedDetailsDto tFirAccusedInfo,String firRegNum,boolean isForInterim) {
		logger.log(6, " getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		// Only these two literals can become the FROM table. Both are spliced into the SQL text
		// rather than bound, because a table name cannot be a JDBC parameter. isForInterim=true
		// reads tmp_fir_accused_info; false reads t_fir_accused_info.
		String physicalTableName = "t_fir_accused_info";
		if (isForInterim){
			physicalTableName = "tmp_fir_accused_info";
		}
		// Each feature code column on tai is selected together with a description from its own
		// aliased lookup join. For example, tai.FACE_TYPE is paired with
		// faceType.physical_feature, which is read back under the label faceType. The selected
		// labels must stay identical to the names passed to rs.getString below, or those reads
		// fail at run time. Pieces are joined only by their own commas and spaces, so any new
		// piece needs a separator at one of its ends.
		String phyQuery = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,"
				+ "tai.ACCUSED_SUSPECT,"
				+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,"
				+ "tai.age,"
				+ "dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
				+ "dressFootWear.PHYSICAL_FEATURE as footWear,"
				+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
				+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
				+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
				+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
				+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
				+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
				+ "tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,"
				+ "tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,"
				+ "tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,"
				+ "tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,"
				+ "tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,"
				+ "tai.HAIR_LENGTH," + "tai.HAIR_STRAIGHTNESS,tai.HABITS_CD,"
				+ "tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,"
				+ "tai.HAIR_CUT,tai.HAIR_STYLE,"
				+ "tai.EYE_TYPE,tai.EYE_BLIND,"
				+ "tai.EYE_COLOR,tai.EYE_USING_SPECS,"
				+ "tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,"
				+ "tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,"
				+ "tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,"
				+ "tai.HEIGHT_TO_CM,tai.VOICE,"
				+ "tai.DEAF_DUMB,tai.ARMS_MISSING,"
				+ "tai.FINGER_EXTRA,tai.EARS_MISSING,"
				+ "tai.EARS_DEFORMED,tai.FINGER_MISSING,"
				+ "tai.HUNCH_BACK,tai.LEGS_MISSING,"
				+ "tai.TOE_EXTRA,tai.TOE_MISSING,"
				+ "tai.LIMPING,tai.BOW_LEG,"
				+ "tai.KNOCK_KNEE,tai.EAR_LOBES,"
				+ "tai.IS_GOITRE,tai.RECORD_CREATED_BY,"
				+ "tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,"
				+ " faceType.physical_feature as faceType , "
				+ "foreHeadType.physical_feature as foreHeaType,"
				+ "cheekType.physical_feature as cheekType,"
				+ "chinType.physical_feature as chinType,"
				+ "lipsType.physical_feature as lipsType,"
				+ "noseType.physical_feature as noseType,"
				+ "teethType.physical_feature as teethType,"
				+ "beardType.physical_feature as beardType,"
				+ "moustachesType.physical_feature as moustachesType,"
				+ "eyesType.physical_feature as eyesType,"
				+ "eyeblindType.physical_feature as eyeblindType,"
				+ "eyecolorType.physical_feature as eyecolorType,"
				+ "usingSpecs.physical_feature as usingSpecs,"
				+ "eyespecsType.physical_feature as eyespecsType,"
				+ "eyebrowThickness.physical_feature as eyebrowThickness,"
				+ "eyebrowShape.physical_feature as eyebrowShape,"
				+ "eyeblinking.physical_feature as eyeblinking,"
				+ "eyeSquint.physical_feature as eyeSquint,"
				+ "earMissing.physical_feature as earMissing,"
				+ "earsDeformed.physical_feature as earsDeformed,"
				+ "deafDumb.physical_feature as deafDumb,"
				+ "armsMissing.physical_feature as armsMissing,"
				+ "fingerExtra.physical_feature as fingerExtra,"
				+ "fingerMissing.physical_feature as fingerMissing,"
				+ "hunchBack.physical_feature as hunchBack,"
				+ "legsMissing.physical_feature as legsMissing,"
				+ "toeExtra.physical_feature as toeExtra,"
				+ "toeMissing.physical_feature as toeMissing,"
				+ "build.physical_feature as buildType,"
				+ "complexion.physical_feature as complex, "
				+ "limpDesc.physical_feature as limpDesc,"
				+ "bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,"
				+ "earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,"
				+ "hairType.physical_feature as hairType,"
				+ "usingWig.physical_feature as usingWig,"
				+ "hairLength.physical_feature as hairLength,"
				+ "hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,"
				+ "hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,"
				+ "habit.physical_feature as habit,spch.physical_feature as speech, "
				+" hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED "
				+ ",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"
				+ "tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD   from "+physicalTableName +" tai\n";
				// Every lookup is a LEFT JOIN on both the feature code and tai.LANG_CD. An accused
				// row is therefore never dropped when a code is empty or has no lookup entry in
				// that language; the matching description column simply comes back null. The blood
				// group uses its own lookup table, joined the same way. The WHERE clause filters
				// tai by accused number, by the logged-in user's language and by the known flag.
				// Because the joins reuse tai.lang_cd, every description appears in that same
				// language.
				phyQuery += "  left join m_physical_features dressAccBot on "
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
				+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and "
				+ " dressOuterBot.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressOuterTop on "
				+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressUpperColor on "
				+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and "
				+ " dressUpperColor.LANG_CD = tai.LANG_CD  "
				+ " LEFT JOIN M_BLOOD_GROUP bg ON "
				+ " bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
				+ " left join m_physical_features faceType on "
				+ " tai.FACE_TYPE=faceType.physical_feature_cd    "
				+ " and  tai.lang_cd=faceType.lang_cd  "
				+ " left join m_physical_features foreHeadType on "
				+ " tai.forehead_type=foreHeadType.physical_feature_cd   "
				+ "and tai.lang_cd=foreHeadType.lang_cd"
				+ " left join m_physical_features cheekType on "
				+ " tai.cheek_type=cheekType.physical_feature_cd    "
				+ "and tai.lang_cd=cheekType.lang_cd "
				+ " left join m_physical_features chinType on "
				+ " tai.chin_type=chinType.physical_feature_cd    "
				+ " and   tai.lang_cd=chinType.lang_cd "
				+ " left join m_physical_features lipsType on "
				+ " tai.lips_type=lipsType.physical_feature_cd   "
				+ "and  tai.lang_cd=lipsType.lang_cd "
				+ " left join   m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "
				+ " left join  m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "
				+ " left join m_physical_features noseType on "
				+ " tai.nose_type=noseType.physical_feature_cd    "
				+ "and tai.lang_cd=noseType.lang_cd "
				+ " left join m_physical_features teethType on "
				+ " tai.teeth_type=teethType.physical_feature_cd    "
				+ "and tai.lang_cd=teethType.lang_cd "
				+ " left join m_physical_features beardType on "
				+ " tai.beard_type=beardType.physical_feature_cd  "
				+ "and tai.lang_cd=beardType.lang_cd "
				+ " left join m_physical_features moustachesType on "
				+ " tai.moustaches_type=moustachesType.physical_feature_cd   "
				+ "and tai.lang_cd=moustachesType.lang_cd"
				+ " left join m_physical_features eyesType on "
				+ " tai.eye_type=eyesType.physical_feature_cd  "
				+ "and tai.lang_cd=eyesType.lang_cd  "
				+ " left join m_physical_features eyeblindType on "
				+ " tai.eye_blind=eyeblindType.physical_feature_cd      "
				+ "and tai.lang_cd=eyeblindType.lang_cd  "
				+ " left join m_physical_features eyecolorType on "
				+ " tai.eye_color=eyecolorType.physical_feature_cd    " +
						" and tai.lang_cd=eyecolorType.lang_cd "
				+ " left join m_physical_features usingSpecs on "
				+ " tai.eye_using_specs=usingSpecs.physical_feature_cd    " +
						" and tai.lang_cd=usingSpecs.lang_cd "
				+ " left join m_physical_features eyespecsType on "
				+ " tai.eye_specs_type=eyespecsType.physical_feature_cd    " +
						" and tai.lang_cd=eyespecsType.lang_cd "
			    + " left join m_physical_features complexion on "
				+ " tai.COMPLEXION_TYPE=complexion.physical_feature_cd    "
				+ "and tai.lang_cd=complexion.lang_cd "
			   + "  left join m_physical_features eyebrowThickness on "
				+ " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    "
				+ "and tai.lang_cd=eyebrowThickness.lang_cd "
				+ " left join m_physical_features eyebrowShape on "
				+ " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    "
				+ "and tai.lang_cd=eyebrowShape.lang_cd "
				+ " left join m_physical_features eyeblinking on "
				+ " tai.eye_blinking=eyeblinking.physical_feature_cd   "
				+ "and tai.lang_cd=eyeblinking.lang_cd   "
				+ " left join m_physical_features eyeSquint on "
				+ " tai.eye_squint=eyeSquint.physical_feature_cd  " 
				+ "and tai.lang_cd=eyeSquint.lang_cd "
				+ " left join m_physical_features earMissing on "
				+ " tai.ears_missing=earMissing.physical_feature_cd    " 
				+ "and tai.lang_cd=earMissing.lang_cd "
				+ " left join m_physical_features earsDeformed on "
				+ " tai.ears_deformed=earsDeformed.physical_feature_cd" 
				+ " and tai.lang_cd=earsDeformed.lang_cd "
				+ " left join m_physical_features deafDumb on "
				+ " tai.deaf_dumb=deafDumb.physical_feature_cd     " +
						"and tai.lang_cd=deafDumb.lang_cd  "
				+ " left join m_physical_features armsMissing on "
				+ " tai.arms_missing=armsMissing.physical_feature_cd  " +
						"and tai.lang_cd=armsMissing.lang_cd "
				+ "   left join m_physical_features fingerExtra on "
				+ " tai.finger_extra=fingerExtra.physical_feature_cd  " +
						"and tai.lang_cd=fingerExtra.lang_cd "
				+ " left join m_physical_features fingerMissing on "
				+ " tai.finger_missing=fingerMissing.physical_feature_cd   " +
						"and tai.lang_cd=fingerMissing.lang_cd          "
				+ " left join m_physical_features hunchBack on "
				+ " tai.hunch_back=hunchBack.physical_feature_cd  " +
						"and tai.lang_cd=hunchBack.lang_cd "
				+ " left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "
				+ " left join m_physical_features legsMissing on "
				+ " tai.legs_missing=legsMissing.physical_feature_cd    " +
						"and tai.lang_cd=legsMissing.lang_cd      "
				+ " left join m_physical_features toeExtra on "
				+ " tai.toe_extra=toeExtra.physical_feature_cd  " +
						"and tai.lang_cd=toeExtra.lang_cd                "
				+ " left join m_physical_features toeMissing on "
				+ " tai.toe_missing=toeMissing.physical_feature_cd " +
						"and tai.lang_cd=toeMissing.lang_cd    "
				+ "" +
						" left join m_physical_features limpDesc on "
				+ " tai.limping=limpDesc.physical_feature_cd    " +
						"and tai.lang_cd=limpDesc.lang_cd        "
				+ " left join m_physical_features bowleg on "
				+ " tai.bow_leg=bowleg.physical_feature_cd " +
						"and tai.lang_cd=bowleg.lang_cd    "
				+ ""
				+ " left join m_physical_features knockKnee on "
				+ " tai.knock_knee=knockKnee.physical_feature_cd   " +
						"and tai.lang_cd=knockKnee.lang_cd     "
				+ ""
				+ ""
				+ "  left join m_physical_features earLobes on "
				+ " tai.ear_lobes=earLobes.physical_feature_cd     " +
						"and tai.lang_cd=earLobes.lang_cd   "
				+ " left join m_physical_features goitre on "
				+ " tai.is_goitre=goitre.physical_feature_cd   " +
						"and tai.lang_cd=goitre.lang_cd             "
				+ " left join m_physical_features hairType on "
				+ " tai.hair_type=hairType.physical_feature_cd   " +
						"and tai.lang_cd=hairType.lang_cd  "
				+ " left join m_physical_features usingWig on "
				+ " tai.is_using_wig=usingWig.physical_feature_cd  " +
						"and tai.lang_cd=usingWig.lang_cd  "
				+ " left join m_physical_features hairLength on "
				+ " tai.hair_length=hairLength.physical_feature_cd     " +
						"and tai.lang_cd=hairLength.lang_cd"
				+ " left join m_physical_features hairStraightness on "
				+ " tai.hair_straightness=hairStraightness.physical_feature_cd    " +
						"and tai.lang_cd=hairStraightness.lang_cd "
				+ " left join m_physical_features hairColor on "
				+ " tai.hair_color=hairColor.physical_feature_cd   " +
						"and tai.lang_cd=hairColor.lang_cd "
				+ " left join m_physical_features hairDye on "
				+ " tai.hair_dye=hairDye.physical_feature_cd   "
				+ "and tai.lang_cd=hairDye.lang_cd "
				+ " left join m_physical_features hairCut on "
				+ " tai.hair_cut=hairCut.physical_feature_cd   "
				+ "and tai.lang_cd=hairCut.lang_cd "
				+ " left join m_physical_features hairStyle on "
				+ " tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "				
				+ " " +
						"where tai.accused_srno=?  and tai.lang_cd = ? and tai.ACCUSED_KNOWN = ? ";				
		// The connection, statement and result set are declared outside the try so the finally
		// block can release them however the try ends.
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			// The filter values come from the instance fields accusedInfo1 and isKnown and from
			// the logged-in user's language id. firRegNum is not bound here; it is only passed on
			// to the follow-up loaders after the loop.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, isKnown);
			rs = psmt.executeQuery();
			
			// Every matching row is copied onto the same dto, so if several rows match, the last
			// row's values win. If no row matches, the loop body never runs and the dto keeps
			// whatever values it already had.
			while(rs.next()){

				// Build type and complexion are set only when non-null. A missing description
				// therefore never overwrites a value already on the dto, for example one left from
				// an earlier row.
				if(rs.getString("buildType")!=null){
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
				}
				if(rs.getString("complex")!=null){
					tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
				}

				// From here on the setters run without null checks. A feature whose code has no
				// lookup match in the user's language sets null on the dto, replacing any earlier
				// value.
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
				
				// The height range is read straight from the tai columns as text, with no lookup.
				// When such a column is SQL NULL, getString returns null.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
					
				// The accessory-bottom label is dressAcctBot, which differs from its join alias
				// dressAccBot; the read must use the SELECT label. The dress and footwear
				// descriptions come from the same per-language left joins.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
				// BLOOD_GRP comes from the blood-group lookup and is null when BLOOD_GROUP_CD has
				// no match. OTH_IDENTIFICATION_MARKS is free text taken directly from the accused
				// row.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				// Like build type and complexion, the pox-pitted value is copied only when
				// present, so a null cannot overwrite an earlier value.
				if(rs.getString("IS_POXPITTED")!=null)
				{
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				}
				
			}
			
			// These loaders run after the loop whether or not any row matched, and they fill the
			// same dto. The null fourth argument is passed through to getAccusedAddress as it is.
			// An exception thrown before this point skips all of them, because they sit inside the
			// same try.
			getAccusedAddress(tFirAccusedInfo,firRegNum,isForInterim,null);
			getOtherIdentityMarks(tFirAccusedInfo,firRegNum,isForInterim);
			// Age-proof and physical-description documents are loaded only for saved records. The
			// interim path gets address and identity marks only.
			if (!isForInterim){
				loadPersonAgeProofDoc(tFirAccusedInfo,firRegNum,isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum, isForInterim);
			}
		} catch (SQLException e) {
			// Exceptions are printed and logged but never rethrown. The caller cannot tell a
			// failed load from an accused with no data, and any fields set before the failure stay
			// on the dto.
			e.printStackTrace();
			logger.log(3, e);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		}finally {
			// Runs on success and on every caught failure, so the connection, result set and
			// statement are handed back to the base class for release even when an exception
			// occurs.
			releaseJDBCResources(con, rs, psmt);
		}
	}

}
