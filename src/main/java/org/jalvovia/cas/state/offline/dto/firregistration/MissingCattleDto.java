/*
 * Holds a missing cattle record on top of JalvoviaBaseDto: a cattle type by name and by numeric
 * id, an appearance text and a value, each behind a plain getter and setter.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class MissingCattleDto extends JalvoviaBaseDto {
	private String typeofCattle;
	private String appearenceDetails;
	/**
	 * An int that stays 0 until set, and nothing ties it to typeofCattle, so callers keep the two
	 * in step.
	 */
	private int typeofCattleId;
	/**
	 * Held as an int, while FirLinkingDto carries the same kind of value as a String.
	 */
	private int valueOfMissingCattle;

	public String getAppearenceDetails() {
		return appearenceDetails;
	}

	public void setAppearenceDetails(String appearenceDetails) {
		this.appearenceDetails = appearenceDetails;
	}

	public String getTypeofCattle() {
		return typeofCattle;
	}

	public void setTypeofCattle(String typeofCattle) {
		this.typeofCattle = typeofCattle;
	}

	public int getTypeofCattleId() {
		return typeofCattleId;
	}

	public void setTypeofCattleId(int typeofCattleId) {
		this.typeofCattleId = typeofCattleId;
	}

	public int getValueOfMissingCattle() {
		return valueOfMissingCattle;
	}

	public void setValueOfMissingCattle(int valueOfMissingCattle) {
		this.valueOfMissingCattle = valueOfMissingCattle;
	}
}
