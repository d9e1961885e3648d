/*
 * Builds the property-of-interest part of a case progress report for one FIR from the local
 * database. The single public method runs one joined query over the FIR's crime-property rows. It
 * then walks the result set and, for each row, picks a category-specific DTO by property category
 * code, fills the common fields and the stolen/recovered labels, passes it to a per-category
 * detail helper over the same open connection, and appends it to the matching list on the report
 * DTO. The caller must supply a report DTO holding a FIR number and an existing
 * property-of-interest DTO, a resource bundle with the yes/no labels, and a logged-in user whose
 * language id filters the rows.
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
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * getConnection and every get...Details helper used below are not declared here, so they are
 * inherited from the superclass or the interface. The single method changes and returns the DTO it
 * is given rather than building a new report object.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

	/**
	 * Created per DAO instance from the class name. Level 6 is used for the entry trace and level
	 * 3 for every caught exception in this class.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName()); 

	/*
	 * Reads the properties of interest of the latest crime detail of the FIR and sorts each row
	 * into the DTO list of its property category. Nature code 3 marks stolen, 7 marks recovered.
	 */
	public CaseProgressReportBaseDto getPropertyInterestDeatilsFromCrime(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
		logger.log(6,
				"Inside getPropertyInterestDeatils(String firRegNum)");
		// Runs before the try block, so a null report DTO or a null property-of-interest DTO
		// throws straight to the caller instead of being logged. If the query fails before results
		// are read, this false flag stays on the caller's DTO.
		caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con=null;
		ResultSet rs=null;
		PreparedStatement stm=null;
		String query=null;
		try {
			// Only rows with record status C are read, and only for the largest CRM_DETAIL_SRNO of
			// the FIR: with crime detail serials 1 and 2, only the serial-2 properties appear. The
			// subquery takes that maximum over all of the FIR's rows, whatever their status or
			// language. Left joins keep a property that has no agency, type or owner match; those
			// columns then read null, except belongs_to, which IFNULL turns into an empty string.
			// A property with two agency rows yields two result rows and so two DTOs.
			query="select property_type_cd,pa1.CODE_TYPE as type_other_cd,prop_subtype_cd,"
					+ "pro.PROP_REG_NUM,pa.code_type,pt.property, pro.value, cp.RECORD_STATUS,pro.PROPERTY_NATURE_CD,pea.SENT_TO_EXT_AGENCY_DT," + 
					"pea.SENT_TO_EXT_AGENCY,IFNULL(mpb.BELONGS_TO,'') AS belongs_to,pro.prop_belong_to_cd "
					+ " from t_crime_property cp "
					+ "join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num " 
					+ "and cp.lang_cd=pro.lang_cd and pro.record_status='C'  " 
					+ "left join t_property_ext_agency pea on pea.PROP_REG_NUM = pro.prop_reg_num and pea.lang_cd = pro.lang_cd  " 
					+ "left join m_external_agency mext on mext.agency_cd = pea.SENT_TO_EXT_AGENCY and mext.lang_cd = pea.lang_cd  " 
					+ "left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  " 										 
				
					+ "LEFT JOIN m_property_belongs_to mpb ON mpb.BELONGS_TO_CD=pro.PROP_BELONG_TO_CD AND mpb.lang_cd=pro.lang_cd  "
					+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  "
					+ "left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ "where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property  "
							+ "where fir_reg_num=?) and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? ";
			
			// This connection is also handed to every detail helper inside the loop, so it has to
			// stay open until the loop ends.
			con= getConnection();
			stm=con.prepareStatement(query);
			// Placeholders 1 and 3 both take the FIR number: the first scopes the max-serial
			// subquery and the third scopes the outer rows.
			stm.setString(1,caseProgressReportBaseDto.getFirNumber());
			// Taken from the statically held logged-in user, which must be set before this call.
			// It filters the crime-property rows and, through the join conditions, the label
			// tables.
			stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3,caseProgressReportBaseDto.getFirNumber());
			rs=stm.executeQuery();
			// executeQuery either returns a result set or throws, so this block runs whenever the
			// query succeeds. A fresh property-of-interest DTO replaces the caller's, so entries
			// already held in the caller's lists are not reused.
			if(rs!=null){
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				caseProgressReportBaseDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()){
						// Set for every row, even one whose category code matches none of the
						// branches, so the flag means the query returned at least one row, not
						// that some list was filled. When there are no rows it is never set on the
						// fresh DTO.
						caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
						// The branches are separate ifs, but their codes are distinct, so a row
						// lands in at most one list. The match is exact text, so a value such as
						// 04 or a padded code falls into no branch. A null category code throws
						// here, and the catch below ends the loop with only the earlier rows
						// added.
						if(rs.getString("property_type_cd").equals("4")){
							POIFireArmsDto pOIFireArmsDto= new POIFireArmsDto();
							// code_type is the category label from the m_parentcode row joined
							// with major_property 1 on the category code. type_other_cd, used only
							// for category 0, comes from the row joined with major_property 0 on
							// the subtype code.
							pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							// getInt returns 0 for a null subtype code, so a missing subtype reads
							// as id 0.
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							// The estimated value is read and stored as text, not as a number.
							pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
							pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							// Stolen and recovered stay unset when the nature code is null or
							// empty. Otherwise both are written, and at most one of them can be
							// Yes: code 3 gives stolen Yes and recovered No, 7 gives No and Yes,
							// and 5 gives No and No. The comparison ignores case but not
							// surrounding spaces.
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
									pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							} 
							// An empty string rather than null when the owner code has no label,
							// because of the IFNULL in the query.
							pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
							// Null when the property has no external-agency row, because that
							// table is left-joined.
							pOIFireArmsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							pOIFireArmsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							// This is the crime-property status, which the where clause limits to
							// C, so every DTO built here carries C.
							pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							// The subtype name comes from the left-joined M_PROPERTY_TYPE and is
							// null when the subtype has no entry in the user's language.
							pOIFireArmsDto.setFireArmsType(rs.getString("property"));
							// Called after the common fields are set and before the DTO is added
							// to its list, using the same open connection. An exception thrown
							// here ends the whole loop through the catch below.
							getFireArmsDetails(pOIFireArmsDto, con);
							// Every loaded entry gets a false delete flag, whatever its other
							// fields hold.
							pOIFireArmsDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
						}
						// Currency rows follow the firearm pattern: the subtype code becomes the
						// currency type id and the subtype name becomes the currency type.
						if(rs.getString("property_type_cd").equals("8")) {
							POICurrencyDto pOICurrencyDto= new POICurrencyDto();
							pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
							pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
							pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
							pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
									pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

							}
							pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOICurrencyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							pOICurrencyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							pOICurrencyDto.setCurrencyType(rs.getString("property"));
							getCurrencyDetails(pOICurrencyDto,con);
							pOICurrencyDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
						}
						if(rs.getString("property_type_cd").equals("9")){
							   // Category 9 fills an AutomobileDto from the same columns, with the
							   // subtype code as the automobile type id and the subtype name as
							   // its type label.
							   AutomobileDto automobileDtoDto = new AutomobileDto();
							   automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
							   automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
							   automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							   automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
							   automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							   if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
								    	automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

							   }
							   automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
							   automobileDtoDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							   automobileDtoDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							   automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							   automobileDtoDto.setTypeOfAutomobile(rs.getString("property"));
							   getAutomobileDetails(automobileDtoDto,con);
							   automobileDtoDto.setDeleteFlag(false);
							   caseProgressReportBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
						}
						if(rs.getString("property_type_cd").equals("10")){
							// Cultural property uses a DTO from the lost-property package but is
							// filed in the same property-of-interest DTO as the other categories.
							CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
							culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
							culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
							culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
									   culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

							  }
							culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
							culturalPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							culturalPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
							getCulturalDetails(culturalPropertyDto,con);
							culturalPropertyDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
						}
						if(rs.getString("property_type_cd").equals("11")){
							POIDocumentDto pOIDocumentDto= new POIDocumentDto();
							pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
							// Document is the only category that keeps the subtype code as a
							// string instead of reading it with getInt.
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
							pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
							    	pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							    else
							    	pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
							    	pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							    else
							    	pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
							pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOIDocumentDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							pOIDocumentDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							// From the document branch on, each new DTO's own logged-in-user
							// object gets the session language id before its helper is called.
							// That object must already exist on a freshly built DTO, or this line
							// throws.
							pOIDocumentDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
							pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
							getDocumentDetails(pOIDocumentDto,con);
							pOIDocumentDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
						}
						if(rs.getString("property_type_cd").equals("12")){
							POIDrugsDto pOIDrugsDto= new POIDrugsDto();
							pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
							// The subtype code becomes the drug name id, and the subtype name is
							// stored as the drugs type below.
							pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
							pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
							pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
								    	pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							    }
								pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIDrugsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIDrugsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIDrugsDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIDrugsDto.setDrugsType(rs.getString("property"));
								getDrugDetails(pOIDrugsDto,con);
								pOIDrugsDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
						}
						if(rs.getString("property_type_cd").equals("13")) {
								// Electrical items store no subtype id. The subtype name goes into
								// the item name instead.
								POIElectrical pOIElectrical= new POIElectrical();
								pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
								pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
								pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
								    	pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
								}
								pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
								pOIElectrical.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIElectrical.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIElectrical.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIElectrical.setElectricalItemName(rs.getString("property"));
								getElectricalDetails(pOIElectrical,con);
								pOIElectrical.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
						}
						if(rs.getString("property_type_cd").equals("14")) {
								POIExplosivesDto pOIExplosivesDto= new POIExplosivesDto();
								pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
								// As with the other numbered categories, the subtype code becomes
								// the explosive type id and the subtype name becomes the explosive
								// type.
								pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
								pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
								pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
									   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
										   pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
									    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									    	pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

								    }
								pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIExplosivesDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIExplosivesDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIExplosivesDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIExplosivesDto.setExplosiveType(rs.getString("property"));
								getExplosiveDetails(pOIExplosivesDto,con);
								pOIExplosivesDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
						}
						if(rs.getString("property_type_cd").equals("17")) {
								// Jewelry follows the same pattern, with subtype code and name
								// mapped to the jewelry type id and jewelry type.
								POIJewelryDto pOIJewelryDto= new POIJewelryDto();
								pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
								pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
								pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
								pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
									   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
										   pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
									    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									    	pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

								    }
								pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIJewelryDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIJewelryDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIJewelryDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIJewelryDto.setJewelryType(rs.getString("property"));
								getJewelryDetails(pOIJewelryDto,con);
								pOIJewelryDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
						}	
						
						// Category 0 takes its type label from type_other_cd, the major_property 0
						// parentcode row for the subtype, instead of the M_PROPERTY_TYPE name that
						// every other branch uses.
						if(rs.getString("property_type_cd").equals("0")) {
								POIOtherPropertyDto pOIOtherPropertyDto= new POIOtherPropertyDto();
								pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
								pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
								pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
									   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
										   pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
									    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									    	pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

								    }
								pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIOtherPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIOtherPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
								pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
								getOthersDetails(pOIOtherPropertyDto,con);
								pOIOtherPropertyDto.setDeleteFlag(false);
								// Within each list, entries keep the order of the result set, and
								// the query sets that order with no ORDER BY clause.
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
							}	
					}
				}
	
		}catch (Exception ex) {
			// Every failure, including one raised inside a detail helper, is printed and logged
			// but not rethrown. The caller receives the report DTO with the rows added before the
			// failure and cannot tell it from a complete load.
			ex.printStackTrace();
			logger.log(3, ex);
		}finally {
			// Closed in separate try blocks so that a failure while closing the result set still
			// lets the statement close.
			try {
				if(rs!=null)
					rs.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
			try {
				if(stm!=null)
					stm.close();
			} catch (Exception e) {
				logger.log(3, e);
			}
		}
		// Returns the same object the caller passed in. When the query ran, it now holds the fresh
		// property-of-interest DTO.
		return caseProgressReportBaseDto;
	    }


	
}
