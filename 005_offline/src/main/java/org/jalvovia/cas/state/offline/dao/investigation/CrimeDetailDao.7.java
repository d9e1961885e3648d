/*
 * Loads the property-of-interest entries for one FIR or NCR number from the latest crime-detail
 * serial and sorts them by property type into the lists of a CrimeDetailsDto. The caller's two
 * flags choose which register column is searched. A serial number is first fetched through
 * CrimeDetailsFirSearchDao, and a query runs only when that serial is non-empty and exactly one
 * flag is set. Each result row is routed by its property_type_cd to one of ten DTO kinds. Each DTO
 * gets the shared columns, a computed delete flag and a from-FIR marker, then goes with the open
 * connection to a per-type detail loader before it is appended. Exceptions raised inside the try
 * block are logged and not rethrown, and the passed-in CrimeDetailsDto is returned.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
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
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * The class has one method and a logger field. getConnection and the get...Details loaders it
 * calls are not declared here, so they resolve from JalvoviaBaseDao or JalvoviaConstants.
 * Implementing JalvoviaConstants brings that interface's constants into scope without
 * qualification.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * This is an instance field, so each CrimeDetailDao holds its own reference from
	 * JalvoviaLogger.getInstance, keyed by this class's name. The numeric first argument to log is
	 * 6 on entry and 3 for every caught exception.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

	/**
	 * Fills crimeDetailsDto with property entries for firNcrNumber and returns that same object.
	 * Flags true/false search fir_reg_num, false/true search ncr_reg_num, and an equal pair runs
	 * no query. loginDto supplies the language id that is bound into the query and copied into
	 * some DTOs. crimeDetailsDto and its current PropertyOfInterestDto must be non-null, because
	 * the flag reset and the serial lookup run before the try block, so an exception there reaches
	 * the caller.
	 */
	public CrimeDetailsDto getPropertyInterestDeatilsFromCrime(boolean statusFir, boolean statusNcr, String firNcrNumber, CrimeDetailsDto crimeDetailsDto, LoggedInUserDto loginDto) {

		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// Marks the incoming property-of-interest object as empty before anything is read. If a
		// query runs, this object is replaced at the result step, so this false reaches the caller
		// only when no query runs: an empty serial or equal flags.
		crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);

		// These stay null until a branch assigns them, so the finally block can tell which
		// resources were opened. columnName and crm_srno start as empty strings rather than null.
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		// columnName names the register column for the serial lookup. crm_srno holds the lookup's
		// result and is compared against "" throughout, both as the gate for running a query and
		// inside each per-row delete-flag rule.
		String columnName = "";
		String crm_srno = "";
		String query = null;

		// statusFir alone picks the lookup column here, while the query branches below also check
		// statusNcr. Example: with statusFir=true and statusNcr=true the serial is looked up by
		// fir_reg_num, but neither query branch matches, so rs stays null.
		if (statusFir) {
			columnName = "fir_reg_num";
			// The returned serial is a gate and an input to the delete-flag tests. It is never
			// bound into the SQL, which finds the highest CRM_DETAIL_SRNO itself. An empty result
			// skips both queries. A null result throws at the first equalsIgnoreCase inside the
			// try, and the catch block logs it.
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber, columnName);
		} else {
			columnName = "ncr_reg_num";
			crm_srno = new CrimeDetailsFirSearchDao().fetchLatestCrimeDetailSerialNo(firNcrNumber, columnName);
		}

		try {

			// The FIR path needs a non-empty serial, statusFir true and statusNcr false.
			if (!crm_srno.equalsIgnoreCase("") && (statusFir && !statusNcr)) {

				// Joins each crime-property row to its property record on registration number and
				// language. The code tables are left-joined, so an unmatched code yields null
				// labels instead of dropping the row. The subquery takes the largest
				// CRM_DETAIL_SRNO for the FIR across all languages and statuses; only rows of that
				// serial with record_status 'C' and the user's language remain. IFNULL turns a
				// missing nature into '' and a missing IS_FROM_FIR into 'N', which the delete-flag
				// rules rely on. prop_subtype_cd is matched against five code tables at once, and
				// each type block reads only its own label.
				query = "select distinct cp.ncr_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.fir_reg_num,curr.currency_type,"
						+ "arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,"
						+ "cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,"
						+ " pro.value,IFNULL(nature.property_nature,'') as property_nature, "
						+ " cp.RECORD_STATUS,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,"
						+ "cp.NCR_REG_NUM,pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,"
						+ "pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON,  pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,pro.VALUE_RECOVERED "
						+ " from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd "
						+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd "
						+ " left join m_property_nature nature on nature.property_nature_cd  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd  "
						+ " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  "+
						"left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  "+
						"left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  "+
						"left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  "+
						"left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  "+
						"left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "+
						"where cp.CRM_DETAIL_SRNO = "
						+ "(Select max(CRM_DETAIL_SRNO) from t_crime_property  where fir_reg_num=?) "
						+ "and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? order by pro.record_created_on ";

				// The connection is taken only once a query is known to run. The same con is later
				// handed to every per-type detail loader inside the row loop while rs is still
				// being read.
				con = getConnection();
				stm = con.prepareStatement(query);

			} else if (!crm_srno.equalsIgnoreCase("") && (!statusFir && statusNcr)) {

				// Uses the same column list and joins as the FIR query, keyed on ncr_reg_num, with
				// one extra condition. The property record itself must have record_status 'C',
				// whereas the FIR query filters only the crime-property row's status.
				query = "select distinct cp.fir_reg_num,pb.belongs_to,pa1.CODE_TYPE as type_other_cd,cp.ncr_reg_num,curr.currency_type,"+
						"arms.arms_category,auto.mv_type,auto.mv_type_cd,pt.property,pro.record_created_on,property_type_cd,"
						+ "cp.IS_INTERIM_SAVED,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type, "
						+ " pro.value,IFNULL(nature.property_nature,'') as property_nature,  "
						+ " cp.RECORD_STATUS ,IFNULL(cp.IS_FROM_FIR,'N') as  IS_FROM_FIR,pro.seizure_num,cp.NCR_REG_NUM,"
						+ "pro.PROPERTY_NATURE_CD,pro.PROP_BELONG_TO_CD ,pro.DISPOSAL_ACTION_TAKEN_CD,pro.KEEP_ACTION_TAKEN_CD,"
						+ "pro.IS_IDENTIFICATION_REQD,pro.IS_SIGNED_ON, pro.REMARKS, pro.IS_PERISHABLE, pro.PERISHABLE_ACTION_TAKEN,"
						+ "pro.VALUE_RECOVERED  from t_crime_property cp join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num "
						+ "and cp.lang_cd=pro.lang_cd and pro.record_status='C' "
						+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  "
						+ "left join m_property_nature nature on nature.property_nature_cd"
						+ "  =pro.property_nature_cd and nature.lang_cd=pro.lang_cd  "
						+ "left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd  " +
						"left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  "+
						"left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd  "+
						"left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd  "+
						"left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd  "+
						"left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "+
						"where cp.CRM_DETAIL_SRNO = "
						+ "(Select max(CRM_DETAIL_SRNO) from t_crime_property  where ncr_reg_num=?) "
						+ "and cp.record_status = 'C' and cp.lang_cd=? and cp.ncr_reg_num=? order by pro.record_created_on ";

				con = getConnection();
				stm = con.prepareStatement(query);

			}
			// Binding repeats the branch conditions used for preparation, so stm is non-null
			// whenever a bind happens. Parameters 1 and 3 both receive firNcrNumber, one for the
			// max-serial subquery and one for the outer filter. Parameter 2 receives the language
			// id as an int.
			if (!crm_srno.equalsIgnoreCase("") && (statusFir && !statusNcr)) {

				stm.setString(1, firNcrNumber);
				stm.setInt(2, loginDto.getLanguageId());
				stm.setString(3, firNcrNumber);
				rs = stm.executeQuery();
			}
			// NCR binding uses the same parameter layout, since both SQL texts place the number,
			// the language id and the number in the same positions.
			if (!crm_srno.equalsIgnoreCase("") && (!statusFir && statusNcr)) {

				stm.setString(1, firNcrNumber);
				stm.setInt(2, loginDto.getLanguageId());
				stm.setString(3, firNcrNumber);
				rs = stm.executeQuery();
			}

			// rs is assigned only when one of the two queries has executed. If no query ran, the
			// CrimeDetailsDto is returned unchanged apart from the flag reset at the start.
			if (rs != null) {

				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();

				// A fresh PropertyOfInterestDto replaces the caller's one as soon as a query has
				// run, even if it returns no rows. Entries already in the old object's lists are
				// dropped from the result. With zero rows, the flag is whatever the new object is
				// constructed with.
				crimeDetailsDto.setPropertyOfInterestDto(propertyInterestDto);

				// Rows arrive in record_created_on order, so each type's list keeps that order.
				// Every row is tested against all ten type codes with separate ifs; because the
				// codes differ, a row lands in at most one list. A row with any other code is read
				// but added nowhere. A null property_type_cd throws at the first equals, which
				// ends the loop and leaves the rows already read in the result.
				while (rs.next()) {

					// This is set on every row; a single row is enough to mark the result as
					// holding property of interest.
					crimeDetailsDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					// Code 4 rows become POIFireArmsDto entries. Integer ids come from getInt,
					// which yields 0 when the column is SQL NULL, while string columns stay null.
					if (rs.getString("property_type_cd").equals("4")) {

						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();

						// code_type comes from the pa join on property_type_cd with major_property
						// '1'. The numeric category id is read separately from property_type_cd as
						// an int, so "4" becomes 4.
						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						// property_nature is never null here because the query wraps it in IFNULL.
						// A missing nature label therefore arrives as an empty string, while
						// PROPERTY_NATURE_CD reads as 0.
						pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setNatureOfPropertyId(rs.getInt("PROPERTY_NATURE_CD"));
						pOIFireArmsDto.setPropertyBelongsId(rs.getInt("PROP_BELONG_TO_CD"));

						pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));

						// The disposal, keeping, identification, signature, remarks, perishable
						// and action columns are copied unchanged as strings. The same group of
						// columns is repeated in every type block below.
						pOIFireArmsDto.setDisposalOfPerishable(rs.getString("DISPOSAL_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
						pOIFireArmsDto.setIdentificationReq(rs.getString("IS_IDENTIFICATION_REQD"));
						pOIFireArmsDto.setSignatureObtained(rs.getString("IS_SIGNED_ON"));
						pOIFireArmsDto.setRemarks(rs.getString("REMARKS"));
						pOIFireArmsDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIFireArmsDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						// Register numbers are copied only when present, so a null column leaves
						// the new DTO's field at its constructed value. JDBC matches column labels
						// case-insensitively, so ncr_reg_num here and NCR_REG_NUM in the seizure
						// rule read the same value.
						if (rs.getString("fir_reg_num") != null) {
							pOIFireArmsDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						if (rs.getString("ncr_reg_num") != null) {
							pOIFireArmsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						// IS_INTERIM_SAVED is copied only for a non-empty serial, matching the
						// guards in the delete-flag rules that follow.
						if (!"".equals(crm_srno)) {
							pOIFireArmsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}

						// seizure_num is copied as it stands and is read again by the last three
						// delete-flag rules, where a non-null seizure number can push the flag to
						// false.
						pOIFireArmsDto.setSeizureNumber(rs.getString("seizure_num"));

						// First pass at the delete flag. Java precedence reads it as (serial and
						// IS_FROM_FIR is Y) or (serial and IS_INTERIM_SAVED is Y); such rows get
						// deleteFlag false, and a row with N gets true. A row whose IS_FROM_FIR is
						// neither Y nor N, such as A, with interim not Y, matches no branch, so
						// the flag and the marker stay untouched.
						if (!crm_srno.equalsIgnoreCase("") && ("Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIFireArmsDto.setDeleteFlag(false);
							// The marker copies IS_FROM_FIR as read. When the match came from the
							// interim test, the marker can be N or A rather than Y.
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR(rs.getString("IS_FROM_FIR"));

						}
						else if ("".equalsIgnoreCase(crm_srno)){
							pOIFireArmsDto.setDeleteFlag(true);
							pOIFireArmsDto.setIsFireArmFromFIR("N");
						}

						// The rules below overwrite the first pass, so their order decides the
						// result, and this one is the only one that sets true. Example: serial
						// present, IS_FROM_FIR 'N', interim null, seizure_num 'S1'. The first pass
						// gives true, then the next rule sees a null interim value with a seizure
						// number and sets false. With IS_FROM_FIR 'A' and both interim and seizure
						// null, only this rule fires, and it sets true.
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIFireArmsDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIFireArmsDto.setDeleteFlag(false);
						}				

						// A row with both a seizure number and an NCR number ends with deleteFlag
						// false, whatever the earlier steps set; the next rule does the same for a
						// seized row marked N. Both only ever set false, so they cannot make a row
						// deletable.
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIFireArmsDto.setDeleteFlag(false);
						}
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIFireArmsDto.setDeleteFlag(false);
						}

						// The subtype id is on the DTO before getFireArmsDetails receives it
						// together with the open connection. arms_category from the
						// firearms-category join fills both type fields after that call returns.
						pOIFireArmsDto.setFireArmsCategoryId(rs.getInt("prop_subtype_cd"));
						getFireArmsDetails(pOIFireArmsDto, con);
						pOIFireArmsDto.setFireArmsType(rs.getString("arms_category"));
						pOIFireArmsDto.setFireArmsCategoryType(rs.getString("arms_category"));
						crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);

					}

					// Code 8 rows become POICurrencyDto entries and carry two amounts: VALUE as
					// the lost or stolen value and VALUE_RECOVERED as the seized or recovered
					// value. The delete-flag steps below mirror the firearms block step for step.
					if (rs.getString("property_type_cd").equals("8")) {

						POICurrencyDto pOICurrencyDto = new POICurrencyDto();

						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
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

						if (rs.getString("fir_reg_num") != null) {
							pOICurrencyDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOICurrencyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						if (!"".equals(crm_srno)) {
							pOICurrencyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOICurrencyDto.setSeizureNumber(rs.getString("seizure_num"));

						if (!crm_srno.equalsIgnoreCase("") && ("Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOICurrencyDto.setDeleteFlag(false);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!"".equalsIgnoreCase(crm_srno)
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOICurrencyDto.setDeleteFlag(true);
							pOICurrencyDto.setIsCurrencyFromFIR("N");
						}

						// These currency override rules match the firearms ones. An A row with no
						// interim value and no seizure becomes deletable, and rows with a seizure
						// number become non-deletable.
						if (!"".equals(crm_srno) && rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOICurrencyDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno) && rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOICurrencyDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOICurrencyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOICurrencyDto.setDeleteFlag(false);
						}

						// The currency type id and label come from prop_subtype_cd and the
						// currency-type join. Both are on the DTO before getCurrencyDetails is
						// called with the shared connection.
						pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
						pOICurrencyDto.setCurrencyType(rs.getString("currency_type"));

						getCurrencyDetails(pOICurrencyDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
					}
					// Code 9 rows become AutomobileDto entries. Unlike the other blocks, the type
					// id is read from auto.mv_type_cd, the matched motor-vehicle code, rather than
					// from prop_subtype_cd. A subtype with no m_mv_type match therefore gives id 0
					// through getInt.
					if (rs.getString("property_type_cd").equals("9")) {
						AutomobileDto automobileDtoDto = new AutomobileDto();

						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));

						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						// VALUE is stored as a string in the estimated-value field. Nothing is
						// parsed here, so the text passes through unchanged.
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						if (!"".equals(crm_srno)) {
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

						if (rs.getString("fir_reg_num") != null) {
							automobileDtoDto.setFirNumber(rs.getString("fir_reg_num"));
						}
						if (rs.getString("ncr_reg_num") != null) {
							automobileDtoDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}
						// Same delete-flag sequence as the firearms block. Here the first pass is
						// bracketed explicitly, which gives the grouping that Java precedence
						// gives in the other blocks.
						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							automobileDtoDto.setDeleteFlag(false);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							automobileDtoDto.setDeleteFlag(true);
							automobileDtoDto.setIsAutomobileFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							automobileDtoDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							automobileDtoDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							automobileDtoDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							automobileDtoDto.setDeleteFlag(false);
						}

						automobileDtoDto.setTypeOfAutomobileId(rs.getInt("mv_type_cd"));
						automobileDtoDto.setTypeOfAutomobile(rs.getString("mv_type"));
						// Both type fields are set before getAutomobileDetails receives the DTO
						// and the connection. The DTO is added to the list only after that call
						// returns.
						getAutomobileDetails(automobileDtoDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
					}
					// Code 10 rows become CulturalPropertyDto entries. Like currency, they take
					// both VALUE and VALUE_RECOVERED, and the type label is the property column
					// from the M_PROPERTY_TYPE join.
					if (rs.getString("property_type_cd").equals("10")) {
						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();

						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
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

						if (!"".equals(crm_srno)) {
							culturalPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						culturalPropertyDto.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							culturalPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							culturalPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							culturalPropertyDto.setDeleteFlag(false);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if ("".equalsIgnoreCase(crm_srno)){
							culturalPropertyDto.setDeleteFlag(true);
							culturalPropertyDto.setIsCulturalFromFIR("N");
						}
						

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							culturalPropertyDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							culturalPropertyDto.setDeleteFlag(false);
						}                                      

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							culturalPropertyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							culturalPropertyDto.setDeleteFlag(false);
						}

						culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
						culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
						getCulturalDetails(culturalPropertyDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
					}
					// Code 11 rows become POIDocumentDto entries. This block and the five after it
					// also copy the user's language id into the DTO's own LoggedInUserDto, which
					// the firearms, currency, automobile and cultural blocks do not.
					// getLoggedInUserDto must return a non-null object here.
					if (rs.getString("property_type_cd").equals("11")) {

						POIDocumentDto pOIDocumentDto = new POIDocumentDto();

						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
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
						if (rs.getString("fir_reg_num") != null) {
							pOIDocumentDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIDocumentDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						pOIDocumentDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIDocumentDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));

						// Same interim copy and delete-flag steps as the earlier blocks, so a
						// document row follows the worked examples given for firearms.
						if (!"".equals(crm_srno)) {
							pOIDocumentDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}

						pOIDocumentDto.setSeizureNumber(rs.getString("seizure_num"));

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIDocumentDto.setDeleteFlag(false);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!"".equalsIgnoreCase(crm_srno)
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDocumentDto.setDeleteFlag(true);
							pOIDocumentDto.setIsDocumentFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIDocumentDto.setIsDocumentFromFIR("N");
							pOIDocumentDto.setDeleteFlag(true);
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDocumentDto.setDeleteFlag(true);
						} 

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIDocumentDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIDocumentDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDocumentDto.setDeleteFlag(false);
						} 
						// The document type is stored as the raw prop_subtype_cd string rather
						// than through getInt, so a NULL subtype stays null instead of becoming 0.
						// The label comes from the M_PROPERTY_TYPE join.
						pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
						pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
						getDocumentDetails(pOIDocumentDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}
					// Code 12 rows become POIDrugsDto entries. The drug name id is the subtype
					// code, and the label is the M_PROPERTY_TYPE property column.
					if (rs.getString("property_type_cd").equals("12")) {

						POIDrugsDto pOIDrugsDto = new POIDrugsDto();

						pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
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

						if (!"".equals(crm_srno)) {
							pOIDrugsDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}

						pOIDrugsDto.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							pOIDrugsDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIDrugsDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIDrugsDto.setDeleteFlag(false);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));

						}  else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIDrugsDto.setDeleteFlag(true);
							pOIDrugsDto.setIsDrugFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDrugsDto.setDeleteFlag(true);
						} 
						
						
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIDrugsDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIDrugsDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIDrugsDto.setDeleteFlag(false);
						} 
						pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
						pOIDrugsDto.setDrugsType(rs.getString("property"));
						getDrugDetails(pOIDrugsDto, con);
						crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
					}
					// Code 13 rows become POIElectrical entries. The item name and id are set
					// early, before the delete-flag steps.
					if (rs.getString("property_type_cd").equals("13")) {

						POIElectrical pOIElectrical = new POIElectrical();

						pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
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

						if (!"".equals(crm_srno)) {
							pOIElectrical.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIElectrical.setSeizureNumber(rs.getString("seizure_num"));

						if (rs.getString("fir_reg_num") != null) {
							pOIElectrical.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIElectrical.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {
							pOIElectrical.setDeleteFlag(false);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!"".equalsIgnoreCase(crm_srno)
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIElectrical.setDeleteFlag(true);
							pOIElectrical.setIsElectricalFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIElectrical.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIElectrical.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIElectrical.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIElectrical.setDeleteFlag(false);
						} 
						// The item fields were filled before the flag rules, so nothing more is
						// copied between the last rule and getElectricalDetails.
						getElectricalDetails(pOIElectrical, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
					}

					// Code 14 rows become POIExplosivesDto entries. The explosive type label is
					// taken from the property column near the top, and only the type id is set
					// after the flag rules.
					if (rs.getString("property_type_cd").equals("14")) {

						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();

						pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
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

						if (rs.getString("fir_reg_num") != null) {
							pOIExplosivesDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIExplosivesDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						if ((!"".equals(crm_srno) && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {
							pOIExplosivesDto.setDeleteFlag(false);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR(rs.getString("IS_FROM_FIR"));
						}
						else if ("".equalsIgnoreCase(crm_srno)){
							pOIExplosivesDto.setDeleteFlag(true);
							pOIExplosivesDto.setIsExplosiveFromFIR("N");
						}

						// IS_INTERIM_SAVED is copied after the first delete-flag pass here instead
						// of before it. This changes no outcome, because every rule reads the
						// column from rs and not from the DTO.
						if (!"".equalsIgnoreCase(crm_srno)) {
							pOIExplosivesDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						if (!"".equalsIgnoreCase(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIExplosivesDto.setDeleteFlag(true);
						}
						if (!"".equalsIgnoreCase(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIExplosivesDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIExplosivesDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIExplosivesDto.setDeleteFlag(false);
						} 
						pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));

						getExplosiveDetails(pOIExplosivesDto, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					}

					// Code 17 rows become POIJewelryDto entries, with the jewelry type id from
					// prop_subtype_cd and the label from the M_PROPERTY_TYPE join.
					if (rs.getString("property_type_cd").equals("17")) {

						POIJewelryDto pOIJewelryDto = new POIJewelryDto();

						pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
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

						if (rs.getString("fir_reg_num") != null) {
							pOIJewelryDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIJewelryDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						pOIJewelryDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIJewelryDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!"".equals(crm_srno)) {
							pOIJewelryDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIJewelryDto.setSeizureNumber(rs.getString("seizure_num"));

						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {

							pOIJewelryDto.setDeleteFlag(false);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));

						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR(rs.getString("IS_FROM_FIR"));

						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIJewelryDto.setDeleteFlag(true);
							pOIJewelryDto.setIsJewelleryFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIJewelryDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIJewelryDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIJewelryDto.setDeleteFlag(false);
						} 

						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIJewelryDto.setDeleteFlag(false);
						} 

						pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
						pOIJewelryDto.setJewelryType(rs.getString("property"));
						getJewelryDetails(pOIJewelryDto, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}

					// Code 0 rows become POIOtherPropertyDto entries. Their type label is
					// type_other_cd, the code_type of the pa1 join on the subtype with
					// MAJOR_PROPERTY 0, instead of the property column the other kinds use.
					if (rs.getString("property_type_cd").equals("0")) {

						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();

						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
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
						// The subtype id is read as an int, so NULL gives 0, while the label comes
						// from the pa1 join.
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						pOIOtherPropertyDto.setRemarks(rs.getString("REMARKS"));

						if (rs.getString("fir_reg_num") != null) {
							pOIOtherPropertyDto.setFirNumber(rs.getString("fir_reg_num"));
						}

						if (rs.getString("ncr_reg_num") != null) {
							pOIOtherPropertyDto.setNcrNumber(rs.getString("ncr_reg_num"));
						}

						pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("IS_PERISHABLE"));
						pOIOtherPropertyDto.setActionTaken(rs.getString("PERISHABLE_ACTION_TAKEN"));
						if (!"".equals(crm_srno)) {
							pOIOtherPropertyDto.setInterimSaved(rs.getString("IS_INTERIM_SAVED"));
						}
						pOIOtherPropertyDto.setSeizureNumber(rs.getString("seizure_num"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
						if ((!crm_srno.equalsIgnoreCase("") && "Y".equalsIgnoreCase(rs.getString("IS_FROM_FIR")))
								|| (!"".equals(crm_srno)
										&& "Y".equalsIgnoreCase(rs.getString("IS_INTERIM_SAVED")))) {
							pOIOtherPropertyDto.setDeleteFlag(false);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						} else if (!crm_srno.equalsIgnoreCase("")
								&& "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR(rs.getString("IS_FROM_FIR"));
						}else if ("".equalsIgnoreCase(crm_srno)){
							pOIOtherPropertyDto.setDeleteFlag(true);
							pOIOtherPropertyDto.setIsOthersFromFIR("N");
						}

						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")==null && "A".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIOtherPropertyDto.setDeleteFlag(true);
						} 
						if (!"".equals(crm_srno)
								&& rs.getString("IS_INTERIM_SAVED") == null && rs.getString("seizure_num")!=null) {
							pOIOtherPropertyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && rs.getString("NCR_REG_NUM") != null) {
							pOIOtherPropertyDto.setDeleteFlag(false);
						} 
						if (rs.getString("seizure_num")!=null && "N".equalsIgnoreCase(rs.getString("IS_FROM_FIR"))) {
							pOIOtherPropertyDto.setDeleteFlag(false);
						} 

						// getOthersDetails receives the DTO and the shared connection before the
						// DTO is added to the other-property list.
						getOthersDetails(pOIOtherPropertyDto, con);

						crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}
				}

			}

		} catch (Exception ex) {
			// Any exception from preparation, binding or the row loop lands here. It is printed
			// and logged but not rethrown, and the method then returns the DTO as filled so far.
			ex.printStackTrace();
			logger.log(3, ex);
		} finally {
			// The result set and the statement are closed in separate try blocks, so a failure
			// closing one still lets the other close. Each is skipped when its query was never
			// prepared or run.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				logger.log(3, e);
			}
			try {
				if (stm != null) {
					stm.close();
				}
			} catch (Exception e) {
				logger.log(3, e);
			}
		}

		// Returns the same object that was passed in, changed in place, so callers may use either
		// their own reference or the return value.
		return crimeDetailsDto;

	}

}
