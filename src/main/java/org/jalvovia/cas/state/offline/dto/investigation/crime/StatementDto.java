/*
 * Carries statement and evidence text for one record: injury cause, upload, description, victim
 * and witness statements, file name and an evidence-tender code plus id.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.List;

public class StatementDto {

	/**
	 * Each String field starts as a single space, not null or empty. Code that tests for "nothing
	 * entered" must trim first, since " ".isEmpty() is false.
	 */
	private String causingInjury = " ";
	private String fileUpload = " ";
	private String description = " ";
	private String victimStatement = " ";
	/**
	 * Raw List with no initializer, so unlike the String fields it is null until setEviTendered is
	 * called. Its element type is not fixed here.
	 */
	private List eviTendered;
	/**
	 * eviTender, eviTendered and evidTenderID are three separate fields. Setting one does not
	 * update the others.
	 */
	private String eviTender = " ";
	private String witnessStatement = " ";
	private String filename = " ";
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int evidTenderID;

	public String getCausingInjury() {
		return causingInjury;
	}

	public void setCausingInjury(String causingInjury) {
		this.causingInjury = causingInjury;
	}

	public String getFileUpload() {
		return fileUpload;
	}

	public void setFileUpload(String fileUpload) {
		this.fileUpload = fileUpload;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getVictimStatement() {
		return victimStatement;
	}

	public void setVictimStatement(String victimStatement) {
		this.victimStatement = victimStatement;
	}

	public List getEviTendered() {
		return eviTendered;
	}

	/**
	 * Keeps the caller's list object itself, so later changes to that list show up through
	 * getEviTendered.
	 */
	public void setEviTendered(List eviTendered) {
		this.eviTendered = eviTendered;
	}

	public String getWitnessStatement() {
		return witnessStatement;
	}

	public void setWitnessStatement(String witnessStatement) {
		this.witnessStatement = witnessStatement;
	}

	public String getEviTender() {
		return eviTender;
	}

	public void setEviTender(String eviTender) {
		this.eviTender = eviTender;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public int getEvidTenderID() {
		return evidTenderID;
	}

	public void setEvidTenderID(int evidTenderID) {
		this.evidTenderID = evidTenderID;
	}
}
