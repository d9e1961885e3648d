/*
 * Looks up complaint records and their reference data for the logged-in user's language, using
 * connections from the inherited base DAO. The search method builds a filtered query from
 * positional search-form values and reads each matching row into a bean. For each row it calls the
 * private status helper on the same open connection, so the search releases its connection only
 * after every row's status is resolved. The small lookup methods each open their own connection,
 * read one description for a code, and return null when nothing matches or the query fails.
 */
package org.jalvovia.cas.state.offline.dao.complaint;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.ComplaintSearchBean;
import org.jalvovia.cas.state.offline.bean.TComplaintIdentification;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {

    /**
     * One shared logger for all instances; level 7 is used for SQL failures and level 6 for the
     * trace message in the status helper.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Supplies the placeholder texts the name fields show when empty; a field is filtered on only
     * when its value differs from these texts.
     */
    private ResourceBundle resourceBundleComp;
    private int year;

    /**
     * Builds a WHERE clause from the positional entries of searchList. Index 0 is the registration
     * number, 2 the date of birth, 3–5 the first, middle and last name, 6 the ID type, 7 the ID
     * number and 8 the submitting station. Entries 1 and 9 onward are not read. Every used index
     * must exist, or get() throws IndexOutOfBoundsException, which the SQLException handler does
     * not catch.
     */
    public List<ComplaintSearchBean> findComplaintPersonalRecords(List searchList)
    {
        String sql=null;
       Connection con=getConnection();
        
        ResultSet rs=null;
        PreparedStatement pst=null;
        List<ComplaintSearchBean>complaintSearchList=new ArrayList<>();
        // values bound to the search placeholders, in order
        List<Object> params=new ArrayList<>();
        try{
                // DISTINCT on the registration number collapses the extra rows that the
                // nationality join produces when a person has several national IDs.
                sql="select distinct(c.COMPL_REG_NUM),c.COMPL_YEAR,c.COMPLAINT_PERSON_CD,t.FIRST_NAME,FN_GET_DATE_INFO(c.COMPL_REG_DT) as COMPL_REG_DT,FN_GET_DATE_INFO(t.DOB) as DOB, "
                        + "t.MIDDLE_NAME, t.LAST_NAME, c.REQUEST_STATUS from t_complaint_reg_info c "
                        + " left join t_person_info t on "+ " t.person_code = c.complaint_person_cd "
                        + " and t.lang_cd = c.lang_cd "
                        + " left join t_person_nationality tpn on tpn.person_code = t.person_code and tpn.lang_cd = t.lang_cd"
                        + " left join m_national_id_doc_type mnd on mnd.national_id_type_cd = tpn.national_id_type and mnd.lang_cd = tpn.lang_cd "+ " ";

                // Each later filter is appended with a leading "and", so the clause is built in
                // the same order as the params list that feeds its placeholders.
                sql=sql+"where c.COMPL_REG_NUM  ";
                if(!searchList.get(0).equals(""))
                {
                    sql=sql+ "  like ?";
                    // The value is wrapped in % wildcards for a substring match, so "12" also
                    // finds "2012" and "125".
                    params.add("%"+searchList.get(0)+"%");
                }
                //complainant Name;
                if(!searchList.get(3).equals("") && !searchList.get(3).equals(resourceBundleComp.getString("Complainant_First_Name")))
                {
                    sql=sql+" and t.FIRST_NAME like ?";
                    params.add("%"+searchList.get(3)+"%");
                }

                if(!searchList.get(4).equals("") && !searchList.get(4).equals(resourceBundleComp.getString("Complainant_Middle_Name")))
                {
                    sql=sql+" and t.MIDDLE_NAME like ?";
                    params.add("%"+searchList.get(4)+"%");
                }

                if(!searchList.get(5).equals("") && !searchList.get(5).equals(resourceBundleComp.getString("Complainant_Last_Name")))
                {
                    sql=sql+" and t.LAST_NAME like ?";
                    params.add("%"+searchList.get(5)+"%");
                }
                //id combo
                
                if(!searchList.get(6).equals("") && !searchList.get(6).equals("0"))
                {
                       sql=sql+" and  tpn.national_id_type = ? ";
                       params.add(searchList.get(6));
                 }
                //id no
                if(!searchList.get(7).equals("") && !searchList.get(7).equals(""))
                {
                    sql=sql+" and tpn.national_id_num = ? ";
                    params.add(String.valueOf(searchList.get(7)));
                }

                // The date text is ignored when it is null, or when it is empty after the
                // "DD/MM/YYYY" input mask is removed. Otherwise it is converted to a SQL date and
                // bound as a string.
                if (searchList.get(2) != null && !searchList.get(2).toString().replace("DD/MM/YYYY", "").isEmpty()) {
                    sql += " and DATE(t.DOB) = ? ";
                    params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searchList.get(2).toString())));
                }

                // A station code of "0" means no station was chosen; the check uses toString, so
                // the entry may be any object.
                if (searchList.get(8) != null && !"0".equalsIgnoreCase(searchList.get(8).toString())) {
                    sql += " and c.SUBMIT_PS_CD = ? ";
                    params.add(searchList.get(8));
                }

                // The language placeholder is always the last one, after all optional filters.
                sql+=" and c.lang_cd = ? " +
                    " order by COMPL_REG_DT desc";

                pst=con.prepareStatement(sql);
               
                for(int i=0;i<params.size();i++)
                {
                    pst.setObject(i+1, params.get(i));
                }
                // Its index follows the optional parameters. With a registration number and a
                // first name given, params holds two values and the language binds at index 3.
                pst.setInt( params.size()+1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rs=pst.executeQuery();

                while(rs.next())
                {
                    ComplaintSearchBean bean=new ComplaintSearchBean();
                    bean.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                    bean.setComplRegYear(rs.getString("COMPL_YEAR"));
                    bean.setComplainantPersonalCode(rs.getString("COMPLAINT_PERSON_CD"));
                    bean.setFirstName(rs.getString("FIRST_NAME"));
                    // A null middle or last name is stored as an empty string so callers can
                    // display it without null checks.
                    if(rs.getString("MIDDLE_NAME")!=null)
                    {
                        bean.setMidileName(rs.getString("MIDDLE_NAME"));
                    }
                    else
                    {
                        bean.setMidileName("");
                    }
                    if(rs.getString("LAST_NAME")!=null)
                    {
                        bean.setLastName(rs.getString("LAST_NAME"));
                    }
                    else
                    {
                        bean.setLastName("");
                    }
                    bean.setRegDate(rs.getString("COMPL_REG_DT"));
                    // Runs one extra query per result row on the still-open connection, so this
                    // must happen before the finally block releases it.
                    bean.setCompRequestStatus(getComplaintStatus(con, bean.getComplaintNumber()));
                    complaintSearchList.add(bean);
                }
                return complaintSearchList;

        }

        catch (SQLException ex)
            {
                // On a SQL failure, the rows collected before the error are returned instead of an
                // exception.
                jalvoviaLogger.log(7, ex);
                return complaintSearchList;
            }
     finally
            {
                releaseJDBCResources(con, rs,pst);
                try{
                    if(con!=null) con.close();
                }catch(Exception ex){jalvoviaLogger.log(7,ex);}

            }
    }

    /**
     * Works out one display status for a registration number from its latest enquiry record,
     * linking data and transfer flags. The labels come from a locale-specific bundle. It returns
     * "" when no row matches or the query fails.
     */
    private String getComplaintStatus(Connection con,  String regNo) {
        String status = "";
        try {
            jalvoviaLogger.log(6,"Inside getComplaintStatusList(Connection con, List<SearchAndQueryDTO> searchQueryDTOList, LoggedInUserDto loggedInUserDto, String regNo, Date fromDate, Date toDate)");
            PreparedStatement psmt = null;

            ResultSet rs = null;
            // The bundle name is the locale appended to a fixed prefix; for example, locale en_IN
            // gives "properties.SearchProperties_en_IN".
            String propFileName = "properties.SearchProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
            ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
            // compl_enq is joined to the enquiry row with the highest serial number, the latest
            // enquiry. The enq_rep_status and reassign_reason subqueries read serial max−1, the
            // entry just before it; for serials 1 to 3 they read entry 2.
            String complaintStatusQuery = "SELECT compl_reg.TRANSFER_FLAG,compl_reg.TRANSFER_STATE_CD,"
                    + "(select enq_rep_status from t_complaint_enquiry_info where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1 "
                    + "from t_complaint_enquiry_info  where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM  and lang_cd= compl_reg.lang_Cd )) "
                    + "as enq_rep_status, "
                    + "(select reassign_reason from t_complaint_enquiry_info where COMPL_EO_SRNO = ( select max(COMPL_EO_SRNO)-1  "
                    + "from t_complaint_enquiry_info  where COMPL_REG_NUM = compl_reg.COMPL_REG_NUM  and lang_cd= compl_reg.lang_Cd )) "
                    + "as reassign_reason, compl_reg.COMPL_REG_NUM,IFNULL(compl_enq.REMARK_PEND_OFFICE_CD,'') as REMARK_PEND_OFFICE_CD,"
                    + "compl_enq.COMPL_EO_SRNO-1 as COMPL_EO_SRNO,compl_enq.RECORD_CREATED_ON,compl_enq.RECORD_UPDATED_ON,compl_reg.COMPL_YEAR,"
                    + "reg_type.reg_type_description,compl_reg.COMPL_REG_DT,ps_staff_info.PERSON_FULL_NAME as ASSIGNED_IO,compl_enq.ENQ_REP_STATUS,"
                    + "compl_enq.ASSIGN_Action,compl_enq.ASSIGN_EO_CD ,compl_enq.IS_ENQ_REP_SUBMIT,compl_enq.END_ACTION,linking.COMPL_REG_NUM_2,"
                    + "compl_reg.LINKED_FLAG ,GROUP_CONCAT(linking.COMPL_REG_NUM_2),compl_reg.LINKED_FLAG,linking.RECORD_STATUS,"
                    + "compl_reg.LINKED_COMPL_NUM  FROM t_complaint_reg_info compl_reg "
                    + "left join t_complaint_enquiry_info compl_enq on compl_enq.COMPL_REG_NUM=compl_reg.COMPL_REG_NUM and "
                    + "compl_enq.COMPL_EO_SRNO =(select max(COMPL_EO_SRNO) from t_complaint_enquiry_info where "
                    + "COMPL_REG_NUM=compl_reg.COMPL_REG_NUM and lang_cd=compl_reg.lang_cd) and compl_enq.lang_cd=compl_reg.lang_cd "
                    + "left join m_ps_staff_info ps_staff_info on ps_staff_info.PS_STAFF_CD=compl_enq.EO_CD and ps_staff_info.lang_cd=99 "
                    + "left join t_complaint_linking linking on linking.COMPL_REG_NUM_1=compl_reg.COMPL_REG_NUM and linking.lang_cd=compl_reg.lang_cd "
                    + "left join m_registration_types reg_type on reg_type.lang_cd=compl_reg.lang_cd and reg_type.reg_type_cd=9  "
                    + "where compl_reg.lang_cd=? ";

                if (!regNo.equals("")) {
                    // The bound value has its leading zeros trimmed, so "0045" is compared as
                    // "45". Without wildcards, LIKE behaves as an equality test unless the number
                    // itself contains % or _.
                    complaintStatusQuery = complaintStatusQuery + " AND compl_reg.COMPL_REG_NUM like trim(leading '0' from ?)";
                }

              complaintStatusQuery = complaintStatusQuery + " group by compl_reg.COMPL_REG_NUM";
               psmt = con.prepareStatement(complaintStatusQuery);
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                // This must mirror the condition above, or the statement's placeholder count and
                // its bindings disagree.
                if (!regNo.equals("")) {
                    psmt.setString(2, regNo);
                }

            rs = psmt.executeQuery();
            // Each row overwrites status, so if several rows come back, the last one decides.
            while (rs.next()) {
                // The branches are checked in order, so a final action (FIR, NCR or closed)
                // outranks linking, assignment and report states. getInt returns 0 for SQL NULL,
                // so a missing END_ACTION matches none of 1 to 3.
                if(rs.getInt("END_ACTION") == 1){
                    status = resourceBundle.getString("COMPL_STATUS_REGISTER_FIR");
                } else if(rs.getInt("END_ACTION") == 2){
                    status = resourceBundle.getString("COMPL_STATUS_REGISTER_NCR");
                } else if(rs.getInt("END_ACTION") == 3){
                    status = resourceBundle.getString("COMPL_STATUS_CLOSED");
                } else if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG"))) {
                        status = resourceBundle.getString("COMPL_STATUS_LINKED");
                        status = status + " " + rs.getString("LINKED_COMPL_NUM");
                } else if(rs.getString("ASSIGN_Action") == null){
                    if(("Y".equalsIgnoreCase(rs.getString("TRANSFER_FLAG")) || "T".equalsIgnoreCase(rs.getString("TRANSFER_FLAG"))) && "0".equalsIgnoreCase(rs.getString("TRANSFER_STATE_CD"))){
                        status = resourceBundle.getString("Complaint_Transferred");
                    } else if (rs.getString("LINKED_FLAG") != null && "Y".equalsIgnoreCase(rs.getString("LINKED_FLAG"))) {
                        status = resourceBundle.getString("COMPL_STATUS_LINKED");
                        status = status + " " + rs.getString("LINKED_COMPL_NUM");
                    } else {
                        status = resourceBundle.getString("FIR_FINAL_FORM_SUBMITTED");
                    }
                } else if ("Y".equalsIgnoreCase(rs.getString("IS_ENQ_REP_SUBMIT")) && rs.getInt("END_ACTION") != 3 && rs.getInt("END_ACTION") != 1 && rs.getInt("END_ACTION") != 2) {
                    status = resourceBundle.getString("COMPL_STATUS_ER_SUBMITTED");
                    status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_UPDATED_ON"));

                } else if ("R".equalsIgnoreCase(rs.getString("enq_rep_status"))){
                    status = resourceBundle.getString("COMPL_STATUS_REPORT_REJECTED");
                    status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_CREATED_ON"));

                } else if (rs.getString("reassign_reason") != null) {
                        status = resourceBundle.getString("COMPL_STATUS_EO_REASSIGNED");
                        status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_CREATED_ON"));
                } else if (rs.getString("IS_ENQ_REP_SUBMIT") == null && rs.getString("reassign_reason") == null) {
                        status = resourceBundle.getString("COMPL_STATUS_EO_ASSIGNED");
                        status = status + " " + JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("RECORD_CREATED_ON"));

                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return status;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Returns the nature description for a code in the given language, or null if there is no
     * match or the query fails. Unlike the other lookups, the language is passed in rather than
     * read from the logged-in user.
     */
    public String loadNatureOfComplaint(String complaint_nature_cd,int langCd)
    {
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        String natureEng=null;
        try{
            con=getConnection();
            String loadLanguageQuery="select complaint_nature_cd,complaint_nature from m_complaint_nature where complaint_nature_cd=? And lang_cd=? ";
            smt=con.prepareStatement(loadLanguageQuery);
            smt.setString(1, complaint_nature_cd);
            smt.setInt(2, langCd);
            rs=smt.executeQuery();
            // If several rows match, the last description read is the one returned.
            while(rs.next())
            {
                natureEng=rs.getString("complaint_nature");
                rs.getString("complaint_nature_cd");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(7,ex);
        }
        finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return natureEng;
    }

    /**
     * Reads the database server's current timestamp as text, so callers share the database clock
     * rather than the local one. It returns null on any failure.
     */
    public String getServerDateNow()
	{
            Connection con=getConnection();
            PreparedStatement pst=null;
            ResultSet rs=null;
            String dateNow=null;
            try{
                    String sqlDateNow="select now()";
                    pst=con.prepareStatement(sqlDateNow);
                    rs=pst.executeQuery();
                    while(rs.next())
                    {
                            // The column is read by the label "now()", which the database assigns
                            // to the unaliased expression.
                            dateNow=rs.getString("now()");
                   }

                    }catch(Exception er){
                          Logger.getLogger(ComplaintDao.class.getName()).log(Level.SEVERE, null, er);	
                    }
                    finally{
                          releaseJDBCResources(con, rs, pst);
                    }
         return dateNow;

        }

    /**
     * Returns the relation-type description for the logged-in user's language, or null when the
     * code is not found.
     */
    public String loadRelationType(String relation_type_cd)
    {
        String ralationEng=null;
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            // The language id is placed into the SQL text directly, while the relation code is
            // bound as a parameter.
            String loadRelationTypeComboItemsQuery="select relation_type_cd,relation_type from m_relation_type  where relation_type_cd=? and lang_cd = "+CCTNSAPP.getLoggedInUserDto().getLanguageId();
            smt=con.prepareStatement(loadRelationTypeComboItemsQuery);
            smt.setString(1, relation_type_cd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                ralationEng=rs.getString("relation_type");
                rs.getString("relation_type_cd");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(7,ex);
        }
        finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return ralationEng;
    }

    /**
     * Returns the gender description in the user's language, or null when none is found. The
     * language id is placed into the text as a quoted literal.
     */
    public String loadGenderType(String gender_cd)
    {
        String genderEng=null;
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            String query="select GENDER_CD,GENDER from m_gender  where lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' " + "and GENDER_CD=?";
            smt=con.prepareStatement(query);
            smt.setString(1, gender_cd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                genderEng=rs.getString("GENDER");
                rs.getString("GENDER_CD");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(7,ex);
        }
        finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return genderEng;
    }

    /**
     * Looks up the category description the same way as the gender lookup, returning null when no
     * row matches or the query fails.
     */
    public String loadCategoryType(String category_cd)
    {
        String categoryEng=null;
        Connection con=null;
        PreparedStatement smt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            String query="select CATEGORY_CD,CATEGORY from  m_category  where lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' " + "and CATEGORY_CD=?";
            smt=con.prepareStatement(query);
            smt.setString(1, category_cd);
            rs=smt.executeQuery();
            while(rs.next())
            {
                categoryEng=rs.getString("CATEGORY");
                rs.getString("CATEGORY_CD");
            }
        }catch(SQLException ex)
        {
            jalvoviaLogger.log(7,ex);
        }
         finally
        {
            releaseJDBCResources(con,rs,smt);
        }
        return categoryEng;
    }

    /**
     * Lists every national-ID record of a person, turning each row into a bean with the ID number
     * and a resolved type. Any exception ends the loop early and returns the records read so far.
     */
    public List findComplaintIdenticationValue(String personCD)
    {
        String Sql="select * from t_person_nationality where person_code=?;";
        Connection con=getConnection();
        PreparedStatement pst=null;
        ResultSet rs=null;
        List<TComplaintIdentification>identicationList=new ArrayList<>();
        try{
                pst=con.prepareStatement(Sql);
                pst.setString(1, personCD);
                rs=pst.executeQuery();
                while(rs.next())
                {
                    TComplaintIdentification bean=new TComplaintIdentification();
                    if(rs.getString("NATIONAL_ID_NUM")!=null)
                    {
                        bean.setIdNumber(rs.getString("NATIONAL_ID_NUM"));
                    }
                    // A null ID number is stored as "", so every bean has a non-null number.
                    if(rs.getString("NATIONAL_ID_NUM")==null)
                    {
                        bean.setIdNumber("");
                    }
                    // The raw type code is passed to loadID, and its result becomes the bean's ID
                    // type.
                    bean.setIdType(loadID(rs.getString("NATIONAL_ID_TYPE")));
                    identicationList.add(bean);
                }
        }catch(Exception ex)
        {
            jalvoviaLogger.log(7,ex);
        }
        finally
        {
           releaseJDBCResources(con, rs,pst);
        }
        return identicationList;
    }
}
