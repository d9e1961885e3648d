/*
 * Inserts the accused records behind a notice and lists stored notice rows as DTOs. Each accused
 * gets one row in t_eow_accused, one in t_person_info and one per address in t_person_address,
 * taken either from a bank account holder (BankDto) or from an insurance policy holder
 * (AgencyTypeDto). Each save method takes an open Connection from its caller, writes the accused
 * and person rows, then calls the matching address method on that same connection, so one accused
 * number ties the three tables together. Language and staff codes come from CCTNSAPP's logged-in
 * user. The listing method opens its own connection, builds its filter from two flags and the
 * user's roles, and maps each result row into a new DTO.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.AgencyTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.BankDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {

    /**
     * Logger for this DAO; every catch block below logs through it before rethrowing or returning.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());

    /*
     * Saves a new bank accused with its person info and addresses.
     */
    private void saveBankAccusedInfo(BankDto bankDto, String pnNumber, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {

            // Binds the accused number, language, notice number and staff code; the suspect flag,
            // status, sync source and original-record flag are literals. pnNumber and
            // getAccusedSrNo must be plain decimal strings, or the BigDecimal constructors throw
            // NumberFormatException before anything is inserted.
            String eowAccused = "INSERT INTO t_eow_accused(ACCUSED_PERSON_CD,LANG_CD,NOTICE_REQ_NUM,IS_ACCUSED_SUSPECT," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD )  " +
                    "values(?,?,?,'A','C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(eowAccused);
            psmt.setBigDecimal(1, new BigDecimal(bankDto.getAccusedSrNo()));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(pnNumber));
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            // Uses the same person code as the accused row, so this person row and the later
            // address rows link back to it; the account holder name fills both first and full
            // name.
            String accusedQuery = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,FULL_NAME,RELATION_TYPE_CD,RELATIVE_NAME," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD)" +
                    " values(?,?,67,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(accusedQuery);
            psmt.setBigDecimal(1, new BigDecimal(bankDto.getAccusedSrNo()));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, bankDto.getAccountHolderName());
            psmt.setString(4, bankDto.getAccountHolderName());
            // A null relation code, or one whose string form is empty, is stored as SQL NULL.
            if (bankDto.getAgencyRelation_CD() != null && !bankDto.getAgencyRelation_CD().toString().isEmpty()) {
                psmt.setInt(5, bankDto.getAgencyRelation_CD());
            } else {
                psmt.setNull(5, Types.INTEGER);
            }
            // A null or empty relative name is stored as SQL NULL rather than an empty string.
            if (bankDto.getAgencyRelativeName() != null && !bankDto.getAgencyRelativeName().isEmpty()) {
                psmt.setString(6, bankDto.getAgencyRelativeName());
            } else {
                psmt.setNull(6, Types.VARCHAR);
            }
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            // Runs after both inserts on the same connection; every address code it builds starts
            // with this accused number.
            saveBankAddress(bankDto, con);

        } catch (SQLException ex) {
            // Logs and rethrows unchanged; only SQLException is caught, and other exceptions pass
            // straight out through the throws clause.
            logger.log(7, ex);
            throw ex;
        } finally {
            // Runs on success and on failure; the statement handed over is the last one assigned,
            // the person-info insert.
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /*
     * Saves the addresses of a new bank accused.
     */
    private void saveBankAddress(BankDto bankDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Counter for the address suffix; it is pre-incremented in the loop, so the first address
        // uses 1, the second 2.
        int countNum = 0;
        List<AddressDto> addressDtoList = bankDto.getAddressDtoList();


        // An empty list prepares nothing and inserts nothing; a null list would throw
        // NullPointerException here.
        if (!addressDtoList.isEmpty()) {
            String addressQuery = "insert into t_person_address (ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE," +
                    "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD," +
                    "STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD," +
                    "RECORD_SYNC_FROM,RECORD_STATUS,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'PS','C',sysdate())";
            psmt = con.prepareStatement(addressQuery);

            try {

                if (addressDtoList.size() > 0) {

                    for (AddressDto addressDto : addressDtoList) {
                        // The address code is the accused number followed by the counter, passed
                        // through StringPadding.leftPad with width 2 and fill "0". The joined
                        // string is then parsed as a BigDecimal, so it must stay all digits.
                        String addressCode = bankDto.getAccusedSrNo() + StringPadding.leftPad("" + ++countNum, 2, "0");
                        // Overwritten on each pass, so after the loop the DTO holds the code of
                        // the last address only.
                        bankDto.setAddressSrNo(addressCode);
                        psmt.setBigDecimal(1, new BigDecimal(bankDto.getAddressSrNo()));
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.setBigDecimal(3, new BigDecimal(bankDto.getAccusedSrNo()));
                        psmt.setInt(4, addressDto.getAddressType());
                        psmt.setString(5, addressDto.getHouseNumber());
                        psmt.setString(6, addressDto.getStreetName());
                        psmt.setString(7, addressDto.getColonyLocalityArea());
                        psmt.setString(8, addressDto.getVillageTownCity());
                        psmt.setString(9, addressDto.getTehsilBlockMandal());
                        psmt.setInt(10, addressDto.getCountryNameId());
                        psmt.setInt(11, addressDto.getStateId());
                        psmt.setInt(12, addressDto.getDistrictId());
                        psmt.setInt(13, addressDto.getPoliceStationId());
                        // A pin code of 0 is stored as NULL instead of zero.
                        if (addressDto.getPinCode() != 0) {
                            psmt.setInt(14, addressDto.getPinCode());
                        } else {
                            psmt.setNull(14, Types.INTEGER);
                        }
                        // The boolean is stored as "Y" or "N", never NULL.
                        if (addressDto.isIsSameForPermanent()) {
                            psmt.setString(15, "Y");
                        } else {
                            psmt.setString(15, "N");
                        }
                        // Rows are only queued here; none reach the database until executeBatch.
                        psmt.addBatch();
                    }
                    // Sends all queued address rows together; a failure surfaces as an
                    // SQLException, which is caught below.
                    psmt.executeBatch();
                }

            }  catch (SQLException ex) {
                // Logs only a message, not the exception itself, then rethrows it to the caller.
                logger.log(7, "FIR: Error while inserting data in table :  t_person_address");
                throw ex;
            } finally {
                // Always runs, with rs still null since no query is made here.
                releaseJDBCResources(con, rs, psmt);
            }

        }
    }

    /*
     * Saves a new insurance accused with its person info and addresses.
     */
    private void saveInsuranceAccusedInfo(String accusedSrNo, PrepareNotice91CrPcDto prepareNotice91CrPcDto , Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;

        try {

            // Same accused insert as the bank path, but the accused number is passed in and the
            // notice number comes from the notice DTO.
            String eowAccused = "INSERT INTO t_eow_accused(ACCUSED_PERSON_CD,LANG_CD,NOTICE_REQ_NUM,IS_ACCUSED_SUSPECT," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD )  " +
                    "values(?,?,?,'A','C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(eowAccused);
            psmt.setBigDecimal(1, new BigDecimal(accusedSrNo));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            // Here the person type is written as the quoted literal '67', and the policy holder
            // name from the agency DTO fills both name columns. Relation code and relative name
            // are bound directly, with no NULL fallback.
            String accusedQuery = "INSERT INTO t_person_info(PERSON_CODE,LANG_CD,PERSON_TYPE_CD,FIRST_NAME,FULL_NAME,RELATION_TYPE_CD,RELATIVE_NAME," +
                    "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, RECORD_SYNC_FROM,ORIGINAL_RECORD)" +
                    " values(?,?,'67',?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(accusedQuery);
            psmt.setBigDecimal(1, new BigDecimal(accusedSrNo));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
            psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
            psmt.setInt(5, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelation_CD());
            psmt.setString(6,prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
            psmt.setString(7, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();

            // Addresses come from the notice's agency DTO and are keyed by the same accusedSrNo.
            saveInsuranceAddress(accusedSrNo, prepareNotice91CrPcDto.getAgencyTypeDto(), con);

        } catch (SQLException ex) {
            // Logged and rethrown, so a failure in the address step also reaches the caller
            // through here.
            logger.log(7, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /*
     * Saves the addresses of an insurance accused.
     */
    private void saveInsuranceAddress(String accusedSrNo, AgencyTypeDto agencyTypeDto, Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // Pre-incremented per address, so the suffixes run 1, 2, 3 in list order.
        int countNum=0;
        List<AddressDto> addressDtoList=agencyTypeDto.getAddressDtoList();

        // An empty address list skips the insert entirely; a null list throws
        // NullPointerException.
        if (!addressDtoList.isEmpty()) {
            String addressQuery = "insert into t_person_address (ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE," +
                    "ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,COUNTRY_CD," +
                    "STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD," +
                    "RECORD_SYNC_FROM,RECORD_STATUS,RECORD_CREATED_ON)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'PS','C',sysdate())";
            psmt = con.prepareStatement(addressQuery);

            try {

                if (addressDtoList.size() > 0) {

                    for (AddressDto addressDto : addressDtoList) {
                        // Built the same way as in the bank path, but the code is not stored back
                        // on any DTO.
                        String addressCode = accusedSrNo + StringPadding.leftPad("" + ++countNum, 2, "0");
                        psmt.setBigDecimal(1, new BigDecimal(addressCode));
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.setBigDecimal(3, new BigDecimal(accusedSrNo));
                        psmt.setInt(4, addressDto.getAddressType());
                        psmt.setString(5, addressDto.getHouseNumber());
                        psmt.setString(6, addressDto.getStreetName());
                        psmt.setString(7, addressDto.getColonyLocalityArea());
                        psmt.setString(8, addressDto.getVillageTownCity());
                        psmt.setString(9, addressDto.getTehsilBlockMandal());
                        psmt.setInt(10, addressDto.getCountryNameId());
                        psmt.setInt(11, addressDto.getStateId());
                        psmt.setInt(12, addressDto.getDistrictId());
                        psmt.setInt(13, addressDto.getPoliceStationId());
                        if (addressDto.getPinCode() != 0) {
                            psmt.setInt(14, addressDto.getPinCode());
                        } else {
                            psmt.setNull(14, Types.INTEGER);
                        }
                        if(addressDto.isIsSameForPermanent()){
                            psmt.setString(15, "Y");
                        } else {
                            psmt.setString(15, "N");
                        }
                        psmt.addBatch();
                    }
                    psmt.executeBatch();
                }

            }  catch (SQLException ex) {
                logger.log(7, "FIR: Error while inserting data in table :  t_person_address");
                throw ex;
            } finally {
                // Only the statement is closed here, and the connection stays open for the caller.
                // A close failure is logged rather than thrown, so it cannot replace an exception
                // already propagating from the try block.
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }

                }
            }

        }
    }

    /*
     * Returns the prepared notices for complaints/FIRs/NCRs, filtered by outcome state and,
     * for roles 3 and 4, by the logged-in staff member.
     */
    public List<PrepareNotice91CrPcDto> getNoticeNumberForComplaintFirNcr(PrepareNotice91CrPcDto prepareNotice91CrPcDto,
                                                                          Boolean flag, Boolean viewOutcome, ResourceBundle resourceBundle) {

        logger.log(6, "inside getPrepareNoticeNumberForFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum," +
                "String fromDate, String toDate, LoggedInUserDto loginDto)" );
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // Read once; the language filter places it directly in the query text.
        int lang_cd= CCTNSAPP.getLoggedInUserDto().getLanguageId();

        List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<>();

        try{

            con=getConnection();

            // The left join keeps notices with no matching master row, and EOW_TYPE is then null.
            // DISTINCT drops duplicate rows the join could produce.
            String query="Select distinct tefr.REG_TYPE_NUM,tefr.REG_TYPE_CD,tefr.NOTICE_REQ_NUM,tefr.RECORD_CREATED_ON,tefr.REG_DT,tefr.EO_IO_NAME," +
                    "tefr.EO_IO_RANK,tefr.EO_IO_NUM, tefr.EO_IO_OFFICE_CD,tefr.EO_IO_OFFICE_TYPE,tefr.EO_IO_OFFICE_NAME,tefr.REQUEST_DT," +
                    "m_eow.EOW_TYPE, " +
                    " tefr.REQ_OFFICER_NAME,tefr.REQ_OFFICER_DESGN,tefr.AGENCY_TYPE_CD,tefr.REQ_AGENCY_NAME,tefr.OTHER_AGENCY_TYPE," +
                    "  tefr.REQ_AGENCY_ADDR,tefr.REMARKS,tefr.REMARKS_ON_ACTION from t_eow_freezing_order_reg tefr " +
                    "left join m_eow_masters m_eow on m_eow.EOW_MASTER_CD=tefr.REQUEST_TYPE_CD and m_eow.lang_cd=tefr.LANG_CD " +
                    " where tefr.LANG_CD= '"+lang_cd+" ' ";
            // flag keeps only notices without action remarks, and viewOutcome keeps only those
            // with remarks. If both are true, both conditions are added and together match no row;
            // if both are false, neither applies. A null flag throws NullPointerException on
            // unboxing.
            if(flag){
                query+= " AND tefr.REMARKS_ON_ACTION is null ";
            }
            if(viewOutcome){
                query+=" AND tefr.REMARKS_ON_ACTION is not null  ";
            }
            // Users whose role list contains 3 or 4 see only rows they created; other users see
            // every row for the language.
            boolean ownRecordsOnly = CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(3)||CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(4);
            if (ownRecordsOnly){
                query +=" AND tefr.record_created_by = ? ";
            }
            // The newest notice numbers come first.
            query+= "  ORDER BY NOTICE_REQ_NUM DESC";

            smt= con.prepareStatement(query);
            // The staff code is the only placeholder, so it is index 1 whenever that filter was
            // added.
            if (ownRecordsOnly){
                smt.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            }
             rs=smt.executeQuery();

            while(rs.next()){
                // A new DTO for each row, so every list entry is a separate object.
                prepareNotice91CrPcDto=new PrepareNotice91CrPcDto();

                // A null REG_TYPE_NUM leaves the numeric registration number unset; when present
                // it must be all digits for BigInteger. The raw string is copied to the FIR number
                // either way.
                if(rs.getString("REG_TYPE_NUM")!=null ){
                    prepareNotice91CrPcDto.setFirRegistrationNumber(new BigInteger(rs.getString("REG_TYPE_NUM")));
                }
                prepareNotice91CrPcDto.setFirNumber(rs.getString("REG_TYPE_NUM"));
                prepareNotice91CrPcDto.setRegistrationDate(rs.getString("REG_DT"));
                // Label mapping by REG_TYPE_CD: "1" gives the FIR text, "6" gives the NCR text,
                // and any other value gives an empty label. Both texts come from the given
                // resource bundle, which must contain the two keys.
                if("1".equals(rs.getString("REG_TYPE_CD"))){
                    prepareNotice91CrPcDto.setOptionOfSelection(resourceBundle.getString("INVEST_FIR"));
                }
                else  if("6".equals(rs.getString("REG_TYPE_CD"))){
                    prepareNotice91CrPcDto.setOptionOfSelection(resourceBundle.getString("INVEST_NCR"));
                }else{
                    prepareNotice91CrPcDto.setOptionOfSelection("");
                }
                // The notice date is the record creation time, not REQUEST_DT, which goes to the
                // requested date below.
                prepareNotice91CrPcDto.setPrepareNoticeNumber(rs.getString("NOTICE_REQ_NUM"));
                prepareNotice91CrPcDto.setPrepareNoticeDate(rs.getString("RECORD_CREATED_ON"));
                // Officer details go into the DTO's nested EO/IO object, which this code expects
                // getEoIoDto to return already created.
                prepareNotice91CrPcDto.getEoIoDto().setEoIo_Name(rs.getString("EO_IO_NAME"));
                prepareNotice91CrPcDto.getEoIoDto().setEoIo_Rank(rs.getString("EO_IO_RANK"));
                prepareNotice91CrPcDto.getEoIoDto().setEoIo_Num(rs.getString("EO_IO_NUM"));
                prepareNotice91CrPcDto.getEoIoDto().setOffice_CD(rs.getString("EO_IO_OFFICE_CD"));
                prepareNotice91CrPcDto.getEoIoDto().setOfficeType(rs.getString("EO_IO_OFFICE_TYPE"));
                prepareNotice91CrPcDto.getEoIoDto().setOfficeName(rs.getString("EO_IO_OFFICE_NAME"));
                prepareNotice91CrPcDto.setRequestedDate(rs.getString("REQUEST_DT"));
                prepareNotice91CrPcDto.setRequest_Type(rs.getString("EOW_TYPE"));
                prepareNotice91CrPcDto.setReqOfficerName(rs.getString("REQ_OFFICER_NAME"));
                prepareNotice91CrPcDto.setReqOfficerDesignation(rs.getString("REQ_OFFICER_DESGN"));
                // A null or non-numeric AGENCY_TYPE_CD makes Integer.parseInt throw
                // NumberFormatException. The SQLException handler does not catch it, so it leaves
                // the method after the finally block runs.
                prepareNotice91CrPcDto.setAgency_Type_CD(Integer.parseInt(rs.getString("AGENCY_TYPE_CD")));
                prepareNotice91CrPcDto.setReqAgencyName(rs.getString("REQ_AGENCY_NAME"));
                // The other-agency text is stored on the nested agency DTO, not on the notice DTO
                // itself.
                prepareNotice91CrPcDto.getAgencyTypeDto().setIfOther(rs.getString("OTHER_AGENCY_TYPE"));
                prepareNotice91CrPcDto.setReqAgencyAddress(rs.getString("REQ_AGENCY_ADDR"));
                prepareNotice91CrPcDto.setRemarks(rs.getString("REMARKS"));
                prepareNotice91CrPcDto.setRemarkOnActionProvided(rs.getString("REMARKS_ON_ACTION"));

                prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);

            }

        }catch (SQLException ex){
            // On an SQL failure, returns the rows mapped before the error, possibly none, instead
            // of throwing; the finally block still runs first.
            logger.log(3, ex);
            return prepareNotice91CrPcDtoList;
        } finally {
            // Releases the connection, result set and statement opened here, on both the normal
            // and the error path.
            releaseJDBCResources(con, rs, smt);

        }
        // Normal path: every row the query returned, in descending notice-number order.
        return prepareNotice91CrPcDtoList;
    }


}
