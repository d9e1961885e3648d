/*
 * Pairs an integer code with a property map so that a list of maps can be sorted by that code,
 * highest first.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.util.Map;

public class PropertySorter implements Comparable<PropertySorter>{

	private int property_cd;
	private Map<String, Object> property_map;
	
	/**
	 * The Integer is unboxed, so a null code throws NullPointerException here.
	 */
	public PropertySorter(Integer prop_code, Map<String, Object> prop_map) {
		property_cd = prop_code;
		property_map = prop_map;
	}

	public Map<String, Object> getPropertyMap() {
		return property_map;
	}
	
	// Orders by property code, highest first
	@Override
	public int compareTo(PropertySorter ps) {
		// Comparison avoids subtraction overflow: with codes 5 and 3 it returns -1, so 5 sorts
		// first; equal codes return 0.
		return (this.property_cd < ps.property_cd ? 1 : (this.property_cd > ps.property_cd ? -1 : 0) );
	}	
	
	public void printProperty()
	{
		System.out.println("Property found id="+this.property_cd+"  map value"+this.property_map.toString());
	}	
}
