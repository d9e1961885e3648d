/*
 * Holds an office's code, type code and description, district code, ps_cd value and name as
 * strings, and each accessor only copies its field, with no checks or defaults.
 */
package org.jalvovia.cas.state.offline.bean;

public class OfficeTypeBean {

	/**
	 * Setters assign the capitalised fields without this., which works because their parameters
	 * start in lower case and so do not shadow them.
	 */
	private String Office_cd;
	private String Office_type_cd;
	private String Office_type_desc;
	private String district_cd;
	private String ps_cd;
	private String office_name;

	public String getOffice_cd() {
		return Office_cd;
	}

	public void setOffice_cd(String office_cd) {
		Office_cd = office_cd;
	}

	public String getOffice_type_cd() {
		return Office_type_cd;
	}

	public void setOffice_type_cd(String office_type_cd) {
		Office_type_cd = office_type_cd;
	}

	public String getOffice_type_desc() {
		return Office_type_desc;
	}

	public void setOffice_type_desc(String office_type_desc) {
		Office_type_desc = office_type_desc;
	}

	public String getDistrict_cd() {
		return district_cd;
	}

	public void setDistrict_cd(String district_cd) {
		this.district_cd = district_cd;
	}

	public String getPs_cd() {
		return ps_cd;
	}

	public void setPs_cd(String ps_cd) {
		this.ps_cd = ps_cd;
	}

	public String getOffice_name() {
		return office_name;
	}

	public void setOffice_name(String office_name) {
		this.office_name = office_name;
	}

}
