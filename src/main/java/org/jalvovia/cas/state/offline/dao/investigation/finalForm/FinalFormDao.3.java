/*
 * Reads the property seized under one FIR or NCR registration and turns each row into a typed
 * property DTO on a FinalFormBaseDto. The one method first picks the FIR or NCR column names. It
 * then builds one of two SQL queries: in search mode it keeps only seizures tied to the form's
 * final report serial number, and otherwise it takes every property with a seizure number, after
 * loading the list of those seizure numbers. Each main-query row is matched on its property type
 * code, copied into the DTO class for that type, passed to a per-type helper on the same open
 * connection, and added to the combined list and to its type's list. Alongside this, the persons
 * each seizure was taken from are gathered into a name list, a name-to-code map and one map array
 * per row.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * Data access for the final form. Connections come from JalvoviaBaseDao.getConnection and are handed
 * back through releaseJDBCResources. Implementing JalvoviaConstants lets its constants be used
 * without qualification.
 */
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants{
	
	/**
	 * Shared logger from JalvoviaLogger.getInstance(); the method logs its entry message and any
	 * caught exceptions through it.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	ResultSet rs;
	
	
	/**
	 * Loads the properties of interest for a final form and sorts each one into its matching
	 * DTO by property type.
	 */
	public FinalFormBaseDto getPropertyInterestDeatils(FinalFormBaseDto finalFormBaseDto,LoggedInUserDto loginDto, boolean isInSearchMode)
	{
		jalvoviaLogger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		
		// Clears the flag on the PropertyOfInterestDto the caller passed in. That object is
		// replaced just below, so the returned form holds a new instance whose flag is set to true
		// only once a row is read.
		finalFormBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		
		// con is reused. The non-search path opens and releases one connection for the
		// seizure-number query, then the main try opens a second one into the same variable. rs1
		// and stm1 stay null in search mode.
		Connection con=null;
		ResultSet rs1=null;
		
		PreparedStatement stm1=null;
		String query=null;
		String query1=null;
		String column_Name=null;
		String column_Name1=null;
		
		// A new PropertyOfInterestDto and an emptied type list mean a second call on the same
		// FinalFormBaseDto does not add to entries from an earlier load; every typed list filled
		// below belongs to this new instance.
		finalFormBaseDto.setPropertyOfInterestDto(new PropertyOfInterestDto());
		finalFormBaseDto.getPropTypeList().clear();
		
		// The property table and the seizure memo spell the FIR column differently (fir_regn_num
		// against fir_reg_num), while NCR uses ncr_reg_num on both. Both names are spliced
		// straight into the SQL text, and they come only from these literals.
		if(finalFormBaseDto.isIsFir())
		{
			column_Name="fir_regn_num";
			column_Name1="fir_reg_num";
		}
		else
		{
			column_Name="ncr_reg_num";
			column_Name1="ncr_reg_num";
		}
		
		// Search mode adds a third placeholder: only properties whose seizure number appears in
		// t_final_report_seizure for the form's final report serial number are returned. No
		// seizure-number list is loaded on this path, so setSeizureNoList is not called.
		if(isInSearchMode)
		{
			
			// group by pro.prop_reg_num gives one row per property. The persons seized from are
			// folded into FULL_NAME and PERSON_CODE by group_concat, each name built as first,
			// space, middle, space, last, with IFNULL turning missing parts into empty strings.
			// The species join matches only type 26 and the cyber join supplies cyber_sub_type.
			// Placeholders are language id, registration number, then final report serial number.
			query="select seiz.SEIZURE_NUM,seizure_memo.REG_YEAR,mcp.PROPERTY_TYPE as cyber_sub_type ,pro.seizure_num, group_concat(IFNULL(tper.FIRST_NAME,''),' ',IFNULL(tper.MIDDLE_NAME,''),' ',IFNULL(tper.LAST_NAME,'')) as FULL_NAME, " +
				  "group_concat(tper.PERSON_CODE) as PERSON_CODE, " +
				  " property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,mws.SPECIES_TYPE, pa.code_type,pro.property_nature_cd,pt.property, " +
				  "pro.prop_belong_to_cd,pro.value,pro.VALUE_RECOVERED,IFNULL(property_nature,'') as property_nature, IFNULL(belongs_to,'') as belongs_to,DISPOSAL_ACTION_TAKEN_CD, " +
				  "is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on , seizure_memo.SEIZURE_DT,seizure_memo.SEIZURE_PLACE, " +
				  "seizure_memo.SEIZURE_PLACE_DESC,m_police.PS,st.state," +
				  " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(seizure_memo.SEIZURE_PS_CD,seizure_memo.LANG_CD,seizure_memo.SEIZURE_DISTRICT_CD) AS DISTRICT, pro.VALUE_RECOVERED, " +
				  "pro.is_perishable, pro.perishable_action_taken  from t_property_info pro " +
				  " left join t_seizure_memo seizure_memo on seizure_memo.SEIZURE_NUM=pro.SEIZURE_NUM and seizure_memo.lang_cd=pro.lang_cd " +
				  " inner join t_seized_property seiz_prop on pro.PROP_REG_NUM=seiz_prop.PROP_REG_NUM and pro.lang_cd=seiz_prop.lang_cd " +				
				  " left join m_state st on seizure_memo.SEIZURE_STATE_CD=st.state_cd and st.lang_cd = seizure_memo.lang_cd " +
				  " left join m_district di on seizure_memo.SEIZURE_DISTRICT_CD=di.district_cd and di.lang_cd=seizure_memo.lang_cd " +
				  " left join m_police_station m_police on m_police.ps_cd=seizure_memo.SEIZURE_PS_CD And m_police.lang_cd=seizure_memo.lang_cd " +
				  " left join m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=pro.lang_cd " +
				  " left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd " +
				  " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd " +
				  " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " +
				  " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd " +
				  " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "+				  
				  " left join t_seized_from_person seiz on seiz.SEIZURE_NUM = seizure_memo.SEIZURE_NUM and seiz.lang_cd = seizure_memo.lang_cd " +
				  " and pro."+column_Name+" = seizure_memo."+column_Name1+
				  " left join t_person_info tper on tper.PERSON_CODE = seiz.PERSON_CODE and tper.lang_cd = seiz.lang_cd " +
				  " where "+
				  "PRO.lang_cd=? and PRO."+column_Name+"=?"+ 
				  " AND pro.seizure_num "+
				  " in (select distinct(seizure_no) from t_final_report_seizure where final_rep_srno = ? ) group by pro.prop_reg_num order by PERSON_CODE";
		}
		else
		{
			
			// Same joins, grouping and ordering as the search query, but every property under the
			// registration with a non-null seizure number qualifies, so only two placeholders are
			// bound: language id, then registration number.
			query = "select seiz.SEIZURE_NUM,mcp.PROPERTY_TYPE as cyber_sub_type ,mws.SPECIES_TYPE, seizure_memo.REG_YEAR, group_concat(IFNULL(tper.FIRST_NAME,''),' ',IFNULL(tper.MIDDLE_NAME,''),' ',IFNULL(tper.LAST_NAME,'')) as FULL_NAME, "+
			 		  "group_concat(tper.PERSON_CODE) as PERSON_CODE, pro.record_status, pro.seizure_num,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,pro.property_nature_cd,pt.property, pro.prop_belong_to_cd,pro.value,pro.VALUE_RECOVERED,IFNULL(property_nature,'') as property_nature, "+
					  "IFNULL(belongs_to,'') as belongs_to,DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on ,seizure_memo.SEIZURE_DT, seizure_memo.SEIZURE_PLACE,seizure_memo.SEIZURE_PLACE_DESC,seizure_memo.SEIZURE_CITY,st.state, "+
					  "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(seizure_memo.SEIZURE_PS_CD,seizure_memo.LANG_CD,seizure_memo.SEIZURE_DISTRICT_CD) AS DISTRICT, m_police.PS,pro.VALUE_RECOVERED, pro.is_perishable, pro.perishable_action_taken "+
					  "from t_property_info pro "+ 
					  "left join t_seizure_memo seizure_memo on seizure_memo.SEIZURE_NUM=pro.SEIZURE_NUM and seizure_memo.lang_cd=pro.lang_cd "+ 
					  " inner join t_seized_property seiz_prop on pro.PROP_REG_NUM=seiz_prop.PROP_REG_NUM and pro.lang_cd=seiz_prop.lang_cd "+
					  " left join m_state st on seizure_memo.SEIZURE_STATE_CD=st.state_cd and st.lang_cd = seizure_memo.lang_cd "+
					  " left join m_district di on seizure_memo.SEIZURE_DISTRICT_CD=di.district_cd and di.lang_cd=seizure_memo.lang_cd " +
					  "left join m_police_station m_police on m_police.ps_cd=seizure_memo.SEIZURE_PS_CD And m_police.lang_cd=seizure_memo.lang_cd "+
					  " left join m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=pro.lang_cd "+
					  "left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd "+
					  " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd "+
					  " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "+
					  " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "+
					  " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "+
					  " left join t_seized_from_person seiz on seiz.SEIZURE_NUM = seizure_memo.SEIZURE_NUM and seiz.lang_cd = seizure_memo.lang_cd "+
					  " and pro."+column_Name+" = seizure_memo."+column_Name1+
					  " left join t_person_info tper on tper.PERSON_CODE = seiz.PERSON_CODE and tper.lang_cd = seiz.lang_cd "+
					  " where "+ 
					  " pro.lang_cd=? and pro."+column_Name+"=? "+ 
					  " and pro.seizure_num is not null group by pro.prop_reg_num order by PERSON_CODE";
			
			// query1 lists the seizure numbers of the registration's properties with no grouping
			// or distinct. Its placeholders run in the opposite order to the main query:
			// registration number first, language id second.
			query1 = "select  pro.seizure_num,pt.property,pro.prop_subtype_cd,pro.VALUE,pro.VALUE_RECOVERED from t_property_info "+ 
			" pro left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "+ 
			"where pro."+column_Name+" =? and pro.seizure_num is not null "+  
			"and pro.lang_cd=?";
			
			// This block has its own try. A failure here is logged and swallowed, leaving
			// seizureNoList as it was, and the main query still runs. The finally returns this
			// first connection before the main block takes a new one.
			try{
				
				con=getConnection();
				
				stm1=con.prepareStatement(query1);
				
				stm1.setString(1, finalFormBaseDto.getFirNCRNumber());
				stm1.setInt(2, loginDto.getLanguageId());
				
				rs1=stm1.executeQuery();	
				
				// Only seizure_num is read from each row; the list keeps row order and repeats.
				// Example: properties P1 and P2 under seizure S1 and P3 under S2 give [S1, S1,
				// S2].
				List<String> seizureList=new ArrayList<>();
				
				while(rs1.next()) {
					seizureList.add(rs1.getString("seizure_num"));
				}
				
				finalFormBaseDto.setSeizureNoList(seizureList);
				
				
			}catch(Exception ex) {
				
				jalvoviaLogger.log(3, ex);
				
			}finally {
				
				releaseJDBCResources(con,rs1, stm1);
				
			}

			
			
		}

		// Main load. Any exception from here to the end of the loop stops processing at that row
		// and falls to the catch, which returns the form as filled so far.
		try
		{
			con=getConnection();
			
			PreparedStatement stm=con.prepareStatement(query);
			// Three views of the seized-from persons build up across rows: personList drops
			// repeated names, personMap keeps the last code seen for each name, and personMapList
			// gets one array per row, in row order, so its index lines up with getPropTypeList.
			HashSet<String> personList=new HashSet<>();
			HashMap<String, String> personMap = new HashMap<>();
			List<HashMap<String,String>[]> personMapList=new ArrayList<>();
			
			// Binding order must follow the placeholder order of whichever query was chosen:
			// language id, registration number, and in search mode the serial number.
			stm.setInt(1, loginDto.getLanguageId());
			stm.setString(2, finalFormBaseDto.getFirNCRNumber());
			if(isInSearchMode) {
				// String.valueOf turns the final report serial number into text for the third
				// placeholder.
				stm.setString(3, String.valueOf(finalFormBaseDto.getFinalReportSRNO()));
			}
			
			ResultSet rs=stm.executeQuery();
			
			// count starts at zero and only goes up here, so the guard below admits each row read.
			int count=0;
			
			while(rs.next())
			{
				// Set on the first row read. With no rows the new PropertyOfInterestDto keeps
				// whatever default it was built with.
				finalFormBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
				
				if(count>=0) {
					count++;
					
					 // FULL_NAME and PERSON_CODE hold comma-joined lists of the persons seized from
					 if(rs.getString("PERSON_CODE")!=null) {
						   
						   // names[i] is paired with codes[i] by position. Example: FULL_NAME "A
						   // B,  " and PERSON_CODE "11,12" give map[0] = {A  B=11} and an empty
						   // map[1], because a person with no first, middle or last name
						   // concatenates to exactly two spaces and is skipped. A name containing
						   // a comma shifts the pairing, and if codes splits into fewer parts than
						   // names the index error ends the load through the catch.
						   String names[]=rs.getString("FULL_NAME").split(",");
						   String codes[]=rs.getString("PERSON_CODE").split(",");
						   HashMap<String, String> map[]=new HashMap[names.length];
						   
						   if(names.length>0) {
							   for(int i=0; i < names.length; i++) {
								   map[i]=new HashMap<String, String>();
								   if(!"  ".equals(names[i])) {
									   personList.add(names[i]);
									   // personMap is keyed by name, so two persons with the same
									   // name keep only the code seen later.
									   personMap.put(names[i], codes[i]);
									   map[i].put(names[i], codes[i]);
								   }
							   }
							   
							   // Added once per row. Each slot holds a map, empty when its name
							   // was blank, never null.
							   personMapList.add(map);
						   }
						   
					 } else{
						 // A zero-length array is added for rows with no seized-from person, so
						 // personMapList still gets one entry for this row.
						 HashMap<String, String> map[]=new HashMap[0];
						 personMapList.add(map);
					 }
					
					// Overwritten on every row, so after the loop the form holds the seizure
					// number of the last row's seized-from person, or null if that row had none,
					// since t_seized_from_person is left-joined.
					finalFormBaseDto.setSeizureNumber(rs.getString("seiz.SEIZURE_NUM"));
				}
				
				// Rows are routed by property_type_cd compared as a string. The checks are
				// separate ifs, but the codes are distinct, so at most one branch builds a DTO. A
				// code matching none of them adds no DTO yet still lands in getPropTypeList. A
				// null type code makes equals throw, which ends the loop through the catch.
				if(rs.getString("property_type_cd").equals("4"))
				{						
					POIFireArmsDto pOIFireArmsDto=new POIFireArmsDto();
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
					// Firearm subtype is read as an int id; most branches map VALUE to an
					// estimated value and VALUE_RECOVERED to a recovered value on their own DTO
					// fields.
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));					
					pOIFireArmsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIFireArmsDto.setSignatureObtained(rs.getString("is_signed_on"));
					// Each DTO gets the property's own seizure number from pro.seizure_num, which
					// can differ from the form-level number taken from the seized-from person
					// join.
					pOIFireArmsDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIFireArmsDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIFireArmsDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIFireArmsDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIFireArmsDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIFireArmsDto.setSeizedState(rs.getString("state"));
					pOIFireArmsDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIFireArmsDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIFireArmsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIFireArmsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// The helper receives the same open connection and the form DTO, and runs
					// before the DTO is added to any list.
					getFireArmsDetails(pOIFireArmsDto,con,finalFormBaseDto);				
					
					// Every branch adds the same object to both the combined getAllList and its
					// type list, so a change made through one list shows in the other.
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIFireArmsDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				
				// Currency rows follow the same column mapping, with the subtype read as a
				// currency type id.
				if(rs.getString("property_type_cd").equals("8"))
				{
					POICurrencyDto pOICurrencyDto=new POICurrencyDto();
					pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
					pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOICurrencyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOICurrencyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOICurrencyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOICurrencyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOICurrencyDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOICurrencyDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOICurrencyDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOICurrencyDto.setSeizedState(rs.getString("state"));
					pOICurrencyDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOICurrencyDto.setSeizedPoliceStation(rs.getString("PS"));
					pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					// VALUE_RECOVERED feeds both the seized-recovered value and the recovered
					// field of the currency DTO.
					pOICurrencyDto.setRecovered(rs.getString("VALUE_RECOVERED"));
					pOICurrencyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOICurrencyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					getCurrencyDetails(pOICurrencyDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOICurrencyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
				}
				
				// Automobile rows map VALUE to the estimated amount and the subtype to the
				// automobile type id.
				if(rs.getString("property_type_cd").equals("9"))
				{
					AutomobileDto automobileDtoDto=new AutomobileDto();
					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
					automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
					automobileDtoDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					automobileDtoDto.setSignatureObtained(rs.getString("is_signed_on"));
					automobileDtoDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					automobileDtoDto.setRegistrationYear(rs.getString("REG_YEAR"));
					automobileDtoDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					automobileDtoDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					automobileDtoDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					automobileDtoDto.setSeizedState(rs.getString("state"));
					automobileDtoDto.setSeizedDistrict(rs.getString("DISTRICT"));
					automobileDtoDto.setSeizedPoliceStation(rs.getString("PS"));
					automobileDtoDto.setAutomobileEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					automobileDtoDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					automobileDtoDto.setPerishableRadioButton(rs.getString("is_perishable"));
				
					// Like the firearm and currency helpers, getAutomobileDetails takes the DTO,
					// then the connection, then the form DTO.
					getAutomobileDetails(automobileDtoDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(automobileDtoDto);
					finalFormBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
				}
				
				// Cultural property rows use the same mapping, with the subtype read as a cultural
				// property type id.
				if(rs.getString("property_type_cd").equals("10"))
				{
					CulturalPropertyDto culturalPropertyDto=new CulturalPropertyDto();
					
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					culturalPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					culturalPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					culturalPropertyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					culturalPropertyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					culturalPropertyDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					culturalPropertyDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					culturalPropertyDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					culturalPropertyDto.setSeizedState(rs.getString("state"));
					culturalPropertyDto.setSeizedDistrict(rs.getString("DISTRICT"));
					culturalPropertyDto.setSeizedPoliceStation(rs.getString("PS"));
					culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
					culturalPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					culturalPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					getCulturalDetails(culturalPropertyDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(culturalPropertyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				

				// Document rows differ in how the subtype code is read and in carrying the
				// language id on the DTO itself.
				if(rs.getString("property_type_cd").equals("11"))
				{
					POIDocumentDto pOIDocumentDto=new POIDocumentDto();
					
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					// Unlike the other types, the document subtype code is read as text into
					// setDocumentTypeEng rather than as an int id.
					pOIDocumentDto.setDocumentTypeEng(rs.getString("prop_subtype_cd"));
					pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDocumentDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDocumentDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDocumentDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIDocumentDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIDocumentDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIDocumentDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIDocumentDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIDocumentDto.setSeizedState(rs.getString("state"));
					pOIDocumentDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIDocumentDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIDocumentDto.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDocumentDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDocumentDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// Document, drug, electrical, explosive, jewelry and other-property DTOs carry
					// the language id in their own LoggedInUserDto; the helpers for these types
					// receive no LoggedInUserDto argument.
					pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					
					getDocumentDetails(pOIDocumentDto,con);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIDocumentDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
				}
				
				
				if(rs.getString("property_type_cd").equals("12"))
				{
					POIDrugsDto pOIDrugsDto=new POIDrugsDto();

					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDrugsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDrugsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDrugsDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIDrugsDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIDrugsDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIDrugsDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIDrugsDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIDrugsDto.setSeizedState(rs.getString("state"));
					pOIDrugsDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIDrugsDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDrugsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDrugsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					// getDrugDetails takes the form DTO before the connection, the reverse of the
					// firearm, currency, automobile and cultural helpers.
					getDrugDetails(pOIDrugsDto,finalFormBaseDto,con);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIDrugsDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
				}
				
				// Electrical rows set no subtype id; only the shared columns are copied before
				// getElectricalDetails.
				if(rs.getString("property_type_cd").equals("13"))
				{
					POIElectrical pOIElectrical=new POIElectrical();

					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
					pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
					pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
					pOIElectrical.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIElectrical.setSignatureObtained(rs.getString("is_signed_on"));
					pOIElectrical.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIElectrical.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIElectrical.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIElectrical.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIElectrical.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIElectrical.setSeizedState(rs.getString("state"));
					pOIElectrical.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIElectrical.setSeizedPoliceStation(rs.getString("PS"));
					pOIElectrical.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIElectrical.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIElectrical.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getElectricalDetails(pOIElectrical,con);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIElectrical);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
				}
				
				// Explosive rows read the subtype as an explosives type id and store the recovered
				// value through setEstimatedValueRecovered.
				if(rs.getString("property_type_cd").equals("14"))
				{
					POIExplosivesDto pOIExplosivesDto=new POIExplosivesDto();
					
					pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIExplosivesDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIExplosivesDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIExplosivesDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIExplosivesDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIExplosivesDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIExplosivesDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIExplosivesDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIExplosivesDto.setSeizedState(rs.getString("state"));
					pOIExplosivesDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIExplosivesDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIExplosivesDto.setEstimatedValueRecovered(rs.getString("VALUE_RECOVERED"));
					pOIExplosivesDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIExplosivesDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getExplosiveDetails(pOIExplosivesDto,con);
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIExplosivesDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
				}
				// Jewelry rows read the subtype as a jewelry type id; the recovered value goes to
				// setJewelryEstimatedRecoveredStolenSeized.
				if(rs.getString("property_type_cd").equals("17"))
				{
					POIJewelryDto pOIJewelryDto=new POIJewelryDto();
					
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIJewelryDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIJewelryDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIJewelryDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIJewelryDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIJewelryDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIJewelryDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIJewelryDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIJewelryDto.setSeizedState(rs.getString("state"));
					pOIJewelryDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIJewelryDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));
					pOIJewelryDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIJewelryDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getJewelryDetails(pOIJewelryDto,con);
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIJewelryDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				}
				// Code "0" fills the other-property DTO; its subtype id is read as an int like
				// most other types.
				if(rs.getString("property_type_cd").equals("0"))
				{
					POIOtherPropertyDto pOIOtherPropertyDto=new POIOtherPropertyDto(); 
					
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
					pOIOtherPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIOtherPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIOtherPropertyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIOtherPropertyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIOtherPropertyDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIOtherPropertyDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIOtherPropertyDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIOtherPropertyDto.setSeizedState(rs.getString("state"));
					pOIOtherPropertyDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIOtherPropertyDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIOtherPropertyDto.setOtherPropertyRecovered(rs.getString("VALUE_RECOVERED"));
					pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getOthersDetails(pOIOtherPropertyDto,con);
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIOtherPropertyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}
				
				if(rs.getString("property_type_cd").equals("27"))
				{
					// Cyber rows carry no VALUE or VALUE_RECOVERED. The sub type label comes from
					// the m_cyber_property join as cyber_sub_type, and the perishable columns map
					// to action taken and perishable/non-perishable.
					CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
				
					cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
					// getInt on the type code yields 27 on this branch.
					cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
					cyberCrimeDto.setNatureOfProperty(rs.getString("property_nature"));
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("BELONGS_TO"));
					cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
					cyberCrimeDto.setSignatureObtained(rs.getString("is_signed_on"));
					cyberCrimeDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					cyberCrimeDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					cyberCrimeDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					cyberCrimeDto.setRegistrationYear(rs.getString("REG_YEAR"));
					cyberCrimeDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					cyberCrimeDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					cyberCrimeDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					cyberCrimeDto.setSeizedState(rs.getString("state"));
					cyberCrimeDto.setSeizedDistrict(rs.getString("DISTRICT"));
					cyberCrimeDto.setSeizedPoliceStation(rs.getString("PS"));
					cyberCrimeDto.setActionTaken(rs.getString("perishable_action_taken"));
					cyberCrimeDto.setPerishableNonPerishable(rs.getString("is_perishable"));
					
					// A new CyberCrimePropertyDAO is made for each such row and given the open
					// connection as its second argument, with null as the third.
					new CyberCrimePropertyDAO().getCyberPropertyDetails(cyberCrimeDto, con, null);
					
				
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(cyberCrimeDto);
					finalFormBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					
					
				}
				
				if(rs.getString("property_type_cd").equals("26"))
				{
					WildLifePropertyDto wildLifePropertyDto=new WildLifePropertyDto();
					
					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					// String.valueOf over getInt turns the type code back into the text "26".
					wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("property_type_cd")));
					wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					wildLifePropertyDto.setPropertyBelongsTo(rs.getString("BELONGS_TO"));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					// SPECIES_TYPE is non-null only for this type, since the species join is
					// limited to PROPERTY_TYPE_CD=26.
					wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
					wildLifePropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					wildLifePropertyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					wildLifePropertyDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					wildLifePropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					wildLifePropertyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					wildLifePropertyDto.setPropertySeizedPlace(rs.getString("SEIZURE_PLACE"));
					wildLifePropertyDto.setPropertySeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					wildLifePropertyDto.setPropertySeizedDateTime(rs.getString("SEIZURE_DT"));
					wildLifePropertyDto.setPropertySeizedInState(rs.getString("state"));
					wildLifePropertyDto.setPropertySeizedInDistrict(rs.getString("DISTRICT"));
					wildLifePropertyDto.setPropertySeizedInPoliceStation(rs.getString("PS"));
					wildLifePropertyDto.setActionTaken(rs.getString("perishable_action_taken"));
					// is_perishable is stored through setPropertyType and perishable_action_taken
					// through setActionTaken on the wildlife DTO.
					wildLifePropertyDto.setPropertyType(rs.getString("is_perishable"));
					
					// WildLifePropertyDAO takes the connection as its last argument, with null in
					// the middle, the reverse of the cyber DAO call.
					new WildLifePropertyDAO().getWildLifePropertyDetails(wildLifePropertyDto, null, con);
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(wildLifePropertyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
					
				}
				
				// Recorded for every row, matched or not, so this list has one entry per row and
				// parallels personMapList.
				finalFormBaseDto.getPropTypeList().add(rs.getString("property_type_cd"));
				// The person list and map are set again after every row, so the form ends with the
				// state after the last row. If no rows come back these setters are never called
				// and the form keeps its earlier values. HashSet gives no fixed order for the
				// names.
				List<String> nameList=new ArrayList<>();
				nameList.addAll(personList);
				finalFormBaseDto.setPersonList(nameList);
				finalFormBaseDto.setPersonMap(personMap);
				
			}		
			
			// Prints the combined list size to standard output, not through the logger.
			System.out.println("Property List Size : " + finalFormBaseDto.getPropertyOfInterestDto().getAllList().size());
			// Set once after the loop; an exception in the loop skips this, so the form keeps its
			// previous person map list.
			finalFormBaseDto.setPersonMapList(personMapList);
		}
		catch(Exception ex)
		{
			// The error is printed and logged, and the partly filled form is returned rather than
			// rethrown; the finally block still runs before that return.
			ex.printStackTrace();
			jalvoviaLogger.log(3, ex);
			return finalFormBaseDto;
		}
		
		finally
		{
			// Releases the main connection; rs1 and stm1 here are the seizure-number query's
			// objects, or null in search mode.
			releaseJDBCResources(con, rs1, stm1);
		}
		// Returns the same FinalFormBaseDto it was given, now filled in place.
		return finalFormBaseDto;
	}	

}
