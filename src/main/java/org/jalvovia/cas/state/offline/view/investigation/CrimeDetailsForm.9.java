/*
 * Rebuilds a crime-details record from what the user entered on this internal form and keeps the
 * form's tables in step with links to seizures and arrests. setModusOperandiData reads each row of
 * the modus-operandi table, splits its description, and maps the text back to coded DTOs. It
 * matches against lookup lists held in public fields and against code maps loaded through the
 * utility DAO and BO. setPropertyData moves queued property entries into the record. The add and
 * delete link methods update crimeDetailsDto, propertyDetails, crimeDetailsWitness and the link
 * and acts tables together, so they all rely on that shared record.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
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
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CharacterAssumedDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveColorDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveTypeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ConveyanceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeMajorHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeMinorHeadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.FeatureDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.LanguageDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusMethodDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.MotiveCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Swing internal frame that also serves as an FIR screen; most methods read or change the shared
 * crimeDetailsDto rather than returning values.
 */
@SuppressWarnings({ "static-access", "unchecked" })
public class CrimeDetailsForm extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	// The record the set and link methods write into; addSeizureLinkData hands this same object to
	// propertyDetails.
	private CrimeDetailsDto crimeDetailsDto;
	public  PropertyDetails propertyDetails;
	private DefaultTableModel actsSectionTableModel;
	private DefaultTableModel linkCrimeTableModel;
	private DefaultTableModel crimeDetailsModusTableModel;
	private ResourceBundle resourceBundle = null;
	public List<AccusedDetailsDto> finalAccusedList = new ArrayList<AccusedDetailsDto>();
	private JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JTable actsSectionTable;
	private JTable linkCrimeTable;
private CrimeDetailsWitness crimeDetailsWitness;
// Queue of property entries not yet put into the record; only the first value of each map is used,
// and setPropertyData empties it.
private List<Map<String, Object>> unSavePropertyHistory = new LinkedList<Map<String, Object>>();
	// The lookup lists below are matched case-insensitively by English text; dialectList and
	// featureList positions must line up with the key order of the maps loaded in
	// setModusOperandiData.
	public List<ModusMethodDto> moddList;
	public List crimeList;
	public List dialectList;
	public List featureList;
	public List characterList;
	public List convetypeList;
	public List convecolorList;
	private ViewUtils viewUtils = new ViewUtils();
	// Code-to-description maps searched backwards with getKeyForValue; minormap is replaced for
	// every crime-head row.
	private Map<String, String> majormap;
	private Map<String, String> minormap;
	private int key;
	
	// Free text for "Others" character rows, used in table order through the counter num in
	// setModusOperandiData.
	List<String> otheDataList = new ArrayList<String>();

	// Walks every table row, taking the type label from column 1 and the description from column
	// 2, and appends a DTO to the list chosen by the label; rows whose type matches no branch are
	// skipped, and each branch has its own catch so a bad row is logged and the loop goes on.
	public void setModusOperandiData(CrimeDetailsDto crimeDetailsDto) {
		String type = "";
		// Counts the "Others" character rows handled so far and indexes otheDataList.
		int num = 0;
		for (int i = 0; i < crimeDetailsModusTableModel.getRowCount(); i++) {
			type = crimeDetailsModusTableModel.getValueAt(i, 1).toString();
			// The description column holds its parts joined by "--"
			String[] descDet = crimeDetailsModusTableModel.getValueAt(i, 2).toString().split("--");
			if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[1]))) {
				try {
				
					// The first motive whose English text equals part 0 is copied by code and text
					// into a new DTO; break stops duplicate list entries adding it twice.
					for (int crmcnt = 0; crmcnt < crimeList.size(); crmcnt++) {
						if (((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_eng() != null
								&& (((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_eng().equalsIgnoreCase(descDet[0]))) {
							MotiveCrimeDto motiveCrimeDto = new MotiveCrimeDto();
							motiveCrimeDto.setCrime_motive_cd(((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_cd());
							motiveCrimeDto.setCrime_motive_eng(((MotiveCrimeDto) crimeList.get(crmcnt)).getCrime_motive_eng());
							crimeDetailsDto.getMotiveCrimeList().add(motiveCrimeDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(3, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[2]))) {
				try {
					ConveyanceDto convDto = new ConveyanceDto();

					
					// Part 1 holds the vehicle type after a label from the bundle; every copy of
					// that label is removed before comparing, so with label L the part "LSedan" is
					// matched as "Sedan".
					for (int cnvTypecnt = 0; cnvTypecnt < convetypeList.size(); cnvTypecnt++) {
						if (((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_eng() != null
								&& (((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_eng().equalsIgnoreCase(descDet[1].replace(resourceBundle.getString(crimeDetailsPersonDescFields[4]), "")))) {
							ConveTypeDto conveTypeDto = new ConveTypeDto();
							conveTypeDto.setMv_type_cd(((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_cd());
							conveTypeDto.setMv_type_eng(((ConveTypeDto) convetypeList.get(cnvTypecnt)).getMv_type_eng());
							convDto.setConvTypeDto(conveTypeDto);
							break;
						}
					}
					

					// Colour is read the same way from part 2; if nothing matches, type or colour
					// stays unset, but the conveyance is still added.
					for (int colorcnt = 0; colorcnt < convecolorList.size(); colorcnt++) {
						if (((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_eng() != null
								&& (((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_eng().equalsIgnoreCase(descDet[2].replace(resourceBundle.getString(crimeDetailsPersonDescFields[5]), "")))) {
							ConveColorDto conveColorDto = new ConveColorDto();
							conveColorDto.setMv_color_cd(((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_cd());
							conveColorDto.setMv_color_eng(((ConveColorDto) convecolorList.get(colorcnt)).getMv_color_eng());
							convDto.setConvColorDto(conveColorDto);
							break;
						}
					}
					
					// A fourth part, when present, is the vehicle number; a three-part description
					// leaves it unset.
					if (descDet.length == 4) {
						convDto.setConvNo(descDet[3]);
					}
					crimeDetailsDto.getConVeyanceList().add(convDto);
				} catch (Exception e) {
								logger.log(3, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[6]))) {
				try {
					CrimeHeadDto crimeHeadDto = new CrimeHeadDto();
					CrimeMajorHeadDto majorHeadDto = new CrimeMajorHeadDto();
					CrimeMinorHeadDto minorHeadDto = new CrimeMinorHeadDto();
					// Part 1 is the major head description, turned back into its code through
					// majormap.
					majorHeadDto.setMajorCd(viewUtils.getKeyForValue(majormap, descDet[1]));
					majorHeadDto.setMajorDesc(descDet[1]);
					crimeHeadDto.setCrimeMajorHeadDto(majorHeadDto);
					// The minor-head choices depend on the major code, so they are reloaded for
					// each crime-head row.
					minormap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(majorHeadDto.getMajorCd(), CCTNSAPP.getLoggedInUserDto());
					// A minor head is set only when part 2 is the Crime_MinorHead label, compared
					// trimmed and case-insensitively; part 3 then holds its description.
					if (descDet[2].trim().equalsIgnoreCase(resourceBundle.getString("Crime_MinorHead").trim())) {
						// This local key hides the field of the same name.
						String key = new ViewUtils().getKeyForValue(minormap, descDet[3]);
						minorHeadDto.setMinorHeadCd(key);
						minorHeadDto.setMinorHeadDesc(descDet[3]);
						crimeHeadDto.setCrimeMinorHeadDto(minorHeadDto);
					}
					// The major head is flagged as coming from the FIR when a stored table entry
					// has the same major and minor codes and is marked "Y".
					for (TableModelDto tableModelDto : crimeDetailsDto
							.getMajorAndMinorHeadTableList()) {
						if (tableModelDto.getColumnOneKey().equals(
								majorHeadDto.getMajorCd())
								&& tableModelDto.getColumnTwoKey().equals(
										minorHeadDto.getMinorHeadCd())
								&& tableModelDto.getIsFromFIR()
										.equalsIgnoreCase("Y")) {
							majorHeadDto
									.setIsFromFIR(tableModelDto.getIsFromFIR());
						}
					}
					crimeDetailsDto.getCrimeHeadList().add(crimeHeadDto);
				} catch (Exception e) {
								logger.log(3, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[0]))) {
				try {
						
					// Same first-match-then-break lookup as the motive branch, against the typed
					// moddList.
					for (int modcnt = 0; modcnt < moddList.size(); modcnt++) {
						if (moddList.get(modcnt).getModus_method_eng() != null
								&& moddList.get(modcnt).getModus_method_eng().equalsIgnoreCase(descDet[0])) {
							ModusMethodDto modDto = new ModusMethodDto();
							modDto.setModus_method_cd(moddList.get(modcnt).getModus_method_cd());
							modDto.setModus_method_eng(moddList.get(modcnt).getModus_method_eng());
							crimeDetailsDto.getModusMethodList().add(modDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(3, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[10]))) {
				try {
					// A new DTO is made per row, so two rows with the same character give two
					// entries.
					CharacterAssumedDto chAssumed = new CharacterAssumedDto();
			
					for (int chcnt = 0; chcnt < characterList.size(); chcnt++) {
						if (((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_eng() != null
								&& (((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_eng().equalsIgnoreCase(descDet[0]))) {
							chAssumed.setCharacter_type_cd(((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_cd());
							chAssumed.setCharacter_type_eng(descDet[0]);
							// When the matched character is the bundle's Crime_Others label, the
							// next otheDataList entry is attached; for example, the first such row
							// takes index 0 and the second takes index 1.
							if(((CharacterAssumedDto) characterList.get(chcnt)).getCharacter_type_eng().equals(resourceBundle.getString("Crime_Others"))) {
								chAssumed.setChAssumedOtherDetail(otheDataList.get(num));
								num++;
							}
							crimeDetailsDto.getChAssumList().add(chAssumed);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(3, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[11]))) {
				try {
					LanguageDto languageDto;
					// The language map is loaded again for each language row; its key order is
					// assumed to match dialectList.
					Map dialectMap =  jalvoviaGenericUtilityDao.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
					for (int diacnt = 0; diacnt < dialectList.size(); diacnt++) {
						if (dialectList.get(diacnt) != null && dialectList.get(diacnt).toString().equalsIgnoreCase(descDet[0])) {
							languageDto = new LanguageDto();
							// The code is the map key at the matched list index, so a match at
							// diacnt 2 takes the third key.
							languageDto.setLanguageCd(dialectMap.keySet().toArray()[diacnt].toString());
							languageDto.setLanguageDesc(descDet[0]);
							crimeDetailsDto.getLanguageList().add(languageDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(3, e);
				}
			} else if (type.equalsIgnoreCase(resourceBundle.getString(crimeDetailsPersonDescFields[12]))) {
				try {
					FeatureDto featureDto;
					Map featureMap = null;
					try {
						// If this query throws, featureMap stays null, and a later matching row
						// fails at keySet and is logged by the outer catch.
						featureMap = jalvoviaGenericUtilityDao.specialFeatureForCrime(CCTNSAPP.getLoggedInUserDto());
					} catch (SQLException e) {
								logger.log(3, e);
					}
					for (int featurecnt = 0; featurecnt < featureList.size(); featurecnt++) {
						if (featureList.get(featurecnt) != null
								&& featureList.get(featurecnt).toString().equalsIgnoreCase(descDet[0])) {
							featureDto = new FeatureDto();
							// The feature code is taken by position, the same way as the language
							// code.
							featureDto.setFeatureCd(featureMap.keySet().toArray()[featurecnt].toString());
							featureDto.setFeatureDesc(descDet[0]);
							crimeDetailsDto.getFeatureList().add(featureDto);
							break;
						}
					}
				} catch (Exception e) {
								logger.log(3, e);
				}
			}
		}
	}
	
	// Copies each queued property into the PropertyOfInterestDto list for its runtime type; null
	// values and objects of none of the listed types are passed over, and the queue is cleared
	// only when it held entries.
	public void setPropertyData(CrimeDetailsDto crimeDetailsDto) {
		if (!unSavePropertyHistory.isEmpty()) {
				Object propRef = null;
			for (Map<String, Object> prop : unSavePropertyHistory) {
				// Reads only the first value in the map's iteration order.
				Object[] propRefArray = prop.values().toArray();
				propRef = propRefArray[0];
				
				if (propRef != null) {
						PropertyOfInterestDto dto = crimeDetailsDto.getPropertyOfInterestDto();
						
						if (propRef instanceof POIFireArmsDto) {
							dto.getpOIFireArmsDtos().add(
									(POIFireArmsDto) propRef);
						}
						if (propRef instanceof AutomobileDto) {
							dto.getAutomobileDtos().add((AutomobileDto) propRef);
						}
						if (propRef instanceof CulturalPropertyDto) {
							dto.getCulturalPropertyDtos().add(
									(CulturalPropertyDto) propRef);
						}
						if (propRef instanceof POICurrencyDto) {
							dto.getpOICurrencyDtos().add((POICurrencyDto) propRef);
						}
						if (propRef instanceof POIDocumentDto) {
							dto.getpOIDocumentDtos().add((POIDocumentDto) propRef);
						}
						if (propRef instanceof POIDrugsDto) {
							dto.getpOIDrugsDtos().add((POIDrugsDto) propRef);
						}
						if (propRef instanceof POIElectrical) {
							dto.getpOIElectricals().add((POIElectrical) propRef);
						}
						if (propRef instanceof POIExplosivesDto) {
							dto.getpOIExplosivesDtos()
									.add((POIExplosivesDto) propRef);
						}
						if (propRef instanceof POIJewelryDto) {
							dto.getpOIJewelryDtos().add((POIJewelryDto) propRef);
						}
						if (propRef instanceof POIOtherPropertyDto) {
							dto.getpOIOtherPropertyDtos().add(
									(POIOtherPropertyDto) propRef);
						}
				}
			} 
			
			// Clearing after the copy means a second call adds nothing twice.
			unSavePropertyHistory.clear();
		}
	}
	// The record is shared with propertyDetails before addSavedProperty so that it works on the
	// current data; witness rows and the acts table are then rebuilt from the same record.
	public void addSeizureLinkData() {
		propertyDetails.crimeDetailsDto = crimeDetailsDto;
		propertyDetails.addSavedProperty();
	crimeDetailsWitness.addRowsForSeizureLink(crimeDetailsDto);
		addActandSections();
		
	}
	// For an arrest link only witness rows are added, using the same method as for seizures.
	public void addArrestLinkData() {
		crimeDetailsWitness.addRowsForSeizureLink(crimeDetailsDto);
	}
	
	// Rebuilds the acts and sections table from the record; the data vector is cleared directly,
	// and updateUI repaints the table.
	public void addActandSections() {
		actsSectionTableModel.getDataVector().clear();
		actsSectionTable.updateUI();
		List<TableModelDto> actSectionList = crimeDetailsDto
				.getActsAndSectionTableList();
		for (TableModelDto tableModelDto : actSectionList) {
			// Because the table was just emptied, getRowCount()+1 numbers the rows 1, 2, 3 in list
			// order.
			actsSectionTableModel.addRow(new Object[] {
					actsSectionTable.getRowCount()+1, tableModelDto.getColumnOneName(),
					tableModelDto.getColumnTwoName() });
		}
		
	}


	// j is used both as the index in crimeLinkingDtoList and as the table row, so both must be in
	// the same order; the linked property, witnesses and acts are removed by registration number,
	// the link is moved to the delink list, then the row goes. An exception stops the remaining
	// steps and is only logged.
	public void deleteLinkSeizureData(int j) {
		try{
		CrimeLinkingDto crimeLinkingDto = (CrimeLinkingDto) crimeDetailsDto.getCrimeLinkingDtoList().get(j);

		propertyDetails.DeletePropertyFromSeizureLink(crimeDetailsDto, crimeLinkingDto.getRegNum());
		crimeDetailsWitness.deleteLinkSeizureWitness(crimeDetailsDto, crimeLinkingDto.getRegNum());
		crimeDetailsDto.getCrimeLinkingDtoList().remove(crimeLinkingDto);
		deleteSeizureActandSection(crimeLinkingDto.getRegNum());
		crimeDetailsDto.getCrimeDelinkDtoList().add(crimeLinkingDto);
		linkCrimeTableModel.removeRow(j);
		linkCrimeTable.updateUI();
		}catch (Exception ex) {
			logger.log(6,"deleteLinkSeizureData method"+ex);
		}
	}

	// Accused whose ArrSurr_Sno equals the link's registration number, ignoring case, are gathered
	// first and removed after the loop, so the list is not changed while it is being iterated; the
	// accused table is then redrawn from what is left.
	public void deleteLinkedArrestData(int j) {
		try{
		CrimeLinkingDto crimeLinkingDto = (CrimeLinkingDto) crimeDetailsDto.getCrimeLinkingDtoList().get(j);
		List<AccusedDetailsDto> deleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
		for (AccusedDetailsDto accusedDetailsDto : crimeDetailsDto.getAccusedDetailsDtoList()) {
			if(crimeLinkingDto.getRegNum().equalsIgnoreCase(accusedDetailsDto.getArrSurr_Sno()))
				deleteAccusedDetailsDtoList.add(accusedDetailsDto);
		}
		crimeDetailsDto.getAccusedDetailsDtoList().removeAll(deleteAccusedDetailsDtoList);
		addAccusedToTableAfterDeletion(crimeDetailsDto.getAccusedDetailsDtoList());
		finalAccusedList.size();
		crimeDetailsWitness.deleteLinkSeizureWitness(crimeDetailsDto, crimeLinkingDto.getRegNum());
		crimeDetailsDto.getCrimeLinkingDtoList().remove(crimeLinkingDto);
		crimeDetailsDto.getCrimeDelinkDtoList().add(crimeLinkingDto);
		linkCrimeTableModel.removeRow(j);
		linkCrimeTable.updateUI();
		}catch (Exception ex) {
			logger.log(6,"deleteLinkSeizureData method"+ex);
		}
	}
	@Override
	public boolean close(boolean flage) {
		logger.log(6,"close methodclose(boolean flage)");
		this.dispose();
		getCrimeDetailsDto().resetCrimeObj(getCrimeDetailsDto());
		if (flage) {
			((CCTNSAPP) CCTNSAPP.getInstance()).clearFrame();
		}
		return true;

	}
	// Disposes this form and asks the application to show the add-crime-details screen again.
	public void closeSave() {
		logger.log(6,"close methodclose(boolean flage)");
		this.dispose();
		
		((CCTNSAPP) CCTNSAPP.getInstance()).showAddCrimeDetails();
	}
	
	// Returns false only when validateEmpty reports the field as failing for the given label.
	public boolean validateAdd(javax.swing.JTextField jTextField,
			String strLabel) {			
		boolean boolFlag = true;
		if (!jalvoviaOfflineValidation.validateEmpty(jTextField,strLabel)) {
			boolFlag = false;
		}
		return boolFlag;
	}
}
