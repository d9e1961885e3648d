/*
 * Describes one electrical item. It holds a name, a property id and the kind of that id, a
 * sub-type, a make, a quantity, an estimated value as text, a category, a recovery status, a save
 * flag, a list of id-type options and a list of uploads. Accessors only store and return
 * references. The two lists start differently: the upload list begins empty, while idTypeList is
 * null until set, so code iterating idTypeList has to handle null.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class POIElectrical extends JalvoviaBaseDto
{

	private static final long serialVersionUID = -6086966114480719734L;
	private String electricalItemName;
	/**
	 * The property id and its kind are separate Strings, and nothing here checks that the id
	 * matches the chosen propertyIdType.
	 */
	private String electricalPropertyId;
	private String electricalSubType;
	/**
	 * Quantity defaults to 0 and accepts any int, including negatives.
	 */
	private int electricalQuantity;
	private String electricalMake;
	private String electricalEstimatedValues;
	private String propertyOfCategory;
	private boolean isElectricalSavedBtnClicked;
	private String propertyIdType;
	/**
	 * Not initialised, so getIdTypeList returns null until setIdTypeList is called.
	 */
	private List<TableModelDto> idTypeList;
	/**
	 * Begins as an empty ArrayList; the setter swaps in the caller's list, which is then shared,
	 * not copied.
	 */
	private List<FileUploadDto> electricalPropertyFileUploadDtoList = new ArrayList<FileUploadDto>();
	private String isRecovered;

	/**
	 * @return the isRecovered
	 */
	public String getIsRecovered() {
		return isRecovered;
	}

	/**
	 * @param isRecovered the isRecovered to set
	 */
	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}

	public List<FileUploadDto> getElectricalPropertyFileUploadDtoList()
	{
		return electricalPropertyFileUploadDtoList;
	}

	public void setElectricalPropertyFileUploadDtoList(
			List<FileUploadDto> electricalPropertyFileUploadDtoList)
	{
		this.electricalPropertyFileUploadDtoList = electricalPropertyFileUploadDtoList;
	}

	/**
	 * Two getter names over one field, so both is-style and get-style lookup find the same value.
	 */
	public boolean isIsElectricalSavedBtnClicked()
	{
		return isElectricalSavedBtnClicked;
	}

	public boolean getIsElectricalSavedBtnClicked()
	{
		return isElectricalSavedBtnClicked;
	}

	public void setIsElectricalSavedBtnClicked(boolean isElectricalSavedBtnClicked)
	{
		this.isElectricalSavedBtnClicked = isElectricalSavedBtnClicked;
	}

	public String getPropertyOfCategory()
	{
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory)
	{
		this.propertyOfCategory = propertyOfCategory;
	}

	public void setElectricalItemName(String electricalItemName)
	{
		this.electricalItemName = electricalItemName;
	}

	public String getElectricalItemName()
	{
		return electricalItemName;
	}

	public void setElectricalPropertyId(String electricalPropertyId)
	{
		this.electricalPropertyId = electricalPropertyId;
	}

	public String getElectricalPropertyId()
	{
		return this.electricalPropertyId;
	}

	public void setElectricalMake(String electricalMake)
	{
		this.electricalMake = electricalMake;
	}

	public String getElectricalMake()
	{
		return this.electricalMake;
	}

	public void setElectricalEstimatedValues(String electricalEstimatedValues)
	{
		this.electricalEstimatedValues = electricalEstimatedValues;
	}

	public String getElectricalEstimatedValues()
	{
		return this.electricalEstimatedValues;
	}
	
	

	public int getElectricalQuantity()
	{
		return electricalQuantity;
	}

	public void setElectricalQuantity(int electricalQuantity)
	{
		this.electricalQuantity = electricalQuantity;
	}

	
	
	public String getElectricalSubType()
	{
		return electricalSubType;
	}

	public void setElectricalSubType(String electricalSubType)
	{
		this.electricalSubType = electricalSubType;
	}

	public String getPropertyIdType()
	{
		return propertyIdType;
	}

	public void setPropertyIdType(String propertyIdType)
	{
		this.propertyIdType = propertyIdType;
	}

	public List<TableModelDto> getIdTypeList()
	{
		return idTypeList;
	}

	public void setIdTypeList(List<TableModelDto> idTypeList)
	{
		this.idTypeList = idTypeList;
	}
}
