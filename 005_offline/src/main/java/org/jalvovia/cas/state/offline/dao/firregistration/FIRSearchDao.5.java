/*
 * Reads an accused person's national identity rows, joined with nationality and document type
 * names in the user's language, and appends each row as a table entry to the given accused details
 * object. For ID type 1 it also copies the passport issue date and place. When interim save is
 * requested, it queries the temporary table filtered by record sequence instead of the permanent
 * table. The accused number comes from the instance field accusedInfo1, not from the parameters.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;

/**
 * Loads national identity and passport details for an accused person from the
 * database and fills them into the accused details object.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /** Logger for this class*/
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /** Accused info whose accused number is used for the lookup*/
    TFirAccusedInfo accusedInfo1 = new  TFirAccusedInfo();

    /**
     * <p>
     * get national id info from id tag
     *
     * @param firRegNum
     * @param loginDto
     * @param tFirAccusedInfo
     * @param isForInterimSave
     * @param seqNum
     */
    public void getOtherInfo(String firRegNum, LoggedInUserDto loginDto, AccusedDetailsDto tFirAccusedInfo,
            boolean isForInterimSave, String seqNum) {

        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");

        String nationIDTableName = "t_fir_accused_national_id";
        String interimCondition = "";
        
        // Interim mode switches to the temporary table and adds a third placeholder, which is
        // bound to seqNum further down.
        if (isForInterimSave == true) {
                nationIDTableName = "tmp_fir_accused_national_id";
                interimCondition = " and REC_SEQ_NUM=? ";
        }
          
        // The inner join drops rows whose nationality code has no entry in the user's language.
        // The left join keeps rows that lack a document type match, leaving the type name null.
        // IFNULL turns a missing issue place into an empty string.
        final String sql =   "select distinct t.FIR_REG_NUM,t.ACCUSED_SRNO,t.NATIONAL_ID_TYPE,"
        +"n.NATIONALITY,id.NATIONAL_ID_TYPE,t.NATIONAL_ID_NUM,"
        +"FN_GET_DATE_INFO(t.PASSPORT_ISSUE_DT) As PASSPORT_ISSUE_DT," 
        +"IFNULL(t.PASSPORT_ISSUE_PLC,\'\') as PASSPORT_ISSUE_PLC "
        +  "from " + nationIDTableName + " t "
        +"inner join   m_nationality n "
        +"on "
        +" n.NATIONALITY_CD=t.NATIONALITY_CD "
        +" and n.LANG_CD=t.LANG_CD "
        +"left join  m_national_id_doc_type id "
        +"on "
        +" id.NATIONAL_ID_TYPE_CD=t.NATIONAL_ID_TYPE "
        +" and id.LANG_CD=t.LANG_CD "
        +" where  "
        +" t.accused_srno = ? and t.lang_cd = ? " + interimCondition + "";

        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {


            con = getConnection();

            smt = con.prepareStatement(sql);
            // Bind order follows the placeholders: accused serial number, language id, and then
            // the sequence number only in interim mode.
            smt.setString(1, accusedInfo1.getAccusedNumber());
            smt.setInt(2, loginDto.getLanguageId());
            if (isForInterimSave == true) {
                smt.setString(3, seqNum);
            }

            rs = smt.executeQuery();
            while (rs.next()) {
            	
            	  TableModelDto tableModelDto=new TableModelDto();

            	// The two NATIONAL_ID_TYPE columns share a name, so the table prefix separates the
            	// stored type code from its localized name.
            	tableModelDto.setColumnOneKey(rs.getString("t.NATIONAL_ID_TYPE"));
            	tableModelDto.setColumnOneName(rs.getString("id.NATIONAL_ID_TYPE"));
            	tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
            	// The ID number serves as both the key and the display name of the second column.
            	tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));

            	   // national ID type 1 carries the passport issue details
            	   if(Integer.parseInt(tableModelDto.getColumnOneKey())==1) {
                   	// Only the date assignment is guarded by the null check. The issue place is
                   	// set for every type 1 row, as an empty string when absent.
                   	if (rs.getString("PASSPORT_ISSUE_DT")!=null)
                       	tFirAccusedInfo.getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                       	tFirAccusedInfo.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                   	}                 	
                   // Every row is appended, whatever its ID type.
                   tFirAccusedInfo.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }
            
        } catch (Exception er) {

            // Errors are logged at level 3 and not rethrown, so the caller keeps any rows already
            // appended before the failure.
            logger.log(3, er);

        } finally {

            try {

                if (smt != null) {
                    smt.close();
                }

            } catch (SQLException ex) {

                logger.log(3, ex);

            }

        }

    }
}
