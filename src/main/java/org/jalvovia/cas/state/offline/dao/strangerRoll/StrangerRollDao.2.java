/*
 * Loads a stranger roll entry and its linked person record into a GeneralInfoDto, and inserts a
 * person row holding physical description, name, identity and contact data for a stranger roll
 * preparation. On reading, the first query turns the stranger number into a person code, and that
 * code keys the person lookup. A third query then stores the present and permanent address codes
 * in instance fields just before getAddress() runs, and its result replaces the static
 * addressInformationDto. Read errors are logged and swallowed, so callers may get a partly filled
 * DTO. Insert SQL errors are logged and rethrown to the caller.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Shares the address fields and requestId across calls on one instance, and addressInformationDto
 * across every instance, so concurrent use of this DAO can mix results.
 */
public class StrangerRollDao extends JalvoviaBaseDao {
	
	/**
	 * One logger serves all instances. The code logs failures at level 3 on the read path and
	 * messages at level 6 on the insert path.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * The read path fills this and permanentAddress from PRES_ADDR_CD and PERM_ADDR_CD just before
	 * calling getAddress(). Both stay null if that query finds no row.
	 */
	String presentAddress=null;
	String permanentAddress=null;
	/**
	 * Public and static, so each successful getGeneralInformation call overwrites the value seen
	 * by every other caller and instance.
	 */
	public static AddressInformationDto addressInformationDto = new AddressInformationDto();
	 /**
	  * Bound unchanged as PERSON_TYPE_CD on every row that savePhysicalDescription inserts.
	  */
	 private int personTypeCode=46;
	String requestId;
	
	/**
	 * Builds the DTO from three queries: the roll row for dates and stay length, the joined person
	 * row for name, age and phones, and the roll row again for address codes. Any exception stops
	 * the remaining steps of its block, but the DTO is still returned with whatever was set before
	 * the failure.
	 */
	public GeneralInfoDto getGeneralInformation(String StrangerNum){
		PreparedStatement psmt = null;
		PreparedStatement psm = null;
		ResultSet rs = null;
		ResultSet result = null;
		Connection con = null;
		ResultSet result1 = null;
		GeneralInfoDto generalInfoDto = new GeneralInfoDto();
		
		String q="select STRANGER_PERS_CODE,FN_GET_DATE_INFO(APPLICATION_RECV_DT) as APPLICATION_RECV_DT,INTENDED_STAY_DAYS from t_stranger_roll where STRANGER_NUM=?";
		// Records the last stranger number requested on this instance, before any query runs.
		requestId=StrangerNum;
		String strangerCode = null;
		try{
			con=getConnection();
			psm=con.prepareStatement(q);
			psm.setString(1, StrangerNum);
			rs=psm.executeQuery();
			// If several roll rows share the number, each later row overwrites the code, date and
			// days, so the last row read wins.
			while(rs.next()){
				strangerCode = rs.getString(1);
				generalInfoDto.setReceivingDate(rs.getString("APPLICATION_RECV_DT"));
				generalInfoDto.setNoOfDays(rs.getInt("INTENDED_STAY_DAYS"));
			}
				
		}
		catch(Exception ex){
			
			// After a failure here strangerCode stays null, and the next query then binds a null
			// key.
			jalvoviaLogger.log(3,  ex);
		}
		finally{
			releaseJDBCResources(con, rs, psm);
		}
		
		String getGeneralInfoQuey="SELECT  T1.UID_NUM,T1.FIRST_NAME,T1.MIDDLE_NAME,T1.LAST_NAME,T1.RELATION_TYPE_CD,T1.GENDER_CD,T1.RELATIVE_NAME,FN_GET_DATE_INFO(T3.ARRIVING_DT) as ARRIVING_DT,T3.ARRIVING_REASON,T3.SUSPICIOUS_ACTIVITIES,T3.ANY_OTHER_INFO,T3.REMARKS,T3.STRANGER_PERS_CODE,T1.TELEPHONE,T1.MOBILE_1,T1.MOBILE_2,T1.AGE,T1.DOB,T1.YOB,T1.AGE_FROM_YRS,T1.AGE_TO_YRS,T1.AGE_MONTHS FROM t_person_info T1,t_stranger_roll T3 where T1.PERSON_CODE=T3.STRANGER_PERS_CODE AND  T3.STRANGER_PERS_CODE=?";
		try {
			// A fresh connection is taken because the first one was passed to releaseJDBCResources
			// in the finally block above.
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(getGeneralInfoQuey);
			// A null strangerCode compares with NULL in SQL, which matches no row, so the loop
			// below sets nothing.
			psmt.setString(1, strangerCode);
			// Writes the statement text to standard output, separate from the logger.
			System.out.println("psmt"+psmt.toString());
			result = psmt.executeQuery();
			while (result.next()) {
				
				generalInfoDto.setUid(result.getString("UID_NUM"));
		    	generalInfoDto.setFirstName(result.getString("FIRST_NAME"));
		    	generalInfoDto.setMidName(result.getString("MIDDLE_NAME"));
		    	generalInfoDto.setLastName(result.getString("LAST_NAME"));
		    	// The gender and relation codes are handed to getGenderType and getRelationType
		    	// together with the still open connection. These calls run while the result set is
		    	// being read.
		    	generalInfoDto.setGenderType(getGenderType(result.getString("GENDER_CD"),con));
		    	generalInfoDto.setRelationType(getRelationType(result.getString("RELATION_TYPE_CD"),con));
		    	generalInfoDto.setRelativeName(result.getString("RELATIVE_NAME"));
		    	generalInfoDto.setDateOfArriving(result.getDate("ARRIVING_DT"));
		    	generalInfoDto.setReasonOfArriving(result.getString("ARRIVING_REASON"));
		    	generalInfoDto.setActivityOrSuspiciousConduct(result.getString("SUSPICIOUS_ACTIVITIES"));
		    	generalInfoDto.setInfoByNeighbours(result.getString("ANY_OTHER_INFO"));
		    	generalInfoDto.setRemarks(result.getString("REMARKS"));
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAge(result.getInt("AGE"));
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(result.getDate("DOB"));
		    	// JDBC getInt returns 0 for SQL NULL, so a NULL and a stored 0 both leave the
		    	// year, age range and months at the DTO defaults.
		    	if(result.getInt("YOB")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(result.getInt("YOB"));
		    	if(result.getInt("AGE_FROM_YRS")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(result.getInt("AGE_FROM_YRS"));
		    	if(result.getInt("AGE_TO_YRS")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(result.getInt("AGE_TO_YRS"));
		    	if(result.getInt("AGE_MONTHS")!=0)
		    	generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(result.getInt("AGE_MONTHS"));
		    	// A null or "0" phone value becomes an empty string. For example, TELEPHONE "0"
		    	// gives "" and "98765" is kept. The same rule applies to both mobile numbers.
		    	if(result.getString("TELEPHONE")!=null&&!result.getString("TELEPHONE").equalsIgnoreCase("0"))
		    	generalInfoDto.setLandlineNumber(result.getString("TELEPHONE"));
		    	else
		    		   generalInfoDto.setLandlineNumber("");	
		    	if(result.getString("MOBILE_1")!=null&&!result.getString("MOBILE_1").equalsIgnoreCase("0"))
		    	generalInfoDto.setMobileNumberFirst(result.getString("MOBILE_1"));
		    	else
		    		 generalInfoDto.setMobileNumberFirst("");
		    	if(result.getString("MOBILE_2")!=null&&!result.getString("MOBILE_2").equalsIgnoreCase("0"))
		    	generalInfoDto.setMobileNumberSecond(result.getString("MOBILE_2"));
		    	else
		    		 generalInfoDto.setMobileNumberSecond("");
		    	
			}
			
			// Reuses the psm variable, which now points to a new statement on the second
			// connection. That is why result1 and psm are released together below.
			String query="select PRES_ADDR_CD,PERM_ADDR_CD from t_stranger_roll where STRANGER_NUM=?";
			psm=con.prepareStatement(query);
			psm.setString(1, StrangerNum);
			result1=psm.executeQuery();
			while(result1.next()){
				presentAddress = result1.getString(1);
				permanentAddress = result1.getString(2);
			}
			// getAddress() is called only after the address code fields are set, so this order
			// must be kept.
			addressInformationDto = getAddress();
		} catch (Exception e) {
			// Prints the stack trace and also logs it at level 3. The exception is then dropped,
			// and the method still returns normally.
			e.printStackTrace();
			jalvoviaLogger.log(3, e);
		}finally{
			releaseJDBCResources(con, result, psmt);
			releaseJDBCResources(con, result1, psm);
		}
		
		return generalInfoDto;
	}
	
	
	
/**
 * Inserts one t_person_info row using the caller's connection and then passes the same connection
 * and person code to saveDeceasedPersIdentificationMarksDto. SQL failures are logged and rethrown.
 * Other exceptions, such as a null or non-numeric person code, propagate without the log line.
 */
public void savePhysicalDescription(Connection con, PreparationStrangerRollDto baseDto) throws Exception{
		
		jalvoviaLogger.log(6, "In savePhysicalDescription(Connection con ,PreparationStrangerRollDto baseDto)");
		PhysicalInformationDto phyinfonDto=baseDto.getPersonPhysicalInfomation();
		OtherInfoDto array=null;
		PreparedStatement psmt=null;
		
		// The statement has 86 placeholders. RECORD_CREATED_ON uses the database's sysdate() and
		// RECORD_SYNC_FROM is the literal 'PS', so parameter 80 binds AGE, not RECORD_SYNC_FROM.
		String physicalDescribtionSql="INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,FACE_TYPE,FOREHEAD_TYPE , CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE , NOSE_TYPE,"
				+ "TEETH_TYPE, BEARD_TYPE ,MOUSTACHES_TYPE, EYE_TYPE  , EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE, EYE_BLINKING ,EYE_SQUINT, EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,FINGER_EXTRA, FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,"
				+ "TOE_EXTRA,TOE_MISSING, LIMPING,BOW_LEG,KNOCK_KNEE, EAR_LOBES,IS_GOITRE, HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, HAIR_DYE,HAIR_CUT, HAIR_STYLE ,HABITS,VOICE, IS_DRESS_FOR_M_F,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,BLOOD_GROUP_CD "
				+ ",OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,GENDER_CD,AGE_FROM_YRS,AGE_TO_YRS,FIRST_NAME,MIDDLE_NAME,LAST_NAME,RELATIVE_NAME,RELATION_TYPE_CD,NATIONAL_ID_NUM,NATIONAL_ID_TYPE_CD,PASSPORT_ISSUE_PLC,PASSPORT_ISSUE_DT,UID_NUM,STATE_CD,DISTRICT_CD,PS_ID,RECORD_SYNC_FROM,AGE,TELEPHONE,MOBILE_1,MOBILE_2,DOB,YOB,AGE_MONTHS) "
				+ "VALUES(?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'PS',?,?,?,?,?,?,?)";
	     try{
		    String personCode=baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode();
		    // Copies the person code onto baseDto before the insert, so it is set even if the
		    // insert later fails.
		    baseDto.setPersonCode(personCode);
			psmt=con.prepareStatement(physicalDescribtionSql);
			// new BigDecimal throws for a null or non-numeric code, before any column is bound.
			psmt.setBigDecimal(1, new BigDecimal(baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonCode()));
			// Language, creating user and, further down, state, district and police station all
			// come from the logged-in user held by CCTNSAPP.
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setInt(3, personTypeCode);
			psmt.setInt(4, 1);
			psmt.setString(5,CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setInt(6, phyinfonDto.getFaceType());
			psmt.setInt(7, phyinfonDto.getForehead());
			psmt.setInt(8, phyinfonDto.getCheek());
			psmt.setInt(9, phyinfonDto.getChin());
			// A negative poxpitted value is stored as NULL. Zero and positive values are stored as
			// given.
			if(phyinfonDto.getPoxpitted()>=0)
				psmt.setInt(10, phyinfonDto.getPoxpitted());
			else
				psmt.setNull(10, java.sql.Types.INTEGER);	
			psmt.setInt(11, phyinfonDto.getLips());
			psmt.setInt(12, phyinfonDto.getNose());
			psmt.setInt(13, phyinfonDto.getTheeth());
			psmt.setInt(14, phyinfonDto.getBeard());
			psmt.setInt(15, phyinfonDto.getMoustaches());
			psmt.setInt(16, phyinfonDto.getEyesType());
			psmt.setInt(17, phyinfonDto.getBlind());
			psmt.setInt(18, phyinfonDto.getEyesColor());
			psmt.setInt(19, phyinfonDto.getUsingSpecs());
			psmt.setInt(20, phyinfonDto.getSpecsType());
			psmt.setInt(21, phyinfonDto.getEyebrowThickness());
			psmt.setInt(22, phyinfonDto.getEyebrowShape());
			psmt.setInt(23, phyinfonDto.getBlinking());
			psmt.setInt(24, phyinfonDto.getSquint());
			psmt.setInt(25, phyinfonDto.getEarsMissing());
			psmt.setInt(26, phyinfonDto.getEarsDeformed());
			psmt.setInt(27, phyinfonDto.getDeafOrDumb());
			psmt.setInt(28, phyinfonDto.getArms());
			psmt.setInt(29, phyinfonDto.getFingerExtra());
			psmt.setInt(30, phyinfonDto.getFingerMissing());
			psmt.setInt(31, phyinfonDto.getHunchOrStoopingBack());
			psmt.setInt(32, phyinfonDto.getLegs());
			psmt.setInt(33, phyinfonDto.getToeExtra());
			psmt.setInt(34, phyinfonDto.getToeMissing());
			psmt.setInt(35, phyinfonDto.getLimping());
			psmt.setInt(36, phyinfonDto.getBowLeg());
			psmt.setInt(37, phyinfonDto.getKnockKnee());
			psmt.setInt(38, phyinfonDto.getEarLobes());
			psmt.setInt(39, phyinfonDto.getGoitre());
			psmt.setInt(40, phyinfonDto.getHairType());
			psmt.setInt(41, phyinfonDto.getUsingWig());
			psmt.setInt(42, phyinfonDto.getHairLength());
			psmt.setInt(43, phyinfonDto.getHairStraightness());
			psmt.setInt(44, phyinfonDto.getHairColor());
			psmt.setInt(45, phyinfonDto.getHairDye());
			psmt.setInt(46, phyinfonDto.getHairCut());
			psmt.setInt(47, phyinfonDto.getHairStyle());
			psmt.setInt(48, phyinfonDto.getHabit());
			psmt.setInt(49, phyinfonDto.getSpeech());
			
				
			// Male is checked before female, so if both flags are true the value is "M". If
			// neither is true the column is NULL.
			if(phyinfonDto.isMale()){	
				psmt.setString(50,"M");}	
			else if(phyinfonDto.isFemale()){
				psmt.setString(50,"F");}
			else
				psmt.setNull(50, java.sql.Types.CHAR);
			
			psmt.setInt(51, phyinfonDto.getOuterTop());
			psmt.setInt(52, phyinfonDto.getOuterBottom());
			psmt.setInt(53, phyinfonDto.getInnerTop());
			psmt.setInt(54, phyinfonDto.getInnerBottom());
			psmt.setInt(55, phyinfonDto.getSeasonalTop());
			psmt.setInt(56, phyinfonDto.getSeasonalBottom());
			psmt.setInt(57, phyinfonDto.getFootwear());
			psmt.setInt(58,phyinfonDto.getBloodGroup());
			psmt.setString(59,phyinfonDto.getOtherIfAny());
			psmt.setInt(60,phyinfonDto.getBodyComplexionType());
			psmt.setInt(61,phyinfonDto.getBodyBuildType());
			psmt.setString(62,phyinfonDto.getHeightFromStr());
			psmt.setString(63, phyinfonDto.getHeightToStr());
			// GENDER_CD takes the gender text from the general info, separate from the dress
			// gender flag bound at 50.
			psmt.setString(64, baseDto.getGeneralInfoDtoObj().getGenderType());
			PersonalInfoDto personalInfoDto=baseDto.getGeneralInfoDtoObj().getComplainantDto().getCoreInfoDto().getPersonalInfoDto();
			psmt.setInt(65, personalInfoDto.getAgeFrom());
			psmt.setInt(66, personalInfoDto.getAgeTo());
			psmt.setString(67, baseDto.getGeneralInfoDtoObj().getFirstName());
			psmt.setString(68, baseDto.getGeneralInfoDtoObj().getMidName());
			psmt.setString(69, baseDto.getGeneralInfoDtoObj().getLastName());
			psmt.setString(70, baseDto.getGeneralInfoDtoObj().getRelativeName());
			psmt.setString(71, baseDto.getGeneralInfoDtoObj().getRelationType());
			// missing identity details are stored as nulls
			try{
			// Only the first entry is used. A null list, an empty list, a null entry or a failed
			// cast all land in the catch below.
			array = (OtherInfoDto) baseDto.getOtherInfoDtoObj().get(0);
			psmt.setString(72, array.getIdNo());
			psmt.setString(73, array.getIdType());
			psmt.setString(74,array.getPassportIssuePlace());
			}catch(Exception ex){
				psmt.setString(72, null);
				psmt.setString(73, null);
				psmt.setString(74,null);
			}
			try{
			// If array stayed null or the issue date is null, toString throws and the date is
			// stored as NULL. Otherwise the date's string form is bound.
			psmt.setString(75,array.getPassportIssueDate().toString());
			}catch(Exception ex){
				psmt.setString(75,null);
			}
			psmt.setString(76, baseDto.getGeneralInfoDtoObj().getUid());
			psmt.setInt(77, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
			psmt.setInt(78, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
			psmt.setInt(79, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			// Age 0 is stored as NULL. For example, 0 gives NULL and 34 gives 34.
			if(personalInfoDto.getAge()!=0)
			    psmt.setInt(80, personalInfoDto.getAge());
			else
				psmt.setNull(80, java.sql.Types.INTEGER);
			psmt.setString(81, baseDto.getGeneralInfoDtoObj().getLandlineNumber());
			// An empty or null mobile number is stored as NULL, while the landline above is bound
			// as given, including "".
			if(baseDto.getGeneralInfoDtoObj().getMobileNumberFirst()!=null&&!baseDto.getGeneralInfoDtoObj().getMobileNumberFirst().equals(""))
			  psmt.setString(82, baseDto.getGeneralInfoDtoObj().getMobileNumberFirst());
			else
			  psmt.setNull(82, java.sql.Types.BIGINT);
			if(baseDto.getGeneralInfoDtoObj().getMobileNumberSecond()!=null&&!baseDto.getGeneralInfoDtoObj().getMobileNumberSecond().equals(""))
			  psmt.setString(83, baseDto.getGeneralInfoDtoObj().getMobileNumberSecond());
			else
			  psmt.setNull(83,java.sql.Types.BIGINT );
			// The birth date is bound directly. Year of birth and age in months below use 0 to
			// mean NULL.
			psmt.setDate(84, personalInfoDto.getDateOfBirth());		 	
			if(personalInfoDto.getYearOfBirth()!=0)
				psmt.setInt(85, personalInfoDto.getYearOfBirth());
			else
				psmt.setNull(85, java.sql.Types.INTEGER);
			if(personalInfoDto.getAgeInMonths()!=0)
				psmt.setInt(86, personalInfoDto.getAgeInMonths());
			else
				psmt.setNull(86, java.sql.Types.INTEGER);
						
			psmt.executeUpdate();
			// Runs only after a successful insert, on the same connection, so both writes share
			// whatever transaction the caller holds.
			saveDeceasedPersIdentificationMarksDto(phyinfonDto,con,personCode);
		}
		catch (SQLException ex) {
			 // Logs a fixed message without the exception details and then rethrows the original
			 // exception.
			 jalvoviaLogger.log(6, "Error while inserting in t_person_info");
			throw ex;
		}
		finally {
			// The statement and the caller's connection go to releaseJDBCResources whether the
			// insert succeeded or not.
			releaseJDBCResources(con, (ResultSet) null, psmt);
		}
	
	}

	
}
