/*
 * Reads lookup rows and code counters from the database for form controls and for building new
 * record codes. The combo loaders open a connection through getConnection and bind the user's
 * language id from LoggedInUserDto. They return code-to-label maps, most of them passed through
 * jalvoviaUtil.sortHashMap, while the office loaders return bean lists. The counter methods take
 * the caller's Connection, read a MAX or COUNT over a code column and return its trailing digits
 * or the count. Loaders log a caught SQLException and return what they had read, while counter
 * methods let SQLException propagate.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;

/**
 * Data-access helpers that load combo-box lists and compute the next code
 * values from the database.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * Shared by every instance; each method logs its entry at level 6 and any caught exception at
	 * level 7.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Used for the sortHashMap calls that order the combo maps before they are returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * @return List<OfficeTypeBean>
	 * @description This method is used to load Holl Office for district
	 */
	public final List<OfficeTypeBean> loadHollDistrictOfficeAddress(String districtName) {
		jalvoviaLogger.log(6, "Inside loadHollDistrictOfficeAddress(String districtName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean>();
		try {
			Connection con = this.getConnection();
			// The district is matched by name through a subquery on m_district, so a name with no
			// district row matches no offices and the list comes back empty.
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,"
					+ "office_name from m_office_types where district_cd=(select district_cd from m_district where district=?)";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			smt.setString(1, districtName);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// Each row becomes one OfficeTypeBean, with all six columns copied as strings.
				OfficeTypeBean bean = new OfficeTypeBean();
				bean.setDistrict_cd(rs.getString("district_cd"));
				bean.setOffice_cd(rs.getString("Office_cd"));
				bean.setOffice_type_cd(rs.getString("Office_type_cd"));
				bean.setOffice_name(rs.getString("office_name"));
				bean.setOffice_type_desc(rs.getString("Office_type_desc"));
				bean.setPs_cd(rs.getString("ps_cd"));
				officeTypeList.add(bean);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return officeTypeList;
	}
	
	/**
	 * @return List<OfficeTypeBean>
	 * @description This method is used to load Holl Office
	 */
	public final List<OfficeTypeBean> loadHollOffice() {
		jalvoviaLogger.log(6, "Inside loadHollOffice()");
		List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean>();
		try {
			Connection con = this.getConnection();
			// Same column mapping as loadHollDistrictOfficeAddress but with no filter, so every
			// m_office_types row is returned.
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,"
					+ "office_name from m_office_types";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				OfficeTypeBean bean = new OfficeTypeBean();
				bean.setDistrict_cd(rs.getString("district_cd"));
				bean.setOffice_cd(rs.getString("Office_cd"));
				bean.setOffice_type_cd(rs.getString("Office_type_cd"));
				bean.setOffice_name(rs.getString("office_name"));
				bean.setOffice_type_desc(rs.getString("Office_type_desc"));
				bean.setPs_cd(rs.getString("ps_cd"));
				officeTypeList.add(bean);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		
		return officeTypeList;
	}
	
	/**
	 * @return String
	 * @description This method returns the last seven characters of the highest
	 * 				address code for the given address type, or "0" if there is none
	 */
	public final String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception {
	    jalvoviaLogger.log(6, "Inside getLastRowOfAddressCode(Connection con, AddressDto addressDto)");
	    PreparedStatement smt = null;
	    ResultSet rs = null;
	    // Returned when the query yields no row.
	    String maxCode = "0";
	    
	    // With no rows for the type, MAX yields a single NULL row, which the HAVING clause
	    // removes, so rs.next() is false and "0" is kept.
	    String rowQuery = "select max(address_cd) as address_cd from t_person_address where  "
	                    + "addr_Type=? having address_cd is not null";
	    smt = con.prepareStatement(rowQuery);
	    smt.setInt(1, addressDto.getAddressType());
	    rs = smt.executeQuery();
	    
	    if (rs.next()) {
	        maxCode = rs.getString(1);
	        // A null value also falls back to "0"; otherwise only the last seven characters are
	        // kept, e.g. "ABC0001234" gives "0001234".
	        if (maxCode != null)
	            maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
	        else
	            maxCode = "0";
	    }
	    
	    return maxCode;
	}
	
	// Returns the last five characters of the highest person code for the given person type
	public final String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto,int personTypeCode) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "0";
		// As with the address code, the HAVING clause turns an empty match into no row, so the
		// default "0" is returned.
		String rowQuery = "select max(person_code) as person_code from t_person_info where person_type_cd=? "
				+ "having person_code is not null;";
		
		smt = con.prepareStatement(rowQuery);
		smt.setInt(1, personTypeCode);
		rs = smt.executeQuery();
		
		if (rs.next()) {
			maxCode = rs.getString(1);
			// Keeps the trailing five characters, e.g. a person code "PS0100042" gives "00042".
			maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
		}
		return maxCode;
	}
	
	// Returns the last five characters of the next accused serial number
		public final String getLastRowOfAccusedInfoCode(Connection con, LoggedInUserDto loggedInUserDto,int personTypeCode) throws SQLException, Exception {
			jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode)");
			PreparedStatement smt = null;
			ResultSet rs = null;
			String maxCode = "0";
			// The increment is done in SQL, so this yields the next serial rather than the
			// highest: a maximum of 1234500041 becomes 1234500042, then "00042".
			String rowQuery = "select max(accused_srno)+1  as code from t_accused_info having code is not null;";
			
			smt = con.prepareStatement(rowQuery);						
			rs = smt.executeQuery();
			
			if (rs.next()) {
				maxCode = rs.getString(1);
				maxCode = maxCode.substring(maxCode.length() - 5, maxCode.length());
			}
			return maxCode;
		}
		
	
	/**
	 * @return int
	 * @description This method returns the last two digits of the highest
	 * 				file serial number uploaded for the given NCR
	 */
	public final int getgenerateNcrFileContentSerialNoLastRow(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6,"Inside getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "0";
		String rowQuery = "select max(ncr_file_srno) as ncr_file_srno "
				+ "from t_ncr_file_uploads where "
				+ "ncr_reg_num=? having ncr_file_srno "
				+ "is not null;";
		
		smt = con.prepareStatement(rowQuery);
		// The NCR number must be a numeric string, because the BigDecimal constructor throws
		// NumberFormatException before the query runs otherwise.
		smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
		
		rs = smt.executeQuery();
		
		// MAX returns at most one row, so this loop reads it once; e.g. a serial 1203 gives "03",
		// which parses to 3.
		while(rs.next()){
			maxCode = rs.getString(1);
			maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
		}
		smt.close();
		// With no uploads for the NCR the string stays "0" and the result is 0.
		return Integer.parseInt(maxCode);
	}
	
	
	/**
	 * @return int
	 * @description This method returns the last two digits of the highest
	 * 				act section serial number for the given NCR
	 */
	public final int getLastRowActSectionCode(Connection con,
			NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6,"Inside  getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "0";
		String rowQuery = "select max(ncr_act_srno) as ncr_act_srno "
				+ "from t_ncr_act_section where "
				+ "ncr_reg_num= ? having ncr_act_srno "
				+ "is not null;";
		
		smt = con.prepareStatement(rowQuery);
		// Unlike the file-upload counter, the NCR number is bound here as a string.
		smt.setString(1, ncrBaseDto.getNcrNumber());
		
		rs = smt.executeQuery();
		
		if(rs.next()){
			maxCode = rs.getString(1);
			// A null maximum is treated like no row and gives 0.
			if(maxCode==null){
				maxCode = "0";
			}else{
				maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
			}
		}
		smt.close();
		// Example: a highest serial of 4507 gives "07", returned as 7.
		return Integer.valueOf(maxCode);
	}	
	
	/**
	 * @return Map<String,String>
	 * @description This method is used to load fire arms sub type combo values
	 */
	public final Map<String,String> loadFireArmSubTypeComboItem(final String fireArmCode,LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
		Map<String,String> fireArmSubTypeComboItems = new HashMap<String, String>();
		PreparedStatement smt;
		ResultSet rslt = null;
		try {
			Connection con = this.getConnection();
			String loadFireArmSubType = "select ARMS_SUBTYPE_CD,ARMS_SUBTYPE from "
					+ "m_firearms_subtype  where ARMS_TYPE_CD=? and LANG_CD=?  ";

			smt = con.prepareStatement(loadFireArmSubType);
			// Subtypes are filtered by parent arms type and by the user's language.
			smt.setString(1, fireArmCode);
			smt.setInt(2, loginDto.getLanguageId());
			rslt = smt.executeQuery();
			while(rslt.next()){
				// The HashMap keeps one label per code, so a later row with the same code
				// overwrites the earlier label.
				fireArmSubTypeComboItems.put(rslt.getString("ARMS_SUBTYPE_CD"), rslt.getString("ARMS_SUBTYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} catch (Exception x) {
			jalvoviaLogger.log(7, x);
		} finally{
			rslt.close();
		}
		// HashMap keeps no order, so any ordering of the returned map comes from sortHashMap.
		return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
	}
	
	/**
	 * @return Map<String,String>
	 * @description This method is used to load fire arms type combo values
	 */
	public final Map<String,String> loadFireArmSubTypeComboItemForFIR(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(6, "Inside loadFireArmSubTypeComboItem(final String fireArmCode)");
		Map<String,String> fireArmSubTypeComboItems = new HashMap<String, String>();
		PreparedStatement smt;
		ResultSet rslt = null;
		try {
			Connection con = this.getConnection();
			// Reads fire arms types from m_fire_arms_type, filtered only by language, with no
			// subtype or parent code involved.
			String loadFireArmSubType = "select FIRE_ARMS_CD,FIRE_ARMS from "
					+ "m_fire_arms_type where lang_cd=?  ";

			smt = con.prepareStatement(loadFireArmSubType);
			smt.setInt(1, loginDto.getLanguageId());
			rslt = smt.executeQuery();
			while(rslt.next()){
				fireArmSubTypeComboItems.put(rslt.getString("FIRE_ARMS_CD"), rslt.getString("FIRE_ARMS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} catch (Exception x) {
			jalvoviaLogger.log(7, x);
		} finally{
			rslt.close();
		}
		return jalvoviaUtil.sortHashMap(fireArmSubTypeComboItems);
	}
	
	
	/**
	 * Returns the last four digits of the highest property registration number for this category
	 * and police station in the current calendar year, or 0 when there is none.
	 */
	public final int getPOIRowcount(final Connection con,final String poiCategoryCode,final String psID)
			throws SQLException,Exception{
		jalvoviaLogger.log(6,"Inside getPOIRowcount(Connection con, String poiCategoryCode, String psID)");
		int max = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		String rowCountQuery = "select max(prop_reg_num) "
				+ "Prop_reg_numcount from t_property_info where "
				+ "property_type_cd=? " +
				"and PS_CD=? and REG_YEAR=?";
				
		smt = con.prepareStatement(rowCountQuery);
		smt.setString(1,poiCategoryCode);
		smt.setString(2,psID);
		// The year is taken from the default Calendar at call time, so only numbers registered in
		// the current year count.
		smt.setInt(3,Calendar.getInstance().get(Calendar.YEAR));
		
		rs = smt.executeQuery();
		
		while (rs.next()) {
			String maxNo=rs.getString("Prop_reg_numcount");
			// A value of four characters or fewer leaves max at 0; e.g. "X20240057" keeps "0057",
			// which becomes 57.
			if(maxNo != null 
				&& maxNo.length()>4 ){
				max = Integer.valueOf(maxNo.substring(maxNo.length()-4,maxNo.length()));
			}
		}
		
		return max;
	}
	
	/**
	 * Runs the same query and parsing as getPOIRowcount, so for the same arguments both return the
	 * same value.
	 */
	public final int getPOIRowcountLost(final Connection con,
			final String poiCategoryCode,final String psID) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getPOIRowcountLost(Connection con, String poiCategoryCode, String psID)");
		int max = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		String rowCountQuery = "select max(prop_reg_num) "
				+ "Prop_reg_numcount from t_property_info where "
				+ "property_type_cd=? " +
				"and PS_CD=? and REG_YEAR=?";
				
		smt = con.prepareStatement(rowCountQuery);
		smt.setString(1,poiCategoryCode);
		smt.setString(2,psID);
		smt.setInt(3,Calendar.getInstance().get(Calendar.YEAR));
		
		rs = smt.executeQuery();
		
		while (rs.next()) {
			String maxNo=rs.getString("Prop_reg_numcount");
			if(maxNo != null 
				&& maxNo.length()>4 ){
				max = Integer.valueOf(maxNo.substring(maxNo.length()-4,maxNo.length()));
			}
		}
		
		return max;
	}
	
	/**
	 * @return Map<String,String>
	 * @description This method is used to load method of concealment combo values
	 */
	public final Map<String,String> loadmethodOfConcealmentComboItem(LoggedInUserDto loginDto){
		jalvoviaLogger.log(6, "Inside loadmethodOfConcealmentComboItem()");
		Map<String,String> methodOfConcealmentComboItems = new HashMap<String, String>();
		PreparedStatement smt = null;
		Connection con = null;
		try{
			con = this.getConnection();
			// Only rows with record_status 'C' for the user's language are read; the SQL ordering
			// by label is lost once rows go into the HashMap.
			String loadMethodTypeComboItemsQuery = "select conceal_type_cd, conceal_type from m_drug_concealment_type where LANG_CD=? and "
					+ "record_status='C' order by conceal_type";

			smt = con.prepareStatement(loadMethodTypeComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				methodOfConcealmentComboItems.put(rs.getString("conceal_type_cd"),
					rs.getString("conceal_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		}finally{
			try {
				smt.close();
			} catch (SQLException e) {
				jalvoviaLogger.log(7, e);
			}
		}
		
		return  jalvoviaUtil.sortHashMap(methodOfConcealmentComboItems);
	}
		
		/**
		 * Counts person codes whose person_type_cd equals the given value, although the parameter
		 * is named addressType.
		 */
		public final int getPersonInfoRowcount(final int addressType,final Connection con) throws SQLException{
			jalvoviaLogger.log(6,"Inside getPersonInfoRowcount(int addressType, Connection con)");
			int row = 0;
			PreparedStatement smt;
			ResultSet rs;
			String rowCountQuery = "SELECT count(person_code)  person_count FROM "
					+"t_person_info "
					+ " where person_type_cd='"+ addressType +"'";
			smt = con.prepareStatement(rowCountQuery);
			rs = smt.executeQuery();
			// COUNT always returns exactly one row, so row ends as that count, or 0 when nothing
			// matches.
			while(rs.next()) {
				row = Integer.parseInt(rs.getString("person_count"));
			}	
			return row;
		}

		/**
		 * Returns the open ResultSet instead of a value. The statement is left open because
		 * closing it would also close the result set, so the caller reads the single person_code
		 * column.
		 */
		public final ResultSet getLastRowOfPersonInfoCode(final int personType, final Connection con,String policeStationCode)
				throws SQLException {
			jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
			PreparedStatement smt = null;
			ResultSet rs = null;
			
			// The part of person_code before its last nine characters must equal the station code.
			// E.g. station "1234" matches "1234202400042", and RIGHT(MAX(...),5) gives "00042".
			// With no match, MAX still yields one row holding NULL.
			String query = "SELECT  RIGHT(MAX(person_code),5) AS person_code FROM "
					+ "t_person_info WHERE person_type_cd = ? AND  "
							+ "SUBSTRING(person_code,1,(LENGTH(person_code)-9)) "
									+ " = ?";
			smt = con.prepareStatement(query);
			smt.setInt(1, personType);
			smt.setString(2,policeStationCode);
			rs = smt.executeQuery();
			
			return rs;

		}
		
		public final ResultSet getLastRowOfAccusedInfoCode(final int personType, final Connection con,String policeStationCode)
				throws SQLException {
			jalvoviaLogger.log(6, "Inside getLastRowOfPersonInfoCode(int personType, Connection con)");
			PreparedStatement smt = null;
			ResultSet rs = null;
			
			// Same pattern as the person version, but over accused_srno with no person type
			// filter; the single column is aliased code.
			String query = "SELECT  RIGHT(MAX(accused_srno),5) AS code FROM "
					+ "t_accused_info   where "
							+ "SUBSTRING(accused_srno,1,(LENGTH(accused_srno)-9)) "
									+ " = ?";
			smt = con.prepareStatement(query);
			smt.setString(1,policeStationCode);
			rs = smt.executeQuery();
			
			return rs;

		}
		
		/**
		 * True only when t_gd_entry holds a row with this serial number whose gd_dt falls on the
		 * database's current date.
		 */
		public final boolean isValidGDNumForToday(String GdSno){
			jalvoviaLogger.log(6,"Inside isValidGDNumForToday(String GdSno)");
			boolean isGDValid = false;
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = null;
			try {
				con=this.getConnection();
				String query = "SELECT gd_num FROM t_gd_entry WHERE "
						+ "gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE())";
				smt = con.prepareStatement(query);
				// A non-numeric GdSno throws NumberFormatException, which propagates because only
				// SQLException is caught.
				smt.setInt(1, Integer.valueOf(GdSno));
				rs = smt.executeQuery();
					
				while(rs.next()){
					isGDValid = true;
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7,ex);
			}finally{
				try {
					smt.close();
				} catch (SQLException e) {
					jalvoviaLogger.log(7, e);
				}
			}
			return isGDValid;
		}
		
		/**
		 * @return Map<String,String>
		 * @description This method is used to load category combo values
		 */
		public final Map<String,String> loadCategoryComboItems(LoggedInUserDto loginDto){
			jalvoviaLogger.log(6,"Inside loadCategoryComboItems()");
			Map<String,String> categoryComboItems = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			try {
				con=this.getConnection();
				// Only categories with record_status 'C' in the user's language are loaded, keyed
				// by category_cd.
				String loadTribeComboItemsQuery = "SELECT category_cd,category FROM m_category"
						+ " where LANG_CD=? and record_status='C' order by category";
				smt = con.prepareStatement(loadTribeComboItemsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				ResultSet rs = smt.executeQuery();
				
				while (rs.next()) {
					categoryComboItems.put(rs.getString("category_cd"), rs.getString("category"));
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}finally{
				try {
					smt.close();
				} catch (SQLException e) {
					jalvoviaLogger.log(7, e);
				}
			}
			return jalvoviaUtil.sortHashMap(categoryComboItems);
		}
		
		// Loads jewelry items (property types under parent code 17)
		public final Map<String,String> loadJewelry(LoggedInUserDto loginDto){
			jalvoviaLogger.log(6,"Inside loadJewelry()");
			Map<String,String> ComboItems = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			try {
				con=this.getConnection();
				String loadjewelryComboItemsQuery = " select property,property_cd from "
						+ " m_property_type  where parent_cd = 17 And  LANG_CD=? ";
				smt = con.prepareStatement(loadjewelryComboItemsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				ResultSet rs = smt.executeQuery();
				
				while (rs.next()) {
					// Columns are read by name, so the select listing property before property_cd
					// does not affect which value becomes the key.
					ComboItems.put(rs.getString("property_cd"), rs.getString("property"));
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}finally{
				try {
					smt.close();
				} catch (SQLException e) {
					jalvoviaLogger.log(7, e);
				}
			}
			return jalvoviaUtil.sortHashMap(ComboItems);
		}
		
		/**
		 * Unlike the other combo loaders, this map is returned without sortHashMap, so its
		 * iteration order is whatever HashMap gives.
		 */
		public final Map<String,String> loadPOICategoriesComboItemLost(LoggedInUserDto loginDto) throws SQLException{
			jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItemLost()");
			Map<String,String> automobilePOICategoriesComboItems = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			try{
				con = this.getConnection();
				String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where LANG_CD=? and "
						+ "major_property=1 and parent_cd in(10,0,13,8,17,11)";

				smt = con.prepareStatement(loadPOICategoriesComboQuery);
				smt.setInt(1, loginDto.getLanguageId());			
				rs = smt.executeQuery();
				
				while (rs.next()) {
					automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
				}
			}catch(SQLException ex){
				jalvoviaLogger.log(7,ex);
			}finally{
				smt.close();
			}
			
			return automobilePOICategoriesComboItems;
		}
		
		public final Map<String,String> materialCulturalProperty(final LoggedInUserDto loginDto) throws SQLException{
			jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
			Map<String,String> materialMap = new HashMap<String, String>();
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			
			try{
				con = this.getConnection();
				// The language id is written into the SQL text as a quoted literal; code 0 is
				// excluded, and only rows with record_status 'C' are kept.
				String material = "select cult_prop_mat_cd,cult_prop_mat from "
						+ " m_cultural_property_material where lang_cd = '"+loginDto.getLanguageId()+"'"
								+ " and cult_prop_mat_cd <> 0 and record_status='C' order by cult_prop_mat";
				smt = con.prepareStatement(material);
				rs = smt.executeQuery();
				
				while(rs.next()){
					materialMap.put(rs.getString("cult_prop_mat_cd"), rs.getString("cult_prop_mat"));
				}
				
			}catch(SQLException ex){
				jalvoviaLogger.log(7, ex);
			}finally{
				// The statement is closed here whether or not the query succeeded, and a caught
				// SQLException still returns the entries collected so far, sorted.
				smt.close();
			}
			
			return jalvoviaUtil.sortHashMap(materialMap);
		}		

}
