/*
 * Writes the detail rows of a notice request for one agency type, choosing the target table from
 * the agency type code and filling its insert from the notice DTO, its nested agency DTO and the
 * logged-in user. Most rows get a key made of the notice number followed by a running two-digit
 * suffix. The other-agency row instead reuses the notice number unchanged. The bank and insurance
 * branches also draw an accused serial number from the number generator and pass it to
 * saveBankAccusedInfo or saveInsuranceAccusedInfo before their rows are written. All statements
 * run on the caller's connection, which is neither committed nor closed here.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.BankDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.EmailDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.InsuranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao; saveAgencyDetails works on a Connection passed in by its caller instead
 * of opening one, so the caller decides commit and rollback.
 */
public class PrepareNotice91CrPcDao extends JalvoviaBaseDao {

    /**
     * Logger named after this class; every branch logs a table-specific message on SQLException
     * before rethrowing it, and logs statement-close failures without rethrowing.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());

    /**
     * Inserts rows for a single agency type chosen by getAgency_Type_CD(): codes 4 to 12 each have
     * their own table, 13 shares the table of 12, and any other code inserts nothing and returns
     * normally. The codes are tested in separate if blocks, but the key holds one value, so at
     * most one block runs and count and num start at 1 and "01" for it. prepareStatement is called
     * before each try, so a failure there propagates without the table message.
     */
    private void saveAgencyDetails(PrepareNotice91CrPcDto prepareNotice91CrPcDto, Connection con) throws SQLException,
            Exception {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String num = "01";  // two-digit suffix appended to the notice number to build each record's serial number
        // Running row counter that becomes the serial suffix; it starts at 1, so the first row of
        // any branch gets suffix 01.
        int count=1;
        // Agency type code; it selects which one of the insert blocks below runs.
        int key = prepareNotice91CrPcDto.getAgency_Type_CD();
        // Bank branch: one or more account holders, each linked to one or more accounts.
        if (key  == 4) {
            // Fourteen placeholders; record status 'C', creation time sysdate(), sync source 'PS'
            // and original-record flag 1 are fixed in the SQL text and cannot be set by callers.
            String save_Bank = "INSERT INTO t_eow_accused_bank_details(EOW_BANK_SRNO,LANG_CD,NOTICE_REQ_NUM,ACCUSED_PERSON_CD,"
                    + "ACCOUNT_IN_NAME,RELATIVE_TYPE_CD,RELATIVE_NAME,ACCOUNT_NUM,  BANK_BRANCH, ACTION_TYPE_CD,"
                    +"OTHER_ACTION,PERIOD_FROM,PERIOD_TO,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY, "
                    +"RECORD_SYNC_FROM,ORIGINAL_RECORD)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
            // One statement is reused for every holder and account row, and the finally block
            // below closes it on every path out of the try.
            psmt = con.prepareStatement(save_Bank);
            try {
                List<BankDto> bankAccountDtoList = prepareNotice91CrPcDto.getBankDtoAccountList();
                // The holder count picks the write mode below: with one holder, every account in
                // getBankDtoList() gets its own batched row; with several holders, each holder
                // gets exactly one row.
                int size=bankAccountDtoList.size();
                for (BankDto bankAccountHolderDto : bankAccountDtoList) {
                // Pads the counter to two digits: count 3 gives "03", count 12 gives "12". From
                // 100 upward the suffix has three digits, so the serial gets one digit longer.
                if (count>=0 && count<10) {
                    num = "0" + String.valueOf(count);
                } else {
                    num = String.valueOf(count);
                }
                // Serial = notice number text followed by the suffix, parsed as a BigDecimal;
                // notice 5501 with count 3 gives 550103. A non-numeric notice number makes the
                // constructor throw NumberFormatException, which the SQLException handler does not
                // catch.
                psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                // Language and, further down, the creator staff code are read from the logged-in
                // user for each row.
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                // A fresh accused serial number is drawn for every holder, scoped to the logged-in
                // user's police station and obtained on the same connection as the inserts.
                String accNo = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                bankAccountHolderDto.setAccusedSrNo(accNo);//Set Accused Serial Number
                psmt.setBigDecimal(4, new BigDecimal(bankAccountHolderDto.getAccusedSrNo()));
                psmt.setString(5, bankAccountHolderDto.getAccountHolderName());
                // saveBankAccusedInfo runs only after the serial number is stored on the holder
                // DTO. Parameters already bound on psmt stay bound while it runs.
                saveBankAccusedInfo(bankAccountHolderDto, prepareNotice91CrPcDto.getPrepareNoticeNumber(), con);
                // The relation code becomes SQL NULL when it is absent or its text form is empty;
                // otherwise it is unboxed into an int.
                if (bankAccountHolderDto.getAgencyRelation_CD() != null && !bankAccountHolderDto.getAgencyRelation_CD().toString().isEmpty()) {
                        psmt.setInt(6, bankAccountHolderDto.getAgencyRelation_CD());
                } else {
                        psmt.setNull(6, java.sql.Types.INTEGER);
                    }
                if (bankAccountHolderDto.getAgencyRelativeName() != null && !bankAccountHolderDto.getAgencyRelativeName().isEmpty()) {
                    psmt.setString(7, bankAccountHolderDto.getAgencyRelativeName());
                } else {
                    psmt.setNull(7, java.sql.Types.VARCHAR);
                }
                // Single-holder case: parameters 2 to 7 set above stay in force for every batched
                // row, because JDBC keeps parameter values until they are replaced or cleared.
                // Only the serial and the account columns change from row to row.
                if (size==1) {
                    List<BankDto> BankDtoList=prepareNotice91CrPcDto.getBankDtoList();
                    for(BankDto bankDto:BankDtoList){
                         // The suffix is recomputed for each account, so one holder with three
                         // accounts gives rows 01, 02 and 03.
                         if (count>=0 && count<10) {
                            num = "0" + String.valueOf(count);
                        } else {
                            num = String.valueOf(count);
                        }
                        psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                        psmt.setString(8, bankDto.getAccountNumber());
                        if (bankDto.getBranch() != null && !bankDto.getBranch().isEmpty()) {
                            psmt.setString(9, bankDto.getBranch());
                        } else {
                            psmt.setNull(9, java.sql.Types.VARCHAR);
                        }
                        psmt.setString(10, bankDto.getActionInformation());
                        // The other-action text comes from the shared agency DTO, so every bank
                        // row of this notice carries the same value.
                        if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(11, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                        } else {
                            psmt.setNull(11, java.sql.Types.VARCHAR);
                    }
                        // Period bounds are bound as strings; a null or empty bound becomes SQL
                        // NULL.
                        if ((bankDto.getPeriodFrom()!=null && !bankDto.getPeriodFrom().isEmpty()) ){
                        psmt.setString(12, bankDto.getPeriodFrom());
                        } else {
                            psmt.setNull(12, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodTo()!=null && !bankDto.getPeriodTo().isEmpty()) ){
                        psmt.setString(13, bankDto.getPeriodTo());
                        } else {
                            psmt.setNull(13, java.sql.Types.VARCHAR);
                    }
                        // Creator column, taken from the logged-in user's staff code.
                        psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                        psmt.addBatch();
                        count++;
                    }
                    // If getBankDtoList() is empty, the batch is empty and no bank row is written
                    // for the holder.
                    psmt.executeBatch();
                }else{
                    // Multiple-holder case: each holder row takes its account fields from the
                    // first entry of getBankDtoList() only, and an empty list makes get(0) throw
                    // IndexOutOfBoundsException. Example: two holders with accounts A and B give
                    // two rows, suffixes 01 and 02, both holding account A.
                    BankDto bankDto=prepareNotice91CrPcDto.getBankDtoList().get(0);
                    psmt.setString(8, bankDto.getAccountNumber());
                        if (bankDto.getBranch() != null && !bankDto.getBranch().isEmpty()) {
                            psmt.setString(9, bankDto.getBranch());
                        } else {
                            psmt.setNull(9, java.sql.Types.VARCHAR);
                        }
                        psmt.setString(10, bankDto.getActionInformation());
                        if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(11, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                        } else {
                            psmt.setNull(11, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodFrom()!=null && !bankDto.getPeriodFrom().isEmpty()) ){
                        psmt.setString(12, bankDto.getPeriodFrom());
                        } else {
                            psmt.setNull(12, java.sql.Types.VARCHAR);
                    }
                        if ((bankDto.getPeriodTo()!=null && !bankDto.getPeriodTo().isEmpty()) ){
                        psmt.setString(13, bankDto.getPeriodTo());
                        } else {
                            psmt.setNull(13, java.sql.Types.VARCHAR);
                    }
                        psmt.setString(14, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                        // Executed at once rather than batched: one insert per holder in this
                        // path.
                        psmt.executeUpdate();
                }
                // Advances once per holder. In the single-holder path the inner loop has already
                // advanced it, but no further holder follows.
                count++;
                }
            }catch (SQLException ex) {
                // The message names the table so the failing branch can be identified in the log;
                // the exception is then rethrown unchanged.
                logger.log(7, "Error while saving Bank Details in Table: "
                        + " t_eow_accused_bank_details");
                throw ex;
            } finally {
                // Closing here releases the statement on both success and failure. A close error
                // is only logged, so it cannot replace an exception that is already propagating.
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        }
        
        // Insurance branch: one row per policy in getInsuranceDtoList(), all linked to a single
        // accused.
        if (key  == 5) {
            // Thirteen placeholders, with the same fixed status, time, sync source and
            // original-record values as the bank insert.
            String insurance = "INSERT INTO t_eow_accused_insurance(EOW_INSURE_SRNO,LANG_CD,NOTICE_REQ_NUM,ACCUSED_PERSON_CD,"
                    + "POLICY_IN_NAME,INSURANCE_COMP_ADDR,RELATIVE_TYPE_CD,RELATIVE_NAME,POLICY_NATURE_CD,  POLICY_NUM, "
                    +"ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) "
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
             psmt = con.prepareStatement(insurance);
            try{
                List<InsuranceDto>insuranceDTOList = prepareNotice91CrPcDto.getInsuranceDtoList();
                for(InsuranceDto insuranceDto:insuranceDTOList)
                {
                    if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                        num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    // Only the first policy draws an accused serial number and calls
                    // saveInsuranceAccusedInfo. Later policies reuse the value stored on the
                    // agency DTO, so all rows of the notice share one accused. An empty policy
                    // list draws no number and writes nothing.
                    if (count==1) {
                        String accNo = new JALVOVIANumberGeneratorBo().getAccusedSerialNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                        prepareNotice91CrPcDto.getAgencyTypeDto().setAccusedSrNo(accNo);//Set Accused Serial Number
                        this.saveInsuranceAccusedInfo(accNo, prepareNotice91CrPcDto, con);
                    }
                    // Holder name, address, relation code, relative name and other-action come
                    // from the agency DTO, so they are the same in every policy row. Only policy
                    // nature, cover note and actions vary.
                    psmt.setBigDecimal(4, new BigDecimal(prepareNotice91CrPcDto.getAgencyTypeDto().getAccusedSrNo()));
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getPolicyHolderName());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                    psmt.setInt(7, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelation_CD());
                if (prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName().isEmpty()) {
                    psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
                } else {
                    psmt.setNull(8, java.sql.Types.VARCHAR);
                }
                // The policy nature code becomes SQL NULL when it is absent or its text form is
                // empty.
                if (insuranceDto.getPolicyNature_CD() != null && !insuranceDto.getPolicyNature_CD().toString().isEmpty()) {
                    psmt.setInt(9, insuranceDto.getPolicyNature_CD());
                } else {
                    psmt.setNull(9, java.sql.Types.INTEGER);
                }
                    psmt.setString(10, insuranceDto. getPolicyCoverNote());
                    List actionList = insuranceDto.getInsuranceActionList();
                    String originalVal = "";
                    // Joins the chosen actions with "#$#" after each one, the last included:
                    // ["A","B"] gives "A#$#B#$#", and an empty list gives "". Each element is cast
                    // to String, so a non-String entry throws ClassCastException.
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    // ACTION_TYPE_CD receives the joined action text rather than a single code.
                    psmt.setString(11, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(12, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                  } else {
                      psmt.setNull(12, java.sql.Types.VARCHAR);
                }
                    psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    // Rows are queued and sent together by executeBatch after the loop. A batch
                    // failure is a BatchUpdateException, an SQLException, so it is logged and
                    // rethrown like the others.
                    psmt.addBatch();
                    count++;
                }
                    psmt.executeBatch();
            }catch (SQLException ex) {
                logger.log(7, "Error while saving Insurance Details in Table : "
                        + " t_eow_accused_insurance");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        }
        
         // Sub-registrar branch: exactly one row with suffix 01, filled entirely from the agency
         // DTO.
         if (key  == 6) {
            String subRegistrar = "INSERT INTO t_eow_accused_subregistrar(EOW_REGISTRAR_SRNO,LANG_CD,NOTICE_REQ_NUM,KHASRA_NAME,KHASRA_REG_NUM,KHASRA_ADDRESS,OWNER_NAME,PROPERTY_TYPE_CD,"
                    + "   ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD ) values(?,?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(subRegistrar);
            try{
                if (count>=0 && count<10) {
                    num = "0" + String.valueOf(count);
                } else {
                    num = String.valueOf(count);
                }
                psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraNo());
                psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getKhasaraRegistrationNo());
                psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                psmt.setString(7, prepareNotice91CrPcDto.getAgencyTypeDto().getOwnerName());
                psmt.setInt(8, prepareNotice91CrPcDto.getAgencyTypeDto().getPropertyType_CD());
                    // The agency-level action list is joined with the same "#$#" rule as in the
                    // insurance branch.
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(9, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(10, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                  } else {
                      psmt.setNull(10, java.sql.Types.VARCHAR);
                }
                    psmt.setString(11, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    // A single executeUpdate, since this branch never writes more than one row.
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(7, "Error while saving Sub-Registrar Details in Table : "
                        + " t_eow_accused_subregistrar");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        } 
         
          // Email branch: one row per email address, each executed at once rather than batched, so
          // rows before a failing one have already reached the connection.
          if (key  == 7) {
            String email = "INSERT INTO t_eow_accused_email(EOW_EMAIL_SRNO,LANG_CD,NOTICE_REQ_NUM,EMAIL_ID,"
                    + "PERIOD_FROM,PERIOD_TO, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                    + "RECORD_SYNC_FROM,ORIGINAL_RECORD ) values(?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
             psmt = con.prepareStatement(email);
            try{
                // An empty email list writes no rows and raises no error.
                List<EmailDto>emailDtoList=prepareNotice91CrPcDto.getEmailDtoList();
                for(EmailDto emailDto:emailDtoList)
                {
                    if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {  
                        num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, emailDto.getEmailId());
                    // Period bounds come from the agency DTO, so every email row carries the same
                    // range; only the address and its action list differ per row.
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodFrom());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getPeriodTo());
                    // Each email has its own action list, joined with "#$#".
                    List actionList = emailDto.getEmailActionList();
                    String originalVal = "";
                    for (int i = 0; i< actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(7, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther()!= null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                  } else {
                      psmt.setNull(8, java.sql.Types.VARCHAR);
                }
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
                    // Advances the counter so the next email gets the next suffix; the third email
                    // gets 03.
                    count++;
                }
            }catch (SQLException ex) {
                logger.log(7, "Error while saving email Details in Table : "
                        + " t_eow_accused_email");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        } 

           // Social-networking branch: a single row with suffix 01 holding site name, profile name
           // and the victim's user name.
           if (key  == 8) {
            String socialNetworking = "INSERT INTO t_eow_accused_network_site(EOW_SNS_SRNO,LANG_CD,NOTICE_REQ_NUM,WEBSITE_NAME,PROFILE_NAME,"
                    + "VICTIM_USERNAME, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                    + "RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
            psmt = con.prepareStatement(socialNetworking);
            try{
                 if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getProfileName());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                    // The agency-level actions are joined with "#$#" and bound as ACTION_TYPE_CD.
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(7, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(8, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(7, "Error while saving social Networking Details in Table : "
                        + " t_eow_accused_network_site");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
        } 

           // Website-domain branch: a single row with suffix 01 holding the site name and the
           // domain name.
           if (key  == 9) {
            String websiteDomain = "INSERT INTO t_eow_accused_web_domain(EOW_DOMAIN_SRNO,LANG_CD,NOTICE_REQ_NUM,WEBSITE_NAME,"
                    + "DOMAIN_NAME, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,"
                    + "RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(websiteDomain);
            try{
                 if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getSiteName());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getNameOfTheDomain());
                    // The agency-level actions are joined with "#$#" and bound as ACTION_TYPE_CD.
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(6, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(7, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(7, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(7, "Error while saving website Domain Details in Table : "
                        + " t_eow_accused_web_domain");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
            }
           // VOIP branch: a single row with suffix 01 holding the victim's profile and user names
           // and the accused's profile name.
           if (key  == 10) {
            String voipService = "INSERT INTO t_eow_accused_voip_details(EOW_VOIP_SRNO,LANG_CD,NOTICE_REQ_NUM,VIC_PROFILE_NAME,VICTIM_USERNAME,"
                    + "ACC_PROFILE_NAME, ACTION_TYPE_CD,OTHER_ACTION,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(voipService);
            try{
                    if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfVictim());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getUserNameOfVictim());
                    psmt.setString(6, prepareNotice91CrPcDto.getAgencyTypeDto().getProfileNameOfAccused());
                    // The agency-level actions are joined with "#$#" and bound as ACTION_TYPE_CD.
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(7, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(8, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(8, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
                    count++;
                }catch (SQLException ex) {
                logger.log(7, "Error while saving Voip Services Details in Table : "
                        + " t_eow_accused_voip_details");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
            }
           // Depository branch: writes only serial 01, language, notice number and creator, plus
           // the status and sync values fixed in the SQL.
           if (key  == 11) {
            String depositoryService = "INSERT INTO t_eow_accused_depository(EOW_DEPOSITORY_SRNO,LANG_CD,NOTICE_REQ_NUM,"
                    + "RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD) values(?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(depositoryService);
            try{
                 if (count>=0 && count<10) {
                        num = "0" + String.valueOf(count);
                    } else {
                     num = String.valueOf(count);
                    }
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber() + num));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    psmt.executeUpdate();
                    count++;
            }catch (SQLException ex) {
                logger.log(7, "Error while saving Depository Services Details in Table : "
                        + " t_eow_accused_voip_details");
                throw ex;
            } finally {
                if (psmt != null) {
                    try {
                        psmt.close();
                    } catch (SQLException e) {
                        logger.log(6, e);
                    }
                }
            }
            }
           // Other-agency branch for codes 12 and 13: the serial column gets the bare notice
           // number with no suffix, so it equals NOTICE_REQ_NUM. Notice 5501 gives serial 5501.
           if (key  == 12 || key  == 13) {
            String otherAgency = "INSERT INTO t_eow_accused_other_agency(EOW_AGENCY_SRNO,LANG_CD,NOTICE_REQ_NUM,IN_NAME_OF,"
                    + "ACCUSED_ADDRESS,RELATIVE_TYPE_CD,RELATIVE_NAME, ACTION_INFO_REQD,OTHER_DETAILS,RECORD_STATUS, "
                    + "RECORD_CREATED_ON, RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD ) values(?,?,?,?,?,?,?,?,?,'C',sysdate(),?,'PS',1)";
           psmt = con.prepareStatement(otherAgency);
            try{
                    psmt.setBigDecimal(1, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    psmt.setBigDecimal(3, new BigDecimal(prepareNotice91CrPcDto.getPrepareNoticeNumber()));
                    psmt.setString(4, prepareNotice91CrPcDto.getAgencyTypeDto().getInTheNameOf());
                    psmt.setString(5, prepareNotice91CrPcDto.getAgencyTypeDto().getAddress());
                    psmt.setInt(6, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelation_CD());
                    // The relative name is bound as it is, without the empty-string check used
                    // elsewhere, so an empty name is stored as an empty string rather than NULL.
                    psmt.setString(7, prepareNotice91CrPcDto.getAgencyTypeDto().getAgencyRelativeName());
                    // The joined action text goes into ACTION_INFO_REQD, and the if-other text
                    // goes into OTHER_DETAILS.
                    List actionList = prepareNotice91CrPcDto.getAgencyTypeDto().getActionInformationList();
                    String originalVal = "";
                    for (int i = 0; i < actionList.size(); i++) {
                        String val = "";
                        val = (String) actionList.get(i);
                        originalVal += val + "#$#";
                    }
                    psmt.setString(8, originalVal);
                    if (prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther() != null && !prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther().isEmpty()) {
                        psmt.setString(9, prepareNotice91CrPcDto.getAgencyTypeDto().getIfOther());
                    } else {
                        psmt.setNull(9, java.sql.Types.VARCHAR);
                    }
                    psmt.setString(10, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                    // A single executeUpdate writes the only row of this branch.
                    psmt.executeUpdate();
            }catch (SQLException ex) {
                logger.log(7, "Error while saving Sub-Registrar Details in Table : "
                        + " t_eow_accused_other_agency");
                throw ex;
            } finally {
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

}
