/*
 * A base value object that compares, hashes, prints and orders itself through Apache Commons Lang
 * reflection builders, so subclass fields are included without extra code. It also holds a list of
 * i18n message objects, initialised empty.
 */
package org.jalvovia.cas.state.offline.common.exception.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.jalvovia.cas.state.offline.common.dto.CoreI18NMessageDTO;

public class CoreBaseVO implements Serializable, Cloneable, Comparable {
	private List<CoreI18NMessageDTO> msgList = new ArrayList<CoreI18NMessageDTO>();

	/**
	 * @param pMsgList The msgList to set.
	 */
	public void setMsgList(List<CoreI18NMessageDTO> pMsgList) {
		// The given list is stored as passed, so a null argument leaves the field null.
		msgList = pMsgList;
	}

	/**
	 * @return Returns the msgList.
	 */
	public List<CoreI18NMessageDTO> getMsgList() {
		return msgList;
	}

	/**
	 * Field-by-field comparison by reflection; reflectionCompare throws ClassCastException when
	 * the argument is not assignment-compatible with this object's class.
	 */
	public int compareTo(Object baseObj) {
		return CompareToBuilder.reflectionCompare(this, baseObj);
	}

	public boolean equals(Object baseObj) {
		return EqualsBuilder.reflectionEquals(this, baseObj);
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public String toString() {
		// does multiline to get all fields
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
