/*
 * Builds the per-category property lists that a caller's PropertySeizureBaseDto carries, from a
 * single SQL query chosen per call. Control runs in three stages: pick a query string, bind its
 * placeholders, then walk the result set one row at a time. Each row is routed by its
 * property_type_cd text to a category branch. The branch copies columns into a new typed DTO, runs
 * a detail loader on the same open connection, and appends the DTO to the matching list. The
 * connection, statement and result set stay open for the whole walk and are released together in
 * one finally block. The cyber and wildlife detail DAOs are instance fields reused by every call
 * on this object.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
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
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * Loads the properties tied to an FIR or NCR that have no seizure number yet into a
 * PropertySeizureBaseDto, one typed DTO list per property category. Each query is built for one
 * case: FIR in interim mode "N" or "C", or NCR with or without a latest crime-detail serial
 * number. Its parameters are bound later in the same case order, so any change to a query's
 * placeholders must be matched there.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	/**
	 * Looked up by this class's name and used twice per call: once on entry and once in the catch
	 * block with the caught exception.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * One cyber DAO and one wildlife DAO serve every row of every call on this object. Both are
	 * handed this method's connection for their detail lookups.
	 */
	CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();

	/**
	 * Called below as getWildLifePropertyDetails(dto, null, con), with the connection last. The
	 * cyber DAO is called with the connection second and null third, so keep each call's argument
	 * order when editing either one.
	 */
	WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
	
	/**
	 * Method to fetch the Property OF intrest information based on FIRNCR
	 * Registration Number.
	 */
	public PropertySeizureBaseDto getPropertyInterestDeatilsFromCrime(PropertySeizureBaseDto propertySeizureBaseDto,
			LoggedInUserDto loginDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// The flag is cleared first and set again only when at least one row comes back, so an
		// empty result leaves it false. Matching rows are appended to the DTO's existing category
		// lists, which are not cleared here. The same DTO instance is filled in and returned.
		propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		// Declared outside the try so that the finally block can pass all three to
		// releaseJDBCResources. If getConnection fails, con, stm and rs are all still null when
		// they are handed over there.
		java.sql.Connection con = null;
		// Assigned only by executeQuery, so it stays null when preparing or binding fails before
		// that call.
		ResultSet rs = null;
		PreparedStatement stm = null;

		// Assigned only by the four query cases below. Their placeholder counts are five for FIR
		// "N", three for FIR "C", five for NCR with a serial number and four for NCR without one.
		// Each count must equal the number of values bound for that case after prepareStatement.
		String query = null;
		// Set only in the NCR case and passed to the serial-number lookup. The FIR queries name
		// fir_reg_num in their SQL text and never read this variable.
		String columnName = "";
		// Starts empty, and only the NCR lookup below can change it. The selection and both NCR
		// binding blocks test it against "".
		String crm_srno = "";

		// Only whether this serial number is empty is used. It picks between the two NCR queries
		// below and is never bound as a parameter, because those queries find the latest
		// CRM_DETAIL_SRNO themselves with max(). For an FIR it stays "".
		if (propertySeizureBaseDto.isIsNCR()) {
			// Passed as the second argument of the lookup, together with the NCR number as text.
			columnName = "ncr_reg_num";

			// A new search DAO is created on each NCR call. The NCR number must be non-null here,
			// because toString is called on it before the try begins. A null result from the
			// lookup matches neither NCR query branch: "".equalsIgnoreCase(null) is false, so the
			// first NCR test goes on to the null check and fails, and the second NCR test fails
			// too.
			crm_srno = new CrimeDetailsFirSearchDao()
					.fetchLatestCrimeDetailSerialNo(propertySeizureBaseDto.getNcrRegistrationNumber().toString(),
							columnName);
		}

		// The FIR case is tested first, so when both the FIR and NCR flags are set the FIR query
		// is chosen. Within it, only the interim modes "N" and "C" select a query.
		if (propertySeizureBaseDto.isIsFir()) {

			// The mode is compared ignoring case, so "n" and "c" select the same queries. The mode
			// string must be non-null here, since equalsIgnoreCase is called on it.
			if (propertySeizureBaseDto.getIsInInterimMode().equalsIgnoreCase("N")) {
				// Interim mode "N" is a UNION of two selects. The first takes the latest
				// crime-property detail for this FIR: completed, not interim-saved, and with a
				// seizure number of null or 0. The second takes the t_interro_person_property rows
				// of the same FIR whose seizure number is null. UNION drops identical rows and
				// takes its column names from the first select, so a new column must go into both
				// halves at the same position. record_created exists so the combined rows can be
				// ordered by creation time.
				query = "select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
						+ "auto.mv_type,pro.record_created_on, pro.record_created_on as record_created, cp.IS_FROM_FIR,cp.RECORD_CREATED_ON,"
						+ "cp.fir_reg_num,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,"
						+ "pa.code_type,pro.property_nature_cd,pro.prop_belong_to_cd,pro.value,IFNULL(property_nature,'') as property_nature, "
						+ "cp.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,"
						+ "DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro.REMARKS,pt.property, pro.is_perishable,"
						+ "pro.PROPERTY_DESC, pro.perishable_action_taken,pro.VALUE_RECOVERED, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
						+ "from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num "
						+ "and cp.lang_cd=pro.lang_cd and cp.record_status='C' and cp.is_interim_saved is null"
						+ " and (pro.SEIZURE_NUM is null || pro.SEIZURE_NUM = 0)"
						+ " left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' "
						+ "and pa.lang_cd=cp.lang_cd" + " left join m_property_nature pn on "
						+ "pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=cp.lang_cd "
						+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd "
						+ "and pb.lang_cd=cp.lang_cd " + " left join M_PROPERTY_TYPE pt "
						+ "on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " + " left join m_mv_type auto "
						+ "on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " + " left join m_firearms_category arms "
						+ "on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " + " left join m_currency_type curr "
						+ "on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
						+ " left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
						+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
						+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26"
						+ " where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property "
						+ " where fir_reg_num=?) and cp.record_status = 'C' "
						+ " and cp.lang_cd=? and cp.fir_reg_num=? "
						+ "union  " + " select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
						+ "auto.mv_type,pro1.record_created_on, pro1.record_created_on as record_created "
						+ ",null as IS_FROM_FIR,cp.RECORD_CREATED_ON, cp.fir_reg_num,"
						+ "cp.property_type_cd,prop_subtype_cd,pro1.PROP_REG_NUM, " + "pa.code_type,pro1.property_nature_cd,"
						+ "pro1.prop_belong_to_cd,pro1.value, IFNULL(property_nature,'') as property_nature, "
						+ "cp.RECORD_STATUS , IFNULL(belongs_to,'') as belongs_to,"
						+ "DISPOSAL_ACTION_TAKEN_CD, is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on, pro1.REMARKS,"
						+ "pt.property, pro1.is_perishable, pro1.PROPERTY_DESC, "
						+ "pro1.perishable_action_taken,pro1.VALUE_RECOVERED,  mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
						+ "from t_interro_person_property cp join t_property_info pro1 on cp.prop_reg_num =pro1.prop_reg_num and "
						+ " cp.lang_cd=pro1.lang_cd and pro1.record_status='C' and  pro1.SEIZURE_NUM is null"
						+ " left join  m_parentcode pa  on pa.parent_cd=pro1.property_type_cd and pa.major_property='1' "
						+ "and pa.lang_cd=cp.lang_cd" + " left join m_property_nature pn  on pn.property_nature_cd=pro1.property_nature_cd "
						+ "and pn.lang_cd=cp.lang_cd  " + "left join m_property_belongs_to pb on pb.belongs_to_cd=pro1.prop_belong_to_cd  "
						+ "and pb.lang_cd=cp.lang_cd  " + "left join M_PROPERTY_TYPE pt  on pt.property_cd = pro1.prop_subtype_cd "
						+ "and pt.lang_Cd = pro1.lang_cd  "
						+ "left join m_mv_type auto on auto.mv_type_cd = pro1.prop_subtype_cd and auto.lang_cd = pro1.lang_cd  "
						+ "left join m_firearms_category arms on arms.arms_category_cd = pro1.prop_subtype_cd and arms.lang_cd = pro1.lang_cd  "
						+ "left join m_currency_type curr on curr.currency_type_cd = pro1.prop_subtype_cd and curr.lang_Cd = pro1.lang_cd  "
						+ "left join m_parentcode pa1 on pa1.PARENT_CD = pro1.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro1.lang_cd  "
						+ "left join m_cyber_property mcp on pro1.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro1.lang_cd=mcp.lang_cd  "
						+ "left join m_wildlife_species mws on pro1.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro1.lang_cd=mws.lang_cd and pro1.PROPERTY_TYPE_CD=26 "
						+ " where  cp.record_status = 'C' "
						+ " and cp.lang_cd = ? and cp.fir_reg_num=?  " + "order by record_created ";

			} else if (propertySeizureBaseDto.getIsInInterimMode().equalsIgnoreCase("C")) {
				// Interim mode "C" reads only the latest crime-property detail, with no
				// t_interro_person_property half and no UNION. Unseized properties are picked
				// through a subquery on t_property_info where seizure_num is null. Rows come out
				// by property_type_cd descending, and there are three placeholders instead of
				// five. As in every query here, lookup tables are LEFT JOINed on subtype code and
				// language, so a row is kept even when its lookup name is missing.
				query = "select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
						+ "auto.mv_type,pro.record_created_on,cp.IS_FROM_FIR,cp.RECORD_CREATED_ON,"
						+ "cp.fir_reg_num,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,"
						+ "pa.code_type,pro.property_nature_cd,pro.prop_belong_to_cd,pro.value,IFNULL(property_nature,'') as property_nature, "
						+ "cp.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,"
						+ "DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro.REMARKS,pt.property,"
						+ "pro.is_perishable,pro.perishable_action_taken,pro.VALUE_RECOVERED,pro.PROPERTY_DESC, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
						+ "from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num "
						+ "and cp.lang_cd=pro.lang_cd and cp.record_status='C' and cp.is_interim_saved is null"
						+ " left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' "
						+ "and pa.lang_cd=cp.lang_cd" + " left join m_property_nature pn on "
						+ "pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=cp.lang_cd "
						+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd "
						+ "and pb.lang_cd=cp.lang_cd " + " left join M_PROPERTY_TYPE pt "
						+ "on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " + " left join m_mv_type auto "
						+ "on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " + " left join m_firearms_category arms "
						+ "on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " + " left join m_currency_type curr "
						+ "on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
						+ " left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
						+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
						+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26"
						+ " where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property "
						+ " where fir_reg_num=?) and cp.record_status = 'C' "
						+ "and cp.prop_reg_num  in (select prop_reg_num  from t_property_info where fir_regn_num=cp.fir_reg_num and seizure_num is null)"
						+ " and cp.lang_cd=? and cp.fir_reg_num=? and cp.IS_INTERIM_SAVED is null order by pro.property_type_cd desc ";

			}

		}
		else if (!("".equalsIgnoreCase(crm_srno)) && (crm_srno != null) && (propertySeizureBaseDto.isIsNCR())) {
			// query for NCR based on crm_srno
			query = "select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
					+ "auto.mv_type,pro.record_created_on as record_created,pro.record_created_on,cp.IS_FROM_FIR,cp.RECORD_CREATED_ON,"
					+ "cp.ncr_reg_num,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,"
					+ "pa.code_type,pro.property_nature_cd,pro.prop_belong_to_cd,pro.value,IFNULL(property_nature,'') as property_nature, "
					+ "cp.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,"
					+ "DISPOSAL_ACTION_TAKEN_CD,pro.SEIZURE_NUM,is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro.REMARKS,pt.property,"
					+ "pro.is_perishable,pro.perishable_action_taken,  pro.VALUE_RECOVERED, pro.PROPERTY_DESC, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
					+ "from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num "
					+ "and cp.lang_cd=pro.lang_cd and cp.record_status='C' and cp.is_interim_saved is null"
					+ " left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' "
					+ "and pa.lang_cd=cp.lang_cd" + " left join m_property_nature pn on "
					+ "pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=cp.lang_cd "
					+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd "
					+ "and pb.lang_cd=cp.lang_cd " + " left join M_PROPERTY_TYPE pt "
					+ "on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " + " left join m_mv_type auto "
					+ "on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " + " left join m_firearms_category arms "
					+ "on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " + " left join m_currency_type curr "
					+ "on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
					+ " left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
					+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26"
					+ " where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property "
					+ " where ncr_reg_num=?) and cp.record_status = 'C' "
					+ " and cp.lang_cd=? and cp.ncr_reg_num=? "
					+ "and (pro.SEIZURE_NUM is null || pro.SEIZURE_NUM = 0) " + "union "
					+ " select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
					+ "auto.mv_type,pro.record_created_on as record_created, pro.record_created_on,null as IS_FROM_FIR,cp.RECORD_CREATED_ON,"
					+ "cp.ncr_reg_num,cp.property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM," + "pa.code_type,pro.property_nature_cd, "
					+ "pro.prop_belong_to_cd,pro.value,"
					+ "IFNULL(property_nature,'') as property_nature,  "
					+ "cp.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,"
					+ "DISPOSAL_ACTION_TAKEN_CD,pro.SEIZURE_NUM, "
					+ "is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro.REMARKS,pt.property,pro.is_perishable,"
					+ "pro.perishable_action_taken, pro.VALUE_RECOVERED, pro.PROPERTY_DESC, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
					+ "from t_interro_person_property cp  join t_property_info pro on "
					+ "cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd and pro.record_status='C'  "
					+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' "
					+ "and pa.lang_cd=cp.lang_cd  " + "left join m_property_nature pn on "
					+ "pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=cp.lang_cd  "
					+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd "
					+ "and pb.lang_cd=cp.lang_cd  " + "left join M_PROPERTY_TYPE pt " + "on pt.property_cd = pro.prop_subtype_cd "
					+ "and pt.lang_Cd = pro.lang_cd  "
					+ "left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  "
					+ "left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  "
					+ "left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  "
					+ "left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd  "
					+ "left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd  "
					+ "left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "
					+ " where  cp.record_status = 'C' and cp.lang_cd= ? and cp.ncr_reg_num= ? "
					+ "and (pro.SEIZURE_NUM is null || pro.SEIZURE_NUM = 0) " + " order by record_created";

		} else if (propertySeizureBaseDto.isIsNCR() && "".equalsIgnoreCase(crm_srno)) {

			// query for NCR based on ncr_reg_num
			query = "select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
					+ "auto.mv_type,pro.record_created_on as record_created,pro.record_created_on,"
					+ "pro.RECORD_CREATED_ON,pro.ncr_reg_num," + "property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM," + "pa.code_type, "
					+ " pro.property_nature_cd,    "
					+ "pro.prop_belong_to_cd,pro.value,IFNULL(property_nature,'') as property_nature,pro.SEIZURE_NUM,   "
					+ "   pro.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,"
					+ "DISPOSAL_ACTION_TAKEN_CD,     "
					+ "is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro.REMARKS,pt.property,pro.is_perishable,pro.perishable_action_taken,"
					+ "  pro.VALUE_RECOVERED, pro.PROPERTY_DESC, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE " + "from t_property_info pro  "
					+ "    left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' "
					+ "and pa.lang_cd=pro.lang_cd" + "        left join m_property_nature pn on "
					+ "pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd "
					+ "       left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd "
					+ "and pb.lang_cd=pro.lang_cd " + " left join M_PROPERTY_TYPE pt "
					+ "on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " + " left join m_mv_type auto "
					+ "on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " + " left join m_firearms_category arms "
					+ "on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " + " left join m_currency_type curr "
					+ "on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
					+ " left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
					+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26"
					+ "       where  pro.ncr_reg_num=? and major_property='1' and pro.lang_cd=? and pro.RECORD_STATUS = 'C' and "
					+ "cp.IS_FROM_FIR <> 'A' and (pro.SEIZURE_NUM " + "is null || pro.SEIZURE_NUM = 0)  " + "union "
					+ " select curr.currency_type,pa1.CODE_TYPE as type_other_cd,arms.arms_category,"
					+ "auto.mv_type,pro.record_created_on as record_created ,pro.record_created_on,pro.RECORD_CREATED_ON,pro.ncr_reg_num," + "pro.property_type_cd,"
					+ "prop_subtype_cd,pro.PROP_REG_NUM," + "pa.code_type, " + " pro.prop_nature_cd as property_nature_cd,  "
					+ " pro1.prop_belong_to_cd,pro1.value,IFNULL(property_nature,'') as property_nature,pro1.SEIZURE_NUM,   "
					+ " pro.RECORD_STATUS ,IFNULL(belongs_to,'') as belongs_to,"
					+ "DISPOSAL_ACTION_TAKEN_CD,  "
					+ " is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on,pro1.REMARKS,pt.property,pro1.is_perishable,"
					+ "pro1.perishable_action_taken," + "  pro1.VALUE_RECOVERED, pro1.PROPERTY_DESC, mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
					+ "from t_interro_person_property pro " + " join  t_property_info pro1 on pro.PROP_REG_NUM = "
					+ "pro1.PROP_REG_NUM and pro1.lang_cd = pro.lang_cd  " + " left join  m_parentcode pa on "
					+ "pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=pro.lang_cd     "
					+ " left join m_property_nature pn on "
					+ "pn.property_nature_cd=pro.prop_nature_cd and pn.lang_cd=pro.lang_cd      "
					+ " left join m_property_belongs_to pb on "
					+ "pb.belongs_to_cd=pro1.prop_belong_to_cd and pb.lang_cd=pro.lang_cd   " + "left join M_PROPERTY_TYPE pt "
					+ "on pt.property_cd = pro1.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " + " left join m_mv_type auto "
					+ "on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " + " left join m_firearms_category arms "
					+ "on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " + " left join m_currency_type curr "
					+ "on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
					+ " left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ " left join m_cyber_property mcp on pro1.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro1.lang_cd=mcp.lang_cd "
					+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26"
					+ "      where "
					+ "  major_property='1' and   pro.lang_cd= ? and pro.ncr_reg_num= ? and pro.RECORD_STATUS = 'C' and pro1.SEIZURE_NUM "
					+ "is null  order by record_created ";
		}

		// Query selection above runs before this try. An exception thrown there, for example from
		// a null interim mode on an FIR or a null NCR number, is not caught by the handler below
		// and reaches the caller.
		try {
			// The connection comes from the base class and is held for the whole method. Every
			// detail loader called inside the row loop uses it too.
			con = getConnection();
			// The statement is prepared from whichever query string the selection above produced.
			// Nothing is bound yet, so the set calls that follow must fill every placeholder
			// before executeQuery runs.
			stm = con.prepareStatement(query);

			// This test uses the same FIR flag as the selection, so the FIR numbering below
			// applies to both FIR query shapes.
			if (propertySeizureBaseDto.isIsFir()) {

				// Placeholder order for the FIR queries is: 1 the FIR number inside the
				// max(CRM_DETAIL_SRNO) subquery, 2 the language, 3 the FIR number of the outer
				// filter. The "C" query has only these three. The "N" query's second select adds 4
				// the language and 5 the FIR number.
				stm.setString(1, propertySeizureBaseDto.getFirRegistrationNumber().toString());
				// The language id is bound as an int against lang_cd. The FIR number is bound as
				// text through toString, so getFirRegistrationNumber must not return null here.
				stm.setInt(2, loginDto.getLanguageId());
				stm.setString(3, propertySeizureBaseDto.getFirRegistrationNumber().toString());
				// The mode is checked again here, ignoring case as in the selection, and the two
				// tests must stay aligned. For example, mode "n" chose the UNION query, and this
				// test passes too, so all five slots are filled. For "C" the statement has only
				// three slots, so slots 4 and 5 must not be set.
				if (propertySeizureBaseDto.getIsInInterimMode().equalsIgnoreCase("N")) {
					// Slots 4 and 5 belong to the t_interro_person_property half of the UNION.
					// That half filters only by language, FIR number, record status and a null
					// seizure number, with no latest-serial subquery.
					stm.setInt(4, loginDto.getLanguageId());
					stm.setString(5, propertySeizureBaseDto.getFirRegistrationNumber().toString());
				}
			}

			// NCR with a serial number follows the same five-slot pattern as the FIR "N" query.
			// The NCR number goes into the subquery, then language and NCR number for each half of
			// the UNION.
			if (propertySeizureBaseDto.isIsNCR() && !("".equalsIgnoreCase(crm_srno))) {
				stm.setString(1, propertySeizureBaseDto.getNcrRegistrationNumber().toString());
				stm.setInt(2, loginDto.getLanguageId());
				stm.setString(3, propertySeizureBaseDto.getNcrRegistrationNumber().toString());
				// As in the FIR "N" query, slots 4 and 5 feed the t_interro_person_property half.
				// That half has no max(CRM_DETAIL_SRNO) filter, but it does require the seizure
				// number to be null or 0.
				stm.setInt(4, loginDto.getLanguageId());
				stm.setString(5, propertySeizureBaseDto.getNcrRegistrationNumber().toString());

			}

			// NCR without a serial number: the first select filters by NCR number before language,
			// and the second by language before NCR number. That gives the order NCR, language,
			// language, NCR.
			if (propertySeizureBaseDto.isIsNCR() && "".equalsIgnoreCase(crm_srno)) {
				// The first select of this query reads t_property_info directly, filtering by its
				// own ncr_reg_num. That is why there is no serial subquery here and no fifth slot.
				stm.setString(1, propertySeizureBaseDto.getNcrRegistrationNumber().toString());
				stm.setInt(2, loginDto.getLanguageId());
				stm.setInt(3, loginDto.getLanguageId());
				stm.setString(4, propertySeizureBaseDto.getNcrRegistrationNumber().toString());
			}

			// Both halves of a UNION come back in one result set. For the FIR "N" query and both
			// NCR queries the rows are ordered by record_created, so entries reach each category
			// list in creation order.
			rs = stm.executeQuery();

			// Each row enters at most one branch below, because the category codes are distinct. A
			// row whose property_type_cd matches none of them still marks the DTO as holding
			// property of interest but adds no entry.
			while (rs.next()) {
				// This runs before any type test. So a row that throws part-way through its branch
				// has already turned the flag on, even though it adds no entry.
				propertySeizureBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

				// property_type_cd is compared as text, so the column must read exactly "4" here.
				// A null value makes equals throw, which ends the loop through the catch below
				// with only the earlier rows loaded.
				if (rs.getString("property_type_cd").equals("4")) {

					// A fresh DTO is built for each row. It joins the firearms list only after
					// every setter and its detail loader have finished, so a row that throws
					// part-way leaves no partial entry behind.
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();

					// code_type is the category name from m_parentcode, joined on property_type_cd
					// with major_property '1' and the row's language. It is null when that join
					// finds no row.
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
					// getInt parses the matched text, so this is 4 for every firearms entry.
					pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));

					// The subtype code is stored twice: here as the category id and below as the
					// type id. getInt turns a null subtype into 0 in both places.
					pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
					// The label VALUE matches the lower-case value column because labels are
					// matched without regard to case. The estimate is kept as text and not parsed.
					pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
					// The nature and belongs-to codes are read with getInt, so a missing code
					// becomes 0. The names beside them come through IFNULL, so a missing name
					// becomes an empty string instead.
					pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIFireArmsDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					// The action-taken text for perishables comes straight from
					// pro.perishable_action_taken and is null when that column is null.
					pOIFireArmsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIFireArmsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIFireArmsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
					// arms_category comes from m_firearms_category, joined on the subtype code and
					// language. It is null for a subtype with no match there.
					pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					pOIFireArmsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					// Every select list names record_created_on more than once, with labels that
					// differ only in case. JDBC matches labels without regard to case and returns
					// the first match, so this reads the earliest such column
					// (pro.record_created_on), not cp.RECORD_CREATED_ON.
					pOIFireArmsDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));

					// Both numbers are read by label, so the label must exist in the query that
					// ran. fir_reg_num is selected only by the FIR queries and ncr_reg_num only by
					// the NCR queries.
					if (propertySeizureBaseDto.isIsFir()) {
						pOIFireArmsDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					// This test is separate from the FIR test above. If both flags were set, the
					// NCR number read here would replace the FIR number.
					if (propertySeizureBaseDto.isIsNCR()) {
						pOIFireArmsDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						// Entries loaded for an NCR are marked as not to be inserted. FIR entries
						// keep the DTO's default.
						pOIFireArmsDto.setIsToBeInserted(false);
					}

					// This is set on every matched row and never cleared here. With no rows it
					// keeps whatever value it already had.
					propertySeizureBaseDto.setInsertCrime(true);
					// The detail loaders get the open connection and run while rs is still being
					// read. The connection, statement and result set are released only in the
					// finally block after the loop, so the loaders must leave the connection open.
					getFireArmsDetails(pOIFireArmsDto, con);
					// This is cleared after the loader returns, so the entry always ends with a
					// false delete flag, whatever the loader set.
					pOIFireArmsDto.setDeleteFlag(false);
					// Appended last, so within each category the list order follows the result-set
					// order.
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);

				}

				// A row already handled as firearms still runs through this test and every later
				// one. Each test reads property_type_cd again as text and compares it exactly, so
				// a value such as "04" or " 4" matches no branch and adds nothing.
				if (rs.getString("property_type_cd").equals("8")) {

					// Currency rows read two amounts that are kept apart: VALUE goes into the lost
					// or stolen field, and VALUE_RECOVERED goes into the seized or recovered
					// field.
					POICurrencyDto pOICurrencyDto = new POICurrencyDto();

					pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
					// The currency type id is set here and again below from the same column, so
					// the second call stores the same number.
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
					pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOICurrencyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOICurrencyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOICurrencyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOICurrencyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOICurrencyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOICurrencyDto.setRemarks(rs.getString("REMARKS"));
					// currency_type is the name from m_currency_type, matched on subtype code and
					// language. It is null when nothing matches.
					pOICurrencyDto.setCurrencyType(rs.getString("currency_type"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOICurrencyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {
						pOICurrencyDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						pOICurrencyDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOICurrencyDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// Like every loader here, this one runs before the delete flag is cleared and
					// before the list add, using the connection that rs is still being read
					// through.
					getCurrencyDetails(pOICurrencyDto, con);
					pOICurrencyDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);

				}

				if (rs.getString("property_type_cd").equals("9")) {

					// Automobile rows, code 9, take their type name from the m_mv_type join. The
					// subtype code is stored as the type id twice, with the same value both times.
					AutomobileDto automobileDtoDto = new AutomobileDto();

					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					// The automobile estimate is copied from VALUE as text. Unlike currency,
					// cultural and jewelry, VALUE_RECOVERED is not read for this category.
					automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
					automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
					automobileDtoDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					automobileDtoDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					automobileDtoDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					automobileDtoDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					automobileDtoDto.setSignatureObtained(rs.getString("is_signed_on"));
					automobileDtoDto.setRemarks(rs.getString("REMARKS"));
					// mv_type is null when no motor-vehicle type matches the subtype in this
					// language.
					automobileDtoDto.setTypeOfAutomobile(rs.getString("mv_type"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					automobileDtoDto.setPerishableRadioButton(rs.getString("is_perishable"));
					automobileDtoDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));

					if (propertySeizureBaseDto.isIsFir()) {
						automobileDtoDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						automobileDtoDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						automobileDtoDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// The automobile detail loader is passed the open connection only, with no
					// language id.
					getAutomobileDetails(automobileDtoDto, con);
					automobileDtoDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
				}

				if (rs.getString("property_type_cd").equals("10")) {

					// Cultural rows, code 10, take the name from M_PROPERTY_TYPE (column
					// property). They store it twice, as the type and as the type name, and they
					// keep both the estimated and the recovered values.
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();

					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					culturalPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					culturalPropertyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					culturalPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					culturalPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					culturalPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					culturalPropertyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					culturalPropertyDto.setRemarks(rs.getString("REMARKS"));
					culturalPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// Both name setters read the same property column, so they always hold the
					// same text, or both hold null when the join finds nothing.
					culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyTypeName(rs.getString("property"));
					// VALUE_RECOVERED fills the seized or recovered estimate, while the plain
					// estimate was already set from VALUE above.
					culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));

					if (propertySeizureBaseDto.isIsFir()) {
						culturalPropertyDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						culturalPropertyDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						culturalPropertyDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					getCulturalDetails(culturalPropertyDto, con);
					culturalPropertyDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
				}

				if (rs.getString("property_type_cd").equals("11")) {

					// Document rows, code 11, read the subtype code with getString, not getInt. A
					// null subtype therefore stays null here instead of becoming 0.
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();

					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
					// The same text code serves as both document id and document type.
					// setDocumentType is called again below with that same column, so its value
					// does not change.
					pOIDocumentDto.setDocumentId(rs.getString("prop_subtype_cd"));
					pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDocumentDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIDocumentDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIDocumentDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDocumentDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDocumentDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDocumentDto.setRemarks(rs.getString("REMARKS"));
					pOIDocumentDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// setDocumentTypeEng gets the M_PROPERTY_TYPE name, which is looked up in the
					// row's language like every other joined name in these queries.
					pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
					pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
					// Document, drugs, electrical, explosives, jewelry and other-property DTOs get
					// the caller's language id on their own user object before their details are
					// loaded.
					pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));

					pOIDocumentDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {

						pOIDocumentDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {

						pOIDocumentDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOIDocumentDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// This loader takes a third argument, passed as true. The other loaders take
					// just the DTO and the connection, except drugs, which also gets the base DTO.
					getDocumentDetails(pOIDocumentDto, con, true);
					pOIDocumentDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
				}

				if (rs.getString("property_type_cd").equals("12")) {
					// Drug rows, code 12, put the M_PROPERTY_TYPE name into both drug type and
					// drug name. They also set the name id twice from the subtype code.
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();

					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDrugsDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIDrugsDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIDrugsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDrugsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDrugsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDrugsDto.setRemarks(rs.getString("REMARKS"));
					pOIDrugsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDrugsDto.setDrugsType(rs.getString("property"));
					pOIDrugsDto.setDrugsName(rs.getString("property"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					// getLoggedInUserDto must return an object here, because the language id is
					// written straight onto it.
					pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));

					pOIDrugsDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {

						pOIDrugsDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {

						pOIDrugsDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOIDrugsDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// Unlike the other loaders, this one also receives the base DTO that the row
					// loop is still filling.
					getDrugDetails(pOIDrugsDto, propertySeizureBaseDto, con);
					pOIDrugsDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);

				}

				if (rs.getString("property_type_cd").equals("13")) {

					// Electrical rows, code 13, have no join of their own. The item name is the
					// M_PROPERTY_TYPE name, and the item id is the subtype code.
					POIElectrical pOIElectrical = new POIElectrical();

					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
					pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
					pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
					pOIElectrical.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIElectrical.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIElectrical.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIElectrical.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIElectrical.setSignatureObtained(rs.getString("is_signed_on"));
					pOIElectrical.setRemarks(rs.getString("REMARKS"));
					pOIElectrical.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIElectrical.setElectricalItemName(rs.getString("property"));
					pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
					pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));

					pOIElectrical.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {
						pOIElectrical.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						pOIElectrical.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOIElectrical.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// The regular detail loader runs first. The multiple-id loader below is then
					// called on the same DTO, the same connection and the caller's language id.
					getElectricalDetails(pOIElectrical, con);
					pOIElectrical.setDeleteFlag(false);

					// This runs after getElectricalDetails and uses the registration number set
					// from PROP_REG_NUM above.
					loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con, loginDto.getLanguageId(), pOIElectrical);

					// Added only after both loaders ran, so a failure in either one leaves this
					// row out of the electrical list.
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
				}

				if (rs.getString("property_type_cd").equals("14")) {

					// Explosive rows, code 14, set the type id twice from the subtype code and
					// take the type name from M_PROPERTY_TYPE.
					POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();

					pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIExplosivesDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIExplosivesDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIExplosivesDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIExplosivesDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIExplosivesDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIExplosivesDto.setRemarks(rs.getString("REMARKS"));
					pOIExplosivesDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIExplosivesDto.setExplosiveType(rs.getString("property"));
					pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					// The creation time read here is the first record_created_on column in the
					// select list, as it is in every branch.
					pOIExplosivesDto.setRecCreatedON(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {
						pOIExplosivesDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						pOIExplosivesDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOIExplosivesDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// The explosives loader gets only the DTO and the connection. The language id
					// it may need was already placed on the DTO's own user object above.
					getExplosiveDetails(pOIExplosivesDto, con);

					pOIExplosivesDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
				}

				if (rs.getString("property_type_cd").equals("17")) {

					// Jewelry rows, code 17, and other-property rows, code 0, are the only two
					// categories that read PROPERTY_DESC into a description field.
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();

					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIJewelryDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIJewelryDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIJewelryDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIJewelryDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIJewelryDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIJewelryDto.setRemarks(rs.getString("REMARKS"));
					pOIJewelryDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIJewelryDto.setJewelryDescription(rs.getString("PROPERTY_DESC"));
					pOIJewelryDto.setJewelryType(rs.getString("property"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					// VALUE_RECOVERED fills the recovered, stolen or seized estimate, next to the
					// VALUE estimate set above.
					pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));
					pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIJewelryDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {
						pOIJewelryDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						pOIJewelryDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOIJewelryDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					getJewelryDetails(pOIJewelryDto, con);
					pOIJewelryDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				}

				if (rs.getString("property_type_cd").equals("0")) {

					// Code 0 is the other-property category. Its type name ends up taken from
					// type_other_cd, not from M_PROPERTY_TYPE.
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();

					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));

					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
					pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
					// This first assignment is kept only until the type_other_cd override further
					// down replaces it.
					pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("property"));
					pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIOtherPropertyDto.setNatureOfPropertyId(rs.getInt("property_nature_cd"));
					pOIOtherPropertyDto.setPropertyBelongsId(rs.getInt("prop_belong_to_cd"));
					pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIOtherPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIOtherPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));
					pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIOtherPropertyDto.setOtherPropertyDescription(rs.getString("PROPERTY_DESC"));
					// type_other_cd comes from the m_parentcode join with MAJOR_PROPERTY 0 on the
					// subtype code. It replaces the property value set a few lines above and is
					// null when that join finds nothing.
					pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
					// The type id is set a second time from prop_subtype_cd, with the same value
					// as the first time.
					pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
					pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					pOIOtherPropertyDto.setRecCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {
						pOIOtherPropertyDto.setFirNcrNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {
						pOIOtherPropertyDto.setFirNcrNumber(rs.getString("ncr_reg_num"));
						pOIOtherPropertyDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					getOthersDetails(pOIOtherPropertyDto, con);
					pOIOtherPropertyDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}

				if (rs.getString("property_type_cd").equals("27")) {

					// Cyber rows, code 27, fill a CyberCrimeDto whose setters are named
					// differently from the POI DTOs. The content-type name comes from
					// m_cyber_property through the cyber_sub_type alias.
					CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();

					cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
					// Neither VALUE nor REMARKS nor KEEP_ACTION_TAKEN_CD is read for this
					// category. Only codes, names, flags, status and the creation time are copied.
					cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
					cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
					cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
					cyberCrimeDto.setNatureOfProperty(rs.getString("property_nature"));
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					cyberCrimeDto.setNatureOfPropertyCD(rs.getInt("property_nature_cd"));
					cyberCrimeDto.setPropertyBelongsToCD(rs.getInt("prop_belong_to_cd"));
					cyberCrimeDto.setPerishableNonPerishable(rs.getString("is_perishable"));
					cyberCrimeDto.setActionTaken(rs.getString("perishable_action_taken"));
					cyberCrimeDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					cyberCrimeDto.setSignatureObtained(rs.getString("is_signed_on"));
					cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					cyberCrimeDto.setRecordCreatedOn(rs.getString("RECORD_CREATED_ON"));
					if (propertySeizureBaseDto.isIsFir()) {
						cyberCrimeDto.setfIRNCRNumber(rs.getString("fir_reg_num"));
					}

					if (propertySeizureBaseDto.isIsNCR()) {

						cyberCrimeDto.setfIRNCRNumber(rs.getString("ncr_reg_num"));
						cyberCrimeDto.setIsToBeInserted(false);
					}

					propertySeizureBaseDto.setInsertCrime(true);
					// The detail lookup goes through the shared cyber DAO field, with this
					// method's connection and null as its third argument.
					cyberCrimePropertyDAO.getCyberPropertyDetails(cyberCrimeDto, con, null);

					cyberCrimeDto.setDeleteFlag(false);
					propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
				}

				if (rs.getString("property_type_cd").equals("26")) {

					// Wildlife rows, code 26, keep every code as a string, so each int column is
					// turned into text with String.valueOf. Unlike the other branches, most
					// optional values here are set only when they are not empty.
					WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();

					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					// The matched code is parsed to an int and turned back into text, so the key
					// is "26" for every wildlife entry.
					wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("property_type_cd")));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					// getInt returns 0 for SQL NULL, so a missing subtype code becomes the key
					// "0".
					wildLifePropertyDto.setTypeOfSpeciesKey(String.valueOf(rs.getInt("prop_subtype_cd")));
					// SPECIES_TYPE comes from a join limited to PROPERTY_TYPE_CD 26, so it is
					// filled only for wildlife rows like this one, and is null when no species
					// matches.
					wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));

					// property_nature and belongs_to are wrapped in IFNULL(..., '') in every
					// query, so an empty string, not null, means the value is absent, and the
					// setter is skipped then.
					if (!"".equals(rs.getString("property_nature"))) {
						wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					}
					if (!"".equals(rs.getString("belongs_to"))) {
						wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					}
					// The text value is checked for null first because getInt turns SQL NULL into
					// 0. This way the key stays unset instead of becoming "0".
					if (rs.getString("property_nature_cd") != null && !"".equals(rs.getString("property_nature_cd"))) {
						wildLifePropertyDto.setNatureOfPropertyKey(String.valueOf(rs.getInt("property_nature_cd")));
					}

					if (rs.getString("prop_belong_to_cd") != null && !"".equals(rs.getString("prop_belong_to_cd"))) {
						wildLifePropertyDto.setPropertyBelongsToKey(String.valueOf(rs.getInt("prop_belong_to_cd")));
					}

					// These columns have no IFNULL, so only an empty string is skipped. A null
					// value passes the check and is set as null.
					if (!"".equals(rs.getString("is_perishable"))) {
						wildLifePropertyDto.setPropertyType(rs.getString("is_perishable"));
					}

					if (!"".equals(rs.getString("perishable_action_taken"))) {
						wildLifePropertyDto.setActionTaken(rs.getString("perishable_action_taken"));
					}

					if (!"".equals(rs.getString("is_identification_reqd"))) {
						wildLifePropertyDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					}

					if (!"".equals(rs.getString("is_signed_on"))) {
						wildLifePropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					}
					wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					wildLifePropertyDto.setRecordCreatedOn(rs.getString("RECORD_CREATED_ON"));

					// The wildlife DTO keeps the FIR and NCR numbers in separate fields, unlike
					// the single FIR/NCR number used by the other branches.
					if (propertySeizureBaseDto.isIsFir()) {
						wildLifePropertyDto.setFirNumber(rs.getString("fir_reg_num"));
					}
					if (propertySeizureBaseDto.isIsNCR()) {
						wildLifePropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						wildLifePropertyDto.setIsToBeInserted(false);
					}
					propertySeizureBaseDto.setInsertCrime(true);
					// The same connection that rs is still being read through is passed in as the
					// third argument.
					wildLifePropertyDAO.getWildLifePropertyDetails(wildLifePropertyDto, null, con);
					wildLifePropertyDto.setDeleteFlag(false);

					// This is the last category test. A row that matched none of the twelve codes
					// leaves the loop body having added nothing.
					propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
				}

			}

		} catch (Exception ex) {
			// Any SQL or mapping error is printed and logged, and no exception reaches the caller.
			// The DTO comes back holding whatever rows were added before the failure.
			ex.printStackTrace();
			// The exception is printed first and then passed to the logger.
			logger.log(3, ex);
			// Java runs the finally block before this return completes, so resources are released
			// on the error path as well.
			return propertySeizureBaseDto;
		} finally {
			// This runs on both the normal and the error path, after every loader that shared the
			// connection has finished.
			releaseJDBCResources(con, rs, stm);
		}
		return propertySeizureBaseDto;

	}

}
