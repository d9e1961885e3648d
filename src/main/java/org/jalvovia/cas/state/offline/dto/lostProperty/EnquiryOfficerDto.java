/*
 * Wraps a single EnquiryOfficerDetail, created along with the wrapper so the getter returns a
 * usable detail until the setter replaces it, with null if null is passed.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class EnquiryOfficerDto extends JalvoviaBaseDto {
	private static final long serialVersionUID = -3005759810805204715L;
	private EnquiryOfficerDetail enquiryOfficerDetail=new EnquiryOfficerDetail();

	public EnquiryOfficerDetail getEnquiryOfficerDetail() {
		return enquiryOfficerDetail;
	}

	public void setEnquiryOfficerDetail(EnquiryOfficerDetail enquiryOfficerDetail) {
		this.enquiryOfficerDetail = enquiryOfficerDetail;
	}
	
}
