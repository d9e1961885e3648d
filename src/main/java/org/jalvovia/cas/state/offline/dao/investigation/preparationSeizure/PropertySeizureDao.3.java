/*
 * Tells the current user which rows of a property seizure grid, within one FIR, are already
 * interim-saved or submitted by other users, and hands seizure registration to
 * savePropertySeizureDetails. getOtherUserSubmittedSrnos runs two queries on t_crime_property that
 * leave out the logged-in user's rows and collect their property registration numbers. It then
 * matches those numbers against each category list of the DTO's property-of-interest to gather
 * grid serial numbers, and builds a localized message from the supplied ResourceBundle. The
 * connection comes from getConnection and is released in finally through releaseJDBCResources.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeSet;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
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
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for property seizure during investigation. Shared JDBC helpers such as getConnection
 * and releaseJDBCResources come from JalvoviaGenericUtilityDao.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {
	/**
	 * Logger used by both methods; each entry goes in at level 6 and each caught exception at
	 * level 3.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Returns text such as the Property_SrNo label, the sorted serial numbers and the saved-by or
	 * submitted-by phrase, or null when no grid row matches or an exception is caught and logged.
	 */
	public String getOtherUserSubmittedSrnos(PropertySeizureBaseDto propertySeizureBaseDto,
			ResourceBundle resourceBundle) {

		logger.log(6, "Inside  getOtherUserSubmittedSrnos(PropertySeizureBaseDto propertySeizureBaseDto)");
		String seizedPropSrnos = null;
		String saveOrSubmitted = null;
		// Gets the record_updated_by of the first row of each query, so it ends up with zero, one
		// or two names appended with no separator between them.
		StringBuilder recordUpdatedBy = new StringBuilder("");
		List<String> savedPropSrnosList = new ArrayList<String>();
		List<String> submittedPropSrnosList = new ArrayList<String>();

		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;

		Object firRegNum = propertySeizureBaseDto.getFirRegistrationNumber();
		// Interim-saved rows (IS_INTERIM_SAVED 'Y', record_status 'C') last updated by someone
		// other than the current user; under SQL NOT IN, rows whose record_updated_by is null are
		// left out as well.
		String saveQuery = "Select prop_reg_num,record_updated_by from t_crime_property where IS_INTERIM_SAVED='Y' and record_status='C' and  record_updated_by not in(?) and fir_reg_num = ? ";
		// Submitted rows have record_status 'D'; unlike saveQuery this one does not check the
		// interim flag.
		String submitQuery = "Select prop_reg_num,record_updated_by from t_crime_property where record_status='D' and  record_updated_by not in(?) and fir_reg_num = ? ";

		con = getConnection();
		try {
			psmt = con.prepareStatement(saveQuery);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			// The FIR number is held as Object, so setObject leaves the SQL type to the JDBC
			// driver.
			psmt.setObject(2, firRegNum);

			rs = psmt.executeQuery();
			int count = 0;

			while (rs.next()) {
				// The count guard keeps only the first row's user name, even when several users
				// have saved rows.
				if (count == 0) {
					recordUpdatedBy.append(rs.getString("record_updated_by"));
					count++;
				}
				savedPropSrnosList.add(rs.getString("prop_reg_num"));
			}
			// Second pass for submitted rows on the same connection; count is reset below so the
			// first submitter's name is appended too.
			psmt = con.prepareStatement(submitQuery);
			psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
			psmt.setObject(2, firRegNum);
			rs = psmt.executeQuery();
			count = 0;
			while (rs.next()) {
				if (count == 0) {
					recordUpdatedBy.append(rs.getString("record_updated_by"));
					count++;
				}
				submittedPropSrnosList.add(rs.getString("prop_reg_num"));
			}

			// TreeSet keeps the grid serial numbers in ascending order with no duplicates, which
			// gives the comma-joined list its order; a row may land in both sets.
			TreeSet<Integer> savedSortedSet = new TreeSet<>();
			TreeSet<Integer> submittedSortedSet = new TreeSet<>();

			// Each category block below follows one pattern: skip a null or empty list, then test
			// each item's property registration number with List.contains (equals) against the
			// String values read from the database. If getPropertyOfInterestDto() returns null,
			// the NullPointerException is caught below and the method returns null.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().isEmpty()) {
				List<POIFireArmsDto> fireArmsList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
				for (POIFireArmsDto pOIFireArmsDto : fireArmsList) {
					if (savedPropSrnosList.contains(pOIFireArmsDto.getPropertyRegNum())) {
						savedSortedSet.add(pOIFireArmsDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOIFireArmsDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOIFireArmsDto.getSrNoInGrid());
					}
				}
			}
			// Currency items, matched the same way as firearms.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().isEmpty()) {
				List<POICurrencyDto> pOICurrencyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
				for (POICurrencyDto pOICurrencyDto : pOICurrencyDtoList) {
					if (savedPropSrnosList.contains(pOICurrencyDto.getPropertyRegNum())) {
						savedSortedSet.add(pOICurrencyDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOICurrencyDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOICurrencyDto.getSrNoInGrid());
					}
				}
			}
			// Cultural property items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().isEmpty()) {
				List<CulturalPropertyDto> culturalPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
				for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
					if (savedPropSrnosList.contains(culturalPropertyDto.getPropertyRegNum())) {
						savedSortedSet.add(culturalPropertyDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(culturalPropertyDto.getPropertyRegNum())) {
						submittedSortedSet.add(culturalPropertyDto.getSrNoInGrid());
					}
				}
			}
			// Drug items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().isEmpty()) {
				List<POIDrugsDto> drugList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
				for (POIDrugsDto pOIDrugsDto : drugList) {
					if (savedPropSrnosList.contains(pOIDrugsDto.getPropertyRegNum())) {
						savedSortedSet.add(pOIDrugsDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOIDrugsDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOIDrugsDto.getSrNoInGrid());
					}
				}
			}
			// Jewelry items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().isEmpty()) {
				List<POIJewelryDto> jewelryList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
				for (POIJewelryDto pOIJewelryDto : jewelryList) {
					if (savedPropSrnosList.contains(pOIJewelryDto.getPropertyRegNum())) {
						savedSortedSet.add(pOIJewelryDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOIJewelryDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOIJewelryDto.getSrNoInGrid());
					}
				}
			}
			// Other-property items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().isEmpty()) {
				List<POIOtherPropertyDto> otherList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
				for (POIOtherPropertyDto poiOtherPropertyDto : otherList) {
					if (savedPropSrnosList.contains(poiOtherPropertyDto.getPropertyRegNum())) {
						savedSortedSet.add(poiOtherPropertyDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(poiOtherPropertyDto.getPropertyRegNum())) {
						submittedSortedSet.add(poiOtherPropertyDto.getSrNoInGrid());
					}
				}
			}
			// Document items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().isEmpty()) {
				List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					if (savedPropSrnosList.contains(pOIDocumentDto.getPropertyRegNum())) {
						savedSortedSet.add(pOIDocumentDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOIDocumentDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOIDocumentDto.getSrNoInGrid());
					}
				}
			}
			// Explosives items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().isEmpty()) {
				List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					if (savedPropSrnosList.contains(pOIExplosivesDto.getPropertyRegNum())) {
						savedSortedSet.add(pOIExplosivesDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOIExplosivesDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOIExplosivesDto.getSrNoInGrid());
					}
				}
			}
			// Vehicle items from getAutomobileDtos.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().isEmpty()) {
				List<AutomobileDto> automobileDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
				for (AutomobileDto automobileDto : automobileDtoList) {
					if (savedPropSrnosList.contains(automobileDto.getPropertyRegNum())) {
						savedSortedSet.add(automobileDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(automobileDto.getPropertyRegNum())) {
						submittedSortedSet.add(automobileDto.getSrNoInGrid());
					}
				}
			}
			// Electrical goods items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().isEmpty()) {
				List<POIElectrical> electricalGoodsList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
				for (POIElectrical pOIElectricalDto : electricalGoodsList) {
					if (savedPropSrnosList.contains(pOIElectricalDto.getPropertyRegNum())) {
						savedSortedSet.add(pOIElectricalDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(pOIElectricalDto.getPropertyRegNum())) {
						submittedSortedSet.add(pOIElectricalDto.getSrNoInGrid());
					}
				}
			}
			// Cyber crime property items.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().isEmpty()) {
				List<CyberCrimeDto> cyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
				for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
					if (savedPropSrnosList.contains(cyberCrimeDto.getPropertyRegNum())) {
						savedSortedSet.add(cyberCrimeDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(cyberCrimeDto.getPropertyRegNum())) {
						submittedSortedSet.add(cyberCrimeDto.getSrNoInGrid());
					}
				}
			}
			// Wildlife property items, the last of the twelve categories checked.
			if (propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos() != null && !propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().isEmpty()) {
				List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
				for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
					if (savedPropSrnosList.contains(wildLifePropertyDto.getPropertyRegNum())) {
						savedSortedSet.add(wildLifePropertyDto.getSrNoInGrid());
					}
					if (submittedPropSrnosList.contains(wildLifePropertyDto.getPropertyRegNum())) {
						submittedSortedSet.add(wildLifePropertyDto.getSrNoInGrid());
					}
				}
			}
			// Builds the saved message; for example, a saved set {7,2,5} gives the Property_SrNo
			// text, a space, then "2,5,7".
			if (savedSortedSet.size() > 0) {
				seizedPropSrnos = resourceBundle.getString("Property_SrNo") + " ";
				saveOrSubmitted = resourceBundle.getString("Is_Saved_By");
				// String.replace with a CharSequence swaps every literal "$" in the bundle text
				// for the gathered user name(s).
				saveOrSubmitted = saveOrSubmitted.replace("$", recordUpdatedBy);
				Object[] sortedArray = savedSortedSet.toArray();
				int size = sortedArray.length;
				for (int i = 0; i < size; i++) {
					if (i != 0) {
						seizedPropSrnos = seizedPropSrnos + ",";
					}
					seizedPropSrnos = seizedPropSrnos + sortedArray[i];
				}
			}
			// When submitted rows exist, this branch rebuilds seizedPropSrnos and saveOrSubmitted
			// from scratch, so the submitted message replaces any saved message; with saved {2}
			// and submitted {4}, only "4" and the submitted-by phrase are returned.
			if (submittedSortedSet.size() > 0) {
				seizedPropSrnos = resourceBundle.getString("Property_SrNo") + " ";
				saveOrSubmitted = resourceBundle.getString("Is_Submitted_By");
				saveOrSubmitted = saveOrSubmitted.replace("$", recordUpdatedBy);
				Object[] sortedArray = submittedSortedSet.toArray();
				int size = sortedArray.length;
				for (int i = 0; i < size; i++) {
					if (i != 0) {
						seizedPropSrnos = seizedPropSrnos + ",";
					}
					seizedPropSrnos = seizedPropSrnos + sortedArray[i];
				}
			}
			// seizedPropSrnos stays null only when both sets were empty; otherwise the saved-by or
			// submitted-by phrase is added after a space.
			if (seizedPropSrnos != null && !"".equals(seizedPropSrnos)) {
				seizedPropSrnos = seizedPropSrnos + " " + saveOrSubmitted;
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			// Releases the connection together with the statement and result set the variables
			// refer to at this point, that is, those of the last query that ran.
			releaseJDBCResources(con, rs, psmt);
		}
		return seizedPropSrnos;
	}

	/**
	 * Returns the boolean from savePropertySeizureDetails unchanged; any SQLException it throws
	 * reaches the caller, since nothing here catches it.
	 */
	public boolean registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException {
		logger.log(6, "Inside  registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto)");
		boolean flag = false;
		flag = savePropertySeizureDetails(propertySeizureBaseDto);
		return flag;
	}
}
