/*
 * Builds the property section of a case progress report for one FIR. A single joined query reads
 * the current property rows tied to the FIR's latest crime-detail serial number. Each row is
 * routed by its property type code into a category-specific DTO, which is added to a list on a
 * fresh PropertyOfInterestDto attached to the report. For most categories a detail helper is then
 * called on the same open connection, so all of those calls must finish before the finally block
 * releases it. Stolen and recovered states become localized Yes/No text from the passed resource
 * bundle, and the session language from CCTNSAPP picks the language rows in the query.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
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
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * getConnection and releaseJDBCResources come from the generic utility DAO. The per-category
 * helpers such as getFireArmsDetails are called without a qualifier, so they come from that base
 * class or from FIRInterface.
 */
public class CaseProgressReportDao  extends JalvoviaGenericUtilityDao implements FIRInterface{
	/**
	 * The logger is created once per DAO instance and is used both for the entry trace and for the
	 * error path in the catch block.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	// Reads the properties of interest linked to the latest crime detail of the case's FIR
	// and fills the matching property DTOs for the case progress report.
	public CaseProgressReportBaseDto getPropertyInterestDeatilsFromCrime(CaseProgressReportBaseDto caseProgressReportBaseDto,
			ResourceBundle resourcebundle) {
		// Logs entry at level 6. The text names a shorter signature than the method's real one, so
		// searching the logs by this method's full name will not find the entry.
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		// This marks the DTO the caller passed in, so getPropertyOfInterestDto() must already be
		// non-null on entry. If anything throws before the query returns, this object stays
		// attached to the report with the flag false.
		caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		// These are declared outside the try so the finally block can release whichever of them
		// were actually opened. Any that were never assigned are still null at that point.
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		try {
			// The inner join keeps only properties whose info row is current ('C') and in the same
			// language. The left joins add optional columns: the dispatch agency and date, the
			// subtype name, the belongs-to text, the category name (pa, major_property 1), the
			// 'other' subtype name (pa1, major_property 0), the cyber subtype name, and the
			// species name (only when the type is 26). A property with several agency rows comes
			// back once per agency row, so it is added to its list several times.
			query = "select property_type_cd,pa1.CODE_TYPE as type_other_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,pt.property, pro.value, cp.RECORD_STATUS,pro.PROPERTY_NATURE_CD,"
					+ "pea.SENT_TO_EXT_AGENCY_DT,pea.SENT_TO_EXT_AGENCY,"
					+ "IFNULL(mpb.BELONGS_TO,'') AS belongs_to,pro.prop_belong_to_cd, "
					+" mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
					+ "from t_crime_property cp "
					+ "join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd and pro.record_status='C' "
					+ " left join t_property_ext_agency pea on pea.PROP_REG_NUM = pro.prop_reg_num and pea.lang_cd = pro.lang_cd "
					+ " left join m_external_agency mext on mext.agency_cd = pea.SENT_TO_EXT_AGENCY and mext.lang_cd = pea.lang_cd "
					+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
					+" LEFT JOIN m_property_belongs_to mpb ON mpb.BELONGS_TO_CD=pro.PROP_BELONG_TO_CD AND mpb.lang_cd=pro.lang_cd "
					+ " left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1'"
					+" and pa.lang_cd=cp.lang_cd "
					+" left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
					+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "
					+"where cp.CRM_DETAIL_SRNO = "
					+"(Select max(CRM_DETAIL_SRNO) from t_crime_property "
					+" where fir_reg_num=?)"
					+ " and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? ";
			// The same connection is passed into every detail helper below. It must stay open for
			// the whole loop and is closed only in the finally block.
			con = getConnection();
			stm = con.prepareStatement(query);

			// The first placeholder sits inside the subquery that finds the maximum
			// CRM_DETAIL_SRNO for the FIR. That subquery filters by neither status nor language,
			// so the latest serial is chosen before the outer filters apply.
			stm.setString(1, caseProgressReportBaseDto.getFirNumber());
			// The second placeholder is the language code. It comes from the logged-in user's
			// session, so the names returned follow that user's language.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The third placeholder repeats the FIR number for the outer query. Swapping the order
			// of these setters would bind the language into the subquery instead of the FIR
			// number.
			stm.setString(3, caseProgressReportBaseDto.getFirNumber());
			rs = stm.executeQuery();
			// Under JDBC, executeQuery returns a result set even when no rows match. A fresh DTO
			// is therefore installed on the report even for an FIR with no properties.
			if (rs != null) {

				// Replacing the caller's DTO drops any lists it already held, so calling this
				// method twice does not add the same properties twice.
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();

				// From here on, the report refers to the new DTO. Its isPropertyOfInterest flag is
				// set true only when at least one row is read; otherwise it keeps whatever value a
				// new PropertyOfInterestDto starts with.
				caseProgressReportBaseDto.setPropertyOfInterestDto(propertyInterestDto);
				// Each row is one property, or one property per dispatch-agency row. The checks
				// below are independent ifs on property_type_cd. A row whose code matches none of
				// them still sets the flag but is added to no list.
				while (rs.next()) {
					// Any row counts, even one whose type code has no branch below.
					caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					// property_type_cd is compared as a string. If it is NULL, equals throws a
					// NullPointerException, the catch returns the report with only the rows read
					// so far, and the remaining rows are skipped.
					if (rs.getString("property_type_cd").equals("4")) {

						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						// getInt reads the same code as a number, so the string "4" becomes the id
						// 4. SQL NULL columns read through getInt become 0.
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						// The nature code drives two flags. With "3", stolen is Yes and recovered
						// is No; with "7", stolen is No and recovered is Yes; with any other
						// non-empty code, such as "5", both are No. A NULL or empty code leaves
						// both unset. A key missing from the bundle throws
						// MissingResourceException, which the catch handles.
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}

						// The query wraps belongs_to in IFNULL, so a property with no matching
						// belongs-to row yields an empty string rather than null.
						pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
						// The agency code and dispatch date both come from the left-joined agency
						// table. Both are null when the property was never sent out.
						pOIFireArmsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIFireArmsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setFireArmsType(rs.getString("property"));

						// The detail helper receives the partly filled DTO and the open
						// connection. It must run before the finally block releases that
						// connection.
						getFireArmsDetails(pOIFireArmsDto, con);
						// Every property read here is marked as not deleted, whatever its stored
						// record status flag says.
						pOIFireArmsDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);

					}
					// Currency follows the same pattern as firearms. The subtype id goes to
					// currencyTypeId and the subtype name from M_PROPERTY_TYPE goes to
					// currencyType.
					if (rs.getString("property_type_cd").equals("8")) {
						POICurrencyDto pOICurrencyDto = new POICurrencyDto();
						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOICurrencyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOICurrencyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setCurrencyType(rs.getString("property"));
						// Like the other helpers, this runs inside the loop on the shared
						// connection, so any failure in it ends the loop through the catch.
						getCurrencyDetails(pOICurrencyDto, con);
						pOICurrencyDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);

					}
					// Automobiles use the same mapping. The estimated value is kept as the raw
					// string from the VALUE column.
					if (rs.getString("property_type_cd").equals("9")) {

						AutomobileDto automobileDtoDto = new AutomobileDto();
						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
						automobileDtoDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						automobileDtoDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setTypeOfAutomobile(rs.getString("property"));
						getAutomobileDetails(automobileDtoDto, con);
						automobileDtoDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);

					}
					// Cultural property DTOs come from the lost-property package but are filled
					// with the same fields as the other categories.
					if (rs.getString("property_type_cd").equals("10")) {

						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						culturalPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						culturalPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
						getCulturalDetails(culturalPropertyDto, con);
						culturalPropertyDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos()
								.add(culturalPropertyDto);
					}
					// Documents are the only category whose subtype is stored as a string, through
					// setDocumentType, rather than as an int id.
					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));

						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDocumentDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIDocumentDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						// Before the detail lookup, the session language id is copied onto the
						// DTO's own logged-in-user object. This requires getLoggedInUserDto() on a
						// new POIDocumentDto to return a non-null object.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
						getDocumentDetails(pOIDocumentDto, con);
						pOIDocumentDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}
					// Drugs store the subtype id as drugsNameId and the subtype name as drugsType.
					// The session language is copied onto the DTO as for documents.
					if (rs.getString("property_type_cd").equals("12")) {
						POIDrugsDto pOIDrugsDto = new POIDrugsDto();
						pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDrugsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIDrugsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setDrugsType(rs.getString("property"));
						getDrugDetails(pOIDrugsDto, con);
						pOIDrugsDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
					}
					if (rs.getString("property_type_cd").equals("13")) {
						// Electrical items set no subtype id. Only the subtype name from the
						// property column is stored, as electricalItemName.
						POIElectrical pOIElectrical = new POIElectrical();
						pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
						pOIElectrical.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIElectrical.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						// As with documents, the DTO's logged-in-user object must already exist
						// here, or a NullPointerException ends the loop through the catch.
						pOIElectrical.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setElectricalItemName(rs.getString("property"));
						getElectricalDetails(pOIElectrical, con);
						pOIElectrical.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);

					}
					// Explosives follow the same sequence: common fields, nature flags, language
					// id, subtype name, then the detail helper.
					if (rs.getString("property_type_cd").equals("14")) {
						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
						pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIExplosivesDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIExplosivesDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setExplosiveType(rs.getString("property"));
						getExplosiveDetails(pOIExplosivesDto, con);
						pOIExplosivesDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					}
					// Jewelry follows the same sequence. The subtype id and name go to the jewelry
					// type fields.
					if (rs.getString("property_type_cd").equals("17")) {

						POIJewelryDto pOIJewelryDto = new POIJewelryDto();
						pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
						pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIJewelryDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIJewelryDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setJewelryType(rs.getString("property"));

						getJewelryDetails(pOIJewelryDto, con);
						pOIJewelryDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}
					// Code "0" is the 'other property' category. Its subtype name comes from
					// type_other_cd, the pa1 join on major_property 0, rather than from the
					// M_PROPERTY_TYPE name used elsewhere.
					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIOtherPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIOtherPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));

						getOthersDetails(pOIOtherPropertyDto, con);
						pOIOtherPropertyDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}
					// The comparison is written constant-first, so a null code would not throw
					// here. Earlier branches on the same row would already have thrown, though.
					if("27".equalsIgnoreCase(rs.getString("property_type_cd"))){
						// Cyber properties read no estimated value and call no detail helper.
						// Every field comes straight from this row.
						CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
						cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
						cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
						cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								cyberCrimeDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								cyberCrimeDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								cyberCrimeDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								cyberCrimeDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					cyberCrimeDto.setSendToFSL(rs.getString("SENT_TO_EXT_AGENCY"));
					cyberCrimeDto.setDateOfDispatchToFSL(rs.getString("SENT_TO_EXT_AGENCY_DT"));
					cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
					// cyber_sub_type comes from m_cyber_property, joined on the subtype code. It
					// is null when that table has no entry in the current language.
					cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
					cyberCrimeDto.setDeleteFlag(false);
					caseProgressReportBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					}
					
					// The wildlife branch also reads everything from this row with no detail
					// helper. The species join in the query applies only to type 26, which matches
					// this branch.
					if("26".equalsIgnoreCase(rs.getString("property_type_cd"))) {
					WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					// The category and species keys are stored as strings built from getInt. A
					// NULL subtype code therefore becomes "0", not null.
					wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("property_type_cd")));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
						if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
							wildLifePropertyDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
						} else {
							wildLifePropertyDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_No"));
						}
						if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
							wildLifePropertyDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
						} else {
							wildLifePropertyDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_No"));
						}
					}
				wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
				wildLifePropertyDto.setSendToFSL(rs.getString("SENT_TO_EXT_AGENCY"));
				wildLifePropertyDto.setDateOfDispatchToFSL(rs.getString("SENT_TO_EXT_AGENCY_DT"));
				wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
				wildLifePropertyDto.setTypeOfSpeciesKey(String.valueOf(rs.getInt("prop_subtype_cd")));
				// SPECIES_TYPE is null when m_wildlife_species has no entry for this subtype code
				// in the current language.
				wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
				wildLifePropertyDto.setDeleteFlag(false);
				caseProgressReportBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
				}
				}
			}
		} catch (Exception ex) {
			// Any exception, including a failed query, a NullPointerException from a null type
			// code, or a missing bundle key, is printed and logged at level 3. The report is
			// returned with whatever lists were filled before the failure.
			ex.printStackTrace();
			logger.log(3, ex);
			// Returning from the catch still runs the finally block, so the resources are released
			// on this path too.
			return caseProgressReportBaseDto;
		} finally {
			// The result set, statement and connection are released together on both the normal
			// and the error path. None of the DTOs filled above depend on them after this point.
			releaseJDBCResources(con, rs, stm);
		}
		// On success the report carries the new PropertyOfInterestDto, holding one entry per
		// returned row whose type code has a branch above.
		return caseProgressReportBaseDto;
	}
}
