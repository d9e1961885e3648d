/*
 * Computes an age as whole years, months and days between a birth date and now. getAgeInDecimal
 * parses a day-month-year string into a calendar at midnight and passes it to FindAge. FindAge
 * borrows across fields the way subtraction by hand does and appends the three counts, as strings,
 * to the caller's list.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

public class DateToAge {
	
	/**
	 * Returns only the years; months and days reach the caller through ageInfoList, which receives
	 * three entries per call.
	 */
	public static String FindAge(Calendar birthDay, List<String> ageInfoList)
	{
		
		String yearsInDecimal = null;
		int years = 0;
		int months = 0;
		int days = 0;
		int hour = 0;
		int min = 0;
		int sec = 0;
		
		// create calendar object for current day
		Calendar currentDay = Calendar.getInstance();
		
		// Get difference between years
		years = currentDay.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
		
		int currMonth = currentDay.get(Calendar.MONTH) + 1;
		int birthMonth = birthDay.get(Calendar.MONTH) + 1;
		
		// Get difference between months
		months = currMonth - birthMonth;
		
		// if month difference is in negative then reduce years by one and calculate the
		// number of months.
		if (months < 0) {
			years--;
			// Worked case: born 15 Aug 1990, today 10 Mar 2024. Years goes from 34 to 33, and
			// months is 12 - 8 + 3 = 7, then 6 because the 10th comes before the 15th.
			months = 12 - birthMonth + currMonth;
			if (currentDay.get(Calendar.DATE) < birthDay.get(Calendar.DATE))
				months--;
		} else if ((months == 0) && (currentDay.get(Calendar.DATE) < birthDay.get(Calendar.DATE))) {
			years--;
			months = 11;
		} else if (currentDay.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
			months--;
		}
		
		// Calculate the days
		if (currentDay.get(Calendar.DATE) > birthDay.get(Calendar.DATE))
			days = currentDay.get(Calendar.DATE) - birthDay.get(Calendar.DATE);
		else if (currentDay.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
			int today = currentDay.get(Calendar.DAY_OF_MONTH);
			currentDay.add(Calendar.MONTH, -1);
			// Borrows the length of the previous month. Continuing the case above, February 2024
			// has 29 days, so days = 29 - 15 + 10 = 24, giving 33, 6, 24.
			days = currentDay.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DATE) + today;
		} else {
			days = 0;
			if (months == 12) {
				years++;
				months = 0;
			}
		}
		
		// Calculate the Hours
		hour = currentDay.get(Calendar.HOUR_OF_DAY) - birthDay.get(Calendar.HOUR_OF_DAY);
		// With a birth time of midnight, as getAgeInDecimal sets, the hour, minute and second
		// differences are never negative, so these borrows leave days alone.
		if (hour < 0) {
			days--;
			hour += 24;
		}
		
		// Calculate the Minutes
		min = currentDay.get(Calendar.MINUTE) - birthDay.get(Calendar.MINUTE);
		if (min < 0) {
			hour--;
			if (hour < 0) {
				days--;
				hour += 24;
			}
			min += 60;
		}
		
		// Calculate the Second
		sec = currentDay.get(Calendar.SECOND) - birthDay.get(Calendar.SECOND);
		if (sec < 0) {
			min--;
			if (min < 0) {
				hour--;
				min += 60;
				if (hour < 0) {
					days--;
					hour += 24;
				}
			}
			sec += 60;
		}
		
		yearsInDecimal = String.valueOf(years);
		
		ageInfoList.add(String.valueOf(years));
		ageInfoList.add(String.valueOf(months));
		ageInfoList.add(String.valueOf(days));
		
		return yearsInDecimal;
	}
	
	public static List<String> getAgeInDecimal(String dateOfBirth)
	{
		List<String> ageInfoList = new ArrayList<String>();
		String years = null;
		int day, mon, year, h, m, s;
		Calendar cal = new GregorianCalendar();
		// The time suffix lets one tokenizer read six numbers; e.g. 05/11/2001 yields day 5, month
		// 11 (stored as 10), year 2001, then 0, 0, 0.
		dateOfBirth = dateOfBirth + "-" + "00:00:00";
		StringTokenizer tokens = new StringTokenizer(dateOfBirth, ":-/");
		try {
			day = Integer.parseInt(tokens.nextToken());
			mon = Integer.parseInt(tokens.nextToken());
			mon--; // month in java starts from 0
			year = Integer.parseInt(tokens.nextToken());
			h = Integer.parseInt(tokens.nextToken());
			m = Integer.parseInt(tokens.nextToken());
			s = Integer.parseInt(tokens.nextToken());
			
			cal.set(year, mon, day, h, m, s);
			
			years = FindAge(cal, ageInfoList);
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println("\n******Date Not Entered In Correct Format******");
		}
		
		return ageInfoList;
	}
	
	public static void main(String[] args)
	{
	}
}
