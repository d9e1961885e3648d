/*
 * Stores one postal address as a bean on JalvoviaBaseDto: text names with integer ids for country,
 * state, district and police station, separate "Item" strings, several same-as-present flags and
 * an address type code. It overrides the superclass's district and police-station accessors so
 * they read and write this class's own fields. toString uses reflection to call every public
 * no-argument get- method, including inherited ones, and prints one "Name: value" line per call.
 * Nested JalvoviaBaseDto values are left out of that output.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.lang.reflect.Method;
import java.math.BigInteger;

public class AddressDto extends JalvoviaBaseDto{
	
	private String colonyLocalityArea;
	private String countryName;
	private int countryNameId;
	private String district;
	private int districtId;
	private String houseNumber;
	/**
	 * This flag and the two that follow are separate fields; no setter updates the others, so any
	 * combination of values can be stored.
	 */
	private boolean isSameForPermanent;
	private boolean permanentAddressSameAsPresent;
	private boolean notPermanentAddressSameAsPresent;
	/**
	 * A String, read through isSameForPresent() and set through setSameForPresent.
	 */
	private String isSameForPresent;

	public boolean isIsSameForPermanent() {
		return isSameForPermanent;
	}

	public void setIsSameForPermanent(boolean isSameForPermanent) {
		this.isSameForPermanent = isSameForPermanent;
	}

	public boolean isNotPermanentAddressSameAsPresent() {
		return notPermanentAddressSameAsPresent;
	}

	public void setNotPermanentAddressSameAsPresent(
			boolean notPermanentAddressSameAsPresent) {
		this.notPermanentAddressSameAsPresent = notPermanentAddressSameAsPresent;
	}

	/**
	 * Like the other int fields, an unset pin code reads as 0, which cannot be told apart from a
	 * stored 0.
	 */
	private int pinCode;
	private String policeStation;
	private int policeStationId;
	private String stateName;
	private int stateId;
	private String streetName;
	private String tehsilBlockMandal;
	private String villageTownCity;
	private String isPresentOrPermanentAddress;
	private String countryNameItem;
	private String stateNameItem;
	private String districtNameItem;
	private String policeStationNameItem;
	/**
	 * Capitalized field name; setAddressType assigns it without "this." because the parameter is
	 * spelled in lower case.
	 */
	private int AddressType;
	private int is_prsame;
	private String deadPersonAddress;



	public int getIs_prsame() {
		return is_prsame;
	}

	public void setIs_prsame(int is_prsame) {
		this.is_prsame = is_prsame;
	}

	public String getCountryNameItem() {
		return countryNameItem;
	}

	public void setCountryNameItem(String countryNameItem) {
		this.countryNameItem = countryNameItem;
	}

    public String getDistrictNameItem() {
        return districtNameItem;
    }

    public void setDistrictNameItem(String districtNameItem) {
        this.districtNameItem = districtNameItem;
    }

    public String getPoliceStationNameItem() {
        return policeStationNameItem;
    }

    public void setPoliceStationNameItem(String policeStationNameItem) {
        this.policeStationNameItem = policeStationNameItem;
    }

    public String getStateNameItem() {
        return stateNameItem;
    }

    public void setStateNameItem(String stateNameItem) {
        this.stateNameItem = stateNameItem;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String isIsPresentOrPermanentAddress() {
        return isPresentOrPermanentAddress;
    }

    public void setIsPresentOrPermanentAddress(String isPresentOrPermanentAddress) {
        this.isPresentOrPermanentAddress = isPresentOrPermanentAddress;
    }

	public int getCountryNameId() {
		return countryNameId;
	}

	public void setCountryNameId(int countryNameId) {
		this.countryNameId = countryNameId;
	}

	public int getDistrictId() {
		return districtId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public int getPinCode() {
		return pinCode;
	}

	public void setPinCode(int pinCode) {
		this.pinCode = pinCode;
	}

	public int getPoliceStationId() {
		return policeStationId;
	}

	public void setPoliceStationId(int policeStationId) {
		this.policeStationId = policeStationId;
	}

	public AddressDto()
	{
		
	}
	public void setVillageTownCity(String villageTownCity) {
		this.villageTownCity = villageTownCity;
	}
	public String getVillageTownCity() {
		return villageTownCity;
	}
	/**
	 * Overrides the superclass method and stores the value in this class's own policeStation
	 * field; code that calls the superclass type on an AddressDto reaches this field.
	 */
	@Override
	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}
	@Override
	public String getPoliceStation() {
		return policeStation;
	}
	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}
	public String getHouseNumber() {
		return houseNumber;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getStateName() {
		return stateName;
	}
	public void setColonyLocalityArea(String colonyLocalityArea) {
		this.colonyLocalityArea = colonyLocalityArea;
	}
	public String getColonyLocalityArea() {
		return colonyLocalityArea;
	}
	/**
	 * Overrides the superclass method in the same way, so the district value of an AddressDto
	 * lives in this class's field.
	 */
	@Override
	public void setDistrict(String district) {
		this.district = district;
	}
	@Override
	public String getDistrict() {
		return district;
	}
	public void setTehsilBlockMandal(String tehsilBlockMandal) {
		this.tehsilBlockMandal = tehsilBlockMandal;
	}
	public String getTehsilBlockMandal() {
		return tehsilBlockMandal;
	}

	public void setPermanentAddressSameAsPresent(boolean permanentAddressSameAsPresent) {
		this.permanentAddressSameAsPresent = permanentAddressSameAsPresent;
	}

	public boolean isPermanentAddressSameAsPresent() {
		return permanentAddressSameAsPresent;
	}

	public int getAddressType() {
		return AddressType;
	}
	public void setAddressType(int addressType) {
		AddressType = addressType;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
	    String newLine = System.getProperty("line.separator");
	    result.append( this.getClass().getName() + " Object {");
	    // getMethods returns public methods, including inherited ones, in no specified order, so
	    // the order of lines can differ between runs.
	    Method[] mArray = getClass().getMethods();
	    if (mArray != null && mArray.length > 0) {
	    	// Accessors named with "is", such as isSameForPresent, do not start with "get" and are
	    	// never printed. Any getter that takes parameters is also skipped.
	    	for (int mCount = 0; mCount < mArray.length; mCount++) {
	    		// Skips getClass and any getter that returns a JalvoviaBaseDto subtype, so nested
	    		// DTOs are not expanded into this output.
	    		if (mArray[mCount].getName().startsWith("get") && mArray[mCount].getName().indexOf("getClass") < 0
	    				&& !JalvoviaBaseDto.class.isAssignableFrom(mArray[mCount].getReturnType())
	    				&& (mArray[mCount].getParameterTypes() == null 
	    					|| mArray[mCount].getParameterTypes().length <= 0)) {
	    			result.append(newLine);
	    			try {
						// Strips the "get" prefix and appends the returned value. For example,
						// getPinCode on a new object gives "PinCode: 0", and an unset String field
						// gives "StateName: null".
						result.append(mArray[mCount].getName().substring(3) + ": " + mArray[mCount].invoke(this, (Object[]) null));
					} catch (Exception e) {
						// The line break was already appended, but the name and value are built
						// only after invoke returns, so a failing getter leaves an empty line and
						// printing continues.
						e.printStackTrace();
					}
	    		}
	    	}
	    }
	    result.append( newLine );
	    result.append("}");
	    return result.toString();
	}
	/**
	 * Has a setter but no getter, so toString never shows it.
	 */
	private BigInteger addressCode;
	
	public void setAddressCode(BigInteger addressCode) {
        this.addressCode = addressCode;
    }

    /**
     * Returns the stored String despite the is- prefix; the name does not start with "get", so
     * toString leaves it out.
     */
    public String isSameForPresent() {
        return isSameForPresent;
    }

    public void setSameForPresent(String isSameForPresent) {
        this.isSameForPresent = isSameForPresent;
    }

	public String getDeadPersonAddress() {
		return deadPersonAddress;
	}

	public void setDeadPersonAddress(String deadPersonAddress) {
		this.deadPersonAddress = deadPersonAddress;
	}
}
