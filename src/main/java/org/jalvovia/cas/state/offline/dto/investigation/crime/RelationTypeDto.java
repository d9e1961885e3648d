/*
 * Row holder for a relation type: code, land code, and English and regional labels, all Strings
 * that start null. Accessor names keep the underscores, so bean properties are named
 * relation_type_cd, land_cd and so on.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class RelationTypeDto {

	private String relation_type_cd;
	private String land_cd;
	private String relation_type_eng;
	private String relation_type_reg;

	/**
	 * Only calls Object's constructor, so it behaves like the implicit default one.
	 */
	public RelationTypeDto() {
		super();
	}

	public String getRelation_type_cd() {
		return relation_type_cd;
	}

	public void setRelation_type_cd(String relation_type_cd) {
		this.relation_type_cd = relation_type_cd;
	}

	public String getLand_cd() {
		return land_cd;
	}

	public void setLand_cd(String land_cd) {
		this.land_cd = land_cd;
	}

	public String getRelation_type_eng() {
		return relation_type_eng;
	}

	public void setRelation_type_eng(String relation_type_eng) {
		this.relation_type_eng = relation_type_eng;
	}

	public String getRelation_type_reg() {
		return relation_type_reg;
	}

	public void setRelation_type_reg(String relation_type_reg) {
		this.relation_type_reg = relation_type_reg;
	}

}
