/*
 * Collects accused search results as an ordered list of rows, each with details, type and serial
 * number, and shares that list with callers by reference.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;

public class AccusedSearchResultdto {
	
	private ArrayList<Accused> accusedList = new ArrayList<Accused>();
	
	public void addAccused(String details, String type, String accusedSerialNo){
		accusedList.add(new Accused(details,type,accusedSerialNo));
	}
	

	public ArrayList<Accused> getAccusedList() {
		return accusedList;
	}


	/**
	 * Replaces the list reference, so later addAccused calls append to the given list, and a null
	 * argument makes those calls throw NullPointerException.
	 */
	public void setAccusedList(ArrayList<Accused> accusedList) {
		this.accusedList = accusedList;
	}


	/**
	 * A non-static inner class, so each row keeps a reference to its enclosing result object, and
	 * outside code must create one as result.new Accused(...).
	 */
	public class Accused {
		
		private String details;
		
		private String type;
		
		private String accusedSerialNo;

		public Accused(String details,String type, String accusedSerialNo){
			this.details = details;
			this.type = type;
			this.accusedSerialNo = accusedSerialNo;
		}
		
		public String getDetails() {
			return details;
		}

		public void setDetails(String details) {
			this.details = details;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getAccusedSerialNo() {
			return accusedSerialNo;
		}

		public void setAccusedSerialNo(String accusedSerialNo) {
			this.accusedSerialNo = accusedSerialNo;
		}
	}
	
}
