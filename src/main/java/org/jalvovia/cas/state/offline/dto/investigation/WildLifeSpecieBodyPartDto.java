/*
 * Holds one body-part entry for a wildlife species: the species and part with their Key twins, how
 * many animals were involved, where it came from and where it was going, a count, a weight with
 * its unit fields, and a description. Values are set and returned unchanged through accessors.
 */
package org.jalvovia.cas.state.offline.dto.investigation;

public class WildLifeSpecieBodyPartDto {

    private String typeOfSpecies;
    private String typeOfSpeciesKey;
    private String partOfBody;
    private String partOfBodyKey;
    /**
     * Counts and weight are boxed Integer and Double, so each stays null until set, and an absent
     * value can be told apart from zero.
     */
    private Integer numOfAnimalInvolved;
    private String probableSource;
    private String destination;
    /**
     * A count kept apart from numOfAnimalInvolved. Neither is computed from the other.
     */
    private Integer number;
    /**
     * The Double holds only the magnitude. Its unit lives in the weightMeasureKey and
     * weightMeasureValue strings, which are set separately.
     */
    private Double weight;
    private String weightMeasureKey;
    private String weightMeasureValue;
    private String description;

	public String getTypeOfSpecies() {
		return typeOfSpecies;
	}

	public void setTypeOfSpecies(String typeOfSpecies) {
		this.typeOfSpecies = typeOfSpecies;
	}

	public String getTypeOfSpeciesKey() {
		return typeOfSpeciesKey;
	}

	public void setTypeOfSpeciesKey(String typeOfSpeciesKey) {
		this.typeOfSpeciesKey = typeOfSpeciesKey;
	}

	public String getPartOfBody() {
		return partOfBody;
	}

	public void setPartOfBody(String partOfBody) {
		this.partOfBody = partOfBody;
	}

	public String getPartOfBodyKey() {
		return partOfBodyKey;
	}

	public void setPartOfBodyKey(String partOfBodyKey) {
		this.partOfBodyKey = partOfBodyKey;
	}

	public Integer getNumOfAnimalInvolved() {
		return numOfAnimalInvolved;
	}

	public void setNumOfAnimalInvolved(Integer numOfAnimalInvolved) {
		this.numOfAnimalInvolved = numOfAnimalInvolved;
	}

	public String getProbableSource() {
		return probableSource;
	}

	public void setProbableSource(String probableSource) {
		this.probableSource = probableSource;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWeightMeasureKey() {
		return weightMeasureKey;
	}

	public void setWeightMeasureKey(String weightMeasureKey) {
		this.weightMeasureKey = weightMeasureKey;
	}

	public String getWeightMeasureValue() {
		return weightMeasureValue;
	}

	public void setWeightMeasureValue(String weightMeasureValue) {
		this.weightMeasureValue = weightMeasureValue;
	}
    
    
}
