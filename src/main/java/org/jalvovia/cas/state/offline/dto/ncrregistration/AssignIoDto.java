/*
 * Carries an IO assignment, by id and name, together with the court name, order number, order
 * date, court type code and direction from the court, as plain fields on JalvoviaBaseDto with no
 * defaults, checks or conversions.
 */
package org.jalvovia.cas.state.offline.dto.ncrregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class AssignIoDto extends JalvoviaBaseDto {
	
	private static final long serialVersionUID = -5985535745746689017L;
	
	
	/**
	 * Even the id and the order date are Strings, so every field starts as null, setters store
	 * values unchanged and any parsing is left to callers.
	 */
	private String assignIOId;
	private String assignIOName;
	private String courtName;
	private String courtOrderNo;
	private String dateCourtOrder;
	private String courtTypeCd;
	private String directionFromCourt;

	
	public String getAssignIOId() {
		return assignIOId;
	}
	public String getAssignIOName() {
		return assignIOName;
	}
	public String getCourtName() {
		return courtName;
	}
	public String getCourtOrderNo() {
		return courtOrderNo;
	}
	public String getDateCourtOrder() {
		return dateCourtOrder;
	}
	public void setAssignIOId(String assignIOId) {
		this.assignIOId = assignIOId;
	}
	public void setAssignIOName(String assignIOName) {
		this.assignIOName = assignIOName;
	}
	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}
	public void setCourtOrderNo(String courtOrderNo) {
		this.courtOrderNo = courtOrderNo;
	}
	public void setDateCourtOrder(String dateCourtOrder) {
		this.dateCourtOrder = dateCourtOrder;
	}
	public String getCourtTypeCd() {
		return courtTypeCd;
	}
	public void setCourtTypeCd(String courtTypeCd) {
		this.courtTypeCd = courtTypeCd;
	}
	public String getDirectionFromCourt() {
		return directionFromCourt;
	}
	public void setDirectionFromCourt(String directionFromCourt) {
		this.directionFromCourt = directionFromCourt;
	} 
	
	
}
