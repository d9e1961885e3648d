/*
 * Runs three similar searches for the notice screen: one over complaint registrations, one over
 * FIRs and one over NCRs, each returning a list of fresh PrepareNotice91CrPcDto rows. Each method
 * opens its own connection from the inherited getConnection, builds a query filtered by the
 * logged-in user's language code, optionally adds a registration-number suffix filter and a date
 * range, then copies each row into a new DTO. None of the methods shares state with the others
 * beyond the logger field, so they can be called in any order. JDBC resources are handed back to
 * releaseJDBCResources in every method's finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation.prepareNotice91CrPC;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class PrepareNotice91CrPcDao extends JalvoviaGenericUtilityDao{

    JalvoviaLogger logger = JalvoviaLogger.getInstance(PrepareNotice91CrPcDao.class.getName());

    /**
     * Lists complaint registrations matching the filters, newest registration number first. An
     * empty complaintNumber, fromDate or toDate switches that filter off. A null one makes equals
     * throw a NullPointerException, which is not caught here. The passed-in DTO is never read or
     * changed: the variable is only reused to hold each new row.
     */
    public List<PrepareNotice91CrPcDto> getComplaint(PrepareNotice91CrPcDto prepareNotice91CrPcDto,String complaintNumber,String fromDate, String toDate, LoggedInUserDto loginDto)
    {
        logger.log(6, "inside getComplaint(PrepareNotice91CrPcDto prepareNotice91CrPcDto, String complaintNumber,String fromDate, String toDate, LoggedInUserDto loginDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con =null;
        Date fromDateSearch=null;
		Date toDateSearch=null;
		
		// Both dates are converted before the try block even when empty, but a converted value is
		// only added to the query when its matching string is non-empty.
		fromDateSearch= JalvoviaFormatUtils.getSqlDate(fromDate);
		toDateSearch= JalvoviaFormatUtils.getSqlDate(toDate);
		// The language code comes from the application-wide logged-in user, not from the loginDto
		// argument.
		int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
        List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();



        try {
            con = getConnection();
            String query = "Select distinct tcr.COMPL_REG_NUM,FN_GET_DATE_INFO(tcr.COMPL_REG_DT) as COMPL_REG_DT from t_complaint_reg_info tcr " +
                    "  where tCr.LANG_CD= ' " + lang_cd + " ' ";

            // The filter compares only the last four characters of the registration number. For
            // example, "1234560045" has length 10, so substr(...,7,4) gives "0045", and a search
            // for "45" becomes "%45%" and matches.
            if (!complaintNumber.equals("")) {
                query = query + " AND substr(tcr.COMPL_REG_NUM,length(tcr.COMPL_REG_NUM)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query = query + " AND date(tcr.COMPL_REG_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query = query + " AND date(tcr.COMPL_REG_DT) <='" + toDateSearch + "'";
            }

            query=query +"  ORDER BY tcr.COMPL_REG_NUM DESC";

            smt = con.prepareStatement(query);
            // the search text is bound as the only parameter
            if (!complaintNumber.equals("")) {
                smt.setString(1, "%" + complaintNumber + "%");
            }
            rs=smt.executeQuery();

            while (rs.next())

            {
                // A new DTO is created for every row, so each list entry is a separate object.
                prepareNotice91CrPcDto= new PrepareNotice91CrPcDto();

                if(rs.getString("COMPL_REG_NUM")!= null ) {
                    // The number is also stored as a BigInteger. A non-numeric value would throw
                    // NumberFormatException, which this catch block does not handle.
                    prepareNotice91CrPcDto.setComplaintRegistrationNumber(new BigInteger(rs.getString("COMPL_REG_NUM")));
                }
                prepareNotice91CrPcDto.setComplaintRegNumber(rs.getString("COMPL_REG_NUM"));
                prepareNotice91CrPcDto.setComplaintRegistrationDate(rs.getString("COMPL_REG_DT"));

                prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
            }

        } catch (SQLException ex) {
            // On a database error the method logs it and still returns the list, holding whatever
            // rows were read before the failure, possibly none.
            logger.log(3,ex);
        }
        finally {

            releaseJDBCResources(con,rs, smt);
        }
        return  prepareNotice91CrPcDtoList;
    }


    /**
     * Same filtering as getComplaint, applied to FIR registrations. It also returns the assigned
     * officer's name and that officer's office name and type.
     */
    public List<PrepareNotice91CrPcDto> getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)
    {
        logger.log(6, "inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con =null;
        Date fromDateSearch = null;
        Date toDateSearch = null;

        fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);


        int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
        List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();



        try {
            con = getConnection();
            // Left joins keep an FIR in the results even when it has no assigned officer or no
            // matching office; those fields then come back null. The office is reached through the
            // officer's ps_cd. DISTINCT collapses duplicate rows that the joins can produce.
            String query = "Select distinct tfir.FIR_REG_NUM,tfir.REG_DT,m.person_full_name,off.office_name,off.office_type_desc from t_fir_registration tfir " +
                    " left  join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd"+
                    " left join m_ps_staff_info m on m.ps_staff_cd = tfir.assigned_io_cd and m.lang_cd = tfir.lang_cd"+
                    "  left join m_office_types off on off.office_cd = m.ps_cd and off.lang_cd = m.lang_cd"+
                    "  where tfir.LANG_CD= ' " + lang_cd + " ' ";


            if (!firRegNum.equals("")) {
                query = query + " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query = query + " AND date(tfir.REG_DT) >='" + fromDateSearch+ "'";
            }
            if (!toDate.equals("")) {
                query = query + " AND date(tfir.REG_DT) <='" + toDateSearch + "'";
            }

            query=query +"  ORDER BY tfir.FIR_REG_NUM DESC";

            smt = con.prepareStatement(query);
            // the search text is bound as the only parameter
            if (!firRegNum.equals("")) {
                smt.setString(1, "%" + firRegNum + "%");
            }
            rs=smt.executeQuery();

            while (rs.next())

            {
                prepareNotice91CrPcDto= new PrepareNotice91CrPcDto();

                if(rs.getString("FIR_REG_NUM")!= null ) {
                    prepareNotice91CrPcDto.setFirRegistrationNumber(new BigInteger(rs.getString("FIR_REG_NUM")));
                }
                prepareNotice91CrPcDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                prepareNotice91CrPcDto.setFirRegistrationDate(rs.getString("REG_DT"));
                prepareNotice91CrPcDto.setIoEoName(rs.getString("person_full_name"));
                prepareNotice91CrPcDto.setOfficeType(rs.getString("office_type_desc"));
                prepareNotice91CrPcDto.setOfficeName(rs.getString("office_name"));

                prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
            }

        } catch (SQLException ex) {
            logger.log(3,ex);
        }
        finally {

            releaseJDBCResources(con,rs, smt);
        }
        return  prepareNotice91CrPcDtoList;
    }


    /**
     * Same filtering as getComplaint, applied to NCR registrations. It returns only the NCR number
     * and its registration date.
     */
    public List<PrepareNotice91CrPcDto> getNCR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String ncrRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)
    {
        logger.log(6, "inside getFIR(PrepareNotice91CrPcDto prepareNotice91CrPcDto,  String ncrRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con =null;
        Date fromDateSearch = null;
        Date toDateSearch = null;

        fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);


        int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
        List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();



        try {
            con = getConnection();
            String query = "Select distinct tncr.NCR_REG_NUM,tncr.REG_DT from t_ncr_registration tncr " +
                    " where tncr.LANG_CD= ' " + lang_cd + " ' ";

            if (!ncrRegNum.equals("")) {
                query = query + " AND substr(tncr.NCR_REG_NUM,length(tncr.NCR_REG_NUM)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query = query + " AND date(tncr.REG_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query = query + " AND date(tncr.REG_DT) <='" + toDateSearch + "'";
            }

            query=query +"  ORDER BY tncr.NCR_REG_NUM DESC";

            smt = con.prepareStatement(query);
            // the search text is bound as the only parameter
            if (!ncrRegNum.equals("")) {
                smt.setString(1, "%" + ncrRegNum + "%");
            }
            rs=smt.executeQuery();

            while (rs.next())

            {
                prepareNotice91CrPcDto= new PrepareNotice91CrPcDto();

                if(rs.getString("NCR_REG_NUM")!= null ) {
                    // As in the other searches, the number is kept both as a BigInteger and as the
                    // raw string.
                    prepareNotice91CrPcDto.setNcrRegistrationNumber(new BigInteger(rs.getString("NCR_REG_NUM")));
                }
                prepareNotice91CrPcDto.setNcrNumber(rs.getString("NCR_REG_NUM"));
                prepareNotice91CrPcDto.setNcrRegistrationDate(rs.getString("REG_DT"));

                prepareNotice91CrPcDtoList.add(prepareNotice91CrPcDto);
            }

        } catch (SQLException ex) {
            logger.log(3,ex);
        }
        finally {

            releaseJDBCResources(con,rs, smt);
        }
        return  prepareNotice91CrPcDtoList;
    }

}
