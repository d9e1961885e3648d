/*
 * Extends MLCBaseDto with two text fields, action_taken and action_cd, each stored and returned as
 * given with no link between them.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;

public class FireBaseDto extends MLCBaseDto {

	private String action_taken;
	private String action_cd;

	public String getAction_taken() {
		return action_taken;
	}

	public void setAction_taken(String action_taken) {
		this.action_taken = action_taken;
	}

	public String getAction_cd() {
		return action_cd;
	}

	public void setAction_cd(String action_cd) {
		this.action_cd = action_cd;
	}

}
