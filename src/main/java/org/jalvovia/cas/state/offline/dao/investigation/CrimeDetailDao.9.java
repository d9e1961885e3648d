/*
 * Loads the properties of interest recorded against one FIR or NCR number and maps each database
 * row into a typed DTO inside the caller's CrimeDetailsDto. The single method first asks
 * CrimeDetailsFirSearchDao for the latest crime-detail serial number and uses it to decide whether
 * to query at all. It then runs one of two SQL statements that join t_crime_property to
 * t_property_info and several lookup tables. Each row is routed by its category code to a DTO,
 * given a delete flag by an ordered set of rules, passed with the open connection to a
 * per-category detail loader, and added to the matching list.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * Keeps no per-call state in fields. Each call opens and releases its own connection, so the
 * logger and the two DAO fields are the only state shared between calls.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger per instance, keyed by this class's name. The method logs its entry and any
	 * caught exception through it.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
	/**
	 * Declared without an initialiser, unlike the wildlife DAO below. The code-27 branch calls it,
	 * so it has to be assigned before a cyber row is read.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO;
	/**
	 * Created once per CrimeDetailDao and reused for every wildlife row of every call.
	 */
	private WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();

	/**
	 * This method used for getting list of property of interest
	 * @param statusFir
	 * @param statusNcr
	 * @param firNcrNumber
	 * @param crimeDetailsDto
	 * @param loginDto
	 * @return crimeDetailsDto - type CrimeDetailsDto
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime (boolean statusFir, boolean statusNcr, String firNcrNumber, CrimeDetailsDto crimeDetailsDto,LoggedInUserDto loginDto){
		// firNcrNumber is read as a FIR number or as an NCR number, depending on the flags.
		// loginDto is used only for its language id, which filters the query and is copied into
		// some of the DTOs.
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// Runs before the try block, so the caller must pass a crimeDetailsDto whose
		// property-of-interest holder is already non-null; otherwise the exception reaches the
		// caller. Clearing the flag here is what the caller sees when no query runs.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);

		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String columnName="";
		String crm_srno="";
		String query=null;
		// statusFir selects the fir_reg_num column. Any other case falls to ncr_reg_num, even when
		// statusNcr is also false. The lookup sits outside the try, so a failure in it reaches the
		// caller instead of the catch below. The serial number only gates the queries and feeds
		// the delete-flag rules, because each query finds the latest serial itself.
		if(statusFir){
			columnName="fir_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber,columnName);
		}
		else
		{
			columnName="ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber,columnName);
		}

		// The try covers preparing, executing and the whole mapping loop, so every failure from
		// here on ends in the same catch and finally.
		try {
			// Runs only when a serial number exists and the flags name the FIR side alone. The
			// subquery takes the highest CRM_DETAIL_SRNO for this FIR: if rows exist under serials
			// 1 and 2, only the serial-2 rows come back. Those rows must also have record_status
			// 'C' and the user's language, otherwise the result is empty.
			if(!crm_srno.equalsIgnoreCase("") && statusFir && !statusNcr){
				// Left joins to the lookup tables supply labels for category, nature, owner type
				// and subtype. Several lookups match the same prop_subtype_cd, and the row's
				// category decides which label the mapping reads. The species join applies only
				// when PROPERTY_TYPE_CD is 26. IFNULL turns a missing IS_FROM_FIR into 'N' and a
				// missing nature label into ''. Rows come oldest first by record_created_on.
				query = "select distinct cp.ncr_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.fir_reg_num,curr.currency_type,arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type, pro.value,IFNULL(nature.property_nature,'') as property_nature,  cp.RECORD_STATUS,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,cp.NCR_REG_NUM,pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON,  pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE,cp.SEIZURE_NUM as linkedSeizureNum,pro.PROPERTY_DESC from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  left join m_property_nature nature on nature.property_nature_cd  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd   left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd  left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd  left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property  where fir_reg_num=?) and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? order by pro.record_created_on ";
				con = getConnection();
				stm =  con.prepareStatement(query);
			}
			else if(!crm_srno.equalsIgnoreCase("") && !statusFir && statusNcr){
				// Differs from the FIR query in two ways: it keys both the subquery and the outer
				// filter on ncr_reg_num, and it requires t_property_info rows to have
				// record_status 'C' inside the join, which the FIR query does not check.
				query = "select distinct cp.fir_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.ncr_reg_num,curr.currency_type,arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,  pro.value,IFNULL(nature.property_nature,'') as property_nature,   cp.RECORD_STATUS ,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,cp.NCR_REG_NUM,pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON, pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE,cp.SEIZURE_NUM linkedSeizureNum,pro.PROPERTY_DESC  from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd and pro.record_status='C' left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  left join m_property_nature nature on nature.property_nature_cd  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd  left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd  left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd  left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property  where ncr_reg_num=?) and cp.record_status = 'C' and cp.lang_cd=? and cp.ncr_reg_num=? order by pro.record_created_on ";
				con = getConnection();
				stm =  con.prepareStatement(query);
			}

			// Both queries take the same three parameters: the number for the max-serial subquery,
			// the language id, then the number again for the outer filter. These guards repeat the
			// branch conditions exactly, so stm is executed only when it was prepared above.
			if (!crm_srno.equalsIgnoreCase("") && statusFir && !statusNcr)
			{
				stm.setString(1, firNcrNumber);
				stm.setInt(2,loginDto.getLanguageId());
				stm.setString(3,firNcrNumber);
				rs = stm.executeQuery();
			}
			if (!crm_srno.equalsIgnoreCase("") && !statusFir && statusNcr)
			{
				stm.setString(1, firNcrNumber);
				stm.setInt(2,loginDto.getLanguageId());
				stm.setString(3,firNcrNumber);
				rs = stm.executeQuery();
			}


			// rs is non-null only when one of the queries ran. That also means crm_srno is
			// non-empty for every row read below.
			if (rs != null) {
				// A fresh holder replaces the one passed in, so any lists it already held are
				// dropped rather than appended to. The flag cleared earlier was on the old object;
				// on the new one, only a returned row sets it.
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);
				// Each row is tested against every category code in turn. A row matches at most
				// one code, and rows with any other code are passed over without being stored.
				while (rs.next()) {
					// Set for every row, so a single returned row marks the crime as having
					// properties of interest. This holds even for a row whose category code no
					// branch maps.
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(
							true);
					System.out.println("property_type_cd = "
							+ "property_type_cd");

					// Category codes are compared as strings. A row with a null property_type_cd
					// throws here; the loop then ends in the catch, returning whatever was mapped
					// before that row. Code 4 rows become POIFireArmsDto entries.
					if(rs.getString("property_type_cd").equals("4")){
						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						//setting property category
						pOIFireArmsDto.setPropertyOfCategory(rs
								.getString("code_type"));
						// The same category column is read again as an int for the id, while
						// code_type gives its label from the major-property lookup.
						pOIFireArmsDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));

						//setting FireArmsEstimatedVlaue
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						//setting property reg number
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						// These shared fields are copied the same way in every branch except cyber
						// and wildlife. getInt yields 0 when a nature or owner code is SQL NULL.
						// property_nature is '' rather than null because of IFNULL, but belongs_to
						// can be null when its lookup finds no match.
						pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIFireArmsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIFireArmsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIFireArmsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIFireArmsDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIFireArmsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							// Copied only when a serial number exists, which holds for every row
							// here. IS_INTERIM_SAVED can still be null, and that null drives the
							// later delete-flag rules.
							pOIFireArmsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						// seizure_num comes from t_property_info. linkedSeizureNum, set further
						// down, comes from t_crime_property instead.
						pOIFireArmsDto.setSeizureNumber(rs.getString("seizure_num"));
						// The delete-flag rules run in a fixed order, and later matches override
						// earlier ones. First, a row copied from the FIR or interim-saved as 'Y'
						// is not deletable. For example, IS_FROM_FIR 'Y' gives false here, and it
						// stays false, because the only later rule that sets true needs 'A'.
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							pOIFireArmsDto.setDeleteFlag(false);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							// An 'N' row starts as deletable, and its source flag is stored as
							// read. A NULL in IS_FROM_FIR reaches here as 'N' because of the
							// IFNULL in the query.
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));
						}
						// A row marked 'A' with no interim flag and no seizure number becomes
						// deletable. Such a row matches neither branch above, so without this rule
						// its flag would keep the DTO's initial value.
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIFireArmsDto.setDeleteFlag(true);
						}
						// A row with a seizure number and no interim flag is locked. Trace:
						// IS_FROM_FIR 'N', IS_INTERIM_SAVED null and seizure_num present gives
						// true above and false here, which stays final.
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIFireArmsDto.setDeleteFlag(false);
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR("N");
						}
						// A seized item whose crime link carries an NCR number is locked as well.
						// NCR_REG_NUM is read from t_crime_property.
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIFireArmsDto.setDeleteFlag(false);
						}
						// Seized 'N' rows are locked even when IS_INTERIM_SAVED is set, a case the
						// seizure rule above does not reach.
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIFireArmsDto.setDeleteFlag(false);
						}
						// Set before the detail call below, so the DTO already carries its subtype
						// id when it is handed over.
						pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
						// Shares the open connection, so the call has to stay inside this loop,
						// before the finally block releases it. An exception from it lands in the
						// catch and stops the mapping of later rows.
						getFireArmsDetails(pOIFireArmsDto,con);
						// Both type fields are filled from the firearms lookup after the detail
						// call. These values therefore replace anything that call might store in
						// the same fields.
						pOIFireArmsDto.setFireArmsType(rs.getString("arms_category"));
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						// linkedSeizureNum is t_crime_property.SEIZURE_NUM, which is kept apart
						// from the property record's own seizure_num.
						pOIFireArmsDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// The DTO joins the firearms list only after its detail call returns, so a
						// failing call leaves it out of the result.
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos()
						.add(pOIFireArmsDto);
					}
					// Code 8 rows become POICurrencyDto entries. VALUE fills the lost or stolen
					// amount and VALUE_RECOVERED the seized or recovered amount.
					if(rs.getString("property_type_cd").equals("8")){
						POICurrencyDto pOICurrencyDto = new POICurrencyDto();
						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
						//setting property reg number
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOICurrencyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOICurrencyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOICurrencyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOICurrencyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOICurrencyDto.setRemarks(rs.getString("REMARKS"));
						pOICurrencyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOICurrencyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOICurrencyDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOICurrencyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOICurrencyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOICurrencyDto.setSeizureNumber(rs.getString("seizure_num"));

						// Same ordered delete-flag rules as the firearms branch. For any given
						// IS_FROM_FIR, IS_INTERIM_SAVED and seizure_num values, the final flag
						// comes out the same.
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOICurrencyDto.setDeleteFlag(false);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!"".equalsIgnoreCase(crm_srno) && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOICurrencyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOICurrencyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOICurrencyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOICurrencyDto.setDeleteFlag(false);
						}
						// The currency type id and label come from prop_subtype_cd and the
						// currency lookup, and are set before getCurrencyDetails receives the DTO
						// and connection.
						pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
						pOICurrencyDto.setCurrencyType(rs.getString("currency_type"));
						pOICurrencyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getCurrencyDetails(pOICurrencyDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos()
						.add(pOICurrencyDto);
					}
					// Code 9 rows become AutomobileDto entries.
					if (rs.getString("property_type_cd").equals("9")) {
						AutomobileDto automobileDtoDto = new AutomobileDto();
						//setting property Category
						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						//setting nature og property
						automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
						//setting property category id
						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						//setting Automobile Estimated Rupees
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						//setting property reg number
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							automobileDtoDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						automobileDtoDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
						automobileDtoDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						automobileDtoDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						automobileDtoDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						automobileDtoDto.setRemarks(rs.getString("REMARKS"));
						automobileDtoDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						automobileDtoDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						automobileDtoDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							automobileDtoDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							automobileDtoDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							automobileDtoDto.setDeleteFlag(false);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{	
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							automobileDtoDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							automobileDtoDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							automobileDtoDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							automobileDtoDto.setDeleteFlag(false);
						}
						// The vehicle type id is read from the joined mv_type_cd, not from
						// prop_subtype_cd. When the vehicle lookup has no match for the subtype
						// and language, getInt returns 0 and mv_type is null.
						automobileDtoDto.setTypeOfAutomobileId(rs.getInt("mv_type_cd"));
						automobileDtoDto.setTypeOfAutomobile(rs.getString("mv_type"));
						automobileDtoDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// Like the other detail loaders, this one is called with the open
						// connection before the DTO is added to its list.
						getAutomobileDetails(automobileDtoDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos()
						.add(automobileDtoDto);
					}
					// Code 10 rows become CulturalPropertyDto entries, which keep both the
					// estimated value and the recovered value.
					if (rs.getString("property_type_cd").equals("10")) {
						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));

						//setting property reg number
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));	

						culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						culturalPropertyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						culturalPropertyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));	
						culturalPropertyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						culturalPropertyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						culturalPropertyDto.setRemarks(rs.getString("REMARKS"));
						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
						culturalPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						culturalPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							culturalPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						culturalPropertyDto.setSeizureNumber(rs.getString("seizure_num"));

						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							culturalPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							culturalPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							culturalPropertyDto.setDeleteFlag(false);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR("N");
						}

						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							culturalPropertyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							culturalPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							culturalPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							culturalPropertyDto.setDeleteFlag(false);
						}
						culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
						// The cultural type label is the property column from M_PROPERTY_TYPE. The
						// document, drugs, electrical, explosives and jewellery branches read the
						// same lookup.
						culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
						culturalPropertyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getCulturalDetails(culturalPropertyDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos()
						.add(culturalPropertyDto);

					}
					// Code 11 rows become POIDocumentDto entries.
					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs
								.getString("code_type"));	

						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						//setting property reg number
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));

						pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
						// Copies the caller's language id into the DTO's own user holder, which
						// therefore has to exist after construction. The document, drugs,
						// electrical, explosives, jewellery and other-property branches do this;
						// the remaining branches do not.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIDocumentDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDocumentDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIDocumentDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIDocumentDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIDocumentDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIDocumentDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIDocumentDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIDocumentDto.setSeizureNumber(rs.getString("seizure_num"));
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIDocumentDto.setDeleteFlag(false);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!"".equalsIgnoreCase(crm_srno)&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDocumentDto.setDeleteFlag(true);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIDocumentDto.setIsDocumentFromFIR("N");
							pOIDocumentDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDocumentDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIDocumentDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIDocumentDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDocumentDto.setDeleteFlag(false);
						}
						// Unlike the other branches, the document subtype is stored as a string.
						// documentTypeEng takes the M_PROPERTY_TYPE label.
						pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
						pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
						pOIDocumentDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getDocumentDetails(pOIDocumentDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos()
						.add(pOIDocumentDto);
					}
					// Code 12 rows become POIDrugsDto entries.
					if (rs.getString("property_type_cd").equals("12")) {
						POIDrugsDto pOIDrugsDto = new POIDrugsDto();
						pOIDrugsDto.setPropertyOfCategory(rs
								.getString("code_type"));
						//setting drugs estimated value
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						//setting property reg number
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDrugsDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));

						pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIDrugsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDrugsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIDrugsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIDrugsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
						pOIDrugsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDrugsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIDrugsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIDrugsDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIDrugsDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIDrugsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIDrugsDto.setDeleteFlag(false);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDrugsDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIDrugsDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIDrugsDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIDrugsDto.setDeleteFlag(false);
						}
						pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
						pOIDrugsDto.setDrugsType(rs.getString("property"));
						pOIDrugsDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// Of all the detail loaders, only this one also receives the whole
						// crimeDetailsDto, besides the row DTO and the connection.
						getDrugDetails(pOIDrugsDto,crimeDetailsDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos()
						.add(pOIDrugsDto);
					}
					// Code 13 rows become POIElectrical entries. The item name and id are set
					// together with the shared fields, not after the delete-flag rules.
					if (rs.getString("property_type_cd").equals("13")) {
						POIElectrical pOIElectrical = new POIElectrical();
						pOIElectrical.setPropertyOfCategory(rs
								.getString("code_type"));
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));
						//setting property reg number
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
						pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIElectrical.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIElectrical.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
						pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIElectrical.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIElectrical.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIElectrical.setRemarks(rs.getString("REMARKS"));
						pOIElectrical.setElectricalItemName(rs.getString("property"));
						pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
						pOIElectrical.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIElectrical.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIElectrical.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIElectrical.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIElectrical.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIElectrical.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIElectrical.setDeleteFlag(false);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if(!"".equalsIgnoreCase(crm_srno)&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIElectrical.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIElectrical.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIElectrical.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIElectrical.setDeleteFlag(false);
						}
						pOIElectrical.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getElectricalDetails(pOIElectrical, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals()
						.add(pOIElectrical);
					}
					// Code 14 rows become POIExplosivesDto entries. The type label and id are
					// split, with the id set only after the delete-flag rules.
					if (rs.getString("property_type_cd").equals("14")) {
						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
						pOIExplosivesDto.setPropertyOfCategory(rs
								.getString("code_type"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));
						//setting property reg number
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIExplosivesDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIExplosivesDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIExplosivesDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIExplosivesDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
						pOIExplosivesDto.setExplosiveType(rs.getString("property"));
						pOIExplosivesDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIExplosivesDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						pOIExplosivesDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIExplosivesDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIExplosivesDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if(!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIExplosivesDto.setDeleteFlag(false);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else  if("".equalsIgnoreCase(crm_srno))
						{
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR("N");
						}
						//Interim Saved Flag
						if(!"".equalsIgnoreCase(crm_srno))
						{
							// Here the interim flag is stored after the first delete-flag rules
							// rather than before them. The order has no effect, since the rules
							// read IS_INTERIM_SAVED from the row, not from the DTO.
							pOIExplosivesDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if((!"".equalsIgnoreCase(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIExplosivesDto.setDeleteFlag(true);
						}
						if((!"".equalsIgnoreCase(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIExplosivesDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIExplosivesDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIExplosivesDto.setDeleteFlag(false);
						}
						pOIExplosivesDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
						getExplosiveDetails(pOIExplosivesDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos()
						.add(pOIExplosivesDto);
					}
					// Code 17 rows become POIJewelryDto entries, and PROPERTY_DESC fills the
					// jewellery description.
					if (rs.getString("property_type_cd").equals("17")) {
						POIJewelryDto pOIJewelryDto = new POIJewelryDto();
						pOIJewelryDto.setPropertyOfCategory(rs
								.getString("code_type"));	
						pOIJewelryDto.setPropertyOfCategoryId(rs
								.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						//setting property reg number
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIJewelryDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIJewelryDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIJewelryDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIJewelryDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIJewelryDto.setRemarks(rs.getString("REMARKS"));
						pOIJewelryDto.setJewelryDescription(rs.getString("PROPERTY_DESC"));

						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIJewelryDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIJewelryDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						pOIJewelryDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIJewelryDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIJewelryDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIJewelryDto.setSeizureNumber(rs.getString("seizure_num"));
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							pOIJewelryDto.setDeleteFlag(false);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIJewelryDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIJewelryDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIJewelryDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIJewelryDto.setDeleteFlag(false);
						}
						pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						pOIJewelryDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getJewelryDetails(pOIJewelryDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos()
						.add(pOIJewelryDto);
					}
					// Code 0 rows become POIOtherPropertyDto entries, whose type comes from a
					// different lookup than the other categories.
					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
						pOIOtherPropertyDto.setPropertyOfCategory(rs
								.getString("code_type"));	
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						//setting property reg number
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIOtherPropertyDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));
						pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIOtherPropertyDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIOtherPropertyDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						// type_other_cd is the label from the second m_parentcode join, which
						// matches prop_subtype_cd among entries with MAJOR_PROPERTY 0.
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));
						pOIOtherPropertyDto.setOtherPropertyDescription(rs.getString("PROPERTY_DESC"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							pOIOtherPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						//Set Ncr No
						if(rs.getString("ncr_reg_num")!=null)
						{
							pOIOtherPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						//Interim Saved Flag
						if(!"".equals(crm_srno))
						{
							pOIOtherPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIOtherPropertyDto.setSeizureNumber(rs.getString("seizure_num"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						if(!crm_srno.equalsIgnoreCase("")&& "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR("N");
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIOtherPropertyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							pOIOtherPropertyDto.setDeleteFlag(false);
						}
						pOIOtherPropertyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						getOthersDetails(pOIOtherPropertyDto,con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos()
						.add(pOIOtherPropertyDto);
					}
					//Cyber Crime
					if (rs.getString("property_type_cd").equals("27")) {
						// Code 27 rows become CyberCrimeDto entries. They use their own setter
						// names and keep the nature and owner codes, but no nature or owner label
						// and no value.
						CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
						cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
						cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));	
						cyberCrimeDto.setNatureOfPropertyCD(rs.getInt("PROPERTY_NATURE_CD"));
						cyberCrimeDto.setPropertyBelongsToCD(rs.getInt("PROP_BELONG_TO_CD"));
						cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						// cyber_sub_type is the PROPERTY_TYPE from m_cyber_property, matched on
						// prop_subtype_cd and language.
						cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));	
						cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
						cyberCrimeDto.setIdentificationRequired(rs.getString("IS_IDENTIFICATION_REQD"));
						cyberCrimeDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						cyberCrimeDto.setPerishableNonPerishable(rs.getString("IS_PERISHABLE"));	
						cyberCrimeDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						cyberCrimeDto.setSeizureNumber(rs.getString("seizure_num"));
						//set FIR No
						if(rs.getString("fir_reg_num")!=null)
						{
							cyberCrimeDto.setfIRNumber(rs.getString("fir_reg_num"));
						}
						//setting ncr number
						if(rs.getString("ncr_reg_num")!=null)
						{
							cyberCrimeDto.setnCRNumber(rs.getString("ncr_reg_num"));
						}
						if(!"".equals(crm_srno))
						{
							cyberCrimeDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						// The same ordered rules decide the cyber delete flag. For example, 'A'
						// with no interim flag and no seizure number gives true, and 'N' with a
						// seizure number ends false.
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							cyberCrimeDto.setDeleteFlag(false);
							cyberCrimeDto.setIsCyberFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							cyberCrimeDto.setDeleteFlag(true);
							cyberCrimeDto.setIsCyberFromFIR(rs.getString("IS_FROM_FIR"));
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							cyberCrimeDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							cyberCrimeDto.setDeleteFlag(false);
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							cyberCrimeDto.setDeleteFlag(true);
							cyberCrimeDto.setIsCyberFromFIR("N");
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							cyberCrimeDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							cyberCrimeDto.setDeleteFlag(false);
						}
						cyberCrimeDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// Uses the cyberCrimePropertyDAO field with the open connection as the
						// second argument and null as the third. The DTO is added to the cyber
						// list only after this returns.
						cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, null);
						crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					}
					//WildLife Property
					if (rs.getString("property_type_cd").equals("26")) {
						// Code 26 rows become WildLifePropertyDto entries, which store category,
						// nature, owner and species codes as string keys rather than ints.
						WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
						wildLifePropertyDto.setPropertyCategoryKey(rs.getString("property_type_cd"));
						wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
						// Nature and owner keys and labels are copied only when the code column is
						// non-null and non-empty. A missing code therefore leaves both fields as
						// the DTO had them, instead of the 0 that getInt would give.
						if(rs.getString("PROPERTY_NATURE_CD")!=null && !rs.getString("PROPERTY_NATURE_CD").isEmpty())
						{
							wildLifePropertyDto.setNatureOfPropertyKey(rs.getString("PROPERTY_NATURE_CD"));
							wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
						}
						if(rs.getString("PROP_BELONG_TO_CD")!=null && !rs.getString("PROP_BELONG_TO_CD").isEmpty())
						{
							wildLifePropertyDto.setPropertyBelongsToKey(rs.getString("PROP_BELONG_TO_CD"));
							wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
						}
						wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						wildLifePropertyDto.setTypeOfSpeciesKey(rs.getString("prop_subtype_cd"));
						// SPECIES_TYPE is filled only for rows whose PROPERTY_TYPE_CD is 26,
						// because of the join condition. Every row reaching this branch meets that
						// condition.
						wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
						if(!"".equals(crm_srno))
						{
							wildLifePropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if(!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")) || (!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED"))))
						{	
							wildLifePropertyDto.setDeleteFlag(false);
							wildLifePropertyDto.setIsPropertyFromFir(rs.getString("IS_FROM_FIR"));
						}
						else if(!crm_srno.equalsIgnoreCase("") && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							wildLifePropertyDto.setDeleteFlag(true);
							wildLifePropertyDto.setIsPropertyFromFir(rs.getString("IS_FROM_FIR"));
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")==null)&& "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							wildLifePropertyDto.setDeleteFlag(true);
						}
						if((!"".equals(crm_srno) && (rs.getString("IS_INTERIM_SAVED")==null) && rs.getString("seizure_num")!=null))
						{
							wildLifePropertyDto.setDeleteFlag(false);
						}
						else if("".equalsIgnoreCase(crm_srno))
						{
							wildLifePropertyDto.setDeleteFlag(true);
							wildLifePropertyDto.setIsPropertyFromFir("N");
						}
						if(rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM")!=null)
						{
							wildLifePropertyDto.setDeleteFlag(false);
						}
						if(rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
						{
							wildLifePropertyDto.setDeleteFlag(false);
						}
						wildLifePropertyDto.setLinkSeizureNum(rs.getString("linkedSeizureNum"));
						// Argument order differs from the cyber call: the connection goes third
						// here and the middle argument is null.
						wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, null, con);
						crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
					}
				}
			}
		} catch (Exception ex) {
			// Any exception from the SQL, a detail loader or a null category is logged. The partly
			// filled DTO is then returned, keeping the rows mapped before the failure. The caller
			// gets no sign of the failure beyond the log.
			logger.log(3, ex);
			return crimeDetailsDto;
		} finally {
			// Runs on every path out of the try, including when no statement was prepared and con,
			// rs and stm are all still null.
			releaseJDBCResources(con, rs, stm);
		}
		// Returns the same object that was passed in, so the caller can also read the result
		// through its own reference.
		return crimeDetailsDto;
	}

}
