/*
 * Reads FIR data from the database for display. It covers the action taken on a registered FIR or
 * on an interim-saved one, property-of-interest rows, and property details added to a FirBaseDto,
 * and it writes an uploaded FIR file to disk. Each query method gets a connection from the base
 * class, binds its placeholders in order, maps rows and releases the JDBC resources in finally.
 * Exceptions are logged rather than thrown, so a caller receives an empty or partly filled result
 * instead of an error. The action-taken methods return flat untyped lists whose positions depend
 * on the code argument.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

    /**
     * One logger shared by all instances; level 6 marks method entry and level 3 records caught
     * exceptions.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /*
    * This method returns the action taken on a registered FIR together with the details belonging to it.
    * @param int code Selects the details read: =1 and =4 IO information; =2 transfer details; =3 refusal details; =4 also the action taken reason
    * @para String firRegNum FIR registered number
    * return list containing action taken, secrecy flag, secrecy date and the selected details.
    * */
    public List getActionTakenListForFirNumber(int code, String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getActionTakenListForFirNumber(int code, String firRegNum)");
        // If code is not 1 to 4, sql stays null and is still passed to prepareStatement; any
        // exception from that is caught below and the list comes back empty.
        String sql = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        List actionTakenList = new ArrayList();
        Connection con = null;
        JalvoviaBaseDao jalvoviaBaseDao = new JalvoviaBaseDao();

        // The left-joined subquery takes only the earliest re-assignment row for this FIR
        // (ascending record_created_on, limit 1), and the staff row is always matched with lang_cd
        // 99. Placeholders in order are the FIR number in the subquery, the FIR number in the
        // outer where clause, then the language id.
        if (code == 1) {
            sql = "select  distinct tfra.assign_io_rank,tfra.assign_io_name," +
                    "m.PIS_CODE,m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt,m.pis_code,r.officer_rank, m.beltno " +
                    "from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m,t_fir_registration f " +
                    "left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " +
                    "on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " +
                    "where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd " +
                    "and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99 and r.lang_cd=a.lang_cd and a.lang_cd=?";
        }
        // The joins to state, district and police station are inner joins on the transfer columns,
        // so a FIR without a matching transfer state, district and station yields no rows and an
        // empty list.
        if (code == 2) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt,d.district,s.state,o.ps from t_fir_registration f," +
                    "m_fir_action_taken a,m_state s,m_district d,m_police_station o " +
                    "where f.action_taken_cd=a.action_taken_cd and o.ps_cd=f.transfer_ps and s.state_cd=f.transfer_state and " +
                    "d.district_cd=f.transfer_dstrict   and f.fir_reg_num=? " +
                    "and d.lang_cd= s.lang_cd and o.lang_cd= f.lang_cd and a.lang_cd= s.lang_cd and o.lang_cd= a.lang_cd and a.lang_cd =? ";
        }
        // Only the action-taken lookup is joined, so a registered FIR with a matching action code
        // gives one row carrying its refused section code and refusal reason.
        if (code == 3) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt ," +
                    "f.refused_section_cd, f.refusal_reason from t_fir_registration f,m_fir_action_taken a " +
                    "where f.action_taken_cd=a.action_taken_cd  and f.fir_reg_num=? and f.lang_cd= a.lang_cd and f.lang_cd=? ";
        }
        // Same join and placeholder order as code 1, with f.action_taken_reason added to the
        // select so it can be appended last in each row.
        if (code == 4) {
            sql = "select distinct tfra.assign_io_rank,tfra.assign_io_name," +
                    "m.PIS_CODE,m.person_full_name,a.action_taken,m.beltno, f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt ," +
                    "m.pis_code,r.officer_rank,f.action_taken_reason from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m, t_fir_registration f " +
                    "left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " +
                    "on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " +
                    "where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd " +
                    "and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99  and r.lang_cd=a.lang_cd and a.lang_cd =f.lang_cd and f.lang_cd=?";
        }
        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            // Codes 1 and 4 have three placeholders because the FIR number appears twice; codes 2
            // and 3 have two, the FIR number followed by the language id.
            if (code == 1 || code == 4) {
                stm.setString(1, firRegNum);
                stm.setString(2, firRegNum);
                stm.setInt(3, loginDto.getLanguageId());
            } else {
                stm.setString(1, firRegNum);
                stm.setInt(2, loginDto.getLanguageId());
            }
            rs = stm.executeQuery();
            // Every row appends its values to one flat list. Positions 0 to 2 are always action
            // taken, secrecy flag and secret date, followed by code-specific fields. For one row,
            // code 1 gives 7 items, code 4 gives 8 with the reason at index 7, code 2 gives 6 and
            // code 3 gives 5. Several rows repeat the pattern one after another.
            while (rs.next()) {
                actionTakenList.add(rs.getString("a.action_taken"));

                actionTakenList.add(rs.getString("f.is_fir_secret"));
                actionTakenList.add(rs.getDate("fir_secret_dt"));

                if (code == 1 || code == 4) {
                    // Name and rank come from the earliest re-assignment (tfra). They are null
                    // when the FIR has no re-assignment row, because of the left join. PIS code
                    // and belt number come from the currently assigned staff row.
                    actionTakenList.add(rs.getString("tfra.assign_io_name"));
                    actionTakenList.add(rs.getString("m.pis_code"));

                    actionTakenList.add(rs.getString("tfra.assign_io_rank"));
                    actionTakenList.add(rs.getString("m.beltno"));
                }
                if (code == 2) {
                    actionTakenList.add(rs.getString("d.district"));
                    actionTakenList.add(rs.getString("s.state"));
                    actionTakenList.add(rs.getString("o.ps"));
                }
                if (code == 3) {
                    actionTakenList.add(rs.getString("f.refused_section_cd"));
                    actionTakenList.add(rs.getString("f.refusal_reason"));
                }
                if (code == 4) {
                    actionTakenList.add(rs.getString("f.action_taken_reason"));
                }
            }
        } catch (Exception er) {
            // A failure part-way through the rows leaves the items already appended in the
            // returned list.
            logger.log(3, er);
        } finally {
            // Runs on every path, so the connection, result set and statement are handed back even
            // after an exception.
            releaseJDBCResources(con, rs, stm);
        }
        return actionTakenList;
    }

    /**
     * Reads the same kind of action-taken list from tmp_fir_registration for an interim-saved FIR.
     * The row is keyed by language, the temporary sequence number held in firBaseDto and firNum.
     * Every lookup is a left join, so the row still comes back with null names when a code does
     * not resolve. Code 0 is also accepted and yields only the three common items.
     */
    public List getActionTakenListForFirNumberInterinSave(int code, String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getActionTakenListForFirNumber(int code, String firRegNum)");
        String sql = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        List actionTakenList = new ArrayList();
        Connection con = null;
        JalvoviaBaseDao jalvoviaBaseDao = new JalvoviaBaseDao();

        if (code == 0) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt  " +
                    " from tmp_fir_registration f " +
                    " left join  m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD " +
                    " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        // Unlike the registered-FIR query, the officer name and rank here come from the currently
        // assigned staff member, not from a re-assignment record.
        if (code == 1) {
            sql = "  select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt,m.pis_code,r.officer_rank,f.assigned_io_cd " +
                    " from tmp_fir_registration f " +
                    " left join  m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD " +
                    " left join m_ps_staff_info m on  f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99 " +
                    " left join  m_officer_rank r on   m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD " +
                    " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 2) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt,  d.district,s.state,o.ps    " +
                    " from tmp_fir_registration f  " +
                    " left join  m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD  " +
                    " left join  m_state s on s.state_cd=f.transfer_state and s.LANG_CD = f.LANG_CD  " +
                    " left join  m_district d on d.district_cd=f.transfer_dstrict and d.LANG_CD = f.LANG_CD  " +
                    " left join  m_police_station o  on  o.ps_cd=f.transfer_ps and o.LANG_CD = f.LANG_CD  " +
                    " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 3) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt ,  f.refused_section_cd, f.refusal_reason " +
                    " from tmp_fir_registration f " +
                    " left join  m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD " +
                    " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 4) {
            sql = " select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt ,m.pis_code,r.officer_rank,f.action_taken_reason,f.assigned_io_cd " +
                    " from tmp_fir_registration f  " +
                    " left join m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD " +
                    " left join  m_ps_staff_info m on f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99  " +
                    " left join  m_officer_rank r on m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD  " +
                    " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }

        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            // the language and sequence number are compared as text, as in the quoted form
            stm.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            // The sequence number must match the interim record being edited; a firBaseDto from
            // another session would select a different tmp row or none.
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);
            rs = stm.executeQuery();
            System.out.println("ActionTaken query" + stm.toString());
            while (rs.next()) {
                actionTakenList.add(rs.getString("a.action_taken"));

                actionTakenList.add(rs.getString("f.is_fir_secret"));
                actionTakenList.add(rs.getDate("fir_secret_dt"));

                // The layout mirrors getActionTakenListForFirNumber up to index 6, then adds
                // assigned_io_cd at index 7. For one row, code 1 therefore gives 8 items and code
                // 4 gives 9, with the reason at index 8 rather than 7. Callers that share index
                // logic between the two methods must allow for this shift.
                if (code == 1 || code == 4) {
                    actionTakenList.add(rs.getString("m.person_full_name"));
                    actionTakenList.add(rs.getString("m.pis_code"));

                    actionTakenList.add(rs.getString("r.officer_rank"));
                    // A null keeps the slot where the registered-FIR list carries the belt number,
                    // so indexes 3 to 6 line up between both methods.
                    actionTakenList.add(null);
                    actionTakenList.add(rs.getString("assigned_io_cd"));
                }
                if (code == 2) {
                    actionTakenList.add(rs.getString("d.district"));
                    actionTakenList.add(rs.getString("s.state"));
                    actionTakenList.add(rs.getString("o.ps"));
                }
                if (code == 3) {
                    actionTakenList.add(rs.getString("f.refused_section_cd"));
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

    /*
    * This method returns property of interest information if FIR is registered with property.
    * @para String firRegNum FIR registered number
    * return List<PropertyOfInterestDto> propertyInfoList
    * */
    public List<PropertyOfInterestDto> getPropertyOfInterestList(String firRegNum, LoggedInUserDto loginDto) {
        // The query uses inner joins throughout and keeps only property types whose parent code
        // has major_property '1', all in the given language. Each result row becomes one
        // PropertyOfInterestDto, and no rows or an error give an empty list. Placeholders are the
        // FIR number, then the language id.
        logger.log(6, "Inside getPropertyOfInterestList(String firRegNum, int poiCode)");

        String sql = "select distinct i.fir_regn_num,f.is_prop_authntic,p.code_type,m.estimated_value,e.fire_arms from t_property_info i," +
                "m_parentcode p,m_property_type t, t_fir_registration f,t_property_arms m,m_fire_arms_type e where i.property_type_cd=p.parent_cd and i.fir_regn_num=? " +
                " and p.parent_cd=t.parent_cd and p.major_property='1' and f.fir_reg_num=i.fir_regn_num and  m.arms_type_cd=e.fire_arms_cd and i.lang_cd= p.lang_cd " +
                " and i.lang_cd= t.lang_cd  and i.lang_cd= f.lang_cd and i.lang_cd= m.lang_cd and i.lang_cd= e.lang_cd and i.lang_cd= ? ";

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
        Connection con = null;
        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            stm.setString(1, firRegNum);
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
                propertyOfInterestDto.setFirNumber(rs.getString("i.fir_regn_num"));
                propertyOfInterestDto.setPropertyCategory(rs.getString("p.code_type"));
                // The type of property is filled from the firearm type name of the
                // m_fire_arms_type join, not from the property type table.
                propertyOfInterestDto.setTypeOfProperty(rs.getString("e.fire_arms"));
                propertyOfInterestDto.setEstimatedValue(rs.getString("m.estimated_value"));
                propertyOfInterestDto.setIsPropertyAuthentic(rs.getString("f.is_prop_authntic"));
                propertyInfoList.add(propertyOfInterestDto);
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return propertyInfoList;
    }


    /*
    * this method writes the uploaded FIR file with the given name to fileLocation
    * @para fileName File name which have to be download
    * return always true
    * */
    public boolean fileDownload(String fileName, String fileLocation) {
        // The name is escaped by quoteLiteral and placed inside single quotes. A null fileName
        // becomes the text null through string concatenation, so the query then looks for
        // file_name='null'.
        String SQL = "SELECT * FROM t_fir_file_uploads where file_name='" + quoteLiteral(fileName) + "' ";
        // The utility runs the query, reads the blob from UPLOADED_FILE and the name from
        // FILE_NAME, and writes the file under fileLocation. Its outcome is not checked, so true
        // is returned whatever happens.
        FileUploadUtils.downloadSQLBlobDataToFileByFileName(SQL, "UPLOADED_FILE", "FILE_NAME", fileLocation);

        return true;
    }

    /**
     * Doubles every backslash and every single quote so the value can sit inside a quoted SQL
     * literal. For example, a'b\c becomes a''b\\c. Null passes through unchanged.
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Appends one PropertyDto per matching property to firBaseDto.getPropertyDtoList() and returns
     * the same firBaseDto. Only properties linked through t_fir_property_info with RECORD_STATUS
     * 'C' and a major parent code are read, in record_created_on order. Earlier entries in the
     * list are kept, so calling this twice on one firBaseDto adds the properties twice.
     */
    public FirBaseDto getPropertyInterestDeatils(String firRegNum, LoggedInUserDto loginDto, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        propertyOfInterestDto.setIsPropertyOfInterest(false);

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        // The subtype name can come from five left-joined lookup tables, all keyed on
        // prop_subtype_cd. The branch below picks which column to use from property_type_cd, so
        // the other lookups are ignored even when they match.
        String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property," +
                "property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc " +
                " from t_property_info pro " +
                " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd and pa.major_property='1' and pro.lang_Cd = pa.lang_cd " +
                " inner join t_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM " +
                " and fpi.lang_cd=pro.lang_cd and fpi.RECORD_STATUS = 'C'" +
                " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " +
                " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd " +
                " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " +
                " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " +
                " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd " +
                " left join m_fir_linked_to fl on fl.fir_linked_to_cd=fpi.other_case_type_cd and fl.lang_cd=fpi.lang_cd " +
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
                propertyDto.setValue(rs.getString("VALUE"));
                propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
                // Type code 9 takes the name from the m_mv_type join, 4 from m_firearms_category,
                // 8 from m_currency_type and 0 from the minor parent code. Any other value,
                // including null, uses M_PROPERTY_TYPE. The category and category id are set the
                // same way in every branch.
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
                } else {
                    propertyDto.setPropertyType(rs.getString("pt.property"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                }
                propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
                // The linked case type resolves fpi.other_case_type_cd through m_fir_linked_to and
                // is null when no link row matches.
                propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
                propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                propertyDto.setDescription(rs.getString("property_desc"));

                // The list from firBaseDto must already exist. Properties added before an
                // exception stay in it, because the catch below does not roll them back.
                firBaseDto.getPropertyDtoList().add(propertyDto);
            }
        } catch (Exception ex) {
            // The stack trace goes to standard error as well as to the logger; the method still
            // returns firBaseDto normally.
            ex.printStackTrace();
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        // The same object the caller passed in is returned, now carrying any properties that were
        // read.
        return firBaseDto;
    }

}
