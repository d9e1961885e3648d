/*
 * Stores a stranger's permanent address and reads back stranger-roll records: the latest enquiry,
 * the latest uploaded files, station-head remarks, a gender label, and a physical description
 * turned into display text. Nearly every query binds the logged-in user's language id from
 * CCTNSAPP, so master-table labels come back in that language. Most read methods open their own
 * connection with getConnection. Each method passes its connection, statement and result set to
 * releaseJDBCResources in a finally block. savePermanentAddress and getGenderType instead work on
 * a connection the caller supplies. Read failures are logged rather than thrown, so callers get
 * unchanged or partly filled containers instead of exceptions.
 */
package org.jalvovia.cas.state.offline.dao.strangerRoll;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access methods for stranger-roll tables, inheriting connection handling and resource
 * release from JalvoviaBaseDao.
 */
public class StrangerRollDao extends JalvoviaBaseDao
{

    /**
     * One logger instance shared by every method of the class.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Inserts one t_person_address row for the given person and returns the generated address code
     * so the caller can reference it. The code comes from the number generator before the try
     * block, keyed by the logged-in user's police station and using the caller's connection.
     * Failures of executeUpdate or of the unguarded setters propagate to the caller, since nothing
     * catches them.
     */
    public String savePermanentAddress( AddressInformationDto addressDto, Connection con, String personCD )
            throws Exception, SQLException
    {
        jalvoviaLogger.log( 6, "In savepersonalAddress method" );
        String addressCode = new JALVOVIANumberGeneratorBo().getUpdatePersonAddressCode( CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), 2, con );
        PreparedStatement psm = null;
        String savePersonalInfo = "";
        try
        {
            // Eighteen columns but seventeen placeholders: RECORD_CREATED_ON is filled by
            // SYSDATE() in the VALUES list. Parameters 14 to 17 therefore bind ORIGINAL_RECORD,
            // IS_PERM_ADDR_SAME, ADDRESS_LINE_3 and PERSON_CODE.
            savePersonalInfo = "INSERT INTO t_person_address" + "(ADDRESS_CD,LANG_CD," + "ADDR_TYPE," + "ADDRESS_LINE_1,ADDRESS_LINE_2," + "VILLAGE,TEHSIL,COUNTRY_CD,"
                    + "STATE_CD,DISTRICT_CD,PS_CD," + "PINCODE," + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,IS_PERM_ADDR_SAME,ADDRESS_LINE_3,PERSON_CODE)" + " "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,SYSDATE(),?,?,?,?)";
            psm = con.prepareStatement( savePersonalInfo );
            {
                psm.setString( 1, addressCode );
                psm.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
                { psm.setInt( 3, 2 ); }
                // Each optional text field is wrapped so that any exception while reading it from
                // the address DTO binds SQL NULL for that column instead of aborting the insert.
                try
                {
                    psm.setString( 4, addressDto.getPermanentAddressDto().getHouseNumber() );
                } catch( Exception ex )
                {
                    psm.setString( 4, null );
                }
                try
                {
                    psm.setString( 5, addressDto.getPermanentAddressDto().getStreetName() );
                } catch( Exception ex )
                {
                    psm.setString( 5, null );
                }
                try
                {
                    psm.setString( 6, addressDto.getPermanentAddressDto().getVillageTownCity() );
                } catch( Exception ex )
                {
                    psm.setString( 6, null );
                }
                try
                {
                    psm.setString( 7, addressDto.getPermanentAddressDto().getTehsilBlockMandal() );
                } catch( Exception ex )
                {
                    psm.setString( 7, null );
                }
                // Country, state, district and police station ids are bound without a guard, so an
                // exception here ends the method and reaches the caller.
                psm.setInt( 8, addressDto.getPermanentAddressDto().getCountryNameId() );
                psm.setInt( 9, addressDto.getPermanentAddressDto().getStateId() );
                psm.setInt( 10, addressDto.getPermanentAddressDto().getDistrictId() );
                psm.setInt( 11, addressDto.getPermanentAddressDto().getPoliceStationId() );
                try
                {
                    // If reading the pin code fails, the exception is logged and PINCODE is bound
                    // as a NULL string.
                    psm.setInt( 12, addressDto.getPermanentAddressDto().getPinCode() );
                } catch( Exception ex )
                {
                    jalvoviaLogger.log( 3, ex );
                    psm.setString( 12, null );
                }
                psm.setString( 13, addressDto.getPermanentAddressDto().getLoggedInUserDto().getUserName() );
                { psm.setInt( 14, 1 ); }
                // IS_PERM_ADDR_SAME stores the DTO's boolean flag as "Y" or "N".
                if( addressDto.isIsSameAsPermanentAddress() )
                {
                    psm.setString( 15, "Y" );
                }
                else
                {
                    psm.setString( 15, "N" );
                }
                try
                {
                    psm.setString( 16, ( addressDto.getPermanentAddressDto().getColonyLocalityArea() ) );
                } catch( Exception ex )
                {
                    jalvoviaLogger.log( 3, ex );
                    psm.setString( 16, null );
                }
                // personCD ties the new address row to the person it belongs to.
                psm.setString( 17, personCD );
                psm.executeUpdate();
            }
        } finally
        {
            // Runs whether or not the insert succeeds. It passes the caller's connection and the
            // statement for release; there is no result set here.
            releaseJDBCResources( con, null, psm );
        }
        return addressCode;
    }
    /**
     * Appends to the caller's list the enquiry fields of the stranger's most recent enquiry,
     * chosen as the highest strang_eo_srno for that stranger number. Each matching row adds three
     * entries in a fixed order: details, criminal-record flag, criminal-record details. If the
     * list already holds n elements, one row lands at positions n, n+1 and n+2. No match leaves
     * the list unchanged, and an SQLException is logged, not rethrown.
     */
    public void getEnquiryDetails( ArrayList<String> arrayList, String registrationNmuber )
    {
        jalvoviaLogger.log( 6, "In getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)" );
        PreparedStatement psm = null;
        ResultSet rst = null;
        Connection con = null;
        try
        {
            con = getConnection();
            // The subquery narrows the result to the rows carrying the maximum serial for that
            // stranger number, so older enquiries are never returned.
            String query = "select STRANGER_NUM,ENQ_DETAILS,ANY_CRIMINAL_RECORD,CRIMINAL_RECORD_DET from t_stranger_roll_enquiry where  strang_eo_srno=(select max(strang_eo_srno) from t_stranger_roll_enquiry where STRANGER_NUM=?)";
            psm = con.prepareStatement( query );
            psm.setString( 1, registrationNmuber );
            rst = psm.executeQuery();
            while( rst.next() )
            {
                arrayList.add( rst.getString( "ENQ_DETAILS" ) );
                arrayList.add( rst.getString( "ANY_CRIMINAL_RECORD" ) );
                arrayList.add( rst.getString( "CRIMINAL_RECORD_DET" ) );
            }
        } catch( SQLException ex )
        {
            Logger.getLogger( StrangerRollDao.class.getName() ).log( Level.SEVERE, null, ex );
        } finally
        {
            releaseJDBCResources( con, rst, psm );
        }
    }

    /**
     * Replaces the DTO's file list with the files of the stranger's latest upload, picked as the
     * highest STRANG_file_srno for that stranger number, and returns the same DTO instance. Rows
     * are limited to the user's language. SQLException and other exceptions are logged at
     * different levels and never rethrown.
     */
    public SubmissionEnquiryReportDto getFileDownloaded( SubmissionEnquiryReportDto submissionEnquiryReportDto, String registrationNmuber )
    {
        jalvoviaLogger.log( 6, "getFileDownloaded(SubmissionEnquiryReportDto submissionEnquiryReportDto,String regNum)" );
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Left joins keep an upload row even when no file type or sub-type master row matches in
        // that language. Those names then come back null.
        String idQuery = "Select t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.STRANG_FILE_SRNO,t.uploaded_file from t_stranger_file_uploads t  left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + "  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD   where t.STRANG_file_srno=(select max(g.STRANG_file_srno) from t_stranger_file_uploads g where g.STRANGER_NUM = ?)  and t.LANG_CD = ?";
        try
        {
            con = getConnection();
            psmt = con.prepareStatement( idQuery );
            psmt.setString( 1, registrationNmuber );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            {
                rs = psmt.executeQuery();
                // Clearing happens only after the query has run, so if preparing or executing it
                // fails the DTO keeps its previous list.
                submissionEnquiryReportDto.getFileUploadDtoList().clear();
                while( rs.next() )
                {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFileName( rs.getString( "FILE_NAME" ) );
                    fileUploadDto.setFileUploadedDescription( rs.getString( "FILE_DESC" ) );
                    fileUploadDto.setFileType( rs.getString( "FILE_TYPE" ) );
                    fileUploadDto.setSubFileType( rs.getString( "FILE_SUB_TYPE" ) );
                    fileUploadDto.setFileSerialNumber( rs.getString( "STRANG_FILE_SRNO" ) );
                    fileUploadDto.setUploadedFileBlob( rs.getBlob( "uploaded_file" ) );
                    submissionEnquiryReportDto.getFileUploadDtoList().add( fileUploadDto );
                }
            }
        } catch( SQLException e )
        {
            jalvoviaLogger.log( 6, e );
        } catch( Exception e )
        {
            jalvoviaLogger.log( 3, e );
        } finally
        {
            releaseJDBCResources( con, rs, psmt );
        }
        return submissionEnquiryReportDto;
    }
    /**
     * Appends every REMARKS_BY_SHO value stored for the stranger number to the caller's list, one
     * entry per t_stranger_roll row. This query has no language filter, so rows in several
     * languages all appear. SQLException is logged and swallowed.
     */
    public void getRemarksBySHOOfPermanent( ArrayList<String> arrayList, String registrationNmuber )
    {
        jalvoviaLogger.log( 6, "In getEnquiryDetails(ArrayList<String> arrayList,String registrationNmuber)" );
        PreparedStatement psm = null;
        Connection con = null;
        ResultSet rst = null;
        try
        {
            con = getConnection();
            String query = "select REMARKS_BY_SHO from t_stranger_roll where STRANGER_NUM=? ";
            psm = con.prepareStatement( query );
            psm.setString( 1, registrationNmuber );

            rst = psm.executeQuery();

            while( rst.next() )
            {
                arrayList.add( rst.getString( "REMARKS_BY_SHO" ) );
            }
        } catch( SQLException ex )
        {
            Logger.getLogger( StrangerRollDao.class.getName() ).log( Level.SEVERE, null, ex );
        } finally
        {

            releaseJDBCResources( con, rst, psm );
        }
    }

    /**
     * Returns the gender label for a gender code in the user's language. It returns null when no
     * row matches or when an exception is caught and logged. Both parameters are bound as strings,
     * with the language id converted by String.valueOf. If several rows match, the loop keeps the
     * last one's value. The supplied connection is handed to releaseJDBCResources at the end.
     */
    public String getGenderType( String genderID, Connection conn )
    {
        String genderType = null;
        PreparedStatement psm = null;
        ResultSet rs = null;
        try
        {
            String query = "Select GENDER from m_gender where GENDER_CD=? AND LANG_CD=?";
            psm = conn.prepareStatement( query );
            psm.setString( 1, genderID );
            psm.setString( 2, String.valueOf( CCTNSAPP.getLoggedInUserDto().getLanguageId() ) );
            rs = psm.executeQuery();
            while( rs.next() )
            {
                genderType = rs.getString( 1 );
            }
        } catch( Exception ex )
        {
            jalvoviaLogger.log( 3, ex );
        } finally
        {
            releaseJDBCResources( conn, rs, psm );
        }
        return genderType;
    }

    /**
     * Fills the DTO's physical-information part for a stranger number and returns the DTO passed
     * in. This covers a map of feature code to feature text, identity-mark texts, dress and
     * measurement fields, and the gender, blood group and dialect names. The number is parsed as a
     * BigDecimal, so a non-numeric value throws NumberFormatException, which is logged and leaves
     * the DTO untouched. A failure at any later step leaves it partly filled.
     */
    public PreparationStrangerRollDto getUnidentifireFoundPersonDescribtion( String strangerPersonRegNum, PreparationStrangerRollDto basedto )
    {
        jalvoviaLogger.log( 6, "In getUnidentifireFoundPersonDescribtion(Connection con ,PhysicalInformationDto phyinfonDto)" );
        Map<String, String> physicalDescMap = new HashMap<>();
        PreparedStatement psmt = null;
        ResultSet result = null;
        // The connection is obtained before the try block, so a failure here reaches the caller
        // instead of being logged.
        Connection con = getConnection();
        try
        {
            // Each physical-feature code column of the person row is matched against
            // m_physical_features, giving one map entry per code present. Duplicate codes collapse
            // into one key.
            String physicalDescribtionSql = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_stranger_roll d,  m_physical_features phy where p.person_code=d.STRANGER_PERS_CODE and d.STRANGER_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=phy.lang_cd and p.lang_cd=? and phy.PHYSICAL_FEATURE_CD in(p.COMPLEXION_TYPE,p.BUILD_TYPE,p.FACE_TYPE,p.FOREHEAD_TYPE,p.CHEEK_TYPE, p.CHIN_TYPE, p.LIPS_TYPE , p.NOSE_TYPE, p.TEETH_TYPE, p.BEARD_TYPE , p.MOUSTACHES_TYPE, p.EYE_TYPE  , p.EYE_BLIND, "
                    + " p.EYE_COLOR,  p.EYE_USING_SPECS,p.EYE_SPECS_TYPE, p.EYE_BROW_THICKNESS,  p.EYE_BROW_SHAPE, p.EYE_BLINKING , p.EYE_SQUINT,  p.EARS_MISSING, p.EARS_DEFORMED, p.DEAF_DUMB, p.ARMS_MISSING, p.FINGER_EXTRA,  p.FINGER_MISSING, p.HUNCH_BACK, p.LEGS_MISSING, p.TOE_EXTRA, p.TOE_MISSING, "
                    + " p.LIMPING, p.BOW_LEG, p.KNOCK_KNEE,  p.EAR_LOBES, p.IS_GOITRE, p.HAIR_TYPE, p.IS_USING_WIG , "
                    + " p.HAIR_LENGTH,  p.HAIR_STRAIGHTNESS,  p.HAIR_COLOR, p.HAIR_DYE, p.HAIR_CUT, p.HAIR_STYLE , p.HABITS,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD, "
                    + " p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD )";

            psmt = con.prepareStatement( physicalDescribtionSql );
            psmt.setBigDecimal( 1, new BigDecimal( strangerPersonRegNum ) );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            while( result.next() )
            {
                physicalDescMap.put( result.getString( "PHYSICAL_FEATURE_CD" ), result.getString( "PHYSICAL_FEATURE" ) );
            }
            // The map is set on the DTO now and extended later by getDeceasedOtherIDentityMarks,
            // which receives this same map instance.
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap( physicalDescMap );

            String dressSql = "SELECT p.GENDER_CD, p.DRESS_OUTER_TOP_CD, p.DRESS_OUTER_BOT_CD, p.DRESS_INNER_TOP_CD, p.DRESS_INNER_BOT_CD, p.DRESS_ACCESSRY_TOP_CD, p.DRESS_ACCESSORY_BOT_CD, p.DRESS_FOOTWEAR_CD, p.BLOOD_GROUP_CD , p.LANG_DIALECT_CD ,p.OTHER_IDENTIFY_MARKS, P.HEIGHT_FROM_CM,p.HEIGHT_TO_CM ,p.IS_POXPITTED,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.IS_DRESS_FOR_M_F"
                    + " FROM t_person_info p,t_stranger_roll d where p.person_code=d.STRANGER_PERS_CODE and d.STRANGER_NUM =? and p.lang_cd=d.lang_cd and d.lang_cd=? ";

            String bloodGrpSql = "select blood_grp from m_blood_group where blood_group_cd = ? and lang_cd=?";
            String langdialectcd = "select lang_dialect from m_language_dialect where lang_dialect_cd =? and lang_cd=?";

            psmt = con.prepareStatement( dressSql );
            System.out.println( "fsafadsfasfasfs" + dressSql );
            psmt.setBigDecimal( 1, new BigDecimal( strangerPersonRegNum ) );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            // The array is sized from the column count, 17 for dressSql, and filled from index 1,
            // so slots 1 to 10 hold the integer codes of columns 1 to 10 and slot 0 stays 0. Slot
            // 1 is GENDER_CD, slot 9 BLOOD_GROUP_CD and slot 10 LANG_DIALECT_CD, the three used by
            // the lookups below.
            int[] array = new int[result.getMetaData().getColumnCount()];
            int i = 0;
            // Only the first row is read, so the method relies on the stranger number matching a
            // single person row.
            result.next();
            for( i = 1; i <= array.length; i++ )
            {

                // Column position decides the target. Positions 1 to 10 go to the code array and
                // 11 to 17 go to DTO setters, so reordering the SELECT list in dressSql changes
                // what each setter receives.
                if( i <= 9 )
                {
                    array[i] = result.getInt( i );
                }
                else if( i == 10 )
                {
                    array[i] = result.getInt( i );
                }
                else if( i == 11 )
                {
                    basedto.getPersonPhysicalInfomation().setOtherIfAny( result.getString( i ) );
                }

                if( i == 12 )
                {
                    basedto.getPersonPhysicalInfomation().setHeightFromStr( result.getString( i ) );
                }
                if( i == 13 )
                {
                    basedto.getPersonPhysicalInfomation().setHeightToStr( result.getString( i ) );
                }
                if( i == 14 )
                {
                    basedto.getPersonPhysicalInfomation().setPoxpitted( result.getInt( i ) );
                }
                if( i == 15 )
                {
                    basedto.getPersonPhysicalInfomation().setAgeRangeFrom( result.getInt( i ) );
                }
                if( i == 16 )
                {
                    basedto.getPersonPhysicalInfomation().setAgeRangeTo( result.getInt( i ) );
                }
                if( i == 17 )
                {
                    // IS_DRESS_FOR_M_F is stored through setPersonSex as a string.
                    basedto.getPersonPhysicalInfomation().setPersonSex( result.getString( i ) );
                }

            }

            // Resolves the gender code in slot 1 to its name. A NULL GENDER_CD read through getInt
            // gives 0, so the name stays unset unless a row with code 0 exists.
            String genderEng = "SELECT GENDER  FROM  m_gender WHERE GENDER_CD=? and lang_cd=?";

            psmt = con.prepareStatement( genderEng );
            psmt.setInt( 1, array[1] );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            if( result.next() )
            {
                basedto.getPersonPhysicalInfomation().setGenderTypeName( result.getString( 1 ) );
            }
            // Blood group and dialect names are resolved the same way from slots 9 and 10. Each
            // lookup sets its name only when a row is found.
            psmt = con.prepareStatement( bloodGrpSql );
            psmt.setInt( 1, array[9] );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            if( result.next() )
            {
                basedto.getPersonPhysicalInfomation().setBloodGroupName( result.getString( 1 ) );
            }
            psmt = con.prepareStatement( langdialectcd );
            psmt.setInt( 1, array[10] );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );
            result = psmt.executeQuery();
            if( result.next() )
            {
                basedto.getPersonPhysicalInfomation().setLanguageDialectName( result.getString( 1 ) );
            }
            // Adds identity-mark texts to the same map through a separate connection opened by the
            // helper.
            basedto = getDeceasedOtherIDentityMarks( basedto, strangerPersonRegNum, physicalDescMap );
        } catch( Exception ex )
        {
            jalvoviaLogger.log( 3, ex );
        } finally
        {
            releaseJDBCResources( con, result, psmt );
        }
        return basedto;
    }

    /**
     * Adds to the given map, keyed by feature code, the texts for the burn mark, leucoderma, mole,
     * scar, tattoo and black-mark places recorded for the stranger's person. It then sets the map
     * on the DTO again, and a code already present has its text overwritten. The stranger number
     * is bound here as a string, while the caller binds it as a BigDecimal. Failures are logged,
     * and the DTO is returned with whatever the map holds by then.
     */
    private PreparationStrangerRollDto getDeceasedOtherIDentityMarks( PreparationStrangerRollDto basedto, String inquestNum, Map physicalDescMap )
    {
        jalvoviaLogger.log( 6, " getDeceasedOtherIDentityMarks(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, Map physicalDescMap)" );
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String phyQuery = "select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE  from t_person_identity_marks p , t_person_info f,t_stranger_roll  r, m_physical_features phy where p.person_code = f.person_code and r.STRANGER_PERS_CODE = f.person_code and r.STRANGER_NUM=?"
                + " and phy.PHYSICAL_FEATURE_CD in( p.PLACE_BURNMARK,p.PLACE_LEUCODERMA,p.PLACE_MOLE," + " p.PLACE_SCAR,p.PLACE_TATTOO,p.PLACE_BLACKMARK) and phy.lang_cd=r.lang_cd and r.lang_cd=f.lang_cd and p.lang_cd=f.lang_cd and f.lang_cd=?";

        try
        {
            con = getConnection();
            psmt = con.prepareStatement( phyQuery );
            psmt.setString( 1, inquestNum );
            psmt.setInt( 2, CCTNSAPP.getLoggedInUserDto().getLanguageId() );

            rs = psmt.executeQuery();
            while( rs.next() )
            {
                physicalDescMap.put( rs.getString( "PHYSICAL_FEATURE_CD" ), rs.getString( "PHYSICAL_FEATURE" ) );
            }
            basedto.getPersonPhysicalInfomation().setPhysicalDescMap( physicalDescMap );
        } catch( SQLException e )
        {
            jalvoviaLogger.log( 3, e );
        } catch( Exception e )
        {
            jalvoviaLogger.log( 3, e );
        } finally
        {
            releaseJDBCResources( con, rs, psmt );
        }
        return basedto;
    }
}
