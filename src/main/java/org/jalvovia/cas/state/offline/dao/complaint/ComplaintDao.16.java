/*
 * Supports linking one registered complaint to another and undoing that link, using the complaint,
 * person, enquiry and linking tables. getComplaintLinkDetails lists complaints that can still be
 * attached to a given complaint. linkComplaint writes the link row and flags the attached
 * complaint; delinkComplaint marks that row 'D' and clears the flag;
 * getFirstComplaintDelinkDetails lists complaints that head an active ('C') link. The methods meet
 * in t_complaint_linking: once a row's status is 'D', its second complaint is no longer excluded
 * from the linkable list. Language and user name come from the logged-in user held by CCTNSAPP,
 * and each writer runs its statements in one transaction before recording the changed rows through
 * GenericRegistrationDao.
 */
package org.jalvovia.cas.state.offline.dao.complaint;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ComplaintDao extends JalvoviaBaseDao {

    // Get/create an instance of logger
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Used only by linkComplaint and delinkComplaint to record changed rows, after their
     * statements run and before commit.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /*
     * @Desc: This method is used to get details of the complaints that can be
     * linked to the given complaint
     *
     * returns List<ComplaintBaseDTO>
     *
     */

	/*---------------------------------------------* link complaint---------------------------------------------*/
    @SuppressWarnings("unchecked")
    public List<ComplaintBaseDTO> getComplaintLinkDetails(List searclList, LoggedInUserDto loginDto,String comp_reg_num) {
        // searclList must hold at least six entries: 0 is a complaint number fragment, 1 and 2 are
        // lower and upper registration dates, 3 is an incident-from lower bound, 4 is an
        // incident-to upper bound, and 5 is a receipt mode code. Entries 0 to 4 must be non-null
        // because equals is called on them, and an empty string skips that filter.
        jalvoviaLogger.log(6,"Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        String sqlQuery = null;

         
        List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();

        // The language comes from the globally held logged-in user, while the station id bound
        // below comes from the loginDto argument.
        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

        // Each appended clause adds its value here in the same step, so the value at list index i
        // fills placeholder i+1.
        List<Object> arrParams = new ArrayList<Object>();

        // A complaint qualifies when its nature code is not 3 (null counts as 0) and it is not the
        // second complaint of any link whose status is other than 'D' (a null status counts as
        // active). It must also be untransferred or transferred to the user's station, be in the
        // user's language, and not be comp_reg_num. The enquiry join keeps only the highest
        // COMPL_EO_SRNO per complaint, so END_ACTION is null passes when the latest enquiry has no
        // end action or no enquiry row exists. The person-code equality in WHERE drops complaints
        // with no matching person.
        sqlQuery ="Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC, "
        +"FN_GET_DATE_INFO(cp.INCIDENT_FROM_DT) as INCIDENT_FROM_DT, "
        +"FN_GET_DATE_INFO(cp.INCIDENT_TO_DT) as INCIDENT_TO_DT, "
        +"IFNULL(t.first_name,'') as FIRST_NAME," 
        +"IFNULL(t.middle_name,'') as MIDDLE_NAME, "
        +"IFNULL(t.last_name,'') as LAST_NAME " 
        +" from t_complaint_reg_info cp "
        +"left join t_person_info t on cp.complaint_person_cd=t.person_code and cp.lang_cd=t.lang_cd "
        +"left join  t_complaint_enquiry_info tc on cp.COMPL_REG_NUM=tc.COMPL_REG_NUM and cp.lang_cd=tc.lang_cd and "
        +"tc.COMPL_EO_SRNO = (SELECT MAX(tc1.COMPL_EO_SRNO) from t_complaint_enquiry_info tc1 "
        +"where tc.COMPL_REG_NUM=tc1.COMPL_REG_NUM and tc.lang_cd=tc1.lang_cd) " 
        +"where IFNULL(cp.complaint_nature_cd,0) <> 3 and " 
        +"cp.COMPL_REG_NUM not in (select compl_reg_num_2 from t_complaint_linking where ifnull(RECORD_STATUS,'') <> 'D') " 
        +"and cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and (cp.TRANSFER_PS_CD is null or  IFNULL(cp.TRANSFER_PS_CD,'') = ? ) "
        +"and tc.END_ACTION is null and cp.LANG_CD = ? and cp.COMPL_REG_NUM <> ? ";

        // The first three placeholders are always the station id, the language and the complaint
        // to exclude, in that order.
        arrParams.add(Integer.valueOf(loginDto.getLoggedInUserPoliceStationId()));
        arrParams.add(lang_cd);
        arrParams.add(comp_reg_num);

        // Both branches add the same filters. Only the branch taken when entry 0 is exactly "0"
        // appends newest-first ordering, and there "0" still becomes the pattern '%0%'.
        if (!searclList.get(0).equals("0")) {
            if (!searclList.get(0).equals("")) {
                // substr from length-4 for 5 characters gives the last five characters: for
                // 1234567890 (length 10) it starts at 6 and yields 67890, so entry "789" matches
                // through '%789%'.
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ? ";

                String likeStr = "%"+searclList.get(0)+"%";
                arrParams.add(likeStr);
            }

            if (!searclList.get(1).equals("")) {
                // date() drops the time of day, so a complaint registered on the bound day itself
                // passes.
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }

            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }

            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }

            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }

            // Unlike entries 0 to 4, entry 5 may be null; null or empty leaves the receipt mode
            // unfiltered.
            if (searclList.get(5)!=null && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }
        } else {

            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ? ";

                String likeStr = "%"+searclList.get(0)+"%";
                arrParams.add(likeStr);
            }

            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }

            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.COMPL_REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }

            if (!searclList.get(3).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_FROM_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString()));
            }

            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and date(cp.INCIDENT_TO_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString()));
            }

            if (searclList.get(5)!=null && !"".equals(searclList.get(5))) {
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ? ";
                arrParams.add(searclList.get(5));
            }

            // Orders by the raw registration column, not by the formatted value selected under the
            // same name.
            sqlQuery = sqlQuery + " order by cp.COMPL_REG_DT desc";
        }
        try {
            con = this.getConnection();
            smt = con.prepareStatement(sqlQuery);

            if (!searclList.get(2).equals("0")) {

                // The unbraced loop body is only setObject, so executeQuery runs once after every
                // value is bound. Example: entry 0 "45" with every other entry empty binds four
                // values: station, language, excluded number, then "%45%".
                for(int i=0;i< arrParams.size();i++)
					smt.setObject(i+1, arrParams.get(i));
					rs = smt.executeQuery();

            } else {

				for(int i=0;i< arrParams.size();i++)
					smt.setObject(i+1, arrParams.get(i));
					rs = smt.executeQuery();
            }
            // Each row becomes one DTO holding the number, formatted registration date,
            // description and complainant names. IFNULL in the query turns missing name parts into
            // empty strings.
            while (rs.next()) {
                ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();
                complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
                complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                complaintBaseDtoList.add(complaintBaseDto);

            }

        } catch (SQLException e) {
            // The exception is not rethrown, so the caller receives the rows mapped before the
            // failure, which may be an empty list.
            e.printStackTrace();
            jalvoviaLogger.log(3,e);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return complaintBaseDtoList;
    }
    /* This method is used to insert into the comp_linking
     */
    public boolean linkComplaint(String complaintReg1, String complaintReg2) throws SQLException {
        PreparedStatement psmt = null;// for inserting into t_complaint_linking
        PreparedStatement psmt1 = null;// for updating comp_Reg_info table
        PreparedStatement psmt2 = null;// for updating comp_Reg_info table
        boolean saved = false;
        Connection con = this.getConnection();
        String query = "";
        String query1 = "";
        String query2 = "";
        // Computed from complaintReg1; the result fills COMPL_LINK_SRNO and also keys the sync
        // entry for the new link row.
        String generatedSerialNumber = updateSerialNumber(complaintReg1);

        // complaintReg1 is stored as the first complaint and complaintReg2 as the one attached to
        // it. ORIGINAL_RECORD is fixed at 1, and both timestamps come from the database clock.
        query = "insert into t_complaint_linking(COMPL_LINK_SRNO, LANG_CD, COMPL_REG_NUM_1,COMPL_REG_NUM_2, ORIGINAL_RECORD, LINKING_DT,RECORD_CREATED_ON) values(?,?,?,?,?,Now(),Now())";
        // query1 flags complaintReg2 as linked to complaintReg1 and nulls its sync columns. query2
        // only nulls the sync columns of complaintReg1 and stamps it with the time and user.
        query1 = "update t_complaint_reg_info set LINKED_FLAG = 'Y', LINKED_COMPL_NUM = ?, RECORD_SYNC_TO = null,  PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_SYNC_ON = null, RECORD_UPDATED_BY=? where compl_reg_num = ? and lang_cd = ?";
        query2 = "update t_complaint_reg_info set RECORD_SYNC_TO = null,  PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where compl_reg_num = ? and lang_cd = ?";


        try {
            // With autocommit off, the insert and the two updates are committed or rolled back
            // together.
            con.setAutoCommit(false);

            psmt = con.prepareStatement(query);
            psmt1 = con.prepareStatement(query1);
            psmt2 = con.prepareStatement(query2);

            // The serial and both complaint numbers are parsed as BigDecimal. A non-numeric value
            // throws NumberFormatException, which the catch below turns into a rollback and a
            // false result.
            psmt.setBigDecimal(1, new BigDecimal(generatedSerialNumber));
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setBigDecimal(3, new BigDecimal(complaintReg1));
            psmt.setBigDecimal(4, new BigDecimal(complaintReg2));
            psmt.setInt(5, 1);

            // Here the complaint numbers are bound as strings, whereas the insert binds them as
            // BigDecimal.
            psmt1.setString(1, complaintReg1);
            psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.setString(3, complaintReg2);
            psmt1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt2.setString(2, complaintReg1);
            psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());


            // The link row is written first, then complaintReg2, then complaintReg1.
            psmt.executeUpdate();
            psmt1.executeUpdate();
            psmt2.executeUpdate();

            // saved is set before the sync calls and the commit, but the catch resets it, so true
            // is returned only when the commit completes.
            saved = true;

            // This records an insert entry for the link row, keyed by the serial, and one update
            // entry for complaintReg2.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_linking", generatedSerialNumber, "COMPL_LINK_SRNO", "I");
            genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintReg2, "COMPL_REG_NUM", "U");

            con.commit();

        } catch (Exception e) {
            // Any Exception, not only SQLException, triggers the rollback. A failing rollback
            // escapes the method as SQLException.
            jalvoviaLogger.log(3, e);
            con.rollback();
            saved = false;
        }
        finally {
            psmt.close();
            psmt1.close();
            psmt2.close();
        }
        return saved;
    }

	/* ----------------------------------------------De-link link complaint---------------------------------------------*/
    public boolean delinkComplaint(String complaintReg1, String complaintReg2) throws SQLException {
        PreparedStatement psmt = null;// for updating t_complaint_linking
        PreparedStatement psmt1 = null;// for updating comp_Reg_info table
        PreparedStatement psmt2 = null;// for updating comp_Reg_info table
        boolean saved = false;
        Connection con = this.getConnection();
        String query = "";
        String query1 = "";
        String query2 = "";
        // Obtained as in linkComplaint, but here it only keys the sync entry for the link table;
        // the UPDATE below finds the link row by the complaint pair.
        String generatedSerialNumber = updateSerialNumber(complaintReg1);

        // Only a link in status 'C' for this ordered pair and language becomes 'D'. After that,
        // the NOT IN subquery in getComplaintLinkDetails stops excluding complaintReg2, so it is
        // listed as linkable again.
        query = "update t_complaint_linking set RECORD_UPDATED_ON=Now(), RECORD_STATUS = 'D', RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null where COMPL_REG_NUM_1 = ? and COMPL_REG_NUM_2 = ? and lang_cd = ? and RECORD_STATUS = 'C' ";
        query1 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null, t.PS_RECORD_SYNC_ON = null, t.RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where t.COMPL_REG_NUM = ? and lang_cd = ?";
        // query1 stamps complaintReg1 and nulls its sync columns. query2 also clears LINKED_FLAG
        // and LINKED_COMPL_NUM on complaintReg2, reversing what linkComplaint set.
        query2 = "update t_complaint_reg_info t set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null, t.LINKED_FLAG = null, t.LINKED_COMPL_NUM = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where t.COMPL_REG_NUM = ? and lang_cd = ?";



            try {
                con.setAutoCommit(false);

                psmt = con.prepareStatement(query);
                psmt1 = con.prepareStatement(query1);
                psmt2 = con.prepareStatement(query2);



                // Every complaint number in this transaction is bound as BigDecimal, so
                // non-numeric input ends in the catch, with a rollback and false.
                psmt.setBigDecimal(1, new BigDecimal(complaintReg1));
                psmt.setBigDecimal(2, new BigDecimal(complaintReg2));
                psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());


                psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt1.setBigDecimal(2, new BigDecimal(complaintReg1));
                psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt2.setBigDecimal(2, new BigDecimal(complaintReg2));
                psmt2.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                // Update counts are not inspected, so a pair with no active link still reaches the
                // commit and returns true.
                psmt.executeUpdate();
                psmt1.executeUpdate();
                psmt2.executeUpdate();

                // This records an update entry for the link table, keyed by the serial, and one
                // update entry for complaintReg1.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_linking", generatedSerialNumber, "COMPL_LINK_SRNO", "U");
                genericRegistrationDao.insertIntoSyncLookUpTable("t_complaint_reg_info", complaintReg1, "COMPL_REG_NUM", "U");

                // true survives only if the commit completes; the catch resets it to false.
                saved = true;
                con.commit();

        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
            con.rollback();
            saved = false;
        }
        finally {
            psmt.close();
            psmt1.close();
            psmt2.close();
        }
        return saved;
    }


    @SuppressWarnings("unchecked")
    public List<ComplaintBaseDTO> getFirstComplaintDelinkDetails(List searclList, LoggedInUserDto loginDto){
        // Takes the same searclList as getComplaintLinkDetails: six entries, entries 0 to 4
        // non-null, and an empty string skips a filter. Returns complaints that appear as
        // COMPL_REG_NUM_1 of an active link.
        jalvoviaLogger.log(6,"Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        String sqlQuery = null;
        // 'C' marks an active link and is written directly into the SQL text.
        char status ='C';
        List<ComplaintBaseDTO> complaintBaseDtoList = new ArrayList<ComplaintBaseDTO>();

        int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

        // bind values for the user-entered search criteria
        List<Object> arrParams = new ArrayList<Object>();

        // The comma joins are inner joins, so a complaint needs a matching person and at least one
        // link where it is the first complaint. The selected link columns equal the complaint's
        // own number and 'C', so a complaint heading several active links yields identical rows
        // that DISTINCT folds into one. Station and language go into the text rather than being
        // bound.
        sqlQuery ="Select distinct cp.COMPL_REG_NUM,FN_GET_DATE_INFO(cp.COMPL_REG_DT) as COMPL_REG_DT,cp.COMPL_DESC," +
        "FN_GET_DATE_INFO(cp.INCIDENT_FROM_DT) as INCIDENT_FROM_DT,"
        +"FN_GET_DATE_INFO(cp.INCIDENT_TO_DT) as INCIDENT_TO_DT," +
        "IFNULL(t.first_name,'') as first_name," + "IFNULL(t.middle_name,'') as middle_name," + "IFNULL(t.last_name,'') as last_name," +
        "lk.COMPL_REG_NUM_1,lk.RECORD_STATUS " +
        "from t_complaint_reg_info cp, t_person_info t, t_complaint_linking lk " +
        "where cp.COMPLAINT_PERSON_CD = t.PERSON_CODE and lk.COMPL_REG_NUM_1 = cp.COMPL_REG_NUM and lk.RECORD_STATUS = '"+status+"' "+
        " and (cp.TRANSFER_PS_CD is null or  IFNULL(cp.TRANSFER_PS_CD,'') = "+CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+")"+
        " and cp.LANG_CD = "+lang_cd;

        // Only the number fragment and the receipt mode use placeholders; the date bounds are
        // formatted by getSqlDate and quoted into the text. Example: entry 0 "45", entry 1 a date
        // and entry 5 "2" bind "%45%" then "2", with the date inline.
        if(!searclList.get(0).equals("0")){

            if(!searclList.get(0).equals("")){
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ?";
                arrParams.add("%"+searclList.get(0).toString()+"%");}

            if(!searclList.get(1).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())+"'";}

            if(!searclList.get(2).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())+"'";}

            if(!searclList.get(3).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_FROM_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString())+"'";}

            if(!searclList.get(4).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_TO_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString())+"'";}

            if(searclList.get(5)!=null && !"".equals(searclList.get(5))){
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ?";
                arrParams.add(searclList.get(5));}
        }
        else{

            if(!searclList.get(0).equals("")){
                sqlQuery = sqlQuery + " and substr(cp.compl_reg_num,length(cp.compl_reg_num)-4,5) like ?";
                arrParams.add("%"+searclList.get(0).toString()+"%");}

            if(!searclList.get(1).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())+"'";}

            if(!searclList.get(2).equals("")){
                sqlQuery = sqlQuery +" and date(cp.COMPL_REG_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())+"'";}

            if(!searclList.get(3).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_FROM_DT) >= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(3).toString())+"'";}

            if(!searclList.get(4).equals("")){
                sqlQuery = sqlQuery +" and date(cp.INCIDENT_TO_DT) <= '"+JalvoviaFormatUtils.getSqlDate(searclList.get(4).toString())+"'";}

            if(searclList.get(5)!=null && !"".equals(searclList.get(5))){
                sqlQuery = sqlQuery + " and RECEIPT_MODE_CD = ?";
                arrParams.add(searclList.get(5));}

            // As in getComplaintLinkDetails, the ordering is applied only when entry 0 is exactly
            // "0".
            sqlQuery = sqlQuery + " "+" order by cp.COMPL_REG_DT desc";
        }
        try {
            con = this.getConnection();
            smt = con.prepareStatement(sqlQuery);

            // Every placeholder is bound before either branch below runs the statement.
            for(int i=0;i< arrParams.size();i++)
                smt.setObject(i+1, arrParams.get(i));

            if(!searclList.get(2).equals("0")){

                rs = smt.executeQuery();

            }else{

                rs = smt.executeQuery();
            }
            // The query labels the names in lower case, but JDBC matches column labels without
            // regard to case, so "FIRST_NAME" still finds first_name.
            while(rs.next()){
                ComplaintBaseDTO complaintBaseDto = new ComplaintBaseDTO();
                complaintBaseDto.setComplaintNumber(rs.getString("COMPL_REG_NUM"));
                complaintBaseDto.setComplaintRegDate(rs.getString("COMPL_REG_DT"));
                complaintBaseDto.getComplaintDetailsDTO().setComplaintDescription(rs.getString("COMPL_DESC"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                complaintBaseDto.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));

                complaintBaseDtoList.add(complaintBaseDto);

            }


        } catch (SQLException e) {
            // The exception is not rethrown, so the rows mapped before the failure are returned.
            jalvoviaLogger.log(3,e);
        }
        finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return complaintBaseDtoList;
    }
}
