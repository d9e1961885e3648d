/*
 * Acts as a thin business layer over CrimeUtilityDao. All but one public method forward their
 * arguments to a single DAO method and return its result unchanged, supplying String-to-String
 * drop-down maps, reference lists, row counts, last-used numbers and validity checks. Most calls
 * go through the one DAO held in a field, built with this object, while several build a fresh DAO
 * per call. Methods that take a Connection hand the caller's connection straight through; this
 * class never opens, commits or closes one. No state is kept here beyond the DAO reference, and no
 * exception is caught.
 */
package org.jalvovia.cas.state.offline.bo.investigation.crime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeUtilityDao;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;

public class CrimeUtilityBo extends JalvoviaBaseBo {

	/**
	 * Shared DAO for this instance, created once when the BO is constructed; nothing in this class
	 * reassigns it, so every method that uses it on one BO reaches the same DAO object.
	 */
	CrimeUtilityDao jalvoviaGenericUtilityDao = new CrimeUtilityDao();

	/**
	 * Builds its own DAO instead of using the field, as do the next two methods, then passes
	 * addressType and the caller's connection through; the count comes wholly from the DAO and any
	 * SQLException propagates.
	 */
	public int getRowcount(int addressType,Connection con) throws SQLException {
		CrimeUtilityDao jalvoviaGenericUtilityDao = new CrimeUtilityDao();
		return jalvoviaGenericUtilityDao.getRowCount(addressType,con);
	}

	/**
	 * Turns a person-type string into an int code through a fresh DAO, with no connection
	 * involved; what comes back for an unknown or null type is not decided in this class.
	 */
	public int getPersonTypeCode(String personType) {
		CrimeUtilityDao jalvoviaGenericUtilityDao = new CrimeUtilityDao();
		return jalvoviaGenericUtilityDao.getPersonTypeCode(personType);
	}

	/**
	 * Takes the same kind of int code that getPersonTypeCode returns, so a caller can chain the
	 * two, and runs the count on the connection the caller supplies.
	 */
	public int getPersonInfoRowcount(int personTypeCode,Connection con) throws SQLException{
		CrimeUtilityDao jalvoviaGenericUtilityDao =new CrimeUtilityDao();
		return jalvoviaGenericUtilityDao.getPersonInfoRowcount(personTypeCode,con);
	}

	/**
	 * Combo loaders from here on return the DAO's map directly; this class adds no copying,
	 * sorting or null handling, so callers get whatever map instance and entry order the DAO
	 * produces.
	 */
	public Map<String, String> loadPoliceStationInDistrictComboItems(String district) {
		return jalvoviaGenericUtilityDao.loadPoliceStationInDistrictComboItems(district);
	}

	public Map<String, String> loadSourceOfComplaintComboItems() {
		return jalvoviaGenericUtilityDao.loadSourceOfComplaintComboItems();
	}

	public Map<String, String> loadActsComboItems() {
		return jalvoviaGenericUtilityDao.loadActsComboItems();
	}

	/**
	 * Sections, major heads and minor heads form a cascade: each loader takes the key of the
	 * parent selection (act, then section plus act, then major head), so callers must load them in
	 * that order.
	 */
	public Map<String, String> loadSectionComboItems(String actId) {
		return jalvoviaGenericUtilityDao.loadSectionComboItems(actId);
	}

	public Map<String, String> loadMajorHeadComboItems(String sectionId,String actId) {
		return jalvoviaGenericUtilityDao.loadMajorHeadComboItems(sectionId,actId);
	}

	public Map<String, String> loadMinorHeadComboItems(String majorHeadId) {
		return jalvoviaGenericUtilityDao.loadMinorHeadComboItems(majorHeadId);
	}

	public Map<String, String> loadStateComboItems() {
		return jalvoviaGenericUtilityDao.loadStateComboItems();
	}

	public Map<String, String> loadDistrictComboItems(String district) {
		return jalvoviaGenericUtilityDao.loadDistrictComboItems(district);
	}

	/**
	 * Calls the same DAO method as loadPoliceStationInDistrictComboItems, so both return the same
	 * data for the same district string.
	 */
	public Map<String, String> loadPoliceStationForDistrictComboItems(String district) {
		return jalvoviaGenericUtilityDao.loadPoliceStationInDistrictComboItems(district);
	}

	public Map<String, String> loadIDComboItems() {
		return jalvoviaGenericUtilityDao.loadIDComboItems();
	}

	public Map<String, String> loadRelationTypeComboItems() {
		return jalvoviaGenericUtilityDao.loadRelationTypeComboItems();
	}

	/**
	 * Does not touch the DAO: every call returns a new, empty HashMap, so callers get a mutable
	 * map with no entries.
	 */
	public Map<String, String> loadComboItemsForGeneralDiaryDto() {
		return new HashMap<String, String>();
	}

	public Map<String, String> loadGenderComboItem() {
		return jalvoviaGenericUtilityDao.loadGenderComboItem();
	}

	public Map<String, String> loadActionTakenItemComboItem() {
		return jalvoviaGenericUtilityDao.loadActionTakenItemComboItem();
	}

	/**
	 * Hands the user DTO to the DAO and returns what the DAO returns; whether that is the same
	 * object filled in or a new one is settled in the DAO.
	 */
	public LoggedInUserDto loadUserInformation(LoggedInUserDto loggedInUserDto) {
		return jalvoviaGenericUtilityDao.loadUserInformation(loggedInUserDto);
	}
	public Map<String, String> loadVictimTypeComboItems() {
		return jalvoviaGenericUtilityDao.loadVictimTypeComboItems();
	}

	public Map<String, String> loadAutomobileTypeComboItem() {
		return jalvoviaGenericUtilityDao.loadAutomobileTypeComboItem();
	}

	/**
	 * Each automobile loader that takes mv_type_id passes it unchanged to the DAO method of the
	 * same name; the type, vehicle-category, state and driver-side loaders take no type argument.
	 */
	public Map<String, String> loadAutomobileMakeBrandComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadAutomobileMakeBrandComboItem(mv_type_id);
	}

	public Map<String, String> loadAutomobileUtilityComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadAutomobileUtilityComboItem(mv_type_id);
	}

	public Map<String, String> loadAutomobileColorComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadAutomobileColorComboItem(mv_type_id);
	}

	public Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadAutomobileFuelTypeComboItem(mv_type_id);
	}

	public Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadAutomobileModelTypeComboItem(mv_type_id);
	}

	public Map<String, String> loadAutomobileVehicleCategoryComboItem() {
		return jalvoviaGenericUtilityDao.loadAutomobileVehicleCategoryComboItem();
	}

	public Map<String, String> loadAutomobileLicComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadAutomobileLicComboItem(mv_type_id);
	}

	public Map<String, String> loadIONameComboItem() {
		return jalvoviaGenericUtilityDao.loadIONameComboItem();
	}

	/**
	 * Keyed by an IO name and backed by a different DAO method from loadRankCombo, which takes a
	 * police-station id instead.
	 */
	public Map<String, String> loadRankComboItem(String ioName) {
		return jalvoviaGenericUtilityDao.loadRankComboItem(ioName);
	}

	public String getLastInsertedPrimaryKeyValue(String tabName) {
		return jalvoviaGenericUtilityDao.getLastInsertedPrimaryKeyValue(tabName);
	}

	/**
	 * Runs on the caller's connection; what each position of the returned array holds is fixed by
	 * the DAO, not here.
	 */
	public String[] getLastGDNumberAndDate(Connection con) throws SQLException, Exception {
		return jalvoviaGenericUtilityDao.getLastGDNumberAndDate(con);
	}

	/**
	 * Takes the chosen state as its filter and, unlike loadAutomobileStateComboItem, declares
	 * SQLException to the caller.
	 */
	public Map<String, String> loadAutomobileDistricComboItem(String state) throws SQLException {
		return jalvoviaGenericUtilityDao.loadAutomobileDistricComboItem(state);
	}

	public Map<String, String> loadAutomobileStateComboItem() {
		return jalvoviaGenericUtilityDao.loadAutomobileStateComboItem();
	}

	public Map<String, String> loadCurrencyTypeComboItem() {
		return jalvoviaGenericUtilityDao.loadCurrencyTypeComboItem();
	}

	public Map<String, String> loadCurrencyQualityComboItem() {
		return jalvoviaGenericUtilityDao.loadCurrencyQualityComboItem();
	}

	public Map<String, String> loadCountryComboItem() {
		return jalvoviaGenericUtilityDao.loadCountryComboItem();
	}

	public Map<String, String> loadCurrencyDesignTypeComboItem() {
		return jalvoviaGenericUtilityDao.loadCurrencyDesignTypeComboItem();
	}

	public Map<String, String> loadExplosiveTypeComboItem() {
		return jalvoviaGenericUtilityDao.loadExplosiveTypeComboItem();
	}

	public Map<String, String> loadExplosiveMaterialComboItem() {
		return jalvoviaGenericUtilityDao.loadExplosiveMaterialComboItem();
	}

	public Map<String, String> loadGeneralFireCategoryComboItem() {
		return jalvoviaGenericUtilityDao.loadGeneralFireCategoryComboItem();
	}

	/**
	 * One of two overloads: this one passes mv_type_id, the no-argument one calls the DAO's
	 * no-argument form and declares SQLException.
	 */
	public Map<String, String> loadFireArmTypeComboItem(String mv_type_id) {
		return jalvoviaGenericUtilityDao.loadFireArmTypeComboItem(mv_type_id);
	}

    public Map<String, String> loadFireArmTypeComboItem() throws SQLException {
        return jalvoviaGenericUtilityDao.loadFireArmTypeComboItem();
    }

    public Map<String, String> loadGeneralFireMadeComboItem() {
        return jalvoviaGenericUtilityDao.loadGeneralFireMadeComboItem();
    }

    public Map<String, String> loadGeneralFireMakerComboItem() {
        return jalvoviaGenericUtilityDao.loadGeneralFireMakerComboItem();
    }

	public Map<String, String> loadDrugsComboItem() {
       return jalvoviaGenericUtilityDao.loadDrugsComboItem();
    }

	 public Map<String, String> loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems() {
	        return jalvoviaGenericUtilityDao.loadGD_GeneralInformationTab_GeneneralDiaryTypeComboItems();
	    }
	 /**
	  * The public name differs from the DAO method it calls, loadGD_TypeOfGDEntryComboItems, which
	  * is the name to search for when tracing the query.
	  */
	 public Map<String, String> loadGeneralDiary_GeneralInfoTab_TypeOfGDEntryComboItems() {
	        return jalvoviaGenericUtilityDao.loadGD_TypeOfGDEntryComboItems();
	    }


	/**
	 * Officer list depends on the psCode passed, so it must be reloaded whenever the police
	 * station changes.
	 */
	public Map<String, String> loadGD_GeneralInformationTab_NameOfTheOfficerForWhomEntryIsMadeComboItems(String psCode) {
		  return jalvoviaGenericUtilityDao.loadGD_GeneralInformationTab_NameOfTheOfficerForWhomEntryIsMadeComboItems(psCode);
	    }

	public Map<String, String> loadMLCTypeComboItem() {
       return jalvoviaGenericUtilityDao.loadMLCTypeComboItem();
    }

	public Map<String, String> loadMLCTrainAccidentTypeComboItem() {
       return jalvoviaGenericUtilityDao.loadMLCTrainAccidentTypeComboItem();
    }

	public Map<String, String> loadMLCNameofEOComboItem() {
       return jalvoviaGenericUtilityDao.loadMLCNameofEOComboItem();
    }

	public Map<String, String> loadMLCInjuredPersonBroughtHospitalComboItem() {
	       return jalvoviaGenericUtilityDao.loadMLCInjuredPersonBroughtHospitalComboItem();
	    }

	/**
	 * Checklist items depend on the MLC type code, so they follow a selection from
	 * loadMLCTypeComboItem.
	 */
	public Map<String, String> loadMLCChecklistComboItem(String mlc_type_cd) {
		       return jalvoviaGenericUtilityDao.loadMLCChecklistComboItem(mlc_type_cd);
		    }

	public Map<String, String> loadMLCSpecialRequisitionComboItem() {
		   return jalvoviaGenericUtilityDao.loadMLCSpecialRequisitionComboItem();
		}
	/**
	 * Returns the raw List from the DAO's ListAnFIR; the signature fixes no element type, so
	 * callers must cast the elements themselves.
	 */
	public List loadTransferAnFIR() {
		   return (jalvoviaGenericUtilityDao.ListAnFIR());
		}
	public Map<String, String> loadPoliceStationComboItems(){
		return (jalvoviaGenericUtilityDao.loadPoliceStationComboItems());
	}

	/**
	 * Unlike getLastGDNumberAndDate it takes no connection, so it cannot run on a caller's
	 * connection.
	 */
	public String[] getLastVictimNumberAndDate() {
        return jalvoviaGenericUtilityDao.getLastVictimNumberAndDate();
    }

	public Map<String,String> loadNCRActionTakenComboItems(){
		return (jalvoviaGenericUtilityDao.loadNCRActionTakenCmbItms());
	}

	public Map<String,String> loadEvidenceTenderComboItems(){
		return (jalvoviaGenericUtilityDao.loadEvidenceTenderedCmbItem());
	}

	/**
	 * Raw List from the DAO's LoadMostRecentNCR; SQLException reaches the caller.
	 */
	public List loadMostRecentNCRValue() throws SQLException {
		return (jalvoviaGenericUtilityDao.LoadMostRecentNCR());
	}

	public Map<String, String> loadPOICategoriesComboItem() throws SQLException {
        return jalvoviaGenericUtilityDao.loadPOICategoriesComboItem();
}

	/**
	 * Takes a police-station id and uses a DAO method separate from loadRankComboItem, so the two
	 * rank lists can differ.
	 */
	public Map<String, String> loadRankCombo(String psId) {
		return (jalvoviaGenericUtilityDao.loadRankCombo(psId));
	}

	public Map<String, String> loadEOCombo() {
		return (jalvoviaGenericUtilityDao.loadEOCombo());
	}

	/**
	 * Uses a freshly built DAO rather than the shared field.
	 */
	public Map<String, String> loadNameOfEOTypeComboItems() {
		CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
		return jalvoviaGenericUtilityDao.loadNameOfEOTypeComboItems();
	}

	/**
	 * The getLast*Row methods pass the caller's connection and DTO together, so each lookup runs
	 * on the same connection the caller uses for its surrounding work.
	 */
	public int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastComplainantRow(con, ncrBaseDto);
    }

	public int getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastNonComplainantRow(con, ncrBaseDto);
    }

	public int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastWitnessRow(con, ncrBaseDto);
    }

	public int getLastCrimeWitnessRow(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastCrimeWitnessRow(con, crimeDetailsDto);
    }

	/**
	 * Overload without a connection; the three-argument overload adds a connection and psID and
	 * calls a different DAO signature.
	 */
	public int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
    return jalvoviaGenericUtilityDao.getPOIRowcount(poiCategoryCode);
}

	public int getgenerateNcrFileContentSerialNoLastRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getgenerateNcrFileContentSerialNoLastRow(con, ncrBaseDto);
    }

	public Map<String, String> loadAutomobileDriverSideComboItem() throws SQLException{
        return jalvoviaGenericUtilityDao.loadAutomobileDriverSideComboItem();
	}

	/**
	 * The only void method: hands the new sequence value, register type, police-station code and
	 * year to the DAO on the caller's connection; this class itself neither commits nor closes
	 * that connection.
	 */
	public void updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year) throws SQLException, Exception {
    	jalvoviaGenericUtilityDao.updateSeqNumber(con,lastSeqNumber,regType,psCode,year);
    }

	public String getLastRowOfAddressCode(Connection con, AddressDto addressDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastRowOfAddressCode(con, addressDto);
    }

	public String getLastRowOfPersonInfoCode(Connection con, LoggedInUserDto loggedInUserDto, int personTypeCode) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastRowOfPersonInfoCode(con, loggedInUserDto, personTypeCode);
    }

	public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastRowPOICode(con, ncrBaseDto, poiCategoryCode);
    }

	public int getLastRowActSectionCode(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastRowActSectionCode(con, ncrBaseDto);
    }

	/**
	 * The year is passed separately from the DTO, so the caller decides which year's NCR numbers
	 * are searched.
	 */
	public int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto,int year) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getLastRowNcrNumber(con, ncrBaseDto,year);
    }
	public Map<String, String> loadFireArmSubTypeComboItem(String fireArmCode) throws SQLException {
        return jalvoviaGenericUtilityDao.loadFireArmSubTypeComboItem(fireArmCode);
	}

	public int getPOIRowcount(Connection con,String poiCategoryCode,String psID) throws SQLException, Exception {
        return jalvoviaGenericUtilityDao.getPOIRowcount(con,poiCategoryCode,psID);
}

	 /**
	  * This and the next four loaders each build a fresh DAO per call; the three loadmethodOf
	  * loaders also declare SQLException.
	  */
	 public Map<String, String> loadmethodOfConcealmentComboItem() throws SQLException{
		 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
	      return jalvoviaGenericUtilityDao.loadmethodOfConcealmentComboItem();
	 }

	 public Map<String, String> loadmethodOfCourtNameComboItem() throws SQLException{
		 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
	      return jalvoviaGenericUtilityDao.loadmethodOfCourtNameComboItem();
	 }

	 public Map<String, String> loadmethodOfNameofEnquiryOfficer() throws SQLException{
		 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
	      return jalvoviaGenericUtilityDao.loadmethodOfNameofEnquiryOfficer();
	 }

	 public Map<String, String> loadCategoryComboItems() {
			 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
		      return jalvoviaGenericUtilityDao.loadCategoryComboItems();
		 }


	 /**
	  * Public name differs from the DAO method it calls, loadDirection.
	  */
	 public Map<String, String> loadDirectionComboItems() {

		 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
		      return jalvoviaGenericUtilityDao.loadDirection();
	 }


	 /**
	  * Same arguments as the three-argument getPOIRowcount but routed to the DAO's separate
	  * lost-item count; its category list comes from loadPOICategoriesComboItemLost.
	  */
	 public int getPOIRowcountLost(Connection con,String poiCategoryCode,String psID) throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getPOIRowcountLost(con,poiCategoryCode,psID);
	}
	 public Map<String, String> loadPOICategoriesComboItemLost() throws SQLException {
	        return jalvoviaGenericUtilityDao.loadPOICategoriesComboItemLost();
	}

	 /**
	  * Both the GD serial and the date go through as strings without parsing here, so any format
	  * rules and the answer on bad input come from the DAO.
	  */
	 public boolean isValidGDNumForGivenDate(String GdSno,String gdDate) {
		 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
		 return jalvoviaGenericUtilityDao.isValidGDNumForGivenDate(GdSno, gdDate);
	 }


	 /**
	  * FIR serial is passed through unparsed to a freshly built DAO, which alone decides validity.
	  */
	 public boolean isValidFIR(String firSno) {
		 CrimeUtilityDao jalvoviaGenericUtilityDao=new CrimeUtilityDao();
		 return jalvoviaGenericUtilityDao.isValidFIR(firSno);

	 }
		///////////////case diary ///////////
	 
	 	public Map<String, String> loadRescuedCombo()
	 {
		 // Case diary loaders from here use the shared DAO field.
		 return jalvoviaGenericUtilityDao.loadRescuedCombo();
	 }
	    
	  	/**
	  	 * Three action-taken combos call three different DAO methods: this one,
	  	 * loadCaseDiaryActionTakenCombo via loadActionTakenComboItems, and
	  	 * loadNCRActionTakenComboItems via loadNCRActionTakenCmbItms.
	  	 */
	  	public Map<String, String> loadActionTakenCombo()
		{
            return jalvoviaGenericUtilityDao.loadActionTakenCombo();
		}
		public Map<String, String> loadCaseDiaryActionTakenCombo() {
               return (jalvoviaGenericUtilityDao.loadActionTakenComboItems());
		}
		public Map<String, String> loadCaseDiaryEvidenceTypeCombo() {
            return (jalvoviaGenericUtilityDao.loadEvidenceTypeComboItems());
		}

		public String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getLastCaseDiaryNumberAndDate(con);
	    }

	 	/**
	 	 * The four list loaders return typed ArrayLists of DTOs rather than maps, giving callers
	 	 * whole records instead of key and label pairs.
	 	 */
	 	public ArrayList<CountryDto> loadCountryList() {
	 		 return jalvoviaGenericUtilityDao.loadCountryList();
					
	 	}

	 	public ArrayList<StateDto> loadStateList() {
	 		return jalvoviaGenericUtilityDao.loadStateList();
	 	}
	 	
	 	public ArrayList<DistrictDto> loadDistrictList(){
	  		return jalvoviaGenericUtilityDao.loadDistrictList();
		}
	 	
	 	public ArrayList<PsDto> loadPsList(){
	  		return jalvoviaGenericUtilityDao.loadPsList();
		}
	 	public Map<String, String> loadCauseOfDeathCombo() {
			    return jalvoviaGenericUtilityDao.loadCauseOfDeathCombo();
			}


		public int getLastRowEvidenceDetailsCode(Connection con, CaseDiaryBaseDto caseDiaryBaseDto) throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getLastRowEvidenceDetailsCode(con, caseDiaryBaseDto);
	    }
		/**
		 * Scoped by year on the caller's connection, like getLastEvidenceDetailsNumber and
		 * getLastMajorTaskPerformedSrNo.
		 */
		public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getLastCaseDiarySlNo(con, year);
	    }
		public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo) throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getCaseDiaryNumberCount(con, caseDiaryNo);
	    }
		
		/**
		 * Passes both firNo and ncrNo, leaving the DAO to resolve which one identifies the case.
		 */
		public int getLastCaseDiaryNumber(Connection con, String firNo, String ncrNo) throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getLastCaseDiaryNumber(con, firNo, ncrNo);
	    }
	    public int getLastEvidenceDetailsNumber(Connection con, int year)throws SQLException, Exception {
	        return jalvoviaGenericUtilityDao.getLastEvidenceDetailsNumber(con, year);
	        
	    }
	    public int getLastMajorTaskPerformedSrNo(Connection con, int year)throws SQLException, Exception{
	    	return jalvoviaGenericUtilityDao.getLastMajorTaskPerformedSrNo(con, year);
	    }
	    /**
	     * Same argument shape as getRowcount but uses the shared DAO field and a separate DAO
	     * method.
	     */
	    public int getRowCountForArrestAddNewAccused(int addressType,Connection con) throws SQLException{
	    	return jalvoviaGenericUtilityDao.getRowCountForArrestAddNewAccused(addressType, con);
	    }
}
