/*
 * Stores and reads the physical description of an unidentified found person in the t_person_info
 * table, plus one row of identification marks, and supplies footwear choices for the entry form.
 * getFootwear loads language-specific footwear names for a male or female person.
 * savcUnidentifireFoundPersonDescribtion first obtains a new person code, then inserts the
 * description row, then calls saveDeceasedPersIdentificationMarksDto on the same connection with
 * that code. getUnidentifireFoundPersonDescribtion works from a registration number instead,
 * joining through t_unidentified_person to find the stored row and resolving its codes into
 * display names. Every query is bound to the logged-in user's language id from CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO for unidentified found persons.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao{
    
    /**
     * Shared by all instances; the numeric arguments to log are passed through as given.
     */
    private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
    
    /**
     * Used both to generate the person code and as the PERSON_TYPE_CD value, so saved rows and
     * generated codes use the same type.
     */
    private int personTypeCode=32;
    /**
     * Read once when the DAO is constructed, so an instance must be created only after a logged-in
     * user is available. Later user changes are not seen by an existing instance.
     */
    private int policeStationCode=CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();

    /**
     * Returns a map from feature code to feature name for the footwear group, in the language of
     * loginDto. The map is a HashMap, so iteration order does not follow the query. On an
     * SQLException the error is logged and whatever rows were already read are returned, possibly
     * none.
     */
    public final Map<String,String> getFootwear(LoggedInUserDto loginDto, boolean isMale){
    	logger.log(6,"Inside getFootwear()");
		Map<String,String> footwearComboItems = new HashMap<>();
		Connection con=null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		// The two queries differ only in the fixed list of feature codes. Some codes appear in
		// both lists, and some belong to only one.
		String footwearforMale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=67 and physical_feature_cd in(488,489,490,491) and  a.LANG_CD=?";
		String footwearforfemale="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=67 and physical_feature_cd in(492,490,491,455) and  a.LANG_CD=?";

		try {
			con = getConnection();
		    // The flag picks the code list; there is no third choice, so a false value always gets
		    // the female list.
		    if(isMale){
		    	 smt = con.prepareStatement(footwearforMale);
		    }else{
		    	 smt = con.prepareStatement(footwearforfemale);}

			// The only placeholder in either query is the language code, so the same binding
			// serves both statements.
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// A duplicate code would overwrite the earlier name, with the last row winning.
				footwearComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(7,ex);
		} finally {
			// The statement and result set are closed here. A failure while closing is logged and
			// does not replace the map being returned.
			try {
				if (smt != null) {
					smt.close();
				}

				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}

        return footwearComboItems;
    }
    
    /**
     * Inserts one t_person_info row for the person described by baseDto's physical information,
     * then the identification-marks row. The generated person code is written into baseDto before
     * the insert, so the caller can read it afterward. An SQLException is logged and rethrown. Any
     * other exception, such as one from parsing the person code, propagates through the declared
     * throws.
     */
    public void savcUnidentifireFoundPersonDescribtion(Connection con,UnidentifiedFoundPersonDto baseDto) throws Exception{
        
        logger.log(6, "In savcUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");
        PhysicalInformationDto phyinfonDto = baseDto.getPersonPhysicalInfomation();
        // The creation time comes from sysdate() inside VALUES rather than from a placeholder, so
        // the placeholders after ORIGINAL_RECORD are shifted by one. RECORD_CREATED_BY is
        // parameter 5, FACE_TYPE is 6, and AGE_MONTHS is 71. Any column added to this list must
        // keep the list and the placeholder count in step.
        String physicalDescribtionSql = "INSERT INTO t_person_info (PERSON_CODE,LANG_CD,PERSON_TYPE_CD"
                                        + ",ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,FACE_TYPE,"
                                        + "FOREHEAD_TYPE , CHEEK_TYPE,CHIN_TYPE,IS_POXPITTED,LIPS_TYPE , NOSE_TYPE,TEETH_TYPE, BEARD_TYPE ,"
                                        + "MOUSTACHES_TYPE, EYE_TYPE  , EYE_BLIND, EYE_COLOR, EYE_USING_SPECS,EYE_SPECS_TYPE,EYE_BROW_THICKNESS, EYE_BROW_SHAPE,"
                                        + " EYE_BLINKING ,EYE_SQUINT, EARS_MISSING,EARS_DEFORMED,DEAF_DUMB,ARMS_MISSING,"
                                        + "FINGER_EXTRA, FINGER_MISSING, HUNCH_BACK,LEGS_MISSING,TOE_EXTRA,TOE_MISSING, LIMPING,BOW_LEG,KNOCK_KNEE,"
                                        + " EAR_LOBES,IS_GOITRE, HAIR_TYPE,IS_USING_WIG , HAIR_LENGTH, HAIR_STRAIGHTNESS, HAIR_COLOR, "
                                        + "HAIR_DYE,HAIR_CUT, HAIR_STYLE ,HABITS,VOICE, GENDER_CD,DRESS_OUTER_TOP_CD,DRESS_OUTER_BOT_CD,"
                                        + "DRESS_INNER_TOP_CD,DRESS_INNER_BOT_CD,DRESS_ACCESSRY_TOP_CD,DRESS_ACCESSORY_BOT_CD,DRESS_FOOTWEAR_CD,"
                                        + "BLOOD_GROUP_CD ,OTHER_IDENTIFY_MARKS,COMPLEXION_TYPE,BUILD_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,IS_DRESS_FOR_M_F,AGE_FROM_YRS,AGE_TO_YRS,lang_dialect_cd,AGE,DOB,YOB,AGE_MONTHS) "
                                        + "VALUES(?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        
        PreparedStatement psmt = null;
        try {
            // The code must exist before binding, because it is both the key of this row and the
            // prefix of the identification-mark serial number.
            String personCode = getPersonCode(con, personTypeCode, policeStationCode);
            baseDto.setUnidentifyPersonCd(personCode);
            
            psmt = con.prepareStatement(physicalDescribtionSql);
            // The code is a string but is stored as a number. A non-numeric code makes the
            // BigDecimal constructor throw before anything is inserted.
            psmt.setBigDecimal(1, new BigDecimal(personCode));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, personTypeCode);
            // ORIGINAL_RECORD is always 1 for rows created here.
            psmt.setInt(4, 1);
            psmt.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            
            psmt.setInt(6, phyinfonDto.getFaceType());
            psmt.setInt(7, phyinfonDto.getForehead());
            psmt.setInt(8, phyinfonDto.getCheek());
            psmt.setInt(9, phyinfonDto.getChin());
            psmt.setInt(10, phyinfonDto.getPoxpitted());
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
            psmt.setInt(50, phyinfonDto.getGenderType());
            psmt.setInt(51, phyinfonDto.getOuterTop());
            psmt.setInt(52, phyinfonDto.getOuterBottom());
            psmt.setInt(53, phyinfonDto.getInnerTop());
            psmt.setInt(54, phyinfonDto.getInnerBottom());
            
            psmt.setInt(55, phyinfonDto.getSeasonalTop());
            psmt.setInt(56, phyinfonDto.getSeasonalBottom());
            psmt.setInt(57, phyinfonDto.getFootwear());
            psmt.setInt(58, phyinfonDto.getBloodGroup());
            // Free-text marks and the two height values are bound as strings; every other
            // description field is bound as an integer code.
            psmt.setString(59, (phyinfonDto.getOtherIfAny()));
            psmt.setInt(60, phyinfonDto.getBodyComplexionType());
            psmt.setInt(61, phyinfonDto.getBodyBuildType());
            psmt.setString(62, phyinfonDto.getHeightFromStr());
            psmt.setString(63, phyinfonDto.getHeightToStr());
            
            // Male is checked first, so a DTO reporting both flags is stored as "M". If neither
            // flag is set, an empty string is stored.
            if(phyinfonDto.isMale()){
            	psmt.setString(64, "M");
            }else{if(phyinfonDto.isFemale()){
				psmt.setString(64, "F");
			}else {
            	psmt.setString(64, "");
            	}}
            
            psmt.setInt(65, phyinfonDto.getPersonalInfoDto().getAgeFrom());
            psmt.setInt(66, phyinfonDto.getPersonalInfoDto().getAgeTo());
            psmt.setInt(67, phyinfonDto.getLanguageDialects());
            
            // Zero is treated as "not entered" and stored as SQL NULL. For example, age 25 is
            // stored as 25, while age 0 becomes NULL. Year of birth and age in months follow the
            // same rule below.
            if(phyinfonDto.getPersonalInfoDto().getAge()!=0){
            	psmt.setInt(68, phyinfonDto.getPersonalInfoDto().getAge());
			}else{
				psmt.setNull(68, Types.INTEGER);
			}
            
            // The date of birth is passed as given, without the zero-to-null rule used for the
            // neighbouring fields.
            psmt.setDate(69, phyinfonDto.getPersonalInfoDto().getDateOfBirth());
            
           if(phyinfonDto.getPersonalInfoDto().getYearOfBirth()!=0){
        	   psmt.setInt(70, phyinfonDto.getPersonalInfoDto().getYearOfBirth());
			}else{
				psmt.setNull(70, Types.INTEGER);
			}
             
            if(phyinfonDto.getPersonalInfoDto().getAgeInMonths()!=0){

              psmt.setInt(71, phyinfonDto.getPersonalInfoDto().getAgeInMonths());
            }else{
				psmt.setNull(71, Types.INTEGER);
			}
            
            psmt.executeUpdate();
            // Runs only after the main insert succeeds and uses the same connection and person
            // code, so both rows belong to one person.
            saveDeceasedPersIdentificationMarksDto(phyinfonDto, con,personCode);
            
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_info ");
            throw ex;
        }
        
        finally{
            // Only the statement is handed over with the connection; no result set is open here.
            releaseJDBCResources(con, null, psmt); 
        }
    }
    
    /**
     * Inserts a single t_person_identity_marks row holding the six mark codes from dto. It returns
     * the counter after one increment, which is 2.
     */
    private int saveDeceasedPersIdentificationMarksDto(PhysicalInformationDto  dto,Connection con,String personcode) throws SQLException ,Exception{
        
        logger.log(6," Inside saveDeceasedPersIdentificationMarksDto(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
       
        // Starts at 1, so the serial suffix is "01".
        int count = 1;
       
        String num = "";
        // The creation time is set by Now() in SQL, so only 11 placeholders are bound.
        String save_IdentificationMarks = "INSERT INTO t_person_identity_marks(IDENTITY_SRNO,PERSON_CODE,LANG_CD,PLACE_BURNMARK,PLACE_LEUCODERMA,PLACE_MOLE,PLACE_TATTOO,PLACE_SCAR,PLACE_BLACKMARK,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON)"
                + "VALUES(?,?,?,?,?,?,?,?,?,?,?,Now())";
        // The statement is prepared before the try. A failure here propagates directly, without
        // the log message below.
        PreparedStatement psm = con.prepareStatement(save_IdentificationMarks);
        String identificationNumber = null;
        
        try {
           
                    // serial number is the person code followed by a two-digit counter
                    if (count >= 0 && count < 10) {
                        // Pads single digits. For example, a count of 1 gives "01", and person
                        // code "12345" yields serial 1234501.
                        num = "0" + String.valueOf(count);
                    }
                    
                    identificationNumber = personcode + num;
                    psm.setBigDecimal(1, new BigDecimal(identificationNumber));
                    psm.setBigDecimal(2, new BigDecimal(personcode));
                    psm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    
                      psm.setInt(4, dto.getBurnMarks()); 
                      psm.setInt(5, dto.getLeucoderma()); 
                      psm.setInt(6, dto.getMoles()); 
                      psm.setInt(7, dto.getTattoMarks()); 
                      psm.setInt(8, dto.getScarMarks()); 
                      psm.setInt(9, dto.getBlackMarks()); 
                      // ORIGINAL_RECORD is always 1, matching the person-info insert.
                      psm.setInt(10, 1);
                      psm.setString(11, CCTNSAPP.getLoggedInUserDto().getUserName());
                      psm.executeUpdate();
                      count++;

            
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_person_identity_marks ");
            throw ex;
        }
        
        
        finally{
            releaseJDBCResources(con, null, psm); 
        }
        return count;
    }



    /**
     * Loads a stored description by registration number into basedto and returns it. It makes
     * three kinds of queries: a feature-name lookup, a read of the dress and other columns, and
     * then name lookups for gender, blood group and dialect. Any exception is logged and
     * swallowed, so the caller may receive a partly filled DTO. Only the last statement and result
     * set are passed to releaseJDBCResources.
     */
    public UnidentifiedFoundPersonDto getUnidentifireFoundPersonDescribtion(Connection con , String unidentifiedPersonRegNumber, UnidentifiedFoundPersonDto basedto) {

        logger.log(6, "In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)");
        Map<String, String> physicalDescMap = new HashMap<>();
        PreparedStatement psmt = null;
        ResultSet result = null;
        try {
            // Matches every master feature whose code equals any of the listed code columns in the
            // person's row. The result is the set of display names for the codes that are stored.
            // Codes that match no master row simply do not appear.
            String physicalDescribtionSql =
                    "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_unidentified_person d,  m_physical_features phy "
                            + "where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE,"
                            + " p.CHIN_TYPE, p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND,  p.EYE_COLOR,  p.EYE_USING_SPECS,p.EYE_SPECS_TYPE,"
                            + " p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, p.DEAF_DUMB, "
                            + "p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, p.TOE_EXTRA, p.TOE_MISSING, "
                            + " p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, p.HAIR_TYPE, p.IS_USING_WIG ,  p.HAIR_LENGTH,"
                            + "  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE ,"
                            + " p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD, "
                            + " p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD )";

            
            psmt = con.prepareStatement(physicalDescribtionSql);
            // A non-numeric registration number throws when parsed. That exception is caught by
            // the Exception handler below and only logged.
            psmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            while (result.next()) {
                    physicalDescMap.put(result.getString("PHYSICAL_FEATURE_CD"),result.getString("PHYSICAL_FEATURE"));
            }
            // The map is stored on the DTO and is also passed later to
            // getDeceasedOtherIDentityMarks.
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap(physicalDescMap);
            // Column positions matter: the loop below reads this select by index. GENDER_CD is 1,
            // BLOOD_GROUP_CD is 9, LANG_DIALECT_CD is 10, OTHER_IDENTIFY_MARKS is 11, the heights
            // are 12 and 13, IS_POXPITTED is 14, the age range is 15 and 16, and IS_DRESS_FOR_M_F
            // is 17.
            String dressSql =
                    "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, "
                            + "p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, "
                            + "p.DRESS_FOOTWEAR_CD, p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,"
                            + "p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,p.HEIGHT_TO_CM ,p.IS_POXPITTED,"
                            +"p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F "
                            + "FROM t_person_info p,t_unidentified_person d "
                            + "where p.person_code=d.FOUND_PERSON_CD and d.UNIDENT_REG_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

            String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";

            String langdialectcd="select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";

            psmt = con.prepareStatement(dressSql);
            psmt.setBigDecimal(1, new BigDecimal(unidentifiedPersonRegNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();

            // Sized by the column count of 17, and indexed by column number, so slot 0 is never
            // written. Integer codes are stored only for columns 1 to 10.
            int array[] = new int[result.getMetaData().getColumnCount()];
            int i = 0;

            // only the first row is read; codes from columns 1..10 are kept by column index
            result.next();
            // Columns 11 to 17 are copied straight onto the DTO. Reordering the select without
            // updating these indexes would store values in the wrong fields.
            for (i = 1; i <= array.length; i++) {
                   
                    if (i <= 9) {
                        array[i] = result.getInt(i);
                                            }
                    else if (i == 10) {
                        array[i] = result.getInt(i);
                        
                    } else if (i == 11) {
                        basedto.getPersonPhysicalInfomation().setOtherIfAny(result.getString(i));
                    }
                    if (i == 12) {

                        basedto.getPersonPhysicalInfomation().setHeightFromStr(result.getString(i));
                    }
                    if (i == 13) {


                        basedto.getPersonPhysicalInfomation().setHeightToStr(result.getString(i));


                    }
                    if (i == 14) {
                        basedto.getPersonPhysicalInfomation().setPoxpitted(result.getInt(i));
                    }
                    if (i == 15) {
                        basedto.getPersonPhysicalInfomation().setAgeRangeFrom(result.getInt(i));
                    }
                    if (i == 16) {
                        basedto.getPersonPhysicalInfomation().setAgeRangeTo(result.getInt(i));
                    }
                    if (i == 17) {
                        // IS_DRESS_FOR_M_F, the "M"/"F"/empty value written at save time, is
                        // returned through setPersonSex.
                        basedto.getPersonPhysicalInfomation().setPersonSex(result.getString(i));
                    }

            }

            
            String genderEng= "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";
            
            psmt=con.prepareStatement(genderEng);
            // Column 1 (GENDER_CD) is resolved to a language-specific name. If no row matches, the
            // gender name is left unchanged.
            psmt.setInt(1, array[1]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result=psmt.executeQuery();
            if(result.next()){

                basedto.getPersonPhysicalInfomation().setGenderTypeName(result.getString(1));
            }
            
            psmt = con.prepareStatement(bloodGrpSql);
            // Column 9 (BLOOD_GROUP_CD) is looked up the same way.
            psmt.setInt(1, array[9]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setBloodGroupName(result.getString(1));
            }            

            psmt = con.prepareStatement(langdialectcd);
            // Column 10 (LANG_DIALECT_CD) supplies the dialect name.
            psmt.setInt(1, array[10]);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            result = psmt.executeQuery();
            if (result.next()) {
                basedto.getPersonPhysicalInfomation().setLanguageDialectName(result.getString(1));
            }

            // The returned DTO replaces basedto, so the method returns whatever this call
            // produces.
            basedto=getDeceasedOtherIDentityMarks(basedto, unidentifiedPersonRegNumber, physicalDescMap);
        }

        
        catch (Exception ex) {
            // Errors from any of the queries land here and are not rethrown.
            logger.log(3, ex);
        } 
        finally {
            releaseJDBCResources(con, result, psmt);
        } 
        return basedto;
    }



}
