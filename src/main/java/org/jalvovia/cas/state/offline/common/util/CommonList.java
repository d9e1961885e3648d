/*
 * Keeps in-memory reference lists of countries, states, districts and Ps entries, and translates
 * between names and codes by linear scans. The country, state and Ps lists are loaded in the
 * constructor for the logged-in user. Districts load only per state in getDistrictByStateCd, which
 * overwrites the district list that getDistrictCd and getDistrictName search. District lookups
 * therefore return null until that call and then follow the last state queried. One shared
 * instance is used, and RefreshInstance reloads everything into a new one.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.util.ArrayList;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.PsDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CommonList {

	ArrayList<CountryDto> coutryList;
	ArrayList<StateDto> stateList;
	ArrayList<DistrictDto> districtList;
	ArrayList<PsDto> psList;
	/**
	 * Built eagerly when the class initialises, so the lists load using whatever user CCTNSAPP
	 * reports at that moment.
	 */
	static CommonList commonList = new CommonList();

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Read once per instance, so later loads in getDistrictByStateCd still use this user until
	 * RefreshInstance builds a new instance.
	 */
	LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();

	private CommonList() {
		coutryList = jalvoviaGenericUtilityBo.loadCountryList(loginDto);
		stateList = jalvoviaGenericUtilityBo.loadStateList(loginDto);
		psList = jalvoviaGenericUtilityBo.loadPsList(loginDto);
	}

	/**
	 * Callers that kept the old instance keep its old lists, because only the static reference is
	 * swapped.
	 */
	public static void RefreshInstance() {
		commonList = new CommonList();
	}

	public static CommonList getInstance() {
		return commonList;
	}

	public ArrayList<CountryDto> getCoutryList() {
		return coutryList;
	}

	public void setCoutryList(ArrayList<CountryDto> coutryList) {
		this.coutryList = coutryList;
	}

	public ArrayList<DistrictDto> getDistrictList() {
		return districtList;
	}

	public void setDistrictList(ArrayList<DistrictDto> districtList) {
		this.districtList = districtList;
	}

	public ArrayList<PsDto> getPsList() {
		return psList;
	}

	public void setPsList(ArrayList<PsDto> psList) {
		this.psList = psList;
	}

	public ArrayList<StateDto> getStateList() {
		return stateList;
	}

	public void setStateList(ArrayList<StateDto> stateList) {
		this.stateList = stateList;
	}

	/**
	 * Exact, case-sensitive match that keeps scanning, so with duplicate names the last entry's
	 * code wins; no match or a null name gives null.
	 */
	public String getCountryCd(String countryName) {
		String code = null;
		for (CountryDto countryDto : coutryList) {
			if (countryDto.getCountryName() != null
					&& countryDto.getCountryName().equals(countryName))
				code = countryDto.getCountryCd();
		}
		return code;
	}

	public String getStateCd(String stateName) {
		String code = null;
		for (StateDto stateDto : stateList) {
			if (stateDto.getStateName() != null
					&& stateDto.getStateName().equals(stateName))
				code = stateDto.getStateCd();
		}
		return code;
	}

	public String getDistrictCd(String districtName) {
		String code = null;
		// districtList stays null until getDistrictByStateCd has run at least once.
		if (districtList == null)
			return code;
		for (DistrictDto districtDto : districtList) {
			if (districtDto.getDistrictName() != null
					&& districtDto.getDistrictName().equalsIgnoreCase(
							districtName))
				code = districtDto.getDistrictCd();
		}
		return code;
	}

	/**
	 * Unlike the country and state lookups, Ps and district names match ignoring case.
	 */
	public String getPsCd(String psName) {
		String code = null;
		for (PsDto psDto : psList) {
			if (psDto.getPsName() != null
					&& psDto.getPsName().equalsIgnoreCase(psName))
				code = psDto.getPsCd();
		}
		return code;
	}

	public String getCountryName(String countryCode) {
		String name = null;
		for (CountryDto countryDto : coutryList) {
			if (countryDto.getCountryCd() != null
					&& countryDto.getCountryCd().equals(countryCode))
				name = countryDto.getCountryName();
		}
		return name;
	}

	public String getStateName(String stateCode) {
		String name = null;
		for (StateDto stateDto : stateList) {
			if (stateDto.getStateCd() != null
					&& stateDto.getStateCd().equals(stateCode))
				name = stateDto.getStateName();
		}
		return name;
	}

	public String getDistrictName(String districtCode) {
		String name = null;
		// Guards the same not-yet-loaded district list as getDistrictCd, and also skips an empty
		// one.
		if (districtList != null && !districtList.isEmpty()) {
			for (DistrictDto districtDto : districtList) {
				if (districtDto.getDistrictCd() != null
						&& districtDto.getDistrictCd().equals(districtCode))
					name = districtDto.getDistrictName();
			}
		}
		return name;
	}

	public String getPsName(String psCode) {
		String name = null;
		for (PsDto psDto : psList) {
			if (psDto.getPsCd() != null && psDto.getPsCd().equals(psCode))
				name = psDto.getPsName();
		}
		return name;
	}

	public ArrayList<StateDto> getStateListByCountryName(String countryName) {
		return getStateListByCountryCd(getCountryCd(countryName));
	}

	/**
	 * Code "80" yields every state except the one with code "99", any other non-null code yields
	 * only state "99", and null yields an empty list.
	 */
	public ArrayList<StateDto> getStateListByCountryCd(String countryCd) {
		ArrayList<StateDto> list = new ArrayList<StateDto>();
		if (countryCd != null) {
			if (countryCd.equals("80")) {
				for (StateDto stateDto : stateList) {
					if (countryCd.equals("80") && !stateDto.getStateCd().equals("99"))
						list.add(stateDto);
				}
			} else {
				for (StateDto stateDto : stateList) {
					if (stateDto.getStateCd().equals("99"))
						list.add(stateDto);
				}
			}
		}

		return list;
	}

	public ArrayList<DistrictDto> getDistrictByStateName(String stateName) {
		return this.getDistrictByStateCd(getStateCd(stateName));
	}

	/**
	 * A null stateCd, as from an unknown name via getDistrictByStateName, reaches loadDistrictList
	 * and then throws NullPointerException at the equals check.
	 */
	public ArrayList<DistrictDto> getDistrictByStateCd(String stateCd) {
		ArrayList<DistrictDto> list = new ArrayList<DistrictDto>();
		districtList = jalvoviaGenericUtilityBo.loadDistrictList(loginDto, stateCd);
		if (!stateCd.equals("99")) {
			for (DistrictDto districtDto : districtList) {
				// contains is a substring test, so stateCd "1" also accepts districts whose state
				// code is "12" or "21"; district "99999" is always excluded here.
				if (districtDto.getStateCd() != null
						&& districtDto.getStateCd().contains(stateCd) && !districtDto.getDistrictCd().equals("99999"))
					list.add(districtDto);
			}
		} else {
			// State "99" keeps only the district coded "99999".
			for (DistrictDto districtDto : districtList) {
				if (districtDto.getDistrictCd().equals("99999"))
					list.add(districtDto);
			}
		}
		return list;
	}

	public ArrayList<PsDto> getPsByDtrictName(String districtName) {
		String districtCd = getDistrictCd(districtName);
		// An unknown name, or any name before districts are loaded, gives an empty list instead of
		// failing in getPsByDtrictCd.
		if (districtCd == null)
			return new ArrayList<PsDto>();
		return this.getPsByDtrictCd(districtCd);
	}

	public ArrayList<PsDto> getPsByDtrictCd(String districtCd) {
		ArrayList<PsDto> list = new ArrayList<PsDto>();
		// District "99999" maps only to Ps code "99999999"; any other district gets its matching
		// entries except that code.
		if (!districtCd.equals("99999")) {
			for (PsDto psDto : psList) {
				if (psDto.getDistrictCd() != null
						&& psDto.getDistrictCd().equals(districtCd) && !psDto.getPsCd().equals("99999999"))
					list.add(psDto);
			}
		} else {
			for (PsDto psDto : psList) {
				if (psDto.getPsCd().equals("99999999"))
					list.add(psDto);
			}
		}
		return list;
	}

}
