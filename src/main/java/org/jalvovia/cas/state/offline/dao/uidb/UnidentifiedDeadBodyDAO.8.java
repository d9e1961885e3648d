/*
 * Reads one registered dead-body record by its inquest number and copies its columns into the
 * general-info, inquest and physical-description parts of a DTO supplied by the caller.
 * getUIDBGeneralInfo runs a joined query filtered by inquest number and the logged-in user's
 * language. For each row it also looks up the linked FIR's registration year on the same
 * connection and calls getUIDBPhysicalDescGender, which opens its own connection for the gender
 * name. getUIDBAddGeneralInfo runs a similar query with a different case-type table and fills
 * fewer fields. Every public method logs and swallows SQLException, releases its JDBC resources in
 * finally, and returns the same DTO it received.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Connections come from getConnection and are returned through releaseJDBCResources, both
 * inherited from JalvoviaBaseDao.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    /**
     * Shared by all three public methods; getFIRYear logs through java.util.logging instead.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger
            .getInstance(UnidentifiedDeadBodyDAO.class.getName());

    /**
     * Fills the DTO in place and also returns it. If no row matches, nothing is set. If several
     * rows match, each later row overwrites the values of the one before, and the gender lookup
     * runs again for every row.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBGeneralInfo(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

        jalvoviaLogger
                .log(6,
                        "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            // This connection stays open while getFIRYear reuses it and while
            // getUIDBPhysicalDescGender opens a second one, so two connections are held at once.
            con = getConnection();
            // Left joins keep the registration row even when a lookup entry is missing, and the
            // missing names then read as null. IFNULL turns a missing case type or
            // approving-officer name into an empty string. The three staff-info joins match
            // lang_cd 99, while the other lookup tables follow the record's own lang_cd.
            String query = "select t.DB_INQUEST_NUM,t.GD_NUM,FN_GET_DATE_INFO(t.GD_DT) as GD_DT,t.PM_WAIVER_REQUEST_BY,t.IS_DB_IDENTIFIED,t.IS_DEATH_NATURAL,t.INQUEST_DT,t.INQUEST_BY,t.DB_CASE_TYPE_CD,"
                    + "IFNULL(c.DEADBODY_TYPE,'') CASE_TYPE,t.ENQ_OFFICER_CD,ps.PERSON_FULL_NAME,FN_GET_DATE_INFO(t.DEATH_DT) as DEATH_DT,FN_GET_DATE_INFO(t.INFORM_RECV_DT) as INFORM_RECV_DT,"
                    + "iso.INFORMATION_SOURCE,t.OTHER_INFORMATION,im.RECEPTION_MODE,t.FOUND_PLC,FN_GET_DATE_INFO(t.DB_FOUND_DT) as DB_FOUND_DT,t.DB_FOUND_DISTANCE_PS,t.DB_FOUND_DIRECTION_PS,"
                    + "d.DIRECTION,t.IS_PM_WAIVER_REQUEST,t.PM_WAIVER_APPRV_BY,t.PM_WAIVER_BY_NAME,t.LINKED_FIR_NUM,IFNULL(k.PERSON_FULL_NAME,'') PERSON_FULL,t.REASSIGN_EO_CD,tt.PERSON_FULL_NAME AS PERSON_NAME,ps.PIS_CODE,mor.OFFICER_RANK FROM T_DEAD_BODY_REGISTRATION t "
                    + "LEFT JOIN m_deadbody_type c ON t.DB_CASE_TYPE_CD=c.DEADBODY_TYPE_CD AND c.LANG_CD=t.LANG_CD "
                    + " LEFT JOIN m_ps_staff_info ps ON t.ENQ_OFFICER_CD=PS.PS_STAFF_CD and ps.lang_cd = 99 "
                    + " LEFT JOIN m_directions d ON t.DB_FOUND_DIRECTION_PS=D.DIRECTION_CD and d.lang_cd = t.lang_cd "
                    + " LEFT JOIN m_ps_staff_info k ON k.PS_STAFF_CD=t.PM_WAIVER_APPRV_BY and k.lang_cd = 99 "
                    + " LEFT JOIN m_ps_staff_info tt ON tt.PS_STAFF_CD=t.REASSIGN_EO_CD and tt.lang_cd = 99 "
                    + " Left join m_reception_mode im on im.RECEPTION_MODE_CD= t.INFORMATION_MODE_cd and im.lang_cd=t.lang_cd "
                    + " Left join m_information_source iso on iso.INFORMATION_SOURCE_CD=t.INFORMATION_SRC_CD and iso.lang_cd=t.lang_cd "
                    + " Left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.lang_cd=ps.lang_cd "
                    + " WHERE t.DB_INQUEST_NUM = ? "
                    + " and  t.lang_cd = ?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            // Needs a logged-in user. Only the registration row stored under that user's language
            // id is returned.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            System.out.print("Query for officer inquest number" + psmt.toString());

            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("GD_NUM"),3));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(rs.getString("GD_DT"));

                // Only "Y" or "N", in either case, sets the flag, so "y" becomes 'Y'. A null or
                // any other value leaves whatever the DTO already held.
                String bodyType = rs.getString("IS_DB_IDENTIFIED");
                if ("Y".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('Y');

                }
                if ("N".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('N');

                }
                String deathType = rs.getString("IS_DEATH_NATURAL");
                if ("Y".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('Y');

                }
                if ("N".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('N');

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_BY"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
                // a reassigned enquiry officer takes precedence over the original one
                if (rs.getString("REASSIGN_EO_CD")!= null && !rs.getString("REASSIGN_EO_CD").equalsIgnoreCase("")) {
                    
                    // An empty REASSIGN_EO_CD counts the same as null, so the name falls back to
                    // the original enquiry officer. The setter receives a full name here, not a
                    // code.
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_FULL_NAME"));

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(rs.getString("DEATH_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(rs.getString("INFORM_RECV_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(rs.getString("INFORMATION_SOURCE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(rs.getString("RECEPTION_MODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setOtherInformation(rs.getString("OTHER_INFORMATION"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(rs.getString("FOUND_PLC"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(rs.getString("DB_FOUND_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DB_FOUND_DISTANCE_PS"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));

                // Unlike the two flags above, this test is case-sensitive, so "y" leaves the flag
                // unset. The requester details are copied only when the value is exactly "Y".
                String reqToWaive = rs.getString("IS_PM_WAIVER_REQUEST");
                if ("Y".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('Y');

                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setWaiveRequesterDetails(rs.getString("PM_WAIVER_REQUEST_BY"));

                }
                if ("N".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('N');

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(rs.getString("LINKED_FIR_NUM"));
                // Runs on the still-open connection. A null LINKED_FIR_NUM matches no FIR row in
                // SQL, so the year comes back null.
                String year = getFIRYear(rs.getString("LINKED_FIR_NUM"), con);
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirYear(year);
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(rs.getString("PM_WAIVER_BY_NAME"));
                // The inquest date goes into the inquest-details part of the DTO, not into general
                // info.
                unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestDate(rs.getString("INQUEST_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPIS_Code(rs.getString("PIS_CODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setRank(rs.getString("OFFICER_RANK"));

                // Called once per row, and each call opens and releases its own connection.
                getUIDBPhysicalDescGender(unidentifiedDeadBodyBaseDto, inquestNum);

            }

        } catch (SQLException ex) {
            // Nothing is rethrown. The caller gets the DTO with only the fields set before the
            // failure, and cannot tell from the return value that an error happened.
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
        } finally {
            // Runs after both success and failure, covering the connection, result set and
            // statement opened above.
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;

    }

    /**
     * Public, so it can also be called directly. The WHERE clause does not filter by language, and
     * the joins only require the person and gender rows to share the registration's lang_cd. A
     * registration stored in several languages can therefore yield several rows. The inner joins
     * mean a missing person or gender entry yields no row, and the DTO keeps its previous gender.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBPhysicalDescGender(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

        jalvoviaLogger
                .log(6,
                        "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {


            con = getConnection();

            String query = " select p.GENDER_CD,g.GENDER from t_dead_body_registration t "
                    + " inner join t_person_info p on p.PERSON_CODE = t.PERSON_CODE and p.LANG_CD = t.LANG_CD  "
                    + " inner join m_gender g on g.GENDER_CD = p.GENDER_CD and g.LANG_CD = p.LANG_CD "
                    + " where t.DB_INQUEST_NUM = ? ";

            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            rs = psmt.executeQuery();

            // With several rows, the gender name from the last row wins.
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGenderTypeName(rs.getString("GENDER"));

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;

    }

    /**
     * Returns the reg_year of the last matching FIR row. It returns null when no row matches or
     * when an SQLException is logged at SEVERE. It uses the caller's connection and does not close
     * it.
     */
    private String getFIRYear(String firno, Connection con) {
        String firYear = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "select reg_year from t_fir_registration where fir_reg_num=? ";

        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, firno);
            rs = psmt.executeQuery();
            // Overwrites on each row, so the last row's year is the one returned.
            while (rs.next()) {
                firYear = rs.getString("reg_year");
            }
        } catch (SQLException ex) {
            Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
        }



        return firYear;
    }

    /**
     * Same flow as getUIDBGeneralInfo. Here the case type comes from M_CASE_TYPE.CASE_TYPE instead
     * of the dead-body type table. The inquest date, other information, waiver requester, FIR year
     * and gender are never set, and no second connection is opened.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBAddGeneralInfo(
            UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum) {

        jalvoviaLogger
                .log(6,
                        "getUIDBGeneralInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {

            con = getConnection();
            // DISTINCT collapses joined rows that are identical in every selected column. The
            // staff-info joins again use lang_cd 99 while the other lookups follow t.lang_cd.
            String query = "select distinct t.DB_INQUEST_NUM,t.PM_WAIVER_BY_NAME,t.GD_NUM,FN_GET_DATE_INFO(t.GD_DT) as GD_DT,t.IS_DB_IDENTIFIED,t.IS_DEATH_NATURAL,t.INQUEST_BY,t.DB_CASE_TYPE_CD, "
                    + " IFNULL(c.CASE_TYPE,'') CASE_TYPE,t.ENQ_OFFICER_CD,ps.PERSON_FULL_NAME,FN_GET_DATE_INFO(t.DEATH_DT) as DEATH_DT,FN_GET_DATE_INFO(t.INFORM_RECV_DT) as INFORM_RECV_DT, "
                    + " iso.INFORMATION_SOURCE,im.RECEPTION_MODE,t.FOUND_PLC,FN_GET_DATE_INFO(t.DB_FOUND_DT) as DB_FOUND_DT,t.DB_FOUND_DISTANCE_PS,t.DB_FOUND_DIRECTION_PS, "
                    + " d.DIRECTION,t.IS_PM_WAIVER_REQUEST,t.PM_WAIVER_APPRV_BY,t.LINKED_FIR_NUM,IFNULL(k.PERSON_FULL_NAME,'') "
                    + " PERSON_FULL,t.REASSIGN_EO_CD,tt.PERSON_FULL_NAME AS PERSON_NAME,ps.PIS_CODE,mor.OFFICER_RANK FROM T_DEAD_BODY_REGISTRATION t "
                    + " LEFT JOIN M_CASE_TYPE c ON t.DB_CASE_TYPE_CD=c.CASE_TYPE_CD and t.lang_cd=c.lang_cd LEFT JOIN m_ps_staff_info ps ON "
                    + " t.ENQ_OFFICER_CD=PS.PS_STAFF_CD and ps.lang_cd=99 LEFT JOIN m_directions d ON t.DB_FOUND_DIRECTION_PS=D.DIRECTION_CD "
                    + " and t.lang_cd=d.lang_cd LEFT JOIN m_ps_staff_info k ON k.PS_STAFF_CD=t.PM_WAIVER_APPRV_BY and k.lang_cd=99 LEFT JOIN m_ps_staff_info tt ON "
                    + " tt.PS_STAFF_CD=t.REASSIGN_EO_CD and tt.lang_cd = 99  "
                    + "  Left join m_reception_mode im on im.RECEPTION_MODE_CD= t.INFORMATION_MODE_cd and im.lang_cd=t.lang_cd "
                    + " Left join m_information_source iso on iso.INFORMATION_SOURCE_CD=t.INFORMATION_SRC_CD and iso.lang_cd=t.lang_cd "
                    + " Left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.lang_cd=ps.lang_cd "
                    + " WHERE t.DB_INQUEST_NUM = ? "
                    + "   and t.lang_cd = ?";


            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNum);
            // Binds the logged-in user's language id, as in getUIDBGeneralInfo, so a user without
            // a session cannot run this.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();

            while (rs.next()) {
                System.out.println("inside rs");
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdNumber(JALVOVIAUtil.getLastNDigit(rs.getString("GD_NUM"),3));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setGdDateTime(rs.getString("GD_DT"));

                // Same rule as in getUIDBGeneralInfo: only "Y" or "N", ignoring case, changes the
                // flag.
                String bodyType = rs.getString("IS_DB_IDENTIFIED");
                if ("Y".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('Y');

                }
                if ("N".equalsIgnoreCase(bodyType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBodyy('N');

                }


                String deathType = rs.getString("IS_DEATH_NATURAL");
                if ("Y".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('Y');

                }
                if ("N".equalsIgnoreCase(deathType)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeathh('N');

                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_BY"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
                // An empty or null REASSIGN_EO_CD falls back to the original enquiry officer's
                // name, matching the rule in getUIDBGeneralInfo.
                if (rs.getString("REASSIGN_EO_CD") != null &&!"".equals(rs.getString("REASSIGN_EO_CD"))) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_NAME"));
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setEO_Code(rs.getString("PERSON_FULL_NAME"));

                }
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(rs.getString("DEATH_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(rs.getString("INFORM_RECV_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSourceOfInformation(rs.getString("INFORMATION_SOURCE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setModeOfInformation(rs.getString("RECEPTION_MODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(rs.getString("FOUND_PLC"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(rs.getString("DB_FOUND_DT"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("DB_FOUND_DISTANCE_PS"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));


                String reqToWaive = rs.getString("IS_PM_WAIVER_REQUEST");
                // Even on "Y", no requester details are copied here, because PM_WAIVER_REQUEST_BY
                // is not selected.
                if ("Y".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('Y');


                }
                if ("N".equals(reqToWaive)) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsRequestToWaivePostMortemFromRelativess('N');

                }
                // The FIR number is stored without a year lookup, so setFirYear is never called by
                // this method.
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setFirNumber(rs.getString("LINKED_FIR_NUM"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setApprovingOfficer(rs.getString("PM_WAIVER_BY_NAME"));
                // As in getUIDBGeneralInfo, the PIS code and rank belong to the original enquiry
                // officer, not the reassigned one.
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPIS_Code(rs.getString("PIS_CODE"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setRank(rs.getString("OFFICER_RANK"));

            }

        } catch (SQLException ex) {
            // The failure is only logged. The returned DTO may be partly filled.
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);

        } finally {
            // Releases the single connection this method opened, on both success and failure.
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }

}
