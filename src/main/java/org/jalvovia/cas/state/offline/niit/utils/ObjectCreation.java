package org.jalvovia.cas.state.offline.niit.utils;

import java.io.Serializable;

/** The date that HardeningObject writes to and reads from its file. */
public class ObjectCreation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String date;

	public ObjectCreation(String date) {
		this.date = date;
	}

	@Override
	public String toString() {
		return date;
	}
}
