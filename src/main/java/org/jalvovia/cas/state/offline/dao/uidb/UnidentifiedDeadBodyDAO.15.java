/*
 * Data access for unidentified dead body records. It inserts witness rows and updates post-mortem
 * waiver decisions and enquiry details in t_dead_body_registration. It also reads pending waiver
 * and post-mortem lists, hospital data and post-mortem officer data. Every query is limited to the
 * logged-in user's language code from CCTNSAPP. Read methods open and release their own
 * connection. saveDeadBodyWitnessInformation and updateAddEnquiryDetails instead use a connection
 * the caller supplies and never close it, so the caller owns the transaction. Writes set
 * RECORD_SYNC_FROM to 'PS' and clear the other sync columns, so the row is marked as changed
 * locally.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());
    
    /**
     * Built when the DAO is constructed, from the inherited propFileName and the logged-in user's
     * locale, so a user must already be logged in when this class is created.
     * getPendingPMReportList uses it for fallback labels. updateApprovalPostMortomDeadBody uses
     * its own parameter of the same name instead.
     */
    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    
    
    /**
     * Inserts one witness row on the caller's connection and neither commits nor closes it.
     * Returns true once executeUpdate completes. Any SQLException is logged and rethrown, so false
     * is never actually returned. The witness serial number is the inquest number with i appended
     * as two zero-padded digits. For example, inquest 123456 and i = 3 give 12345603, so i must
     * differ for each witness of one inquest.
     */
    public boolean saveDeadBodyWitnessInformation(CoreInfoDto witnessDetailsDTO, Connection con,
            String dbInquestNum, Integer i) throws Exception {
        jalvoviaLogger.log(6, "saveDeadBodyWitnessInformation(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");

        boolean saved = false;
        PreparedStatement pst = null;
        String deceasedPersDetailsQuery = "insert into t_dead_body_witness(LANG_CD,DB_WITN_SRNO,DB_INQUEST_NUM,PERSON_CODE,WITNESS_OPINION,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,now(),'PS')";
        try {
            pst = con.prepareStatement(deceasedPersDetailsQuery);
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // BigDecimal parsing throws NumberFormatException if dbInquestNum is not numeric. That
            // exception is not a SQLException, so it passes through without the log line below.
            pst.setBigDecimal(2, new BigDecimal(dbInquestNum + StringPadding.leftPad(String.valueOf(i), 2, "0")));
            pst.setBigDecimal(3, new BigDecimal(dbInquestNum));
            pst.setBigDecimal(4, new BigDecimal(witnessDetailsDTO.getPersonalInfoDto().getPersonCode()));
            pst.setString(5, witnessDetailsDTO.getOtherInfoDto().getWitnessStatement());
            // Marks the row as an original record, and the SQL fills RECORD_CREATED_ON with now().
            // The person code must already exist, because it is parsed as a number here.
            pst.setInt(6, 1);
            pst.setString(7, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.executeUpdate();
            saved = true;
            pst.close();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in " + "t_dead_body_witness ");
            throw ex;
        }
        return saved;
    }
    
    /**
     * Lists bodies whose post-mortem waiver was requested but not yet decided. That means the
     * request flag is 'Y', the action is 'N' or null, and no reason is stored. The body must also
     * not have been sent for post-mortem, and its enquiry end action must not be 2. A SQLException
     * is only logged, and the list is returned with whatever rows were read, which may be none.
     */
    public List<GeneralInfoDto> getPendingApprovalWaiveList() {
        jalvoviaLogger
                .log(6, " Inside getPendingApprovalWaiveList()");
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
        String query =null;
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
           // The language id is joined into the SQL text rather than bound. The LEFT JOIN keeps
           // bodies that have no address row of type 1; those give null address columns.
           query = "select distinct d.db_inquest_num,d.reg_year,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name ,a.address_line_1,a.address_line_2, a.address_line_3 "
                    + "from t_dead_body_registration d "
                    + "INNER JOIN t_person_info p ON p.person_code= d.person_code and is_sent_for_pm = 'N' AND (ENQ_END_ACTION_CD <> 2 OR ENQ_END_ACTION_CD IS NULL) "
                    + "LEFT JOIN t_person_address a ON p.person_code=a.person_code AND a.addr_type=1 AND p.lang_cd=a.lang_cd  "
                    + "WHERE d.IS_PM_WAIVER_REQUEST = 'Y' and  (d.PM_WAIVER_ACTION = 'N' || d.PM_WAIVER_ACTION is null) and d.PM_WAIVER_REASON is null and p.lang_cd=d.lang_cd and p.lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' order by inquest_DT desc";


            psmt = con.prepareStatement(query);

            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                // String concatenation turns null parts into the text "null", which replaceAll
                // then strips out while the separating spaces stay. For example, first "X", middle
                // null and last "Y" become "X null Y" and then "X  Y". If all three are null the
                // result is two spaces, which is stored as it is here, with no fallback label.
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");
                // Built the same way as the name, so a body with no address row gets two spaces as
                // its address.
                fullAddress = (address1 + " " + address2 + " " + address3).replaceAll("null",
                        "");
                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                // inquest_DT is the value FN_GET_DATE_INFO returns, stored as a string without
                // further parsing.
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));

                generalInfoDto.setNameOfDeadPerson(name);
                generalInfoDto.setDeadPersonAddress(fullAddress);
                unIdentifiedSearchList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unIdentifiedSearchList;
    }

    /**
     * Records the approve ('Y') or reject ('N') decision and the reason on the registration row
     * for one inquest number, then reports the result in a Swing dialog. The dialog text comes
     * from the resourceBundle parameter, which hides the field of the same name. An updated row
     * with action 'Y' shows the approved message, and 'N' shows the rejected message. Zero rows,
     * or any other action value, shows the error dialog. A SQLException is logged and printed, and
     * no dialog appears.
     */
    public void updateApprovalPostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, ResourceBundle resourceBundle) {

        jalvoviaLogger.log(6, " Inside UpdateApprovalPostMortomDeadBody(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean flag = false;
        Connection con = null;
        PreparedStatement psmt = null;
        // Clearing RECORD_SYNC_TO and both sync timestamps while setting RECORD_SYNC_FROM to 'PS'
        // flags the row as changed at this station. RECORD_UPDATED_BY is the logged-in user name.
        String query = "update t_dead_body_registration set pm_waiver_action=?,  pm_waiver_reason=?,"
                + " RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null "
                + ",RECORD_UPDATED_ON=Now(), RECORD_UPDATED_BY=?  where db_inquest_num=? and lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "'  ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, unidentifiedDeadBodyBaseDto.getPm_waiver_action());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getPm_waiver_reason());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());

            psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());

            // value is the number of rows matched for this inquest number and language. It decides
            // the branch below together with the action code.
            int value = psmt.executeUpdate();
            if (value > 0 && "Y".equals(unidentifiedDeadBodyBaseDto.getPm_waiver_action())) {
                // The message shows only the last four digits of the inquest number and
                // JalvoviaFormatUtils.YEAR, not the record's registration year.
                JOptionPane.showMessageDialog(null, resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem_for") + "  "
                        + resourceBundle.getString("UIDB_Inquest_No") + "  " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo()) + " / "
                      + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("hasbeenApproved"),
                        resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem"), JOptionPane.INFORMATION_MESSAGE);
            } else if (value > 0 && "N".equals(unidentifiedDeadBodyBaseDto.getPm_waiver_action())) {

                JOptionPane.showMessageDialog(null, resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem_for") + "  "
                        + resourceBundle.getString("UIDB_Inquest_No") + "  " + JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo()) + " / "
                       + JalvoviaFormatUtils.YEAR + " " + resourceBundle.getString("hasbeenRejected"),
                        resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem"), JOptionPane.INFORMATION_MESSAGE);
            } else {
                // Reached when nothing was updated or the action is neither 'Y' nor 'N'. For
                // example, one row updated with a null action still lands here.
                JOptionPane.showMessageDialog(null, resourceBundle.getString("hasnotbeensaved"),
                        resourceBundle.getString("Unidetified_Approval_to_Waive_Post_Mortem"), JOptionPane.ERROR_MESSAGE);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while updating " + " in t_dead_body_registration ");
            ex.printStackTrace();
            jalvoviaLogger.log(6, "Inside UpdatePostMortomDeadBody()");
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
    
    
     /**
      * Lists bodies sent for post-mortem whose report is not uploaded yet (IS_PM_REP_UPLOAD is
      * null) and whose enquiry end action is not 1 or 2. Each entry gets a display name and a
      * one-line address, with localized placeholder labels when these are blank. SQL errors are
      * logged, and the rows read so far are returned.
      */
     public List<GeneralInfoDto> getPendingPMReportList() {
        jalvoviaLogger.log(6, " Inside getPendingPMReportList()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String firstName = null;
        String midName = null;
        String lastName = null;
        String name = null;
        String country = null;
        String ps = null;
        String district = null;
        String state = null;
        String tehsil = null;
        String address4 = null;
        String address3 = null;
        String address2 = null;
        String address1 = null;
        String fullAddress = null;
        String query = null;
        List<GeneralInfoDto> unIdentifiedSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
        // ifnull turns a missing end action into an empty string before NOT IN. A bare NULL NOT IN
        // (1,2) is never true, so that would drop rows that have no end action. State, district,
        // police station and nationality names come from master tables in the same language as the
        // address.
        query = "select distinct d.db_inquest_num,d.reg_year,d.ENQ_OFFICER_CD,d.REASSIGN_EO_CD,FN_GET_DATE_INFO(d.inquest_DT) as inquest_DT, p.first_name, p.middle_name,p.last_name ,a.address_line_1,a.address_line_2, a.address_line_3,a.village,a.tehsil,mst.STATE,mps.PS,dist.DISTRICT, mnat.NATIONALITY,a.pincode"
                    + " from t_dead_body_registration d"
                    + " INNER JOIN t_person_info p ON p.person_code= d.person_code AND ifnull(ENQ_END_ACTION_CD,'') not in (1,2) "
                    + " and p.lang_cd=d.lang_cd  "
                    + "LEFT JOIN t_person_address a ON p.person_code=a.person_code AND a.addr_type=1  and a.lang_cd=d.lang_cd  "
                    + "left join m_state mst on mst.state_cd = a.state_cd and mst.lang_cd = a.lang_cd  "
                    + "left join m_district dist on dist.district_cd = a.district_cd and dist.lang_cd = a.lang_cd  "
                    + "left join m_police_station mps on mps.PS_CD = a.PS_CD and mps.lang_cd = a.lang_cd  "
                    + "left join m_nationality mnat on mnat.NATIONALITY_CD = a.COUNTRY_CD and mnat.lang_cd = a.lang_cd  "
                    + "WHERE d.is_sent_for_pm='Y' AND d.IS_PM_REP_UPLOAD is NULL and  d.lang_cd = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ "' order by inquest_DT desc";
            psmt = con.prepareStatement(query);
            System.out.println("add post " +psmt.toString());

            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                firstName = rs.getString("p.first_name");
                midName = rs.getString("p.middle_name");
                lastName = rs.getString("p.last_name");
                name = (firstName + " " + midName + " " + lastName).replaceAll("null", "");
                address1 = rs.getString("a.address_line_1");
                address2 = rs.getString("a.address_line_2");
                address3 = rs.getString("a.address_line_3");
                address4 = rs.getString("a.village");
                tehsil = rs.getString("a.tehsil");
                state = rs.getString("mst.STATE");
                district = rs.getString("dist.DISTRICT");
                ps = rs.getString("mps.PS");
                country = rs.getString("mnat.NATIONALITY");
                // The parts are joined in this order: three address lines, village, tehsil, state,
                // district, police station, nationality. Null parts become empty but keep their
                // spaces, so a body with no address at all gives eight spaces.
                fullAddress = (address1 + " " + address2 + " " + address3 + " " + address4 + " " + tehsil + " " + state + " " + district + " " + ps + " " + country).replaceAll("null", "");
                // The pincode is appended after a hyphen only when it is present, not "0" and not
                // empty. For example, an address ending in a nationality and pincode 560001 ends
                // "...<nationality>-560001".
                if (rs.getString("pincode") != null && !"0".equals(rs.getString("pincode")) && !"".equals(rs.getString("pincode"))) {
                    fullAddress = fullAddress + "-" + rs.getString("pincode");
                }
                generalInfoDto.setInquestNo(rs.getString("d.db_inquest_num"));
                generalInfoDto.setUidbRegYear(rs.getString("d.reg_year"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                // name is never null after concatenation. The trim test is the real check, for
                // example when all three name parts are null it is two spaces, which triggers the
                // unidentified-name label.
                if (name != null && !name.trim().equals("")) {
                    generalInfoDto.setNameOfDeadPerson(name);
                } else {
                    generalInfoDto.setNameOfDeadPerson(resourceBundle.getString("UIDB_Unidentified_name"));
                }
                // Same rule for the address. All parts null and no valid pincode gives only
                // spaces, so the unidentified-address label is used.
                if (fullAddress != null && !fullAddress.trim().equals("")) {
                    generalInfoDto.setDeadPersonAddress(fullAddress);
                } else {
                    generalInfoDto.setDeadPersonAddress(resourceBundle.getString("UIDB_unidentified_address"));
                }

                // Both the original and the reassigned enquiry officer codes are kept, so the
                // caller can tell which officer currently holds the case.
                generalInfoDto.setEoCode(rs.getString("d.ENQ_OFFICER_CD"));
                generalInfoDto.setAssignedEoCode(rs.getString("d.REASSIGN_EO_CD"));
                unIdentifiedSearchList.add(generalInfoDto);
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return unIdentifiedSearchList;
    }
     
     
     /**
      * Copies the hospital name and address for one inquest number into the post-mortem part of
      * the given DTO and returns that same DTO. The hospital and registration rows must both be in
      * the user's language. If several rows match, the last one wins. If none match, the fields
      * keep their earlier values. Any exception is printed and logged rather than thrown.
      */
     public UnidentifiedDeadBodyBaseDto getHospitalInformation(String inquestNumber,UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside getHospitalInformation(String inquestNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        
         String query = "select h.hospital_name,h.hospital_address from m_hospital h,"
                 + "t_dead_body_registration db where db.hospital_cd=h.hospital_cd and db.db_inquest_num=? and h.lang_cd=? and db.lang_cd=? and db.lang_cd = h.lang_cd";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNumber);
               CCTNSAPP.getInstance();
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
              CCTNSAPP.getInstance();
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalName(rs.getString("hospital_name"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalAddress(rs.getString("hospital_address"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
     
     
     
    /**
     * Fills post-mortem dispatch data into the given DTO: sent date, items sent, and the enquiry
     * officer's and carrying officer's name, rank and PIS code. The inquest number is read from
     * getDeadBodyRegistrationNum. Errors are only logged, and the same DTO is returned.
     */
    public UnidentifiedDeadBodyBaseDto getPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside getPostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) ");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The enquiry officer is the reassigned officer when REASSIGN_EO_CD is set, otherwise
        // ENQ_OFFICER_CD. Both staff joins are inner joins, so a record without a matching
        // PM_CARRIED_POL_CD returns no row and leaves the DTO unchanged. Ranks are left joins and
        // may come back null.
        String query = " select FN_GET_DATE_INFO(dbr.PM_SENT_DT) as PM_SENT_DT,dbr.PM_ITEMS_SENT, ps.PERSON_FULL_NAME as EO_Name,mor.OFFICER_RANK,ps.pis_code, "
                + " ps1.PERSON_FULL_NAME as officer_carried , mor1.officer_rank as officer_carried_rank, ps1.pis_code as officer_carried_pisCode "
                + " from t_dead_body_registration dbr JOIN m_ps_staff_info ps  on  ps.PS_STAFF_CD=(if(dbr.REASSIGN_EO_CD is null,dbr.ENQ_OFFICER_CD,dbr.REASSIGN_EO_CD)) "
                + " Left join m_officer_rank mor on mor.OFFICER_RANK_CD = ps.RANK_CD and mor.lang_cd=dbr.LANG_CD "
                + " JOIN m_ps_staff_info ps1  on  ps1.PS_STAFF_CD=dbr.PM_CARRIED_POL_CD "
                + " Left join m_officer_rank mor1 on mor1.OFFICER_RANK_CD = ps1.RANK_CD and mor1.lang_cd=dbr.LANG_CD "
                + " where dbr.DB_INQUEST_NUM=?  and dbr.LANG_CD=? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPostMortemSentDate(rs.getString("PM_SENT_DT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyProperty(rs.getString("PM_ITEMS_SENT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setEnquiryInvestigationName(rs.getString("EO_Name"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyCarryOfficerName(rs.getString("officer_carried"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPisCode(rs.getString("pis_code"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setOfficersRank(rs.getString("OFFICER_RANK"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedPisCode(rs.getString("officer_carried_pisCode"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedOfficerRank(rs.getString("officer_carried_rank"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
    
    /**
     * Stores the enquiry result on the registration row using the caller's connection, and leaves
     * exceptions and the commit to the caller. Besides the enquiry fields, it sets the report
     * submission date to now, sets ENQ_REP_STATUS to 'Y' and resets the sync columns as the waiver
     * update does. The language comes from the DTO's own logged-in user, not from CCTNSAPP.
     */
    private void updateAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, " Inside updateAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        PreparedStatement psmt = null;
        String query = "update t_dead_body_registration set ENQ_DT = ?,ENQUIRY_DETAILS = ?,"
                + " IS_ENQ_DB_IDENTIFIIED = ?, IDENTIFIED_GD_NUM = ?,IDENTIFIED_GD_DT = ?,"
                + " ENQ_DEATH_CAUSE = ?,ENQ_END_ACTION_CD = ?, "
                + " ENQ_REP_SUBM_DT = Now() , ENQ_REP_STATUS = 'Y',"
                + " RECORD_SYNC_FROM = 'PS', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, "
                + " RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where db_inquest_num=?  and lang_cd = ?";
        psmt = con.prepareStatement(query);

        // Dates are bound as strings exactly as the DTO holds them, so they must already be in a
        // format the database accepts.
        psmt.setString(1, unidentifiedDeadBodyBaseDto.getDateEnquiry());
        psmt.setString(2, unidentifiedDeadBodyBaseDto.getDetailEnquiry());
        psmt.setString(3, unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified());
        psmt.setString(4, unidentifiedDeadBodyBaseDto.getGdEntryNum());
        String dt = unidentifiedDeadBodyBaseDto.getGdEntryDate();
        String dtTime = dt ;
        psmt.setString(5, dtTime);
        psmt.setString(6, unidentifiedDeadBodyBaseDto.getCauseDeath());
        String actionTaken = null;
        // An empty or "0" action stores SQL NULL. A record left with a null end action still
        // passes the end-action filters of both list queries above. A value of 1 or 2 removes it
        // from the pending post-mortem list, and 2 also removes it from the pending waiver list.
        if ("".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) || "0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
            psmt.setNull(7, java.sql.Types.VARCHAR);
        } else {
            actionTaken = unidentifiedDeadBodyBaseDto.getActionTaken();
            psmt.setString(7, actionTaken);
        }

        psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
        psmt.setString(9, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
        psmt.setInt(10, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
        // The update count is not checked, so an inquest number with no matching row in this
        // language completes without error.
        psmt.executeUpdate();
    }
    
    
}
