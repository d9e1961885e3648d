/*
 * Collects the pen samples of one message: addData turns each "ST:n#X:n#Y:n" text into a DrawData
 * and appends it, and toString lists them for printing. ImageDataParser fills from and the list,
 * and EpenJFrame reads the list when painting.
 */
package org.jalvovia.cas.state.hitech;

import java.util.ArrayList;
import java.util.List;

public class DrawDataHolder {

	String from;
	int count;
	List<DrawData> data = new ArrayList<DrawData>();

	
	
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public List<DrawData> getData() {
		return data;
	}
	public void setData(List<DrawData> data) {
		this.data = data;
	}
	/**
	 * Example: " ST:1#X:409#Y:770 " gives drawType 1, x 409, y 770, with keys trimmed and matched
	 * case-insensitively and unknown keys skipped. A bad number or a part without ':' stops
	 * parsing, but the sample is still added with the fields set so far and the rest left at 0.
	 */
	public void addData(String  input)
	{
		DrawData drawData = new DrawData();
		try
		{
		String[] splitdata = input.split("#");
		for(String str : splitdata)
		{
			String[] keyvalue = str.split(":");
			if( keyvalue[0].trim().equalsIgnoreCase("ST") )
			{
				drawData.drawType = Integer.valueOf(keyvalue[1].trim());
			}
			else if (keyvalue[0].trim().equalsIgnoreCase("X"))
			{
				drawData.x =  Integer.valueOf(keyvalue[1].trim());
			}
			else if (keyvalue[0].trim().equalsIgnoreCase("Y"))
			{
				drawData.y =  Integer.valueOf(keyvalue[1].trim());
			}
		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		data.add(drawData);
	}
	
	
	@Override
	public String toString() {

		  StringBuilder b = new  StringBuilder();
		  b.append("From:"+from);
		  b.append(" Count:"+count);
		  b.append(" data:"+data.size());
		  
		  for(DrawData point : data)
		  {
			  b.append(" X:"+point.x+ "#Y:"+point.y+"#ST:"+point.drawType);  
		  }
		  
		  
		return b.toString();
	}
	

}
