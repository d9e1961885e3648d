/*
 * Carries one witness's details for a seizure: a nested CoreInfoDto, which the constructor creates
 * so getCoreInfoDto starts non-null, plus the evidence type as both a numeric id and text, the
 * statement, and two flags.
 */
package org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class WitnessDetailsDto
{

	private CoreInfoDto coreInfoDto;

	/**
	 * The id starts at 0 and is stored apart from the text form below; neither setter updates the
	 * other.
	 */
	private int typeOfEvidenceToBeTenderedId;
	private String typeOfEvidenceToBeTendered;
	private String witnessStatement;
	/**
	 * Starts true, so a new witness counts as complete until a caller sets this to false;
	 * newlyAddedWitness starts false.
	 */
	private boolean mandatoryFieldCompleted = true;
	private boolean newlyAddedWitness;

	public WitnessDetailsDto()
	{
		this.coreInfoDto = new CoreInfoDto();
	}

	public CoreInfoDto getCoreInfoDto()
	{
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto)
	{
		this.coreInfoDto = coreInfoDto;
	}

	public int getTypeOfEvidenceToBeTenderedId()
	{
		return typeOfEvidenceToBeTenderedId;
	}

	public void setTypeOfEvidenceToBeTenderedId(int typeOfEvidenceToBeTenderedId)
	{
		this.typeOfEvidenceToBeTenderedId = typeOfEvidenceToBeTenderedId;
	}

	public String getWitnessStatement()
	{
		return witnessStatement;
	}

	public void setWitnessStatement(String witnessStatement)
	{
		this.witnessStatement = witnessStatement;
	}

	public String getTypeOfEvidenceToBeTendered()
	{
		return typeOfEvidenceToBeTendered;
	}

	public void setTypeOfEvidenceToBeTendered(String typeOfEvidenceToBeTendered)
	{
		this.typeOfEvidenceToBeTendered = typeOfEvidenceToBeTendered;
	}

	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}
	public boolean isNewlyAddedWitness() {
		return newlyAddedWitness;
	}

	public void setNewlyAddedWitness(boolean newlyAddedWitness) {
		this.newlyAddedWitness = newlyAddedWitness;
	}
}
