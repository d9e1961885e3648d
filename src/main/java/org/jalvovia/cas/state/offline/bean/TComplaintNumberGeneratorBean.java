package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;

/**
 * Last complaint sequence number and its registration year, from m_registration_seq_num.
 */
public class TComplaintNumberGeneratorBean implements Serializable {

	private int sequence;
	private int year;

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}
}
