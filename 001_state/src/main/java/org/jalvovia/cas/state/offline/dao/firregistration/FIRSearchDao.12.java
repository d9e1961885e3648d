package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.FileUploadUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
	 * Reads the action taken details of an interim saved FIR. The code selects
	 * which extra columns (assigned officer, transfer, refusal, reason) are added
	 * to the returned list.
	 */
	public List getActionTakenListForFirNumberInterinSave(int code,
			String firNum,FirBaseDto firBaseDto) {

		logger.log(6,
				"Inside getActionTakenListForFirNumber(int code, String firRegNum)");
		String sql = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		List actionTakenList = new ArrayList();
		Connection con = null;
		new JalvoviaBaseDao();
		if (code == 0) {
			sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS "
					+ "  from tmp_fir_registration f "
					+ " left join "
					+ " m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD "
					+ " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}
		
		if (code == 1) {
			sql = "  select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt,m.pis_code,r.officer_rank,f.assigned_io_cd, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS "
					+ " from tmp_fir_registration f "
					+ " left join "
					+ " m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD "
					+ " left join m_ps_staff_info m on  f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99 "
					+ " left join "
					+ " m_officer_rank r on   m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD "
					+ " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}
		
		if (code == 2) {
			sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt, "
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(f.transfer_ps,f.LANG_CD,f.transfer_dstrict) as district, "
					+ " s.state,o.ps, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS     from tmp_fir_registration f  "
					+ " left join "
					+ 		" m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD  "
					+ " left join "
					+ 		" m_state s on s.state_cd=f.transfer_state and s.LANG_CD = f.LANG_CD  "
					+ " left join "
					+ 		" m_district d on d.district_cd=f.transfer_dstrict and d.LANG_CD = f.LANG_CD  "
					+ " left join "
					+ 		" m_police_station o  on  o.ps_cd=f.transfer_ps and o.LANG_CD = f.LANG_CD  "
					+ " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}

		if (code == 3) {
			sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt , "
					+ " f.refused_section_cd, f.refusal_reason, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS "
					+ " from tmp_fir_registration f "
					+ " left join "
					+ " m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD "
					+ " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}

		if (code == 4) {
			sql = " select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt ,"
					+ "m.pis_code,r.officer_rank,f.action_taken_reason,f.assigned_io_cd, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS  from tmp_fir_registration f  "
					+ " left join"
					+ " m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD "
					+ " left join "
					+ " m_ps_staff_info m on f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99  "
					+ " left join "
					+ " m_officer_rank r on m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD  "
					+ " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}

		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			// every query variant ends with the same three parameters
			stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(3, String.valueOf(firNum));
			rs = stm.executeQuery();
			System.out.println("ActionTaken query" + stm.toString());

			while (rs.next()) {

				actionTakenList.add(rs.getString("a.action_taken"));
				actionTakenList.add(rs.getString("f.is_fir_secret"));
				actionTakenList.add(rs.getDate("fir_secret_dt"));
				actionTakenList.add(rs.getString("VICINITY_TYPE_CD"));
				actionTakenList.add(rs.getString("APPROVAL_DETAILS"));
				if (code == 1 || code == 4) {

					actionTakenList
							.add(rs.getString("m.person_full_name"));
					actionTakenList.add(rs.getString("m.pis_code"));
					actionTakenList.add(rs.getString("r.officer_rank"));
					actionTakenList.add(rs.getString("assigned_io_cd"));
				}
				if (code == 2) {

					actionTakenList.add(rs.getString("district"));
					actionTakenList.add(rs.getString("s.state"));
					actionTakenList.add(rs.getString("o.ps"));
				}
				if (code == 3) {

					actionTakenList
							.add(rs.getString("f.refused_section_cd"));
					actionTakenList.add(rs.getString("f.refusal_reason"));
				}
				if (code == 4) {

					actionTakenList.add(rs.getString("f.action_taken_reason"));
				}

			}

		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenList;
	}
    
	/**
	 * Reads the firearm properties of interest recorded for an FIR.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestList(
			String firRegNum, LoggedInUserDto loginDto) {

		logger.log(6,
				"Inside getPropertyOfInterestList(String firRegNum, int poiCode)");
		String sql = "select distinct i.fir_regn_num,f.is_prop_authntic,p.code_type,m.estimated_value,e.fire_arms from"
				+ " t_property_info i,m_parentcode p,m_property_type t, t_fir_registration f,t_property_arms m,m_fire_arms_type e"
				+ " where i.property_type_cd=p.parent_cd and i.fir_regn_num=? "
				+ " and p.parent_cd=t.parent_cd and p.major_property='1'"
				+ " and f.fir_reg_num=i.fir_regn_num and  m.arms_type_cd=e.fire_arms_cd"
				+ " and i.lang_cd= p.lang_cd  and i.lang_cd= t.lang_cd  and i.lang_cd= f.lang_cd and i.lang_cd= m.lang_cd and i.lang_cd= e.lang_cd and i.lang_cd= ? ";
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<PropertyOfInterestDto> propertyInfoList = new ArrayList();
		Connection con = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
				propertyOfInterestDto.setFirNumber(rs
						.getString("i.fir_regn_num"));
				propertyOfInterestDto.setPropertyCategory(rs
						.getString("p.code_type"));
				propertyOfInterestDto.setTypeOfProperty(rs
						.getString("e.fire_arms"));
				propertyOfInterestDto.setEstimatedValue(rs
						.getString("m.estimated_value"));
				propertyOfInterestDto.setIsPropertyAuthentic(rs
						.getString("f.is_prop_authntic"));
				propertyInfoList.add(propertyOfInterestDto);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return propertyInfoList;
	}
	
	/**
	 * Writes the uploaded FIR file with the given name to the given location.
	 */
	public boolean fileDownload(String fileName, String fileLocation) {

		// the query is passed on as text, so quotes and backslashes are escaped
		String safeFileName = fileName == null ? null
				: fileName.replace("\\", "\\\\").replace("'", "''");
		String SQL = "SELECT * FROM t_fir_file_uploads where file_name='"
				+ safeFileName + "' ";
		FileUploadUtils.downloadSQLBlobDataToFileByFileName(SQL,
				"UPLOADED_FILE", "FILE_NAME", fileLocation);
		return true;
	}
    
    
    /**
     * Adds the properties of a registered FIR to the property list of the given dto.
     */
    public FirBaseDto getPropertyInterestDeatils(String firRegNum, LoggedInUserDto loginDto,FirBaseDto firBaseDto) {
        logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        String query = "select wl.species_type,wl.species_type_cd,Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc  " +
                "from t_property_info pro " +
                " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd and pa.major_property='1' and pro.lang_Cd = pa.lang_cd "+
                " inner join t_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM  and fpi.lang_cd=pro.lang_cd  "+  
                " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " +
                " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd " +  
                " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " +     
                " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " +
                " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd " +
                " left join m_fir_linked_to fl on fl.fir_linked_to_cd=fpi.other_case_type_cd and fl.lang_cd=fpi.lang_cd "+
                " left join m_wildlife_species wl on wl.species_type_cd = pro.prop_subtype_cd and wl.lang_Cd = pro.lang_cd " +
                " where pro.FIR_REGN_NUM=? and pro.lang_cd = ? order by pro.record_created_on ";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, firRegNum);
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                PropertyDto propertyDto = new PropertyDto();
                if (rs.getString("VALUE") != null && !"0".equalsIgnoreCase(rs.getString("VALUE"))) {
                    propertyDto.setValue(rs.getString("VALUE"));
                } else {
                    propertyDto.setValue("");
                }
                propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
                if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) { 
                    propertyDto.setPropertyType(rs.getString("auto.mv_type")); 
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) { 
                    propertyDto.setPropertyType(rs.getString("arms.arms_category"));  
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) { 
                    propertyDto.setPropertyType(rs.getString("curr.currency_type"));  
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) { 
                    propertyDto.setPropertyType(rs.getString("Other.code_type"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd")); 
                }else if("26".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))){
                	propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                	propertyDto.setPropertyType(rs.getString("species_type"));
                	propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                	
                }else if("27".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))){
                	
                	propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                	propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                	getCyberPropertyDetails(propertyDto);
                	
                } else {
                    propertyDto.setPropertyType(rs.getString("pt.property"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto
                            .setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                }
                propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
                propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
                propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                propertyDto.setDescription(rs.getString("property_desc"));
                firBaseDto.getPropertyDtoList().add(propertyDto);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.log(3, ex);
        } finally {
        	releaseJDBCResources(con, rs, stm);
        }

        return firBaseDto;
    }
    /**
     * Adds the properties of an interim saved FIR to the property list of the given dto.
     */
   public FirBaseDto getPropertyInterestInterinDeatils(String firRegNum, LoggedInUserDto loginDto,FirBaseDto firBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = "select wl.species_type,wl.species_type_cd,Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,fpi.OTHER_CASE_TYPE_CD,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from tmp_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd "
				+ " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " and  pro.RECORD_STATUS = 'C' "
				+ " inner join tmp_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM  "
				+ " And fpi.lang_cd=pro.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD = fpi.OTHER_CASE_TYPE_CD and fl.lang_Cd = fpi.lang_cd "
				+ " left join m_wildlife_species wl on wl.species_type_cd = pro.prop_subtype_cd and wl.lang_Cd = pro.lang_cd "
				+ " where pro.FIR_REGN_NUM= ?  and pro.lang_cd = ? and  pro.rec_seq_num = ? order by pro.record_created_on ";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
			rs = stm.executeQuery();
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) { // Motor Vehicle & Ancillaries
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("4".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) {

					propertyDto
							.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("8".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) {

					propertyDto
							.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("0".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) {
					propertyDto
							.setPropertyType(rs.getString("Other.code_type"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("27".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))){
					propertyDto
                    .setPropertyCategory(rs.getString("pa.code_type"));
			propertyDto.setPropertyCategoryId(rs
					.getString("prop_subtype_cd"));
					getCyberPropertyDetails(propertyDto);
				}else if ("26".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) { // wildlife species

					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto
							.setPropertyType(rs.getString("species_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				}

				else { // M_PROPERTY_TYPE.property

					propertyDto
							.setPropertyType(rs.getString("pt.property"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				}
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setDescription(rs.getString("property_desc"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));
                propertyDto.setDeleteFlag(true);
				firBaseDto.getPropertyDtoList().add(propertyDto);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

		return firBaseDto;
   }
    
}
