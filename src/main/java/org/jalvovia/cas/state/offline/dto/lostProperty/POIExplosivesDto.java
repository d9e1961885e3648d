package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class POIExplosivesDto extends JalvoviaBaseDto
{
	private static final long serialVersionUID = 3564350906839255340L;
	private int explosivesTypeId;
	private int explosivesChemicalId;
	private int explosivesQuantity;
	/**
	 * The estimated value is an int here, unlike the String values used for currency, document and
	 * electrical items.
	 */
	private int explosivesEstimatedValues;
	private char explosivesIsSendToFSL;
	private char explosivesIsDestroyed;
	/**
	 * Sources is free text with no length or format check here.
	 */
	private String explosivesSources;
	private char explosivesIsBlastes;
	private int explosivesAttackTypeId;
	private String propertyOfCategory;
	/**
	 * The explosive type is a String label kept beside the int explosivesTypeId, and the setters
	 * do not keep the two in step.
	 */
	private String explosiveType;
	private boolean isExplosiveSavedBtnCliked;

	/**
	 * Both getters return the same flag, so a caller may use either name.
	 */
	public boolean isIsExplosiveSavedBtnCliked()
	{
		return isExplosiveSavedBtnCliked;
	}

	public boolean getIsExplosiveSavedBtnCliked()
	{
		return isExplosiveSavedBtnCliked;
	}

	public void setIsExplosiveSavedBtnCliked(boolean isExplosiveSavedBtnCliked)
	{
		this.isExplosiveSavedBtnCliked = isExplosiveSavedBtnCliked;
	}

	public String getExplosiveType()
	{
		return explosiveType;
	}

	public void setExplosiveType(String explosiveType)
	{
		this.explosiveType = explosiveType;
	}

	public String getPropertyOfCategory()
	{
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory)
	{
		this.propertyOfCategory = propertyOfCategory;
	}

	public void setExplosivesTypeId(int explosivesTypeId)
	{
		this.explosivesTypeId = explosivesTypeId;
	}

	public int getExplosivesTypeId()
	{
		return this.explosivesTypeId;
	}

	public void setExplosivesChemicalId(int explosivesChemicalId)
	{
		this.explosivesChemicalId = explosivesChemicalId;
	}

	public int getExplosivesChemicalId()
	{
		return this.explosivesChemicalId;
	}

	public void setExplosivesQuantity(int explosivesQuantity)
	{
		this.explosivesQuantity = explosivesQuantity;
	}

	public int getExplosivesQuantity()
	{
		return this.explosivesQuantity;
	}

	public void setExplosivesEstimatedValues(int explosivesEstimatedValues)
	{
		this.explosivesEstimatedValues = explosivesEstimatedValues;
	}

	public int getExplosivesEstimatedValues()
	{
		return this.explosivesEstimatedValues;
	}

	public void setExplosivesIsSendToFSL(char explosivesIsSendToFSL)
	{
		this.explosivesIsSendToFSL = explosivesIsSendToFSL;
	}

	public char getExplosivesIsSendToFSL()
	{
		return this.explosivesIsSendToFSL;
	}

	public void setExplosivesIsDestroyed(char explosivesIsDestroyed)
	{
		this.explosivesIsDestroyed = explosivesIsDestroyed;
	}

	public char getExplosivesIsDestroyed()
	{
		return this.explosivesIsDestroyed;
	}

	

	public void setExplosivesSources(String explosivesSources)
	{
		this.explosivesSources = explosivesSources;
	}

	public String getExplosivesSources()
	{
		return this.explosivesSources;
	}

	public void setExplosivesIsBlastes(char explosivesIsBlastes)
	{
		this.explosivesIsBlastes = explosivesIsBlastes;
	}

	public char getExplosivesIsBlastes()
	{
		return this.explosivesIsBlastes;
	}

	public void setExplosivesAttackTypeId(int explosivesAttackTypeId)
	{
		this.explosivesAttackTypeId = explosivesAttackTypeId;
	}

	public int getExplosivesAttackTypeId()
	{
		return this.explosivesAttackTypeId;
	}

}
