/*
 * Reads seized-property records and their storage and release history from the offline database
 * for the investigation chain-of-custody screen. getListOfSeizedProperty finds the properties
 * under one seizure of one FIR. Each resulting PropertySeizureBaseDto can be passed to
 * getChainOfEventsOnProperty, which builds one ChainOfCustodyDto per malkhana row. The two
 * getStatusOfProperty overloads turn status and release codes into display text for that method.
 * Every query filters by the logged-in user's language id, so each lookup map is in the same
 * language as the rows it decodes.
 */
package org.jalvovia.cas.state.offline.dao.investigation.chainOfCustody;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.chainOfCustodyDto.ChainOfCustodyDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class ChainOfCustodyDao extends JalvoviaBaseDao{
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * The statement and result set are instance fields shared by the two list-building methods,
	 * which reset them on entry and release them in finally. The status lookups use their own
	 * locals, so calling them inside the row loop leaves the result set being read untouched.
	 */
	PreparedStatement smt;
    ResultSet rs;
    
    
    /**
     * Returns one DTO per current ('C') seized property whose seizure number and FIR number end
     * with the given values. The list is empty when nothing matches or when a SQLException is
     * logged.
     */
    public List<PropertySeizureBaseDto> getListOfSeizedProperty(String firNum, String seizure_num) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getListOfSeizedProperty(String firNum, String seizure_num)");

        // substr(x, length(x)-3, 4) takes the last four characters, because SQL positions start at
        // 1. For a length of 10 it starts at 7 and covers characters 7 to 10. Only that
        // four-character tail is compared with the LIKE patterns.
        String query = "SELECT t.PROP_REG_NUM, tpi.PROP_SUBTYPE_CD, tpi.seizure_num,seiz.IO_NAME,mpt.PROPERTY "
                + "FROM t_seized_property t "
                + "inner join t_property_info tpi "
                + "on tpi.PROP_REG_NUM = t.PROP_REG_NUM and tpi.lang_cd = t.lang_cd "
                + "inner join m_property_type mpt "
                + "on mpt.PARENT_CD = tpi.PROPERTY_TYPE_CD and mpt.PROPERTY_CD = tpi.PROP_SUBTYPE_CD and mpt.lang_cd = tpi.lang_cd "
                + "inner join t_seizure_memo seiz "
                + "on seiz.SEIZURE_NUM = t.SEIZURE_NUM and seiz.lang_cd = t.lang_cd and substr(seiz.FIR_REG_NUM, length(seiz.FIR_REG_NUM)-3,4) like ? "
                + " where substr(t.SEIZURE_NUM,length(t.SEIZURE_NUM)-3,4) like ? and t.RECORD_STATUS = 'C'";

        smt = null;
        rs = null;
        Connection con = null;
        List<PropertySeizureBaseDto> propertyList=new ArrayList<PropertySeizureBaseDto>();

        try {
            con = getConnection();
            smt = con.prepareStatement(query);

            // match on the trailing part of the FIR and seizure numbers
            smt.setString(1, "%" + firNum);
            // With seizure_num "0012" the pattern "%0012" matches a seizure number ending in 0012.
            // An argument longer than four characters cannot match a four-character tail.
            smt.setString(2, "%" + seizure_num);

            rs = smt.executeQuery();

            while (rs.next()) {
            	
            	PropertySeizureBaseDto propertyDto=new PropertySeizureBaseDto();
                
            	propertyDto.setProp_reg_num(rs.getString("t.PROP_REG_NUM"));
                propertyDto.setSeizureNumber(rs.getString("tpi.seizure_num"));
                propertyDto.setIOName(rs.getString("seiz.IO_NAME"));
                propertyDto.setPropertyName(rs.getString("mpt.PROPERTY"));
            
                propertyList.add(propertyDto);
                
            }
           
        } catch (SQLException sqx) {
        	jalvoviaLogger.log(JalvoviaLogger.ERROR, sqx);
        } finally {
            // Runs on success and on failure, so the connection, result set and statement are
            // always handed back. Only SQLException is caught, so other runtime exceptions still
            // propagate after cleanup.
            releaseJDBCResources(con, rs, smt);
        }
        return propertyList;
    }

    /**
     * Builds the custody events for one property under one seizure. Each malkhana row carries its
     * acceptance date, court, agency, release type and a decoded status. The left join keeps
     * malkhana rows that have no property-info row; PROP_STATUS is then null.
     */
    public List<ChainOfCustodyDto> getChainOfEventsOnProperty(PropertySeizureBaseDto propertySeziureBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getChainOfEventsOnProperty(PropertySeizureBaseDto propertySeziureBaseDto)");

        String query = "select prop_malk.ACCEPTANCE_DT, prop_malk.DEPOSIT_COURT_NAME, prop_malk.FORWD_TO_AGENCY, prop_malk.RELEASE_TYPE_CD, prop_malk.PERMANENT_TYPE_CD, prop_malk.TEMPORARY_TYPE_CD, tpi.PROP_STATUS from t_property_malkhana prop_malk "
        				+"left join t_property_info tpi on tpi.PROP_REG_NUM = prop_malk.PROP_REG_NUM and tpi.lang_cd = prop_malk.lang_cd "
        				+"where prop_malk.PROP_REG_NUM = ? and prop_malk.SEIZURE_NUM = ? and prop_malk.lang_cd = ?";

        smt = null;
        rs = null;
        Connection con = null;
        List<ChainOfCustodyDto> chainOfCustodyList=new ArrayList<ChainOfCustodyDto>();
        Map statusOfPropMap = null;
        
        try {
            con = getConnection();
            smt = con.prepareStatement(query);

            smt.setString(1, propertySeziureBaseDto.getProp_reg_num());
            smt.setString(2, propertySeziureBaseDto.getSeizureNumber());
            
            // The language filter comes from the session user, so the rows and the later status
            // maps share one language.
            smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                       
            rs = smt.executeQuery();

            while (rs.next()) {
            	
            	ChainOfCustodyDto chainOfCustodyDto=new ChainOfCustodyDto();
                
            	chainOfCustodyDto.setDateTimeOfMalkhanaAcceptance(rs.getString("prop_malk.ACCEPTANCE_DT"));
            	chainOfCustodyDto.setNameOfCourt(rs.getString("prop_malk.DEPOSIT_COURT_NAME"));
            	chainOfCustodyDto.setAgencyName(rs.getString("prop_malk.FORWD_TO_AGENCY"));
            	chainOfCustodyDto.setPropReleaseType(rs.getString("prop_malk.RELEASE_TYPE_CD"));
            
            	//check whether property info has prop_status or not
            	if((rs.getString("tpi.PROP_STATUS") != null) && (!"".equals(rs.getString("tpi.PROP_STATUS")))) {
            		chainOfCustodyDto.setPresentInStore(true);                	
                }
            	
            	// A non-empty PROP_STATUS is decoded through the general status master. The text
            	// found is stored on the DTO.
            	if(chainOfCustodyDto.isPresentInStore()) {
            		statusOfPropMap = getStatusOfProperty();
            		chainOfCustodyDto.setPropertyStatus(statusOfPropMap.get(rs.getString("tpi.PROP_STATUS")).toString());
            		
            	} else {
            		// With no stored status, the map is chosen by the release type code. Codes
            		// other than "T" or "P", including null, yield an empty map.
            		statusOfPropMap = getStatusOfProperty(chainOfCustodyDto.getPropReleaseType());
            	}
            	// Each row gets its own map, built by a fresh database query for that row.
            	chainOfCustodyDto.setPropStatusMap(statusOfPropMap);
            	
            	// A permanent code takes precedence over a temporary one, and either replaces the
            	// status set above when found. It is looked up in the matching release table's map.
            	if((rs.getString("prop_malk.PERMANENT_TYPE_CD") != null) && (!"".equals(rs.getString("prop_malk.PERMANENT_TYPE_CD")))) {
                	String permanentStatus = getStatusOfProperty("P").get(rs.getString("prop_malk.PERMANENT_TYPE_CD"));
                	if(permanentStatus != null) {
                		chainOfCustodyDto.setPropertyStatus(permanentStatus);
                	}
                } else if((rs.getString("prop_malk.TEMPORARY_TYPE_CD") != null) && (!"".equals(rs.getString("prop_malk.TEMPORARY_TYPE_CD")))) {
                	String temporaryStatus = getStatusOfProperty("T").get(rs.getString("prop_malk.TEMPORARY_TYPE_CD"));
                	if(temporaryStatus != null) {
                		chainOfCustodyDto.setPropertyStatus(temporaryStatus);
                	}
                }                
            	
            	chainOfCustodyList.add(chainOfCustodyDto);
                
            }
           
        } catch (SQLException sqx) {
        	jalvoviaLogger.log(JalvoviaLogger.ERROR, sqx);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return chainOfCustodyList;
    }


    /**
     * Maps each current status code to its text in the user's language. A SQLException leaves the
     * map empty, or partly filled if it came mid-read.
     */
    public Map<String, String> getStatusOfProperty() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStatusOfProperty()");

        String query = "select PROP_STATUS_CD, PROP_STATUS from m_property_status where record_status = 'C' and lang_cd = ? order by PROP_STATUS_CD asc";

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Map<String, String> statusOfPropMap = new HashMap<String, String>();
        
        try {
            con = getConnection();
            smt = con.prepareStatement(query);

            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                       
            rs = smt.executeQuery();

            while (rs.next()) {
            	// HashMap keeps no order, so the ORDER BY does not shape the map. A repeated code
            	// keeps the text from the last row read.
            	statusOfPropMap.put(rs.getString("PROP_STATUS_CD"), rs.getString("PROP_STATUS"));
            }
           
        } catch (SQLException sqx) {
        	jalvoviaLogger.log(JalvoviaLogger.ERROR, sqx);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return statusOfPropMap;
    }

    /**
     * Same lookup as the no-argument version, but against the temporary ("T") or permanent ("P")
     * release master. Table and column names are spliced into the SQL because JDBC parameters
     * cannot bind identifiers.
     */
    public Map<String, String> getStatusOfProperty(String releaseType) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getStatusOfProperty(String releaseType)");

        String tableName = "";
        String columnName1 = "";
        String columnName2 = "";

        // For any other value, including null, the three names stay empty. The resulting statement
        // then names no table or columns; any SQLException it raises is logged and an empty map is
        // returned.
        if("T".equals(releaseType)) {
        	tableName = "m_property_temporary_release";
        	columnName1 = "PROPERTY_TEMPERORY_RELEAS_CD";
        	columnName2 = "PROPERTY_TEMP_RELEASE";
        } else if("P".equals(releaseType)) {
        	tableName = "m_prop_permanent_release";
        	columnName1 = "PROP_PERMNT_RELEASE_CD";
        	columnName2 = "PROP_PERMNT_RELEASE";
        }

        // The spliced names come only from the literals above, never from the argument itself.
        String query = "select "+columnName1+", "+columnName2+" from "+tableName+" where record_status = 'C' and lang_cd = ? order by "+columnName1+" asc";

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Map<String, String> statusOfPropMap = new HashMap<String, String>();
        
        try {
            con = getConnection();
            smt = con.prepareStatement(query);

            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                       
            rs = smt.executeQuery();

            while (rs.next()) {
            	// Columns are read by the same names used in the select list, so one loop serves
            	// both masters.
            	statusOfPropMap.put(rs.getString(columnName1), rs.getString(columnName2));
            }
           
        } catch (SQLException sqx) {
        	jalvoviaLogger.log(JalvoviaLogger.ERROR, sqx);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return statusOfPropMap;
    }
}
