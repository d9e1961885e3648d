/*
 * Reads a free-text flag as a boolean by lowercasing it and looking it up in fixed word lists. An
 * unknown word such as "maybe" is neither isTrue nor isFalse, but fromString maps it to FALSE.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public enum BooleanStringEnum {
	
	TRUE(new String[]{"true","yes","y","t", "1"}),FALSE(new String[]{"false","no","n","f","0"});
	
	private final Collection<String> stringValues ; 
	
	BooleanStringEnum(String[] stringValues){
		this.stringValues = Arrays.asList(stringValues) ;
	}
	
	public static BooleanStringEnum fromString(String stringValue){
		return isTrue(stringValue)? TRUE: FALSE;
	}
	
	public static boolean isTrue(String stringValue){
		// Null or empty input is never true, while isFalse treats the same input as false.
		if(stringValue != null && org.apache.commons.lang.StringUtils.isEmpty(stringValue) || stringValue==null)
			return false;
		
		return TRUE.stringValues.contains(stringValue.toLowerCase());
	}
	
	public static boolean isFalse(String stringValue){
		if(org.apache.commons.lang.StringUtils.isEmpty(stringValue))
			return true;
		return FALSE.stringValues.contains(stringValue.toLowerCase());
	}

}
