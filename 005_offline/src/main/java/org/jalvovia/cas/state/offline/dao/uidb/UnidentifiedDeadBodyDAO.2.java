package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

	/**
	 * Runs on the caller's connection and neither commits nor closes it, so the caller owns the
	 * transaction; SQL errors propagate to it.
	 */
	private int updateGDEntryTable(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,
			Connection con) throws SQLException, Exception {

		PreparedStatement psmt = null;

		// Marks the GD number as used and resets the sync columns, stamping the logged-in user as
		// updater.
		String updateGDEntryDetails = "update t_gd_entry set IS_GD_NUM_USED='Y' , PS_RECORD_SYNC_ON = null , RECORD_SYNC_FROM = 'PS' , RECORD_SYNC_TO = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where gd_num=?";
		
		psmt = con.prepareStatement(updateGDEntryDetails);
		psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
		psmt.setString(2, unidentifiedDeadBodyBaseDto.getGeneralInfoDto()
				.getGdNumber());
		
		psmt.executeUpdate();
		
		return 0;
	}

	

	/**
	 * Fills age range, category, religion and nationality of the deceased into the given DTO and
	 * returns that same object.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBDeceasedOtherInformation(
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

		jalvoviaLogger
				.log(6,
						"getUIDBDeceasedPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");

		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;

		try {
			con = this.getConnection();
			// Left joins keep the registration row even when person or master rows are missing;
			// those labels then come back null.
			String query = " select t.AGE_FROM_YRS,t.AGE_TO_YRS,c.CATEGORY,r.RELIGION,n.NATIONALITY ,t.NATIONALITY_CD from t_dead_body_registration d "
					+ " left join T_PERSON_INFO t on d.PERSON_CODE=t.PERSON_CODE and d.lang_cd = t.lang_cd "
					+ " left join M_CATEGORY c on t.CATEGORY_CD=c.CATEGORY_CD and t.lang_cd = c.lang_cd "
					+ " left join M_RELIGION r on t.RELIGION_CD=r.RELIGION_CD and t.lang_cd = r.lang_cd "
					+ " left join m_nationality n on t.NATIONALITY_CD=n.NATIONALITY_CD and t.lang_cd = n.lang_cd "
					+ " where d.DB_INQUEST_NUM = ? "
					+ " and d.lang_cd = ? ";
			

			psmt = con.prepareStatement(query);
			
			psmt.setString(1, inquestNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			
			
			rs = psmt.executeQuery();
			
			// No row leaves the DTO unchanged; with several rows the last one wins.
			while (rs.next()) {
				// A null or "0" nationality code leaves any nationality already in the DTO
				// untouched.
				if(rs.getString("NATIONALITY_CD")!=null &&  !"0".equalsIgnoreCase(rs.getString("NATIONALITY_CD")))
				{
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				}
				// getInt yields 0 for a SQL NULL, so a missing age becomes 0.
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFromAgeRange(rs.getInt("AGE_FROM_YRS"));
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setToAgeRange(rs.getInt("AGE_TO_YRS"));
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setCategory(rs.getString("CATEGORY"));
				unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getOtherInfoDto().setReligion(rs.getString("RELIGION"));

			}

		} catch (SQLException ex) {
			// Logged, not rethrown: the caller gets the DTO as far as it was filled.
			jalvoviaLogger.log(3, ex);
		} finally {
			this.releaseJDBCResources(con, rs, psmt);

		}

		return unidentifiedDeadBodyBaseDto;

	}

	/**
	 * Builds a map from feature code to feature label for the deceased and stores it in the
	 * physical description DTO.
	 */
	public UnidentifiedDeadBodyBaseDto getUIDBPhysicalDesc(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {
		jalvoviaLogger
		.log(6,
				" getUIDBPhysicalDesc(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
		
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Map<String,String> physicalDescMap = new HashMap<String,String>();
		
		String phyQuery = new StringBuilder()
		.append("select phy.PHYSICAL_FEATURE_CD,phy.PHYSICAL_FEATURE from t_person_info p,t_dead_body_registration d ,m_physical_features phy where p.person_code=d.person_code and d.DB_INQUEST_NUM = ?")
		.append(" and phy.PHYSICAL_FEATURE_CD in(   " +
				"p.ARMS_MISSING,p.BEARD_TYPE,p.BOW_LEG," +
				"p.BUILD_TYPE,p.CHEEK_TYPE,"+
				"p.CHIN_TYPE,p.COMPLEXION_TYPE,HEIGHT_FROM_CM,HEIGHT_TO_CM,p.DEAF_DUMB,p.DRESS_HABITS,p.EARS_DEFORMED,"+
				"p.EARS_MISSING,p.EAR_LOBES,p.EYE_BLIND,p.EYE_BLINKING,p.EYE_BROW_SHAPE,"
				+ "p.EYE_BROW_THICKNESS,p.EYE_COLOR,p.EYE_SPECS_TYPE,p.EYE_SQUINT,p.EYE_TYPE,"+
				"p.EYE_USING_SPECS,p.FACE_TYPE,p.FINGER_EXTRA,p.FINGER_MISSING,p.FOREHEAD_TYPE,p.HABITS,"+
				"p.HAIR_COLOR,p.HAIR_CUT,p.HAIR_DYE,p.HAIR_LENGTH,p.HAIR_STRAIGHTNESS  ,"
				+ "p.HAIR_STYLE,p.HAIR_TYPE,p.HUNCH_BACK,p.IS_GOITRE,p.IS_POXPITTED,"
				+ "p.IS_USING_WIG,p.KNOCK_KNEE,p.LEGS_MISSING,p.LIMPING,p.LIPS_TYPE,"
				+ "p.MOUSTACHES_TYPE,p.NOSE_TYPE,p.TEETH_TYPE,p.TOE_EXTRA,p.TOE_MISSING,p.VOICE,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_INNER_BOT_CD,p.DRESS_INNER_TOP_CD, "
				+ " p.DRESS_LOWER_COLOR_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_OUTER_TOP_CD,p.DRESS_UPPER_COLOR_CD "+ ") and p.lang_cd = d.lang_cd and phy.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ")
		.toString();
		try {
			con = this.getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, inquestNum);
			System.out.println("Physical Descripton "+psmt);
			rs = psmt.executeQuery();
			while (rs.next()) {
				// Codes are map keys, so a repeated code keeps only its last label.
				physicalDescMap.put(rs.getString("PHYSICAL_FEATURE_CD"), rs.getString("PHYSICAL_FEATURE"));
			}
			// Identity marks go into the same map before it is attached below.
			getDeceasedOtherIDentityMarks(inquestNum, physicalDescMap);
			loadDeceasedPersonPhysicalDescUploadedDocument(unidentifiedDeadBodyBaseDto, inquestNum);
			// Reached only if every step above succeeded; otherwise the map is never set.
			unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPhysicalDescMap(physicalDescMap);;
		} catch (SQLException e) {
			jalvoviaLogger.log(3, e);			
		} catch (Exception e) {
			jalvoviaLogger.log(3, e);			
		} finally{
			this.releaseJDBCResources(con, rs, psmt);
		}
	
		return unidentifiedDeadBodyBaseDto;
		
	}


	
}
