/*
 * Counts the '.' characters in a Swing text field so callers can reject text with more than one;
 * main is empty and does nothing.
 */
package org.jalvovia.cas.state.offline.common.util;

import javax.swing.JTextField;

public class AllowDecimalValue 
{

	public static void main(String[] args) 
	{

	}

	
	// Returns true when the field's text contains at most one decimal point.
	public static boolean CheckingForDecimal(final JTextField txtField)
	{
		boolean flag=false;
		int cnt=0,compareResult,count=0;
		int myLength=txtField.getText().length();
		String fieldText=txtField.getText();
		String currentChar=new String();
		for(count=0;count<myLength;count++)
		{
			currentChar=fieldText.substring(count,count+1);
			compareResult=currentChar.compareTo(".");
			
			if(compareResult==0)
			{
				cnt++;
				
			}
		}
		// For example, "1.2.3" gives cnt 2 and so false, while "12" or "" gives cnt 0 and so true.
		if(cnt>1)
		{
			flag=false;
		}
		else
		{
			flag=true;
		}
		
		return flag;
		 
	}

}
