/*
 * Loads seized jewelry and other-property details from the temporary property tables into DTOs,
 * and saves main property information in one transaction. Both loaders filter rows by property
 * registration number, the logged-in user's language, the DTO's temporary sequence number and the
 * seizure number, so only properties linked to that seizure memo are returned. The loaders use a
 * connection the caller supplies and hand it to releaseJDBCResources when they finish.
 * submitPropertyInformationTable gets its own connection and passes it to
 * submitPropertyInformationTableNew for the actual inserts.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * getConnection and releaseJDBCResources come from the inherited base class, not from code in this
 * class.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
    /**
     * Used only for the entry trace messages that the two loader methods log at level 6.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    /**
     * Runs two queries: it first resolves the jewelry type name for getJewelryTypeId under parent
     * code 17, then reads quantity, weight, values and any uploaded file. When no row matches, the
     * DTO fields keep their previous values.
     */
    void getJewelryInterinDetails(POIJewelryDto pOIJewelryDto, Connection con, 
            PropertySeizureBaseDto propertySeizureBaseDto) 
            throws SQLException, Exception {
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd=?  and lang_cd =? ";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        PreparedStatement psmt = null;
        try {
            // If several type rows match, each overwrites the last, so the final row's name is
            // kept.
            while (rs1.next()) {
                pOIJewelryDto.setJewelryType(rs1.getString("property"));
            }
            // The left join keeps a jewelry row that has no upload; IFNULL then turns the file
            // name, description and serial into empty strings. The inner joins drop any jewelry
            // row whose property is not attached to the given seizure memo.
            sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL, IFNULL(pfu.file_name,'') as file_name,"
                    + "IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.prop_file_srno,'') as   prop_file_srno,"
                    + "pfu.uploaded_file,pj.weight_units FROM tmp_property_jewelry pj   left join  tmp_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd   inner join tmp_property_info p on p.PROP_REG_NUM =pj.PROP_REG_NUM and p.LANG_CD = pj.LANG_CD   inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD   where pj.prop_reg_num=? And pj.lang_cd=? and pj.rec_seq_num = ? "
                    + "   and mm.SEIZURE_NUM = ?  ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The temporary sequence number is bound as text, so 3 is sent as "3".
            psmt.setString(3, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
            psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
            // rs1 is reassigned here, so the name now refers to the detail result set rather than
            // the type lookup.
            rs1 = psmt.executeQuery();
            // A property with several uploads yields one row per file; each row overwrites the
            // DTO, so the last file read is the one kept.
            while (rs1.next()) {
                pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
                pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
                pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
                pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
                pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
                // The same RECOVERED_VAL column fills both the recovered value and the
                // recovered/stolen/seized estimate.
                pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
                // Under JDBC, getInt returns 0 when weight_units is NULL.
                pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));
                // getPoiJewelryFileUploadedDTO must return a non-null object, because it is
                // dereferenced for every row.
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                // Stays null when the left join found no upload row.
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            }
        } finally {
            // Release runs in finally, so both statements are handed back even when a query or
            // setter throws.
            releaseJDBCResources(con, rs1, stm1);
            releaseJDBCResources(con, rs1, psmt);
        }
    }
    
    /**
     * Fills an other-property DTO in a single query, including the type and the minor category
     * resolved through the code tables.
     */
    void getOthersInterinDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con, 
            PropertySeizureBaseDto propertySeizureBaseDto)
            throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        String sql = "SELECT pa.CODE_TYPE, m.PROPERTY, m.PROPERTY_CD,po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,"
                + "  IFNULL(pfu.file_desc,'') as file_desc,"
                + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
                + "pfu.uploaded_file FROM tmp_property_others po "
                + "  left join tmp_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
                + " inner join tmp_property_info p on p.PROP_REG_NUM =po.PROP_REG_NUM and p.LANG_CD = po.LANG_CD "
                + " inner join tmp_seizure_memo mm on mm.SEIZURE_NUM =p.SEIZURE_NUM and mm.LANG_CD = p.LANG_CD "
                + " left join m_parentcode pa on pa.PARENT_CD = p.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd "
                + " left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD   where po.prop_reg_num=? And po.lang_cd=? and po.rec_seq_num = ? "
                + "   and mm.SEIZURE_NUM = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, String.valueOf(propertySeizureBaseDto.getTempSequenceNumber()));
            psmt.setString(4, propertySeizureBaseDto.getSeizureNumber());
            rs1 = psmt.executeQuery();
            // As with jewelry, several upload rows mean the last one read wins.
            while (rs1.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
                pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
                pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
                pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));
                pOIOtherPropertyDto.setOtherMinorCategoryId(rs1.getInt("PROPERTY_CD"));
            }
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }
    }

    /**
     * This Method is used to insert the Main Property information in one transaction;
     * failures are rolled back and not rethrown.
     */
    public void submitPropertyInformationTable(PropertySeizureBaseDto propertySeizureBaseDto) {
        Connection con = null;
        try {
            con = this.getConnection();
            // With auto-commit off, every insert made by submitPropertyInformationTableNew stays
            // pending until the single commit below.
            con.setAutoCommit(false);
            this.submitPropertyInformationTableNew(propertySeizureBaseDto, con);
            con.commit();
        } catch (SQLException sqlex) {
            try {
                // Rolling back discards any partially written rows. Because nothing is rethrown,
                // the caller gets a normal return either way.
                sqlex.printStackTrace();
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(PropertySeizureDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (Exception ex) {
            // Non-SQL failures are logged first and then rolled back, so a partial save is never
            // committed.
            Logger.getLogger(PropertySeizureDao.class.getName()).log(Level.SEVERE, null, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(PropertySeizureDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        }

    }
}
