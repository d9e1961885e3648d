/*
 * Reads unidentified dead body registrations from the database and turns each row into a
 * GeneralInfoDto for the screens. Each public method gets a connection from the base DAO and
 * builds one SQL string filtered by the logged-in user's language from CCTNSAPP. It runs the query
 * and builds a display name and a one-line address from the person and address columns. The first
 * and third methods list the logged-in enquiry officer's records that still lack a panchnama, the
 * third with optional search filters. The second lists every registration with a derived workflow
 * status key. Each method logs a SQLException and returns whatever list it has built so far, and
 * always releases the JDBC resources in finally.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    /**
     * One logger per class, created when the DAO is constructed; the methods use it for entry
     * traces and for SQLExceptions.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());


    /**
     * Lists the logged-in enquiry officer's registrations that have no panchnama yet and have no
     * end action 1 or 2, newest first. The userName argument is not read; the officer comes from
     * CCTNSAPP.getLoggedInUserDto().
     */
    public List<GeneralInfoDto> getAddPanchnamaDetailsForUnidentifiedDeadBody(String userName) {

        jalvoviaLogger.log(6, " Inside getAddPanchnamaDetailsForUnidentifiedDeadBody(String userName)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String fullAddress = null;

        String query = null;


        // The list is created before the try so that the caller gets an empty list, never null, if
        // the connection or query fails.
        List<GeneralInfoDto> panchanamaDetailsList = new ArrayList<GeneralInfoDto>();

        try {

            con = this.getConnection();

            // The language and staff code are joined into the SQL text, so the statement has no
            // placeholders. IFNULL(ENQ_END_ACTION_CD,'') keeps rows with no end action, because ''
            // is not in (1,2). Only addr_type 1 addresses are joined. State, district, country and
            // police station come back as '' when missing, and PINCODE becomes '' when it is null
            // or 0. GROUP BY db_inquest_num gives one row per inquest number, and the ORDER BY
            // uses the inquest_DT alias returned by FN_GET_DATE_INFO.
            query = "select distinct d.IS_DB_IDENTIFIED,d.db_inquest_num,d.reg_year,"
                    + "FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name,d.ENQ_OFFICER_CD,"
                    + "d.REASSIGN_EO_CD,  p.middle_name,p.last_name ,a.address_line_1,"
                    + "a.address_line_2, a.address_line_3,a.village,a.tehsil, IF(a.PINCODE is null or a.PINCODE=0 "
                    + " ,'',a.PINCODE) as PINCODE,"
                    + "IFNULL(m.State ,'') as State,IFNULL(dis.District ,'') as District,"
                    + "IFNULL(nation.nationality ,'') as Country,IFNULL(pstation.PS,'')as PS  "
                    + " from t_dead_body_registration d  INNER JOIN  t_person_info p ON p.person_code= d.person_code and "
                    + "d.is_panchnama_added = 'N' and d.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " AND ifnull(ENQ_END_ACTION_CD,'') not in (1,2) "
                    + " LEFT JOIN t_person_address a"

                    + " ON"
                    + " p.person_code=a.person_code"
                    + " AND "
                    + " a.addr_type=1 and p.lang_cd=d.lang_cd and p.lang_cd=a.lang_cd and p.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " left join m_state m on a.state_cd=m.state_cd and a.lang_cd=m.lang_cd "
                    + " left join m_district dis on a.district_Cd=dis.district_cd and a.lang_cd=dis.lang_cd "
                    + " left join m_nationality nation on a.country_cd=nation.nationality_cd and a.lang_cd=nation.lang_cd "
                    + " left join m_police_station pstation on a.ps_cd=pstation.ps_cd and a.lang_cd=pstation.lang_cd "
                    + "WHERE enq_officer_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getPsStaffCd()
                    + "' "
                    + "group by d.db_inquest_num  order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            System.out.println("punchnameSimple" + psmt.toString());
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();

                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                // A null column concatenates as the text "null"; the next line strips it. For
                // example, first "Ram", middle null and last "Das" gives "Ram null Das", then "Ram
                // Das" with a double space.
                name = firstName + " " + midName + " " + lastName;
                name = name.replaceAll("null", "");

                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                // The third line also carries the village and tehsil, so these appear in the
                // address ahead of the police station.
                address3 = rs.getString("a.address_line_3") + " " + rs.getString("village") + " " + rs.getString("tehsil");

                // PS, District, State and Country are IFNULL'd in SQL, so only the address lines,
                // village and tehsil can add "null" here, and that text is removed on the next
                // line.
                fullAddress = address1 + " " + address2 + " " + address3 + " " + rs.getString("PS")
                        + " " + rs.getString("District") + " " + rs.getString("State") + " " + rs.getString("Country");
                fullAddress = fullAddress.replaceAll("null", "");

                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                // Here the IS_DB_IDENTIFIED flag goes to deadBodyIdentifiedCheck, whereas the
                // search method below stores it as the status.
                generalInfoDto.setDeadBodyIdentifiedCheck(rs.getString("IS_DB_IDENTIFIED"));

                generalInfoDto.setNameOfDeadPerson(name);
                // The SQL already maps a null or 0 pincode to '', so a real pincode is appended
                // after a dash; for example, an address ending "Country" with pincode 123456
                // becomes "...Country-123456".
                if (!"0".equals(rs.getString("pincode")) && !"".equals(rs.getString("pincode"))) {
                    fullAddress += ("-" + rs.getString("pincode"));
                }
                generalInfoDto.setDeadPersonAddress(fullAddress);
                panchanamaDetailsList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            // Rows added before the failure stay in the returned list; the exception is not
            // rethrown.
            jalvoviaLogger.log(3, ex);


        } finally {

            // Runs on success and on failure, closing the connection, result set and statement
            // obtained above.
            this.releaseJDBCResources(con, rs, psmt);
        }
        return panchanamaDetailsList;
    }



    /**
     * Lists every registration in the user's language, not only the officer's, with a status key,
     * a status date and the front photo. The bundle supplies placeholder text for a missing name
     * or address.
     */
    public List<GeneralInfoDto> getSearchViewUnIdentifiedDeadBodyUnNaturalDeath(ResourceBundle resourceBundal) {
        jalvoviaLogger.log(6, " Inside getSearchViewUnIdentifiedDeadBodyUnNaturalDeath()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String address4 = null;
        String fullAddress = null;

        String query = null;

        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<GeneralInfoDto>();

        try {

            con = this.getConnection();

            // The enquiry join keeps only the row with the highest UIDB_EO_SRNO for the inquest.
            // changeEnqDone is the enquiry's update time if it has one, or the registration's
            // update time when an officer was reassigned and no enquiry row exists; otherwise it
            // is null. REG_OR_ENQ is chosen in order: end action 1 gives 'fir', 2 gives 'closed',
            // a reassignment or an existing enquiry gives 'enq', and anything else gives 'reg'.
            // The photo comes from files tagged PHOTO_UPLOAD with type 1 and subtype 14. This
            // query has no GROUP BY on the inquest number.
            query = "select distinct df.UPLOADED_FILE, action.db_action_taken,d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name , "
                    + "a.address_line_1,a.address_line_2, a.address_line_3 ,a.village,IFNULL(a.Tehsil ,'') as Tehsil,  "
                    + "IF(a.PINCODE is null or a.PINCODE=0 "
                    + " ,'',a.PINCODE) as PINCODE,"
                    + "IFNULL(m.State ,'') as State,IFNULL(dis.District ,'') as District,"
                    + "IFNULL(nation.nationality ,'') as Country,IFNULL(pstation.PS,'')as PS,"
                    + " d.RECORD_UPDATED_ON, case when dbe.RECORD_UPDATED_ON is not null "
                    + " then dbe.RECORD_UPDATED_ON"
                    + " when d.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null  "
                    + "then d.RECORD_UPDATED_ON  END as changeEnqDone,"
                    + "IFNULL(dbe.UIDB_EO_SRNO,'') as UIDB_EO_SRNO,"
                    + "d.IS_PANCHNAMA_ADDED, d.PANCHNAMA_DT," +
                    "d.IS_PM_WAIVER_REQUEST,dbe.ENQ_REP_SUBM_DT,d.PM_WAIVER_ACTION "
                    + ",d.IS_SENT_FOR_PM ,dbe.ENQ_END_ACTION_CD,IFNULL(dbe.ENQ_DETAILS,'') as ENQ_DETAILS,"
                    + "dbe.ENQ_REP_SUBM_DT, d.PM_SENT_DT,d.IS_PM_REP_UPLOAD "
                    + " ,if(d.RECORD_UPDATED_ON>dbe.RECORD_CREATED_ON,'P','E') as P_OR_E, "
                    + " case "
                    + " when d.ENQ_END_ACTION_CD = 1 then 'fir' "
                    + " when d.ENQ_END_ACTION_CD = 2 then 'closed' "
                    + " when d.REASSIGN_EO_CD is not null  and dbe.RECORD_CREATED_ON is  null  "
                    + "then 'enq' "
                    + " when dbe.RECORD_CREATED_ON is not null then 'enq' "
                    + "else 'reg' "
                    + " END AS REG_OR_ENQ "
                    + " from t_dead_body_registration d "
                    + "INNER JOIN t_person_info p ON p.person_code= d.person_code  and p.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
                    + " LEFT JOIN t_person_address a"
                    + " ON"
                    + " p.person_code=a.person_code"
                    + " AND"
                    + " a.addr_type=1 and p.lang_cd=d.lang_cd and p.lang_cd=a.lang_cd "
                    + "left join  t_dead_body_enquiry dbe on   dbe.LANG_CD=d.LANG_CD and dbe.DB_INQUEST_NUM=d.DB_INQUEST_NUM "
                    + "and dbe.UIDB_EO_SRNO=(select max(UIDB_EO_SRNO) from t_dead_body_enquiry "
                    + "where DB_INQUEST_NUM=d.DB_INQUEST_NUM) "
                    + "LEFT JOIN m_deadbody_action action on action.db_action_cd= d.ENQ_END_ACTION_CD and action.lang_cd=d.lang_cd "
                    + " "
                    + "left join m_state m on a.state_cd=m.state_cd and a.lang_cd=m.lang_cd "
                    + " left join m_district dis on a.district_Cd=dis.district_cd and a.lang_cd=dis.lang_cd "
                    + " left join m_nationality nation on a.country_cd=nation.nationality_cd and a.lang_cd=nation.lang_cd "
                    + " left join m_police_station pstation on a.ps_cd=pstation.ps_cd and a.lang_cd=pstation.lang_cd "
                    + " LEFT JOIN t_deadbody_files df on df.DB_INQUEST_NUM=d.DB_INQUEST_NUM and df.lang_cd=d.lang_cd and "
                    + " df.FILE_BELONGS_TO='PHOTO_UPLOAD' and df.FILE_TYPE_CD=1 and df.FILE_SUBTYPE_CD=14 "
                    + " order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            System.out.println("getSearchViewUnIdentifiedDeadBodyUnNaturalDeath" + psmt.toString());
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();

                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = firstName + " " + midName + " " + lastName;
                name = name.replaceAll("null", "");

                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");
                address4 = rs.getString("a.village");

                // This address uses the four address columns plus tehsil, police station,
                // district, state and country; tehsil is IFNULL'd here, unlike in the first
                // method.
                fullAddress = address1 + " " + address2 + " " + address3 + " " + address4 + " " + rs.getString("Tehsil") + " "
                        + rs.getString("PS") + " " + rs.getString("district") + " " + rs.getString("state") + " "
                        + rs.getString("country");
                fullAddress = fullAddress.replaceAll("null", "");

                // Pincode is '' rather than null when absent because of the SQL IF, but the null
                // check also covers it.
                if (rs.getString("pincode") != null && !rs.getString("pincode").equals("")) {
                    fullAddress += ("-" + rs.getString("pincode"));
                }

                generalInfoDto.setInquestNo(rs.getString("db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));

                // If all three name parts are null, "null null null" is stripped to two spaces,
                // which trims to "", so the UIDB_Unidentified_name text is used.
                if (name != null && !name.trim().equals("")) {
                    generalInfoDto.setNameOfDeadPerson(name);
                } else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundal.getString("UIDB_Unidentified_name"));
                }

                // An address of only separators trims to "" and falls back to
                // UIDB_unidentified_address; an appended pincode makes it non-empty.
                if (fullAddress != null && !fullAddress.trim().equals("")) {
                    generalInfoDto.setDeadPersonAddress(fullAddress);
                } else {
                    generalInfoDto.setDeadPersonAddress(resourceBundal.getString("UIDB_unidentified_address"));
                }

                // The status text is the action description from m_deadbody_action, null when no
                // end action matches.
                generalInfoDto.setStatus(rs.getString("db_action_taken"));
                generalInfoDto.setFrontPhotoOfDeadPerson(rs.getBlob("UPLOADED_FILE"));

                // The SQL yields lowercase 'reg', which matches here because the comparison
                // ignores case. Within 'reg' the checks run from latest stage to earliest: PM
                // report uploaded, PM requested, waiver decided, panchnama added, then plain
                // registration.
                if ("Reg".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {

                    // Both PM stages take their date from the registration's RECORD_UPDATED_ON.
                    if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && "Y".equalsIgnoreCase(rs.getString("IS_PM_REP_UPLOAD"))) {
                        generalInfoDto.setStatusKey("UIDB_PM_REP_FORM_SUBMITTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
                    } else if ("Y".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM"))) {
                        generalInfoDto.setStatusKey("UIDB_PM_REQ_FORM_SUBMITTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));

                    } else if (("N".equalsIgnoreCase(rs.getString("IS_PM_WAIVER_REQUEST")) && "N".equalsIgnoreCase(rs.getString("IS_SENT_FOR_PM")) && rs.getString("PM_WAIVER_ACTION") != null)) {

                        if ("Y".equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))) {
                            generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_APPROVED");
                            generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
                        } else if ("N".equalsIgnoreCase(rs.getString("PM_WAIVER_ACTION"))) {
                            generalInfoDto.setStatusKey("UIDB_WAIVE_TO_PM_REJECTED");
                            generalInfoDto.setAssignedSubmitDate(rs.getString("RECORD_UPDATED_ON"));
                        }

                    } else if ("Y".equalsIgnoreCase(rs.getString("IS_PANCHNAMA_ADDED"))) {
                        // The panchnama status is dated by PANCHNAMA_DT rather than the update
                        // time.
                        generalInfoDto.setStatusKey("UIDB_PANCHNAMA_ADDED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("PANCHNAMA_DT"));
                    } else {
                        // With no later stage recorded, the status date is the inquest date.
                        generalInfoDto.setStatusKey("UIDB_REGISTERED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
                    }

                } else if ("Enq".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
                    // a non-null changeEnqDone means a new enquiry officer has been appointed
                    if ((rs.getString("changeEnqDone") == null) && (!(rs.getString("UIDB_EO_SRNO").equals(""))) && (!(rs.getString("ENQ_DETAILS").equals("")))) {
                        // UIDB_EO_SRNO and ENQ_DETAILS are IFNULL'd to '' in the SQL, so equals
                        // cannot meet null. The report counts as submitted only when an enquiry
                        // row exists with details and no reassignment time applies.
                        generalInfoDto.setStatusKey("UIDB_ENQ_DETAILS_SUBMITTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("ENQ_REP_SUBM_DT"));
                    } else if (rs.getString("changeEnqDone") != null) {
                        generalInfoDto.setStatusKey("UIDB_NEW_ENQ_OFCR_APPOINTED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("changeEnqDone"));
                    } else {
                        // An 'enq' row with no reassignment time and an empty serial number or
                        // empty details falls back to the registered status.
                        generalInfoDto.setStatusKey("UIDB_REGISTERED");
                        generalInfoDto.setAssignedSubmitDate(rs.getString("INQUEST_DT"));
                    }
                } else if ("fir".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
                    // The FIR and closed outcomes set a status key but no status date.
                    generalInfoDto.setStatusKey("UIDB_REGISTER_FIR");
                } else if ("closed".equalsIgnoreCase(rs.getString("REG_OR_ENQ"))) {
                    generalInfoDto.setStatusKey("UIDB_CLOSED");
                }

                // Every row is added, even one whose status key was left unset by the branches
                // above.
                unIdentifiedSearchList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);


        } finally {

            this.releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;

    }



    /**
     * Searches the logged-in officer's registrations that still lack a panchnama, excluding end
     * action 2 but keeping 1. Each filter argument is applied only when it is not "". Because
     * equals is called on them, inquestNo, fromDate, toDate and deadPersonFirstName must not be
     * null. userName is not read.
     */
    public List<GeneralInfoDto> getRegisteredUIDBDetailsFromSearch(String inquestNo, String fromDate, String toDate, String deadPersonFirstName, String userName) {
        jalvoviaLogger.log(6, "Inside getRegisteredUIDBDetailsFromSearch(String inquestNo, String fromDate, String toDate, String deadPersonFirstName, String userName)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String fullAddress = null;

        String query = null;

        // Both dates are converted before the try, even if the matching filter is later skipped
        // because the text is "".
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();

        try {
            con = this.getConnection();

            // The base WHERE already has one condition, so each optional filter can be appended
            // with a leading AND.
            query = "select distinct d.db_inquest_num,"
                    + "d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT"
                    + ",d.IS_DB_IDENTIFIED,"
                    + " p.first_name,d.ENQ_OFFICER_CD,d.REASSIGN_EO_CD, "
                    + "p.middle_name,p.last_name ,a.address_line_1,"
                    + "a.address_line_2, a.address_line_3 from"
                    + " t_dead_body_registration d INNER JOIN t_person_info p ON "
                    + "p.person_code= d.person_code and d.is_panchnama_added = 'N' "
                    + " AND (ENQ_END_ACTION_CD <> 2 OR ENQ_END_ACTION_CD IS NULL) LEFT"
                    + " JOIN t_person_address a ON"
                    + " p.person_code=a.person_code AND  a.addr_type=1 and p.lang_cd=a.lang_cd WHERE d.db_inquest_num != ''";
            if (!inquestNo.equals("")) {
                // Only the last four characters of the inquest number are searched. For example,
                // "AB12345678" gives "5678", so the input "56", bound as "%56%", matches.
                query += " AND substr(d.db_inquest_num,length(d.db_inquest_num)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                // The date bounds are written into the SQL as quoted literals and compared with
                // the date part of inquest_DT. Both ends are inclusive.
                query += " AND date(d.inquest_DT)" + " >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.inquest_DT)" + " <='" + toDateSearch + "'";
            }
            if (!deadPersonFirstName.equals("")) {
                query += " AND p.first_name" + " like ?";
            }
            // The language and officer conditions are always appended last, after any optional
            // filters, so GROUP BY and ORDER BY always end the query.
            query += "and p.lang_cd = d.lang_cd and d.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                    + "' and d.ENQ_OFFICER_CD = '"
                    + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' "
                    + "group by d.db_inquest_num ORDER BY INQUEST_DT DESC ";

            psmt = con.prepareStatement(query);
            // bind the search values in the order their placeholders were added
            int paramIndex = 1;
            // Only the inquest number and first name use placeholders, so at most two parameters
            // are bound; the dates are literals and take no index.
            if (!inquestNo.equals("")) {
                psmt.setString(paramIndex++, "%" + inquestNo + "%");
            }
            if (!deadPersonFirstName.equals("")) {
                // The name is a substring match, so "Ra" bound as "%Ra%" matches any first name
                // containing "Ra".
                psmt.setString(paramIndex++, "%" + deadPersonFirstName + "%");
            }
            rs = psmt.executeQuery();
            System.out.println("SearchForMorePanchnama==" + psmt.toString());
            while (rs.next()) {

                GeneralInfoDto generalInfoDto = new GeneralInfoDto();

                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = firstName + " " + midName + " " + lastName;
                name = name.replaceAll("null", "");

                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");

                // Only the three address lines are used here, with no village, tehsil or lookup
                // names, so a fully empty address becomes two spaces.
                fullAddress = address1 + " " + address2 + " " + address3;
                fullAddress = fullAddress.replaceAll("null", "");

                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                generalInfoDto.setNameOfDeadPerson(name);
                // The identified flag is stored as the status here, while the first method stores
                // it in deadBodyIdentifiedCheck.
                generalInfoDto.setStatus(rs.getString("IS_DB_IDENTIFIED"));
                generalInfoDto.setDeadPersonAddress(fullAddress);

                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            // As in the other methods, a failure returns the rows collected so far.
            jalvoviaLogger.log(3, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }

        return generalInfoDtoList;

    }
}
